package lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.autosar;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractPdu;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.Frame;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignal;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IFrame;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IPdu;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A persistent package with three child maps (PDUs, I-signals, frames), each keyed by short name.
 * A map stays null until its first load. After a load it is never null, so methods that call a
 * load first can use it directly.
 */
public class ARPackage extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity,
		IARPackage, IConstants, IModelElementNames {
	/**
	 * Uses LinkedHashMap so children keep insertion order. Rename rebuilds the map to preserve
	 * that order.
	 */
	private LinkedHashMap<String, IPdu> m_pdus = null;
	private LinkedHashMap<String, IISignal> m_iSignals = null;
	private LinkedHashMap<String, IFrame> m_frames = null;

	/**
	 * Holds the PDUs whose owner column in SYS_Pdu is known to point at this package. dbUnsetPdu
	 * only writes to the database for members of this set.
	 */
	private HashSet<IPdu> m_dbIsSetPdus = new HashSet<IPdu>(4);

	/**
	 * Clears the child's ARPackage_Pdu_ID column. This happens only when both sides are persistent
	 * and the link was recorded as written. Otherwise only the bookkeeping is dropped.
	 */
	private void dbUnsetPdu(IPdu child) {
		if (dbIsPersistent() && child.dbIsPersistent() && m_dbIsSetPdus.contains(child)) {
			DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
			synchronized (dba) {
				long dependentClassId = child.dbGetId();
				// Shares the cached statement key with the set path. Both produce the same update
				// shape; only the value bound to parameter 1 differs (NULL here).
				PreparedStatement pstatm = dba.getPreparedStatement("ARPackage_dbSetPdu");
				try {
					if (pstatm == null) {
						String statement = dba.createUpdateRow("SYS_Pdu",
								"ID", null, //$NON-NLS-1$ //$NON-NLS-2$
								new String[] { "ARPackage_Pdu_ID" }); //$NON-NLS-1$
						pstatm = dba.createPreparedStatement(
								"ARPackage_dbSetPdu", statement); //$NON-NLS-1$
					}

					// fill in statement parameters
					pstatm.setNull(1, Types.INTEGER); // Value
					pstatm.setLong(2, dependentClassId); // Second ID in
															// where-clause

					dbExecuteUpdate(pstatm);
				} catch (SQLException e) {
					// Failures are queued on the database, not thrown, so the in-memory removal
					// below still happens.
					m_tresosDB
							.queueError(TresosDBOperationStatus
									.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB
							.queueError(TresosDBOperationStatus
									.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		// Runs even when nothing was written, so the set never keeps a detached child.
		m_dbIsSetPdus.remove(child);
	}

	/**
	 * Loads the PDU relation for every package in one pass, not just this one. Each loaded PDU is
	 * sorted into its owning package's map. Passing true forces a reload of this package's map
	 * even if the relation is already marked loaded.
	 */
	protected void dbLoadPdu(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache pec = dba.getPersistentEntityCache();
			synchronized (dba) {
				// The loaded flag is per type, not per instance. Once any package has run the
				// class-wide pass, every package's children are already in place. A package
				// without children then just gets an empty map.
				if (pec.isLoaded(this.dbGetType(), 18)) {
					if (!recurse) {
						if (m_pdus == null) {
							m_pdus = new LinkedHashMap<String, IPdu>();
						}
						return;
					} else {
						// Drops this package's map so the pass below rebuilds it. Other packages'
						// maps are only added to, and same-name entries overwrite.
						m_pdus = null;
					}
				}

				List<String> entityAttributes = Arrays
						.asList(new String[] { "shortName", "category", "uuid", "length", "unusedBitPattern", //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$  //$NON-NLS-4$  //$NON-NLS-5$
								"selectorFieldByteOrder", "selectorFieldLength", "selectorFieldStartPosition", "triggerMode", //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$  //$NON-NLS-4$  //$NON-NLS-5$
								"nmCbvPosition", "nmNidPosition", "nmUserDataLength", "length", "cddType", //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$  //$NON-NLS-4$  //$NON-NLS-5$  
								"cddType", }); //$NON-NLS-1$ 

				PreparedStatement pstatm = dba.getPreparedStatement("ARPackage_dbLoadPdu"); //$NON-NLS-1$

				try {
					if (pstatm == null) {
						String statement = dba.createSelectRow(
								"SYS_Pdu", "ID", "Pdu_Type", "ARPackage_Pdu_ID", //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$  //$NON-NLS-4$
								(String[]) entityAttributes
										.toArray(new String[entityAttributes
												.size()]));
						pstatm = dba.createPreparedStatement(
								"ARPackage_dbLoadPdu", statement); //$NON-NLS-1$
					}

					List<Pair<Long, IPdu>> entities = new ArrayList<Pair<Long, IPdu>>();

					// Fills the list with pairs of (owning package ID, PDU) read through the
					// statement above.
					AbstractPdu.dbClassLoadIdentifiableAbstractPdu(
							m_tresosDB, pstatm, entityAttributes, recurse,
							entities);

					// The full package load runs at most once per pass, even when many rows name
					// owners that are not cached.
					boolean dbClassLoadARPackageCalled = false;

					for (Pair<Long, IPdu> e : entities) {
						long valueId = ((Long) e.getFirst()).longValue();
						if (valueId == m_dbId) {
							if (m_pdus == null) {
								m_pdus = new LinkedHashMap<String, IPdu>();
							}
							m_pdus.put(((IPdu) e.getLast()).getShortName(),
									e.getLast());
							m_dbIsSetPdus.add(e.getLast());
						} else {
							// The row belongs to another package, so its PDU goes into that
							// package's map, fetched from the entity cache.
							IARPackage iARPackage = (IARPackage) pec
									.getEntity(this.dbGetType(), valueId);
							if ((iARPackage == null)
									&& (dbClassLoadARPackageCalled == false)) {
								dbClassLoadARPackage(m_tresosDB, false);
								dbClassLoadARPackageCalled = true;
								iARPackage = (IARPackage) pec.getEntity(
										this.dbGetType(), valueId);
							}

							// If the owner is still not cached after the one full load, the row is
							// skipped.
							if (iARPackage instanceof ARPackage) {
								if (((ARPackage) iARPackage).m_pdus == null) {
									((ARPackage) iARPackage).m_pdus = new LinkedHashMap<String, IPdu>();
								}
								((ARPackage) iARPackage).m_pdus.put(
										((IPdu) e.getLast()).getShortName(),
										e.getLast());

								((ARPackage) iARPackage).m_dbIsSetPdus
										.add(e.getLast());
							}
						}
					}

					// Marked loaded only after a pass without error. After a failure the next call
					// runs the query again.
					pec.setLoaded(this.dbGetType(), 18);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB
							.queueError(TresosDBOperationStatus
									.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		// Guarantees a non-null map even when the package is not persistent or the load failed.
		synchronized (this) {
			if (m_pdus == null) {
				m_pdus = new LinkedHashMap<String, IPdu>();
			}
		}
	}

	/**
	 * Writes the owner link for every current child. A null map becomes an empty one, so later
	 * code sees the loaded state.
	 */
	protected void dbSavePdu(int dbCascade) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_pdus != null) {
				for (IPdu object : m_pdus.values()) {
					dbSetPdu(object, dbCascade);
				}
			} else {
				m_pdus = new LinkedHashMap<String, IPdu>();
			}
		}
	}

	@SuppressWarnings("unchecked")
	protected void setISignals_(Map<String, IISignal> iSignals) {
		Map<String, ? extends IISignal> currentEntities = getISignals();

		if (currentEntities != null) {
			for (IISignal entity : currentEntities.values()) {
				removeISignal(entity);
			}
		}

		// Each new entry goes through addISignal, so the name-clash and parent checks apply. A
		// null argument adds nothing.
		if (iSignals != null) {
			for (IISignal entity : iSignals.values()) {
				addISignal(entity);
			}
		}
	}

	@SuppressWarnings( { "unused", "unchecked" })
	protected LinkedHashMap<String, ISignal> getISignals_() {
		dbLoadISignal(false);
		return (LinkedHashMap<String, ISignal>) (Object) m_iSignals;
	}

	@Override
	public void addISignal(IISignal iSignal) throws TresosDBException {
		Assert.assertNotNull("iSignal", iSignal); //$NON-NLS-1$
		Assert.assertNotEmpty("iSignal.getShortName()", //$NON-NLS-1$
				iSignal.getShortName());
		dbLoadISignal(false);
		// Adding the same instance again does nothing. A different object under a taken short name
		// fails with code 1.
		if (m_iSignals.containsKey(iSignal.getShortName())) {
			if (m_iSignals.get(iSignal.getShortName()) == iSignal) {
				return;
			}

			throw new TresosDBException(
					1,
					"A child with this short name already exists"); //$NON-NLS-1$
		}

		// This method never puts into m_iSignals itself. The argument must be an ISignal, or the
		// cast throws ClassCastException.
		checkAddISignal(iSignal);
		((ISignal) iSignal).nonRecursiveSetARPackage(this);
	}

	/**
	 * Skips the assertions and checks of addISignal. An existing entry with the same short name is
	 * silently replaced.
	 */
	public void nonRecursiveAddISignal(IISignal iSignal)
			throws TresosDBException {
		dbLoadISignal(false);

		m_iSignals.put(iSignal.getShortName(), iSignal);
		dbSetISignal(iSignal);

		clearShortNameCache();
	}

	private void checkAddISignal(IISignal obj) throws TresosDBException {
		if (obj == null) {
			return;
		}

		IClassEntity parent = ((IClassEntity) obj).modelGetParent();

		// A child that already has a database but no parent counts as a root and is rejected.
		if ((obj.dbGetTresosDB() != null) && (parent == null)) {
			throw new TresosDBException(3,
					"Cannot add root entity as child"); //$NON-NLS-1$
		}

		// Both sides must belong to the same TresosDB instance. A side without a database passes
		// this check.
		if ((dbGetTresosDB() != null) && (obj.dbGetTresosDB() != null)
				&& (this.dbGetTresosDB() != obj.dbGetTresosDB())) {
			throw new TresosDBException(3,
					"Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
		}

		if (obj instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) obj);
		}
	}

	@Override
	public void removeISignal(IISignal iSignal) throws TresosDBException {
		Assert.assertNotNull("iSignal", iSignal); //$NON-NLS-1$
		Assert.assertNotEmpty("iSignal.getShortName()", //$NON-NLS-1$
				iSignal.getShortName());
		dbLoadISignal(false);

		if (m_iSignals.containsKey(iSignal.getShortName())) {
			// The entry is removed before the child is detached. Any later remove with the same
			// short name therefore finds nothing and does nothing.
			m_iSignals.remove(iSignal.getShortName());

			iSignal.setARPackage(null);

			dbUnsetISignal(iSignal);
			clearShortNameCache();
		}
	}

	/**
	 * Unlike removeISignal, leaves the child's own package reference untouched.
	 */
	public void nonRecursiveRemoveISignal(IISignal iSignal)
			throws TresosDBException {
		Assert.assertNotNull("iSignal", iSignal); //$NON-NLS-1$
		Assert.assertNotEmpty("iSignal.getShortName()", //$NON-NLS-1$
				iSignal.getShortName());

		dbLoadISignal(false);

		if (m_iSignals.containsKey(iSignal.getShortName())) {
			m_iSignals.remove(iSignal.getShortName());

			dbUnsetISignal(iSignal);
			clearShortNameCache();
		}
	}

	@Internal
	@Deprecated
	public void renameISignal(IISignal iSignal, String name)
			throws TresosDBException {
		Assert.assertNotNull("iSignal", iSignal); //$NON-NLS-1$
		Assert.assertNotEmpty("newShortName", name); //$NON-NLS-1$
		dbLoadISignal(false);

		// Compares by identity under the child's current name. An object that is not registered
		// under that name fails with code 7.
		if (m_iSignals.get(iSignal.getShortName()) != iSignal) {
			throw new TresosDBException(7,
					"unknown child"); //$NON-NLS-1$
		}

		// Renaming to the name the child already has also fails here with code 1, because that key
		// exists.
		if (m_iSignals.containsKey(name)) {
			throw new TresosDBException(
					1,
					"A child with this short name already exists"); //$NON-NLS-1$
		}

		// Rebuilds the map so the renamed entry keeps its position. For example {A, B, C} with B
		// renamed to X becomes {A, X, C}. The child's own short name and the database are not
		// changed. A map view taken from getISignals before the rename still shows the old map.
		LinkedHashMap<String, IISignal> iSignals = new LinkedHashMap<String, IISignal>(
				m_iSignals.size());
		for (IISignal currentISignal : m_iSignals.values()) {
			String shortname = (currentISignal == iSignal) ? name
					: currentISignal.getShortName();
			iSignals.put(shortname, currentISignal);
		}

		m_iSignals = iSignals;
		clearShortNameCache();
	}

	protected void unsetAllISignal() throws TresosDBException {
		dbLoadISignal(false);

		if (m_iSignals == null) {
			return;
		}
		// Iterates over a copy, so detaching children never walks m_iSignals itself. The map is
		// cleared once at the end.
		ArrayList<IISignal> copiedISignals = new ArrayList<IISignal>(m_iSignals
				.values());

		for (IISignal iSignal : copiedISignals) {
			iSignal.setARPackage(null);
			dbUnsetISignal(iSignal);
		}

		m_iSignals.clear();
		clearShortNameCache();
	}

	@Override
	@SuppressWarnings("unchecked")
	public Map<String, ? extends IISignal> getISignals()
			throws TresosDBException {
		dbLoadISignal(false);

		// Read-only view of the current map. Callers must change children through add/remove.
		return (Map<String, IISignal>) Collections
				.unmodifiableMap((LinkedHashMap<String, IISignal>) (Object) m_iSignals);
	}

	@Override
	public boolean isISignalOptional() {
		return true;
	}

	private void dbSetISignal(IISignal iSignal) throws TresosDBException {
		dbSetISignal(iSignal, 3);
	}

	private HashSet<IISignal> m_dbIsSetISignals = new HashSet<IISignal>(4);

	/**
	 * A child that is not yet persistent is saved first so it has an ID for the link. Cascade 2
	 * also re-saves a child that is already persistent.
	 */
	private void dbSetISignal(IISignal iSignal, final int dbCascade)
			throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
			synchronized (dba) {
				if (!iSignal.dbIsPersistent()) {
					((IPersistentEntity) iSignal).dbSave(m_tresosDB, dbCascade);
				} else if (dbCascade == 2) {
					((IPersistentEntity) iSignal).dbSave(m_tresosDB, dbCascade);
				}

				// The owner column is written at most once per child. Repeat calls with the same
				// child skip the update.
				if (!m_dbIsSetISignals.contains(iSignal)) {
					long dependentClassId = iSignal.dbGetId();
					PreparedStatement pstatm = dba
							.getPreparedStatement("ARPackage_dbSetISignal"); //$NON-NLS-1$
					try {
						if (pstatm == null) {
							String statement = dba
									.createUpdateRow(
											"SYS_ISignal", //$NON-NLS-1$
											"ID", null, //$NON-NLS-1$ //$NON-NLS-2$
											new String[] { "ARPackage_ISignal_ID" }); //$NON-NLS-1$
							pstatm = dba
									.createPreparedStatement(
											"ARPackage_dbSetISignal", statement); //$NON-NLS-1$
						}

						// fill in statement parameters
						pstatm.setLong(1, m_dbId); // Value
						pstatm.setLong(2, dependentClassId); // Second ID in
																// where-clause

						dbExecuteUpdate(pstatm);
						// Recorded only after a successful update. If the update failed, the error
						// is queued and a later call tries again.
						m_dbIsSetISignals.add(iSignal);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetISignal(IISignal child) {
		// Same conditions as dbUnsetPdu. Uses the statement cached by dbSetISignal, with NULL
		// bound as the value.
		if (dbIsPersistent() && child.dbIsPersistent()
				&& m_dbIsSetISignals.contains(child)) {
			DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
			synchronized (dba) {
				long dependentClassId = child.dbGetId();
				PreparedStatement pstatm = dba
						.getPreparedStatement("ARPackage_dbSetISignal"); //$NON-NLS-1$
				try {
					if (pstatm == null) {
						String statement = dba
								.createUpdateRow(
										"SYS_ISignal", //$NON-NLS-1$
										"ID", null, //$NON-NLS-1$ //$NON-NLS-2$
										new String[] { "ARPackage_ISignal_ID" }); //$NON-NLS-1$
						pstatm = dba.createPreparedStatement(
								"ARPackage_dbSetISignal", statement); //$NON-NLS-1$
					}

					// fill in statement parameters
					pstatm.setNull(1, Types.INTEGER); // Value
					pstatm.setLong(2, dependentClassId); // Second ID in
															// where-clause

					dbExecuteUpdate(pstatm);
				} catch (SQLException e) {
					m_tresosDB
							.queueError(TresosDBOperationStatus
									.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB
							.queueError(TresosDBOperationStatus
									.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		m_dbIsSetISignals.remove(child);
	}

	/**
	 * Same class-wide pass as dbLoadPdu, with the loaded flag keyed by 19 instead of 18. The flag
	 * must match between isLoaded and setLoaded.
	 */
	protected void dbLoadISignal(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache pec = dba.getPersistentEntityCache();
			synchronized (dba) {
				if (pec.isLoaded(this.dbGetType(), 19)) {
					if (!recurse) {
						if (m_iSignals == null) {
							m_iSignals = new LinkedHashMap<String, IISignal>();
						}
						return;
					} else {
						m_iSignals = null;
					}
				}

				List<String> entityAttributes = Arrays
						.asList(new String[] { "shortName", "category", "uuid", }); //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$ 

				PreparedStatement pstatm = dba
						.getPreparedStatement("ARPackage_dbLoadISignal"); //$NON-NLS-1$

				try {
					if (pstatm == null) {
						String statement = dba
								.createSelectRow(
										"SYS_ISignal", "ID", null, "ARPackage_ISignal_ID", //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$
										(String[]) entityAttributes
												.toArray(new String[entityAttributes
														.size()]));
						pstatm = dba.createPreparedStatement(
								"ARPackage_dbLoadISignal", statement); //$NON-NLS-1$
					}

					List<Pair<Long, IISignal>> entities = new ArrayList<Pair<Long, IISignal>>();

					ISignal.dbClassLoadIdentifiableISignal(
							m_tresosDB, pstatm, entityAttributes, recurse,
							entities);

					boolean dbClassLoadARPackageCalled = false;

					for (Pair<Long, IISignal> e : entities) {
						long valueId = ((Long) e.getFirst()).longValue();
						if (valueId == m_dbId) {
							if (m_iSignals == null) {
								m_iSignals = new LinkedHashMap<String, IISignal>();
							}
							m_iSignals.put(((IISignal) e.getLast())
									.getShortName(), e.getLast());
							m_dbIsSetISignals.add(e.getLast());
						} else {
							IARPackage iARPackage = (IARPackage) pec
									.getEntity(this.dbGetType(), valueId);
							// The full package load runs at most once per pass. A row whose owner
							// is still missing afterwards is skipped.
							if ((iARPackage == null)
									&& (dbClassLoadARPackageCalled == false)) {
								dbClassLoadARPackage(m_tresosDB, false);
								dbClassLoadARPackageCalled = true;
								iARPackage = (IARPackage) pec.getEntity(
										this.dbGetType(), valueId);
							}

							if (iARPackage instanceof ARPackage) {
								if (((ARPackage) iARPackage).m_iSignals == null) {
									((ARPackage) iARPackage).m_iSignals = new LinkedHashMap<String, IISignal>();
								}
								((ARPackage) iARPackage).m_iSignals.put(
										((IISignal) e.getLast()).getShortName(),
										e.getLast());

								((ARPackage) iARPackage).m_dbIsSetISignals
										.add(e.getLast());
							}
						}
					}

					pec.setLoaded(this.dbGetType(), 19);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB
							.queueError(TresosDBOperationStatus
									.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		synchronized (this) {
			if (m_iSignals == null) {
				m_iSignals = new LinkedHashMap<String, IISignal>();
			}
		}
	}

	protected void dbSaveISignal(int dbCascade) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_iSignals != null) {
				for (IISignal object : m_iSignals.values()) {
					dbSetISignal(object, dbCascade);
				}
			} else {
				m_iSignals = new LinkedHashMap<String, IISignal>();
			}
		}
	}

	@SuppressWarnings("unchecked")
	protected void setFrames_(Map<String, IFrame> frames) {
		Map<String, ? extends IFrame> currentEntities = getFrames();

		if (currentEntities != null) {
			for (IFrame entity : currentEntities.values()) {
				removeFrame(entity);
			}
		}

		if (frames != null) {
			for (IFrame entity : frames.values()) {
				addFrame(entity);
			}
		}
	}

	@SuppressWarnings("unchecked")
	protected LinkedHashMap<String, Frame> getFrames_() {
		dbLoadFrame(false);
		return (LinkedHashMap<String, Frame>) (Object) m_frames;
	}

	@Override
	public void addFrame(IFrame frame) throws TresosDBException {
		Assert.assertNotNull("frame", frame); //$NON-NLS-1$
		Assert.assertNotEmpty("frame.getShortName()", //$NON-NLS-1$
				frame.getShortName());
		dbLoadFrame(false);
		// Same rules as addISignal: the same instance is a no-op, and a different object with a
		// taken name fails with code 1.
		if (m_frames.containsKey(frame.getShortName())) {
			if (m_frames.get(frame.getShortName()) == frame) {
				return;
			}

			throw new TresosDBException(
					1,
					"A child with this short name already exists"); //$NON-NLS-1$
		}

		checkAddFrame(frame);
		((Frame) frame).nonRecursiveSetARPackage(this);
	}

	/**
	 * Skips the checks of addFrame and replaces any entry with the same short name.
	 */
	public void nonRecursiveAddFrame(IFrame frame) throws TresosDBException {
		dbLoadFrame(false);

		m_frames.put(frame.getShortName(), frame);
		dbSetFrame(frame);

		clearShortNameCache();
	}

	private void checkAddFrame(IFrame obj) throws TresosDBException {
		if (obj == null) {
			return;
		}

		IClassEntity parent = ((IClassEntity) obj).modelGetParent();

		if ((obj.dbGetTresosDB() != null) && (parent == null)) {
			throw new TresosDBException(3,
					"Cannot add root entity as child"); //$NON-NLS-1$
		}

		if ((dbGetTresosDB() != null) && (obj.dbGetTresosDB() != null)
				&& (this.dbGetTresosDB() != obj.dbGetTresosDB())) {
			throw new TresosDBException(3,
					"Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
		}

		if (obj instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) obj);
		}
	}

	@Override
	public void removeFrame(IFrame frame) throws TresosDBException {
		Assert.assertNotNull("frame", frame); //$NON-NLS-1$
		Assert.assertNotEmpty("frame.getShortName()", //$NON-NLS-1$
				frame.getShortName());
		dbLoadFrame(false);

		if (m_frames.containsKey(frame.getShortName())) {
			m_frames.remove(frame.getShortName());

			// The entry is already gone, so a repeated remove of this short name is a no-op.
			frame.setARPackage(null);

			dbUnsetFrame(frame);
			clearShortNameCache();
		}
	}

	public void nonRecursiveRemoveFrame(IFrame frame)
			throws TresosDBException {
		Assert.assertNotNull("frame", frame); //$NON-NLS-1$
		Assert.assertNotEmpty("frame.getShortName()", //$NON-NLS-1$
				frame.getShortName());

		dbLoadFrame(false);

		if (m_frames.containsKey(frame.getShortName())) {
			m_frames.remove(frame.getShortName());

			dbUnsetFrame(frame);
			clearShortNameCache();
		}
	}

	@Internal
	@Deprecated
	public void renameFrame(IFrame frame, String name)
			throws TresosDBException {
		Assert.assertNotNull("frame", frame); //$NON-NLS-1$
		Assert.assertNotEmpty("newShortName", name); //$NON-NLS-1$
		dbLoadFrame(false);

		if (m_frames.get(frame.getShortName()) != frame) {
			throw new TresosDBException(7,
					"unknown child"); //$NON-NLS-1$
		}

		if (m_frames.containsKey(name)) {
			throw new TresosDBException(
					1,
					"A child with this short name already exists"); //$NON-NLS-1$
		}

		// Keeps order as in renameISignal. The frame's own short name and the database are not
		// changed.
		LinkedHashMap<String, IFrame> frames = new LinkedHashMap<String, IFrame>(
				m_frames.size());
		for (IFrame currentFrame : m_frames.values()) {
			String shortname = (currentFrame == frame) ? name : currentFrame
					.getShortName();
			frames.put(shortname, currentFrame);
		}

		m_frames = frames;
		clearShortNameCache();
	}

	protected void unsetAllFrame() throws TresosDBException {
		dbLoadFrame(false);

		if (m_frames == null) {
			return;
		}
		// Copies the values so the loop does not iterate over m_frames while frames are detached.
		ArrayList<IFrame> copiedFrames = new ArrayList<IFrame>(m_frames.values());

		for (IFrame frame : copiedFrames) {
			frame.setARPackage(null);
			dbUnsetFrame(frame);
		}

		m_frames.clear();
		clearShortNameCache();
	}

	@Override
	@SuppressWarnings("unchecked")
	public Map<String, ? extends IFrame> getFrames() throws TresosDBException {
		dbLoadFrame(false);

		return (Map<String, IFrame>) Collections
				.unmodifiableMap((LinkedHashMap<String, IFrame>) (Object) m_frames);
	}

	@Override
	public boolean isFrameOptional() {
		return true;
	}

	private void dbSetFrame(IFrame frame) throws TresosDBException {
		// Same default cascade (3) as dbSetISignal.
		dbSetFrame(frame, 3);
	}

	private HashSet<IFrame> m_dbIsSetFrames = new HashSet<IFrame>(4);

}
