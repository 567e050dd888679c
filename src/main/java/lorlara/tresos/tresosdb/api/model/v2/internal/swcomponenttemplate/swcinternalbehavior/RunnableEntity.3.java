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
 * A persistent runnable entity that owns two sets of variable accesses, read accesses and send
 * points. Each child row in SWC2_AbstractAccessPoint points back to its owner through its own
 * foreign key column.
 */
public class RunnableEntity extends AbstractExecutableEntity implements IPersistentEntity,
		IIdentifiableClassEntity, IRunnableEntity, IConstants, IModelElementNames {

	/**
	 * Both maps stay null until first loaded. They are keyed by short name and keep insertion
	 * order.
	 */
	private LinkedHashMap<String, IVariableAccess> m_dataReadAccesss = null;
	private LinkedHashMap<String, IVariableAccess> m_dataSendPoints = null;

	/*------------------------------------------------
		m_dataReadAccesss
	 ------------------------------------------------*/
	
	private void checkAddDataReadAccess(IVariableAccess dataReadAccess) throws TresosDBException {
		if (dataReadAccess == null) return;
		
		IClassEntity parent = ((IClassEntity)dataReadAccess).modelGetParent();
		
        if (dataReadAccess.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(3,"Cannot add root entity as child");
        }
        
        if    (this.dbGetTresosDB() != null
            && dataReadAccess.dbGetTresosDB() != null
                && this.dbGetTresosDB() != dataReadAccess.dbGetTresosDB()) {
            throw new TresosDBException(3,"Cannot add reference to entity in another TresosDB");
        }

        if (dataReadAccess instanceof IIdentifiableClassEntity) {
        	this.checkAddNewShortNameChild((IIdentifiableClassEntity)dataReadAccess);
        }	
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity#removeDataReadAccess(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IVariableAccess)
	 */
	@Override
    public void removeDataReadAccess(final IVariableAccess dataReadAccess) throws TresosDBException {
        Assert.assertNotNull("dataReadAccess", dataReadAccess);
        Assert.assertNotEmpty("dataReadAccess.getShortName()", dataReadAccess.getShortName());

        this.dbLoadDataReadAccess(false);

        // Lookup is by short name only, so whichever child holds that name is taken out of the
        // map.
        if (m_dataReadAccesss.containsKey(dataReadAccess.getShortName())) {
            m_dataReadAccesss.remove(dataReadAccess.getShortName());
            //recursive remove
            dataReadAccess.setRunnableEntityOfDataReadAccess(null);
            
            this.dbUnsetDataReadAccess(dataReadAccess);
            this.clearShortNameCache();
        }
    }

	/**
	 * Updates only this side and the database link; the child's owner reference is left as it is.
	 */
	public void nonRecursiveRemoveDataReadAccess(final IVariableAccess dataReadAccess) throws TresosDBException {
		Assert.assertNotNull("dataReadAccess", dataReadAccess);
		Assert.assertNotEmpty("dataReadAccess.getShortName()", dataReadAccess.getShortName());
	
		this.dbLoadDataReadAccess(false);
	
		if (m_dataReadAccesss.containsKey(dataReadAccess.getShortName())) {
			m_dataReadAccesss.remove(dataReadAccess.getShortName());
			
			this.dbUnsetDataReadAccess(dataReadAccess);
			this.clearShortNameCache();
		}	
	}
	
	@Deprecated
	@Internal
	public void renameDataReadAccess(final IVariableAccess dataReadAccess, final String newShortName) throws TresosDBException {
        Assert.assertNotNull("dataReadAccess", dataReadAccess);
        Assert.assertNotEmpty("newShortName", newShortName);

        this.dbLoadDataReadAccess(false);

        // The child must be the very instance stored under its current short name.
        if (m_dataReadAccesss.get(dataReadAccess.getShortName()) != dataReadAccess) {
            throw new TresosDBException(7,"unknown child");
        }

        // The new name must not be taken by any child, including the one being renamed.
        if (m_dataReadAccesss.containsKey(newShortName)) {
            throw new TresosDBException(1,"A child with this short name already exists");
        }

        // Renaming rebuilds the map so the child keeps its position under the new key. For
        // example, {a, b, c} with b renamed to x becomes {a, x, c}. Only the in-memory map and the
        // short-name cache change here.
        LinkedHashMap<String, IVariableAccess> newDataReadAccesss = new LinkedHashMap<String, IVariableAccess>(m_dataReadAccesss.size());

        for (IVariableAccess child : m_dataReadAccesss.values()) {
            String shortname = (child == dataReadAccess ? newShortName : child.getShortName());
            newDataReadAccesss.put(shortname, child);
        }
        m_dataReadAccesss = newDataReadAccesss;
        this.clearShortNameCache();
	}

	protected void unsetAllDataReadAccess() throws TresosDBException {
        this.dbLoadDataReadAccess(false);

        if (m_dataReadAccesss == null) return;

		// Iterates over a copy so that changes to the map during the loop cannot break the
		// iteration.
		for (IVariableAccess dataReadAccess : new ArrayList<IVariableAccess>(m_dataReadAccesss.values())) {
            //recursive remove
            dataReadAccess.setRunnableEntityOfDataReadAccess(null);

            this.dbUnsetDataReadAccess(dataReadAccess);
		}
		m_dataReadAccesss.clear();
		this.clearShortNameCache();
	}
	
	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity#getDataReadAccesss()
	 */
	@Override
    public Map<String, ? extends IVariableAccess> getDataReadAccesss() throws TresosDBException {
        this.dbLoadDataReadAccess(false);
        // A read-only view of the live map, so later additions and removals show through it.
        return Collections.unmodifiableMap(m_dataReadAccesss);
	}
	
	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity#isDataReadAccessOptional()
	 */
	@Override
	public boolean isDataReadAccessOptional() { return true; }
	
	private void dbSetDataReadAccess(IVariableAccess dataReadAccess) throws TresosDBException {
		this.dbSetDataReadAccess(dataReadAccess, 3);
	}

	/**
	 * Children whose foreign key in the database already points to this entity. Set skips the
	 * update for these, and unset only writes for these.
	 */
	private HashSet<IVariableAccess> m_dbIsSetDataReadAccesss = new HashSet<IVariableAccess>(4);
	
	/**
	 * The single-argument overload passes 3 as ref.
	 */
	private void dbSetDataReadAccess(IVariableAccess dataReadAccess, int ref) throws TresosDBException {
		if (this.dbIsPersistent()) {
	        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	        // The prepared statements are shared through the accessor, so binding and running them
	        // happens under its lock.
	        synchronized (accessor) {
				if (dataReadAccess.dbIsPersistent() == false) {
					((IPersistentEntity)dataReadAccess).dbSave(m_tresosDB, ref);
				}
				// already persistent children are saved again for ref == 2
				else if (ref == 2) {
				    ((IPersistentEntity)dataReadAccess).dbSave(m_tresosDB, ref);
				}
				if (m_dbIsSetDataReadAccesss.contains(dataReadAccess) == false) {
					long otherId = dataReadAccess.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetDataReadAccess");
					try {
						if (query == null) {
							// Updates the child's row, matched by ID, so its
							// RunnableEntity_DataReadAccess_ID column holds this entity's id.
							// Parameter 1 is this entity and parameter 2 the child.
							String sql = accessor.createUpdateRow("SWC2_AbstractAccessPoint", "ID", null, new String[] {"RunnableEntity_DataReadAccess_ID"});
							query = accessor.createPreparedStatement("RunnableEntity_dbSetDataReadAccess", sql);
						}
				    	query.setLong(1, m_dbId);
				    	query.setLong(2, otherId);
				    	dbExecuteUpdate(query);
	
				    	// The child is marked only after the update ran. On failure the error is
				    	// queued instead of thrown, and the next save tries the update again.
				    	m_dbIsSetDataReadAccesss.add(dataReadAccess);
					} catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
	        }
		}
	}
	
	private void dbUnsetDataReadAccess(IVariableAccess dataReadAccess) {
    	if (this.dbIsPersistent() && dataReadAccess.dbIsPersistent() && m_dbIsSetDataReadAccesss.contains(dataReadAccess)) {
	        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	        synchronized (accessor) {
				long otherId = dataReadAccess.dbGetId();
				// Reuses the set statement. Binding null as the first parameter clears the child's
				// foreign key column rather than deleting the row.
				PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetDataReadAccess");
				try {
					if (query == null) {
						String sql = accessor.createUpdateRow("SWC2_AbstractAccessPoint", "ID", null, new String[] {"RunnableEntity_DataReadAccess_ID"});
						query = accessor.createPreparedStatement("RunnableEntity_dbSetDataReadAccess", sql);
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
    	// The mark is dropped even when no update was written, so a later set writes the link
    	// anew.
    	m_dbIsSetDataReadAccesss.remove(dataReadAccess);
	}

	/**
	 * Loads the read-access links for all runnable entities at once, not just this one. A single
	 * select fills the maps of every cached RunnableEntity and then flags the type as loaded in
	 * the PersistentEntityCache. After that, a call with recurse false only makes sure the map
	 * exists, while recurse true drops this entity's map and queries again.
	 */
	protected void dbLoadDataReadAccess(boolean recurse) {
		if (this.dbIsPersistent()) {
			// Acquire the DatabaseAccessor's lock before quering the PEC.
	        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	        PersistentEntityCache cache = accessor.getPersistentEntityCache();
	        synchronized (accessor) {
	            if (cache.isLoaded(this.dbGetType(), 0)) {
	                if (recurse == false) {
	            		if (m_dataReadAccesss == null) {
	            			m_dataReadAccesss = new LinkedHashMap<String, IVariableAccess>();
	            		}
	                    return;
	                }
	                m_dataReadAccesss = null;
	            }
		        // The same list is handed to the select and to the loader, so both see the
		        // attributes in the same order.
		        List<String> dbLoadAttributesDataReadAccess = Arrays.asList("returnValueProvision","category","uuid","shortName","scope" );
				PreparedStatement query = accessor.getPreparedStatement(
				        "RunnableEntity_dbLoadDataReadAccess");
				try {
					if (query == null) {
						String sql = accessor.createSelectRow(
						        "SWC2_AbstractAccessPoint", 
						        "ID", 
						        "AbstractAccessPoint_Type", 
						        "RunnableEntity_DataReadAccess_ID", 
						        dbLoadAttributesDataReadAccess.toArray(new String[dbLoadAttributesDataReadAccess.size()]));
						query = accessor.createPreparedStatement("RunnableEntity_dbLoadDataReadAccess", sql);
					}

					List<Pair<Long,IVariableAccess>> referencedIds = new ArrayList<Pair<Long,IVariableAccess>>();
					VariableAccess.dbClassLoadIdentifiableVariableAccess(m_tresosDB, query, dbLoadAttributesDataReadAccess, recurse, referencedIds);
					
					boolean isDbClassLoadRunnableEntity = false;
					for (Pair<Long,IVariableAccess> entry : referencedIds) {
						long id = entry.getFirst();
						// Rows whose owner id equals this entity go into this map; rows owned by
						// other entities go into theirs.
						if (id == m_dbId) {
					       if (m_dataReadAccesss == null) {
								m_dataReadAccesss = new LinkedHashMap<String, IVariableAccess>();
							}
							m_dataReadAccesss.put(entry.getLast().getShortName(),entry.getLast());
	                        m_dbIsSetDataReadAccesss.add(entry.getLast());
						} else {
							IRunnableEntity other = (IRunnableEntity)cache.getEntity(this.dbGetType(), id);
							
		                    // The class-wide load of RunnableEntity runs at most once per call,
		                    // and only when a referenced owner is not in the cache yet.
		                    if (other == null && isDbClassLoadRunnableEntity == false ) {
		                        RunnableEntity.dbClassLoadRunnableEntity(m_tresosDB, false);
		                        isDbClassLoadRunnableEntity = true;
		                        other = (IRunnableEntity)cache.getEntity(this.dbGetType(), id);
		                    }

							// Owners still missing after that load are skipped, because instanceof
							// is false for null.
							if (other instanceof RunnableEntity) {
							    if ((((RunnableEntity)other)).m_dataReadAccesss == null) {
							        ((RunnableEntity)other).m_dataReadAccesss = new LinkedHashMap<String, IVariableAccess>();
								}
                                ((RunnableEntity)other).m_dataReadAccesss.put(entry.getLast().getShortName(),entry.getLast());
                                ((RunnableEntity)other).m_dbIsSetDataReadAccesss.add(entry.getLast());
							}
						}
					}
			        // The loaded flag is set only after every row was handled. On a
			        // TresosDBException the error is queued, the flag stays unset and the next
			        // call queries again, though some maps may already hold entries.
			        cache.setLoaded(this.dbGetType(), 0);
			        this.clearShortNameCache();
				} catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
	        }
		}

		// Every caller can dereference the map after this call, even for a transient entity or
		// after a failed load.
		synchronized (this) {
			if (m_dataReadAccesss == null) {
				m_dataReadAccesss = new LinkedHashMap<String, IVariableAccess>();
			}
        }
	}
	
	/**
	 * Writes the link for every child in the map. If the map was never loaded, it gets an empty
	 * map and nothing is written.
	 */
	protected void dbSaveDataReadAccess(int ref) throws TresosDBException {
		if (this.dbIsPersistent()) {
			if (m_dataReadAccesss != null) {
				for (IVariableAccess o : m_dataReadAccesss.values()) {
					this.dbSetDataReadAccess(o, ref);
				}
			} else {
				this.m_dataReadAccesss = new LinkedHashMap<String,IVariableAccess>();
			}
		}
	}


	/*------------------------------------------------
		m_dataSendPoints
	 ------------------------------------------------*/

    protected void setDataSendPoints_( Map<String,IVariableAccess> dataSendPoints) {
        // Replaces all send points: every current one is removed, then each given one is added. A
        // null argument leaves none.
        Map<String,? extends IVariableAccess> entities = getDataSendPoints();

        if (entities != null) {
            for (IVariableAccess entity : entities.values()) {
                this.removeDataSendPoint(entity);
            }
        }

        if (dataSendPoints != null) {
            for (IVariableAccess entity : dataSendPoints.values()) {
                this.addDataSendPoint(entity);
            }
        }
    }

	@SuppressWarnings("unchecked")
	protected LinkedHashMap<String, VariableAccess> getDataSendPoints_() {
		this.dbLoadDataSendPoint(false);
		Object result = m_dataSendPoints;
		return (LinkedHashMap<String, VariableAccess>)result;
	}
	
	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity#addDataSendPoint(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IVariableAccess)
	 */
	@Override
    public void addDataSendPoint(final IVariableAccess dataSendPoint) throws TresosDBException {
        Assert.assertNotNull("dataSendPoint", dataSendPoint);
        Assert.assertNotEmpty("dataSendPoint.getShortName()", dataSendPoint.getShortName());

        this.dbLoadDataSendPoint(false);

        // Adding the same instance again does nothing. A different child with the same short name
        // fails with code 1 and the path of the child already there.
        if (m_dataSendPoints.containsKey(dataSendPoint.getShortName())) {
            if (m_dataSendPoints.get(dataSendPoint.getShortName()) == dataSendPoint) return;
            IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity)((IIdentifiableClassEntity)m_dataSendPoints.get(dataSendPoint.getShortName()));
            throw new TresosDBException(1,"A child with the short name " + dataSendPoint.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
        }

        // Validation runs before the child is linked, so a rejected child is not touched by this
        // method.
        this.checkAddDataSendPoint(dataSendPoint);

		((VariableAccess)dataSendPoint).nonRecursiveSetRunnableEntityOfDataSendPoint(this);
	}

	/**
	 * Puts the child without the checks of addDataSendPoint. An existing entry with the same short
	 * name is replaced.
	 */
	public void nonRecursiveAddDataSendPoint(final IVariableAccess dataSendPoint) throws TresosDBException {
		this.dbLoadDataSendPoint(false);
		
		m_dataSendPoints.put(dataSendPoint.getShortName(), dataSendPoint);
		this.dbSetDataSendPoint(dataSendPoint);
		this.clearShortNameCache();
	}
	
	private void checkAddDataSendPoint(IVariableAccess dataSendPoint) throws TresosDBException {
		if (dataSendPoint == null) return;
		
		IClassEntity parent = ((IClassEntity)dataSendPoint).modelGetParent();
		
        if (dataSendPoint.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(3,"Cannot add root entity as child");
        }
        
        if    (this.dbGetTresosDB() != null
            && dataSendPoint.dbGetTresosDB() != null
                && this.dbGetTresosDB() != dataSendPoint.dbGetTresosDB()) {
            throw new TresosDBException(3,"Cannot add reference to entity in another TresosDB");
        }

        if (dataSendPoint instanceof IIdentifiableClassEntity) {
        	this.checkAddNewShortNameChild((IIdentifiableClassEntity)dataSendPoint);
        }	
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity#removeDataSendPoint(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IVariableAccess)
	 */
	@Override
    public void removeDataSendPoint(final IVariableAccess dataSendPoint) throws TresosDBException {
        Assert.assertNotNull("dataSendPoint", dataSendPoint);
        Assert.assertNotEmpty("dataSendPoint.getShortName()", dataSendPoint.getShortName());

        this.dbLoadDataSendPoint(false);

        if (m_dataSendPoints.containsKey(dataSendPoint.getShortName())) {
            m_dataSendPoints.remove(dataSendPoint.getShortName());
            //recursive remove
            dataSendPoint.setRunnableEntityOfDataSendPoint(null);
            
            this.dbUnsetDataSendPoint(dataSendPoint);
            this.clearShortNameCache();
        }
    }

	public void nonRecursiveRemoveDataSendPoint(final IVariableAccess dataSendPoint) throws TresosDBException {
		Assert.assertNotNull("dataSendPoint", dataSendPoint);
		Assert.assertNotEmpty("dataSendPoint.getShortName()", dataSendPoint.getShortName());
	
		this.dbLoadDataSendPoint(false);
	
		if (m_dataSendPoints.containsKey(dataSendPoint.getShortName())) {
			m_dataSendPoints.remove(dataSendPoint.getShortName());
			
			this.dbUnsetDataSendPoint(dataSendPoint);
			this.clearShortNameCache();
		}	
	}
	
	@Deprecated
	@Internal
	public void renameDataSendPoint(final IVariableAccess dataSendPoint, final String newShortName) throws TresosDBException {
        Assert.assertNotNull("dataSendPoint", dataSendPoint);
        Assert.assertNotEmpty("newShortName", newShortName);

        this.dbLoadDataSendPoint(false);

        if (m_dataSendPoints.get(dataSendPoint.getShortName()) != dataSendPoint) {
            throw new TresosDBException(7,"unknown child");
        }

        if (m_dataSendPoints.containsKey(newShortName)) {
            throw new TresosDBException(1,"A child with this short name already exists");
        }

        LinkedHashMap<String, IVariableAccess> newDataSendPoints = new LinkedHashMap<String, IVariableAccess>(m_dataSendPoints.size());

        for (IVariableAccess child : m_dataSendPoints.values()) {
            String shortname = (child == dataSendPoint ? newShortName : child.getShortName());
            newDataSendPoints.put(shortname, child);
        }
        m_dataSendPoints = newDataSendPoints;
        this.clearShortNameCache();
	}

	protected void unsetAllDataSendPoint() throws TresosDBException {
        this.dbLoadDataSendPoint(false);

        if (m_dataSendPoints == null) return;

		for (IVariableAccess dataSendPoint : new ArrayList<IVariableAccess>(m_dataSendPoints.values())) {
            //recursive remove
            dataSendPoint.setRunnableEntityOfDataSendPoint(null);

            this.dbUnsetDataSendPoint(dataSendPoint);
		}
		m_dataSendPoints.clear();
		this.clearShortNameCache();
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity#getDataSendPoints()
	 */
	@Override
    public Map<String, ? extends IVariableAccess> getDataSendPoints() throws TresosDBException {
        this.dbLoadDataSendPoint(false);
        return Collections.unmodifiableMap(m_dataSendPoints);
	}
	
	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity#isDataSendPointOptional()
	 */
	@Override
	public boolean isDataSendPointOptional() { return true; }
	
	private void dbSetDataSendPoint(IVariableAccess dataSendPoint) throws TresosDBException {
		this.dbSetDataSendPoint(dataSendPoint, 3);
	}

	/**
	 * Same role as the read-access set, for the DataSendPoint foreign key.
	 */
	private HashSet<IVariableAccess> m_dbIsSetDataSendPoints = new HashSet<IVariableAccess>(4);
	
	/**
	 * Same flow as the read-access save: an unsaved child is saved first, and the link is written
	 * once per child.
	 */
	private void dbSetDataSendPoint(IVariableAccess dataSendPoint, int ref) throws TresosDBException {
		if (this.dbIsPersistent()) {
	        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	        synchronized (accessor) {
				if (dataSendPoint.dbIsPersistent() == false) {
					((IPersistentEntity)dataSendPoint).dbSave(m_tresosDB, ref);
				}
                // already persistent children are saved again for ref == 2
                else if (ref == 2) {
                    ((IPersistentEntity)dataSendPoint).dbSave(m_tresosDB, ref);
                }
				if (m_dbIsSetDataSendPoints.contains(dataSendPoint) == false) {
					long otherId = dataSendPoint.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetDataSendPoint");
					try {
						if (query == null) {
							String sql = accessor.createUpdateRow("SWC2_AbstractAccessPoint", "ID", null, new String[] {"RunnableEntity_DataSendPoint_ID"});
							query = accessor.createPreparedStatement("RunnableEntity_dbSetDataSendPoint", sql);
						}
				    	query.setLong(1, m_dbId);
				    	query.setLong(2, otherId);
				    	dbExecuteUpdate(query);
	
				    	m_dbIsSetDataSendPoints.add(dataSendPoint);
					} catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
	        }
		}
	}
	
	private void dbUnsetDataSendPoint(IVariableAccess dataSendPoint) {
    	if (this.dbIsPersistent() && dataSendPoint.dbIsPersistent() && m_dbIsSetDataSendPoints.contains(dataSendPoint)) {
	        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	        synchronized (accessor) {
				long otherId = dataSendPoint.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetDataSendPoint");
				try {
					if (query == null) {
						String sql = accessor.createUpdateRow("SWC2_AbstractAccessPoint", "ID", null, new String[] {"RunnableEntity_DataSendPoint_ID"});
						query = accessor.createPreparedStatement("RunnableEntity_dbSetDataSendPoint", sql);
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
    	m_dbIsSetDataSendPoints.remove(dataSendPoint);
	}

}
