/*
 * Keeps an instance reference to a variable access, with optional atomic-component and
 * root-composition context, in step with its row in CMN2_VariableAccessInEcuInstanceRef. Static
 * loaders map query rows to cached instances. Each reference, and the owning McDataAccessDetails,
 * is loaded lazily for all instances at once through a join, then marked loaded per type under
 * slots 0 to 3. Setters compare against the loaded value and write or null the foreign-key column,
 * with a flag recording whether the column already holds it. dbSave inserts the row before writing
 * references; dbDelete nulls them before removing the row.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.instancerefs;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcDataAccessDetails;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcDataInstance;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcSupportData;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.instancerefs.IVariableAccessInEcuInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.McDataAccessDetails;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition.SwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.dataelements.VariableAccess;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.RootSwCompositionPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IVariableAccess;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Implementation of IVariableAccessInEcuInstanceRef for TresosDB.
 */
@SuppressWarnings("all")
public class VariableAccessInEcuInstanceRef extends AbstractARObject implements IPersistentEntity, IVariableAccessInEcuInstanceRef, IConstants, IModelElementNames {
	/**
	 * Constructor
	 */
	public VariableAccessInEcuInstanceRef() {
	}

	/**
	 * {@inheritDoc}
	 * @see lorlara.tresos.tresosdb.api.model.IEntity#getClassType()
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		// Reports the public model interface, while dbGetType below reports this implementation
		// class; only the latter serves as key for the entity cache and its loaded flags.
		return IVariableAccessInEcuInstanceRef.class;
	}

	/**
	 * {@inheritDoc}
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbGetType()
	 */
	@Override
	public Class<?> dbGetType() {
		// Used as the cache key in getEntity, isLoaded and setLoaded throughout this class, so all
		// instances share the same per-type loaded flags.
		return VariableAccessInEcuInstanceRef.class;
	}

	@Deprecated
	public VariableAccessInEcuInstanceRef(TresosDB tresosDB, long id) {
		// Binds the object to a database row and loads it at once; the object does not register
		// itself in the entity cache, which dbClassLoadCreateClassVariableAccessInEcuInstanceRef
		// does right after constructing it.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	@Deprecated
	public VariableAccessInEcuInstanceRef(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// Row-based variant chosen by the class loader when an attribute list is passed;
		// registering in the cache is again left to the caller.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSetTresosDB(lorlara.tresos.tresosdb.api.model.TresosDB)
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Identity check: rebinding to the database already held is a no-op, so
		// nonRecursiveSetMcDataAccessDetails can pass a database the object already has without
		// going through the superclass again.
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Load instances of class VariableAccessInEcuInstanceRef from database.
	 * @param tresosDB TresosDB.
	 * @param recurse Load references recursively if <code>true</code>
	 * @return LinkedHashSet of type IVariableAccessInEcuInstanceRef
	 * @throws TresosDBException
	 */
	public static LinkedHashSet<IVariableAccessInEcuInstanceRef> dbClassLoadVariableAccessInEcuInstanceRef(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		// Fetches the shared select-all-ids statement by name and builds it only on first use, so
		// later calls reuse it; no attribute list is passed, so each row is loaded through the
		// id-only constructor.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("VariableAccessInEcuInstanceRef_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("VariableAccessInEcuInstanceRef_selectIds", accessor.createSelectIds("CMN2_VariableAccessInEcuInstanceRef", "ID", null, null));
		}
		return dbClassLoadVariableAccessInEcuInstanceRef(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Load instance of class VariableAccessInEcuInstanceRef by Id.
	 * @param tresosDB TresosDB.
	 * @param id Id of the instance.
	 * @param recurse Load references recursively if <code>true</code>
	 * @return Instance of type IVariableAccessInEcuInstanceRef or <code>null</code>
	 * @throws TresosDBException
	 */
	public static IVariableAccessInEcuInstanceRef dbClassLoadVariableAccessInEcuInstanceRef(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Unlike the other statements here, this one is created on every call instead of being
		// fetched by name first; its single parameter is the id.
		PreparedStatement selectClassById = accessor.createPreparedStatement("VariableAccessInEcuInstanceRef_selectClassById", accessor.createSelectRowById("CMN2_VariableAccessInEcuInstanceRef", "ID", null, null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			// A failure to bind the id is queued on the database rather than thrown, and the
			// caller receives null.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IVariableAccessInEcuInstanceRef> loadedClasses = dbClassLoadVariableAccessInEcuInstanceRef(tresosDB, selectClassById, null, recurse);
		// The set holds at most one entry here; a null or empty set means no row matched the id,
		// so the result is null.
		return (loadedClasses != null) && (loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<IVariableAccessInEcuInstanceRef> dbClassLoadVariableAccessInEcuInstanceRef(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		// Convenience overload that collects no referring ids.
		return dbClassLoadVariableAccessInEcuInstanceRef(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashSet<IVariableAccessInEcuInstanceRef> dbClassLoadVariableAccessInEcuInstanceRef(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, IVariableAccessInEcuInstanceRef>> referingIds) {
		// Rows are gathered while holding the accessor lock; a failed query is queued as
		// FAILED_SELECT and ends the load with whatever was collected so far, which may be an
		// empty set, and a null result set likewise returns the empty set.
		LinkedHashSet<IVariableAccessInEcuInstanceRef> classes = new LinkedHashSet<IVariableAccessInEcuInstanceRef>();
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
				if (result == null) {
					return classes;
				}
				// The column count is only needed when referring ids are collected: the referring
				// id is read from the last column, for example column 4 of a four-column join row,
				// while the entity's own id is column 1.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IVariableAccessInEcuInstanceRef o = dbClassLoadCreateClassVariableAccessInEcuInstanceRef(tresosDB, result, attributes);
					// Rows that fail to map come back as null and are skipped. Because the cache
					// hands back the same object for the same id, duplicate rows collapse into one
					// set entry, yet each row still adds its own pair to referingIds.
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IVariableAccessInEcuInstanceRef>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// Referenced associations are loaded only after the result set is closed and the lock
			// block has ended, by calling dbLoadReferenced on each instance found.
			if (recurse) {
				for (IVariableAccessInEcuInstanceRef o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	private static IVariableAccessInEcuInstanceRef dbClassLoadCreateClassVariableAccessInEcuInstanceRef(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			// Column 1 carries the entity id in every statement built in this class; the cache
			// check keeps one object per id, so loading the same row again returns the object
			// already in memory and leaves its state untouched.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Check if element is already loaded...
			IVariableAccessInEcuInstanceRef o = (IVariableAccessInEcuInstanceRef) accessor.getPersistentEntityCache().getEntity(VariableAccessInEcuInstanceRef.class, id);
			if (o == null) {
				// With no attribute list the id-only constructor runs a full dbLoad; otherwise the
				// current row supplies the values.
				if (attributes == null) {
					o = new VariableAccessInEcuInstanceRef(tresosDB, id);
				} else {
					o = new VariableAccessInEcuInstanceRef(tresosDB, id, result, attributes);
				}
				// Register element...
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			// An SQL error while reading the id yields null, which the calling loader skips.
			return null;
		}
	}

	/** 
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoad()
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		// Delegates with no row and no attribute list.
		return dbLoad(null, null);
	}

	/**
	 * Load the entity from the database; resets the cached custom attributes.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// An id below zero marks an object that was never saved or has been deleted; dbDelete sets
		// it to -1.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			// Dropping the cached custom attributes under the accessor lock makes the next access
			// read them again; the references and the composition are not read here but lazily by
			// their own dbLoad methods.
			m_customAttributes = null;
		}
		return true;
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// After its first run each call is answered from the per-type loaded flag, so calling this
		// for every instance of a loaded set costs one join query per association rather than one
		// per instance.
		dbLoadTargetVariableAccess(false);
		dbLoadContextAtomicComponent(false);
		dbLoadContextRootComposition(false);
		dbLoadMcDataAccessDetails(false);
	}

	/**
	 * Save entity.
	 * Save references recursively.
	 * @throws TresosDBException.
	 */
	@Override
	public void dbSave() throws TresosDBException {
		// A transient object has nothing to save here; this overload never makes an entity
		// persistent and does not throw for that case.
		if ((m_tresosDB != null) && (m_dbId >= 0)) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	/**
	 * Save entity.
	 * Save references recursively.
	 * @param tresosDB TresosDB.
	 * @throws TresosDBException.
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		// Passing a database here is the way a new entity becomes persistent.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Save entity.
	 * Recursion over compositions/associations can be controlled by the <b>refs</b> flags.
	 * @param tresosDB TresosDB.
	 * @param refs Save flags: 2 saves only the associations of an already persistent entity, 3 saves the entity and its associations.
	 * @throws TresosDBException
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// m_dbLoop is inherited state; while it is set, saving returns at once.
		if (m_dbLoop) {
			return;
		}
		// An entity already stored in one database cannot be saved into another; an unsaved entity
		// may switch databases.
		if ((tresosDB != null) && (m_tresosDB != null)) {
			if ((tresosDB != m_tresosDB) && (m_dbId >= 0)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
			}
		}
		// refs must share at least one bit with DB_SAVE_BOTH, so a zero value is rejected.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// Saving an already persistent entity into an explicit database does nothing unless only
		// associations are requested; the no-argument dbSave passes this test, but the insert
		// branch below then skips the entity because its id is set.
		if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
			return;
		}
		// Either adopt the stored database or bind to the given one; from here on tresosDB is the
		// target of every write.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		// The composition parent must live in the same database, so a parent that is not yet saved
		// has to be saved first.
		IEntity parentEntity = (IEntity) modelGetParent();
		if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened and committed here only when the caller has none; inside an
		// outer transaction this method joins it and leaves commit and rollback to its owner.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			// Associations-only saving needs an existing row, because each association write
			// updates columns of this entity's row by id.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveTargetVariableAccess(DB_SAVE_ASSOCIATIONS);
				dbSaveContextAtomicComponent(DB_SAVE_ASSOCIATIONS);
				dbSaveContextRootComposition(DB_SAVE_ASSOCIATIONS);
				dbSaveMcDataAccessDetails(DB_SAVE_ASSOCIATIONS);
			} else {
				// Save this element to the database if it is not already persistent.
				if (m_dbId < 0) {
					// The insert names no columns, so the row starts with only its generated key;
					// queryId then reads that key back into m_dbId.
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("VariableAccessInEcuInstanceRef_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement("VariableAccessInEcuInstanceRef_insertSingleAttributes", accessor.createInsertRow("CMN2_VariableAccessInEcuInstanceRef", null, new String[] {}));
						}
						// Execute...
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							// An update count other than one aborts the save with a queued error;
							// the early return passes through finally, which rolls back a
							// transaction opened here.
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}
						// Query ID...
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					// Custom attributes and cache registration follow the id assignment because
					// both key on m_dbId; the association writes come last because each updates
					// the new row.
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this);
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveTargetVariableAccess(DB_SAVE_ASSOCIATIONS);
						dbSaveContextAtomicComponent(DB_SAVE_ASSOCIATIONS);
						dbSaveContextRootComposition(DB_SAVE_ASSOCIATIONS);
						dbSaveMcDataAccessDetails(DB_SAVE_ASSOCIATIONS);
					}
				}
			}
			// Reached only when no exception or early return occurred.
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} finally {
			if (!hasTransaction) {
				// After a commit hasTransaction is false and nothing is rolled back; otherwise the
				// transaction begun above is undone.
				if (accessor.hasTransaction()) {
					accessor.rollbackTransaction();
				}
			}
		}
	}

	/**
	 * Delete entity.
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		// Check if entity is persistent...
		if (!dbIsPersistent()) {
			// A transient entity has no row to delete.
			return;
		}
		// Delete all associations and custom attributes...
		unsetAllTargetVariableAccess();
		// References are cleared while the row still exists, so each foreign-key column is nulled
		// through its update statement before the delete.
		unsetAllContextAtomicComponent();
		unsetAllContextRootComposition();
		// For a persistent child, clearing the composition calls dbUnsetMcDataAccessDetails, which
		// runs dbDelete again; that inner call finds every reference already null, deletes the row
		// and resets the id to -1, so the outer call stops at the next check.
		unsetAllMcDataAccessDetails();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// Custom attributes are removed before the row and outside the transaction opened below.
		dbDeleteCustomAttributes();

		// Delete from database...
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// Same join-or-own transaction rule as in dbSave.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("VariableAccessInEcuInstanceRef_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("VariableAccessInEcuInstanceRef_removeSingleAttributes", accessor.deleteRowById("CMN2_VariableAccessInEcuInstanceRef", "ID"));
				}
				// The delete statement's single parameter is the row id.
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			// SQL errors are queued rather than thrown, so the cache removal and id reset below
			// run in either case.
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction) {
				if (accessor.hasTransaction()) {
					accessor.rollbackTransaction();
				}
			}
		}
		// Unregister element...
		accessor.getPersistentEntityCache().removeEntity(this);
		// Reset Id...
		m_tresosDB = null;
		// An id of -1 is the value dbLoad and dbSave test for a transient object.
		m_dbId = -1;
	}

	/**
	 * {@inheritDoc}
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbGetFactory()
	 */
	@Override
	public ITresosDBFactory dbGetFactory() {
		// Every instance returns the shared factory, whose model type also keys the custom
		// attribute definitions.
		return TresosDBFactory.getInstance();
	}

	// Members
	private IVariableAccess m_targetVariableAccess = null;
	/**
	 * Each reference field holds the in-memory target; for a persistent object it is filled lazily
	 * by the matching dbLoad method, and null means no target.
	 */
	private ISwComponentPrototype m_contextAtomicComponent = null;
	private IRootSwCompositionPrototype m_contextRootComposition = null;
	/**
	 * Owning parent of the composition; modelGetParent returns it, and clearing it deletes this
	 * entity from the database.
	 */
	private IMcDataAccessDetails m_mcDataAccessDetails = null;

	// Private/protected methods for association targetVariableAccess.
	// {@link IVariableAccessInEcuInstanceRef#setTargetVariableAccess(IVariableAccess)}
	protected void setTargetVariableAccess_(IVariableAccess targetVariableAccess) {
		// Protected pass-through to the public setter, keeping all its checks.
		setTargetVariableAccess(targetVariableAccess);
	}

	protected VariableAccess getTargetVariableAccess_() {
		// Same loading and pruning as getTargetVariableAccess, but cast to the implementation
		// class; a target of another IVariableAccess implementation would raise
		// ClassCastException.
		dbLoadTargetVariableAccess(false);
		checkTargetVariableAccess();
		return (VariableAccess) m_targetVariableAccess;
	}

	/**
	 * Set the target of association targetVariableAccess.
	 * The association is defined by the
	 * CMN2_VariableAccessInEcuInstanceRef#VariableAccessInEcuInstanceRef_TargetVariableAccess_ID column in the data model.
	 * Association name: VariableAccessInEcuInstanceRef_TargetVariableAccess
	 * AUTOSAR short name: targetVariableAccess 
	 * Kind of association: Orig
	 * Range: 0..1
	 * @param targetVariableAccess Target Variable Access that will be associated with this element.
	 */
	@Override
	public void setTargetVariableAccess(IVariableAccess targetVariableAccess) throws TresosDBException {
		// Loading first makes the identity check compare against the stored value rather than an
		// unloaded null; setting the same object again is a no-op.
		dbLoadTargetVariableAccess(false);
		if (m_targetVariableAccess == targetVariableAccess) {
			return;
		}
		// Order matters: the check may throw before anything changes, the old column value is
		// cleared before the field moves, and the new value is written last.
		checkSetTargetVariableAccess(targetVariableAccess);
		if (m_targetVariableAccess != null) {
			dbUnsetTargetVariableAccess(m_targetVariableAccess);
		}
		m_targetVariableAccess = targetVariableAccess;
		if (m_targetVariableAccess != null) {
			dbSetTargetVariableAccess(m_targetVariableAccess);
		}
	}

	private void checkSetTargetVariableAccess(IVariableAccess targetVariableAccess) throws TresosDBException {
		// Null always passes, as does any pair where either side has no database yet; only two
		// different databases are rejected.
		if (targetVariableAccess == null) {
			return;
		}
		if (dbGetTresosDB() != null) {
			if (targetVariableAccess.dbGetTresosDB() != null) {
				if (dbGetTresosDB() != targetVariableAccess.dbGetTresosDB()) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
				}
			}
		}
	}

	protected void unsetAllTargetVariableAccess() throws TresosDBException {
		// Called by dbDelete to null the column before the row is removed.
		setTargetVariableAccess(null);
	}

	/**
	 * Returns the target of association VariableAccessInEcuInstanceRef#targetVariableAccess
	 * @return The object, or null, if not connected
	 */
	@Override
	public IVariableAccess getTargetVariableAccess() throws TresosDBException {
		// Both steps may write to the database: loading fills the field from the join, and the
		// check may clear a reference whose target is no longer persistent.
		dbLoadTargetVariableAccess(false);
		checkTargetVariableAccess();
		return m_targetVariableAccess;
	}

	/**
	 * @see IVariableAccessInEcuInstanceRef#getValidTargetVariableAccess()
	 */
	@Override
	public IVariableAccess getValidTargetVariableAccess() throws TresosDBException {
		// Throws the invalid-query exception when no target is set; otherwise returns the same
		// value as the plain getter.
		if (!isTargetVariableAccessValid()) {
			throw newInvalidQueryException("TargetVariableAccess");
		}
		return getTargetVariableAccess();
	}

	/**
	 * @see IVariableAccessInEcuInstanceRef#isTargetVariableAccessValid()
	 */
	@Override
	public boolean isTargetVariableAccessValid() throws TresosDBException {
		dbLoadTargetVariableAccess(false);
		checkTargetVariableAccess();
		return m_targetVariableAccess != null;
	}

	/**
	 * @see IVariableAccessInEcuInstanceRef#isTargetVariableAccessOptional()
	 */
	@Override
	public boolean isTargetVariableAccessOptional() {
		// Always true, matching the 0..1 range of this reference.
		return true;
	}

	private void checkTargetVariableAccess() throws TresosDBException {
		// Only a persistent object prunes; a transient object keeps a transient target until both
		// are saved. Example: once the target reports dbIsPersistent as false, the next getter
		// call nulls this column and returns null.
		if (dbIsPersistent()) {
			if ((m_targetVariableAccess != null) && !m_targetVariableAccess.dbIsPersistent()) {
				setTargetVariableAccess(null); // break relation, the targetVariableAccess is not part of the database
			}
		}
	}

	private void dbSetTargetVariableAccess(IVariableAccess targetVariableAccess) throws TresosDBException {
		// Setter path; the save path calls the two-argument form directly.
		dbSetTargetVariableAccess(targetVariableAccess, DB_SAVE_BOTH);
	}

	/**
	 * True once the foreign-key column is known to hold m_targetVariableAccess, either because
	 * this object wrote it or because the join load filled it; it suppresses repeated writes on
	 * save and tells dbUnsetTargetVariableAccess whether a NULL write is needed.
	 */
	private boolean m_dbIsSetTargetVariableAccess = false;

	private void dbSetTargetVariableAccess(IVariableAccess targetVariableAccess, int ref) throws TresosDBException {
		// A transient object writes nothing; dbSave writes the column later through
		// dbSaveTargetVariableAccess once the row exists.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// A persistent object may only point at a persistent target, since the column
				// stores the target's id.
				if (!targetVariableAccess.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("VariableAccessInEcuInstanceRef", "targetVariableAccess", getNearestIdentifiableAsPath(),
							"IVariableAccess"));
				}
				if (!m_dbIsSetTargetVariableAccess) {
					 long otherId = targetVariableAccess.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("VariableAccessInEcuInstanceRef_dbSetTargetVariableAccess");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("VariableAccessInEcuInstanceRef_dbSetTargetVariableAccess",
									accessor.createUpdateRow("CMN2_VariableAccessInEcuInstanceRef", "ID", null, new String[] { "VariableAccessInEcuInstanceRef_TargetVariableAccess_ID" }));
						}
						// Parameter 1 is the new foreign key and parameter 2 this row's id; for
						// example a target with id 42 on row 7 sets the column to 42 where ID is
						// 7.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						// The flag is set only after a successful update; on failure the error is
						// queued and a later save tries again.
						m_dbIsSetTargetVariableAccess = true;
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetTargetVariableAccess(IVariableAccess targetVariableAccess) {
		if (dbIsPersistent()) {
			// Nothing is written unless the column is known to be set, and the flag is cleared in
			// every case, including for a transient object.
			if (m_dbIsSetTargetVariableAccess) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					PreparedStatement query = accessor.getPreparedStatement("VariableAccessInEcuInstanceRef_dbSetTargetVariableAccess");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("VariableAccessInEcuInstanceRef_dbSetTargetVariableAccess",
									accessor.createUpdateRow("CMN2_VariableAccessInEcuInstanceRef", "ID", null, new String[] { "VariableAccessInEcuInstanceRef_TargetVariableAccess_ID" }));
						}
						// Shares the setter's statement and binds SQL NULL as the new value.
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
		}
		m_dbIsSetTargetVariableAccess = false;
	}

	/**
	 * Fills targetVariableAccess for every loaded instance of this type in one join query and
	 * marks loaded slot 0, so later calls on any instance return at once unless recurse is true.
	 */
	protected void dbLoadTargetVariableAccess(boolean recurse) {
		// Check for persistence...
		if (!dbIsPersistent())
			return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			if (!recurse) {
				// Slot 0 belongs to this reference; the other loaders use slots 1, 2 and 3.
				if (cache.isLoaded(dbGetType(), 0)) {
					return;
				}
			}
			// These target columns come back with the join so the target's loader can build
			// IVariableAccess objects from the same rows.
			List<String> dbLoadAttributesTargetVariableAccess = Arrays.asList("returnValueProvision", "category", "uuid", "shortName", "scope");
			PreparedStatement query = accessor.getPreparedStatement("VariableAccessInEcuInstanceRef_dbLoadTargetVariableAccess");
			try {
				if (query == null) {
					// Joins the target table on this table's foreign-key column and, unlike the
					// other joins in this class, passes a type column of the target table.
					query = accessor.createPreparedStatement("VariableAccessInEcuInstanceRef_dbLoadTargetVariableAccess",
							accessor.createSelectIdsFromJoin("SWC2_AbstractAccessPoint", "ID", "AbstractAccessPoint_Type", "CMN2_VariableAccessInEcuInstanceRef", "ID", "VariableAccessInEcuInstanceRef_TargetVariableAccess_ID",
									dbLoadAttributesTargetVariableAccess.toArray(new String[dbLoadAttributesTargetVariableAccess.size()])));
				}
				List<Pair<Long, IVariableAccess>> referencedIds = new ArrayList<Pair<Long, IVariableAccess>>();
				// The loader's return value is not used; the code below treats the first item of
				// each collected pair as the id of a row of this type and the second as its
				// target.
				VariableAccess.dbClassLoadVariableAccess(m_tresosDB, query, dbLoadAttributesTargetVariableAccess, recurse, referencedIds);

				// set referenced...
				m_targetVariableAccess = null;
				// The full class load runs at most once per call, however many ids are missing
				// from the cache.
				boolean isDbClassLoadVariableAccessInEcuInstanceRef = false;
				for (Pair<Long, IVariableAccess> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					IVariableAccessInEcuInstanceRef other = (IVariableAccessInEcuInstanceRef) cache.getEntity(dbGetType(), id);
					// An id not yet in the cache triggers one load of all instances of this type,
					// then the lookup is retried; an id still missing after that is skipped.
					// Example: ids 3 and 5 both missing cost one class load, not two.
					if (other == null) {
						// Check if class is already handled...
						if (!isDbClassLoadVariableAccessInEcuInstanceRef) {
							// load class...
							VariableAccessInEcuInstanceRef.dbClassLoadVariableAccessInEcuInstanceRef(m_tresosDB, false);
							isDbClassLoadVariableAccessInEcuInstanceRef = true;
							// fetch object again...
							other = (IVariableAccessInEcuInstanceRef) cache.getEntity(dbGetType(), id);
						}
					}
					// Sets the field directly on the referring object, bypassing its setter, and
					// marks the column as set so a later save does not write it again.
					if (other instanceof VariableAccessInEcuInstanceRef) {
						((VariableAccessInEcuInstanceRef) other).m_targetVariableAccess = referencedId.getLast();
						((VariableAccessInEcuInstanceRef) other).m_dbIsSetTargetVariableAccess = true;
					}
				}
				// Marked after the loop and only when no exception was thrown, so a failed load
				// leaves the slot unset and the next access retries.
				cache.setLoaded(dbGetType(), 0);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}

	protected void dbSaveTargetVariableAccess(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			// Writes only a held target and leaves a null target's column untouched; the set flag
			// keeps an already written value from being written again.
			if (m_targetVariableAccess != null) {
				dbSetTargetVariableAccess(m_targetVariableAccess, ref);
			}
		}
	}

	// Private/protected methods for association contextAtomicComponent.
	// {@link IVariableAccessInEcuInstanceRef#setContextAtomicComponent(ISwComponentPrototype)}
	protected void setContextAtomicComponent_(ISwComponentPrototype contextAtomicComponent) {
		// Same pass-through pattern as setTargetVariableAccess_.
		setContextAtomicComponent(contextAtomicComponent);
	}

	protected SwComponentPrototype getContextAtomicComponent_() {
		// Cast to the implementation class; a target of another ISwComponentPrototype
		// implementation would fail the cast.
		dbLoadContextAtomicComponent(false);
		checkContextAtomicComponent();
		return (SwComponentPrototype) m_contextAtomicComponent;
	}

	/**
	 * Set the target of association contextAtomicComponent.
	 * The association is defined by the
	 * CMN2_VariableAccessInEcuInstanceRef#VariableAccessInEcuInstanceRef_ContextAtomicComponent_ID column in the data model.
	 * Association name: VariableAccessInEcuInstanceRef_ContextAtomicComponent
	 * AUTOSAR short name: contextAtomicComponent 
	 * Kind of association: Orig
	 * Range: 0..1
	 * @param contextAtomicComponent Context Atomic Component that will be associated with this element.
	 */
	@Override
	public void setContextAtomicComponent(ISwComponentPrototype contextAtomicComponent) throws TresosDBException {
		// Same load, identity check and unset-then-set order as setTargetVariableAccess, against
		// the ContextAtomicComponent_ID column.
		dbLoadContextAtomicComponent(false);
		if (m_contextAtomicComponent == contextAtomicComponent) {
			return;
		}
		checkSetContextAtomicComponent(contextAtomicComponent);
		if (m_contextAtomicComponent != null) {
			dbUnsetContextAtomicComponent(m_contextAtomicComponent);
		}
		m_contextAtomicComponent = contextAtomicComponent;
		if (m_contextAtomicComponent != null) {
			dbSetContextAtomicComponent(m_contextAtomicComponent);
		}
	}

	private void checkSetContextAtomicComponent(ISwComponentPrototype contextAtomicComponent) throws TresosDBException {
		// Rejects only targets bound to a different database; null or an unbound side passes.
		if (contextAtomicComponent == null) {
			return;
		}
		if (dbGetTresosDB() != null) {
			if (contextAtomicComponent.dbGetTresosDB() != null) {
				if (dbGetTresosDB() != contextAtomicComponent.dbGetTresosDB()) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
				}
			}
		}
	}

	protected void unsetAllContextAtomicComponent() throws TresosDBException {
		// Called by dbDelete to null this column before the row goes.
		setContextAtomicComponent(null);
	}

	/**
	 * Returns the target of association VariableAccessInEcuInstanceRef#contextAtomicComponent
	 * @return The object, or null, if not connected
	 */
	@Override
	public ISwComponentPrototype getContextAtomicComponent() throws TresosDBException {
		// Loading may fill the field on all instances, and the check may null a target that is no
		// longer persistent.
		dbLoadContextAtomicComponent(false);
		checkContextAtomicComponent();
		return m_contextAtomicComponent;
	}

	/**
	 * @see IVariableAccessInEcuInstanceRef#getValidContextAtomicComponent()
	 */
	@Override
	public ISwComponentPrototype getValidContextAtomicComponent() throws TresosDBException {
		// Throws the invalid-query exception instead of returning null.
		if (!isContextAtomicComponentValid()) {
			throw newInvalidQueryException("ContextAtomicComponent");
		}
		return getContextAtomicComponent();
	}

	/**
	 * @see IVariableAccessInEcuInstanceRef#isContextAtomicComponentValid()
	 */
	@Override
	public boolean isContextAtomicComponentValid() throws TresosDBException {
		dbLoadContextAtomicComponent(false);
		checkContextAtomicComponent();
		return m_contextAtomicComponent != null;
	}

	/**
	 * @see IVariableAccessInEcuInstanceRef#isContextAtomicComponentOptional()
	 */
	@Override
	public boolean isContextAtomicComponentOptional() {
		// Always true: the reference has range 0..1.
		return true;
	}

	private void checkContextAtomicComponent() throws TresosDBException {
		// Pruning runs only while this object is persistent and writes NULL through the setter.
		if (dbIsPersistent()) {
			if ((m_contextAtomicComponent != null) && !m_contextAtomicComponent.dbIsPersistent()) {
				setContextAtomicComponent(null); // break relation, the contextAtomicComponent is not part of the database
			}
		}
	}

	private void dbSetContextAtomicComponent(ISwComponentPrototype contextAtomicComponent) throws TresosDBException {
		dbSetContextAtomicComponent(contextAtomicComponent, DB_SAVE_BOTH);
	}

	/**
	 * Same role as m_dbIsSetTargetVariableAccess, for the context atomic component column.
	 */
	private boolean m_dbIsSetContextAtomicComponent = false;

	private void dbSetContextAtomicComponent(ISwComponentPrototype contextAtomicComponent, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// A persistent owner rejects a transient target, since the column stores the
				// target's id.
				if (!contextAtomicComponent.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("VariableAccessInEcuInstanceRef", "contextAtomicComponent", getNearestIdentifiableAsPath(),
							"ISwComponentPrototype"));
				}
				if (!m_dbIsSetContextAtomicComponent) {
					 long otherId = contextAtomicComponent.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("VariableAccessInEcuInstanceRef_dbSetContextAtomicComponent");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("VariableAccessInEcuInstanceRef_dbSetContextAtomicComponent",
									accessor.createUpdateRow("CMN2_VariableAccessInEcuInstanceRef", "ID", null, new String[] { "VariableAccessInEcuInstanceRef_ContextAtomicComponent_ID" }));
						}
						// Parameter 1 is the prototype's id, parameter 2 this row's id.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetContextAtomicComponent = true;
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetContextAtomicComponent(ISwComponentPrototype contextAtomicComponent) {
		if (dbIsPersistent()) {
			// Writes NULL only when the column is known to be set; the flag ends false regardless.
			if (m_dbIsSetContextAtomicComponent) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					PreparedStatement query = accessor.getPreparedStatement("VariableAccessInEcuInstanceRef_dbSetContextAtomicComponent");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("VariableAccessInEcuInstanceRef_dbSetContextAtomicComponent",
									accessor.createUpdateRow("CMN2_VariableAccessInEcuInstanceRef", "ID", null, new String[] { "VariableAccessInEcuInstanceRef_ContextAtomicComponent_ID" }));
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
		}
		m_dbIsSetContextAtomicComponent = false;
	}

	/**
	 * Loads contextAtomicComponent for all instances in one join and marks loaded slot 1.
	 */
	protected void dbLoadContextAtomicComponent(boolean recurse) {
		// Check for persistence...
		if (!dbIsPersistent())
			return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			if (!recurse) {
				if (cache.isLoaded(dbGetType(), 1)) {
					return;
				}
			}
			// Columns fetched with the join so SwComponentPrototype objects can be built from the
			// rows; no type column is passed to this join.
			List<String> dbLoadAttributesContextAtomicComponent = Arrays.asList("category", "uuid", "shortName");
			PreparedStatement query = accessor.getPreparedStatement("VariableAccessInEcuInstanceRef_dbLoadContextAtomicComponent");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("VariableAccessInEcuInstanceRef_dbLoadContextAtomicComponent", accessor.createSelectIdsFromJoin("SWC2_SwComponentPrototype", "ID", null, "CMN2_VariableAccessInEcuInstanceRef", "ID",
							"VariableAccessInEcuInstanceRef_ContextAtomicComponent_ID", dbLoadAttributesContextAtomicComponent.toArray(new String[dbLoadAttributesContextAtomicComponent.size()])));
				}
				List<Pair<Long, ISwComponentPrototype>> referencedIds = new ArrayList<Pair<Long, ISwComponentPrototype>>();
				SwComponentPrototype.dbClassLoadSwComponentPrototype(m_tresosDB, query, dbLoadAttributesContextAtomicComponent, recurse, referencedIds);

				// set referenced...
				m_contextAtomicComponent = null;
				// As in dbLoadTargetVariableAccess, missing ids cause at most one full class load
				// per call.
				boolean isDbClassLoadVariableAccessInEcuInstanceRef = false;
				for (Pair<Long, ISwComponentPrototype> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					IVariableAccessInEcuInstanceRef other = (IVariableAccessInEcuInstanceRef) cache.getEntity(dbGetType(), id);
					if (other == null) {
						// Check if class is already handled...
						if (!isDbClassLoadVariableAccessInEcuInstanceRef) {
							// load class...
							VariableAccessInEcuInstanceRef.dbClassLoadVariableAccessInEcuInstanceRef(m_tresosDB, false);
							isDbClassLoadVariableAccessInEcuInstanceRef = true;
							// fetch object again...
							other = (IVariableAccessInEcuInstanceRef) cache.getEntity(dbGetType(), id);
						}
					}
					// Direct field write on each referring instance; the set flag avoids a rewrite
					// at save time.
					if (other instanceof VariableAccessInEcuInstanceRef) {
						((VariableAccessInEcuInstanceRef) other).m_contextAtomicComponent = referencedId.getLast();
						((VariableAccessInEcuInstanceRef) other).m_dbIsSetContextAtomicComponent = true;
					}
				}
				// Slot 1 is marked only after a load without exception.
				cache.setLoaded(dbGetType(), 1);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}

	protected void dbSaveContextAtomicComponent(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			// A null target is not written on save.
			if (m_contextAtomicComponent != null) {
				dbSetContextAtomicComponent(m_contextAtomicComponent, ref);
			}
		}
	}

	// Private/protected methods for association contextRootComposition.
	// {@link IVariableAccessInEcuInstanceRef#setContextRootComposition(IRootSwCompositionPrototype)}
	protected void setContextRootComposition_(IRootSwCompositionPrototype contextRootComposition) {
		// Protected pass-through that keeps the public setter's checks.
		setContextRootComposition(contextRootComposition);
	}

	protected RootSwCompositionPrototype getContextRootComposition_() {
		// Cast to RootSwCompositionPrototype; another implementation of the interface would fail
		// the cast.
		dbLoadContextRootComposition(false);
		checkContextRootComposition();
		return (RootSwCompositionPrototype) m_contextRootComposition;
	}

	/**
	 * Set the target of association contextRootComposition.
	 * The association is defined by the
	 * CMN2_VariableAccessInEcuInstanceRef#VariableAccessInEcuInstanceRef_ContextRootComposition_ID column in the data model.
	 * Association name: VariableAccessInEcuInstanceRef_ContextRootComposition
	 * AUTOSAR short name: contextRootComposition 
	 * Kind of association: Orig
	 * Range: 0..1
	 * @param contextRootComposition Context Root Composition that will be associated with this element.
	 */
	@Override
	public void setContextRootComposition(IRootSwCompositionPrototype contextRootComposition) throws TresosDBException {
		// Same order as the other setters, against the ContextRootComposition_ID column.
		dbLoadContextRootComposition(false);
		if (m_contextRootComposition == contextRootComposition) {
			return;
		}
		checkSetContextRootComposition(contextRootComposition);
		if (m_contextRootComposition != null) {
			dbUnsetContextRootComposition(m_contextRootComposition);
		}
		m_contextRootComposition = contextRootComposition;
		if (m_contextRootComposition != null) {
			dbSetContextRootComposition(m_contextRootComposition);
		}
	}

	private void checkSetContextRootComposition(IRootSwCompositionPrototype contextRootComposition) throws TresosDBException {
		// Rejects only targets bound to a different database.
		if (contextRootComposition == null) {
			return;
		}
		if (dbGetTresosDB() != null) {
			if (contextRootComposition.dbGetTresosDB() != null) {
				if (dbGetTresosDB() != contextRootComposition.dbGetTresosDB()) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
				}
			}
		}
	}

	protected void unsetAllContextRootComposition() throws TresosDBException {
		// Called by dbDelete to null this column before the row goes.
		setContextRootComposition(null);
	}

	/**
	 * Returns the target of association VariableAccessInEcuInstanceRef#contextRootComposition
	 * @return The object, or null, if not connected
	 */
	@Override
	public IRootSwCompositionPrototype getContextRootComposition() throws TresosDBException {
		dbLoadContextRootComposition(false);
		checkContextRootComposition();
		return m_contextRootComposition;
	}

	/**
	 * @see IVariableAccessInEcuInstanceRef#getValidContextRootComposition()
	 */
	@Override
	public IRootSwCompositionPrototype getValidContextRootComposition() throws TresosDBException {
		// Throws the invalid-query exception instead of returning null.
		if (!isContextRootCompositionValid()) {
			throw newInvalidQueryException("ContextRootComposition");
		}
		return getContextRootComposition();
	}

	/**
	 * @see IVariableAccessInEcuInstanceRef#isContextRootCompositionValid()
	 */
	@Override
	public boolean isContextRootCompositionValid() throws TresosDBException {
		dbLoadContextRootComposition(false);
		checkContextRootComposition();
		return m_contextRootComposition != null;
	}

	/**
	 * @see IVariableAccessInEcuInstanceRef#isContextRootCompositionOptional()
	 */
	@Override
	public boolean isContextRootCompositionOptional() {
		// Always true: range 0..1.
		return true;
	}

	private void checkContextRootComposition() throws TresosDBException {
		if (dbIsPersistent()) {
			// Nulls the reference through the setter once the target has left the database.
			if ((m_contextRootComposition != null) && !m_contextRootComposition.dbIsPersistent()) {
				setContextRootComposition(null); // break relation, the contextRootComposition is not part of the database
			}
		}
	}

	private void dbSetContextRootComposition(IRootSwCompositionPrototype contextRootComposition) throws TresosDBException {
		dbSetContextRootComposition(contextRootComposition, DB_SAVE_BOTH);
	}

	/**
	 * Tracks whether the ContextRootComposition_ID column holds the current target.
	 */
	private boolean m_dbIsSetContextRootComposition = false;

	private void dbSetContextRootComposition(IRootSwCompositionPrototype contextRootComposition, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// Throws CODE_STATE for a transient target while this object is persistent.
				if (!contextRootComposition.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("VariableAccessInEcuInstanceRef", "contextRootComposition", getNearestIdentifiableAsPath(),
							"IRootSwCompositionPrototype"));
				}
				if (!m_dbIsSetContextRootComposition) {
					 long otherId = contextRootComposition.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("VariableAccessInEcuInstanceRef_dbSetContextRootComposition");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("VariableAccessInEcuInstanceRef_dbSetContextRootComposition",
									accessor.createUpdateRow("CMN2_VariableAccessInEcuInstanceRef", "ID", null, new String[] { "VariableAccessInEcuInstanceRef_ContextRootComposition_ID" }));
						}
						// Binds the composition prototype's id first, then this row's id.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetContextRootComposition = true;
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetContextRootComposition(IRootSwCompositionPrototype contextRootComposition) {
		if (dbIsPersistent()) {
			// Only a column known to be set is nulled; the flag always ends false.
			if (m_dbIsSetContextRootComposition) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					PreparedStatement query = accessor.getPreparedStatement("VariableAccessInEcuInstanceRef_dbSetContextRootComposition");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("VariableAccessInEcuInstanceRef_dbSetContextRootComposition",
									accessor.createUpdateRow("CMN2_VariableAccessInEcuInstanceRef", "ID", null, new String[] { "VariableAccessInEcuInstanceRef_ContextRootComposition_ID" }));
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
		}
		m_dbIsSetContextRootComposition = false;
	}

	/**
	 * Loads contextRootComposition for all instances in one join and marks loaded slot 2.
	 */
	protected void dbLoadContextRootComposition(boolean recurse) {
		// Check for persistence...
		if (!dbIsPersistent())
			return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			if (!recurse) {
				if (cache.isLoaded(dbGetType(), 2)) {
					return;
				}
			}
			// Columns read with the join so RootSwCompositionPrototype objects can be built from
			// the rows.
			List<String> dbLoadAttributesContextRootComposition = Arrays.asList("category", "uuid", "shortName");
			PreparedStatement query = accessor.getPreparedStatement("VariableAccessInEcuInstanceRef_dbLoadContextRootComposition");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("VariableAccessInEcuInstanceRef_dbLoadContextRootComposition", accessor.createSelectIdsFromJoin("SYS2_RootSwCompositionPrototype", "ID", null, "CMN2_VariableAccessInEcuInstanceRef", "ID",
							"VariableAccessInEcuInstanceRef_ContextRootComposition_ID", dbLoadAttributesContextRootComposition.toArray(new String[dbLoadAttributesContextRootComposition.size()])));
				}
				List<Pair<Long, IRootSwCompositionPrototype>> referencedIds = new ArrayList<Pair<Long, IRootSwCompositionPrototype>>();
				RootSwCompositionPrototype.dbClassLoadRootSwCompositionPrototype(m_tresosDB, query, dbLoadAttributesContextRootComposition, recurse, referencedIds);

				// set referenced...
				m_contextRootComposition = null;
				// Guards the single class load as in the other loaders.
				boolean isDbClassLoadVariableAccessInEcuInstanceRef = false;
				for (Pair<Long, IRootSwCompositionPrototype> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					IVariableAccessInEcuInstanceRef other = (IVariableAccessInEcuInstanceRef) cache.getEntity(dbGetType(), id);
					if (other == null) {
						// Check if class is already handled...
						if (!isDbClassLoadVariableAccessInEcuInstanceRef) {
							// load class...
							VariableAccessInEcuInstanceRef.dbClassLoadVariableAccessInEcuInstanceRef(m_tresosDB, false);
							isDbClassLoadVariableAccessInEcuInstanceRef = true;
							// fetch object again...
							other = (IVariableAccessInEcuInstanceRef) cache.getEntity(dbGetType(), id);
						}
					}
					// Writes both the field and the set flag on the referring instance.
					if (other instanceof VariableAccessInEcuInstanceRef) {
						((VariableAccessInEcuInstanceRef) other).m_contextRootComposition = referencedId.getLast();
						((VariableAccessInEcuInstanceRef) other).m_dbIsSetContextRootComposition = true;
					}
				}
				// Slot 2 is marked only after a successful load.
				cache.setLoaded(dbGetType(), 2);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}

	protected void dbSaveContextRootComposition(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			// Writes only a held target; the set flag skips a column already written.
			if (m_contextRootComposition != null) {
				dbSetContextRootComposition(m_contextRootComposition, ref);
			}
		}
	}

	// Private/protected methods for composition mcDataAccessDetails.
	// {@link IVariableAccessInEcuInstanceRef#setMcDataAccessDetails(IMcDataAccessDetails)}
	protected void setMcDataAccessDetails_(IMcDataAccessDetails mcDataAccessDetails) {
		// Protected pass-through that keeps the public setter's checks.
		setMcDataAccessDetails(mcDataAccessDetails);
	}

	protected McDataAccessDetails getMcDataAccessDetails_() {
		// Unlike the reference getters there is no persistence pruning here; the parent is
		// returned as loaded, cast to McDataAccessDetails.
		dbLoadMcDataAccessDetails(false);
		return (McDataAccessDetails) m_mcDataAccessDetails;
	}

	/**
	 * Set the target of composition mcDataAccessDetails.
	 * The composition is defined by the
	 * CMN2_VariableAccessInEcuInstanceRef#VariableAccessInEcuInstanceRef_McDataAccessDetails_ID column in the data model.
	 * Association name: VariableAccessInEcuInstanceRef_McDataAccessDetails
	 * AUTOSAR short name: mcDataAccessDetails 
	 * Range: 0..1
	 * @param mcDataAccessDetails Measurement and Calibration Data Access Details that will be associated with this element.
	 */
	@Override
	public void setMcDataAccessDetails(IMcDataAccessDetails mcDataAccessDetails) throws TresosDBException {
		// Loads and compares first, then validates, and hands the actual change to
		// nonRecursiveSetMcDataAccessDetails.
		dbLoadMcDataAccessDetails(false);
		if (m_mcDataAccessDetails == mcDataAccessDetails) {
			return;
		}
		checkSetMcDataAccessDetails(mcDataAccessDetails);
		nonRecursiveSetMcDataAccessDetails(mcDataAccessDetails);
	}

	/**
	 * Public entry that skips checkSetMcDataAccessDetails; it updates this object, the parent's
	 * collection and this object's database binding together.
	 */
	public void nonRecursiveSetMcDataAccessDetails(IMcDataAccessDetails mcDataAccessDetails) throws TresosDBException {
		dbLoadMcDataAccessDetails(false);
		if (m_mcDataAccessDetails == mcDataAccessDetails) {
			return;
		}
		IMcDataAccessDetails old = m_mcDataAccessDetails;
		// The old parent's collection is updated through McDataAccessDetails' own method; a parent
		// of another implementation is not updated here.
		if (old instanceof McDataAccessDetails) {
			((McDataAccessDetails) old).nonRecursiveRemoveVariableAccess(this);
		}
		// Clearing the parent removes this object from the database: dbUnsetMcDataAccessDetails
		// runs dbDelete, and the field is nulled first so the composition unset inside dbDelete
		// finds nothing left to do. The database binding is dropped afterwards.
		if (mcDataAccessDetails == null) {
			m_mcDataAccessDetails = null;
			dbUnsetMcDataAccessDetails(old);
			dbSetTresosDB(null);
		}
		// For a null argument this assigns null again; otherwise the new parent becomes the field
		// before its collection and this object's database are updated.
		m_mcDataAccessDetails = mcDataAccessDetails;
		if (m_mcDataAccessDetails != null) {
			if (m_mcDataAccessDetails instanceof McDataAccessDetails) {
				((McDataAccessDetails) m_mcDataAccessDetails).nonRecursiveAddVariableAccess(this);
			}
			// This object adopts the parent's database, which is null when the parent has none.
			dbSetTresosDB(m_mcDataAccessDetails.dbGetTresosDB());
			dbSetMcDataAccessDetails(m_mcDataAccessDetails);
		}
	}

	private void checkSetMcDataAccessDetails(IMcDataAccessDetails mcDataAccessDetails) throws TresosDBException {
		// Null is always allowed; detaching is handled by nonRecursiveSetMcDataAccessDetails.
		if (mcDataAccessDetails == null) {
			return;
		}
		if (dbGetTresosDB() != null) {
			// A database-bound object without a parent counts as a root and may not be given one;
			// after that the same-database rule applies as for the references.
			if (!modelHasParent()) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
			}
		}
		if (dbGetTresosDB() != null) {
			if (mcDataAccessDetails.dbGetTresosDB() != null) {
				if (dbGetTresosDB() != mcDataAccessDetails.dbGetTresosDB()) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
				}
			}
		}
	}

	protected void unsetAllMcDataAccessDetails() throws TresosDBException {
		// dbDelete calls this last among its unset steps; for a persistent child it deletes the
		// entity itself, as traced in dbDelete.
		setMcDataAccessDetails(null);
	}

	/**
	 * Returns the target of composition VariableAccessInEcuInstanceRef#mcDataAccessDetails
	 * @return The object, or null, if not connected
	 */
	@Override
	public IMcDataAccessDetails getMcDataAccessDetails() throws TresosDBException {
		// Reads the parent lazily; the load may set this field on every instance of the type.
		dbLoadMcDataAccessDetails(false);
		return m_mcDataAccessDetails;
	}

	/**
	 * @see IVariableAccessInEcuInstanceRef#getValidMcDataAccessDetails()
	 */
	@Override
	public IMcDataAccessDetails getValidMcDataAccessDetails() throws TresosDBException {
		if (!isMcDataAccessDetailsValid()) {
			throw newInvalidQueryException("McDataAccessDetails");
		}
		return getMcDataAccessDetails();
	}

	/**
	 * @see IVariableAccessInEcuInstanceRef#isMcDataAccessDetailsValid()
	 */
	@Override
	public boolean isMcDataAccessDetailsValid() throws TresosDBException {
		// Valid means a parent is set.
		return getMcDataAccessDetails() != null;
	}

	/**
	 * @see IVariableAccessInEcuInstanceRef#isMcDataAccessDetailsOptional()
	 */
	@Override
	public boolean isMcDataAccessDetailsOptional() {
		// Always true: an instance may exist without a parent.
		return true;
	}

	private void dbSetMcDataAccessDetails(IMcDataAccessDetails mcDataAccessDetails) throws TresosDBException {
		// Delegates with DB_SAVE_BOTH, the same shape as the reference writers.
		dbSetMcDataAccessDetails(mcDataAccessDetails, DB_SAVE_BOTH);
	}

	private void dbSetMcDataAccessDetails(IMcDataAccessDetails mcDataAccessDetails, int ref) throws TresosDBException {
	}

	private void dbUnsetMcDataAccessDetails(IMcDataAccessDetails mcDataAccessDetails) throws TresosDBException {
		// Removing the parent deletes this entity's row, references and custom attributes through
		// dbDelete.
		dbDelete();
	}

	/**
	 * Loads the parent for every instance in one join on this table's McDataAccessDetails_ID
	 * column and marks loaded slot 3; unlike the reference loaders it keeps no set flag.
	 */
	protected void dbLoadMcDataAccessDetails(boolean recurse) {
		// Check for persistence...
		if (!dbIsPersistent())
			return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			if (!recurse) {
				if (cache.isLoaded(dbGetType(), 3)) {
					return;
				}
			}
			// No extra columns are requested, so the join yields ids only.
			List<String> dbLoadAttributesMcDataAccessDetails = Arrays.asList();
			PreparedStatement query = accessor.getPreparedStatement("VariableAccessInEcuInstanceRef_dbLoadMcDataAccessDetails");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("VariableAccessInEcuInstanceRef_dbLoadMcDataAccessDetails", accessor.createSelectIdsFromJoin("CMN2_McDataAccessDetails", "ID", null, "CMN2_VariableAccessInEcuInstanceRef", "ID",
							"VariableAccessInEcuInstanceRef_McDataAccessDetails_ID", dbLoadAttributesMcDataAccessDetails.toArray(new String[dbLoadAttributesMcDataAccessDetails.size()])));
				}
				List<Pair<Long, IMcDataAccessDetails>> referencedIds = new ArrayList<Pair<Long, IMcDataAccessDetails>>();
				McDataAccessDetails.dbClassLoadMcDataAccessDetails(m_tresosDB, query, dbLoadAttributesMcDataAccessDetails, recurse, referencedIds);

				// set referenced...
				m_mcDataAccessDetails = null;
				// Same single class-load guard as the reference loaders.
				boolean isDbClassLoadVariableAccessInEcuInstanceRef = false;
				for (Pair<Long, IMcDataAccessDetails> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					IVariableAccessInEcuInstanceRef other = (IVariableAccessInEcuInstanceRef) cache.getEntity(dbGetType(), id);
					if (other == null) {
						// Check if class is already handled...
						if (!isDbClassLoadVariableAccessInEcuInstanceRef) {
							// load class...
							VariableAccessInEcuInstanceRef.dbClassLoadVariableAccessInEcuInstanceRef(m_tresosDB, false);
							isDbClassLoadVariableAccessInEcuInstanceRef = true;
							// fetch object again...
							other = (IVariableAccessInEcuInstanceRef) cache.getEntity(dbGetType(), id);
						}
					}
					// Only the field is set; the composition has no column-set flag to maintain.
					if (other instanceof VariableAccessInEcuInstanceRef) {
						((VariableAccessInEcuInstanceRef) other).m_mcDataAccessDetails = referencedId.getLast();
					}
				}
				// Slot 3 is marked only when the load completed without exception.
				cache.setLoaded(dbGetType(), 3);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	protected void dbSaveMcDataAccessDetails(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			// Called from dbSave with DB_SAVE_ASSOCIATIONS and only when a parent is held.
			if (m_mcDataAccessDetails != null) {
				dbSetMcDataAccessDetails(m_mcDataAccessDetails, ref);
			}
		}
	}

	// Standard implementation of abstract methods.

	/**
	 * Returns the types that may contain this entity.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists six container types, while modelGetParent resolves only the McDataAccessDetails
		// composition.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, IImplementation.class, IMcDataAccessDetails.class, IMcDataInstance.class, IMcSupportData.class);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public IClassEntity modelGetParent() {
		// check composition mcDataAccessDetails...
		IClassEntity parent = (IClassEntity) getMcDataAccessDetails();
		// The parent comes only from the composition getter, so asking for it may trigger the lazy
		// load; null means a root or detached entity.
		if (parent != null) {
			return parent;
		}
		return null;
	}

	/**
	 * Returns whether this entity has a parent.
	 */
	public boolean modelHasParent() {
		// Used by checkSetMcDataAccessDetails to tell a root entity from a child.
		return modelGetParent() != null;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public IClassEntity newInstance() {
		// Fresh instance from the no-argument constructor, with nothing loaded.
		return new VariableAccessInEcuInstanceRef();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String modelGetName(IClassEntity entity) {
		// Entities of this type carry no name, so the result is null for any argument.
		return null;
	}

	/**
	 * Returns whether this entity accepts children.
	 */
	public boolean modelAcceptsChilds() {
		// No child roles exist, so the child getters return empty lists and the per-name child
		// methods throw.
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<String> modelGetChildNames() {
		return Collections.<String>emptyList();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<IClassEntity> modelGetChilds() {
		// A new mutable list on each call, so changing it does not affect this object.
		return new LinkedList<IClassEntity>();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		// The switch has only a default branch, so every name throws CODE_INVALID_TYPE.
		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		// As for modelAddChild, every name is unknown and throws.
		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Shared by all instances and built on the first modelGetReferenceNames call.
	 */
	private static List<String> s_modelReferenceNames = null;

	/**
	 * Returns the type of the child with the given name.
	 */
	public Class<?> modelGetChildType(String name) {
		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			// The three reference names in fixed order, wrapped read-only so callers cannot change
			// the shared list.
			List<String> modelReferenceNames = Arrays.asList("targetVariableAccess", "contextAtomicComponent", "contextRootComposition");
			s_modelReferenceNames = Collections.<String>unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * Returns all referenced entities.
	 */
	public List<IClassEntity> modelGetReferences() {
		// Each getter runs twice per reference and each call can load or prune; the list keeps the
		// order target, atomic component, root composition and skips nulls, so it holds zero to
		// three entries.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		{
			if (getTargetVariableAccess() != null) {
				results.add((IClassEntity) getTargetVariableAccess());
			}
		}
		{
			if (getContextAtomicComponent() != null) {
				results.add((IClassEntity) getContextAtomicComponent());
			}
		}
		{
			if (getContextRootComposition() != null) {
				results.add((IClassEntity) getContextRootComposition());
			}
		}
		return results;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Yields zero or one entry for a known name; any other name throws CODE_INVALID_TYPE.
		switch (name) {
		case "targetVariableAccess":
			if (getTargetVariableAccess() != null) {
				results.add((IClassEntity) getTargetVariableAccess());
			}
			break;
		case "contextAtomicComponent":
			if (getContextAtomicComponent() != null) {
				results.add((IClassEntity) getContextAtomicComponent());
			}
			break;
		case "contextRootComposition":
			if (getContextRootComposition() != null) {
				results.add((IClassEntity) getContextRootComposition());
			}
			break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		// None of the three references is splittable.
		switch (name) {
		case "targetVariableAccess":
			return false;
		case "contextAtomicComponent":
			return false;
		case "contextRootComposition":
			return false;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		// All three references are origin references.
		switch (name) {
		case "targetVariableAccess":
			return true;
		case "contextAtomicComponent":
			return true;
		case "contextRootComposition":
			return true;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		// None of the three references is ordered.
		switch (name) {
		case "targetVariableAccess":
			return false;
		case "contextAtomicComponent":
			return false;
		case "contextRootComposition":
			return false;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		// The type is checked before the setter runs; since every reference is single-valued,
		// adding replaces any current target.
		switch (name) {
		case "targetVariableAccess":
			if (!(ref instanceof IVariableAccess)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IVariableAccess.class.getSimpleName());
			}
			setTargetVariableAccess((IVariableAccess) ref);
			break;
		case "contextAtomicComponent":
			if (!(ref instanceof ISwComponentPrototype)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwComponentPrototype.class.getSimpleName());
			}
			setContextAtomicComponent((ISwComponentPrototype) ref);
			break;
		case "contextRootComposition":
			if (!(ref instanceof IRootSwCompositionPrototype)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRootSwCompositionPrototype.class.getSimpleName());
			}
			setContextRootComposition((IRootSwCompositionPrototype) ref);
			break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		// ref is only checked for its type; the reference is then cleared, whatever target it
		// currently holds.
		switch (name) {
		case "targetVariableAccess":
			if (!(ref instanceof IVariableAccess)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IVariableAccess.class.getSimpleName());
			}
			setTargetVariableAccess(null);
			break;
		case "contextAtomicComponent":
			if (!(ref instanceof ISwComponentPrototype)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwComponentPrototype.class.getSimpleName());
			}
			setContextAtomicComponent(null);
			break;
		case "contextRootComposition":
			if (!(ref instanceof IRootSwCompositionPrototype)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRootSwCompositionPrototype.class.getSimpleName());
			}
			setContextRootComposition(null);
			break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean modelIsSingleValueReference(String name) {
		// Each of the three references holds at most one target.
		switch (name) {
		case "targetVariableAccess":
			return true;
		case "contextAtomicComponent":
			return true;
		case "contextRootComposition":
			return true;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Returns the type of the reference with the given name.
	 */
	public Class<?> modelGetReferenceType(String name) {
		// Maps each reference name to the interface its setter accepts.
		switch (name) {
		case "targetVariableAccess":
			return IVariableAccess.class;
		case "contextAtomicComponent":
			return ISwComponentPrototype.class;
		case "contextRootComposition":
			return IRootSwCompositionPrototype.class;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<String> modelGetAttributeNames() {
		// This type defines no attributes, so the attribute methods return empty lists or throw
		// for every name.
		return Collections.<String>emptyList();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<Object> modelGetAttribute(String name) {
		// Throws for any name.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
	}

	/**
	 * Returns all attribute values.
	 */
	public List<Object> modelGetAttributes() {
		return new LinkedList<Object>();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void modelAddAttribute(String name, Object value) {
		// Only the default branch exists, so any name throws.
		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Returns the type of the attribute with the given name.
	 */
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// An AbstractVerifier gets the type-specific check; a null verifier or any other kind only
		// adds a status entry, and nothing is recorded when status is null.
		if (verifier instanceof AbstractVerifier) {
			((AbstractVerifier) verifier).verifyVariableAccessInEcuInstanceRef((IVariableAccessInEcuInstanceRef) this, status);
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.instancerefs.VariableAccessInEcuInstanceRef"));
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.instancerefs.VariableAccessInEcuInstanceRef"));
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the entity name string, so all
		// instances share them.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "VariableAccessInEcuInstanceRef");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Single-definition lookup with the same keys as getCustomAttributeDefinitions.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "VariableAccessInEcuInstanceRef", attributeName);
	}
}
