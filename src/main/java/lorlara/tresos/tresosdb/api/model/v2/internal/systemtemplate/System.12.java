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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime.GlobalTimeDomain;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IClientIdDefinitionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IJ1939SharedAddressCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeDomain;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class System extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, ISystem, IConstants, IModelElementNames
{

    private LinkedHashSet<IClientIdDefinitionSet> m_clientIdDefinitionSets = null;

    private LinkedHashSet<IGlobalTimeDomain> m_globalTimeDomains = null;

	/**
	 * Holds the targets whose link row is known to exist in the database. Set calls skip targets
	 * already in it, and the single unset only deletes a row for targets in it.
	 */
	private HashSet<IClientIdDefinitionSet> m_dbIsSetClientIdDefinitionSets = new HashSet<IClientIdDefinitionSet>(4);
	
	private void dbUnsetClientIdDefinitionSet( IClientIdDefinitionSet clientIdDefinitionSet ) {
		if( dbIsPersistent() ) {
			if( clientIdDefinitionSet.dbIsPersistent() && m_dbIsSetClientIdDefinitionSets.contains(clientIdDefinitionSet) ) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				// The named statement is shared through the accessor, so it is created, bound and
				// executed under the accessor's lock.
				synchronized( accessor ) {
					PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetClientIdDefinitionSet");
					try {
						if( query==null ) {
							query = accessor.createPreparedStatement(
									"System_dbUnSetClientIdDefinitionSet",
									accessor.deleteRowById2("REF2_System_clientIdDefinitionSet","ID","System_ClientIdDefinitionSet_ID")
								);
						}
						query.setLong(1, this.m_dbId);
						query.setLong(2, clientIdDefinitionSet.dbGetId());
						dbExecuteUpdate(query);
					} catch( SQLException e ) {
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
					} catch( TresosDBException e ) {
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
					}				
				}
			}
		}
		// Tracking is cleared even when no row was deleted, for example when this System is not
		// persistent.
		m_dbIsSetClientIdDefinitionSets.remove(clientIdDefinitionSet);
	}
	
	private void dbUnsetClientIdDefinitionSets_Dangling( Set<IClientIdDefinitionSet> dangling ) {
		if( dbIsPersistent() ) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized( accessor ) {
				PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetClientIdDefinitionSets_Dangling");
				try {
					if( query==null ) {
						query = accessor.createPreparedStatement(
								"System_dbUnSetClientIdDefinitionSets_Dangling",
								accessor.deleteRowByExclusionSelect(
										"REF2_System_clientIdDefinitionSet",
										"ID",
										"System_ClientIdDefinitionSet_ID",
										"SYS2_ClientIdDefinitionSet",
										"ID"
									)
							);
					}
					// Only this System's id is bound. The exclusion select decides which of its
					// link rows go, so the given set only updates tracking.
					query.setLong(1, this.m_dbId);
					dbExecuteUpdate(query);
				} catch( SQLException e ) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
				} catch( TresosDBException e ) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
				}
			}
		}
		// Tracking drops exactly the given entities, whatever rows the statement removed.
		m_dbIsSetClientIdDefinitionSets.removeAll(dangling);
	}
	
	private void dbUnsetClientIdDefinitionSet( Set<? extends IClientIdDefinitionSet> clientIdDefinitionSets ) {
		if( dbIsPersistent() ) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized( accessor ) {
				PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetAllClientIdDefinitionSet");
				try {
					if( query==null ) {
						query = accessor.createPreparedStatement(
								"System_dbUnSetAllClientIdDefinitionSet",
								accessor.deleteRowById("REF2_System_clientIdDefinitionSet","ID")
							);
					}
					// Deletes every link row of this System, independent of the set passed in.
					query.setLong(1, this.m_dbId);
					dbExecuteUpdate(query);
				} catch( SQLException e ) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
				} catch( TresosDBException e ) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
				}
			}
		}
		// A null set leaves tracking untouched even though all rows were deleted.
		if( clientIdDefinitionSets!=null ) {
			for( IClientIdDefinitionSet clientIdDefinitionSet : clientIdDefinitionSets ) {
				m_dbIsSetClientIdDefinitionSets.remove(clientIdDefinitionSet);
			}
		}
	}
		
	protected void dbLoadClientIdDefinitionSet( boolean recurse ) {
		if( dbIsPersistent() ) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized( accessor ) {
				// Load state is kept per entity type, not per instance. One query loads the links
				// of every cached System at once, so after the first load the other instances
				// return here without touching the database.
				if( cache.isLoaded( dbGetType(), 16 ) ) {
					if( recurse==false ) {
						// nothing to be done
						if( this.m_clientIdDefinitionSets==null ) {
							this.m_clientIdDefinitionSets = new LinkedHashSet<IClientIdDefinitionSet>();
						}
						return;
					} else {
						// reload recursively
						this.m_clientIdDefinitionSets = null;
					}
				}
				// load attributes
				List<String> dbLoadAttributesClientIdDefinitionSet = Arrays.asList( new String[]{
						"category",
						"uuid",
						"shortName",
					} );
				PreparedStatement query = accessor.getPreparedStatement("System_dbLoadClientIdDefinitionSet");
				try {
					if( query==null ) {
						query = accessor.createPreparedStatement(
								"System_dbLoadClientIdDefinitionSet",
								accessor.createSelectIdsFromJoin(
										"SYS2_ClientIdDefinitionSet","ID",null,
										"REF2_System_clientIdDefinitionSet","ID","System_ClientIdDefinitionSet_ID",
										dbLoadAttributesClientIdDefinitionSet.toArray(new String[dbLoadAttributesClientIdDefinitionSet.size()])
									)
							);
					}
					List<Pair<Long,IClientIdDefinitionSet>> referencedIds = new ArrayList<Pair<Long,IClientIdDefinitionSet>>();
					// Fills referencedIds with one pair per link row: the owning System id and the
					// loaded set. A System can therefore appear in several pairs.
					ClientIdDefinitionSet.dbClassLoadClientIdDefinitionSet( m_tresosDB, query, dbLoadAttributesClientIdDefinitionSet, recurse, referencedIds );
					boolean isDbClassLoadSystem = false;
					for( Pair<Long,IClientIdDefinitionSet> referencedId : referencedIds ) {								
						long id = referencedId.getFirst();
						ISystem other = (ISystem)cache.getEntity( dbGetType(), id );
						// Missing owners are bulk-loaded at most once per pass. Owners still
						// absent after that are skipped, and their links are not kept.
						if( other==null && isDbClassLoadSystem == false) {
							dbClassLoadSystem( m_tresosDB, /* recurse */ false );
							isDbClassLoadSystem = true;
							other = (ISystem)cache.getEntity( dbGetType(), id );
						}
						if( other!=null ) {
							if( ((System)other).m_clientIdDefinitionSets==null ) {
								((System)other).m_clientIdDefinitionSets = new LinkedHashSet<IClientIdDefinitionSet>();
							}
							((System)other).m_clientIdDefinitionSets.add(referencedId.getLast());
							((System)other).m_dbIsSetClientIdDefinitionSets.add(referencedId.getLast());
						}
					}
					// This is reached only when no exception was thrown. After a failure the type
					// stays unloaded, so the next call runs the query again.
					cache.setLoaded( dbGetType(), 16 );
				} catch( TresosDBException e ) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
				}
			}
		}
		if( this.m_clientIdDefinitionSets==null ) {
			this.m_clientIdDefinitionSets = new LinkedHashSet<IClientIdDefinitionSet>();
		}
	}
	
	protected void dbSaveClientIdDefinitionSet( int ref ) throws TresosDBException {
		if( dbIsPersistent() ) {
			if( m_clientIdDefinitionSets!=null ) {
				// Re-issues an insert for each member. Members already tracked are skipped by
				// dbSetClientIdDefinitionSet.
				for( IClientIdDefinitionSet o : m_clientIdDefinitionSets ) {
					dbSetClientIdDefinitionSet(o,ref);
				}
			} else {
				// A persistent System with no loaded set saves no links and gets an empty set
				// instead.
				this.m_clientIdDefinitionSets = new LinkedHashSet<IClientIdDefinitionSet>();
			}
		}
	}

	/**
	 * Replaces the contents by removing every current member and then adding the new ones. A null
	 * argument leaves the set empty.
	 */
	protected void setGlobalTimeDomains_( Set<IGlobalTimeDomain> globalTimeDomains ) {
		Set<? extends IGlobalTimeDomain> entities = this.getGlobalTimeDomains();
		if( entities!=null ) {
			for( IGlobalTimeDomain entity : entities ) {
				removeGlobalTimeDomain( entity );
			}
		}
		if( globalTimeDomains!=null ) {
			for( IGlobalTimeDomain entity : globalTimeDomains ) {
				addGlobalTimeDomain( entity );
			}
		}
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	protected LinkedHashSet<GlobalTimeDomain> getGlobalTimeDomains_() {
		dbLoadGlobalTimeDomain( /* recurse */ false );
		checkGlobalTimeDomain();
		Object result = m_globalTimeDomains;
		return (LinkedHashSet) result;
	}

	@Override
	public void addGlobalTimeDomain( IGlobalTimeDomain globalTimeDomain ) throws TresosDBException {
		Assert.assertNotNull("globalTimeDomain",globalTimeDomain);
		
		dbLoadGlobalTimeDomain( /* recurse */ false );
		// Adding an existing member does nothing, and no row is written.
		if( m_globalTimeDomains.contains(globalTimeDomain) ) {
			return;
		}
		
		// test if the addition will result in an exception
		checkAddGlobalTimeDomain( globalTimeDomain );

		// change::begin --- reference (multiplicity: *)
		m_globalTimeDomains.add(globalTimeDomain);
		// change::end --- reference
		
		// automated reference		
		dbSetGlobalTimeDomain( globalTimeDomain );
	}
	
	private void checkAddGlobalTimeDomain( IGlobalTimeDomain globalTimeDomain ) throws TresosDBException {
		// The check passes when either side has no TresosDB.
		if( dbGetTresosDB()!=null && globalTimeDomain.dbGetTresosDB()!=null && dbGetTresosDB()!=globalTimeDomain.dbGetTresosDB() ) {
			throw new TresosDBException(
					3,
					"Cannot add reference to entity in another TresosDB"
				);
		}
	}

	@Override
	public void removeGlobalTimeDomain( IGlobalTimeDomain globalTimeDomain ) throws TresosDBException {
		Assert.assertNotNull("globalTimeDomain",globalTimeDomain);
		
		dbLoadGlobalTimeDomain( /* recurse */ false );
		// Removing a non-member does nothing.
		if( m_globalTimeDomains.contains(globalTimeDomain)==false ) {
			return;
		}
		
		// change::begin --- reference (multiplicity: *)
		m_globalTimeDomains.remove(globalTimeDomain);
		// change::end --- reference
		
		// automated reference		
		dbUnsetGlobalTimeDomain( globalTimeDomain );
	}

	protected void unsetAllGlobalTimeDomain() throws TresosDBException {
		// change::begin --- reference (multiplicity: *)
		Set<? extends IGlobalTimeDomain> globalTimeDomains = m_globalTimeDomains;
		// A null field is recreated by the next load: empty when the type is already loaded,
		// otherwise read from the database.
		m_globalTimeDomains = null;
		// change::end --- reference
		
		// automated reference		
		dbUnsetGlobalTimeDomain( globalTimeDomains );
	}

	@Override
	public Set<? extends IGlobalTimeDomain> getGlobalTimeDomains() throws TresosDBException {
		dbLoadGlobalTimeDomain( /* recurse */ false );
		checkGlobalTimeDomain();
		// Callers get a read-only view. Changes must go through add and remove so that the link
		// rows follow.
		return Collections.unmodifiableSet(m_globalTimeDomains);
	}
	
	private void checkGlobalTimeDomain() throws TresosDBException {
		// change::begin --- reference (multiplicity: *)
		if( dbIsPersistent() ) {
			// Entries are collected first and removed after the loop, so the set is not changed
			// while it is iterated.
			Set<IGlobalTimeDomain> dangling = null;
			for( IGlobalTimeDomain globalTimeDomain : m_globalTimeDomains ) {
				if( globalTimeDomain.dbIsPersistent() == false ) {
					if( dangling==null ) {
						dangling = new HashSet<IGlobalTimeDomain>();
					}
					dangling.add(globalTimeDomain);
				}
			}
			if( dangling!=null ) {
				// Memory is pruned before the database call, so the entries are gone even if the
				// delete fails.
				m_globalTimeDomains.removeAll(dangling);
				// automated reference		
				dbUnsetGlobalTimeDomains_Dangling( dangling );
			}
		}
		// change::end --- reference
	}

	/**
	 * Multiplicity is *, so an empty set is always valid.
	 */
	@Override
	public boolean isGlobalTimeDomainOptional() {
		// change::begin --- reference (multiplicity: *)
		boolean result = true;
		// change::end --- reference
		return result;
	}


	private void dbSetGlobalTimeDomain( IGlobalTimeDomain globalTimeDomain ) throws TresosDBException {
		// Fixed ref value 3 for calls coming from addGlobalTimeDomain.
		dbSetGlobalTimeDomain( globalTimeDomain, 3 );
	}
	
	/**
	 * Link rows known to be stored for this System. Kept in step with the inserts and deletes
	 * below so that a save never inserts a row twice.
	 */
	private HashSet<IGlobalTimeDomain> m_dbIsSetGlobalTimeDomains = new HashSet<IGlobalTimeDomain>(4);

	private void dbSetGlobalTimeDomain( IGlobalTimeDomain globalTimeDomain, int ref ) throws TresosDBException {
		if( dbIsPersistent() ) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized( accessor ) {
				if( globalTimeDomain.dbIsPersistent() ) {
					if( m_dbIsSetGlobalTimeDomains.contains(globalTimeDomain)==false ) {
						long otherId = globalTimeDomain.dbGetId();
						PreparedStatement query = accessor.getPreparedStatement("System_dbSetGlobalTimeDomain");
						try {
							if( query==null ) {
								query = accessor.createPreparedStatement(
										"System_dbSetGlobalTimeDomain",accessor.createInsertRow(
												"REF2_System_globalTimeDomain",null,
												new String[]{"ID","System_GlobalTimeDomain_ID"}
											)
									);
							}
							query.setLong(1, this.m_dbId);
							query.setLong(2, otherId);
							dbExecuteUpdate(query);
							// Tracked only after the insert succeeds. A failed insert is queued as
							// an error and left untracked, so the next save tries it again.
							m_dbIsSetGlobalTimeDomains.add(globalTimeDomain);
						} catch( SQLException e ) {
							m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
						} catch( TresosDBException e ) {
							m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
						}
					}
				} else {
					// Referencing a transient target from a persistent System is rejected. The
					// in-memory add in addGlobalTimeDomain has already happened by this point.
					throw new TresosDBException(
							8,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("System","globalTimeDomain",getNearestIdentifiableAsPath(),"IGlobalTimeDomain")
						);
				}
			}
		}
	}
	
	private void dbUnsetGlobalTimeDomain( IGlobalTimeDomain globalTimeDomain ) {
		if( dbIsPersistent() ) {
			// A row is deleted only when both sides are persistent and the link is tracked.
			// Otherwise only tracking is cleared.
			if( globalTimeDomain.dbIsPersistent() && m_dbIsSetGlobalTimeDomains.contains(globalTimeDomain) ) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized( accessor ) {
					PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetGlobalTimeDomain");
					try {
						if( query==null ) {
							query = accessor.createPreparedStatement(
									"System_dbUnSetGlobalTimeDomain",
									accessor.deleteRowById2("REF2_System_globalTimeDomain","ID","System_GlobalTimeDomain_ID")
								);
						}
						query.setLong(1, this.m_dbId);
						query.setLong(2, globalTimeDomain.dbGetId());
						dbExecuteUpdate(query);
					} catch( SQLException e ) {
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
					} catch( TresosDBException e ) {
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
					}				
				}
			}
		}
		m_dbIsSetGlobalTimeDomains.remove(globalTimeDomain);
	}
	
	private void dbUnsetGlobalTimeDomains_Dangling( Set<IGlobalTimeDomain> dangling ) {
		if( dbIsPersistent() ) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized( accessor ) {
				PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetGlobalTimeDomains_Dangling");
				try {
					if( query==null ) {
						query = accessor.createPreparedStatement(
								"System_dbUnSetGlobalTimeDomains_Dangling",
								accessor.deleteRowByExclusionSelect(
										"REF2_System_globalTimeDomain",
										"ID",
										"System_GlobalTimeDomain_ID",
										"SYS2_GlobalTimeDomain",
										"ID"
									)
							);
					}
					query.setLong(1, this.m_dbId);
					dbExecuteUpdate(query);
				} catch( SQLException e ) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
				} catch( TresosDBException e ) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
				}
			}
		}
		m_dbIsSetGlobalTimeDomains.removeAll(dangling);
	}
	
	private void dbUnsetGlobalTimeDomain( Set<? extends IGlobalTimeDomain> globalTimeDomains ) {
		if( dbIsPersistent() ) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized( accessor ) {
				PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetAllGlobalTimeDomain");
				try {
					if( query==null ) {
						query = accessor.createPreparedStatement(
								"System_dbUnSetAllGlobalTimeDomain",
								accessor.deleteRowById("REF2_System_globalTimeDomain","ID")
							);
					}
					query.setLong(1, this.m_dbId);
					dbExecuteUpdate(query);
				} catch( SQLException e ) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
				} catch( TresosDBException e ) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
				}
			}
		}
		if( globalTimeDomains!=null ) {
			for( IGlobalTimeDomain globalTimeDomain : globalTimeDomains ) {
				m_dbIsSetGlobalTimeDomains.remove(globalTimeDomain);
			}
		}
	}

	protected void dbLoadGlobalTimeDomain( boolean recurse ) {
		if( dbIsPersistent() ) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized( accessor ) {
				// Same per-type scheme as the client id sets, with its own flag. Recursive loading
				// first drops this instance's set so that it is rebuilt from the query alone.
				if( cache.isLoaded( dbGetType(), 17 ) ) {
					if( recurse==false ) {
						// nothing to be done
						if( this.m_globalTimeDomains==null ) {
							this.m_globalTimeDomains = new LinkedHashSet<IGlobalTimeDomain>();
						}
						return;
					} else {
						// reload recursively
						this.m_globalTimeDomains = null;
					}
				}
				// load attributes
				List<String> dbLoadAttributesGlobalTimeDomain = Arrays.asList( new String[]{
						"category",
						"uuid",
						"shortName",
						"domainId",
						"followUpTimeoutValue",
						"syncLossThreshold",
						"syncLossTimeout",
						"debounceTime",
					} );
				PreparedStatement query = accessor.getPreparedStatement("System_dbLoadGlobalTimeDomain");
				try {
					if( query==null ) {
						query = accessor.createPreparedStatement(
								"System_dbLoadGlobalTimeDomain",
								accessor.createSelectIdsFromJoin(
										"SYS2_GlobalTimeDomain","ID",null,
										"REF2_System_globalTimeDomain","ID","System_GlobalTimeDomain_ID",
										dbLoadAttributesGlobalTimeDomain.toArray(new String[dbLoadAttributesGlobalTimeDomain.size()])
									)
							);
					}
					List<Pair<Long,IGlobalTimeDomain>> referencedIds = new ArrayList<Pair<Long,IGlobalTimeDomain>>();
					GlobalTimeDomain.dbClassLoadGlobalTimeDomain( m_tresosDB, query, dbLoadAttributesGlobalTimeDomain, recurse, referencedIds );
					// Limits the bulk System load to one call, even when many owners are missing
					// from the cache.
					boolean isDbClassLoadSystem = false;
					for( Pair<Long,IGlobalTimeDomain> referencedId : referencedIds ) {								
						long id = referencedId.getFirst();
						ISystem other = (ISystem)cache.getEntity( dbGetType(), id );
						if( other==null && isDbClassLoadSystem == false) {
							dbClassLoadSystem( m_tresosDB, /* recurse */ false );
							isDbClassLoadSystem = true;
							other = (ISystem)cache.getEntity( dbGetType(), id );
						}
						if( other!=null ) {
							if( ((System)other).m_globalTimeDomains==null ) {
								((System)other).m_globalTimeDomains = new LinkedHashSet<IGlobalTimeDomain>();
							}
							((System)other).m_globalTimeDomains.add(referencedId.getLast());
							((System)other).m_dbIsSetGlobalTimeDomains.add(referencedId.getLast());
						}
					}
					// Not reached after an error, so the next access retries the load.
					cache.setLoaded( dbGetType(), 17 );
				} catch( TresosDBException e ) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
				}
			}
		}
		// The set is never null after this method returns, even when this entity is not persistent
		// or the load failed.
		if( this.m_globalTimeDomains==null ) {
			this.m_globalTimeDomains = new LinkedHashSet<IGlobalTimeDomain>();
		}
	}
	
	/**
	 * Same rule as the client id sets: tracked members are skipped, and a null set becomes empty.
	 */
	protected void dbSaveGlobalTimeDomain( int ref ) throws TresosDBException {
		if( dbIsPersistent() ) {
			if( m_globalTimeDomains!=null ) {
				for( IGlobalTimeDomain o : m_globalTimeDomains ) {
					dbSetGlobalTimeDomain(o,ref);
				}
			} else {
				this.m_globalTimeDomains = new LinkedHashSet<IGlobalTimeDomain>();
			}
		}
	}

	protected void setJ1939SharedAddressClusters_( Map<String,IJ1939SharedAddressCluster> j1939SharedAddressClusters ) {
		Map<String,? extends IJ1939SharedAddressCluster> entities = this.getJ1939SharedAddressClusters();
		if( entities!=null ) {
			for( IJ1939SharedAddressCluster entity : entities.values() ) {
				removeJ1939SharedAddressCluster( entity );
			}
		}
		if( j1939SharedAddressClusters!=null ) {
			for( IJ1939SharedAddressCluster entity : j1939SharedAddressClusters.values() ) {
				addJ1939SharedAddressCluster( entity );
			}
		}
	}

}
