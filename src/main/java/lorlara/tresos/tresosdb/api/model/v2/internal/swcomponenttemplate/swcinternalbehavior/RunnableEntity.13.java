package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.AbstractExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.dataelements.VariableAccess;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IVariableAccess;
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
 * This is a runnable entity stored in SWC2 tables. It owns data receive points keyed by short name
 * and links to one parent SwcInternalBehavior. Maps are loaded lazily and kept in insertion order.
 */
@SuppressWarnings("deprecation")
public class RunnableEntity
	extends AbstractExecutableEntity
	implements 	IPersistentEntity,
				lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity,
				IRunnableEntity,
				IConstants,
				IModelElementNames {
                    
        // association: DataReceivePointByArgument
    
        private LinkedHashMap<String, IVariableAccess> m_dataReceivePointByArguments = null;

	@Override
	public void addDataReceivePointByArgument ( IVariableAccess dataReceivePointByArgument )
		throws TresosDBException {
		Assert.assertNotNull ( "dataReceivePointByArgument", dataReceivePointByArgument );
		Assert.assertNotEmpty ( "dataReceivePointByArgument.getShortName()", dataReceivePointByArgument.getShortName() );
		
		dbLoadDataReceivePointByArgument ( false );
		// Adding the same object again does nothing. A different object with an already used short
		// name is rejected with code 1.
		if ( m_dataReceivePointByArguments.containsKey ( dataReceivePointByArgument.getShortName() )) {
			// nothing to do
			if ( m_dataReceivePointByArguments.get ( dataReceivePointByArgument.getShortName() ) == dataReceivePointByArgument ) {
				return;
			}
			IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity)(IIdentifiableClassEntity)m_dataReceivePointByArguments.get ( dataReceivePointByArgument.getShortName() );
			throw new TresosDBException ( 1, "A child with the short name " + dataReceivePointByArgument.getShortName() + " already exists in " +  iIdentifiableClassEntity.modelGetAsPath() );
		}
		// This method never puts the child into the map itself. The link is made from the child's
		// side.
		checkAddDataReceivePointByArgument ( dataReceivePointByArgument );
		( (VariableAccess) dataReceivePointByArgument ).nonRecursiveSetRunnableEntityOfDataReceivePointByArgument( this );
	}
	
	public void nonRecursiveAddDataReceivePointByArgument ( IVariableAccess dataReceivePointByArgument )
		throws TresosDBException {
		dbLoadDataReceivePointByArgument ( false );
			// The child is put without any duplicate check, and an entry with the same short name
			// is replaced. Callers must check first, as the public add does.
			m_dataReceivePointByArguments.put ( dataReceivePointByArgument.getShortName(), dataReceivePointByArgument );
			dbSetDataReceivePointByArgument ( dataReceivePointByArgument );
			clearShortNameCache();
	}
	
	/**
	 * A null child passes. A child that has a TresosDB but no parent is a root and is refused.
	 * Both must share one TresosDB when both have one.
	 */
	private void checkAddDataReceivePointByArgument ( IVariableAccess dataReceivePointByArgument )
		throws TresosDBException {
		if ( dataReceivePointByArgument == null ) {
			return;
		}
		IClassEntity parent = ((IClassEntity)dataReceivePointByArgument).modelGetParent();
		if ( dataReceivePointByArgument.dbGetTresosDB() != null && parent == null ) {
			throw new TresosDBException ( 3, "Cannot add root entity as child" );
		}
		if ( dbGetTresosDB() != null && dataReceivePointByArgument.dbGetTresosDB() != null ) {
			// entities must be loaded from the same database
			if ( this.dbGetTresosDB() != dataReceivePointByArgument.dbGetTresosDB() ) {
				throw new TresosDBException ( 3, "Cannot add reference to entity in another TresosDB" );
			}
		}
		if ( dataReceivePointByArgument instanceof IIdentifiableClassEntity ) {
			checkAddNewShortNameChild ( (IIdentifiableClassEntity)dataReceivePointByArgument );
		}
	}

        @Override
        public void removeDataReceivePointByArgument(IVariableAccess dataReceivePointByArgument) throws TresosDBException {
                Assert.assertNotNull ( "dataReceivePointByArgument", dataReceivePointByArgument );
                Assert.assertNotEmpty ( "dataReceivePointByArgument.getShortName()", dataReceivePointByArgument.getShortName() );
                
                dbLoadDataReceivePointByArgument ( false );
                // Entries are matched by short name only.
                if ( m_dataReceivePointByArguments.containsKey ( dataReceivePointByArgument.getShortName() )) {
                        m_dataReceivePointByArguments.remove ( dataReceivePointByArgument.getShortName() );
                    dataReceivePointByArgument.setRunnableEntityOfDataReceivePointByArgument(null);
                        dbUnsetDataReceivePointByArgument ( dataReceivePointByArgument );
                        clearShortNameCache();
                }
        }
        
        public void nonRecursiveRemoveDataReceivePointByArgument(IVariableAccess dataReceivePointByArgument) throws TresosDBException {
                Assert.assertNotNull ( "dataReceivePointByArgument", dataReceivePointByArgument );
                Assert.assertNotEmpty ( "dataReceivePointByArgument.getShortName()", dataReceivePointByArgument.getShortName() );
                
                dbLoadDataReceivePointByArgument ( false );
                if ( m_dataReceivePointByArguments.containsKey ( dataReceivePointByArgument.getShortName() )) {
                        m_dataReceivePointByArguments.remove ( dataReceivePointByArgument.getShortName() );
                        dbUnsetDataReceivePointByArgument ( dataReceivePointByArgument );
                        clearShortNameCache();
                }
        }
        
        @Deprecated
        @Internal
        public void renameDataReceivePointByArgument ( IVariableAccess dataReceivePointByArgument, String newShortName )
                throws TresosDBException {
                Assert.assertNotNull ( "dataReceivePointByArgument", dataReceivePointByArgument );
                Assert.assertNotEmpty ( "newShortName", newShortName );
                
                dbLoadDataReceivePointByArgument ( false );
                // The child is looked up under its current short name, so this must run while the
                // child still reports the old name.
                if ( m_dataReceivePointByArguments.get ( dataReceivePointByArgument.getShortName() ) != dataReceivePointByArgument ) {
                        throw new TresosDBException ( 7, "unknown child" );
                }
                if ( m_dataReceivePointByArguments.containsKey ( newShortName )) {
                        throw new TresosDBException ( 1, "A child with this short name already exists" );
                }
                // A LinkedHashMap key cannot be changed in place, so the map is rebuilt to keep
                // the order. For example, keys a, b, c with b renamed to x give a, x, c. Neither
                // the child nor the database is touched here.
                LinkedHashMap<String, IVariableAccess> newDataReceivePointByArguments =
                        new LinkedHashMap<String, IVariableAccess> ( m_dataReceivePointByArguments.size() );
                for ( IVariableAccess child : m_dataReceivePointByArguments.values() ) {
                String shortname;
                if ( child == dataReceivePointByArgument ) {
                    shortname = newShortName;
                } else {
                    shortname = child.getShortName();
                }
                newDataReceivePointByArguments.put ( shortname, child );
                }
                m_dataReceivePointByArguments = newDataReceivePointByArguments;
                clearShortNameCache();
        }

        protected void unsetAllDataReceivePointByArgument() throws TresosDBException {
                dbLoadDataReceivePointByArgument ( false );
                if ( m_dataReceivePointByArguments == null ) {
                        return;
                }
                // The values are copied so that the loop still works if the child's setter changes
                // the map.
                ArrayList<IVariableAccess> dataReceivePointByArgumentsList = new ArrayList<IVariableAccess>( m_dataReceivePointByArguments.values() );
                for ( IVariableAccess dataReceivePointByArgument : dataReceivePointByArgumentsList ) {
                dataReceivePointByArgument.setRunnableEntityOfDataReceivePointByArgument(null);
                        dbUnsetDataReceivePointByArgument ( dataReceivePointByArgument );
                }
                m_dataReceivePointByArguments.clear();
                clearShortNameCache();
        }
        
        @Override
        public Map<String, ? extends IVariableAccess> getDataReceivePointByArguments() throws TresosDBException {
                dbLoadDataReceivePointByArgument ( false );
                // This is a read-only view, not a copy, so later adds and removes show through it.
                return Collections.unmodifiableMap(m_dataReceivePointByArguments);
        }

    @Override
    public boolean isDataReceivePointByArgumentOptional() {
        return true; 
    }

    private void dbSetDataReceivePointByArgument ( IVariableAccess dataReceivePointByArgument ) throws TresosDBException {
        dbSetDataReceivePointByArgument ( dataReceivePointByArgument, 3 );
    }
    
    // entities whose reference to this RunnableEntity is set in the database
    private HashSet<IVariableAccess> m_dbIsSetDataReceivePointByArguments = new HashSet<IVariableAccess>(4);
    
    private void dbSetDataReceivePointByArgument ( IVariableAccess dataReceivePointByArgument, int ref ) throws TresosDBException {
        if ( dbIsPersistent() ) {
                        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                        synchronized ( accessor ) {
                                // The child is saved first so that it has a database id before its
                                // row is updated. With ref 2, a child that is already persistent
                                // is saved again.
                                if ( ! dataReceivePointByArgument.dbIsPersistent() ) {
                                        ((IPersistentEntity) dataReceivePointByArgument).dbSave(m_tresosDB, ref);
                                } else {
                                        if ( ref == 2 ) {
                                                ((IPersistentEntity) dataReceivePointByArgument).dbSave(m_tresosDB, ref);
                                        }
                                }
                            
                            // The set keeps the same child from being updated twice. A child is
                            // added only after a successful update, so a queued SQL failure leaves
                            // it out and lets a later save try again.
                            if ( m_dbIsSetDataReceivePointByArguments.contains(dataReceivePointByArgument) ) {
                                // DataReceivePointByArgument is already set
                            } else {
                            long otherId = dataReceivePointByArgument.dbGetId();
                            PreparedStatement query = null;
                            String queryName = "RunnableEntity_dbSetDataReceivePointByArgument";
                            query = accessor.getPreparedStatement ( queryName );
                            try {
                                    if ( query == null ) {
                                            query = accessor.createPreparedStatement ( queryName,
                                                            accessor.createUpdateRow ( "SWC2_AbstractAccessPoint", "ID", null,
                                                                            new String[] {
                                                                                            "RunnableEntity_DataReceivePointByArgument_ID"
                                                                            } ) );
                                    }
                                    // Parameter 1 is the owner column value and parameter 2 is the
                                    // child's row ID.
                                    query.setLong   ( 1, this.m_dbId );
                                    query.setLong   ( 2, otherId );
                                    dbExecuteUpdate(query);
                                    
                                    m_dbIsSetDataReceivePointByArguments.add(dataReceivePointByArgument);
                            }
                            catch ( java.sql.SQLException e ) {
                                    m_tresosDB.queueError ( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
                            } catch (TresosDBException e) {
                                    m_tresosDB.queueError ( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
                            }
                            }
                        }
        }
    }
    
    private void dbUnsetDataReceivePointByArgument(IVariableAccess dataReceivePointByArgument) {
        if (this.dbIsPersistent() && dataReceivePointByArgument.dbIsPersistent() ) {
                if ( m_dbIsSetDataReceivePointByArguments.contains(dataReceivePointByArgument) ) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized ( accessor ) {
                long otherId = dataReceivePointByArgument.dbGetId();
                PreparedStatement query = null;
                // This shares the prepared statement of the set operation. Writing NULL as the
                // owner id is what clears the link.
                String queryName = "RunnableEntity_dbSetDataReceivePointByArgument";
                query = accessor.getPreparedStatement ( queryName );
                try {
                        if (query == null) {
                                query = accessor.createPreparedStatement ( queryName, accessor.createUpdateRow ( "SWC2_AbstractAccessPoint", "ID", null,
                                                new String[] { "RunnableEntity_DataReceivePointByArgument_ID" } ) );
                        }
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                    
                }  catch ( java.sql.SQLException e ) {
                        m_tresosDB.queueError ( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
                } catch (TresosDBException e) {
                        m_tresosDB.queueError ( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
                }
            }
                }
        }
        // The child is dropped from the set in every case, even when nothing was written to the
        // database.
        m_dbIsSetDataReceivePointByArguments.remove(dataReceivePointByArgument);
    }
    
    protected void dbLoadDataReceivePointByArgument(boolean recurse) {
	if ( this.dbIsPersistent() ) {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                PersistentEntityCache cache = accessor.getPersistentEntityCache();
                synchronized ( accessor )
                {
                        // check if already loaded
                        if ( cache.isLoaded ( this.dbGetType(), 15 )) {
                                if ( ! recurse ) {
                                        if ( m_dataReceivePointByArguments == null ) {
                                                // create new empty collection
                                    m_dataReceivePointByArguments = new LinkedHashMap<String, IVariableAccess>();
                                        }
                                        return;
                                }

                                // ... else: forced reload
                                m_dataReceivePointByArguments = null;
                        }

                        List<String> dbLoadAttributesDataReceivePointByArgumentEnum =
                        Arrays.asList(new String[] {       "returnValueProvision"
                                                                                                ,"category"
                                                                                                ,"uuid"
                                                                                                ,"shortName"
                                                                                                ,"scope"
                                                                        });
                                                                        
                        String queryName = "RunnableEntity_dbLoadDataReceivePointByArgument";
                        PreparedStatement query = null;
                        query = accessor.getPreparedStatement(queryName);
                        try {
                                 List<Pair<Long, IVariableAccess>> referencedIds = new ArrayList<>();
                                if (query == null) {
                                        query = accessor.createPreparedStatement(queryName,
                                                        accessor.createSelectRow("SWC2_AbstractAccessPoint", "ID",
                                                                                        "AbstractAccessPoint_Type", "RunnableEntity_DataReceivePointByArgument_ID",
                                                                                        dbLoadAttributesDataReceivePointByArgumentEnum
                                                                                                        .toArray(new String[dbLoadAttributesDataReceivePointByArgumentEnum.size()])));
                                }
                                // execute query
                                VariableAccess.dbClassLoadIdentifiableVariableAccess( m_tresosDB, query, dbLoadAttributesDataReceivePointByArgumentEnum, recurse, referencedIds );
                                // set DataReceivePointByArgument
                                boolean isDbClassLoadRunnableEntity = false;
                                for ( Pair<Long, IVariableAccess> entry : referencedIds ) {
                                        long id = entry.getFirst();
                                        // Only rows owned by this entity go into its own map. Rows
                                        // for other RunnableEntity ids are handed to those
                                        // entities too, because the loaded flag below covers the
                                        // whole type.
                                        if ( id == this.m_dbId ) {
                                                if ( m_dataReceivePointByArguments == null ) {
                                                        m_dataReceivePointByArguments = new LinkedHashMap<String, IVariableAccess> ();
                                                }
                                                m_dataReceivePointByArguments.put(entry.getLast().getShortName(), entry.getLast());
                                                m_dbIsSetDataReceivePointByArguments.add(entry.getLast());
                                        } else {
                                                // On a cache miss, all RunnableEntity rows are
                                                // class-loaded once per call and the lookup is
                                                // retried. Rows whose owner is still not a
                                                // RunnableEntity are dropped.
                                                IRunnableEntity other = (IRunnableEntity) cache.getEntity(((IPersistentEntity) this).dbGetType(), id);

                                                if (other == null) {
                                                        if ( ! isDbClassLoadRunnableEntity ) {
																dbClassLoadRunnableEntity(m_tresosDB, false);
																isDbClassLoadRunnableEntity = true;
                                                                other = (IRunnableEntity) cache.getEntity(((IPersistentEntity) this).dbGetType(),
                                                                                id);
														}
                                                }
                                                if (other instanceof RunnableEntity ) {
                                                        if ( ((RunnableEntity) other).m_dataReceivePointByArguments == null ) {
																((RunnableEntity) other).m_dataReceivePointByArguments = new LinkedHashMap<String, IVariableAccess> ();
                                                        }
                                                        ((RunnableEntity) other).m_dataReceivePointByArguments.put(entry.getLast().getShortName(), entry.getLast());
                                                        ((RunnableEntity) other).m_dbIsSetDataReceivePointByArguments.add(entry.getLast());
                                                }
                                        }
                                }
                                // The flag is set only after every row has been distributed. If a
                                // TresosDBException occurs, the error is queued and the flag stays
                                // unset, so the next call queries again.
                                cache.setLoaded(((IPersistentEntity) this).dbGetType(), 15);
                                clearShortNameCache();
                        }
                        catch ( TresosDBException e ) {
                                m_tresosDB.queueError ( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
                        }
                }
	}
	// ... else: nothing to do
        synchronized ( this ) {
            // This runs in every case, including non-persistent entities, entities with no rows
            // and failed loads. Callers can rely on the map being non-null afterwards.
            if ( m_dataReceivePointByArguments == null ) {
                m_dataReceivePointByArguments = new LinkedHashMap<String, IVariableAccess>();
            }
        }
    }
    
    protected void dbSaveDataReceivePointByArgument(int ref) throws TresosDBException {
	if ( this.dbIsPersistent() ) {
        // Each child is saved with the given ref. A null map is replaced by an empty one, so it is
        // non-null afterwards.
        if ( m_dataReceivePointByArguments != null ) {
            for ( IVariableAccess o : m_dataReceivePointByArguments.values() ) {
                // set DataReceivePointByArgument
                dbSetDataReceivePointByArgument(o, ref);
            }                                               
        } else {
                m_dataReceivePointByArguments = new LinkedHashMap<String, IVariableAccess>();
        }
	}
    }



        // association: swcInternalBehavior

    private ISwcInternalBehavior m_swcInternalBehavior = null;

	protected void setSwcInternalBehavior_ ( ISwcInternalBehavior swcInternalBehavior ) {
		setSwcInternalBehavior ( swcInternalBehavior );
	}
	
	/**
	 * This throws ClassCastException if the parent is some other ISwcInternalBehavior
	 * implementation.
	 */
	protected SwcInternalBehavior getSwcInternalBehavior_() {
		dbLoadSwcInternalBehavior ( false );
		return ( SwcInternalBehavior ) m_swcInternalBehavior;
	}

	@Override
	public void setSwcInternalBehavior ( ISwcInternalBehavior swcInternalBehavior )
		throws TresosDBException {
		dbLoadSwcInternalBehavior ( false );
		// Setting the current parent again is a no-op and skips the checks.
		if ( m_swcInternalBehavior == swcInternalBehavior ) {
			// nothing to do
			return;
		}
		checkSetSwcInternalBehavior ( swcInternalBehavior );
		nonRecursiveSetSwcInternalBehavior ( swcInternalBehavior );
	}

	public void nonRecursiveSetSwcInternalBehavior ( ISwcInternalBehavior swcInternalBehavior )
		throws TresosDBException {
		dbLoadSwcInternalBehavior ( false );
			if ( m_swcInternalBehavior == swcInternalBehavior ) {
				// nothing to do
				return;
			}
		
		ISwcInternalBehavior old = m_swcInternalBehavior;
		// The entity is taken out of the old parent's runnables before any new parent is set. This
		// keeps it from being listed under two behaviors.
		if ( old instanceof SwcInternalBehavior ) {
			( (SwcInternalBehavior) old ).nonRecursiveRemoveRunnable ( this );
		}
			// A null parent deletes this entity from the database, through
			// dbUnsetSwcInternalBehavior, and then detaches it from its TresosDB.
			if ( swcInternalBehavior == null ) {
				m_swcInternalBehavior = null;
				dbUnsetSwcInternalBehavior ( old );
				dbSetTresosDB ( null );
			}
			m_swcInternalBehavior = swcInternalBehavior;
			if ( m_swcInternalBehavior != null ) {
				if ( m_swcInternalBehavior instanceof SwcInternalBehavior ) {
					( (SwcInternalBehavior) m_swcInternalBehavior ).nonRecursiveAddRunnable ( this );
				}
				// The entity joins the new parent's TresosDB. The database write below stores
				// nothing, because dbSetSwcInternalBehavior is empty.
				dbSetTresosDB ( m_swcInternalBehavior.dbGetTresosDB() );
				dbSetSwcInternalBehavior ( m_swcInternalBehavior );
			}
	}

	private void checkSetSwcInternalBehavior ( ISwcInternalBehavior swcInternalBehavior ) throws TresosDBException {
		if ( swcInternalBehavior == null ) {
			return;
		}
		// An entity that has a TresosDB but no parent is a root, and it can never be given a
		// parent. A null parent is always accepted.
		if ( dbGetTresosDB() != null ) {
			if ( ! modelHasParent() ) {
				throw new TresosDBException ( 3, "Cannot set parent of root entity" );
			}
		}
		if ( dbGetTresosDB() != null && swcInternalBehavior.dbGetTresosDB() != null ) {
			// entities must be loaded from the same TresosDB
			if ( this.dbGetTresosDB() != swcInternalBehavior.dbGetTresosDB() ) {
				throw new TresosDBException ( 3, "Cannot add reference to entity in another TresosDB" );
			}
		}
	}
	
	/**
	 * This deletes the entity from the database, through setSwcInternalBehavior(null).
	 */
	protected void unsetAllSwcInternalBehavior() throws TresosDBException {
		setSwcInternalBehavior ( null );
	}

	@Override
	public ISwcInternalBehavior getSwcInternalBehavior() throws TresosDBException {
		dbLoadSwcInternalBehavior ( false );
		return m_swcInternalBehavior;
	}

	@Override
	public ISwcInternalBehavior getValidSwcInternalBehavior() throws TresosDBException {
		if ( ! isSwcInternalBehaviorValid() ) {
			// This throws instead of returning null when no parent is set.
			throw newInvalidQueryException ( "SwcInternalBehavior" );
		}
		return getSwcInternalBehavior();
	}

	@Override
	public boolean isSwcInternalBehaviorValid() throws TresosDBException {
		return this.getSwcInternalBehavior() != null;
	}

        @Override
        public boolean isSwcInternalBehaviorOptional() {
            return true; 
        }

    private void dbSetSwcInternalBehavior ( ISwcInternalBehavior swcInternalBehavior ) throws TresosDBException {
        dbSetSwcInternalBehavior ( swcInternalBehavior, 3 );
    }
    
    /**
     * This writes nothing, so the parent link is not stored from this side.
     */
    private void dbSetSwcInternalBehavior ( ISwcInternalBehavior swcInternalBehavior, int ref ) throws TresosDBException {
                // nothing to do
    }
    
    /**
     * Unsetting the parent deletes this entity itself, not just a reference column.
     */
    private void dbUnsetSwcInternalBehavior(ISwcInternalBehavior swcInternalBehavior) {
		dbDelete ();
    }
    
}
