/*
 * Maps one instance-reference model element to a row of table DIA2_PModeInSystemInstanceRef, using
 * the shared DatabaseAccessor and its PersistentEntityCache. The element holds five outgoing
 * references (target mode, mode group, provided port, an ordered set of components and a root
 * composition) plus a link to an owning DiagnosticEnvSwcModeElement. Static dbClassLoad methods
 * turn query rows into cached instances, one object per database id. Each reference is loaded
 * lazily for every cached instance at once, and a per-type loaded flag in cache slots 0 to 5 marks
 * that load as done. Setters write a change straight to the database when the entity is
 * persistent; otherwise dbSave writes it later. Clearing the owning element deletes this entity,
 * and the generic model methods expose the references by name to tree-based callers.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.instancerefs;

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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvSwcModeElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvironmentalCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.IPModeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.modedeclaration.ModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.modedeclaration.ModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.environmentalcondition.DiagnosticEnvSwcModeElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.AbstractProvidedPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition.SwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.RootSwCompositionPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractProvidedPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype;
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
 * Every public getter and setter first runs the matching dbLoad method, so callers never load
 * references themselves. Each single-value reference pairs a field with an m_dbIsSet flag that
 * records whether its column in this row currently holds the value.
 */
public class PModeInSystemInstanceRef extends AbstractARObject implements IPersistentEntity, IPModeInSystemInstanceRef, IConstants, IModelElementNames {

	/**
	 *  default constructor
	 */
	public PModeInSystemInstanceRef() {
		// empty
	}
	
	/**
	 * Reports the public interface type. dbGetType returns the concrete class instead, and that
	 * class is the key used for the entity cache and its loaded flags.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return IPModeInSystemInstanceRef.class;
	}

	@Override
	public Class<?> dbGetType() {
		return PModeInSystemInstanceRef.class;
	}

	/**
	 * Don't use this constructor directly, create objects by the factory method TresosDBFactory.createX() only!
	 */
	@Deprecated
	public PModeInSystemInstanceRef(TresosDB tresosDB, long id) {
		// Used when a row id is already known. dbLoad only validates the id and the database and
		// resets custom attributes, so no column values are read here.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	/**
	 * Don't use this constructor directly, create objects by the factory method TresosDBFactory.createX() only!
	 */
	@Deprecated
	public PModeInSystemInstanceRef(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// Variant used by class loading when attribute names were selected together with the row;
		// the result cursor must still be on this entity's row when it is called.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returning early for the same database skips the superclass logic.
		// nonRecursiveSetDiagnosticEnvSwcModeElement calls this with the owner's database on every
		// relink.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads every row of the table. The id-only select is prepared once under a fixed key and
	 * fetched from the accessor on later calls; recurse also loads each instance's references.
	 */
	public static LinkedHashSet<IPModeInSystemInstanceRef> dbClassLoadPModeInSystemInstanceRef(
			TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("PModeInSystemInstanceRef_selectIds");
		if (selectIds == null) {
			// The null attribute list means rows carry only the id, so each new instance is built
			// through the id-only constructor.
			selectIds = accessor.createPreparedStatement("PModeInSystemInstanceRef_selectIds", accessor.createSelectIds("DIA2_PModeInSystemInstanceRef", "ID", null, null));
		}
		return dbClassLoadPModeInSystemInstanceRef(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Returns the instance for a single id, or null when no row matches or the id cannot be bound.
	 * SQL failures are queued on the database rather than thrown.
	 */
	public static IPModeInSystemInstanceRef dbClassLoadPModeInSystemInstanceRef(
			TresosDB tresosDB, long id, boolean recurse)
			throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("PModeInSystemInstanceRef_selectClassById", accessor.createSelectRowById("DIA2_PModeInSystemInstanceRef", "ID", null, null));
		try {
			// The row-by-id select takes the id as its only parameter, at index 1.
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		} 

		LinkedHashSet<IPModeInSystemInstanceRef> loadedClasses = dbClassLoadPModeInSystemInstanceRef(tresosDB, selectClassById, null, recurse);
		// Only the first element of the insertion-ordered result is returned; an empty or null set
		// gives null.
		return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<IPModeInSystemInstanceRef> dbClassLoadPModeInSystemInstanceRef(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		// Convenience overload that does not collect back-reference pairs.
		return dbClassLoadPModeInSystemInstanceRef(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Core loader. It runs the statement while holding the accessor lock, maps each row to a
	 * cached or new instance, and can record which referring entity each row belongs to. Errors
	 * are queued on tresosDB, and whatever was collected so far is returned; the result is never
	 * null.
	 */
	public static LinkedHashSet<IPModeInSystemInstanceRef> dbClassLoadPModeInSystemInstanceRef(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IPModeInSystemInstanceRef>> referingIds) {
		LinkedHashSet<IPModeInSystemInstanceRef> classes = new LinkedHashSet<IPModeInSystemInstanceRef>();
		
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Every load, set and unset method in this class takes this same accessor lock, so
			// their statements cannot interleave with this row iteration.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					// A failed query is queued and an empty set is returned, like the other
					// failure paths.
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				// A null result set is treated as an empty result.
				if (result == null) {
					return classes;
				}
				
				// The column count is only needed when back-references are collected, because the
				// last column of each row is read as the referring entity's id. For example, with
				// 5 columns getLong(5) yields that id.
				int columns = (referingIds == null) ? -1 : result.getMetaData().getColumnCount();
				while (result.next()) {
					IPModeInSystemInstanceRef o;
					o = dbClassLoadCreateClassPModeInSystemInstanceRef(tresosDB, result, attributes);
					// Rows that failed to map, because of an SQL error while reading the id, are
					// skipped instead of aborting the loop.
					if (o == null) {
						continue;
					}
					classes.add(o);
					//If necessary, save the class and the Id of the refering entity
					if(referingIds != null) {
						// Pairs the referring id with the loaded instance. Callers that load
						// references to this type use these pairs to fill the matching field on
						// each referring object.
						referingIds.add(new Pair<Long, IPModeInSystemInstanceRef>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			
			// Referenced entities are loaded only after the lock is released and the result set is
			// closed, since dbLoadReferenced runs its own queries.
			if (recurse) {
				for (IPModeInSystemInstanceRef o : classes) {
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
	 * Maps one row to an instance. The cache is checked first so each database id is backed by a
	 * single object, and a new object is registered in the cache before it is returned.
	 */
	private static IPModeInSystemInstanceRef dbClassLoadCreateClassPModeInSystemInstanceRef(
			TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id;
			id = result.getLong(1);
			IPModeInSystemInstanceRef o;
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			o = (IPModeInSystemInstanceRef)accessor.getPersistentEntityCache().getEntity(PModeInSystemInstanceRef.class, id);
			if (o == null) {
				// Without selected attributes the id-only constructor is used; otherwise the
				// current row is handed over.
				if (attributes == null) {
					o = new PModeInSystemInstanceRef(tresosDB, id);
				} else {
					o = new PModeInSystemInstanceRef(tresosDB, id, result, attributes);
				}
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}
			return o;
		} catch (SQLException e) {
			// Reading the id failed. The error is queued and null is returned, so the caller skips
			// the row.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		} 

		return null;
	}
	
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}
	
	/**
	 * Both guards throw rather than queue, because an entity without an id or a database cannot be
	 * loaded. Only custom attributes are reset; references are loaded lazily by the dbLoad
	 * reference methods.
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
	 * Loads each of the six reference kinds in the same order dbSave writes them. Each call
	 * returns at once when its loaded flag is already set.
	 */
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadTargetMode(false);
		dbLoadContextModeDeclarationGroup(false);
		dbLoadContextPPort(false);
		dbLoadContextComponent(false);
		dbLoadContextComposition(false);
		dbLoadDiagnosticEnvSwcModeElement(false);
	}
	
	/**
	 * A null database means m_tresosDB is reused. An entity that is detached or not yet persistent
	 * is skipped here, so first persistence goes through dbSave(TresosDB).
	 */
	public void dbSave() throws TresosDBException {
		if ((m_tresosDB == null) || (m_dbId < 0)) {
			return;
		}
		dbSave(null, DB_SAVE_BOTH);
	}

	
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * refs is a bit mask. DB_SAVE_ASSOCIATIONS alone only rewrites the references of an already
	 * persistent entity. Any other mask inserts the row when it is missing, and also writes
	 * references when the association bit is present.
	 */
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		
		if (m_dbLoop == true) {
			return;
		}

		// An entity that already has an id may not be moved to a different TresosDB.
		if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// A mask with no save bit set is rejected.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// An explicit database for an entity that is already persistent only matters for an
		// associations-only save; in every other case there is nothing left to insert.
		if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
			return;
		}
		// From here on tresosDB and m_tresosDB name the same database; passing a database makes
		// this object adopt it.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		IEntity parentEntity = (IEntity)modelGetParent();
		// The owning DiagnosticEnvSwcModeElement must already live in the same database, so a row
		// is never stored under an owner from another database.
		if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened only when the caller has none, so nested saves join the outer
		// transaction and only the outermost call commits.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			
			if (refs == DB_SAVE_ASSOCIATIONS) {
				// An associations-only save needs the row id, since every reference write targets
				// that row.
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}


				// save references
				dbSaveTargetMode(DB_SAVE_ASSOCIATIONS);
				dbSaveContextModeDeclarationGroup(DB_SAVE_ASSOCIATIONS);
				dbSaveContextPPort(DB_SAVE_ASSOCIATIONS);
				dbSaveContextComponent(DB_SAVE_ASSOCIATIONS);
				dbSaveContextComposition(DB_SAVE_ASSOCIATIONS);
				dbSaveDiagnosticEnvSwcModeElement(DB_SAVE_ASSOCIATIONS);
				
			} else {
				
				// save single-value attributes
				if (m_dbId < 0) {
	
					// save single-value attributes
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("PModeInSystemInstanceRef_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							// The insert names no columns because this type has no single-value
							// attributes. The row exists so that reference columns and join rows
							// have an id to point to.
							insertSingleAttributes = accessor.createPreparedStatement("PModeInSystemInstanceRef_insertSingleAttributes", 
								accessor.createInsertRow("DIA2_PModeInSystemInstanceRef", null, new String[] {  } ));
						}
						// Exactly one inserted row is expected. On any other count or on an error
						// the method returns before the commit, and the finally block then rolls
						// back a transaction it opened.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
							return;
						}
						// queryId yields the id produced by the insert just run on this accessor.
						// The reference writes below bind this id as the row key.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
	
					// save custom attributes
					dbSaveCustomAttributes();
					
					// register the new entity in the cache
					accessor.getPersistentEntityCache().addEntity(this);
	
					// save references
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						// References set while the entity was transient exist only in memory and
						// are written now; the single-value save methods skip fields that are
						// null.
						dbSaveTargetMode(DB_SAVE_ASSOCIATIONS);
						dbSaveContextModeDeclarationGroup(DB_SAVE_ASSOCIATIONS);
						dbSaveContextPPort(DB_SAVE_ASSOCIATIONS);
						dbSaveContextComponent(DB_SAVE_ASSOCIATIONS);
						dbSaveContextComposition(DB_SAVE_ASSOCIATIONS);
						dbSaveDiagnosticEnvSwcModeElement(DB_SAVE_ASSOCIATIONS);
					}
				}
			}
			
			// Commits only a transaction that this call began.
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
			
		} finally {
			// If a transaction begun here is still open, the commit was not reached because of an
			// early return or an exception, so it is rolled back.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}
	
	/**
	 * References are cleared first, so the reference columns and the contextComponent join rows
	 * are removed before the row itself.
	 */
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}

		unsetAllTargetMode();
		unsetAllContextModeDeclarationGroup();
		unsetAllContextPPort();
		unsetAllContextComponent();
		unsetAllContextComposition();
		// Clearing the owner goes through dbUnsetDiagnosticEnvSwcModeElement, which calls dbDelete
		// again. On that nested call the owner field is already null, so
		// unsetAllDiagnosticEnvSwcModeElement returns at once and the recursion stops.
		unsetAllDiagnosticEnvSwcModeElement();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// Custom attributes are removed while m_dbId and m_tresosDB are still set, because both
		// are reset at the end.
		dbDeleteCustomAttributes();
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			// delete single attributes
			try {

				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("PModeInSystemInstanceRef_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("PModeInSystemInstanceRef_removeSingleAttributes", 
						accessor.deleteRowById("DIA2_PModeInSystemInstanceRef", "ID"));
				}
				// The delete statement takes the row id as its only parameter.
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
				
			} catch (TresosDBException e) {
				// A failed delete is queued, not thrown, and the transaction is still committed
				// below.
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
		
		// Once the row is gone the object is detached: it leaves the cache, loses its database and
		// gets id -1. dbSave(TresosDB) would then insert it as a new row.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}
	
	public ITresosDBFactory dbGetFactory() {
		// Entity creation is delegated to the shared factory instance.
		return TresosDBFactory.getInstance();
	}

	/**
	 * The single-value reference fields hold the in-memory values. For a persistent entity the
	 * dbLoad methods fill them and reset them to null before each reload.
	 */
	private IModeDeclaration m_targetMode = null;

	private IModeDeclarationGroupPrototype m_contextModeDeclarationGroup = null;

	private IAbstractProvidedPortPrototype m_contextPPort = null;

	/**
	 * Null means the set is not yet loaded. dbLoadContextComponent replaces null with an empty
	 * set, so callers see a non-null set after any load.
	 */
	private LinkedHashSet<ISwComponentPrototype> m_contextComponents = null;

	private IRootSwCompositionPrototype m_contextComposition = null;

	/**
	 * The owning element. Unlike the other references it is kept as a two-sided link and is never
	 * written from this side.
	 */
	private IDiagnosticEnvSwcModeElement m_diagnosticEnvSwcModeElement = null;
	
	/**
	 *  private function for model and database to set TargetMode
	 */
	protected void setTargetMode_(IModeDeclaration targetMode) {
		// setTargetMode throws TresosDBException without a throws clause here, which the compiler
		// only allows because that exception is unchecked.
		setTargetMode(targetMode);
	}

	/**
	 *  private function for model and database to get TargetMode
	 * @return <b>ModeDeclaration</b>
	 */
	protected ModeDeclaration getTargetMode_() {
		// Returns the concrete type; the cast throws ClassCastException if the reference is some
		// other IModeDeclaration implementation.
		dbLoadTargetMode(false);
		checkTargetMode();
		return (ModeDeclaration)m_targetMode;
	}

	/**
	 * set TargetMode
	 * @param targetMode may be null to unset
	 */
	public void setTargetMode(IModeDeclaration targetMode) throws TresosDBException {
		// Loading first makes m_targetMode reflect the stored column, so the equality check and
		// the unset below act on the real current value.
		dbLoadTargetMode(false);

		if (m_targetMode == targetMode) {
			return;
		}
		
		// Validation runs before any state changes, so a rejected value leaves both the field and
		// the database untouched.
		checkSetTargetMode(targetMode);
		
		// The old value is unset before the new one is set. For example, changing A to B writes
		// NULL to the column and clears m_dbIsSetTargetMode, which lets dbSetTargetMode then write
		// B's id.
		if (m_targetMode != null) {
			dbUnsetTargetMode(m_targetMode);
		}
		m_targetMode = targetMode;
		if (m_targetMode != null) {
			dbSetTargetMode(m_targetMode);
		}
	}

	/**
	 * Null needs no check. Otherwise a reference across two databases is refused, but a side that
	 * is not yet in any database is accepted.
	 */
	private void checkSetTargetMode(IModeDeclaration targetMode) throws TresosDBException {
		if (targetMode == null) {
			return;
		}
		if ( (dbGetTresosDB() != null) && (targetMode.dbGetTresosDB() != null) && (dbGetTresosDB() != targetMode.dbGetTresosDB()) ) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 *  private function for model and database to unset all TargetMode
	 */
	protected void unsetAllTargetMode() throws TresosDBException {
		// Setting null clears the field and, for a persistent entity, writes NULL to the reference
		// column.
		setTargetMode(null);
	}

	/**
	 * Get TargetMode
	 * @return TargetMode
	 */
	public IModeDeclaration getTargetMode() throws TresosDBException {
		dbLoadTargetMode(false);
		checkTargetMode();
		return m_targetMode;
	}
	
	/**
	 * Throws instead of returning null when the target mode is missing or was just cleared as
	 * deleted.
	 */
	public IModeDeclaration getValidTargetMode() throws TresosDBException {
		if (!isTargetModeValid()) {
			throw newInvalidQueryException("TargetMode");
		}
		return getTargetMode();
	}
	
	public boolean isTargetModeValid() throws TresosDBException {
		dbLoadTargetMode(false);
		checkTargetMode();
		return m_targetMode != null;
	}

	/**
	 * Always true: the target mode may be absent.
	 */
	public boolean isTargetModeOptional() {
		return true;
	}

	/**
	 * Drops a target that was deleted from the database while this entity stays persistent, so
	 * getters never hand out a deleted mode. The clearing goes through setTargetMode and is
	 * therefore persisted too.
	 */
	private void checkTargetMode() throws TresosDBException {
		if (dbIsPersistent() && (m_targetMode != null) && !m_targetMode.dbIsPersistent()) {
			setTargetMode(null);
		}
	}

	/**
	 * persist set reference targetMode
	 */
	private void dbSetTargetMode(IModeDeclaration targetMode) throws TresosDBException {
		dbSetTargetMode(targetMode, DB_SAVE_BOTH);
	}

	/**
	 * True while column PModeInSystemInstanceRef_TargetMode_ID holds the current target. A
	 * successful update or dbLoadTargetMode sets it, and dbUnsetTargetMode clears it.
	 */
	private boolean m_dbIsSetTargetMode = false;

	/**
	 * Whether the column is written depends only on both ends being persistent and on
	 * m_dbIsSetTargetMode; ref is passed through from the save path.
	 */
	private void dbSetTargetMode(IModeDeclaration targetMode, int ref) throws TresosDBException {

		if (dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized (accessor) {

				// A persistent row may not point at a transient target, because the column needs
				// the target's id. This case throws instead of queueing an error.
				if (!targetMode.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("PModeInSystemInstanceRef", "targetMode", getNearestIdentifiableAsPath(), "IModeDeclaration"));
				}

				// Skipping when the column is already set avoids a repeated update, for example
				// when dbSave rewrites the associations of an entity that was loaded.
				if (!m_dbIsSetTargetMode) {
					long otherId = targetMode.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("PModeInSystemInstanceRef_dbSetTargetMode");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("PModeInSystemInstanceRef_dbSetTargetMode",
								accessor.createUpdateRow("DIA2_PModeInSystemInstanceRef", "ID", null, new String[] { "PModeInSystemInstanceRef_TargetMode_ID" } ));
						}
						// Parameter 1 carries the target id and parameter 2 this row's id; the
						// unset path binds NULL at index 1 of the same statement.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						// The flag is set only after the update succeeded. A failure is queued and
						// leaves the flag false, so a later save writes the column again.
						m_dbIsSetTargetMode = true;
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
	 * persist reset reference targetMode
	 */
	private void dbUnsetTargetMode(IModeDeclaration targetMode) {
		
		// Nothing is written unless the column is known to hold a value. The flag is cleared in
		// every case, including for transient entities.
		if (dbIsPersistent() && m_dbIsSetTargetMode) {
			
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			synchronized (accessor) {

				// Reuses the set statement under the same key and binds NULL as the new value.
				PreparedStatement query = accessor.getPreparedStatement("PModeInSystemInstanceRef_dbSetTargetMode");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("PModeInSystemInstanceRef_dbSetTargetMode",
							accessor.createUpdateRow("DIA2_PModeInSystemInstanceRef", "ID", null, new String[] { "PModeInSystemInstanceRef_TargetMode_ID" } ));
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

		m_dbIsSetTargetMode = false;
	}

	/**
	 * Loads targetMode for all instances with one join query, not just for this one. Cache slot 0
	 * marks the work as done, so later calls return at once unless recurse is true.
	 */
	protected void dbLoadTargetMode(boolean recurse) {

		if (dbIsPersistent()) {
			
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			
			synchronized (accessor) {
			
				if (!recurse && cache.isLoaded(dbGetType(), 0)) {
					return;
				}
				
				// Attribute names selected with each ModeDeclaration row, so the object can be
				// built without a second query.
				List<String> dbLoadAttributesTargetMode = Arrays.asList(new String[] { "category", "uuid", "shortName", "value" });
				
				PreparedStatement query = accessor.getPreparedStatement("PModeInSystemInstanceRef_dbLoadTargetMode");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("PModeInSystemInstanceRef_dbLoadTargetMode",
								accessor.createSelectIdsFromJoin("CMN2_ModeDeclaration", "ID", null, 
										"DIA2_PModeInSystemInstanceRef", "ID", "PModeInSystemInstanceRef_TargetMode_ID", dbLoadAttributesTargetMode.toArray(new String[dbLoadAttributesTargetMode.size()])));
					}

					// Receives (referring row id, loaded target) pairs from the class loader, one
					// per row that has a target.
					List<Pair<Long, IModeDeclaration> > referencedIds = new ArrayList<Pair<Long, IModeDeclaration>>();
					ModeDeclaration.dbClassLoadModeDeclaration(m_tresosDB, query, dbLoadAttributesTargetMode, recurse, referencedIds);

					// This instance is reset first. If its row has no target it gets no pair below
					// and stays null.
					m_targetMode = null;

					boolean isDbClassLoadPModeInSystemInstanceRef = false;
					// loop over loaded referenced ids and set backward reference
					for(Pair<Long, IModeDeclaration> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						// Each pair is handed to the referring instance found in the cache; for
						// example, the pair (7, M) sets M as the target of the cached instance
						// with id 7.
						IPModeInSystemInstanceRef other = (IPModeInSystemInstanceRef)cache.getEntity(dbGetType(), id);
						// A cache miss triggers one full load of this table; the flag limits that
						// to once per call, and ids still missing afterwards are skipped.
						if ((other == null) && !isDbClassLoadPModeInSystemInstanceRef) {
							/* other is not cached yet,
							 * so load all PModeInSystemInstanceRef entities into the cache once. */
							dbClassLoadPModeInSystemInstanceRef(m_tresosDB, false);
							isDbClassLoadPModeInSystemInstanceRef = true;
							/* new try to retrieve other from cache */
							other = (IPModeInSystemInstanceRef)cache.getEntity(dbGetType(), id);
						}
						// The instanceof test also filters out a null lookup.
						if (other instanceof PModeInSystemInstanceRef) {
							((PModeInSystemInstanceRef)other).m_targetMode = referencedId.getLast();
							((PModeInSystemInstanceRef)other).m_dbIsSetTargetMode = true;
						}
					}
					
					// Slot 0 is marked only on success, so after a queued error the next access
					// runs the load again.
					cache.setLoaded(dbGetType(), 0);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Writes a target that was kept only in memory while this entity was transient.
	 */
	protected void dbSaveTargetMode(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_targetMode != null) {
				dbSetTargetMode(m_targetMode, ref);
			}
		}
	}
	
	/**
	 *  private function for model and database to set ContextModeDeclarationGroup
	 */
	protected void setContextModeDeclarationGroup_(IModeDeclarationGroupPrototype contextModeDeclarationGroup) {
		setContextModeDeclarationGroup(contextModeDeclarationGroup);
	}

	/**
	 *  private function for model and database to get ContextModeDeclarationGroup
	 * @return <b>ModeDeclarationGroupPrototype</b>
	 */
	protected ModeDeclarationGroupPrototype getContextModeDeclarationGroup_() {
		// Same load-then-check order as getTargetMode_, backed by cache slot 1.
		dbLoadContextModeDeclarationGroup(false);
		checkContextModeDeclarationGroup();
		return (ModeDeclarationGroupPrototype)m_contextModeDeclarationGroup;
	}

	/**
	 * set ContextModeDeclarationGroup
	 * @param contextModeDeclarationGroup may be null to unset
	 */
	public void setContextModeDeclarationGroup(IModeDeclarationGroupPrototype contextModeDeclarationGroup) throws TresosDBException {
		// Follows the same steps as setTargetMode: load, compare, validate, unset the old value,
		// set the new one.
		dbLoadContextModeDeclarationGroup(false);

		if (m_contextModeDeclarationGroup == contextModeDeclarationGroup) {
			return;
		}
		
		checkSetContextModeDeclarationGroup(contextModeDeclarationGroup);
		
		if (m_contextModeDeclarationGroup != null) {
			dbUnsetContextModeDeclarationGroup(m_contextModeDeclarationGroup);
		}
		m_contextModeDeclarationGroup = contextModeDeclarationGroup;
		if (m_contextModeDeclarationGroup != null) {
			dbSetContextModeDeclarationGroup(m_contextModeDeclarationGroup);
		}
	}

	private void checkSetContextModeDeclarationGroup(IModeDeclarationGroupPrototype contextModeDeclarationGroup) throws TresosDBException {
		if (contextModeDeclarationGroup == null) {
			return;
		}
		// Same cross-database rule as for the target mode; a side with no database yet is
		// accepted.
		if ( (dbGetTresosDB() != null) && (contextModeDeclarationGroup.dbGetTresosDB() != null) && (dbGetTresosDB() != contextModeDeclarationGroup.dbGetTresosDB()) ) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 *  private function for model and database to unset all ContextModeDeclarationGroup
	 */
	protected void unsetAllContextModeDeclarationGroup() throws TresosDBException {
		// Clears the group and, when persistent, writes NULL to its column.
		setContextModeDeclarationGroup(null);
	}

	/**
	 * Get ContextModeDeclarationGroup
	 * @return ContextModeDeclarationGroup
	 */
	public IModeDeclarationGroupPrototype getContextModeDeclarationGroup() throws TresosDBException {
		dbLoadContextModeDeclarationGroup(false);
		checkContextModeDeclarationGroup();
		return m_contextModeDeclarationGroup;
	}
	
	/**
	 * Throws when the group is missing or was cleared because it was deleted.
	 */
	public IModeDeclarationGroupPrototype getValidContextModeDeclarationGroup() throws TresosDBException {
		if (!isContextModeDeclarationGroupValid()) {
			throw newInvalidQueryException("ContextModeDeclarationGroup");
		}
		return getContextModeDeclarationGroup();
	}
	
	public boolean isContextModeDeclarationGroupValid() throws TresosDBException {
		dbLoadContextModeDeclarationGroup(false);
		checkContextModeDeclarationGroup();
		return m_contextModeDeclarationGroup != null;
	}

	public boolean isContextModeDeclarationGroupOptional() {
		return true;
	}

	private void checkContextModeDeclarationGroup() throws TresosDBException {
		// Clears a group that was deleted from the database and persists the NULL through the
		// setter.
		if (dbIsPersistent() && (m_contextModeDeclarationGroup != null) && !m_contextModeDeclarationGroup.dbIsPersistent()) {
			setContextModeDeclarationGroup(null);
		}
	}

	/**
	 * persist set reference contextModeDeclarationGroup
	 */
	private void dbSetContextModeDeclarationGroup(IModeDeclarationGroupPrototype contextModeDeclarationGroup) throws TresosDBException {
		dbSetContextModeDeclarationGroup(contextModeDeclarationGroup, DB_SAVE_BOTH);
	}

	/**
	 * Tracks column PModeInSystemInstanceRef_ContextModeDeclarationGroup_ID in the same way as
	 * m_dbIsSetTargetMode.
	 */
	private boolean m_dbIsSetContextModeDeclarationGroup = false;

	private void dbSetContextModeDeclarationGroup(IModeDeclarationGroupPrototype contextModeDeclarationGroup, int ref) throws TresosDBException {

		if (dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized (accessor) {

				// A transient group cannot be referenced from a persistent row, so this throws.
				if (!contextModeDeclarationGroup.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("PModeInSystemInstanceRef", "contextModeDeclarationGroup", getNearestIdentifiableAsPath(), "IModeDeclarationGroupPrototype"));
				}

				if (!m_dbIsSetContextModeDeclarationGroup) {
					long otherId = contextModeDeclarationGroup.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("PModeInSystemInstanceRef_dbSetContextModeDeclarationGroup");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("PModeInSystemInstanceRef_dbSetContextModeDeclarationGroup",
								accessor.createUpdateRow("DIA2_PModeInSystemInstanceRef", "ID", null, new String[] { "PModeInSystemInstanceRef_ContextModeDeclarationGroup_ID" } ));
						}
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						// Set only after the update succeeded; failures are queued and leave it
						// false.
						m_dbIsSetContextModeDeclarationGroup = true;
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
	 * persist reset reference contextModeDeclarationGroup
	 */
	private void dbUnsetContextModeDeclarationGroup(IModeDeclarationGroupPrototype contextModeDeclarationGroup) {
		
		// Writes NULL only when the column is known to hold a value; the flag is cleared either
		// way.
		if (dbIsPersistent() && m_dbIsSetContextModeDeclarationGroup) {
			
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			synchronized (accessor) {

				PreparedStatement query = accessor.getPreparedStatement("PModeInSystemInstanceRef_dbSetContextModeDeclarationGroup");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("PModeInSystemInstanceRef_dbSetContextModeDeclarationGroup",
							accessor.createUpdateRow("DIA2_PModeInSystemInstanceRef", "ID", null, new String[] { "PModeInSystemInstanceRef_ContextModeDeclarationGroup_ID" } ));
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

		m_dbIsSetContextModeDeclarationGroup = false;
	}

	/**
	 * Loads the group reference for every cached instance through one join; cache slot 1 marks it
	 * done unless recurse is true.
	 */
	protected void dbLoadContextModeDeclarationGroup(boolean recurse) {

		if (dbIsPersistent()) {
			
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			
			synchronized (accessor) {
			
				if (!recurse && cache.isLoaded(dbGetType(), 1)) {
					return;
				}
				
				// Mode group rows carry swCalibrationAccess in addition to the common attributes.
				List<String> dbLoadAttributesContextModeDeclarationGroup = Arrays.asList(new String[] { "category", "uuid", "shortName", "swCalibrationAccess" });
				
				PreparedStatement query = accessor.getPreparedStatement("PModeInSystemInstanceRef_dbLoadContextModeDeclarationGroup");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("PModeInSystemInstanceRef_dbLoadContextModeDeclarationGroup",
								accessor.createSelectIdsFromJoin("CMN2_ModeDeclarationGroupPrototype", "ID", null, 
										"DIA2_PModeInSystemInstanceRef", "ID", "PModeInSystemInstanceRef_ContextModeDeclarationGroup_ID", dbLoadAttributesContextModeDeclarationGroup.toArray(new String[dbLoadAttributesContextModeDeclarationGroup.size()])));
					}

					List<Pair<Long, IModeDeclarationGroupPrototype> > referencedIds = new ArrayList<Pair<Long, IModeDeclarationGroupPrototype>>();
					ModeDeclarationGroupPrototype.dbClassLoadModeDeclarationGroupPrototype(m_tresosDB, query, dbLoadAttributesContextModeDeclarationGroup, recurse, referencedIds);

					// Reset before redistribution, so instances without a pair keep null.
					m_contextModeDeclarationGroup = null;

					boolean isDbClassLoadPModeInSystemInstanceRef = false;
					// loop over loaded referenced ids and set backward reference
					for(Pair<Long, IModeDeclarationGroupPrototype> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						IPModeInSystemInstanceRef other = (IPModeInSystemInstanceRef)cache.getEntity(dbGetType(), id);
						// At most one full table load per call fills cache misses for referring
						// ids.
						if ((other == null) && !isDbClassLoadPModeInSystemInstanceRef) {
							/* other is not cached yet,
							 * so load all PModeInSystemInstanceRef entities into the cache once. */
							dbClassLoadPModeInSystemInstanceRef(m_tresosDB, false);
							isDbClassLoadPModeInSystemInstanceRef = true;
							/* new try to retrieve other from cache */
							other = (IPModeInSystemInstanceRef)cache.getEntity(dbGetType(), id);
						}
						if (other instanceof PModeInSystemInstanceRef) {
							((PModeInSystemInstanceRef)other).m_contextModeDeclarationGroup = referencedId.getLast();
							((PModeInSystemInstanceRef)other).m_dbIsSetContextModeDeclarationGroup = true;
						}
					}
					
					// Slot 1 is marked only on success.
					cache.setLoaded(dbGetType(), 1);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveContextModeDeclarationGroup(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_contextModeDeclarationGroup != null) {
				// Writes a group kept only in memory while this entity was transient.
				dbSetContextModeDeclarationGroup(m_contextModeDeclarationGroup, ref);
			}
		}
	}
	
	/**
	 *  private function for model and database to set ContextPPort
	 */
	protected void setContextPPort_(IAbstractProvidedPortPrototype contextPPort) {
		setContextPPort(contextPPort);
	}

	/**
	 *  private function for model and database to get ContextPPort
	 * @return <b>AbstractProvidedPortPrototype</b>
	 */
	protected AbstractProvidedPortPrototype getContextPPort_() {
		// Same load-then-check order as the other getters, backed by cache slot 2.
		dbLoadContextPPort(false);
		checkContextPPort();
		return (AbstractProvidedPortPrototype)m_contextPPort;
	}

	/**
	 * set ContextPPort
	 * @param contextPPort may be null to unset
	 */
	public void setContextPPort(IAbstractProvidedPortPrototype contextPPort) throws TresosDBException {
		// Load, compare, validate, unset the old value and set the new one, as for the other
		// single references.
		dbLoadContextPPort(false);

		if (m_contextPPort == contextPPort) {
			return;
		}
		
		checkSetContextPPort(contextPPort);
		
		if (m_contextPPort != null) {
			dbUnsetContextPPort(m_contextPPort);
		}
		m_contextPPort = contextPPort;
		if (m_contextPPort != null) {
			dbSetContextPPort(m_contextPPort);
		}
	}

	private void checkSetContextPPort(IAbstractProvidedPortPrototype contextPPort) throws TresosDBException {
		if (contextPPort == null) {
			return;
		}
		// References across databases are refused; a port without a database yet is accepted.
		if ( (dbGetTresosDB() != null) && (contextPPort.dbGetTresosDB() != null) && (dbGetTresosDB() != contextPPort.dbGetTresosDB()) ) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 *  private function for model and database to unset all ContextPPort
	 */
	protected void unsetAllContextPPort() throws TresosDBException {
		setContextPPort(null);
	}

	/**
	 * Get ContextPPort
	 * @return ContextPPort
	 */
	public IAbstractProvidedPortPrototype getContextPPort() throws TresosDBException {
		dbLoadContextPPort(false);
		checkContextPPort();
		return m_contextPPort;
	}
	
	public IAbstractProvidedPortPrototype getValidContextPPort() throws TresosDBException {
		if (!isContextPPortValid()) {
			throw newInvalidQueryException("ContextPPort");
		}
		return getContextPPort();
	}
	
	/**
	 * Loads and drops a deleted port before testing for null.
	 */
	public boolean isContextPPortValid() throws TresosDBException {
		dbLoadContextPPort(false);
		checkContextPPort();
		return m_contextPPort != null;
	}

	public boolean isContextPPortOptional() {
		return true;
	}

	private void checkContextPPort() throws TresosDBException {
		// Clears a port that was deleted from the database, persisting the NULL.
		if (dbIsPersistent() && (m_contextPPort != null) && !m_contextPPort.dbIsPersistent()) {
			setContextPPort(null);
		}
	}

	/**
	 * persist set reference contextPPort
	 */
	private void dbSetContextPPort(IAbstractProvidedPortPrototype contextPPort) throws TresosDBException {
		dbSetContextPPort(contextPPort, DB_SAVE_BOTH);
	}

	/**
	 * Tracks column PModeInSystemInstanceRef_ContextPPort_ID.
	 */
	private boolean m_dbIsSetContextPPort = false;

	private void dbSetContextPPort(IAbstractProvidedPortPrototype contextPPort, int ref) throws TresosDBException {

		if (dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized (accessor) {

				// Throws when a persistent row would reference a transient port.
				if (!contextPPort.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("PModeInSystemInstanceRef", "contextPPort", getNearestIdentifiableAsPath(), "IAbstractProvidedPortPrototype"));
				}

				if (!m_dbIsSetContextPPort) {
					long otherId = contextPPort.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("PModeInSystemInstanceRef_dbSetContextPPort");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("PModeInSystemInstanceRef_dbSetContextPPort",
								accessor.createUpdateRow("DIA2_PModeInSystemInstanceRef", "ID", null, new String[] { "PModeInSystemInstanceRef_ContextPPort_ID" } ));
						}
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						// Set only after a successful update.
						m_dbIsSetContextPPort = true;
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
	 * persist reset reference contextPPort
	 */
	private void dbUnsetContextPPort(IAbstractProvidedPortPrototype contextPPort) {
		
		// NULL is written only when the column is flagged as set.
		if (dbIsPersistent() && m_dbIsSetContextPPort) {
			
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			synchronized (accessor) {

				PreparedStatement query = accessor.getPreparedStatement("PModeInSystemInstanceRef_dbSetContextPPort");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("PModeInSystemInstanceRef_dbSetContextPPort",
							accessor.createUpdateRow("DIA2_PModeInSystemInstanceRef", "ID", null, new String[] { "PModeInSystemInstanceRef_ContextPPort_ID" } ));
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

		m_dbIsSetContextPPort = false;
	}

	/**
	 * Bulk join load for the port reference, marked in cache slot 2.
	 */
	protected void dbLoadContextPPort(boolean recurse) {

		if (dbIsPersistent()) {
			
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			
			synchronized (accessor) {
			
				if (!recurse && cache.isLoaded(dbGetType(), 2)) {
					return;
				}
				
				// Only the three common attributes are selected for ports.
				List<String> dbLoadAttributesContextPPort = Arrays.asList(new String[] { "category", "uuid", "shortName" });
				
				PreparedStatement query = accessor.getPreparedStatement("PModeInSystemInstanceRef_dbLoadContextPPort");
				try {
					if (query == null) {
						// Unlike the other references, the join uses the shared table
						// SWC2_PortPrototype together with its PortPrototype_Type column instead
						// of a null type column.
						query = accessor.createPreparedStatement("PModeInSystemInstanceRef_dbLoadContextPPort",
								accessor.createSelectIdsFromJoin("SWC2_PortPrototype", "ID", "PortPrototype_Type", 
										"DIA2_PModeInSystemInstanceRef", "ID", "PModeInSystemInstanceRef_ContextPPort_ID", dbLoadAttributesContextPPort.toArray(new String[dbLoadAttributesContextPPort.size()])));
					}

					List<Pair<Long, IAbstractProvidedPortPrototype> > referencedIds = new ArrayList<Pair<Long, IAbstractProvidedPortPrototype>>();
					AbstractProvidedPortPrototype.dbClassLoadAbstractProvidedPortPrototype(m_tresosDB, query, dbLoadAttributesContextPPort, recurse, referencedIds);

					// Reset before redistribution; an instance whose row has no port stays null.
					m_contextPPort = null;

					boolean isDbClassLoadPModeInSystemInstanceRef = false;
					// loop over loaded referenced ids and set backward reference
					for(Pair<Long, IAbstractProvidedPortPrototype> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						IPModeInSystemInstanceRef other = (IPModeInSystemInstanceRef)cache.getEntity(dbGetType(), id);
						if ((other == null) && !isDbClassLoadPModeInSystemInstanceRef) {
							/* other is not cached yet,
							 * so load all PModeInSystemInstanceRef entities into the cache once. */
							dbClassLoadPModeInSystemInstanceRef(m_tresosDB, false);
							isDbClassLoadPModeInSystemInstanceRef = true;
							/* new try to retrieve other from cache */
							other = (IPModeInSystemInstanceRef)cache.getEntity(dbGetType(), id);
						}
						if (other instanceof PModeInSystemInstanceRef) {
							((PModeInSystemInstanceRef)other).m_contextPPort = referencedId.getLast();
							((PModeInSystemInstanceRef)other).m_dbIsSetContextPPort = true;
						}
					}
					
					// Slot 2 is marked only on success.
					cache.setLoaded(dbGetType(), 2);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveContextPPort(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_contextPPort != null) {
				dbSetContextPPort(m_contextPPort, ref);
			}
		}
	}
	
	/**
	 *  private function for model and database to set ContextComponents
	 */
	protected void setContextComponents_(Set<ISwComponentPrototype> contextComponents) {
		// Replaces the whole set: current entries are removed one by one and the new ones are
		// added, so every change goes through the same database writes as a single add or remove.
		Set<? extends ISwComponentPrototype> entities = getContextComponents();
		if (entities != null ) {
			// Iterates over a copy because removeContextComponent changes the set behind the
			// read-only view, which would otherwise throw ConcurrentModificationException.
			for (ISwComponentPrototype entity : new ArrayList<ISwComponentPrototype>(entities)) {
				removeContextComponent(entity);
			}
		}
		if (contextComponents != null ) {
			for (ISwComponentPrototype entity : contextComponents) {
				addContextComponent(entity);
			}
		}
	}
	
	/**
	 *  private function for model and database to get ContextComponents
	 * @return LinkedHashSet<SwComponentPrototype>
	 */
	protected LinkedHashSet<SwComponentPrototype> getContextComponents_() {
		dbLoadContextComponent(false);
		checkContextComponent();
		// Returns the live set cast to the concrete element type; unlike getContextComponents, the
		// caller can modify it.
		@SuppressWarnings("unchecked")
		LinkedHashSet<SwComponentPrototype> result = (LinkedHashSet<SwComponentPrototype>)(LinkedHashSet<?>)m_contextComponents;
		return result;
	}
	
	public void addContextComponent(ISwComponentPrototype contextComponent) throws TresosDBException {
		// Null is rejected through Assert, unlike the single-value setters where null means unset.
		Assert.assertNotNull("contextComponent", contextComponent);
		
		// After this load m_contextComponents is non-null, even for a transient entity.
		dbLoadContextComponent(false);
		
		// Duplicates are ignored, so adding the same component twice writes one join row.
		if (m_contextComponents.contains(contextComponent)) {
			return;
		}

		checkAddContextComponent(contextComponent);
		
		// Added in memory before the write. For a transient entity, dbSave inserts the join row
		// later.
		m_contextComponents.add(contextComponent);
		
		// When this entity is persistent, inserts a join row that links this id to the component's
		// id.
		dbSetContextComponent(contextComponent);
	}
	
	private void checkAddContextComponent(ISwComponentPrototype contextComponent) throws TresosDBException {
		// There is no null case here because addContextComponent already rejects null.
		if ( (dbGetTresosDB() != null) && (contextComponent.dbGetTresosDB() != null) && (dbGetTresosDB() != contextComponent.dbGetTresosDB()) ) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	public void removeContextComponent(ISwComponentPrototype contextComponent) throws TresosDBException {
		Assert.assertNotNull("contextComponent", contextComponent);
		
		dbLoadContextComponent(false);
		
		// Removing an absent component does nothing.
		if (!m_contextComponents.contains(contextComponent)) {
			return;
		}
		
		m_contextComponents.remove(contextComponent);

		// Deletes the single join row for this pair if it was written.
		dbUnsetContextComponent(contextComponent);
	}

	protected void unsetAllContextComponent() throws TresosDBException {
		// Clears everything with one delete by this id instead of one delete per component. The
		// field becomes null, and the next dbLoadContextComponent replaces it with an empty set.
		Set<? extends ISwComponentPrototype> contextComponents = m_contextComponents;
		m_contextComponents = null;
		dbUnsetContextComponent(contextComponents);
	}

	public Set<? extends ISwComponentPrototype> getContextComponents() throws TresosDBException {
		dbLoadContextComponent(false);
		checkContextComponent();
		// Callers get a read-only view; changes go through addContextComponent and
		// removeContextComponent.
		return Collections.unmodifiableSet(m_contextComponents);
	}

	/**
	 * Removes components that were deleted from the database. For example, if two of five
	 * components are no longer persistent, both leave the set and their join rows are removed in
	 * one statement.
	 */
	private void checkContextComponent() throws TresosDBException {
		if (dbIsPersistent()) {
			Set<ISwComponentPrototype> dangling = null;
			for (ISwComponentPrototype contextComponent : m_contextComponents) {
				if (!contextComponent.dbIsPersistent()) {
					if (dangling == null) {
						dangling = new HashSet<ISwComponentPrototype>();
					}
					dangling.add(contextComponent);
				}
			}
			if (dangling != null) {
				m_contextComponents.removeAll(dangling);
				// One statement for the whole dangling set: it deletes this entity's join rows
				// matched by an exclusion select against SWC2_SwComponentPrototype.
				dbUnsetContextComponents_Dangling(dangling);
			}
		}
	}

	public boolean isContextComponentOptional() {
		return true;
	}

	/**
	 * persist set reference contextComponent
	 */
	private void dbSetContextComponent(ISwComponentPrototype contextComponent) throws TresosDBException {
		dbSetContextComponent(contextComponent, DB_SAVE_BOTH);
	}

	/**
	 * Components whose join row is known to exist. This set replaces the boolean flag used by
	 * single-value references and starts with capacity 4.
	 */
	private HashSet<ISwComponentPrototype> m_dbIsSetContextComponents = new HashSet<ISwComponentPrototype>(4);
	
	/**
	 * Inserts one join row (this id, component id) unless m_dbIsSetContextComponents already
	 * records that pair.
	 */
	private void dbSetContextComponent(ISwComponentPrototype contextComponent, int ref) throws TresosDBException {

		if (dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			synchronized (accessor) {

				if (!contextComponent.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("PModeInSystemInstanceRef", "contextComponent", getNearestIdentifiableAsPath(), "ISwComponentPrototype"));
				}

				if (!m_dbIsSetContextComponents.contains(contextComponent)) {
					long otherId = contextComponent.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("PModeInSystemInstanceRef_dbSetContextComponent");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("PModeInSystemInstanceRef_dbSetContextComponent", 
								accessor.createInsertRow("REF2_PModeInSystemInstanceRef_contextComponent", null, new String[] { "ID", "PModeInSystemInstanceRef_ContextComponent_ID" } ));
						}
						// The join row is bound as row id first and component id second, the
						// reverse of the single-reference update statements.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						// The component is recorded only after a successful insert.
						m_dbIsSetContextComponents.add(contextComponent);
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
	 * persist reset reference contextComponent
	 */
	private void dbUnsetContextComponent(ISwComponentPrototype contextComponent) {
		
		// The component must be persistent as well, since its id is bound in the delete; its flag
		// entry is removed in every case.
		if (dbIsPersistent() && contextComponent.dbIsPersistent() && m_dbIsSetContextComponents.contains(contextComponent)) {
			
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			synchronized (accessor) {

				PreparedStatement query = accessor.getPreparedStatement("PModeInSystemInstanceRef_dbUnSetContextComponent");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("PModeInSystemInstanceRef_dbUnSetContextComponent",
							accessor.deleteRowById2("REF2_PModeInSystemInstanceRef_contextComponent", "ID", "PModeInSystemInstanceRef_ContextComponent_ID"));
					}
					// Deletes by the pair (row id, component id) and leaves the join rows of other
					// components.
					query.setLong(1, m_dbId);
					query.setLong(2, contextComponent.dbGetId());
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		m_dbIsSetContextComponents.remove(contextComponent);
	}

	private void dbUnsetContextComponents_Dangling(Set<ISwComponentPrototype> dangling) {
		
		if (dbIsPersistent()) {
			
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			synchronized (accessor) {

				PreparedStatement query = accessor.getPreparedStatement("PModeInSystemInstanceRef_dbUnSetContextComponents_Dangling");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("PModeInSystemInstanceRef_dbUnSetContextComponents_Dangling",
								accessor.deleteRowByExclusionSelect("REF2_PModeInSystemInstanceRef_contextComponent", "ID", "PModeInSystemInstanceRef_ContextComponent_ID", 
										"SWC2_SwComponentPrototype", "ID"));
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

		// Dangling entries are unflagged whether or not the delete ran.
		m_dbIsSetContextComponents.removeAll(dangling);
	}

	/**
	 * Deletes all join rows of this id in one statement. The set may be null when nothing had been
	 * loaded.
	 */
	private void dbUnsetContextComponent(Set<? extends ISwComponentPrototype> contextComponents) {
		
		if (dbIsPersistent()) {
			
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			synchronized (accessor) {

				PreparedStatement query = accessor.getPreparedStatement("PModeInSystemInstanceRef_dbUnSetAllContextComponent");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("PModeInSystemInstanceRef_dbUnSetAllContextComponent",
							accessor.deleteRowById("REF2_PModeInSystemInstanceRef_contextComponent", "ID"));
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

		// Unflags only the components passed in, which are the old field value captured before the
		// field was set to null.
		if (contextComponents != null) {
			for (ISwComponentPrototype contextComponent : contextComponents) {
				m_dbIsSetContextComponents.remove(contextComponent);
			}
		}
	}

	/**
	 * Unlike the single references, recurse forces a reload here: the slot 3 flag stays set, but
	 * this instance's set is dropped and rebuilt from the join table.
	 */
	protected void dbLoadContextComponent(boolean recurse) {

		if (dbIsPersistent()) {
			
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			
			synchronized (accessor) {
			
				// When slot 3 is already marked, a non-recursive call only makes sure the set is
				// non-null.
				if (cache.isLoaded(dbGetType(), 3)) {
					if (!recurse) {
						if (m_contextComponents == null) {
							m_contextComponents = new LinkedHashSet<ISwComponentPrototype>();
						}
						return;
					}
					m_contextComponents = null;
				}
				
				List<String> dbLoadAttributesContextComponent = Arrays.asList(new String[] { "category", "uuid", "shortName" });
				
				PreparedStatement query = accessor.getPreparedStatement("PModeInSystemInstanceRef_dbLoadContextComponent");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("PModeInSystemInstanceRef_dbLoadContextComponent",
								accessor.createSelectIdsFromJoin("SWC2_SwComponentPrototype", "ID", null, 
										"REF2_PModeInSystemInstanceRef_contextComponent", "ID", "PModeInSystemInstanceRef_ContextComponent_ID", dbLoadAttributesContextComponent.toArray(new String[dbLoadAttributesContextComponent.size()])));
					}

					List<Pair<Long, ISwComponentPrototype> > referencedIds = new ArrayList<Pair<Long, ISwComponentPrototype>>();
					// Loads every component referenced from the join table and collects (referring
					// id, component) pairs for distribution.
					SwComponentPrototype.dbClassLoadSwComponentPrototype(m_tresosDB, query, dbLoadAttributesContextComponent, recurse, referencedIds);

					boolean isDbClassLoadPModeInSystemInstanceRef = false;
					// loop over loaded referenced ids and set backward reference
					for(Pair<Long, ISwComponentPrototype> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						IPModeInSystemInstanceRef other = (IPModeInSystemInstanceRef)cache.getEntity(dbGetType(), id);
						if ((other == null) && !isDbClassLoadPModeInSystemInstanceRef) {
							/* other is not cached yet,
							 * so load all PModeInSystemInstanceRef entities into the cache once. */
							dbClassLoadPModeInSystemInstanceRef(m_tresosDB, false);
							isDbClassLoadPModeInSystemInstanceRef = true;
							/* new try to retrieve other from cache */
							other = (IPModeInSystemInstanceRef)cache.getEntity(dbGetType(), id);
						}
						// There is no reset before this loop. Each pair is added to the referring
						// instance's set, which is created on first use, and is marked as already
						// written.
						if (other != null) {
							if (((PModeInSystemInstanceRef)other).m_contextComponents == null) {
								((PModeInSystemInstanceRef)other).m_contextComponents = new LinkedHashSet<ISwComponentPrototype>();
							}
							((PModeInSystemInstanceRef)other).m_contextComponents.add(referencedId.getLast());
							((PModeInSystemInstanceRef)other).m_dbIsSetContextComponents.add(referencedId.getLast());
						}
					}
					
					// Slot 3 is marked only on success.
					cache.setLoaded(dbGetType(), 3);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Also runs for transient entities, so callers can iterate without null checks.
		if (m_contextComponents == null) {
			m_contextComponents = new LinkedHashSet<ISwComponentPrototype>();
		}
	}
	
	/**
	 * Writes join rows for components added while the entity was transient; a null set is replaced
	 * by an empty one.
	 */
	protected void dbSaveContextComponent(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_contextComponents != null) {
				for(ISwComponentPrototype o: m_contextComponents) {
					dbSetContextComponent(o, ref);
				}
			} else {
				m_contextComponents = new LinkedHashSet<ISwComponentPrototype>();
			}
		}
	}
	
	/**
	 *  private function for model and database to set ContextComposition
	 */
	protected void setContextComposition_(IRootSwCompositionPrototype contextComposition) {
		setContextComposition(contextComposition);
	}

	/**
	 *  private function for model and database to get ContextComposition
	 * @return <b>RootSwCompositionPrototype</b>
	 */
	protected RootSwCompositionPrototype getContextComposition_() {
		// Same load-then-check order as the other getters, backed by cache slot 4.
		dbLoadContextComposition(false);
		checkContextComposition();
		return (RootSwCompositionPrototype)m_contextComposition;
	}

	/**
	 * set ContextComposition
	 * @param contextComposition may be null to unset
	 */
	public void setContextComposition(IRootSwCompositionPrototype contextComposition) throws TresosDBException {
		// Load, compare, validate, unset the old value and set the new one, as for the other
		// single references.
		dbLoadContextComposition(false);

		if (m_contextComposition == contextComposition) {
			return;
		}
		
		checkSetContextComposition(contextComposition);
		
		if (m_contextComposition != null) {
			dbUnsetContextComposition(m_contextComposition);
		}
		m_contextComposition = contextComposition;
		if (m_contextComposition != null) {
			dbSetContextComposition(m_contextComposition);
		}
	}

	private void checkSetContextComposition(IRootSwCompositionPrototype contextComposition) throws TresosDBException {
		if (contextComposition == null) {
			return;
		}
		// References across databases are refused; a composition without a database yet is
		// accepted.
		if ( (dbGetTresosDB() != null) && (contextComposition.dbGetTresosDB() != null) && (dbGetTresosDB() != contextComposition.dbGetTresosDB()) ) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 *  private function for model and database to unset all ContextComposition
	 */
	protected void unsetAllContextComposition() throws TresosDBException {
		setContextComposition(null);
	}

	/**
	 * Get ContextComposition
	 * @return ContextComposition
	 */
	public IRootSwCompositionPrototype getContextComposition() throws TresosDBException {
		dbLoadContextComposition(false);
		checkContextComposition();
		return m_contextComposition;
	}
	
	public IRootSwCompositionPrototype getValidContextComposition() throws TresosDBException {
		if (!isContextCompositionValid()) {
			throw newInvalidQueryException("ContextComposition");
		}
		return getContextComposition();
	}
	
	public boolean isContextCompositionValid() throws TresosDBException {
		dbLoadContextComposition(false);
		checkContextComposition();
		return m_contextComposition != null;
	}

	public boolean isContextCompositionOptional() {
		return true;
	}

	private void checkContextComposition() throws TresosDBException {
		// Clears a composition that was deleted from the database, persisting the NULL.
		if (dbIsPersistent() && (m_contextComposition != null) && !m_contextComposition.dbIsPersistent()) {
			setContextComposition(null);
		}
	}

	/**
	 * persist set reference contextComposition
	 */
	private void dbSetContextComposition(IRootSwCompositionPrototype contextComposition) throws TresosDBException {
		dbSetContextComposition(contextComposition, DB_SAVE_BOTH);
	}

	/**
	 * Tracks column PModeInSystemInstanceRef_ContextComposition_ID.
	 */
	private boolean m_dbIsSetContextComposition = false;

	private void dbSetContextComposition(IRootSwCompositionPrototype contextComposition, int ref) throws TresosDBException {

		if (dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized (accessor) {

				// Throws when a persistent row would reference a transient composition.
				if (!contextComposition.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("PModeInSystemInstanceRef", "contextComposition", getNearestIdentifiableAsPath(), "IRootSwCompositionPrototype"));
				}

				if (!m_dbIsSetContextComposition) {
					long otherId = contextComposition.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("PModeInSystemInstanceRef_dbSetContextComposition");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("PModeInSystemInstanceRef_dbSetContextComposition",
								accessor.createUpdateRow("DIA2_PModeInSystemInstanceRef", "ID", null, new String[] { "PModeInSystemInstanceRef_ContextComposition_ID" } ));
						}
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						// Set only after a successful update.
						m_dbIsSetContextComposition = true;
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
	 * persist reset reference contextComposition
	 */
	private void dbUnsetContextComposition(IRootSwCompositionPrototype contextComposition) {
		
		// NULL is written only when the column is flagged as set; the flag is cleared afterwards
		// in every case.
		if (dbIsPersistent() && m_dbIsSetContextComposition) {
			
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			synchronized (accessor) {

				PreparedStatement query = accessor.getPreparedStatement("PModeInSystemInstanceRef_dbSetContextComposition");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("PModeInSystemInstanceRef_dbSetContextComposition",
							accessor.createUpdateRow("DIA2_PModeInSystemInstanceRef", "ID", null, new String[] { "PModeInSystemInstanceRef_ContextComposition_ID" } ));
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

		m_dbIsSetContextComposition = false;
	}

	/**
	 * Bulk join load against SYS2_RootSwCompositionPrototype for all cached instances, marked in
	 * cache slot 4.
	 */
	protected void dbLoadContextComposition(boolean recurse) {

		if (dbIsPersistent()) {
			
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			
			synchronized (accessor) {
			
				if (!recurse && cache.isLoaded(dbGetType(), 4)) {
					return;
				}
				
				List<String> dbLoadAttributesContextComposition = Arrays.asList(new String[] { "category", "uuid", "shortName" });
				
				PreparedStatement query = accessor.getPreparedStatement("PModeInSystemInstanceRef_dbLoadContextComposition");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("PModeInSystemInstanceRef_dbLoadContextComposition",
								accessor.createSelectIdsFromJoin("SYS2_RootSwCompositionPrototype", "ID", null, 
										"DIA2_PModeInSystemInstanceRef", "ID", "PModeInSystemInstanceRef_ContextComposition_ID", dbLoadAttributesContextComposition.toArray(new String[dbLoadAttributesContextComposition.size()])));
					}

					List<Pair<Long, IRootSwCompositionPrototype> > referencedIds = new ArrayList<Pair<Long, IRootSwCompositionPrototype>>();
					RootSwCompositionPrototype.dbClassLoadRootSwCompositionPrototype(m_tresosDB, query, dbLoadAttributesContextComposition, recurse, referencedIds);

					// Reset before redistribution, so an instance without a pair keeps null.
					m_contextComposition = null;

					boolean isDbClassLoadPModeInSystemInstanceRef = false;
					// loop over loaded referenced ids and set backward reference
					for(Pair<Long, IRootSwCompositionPrototype> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						IPModeInSystemInstanceRef other = (IPModeInSystemInstanceRef)cache.getEntity(dbGetType(), id);
						if ((other == null) && !isDbClassLoadPModeInSystemInstanceRef) {
							/* other is not cached yet,
							 * so load all PModeInSystemInstanceRef entities into the cache once. */
							dbClassLoadPModeInSystemInstanceRef(m_tresosDB, false);
							isDbClassLoadPModeInSystemInstanceRef = true;
							/* new try to retrieve other from cache */
							other = (IPModeInSystemInstanceRef)cache.getEntity(dbGetType(), id);
						}
						if (other instanceof PModeInSystemInstanceRef) {
							((PModeInSystemInstanceRef)other).m_contextComposition = referencedId.getLast();
							((PModeInSystemInstanceRef)other).m_dbIsSetContextComposition = true;
						}
					}
					
					// Slot 4 is marked only on success.
					cache.setLoaded(dbGetType(), 4);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveContextComposition(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_contextComposition != null) {
				// Writes a composition kept only in memory while this entity was transient.
				dbSetContextComposition(m_contextComposition, ref);
			}
		}
	}
	
	/**
	 *  private function for model and database to set DiagnosticEnvSwcModeElement
	 */
	protected void setDiagnosticEnvSwcModeElement_(IDiagnosticEnvSwcModeElement diagnosticEnvSwcModeElement) {
		setDiagnosticEnvSwcModeElement(diagnosticEnvSwcModeElement);
	}

	/**
	 *  private function for model and database to get DiagnosticEnvSwcModeElement
	 * @return <b>DiagnosticEnvSwcModeElement</b>
	 */
	protected DiagnosticEnvSwcModeElement getDiagnosticEnvSwcModeElement_() {
		// Unlike the other getters, there is no dangling check for the owner.
		dbLoadDiagnosticEnvSwcModeElement(false);
		return (DiagnosticEnvSwcModeElement)m_diagnosticEnvSwcModeElement;
	}

	/**
	 * set DiagnosticEnvSwcModeElement
	 * @param diagnosticEnvSwcModeElement may be null to unset
	 */
	public void setDiagnosticEnvSwcModeElement(IDiagnosticEnvSwcModeElement diagnosticEnvSwcModeElement) throws TresosDBException {
		// Loads the stored owner before comparing, so setting the current owner again does
		// nothing.
		dbLoadDiagnosticEnvSwcModeElement(false);

		if (m_diagnosticEnvSwcModeElement == diagnosticEnvSwcModeElement) {
			return;
		}
		
		// A persistent entity without an owner counts as a root and cannot be given one; owners
		// from another database are refused as well.
		checkSetDiagnosticEnvSwcModeElement(diagnosticEnvSwcModeElement);

		// model element set
		nonRecursiveSetDiagnosticEnvSwcModeElement(diagnosticEnvSwcModeElement);
	}

	/**
	 * Maintains both ends of the owner link without calling the owner's full setter: the old
	 * owner's mode is cleared, then the new owner is linked to this object.
	 */
	public void nonRecursiveSetDiagnosticEnvSwcModeElement(IDiagnosticEnvSwcModeElement diagnosticEnvSwcModeElement) throws TresosDBException {
		dbLoadDiagnosticEnvSwcModeElement(false);

		if (m_diagnosticEnvSwcModeElement == diagnosticEnvSwcModeElement) {
			return;
		}
		
		
		IDiagnosticEnvSwcModeElement old = m_diagnosticEnvSwcModeElement;
		// The old owner drops its link to this object first, whether the new value is null or
		// another owner.
		if (old instanceof DiagnosticEnvSwcModeElement) {
			((DiagnosticEnvSwcModeElement)old).nonRecursiveSetMode(null);
		}
		
		// Clearing the owner deletes this entity: dbUnsetDiagnosticEnvSwcModeElement calls
		// dbDelete, and the object is then detached from any database.
		if (diagnosticEnvSwcModeElement == null) {
			m_diagnosticEnvSwcModeElement = null;
			
			// persist unset
			dbUnsetDiagnosticEnvSwcModeElement(old);
			
			dbSetTresosDB(null);
		}
		
		// For null this repeats the reset above; for an owner it stores the new link.
		m_diagnosticEnvSwcModeElement = diagnosticEnvSwcModeElement;
		
		if (m_diagnosticEnvSwcModeElement != null) {
			// An owner holds one mode reference, so an existing one on the new owner is detached
			// first; through the null path above that detachment deletes it if it is persistent.
			if (m_diagnosticEnvSwcModeElement.getMode() instanceof PModeInSystemInstanceRef) {
				((PModeInSystemInstanceRef)m_diagnosticEnvSwcModeElement.getMode()).nonRecursiveSetDiagnosticEnvSwcModeElement(null);
			}
			// Then the owner's side is pointed at this object.
			if (m_diagnosticEnvSwcModeElement instanceof DiagnosticEnvSwcModeElement) {
				((DiagnosticEnvSwcModeElement)m_diagnosticEnvSwcModeElement).nonRecursiveSetMode(this);
			}
    		
    		// This entity adopts the owner's database before the persist step.
    		dbSetTresosDB(m_diagnosticEnvSwcModeElement.dbGetTresosDB());
    		
			// persist set
			dbSetDiagnosticEnvSwcModeElement(m_diagnosticEnvSwcModeElement);
		}
	}

	private void checkSetDiagnosticEnvSwcModeElement(IDiagnosticEnvSwcModeElement diagnosticEnvSwcModeElement) throws TresosDBException {
		if (diagnosticEnvSwcModeElement == null) {
			return;
		}
		// The root test comes before the database test, so a persistent entity without an owner is
		// refused even when the databases match.
		if ( (dbGetTresosDB() != null) && !modelHasParent() ) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if ( (dbGetTresosDB() != null) && (diagnosticEnvSwcModeElement.dbGetTresosDB() != null) && (dbGetTresosDB() != diagnosticEnvSwcModeElement.dbGetTresosDB()) ) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 *  private function for model and database to unset all DiagnosticEnvSwcModeElement
	 */
	protected void unsetAllDiagnosticEnvSwcModeElement() throws TresosDBException {
		// Setting null deletes this entity when it is persistent; see
		// nonRecursiveSetDiagnosticEnvSwcModeElement.
		setDiagnosticEnvSwcModeElement(null);
	}

	/**
	 * Get DiagnosticEnvSwcModeElement
	 * @return DiagnosticEnvSwcModeElement
	 */
	public IDiagnosticEnvSwcModeElement getDiagnosticEnvSwcModeElement() throws TresosDBException {
		dbLoadDiagnosticEnvSwcModeElement(false);

		return m_diagnosticEnvSwcModeElement;
	}
	
	public IDiagnosticEnvSwcModeElement getValidDiagnosticEnvSwcModeElement() throws TresosDBException {
		// Throws when no owner is linked.
		if (!isDiagnosticEnvSwcModeElementValid()) {
			throw newInvalidQueryException("DiagnosticEnvSwcModeElement");
		}
		return getDiagnosticEnvSwcModeElement();
	}
	
	public boolean isDiagnosticEnvSwcModeElementValid() throws TresosDBException {
		dbLoadDiagnosticEnvSwcModeElement(false);
		return m_diagnosticEnvSwcModeElement != null;
	}

	public boolean isDiagnosticEnvSwcModeElementOptional() {
		return true;
	}

	/**
	 * persist set reference diagnosticEnvSwcModeElement
	 */
	private void dbSetDiagnosticEnvSwcModeElement(IDiagnosticEnvSwcModeElement diagnosticEnvSwcModeElement) throws TresosDBException {
		dbSetDiagnosticEnvSwcModeElement(diagnosticEnvSwcModeElement, DB_SAVE_BOTH);
	}

	private void dbSetDiagnosticEnvSwcModeElement(IDiagnosticEnvSwcModeElement diagnosticEnvSwcModeElement, int ref) throws TresosDBException {
		// nothing to persist on this side
	}

	private void dbUnsetDiagnosticEnvSwcModeElement(IDiagnosticEnvSwcModeElement diagnosticEnvSwcModeElement) {
		// the reference is not just removed, this object is deleted completely
		dbDelete();
	}

	/**
	 * Same bulk join pattern, using cache slot 5 and the shared DIA2_DiagnosticEnvModeElement
	 * table with its type column. No m_dbIsSet flag is kept, since this side never writes the
	 * link.
	 */
	protected void dbLoadDiagnosticEnvSwcModeElement(boolean recurse) throws TresosDBException {

		if (dbIsPersistent()) {
			
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			
			synchronized (accessor) {
			
				if (!recurse && cache.isLoaded(dbGetType(), 5)) {
					return;
				}
				
				// Only shortName is selected for owner rows.
				List<String> dbLoadAttributesDiagnosticEnvSwcModeElement = Arrays.asList(new String[] { "shortName" });
				
				PreparedStatement query = accessor.getPreparedStatement("PModeInSystemInstanceRef_dbLoadDiagnosticEnvSwcModeElement");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("PModeInSystemInstanceRef_dbLoadDiagnosticEnvSwcModeElement",
								accessor.createSelectIdsFromJoin("DIA2_DiagnosticEnvModeElement", "ID", "DiagnosticEnvModeElement_Type", 
										"DIA2_PModeInSystemInstanceRef", "ID", "PModeInSystemInstanceRef_DiagnosticEnvSwcModeElement_ID", dbLoadAttributesDiagnosticEnvSwcModeElement.toArray(new String[dbLoadAttributesDiagnosticEnvSwcModeElement.size()])));
					}

					List<Pair<Long, IDiagnosticEnvSwcModeElement> > referencedIds = new ArrayList<Pair<Long, IDiagnosticEnvSwcModeElement>>();
					DiagnosticEnvSwcModeElement.dbClassLoadDiagnosticEnvSwcModeElement(m_tresosDB, query, dbLoadAttributesDiagnosticEnvSwcModeElement, recurse, referencedIds);

					// Reset before redistribution, so an instance without an owner row keeps null.
					m_diagnosticEnvSwcModeElement = null;

					boolean isDbClassLoadPModeInSystemInstanceRef = false;
					// loop over loaded referenced ids and set backward reference
					for(Pair<Long, IDiagnosticEnvSwcModeElement> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						IPModeInSystemInstanceRef other = (IPModeInSystemInstanceRef)cache.getEntity(dbGetType(), id);
						if ((other == null) && !isDbClassLoadPModeInSystemInstanceRef) {
							/* other is not cached yet,
							 * so load all PModeInSystemInstanceRef entities into the cache once. */
							dbClassLoadPModeInSystemInstanceRef(m_tresosDB, false);
							isDbClassLoadPModeInSystemInstanceRef = true;
							/* new try to retrieve other from cache */
							other = (IPModeInSystemInstanceRef)cache.getEntity(dbGetType(), id);
						}
						if (other instanceof PModeInSystemInstanceRef) {
							((PModeInSystemInstanceRef)other).m_diagnosticEnvSwcModeElement = referencedId.getLast();
						}
					}
					
					// Slot 5 is marked only on success.
					cache.setLoaded(dbGetType(), 5);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Delegates to the set method, which writes nothing, so saving never stores the owner link
	 * from this side.
	 */
	protected void dbSaveDiagnosticEnvSwcModeElement(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_diagnosticEnvSwcModeElement != null) {
				dbSetDiagnosticEnvSwcModeElement(m_diagnosticEnvSwcModeElement, ref);
			}
		}
	}

	/**
	 * A static list of types this element may sit under; modelGetParent itself only consults the
	 * DiagnosticEnvSwcModeElement link.
	 */
	@SuppressWarnings("unchecked")
	public static List<Class<? extends IEntity> > getParentTypes() {
		List<Class<? extends IEntity> > result = Arrays.asList( new Class[] {
					IARPackage.class,
					IAUTOSAR.class,
					IDiagnosticEnvSwcModeElement.class,
					IDiagnosticEnvironmentalCondition.class
			});
		return result;
	}
	
	public IClassEntity modelGetParent() {
		IClassEntity parent;
		// The owning mode element is the only source of a parent; the load inside the getter runs
		// first, so the result reflects the database.
		parent = (IClassEntity)getDiagnosticEnvSwcModeElement();
		if (parent != null) {
			return parent;
		}
		return null;
	}
	
	public boolean modelHasParent() {
		// checkSetDiagnosticEnvSwcModeElement treats a persistent instance without a parent as a
		// root.
		return (modelGetParent() != null);
	}
	
	public IClassEntity newInstance() {
		// Returns a blank, unbound instance with no id or database.
		return new PModeInSystemInstanceRef();
	}
	
	public String modelGetName(
			IClassEntity entity)
	{
		// Returns null for any entity; this type has no name of its own.
		return null;
	}

	/**
	 * This type holds references only, with no children: the child queries below return empty
	 * results or throw for any name.
	 */
	public boolean modelAcceptsChilds() {
		return false;
	}
		
	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}
	
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
				
		return results;
	}
	
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}
	
	public void modelAddChild(String name, IClassEntity child) { 
		// Every child name is unknown here, so the switch always throws.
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
	
	public Class<?> modelGetChildType(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
		
	private static List<String> s_modelReferenceNames = null;
	
	/**
	 * Built lazily once and shared by all instances, in the same order modelGetReferences uses.
	 * The owner link is not listed because it is the parent, not a reference.
	 */
	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList( new String[] {
					"targetMode",
					"contextModeDeclarationGroup",
					"contextPPort",
					"contextComponent",
					"contextComposition"
			});
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * Collects the set references in fixed order: target mode, mode group, port, every component
	 * in insertion order, then composition. Each single-value getter runs twice, and both calls
	 * load the reference and drop it if it was deleted.
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		if (getTargetMode() != null) {
			results.add((IClassEntity)getTargetMode());
		}
		if (getContextModeDeclarationGroup() != null) {
			results.add((IClassEntity)getContextModeDeclarationGroup());
		}
		if (getContextPPort() != null) {
			results.add((IClassEntity)getContextPPort());
		}
		// Adds all components at once, possibly none.
		results.addAll((Collection<? extends IClassEntity>)getContextComponents());
		if (getContextComposition() != null) {
			results.add((IClassEntity)getContextComposition());
		}
		return results;
	}

	/**
	 * Same lookup for one name. A single-value reference yields zero or one element,
	 * contextComponent any number, and an unknown name throws.
	 */
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
			case "targetMode":
				if (getTargetMode() != null) {
					results.add((IClassEntity)getTargetMode());
				}
				break;
			case "contextModeDeclarationGroup":
				if (getContextModeDeclarationGroup() != null) {
					results.add((IClassEntity)getContextModeDeclarationGroup());
				}
				break;
			case "contextPPort":
				if (getContextPPort() != null) {
					results.add((IClassEntity)getContextPPort());
				}
				break;
			case "contextComponent":
				results.addAll((Collection<? extends IClassEntity>)getContextComponents());
				break;
			case "contextComposition":
				if (getContextComposition() != null) {
					results.add((IClassEntity)getContextComposition());
				}
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		
		return results;
	}
	
	/**
	 * None of the five references is splitable.
	 */
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
			case "targetMode":
				return false;
			case "contextModeDeclarationGroup":
				return false;
			case "contextPPort":
				return false;
			case "contextComponent":
				return false;
			case "contextComposition":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	/**
	 * All five references report true.
	 */
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
			case "targetMode":
				return true;
			case "contextModeDeclarationGroup":
				return true;
			case "contextPPort":
				return true;
			case "contextComponent":
				return true;
			case "contextComposition":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	/**
	 * Only contextComponent is ordered, matching its LinkedHashSet, which keeps insertion order.
	 */
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
			case "targetMode":
				return false;
			case "contextModeDeclarationGroup":
				return false;
			case "contextPPort":
				return false;
			case "contextComponent":
				return true;
			case "contextComposition":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	/**
	 * Type-checks ref before delegating. For single-value names, adding replaces the current
	 * value; for contextComponent it appends. A wrong type or an unknown name throws
	 * TresosDBException.
	 */
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name) {
			case "targetMode":
				if (!(ref instanceof IModeDeclaration)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IModeDeclaration.class.getSimpleName());
				}
				setTargetMode((IModeDeclaration)ref);
				break;
			case "contextModeDeclarationGroup":
				if (!(ref instanceof IModeDeclarationGroupPrototype)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IModeDeclarationGroupPrototype.class.getSimpleName());
				}
				setContextModeDeclarationGroup((IModeDeclarationGroupPrototype)ref);
				break;
			case "contextPPort":
				if (!(ref instanceof IAbstractProvidedPortPrototype)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IAbstractProvidedPortPrototype.class.getSimpleName());
				}
				setContextPPort((IAbstractProvidedPortPrototype)ref);
				break;
			case "contextComponent":
				if (!(ref instanceof ISwComponentPrototype)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwComponentPrototype.class.getSimpleName());
				}
				addContextComponent((ISwComponentPrototype)ref);
				break;
			case "contextComposition":
				if (!(ref instanceof IRootSwCompositionPrototype)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRootSwCompositionPrototype.class.getSimpleName());
				}
				setContextComposition((IRootSwCompositionPrototype)ref);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	/**
	 * For single-value names ref is only type-checked, and the current value is cleared whatever
	 * it is; only contextComponent removes the given element.
	 */
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name) {
			case "targetMode":
				if (!(ref instanceof IModeDeclaration)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IModeDeclaration.class.getSimpleName());
				}
				setTargetMode(null);
				break;
			case "contextModeDeclarationGroup":
				if (!(ref instanceof IModeDeclarationGroupPrototype)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IModeDeclarationGroupPrototype.class.getSimpleName());
				}
				setContextModeDeclarationGroup(null);
				break;
			case "contextPPort":
				if (!(ref instanceof IAbstractProvidedPortPrototype)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IAbstractProvidedPortPrototype.class.getSimpleName());
				}
				setContextPPort(null);
				break;
			case "contextComponent":
				if (!(ref instanceof ISwComponentPrototype)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwComponentPrototype.class.getSimpleName());
				}
				removeContextComponent((ISwComponentPrototype)ref);
				break;
			case "contextComposition":
				if (!(ref instanceof IRootSwCompositionPrototype)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRootSwCompositionPrototype.class.getSimpleName());
				}
				setContextComposition(null);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	/**
	 * Only contextComponent is multi-valued.
	 */
	public boolean modelIsSingleValueReference(String name)
	{
		switch (name) {
			case "targetMode":
				return true;
			case "contextModeDeclarationGroup":
				return true;
			case "contextPPort":
				return true;
			case "contextComponent":
				return false;
			case "contextComposition":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	/**
	 * Returns the interface type that modelAddReference expects for each name.
	 */
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
			case "targetMode":
				return IModeDeclaration.class;
			case "contextModeDeclarationGroup":
				return IModeDeclarationGroupPrototype.class;
			case "contextPPort":
				return IAbstractProvidedPortPrototype.class;
			case "contextComponent":
				return ISwComponentPrototype.class;
			case "contextComposition":
				return IRootSwCompositionPrototype.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	/**
	 * This type has no model attributes: the name list is empty and every per-name query throws.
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
	 * Dispatches to the verifier's type-specific method. A null or unrelated verifier is reported
	 * on status when status is given, and nothing is verified.
	 */
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if (verifier instanceof AbstractVerifier) {
			((AbstractVerifier)verifier).verifyPModeInSystemInstanceRef(this, status);
		} else if (verifier == null) {
			if (status != null) {status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.instancerefs.PModeInSystemInstanceRef"));}
		} else {
			if (status != null) {status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.instancerefs.PModeInSystemInstanceRef"));}
		}
	}
	
	/**
	 * Custom attribute definitions are looked up by the factory's model type and the fixed entity
	 * name PModeInSystemInstanceRef.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "PModeInSystemInstanceRef");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "PModeInSystemInstanceRef", attributeName);
	}
	
}
