package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswbehavior.IBswModuleEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.bswmoduletemplate.bswbehavior.BswModuleEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.internalbehavior.AbstractExecutableEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.dataelements.DataReadAccess;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication.InterRunnableVariable;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.dataelements.IDataReadAccess;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication.IInterRunnableVariable;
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
 * Persistent runnable entity. Its data read accesses, read variables and BSW entity are loaded
 * lazily from the database. While the entity is persistent, every change to them is written
 * through at once.
 */
public class RunnableEntity extends AbstractExecutableEntity
	implements IPersistentEntity, IIdentifiableClassEntity, IRunnableEntity, IConstants, IModelElementNames
{
	/**
	 * Null means not loaded yet. Entries are keyed by short name and kept in load order.
	 */
	private LinkedHashMap<String, IDataReadAccess> m_dataReadAccesss = null;
	private LinkedHashSet<IInterRunnableVariable> m_readVariables = null;
	private IBswModuleEntity m_bswEntity = null;

	/**
	 * Accesses whose rows are already recorded as written, so a save does not write them twice.
	 */
	private HashSet<IDataReadAccess> m_dbIsSetDataReadAccesss = new HashSet<IDataReadAccess>(4);

	/**
	 * Loads the data read accesses of all runnable entities in one query, not only this one. After
	 * that the cache flag makes later calls cheap, and recurse forces a full reload.
	 */
	protected void dbLoadDataReadAccess(boolean recurse)
	{
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {

				// The flag is only set at the end of a successful load, so after a failure the
				// next call queries again.
				if (cache.isLoaded(dbGetType(), 8)) {

					if (! recurse) {
						if (m_dataReadAccesss == null) {
							m_dataReadAccesss = new LinkedHashMap<String, IDataReadAccess>();
						}
						return;
					}

					// With recurse the current map is dropped so the reload rebuilds it from
					// scratch.
					m_dataReadAccesss = null;
				}

				List<String> dbLoadAttributesDataReadAccess =
					Arrays.asList("shortName", "category", "uuid");

				PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbLoadDataReadAccess");
				try {

					if (query == null) {

						query = accessor.createPreparedStatement(
							"RunnableEntity_dbLoadDataReadAccess",
							accessor.createSelectRow(
								"SWC_DataReadAccess",
								"ID",
								null,
								"RunnableEntity_DataReadAccess_ID",
								dbLoadAttributesDataReadAccess.toArray(
									new String[dbLoadAttributesDataReadAccess.size()])
							)
						);
					}

					java.util.List<Pair<Long, IDataReadAccess>> referencedIds =
						new ArrayList<Pair<Long, IDataReadAccess>>();

					// Fills referencedIds with pairs of owning entity id and loaded access.
					DataReadAccess.dbClassLoadIdentifiableDataReadAccess(
						m_tresosDB, query, dbLoadAttributesDataReadAccess, recurse, referencedIds);

					boolean isDbClassLoadRunnableEntity = false;

					for (Pair<Long, IDataReadAccess> entry : referencedIds) {

						long id = entry.getFirst();
						// Rows owned by this entity go straight into its own map. A later access
						// with an equal short name replaces an earlier one.
						if (id == m_dbId) {
							if (m_dataReadAccesss == null) {
								m_dataReadAccesss = new LinkedHashMap<String, IDataReadAccess>();
							}
							m_dataReadAccesss.put(entry.getLast().getShortName(), entry.getLast());

							m_dbIsSetDataReadAccesss.add(entry.getLast());
						} else {

							IRunnableEntity other = (IRunnableEntity)
								cache.getEntity(dbGetType(), id);

							// An owner missing from the cache triggers one class-wide load of
							// runnable entities per call, not one per row.
							if (other == null && ! isDbClassLoadRunnableEntity) {
								dbClassLoadRunnableEntity(m_tresosDB, false);
								isDbClassLoadRunnableEntity = true;

								other = (IRunnableEntity)
									cache.getEntity(dbGetType(), id);
							}

							// Also false when the owner is still missing after the class load, in
							// which case the row is skipped.
							if (other instanceof RunnableEntity) {

								if (((RunnableEntity) other).m_dataReadAccesss == null) {
									((RunnableEntity) other).m_dataReadAccesss = new LinkedHashMap<String, IDataReadAccess>();
								}
								((RunnableEntity) other).m_dataReadAccesss.put(
									entry.getLast().getShortName(), entry.getLast());

								((RunnableEntity) other).m_dbIsSetDataReadAccesss.add(entry.getLast());
							}
						}
					}

					cache.setLoaded(dbGetType(), 8);

					// The short names held in the maps just changed, so cached short-name lookups
					// are stale.
					clearShortNameCache();

				} catch (TresosDBException e) {
					// Errors are queued, not thrown, and the loaded flag stays unset.
					m_tresosDB.queueError(
						TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		// Callers rely on a non-null map after this method, also for a non-persistent entity or
		// after an error.
		synchronized (this) {
			if (m_dataReadAccesss == null) {
				m_dataReadAccesss = new LinkedHashMap<String, IDataReadAccess>();
			}
		}
	}

	/**
	 * Writes every access held in memory. For a persistent entity an unloaded map becomes an empty
	 * one.
	 */
	protected void dbSaveDataReadAccess(int ref)
		throws TresosDBException
	{
		if (dbIsPersistent()) {
			if (m_dataReadAccesss != null) {
				for (IDataReadAccess o : m_dataReadAccesss.values()) {
					dbSetDataReadAccess(o, ref);
				}
			} else {
				m_dataReadAccesss = new LinkedHashMap<String, IDataReadAccess>();
			}
		}
	}

	/**
	 * Replaces the read variables by removing each current one and adding each new one, so every
	 * change goes through the same checks and database writes as single calls. A null argument
	 * only clears.
	 */
	protected void setReadVariables_(Set<IInterRunnableVariable> readVariables)
	{
		Set<? extends IInterRunnableVariable> entities = getReadVariables();
		if (entities != null) {
			for (IInterRunnableVariable entity : entities) {
				removeReadVariable(entity);
			}
		}

		if (readVariables != null) {
			for (IInterRunnableVariable entity : readVariables) {
				addReadVariable(entity);
			}
		}
	}

	/**
	 * Like getReadVariables, but returns the live set typed as the implementation class, without a
	 * read-only wrapper.
	 */
	protected LinkedHashSet<InterRunnableVariable> getReadVariables_()
	{
		dbLoadReadVariable(false);
		checkReadVariable();

		@SuppressWarnings({"unchecked", "rawtypes"})
		LinkedHashSet<InterRunnableVariable> result =
			(LinkedHashSet) m_readVariables;
		return result;
	}

	/** {@inheritDoc} */
	@Override
	public void addReadVariable(IInterRunnableVariable readVariable)
		throws TresosDBException
	{
		Assert.assertNotNull("readVariable", readVariable);
		dbLoadReadVariable(false);

		// Adding a variable already present is a no-op and skips the TresosDB check.
		if (m_readVariables.contains(readVariable)) {
			return;
		}

		checkAddReadVariable(readVariable);

		// Memory is updated before the row is written. A failed write is queued as an error and
		// not rolled back.
		m_readVariables.add(readVariable);
		dbSetReadVariable(readVariable);
	}

	/**
	 * Only refuses a reference between two different databases. If either side has none, the
	 * reference is allowed.
	 */
	private void checkAddReadVariable(IInterRunnableVariable readVariable)
		throws TresosDBException
	{
		if (dbGetTresosDB() != null && readVariable.dbGetTresosDB() != null) {
			if (dbGetTresosDB() != readVariable.dbGetTresosDB()) {
				throw new TresosDBException(3,
					"Cannot add reference to entity in another TresosDB");
			}
		}
	}

	/** {@inheritDoc} */
	@Override
	public void removeReadVariable(IInterRunnableVariable readVariable)
		throws TresosDBException
	{
		Assert.assertNotNull("readVariable", readVariable);
		dbLoadReadVariable(false);

		// Removing an absent variable is a no-op.
		if (! m_readVariables.contains(readVariable)) {
			return;
		}

		m_readVariables.remove(readVariable);
		dbUnsetReadVariable(readVariable);
	}


	/**
	 * Drops the in-memory set and deletes all reference rows of this entity with one statement.
	 * The next access reloads the set or starts empty.
	 */
	protected void unsetAllReadVariable()
		throws TresosDBException
	{
		Set<? extends IInterRunnableVariable> readVariables = m_readVariables;

		m_readVariables = null;
		dbUnsetReadVariable(readVariables);
	}

	/** {@inheritDoc} */
	@Override
	public Set<? extends IInterRunnableVariable> getReadVariables()
		throws TresosDBException
	{
		dbLoadReadVariable(false);
		checkReadVariable();

		// Callers get a read-only view, so changes must go through add and remove.
		return Collections.unmodifiableSet(m_readVariables);
	}

	/**
	 * Removes references to variables that are no longer persistent, both in memory and in the
	 * table. They are collected first so the set is not changed while it is being iterated.
	 */
	private void checkReadVariable()
		throws TresosDBException
	{
		if (dbIsPersistent()) {
			Set<IInterRunnableVariable> dangling = null;

			for (IInterRunnableVariable readVariable : m_readVariables) {

				if (! readVariable.dbIsPersistent()) {
					if (dangling == null) {
						dangling = new HashSet<IInterRunnableVariable>();
					}
					dangling.add(readVariable);
				}
			}

			if (dangling != null) {
				m_readVariables.removeAll(dangling);
				dbUnsetReadVariables_Dangling(dangling);
			}
		}
	}

	/** {@inheritDoc} */
	@Override
	public boolean isReadVariableOptional()
	{
		return true;
	}

	private void dbSetReadVariable(IInterRunnableVariable readVariable)
		throws TresosDBException
	{
		dbSetReadVariable(readVariable, 3);
	}

	private HashSet<IInterRunnableVariable> m_dbIsSetReadVariables =
		new HashSet<IInterRunnableVariable>(4);

	private void dbSetReadVariable(IInterRunnableVariable readVariable, int ref)
		throws TresosDBException
	{
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				if (! readVariable.dbIsPersistent()) {
					throw new TresosDBException(8,
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
							"RunnableEntity", "readVariable", getNearestIdentifiableAsPath(), "IInterRunnableVariable")
					);
				}

				// Skips the insert if this reference was already written, which keeps duplicate
				// rows out.
				if (! m_dbIsSetReadVariables.contains(readVariable)) {

					long otherId = readVariable.dbGetId();

					PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetReadVariable");
					try {

						if (query == null) {
							query = accessor.createPreparedStatement(
								"RunnableEntity_dbSetReadVariable",
								accessor.createInsertRow(
									"REF_RunnableEntity_readVariable",
									null,
									new String[] {"ID", "RunnableEntity_ReadVariable_ID"})
							);
						}

						// Parameter 1 is this entity's id and parameter 2 the variable's id,
						// matching the column order above.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);

						dbExecuteUpdate(query);

						// Marked only after a successful insert, so a failed one is tried again on
						// the next save.
						m_dbIsSetReadVariables.add(readVariable);

					} catch (SQLException e) {
						// SQL failures are queued, not thrown. Only a non-persistent target
						// throws.
						m_tresosDB.queueError(
							TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(
							TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetReadVariable(IInterRunnableVariable readVariable)
	{
		if (dbIsPersistent()) {
			if (readVariable.dbIsPersistent()) {

				if (m_dbIsSetReadVariables.contains(readVariable)) {
					DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

					synchronized (accessor) {

						PreparedStatement query = accessor.getPreparedStatement(
							"RunnableEntity_dbUnSetReadVariable");

						try {
							if (query == null) {
								query = accessor.createPreparedStatement(
									"RunnableEntity_dbUnSetReadVariable",
									accessor.deleteRowById2(
										"REF_RunnableEntity_readVariable",
										"ID",
										"RunnableEntity_ReadVariable_ID")
								);
							}

							query.setLong(1, m_dbId);
							query.setLong(2, readVariable.dbGetId());

							dbExecuteUpdate(query);

						} catch (SQLException e) {
							m_tresosDB.queueError(
								TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						} catch (TresosDBException e) {
							m_tresosDB.queueError(
								TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						}
					}
				}
			}
		}
		// Tracking is cleared even when nothing was deleted, so a later set writes the row again.
		m_dbIsSetReadVariables.remove(readVariable);
	}

	/**
	 * One statement keyed on this entity's id handles every dangling reference. The set is used
	 * only to clear tracking.
	 */
	private void dbUnsetReadVariables_Dangling(Set<IInterRunnableVariable> dangling)
	{
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				PreparedStatement query = accessor.getPreparedStatement(
					"RunnableEntity_dbUnSetReadVariables_Dangling");

				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
							"RunnableEntity_dbUnSetReadVariables_Dangling",
							accessor.deleteRowByExclusionSelect(
								"REF_RunnableEntity_readVariable",
								"ID",
								"RunnableEntity_ReadVariable_ID",
								"SWC_InterRunnableVariable",
								"ID")
						);
					}

					query.setLong(1, m_dbId);

					dbExecuteUpdate(query);

				} catch (SQLException e) {
					m_tresosDB.queueError(
						TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(
						TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetReadVariables.removeAll(dangling);
	}

	/**
	 * Deletes every reference row of this entity. The set may be null and is used only to clear
	 * tracking.
	 */
	private void dbUnsetReadVariable(Set<? extends IInterRunnableVariable> readVariables)
	{
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				PreparedStatement query =
					accessor.getPreparedStatement("RunnableEntity_dbUnSetAllReadVariable");

				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
							"RunnableEntity_dbUnSetAllReadVariable",
							accessor.deleteRowById(
								"REF_RunnableEntity_readVariable", "ID")
						);
					}
					query.setLong(1, m_dbId);

					dbExecuteUpdate(query);

				} catch (SQLException e) {
					m_tresosDB.queueError(
						TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(
						TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		if (readVariables != null) {
			for (IInterRunnableVariable readVariable : readVariables) {
				m_dbIsSetReadVariables.remove(readVariable);
			}
		}
	}

	/**
	 * Same scheme as dbLoadDataReadAccess, but with its own cache flag. Every row, including this
	 * entity's own, is resolved through the cache.
	 */
	protected void dbLoadReadVariable(boolean recurse)
	{
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 9)) {

					if (! recurse) {
						if (m_readVariables == null) {
							m_readVariables = new LinkedHashSet<IInterRunnableVariable>();
						}
						return;
					}

					m_readVariables = null;
				}

				List<String> dbLoadAttributesReadVariable = Arrays.asList(
					"shortName", "category", "uuid", "communicationApproach"
				);

				PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbLoadReadVariable");
				try {
					if (query == null) {

						query = accessor.createPreparedStatement(
							"RunnableEntity_dbLoadReadVariable",
							accessor.createSelectIdsFromJoin(
								"SWC_InterRunnableVariable",
								"ID",
								null,
								"REF_RunnableEntity_readVariable",
								"ID",
								"RunnableEntity_ReadVariable_ID",
								dbLoadAttributesReadVariable.toArray(
									new String[dbLoadAttributesReadVariable.size()])
							)
						);
					}

					java.util.List<Pair<Long, IInterRunnableVariable>> referencedIds =
						new ArrayList<Pair<Long, IInterRunnableVariable>>();

					InterRunnableVariable.dbClassLoadInterRunnableVariable(
						m_tresosDB, query, dbLoadAttributesReadVariable, recurse, referencedIds);

					boolean isDbClassLoadRunnableEntity = false;

					for (Pair<Long, IInterRunnableVariable> referencedId : referencedIds) {

						long id = referencedId.getFirst();

						IRunnableEntity other = (IRunnableEntity)
							cache.getEntity(dbGetType(), id);

						if (other == null && ! isDbClassLoadRunnableEntity) {
							dbClassLoadRunnableEntity(m_tresosDB, false);
							isDbClassLoadRunnableEntity = true;

							other = (IRunnableEntity)
								cache.getEntity(dbGetType(), id);
						}

						if (other != null) {
							if (((RunnableEntity) other).m_readVariables == null) {
								((RunnableEntity) other).m_readVariables = new LinkedHashSet<IInterRunnableVariable>();
							}
							((RunnableEntity) other).m_readVariables.add(referencedId.getLast());

							((RunnableEntity) other).m_dbIsSetReadVariables.add(referencedId.getLast());
						}
					}

					cache.setLoaded(dbGetType(), 9);

				} catch (TresosDBException e) {
					m_tresosDB.queueError(
						TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		// Guarantees a non-null set after return, also when nothing was loaded.
		if (m_readVariables == null) {
			m_readVariables = new LinkedHashSet<IInterRunnableVariable>();
		}
	}

	protected void dbSaveReadVariable(int ref)
		throws TresosDBException
	{
		if (dbIsPersistent()) {
			if (m_readVariables != null) {
				for (IInterRunnableVariable o : m_readVariables) {
					dbSetReadVariable(o, ref);
				}
			} else {
				m_readVariables = new LinkedHashSet<IInterRunnableVariable>();
			}
		}
	}

	protected void setBswEntity_(IBswModuleEntity bswEntity)
	{
		setBswEntity(bswEntity);
	}

	protected BswModuleEntity getBswEntity_()
	{
		dbLoadBswEntity(false);
		checkBswEntity();

		return (BswModuleEntity) m_bswEntity;
	}

	/** {@inheritDoc} */
	@Override
	public void setBswEntity(IBswModuleEntity bswEntity)
		throws TresosDBException
	{
		dbLoadBswEntity(false);

		// Identity comparison. Setting the same entity again writes nothing.
		if (m_bswEntity == bswEntity) {
			return;
		}
		// Checked before the old reference is released, so a rejected entity leaves the current
		// one in place.
		checkSetBswEntity(bswEntity);

		// The old reference is released before the new one is written.
		if (m_bswEntity != null) {
			dbUnsetBswEntity(m_bswEntity);
		}

		m_bswEntity = bswEntity;

		if (m_bswEntity != null) {
			dbSetBswEntity(m_bswEntity);
		}
	}

	private void checkSetBswEntity(IBswModuleEntity bswEntity)
		throws TresosDBException
	{
		// Null clears the reference and is always allowed.
		if (bswEntity == null) {
			return;
		}

		if (dbGetTresosDB() != null && bswEntity.dbGetTresosDB() != null) {
			if (dbGetTresosDB() != bswEntity.dbGetTresosDB()) {
				throw new TresosDBException(3,
					"Cannot add reference to entity in another TresosDB");
			}
		}
	}

	/**
	 * Goes through setBswEntity so the database column is updated as well.
	 */
	protected void unsetAllBswEntity()
		throws TresosDBException
	{
		setBswEntity(null);
	}

	/** {@inheritDoc} */
	@Override
	public IBswModuleEntity getBswEntity()
		throws TresosDBException
	{
		dbLoadBswEntity(false);
		checkBswEntity();

		return m_bswEntity;
	}

	/** {@inheritDoc} */
	@Override
	public boolean isBswEntityValid()
		throws TresosDBException
	{
		dbLoadBswEntity(false);
		checkBswEntity();

		return m_bswEntity != null;
	}

	/** {@inheritDoc} */
	@Override
	public boolean isBswEntityOptional()
	{
		return true;
	}

	/**
	 * A reference to a BSW entity that is no longer persistent is cleared through setBswEntity,
	 * which also updates the table.
	 */
	private void checkBswEntity()
		throws TresosDBException
	{
		if (dbIsPersistent() && m_bswEntity != null) {
			if (! m_bswEntity.dbIsPersistent()) {
				setBswEntity(null);
			}
		}
	}

	private void dbSetBswEntity(IBswModuleEntity bswEntity)
		throws TresosDBException
	{
		dbSetBswEntity(bswEntity, 3);
	}

	/**
	 * One flag for the single reference, true once the column was written.
	 */
	private boolean m_dbIsSetBswEntity = false;

	private void dbSetBswEntity(IBswModuleEntity bswEntity, int ref)
		throws TresosDBException
	{
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				if (! bswEntity.dbIsPersistent()) {
					throw new TresosDBException(8,
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
							"RunnableEntity", "bswEntity", getNearestIdentifiableAsPath(), "IBswModuleEntity")
					);
				}

				if (! m_dbIsSetBswEntity) {

					long otherId = bswEntity.dbGetId();

					PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetBswEntity");
					try {

						if (query == null) {
							query = accessor.createPreparedStatement(
								"RunnableEntity_dbSetBswEntity",
								accessor.createUpdateRow(
									"CMN_ExecutableEntity",
									"ID",
									null,
									new String[] {"RunnableEntity_BswEntity_ID"})
							);
						}

						// Unlike the read-variable insert, the referenced id comes first and this
						// entity's id second.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);

						dbExecuteUpdate(query);

						// Set only after a successful update, so a failed one is tried again.
						m_dbIsSetBswEntity = true;

					} catch (SQLException e) {
						m_tresosDB.queueError(
							TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(
							TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
}
