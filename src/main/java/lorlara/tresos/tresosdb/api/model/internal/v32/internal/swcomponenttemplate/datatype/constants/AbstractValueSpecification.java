/*
 * Persists the shared part of value specifications: rows of table SWC_ValueSpecification, where a
 * discriminator column picks the concrete class that is built by reflection. Static dbClassLoad
 * methods run a query, reuse instances from the PersistentEntityCache or construct and cache new
 * ones, and can report each row's referring id. There are five references: the owned
 * SwDataDefProps, the referenced datatype, and the array, constant and record containers. Each has
 * a dbLoad method that fills the field of every cached instance at once and then marks the
 * reference as loaded for the class; the getters and setters call it first. Setters validate,
 * update both sides of a containment link, and write to the database only while this entity is
 * persistent; removing the container deletes the entity.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.constants;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.datadefproperties.SwDataDefProps;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.datatypes.AbstractDatatype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.INvBlockSwComponentType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IArraySpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IConstantSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IRecordSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IDatatype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmInterface;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IArgumentPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IClientServerInterface;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IDataElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.INvDataInterface;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IOperationPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.ISenderReceiverInterface;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class AbstractValueSpecification extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IValueSpecification, IConstants, IModelElementNames
{
  /**
   * Key under which the cache lookups and loaded flags of the dbLoad methods file every value
   * specification, whatever its concrete class; dbClassLoadCreateClassAbstractValueSpecification
   * uses the same class literal, so instances of all subclasses are found under one key.
   */
  public Class<?> dbGetType()
  {
    return AbstractValueSpecification.class;
  }
  
  /**
   * Passes the TresosDB on to the owned SwDataDefProps child after the inherited handling; the
   * datatype and the containers are not owned and are left alone.
   */
  public void dbSetTresosDB( TresosDB tresosDB )
  {
    // An unchanged TresosDB stops the walk here, so a repeated call with the same value costs
    // nothing and does not reach the child again.
    if (m_tresosDB == tresosDB)
    {
      return;
    }

    super.dbSetTresosDB(tresosDB);

    if (m_swDataDefProps != null)
    {
      ((AbstractARObject)m_swDataDefProps).dbSetTresosDB(tresosDB);
    }
  }
  
  /**
   * Loads every row of SWC_ValueSpecification; the select statement is built on first use and then
   * kept by the accessor under its name.
   */
  public static LinkedHashSet<IValueSpecification> dbClassLoadAbstractValueSpecification( TresosDB tresosDB, boolean recurse ) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("AbstractValueSpecification_selectIds");
    if (selectIds == null)
    {
      selectIds = accessor.createPreparedStatement("AbstractValueSpecification_selectIds",
                                                       accessor.createSelectIds("SWC_ValueSpecification", "ID", "ValueSpecification_Type", null));
    }

    // Null attributes make each new instance use the two-argument constructor, so only id and
    // discriminator are read from the rows.
    return AbstractValueSpecification.dbClassLoadAbstractValueSpecification(tresosDB, selectIds, null, recurse);
  }
  
  /**
   * Loads one value specification by id. It returns null when the query yields nothing, when the
   * discriminator maps to no IValueSpecification class, or when the id cannot be bound.
   */
  public static IValueSpecification dbClassLoadAbstractValueSpecification( TresosDB tresosDB, long id, boolean recurse ) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractValueSpecification_selectClassById",
                                                                               accessor.createSelectRowById("SWC_ValueSpecification", "ID", "ValueSpecification_Type", null));
    try
    {
      selectClassById.setLong(1, id);
    }
    catch (SQLException e)
    {
      // The error is queued on the TresosDB instead of thrown, so callers must check the result
      // for null.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  
    LinkedHashSet<IValueSpecification> loadedClasses = AbstractValueSpecification.dbClassLoadAbstractValueSpecification(tresosDB, selectClassById, null, recurse);
      
    // The first loaded entity is the result; an empty or null set gives null.
    return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
  }

  /**
   * Overload that collects no referring ids.
   */
  public static LinkedHashSet<IValueSpecification> dbClassLoadAbstractValueSpecification(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return AbstractValueSpecification.dbClassLoadAbstractValueSpecification(tresosDB, statement, attributes, recurse, null);
  }
  
  /**
   * Turns every row of a prepared query into a cached entity; rows must start with ID and
   * discriminator. When referingIds is given, the last column of each row is read as the id of the
   * entity that refers to it and paired with the loaded entity. The set keeps query order and
   * holds each instance once, because rows with the same id resolve to the same cached object.
   */
  public static LinkedHashSet<IValueSpecification> dbClassLoadAbstractValueSpecification(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IValueSpecification>> referingIds)
  {
    LinkedHashSet<IValueSpecification> classes = new LinkedHashSet<IValueSpecification>();

    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      
      // Holding the accessor lock for the whole read keeps other code that synchronizes on the
      // accessor from running its own statements until this result set is closed.
      synchronized (accessor)
      {
        ResultSet result = null;
        try
        {
          result = accessor.executeQuery(statement);
        }
        catch (TresosDBException e)
        {
          // A failed query yields an empty set plus a queued error, not an exception.
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        
        if (result == null)
        {
          return classes;
        }

        // Example: with columns ID, type, shortName, category, uuid and the referring id, columns
        // is 6 and getLong(6) reads the referring id; -1 only marks that no ids are wanted.
        int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

        while (result.next())
        {
          IValueSpecification o = AbstractValueSpecification.dbClassLoadCreateClassAbstractValueSpecification(tresosDB, result, attributes);

          // Rows with an unknown discriminator or a failed column read produce null and are
          // skipped without adding a pair.
          if (o == null)
          {
            continue;
          }

          classes.add(o);
          
          if (referingIds != null)
          {
            // If several rows give the same entity, each row still adds its own pair, while the
            // set keeps the entity once.
            referingIds.add(new Pair<Long,IValueSpecification>(new Long(result.getLong(columns)), o));
          }
        }
        
        result.close();
      }
      
      // Referenced entities are loaded after the result set is closed and the lock block is left,
      // once per entity of the result, through each entity's own dbLoadReferenced.
      if (recurse)
      {
        for (IValueSpecification o : classes)
        {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
      
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      // return partial result
    }

    return classes;
  }

  /**
   * Overload that collects no referring ids.
   */
  public static LinkedHashMap<String, IValueSpecification> dbClassLoadIdentifiableAbstractValueSpecification(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return AbstractValueSpecification.dbClassLoadIdentifiableAbstractValueSpecification(tresosDB, statement, attributes, recurse, null);
  }
  
  /**
   * Same flow as the set loader, but the entities are keyed by short name, which lets callers look
   * them up by name.
   */
  public static LinkedHashMap<String, IValueSpecification> dbClassLoadIdentifiableAbstractValueSpecification(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IValueSpecification>> referingIds)
  {
    LinkedHashMap<String, IValueSpecification> classes = new LinkedHashMap<String, IValueSpecification>();

    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      
      synchronized (accessor)
      {
        ResultSet result = null;
        try
        {
          result = accessor.executeQuery(statement);
        }
        catch (TresosDBException e)
        {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        
        if (result == null)
        {
          return classes;
        }
        int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

        while (result.next())
        {
          IValueSpecification o = AbstractValueSpecification.dbClassLoadCreateClassAbstractValueSpecification(tresosDB, result, attributes);

          if (o == null)
          {
            continue;
          }

          // Two entities with equal short names collide: the later one replaces the earlier value,
          // while the key keeps its first position in the map.
          classes.put(o.getShortName(), o);
          
          if (referingIds != null)
          {
            referingIds.add(new Pair<Long,IValueSpecification>(new Long(result.getLong(columns)), o));
          }
        }
        
        result.close();
      }

      if (recurse)
      {
        for (IValueSpecification o : classes.values())
        {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
      
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      // return partial result
    }

    return classes;
  }

  /**
   * Builds the entity for the current row: column 1 is the id, column 2 the discriminator that the
   * factory maps to a class. An entity already cached under AbstractValueSpecification and this id
   * is returned as it is, so attribute columns in the row are not applied to it again.
   */
  @SuppressWarnings("unchecked")
  private static IValueSpecification dbClassLoadCreateClassAbstractValueSpecification(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
  {
    try
    {
      // create base class
      
      long id = result.getLong(1);
      
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      
      // create derived class
      String discriminator = result.getString(2);
      
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      // Discriminators that map to no class, or to a class outside IValueSpecification, yield
      // null, which the callers skip.
      if (type == null || !IValueSpecification.class.isAssignableFrom(type))
      {
        return null;
      }

      // check if object already exists
      IValueSpecification o  = (IValueSpecification)accessor.getPersistentEntityCache().getEntity(AbstractValueSpecification.class, id);
      if (o == null)
      {
        // create new object
        try
        {
          Constructor<?> c;
          if (attributes == null)
          {
            // Without attribute names the (TresosDB, long) constructor is used, and the new entity
            // gets only its id from the row.
            c = type.getConstructor(TresosDB.class, Long.TYPE);
            o = (IValueSpecification)c.newInstance(tresosDB, id);
          }
          else
          {
            // With attribute names the subclass constructor reads those columns from the current
            // row, so the caller must not advance the row before this call.
            c =  type.getConstructor(TresosDB.class, Long.TYPE, ResultSet.class, List.class);
            o = (IValueSpecification)c.newInstance(tresosDB, id, result, attributes);
          }

          // Caching at once makes later rows and reference loads with the same id reuse this
          // instance.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        }
        catch (Exception e)
        {
        	// Any reflection failure, for example a concrete class without the required
        	// constructor, becomes an unchecked exception. The loading methods catch only
        	// SQLException around the row loop, so this exception reaches their callers.
        	throw new IllegalStateException("Cannot access class "+type.getName()+": "+e.getMessage(), e);
        }
      }

      return o;
    }
    catch (SQLException e)
    {
      // A failed column read is queued and the row is skipped.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }
  
  /**
   * Loads all five references without recursion; each call returns at once when its reference is
   * already loaded for the whole class.
   */
  public void dbLoadReferenced() throws TresosDBException
  {
    dbLoadSwDataDefProps(false);
    dbLoadType(false);
    dbLoadArraySpecification(false);
    dbLoadConstantSpecification(false);
    dbLoadRecordSpecification(false);
  }
  
  /**
   * Deletes this entity in three steps. It first releases every reference, then removes its own
   * row, and finally evicts itself from the cache and clears its database link.
   */
  public void dbDelete() throws TresosDBException
  {
    if (!dbIsPersistent())  // already deleted
    {
      return;
    }
    
    // Releasing the owned child goes through that child's nonRecursiveSetValueSpecification, and
    // releasing the type writes NULL into this row's type column.
    unsetAllSwDataDefProps();
    unsetAllType();
    // When a container is set, removing it ends in dbUnsetArraySpecification or its constant or
    // record counterpart. That call runs dbDelete again before this method continues. The
    // container field is cleared first, so the nested call's own unset for it returns at once.
    unsetAllArraySpecification();
    unsetAllConstantSpecification();
    unsetAllRecordSpecification();

    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent())
    {
      return;
    }
    dbDeleteCustomAttributes();
    
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

    // A transaction is opened and committed here only when the caller has none, so a delete that
    // is part of a larger change joins the caller's transaction.
    boolean hasTransaction = accessor.hasTransaction();     
    try
    {
      if (!hasTransaction)
      {
        accessor.beginTransaction();
      }
    
      try
      {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractValueSpecification_removeSingleAttributes");
        if (removeSingleAttributes == null)
        {
          removeSingleAttributes = accessor.createPreparedStatement("AbstractValueSpecification_removeSingleAttributes",
                                                                           accessor.deleteRowById("SWC_ValueSpecification", "ID"));
        }
  
        removeSingleAttributes.setLong(1, m_dbId);
    
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch (TresosDBException e)
      {
        // A failed row delete is queued, and the code still goes on to commit and to detach the
        // in-memory entity.
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        // continue
      }
  
      
      if (!hasTransaction)
      {
        accessor.commitTransaction();
      }
    }
    catch (SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      // continue
    }
    finally
    {
      // Rolls back only a transaction opened here that was never committed, for example when
      // binding the id threw SQLException.
      if (!hasTransaction && accessor.hasTransaction())
      {
        accessor.rollbackTransaction();
      }
    }
    
    
    // remove from cache and reset id
    accessor.getPersistentEntityCache().removeEntity(this);
    
    // Clearing the TresosDB and setting the id to -1 detach the object from the database after its
    // row and cache entry are gone.
    m_tresosDB = null;
    m_dbId = -1;
  }

  /**
   * Returns the factory singleton, whatever TresosDB the entity belongs to.
   */
  public ITresosDBFactory dbGetFactory()
  {
    return TresosDBFactory.getInstance();
  }
  /**
   * Owned child. Its link back to this entity is kept in the SwDataDefProps_ValueSpecification_ID
   * column of the child's CMN_SwDataDefProps row.
   */
  private ISwDataDefProps m_swDataDefProps = null;
  /**
   * Non-owning reference to a datatype, stored in this entity's own ValueSpecification_Type_ID
   * column.
   */
  private IDatatype m_type = null;
  /**
   * The three container fields hold this entity's parent; modelGetParent takes the first non-null
   * one in the order array, constant, record.
   */
  private IArraySpecification m_arraySpecification = null;
  private IConstantSpecification m_constantSpecification = null;
  private IRecordSpecification m_recordSpecification = null;

  // single-value reference swDataDefProps
  protected void setSwDataDefProps_( ISwDataDefProps swDataDefProps )
  {
    // Delegates to the public setter, so the same checks and the update of both sides apply.
    setSwDataDefProps(swDataDefProps);  
  }

  /**
   * Typed getter; the cast throws ClassCastException if the child is another ISwDataDefProps
   * implementation.
   */
  protected SwDataDefProps getSwDataDefProps_()
  {
    dbLoadSwDataDefProps(false);
    
    return (SwDataDefProps)m_swDataDefProps;
  }

  /**
   * Changes the owned child from the child's side. A new child is given this entity as its value
   * specification, and for null the current child is told to drop it. This method does not assign
   * m_swDataDefProps itself; nonRecursiveSetSwDataDefProps does.
   */
  public void setSwDataDefProps( ISwDataDefProps swDataDefProps ) throws TresosDBException
  {
    dbLoadSwDataDefProps(false);
    
    if (m_swDataDefProps == swDataDefProps)
    {
      return;
    }

    this.checkSetSwDataDefProps(swDataDefProps);
    
    // m_swDataDefProps cannot be null here, because equal values already returned above.
    if (swDataDefProps == null)
    {
      ((SwDataDefProps)m_swDataDefProps).nonRecursiveSetValueSpecification(null);
    }
    else
    {
      ((SwDataDefProps)swDataDefProps).nonRecursiveSetValueSpecification(this);
    }
  }
  
  /**
   * Sets only this side of the link. For a non-null child it also saves the child when needed and
   * writes this entity's id into the child's row. Passing null clears the field without any
   * database update.
   */
  public void nonRecursiveSetSwDataDefProps( ISwDataDefProps swDataDefProps ) throws TresosDBException
  { 
    dbLoadSwDataDefProps(false);
    
    if (m_swDataDefProps == swDataDefProps)
    {
      return;
    }
    
    m_swDataDefProps = swDataDefProps;
    if (m_swDataDefProps != null)
    {
      // as reference is owning, swDataDefProps must be persistent before reference may be updated
      // otherwise the model is not consistent, as in database the swDataDefProps does not have its parent set
        
      this.dbSetSwDataDefProps(m_swDataDefProps);
    }
    
    this.clearShortNameCache();
  }

  /**
   * Rejects a child that is a persistent root (it has a TresosDB but no parent) or that belongs to
   * another TresosDB, and runs the inherited short name check for identifiable children. Null
   * passes, since removing a child needs no checks.
   */
  private void checkSetSwDataDefProps( ISwDataDefProps swDataDefProps ) throws TresosDBException
  {
    if (swDataDefProps == null)
    {
      return;
    }
    
    // a persistent entity without parent is a root element and cannot become a child
    IClassEntity parent = ((IClassEntity)swDataDefProps).modelGetParent();
    if (swDataDefProps.dbGetTresosDB() != null && parent == null)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }
  
    // check if both belong to same model
    if (this.dbGetTresosDB() != null && swDataDefProps.dbGetTresosDB() != null && this.dbGetTresosDB() != swDataDefProps.dbGetTresosDB())
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
    
    if (swDataDefProps instanceof IIdentifiableClassEntity)
    {
      checkAddNewShortNameChild((IIdentifiableClassEntity)swDataDefProps);
    }
  }

  /**
   * Used by dbDelete to release the owned child through the normal setter path.
   */
  protected void unsetAllSwDataDefProps() throws TresosDBException
  {
    setSwDataDefProps((ISwDataDefProps)null);
  }
  
  /**
   * Loads the child reference for the class on first access, then returns the field.
   */
  public ISwDataDefProps getSwDataDefProps() throws TresosDBException
  {
      dbLoadSwDataDefProps(false);
      
      return m_swDataDefProps;
  }
  
  /**
   * True when an owned child exists after loading.
   */
  public boolean isSwDataDefPropsValid() throws TresosDBException
  {
      dbLoadSwDataDefProps(false);

      return (m_swDataDefProps != null);
  }
  
  public boolean isSwDataDefPropsOptional()
  {
      return true;
  }
  
  /**
   * Uses DB_SAVE_BOTH, so a new child is saved with its attributes and associations.
   */
  private void dbSetSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException
  {
    dbSetSwDataDefProps(swDataDefProps, DB_SAVE_BOTH);
  }
  
  /**
   * Does nothing unless this entity is persistent. A child that is not yet persistent is saved
   * first; a persistent one is saved again only when ref is DB_SAVE_ASSOCIATIONS. Then the child's
   * row gets this entity's id as its parent.
   */
  private void dbSetSwDataDefProps(ISwDataDefProps swDataDefProps, int ref) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

      synchronized (accessor)
      {
        if (!swDataDefProps.dbIsPersistent())
        {
          ((IPersistentEntity)swDataDefProps).dbSave(this.m_tresosDB, ref);
        }
        else if (ref == DB_SAVE_ASSOCIATIONS)
        {
          ((IPersistentEntity)swDataDefProps).dbSave(this.m_tresosDB, ref);
        }
        
        long otherId = swDataDefProps.dbGetId();

        // store this entity as parent in the row of swDataDefProps
        PreparedStatement query = accessor.getPreparedStatement("AbstractValueSpecification_dbSetSwDataDefProps");
        
        try
        {
          if (query == null)
          {   
            query = accessor.createPreparedStatement("AbstractValueSpecification_dbSetSwDataDefProps",
                                                             accessor.createUpdateRow("CMN_SwDataDefProps", "ID", null,
                                                                                            new String[] { "SwDataDefProps_ValueSpecification_ID" }));
          }
        
          // Parameter 1 is the new column value and parameter 2 the row ID, as in dbSetType.
          // Example: with this id 10 and child id 42, SwDataDefProps_ValueSpecification_ID becomes
          // 10 in the CMN_SwDataDefProps row with ID 42.
          query.setLong(1, m_dbId);
          query.setLong(2, otherId);
    
          this.dbExecuteUpdate(query);
        }
        catch (SQLException e)
        {
          // Failures are queued, not thrown, and the in-memory link set by the caller stays as it
          // is.
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
      }
    }
  }
  
  /**
   * Loads the owned child of every value specification at once. One query selects the
   * CMN_SwDataDefProps rows with their referring value specification id, and each pair is written
   * into the field of the matching cached entity. Loaded flag 1 marks this reference as done for
   * the class, so later calls return early unless recurse is true.
   */
  protected void dbLoadSwDataDefProps( boolean recurse )
  {
    if (!dbIsPersistent())
    {
      return;
    }
    
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    
    synchronized (accessor)
    {
      if (!recurse && cache.isLoaded(dbGetType(), 1))
      {
        return;
      }
  
      // Attribute columns of the child rows, passed both to the query builder and to the child
      // constructors.
      List<String> dbLoadAttributesSwDataDefProps = Arrays.asList("swCalibrationAccess", "swImplPolicy", "displayFormat");
      PreparedStatement query = accessor.getPreparedStatement("AbstractValueSpecification_dbLoadSwDataDefProps");
      try
      {
        if (query == null)
        {   
          query = accessor.createPreparedStatement("AbstractValueSpecification_dbLoadSwDataDefProps",
                                                           accessor.createSelectRow("CMN_SwDataDefProps", "ID", null,
                                                                                          "SwDataDefProps_ValueSpecification_ID",
                                                                                          dbLoadAttributesSwDataDefProps.toArray( new String[ dbLoadAttributesSwDataDefProps.size() ] )));
        }
  
        List<Pair<Long,ISwDataDefProps>> referencedIds = new ArrayList<Pair<Long,ISwDataDefProps>>();
        
        SwDataDefProps.dbClassLoadSwDataDefProps(this.m_tresosDB, query, dbLoadAttributesSwDataDefProps, recurse, referencedIds);
    
        // This entity is reset first, so if no row refers to it the field ends up null.
        m_swDataDefProps = null;
        
        // load all value specifications at most once if a referring one is not cached yet
        boolean isDbClassLoadAbstractValueSpecification = false;
      
        for (Pair<Long,ISwDataDefProps> referencedId : referencedIds)
        {
          long id = referencedId.getFirst().longValue();
          
          IValueSpecification other = (IValueSpecification)cache.getEntity(dbGetType(), id);
          // A referrer that is missing from the cache triggers one load of all value
          // specifications. Later misses in the loop do not query again; they are looked up once
          // more and skipped if still absent.
          if (other == null && !isDbClassLoadAbstractValueSpecification)
          {
            dbClassLoadAbstractValueSpecification(m_tresosDB, false);
            isDbClassLoadAbstractValueSpecification = true;
  
            other = (IValueSpecification)cache.getEntity(dbGetType(), id);
          }
  
          // Referrers that are still unknown, or not of this class, are skipped.
          if (other instanceof AbstractValueSpecification)
          {
            ((AbstractValueSpecification)other).m_swDataDefProps = referencedId.getLast();
          }
        }
  
        // Set only after the loop succeeds; on an error the flag stays unset, so the next access
        // tries again.
        cache.setLoaded(dbGetType(), 1);
        
        this.clearShortNameCache();
      }
      catch (TresosDBException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }  
  
  /**
   * Re-saves the owned child with the given save mode; it does nothing for a detached entity or a
   * missing child.
   */
  protected void dbSaveSwDataDefProps( int ref ) throws TresosDBException
  {
    if (!dbIsPersistent()) return;
    
    if (m_swDataDefProps != null)
    {
      dbSetSwDataDefProps(m_swDataDefProps, ref);
    }
  }
    
  // single-value reference type
  protected void setType_( IDatatype type )
  {
    // Delegates to the public setter.
    setType(type);
  }
  
  /**
   * Loads the type, drops it if it is no longer persistent, then casts it to AbstractDatatype.
   */
  protected AbstractDatatype getType_()
  {
    dbLoadType(false);
    
    checkType();
    
    return (AbstractDatatype)m_type;
  }
  
  /**
   * Replaces the datatype reference by clearing the stored column for the old value and then
   * storing the new one. The datatype is not owned, so no parent changes on either side.
   */
  public void setType( IDatatype type ) throws TresosDBException
  {
    dbLoadType(false);
    
    if (m_type == type)
    {
      return;
    }
    
    checkSetType(type);
    
    if (m_type != null)
    {
      // Clearing first resets m_dbIsSetType, which dbSetType needs to be false before it writes
      // the new id.
      dbUnsetType(m_type);
    }
    
    m_type = type;
    if (m_type != null)
    {
      dbSetType(m_type);
    }
  }
  
  /**
   * Only checks that both entities share a TresosDB; unlike the owned and container setters it
   * does not test for a root entity.
   */
  private void checkSetType( IDatatype type ) throws TresosDBException
  {
    if (type == null)
    {
      return;
    }
    
  
    // check if both belong to same model
    if (this.dbGetTresosDB() != null && type.dbGetTresosDB() != null && this.dbGetTresosDB() != type.dbGetTresosDB())
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
    
  }
  
  /**
   * Used by dbDelete; writes NULL into the type column when a type was stored.
   */
  protected void unsetAllType() throws TresosDBException
  {
    setType((IDatatype)null);
  }
  
  /**
   * Returns the loaded datatype. A link to a datatype that is no longer persistent is dropped
   * first, so a read can change state and return null.
   */
  public IDatatype getType() throws TresosDBException
  {
      dbLoadType(false);
      
      checkType();
    
      return m_type;
  }
  
  /**
   * Because checkType may drop the link, this can turn false for a datatype that stopped being
   * persistent.
   */
  public boolean isTypeValid() throws TresosDBException
  {
      dbLoadType(false);
      
      checkType();
    
      return (m_type != null);
  }
  
  /**
   * Reports the type reference as mandatory.
   */
  public boolean isTypeOptional()
  {
      return false;
  }
  
  /**
   * Called from the getters, so reading the type can issue a database update through setType.
   */
  private void checkType() throws TresosDBException
  {
    // a persistent entity cannot keep a link to a referenced entity that is not persistent,
    // so such a link is removed
    if (this.dbIsPersistent() && m_type != null && !m_type.dbIsPersistent())
    {
      setType((IDatatype)null);
    }
  }
  
  private void dbSetType(IDatatype type) throws TresosDBException
  {
    dbSetType(type, DB_SAVE_BOTH);
  }
  
  /**
   * True once this entity's ValueSpecification_Type_ID column holds the current type's id, either
   * written by dbSetType or found by dbLoadType. It keeps dbSetType from writing the same id
   * twice.
   */
  private boolean m_dbIsSetType = false;
  /**
   * Unlike the owned child, a datatype that is not yet persistent is rejected with CODE_STATE
   * instead of being saved.
   */
  private void dbSetType(IDatatype type, int ref) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

      synchronized (accessor)
      {
        if (!type.dbIsPersistent())
        {
          throw new TresosDBException(TresosDBException.CODE_STATE, 
                                               TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AbstractValueSpecification", "type", this.getNearestIdentifiableAsPath(), "IDatatype"));
        }
      
        if (!m_dbIsSetType)
        {
          long otherId = type.dbGetId();
          
          PreparedStatement query = accessor.getPreparedStatement("AbstractValueSpecification_dbSetType");
          
          try
          {
            if (query == null)
            {   
              query = accessor.createPreparedStatement("AbstractValueSpecification_dbSetType",
                                                               accessor.createUpdateRow("SWC_ValueSpecification", "ID", null,
                                                                                              new String[] { "ValueSpecification_Type_ID" }));
            }
          
            // Parameter 1 is the datatype id and parameter 2 this entity's ID, since the column
            // lives in this entity's own row. Example: type id 7 and this id 10 set
            // ValueSpecification_Type_ID to 7 in row 10.
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);
      
            this.dbExecuteUpdate(query);
            
            // Set only after the update succeeds, so a failed write is tried again on the next
            // dbSetType.
            m_dbIsSetType = true;
          }
          catch (SQLException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
          catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
        }
      }
    }
  }
  
  /**
   * Writes SQL NULL into this entity's type column when a type was stored, and resets
   * m_dbIsSetType in every case, even for a detached entity.
   */
  private void dbUnsetType(IDatatype type)
  {
    if (dbIsPersistent())
    {
      if (m_dbIsSetType)
      {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        
        synchronized (accessor)
        {
          // Reuses the statement of dbSetType under the same name, binding NULL in place of an id.
          PreparedStatement query = accessor.getPreparedStatement("AbstractValueSpecification_dbSetType");
          
          try
          {
            if (query == null)
            {   
              query = accessor.createPreparedStatement("AbstractValueSpecification_dbSetType",
                                                               accessor.createUpdateRow("SWC_ValueSpecification", "ID", null,
                                                                                              new String[] { "ValueSpecification_Type_ID" }));
            }
          
            query.setNull(1, java.sql.Types.INTEGER);
            query.setLong(2, m_dbId);
      
            this.dbExecuteUpdate(query);
          }
          catch (SQLException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
    
    m_dbIsSetType = false;
  }
  
  /**
   * Loads the datatype of every value specification using loaded flag 2. One join from
   * SWC_Datatype to SWC_ValueSpecification over ValueSpecification_Type_ID does the work. Entities
   * that are found also get m_dbIsSetType, so replacing their type later writes the NULL before
   * the new id.
   */
  protected void dbLoadType( boolean recurse )
  {
    if (!dbIsPersistent())
    {
      return;
    }
    
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    
    synchronized (accessor)
    {
      if (!recurse && cache.isLoaded(dbGetType(), 2))
      {
        return;
      }
  
      // Columns read for the datatypes; the concrete datatype constructors take them from the
      // joined row.
      List<String> dbLoadAttributesType = Arrays.asList("shortName", "category", "uuid", "numberOfBits", "encoding_String", "maxNumberOfChars", "allowNaN", "encoding_Enum", "encoding_String");
      PreparedStatement query = accessor.getPreparedStatement("AbstractValueSpecification_dbLoadType");
      try
      {
        if (query == null)
        {   
          query = accessor.createPreparedStatement("AbstractValueSpecification_dbLoadType",
                                                           accessor.createSelectIdsFromJoin("SWC_Datatype", "ID", "Datatype_Type", "SWC_ValueSpecification", "ID", "ValueSpecification_Type_ID", dbLoadAttributesType.toArray( new String[ dbLoadAttributesType.size() ] )));
        }
  
        List<Pair<Long,IDatatype>> referencedIds = new ArrayList<Pair<Long,IDatatype>>();
        
        AbstractDatatype.dbClassLoadAbstractDatatype(this.m_tresosDB, query, dbLoadAttributesType, recurse, referencedIds);
    
        // This entity is reset first, so it keeps no type unless a row refers to it.
        m_type = null;
        
        // load all value specifications at most once if a referring one is not cached yet
        boolean isDbClassLoadAbstractValueSpecification = false;
      
        for (Pair<Long,IDatatype> referencedId : referencedIds)
        {
          long id = referencedId.getFirst().longValue();
          
          IValueSpecification other = (IValueSpecification)cache.getEntity(dbGetType(), id);
          // A missing referrer triggers at most one load of all value specifications in this loop.
          if (other == null && !isDbClassLoadAbstractValueSpecification)
          {
            dbClassLoadAbstractValueSpecification(m_tresosDB, false);
            isDbClassLoadAbstractValueSpecification = true;
  
            other = (IValueSpecification)cache.getEntity(dbGetType(), id);
          }
  
          if (other instanceof AbstractValueSpecification)
          {
            ((AbstractValueSpecification)other).m_type = referencedId.getLast();
            ((AbstractValueSpecification)other).m_dbIsSetType = true;
          }
        }
  
        cache.setLoaded(dbGetType(), 2);
        
      }
      catch (TresosDBException e)
      {
        // Errors are queued as failed selects, and the loaded flag stays unset.
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
    }
  }  
  
  /**
   * Rewrites the type column on save only while m_dbIsSetType is false. For example, after
   * dbLoadType has found the column set, this makes no update.
   */
  protected void dbSaveType( int ref ) throws TresosDBException
  {
    if (!dbIsPersistent()) return;
    
    if (m_type != null)
    {
      dbSetType(m_type, ref);
    }
  }
    
  // single-value reference arraySpecification
  protected void setArraySpecification_( IArraySpecification arraySpecification )
  {
    // Delegates to the public setter.
    setArraySpecification(arraySpecification);  
  }

  /**
   * Typed getter; the cast fails for other IArraySpecification implementations.
   */
  protected ArraySpecification getArraySpecification_()
  {
    dbLoadArraySpecification(false);
    
    return (ArraySpecification)m_arraySpecification;
  }

  /**
   * Checks the new container, then updates the old and new containers through
   * nonRecursiveSetArraySpecification.
   */
  public void setArraySpecification( IArraySpecification arraySpecification ) throws TresosDBException
  {
    dbLoadArraySpecification(false);
    
    if (m_arraySpecification == arraySpecification)
    {
      return;
    }

    this.checkSetArraySpecification(arraySpecification);
    
    this.nonRecursiveSetArraySpecification(arraySpecification);
  }
  
  /**
   * Moves this element between array containers and removes it from the old one. For null it
   * deletes this entity through dbUnsetArraySpecification and detaches it from the TresosDB. A new
   * container gets this element added and passes on its TresosDB.
   */
  public void nonRecursiveSetArraySpecification( IArraySpecification arraySpecification ) throws TresosDBException
  { 
    dbLoadArraySpecification(false);
    
    if (m_arraySpecification == arraySpecification)
    {
      return;
    }
    
    IArraySpecification old = m_arraySpecification;

    // remove from old composite
    if (old instanceof ArraySpecification)
    {
      ((ArraySpecification)old).nonRecursiveRemoveElement(this);
    }

    // deparent
    if (arraySpecification == null)
    {
      // The field is cleared before the delete, so the delete's own unsetAllArraySpecification
      // sees null and returns at once.
      m_arraySpecification = null;
      
      dbUnsetArraySpecification(old);
    
      this.dbSetTresosDB(null);
    }


    // For null this only repeats the earlier assignment; for a container the field is set before
    // the container adds this element.
    m_arraySpecification = arraySpecification;
    if (m_arraySpecification != null)
    {
      // insert in new composite
      if (m_arraySpecification instanceof ArraySpecification)
      {
        ((ArraySpecification)m_arraySpecification).nonRecursiveAddElement(this);
      }
      
      // set TresosDB
      this.dbSetTresosDB(m_arraySpecification.dbGetTresosDB());
      
      // dbSetArraySpecification has an empty body, so no row is written from this side here.
      this.dbSetArraySpecification(m_arraySpecification); 
    }
  }
  
  /**
   * Rejects moving a persistent root, meaning an entity with a TresosDB whose three container
   * fields are all null, and rejects a container from another TresosDB. Both throw
   * CODE_INVALID_PARAMETER.
   */
  private void checkSetArraySpecification( IArraySpecification arraySpecification ) throws TresosDBException
  {
    if (arraySpecification == null)
    {
      return;
    }
    
  
    // check if already has aggregated parent 
    if (this.dbGetTresosDB() != null && !this.modelHasParent())
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
  
    // check if both belong to same model
    if (this.dbGetTresosDB() != null && arraySpecification.dbGetTresosDB() != null && this.dbGetTresosDB() != arraySpecification.dbGetTresosDB())
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
    
  }

  /**
   * Used by dbDelete; unsetting a set container runs a nested dbDelete.
   */
  protected void unsetAllArraySpecification() throws TresosDBException
  {
    setArraySpecification((IArraySpecification)null);
  }
  
  /**
   * Loads the container reference for the class on first access, then returns the field.
   */
  public IArraySpecification getArraySpecification() throws TresosDBException
  {
      dbLoadArraySpecification(false);
      
      return m_arraySpecification;
  }
  
  /**
   * Loads through the getter, so the answer reflects the database state.
   */
  public boolean isArraySpecificationValid() throws TresosDBException
  {
      return this.getArraySpecification() != null;
  }
  
  public boolean isArraySpecificationOptional()
  {
      return true;
  }
  
  private void dbSetArraySpecification(IArraySpecification arraySpecification) throws TresosDBException
  {
    dbSetArraySpecification(arraySpecification, DB_SAVE_BOTH);
  }
  
  /**
   * The body is empty. Both the setter and dbSaveArraySpecification call it, and neither issues an
   * update for the array container from this class.
   */
  private void dbSetArraySpecification(IArraySpecification arraySpecification, int ref) throws TresosDBException
  {
  }
  
  /**
   * Leaving an array container deletes this entity together with its row.
   */
  private void dbUnsetArraySpecification(IArraySpecification arraySpecification)
  {
    this.dbDelete();
  }
  /**
   * Loads the array container of every value specification using loaded flag 3. The containers are
   * themselves value specifications from SWC_ValueSpecification, joined over the
   * ArraySpecification_Element_ID column.
   */
  protected void dbLoadArraySpecification( boolean recurse )
  {
    if (!dbIsPersistent())
    {
      return;
    }
    
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    
    synchronized (accessor)
    {
      if (!recurse && cache.isLoaded(dbGetType(), 3))
      {
        return;
      }
  
      List<String> dbLoadAttributesArraySpecification = Arrays.asList("shortName", "category", "uuid");
      PreparedStatement query = accessor.getPreparedStatement("AbstractValueSpecification_dbLoadArraySpecification");
      try
      {
        if (query == null)
        {   
          query = accessor.createPreparedStatement("AbstractValueSpecification_dbLoadArraySpecification",
                                                           accessor.createSelectIdsFromJoin("SWC_ValueSpecification", "ID", "ValueSpecification_Type", "SWC_ValueSpecification", "ID", "ArraySpecification_Element_ID", dbLoadAttributesArraySpecification.toArray( new String[ dbLoadAttributesArraySpecification.size() ] )));
        }
  
        List<Pair<Long,IArraySpecification>> referencedIds = new ArrayList<Pair<Long,IArraySpecification>>();
        
        ArraySpecification.dbClassLoadArraySpecification(this.m_tresosDB, query, dbLoadAttributesArraySpecification, recurse, referencedIds);
    
        // This entity is reset first, so it has no container unless a row names one.
        m_arraySpecification = null;
        
        // load all value specifications at most once if a referring one is not cached yet
        boolean isDbClassLoadAbstractValueSpecification = false;
      
        for (Pair<Long,IArraySpecification> referencedId : referencedIds)
        {
          long id = referencedId.getFirst().longValue();
          
          IValueSpecification other = (IValueSpecification)cache.getEntity(dbGetType(), id);
          // A missing referrer triggers at most one load of all value specifications in this loop.
          if (other == null && !isDbClassLoadAbstractValueSpecification)
          {
            dbClassLoadAbstractValueSpecification(m_tresosDB, false);
            isDbClassLoadAbstractValueSpecification = true;
  
            other = (IValueSpecification)cache.getEntity(dbGetType(), id);
          }
  
          if (other instanceof AbstractValueSpecification)
          {
            ((AbstractValueSpecification)other).m_arraySpecification = referencedId.getLast();
          }
        }
  
        // Set only after success; an error leaves the flag unset so the next access retries.
        cache.setLoaded(dbGetType(), 3);
        
        this.clearShortNameCache();
      }
      catch (TresosDBException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }  
  
  /**
   * Calls the empty dbSetArraySpecification, so saving issues no update for this reference.
   */
  protected void dbSaveArraySpecification( int ref ) throws TresosDBException
  {
    if (!dbIsPersistent()) return;
    
    if (m_arraySpecification != null)
    {
      dbSetArraySpecification(m_arraySpecification, ref);
    }
  }
    
  // single-value reference constantSpecification
  protected void setConstantSpecification_( IConstantSpecification constantSpecification )
  {
    // Delegates to the public setter.
    setConstantSpecification(constantSpecification);  
  }

  /**
   * Typed getter; the cast fails for other IConstantSpecification implementations.
   */
  protected ConstantSpecification getConstantSpecification_()
  {
    dbLoadConstantSpecification(false);
    
    return (ConstantSpecification)m_constantSpecification;
  }

  /**
   * Checks the new constant, then links this entity as its value through
   * nonRecursiveSetConstantSpecification.
   */
  public void setConstantSpecification( IConstantSpecification constantSpecification ) throws TresosDBException
  {
    dbLoadConstantSpecification(false);
    
    if (m_constantSpecification == constantSpecification)
    {
      return;
    }

    this.checkSetConstantSpecification(constantSpecification);
    
    this.nonRecursiveSetConstantSpecification(constantSpecification);
  }
  
  /**
   * Works like the array case, but a constant holds one value. The old constant gets null as its
   * value. A new constant whose value is another value specification first has that value
   * unlinked, which deletes it through dbUnsetConstantSpecification.
   */
  public void nonRecursiveSetConstantSpecification( IConstantSpecification constantSpecification ) throws TresosDBException
  { 
    dbLoadConstantSpecification(false);
    
    if (m_constantSpecification == constantSpecification)
    {
      return;
    }
    
    IConstantSpecification old = m_constantSpecification;

    // remove from old composite
    if (old instanceof ConstantSpecification)
    {
      ((ConstantSpecification)old).nonRecursiveSetValue(null);
    }

    // deparent
    if (constantSpecification == null)
    {
      // Cleared before the delete, so the nested unsetAllConstantSpecification returns at once.
      m_constantSpecification = null;
      
      dbUnsetConstantSpecification(old);
    
      this.dbSetTresosDB(null);
    }


    m_constantSpecification = constantSpecification;
    if (m_constantSpecification != null)
    {
      // Example: constant C holds value V1. Setting C on V2 unlinks and deletes V1, then makes V2
      // the value of C.
      if (m_constantSpecification.getValue() instanceof AbstractValueSpecification)
      {
        ((AbstractValueSpecification)m_constantSpecification.getValue()).nonRecursiveSetConstantSpecification(null);
      }
      
      // insert in new composite
      if (m_constantSpecification instanceof ConstantSpecification)
      {
        ((ConstantSpecification)m_constantSpecification).nonRecursiveSetValue(this);
      }
      
      // set TresosDB
      this.dbSetTresosDB(m_constantSpecification.dbGetTresosDB());
      
      // dbSetConstantSpecification has an empty body, so no row is written from this side.
      this.dbSetConstantSpecification(m_constantSpecification); 
    }
  }
  
  /**
   * Same rules as for array containers: no persistent root may be moved and no constant from
   * another TresosDB may be used, both throwing CODE_INVALID_PARAMETER.
   */
  private void checkSetConstantSpecification( IConstantSpecification constantSpecification ) throws TresosDBException
  {
    if (constantSpecification == null)
    {
      return;
    }
    
  
    // check if already has aggregated parent 
    if (this.dbGetTresosDB() != null && !this.modelHasParent())
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
  
    // check if both belong to same model
    if (this.dbGetTresosDB() != null && constantSpecification.dbGetTresosDB() != null && this.dbGetTresosDB() != constantSpecification.dbGetTresosDB())
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
    
  }

  /**
   * Used by dbDelete; unsetting a set constant runs a nested dbDelete.
   */
  protected void unsetAllConstantSpecification() throws TresosDBException
  {
    setConstantSpecification((IConstantSpecification)null);
  }
  
  public IConstantSpecification getConstantSpecification() throws TresosDBException
  {
      dbLoadConstantSpecification(false);
      
      return m_constantSpecification;
  }
  
  /**
   * True when a constant is linked after loading.
   */
  public boolean isConstantSpecificationValid() throws TresosDBException
  {
      dbLoadConstantSpecification(false);
  
      return (m_constantSpecification != null);
  }
  
  public boolean isConstantSpecificationOptional()
  {
      return true;
  }
  
  private void dbSetConstantSpecification(IConstantSpecification constantSpecification) throws TresosDBException
  {
    dbSetConstantSpecification(constantSpecification, DB_SAVE_BOTH);
  }
  
  /**
   * The body is empty, so neither the setter nor dbSaveConstantSpecification writes a row for this
   * reference.
   */
  private void dbSetConstantSpecification(IConstantSpecification constantSpecification, int ref) throws TresosDBException
  {
  }
  
  private void dbUnsetConstantSpecification(IConstantSpecification constantSpecification)
  {
    // Leaving its constant deletes this entity together with its row.
    this.dbDelete();
  }
  /**
   * Loads the constant of every value specification using loaded flag 4, joining
   * SWC_ConstantSpecification over ValueSpecification_ConstantSpecification_ID.
   */
  protected void dbLoadConstantSpecification( boolean recurse ) throws TresosDBException
  {
    if (!dbIsPersistent())
    {
      return;
    }
    
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    
    synchronized (accessor)
    {
      if (!recurse && cache.isLoaded(dbGetType(), 4))
      {
        return;
      }
  
      List<String> dbLoadAttributesConstantSpecification = Arrays.asList("shortName", "category", "uuid");
      PreparedStatement query = accessor.getPreparedStatement("AbstractValueSpecification_dbLoadConstantSpecification");
      try
      {
        if (query == null)
        {   
          query = accessor.createPreparedStatement("AbstractValueSpecification_dbLoadConstantSpecification",
                                                           accessor.createSelectIdsFromJoin("SWC_ConstantSpecification", "ID", null, "SWC_ValueSpecification", "ID", "ValueSpecification_ConstantSpecification_ID", dbLoadAttributesConstantSpecification.toArray( new String[ dbLoadAttributesConstantSpecification.size() ] )));
        }
  
        List<Pair<Long,IConstantSpecification>> referencedIds = new ArrayList<Pair<Long,IConstantSpecification>>();
        
        ConstantSpecification.dbClassLoadConstantSpecification(this.m_tresosDB, query, dbLoadAttributesConstantSpecification, recurse, referencedIds);
    
        // This entity is reset first, so it has no constant unless a row names one.
        m_constantSpecification = null;
        
        // load all value specifications at most once if a referring one is not cached yet
        boolean isDbClassLoadAbstractValueSpecification = false;
      
        for (Pair<Long,IConstantSpecification> referencedId : referencedIds)
        {
          long id = referencedId.getFirst().longValue();
          
          IValueSpecification other = (IValueSpecification)cache.getEntity(dbGetType(), id);
          // A missing referrer triggers at most one load of all value specifications in this loop.
          if (other == null && !isDbClassLoadAbstractValueSpecification)
          {
            dbClassLoadAbstractValueSpecification(m_tresosDB, false);
            isDbClassLoadAbstractValueSpecification = true;
  
            other = (IValueSpecification)cache.getEntity(dbGetType(), id);
          }
  
          if (other instanceof AbstractValueSpecification)
          {
            ((AbstractValueSpecification)other).m_constantSpecification = referencedId.getLast();
          }
        }
  
        // Set only after success; an error leaves the flag unset so the next access retries.
        cache.setLoaded(dbGetType(), 4);
        
        this.clearShortNameCache();
      }
      catch (TresosDBException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }  
  
  /**
   * Calls the empty dbSetConstantSpecification, so saving issues no update for this reference.
   */
  protected void dbSaveConstantSpecification( int ref ) throws TresosDBException
  {
    if (!dbIsPersistent()) return;
    
    if (m_constantSpecification != null)
    {
      dbSetConstantSpecification(m_constantSpecification, ref);
    }
  }
    
  // single-value reference recordSpecification
  protected void setRecordSpecification_( IRecordSpecification recordSpecification )
  {
    // Delegates to the public setter.
    setRecordSpecification(recordSpecification);  
  }

  /**
   * Typed getter; the cast fails for other IRecordSpecification implementations.
   */
  protected RecordSpecification getRecordSpecification_()
  {
    dbLoadRecordSpecification(false);
    
    return (RecordSpecification)m_recordSpecification;
  }

  /**
   * Checks the new record, then updates the old and new records through
   * nonRecursiveSetRecordSpecification.
   */
  public void setRecordSpecification( IRecordSpecification recordSpecification ) throws TresosDBException
  {
    dbLoadRecordSpecification(false);
    
    if (m_recordSpecification == recordSpecification)
    {
      return;
    }

    this.checkSetRecordSpecification(recordSpecification);
    
    this.nonRecursiveSetRecordSpecification(recordSpecification);
  }
  
  /**
   * Same flow as the array case, using RecordSpecification containers. The element is removed from
   * the old record's elements; null deletes the entity; a new record gets the element inserted and
   * passes on its TresosDB.
   */
  public void nonRecursiveSetRecordSpecification( IRecordSpecification recordSpecification ) throws TresosDBException
  { 
    dbLoadRecordSpecification(false);
    
    if (m_recordSpecification == recordSpecification)
    {
      return;
    }
    
    IRecordSpecification old = m_recordSpecification;

    // remove from old composite
    if (old instanceof RecordSpecification)
    {
      ((RecordSpecification)old).nonRecursiveRemoveElement(this);
    }

    // deparent
    if (recordSpecification == null)
    {
      // Cleared before the delete, so the nested unsetAllRecordSpecification returns at once.
      m_recordSpecification = null;
      
      dbUnsetRecordSpecification(old);
    
      this.dbSetTresosDB(null);
    }


    m_recordSpecification = recordSpecification;
    if (m_recordSpecification != null)
    {
      // insert in new composite
      if (m_recordSpecification instanceof RecordSpecification)
      {
        ((RecordSpecification)m_recordSpecification).nonRecursiveAddElement(this);
      }
      
      // set TresosDB
      this.dbSetTresosDB(m_recordSpecification.dbGetTresosDB());
      
      // dbSetRecordSpecification has an empty body, so no row is written from this side.
      this.dbSetRecordSpecification(m_recordSpecification); 
    }
  }
  
  /**
   * Same rules as for array containers: no persistent root may be moved and no record from another
   * TresosDB may be used.
   */
  private void checkSetRecordSpecification( IRecordSpecification recordSpecification ) throws TresosDBException
  {
    if (recordSpecification == null)
    {
      return;
    }
    
  
    // check if already has aggregated parent 
    if (this.dbGetTresosDB() != null && !this.modelHasParent())
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
  
    // check if both belong to same model
    if (this.dbGetTresosDB() != null && recordSpecification.dbGetTresosDB() != null && this.dbGetTresosDB() != recordSpecification.dbGetTresosDB())
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
    
  }

  /**
   * Used by dbDelete; unsetting a set record runs a nested dbDelete.
   */
  protected void unsetAllRecordSpecification() throws TresosDBException
  {
    setRecordSpecification((IRecordSpecification)null);
  }
  
  public IRecordSpecification getRecordSpecification() throws TresosDBException
  {
      dbLoadRecordSpecification(false);
      
      return m_recordSpecification;
  }
  
  /**
   * Loads through the getter, so the answer reflects the database state.
   */
  public boolean isRecordSpecificationValid() throws TresosDBException
  {
      return this.getRecordSpecification() != null;
  }
  
  public boolean isRecordSpecificationOptional()
  {
      return true;
  }
  
  private void dbSetRecordSpecification(IRecordSpecification recordSpecification) throws TresosDBException
  {
    dbSetRecordSpecification(recordSpecification, DB_SAVE_BOTH);
  }
  
  /**
   * The body is empty, so neither the setter nor dbSaveRecordSpecification writes a row for this
   * reference.
   */
  private void dbSetRecordSpecification(IRecordSpecification recordSpecification, int ref) throws TresosDBException
  {
  }
  
  private void dbUnsetRecordSpecification(IRecordSpecification recordSpecification)
  {
    // Leaving its record deletes this entity together with its row.
    this.dbDelete();
  }
  /**
   * Loads the record container of every value specification using loaded flag 5, joining
   * SWC_ValueSpecification rows over RecordSpecification_Element_ID.
   */
  protected void dbLoadRecordSpecification( boolean recurse )
  {
    if (!dbIsPersistent())
    {
      return;
    }
    
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    
    synchronized (accessor)
    {
      if (!recurse && cache.isLoaded(dbGetType(), 5))
      {
        return;
      }
  
      List<String> dbLoadAttributesRecordSpecification = Arrays.asList("shortName", "category", "uuid");
      PreparedStatement query = accessor.getPreparedStatement("AbstractValueSpecification_dbLoadRecordSpecification");
      try
      {
        if (query == null)
        {   
          query = accessor.createPreparedStatement("AbstractValueSpecification_dbLoadRecordSpecification",
                                                           accessor.createSelectIdsFromJoin("SWC_ValueSpecification", "ID", "ValueSpecification_Type", "SWC_ValueSpecification", "ID", "RecordSpecification_Element_ID", dbLoadAttributesRecordSpecification.toArray( new String[ dbLoadAttributesRecordSpecification.size() ] )));
        }
  
        List<Pair<Long,IRecordSpecification>> referencedIds = new ArrayList<Pair<Long,IRecordSpecification>>();
        
        RecordSpecification.dbClassLoadRecordSpecification(this.m_tresosDB, query, dbLoadAttributesRecordSpecification, recurse, referencedIds);
    
        // This entity is reset first, so it has no record unless a row names one.
        m_recordSpecification = null;
        
        // load all value specifications at most once if a referring one is not cached yet
        boolean isDbClassLoadAbstractValueSpecification = false;
      
        for (Pair<Long,IRecordSpecification> referencedId : referencedIds)
        {
          long id = referencedId.getFirst().longValue();
          
          IValueSpecification other = (IValueSpecification)cache.getEntity(dbGetType(), id);
          // A missing referrer triggers at most one load of all value specifications in this loop.
          if (other == null && !isDbClassLoadAbstractValueSpecification)
          {
            dbClassLoadAbstractValueSpecification(m_tresosDB, false);
            isDbClassLoadAbstractValueSpecification = true;
  
            other = (IValueSpecification)cache.getEntity(dbGetType(), id);
          }
  
          if (other instanceof AbstractValueSpecification)
          {
            ((AbstractValueSpecification)other).m_recordSpecification = referencedId.getLast();
          }
        }
  
        // Set only after success; an error leaves the flag unset so the next access retries.
        cache.setLoaded(dbGetType(), 5);
        
        this.clearShortNameCache();
      }
      catch (TresosDBException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }  
  
  /**
   * Calls the empty dbSetRecordSpecification, so saving issues no update for this reference.
   */
  protected void dbSaveRecordSpecification( int ref ) throws TresosDBException
  {
    if (!dbIsPersistent()) return;
    
    if (m_recordSpecification != null)
    {
      dbSetRecordSpecification(m_recordSpecification, ref);
    }
  }
    
  /**
   * Lists the 19 entity types offered as possible parents of a value specification. modelGetParent
   * itself looks only at the array, constant and record containers.
   */
  public static List<Class<? extends IEntity>> getParentTypes()
  {
    return Arrays.asList(IARPackage.class,
IAUTOSAR.class,
IArgumentPrototype.class,
IArraySpecification.class,
ICalprmElementPrototype.class,
ICalprmInterface.class,
IClientServerInterface.class,
IConstantSpecification.class,
IDataElementPrototype.class,
IInternalBehavior.class,
INvBlockDescriptor.class,
INvBlockSwComponentType.class,
INvDataInterface.class,
IOperationPrototype.class,
IPortAPIOption.class,
IRecordSpecification.class,
ISenderReceiverInterface.class,
ISwDataDefProps.class,
IValueSpecification.class);
  }
  
  /**
   * Returns the first non-null container in the order array, constant, record; each getter may
   * load its reference from the database first.
   */
  public IClassEntity modelGetParent()
  {
    {
      IClassEntity parent = (IClassEntity)this.getArraySpecification();
      if (parent != null) return parent;
    }
    
    {
      IClassEntity parent = (IClassEntity)this.getConstantSpecification();
      if (parent != null) return parent;
    }
    
    {
      IClassEntity parent = (IClassEntity)this.getRecordSpecification();
      if (parent != null) return parent;
    }
    
    return null;
  }
  
  /**
   * Used by the container checks to spot persistent roots, which have a TresosDB but no parent.
   */
  public boolean modelHasParent()
  {
    return this.modelGetParent() != null;
  }
  
  /**
   * Performs no checks; when a status is given it only records that verification is not supported.
   */
  public void verify( IVerifier verifier, boolean recursive, APIOperationStatus status )
  {
    if (status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(AbstractValueSpecification.class.getName()));
    }
  }
  
  /**
   * Renames this entity. When it sits in an array or record container, that container's
   * renameElement runs before the inherited rename, and both run while holding the container's
   * lock.
   */
  public void setShortName( String shortName ) throws TresosDBException
  {
    // Identity and then equals return early for an unchanged name, including when both names are
    // null.
    if (m_shortName == shortName)
    {
      return;
    }
    if (m_shortName != null && m_shortName.equals(shortName))
    {
      return;
    }
    
    // m_dbLoop is inherited; when it is set, the container is not notified and only the inherited
    // rename runs.
    if (!m_dbLoop)
    {
      {
        IEntity parent = this.getArraySpecification();
        if (parent != null)
        {
          // A container of another IArraySpecification implementation cannot be notified, so the
          // rename is refused with CODE_INVALID_TYPE.
          if (!(parent instanceof ArraySpecification))
          {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ArraySpecification.class.getSimpleName());
          }
          
          synchronized (parent)
          {
            ((ArraySpecification)parent).renameElement(this, shortName);
            
            super.setShortName(shortName);
          }
          
          // Returning here keeps the inherited rename from running a second time.
          return;
        }
      }
      
      {
        IEntity parent = this.getRecordSpecification();
        if (parent != null)
        {
          // A record container of another implementation is refused in the same way.
          if (!(parent instanceof RecordSpecification))
          {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + RecordSpecification.class.getSimpleName());
          }
          
          synchronized (parent)
          {
            ((RecordSpecification)parent).renameElement(this, shortName);
            
            super.setShortName(shortName);
          }
          
          // Returning here keeps the inherited rename from running a second time.
          return;
        }
      }
    }
    
    // Reached for entities without an array or record container, including those held by a
    // constant specification, and whenever m_dbLoop is set.
    super.setShortName(shortName);
  }
}
