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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.EthTcpIpIcmpProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.EthTcpIpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthTcpIpIcmpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthTcpIpProps;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Package entity holding two child collections, each keyed by short name and loaded lazily from
 * the database. Each m_dbIsSet set records which children already have their owner column pointing
 * at this package in the database. Put and remove calls on these sets decide whether a database
 * UPDATE is issued.
 */
public class ARPackage extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IARPackage, IConstants, IModelElementNames {
	
	private LinkedHashMap<String, IEthTcpIpProps> m_ethTcpIpPropss = null;
	
	private LinkedHashMap<String, IEthTcpIpIcmpProps> m_ethTcpIpIcmpPropss = null;
	
	private HashSet<IEthTcpIpProps> m_dbIsSetEthTcpIpPropss = new HashSet<IEthTcpIpProps>(4);
	
	/**
	 * Clears the child's owner column only when both rows exist and the link was recorded. The
	 * record is always dropped, even when nothing is written or the update fails.
	 */
	private void dbUnsetEthTcpIpProps(IEthTcpIpProps ethTcpIpProps) {
		if (dbIsPersistent() && ethTcpIpProps.dbIsPersistent()) {
			// object is persistent and property can be unset in database
			if (m_dbIsSetEthTcpIpPropss.contains(ethTcpIpProps)) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {

					long otherId = ethTcpIpProps.dbGetId();
						
					// This shares the cached statement name with the set path. Both build the same
					// update row, so whichever runs first creates it, and changing one builder
					// means changing both.
					PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetEthTcpIpProps");
					
					try {
						if (query == null) {
								query = accessor.createPreparedStatement("ARPackage_dbSetEthTcpIpProps", accessor.createUpdateRow("SYS2_EthTcpIpProps", "ID", null, new String[]{"ARPackage_EthTcpIpProps_ID"}));
							
						}

						// Parameter type 4 is java.sql.Types.INTEGER.
						query.setNull(1, 4); // set null
						query.setLong(2, otherId); // setting condition value (entity id)

						
						dbExecuteUpdate(query);
						
					} catch (SQLException e) {
						// Database errors are queued on the TresosDB rather than thrown, so
						// callers continue with in-memory state already changed.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}					
				}
			}			
		}	
		m_dbIsSetEthTcpIpPropss.remove(ethTcpIpProps);
	}
	
	protected void dbLoadEthTcpIpProps(boolean recurse) {
		/* load the property from database */

		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			
			synchronized (accessor) {
				// The loaded flag is kept per type, not per instance. One load fills the maps of
				// every ARPackage in the cache, and later calls on any package return early unless
				// recurse is set.
				if (cache.isLoaded(dbGetType(), 88)) {
					if (!recurse) {
						// already loaded
						if (m_ethTcpIpPropss == null) {
							m_ethTcpIpPropss = new LinkedHashMap<String, IEthTcpIpProps>();
						}
						return;
					} else {
						// force recursive reload
						m_ethTcpIpPropss = null;
					}
				}				
				// These column names must match what dbClassLoadIdentifiableEthTcpIpProps reads,
				// and are also baked into the cached statement on first use.
				List<String> dbLoadAttributesEthTcpIpProps = Arrays.asList(
						"category", 
						"uuid", 
						"shortName");
				
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadEthTcpIpProps");
				
				try {

					if (query == null) {				
						query = accessor.createPreparedStatement("ARPackage_dbLoadEthTcpIpProps", accessor.createSelectRow("SYS2_EthTcpIpProps", "ID", null, "ARPackage_EthTcpIpProps_ID", dbLoadAttributesEthTcpIpProps.toArray(new String[dbLoadAttributesEthTcpIpProps.size()])));						
					}
					
					List<Pair<Long,IEthTcpIpProps>> referencedIds = new ArrayList<Pair<Long,IEthTcpIpProps>>();
					
					EthTcpIpProps.dbClassLoadIdentifiableEthTcpIpProps(m_tresosDB, query, dbLoadAttributesEthTcpIpProps, recurse, referencedIds);

					boolean isDbClassLoadARPackage = false;

					for (Pair<Long,IEthTcpIpProps> entry : referencedIds) {
						
						long id = entry.getFirst();
						// Each row carries its owner id. Rows owned by other packages are handed
						// to those packages, so one query serves all of them.
						if (id == m_dbId) {
							// ARPackage_EthTcpIpProps_ID == this id
							if (m_ethTcpIpPropss == null) {
								m_ethTcpIpPropss = new LinkedHashMap<String, IEthTcpIpProps>();
							}
							// Keyed by short name, so two rows with the same name leave only the
							// last one.
							m_ethTcpIpPropss.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetEthTcpIpPropss.add(entry.getLast());
							
						} else {
							IARPackage other = (IARPackage)cache.getEntity(this.dbGetType(), id);
							
							// A missing owner triggers at most one load of all ARPackages per
							// call. Rows whose owner still isn't cached are dropped.
							if (other == null && !isDbClassLoadARPackage) {								
								ARPackage.dbClassLoadARPackage(m_tresosDB, false);
								isDbClassLoadARPackage = true;
								other = (IARPackage)cache.getEntity(this.dbGetType(), id);
							}

							if  (other instanceof ARPackage)  {
								if (((ARPackage)other).m_ethTcpIpPropss == null) {
									((ARPackage)other).m_ethTcpIpPropss = new LinkedHashMap<String, IEthTcpIpProps>();
								}	
								((ARPackage)other).m_ethTcpIpPropss.put(entry.getLast().getShortName(), entry.getLast());
								((ARPackage)other).m_dbIsSetEthTcpIpPropss.add(entry.getLast());								
							}
						}	
					}
										
					
					cache.setLoaded(dbGetType(), 88);
					
					clearShortNameCache();

				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}				
			}	
		}
		// Guarantees a non-null map for callers even when the entity isn't persistent or the load
		// failed.
		synchronized (this) {
			if (m_ethTcpIpPropss == null) {
				// nothing loaded => create empty map
				m_ethTcpIpPropss = new LinkedHashMap<String, IEthTcpIpProps>();
			}
		}
	}

	/**
	 * Writes the link of every child with the given ref. A null map only becomes an empty one, and
	 * nothing is written.
	 */
	protected void dbSaveEthTcpIpProps(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_ethTcpIpPropss != null) {
				Iterator<IEthTcpIpProps> it = m_ethTcpIpPropss.values().iterator();
				while(it.hasNext()) {
					IEthTcpIpProps o = it.next();
					dbSetEthTcpIpProps(o, ref);	
				}
			} else {
				//Initialize if null
				m_ethTcpIpPropss = new LinkedHashMap<String, IEthTcpIpProps>();
			}
		}
	}

	/**
	 * Replaces the children by removing all current ones, then adding the new ones. A null
	 * argument leaves the package with no children.
	 */
	protected void setEthTcpIpIcmpPropss_(Map<String,IEthTcpIpIcmpProps> ethTcpIpIcmpPropss) {
		Map<String, ? extends IEthTcpIpIcmpProps> entities = getEthTcpIpIcmpPropss();
		
		if (entities != null) {
			
			Iterator<? extends IEthTcpIpIcmpProps> it = entities.values().iterator();
				
			while (it.hasNext()) {
				IEthTcpIpIcmpProps entity = it.next();		
				removeEthTcpIpIcmpProps(entity);
			}	
		}
		if (ethTcpIpIcmpPropss != null) {
			for (IEthTcpIpIcmpProps entity : ethTcpIpIcmpPropss.values()) {		
				addEthTcpIpIcmpProps(entity);
			}
		}
	}
	
	/**
	 * Returns the internal map itself, not a copy. Changes through it bypass the database link
	 * bookkeeping.
	 */
	protected LinkedHashMap<String, EthTcpIpIcmpProps> getEthTcpIpIcmpPropss_() {		
		
		dbLoadEthTcpIpIcmpProps(false);

		return (LinkedHashMap)m_ethTcpIpIcmpPropss;
	}

	@Override
	public void addEthTcpIpIcmpProps(IEthTcpIpIcmpProps ethTcpIpIcmpProps) throws TresosDBException {
		Assert.assertNotNull("ethTcpIpIcmpProps", ethTcpIpIcmpProps);
		Assert.assertNotEmpty("ethTcpIpIcmpProps.getShortName()", ethTcpIpIcmpProps.getShortName());		

		dbLoadEthTcpIpIcmpProps(false);
		
		// Adding the same instance again is a no-op. A different instance under a taken short name
		// fails with code 1.
		if (m_ethTcpIpIcmpPropss.containsKey(ethTcpIpIcmpProps.getShortName())) {
			if (m_ethTcpIpIcmpPropss.get(ethTcpIpIcmpProps.getShortName()) == ethTcpIpIcmpProps) {
				return;
			}
			IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity)m_ethTcpIpIcmpPropss.get(ethTcpIpIcmpProps.getShortName());
			throw new TresosDBException(1, "A child with the short name " + ethTcpIpIcmpProps.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
		}

		// The map is not filled here. The child is attached through its nonRecursiveSetARPackage.
		checkAddEthTcpIpIcmpProps(ethTcpIpIcmpProps);
		
		((EthTcpIpIcmpProps)ethTcpIpIcmpProps).nonRecursiveSetARPackage(this);
	}

	/**
	 * No duplicate check: an existing child with the same short name is overwritten in the map.
	 * The link is then written with ref 3.
	 */
	public void nonRecursiveAddEthTcpIpIcmpProps(IEthTcpIpIcmpProps ethTcpIpIcmpProps) throws TresosDBException {
		dbLoadEthTcpIpIcmpProps(false);
		
		m_ethTcpIpIcmpPropss.put(ethTcpIpIcmpProps.getShortName(), ethTcpIpIcmpProps);
		
		dbSetEthTcpIpIcmpProps(ethTcpIpIcmpProps);
		clearShortNameCache();
	}
	
	private void checkAddEthTcpIpIcmpProps(IEthTcpIpIcmpProps ethTcpIpIcmpProps) throws TresosDBException {
		// A null child passes silently, and the assertions in the public callers cover that case.
		if (ethTcpIpIcmpProps == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity)ethTcpIpIcmpProps).modelGetParent();
		// A child that belongs to a TresosDB but has no parent is a root and is rejected.
		if (ethTcpIpIcmpProps.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(3, "Cannot add root entity as child");
		}
		// The cross-database check only applies when both sides belong to a TresosDB.
		if (dbGetTresosDB() != null) {
			if (ethTcpIpIcmpProps.dbGetTresosDB() != null) {
				if (dbGetTresosDB() != ethTcpIpIcmpProps.dbGetTresosDB()) {
					throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
				}
			}	
		}
		if (ethTcpIpIcmpProps instanceof IIdentifiableClassEntity) {
			// check the short name of the new child
			checkAddNewShortNameChild((IIdentifiableClassEntity)ethTcpIpIcmpProps);				
		}	
	}
	@Override
	public void removeEthTcpIpIcmpProps(IEthTcpIpIcmpProps ethTcpIpIcmpProps) throws TresosDBException {
		Assert.assertNotNull("ethTcpIpIcmpProps", ethTcpIpIcmpProps);
		Assert.assertNotEmpty("ethTcpIpIcmpProps.getShortName()", ethTcpIpIcmpProps.getShortName());
		
		dbLoadEthTcpIpIcmpProps(false);
		
		// Lookup is by short name only.
		if (m_ethTcpIpIcmpPropss.containsKey(ethTcpIpIcmpProps.getShortName())) {
			
			// The key is removed before the child's back reference is cleared, so a nested removal
			// of the same name through this method finds no key and does nothing.
			m_ethTcpIpIcmpPropss.remove(ethTcpIpIcmpProps.getShortName()) ;
			
			ethTcpIpIcmpProps.setARPackage(null);
		
			dbUnsetEthTcpIpIcmpProps(ethTcpIpIcmpProps);
			clearShortNameCache();
		}
	}

	/**
	 * Unlike removeEthTcpIpIcmpProps, this leaves the child's ARPackage reference untouched.
	 */
	public void nonRecursiveRemoveEthTcpIpIcmpProps(IEthTcpIpIcmpProps ethTcpIpIcmpProps) throws TresosDBException {
		Assert.assertNotNull("ethTcpIpIcmpProps", ethTcpIpIcmpProps);
		Assert.assertNotEmpty("ethTcpIpIcmpProps.getShortName()", ethTcpIpIcmpProps.getShortName());
		
		dbLoadEthTcpIpIcmpProps(false);
		
		if (m_ethTcpIpIcmpPropss.containsKey(ethTcpIpIcmpProps.getShortName())) {
			m_ethTcpIpIcmpPropss.remove(ethTcpIpIcmpProps.getShortName()) ;		
			dbUnsetEthTcpIpIcmpProps(ethTcpIpIcmpProps);
			clearShortNameCache();
		}
	}
	
	@Deprecated
	@Internal
	public void renameEthTcpIpIcmpProps(IEthTcpIpIcmpProps ethTcpIpIcmpProps, String newShortName) throws TresosDBException {
		Assert.assertNotNull("ethTcpIpIcmpProps", ethTcpIpIcmpProps);
		Assert.assertNotEmpty("newShortName", newShortName);
		
		dbLoadEthTcpIpIcmpProps(false);
		
		// The child must be the exact instance stored under its current short name.
		if (m_ethTcpIpIcmpPropss.get(ethTcpIpIcmpProps.getShortName()) != ethTcpIpIcmpProps) {
			throw new TresosDBException(7, "unknown child");
		}
		
		// Renaming to the current name also fails here, since that key exists.
		if (m_ethTcpIpIcmpPropss.containsKey(newShortName)) {
			throw new TresosDBException(1, "A child with this short name already exists");
		}
		
		// A LinkedHashMap key can't be changed in place, so the map is rebuilt to keep child
		// order. For example, children a, b, c with b renamed to x become a, x, c. Only the key
		// changes here; the child's own short name and the database are not touched.
		LinkedHashMap<String, IEthTcpIpIcmpProps> newEthTcpIpIcmpPropss = new LinkedHashMap<String, IEthTcpIpIcmpProps>(m_ethTcpIpIcmpPropss.size());
		
		for (IEthTcpIpIcmpProps child : m_ethTcpIpIcmpPropss.values()) {
			String shortname = child == ethTcpIpIcmpProps ? newShortName : child.getShortName();
			
			newEthTcpIpIcmpPropss.put(shortname, child);
		}
		
		this.m_ethTcpIpIcmpPropss = newEthTcpIpIcmpPropss;
		
		clearShortNameCache();
	}
	
	protected void unsetAllEthTcpIpIcmpProps() throws TresosDBException {
		
		dbLoadEthTcpIpIcmpProps(false);
		
		if (m_ethTcpIpIcmpPropss == null) {
			return;
		}
		
		// Iterates over a copy so the map may change during the loop without breaking iteration.
		for (IEthTcpIpIcmpProps ethTcpIpIcmpProps : new ArrayList<IEthTcpIpIcmpProps>(m_ethTcpIpIcmpPropss.values())) {
			
			ethTcpIpIcmpProps.setARPackage(null);
			
			dbUnsetEthTcpIpIcmpProps(ethTcpIpIcmpProps);
		}

		m_ethTcpIpIcmpPropss.clear();
		
		clearShortNameCache();
	}
	
	@Override
	public Map<String, ? extends IEthTcpIpIcmpProps> getEthTcpIpIcmpPropss() throws TresosDBException {		
		
		dbLoadEthTcpIpIcmpProps(false);

		return Collections.unmodifiableMap(m_ethTcpIpIcmpPropss);
	}
	
	@Override
	public boolean isEthTcpIpIcmpPropsOptional() {
		return true;
	}

	private void dbSetEthTcpIpIcmpProps(IEthTcpIpIcmpProps ethTcpIpIcmpProps) throws TresosDBException {
		dbSetEthTcpIpIcmpProps(ethTcpIpIcmpProps, 3);
	}

	private HashSet<IEthTcpIpIcmpProps> m_dbIsSetEthTcpIpIcmpPropss = new HashSet<IEthTcpIpIcmpProps>(4);
	
	/**
	 * A child without a row is saved first so it has an id to link to. ref 2 also saves a child
	 * that is already persistent.
	 */
	private void dbSetEthTcpIpIcmpProps(IEthTcpIpIcmpProps ethTcpIpIcmpProps, int ref) throws TresosDBException {
		
		if (dbIsPersistent()) {						
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if(!ethTcpIpIcmpProps.dbIsPersistent()) {
					((IPersistentEntity)ethTcpIpIcmpProps).dbSave(m_tresosDB, ref);	
				} else if (ref == 2) {
					((IPersistentEntity)ethTcpIpIcmpProps).dbSave(m_tresosDB, ref);	
				}
				
				// The UPDATE runs only once per child. The child is recorded after a successful
				// update, so a failed one is retried on the next call.
				if (!m_dbIsSetEthTcpIpIcmpPropss.contains(ethTcpIpIcmpProps)) {
					
					long otherId = ethTcpIpIcmpProps.dbGetId();
						
					PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetEthTcpIpIcmpProps");

					try {

						if (query == null) {	
							query = accessor.createPreparedStatement("ARPackage_dbSetEthTcpIpIcmpProps", accessor.createUpdateRow("SYS2_EthTcpIpIcmpProps", "ID", null, new String[]{"ARPackage_EthTcpIpIcmpProps_ID"}));												
						}

						// Parameter 1 is the new owner column value and parameter 2 the child row
						// ID in the WHERE clause.
						query.setLong(1, m_dbId); // setting value (this id)		

						query.setLong(2, otherId); // setting condition value (entity id)


						dbExecuteUpdate(query);

						m_dbIsSetEthTcpIpIcmpPropss.add(ethTcpIpIcmpProps);

					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}						
				}
			}	
		}
	}
	
	private void dbUnsetEthTcpIpIcmpProps(IEthTcpIpIcmpProps ethTcpIpIcmpProps) {
		if (dbIsPersistent() && ethTcpIpIcmpProps.dbIsPersistent()) {
			// object is persistent and property can be unset in database
			if (m_dbIsSetEthTcpIpIcmpPropss.contains(ethTcpIpIcmpProps)) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {

					long otherId = ethTcpIpIcmpProps.dbGetId();
						
					PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetEthTcpIpIcmpProps");
					
					try {
						if (query == null) {
								query = accessor.createPreparedStatement("ARPackage_dbSetEthTcpIpIcmpProps", accessor.createUpdateRow("SYS2_EthTcpIpIcmpProps", "ID", null, new String[]{"ARPackage_EthTcpIpIcmpProps_ID"}));
							
						}

						query.setNull(1, 4); // set null
						query.setLong(2, otherId); // setting condition value (entity id)

						
						dbExecuteUpdate(query);
						
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}					
				}
			}			
		}	
		m_dbIsSetEthTcpIpIcmpPropss.remove(ethTcpIpIcmpProps);
	}	
	
	protected void dbLoadEthTcpIpIcmpProps(boolean recurse) {
		/* load the property from database */

		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 89)) {
					if (!recurse) {
						// already loaded
						if (m_ethTcpIpIcmpPropss == null) {
							m_ethTcpIpIcmpPropss = new LinkedHashMap<String, IEthTcpIpIcmpProps>();
						}
						return;
					} else {
						// force recursive reload
						m_ethTcpIpIcmpPropss = null;
					}
				}				
				List<String> dbLoadAttributesEthTcpIpIcmpProps = Arrays.asList(
						"category", 
						"uuid", 
						"shortName");
				
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadEthTcpIpIcmpProps");
				
				try {

					if (query == null) {				
						query = accessor.createPreparedStatement("ARPackage_dbLoadEthTcpIpIcmpProps", accessor.createSelectRow("SYS2_EthTcpIpIcmpProps", "ID", null, "ARPackage_EthTcpIpIcmpProps_ID", dbLoadAttributesEthTcpIpIcmpProps.toArray(new String[dbLoadAttributesEthTcpIpIcmpProps.size()])));						
					}
					
					List<Pair<Long, IEthTcpIpIcmpProps>> referencedIds = new ArrayList<Pair<Long, IEthTcpIpIcmpProps>>();
					
					EthTcpIpIcmpProps.dbClassLoadIdentifiableEthTcpIpIcmpProps(m_tresosDB, query, dbLoadAttributesEthTcpIpIcmpProps, recurse, referencedIds);

					boolean isDbClassLoadARPackage = false;

					for (Pair<Long,IEthTcpIpIcmpProps> entry : referencedIds) {
						
						long id = entry.getFirst();
						if (id == m_dbId) {
							// ARPackage_EthTcpIpIcmpProps_ID == this id
							if (m_ethTcpIpIcmpPropss == null) {
								m_ethTcpIpIcmpPropss = new LinkedHashMap<String, IEthTcpIpIcmpProps>();
							}
							m_ethTcpIpIcmpPropss.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetEthTcpIpIcmpPropss.add(entry.getLast());
							
						} else {
							IARPackage other = (IARPackage)cache.getEntity(this.dbGetType(), id);
							
							if (other == null && !isDbClassLoadARPackage) {								
								ARPackage.dbClassLoadARPackage(m_tresosDB, false);
								isDbClassLoadARPackage = true;
								other = (IARPackage)cache.getEntity(this.dbGetType(), id);
							}

							if  (other instanceof ARPackage)  {
								if (((ARPackage)other).m_ethTcpIpIcmpPropss == null) {
									((ARPackage)other).m_ethTcpIpIcmpPropss = new LinkedHashMap<String, IEthTcpIpIcmpProps>();
								}	
								((ARPackage)other).m_ethTcpIpIcmpPropss.put(entry.getLast().getShortName(), entry.getLast());
								((ARPackage)other).m_dbIsSetEthTcpIpIcmpPropss.add(entry.getLast());								
							}
						}	
					}
										
					
					cache.setLoaded(dbGetType(), 89);
					
					clearShortNameCache();

				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}				
			}	
		}
		// Locks this rather than the accessor, so it does not guard against the accessor-locked
		// load above.
		synchronized (this) {
			if (m_ethTcpIpIcmpPropss == null) {
				// nothing loaded => create empty map
				m_ethTcpIpIcmpPropss = new LinkedHashMap<String, IEthTcpIpIcmpProps>();
			}
		}
	}

}
