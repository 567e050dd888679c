package lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.datadefproperties;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IDataConstr;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.globalconstraints.DataConstr;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.datatypes.AbstractPrimitiveType;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.datatypes.RecordElement;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication.InterRunnableVariable;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IPrimitiveType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IRecordElement;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication.IInterRunnableVariable;

import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implementation class for ISwDataDefProps.
 */
public class SwDataDefProps extends AbstractARObject implements IPersistentEntity, ISwDataDefProps, IConstants, IModelElementNames {

   /**
    * For a persistent entity, each field is current only after its dbLoad method has run. The
    * accessors load first, so read these fields directly only after loading.
    */
   private IPrimitiveType m_primitiveType = null;
   private IRecordElement m_recordElement = null;
   private IInterRunnableVariable m_interRunnableVariable = null;
   private IDataConstr m_dataConstr = null;

   /**
    * Sets primitiveType without the model checks of the public setter.
    *
    * @param primitiveType The primitiveType to set. Maybe null.
    */
   public void nonRecursiveSetPrimitiveType(IPrimitiveType primitiveType) throws TresosDBException {
      // Ensure current data is loaded
      dbLoadPrimitiveType(false);

      // If this value isn't changing, do nothing
      if (m_primitiveType == primitiveType) {
         // Comparison is by identity, so an equal but distinct object is treated as a change.
         return;
      }

      // Break old reference
      IPrimitiveType old = m_primitiveType;
      // Only the AbstractPrimitiveType implementation has its back-reference cleared; other
      // IPrimitiveType implementations keep theirs.
      if (old instanceof AbstractPrimitiveType) {
         ((AbstractPrimitiveType) (old)).nonRecursiveSetSwDataDefProps(null);
      }

      // Unset reference
      if (primitiveType == null) {
         // Clearing the owner deletes this entity from the database and detaches it. Execution
         // then falls through: the assignment below stores null again and the non-null branch is
         // skipped.
         m_primitiveType = null;
         dbUnsetPrimitiveType(old);
         
         // Unset TresosDB (recursively)
         dbSetTresosDB(null);
      }

      // Set reference
      m_primitiveType = primitiveType;
      if (m_primitiveType != null) {
         // Break new reference
         if ((m_primitiveType.getSwDataDefProps() instanceof SwDataDefProps)) {
            ((SwDataDefProps) (m_primitiveType.getSwDataDefProps())).nonRecursiveSetPrimitiveType(null);
         }
         if (m_primitiveType instanceof AbstractPrimitiveType) {
            ((AbstractPrimitiveType) (m_primitiveType)).nonRecursiveSetSwDataDefProps(this);
         }
         // This entity moves into the database of its new owner. That database is null when the
         // owner is not in one.
         dbSetTresosDB(m_primitiveType.dbGetTresosDB());
         dbSetPrimitiveType(m_primitiveType);
      }
   }

   /**
    * Ensure models can be set together.
    *
    * @param primitiveType The primitiveType to check
    */
   private void checkSetPrimitiveType(IPrimitiveType primitiveType) throws TresosDBException {
      // Nothing to check for null
      if (primitiveType == null) {
         // Null skips both checks, so detaching from the owner is never refused here.
         return;
      }
      // Ensure not setting the parent if already anchored
      if ((dbGetTresosDB() != null) && (!modelHasParent())) {
         // An entity that is in a database but has no parent is treated as a root and may not be
         // given an owner.
         throw new TresosDBException(3, "Cannot set parent of root entity");
      }
      // Ensure not referencing across databases
      if (dbGetTresosDB() != null && primitiveType.dbGetTresosDB() != null && dbGetTresosDB() != primitiveType.dbGetTresosDB()) {
         throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
      }
   }

   /**
    * Unsets the field primitiveType.
    *
    * @see ISwDataDefProps#setPrimitiveType(IPrimitiveType)
    */
   protected void unsetAllPrimitiveType() throws TresosDBException {
      setPrimitiveType(null);
   }

   /**
    * @see ISwDataDefProps#getPrimitiveType()
    *
    * @return A IPrimitiveType
    */
   @Override
   public IPrimitiveType getPrimitiveType() throws TresosDBException {
      // Ensure current data is loaded
      dbLoadPrimitiveType(false);
      return m_primitiveType;
   }

   /**
    * @see ISwDataDefProps#isPrimitiveTypeValid()
    *
    * @return boolean
    */
   @Override
   public boolean isPrimitiveTypeValid() throws TresosDBException {
      // Ensure current data is loaded
      dbLoadPrimitiveType(false);
      return m_primitiveType != null;
   }

   /**
    * @see ISwDataDefProps#isPrimitiveTypeOptional()
    *
    * @return A boolean value
    */
   @Override
   public boolean isPrimitiveTypeOptional() {
      return true;
   }

   /**
    * Persists the primitiveType reference with the default reference type.
    *
    * @param primitiveType The primitiveType to set.
    */
   private void dbSetPrimitiveType(IPrimitiveType primitiveType) throws TresosDBException {
      // The setters use reference type 3; the save methods pass their own ref instead.
      dbSetPrimitiveType(primitiveType, 3);
   }

   /**
    * Hook for persisting the primitiveType reference; does nothing here.
    *
    * @param primitiveType The primitiveType to set.
    * @param ref Reference type to be persisted
    */
   private void dbSetPrimitiveType(IPrimitiveType primitiveType, int ref) throws TresosDBException {
   }

   /**
    * Deletes this entity from the database when primitiveType is unset.
    *
    * @param primitiveType The primitiveType to unset.
    */
   private void dbUnsetPrimitiveType(IPrimitiveType primitiveType) {
      // The argument is not used. It is this SwDataDefProps that is deleted, not the old primitive
      // type.
      dbDelete();
   }

   /**
    * Loads the field primitiveType from the database.
    *
    * @param recurse True to recursively load other data.
    */
   protected void dbLoadPrimitiveType(boolean recurse) throws TresosDBException {
      // Ensure persistent
      if (!dbIsPersistent()) {
         // A transient entity has nothing to load and keeps its in-memory value.
         return;
      }
      // m_tresosDB is used without a null check, so a persistent entity must have a database.
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      // Loads on the same accessor are serialised, so the loaded-flag check, the query and
      // setLoaded run without another load on this accessor in between.
      synchronized (accessor) {
         // Ensure not already loaded
         if (!recurse && cache.isLoaded(dbGetType(), 10)) {
            return;
         }

         // Ensure that we needed to retrieve the fields of class PrimitiveType
         List<String> dbLoadAttributesPrimitiveType = Arrays.asList("shortName", "category", "uuid", "numberOfBits", "encoding_String", "maxNumberOfChars", "allowNaN", "encoding_Enum", "encoding_String");

         // Get SQL statement with all addressed fields of class PrimitiveType
         PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbLoadPrimitiveType");

         try {
            // The statement is built once under this name and reused from the accessor for every
            // later load.
            if (query == null) {
               query = accessor.createPreparedStatement("SwDataDefProps_dbLoadPrimitiveType", accessor.createSelectIdsFromJoin("SWC_Datatype", "ID", "Datatype_Type", "CMN_SwDataDefProps", "ID", "SwDataDefProps_PrimitiveType_ID", dbLoadAttributesPrimitiveType.toArray(new String[dbLoadAttributesPrimitiveType.size()])));
            }

            // Get primitiveType referenced id's from database result
            List<Pair<Long, IPrimitiveType>> referencedIds = new ArrayList<Pair<Long, IPrimitiveType>>();
            // Runs the query and appends one pair per row to referencedIds. The recurse flag is
            // passed on to the owner's class-wide load.
            AbstractPrimitiveType.dbClassLoadAbstractPrimitiveType(m_tresosDB, query, dbLoadAttributesPrimitiveType, recurse, referencedIds);
            // Clear own reference; it is set again below if referenced
            m_primitiveType = null;
            // Whether all SwDataDefProps were already loaded
            boolean isDbClassLoadSwDataDefProps = false;
            // Retrieve each swDataDefProps referenced by the primitiveType
            for (Pair<Long, IPrimitiveType> referencedId : referencedIds) {
               long id = referencedId.getFirst();
               // The first element is a SwDataDefProps id and the second is the primitive type
               // loaded for it. The field is written directly, bypassing the setter, so loading
               // causes no back-reference changes and no deletes.
               ISwDataDefProps other = (ISwDataDefProps) cache.getEntity(dbGetType(), id);
               // Load inherited types in order to get non-specific ISwDataDefProps type if needed
               if ((other == null) && (!isDbClassLoadSwDataDefProps)) {
                  // A cache miss triggers at most one class-wide load of SwDataDefProps per call.
                  // Ids still missing afterwards are skipped.
                  dbClassLoadSwDataDefProps(m_tresosDB, false);
                  isDbClassLoadSwDataDefProps = true;
                  other = (ISwDataDefProps) cache.getEntity(dbGetType(), id);
               }
               // Found the swDataDefProps
               if (other instanceof SwDataDefProps) {
                  ((SwDataDefProps) (other)).m_primitiveType = referencedId.getLast();
               }
            }

            // Mark entity as loaded
            cache.setLoaded(dbGetType(), 10);
         } catch (TresosDBException e) {
            // The failure is queued on the database instead of thrown, and the loaded flag stays
            // unset, so the next access queries again. If the failure comes after the field was
            // cleared, the field is left null.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e. getMessage()));
         }  
      }
   }

   /**
    * Saves the field primitiveType to the database.
    *
    * @param ref Reference type to persist
    */
   protected void dbSavePrimitiveType(int ref) throws TresosDBException {
      // Ensure persistent
      if (!dbIsPersistent()) {
         return;
      }
      // Nothing is saved for an unset primitive type. The ref value is passed through unchanged.
      if (m_primitiveType != null) {
         dbSetPrimitiveType(m_primitiveType, ref);
      }
   }

   /**
    * Internal setter for recordElement; delegates to the public setter.
    *
    * @param recordElement The recordElement to set. Maybe null.
    */
   protected void setRecordElement_ (IRecordElement recordElement) {
      setRecordElement(recordElement);
   }

   /**
    * Returns recordElement as its implementation type.
    */
   protected RecordElement getRecordElement_ () {
      // Ensure current data is loaded
      dbLoadRecordElement(false);
      // The cast throws ClassCastException if the stored value is another IRecordElement
      // implementation. Null passes.
      return (RecordElement) m_recordElement;
   }

   /**
    * Sets recordElement after checking that the models can be set together.
    *
    * @param recordElement The recordElement to set. Maybe null.
    */
   @Override
   public void setRecordElement(IRecordElement recordElement) throws TresosDBException {
      // Ensure current data is loaded
      dbLoadRecordElement(false);
      
      // If this value isn't changing, do nothing
      if (m_recordElement == recordElement) {
         // Comparison is by identity. An equal but distinct object still goes through the checks
         // and the setter.
         return;
      }
      
      // Check that models can be set together
      checkSetRecordElement(recordElement);
      
      // Pass call to non recursive setter
      nonRecursiveSetRecordElement(recordElement);
   }

   /**
    * Sets recordElement without the model checks of the public setter.
    *
    * @param recordElement The recordElement to set. Maybe null.
    */
   public void nonRecursiveSetRecordElement(IRecordElement recordElement) throws TresosDBException {
      // Ensure current data is loaded
      dbLoadRecordElement(false);

      // If this value isn't changing, do nothing
      if (m_recordElement == recordElement) {
         // The load and identity check are repeated because this setter is public and can be
         // called without setRecordElement.
         return;
      }

      // Break old reference
      IRecordElement old = m_recordElement;
      // Only the RecordElement implementation has its back-reference cleared; other
      // implementations keep theirs.
      if (old instanceof RecordElement) {
         ((RecordElement) (old)).nonRecursiveSetSwDataDefProps(null);
      }

      // Unset reference
      if (recordElement == null) {
         // Clearing the owner deletes this entity from the database and detaches it. Execution
         // then falls through: the assignment below stores null again and the non-null branch is
         // skipped.
         m_recordElement = null;
         dbUnsetRecordElement(old);
         
         // Unset TresosDB (recursively)
         dbSetTresosDB(null);
      }

      // Set reference
      m_recordElement = recordElement;
      if (m_recordElement != null) {
         // Break new reference
         if ((m_recordElement.getSwDataDefProps() instanceof SwDataDefProps)) {
            ((SwDataDefProps) (m_recordElement.getSwDataDefProps())).nonRecursiveSetRecordElement(null);
         }
         if (m_recordElement instanceof RecordElement) {
            ((RecordElement) (m_recordElement)).nonRecursiveSetSwDataDefProps(this);
         }
         dbSetTresosDB(m_recordElement.dbGetTresosDB());
         dbSetRecordElement(m_recordElement);
      }
   }

   /**
    * Ensure models can be set together.
    *
    * @param recordElement The recordElement to check
    */
   private void checkSetRecordElement(IRecordElement recordElement) throws TresosDBException {
      // Nothing to check for null
      if (recordElement == null) {
         return;
      }
      // Ensure not setting the parent if already anchored
      if ((dbGetTresosDB() != null) && (!modelHasParent())) {
         throw new TresosDBException(3, "Cannot set parent of root entity");
      }
      // Ensure not referencing across databases
      if (dbGetTresosDB() != null && recordElement.dbGetTresosDB() != null && dbGetTresosDB() != recordElement.dbGetTresosDB()) {
         throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
      }
   }

   /**
    *Only for internal use. No end user operation.
    */
   protected void unsetAllRecordElement() throws TresosDBException {
           // Goes through the public setter. If a record element was set, this deletes this entity
           // and detaches it from its database; if none was set, nothing happens.
           setRecordElement(null);
   }


   /**
    * Returns the value of the field recordElement.
    */
   @Override
   public IRecordElement getRecordElement() throws TresosDBException {
      // Ensure current data is loaded
      dbLoadRecordElement(false);
      return m_recordElement;
   }

   /**
    * Returns true if there is a value set for recordElement.
    */
   @Override
   public boolean isRecordElementValid () throws TresosDBException {
      // Ensure current data is loaded
      dbLoadRecordElement(false);
      return (m_recordElement != null);
   }

   /**
    * See interface.
    */
   @Override
   public boolean isRecordElementOptional() {
      return true;
   }

   /**
    * Persists the recordElement reference with the default reference type.
    *
    * @param recordElement The recordElement to set.
    */
   private void dbSetRecordElement(IRecordElement recordElement) throws TresosDBException {
      dbSetRecordElement(recordElement, 3);
   }

   /**
    * Hook for persisting the recordElement reference; does nothing here.
    *
    * @param recordElement The recordElement to set.
    * @param ref Reference type to be persisted
    */
   private void dbSetRecordElement(IRecordElement recordElement, int ref) throws TresosDBException {
   }

   /**
    * Deletes this entity from the database when recordElement is unset.
    *
    * @param recordElement The recordElement to unset.
    */
   private void dbUnsetRecordElement(IRecordElement recordElement) {
      // The argument is not used. It is this SwDataDefProps that is deleted, not the old record
      // element.
      dbDelete();
   }

   /**
    * Loads the field recordElement from the database.
    *
    * @param recurse True to recursively load other data.
    */
   protected void dbLoadRecordElement(boolean recurse) throws TresosDBException {
      // Ensure persistent
      if (!dbIsPersistent()) {
         return;
      }
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
         // Ensure not already loaded
         if (!recurse && cache.isLoaded(dbGetType(), 11)) {
            return;
         }

         // Ensure that we needed to retrieve the fields of class RecordElement
         List<String> dbLoadAttributesRecordElement = Arrays.asList("shortName", "category", "uuid");

         // Get SQL statement with all addressed fields of class RecordElement
         PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbLoadRecordElement");

         try {
            if (query == null) {
               query = accessor.createPreparedStatement("SwDataDefProps_dbLoadRecordElement", accessor.createSelectIdsFromJoin("SWC_RecordElement", "ID", null, "CMN_SwDataDefProps", "ID", "SwDataDefProps_RecordElement_ID", dbLoadAttributesRecordElement.toArray(new String[dbLoadAttributesRecordElement.size()])));
            }

            // Get recordElement referenced id's from database result
            List<Pair<Long, IRecordElement>> referencedIds = new ArrayList<Pair<Long, IRecordElement>>();
            RecordElement.dbClassLoadRecordElement(m_tresosDB, query, dbLoadAttributesRecordElement, recurse, referencedIds);
            // Clear own reference; it is set again below if referenced
            m_recordElement = null;
            // Whether all SwDataDefProps were already loaded
            boolean isDbClassLoadSwDataDefProps = false;
            // Retrieve each swDataDefProps referenced by the recordElement
            for (Pair<Long, IRecordElement> referencedId : referencedIds) {
               long id = referencedId.getFirst();
               ISwDataDefProps other = (ISwDataDefProps) cache.getEntity(dbGetType(), id);
               // Load inherited types in order to get non-specific ISwDataDefProps type if needed
               if ((other == null) && (!isDbClassLoadSwDataDefProps)) {
                  // A cache miss triggers at most one class-wide load per call. Ids still missing
                  // afterwards are skipped and their field stays null.
                  dbClassLoadSwDataDefProps(m_tresosDB, false);
                  isDbClassLoadSwDataDefProps = true;
                  other = (ISwDataDefProps) cache.getEntity(dbGetType(), id);
               }
               // Found the swDataDefProps
               if (other instanceof SwDataDefProps) {
                  ((SwDataDefProps) (other)).m_recordElement = referencedId.getLast();
               }
            }

            // Mark entity as loaded
            cache.setLoaded(dbGetType(), 11);
         } catch (TresosDBException e) {
            // The failure is queued, not thrown, and the flag stays unset, so the next access
            // retries. A failure after the clear leaves the field null.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e. getMessage()));
         }  
      }
   }

   /**
    * Saves the field recordElement to the database.
    *
    * @param ref Reference type to persist
    */
   protected void dbSaveRecordElement(int ref) throws TresosDBException {
      // Ensure persistent
      if (!dbIsPersistent()) {
         return;
      }
      // Nothing is saved for an unset record element. The ref value is passed through unchanged.
      if (m_recordElement != null) {
         dbSetRecordElement(m_recordElement, ref);
      }
   }

   /**
    * Internal setter for interRunnableVariable; delegates to the public setter.
    *
    * @param interRunnableVariable The interRunnableVariable to set. Maybe null.
    */
   protected void setInterRunnableVariable_ (IInterRunnableVariable interRunnableVariable) {
      setInterRunnableVariable(interRunnableVariable);
   }

   /**
    * Returns interRunnableVariable as its implementation type.
    */
   protected InterRunnableVariable getInterRunnableVariable_ () {
      // Ensure current data is loaded
      dbLoadInterRunnableVariable(false);
      // The cast throws ClassCastException if the stored value is another IInterRunnableVariable
      // implementation. Null passes.
      return (InterRunnableVariable) m_interRunnableVariable;
   }

   /**
    * Sets interRunnableVariable after checking that the models can be set together.
    *
    * @param interRunnableVariable The interRunnableVariable to set. Maybe null.
    */
   @Override
   public void setInterRunnableVariable(IInterRunnableVariable interRunnableVariable) throws TresosDBException {
      // Ensure current data is loaded
      dbLoadInterRunnableVariable(false);
      
      // If this value isn't changing, do nothing
      if (m_interRunnableVariable == interRunnableVariable) {
         return;
      }
      
      // Check that models can be set together
      checkSetInterRunnableVariable(interRunnableVariable);
      
      // Pass call to non recursive setter
      nonRecursiveSetInterRunnableVariable(interRunnableVariable);
   }

   /**
    * Sets interRunnableVariable without the model checks of the public setter.
    *
    * @param interRunnableVariable The interRunnableVariable to set. Maybe null.
    */
   public void nonRecursiveSetInterRunnableVariable(IInterRunnableVariable interRunnableVariable) throws TresosDBException {
      // Ensure current data is loaded
      dbLoadInterRunnableVariable(false);

      // If this value isn't changing, do nothing
      if (m_interRunnableVariable == interRunnableVariable) {
         // The load and identity check are repeated because this setter is public and can be
         // called without setInterRunnableVariable.
         return;
      }

      // Break old reference
      IInterRunnableVariable old = m_interRunnableVariable;
      // Only the InterRunnableVariable implementation has its back-reference cleared; other
      // implementations keep theirs.
      if (old instanceof InterRunnableVariable) {
         ((InterRunnableVariable) (old)).nonRecursiveSetSwDataDefProps(null);
      }

      // Unset reference
      if (interRunnableVariable == null) {
         // Clearing the owner deletes this entity from the database and detaches it. Execution
         // then falls through: the assignment below stores null again and the non-null branch is
         // skipped.
         m_interRunnableVariable = null;
         dbUnsetInterRunnableVariable(old);
         
         // Unset TresosDB (recursively)
         dbSetTresosDB(null);
      }

      // Set reference
      m_interRunnableVariable = interRunnableVariable;
      if (m_interRunnableVariable != null) {
         // Break new reference
         if ((m_interRunnableVariable.getSwDataDefProps() instanceof SwDataDefProps)) {
            ((SwDataDefProps) (m_interRunnableVariable.getSwDataDefProps())).nonRecursiveSetInterRunnableVariable(null);
         }
         if (m_interRunnableVariable instanceof InterRunnableVariable) {
            ((InterRunnableVariable) (m_interRunnableVariable)).nonRecursiveSetSwDataDefProps(this);
         }
         dbSetTresosDB(m_interRunnableVariable.dbGetTresosDB());
         dbSetInterRunnableVariable(m_interRunnableVariable);
      }
   }

   /**
    * Ensure models can be set together.
    *
    * @param interRunnableVariable The interRunnableVariable to check
    */
   private void checkSetInterRunnableVariable(IInterRunnableVariable interRunnableVariable) throws TresosDBException {
      // Nothing to check for null
      if (interRunnableVariable == null) {
         return;
      }
      // Ensure not setting the parent if already anchored
      if ((dbGetTresosDB() != null) && (!modelHasParent())) {
         throw new TresosDBException(3, "Cannot set parent of root entity");
      }
      // Ensure not referencing across databases
      if (dbGetTresosDB() != null && interRunnableVariable.dbGetTresosDB() != null && dbGetTresosDB() != interRunnableVariable.dbGetTresosDB()) {
         throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
      }
   }

   /**
    *Only for internal use. No end user operation.
    */
   protected void unsetAllInterRunnableVariable() throws TresosDBException {
           // Goes through the public setter. If a variable was set, this deletes this entity and
           // detaches it from its database; if none was set, nothing happens.
           setInterRunnableVariable(null);
   }


   /**
    * Returns the value of the field interRunnableVariable.
    */
   @Override
   public IInterRunnableVariable getInterRunnableVariable() throws TresosDBException {
      // Ensure current data is loaded
      dbLoadInterRunnableVariable(false);
      return m_interRunnableVariable;
   }

   /**
    * Returns true if there is a value set for interRunnableVariable.
    */
   @Override
   public boolean isInterRunnableVariableValid () throws TresosDBException {
      // Ensure current data is loaded
      dbLoadInterRunnableVariable(false);
      return (m_interRunnableVariable != null);
   }

   /**
    * See interface.
    */
   @Override
   public boolean isInterRunnableVariableOptional() {
      return true;
   }

   /**
    * Persists the interRunnableVariable reference with the default reference type.
    *
    * @param interRunnableVariable The interRunnableVariable to set.
    */
   private void dbSetInterRunnableVariable(IInterRunnableVariable interRunnableVariable) throws TresosDBException {
      dbSetInterRunnableVariable(interRunnableVariable, 3);
   }

   /**
    * Hook for persisting the interRunnableVariable reference; does nothing here.
    *
    * @param interRunnableVariable The interRunnableVariable to set.
    * @param ref Reference type to be persisted
    */
   private void dbSetInterRunnableVariable(IInterRunnableVariable interRunnableVariable, int ref) throws TresosDBException {
   }

   /**
    * Deletes this entity from the database when interRunnableVariable is unset.
    *
    * @param interRunnableVariable The interRunnableVariable to unset.
    */
   private void dbUnsetInterRunnableVariable(IInterRunnableVariable interRunnableVariable) {
      // The argument is not used. It is this SwDataDefProps that is deleted, not the old variable.
      dbDelete();
   }

   /**
    * Loads the field interRunnableVariable from the database.
    *
    * @param recurse True to recursively load other data.
    */
   protected void dbLoadInterRunnableVariable(boolean recurse) throws TresosDBException {
      // Ensure persistent
      if (!dbIsPersistent()) {
         return;
      }
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
         // Ensure not already loaded
         if (!recurse && cache.isLoaded(dbGetType(), 12)) {
            return;
         }

         // Ensure that we needed to retrieve the fields of class InterRunnableVariable
         List<String> dbLoadAttributesInterRunnableVariable = Arrays.asList("shortName", "category", "uuid", "communicationApproach");

         // Get SQL statement with all addressed fields of class InterRunnableVariable
         PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbLoadInterRunnableVariable");

         try {
            if (query == null) {
               query = accessor.createPreparedStatement("SwDataDefProps_dbLoadInterRunnableVariable", accessor.createSelectIdsFromJoin("SWC_InterRunnableVariable", "ID", null, "CMN_SwDataDefProps", "ID", "SwDataDefProps_InterRunnableVariable_ID", dbLoadAttributesInterRunnableVariable.toArray(new String[dbLoadAttributesInterRunnableVariable.size()])));
            }

            // Get interRunnableVariable referenced id's from database result
            List<Pair<Long, IInterRunnableVariable>> referencedIds = new ArrayList<Pair<Long, IInterRunnableVariable>>();
            InterRunnableVariable.dbClassLoadInterRunnableVariable(m_tresosDB, query, dbLoadAttributesInterRunnableVariable, recurse, referencedIds);
            // Clear own reference; it is set again below if referenced
            m_interRunnableVariable = null;
            // Whether all SwDataDefProps were already loaded
            boolean isDbClassLoadSwDataDefProps = false;
            // Retrieve each swDataDefProps referenced by the interRunnableVariable
            for (Pair<Long, IInterRunnableVariable> referencedId : referencedIds) {
               long id = referencedId.getFirst();
               ISwDataDefProps other = (ISwDataDefProps) cache.getEntity(dbGetType(), id);
               // Load inherited types in order to get non-specific ISwDataDefProps type if needed
               if ((other == null) && (!isDbClassLoadSwDataDefProps)) {
                  // A cache miss triggers at most one class-wide load per call. Ids still missing
                  // afterwards are skipped and their field stays null.
                  dbClassLoadSwDataDefProps(m_tresosDB, false);
                  isDbClassLoadSwDataDefProps = true;
                  other = (ISwDataDefProps) cache.getEntity(dbGetType(), id);
               }
               // Found the swDataDefProps
               if (other instanceof SwDataDefProps) {
                  ((SwDataDefProps) (other)).m_interRunnableVariable = referencedId.getLast();
               }
            }

            // Mark entity as loaded
            cache.setLoaded(dbGetType(), 12);
         } catch (TresosDBException e) {
            // The failure is queued, not thrown, and the flag stays unset, so the next access
            // retries. A failure after the clear leaves the field null.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e. getMessage()));
         }  
      }
   }

   /**
    * Saves the field interRunnableVariable to the database.
    *
    * @param ref Reference type to persist
    */
   protected void dbSaveInterRunnableVariable(int ref) throws TresosDBException {
      // Ensure persistent
      if (!dbIsPersistent()) {
         return;
      }
      // Nothing is saved for an unset variable. The ref value is passed through unchanged.
      if (m_interRunnableVariable != null) {
         dbSetInterRunnableVariable(m_interRunnableVariable, ref);
      }
   }

   /**
    * Internal setter for dataConstr; delegates to the public setter.
    */
   protected void setDataConstr_ (IDataConstr dataConstr) {
      setDataConstr(dataConstr);
   }

   /**
    * Returns the value for dataConstr.
    * 
    * @return DataConstr
    */
   protected DataConstr getDataConstr_ () {
      // Ensure that the field is loaded
      dbLoadDataConstr(false);
      // Ensure that the reference is valid
      checkDataConstr();
      // The cast throws ClassCastException if the stored value is another IDataConstr
      // implementation. Null passes.
      return (DataConstr) m_dataConstr;
   }

   /**
    * Defines the field dataConstr.
    * 
    * @param dataConstr The dataConstr to set. Maybe null.
    */
   @Override
   public void setDataConstr(IDataConstr dataConstr) throws TresosDBException {
      // Ensure that the field is loaded
      dbLoadDataConstr(false);
      // Ensure that the model is changed
      if (m_dataConstr == dataConstr) {
         return;
      }
      // Ensure the models can be set together
      checkSetDataConstr(dataConstr);

      // Unset reference
      if (m_dataConstr != null) {
         // The old constraint is unset before the field changes. Unlike the owner references, this
         // neither deletes this entity nor changes its database, and the constraint gets no
         // back-reference.
         dbUnsetDataConstr(m_dataConstr);
      }

      // Set reference
      m_dataConstr = dataConstr;
      if (m_dataConstr != null) {
         dbSetDataConstr(m_dataConstr);
      }
   }

   /**
    * Checks that the models can be set together.
    * 
    * @param dataConstr The dataConstr to check
    */
   private void checkSetDataConstr(IDataConstr dataConstr) throws TresosDBException {
      // Nothing to check for null
      if (dataConstr == null) {
         return;
      }

      // Ensure not referencing across databases
      if ((dbGetTresosDB() != null) && (dataConstr.dbGetTresosDB() != null) && (dbGetTresosDB() != dataConstr.dbGetTresosDB())) {
         // Only the cross-database rule applies here. There is no root check, because setting a
         // constraint gives this entity no owner.
         throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
      }
   }

   /**
    * Unsets the field dataConstr.
    * 
    * @see ISwDataDefProps#setDataConstr(IDataConstr)
    */
   protected void unsetAllDataConstr() throws TresosDBException {
      setDataConstr(null);
   }

   /**
    * Returns the value of the field dataConstr.
    * 
    * @see ISwDataDefProps#getDataConstr()
    */
   @Override
   public IDataConstr getDataConstr() throws TresosDBException {
      // Ensure that the field is loaded
      dbLoadDataConstr(false);
      // Ensure that the reference is valid
      checkDataConstr();
      return m_dataConstr;
   }

   /**
    * Returns true if there is a value set for dataConstr.
    * 
    * @see ISwDataDefProps#isDataConstrValid()
    */
   @Override
   public boolean isDataConstrValid() throws TresosDBException {
      // Ensure that the field is loaded
      dbLoadDataConstr(false);
      // Ensure that the reference is valid
      checkDataConstr();
      return m_dataConstr != null;
   }

   /**
    * See interface.
    */
   @Override
   public boolean isDataConstrOptional() {
      return true;
   }

   /**
    * Drops the dataConstr reference once it is no longer persistent.
    */
   private void checkDataConstr() throws TresosDBException {
      // Ensure that the reference is valid
      if (dbIsPersistent() && (m_dataConstr != null) && !m_dataConstr.dbIsPersistent()) {
         // A persistent entity drops a reference to a constraint that is no longer persistent. It
         // goes through the setter so the unset runs, which means the getters never return a
         // non-persistent constraint from a persistent entity.
         setDataConstr(null);
      }
   }

   /**
    * Sets the field dataConstr in the database with the default reference type.
    * 
    * @param dataConstr The dataConstr to set.
    */
   private void dbSetDataConstr(IDataConstr dataConstr) throws TresosDBException {
      dbSetDataConstr(dataConstr, 3);
   }

}
