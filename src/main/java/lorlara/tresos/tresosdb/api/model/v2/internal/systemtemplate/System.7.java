package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.PdurIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdurIPduGroup;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A persistent System entity holding two optional reference collections, ISignalIPduGroups and
 * PdurIPduGroups. Each collection is loaded lazily and written to its own reference table.
 */
public class System extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, ISystem, IConstants, IModelElementNames {

	// -------------------------------------------
	// ISignalIPduGroup
	// -------------------------------------------

	private LinkedHashSet<IISignalIPduGroup> m_iSignalIPduGroups = null;

	protected LinkedHashSet<ISignalIPduGroup> getISignalIPduGroups_() {
		dbLoadISignalIPduGroup(false);
		checkISignalIPduGroup();
		// Returns the live set, not a copy. The double cast through a wildcard is needed because
		// generic types are invariant. Changes made through it write nothing to the database.
		return (LinkedHashSet<ISignalIPduGroup>)(LinkedHashSet<?>)m_iSignalIPduGroups;
	}

	@Override
	public void addISignalIPduGroup(IISignalIPduGroup iSignalIPduGroup) throws TresosDBException {
		Assert.assertNotNull("iSignalIPduGroup", iSignalIPduGroup);
		dbLoadISignalIPduGroup(false);
		// Adding an element that is already present does nothing and writes nothing.
		if (m_iSignalIPduGroups.contains(iSignalIPduGroup)) {
			return;
		}
		// The database check runs before the set is changed, so a rejected add leaves the set
		// untouched.
		checkAddISignalIPduGroup(iSignalIPduGroup);
		m_iSignalIPduGroups.add(iSignalIPduGroup);
		dbSetISignalIPduGroup(iSignalIPduGroup);
	}

	private void checkAddISignalIPduGroup(IISignalIPduGroup iSignalIPduGroup) throws TresosDBException {
		// The check applies only when both sides belong to a TresosDB. Entities not attached to
		// one may be added freely.
		if (this.dbGetTresosDB() != null && iSignalIPduGroup.dbGetTresosDB() != null) {
			if (this.dbGetTresosDB() != iSignalIPduGroup.dbGetTresosDB()) {
				throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
			}
		}
	}

	@Override
	public void removeISignalIPduGroup(IISignalIPduGroup iSignalIPduGroup) throws TresosDBException {
		Assert.assertNotNull("iSignalIPduGroup", iSignalIPduGroup);
		dbLoadISignalIPduGroup(false);
		if (!m_iSignalIPduGroups.contains(iSignalIPduGroup)) {
			return;
		}
		m_iSignalIPduGroups.remove(iSignalIPduGroup);
		dbUnsetISignalIPduGroup(iSignalIPduGroup);
	}

	protected void unsetAllISignalIPduGroup() throws TresosDBException {
		// The field is set to null before the rows are deleted, so the next access reloads it from
		// the database. The old set is passed on only to clear its tracking entries.
		Set<? extends IISignalIPduGroup> iSignalIPduGroups = m_iSignalIPduGroups;
		m_iSignalIPduGroups = null;
		dbUnsetISignalIPduGroup(iSignalIPduGroups);
	}

	@Override
	public Set<? extends IISignalIPduGroup> getISignalIPduGroups() throws TresosDBException {
		dbLoadISignalIPduGroup(false);
		checkISignalIPduGroup();
		// This is a read-only view of the live set, so it shows later adds and removes.
		return Collections.unmodifiableSet(m_iSignalIPduGroups);
	}

	/**
	 * Elements that are no longer persistent are dropped from memory and from the table. This runs
	 * only while this System is itself persistent.
	 */
	private void checkISignalIPduGroup() throws TresosDBException {
		if (dbIsPersistent()) {
			Set<IISignalIPduGroup> dangling = null;
			for (IISignalIPduGroup iSignalIPduGroup : m_iSignalIPduGroups) {
				if (!iSignalIPduGroup.dbIsPersistent()) {
					if (dangling == null) {
						dangling = new HashSet<IISignalIPduGroup>();
					}
					dangling.add(iSignalIPduGroup);
				}
			}
			if (dangling != null) {
				// remove dangling elements
				m_iSignalIPduGroups.removeAll(dangling);
				dbUnsetISignalIPduGroups_Dangling(dangling);
			}
		}
	}

	@Override
	public boolean isISignalIPduGroupOptional() {
		return true;
	}

	private void dbSetISignalIPduGroup(IISignalIPduGroup iSignalIPduGroup) throws TresosDBException {
		dbSetISignalIPduGroup(iSignalIPduGroup, 3);
	}

	/**
	 * Holds the ISignalIPduGroups that have a row in REF2_System_ISignalIPduGroup for this System.
	 */
	private HashSet<IISignalIPduGroup> m_dbIsSetISignalIPduGroups = new HashSet<IISignalIPduGroup>(4);

	private void dbSetISignalIPduGroup(IISignalIPduGroup iSignalIPduGroup, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!iSignalIPduGroup.dbIsPersistent()) {
					throw new TresosDBException(
							8,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("System", "iSignalIPduGroup", getNearestIdentifiableAsPath(), "IISignalIPduGroup")
					);
				}
				// m_dbIsSetISignalIPduGroups records which references already have a row in
				// REF2_System_ISignalIPduGroup. It keeps repeated saves from inserting duplicate
				// rows.
				if (!m_dbIsSetISignalIPduGroups.contains(iSignalIPduGroup)) {
					long otherId = iSignalIPduGroup.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("System_dbSetISignalIPduGroup");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("System_dbSetISignalIPduGroup",
								accessor.createInsertRow("REF2_System_ISignalIPduGroup", null, new String[] { "ID", "System_ISignalIPduGroup_ID" })
							);
						}
						// -------------------------------------------
						// {ID, System_ISignalIPduGroup_ID}
						// -------------------------------------------
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						// The element is marked as written only after the update succeeds. On
						// failure the error is queued rather than thrown, so a later dbSave tries
						// the insert again.
						m_dbIsSetISignalIPduGroups.add(iSignalIPduGroup);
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
	}

	private void dbUnsetISignalIPduGroup(IISignalIPduGroup iSignalIPduGroup) {
		// A row is deleted only when both entities are persistent and the row is known to exist.
		if (dbIsPersistent() && iSignalIPduGroup.dbIsPersistent()) {
			if (m_dbIsSetISignalIPduGroups.contains(iSignalIPduGroup)) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetISignalIPduGroup");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("System_dbUnSetISignalIPduGroup",
								accessor.deleteRowById2("REF2_System_ISignalIPduGroup", "ID", "System_ISignalIPduGroup_ID")
							);
						}
						// -------------------------------------------
						// m_dbId, ISignalIPduGroup.m_dbId
						// -------------------------------------------
						query.setLong(1, m_dbId);
						query.setLong(2, iSignalIPduGroup.dbGetId());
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
		}
		// The tracking entry is removed even when no delete was run, for example when either side
		// is not persistent. This keeps the tracking set in line with the in-memory set.
		m_dbIsSetISignalIPduGroups.remove(iSignalIPduGroup);
	}

	private void dbUnsetISignalIPduGroups_Dangling(Set<IISignalIPduGroup> dangling) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetISignalIPduGroups_Dangling");
				try {
					if (query == null) {
						// The statement is keyed only by this System's ID and does not use the
						// dangling set. The set passed in is used only to clear the tracking
						// entries below.
						query = accessor.createPreparedStatement("System_dbUnSetISignalIPduGroups_Dangling",
							accessor.deleteRowByExclusionSelect("REF2_System_ISignalIPduGroup", "ID", "System_ISignalIPduGroup_ID", "SYS2_ISignalIPduGroup", "ID")
						);
					}
					// -------------------------------------------
					// m_dbId
					// -------------------------------------------
					query.setLong(1, m_dbId);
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
		m_dbIsSetISignalIPduGroups.removeAll(dangling);
	}

	private void dbUnsetISignalIPduGroup(Set<? extends IISignalIPduGroup> iSignalIPduGroups) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetAllISignalIPduGroup");
				try {
					if (query == null) {
						// Deletes every reference row for this System, whatever the contents of
						// the set passed in.
						query = accessor.createPreparedStatement("System_dbUnSetAllISignalIPduGroup",
							accessor.deleteRowById("REF2_System_ISignalIPduGroup", "ID")
						);
					}
					// -------------------------------------------
					// m_dbId
					// -------------------------------------------
					query.setLong(1, m_dbId);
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
		// The set may be null if nothing was ever loaded. In that case there are no tracking
		// entries to clear.
		if (iSignalIPduGroups != null) {
			for (IISignalIPduGroup iSignalIPduGroup : iSignalIPduGroups) {
				m_dbIsSetISignalIPduGroups.remove(iSignalIPduGroup);
			}
		}
	}

	protected void dbLoadISignalIPduGroup(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// When this flag is set for the System type, the reference table has already been
				// read for every System in the cache. A plain call then only makes sure the set is
				// non-null. A recursive call clears the set and reads everything again.
				if (cache.isLoaded(dbGetType(), 8)) {
					if (!recurse) {
						if (m_iSignalIPduGroups == null) {
							m_iSignalIPduGroups = new LinkedHashSet<IISignalIPduGroup>();
						}
						return;
					}
					m_iSignalIPduGroups = null;
				}
				// The same attribute list goes to the select and to dbClassLoadISignalIPduGroup,
				// so the columns read match the columns selected.
				List<String> dbLoadAttributesISignalIPduGroup = Arrays.asList(new String[] { "category", "uuid", "shortName", "communicationMode", "communicationDirection" });
				PreparedStatement query = accessor.getPreparedStatement("System_dbLoadISignalIPduGroup");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("System_dbLoadISignalIPduGroup",
							accessor.createSelectIdsFromJoin("SYS2_ISignalIPduGroup", "ID", null, "REF2_System_ISignalIPduGroup", "ID", "System_ISignalIPduGroup_ID", dbLoadAttributesISignalIPduGroup.toArray(new String[dbLoadAttributesISignalIPduGroup.size()]))
						);
					}
					// One query returns the references of all Systems, not just this one. Each row
					// is handed to the System it belongs to, so a single load fills every cached
					// instance.
					List<Pair<Long, IISignalIPduGroup>> referencedIds = new ArrayList<Pair<Long, IISignalIPduGroup>>();
					ISignalIPduGroup.dbClassLoadISignalIPduGroup(m_tresosDB, query, dbLoadAttributesISignalIPduGroup, recurse, referencedIds);
					boolean isDbClassLoadSystem = false;
					for (Pair<Long, IISignalIPduGroup> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						ISystem other = (ISystem)cache.getEntity(dbGetType(), id);
						// If a referencing System is missing from the cache, all Systems of the
						// class are loaded once per pass. isDbClassLoadSystem stops this from
						// repeating for each later miss. Rows whose System is still not found
						// after that are dropped.
						if (other == null && !isDbClassLoadSystem) {
							dbClassLoadSystem(m_tresosDB, false);
							isDbClassLoadSystem = true;
							other = (ISystem)cache.getEntity(dbGetType(), id);
						}
						if (other != null) {
							if (((System)other).m_iSignalIPduGroups == null) {
								((System)other).m_iSignalIPduGroups = new LinkedHashSet<IISignalIPduGroup>();
							}
							((System)other).m_iSignalIPduGroups.add(referencedId.getLast());
							((System)other).m_dbIsSetISignalIPduGroups.add(referencedId.getLast());
						}
					}
					cache.setLoaded(dbGetType(), 8);
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// A System that is not persistent, or whose load failed, gets an empty set rather than
		// null.
		if (m_iSignalIPduGroups == null) {
			m_iSignalIPduGroups = new LinkedHashSet<IISignalIPduGroup>();
		}
	}

	/**
	 * Writes every current element in iteration order. Elements that already have a row are
	 * skipped by the tracking check.
	 */
	protected void dbSaveISignalIPduGroup(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_iSignalIPduGroups != null) {
				// keep position of elements
				for (IISignalIPduGroup o : m_iSignalIPduGroups) {
					dbSetISignalIPduGroup(o, ref);
				}
			}
			else {
				// A null set means nothing is held yet, so it becomes empty without any writes.
				m_iSignalIPduGroups = new LinkedHashSet<IISignalIPduGroup>();
			}
		}
	}

	// -------------------------------------------
	// PdurIPduGroup
	// -------------------------------------------

	protected void setPdurIPduGroups_(Set<IPdurIPduGroup> pdurIPduGroups) {
		Set<? extends IPdurIPduGroup> entities;
		entities = getPdurIPduGroups();
		if (entities != null) {
			for (IPdurIPduGroup entity : entities) {
				removePdurIPduGroup(entity);
			}
		}
		// A null argument leaves the collection empty after the removals.
		if (pdurIPduGroups != null) {
			for (IPdurIPduGroup entity : pdurIPduGroups) {
				addPdurIPduGroup(entity);
			}
		}
	}

	private LinkedHashSet<IPdurIPduGroup> m_pdurIPduGroups = null;

	/**
	 * Returns the live set, with the same rules as getISignalIPduGroups_.
	 */
	protected LinkedHashSet<PdurIPduGroup> getPdurIPduGroups_() {
		dbLoadPdurIPduGroup(false);
		checkPdurIPduGroup();
		return (LinkedHashSet<PdurIPduGroup>)(LinkedHashSet<?>)m_pdurIPduGroups;
	}

	@Override
	public void addPdurIPduGroup(IPdurIPduGroup pdurIPduGroup) throws TresosDBException {
		Assert.assertNotNull("pdurIPduGroup", pdurIPduGroup);
		dbLoadPdurIPduGroup(false);
		// Adding an element that is already present does nothing.
		if (m_pdurIPduGroups.contains(pdurIPduGroup)) {
			return;
		}
		checkAddPdurIPduGroup(pdurIPduGroup);
		m_pdurIPduGroups.add(pdurIPduGroup);
		dbSetPdurIPduGroup(pdurIPduGroup);
	}

	private void checkAddPdurIPduGroup(IPdurIPduGroup pdurIPduGroup) throws TresosDBException {
		// The check applies only when both sides belong to a TresosDB.
		if (this.dbGetTresosDB() != null && pdurIPduGroup.dbGetTresosDB() != null) {
			if (this.dbGetTresosDB() != pdurIPduGroup.dbGetTresosDB()) {
				throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
			}
		}
	}

	@Override
	public void removePdurIPduGroup(IPdurIPduGroup pdurIPduGroup) throws TresosDBException {
		Assert.assertNotNull("pdurIPduGroup", pdurIPduGroup);
		dbLoadPdurIPduGroup(false);
		if (!m_pdurIPduGroups.contains(pdurIPduGroup)) {
			return;
		}
		m_pdurIPduGroups.remove(pdurIPduGroup);
		dbUnsetPdurIPduGroup(pdurIPduGroup);
	}

	protected void unsetAllPdurIPduGroup() throws TresosDBException {
		// Nulling the field forces a reload on the next access. The old set only clears tracking
		// entries.
		Set<? extends IPdurIPduGroup> pdurIPduGroups = m_pdurIPduGroups;
		m_pdurIPduGroups = null;
		dbUnsetPdurIPduGroup(pdurIPduGroups);
	}

	@Override
	public Set<? extends IPdurIPduGroup> getPdurIPduGroups() throws TresosDBException {
		dbLoadPdurIPduGroup(false);
		checkPdurIPduGroup();
		return Collections.unmodifiableSet(m_pdurIPduGroups);
	}

	/**
	 * Drops PdurIPduGroups that are no longer persistent, from memory and from the table.
	 */
	private void checkPdurIPduGroup() throws TresosDBException {
		if (dbIsPersistent()) {
			Set<IPdurIPduGroup> dangling = null;
			for (IPdurIPduGroup pdurIPduGroup : m_pdurIPduGroups) {
				if (!pdurIPduGroup.dbIsPersistent()) {
					if (dangling == null) {
						dangling = new HashSet<IPdurIPduGroup>();
					}
					dangling.add(pdurIPduGroup);
				}
			}
			if (dangling != null) {
				// remove dangling elements
				m_pdurIPduGroups.removeAll(dangling);
				dbUnsetPdurIPduGroups_Dangling(dangling);
			}
		}
	}

	@Override
	public boolean isPdurIPduGroupOptional() {
		return true;
	}

	private void dbSetPdurIPduGroup(IPdurIPduGroup pdurIPduGroup) throws TresosDBException {
		dbSetPdurIPduGroup(pdurIPduGroup, 3);
	}

	/**
	 * Holds the PdurIPduGroups that have a row in REF2_System_pdurIPduGroup for this System.
	 */
	private HashSet<IPdurIPduGroup> m_dbIsSetPdurIPduGroups = new HashSet<IPdurIPduGroup>(4);

	private void dbSetPdurIPduGroup(IPdurIPduGroup pdurIPduGroup, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!pdurIPduGroup.dbIsPersistent()) {
					throw new TresosDBException(
							8,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("System", "pdurIPduGroup", getNearestIdentifiableAsPath(), "IPdurIPduGroup")
					);
				}
				// The tracking set prevents duplicate insert rows.
				if (!m_dbIsSetPdurIPduGroups.contains(pdurIPduGroup)) {
					long otherId = pdurIPduGroup.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("System_dbSetPdurIPduGroup");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("System_dbSetPdurIPduGroup",
								accessor.createInsertRow("REF2_System_pdurIPduGroup", null, new String[] { "ID", "System_PdurIPduGroup_ID" })
							);
						}
						// -------------------------------------------
						// {ID, System_PdurIPduGroup_ID}
						// -------------------------------------------
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						// The element is marked only after a successful insert. Queued failures
						// can be retried by a later save.
						m_dbIsSetPdurIPduGroups.add(pdurIPduGroup);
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
	}

	private void dbUnsetPdurIPduGroup(IPdurIPduGroup pdurIPduGroup) {
		if (dbIsPersistent() && pdurIPduGroup.dbIsPersistent()) {
			if (m_dbIsSetPdurIPduGroups.contains(pdurIPduGroup)) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetPdurIPduGroup");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("System_dbUnSetPdurIPduGroup",
								accessor.deleteRowById2("REF2_System_pdurIPduGroup", "ID", "System_PdurIPduGroup_ID")
							);
						}
						// -------------------------------------------
						// m_dbId, PdurIPduGroup.m_dbId
						// -------------------------------------------
						query.setLong(1, m_dbId);
						query.setLong(2, pdurIPduGroup.dbGetId());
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
		}
		// The tracking entry is cleared even when no delete was run.
		m_dbIsSetPdurIPduGroups.remove(pdurIPduGroup);
	}

	private void dbUnsetPdurIPduGroups_Dangling(Set<IPdurIPduGroup> dangling) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetPdurIPduGroups_Dangling");
				try {
					if (query == null) {
						// Keyed only by this System's ID. The dangling set is used only to clear
						// tracking entries.
						query = accessor.createPreparedStatement("System_dbUnSetPdurIPduGroups_Dangling",
							accessor.deleteRowByExclusionSelect("REF2_System_pdurIPduGroup", "ID", "System_PdurIPduGroup_ID", "SYS2_PdurIPduGroup", "ID")
						);
					}
					// -------------------------------------------
					// m_dbId
					// -------------------------------------------
					query.setLong(1, m_dbId);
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
		m_dbIsSetPdurIPduGroups.removeAll(dangling);
	}

}
