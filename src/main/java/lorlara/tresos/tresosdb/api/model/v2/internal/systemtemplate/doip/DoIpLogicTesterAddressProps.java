package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.doip;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IDoIpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IDoIpLogicTesterAddressProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IDoIpRoutingActivation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IDoIpLogicAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IDoIpTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class DoIpLogicTesterAddressProps
   extends AbstractDoIpLogicAddressProps
   implements IPersistentEntity,
              IIdentifiableClassEntity,
              IDoIpLogicTesterAddressProps,
              IConstants,
              IModelElementNames
{
    
  // ================================================================================
  // Constructors, Destructor
  // ================================================================================
      
  /**
   * Creates a new object.
   * 
   */
  protected DoIpLogicTesterAddressProps() 
  {
    // Used by newInstance. The object gets a fresh UUID but no short name.
    this.setUuid(UUID.randomUUID().toString());
  }
    
  /**
   * Creates a new object with the given short name.
   * 
   * @param   shortName   Short name of the object.
   */
  public DoIpLogicTesterAddressProps(String shortName)
  {
    // A null or empty short name is rejected before anything is set.
    Assert.assertNotEmpty("shortName", shortName);
    this.setShortName(shortName);
    this.setUuid(UUID.randomUUID().toString());
  }
  
  // ================================================================================
  // Methods of lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity
  // ================================================================================
    
  public Class<? extends IEntity> getClassType()
  {
    // Returns the interface, not this class.
    return IDoIpLogicTesterAddressProps.class;
  }
  
  // ================================================================================
  // Methods of lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity
  // ================================================================================

  /**
   * The type discriminator value as used in the internal database.
   */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DoIpLogicTesterAddressProps.class);

  /**
   * Used via reflection by @dbClassLoadDoIpLogicTesterAddressProps.
   * 
   * @param tresosDB     The <code>lorlara.tresos.tresosdb.api.model.TresosDB</code> to which
   *                     the object belongs or <code>null</code>, if a short name was
   *                     given to the constructor.
   * @param id           The ID of the object in the <code>TresosDB</code> or -1.
   * 
   * @deprecated Use {@link #dbClassLoadDoIpLogicTesterAddressProps(TresosDB, boolean)}
   */
  @Deprecated
  public DoIpLogicTesterAddressProps(TresosDB tresosDB, long id)
  {
    // Still called through reflection by the class loaders below, which look up this exact
    // signature. The object then loads its attributes with its own query.
    m_tresosDB  = tresosDB;
    m_dbId      = id;
    dbLoad();
  }

  /**
   * Used via reflection by @dbClassLoadDoIpLogicTesterAddressProps.
   * 
   * @param tresosDB     The <code>lorlara.tresos.tresosdb.api.model.TresosDB</code> to which
   *                     the object belongs or <code>null</code>, if a short name was
   *                     given to the constructor.
   * @param id           The ID of the object in the <code>TresosDB</code> or -1.
   * @param result       The <code>ResultSet</code> used to get additional attributes.
   * @param attributes   The <code>List</code> of attributes which can be loaded from
   *                     the result set.
   * 
   * @deprecated         Use {@link #dbClassLoadDoIpLogicTesterAddressProps(TresosDB, PreparedStatement, List, boolean)}
   */
  @Deprecated
  public DoIpLogicTesterAddressProps(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
  {
    // Called through reflection when the loading query also delivered attribute columns. result
    // must be positioned on this object's row, and attributes must list those columns in the order
    // they follow the ID and discriminator.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }
  
  /**
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSetTresosDB(TresosDB)
   */
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    // Attaching to the database the object already belongs to does nothing.
    if (m_tresosDB == tresosDB)
      return;
    super.dbSetTresosDB(tresosDB);
  }

  /**
   * Loads all objects of the given class from the <code>TresosDB</code>.
   * 
   * @param tresosDB     A <code>TresosDB</code>.
   * @param recurse      Flag whether all referenced elements should be loaded.
   * 
   * @return A <code>LinkedHashSet</code> containing all loaded elements.
   * 
   * @throws TresosDBException 
   */
  public static LinkedHashSet<IDoIpLogicTesterAddressProps> dbClassLoadDoIpLogicTesterAddressProps(TresosDB tresosDB, boolean recurse)
     throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    
    // Prepared statements are cached by name on the accessor and created on first use, so one name
    // must always stand for the same SQL.
    PreparedStatement selectIds = accessor.getPreparedStatement("DoIpLogicTesterAddressProps_selectIds");
    if (selectIds == null)
    {
      selectIds = accessor.createPreparedStatement("DoIpLogicTesterAddressProps_selectIds", 
                                                   accessor.createSelectIds("SYS2_AbstractDoIpLogicAddressProps", "ID", 
                                                                            "AbstractDoIpLogicAddressProps_Type", null));
    }

    // No attribute list is passed, so each object found runs its own attribute query.
    return DoIpLogicTesterAddressProps.dbClassLoadDoIpLogicTesterAddressProps(tresosDB, selectIds, null, recurse);
  }

  /**
   * Loads a single entity from the database for the given ID.
   * 
   * @param tresosDB     The <code>TresosDB</code>.
   * @param id           The database ID.
   * @param recurse      Flag whether all referended objects should be loaded
   * 
   * @return The entity loaded from the database or <code>null</code> if no
   *         element could be loaded for the given id.
   * 
   * @throws TresosDBException
   */
  public static IDoIpLogicTesterAddressProps dbClassLoadDoIpLogicTesterAddressProps(TresosDB tresosDB, long id, boolean recurse)
     throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById = accessor.createPreparedStatement("DoIpLogicTesterAddressProps_selectClassById",
                                                     accessor.createSelectRowById("SYS2_AbstractDoIpLogicAddressProps", "ID", 
                                                                                  "AbstractDoIpLogicAddressProps_Type", null));
    
    try
    {
      selectClassById.setLong(1, id);
    }
    catch(SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    
    LinkedHashSet<IDoIpLogicTesterAddressProps> loadedClasses = DoIpLogicTesterAddressProps.dbClassLoadDoIpLogicTesterAddressProps(tresosDB, selectClassById, null, recurse);
    
    // Only the first loaded object is returned. An ID that matches no row, or a row of another
    // type, gives null.
    return (loadedClasses != null) && (loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
  }


  /**
   * Loads all objects from the file accessor using the given statement.
   * 
   * @param tresosDB             The <code>TresosDB</code> to which the objects
   *                             belong.
   * @param statement            A <code>PreparedStatement</code>.
   * @param attributes           A <code>List</code> of attributes which can be
   *                             loaded from the result set.
   * @param recurse              Recursively resolve all references of the 
   *                             elements.
   *
   * @return A <code>LinkedHashSet</code> containing all loaded objects.
   */
  public static LinkedHashSet<IDoIpLogicTesterAddressProps> dbClassLoadDoIpLogicTesterAddressProps(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadDoIpLogicTesterAddressProps(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Loads all objects from the file accessor using the given statement.
   * 
   * @param tresosDB             The <code>TresosDB</code> to which the objects
   *                             belong.
   * @param statement            A <code>PreparedStatement</code>.
   * @param attributes           A <code>List</code> of attributes which can be
   *                             loaded from the result set.
   * @param recurse              Recursively resolve all references of the 
   *                             elements.
   * @param referingIds          If not <code>null</code> this parameter will 
   *                             return a <code>List</code> containing a 
   *                             <code>Pair</code> for each element loaded. A
   *                             pair consists of the database ID of the object
   *                             that referred to the loaded element and the
   *                             loaded element itself.
   *
   * @return A <code>LinkedHashSet</code> containing all loaded objects.
   */
  public static LinkedHashSet<IDoIpLogicTesterAddressProps> dbClassLoadDoIpLogicTesterAddressProps(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDoIpLogicTesterAddressProps>> referingIds)
  {
    LinkedHashSet<IDoIpLogicTesterAddressProps> classes = new LinkedHashSet<IDoIpLogicTesterAddressProps>();
    
    try 
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized(accessor) 
      {
        ResultSet result = null;
        try
        {
          result = accessor.executeQuery(statement);
        }
        catch(TresosDBException e)
        {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          // Query failures are queued on the TresosDB, not thrown. The caller gets the objects
          // collected so far, which here is an empty set.
          return classes;
        }
        if (result == null)
          return classes;
        
        // The referring ID is read from the last column, so a statement used with referingIds must
        // select it last. The metadata is read only when needed; -1 marks the value as unused.
        final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) 
        {
          IDoIpLogicTesterAddressProps o = DoIpLogicTesterAddressProps.dbClassLoadCreateClassDoIpLogicTesterAddressProps(tresosDB, result, attributes);
          if (o == null)
            continue;
          classes.add(o);
          
          if (referingIds != null)
            referingIds.add(new Pair<Long, IDoIpLogicTesterAddressProps>(new Long(result.getLong(columns)), o));
        }
        result.close();
      }
      
      // Referenced elements are resolved one object at a time, after the lock is released and the
      // result set is closed.
      if (recurse) 
      {
        for(IDoIpLogicTesterAddressProps o : classes)
          ((IPersistentEntity)o).dbLoadReferenced();
      }
      
      return classes;
    } 
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      // An SQL error while reading rows also ends in a queued error. The set then holds the rows
      // read before the error.
      return classes;
    }
  }
  
  /**
   * Loads all objects from the file accessor using the given statement.
   * 
   * @param tresosDB      The <code>TresosDB</code> to which the objects
   *                      belong.
   * @param statement     A <code>PreparedStatement</code>.
   * @param attributes    A <code>List</code> of attributes which can be
   *                      loaded from the result set.
   * @param recurse       Recursively resolve all references of the 
   *                      elements.
   *
   * @return A <code>LinkedHashMap</code> containing all loaded objects.
   */
  public static LinkedHashMap<String, IDoIpLogicTesterAddressProps> dbClassLoadIdentifiableDoIpLogicTesterAddressProps(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadIdentifiableDoIpLogicTesterAddressProps(tresosDB, statement, attributes, recurse, null);
  }
  
  /**
   * Loads all objects from the file accessor using the given statement.
   * 
   * @param tresosDB             The <code>TresosDB</code> to which the objects
   *                             belong.
   * @param statement            A <code>PreparedStatement</code>.
   * @param attributes           A <code>List</code> of attributes which can be
   *                             loaded from the result set.
   * @param recurse              Recursively resolve all references of the 
   *                             elements.
   * @param referingIds          If not <code>null</code> this parameter will 
   *                             return a <code>List</code> containing a 
   *                             <code>Pair</code> for each element loaded. A
   *                             pair consists of the database ID of the object
   *                             that referred to the loaded element and the
   *                             loaded element itself.
   *
   * @return A <code>LinkedHashMap</code> containing all loaded objects.
   */
  public static LinkedHashMap<String, IDoIpLogicTesterAddressProps> dbClassLoadIdentifiableDoIpLogicTesterAddressProps(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDoIpLogicTesterAddressProps>> referingIds)
  {
    LinkedHashMap<String, IDoIpLogicTesterAddressProps> classes = new LinkedHashMap<String, IDoIpLogicTesterAddressProps>();
    
    try 
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized(accessor) 
      {
        ResultSet result = null;
        try
        {
          result = accessor.executeQuery(statement);
        }
        catch(TresosDBException e)
        {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (result == null)
          return classes;
        
        final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;  
        while (result.next()) 
        {
          IDoIpLogicTesterAddressProps o = DoIpLogicTesterAddressProps.dbClassLoadCreateClassDoIpLogicTesterAddressProps(tresosDB, result, attributes);
          if (o == null)
            continue;
          // Keyed by short name, so a later row with the same short name replaces the earlier
          // entry.
          classes.put(o.getShortName(), o);

          if (referingIds != null)
            referingIds.add(new Pair<Long, IDoIpLogicTesterAddressProps>(new Long(result.getLong(columns)), o));
        }
        result.close();
      }
      
      if (recurse) 
      {
        for(IDoIpLogicTesterAddressProps o : classes.values())
          ((IPersistentEntity)o).dbLoadReferenced();
      }
      
      return classes;
    } 
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }

  /**
   * Creates a new instance of the class according to the given discriminator value 
   * in the TresosDB.
   * 
   * @param tresosDB      The <code>TresosDB</code>.
   * @param result        The <code>ResultSet</code> positioned at the row to load.
   * @param attributes    A <code>List</code> of attributes which can be
   *                      loaded from the result set.
   *
   * @return The new object or <code>null</code> if the classes type does not
   *         match the type as it is stored in the database.
   * 
   * @throws TresosDBException 
   */
  private static IDoIpLogicTesterAddressProps dbClassLoadCreateClassDoIpLogicTesterAddressProps(TresosDB tresosDB, ResultSet result, List<String> attributes)
     throws TresosDBException
  {
    try
    {
      // Every statement passed to the loaders must deliver the ID in column 1 and the
      // discriminator in column 2.
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);
      
      // Rows of several types share this table. A row whose discriminator maps to no class, or to
      // one that is not an IDoIpLogicTesterAddressProps, yields null, and the callers skip it.
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      if ((type == null) || (!IDoIpLogicTesterAddressProps.class.isAssignableFrom(type)))
        return null;
      
      // check if the object is already in the cache for the given type
      IDoIpLogicTesterAddressProps o = (IDoIpLogicTesterAddressProps)accessor.getPersistentEntityCache().getEntity(AbstractDoIpLogicAddressProps.class, id);
      // The lookup passes the abstract base class rather than the row's type. A cached object is
      // returned as it is, without reloading its attributes.
      if (o == null)
      {
        try
        {
          // Without an attribute list, the new object runs its own query for its attributes.
          // Otherwise it reads them from the current row.
          if (attributes == null)
          {
            // These reflective calls reach the two deprecated constructors of the row's class. The
            // parameter lists (TresosDB, long) and (TresosDB, long, ResultSet, List) must stay as
            // they are, or loading fails with IllegalStateException.
            Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class } );
            o = (IDoIpLogicTesterAddressProps)c.newInstance(new Object[] { tresosDB, id });
          }
          else
          {
            Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class, ResultSet.class, List.class } );
            o = (IDoIpLogicTesterAddressProps)c.newInstance(new Object[] { tresosDB, id, result, attributes });
          }
          // Added only after construction succeeded. A later row with the same ID then yields this
          // same instance.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        }
        // should not occur as the type implements IDoIpLogicTesterAddressProps
        catch (Exception e)
        {
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }

      return o;
    } 
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }
  
  /**
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoad()
   */
  public boolean dbLoad()
     throws TresosDBException
  {
    return dbLoad(null, null);
  }
  
  /**
   * Used by the <code>TresosDB</code> to load all attributes of the element. If 
   * the argument <code>result</code> is not <code>null</code> and the given 
   * argument <code>attributes</code> contains the name of the attribute, the attribute 
   * is taken from the <code>ResultSet</code> instead of issuing a separate query
   * on the database.
   * 
   * @param result          A <code>ResultSet</code> from where additional values
   *                        can be retrieved.
   * @param attributes      A <code>List</code> of attributes which can be
   *                        loaded from the result set.
   * 
   * @return <code>true</code> if all attribute values could be loaded from the
   *         <code>TresosDB</code> and <code>false</code> otherwise.
   * 
   * @throws TresosDBException 
   */
  public boolean dbLoad(ResultSet result, List<String> attributes)
     throws TresosDBException
  {
    // Both the ID and the database must be set, as the reflective constructors do.
    if (m_dbId < 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    
    if (m_tresosDB == null)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized(accessor) 
    {
      // Reading from the caller's row needs both a result and an attribute list. If either is
      // missing, the object queries its own row by ID.
      final boolean ownQuery = (result == null) || (attributes == null);
  
      if (ownQuery)
      {
        PreparedStatement stmnt = accessor.getPreparedStatement("DoIpLogicTesterAddressProps_selectClassSingleAttributes");
        String[] attrs = new String[] { 
          "category",
          "uuid",
          "shortName"
        };
            
        try 
        {
          if (stmnt == null)
          {
            stmnt = accessor.createPreparedStatement("DoIpLogicTesterAddressProps_selectClassSingleAttributes",
                                         accessor.createSelectRowById("SYS2_AbstractDoIpLogicAddressProps", "ID",
                                                         "AbstractDoIpLogicAddressProps_Type", attrs));
          }
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // When no row exists for this ID, the method returns false without changing anything and
          // without queuing an error.
          if ((result == null) || !result.next())
            return false;
        } 
        catch (SQLException e) 
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        } 
        catch (TresosDBException e) 
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
      } 
      try
      {
        String discriminator = result.getString(2);
        // The class loaders accept any assignable type, but this check requires the exact
        // discriminator of this class. A row of another type queues INVALID_TYPE and loads
        // nothing.
        if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
        {
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
          return false;
        }
      } 
      catch (SQLException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
    
      try 
      {
        // While this flag is set, dbSave returns at once. A save reached from the setters below
        // therefore does not write the values just read back to the database. The finally block
        // clears the flag on every path.
        m_dbLoop = true;
  
        int idx;
    
        // Result columns are 1-based. Column 1 holds the ID and column 2 the discriminator, so the
        // attribute at list position n is read from column n + 3. With the own query's list
        // {category, uuid, shortName}, that gives columns 3, 4 and 5. A name missing from the list
        // gives -1 + 3 = 2, the discriminator column, so every name read here must be in
        // attributes.
        idx = attributes.indexOf("category") + 3;
        // The null test uses the column's type in the result metadata, not the row value. A column
        // of SQL type NULL leaves the attribute invalid instead of setting it.
        if (result.getMetaData().getColumnType(idx) != Types.NULL) 
        {
          this.setCategory(result.getString(idx));
        }
        else 
        {
          this.setCategoryInvalid();
        }    
        idx = attributes.indexOf("uuid") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL) 
        {
          this.setUuid(result.getString(idx));
        }
        else 
        {
          this.setUuidInvalid();
        }    
        idx = attributes.indexOf("shortName") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL) 
        {
          this.setShortName(result.getString(idx));
        }
        else 
        {
          this.setShortNameInvalid();
        }    
  
        // Only a result set opened here is closed. A result passed in stays open for the caller,
        // who is still iterating it.
        if (ownQuery)
          result.close();
      } 
      catch (SQLException e) 
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      } 
      finally 
      {
        m_dbLoop = false;
      }
      
      // reset the map of custom attributes, i.e. the attributes
      // that are not stored in separate columns but can be loaded
      // when a custom attribute is accessed - see getCustomAttribute()
      m_customAttributes = null;
      
      return true;
    }
  }

  /**
   * Loads all elements referenced by this element.
   */
  public void dbLoadReferenced()
     throws TresosDBException
  {
    this.dbLoadDoIpLogicAddress(false);
    this.dbLoadDoIpTesterRoutingActivation(false);
  }
  
  /**
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave()
   */
  public void dbSave() 
     throws TresosDBException
  {
    // Only an object that is attached to a database and already stored is saved. A new object
    // needs dbSave(TresosDB).
    if ((m_tresosDB != null) && (m_dbId >= 0))
      dbSave(null, DB_SAVE_BOTH);
  }

  /**
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave(TresosDB)
   */
  public void dbSave(TresosDB tresosDB) 
     throws TresosDBException
  {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }
  
  /**
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave(TresosDB, int)
   */
  public void dbSave(TresosDB tresosDB, int refs) 
     throws TresosDBException
  {
    if (m_dbLoop) 
      return;
    
    // An object already stored in one database cannot be saved into another.
    if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB)
       && (m_dbId >= 0))
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
  
    // refs must contain at least one of the values 1 and 2. The value 3, used by the other
    // overloads, means both. A value of 2 writes only the reference rows of an object that is
    // already stored.
    if ((refs  & DB_SAVE_BOTH) == 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    
    // A persistent object saved with an explicit database is left alone unless only its references
    // are to be written.
    if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS))
      return;
  
    // Without a database argument, the current one is used. Otherwise the object is attached to
    // the given database before writing.
    if (tresosDB == null)
      tresosDB = m_tresosDB;
    else
      m_tresosDB = tresosDB;
    
    IEntity parentEntity = (IEntity)modelGetParent();
    // The parent must already belong to the target database, so parents have to be saved before
    // their children.
    if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) 
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
  
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    final boolean hasTransaction = accessor.hasTransaction();
    try
    {
      // A transaction is opened only when none is active. A caller's transaction is joined and is
      // neither committed nor rolled back here.
      if (!hasTransaction)
        accessor.beginTransaction();
  
      if (refs == DB_SAVE_ASSOCIATIONS)
      {
        if (m_dbId < 0)
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
  
        this.dbSaveDoIpLogicAddress(DB_SAVE_ASSOCIATIONS);
        this.dbSaveDoIpTesterRoutingActivation(DB_SAVE_ASSOCIATIONS);
      } 
      else if (m_dbId < 0) 
      {
        
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DoIpLogicTesterAddressProps_insertSingleAttributes");
        try
        {
          if (insertSingleAttributes == null)
          {
            insertSingleAttributes = accessor.createPreparedStatement("DoIpLogicTesterAddressProps_insertSingleAttributes", 
                               accessor.createInsertRow("SYS2_AbstractDoIpLogicAddressProps", 
                                             "AbstractDoIpLogicAddressProps_Type", new String[] { "category", "uuid", "shortName" }));
          }
          // Parameter 1 is the discriminator. Parameters 2 to 4 follow the column array category,
          // uuid, shortName, and invalid attributes are stored as NULL.
          insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          
          if (this.isCategoryValid())
            insertSingleAttributes.setString(2, this.getCategory());
          else 
            insertSingleAttributes.setNull(2, Types.VARCHAR);
          
          if (this.isUuidValid())
            insertSingleAttributes.setString(3, this.getUuid());
          else 
            insertSingleAttributes.setNull(3, Types.VARCHAR);
          
          if (this.isShortNameValid())
            insertSingleAttributes.setString(4, this.getShortName());
          else 
            insertSingleAttributes.setNull(4, Types.VARCHAR);
          
          if (accessor.executeUpdate(insertSingleAttributes) != 1)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
            return;
          }
          // The new ID is read right after the insert. The custom attributes, the cache entry and
          // the reference rows below all depend on it.
          m_dbId = accessor.queryId();
        } 
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
        
        this.dbSaveCustomAttributes();
              
        accessor.getPersistentEntityCache().addEntity(this);
  
        // After an insert, references are written only when refs includes the value 2, so refs 1
        // stores the row alone.
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
        {
          this.dbSaveDoIpLogicAddress(DB_SAVE_ASSOCIATIONS);
          this.dbSaveDoIpTesterRoutingActivation(DB_SAVE_ASSOCIATIONS);
        }
      } 
      else 
      {
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DoIpLogicTesterAddressProps_updateSingleAttributes");
        try
        {
          if (updateSingleAttributes == null) 
          {
            updateSingleAttributes = accessor.createPreparedStatement("DoIpLogicTesterAddressProps_updateSingleAttributes",
                               accessor.createUpdateRow("SYS2_AbstractDoIpLogicAddressProps", "ID",
                                             "AbstractDoIpLogicAddressProps_Type", new String[] { "category", "uuid", "shortName" }));
          }
          updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          
          if (this.isCategoryValid()) 
            updateSingleAttributes.setString(2, this.getCategory());
          else 
            updateSingleAttributes.setNull(2, Types.VARCHAR);
          
          if (this.isUuidValid()) 
            updateSingleAttributes.setString(3, this.getUuid());
          else 
            updateSingleAttributes.setNull(3, Types.VARCHAR);
          
          if (this.isShortNameValid()) 
            updateSingleAttributes.setString(4, this.getShortName());
          else 
            updateSingleAttributes.setNull(4, Types.VARCHAR);
          
          // Parameter 5 is the row ID that selects the row to update.
          updateSingleAttributes.setLong(5, m_dbId);
  
          if (accessor.executeUpdate(updateSingleAttributes) != 1)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_AbstractDoIpLogicAddressProps"));
            return;
          }
        } 
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
      }
      if (!hasTransaction)
        accessor.commitTransaction();
    } 
    catch (SQLException e) 
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      return;
    }
    finally
    {
      // Rolls back only a transaction opened here that is still open, which happens after an early
      // return or an exception. The early returns after a failed insert or update therefore undo
      // everything written in this call.
      if (!hasTransaction && accessor.hasTransaction())
        accessor.rollbackTransaction();
    }
  }
  
  /**
   * Deletes the element form the database without deleting any referenced entities
   * which only belong to this object.
   */
  public void dbDelete()
     throws TresosDBException
  {
    if (!this.dbIsPersistent())
      return;
    
    // References are removed first, while the ID and database are still set. The unset methods
    // skip the database once the object is no longer persistent.
    this.unsetAllDoIpTesterRoutingActivation();
    this.unsetAllDoIpLogicAddress();
    // Unsetting the parent may already have deleted this entity.
    if (!this.dbIsPersistent())
      return;
    this.dbDeleteCustomAttributes();
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    
    final boolean hasTransaction = accessor.hasTransaction();
    try 
    {
      if (!hasTransaction)
        accessor.beginTransaction();
  
      try 
      {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DoIpLogicTesterAddressProps_removeSingleAttributes");
        if (removeSingleAttributes == null)
        {
          removeSingleAttributes = accessor.createPreparedStatement("DoIpLogicTesterAddressProps_removeSingleAttributes", 
                                                      accessor.deleteRowById("SYS2_AbstractDoIpLogicAddressProps", "ID"));
        }  
        removeSingleAttributes.setLong(1, m_dbId);
        accessor.executeUpdate(removeSingleAttributes);
      } 
      catch (TresosDBException e) 
      {
        // A failed delete only queues an error. The object is still removed from the cache and
        // detached below.
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
  
      if (!hasTransaction)
        accessor.commitTransaction();
    } 
     catch (SQLException e) 
     {
       m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
     } 
     finally 
     {
       if (!hasTransaction && accessor.hasTransaction())
         accessor.rollbackTransaction();
     }
    
    // Afterwards the object has no database and its ID is -1, so saving it again inserts a new
    // row.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB  = null;
    m_dbId      = -1;
  }
  
  /**
   * Returns the <code>TresosDBFactory</code> which created the object.
   * 
   * @return The <code>TresosDBFactory</code>.
   */
  public ITresosDBFactory dbGetFactory()
  {
    return TresosDBFactory.getInstance();  
  }

  // ================================================================================
  // Methods of/for <b>doIpTesterRoutingActivation</b>
  // ================================================================================
  private LinkedHashSet<IDoIpRoutingActivation> m_doIpTesterRoutingActivations = null;
         
  /**
   * Replaces the current DoIpRoutingActivations by the given ones.
   * 
   * @param doIpTesterRoutingActivations    The list of DoIpRoutingActivation.
   */
  protected void setDoIpTesterRoutingActivations_(Set<IDoIpRoutingActivation> doIpTesterRoutingActivations)
  {
    Set<? extends IDoIpRoutingActivation> entities = getDoIpTesterRoutingActivations();
    
    if (entities != null)
    {
      for(IDoIpRoutingActivation entity : new ArrayList<IDoIpRoutingActivation>(entities))
        this.removeDoIpTesterRoutingActivation(entity);
    }
  
    if (doIpTesterRoutingActivations != null) 
    {
      for(IDoIpRoutingActivation entity : doIpTesterRoutingActivations)
        this.addDoIpTesterRoutingActivation(entity);
    }
  }
  
  /**
   * Returns the DoIpRoutingActivation or an empty list if no DoIpRoutingActivation 
   * are set.
   * 
   * @return The DoIpRoutingActivation.
   */
  protected LinkedHashSet<DoIpRoutingActivation> getDoIpTesterRoutingActivations_()
  {
    dbLoadDoIpTesterRoutingActivation(false);
    checkDoIpTesterRoutingActivation();
    // The cast is unchecked. Elements are checked only when they are used as
    // DoIpRoutingActivation.
    @SuppressWarnings("unchecked") LinkedHashSet<DoIpRoutingActivation> result = (LinkedHashSet<DoIpRoutingActivation>)(Object)m_doIpTesterRoutingActivations;
    return result;
  }
   
  /**
   * Adds the given DoIpRoutingActivation.
   * 
   * @param doIpTesterRoutingActivation    The DoIpRoutingActivation to add.
   * 
   * @throws TresosDBException 
   */
  public void addDoIpTesterRoutingActivation(IDoIpRoutingActivation doIpTesterRoutingActivation)
     throws TresosDBException
  {
    Assert.assertNotNull("doIpTesterRoutingActivation", doIpTesterRoutingActivation);
    
    // The references are loaded first, so the set is non-null and entries that are already stored
    // count as duplicates.
    dbLoadDoIpTesterRoutingActivation(false);
    
    // Adding an element that is already present does nothing, either in memory or in the database.
    if (m_doIpTesterRoutingActivations.contains(doIpTesterRoutingActivation))
      return;
  
    checkAddDoIpTesterRoutingActivation(doIpTesterRoutingActivation);
  
    // The element is added in memory before its database row is written. If writing the row
    // throws, the element stays in the set.
    m_doIpTesterRoutingActivations.add(doIpTesterRoutingActivation);
    dbSetDoIpTesterRoutingActivation(doIpTesterRoutingActivation);
  }
  
  /**
   * Checks whether a DoIpRoutingActivation can be set.
   * 
   * @param doIpTesterRoutingActivation    The <code>DoIpRoutingActivation</code> to check.
   * 
   * @throws TresosDBException 
   */
  private void checkAddDoIpTesterRoutingActivation(IDoIpRoutingActivation doIpTesterRoutingActivation)
     throws TresosDBException
  {
    // Two entities must share a database only when both belong to one. If either side has no
    // database, the check passes.
    if ((this.dbGetTresosDB() != null) && (doIpTesterRoutingActivation.dbGetTresosDB() != null) && (this.dbGetTresosDB() != doIpTesterRoutingActivation.dbGetTresosDB()))
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  }
   
  /**
   * Removes the given DoIpRoutingActivation.
   * 
   * @param doIpTesterRoutingActivation   The DoIpRoutingActivation to remove.
   * 
   * @throws TresosDBException 
   */
  public void removeDoIpTesterRoutingActivation(IDoIpRoutingActivation doIpTesterRoutingActivation)
     throws TresosDBException
  {
    Assert.assertNotNull("doIpTesterRoutingActivation", doIpTesterRoutingActivation);
    
    dbLoadDoIpTesterRoutingActivation(false);
    
    if (!m_doIpTesterRoutingActivations.contains(doIpTesterRoutingActivation))
      return;
  
    m_doIpTesterRoutingActivations.remove(doIpTesterRoutingActivation);
    dbUnsetDoIpTesterRoutingActivation(doIpTesterRoutingActivation);
  }
  
  /**
   * Unsets all references to DoIpRoutingActivation.
   * 
   * @throws TresosDBException 
   */
  protected void unsetAllDoIpTesterRoutingActivation()
     throws TresosDBException
  {
    // The field is set to null before the rows are removed. The next load call recreates it, and
    // the new set is empty if reference rows of this type are marked as loaded.
    Set<? extends IDoIpRoutingActivation> doIpTesterRoutingActivations = m_doIpTesterRoutingActivations;
    m_doIpTesterRoutingActivations = null;  
    dbUnsetDoIpTesterRoutingActivation(doIpTesterRoutingActivations);
  }
  
  /**
   * Returns the DoIpRoutingActivation or an empty list if no DoIpRoutingActivation 
   * are set.
   * 
   * @return The DoIpRoutingActivation.
   * 
   * @throws TresosDBException 
   */
  public Set<? extends IDoIpRoutingActivation> getDoIpTesterRoutingActivations()
     throws TresosDBException
  {
    dbLoadDoIpTesterRoutingActivation(false);
    checkDoIpTesterRoutingActivation();
    // Callers get a read-only view of the live set, so later changes show through it.
    return Collections.unmodifiableSet((Set<? extends IDoIpRoutingActivation>)m_doIpTesterRoutingActivations);
  }
  
  /**
   * Drops all referenced DoIpRoutingActivations that are no longer persistent.
   */
  @SuppressWarnings("unchecked")
  private void checkDoIpTesterRoutingActivation()
     throws TresosDBException
  {
    // Only a stored object runs this check. For a new object every entry is kept.
    if (this.dbIsPersistent())
    {
      Set<IDoIpRoutingActivation> dangling = null;
      // Non-persistent entries are collected first and removed after the loop, because removing
      // while iterating the set would fail.
      for(IDoIpRoutingActivation doIpTesterRoutingActivation : m_doIpTesterRoutingActivations) 
      {
        if (!doIpTesterRoutingActivation.dbIsPersistent())
        {
          if (dangling == null)
            dangling = new HashSet<IDoIpRoutingActivation>();
            
          dangling.add(doIpTesterRoutingActivation);
        }
      }
      
      if (dangling != null)
      {
        m_doIpTesterRoutingActivations.removeAll(dangling);
        this.dbUnsetDoIpTesterRoutingActivations_Dangling(dangling);
      }
    }
  }
  
  /**
   * Returns whether the reference to DoIpRoutingActivation is optional.
   * @return true if its optional, false if its required.
   */
  public boolean isDoIpTesterRoutingActivationOptional()
  {
    return true;
  }
   
  /**
   * Saves the reference to the given DoIpRoutingActivation.
   * 
   * @param doIpTesterRoutingActivation   The DoIpRoutingActivation to save.
   * 
   * @throws TresosDBException 
   */
  private void dbSetDoIpTesterRoutingActivation(IDoIpRoutingActivation doIpTesterRoutingActivation)
     throws TresosDBException
  {
    dbSetDoIpTesterRoutingActivation(doIpTesterRoutingActivation, DB_SAVE_BOTH);
  }
  
  /** The entities that have been stored to the DoIpRoutingActivation of this object. */
  private HashSet<IDoIpRoutingActivation> m_dbIsSetDoIpTesterRoutingActivations = new HashSet<IDoIpRoutingActivation>(4);
  
  /**
   * Saves the reference to the given DoIpRoutingActivation.
   * 
   * @param doIpTesterRoutingActivation   The DoIpRoutingActivation to save.
   * @param ref      The save strategy.
   * @throws TresosDBException     If the referenced entity is not persistent.
   */
  @SuppressWarnings("unused")
  private void dbSetDoIpTesterRoutingActivation(IDoIpRoutingActivation doIpTesterRoutingActivation, int ref)
     throws TresosDBException
  {
    // Until this object is stored, the reference exists only in memory. dbSave writes it later
    // through dbSaveDoIpTesterRoutingActivation.
    if (!this.dbIsPersistent())
      return;
    
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    
    synchronized(accessor)
    {
      // This check runs only when this object is persistent. A reference to an unsaved activation
      // throws instead of queuing an error.
      if (!doIpTesterRoutingActivation.dbIsPersistent())
        throw new TresosDBException(TresosDBException.CODE_STATE,
                                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DoIpLogicTesterAddressProps", 
                                                            "doIpTesterRoutingActivation", this.getNearestIdentifiableAsPath(), "IDoIpRoutingActivation"));
      // The tracking set records which reference rows have been inserted, so each row is written
      // once. An entry is added only after the insert succeeds, so a failed insert is tried again
      // on the next save.
      if (!m_dbIsSetDoIpTesterRoutingActivations.contains(doIpTesterRoutingActivation))
      {
        long otherId = doIpTesterRoutingActivation.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("DoIpLogicTesterAddressProps_dbSetDoIpTesterRoutingActivation");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("DoIpLogicTesterAddressProps_dbSetDoIpTesterRoutingActivation", 
                                   accessor.createInsertRow("REF2_DoIpLogicTesterAddressProps_doIpTesterRoutingActivation", 
                                                   null, 
                                                   new String[] { "ID", "DoIpLogicTesterAddressProps_DoIpTesterRoutingActivation_ID" }));
          }
          query.setLong(1, m_dbId);
          query.setLong(2, otherId);
          dbExecuteUpdate(query); 
          m_dbIsSetDoIpTesterRoutingActivations.add(doIpTesterRoutingActivation);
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
  
  /**
   * Removes the reference to DoIpRoutingActivation.
   * 
   * @param doIpTesterRoutingActivation    The DoIpRoutingActivation to remove.
   */
  private void dbUnsetDoIpTesterRoutingActivation(IDoIpRoutingActivation doIpTesterRoutingActivation)
  {
    // A row is deleted only if it was written or loaded for this object. The tracking entry is
    // dropped in every case.
    if (this.dbIsPersistent() && doIpTesterRoutingActivation.dbIsPersistent() && m_dbIsSetDoIpTesterRoutingActivations.contains(doIpTesterRoutingActivation)) 
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor)
      {
        PreparedStatement query = accessor.getPreparedStatement("DoIpLogicTesterAddressProps_dbUnSetDoIpTesterRoutingActivation");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("DoIpLogicTesterAddressProps_dbUnSetDoIpTesterRoutingActivation", 
                                   accessor.deleteRowById2("REF2_DoIpLogicTesterAddressProps_doIpTesterRoutingActivation", 
                                                    "ID", "DoIpLogicTesterAddressProps_DoIpTesterRoutingActivation_ID"));
          }
          query.setLong(1, m_dbId);
          query.setLong(2, doIpTesterRoutingActivation.dbGetId());
          dbExecuteUpdate(query); 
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
    m_dbIsSetDoIpTesterRoutingActivations.remove(doIpTesterRoutingActivation);
  }

  /**
   * Removes the references to DoIpRoutingActivations that no longer exist in the database.
   * 
   * @param dangling    The dangling DoIpRoutingActivations.
   */
  private void dbUnsetDoIpTesterRoutingActivations_Dangling(Set<IDoIpRoutingActivation> dangling)
  {
    if (this.dbIsPersistent()) 
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor)
      {
        PreparedStatement query = accessor.getPreparedStatement("DoIpLogicTesterAddressProps_dbUnSetDoIpTesterRoutingActivations_Dangling");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("DoIpLogicTesterAddressProps_dbUnSetDoIpTesterRoutingActivations_Dangling", 
                                  accessor.deleteRowByExclusionSelect("REF2_DoIpLogicTesterAddressProps_doIpTesterRoutingActivation", 
                                                       "ID", "DoIpLogicTesterAddressProps_DoIpTesterRoutingActivation_ID", 
                                                       "SYS2_DoIpRoutingActivation", "ID"));
          }
          // Only this object's ID is bound; the statement itself determines which reference rows
          // are dropped.
          query.setLong(1, m_dbId);
          dbExecuteUpdate(query); 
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
    // The tracking entries are dropped even when the object is not persistent or the delete
    // failed.
    m_dbIsSetDoIpTesterRoutingActivations.removeAll(dangling);
  }
  
  private void dbUnsetDoIpTesterRoutingActivation(Set<? extends IDoIpRoutingActivation> doIpTesterRoutingActivations)
  {
    if (this.dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor)
      {
        PreparedStatement query = accessor.getPreparedStatement("DoIpLogicTesterAddressProps_dbUnSetAllDoIpTesterRoutingActivation");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("DoIpLogicTesterAddressProps_dbUnSetAllDoIpTesterRoutingActivation", 
                                   accessor.deleteRowById("REF2_DoIpLogicTesterAddressProps_doIpTesterRoutingActivation", "ID"));
          }
          // Deletes every reference row of this owner in one statement, whatever the given set
          // holds. The set only updates the tracking entries and may be null.
          query.setLong(1, m_dbId);
          dbExecuteUpdate(query); 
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
    if (doIpTesterRoutingActivations != null) 
    {
      for(IDoIpRoutingActivation doIpTesterRoutingActivation : doIpTesterRoutingActivations)
        m_dbIsSetDoIpTesterRoutingActivations.remove(doIpTesterRoutingActivation);
    }
  }

  /**
   * Loads the DoIpRoutingActivations.
   * 
   * @param recurse     Recursively resolve all references of the loaded elements.
   */
  protected void dbLoadDoIpTesterRoutingActivation(boolean recurse) 
  {
    if (this.dbIsPersistent()) 
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor)
      {
        // Flag 1 for this type in the cache means an earlier call already distributed the
        // reference rows of all instances. Without recurse the set is only made non-null. With
        // recurse, this instance's set is dropped and the query runs again.
        if (cache.isLoaded(this.dbGetType(), 1)) 
        {
          if (!recurse)
          {
            if (m_doIpTesterRoutingActivations == null)
              m_doIpTesterRoutingActivations = new LinkedHashSet<IDoIpRoutingActivation>();
            return;
          }
          
          m_doIpTesterRoutingActivations = null;
        }
      
        // These names are passed on as the attribute list. They must match, in this order, the
        // columns the join selects after the ID and discriminator.
        List<String> dbLoadAttributesDoIpTesterRoutingActivation = Arrays.asList(new String[] {
          "category",
          "uuid",
          "shortName"
        }); 
    
        PreparedStatement query = accessor.getPreparedStatement("DoIpLogicTesterAddressProps_dbLoadDoIpTesterRoutingActivation");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("DoIpLogicTesterAddressProps_dbLoadDoIpTesterRoutingActivation", 
                           accessor.createSelectIdsFromJoin("SYS2_DoIpRoutingActivation", "ID", null, 
                                             "REF2_DoIpLogicTesterAddressProps_doIpTesterRoutingActivation", "ID", 
                                             "DoIpLogicTesterAddressProps_DoIpTesterRoutingActivation_ID", 
                                             dbLoadAttributesDoIpTesterRoutingActivation.toArray(new String[dbLoadAttributesDoIpTesterRoutingActivation.size()])));  
          }
          List<Pair<Long, IDoIpRoutingActivation>> referencedIds = new ArrayList<Pair<Long, IDoIpRoutingActivation>>();
          // No ID is bound to this query, so it returns the reference rows of every owner of this
          // type, not only of this object. Each pair holds the owner's ID, read from the row's
          // last column, and the referenced activation.
          DoIpRoutingActivation.dbClassLoadDoIpRoutingActivation(m_tresosDB, query, dbLoadAttributesDoIpTesterRoutingActivation, recurse, referencedIds);
  
          boolean isDbClassLoadDoIpLogicTesterAddressProps = false;
          for(Pair<Long, IDoIpRoutingActivation> referencedId : referencedIds)
          {
            long id = referencedId.getFirst().longValue();
            DoIpLogicTesterAddressProps other = (DoIpLogicTesterAddressProps)cache.getEntity(this.dbGetType(), id);
            // An owner missing from the cache triggers one load of all instances of this class, at
            // most once per call. If the owner is still not found, its row is skipped.
            if ((other == null) && !isDbClassLoadDoIpLogicTesterAddressProps)
            {
              DoIpLogicTesterAddressProps.dbClassLoadDoIpLogicTesterAddressProps(m_tresosDB, false);
              isDbClassLoadDoIpLogicTesterAddressProps = true;
              other = (DoIpLogicTesterAddressProps)cache.getEntity(this.dbGetType(), id);
            }
            if (other != null)
            {
              if (other.m_doIpTesterRoutingActivations == null)
                other.m_doIpTesterRoutingActivations = new LinkedHashSet<IDoIpRoutingActivation>();
              // Rows are added to each owner found, not only to this one. Other instances keep
              // their current entries, and the set ignores duplicates. Marking the entries as
              // already stored keeps a later save from inserting the same reference row again.
              other.m_doIpTesterRoutingActivations.add(referencedId.getLast());
              other.m_dbIsSetDoIpTesterRoutingActivations.add(referencedId.getLast());
            }
          }
          // Set only after a query without error. After a queued error the flag stays unset, and
          // the next call queries again.
          cache.setLoaded(this.dbGetType(), 1);
        } 
        catch (TresosDBException e) 
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Also reached when this object is not persistent or after an error, so callers can rely on a
    // non-null set.
    if (m_doIpTesterRoutingActivations == null)
      m_doIpTesterRoutingActivations = new LinkedHashSet<IDoIpRoutingActivation>();
  }

  /**
   * Saves all DoIpRoutingActivation.
   * 
   * @throws TresosDBException 
   */
  protected void dbSaveDoIpTesterRoutingActivation(int ref)
     throws TresosDBException
  {
    if (this.dbIsPersistent())
    {
      if (m_doIpTesterRoutingActivations != null)
      {
        // Rows are written only for references not yet tracked as stored.
        for(IDoIpRoutingActivation o : m_doIpTesterRoutingActivations)
          this.dbSetDoIpTesterRoutingActivation(o, ref);
      }
      else
        m_doIpTesterRoutingActivations = new LinkedHashSet<IDoIpRoutingActivation>();
    }
  }

  /**
   * Returns the parent types.
   * 
   * @return A <code>List</code> containing all parent types or an empty 
   *         <code>List</code> if no types exist.
   */
  public static List<Class<? extends IEntity>> getParentTypes()
  {
    // These are the element types that may contain this one.
    return Arrays.asList(new Class[] {
      IARPackage.class,
      IAUTOSAR.class,
      IDoIpConfig.class,
      IDoIpLogicAddress.class,
      IDoIpTpConfig.class,
      IEcuInstance.class
    });
  }

  // ================================================================================
  // Methods of lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity
  // ================================================================================
  
  /**
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetParent()
   */
  public IClassEntity modelGetParent()
  {
    // The parent is whatever getDoIpLogicAddress returns; null means the object has no parent.
    IClassEntity parent = (IClassEntity)this.getDoIpLogicAddress();
    if (parent != null) 
      return parent;
    return null;
  }
  
  /**
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelHasParent()
   */
  public boolean modelHasParent()
  {
    return modelGetParent() != null;
  }
  
  /**
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#newInstance()
   */
  public IClassEntity newInstance()
  {
    return new DoIpLogicTesterAddressProps();  
  }
  
  /**
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetName(lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
   */
  public String modelGetName(IClassEntity entity)
  {
    return null;
  }
  
  /**
   * Returns whether the current elements accept child elements, i.e. elements
   * referencing this element as their parent.
   * 
   * @return <code>true</code> if the object can have children and 
   *          <code>false</code> otherwise.
   */
  public boolean modelAcceptsChilds()
  { 
    return false;
  }
  
  /**
   * Returns a <code>List</code> containing the names of all child elements.
   * 
   * @return A <code>List</code> containing the names.
   */
  public List<String> modelGetChildNames()
  {
    return Collections.<String>emptyList();
  }
  
  /**
   * Returns all child elements of the given type associated with the current
   * object.
   * 
   * @return A <code>List</code> containing the child elements.
   */
  public List<IClassEntity> modelGetChilds()
  {
    return new LinkedList<IClassEntity>();
  }
  
  /**
   * Returns all child elements of the given type associated with the current
   * object.
   * 
   * @param name    Type of the child elements.
   * @return A <code>List</code> containing the child elements.
   */
  public List<IClassEntity> modelGetChilds(String name)
  {
    return new LinkedList<IClassEntity>();
  }
  
  /**
   * Adds the given child element to the current object.
   * 
   * @param name      Type of the child element.
   * @param child     The child element.
   */
  @SuppressWarnings("unused")
  public void modelAddChild(String name, IClassEntity child)
  {
    switch(name)
    {
      // This type has no children, so every name is rejected. The other child methods below behave
      // the same way.
      default :
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  /**
   * Removes the given child element from the current object.
   * 
   * @param name      Type of the child element.
   * @param child     The child element.
   */
  @SuppressWarnings("unused")
  public void modelRemoveChild(String name, IClassEntity child)
  {
    switch(name)
    {
      default :
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  /**
   * Returns <code>true</code> if the child with the given type is a single value,
   * i.e. contains DoIpLogicTesterAddressProps without ref-base/ref-browser/ref-destination and 
   * <code>false</code> otherwise.
   * 
   * @param name      Type of the child.
   * @return <code>true</code> if the child is a single value a <code>false</code> 
   *          otherwise.
   */
  @SuppressWarnings("unused")
  public boolean modelIsSingleValueChild(String name)
  {
    switch(name)
    {
      default :
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  /**
   * Returns whether the child object with the given type supports atp split.
   * 
   * @param name      Type of the child.
   * @return <code>true</code> if atp split is supported and <code>false</code> otherwise.
   */
  @SuppressWarnings("unused")
  public boolean modelIsChildAtpSplitable(String name)
  {
    switch(name)
    {
      default :
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  /**
   * Returns whether the child object with the given type is ordered, i.e.
   * the implementation does not handle an integer attribute named "<type>Order".
   * 
   * @param name      Type of the child.
   * @return <code>true</code> if the list is ordered and <code>false</code> otherwise.
   */
  @SuppressWarnings("unused")
  public boolean modelIsChildOrdered(String name)
  {
    switch(name)
    {
      default :
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  private static List<String> s_modelReferenceNames = null;
  /**
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChildType(String)
   */
  @SuppressWarnings("unused")
  public Class<?> modelGetChildType(String name)
  {
    switch(name)
    {
      default :
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  /**
   * Returns a <code>List</code> containing all names of references supported by 
   * the current object.
   * 
   * @return A <code>List</code> containing the names.
   */
  public List<String> modelGetReferenceNames()
  {
    // Built lazily without locking. Concurrent first calls may each build an equal list, and
    // either one is kept.
    if (s_modelReferenceNames == null)
    {
      List<String> modelReferenceNames = Arrays.asList(new String[] 
      {
        "doIpTesterRoutingActivation",
      });
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }
  
  /**
   * Returnes a <code>List</code> containing all elements that are referenced by 
   * this element.
   * 
   * @return A <code>List</code> containing the referenced elements.
   */
  @SuppressWarnings({ "unchecked", "rawtypes" })
  public List<IClassEntity> modelGetReferences()
  {
    final List<IClassEntity> results = new LinkedList<IClassEntity>();
    // Reads the references through the loading getter, so on a stored object this call may query
    // the database.
    results.addAll((Collection<? extends IClassEntity>)(Collection)this.getDoIpTesterRoutingActivations());
    return results;
  }
  
  /**
   * Returns a <code>List</code> containing all elements associated with the
   * given reference type.
   *
   * @param name       The name of the reference.
   *
   * @return A <code>List</code> containing the elements.
   */
  @SuppressWarnings({ "unchecked", "rawtypes" })
  public List<IClassEntity> modelGetReferences(String name)
  {
    final List<IClassEntity> results = new LinkedList<IClassEntity>();
    
    switch(name)
    {
      case "doIpTesterRoutingActivation" :
        results.addAll((Collection<? extends IClassEntity>)(Collection)this.getDoIpTesterRoutingActivations());
        break;
      default :
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
    
    return results;
  }
  
  /**
   * Returns whether the reference with the given type supports ATP split.
   * 
   * @param name       The name of the association.
   * @return <code>true</code> if the reference supports ATP split and
   *         <code>false</code> otherwise.
   */
  public boolean modelIsReferenceAtpSplitable(String name)
  {
    switch(name)
    {
      case "doIpTesterRoutingActivation" :
        return false;
      default :
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  
  /**
   * Returns whether the reference with the given type supports AutosarOrig.
   * 
   * @param name       The name of the association.
   * @return <code>true</code> if the reference supports AutosarOrig and
   *         <code>false</code> otherwise.
   */
  public boolean modelIsReferenceAutosarOrig(String name)
  {
    switch(name)
    {
      case "doIpTesterRoutingActivation" :
        return true;
      default :
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  
  /**
   * Returns whether the reference is ordered, i.e. the implementation of 
   * <code>IDoIpLogicTesterAddressProps</code> also has a property with the name 
   * <code>name</code> and the suffix "<code>Order</code>".
   *
   * @param name       The name of the reference.
   * @return <code>true</code> if the reference has an attribute for the order 
   *         and <code>false</code> otherwise.
   */
  public boolean modelIsReferenceOrdered(String name)
  {
    switch(name)
    {
      case "doIpTesterRoutingActivation" :
        return false;
      default :
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  
  /**
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelAddReference(String, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
   */
  public void modelAddReference(String name, IClassEntity ref)
  {
    switch(name)
    {
      case "doIpTesterRoutingActivation" :
        // The type is checked before the cast, so a wrong type raises a TresosDBException rather
        // than a ClassCastException.
        if (!(ref instanceof IDoIpRoutingActivation))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                                      "ref is not derived from " + IDoIpRoutingActivation.class.getSimpleName());
        }
        this.addDoIpTesterRoutingActivation((IDoIpRoutingActivation)ref);
        break;
      default :
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  /**
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelRemoveReference(String, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
   */
  public void modelRemoveReference(String name, IClassEntity ref)
  {
    switch(name)
    {
      case "doIpTesterRoutingActivation" :
        if (!(ref instanceof IDoIpRoutingActivation))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                                      "ref is not derived from " + IDoIpRoutingActivation.class.getSimpleName());
        }
        this.removeDoIpTesterRoutingActivation((IDoIpRoutingActivation)ref);
        break;
      default :
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  /**
   * Returns whether the reference with the given type is a single value, i.e.
   * its cardinality is  0..1 and <code>false</code> otherwise.
   * 
   * @param name       The name of the reference.
   * @return <code>true</code> if the reference is a single value a 
   *         <code>false</code> otherwise.
   */
  public boolean modelIsSingleValueReference(String name)
  {
    switch(name)
    {
      case "doIpTesterRoutingActivation" :
        return false;
      default :
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  private static List<String> s_modelAttributeNames = null;
  /**
   * Returns the type of the association with the given name.
   * 
   * @param name       The name of the association.
   * 
   * @return The type of the association.
   */
  public Class<?> modelGetReferenceType(String name)
  {
    switch(name)
    {
      case "doIpTesterRoutingActivation" :
        return IDoIpRoutingActivation.class;
      default :
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  /**
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetAttributeNames()
   */
  public List<String> modelGetAttributeNames()
  {
    if (s_modelAttributeNames == null)
    {
      List<String> modelAttributeNames = Arrays.asList(new String[] 
      {
        "category",
        "uuid",
        "shortName",
      });
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }
  
  /**
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetAttribute(String)
   */
  public List<Object> modelGetAttribute(String name)
  {
    List<Object> results = new LinkedList<Object>();
  
    switch(name)
    {
      case "category" :
        // An invalid attribute gives an empty list, not a list that contains null.
        if (this.isCategoryValid())
          results.add(this.getCategory()); 
        break;
      case "uuid" :
        if (this.isUuidValid())
          results.add(this.getUuid()); 
        break;
      case "shortName" :
        if (this.isShortNameValid())
          results.add(this.getShortName()); 
        break;
      default :
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  
    return results;
  }
  
  /**
   * Returns a <code>List</code> containing all attribute values.
   * 
   * @return A <code>List</code> containing all values.
   */
  public List<Object> modelGetAttributes()
  {
    List<Object> results = new LinkedList<Object>();
  
    // Values have no fixed positions. With category invalid, the result is [uuid, shortName].
    if (this.isCategoryValid()) 
      results.add(this.getCategory()); 
    if (this.isUuidValid()) 
      results.add(this.getUuid()); 
    if (this.isShortNameValid()) 
      results.add(this.getShortName()); 
  
    return results;
  }
 
  /**
   * Adds the value of the given attribute.
   * 
   * @param name      Name of the attribute.
   * @param value     The value to add.
   */
  public void modelAddAttribute(String name, Object value)
  {
    switch(name)
    {
      case "category" :
        // The value is cast here. A value that is not a String throws ClassCastException.
        this.setCategory((java.lang.String)value);
        break;
      case "uuid" :
        this.setUuid((java.lang.String)value);
        break;
      case "shortName" :
        this.setShortName((java.lang.String)value);
        break;
      default :
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  /**
   * Removes the value of the given attribute.
   * 
   * @param name      Name of the attribute.
   * @param value     The value to remove.
   */
  public void modelRemoveAttribute(String name, @SuppressWarnings("unused") Object value)
  {
    // The value is ignored; the attribute simply becomes invalid.
    switch(name)
    {
      case "category" :
        this.setCategoryInvalid();
        break;
      case "uuid" :
        this.setUuidInvalid();
        break;
      case "shortName" :
        this.setShortNameInvalid();
        break;
      default :
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  /**
   * Returns whether the attribute with the given type is a single value, i.e.
   * its cardinality is  0..1 and <code>false</code> otherwise.
   * 
   * @param name       The name of the attribute.
   * @return <code>true</code> if the attribute is a single value a <code>false</code> 
   *         otherwise.
   */
  public boolean modelIsSingleValueAttribute(String name)
  {
    switch(name)
    {
      case "category" :
        return true;
      case "uuid" :
        return true;
      case "shortName" :
        return true;
      default :
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  /**
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetAttributeType(String)
   */
  public Class<?> modelGetAttributeType(String name)
  {
    switch(name)
    {
      case "category" :
        return java.lang.String.class;
      case "uuid" :
        return java.lang.String.class;
      case "shortName" :
        return java.lang.String.class;
      default :
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#verify(lorlara.tresos.tresosdb.api.model.IVerifier, 
   *                                                                         boolean, lorlara.tresos.lib2.api.log.APIOperationStatus)
   */
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    // Only an AbstractVerifier can check this type. A null or other verifier only adds a status
    // entry, when a status is given, and checks nothing.
    if (verifier instanceof AbstractVerifier)
    {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier)verifier).verifyDoIpLogicTesterAddressProps(this, status);
    }
    else if (verifier == null)
    {
      if (status != null)
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.doip.DoIpLogicTesterAddressProps"));
    }
    else 
    {
      if (status != null)
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.doip.DoIpLogicTesterAddressProps"));
    }
  }
  
  // ================================================================================
  // Methods of lorlara.tresos.datamodel2.asc.classmodel.IAttributableEntity
  // ================================================================================
    
  /**
   * @see lorlara.tresos.datamodel2.asc.classmodel.IAttributableEntity#getCustomAttributeDefinitions()
   */
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    // Definitions are looked up by the factory's model type and this entity's name.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "DoIpLogicTesterAddressProps");
  }
  
  /**
   * @see lorlara.tresos.datamodel2.asc.classmodel.IAttributableEntity#getCustomAttributeDefinition(String)
   */
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
    return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "DoIpLogicTesterAddressProps", attributeName);
  }
}
