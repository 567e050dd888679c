package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDataIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticInfoType;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameter;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterSupportInfo;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticRequestRoutineResults;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticStartRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticStopRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticextendeddatarecord.IDiagnosticExtendedDataRecord;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Entity DiagnosticParameterSupportInfo.
 *
 */
public class DiagnosticParameterSupportInfo
      extends AbstractARObject
      implements IPersistentEntity, IDiagnosticParameterSupportInfo, IConstants, IModelElementNames
{
   // a bit mask indicating if the value of an attribute is valid or not (bit 0: supportInfoBit)
   private long m_validMask = 0;

 
   /**
    * Constructor DiagnosticParameterSupportInfo.
    */
   public DiagnosticParameterSupportInfo()
   {
      super();
   }
   
   /**
    * Return type of this entity DiagnosticParameterSupportInfo.
    */
   @Override
   public Class<? extends IEntity> getClassType() 
   { 
      return IDiagnosticParameterSupportInfo.class; 
   }

   /**
    * Return java type of this entity DiagnosticParameterSupportInfo.
    */
   @Override
   public Class<?> dbGetType() 
   { 
      return DiagnosticParameterSupportInfo.class; 
   }

   /**
    * @deprecated Constructor DiagnosticParameterSupportInfo only for internal use.
    */
   @Deprecated
   public DiagnosticParameterSupportInfo(final TresosDB tresosDB, final long id)
   {      
      // Loads the attribute immediately from the row with this ID.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
   }

   /**
    * @deprecated Constructor DiagnosticParameterSupportInfo only for internal use.
    */
   @Deprecated
   public DiagnosticParameterSupportInfo(final TresosDB tresosDB, final long id, final ResultSet result, List<String> customAttributes)
   {
      // Fills the attribute from the current row of result, whose columns follow customAttributes
      // after the ID column.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad(result, customAttributes);
   }

 
   /**
    * see @link IPersistentEntity#dbSetTresosDB(TresosDB).
    */
   @Override
   public void dbSetTresosDB(final TresosDB tresosDB)
   {
      // Skips the superclass work when the TresosDB is unchanged.
      if (m_tresosDB == tresosDB)
         return;
      super.dbSetTresosDB(tresosDB);
   }


   /**
    * load all top level entities of type DiagnosticParameterSupportInfo.
    * @param tresosDB    the TresosDB, from which the elements will be loaded.
    * @param recurse     if true, also all referenced elements will be loaded.
    * @return            a set containing all loaded elements of type DiagnosticParameterSupportInfo. 
    */
   public static LinkedHashSet<IDiagnosticParameterSupportInfo> dbClassLoadDiagnosticParameterSupportInfo(TresosDB tresosDB, boolean recurse) throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor(); 
      // Statements are cached on the accessor by name and created on first use.
      PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticParameterSupportInfo_selectIds");
      if (selectIds == null)
         selectIds = accessor.createPreparedStatement("DiagnosticParameterSupportInfo_selectIds", accessor.createSelectIds("DIA2_DiagnosticParameterSupportInfo", "ID", null, null));
      // No column list is passed, so each entity not yet cached loads its attribute with its own
      // query.
      return dbClassLoadDiagnosticParameterSupportInfo(tresosDB, selectIds, null, recurse);
   }

 
   /**
    * load a single element of type DiagnosticParameterSupportInfo from database.
    * @param tresosDB    the TresosDB, from which the element will be loaded.
    * @param id          the database id of the element to be loaded.
    * @param recurse     if true, also all referenced elements will be loaded.
    * @return            the loaded element.
    */
   public static IDiagnosticParameterSupportInfo dbClassLoadDiagnosticParameterSupportInfo(TresosDB tresosDB, final long id, boolean recurse) throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticParameterSupportInfo_selectClassById", accessor.createSelectRowById("DIA2_DiagnosticParameterSupportInfo", "ID", null, null));
      try {
         selectClassById.setLong(1, id);
      } catch (SQLException e) { 
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
      LinkedHashSet<IDiagnosticParameterSupportInfo> loadedClasses = dbClassLoadDiagnosticParameterSupportInfo(tresosDB, selectClassById, null, recurse);
      // Returns the first loaded entity, or null when no row matched or the query failed.
      return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
   }
    
   /**
    * load a set of elements of type DiagnosticParameterSupportInfo from the database.
    * @param tresosDB    the TresosDB, from which the elements will be loaded.
    * @param statement   the prepared select statement to be executed.
    * @param recurse     if true, also all referenced elements will be loaded.
    * @return            the loaded elements.
    */
   public static LinkedHashSet<IDiagnosticParameterSupportInfo> dbClassLoadDiagnosticParameterSupportInfo(TresosDB tresosDB, final PreparedStatement statement, List<String> attributes, boolean recurse)
   {
      return dbClassLoadDiagnosticParameterSupportInfo(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * load a set of elements of type DiagnosticParameterSupportInfo from the database.
    * @param tresosDB         the TresosDB, from which the elements will be loaded.
    * @param statement        the prepared select statement to be executed.
    * @param recurse          if true, also all referenced elements will be loaded.
    * @param referingIds      If not null, for each of the refered entities a pair of the refered id and the entity will be inserted into the list.
    * @return                 the set of loaded elements.
    */
   public static LinkedHashSet<IDiagnosticParameterSupportInfo> dbClassLoadDiagnosticParameterSupportInfo(TresosDB tresosDB, final PreparedStatement statement, List<String> customAttributes, boolean recurse, final List<Pair<Long, IDiagnosticParameterSupportInfo>> referingIds)
   {
      LinkedHashSet<IDiagnosticParameterSupportInfo> classes = new LinkedHashSet<IDiagnosticParameterSupportInfo>();
      try {

         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // Statements are shared on the accessor by name, so executing one and reading its result
         // is serialized on the accessor.
         synchronized(accessor) {

            ResultSet result = null;
            try 
            {
               result = accessor.executeQuery(statement);
            } 
            catch (TresosDBException e) { 
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               // A failed query yields an empty set. The error is queued on the TresosDB, not
               // thrown.
               return classes;
            }
            if (result == null) {
               return classes;
            }
            // The referring ID is read from the last column of each row. The column count is only
            // needed when referingIds is collected; otherwise -1 stays unused.
            int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
            while (result.next()) {
               IDiagnosticParameterSupportInfo o = dbClassLoadCreateClassDiagnosticParameterSupportInfo(tresosDB, result, customAttributes);
               // Rows whose ID could not be read were already queued as errors and are skipped.
               if (o == null)
                  continue;
               classes.add(o);
               if(referingIds != null) {
                  referingIds.add(new Pair<Long, IDiagnosticParameterSupportInfo>(result.getLong(columns), o));
               }
            }
            result.close();
         }
         
         // Referenced elements are loaded only after the result set is closed, because
         // dbLoadReferenced runs its own queries through the same accessor.
         if (recurse) {
            for (IDiagnosticParameterSupportInfo o : classes) { 
               ((IPersistentEntity)o).dbLoadReferenced();
            }
         }
         
      } catch (SQLException e) { 
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }

      return classes;
   }
   
   /**
    * If an entity with the same id as used in the result set is already loaded, the entity from the cache is returned.
    */
   private static IDiagnosticParameterSupportInfo dbClassLoadCreateClassDiagnosticParameterSupportInfo(TresosDB tresosDB, final ResultSet result, List<String> attributes) throws TresosDBException 
   { 
      try {
         // Column 1 of every row is the entity ID.
         final long id = result.getLong(1);
         IDiagnosticParameterSupportInfo o;
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // The cache keeps a single instance per ID. A row whose entity is already in memory
         // returns that instance without reading it again.
         o = (IDiagnosticParameterSupportInfo)accessor.getPersistentEntityCache().getEntity(DiagnosticParameterSupportInfo.class, id);
         if (o == null) {
            // Without a column list, the constructor runs its own query by ID; otherwise it fills
            // the entity from the current row.
            if (attributes == null)
               o = new DiagnosticParameterSupportInfo(tresosDB, id);
            else
               o = new DiagnosticParameterSupportInfo(tresosDB, id, result, attributes);
            accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
         }
         return o;
      } catch (SQLException e) { 
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
   }

   /**
    * load the entity from the data base.
    * @return true, if the entity was found in database.
    */
   @Override
   public boolean dbLoad() throws TresosDBException
   {
      return dbLoad(null, null);
   }

   /**
    * fill the entity with data from the result set.
    * @param result            the result set.
    * @param attributes  the names of the attributes contained in the result set. 
    *                          If this or the result set is null, the entity is read with an own query.
    * @return                  true, if the entity was found in database.
    */
   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
   {
      // A negative ID means the entity has no row to read.
      if (m_dbId < 0)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");

      if (m_tresosDB == null)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor(); 
      synchronized(accessor) {

         boolean ownQuery = false;
         // If either argument is missing there is no usable row, so the entity runs its own
         // single-row query by ID.
         if (result == null || attributes == null) {
            ownQuery = true;

            PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticParameterSupportInfo_selectClassSingleAttributes");
            String[] attrs = new String[] {
               "supportInfoBit"
            };
            try {
               if (stmnt == null)
                  stmnt = accessor.createPreparedStatement("DiagnosticParameterSupportInfo_selectClassSingleAttributes", 
                  		accessor.createSelectRowById("DIA2_DiagnosticParameterSupportInfo", "ID", null, attrs));
               // Replaces the column list so that the index calculation below matches the columns
               // of this query.
               attributes = Arrays.asList(attrs);
               stmnt.setLong(1, m_dbId);
                  
               result = accessor.executeQuery(stmnt);
               
               // If no row exists for the ID, false is returned and the attribute is left
               // untouched.
               if (result == null || !result.next())
                  return false;
               
            } catch (SQLException e) { 
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            } catch (TresosDBException e) { 
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            }
         }
               
         try
         {
            // Both setters below call dbSave, which returns at once while m_dbLoop is true, so
            // filling the entity from the database never writes the value back.
            m_dbLoop = true;
            // Column 1 of the row holds the ID, and the attributes follow in the order of
            // attributes, so list index 0 maps to column 2. With the own query's list
            // ["supportInfoBit"], the value is read from column 2.
            int idx = attributes.indexOf("supportInfoBit") + 2;
            // A NULL column type marks the attribute invalid instead of keeping its previous
            // value.
            if (result.getMetaData().getColumnType(idx) != Types.NULL)
               setSupportInfoBit(result.getLong(idx));
            else
               setSupportInfoBitInvalid();
                
            // Only a result set opened here is closed. A passed-in result set stays with the
            // caller that iterates it.
            if (ownQuery)
               result.close();

         }
         catch(SQLException e) { 
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         }
         finally {
            // Reset in finally so that a failed read does not leave later dbSave calls disabled.
            m_dbLoop = false;
         }
         
         m_customAttributes = null;
         
         return true;
      }
   }

   /**
    * load all contained or referenced elements.
    */
   @Override
   public void dbLoadReferenced() throws TresosDBException
   {
      
      dbLoadDiagnosticParameter(false);
   }
   
   /** flush all changes to database. */
   @Override
   public void dbSave() throws TresosDBException
   {
      // A non-persistent entity has nothing to flush.
      if (m_tresosDB == null || m_dbId < 0)
         return; 
      
      // refs 3 saves both the row and its references.
      dbSave(null, DB_SAVE_BOTH);
   }
   
   /**
    * save all not persistent child/reference objects to the given TresosDB.
    * @param tresosDB                   the TresosDB, to which the object should be saved.
    */
   @Override
   public void dbSave(TresosDB tresosDB) throws TresosDBException
   {
      dbSave(tresosDB, DB_SAVE_BOTH);
   }

   /**
    * save references to database.
    * @param tresosDB                   the TresosDB, to which the objects should be saved.
    * @param refs                       how to save objects which are connected with this object by a reference. 
    *                                   If refs&3 == 0, no objects will be saved to database. 
    *                                   If refs == DB_SAVE_ASSOCIATIONS, only already persistent objects will be modified. 
    *                                   The construct "refs == 0" is therefore not allowed.
    */
   @Override
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
   {
      if (m_dbLoop)
         return;
     
      // A persistent entity cannot be saved into a second TresosDB.
      if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
         
      // At least one of bits 0 and 1 must be set. For example, refs 0 or 4 is rejected here.
      if ((refs & DB_SAVE_BOTH) == 0) 
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

      // Passing a TresosDB to an entity that is already persistent changes nothing unless refs is
      // 2. Attribute updates go through dbSave() with a null TresosDB, which reaches the update
      // branch.
      if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
         return;
      
      // A null argument keeps the current TresosDB; otherwise the entity adopts the given one
      // before the parent check.
      if (tresosDB == null)
         tresosDB = m_tresosDB;
      else
         m_tresosDB = tresosDB;
      
      IEntity parentEntity = (IEntity)modelGetParent();
      // The parameter must live in the same TresosDB the entity is saved to.
      if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
         throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Only a call that opens the transaction itself commits or rolls it back. Nested calls join
      // the caller's transaction.
      boolean hasTransaction = accessor.hasTransaction(); 
      try {
         if (!hasTransaction)
            accessor.beginTransaction();

         // refs 2 only touches the references of an already persistent entity; the attribute row
         // is not written.
         if (refs == DB_SAVE_ASSOCIATIONS) {
            
            if (m_dbId < 0)
               throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
            
            dbSaveDiagnosticParameter(DB_SAVE_ASSOCIATIONS);
         }

         else if (m_dbId < 0) {
         
            PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticParameterSupportInfo_insertSingleAttributes");
            try {

               // if no statement created -> create it
               if (insertSingleAttributes == null)
                  insertSingleAttributes = accessor.createPreparedStatement("DiagnosticParameterSupportInfo_insertSingleAttributes",
                    accessor.createInsertRow("DIA2_DiagnosticParameterSupportInfo", null, new String[] {
                      "supportInfoBit"
                      }));
            
               // An invalid attribute is stored as SQL NULL instead of the stale field value.
               if (isSupportInfoBitValid()) { 
                  insertSingleAttributes.setLong(1, getSupportInfoBit());
               } else 
                  insertSingleAttributes.setNull(1,  Types.INTEGER); 

               // Exactly one inserted row is expected. Returning here skips the commit, so the
               // finally block rolls back a transaction opened by this call.
               if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                  return;
               }
               // The generated ID must be set before custom attributes are saved and the entity is
               // cached, since both are keyed by it.
               m_dbId = accessor.queryId();
            } catch (TresosDBException e) { 
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
            
            dbSaveCustomAttributes();                
            accessor.getPersistentEntityCache().addEntity(this);
              
            // With refs 1, only the row itself is inserted.
            if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
               dbSaveDiagnosticParameter(DB_SAVE_ASSOCIATIONS);
              
         }
         else {
      
            PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticParameterSupportInfo_updateSingleAttributes");
            try {
            
               //  if no statement created -> create it
               if (updateSingleAttributes == null)
                  updateSingleAttributes = accessor.createPreparedStatement("DiagnosticParameterSupportInfo_updateSingleAttributes",
                     accessor.createUpdateRow("DIA2_DiagnosticParameterSupportInfo", "ID", null, new String[] {
                        "supportInfoBit"
                        }));
               
               if (isSupportInfoBitValid()) { 
                  updateSingleAttributes.setLong(1, getSupportInfoBit());
               } else 
                  updateSingleAttributes.setNull(1,  Types.INTEGER); 

               // Parameter 2 binds the row ID; parameter 1 is the attribute.
               updateSingleAttributes.setLong(2, m_dbId);
               if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of DIA2_DiagnosticParameterSupportInfo"));
                  return;
               }
               
            } catch (TresosDBException e) { 
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
         }
         
         if (!hasTransaction)
            accessor.commitTransaction();               

      } catch (SQLException e) { 
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         return;
      } finally {
         // An open transaction here means this call began it and left before committing, so early
         // returns and exceptions roll back.
         if (!hasTransaction && accessor.hasTransaction()) {
            accessor.rollbackTransaction();
         }
      }
   }

   /**
    * Removes all references to other elements and remove data of this element from data base,
    * to be able to commit all changes without an error.
    */
   @Override
   public void dbDelete() throws TresosDBException
   {
      // Deleting a non-persistent entity does nothing.
      if (!dbIsPersistent())
         return;
      // remove all references
      unsetAllDiagnosticParameter();
      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent())
         return;
      dbDeleteCustomAttributes();

      // remove data from database
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction(); 
      try {
         if (!hasTransaction)
            accessor.beginTransaction();

         try {
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticParameterSupportInfo_removeSingleAttributes");
            if (removeSingleAttributes == null)
               removeSingleAttributes = accessor.createPreparedStatement("DiagnosticParameterSupportInfo_removeSingleAttributes",  
                  accessor.deleteRowById("DIA2_DiagnosticParameterSupportInfo", "ID"));
            removeSingleAttributes.setLong(1, m_dbId);
            accessor.executeUpdate(removeSingleAttributes);
         } catch (TresosDBException e) { 
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
            
         if (!hasTransaction)
            accessor.commitTransaction();

      } catch (SQLException e) { 
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } finally {
         if (!hasTransaction && accessor.hasTransaction())
            accessor.rollbackTransaction();
      } 

      // Afterwards the entity is detached: it is not cached, has no TresosDB and has ID -1, so
      // dbSave() does nothing until it is saved again with a TresosDB.
      accessor.getPersistentEntityCache().removeEntity(this);
      m_tresosDB = null;
      m_dbId = -1;
   }
   
   @Override
   public ITresosDBFactory dbGetFactory()
   {
      return TresosDBFactory.getInstance();
   }

 
   //--------------------------------------------------------------------------
   //  Attribute of DiagnosticParameterSupportInfo
   //--------------------------------------------------------------------------
   
   protected long m_supportInfoBit;
 

   /**
    * Set the value of attribute "supportInfoBit" of this entity.
    */
   @Override
   public synchronized void setSupportInfoBit(long supportInfoBit) throws TresosDBException
   {
      this.m_supportInfoBit = supportInfoBit;
      // Bit 0 of m_validMask marks supportInfoBit as valid.
      m_validMask |= (1 << 0);
      // Writes through at once. dbSave() does nothing for a non-persistent entity or while
      // loading.
      dbSave();

   }
 
   /**
    *  Return the value of attribute "supportInfoBit".
    * @return the stored value of the attribute
    *         (the attribute might or might not be valid -> use {@link #isSupportInfoBitValid()} for checking) 
    */
   @Override
   public synchronized long getSupportInfoBit()
   {
      return m_supportInfoBit;
   }

   /**
    * Return the value of attribute "supportInfoBit".
    * @return the value of the attribute
    * @throws TresosDBException if the attribute is not valid or if a problem occurred
    */   
   @Override
   public synchronized long getValidSupportInfoBit() throws TresosDBException
   {
      // Throws rather than return a value that was never set or was marked invalid.
      if (!isSupportInfoBitValid()) 
         throw newInvalidQueryException("SupportInfoBit");
      return getSupportInfoBit();
   }

   /**
    * Check if attribute "supportInfoBit" is valid or if it was not initialized yet.
    * @return true, if the attribute is set to a valid value, false if it wasn't initialized yet.
    */
   @Override
   public synchronized boolean isSupportInfoBitValid()
   {
      return (m_validMask & (1 << 0)) == (1 << 0);
   }
 
   /**
    * Return true, if the attribute "supportInfoBit" is optional.
    */
   @Override
   public synchronized boolean isSupportInfoBitOptional()
   {
      return true;
   }

   /**
    * Set value of "supportInfoBit" to invalid.
    */
   @Override
   public synchronized void setSupportInfoBitInvalid() throws TresosDBException
   {
      // Only the valid bit is cleared. getSupportInfoBit still returns the old value, so callers
      // must check isSupportInfoBitValid.
      m_validMask &= ~(1 << 0);
      dbSave();
   }
 
   //--------------------------------------------------------------------------
   //  Referenz Diagnostic_Parameter
   //--------------------------------------------------------------------------

   // Model for bidirectional reference (internal class entity)
   private IDiagnosticParameter m_diagnosticParameter = null;
   
   /** set referenced entity, same as {@link #setDiagnosticParameter(IDiagnosticParameter)}. */
   protected void setDiagnosticParameter_(IDiagnosticParameter diagnosticParameter)
   {
      setDiagnosticParameter(diagnosticParameter);
   }

   /** get referenced entity as implementation class. */
   protected DiagnosticParameter getDiagnosticParameter_()
   {
      dbLoadDiagnosticParameter(false);
      return (DiagnosticParameter)m_diagnosticParameter;
   }

 
   /**
    *  {@inheritDoc}
    */   
   @Override
   public void setDiagnosticParameter(IDiagnosticParameter diagnosticParameter) throws TresosDBException
   {
      // Loads the stored link first so the identity check compares against it.
      dbLoadDiagnosticParameter(false);
      if (m_diagnosticParameter == diagnosticParameter) {
         return;
      }
      checkSetDiagnosticParameter(diagnosticParameter);

      nonRecursiveSetDiagnosticParameter(diagnosticParameter);
   }
   
   /**
    * {@inheritDoc}
    * <br/>This method updates the back links of the old and the new parameter without the checks of
    * {@link #setDiagnosticParameter(IDiagnosticParameter)}.
    */ 
   public void nonRecursiveSetDiagnosticParameter(IDiagnosticParameter diagnosticParameter) throws TresosDBException
   {         
      dbLoadDiagnosticParameter(false);
      if (m_diagnosticParameter == diagnosticParameter)
         return;
      // Remove old element
      IDiagnosticParameter old = m_diagnosticParameter; 
      // Clear the back link of the previous parameter before the field changes, so that parameter
      // no longer points at this entity.
      if (old instanceof DiagnosticParameter)
         ((DiagnosticParameter)old).nonRecursiveSetSupportInfo(null);
      // Dropping the parameter also removes this entity's row through dbUnsetDiagnosticParameter
      // and detaches it from its TresosDB. A support info is not kept in the database without a
      // parameter.
      if(diagnosticParameter == null) {
         // remove all references
         m_diagnosticParameter = null;
         dbUnsetDiagnosticParameter(old);
         dbSetTresosDB(null);
         
      }
      

      // Add new element
      m_diagnosticParameter = diagnosticParameter;
      if (m_diagnosticParameter != null) {
         // A parameter holds at most one support info. Any entity already attached to the new
         // parameter is detached first, and the null path above then removes its row.
         if (m_diagnosticParameter.getSupportInfo() instanceof DiagnosticParameterSupportInfo)
            ((DiagnosticParameterSupportInfo)m_diagnosticParameter.getSupportInfo()).nonRecursiveSetDiagnosticParameter(null);
         if (m_diagnosticParameter instanceof DiagnosticParameter)
            ((DiagnosticParameter)m_diagnosticParameter).nonRecursiveSetSupportInfo(this);
         // Adopt the parameter's TresosDB only after both back links are in place. dbSetTresosDB
         // returns early when the TresosDB is unchanged.
         dbSetTresosDB(m_diagnosticParameter.dbGetTresosDB());
         // Add new relation
         dbSetDiagnosticParameter(m_diagnosticParameter);
      }
   }

   private void checkSetDiagnosticParameter(IDiagnosticParameter diagnosticParameter) throws TresosDBException
   {
      if (diagnosticParameter == null)
         return;    

      // Check if root element gets a parent
      if (dbGetTresosDB() != null && !modelHasParent())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity"); 

      // Check if parents are in different models
      if (dbGetTresosDB() != null && diagnosticParameter.dbGetTresosDB() != null && this.dbGetTresosDB() != diagnosticParameter.dbGetTresosDB())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      
   }
   /**
    * Remove all references from this entity to other elements.
    */

   protected void unsetAllDiagnosticParameter() throws TresosDBException
   {
      setDiagnosticParameter(null);
   }
    
   /**
    *  {@inheritDoc}
    */   
   @Override
   public IDiagnosticParameter getDiagnosticParameter() throws TresosDBException
   {
      dbLoadDiagnosticParameter(false);
      return m_diagnosticParameter;
   }

   /**
    *  {@inheritDoc}
    */
   @Override
   public IDiagnosticParameter getValidDiagnosticParameter() throws TresosDBException
   {
      if (!isDiagnosticParameterValid()) 
         throw newInvalidQueryException("DiagnosticParameter");
      return getDiagnosticParameter();
   }

   /**
    *  {@inheritDoc}
    */ 
   @Override
   public boolean isDiagnosticParameterValid() throws TresosDBException
   {
      dbLoadDiagnosticParameter(false);
      return m_diagnosticParameter != null;
   }

   /**
    *  {@inheritDoc}
    */ 
   @Override
   public boolean isDiagnosticParameterOptional()
   {
      // the attribute is optional if it could refer 0 objects. 
      return true;
   }

   /**
    * Link to {@link #m_diagnosticParameter}
    * @see dbSetDiagnosticParameter(IDiagnosticParameter, int)
    */
   private void dbSetDiagnosticParameter(IDiagnosticParameter diagnosticParameter) throws TresosDBException
   {
      // Nothing is stored from this side; the relation is read back only through the join in
      // dbLoadDiagnosticParameter.
      dbSetDiagnosticParameter(diagnosticParameter, DB_SAVE_BOTH);
   }
   
   /**
    * Link to {@link #m_diagnosticParameter} in the data base.
    * @param ref     how to handle the objects which are connected with this object by an composition,
    *                see {@link #dbSave(TresosDB, int)}.
    */
   private void dbSetDiagnosticParameter(IDiagnosticParameter diagnosticParameter, int ref) throws TresosDBException
   {
      // nothing to store on this side of the reference
   }

   /**
    * Unlink {@link #m_diagnosticParameter} by deleting this entity from the data base.
    */
   private void dbUnsetDiagnosticParameter(IDiagnosticParameter diagnosticParameter)
   {
      // unlink diagnosticParameter in Databse
      if (!dbIsPersistent())
         return;
      dbDelete();
   }
   
   /**
    * Read Reference Diagnostic_Parameter from Database.
    * @param recurse                    if true, load the referenced entities
    */
   protected void dbLoadDiagnosticParameter(boolean recurse) throws TresosDBException
   {
      // A non-persistent entity keeps its in-memory link as it is.
      if (!dbIsPersistent())
         return;

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor) {
         // the reference is loaded once for all entities of this type, unless recurse is requested
         if (!recurse && cache.isLoaded(dbGetType(), 0)) 
            return;
         List<String> dbLoadAttributesDiagnosticParameter = Arrays.asList(new String[] {
            "bitOffset",
            "parameterSize"
         });
         PreparedStatement query = accessor.getPreparedStatement("DiagnosticParameterSupportInfo_dbLoadDiagnosticParameter");
         try 
         {
            if (query == null) {
               query = accessor.createPreparedStatement("DiagnosticParameterSupportInfo_dbLoadDiagnosticParameter", 
                  accessor.createSelectIdsFromJoin("DIA2_DiagnosticParameter", "ID", null, "DIA2_DiagnosticParameterSupportInfo", "ID", "DiagnosticParameterSupportInfo_DiagnosticParameter_ID",  
                  dbLoadAttributesDiagnosticParameter.toArray(new String[dbLoadAttributesDiagnosticParameter.size()])));
            }

            List<Pair<Long, IDiagnosticParameter>> referencedIds = new ArrayList<Pair<Long, IDiagnosticParameter>>();
            // Each pair holds the support info ID, taken from the last result column, and the
            // parameter that refers to it.
            DiagnosticParameter.dbClassLoadDiagnosticParameter(m_tresosDB, query, dbLoadAttributesDiagnosticParameter, recurse, referencedIds);
            // Starts from no link, so an entity that no row refers to ends up with a null
            // parameter.
            m_diagnosticParameter = null;
            boolean isDbClassLoadDiagnosticParameterSupportInfo = false;
            for (Pair<Long, IDiagnosticParameter> referencedId : referencedIds) {
               long id = referencedId.getFirst();
               IDiagnosticParameterSupportInfo other = (IDiagnosticParameterSupportInfo)cache.getEntity(dbGetType(), id);
               if (other == null) { 
                  // Loads every entity of this type into the cache at most once per call. An ID
                  // still missing afterwards belongs to a deleted row and is skipped.
                  if (!isDbClassLoadDiagnosticParameterSupportInfo) {
                     dbClassLoadDiagnosticParameterSupportInfo(m_tresosDB, false);  // load all entities in cache -> all child elements should be in the cache.
                     isDbClassLoadDiagnosticParameterSupportInfo = true;
                     other = (IDiagnosticParameterSupportInfo)cache.getEntity(dbGetType(), id);
                  }
                  // if other was not found in cache, it was deleted.
               }
               // Written directly to the field, which bypasses the setter's checks, back-link
               // updates and database writes while loading.
               if (other instanceof DiagnosticParameterSupportInfo)
                  ((DiagnosticParameterSupportInfo)other).m_diagnosticParameter = referencedId.getLast();
            }
            cache.setLoaded(dbGetType(), 0);
         } catch (TresosDBException e) { 
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
      }
   }

   /**
    * Save reference Diagnostic_Parameter of a persistent entity.
    */
   protected void dbSaveDiagnosticParameter(int ref) throws TresosDBException
   {
      // dbSetDiagnosticParameter stores nothing, so this writes nothing to the database.
      if (!dbIsPersistent())
         return;
      if (m_diagnosticParameter != null) {
         dbSetDiagnosticParameter(m_diagnosticParameter, ref);
      }
   }


   //--------------------------------------------------------------------------
   //  AUTOSAR Model
   //--------------------------------------------------------------------------

   /**
    * List of parent class names.
    */
   public static List<Class<? extends IEntity>> getParentTypes()
   {
      // Types under which this entity may appear. modelGetParent only ever returns the diagnostic
      // parameter.
      return Arrays.asList(
         IARPackage.class,
         IAUTOSAR.class,
         IDiagnosticDataIdentifier.class,
         IDiagnosticExtendedDataRecord.class,
         IDiagnosticInfoType.class,
         IDiagnosticParameter.class,
         IDiagnosticParameterIdentifier.class,
         IDiagnosticRequestRoutineResults.class,
         IDiagnosticRoutine.class,
         IDiagnosticStartRoutine.class,
         IDiagnosticStopRoutine.class
      );
   }
   
   @Override
   public IClassEntity modelGetParent()
   {
      IClassEntity parent;
      // May trigger the bulk link load from the database.
      parent = (IClassEntity)this.getDiagnosticParameter();
      if (parent != null) {
         return parent;
      }

      return null;
   }

   public boolean modelHasParent()
   {
      return modelGetParent() != null;
   }
   
   @Override
   public IClassEntity newInstance()
   {
      return new DiagnosticParameterSupportInfo();
   }
   
   @Override
   public String modelGetName(IClassEntity entity)
   {
      return null;
   }

   public boolean modelAcceptsChilds()
   {
      return false;
   }
   

   @Override
   public List<String> modelGetChildNames()
   {
      return Collections.emptyList();
   }
   
   @Override
   public List<IClassEntity> modelGetChilds()
   {
      List<IClassEntity> results = new LinkedList<>();
      
      return results;
   }

   @Override
   public List<IClassEntity> modelGetChilds(String name)
   {
      return new LinkedList<>();
   }

   @Override
   public void modelAddChild(String name, IClassEntity child)
   {
      // This entity has no children, so every name is rejected. A null name fails in the switch
      // itself.
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }   

   @Override
   public void modelRemoveChild(String name, IClassEntity child)
   {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }   

   @Override
   public boolean modelIsSingleValueChild(String name)
   {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
   public boolean modelIsChildAtpSplitable(String name)
   {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }   

   @Override
   public boolean modelIsChildOrdered(String name)
   {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }   

   public Class<?> modelGetChildType(String name)
   {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }   

   @Override
   public List<String> modelGetReferenceNames()
   {

      return Collections.emptyList();
   }
   
   public List<IClassEntity> modelGetReferences()
   {
      List<IClassEntity> results = new LinkedList<>();
      
      return results;
   }

   @Override
   public List<IClassEntity> modelGetReferences(String name)
   {
      // No association references exist, so every name is rejected.
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
   }
   
   @Override
   public boolean modelIsReferenceAtpSplitable(String name)
   {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }   

   @Override
   public boolean modelIsReferenceAutosarOrig(String name)
   {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }   

   @Override
   public boolean modelIsReferenceOrdered(String name)
   {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }   

   @Override
   public void modelAddReference(String name, IClassEntity ref)
   {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }   

   @Override
   public void modelRemoveReference(String name, IClassEntity ref)
   {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }   

   @Override
   public boolean modelIsSingleValueReference(String name)
   {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }   

   private static List<String> s_modelAttributeNames = null;

   public Class<?> modelGetReferenceType(String name)
   {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }


   //--------------------------------------------------------------------------
   //  AUTOSAR Model Attributes
   //--------------------------------------------------------------------------

   @Override
   public List<String> modelGetAttributeNames()
   {
        
      // Built lazily on first use. Concurrent first calls may each build an equal list.
      if (s_modelAttributeNames == null) {
         List<String> modelAttributeNames = Arrays.asList(
            "supportInfoBit"
            );
         s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
      }
      
      return s_modelAttributeNames;
   }

   @Override
   public List<Object> modelGetAttribute(String name)
   {
      List<Object> results = new LinkedList<>();

      // An invalid attribute yields an empty list; a valid one yields a single Long.
      switch (name) {
      case "supportInfoBit":
         if (isSupportInfoBitValid()) {
            results.add(getSupportInfoBit());
         }
         return results;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   public List<Object> modelGetAttributes()
   {
        
      List<Object> results = new LinkedList<>();

      if (isSupportInfoBitValid()) {
         results.add(getSupportInfoBit());
      }
      return results;
   }
    
   @Override
   public void modelAddAttribute(String name, Object value)
   {
      switch (name) {
      case "supportInfoBit":
         // The value must be a non-null Long: an Integer fails the cast and null fails unboxing.
         // If the entity is persistent, setting the value also writes it to the database.
         this.setSupportInfoBit((Long)value);
         return;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   @Override
   public void modelRemoveAttribute(String name, Object value)
   {
      switch (name) {
      case "supportInfoBit":
         // The value argument is ignored; the attribute is only marked invalid.
         this.setSupportInfoBitInvalid();
         return;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   @Override
   public boolean modelIsSingleValueAttribute(String name)
   {
      switch (name) {
      case "supportInfoBit":
         return true;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }
        
   public Class<?> modelGetAttributeType(String name)
   {
      switch (name) {
      case "supportInfoBit":
         return long.class;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }
    
 
   @Override
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
   {
      // Only an AbstractVerifier can check this entity. In the other cases only a status is added,
      // and only if one is given.
      if (verifier instanceof AbstractVerifier) {
         ((AbstractVerifier)verifier).verifyDiagnosticParameterSupportInfo(this, status);
      } else if (verifier == null) {
         if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.DiagnosticParameterSupportInfo"));
         }
      } else {
         if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.DiagnosticParameterSupportInfo"));
         }
      }
   }    

   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
   {
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticParameterSupportInfo");
   }    

   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
   {
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticParameterSupportInfo", attributeName);
   }    
}
