package lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswoverview;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswinterfaces.BswModuleEntry;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.VariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Persistent model entity with three associations. Required data is owned by this entity, expected
 * and implemented entries are references. Every database write synchronizes on the accessor, and
 * SQL failures are queued on m_tresosDB rather than thrown.
 */
public class BswModuleDescription extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity,
		IBswModuleDescription, IConstants, IModelElementNames {

	//------------------------------------------------------------------
	// members
	//------------------------------------------------------------------


	private LinkedHashMap<String, IVariableDataPrototype> m_requiredDatas                                = null;
  /**
   * Null until the matching dbLoad method runs; for persistent entities one load fills these for
   * all instances of the type.
   */
  private LinkedHashSet<IBswModuleEntry> m_expectedEntrys                                              = null;
  private LinkedHashSet<IBswModuleEntry> m_implementedEntrys                                           = null;

	//------------------------------------------------------------------
	// persistence
	//------------------------------------------------------------------

	private HashSet<IVariableDataPrototype> m_dbIsSetRequiredDatas                                        = new HashSet<IVariableDataPrototype>(4);

	/**
	 * The link lives in the child's own row as an owner ID column and is written with an UPDATE,
	 * not a link-table insert. A non-persistent child is saved first so it has an ID; a persistent
	 * one is saved again only when p_ref is 2.
	 */
	private void dbSetRequiredData(IVariableDataPrototype p_requiredData, int p_ref) throws TresosDBException {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				if(!p_requiredData.dbIsPersistent()) {
					((IPersistentEntity)p_requiredData).dbSave(m_tresosDB, p_ref);
				}
				else {
					// we have a persistent entity: save it again only for ref 2
					if(p_ref == 2) {
						((IPersistentEntity)p_requiredData).dbSave(m_tresosDB, p_ref);
					}
				}
				// Each child is written once; the set records rows already pointing at this
				// entity. On a failed update the child stays out of the set, so the next save
				// tries again.
				if(!m_dbIsSetRequiredDatas.contains(p_requiredData)) {
					long otherId = p_requiredData.dbGetId();
					PreparedStatement   updateStatement = accessor.getPreparedStatement("BswModuleDescription_dbSetRequiredData");
					try {
						if(updateStatement == null) {
							updateStatement = accessor.createPreparedStatement(
							  "BswModuleDescription_dbSetRequiredData",
							  accessor.createUpdateRow("SWC2_AutosarDataPrototype",
								"ID",
								null,
								new String[] {
										"BswModuleDescription_RequiredData_ID",
								}
							  ));
						}
						updateStatement.setLong(1, m_dbId);
						updateStatement.setLong(2, otherId);
						dbExecuteUpdate(updateStatement);
						m_dbIsSetRequiredDatas.add(p_requiredData);
					}
					catch(SQLException e) {
						// The failure is queued, not thrown, so the caller returns normally either
						// way.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}


	private void dbUnsetRequiredData(IVariableDataPrototype p_requiredData) {
		if(dbIsPersistent()) {
			if(   p_requiredData.dbIsPersistent()
			   && m_dbIsSetRequiredDatas.contains(p_requiredData)) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized(accessor) {
					long otherId = p_requiredData.dbGetId();
					// Shares the statement name and SQL with dbSetRequiredData. Unsetting just
					// writes NULL into the owner column, so both must keep the same parameter
					// layout.
					PreparedStatement   updateStatement = accessor.getPreparedStatement("BswModuleDescription_dbSetRequiredData");
					try {
						if(updateStatement == null) {
							updateStatement = accessor.createPreparedStatement(
							  "BswModuleDescription_dbSetRequiredData",
							  accessor.createUpdateRow("SWC2_AutosarDataPrototype",
								"ID",
								null,
								new String[] {
										"BswModuleDescription_RequiredData_ID",
								}
							  ));
						}
						// Parameter 1 is the owner column, parameter 2 the child's row ID, as in
						// dbSetRequiredData.
						updateStatement.setNull(1, java.sql.Types.INTEGER);
						updateStatement.setLong(2, otherId);
						dbExecuteUpdate(updateStatement);
					}
					catch(SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
		//Remove from the internal reference list:
		m_dbIsSetRequiredDatas.remove(p_requiredData);
	}


	protected void dbLoadRequiredData(boolean p_doRecursion) {
		PreparedStatement selectStatement;
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				// Marker 12 is kept per entity type, not per instance. One query below loads the
				// required data of every BswModuleDescription and hands each row to its owner, so
				// once the marker is set, later calls only ensure the map exists. With recursion
				// the map is discarded and everything is read again.
				if(cache.isLoaded(dbGetType(),12)) {
					if(!p_doRecursion) {
						if(m_requiredDatas==null) {
							m_requiredDatas = new LinkedHashMap<String, IVariableDataPrototype>();
						}
						return;
					}
					m_requiredDatas = null;
				}
				List<String> dbLoadAttributesRequiredData = Arrays.asList(
						"category",
						"uuid",
						"shortName"
				);
				selectStatement = accessor.getPreparedStatement("BswModuleDescription_dbLoadRequiredData");
				try{
					if(selectStatement == null) {
						selectStatement = accessor.createPreparedStatement(
								"BswModuleDescription_dbLoadRequiredData",
								accessor.createSelectRow("SWC2_AutosarDataPrototype",
								"ID",
								"AutosarDataPrototype_Type",
								"BswModuleDescription_RequiredData_ID",
								dbLoadAttributesRequiredData.toArray(new String[dbLoadAttributesRequiredData.size()])
						));
					}
					List<Pair<Long , IVariableDataPrototype>> referencedIds = new ArrayList<Pair<Long ,IVariableDataPrototype>>();
					VariableDataPrototype.dbClassLoadIdentifiableVariableDataPrototype(m_tresosDB, selectStatement,
						dbLoadAttributesRequiredData, p_doRecursion,referencedIds);
					boolean isDbClassLoadBswModuleDescription = false;
					for(Pair<Long, IVariableDataPrototype> entry : referencedIds) {
						long id = entry.getFirst();
						if(id == m_dbId) {
							// Handle own requiredData entries!
							if(m_requiredDatas==null) {
								m_requiredDatas = new LinkedHashMap<String, IVariableDataPrototype>();
							}
							// Keyed by short name, so of two children with the same short name
							// only the last one read is kept.
							m_requiredDatas.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetRequiredDatas.add(entry.getLast());
							continue;
						}
						// Rows of other owners are assigned through the cache. If the owner is
						// missing, all BswModuleDescriptions are class-loaded at most once per
						// call and the lookup is retried; an owner still not found gets nothing
						// from that row.
						IBswModuleDescription other      = (IBswModuleDescription) cache.getEntity(dbGetType(), id);
						if(other == null) {
							// We have to make sure that the other entity is loaded.
						  if(!isDbClassLoadBswModuleDescription) {
						    dbClassLoadBswModuleDescription(m_tresosDB, false);
						    isDbClassLoadBswModuleDescription = true;
						    other = (IBswModuleDescription) cache.getEntity(dbGetType(), id);
						  }
						}
						if(   other instanceof BswModuleDescription) {
						  if(((BswModuleDescription)other).m_requiredDatas==null) {
						    ((BswModuleDescription)other).m_requiredDatas = new LinkedHashMap<String, IVariableDataPrototype>();
						  }
						  ((BswModuleDescription)other).m_requiredDatas.put(entry.getLast().getShortName(), entry.getLast());
						  ((BswModuleDescription)other).m_dbIsSetRequiredDatas.add(entry.getLast());
						}
					}
					cache.setLoaded(dbGetType(),12);
					clearShortNameCache();
				}
				catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Guarantees a non-null map even when this entity is not persistent or the load failed.
		synchronized(this) {
			if(m_requiredDatas==null) {
				m_requiredDatas = new LinkedHashMap<String, IVariableDataPrototype>();
			}
		}
	}


	protected void dbSaveRequiredData(int p_ref) throws TresosDBException {
		if(dbIsPersistent()) {
			if(m_requiredDatas != null) {
				for(IVariableDataPrototype o : m_requiredDatas.values()) {
					dbSetRequiredData(o, p_ref);
				}
			}
			else {
				// A null map at save time means nothing was loaded or set, so an empty map is
				// installed instead of writing rows.
				m_requiredDatas = new LinkedHashMap<String, IVariableDataPrototype>();
			}
		}
	}


	protected void setExpectedEntrys_(Set<IBswModuleEntry> p_expectedEntrys) {
		Set<? extends IBswModuleEntry> m_expectedEntrysNew = getExpectedEntrys();
		if(m_expectedEntrysNew != null) {
			for(IBswModuleEntry o : m_expectedEntrysNew) {
				removeExpectedEntry(o);
			}
		}
		// Null adds nothing new.
		if(p_expectedEntrys != null ) {
			for(IBswModuleEntry o : p_expectedEntrys) {
				addExpectedEntry(o);
			}
		}
	}


	protected LinkedHashSet<BswModuleEntry> getExpectedEntrys_() {
		dbLoadExpectedEntry(false);
		checkExpectedEntry();
		// Returns the live set, not a copy; changes made through it skip the database writes that
		// add and remove perform.
		@SuppressWarnings("unchecked")
		LinkedHashSet<BswModuleEntry> result = (LinkedHashSet<BswModuleEntry>)((Object)m_expectedEntrys);
		return result;
	}


	@Override
	public void addExpectedEntry(IBswModuleEntry p_expectedEntry) throws TresosDBException {
		Assert.assertNotNull("expectedEntry", p_expectedEntry);
		dbLoadExpectedEntry(false);
		// Adding an entry already present does nothing and writes no row.
		if(m_expectedEntrys.contains(p_expectedEntry)) {
			return;
		}
		checkAddExpectedEntry(p_expectedEntry);
		// The set changes before the database write. If that write throws because the entry is not
		// persistent, the entry stays in the set until checkExpectedEntry drops it on the next
		// read.
		m_expectedEntrys.add(p_expectedEntry);
		dbSetExpectedEntry(p_expectedEntry);
	}


	private void checkAddExpectedEntry(IBswModuleEntry p_expectedEntry) throws TresosDBException {
		// Rejects only when both sides belong to a TresosDB and they differ; an entry not attached
		// to any TresosDB passes.
		if(   dbGetTresosDB()!= null
		   && p_expectedEntry.dbGetTresosDB() != null
		   && dbGetTresosDB() != p_expectedEntry.dbGetTresosDB()) {
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		}
	}


	@Override
	public void removeExpectedEntry(IBswModuleEntry p_expectedEntry) throws TresosDBException {
		Assert.assertNotNull("expectedEntry", p_expectedEntry);
		dbLoadExpectedEntry(false);
		if(!m_expectedEntrys.contains(p_expectedEntry)) {
			return;
		}
		m_expectedEntrys.remove(p_expectedEntry);
		dbUnsetExpectedEntry(p_expectedEntry);
	}


	protected void unsetAllExpectedEntry() throws TresosDBException {
		Set<? extends IBswModuleEntry> oldExpectedEntrys = m_expectedEntrys;
		// The field becomes null rather than empty; the next dbLoadExpectedEntry recreates it,
		// empty if marker 13 is already set. All link rows for this owner are deleted by owner ID.
		m_expectedEntrys = null;
		dbUnsetExpectedEntry(oldExpectedEntrys);
	}

	@Override
	public Set<? extends IBswModuleEntry> getExpectedEntrys() throws TresosDBException {
		dbLoadExpectedEntry(false);
		checkExpectedEntry();
		return Collections.unmodifiableSet(m_expectedEntrys);
	}


	/**
	 * Drops references to entries that are no longer persistent. They are collected first and
	 * removed afterwards so the set is not modified while it is iterated.
	 */
	private void checkExpectedEntry() throws TresosDBException {
		if(dbIsPersistent()) {
			Set<IBswModuleEntry> dangling = null;
			for(IBswModuleEntry expectedEntry : m_expectedEntrys) {
				if(!expectedEntry.dbIsPersistent()) {
					if(dangling == null) {
				    dangling = new HashSet<IBswModuleEntry>();
					}
					dangling.add(expectedEntry);
				}
			}
			if(dangling != null) {
				m_expectedEntrys.removeAll(dangling);
				dbUnsetExpectedEntrys_Dangling(dangling);
			}
		}
	}


	/**
	 * Always optional, whatever the set holds.
	 */
	@Override
	public boolean isExpectedEntryOptional() {
		return true;
	}



	/**
	 * Additions through the public API always use p_ref 3.
	 */
	private void dbSetExpectedEntry(IBswModuleEntry p_expectedEntry) throws TresosDBException {
		dbSetExpectedEntry(p_expectedEntry, 3);
	}

	/**
	 * Targets that already have a link row for this owner, so a save never inserts the same pair
	 * twice.
	 */
	private HashSet<IBswModuleEntry> m_dbIsSetExpectedEntrys                                         = new HashSet<IBswModuleEntry>(4);

	/**
	 * The link is a row in REF2_BswModuleDescription_expectedEntry. Because this is a reference,
	 * not a parent-child relation, a target without a database ID is rejected instead of saved.
	 */
	private void dbSetExpectedEntry(IBswModuleEntry p_expectedEntry, int p_ref) throws TresosDBException {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				if(!p_expectedEntry.dbIsPersistent()) {
					// a reference (not a parent-child relation) to a not-persistent entity
					// -> so we have to throw an exception!
					throw new TresosDBException(8,
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("BswModuleDescription", "expectedEntry", getNearestIdentifiableAsPath(), "IBswModuleEntry"));
				}
				if(!m_dbIsSetExpectedEntrys.contains(p_expectedEntry)) {
					long otherId = p_expectedEntry.dbGetId();
					PreparedStatement   updateStatement = accessor.getPreparedStatement("BswModuleDescription_dbSetExpectedEntry");
					try {
						if(updateStatement == null) {
							updateStatement = accessor.createPreparedStatement(
							  "BswModuleDescription_dbSetExpectedEntry",
							  accessor.createInsertRow("REF2_BswModuleDescription_expectedEntry",
								null,
								new String[] {
										"ID",
										"BswModuleDescription_ExpectedEntry_ID",
								}
							  ));
						}
						// Parameter 1 is this owner's ID and 2 the target's ID, matching the
						// column order above.
						updateStatement.setLong(1, m_dbId);
						updateStatement.setLong(2, otherId);
						dbExecuteUpdate(updateStatement);
						m_dbIsSetExpectedEntrys.add(p_expectedEntry);
					}
					catch(SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetExpectedEntry(IBswModuleEntry p_expectedEntry) {
		if(dbIsPersistent()) {
			if(   p_expectedEntry.dbIsPersistent()
			   && m_dbIsSetExpectedEntrys.contains(p_expectedEntry)) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized(accessor) {
					PreparedStatement deleteStatement = accessor.getPreparedStatement("BswModuleDescription_dbUnSetExpectedEntry");
					try {
						if(deleteStatement == null) {
							deleteStatement = accessor.createPreparedStatement(
							  "BswModuleDescription_dbUnSetExpectedEntry",
							  accessor.deleteRowById2("REF2_BswModuleDescription_expectedEntry",
								"ID",
								"BswModuleDescription_ExpectedEntry_ID"
							  ));
						}
						// Deletes only the one row matching both IDs.
						deleteStatement.setLong(1, m_dbId);
						deleteStatement.setLong(2, p_expectedEntry.dbGetId());
						dbExecuteUpdate(deleteStatement);
					}
					catch(SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
		//Remove from the internal reference list:
		m_dbIsSetExpectedEntrys.remove(p_expectedEntry);
	}

	/**
	 * Deletes every link row of this owner whose target ID no longer exists in
	 * BSW2_BswModuleEntry, not only the rows for p_dangling; the set is used only to update the
	 * tracking set afterwards.
	 */
	private void dbUnsetExpectedEntrys_Dangling(Set<IBswModuleEntry> p_dangling) {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				PreparedStatement deleteStatement = accessor.getPreparedStatement("BswModuleDescription_dbUnSetExpectedEntrys_Dangling");
				try {
					if(deleteStatement == null) {
						deleteStatement = accessor.createPreparedStatement("BswModuleDescription_dbUnSetExpectedEntrys_Dangling",
						  accessor.deleteRowByExclusionSelect("REF2_BswModuleDescription_expectedEntry",
							"ID",
							"BswModuleDescription_ExpectedEntry_ID",
							"BSW2_BswModuleEntry",
							"ID"));
					}
					deleteStatement.setLong(1, m_dbId);
					dbExecuteUpdate(deleteStatement);
				}
				catch(SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetExpectedEntrys.removeAll(p_dangling);
	}


	private void dbUnsetExpectedEntry(Set<? extends IBswModuleEntry> p_oldExpectedEntrys) {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				PreparedStatement deleteStatement = accessor.getPreparedStatement("BswModuleDescription_dbUnSetAllExpectedEntry");
				try {
					if(deleteStatement == null) {
						deleteStatement = accessor.createPreparedStatement(
						  "BswModuleDescription_dbUnSetAllExpectedEntry",
						  accessor.deleteRowById("REF2_BswModuleDescription_expectedEntry",
						  	"ID"));
					}
					deleteStatement.setLong(1, m_dbId);
					dbExecuteUpdate(deleteStatement);
				}
				catch(SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		//Remove from the internal reference list:
		if(p_oldExpectedEntrys != null) {
			for(IBswModuleEntry expectedEntry : p_oldExpectedEntrys) {
				m_dbIsSetExpectedEntrys.remove(expectedEntry);
			}
		}
	}


	protected void dbLoadExpectedEntry(boolean p_doRecursion) {
		PreparedStatement selectStatement;
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
			  // Same per-type marker scheme as required data, with marker 13: one join loads the
			  // expected entries of all BswModuleDescriptions and sorts them to their owners.
			  if(cache.isLoaded(dbGetType(),13)) {
			    if(!p_doRecursion) {
			      if(m_expectedEntrys==null) {
			        m_expectedEntrys = new LinkedHashSet<IBswModuleEntry>();
			      }
			      return;
			    }
					m_expectedEntrys = null;
				}
				List<String> dbLoadAttributesExpectedEntry = Arrays.asList(
						"category",
						"uuid",
						"shortName",
						"serviceId",
						"isSynchronous",
						"role",
						"executionContext",
						"callType",
						"isReentrant",
						"swServiceImplPolicy",
						"bswEntryKind",
						"functionPrototypeEmitter"
				);
				selectStatement = accessor.getPreparedStatement("BswModuleDescription_dbLoadExpectedEntry");
				try{
					if(selectStatement == null) {
						selectStatement = accessor.createPreparedStatement(
						  "BswModuleDescription_dbLoadExpectedEntry",
						  accessor.createSelectIdsFromJoin("BSW2_BswModuleEntry",
							"ID",
							null,
							"REF2_BswModuleDescription_expectedEntry",
							"ID",
							"BswModuleDescription_ExpectedEntry_ID",
							dbLoadAttributesExpectedEntry.toArray(new String[dbLoadAttributesExpectedEntry.size()])
						  ));
					}
					List<Pair<Long ,IBswModuleEntry>> referencedIds = new ArrayList<Pair<Long ,IBswModuleEntry>>();
					BswModuleEntry.dbClassLoadBswModuleEntry(m_tresosDB, selectStatement, dbLoadAttributesExpectedEntry, p_doRecursion, referencedIds);
					boolean isDbClassLoadBswModuleDescription = false;
					for(Pair<Long, IBswModuleEntry> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IBswModuleDescription other      = (IBswModuleDescription) cache.getEntity(dbGetType(), id);
						if(other == null) {
			  			// We have to make sure that the other entity is loaded.
						  if(!isDbClassLoadBswModuleDescription) {
						    dbClassLoadBswModuleDescription(m_tresosDB, false);
						    isDbClassLoadBswModuleDescription = true;
						    other = (IBswModuleDescription) cache.getEntity(dbGetType(), id);
						  }
						}
						if(other != null) {
						  if(((BswModuleDescription)other).m_expectedEntrys==null) {
						    ((BswModuleDescription)other).m_expectedEntrys = new LinkedHashSet<IBswModuleEntry>();
						  }
						  ((BswModuleDescription)other).m_expectedEntrys.add(referencedId.getLast());
						  ((BswModuleDescription)other).m_dbIsSetExpectedEntrys.add(referencedId.getLast());
            }
					}
  				cache.setLoaded(dbGetType(),13);
				}
				catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Leaves a non-null set for non-persistent entities and failed loads.
		if(m_expectedEntrys==null) {
			m_expectedEntrys = new LinkedHashSet<IBswModuleEntry>();
		}
	}


	protected void dbSaveExpectedEntry(int p_ref) throws TresosDBException {
		if(dbIsPersistent()) {
			if(m_expectedEntrys != null) {
				for(IBswModuleEntry o : m_expectedEntrys) {
					dbSetExpectedEntry(o, p_ref);
				}
			}
			else {
				m_expectedEntrys = new LinkedHashSet<IBswModuleEntry>();
			}
		}
	}


	// field: implementedEntry
	protected void setImplementedEntrys_(Set<IBswModuleEntry> p_implementedEntrys) {
		Set<? extends IBswModuleEntry> m_implementedEntrysNew = getImplementedEntrys();
		if(m_implementedEntrysNew != null) {
			for(IBswModuleEntry o : m_implementedEntrysNew) {
				removeImplementedEntry(o);
			}
		}
		if(p_implementedEntrys != null ) {
			for(IBswModuleEntry o : p_implementedEntrys) {
				addImplementedEntry(o);
			}
		}
	}


	@SuppressWarnings("unchecked")
	protected LinkedHashSet<BswModuleEntry> getImplementedEntrys_() {
		dbLoadImplementedEntry(false);
		checkImplementedEntry();
		LinkedHashSet<BswModuleEntry> result = (LinkedHashSet<BswModuleEntry>)((Object)m_implementedEntrys);
		return result;
	}

}
