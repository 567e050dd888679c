package lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior;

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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.AbstractInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.includeddatatypes.IncludedDataTypeSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.varianthandling.VariationPointProxy;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.includeddatatypes.IIncludedDataTypeSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.varianthandling.IVariationPointProxy;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * Implementation of {@link IBswInternalBehavior}
 */
public class BswInternalBehavior extends AbstractInternalBehavior implements IPersistentEntity, IIdentifiableClassEntity,
		IBswInternalBehavior, IConstants, IModelElementNames
{
	
	/**
	 * Access point to the behavioral description of included data types, i.e. a list of abstract datatypes the
	 * BswModioduleEntity is depending on implicitly and which are not contained in ARPackages.
	 */
	private LinkedHashSet<IIncludedDataTypeSet> m_includedDataTypeSets = null;

	/**
	 * Behavioral variation point(s) of the BswModuleEntity.
	 */
	private LinkedHashMap<String, IVariationPointProxy> m_variationPointProxys = null;
	
	
	/**
	 * Holds the sets whose row already points at this behavior in the database.
	 * dbSetIncludedDataTypeSet skips the update for members, and dbUnsetIncludedDataTypeSet only
	 * clears rows listed here.
	 */
	private HashSet<IIncludedDataTypeSet> m_dbIsSetIncludedDataTypeSets = new HashSet<IIncludedDataTypeSet>(4);
	
	/**
	 * Links a set to this behavior in the database. Nothing happens while this behavior is not
	 * persistent. Failures are queued on the database, not thrown.
	 */
	private void dbSetIncludedDataTypeSet(IIncludedDataTypeSet includedDataTypeSet, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// The set needs a row before its id can be read below, so it is saved first. With
				// ref 2, an already persistent set is saved again too.
				if (!includedDataTypeSet.dbIsPersistent()) {
					((IPersistentEntity) includedDataTypeSet).dbSave(m_tresosDB, ref);
				}
				else if (ref == 2) {
					((IPersistentEntity) includedDataTypeSet).dbSave(m_tresosDB, ref);
				}
				if (!m_dbIsSetIncludedDataTypeSets.contains(includedDataTypeSet)) {
					long otherId = includedDataTypeSet.dbGetId();
					// The statement is built once and kept on the accessor under this name.
					// dbUnsetIncludedDataTypeSet reuses it, so both must agree on the parameters:
					// 1 is the owner column value, 2 is the set's ID.
					PreparedStatement query = accessor.getPreparedStatement("BswInternalBehavior_dbSetIncludedDataTypeSet");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("BswInternalBehavior_dbSetIncludedDataTypeSet",
									accessor.createUpdateRow("SWC2_IncludedDataTypeSet", "ID", null,
									new String[] { "IncludedDataTypeSet_BswInternalBehavior_ID" }));
						}
						query.setLong(1, this.m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						// Recorded only after the update ran. After a failure the set stays
						// unrecorded, so a later save tries the update again.
						m_dbIsSetIncludedDataTypeSets.add(includedDataTypeSet);
					}
					catch (SQLException e) {
						// The error is queued and not rethrown, so the caller goes on with the
						// remaining children.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	
	/**
	 * Clears the owner column of a linked set. The update runs only when both sides are persistent
	 * and the link was recorded as written.
	 */
	private void dbUnsetIncludedDataTypeSet(IIncludedDataTypeSet includedDataTypeSet) {
		if (dbIsPersistent() && includedDataTypeSet.dbIsPersistent()
				&& m_dbIsSetIncludedDataTypeSets.contains(includedDataTypeSet)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = includedDataTypeSet.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("BswInternalBehavior_dbSetIncludedDataTypeSet");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("BswInternalBehavior_dbSetIncludedDataTypeSet",
								accessor.createUpdateRow("SWC2_IncludedDataTypeSet", "ID", null,
								new String[] { "IncludedDataTypeSet_BswInternalBehavior_ID" }));
					}
					// A NULL owner column is what detaches the set row from this behavior.
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, otherId);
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
		// The tracking entry is dropped even when no update ran or the update failed.
		m_dbIsSetIncludedDataTypeSets.remove(includedDataTypeSet);
	}
	
	/**
	 * Loads the included data type sets of this behavior from the database.
	 */
	protected void dbLoadIncludedDataTypeSet(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// The load below fills the sets of every cached behavior at once and marks that
				// under this key. A non-recursive call then only makes sure the field is not null.
				// A recursive call drops this instance's set and reloads.
				if (cache.isLoaded(dbGetType(), 41)) {
					if (recurse) { // load recursive with elements which are externally referred
						m_includedDataTypeSets = null;
					}
					else { // load only composition (recursive==false)
						if (this.m_includedDataTypeSets == null) {
							this.m_includedDataTypeSets = new LinkedHashSet<IIncludedDataTypeSet>();
						}
						return;
					}
				}
				List<String> dbLoadAttributesIncludedDataTypeSet = Arrays.asList(
						new String[] { "literalPrefix" });
				PreparedStatement query = accessor
						.getPreparedStatement("BswInternalBehavior_dbLoadIncludedDataTypeSet");
				try {
					if (query == null) {
						
						query = accessor.createPreparedStatement("BswInternalBehavior_dbLoadIncludedDataTypeSet",
								accessor.createSelectRow(
								"SWC2_IncludedDataTypeSet", "ID", null,
								"IncludedDataTypeSet_BswInternalBehavior_ID",
								dbLoadAttributesIncludedDataTypeSet.toArray(new String[dbLoadAttributesIncludedDataTypeSet
										.size()])));
					}
					List<Pair<Long, IIncludedDataTypeSet>> referencedIds = new ArrayList<Pair<Long, IIncludedDataTypeSet>>(); // target values:ID, reference
					// Fills referencedIds with pairs of owner behavior ID and loaded set. The loop
					// hands each set to its owner, and this instance is also reached through the
					// cache.
					IncludedDataTypeSet.dbClassLoadIncludedDataTypeSet(m_tresosDB, query, dbLoadAttributesIncludedDataTypeSet,
							recurse, referencedIds);
					// resolve (reference/composition)
					boolean isDbClassLoadBswInternalBehavior = false;
					for (Pair<Long, IIncludedDataTypeSet> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IBswInternalBehavior other = (IBswInternalBehavior) cache.getEntity(dbGetType(),
								id);
						
						
						// The class-wide load of behaviors runs at most once per call, however
						// many owners are missing. An owner still missing afterwards is skipped,
						// because null fails the instanceof test.
						if (other == null && !isDbClassLoadBswInternalBehavior) { // load in case not already in cache
							dbClassLoadBswInternalBehavior(m_tresosDB, false);
							isDbClassLoadBswInternalBehavior = true;
							other = (IBswInternalBehavior) cache.getEntity(dbGetType(),
									id);
						}
						if (other instanceof BswInternalBehavior) {
							if (((BswInternalBehavior) other).m_includedDataTypeSets == null) {
								((BswInternalBehavior) other).m_includedDataTypeSets = new LinkedHashSet<IIncludedDataTypeSet>();
							}
							((BswInternalBehavior) other).m_includedDataTypeSets.add(referencedId.getLast());
							((BswInternalBehavior) other).m_dbIsSetIncludedDataTypeSets.add(referencedId.getLast());
						}
					}
					// Set only after all sets were handed out. If an exception skips this, the
					// next call loads again.
					cache.setLoaded(dbGetType(), 41);
					clearShortNameCache(); // in case our parents have a cache then it needs to be cleared.
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// After this method the field is never null, even for a non-persistent behavior or after a
		// failed load.
		synchronized (this) {
			if (this.m_includedDataTypeSets == null) {
				this.m_includedDataTypeSets = new LinkedHashSet<IIncludedDataTypeSet>();
			}
		}
	}
	
	/**
	 * Writes the link of every set held in memory. A null field means the sets were never loaded;
	 * it becomes empty and nothing is written.
	 */
	protected void dbSaveIncludedDataTypeSet(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (this.m_includedDataTypeSets != null) {
				for (IIncludedDataTypeSet o : this.m_includedDataTypeSets) {
					dbSetIncludedDataTypeSet(o, ref);
				}
			}
			else {
				this.m_includedDataTypeSets = new LinkedHashSet<IIncludedDataTypeSet>();
			}
		}
	}
	


	/**
	 * Replaces all variation point proxies of this behavior with the given ones.
	 */
	protected void setVariationPointProxys_(Map<String, IVariationPointProxy> variationPointProxys) {
		Map<String, ? extends IVariationPointProxy> entities = getVariationPointProxys();
		if (entities != null) {
			for (IVariationPointProxy entity : entities.values()) {
				removeVariationPointProxy(entity);
			}
		}

		// A null argument only removes the existing proxies.
		if (variationPointProxys != null) {
			for (IVariationPointProxy entity : variationPointProxys.values()) {
				addVariationPointProxy(entity);
			}
		}
	}

	/**
	 * Returns the modifiable map of variation point proxies, keyed by short name.
	 */
	protected LinkedHashMap<String, VariationPointProxy> getVariationPointProxys_() {
		// Returns the internal map itself, not a copy. Changes made through it skip the database
		// link handling and the short name cache.
		dbLoadVariationPointProxy(false);
		Object result = this.m_variationPointProxys;
		return (LinkedHashMap<String, VariationPointProxy>) result;
	}

	/**
	 * Adds a variation point proxy as child of this behavior.
	 */
	@Override
	public void addVariationPointProxy(IVariationPointProxy variationPointProxy) throws TresosDBException {
		// Adding the proxy already stored under its short name does nothing. Another proxy under
		// that name is rejected with code 1.
		Assert.assertNotNull("variationPointProxy", variationPointProxy);
		Assert.assertNotEmpty("variationPointProxy.getShortName()", variationPointProxy.getShortName());
		dbLoadVariationPointProxy(false);
		if (m_variationPointProxys.containsKey(variationPointProxy.getShortName())) {
			if (m_variationPointProxys.get(variationPointProxy.getShortName()) == variationPointProxy) {
				return;
			}
			IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_variationPointProxys.get(variationPointProxy
					.getShortName());
			throw new TresosDBException(1, "A child with the short name "
					+ variationPointProxy.getShortName() + " already exists in "
					+ iIdentifiableClassEntity.modelGetAsPath());
		}
		// The map is not filled here. After the checks, the proxy is handed this behavior through
		// nonRecursiveSetBswInternalBehavior.
		checkAddVariationPointProxy(variationPointProxy);
		((VariationPointProxy) variationPointProxy).nonRecursiveSetBswInternalBehavior(this);
	}

	/**
	 * Performs no checks and replaces any proxy already stored under the same short name. The key
	 * is the short name at insertion time.
	 */
	public void nonRecursiveAddVariationPointProxy(IVariationPointProxy variationPointProxy) throws TresosDBException {
		dbLoadVariationPointProxy(false);
		m_variationPointProxys.put(variationPointProxy.getShortName(), variationPointProxy);
		dbSetVariationPointProxy(variationPointProxy);
		clearShortNameCache();
	}

	/**
	 * Checks whether the given entity can be added as a child of this behavior.
	 * 
	 * @param variationPointProxy
	 * @throws TresosDBException
	 */
	private void checkAddVariationPointProxy(IVariationPointProxy variationPointProxy) throws TresosDBException {
		// A null proxy passes unchecked, though addVariationPointProxy already asserts non-null.
		if (variationPointProxy == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity) variationPointProxy).modelGetParent();
		// A proxy that belongs to a database but has no parent is a root entity and cannot become
		// a child.
		if (variationPointProxy.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(3, "Cannot add root entity as child");
		}
		// Rejected only when both sides belong to a database and the databases differ. A proxy or
		// behavior without a database passes.
		if (dbGetTresosDB() != null && variationPointProxy.dbGetTresosDB() != null
				&& dbGetTresosDB() != variationPointProxy.dbGetTresosDB()) {
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		}
		if (variationPointProxy instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) variationPointProxy);
		}
	}
	


	/**
	 * Removes a variation point proxy from this behavior.
	 */
	@Override
	public void removeVariationPointProxy(IVariationPointProxy variationPointProxy) throws TresosDBException {
		Assert.assertNotNull("variationPointProxy", variationPointProxy);
		Assert.assertNotEmpty("variationPointProxy.getShortName()", variationPointProxy.getShortName());
		dbLoadVariationPointProxy(false);
		if (m_variationPointProxys.containsKey(variationPointProxy.getShortName())) {
			m_variationPointProxys.remove(variationPointProxy.getShortName());
			// Also clears the proxy's back reference. nonRecursiveRemoveVariationPointProxy
			// differs from this method only in leaving that reference alone.
			variationPointProxy.setBswInternalBehavior(null);
			dbUnsetVariationPointProxy(variationPointProxy);
			clearShortNameCache();
		}
	}

	public void nonRecursiveRemoveVariationPointProxy(IVariationPointProxy variationPointProxy)
			throws TresosDBException { 
		Assert.assertNotNull("variationPointProxy", variationPointProxy);
		Assert.assertNotEmpty("variationPointProxy.getShortName()", variationPointProxy.getShortName());
		dbLoadVariationPointProxy(false);
		if (m_variationPointProxys.containsKey(variationPointProxy.getShortName())) {
			m_variationPointProxys.remove(variationPointProxy.getShortName());
			dbUnsetVariationPointProxy(variationPointProxy);
			clearShortNameCache();
		}
	}

	
	/**
	 * Changes the short name key under which a variation point proxy child is stored.
	 */
	@Deprecated
	@Internal
	public void renameVariationPointProxy(IVariationPointProxy variationPointProxy, String newShortName)
			throws TresosDBException {
		Assert.assertNotNull("variationPointProxy", variationPointProxy);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadVariationPointProxy(false);
		// The exact object must be stored under its current short name; otherwise code 7 is
		// thrown.
		if (m_variationPointProxys.get(variationPointProxy.getShortName()) != variationPointProxy) {
			throw new TresosDBException(7, "unknown child");
		}
		// Renaming to the current short name also throws, since that key exists.
		if (m_variationPointProxys.containsKey(newShortName)) {
			throw new TresosDBException(1, "A child with this short name already exists");
		}

		// A LinkedHashMap key cannot be changed in place, so the map is rebuilt in the old order
		// with only this key replaced. The proxy's own short name and the database stay unchanged.
		LinkedHashMap<String, IVariationPointProxy> newVariationPointProxys = new LinkedHashMap<String, IVariationPointProxy>(
				m_variationPointProxys.size());
		for (IVariationPointProxy child : m_variationPointProxys.values()) {
			String shortname = child == variationPointProxy ? newShortName : child.getShortName();
			newVariationPointProxys.put(shortname, child);
		}
		m_variationPointProxys = newVariationPointProxys;
		clearShortNameCache();
	}
	
	protected void unsetAllVariationPointProxy() throws TresosDBException {
		dbLoadVariationPointProxy(false);
		if (m_variationPointProxys == null) {
			return;
		}
		// we must iterate over a copy
		for (IVariationPointProxy variationPointProxy : new ArrayList<IVariationPointProxy>(m_variationPointProxys.values())) {
			variationPointProxy.setBswInternalBehavior(null);
			dbUnsetVariationPointProxy(variationPointProxy);
		}
		// Cleared after the loop, so every proxy has been detached and unlinked first.
		m_variationPointProxys.clear();
		clearShortNameCache();
	}

	/**
	 * Returns an unmodifiable view of the variation point proxies, keyed by short name.
	 */
	@Override
	public Map<String, ? extends IVariationPointProxy> getVariationPointProxys() throws TresosDBException {
		dbLoadVariationPointProxy(false);
		// A read-only view of the live map, so later adds and removes show through it.
		return Collections.unmodifiableMap(m_variationPointProxys);
	}

	@Override
	public boolean isVariationPointProxyOptional() {
		return true;
	}
	
	private void dbSetVariationPointProxy(IVariationPointProxy variationPointProxy) throws TresosDBException {
		// Uses ref 3 for a single add. An already persistent proxy is not saved again, because
		// only ref 2 forces that.
		dbSetVariationPointProxy(variationPointProxy, 3);
	}
	
	/**
	 * Holds the proxies whose row already points at this behavior. The set and unset methods below
	 * rely on it the same way as for included data type sets.
	 */
	private HashSet<IVariationPointProxy> m_dbIsSetVariationPointProxys = new HashSet<IVariationPointProxy>(4);
	
	private void dbSetVariationPointProxy(IVariationPointProxy variationPointProxy, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!variationPointProxy.dbIsPersistent()) {
					((IPersistentEntity) variationPointProxy).dbSave(m_tresosDB, ref);
				}
				else if (ref == 2) {
					((IPersistentEntity) variationPointProxy).dbSave(m_tresosDB, ref);
				}
				if (!m_dbIsSetVariationPointProxys.contains(variationPointProxy)) {
					long otherId = variationPointProxy.dbGetId();
					// The same statement is shared with dbUnsetVariationPointProxy: parameter 1 is
					// the owner column value, parameter 2 is the proxy's ID.
					PreparedStatement query = accessor.getPreparedStatement("BswInternalBehavior_dbSetVariationPointProxy");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("BswInternalBehavior_dbSetVariationPointProxy",
									accessor.createUpdateRow("SWC2_VariationPointProxy", "ID", null,
									new String[] { "BswInternalBehavior_VariationPointProxy_ID" }));
						}
						query.setLong(1, this.m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetVariationPointProxys.add(variationPointProxy);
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
	
	private void dbUnsetVariationPointProxy(IVariationPointProxy variationPointProxy) {
		if (dbIsPersistent() && variationPointProxy.dbIsPersistent()
				&& m_dbIsSetVariationPointProxys.contains(variationPointProxy)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = variationPointProxy.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("BswInternalBehavior_dbSetVariationPointProxy");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("BswInternalBehavior_dbSetVariationPointProxy",
								accessor.createUpdateRow("SWC2_VariationPointProxy", "ID", null,
								new String[] { "BswInternalBehavior_VariationPointProxy_ID" }));
					}
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, otherId);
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
		m_dbIsSetVariationPointProxys.remove(variationPointProxy);
	}
	
	/**
	 * Loads the variation point proxies of this behavior from the database.
	 */
	protected void dbLoadVariationPointProxy(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Same scheme as the included data type sets under their own key: one load fills
				// every cached behavior, and a recursive call reloads this one.
				if (cache.isLoaded(dbGetType(), 42)) {
					if (recurse) { // load recursive with elements which are externally referred
						m_variationPointProxys = null;
					}
					else { // load only composition (recursive==false)
						if (this.m_variationPointProxys == null) {
							this.m_variationPointProxys = new LinkedHashMap<String, IVariationPointProxy>();
						}
						return;
					}
				}
				List<String> dbLoadAttributesVariationPointProxy = Arrays.asList(
						new String[] { "category", "uuid", "shortName" });
				PreparedStatement query = accessor
						.getPreparedStatement("BswInternalBehavior_dbLoadVariationPointProxy");
				try {
					if (query == null) {
						
						query = accessor.createPreparedStatement("BswInternalBehavior_dbLoadVariationPointProxy",
								accessor.createSelectRow(
								"SWC2_VariationPointProxy", "ID", null,
								"BswInternalBehavior_VariationPointProxy_ID",
								dbLoadAttributesVariationPointProxy.toArray(new String[dbLoadAttributesVariationPointProxy
										.size()])));
					}
					List<Pair<Long, IVariationPointProxy>> referencedIds = new ArrayList<Pair<Long, IVariationPointProxy>>(); // target values:ID, reference
					VariationPointProxy.dbClassLoadIdentifiableVariationPointProxy(m_tresosDB, query, dbLoadAttributesVariationPointProxy,
							recurse, referencedIds);
					// resolve (reference/composition)
					boolean isDbClassLoadBswInternalBehavior = false;
					for (Pair<Long, IVariationPointProxy> entry : referencedIds) {
						final long id = entry.getFirst();
						// Rows owned by this instance go straight into its map without a cache
						// lookup.
						if (id == m_dbId) {
							if (this.m_variationPointProxys == null) {
								this.m_variationPointProxys = new LinkedHashMap<String, IVariationPointProxy>();
							}
							// Keyed by the loaded short name. A later row with the same name
							// replaces the earlier entry.
							this.m_variationPointProxys.put(entry.getLast().getShortName(), entry.getLast());
							this.m_dbIsSetVariationPointProxys.add(entry.getLast());
						}
						else {
							IBswInternalBehavior other = (IBswInternalBehavior) cache.getEntity(
									dbGetType(), id);
							if (other == null && !isDbClassLoadBswInternalBehavior) { // load in case not already in cache
								dbClassLoadBswInternalBehavior(m_tresosDB, false);
								isDbClassLoadBswInternalBehavior = true;
								other = (IBswInternalBehavior) cache.getEntity(
										dbGetType(), id);
							}
							if (other instanceof BswInternalBehavior) {
								if (((BswInternalBehavior) other).m_variationPointProxys == null) {
									((BswInternalBehavior) other).m_variationPointProxys = new LinkedHashMap<String, IVariationPointProxy>();
								}
								((BswInternalBehavior) other).m_variationPointProxys.put(entry.getLast().getShortName(), entry.getLast());
								((BswInternalBehavior) other).m_dbIsSetVariationPointProxys.add(entry.getLast());
							}
						}						
						
					}
					cache.setLoaded(dbGetType(), 42);
					clearShortNameCache(); // in case our parents have a cache then it needs to be cleared.
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		synchronized (this) {
			if (this.m_variationPointProxys == null) {
				this.m_variationPointProxys = new LinkedHashMap<String, IVariationPointProxy>();
			}
		}
	}
	
	/**
	 * A null map means the proxies were never loaded; it becomes empty and no links are written.
	 */
	protected void dbSaveVariationPointProxy(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (this.m_variationPointProxys != null) {
				for (IVariationPointProxy o : this.m_variationPointProxys.values()) {
					dbSetVariationPointProxy(o, ref);
				}
			}
			else {
				this.m_variationPointProxys = new LinkedHashMap<String, IVariationPointProxy>();
			}
		}
	}
	
	
}
