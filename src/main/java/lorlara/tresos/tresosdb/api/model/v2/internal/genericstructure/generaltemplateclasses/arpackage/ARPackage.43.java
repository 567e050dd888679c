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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.axis.ISwAxisType;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.axis.SwAxisType;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime.GlobalTimeDomain;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeDomain;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the global time domains and axis types of a package, each keyed by short name in insertion
 * order, and keeps the child rows' package column in step with these maps.
 */
public class ARPackage extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IARPackage, IConstants, IModelElementNames {

	/**
	 * Null until the first load; every accessor loads first, so the maps are non-null after that.
	 */
	private LinkedHashMap<String, IGlobalTimeDomain> m_globalTimeDomains = null;
	private LinkedHashMap<String, ISwAxisType> m_swAxisTypes = null;

	@Deprecated
	@Internal
	public void renameGlobalTimeDomain(IGlobalTimeDomain globalTimeDomain, String newShortName) throws TresosDBException {
		Assert.assertNotNull("globalTimeDomain", globalTimeDomain);
		Assert.assertNotEmpty("newShortName", newShortName);
		
		dbLoadGlobalTimeDomain(false);
		
		// Compares by identity, so an equal but different object with the same short name counts
		// as unknown.
		if (m_globalTimeDomains.get(globalTimeDomain.getShortName()) != globalTimeDomain) {
			throw new TresosDBException(7, "unknown child");
		}
		if (m_globalTimeDomains.containsKey(newShortName)) {
			throw new TresosDBException(1, "A child with this short name already exists");
		}
		
		// The map is rebuilt so the renamed child keeps its position in iteration order. Only the
		// map key changes here, not the child's own short name; a new name equal to the current
		// one fails the duplicate check.
		LinkedHashMap<String, IGlobalTimeDomain> newGlobalTimeDomains = new LinkedHashMap<String, IGlobalTimeDomain>(m_globalTimeDomains.size());
		String shortname;
		for (IGlobalTimeDomain child : m_globalTimeDomains.values()) {
			shortname = (child == globalTimeDomain) ? newShortName : child.getShortName();
			newGlobalTimeDomains.put(shortname, child);
		}
		m_globalTimeDomains = newGlobalTimeDomains;
		clearShortNameCache();
	}

	protected void unsetAllGlobalTimeDomain() throws TresosDBException {
		dbLoadGlobalTimeDomain(false);
		if (null == m_globalTimeDomains) {
			return;
		}
		// Iterates over a copy so changes to the map during the loop do not break the iteration.
		for (IGlobalTimeDomain globalTimeDomain : new ArrayList<IGlobalTimeDomain>(m_globalTimeDomains.values())) {
			globalTimeDomain.setARPackage(null);
			dbUnsetGlobalTimeDomain(globalTimeDomain);
		}
		m_globalTimeDomains.clear();
		clearShortNameCache();
	}

	@Override
	public Map<String, ? extends IGlobalTimeDomain> getGlobalTimeDomains() throws TresosDBException {
		dbLoadGlobalTimeDomain(false);
		return Collections.unmodifiableMap(m_globalTimeDomains);
	}
	
	@Override
	public boolean isGlobalTimeDomainOptional() {
		return true;
	}

	private void dbSetGlobalTimeDomain(IGlobalTimeDomain globalTimeDomain) throws TresosDBException {
		dbSetGlobalTimeDomain(globalTimeDomain, 3);
	}
	
	/**
	 * Children whose package column already holds this package's id, so repeated saves skip the
	 * update.
	 */
	private HashSet<IGlobalTimeDomain> m_dbIsSetGlobalTimeDomains = new HashSet<IGlobalTimeDomain>(4);
	
	/**
	 * Errors are queued, not thrown; the child is marked as linked only after the update succeeds,
	 * so a later save repeats a failed update.
	 */
	private void dbSetGlobalTimeDomain(IGlobalTimeDomain globalTimeDomain, int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		
		synchronized (accessor) {
			// A new child is saved first so it has an id for the update; with ref 2 an already
			// persistent child is saved again.
			if (!globalTimeDomain.dbIsPersistent()) {
				((IPersistentEntity)globalTimeDomain).dbSave(m_tresosDB, ref);
			}
			else if (ref == 2) {
				((IPersistentEntity)globalTimeDomain).dbSave(m_tresosDB, ref);
			}
			
			if (!m_dbIsSetGlobalTimeDomains.contains(globalTimeDomain)) {
				// Sets the child's package column to this package's id: parameter 1 is the package
				// id, parameter 2 is the child's ID.
				long otherId = globalTimeDomain.dbGetId();

				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetGlobalTimeDomain");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ARPackage_dbSetGlobalTimeDomain", accessor.createUpdateRow("SYS2_GlobalTimeDomain", "ID", null, new String [] {"ARPackage_GlobalTimeDomain_ID"}));
					}
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
					m_dbIsSetGlobalTimeDomains.add(globalTimeDomain);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}		
	}

	/**
	 * Uses the same update as linking but writes NULL into the package column; the child leaves
	 * the linked set even when no database write happens.
	 */
	private void dbUnsetGlobalTimeDomain(IGlobalTimeDomain globalTimeDomain) {
		if (dbIsPersistent() && globalTimeDomain.dbIsPersistent()) {
			if (m_dbIsSetGlobalTimeDomains.contains(globalTimeDomain)) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				

				synchronized (accessor) {
					long otherId = globalTimeDomain.dbGetId();

					PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetGlobalTimeDomain");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("ARPackage_dbSetGlobalTimeDomain", accessor.createUpdateRow("SYS2_GlobalTimeDomain", "ID", null, new String [] {"ARPackage_GlobalTimeDomain_ID"}));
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
		m_dbIsSetGlobalTimeDomains.remove(globalTimeDomain);
	}

	protected void dbLoadGlobalTimeDomain(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 57)) {
					if (!recurse) {
						if (m_globalTimeDomains == null) {
							m_globalTimeDomains = new LinkedHashMap<String, IGlobalTimeDomain>();
						}
						return;
					} else {
						// With recurse set, the map is dropped and the children are read again
						// even though the type is marked as loaded.
						m_globalTimeDomains = null;
					}
				}
				
			
				// Loading is done per entity type, not per package: one query fetches the time
				// domains of every package, and the cache flag set below makes later calls on any
				// package skip the query.
				List<String> dbLoadAttributesGlobalTimeDomain = Arrays.asList(new String [] {"category", "uuid", "shortName", "domainId", "followUpTimeoutValue", "syncLossThreshold", "syncLossTimeout", "debounceTime"});
  				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadGlobalTimeDomain");
  				
  				try {
  					if (query == null) {
  						query = accessor.createPreparedStatement("ARPackage_dbLoadGlobalTimeDomain", accessor.createSelectRow("SYS2_GlobalTimeDomain", "ID", null, "ARPackage_GlobalTimeDomain_ID", dbLoadAttributesGlobalTimeDomain.toArray(new String [dbLoadAttributesGlobalTimeDomain.size()])));

  					}
  					List<Pair<Long, IGlobalTimeDomain>> referencedIds = new ArrayList<Pair<Long, IGlobalTimeDomain>>();
  					GlobalTimeDomain.dbClassLoadIdentifiableGlobalTimeDomain(m_tresosDB, query, dbLoadAttributesGlobalTimeDomain, recurse, referencedIds);
 					boolean isDbClassLoadARPackage = false;
 					// The loaded children are also assigned to the other packages they refer to
  					for (Pair<Long, IGlobalTimeDomain> entry : referencedIds) {
  						long id = (Long)entry.getFirst();
  						if (id == m_dbId) {
							if (m_globalTimeDomains == null) {
								m_globalTimeDomains = new LinkedHashMap<String, IGlobalTimeDomain>();
							}
  							m_globalTimeDomains.put(entry.getLast().getShortName(), entry.getLast());
  							m_dbIsSetGlobalTimeDomains.add(entry.getLast());
  						}
  						else {	
  							IARPackage other = (IARPackage)cache.getEntity(dbGetType(), id);
  							// The package load runs at most once per pass, to bring missing
  							// packages into the cache; a child whose package still cannot be found
  							// is left unassigned.
  							if (other == null && !isDbClassLoadARPackage) {
  								dbClassLoadARPackage(m_tresosDB, false);
 								isDbClassLoadARPackage = true;
								other = (IARPackage)cache.getEntity(dbGetType(), id);
 							}
  							if (other instanceof ARPackage) {
  								if (((ARPackage)other).m_globalTimeDomains == null) {
  									((ARPackage)other).m_globalTimeDomains = new LinkedHashMap<String, IGlobalTimeDomain>();
  								}
  								((ARPackage)other).m_globalTimeDomains.put(entry.getLast().getShortName(), entry.getLast());
  								((ARPackage)other).m_dbIsSetGlobalTimeDomains.add(entry.getLast());
  							}
  						}
  					}
  					// Reached only when no exception was thrown, so a failed load queues an error
  					// and is tried again on the next call.
  					cache.setLoaded(dbGetType(), 57);
 					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	  			}
 			}
		}
		// Leaves the map non-null even when this package is not persistent or the load failed, so
		// callers can use it without a null check.
		synchronized (this) {
			if (m_globalTimeDomains == null) {
				m_globalTimeDomains = new LinkedHashMap<String, IGlobalTimeDomain>();
			}
		}
	}

	/**
	 * If the children were never loaded, an empty map is set without reading the database.
	 */
	protected void dbSaveGlobalTimeDomain(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_globalTimeDomains != null) {
				for (IGlobalTimeDomain globalTimeDomain : m_globalTimeDomains.values()) {
					dbSetGlobalTimeDomain(globalTimeDomain, ref);
				}
			}
			else {
				m_globalTimeDomains = new LinkedHashMap<String, IGlobalTimeDomain>();
			}
		}
	}


	
	/**
	 * Removes every current child and then adds each given one; a null argument leaves the package
	 * with no axis types.
	 */
	protected void setSwAxisTypes_(Map<String, ISwAxisType> swAxisTypes) {
		Map<String, ? extends ISwAxisType> entities = getSwAxisTypes();
		if (entities != null) {
			// A copy, because removeSwAxisType removes from the map being iterated.
			for (ISwAxisType entity : new ArrayList<ISwAxisType>(entities.values()))
			{
				removeSwAxisType(entity);
			}
		}
		if (swAxisTypes != null) {
			for (ISwAxisType entity : swAxisTypes.values())
			{
				addSwAxisType(entity);
			}
		}
	}
	
	protected LinkedHashMap<String, SwAxisType> getSwAxisTypes_() {
		dbLoadSwAxisType(false);
		// Assumes every stored value is a SwAxisType; any other implementation causes a
		// ClassCastException at the caller.
		@SuppressWarnings("unchecked")
		LinkedHashMap<String, SwAxisType> result = (LinkedHashMap<String, SwAxisType>)(Object)m_swAxisTypes;
		return result;
		
	}
	
	@Override
	public void addSwAxisType(ISwAxisType swAxisType) throws TresosDBException {
		Assert.assertNotNull("swAxisType", swAxisType);
		Assert.assertNotEmpty("swAxisType.getShortName()", swAxisType.getShortName());
		dbLoadSwAxisType(false);
		// Adding the same object again is a no-op; a different object with the same short name is
		// rejected, and the message names the existing child's path.
		if (m_swAxisTypes.containsKey(swAxisType.getShortName())) {
			if (m_swAxisTypes.get(swAxisType.getShortName()) == swAxisType) {
				return;
			}
			IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity)(IIdentifiableClassEntity)m_swAxisTypes.get(swAxisType.getShortName());
			throw new TresosDBException(1, "A child with the short name " + swAxisType.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath() );
		}
		checkAddSwAxisType(swAxisType);
		((SwAxisType)swAxisType).nonRecursiveSetARPackage(this);
	}
	
	/**
	 * Skips all checks: an existing entry with the same short name is overwritten.
	 */
	public void nonRecursiveAddSwAxisType(ISwAxisType swAxisType) throws TresosDBException {
		dbLoadSwAxisType(false);
		m_swAxisTypes.put(swAxisType.getShortName(), swAxisType);
		dbSetSwAxisType(swAxisType);
		clearShortNameCache();
	}

	/**
	 * A child that is in a database but has no parent is a root and cannot be added; both entities
	 * must belong to the same TresosDB when both have one.
	 */
	private void checkAddSwAxisType(ISwAxisType swAxisType) throws TresosDBException {
		if (swAxisType == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity)swAxisType).modelGetParent();
		if (swAxisType.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(3, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && swAxisType.dbGetTresosDB() != null && dbGetTresosDB() != swAxisType.dbGetTresosDB()) {
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		}
		if (swAxisType instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity)swAxisType);
		}
	}
	
	
	@Override
	public void removeSwAxisType(ISwAxisType swAxisType) throws TresosDBException {
		Assert.assertNotNull("swAxisType", swAxisType);
		Assert.assertNotEmpty("swAxisType.getShortName()", swAxisType.getShortName());
		dbLoadSwAxisType(false);
		if (m_swAxisTypes.containsKey(swAxisType.getShortName())) {
			m_swAxisTypes.remove(swAxisType.getShortName());
			swAxisType.setARPackage(null);
			dbUnsetSwAxisType(swAxisType);
			clearShortNameCache();
		}		
	}
	
	/**
	 * Unlike removeSwAxisType, this leaves the child's own package reference unchanged.
	 */
	public void nonRecursiveRemoveSwAxisType(ISwAxisType swAxisType) throws TresosDBException {
		Assert.assertNotNull("swAxisType", swAxisType);
		Assert.assertNotEmpty("swAxisType.getShortName()", swAxisType.getShortName());
		dbLoadSwAxisType(false);
		if (m_swAxisTypes.containsKey(swAxisType.getShortName())) {
			m_swAxisTypes.remove(swAxisType.getShortName());
			dbUnsetSwAxisType(swAxisType);
			clearShortNameCache();
		}
	}

	@Deprecated
	@Internal
	public void renameSwAxisType(ISwAxisType swAxisType, String newShortName) throws TresosDBException {
		Assert.assertNotNull("swAxisType", swAxisType);
		Assert.assertNotEmpty("newShortName", newShortName);
		
		dbLoadSwAxisType(false);
		
		if (m_swAxisTypes.get(swAxisType.getShortName()) != swAxisType) {
			throw new TresosDBException(7, "unknown child");
		}
		if (m_swAxisTypes.containsKey(newShortName)) {
			throw new TresosDBException(1, "A child with this short name already exists");
		}
		
		LinkedHashMap<String, ISwAxisType> newSwAxisTypes = new LinkedHashMap<String, ISwAxisType>(m_swAxisTypes.size());
		String shortname;
		for (ISwAxisType child : m_swAxisTypes.values()) {
			shortname = (child == swAxisType) ? newShortName : child.getShortName();
			newSwAxisTypes.put(shortname, child);
		}
		m_swAxisTypes = newSwAxisTypes;
		clearShortNameCache();
	}

	protected void unsetAllSwAxisType() throws TresosDBException {
		dbLoadSwAxisType(false);
		if (null == m_swAxisTypes) {
			return;
		}
		for (ISwAxisType swAxisType : new ArrayList<ISwAxisType>(m_swAxisTypes.values())) {
			swAxisType.setARPackage(null);
			dbUnsetSwAxisType(swAxisType);
		}
		m_swAxisTypes.clear();
		clearShortNameCache();
	}

	@Override
	public Map<String, ? extends ISwAxisType> getSwAxisTypes() throws TresosDBException {
		dbLoadSwAxisType(false);
		return Collections.unmodifiableMap(m_swAxisTypes);
	}	
	
	@Override
	public boolean isSwAxisTypeOptional() {
		return true;
	}

	private void dbSetSwAxisType(ISwAxisType swAxisType) throws TresosDBException {
		dbSetSwAxisType(swAxisType, 3);
	}
	
	private HashSet<ISwAxisType> m_dbIsSetSwAxisTypes = new HashSet<ISwAxisType>(4);
	
	private void dbSetSwAxisType(ISwAxisType swAxisType, int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		
		synchronized (accessor) {
			if (!swAxisType.dbIsPersistent()) {
				((IPersistentEntity)swAxisType).dbSave(m_tresosDB, ref);
			}
			else if (ref == 2) {
				((IPersistentEntity)swAxisType).dbSave(m_tresosDB, ref);
			}
			
			if (!m_dbIsSetSwAxisTypes.contains(swAxisType)) {
				long otherId = swAxisType.dbGetId();

				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetSwAxisType");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ARPackage_dbSetSwAxisType", accessor.createUpdateRow("CMN2_SwAxisType", "ID", null, new String [] {"ARPackage_SwAxisType_ID"}));
					}
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
					m_dbIsSetSwAxisTypes.add(swAxisType);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}		
	}

	private void dbUnsetSwAxisType(ISwAxisType swAxisType) {
		if (dbIsPersistent() && swAxisType.dbIsPersistent()) {
			if (m_dbIsSetSwAxisTypes.contains(swAxisType)) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				

				synchronized (accessor) {
					long otherId = swAxisType.dbGetId();

					PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetSwAxisType");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("ARPackage_dbSetSwAxisType", accessor.createUpdateRow("CMN2_SwAxisType", "ID", null, new String [] {"ARPackage_SwAxisType_ID"}));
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
		m_dbIsSetSwAxisTypes.remove(swAxisType);
	}

}
