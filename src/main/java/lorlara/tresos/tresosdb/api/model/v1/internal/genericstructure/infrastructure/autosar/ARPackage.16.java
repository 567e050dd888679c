package lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.autosar;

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
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.endtoendprotection.EndToEndProtectionSet;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.endtoendprotection.IEndToEndProtectionSet;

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
 * Persistent AUTOSAR package. Children are keyed by short name in insertion order and loaded
 * lazily from the database.
 */
public class ARPackage extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IARPackage,
        IConstants, IModelElementNames
{

	private IAUTOSAR       m_aUTOSAR = null;
	private LinkedHashMap<String, IEndToEndProtectionSet> m_endToEndProtectionSets = null;

    /**
     * Loads the AUTOSAR link for all ARPackage rows of this type in one query, under the accessor
     * lock.
     */
    protected void dbLoadAUTOSAR(boolean recurse) {

    	if (this.dbIsPersistent()) {

    		DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor(); 
       		PersistentEntityCache pec = dba.getPersistentEntityCache();
       		synchronized(dba) {
        		// Key 23 must match the one passed to setLoaded below. With recurse set, the load
        		// always runs again.
        		if (!recurse && pec.isLoaded(this.dbGetType(), 23)) {
                	return; //already loaded
        		}

            	List<String> dbLoadAttributesAUTOSAR = Arrays.asList( new String [] {
            		});

            
            	PreparedStatement pStmt = dba.getPreparedStatement("ARPackage_dbLoadAUTOSAR");

            	try {
            		if (pStmt == null) {
            			pStmt = dba.createPreparedStatement("ARPackage_dbLoadAUTOSAR", dba.createSelectIdsFromJoin(
          					"CMN_AUTOSAR", "ID", null,
          					"CMN_ARPackage", "ID", "AUTOSAR_TopLevelPackage_ID", 
          					dbLoadAttributesAUTOSAR.toArray(new String[dbLoadAttributesAUTOSAR.size()])));
            		}
           
            		List<Pair<Long, IAUTOSAR>> referencedIds = new ArrayList<Pair<Long, IAUTOSAR>>();
            		AUTOSAR.dbClassLoadAUTOSAR(m_tresosDB, pStmt, dbLoadAttributesAUTOSAR, recurse, referencedIds);
               
            		// Reset before the loop, because the loop assigns only to packages whose ID
            		// appears in the result. If no row matches this package, the link stays null.
            		m_aUTOSAR = null;
            		boolean isDbClassLoadARPackage = false;
            		for (Pair<Long, IAUTOSAR> referencedId : referencedIds) {
            			long id = referencedId.getFirst();
                   	
            			IARPackage other = (IARPackage) pec.getEntity(this.dbGetType(), id);
            			// The class-wide ARPackage load runs at most once per call. A package
            			// still missing from the cache after it is skipped.
            			if (other == null && isDbClassLoadARPackage == false) {
            				dbClassLoadARPackage(this.m_tresosDB, false);
            				isDbClassLoadARPackage = true;
            				other = (IARPackage) pec.getEntity(this.dbGetType(), id);
            			}
            			if (other instanceof ARPackage) {
            				((ARPackage) other).m_aUTOSAR = referencedId.getLast();
            			}
            		}
            		// Reached only when no exception was thrown, so after a failed query the next
            		// call retries instead of returning early.
            		pec.setLoaded(this.dbGetType(), 23);
            		this.clearShortNameCache();
            	
            		} catch (TresosDBException e) {
            			this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            		}
            
            	}
    	}
    }

    protected void dbSaveAUTOSAR(int depth) throws TresosDBException {
        if (this.dbIsPersistent()) {
        	// A null link is skipped, not cleared, in the database.
        	if (m_aUTOSAR != null) {
        		dbSetAUTOSAR(m_aUTOSAR, depth);
        	}
        }
    }

protected void setEndToEndProtectionSets_(Map<String, IEndToEndProtectionSet> endToEndProtectionSets) {
    
    Map<String, ? extends IEntity> entities = getEndToEndProtectionSets();

    if (entities != null) {
      for (IEntity entity : entities.values()) {
        removeEndToEndProtectionSet((IEndToEndProtectionSet)entity);
      }
    }

    if (endToEndProtectionSets != null) {
      for (IEntity entity : endToEndProtectionSets.values()) {
        addEndToEndProtectionSet((IEndToEndProtectionSet)entity);
      }
    }
  }

protected LinkedHashMap<String, EndToEndProtectionSet> getEndToEndProtectionSets_() {
  dbLoadEndToEndProtectionSet(false);
  return (LinkedHashMap) m_endToEndProtectionSets;
}



@Override
public void addEndToEndProtectionSet(IEndToEndProtectionSet endToEndProtectionSet) throws TresosDBException
{
	Assert.assertNotNull("endToEndProtectionSet", endToEndProtectionSet);
	Assert.assertNotEmpty("endToEndProtectionSet.getShortName()", endToEndProtectionSet.getShortName());
	
	this.dbLoadEndToEndProtectionSet(false);
 
	if (endToEndProtectionSet.getShortName() != null) {
		// The same instance under its own name is a no-op. A different object with that name fails
		// with code 1.
		if (this.m_endToEndProtectionSets.containsKey(endToEndProtectionSet.getShortName())) {
			if (this.m_endToEndProtectionSets.get(endToEndProtectionSet.getShortName()) == endToEndProtectionSet) {
				return;
			}
			throw new TresosDBException(1, "A child with this short name already exists");
		}
	}

	// The map is not filled here; the child is handed this package through
	// nonRecursiveSetARPackage.
	checkAddEndToEndProtectionSet(endToEndProtectionSet);
	((EndToEndProtectionSet) endToEndProtectionSet).nonRecursiveSetARPackage (this);
}

// adds the child without updating the child's link to this package
public void nonRecursiveAddEndToEndProtectionSet(IEndToEndProtectionSet endToEndProtectionSet) throws TresosDBException
{
	this.dbLoadEndToEndProtectionSet(false);
	// put replaces any existing child with the same short name, so callers must rule out
	// duplicates first.
	this.m_endToEndProtectionSets.put(endToEndProtectionSet.getShortName(), endToEndProtectionSet);
	this.dbSetEndToEndProtectionSet(endToEndProtectionSet);
	this.clearShortNameCache();
}


private void checkAddEndToEndProtectionSet(IEndToEndProtectionSet endToEndProtectionSet) throws TresosDBException
{
	if (endToEndProtectionSet == null) {
		return;
	}
	
	   IClassEntity parent = ((IClassEntity) endToEndProtectionSet).modelGetParent();

       // A child that belongs to a TresosDB but has no parent is a root and cannot be attached.
       if (endToEndProtectionSet.dbGetTresosDB() != null && parent == null) {
    	   throw new TresosDBException(3, "Cannot add root entity as child");
       }

       // Rejected only when both sides belong to a TresosDB and the two differ; a child outside
       // any TresosDB passes.
       if (this.dbGetTresosDB() != null && endToEndProtectionSet.dbGetTresosDB() != null && this.dbGetTresosDB() != endToEndProtectionSet.dbGetTresosDB()) {
    	   throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
       }

       if (endToEndProtectionSet instanceof IIdentifiableClassEntity) {
             checkAddNewShortNameChild((IIdentifiableClassEntity)endToEndProtectionSet);
       }
}



@Override
public void removeEndToEndProtectionSet(IEndToEndProtectionSet endToEndProtectionSet) throws TresosDBException
{
	Assert.assertNotNull("endToEndProtectionSet", endToEndProtectionSet);
	Assert.assertNotEmpty("endToEndProtectionSet.getShortName()", endToEndProtectionSet.getShortName());
	
 	this.dbLoadEndToEndProtectionSet(false);

 	if (endToEndProtectionSet.getShortName() != null) {
 		if (m_endToEndProtectionSets.containsKey(endToEndProtectionSet.getShortName())) {
 			m_endToEndProtectionSets.remove(endToEndProtectionSet.getShortName());
 			// The entry is removed before the child's link is cleared. If that call comes back
 			// into this method, the containsKey check makes it a no-op.
 			endToEndProtectionSet.setARPackage(null);	
 			this.dbUnsetEndToEndProtectionSet(endToEndProtectionSet);
 			this.clearShortNameCache();
 		}
 	}
}



/**
 * Unlike removeEndToEndProtectionSet, this leaves the child's own link to this package unchanged.
 */
public void nonRecursiveRemoveEndToEndProtectionSet(IEndToEndProtectionSet endToEndProtectionSet) throws TresosDBException
{
	Assert.assertNotNull("endToEndProtectionSet", endToEndProtectionSet);
	Assert.assertNotEmpty("endToEndProtectionSet.getShortName()", endToEndProtectionSet.getShortName());
	
	this.dbLoadEndToEndProtectionSet(false);
	if (m_endToEndProtectionSets.containsKey(endToEndProtectionSet.getShortName())) {
		m_endToEndProtectionSets.remove(endToEndProtectionSet.getShortName());
		this.dbUnsetEndToEndProtectionSet(endToEndProtectionSet);
		this.clearShortNameCache(); 
	}
}


@Deprecated
@Internal
public void renameEndToEndProtectionSet(IEndToEndProtectionSet endToEndProtectionSet, String newShortName) throws TresosDBException
{
	Assert.assertNotNull("endToEndProtectionSet", endToEndProtectionSet);
	Assert.assertNotEmpty("newShortName", newShortName);
	
	this.dbLoadEndToEndProtectionSet(false);
	
	// Compared by identity, so a different object with the same short name counts as unknown (code
	// 7).
	if (m_endToEndProtectionSets.get(endToEndProtectionSet.getShortName()) != endToEndProtectionSet) {
		throw new TresosDBException(7, "unknown child"); 
	}
	
	// Checked after the identity test; renaming a child to its current name also fails here.
	if (m_endToEndProtectionSets.containsKey(newShortName)) {
		throw new TresosDBException(1, "A child with this short name already exists");
	}	
	
	// Rebuilt rather than remove-then-put so the renamed child keeps its position. For keys a, b,
	// c, renaming b to x gives a, x, c, whereas remove-then-put would give a, c, x.
	LinkedHashMap<String, IEndToEndProtectionSet> newEndToEndProtectionSets = new LinkedHashMap<String, IEndToEndProtectionSet>(m_endToEndProtectionSets.size());
	
    for (IEndToEndProtectionSet child : m_endToEndProtectionSets.values()) {
    	String shortname = child == endToEndProtectionSet ? newShortName : child.getShortName();
		newEndToEndProtectionSets.put(shortname, child);
    }
	m_endToEndProtectionSets = newEndToEndProtectionSets;
	this.clearShortNameCache(); 
}


protected void unsetAllEndToEndProtectionSet() throws TresosDBException
{
  dbLoadEndToEndProtectionSet(false);
  if (m_endToEndProtectionSets == null) {
    return;
  }
  // Iterates over a copy because setARPackage(null) may change the map while the loop runs.
  for (IEndToEndProtectionSet endToEndProtectionSet : new ArrayList<IEndToEndProtectionSet>(m_endToEndProtectionSets.values())) {
   		endToEndProtectionSet.setARPackage(null);	
  	  	this.dbUnsetEndToEndProtectionSet(endToEndProtectionSet);
  }
  m_endToEndProtectionSets.clear();
  this.clearShortNameCache();
}


@Override
public Map<String, ? extends IEndToEndProtectionSet> getEndToEndProtectionSets() throws TresosDBException	
{
	this.dbLoadEndToEndProtectionSet(false);
	// Read-only view of the live map; later adds and removes show through it.
	return Collections.unmodifiableMap(m_endToEndProtectionSets);
}



@Override
public boolean isEndToEndProtectionSetOptional() {
	return true;
}



private void dbSetEndToEndProtectionSet(IEndToEndProtectionSet endToEndProtectionSet) throws TresosDBException
{
	// Default depth 3: a child already persistent is not saved again, only linked.
	this.dbSetEndToEndProtectionSet(endToEndProtectionSet, 3);
}


/**
 * Children whose foreign key has already been written for this package. Membership makes repeated
 * saves skip the UPDATE.
 */
private HashSet<IEndToEndProtectionSet>   m_dbIsSetEndToEndProtectionSets = new HashSet<IEndToEndProtectionSet>(4);
    
private void dbSetEndToEndProtectionSet(IEndToEndProtectionSet endToEndProtectionSet, int depth) throws TresosDBException
{

	if (this.dbIsPersistent()) {

		DatabaseAccessor dba = this.m_tresosDB.getDatabaseAccessor(); 

		synchronized(dba) {
			// An unsaved child is always saved first so it has an ID to reference. An already
			// persistent child is saved again only at depth 2.
			if (!endToEndProtectionSet.dbIsPersistent()) {
				((IPersistentEntity)endToEndProtectionSet).dbSave(this.m_tresosDB, depth);
			} else if (depth == 2) {
				((IPersistentEntity)endToEndProtectionSet).dbSave(this.m_tresosDB, depth);
			}

			if (!m_dbIsSetEndToEndProtectionSets.contains(endToEndProtectionSet)) {
			   	long otherId = endToEndProtectionSet.dbGetId();
   
			   	PreparedStatement pStmt = dba.getPreparedStatement("ARPackage_dbSetEndToEndProtectionSet");
                
			   	try {
			   		if (pStmt == null) {
			   			pStmt = dba.createPreparedStatement("ARPackage_dbSetEndToEndProtectionSet", dba.createUpdateRow(
				   			"SWC_EndToEndProtectionSet", "ID", null, new String[] {"ARPackage_EndToEndProtectionSet_ID"}));
			   		}

			   		// Parameter 1 is this package's ID, written to
			   		// ARPackage_EndToEndProtectionSet_ID. Parameter 2 is the child's ID.
			   		pStmt.setLong(1, this.m_dbId);
			   		pStmt.setLong(2, otherId);
			   		this.dbExecuteUpdate(pStmt); 
			   		// Recorded only after the update succeeds. On failure the error is queued and
			   		// the next save writes the row again.
			   		m_dbIsSetEndToEndProtectionSets.add(endToEndProtectionSet);
			   	} catch (SQLException e) {
			   		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			   	} catch (TresosDBException e) {
					  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			   	}
			}
		}
	}
}


private void dbUnsetEndToEndProtectionSet(IEndToEndProtectionSet endToEndProtectionSet)
{

	if (this.dbIsPersistent()) {
 		if (endToEndProtectionSet.dbIsPersistent()) {
 			if (m_dbIsSetEndToEndProtectionSets.contains(endToEndProtectionSet)) {
 			   		
				DatabaseAccessor dba = this.m_tresosDB.getDatabaseAccessor(); 
 
				synchronized(dba) {
					long otherId = endToEndProtectionSet.dbGetId();
   
					PreparedStatement pStmt = dba.getPreparedStatement("ARPackage_dbSetEndToEndProtectionSet");
                
					try {
						if (pStmt == null) {
							pStmt = dba.createPreparedStatement("ARPackage_dbSetEndToEndProtectionSet", dba.createUpdateRow(
	     					   		"SWC_EndToEndProtectionSet", "ID", null, new String[] {"ARPackage_EndToEndProtectionSet_ID"}));
						}			

						// Same statement as dbSetEndToEndProtectionSet; binding NULL detaches the
						// child row from any package.
						pStmt.setNull(1, java.sql.Types.INTEGER);
						pStmt.setLong(2, otherId);
						this.dbExecuteUpdate(pStmt);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
 
				}
 			}
		}
 	}

	// Dropped even when nothing was written, so a later re-add issues the UPDATE again.
	m_dbIsSetEndToEndProtectionSets.remove(endToEndProtectionSet);
}

protected void dbLoadEndToEndProtectionSet(boolean recurse)
{
	if (this.dbIsPersistent()) {

		DatabaseAccessor dba = this.m_tresosDB.getDatabaseAccessor(); 
           
		synchronized(dba) {

			PersistentEntityCache pec = dba.getPersistentEntityCache();
			// With recurse, this package's map is discarded and rebuilt from the database. Without
			// it, an already loaded type only needs a non-null map.
			if (pec.isLoaded(this.dbGetType(), 24)) {
				if (recurse == false) {
					if (m_endToEndProtectionSets == null) {
						m_endToEndProtectionSets = new LinkedHashMap<String, IEndToEndProtectionSet>();
					}
					return; //already loaded
				} else {
					m_endToEndProtectionSets = null;
				}
			}

			List<String> dbLoadAttributesEndToEndProtectionSet = Arrays.asList
				(new String [] {"category", "shortName", "uuid"});

			PreparedStatement pStmt = dba.getPreparedStatement("ARPackage_dbLoadEndToEndProtectionSet");

			try {
				if (pStmt == null) {
					pStmt = dba.createPreparedStatement("ARPackage_dbLoadEndToEndProtectionSet", dba.createSelectRow(
      					"SWC_EndToEndProtectionSet", "ID", null, "ARPackage_EndToEndProtectionSet_ID", 
      					dbLoadAttributesEndToEndProtectionSet.toArray(new String[dbLoadAttributesEndToEndProtectionSet.size()])));
				}
           
				List<Pair<Long, IEndToEndProtectionSet>> referencedIds = new ArrayList<Pair<Long, IEndToEndProtectionSet>>();
				EndToEndProtectionSet.dbClassLoadIdentifiableEndToEndProtectionSet(m_tresosDB, pStmt, dbLoadAttributesEndToEndProtectionSet, recurse, referencedIds);
               
				boolean isDbClassLoadARPackage = false;
				for (Pair<Long, IEndToEndProtectionSet> entry : referencedIds) {
					long id = entry.getFirst();
					// The query returns child rows for every package, not just this one. Rows
					// whose parent ID matches this package fill this map; the rest go into the
					// maps of their own ARPackage, so one query serves the whole type.
					if (id == this.m_dbId) {
						if (m_endToEndProtectionSets == null) {
							m_endToEndProtectionSets = new LinkedHashMap<String, IEndToEndProtectionSet>();
						}
						m_endToEndProtectionSets.put(entry.getLast().getShortName(),entry.getLast());
						this.m_dbIsSetEndToEndProtectionSets.add(entry.getLast());
					} else {  
						IARPackage other = (IARPackage) pec.getEntity(this.dbGetType(), id);
						if (other == null && isDbClassLoadARPackage == false) {
							dbClassLoadARPackage(this.m_tresosDB, false);
							isDbClassLoadARPackage = true;
							other = (IARPackage) pec.getEntity(this.dbGetType(), id);
						}
						if (other instanceof ARPackage) {
							if (((ARPackage)other).m_endToEndProtectionSets == null) {
								((ARPackage)other).m_endToEndProtectionSets = new LinkedHashMap<String, IEndToEndProtectionSet>();
							}
							((ARPackage)other).m_endToEndProtectionSets.put(entry.getLast().getShortName(), entry.getLast());
							((ARPackage)other).m_dbIsSetEndToEndProtectionSets.add(entry.getLast());
						}
					}
				}
  
				pec.setLoaded(this.dbGetType(), 24);
				this.clearShortNameCache();
            	
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
       
		}
	}

	//this must be executed also if the query fails
	synchronized(this) {
		// Also covers non-persistent packages, so the getters never hand out a null map.
		if (m_endToEndProtectionSets == null) {
			m_endToEndProtectionSets = new LinkedHashMap<String, IEndToEndProtectionSet>();
		}
	}
}


protected void dbSaveEndToEndProtectionSet(int depth) throws TresosDBException
{
	if (this.dbIsPersistent()) {

		// A package with no loaded map gets an empty one, and no rows are written.
		if (m_endToEndProtectionSets != null) {
			for (IEndToEndProtectionSet o : m_endToEndProtectionSets.values()) {
				this.dbSetEndToEndProtectionSet(o, depth);
			}
		} else {
			m_endToEndProtectionSets = new LinkedHashMap<String, IEndToEndProtectionSet>();
		}
	}
}

public static List<Class<? extends IEntity>> getParentTypes()
{
    return Arrays.asList( new Class[]
    	{
			              IARPackage.class,
			              lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR.class,
			             }
    	);
}

@Override
public IClassEntity modelGetParent()
{
	IClassEntity parent;

	// If both links are set, the owning package wins over AUTOSAR.
	if ((parent = (IClassEntity) this.getARPackage()) != null) {
		return parent;
	}	
	if ((parent = (IClassEntity) this.getAUTOSAR()) != null) {
		return parent;
	}	
	return null;
}

@Override
public boolean modelHasParent()
{
	if (this.modelGetParent() == null) {
		return false;
	}
	return true;
}

@Override
public IClassEntity newInstance() {
	return new ARPackage();
}

}
