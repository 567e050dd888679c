/*
 * Persists one instance-reference record that ties a mode-disabling dependency to a mode through
 * three single-valued links (an R port prototype, a mode declaration and a mode declaration group
 * prototype), plus the owning ModeDisablingDependency as its parent, and maps it to one row of the
 * SWC_ModeDisablingDependency_dependentOnMode table. Static class loaders run a select, reuse
 * instances already held in the PersistentEntityCache or build and register new ones, and can then
 * resolve each instance's links. Each link getter and setter first calls its dbLoad method, which
 * on first use fetches that link for every row of the table in one joined query and marks a
 * numbered cache slot (0 to 3) as loaded. Setters write the new foreign key at once when the
 * entity is persistent; otherwise dbSave inserts the row first and then writes the links held in
 * memory. Clearing the parent link deletes the row.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.modedeclaration._instanceref;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.components.RPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.modedeclaration.ModeDeclaration;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.modedeclaration.ModeDisablingDependency;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.portinterface.ModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IRPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.modedeclaration.IModeDeclaration;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.modedeclaration.IModeDisablingDependency;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.modedeclaration._instanceref.IModeDisablingDependency_dependentOnMode;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;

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
 * The three non-parent links all report themselves as not optional. The class has no children and
 * no plain attributes, so every child and attribute switch further down has only a default branch,
 * and that branch throws.
 */
public class ModeDisablingDependency_dependentOnMode extends AbstractARObject 
	implements IPersistentEntity, IModeDisablingDependency_dependentOnMode,
		IConstants,
		IModelElementNames {


	/**
	 * Builds a detached instance with no database binding; newInstance uses it, and nothing
	 * reaches the database until dbSave attaches it.
	 */
	public ModeDisablingDependency_dependentOnMode() {
		super();
	}

	/**
	 * Returns the interface type that the model API works with. dbGetType returns the concrete
	 * class instead, and that class is the key for cache lookups and for the loaded-flag slots
	 * used below.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return IModeDisablingDependency_dependentOnMode.class;
	}

	@Override
	public Class<?> dbGetType() {
		return ModeDisablingDependency_dependentOnMode.class;
	}

	/**
	 * Binds the object to a database and id, then calls dbLoad(), which checks both values and
	 * drops cached custom attributes. The class loader uses this constructor when it is given no
	 * attribute list.
	 */
	@Deprecated
	public ModeDisablingDependency_dependentOnMode(TresosDB tresosDB, long id) {
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Row-based variant used when the class loader has a result row and an attribute list. dbLoad
	 * in this class reads nothing from the row; only the id and database checks and the
	 * custom-attribute reset happen.
	 */
	@Deprecated
	public ModeDisablingDependency_dependentOnMode(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Returns without calling the superclass when the database is unchanged.
	 * nonRecursiveSetModeDisablingDependency calls this with the parent's database on every link,
	 * so relinking within the same database costs nothing here.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		if (this.m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
		return;
	}

	/**
	 * Loads every row of the table. The select-all-ids statement is fetched by name and created
	 * only on the first call, so later calls reuse it. Null attributes make each new instance go
	 * through the id-only constructor, and the LinkedHashSet keeps query order.
	 */
	public static LinkedHashSet<IModeDisablingDependency_dependentOnMode> dbClassLoadModeDisablingDependency_dependentOnMode(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("ModeDisablingDependency_dependentOnMode_selectIds");
		if(selectIds == null)
			selectIds = accessor.createPreparedStatement("ModeDisablingDependency_dependentOnMode_selectIds", accessor.createSelectIds("SWC_ModeDisablingDependency_dependentOnMode", "ID", null, null));
		return dbClassLoadModeDisablingDependency_dependentOnMode(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads a single row by id. The statement is built on each call under a fixed name. If binding
	 * the id fails, the error is queued and null is returned.
	 */
	public static IModeDisablingDependency_dependentOnMode dbClassLoadModeDisablingDependency_dependentOnMode(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("ModeDisablingDependency_dependentOnMode_selectClassById", accessor.createSelectRowById("SWC_ModeDisablingDependency_dependentOnMode", "ID", null, null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IModeDisablingDependency_dependentOnMode> loadedClasses = dbClassLoadModeDisablingDependency_dependentOnMode(tresosDB, selectClassById, null, recurse);
		// Gives the first loaded entity, or null when no row has that id or the load failed.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Overload for callers that need no referring-id pairs.
	 */
	public static LinkedHashSet<IModeDisablingDependency_dependentOnMode> dbClassLoadModeDisablingDependency_dependentOnMode(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadModeDisablingDependency_dependentOnMode(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Core loader. Errors are queued on the TresosDB instead of thrown, so callers can get a
	 * partial or empty set. When referingIds is not null, the last column of each row is read as
	 * the id of the referring entity. The join queries in the dbLoad methods rely on this: they
	 * get back pairs of (owner row id, loaded entity).
	 */
	public static LinkedHashSet<IModeDisablingDependency_dependentOnMode> dbClassLoadModeDisablingDependency_dependentOnMode(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IModeDisablingDependency_dependentOnMode>> referingIds) {
		LinkedHashSet<IModeDisablingDependency_dependentOnMode> classes = new LinkedHashSet<IModeDisablingDependency_dependentOnMode>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			ResultSet result = null;
			// The whole read of the result set happens inside the accessor monitor, the same
			// monitor that every dbLoad and dbSet block in this class takes.
			synchronized(accessor) {
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if(result == null)
					return classes;
				// The column count is only needed to find the last column. For example, with five
				// columns per row, getLong(5) gives the referring id. The value -1 is never read
				// because the pair is only added when the list exists.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while(result.next()) {
					IModeDisablingDependency_dependentOnMode o = dbClassLoadCreateClassModeDisablingDependency_dependentOnMode(tresosDB, result, attributes);
					// Rows whose conversion failed are skipped, because the SQLException was
					// already queued in the create step. The returned set can therefore be smaller
					// than the row count.
					if(o == null)
						continue;
					classes.add(o);
					if(referingIds != null)
						referingIds.add(new Pair<Long, IModeDisablingDependency_dependentOnMode>(result.getLong(columns), o));

				}
				result.close();
			}
			// Recursive resolution runs after the synchronized block has ended and the result set
			// is closed, calling dbLoadReferenced on each loaded entity in turn.
			if(recurse)
				for(IModeDisablingDependency_dependentOnMode o : classes)
					((IPersistentEntity)o).dbLoadReferenced();
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Works as an identity map. If id 42 is already in the PersistentEntityCache, that same object
	 * is returned, so two loads of row 42 yield one instance. Otherwise a new one is built and
	 * registered. The constructor is chosen by whether an attribute list was passed.
	 */
	private static IModeDisablingDependency_dependentOnMode dbClassLoadCreateClassModeDisablingDependency_dependentOnMode(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IModeDisablingDependency_dependentOnMode o = (IModeDisablingDependency_dependentOnMode)accessor.getPersistentEntityCache().getEntity(ModeDisablingDependency_dependentOnMode.class, id);
			if(o == null) {
				if(attributes == null)
					o = new ModeDisablingDependency_dependentOnMode(tresosDB, id);
				else
					o = new ModeDisablingDependency_dependentOnMode(tresosDB, id, result, attributes);
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * Accepts any id of zero or more; a negative id means the entity was never stored and is
	 * rejected, as is a missing database. The reset of custom attributes is done while holding the
	 * accessor lock.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if(m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if(m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
			m_customAttributes = null;
		}
		return true;
	}

	/**
	 * Resolves all four links with recurse false. Each call returns at once if its cache slot is
	 * already marked loaded.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadRPortPrototype(false);
		dbLoadModeDeclaration(false);
		dbLoadModeDeclarationGroupPrototype(false);
		dbLoadModeDisablingDependency(false);
		return;
	}

	/**
	 * Only acts when the entity is bound and stored. In that case tresosDB is null, so the early
	 * return in the three-argument save is skipped. Because m_dbId is not negative, neither save
	 * branch applies, and the call runs the parent check inside a transaction that it opens and
	 * commits itself.
	 */
	@Override
	public void dbSave() throws TresosDBException {
		if(m_tresosDB != null && m_dbId >= 0) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	/**
	 * On an entity that has never been stored, this inserts it into the given database and then
	 * writes its links.
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Returns at once while m_dbLoop is set.
		if(m_dbLoop)
			return;

		// An entity already stored in one TresosDB cannot be saved into a different one.
		if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		// refs must share at least one bit with DB_SAVE_BOTH; for example, refs of 0 throws here.
		if((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		// If a target database is given and the entity is already persistent, only refs == DB_SAVE_ASSOCIATIONS does
		// any work. For example, dbSave(db, DB_SAVE_BOTH) on a stored entity returns here.
		if(tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;

		// A null target means the entity's own database; a non-null target is adopted as the new
		// binding.
		if(tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;

		{
			// The parent has to belong to the target database, so a parent ModeDisablingDependency
			// must be saved before this child.
			IEntity parentEntity = (IEntity)modelGetParent();
			if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
				throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
			}
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The call owns the transaction only if none was active on entry. It then begins and
		// commits it itself; otherwise it joins the caller's transaction and leaves commit or
		// rollback to the caller.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if(!hasTransaction)
				accessor.beginTransaction();

			// This path only rewrites links, so the row must already exist. Each dbSave call below
			// writes only when that link's m_dbIsSet flag is false.
			if(refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				dbSaveRPortPrototype(DB_SAVE_ASSOCIATIONS);
				dbSaveModeDeclaration(DB_SAVE_ASSOCIATIONS);
				dbSaveModeDeclarationGroupPrototype(DB_SAVE_ASSOCIATIONS);
				dbSaveModeDisablingDependency(DB_SAVE_ASSOCIATIONS);
			} else if (m_dbId < 0) {
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ModeDisablingDependency_dependentOnMode_insertSingleAttributes");
				try {
					if(insertSingleAttributes == null)
						insertSingleAttributes = accessor.createPreparedStatement("ModeDisablingDependency_dependentOnMode_insertSingleAttributes", accessor.createInsertRow("SWC_ModeDisablingDependency_dependentOnMode", null, new String[0]));

					int result = accessor.executeUpdate(insertSingleAttributes);
					// Exactly one affected row is expected. On any other count, an error is queued
					// and the method returns; the finally block then rolls back a transaction that
					// this call opened.
					if(result != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
						return;
					}
					// The new row's id becomes m_dbId. From this point dbIsPersistent-guarded
					// code, such as the dbSet methods, starts writing.
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				// Registering in the cache after the id is known lets later class loads return
				// this instance instead of building a duplicate for the same row.
				dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)this);
				// With DB_SAVE_BOTH the links are written right away. If refs lacks the
				// DB_SAVE_ASSOCIATIONS bit, the row exists but its link columns stay unwritten
				// until a later dbSave(db, DB_SAVE_ASSOCIATIONS).
				if((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveRPortPrototype(DB_SAVE_ASSOCIATIONS);
					dbSaveModeDeclaration(DB_SAVE_ASSOCIATIONS);
					dbSaveModeDeclarationGroupPrototype(DB_SAVE_ASSOCIATIONS);
					dbSaveModeDisablingDependency(DB_SAVE_ASSOCIATIONS);
				}
			}
			// Commits only a transaction that this call began.
			if(!hasTransaction)
				accessor.commitTransaction();
		} finally {
			// A transaction that is still open here means this call began it but did not reach the
			// commit, whether through an exception or an early failure return, so it is rolled
			// back.
			if(!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}

	/**
	 * Unlinks all four references first. The first three writes set NULL in their columns.
	 * Clearing the parent goes through nonRecursiveSetModeDisablingDependency and
	 * dbUnsetModeDisablingDependency into a nested dbDelete, which removes the row.
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		if(!dbIsPersistent())
			return;

		unsetAllRPortPrototype();
		unsetAllModeDeclaration();
		unsetAllModeDeclarationGroupPrototype();
		unsetAllModeDisablingDependency();
		// This check lets the outer call stop once the nested dbDelete, triggered by unsetting the
		// parent, has already run.
		if(!dbIsPersistent())
			return;
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		boolean hasTransaction = accessor.hasTransaction();
		try {
			if(!hasTransaction)
				accessor.beginTransaction();

			// A TresosDBException from the delete is queued inside the transaction. An
			// SQLException from binding the id is caught by the outer handler, and the finally
			// block then rolls back the transaction if this call opened it.
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ModeDisablingDependency_dependentOnMode_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("ModeDisablingDependency_dependentOnMode_removeSingleAttributes", accessor.deleteRowById("SWC_ModeDisablingDependency_dependentOnMode", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if(!hasTransaction)
				accessor.commitTransaction();				
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if(!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();				
		}
		// Leaves the object detached: it is out of the cache, has no database and has id -1. A
		// later dbSave(db) would insert it as a new row.
		accessor.getPersistentEntityCache().removeEntity((IPersistentEntity)this);
		m_tresosDB = null;
		m_dbId = -1;
	}


	@Override
	public ITresosDBFactory dbGetFactory() {
		// Supplies the model type that the custom-attribute lookups at the end of the class pass
		// to the registry.
		return TresosDBFactory.getInstance();
	}


	/**
	 * In-memory link values. They stay null until set or filled by the batch loaders. The first
	 * three are plain references; m_modeDisablingDependency is the parent.
	 */
	private IRPortPrototype m_rPortPrototype = null;
	private IModeDeclaration m_modeDeclaration = null;
	private IModeDeclarationGroupPrototype m_modeDeclarationGroupPrototype = null;
	private IModeDisablingDependency m_modeDisablingDependency = null;

	/**
	 * Forwarding variant of the public setter.
	 */
	protected void setRPortPrototype_(IRPortPrototype rPortPrototype) {
		setRPortPrototype(rPortPrototype);
	}

	/**
	 * The cast to the concrete RPortPrototype class means a link held through another
	 * implementation of IRPortPrototype would fail here with ClassCastException.
	 */
	protected RPortPrototype getRPortPrototype_() {
		dbLoadRPortPrototype(false);
		checkRPortPrototype();
		return (RPortPrototype)m_rPortPrototype;
	}


	/**
	 * Loads the stored value first so that the identity check compares against the database state;
	 * setting the same instance again returns without a write. The old link is unset before the
	 * new one is assigned, because unsetting clears m_dbIsSetRPortPrototype and
	 * dbSetRPortPrototype writes only while that flag is false.
	 */
	@Override
	public void setRPortPrototype(IRPortPrototype rPortPrototype) throws TresosDBException {
		dbLoadRPortPrototype(false);
		if(m_rPortPrototype == rPortPrototype)
			return;
		checkSetRPortPrototype(rPortPrototype);


		if (m_rPortPrototype != null)
			dbUnsetRPortPrototype(m_rPortPrototype);
		m_rPortPrototype = rPortPrototype;
		if (m_rPortPrototype != null)
			dbSetRPortPrototype(m_rPortPrototype);
		return;
	}

	/**
	 * Rejects the target only when both sides are bound to different databases. A null target, or
	 * a target not yet bound, such as an unsaved port prototype, passes.
	 */
	private void checkSetRPortPrototype(IRPortPrototype rPortPrototype) throws TresosDBException {
		if(rPortPrototype == null)
			return;

		if(dbGetTresosDB() != null && rPortPrototype.dbGetTresosDB() != null && dbGetTresosDB() != rPortPrototype.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}


		return;
	}


	/**
	 * Called by dbDelete to write NULL into this link's column before the row goes away.
	 */
	protected void unsetAllRPortPrototype() throws TresosDBException {
		setRPortPrototype(null);
	}


	@Override
	public IRPortPrototype getRPortPrototype() throws TresosDBException {
		dbLoadRPortPrototype(false);
		checkRPortPrototype();
		return m_rPortPrototype;
	}


	@Override
	public boolean isRPortPrototypeValid() throws TresosDBException {
		dbLoadRPortPrototype(false);
		checkRPortPrototype();
		return m_rPortPrototype != null;
	}

	@Override
	public boolean isRPortPrototypeOptional() {
		return false;
	}

	/**
	 * Cleans up lazily on every read. If this entity is stored but the referenced port prototype
	 * no longer is, the setter clears the link, which also writes NULL to the column.
	 */
	private void checkRPortPrototype() throws TresosDBException {
		if(dbIsPersistent() && m_rPortPrototype != null && m_rPortPrototype.dbIsPersistent() == false) {
			setRPortPrototype(null);
		}
		return;
	}

	private void dbSetRPortPrototype(IRPortPrototype rPortPrototype) throws TresosDBException {
		dbSetRPortPrototype(rPortPrototype, DB_SAVE_BOTH);
	}

	/**
	 * True when the row's column is known to hold the current m_rPortPrototype. It is set after a
	 * successful update or by the batch loader, and cleared by the unset method. While it is true,
	 * repeated dbSet calls write nothing.
	 */
	private boolean m_dbIsSetRPortPrototype = false;
	/**
	 * Does nothing for an entity that is not stored, so the link lives only in memory until dbSave
	 * writes it. A stored entity may only point at a stored target; otherwise CODE_STATE is
	 * thrown. Parameter 1 takes the referenced id and parameter 2 this row's id.
	 */
	private void dbSetRPortPrototype(IRPortPrototype rPortPrototype, int ref) throws TresosDBException {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				if(!rPortPrototype.dbIsPersistent())
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ModeDisablingDependency_dependentOnMode", "rPortPrototype", getNearestIdentifiableAsPath(), "IRPortPrototype"));
				if(!m_dbIsSetRPortPrototype) {
					long otherId = rPortPrototype.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ModeDisablingDependency_dependentOnMode_dbSetRPortPrototype");
					try {
						if(query == null)
							query = accessor.createPreparedStatement("ModeDisablingDependency_dependentOnMode_dbSetRPortPrototype", accessor.createUpdateRow("SWC_ModeDisablingDependency_dependentOnMode", "ID", null, new String[] {"ModeDisablingDependency_dependentOnMode_RPortPrototype_ID"}));
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						// The flag is set only after the update succeeds. On a queued error it
						// stays false, so a later dbSaveRPortPrototype tries the write again.
						m_dbIsSetRPortPrototype = true;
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
	 * Writes NULL only when the row exists and the column was marked as set. The flag is cleared
	 * in every case, so the next dbSet call writes.
	 */
	private void dbUnsetRPortPrototype(IRPortPrototype rPortPrototype) {
		if(dbIsPersistent() && m_dbIsSetRPortPrototype) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				// Reuses the same named update statement as dbSetRPortPrototype, binding NULL
				// instead of an id.
				PreparedStatement query = accessor.getPreparedStatement("ModeDisablingDependency_dependentOnMode_dbSetRPortPrototype");
				try {
					if(query == null)
						query = accessor.createPreparedStatement("ModeDisablingDependency_dependentOnMode_dbSetRPortPrototype", accessor.createUpdateRow("SWC_ModeDisablingDependency_dependentOnMode", "ID", null, new String[] {"ModeDisablingDependency_dependentOnMode_RPortPrototype_ID"}));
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
		m_dbIsSetRPortPrototype = false;
	}

	/**
	 * Batch loader for cache slot 0. One joined query fetches the port prototype for every row of
	 * the table and fills in every cached owner, so the first getter call on any instance also
	 * resolves the others.
	 */
	protected void dbLoadRPortPrototype(boolean recurse) {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {

				// Continues only if recurse is true or slot 0 is not yet loaded. For example, a
				// second getRPortPrototype call with recurse false returns here without a query.
				if(!(recurse || !cache.isLoaded(dbGetType(), 0))) 
					return;

				// These columns are fetched for each referenced port prototype, and the list is
				// also handed to the port prototype loader, which builds new instances from the
				// row.
				List<String> dbLoadAttributesRPortPrototype = Arrays.asList(new String[] { "shortName","category","uuid" });

				PreparedStatement query = accessor.getPreparedStatement("ModeDisablingDependency_dependentOnMode_dbLoadRPortPrototype");
				try {

					if (query == null)
						query = accessor.createPreparedStatement("ModeDisablingDependency_dependentOnMode_dbLoadRPortPrototype", accessor.createSelectIdsFromJoin("SWC_PortPrototype", "ID", "PortPrototype_Type", "SWC_ModeDisablingDependency_dependentOnMode", "ID", "ModeDisablingDependency_dependentOnMode_RPortPrototype_ID", dbLoadAttributesRPortPrototype.toArray(new String[dbLoadAttributesRPortPrototype.size()])));

					List<Pair<Long, IRPortPrototype>> referencedIds = new ArrayList<Pair<Long, IRPortPrototype>>();
					// referencedIds receives pairs of (owner row id taken from the last column,
					// port prototype).
					RPortPrototype.dbClassLoadRPortPrototype(m_tresosDB, query, dbLoadAttributesRPortPrototype, recurse, referencedIds);
					// Clears this instance's value first, so that if no row refers to it, the link
					// ends as null and no older value remains.
					m_rPortPrototype = null;

					// Ensures the load of all instances of this class runs at most once per batch,
					// however many owners are missing from the cache.
					boolean isDbClassLoadModeDisablingDependency_dependentOnMode = false;
					for (Pair<Long, IRPortPrototype> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						// If an owner is not cached, all rows of this class are loaded once and
						// the lookup is retried. Owners still not found are skipped.
						IModeDisablingDependency_dependentOnMode other = (IModeDisablingDependency_dependentOnMode)cache.getEntity(dbGetType(), id);
						if(other == null && !isDbClassLoadModeDisablingDependency_dependentOnMode) {
							dbClassLoadModeDisablingDependency_dependentOnMode(m_tresosDB, false);
							isDbClassLoadModeDisablingDependency_dependentOnMode = true;
							other = (IModeDisablingDependency_dependentOnMode)cache.getEntity(dbGetType(), id);
						}

						// Marks the column as set on the owner as well, so a later
						// dbSaveRPortPrototype does not write the same value again.
						if(other instanceof ModeDisablingDependency_dependentOnMode) {
							((ModeDisablingDependency_dependentOnMode)other).m_rPortPrototype = referencedId.getLast();
							((ModeDisablingDependency_dependentOnMode)other).m_dbIsSetRPortPrototype = true;
						}
					}
					// The slot is marked only after the loop has finished. When a
					// TresosDBException is queued, the slot stays unloaded and the next access
					// queries again.
					cache.setLoaded(dbGetType(), 0);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Used by dbSave once the row exists. It writes only a non-null link whose flag is false; a
	 * null link is not written.
	 */
	protected void dbSaveRPortPrototype(int ref) throws TresosDBException {
		if(dbIsPersistent()) {
			if(m_rPortPrototype != null)
				dbSetRPortPrototype(m_rPortPrototype, ref);
		}
	}

	protected void setModeDeclaration_(IModeDeclaration modeDeclaration) {
		setModeDeclaration(modeDeclaration);
	}

	/**
	 * The cast requires the held link to be the concrete ModeDeclaration class.
	 */
	protected ModeDeclaration getModeDeclaration_() {
		dbLoadModeDeclaration(false);
		checkModeDeclaration();
		return (ModeDeclaration)m_modeDeclaration;
	}


	/**
	 * Same order as the port prototype setter: load, identity check, database check, unset old,
	 * assign, write new.
	 */
	@Override
	public void setModeDeclaration(IModeDeclaration modeDeclaration) throws TresosDBException {
		dbLoadModeDeclaration(false);
		if(m_modeDeclaration == modeDeclaration)
			return;
		checkSetModeDeclaration(modeDeclaration);


		if (m_modeDeclaration != null)
			dbUnsetModeDeclaration(m_modeDeclaration);
		m_modeDeclaration = modeDeclaration;
		if (m_modeDeclaration != null)
			dbSetModeDeclaration(m_modeDeclaration);
		return;
	}

	/**
	 * Fails only when both sides are bound to different databases.
	 */
	private void checkSetModeDeclaration(IModeDeclaration modeDeclaration) throws TresosDBException {
		if(modeDeclaration == null)
			return;

		if(dbGetTresosDB() != null && modeDeclaration.dbGetTresosDB() != null && dbGetTresosDB() != modeDeclaration.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}


		return;
	}


	protected void unsetAllModeDeclaration() throws TresosDBException {
		setModeDeclaration(null);
	}


	@Override
	public IModeDeclaration getModeDeclaration() throws TresosDBException {
		dbLoadModeDeclaration(false);
		checkModeDeclaration();
		return m_modeDeclaration;
	}


	@Override
	public boolean isModeDeclarationValid() throws TresosDBException {
		dbLoadModeDeclaration(false);
		checkModeDeclaration();
		return m_modeDeclaration != null;
	}

	@Override
	public boolean isModeDeclarationOptional() {
		return false;
	}

	/**
	 * Clears the link, and writes NULL, when this entity is stored and the referenced mode
	 * declaration no longer is.
	 */
	private void checkModeDeclaration() throws TresosDBException {
		if(dbIsPersistent() && m_modeDeclaration != null && m_modeDeclaration.dbIsPersistent() == false) {
			setModeDeclaration(null);
		}
		return;
	}

	private void dbSetModeDeclaration(IModeDeclaration modeDeclaration) throws TresosDBException {
		dbSetModeDeclaration(modeDeclaration, DB_SAVE_BOTH);
	}

	/**
	 * Tracks whether the row's mode declaration column holds the current value, with the same
	 * rules as the port prototype flag.
	 */
	private boolean m_dbIsSetModeDeclaration = false;
	/**
	 * Throws if this stored entity is pointed at an unstored mode declaration. Otherwise it writes
	 * the id only while the flag is false and sets the flag only on success.
	 */
	private void dbSetModeDeclaration(IModeDeclaration modeDeclaration, int ref) throws TresosDBException {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				if(!modeDeclaration.dbIsPersistent())
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ModeDisablingDependency_dependentOnMode", "modeDeclaration", getNearestIdentifiableAsPath(), "IModeDeclaration"));
				if(!m_dbIsSetModeDeclaration) {
					long otherId = modeDeclaration.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ModeDisablingDependency_dependentOnMode_dbSetModeDeclaration");
					try {
						if(query == null)
							query = accessor.createPreparedStatement("ModeDisablingDependency_dependentOnMode_dbSetModeDeclaration", accessor.createUpdateRow("SWC_ModeDisablingDependency_dependentOnMode", "ID", null, new String[] {"ModeDisablingDependency_dependentOnMode_ModeDeclaration_ID"}));
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetModeDeclaration = true;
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
	 * Writes NULL through the shared update statement when the column was marked as set, then
	 * clears the flag in every case.
	 */
	private void dbUnsetModeDeclaration(IModeDeclaration modeDeclaration) {
		if(dbIsPersistent() && m_dbIsSetModeDeclaration) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				PreparedStatement query = accessor.getPreparedStatement("ModeDisablingDependency_dependentOnMode_dbSetModeDeclaration");
				try {
					if(query == null)
						query = accessor.createPreparedStatement("ModeDisablingDependency_dependentOnMode_dbSetModeDeclaration", accessor.createUpdateRow("SWC_ModeDisablingDependency_dependentOnMode", "ID", null, new String[] {"ModeDisablingDependency_dependentOnMode_ModeDeclaration_ID"}));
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
		m_dbIsSetModeDeclaration = false;
	}

	/**
	 * Same batch scheme as the port prototype loader, using cache slot 1, with no type column
	 * passed to the join.
	 */
	protected void dbLoadModeDeclaration(boolean recurse) {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {

				if(!(recurse || !cache.isLoaded(dbGetType(), 1))) 
					return;

				List<String> dbLoadAttributesModeDeclaration = Arrays.asList(new String[] { "shortName","category","uuid" });

				PreparedStatement query = accessor.getPreparedStatement("ModeDisablingDependency_dependentOnMode_dbLoadModeDeclaration");
				try {

					if (query == null)
						query = accessor.createPreparedStatement("ModeDisablingDependency_dependentOnMode_dbLoadModeDeclaration", accessor.createSelectIdsFromJoin("SWC_ModeDeclaration", "ID", null, "SWC_ModeDisablingDependency_dependentOnMode", "ID", "ModeDisablingDependency_dependentOnMode_ModeDeclaration_ID", dbLoadAttributesModeDeclaration.toArray(new String[dbLoadAttributesModeDeclaration.size()])));

					List<Pair<Long, IModeDeclaration>> referencedIds = new ArrayList<Pair<Long, IModeDeclaration>>();
					ModeDeclaration.dbClassLoadModeDeclaration(m_tresosDB, query, dbLoadAttributesModeDeclaration, recurse, referencedIds);
					// Resets only this instance's value before the owners from the query are
					// filled in.
					m_modeDeclaration = null;

					boolean isDbClassLoadModeDisablingDependency_dependentOnMode = false;
					for (Pair<Long, IModeDeclaration> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IModeDisablingDependency_dependentOnMode other = (IModeDisablingDependency_dependentOnMode)cache.getEntity(dbGetType(), id);
						if(other == null && !isDbClassLoadModeDisablingDependency_dependentOnMode) {
							dbClassLoadModeDisablingDependency_dependentOnMode(m_tresosDB, false);
							isDbClassLoadModeDisablingDependency_dependentOnMode = true;
							other = (IModeDisablingDependency_dependentOnMode)cache.getEntity(dbGetType(), id);
						}

						if(other instanceof ModeDisablingDependency_dependentOnMode) {
							((ModeDisablingDependency_dependentOnMode)other).m_modeDeclaration = referencedId.getLast();
							((ModeDisablingDependency_dependentOnMode)other).m_dbIsSetModeDeclaration = true;
						}
					}
					// Slot 1 stays unloaded if the query or the loader queued an error.
					cache.setLoaded(dbGetType(), 1);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Writes the held mode declaration after the insert; a null link is not written.
	 */
	protected void dbSaveModeDeclaration(int ref) throws TresosDBException {
		if(dbIsPersistent()) {
			if(m_modeDeclaration != null)
				dbSetModeDeclaration(m_modeDeclaration, ref);
		}
	}

	protected void setModeDeclarationGroupPrototype_(IModeDeclarationGroupPrototype modeDeclarationGroupPrototype) {
		setModeDeclarationGroupPrototype(modeDeclarationGroupPrototype);
	}

	/**
	 * The cast requires the held link to be the concrete ModeDeclarationGroupPrototype class.
	 */
	protected ModeDeclarationGroupPrototype getModeDeclarationGroupPrototype_() {
		dbLoadModeDeclarationGroupPrototype(false);
		checkModeDeclarationGroupPrototype();
		return (ModeDeclarationGroupPrototype)m_modeDeclarationGroupPrototype;
	}


	/**
	 * Follows the same load, compare, check, unset, assign and write order as the other link
	 * setters.
	 */
	@Override
	public void setModeDeclarationGroupPrototype(IModeDeclarationGroupPrototype modeDeclarationGroupPrototype) throws TresosDBException {
		dbLoadModeDeclarationGroupPrototype(false);
		if(m_modeDeclarationGroupPrototype == modeDeclarationGroupPrototype)
			return;
		checkSetModeDeclarationGroupPrototype(modeDeclarationGroupPrototype);


		if (m_modeDeclarationGroupPrototype != null)
			dbUnsetModeDeclarationGroupPrototype(m_modeDeclarationGroupPrototype);
		m_modeDeclarationGroupPrototype = modeDeclarationGroupPrototype;
		if (m_modeDeclarationGroupPrototype != null)
			dbSetModeDeclarationGroupPrototype(m_modeDeclarationGroupPrototype);
		return;
	}

	private void checkSetModeDeclarationGroupPrototype(IModeDeclarationGroupPrototype modeDeclarationGroupPrototype) throws TresosDBException {
		if(modeDeclarationGroupPrototype == null)
			return;

		if(dbGetTresosDB() != null && modeDeclarationGroupPrototype.dbGetTresosDB() != null && dbGetTresosDB() != modeDeclarationGroupPrototype.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}


		return;
	}


	protected void unsetAllModeDeclarationGroupPrototype() throws TresosDBException {
		setModeDeclarationGroupPrototype(null);
	}


	@Override
	public IModeDeclarationGroupPrototype getModeDeclarationGroupPrototype() throws TresosDBException {
		dbLoadModeDeclarationGroupPrototype(false);
		checkModeDeclarationGroupPrototype();
		return m_modeDeclarationGroupPrototype;
	}


	@Override
	public boolean isModeDeclarationGroupPrototypeValid() throws TresosDBException {
		dbLoadModeDeclarationGroupPrototype(false);
		checkModeDeclarationGroupPrototype();
		return m_modeDeclarationGroupPrototype != null;
	}

	@Override
	public boolean isModeDeclarationGroupPrototypeOptional() {
		return false;
	}

	/**
	 * Clears a link whose group prototype is no longer stored, but only while this entity itself
	 * is stored.
	 */
	private void checkModeDeclarationGroupPrototype() throws TresosDBException {
		if(dbIsPersistent() && m_modeDeclarationGroupPrototype != null && m_modeDeclarationGroupPrototype.dbIsPersistent() == false) {
			setModeDeclarationGroupPrototype(null);
		}
		return;
	}

	private void dbSetModeDeclarationGroupPrototype(IModeDeclarationGroupPrototype modeDeclarationGroupPrototype) throws TresosDBException {
		dbSetModeDeclarationGroupPrototype(modeDeclarationGroupPrototype, DB_SAVE_BOTH);
	}

	/**
	 * Set once the group prototype column matches the held value; it gates writes the same way as
	 * the other two flags.
	 */
	private boolean m_dbIsSetModeDeclarationGroupPrototype = false;
	/**
	 * Requires a stored target when this entity is stored. The write happens only while the flag
	 * is false.
	 */
	private void dbSetModeDeclarationGroupPrototype(IModeDeclarationGroupPrototype modeDeclarationGroupPrototype, int ref) throws TresosDBException {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				if(!modeDeclarationGroupPrototype.dbIsPersistent())
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ModeDisablingDependency_dependentOnMode", "modeDeclarationGroupPrototype", getNearestIdentifiableAsPath(), "IModeDeclarationGroupPrototype"));
				if(!m_dbIsSetModeDeclarationGroupPrototype) {
					long otherId = modeDeclarationGroupPrototype.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ModeDisablingDependency_dependentOnMode_dbSetModeDeclarationGroupPrototype");
					try {
						if(query == null)
							query = accessor.createPreparedStatement("ModeDisablingDependency_dependentOnMode_dbSetModeDeclarationGroupPrototype", accessor.createUpdateRow("SWC_ModeDisablingDependency_dependentOnMode", "ID", null, new String[] {"ModeDisablingDependency_dependentOnMode_ModeDeclarationGroupPrototype_ID"}));
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetModeDeclarationGroupPrototype = true;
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
	 * NULL is written only if the column was marked as set. The flag is reset either way.
	 */
	private void dbUnsetModeDeclarationGroupPrototype(IModeDeclarationGroupPrototype modeDeclarationGroupPrototype) {
		if(dbIsPersistent() && m_dbIsSetModeDeclarationGroupPrototype) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				PreparedStatement query = accessor.getPreparedStatement("ModeDisablingDependency_dependentOnMode_dbSetModeDeclarationGroupPrototype");
				try {
					if(query == null)
						query = accessor.createPreparedStatement("ModeDisablingDependency_dependentOnMode_dbSetModeDeclarationGroupPrototype", accessor.createUpdateRow("SWC_ModeDisablingDependency_dependentOnMode", "ID", null, new String[] {"ModeDisablingDependency_dependentOnMode_ModeDeclarationGroupPrototype_ID"}));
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
		m_dbIsSetModeDeclarationGroupPrototype = false;
	}

	/**
	 * Batch loader for cache slot 2. It fills the group prototype on every cached owner from one
	 * joined query.
	 */
	protected void dbLoadModeDeclarationGroupPrototype(boolean recurse) {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {

				if(!(recurse || !cache.isLoaded(dbGetType(), 2))) 
					return;

				List<String> dbLoadAttributesModeDeclarationGroupPrototype = Arrays.asList(new String[] { "shortName","category","uuid" });

				PreparedStatement query = accessor.getPreparedStatement("ModeDisablingDependency_dependentOnMode_dbLoadModeDeclarationGroupPrototype");
				try {

					if (query == null)
						query = accessor.createPreparedStatement("ModeDisablingDependency_dependentOnMode_dbLoadModeDeclarationGroupPrototype", accessor.createSelectIdsFromJoin("SWC_ModeDeclarationGroupPrototype", "ID", null, "SWC_ModeDisablingDependency_dependentOnMode", "ID", "ModeDisablingDependency_dependentOnMode_ModeDeclarationGroupPrototype_ID", dbLoadAttributesModeDeclarationGroupPrototype.toArray(new String[dbLoadAttributesModeDeclarationGroupPrototype.size()])));

					List<Pair<Long, IModeDeclarationGroupPrototype>> referencedIds = new ArrayList<Pair<Long, IModeDeclarationGroupPrototype>>();
					ModeDeclarationGroupPrototype.dbClassLoadModeDeclarationGroupPrototype(m_tresosDB, query, dbLoadAttributesModeDeclarationGroupPrototype, recurse, referencedIds);
					m_modeDeclarationGroupPrototype = null;

					boolean isDbClassLoadModeDisablingDependency_dependentOnMode = false;
					for (Pair<Long, IModeDeclarationGroupPrototype> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IModeDisablingDependency_dependentOnMode other = (IModeDisablingDependency_dependentOnMode)cache.getEntity(dbGetType(), id);
						if(other == null && !isDbClassLoadModeDisablingDependency_dependentOnMode) {
							dbClassLoadModeDisablingDependency_dependentOnMode(m_tresosDB, false);
							isDbClassLoadModeDisablingDependency_dependentOnMode = true;
							other = (IModeDisablingDependency_dependentOnMode)cache.getEntity(dbGetType(), id);
						}

						if(other instanceof ModeDisablingDependency_dependentOnMode) {
							((ModeDisablingDependency_dependentOnMode)other).m_modeDeclarationGroupPrototype = referencedId.getLast();
							((ModeDisablingDependency_dependentOnMode)other).m_dbIsSetModeDeclarationGroupPrototype = true;
						}
					}
					// An error leaves slot 2 unloaded, so the next access repeats the query.
					cache.setLoaded(dbGetType(), 2);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Writes the held group prototype after the insert when it is non-null.
	 */
	protected void dbSaveModeDeclarationGroupPrototype(int ref) throws TresosDBException {
		if(dbIsPersistent()) {
			if(m_modeDeclarationGroupPrototype != null)
				dbSetModeDeclarationGroupPrototype(m_modeDeclarationGroupPrototype, ref);
		}
	}

	protected void setModeDisablingDependency_(IModeDisablingDependency modeDisablingDependency) {
		setModeDisablingDependency(modeDisablingDependency);
	}

	/**
	 * Unlike the other link getters, no stale-link cleanup runs for the parent.
	 */
	protected ModeDisablingDependency getModeDisablingDependency_() {
		dbLoadModeDisablingDependency(false);
		return (ModeDisablingDependency)m_modeDisablingDependency;
	}


	/**
	 * The public setter runs the root and database checks, then delegates;
	 * nonRecursiveSetModeDisablingDependency itself skips those checks.
	 */
	@Override
	public void setModeDisablingDependency(IModeDisablingDependency modeDisablingDependency) throws TresosDBException {
		dbLoadModeDisablingDependency(false);
		if(m_modeDisablingDependency == modeDisablingDependency)
			return;
		checkSetModeDisablingDependency(modeDisablingDependency);

		nonRecursiveSetModeDisablingDependency(modeDisablingDependency);
		return;
	}

	/**
	 * Detaches this entity from the old parent's collection through
	 * nonRecursiveRemoveDependentOnMode before relinking. Linking to a parent adds this entity to
	 * the new parent and adopts the parent's database. Clearing to null deletes this entity's row.
	 */
	public void nonRecursiveSetModeDisablingDependency(IModeDisablingDependency modeDisablingDependency) throws TresosDBException {
		dbLoadModeDisablingDependency(false);
		if(m_modeDisablingDependency == modeDisablingDependency)
			return;
		IModeDisablingDependency old = m_modeDisablingDependency;
		if(old instanceof ModeDisablingDependency)
			((ModeDisablingDependency)old).nonRecursiveRemoveDependentOnMode(this);

		// The field is cleared before dbUnsetModeDisablingDependency. That call runs dbDelete,
		// which calls setModeDisablingDependency(null); that setter then sees no change and
		// returns instead of recursing.
		if(modeDisablingDependency == null) {
			m_modeDisablingDependency = null;
			dbUnsetModeDisablingDependency(old);
			dbSetTresosDB(null);
		}

		m_modeDisablingDependency = modeDisablingDependency;
		if (m_modeDisablingDependency != null) {
			if(m_modeDisablingDependency instanceof ModeDisablingDependency)
				((ModeDisablingDependency)m_modeDisablingDependency).nonRecursiveAddDependentOnMode(this);
			// The child takes on the parent's TresosDB, so a child linked to a stored parent
			// becomes bound to the same database.
			dbSetTresosDB(m_modeDisablingDependency.dbGetTresosDB());
			dbSetModeDisablingDependency(m_modeDisablingDependency);
		}
		return;
	}

	/**
	 * A bound entity that currently has no parent cannot be given one; modelHasParent resolves the
	 * parent through getModeDisablingDependency. The cross-database check follows.
	 */
	private void checkSetModeDisablingDependency(IModeDisablingDependency modeDisablingDependency) throws TresosDBException {
		if(modeDisablingDependency == null)
			return;

		if(dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}

		if(dbGetTresosDB() != null && modeDisablingDependency.dbGetTresosDB() != null && dbGetTresosDB() != modeDisablingDependency.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}


		return;
	}


	/**
	 * Called by dbDelete. If a parent is set, clearing it leads into the nested delete.
	 */
	protected void unsetAllModeDisablingDependency() throws TresosDBException {
		setModeDisablingDependency(null);
	}


	@Override
	public IModeDisablingDependency getModeDisablingDependency() throws TresosDBException {
		dbLoadModeDisablingDependency(false);
		return m_modeDisablingDependency;
	}


	@Override
	public boolean isModeDisablingDependencyValid() throws TresosDBException {
		return getModeDisablingDependency() != null;
	}

	@Override
	public boolean isModeDisablingDependencyOptional() {
		return false;
	}

	private void dbSetModeDisablingDependency(IModeDisablingDependency modeDisablingDependency) throws TresosDBException {
		dbSetModeDisablingDependency(modeDisablingDependency, DB_SAVE_BOTH);
	}

	private void dbSetModeDisablingDependency(IModeDisablingDependency modeDisablingDependency, int ref) throws TresosDBException {
	}

	/**
	 * Clearing the parent deletes this entity from the database, so a dependent-on-mode record
	 * never stays stored without its parent.
	 */
	private void dbUnsetModeDisablingDependency(IModeDisablingDependency modeDisablingDependency) throws TresosDBException {
		dbDelete();
	}

	/**
	 * Batch loader for cache slot 3, the parent link. It passes an empty attribute list and sets
	 * no per-owner flag, because no flag exists for this link.
	 */
	protected void dbLoadModeDisablingDependency(boolean recurse) {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {

				if(!(recurse || !cache.isLoaded(dbGetType(), 3))) 
					return;

				List<String> dbLoadAttributesModeDisablingDependency = Arrays.asList(new String[] {  });

				PreparedStatement query = accessor.getPreparedStatement("ModeDisablingDependency_dependentOnMode_dbLoadModeDisablingDependency");
				try {

					if (query == null)
						query = accessor.createPreparedStatement("ModeDisablingDependency_dependentOnMode_dbLoadModeDisablingDependency", accessor.createSelectIdsFromJoin("SWC_ModeDisablingDependency", "ID", null, "SWC_ModeDisablingDependency_dependentOnMode", "ID", "ModeDisablingDependency_dependentOnMode_ModeDisablingDependency_ID", dbLoadAttributesModeDisablingDependency.toArray(new String[dbLoadAttributesModeDisablingDependency.size()])));

					List<Pair<Long, IModeDisablingDependency>> referencedIds = new ArrayList<Pair<Long, IModeDisablingDependency>>();
					ModeDisablingDependency.dbClassLoadModeDisablingDependency(m_tresosDB, query, dbLoadAttributesModeDisablingDependency, recurse, referencedIds);
					// Resets this instance's parent before the owners found by the query are
					// filled in.
					m_modeDisablingDependency = null;

					boolean isDbClassLoadModeDisablingDependency_dependentOnMode = false;
					for (Pair<Long, IModeDisablingDependency> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IModeDisablingDependency_dependentOnMode other = (IModeDisablingDependency_dependentOnMode)cache.getEntity(dbGetType(), id);
						if(other == null && !isDbClassLoadModeDisablingDependency_dependentOnMode) {
							dbClassLoadModeDisablingDependency_dependentOnMode(m_tresosDB, false);
							isDbClassLoadModeDisablingDependency_dependentOnMode = true;
							other = (IModeDisablingDependency_dependentOnMode)cache.getEntity(dbGetType(), id);
						}

						if(other instanceof ModeDisablingDependency_dependentOnMode) {
							((ModeDisablingDependency_dependentOnMode)other).m_modeDisablingDependency = referencedId.getLast();
						}
					}
					// Slot 3 is marked only after every pair has been handled.
					cache.setLoaded(dbGetType(), 3);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveModeDisablingDependency(int ref) throws TresosDBException {
		if(dbIsPersistent()) {
			if(m_modeDisablingDependency != null)
				dbSetModeDisablingDependency(m_modeDisablingDependency, ref);
		}
	}
	/**
	 * Lists five possible parent types, although modelGetParent in this class resolves a parent
	 * only through the ModeDisablingDependency link.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, IInternalBehavior.class, IModeDisablingDependency.class, IRTEEvent.class });
	}
	/**
	 * Loads the parent link if needed and returns it, or null. modelHasParent and the parent check
	 * in dbSave both rely on this.
	 */
	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent = null;

		parent = (IClassEntity)getModeDisablingDependency();
		if(parent != null)
			return parent;


		return null;
	}

	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance() {
		// Returns a new detached instance of this class.
		return new ModeDisablingDependency_dependentOnMode();
	}

	@Override
	public String modelGetName(IClassEntity entity) {
		// Entities of this type have no name, so null is returned for any entity.
		return null;
	}

	/**
	 * No children are accepted, which matches the empty child-name list.
	 */
	public boolean modelAcceptsChilds() {
		return false;
	}

	@Override
	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}

	/**
	 * Returns a new empty list on each call, so callers may change it without affecting other
	 * calls.
	 */
	@Override
	public List<IClassEntity> modelGetChilds() {
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}

	/**
	 * Every name reaches the default branch and throws; a null name makes the String switch throw
	 * NullPointerException first.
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
	 * Built lazily by modelGetReferenceNames and shared by all instances as an unmodifiable list.
	 */
	private static List<String> s_modelReferenceNames = null;

	public Class<?> modelGetChildType(String name) {
		switch (name) {




		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}





	/**
	 * Lists the three references only; the parent link is reported through modelGetParent instead.
	 */
	@Override
	public List<String> modelGetReferenceNames() {
		if(s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(new String[] { "rPortPrototype","modeDeclaration","modeDeclarationGroupPrototype" });
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * Each getter is called twice per link and can trigger the batch load and stale-link cleanup.
	 * The second call finds the slot already loaded. The order is port prototype, mode
	 * declaration, group prototype.
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		if(getRPortPrototype() != null)
			results.add((IClassEntity)getRPortPrototype());
		if(getModeDeclaration() != null)
			results.add((IClassEntity)getModeDeclaration());
		if(getModeDeclarationGroupPrototype() != null)
			results.add((IClassEntity)getModeDeclarationGroupPrototype());
		return results;
	}

	/**
	 * Returns a list of zero or one element for the named link; an unknown name throws.
	 */
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {

		case "rPortPrototype":
			if(getRPortPrototype() != null)
				results.add((IClassEntity)getRPortPrototype());
			break;
		case "modeDeclaration":
			if(getModeDeclaration() != null)
				results.add((IClassEntity)getModeDeclaration());
			break;
		case "modeDeclarationGroupPrototype":
			if(getModeDeclarationGroupPrototype() != null)
				results.add((IClassEntity)getModeDeclarationGroupPrototype());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}

	/**
	 * None of the three references can be split.
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {

		case "rPortPrototype":
			return false;
		case "modeDeclaration":
			return false;
		case "modeDeclarationGroupPrototype":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Each of the three named references returns true here.
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {

		case "rPortPrototype":
			return true;
		case "modeDeclaration":
			return true;
		case "modeDeclarationGroupPrototype":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Each reference holds one value, so none is ordered.
	 */
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {

		case "rPortPrototype":
			return false;
		case "modeDeclaration":
			return false;
		case "modeDeclarationGroupPrototype":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Throws for every name: the three links are single-valued and not ordered, and any other name
	 * is unknown.
	 */
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		switch (name) {

		case "rPortPrototype":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		case "modeDeclaration":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		case "modeDeclarationGroupPrototype":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Checks the type, then uses the normal setter, so the cross-database check and the immediate
	 * column write apply here too.
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch(name) {

		case "rPortPrototype":
			if(!(ref instanceof IRPortPrototype))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRPortPrototype.class.getSimpleName());
			setRPortPrototype((IRPortPrototype)ref);
			break;
		case "modeDeclaration":
			if(!(ref instanceof IModeDeclaration))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IModeDeclaration.class.getSimpleName());
			setModeDeclaration((IModeDeclaration)ref);
			break;
		case "modeDeclarationGroupPrototype":
			if(!(ref instanceof IModeDeclarationGroupPrototype))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IModeDeclarationGroupPrototype.class.getSimpleName());
			setModeDeclarationGroupPrototype((IModeDeclarationGroupPrototype)ref);
			break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * After the type check, this clears the current link whether or not it equals ref. For
	 * example, passing some other port prototype still clears the one held.
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch(name) {

		case "rPortPrototype":
			if(!(ref instanceof IRPortPrototype))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRPortPrototype.class.getSimpleName());
			setRPortPrototype(null);
			break;
		case "modeDeclaration":
			if(!(ref instanceof IModeDeclaration))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IModeDeclaration.class.getSimpleName());
			setModeDeclaration(null);
			break;
		case "modeDeclarationGroupPrototype":
			if(!(ref instanceof IModeDeclarationGroupPrototype))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IModeDeclarationGroupPrototype.class.getSimpleName());
			setModeDeclarationGroupPrototype(null);
			break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Each of the three links holds at most one value.
	 */
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch(name) {

		case "rPortPrototype":
			return true;
		case "modeDeclaration":
			return true;
		case "modeDeclarationGroupPrototype":
			return true;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Maps each reference name to the interface type a value must implement, matching the
	 * instanceof checks in modelAddReference.
	 */
	public Class<?> modelGetReferenceType(String name) {
		switch(name) {

		case "rPortPrototype":
			return IRPortPrototype.class;
		case "modeDeclaration":
			return IModeDeclaration.class;
		case "modeDeclarationGroupPrototype":
			return IModeDeclarationGroupPrototype.class;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames() {
		return Collections.emptyList();
	}

	/**
	 * Every name is rejected, because no attributes exist.
	 */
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

	/**
	 * No attribute can be added; every name throws.
	 */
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
	 * Reports that verification is not supported for this type, adding the status only when one is
	 * given.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if(status != null) {
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.modedeclaration._instanceref.ModeDisablingDependency_dependentOnMode"));
		}
	}
	
	/**
	 * Looks up custom attribute definitions by the factory's model type and the entity name
	 * string.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ModeDisablingDependency_dependentOnMode");
	}

	/**
	 * Single-definition variant of the same registry lookup, keyed additionally by attribute name.
	 */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)  {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ModeDisablingDependency_dependentOnMode", attributeName);
	}
}
