package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.NvRequireComSpec;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.ParameterProvideComSpec;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.ParameterDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INvRequireComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IParameterProvideComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IParameterRequireComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IParameterDataPrototype;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Persistent value specification. Holds the accessors, setters and database loading and
 * saving for the parameter data prototype, the NV require communication spec and the
 * parameter provide communication spec links.
 */
public abstract class AbstractValueSpecification extends AbstractARObject implements IPersistentEntity, IValueSpecification, IConstants, IModelElementNames
{
   private IParameterDataPrototype m_parameterDataPrototype = null;
   private INvRequireComSpec m_nvRequireComSpec = null;
   private IParameterProvideComSpec m_parameterProvideComSpec = null;

   // ------------------------ Accessors ------------------------------------------- //
   /**
    * Typed access to the parameter data prototype implementation.
    */
   protected ParameterDataPrototype getParameterDataPrototype_()
   {
      // The cast assumes the linked prototype is the ParameterDataPrototype implementation. Any
      // other IParameterDataPrototype would raise a ClassCastException here.
      dbLoadParameterDataPrototype(false);
      return (ParameterDataPrototype) m_parameterDataPrototype;
   }

   @Override
   public void setParameterDataPrototype(IParameterDataPrototype parameterDataPrototype) throws TresosDBException
   {
      // The link is loaded first so the comparison sees the persisted value, not the initial null
      // of a fresh object.
      dbLoadParameterDataPrototype(false);
      // This is a reference comparison. Setting the same object again is a no-op, and in
      // particular no delete or write-back happens.
      if (m_parameterDataPrototype == parameterDataPrototype)
      {
         return;
      }

      // The check runs only on this public path. nonRecursiveSetParameterDataPrototype skips it.
      checkSetParameterDataPrototype(parameterDataPrototype);
      nonRecursiveSetParameterDataPrototype(parameterDataPrototype);
   }

   public void nonRecursiveSetParameterDataPrototype(IParameterDataPrototype parameterDataPrototype) throws TresosDBException
   {
      dbLoadParameterDataPrototype(false);
      if (m_parameterDataPrototype == parameterDataPrototype)
      {
         return;
      }

      // Protect against circular recursion
      IParameterDataPrototype old = m_parameterDataPrototype;
      // Before the new link is made, the old prototype's back-reference to this value is cleared
      // through its non-recursive setter, so the old prototype does not call back into this object
      // while it is being changed.
      if (old instanceof ParameterDataPrototype)
      {
         ((ParameterDataPrototype) old).nonRecursiveSetInitValue(null);
      }

      // Passing null deletes this value specification's own database record and detaches it from
      // its TresosDB; the field is cleared first so the delete runs with the link already gone.
      if (parameterDataPrototype == null)
      {
         m_parameterDataPrototype = null;
         dbUnsetParameterDataPrototype(old);
         dbSetTresosDB(null);
      }
      m_parameterDataPrototype = parameterDataPrototype;
      // A prototype holds only one init value, so any value it already has is first unlinked from
      // it. Then the prototype is pointed at this object, and this object takes over the
      // prototype's TresosDB before the reference is written.
      if (m_parameterDataPrototype != null)
      {
         // Protect against circular recursion
         if (m_parameterDataPrototype.getInitValue() instanceof AbstractValueSpecification)
         {
            ((AbstractValueSpecification) m_parameterDataPrototype.getInitValue()).nonRecursiveSetParameterDataPrototype(null);
         }

         if (m_parameterDataPrototype instanceof ParameterDataPrototype)
         {
            ((ParameterDataPrototype) m_parameterDataPrototype).nonRecursiveSetInitValue(this);
         }
         // The TresosDB must be taken over before dbSetParameterDataPrototype, so the reference is
         // written to the same database the prototype lives in.
         dbSetTresosDB(m_parameterDataPrototype.dbGetTresosDB());
         dbSetParameterDataPrototype(m_parameterDataPrototype);
      }
   }

   /**
    * Null is always allowed. A non-null target is refused with code 3 in two cases: this object is
    * already in a TresosDB but has no model parent, or both objects sit in different TresosDB
    * instances. An object with no TresosDB yet passes both tests.
    */
   private void checkSetParameterDataPrototype(IParameterDataPrototype parameterDataPrototype) throws TresosDBException
   {
      if (parameterDataPrototype == null)
      {
         return;
      }
      if (dbGetTresosDB() != null && !modelHasParent())
      {
         throw new TresosDBException(
            3, "Cannot set parent of root entity");
      }
      if (dbGetTresosDB() != null && parameterDataPrototype.dbGetTresosDB() != null && dbGetTresosDB() != parameterDataPrototype.dbGetTresosDB())
      {
         throw new TresosDBException(
            3, "Cannot add reference to entity in another TresosDB");
      }
   }

   /**
    * Goes through the public setter. Since null skips the checks, this only unlinks and deletes.
    */
   protected void unsetAllParameterDataPrototype() throws TresosDBException
   {
      setParameterDataPrototype(null);
   }

   @Override
   public IParameterDataPrototype getParameterDataPrototype() throws TresosDBException
   {
      dbLoadParameterDataPrototype(false);
      return m_parameterDataPrototype;
   }

   /**
    * @return the non <code>null</code> property value
    * @throws InvalidQueryException if the property is not valid
    */
   @Override
   public IParameterDataPrototype getValidParameterDataPrototype() throws TresosDBException
   {
      // Throws instead of returning null when no prototype is linked.
      if (!isParameterDataPrototypeValid())
      {
         throw newInvalidQueryException("ParameterDataPrototype");
      }
      return getParameterDataPrototype();

   }

   @Override
   public boolean isParameterDataPrototypeValid() throws TresosDBException
   {
      dbLoadParameterDataPrototype(false);
      return m_parameterDataPrototype != null;
   }

   @Override
   public boolean isParameterDataPrototypeOptional()
   {
      // Always true, so a null link is a valid state. getValidParameterDataPrototype is the
      // variant that refuses it.
      return true;
   }

   private void dbSetParameterDataPrototype(IParameterDataPrototype parameterDataPrototype) throws TresosDBException
   {
      // The setter path always writes with ref 3. Saves pass their own ref through
      // dbSaveParameterDataPrototype.
      dbSetParameterDataPrototype(parameterDataPrototype, 3);
   }

   private void dbSetParameterDataPrototype(IParameterDataPrototype parameterDataPrototype, int ref) throws TresosDBException
   {
   }

   /**
    * Unsetting deletes this value specification itself from the database, whatever prototype is
    * passed.
    */
   private void dbUnsetParameterDataPrototype(IParameterDataPrototype parameterDataPrototype)
   {
      dbDelete();
   }

   /**
    * Loads this link for every cached entity of this type in one query, not just for this object.
    * A field stays null unless a row refers to it. Passing recurse=true skips the loaded check and
    * forces a reload.
    */
   protected void dbLoadParameterDataPrototype(boolean recurse) throws TresosDBException
   {
      // If created locally don't do anything
      if (!dbIsPersistent())
      {
         return;
      }
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      // The lock on the accessor serialises loads that share its entity cache and prepared
      // statements.
      synchronized (accessor)
      {
         // Use cache for performance reasons
         if (!recurse && cache.isLoaded(dbGetType(), 4))
         {
            return;
         }
         // Attribute columns selected from the prototype table along with the ids and passed on to
         // the class load.
         final List<String> dbLoadAttributesParameterDataPrototype = Arrays.asList(new String[] { "category",
            "uuid", "shortName" });
         // Cache prepared statement
         PreparedStatement query = accessor.getPreparedStatement("AbstractValueSpecification_dbLoadParameterDataPrototype");
         try
         {
            // Create prepared statement if it does not yet exist
            if (query == null)
            {
               // The prepared statement is built once per accessor and found again by name, so the
               // name must stay unique to this query.
               query = accessor.createPreparedStatement("AbstractValueSpecification_dbLoadParameterDataPrototype", accessor.createSelectIdsFromJoin(
                  "SWC2_AutosarDataPrototype", "ID",
                  "AutosarDataPrototype_Type", "CMN2_ValueSpecification",
                  "ID",
                  "ValueSpecification_ParameterDataPrototype_ID",
                  dbLoadAttributesParameterDataPrototype.toArray(new String[dbLoadAttributesParameterDataPrototype.size()])));
            }

            // Find referenced entities and load new ones when needed
            List<Pair<Long, IParameterDataPrototype>> referencedIds = new ArrayList<Pair<Long, IParameterDataPrototype>>();
            // Load objects from the database into the object cache
            ParameterDataPrototype.dbClassLoadParameterDataPrototype(m_tresosDB, query, dbLoadAttributesParameterDataPrototype, recurse, referencedIds);

            // Set the reference if found
            m_parameterDataPrototype = null;
            // Guards the bulk load of all value specifications so it runs at most once per call,
            // even when several referencing ids are missing from the cache.
            boolean isDbClassLoadAbstractValueSpecification = false;
            for (Pair<Long, IParameterDataPrototype> referencedId : referencedIds)
            {
               // Get the persistent entity that has the reference
               long id = referencedId.getFirst();
               // The first element of each pair is the id of the value specification row holding
               // the reference; the second is the already loaded target.
               IValueSpecification other = (IValueSpecification) cache.getEntity(dbGetType(), id);
               // Entity not yet in the cache
               if (other == null && !isDbClassLoadAbstractValueSpecification)
               {
                  // Load all value specifications into the cache once
                  dbClassLoadAbstractValueSpecification(m_tresosDB, false);
                  isDbClassLoadAbstractValueSpecification = true;
                  // Try to get it again
                  other = (IValueSpecification) cache.getEntity(dbGetType(), id);
               }
               // instanceof is false for null, so an id still not in the cache after the bulk load
               // is skipped silently.
               if (other instanceof AbstractValueSpecification)
               {
                  // Set the reference if found
                  ((AbstractValueSpecification) other).m_parameterDataPrototype = referencedId.getLast();
               }
            }
            // The loaded flag is set only after the whole pass succeeds. On an exception it stays
            // unset, so the next access runs the query again.
            cache.setLoaded(dbGetType(), 4);
         }
         // Database exception
         catch (TresosDBException e)
         {
            // Database errors are queued on the TresosDB instead of being thrown. The field was
            // cleared before the loop, so after a failure the getters can report null.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
      }
   }

   /**
    * Only persistent objects are saved, and a null link writes nothing.
    */
   protected void dbSaveParameterDataPrototype(int ref) throws TresosDBException
   {
      // If created locally don't do anything
      if (!dbIsPersistent())
      {
         return;
      }

      if (m_parameterDataPrototype != null)
      {
         dbSetParameterDataPrototype(m_parameterDataPrototype, ref);
      }
   }

   // -------- Start of property section for nvRequireComSpec ------------//
   @SuppressWarnings("unused")
   protected void setNvRequireComSpec_(INvRequireComSpec nvRequireComSpec)
   {
      // Forward call to the public setter method
      setNvRequireComSpec(nvRequireComSpec);
   }

   /**
    * Typed access to the NV require communication spec implementation.
    */
   protected NvRequireComSpec getNvRequireComSpec_()
   {
      dbLoadNvRequireComSpec(false);
      return (NvRequireComSpec) m_nvRequireComSpec;
   }

   @Override
   public void setNvRequireComSpec(INvRequireComSpec nvRequireComSpec) throws TresosDBException
   {
      dbLoadNvRequireComSpec(false);
      if (m_nvRequireComSpec == nvRequireComSpec)
      {
         return;
      }

      checkSetNvRequireComSpec(nvRequireComSpec);
      nonRecursiveSetNvRequireComSpec(nvRequireComSpec);
   }

   public void nonRecursiveSetNvRequireComSpec(INvRequireComSpec nvRequireComSpec) throws TresosDBException
   {
      dbLoadNvRequireComSpec(false);
      if (m_nvRequireComSpec == nvRequireComSpec)
      {
         return;
      }

      // Protect against circular recursion
      INvRequireComSpec old = m_nvRequireComSpec;
      // Same sequence as for the parameter data prototype: clear the old com spec's back-reference
      // without recursion before relinking.
      if (old instanceof NvRequireComSpec)
      {
         ((NvRequireComSpec) old).nonRecursiveSetInitValue(null);
      }

      // Passing null deletes this value specification's record and detaches it from its TresosDB.
      if (nvRequireComSpec == null)
      {
         m_nvRequireComSpec = null;
         dbUnsetNvRequireComSpec(old);
         dbSetTresosDB(null);
      }
      m_nvRequireComSpec = nvRequireComSpec;
      // The new com spec keeps only one init value. Its previous value is unlinked, it is pointed
      // at this object, and its TresosDB is taken over before the write.
      if (m_nvRequireComSpec != null)
      {
         // Protect against circular recursion
         if (m_nvRequireComSpec.getInitValue() instanceof AbstractValueSpecification)
         {
            ((AbstractValueSpecification) m_nvRequireComSpec.getInitValue()).nonRecursiveSetNvRequireComSpec(null);
         }

         if (m_nvRequireComSpec instanceof NvRequireComSpec)
         {
            ((NvRequireComSpec) m_nvRequireComSpec).nonRecursiveSetInitValue(this);
         }
         dbSetTresosDB(m_nvRequireComSpec.dbGetTresosDB());
         dbSetNvRequireComSpec(m_nvRequireComSpec);
      }
   }

   /**
    * Same rules as checkSetParameterDataPrototype: null passes, while root entities and references
    * across databases are refused with code 3.
    */
   private void checkSetNvRequireComSpec(INvRequireComSpec nvRequireComSpec) throws TresosDBException
   {
      if (nvRequireComSpec == null)
      {
         return;
      }
      if (dbGetTresosDB() != null && !modelHasParent())
      {
         throw new TresosDBException(
            3, "Cannot set parent of root entity");
      }
      if (dbGetTresosDB() != null && nvRequireComSpec.dbGetTresosDB() != null && dbGetTresosDB() != nvRequireComSpec.dbGetTresosDB())
      {
         throw new TresosDBException(
            3, "Cannot add reference to entity in another TresosDB");
      }
   }

   protected void unsetAllNvRequireComSpec() throws TresosDBException
   {
      setNvRequireComSpec(null);
   }

   @Override
   public INvRequireComSpec getNvRequireComSpec() throws TresosDBException
   {
      dbLoadNvRequireComSpec(false);
      return m_nvRequireComSpec;
   }

   /**
    * @return the non <code>null</code> property value
    * @throws InvalidQueryException if the property is not valid
    */
   @Override
   public INvRequireComSpec getValidNvRequireComSpec() throws TresosDBException
   {
      if (!isNvRequireComSpecValid())
      {
         throw newInvalidQueryException("NvRequireComSpec");
      }
      return getNvRequireComSpec();

   }

   @Override
   public boolean isNvRequireComSpecValid() throws TresosDBException
   {
      dbLoadNvRequireComSpec(false);
      return m_nvRequireComSpec != null;
   }

   @Override
   public boolean isNvRequireComSpecOptional()
   {
      return true;
   }

   private void dbSetNvRequireComSpec(INvRequireComSpec nvRequireComSpec) throws TresosDBException
   {
      dbSetNvRequireComSpec(nvRequireComSpec, 3);
   }

   private void dbSetNvRequireComSpec(INvRequireComSpec nvRequireComSpec, int ref) throws TresosDBException
   {
   }

   private void dbUnsetNvRequireComSpec(INvRequireComSpec nvRequireComSpec)
   {
      dbDelete();
   }

   protected void dbLoadNvRequireComSpec(boolean recurse) throws TresosDBException
   {
      // If created locally don't do anything
      if (!dbIsPersistent())
      {
         return;
      }
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
         // Use cache for performance reasons
         if (!recurse && cache.isLoaded(dbGetType(), 5))
         {
            return;
         }
         // The attribute list is empty, so this query selects only the linking ids.
         final List<String> dbLoadAttributesNvRequireComSpec = Arrays.asList(new String[] {   });
         // Cache prepared statement
         PreparedStatement query = accessor.getPreparedStatement("AbstractValueSpecification_dbLoadNvRequireComSpec");
         try
         {
            // Create prepared statement if it does not yet exist
            if (query == null)
            {
               query = accessor.createPreparedStatement("AbstractValueSpecification_dbLoadNvRequireComSpec", accessor.createSelectIdsFromJoin(
                  "SWC2_RPortComSpec", "ID",
                  "RPortComSpec_Type", "CMN2_ValueSpecification",
                  "ID",
                  "ValueSpecification_NvRequireComSpec_ID", dbLoadAttributesNvRequireComSpec
                     .toArray(new String[dbLoadAttributesNvRequireComSpec.size()])));
            }

            // Find referenced entities and load new ones when needed
            List<Pair<Long, INvRequireComSpec>> referencedIds = new ArrayList<Pair<Long, INvRequireComSpec>>();
            // Load objects from the database into the object cache
            NvRequireComSpec.dbClassLoadNvRequireComSpec(m_tresosDB, query, dbLoadAttributesNvRequireComSpec, recurse, referencedIds);

            // Set the reference if found
            m_nvRequireComSpec = null;
            boolean isDbClassLoadAbstractValueSpecification = false;
            for (Pair<Long, INvRequireComSpec> referencedId : referencedIds)
            {
               // Get the persistent entity that has the reference
               long id = referencedId.getFirst();
               // Looks up the value specification that holds the reference. A missing one triggers
               // a single bulk load of all value specifications.
               IValueSpecification other = (IValueSpecification) cache.getEntity(dbGetType(), id);
               // Entity not yet in the cache
               if (other == null && !isDbClassLoadAbstractValueSpecification)
               {
                  // Load all value specifications into the cache once
                  dbClassLoadAbstractValueSpecification(m_tresosDB, false);
                  isDbClassLoadAbstractValueSpecification = true;
                  // Try to get it again
                  other = (IValueSpecification) cache.getEntity(dbGetType(), id);
               }
               if (other instanceof AbstractValueSpecification)
               {
                  // Set the reference if found
                  ((AbstractValueSpecification) other).m_nvRequireComSpec = referencedId.getLast();
               }
            }
            // Uses flag 5 for this link. It is set only when the pass completes without an
            // exception.
            cache.setLoaded(dbGetType(), 5);
         }
         // Database exception
         catch (TresosDBException e)
         {
            // Errors are queued, not thrown, and the field stays cleared.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
      }
   }

   /**
    * Nothing is written for local objects or an unset link.
    */
   protected void dbSaveNvRequireComSpec(int ref) throws TresosDBException
   {
      // If created locally don't do anything
      if (!dbIsPersistent())
      {
         return;
      }

      if (m_nvRequireComSpec != null)
      {
         dbSetNvRequireComSpec(m_nvRequireComSpec, ref);
      }
   }

   // -------- Start of property section for parameterProvideComSpec ------------//
   @SuppressWarnings("unused")
   protected void setParameterProvideComSpec_(IParameterProvideComSpec parameterProvideComSpec)
   {
      // Forward call to the public setter method
      setParameterProvideComSpec(parameterProvideComSpec);
   }

   /**
    * Typed access to the parameter provide communication spec implementation.
    */
   protected ParameterProvideComSpec getParameterProvideComSpec_()
   {
      dbLoadParameterProvideComSpec(false);
      return (ParameterProvideComSpec) m_parameterProvideComSpec;
   }

   @Override
   public void setParameterProvideComSpec(IParameterProvideComSpec parameterProvideComSpec) throws TresosDBException
   {
      dbLoadParameterProvideComSpec(false);
      if (m_parameterProvideComSpec == parameterProvideComSpec)
      {
         return;
      }

      checkSetParameterProvideComSpec(parameterProvideComSpec);
      nonRecursiveSetParameterProvideComSpec(parameterProvideComSpec);
   }

   public void nonRecursiveSetParameterProvideComSpec(IParameterProvideComSpec parameterProvideComSpec) throws TresosDBException
   {
      dbLoadParameterProvideComSpec(false);
      if (m_parameterProvideComSpec == parameterProvideComSpec)
      {
         return;
      }

      // Protect against circular recursion
      IParameterProvideComSpec old = m_parameterProvideComSpec;
      // Same sequence as the other links: the old com spec's back-reference is cleared without
      // recursion.
      if (old instanceof ParameterProvideComSpec)
      {
         ((ParameterProvideComSpec) old).nonRecursiveSetInitValue(null);
      }

      // Passing null deletes this value specification's record and detaches it from its TresosDB.
      if (parameterProvideComSpec == null)
      {
         m_parameterProvideComSpec = null;
         dbUnsetParameterProvideComSpec(old);
         dbSetTresosDB(null);
      }
      m_parameterProvideComSpec = parameterProvideComSpec;
      // The previous init value of the new com spec is unlinked before it is pointed at this
      // object and its TresosDB is taken over.
      if (m_parameterProvideComSpec != null)
      {
         // Protect against circular recursion
         if (m_parameterProvideComSpec.getInitValue() instanceof AbstractValueSpecification)
         {
            ((AbstractValueSpecification) m_parameterProvideComSpec.getInitValue()).nonRecursiveSetParameterProvideComSpec(null);
         }

         if (m_parameterProvideComSpec instanceof ParameterProvideComSpec)
         {
            ((ParameterProvideComSpec) m_parameterProvideComSpec).nonRecursiveSetInitValue(this);
         }
         dbSetTresosDB(m_parameterProvideComSpec.dbGetTresosDB());
         dbSetParameterProvideComSpec(m_parameterProvideComSpec);
      }
   }

   /**
    * Null passes. Root entities and references across databases are refused with code 3.
    */
   private void checkSetParameterProvideComSpec(IParameterProvideComSpec parameterProvideComSpec) throws TresosDBException
   {
      if (parameterProvideComSpec == null)
      {
         return;
      }
      if (dbGetTresosDB() != null && !modelHasParent())
      {
         throw new TresosDBException(
            3, "Cannot set parent of root entity");
      }
      if (dbGetTresosDB() != null && parameterProvideComSpec.dbGetTresosDB() != null && dbGetTresosDB() != parameterProvideComSpec.dbGetTresosDB())
      {
         throw new TresosDBException(
            3, "Cannot add reference to entity in another TresosDB");
      }
   }

   protected void unsetAllParameterProvideComSpec() throws TresosDBException
   {
      setParameterProvideComSpec(null);
   }

   @Override
   public IParameterProvideComSpec getParameterProvideComSpec() throws TresosDBException
   {
      dbLoadParameterProvideComSpec(false);
      return m_parameterProvideComSpec;
   }

   /**
    * @return the non <code>null</code> property value
    * @throws InvalidQueryException if the property is not valid
    */
   @Override
   public IParameterProvideComSpec getValidParameterProvideComSpec() throws TresosDBException
   {
      if (!isParameterProvideComSpecValid())
      {
         throw newInvalidQueryException("ParameterProvideComSpec");
      }
      return getParameterProvideComSpec();

   }

   @Override
   public boolean isParameterProvideComSpecValid() throws TresosDBException
   {
      dbLoadParameterProvideComSpec(false);
      return m_parameterProvideComSpec != null;
   }

   @Override
   public boolean isParameterProvideComSpecOptional()
   {
      return true;
   }

   private void dbSetParameterProvideComSpec(IParameterProvideComSpec parameterProvideComSpec) throws TresosDBException
   {
      dbSetParameterProvideComSpec(parameterProvideComSpec, 3);
   }

   private void dbSetParameterProvideComSpec(IParameterProvideComSpec parameterProvideComSpec, int ref) throws TresosDBException
   {
   }

   private void dbUnsetParameterProvideComSpec(IParameterProvideComSpec parameterProvideComSpec)
   {
      dbDelete();
   }

   protected void dbLoadParameterProvideComSpec(boolean recurse) throws TresosDBException
   {
      // If created locally don't do anything
      if (!dbIsPersistent())
      {
         return;
      }
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
         // Use cache for performance reasons
         if (!recurse && cache.isLoaded(dbGetType(), 6))
         {
            return;
         }
         // The attribute list is empty, so only the linking ids are selected.
         final List<String> dbLoadAttributesParameterProvideComSpec = Arrays.asList(new String[] {   });
         // Cache prepared statement
         PreparedStatement query = accessor.getPreparedStatement("AbstractValueSpecification_dbLoadParameterProvideComSpec");
         try
         {
            // Create prepared statement if it does not yet exist
            if (query == null)
            {
               query = accessor.createPreparedStatement("AbstractValueSpecification_dbLoadParameterProvideComSpec", accessor.createSelectIdsFromJoin(
                  "SWC2_PPortComSpec", "ID",
                  "PPortComSpec_Type", "CMN2_ValueSpecification",
                  "ID",
                  "ValueSpecification_ParameterProvideComSpec_ID",
                  dbLoadAttributesParameterProvideComSpec.toArray(new String[dbLoadAttributesParameterProvideComSpec.size()])));
            }

            // Find referenced entities and load new ones when needed
            List<Pair<Long, IParameterProvideComSpec>> referencedIds = new ArrayList<Pair<Long, IParameterProvideComSpec>>();
            // Load objects from the database into the object cache
            ParameterProvideComSpec.dbClassLoadParameterProvideComSpec(m_tresosDB, query, dbLoadAttributesParameterProvideComSpec, recurse, referencedIds);

            // Set the reference if found
            m_parameterProvideComSpec = null;
            boolean isDbClassLoadAbstractValueSpecification = false;
            for (Pair<Long, IParameterProvideComSpec> referencedId : referencedIds)
            {
               // Get the persistent entity that has the reference
               long id = referencedId.getFirst();
               // A missing entity triggers at most one bulk load of value specifications per call.
               IValueSpecification other = (IValueSpecification) cache.getEntity(dbGetType(), id);
               // Entity not yet in the cache
               if (other == null && !isDbClassLoadAbstractValueSpecification)
               {
                  // Load all value specifications into the cache once
                  dbClassLoadAbstractValueSpecification(m_tresosDB, false);
                  isDbClassLoadAbstractValueSpecification = true;
                  // Try to get it again
                  other = (IValueSpecification) cache.getEntity(dbGetType(), id);
               }
               if (other instanceof AbstractValueSpecification)
               {
                  // Set the reference if found
                  ((AbstractValueSpecification) other).m_parameterProvideComSpec = referencedId.getLast();
               }
            }
            // Uses flag 6 for this link. It is left unset after a failure, so the query is
            // retried.
            cache.setLoaded(dbGetType(), 6);
         }
         // Database exception
         catch (TresosDBException e)
         {
            // Errors are queued on the TresosDB, and the field stays cleared.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
      }
   }

   /**
    * Nothing is written for local objects or an unset link.
    */
   protected void dbSaveParameterProvideComSpec(int ref) throws TresosDBException
   {
      // If created locally don't do anything
      if (!dbIsPersistent())
      {
         return;
      }

      if (m_parameterProvideComSpec != null)
      {
         dbSetParameterProvideComSpec(m_parameterProvideComSpec, ref);
      }
   }

   // -------- Start of property section for parameterRequireComSpec ------------//
   @SuppressWarnings("unused")
   protected void setParameterRequireComSpec_(IParameterRequireComSpec parameterRequireComSpec)
   {
      // Forward call to the public setter method
      setParameterRequireComSpec(parameterRequireComSpec);
   }

}
