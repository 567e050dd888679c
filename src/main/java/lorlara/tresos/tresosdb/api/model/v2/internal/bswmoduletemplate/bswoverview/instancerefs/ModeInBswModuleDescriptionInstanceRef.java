/*
 * Maps one instance reference, a mode inside a BSW module description, onto rows of the table
 * BSW2_ModeInBswModuleDescriptionInstanceRef and keeps the in-memory object and that row in step.
 * Two plain references, the target mode and the context mode declaration group, are stored as
 * foreign key columns of the row. Three further associations point to possible owners: a BSW
 * event, a mode switch event or a diagnostic environment mode element. Clearing an owner deletes
 * the entity. Each association is loaded lazily with one join query for the whole class, and the
 * result is distributed to every cached instance. All database work locks on the shared
 * DatabaseAccessor, and errors are mostly queued on the TresosDB instead of being thrown.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswoverview.instancerefs;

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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSwitchEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.instancerefs.IModeInBswModuleDescriptionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvBswModeElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvironmentalCondition;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.AbstractBswEvent;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswModeSwitchEvent;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.modedeclaration.ModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.modedeclaration.ModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.environmentalcondition.DiagnosticEnvBswModeElement;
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
 * Persistent entity with no attributes and no children of its own; it holds only the two
 * references and its owner links. Its identity is m_dbId, and the accessor's PersistentEntityCache
 * keeps at most one instance per id.
 */
public class ModeInBswModuleDescriptionInstanceRef extends AbstractARObject 
	implements IModeInBswModuleDescriptionInstanceRef, IPersistentEntity, 
	IConstants, IModelElementNames
{
	/**
	 * Creates an instance that is not yet in any database; newInstance returns one of these, and a
	 * later dbSave inserts its row.
	 */
	public ModeInBswModuleDescriptionInstanceRef() {
	}

	/**
	 * getClassType reports the public interface, while dbGetType reports the concrete class; the
	 * concrete class is the key for the entity cache and for the per-association loaded flags.
	 */
	public Class<? extends IEntity> getClassType() { return IModeInBswModuleDescriptionInstanceRef.class; }

	public Class<?> dbGetType() { return ModeInBswModuleDescriptionInstanceRef.class; }

/**
 * @deprecated
 */
	public ModeInBswModuleDescriptionInstanceRef(
			TresosDB tresosDB, 
			long id)
	{
		// The deprecated constructors load eagerly, so they fail at once through dbLoad if id is
		// negative or tresosDB is null.
		m_tresosDB = tresosDB;
		m_dbId = id;

		dbLoad();
	}

/**
 * @deprecated
 */
	public ModeInBswModuleDescriptionInstanceRef(
			TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;

		// Used by dbClassLoadCreateClass when the caller passed an attribute list, so the current
		// result row is handed over instead of querying again.
		dbLoad(result, attributes);
	}

	/**
	 * Returns early when the database is unchanged, so the superclass setter runs only on a real
	 * change.
	 */
	public void dbSetTresosDB(TresosDB tresosDB) {
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads every row of the table. The select statement is cached in the accessor under a fixed
	 * name and built only on the first call. Instances already in the cache are reused, not
	 * rebuilt.
	 */
	public static LinkedHashSet<IModeInBswModuleDescriptionInstanceRef> 
		dbClassLoadModeInBswModuleDescriptionInstanceRef(
			TresosDB tresosDB, 
			boolean recurse) 
			throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement(
			"ModeInBswModuleDescriptionInstanceRef_selectIds");
		if (selectIds == null)
			selectIds = accessor.createPreparedStatement(
				"ModeInBswModuleDescriptionInstanceRef_selectIds", 
				accessor.createSelectIds("BSW2_ModeInBswModuleDescriptionInstanceRef", "ID", null, null));
		return dbClassLoadModeInBswModuleDescriptionInstanceRef(tresosDB, selectIds, null, recurse);
	}

	public static IModeInBswModuleDescriptionInstanceRef 
		dbClassLoadModeInBswModuleDescriptionInstanceRef(
			TresosDB tresosDB, 
			long id, 
			boolean recurse) 
			throws TresosDBException
	{
		// Builds the select-by-id statement on each call and binds the id as its only parameter; a
		// bind failure is queued as a select error and null is returned.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement(
			"ModeInBswModuleDescriptionInstanceRef_selectClassById", 
			accessor.createSelectRowById("BSW2_ModeInBswModuleDescriptionInstanceRef", "ID", null, null));

		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<IModeInBswModuleDescriptionInstanceRef> loadedClasses = 
			dbClassLoadModeInBswModuleDescriptionInstanceRef(tresosDB, selectClassById, null, recurse);
		// The id selects at most one row, so the first element is the wanted instance; an empty or
		// null set, as when no row has this id, yields null.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<IModeInBswModuleDescriptionInstanceRef> 
		dbClassLoadModeInBswModuleDescriptionInstanceRef(
			TresosDB tresosDB, 
			PreparedStatement statement, 
			List<String> attributes,
			boolean recurse)
	{
		// Same load without collecting referring ids, which leaves the column count unread in the
		// loop below.
		return dbClassLoadModeInBswModuleDescriptionInstanceRef(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashSet<IModeInBswModuleDescriptionInstanceRef> 
		dbClassLoadModeInBswModuleDescriptionInstanceRef(
			TresosDB tresosDB, 
			PreparedStatement statement, 
			List<String> attributes,
			boolean recurse,
			List<Pair<Long, IModeInBswModuleDescriptionInstanceRef>> referingIds)
	{
		// Never throws SQL errors to the caller: query and read failures are queued on tresosDB,
		// and whatever instances were collected up to that point are returned.
		LinkedHashSet<IModeInBswModuleDescriptionInstanceRef> classes = new LinkedHashSet<IModeInBswModuleDescriptionInstanceRef>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			// Query and iteration run under the accessor lock, the same lock every other database
			// step in this class takes, so a shared ResultSet or prepared statement is not used by
			// two threads at once.
			synchronized (accessor) {
				//************* klasse selektieren           	
				ResultSet result = null;

				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}

				if (result == null)
					return classes;
	
				// When referring ids are wanted, the last column of each row is read as the id of
				// the entity that points at the loaded row; the lazy association loaders below
				// rely on this. Example: with four columns, getLong(4) is the owner id.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
	
				while (result.next()) { 
					IModeInBswModuleDescriptionInstanceRef o = 
						ModeInBswModuleDescriptionInstanceRef.dbClassLoadCreateClassModeInBswModuleDescriptionInstanceRef(
								tresosDB, result, attributes);
					if (o == null)
						continue;
					// The set keeps query order and drops repeats, which happen when several rows
					// map to the same cached instance.
					classes.add(o);
	
					// A pair is added per row even when the instance was already in the set, so
					// each referring owner still gets its own link.
					if (referingIds != null) 
						referingIds.add(new Pair<Long, IModeInBswModuleDescriptionInstanceRef>(
								new Long(result.getLong(columns)), o));
				}
				result.close();
			}
			
			// Referenced entities are loaded only after the lock block has ended and the result
			// set is closed, which keeps each query's lock short.
			if (recurse) {
				for (IModeInBswModuleDescriptionInstanceRef o : classes) {
					((IPersistentEntity )o).dbLoadReferenced();
				}
			}
			return classes;
		} catch(SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	private static IModeInBswModuleDescriptionInstanceRef 
		dbClassLoadCreateClassModeInBswModuleDescriptionInstanceRef(
			TresosDB tresosDB, 
			ResultSet result, 
			List<String> attributes)
			throws TresosDBException 
	{
		try {
			// The first column is always the entity id, both for a plain id select and for the
			// join selects built by the association loaders.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			// The cache lookup comes first so that every id maps to one shared instance; repeated
			// loads return the same object, and edits made in memory are not overwritten.
			IModeInBswModuleDescriptionInstanceRef o = 
				(IModeInBswModuleDescriptionInstanceRef)accessor.getPersistentEntityCache().getEntity(
						ModeInBswModuleDescriptionInstanceRef.class, id);

			if (o == null) {
				// Without an attribute list the constructor reloads by id. With one, it reads the
				// already positioned row. Either way, the new instance is registered so later
				// lookups find it.
				if (attributes == null)
					o = new ModeInBswModuleDescriptionInstanceRef(tresosDB, id);
				else
					o = new ModeInBswModuleDescriptionInstanceRef(tresosDB, id, result, attributes);
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// Both checks are preconditions for every load. The deprecated constructors call this, so
		// a bad id or a missing database surfaces as an exception there.
		if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

    	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// The passed result row and attribute list are not read. Loading only resets
		// m_customAttributes to null, under the accessor lock.
		synchronized (accessor) {
			//************* customAttribute selektieren
	 		m_customAttributes=null;
		}
		return true;
	}

	public void dbLoadReferenced() throws TresosDBException
	{
		// Each loader is non-recursive and sets its own class-wide loaded flag, so after the first
		// instance, these calls cost only a flag check per association.
		dbLoadTargetMode(false);
		dbLoadContextModeDeclarationGroup(false);
		dbLoadBswEvent(false);
		dbLoadBswModeSwitchEventOfMode(false);
		dbLoadDiagnosticEnvBswModeElement(false);
	}

	/**
	 * Does nothing for an entity that has no database or no id. Example: with m_dbId 5, the call
	 * becomes dbSave(null, DB_SAVE_BOTH); no early return fires, the insert branch is skipped
	 * because the id is set, and only an empty transaction is committed.
	 */
	public void dbSave() throws TresosDBException {
		if (m_tresosDB == null || m_dbId < 0)
			return;
		dbSave(null, DB_SAVE_BOTH);
	}

	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// m_dbLoop is not set in this class; when it is true, the save returns at once.
		if (m_dbLoop)
			return;
		// Moving a saved entity is refused. Example: the row lives in database A with id 7, and
		// dbSave(B) throws; with id -1, it would simply adopt B below.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Object is already saved to another TresosDB");

		// refs is a bit mask. Any value sharing no bit with DB_SAVE_BOTH, such as 0, is rejected
		// before anything is written.
		if ((refs & DB_SAVE_BOTH) == 0)
 			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

		// An entity already persisted in the given TresosDB has nothing to insert, so only a
		// references-only save (refs == DB_SAVE_ASSOCIATIONS) goes on.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;

		// A null argument means the entity's own database. Otherwise the given database is
		// adopted, which matters for a first save of a transient instance.
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
 			m_tresosDB = tresosDB;

		// Database consistency checks
		IEntity parentEntity = (IEntity)modelGetParent();
		// The owner found by modelGetParent must already live in the same database. An entity
		// without any owner passes this check.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened only when none is active, so a save nested in a caller's
		// transaction joins it and leaves commit or rollback to that caller.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();

			// A references-only save rewrites the foreign key columns of an existing row, so an
			// entity with no id is an error here, not a reason to insert.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) 
					throw new TresosDBException(TresosDBException.CODE_STATE, 
							"Entity is not persistent");

				dbSaveTargetMode(DB_SAVE_ASSOCIATIONS);
				dbSaveContextModeDeclarationGroup(DB_SAVE_ASSOCIATIONS);
				dbSaveBswEvent(DB_SAVE_ASSOCIATIONS);
				dbSaveBswModeSwitchEventOfMode(DB_SAVE_ASSOCIATIONS);
				dbSaveDiagnosticEnvBswModeElement(DB_SAVE_ASSOCIATIONS);

			} else {
				// insert new class
				if (m_dbId < 0) {
					// The insert statement names no attribute columns, because the entity has
					// none, and it is cached under a fixed name after its first use.
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement(
						"ModeInBswModuleDescriptionInstanceRef_insertSingleAttributes"); 
					try { 
						if (insertSingleAttributes == null) { 
							insertSingleAttributes = accessor.createPreparedStatement( 
								"ModeInBswModuleDescriptionInstanceRef_insertSingleAttributes", 
								accessor.createInsertRow( 
									"BSW2_ModeInBswModuleDescriptionInstanceRef", 
									null, 
										new String[] {
									} 
								) 
							); 
						}
	
						// Exactly one inserted row is expected. On any other count, the error is
						// queued and the method returns without committing, so the finally block
						// rolls back a transaction it opened itself.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
									+ this.getClass().getSimpleName() + " to database"));
							return;
						}
						// The new id must be set before the cache insert and the association
						// writes, because those writes bind m_dbId as the row key and skip
						// entities that are not persistent.
						m_dbId = accessor.queryId();
	
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
	
					// save custom attributes
					dbSaveCustomAttributes();
	
					// Registering the entity here lets lookups during the association writes
					// below, and later class-wide loads, find this instance instead of creating a
					// second one for the same id.
					accessor.getPersistentEntityCache().addEntity(this);
	
					// With refs == DB_SAVE_ENTITY only the row is inserted and the reference columns stay
					// unwritten.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveTargetMode(DB_SAVE_ASSOCIATIONS);
						dbSaveContextModeDeclarationGroup(DB_SAVE_ASSOCIATIONS);
						dbSaveBswEvent(DB_SAVE_ASSOCIATIONS);
						dbSaveBswModeSwitchEventOfMode(DB_SAVE_ASSOCIATIONS);
						dbSaveDiagnosticEnvBswModeElement(DB_SAVE_ASSOCIATIONS);
					}
				}
			}
			if (!hasTransaction)
				accessor.commitTransaction();
		} finally {
			// Runs only when this call opened the transaction and it is still open. That happens
			// after an exception or an early return, so the half-written insert is undone.
			if (!hasTransaction && accessor.hasTransaction()) 
				accessor.rollbackTransaction();
		}
	}

	public void dbDelete() throws TresosDBException {
		// Deleting a transient entity is a no-op, and so is a nested second call after the first
		// has reset the id.
		if (!dbIsPersistent())
			return;

		// filter composite associations 
		unsetAllTargetMode();
		unsetAllContextModeDeclarationGroup();
		unsetAllBswEvent();
		unsetAllBswModeSwitchEventOfMode();
		unsetAllDiagnosticEnvBswModeElement();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		// filter custom attributes
		dbDeleteCustomAttributes();
  
    	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try { 
			if (!hasTransaction)
				accessor.beginTransaction();
	
			// delete single attributes
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ModeInBswModuleDescriptionInstanceRef_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = 
						accessor.createPreparedStatement(
								"ModeInBswModuleDescriptionInstanceRef_removeSingleAttributes", 
								accessor.deleteRowById("BSW2_ModeInBswModuleDescriptionInstanceRef", "ID"));
				}
				// The row id is the only parameter of the cached delete-by-id statement.
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				// A failed delete is queued, not thrown, and the transaction is still committed.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
	
			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

		} finally {
			if (!hasTransaction && accessor.hasTransaction()) 
				accessor.rollbackTransaction();
		} 
		// Cache removal and the id reset happen even when the delete failed. Afterwards
		// dbIsPersistent turns false, so repeated calls and the nested call from the owner
		// unsetting return at once.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}
    
    public ITresosDBFactory dbGetFactory() { return TresosDBFactory.getInstance(); }

	/**
	 * In-memory copies of the two foreign key columns, filled lazily by dbLoadTargetMode and
	 * dbLoadContextModeDeclarationGroup.
	 */
	private IModeDeclaration m_targetMode = null;
	private IModeDeclarationGroupPrototype m_contextModeDeclarationGroup = null;

	/**
	 * Owner links. modelGetParent reads them in the order event, mode switch event, diagnostic
	 * element and returns the first that is set.
	 */
	private IBswEvent m_bswEvent = null;
	private IBswModeSwitchEvent m_bswModeSwitchEventOfMode = null;
	private IDiagnosticEnvBswModeElement m_diagnosticEnvBswModeElement = null;

	protected void setTargetMode_(IModeDeclaration targetMode) {
		setTargetMode(targetMode);
	}

	/**
	 * Same as getTargetMode, but returns the concrete ModeDeclaration type for internal callers;
	 * the cast assumes that the reference holds that class.
	 */
	protected ModeDeclaration getTargetMode_() {
		dbLoadTargetMode(false);
		checkTargetMode();
		return (ModeDeclaration) m_targetMode;
	}

	public void setTargetMode(IModeDeclaration targetMode) throws TresosDBException {
		// Loading first makes the identity check below compare against the stored value and not
		// against a field that has not been loaded yet.
		dbLoadTargetMode(false);

		if (m_targetMode == targetMode)
			return;

		// Validation runs before any column is touched, so a rejected argument leaves both the
		// field and the row unchanged.
		checkSetTargetMode(targetMode);

		// The old column value is cleared before the new one is written, which also resets
		// m_dbIsSetTargetMode so that the following write is not skipped.
		if (m_targetMode != null)
			dbUnsetTargetMode(m_targetMode);
		m_targetMode = targetMode;
		if (m_targetMode != null)
			dbSetTargetMode(m_targetMode);
	}

	/**
	 * A null target always passes. Otherwise both sides must share a database, unless either side
	 * has none yet.
	 */
	private void checkSetTargetMode(IModeDeclaration targetMode) throws TresosDBException {
		if (targetMode == null)
			return;

		if (dbGetTresosDB() != null && targetMode.dbGetTresosDB() != null &&
				dbGetTresosDB() != targetMode.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
	}

	/**
	 * Called by dbDelete; nulls the reference and writes NULL into its column before the row
	 * itself is deleted.
	 */
	protected void unsetAllTargetMode() throws TresosDBException {
		setTargetMode(null);
	}

	public IModeDeclaration getTargetMode() throws TresosDBException {
		dbLoadTargetMode(false);
		checkTargetMode();
		return m_targetMode;
	}

	/**
	 * Unlike getTargetMode, this throws instead of returning null when no mode is set.
	 */
	public IModeDeclaration getValidTargetMode() throws TresosDBException {
		if (!isTargetModeValid()) 
			throw newInvalidQueryException("TargetMode");
		return getTargetMode();
	}

	public boolean isTargetModeValid() throws TresosDBException {
		dbLoadTargetMode(false);
		checkTargetMode();
		return m_targetMode != null;
	}

	public boolean isTargetModeOptional() { return true; }

	/**
	 * Drops a reference whose target has been deleted from the database; this check runs only
	 * while this entity itself is persistent.
	 */
	private void checkTargetMode() throws TresosDBException {
		if (!dbIsPersistent())
			return;
		if (m_targetMode != null && !m_targetMode.dbIsPersistent())
			setTargetMode(null);
	}

	private void dbSetTargetMode(IModeDeclaration targetMode)
			throws TresosDBException
	{
		// The one-argument form always uses DB_SAVE_BOTH. The ref argument is passed on but not
		// read by the write below.
		dbSetTargetMode(targetMode, DB_SAVE_BOTH);
	}

	/**
	 * True once the target mode column holds the current reference. It prevents repeat UPDATEs,
	 * and it is set by the writer and by dbLoadTargetMode, then cleared by dbUnsetTargetMode.
	 */
	private boolean m_dbIsSetTargetMode = false;

	private void dbSetTargetMode(IModeDeclaration targetMode, int ref)
			throws TresosDBException
	{
		// For a transient entity only the field changes; the column is written later by dbSave
		// through dbSaveTargetMode.
		if (!dbIsPersistent())
			return;

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			// A persistent entity may reference only a persistent mode, because the column needs
			// the target's id; this is thrown, not queued.
			if (!targetMode.dbIsPersistent())
				throw new TresosDBException(TresosDBException.CODE_STATE, 
					TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
						"ModeInBswModuleDescriptionInstanceRef", "targetMode", 
						getNearestIdentifiableAsPath(), "IModeDeclaration"));

			if (!m_dbIsSetTargetMode) {
				long otherId = targetMode.dbGetId();
	
				PreparedStatement query = accessor.getPreparedStatement(
					"ModeInBswModuleDescriptionInstanceRef_dbSetTargetMode");
				try {
					if (query == null)
						query = accessor.createPreparedStatement(
							"ModeInBswModuleDescriptionInstanceRef_dbSetTargetMode", 
							accessor.createUpdateRow(
									"BSW2_ModeInBswModuleDescriptionInstanceRef", 
									"ID",
									null,
									new String[] {"ModeInBswModuleDescriptionInstanceRef_TargetMode_ID"})
					);
					// Parameter 1 is the value of the foreign key column and parameter 2 is this
					// row's id, as in the cached UPDATE built by createUpdateRow.
					query.setLong(1, otherId);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
	
					// Set only after a successful update; a failure is queued and leaves the flag
					// false, so a later save tries again.
					m_dbIsSetTargetMode = true;
	
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
				}
			}
		}
	}

	private void dbUnsetTargetMode(IModeDeclaration targetMode)
	{
		if (dbIsPersistent() && m_dbIsSetTargetMode) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// Reuses the UPDATE statement of dbSetTargetMode, binding NULL instead of a mode
				// id.
				PreparedStatement query = accessor.getPreparedStatement(
					"ModeInBswModuleDescriptionInstanceRef_dbSetTargetMode");
				try {
					if (query == null)
						query = accessor.createPreparedStatement(
							"ModeInBswModuleDescriptionInstanceRef_dbSetTargetMode", 
							accessor.createUpdateRow(
									"BSW2_ModeInBswModuleDescriptionInstanceRef", 
									"ID",
									null,
									new String[] {"ModeInBswModuleDescriptionInstanceRef_TargetMode_ID"})
					);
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
		// Reset even when nothing was written, so that the next dbSetTargetMode on this instance
		// does write its column.
		m_dbIsSetTargetMode = false;
	}

	/**
	 * One join loads the target modes for every row of this class at once, with loaded-flag index
	 * 0 marking that this has been done for the whole class.
	 */
	protected void dbLoadTargetMode(boolean recurse) {
    	if (!dbIsPersistent())
    		return;

    	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    	PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// With recurse false the class-wide flag suppresses repeat queries; with recurse true
			// the join runs again and refreshes every cached instance.
			if (!recurse && cache.isLoaded(dbGetType(), 0))
				return;  // already loaded

			// The mode columns passed to the join and to the ModeDeclaration loader, which builds
			// or reuses each mode from the joined row.
			List<String> dbLoadAttributesTargetMode = Arrays.asList(new String[] {
					"category",
					"uuid",
					"shortName",
					"value"
				});

			PreparedStatement query = accessor.getPreparedStatement(
				"ModeInBswModuleDescriptionInstanceRef_dbLoadTargetMode"); 
			try {
				if (query == null)
					query = accessor.createPreparedStatement(
						"ModeInBswModuleDescriptionInstanceRef_dbLoadTargetMode", 
						accessor.createSelectIdsFromJoin(
							"CMN2_ModeDeclaration", "ID", null,
							"BSW2_ModeInBswModuleDescriptionInstanceRef", "ID", 
							"ModeInBswModuleDescriptionInstanceRef_TargetMode_ID",
							dbLoadAttributesTargetMode.toArray(new String[dbLoadAttributesTargetMode.size()])));

				// Receives one pair per joined row: the id of the instance that holds the
				// reference, and the mode it points to.
				List<Pair<Long, IModeDeclaration>> referencedIds =
					new ArrayList<Pair<Long, IModeDeclaration>>();
	
				ModeDeclaration.dbClassLoadModeDeclaration(
						m_tresosDB, query, dbLoadAttributesTargetMode, recurse, referencedIds);
	
				// This instance is cleared first, so it stays null when its column holds no mode
				// and no joined row names it.
				m_targetMode = null;
				boolean isDbClassLoadModeInBswModuleDescriptionInstanceRef = false;
				for (Pair<Long, IModeDeclaration> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					IModeInBswModuleDescriptionInstanceRef other = (IModeInBswModuleDescriptionInstanceRef)cache.getEntity(dbGetType(), id);

					// An owner id missing from the cache triggers one load of all instances of
					// this class, done at most once per call; after it, the lookup is tried again.
					if (other == null && !isDbClassLoadModeInBswModuleDescriptionInstanceRef) {
						ModeInBswModuleDescriptionInstanceRef.dbClassLoadModeInBswModuleDescriptionInstanceRef(m_tresosDB, false);
						isDbClassLoadModeInBswModuleDescriptionInstanceRef = true;
						other = (IModeInBswModuleDescriptionInstanceRef)cache.getEntity(dbGetType(), id);
					}

					// Each owner found gets its mode and a set flag, since the value came from its
					// own column and need not be written again.
					if (other instanceof ModeInBswModuleDescriptionInstanceRef) {
						((ModeInBswModuleDescriptionInstanceRef)other).m_targetMode = referencedId.getLast();
						((ModeInBswModuleDescriptionInstanceRef)other).m_dbIsSetTargetMode = true;
					}
				}
				// Set after a successful distribution only; a failed query is queued, leaves the
				// flag unset, and a later access retries.
				cache.setLoaded(dbGetType(), 0);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return;
			}
		}
	}

	protected void dbSaveTargetMode(int ref)
			throws TresosDBException
	{
		if (!dbIsPersistent())
			return;

		// Rewrites the column only for a non-null reference. A null reference writes nothing, and
		// the flag may skip the write when it is already stored.
		if (m_targetMode != null)
			dbSetTargetMode(m_targetMode, ref);
	}

	protected void setContextModeDeclarationGroup_(IModeDeclarationGroupPrototype contextModeDeclarationGroup) {
		setContextModeDeclarationGroup(contextModeDeclarationGroup);
	}

	/**
	 * Concrete-type variant of getContextModeDeclarationGroup; the same load and stale-reference
	 * check run first.
	 */
	protected ModeDeclarationGroupPrototype getContextModeDeclarationGroup_() {
		dbLoadContextModeDeclarationGroup(false);
		checkContextModeDeclarationGroup();
		return (ModeDeclarationGroupPrototype) m_contextModeDeclarationGroup;
	}

	public void setContextModeDeclarationGroup(IModeDeclarationGroupPrototype contextModeDeclarationGroup) throws TresosDBException {
		dbLoadContextModeDeclarationGroup(false);

		if (m_contextModeDeclarationGroup == contextModeDeclarationGroup)
			return;

		// Same order as setTargetMode: load, identity check, validation, clearing the old column,
		// then the write of the new one.
		checkSetContextModeDeclarationGroup(contextModeDeclarationGroup);

		if (m_contextModeDeclarationGroup != null)
			dbUnsetContextModeDeclarationGroup(m_contextModeDeclarationGroup);
		m_contextModeDeclarationGroup = contextModeDeclarationGroup;
		if (m_contextModeDeclarationGroup != null)
			dbSetContextModeDeclarationGroup(m_contextModeDeclarationGroup);
	}

	private void checkSetContextModeDeclarationGroup(IModeDeclarationGroupPrototype contextModeDeclarationGroup) throws TresosDBException {
		if (contextModeDeclarationGroup == null)
			return;

		if (dbGetTresosDB() != null && contextModeDeclarationGroup.dbGetTresosDB() != null &&
				dbGetTresosDB() != contextModeDeclarationGroup.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllContextModeDeclarationGroup() throws TresosDBException {
		setContextModeDeclarationGroup(null);
	}

	public IModeDeclarationGroupPrototype getContextModeDeclarationGroup() throws TresosDBException {
		dbLoadContextModeDeclarationGroup(false);
		checkContextModeDeclarationGroup();
		return m_contextModeDeclarationGroup;
	}

	public IModeDeclarationGroupPrototype getValidContextModeDeclarationGroup() throws TresosDBException {
		if (!isContextModeDeclarationGroupValid()) 
			throw newInvalidQueryException("ContextModeDeclarationGroup");
		return getContextModeDeclarationGroup();
	}

	public boolean isContextModeDeclarationGroupValid() throws TresosDBException {
		dbLoadContextModeDeclarationGroup(false);
		checkContextModeDeclarationGroup();
		return m_contextModeDeclarationGroup != null;
	}

	public boolean isContextModeDeclarationGroupOptional() { return true; }

	/**
	 * As with the target mode, a group that is no longer persistent is cleared from this
	 * persistent entity.
	 */
	private void checkContextModeDeclarationGroup() throws TresosDBException {
		if (!dbIsPersistent())
			return;
		if (m_contextModeDeclarationGroup != null && !m_contextModeDeclarationGroup.dbIsPersistent())
			setContextModeDeclarationGroup(null);
	}

	private void dbSetContextModeDeclarationGroup(IModeDeclarationGroupPrototype contextModeDeclarationGroup)
			throws TresosDBException
	{
		dbSetContextModeDeclarationGroup(contextModeDeclarationGroup, DB_SAVE_BOTH);
	}

	/**
	 * Write guard for the context group column, with the same rules as m_dbIsSetTargetMode.
	 */
	private boolean m_dbIsSetContextModeDeclarationGroup = false;

	private void dbSetContextModeDeclarationGroup(IModeDeclarationGroupPrototype contextModeDeclarationGroup, int ref)
			throws TresosDBException
	{
		if (!dbIsPersistent())
			return;

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			if (!contextModeDeclarationGroup.dbIsPersistent())
				throw new TresosDBException(TresosDBException.CODE_STATE, 
					TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
						"ModeInBswModuleDescriptionInstanceRef", "contextModeDeclarationGroup", 
						getNearestIdentifiableAsPath(), "IModeDeclarationGroupPrototype"));

			if (!m_dbIsSetContextModeDeclarationGroup) {
				long otherId = contextModeDeclarationGroup.dbGetId();
	
				PreparedStatement query = accessor.getPreparedStatement(
					"ModeInBswModuleDescriptionInstanceRef_dbSetContextModeDeclarationGroup");
				try {
					if (query == null)
						query = accessor.createPreparedStatement(
							"ModeInBswModuleDescriptionInstanceRef_dbSetContextModeDeclarationGroup", 
							accessor.createUpdateRow(
									"BSW2_ModeInBswModuleDescriptionInstanceRef", 
									"ID",
									null,
									new String[] {"ModeInBswModuleDescriptionInstanceRef_ContextModeDeclarationGroup_ID"})
					);
					// Parameter 1 carries the group id, and parameter 2 the row id.
					query.setLong(1, otherId);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
	
					m_dbIsSetContextModeDeclarationGroup = true;
	
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
				}
			}
		}
	}

	private void dbUnsetContextModeDeclarationGroup(IModeDeclarationGroupPrototype contextModeDeclarationGroup)
	{
		if (dbIsPersistent() && m_dbIsSetContextModeDeclarationGroup) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement(
					"ModeInBswModuleDescriptionInstanceRef_dbSetContextModeDeclarationGroup");
				try {
					if (query == null)
						query = accessor.createPreparedStatement(
							"ModeInBswModuleDescriptionInstanceRef_dbSetContextModeDeclarationGroup", 
							accessor.createUpdateRow(
									"BSW2_ModeInBswModuleDescriptionInstanceRef", 
									"ID",
									null,
									new String[] {"ModeInBswModuleDescriptionInstanceRef_ContextModeDeclarationGroup_ID"})
					);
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
		// Reset unconditionally, so that the following set writes its column.
		m_dbIsSetContextModeDeclarationGroup = false;
	}

	protected void dbLoadContextModeDeclarationGroup(boolean recurse) {
    	if (!dbIsPersistent())
    		return;

    	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    	PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// Flag index 1 marks the class-wide load of context groups, separate from the target
			// mode flag.
			if (!recurse && cache.isLoaded(dbGetType(), 1))
				return;  // already loaded

			List<String> dbLoadAttributesContextModeDeclarationGroup = Arrays.asList(new String[] {
					"category",
					"uuid",
					"shortName",
					"swCalibrationAccess"
				});

			PreparedStatement query = accessor.getPreparedStatement(
				"ModeInBswModuleDescriptionInstanceRef_dbLoadContextModeDeclarationGroup"); 
			try {
				if (query == null)
					query = accessor.createPreparedStatement(
						"ModeInBswModuleDescriptionInstanceRef_dbLoadContextModeDeclarationGroup", 
						accessor.createSelectIdsFromJoin(
							"CMN2_ModeDeclarationGroupPrototype", "ID", null,
							"BSW2_ModeInBswModuleDescriptionInstanceRef", "ID", 
							"ModeInBswModuleDescriptionInstanceRef_ContextModeDeclarationGroup_ID",
							dbLoadAttributesContextModeDeclarationGroup.toArray(new String[dbLoadAttributesContextModeDeclarationGroup.size()])));

				List<Pair<Long, IModeDeclarationGroupPrototype>> referencedIds =
					new ArrayList<Pair<Long, IModeDeclarationGroupPrototype>>();
	
				ModeDeclarationGroupPrototype.dbClassLoadModeDeclarationGroupPrototype(
						m_tresosDB, query, dbLoadAttributesContextModeDeclarationGroup, recurse, referencedIds);
	
				m_contextModeDeclarationGroup = null;
				boolean isDbClassLoadModeInBswModuleDescriptionInstanceRef = false;
				for (Pair<Long, IModeDeclarationGroupPrototype> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					IModeInBswModuleDescriptionInstanceRef other = (IModeInBswModuleDescriptionInstanceRef)cache.getEntity(dbGetType(), id);

					if (other == null && !isDbClassLoadModeInBswModuleDescriptionInstanceRef) {
						// At most one class-wide load of owners per call, as in the target mode
						// loader.
						ModeInBswModuleDescriptionInstanceRef.dbClassLoadModeInBswModuleDescriptionInstanceRef(m_tresosDB, false);
						isDbClassLoadModeInBswModuleDescriptionInstanceRef = true;
						other = (IModeInBswModuleDescriptionInstanceRef)cache.getEntity(dbGetType(), id);
					}

					if (other instanceof ModeInBswModuleDescriptionInstanceRef) {
						((ModeInBswModuleDescriptionInstanceRef)other).m_contextModeDeclarationGroup = referencedId.getLast();
						((ModeInBswModuleDescriptionInstanceRef)other).m_dbIsSetContextModeDeclarationGroup = true;
					}
				}
				cache.setLoaded(dbGetType(), 1);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return;
			}
		}
	}

	protected void dbSaveContextModeDeclarationGroup(int ref)
			throws TresosDBException
	{
		if (!dbIsPersistent())
			return;

		if (m_contextModeDeclarationGroup != null)
			dbSetContextModeDeclarationGroup(m_contextModeDeclarationGroup, ref);
	}

	protected void setBswEvent_(IBswEvent bswEvent) {
		setBswEvent(bswEvent);
	}

	/**
	 * Unlike the reference getters, no stale check runs here, so an owner is returned as it was
	 * loaded.
	 */
	protected AbstractBswEvent getBswEvent_() {
		dbLoadBswEvent(false);
		return (AbstractBswEvent) m_bswEvent;
	}

	/**
	 * The public setter validates, then hands over to nonRecursiveSetBswEvent, which also updates
	 * the event's own list of modes.
	 */
	public void setBswEvent(IBswEvent bswEvent) throws TresosDBException {
		dbLoadBswEvent(false);

		if (m_bswEvent == bswEvent)
			return;

		checkSetBswEvent(bswEvent);

		nonRecursiveSetBswEvent(bswEvent);
	}

	/**
	 * Also called from the event's side; the identity check stops the two sides from calling each
	 * other again once the link matches.
	 */
	public void nonRecursiveSetBswEvent(IBswEvent bswEvent) throws TresosDBException {
		dbLoadBswEvent(false);
		if (m_bswEvent == bswEvent)
			return;

		IBswEvent old = m_bswEvent;

		// The old event drops this entity from its disabled-in-mode list before the link moves.
		if (old instanceof AbstractBswEvent)
			((AbstractBswEvent)old).nonRecursiveRemoveDisabledInMode(this);

		if (bswEvent == null) {
			// The field is nulled before dbUnsetBswEvent, which deletes this entity; the nested
			// unsetAllBswEvent in dbDelete then finds it null and returns. The database link is
			// cut afterwards.
			m_bswEvent = null;
			dbUnsetBswEvent(old);
			dbSetTresosDB(null);
		}
		m_bswEvent = bswEvent;

		if (m_bswEvent != null) {
			// The new event records this entity on its side, and the entity then adopts the
			// event's database; a transient event gives it none.
			if (m_bswEvent instanceof AbstractBswEvent)
				((AbstractBswEvent)m_bswEvent).nonRecursiveAddDisabledInMode(this);
		
			dbSetTresosDB(m_bswEvent.dbGetTresosDB());
			dbSetBswEvent(m_bswEvent);
		}
	}

	private void checkSetBswEvent(IBswEvent bswEvent) throws TresosDBException {
		if (bswEvent == null)
			return;

		// An entity that is already in a database but has no owner is refused one, so only a
		// persistent entity that already has an owner can be moved to another owner here.
		if (dbGetTresosDB() != null && !modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");

		if (dbGetTresosDB() != null && bswEvent.dbGetTresosDB() != null &&
				dbGetTresosDB() != bswEvent.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllBswEvent() throws TresosDBException {
		setBswEvent(null);
	}

	public IBswEvent getBswEvent() throws TresosDBException {
		dbLoadBswEvent(false);
		return m_bswEvent;
	}

	public IBswEvent getValidBswEvent() throws TresosDBException {
		if (!isBswEventValid()) 
			throw newInvalidQueryException("BswEvent");
		return getBswEvent();
	}

	/**
	 * Goes through getBswEvent, so the lazy load happens before the test.
	 */
	public boolean isBswEventValid() throws TresosDBException {
		return getBswEvent() != null;
	}

	public boolean isBswEventOptional() { return true; }

	private void dbSetBswEvent(IBswEvent bswEvent)
			throws TresosDBException
	{
		dbSetBswEvent(bswEvent, DB_SAVE_BOTH);
	}

	private void dbSetBswEvent(IBswEvent bswEvent, int ref)
			throws TresosDBException
	{
	}

	/**
	 * Clearing the owning event deletes this entity's row, its custom attributes and its
	 * references.
	 */
	private void dbUnsetBswEvent(IBswEvent bswEvent)
			throws TresosDBException
	{
		dbDelete();
	}

	protected void dbLoadBswEvent(boolean recurse) {
    	if (!dbIsPersistent())
    		return;

    	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    	PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// Flag index 2 marks the class-wide load of owning events.
			if (!recurse && cache.isLoaded(dbGetType(), 2))
				return;  // already loaded

			List<String> dbLoadAttributesBswEvent = Arrays.asList(new String[] {
					"category",
					"uuid",
					"shortName",
					"activation",
					"period"
				});

			PreparedStatement query = accessor.getPreparedStatement(
				"ModeInBswModuleDescriptionInstanceRef_dbLoadBswEvent"); 
			try {
				if (query == null)
					query = accessor.createPreparedStatement(
						"ModeInBswModuleDescriptionInstanceRef_dbLoadBswEvent", 
						accessor.createSelectIdsFromJoin(
							"CMN2_AbstractEvent", "ID", "AbstractEvent_Type",
							"BSW2_ModeInBswModuleDescriptionInstanceRef", "ID", 
							"ModeInBswModuleDescriptionInstanceRef_BswEvent_ID",
							dbLoadAttributesBswEvent.toArray(new String[dbLoadAttributesBswEvent.size()])));

				List<Pair<Long, IBswEvent>> referencedIds =
					new ArrayList<Pair<Long, IBswEvent>>();
	
				AbstractBswEvent.dbClassLoadAbstractBswEvent(
						m_tresosDB, query, dbLoadAttributesBswEvent, recurse, referencedIds);
	
				m_bswEvent = null;
				boolean isDbClassLoadModeInBswModuleDescriptionInstanceRef = false;
				for (Pair<Long, IBswEvent> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					IModeInBswModuleDescriptionInstanceRef other = (IModeInBswModuleDescriptionInstanceRef)cache.getEntity(dbGetType(), id);

					if (other == null && !isDbClassLoadModeInBswModuleDescriptionInstanceRef) {
						ModeInBswModuleDescriptionInstanceRef.dbClassLoadModeInBswModuleDescriptionInstanceRef(m_tresosDB, false);
						isDbClassLoadModeInBswModuleDescriptionInstanceRef = true;
						other = (IModeInBswModuleDescriptionInstanceRef)cache.getEntity(dbGetType(), id);
					}

					// Only the field is set here, because owner links have no write guard.
					if (other instanceof ModeInBswModuleDescriptionInstanceRef) {
						((ModeInBswModuleDescriptionInstanceRef)other).m_bswEvent = referencedId.getLast();
					}
				}
				cache.setLoaded(dbGetType(), 2);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
				return;
			}
		}
	}

	protected void dbSaveBswEvent(int ref)
			throws TresosDBException
	{
		if (!dbIsPersistent())
			return;

		if (m_bswEvent != null)
			dbSetBswEvent(m_bswEvent, ref);
	}

	protected void setBswModeSwitchEventOfMode_(IBswModeSwitchEvent bswModeSwitchEventOfMode) {
		setBswModeSwitchEventOfMode(bswModeSwitchEventOfMode);
	}

	/**
	 * Returns the concrete BswModeSwitchEvent type; no stale check runs.
	 */
	protected BswModeSwitchEvent getBswModeSwitchEventOfMode_() {
		dbLoadBswModeSwitchEventOfMode(false);
		return (BswModeSwitchEvent) m_bswModeSwitchEventOfMode;
	}

	public void setBswModeSwitchEventOfMode(IBswModeSwitchEvent bswModeSwitchEventOfMode) throws TresosDBException {
		dbLoadBswModeSwitchEventOfMode(false);

		if (m_bswModeSwitchEventOfMode == bswModeSwitchEventOfMode)
			return;

		checkSetBswModeSwitchEventOfMode(bswModeSwitchEventOfMode);

		// Validation happens in the public setter; the non-recursive part keeps both sides of the
		// link in step.
		nonRecursiveSetBswModeSwitchEventOfMode(bswModeSwitchEventOfMode);
	}

	public void nonRecursiveSetBswModeSwitchEventOfMode(IBswModeSwitchEvent bswModeSwitchEventOfMode) throws TresosDBException {
		dbLoadBswModeSwitchEventOfMode(false);
		if (m_bswModeSwitchEventOfMode == bswModeSwitchEventOfMode)
			return;

		IBswModeSwitchEvent old = m_bswModeSwitchEventOfMode;

		// The old mode switch event drops this entity from its mode list before the link moves.
		if (old instanceof BswModeSwitchEvent)
			((BswModeSwitchEvent)old).nonRecursiveRemoveMode(this);

		if (bswModeSwitchEventOfMode == null) {
			// As with the event owner, the field is nulled before the delete so that the nested
			// unset in dbDelete sees no owner and returns.
			m_bswModeSwitchEventOfMode = null;
			dbUnsetBswModeSwitchEventOfMode(old);
			dbSetTresosDB(null);
		}
		m_bswModeSwitchEventOfMode = bswModeSwitchEventOfMode;

		if (m_bswModeSwitchEventOfMode != null) {
			if (m_bswModeSwitchEventOfMode instanceof BswModeSwitchEvent)
				((BswModeSwitchEvent)m_bswModeSwitchEventOfMode).nonRecursiveAddMode(this);
		
			dbSetTresosDB(m_bswModeSwitchEventOfMode.dbGetTresosDB());
			dbSetBswModeSwitchEventOfMode(m_bswModeSwitchEventOfMode);
		}
	}

	private void checkSetBswModeSwitchEventOfMode(IBswModeSwitchEvent bswModeSwitchEventOfMode) throws TresosDBException {
		if (bswModeSwitchEventOfMode == null)
			return;

		// Same rule as for the event owner: an owner-less entity already in a database is refused
		// a new owner.
		if (dbGetTresosDB() != null && !modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");

		if (dbGetTresosDB() != null && bswModeSwitchEventOfMode.dbGetTresosDB() != null &&
				dbGetTresosDB() != bswModeSwitchEventOfMode.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllBswModeSwitchEventOfMode() throws TresosDBException {
		setBswModeSwitchEventOfMode(null);
	}

	public IBswModeSwitchEvent getBswModeSwitchEventOfMode() throws TresosDBException {
		dbLoadBswModeSwitchEventOfMode(false);
		return m_bswModeSwitchEventOfMode;
	}

	public IBswModeSwitchEvent getValidBswModeSwitchEventOfMode() throws TresosDBException {
		if (!isBswModeSwitchEventOfModeValid()) 
			throw newInvalidQueryException("BswModeSwitchEventOfMode");
		return getBswModeSwitchEventOfMode();
	}

	public boolean isBswModeSwitchEventOfModeValid() throws TresosDBException {
		return getBswModeSwitchEventOfMode() != null;
	}

	public boolean isBswModeSwitchEventOfModeOptional() { return true; }

	private void dbSetBswModeSwitchEventOfMode(IBswModeSwitchEvent bswModeSwitchEventOfMode)
			throws TresosDBException
	{
		dbSetBswModeSwitchEventOfMode(bswModeSwitchEventOfMode, DB_SAVE_BOTH);
	}

	private void dbSetBswModeSwitchEventOfMode(IBswModeSwitchEvent bswModeSwitchEventOfMode, int ref)
			throws TresosDBException
	{
	}

	/**
	 * Clearing this owner deletes the entity as well.
	 */
	private void dbUnsetBswModeSwitchEventOfMode(IBswModeSwitchEvent bswModeSwitchEventOfMode)
			throws TresosDBException
	{
		dbDelete();
	}

	protected void dbLoadBswModeSwitchEventOfMode(boolean recurse) {
    	if (!dbIsPersistent())
    		return;

    	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    	PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// Flag index 3 marks the class-wide load of mode switch event owners.
			if (!recurse && cache.isLoaded(dbGetType(), 3))
				return;  // already loaded

			List<String> dbLoadAttributesBswModeSwitchEventOfMode = Arrays.asList(new String[] {
					"category",
					"uuid",
					"shortName",
					"activation"
				});

			PreparedStatement query = accessor.getPreparedStatement(
				"ModeInBswModuleDescriptionInstanceRef_dbLoadBswModeSwitchEventOfMode"); 
			try {
				if (query == null)
					query = accessor.createPreparedStatement(
						"ModeInBswModuleDescriptionInstanceRef_dbLoadBswModeSwitchEventOfMode", 
						accessor.createSelectIdsFromJoin(
							"CMN2_AbstractEvent", "ID", "AbstractEvent_Type",
							"BSW2_ModeInBswModuleDescriptionInstanceRef", "ID", 
							"ModeInBswModuleDescriptionInstanceRef_BswModeSwitchEventOfMode_ID",
							dbLoadAttributesBswModeSwitchEventOfMode.toArray(new String[dbLoadAttributesBswModeSwitchEventOfMode.size()])));

				List<Pair<Long, IBswModeSwitchEvent>> referencedIds =
					new ArrayList<Pair<Long, IBswModeSwitchEvent>>();
	
				BswModeSwitchEvent.dbClassLoadBswModeSwitchEvent(
						m_tresosDB, query, dbLoadAttributesBswModeSwitchEventOfMode, recurse, referencedIds);
	
				m_bswModeSwitchEventOfMode = null;
				boolean isDbClassLoadModeInBswModuleDescriptionInstanceRef = false;
				for (Pair<Long, IBswModeSwitchEvent> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					IModeInBswModuleDescriptionInstanceRef other = (IModeInBswModuleDescriptionInstanceRef)cache.getEntity(dbGetType(), id);

					if (other == null && !isDbClassLoadModeInBswModuleDescriptionInstanceRef) {
						ModeInBswModuleDescriptionInstanceRef.dbClassLoadModeInBswModuleDescriptionInstanceRef(m_tresosDB, false);
						isDbClassLoadModeInBswModuleDescriptionInstanceRef = true;
						other = (IModeInBswModuleDescriptionInstanceRef)cache.getEntity(dbGetType(), id);
					}

					if (other instanceof ModeInBswModuleDescriptionInstanceRef) {
						((ModeInBswModuleDescriptionInstanceRef)other).m_bswModeSwitchEventOfMode = referencedId.getLast();
					}
				}
				cache.setLoaded(dbGetType(), 3);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
				return;
			}
		}
	}

	protected void dbSaveBswModeSwitchEventOfMode(int ref)
			throws TresosDBException
	{
		if (!dbIsPersistent())
			return;

		if (m_bswModeSwitchEventOfMode != null)
			dbSetBswModeSwitchEventOfMode(m_bswModeSwitchEventOfMode, ref);
	}

	protected void setDiagnosticEnvBswModeElement_(IDiagnosticEnvBswModeElement diagnosticEnvBswModeElement) {
		setDiagnosticEnvBswModeElement(diagnosticEnvBswModeElement);
	}

	/**
	 * Returns the concrete element type without a stale check.
	 */
	protected DiagnosticEnvBswModeElement getDiagnosticEnvBswModeElement_() {
		dbLoadDiagnosticEnvBswModeElement(false);
		return (DiagnosticEnvBswModeElement) m_diagnosticEnvBswModeElement;
	}

	public void setDiagnosticEnvBswModeElement(IDiagnosticEnvBswModeElement diagnosticEnvBswModeElement) throws TresosDBException {
		dbLoadDiagnosticEnvBswModeElement(false);

		if (m_diagnosticEnvBswModeElement == diagnosticEnvBswModeElement)
			return;

		checkSetDiagnosticEnvBswModeElement(diagnosticEnvBswModeElement);

		nonRecursiveSetDiagnosticEnvBswModeElement(diagnosticEnvBswModeElement);
	}

	public void nonRecursiveSetDiagnosticEnvBswModeElement(IDiagnosticEnvBswModeElement diagnosticEnvBswModeElement) throws TresosDBException {
		dbLoadDiagnosticEnvBswModeElement(false);
		if (m_diagnosticEnvBswModeElement == diagnosticEnvBswModeElement)
			return;

		IDiagnosticEnvBswModeElement old = m_diagnosticEnvBswModeElement;

		// The previous element loses its mode, which is set to null on its side, before the new
		// element is linked.
		if (old instanceof DiagnosticEnvBswModeElement)
			((DiagnosticEnvBswModeElement)old).nonRecursiveSetMode(null);

		if (diagnosticEnvBswModeElement == null) {
			// The delete order matches the other owners: the field is cleared, the entity deleted,
			// then the database link cut.
			m_diagnosticEnvBswModeElement = null;
			dbUnsetDiagnosticEnvBswModeElement(old);
			dbSetTresosDB(null);
		}
		m_diagnosticEnvBswModeElement = diagnosticEnvBswModeElement;

		if (m_diagnosticEnvBswModeElement != null) {
			// The link is one to one: a mode already held by the new element is detached first,
			// and detaching it takes the null path above on that instance, which deletes it.
			if (m_diagnosticEnvBswModeElement.getMode() instanceof ModeInBswModuleDescriptionInstanceRef)
				((ModeInBswModuleDescriptionInstanceRef)m_diagnosticEnvBswModeElement.getMode()).nonRecursiveSetDiagnosticEnvBswModeElement(null);
			if (m_diagnosticEnvBswModeElement instanceof DiagnosticEnvBswModeElement)
				((DiagnosticEnvBswModeElement)m_diagnosticEnvBswModeElement).nonRecursiveSetMode(this);
		
			// The database is adopted after the element points back to this entity through
			// nonRecursiveSetMode.
			dbSetTresosDB(m_diagnosticEnvBswModeElement.dbGetTresosDB());
			dbSetDiagnosticEnvBswModeElement(m_diagnosticEnvBswModeElement);
		}
	}

	private void checkSetDiagnosticEnvBswModeElement(IDiagnosticEnvBswModeElement diagnosticEnvBswModeElement) throws TresosDBException {
		if (diagnosticEnvBswModeElement == null)
			return;

		// Same owner rule as the other two owner setters.
		if (dbGetTresosDB() != null && !modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");

		if (dbGetTresosDB() != null && diagnosticEnvBswModeElement.dbGetTresosDB() != null &&
				dbGetTresosDB() != diagnosticEnvBswModeElement.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllDiagnosticEnvBswModeElement() throws TresosDBException {
		setDiagnosticEnvBswModeElement(null);
	}

	public IDiagnosticEnvBswModeElement getDiagnosticEnvBswModeElement() throws TresosDBException {
		dbLoadDiagnosticEnvBswModeElement(false);
		return m_diagnosticEnvBswModeElement;
	}

	public IDiagnosticEnvBswModeElement getValidDiagnosticEnvBswModeElement() throws TresosDBException {
		if (!isDiagnosticEnvBswModeElementValid()) 
			throw newInvalidQueryException("DiagnosticEnvBswModeElement");
		return getDiagnosticEnvBswModeElement();
	}

	/**
	 * Loads and tests the field directly, without the getter.
	 */
	public boolean isDiagnosticEnvBswModeElementValid() throws TresosDBException {
		dbLoadDiagnosticEnvBswModeElement(false);
		return m_diagnosticEnvBswModeElement != null;
	}

	public boolean isDiagnosticEnvBswModeElementOptional() { return true; }

	private void dbSetDiagnosticEnvBswModeElement(IDiagnosticEnvBswModeElement diagnosticEnvBswModeElement)
			throws TresosDBException
	{
		dbSetDiagnosticEnvBswModeElement(diagnosticEnvBswModeElement, DB_SAVE_BOTH);
	}

	private void dbSetDiagnosticEnvBswModeElement(IDiagnosticEnvBswModeElement diagnosticEnvBswModeElement, int ref)
			throws TresosDBException
	{
	}

	/**
	 * Clearing the diagnostic element owner deletes this entity.
	 */
	private void dbUnsetDiagnosticEnvBswModeElement(IDiagnosticEnvBswModeElement diagnosticEnvBswModeElement)
	{
		dbDelete();
	}

	protected void dbLoadDiagnosticEnvBswModeElement(boolean recurse) throws TresosDBException {
    	if (!dbIsPersistent())
    		return;

    	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    	PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// Flag index 4 marks the class-wide load of diagnostic element owners.
			if (!recurse && cache.isLoaded(dbGetType(), 4))
				return;  // already loaded

			// Only shortName is read for the joined elements. The join names the element table's
			// type column.
			List<String> dbLoadAttributesDiagnosticEnvBswModeElement = Arrays.asList(new String[] {
					"shortName"
				});

			PreparedStatement query = accessor.getPreparedStatement(
				"ModeInBswModuleDescriptionInstanceRef_dbLoadDiagnosticEnvBswModeElement"); 
			try {
				if (query == null)
					query = accessor.createPreparedStatement(
						"ModeInBswModuleDescriptionInstanceRef_dbLoadDiagnosticEnvBswModeElement", 
						accessor.createSelectIdsFromJoin(
							"DIA2_DiagnosticEnvModeElement", "ID", "DiagnosticEnvModeElement_Type",
							"BSW2_ModeInBswModuleDescriptionInstanceRef", "ID", 
							"ModeInBswModuleDescriptionInstanceRef_DiagnosticEnvBswModeElement_ID",
							dbLoadAttributesDiagnosticEnvBswModeElement.toArray(new String[dbLoadAttributesDiagnosticEnvBswModeElement.size()])));

				List<Pair<Long, IDiagnosticEnvBswModeElement>> referencedIds =
					new ArrayList<Pair<Long, IDiagnosticEnvBswModeElement>>();
	
				DiagnosticEnvBswModeElement.dbClassLoadDiagnosticEnvBswModeElement(
						m_tresosDB, query, dbLoadAttributesDiagnosticEnvBswModeElement, recurse, referencedIds);
	
				m_diagnosticEnvBswModeElement = null;
				boolean isDbClassLoadModeInBswModuleDescriptionInstanceRef = false;
				for (Pair<Long, IDiagnosticEnvBswModeElement> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					IModeInBswModuleDescriptionInstanceRef other = (IModeInBswModuleDescriptionInstanceRef)cache.getEntity(dbGetType(), id);

					if (other == null && !isDbClassLoadModeInBswModuleDescriptionInstanceRef) {
						ModeInBswModuleDescriptionInstanceRef.dbClassLoadModeInBswModuleDescriptionInstanceRef(m_tresosDB, false);
						isDbClassLoadModeInBswModuleDescriptionInstanceRef = true;
						other = (IModeInBswModuleDescriptionInstanceRef)cache.getEntity(dbGetType(), id);
					}

					if (other instanceof ModeInBswModuleDescriptionInstanceRef) {
						((ModeInBswModuleDescriptionInstanceRef)other).m_diagnosticEnvBswModeElement = referencedId.getLast();
					}
				}
				cache.setLoaded(dbGetType(), 4);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
				return;
			}
		}
	}

	protected void dbSaveDiagnosticEnvBswModeElement(int ref)
			throws TresosDBException
	{
		if (!dbIsPersistent())
			return;

		if (m_diagnosticEnvBswModeElement != null)
			dbSetDiagnosticEnvBswModeElement(m_diagnosticEnvBswModeElement, ref);
	}

	/**
	 * Lists eight owner and container types, while modelGetParent checks only the three direct
	 * owner links.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList((Class<? extends IEntity>[])
				new Class<?>[] {
				IARPackage.class,
				IAUTOSAR.class,
				IBswEvent.class,
				IBswInternalBehavior.class,
				IBswModeSwitchEvent.class,
				IBswModuleDescription.class,
				IDiagnosticEnvBswModeElement.class,
				IDiagnosticEnvironmentalCondition.class
			});
	}

	/**
	 * The first set owner wins, in the order event, mode switch event, diagnostic element; each
	 * getter may run its class-wide lazy load.
	 */
	public IClassEntity modelGetParent() {
		IClassEntity parent = (IClassEntity)getBswEvent();
		if (parent != null)
			return parent;
		parent = (IClassEntity)getBswModeSwitchEventOfMode();
		if (parent != null)
			return parent;
		parent = (IClassEntity)getDiagnosticEnvBswModeElement();
		if (parent != null)
			return parent;
		return null;
	}

	/**
	 * Drives the root check in the three owner setters and the parent check in dbSave.
	 */
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	/**
	 * Returns a fresh transient instance, not a copy of this one.
	 */
	public IClassEntity newInstance() {
		return new ModeInBswModuleDescriptionInstanceRef();
	}

	/**
	 * Returns null for every argument.
	 */
	public String modelGetName(IClassEntity entity) {
		return null;
	}

	/**
	 * The entity has no children, so each child query below throws for any name.
	 */
	public boolean modelAcceptsChilds() {
		return false;
	}

// ModelTypes
	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}

	/**
	 * Returns a new empty list on every call, unlike modelGetChildNames, which returns the shared
	 * empty list.
	 */
	public List<IClassEntity> modelGetChilds() {
		return new LinkedList<IClassEntity>();
	}

	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}

	/**
	 * Contains no case label, so any name reaches the default branch and throws.
	 */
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

	/**
	 * Built once by modelGetReferenceNames and shared by all instances.
	 */
	private static List<String> s_modelReferenceNames = null;

	public Class<?> modelGetChildType(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public List<String> modelGetReferenceNames() {
		// Built on first use and wrapped as unmodifiable, so callers cannot change the shared
		// list.
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(new String[] {
				"targetMode",
				"contextModeDeclarationGroup"
			});
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * Returns zero to two entries, target mode first; each getter may load lazily and drop a stale
	 * reference.
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		if (getTargetMode() != null)
			results.add((IClassEntity)getTargetMode());
		if (getContextModeDeclarationGroup() != null)
			results.add((IClassEntity)getContextModeDeclarationGroup());
		return results;
	}

	/**
	 * The name must be one of the two reference names; any other name throws even when no
	 * reference is set.
	 */
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
			case "targetMode":
				if (getTargetMode() != null)
					results.add((IClassEntity)getTargetMode());
				break;
			case "contextModeDeclarationGroup":
				if (getContextModeDeclarationGroup() != null)
					results.add((IClassEntity)getContextModeDeclarationGroup());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}

	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
			case "targetMode":
				return false;
			case "contextModeDeclarationGroup":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
			case "targetMode":
				return true;
			case "contextModeDeclarationGroup":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
			case "targetMode":
				return false;
			case "contextModeDeclarationGroup":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Each reference holds a single value, so adding replaces the current one through its setter,
	 * after the type check.
	 */
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
			case "targetMode":
				if (!(ref instanceof IModeDeclaration))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IModeDeclaration.class.getSimpleName());
				setTargetMode((IModeDeclaration)ref);
				break;
			case "contextModeDeclarationGroup":
				if (!(ref instanceof IModeDeclarationGroupPrototype))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IModeDeclarationGroupPrototype.class.getSimpleName());
				setContextModeDeclarationGroup((IModeDeclarationGroupPrototype)ref);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * The passed ref is only type-checked; the reference is cleared even if ref is not the
	 * instance it currently holds.
	 */
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
			case "targetMode":
				if (!(ref instanceof IModeDeclaration))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IModeDeclaration.class.getSimpleName());
				setTargetMode(null);
				break;
			case "contextModeDeclarationGroup":
				if (!(ref instanceof IModeDeclarationGroupPrototype))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IModeDeclarationGroupPrototype.class.getSimpleName());
				setContextModeDeclarationGroup(null);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Both references are single-valued, matching the replace behaviour of modelAddReference.
	 */
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
			case "targetMode":
				return true;
			case "contextModeDeclarationGroup":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
			case "targetMode":
				return IModeDeclaration.class;
			case "contextModeDeclarationGroup":
				return IModeDeclarationGroupPrototype.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * The entity exposes no model attributes: the name list is empty, and each accessor below
	 * throws for any name.
	 */
	public List<String> modelGetAttributeNames() {
		return Collections.emptyList();
	}

	public List<Object> modelGetAttribute(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
	}

	/**
	 * Returns a new empty list on each call.
	 */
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
	 * Only an AbstractVerifier can check this entity; a null or other verifier adds a status entry
	 * when status is not null and performs no check. The recursive flag is not read.
	 */
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		if (verifier instanceof AbstractVerifier) 
			((AbstractVerifier)verifier).verifyModeInBswModuleDescriptionInstanceRef(this, status);
		else if (verifier == null) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswoverview.instancerefs.ModeInBswModuleDescriptionInstanceRef"));
		}
		else {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
						verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswoverview.instancerefs.ModeInBswModuleDescriptionInstanceRef"));
		}
	}

	/**
	 * Custom attribute definitions are looked up by the factory's model type and the fixed entity
	 * name, not by the runtime class.
	 */
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
				dbGetFactory().getModelType(), "ModeInBswModuleDescriptionInstanceRef");
	}

	/**
	 * Looks up one definition by attribute name under the same model type and entity name.
	 */
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(
				dbGetFactory().getModelType(), "ModeInBswModuleDescriptionInstanceRef", attributeName);
	}

}
