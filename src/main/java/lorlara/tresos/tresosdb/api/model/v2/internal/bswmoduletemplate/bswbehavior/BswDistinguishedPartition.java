/*
 * Maps a distinguished-partition entity, which holds a short name and an optional parent internal
 * behavior, onto the BSW2_BswDistinguishedPartition table. The static dbClassLoad methods run a
 * select and reuse instances already in the persistent entity cache; otherwise they build new
 * entities that fill themselves through dbLoad, and they can resolve references afterwards. dbSave
 * inserts or updates the shortName row inside a transaction that it opens only when none is
 * active. dbDelete unlinks the parent, removes the row and clears the entity's database identity.
 * The parent link is resolved lazily, for all partitions at once, by dbLoadBswInternalBehavior.
 * The m_dbLoop flag, set while dbLoad runs, mutes dbSave and the parent rename in setShortName.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior;

import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDistinguishedPartition;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * The fields m_tresosDB, m_dbId, m_dbLoop, m_shortName and m_customAttributes used below are not
 * declared here and come from the superclass chain.
 */
public class BswDistinguishedPartition
    extends lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractReferrable
    implements IPersistentEntity, lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity, lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDistinguishedPartition, lorlara.tresos.tresosdb.api.model.v2.internal.IConstants, lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames

{

	/**
	 * newInstance uses this constructor, so the new entity has no name, no database and no parent.
	 */
	protected BswDistinguishedPartition()
    {
    
    }

	public BswDistinguishedPartition(
		String shortName)
	
    {

        lorlara.tresos.lib2.api.internal.Assert.assertNotEmpty("shortName", shortName);

		// The parent field is still null at this point, so setShortName skips the parent rename
		// and just stores the name.
		setShortName(shortName);

    }

    //  /////////////////////////////////////////////////////////////////////////////////////////////
	//  IModelElement support
	//  /////////////////////////////////////////////////////////////////////////////////////////////
	
	public java.lang.Class<? extends IEntity> getClassType() {
	    
		return lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDistinguishedPartition.class;
	    
	}

	public java.lang.Class<?> dbGetType() {
	
		return lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswDistinguishedPartition.class;
	    
	}
	
	/**
	 * Binds the entity to a row and reads it with its own query. dbLoad throws for a negative id
	 * or a null database. When the row is missing it returns false without queuing an error, and
	 * shortName stays unset.
	 */
	@Deprecated
	public BswDistinguishedPartition(
		lorlara.tresos.tresosdb.api.model.TresosDB tresosDB,
		long id)
	
	{

	    m_tresosDB    = tresosDB;
	    m_dbId        = id;
	
	    dbLoad();
	    
	}
	
	/**
	 * Reads from a row that the caller has already positioned. attributes must list the selected
	 * columns after ID in the same order, because dbLoad finds shortName at its list index plus 2.
	 */
	@Deprecated
	public BswDistinguishedPartition(
		lorlara.tresos.tresosdb.api.model.TresosDB tresosDB,
        long id,
        ResultSet result,
        java.util.List<String> attributes)
    
    {
    
        m_tresosDB    = tresosDB;
        m_dbId        = id;
    
        dbLoad(result, attributes);
        
    }

    /**
     * nonRecursiveSetBswInternalBehavior calls this on every parent change, and often with the
     * database the entity already has.
     */
    public void dbSetTresosDB(
		lorlara.tresos.tresosdb.api.model.TresosDB tresosDB
		) {
	
		// The early return keeps the superclass from redoing its attach or detach work when the
		// database is unchanged.
		if (m_tresosDB == tresosDB) {
		    // tresosDB does not change at all
		    
		    return;
		    
		}

		super.dbSetTresosDB(tresosDB);
	    
	}

	// -------------------------------------------------------------------------------------------------

	static public java.util.LinkedHashSet<IBswDistinguishedPartition> dbClassLoadBswDistinguishedPartition(
		lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, 
		boolean recurse)
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
    
        // select rows
        
	    lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

	    // Prepared statements are cached by name in the accessor, so the select-all statement is
	    // built on the first call and reused afterwards.
	    PreparedStatement selectIds = accessor.getPreparedStatement("BswDistinguishedPartition_selectIds");
		if (selectIds == null) {

			selectIds = accessor.createPreparedStatement("BswDistinguishedPartition_selectIds", 			    
			    accessor.createSelectIds("BSW2_BswDistinguishedPartition", "ID", null, null));
        
		}

        // Null attributes make each newly created entity run its own single-row query in dbLoad
        // instead of reading columns from this ID-only result.
        return dbClassLoadBswDistinguishedPartition(tresosDB, selectIds, null, recurse);

	}

	static public IBswDistinguishedPartition dbClassLoadBswDistinguishedPartition(
			lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, 
			long id,
			boolean recurse)
			throws lorlara.tresos.tresosdb.api.log.TresosDBException
	    {
	    
	        // select rows
	        
		    lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		    // Unlike the select-all overload, this one builds its statement on every call instead
		    // of first looking it up by name.
		    PreparedStatement selectClassById = accessor.createPreparedStatement("BswDistinguishedPartition_selectClassById", 			    
		    	    accessor.createSelectRowById("BSW2_BswDistinguishedPartition", "ID", null, null));
			
			try {
				
				// The id is the only parameter. A binding failure is queued as an error and yields
				// null rather than an exception.
				selectClassById.setLong(1, id);
			
			} catch (SQLException e) {
				
				tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return null;
				
			}

	        LinkedHashSet<IBswDistinguishedPartition> loadedClasses = dbClassLoadBswDistinguishedPartition(tresosDB, selectClassById, null, recurse); 
	        // Returns the first loaded entity, or null when none was produced, for example when no
	        // row has this id or the select failed and was queued.
	        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;

		}

	// -------------------------------------------------------------------------------------------------
	
	static public java.util.LinkedHashSet<IBswDistinguishedPartition> dbClassLoadBswDistinguishedPartition(
		lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, 
		java.sql.PreparedStatement statement, 
		java.util.List<String> attributes,
		boolean recurse)
    {
        
        // No referring-id list is passed, so the result's last column is never read.
        return dbClassLoadBswDistinguishedPartition(tresosDB, statement, attributes, recurse, null);
        
    } 
    
    /**
     * Core loader shared by the overloads. Each row becomes one entity, reused from the persistent
     * entity cache when present. When referingIds is non-null it collects pairs of the row's
     * last-column value and the entity. SQL and query failures are queued on tresosDB rather than
     * thrown, and the set collected so far is returned.
     */
    static public java.util.LinkedHashSet<IBswDistinguishedPartition> dbClassLoadBswDistinguishedPartition(
		lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, 
		java.sql.PreparedStatement statement, 
		java.util.List<String> attributes,
		boolean recurse,
        java.util.List<lorlara.tresos.lib2.util.Pair<Long, IBswDistinguishedPartition> > referingIds)
        {
            
        final java.util.LinkedHashSet<IBswDistinguishedPartition> classes = new java.util.LinkedHashSet<IBswDistinguishedPartition>();

		try {
			
			lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            
			// Statement execution and result iteration run under the accessor's monitor. Java
			// monitors are reentrant, so the dbLoad calls made while creating entities can take
			// the same lock again on this thread.
			synchronized (accessor) {

				ResultSet result = null;
				try {
				    
				    result = accessor.executeQuery(statement);
				    
				} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
				    
			        tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			        return classes;
			        
				}

				// A null result is treated like an empty one: the empty set is returned and no
				// error is queued.
				if (result == null) {
				    // no data retrieved from DB
				    
				    return classes;

				}
			
	            // The referring id is read from the last column, so the column count is its index:
	            // a five-column result reads it with getLong(5). When no list is wanted, the
	            // metadata is not queried at all.
	            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
	
				while (result.next()) {
				
				    IBswDistinguishedPartition o = dbClassLoadCreateClassBswDistinguishedPartition(
						tresosDB, 
						result,
						attributes);

                    // A null entity means reading its ID failed and was already queued, so the row
                    // is skipped and the load continues.
                    if (o == null) {
                        continue;
                    }                    
				
				    // The LinkedHashSet keeps query order. A row whose id is already cached yields
				    // that cached instance, so a repeated id adds no second entry.
				    classes.add(o);
                    
                    if (referingIds != null) {
                        // A pair is recorded for every non-null row, even when the same entity was
                        // already in the set.
                        referingIds.add(new lorlara.tresos.lib2.util.Pair<Long, IBswDistinguishedPartition>(new Long(result.getLong(columns)), o)); 
                    }
				    
	            }
				result.close();
				
			}

	        // Reference loading runs after the result is closed and outside the synchronized
	        // block. Each entity then resolves its parent through dbLoadReferenced.
	        if (recurse) {
	            
	            for(IBswDistinguishedPartition o : classes) {
	                
	                ((IPersistentEntity)o).dbLoadReferenced();
	                
	            }
	            
	        }

			
		} catch (SQLException e) {
		    
	        // An SQLException while reading rows ends the loop. The entities gathered so far are
	        // still returned, but the recurse step is skipped because it sits inside the same try.
	        tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		
		}
		
		return classes;
    
    }    
    
    // -------------------------------------------------------------------------------------------------

    static public java.util.LinkedHashMap<String, IBswDistinguishedPartition> dbClassLoadIdentifiableBswDistinguishedPartition(
            lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, 
            java.sql.PreparedStatement statement, 
            java.util.List<String> attributes,
            boolean recurse)
    {
        
        return dbClassLoadIdentifiableBswDistinguishedPartition(tresosDB, statement, attributes, recurse, null);
        
    } 
    
    /**
     * Same flow as the set-based loader, but the results are keyed by each entity's short name, in
     * query order.
     */
    static public java.util.LinkedHashMap<String, IBswDistinguishedPartition> dbClassLoadIdentifiableBswDistinguishedPartition(
            lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, 
            java.sql.PreparedStatement statement, 
            java.util.List<String> attributes,
            boolean recurse,
            java.util.List<lorlara.tresos.lib2.util.Pair<Long, IBswDistinguishedPartition> > referingIds)
    {
        
        final java.util.LinkedHashMap<String, IBswDistinguishedPartition> classes = new java.util.LinkedHashMap<String, IBswDistinguishedPartition>();

		try {
			
			lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			synchronized (accessor) {

				ResultSet result = null;
				try {
				    
				    result = accessor.executeQuery(statement);
				    
				} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
				    
			        tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			        return classes;
			        
				}

				if (result == null) {
				    // no data retrieved from DB
				    
				    return classes;
				    
				}

	            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

				while (result.next()) {
				
				    IBswDistinguishedPartition o = dbClassLoadCreateClassBswDistinguishedPartition(
						tresosDB,
						result,
						attributes);

                    if (o == null) {
                        continue;
                    }
				
				    // When two rows share a short name, the later entity replaces the earlier
				    // value while the key keeps its first position. Both rows still add a pair to
				    // referingIds.
				    classes.put(o.getShortName(), o);
				    
                    if (referingIds != null) {
                        referingIds.add(new lorlara.tresos.lib2.util.Pair<Long, IBswDistinguishedPartition>(new Long(result.getLong(columns)), o)); 
                    }
	            }
				result.close();
				
			}

	        // Iterates the map values, so an entity displaced by a duplicate short name does not
	        // get its references loaded here.
	        if (recurse) {
	            
	            for(IBswDistinguishedPartition o : classes.values()) {
	                
	                ((IPersistentEntity)o).dbLoadReferenced();
	                
	            }
	            
	        }

			
		} catch (SQLException e) {
		    
	        tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		
		}
		
		return classes;

    }
    
    // -------------------------------------------------------------------------------------------------
    
    static private IBswDistinguishedPartition dbClassLoadCreateClassBswDistinguishedPartition(
    		lorlara.tresos.tresosdb.api.model.TresosDB tresosDB,
    		ResultSet result, 
    		List<String> attributes)
    	throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {

        try {
    	
    	    // Column 1 must hold the ID in every query passed to these loaders. The cache lookup
    	    // below is keyed by the entity class and this id.
    	    long id = result.getLong(1 /* ID */);

			lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	
    		// An entity already in memory is returned as it is, without reading the rest of the
    		// row, so its in-memory state is not overwritten by this row.
    		IBswDistinguishedPartition o = (IBswDistinguishedPartition)accessor.getPersistentEntityCache().getEntity(lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswDistinguishedPartition.class, id);
    		
    		if (o == null) {
    		    // the object is not already in memory
    		    
    	        if (attributes == null) {

    	    		// With no attribute list, the deprecated constructor issues its own select for
    	    		// this id. Otherwise it reads shortName from the current row.
    	    		o = new BswDistinguishedPartition(
            				tresosDB, 
            				id); 

                } else {                

					o = new BswDistinguishedPartition(
    						tresosDB, 
    						id,
    						result,
    						attributes);

				}				

    			// Registering the new entity lets later loads, and the parent resolution in
    			// dbLoadBswInternalBehavior, find this same instance by id.
    			accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);

    		}
   		

    		return o;

        } catch (SQLException e) {
            
            // A failed ID read is queued and reported as null, which both callers skip.
            tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;

        }
    
    }
    
    // -------------------------------------------------------------------------------------------------
    
    public boolean dbLoad()
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
    
        // Null arguments make dbLoad run its own single-row query.
        return dbLoad(null, null);
        
    } 

    /**
     * Reads shortName for m_dbId, either from a row the caller positioned (when result and
     * attributes are both given) or from its own query. It returns false when the row is missing
     * or a query fails, and throws only for a negative id or a missing database.
     */
    public boolean dbLoad(
            java.sql.ResultSet result, 
            java.util.List<String> attributes)
            throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {

		if (m_dbId < 0) {
		    
		    throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
			
		}

		if (m_tresosDB == null) {

		    throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
			
		}

		lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		synchronized (accessor) {

			// Column 1 is always ID, so attribute positions start at 2: the attribute at list
			// index k is read from column k + 2.
			int column = 2; 
			
			boolean ownQuery = false;

			// If either argument is null, both are replaced, because an attribute list without its
			// result, or a result without its list, cannot be read.
			if (result == null || attributes == null) {
			    ownQuery = true; 
			    
				// This statement, cached under its name, selects ID plus the shortName column for
				// a single row.
				PreparedStatement stmnt = accessor.getPreparedStatement("BswDistinguishedPartition_selectClassSingleAttributes");
				String attrs[] = new String[] { "shortName" };
				
				try {
                    
	                if (stmnt == null) {
	                    
	                        stmnt = accessor.createPreparedStatement("BswDistinguishedPartition_selectClassSingleAttributes", 
	                            accessor.createSelectRowById("BSW2_BswDistinguishedPartition", "ID", null, attrs));
	                    
	                }

	                // The attribute list now matches the query just built: shortName is at list
	                // index 0, which is column 2.
	                attributes = Arrays.asList(attrs);
	                
                    stmnt.setLong(1, m_dbId);
                    
                    result = accessor.executeQuery(stmnt);
                    
                    // The cursor of this method's own query is advanced here. A result passed in
                    // by the caller must already be on the row to read.
                    if (result == null || !result.next()) {
                        
                        // A missing row is not queued as an error. The caller only sees false, and
                        // the entity keeps its current fields.
                        return false;
                        
                    }

	            } catch (java.sql.SQLException e) {
	                
			        m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			        return false;
	                
	            } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
	                
	                m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	                return false;
					
				}

			}
			
			try {
	
				// While m_dbLoop is true, setShortName skips the parent rename and dbSave returns
				// at once, so loading values writes nothing back to the database or to the
				// parent's name cache.
				m_dbLoop = true;
				
				// single attributes
	
           		int idx = attributes.indexOf("shortName") + column;
				// With the list ["shortName"], indexOf gives 0 and idx is 2. A column whose
				// reported SQL type is NULL leaves shortName marked invalid instead of set.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {

                    setShortName(result.getString(idx)); 
				
				} else {
				    
					setShortNameInvalid();
				
				}
	
				// Only a result this method opened is closed. A result from the caller stays open
				// so the caller can keep iterating it.
				if (ownQuery) {
				    
				    result.close();
                    
				}

				
            } catch (SQLException e) {

                m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;

                
			} finally {
			    
	            // Cleared in finally so that an SQL failure cannot leave the entity in loading
	            // mode, which would keep blocking dbSave and the parent rename.
	            m_dbLoop = false;
	            
			}

			// custom attributes
			
			m_customAttributes = null;

			
		}

		return true;

    }
    
    /**
     * Only the parent link needs resolving. With false, an earlier load of this type satisfies the
     * call without a new query.
     */
    public void dbLoadReferenced()
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
    
        dbLoadBswInternalBehavior(false);
	    
	}
    
    // -------------------------------------------------------------------------------------------------
    
    public void dbSave()
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
    
		// Acts only on an entity that is attached and has an id. Passing null as the database
		// makes the three-argument overload use m_tresosDB, and such an entity takes the update
		// path for its shortName row.
		if (m_tresosDB != null && m_dbId >= 0) {
		    
		    dbSave(null, DB_SAVE_BOTH);
		
		}

    } 

    public void dbSave(
            lorlara.tresos.tresosdb.api.model.TresosDB tresosDB)
            throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
    
        // Forwards with DB_SAVE_BOTH. A first save attaches the entity to tresosDB and inserts its
        // row.
        dbSave(tresosDB, DB_SAVE_BOTH);
    
    } 

    /**
     * refs is a bit mask checked against DB_SAVE_BOTH and DB_SAVE_ASSOCIATIONS. A value equal to
     * DB_SAVE_ASSOCIATIONS only saves the parent link of a persisted entity. Any other accepted
     * value inserts or updates the shortName row, and an insert also saves the link when the
     * associations bit is set.
     */
    public void dbSave(
    		lorlara.tresos.tresosdb.api.model.TresosDB tresosDB,
			int refs)
    			throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
    
        // Saves triggered while dbLoad is filling fields are ignored, so a load does not write
        // back what it just read.
        if (m_dbLoop == true) {
        
            return;
        
        }

		// An entity that has an id in one database cannot be saved into another. Passing null, or
		// the same database, is allowed.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {

		    throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
					
		}
    
        // refs must share at least one bit with DB_SAVE_BOTH; for example, 0 is rejected here.
        if ((refs & DB_SAVE_BOTH) == 0) {
                    
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
            
        }

		// So an explicit database only matters for a first save or for an association-only save.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {

		    // We do not not provide cascading saves for saved objects.
		    // We already check, that we do not save the object to a different TresosDB.
		    // So there is nothing to do!
		    
		    return;
		    
		}


		// After this step tresosDB and m_tresosDB are the same object. A non-null argument
		// attaches the entity to that database even before the insert succeeds.
		if (tresosDB == null) {

		    tresosDB = m_tresosDB;
		
		} else {
		    
		    m_tresosDB = tresosDB;
		    
		}
		
		// Any parent must already belong to the same database, so a child cannot be saved ahead
		// of, or apart from, its internal behavior.
		IEntity parentEntity = (IEntity)modelGetParent();
		
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {

		    throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		            
		}


		lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // hasTransaction records whether the caller already has a transaction open. Only when it
        // does not does this method begin, commit and, in finally, roll back its own.
        boolean hasTransaction = accessor.hasTransaction();
        
		try {

			if ( !hasTransaction ) {
			    
			    accessor.beginTransaction();
				
			}
        
			// The association-only path needs an existing row and writes nothing to this table.
			// dbSaveBswInternalBehavior ends in dbSetBswInternalBehavior, whose body on this side
			// is empty.
			if (refs == DB_SAVE_ASSOCIATIONS) {

				if (m_dbId < 0) {

				    throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_STATE, "Entity is not persistent");

				}

				dbSaveBswInternalBehavior(refs);
			
			} else {

				// No id yet means a first save: the row is inserted, the new id is read back,
				// custom attributes are stored and the entity is cached.
				if (m_dbId < 0) {
    
                    // insert single attributes
    				
    				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("BswDistinguishedPartition_insertSingleAttributes");

    				try {
						if (insertSingleAttributes == null) {
	
							insertSingleAttributes = accessor.createPreparedStatement("BswDistinguishedPartition_insertSingleAttributes", 
							    accessor.createInsertRow("BSW2_BswDistinguishedPartition", null, new String[] { "shortName" }));
	
						}

                        // An invalid short name is written as SQL NULL rather than skipped, so the
                        // single parameter is always bound.
                        if (isShortNameValid()) {
        
                            insertSingleAttributes.setString(1,  getShortName());
                            
                        } else {
                            
                            insertSingleAttributes.setNull(1, Types.VARCHAR);
                            
                        }

                        // Anything other than exactly one inserted row is queued as an error. The
                        // return then passes through finally, which rolls back a transaction this
                        // method opened.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                            
                            m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
        			        return;
        			        
                        }
					
						// The id returned by queryId becomes m_dbId, which makes the entity
						// persistent for the steps below and for later saves.
						m_dbId = accessor.queryId();
                    
    				} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
    				    
				        m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				        return;
    					
					}
                    
                    // insert custom attributes
    				
    				dbSaveCustomAttributes();

                    // Caching happens only after the id is known, because the cache is keyed by
                    // class and id.
                    accessor.getPersistentEntityCache().addEntity(this);

                    // Only a mask that contains the associations bit saves the parent link of a
                    // newly inserted row.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {

                        dbSaveBswInternalBehavior(DB_SAVE_ASSOCIATIONS);

                    }
				
				} else {
					// update single attributes
					
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("BswDistinguishedPartition_updateSingleAttributes");
	                
					try {
                        
	                    if (updateSingleAttributes == null) {
		                    
		                        updateSingleAttributes = accessor.createPreparedStatement("BswDistinguishedPartition_updateSingleAttributes", 
		                            accessor.createUpdateRow("BSW2_BswDistinguishedPartition", "ID", null, new String[] { "shortName" }));
		           		            
		                }

                        if (isShortNameValid()) {
        
                            updateSingleAttributes.setString(1, getShortName());
                            
                        } else {
                            
                            updateSingleAttributes.setNull(1, Types.VARCHAR);
                            
                        }
                        
                        // Parameter 1 is the short name and parameter 2 the value matched against
                        // the ID column.
                        updateSingleAttributes.setLong(2, m_dbId);
                        
                        // Updating zero or several rows counts as a failure. It is queued with the
                        // table name and id, and rolled back through finally when this method owns
                        // the transaction.
                        if (accessor.executeUpdate(updateSingleAttributes) != 1) {                        

                            m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of BSW2_BswDistinguishedPartition"));
        			        return;
					        			        
                        }

                    } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) { 
                        
				        m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				        return;
						
					}
                    // custom attributes are added when created - no need to update
    			
    	        }
			
			}			

			// Committing only when this method began the transaction leaves a caller's transaction
			// open for the caller to finish.
			if ( !hasTransaction ) {
			    
			    accessor.commitTransaction();
				
			}
        
		} catch (SQLException e) {

	        m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	        return;
	        
        } finally {

            // After a commit the accessor no longer reports an open transaction, so this rolls
            // back only after an early return or an exception.
            if ( !hasTransaction && accessor.hasTransaction()) {
                
                accessor.rollbackTransaction();
                
            }
            
        }
    
    }
    
    // -------------------------------------------------------------------------------------------------
    
    public void dbDelete()
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
    
        // Deleting a detached or unsaved entity does nothing.
        if (dbIsPersistent() == false) {
            
            return;
            
        }
        
		// The parent is unlinked first. When there was a parent,
		// nonRecursiveSetBswInternalBehavior calls dbUnsetBswInternalBehavior, which re-enters
		// dbDelete and performs the whole delete there.
		unsetAllBswInternalBehavior();
	    
        // remove custom attributes
        
        // Unsetting the parent may already have deleted this entity.
        if (dbIsPersistent() == false) {
            // The nested call has already removed the row and cleared the database link and the
            // id, so nothing is left to do.
            return;
        }
        // Custom attributes are removed before the row, outside the transaction opened below.
        dbDeleteCustomAttributes();

        	    
	    lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        
		try {
		    
			if ( !hasTransaction ) {
			    
			    accessor.beginTransaction();
				
			}
        
			// delete single attributes
			try {
		        
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("BswDistinguishedPartition_removeSingleAttributes");
		        
		        if (removeSingleAttributes == null) {
                
	                removeSingleAttributes = accessor.createPreparedStatement("BswDistinguishedPartition_removeSingleAttributes", 
	                    accessor.deleteRowById("BSW2_BswDistinguishedPartition", "ID"));
				
		        }
				
		        removeSingleAttributes.setLong(1, m_dbId);

		        // The number of deleted rows is not checked. A TresosDBException is queued, and
		        // the commit still runs.
		        accessor.executeUpdate(removeSingleAttributes);
		        
		        
			} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {

		        m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		            		
			}
			

			if ( !hasTransaction ) {
			    
			    accessor.commitTransaction();
				
			}

		} catch (SQLException e) {

	        m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	        
        } finally {

            if ( !hasTransaction && accessor.hasTransaction()) {
                
                accessor.rollbackTransaction();
                
            }
                        
        }
        
        // The cache entry is dropped and the database link and id are cleared even when the delete
        // was queued as failed, so the entity ends detached.
        lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache persistentEntityCache = accessor.getPersistentEntityCache();
		
		persistentEntityCache.removeEntity(this);
        
	    m_tresosDB    = null;
        m_dbId        = -1;
	    
    }
    
    // -------------------------------------------------------------------------------------------------
    public
    lorlara.tresos.tresosdb.api.model.ITresosDBFactory dbGetFactory() {
        
        // The factory is a shared singleton, and it also supplies the model type for the custom
        // attribute lookups below.
        return lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory.getInstance();    
        
    }

	    
	/**
	 * The parent link is filled lazily. Readers call dbLoadBswInternalBehavior first, and that
	 * method may also set this field on other partition instances.
	 */
	private lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior m_bswInternalBehavior = null;

    /**
     * Protected alias of the public setter, with the same checks and back-link updates.
     */
    protected void setBswInternalBehavior_(lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior bswInternalBehavior)
                throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
                
        setBswInternalBehavior(bswInternalBehavior);
        
    }
    
    /**
     * Loads the parent first, then casts. A parent that is some other IBswInternalBehavior
     * implementation makes the cast throw ClassCastException.
     */
    protected BswInternalBehavior getBswInternalBehavior_()
                throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
     
        dbLoadBswInternalBehavior(false);
        return (BswInternalBehavior)m_bswInternalBehavior;
                
    }
    
	/**
	 * The comparison runs after loading, so a stored parent that has not yet been resolved is not
	 * taken for null. Validation runs only when the value really changes.
	 */
	public void setBswInternalBehavior(lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior bswInternalBehavior)
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
	
		dbLoadBswInternalBehavior(false);

		if (m_bswInternalBehavior == bswInternalBehavior) {
			
			// value did not change at all
			
			return;
			
		}
		
		checkSetBswInternalBehavior(bswInternalBehavior);
		nonRecursiveSetBswInternalBehavior(bswInternalBehavior);
	    
	}

    /**
     * Updates both sides without recursion: the old parent drops this entity through its
     * nonRecursive remove, and the new one adds it through its nonRecursive add. Only
     * BswInternalBehavior parents get these back-link calls. This entity then follows the new
     * parent's database.
     */
    public void nonRecursiveSetBswInternalBehavior(lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior bswInternalBehavior)
        throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
	                
        dbLoadBswInternalBehavior(false);

        if (m_bswInternalBehavior == bswInternalBehavior) {
                            
            // value did not change at all
                            
            return;
            
        }
        
        IBswInternalBehavior old = m_bswInternalBehavior;

        if (old instanceof BswInternalBehavior) {
            
            ((BswInternalBehavior)old).nonRecursiveRemoveDistinguishedPartition(this); 

        }


        if (bswInternalBehavior == null) {

            // The field is cleared before dbUnsetBswInternalBehavior, so the dbDelete it triggers
            // finds no parent in unsetAllBswInternalBehavior and does not come back here.
            m_bswInternalBehavior = null;        
            
            // Losing the parent deletes this entity from the database, and dbSetTresosDB(null)
            // then detaches it.
            dbUnsetBswInternalBehavior(old);
            dbSetTresosDB(null);

        }

        // For a null argument this repeats the clear, and the null check below skips the rest.
        m_bswInternalBehavior = bswInternalBehavior;
        
        if (m_bswInternalBehavior != null) {

            if (m_bswInternalBehavior instanceof BswInternalBehavior) {

                ((BswInternalBehavior)m_bswInternalBehavior).nonRecursiveAddDistinguishedPartition(this);
            
            }

            // The child takes the parent's database. When the parent is not stored, that database
            // is null and the child is detached.
            dbSetTresosDB(m_bswInternalBehavior.dbGetTresosDB());
            // This call writes nothing, because the method body on this side is empty.
            dbSetBswInternalBehavior(m_bswInternalBehavior);
        
        }

        return;
                        
    }
    
    /**
     * Null always passes. A non-null parent is refused when this entity is stored without a
     * parent, and when both sides are stored in different databases.
     */
    private void checkSetBswInternalBehavior(lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior bswInternalBehavior)
                    throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
                
        if (bswInternalBehavior == null) {
            
            return;
            
        }

        // An entity stored without a parent counts as a root and cannot be placed under one.
        if (this.dbGetTresosDB() != null && !this.modelHasParent()) {
        
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");

        }    
        
        if (this.dbGetTresosDB() != null && bswInternalBehavior.dbGetTresosDB() != null && this.dbGetTresosDB() != bswInternalBehavior.dbGetTresosDB()) {

            // setting cyclic references to objects in different tresosDBs not allowed
            
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
            
        }	        

			        
    }
    
    /**
     * Clears the parent through the public setter, so the back-link removal and the resulting
     * delete happen as in any other unset.
     */
    protected void unsetAllBswInternalBehavior()
        throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
	
		setBswInternalBehavior(null);
	    
	}

	public IBswInternalBehavior getBswInternalBehavior()
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{

		dbLoadBswInternalBehavior(false);
		return m_bswInternalBehavior;
	    
	}

	/**
	 * Throws the invalid-query exception when no parent is set, instead of returning null.
	 */
	public IBswInternalBehavior getValidBswInternalBehavior()
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
	    
		if (!isBswInternalBehaviorValid()) {
			
			throw newInvalidQueryException("BswInternalBehavior");
			
		}
		
		return getBswInternalBehavior();		
	    
	}
	
	/**
	 * Valid means a parent is present after loading. There is no separate validity flag for this
	 * reference.
	 */
	public boolean isBswInternalBehaviorValid() 
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
	    
	    return getBswInternalBehavior() != null;
	    
	}

	/**
	 * The parent reference may be absent, and this holds for every instance.
	 */
	public boolean isBswInternalBehaviorOptional()
	{
	    return true;
	}
	                    	

	private void dbSetBswInternalBehavior(lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior bswInternalBehavior)
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
	
        dbSetBswInternalBehavior(bswInternalBehavior, DB_SAVE_BOTH);
	
	}

    private void dbSetBswInternalBehavior(
            lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior bswInternalBehavior,
            int ref)
        throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        // nothing to store on this side
    }
    
    /**
     * Unsetting the parent removes this entity from the database entirely. The argument is not
     * used.
     */
    private void dbUnsetBswInternalBehavior(
            lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior bswInternalBehavior)
    {
    	
	    dbDelete();
        
    }

    /**
     * Resolves the parent of every loaded partition at once. One join query returns internal
     * behaviors paired with partition ids, and each matching cached partition gets its field set
     * directly. A class-wide loaded flag with key 0 makes later calls skip the query unless
     * recurse is true.
     */
    protected void dbLoadBswInternalBehavior(boolean recurse)
    {
        
        // Unsaved entities keep whatever parent was set in memory.
        if (dbIsPersistent() == false) {
            
            return;
            
        }
    	
        lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache persistentEntityCache = accessor.getPersistentEntityCache();

        // Prevent nested select queries responsible together by lorlara.tresos.lib2.api.dblayer.DatabaseAccessor!
        
        synchronized (accessor) {
        
            // The loaded flag is stored per entity class with key 0, not per instance, so the
            // first call on any partition covers them all.
            if (recurse || !persistentEntityCache.isLoaded(dbGetType(), 0)) {
		
        		// These internal-behavior columns are selected by the join and passed, in this
        		// order, to the behavior loader as its attribute list.
        		List<String> dbLoadAttributesBswInternalBehavior = Arrays.asList(new String[] {"category", "uuid", "shortName"});
			
        		PreparedStatement query = accessor.getPreparedStatement("BswDistinguishedPartition_dbLoadBswInternalBehavior");
        		try {
                
        			if (query == null) {
        				query = accessor.createPreparedStatement(
        					"BswDistinguishedPartition_dbLoadBswInternalBehavior",
        					accessor.createSelectIdsFromJoin(
    				        		"CMN2_InternalBehavior", "ID", "InternalBehavior_Type", "BSW2_BswDistinguishedPartition", "ID",  "BswInternalBehavior_DistinguishedPartition_ID", dbLoadAttributesBswInternalBehavior.toArray(new String[dbLoadAttributesBswInternalBehavior.size()])));
        			}

     
        			// The first element of each pair is used below as a partition id, and the
        			// second is the internal behavior linked to it.
        			List<Pair<Long, IBswInternalBehavior>> referencedIds = new ArrayList<Pair<Long, IBswInternalBehavior>>();
        			BswInternalBehavior.dbClassLoadBswInternalBehavior(m_tresosDB, query,
        					dbLoadAttributesBswInternalBehavior, recurse, referencedIds);

				// This entity's link is cleared first, so if no pair names its id, it ends with no
				// parent.
				m_bswInternalBehavior = null;
				
				// The full partition load runs at most once per call: the first time a listed id
				// is missing from the cache. After that, a missing id is skipped.
				boolean isDbClassLoadBswDistinguishedPartition = false;
				for (lorlara.tresos.lib2.util.Pair<java.lang.Long, IBswInternalBehavior> referencedId : referencedIds) {
					long id = referencedId.getFirst().longValue();
					IBswDistinguishedPartition other = (IBswDistinguishedPartition)persistentEntityCache.getEntity(dbGetType(), id);
					
					if (other == null && !isDbClassLoadBswDistinguishedPartition) {
				    		// Loading with recurse false keeps dbLoadReferenced, and through it
				    		// this method, from running for each loaded partition.
				    		dbClassLoadBswDistinguishedPartition(m_tresosDB, false);
						isDbClassLoadBswDistinguishedPartition = true;
						other = (IBswDistinguishedPartition)persistentEntityCache.getEntity(dbGetType(), id);
					
					}				
					// Assigning the field directly avoids the setter's side effects, such as
					// back-link updates and deletes. A lookup that still finds nothing leaves that
					// id unassigned.
					if (other instanceof lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswDistinguishedPartition) {
						((lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswDistinguishedPartition)other).m_bswInternalBehavior = referencedId.getLast();
					}
				}
                                    
        			// The type is marked loaded even when some ids could not be matched, so those
        			// are not retried unless recurse is true.
        			persistentEntityCache.setLoaded(dbGetType(), 0);
                
        			// Called after the parent fields have changed.
        			clearShortNameCache();
        
        		} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
				
        			// On failure the loaded flag is not set, so the next call runs the query
        			// again.
        			m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        		} 
        }
            
        }
        
    }

	/**
	 * Saves the link only for a stored entity that has a parent. The write itself is the empty
	 * dbSetBswInternalBehavior.
	 */
	protected void dbSaveBswInternalBehavior(int ref)
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
                 
		if (dbIsPersistent() && m_bswInternalBehavior != null) {
	
			dbSetBswInternalBehavior(m_bswInternalBehavior, ref);
	
		}
    
    }
    
    // -------------------------------------------------------------------------------------------------
    //  IModelElement
    // -------------------------------------------------------------------------------------------------

    public static java.util.List<java.lang.Class<? extends lorlara.tresos.tresosdb.api.model.IEntity>> getParentTypes()
    {
    
	    // Lists four parent interfaces for the model layer, while modelGetParent in this class
	    // reports only the internal behavior.
	    return java.util.Arrays.asList
			(
			lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage.class, 
			lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR.class, 
			lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior.class, 
			lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription.class);
        	
    }

	@Override
	public lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity modelGetParent() {
		// Loads the parent lazily. The cast needs the parent to be an IClassEntity as well, or it
		// throws ClassCastException.
		lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity parent = (lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)getBswInternalBehavior();
		if(parent != null) {
			return parent;
		}
		return null;
	}
	
	@Override
	public boolean modelHasParent() {
		// Triggers the same lazy parent load as modelGetParent.
		return modelGetParent() != null;
	}
	
	@Override
	public lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity newInstance() {
		// Returns a new unnamed, detached instance built with the protected constructor.
		return new lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswDistinguishedPartition();
	}

	@Override
	public java.lang.String modelGetName(lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity child) {
		// There are no children, so no child has a name.
		return null;
	}

	public boolean modelAcceptsChilds() {
		// Partitions are leaves of the model tree, and every named child operation below throws.
		return false;
	}

	@Override
	public java.util.List<java.lang.String> modelGetChildNames() {
		return Collections.emptyList();
	}

	@Override
	public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetChilds() {
		  java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new java.util.LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
		  return results;
	}

	@Override
	public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetChilds(String name) {
		return new java.util.LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
	}

	@Override
	public void modelAddChild(String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity element) {
        // The switch has only a default branch, so every name fails with CODE_INVALID_TYPE. A null
        // name throws NullPointerException from the string switch instead.
        switch (name) {
        default:
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
	}

	@Override
	public void modelRemoveChild(String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity element) {
        switch (name) {
        default:
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
	}

	@Override
	public boolean modelIsSingleValueChild(String name) {
        switch (name) {
        default:
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
	}

	@Override
	public boolean modelIsChildAtpSplitable(java.lang.String name) {
        switch (name) {
        default:
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
	}

	@Override
	public boolean modelIsChildOrdered(java.lang.String name) {
        switch (name) {
        default:
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
	}

	/**
	 * No child types exist, so every name throws.
	 */
	public java.lang.Class<?> modelGetChildType(java.lang.String name) {
        switch (name) {
        default:
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
	}

	@Override
	public java.util.List<java.lang.String> modelGetReferenceNames() {
		// Partitions hold no references: the list queries report nothing, and the per-name ones
		// throw.
		return Collections.emptyList();
	}

	public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetReferences() {
		  java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new java.util.LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
		  return results;
	}
	
	@Override
	public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetReferences(String name) {
        // Throws for every name, unlike modelGetReferences(), which returns an empty list.
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(java.lang.String name) {
        switch (name) {
        default:
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(java.lang.String name) {
        switch (name) {
        default:
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
	}

	@Override
	public boolean modelIsReferenceOrdered(java.lang.String name) {
        switch (name) {
        default:
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
	}

	@Override
	public void modelAddReference(java.lang.String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity element) {
        switch (name) {
        default:
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
	}

	@Override
	public void modelRemoveReference(java.lang.String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity element) {
        switch (name) {
        default:
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
	}

	@Override
	public boolean modelIsSingleValueReference(java.lang.String name) {
        switch (name) {
        default:
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
	}

    /**
     * Built by modelGetAttributeNames on first request and shared by all instances as an
     * unmodifiable list.
     */
    private static java.util.List<java.lang.String>  s_modelAttributeNames= null;

	public java.lang.Class<?> modelGetReferenceType(java.lang.String name) {
        switch (name) {
        default:
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
	}

	@Override
	public java.util.List<java.lang.String> modelGetAttributeNames() {
		// Two threads may both build the list on first use. Both build the same content, and the
		// later assignment replaces the earlier one.
		if(s_modelAttributeNames == null) {
			  java.util.List<java.lang.String> modelAttributeNames = new java.util.LinkedList<java.lang.String>();
			  modelAttributeNames.add("shortName");

			  s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public java.util.List<java.lang.Object> modelGetAttribute(java.lang.String name) {
		  // An invalid short name gives an empty list rather than a null entry, so callers can
		  // tell an unset name from a set one.
		  java.util.List<java.lang.Object> results = new java.util.LinkedList<java.lang.Object>();
		        switch (name) {
				case "shortName":
				if (isShortNameValid()) {
					                results.add(getShortName());
				}
				break;
				default:
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
		return results;
	}
	
	/**
	 * Returns the values of all attributes in modelGetAttributeNames order, which here is at most
	 * the single short name.
	 */
	public java.util.List<java.lang.Object> modelGetAttributes() {
		  java.util.List<java.lang.Object> results = new java.util.LinkedList<java.lang.Object>();
		  if (isShortNameValid()) {
			  results.add(getShortName());
		  }
		return results;
	}

	@Override
	public void modelAddAttribute(java.lang.String name, java.lang.Object value) {
        switch (name) {
        case "shortName":
            // The cast throws ClassCastException for a non-String value. A String goes through
            // setShortName, including its parent rename.
            this.setShortName((java.lang.String)value);
            break;
        default:
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

	@Override
	public void modelRemoveAttribute(java.lang.String name, java.lang.Object value) {
        switch (name) {
        case "shortName":
			// The value is ignored: removing this single-valued attribute just marks it invalid.
			this.setShortNameInvalid();
			break;
        default:
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

	@Override
	public boolean modelIsSingleValueAttribute(java.lang.String name) {
        switch (name) {
        case "shortName":
            return true;
        default:
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

	public java.lang.Class<?> modelGetAttributeType(java.lang.String name) {
		switch (name) {
		case "shortName":
			return java.lang.String.class;
		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

    // -------------------------------------------------------------------------------------------------

    @Override
	public void verify(
			lorlara.tresos.tresosdb.api.model.IVerifier verifier, 
			boolean recursive,
			lorlara.tresos.lib2.api.log.APIOperationStatus operationStatus) {

        // Only AbstractVerifier subclasses can check this type: the inherited checks run first,
        // then the type-specific one. A null or different verifier only adds a status, and only
        // when operationStatus is non-null.
        if (verifier instanceof lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier) {

            super.verify(verifier, recursive, operationStatus);
        	((lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier)verifier).verifyBswDistinguishedPartition(this, operationStatus);

        } else if (verifier == null) {
            
            if (operationStatus != null) {

                operationStatus.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswDistinguishedPartition"));
            
            }
            
        } else {
            
            if (operationStatus != null) {

                operationStatus.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswDistinguishedPartition"));
            
            }
            
        }
        
    }

	// -------------------------------------------------------------------------------------------------	

	@Override
	public java.util.Map<java.lang.String, lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition> getCustomAttributeDefinitions() {		
		
		// Looked up by model type and entity name, so every instance shares the same definitions.
		return lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "BswDistinguishedPartition");
		
	}

	@Override
	public lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {

		return lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "BswDistinguishedPartition", attributeName);
		
	}

	/**
	 * Keeps the parent's name cache in step with this entity. When not loading and a
	 * BswInternalBehavior parent exists, the parent is renamed first and the field is set under
	 * the parent's lock. A parent of any other IBswInternalBehavior type raises an exception and
	 * nothing changes.
	 */
	@Override
	public void setShortName(String shortName) throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{

		// The identity check covers two nulls and equals covers equal strings, so an unchanged
		// name skips all parent work.
		if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName))) {

			return;

		}

		if ( !m_dbLoop) {

			// Reading the parent may run the lazy parent load for an attached entity.
			IEntity parent = getBswInternalBehavior();

			if (parent != null) {

				if (parent instanceof BswInternalBehavior) {

					// Holding the parent's lock keeps the cache rename and the field update
					// together for any other code that locks the same parent.
					synchronized(parent) {

						// rename entity in the cache of parent

						((BswInternalBehavior)parent).renameDistinguishedPartition(this, shortName);

						super.setShortName(shortName);

					}                    

					// Returning here avoids setting the name a second time below.
					return;

				}

				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + BswInternalBehavior.class.getSimpleName());

			}

		}

		// Reached while loading or when there is no parent: the name changes without any parent
		// update.
		super.setShortName(shortName);

	}

}
