package lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage;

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
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.CryptoServiceQueue;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.IPSecConfigProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceQueue;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IIPSecConfigProps;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ARPackage extends AbstractIdentifiable
		implements IARPackage, IPersistentEntity, IIdentifiableClassEntity, IConstants, IModelElementNames {

	/**
	 * Children whose foreign key already points at this package in the database. An entry is added
	 * only after the update succeeds, so a failed write is retried on the next save.
	 */
	private HashSet<ICryptoServiceQueue> m_dbIsSetCryptoServiceQueues = new HashSet<ICryptoServiceQueue>(4);

	/**
	 * Writes this package's id into the child's foreign key column. With ref 2 a persistent child
	 * is saved again as well; otherwise only a child with no id yet is saved. The child has to be
	 * saved first because its id is the row key of the update.
	 */
	private void dbSetCryptoServiceQueue(ICryptoServiceQueue cryptoServiceQueue, int ref) throws TresosDBException {
		// Only a persistent entity writes the reference here; otherwise it is written on dbSave.
		if (this.dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// Save the child first if it is not persistent yet or when everything is saved.
				if (cryptoServiceQueue.dbIsPersistent() == false) {
					((IPersistentEntity) cryptoServiceQueue).dbSave(m_tresosDB, ref);
				} else if (ref == 2) {
					((IPersistentEntity) cryptoServiceQueue).dbSave(m_tresosDB, ref);
				}
				// Skips the update when this child's link was already written or loaded, so
				// repeated saves cost no statement.
				if (m_dbIsSetCryptoServiceQueues.contains(cryptoServiceQueue) == false) {
					long otherId = cryptoServiceQueue.dbGetId();
					// The prepared statement is built once and then fetched from the accessor by
					// name; the unset path uses the same statement.
					PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetCryptoServiceQueue"); //$NON-NLS-1$
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("ARPackage_dbSetCryptoServiceQueue", //$NON-NLS-1$
									accessor.createUpdateRow("SYS2_CryptoServiceQueue", "ID", null, //$NON-NLS-1$ //$NON-NLS-2$
											new String[] { "ARPackage_CryptoServiceQueue_ID" })); //$NON-NLS-1$
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetCryptoServiceQueues.add(cryptoServiceQueue);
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
	 * Clears the child's foreign key in the database. Only a link known to be written is cleared,
	 * and the tracking entry is dropped in every case, even when no statement ran.
	 */
	private void dbUnsetCryptoServiceQueue(ICryptoServiceQueue cryptoServiceQueue) {
		if (this.dbIsPersistent() && cryptoServiceQueue.dbIsPersistent()
				&& m_dbIsSetCryptoServiceQueues.contains(cryptoServiceQueue)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = cryptoServiceQueue.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetCryptoServiceQueue"); //$NON-NLS-1$
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ARPackage_dbSetCryptoServiceQueue", //$NON-NLS-1$
								accessor.createUpdateRow("SYS2_CryptoServiceQueue", "ID", null, //$NON-NLS-1$ //$NON-NLS-2$
										new String[] { "ARPackage_CryptoServiceQueue_ID" })); //$NON-NLS-1$
					}
					// NULL in the first parameter detaches the row from any package; the second
					// parameter selects the child row.
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetCryptoServiceQueues.remove(cryptoServiceQueue);
	}

	/**
	 * Loads the links for every package of this type in one query, not just this one. Once the
	 * cache flag is set, a non-recursive call only makes sure the map exists. A recursive call
	 * drops the map and reads everything again.
	 */
	protected void dbLoadCryptoServiceQueue(boolean recurse) {
		if (this.dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(this.dbGetType(), 79)) {
					if (!recurse) {
						if (m_cryptoServiceQueues == null) {
							m_cryptoServiceQueues = new LinkedHashMap<String, ICryptoServiceQueue>();
						}
						return;
					}
					// Resetting to null lets the loop below rebuild the map from the rows alone.
					m_cryptoServiceQueues = null;
				}
				List<String> dbLoadAttributesCryptoServiceQueue = Arrays.asList("category", //$NON-NLS-1$
						"uuid", "shortName", //$NON-NLS-1$ //$NON-NLS-2$
						"queueSize"); //$NON-NLS-1$
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadCryptoServiceQueue"); //$NON-NLS-1$
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ARPackage_dbLoadCryptoServiceQueue", //$NON-NLS-1$
								accessor.createSelectRow("SYS2_CryptoServiceQueue", "ID", null, //$NON-NLS-1$ //$NON-NLS-2$
										"ARPackage_CryptoServiceQueue_ID", dbLoadAttributesCryptoServiceQueue //$NON-NLS-1$
												.toArray(new String[dbLoadAttributesCryptoServiceQueue.size()])));
					}
					List<Pair<Long, ICryptoServiceQueue>> referencedIds = new ArrayList<Pair<Long, ICryptoServiceQueue>>();
					CryptoServiceQueue.dbClassLoadIdentifiableCryptoServiceQueue(m_tresosDB, query,
							dbLoadAttributesCryptoServiceQueue, recurse, referencedIds);
					boolean isDbClassLoadARPackage = false;
					// Rows for other packages are handed to their cached instances. The package
					// class is loaded at most once per pass, and a row whose package is still not
					// an ARPackage in the cache is dropped.
					for (Pair<Long, ICryptoServiceQueue> entry : referencedIds) {
						long id = entry.getFirst();
						if (id == m_dbId) {
							if (m_cryptoServiceQueues == null) {
								m_cryptoServiceQueues = new LinkedHashMap<String, ICryptoServiceQueue>();
							}
							// Keyed by short name, so a later row with the same short name
							// replaces an earlier one.
							m_cryptoServiceQueues.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetCryptoServiceQueues.add(entry.getLast());
						} else {
							IARPackage other = (IARPackage) cache.getEntity(this.dbGetType(), id);
							if (other == null && isDbClassLoadARPackage == false) {
								ARPackage.dbClassLoadARPackage(m_tresosDB, false);
								isDbClassLoadARPackage = true;
								other = (IARPackage) cache.getEntity(this.dbGetType(), id);
							}
							if (other instanceof ARPackage) {
								if (((ARPackage) other).m_cryptoServiceQueues == null) {
									((ARPackage) other).m_cryptoServiceQueues = new LinkedHashMap<String, ICryptoServiceQueue>();
								}
								((ARPackage) other).m_cryptoServiceQueues.put(entry.getLast().getShortName(),
										entry.getLast());
								((ARPackage) other).m_dbIsSetCryptoServiceQueues.add(entry.getLast());
							}
						}
					}
					// The flag is set only after a pass with no exception, so a failed load runs
					// again on the next access.
					cache.setLoaded(this.dbGetType(), 79);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		// A non-persistent package, or one whose load failed, still gets an empty map, so callers
		// never see null.
		synchronized (this) {
			if (m_cryptoServiceQueues == null) {
				m_cryptoServiceQueues = new LinkedHashMap<String, ICryptoServiceQueue>();
			}
		}
	}

	/**
	 * A null map means the children were never loaded or added, so there is nothing to write; the
	 * empty map then marks them as loaded.
	 */
	protected void dbSaveCryptoServiceQueue(int ref) throws TresosDBException {
		if (this.dbIsPersistent()) {
			if (m_cryptoServiceQueues != null) {
				for (ICryptoServiceQueue o : m_cryptoServiceQueues.values()) {
					this.dbSetCryptoServiceQueue(o, ref);
				}
			} else {
				// Set m_cryptoServiceQueues as loaded.
				m_cryptoServiceQueues = new LinkedHashMap<String, ICryptoServiceQueue>();
			}
		}
	}

	/**
	 * Replaces all children: every current child is removed first, then each given one is added. A
	 * null argument only clears.
	 */
	protected void setIPSecConfigPropss_(Map<String, IIPSecConfigProps> iPSecConfigPropss) {
		Map<String, ? extends IIPSecConfigProps> entities = getIPSecConfigPropss();
		if (entities != null) {
			// Iterate over a copy, removing changes the underlying map.
			for (IIPSecConfigProps entity : new ArrayList<IIPSecConfigProps>(entities.values())) {
				this.removeIPSecConfigProps(entity);
			}
		}
		if (iPSecConfigPropss != null) {
			for (IIPSecConfigProps entity : iPSecConfigPropss.values()) {
				addIPSecConfigProps(entity);
			}
		}
	}

	/**
	 * Unchecked cast; callers have to know that every value is an IPSecConfigProps, or the cast
	 * fails when a value is read.
	 */
	@SuppressWarnings("unchecked")
	protected LinkedHashMap<String, IPSecConfigProps> getIPSecConfigPropss_() {
		this.dbLoadIPSecConfigProps(/* recurse */ false);
		return (LinkedHashMap<String, IPSecConfigProps>) (Object) m_iPSecConfigPropss;
	}

	/**
	 * Adding the same instance again does nothing; a different instance under a short name already
	 * in use is rejected. The map itself is not written here; the child is attached through
	 * nonRecursiveSetARPackage.
	 */
	@Override
	public void addIPSecConfigProps(IIPSecConfigProps iPSecConfigProps) throws TresosDBException {
		Assert.assertNotNull("iPSecConfigProps", iPSecConfigProps); //$NON-NLS-1$
		Assert.assertNotEmpty("iPSecConfigProps.getShortName()", iPSecConfigProps.getShortName()); //$NON-NLS-1$
		dbLoadIPSecConfigProps(/* recurse */ false);
		if (m_iPSecConfigPropss.containsKey(iPSecConfigProps.getShortName())) {
			if (m_iPSecConfigPropss.get(iPSecConfigProps.getShortName()) == iPSecConfigProps) {
				return;
			}
			IIdentifiableClassEntity modelObject = (IIdentifiableClassEntity) m_iPSecConfigPropss
					.get(iPSecConfigProps.getShortName());
			throw new TresosDBException(1,
					"A child with the short name " + iPSecConfigProps.getShortName() + " already exists in " //$NON-NLS-1$ //$NON-NLS-2$
							+ modelObject.modelGetAsPath());
		}
		this.checkAddIPSecConfigProps(iPSecConfigProps);
		((IPSecConfigProps) iPSecConfigProps).nonRecursiveSetARPackage(this);
	}

	/**
	 * Puts the child under its short name without any check, replacing an entry with the same
	 * name, and writes the link with ref 3, so an already persistent child is not saved again.
	 */
	public void nonRecursiveAddIPSecConfigProps(IIPSecConfigProps iPSecConfigProps) throws TresosDBException {
		dbLoadIPSecConfigProps(/* recurse */ false);
		m_iPSecConfigPropss.put(iPSecConfigProps.getShortName(), iPSecConfigProps);
		dbSetIPSecConfigProps(iPSecConfigProps);
		clearShortNameCache();
	}

	/**
	 * Performs multiple checks before adding a child to this.
	 * 
	 * @param iPSecConfigProps The object to add
	 * @throws TresosDBException To indicate that the object does not match
	 *                           requirements or can not be added.
	 */
	private void checkAddIPSecConfigProps(IIPSecConfigProps iPSecConfigProps) throws TresosDBException {
		if (iPSecConfigProps == null) {
			// A null object is accepted and not checked.
			return;
		}
		IClassEntity parent = ((IClassEntity) iPSecConfigProps).modelGetParent();
		// A child that already belongs to a database but has no parent is a root and cannot be
		// moved under this package.
		if (iPSecConfigProps.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(3,
					"Cannot add root entity as child"); //$NON-NLS-1$
		}
		// A child not yet attached to any database passes this check.
		if (dbGetTresosDB() != null && iPSecConfigProps.dbGetTresosDB() != null
				&& dbGetTresosDB() != iPSecConfigProps.dbGetTresosDB()) {
			throw new TresosDBException(3,
					"Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
		}
		if (iPSecConfigProps instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) iPSecConfigProps);
		}
	}

	/**
	 * Removal goes by short name. The child is told it has no package, and its database link is
	 * cleared.
	 */
	@Override
	public void removeIPSecConfigProps(IIPSecConfigProps iPSecConfigProps) throws TresosDBException {
		Assert.assertNotNull("iPSecConfigProps", iPSecConfigProps); //$NON-NLS-1$
		Assert.assertNotEmpty("iPSecConfigProps.getShortName()", iPSecConfigProps.getShortName()); //$NON-NLS-1$
		dbLoadIPSecConfigProps(/* recurse */ false);
		if (m_iPSecConfigPropss.containsKey(iPSecConfigProps.getShortName())) {
			m_iPSecConfigPropss.remove(iPSecConfigProps.getShortName());
			iPSecConfigProps.setARPackage((IARPackage) null);
			dbUnsetIPSecConfigProps(iPSecConfigProps);
			clearShortNameCache();
		}
		// If the short name of the child that is tried to remove differs from its actual
		// short name and the child is in the model, you won't be able to remove the
		// child.

	}

	/**
	 * Same as removeIPSecConfigProps, but the child is not told, so its package reference is left
	 * unchanged.
	 */
	public void nonRecursiveRemoveIPSecConfigProps(IIPSecConfigProps iPSecConfigProps) throws TresosDBException {
		Assert.assertNotNull("iPSecConfigProps", iPSecConfigProps); //$NON-NLS-1$
		Assert.assertNotEmpty("iPSecConfigProps.getShortName()", iPSecConfigProps.getShortName()); //$NON-NLS-1$
		dbLoadIPSecConfigProps(/* recurse */ false);
		if (m_iPSecConfigPropss.containsKey(iPSecConfigProps.getShortName())) {
			m_iPSecConfigPropss.remove(iPSecConfigProps.getShortName());
			dbUnsetIPSecConfigProps(iPSecConfigProps);
			clearShortNameCache();
		}
	}

	/**
	 * Only the map key changes; nothing is written to the database here. The check uses identity,
	 * so another instance with the same short name counts as unknown.
	 */
	@Deprecated
	@Internal
	public void renameIPSecConfigProps(IIPSecConfigProps iPSecConfigProps, String newShortName)
			throws TresosDBException {
		Assert.assertNotNull("iPSecConfigProps", iPSecConfigProps); //$NON-NLS-1$
		Assert.assertNotEmpty("newShortName", newShortName); //$NON-NLS-1$
		dbLoadIPSecConfigProps(/* recurse */ false);
		if (m_iPSecConfigPropss.get(iPSecConfigProps.getShortName()) != iPSecConfigProps) {
			throw new TresosDBException(7, "unknown child"); //$NON-NLS-1$
		}
		if (m_iPSecConfigPropss.containsKey(newShortName)) {
			throw new TresosDBException(1,
					"A child with this short name already exists"); //$NON-NLS-1$
		}
		// Rebuilding keeps each child in its old position, e.g. A, B, C with B renamed to X gives
		// A, X, C.
		LinkedHashMap<String, IIPSecConfigProps> newIPSecConfigPropss = new LinkedHashMap<String, IIPSecConfigProps>(
				m_iPSecConfigPropss.size());
		for (IIPSecConfigProps child : m_iPSecConfigPropss.values()) {
			String shortname = (child == iPSecConfigProps) ? newShortName : child.getShortName();
			newIPSecConfigPropss.put(shortname, child);
		}
		// The field now holds a new map, so a view returned earlier by getIPSecConfigPropss keeps
		// showing the old keys.
		m_iPSecConfigPropss = newIPSecConfigPropss;
		clearShortNameCache();

	}

	protected void unsetAllIPSecConfigProps() throws TresosDBException {
		dbLoadIPSecConfigProps(/* recurse */ false);
		if (m_iPSecConfigPropss == null) {
			return;
		}
		// Iterates over a copy, so the loop is not disturbed if the notification changes the map.
		for (IIPSecConfigProps iPSecConfigProps : new ArrayList<IIPSecConfigProps>(m_iPSecConfigPropss.values())) {
			iPSecConfigProps.setARPackage((IARPackage) null); // Notify model. We are removing all children anyway.
			dbUnsetIPSecConfigProps(iPSecConfigProps);
		}
		m_iPSecConfigPropss.clear();
		clearShortNameCache();
	}

	/**
	 * Returns a read-only view of the current map. It follows later adds and removes, but not a
	 * rename, which swaps in a new map.
	 */
	@Override
	public Map<String, ? extends IIPSecConfigProps> getIPSecConfigPropss() throws TresosDBException {
		dbLoadIPSecConfigProps(/* recurse */ false);
		return Collections.unmodifiableMap(m_iPSecConfigPropss);
	}

	@Override
	public boolean isIPSecConfigPropsOptional() {
		return true;
	}

	/**
	 * Ref 3 saves the child only when it is not persistent yet.
	 */
	private void dbSetIPSecConfigProps(IIPSecConfigProps iPSecConfigProps) throws TresosDBException {
		dbSetIPSecConfigProps(iPSecConfigProps, 3);
	}

	private HashSet<IIPSecConfigProps> m_dbIsSetIPSecConfigPropss = new HashSet<IIPSecConfigProps>(4);

	private void dbSetIPSecConfigProps(IIPSecConfigProps iPSecConfigProps, int ref) throws TresosDBException {
		// Only a persistent entity writes the reference here; otherwise it is written on dbSave.
		if (this.dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// Save the child first if it is not persistent yet or when everything is saved.
				if (iPSecConfigProps.dbIsPersistent() == false) {
					((IPersistentEntity) iPSecConfigProps).dbSave(m_tresosDB, ref);
				} else if (ref == 2) {
					((IPersistentEntity) iPSecConfigProps).dbSave(m_tresosDB, ref);
				}
				if (m_dbIsSetIPSecConfigPropss.contains(iPSecConfigProps) == false) {
					long otherId = iPSecConfigProps.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetIPSecConfigProps"); //$NON-NLS-1$
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("ARPackage_dbSetIPSecConfigProps", //$NON-NLS-1$
									accessor.createUpdateRow("SYS2_IPSecConfigProps", "ID", null, //$NON-NLS-1$ //$NON-NLS-2$
											new String[] { "ARPackage_IPSecConfigProps_ID" })); //$NON-NLS-1$
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetIPSecConfigPropss.add(iPSecConfigProps);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetIPSecConfigProps(IIPSecConfigProps iPSecConfigProps) {
		if (this.dbIsPersistent() && iPSecConfigProps.dbIsPersistent()
				&& m_dbIsSetIPSecConfigPropss.contains(iPSecConfigProps)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = iPSecConfigProps.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetIPSecConfigProps"); //$NON-NLS-1$
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ARPackage_dbSetIPSecConfigProps", //$NON-NLS-1$
								accessor.createUpdateRow("SYS2_IPSecConfigProps", "ID", null, //$NON-NLS-1$ //$NON-NLS-2$
										new String[] { "ARPackage_IPSecConfigProps_ID" })); //$NON-NLS-1$
					}
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetIPSecConfigPropss.remove(iPSecConfigProps);
	}

	/**
	 * Same loading scheme as the crypto service queues, with its own loaded flag in the cache, so
	 * loading one relation never marks the other as loaded.
	 */
	protected void dbLoadIPSecConfigProps(boolean recurse) {
		if (this.dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(this.dbGetType(), 80)) {
					if (!recurse) {
						if (m_iPSecConfigPropss == null) {
							m_iPSecConfigPropss = new LinkedHashMap<String, IIPSecConfigProps>();
						}
						return;
					}
					m_iPSecConfigPropss = null;
				}
				List<String> dbLoadAttributesIPSecConfigProps = Arrays.asList("category", //$NON-NLS-1$
						"uuid", "shortName", //$NON-NLS-1$ //$NON-NLS-2$
						"saRekeyTime", "ikeCipherSuiteName", //$NON-NLS-1$ //$NON-NLS-2$
						"ikeReauthTime", "ikeOverTime", //$NON-NLS-1$ //$NON-NLS-2$
						"ikeRandTime", "ikeRekeyTime", //$NON-NLS-1$ //$NON-NLS-2$
						"saRandTime", "saOverTime", //$NON-NLS-1$ //$NON-NLS-2$
						"dpdDelay", "dpdAction"); //$NON-NLS-1$ //$NON-NLS-2$
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadIPSecConfigProps"); //$NON-NLS-1$
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ARPackage_dbLoadIPSecConfigProps", //$NON-NLS-1$
								accessor.createSelectRow("SYS2_IPSecConfigProps", "ID", null, //$NON-NLS-1$ //$NON-NLS-2$
										"ARPackage_IPSecConfigProps_ID", dbLoadAttributesIPSecConfigProps //$NON-NLS-1$
												.toArray(new String[dbLoadAttributesIPSecConfigProps.size()])));
					}
					List<Pair<Long, IIPSecConfigProps>> referencedIds = new ArrayList<Pair<Long, IIPSecConfigProps>>();
					IPSecConfigProps.dbClassLoadIdentifiableIPSecConfigProps(m_tresosDB, query,
							dbLoadAttributesIPSecConfigProps, recurse, referencedIds);
					boolean isDbClassLoadARPackage = false;
					for (Pair<Long, IIPSecConfigProps> entry : referencedIds) {
						long id = entry.getFirst();
						if (id == m_dbId) {
							if (m_iPSecConfigPropss == null) {
								m_iPSecConfigPropss = new LinkedHashMap<String, IIPSecConfigProps>();
							}
							m_iPSecConfigPropss.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetIPSecConfigPropss.add(entry.getLast());
						} else {
							IARPackage other = (IARPackage) cache.getEntity(this.dbGetType(), id);
							if (other == null && isDbClassLoadARPackage == false) {
								ARPackage.dbClassLoadARPackage(m_tresosDB, false);
								isDbClassLoadARPackage = true;
								other = (IARPackage) cache.getEntity(this.dbGetType(), id);
							}
							if (other instanceof ARPackage) {
								if (((ARPackage) other).m_iPSecConfigPropss == null) {
									((ARPackage) other).m_iPSecConfigPropss = new LinkedHashMap<String, IIPSecConfigProps>();
								}
								((ARPackage) other).m_iPSecConfigPropss.put(entry.getLast().getShortName(),
										entry.getLast());
								((ARPackage) other).m_dbIsSetIPSecConfigPropss.add(entry.getLast());
							}
						}
					}
					cache.setLoaded(this.dbGetType(), 80);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		synchronized (this) {
			if (m_iPSecConfigPropss == null) {
				m_iPSecConfigPropss = new LinkedHashMap<String, IIPSecConfigProps>();
			}
		}
	}

	/**
	 * Null until the first load or save, which then makes it non-null; keys are short names.
	 */
	private LinkedHashMap<String, ICryptoServiceQueue> m_cryptoServiceQueues = null;

	private LinkedHashMap<String, IIPSecConfigProps> m_iPSecConfigPropss = null;
}
