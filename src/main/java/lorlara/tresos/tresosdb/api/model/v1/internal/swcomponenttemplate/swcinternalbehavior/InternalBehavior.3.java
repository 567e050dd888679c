package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.measurementandcalibration.characteristic.CalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.portapioptions.PortAPIOption;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Database-mapped entity owning two child relations: per-instance calibration prototypes keyed by
 * short name, and port API options. Each link is stored as the owner's id in a column of the
 * child's table.
 */
public class InternalBehavior extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IInternalBehavior, IConstants, IModelElementNames {
	
	/**
	 * All children of type ICalprmElementPrototype in this entity, keyed by short name.
	 */
    private LinkedHashMap<String, ICalprmElementPrototype> m_perInstanceCalprms = null;


	/**
	 * Set in database mapped field <code>perInstanceCalprm<code> to the specified entity.
	 * @param perInstanceCalprm Entity to map with relation <code>setPerInstanceCalprm<code>.
	 */
	private void dbSetPerInstanceCalprm(ICalprmElementPrototype perInstanceCalprm) throws TresosDBException  {
		// Passes ref 3, so a child that is already persistent is not saved again. Only ref 2
		// forces a re-save.
		dbSetPerInstanceCalprm(perInstanceCalprm, 3);
	}

	/**
	 * Children whose foreign key column has already been written. Set skips repeat UPDATEs, and
	 * unset only issues an UPDATE for children listed here.
	 */
	private HashSet<ICalprmElementPrototype> m_dbIsSetPerInstanceCalprms = new HashSet<ICalprmElementPrototype>(4);
	/**
	 * Set in database mapped field <code>perInstanceCalprm<code> to the specified entity.
	 * @param perInstanceCalprm Entity to map with relation <code>setPerInstanceCalprm<code>.
	 */
	@SuppressWarnings("try")
	private void dbSetPerInstanceCalprm(ICalprmElementPrototype perInstanceCalprm, int ref) throws TresosDBException  {
	    // Does nothing while this entity is not persistent. dbSavePerInstanceCalprm writes all
	    // children once it is.
	    if (dbIsPersistent()) {
	        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	        synchronized (accessor) {
	            // The child must be saved first so that dbGetId below returns a database id.
	            if (!perInstanceCalprm.dbIsPersistent()) {
	                ((IPersistentEntity)perInstanceCalprm).dbSave(m_tresosDB, ref);
	            } else {
	                if (ref == 2) {
	                    ((IPersistentEntity)perInstanceCalprm).dbSave(m_tresosDB, ref);
	                }
	            }
	            if (!m_dbIsSetPerInstanceCalprms.contains(perInstanceCalprm)) {
	                long otherId = perInstanceCalprm.dbGetId();
                    // Cached under one key and shared with dbUnsetPerInstanceCalprm. Parameter 1
                    // is the new InternalBehavior_PerInstanceCalprm_ID value, parameter 2 the
                    // child row ID.
                    PreparedStatement query = accessor.getPreparedStatement("InternalBehavior_dbSetPerInstanceCalprm");
	                try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("InternalBehavior_dbSetPerInstanceCalprm", accessor.createUpdateRow("SWC_CalprmElementPrototype", "ID", null, new String[] {"InternalBehavior_PerInstanceCalprm_ID"}));
                        }
	                    query.setLong(1, this.m_dbId);
	                    query.setLong(2, otherId);
	                    dbExecuteUpdate(query);
	                    // Marked only after the UPDATE succeeds. On failure the error is queued,
	                    // not thrown, and a later save retries.
	                    m_dbIsSetPerInstanceCalprms.add(perInstanceCalprm);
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
	 * Unset in database mapped field <code>perInstanceCalprm<code> with the specified entity.
	 * @param perInstanceCalprm Entity to un-map with relation <code>setPerInstanceCalprm<code>.
	 */
	private void dbUnsetPerInstanceCalprm(ICalprmElementPrototype perInstanceCalprm) {
	    // Clears the column only for a link this instance actually wrote.
	    if (dbIsPersistent() && perInstanceCalprm.dbIsPersistent() && m_dbIsSetPerInstanceCalprms.contains(perInstanceCalprm)) {
	        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	        synchronized (accessor) {
	            long otherId = perInstanceCalprm.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("InternalBehavior_dbSetPerInstanceCalprm");
	            try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("InternalBehavior_dbSetPerInstanceCalprm", accessor.createUpdateRow("SWC_CalprmElementPrototype", "ID", null, new String[] {"InternalBehavior_PerInstanceCalprm_ID"}));
                    }
                    // A NULL owner id detaches the child row from any InternalBehavior.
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
        // Forgotten even when no UPDATE ran or the UPDATE failed, so a later set writes the link
        // again.
        m_dbIsSetPerInstanceCalprms.remove(perInstanceCalprm);
	}

	/**
	 * Load the database mapped field <code>perInstanceCalprm<code>.
	 * @param recurse If set to true, load recursive.
	 */
	@SuppressWarnings("try")
	protected void dbLoadPerInstanceCalprm(boolean recurse) {
		if (this.dbIsPersistent()) {
		    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
			    // Slot 0 of the per-type loaded flag belongs to this relation. One load fills the
			    // maps of every cached InternalBehavior, so later calls on any instance return
			    // early.
			    if (cache.isLoaded(dbGetType(), 0)) {
			        if (!recurse) {
                        if (m_perInstanceCalprms == null) {
                            m_perInstanceCalprms = new LinkedHashMap<>();
                        }
			            return;
			        }
			        // A recursive load discards this map so it is rebuilt from the query results.
			        // Maps of other instances are only added to.
			        m_perInstanceCalprms = null;
			    }
			    List<String> dbLoadAttributesPerInstanceCalprm = Arrays.asList(new String[] {"category", "shortName", "uuid"});
	             PreparedStatement query = accessor.getPreparedStatement("InternalBehavior_dbLoadPerInstanceCalprm");
	             try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("InternalBehavior_dbLoadPerInstanceCalprm", accessor.createSelectRow("SWC_CalprmElementPrototype", "ID", null, "InternalBehavior_PerInstanceCalprm_ID", dbLoadAttributesPerInstanceCalprm.toArray(new String[dbLoadAttributesPerInstanceCalprm.size()])));
                    }
                    List<Pair<Long, ICalprmElementPrototype> > referencedIds = new ArrayList<>();
                    // Each pair carries the owner id of one child row. Rows can belong to any
                    // InternalBehavior, not just this one.
                    CalprmElementPrototype.dbClassLoadIdentifiableCalprmElementPrototype(m_tresosDB, query, dbLoadAttributesPerInstanceCalprm, recurse, referencedIds);
                    boolean isDbClassLoadInternalBehavior = false;
	                for (Pair<Long, ICalprmElementPrototype> entry:referencedIds) {
	                    long id = entry.getFirst();
	                    if (id == this.m_dbId) {
                            if (this.m_perInstanceCalprms == null) {
                                this.m_perInstanceCalprms = new LinkedHashMap<>();
                            }
                            // Keyed by short name, so a second child with the same short name
                            // replaces the first in the map.
                            this.m_perInstanceCalprms.put(entry.getLast().getShortName(), entry.getLast());
                            this.m_dbIsSetPerInstanceCalprms.add(entry.getLast());
	                    } else {
	                        // An owner missing from the cache triggers one class-wide load of
	                        // InternalBehavior per call. Rows whose owner is still missing are
	                        // dropped.
	                        IInternalBehavior other = (IInternalBehavior)cache.getEntity(dbGetType(), id);
	                        if (other == null) {
	                            if (!isDbClassLoadInternalBehavior) {
	                                dbClassLoadInternalBehavior(m_tresosDB, false);
	                                isDbClassLoadInternalBehavior = true;
	                                other = (IInternalBehavior)cache.getEntity(dbGetType(), id);
	                            }
	                        }
	                        if (other instanceof InternalBehavior) {
	                            if (((InternalBehavior)other).m_perInstanceCalprms == null) {
	                                ((InternalBehavior)other).m_perInstanceCalprms = new LinkedHashMap<>();
	                            }
	                            ((InternalBehavior)other).m_perInstanceCalprms.put(entry.getLast().getShortName(), entry.getLast());
	                            ((InternalBehavior)other).m_dbIsSetPerInstanceCalprms.add(entry.getLast());
	                        }
	                    }
	                }
                    // Set only after success. After an exception the flag stays clear and the next
                    // call queries again.
                    cache.setLoaded(dbGetType(), 0);
                    clearShortNameCache();
	             } catch (TresosDBException e) {
	                 m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	             }
			}
		}
		// Runs for non-persistent entities too, so the map is never null after this method
		// returns.
		synchronized (this) {
            if (m_perInstanceCalprms == null) {
                m_perInstanceCalprms = new LinkedHashMap<>();
            }
		}
	}

	/**
	 * Save the database mapped field <code>perInstanceCalprm<code> to the database.
	 */
	protected void dbSavePerInstanceCalprm(int ref) throws TresosDBException {
	    if (dbIsPersistent()) {
			// Only children already in the map are written. A null map is replaced by an empty
			// one.
			if (m_perInstanceCalprms != null) {
			    for (ICalprmElementPrototype o : m_perInstanceCalprms.values()) {
	                dbSetPerInstanceCalprm(o, ref);
	            }
	        } else {
	            m_perInstanceCalprms = new LinkedHashMap<>();
	        }
		}
	}
	
	
	/**
	 * Set the children of type IPortAPIOption in this entity.
	 */
    protected void setPortAPIOptions_(Set<IPortAPIOption> portAPIOptions) {
    	// Replaces the whole set: every current option is removed, then the given ones are added.
    	// A null argument just clears the set.
    	Set<? extends IPortAPIOption> entities = this.getPortAPIOptions();
    	if (entities != null) {
        	for (IPortAPIOption entity:entities) {
        		this.removePortAPIOption(entity);
        	}
        }
        if (portAPIOptions != null) {
    	    for (IPortAPIOption entity:portAPIOptions) {
    	    	this.addPortAPIOption(entity);
    	    }
        }
    }
	
	/**
	 * Get the children of type IPortAPIOption in this entity.
	 */
    protected LinkedHashSet<PortAPIOption> getPortAPIOptions_() {
        // Returns the internal set itself, not a copy. Changes made through it bypass the database
        // updates done by add and remove.
        dbLoadPortAPIOption(false);
        Object result = m_portAPIOptions;
        return (LinkedHashSet<PortAPIOption>)result;
    }
    
	/**
	 * Added the specified entity to this entity.
	 * @param portAPIOption Entity to add.
	 */
	@Override
	public void addPortAPIOption(IPortAPIOption portAPIOption) throws TresosDBException {
		Assert.assertNotNull("portAPIOption", portAPIOption);
		this.dbLoadPortAPIOption(false);
		// Adding a current member is a no-op and skips the checks.
		if (this.m_portAPIOptions.contains(portAPIOption)) {
		    return;
		}
		// This method does not add to m_portAPIOptions itself. Membership is left to the call on
		// the child below.
		this.checkAddPortAPIOption(portAPIOption);
		((PortAPIOption)portAPIOption).nonRecursiveSetInternalBehavior(this);
	}
	
	/**
	 * Non recursive added the specified entity to this entity.
	 * @param portAPIOption Entity to add.
	 */
	public void nonRecursiveAddPortAPIOption(IPortAPIOption portAPIOption) throws TresosDBException {
	    // No null assertion and no checkAddPortAPIOption here. The option is added and its link
	    // written unconditionally.
	    this.dbLoadPortAPIOption(false);
	    this.m_portAPIOptions.add(portAPIOption);
	    this.dbSetPortAPIOption(portAPIOption);
	    this.clearShortNameCache();
	}

	
	/**
	 * Check, if adding the specified entity to this entity is allowed.
	 * @param portAPIOption Entity to add.
	 */
	private void checkAddPortAPIOption(IPortAPIOption portAPIOption) throws TresosDBException {
	    // Null passes silently here. Public callers assert non-null before calling.
	    if (portAPIOption == null) {
	        return;
	    }
        // A child that belongs to a database but has no parent is a root entity and cannot be
        // adopted.
        IClassEntity parent = ((IClassEntity)portAPIOption).modelGetParent(); 
        if (portAPIOption.dbGetTresosDB() != null && 
        	parent == null) {
            throw new TresosDBException(3, "Cannot add root entity as child");
        }

        // Both entities must share one TresosDB whenever both have one.
        if (this.dbGetTresosDB() != null &&
                portAPIOption.dbGetTresosDB() != null &&
                this.dbGetTresosDB() != portAPIOption.dbGetTresosDB()) {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }
        
        // Short-name uniqueness is checked only for identifiable children.
        if (portAPIOption instanceof IIdentifiableClassEntity) {
        	this.checkAddNewShortNameChild((IIdentifiableClassEntity)portAPIOption);
        }
	}

	/**
	 * Remove the specified entity from this entity.
	 * @param portAPIOption Entity to remove.
	 */
	@Override
	public void removePortAPIOption(IPortAPIOption portAPIOption) throws TresosDBException {
	    Assert.assertNotNull("portAPIOption", portAPIOption);
		this.dbLoadPortAPIOption(false);
		// Removing a non-member does nothing.
		if (this.m_portAPIOptions.contains(portAPIOption)) {
	        this.m_portAPIOptions.remove(portAPIOption);
			// The entry is dropped from the set before the child is detached, so a re-entrant
			// remove on this entity finds nothing to do.
			portAPIOption.setInternalBehavior(null);
			this.dbUnsetPortAPIOption(portAPIOption);
			this.clearShortNameCache();	
		}
	}

	/**
	 * Non recursive remove the specified entity from this entity.
	 * @param portAPIOption Entity to remove.
	 */
	public void nonRecursiveRemovePortAPIOption(IPortAPIOption portAPIOption) throws TresosDBException {
	    // Unlike removePortAPIOption, the child's own back reference is left untouched.
	    Assert.assertNotNull("portAPIOption", portAPIOption);
		this.dbLoadPortAPIOption(false);
		if (this.m_portAPIOptions.contains(portAPIOption)) {
	        this.m_portAPIOptions.remove(portAPIOption);
	        this.dbUnsetPortAPIOption(portAPIOption);
	        this.clearShortNameCache();	
		}
	}

	/**
	 * Remove all entities of type IPortAPIOption from this entity.
	 */
	protected void unsetAllPortAPIOption() throws TresosDBException {
	    this.dbLoadPortAPIOption(false);
	    if (this.m_portAPIOptions == null) {
	        return;
	    }
		// Iterates over a copy, so the loop is unaffected if detaching a child changes
		// m_portAPIOptions.
		java.util.Iterator<IPortAPIOption> entries = new ArrayList<>(this.m_portAPIOptions).iterator();
		while (entries.hasNext()) {
			IPortAPIOption entry = entries.next();
			entry.setInternalBehavior(null);
			this.dbUnsetPortAPIOption(entry);
		}
		// Cleared only after every child has been detached and unlinked.
		this.m_portAPIOptions.clear();
		this.clearShortNameCache();
	}

	/**
	 * Get the set of entities of type IPortAPIOption from this entity.
	 */
	@Override
	public Set<? extends IPortAPIOption> getPortAPIOptions() throws TresosDBException {
	    this.dbLoadPortAPIOption(false);
		// Read-only view of the live set; it reflects later adds and removes.
		return Collections.unmodifiableSet(this.m_portAPIOptions);
	}

	@Override
	public boolean isPortAPIOptionOptional() {
		// Always true: an InternalBehavior may have no port API options.
		return true;
	}


    /**
     * Null until the first dbLoadPortAPIOption or dbSavePortAPIOption call.
     */
    private LinkedHashSet<IPortAPIOption> m_portAPIOptions = null;


	/**
	 * Set in database mapped field <code>portAPIOption<code> to the specified entity.
	 * @param portAPIOption Entity to map with relation <code>setPortAPIOption<code>.
	 */
	private void dbSetPortAPIOption(IPortAPIOption portAPIOption) throws TresosDBException  {
		dbSetPortAPIOption(portAPIOption, 3);
	}

	private HashSet<IPortAPIOption> m_dbIsSetPortAPIOptions = new HashSet<IPortAPIOption>(4);
	/**
	 * Set in database mapped field <code>portAPIOption<code> to the specified entity.
	 * @param portAPIOption Entity to map with relation <code>setPortAPIOption<code>.
	 */
	@SuppressWarnings("try")
	private void dbSetPortAPIOption(IPortAPIOption portAPIOption, int ref) throws TresosDBException  {
	    if (dbIsPersistent()) {
	        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	        synchronized (accessor) {
	            if (!portAPIOption.dbIsPersistent()) {
	                ((IPersistentEntity)portAPIOption).dbSave(m_tresosDB, ref);
	            } else {
	                if (ref == 2) {
	                    ((IPersistentEntity)portAPIOption).dbSave(m_tresosDB, ref);
	                }
	            }
	            if (!m_dbIsSetPortAPIOptions.contains(portAPIOption)) {
	                long otherId = portAPIOption.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("InternalBehavior_dbSetPortAPIOption");
	                try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("InternalBehavior_dbSetPortAPIOption", accessor.createUpdateRow("SWC_PortAPIOption", "ID", null, new String[] {"PortAPIOption_InternalBehavior_ID"}));
                        }
	                    query.setLong(1, this.m_dbId);
	                    query.setLong(2, otherId);
	                    dbExecuteUpdate(query);
	                    m_dbIsSetPortAPIOptions.add(portAPIOption);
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
	 * Unset in database mapped field <code>portAPIOption<code> with the specified entity.
	 * @param portAPIOption Entity to un-map with relation <code>setPortAPIOption<code>.
	 */
	private void dbUnsetPortAPIOption(IPortAPIOption portAPIOption) {
	    if (dbIsPersistent() && portAPIOption.dbIsPersistent() && m_dbIsSetPortAPIOptions.contains(portAPIOption)) {
	        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	        synchronized (accessor) {
	            long otherId = portAPIOption.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("InternalBehavior_dbSetPortAPIOption");
	            try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("InternalBehavior_dbSetPortAPIOption", accessor.createUpdateRow("SWC_PortAPIOption", "ID", null, new String[] {"PortAPIOption_InternalBehavior_ID"}));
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
        m_dbIsSetPortAPIOptions.remove(portAPIOption);
	}

	/**
	 * Load the database mapped field <code>portAPIOption<code>.
	 * @param recurse If set to true, load recursive.
	 */
	@SuppressWarnings("try")
	protected void dbLoadPortAPIOption(boolean recurse) {
		if (this.dbIsPersistent()) {
		    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
			    // Slot 1 of the per-type loaded flag belongs to this relation. Slot 0 is used by
			    // perInstanceCalprm.
			    if (cache.isLoaded(dbGetType(), 1)) {
			        if (!recurse) {
                        if (m_portAPIOptions == null) {
                            m_portAPIOptions = new LinkedHashSet<>();
                        }
			            return;
			        }
			        m_portAPIOptions = null;
			    }
			    List<String> dbLoadAttributesPortAPIOption = Arrays.asList(new String[] {"enableTakeAddress", "indirectAPI"});
	             PreparedStatement query = accessor.getPreparedStatement("InternalBehavior_dbLoadPortAPIOption");
	             try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("InternalBehavior_dbLoadPortAPIOption", accessor.createSelectRow("SWC_PortAPIOption", "ID", null, "PortAPIOption_InternalBehavior_ID", dbLoadAttributesPortAPIOption.toArray(new String[dbLoadAttributesPortAPIOption.size()])));
                    }
                    List<Pair<Long, IPortAPIOption> > referencedIds = new ArrayList<>();
                    PortAPIOption.dbClassLoadPortAPIOption(m_tresosDB, query, dbLoadAttributesPortAPIOption, recurse, referencedIds);
                    boolean isDbClassLoadInternalBehavior = false;
	                // Rows owned by this instance are not special-cased. They reach it only
	                // through the cache lookup by owner id.
	                for (Pair<Long, IPortAPIOption> entry:referencedIds) {
	                    long id = entry.getFirst();
	                    IInternalBehavior other = (IInternalBehavior)cache.getEntity(dbGetType(), id);
	                    if (other == null) {
	                        if (!isDbClassLoadInternalBehavior) {
	                            dbClassLoadInternalBehavior(m_tresosDB, false);
	                            isDbClassLoadInternalBehavior = true;
	                            other = (IInternalBehavior)cache.getEntity(dbGetType(), id);
	                        }
	                    }
	                    if (other instanceof InternalBehavior) {
	                        if (((InternalBehavior)other).m_portAPIOptions == null) {
	                            ((InternalBehavior)other).m_portAPIOptions = new LinkedHashSet<>();
	                        }
	                        ((InternalBehavior)other).m_portAPIOptions.add(entry.getLast());
	                        ((InternalBehavior)other).m_dbIsSetPortAPIOptions.add(entry.getLast());
	                    }
	                }
                    // Set only after success, so a failed load is retried on the next call.
                    cache.setLoaded(dbGetType(), 1);
                    clearShortNameCache();
	             } catch (TresosDBException e) {
	                 m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	             }
			}
		}
		// Guarantees a non-null set even when the entity is not persistent or the load failed.
		synchronized (this) {
            if (m_portAPIOptions == null) {
                m_portAPIOptions = new LinkedHashSet<>();
            }
		}
	}

	/**
	 * Save the database mapped field <code>portAPIOption<code> to the database.
	 */
	protected void dbSavePortAPIOption(int ref) throws TresosDBException {
	    if (dbIsPersistent()) {
			// Only options already in the set are written. A null set is replaced by an empty one.
			if (m_portAPIOptions != null) {
			    for (IPortAPIOption o : m_portAPIOptions) {
	                dbSetPortAPIOption(o, ref);
	            }
	        } else {
	            m_portAPIOptions = new LinkedHashSet<>();
	        }
		}
	}


}
