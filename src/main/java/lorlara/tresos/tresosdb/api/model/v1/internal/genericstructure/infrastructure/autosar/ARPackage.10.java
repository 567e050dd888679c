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
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.basetypes.ISwBaseType;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.basetypes.SwBaseType;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractAbstractSignal;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IAbstractSignal;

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

public class ARPackage extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IARPackage, IConstants, IModelElementNames {

	/**      
	 * Child systems, keyed by short name.
	 */
	private LinkedHashMap<String,ISystem> m_systems = null;


	/**
	 * Systems whose link to this package is already stored in the database.
	 */
	private HashSet<ISystem> m_dbIsSetSystems = new HashSet<ISystem>(4);

	/**      
	* persistence of 'ARPackage.System'
	*/
	private void dbSetSystem(ISystem system, int ref) throws TresosDBException {
       
       // Nothing is written while this package has no database row, so links made before the first
       // save are only stored later by dbSaveSystem.
       if(this.dbIsPersistent()) {
	       DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
	       synchronized(dbAccessor) {
			   // The child needs a database id before its row can point at this package, so an
			   // unsaved child is saved first. With ref 2 an already saved child is saved again.
			   if(!system.dbIsPersistent())
			       ( (IPersistentEntity)system).dbSave(m_tresosDB, ref);
			   else if(ref == 2)
			       ( (IPersistentEntity)system).dbSave(m_tresosDB, ref);
			   // m_dbIsSetSystems skips the update for systems whose link is already stored. A
			   // failed update leaves the system out of the set, so the next save tries again.
			   if(!m_dbIsSetSystems.contains(system)) {
				   long dbOtherId = system.dbGetId();
				   PreparedStatement pstmt = dbAccessor.getPreparedStatement("ARPackage_dbSetSystem");
				   try {
					   if(pstmt == null)
						   pstmt = dbAccessor.createPreparedStatement(
							   "ARPackage_dbSetSystem",
							   dbAccessor.createUpdateRow(
								   "SYS_System", "ID", null, new String[]{"ARPackage_System_ID"}));
	               
				       // Parameter 1 is the owning package id written into ARPackage_System_ID,
				       // and parameter 2 picks the SYS_System row by its ID.
				       pstmt.setLong(1, m_dbId);
				       pstmt.setLong(2, dbOtherId);
                       dbExecuteUpdate(pstmt);
				       m_dbIsSetSystems.add(system); 
				   } catch(SQLException sqlex) {
				       // Errors are queued on the TresosDB rather than thrown, so the caller
				       // carries on as if the link had been stored.
				       m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(sqlex.getMessage()));
				   } catch(TresosDBException TresosDB_ex) {
					   m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(TresosDB_ex.getMessage()));
				   }
			   }
		   }   
       }
   }
   /**
    * This is the counterpart of dbSetSystem. The database is only touched when both sides are
    * persistent and the link is known to be stored.
    */
   private void dbUnsetSystem(ISystem system) {
	   
	   if(this.dbIsPersistent()) {
		   if(system.dbIsPersistent()) {
			   if(m_dbIsSetSystems.contains(system)) {
				   DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
				   synchronized(dbAccessor) {
					   long dbOtherId = system.dbGetId();
					   // This reuses the statement that sets the link and binds NULL as the owner,
					   // which clears ARPackage_System_ID for that one row.
					   PreparedStatement pstmt = dbAccessor.getPreparedStatement("ARPackage_dbSetSystem");
					   try {
						   if(pstmt == null)
							   pstmt = dbAccessor.createPreparedStatement(
									   "ARPackage_dbSetSystem",
									   dbAccessor.createUpdateRow(
											   "SYS_System", "ID", null, new String[]{"ARPackage_System_ID"}));	               	    	
						   pstmt.setNull(1, java.sql.Types.INTEGER);
						   pstmt.setLong(2, dbOtherId);
		               dbExecuteUpdate(pstmt);
					   } catch(SQLException sqlex) {
						   m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(sqlex.getMessage()));
					   } catch(TresosDBException TresosDB_ex) {
						   m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(TresosDB_ex.getMessage()));
					   }
				   }
			   }
		   }
	   }
	   // The system is forgotten even when no update ran or the update failed, so a later
	   // dbSetSystem writes the link again.
	   m_dbIsSetSystems.remove(system);	
   }

	/**
	 * persistence of 'ARPackage.System'
	 */
	protected void dbLoadSystem(boolean force) {

		// One query loads the systems of every ARPackage at once. The cache flag records that this
		// has happened for the whole type, not for this instance alone.
		if (this.dbIsPersistent()) {
			DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = dbAccessor.getPersistentEntityCache();
			synchronized (dbAccessor) {
				// The same flag number must be passed here and to setLoaded below. Otherwise the
				// load either repeats on every call or never runs.
				if (cache.isLoaded(
						dbGetType(), 12)) {
					// With force set, only this package's map is dropped. Other packages get
					// entries put again, and an equal short name replaces the existing entry.
					if (!force) {
						if (m_systems == null) {
							m_systems = new LinkedHashMap<String,ISystem>();
						}
						return;
					} else
						m_systems = null;
    			}		
				List<String> dbLoadAttributesSystem= Arrays.asList(new String[]{
	               "category",
	               "shortName",
	               "uuid",
	               "systemVersion"});
	            
				PreparedStatement pstmt = dbAccessor.getPreparedStatement("ARPackage_dbLoadSystem");
				try {
					if(pstmt == null) {
				pstmt = dbAccessor.createPreparedStatement(
	               "ARPackage_dbLoadSystem",
	               dbAccessor.createSelectRow(
	                  "SYS_System",
	                  "ID",
	                  null,
	                  "ARPackage_System_ID",
	                  dbLoadAttributesSystem.toArray(new String[dbLoadAttributesSystem.size()])
	               ));
	            }
				List<Pair<Long,ISystem>> childIds = new ArrayList<Pair<Long,ISystem>>();
	            lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.System.dbClassLoadIdentifiableSystem(m_tresosDB, pstmt, dbLoadAttributesSystem, force, childIds);
	            boolean bAdditionalLoaded = false;
               // Each pair holds the owning package id and the child, and children are handed to
               // whichever cached package owns them. For example, rows owned by ids 5 and 9,
               // loaded through package 5, fill package 5's map here and package 9's map below.
               for(Pair<Long,ISystem> childId : childIds) {
                  long dbId = childId.getFirst();
                  if(dbId == m_dbId) {
                     if (m_systems == null) {
                    	m_systems = new LinkedHashMap<String,ISystem>();
                     }
			         m_systems.put(childId.getLast().getShortName(), childId.getLast());
			         m_dbIsSetSystems.add(childId.getLast());
                  } else {
                     IARPackage instance = (IARPackage) cache.getEntity(dbGetType(), dbId);
                     // When an owner is not cached, all ARPackages are loaded once per pass, and
                     // bAdditionalLoaded stops a reload for every missing owner. A child whose
                     // owner is still not found is not attached to any map.
                     if(instance == null && !bAdditionalLoaded) {
                        dbClassLoadARPackage(m_tresosDB, false);
                        bAdditionalLoaded = true;
                        instance = (IARPackage) cache.getEntity(dbGetType(), dbId);
                     }
                     if(instance instanceof ARPackage) {
                        if (((ARPackage)instance).m_systems == null) {
                           ((ARPackage)instance).m_systems = new LinkedHashMap<String,ISystem>();
                        }
                        ((ARPackage)instance).m_systems.put(childId.getLast().getShortName(), childId.getLast());
                        ((ARPackage)instance).m_dbIsSetSystems.add(childId.getLast());
                     }
                  }
	            }
	            // The flag is set only after the loop has finished. If an exception is thrown, it
	            // stays unset and the next call loads again.
	            cache.setLoaded(dbGetType(
			      ), 12);
	            clearShortNameCache();      
			} catch(TresosDBException TresosDB_ex) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(TresosDB_ex.getMessage()));
			}
			} 
		}
		
		// This guarantees a non-null map even when the package is not persistent or the load
		// failed, so callers can use m_systems without a null check.
		synchronized(this) {
		   if (m_systems == null) {
			   m_systems= new LinkedHashMap<String,ISystem>();
		   }
		}
	}

	/**
	* persistence of 'ARPackage.System'
	*/
	protected void dbSaveSystem(int ref) throws TresosDBException {
       
	   // Every child is re-linked with the given ref. Children whose link is already stored are
	   // saved again only when ref is 2.
	   if(this.dbIsPersistent()) {
		   if(m_systems!=null) {
			   Iterator<ISystem> iter = m_systems.values().iterator();
			   while(iter.hasNext()) {
			          dbSetSystem(iter.next(), ref);
			   }
		   } else
			   m_systems= new LinkedHashMap<String,ISystem>();   
	   }
   }

	/**      
	 * Child abstract signals, keyed by short name.
	 */
	private LinkedHashMap<String,IAbstractSignal> m_abstractSignals = null;


	/**      
	* persistence of 'ARPackage.AbstractSignal'
	*/
	private void dbSetAbstractSignal(IAbstractSignal o) throws TresosDBException {	
		   // Links added through the public API are stored with ref 3.
		   dbSetAbstractSignal(o, 3);
   }
   /**
    * Abstract signals whose link to this package is already stored in the database.
    */
   private HashSet<IAbstractSignal> m_dbIsSetAbstractSignals = new HashSet<IAbstractSignal>(4);
   private void dbSetAbstractSignal(IAbstractSignal abstractSignal, int ref) throws TresosDBException {
       
       if(this.dbIsPersistent()) {
	       DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
	       synchronized(dbAccessor) {
			   if(!abstractSignal.dbIsPersistent())
			       ( (IPersistentEntity)abstractSignal).dbSave(m_tresosDB, ref);
			   else if(ref == 2)
			       ( (IPersistentEntity)abstractSignal).dbSave(m_tresosDB, ref);
			   if(!m_dbIsSetAbstractSignals.contains(abstractSignal)) {
				   long dbOtherId = abstractSignal.dbGetId();
				   PreparedStatement pstmt = dbAccessor.getPreparedStatement("ARPackage_dbSetAbstractSignal");
				   try {
					   if(pstmt == null)
						   pstmt = dbAccessor.createPreparedStatement(
							   "ARPackage_dbSetAbstractSignal",
							   dbAccessor.createUpdateRow(
								   "SYS_AbstractSignal", "ID", null, new String[]{"ARPackage_AbstractSignal_ID"}));
	               
				       pstmt.setLong(1, m_dbId);
				       pstmt.setLong(2, dbOtherId);
                       dbExecuteUpdate(pstmt);
				       m_dbIsSetAbstractSignals.add(abstractSignal); 
				   } catch(SQLException sqlex) {
				       m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(sqlex.getMessage()));
				   } catch(TresosDBException TresosDB_ex) {
					   m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(TresosDB_ex.getMessage()));
				   }
			   }
		   }   
       }
   }
   private void dbUnsetAbstractSignal(IAbstractSignal abstractSignal) {
	   
	   if(this.dbIsPersistent()) {
		   if(abstractSignal.dbIsPersistent()) {
			   if(m_dbIsSetAbstractSignals.contains(abstractSignal)) {
				   DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
				   synchronized(dbAccessor) {
					   long dbOtherId = abstractSignal.dbGetId();
					   PreparedStatement pstmt = dbAccessor.getPreparedStatement("ARPackage_dbSetAbstractSignal");
					   try {
						   if(pstmt == null)
							   pstmt = dbAccessor.createPreparedStatement(
									   "ARPackage_dbSetAbstractSignal",
									   dbAccessor.createUpdateRow(
											   "SYS_AbstractSignal", "ID", null, new String[]{"ARPackage_AbstractSignal_ID"}));	               	    	
						   pstmt.setNull(1, java.sql.Types.INTEGER);
						   pstmt.setLong(2, dbOtherId);
		               dbExecuteUpdate(pstmt);
					   } catch(SQLException sqlex) {
						   m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(sqlex.getMessage()));
					   } catch(TresosDBException TresosDB_ex) {
						   m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(TresosDB_ex.getMessage()));
					   }
				   }
			   }
		   }
	   }
	   m_dbIsSetAbstractSignals.remove(abstractSignal);	
   }

	/**
	 * persistence of 'ARPackage.AbstractSignal'
	 */
	protected void dbLoadAbstractSignal(boolean force) {

		if (this.dbIsPersistent()) {
			DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = dbAccessor.getPersistentEntityCache();
			synchronized (dbAccessor) {
				if (cache.isLoaded(
						dbGetType(), 13)) {
					if (!force) {
						if (m_abstractSignals == null) {
							m_abstractSignals = new LinkedHashMap<String,IAbstractSignal>();
						}
						return;
					} else
						m_abstractSignals = null;
    			}		
				// The attribute list is used both to build the select and to read the rows back,
				// so the two must stay in the same order.
				List<String> dbLoadAttributesAbstractSignal= Arrays.asList(new String[]{
	               "category",
	               "shortName",
	               "uuid",
	               "length"});
	            
				PreparedStatement pstmt = dbAccessor.getPreparedStatement("ARPackage_dbLoadAbstractSignal");
				try {
					if(pstmt == null) {
				pstmt = dbAccessor.createPreparedStatement(
	               "ARPackage_dbLoadAbstractSignal",
	               dbAccessor.createSelectRow(
	                  "SYS_AbstractSignal",
	                  "ID",
	                  "AbstractSignal_Type",
	                  "ARPackage_AbstractSignal_ID",
	                  dbLoadAttributesAbstractSignal.toArray(new String[dbLoadAttributesAbstractSignal.size()])
	               ));
	            }
				List<Pair<Long,IAbstractSignal>> childIds = new ArrayList<Pair<Long,IAbstractSignal>>();
	            AbstractAbstractSignal.dbClassLoadIdentifiableAbstractAbstractSignal(m_tresosDB, pstmt, dbLoadAttributesAbstractSignal, force, childIds);
	            boolean bAdditionalLoaded = false;
               for(Pair<Long,IAbstractSignal> childId : childIds) {
                  long dbId = childId.getFirst();
                  if(dbId == m_dbId) {
                     if (m_abstractSignals == null) {
                    	m_abstractSignals = new LinkedHashMap<String,IAbstractSignal>();
                     }
			         m_abstractSignals.put(childId.getLast().getShortName(), childId.getLast());
			         m_dbIsSetAbstractSignals.add(childId.getLast());
                  } else {
                     IARPackage instance = (IARPackage) cache.getEntity(dbGetType(), dbId);
                     if(instance == null && !bAdditionalLoaded) {
                        dbClassLoadARPackage(m_tresosDB, false);
                        bAdditionalLoaded = true;
                        instance = (IARPackage) cache.getEntity(dbGetType(), dbId);
                     }
                     if(instance instanceof ARPackage) {
                        if (((ARPackage)instance).m_abstractSignals == null) {
                           ((ARPackage)instance).m_abstractSignals = new LinkedHashMap<String,IAbstractSignal>();
                        }
                        ((ARPackage)instance).m_abstractSignals.put(childId.getLast().getShortName(), childId.getLast());
                        ((ARPackage)instance).m_dbIsSetAbstractSignals.add(childId.getLast());
                     }
                  }
	            }
	            cache.setLoaded(dbGetType(
			      ), 13);
	            clearShortNameCache();      
			} catch(TresosDBException TresosDB_ex) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(TresosDB_ex.getMessage()));
			}
			} 
		}
		
		synchronized(this) {
		   if (m_abstractSignals == null) {
			   m_abstractSignals= new LinkedHashMap<String,IAbstractSignal>();
		   }
		}
	}

	/**
	* persistence of 'ARPackage.AbstractSignal'
	*/
	protected void dbSaveAbstractSignal(int ref) throws TresosDBException {
       
	   if(this.dbIsPersistent()) {
		   if(m_abstractSignals!=null) {
			   Iterator<IAbstractSignal> iter = m_abstractSignals.values().iterator();
			   while(iter.hasNext()) {
			          dbSetAbstractSignal(iter.next(), ref);
			   }
		   } else
			   m_abstractSignals= new LinkedHashMap<String,IAbstractSignal>();   
	   }
   }


   	@Override
   	public Map<String,? extends IAbstractSignal> getAbstractSignals() throws TresosDBException {
   		dbLoadAbstractSignal(false);
   		// The caller gets a read-only view of the current map. renameAbstractSignal replaces the
   		// map, so a view taken before a rename no longer follows later changes.
   		return Collections.unmodifiableMap(m_abstractSignals);
   	}
   	@Override
   	public void addAbstractSignal(IAbstractSignal abstractSignal) throws TresosDBException {
   		Assert.assertNotNull("abstractSignal", abstractSignal);
   		Assert.assertNotEmpty("abstractSignal.getShortName()", abstractSignal.getShortName());
   		
   		dbLoadAbstractSignal(false);
   		
   		// Adding the same instance again does nothing. A different instance under a name that is
   		// already used is rejected with code 1.
   		if (m_abstractSignals.containsKey(abstractSignal.getShortName())) {
            if(m_abstractSignals.get(abstractSignal.getShortName()) == abstractSignal)
               return;
   			throw new TresosDBException(1, "A child with this short name already exists");
   		}

   		// All checks run before any state changes. The child is then linked from its own side, and
   		// this method does not put it into the map itself.
   		checkAddAbstractSignal(abstractSignal);
   		
   		((AbstractAbstractSignal)abstractSignal).nonRecursiveSetARPackage(this);
   	}
    /**
     * This puts the child without checking for duplicates or doing the checks in
     * checkAddAbstractSignal. An existing entry with the same short name is overwritten.
     */
    public void nonRecursiveAddAbstractSignal(IAbstractSignal abstractSignal) throws TresosDBException {

        dbLoadAbstractSignal(false);

        m_abstractSignals.put(abstractSignal.getShortName(), abstractSignal);

        dbSetAbstractSignal(abstractSignal);
        clearShortNameCache();
    }
	/**
	 * @precondition "abstractSignal" is already initialized
	 */
	private void checkAddAbstractSignal(IAbstractSignal abstractSignal) throws TresosDBException {
		// A null child passes without error. addAbstractSignal has already rejected null before
		// this is called.
		if(abstractSignal == null)
    		return;
        //an entity that belongs to a TresosDB but has no parent is a root entity
    	//and cannot be added as a child.
		IClassEntity parent = ((IClassEntity) abstractSignal).modelGetParent();
		if(abstractSignal.dbGetTresosDB() != null) {
			if(parent == null) {
	    		throw new TresosDBException(3, "Cannot add root entity as child");
		    }    
        }
		
		//TresosDB shall be the same for the entity itself and 
		//the added child. 
		if(this.dbGetTresosDB() != null && abstractSignal.dbGetTresosDB() != null) {
			if(this.dbGetTresosDB() != abstractSignal.dbGetTresosDB())
  		    	throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		}
		
		if (abstractSignal instanceof IIdentifiableClassEntity)
			checkAddNewShortNameChild((IIdentifiableClassEntity) abstractSignal);
	}
    @Override
    public void removeAbstractSignal(IAbstractSignal abstractSignal) throws TresosDBException {
    	Assert.assertNotNull("abstractSignal", abstractSignal);
   		Assert.assertNotEmpty("abstractSignal.getShortName()", abstractSignal.getShortName());
   		
   		dbLoadAbstractSignal(false);
   		
   		// The lookup is by short name only. A name that is not present makes this a no-op.
   		if(m_abstractSignals.containsKey(abstractSignal.getShortName())) {
	    	m_abstractSignals.remove(abstractSignal.getShortName());
   			abstractSignal.setARPackage(null);
	    	dbUnsetAbstractSignal(abstractSignal);
	    	clearShortNameCache();
	    }
   }
    /**
     * Unlike removeAbstractSignal, this leaves the child's own package reference untouched, so it
     * only undoes this side of the link.
     */
    public void nonRecursiveRemoveAbstractSignal(IAbstractSignal abstractSignal) throws TresosDBException {
    	Assert.assertNotNull("abstractSignal", abstractSignal);
   		Assert.assertNotEmpty("abstractSignal.getShortName()", abstractSignal.getShortName());
   		
   		dbLoadAbstractSignal(false);
   		
   		if(m_abstractSignals.containsKey(abstractSignal.getShortName())) {
	    	m_abstractSignals.remove(abstractSignal.getShortName());
	    	dbUnsetAbstractSignal(abstractSignal);
	    	clearShortNameCache();
	   }
   }
    @Deprecated
    @Internal
    public void renameAbstractSignal(IAbstractSignal abstractSignal, String newShortName) throws TresosDBException{
    	
    	Assert.assertNotNull("abstractSignal", abstractSignal);
   		Assert.assertNotEmpty("newShortName", newShortName);
   		
   		dbLoadAbstractSignal(false);
   		
   		// The child must be registered under its current short name as this very instance.
   		// Otherwise the call fails with code 7.
   		if(m_abstractSignals.get(abstractSignal.getShortName()) != abstractSignal)
   			throw new TresosDBException(7, "unknown child");
  		
   		if(m_abstractSignals.containsKey(newShortName))
   			throw new TresosDBException(1, "A child with this short name already exists");

   		// The map is rebuilt so the renamed child keeps its position. For example, renaming B to X
   		// in {A,B,C} gives {A,X,C}. Only the map key changes here, and nothing is written to the
   		// database.
   		LinkedHashMap<String,IAbstractSignal> newAbstractSignals = new LinkedHashMap<String,IAbstractSignal>(m_abstractSignals.size());
   		
   		for(IAbstractSignal s : m_abstractSignals.values()) {
   			String shortname = s == abstractSignal ? newShortName : s.getShortName();
   			newAbstractSignals.put(shortname, s);
   		}
   		m_abstractSignals = newAbstractSignals;
    	clearShortNameCache();
    }
    
    protected void unsetAllAbstractSignal() throws TresosDBException {
    	
    	dbLoadAbstractSignal(false);
    	if (m_abstractSignals != null) {
    		// The loop runs over a copy, so it is not affected if setARPackage(null) modifies
    		// m_abstractSignals.
    		ArrayList<IAbstractSignal> toUnset = new ArrayList<IAbstractSignal>(m_abstractSignals.values());
    		for(IAbstractSignal s : toUnset) {
    			s.setARPackage(null);
    			dbUnsetAbstractSignal(s);
    		}
    		// The map is cleared after the loop, so any entry left in it by the loop is dropped as
    		// well.
    		m_abstractSignals.clear();
    		clearShortNameCache();
    	}
    }

	/**
	 * This replaces the whole set of children: all current ones are removed first, then each new
	 * one is added. Passing null leaves the package with no abstract signals.
	 */
	protected void setAbstractSignals_(Map<String, IAbstractSignal> abstractSignals) {
		Map<String,? extends IAbstractSignal> entities = getAbstractSignals();
		if (entities != null)
			for (IAbstractSignal entity : entities.values())
				removeAbstractSignal(entity);
		if (abstractSignals != null)
			for (IAbstractSignal entity : abstractSignals.values())
				addAbstractSignal(entity);
	}
    
    protected LinkedHashMap<String, AbstractAbstractSignal> getAbstractSignals_() {
		dbLoadAbstractSignal(false);
		// This returns the live map rather than a copy, cast without checking that every value is
		// an AbstractAbstractSignal.
		return (LinkedHashMap) m_abstractSignals;
	}

	@Override
	public boolean isAbstractSignalOptional() {

		return true;
	}

	/**      
	 * Child software base types, keyed by short name.
	 */
	private LinkedHashMap<String,ISwBaseType> m_swBaseTypes = null;


   	@Override
   	public void addSwBaseType(ISwBaseType swBaseType) throws TresosDBException {
   		Assert.assertNotNull("swBaseType", swBaseType);
   		Assert.assertNotEmpty("swBaseType.getShortName()", swBaseType.getShortName());
   		
   		dbLoadSwBaseType(false);
   		
   		// Adding the same instance again does nothing. A different instance under a name that is
   		// already used is rejected with code 1.
   		if (m_swBaseTypes.containsKey(swBaseType.getShortName())) {
            if(m_swBaseTypes.get(swBaseType.getShortName()) == swBaseType)
               return;
   			throw new TresosDBException(1, "A child with this short name already exists");
   		}

   		// All checks run before any state changes. The child is then linked from its own side
   		// through nonRecursiveSetARPackage.
   		checkAddSwBaseType(swBaseType);
   		
   		((SwBaseType)swBaseType).nonRecursiveSetARPackage(this);
   	}
    /**
     * This puts the child without checking for duplicates. An existing entry with the same short
     * name is overwritten.
     */
    public void nonRecursiveAddSwBaseType(ISwBaseType swBaseType) throws TresosDBException {

        dbLoadSwBaseType(false);

        m_swBaseTypes.put(swBaseType.getShortName(), swBaseType);

        dbSetSwBaseType(swBaseType);
        clearShortNameCache();
    }
	/**
	 * @precondition "swBaseType" is already initialized
	 */
	private void checkAddSwBaseType(ISwBaseType swBaseType) throws TresosDBException {
		if(swBaseType == null)
    		return;
        //an entity that belongs to a TresosDB but has no parent is a root entity
    	//and cannot be added as a child.
		IClassEntity parent = ((IClassEntity) swBaseType).modelGetParent();
		if(swBaseType.dbGetTresosDB() != null) {
			if(parent == null) {
	    		throw new TresosDBException(3, "Cannot add root entity as child");
		    }    
        }
		
		//TresosDB shall be the same for the entity itself and 
		//the added child. 
		if(this.dbGetTresosDB() != null && swBaseType.dbGetTresosDB() != null) {
			if(this.dbGetTresosDB() != swBaseType.dbGetTresosDB())
  		    	throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		}
		
		if (swBaseType instanceof IIdentifiableClassEntity)
			checkAddNewShortNameChild((IIdentifiableClassEntity) swBaseType);
	}

	/**
	 * This replaces all software base types: the current ones are removed, then the given ones are
	 * added. Passing null leaves the package with none.
	 */
	protected void setSwBaseTypes_(Map<String, ISwBaseType> swBaseTypes) {
		Map<String,? extends ISwBaseType> entities = getSwBaseTypes();
		if (entities != null)
			for (ISwBaseType entity : entities.values())
				removeSwBaseType(entity);
		if (swBaseTypes != null)
			for (ISwBaseType entity : swBaseTypes.values())
				addSwBaseType(entity);
	}
    
    protected LinkedHashMap<String, SwBaseType> getSwBaseTypes_() {
		dbLoadSwBaseType(false);
		// This returns the live map, not a copy. Its values are cast to SwBaseType without any
		// check.
		return (LinkedHashMap) m_swBaseTypes;
	}
}
