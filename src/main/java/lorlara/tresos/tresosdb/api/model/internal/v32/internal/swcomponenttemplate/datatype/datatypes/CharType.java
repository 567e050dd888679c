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
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.ICharType;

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

public class CharType extends AbstractPrimitiveType implements IPersistentEntity, IIdentifiableClassEntity, ICharType, IConstants, IModelElementNames {

  /** used to create an empty instance */
  protected CharType() {
    super();
    // This instance is used by newInstance(). It gets a fresh random UUID and leaves the short
    // name unset.
    setUuid(UUID.randomUUID().toString());
  }
  
  /** constructor with single mandatory fields
   * @param shortName your value for field shortName */
  public CharType(String shortName) {
    super();
    // The short name is checked before any field is set.
    Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }
  
  @Override
  public Class<? extends IEntity> getClassType() {
    return ICharType.class;
  }

  /** the database value for this class this is used to differentiate between
   * derived classes in a table hierarchy */
  public static final String DB_DISCRIMINATOR_VALUE =
    TresosDBFactory.getInstance().getType(CharType.class);

  /** the value for encoding attribute */
  protected String m_encoding;

  /** Constructor: used when loading the entity from the database
   * @param tresosDB  the objects TresosDB
   * @param id        id of the persistend entity */
  @Deprecated
  public CharType(TresosDB tresosDB, long id) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    // The row is read at once. If no row matches, dbLoad returns false, the attributes stay unset,
    // and the id is still kept.
    dbLoad();
  }
  
  /** Constructor: used when loading the entity from the database
   * @param tresosDB    the objects TresosDB
   * @param id          id of the persistend entity
   * @param result      A result set starting at index 1 in the column with this object's id.
   *                    Remaining erssults may be restricted to attributes.
   * @param attributes  the attribute names of all columns following the id and type columns in the result.
   *                    Entity relations and collections are omitted and handled in dbLoadXXX().
   *                    Attribute names and columns can be invalid but not null.
   *
   */
  @Deprecated
  public CharType(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    // Attributes are read from the caller's current row, so the result set must already be
    // positioned on it.
    dbLoad(result, attributes);
  }

  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    // The superclass is skipped when the object is already bound to this exact instance.
    if (m_tresosDB == tresosDB) {
      return;
    }
    
    super.dbSetTresosDB(tresosDB);
  }

  /** create all objects of type CharType found in the database
   * out of the table SWC_Datatype.
   *
   * Entities are cached, i.e. no objects in persistent cache will be duplicated.
   *
   * @param tresosDB  the TresosDB
   * @param recurse   also create related objects
   * @return          the newly created objects of type CharType
   */
  public static LinkedHashSet<ICharType> dbClassLoadCharType(TresosDB tresosDB,
                                                                       boolean recurse)
  throws TresosDBException {
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    PreparedStatement statement = accessor.getPreparedStatement("CharType_selectIds");
    if (statement == null) {
      statement = accessor.createPreparedStatement("CharType_selectIds", 
                         accessor.createSelectIds("SWC_Datatype", "ID",
                                                  "Datatype_Type", null));
    }

    // Only ID and discriminator are selected. With null attributes, every object found is loaded
    // by a separate query in its constructor.
    return dbClassLoadCharType(tresosDB, statement, null, recurse);
  }

  /** create an  object of type CharType found in the database
   * out of the table SWC_Datatype
   * referred by its primary key <em>id</em>.
   *
   * Entities are cached, i.e. no objects in persistent cache will be duplicated.
   *
   * @param tresosDB  the TresosDB
   * @param id        the row id in table SWC_Datatype
   * @param recurse   also create related entities
   * @return          the object
   */
  public static ICharType dbClassLoadCharType(TresosDB tresosDB, long id,
                                                            boolean recurse)
  throws TresosDBException {
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    PreparedStatement statement =
      accessor.createPreparedStatement("CharType_selectClassById",
                      accessor.createSelectRowById("SWC_Datatype", "ID",
                                        "Datatype_Type", null));
    try {
      statement.setLong(1, id);
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return  null;
    }

    final LinkedHashSet<ICharType> loadedClasses =
      dbClassLoadCharType(tresosDB, statement, null, recurse);

    // The result is null when no row matched, when the row's type is not an ICharType, or when the
    // query failed.
    return loadedClasses != null && loadedClasses.size() > 0 ?
      loadedClasses.iterator().next() : null;
  }
  
  /** create objects of type CharType found in the database
   * out of the table SWC_Datatype with a user defined statement.
   *
   * The caller must make sure that all referenced objects are also retrieved
   * like they are defined in:
   * @link #dbClassLoadCharType(TresosDB,PreparedStatement,List,boolean).
   * 
   * Entities are cached, i.e. no objects in persistent cache will be duplicated.
   *
   * @param tresosDB    the TresosDB
   * @param statement   a prepared statement of the type
   *                    select
   *                    SWC_Datatype.ID,
   *                    SWC_Datatype.Datatype_Type,
   *                    attr1,attr2,...
   *                    from SWC_Datatype
   *                    where ...
   *                    The statement arameters set must not be executed.
   * @param attributes  the selected single columns
   *                    attr1,attr2,... following the id and type columns
   * @param recurse     also create related objects
   * @return  the newly created objects of type CharType
   */
  public static LinkedHashSet<ICharType> dbClassLoadCharType(TresosDB tresosDB,
                                            PreparedStatement statement,
                                            List<String> attributes,
                                            boolean recurse) {
    return dbClassLoadCharType(tresosDB, statement, attributes, recurse, null);
  }

  /** create objects of type CharType found in the database
   * out of the table SWC_Datatype with a user defined statement.
   *
   * The caller must make sure that all referenced objects are also retrieved
   * like they are defined in:
   * @link #dbClassLoadCharType(TresosDB,PreparedStatement,List,boolean).
   *
   * Entities are cached, i.e. no objects in persistent cache will be duplicated.
   *
   * @param tresosDB    the TresosDB
   * @param statement   a prepared statement of the type
   *                    select
   *                    SWC_Datatype.ID,
   *                    SWC_Datatype.Datatype_Type,
   *                    attr1,attr2,...
   *                    from SWC_Datatype
   *                    where ...
   *                    The statement arameters set must not be executed.
   * @param attributes  the selected single columns
   *                    attr1,attr2,... following the id and type columns
   * @param recurse     also create related objects
   * @param referingIds if not null, receives the value of the last column
   *                    of each row paired with the loaded object
   * @return  the newly created objects of type CharType
   */
  public static LinkedHashSet<ICharType> dbClassLoadCharType(TresosDB tresosDB,
                                            PreparedStatement statement,
                                            List<String> attributes,
                                            boolean recurse,
                                            List<Pair<Long, ICharType>> referingIds) {
    final LinkedHashSet<ICharType> classes = new LinkedHashSet<>();

    try {
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The accessor stays locked while the statement runs and its rows are read. Other code that
      // locks the same accessor cannot use it in the meantime.
      synchronized (accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        } catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          // A failed query queues an error and returns an empty set. Callers can only tell this
          // apart from "no rows" through the queued error.
          return classes;
        }
        if (result == null) {
          return classes;
        }

        // When referingIds is given, the last column of the statement supplies the referring id.
        // For example, a statement selecting ID, type, two attributes and a referrer has 5
        // columns, and column 5 is paired with each object. The value -1 is never read.
        final int refColumns = referingIds != null ?
          result.getMetaData().getColumnCount() :
          -1;

        while (result.next()) {
          final ICharType o =
            dbClassLoadCreateClassCharType(tresosDB, result, attributes);

          if (o == null) {
            // no valid object has been loaded
            continue;
          }

          classes.add(o);

          if (referingIds != null) {
            referingIds.add(new Pair<>(new Long(result.getLong(refColumns)), o));
          }
        }

        result.close();
      }

      // Referenced objects are loaded only after the lock is released and the result set is
      // closed.
      if (recurse) {
        for (final ICharType o : classes) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }

      return classes;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }

    return classes;
  }

  /** create objects of type CharType found in the database
   * out of the table SWC_Datatype with a user defined
   * statement mapping objects having a #getShortName.
   *
   * The caller must make sure that all referenced objects are also retrieved
   * like they are defined in:
   * @link #dbClassLoadCharType(TresosDB,PreparedStatement,List,boolean).
   * 
   * Entities are cached, i.e. no objects in persistent cache will be duplicated.
   * 
   * @param tresosDB    the TresosDB
   * @param statement   a prepared statement of the type
   *                    select
   *                    SWC_Datatype.ID,
   *                    SWC_Datatype.Datatype_Type,
   *                    attr1,attr2,...
   *                    from SWC_Datatype
   *                    where ...
   *                    The statement arameters set must not be executed.
   * @param attributes  the selected single columns
   *                    attr1,attr2,... following the id and type columns
   * @param recurse     also create related objects
   * @return  the newly created identifiable objects of type CharType
   *          referenced by their keys
   */
  public static LinkedHashMap<String,ICharType>
    dbClassLoadIdentifiableCharType(TresosDB tresosDB,
                                          PreparedStatement statement,
                                          List<String> attributes,
                                          boolean recurse) {
    return dbClassLoadIdentifiableCharType(tresosDB, statement, attributes,
                                           recurse, null);
  }

  /** create objects of type CharType found in the database
   * out of the table SWC_Datatype with a user defined
   * statement mapping objects having a #getShortName.
   *
   * The caller must make sure that all referenced objects are also retrieved
   * like they are defined in:
   * @link #dbClassLoadCharType(TresosDB,PreparedStatement,List,boolean).
   * 
   * Entities are cached, i.e. no objects in persistent cache will be duplicated.
   * 
   * @param tresosDB    the TresosDB
   * @param statement   a prepared statement of the type
   *                    select
   *                    SWC_Datatype.ID,
   *                    SWC_Datatype.Datatype_Type,
   *                    attr1,attr2,...
   *                    from SWC_Datatype
   *                    where ...
   *                    The statement arameters set must not be executed.
   * @param attributes  the selected single columns
   *                    attr1,attr2,... following the id and type columns
   * @param recurse     also create related objects
   * @param referingIds if not null, receives the value of the last column
   *                    of each row paired with the loaded object
   * @return  the newly created identifiable objects of type CharType
   *          referenced by their keys
   */
  public static LinkedHashMap<String,ICharType>
    dbClassLoadIdentifiableCharType(TresosDB tresosDB,
                                          PreparedStatement statement,
                                          List<String> attributes,
                                          boolean recurse,
                                          List<Pair<Long, ICharType>> referingIds) {
    final LinkedHashMap<String,ICharType> classes =
      new LinkedHashMap<>();

    try {
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        ResultSet result = null;

        try {
          result = accessor.executeQuery(statement);
        } catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (result == null) {
          return classes;
        }

        final int refColumns = referingIds != null ?
          result.getMetaData().getColumnCount() :
          -1;

        while (result.next()) {
          final ICharType o =
            dbClassLoadCreateClassCharType(tresosDB, result, attributes);

          if (o == null) {
            // no valid object has been loaded
            continue;
          }

          // Entries are keyed by short name. Rows that share a short name leave only the last
          // object in the map, at the first one's position, while referingIds still receives one
          // pair per row.
          classes.put(o.getShortName(), o);

          if (referingIds != null) {
            referingIds.add(new Pair<>(new Long(result.getLong(refColumns)), o));
          }
        }

        result.close();
      }

      if (recurse) {
        for (final ICharType o : classes.values()) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }

      return classes;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }

    return classes;
  }

  /** instantiate a CharType from a result row
   * @param tresosDB    the TresosDB
   * @param result      a result set of columns
   *                    attr1,attr2,... having the primary key in column #1
   * @param attributes  the selected fields
   *                    attr1,attr2,...
   */
  private static ICharType dbClassLoadCreateClassCharType(
                                              TresosDB tresosDB,
                                              ResultSet result,
                                              List<String> attributes)
  throws TresosDBException {
    try {
      final long id = result.getLong(1);

      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      final String discriminator = result.getString(2);
      final Class<?> type = tresosDB.getFactory().getClass(discriminator);

      // Rows whose discriminator maps to no class, or to a class outside ICharType, are skipped.
      // This lets a statement cover rows of other types in SWC_Datatype.
      if (type == null || !ICharType.class.isAssignableFrom(type)) {
        // invalid discriminator value: must be a derived class of CharType
        return null;
      }

      // The cache is asked under AbstractDatatype.class, not CharType. An entity already cached
      // for this ID is returned as it is, and this row's attribute columns are not applied to it.
      ICharType o = (ICharType) accessor.getPersistentEntityCache()
                        .getEntity(AbstractDatatype.class, id);
      if (o != null) {
        // object is already loaded
      } else {
        try {
          // With no attribute list, the two-argument constructor runs dbLoad(), which issues its
          // own query for every row. With a list, the current row is handed over and read in
          // place. Any class the factory returns for a discriminator must offer both public
          // constructors with exactly these parameter types.
          if (attributes == null) {
            final Constructor<?> c = type
                          .getConstructor(new Class[] {TresosDB.class, Long.TYPE});
            o =(ICharType) c.newInstance(tresosDB, new Long(id));
          } else {
            final Constructor<?> c =
              type.getConstructor(new Class[] {
                                    TresosDB.class, Long.TYPE, 
                                    ResultSet.class, List.class});
            o = (ICharType)
                  c.newInstance(tresosDB, new Long(id), result, attributes);
          } // if (attributes == null)
          
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        } catch (Exception e) {
          // Failures of reflection or of the constructor itself surface as IllegalStateException,
          // not as a queued error.
          throw new IllegalStateException(
                      "Cannot access class " + type.getName()
                      + ": " + e.getMessage(), e);
        }
      }
      
      return o;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }

  /** load or reload the persistent attributes
   * @return true if the object could be loaded from disk
   * @throws TresosDBException if this object has not been set to {@link #m_tresosDB} not {@link #m_dbId}
   */
  @Override
  public boolean dbLoad() throws TresosDBException {
    return dbLoad(null, null);
  }

  /** load the persistent attributes from a result set
   * @param result          take attributes from the result set. The ResultSet.next()
   *                        is already called and checked for non-null.
   * @param attributes      list of the selected attributes following the
   *                        id and type columns
   * @return true if the object could be loaded from disk
   */
  public boolean dbLoad(ResultSet result, List<String> attributes)
  throws TresosDBException {
    // A negative id marks a transient object, and dbDelete sets -1.
    if (m_dbId < 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if (m_tresosDB == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }

    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      boolean ownQuery = false;
      // If either argument is null, the object runs its own query by ID, and a given result set is
      // ignored.
      if (result == null || attributes == null) {
        ownQuery = true;
        PreparedStatement stmnt =
          accessor.getPreparedStatement("CharType_selectClassSingleAttributes");
        final String[] attrs = { "shortName", "category", "uuid",
                                 "encoding_String" };

        try {
          if (stmnt == null) {
            stmnt =
              accessor.createPreparedStatement("CharType_selectClassSingleAttributes",
                              accessor.createSelectRowById("SWC_Datatype",
                                                "ID",
                                                "Datatype_Type",
                                                attrs));
          }
          attributes = Arrays.asList(attrs);

          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // Returns false without changing any field when no row has this id.
          if (result == null || !result.next()) {
            // no object found for id
            return false;
          }
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
      } // if (result == null || attributes == null)

      try {
        final String discriminator = result.getString(2);
        // the row must belong to exactly this class
        if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
          m_tresosDB.queueError(
            TresosDBOperationStatus.INVALID_TYPE(
                                      getClass().getSimpleName(), Long.toString(m_dbId)));
          return false;
        }
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }

      try {
        // While m_dbLoop is set, dbSave(TresosDB, int) returns at once. Setters such as
        // setEncoding, which call dbSave(), therefore do not write each loaded value back to the
        // row. The finally block clears the flag even when reading fails.
        m_dbLoop = true;
        // Result columns are 1-based. Column 1 holds ID, column 2 the discriminator, and the
        // attribute at list position i (0-based) sits in column i + 3. With the list built above,
        // "shortName" reads column 3 and "encoding_String" reads column 6. A caller's list may
        // name the columns in any order, because each one is looked up by name.
        int idx;

        // Entity Attributes
        idx = attributes.indexOf("shortName") + 3;
        // The test uses the column's type from the result metadata, not the row's value. A column
        // typed NULL marks the attribute invalid. A NULL value in a typed column reaches the
        // setter as the null that getString returns.
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
          setShortName(result.getString(idx));
        } else {
          setShortNameInvalid();
        }

        idx = attributes.indexOf("category") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
          setCategory(result.getString(idx));
        } else {
          setCategoryInvalid();
        }

        idx = attributes.indexOf("uuid") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
          setUuid(result.getString(idx));
        } else {
          setUuidInvalid();
        }

        //Internal inheritance
        idx = attributes.indexOf("encoding_String") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
          setEncoding(result.getString(idx));
        } else {
          setEncodingInvalid();
        }

        // Only a result set this method opened is closed here. A caller's result set is left open
        // for the caller.
        if (ownQuery) {
          result.close();
        }
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      } finally {
        m_dbLoop = false;
      }

      // Custom attributes held in memory are dropped after every successful load. A failed load
      // returns before this step and keeps them.
      m_customAttributes = null;
    } // synchronized (accessor)

    return true;
  }
  
  /** load all subclass and related objects (1:m and n:m references) */
  @Override
  public void dbLoadReferenced()
  throws TresosDBException {
    dbLoadARPackage(false);
    dbLoadSwDataDefProps(false);
    return;
  }
  
  /** save all attributes and update object in the database,
   * if the object is already persistent.
   *
   * If called outside a transaction, all updates
   * will we saved immediately on disk.
   *
   * @throws TresosDBException
   *           if the parent element is not part of the database
   */
  @Override
  public void dbSave() throws TresosDBException {
    // A transient object is not written here, so setters on it only change the field.
    // dbSave(TresosDB) is needed to insert it.
    if (m_tresosDB == null || m_dbId < 0) {
      return;
    }

    dbSave(null, DB_SAVE_BOTH);
  }

  /** insert all attributes into the database or update all changed attributes
   *
   * If called outside a transaction, all updates
   * will we saved immediately on disk.
   *
   * @param tresosDB the TresosDB where the object will be added to.
   * @throws TresosDBException
   *           if the object is already saved to another TresosDB
   *           if the parent element is not part of the database
   */
  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /** insert all attributes into the database or update all changed attributes
   *
   * If called outside a transaction, all updates
   * will we saved immediately on disk.
   *
   * @param tresosDB
   *          the TresosDB where the object will be added to.
   * @param refs bit mask for descending to save referenced objects;
   *             2 only saves the references of a persistent object
   * @throws TresosDBException
   *           if the object is already saved to another TresosDB
   *           if refs is not set
   *           if the parent element is not part of the database
   *           if only references are to be saved but the object is not persistent
   */
  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    // This guard stops re-entry and also turns every save into a no-op while dbLoad is reading.
    if (m_dbLoop) {
      // save is already in progress for this object (recursive call)
      return;
    }
    if (tresosDB != null && m_tresosDB != null &&
        tresosDB != m_tresosDB && m_dbId >= 0) {
      // A persistent object cannot move to another TresosDB. A transient one may be rebound.
      throw new TresosDBException(
                    TresosDBException.CODE_INVALID_PARAMETER,
                    "Object is already saved to another TresosDB");
    }
    // refs must carry bit 1 (the row) or bit 2 (references). For example, 3 means both, 2 means
    // references only, and 0 or 4 is rejected.
    if ((refs & DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(
                    TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    // A persistent object that is handed a TresosDB is left untouched unless only references are
    // asked for (refs == DB_SAVE_ASSOCIATIONS). Updating an existing row goes through dbSave(), which passes null and
    // so reaches the update branch below.
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
      // already saved
      
      // if only references are to be saved, continue
      return;
    }

    // After this step, tresosDB and m_tresosDB are the same instance. A transient object becomes
    // bound to the TresosDB it is saved into.
    if (tresosDB == null) {
      tresosDB = m_tresosDB;
    } else {
      m_tresosDB = tresosDB;
    }

    final IEntity parentEntity = (IEntity) modelGetParent();
    // The parent comes from modelGetParent, which is the ARPackage. An object without a parent
    // passes this check. The check runs before any transaction is begun, so a refused save writes
    // nothing.
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE,
                    "Parent element is not part of the database");
    }
    
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    final boolean hasTransaction = accessor.hasTransaction();

    try {
      // A transaction is begun and committed here only when none is open. Inside a caller's
      // transaction, the caller commits or rolls back.
      if (!hasTransaction) {
        accessor.beginTransaction();
      }

      PreparedStatement statement;

      // refs == DB_SAVE_ASSOCIATIONS only rewrites references and needs an existing row. A transient object gets
      // exception code 8, after which the finally block rolls back.
      if (refs == DB_SAVE_ASSOCIATIONS) {
        if (m_dbId < 0) {
          throw new TresosDBException(
                        TresosDBException.CODE_STATE, "Entity is not persistent");
        }

        // only update references
        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
        dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
      } else if (m_dbId < 0) {
        // insert a new object into table "SWC_Datatype"

        statement =
          accessor.getPreparedStatement("CharType_insertSingleAttributes");

        try {
          if (statement == null) {
            statement =
              accessor.createPreparedStatement("CharType_insertSingleAttributes",
                                accessor.createInsertRow("SWC_Datatype",
                                      "Datatype_Type",
                                      new String[] { "shortName",
                                                     "category",
                                                     "uuid",
                                                     "encoding_String" }));
          }

          // Parameter 1 is always the discriminator, and parameters 2 to 5 follow the order of the
          // column array above. The setString indexes must change together with that array.
          statement.setString(1, DB_DISCRIMINATOR_VALUE);

          if (isShortNameValid()) {
            statement.setString(2, getShortName());
          } else {
            statement.setNull(2, java.sql.Types.VARCHAR);
          }

          if (isCategoryValid()) {
            statement.setString(3, getCategory());
          } else {
            statement.setNull(3, java.sql.Types.VARCHAR);
          }

          if (isUuidValid()) {
            statement.setString(4, getUuid());
          } else {
            statement.setNull(4, java.sql.Types.VARCHAR);
          }

          //Internal inheritance

          if (isEncodingValid()) {
            statement.setString(5, getEncoding());
          } else {
            statement.setNull(5, java.sql.Types.VARCHAR);
          }

          if (accessor.executeUpdate(statement) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                                    "Failed to add " + getClass().getSimpleName() + " to database"));
            return;
          }

          // From here on, m_dbId >= 0 marks the object as persistent. The id is taken from the
          // accessor directly after the insert it belongs to.
          m_dbId = accessor.queryId();

        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }

        // Custom attributes and the cache entry are written only once the id exists, since loads
        // look entities up by id.
        dbSaveCustomAttributes();

        // register the new entity in the cache
        accessor.getPersistentEntityCache().addEntity(this);

        // The SwDataDefProps child is saved with refs 1 on every insert. References of both
        // relations are saved only when refs includes bit 2.
        dbSaveSwDataDefProps(DB_SAVE_ENTITY);
        
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
          dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
          dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
        }
      } else {
        // update the existing row

        statement =
          accessor.getPreparedStatement("CharType_updateSingleAttributes");

        try {
          if (statement == null) {
            statement =
              accessor.createPreparedStatement("CharType_updateSingleAttributes",
                                accessor.createUpdateRow("SWC_Datatype",
                                "ID",
                                      "Datatype_Type",
                                      new String[] { "shortName",
                                                     "category",
                                                     "uuid",
                                                     "encoding_String" }));
          }

          // The update uses the same parameter order as the insert, plus parameter 6 for the ID in
          // the where clause.
          statement.setString(1, DB_DISCRIMINATOR_VALUE);

          if (isShortNameValid()) {
            statement.setString(2, getShortName());
          } else {
            statement.setNull(2, java.sql.Types.VARCHAR);
          }

          if (isCategoryValid()) {
            statement.setString(3, getCategory());
          } else {
            statement.setNull(3, java.sql.Types.VARCHAR);
          }

          if (isUuidValid()) {
            statement.setString(4, getUuid());
          } else {
            statement.setNull(4, java.sql.Types.VARCHAR);
          }

          //Internal inheritance

          if (isEncodingValid()) {
            statement.setString(5, getEncoding());
          } else {
            statement.setNull(5, java.sql.Types.VARCHAR);
          }

          statement.setLong(6, m_dbId);
          
          if (accessor.executeUpdate(statement) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                                    "Failed to update row " + m_dbId + " of " +
                                    "SWC_Datatype"));
            return;
          }
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
      }

      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      // If this call opened the transaction and it is still open, the commit was not reached. That
      // happens on an early return after a failed insert or update, on an SQLException, or on a
      // thrown TresosDBException. Everything written in this call is then rolled back.
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    } // hasTransaction
  }

  /** delete object from the database
   * 
   * If called outside a transaction, the deletion is committed immediately.
   */
  @Override
  public void dbDelete() throws TresosDBException {
    if (!dbIsPersistent()) {
      // not part of database => nothing to do
      return;
    }

    // Children and the package link are cleared first, while m_tresosDB is still set.
    unsetAllSwDataDefProps();
    unsetAllARPackage();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) return;

    dbDeleteCustomAttributes();
    
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    final boolean hasTransaction = accessor.hasTransaction();

    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }

      try {
        PreparedStatement statement =
          accessor.getPreparedStatement("CharType_removeSingleAttributes");
  
        if (statement == null) {
          statement =
            accessor.createPreparedStatement("CharType_removeSingleAttributes",
                              accessor.deleteRowById("SWC_Datatype",
                                              "ID"));
        }
  
        statement.setLong(1, m_dbId);
  
        accessor.executeUpdate(statement);
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }

      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    } // hasTransaction
    
    // remove the entity from the cache
    accessor.getPersistentEntityCache().removeEntity(this);

    // From here on the object is transient. dbSave() does nothing until the object is saved into a
    // TresosDB again.
    m_tresosDB = null;
    m_dbId = -1;
  }
  
  @Override
  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }


  /**
   * set attribute ENCODING
   * @param encoding the value to be set
   * @throws TresosDBException if the database write access fails
   */
  @Override
  public synchronized void setEncoding(String encoding)
  throws TresosDBException {
    // A null encoding is the same as invalid. On a persistent object the value is written at once,
    // and outside a transaction it is committed immediately.
    m_encoding = encoding;
    
    dbSave();
  }

  /**
   * @return the value of attribute ENCODING
   */
  @Override
  public synchronized  String getEncoding() {
    return m_encoding;
  }
  
  @Override
  public synchronized boolean isEncodingValid() {
    return m_encoding != null;
  }
  
  @Override
  public synchronized boolean isEncodingOptional() {
    // The encoding is mandatory, yet null is still accepted and reads as invalid.
    return false;
  }
  
  @Override
  public synchronized void setEncodingInvalid()
  throws TresosDBException {
    m_encoding = null;
    
    dbSave();
  } 

  /**
   * Returns a list of classes, which can contain instances of this CharType as a child.
   *
   * @return List of all parent classes
   */
  public static List<Class<? extends IEntity>>getParentTypes() {
    return Arrays.asList(IARPackage.class, IAUTOSAR.class);
  }

  @Override
  public IClassEntity modelGetParent() {
    {
      // Only the ARPackage is returned as parent, even though getParentTypes also lists IAUTOSAR.
      final IClassEntity parent = (IClassEntity) getARPackage();
      if (parent != null) {
        return parent;
      }
    }
    
    return null;
  }
  
  @Override
  public boolean modelHasParent() {
    return modelGetParent() != null;
  }
  
  @Override
  public IClassEntity newInstance() { 
    return new CharType(); 
  }
  
  @Override
  public String modelGetName(IClassEntity entity) {
    {
      if (entity instanceof ISwDataDefProps
        && getSwDataDefProps() == entity) {
        return "swDataDefProps";
      }
    }

    return null;
  }

  public boolean modelAcceptsChilds() { 
    return true; 
  }

  private static List<String> s_modelChildNames = null;

  @Override
  public List<String> modelGetChildNames() {
    // Concurrent first calls may each build an equal list, and either one ends up stored.
    if (s_modelChildNames == null) {
      final List<String> modelChildNames = Arrays.asList("swDataDefProps");

      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    
    return s_modelChildNames;
  }

  @Override
  public List<IClassEntity> modelGetChilds() {
    final List<IClassEntity> results = new LinkedList<>();
    
    {
      final IClassEntity swDataDefProps = (IClassEntity) getSwDataDefProps();
      if (swDataDefProps != null) {
        results.add(swDataDefProps);
      }
    }

    return results;
  }
  
  @Override
  public List<IClassEntity> modelGetChilds (String name) {
    final List<IClassEntity> results = new LinkedList<>();
    
    switch (name) {
      case "swDataDefProps": {
        final IClassEntity swDataDefProps = (IClassEntity) getSwDataDefProps();
        if (swDataDefProps != null) {
          results.add(swDataDefProps);
        }

        break;
      }

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
    
    return results;
  }
  
  @Override
  public void modelAddChild(String name, IClassEntity child) {
    switch (name) {
      case "swDataDefProps":
        if (!(child instanceof ISwDataDefProps)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());

        } else {
          setSwDataDefProps((ISwDataDefProps) child);
        }
  
        break;
  
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  @Override
  public void modelRemoveChild(String name, IClassEntity child) {
    switch (name) {
      case "swDataDefProps":
        if (!(child instanceof ISwDataDefProps)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());

        } else {
          // Any ISwDataDefProps clears the current child, whether or not it is the one passed.
          setSwDataDefProps(null);
        }
  
        break;
  
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueChild(String name) {
    switch (name) {
      case "swDataDefProps":
        return true;
  
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildAtpSplitable(String name) {
    switch (name) {
      case "swDataDefProps":
        return false;
  
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildOrdered(String name) {
    switch (name) {
      case "swDataDefProps":
        return false;
  
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
    switch (name) {
      case "swDataDefProps":
        // The single child is not ordered, so sorting it is always refused.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
  
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public Class<?> modelGetChildType(String name) {
    switch (name) {
      case "swDataDefProps":
        return ISwDataDefProps.class;
  
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public List<String> modelGetReferenceNames() {
    return Collections.emptyList();
  }

  public List<IClassEntity> modelGetReferences() {
    // There are no associations, so this returns a new empty list on every call, and every
    // reference query by name throws.
    final List<IClassEntity> results = new LinkedList<>();

    return results;
  }

  @Override
  public List<IClassEntity> modelGetReferences(String name) {
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
  }

  @Override
  public boolean modelIsReferenceAtpSplitable(String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceAutosarOrig(String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceOrdered(String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public void modelAddReference(String name, IClassEntity ref) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public void modelRemoveReference(String name, IClassEntity ref) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueReference(String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  private static List<String> s_modelAttributeNames = null;

  public Class<?> modelGetReferenceType(String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public List<String> modelGetAttributeNames() {
    if (s_modelAttributeNames == null) {
      final List<String> modelAttributeNames = Arrays.asList("shortName", "category", "uuid", "encoding");
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }

    return s_modelAttributeNames;
  }

  @Override
  public List<Object> modelGetAttribute(String name) {
    final List<Object> results = new LinkedList<>();

    switch (name) {
      case "shortName":
        if (isShortNameValid()) {
          results.add(getShortName());
        }
  
        break;
  
      case "category":
        if (isCategoryValid()) {
          results.add(getCategory());
        }
  
        break;
  
      case "uuid":
        if (isUuidValid()) {
          results.add(getUuid());
        }
  
        break;
  
      // "encoding" is the model name, while the column is "encoding_String". An invalid attribute
      // yields an empty list, not null.
      case "encoding":
        if (isEncodingValid()) {
          results.add(getEncoding());
        }
  
        break;
  
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }

    return results;
  }
  
  public List<Object> modelGetAttributes() {
    // Only valid attributes are listed, in the order of modelGetAttributeNames, so positions shift
    // when one is invalid. For example, an invalid category gives shortName, uuid, encoding.
    final List<Object> results = new LinkedList<>();
    
    if (isShortNameValid()) {
      results.add(getShortName());
    }
    
    if (isCategoryValid()) {
      results.add(getCategory());
    }
    
    if (isUuidValid()) {
      results.add(getUuid());
    }
    
    if (isEncodingValid()) {
      results.add(getEncoding());
    }
    
    return results;
  }
  
  @Override
  public void modelAddAttribute(String name, Object value) {
    // The value is cast to String, so any other type throws ClassCastException. A null value
    // passes the cast and, for encoding, makes the attribute invalid.
    switch (name) {
      case "shortName":
        setShortName((String) value);
        break;

      case "category":
        setCategory((String) value);
        break;

      case "uuid":
        setUuid((String) value);
        break;

      case "encoding":
        setEncoding((String) value);
        break;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public void modelRemoveAttribute(String name, Object value) {
    // The value is ignored, and the attribute is made invalid whatever is passed.
    switch (name) {
      case "shortName":
        setShortNameInvalid();
        break;

      case "category":
        setCategoryInvalid();
        break;

      case "uuid":
        setUuidInvalid();
        break;

      case "encoding":
        setEncodingInvalid();
        break;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueAttribute(String name) {
    switch (name) {
      case "shortName": 
        return true;

      case "category": 
        return true;

      case "uuid": 
        return true;

      case "encoding": 
        return true;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  public Class<?> modelGetAttributeType(String name) {
    switch (name) {
      case "shortName": 
        return String.class;

      case "category": 
        return String.class;

      case "uuid": 
        return String.class;

      case "encoding": 
        return String.class;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    // Verification is not performed. Only a non-null status receives the notice.
    if (status != null) {
      status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.datatypes.CharType"));
    }
  }

  @Override
  public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Definitions are looked up under the literal entity name "CharType".
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "CharType");
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "CharType", attributeName);
  }
}
