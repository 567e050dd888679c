/*
 * Stores a single integer literal as one row of the shared SWC_ValueSpecification table, where a
 * type column (the discriminator) tells it apart from other value specifications in the same
 * table. Static loaders run a prepared statement and turn each matching row into an instance,
 * reusing objects already in the accessor's entity cache and building new ones through reflective
 * constructors. dbLoad copies the shortName, category, uuid and value columns into the object.
 * dbSave inserts or updates the row inside a transaction, and dbDelete unsets associations before
 * removing the row. The model* methods expose one child "swDataDefProps", one reference "type" and
 * four attributes by name for generic model traversal.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.constants;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwPointer;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceprocesstask.ISwService;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceprocesstask.ISwServiceArg;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.INvBlockSwComponentType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IArraySpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IConstantSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IIntegerLiteral;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IRecordSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IArrayElement;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IArrayType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IDatatype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IPrimitiveType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IRecordElement;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IRecordType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmInterface;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.nvblockcomponent.INvBlockDataPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IArgumentPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IClientServerInterface;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IDataElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.INvDataInterface;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IOperationPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.ISenderReceiverInterface;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication.IInterRunnableVariable;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class IntegerLiteral extends AbstractPrimitiveSpecification implements IPersistentEntity, IIdentifiableClassEntity, IIntegerLiteral, IConstants, IModelElementNames {
  /** 
   * bit mask for valid property checking
   */
  private long m_validMask = 0;

  /**
   * Constructor
   * 
   */
  protected IntegerLiteral() {
    // Used by newInstance to create a blank, unsaved entity; each instance gets its own random
    // UUID so it is identifiable before it is given a short name.
    setUuid(UUID.randomUUID().toString());
  }

  /**
   * Constructor
   * 
   * @param shortName 
   */
  public IntegerLiteral(String shortName) {
    // An empty or missing short name is rejected here, before any field is assigned.
    Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }

  /**
   * Returns the class type of this entity.
   * 
   * @return the class type of this entity.
   */
  public Class<? extends IEntity> getClassType() {
    // Returns the public interface rather than this implementation class, so comparisons on the
    // class type match any implementation of IIntegerLiteral.
    return IIntegerLiteral.class;
  }

  /**
   * Discriminator value for class IntegerLiteral
   */
  static final public String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(IntegerLiteral.class);

  /**
   * 
   * @param tresosDB
   * @param id the id of the object 
   */
  @Deprecated
  public IntegerLiteral(TresosDB tresosDB, long id) {
    // Loads immediately by issuing its own single-row query. dbLoadCreate picks this constructor
    // reflectively when no attribute list is supplied, so the id and database must be set before
    // dbLoad runs.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  /**
   * 
   * @param tresosDB
   * @param id 
   * @param result
   * @param attributes 
   */
  @Deprecated
  public IntegerLiteral(TresosDB tresosDB, long id, final ResultSet result, final List<String> attributes) {
    // Reads the fields from the row the caller's result set is already positioned on, without a
    // query of its own. attributes must list the column names in select order, because dbLoad maps
    // position i to column i + 3.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    // Skips the base-class reassignment when the entity is already attached to this same database
    // instance.
    if (m_tresosDB == tresosDB) {
      return;
    }
    super.dbSetTresosDB(tresosDB);
  }

  /**
   * loads all instances of class IntegerLiteral
   * 
   * @param tresosDB
   * @param recurse 
   * @return linked hash set of instances of class IntegerLiteral
   * @throws TresosDBException 
   */
  public static LinkedHashSet<IIntegerLiteral> dbClassLoadIntegerLiteral(final TresosDB tresosDB, final boolean recurse) throws TresosDBException {
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Prepared statements are cached in the accessor by name, so the select is built only on the
    // first call and reused after that.
    PreparedStatement selectIds = accessor.getPreparedStatement("IntegerLiteral_selectIds");
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("IntegerLiteral_selectIds", accessor.createSelectIds("SWC_ValueSpecification", "ID", "ValueSpecification_Type", null));
    }
    // Null attributes make each row be built with the two-argument constructor, which runs its own
    // query per object.
    return dbClassLoadIntegerLiteral(tresosDB, selectIds, null, recurse);
  }

  /**
   * loads the instance of class IntegerLiteral with the given id
   * 
   * @param tresosDB
   * @param id 
   * @param recurse 
   * @return instance of class IntegerLiteral
   * @throws TresosDBException 
   */
  public static IIntegerLiteral dbClassLoadIntegerLiteral(final TresosDB tresosDB, long id, final boolean recurse) throws TresosDBException {
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Unlike the other loaders, this path calls createPreparedStatement on every call without
    // first looking up a cached statement.
    final PreparedStatement selectClassById = accessor.createPreparedStatement("IntegerLiteral_selectClassById", accessor.createSelectRowById("SWC_ValueSpecification", "ID", "ValueSpecification_Type", null));

    try {
      // A binding failure is queued on the database and null is returned; it is not thrown to the
      // caller.
      selectClassById.setLong(1, id);
    }
    catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }

    final LinkedHashSet<IIntegerLiteral> loadedClasses = dbClassLoadIntegerLiteral(tresosDB, selectClassById, null, recurse);
    // Returns the first entity found, or null when the id matched no row or the row's
    // discriminator was not an IntegerLiteral type and was skipped.
    return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses.iterator().next() : null;
  }

  /**
   * loads all instances of class IntegerLiteral
   * 
   * @param tresosDB
   * @param statement
   * @param attributes 
   * @param recurse 
   * @return linked hash set of instances of class IntegerLiteral
   */
  public static LinkedHashSet<IIntegerLiteral> dbClassLoadIntegerLiteral(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
    return dbClassLoadIntegerLiteral(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * loads all instances of class IntegerLiteral
   * 
   * @param tresosDB
   * @param statement
   * @param attributes 
   * @param recurse 
   * @param referingIds 
   * @return linked hash set of instances of class IntegerLiteral
   */
  public static LinkedHashSet<IIntegerLiteral> dbClassLoadIntegerLiteral(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long, IIntegerLiteral>> referingIds) {
    // The LinkedHashSet keeps the order of the result rows and stores an entity only once, even if
    // the cache returns it for more than one row.
    final LinkedHashSet<IIntegerLiteral> classes = new LinkedHashSet<IIntegerLiteral>();

    try {
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Locking the accessor serialises the shared prepared statement and its result set with
      // other threads that use the same accessor.
      synchronized (accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        }
        catch(TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          // A failed query is queued and an empty set is returned, so a caller can tell an error
          // from "no rows" only through the queued errors.
          return classes;
        }
        if (result == null) {
          return classes;
        }

        // When referring ids are wanted, the last column of each row holds them. For example, a
        // result with 5 columns pairs getLong(5) with the entity built from that row.
        final int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

        while (result.next()) {
          final IIntegerLiteral o = dbClassLoadCreateClassIntegerLiteral(tresosDB, result, attributes);

          if (o == null){
            // Rows whose discriminator maps to no class, or to a class that is not an
            // IIntegerLiteral, yield null and are left out.
            continue;
          }

          classes.add(o);
          if (referingIds != null) {
            referingIds.add(new Pair<Long, IIntegerLiteral>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      // Referenced objects are loaded after the synchronized block has ended and only for the
      // entities collected, one dbLoadReferenced call each.
      if (recurse) {
        for (final IIntegerLiteral o : classes) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }

      return classes;
    }
    catch (SQLException e) {
      // An SQL error queues FAILED_SELECT and returns the entities collected before the failure.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }

  /**
   * loads all instances of class IntegerLiteral
   * 
   * @param tresosDB
   * @param statement
   * @param attributes 
   * @param recurse 
   * @return linked hash map of instances of class IntegerLiteral by short name
   */
  public static LinkedHashMap<String, IIntegerLiteral> dbClassLoadIdentifiableIntegerLiteral(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
    return dbClassLoadIdentifiableIntegerLiteral(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * loads all instances of class IntegerLiteral
   * 
   * @param tresosDB
   * @param statement
   * @param attributes 
   * @param recurse 
   * @param referingIds 
   * @return linked hash map of instances of class IntegerLiteral by short name
   */
  public static LinkedHashMap<String, IIntegerLiteral> dbClassLoadIdentifiableIntegerLiteral(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long, IIntegerLiteral>> referingIds) {
    // Keyed by short name. If two rows share a short name, the later entity replaces the earlier
    // one but keeps the earlier one's position, because LinkedHashMap does not reorder on a put
    // for an existing key.
    final LinkedHashMap<String, IIntegerLiteral> classes = new LinkedHashMap<String, IIntegerLiteral>();

    try {
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        }
        catch(TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (result == null) {
          return classes;
        }

        // Same rule as the set-based loader: the last column is read as the referring id only when
        // referingIds is given.
        final int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

        while (result.next()) {
          final IIntegerLiteral o = dbClassLoadCreateClassIntegerLiteral(tresosDB, result, attributes);

          if(o == null) {
            continue;
          }

          classes.put(o.getShortName(), o);
          if (referingIds != null) {
            referingIds.add(new Pair<Long, IIntegerLiteral>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      // As in the set variant, each entity's references are loaded outside the lock and only when
      // recurse is true.
      if (recurse) {
        for (final IIntegerLiteral o : classes.values()) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }

      return classes;
    }
    catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }

  /**
   * loads an instance of class IntegerLiteral from a result set
   * and creates a new object, if there is no other object with the specified id
   * 
   * @param tresosDB
   * @param result 
   * @param attributes 
   * @return instance of class IntegerLiteral
   * @throws TresosDBException 
   */
  private static IIntegerLiteral dbClassLoadCreateClassIntegerLiteral(final TresosDB tresosDB, final ResultSet result, final List<String> attributes) throws TresosDBException {
    try {
      // Column layout shared with dbLoad: column 1 is the row id, column 2 is the discriminator,
      // and attribute columns start at column 3.
      final long id = result.getLong(1);
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      final String discriminator = result.getString(2);
      // The factory maps the discriminator string to a class. Any subtype of IIntegerLiteral is
      // accepted, and it is then built through that subtype's own constructor.
      final Class<?> type = tresosDB.getFactory().getClass(discriminator);
      if ((type == null) || !(IIntegerLiteral.class.isAssignableFrom(type))){
        return null;
      }
      // The cache is keyed by AbstractValueSpecification and id, so all types stored in this table
      // share one key space. An entity already cached is returned as is and is not refreshed from
      // this row.
      IIntegerLiteral o = (IIntegerLiteral)accessor.getPersistentEntityCache().getEntity(AbstractValueSpecification.class, id);
      if (o == null) {
        try {
          if (attributes == null) {
            // The constructor is chosen by whether attributes were given: the (TresosDB, long)
            // form runs its own query, and the four-argument form reads the current row.
            final Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
            o = (IIntegerLiteral)c.newInstance(tresosDB, id);
          }
          else {
            final Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
            o = (IIntegerLiteral)c.newInstance(tresosDB, id, result, attributes);
          }

          // Registered right after construction, so later loads of the same id return this same
          // instance.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        }
        catch (Exception e) {
          // Any reflection failure, such as a missing constructor or an exception thrown by the
          // constructor, is rethrown as an unchecked IllegalStateException rather than queued.
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }
      return o;
    }
    catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }

  @Override
  public boolean dbLoad() throws TresosDBException {
    // Passing nulls makes dbLoad select the row itself by m_dbId.
    return dbLoad(null, null);
  }

  /**
   * Loads the object from a result set or, if none is given, from the database
   * @param result 
   * @param attributes 
   * @return true if loading was successful, otherwise false
   * @throws TresosDBException 
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    // These two preconditions throw; all later failures are queued on the database and reported as
    // a false result.
    if (m_dbId < 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if (m_tresosDB == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      boolean ownQuery = false;
      // If either argument is null, the method runs its own query; a result set supplied without
      // attributes is ignored.
      if ((result == null) || (attributes == null)) {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("IntegerLiteral_selectClassSingleAttributes");
        // The order of this array fixes the column positions: the entry at index i is read from
        // column i + 3, so value_Integer at index 3 is read from column 6.
        String attrs[] = 
            new String[] {
            "shortName",
            "category",
            "uuid",
            "value_Integer",
            };

        try {
          if (stmnt == null) {
            stmnt = accessor.createPreparedStatement("IntegerLiteral_selectClassSingleAttributes", accessor.createSelectRowById("SWC_ValueSpecification", "ID", "ValueSpecification_Type", attrs));
          }
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // An id with no row returns false without queuing an error.
          if ((result == null) || !result.next()) {
            return false;
          }
        }
        catch (final SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
        catch(final TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
      }
      try {
        final String discriminator = result.getString(2);
        // Rejects a row that belongs to another value specification type in the same table and
        // queues INVALID_TYPE with the class name and id.
        if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
          return false;
        }
      }
      catch (final SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      try {
        // The setters below call dbSave, which returns at once while m_dbLoop is true, so loading
        // does not write the values straight back. The finally block resets the flag on every
        // path.
        m_dbLoop = true;

        // The position in attributes plus 3 gives the column, so shortName at index 0 is read from
        // column 3.
        int idx = attributes.indexOf("shortName") + 3;
        // Whether the setter runs or the property is marked invalid depends on the column type
        // that the result metadata reports as NULL.
        if(result.getMetaData().getColumnType(idx) != Types.NULL) {
          setShortName(result.getString(idx));
        }
        else {
          setShortNameInvalid();
        }

        idx = attributes.indexOf("category") + 3;
        if(result.getMetaData().getColumnType(idx) != Types.NULL) {
          setCategory(result.getString(idx));
        }
        else {
          setCategoryInvalid();
        }

        idx = attributes.indexOf("uuid") + 3;
        if(result.getMetaData().getColumnType(idx) != Types.NULL) {
          setUuid(result.getString(idx));
        }
        else {
          setUuidInvalid();
        }

        idx = attributes.indexOf("value_Integer") + 3;
        if(result.getMetaData().getColumnType(idx) != Types.NULL) {
          // setValue also sets the validity bit, so a loaded value reads as valid.
          setValue(result.getLong(idx));
        }
        else {
          setValueInvalid();
        }

        // Only a result set opened by this method is closed; one passed in by a bulk loader stays
        // open so that loader can move to its next row.
        if(ownQuery) {
          result.close();
        }
      }
      catch (final SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      finally {
        m_dbLoop = false;
      }
      // m_customAttributes is reset only after a successful load.
      m_customAttributes = null;
      return true;
    }
  }

  @Override
  public void dbLoadReferenced() throws TresosDBException {
    // Each association is loaded with false, meaning its own references are not loaded further.
    dbLoadSwDataDefProps(false);
    dbLoadType(false);
    dbLoadArraySpecification(false);
    dbLoadConstantSpecification(false);
    dbLoadRecordSpecification(false);
    dbLoadSwDataDefPropsOfInvalidValue(false);
    dbLoadPortAPIOption(false);
  }

  @Override
  public void dbSave() throws TresosDBException {
    // Returns silently when the object is detached or not yet stored. Setters call this method, so
    // changes to such an object stay in memory only.
    if ((m_tresosDB == null) || (m_dbId < 0)) {
      return;
    }
    // A null database makes the three-argument save use m_tresosDB; since m_dbId is already set,
    // it takes the update branch.
    dbSave(null, DB_SAVE_BOTH);
  }

  @Override
  public void dbSave(final TresosDB tresosDB) throws TresosDBException {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  @Override
  public void dbSave(TresosDB tresosDB, final int refs) throws
      TresosDBException {
    // Set during dbLoad; saving is suppressed so that values being loaded are not written back.
    if(m_dbLoop) {
      return;
    }
    // An entity stored in one database cannot be saved into another while it still has an id
    // there.
    if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    // A value with neither bit set is rejected, and refs == DB_SAVE_ASSOCIATIONS alone requires an entity that is
    // already persistent.
    if ((refs & DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    // already persistent and not saving only the referenced objects: nothing to do
    if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
      return;
    }
    // A given database is adopted as this entity's database; otherwise the current one is used.
    if (tresosDB == null) {
      tresosDB = m_tresosDB;
    }
    else {
      m_tresosDB = tresosDB;
    }

    // The parent comes from modelGetParent and must live in the same database, so a child is never
    // written under a parent that has not been stored there.
    IEntity parentEntity = (IEntity)this.modelGetParent();
    if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB))
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // If a caller already opened a transaction, this save joins it and leaves commit or rollback
    // to that caller.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if(!hasTransaction) {
        accessor.beginTransaction();
      }

      if (refs == DB_SAVE_ASSOCIATIONS) {
        // just save linked objects
        if(m_dbId < 0) {
          // Saving only the associations needs an existing row id to link against.
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
        dbSaveType(DB_SAVE_ASSOCIATIONS);
        dbSaveArraySpecification(DB_SAVE_ASSOCIATIONS);
        dbSaveConstantSpecification(DB_SAVE_ASSOCIATIONS);
        dbSaveRecordSpecification(DB_SAVE_ASSOCIATIONS);
        dbSaveSwDataDefPropsOfInvalidValue(DB_SAVE_ASSOCIATIONS);
        dbSavePortAPIOption(DB_SAVE_ASSOCIATIONS);
      } 
      else if (m_dbId < 0) {
        // Insert parameter layout: 1 is the discriminator and 2 to 5 are shortName, category, uuid
        // and value_Integer; invalid properties are written as SQL NULL.
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("IntegerLiteral_insertSingleAttributes");
        try {
          if(insertSingleAttributes == null) {
            insertSingleAttributes = accessor.createPreparedStatement("IntegerLiteral_insertSingleAttributes",
                accessor.createInsertRow(
                    "SWC_ValueSpecification",
                    "ValueSpecification_Type",
                    new String[]{
                        "shortName",
                        "category",
                        "uuid",
                        "value_Integer",
                        }));
          }

          insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

          if(isShortNameValid()) {
            insertSingleAttributes.setString(2, getShortName());
          }
          else {
            insertSingleAttributes.setNull(2, Types.VARCHAR);
          }

          if(isCategoryValid()) {
            insertSingleAttributes.setString(3, getCategory());
          }
          else {
            insertSingleAttributes.setNull(3, Types.VARCHAR);
          }

          if(isUuidValid()) {
            insertSingleAttributes.setString(4, getUuid());
          }
          else {
            insertSingleAttributes.setNull(4, Types.VARCHAR);
          }

          if(isValueValid()) {
            insertSingleAttributes.setLong(5, getValue());
          }
          else {
            // An unset value is written as SQL NULL typed INTEGER, even though a set value is
            // bound with setLong.
            insertSingleAttributes.setNull(5, Types.INTEGER);
          }

          int resultCount = accessor.executeUpdate(insertSingleAttributes);
          // Any row count other than one is queued as an error and the method returns before
          // committing, so the finally block rolls back a transaction opened here.
          if(resultCount != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
            return;
          }
          // The new id is read back here; the custom attributes, the cache entry and the child
          // saves below all depend on it.
          m_dbId = accessor.queryId();
        }
        catch(TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }

        // Custom attributes are stored only after the row exists and has its id.
        dbSaveCustomAttributes();

        // Cached right after the insert, so loaders that later meet this id get this same
        // instance.
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity)this);

        // The contained swDataDefProps child is saved as an entity whatever refs holds, so the
        // child row exists before any links to it.
        dbSaveSwDataDefProps(DB_SAVE_ENTITY);

        // When the bit with value 2 is set in refs, all seven associations are saved as well.
        if (((2) & refs) != 0) {
          dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
          dbSaveType(DB_SAVE_ASSOCIATIONS);
          dbSaveArraySpecification(DB_SAVE_ASSOCIATIONS);
          dbSaveConstantSpecification(DB_SAVE_ASSOCIATIONS);
          dbSaveRecordSpecification(DB_SAVE_ASSOCIATIONS);
          dbSaveSwDataDefPropsOfInvalidValue(DB_SAVE_ASSOCIATIONS);
          dbSavePortAPIOption(DB_SAVE_ASSOCIATIONS);
        }
      }
      else {
        // update db entry
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("IntegerLiteral_updateSingleAttributes");
        try {
          if (updateSingleAttributes == null) {
            updateSingleAttributes = accessor.createPreparedStatement("IntegerLiteral_updateSingleAttributes", accessor.createUpdateRow("SWC_ValueSpecification", "ID", "ValueSpecification_Type",
                new String[]{
                    "shortName",
                    "category",
                    "uuid",
                    "value_Integer",
                    }));
          }

          // Update parameter layout: 1 is the discriminator, 2 to 5 are the four attributes, and 6
          // is the id used to select the row.
          updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

          if(isShortNameValid()) {
            updateSingleAttributes.setString(2, getShortName());
          }
          else {
            updateSingleAttributes.setNull(2, Types.VARCHAR);
          }

          if(isCategoryValid()) {
            updateSingleAttributes.setString(3, getCategory());
          }
          else {
            updateSingleAttributes.setNull(3, Types.VARCHAR);
          }

          if(isUuidValid()) {
            updateSingleAttributes.setString(4, getUuid());
          }
          else {
            updateSingleAttributes.setNull(4, Types.VARCHAR);
          }

          if(isValueValid()) {
            updateSingleAttributes.setLong(5, getValue());
          }
          else {
            updateSingleAttributes.setNull(5, Types.INTEGER);
          }

          updateSingleAttributes.setLong(6, m_dbId);
          final int resultCount = accessor.executeUpdate(updateSingleAttributes);
          // A count other than one, for example 0 when the row no longer exists, is queued and
          // returns without commit, so a transaction opened here is rolled back.
          if (resultCount != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_ValueSpecification"));
            return;
          }
        }
        catch(TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
      }
      // Commits only a transaction this call opened itself.
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    }
    catch (final SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally {
      // Any early return or exception before the commit leaves the transaction opened here active,
      // and this rolls it back; an outer transaction is left untouched.
      if(!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
  }

  @Override
  public void dbDelete() throws TresosDBException {
    // An entity that was never stored, or was already deleted, is left alone.
    if (!dbIsPersistent()) {
      return;
    }
    // Every association is unset first, so links to other entities are removed before the row
    // itself.
    unsetAllSwDataDefProps();
    unsetAllType();
    unsetAllArraySpecification();
    unsetAllConstantSpecification();
    unsetAllRecordSpecification();
    unsetAllSwDataDefPropsOfInvalidValue();
    unsetAllPortAPIOption();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) {
      return;
    }
    // Custom attribute rows are removed before the main row.
    dbDeleteCustomAttributes();
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if(!hasTransaction) {
        accessor.beginTransaction();
      }

      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("IntegerLiteral_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("IntegerLiteral_removeSingleAttributes", accessor.deleteRowById("SWC_ValueSpecification", "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        // The number of deleted rows is not checked; a failure queues FAILED_UPDATE and the
        // transaction is still committed.
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch(TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }

      if(!hasTransaction) {
        accessor.commitTransaction();
      }
    }
    catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally {
      if(!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }

    // After the cache entry is dropped and the database and id are cleared, dbSave() returns at
    // once, while dbSave(db) would insert the entity again as a new row.
    accessor.getPersistentEntityCache().removeEntity(this);

    m_tresosDB = null;
    m_dbId = -1;
  }

  public ITresosDBFactory dbGetFactory() {
    // Always the singleton factory, whichever database the entity is attached to.
    return TresosDBFactory.getInstance();
  }

  /**
   * the literal's value
   */
  protected long m_value;

  /* 
   * (non-Javadoc)
   * 
   * @see lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IIntegerLiteral#setValue(long value)
   */  
  public synchronized void setValue(final long value) throws TresosDBException {
    // Assigns the value, marks it valid and persists at once, so each call on a stored entity
    // issues its own row update.
    m_value = value;
    m_validMask |= 1L;
    dbSave();
  }

  /**
   * Returns the value.
   * 
   * @return the value
   */
  public synchronized long getValue() {
    return m_value;
  }

  /**
   * Check the validity of the property value.
   * 
   * @return true, if property is valid
   */
  public synchronized boolean isValueValid() {
    // Tests bit 1L of m_validMask; for example, a mask of 0 gives false until setValue is called.
    return (m_validMask & 1L) == 1L;
  }

  /**
   * Returns if the property value is optional.
   * 
   * @return true, if property is optional
   */
  public synchronized boolean isValueOptional() {
    // The value is never optional for this literal.
    return false;
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IIntegerLiteral#setValueInvalid()
   */
  public synchronized void setValueInvalid() throws TresosDBException {
    // Only the flag is cleared and m_value keeps its old number; the following save writes NULL
    // for value_Integer.
    m_validMask &= ~1L;
    dbSave();
  }

  /**
   * Returns a list of all parent types.
   * 
   * @return a list of all parent types.
   */
  public static List<Class<? extends IEntity>> getParentTypes() {
    // A fixed list of the interface types that may own this literal in the model.
    return Arrays.asList(
        IARPackage.class,
        IAUTOSAR.class,
        IArgumentPrototype.class,
        IArrayElement.class,
        IArraySpecification.class,
        IArrayType.class,
        ICalprmElementPrototype.class,
        ICalprmInterface.class,
        IClientServerInterface.class,
        IConstantSpecification.class,
        IDataElementPrototype.class,
        IInterRunnableVariable.class,
        IInternalBehavior.class,
        INvBlockDataPrototype.class,
        INvBlockDescriptor.class,
        INvBlockSwComponentType.class,
        INvDataInterface.class,
        IOperationPrototype.class,
        IPortAPIOption.class,
        IPrimitiveType.class,
        IRecordElement.class,
        IRecordSpecification.class,
        IRecordType.class,
        ISenderReceiverInterface.class,
        ISwDataDefProps.class,
        ISwPointer.class,
        ISwService.class,
        ISwServiceArg.class,
        IValueSpecification.class
        );
  }

  @Override
  public IClassEntity modelGetParent() {
    IClassEntity parent;
    // The first non-null of five associations, checked in this order, is the parent.
    // swDataDefProps is a child and type is a reference, so neither is checked here.
    parent = (IClassEntity)getArraySpecification();
    if(parent != null) {
      return parent;
    }
    parent = (IClassEntity)getConstantSpecification();
    if(parent != null) {
      return parent;
    }
    parent = (IClassEntity)getRecordSpecification();
    if(parent != null) {
      return parent;
    }
    parent = (IClassEntity)getSwDataDefPropsOfInvalidValue();
    if(parent != null) {
      return parent;
    }
    parent = (IClassEntity)getPortAPIOption();
    if(parent != null) {
      return parent;
    }
    return null;
  }

  @Override
  public boolean modelHasParent() {
    return (modelGetParent() != null);
  }

  @Override
  public IClassEntity newInstance() {
    // Gives a fresh, unsaved instance with a random UUID through the protected constructor.
    return new IntegerLiteral();
  }

  @Override
  public String modelGetName(IClassEntity entity) {
    // Matches only the exact swDataDefProps object held by this entity; any other entity yields
    // null.
    if((entity instanceof ISwDataDefProps) && (getSwDataDefProps() == entity)) {
      return "swDataDefProps";
    }
    return null;
  }

  public boolean modelAcceptsChilds() {
    return true;
  }

  private static List<String> s_modelChildNames = null;

  @Override
  public List<String> modelGetChildNames() {
    // Built on the first call and then shared by all instances as an unmodifiable list.
    if (s_modelChildNames == null) {
      List<String> modelChildNames = Arrays.asList(
          "swDataDefProps"
          );
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }

    return s_modelChildNames;
  }

  @Override
  public List<IClassEntity> modelGetChilds() {
    // Holds at most one entry, since swDataDefProps is a single-valued child.
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    IClassEntity swDataDefProps = (IClassEntity)getSwDataDefProps();
    if (swDataDefProps != null) {
      results.add(swDataDefProps);
    }

    return results;
  }

  @Override
  public List<IClassEntity> modelGetChilds(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    // Unknown names throw TresosDBException; a null name throws NullPointerException, as any Java
    // switch on a String does.
    switch (name) {
      case "swDataDefProps": {
        IClassEntity swDataDefProps = (IClassEntity)getSwDataDefProps();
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
    switch(name) {
      case "swDataDefProps":
        if(!(child instanceof ISwDataDefProps)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());
        // Replaces whatever swDataDefProps child was set before.
        setSwDataDefProps((ISwDataDefProps)child);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public void modelRemoveChild(String name, IClassEntity child) {
    switch(name) {
      case "swDataDefProps":
        if(!(child instanceof ISwDataDefProps)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());
        // Clears the current child whatever object was passed; the argument is only checked for
        // its type.
        setSwDataDefProps(null);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueChild(String name) {
    switch(name) {
      case "swDataDefProps":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildAtpSplitable(String name) {
    switch(name) {
      case "swDataDefProps":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildOrdered(String name) {
    switch(name) {
      case "swDataDefProps":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
    switch(name) {
      case "swDataDefProps":
        // swDataDefProps is unordered, so sorting it always throws, as do unknown names.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Lazily built, unmodifiable list of reference names, shared by all instances.
   */
  private static List<String> s_modelReferenceNames = null;

  public Class<?> modelGetChildType(String name) {
    switch(name) {
      case "swDataDefProps":
        // The declared type of the only containment child, used by generic callers to check values
        // before modelAddChild.
        return ISwDataDefProps.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public List<String> modelGetReferenceNames() {
    if (s_modelReferenceNames == null) {
      List<String> modelReferenceNames = Arrays.asList(
          "type"
          );
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }

    // Holds only "type", matching the reference cases of the switch methods below.
    return s_modelReferenceNames;
  }

  public List<IClassEntity> modelGetReferences() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    // Holds zero or one entry, since type is single-valued.
    if (getType() != null) {
      results.add((IClassEntity)getType());
    }
    return results;
  }

  @Override
  public List<IClassEntity> modelGetReferences(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    switch(name) {
      case "type": {
        // Same single-entry rule as modelGetReferences, limited to the name "type".
        if (getType() != null) {
          results.add((IClassEntity)getType());
        }
        break;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }

    return results;
  }

  @Override
  public boolean modelIsReferenceAtpSplitable(String name) {
    switch(name) {
      case "type":
        // The type reference cannot be split, like the child above.
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceAutosarOrig(String name) {
    switch(name) {
      case "type":
        // The type reference is flagged as an AUTOSAR original; unknown names throw.
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceOrdered(String name) {
    switch(name) {
      case "type":
        // The type reference is unordered, so modelSortOrderedReferences below always throws for
        // it.
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
    switch(name) {
      case "type":
        // Any sort request on type is rejected, and unknown names throw as well.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public void modelAddReference(String name, IClassEntity ref) {
    switch(name) {
      case "type":
        // The reference must be an IDatatype; setType then replaces any earlier type.
        if(!(ref instanceof IDatatype)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDatatype.class.getSimpleName());
        setType((IDatatype)ref);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public void modelRemoveReference(String name, IClassEntity ref) {
    switch(name) {
      case "type":
        if(!(ref instanceof IDatatype)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDatatype.class.getSimpleName());
        // Clears the current type whatever datatype was passed; the argument is only checked for
        // its type.
        setType(null);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueReference(String name) {
    switch(name) {
      case "type":
        // The type reference holds one target at most.
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * Lazily built, unmodifiable list of attribute names, shared by all instances.
   */
  private static List<String> s_modelAttributeNames = null;


  public Class<?> modelGetReferenceType(final String name) {
    switch(name) {
      case "type":
        // The declared type of the type reference, used by generic callers to check values before
        // modelAddReference.
        return IDatatype.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public List<String> modelGetAttributeNames() {
    if (s_modelAttributeNames == null) {
      // These are model names; value is stored in the column value_Integer.
      List<String> modelAttributeNames = Arrays.asList(
          "shortName",
          "category",
          "uuid",
          "value"
          );
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }

    return s_modelAttributeNames;
  }

  @Override
  public List<Object> modelGetAttribute(String name) {
    // An attribute marked invalid yields an empty list rather than a null entry.
    List<Object> results = new LinkedList<Object>();

    switch(name) {
      case "shortName": {
        if (isShortNameValid()) {
          results.add(getShortName());
        }
        break;
      }
      case "category": {
        if (isCategoryValid()) {
          results.add(getCategory());
        }
        break;
      }
      case "uuid": {
        if (isUuidValid()) {
          results.add(getUuid());
        }
        break;
      }
      case "value": {
        if (isValueValid()) {
          results.add(getValue());
        }
        break;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }

    return results;
  }

  public List<Object> modelGetAttributes() {
    // Invalid attributes are skipped, so positions shift; for example, with category invalid, the
    // uuid is at index 1 instead of 2.
    List<Object> results = new LinkedList<Object>();

    if (isShortNameValid()) {
      results.add(getShortName());
    }
    if (isCategoryValid()) {
      results.add(getCategory());
    }
    if (isUuidValid()) {
      results.add(getUuid());
    }
    if (isValueValid()) {
      results.add(getValue());
    }

    return results;
  }

  @Override
  public void modelAddAttribute(String name, Object value) {
    switch(name) {
      case "shortName":
        setShortName((String)value);
        break;
      case "category":
        setCategory((String)value);
        break;
      case "uuid":
        setUuid((String)value);
        break;
      case "value":
        // The value is cast to Long and unboxed, so a null gives NullPointerException and an
        // Integer gives ClassCastException.
        setValue((Long)value);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public void modelRemoveAttribute(String name, Object value) {
    // The value argument is ignored; the named attribute is simply marked invalid and saved.
    switch(name) {
      case "shortName":
        setShortNameInvalid();
        break;
      case "category":
        setCategoryInvalid();
        break;
      case "uuid":
        setUuidInvalid();
        break;
      case "value":
        setValueInvalid();
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueAttribute(String name) {
    // Each attribute holds one value at most; unknown names throw.
    switch(name) {
      case "shortName":
        return true;
      case "category":
        return true;
      case "uuid":
        return true;
      case "value":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  public Class<?> modelGetAttributeType(String name) {
    switch(name) {
      case "shortName":
        return String.class;
      case "category":
        return String.class;
      case "uuid":
        return String.class;
      case "value":
        // Reports primitive long, although modelGetAttribute returns the value boxed as a Long.
        return long.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    if (status != null) {
      // Verification is not implemented for this type; with a null status, nothing is reported.
      status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.constants.IntegerLiteral"));
    }
  }

  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Definitions are looked up by the factory's model type together with the fixed entity name
    // "IntegerLiteral".
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "IntegerLiteral");
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    // Looks up one definition by attribute name under the same model type and entity name as the
    // full lookup above.
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "IntegerLiteral", attributeName);
  }
}
