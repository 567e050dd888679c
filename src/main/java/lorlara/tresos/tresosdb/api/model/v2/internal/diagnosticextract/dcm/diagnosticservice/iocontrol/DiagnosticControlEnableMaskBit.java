/*
 * Persists one entity type of the diagnostic model: a row in DIA2_DiagnosticControlEnableMaskBit
 * carrying an optional long bitNumber, a set of references to diagnostic data elements kept as
 * rows of the REF2_DiagnosticControlEnableMaskBit_controlledDataElement link table, and a parent
 * link to an IO-control entity. Static loaders turn query rows into instances, reusing those
 * already in the accessor's persistent entity cache. Setters write through via dbSave as soon as
 * the entity has a row. Associations load lazily for the whole class at once: one join query fills
 * the sets of every cached owner, and a per-class loaded flag in the cache (slot 0 for the
 * references, slot 1 for the parent) stops later instances from querying again. An entity must be
 * inserted before its link rows can be written, clearing its parent deletes it from the database,
 * and the model* methods expose bitNumber and the reference by name to generic traversal code.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.iocontrol;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDataElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.iocontrol.IDiagnosticControlEnableMaskBit;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.iocontrol.IDiagnosticIOControl;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.DiagnosticDataElement;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Instances are either transient (built with the no-argument constructor and not yet saved) or
 * bound to a TresosDB and a row ID. Most database-facing methods below check dbIsPersistent and do
 * nothing otherwise, so in-memory edits on a transient instance reach the database only when
 * dbSave inserts the row.
 */
public class DiagnosticControlEnableMaskBit extends AbstractARObject implements IPersistentEntity, IDiagnosticControlEnableMaskBit, IConstants, IModelElementNames {

    /**
     * Validity flags for optional attributes; only bit 0 is used, for bitNumber. Example: 0 after
     * construction, 1 after setBitNumber, and back to 0 after setBitNumberInvalid, since 1 & ~1 is
     * 0.
     */
    private long m_validMask = 0;

	/**
	 * Constructor<br><br>
	 */
     public DiagnosticControlEnableMaskBit() {
        super();

 	 }

 	/**
 	 * Reports the public interface type, whereas dbGetType reports this implementation class,
 	 * which is the key used below for cache lookups and the per-class loaded flags.
 	 */
 	@Override
	public Class<? extends IEntity> getClassType() {
		return IDiagnosticControlEnableMaskBit.class;
 	}

    @Override
    public Class<?> dbGetType() {
          return DiagnosticControlEnableMaskBit.class;
    }

	/**
	 * Constructor<br><br>
	 */
     @Deprecated
     public DiagnosticControlEnableMaskBit(TresosDB tresosDB, long id) {
        super();

 	    m_tresosDB = tresosDB;
 	    m_dbId = id;
 	    dbLoad();
	}

	/**
	 * Constructor<br><br>
	 */
    @Deprecated
    public DiagnosticControlEnableMaskBit(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        super();

	    m_tresosDB = tresosDB;
	    m_dbId = id;
	    dbLoad(result, attributes);
	}

	/**
	 * Returns early when the database is unchanged, so repeated assignment from a parent, or
	 * setting null again after a nested deletion already cleared it, does not reach the superclass
	 * a second time.
	 */
	@Override
	public void  dbSetTresosDB(TresosDB tresosDB) {
        if(m_tresosDB == tresosDB)
          return;

        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Loads every row of the table; the select-IDs statement is cached in the accessor under a
     * fixed name and built only on first use. attributes is passed as null, so each newly created
     * instance issues its own query for bitNumber, while instances already in the cache are
     * returned as they are.
     */
    public static LinkedHashSet<IDiagnosticControlEnableMaskBit> dbClassLoadDiagnosticControlEnableMaskBit(TresosDB tresosDB, boolean recurse) throws TresosDBException {
	     DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	     PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticControlEnableMaskBit_selectIds");
	     if(selectIds == null)
	       selectIds = accessor.createPreparedStatement("DiagnosticControlEnableMaskBit_selectIds", accessor.createSelectIds("DIA2_DiagnosticControlEnableMaskBit", "ID", null, null));

	     return dbClassLoadDiagnosticControlEnableMaskBit(tresosDB, selectIds, null, recurse);
	}

    /**
     * Loads one entity by ID and returns it, or null when the row is missing or an error was
     * queued. The statement is created through createPreparedStatement on each call, and binding
     * the ID is the only step that can fail here before the shared loader runs.
     */
    public static IDiagnosticControlEnableMaskBit dbClassLoadDiagnosticControlEnableMaskBit(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticControlEnableMaskBit_selectClassById", accessor.createSelectRowById("DIA2_DiagnosticControlEnableMaskBit", "ID", null, null));

        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        LinkedHashSet<IDiagnosticControlEnableMaskBit> loadedClasses = dbClassLoadDiagnosticControlEnableMaskBit(tresosDB, selectClassById, null, recurse);

    	// A select by a single ID yields at most one element, so the first element of the set is
    	// the answer.
    	return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    /**
     * Overload that does not collect referring IDs.
     */
    public static LinkedHashSet<IDiagnosticControlEnableMaskBit> dbClassLoadDiagnosticControlEnableMaskBit(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadDiagnosticControlEnableMaskBit(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Central loader used by every overload and by the association loaders. Rows are read while
     * holding the accessor's lock, so no other thread runs statements on it meanwhile. Errors
     * never escape as SQLException: they are queued on tresosDB and the set collected so far is
     * returned, possibly empty. The LinkedHashSet keeps row order and holds each instance once.
     */
    public static LinkedHashSet<IDiagnosticControlEnableMaskBit> dbClassLoadDiagnosticControlEnableMaskBit(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticControlEnableMaskBit>> referingIds) {

    	LinkedHashSet<IDiagnosticControlEnableMaskBit> classes = new LinkedHashSet<IDiagnosticControlEnableMaskBit>();
        try {
           DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
           synchronized(accessor) {
              ResultSet result = null;
              try {
                 result = accessor.executeQuery(statement);
              } catch (TresosDBException e) {
                 // A failed execution is queued and yields the empty set.
                 tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                  return classes;
              }
              if(result == null)
                 return classes;

              // When referring IDs are wanted, the last column of each row is read as the ID of
              // the row that points at the loaded entity; -1 marks that it is not needed. With
              // four columns, for example, result.getLong(4) supplies the first element of each
              // pair.
              int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
              while(result.next()) {
            	  // A row that could not become an entity (null after a queued error) is skipped
            	  // instead of ending the loop.
            	  IDiagnosticControlEnableMaskBit o = dbClassLoadCreateClassDiagnosticControlEnableMaskBit(tresosDB, result, attributes);
            	  if(o == null)
            		  continue;

            	  classes.add(o);

            	  // A pair is added even when the entity came from the cache or is already in the
            	  // set, so the caller sees every link row, including several rows pointing at the
            	  // same entity.
            	  if(referingIds != null)
            		  referingIds.add(new Pair<Long, IDiagnosticControlEnableMaskBit>(new Long(result.getLong(columns)), o));
              }

              result.close();
          }

            // Referenced entities are loaded only after the lock is released and all rows are
            // read, so that loading cannot interleave with this result set.
            if(recurse) {
                for (IDiagnosticControlEnableMaskBit o : classes) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
        }
        catch(SQLException e) {
              tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }

        return classes;
    }

	/**
	 * Turns the current row into an entity, with its ID in column 1. The persistent entity cache
	 * is consulted first so one row maps to one instance; only a miss creates a new object, which
	 * is then registered. A cached instance is returned without being refreshed from this row.
	 */
	private static IDiagnosticControlEnableMaskBit dbClassLoadCreateClassDiagnosticControlEnableMaskBit(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
	    try {
		    long id = result.getLong(1);

		    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		    IDiagnosticControlEnableMaskBit o  = (IDiagnosticControlEnableMaskBit) accessor.getPersistentEntityCache().getEntity(DiagnosticControlEnableMaskBit.class, id);
		    if(o == null) {

		       // Without a column list the new instance runs its own query; with one, it reads
		       // from this row.
		       if(attributes == null)
		          o  = new DiagnosticControlEnableMaskBit(tresosDB, id);
			   else
			      o  = new DiagnosticControlEnableMaskBit(tresosDB, id, result, attributes);

    		   accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
		    }

		    return o;
	    }
	    catch(SQLException e) {
	         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	         return null;
	    }
	}

	/**
	 * Reloads from the database through a fresh single-row query.
	 */
	public  boolean dbLoad() throws TresosDBException {
	    return dbLoad(null, null);
	}

	/**
	 * Refreshes the in-memory attributes from the row with this instance's ID. Returns false when
	 * the row is absent or a database error was queued, and throws only for an unset ID or
	 * database. The whole read runs under the accessor's lock.
	 */
	public  boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
	   if(m_dbId < 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");

       if(m_tresosDB == null)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

       DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
       synchronized(accessor) {
           boolean ownQuery = false;

           // If either argument is missing the caller's row cannot be used, so the method runs its
           // own query and remembers that it must close the result it opened.
           if(result == null || attributes == null) {
              ownQuery = true;

              PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticControlEnableMaskBit_selectClassSingleAttributes");

              String[] attrs = { "bitNumber" };

              try {
                 if(stmnt == null)
                   stmnt =  accessor.createPreparedStatement("DiagnosticControlEnableMaskBit_selectClassSingleAttributes", accessor.createSelectRowById("DIA2_DiagnosticControlEnableMaskBit", "ID", null, attrs));

                 // The column list now describes the own query, so the index computation below
                 // serves both paths.
                 attributes = Arrays.asList(attrs);

                 stmnt.setLong(1, m_dbId);
                 result = accessor.executeQuery(stmnt);
                 // A missing row leaves the instance untouched and reports false.
                 if(result == null || !result.next())
                     return false;
             }
             catch(SQLException e) {
                   m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                   return false;
             }
             catch(TresosDBException e) {
                 m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                 return false;
             }
           }

           try {
               // setBitNumber and setBitNumberInvalid call dbSave; with the flag set,
               // dbSave(TresosDB, int) returns at once, so a load never writes back the value it
               // has just read.
               m_dbLoop = true;  // suppress saving while loading


               // Column 1 holds the ID and the listed attributes follow from column 2, so the
               // 0-based list index is shifted by 2: with attributes ["bitNumber"], indexOf gives
               // 0 and the value is read from column 2.
               int idx = attributes.indexOf("bitNumber") + 2;
               // When the column's reported type is Types.NULL the attribute is marked invalid
               // instead of being set.
               if(result.getMetaData().getColumnType(idx) != Types.NULL)
                   setBitNumber(result.getLong(idx));
               else
                   setBitNumberInvalid();

              // A caller-supplied result set stays open for the caller's loop.
              if(ownQuery)
                 result.close();
          }
          catch(SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
          }
          finally {
             // Cleared in finally so that an SQL error cannot leave saving switched off.
             m_dbLoop = false;
          }
      }

       // Cached custom attributes are dropped only after a successful load.
       m_customAttributes = null;
       return true;
   }

   /**
    * Loads both associations for the whole class without recursion; the class loader calls this
    * after its rows are read.
    */
   public void dbLoadReferenced() throws TresosDBException {
	    dbLoadControlledDataElement(false);
	    dbLoadDiagnosticIOControl(false);
   }

   /**
    * Saves only an instance that already has a database and a row ID, which means an update of the
    * existing row; transient instances return here, so their setter changes stay in memory.
    */
   public void dbSave() throws TresosDBException {
       if(m_tresosDB == null || m_dbId < 0)
           return;

       dbSave(null, DB_SAVE_BOTH);
   }

   /**
    * Saves the row and its references to the given database; a null argument means the current
    * one.
    */
   public void dbSave(TresosDB tresosDB) throws TresosDBException {
      dbSave(tresosDB, DB_SAVE_BOTH);
   }

   /**
    * Writes this entity according to refs: DB_SAVE_ASSOCIATIONS writes only the link rows of an
    * existing entity, an unsaved entity is inserted, and a saved one is updated. Work runs inside
    * the accessor's open transaction if there is one, otherwise inside a new one that is committed
    * on success and rolled back in finally when still open after an early return or exception.
    */
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
       // Reentrant saves triggered by setters during dbLoad are ignored.
       if(m_dbLoop)
           return;

       // An entity that has a row in one database cannot be saved into a different one.
       if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB &&  m_dbId >= 0)
           throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");

       // refs must contain at least one of the bits of DB_SAVE_BOTH.
       if((refs & DB_SAVE_BOTH) == 0)
           throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

       // Passing an explicit database for an entity that already has a row does nothing unless
       // only associations are requested; a full update therefore goes through dbSave() or a null
       // argument.
       if(tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
           return;

       // A given database becomes the owning one before the parent check runs.
       if(tresosDB == null)
         tresosDB  = m_tresosDB;
       else
           m_tresosDB = tresosDB;

       // The parent must already live in the same database, so a child cannot be saved into a
       // database its IO-control parent is not part of.
       IEntity parentEntity = (IEntity) modelGetParent();
       if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
           throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

       DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
 	   // Remembered so that a transaction opened by a caller is neither committed nor rolled back
 	   // here.
 	   boolean hasTransaction = accessor.hasTransaction();
 	   try {
 		   if(!hasTransaction)
   		        accessor.beginTransaction();

 		   // save association references
   		   if(refs == DB_SAVE_ASSOCIATIONS) {
 			   // Link rows need this row's ID as their key, so associations alone cannot be saved
 			   // for an entity without one.
 			   if(m_dbId < 0)
 				   throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

	       	   dbSaveControlledDataElement(DB_SAVE_ASSOCIATIONS);

	       	   dbSaveDiagnosticIOControl(DB_SAVE_ASSOCIATIONS);
 		   }
 		   // save object
 		   else if(m_dbId < 0) { // insert object
              // Insert path: the statement writes bitNumber only, as an INTEGER null when the
              // attribute is invalid.
              PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticControlEnableMaskBit_insertSingleAttributes");
              try {
                 if(insertSingleAttributes == null)
                     insertSingleAttributes  = accessor.createPreparedStatement("DiagnosticControlEnableMaskBit_insertSingleAttributes", accessor.createInsertRow("DIA2_DiagnosticControlEnableMaskBit", null, new String[] { "bitNumber" }));

                 if(isBitNumberValid())
                     insertSingleAttributes.setLong(1, getBitNumber());
                else
                     insertSingleAttributes.setNull(1, Types.INTEGER);

                 // Any row count other than 1 is queued as a failure; the early return skips the
                 // commit, so finally rolls back a transaction begun here.
                 if(accessor.executeUpdate(insertSingleAttributes) != 1) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                    return;
                 }

                 // The generated key of the insert becomes the row ID; m_dbId is now non-negative,
                 // so later saves of this instance take the update path.
                 m_dbId = accessor.queryId();
             }
             catch(TresosDBException e) {
                   m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                   return;
             }

             dbSaveCustomAttributes();

          	 // Registered after the insert so the class-wide loaders map this ID to this instance
          	 // instead of creating a second one.
          	 accessor.getPersistentEntityCache().addEntity(this);


             // Reference rows are written only after the insert, because they carry this row's ID.
             // With refs == DB_SAVE_ENTITY the references stay unwritten.
             if((refs & DB_SAVE_ASSOCIATIONS) != 0) {

       	     	dbSaveControlledDataElement(DB_SAVE_ASSOCIATIONS);

  	       	    dbSaveDiagnosticIOControl(DB_SAVE_ASSOCIATIONS);

       		 }
 		   }
 		   else { // update object
 			  // Update path: bitNumber is parameter 1 and the row ID parameter 2; bitNumber 3 on
 			  // row 42, for example, binds (3, 42).
 			  PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticControlEnableMaskBit_updateSingleAttributes");
   		      try {
   		         if(updateSingleAttributes == null)
   		             updateSingleAttributes  = accessor.createPreparedStatement("DiagnosticControlEnableMaskBit_updateSingleAttributes", accessor.createUpdateRow("DIA2_DiagnosticControlEnableMaskBit", "ID", null, new String[] { "bitNumber" }));

   	                if(isBitNumberValid())
   	                   updateSingleAttributes.setLong(1, getBitNumber());
   		            else
     	                 updateSingleAttributes.setNull(1, Types.INTEGER);

   	                updateSingleAttributes.setLong(2, m_dbId);
                    // Exactly one row must change; otherwise the failure is queued and a
                    // transaction begun here is rolled back in finally.
                    if(accessor.executeUpdate(updateSingleAttributes) != 1) {
                         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of DIA2_DiagnosticControlEnableMaskBit"));
                         return;
                    }
                }
                catch(TresosDBException e) {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                     return;
                }
 		   }

 		   if(!hasTransaction)
 	            accessor.commitTransaction();
        }
        catch(SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
        finally {
 	        // Still holding a transaction it opened means the commit was not reached.
 	        if(!hasTransaction && accessor.hasTransaction())
 	           accessor.rollbackTransaction();
        }

       return;
   }

   /**
    * Removes this entity's link rows, its parent link, its custom attributes and its row, then
    * drops it from the cache and clears database and ID. A transient entity is left unchanged.
    */
   public void dbDelete()  throws TresosDBException {
       if(!dbIsPersistent())
           return;

		// Link rows go first, while the row ID is still valid.
		unsetAllControlledDataElement();

		// Clearing a non-null parent re-enters dbDelete through dbUnsetDiagnosticIOControl; the
		// nested call completes the deletion and sets m_dbId to -1 and m_tresosDB to null, which
		// the following check detects. With no parent the call returns at once and this method
		// carries on.
		unsetAllDiagnosticIOControl();

       // Unsetting the parent may already have deleted this entity.
       if(!dbIsPersistent())
           return;
       // Custom attributes are deleted before the transaction below is opened.
       dbDeleteCustomAttributes();

 	   DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
 	   boolean hasTransaction = accessor.hasTransaction();
 	   try {
 		  if(!hasTransaction)
 		     accessor.beginTransaction();

 		   try {
 			  PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticControlEnableMaskBit_removeSingleAttributes");
 			  if(removeSingleAttributes == null)
 				  removeSingleAttributes  = accessor.createPreparedStatement("DiagnosticControlEnableMaskBit_removeSingleAttributes", accessor.deleteRowById("DIA2_DiagnosticControlEnableMaskBit", "ID"));

              removeSingleAttributes.setLong(1, m_dbId);
              // The update count is not checked, so a row that is already gone does not count as
              // an error.
              accessor.executeUpdate(removeSingleAttributes);
 		   }
 		   catch(TresosDBException e) {
 			   // A failed delete is queued but still leads to the commit and to the cache removal
 			   // below.
 			   m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
 		   }

          if(!hasTransaction)
 	         accessor.commitTransaction();
        }
        catch(SQLException e) {
             m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally {
 	     if(!hasTransaction && accessor.hasTransaction())
 	         accessor.rollbackTransaction();
        }

       // The instance leaves the cache and becomes transient even when errors were queued above.
       accessor.getPersistentEntityCache().removeEntity(this);

       m_tresosDB = null;
       m_dbId = -1;

       return;
   }

   /**
    * Shared factory, also used to pick the model type for custom attribute definitions.
    */
   @Override
   public ITresosDBFactory dbGetFactory() {
	  return TresosDBFactory.getInstance();
   }

    /**
     * Referenced data elements in insertion order; null means not loaded yet, and
     * dbLoadControlledDataElement leaves it non-null.
     */
    private LinkedHashSet<IDiagnosticDataElement> m_controlledDataElements = null;

    /**
     * Parent IO control, loaded lazily by dbLoadDiagnosticIOControl; null when there is none.
     */
    private IDiagnosticIOControl m_diagnosticIOControl = null;
	/**
	 * Meaningful only while bit 0 of m_validMask is set.
	 */
	protected long m_bitNumber;

	/**
	 * Stores the value, marks it valid and writes it through: a persistent entity gets its row
	 * updated at once, a transient one keeps the value until it is inserted.
	 */
	@Override
	public synchronized void setBitNumber(long bitNumber) throws TresosDBException {
		m_bitNumber = bitNumber;
		m_validMask |= 1L << 0;

		dbSave();
    }

	@Override
	public synchronized long getBitNumber() {
		return m_bitNumber;
	}

	/**
	 * Like getBitNumber, but throws when the value was never set or was invalidated instead of
	 * returning whatever m_bitNumber holds.
	 */
	@Override
	public synchronized long getValidBitNumber() throws TresosDBException {
		if(!isBitNumberValid())
            throw newInvalidQueryException("BitNumber");

		return getBitNumber();
	}

	@Override
	public synchronized boolean isBitNumberValid() {
	    return ((m_validMask & (1L << 0)) == (1L << 0));
	}

	@Override
	public synchronized boolean isBitNumberOptional() {
		return true;
	}

	/**
	 * Clears only bit 0 and writes through; m_bitNumber keeps its number, but any save now writes
	 * SQL NULL.
	 */
	@Override
	public synchronized void setBitNumberInvalid() throws TresosDBException {
		m_validMask &= ~(1L << 0);
		dbSave();
	}

    /**
     * Replaces the whole set by removing each current element and adding the new ones one by one,
     * so every change deletes or inserts its own link row. The current set is copied first because
     * getControlledDataElements returns a view of the field that removeControlledDataElement
     * modifies while the loop runs. A null argument just empties the set.
     */
    protected void setControlledDataElements_(Set<IDiagnosticDataElement> controlledDataElements) {
    	Set<? extends IDiagnosticDataElement> entities = getControlledDataElements();
        if(entities != null) {
	      for(IDiagnosticDataElement entity : new ArrayList<IDiagnosticDataElement>(entities))
	           removeControlledDataElement(entity);
        }

        if(controlledDataElements != null) {
          for(IDiagnosticDataElement entity : controlledDataElements)
               addControlledDataElement(entity);
        }
    }

    /**
     * Returns the internal set itself, not a read-only view, after loading it and pruning dangling
     * elements.
     */
    protected LinkedHashSet<DiagnosticDataElement> getControlledDataElements_() {

    	dbLoadControlledDataElement(false);

    	checkControlledDataElement();

    	@SuppressWarnings({ "unchecked", "rawtypes" })
		LinkedHashSet<DiagnosticDataElement> result = (LinkedHashSet)m_controlledDataElements;

        return result;
    }

   	/**
   	 * Loads the set first so the duplicate test also sees references stored in the database; an
   	 * element already present is ignored. A new element is added in memory and, when this entity
   	 * is persistent, gets its link row at once.
   	 */
   	public void addControlledDataElement(IDiagnosticDataElement controlledDataElement) throws TresosDBException {
        Assert.assertNotNull("controlledDataElement", controlledDataElement);

  		dbLoadControlledDataElement(false);
        if(m_controlledDataElements.contains(controlledDataElement)) // already set
           return;

        checkAddControlledDataElement(controlledDataElement);

        m_controlledDataElements.add(controlledDataElement);
           dbSetControlledDataElement(controlledDataElement);
    }

	/**
	 * Either side may be transient; only two different databases are rejected.
	 */
	private void checkAddControlledDataElement(IDiagnosticDataElement controlledDataElement) throws TresosDBException {
        if(dbGetTresosDB() != null && controlledDataElement.dbGetTresosDB() != null && dbGetTresosDB() != controlledDataElement.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	/**
	 * Removing an absent element does nothing; otherwise the link row is deleted when both sides
	 * are persistent.
	 */
	public void removeControlledDataElement(IDiagnosticDataElement controlledDataElement) throws TresosDBException {
        Assert.assertNotNull("controlledDataElement", controlledDataElement);

        dbLoadControlledDataElement(false);
        if(!m_controlledDataElements.contains(controlledDataElement)) // not set
            return;

        m_controlledDataElements.remove(controlledDataElement);

        dbUnsetControlledDataElement(controlledDataElement);
    }

	/**
	 * The field is set to null before the delete, so the next access reloads from the database;
	 * one statement removes every link row of this ID.
	 */
	protected void unsetAllControlledDataElement() throws TresosDBException {
        Set<? extends IDiagnosticDataElement> controlledDataElements = m_controlledDataElements;
        m_controlledDataElements  = null;
	    dbUnsetControlledDataElement(controlledDataElements);
    }

	/**
	 * Returns a read-only view of the loaded set after dropping elements that are no longer
	 * persistent.
	 */
	public Set<? extends IDiagnosticDataElement> getControlledDataElements() throws TresosDBException {
        
        dbLoadControlledDataElement(false);

        checkControlledDataElement();

        return Collections.unmodifiableSet(m_controlledDataElements);
    }

	/**
	 * Prunes elements that have left the database. A transient owner is skipped, since its
	 * elements may not have been saved yet. Dangling elements are removed in memory, and their
	 * link rows go through one statement built from the link table and DIA2_DiagnosticDataElement
	 * for this owner's ID, instead of one delete per element.
	 */
	private void checkControlledDataElement() throws TresosDBException {
        if(!dbIsPersistent())
            return;

        Set<IDiagnosticDataElement> dangling = null;
        for (IDiagnosticDataElement controlledDataElement : m_controlledDataElements) {
            if(!controlledDataElement.dbIsPersistent()) {
                if(dangling == null)
                   dangling = new HashSet<IDiagnosticDataElement>();

                dangling.add(controlledDataElement);
            }
        }

        if(dangling == null) {
            return;
        }

        m_controlledDataElements.removeAll(dangling);

 	    dbUnsetControlledDataElements_Dangling(dangling);
	}

	public boolean isControlledDataElementOptional() {
        return true;
   }

	private void dbSetControlledDataElement(IDiagnosticDataElement controlledDataElement) throws TresosDBException {
	    dbSetControlledDataElement(controlledDataElement, DB_SAVE_BOTH);
    }

    /**
     * Elements whose link row is known to exist in the database; this keeps an insert from being
     * repeated and a delete from being issued for a row never written.
     */
    private  HashSet<IDiagnosticDataElement> m_dbIsSetControlledDataElements = new HashSet<IDiagnosticDataElement>(4);

	/**
	 * Inserts the link row (this ID, element ID) when this entity is persistent and no row is
	 * recorded yet. A transient owner returns without writing and leaves the row to dbSave. A
	 * failed insert is queued and not recorded, so a later save tries it again.
	 */
	private void dbSetControlledDataElement(IDiagnosticDataElement controlledDataElement, int ref) throws TresosDBException {
	 	if(!dbIsPersistent())
			return;

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor) {

        // A transient target has no ID to put into the link row, so it is rejected before any
        // insert.
        if(!controlledDataElement.dbIsPersistent())
              throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticControlEnableMaskBit", "controlledDataElement", this.getNearestIdentifiableAsPath(), "IDiagnosticDataElement"));

            if(!m_dbIsSetControlledDataElements.contains(controlledDataElement)) {
                  long otherId = controlledDataElement.dbGetId();

                  PreparedStatement query = accessor.getPreparedStatement("DiagnosticControlEnableMaskBit_dbSetControlledDataElement");
                  try {
                     if(query == null)
                         query  = accessor.createPreparedStatement("DiagnosticControlEnableMaskBit_dbSetControlledDataElement", accessor.createInsertRow("REF2_DiagnosticControlEnableMaskBit_controlledDataElement", null, new String[] { "ID", "DiagnosticControlEnableMaskBit_ControlledDataElement_ID"}));

                     query.setLong(1, m_dbId);
                     query.setLong(2, otherId);

                     dbExecuteUpdate(query);

                     m_dbIsSetControlledDataElements.add(controlledDataElement);
                 }
                 catch(SQLException e) {
                       m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                 }
                 catch(TresosDBException e) {
                       m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                 }
            }
        }
	}

	/**
	 * Deletes one link row by both IDs, only when it was recorded as written, and drops the
	 * element from the record in every case, even when either side is not persistent.
	 */
	private void dbUnsetControlledDataElement(IDiagnosticDataElement controlledDataElement) {
        if(dbIsPersistent() && controlledDataElement.dbIsPersistent()) {
           if(m_dbIsSetControlledDataElements.contains(controlledDataElement)) {
               DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
               synchronized(accessor) {
                   PreparedStatement query = accessor.getPreparedStatement("DiagnosticControlEnableMaskBit_dbUnSetControlledDataElement");
                   try {
                         if(query == null)
                             query  = accessor.createPreparedStatement("DiagnosticControlEnableMaskBit_dbUnSetControlledDataElement", accessor.deleteRowById2("REF2_DiagnosticControlEnableMaskBit_controlledDataElement", "ID", "DiagnosticControlEnableMaskBit_ControlledDataElement_ID"));

                         query.setLong(1, m_dbId);
                         query.setLong(2, controlledDataElement.dbGetId());

                      dbExecuteUpdate(query);
                   }
                   catch(SQLException e) {
                         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                   }
                   catch(TresosDBException e) {
                         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                   }
              }
           }
        }
		
	    m_dbIsSetControlledDataElements.remove(controlledDataElement);
	}

    /**
     * The dangling elements are dropped from the record even when the delete failed or the owner
     * is transient.
     */
    private void dbUnsetControlledDataElements_Dangling(Set<IDiagnosticDataElement> dangling) {
        if(dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                PreparedStatement query = accessor.getPreparedStatement("DiagnosticControlEnableMaskBit_dbUnSetControlledDataElements_Dangling");
                try {
                      if(query == null)
                           query  = accessor.createPreparedStatement("DiagnosticControlEnableMaskBit_dbUnSetControlledDataElements_Dangling", accessor.deleteRowByExclusionSelect("REF2_DiagnosticControlEnableMaskBit_controlledDataElement", "ID", "DiagnosticControlEnableMaskBit_ControlledDataElement_ID", "DIA2_DiagnosticDataElement", "ID"));

                      query.setLong(1, m_dbId);
                      dbExecuteUpdate(query);
                }
                catch(SQLException e) {
                         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch(TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

	    m_dbIsSetControlledDataElements.removeAll(dangling);
    }


	/**
	 * Deletes every link row of this ID in one statement and drops the given elements from the
	 * record; with a null set, as for a field never loaded, nothing is dropped.
	 */
	private void dbUnsetControlledDataElement(Set<? extends IDiagnosticDataElement> controlledDataElements) {
        if(dbIsPersistent()) {
           DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
           synchronized(accessor) {
               PreparedStatement query = accessor.getPreparedStatement("DiagnosticControlEnableMaskBit_dbUnSetAllControlledDataElement");
               try {
                    if(query == null)
                       query  = accessor.createPreparedStatement("DiagnosticControlEnableMaskBit_dbUnSetAllControlledDataElement", accessor.deleteRowById("REF2_DiagnosticControlEnableMaskBit_controlledDataElement", "ID"));

		            query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
               }
               catch(SQLException e) {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
               catch(TresosDBException e) {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
           }
        }

        if(controlledDataElements != null) {
            for(IDiagnosticDataElement controlledDataElement : controlledDataElements)
                m_dbIsSetControlledDataElements.remove(controlledDataElement);
        }
	}

	
	/**
	 * Loads the references of every entity of this class at once and hands each one to its owner,
	 * then sets loaded flag 0 for the class, so later calls on any instance only make sure the set
	 * is non-null. recurse forces a reload that also loads the referenced entities. Errors are
	 * queued, and the field ends non-null in every case.
	 */
	protected void dbLoadControlledDataElement(boolean recurse) {
	    if(dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	        PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor) {
               // Flag 0 covers this reference; flag 1 covers the parent link.
               if(cache.isLoaded(dbGetType(), 0)) {
                  if(!recurse)  {
                     if(m_controlledDataElements == null)
                        m_controlledDataElements = new LinkedHashSet<IDiagnosticDataElement>();

                     return;
                  }
                  else {
                     // This instance's set is discarded so that it is rebuilt from the rows read
                     // below.
                     m_controlledDataElements = null;
                  }
	    	}

	    	// Columns of the referenced element read in the same join, so the element loader
	    	// builds instances from these rows without further queries.
	    	List<String> dbLoadAttributesControlledDataElement = Arrays.asList(new String[] { "category", "uuid", "shortName", "arraySizeSemantics", "maxNumberOfElements", "scalingInfoSize" });

	        PreparedStatement query = accessor.getPreparedStatement("DiagnosticControlEnableMaskBit_dbLoadControlledDataElement");
	        try {
	            if(query == null)
	               query  = accessor.createPreparedStatement("DiagnosticControlEnableMaskBit_dbLoadControlledDataElement",
	                                                                     accessor.createSelectIdsFromJoin("DIA2_DiagnosticDataElement", "ID", null, 
	                                                                         "REF2_DiagnosticControlEnableMaskBit_controlledDataElement", "ID", "DiagnosticControlEnableMaskBit_ControlledDataElement_ID", dbLoadAttributesControlledDataElement.toArray(new String[dbLoadAttributesControlledDataElement.size()]))
	                                                      );

	            List<Pair<Long, IDiagnosticDataElement>> referencedIds = new ArrayList<Pair<Long, IDiagnosticDataElement>>();
				// Each pair holds the owning row's ID, taken from the last column, and the
				// referenced element.
				DiagnosticDataElement.dbClassLoadDiagnosticDataElement(m_tresosDB, query, dbLoadAttributesControlledDataElement, recurse, referencedIds);

				// Ensures the whole table of this class is loaded at most once per call, however
				// many owners miss the cache.
				boolean isDbClassLoadDiagnosticControlEnableMaskBit = false; 
                for(Pair<Long, IDiagnosticDataElement> referencedId : referencedIds) {
                    long id =(long)referencedId.getFirst();
                    IDiagnosticControlEnableMaskBit other =  (IDiagnosticControlEnableMaskBit) cache.getEntity(dbGetType(), id);
                    if(other == null && !isDbClassLoadDiagnosticControlEnableMaskBit) { // type is abstract and we must load all tables
                       dbClassLoadDiagnosticControlEnableMaskBit(m_tresosDB, false);
					   isDbClassLoadDiagnosticControlEnableMaskBit = true; 
                       other =  (IDiagnosticControlEnableMaskBit) cache.getEntity(dbGetType(), id);
                    }

  					if(other != null) {
						// An owner without a set gets a fresh one; each entry is also recorded as
						// stored, so a later save does not insert it again.
						if(((DiagnosticControlEnableMaskBit)other).m_controlledDataElements == null)
	    		     		((DiagnosticControlEnableMaskBit)other).m_controlledDataElements = new LinkedHashSet<IDiagnosticDataElement>();

						((DiagnosticControlEnableMaskBit)other).m_controlledDataElements.add(referencedId.getLast());
                        ((DiagnosticControlEnableMaskBit)other).m_dbIsSetControlledDataElements.add(referencedId.getLast());
	    		    }
                }

                // Set even when no link rows exist, so an empty result is not queried again.
                cache.setLoaded(dbGetType(), 0);
	         }
	         catch(TresosDBException e) {
	             m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	        }
          }
	    }

	    if(m_controlledDataElements  == null)
	        m_controlledDataElements = new LinkedHashSet<IDiagnosticDataElement>();
    }

    /**
     * Writes link rows for every element not yet recorded as stored; used after an insert and for
     * association-only saves. A null field is replaced by an empty set.
     */
    protected void dbSaveControlledDataElement(int ref) throws TresosDBException {
      if(dbIsPersistent()) {
           if(m_controlledDataElements != null) {
              for(IDiagnosticDataElement o : m_controlledDataElements) {
                          dbSetControlledDataElement(o, ref);
              }
           }
           else
              m_controlledDataElements =  new LinkedHashSet<IDiagnosticDataElement>();
      }
    }
    
    /**
     * Routes through the public setter so that the parent checks and both-sided bookkeeping apply.
     */
    protected void setDiagnosticIOControl_( IDiagnosticIOControl diagnosticIOControl) {
          setDiagnosticIOControl(diagnosticIOControl);
    }

    /**
     * Loads the parent lazily and casts it to the implementation type.
     */
    protected DiagnosticIOControl getDiagnosticIOControl_() {
        dbLoadDiagnosticIOControl(false);
        return (DiagnosticIOControl) m_diagnosticIOControl;
    }

    /**
     * Loads the current parent, returns if it is unchanged, validates the new one and then rewires
     * both sides. Setting null deletes this entity from the database.
     */
    public void setDiagnosticIOControl( IDiagnosticIOControl diagnosticIOControl) throws TresosDBException {
	    dbLoadDiagnosticIOControl(false);
    
	    if(m_diagnosticIOControl == diagnosticIOControl)
            return;
        	
	    checkSetDiagnosticIOControl(diagnosticIOControl);
    
        nonRecursiveSetDiagnosticIOControl(diagnosticIOControl);
    }
    
    /**
     * Rewires without validation. The old parent is told to drop this child through its
     * non-recursive method and the new one to add it, so neither side calls back here. Setting
     * null deletes this entity through dbUnsetDiagnosticIOControl and detaches it from its
     * database; a non-null parent makes the entity adopt the parent's database.
     */
    public void nonRecursiveSetDiagnosticIOControl( IDiagnosticIOControl diagnosticIOControl) throws TresosDBException {
	    dbLoadDiagnosticIOControl(false);
    
	    if(m_diagnosticIOControl == diagnosticIOControl)
            return;

        IDiagnosticIOControl old = m_diagnosticIOControl;

        if(old instanceof DiagnosticIOControl)
           ((DiagnosticIOControl)old).nonRecursiveRemoveControlEnableMaskBit(this);

        if(diagnosticIOControl == null) {
           m_diagnosticIOControl = null;
           dbUnsetDiagnosticIOControl(old);
           dbSetTresosDB(null); 	            
        }

	    // Also reached after the null branch, where it assigns null again.
	    m_diagnosticIOControl = diagnosticIOControl;
	    if(m_diagnosticIOControl != null) {
	           
	      if(m_diagnosticIOControl instanceof DiagnosticIOControl)
	         ((DiagnosticIOControl)m_diagnosticIOControl).nonRecursiveAddControlEnableMaskBit(this);
	        	
	      // The child follows its parent's database; dbSetTresosDB returns early when that is
	      // unchanged.
	      dbSetTresosDB(m_diagnosticIOControl.dbGetTresosDB());
	        	
	 	  dbSetDiagnosticIOControl(m_diagnosticIOControl);
	    }
    }
    
    
    
    /**
     * A null parent is always accepted. An entity already in a database without a parent cannot be
     * given one, and parent and child must not belong to different databases.
     */
    private void checkSetDiagnosticIOControl(IDiagnosticIOControl diagnosticIOControl) throws TresosDBException {
	    if(diagnosticIOControl == null)
           return;

		if(dbGetTresosDB() != null && !modelHasParent())
		    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");

	    if(dbGetTresosDB() != null && diagnosticIOControl.dbGetTresosDB() != null && dbGetTresosDB() != diagnosticIOControl.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

    /**
     * Clearing goes through the full setter, so for a persistent entity with a parent it ends in
     * dbDelete.
     */
    protected void unsetAllDiagnosticIOControl() throws TresosDBException {
        setDiagnosticIOControl(null);
    }
    
	/**
	* @return <code>null</code> if no value was set
	*/
	public IDiagnosticIOControl getDiagnosticIOControl() throws TresosDBException {
	    dbLoadDiagnosticIOControl(false);
	    return m_diagnosticIOControl;
	}
	/**
	 * Throws instead of returning null when no parent is set.
	 */
	public IDiagnosticIOControl getValidDiagnosticIOControl() throws TresosDBException {
		if(!isDiagnosticIOControlValid())
           throw newInvalidQueryException("DiagnosticIOControl");
		return getDiagnosticIOControl();
	}
	public  boolean isDiagnosticIOControlValid() throws TresosDBException {
		return getDiagnosticIOControl() != null;
		 
	}
	public boolean isDiagnosticIOControlOptional() {
        return true;
   }

	
	private void dbSetDiagnosticIOControl(IDiagnosticIOControl diagnosticIOControl) throws TresosDBException {
	    dbSetDiagnosticIOControl(diagnosticIOControl, DB_SAVE_BOTH);
    }

	private void dbSetDiagnosticIOControl(IDiagnosticIOControl diagnosticIOControl, int ref) throws TresosDBException {
	}

	/**
	 * Losing the parent deletes this entity's row, its link rows and its custom attributes through
	 * dbDelete.
	 */
	private void dbUnsetDiagnosticIOControl(IDiagnosticIOControl diagnosticIOControl) throws TresosDBException {
		dbDelete();
    }


	
	/**
	 * Reads the parent link of every entity of this class from the
	 * DiagnosticControlEnableMaskBit_DiagnosticIOControl_ID column joined to
	 * DIA2_DiagnosticCommonElement, and assigns each cached owner its parent; flag 1 then marks
	 * the class as done. Unlike the reference loader, it queries only when the flag is unset or
	 * recurse is given.
	 */
	protected void dbLoadDiagnosticIOControl(boolean recurse) {
	    if(dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	        PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor) {
	          if(recurse || !cache.isLoaded(dbGetType(), 1)) {
	        	List<String> dbLoadAttributesDiagnosticIOControl = Arrays.asList(new String[] { "category", "uuid", "shortName", "freezeCurrentState", "resetToDefault", "shortTermAdjustment" });

	            PreparedStatement query = accessor.getPreparedStatement("DiagnosticControlEnableMaskBit_dbLoadDiagnosticIOControl");
	            try {
	               if(query == null) {
                       query  = accessor.createPreparedStatement("DiagnosticControlEnableMaskBit_dbLoadDiagnosticIOControl", accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", "DIA2_DiagnosticControlEnableMaskBit", "ID", "DiagnosticControlEnableMaskBit_DiagnosticIOControl_ID", dbLoadAttributesDiagnosticIOControl.toArray(new String[dbLoadAttributesDiagnosticIOControl.size()]))
	                                    );
	                }

	               List<Pair<Long, IDiagnosticIOControl>> referencedIds = new ArrayList<Pair<Long, IDiagnosticIOControl>>();
    			   DiagnosticIOControl.dbClassLoadDiagnosticIOControl(m_tresosDB, query, dbLoadAttributesDiagnosticIOControl, recurse, referencedIds);

            	   // This instance's parent is cleared first, so it stays null when no row links
            	   // it to a parent.
            	   m_diagnosticIOControl = null;
    				   
				   boolean isDbClassLoadDiagnosticControlEnableMaskBit = false; 

                   for(Pair<Long, IDiagnosticIOControl> referencedId : referencedIds) {
                        long id =(long)referencedId.getFirst();
                        IDiagnosticControlEnableMaskBit other =  (IDiagnosticControlEnableMaskBit) cache.getEntity(dbGetType(), id);
                        if(other == null && !isDbClassLoadDiagnosticControlEnableMaskBit) { // type is abstract and we must load all tables
                           dbClassLoadDiagnosticControlEnableMaskBit(m_tresosDB, false);
						   isDbClassLoadDiagnosticControlEnableMaskBit = true; 
                           other =  (IDiagnosticControlEnableMaskBit) cache.getEntity(dbGetType(), id);
                        }
                       
                        // The instanceof test also filters out an owner that is still missing
                        // after the class reload.
                        if(other instanceof DiagnosticControlEnableMaskBit) {
                            ((DiagnosticControlEnableMaskBit)other).m_diagnosticIOControl = (IDiagnosticIOControl) referencedId.getLast();    
                        }
                   }

                   cache.setLoaded(dbGetType(), 1);
               }
	            catch(TresosDBException e) {
	     	       m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	            }
	          }
           }
	    }
    }

	/**
	 * Only a non-null parent of a persistent entity is passed on.
	 */
	protected void dbSaveDiagnosticIOControl(int ref) throws TresosDBException {
      if(dbIsPersistent() && m_diagnosticIOControl != null)
 		  dbSetDiagnosticIOControl(m_diagnosticIOControl, ref);
    }



	// Model

	public static List<Class<? extends IEntity>> getParentTypes() {
		// Types the generic model lists as possible parents of this entity.
		return Arrays.<Class<? extends IEntity>>asList(IARPackage.class, IAUTOSAR.class, IDiagnosticIOControl.class);
    }


	/**
	 * The parent is the IO control alone, loaded on demand; null when none is set.
	 */
	public IClassEntity modelGetParent() {
	   IClassEntity parent = (IClassEntity) getDiagnosticIOControl();
	   if(parent != null)
	      return parent;

      return null;
	}

	/**
	 * May query the database, since it loads the parent link when needed.
	 */
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

    /**
     * Fresh transient instance for generic creation.
     */
    public IClassEntity newInstance() {
        return new DiagnosticControlEnableMaskBit();
    }

    /**
     * Entities of this type contribute no name; the result is null for any argument.
     */
    public String modelGetName(IClassEntity entity) {
        return null;
    }

	/**
	 * This type has no children: the child lists are empty and every name-based child query below
	 * throws CODE_INVALID_TYPE.
	 */
	public boolean modelAcceptsChilds() {
		return false;
    }

    public List<String>	modelGetChildNames() {
	   	return Collections.<String>emptyList();
    }

    public List<IClassEntity> modelGetChilds() {
       List<IClassEntity> results = new LinkedList<IClassEntity>();

		return results;
    }

    public List<IClassEntity> modelGetChilds(String name) {
	   	
        return new LinkedList<IClassEntity>();
    }

    /**
     * Every name is unknown here; the exception is thrown from a method without a throws clause,
     * so TresosDBException is unchecked.
     */
    public void modelAddChild(String name, IClassEntity child) {
    	switch(name) {
            default:
	    	   throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
    }
             
    @SuppressWarnings("unused")
	public void modelRemoveChild(String name, IClassEntity child) {
    	switch(name) {
            default:
	    	   throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

    @SuppressWarnings("unused")
	public boolean modelIsSingleValueChild(String name) {
	   	switch(name) {
            default:
	    	   throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

    @SuppressWarnings("unused")
	public boolean modelIsChildAtpSplitable(String name) {
	   	switch(name) {
            default:
	    	   throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
    }

    @SuppressWarnings("unused")
	public boolean modelIsChildOrdered(String name) {
	   	switch(name) {
            default:
	    	   throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
    }


    /**
     * Built on the first call and shared by all instances; holds the one reference name.
     */
    private static List<String>	s_modelReferenceNames = null;

	public Class<?> modelGetChildType(String name) {
	   	switch(name) {
	    	default:
	    	   throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); 
		}
	}

	/**
	 * The list is unmodifiable, so callers cannot alter the shared names.
	 */
	public List<String>	modelGetReferenceNames() {
	   	if(s_modelReferenceNames == null) {
		  List<String> modelReferenceNames = Arrays.asList(new String[] { "controlledDataElement" });
		  s_modelReferenceNames = Collections.<String>unmodifiableList(modelReferenceNames);
	    }

	   	return s_modelReferenceNames;
    }

    /**
     * Copies the current references into a new list after loading and pruning them; the raw casts
     * only widen the element type.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
		results.addAll((Collection<? extends IClassEntity>) (Collection) getControlledDataElements());

		return results;
    }

    /**
     * Only controlledDataElement is known; any other name throws.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public List<IClassEntity> modelGetReferences(String name) {

		List<IClassEntity> results = new LinkedList<IClassEntity>();
	   	switch(name) {
	        case "controlledDataElement": results.addAll((Collection<? extends IClassEntity>) (Collection) getControlledDataElements()); break;
	    	default:
	    	   throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); 
		}

		return results;
	}
    
    /**
     * Metadata for controlledDataElement: not splittable, flagged as AUTOSAR-original, unordered,
     * and multi-valued according to modelIsSingleValueReference.
     */
    public boolean modelIsReferenceAtpSplitable(String name) {
    	
	   	switch(name) {
	    	   case "controlledDataElement":  return false;
	    	   default:
	    	   throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); 
		}
    }

    public boolean modelIsReferenceAutosarOrig(String name) {
    	
	   	switch(name) {
	    	   case "controlledDataElement":  return true;
	    	   default:
	    	   throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); 
		}
    }

    public boolean modelIsReferenceOrdered(String name) {
	   	switch(name) {
	   	    case "controlledDataElement":  return false;
	    	   default:
	    	   throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); 
		}
   }


    /**
     * Type-checks the generic reference before delegating to addControlledDataElement, so a wrong
     * type fails with CODE_INVALID_TYPE rather than a ClassCastException.
     */
    public void modelAddReference(String name, IClassEntity ref) {

    	switch(name) {
	   	    case "controlledDataElement":
	   	    	if(ref instanceof IDiagnosticDataElement == false)
	    		   throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticDataElement.class.getSimpleName());

	   	    	addControlledDataElement((IDiagnosticDataElement) ref); 
	   	    	break;
	   	    default:
	    	   throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); 
		}
    }

    /**
     * Same type check as modelAddReference; removing an element that is not referenced does
     * nothing.
     */
    public void modelRemoveReference(String name, IClassEntity ref) {
    	switch(name) {
	   	    case "controlledDataElement":
	   	    	if(ref instanceof IDiagnosticDataElement == false)
	    		    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticDataElement.class.getSimpleName());

	   	    	removeControlledDataElement((IDiagnosticDataElement) ref); 
	   	    	break;
	   	    default:
	    	   throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); 
		}
    }
		 
	@SuppressWarnings("unused")
	public boolean modelIsSingleValueReference(String name) {
	   	switch(name) {
	   	    case "controlledDataElement":  return false;
	    	   default:
 	    	   throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); 
		}
    }




    /**
     * Attribute names, built lazily and shared like s_modelReferenceNames.
     */
    private static List<String>	s_modelAttributeNames = null;

    public Class<?> modelGetReferenceType(String name) {
	   	switch(name) {
	   	    case "controlledDataElement":
	   	    	return IDiagnosticDataElement.class; 
	    	default:
 	    	   throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); 
		}
	}

	public List<String> modelGetAttributeNames() {
	  if(s_modelAttributeNames == null) {
		  List<String> modelAttributeNames = Arrays.asList(new String[] { "bitNumber" });
	      s_modelAttributeNames = Collections.<String>unmodifiableList(modelAttributeNames);
	  }

	  return s_modelAttributeNames;
	}

    /**
     * An invalid bitNumber yields an empty list rather than an error; otherwise the list holds one
     * boxed Long.
     */
    public List<Object>	modelGetAttribute(String name) {
    	List<Object> results = new LinkedList<Object>();
    	switch(name) {
	   	    case "bitNumber":  if(isBitNumberValid())
    			                    results.add(getBitNumber());

    			                return results; 
	    	default:
	    	   throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); 
		}
    }

    /**
     * Attributes in declaration order with invalid ones left out, so the list is empty or holds
     * only bitNumber.
     */
    public List<Object>	modelGetAttributes() {
    	List<Object> results = new LinkedList<Object>();
    	if(isBitNumberValid())
    		results.add(getBitNumber());
		
		return results;
    }


    /**
     * The value must be a Long: any other type fails the cast, and null fails the unboxing. It is
     * written through like setBitNumber.
     */
    public void modelAddAttribute(String name, Object value) {
    	switch(name) {
		    case "bitNumber": setBitNumber((Long) value); break;
		    default:
	    	   throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); 
		}
    }
	
	/**
	 * Removal invalidates bitNumber whatever value is passed.
	 */
	@SuppressWarnings("unused")
	public void modelRemoveAttribute(String name, Object value) {
		switch(name) {
			case "bitNumber":  setBitNumberInvalid(); break;
		    default:
	    	   throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); 
		}
	}

	@SuppressWarnings("unused")
	public boolean modelIsSingleValueAttribute(String name) {
	    switch(name) {
	     	case "bitNumber":  return true;
	    	   default:
	    	   throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); 
		}
    }

    /**
     * Reported as the primitive long type, matching the getter.
     */
    public Class<?> modelGetAttributeType(String name) {
	   	switch(name) {
		   	case "bitNumber":
		   		return long.class;
	    	default:
 	    	   throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); 
		}
	}


    /**
     * Only an AbstractVerifier can check this entity; a null or other verifier adds a status entry
     * instead, and nothing is recorded when status is null.
     */
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        if(verifier instanceof AbstractVerifier) {
           ((AbstractVerifier)verifier).verifyDiagnosticControlEnableMaskBit(this, status);
        }
	    else if(verifier == null) {
	       if(status != null)
	          status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(DiagnosticControlEnableMaskBit.class.getName()));
	    }
	    else {
	       if(status != null)
	           status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), DiagnosticControlEnableMaskBit.class.getName()));
        }
    }

    /**
     * Definitions are looked up by the factory's model type and this entity's name.
     */
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticControlEnableMaskBit");
    }

    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticControlEnableMaskBit", attributeName);
    }

}
