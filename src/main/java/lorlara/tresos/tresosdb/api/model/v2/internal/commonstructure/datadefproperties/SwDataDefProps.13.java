package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.datadefproperties;

import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.AbstractAutosarDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.dataelements.ParameterAccess;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.instantiationdatadefprops.InstantiationDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.perinstancememory.PerInstanceMemory;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IParameterAccess;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.instantiationdatadefprops.IInstantiationDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.perinstancememory.IPerInstanceMemory;

import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Persistent entity with up to four optional single links: AutosarDataPrototype, ParameterAccess,
 * PerInstanceMemory and InstantiationDataDefProps. Each link is kept on both sides, so the linked
 * entity's SwDataDefProps points back here. Every read loads the stored value first.
 */
public class SwDataDefProps extends AbstractARObject implements
    IPersistentEntity, ISwDataDefProps, IConstants, IModelElementNames
{

  // ------------------------------------------------------------
  
  private IAutosarDataPrototype m_autosarDataPrototype = null;
  
  /**
   * Throws ClassCastException if the stored prototype is some other IAutosarDataPrototype
   * implementation.
   */
  protected AbstractAutosarDataPrototype getAutosarDataPrototype_()
  {
    dbLoadAutosarDataPrototype(false);
    return (AbstractAutosarDataPrototype)m_autosarDataPrototype;
  }
  
  public void setAutosarDataPrototype(IAutosarDataPrototype autosarDataPrototype)
  throws TresosDBException
  {
      // Load first so the identity check below compares against the stored link, not against a
      // null field that has not been loaded yet.
      dbLoadAutosarDataPrototype(false);
    if (m_autosarDataPrototype == autosarDataPrototype)
      return;
    
    // Validation runs only on this public path. The rewiring below calls
    // nonRecursiveSetAutosarDataPrototype on another SwDataDefProps, and that call skips these
    // checks.
    checkSetAutosarDataPrototype(autosarDataPrototype);
    nonRecursiveSetAutosarDataPrototype(autosarDataPrototype);
  }
  
  public void nonRecursiveSetAutosarDataPrototype(IAutosarDataPrototype autosarDataPrototype)
  throws TresosDBException
  {
      dbLoadAutosarDataPrototype(false);
    if (m_autosarDataPrototype == autosarDataPrototype)
      return;
    
    IAutosarDataPrototype old = m_autosarDataPrototype;
    
    // Detach the old prototype first so its back-reference no longer names this object.
    if (old instanceof AbstractAutosarDataPrototype) {
      ((AbstractAutosarDataPrototype)old).nonRecursiveSetSwDataDefProps(null);
    }
    // Clearing the link deletes this entity: dbUnsetAutosarDataPrototype ignores its argument and
    // calls dbDelete. It also detaches this entity from its TresosDB. The assignment after this
    // branch then stores null again.
    if ( autosarDataPrototype == null ) {
      m_autosarDataPrototype = null;
      dbUnsetAutosarDataPrototype(old);
      dbSetTresosDB(null);
    }
    m_autosarDataPrototype = autosarDataPrototype;
    if (m_autosarDataPrototype != null) {
      // A prototype has at most one SwDataDefProps. If it already has one, that one drops its link
      // before this object takes over.
      if (m_autosarDataPrototype.getSwDataDefProps() instanceof SwDataDefProps) {
        ((SwDataDefProps)m_autosarDataPrototype.getSwDataDefProps()).nonRecursiveSetAutosarDataPrototype((IAutosarDataPrototype)null);
      }
      if (m_autosarDataPrototype instanceof AbstractAutosarDataPrototype) {
        ((AbstractAutosarDataPrototype)m_autosarDataPrototype).nonRecursiveSetSwDataDefProps((ISwDataDefProps)this);
      }
      // Takes the same TresosDB as the prototype, including null.
      dbSetTresosDB(m_autosarDataPrototype.dbGetTresosDB());
      dbSetAutosarDataPrototype(m_autosarDataPrototype);
    }
  }
  
  /**
   * Null always passes. Otherwise two rules apply, both reported with code 3. An attached object
   * without a model parent is a root and cannot be re-parented. When both sides are attached, they
   * must share one TresosDB instance, compared by identity.
   */
  private void checkSetAutosarDataPrototype(IAutosarDataPrototype autosarDataPrototype)
  throws TresosDBException
  {
    if ( autosarDataPrototype == null ) {
      return;
    }
    
    if ( dbGetTresosDB() != null ) {
      if (!modelHasParent()) {
        throw new TresosDBException(3, "Cannot set parent of root entity");
      }
    }
    if ( dbGetTresosDB() != null  && autosarDataPrototype.dbGetTresosDB() != null ) {
      if (dbGetTresosDB() != autosarDataPrototype.dbGetTresosDB() ) {
        throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB"); 
      }
    }
  }
  
  protected void unsetAllAutosarDataPrototype()
  throws TresosDBException
  {
    // Goes through the checked setter. Null passes the checks and so deletes this entity.
    setAutosarDataPrototype(null);
  }
  
  public IAutosarDataPrototype getAutosarDataPrototype()
  throws TresosDBException
  {
      dbLoadAutosarDataPrototype(false);
    return m_autosarDataPrototype;
  }
  
  /**
   * Throws the invalid-query exception when no prototype is linked, so callers never receive null
   * here.
   */
  public IAutosarDataPrototype getValidAutosarDataPrototype()
  throws TresosDBException
  {
      if (!isAutosarDataPrototypeValid()) {
          throw newInvalidQueryException("AutosarDataPrototype");
      }
      return getAutosarDataPrototype();
  }
  
  public boolean isAutosarDataPrototypeValid()
  throws TresosDBException
  {
      dbLoadAutosarDataPrototype(false);
      return m_autosarDataPrototype != null;
  }
  
  /**
   * The link is always optional, so null is a legal state.
   */
  public boolean isAutosarDataPrototypeOptional()
  {
      return  true;
  }
  
  private void dbSetAutosarDataPrototype(IAutosarDataPrototype autosarDataPrototype)
  throws TresosDBException
  {
      // Direct changes use ref 3. dbSaveAutosarDataPrototype passes the caller's value instead.
      dbSetAutosarDataPrototype(autosarDataPrototype, 3);
  }
   
   private void dbSetAutosarDataPrototype(IAutosarDataPrototype autosarDataPrototype,
                                          int ref)
   throws TresosDBException
   {
   }
  
  /**
   * The argument is unused; this removes this entity.
   */
  private void dbUnsetAutosarDataPrototype(IAutosarDataPrototype autosarDataPrototype)
  {
    dbDelete();
  }
  
  /**
   * Lazy class-wide load. One query fetches the prototype link for every SwDataDefProps of this
   * type. Cache slot 25 then marks it done, and only recurse forces a repeat. Nothing happens for
   * an object that is not persistent.
   */
  protected void dbLoadAutosarDataPrototype(boolean recurse)
  throws TresosDBException
  {
    if (dbIsPersistent())
    {

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();

      // Holding the accessor lock keeps the flag test, the query and setLoaded from interleaving
      // with other loads on the same accessor.
      synchronized(accessor)
      {
        if (recurse || !cache.isLoaded(this.dbGetType(), 25))
        {
          // These are the columns read for each referenced prototype. The same list builds the
          // query and is handed to dbClassLoadAbstractAutosarDataPrototype, so the two must stay
          // in step.
          List<String> dbLoadAttributesAutosarDataPrototype = Arrays.asList(
              new String[] {
                  "category",
                  "uuid",
                  "shortName",
                  "direction",
                  "serverArgumentImplPolicy"
              }
          );
  
          // The statement is cached on the accessor by name and built only on first use. The name
          // must stay unique per load method, or another query would be reused.
          PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbLoadAutosarDataPrototype");
          try
          {
            if (query == null) {
              query = accessor.createPreparedStatement(
                  "SwDataDefProps_dbLoadAutosarDataPrototype",
                  accessor.createSelectIdsFromJoin(
                      "SWC2_AutosarDataPrototype",
                      "ID",
                      "AutosarDataPrototype_Type",
                      "CMN2_SwDataDefProps",
                      "ID",
                      "SwDataDefProps_AutosarDataPrototype_ID",
                      dbLoadAttributesAutosarDataPrototype.toArray(new String[dbLoadAttributesAutosarDataPrototype.size()])
                  )
              );
            }
            List< Pair<Long, IAutosarDataPrototype> > referencedIds = new ArrayList< Pair<Long, IAutosarDataPrototype> >();
            AbstractAutosarDataPrototype.dbClassLoadAbstractAutosarDataPrototype(
                m_tresosDB,
                query,
                dbLoadAttributesAutosarDataPrototype,
                recurse,
                referencedIds
            );
            // Cleared first so this object stays unlinked when no row refers to it. The rows set
            // the field directly on each owning SwDataDefProps, this one included.
            m_autosarDataPrototype = null;
            boolean isDbClassLoadSwDataDefProps = false;
            for (Pair<Long, IAutosarDataPrototype> referencedId: referencedIds) {             
              long id = referencedId.getFirst();
              ISwDataDefProps other = (ISwDataDefProps)cache.getEntity(this.dbGetType(), id);
              // The first owner id missing from the cache triggers one full load of
              // SwDataDefProps. Later misses do not reload, and an id still missing after that is
              // skipped.
              if (other == null && !isDbClassLoadSwDataDefProps) {
                dbClassLoadSwDataDefProps(m_tresosDB, false);
                isDbClassLoadSwDataDefProps = true;
                other = (ISwDataDefProps)cache.getEntity(this.dbGetType(), id);
              }
              if (other instanceof SwDataDefProps) {
                ((SwDataDefProps)other).m_autosarDataPrototype = (IAutosarDataPrototype)referencedId.getLast();
              }
            }
    
            // Reached only when no exception was thrown, so a failed load is retried on the next
            // access.
            cache.setLoaded(dbGetType(), 25);
            
          }
          catch (TresosDBException e) {
            // Errors are queued on the TresosDB rather than thrown. The caller then sees whatever
            // the field holds at that point.
            this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }

        }
      }
    }
  }
  
  /**
   * Writes the link only for a persistent object with a prototype set. An unset link is not
   * written here.
   */
  protected void dbSaveAutosarDataPrototype(int ref)
  throws TresosDBException
  {
      if (dbIsPersistent()) {
          if (m_autosarDataPrototype != null) {
              dbSetAutosarDataPrototype(m_autosarDataPrototype, ref);
          }
      }
  }
  
  // ------------------------------------------------------------
  
  private IParameterAccess m_parameterAccess = null;
  
  /**
   * Protected alias of the public setter, with the same checks and the same delete-on-null
   * behaviour.
   */
  protected void setParameterAccess_(IParameterAccess parameterAccess)
  {
    setParameterAccess(parameterAccess);
  }

  /**
   * Throws ClassCastException if the stored access is some other IParameterAccess implementation.
   */
  protected ParameterAccess getParameterAccess_()
  {
    dbLoadParameterAccess(false);
    return (ParameterAccess)m_parameterAccess;
  }
  
  public void setParameterAccess(IParameterAccess parameterAccess)
  throws TresosDBException
  {
      dbLoadParameterAccess(false);
    if (m_parameterAccess == parameterAccess)
      return;
    
    checkSetParameterAccess(parameterAccess);
    nonRecursiveSetParameterAccess(parameterAccess);
  }
  
  /**
   * Same rewiring as for the prototype link. The old access is detached first. The new one is
   * taken over from any other SwDataDefProps, and its TresosDB is adopted. Passing null deletes
   * this entity.
   */
  public void nonRecursiveSetParameterAccess(IParameterAccess parameterAccess)
  throws TresosDBException
  {
      dbLoadParameterAccess(false);
    if (m_parameterAccess == parameterAccess)
      return;
    
    IParameterAccess old = m_parameterAccess;
    
    if (old instanceof ParameterAccess) {
      ((ParameterAccess)old).nonRecursiveSetSwDataDefProps(null);
    }
    if ( parameterAccess == null ) {
      m_parameterAccess = null;
      dbUnsetParameterAccess(old);
      dbSetTresosDB(null);
    }
    m_parameterAccess = parameterAccess;
    if (m_parameterAccess != null) {
      if (m_parameterAccess.getSwDataDefProps() instanceof SwDataDefProps) {
        ((SwDataDefProps)m_parameterAccess.getSwDataDefProps()).nonRecursiveSetParameterAccess((IParameterAccess)null);
      }
      if (m_parameterAccess instanceof ParameterAccess) {
        ((ParameterAccess)m_parameterAccess).nonRecursiveSetSwDataDefProps((ISwDataDefProps)this);
      }
      dbSetTresosDB(m_parameterAccess.dbGetTresosDB());
      dbSetParameterAccess(m_parameterAccess);
    }
  }
  
  /**
   * Same rules as checkSetAutosarDataPrototype: null passes, a root cannot be re-parented, and
   * both sides must share one TresosDB.
   */
  private void checkSetParameterAccess(IParameterAccess parameterAccess)
  throws TresosDBException
  {
    if ( parameterAccess == null ) {
      return;
    }
    
    if ( dbGetTresosDB() != null ) {
      if (!modelHasParent()) {
        throw new TresosDBException(3, "Cannot set parent of root entity");
      }
    }
    if ( dbGetTresosDB() != null  && parameterAccess.dbGetTresosDB() != null ) {
      if (dbGetTresosDB() != parameterAccess.dbGetTresosDB() ) {
        throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB"); 
      }
    }
  }
  
  protected void unsetAllParameterAccess()
  throws TresosDBException
  {
    setParameterAccess(null);
  }
  
  public IParameterAccess getParameterAccess()
  throws TresosDBException
  {
      dbLoadParameterAccess(false);
    return m_parameterAccess;
  }
  
  public IParameterAccess getValidParameterAccess()
  throws TresosDBException
  {
      if (!isParameterAccessValid()) {
          throw newInvalidQueryException("ParameterAccess");
      }
      return getParameterAccess();
  }
  
  public boolean isParameterAccessValid()
  throws TresosDBException
  {
      dbLoadParameterAccess(false);
      return m_parameterAccess != null;
  }
  
  public boolean isParameterAccessOptional()
  {
      return  true;
  }
  
  private void dbSetParameterAccess(IParameterAccess parameterAccess)
  throws TresosDBException
  {
      dbSetParameterAccess(parameterAccess, 3);
  }
   
   private void dbSetParameterAccess(IParameterAccess parameterAccess,
                                          int ref)
   throws TresosDBException
   {
   }
  
  private void dbUnsetParameterAccess(IParameterAccess parameterAccess)
  {
    dbDelete();
  }
  
  /**
   * Same class-wide lazy load, under cache slot 26. Each link needs its own slot, or one load
   * would mark another as done.
   */
  protected void dbLoadParameterAccess(boolean recurse)
  throws TresosDBException
  {
    if (dbIsPersistent())
    {

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();

      synchronized(accessor)
      {
        if (recurse || !cache.isLoaded(this.dbGetType(), 26))
        {
          List<String> dbLoadAttributesParameterAccess = Arrays.asList(
              new String[] {
                  "returnValueProvision",
                  "category",
                  "uuid",
                  "shortName"
              }
          );
  
          PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbLoadParameterAccess");
          try
          {
            if (query == null) {
              query = accessor.createPreparedStatement(
                  "SwDataDefProps_dbLoadParameterAccess",
                  accessor.createSelectIdsFromJoin(
                      "SWC2_AbstractAccessPoint",
                      "ID",
                      "AbstractAccessPoint_Type",
                      "CMN2_SwDataDefProps",
                      "ID",
                      "SwDataDefProps_ParameterAccess_ID",
                      dbLoadAttributesParameterAccess.toArray(new String[dbLoadAttributesParameterAccess.size()])
                  )
              );
            }
            List< Pair<Long, IParameterAccess> > referencedIds = new ArrayList< Pair<Long, IParameterAccess> >();
            ParameterAccess.dbClassLoadParameterAccess(
                m_tresosDB,
                query,
                dbLoadAttributesParameterAccess,
                recurse,
                referencedIds
            );
            // Cleared first so this object stays unlinked when no row names it.
            m_parameterAccess = null;
            boolean isDbClassLoadSwDataDefProps = false;
            for (Pair<Long, IParameterAccess> referencedId: referencedIds) {             
              long id = referencedId.getFirst();
              ISwDataDefProps other = (ISwDataDefProps)cache.getEntity(this.dbGetType(), id);
              if (other == null && !isDbClassLoadSwDataDefProps) {
                dbClassLoadSwDataDefProps(m_tresosDB, false);
                isDbClassLoadSwDataDefProps = true;
                other = (ISwDataDefProps)cache.getEntity(this.dbGetType(), id);
              }
              if (other instanceof SwDataDefProps) {
                ((SwDataDefProps)other).m_parameterAccess = (IParameterAccess)referencedId.getLast();
              }
            }
    
            // Skipped on failure, so the next access retries.
            cache.setLoaded(dbGetType(), 26);
            
          }
          catch (TresosDBException e) {
            this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }

        }
      }
    }
  }
  
  protected void dbSaveParameterAccess(int ref)
  throws TresosDBException
  {
      if (dbIsPersistent()) {
          if (m_parameterAccess != null) {
              dbSetParameterAccess(m_parameterAccess, ref);
          }
      }
  }
  
  // ------------------------------------------------------------
  
  private IPerInstanceMemory m_perInstanceMemory = null;
  
  protected void setPerInstanceMemory_(IPerInstanceMemory perInstanceMemory)
  {
    setPerInstanceMemory(perInstanceMemory);
  }

  protected PerInstanceMemory getPerInstanceMemory_()
  {
    dbLoadPerInstanceMemory(false);
    return (PerInstanceMemory)m_perInstanceMemory;
  }
  
  public void setPerInstanceMemory(IPerInstanceMemory perInstanceMemory)
  throws TresosDBException
  {
      dbLoadPerInstanceMemory(false);
    if (m_perInstanceMemory == perInstanceMemory)
      return;
    
    checkSetPerInstanceMemory(perInstanceMemory);
    nonRecursiveSetPerInstanceMemory(perInstanceMemory);
  }
  
  /**
   * Same rewiring as the other links. Passing null deletes this entity.
   */
  public void nonRecursiveSetPerInstanceMemory(IPerInstanceMemory perInstanceMemory)
  throws TresosDBException
  {
      dbLoadPerInstanceMemory(false);
    if (m_perInstanceMemory == perInstanceMemory)
      return;
    
    IPerInstanceMemory old = m_perInstanceMemory;
    
    if (old instanceof PerInstanceMemory) {
      ((PerInstanceMemory)old).nonRecursiveSetSwDataDefProps(null);
    }
    if ( perInstanceMemory == null ) {
      m_perInstanceMemory = null;
      dbUnsetPerInstanceMemory(old);
      dbSetTresosDB(null);
    }
    m_perInstanceMemory = perInstanceMemory;
    if (m_perInstanceMemory != null) {
      if (m_perInstanceMemory.getSwDataDefProps() instanceof SwDataDefProps) {
        ((SwDataDefProps)m_perInstanceMemory.getSwDataDefProps()).nonRecursiveSetPerInstanceMemory((IPerInstanceMemory)null);
      }
      if (m_perInstanceMemory instanceof PerInstanceMemory) {
        ((PerInstanceMemory)m_perInstanceMemory).nonRecursiveSetSwDataDefProps((ISwDataDefProps)this);
      }
      dbSetTresosDB(m_perInstanceMemory.dbGetTresosDB());
      dbSetPerInstanceMemory(m_perInstanceMemory);
    }
  }
  
  /**
   * Same rules as the other check methods.
   */
  private void checkSetPerInstanceMemory(IPerInstanceMemory perInstanceMemory)
  throws TresosDBException
  {
    if ( perInstanceMemory == null ) {
      return;
    }
    
    if ( dbGetTresosDB() != null ) {
      if (!modelHasParent()) {
        throw new TresosDBException(3, "Cannot set parent of root entity");
      }
    }
    if ( dbGetTresosDB() != null  && perInstanceMemory.dbGetTresosDB() != null ) {
      if (dbGetTresosDB() != perInstanceMemory.dbGetTresosDB() ) {
        throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB"); 
      }
    }
  }
  
  protected void unsetAllPerInstanceMemory()
  throws TresosDBException
  {
    setPerInstanceMemory(null);
  }
  
  public IPerInstanceMemory getPerInstanceMemory()
  throws TresosDBException
  {
      dbLoadPerInstanceMemory(false);
    return m_perInstanceMemory;
  }
  
  public IPerInstanceMemory getValidPerInstanceMemory()
  throws TresosDBException
  {
      if (!isPerInstanceMemoryValid()) {
          throw newInvalidQueryException("PerInstanceMemory");
      }
      return getPerInstanceMemory();
  }
  
  public boolean isPerInstanceMemoryValid()
  throws TresosDBException
  {
      dbLoadPerInstanceMemory(false);
      return m_perInstanceMemory != null;
  }
  
  public boolean isPerInstanceMemoryOptional()
  {
      return  true;
  }
  
  private void dbSetPerInstanceMemory(IPerInstanceMemory perInstanceMemory)
  throws TresosDBException
  {
      dbSetPerInstanceMemory(perInstanceMemory, 3);
  }
   
   private void dbSetPerInstanceMemory(IPerInstanceMemory perInstanceMemory,
                                          int ref)
   throws TresosDBException
   {
   }
  
  private void dbUnsetPerInstanceMemory(IPerInstanceMemory perInstanceMemory)
  {
    dbDelete();
  }
  
  /**
   * Same class-wide lazy load, under cache slot 27.
   */
  protected void dbLoadPerInstanceMemory(boolean recurse)
  throws TresosDBException
  {
    if (dbIsPersistent())
    {

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();

      synchronized(accessor)
      {
        if (recurse || !cache.isLoaded(this.dbGetType(), 27))
        {
          List<String> dbLoadAttributesPerInstanceMemory = Arrays.asList(
              new String[] {
                  "category",
                  "uuid",
                  "shortName",
                  "typeDefinition",
                  "type",
                  "initValue"
              }
          );
  
          PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbLoadPerInstanceMemory");
          try
          {
            if (query == null) {
              // Unlike the other two joins, no type column is passed for this table.
              query = accessor.createPreparedStatement(
                  "SwDataDefProps_dbLoadPerInstanceMemory",
                  accessor.createSelectIdsFromJoin(
                      "SWC2_PerInstanceMemory",
                      "ID",
                      null,
                      "CMN2_SwDataDefProps",
                      "ID",
                      "SwDataDefProps_PerInstanceMemory_ID",
                      dbLoadAttributesPerInstanceMemory.toArray(new String[dbLoadAttributesPerInstanceMemory.size()])
                  )
              );
            }
            List< Pair<Long, IPerInstanceMemory> > referencedIds = new ArrayList< Pair<Long, IPerInstanceMemory> >();
            PerInstanceMemory.dbClassLoadPerInstanceMemory(
                m_tresosDB,
                query,
                dbLoadAttributesPerInstanceMemory,
                recurse,
                referencedIds
            );
            // Cleared first so this object stays unlinked when no row names it.
            m_perInstanceMemory = null;
            boolean isDbClassLoadSwDataDefProps = false;
            for (Pair<Long, IPerInstanceMemory> referencedId: referencedIds) {             
              long id = referencedId.getFirst();
              ISwDataDefProps other = (ISwDataDefProps)cache.getEntity(this.dbGetType(), id);
              if (other == null && !isDbClassLoadSwDataDefProps) {
                dbClassLoadSwDataDefProps(m_tresosDB, false);
                isDbClassLoadSwDataDefProps = true;
                other = (ISwDataDefProps)cache.getEntity(this.dbGetType(), id);
              }
              if (other instanceof SwDataDefProps) {
                ((SwDataDefProps)other).m_perInstanceMemory = (IPerInstanceMemory)referencedId.getLast();
              }
            }
    
            cache.setLoaded(dbGetType(), 27);
            
          }
          catch (TresosDBException e) {
            this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }

        }
      }
    }
  }
  
  protected void dbSavePerInstanceMemory(int ref)
  throws TresosDBException
  {
      if (dbIsPersistent()) {
          if (m_perInstanceMemory != null) {
              dbSetPerInstanceMemory(m_perInstanceMemory, ref);
          }
      }
  }
  
  // ------------------------------------------------------------
  
  private IInstantiationDataDefProps m_instantiationDataDefProps = null;
  
  protected void setInstantiationDataDefProps_(IInstantiationDataDefProps instantiationDataDefProps)
  {
    setInstantiationDataDefProps(instantiationDataDefProps);
  }

  /**
   * Loads the link before returning. The cast fails with ClassCastException for other
   * implementations.
   */
  protected InstantiationDataDefProps getInstantiationDataDefProps_()
  {
    dbLoadInstantiationDataDefProps(false);
    return (InstantiationDataDefProps)m_instantiationDataDefProps;
  }
  
}
