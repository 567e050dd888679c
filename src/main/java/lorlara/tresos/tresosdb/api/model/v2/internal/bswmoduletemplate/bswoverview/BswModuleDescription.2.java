package lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswoverview;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleClientServerEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.modedeclaration.ModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

/**
 * Persistent model entity stored as one row of BSW2_BswModuleDescription. Its children and
 * references are kept in maps keyed by short name, which stay null until loaded and keep insertion
 * order.
 */
public class BswModuleDescription extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IBswModuleDescription, IConstants, IModelElementNames {
	
	/**
	 * refs is a bit mask. Bit 1 writes this row and its contained children, and bit 2 writes the
	 * reference links. For example, refs=3 on a new entity inserts the row, saves the children,
	 * then writes the references. refs=2 only writes the references and needs an existing row.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Guards against re-entry while a load is in progress.
		if (m_dbLoop) {
			return;
		}
		// An entity that already has a row may not be saved into a second database.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(3, "Object is already saved to another TresosDB");
		}
		if ((refs & 3) == 0) {
			throw new TresosDBException(3, "refs is not set");
		}
		// Saving an already persistent entity into a given database only does work for a pure
		// reference pass. Any other refs value, including 3, returns here.
		if (tresosDB != null && m_dbId >= 0 && refs != 2) {
			return;
		}
		// With no database given, the one from the earlier save is reused.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		IEntity parentEntity = (IEntity)modelGetParent();
		// A parent outside this database would leave the row unreachable, so it is rejected before
		// anything is written.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(6, "Parent element is not part of the database");
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Begin, commit and rollback are done only when no outer transaction is open, so nested
		// saves join the caller's transaction.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			// Reference pass only. It also covers links that are not children, such as entries and
			// the package, which point at rows that must already exist.
			if (refs == 2) {
				if (m_dbId < 0) {
					throw new TresosDBException(8, "Entity is not persistent");
				}
				dbSaveRequiredModeGroup(2);
				dbSaveOutgoingCallback(2);
				dbSaveProvidedEntry(2);
				dbSaveProvidedModeGroup(2);
				dbSaveBswModuleDependency(2);
				dbSaveInternalBehavior(2);
				dbSaveARPackage(2);
				dbSaveRequiredTrigger(2);
				dbSaveReleasedTrigger(2);
				dbSaveProvidedData(2);
				dbSaveRequiredClientServerEntry(2);
				dbSaveProvidedClientServerEntry(2);
				dbSaveRequiredData(2);
				dbSaveExpectedEntry(2);
				dbSaveImplementedEntry(2);
			} else {
				if (m_dbId < 0) {
					PreparedStatement insertSingleAttributes;
					insertSingleAttributes = accessor.getPreparedStatement("BswModuleDescription_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement("BswModuleDescription_insertSingleAttributes", 
									accessor.createInsertRow(
											"BSW2_BswModuleDescription", // name 
											null,
											new String[] {
													"category",
													"uuid",
													"shortName",
													"moduleId"
											}
									)
							);
						}
						// Parameter positions 1 to 4 follow the column order category, uuid,
						// shortName, moduleId. An invalid value is stored as SQL NULL.
						if (isCategoryValid()) {
							insertSingleAttributes.setString(1, getCategory());
						} else {
							insertSingleAttributes.setNull(1, Types.VARCHAR);
						}
						if (isUuidValid()) {
							insertSingleAttributes.setString(2, getUuid());
						} else {
							insertSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if (isShortNameValid()) {
							insertSingleAttributes.setString(3, getShortName());
						} else {
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						}
						if (isModuleIdValid()) {
							// The module id is stored as its decimal text, so 42 becomes "42".
							insertSingleAttributes.setString(4, getModuleId().toString());
						} else {
							insertSingleAttributes.setNull(4, Types.VARCHAR);
						}
						// Exactly one inserted row is taken as success, and only then is the
						// generated id read. Any other count leaves m_dbId at -1.
						if (accessor.executeUpdate(insertSingleAttributes) == 1) {
							m_dbId = accessor.queryId();
						} else {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + BswModuleDescription.this.getClass().getSimpleName() + " to database"));
							// Returning without commit lets the finally block roll back the
							// transaction opened here.
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					// Custom attributes, the cache entry and the children are written only after
					// this row has its id.
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this);
					dbSaveRequiredModeGroup(1);
					dbSaveProvidedModeGroup(1);
					dbSaveBswModuleDependency(1);
					dbSaveInternalBehavior(1);
					dbSaveRequiredTrigger(1);
					dbSaveReleasedTrigger(1);
					dbSaveProvidedData(1);
					dbSaveRequiredClientServerEntry(1);
					dbSaveProvidedClientServerEntry(1);
					dbSaveRequiredData(1);
					// References are written last, after all contained children have ids they can
					// point at.
					if ((refs & 2) != 0) {
						dbSaveRequiredModeGroup(2);
						dbSaveOutgoingCallback(2);
						dbSaveProvidedEntry(2);
						dbSaveProvidedModeGroup(2);
						dbSaveBswModuleDependency(2);
						dbSaveInternalBehavior(2);
						dbSaveARPackage(2);
						dbSaveRequiredTrigger(2);
						dbSaveReleasedTrigger(2);
						dbSaveProvidedData(2);
						dbSaveRequiredClientServerEntry(2);
						dbSaveProvidedClientServerEntry(2);
						dbSaveRequiredData(2);
						dbSaveExpectedEntry(2);
						dbSaveImplementedEntry(2);
					}
				} else {
					// Reached only when no database was passed and the entity already has a row.
					PreparedStatement updateSingleAttributes;
					updateSingleAttributes = accessor.getPreparedStatement("BswModuleDescription_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement("BswModuleDescription_updateSingleAttributes", 
									accessor.createUpdateRow(
											"BSW2_BswModuleDescription", // name 
											"ID", // where condition 
											null,
											new String[] {
													"category",
													"uuid",
													"shortName",
													"moduleId"
											}
									)
							);
						}
						if (isCategoryValid()) {
							updateSingleAttributes.setString(1, getCategory());
						} else {
							updateSingleAttributes.setNull(1, Types.VARCHAR);
						}
						if (isUuidValid()) {
							updateSingleAttributes.setString(2, getUuid());
						} else {
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if (isShortNameValid()) {
							updateSingleAttributes.setString(3, getShortName());
						} else {
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						}
						if (isModuleIdValid()) {
							updateSingleAttributes.setString(4, getModuleId().toString());
						} else {
							updateSingleAttributes.setNull(4, Types.VARCHAR);
						}
						// Parameter 5 is the ID in the where clause.
						updateSingleAttributes.setLong(5, m_dbId);
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of BSW2_BswModuleDescription"));
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// If this method opened the transaction and did not commit it, because of an early
			// return or an exception, it is rolled back.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Does nothing for an entity without a row. Children and links are removed first, then custom
	 * attributes, then the row itself.
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		// cascade delete childs

		unsetAllRequiredModeGroup();
		unsetAllProvidedModeGroup();
		unsetAllBswModuleDependency();
		unsetAllInternalBehavior();
		unsetAllRequiredTrigger();
		unsetAllReleasedTrigger();
		unsetAllProvidedData();
		unsetAllRequiredClientServerEntry();
		unsetAllProvidedClientServerEntry();
		unsetAllRequiredData();
		unsetAllOutgoingCallback();
		unsetAllProvidedEntry();
		unsetAllExpectedEntry();
		unsetAllImplementedEntry();
		unsetAllARPackage();

		dbDeleteCustomAttributes();

		// delete me
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			boolean hasTransaction = accessor.hasTransaction();
			try {
				if (!hasTransaction) {
					accessor.beginTransaction();
				}
				try {
					PreparedStatement removeSingleAttributes;
					removeSingleAttributes = accessor.getPreparedStatement("BswModuleDescription_removeSingleAttributes");
					if (removeSingleAttributes == null) {
						removeSingleAttributes = accessor.createPreparedStatement("BswModuleDescription_removeSingleAttributes", 
								accessor.deleteRowById(
										"BSW2_BswModuleDescription",
										"ID"
								)
						);
					}
					removeSingleAttributes.setLong(1, m_dbId);
					// The number of deleted rows is not checked.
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
			// Removed from the cache even if the delete failed and the error was only queued.
			accessor.getPersistentEntityCache().removeEntity(this);
		}

		// Clearing the id makes dbIsPersistent false, so a later dbSave inserts a new row.
		m_tresosDB = null;
		m_dbId = -1;
	}
	
	@Override
	public ITresosDBFactory dbGetFactory() {
    	return TresosDBFactory.getInstance();
	}	
	
	


	protected Long m_moduleId = null;
	
	private HashSet<IModeDeclarationGroupPrototype> m_dbIsSetRequiredModeGroups = new HashSet<IModeDeclarationGroupPrototype>(4);
	
	private LinkedHashMap<String, IModeDeclarationGroupPrototype> m_requiredModeGroups = null;
	private LinkedHashSet<IBswModuleEntry> m_outgoingCallbacks = null;
	private LinkedHashSet<IBswModuleEntry> m_providedEntrys = null;
	private LinkedHashMap<String, IModeDeclarationGroupPrototype> m_providedModeGroups = null;
	private LinkedHashMap<String, IBswModuleDependency> m_bswModuleDependencys = null;
	private LinkedHashMap<String, IBswInternalBehavior> m_internalBehaviors = null;
	private IARPackage m_aRPackage = null;
	private LinkedHashMap<String, ITrigger> m_requiredTriggers = null;
	private LinkedHashMap<String, ITrigger> m_releasedTriggers = null;
	private LinkedHashMap<String, IVariableDataPrototype> m_providedDatas = null;
	private LinkedHashMap<String, IBswModuleClientServerEntry> m_requiredClientServerEntrys = null;
	private LinkedHashMap<String, IBswModuleClientServerEntry> m_providedClientServerEntrys = null;
	private LinkedHashMap<String, IVariableDataPrototype> m_requiredDatas = null;
	private LinkedHashSet<IBswModuleEntry> m_expectedEntrys = null;
	private LinkedHashSet<IBswModuleEntry> m_implementedEntrys = null;

	/**
	 * Every change is written through at once. A null module id means invalid.
	 */
	@Override
	public synchronized void setModuleId(Long moduleId) throws TresosDBException {
		m_moduleId = moduleId;
		dbSave();
	}

	@Override
	public synchronized Long getModuleId() {
		return m_moduleId;
	}

	@Override
	public synchronized Long getValidModuleId() throws TresosDBException {
		if (!isModuleIdValid()) {
			throw newInvalidQueryException("ModuleId");
		}
		return getModuleId();
	}

	@Override
	public synchronized boolean isModuleIdValid() {
		return m_moduleId != null;
	}

	@Override
	public synchronized boolean isModuleIdOptional() {
		return true;
	}

	@Override
	public synchronized void setModuleIdInvalid() throws TresosDBException {
		m_moduleId = null;
		dbSave();
	}

	/**
	 * Detaches all current children first, then adds the given ones. A null map only clears.
	 */
	protected void setRequiredModeGroups_(final Map<String, IModeDeclarationGroupPrototype> requiredModeGroups) {
		{
			Map<String, ? extends IModeDeclarationGroupPrototype> entities = getRequiredModeGroups();
			if (entities != null) {
				for (IModeDeclarationGroupPrototype entity : entities.values()) {
					removeRequiredModeGroup(entity);
				}
			}
		}
		if (requiredModeGroups != null) {
			for (IModeDeclarationGroupPrototype entity : requiredModeGroups.values()) {
				addRequiredModeGroup(entity);
			}
		}
	}

	/**
	 * Returns the live loaded map, not a copy.
	 */
	protected LinkedHashMap<String, ModeDeclarationGroupPrototype> getRequiredModeGroups_() {
		dbLoadRequiredModeGroup(false);
		return ((LinkedHashMap<String, ModeDeclarationGroupPrototype>)((LinkedHashMap<String, ? extends IModeDeclarationGroupPrototype>)m_requiredModeGroups));
	}
	
	/**
	 * Adding the same instance again does nothing. A different child with an existing short name
	 * is rejected.
	 */
	@Override
	public void addRequiredModeGroup(IModeDeclarationGroupPrototype requiredModeGroup) throws TresosDBException {
		Assert.assertNotNull("requiredModeGroup", requiredModeGroup);
		Assert.assertNotEmpty("requiredModeGroup.getShortName()", requiredModeGroup.getShortName());
		dbLoadRequiredModeGroup(false);
		if (m_requiredModeGroups.containsKey(requiredModeGroup.getShortName())) {
			if (m_requiredModeGroups.get(requiredModeGroup.getShortName()) == requiredModeGroup) {
				return;
			}
			IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_requiredModeGroups.get(requiredModeGroup.getShortName());
			throw new TresosDBException(1, "A child with the short name " + requiredModeGroup.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
		}
		// The link is set from the child's side with this description as its owner.
		checkAddRequiredModeGroup(requiredModeGroup);			
		((ModeDeclarationGroupPrototype)requiredModeGroup).nonRecursiveSetBswModuleDescriptionOfRequiredModeGroup(this);
	}
		
	/**
	 * Performs no checks and replaces any entry with the same short name. It updates only this
	 * side and the stored link.
	 */
	public void nonRecursiveAddRequiredModeGroup(IModeDeclarationGroupPrototype requiredModeGroup) throws TresosDBException {
		dbLoadRequiredModeGroup(false);
		m_requiredModeGroups.put(requiredModeGroup.getShortName(), requiredModeGroup);	
		dbSetRequiredModeGroup(requiredModeGroup);
		clearShortNameCache();
	}
	
	/**
	 * A persistent root entity cannot become a child, and children from another database are
	 * refused.
	 */
	private void checkAddRequiredModeGroup(IModeDeclarationGroupPrototype requiredModeGroup) throws TresosDBException {
		if (requiredModeGroup == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity)requiredModeGroup).modelGetParent();
		if (requiredModeGroup.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(3, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && requiredModeGroup.dbGetTresosDB() != null && dbGetTresosDB() != requiredModeGroup.dbGetTresosDB()) {
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		}
		if (requiredModeGroup instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity)requiredModeGroup);
		}
	}
	
	/**
	 * Lookup is by short name only, and an unknown name is ignored.
	 */
	@Override
	public void removeRequiredModeGroup(IModeDeclarationGroupPrototype requiredModeGroup) throws TresosDBException {
		Assert.assertNotNull("requiredModeGroup", requiredModeGroup);
		Assert.assertNotEmpty("requiredModeGroup.getShortName()", requiredModeGroup.getShortName());
		dbLoadRequiredModeGroup(false);
		if (m_requiredModeGroups.containsKey(requiredModeGroup.getShortName())) {
			m_requiredModeGroups.remove(requiredModeGroup.getShortName());
			// Clears the child's back reference, which nonRecursiveRemoveRequiredModeGroup does
			// not do.
			requiredModeGroup.setBswModuleDescriptionOfRequiredModeGroup(null);
			dbUnsetRequiredModeGroup(requiredModeGroup);
			clearShortNameCache();
		}
	}

	public void nonRecursiveRemoveRequiredModeGroup(IModeDeclarationGroupPrototype requiredModeGroup) throws TresosDBException {
		Assert.assertNotNull("requiredModeGroup", requiredModeGroup);
		Assert.assertNotEmpty("requiredModeGroup.getShortName()", requiredModeGroup.getShortName());
		dbLoadRequiredModeGroup(false);
		if (m_requiredModeGroups.containsKey(requiredModeGroup.getShortName())) {
			m_requiredModeGroups.remove(requiredModeGroup.getShortName());
			dbUnsetRequiredModeGroup(requiredModeGroup);
			clearShortNameCache();
		}
	}
	
	/**
	 * Only the key in this map changes. The child's own short name and the database are not
	 * touched here.
	 */
	@Deprecated
	@Internal
	public void renameRequiredModeGroup(IModeDeclarationGroupPrototype requiredModeGroup, String newShortName) throws TresosDBException {
		Assert.assertNotNull("requiredModeGroup", requiredModeGroup);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadRequiredModeGroup(false);
		if (m_requiredModeGroups.get(requiredModeGroup.getShortName()) != requiredModeGroup) {
			throw new TresosDBException(7, "unknown child");
		}
		if (m_requiredModeGroups.containsKey(newShortName)) {
			throw new TresosDBException(1, "A child with this short name already exists");
		}			
		// The map is rebuilt so that the renamed child keeps its position. For example, keys A, B,
		// C with B renamed to X give A, X, C.
		LinkedHashMap<String, IModeDeclarationGroupPrototype> newRequiredModeGroups = new LinkedHashMap<String, IModeDeclarationGroupPrototype>(m_requiredModeGroups.size());
		for (IModeDeclarationGroupPrototype child : m_requiredModeGroups.values()) {
			String shortname = child == requiredModeGroup ? newShortName : child.getShortName();
			newRequiredModeGroups.put(shortname, child);
		}
		m_requiredModeGroups = newRequiredModeGroups;
		clearShortNameCache();
	}
	
	protected void unsetAllRequiredModeGroup() throws TresosDBException {
		dbLoadRequiredModeGroup(false);
		if (m_requiredModeGroups == null) {
			return;
		}
		// The loop runs over a copy, so changes to the map during the loop do not affect the
		// iteration.
		for (IModeDeclarationGroupPrototype requiredModeGroup : new ArrayList<IModeDeclarationGroupPrototype>(m_requiredModeGroups.values())) {
			requiredModeGroup.setBswModuleDescriptionOfRequiredModeGroup(null); // update bidirectional reference
			dbUnsetRequiredModeGroup(requiredModeGroup);
		}
		m_requiredModeGroups.clear();
		clearShortNameCache();
	}
	
	@Override
	public Map<String, ? extends IModeDeclarationGroupPrototype> getRequiredModeGroups() throws TresosDBException {
		dbLoadRequiredModeGroup(false);
		// The view is read-only but reflects later changes to the map.
		return Collections.unmodifiableMap(m_requiredModeGroups);
	}
	
	@Override
	public boolean isRequiredModeGroupOptional() {
		return true;
	}
	
	private void dbSetRequiredModeGroup(IModeDeclarationGroupPrototype requiredModeGroup) throws TresosDBException {
		// Uses refs=3, so the link is written for both passes.
		dbSetRequiredModeGroup(requiredModeGroup, 3);
	}
}
