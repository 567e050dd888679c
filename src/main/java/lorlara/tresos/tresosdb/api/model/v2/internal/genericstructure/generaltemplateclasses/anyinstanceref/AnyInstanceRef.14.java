package lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.anyinstanceref;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.anyinstanceref.IAnyInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.AbstractInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.modedeclaration.ModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.AbstractApplicationCompositeElementDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationCompositeElementDataPrototype;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Persistent model object holding optional single-valued references. Each target reference is kept
 * in a field, loaded lazily by one query shared by all rows of this type, and mirrored to its own
 * ID column of CMN2_AnyInstanceRef.
 */
public class AnyInstanceRef extends AbstractARObject implements IPersistentEntity, IAnyInstanceRef, IConstants, IModelElementNames {

  private IPortPrototype m_targetPortPrototype = null;
  private IInternalBehavior m_targetInternalBehavior = null;
	private IModeDeclarationGroupPrototype m_targetModeDeclarationGroupPrototype = null;
	private IApplicationCompositeElementDataPrototype m_targetApplicationCompositeElementDataPrototype = null;

	
	/**
	 * Writes the port prototype reference only when this entity is persistent and the field is
	 * non-null. A null field leaves the stored column untouched.
	 */
	protected void dbSaveTargetPortPrototype(int ref) throws TresosDBException {
	  if (dbIsPersistent()) {
  		if (m_targetPortPrototype != null)
  			dbSetTargetPortPrototype(m_targetPortPrototype, ref);
	  }
	}
  
  /**
   * Declares no checked exception while the setter it calls declares TresosDBException. This
   * compiles only because that exception is unchecked, so callers still get it.
   */
  protected void setTargetInternalBehavior_(IInternalBehavior targetInternalBehavior) {
		setTargetInternalBehavior(targetInternalBehavior);
	}
  
	/**
	 * The cast fails with ClassCastException if the target implements IInternalBehavior without
	 * extending AbstractInternalBehavior.
	 */
	protected AbstractInternalBehavior getTargetInternalBehavior_() {
		dbLoadTargetInternalBehavior(false);
		checkTargetInternalBehavior();
		return (AbstractInternalBehavior)m_targetInternalBehavior;
	}

	@Override
	public void setTargetInternalBehavior(IInternalBehavior targetInternalBehavior) throws TresosDBException {
		// Loads first, so the identity check and the later unset compare against the stored
		// reference rather than a not-yet-loaded null.
		dbLoadTargetInternalBehavior(false);
		if (m_targetInternalBehavior == targetInternalBehavior)
			return;
		// The old reference is unset before the new one is set. Unsetting clears the written flag;
		// without that, the following set would skip its update.
		checkSetTargetInternalBehavior(targetInternalBehavior);
		if (m_targetInternalBehavior != null)
			dbUnsetTargetInternalBehavior(m_targetInternalBehavior);
		m_targetInternalBehavior = targetInternalBehavior;
		if (m_targetInternalBehavior != null)
			dbSetTargetInternalBehavior(m_targetInternalBehavior);
	}

	/**
	 * A null target is always accepted. The cross-database check only applies when both sides
	 * already belong to a TresosDB.
	 */
	private void checkSetTargetInternalBehavior(IInternalBehavior targetInternalBehavior) throws TresosDBException {
		if(targetInternalBehavior == null)
			return;
		if(this.dbGetTresosDB() != null && targetInternalBehavior.dbGetTresosDB() != null && 
				this.dbGetTresosDB() != targetInternalBehavior.dbGetTresosDB())
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
	}
	
	/**
	 * Clears the reference through the setter, so the column is written as NULL as well.
	 */
	protected void unsetAllTargetInternalBehavior() throws TresosDBException {
		setTargetInternalBehavior(null);
	}

	@Override
	public IInternalBehavior getTargetInternalBehavior() throws TresosDBException {
		dbLoadTargetInternalBehavior(false);
		checkTargetInternalBehavior();
		return m_targetInternalBehavior;
	}

	/**
	 * Throws instead of returning null when no target is set.
	 */
	@Override
	public IInternalBehavior getValidTargetInternalBehavior() throws TresosDBException {
		if (!isTargetInternalBehaviorValid())
			throw newInvalidQueryException("TargetInternalBehavior");
		return getTargetInternalBehavior();
	}

	@Override
	public boolean isTargetInternalBehaviorValid() throws TresosDBException {
		dbLoadTargetInternalBehavior(false);
		checkTargetInternalBehavior();
		return m_targetInternalBehavior != null;
	}

	/**
	 * Always true: this reference may be absent.
	 */
	@Override
	public boolean isTargetInternalBehaviorOptional() {
		return true;
	}

	/**
	 * Drops a reference whose target is no longer persistent. The drop goes through the setter, so
	 * the stored column is nulled too.
	 */
	private void checkTargetInternalBehavior() throws TresosDBException {		
		if (dbIsPersistent() && m_targetInternalBehavior != null) {
			if (!m_targetInternalBehavior.dbIsPersistent()) {
				setTargetInternalBehavior(null);
				return;
			}
		}
	}
	
	/**
	 * The value 3 is passed as ref and not otherwise used in this method.
	 */
	private void dbSetTargetInternalBehavior(IInternalBehavior targetInternalBehavior) throws TresosDBException {
		dbSetTargetInternalBehavior(targetInternalBehavior, 3);
	}
	
	/**
	 * True while the column is known to hold the current target's ID. It is set by a successful
	 * update or by a bulk load, and cleared by every unset.
	 */
	private boolean m_dbIsSetTargetInternalBehavior = false;

	
	/**
	 * Does nothing for a non-persistent entity. The reference is then only in memory until
	 * dbSaveTargetInternalBehavior runs.
	 */
	private void dbSetTargetInternalBehavior(IInternalBehavior targetInternalBehavior,
			int ref) throws TresosDBException {
		if (!dbIsPersistent())
			return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			
			// This check comes before the written flag, so a non-persistent target is rejected
			// even when the column already holds a value.
			if (!targetInternalBehavior.dbIsPersistent())
				throw new TresosDBException(8,
				    TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AnyInstanceRef", "targetInternalBehavior", getNearestIdentifiableAsPath(), "IInternalBehavior"));

			// Avoids a second identical update while the column is already written.
			if (m_dbIsSetTargetInternalBehavior)
				return;
			long _id = targetInternalBehavior.dbGetId();

			// The statement is cached by name on the accessor and built only on first use. Unset
			// reuses the same statement name.
			PreparedStatement pStmt = accessor.getPreparedStatement("AnyInstanceRef_dbSetTargetInternalBehavior");
			try {
				if (pStmt == null) {
					pStmt = accessor.createPreparedStatement(
							"AnyInstanceRef_dbSetTargetInternalBehavior",
							accessor.createUpdateRow("CMN2_AnyInstanceRef", "ID", null, new String[] {"AnyInstanceRef_TargetInternalBehavior_ID"}));
				}

				// Parameter 1 is the target ID column and parameter 2 is this row's ID.
				pStmt.setLong(1, _id);
				pStmt.setLong(2, m_dbId);

				dbExecuteUpdate(pStmt);
				m_dbIsSetTargetInternalBehavior = true;
				return;
			} catch (SQLException e) {				
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}			
		}
	}

	/**
	 * The target argument is not read. Only this row's column is nulled.
	 */
	private void dbUnsetTargetInternalBehavior(IInternalBehavior targetInternalBehavior){
		if (dbIsPersistent() && m_dbIsSetTargetInternalBehavior) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement pStmt = accessor.getPreparedStatement("AnyInstanceRef_dbSetTargetInternalBehavior");
				try {
					if (pStmt == null) {
						pStmt = accessor.createPreparedStatement(
								"AnyInstanceRef_dbSetTargetInternalBehavior",
								accessor.createUpdateRow("CMN2_AnyInstanceRef", "ID", null, new String[] {"AnyInstanceRef_TargetInternalBehavior_ID"}));
					}
	
					// Writing NULL detaches the row from its target without touching the target
					// entity.
					pStmt.setNull(1, Types.INTEGER);
					pStmt.setLong(2, m_dbId);
					
					dbExecuteUpdate(pStmt);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}	
			}
		}		
		// Cleared even when the entity is not persistent or the update failed. The next set
		// therefore always attempts a write.
		m_dbIsSetTargetInternalBehavior = false;
	}
	
	/**
	 * One query loads this reference for every row of this type and fills all cached instances at
	 * once. With recurse false, it runs once per cache until the loaded mark is reset.
	 */
	protected void dbLoadTargetInternalBehavior(boolean recurse) {		
		if (!dbIsPersistent()) return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// The loaded mark is kept per reference, separately from the mode declaration group
			// prototype mark.
			if (!recurse && cache.isLoaded(dbGetType(), 17))
				return;
		    // Attributes read from the target table in the same join, so targets need no separate
		    // query.
		    List<String> dbLoadAttributesTargetInternalBehavior = 
		        Arrays.asList(new String[] {"category", "uuid", "shortName", "supportsMultipleInstantiation", "handleTerminationAndRestart"}); 
			PreparedStatement pStmt = accessor.getPreparedStatement("AnyInstanceRef_dbLoadTargetInternalBehavior");
			try {
				if (pStmt == null) {
					pStmt = accessor.createPreparedStatement("AnyInstanceRef_dbLoadTargetInternalBehavior", 
					    accessor.createSelectIdsFromJoin("CMN2_InternalBehavior", "ID", 
					    "InternalBehavior_Type", 
					    "CMN2_AnyInstanceRef", "ID", "AnyInstanceRef_TargetInternalBehavior_ID", 
					    dbLoadAttributesTargetInternalBehavior.toArray(new String[dbLoadAttributesTargetInternalBehavior.size()])));
				}
				
				List<Pair<Long, IInternalBehavior>> referencedIds = new ArrayList<Pair<Long, IInternalBehavior>>();
				AbstractInternalBehavior.dbClassLoadAbstractInternalBehavior(m_tresosDB, pStmt, dbLoadAttributesTargetInternalBehavior, recurse, referencedIds);

				// Reset before the loop. If no result row names this entity, its reference stays
				// null; otherwise the loop assigns it through the cache like any other instance.
				m_targetInternalBehavior = null;

				// load the referencing entities into the cache once if one of them is missing
				boolean isDbClassLoadAnyInstanceRef = false;
				for (Pair<Long, IInternalBehavior> referencedId : referencedIds) {
					long id = referencedId.getFirst();					
					IAnyInstanceRef other = (IAnyInstanceRef)cache.getEntity(dbGetType(), id);
					// At most one class-wide load per call, however many referencing rows are
					// missing from the cache.
					if (other == null && !isDbClassLoadAnyInstanceRef) {
						dbClassLoadAnyInstanceRef(m_tresosDB, false);
						isDbClassLoadAnyInstanceRef = true;
						other = (IAnyInstanceRef)cache.getEntity(dbGetType(), id);
					}
					// A row that is still not cached after the class load is skipped.
					if (other instanceof AnyInstanceRef) {
						((AnyInstanceRef)other).m_targetInternalBehavior = referencedId.getLast();						
						((AnyInstanceRef)other).m_dbIsSetTargetInternalBehavior = true;						
					}
					
				}				
				// Reached only when the load succeeds. After a queued failure the next call
				// queries again.
				cache.setLoaded(dbGetType(), 17);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}
  
	/**
	 * Behaves like dbSaveTargetPortPrototype. If the written flag is already true, no update is
	 * issued.
	 */
	protected void dbSaveTargetInternalBehavior(int ref) throws TresosDBException {
	  if (dbIsPersistent()) {
  		if (m_targetInternalBehavior != null)
  			dbSetTargetInternalBehavior(m_targetInternalBehavior, ref);
	  }
	}
		
	/**
	 * Same rules as setTargetInternalBehavior_, applied to the mode declaration group prototype
	 * reference.
	 */
	protected void setTargetModeDeclarationGroupPrototype_(IModeDeclarationGroupPrototype targetModeDeclarationGroupPrototype) {
		setTargetModeDeclarationGroupPrototype(targetModeDeclarationGroupPrototype);
	}

	/**
	 * The cast assumes the target is a ModeDeclarationGroupPrototype.
	 */
	protected ModeDeclarationGroupPrototype getTargetModeDeclarationGroupPrototype_() {
		dbLoadTargetModeDeclarationGroupPrototype(false);
		checkTargetModeDeclarationGroupPrototype();
		return (ModeDeclarationGroupPrototype)m_targetModeDeclarationGroupPrototype;
	}

	/**
	 * Same load, compare, unset-then-set order as setTargetInternalBehavior.
	 */
	@Override
	public void setTargetModeDeclarationGroupPrototype(IModeDeclarationGroupPrototype targetModeDeclarationGroupPrototype) throws TresosDBException {
		dbLoadTargetModeDeclarationGroupPrototype(false);
		if (m_targetModeDeclarationGroupPrototype == targetModeDeclarationGroupPrototype)
			return;
		checkSetTargetModeDeclarationGroupPrototype(targetModeDeclarationGroupPrototype);
		if (m_targetModeDeclarationGroupPrototype != null)
			dbUnsetTargetModeDeclarationGroupPrototype(m_targetModeDeclarationGroupPrototype);
		m_targetModeDeclarationGroupPrototype = targetModeDeclarationGroupPrototype;
		if (m_targetModeDeclarationGroupPrototype != null)
			dbSetTargetModeDeclarationGroupPrototype(m_targetModeDeclarationGroupPrototype);
	}

	/**
	 * A null target is always accepted. Targets are rejected only when both sides belong to
	 * different TresosDB instances.
	 */
	private void checkSetTargetModeDeclarationGroupPrototype(IModeDeclarationGroupPrototype targetModeDeclarationGroupPrototype) throws TresosDBException {
		if(targetModeDeclarationGroupPrototype == null)
			return;
		if(this.dbGetTresosDB() != null && targetModeDeclarationGroupPrototype.dbGetTresosDB() != null && 
				this.dbGetTresosDB() != targetModeDeclarationGroupPrototype.dbGetTresosDB())
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
	}
	
	protected void unsetAllTargetModeDeclarationGroupPrototype() throws TresosDBException {
		setTargetModeDeclarationGroupPrototype(null);
	}

	@Override
	public IModeDeclarationGroupPrototype getTargetModeDeclarationGroupPrototype() throws TresosDBException {
		dbLoadTargetModeDeclarationGroupPrototype(false);
		checkTargetModeDeclarationGroupPrototype();
		return m_targetModeDeclarationGroupPrototype;
	}

	@Override
	public IModeDeclarationGroupPrototype getValidTargetModeDeclarationGroupPrototype() throws TresosDBException {
		if (!isTargetModeDeclarationGroupPrototypeValid())
			throw newInvalidQueryException("TargetModeDeclarationGroupPrototype");
		return getTargetModeDeclarationGroupPrototype();
	}

	@Override
	public boolean isTargetModeDeclarationGroupPrototypeValid() throws TresosDBException {
		dbLoadTargetModeDeclarationGroupPrototype(false);
		checkTargetModeDeclarationGroupPrototype();
		return m_targetModeDeclarationGroupPrototype != null;
	}

	@Override
	public boolean isTargetModeDeclarationGroupPrototypeOptional() {
		return true;
	}

	/**
	 * Drops a reference to a target that is no longer persistent, nulling the column as well.
	 */
	private void checkTargetModeDeclarationGroupPrototype() throws TresosDBException {		
		if (dbIsPersistent() && m_targetModeDeclarationGroupPrototype != null) {
			if (!m_targetModeDeclarationGroupPrototype.dbIsPersistent()) {
				setTargetModeDeclarationGroupPrototype(null);
				return;
			}
		}
	}
	
	private void dbSetTargetModeDeclarationGroupPrototype(IModeDeclarationGroupPrototype targetModeDeclarationGroupPrototype) throws TresosDBException {
		dbSetTargetModeDeclarationGroupPrototype(targetModeDeclarationGroupPrototype, 3);
	}
	
	private boolean m_dbIsSetTargetModeDeclarationGroupPrototype = false;

	
	/**
	 * Same rules as dbSetTargetInternalBehavior, writing
	 * AnyInstanceRef_TargetModeDeclarationGroupPrototype_ID.
	 */
	private void dbSetTargetModeDeclarationGroupPrototype(IModeDeclarationGroupPrototype targetModeDeclarationGroupPrototype,
			int ref) throws TresosDBException {
		if (!dbIsPersistent())
			return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			
			if (!targetModeDeclarationGroupPrototype.dbIsPersistent())
				throw new TresosDBException(8,
				    TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AnyInstanceRef", "targetModeDeclarationGroupPrototype", getNearestIdentifiableAsPath(), "IModeDeclarationGroupPrototype"));

			if (m_dbIsSetTargetModeDeclarationGroupPrototype)
				return;
			long _id = targetModeDeclarationGroupPrototype.dbGetId();

			PreparedStatement pStmt = accessor.getPreparedStatement("AnyInstanceRef_dbSetTargetModeDeclarationGroupPrototype");
			try {
				if (pStmt == null) {
					pStmt = accessor.createPreparedStatement(
							"AnyInstanceRef_dbSetTargetModeDeclarationGroupPrototype",
							accessor.createUpdateRow("CMN2_AnyInstanceRef", "ID", null, new String[] {"AnyInstanceRef_TargetModeDeclarationGroupPrototype_ID"}));
				}

				pStmt.setLong(1, _id);
				pStmt.setLong(2, m_dbId);

				dbExecuteUpdate(pStmt);
				m_dbIsSetTargetModeDeclarationGroupPrototype = true;
				return;
			} catch (SQLException e) {				
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}			
		}
	}

	/**
	 * Same rules as dbUnsetTargetInternalBehavior. The flag is cleared in every case.
	 */
	private void dbUnsetTargetModeDeclarationGroupPrototype(IModeDeclarationGroupPrototype targetModeDeclarationGroupPrototype){
		if (dbIsPersistent() && m_dbIsSetTargetModeDeclarationGroupPrototype) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement pStmt = accessor.getPreparedStatement("AnyInstanceRef_dbSetTargetModeDeclarationGroupPrototype");
				try {
					if (pStmt == null) {
						pStmt = accessor.createPreparedStatement(
								"AnyInstanceRef_dbSetTargetModeDeclarationGroupPrototype",
								accessor.createUpdateRow("CMN2_AnyInstanceRef", "ID", null, new String[] {"AnyInstanceRef_TargetModeDeclarationGroupPrototype_ID"}));
					}
	
					pStmt.setNull(1, Types.INTEGER);
					pStmt.setLong(2, m_dbId);
					
					dbExecuteUpdate(pStmt);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}	
			}
		}		
		m_dbIsSetTargetModeDeclarationGroupPrototype = false;
	}
	
	/**
	 * Same bulk loading as dbLoadTargetInternalBehavior, with its own loaded mark. No type column
	 * is passed to the join.
	 */
	protected void dbLoadTargetModeDeclarationGroupPrototype(boolean recurse) {		
		if (!dbIsPersistent()) return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			if (!recurse && cache.isLoaded(dbGetType(), 18))
				return;
		    List<String> dbLoadAttributesTargetModeDeclarationGroupPrototype = 
		        Arrays.asList(new String[] {"category", "uuid", "shortName", "swCalibrationAccess"}); 
			PreparedStatement pStmt = accessor.getPreparedStatement("AnyInstanceRef_dbLoadTargetModeDeclarationGroupPrototype");
			try {
				if (pStmt == null) {
					pStmt = accessor.createPreparedStatement("AnyInstanceRef_dbLoadTargetModeDeclarationGroupPrototype", 
					    accessor.createSelectIdsFromJoin("CMN2_ModeDeclarationGroupPrototype", "ID", 
					    null, 
					    "CMN2_AnyInstanceRef", "ID", "AnyInstanceRef_TargetModeDeclarationGroupPrototype_ID", 
					    dbLoadAttributesTargetModeDeclarationGroupPrototype.toArray(new String[dbLoadAttributesTargetModeDeclarationGroupPrototype.size()])));
				}
				
				List<Pair<Long, IModeDeclarationGroupPrototype>> referencedIds = new ArrayList<Pair<Long, IModeDeclarationGroupPrototype>>();
				ModeDeclarationGroupPrototype.dbClassLoadModeDeclarationGroupPrototype(m_tresosDB, pStmt, dbLoadAttributesTargetModeDeclarationGroupPrototype, recurse, referencedIds);

				// Reset before the loop. This entity's value is restored only if a result row
				// names it.
				m_targetModeDeclarationGroupPrototype = null;

				// load the referencing entities into the cache once if one of them is missing
				boolean isDbClassLoadAnyInstanceRef = false;
				for (Pair<Long, IModeDeclarationGroupPrototype> referencedId : referencedIds) {
					long id = referencedId.getFirst();					
					IAnyInstanceRef other = (IAnyInstanceRef)cache.getEntity(dbGetType(), id);
					if (other == null && !isDbClassLoadAnyInstanceRef) {
						dbClassLoadAnyInstanceRef(m_tresosDB, false);
						isDbClassLoadAnyInstanceRef = true;
						other = (IAnyInstanceRef)cache.getEntity(dbGetType(), id);
					}
					if (other instanceof AnyInstanceRef) {
						((AnyInstanceRef)other).m_targetModeDeclarationGroupPrototype = referencedId.getLast();						
						((AnyInstanceRef)other).m_dbIsSetTargetModeDeclarationGroupPrototype = true;						
					}
					
				}				
				// Skipped on a queued failure, so the query runs again next time.
				cache.setLoaded(dbGetType(), 18);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}
  
	/**
	 * Writes only a non-null reference, and only when the written flag is still false.
	 */
	protected void dbSaveTargetModeDeclarationGroupPrototype(int ref) throws TresosDBException {
	  if (dbIsPersistent()) {
  		if (m_targetModeDeclarationGroupPrototype != null)
  			dbSetTargetModeDeclarationGroupPrototype(m_targetModeDeclarationGroupPrototype, ref);
	  }
	}
		
	/**
	 * Declares no checked exception while delegating to a setter that can throw TresosDBException.
	 */
	protected void setTargetApplicationCompositeElementDataPrototype_(IApplicationCompositeElementDataPrototype targetApplicationCompositeElementDataPrototype) {
		setTargetApplicationCompositeElementDataPrototype(targetApplicationCompositeElementDataPrototype);
	}

	/**
	 * The cast assumes the target extends AbstractApplicationCompositeElementDataPrototype.
	 */
	protected AbstractApplicationCompositeElementDataPrototype getTargetApplicationCompositeElementDataPrototype_() {
		dbLoadTargetApplicationCompositeElementDataPrototype(false);
		checkTargetApplicationCompositeElementDataPrototype();
		return (AbstractApplicationCompositeElementDataPrototype)m_targetApplicationCompositeElementDataPrototype;
	}

}
