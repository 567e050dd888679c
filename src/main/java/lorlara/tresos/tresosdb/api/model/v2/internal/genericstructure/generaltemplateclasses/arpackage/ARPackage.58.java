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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.SomeipSdServerEventGroupTimingConfig;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.SomeipSdServerServiceInstanceConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipSdServerEventGroupTimingConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipSdServerServiceInstanceConfig;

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
 * Package node holding its SOME/IP SD server children keyed by short name, with the parent link
 * stored as a column in the child table.
 */
public class ARPackage
	extends AbstractIdentifiable
	implements IPersistentEntity, IIdentifiableClassEntity, IARPackage, IConstants, IModelElementNames  {

	
	/**
	 * Stays null until the first load; every accessor loads before use.
	 */
	private LinkedHashMap<String, ISomeipSdServerEventGroupTimingConfig>		m_someipSdServerEventGroupTimingConfigs			= null;
	private LinkedHashMap<String, ISomeipSdServerServiceInstanceConfig>			m_someipSdServerServiceInstanceConfigs			= null;
	


	private void checkAddSomeipSdServerEventGroupTimingConfig(ISomeipSdServerEventGroupTimingConfig someipSdServerEventGroupTimingConfig)
		throws TresosDBException
	{
		// A null child passes the checks silently.
		if (someipSdServerEventGroupTimingConfig == null) return;
		
		IClassEntity parent = ((IClassEntity)someipSdServerEventGroupTimingConfig).modelGetParent();
		
		// A child that belongs to a TresosDB but has no parent is a root and cannot be nested.
		if ((someipSdServerEventGroupTimingConfig.dbGetTresosDB() != null) && (parent == null)) {
			throw new TresosDBException(3, "Cannot add root entity as child");
		}
		// Both sides must belong to the same TresosDB instance; a side with none is accepted.
		if ((this.dbGetTresosDB() != null) && (someipSdServerEventGroupTimingConfig.dbGetTresosDB() != null) && (this.dbGetTresosDB() != someipSdServerEventGroupTimingConfig.dbGetTresosDB())) {
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		}
		// Short-name conflicts with the other children are checked only for identifiable children.
		if (someipSdServerEventGroupTimingConfig instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity)someipSdServerEventGroupTimingConfig);
		}
	}
	
	@Override
	public void removeSomeipSdServerEventGroupTimingConfig(ISomeipSdServerEventGroupTimingConfig someipSdServerEventGroupTimingConfig)
		throws TresosDBException
	{
		Assert.assertNotNull("someipSdServerEventGroupTimingConfig", someipSdServerEventGroupTimingConfig);
		Assert.assertNotEmpty("someipSdServerEventGroupTimingConfig.getShortName()", someipSdServerEventGroupTimingConfig.getShortName());

		dbLoadSomeipSdServerEventGroupTimingConfig(false);
		
		// Matching is by short name, not by identity.
		if (m_someipSdServerEventGroupTimingConfigs.containsKey(someipSdServerEventGroupTimingConfig.getShortName())) {
			m_someipSdServerEventGroupTimingConfigs.remove(someipSdServerEventGroupTimingConfig.getShortName());
			// Unlike the non-recursive variant below, this also clears the child's back-reference
			// to this package.
			someipSdServerEventGroupTimingConfig.setARPackage(null);
			dbUnsetSomeipSdServerEventGroupTimingConfig(someipSdServerEventGroupTimingConfig);
			clearShortNameCache();
		}
	}

	/**
	 * Leaves the child's own ARPackage reference untouched; only this side and the database link
	 * are updated.
	 */
	public void nonRecursiveRemoveSomeipSdServerEventGroupTimingConfig(ISomeipSdServerEventGroupTimingConfig someipSdServerEventGroupTimingConfig) 
		throws TresosDBException
	{
		Assert.assertNotNull("someipSdServerEventGroupTimingConfig", someipSdServerEventGroupTimingConfig);
		Assert.assertNotEmpty("someipSdServerEventGroupTimingConfig.getShortName()", someipSdServerEventGroupTimingConfig.getShortName());

		dbLoadSomeipSdServerEventGroupTimingConfig(false);
		
		if (m_someipSdServerEventGroupTimingConfigs.containsKey(someipSdServerEventGroupTimingConfig.getShortName())){
			m_someipSdServerEventGroupTimingConfigs.remove(someipSdServerEventGroupTimingConfig.getShortName());
			dbUnsetSomeipSdServerEventGroupTimingConfig(someipSdServerEventGroupTimingConfig);
			clearShortNameCache();
		}
	}

	@Deprecated
	@Internal
	public void renameSomeipSdServerEventGroupTimingConfig(ISomeipSdServerEventGroupTimingConfig someipSdServerEventGroupTimingConfig, String newShortName) 
		throws TresosDBException
	{
		Assert.assertNotNull("someipSdServerEventGroupTimingConfig", someipSdServerEventGroupTimingConfig);
		Assert.assertNotEmpty("newShortName", newShortName);
		
		dbLoadSomeipSdServerEventGroupTimingConfig(false);
		
		// Identity check: the child must be stored under its current short name, otherwise it is
		// not treated as a child of this package.
		if (m_someipSdServerEventGroupTimingConfigs.get(someipSdServerEventGroupTimingConfig.getShortName()) != someipSdServerEventGroupTimingConfig) {
			throw new TresosDBException(7, "unknown child");
		}
		// Renaming to the name the child already has also fails here.
		if (m_someipSdServerEventGroupTimingConfigs.containsKey(newShortName)) {
			throw new TresosDBException(1, "A child with this short name already exists");
		}
		
		// The map is rebuilt rather than re-keyed in place so insertion order is kept, e.g. keys
		// A, B, C with B renamed to X give A, X, C.
		LinkedHashMap<String, ISomeipSdServerEventGroupTimingConfig> newSomeipSdServerEventGroupTimingConfigs = new LinkedHashMap<String, ISomeipSdServerEventGroupTimingConfig>(m_someipSdServerEventGroupTimingConfigs.size()); 
		for (ISomeipSdServerEventGroupTimingConfig child : m_someipSdServerEventGroupTimingConfigs.values()) {
			String shortname = (child == someipSdServerEventGroupTimingConfig ? newShortName : child.getShortName());
			newSomeipSdServerEventGroupTimingConfigs.put(shortname, child);
		}
		m_someipSdServerEventGroupTimingConfigs = newSomeipSdServerEventGroupTimingConfigs;
		clearShortNameCache();
	}

	protected void unsetAllSomeipSdServerEventGroupTimingConfig()
		throws TresosDBException
	{
		dbLoadSomeipSdServerEventGroupTimingConfig(false);
		if (m_someipSdServerEventGroupTimingConfigs == null) return;
		
		// Iterates over a copy so the loop does not depend on the map staying unchanged while
		// children are detached.
		for (ISomeipSdServerEventGroupTimingConfig someipSdServerEventGroupTimingConfig : new ArrayList<ISomeipSdServerEventGroupTimingConfig>(m_someipSdServerEventGroupTimingConfigs.values())) {
			someipSdServerEventGroupTimingConfig.setARPackage(null);
			dbUnsetSomeipSdServerEventGroupTimingConfig(someipSdServerEventGroupTimingConfig);
		}
		m_someipSdServerEventGroupTimingConfigs.clear();
		clearShortNameCache();
	}

	@Override
	public Map<String, ? extends ISomeipSdServerEventGroupTimingConfig> getSomeipSdServerEventGroupTimingConfigs()
		throws TresosDBException
	{
		dbLoadSomeipSdServerEventGroupTimingConfig(false);
		// Read-only view of the live map, so later adds and removes show through it.
		return Collections.unmodifiableMap(m_someipSdServerEventGroupTimingConfigs);
	}
	
	/**
	 * Zero children are allowed.
	 */
	@Override
	public boolean isSomeipSdServerEventGroupTimingConfigOptional() {
		return true;
	}
	
	private void dbSetSomeipSdServerEventGroupTimingConfig(ISomeipSdServerEventGroupTimingConfig someipSdServerEventGroupTimingConfig)
			throws TresosDBException 
	{
		// Plain linking uses ref 3.
		dbSetSomeipSdServerEventGroupTimingConfig(someipSdServerEventGroupTimingConfig, 3);
	}
	
	/**
	 * Children whose link column is known to point at this package in the database.
	 */
	private HashSet<ISomeipSdServerEventGroupTimingConfig>		m_dbIsSetSomeipSdServerEventGroupTimingConfigs		= new HashSet<ISomeipSdServerEventGroupTimingConfig>(4);
	private void dbSetSomeipSdServerEventGroupTimingConfig(ISomeipSdServerEventGroupTimingConfig someipSdServerEventGroupTimingConfig, int ref) 
			throws TresosDBException 
	{
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (! someipSdServerEventGroupTimingConfig.dbIsPersistent()) {
					((IPersistentEntity)someipSdServerEventGroupTimingConfig).dbSave(m_tresosDB, ref);
				} else {
					// An already persistent child is saved again only when ref is 2.
					if (ref == 2) {
						((IPersistentEntity)someipSdServerEventGroupTimingConfig).dbSave(m_tresosDB, ref);
					}
				}
				// An UPDATE runs only once per child; the child joins the set only after the
				// update succeeded, so a failed one is retried on the next save.
				if (! m_dbIsSetSomeipSdServerEventGroupTimingConfigs.contains(someipSdServerEventGroupTimingConfig)) {
					long otherId = someipSdServerEventGroupTimingConfig.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetSomeipSdServerEventGroupTimingConfig");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement(
								"ARPackage_dbSetSomeipSdServerEventGroupTimingConfig",
								accessor.createUpdateRow(
									"SYS2_SomeipSdServerEventGroupTimingConfig",
									"ID",
									null,
									new String[] {
										"ARPackage_SomeipSdServerEventGroupTimingConfig_ID"
									}
								)
							);
						}
						// Parameter 1 is the new value of the link column, parameter 2 the child's
						// own ID.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						
						dbExecuteUpdate(query);
						
						m_dbIsSetSomeipSdServerEventGroupTimingConfigs.add(someipSdServerEventGroupTimingConfig);
					} catch (SQLException e) {
						// Database failures are queued on the TresosDB instead of thrown, so the
						// in-memory change stands even if the UPDATE failed.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	
	private void dbUnsetSomeipSdServerEventGroupTimingConfig(ISomeipSdServerEventGroupTimingConfig someipSdServerEventGroupTimingConfig) {
		if (dbIsPersistent() && someipSdServerEventGroupTimingConfig.dbIsPersistent() && m_dbIsSetSomeipSdServerEventGroupTimingConfigs.contains(someipSdServerEventGroupTimingConfig)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = someipSdServerEventGroupTimingConfig.dbGetId();
				
				// Unlinking reuses the same cached UPDATE statement as linking, binding NULL as
				// the link value.
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetSomeipSdServerEventGroupTimingConfig");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
							"ARPackage_dbSetSomeipSdServerEventGroupTimingConfig",
							accessor.createUpdateRow(
								"SYS2_SomeipSdServerEventGroupTimingConfig",
								"ID",
								null,
								new String[] {
									"ARPackage_SomeipSdServerEventGroupTimingConfig_ID"
								}
							)
						);
					}
					query.setNull(1, Types.INTEGER);
					query.setLong(2, otherId);
					
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Runs even when no UPDATE was issued, so the child no longer counts as linked.
		m_dbIsSetSomeipSdServerEventGroupTimingConfigs.remove(someipSdServerEventGroupTimingConfig);
	}
	
	protected void dbLoadSomeipSdServerEventGroupTimingConfig(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// The loaded flag is kept per entity type, not per package, so a single query
				// fills the child maps of every package of this type and later calls on any
				// package skip the query.
				if (cache.isLoaded(dbGetType(), 77)) {
					if (! recurse) {
						if (m_someipSdServerEventGroupTimingConfigs == null) {
							m_someipSdServerEventGroupTimingConfigs = new LinkedHashMap<String, ISomeipSdServerEventGroupTimingConfig>();
						}
						return;
					}
					// in recursive mode we must reload object graph
					m_someipSdServerEventGroupTimingConfigs = null;
				}
				List<String> dbLoadAttributesSomeipSdServerEventGroupTimingConfig = Arrays.asList(
					"category",
					"uuid",
					"shortName"
				);
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadSomeipSdServerEventGroupTimingConfig");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
							"ARPackage_dbLoadSomeipSdServerEventGroupTimingConfig",
							accessor.createSelectRow(
								"SYS2_SomeipSdServerEventGroupTimingConfig",
								"ID",
								null,
								"ARPackage_SomeipSdServerEventGroupTimingConfig_ID",
								dbLoadAttributesSomeipSdServerEventGroupTimingConfig.toArray(new String[dbLoadAttributesSomeipSdServerEventGroupTimingConfig.size()])
							)
						);
					}
					List<Pair<Long,ISomeipSdServerEventGroupTimingConfig>> referencedIds = new ArrayList<Pair<Long,ISomeipSdServerEventGroupTimingConfig>>();
					SomeipSdServerEventGroupTimingConfig.dbClassLoadIdentifiableSomeipSdServerEventGroupTimingConfig(
						m_tresosDB,
						query,
						dbLoadAttributesSomeipSdServerEventGroupTimingConfig,
						recurse,
						referencedIds
					);
					boolean isDbClassLoadARPackage = false;
					for (Pair<Long,ISomeipSdServerEventGroupTimingConfig> entry : referencedIds) {
						long id = entry.getFirst();
						if (id == m_dbId) {
							if (m_someipSdServerEventGroupTimingConfigs == null) {
								m_someipSdServerEventGroupTimingConfigs = new LinkedHashMap<String, ISomeipSdServerEventGroupTimingConfig>();
							}
							m_someipSdServerEventGroupTimingConfigs.put(entry.getLast().getShortName(), entry.getLast());
							// Children read from the database already have their link row, so they
							// are recorded here and later saves skip the UPDATE for them.
							m_dbIsSetSomeipSdServerEventGroupTimingConfigs.add(entry.getLast());
						} else {
							IARPackage other = (IARPackage)cache.getEntity(dbGetType(), id);
							// A link pointing at a package not yet in the cache triggers at most
							// one class-wide package load per call; if that package is still
							// missing, the child is dropped.
							if ((other == null) && !isDbClassLoadARPackage) {
								dbClassLoadARPackage(m_tresosDB, false);
								isDbClassLoadARPackage = true;
								other = (IARPackage)cache.getEntity(dbGetType(), id);
							}
							if (other instanceof ARPackage) {
								if (((ARPackage)other).m_someipSdServerEventGroupTimingConfigs == null) {
									((ARPackage)other).m_someipSdServerEventGroupTimingConfigs = new LinkedHashMap<String, ISomeipSdServerEventGroupTimingConfig>();
								}
								((ARPackage)other).m_someipSdServerEventGroupTimingConfigs.put(entry.getLast().getShortName(), entry.getLast());
								((ARPackage)other).m_dbIsSetSomeipSdServerEventGroupTimingConfigs.add(entry.getLast());
							}
						}
					}
					// The type is marked as loaded only after every child has been distributed; on
					// an exception it stays unmarked, so the next call queries again.
					cache.setLoaded(dbGetType(), 77);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Guarantees a non-null map on every exit, even when not persistent or after a failed
		// load, since callers use the field without a null check.
		synchronized (this) {
			if (m_someipSdServerEventGroupTimingConfigs == null) {
				m_someipSdServerEventGroupTimingConfigs = new LinkedHashMap<String, ISomeipSdServerEventGroupTimingConfig>();
			}
		}
	}
	
	/**
	 * Writes the link row for every child held in memory; a package that was never loaded gets an
	 * empty map instead.
	 */
	protected void dbSaveSomeipSdServerEventGroupTimingConfig(int ref) 
		throws TresosDBException
	{
		if (dbIsPersistent()) {
			if (m_someipSdServerEventGroupTimingConfigs != null) {
				for (ISomeipSdServerEventGroupTimingConfig o : m_someipSdServerEventGroupTimingConfigs.values()) {
					dbSetSomeipSdServerEventGroupTimingConfig(o, ref);
				}
			} else {
				m_someipSdServerEventGroupTimingConfigs = new LinkedHashMap<String, ISomeipSdServerEventGroupTimingConfig>();
			}
		}
	}
	
	
	/**
	 * Replaces all children: existing ones are removed first, then the given ones are added; a
	 * null map just clears.
	 */
	protected void setSomeipSdServerServiceInstanceConfigs_(Map<String, ISomeipSdServerServiceInstanceConfig> someipSdServerServiceInstanceConfigs) {
		Map<String, ? extends ISomeipSdServerServiceInstanceConfig> entities = getSomeipSdServerServiceInstanceConfigs();
		if (entities != null) {
			for (ISomeipSdServerServiceInstanceConfig entity : entities.values()) {
				removeSomeipSdServerServiceInstanceConfig(entity);
			}
		}
		if (someipSdServerServiceInstanceConfigs != null) {
			for (ISomeipSdServerServiceInstanceConfig entity : someipSdServerServiceInstanceConfigs.values()) {
				addSomeipSdServerServiceInstanceConfig(entity);
			}
		}
	}

	protected LinkedHashMap<String, SomeipSdServerServiceInstanceConfig> getSomeipSdServerServiceInstanceConfigs_() {
		dbLoadSomeipSdServerServiceInstanceConfig(false);

		// Unchecked cast; it holds only while every stored value is a
		// SomeipSdServerServiceInstanceConfig.
		return (LinkedHashMap<String, SomeipSdServerServiceInstanceConfig>)(Object)m_someipSdServerServiceInstanceConfigs;

	}

	
	
	
	@Override
	public void addSomeipSdServerServiceInstanceConfig(ISomeipSdServerServiceInstanceConfig someipSdServerServiceInstanceConfig)
		throws TresosDBException
	{
		Assert.assertNotNull("someipSdServerServiceInstanceConfig", someipSdServerServiceInstanceConfig);
		Assert.assertNotEmpty("someipSdServerServiceInstanceConfig.getShortName()", someipSdServerServiceInstanceConfig.getShortName());

		dbLoadSomeipSdServerServiceInstanceConfig(false);
		
		// Adding the same instance again is a no-op; a different child with the same short name is
		// rejected, and the message names the path of the existing one.
		if (m_someipSdServerServiceInstanceConfigs.containsKey(someipSdServerServiceInstanceConfig.getShortName())) {
			if (m_someipSdServerServiceInstanceConfigs.get(someipSdServerServiceInstanceConfig.getShortName()) == someipSdServerServiceInstanceConfig) {
				return;
			}
			throw new TresosDBException(1, "A child with the short name " + someipSdServerServiceInstanceConfig.getShortName() + " already exists in " + ((IIdentifiableClassEntity)m_someipSdServerServiceInstanceConfigs.get(someipSdServerServiceInstanceConfig.getShortName())).modelGetAsPath());
		}
		
		checkAddSomeipSdServerServiceInstanceConfig(someipSdServerServiceInstanceConfig);
		
		((SomeipSdServerServiceInstanceConfig)someipSdServerServiceInstanceConfig).nonRecursiveSetARPackage(this);
	}

	/**
	 * No null, empty-name or duplicate check: an existing entry under the same short name is
	 * overwritten.
	 */
	public void nonRecursiveAddSomeipSdServerServiceInstanceConfig(ISomeipSdServerServiceInstanceConfig someipSdServerServiceInstanceConfig)
		throws TresosDBException
	{
		dbLoadSomeipSdServerServiceInstanceConfig(false);
	
		m_someipSdServerServiceInstanceConfigs.put(someipSdServerServiceInstanceConfig.getShortName(), someipSdServerServiceInstanceConfig);
		dbSetSomeipSdServerServiceInstanceConfig(someipSdServerServiceInstanceConfig);
		clearShortNameCache();
	}
	
	private void checkAddSomeipSdServerServiceInstanceConfig(ISomeipSdServerServiceInstanceConfig someipSdServerServiceInstanceConfig)
		throws TresosDBException
	{
		if (someipSdServerServiceInstanceConfig == null) return;
		
		IClassEntity parent = ((IClassEntity)someipSdServerServiceInstanceConfig).modelGetParent();
		
		if ((someipSdServerServiceInstanceConfig.dbGetTresosDB() != null) && (parent == null)) {
			throw new TresosDBException(3, "Cannot add root entity as child");
		}
		if ((this.dbGetTresosDB() != null) && (someipSdServerServiceInstanceConfig.dbGetTresosDB() != null) && (this.dbGetTresosDB() != someipSdServerServiceInstanceConfig.dbGetTresosDB())) {
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		}
		if (someipSdServerServiceInstanceConfig instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity)someipSdServerServiceInstanceConfig);
		}
	}
	
	@Override
	public void removeSomeipSdServerServiceInstanceConfig(ISomeipSdServerServiceInstanceConfig someipSdServerServiceInstanceConfig)
		throws TresosDBException
	{
		Assert.assertNotNull("someipSdServerServiceInstanceConfig", someipSdServerServiceInstanceConfig);
		Assert.assertNotEmpty("someipSdServerServiceInstanceConfig.getShortName()", someipSdServerServiceInstanceConfig.getShortName());

		dbLoadSomeipSdServerServiceInstanceConfig(false);
		
		if (m_someipSdServerServiceInstanceConfigs.containsKey(someipSdServerServiceInstanceConfig.getShortName())) {
			m_someipSdServerServiceInstanceConfigs.remove(someipSdServerServiceInstanceConfig.getShortName());
			someipSdServerServiceInstanceConfig.setARPackage(null);
			dbUnsetSomeipSdServerServiceInstanceConfig(someipSdServerServiceInstanceConfig);
			clearShortNameCache();
		}
	}

}
