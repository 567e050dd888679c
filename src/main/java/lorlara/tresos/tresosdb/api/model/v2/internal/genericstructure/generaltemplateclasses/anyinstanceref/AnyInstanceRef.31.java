package lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.anyinstanceref;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswMapping;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.anyinstanceref.IAnyInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.swcbswmapping.SwcBswMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.rptscenario.ExternalTriggeringPointIdent;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.rptscenario.ModeAccessPointIdent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.rptscenario.IExternalTriggeringPointIdent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.rptscenario.IModeAccessPointIdent;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Persistent AnyInstanceRef entity. The context element mappings and the two targets are loaded
 * lazily, and per-reference flags record what is already stored, so unchanged values are not
 * written again.
 */
public class AnyInstanceRef extends AbstractARObject implements IPersistentEntity, IAnyInstanceRef, IConstants,
		IModelElementNames {
	/*
	 * Entity children initialization.
	 */
	private LinkedHashSet<ISwcBswMapping> m_contextElementSwcBswMappings = null;

	/*
	 * Entity references initialization.
	 */
	private IExternalTriggeringPointIdent m_targetExternalTriggeringPointIdent = null;

	private IModeAccessPointIdent m_targetModeAccessPointIdent = null;

	/*
	 * Handling context element SwcBswMapping reference.
	 */

	/*
	 * Cached set of context element SwcBswMapping references that are stored in the database.
	 */
	private HashSet<ISwcBswMapping> m_dbIsSetContextElementSwcBswMappings = new HashSet<ISwcBswMapping>(4);

	/**
	 * Removes the stored context element mapping rows of this entity and forgets that the given
	 * mappings were stored. The in-memory set itself is not changed here.
	 */
	private void dbUnsetContextElementSwcBswMapping(Set<? extends ISwcBswMapping> contextElementSwcBswMappings) {
		if (dbIsPersistent()) {

			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			// Named prepared statements are shared through the accessor, so binding and executing
			// are serialized on it.
			synchronized (accessor) {
				PreparedStatement query = accessor
						.getPreparedStatement("AnyInstanceRef_dbUnSetAllContextElementSwcBswMapping");
				try {
					// The statement is built on first use and then found by name on later calls.
					if (query == null) {
						query = accessor.createPreparedStatement("AnyInstanceRef_dbUnSetAllContextElementSwcBswMapping",
								accessor.deleteRowById("REF2_AnyInstanceRef_contextElementSwcBswMapping", "ID"));
					}
					// This deletes every stored mapping row of this entity, whatever set was
					// passed in. The argument only decides which cached flags are cleared below.
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// A null set is allowed and clears no cached flags.
		if (contextElementSwcBswMappings != null) {
			for (ISwcBswMapping contextElementSwcBswMapping : contextElementSwcBswMappings) {
				m_dbIsSetContextElementSwcBswMappings.remove(contextElementSwcBswMapping);
			}
		}
	}

	/**
	 * Implements lazy database loading of all context element SwcBswMapping references of the AnyInstanceRef entities.
	 * The ids of the referenced elements are queried by a join with the reference table; using these ids, the
	 * corresponding objects are loaded from the database.
	 *
	 * @param recurse load the requested object recursively, if true
	 */
	protected void dbLoadContextElementSwcBswMapping(boolean recurse) {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// The key 50 is a per-type flag shared by all AnyInstanceRef instances: once any
				// instance has loaded this reference, every instance's set is already filled. A
				// non-recursive call then only makes sure this set is non-null. A recursive call
				// falls through and queries again.
				if (cache.isLoaded(dbGetType(), 50)) {
					if (!recurse) {
						if (m_contextElementSwcBswMappings == null) {
							m_contextElementSwcBswMappings = new LinkedHashSet<ISwcBswMapping>();
						}
						return;
					}
					// Only this instance's set is dropped before the reload. Other instances' sets
					// are added to, not cleared.
					m_contextElementSwcBswMappings = null;
				}
				final List<String> dbLoadAttributesContextElementSwcBswMapping = Arrays.asList(
						"category", "uuid", "shortName");
				PreparedStatement query = accessor
						.getPreparedStatement("AnyInstanceRef_dbLoadContextElementSwcBswMapping");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("AnyInstanceRef_dbLoadContextElementSwcBswMapping",
								accessor.createSelectIdsFromJoin("CMN2_SwcBswMapping", "ID", null,
										"REF2_AnyInstanceRef_contextElementSwcBswMapping", "ID",
										"AnyInstanceRef_ContextElementSwcBswMapping_ID",
										dbLoadAttributesContextElementSwcBswMapping.toArray(new String[dbLoadAttributesContextElementSwcBswMapping
												.size()])));
					}

					// One query returns the references of every AnyInstanceRef row as (owner id,
					// mapping) pairs. Each pair is handed to its owner from the entity cache, not
					// just to this instance.
					final List<Pair<Long, ISwcBswMapping>> referencedIds = new ArrayList<Pair<Long, ISwcBswMapping>>();
					SwcBswMapping.dbClassLoadSwcBswMapping(m_tresosDB, query,
							dbLoadAttributesContextElementSwcBswMapping, recurse, referencedIds);

					boolean isDbClassLoadAnyInstanceRef = false;

					for (Pair<Long, ISwcBswMapping> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IAnyInstanceRef other = (IAnyInstanceRef) cache.getEntity(dbGetType(), id);
						// If an owner is not cached yet, all AnyInstanceRef entities are loaded
						// once. The flag stops that bulk load from being repeated for every
						// further missing id.
						if (other == null && !isDbClassLoadAnyInstanceRef) {
							dbClassLoadAnyInstanceRef(m_tresosDB, false);
							isDbClassLoadAnyInstanceRef = true;
							other = (IAnyInstanceRef) cache.getEntity(dbGetType(), id);
						}
						if (other != null) {
							if (((AnyInstanceRef) other).m_contextElementSwcBswMappings == null) {
								((AnyInstanceRef) other).m_contextElementSwcBswMappings = new LinkedHashSet<ISwcBswMapping>();
							}
							((AnyInstanceRef) other).m_contextElementSwcBswMappings.add(referencedId.getLast());
							((AnyInstanceRef) other).m_dbIsSetContextElementSwcBswMappings.add(referencedId.getLast());
						}
					}

					// This is reached only when no exception occurred, so a failed load leaves the
					// flag unset and the next call queries again.
					cache.setLoaded(dbGetType(), 50);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The set is never null after this method, even when not persistent, when the load failed,
		// or when no rows belong to this instance.
		if (m_contextElementSwcBswMappings == null) {
			m_contextElementSwcBswMappings = new LinkedHashSet<ISwcBswMapping>();
		}
	}

	/**
	 * Stores all context element SwcBswMapping references of an AnyInstanceRef entity that have been previously
	 * loaded from the database.
	 */
	protected void dbSaveContextElementSwcBswMapping(final int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_contextElementSwcBswMappings != null) {
				for (ISwcBswMapping o : m_contextElementSwcBswMappings) {
					dbSetContextElementSwcBswMapping(o, ref);
				}
			} else {
				// With no set loaded there is nothing to store. The empty set only keeps later
				// reads non-null.
				m_contextElementSwcBswMappings = new LinkedHashSet<ISwcBswMapping>();
			}
		}
	}

	/*
	 * Handling target external triggering point ident reference.
	 */

	protected void setTargetExternalTriggeringPointIdent_(IExternalTriggeringPointIdent targetExternalTriggeringPointIdent) {
		// No throws clause here: the TresosDBException from the setter is unchecked and propagates
		// as is.
		setTargetExternalTriggeringPointIdent(targetExternalTriggeringPointIdent);
	}

	/**
	 * return the target external triggering point ident of an AnyInstanceRef reference.
	 *
	 * @return the target external triggering point ident
	 */
	protected ExternalTriggeringPointIdent getTargetExternalTriggeringPointIdent_() {
		dbLoadTargetExternalTriggeringPointIdent(false);
		checkTargetExternalTriggeringPointIdent();
		// The cast assumes the stored target is the concrete ExternalTriggeringPointIdent class.
		return (ExternalTriggeringPointIdent) m_targetExternalTriggeringPointIdent;
	}

	/**
	 * Sets the target external triggering point ident reference of an AnyInstanceRef entity.
	 *
	 * @param targetExternalTriggeringPointIdent the other entity
	 */
	@Override
	public void setTargetExternalTriggeringPointIdent(IExternalTriggeringPointIdent targetExternalTriggeringPointIdent)
			throws TresosDBException {
		// ensure the existing reference has been loaded
		dbLoadTargetExternalTriggeringPointIdent(false);
		// cancel out, if this is already set
		if (m_targetExternalTriggeringPointIdent == targetExternalTriggeringPointIdent) {
			// Identity comparison, after loading, so setting the same instance again (or null over
			// null) writes nothing.
			return;
		}

		// perform checks
		checkSetTargetExternalTriggeringPointIdent(targetExternalTriggeringPointIdent);

		// delete old association
		if (m_targetExternalTriggeringPointIdent != null) {
			// Runs after the checks, so a rejected new target leaves the old association in place,
			// both cached and stored.
			dbUnsetTargetExternalTriggeringPointIdent(m_targetExternalTriggeringPointIdent);
		}

		// add association to cached data
		m_targetExternalTriggeringPointIdent = targetExternalTriggeringPointIdent;

		// if this data should be cached in the database, do it
		if (m_targetExternalTriggeringPointIdent != null) {
			dbSetTargetExternalTriggeringPointIdent(m_targetExternalTriggeringPointIdent);
		}
	}

	private void checkSetTargetExternalTriggeringPointIdent(IExternalTriggeringPointIdent targetExternalTriggeringPointIdent)
			throws TresosDBException {
		if (targetExternalTriggeringPointIdent == null) {
			return;
		}

		// Check if target external triggering point ident reference
		// belongs to the same database
		if (dbGetTresosDB() != null && targetExternalTriggeringPointIdent.dbGetTresosDB() != null
				&& dbGetTresosDB() != targetExternalTriggeringPointIdent.dbGetTresosDB()) {
			// Only rejected when both sides belong to a known, different TresosDB. If either side
			// has none, the reference is accepted.
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Removes the target external triggering point ident reference of an AnyInstanceRef entity.
	 */
	protected void unsetAllTargetExternalTriggeringPointIdent() throws TresosDBException {
		setTargetExternalTriggeringPointIdent(null);
	}

	/**
	 * Get the target external triggering point ident of the given AnyInstanceRef entity.
	 *
	 * @return the referenced ExternalTriggeringPointIdent element
	 */
	@Override
	public IExternalTriggeringPointIdent getTargetExternalTriggeringPointIdent() throws TresosDBException {
		// ensure the existing reference has been loaded
		dbLoadTargetExternalTriggeringPointIdent(false);

		checkTargetExternalTriggeringPointIdent();
		return m_targetExternalTriggeringPointIdent;
	}

	/**
	 * Get the target external triggering point ident of the given AnyInstanceRef entity if it is valid.
	 *
	 * @return the referenced ExternalTriggeringPointIdent element
	 */
	@Override
	public IExternalTriggeringPointIdent getValidTargetExternalTriggeringPointIdent() throws TresosDBException {
		// The validity check loads the reference and may clear it first, so the getter below
		// returns the same non-null value.
		if (!isTargetExternalTriggeringPointIdentValid()) {
			throw newInvalidQueryException("TargetExternalTriggeringPointIdent");
		}
		return getTargetExternalTriggeringPointIdent();
	}

	@Override
	public boolean isTargetExternalTriggeringPointIdentValid() throws TresosDBException {
		dbLoadTargetExternalTriggeringPointIdent(false);
		checkTargetExternalTriggeringPointIdent();
		return m_targetExternalTriggeringPointIdent != null;
	}

	@Override
	public boolean isTargetExternalTriggeringPointIdentOptional() {
		// The reference may stay null without making the entity invalid.
		return true;
	}

	/**
	 * Helper function. If the referenced entity is not persistent, reset the reference.
	 */
	private void checkTargetExternalTriggeringPointIdent() throws TresosDBException {
		// A target that is no longer persistent is cleared through the setter, which also clears
		// the stored column.
		if (dbIsPersistent() && m_targetExternalTriggeringPointIdent != null
				&& !m_targetExternalTriggeringPointIdent.dbIsPersistent()) {
			setTargetExternalTriggeringPointIdent(null);
		}
	}

	/**
	 * Stores a reference to a target external triggering point ident entity in the database.
	 *
	 * @param targetExternalTriggeringPointIdent the reference to be stored
	 */
	private void dbSetTargetExternalTriggeringPointIdent(IExternalTriggeringPointIdent targetExternalTriggeringPointIdent)
			throws TresosDBException {
		// Setter path, always with ref 3.
		dbSetTargetExternalTriggeringPointIdent(targetExternalTriggeringPointIdent, 3);
	}

	/*
	 * cached boolean if the targetExternalTriggeringPointIdent has been stored in the database
	 */
	private boolean m_dbIsSetTargetExternalTriggeringPointIdent = false;

	/**
	 * Stores the given reference in the database unless it has already been stored.
	 *
	 * @param targetExternalTriggeringPointIdent
	 * @throws TresosDBException
	 */
	private void dbSetTargetExternalTriggeringPointIdent(IExternalTriggeringPointIdent targetExternalTriggeringPointIdent,
			final int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// Checked before the "already stored" flag, so a non-persistent target throws even
				// if a value was stored earlier.
				if (!targetExternalTriggeringPointIdent.dbIsPersistent()) {
					throw new TresosDBException(8, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
							"AnyInstanceRef", "targetExternalTriggeringPointIdent", getNearestIdentifiableAsPath(),
							"IExternalTriggeringPointIdent"));

				}
				// only store the value if it has not been stored yet
				if (!m_dbIsSetTargetExternalTriggeringPointIdent) {
					long otherId = targetExternalTriggeringPointIdent.dbGetId();
					PreparedStatement query = accessor
							.getPreparedStatement("AnyInstanceRef_dbSetTargetExternalTriggeringPointIdent");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("AnyInstanceRef_dbSetTargetExternalTriggeringPointIdent",
									accessor.createUpdateRow("CMN2_AnyInstanceRef", "ID", null,
											new String[]{"AnyInstanceRef_TargetExternalTriggeringPointIdent_ID"}));

						}
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						// Set only after the update ran. On a failure the error is queued instead
						// of thrown, the flag stays false, and a later save writes again.
						m_dbIsSetTargetExternalTriggeringPointIdent = true;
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
	 * Unsets the existing reference to the current other entity.
	 *
	 * @param targetExternalTriggeringPointIdent
	 */
	private void dbUnsetTargetExternalTriggeringPointIdent(IExternalTriggeringPointIdent targetExternalTriggeringPointIdent) {
		if (dbIsPersistent()) {
			// only clear the column if the reference has been stored
			if (m_dbIsSetTargetExternalTriggeringPointIdent) {
				final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					PreparedStatement query = accessor
							.getPreparedStatement("AnyInstanceRef_dbSetTargetExternalTriggeringPointIdent");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement(
									"AnyInstanceRef_dbSetTargetExternalTriggeringPointIdent",
									accessor.createUpdateRow("CMN2_AnyInstanceRef", "ID", null,
											new String[]{"AnyInstanceRef_TargetExternalTriggeringPointIdent_ID"}));

						}
						// Clears the column through the same named statement the setter uses,
						// binding SQL NULL instead of an id.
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
		}
		// Reset even when not persistent or when the update failed, so the next set always writes.
		m_dbIsSetTargetExternalTriggeringPointIdent = false;
	}

	/**
	 * Load the target external triggering point ident references of the AnyInstanceRef entities. The loaded
	 * ExternalTriggeringPointIdent entities are cached for further use.
	 *
	 * @param recurse if true, load the referenced entities recursively.
	 */
	@SuppressWarnings("synthetic-access")
	protected void dbLoadTargetExternalTriggeringPointIdent(boolean recurse) {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Do not reload already cached references unless loading recursively.
				if (recurse || !cache.isLoaded(dbGetType(), 51)) {
					final List<String> dbLoadAttributesTargetExternalTriggeringPointIdent = Arrays.asList(
							"returnValueProvision", "category", "uuid", "shortName");
					PreparedStatement query = accessor
							.getPreparedStatement("AnyInstanceRef_dbLoadTargetExternalTriggeringPointIdent");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("AnyInstanceRef_dbLoadTargetExternalTriggeringPointIdent",
									accessor.createSelectIdsFromJoin("SWC2_AbstractAccessPoint",
											"ID", "AbstractAccessPoint_Type", "CMN2_AnyInstanceRef", "ID",
											"AnyInstanceRef_TargetExternalTriggeringPointIdent_ID",
											dbLoadAttributesTargetExternalTriggeringPointIdent
													.toArray(new String[dbLoadAttributesTargetExternalTriggeringPointIdent
															.size()])));
						}

						final List<Pair<Long, IExternalTriggeringPointIdent>> referencedIds = new ArrayList<Pair<Long, IExternalTriggeringPointIdent>>();
						ExternalTriggeringPointIdent.dbClassLoadExternalTriggeringPointIdent(m_tresosDB, query,
								dbLoadAttributesTargetExternalTriggeringPointIdent, recurse, referencedIds);
						// Only this instance is cleared. It gets a value back only if its own row
						// appears in the result, so a dropped reference reads as null.
						m_targetExternalTriggeringPointIdent = null;

						boolean isDbClassLoadAnyInstanceRef = false;

						for (Pair<Long, IExternalTriggeringPointIdent> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							IAnyInstanceRef other = (IAnyInstanceRef) cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadAnyInstanceRef) {
								dbClassLoadAnyInstanceRef(m_tresosDB, false);
								isDbClassLoadAnyInstanceRef = true;
								other = (IAnyInstanceRef) cache.getEntity(dbGetType(), id);
							}
							// Also false for null, which covers an owner still missing after the
							// bulk load.
							if (other instanceof AnyInstanceRef) {
								((AnyInstanceRef) other).m_targetExternalTriggeringPointIdent = referencedId.getLast();
								((AnyInstanceRef) other).m_dbIsSetTargetExternalTriggeringPointIdent = true;
							}
						}

						// Skipped when the select fails, so the load is retried on the next
						// access.
						cache.setLoaded(dbGetType(), 51);
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Stores the target external triggering point ident reference of the given AnyInstanceRef entity that has been
	 * previously loaded from the database.
	 */
	protected void dbSaveTargetExternalTriggeringPointIdent(final int ref) throws TresosDBException {
		// An unset target is not written. An already stored one is skipped by the flag in the
		// two-argument setter.
		if (dbIsPersistent() && m_targetExternalTriggeringPointIdent != null) {
			dbSetTargetExternalTriggeringPointIdent(m_targetExternalTriggeringPointIdent, ref);
		}
	}

	/*
	 * Handling target mode access point ident reference.
	 */

	protected void setTargetModeAccessPointIdent_(IModeAccessPointIdent targetModeAccessPointIdent) {
		setTargetModeAccessPointIdent(targetModeAccessPointIdent);
	}

	/**
	 * return the target mode access point ident of an AnyInstanceRef reference.
	 *
	 * @return the target mode access point ident
	 */
	protected ModeAccessPointIdent getTargetModeAccessPointIdent_() {
		dbLoadTargetModeAccessPointIdent(false);
		checkTargetModeAccessPointIdent();
		// The cast assumes the stored target is the concrete ModeAccessPointIdent class.
		return (ModeAccessPointIdent) m_targetModeAccessPointIdent;
	}

	/**
	 * Sets the target mode access point ident reference of an AnyInstanceRef entity.
	 *
	 * @param targetModeAccessPointIdent the other entity
	 */
	@Override
	public void setTargetModeAccessPointIdent(IModeAccessPointIdent targetModeAccessPointIdent) throws TresosDBException {
		// ensure the existing reference has been loaded
		dbLoadTargetModeAccessPointIdent(false);
		// cancel out, if this is already set
		if (m_targetModeAccessPointIdent == targetModeAccessPointIdent) {
			return;
		}

		// perform checks
		checkSetTargetModeAccessPointIdent(targetModeAccessPointIdent);

		// delete old association
		if (m_targetModeAccessPointIdent != null) {
			// As for the external triggering point target: the old value is unset only after the
			// checks have passed.
			dbUnsetTargetModeAccessPointIdent(m_targetModeAccessPointIdent);
		}

		// add association to cached data
		m_targetModeAccessPointIdent = targetModeAccessPointIdent;

		// if this data should be cached in the database, do it
		if (m_targetModeAccessPointIdent != null) {
			dbSetTargetModeAccessPointIdent(m_targetModeAccessPointIdent);
		}
	}

	private void checkSetTargetModeAccessPointIdent(IModeAccessPointIdent targetModeAccessPointIdent)
			throws TresosDBException {
		if (targetModeAccessPointIdent == null) {
			return;
		}

		// Check if target mode access point ident reference
		// belongs to the same database
		if (dbGetTresosDB() != null && targetModeAccessPointIdent.dbGetTresosDB() != null
				&& dbGetTresosDB() != targetModeAccessPointIdent.dbGetTresosDB()) {
			// Same rule as for the external triggering point target: only two known, different
			// TresosDB instances are rejected.
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Removes the target mode access point ident reference of an AnyInstanceRef entity.
	 */
	protected void unsetAllTargetModeAccessPointIdent() throws TresosDBException {
		setTargetModeAccessPointIdent(null);
	}

	/**
	 * Get the target mode access point ident of the given AnyInstanceRef entity.
	 *
	 * @return the referenced ModeAccessPointIdent element
	 */
	@Override
	public IModeAccessPointIdent getTargetModeAccessPointIdent() throws TresosDBException {
		// ensure the existing reference has been loaded
		dbLoadTargetModeAccessPointIdent(false);

		checkTargetModeAccessPointIdent();
		return m_targetModeAccessPointIdent;
	}

	/**
	 * Get the target mode access point ident of the given AnyInstanceRef entity if it is valid.
	 *
	 * @return the referenced ModeAccessPointIdent element
	 */
	@Override
	public IModeAccessPointIdent getValidTargetModeAccessPointIdent() throws TresosDBException {
		// The validity check loads the reference and may clear it first.
		if (!isTargetModeAccessPointIdentValid()) {
			throw newInvalidQueryException("TargetModeAccessPointIdent");
		}
		return getTargetModeAccessPointIdent();
	}

	@Override
	public boolean isTargetModeAccessPointIdentValid() throws TresosDBException {
		dbLoadTargetModeAccessPointIdent(false);
		checkTargetModeAccessPointIdent();
		return m_targetModeAccessPointIdent != null;
	}

	@Override
	public boolean isTargetModeAccessPointIdentOptional() {
		return true;
	}

	/**
	 * Helper function. If the referenced entity is not persistent, reset the reference.
	 */
	private void checkTargetModeAccessPointIdent() throws TresosDBException {
		// A target that is no longer persistent is cleared through the setter.
		if (dbIsPersistent() && m_targetModeAccessPointIdent != null && !m_targetModeAccessPointIdent.dbIsPersistent()) {
			setTargetModeAccessPointIdent(null);
		}
	}

	/**
	 * Stores a reference to a target mode access point ident entity in the database.
	 *
	 * @param targetModeAccessPointIdent the reference to be stored
	 */
	private void dbSetTargetModeAccessPointIdent(IModeAccessPointIdent targetModeAccessPointIdent)
			throws TresosDBException {
		// Setter path, always with ref 3.
		dbSetTargetModeAccessPointIdent(targetModeAccessPointIdent, 3);
	}

	/*
	 * cached boolean if the targetModeAccessPointIdent has been stored in the database
	 */
	private boolean m_dbIsSetTargetModeAccessPointIdent = false;

	/**
	 * Stores the given reference in the database unless it has already been stored.
	 *
	 * @param targetModeAccessPointIdent
	 * @throws TresosDBException
	 */
	private void dbSetTargetModeAccessPointIdent(IModeAccessPointIdent targetModeAccessPointIdent,
			final int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// Throws even if a value is already stored.
				if (!targetModeAccessPointIdent.dbIsPersistent()) {
					throw new TresosDBException(8, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
							"AnyInstanceRef", "targetModeAccessPointIdent", getNearestIdentifiableAsPath(),
							"IModeAccessPointIdent"));

				}
				// only store the value if it has not been stored yet
				if (!m_dbIsSetTargetModeAccessPointIdent) {
					long otherId = targetModeAccessPointIdent.dbGetId();
					PreparedStatement query = accessor
							.getPreparedStatement("AnyInstanceRef_dbSetTargetModeAccessPointIdent");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("AnyInstanceRef_dbSetTargetModeAccessPointIdent",
									accessor.createUpdateRow("CMN2_AnyInstanceRef", "ID", null,
											new String[]{"AnyInstanceRef_TargetModeAccessPointIdent_ID"}));

						}
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						// Left false when the update fails, so a later save writes again.
						m_dbIsSetTargetModeAccessPointIdent = true;
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
}
