package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.datatypes;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IOpaqueType;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class OpaqueType extends AbstractPrimitiveType implements IPersistentEntity, IIdentifiableClassEntity, IOpaqueType, IConstants, IModelElementNames
{

  /**
   * @generated
   */
  private long m_validMask = 0x0L;

  /** 
   * @generated
   */
  protected OpaqueType()
  {
    // generate uuid default value
    setUuid(UUID.randomUUID().toString());
  }

  /**
   * @generated
   */
  public OpaqueType(String shortName)
  {
    Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);
    // generate uuid default value
    setUuid(UUID.randomUUID().toString());
  }

  /**
   * @generated
   */
  public Class<? extends IEntity> getClassType()
  {
    return IOpaqueType.class;
  }

  /**
   * @generated
   */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(OpaqueType.class);


  /** 
   * @generated
   */
  protected long m_numberOfBits;


  /*------------------------------------------------------------------------------------------------------------------*/
  /* Constructor                                                                                                      */
  /*------------------------------------------------------------------------------------------------------------------*/

  /**
   * @deprecated use {@link TresosDBFactory} instead to create/load entity objects
   * @generated
   */
  @Deprecated
  public OpaqueType(TresosDB tresosDB, long id)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  /** 
   * @deprecated use {@link TresosDBFactory} instead to create/load entity objects
   * @generated
   */
  @Deprecated
  public OpaqueType(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  @Override
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    if (m_tresosDB == tresosDB) {return;}
    super.dbSetTresosDB(tresosDB);
  }

  /*------------------------------------------------------------------------------------------------------------------*/
  /* loading from database                                                                                            */
  /*------------------------------------------------------------------------------------------------------------------*/

  /**
   * load all entities of this class from the database.
   *
   * @param tresosDB
   *          the databas to load data
   * @param recurse
   *          recursivly load referenced classes. Please note that this might cause loading large part of the database.
   * @return the set of loaded entities.
   * @throws TresosDBException
   * @generated
   */
  public static LinkedHashSet<IOpaqueType> dbClassLoadOpaqueType(TresosDB tresosDB, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("OpaqueType_selectIds");
    if (selectIds == null)
    {
      selectIds = accessor.createPreparedStatement("OpaqueType_selectIds", accessor.createSelectIds("SWC_Datatype", "ID", "Datatype_Type", null));
    }
    return dbClassLoadOpaqueType(tresosDB, selectIds, null, recurse);
  }

  /**
   * load one entity of this class from the database.
   *
   * @param tresosDB
   *          the database to load data
   * @param id
   *          the database id of the persistent object to load
   * @param recurse
   *          recursivly load referenced classes. Please note that this might cause loading large part of the database.
   * @return the loaded entity.
   * @throws TresosDBException
   * @generated
   */
  public static IOpaqueType dbClassLoadOpaqueType(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById = accessor.createPreparedStatement("OpaqueType_selectClassById", accessor.createSelectRowById("SWC_Datatype", "ID", "Datatype_Type", null));
    try
    {
      selectClassById.setLong(1, id);
    } catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<IOpaqueType> loadedClasses = dbClassLoadOpaqueType(tresosDB, selectClassById, null, recurse);
    if (loadedClasses != null && loadedClasses.size() > 0)
    {
      return loadedClasses.iterator().next();
    } else
    {
      return null;
    }
  }

  /**
   * load all entities of this class using the provided prepared statement.
   *
   * @param tresosDB
   *          the databas to load data
   * @param statement
   *          the prepared statement that is used to access the database
   * @param attributes
   *          the attributes to load from the database. If null, all attributes are loaded. The corresponding
   *          attributes must be loaded (in the order they appear) in the prepared statement first.
   * @param recurse
   *          recursivly load referenced classes from database
   * @return the set of loaded persistent objects
   * @throws TresosDBException
   * @generated
   */
  public static LinkedHashSet<IOpaqueType> dbClassLoadOpaqueType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadOpaqueType(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * load all entities of this class using the provided prepared statement.
   *
   * @param tresosDB
   *          the databas to load data
   * @param statement
   *          the prepared statement that is used to access the database
   * @param attributes
   *          the attributes to load from the database. If null, all attributes are loaded. The corresponding
   *          attributes must be loaded (in the order they appear) in the prepared statement first.
   * @param recurse
   *          recursivly load referenced classes from database
   * @param referingIds
   *          A non-null list is filled with pairs of id and class instances that placed in the same order as the
   *          returned set. This is used to get the relation between id's and classes.
   * @return the set of loaded persistent objects
   * @throws TresosDBException
   * @generated
   */
  public static LinkedHashSet<IOpaqueType> dbClassLoadOpaqueType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IOpaqueType>> referingIds)
  {
    LinkedHashSet<IOpaqueType> classes = new LinkedHashSet<>();
    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        ResultSet result = null;
        try
        {
          result = accessor.executeQuery(statement);
        } catch (TresosDBException e)
        {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (result == null)
        {
          return classes;
        }
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next())
        {
          IOpaqueType o = dbClassLoadCreateClassOpaqueType(tresosDB, result, attributes);
          if (o == null)
          {
            continue;
          }
          classes.add(o);
          if (referingIds != null)
          {
            referingIds.add(new Pair(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      if (recurse)
      {
        for (IOpaqueType o : classes)
        {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
      return classes;
    } catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }
  /**
   * load all entities of this class from the database.
   *
   * @param tresosDB
   *          the databas to load data
   * @param statement
   *          the prepared statement that is used to access the database
   * @param attributes
   *          the attributes to load from the database. If null, all attributes are loaded. The corresponding
   *          attributes must be loaded (in the order they appear) in the prepared statement first.
   * @return the set of loaded entities.
   * @throws TresosDBException
   * @generated
   */
  public static LinkedHashMap<String, IOpaqueType> dbClassLoadIdentifiableOpaqueType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadIdentifiableOpaqueType(tresosDB, statement, attributes, recurse, null);
  }
  /**
   * load all entities of this class from the database.
   *
   * @param tresosDB
   *          the databas to load data
   * @param statement
   *          the prepared statement that is used to access the database
   * @param attributes
   *          the attributes to load from the database. If null, all attributes are loaded. The corresponding
   *          attributes must be loaded (in the order they appear) in the prepared statement first.
   * @param referingIds
   *          A non-null list is filled with pairs of id and class instances that placed in the same order as the
   *          returned set. This is used to get the relation between id's and classes.
   * @return the map of loaded entities.
   * @throws TresosDBException
   * @generated
   */
  public static LinkedHashMap<String, IOpaqueType> dbClassLoadIdentifiableOpaqueType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IOpaqueType>> referingIds)
  {
    LinkedHashMap<String, IOpaqueType> classes = new LinkedHashMap<>();
    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        ResultSet result = null;
        try
        {
          result = accessor.executeQuery(statement);
        } catch (TresosDBException e)
        {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (result == null)
        {
          return classes;
        }
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next())
        {
          IOpaqueType o = dbClassLoadCreateClassOpaqueType(tresosDB, result, attributes);
          if (o == null)
          {
            continue;
          }
          classes.put(o.getShortName(), o);
          if (referingIds != null)
          {
            referingIds.add(new Pair(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      if (recurse)
      {
        for (IOpaqueType o : classes.values())
        {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
      return classes;
    } catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }

  /**
   * @generated
   */
  private static IOpaqueType dbClassLoadCreateClassOpaqueType(TresosDB tresosDB, ResultSet result,List<String> attributes) throws TresosDBException
  {
    try
    {
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      
      // check discriminator type and create class                    
      String discriminator = result.getString(2);
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      if (type == null || !IOpaqueType.class.isAssignableFrom(type))
      {
        return null;
      }         

      // try to get entity from cache
      IOpaqueType o = (IOpaqueType)accessor.getPersistentEntityCache().getEntity(AbstractDatatype.class,id);
      if (o == null)
      {
        try
        {
          if (attributes == null)
          {
            Constructor<?> c = type.getConstructor(TresosDB.class,long.class);
            o = (IOpaqueType)c.newInstance(tresosDB,new Long(id));
          }
          else
          {
            Constructor<?> c = type.getConstructor(TresosDB.class,long.class,ResultSet.class,List.class);
            o = (IOpaqueType)c.newInstance(tresosDB,new Long(id),result,attributes);
          }
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        } catch (Exception e)
        {
          throw new IllegalStateException("Cannot access class "+type.getName()+": "+e.getMessage(),e);
        }
      }
      return o;
    } catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }

  /**
   * @generated
   */
  @Override
  public boolean dbLoad() throws TresosDBException
  {
    return dbLoad(null, null);
  }

  /**
   * @generated
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
  {
    if (m_dbId < 0)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if (m_tresosDB == null)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor)
    {
      boolean ownQuery = false;
      if (result == null || attributes == null)
      {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("OpaqueType_selectClassSingleAttributes");
        String[] attrs = new String[] {"shortName", "category", "uuid", "numberOfBits"};
        try
        {
          if (stmnt == null)
          {
            stmnt = accessor.createPreparedStatement("OpaqueType_selectClassSingleAttributes", accessor.createSelectRowById("SWC_Datatype", "ID", "Datatype_Type", attrs));
          }
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          if (result == null || !result.next())
            {return false;}
        } catch (SQLException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        } catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
      }
      // check discriminator type
      try
      {
        String discriminator = result.getString(2);
        if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
        {
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
          return false;
        }
      } catch (SQLException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      // load single attributes
      try
      {
        m_dbLoop = true;
        int idx;
        // load attribute 'shortName'
        idx = attributes.indexOf("shortName") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        {
          setShortName(result.getString(idx));
        } else
        {
          
          setShortNameInvalid();
        }
        // load attribute 'category'
        idx = attributes.indexOf("category") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        {
          setCategory(result.getString(idx));
        } else
        {
          
          setCategoryInvalid();
        }
        // load attribute 'uuid'
        idx = attributes.indexOf("uuid") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        {
          setUuid(result.getString(idx));
        } else
        {
          
          setUuidInvalid();
        }
        // load attribute 'numberOfBits'
        idx = attributes.indexOf("numberOfBits") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        {
          setNumberOfBits(result.getLong(idx));
        } else
        {
          
          setNumberOfBitsInvalid();
        }
        if (ownQuery)
        {
          result.close();
        }
      } catch (SQLException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      } finally
      {
        m_dbLoop = false;
      }
      m_customAttributes = null;
      return true;
    }
  }

  /*------------------------------------------------------------------------------------------------------------------*/
  /* loading referenced objects                                                                                       */
  /*------------------------------------------------------------------------------------------------------------------*/

  @Override
  public void dbLoadReferenced() throws TresosDBException
  {
    dbLoadARPackage(false);
    dbLoadSwDataDefProps(false);
  }

  /*------------------------------------------------------------------------------------------------------------------*/
  /* storing to database                                                                                              */
  /*------------------------------------------------------------------------------------------------------------------*/

  /**
   * @generated
   */
  @Override
  public void dbSave() throws TresosDBException
  {
    if (m_tresosDB == null || m_dbId < 0)
    {
      // object is not part of the database, silently ignore request
      return;
    }
    dbSave(null, DB_SAVE_BOTH);
  }

  /**
   * @generated
   */
  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException
  {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
   * @generated
   */
  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
  {
    if (m_dbLoop)
    {
      return;
    }
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    // check references flag
    if ((refs & DB_SAVE_BOTH) == 0)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }

    // check if we have to udate the association
    if (tresosDB != null && m_dbId >= 0)
    {
      if (refs != DB_SAVE_ASSOCIATIONS)
      {
        return;
      }
    }
    // set tresosdb is needed
    if (tresosDB == null)
    {
      tresosDB = m_tresosDB;
    } else
    {
      m_tresosDB = tresosDB;
    }
    
    // check if this class is part of the right tresosdb
    IEntity parentEntity = (IEntity)modelGetParent();
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
    {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // start transaction
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (!hasTransaction)
      {
        accessor.beginTransaction();
      }
      // save aggregtions
      if (refs == DB_SAVE_ASSOCIATIONS)
      {
        // connect references (persistent case)
        if (m_dbId < 0)
        {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        } else
        {
          dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
          dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
        }
      }
      // save persistent object to tresos database (update or insert)
      else if (m_dbId < 0)
      {
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("OpaqueType_insertSingleAttributes");
        try
        {
          if (insertSingleAttributes == null)
          {
            insertSingleAttributes = accessor.createPreparedStatement("OpaqueType_insertSingleAttributes", accessor.createInsertRow("SWC_Datatype", "Datatype_Type", new String[] {"shortName", "category", "uuid", "numberOfBits"}));
          }
          insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          if (isShortNameValid())
          {
            insertSingleAttributes.setString(2, getShortName());
          } else
          {
            insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
          }
          if (isCategoryValid())
          {
            insertSingleAttributes.setString(3, getCategory());
          } else
          {
            insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
          }
          if (isUuidValid())
          {
            insertSingleAttributes.setString(4, getUuid());
          } else
          {
            insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
          }
          if (isNumberOfBitsValid())
          {
            insertSingleAttributes.setLong(5, getNumberOfBits());
          } else
          {
            insertSingleAttributes.setNull(5, java.sql.Types.INTEGER);
          }
          if (accessor.executeUpdate(insertSingleAttributes) != 1)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database"));
            return;
          }
          // set new id
          m_dbId = accessor.queryId();
        } catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
        // store custom attributes
        dbSaveCustomAttributes();
        // store persistent object in table
        accessor.getPersistentEntityCache().addEntity(this);


        dbSaveSwDataDefProps(DB_SAVE_ENTITY);
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
        {
          dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
          dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
        }
      }
      // update persistent object
      else
      {
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("OpaqueType_updateSingleAttributes");
        try
        {
          if (updateSingleAttributes == null)
          {
            updateSingleAttributes = accessor.createPreparedStatement("OpaqueType_updateSingleAttributes", accessor.createUpdateRow("SWC_Datatype", "ID", "Datatype_Type", new String[] {"shortName", "category", "uuid", "numberOfBits"}));
          }
          updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          if (isShortNameValid())
          {
            updateSingleAttributes.setString(2, getShortName());
          } else
          {
            updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
          }
          if (isCategoryValid())
          {
            updateSingleAttributes.setString(3, getCategory());
          } else
          {
            updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
          }
          if (isUuidValid())
          {
            updateSingleAttributes.setString(4, getUuid());
          } else
          {
            updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
          }
          if (isNumberOfBitsValid())
          {
            updateSingleAttributes.setLong(5, getNumberOfBits());
          } else
          {
            updateSingleAttributes.setNull(5, java.sql.Types.INTEGER);
          }
          updateSingleAttributes.setLong(6, this.m_dbId);
          if (accessor.executeUpdate(updateSingleAttributes) != 1)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_Datatype"));
            return;
          }
        } catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
      }
      if (!hasTransaction)
      {
        accessor.commitTransaction();
      }
    } catch (SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally
    {
      if (!hasTransaction && accessor.hasTransaction())
      {
        accessor.rollbackTransaction();
      }
    }
  }

  /*------------------------------------------------------------------------------------------------------------------*/
  /* deleting in database                                                                                             */
  /*------------------------------------------------------------------------------------------------------------------*/

  /**
   * @generated
   */
  @Override
  public void dbDelete() throws TresosDBException
  {
    if (!dbIsPersistent())
      {return;}
    // unset all references
    unsetAllSwDataDefProps();
    unsetAllARPackage();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent())
      {return;}
    // try to delete custom attributes
    dbDeleteCustomAttributes();
    // try to remove class from sub tables
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    // start transaction
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (!hasTransaction)
      {
        accessor.beginTransaction();
      }
      // remove single attributes
      try
      {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("OpaqueType_removeSingleAttributes");
        if (removeSingleAttributes == null)
        {
          removeSingleAttributes = accessor.createPreparedStatement("OpaqueType_removeSingleAttributes", accessor.deleteRowById("SWC_Datatype", "ID"));
        }
        removeSingleAttributes.setLong(1, this.m_dbId);
        accessor.executeUpdate(removeSingleAttributes);
      } catch (TresosDBException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      if (!hasTransaction)
      {
        accessor.commitTransaction();
      }
    } catch (SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally
    {
      if (!hasTransaction && accessor.hasTransaction())
      {
        accessor.rollbackTransaction();
      }
    }
    // remove class from table
    accessor.getPersistentEntityCache().removeEntity(this);

    // remove from database
    m_tresosDB = null;
    m_dbId = -1;
  }

  /**
   * @generated
   */
  @Override
  public ITresosDBFactory dbGetFactory()
  {
    return TresosDBFactory.getInstance();
  }

  /**
   * set the numberOfBits attribute (SQL type = integer).
   *
   * @param numberOfBits
   * @generated
   */
  public synchronized void setNumberOfBits(long numberOfBits) throws TresosDBException
  {
    m_numberOfBits = numberOfBits;
    m_validMask |= 0x1L;
    dbSave();
  }

  /**
   * @return the numberOfBits attribute (SQL type = integer).
   * @generated
   */
  public synchronized long getNumberOfBits()
  {
    return m_numberOfBits;
  }

  /**
   * @return true when the numberOfBits is set (SQL value is not NULL).
   * @generated
   */
  public synchronized boolean isNumberOfBitsValid()
  {
    return ((m_validMask & 0x1L) == 0x1L);
  }

  /**
   * @return true when the numberOfBits is optional (SQL is allowed to be NULL).
   * @generated
   */          
  public synchronized boolean isNumberOfBitsOptional()
  {
    return false;
  }

  /**
   * set numberOfBits to invalid (SQL value is set to NULL).
   * @generated
   */
  public synchronized void setNumberOfBitsInvalid() throws TresosDBException
  {
    m_validMask &= ~0x1L;
    dbSave();
  }
        
  public static List<Class<? extends IEntity>> getParentTypes()
  {
    return Arrays.asList(IARPackage.class,IAUTOSAR.class);
  }

  /**
   * @generated
   */
  public IClassEntity modelGetParent()
  {
    IClassEntity parent = null;
    
    // aggregated by ARPackage
    parent = (IClassEntity)getARPackage();
    if (parent != null) {return parent;}
    
    return null;
  }

  /*
   * @generated
   */
  public boolean modelHasParent()
  {
    return (modelGetParent() != null);
  }

  /**
   * @generated
   */
  public IClassEntity newInstance()
  {
    return new OpaqueType();
  }

  /**
   * Search the element with the given child.
   *
   * @generated
   */
  public String modelGetName(IClassEntity entity)
  {
    if (entity instanceof ISwDataDefProps)
    {
      if (getSwDataDefProps() == entity)
        {return "swDataDefProps";}
    }

    return null;
  }

  /**
   * @generated
   */
  public boolean modelAcceptsChilds()
  {
    return true;
  }

  /**
   * @generated
   * @ordered
   */
  private static List<String> s_modelChildNames = null;

  /**
   * @generated
   */
  public List<String> modelGetChildNames()
  {
    if (s_modelChildNames == null)
    {
      List<String> modelChildNames = Arrays.asList(new String[] {
        "swDataDefProps"
      });
      s_modelChildNames = Collections.unmodifiableList( modelChildNames );
    }
    return s_modelChildNames;
  }

  /**
   * @generated
   */
  public List<IClassEntity> modelGetChilds()
  {
    List<IClassEntity> results = new LinkedList<>();

    // single containment reference
    IClassEntity swDataDefProps = (IClassEntity)getSwDataDefProps();
    if (swDataDefProps != null)
      {results.add(swDataDefProps);}

    return results;
  }

  /**
   * @generated
   */
  public List<IClassEntity> modelGetChilds(String name)
  {
    List<IClassEntity> results = new LinkedList<>();
    switch (name)
    {
      case "swDataDefProps":
      {
        IClassEntity swDataDefProps = (IClassEntity)getSwDataDefProps();
        if (swDataDefProps != null)
          {results.add(swDataDefProps);}
        break;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
    return results;
  }

  /**
   * @generated
   */
  public void modelAddChild(String name, IClassEntity child)
  {
    switch (name)
    {
      case "swDataDefProps":
      {
        if (!(child instanceof ISwDataDefProps))
          {throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());}
        setSwDataDefProps((ISwDataDefProps)child);
        break;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * @generated
   */
  public void modelRemoveChild(String name, IClassEntity child)
  {
    switch (name)
    {
      case "swDataDefProps":
      {
        if (!(child instanceof ISwDataDefProps))
          {throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());}
        setSwDataDefProps(null);
        break;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * @generated
   */
  public boolean modelIsSingleValueChild(String name)
  {
    switch (name)
    {
      case "swDataDefProps":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * 
   * @generated
   */
  public boolean modelIsChildAtpSplitable(String name)
  {
    switch (name)
    {
      case "swDataDefProps":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * 
   * @generated
   */
  public boolean modelIsChildOrdered(String name)
  {
    switch (name)
    {
      case "swDataDefProps":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * 
   * @generated
   */
  public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
  {
    switch (name)
    {
      case "swDataDefProps":
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * 
   * @generated
   */
  public Class<?> modelGetChildType(String name)
  {
    switch (name)
    {
      case "swDataDefProps":
        return ISwDataDefProps.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * @generated
   */
  public List<String> modelGetReferenceNames()
  {
    return Collections.emptyList();
  }
        
  /**
   * @generated
   */
  public List<IClassEntity> modelGetReferences()
  {
    List<IClassEntity> results = new LinkedList<>();


    return results;
  }

  /**
   * @generated
   */
  public List<IClassEntity> modelGetReferences(String name)
  {
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
  }

  /**
   * 
   * @generated
   */
  public boolean modelIsReferenceAtpSplitable(String name)
  {
    switch (name)
    {

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /**
   * 
   * @generated
   */
  public boolean modelIsReferenceAutosarOrig(String name)
  {
    switch (name)
    {

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /**
   * 
   * @generated
   */
  public boolean modelIsReferenceOrdered(String name)
  {
    switch (name)
    {

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /**
   * 
   * @generated
   */
  public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
  {
    switch (name)
    {

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /**
   * @generated
   */
  public void modelAddReference(String name, IClassEntity ref)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * @generated
   */
  public void modelRemoveReference(String name, IClassEntity ref)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * @generated
   */
  public boolean modelIsSingleValueReference(String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * @generated
   * @ordered
   */
  private static List<String> s_modelAttributeNames = null;
  /**
   * @generated
   */
  public Class<?> modelGetReferenceType(String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /*
   * @generated
   */
  public List<String> modelGetAttributeNames()
  {
    if (s_modelAttributeNames == null)
    {
      List<String> modelAttributeNames = Arrays.asList(new String[] {
        "shortName",
        "category",
        "uuid",
        "numberOfBits"
      });
      s_modelAttributeNames = Collections.unmodifiableList( modelAttributeNames );
    }
    return s_modelAttributeNames;
  }

  public List<Object> modelGetAttribute(String name)
  {
    List<Object> results = new LinkedList<Object>();
    switch (name)
    {
      case "shortName":
        if (isShortNameValid()) {results.add(getShortName());};
        break;
      case "category":
        if (isCategoryValid()) {results.add(getCategory());};
        break;
      case "uuid":
        if (isUuidValid()) {results.add(getUuid());};
        break;
      case "numberOfBits":
        if (isNumberOfBitsValid()) {results.add(getNumberOfBits());};
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    return results;
  }
  
  public List<Object> modelGetAttributes()
  {
    List<Object> results = new LinkedList<Object>();
    /* attribute: shortName */
    if (isShortNameValid())
    {
      results.add(getShortName());
    }
    /* attribute: category */
    if (isCategoryValid())
    {
      results.add(getCategory());
    }
    /* attribute: uuid */
    if (isUuidValid())
    {
      results.add(getUuid());
    }
    /* attribute: numberOfBits */
    if (isNumberOfBitsValid())
    {
      results.add(Long.valueOf(getNumberOfBits()));
    }
    return results;
  }

  /**
   * @generated
   */
  public void modelAddAttribute(String name, Object value)
  {
    switch (name)
    {
      case "shortName":
        setShortName((String)value);
        break;
      case "category":
        setCategory((String)value);
        break;
      case "uuid":
        setUuid((String)value);
        break;
      case "numberOfBits":
        setNumberOfBits((Long)value);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * @generated
   */
  public void modelRemoveAttribute(String name, Object value)
  {
    switch (name)
    {
      case "shortName":
        setShortNameInvalid();
        break;
      case "category":
        setCategoryInvalid();
        break;
      case "uuid":
        setUuidInvalid();
        break;
      case "numberOfBits":
        setNumberOfBitsInvalid();
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * @generated
   */
  public boolean modelIsSingleValueAttribute(String name)
  {
    switch (name)
    {
      case "shortName":
        return true;
      case "category":
        return true;
      case "uuid":
        return true;
      case "numberOfBits":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * @generated
   */
  public Class<?> modelGetAttributeType(String name)
  {
    switch (name)
    {
      case "shortName":
        return String.class;
      case "category":
        return String.class;
      case "uuid":
        return String.class;
      case "numberOfBits":
        return long.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * @generated
   */
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
 {
    if (status != null)
  status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.datatypes.OpaqueType"));
  }

  /**
   * @generated
   */
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "OpaqueType");
  }
  /**
   * @generated
   */
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "OpaqueType", attributeName);
  }


}
