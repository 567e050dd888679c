package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.AbstractCryptoServiceMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.CpSoftwareClusterToResourceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IComManagementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterToResourceMapping;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SystemMapping extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity,
		ISystemMapping, IConstants, IModelElementNames {

	/**
	 * A null map means the relation has not been loaded yet. Keys are short names and iteration
	 * follows insertion order.
	 */
	@SuppressWarnings("unused")
	private LinkedHashMap<String, ICryptoServiceMapping> m_cryptoServiceMappings = null;
	@SuppressWarnings("unused")
	private LinkedHashMap<String, IComManagementMapping> m_comManagementMappings = null;
	@SuppressWarnings("unused")
	private LinkedHashMap<String, ICpSoftwareClusterToResourceMapping> m_softwareClusterToResourceMappings = null;

	/************************************************************************ 
	 * CryptoServiceMapping:
	 */

	private HashSet<ICryptoServiceMapping> m_dbIsSetCryptoServiceMappings = new HashSet<ICryptoServiceMapping>(4);
	
	/**
	 * Loads the crypto service mappings of every SystemMapping of this type in one query, not only
	 * this one's. Rows owned by other instances are handed to them, and the cache flag then stops
	 * later calls from querying again.
	 */
	protected void dbLoadCryptoServiceMapping(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Slot 12 is this relation's loaded flag and must match the setLoaded call below.
				// With recurse the map is dropped and rebuilt even when the flag is already set.
				if (cache.isLoaded(this.dbGetType(), 12)) {
					if (!recurse) {
						if (m_cryptoServiceMappings == null) {
							m_cryptoServiceMappings = new LinkedHashMap<String, ICryptoServiceMapping>();
						}
						return;
					} else {
						m_cryptoServiceMappings = null;
					}
				}
				// The same list builds the statement and goes to the loader, so both work from one
				// set of columns.
				List<String> dbLoadAttributesCryptoServiceMapping = Arrays.asList(new String[] { "category", "uuid", "shortName", "useClientAuthenticationRequest", "useSecurityExtensionRecordSizeLimit" });
				// Statements are cached on the accessor by name and built only on first use.
				PreparedStatement query = accessor.getPreparedStatement("SystemMapping_dbLoadCryptoServiceMapping");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("SystemMapping_dbLoadCryptoServiceMapping", 
							accessor.createSelectRow("SYS2_CryptoServiceMapping", "ID", "CryptoServiceMapping_Type", "SystemMapping_CryptoServiceMapping_ID", dbLoadAttributesCryptoServiceMapping.toArray(new String[dbLoadAttributesCryptoServiceMapping.size()])));
					}
					List<Pair<Long, ICryptoServiceMapping>> referencedIds = new ArrayList<Pair<Long, ICryptoServiceMapping>>();
					AbstractCryptoServiceMapping.dbClassLoadIdentifiableAbstractCryptoServiceMapping(m_tresosDB, query, dbLoadAttributesCryptoServiceMapping, recurse, referencedIds);
					boolean isDbClassLoadSystemMapping = false;
					for (Pair<Long, ICryptoServiceMapping> entry : referencedIds) {
						long id = entry.getFirst().longValue();
						if (id == m_dbId) {
							if (m_cryptoServiceMappings == null) {
								m_cryptoServiceMappings = new LinkedHashMap<String, ICryptoServiceMapping>();
							}
							m_cryptoServiceMappings.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetCryptoServiceMappings.add(entry.getLast());
						} else {
							// Owners missing from the cache trigger a single class-wide load per
							// call. An owner still absent afterwards, or one that is not a
							// SystemMapping, gets no entry for that row.
							ISystemMapping other = (ISystemMapping) cache.getEntity(this.dbGetType(), id);
							if ((other == null) && (!isDbClassLoadSystemMapping)) {
								dbClassLoadSystemMapping(m_tresosDB, false);
								isDbClassLoadSystemMapping = true;
								other = (ISystemMapping) cache.getEntity(this.dbGetType(), id);
							}
							if (other instanceof SystemMapping) {
								if (((SystemMapping) other).m_cryptoServiceMappings == null) {
									((SystemMapping) other).m_cryptoServiceMappings = new LinkedHashMap<String, ICryptoServiceMapping>();
								}
								((SystemMapping) other).m_cryptoServiceMappings.put(entry.getLast().getShortName(), entry.getLast());
								((SystemMapping) other).m_dbIsSetCryptoServiceMappings.add(entry.getLast());
							}
						}
					}
					// Only reached when loading succeeded. After an exception the flag stays
					// unset, so the next call queries again.
					cache.setLoaded(this.dbGetType(), 12);
					// The short-name lookup cache is cleared after each change to a child map so
					// it cannot return stale entries.
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Leaves the map non-null even when the entity is not persistent or loading failed, so
		// callers may dereference it.
		synchronized (this) {
			if (m_cryptoServiceMappings == null) {
				m_cryptoServiceMappings = new LinkedHashMap<String, ICryptoServiceMapping>();
			}
		}
	}
	
	/**
	 * Writes the owner link for every loaded child. A map that was never loaded has nothing to
	 * write and just becomes empty.
	 */
	protected void dbSaveCryptoServiceMapping(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_cryptoServiceMappings != null) {
				for (ICryptoServiceMapping o : m_cryptoServiceMappings.values()) {
					dbSetCryptoServiceMapping(o, ref);
				}
			} else {
				m_cryptoServiceMappings = new LinkedHashMap<String, ICryptoServiceMapping>();
			}
		}
	}
	
	
	
	/************************************************************************ 
	 * ComManagementMapping:
	 */

	protected void setComManagementMappings_(Map<String, IComManagementMapping> comManagementMappings) {
		Map<String, ? extends IComManagementMapping> entities = getComManagementMappings();
		if (entities != null) {
			for (IComManagementMapping entity : entities.values()) {
				removeComManagementMapping(entity);
			}
		}
		if (comManagementMappings != null) {
			for (IComManagementMapping entity : comManagementMappings.values()) {
				addComManagementMapping(entity);
			}
		}
	}
	
	/**
	 * Hands out the internal map itself, cast on the assumption that every entry is a
	 * ComManagementMapping.
	 */
	@SuppressWarnings({"cast", "unchecked", "rawtypes"})
	protected LinkedHashMap<String, ComManagementMapping> getComManagementMappings_() {
		dbLoadComManagementMapping(false);
		Object result = m_comManagementMappings;
		return (LinkedHashMap) result;
	}

	/**
	 * The same instance already stored under its short name makes this a no-op. A different
	 * instance under that name is rejected with code 1.
	 */
	@Override
	public void addComManagementMapping(IComManagementMapping comManagementMapping) throws TresosDBException {
		Assert.assertNotNull("comManagementMapping", comManagementMapping);
		Assert.assertNotEmpty("comManagementMapping.getShortName()", comManagementMapping.getShortName());
		dbLoadComManagementMapping(false);
		if (m_comManagementMappings.containsKey(comManagementMapping.getShortName())) {
			if (m_comManagementMappings.get(comManagementMapping.getShortName()) == comManagementMapping) {
				return;
			}
			IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_comManagementMappings.get(comManagementMapping.getShortName());
			throw new TresosDBException(1, "A child with the short name " + comManagementMapping.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
		}
		// This method never puts the child into the map itself; linking is left to the child's
		// nonRecursiveSetSystemMapping.
		checkAddComManagementMapping(comManagementMapping);
		((ComManagementMapping) comManagementMapping).nonRecursiveSetSystemMapping(this);
	}
	
	/**
	 * Puts the child into the map without any checks and writes the owner link. A child with the
	 * same short name replaces the earlier entry.
	 */
	public void nonRecursiveAddComManagementMapping(IComManagementMapping comManagementMapping) throws TresosDBException {
		dbLoadComManagementMapping(false);
		m_comManagementMappings.put(comManagementMapping.getShortName(), comManagementMapping);
		dbSetComManagementMapping(comManagementMapping);
		clearShortNameCache();
	}

	/**
	 * A null argument passes silently. A root entity that already belongs to a TresosDB is
	 * rejected, and so is a child from a different TresosDB instance.
	 */
	private void checkAddComManagementMapping(IComManagementMapping comManagementMapping) throws TresosDBException {
		if (comManagementMapping == null) {
			return;
		}
		// a persisted root entity cannot become a child
		IClassEntity parent = ((IClassEntity) comManagementMapping).modelGetParent();
		if ((comManagementMapping.dbGetTresosDB() != null) && (parent == null)) {
				throw new TresosDBException(3, "Cannot add root entity as child");
		}
		// check if elements belong to same TresosDB
		if ((this.dbGetTresosDB() != null) && (comManagementMapping.dbGetTresosDB() != null) && (this.dbGetTresosDB() != comManagementMapping.dbGetTresosDB())) {
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		}
		if (comManagementMapping instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) comManagementMapping);
		}
	}

	/**
	 * Lookup is by short name, so a name not in the map is a no-op. The child is also told to drop
	 * its owner, which nonRecursiveRemoveComManagementMapping does not do.
	 */
	@Override
	public void removeComManagementMapping(IComManagementMapping comManagementMapping) throws TresosDBException {
		Assert.assertNotNull("comManagementMapping", comManagementMapping);
		Assert.assertNotEmpty("comManagementMapping.getShortName()", comManagementMapping.getShortName());
		dbLoadComManagementMapping(false);
		if (m_comManagementMappings.containsKey(comManagementMapping.getShortName())) {
			m_comManagementMappings.remove(comManagementMapping.getShortName());
			comManagementMapping.setSystemMapping(null);
			dbUnsetComManagementMapping(comManagementMapping);
			clearShortNameCache();
		}
	}
	
	public void nonRecursiveRemoveComManagementMapping(IComManagementMapping comManagementMapping) throws TresosDBException {
		Assert.assertNotNull("comManagementMapping", comManagementMapping);
		Assert.assertNotEmpty("comManagementMapping.getShortName()", comManagementMapping.getShortName());
		dbLoadComManagementMapping(false);
		if (m_comManagementMappings.containsKey(comManagementMapping.getShortName())) {
			m_comManagementMappings.remove(comManagementMapping.getShortName());
			dbUnsetComManagementMapping(comManagementMapping);
			clearShortNameCache();
		}
	}

	/**
	 * Only the key in this map changes, not the child's own short name or the database. A new map
	 * is built so the children keep their order.
	 */
	@Deprecated
	@Internal
	public void renameComManagementMapping(IComManagementMapping comManagementMapping, String newShortName) throws TresosDBException {
		Assert.assertNotNull("comManagementMapping", comManagementMapping);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadComManagementMapping(false);
		// The argument must be the exact instance stored under its current name.
		if (m_comManagementMappings.get(comManagementMapping.getShortName()) != comManagementMapping) {
			throw new TresosDBException(7, "unknown child");
		}
		if (m_comManagementMappings.containsKey(newShortName)) {
			throw new TresosDBException(1, "A child with this short name already exists");
		}
		LinkedHashMap<String, IComManagementMapping> newComManagementMappings = new LinkedHashMap<String, IComManagementMapping>(m_comManagementMappings.size());
		for (IComManagementMapping child : m_comManagementMappings.values()) {
			String shortname = (child == comManagementMapping) ? newShortName : child.getShortName();
			newComManagementMappings.put(shortname, child);
		}
		m_comManagementMappings = newComManagementMappings;
		clearShortNameCache();
	}

	protected void unsetAllComManagementMapping() throws TresosDBException {
		dbLoadComManagementMapping(false);
		if (m_comManagementMappings == null) {
			return;
		}
		// Works on a copy, so changes made to the map while children are unlinked do not break the
		// loop.
		for (IComManagementMapping comManagementMapping : new ArrayList<IComManagementMapping>(m_comManagementMappings.values())) {
			comManagementMapping.setSystemMapping(null);
			dbUnsetComManagementMapping(comManagementMapping);
		}
		m_comManagementMappings.clear();
		clearShortNameCache();
	}

	/**
	 * The returned view is read-only but live: later changes to this entity show through it.
	 */
	@Override
	public Map<String, ? extends IComManagementMapping> getComManagementMappings() throws TresosDBException {
		dbLoadComManagementMapping(false);
		return Collections.unmodifiableMap(m_comManagementMappings);
	}

	/**
	 * This relation is always optional.
	 */
	@Override
	public boolean isComManagementMappingOptional() {
		return true;
	}

	/** helpers for ComManagementMapping */

	private void dbSetComManagementMapping(IComManagementMapping comManagementMapping) throws TresosDBException {
		dbSetComManagementMapping(comManagementMapping, 3);
	}

	private HashSet<IComManagementMapping> m_dbIsSetComManagementMappings = new HashSet<IComManagementMapping>(4);
	
	/**
	 * A child that is not yet persistent is saved first so it has an id for the link. A ref of 2
	 * re-saves it even when it is already persistent.
	 */
	private void dbSetComManagementMapping(IComManagementMapping comManagementMapping, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!comManagementMapping.dbIsPersistent()) {
					((IPersistentEntity) comManagementMapping).dbSave(m_tresosDB, ref);
				} else if (ref == 2) {
					((IPersistentEntity) comManagementMapping).dbSave(m_tresosDB, ref);
				}
				// The set records children whose link column already points here, so each link is
				// written at most once. Failures are queued rather than thrown, and the child is
				// then not recorded.
				if (!m_dbIsSetComManagementMappings.contains(comManagementMapping)) {
					long otherId = (comManagementMapping).dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("SystemMapping_dbSetComManagementMapping");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("SystemMapping_dbSetComManagementMapping", accessor.createUpdateRow("SYS2_ComManagementMapping", "ID", null, new String[] { "SystemMapping_ComManagementMapping_ID" }));
						}
						// Parameter 1 is the owner id written into the link column; parameter 2
						// selects the child row.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetComManagementMappings.add(comManagementMapping);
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
	 * Issues the update only for links this instance recorded, and shares the statement with
	 * dbSetComManagementMapping. A null in parameter 1 clears the owner. The child is dropped from
	 * the set in every case.
	 */
	private void dbUnsetComManagementMapping(IComManagementMapping comManagementMapping) {
		if (dbIsPersistent()) {
			if (comManagementMapping.dbIsPersistent()) {
				if (m_dbIsSetComManagementMappings.contains(comManagementMapping)) {
					DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
					synchronized (accessor) {
						long otherId = comManagementMapping.dbGetId();
						PreparedStatement query = accessor.getPreparedStatement("SystemMapping_dbSetComManagementMapping");
						try {
							if (query == null) {
								query = accessor.createPreparedStatement("SystemMapping_dbSetComManagementMapping", accessor.createUpdateRow("SYS2_ComManagementMapping", "ID", null, new String[] { "SystemMapping_ComManagementMapping_ID" }));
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
			}
		}
		m_dbIsSetComManagementMappings.remove(comManagementMapping);
	}
	
	/**
	 * Same scheme as dbLoadCryptoServiceMapping, using flag slot 13 and no type column.
	 */
	protected void dbLoadComManagementMapping(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(this.dbGetType(), 13)) {
					if (!recurse) {
						if (m_comManagementMappings == null) {
							m_comManagementMappings = new LinkedHashMap<String, IComManagementMapping>();
						}
						return;
					} else {
						m_comManagementMappings = null;
					}
				}
				List<String> dbLoadAttributesComManagementMapping = Arrays.asList(new String[] { "category", "uuid", "shortName" });
				PreparedStatement query = accessor.getPreparedStatement("SystemMapping_dbLoadComManagementMapping");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("SystemMapping_dbLoadComManagementMapping", accessor.createSelectRow("SYS2_ComManagementMapping", "ID", null, "SystemMapping_ComManagementMapping_ID", dbLoadAttributesComManagementMapping.toArray(new String[dbLoadAttributesComManagementMapping.size()])));
					}
					List<Pair<Long, IComManagementMapping>> referencedIds = new ArrayList<Pair<Long, IComManagementMapping>>();
					ComManagementMapping.dbClassLoadIdentifiableComManagementMapping(m_tresosDB, query, dbLoadAttributesComManagementMapping, recurse, referencedIds);
					boolean isDbClassLoadSystemMapping = false;
					for (Pair<Long, IComManagementMapping> entry : referencedIds) {
						long id = entry.getFirst().longValue();
						if (id == m_dbId) {
							if (m_comManagementMappings == null) {
								m_comManagementMappings = new LinkedHashMap<String, IComManagementMapping>();
							}
							m_comManagementMappings.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetComManagementMappings.add(entry.getLast());
						} else {
							ISystemMapping other = (ISystemMapping) cache.getEntity(this.dbGetType(), id);
							// At most one class-wide load per call, however many owners are
							// missing.
							if ((other == null) && (!isDbClassLoadSystemMapping)) {
								dbClassLoadSystemMapping(m_tresosDB, false);
								isDbClassLoadSystemMapping = true;
								other = (ISystemMapping) cache.getEntity(this.dbGetType(), id);
							}
							if (other instanceof SystemMapping) {
								if (((SystemMapping) other).m_comManagementMappings == null) {
									((SystemMapping) other).m_comManagementMappings = new LinkedHashMap<String, IComManagementMapping>();
								}
								((SystemMapping) other).m_comManagementMappings.put(entry.getLast().getShortName(), entry.getLast());
								((SystemMapping) other).m_dbIsSetComManagementMappings.add(entry.getLast());
							}
						}
					}
					cache.setLoaded(this.dbGetType(), 13);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		synchronized (this) {
			if (m_comManagementMappings == null) {
				m_comManagementMappings = new LinkedHashMap<String, IComManagementMapping>();
			}
		}
	}
	
	protected void dbSaveComManagementMapping(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_comManagementMappings != null) {
				for (IComManagementMapping o : m_comManagementMappings.values()) {
					dbSetComManagementMapping(o, ref);
				}
			} else {
				m_comManagementMappings = new LinkedHashMap<String, IComManagementMapping>();
			}
		}
	}

	
	
	/************************************************************************ 
	 * SoftwareClusterToResourceMapping:
	 */

	protected void setSoftwareClusterToResourceMappings_(Map<String, ICpSoftwareClusterToResourceMapping> softwareClusterToResourceMappings) {
		Map<String, ? extends ICpSoftwareClusterToResourceMapping> entities = getSoftwareClusterToResourceMappings();
		if (entities != null) {
			for (ICpSoftwareClusterToResourceMapping entity : entities.values()) {
				removeSoftwareClusterToResourceMapping(entity);
			}
		}
		if (softwareClusterToResourceMappings != null) {
			for (ICpSoftwareClusterToResourceMapping entity : softwareClusterToResourceMappings.values()) {
				addSoftwareClusterToResourceMapping(entity);
			}
		}
	}
	
	@SuppressWarnings({"cast", "unchecked", "rawtypes"})
	protected LinkedHashMap<String, CpSoftwareClusterToResourceMapping> getSoftwareClusterToResourceMappings_() {
		dbLoadSoftwareClusterToResourceMapping(false);
		Object result = m_softwareClusterToResourceMappings;
		return (LinkedHashMap) result;
	}

	/**
	 * Same rules as addComManagementMapping: the same instance is a no-op and a name clash throws
	 * code 1.
	 */
	@Override
	public void addSoftwareClusterToResourceMapping(ICpSoftwareClusterToResourceMapping softwareClusterToResourceMapping) throws TresosDBException {
		Assert.assertNotNull("softwareClusterToResourceMapping", softwareClusterToResourceMapping);
		Assert.assertNotEmpty("softwareClusterToResourceMapping.getShortName()", softwareClusterToResourceMapping.getShortName());
		dbLoadSoftwareClusterToResourceMapping(false);
		if (m_softwareClusterToResourceMappings.containsKey(softwareClusterToResourceMapping.getShortName())) {
			if (m_softwareClusterToResourceMappings.get(softwareClusterToResourceMapping.getShortName()) == softwareClusterToResourceMapping) {
				return;
			}
			IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_softwareClusterToResourceMappings.get(softwareClusterToResourceMapping.getShortName());
			throw new TresosDBException(1, "A child with the short name " + softwareClusterToResourceMapping.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
		}
		checkAddSoftwareClusterToResourceMapping(softwareClusterToResourceMapping);
		((CpSoftwareClusterToResourceMapping) softwareClusterToResourceMapping).nonRecursiveSetSystemMapping(this);
	}
	
	/**
	 * Same as nonRecursiveAddComManagementMapping: no checks, and an entry with the same short
	 * name is replaced.
	 */
	public void nonRecursiveAddSoftwareClusterToResourceMapping(ICpSoftwareClusterToResourceMapping softwareClusterToResourceMapping) throws TresosDBException {
		dbLoadSoftwareClusterToResourceMapping(false);
		m_softwareClusterToResourceMappings.put(softwareClusterToResourceMapping.getShortName(), softwareClusterToResourceMapping);
		dbSetSoftwareClusterToResourceMapping(softwareClusterToResourceMapping);
		clearShortNameCache();
	}
}
