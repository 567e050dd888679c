/*
 * Maps one PDU entity to rows of the shared SYS2_Pdu table, told apart by a Pdu_Type
 * discriminator, and exposes it to a generic class model by attribute and child names. Static
 * dbClassLoad* methods run a select and resolve each row's discriminator to a class through the
 * factory. They reuse instances held in the PersistentEntityCache or build them reflectively, and
 * those constructors call dbLoad. Each setter shown here records validity in m_validMask and calls
 * dbSave, which inserts, updates or saves associations. ISignalToIPduMapping children sit in a
 * short-name keyed map that is filled lazily from the database and linked to their owner through a
 * foreign-key column.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalToIPduMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.INmPdu;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * class NmPdu 
 */
public class NmPdu extends AbstractPdu implements IPersistentEntity, IIdentifiableClassEntity, INmPdu, IConstants, IModelElementNames {
  /**
   * Validity flags for the three attributes declared in this class: bit 0x1 for nmVoteInformation,
   * 0x2 for nmDataInformation and 0x4 for unusedBitPattern. A cleared bit means the value is
   * unset, so it is saved as SQL NULL and left out of modelGetAttribute(s). The mask starts at 0,
   * so a new object has none of the three set.
   */
  private long m_validMask = 0;

  /**
   * This should never be called by application code!
   * 
   * Constructor.
   * 
   * This constructor is used when the factory creates new objects of this class.
   *
   */
  protected NmPdu() {
    // Only a fresh UUID is set here. The short name stays unset, and the object is not persistent
    // until dbSave(TresosDB) gives it a database and an id. newInstance creates objects through
    // this constructor.
    setUuid(UUID.randomUUID().toString());
  }

  public NmPdu(String shortName) {
    // Rejects a null or empty short name before any field is set.
    Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }
  /**
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#getClassType()
   */
  @Override
  public Class<? extends IEntity> getClassType() {
    // Reports the interface, not this implementation class, as the entity type.
    return INmPdu.class;
  }


  /**
   * Computed once when the class is initialised. It is written into the Pdu_Type column on every
   * insert and update, and dbLoad compares it against column 2 with an exact string match.
   */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(NmPdu.class);

  /**
   * Raw values of the three attributes. Each means something only while its bit in m_validMask is
   * set; the getters still return the last stored value, false or 0 by default, when it is not.
   */
  protected boolean m_nmVoteInformation;
  protected boolean m_nmDataInformation;
  protected long m_unusedBitPattern;

  /**
   * @deprecated replaced by static method dbClassLoad*()
   * 
   * Constructor.
   * 
   * This constructor loads the database data of the NmPdu object with the given id.
   * 
   * @param tresosDB the TresosDB to which this object belongs
   * @param id the database ID for this object
   **/
  @Deprecated
  public NmPdu(TresosDB tresosDB, long id) {
    // Both fields are set before dbLoad, because dbLoad throws when the id is negative or the
    // database is missing. The constructor declares no checked exception, so such a
    // TresosDBException reaches the caller unchanged.
    m_tresosDB = tresosDB;
    m_dbId = id;

    dbLoad();
  }

  /**
   * @deprecated replaced by static method dbClassLoad*()
   * 
   * Constructor.
   * 
   * This constructor loads the database data of the NmPdu object from the given result set.
   * 
   * @param tresosDB the TresosDB to which this object belongs
   * @param id the database ID for this object
   * @param result the database result set to load values from
   * @param attributes the attribute names in the order of the result columns
   **/
  @Deprecated
  public NmPdu(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
    m_tresosDB = tresosDB;
    m_dbId = id;

    // dbClassLoadCreateClassNmPdu uses this constructor when attribute names are given, so the
    // values come from the caller's current row instead of a separate query.
    dbLoad(result, attributes);
  }

  /**
   * Set the TresosDB for this entity
   */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    // Returns at once when the database is unchanged. Only children already held in
    // m_iSignalToIPduMappings are moved to the new database; a null map means they were never
    // loaded, and nothing is fetched here.
    if(m_tresosDB==tresosDB)return;
    super.dbSetTresosDB(tresosDB);

    if (m_iSignalToIPduMappings != null) {
      for (IISignalToIPduMapping child : m_iSignalToIPduMappings.values()) {
        ((AbstractARObject)child).dbSetTresosDB(tresosDB);
      }
    }

  }


  /**
   * Load all NmPdu objects from this database
   * @param tresosDB the TresosDB to load from
   * @param recurse true if self-referenced objects should be loaded automatically
   * @return created objects
   * @throws TresosDBException if a problem occurs 
   */
  public static LinkedHashSet<INmPdu> dbClassLoadNmPdu(TresosDB tresosDB, boolean recurse) throws TresosDBException {

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // The select of all ids is prepared once per accessor under the name NmPdu_selectIds and
    // reused. Its null attribute list means each row carries only ID and Pdu_Type, so every new
    // object loads its own columns through the (TresosDB, long) constructor.
    PreparedStatement statement = accessor.getPreparedStatement("NmPdu_selectIds");
    if (statement == null) {
      statement = accessor.createPreparedStatement("NmPdu_selectIds", accessor.createSelectIds("SYS2_Pdu", "ID", "Pdu_Type", null));
    }

    // Passes null attribute names for the reason above, and no list for owner ids.
    return dbClassLoadNmPdu(tresosDB, statement, null, recurse);
  }


  /**
   * Load a NmPdu object from this database
   * @param tresosDB the TresosDB to load from
   * @param id the database id
   * @param recurse true if self-referenced objects should be loaded automatically
   * @return created object
   * @throws TresosDBException if a problem occurs 
   */
  public static INmPdu dbClassLoadNmPdu(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Unlike the all-rows select, this statement is created anew on each call instead of being
    // taken from the accessor's cache first.
    PreparedStatement statement = accessor.createPreparedStatement("NmPdu_selectClassById", accessor.createSelectRowById("SYS2_Pdu", "ID", "Pdu_Type", null));
    try {
      // A failure while binding the id is queued as a failed select, and null is returned instead
      // of an exception being thrown.
      statement.setLong(1, id);
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<INmPdu> loadedClasses = dbClassLoadNmPdu(tresosDB, statement, null, recurse);
    // The first loaded object is returned. An empty set gives null, for example when the row's
    // discriminator maps to a class that does not implement INmPdu.
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }

  /**
   * Helper function for static database initialization functions.
   * 
   * @param tresosDB the TresosDB object
   * @param statement the prepared statement to be used to load the data
   * @param attributes mapping between the column indicies of the select statement and the attribute names
   * @param recurse whether to recursively load aggregated objects
   * @return a list of objects loaded in database order
   */
  public static LinkedHashSet<INmPdu> dbClassLoadNmPdu(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    // Same as the five-argument form, without collecting the last-column values.
    return dbClassLoadNmPdu(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Helper function for static database initialization functions.
   * 
   * @param tresosDB the TresosDB object
   * @param statement the prepared statement to be used to load the data
   * @param attributes mapping between the column indicies of the select statement and the attribute names
   * @param recurse whether to recursively load aggregated objects
   * @param referingIds receives the value of the last column together with each loaded object
   * @return a list of objects loaded in database order
   */
  public static LinkedHashSet<INmPdu> dbClassLoadNmPdu(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, INmPdu>> referingIds) {
    // The LinkedHashSet keeps the order of the result set. SQL and query errors are queued on the
    // TresosDB, and the objects collected so far are returned; a reflective construction failure
    // still throws.
    LinkedHashSet<INmPdu> classes = new LinkedHashSet<INmPdu>();

    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The accessor lock is held while the cursor is read, so the other methods here that lock
      // the accessor cannot run their own queries on it until this result set is closed.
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

        // The column count is read only when owner ids are wanted, because the last column then
        // holds the value paired with each object. Example: in a five-column select,
        // result.getLong(5) is paired with the object built from that row.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

        while (result.next()) {
          INmPdu o = dbClassLoadCreateClassNmPdu(tresosDB, result, attributes);
          // Null means the row's discriminator is not an INmPdu type, or reading the row failed
          // and was queued; such rows are skipped.
          if (o == null) {
            continue;
          }
          classes.add(o);
          if (referingIds != null) {
            referingIds.add(new Pair<Long, INmPdu>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }

      // load referenced objects
      if (recurse) {
        // Referenced objects are loaded only after the result set is closed and the accessor lock
        // is released, so the nested queries of dbLoadReferenced do not run over the open cursor.
        for (INmPdu o : classes) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
    } catch (SQLException e) {
      // SQL errors from metadata, row reads or closing end the load; the objects already built
      // stay in the returned set.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
    return classes;
  }

  /**
   * Helper function for static database initialization functions.
   * 
   * @param tresosDB the TresosDB object
   * @param statement the prepared statement to be used to load the data
   * @param attributes mapping between the column indicies of the select statement and the attribute names
   * @param recurse whether to recursively load aggregated objects
   * @return a list of objects loaded in database order
   */
  public static LinkedHashMap<String, INmPdu> dbClassLoadIdentifiableNmPdu(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    // Same as the five-argument form, without collecting the last-column values.
    return dbClassLoadIdentifiableNmPdu(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Helper function for static database initialization functions.
   * 
   * @param tresosDB the TresosDB object
   * @param statement the prepared statement to be used to load the data
   * @param attributes mapping between the column indicies of the select statement and the attribute names
   * @param recurse whether to recursively load aggregated objects
   * @param referingIds receives the value of the last column together with each loaded object
   * @return a list of objects loaded in database order
   */
  public static LinkedHashMap<String, INmPdu> dbClassLoadIdentifiableNmPdu(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, INmPdu>> referingIds) {
    // Same flow as dbClassLoadNmPdu, including the lock, error handling and deferred recursion,
    // but the result is keyed by short name.
    LinkedHashMap<String, INmPdu> classes = new LinkedHashMap<String, INmPdu>();

    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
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

        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

        while (result.next()) {
          INmPdu o = dbClassLoadCreateClassNmPdu(tresosDB, result, attributes);
          if (o == null) {
            continue;
          }
          // A later row whose short name is already present replaces the earlier object, and the
          // key keeps its first position in the LinkedHashMap.
          classes.put(o.getShortName(), o);
          if (referingIds != null) {
            referingIds.add(new Pair<Long, INmPdu>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }

      // load referenced objects
      if (recurse) {
        for (INmPdu o : classes.values()) {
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
   * Create a NmPdu object from a database result set.
   * 
   * @param tresosDB the TresosDB object
   * @param result the result set from which to create the object
   * @param attributes attributes to load from the result set
   * @return the created object or null if the object type does not match or no object could be created
   * @throws IllegalStateException when the object could not be created
   */
  private static INmPdu dbClassLoadCreateClassNmPdu(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {

    try {
      // The row is read as the id in column 1 and the discriminator in column 2, which matches the
      // ID and Pdu_Type names given to the select builders in this class.
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);

      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      // A discriminator the factory does not know, or one that maps to a class not implementing
      // INmPdu, yields null, and the callers skip the row. A class that does implement INmPdu
      // passes, and its own constructor is then used below.
      if (type == null || !INmPdu.class.isAssignableFrom(type)) {
        return null;
      }
      // The cache is keyed by AbstractPdu.class and the id, so an object already loaded for this
      // id is returned as is. This keeps one Java object per row, and its fields are not refreshed
      // from this row.
      INmPdu o = (INmPdu)accessor.getPersistentEntityCache().getEntity(AbstractPdu.class, id);
      if (o == null) {
        try {
          // Without attribute names the new object runs its own select by id; with them it reads
          // from the caller's current row. In both cases the class must declare the matching
          // public constructor, which is found by reflection.
          if (attributes == null) {
            Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
            o = (INmPdu)c.newInstance(tresosDB, id);
          } else {
            Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
            o = (INmPdu)c.newInstance(tresosDB, id, result, attributes);
          }
          // The object is registered right after construction, so later rows or links with the
          // same id reuse this instance.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        } catch (Exception e) {
          // Any reflective failure, including an exception thrown inside the constructor, is
          // rethrown unchecked with the class name. SQL errors, by contrast, are only queued.
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }

      return o;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }

  /**
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoad()
   */
  @Override
  public boolean dbLoad() throws TresosDBException {
    // Loads with a fresh query by id.
    return dbLoad(null, null);
  }

  /**
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoad(ResultSet,List<String>)
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    // Both the id and the database must be set first. A non-persistent object has a negative id
    // and fails here with an exception, not with a queued error.
    if (m_dbId < 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if (m_tresosDB == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {

      // has the row to be loaded from db
      boolean ownQuery = false;
      // If either argument is missing, both are replaced: the method selects its own row by id and
      // uses its own nine attribute names, so a result passed without names is ignored.
      if (result == null || attributes == null) {
        ownQuery = true;

        // check if we already have a prepared statement cached
        PreparedStatement stmnt = accessor.getPreparedStatement("NmPdu_selectClassSingleAttributes");

        // prepare all necessary attributes for selects
        String[] attrs = new String[9];
        // The order of this array fixes the column order of the select: name i is read from column
        // i + 3. It must stay in step with the lookups below.
        attrs[0] = "length";
        attrs[1] = "metaDataLength";
        attrs[2] = "hasDynamicLength";
        attrs[3] = "category";
        attrs[4] = "uuid";
        attrs[5] = "shortName";
        attrs[6] = "nmVoteInformation";
        attrs[7] = "nmDataInformation";
        attrs[8] = "unusedBitPattern";

        try {
          // use cached prepared statement to save database work
          if (stmnt == null) {
            // The statement is prepared once under NmPdu_selectClassSingleAttributes and reused on
            // later loads.
            stmnt = accessor.createPreparedStatement("NmPdu_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_Pdu", "ID", "Pdu_Type", attrs));
          }
          // attributes now describes the columns of the statement just prepared, which the indexOf
          // lookups below rely on.
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);

          // load data
          result = accessor.executeQuery(stmnt);
          // A missing row returns false with no error queued, unlike SQL failures, which are
          // queued.
          if (result == null || !result.next()) {
            return false;
          }
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
      }

      try {
        // check type
        String discriminator = result.getString(2/*ID, Pdu_Type*/);
        // A row carrying any other discriminator is reported as INVALID_TYPE, and none of its
        // columns are read.
        if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
          return false;
        }
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }

      try {
        // read attributes from result-set
        m_dbLoop = true;

        // m_dbLoop is set before the setters run, so their dbSave calls return at once and loading
        // does not write each value straight back. The column is the list index plus 3: ID is
        // column 1 and Pdu_Type column 2, so length at index 0 comes from column 3 and
        // unusedBitPattern at index 8 from column 11.
        int idx = attributes.indexOf("length");
        idx += 3/*ID, Pdu_Type, @Pdu*/;
        // A column whose metadata type is Types.NULL clears the attribute's valid flag through the
        // ...Invalid setter. Any other column type leads to the typed setter, which marks the
        // attribute valid.
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
          setLength(result.getLong(idx));
        else
          setLengthInvalid();
        idx = attributes.indexOf("metaDataLength");
        idx += 3/*ID, Pdu_Type, @Pdu*/;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
          setMetaDataLength(result.getLong(idx));
        else
          setMetaDataLengthInvalid();
        idx = attributes.indexOf("hasDynamicLength");
        idx += 3/*ID, Pdu_Type, @Pdu*/;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
          setHasDynamicLength(result.getBoolean(idx));
        else
          setHasDynamicLengthInvalid();
        idx = attributes.indexOf("category");
        idx += 3/*ID, Pdu_Type, @Pdu*/;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
          setCategory(result.getString(idx));
        else
          setCategoryInvalid();
        idx = attributes.indexOf("uuid");
        idx += 3/*ID, Pdu_Type, @Pdu*/;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
          setUuid(result.getString(idx));
        else
          setUuidInvalid();
        idx = attributes.indexOf("shortName");
        idx += 3/*ID, Pdu_Type, @Pdu*/;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
          setShortName(result.getString(idx));
        else
          setShortNameInvalid();
        // The three attributes of this class reach m_validMask bits 0x1, 0x2 and 0x4 through these
        // setters.
        idx = attributes.indexOf("nmVoteInformation");
        idx += 3/*ID, Pdu_Type, @Pdu*/;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
          setNmVoteInformation(result.getBoolean(idx));
        else
          setNmVoteInformationInvalid();
        idx = attributes.indexOf("nmDataInformation");
        idx += 3/*ID, Pdu_Type, @Pdu*/;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
          setNmDataInformation(result.getBoolean(idx));
        else
          setNmDataInformationInvalid();
        idx = attributes.indexOf("unusedBitPattern");
        idx += 3/*ID, Pdu_Type, @Pdu*/;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
          setUnusedBitPattern(result.getLong(idx));
        else
          setUnusedBitPatternInvalid();

        // Only a result set opened here is closed. A caller's result set stays open, so the caller
        // can keep iterating it.
        if (ownQuery) {
          result.close();
        }

      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      } finally {
        // Cleared in finally, so a failed load does not leave later setters unable to save.
        m_dbLoop = false;
      }
      // Reached only after all columns were read without error.
      m_customAttributes = null;
    }
    return true;
  }


  /**
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoadReferenced()
   */
  @Override
  public void dbLoadReferenced() throws TresosDBException {
    dbLoadARPackage(false);

    // With recurse false, dbLoadISignalToIPduMapping returns at once when the cache already marks
    // the mappings as loaded.
    dbLoadISignalToIPduMapping(false);

  }

  /**
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave()
   * @throws TresosDBException if a problem occurs 
   */
  @Override
  public void dbSave() throws TresosDBException {
    // Does nothing for an object without a database or an id, so setters on a new, unsaved object
    // only change memory. For a persistent object, the null argument makes the full form reuse
    // m_tresosDB and take the update branch.
    if (m_tresosDB == null || m_dbId < 0) {
      return;
    }
    dbSave(null, DB_SAVE_BOTH);
  }

  /**
   * @param tresosDB the TresosDB to which this object shall be saved
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave(TresosDB)
   * @throws TresosDBException if a problem occurs 
   */
  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    // For an object already persistent in this database, DB_SAVE_BOTH is not DB_SAVE_ASSOCIATIONS,
    // so the call returns without writing; only a new object is inserted.
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
   * @param tresosDB the TresosDB to which this object shall be saved
   * @param refs {@link IConstants#REF_AGGREGATED}, {@link IConstants#REF_REFERENCED} or {@link IConstants#REF_RECURSIVE}
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave(TresosDB)
   * @throws TresosDBException if a problem occurs 
   */
  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    // do not save during load
    if (m_dbLoop) {
      // Setters called by dbLoad arrive here while m_dbLoop is set and must not write the values
      // back.
      return;
    }

    /*
     * fail if entity is already saved into another database
     */
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
      // An object can belong to only one database. A second database is refused only once the
      // object has an id in the first.
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }

    if ((refs & DB_SAVE_BOTH) == 0) {
      // refs must contain at least one of the bits in DB_SAVE_BOTH.
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }

    /*
     * just refresh aggregated if entity is already saved into the database
     */
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
      // An explicit database, an existing id and anything but DB_SAVE_ASSOCIATIONS leave nothing
      // to insert, so nothing is written. Attribute updates come in through dbSave() with a null
      // database instead.
      return;
    }

    /*
     * check whether this object can be saved to the TresosDB:
     * fail if the owner is not a persistent object from this tresosDB
     */
    if (tresosDB == null) {
      // A null argument falls back to the current database. A non-null one is adopted, which is
      // how a new object first gets its database.
      tresosDB = m_tresosDB;
    } else {
      m_tresosDB = tresosDB;
    }
    // The parent found by modelGetParent must already be in the same database. An object without a
    // parent is saved without this check.
    IEntity parentEntity = (IEntity)modelGetParent();
    if (parentEntity != null) {
      if (parentEntity.dbGetTresosDB() != tresosDB) {
        throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      }
    }

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // A transaction is opened only when the caller has none, and it is committed here. Inside a
    // caller's transaction, commit and rollback are left to the caller.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }

      // DB_SAVE_ASSOCIATIONS alone writes only the package link and the child links, and it needs
      // an existing id.
      if (refs == DB_SAVE_ASSOCIATIONS) {
        /*
         * just save aggregated elements
         */

        if (m_dbId < 0) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }

        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);

        dbSaveISignalToIPduMapping(DB_SAVE_ASSOCIATIONS);

      } else if (m_dbId < 0) {
        /*
         * save the NmPdu entity and all aggregated elements
         */

        // do actual database insert
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("NmPdu_insertSingleAttributes");
        // Insert parameters: 1 is Pdu_Type, and 2 to 10 follow the nine attribute names in array
        // order. An unset attribute is bound as SQL NULL, with a JDBC type that matches its kind.
        try {
          if (insertSingleAttributes == null) {
            // The statement is prepared once under NmPdu_insertSingleAttributes. Its name list
            // must stay in the order of the parameter indexes below.
            insertSingleAttributes = accessor.createPreparedStatement("NmPdu_insertSingleAttributes",
                    accessor.createInsertRow("SYS2_Pdu", "Pdu_Type", new String[] {"length", "metaDataLength", "hasDynamicLength", "category", "uuid", "shortName", "nmVoteInformation", "nmDataInformation", "unusedBitPattern"}));
          }

          insertSingleAttributes.setString(1/*Pdu_Type*/, DB_DISCRIMINATOR_VALUE);

          /*
           *  length Long
           */
          if (isLengthValid()) {
            insertSingleAttributes.setLong(2, getLength());
          } else {
            insertSingleAttributes.setNull(2, java.sql.Types.INTEGER);
          }

          /*
           *  metaDataLength Long
           */
          if (isMetaDataLengthValid()) {
            insertSingleAttributes.setLong(3, getMetaDataLength());
          } else {
            insertSingleAttributes.setNull(3, java.sql.Types.INTEGER);
          }

          /*
           *  hasDynamicLength Boolean
           */
          if (isHasDynamicLengthValid()) {
            insertSingleAttributes.setBoolean(4, getHasDynamicLength());
          } else {
            insertSingleAttributes.setNull(4, java.sql.Types.BOOLEAN);
          }

          /*
           *  category String
           */
          if (isCategoryValid()) {
            insertSingleAttributes.setString(5, getCategory());
          } else {
            insertSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
          }

          /*
           *  uuid String
           */
          if (isUuidValid()) {
            insertSingleAttributes.setString(6, getUuid());
          } else {
            insertSingleAttributes.setNull(6, java.sql.Types.VARCHAR);
          }

          /*
           *  shortName String
           */
          if (isShortNameValid()) {
            insertSingleAttributes.setString(7, getShortName());
          } else {
            insertSingleAttributes.setNull(7, java.sql.Types.VARCHAR);
          }

          /*
           *  nmVoteInformation Boolean
           */
          if (isNmVoteInformationValid()) {
            insertSingleAttributes.setBoolean(8, getNmVoteInformation());
          } else {
            insertSingleAttributes.setNull(8, java.sql.Types.BOOLEAN);
          }

          /*
           *  nmDataInformation Boolean
           */
          if (isNmDataInformationValid()) {
            insertSingleAttributes.setBoolean(9, getNmDataInformation());
          } else {
            insertSingleAttributes.setNull(9, java.sql.Types.BOOLEAN);
          }

          /*
           *  unusedBitPattern Long
           */
          if (isUnusedBitPatternValid()) {
            insertSingleAttributes.setLong(10, getUnusedBitPattern());
          } else {
            insertSingleAttributes.setNull(10, java.sql.Types.INTEGER);
          }

          // execute statement and find ID of inserted row
          if (accessor.executeUpdate(insertSingleAttributes) != 1) {
            // Any affected-row count other than 1 queues an error and returns before the commit,
            // so the finally block rolls back a transaction opened here.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
            return;
          }
          // queryId supplies the id of the new row, which turns later saves of this object into
          // updates.
          m_dbId = accessor.queryId();

        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }

        // Runs only after m_dbId is assigned, as does the cache registration that follows.
        dbSaveCustomAttributes();

        accessor.getPersistentEntityCache().addEntity(this);

        // Children are first saved as entities and linked to this owner. Then, when refs asks for
        // associations, the package link is saved and the child links are revisited.
        dbSaveISignalToIPduMapping(DB_SAVE_ENTITY);

        // dbSetISignalToIPduMapping writes each owner link only once per child, so this second
        // pass re-saves persistent children's associations without repeating the link update.
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
          dbSaveARPackage(DB_SAVE_ASSOCIATIONS);

          dbSaveISignalToIPduMapping(DB_SAVE_ASSOCIATIONS);
        }

      } else {
        /*
         * just update the NmPdu entity without aggregated elements
         */

        // do actual database update
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("NmPdu_updateSingleAttributes");
        // Update parameters use the same 1 to 10 layout as the insert, with the row id bound last
        // at 11.
        try {
          if (updateSingleAttributes == null) {
            // The statement is prepared once under NmPdu_updateSingleAttributes, with the same
            // name order as the insert.
            updateSingleAttributes = accessor.createPreparedStatement("NmPdu_updateSingleAttributes",
                    accessor.createUpdateRow("SYS2_Pdu", "ID", "Pdu_Type", new String[] {"length", "metaDataLength", "hasDynamicLength", "category", "uuid", "shortName", "nmVoteInformation", "nmDataInformation", "unusedBitPattern"}));
          }

          updateSingleAttributes.setString(1/*Pdu_Type*/, DB_DISCRIMINATOR_VALUE);

          /*
           *  length Long
           */
          if (isLengthValid()) {
            updateSingleAttributes.setLong(2, getLength());
          } else {
            updateSingleAttributes.setNull(2, java.sql.Types.INTEGER);
          }

          /*
           *  metaDataLength Long
           */
          if (isMetaDataLengthValid()) {
            updateSingleAttributes.setLong(3, getMetaDataLength());
          } else {
            updateSingleAttributes.setNull(3, java.sql.Types.INTEGER);
          }

          /*
           *  hasDynamicLength Boolean
           */
          if (isHasDynamicLengthValid()) {
            updateSingleAttributes.setBoolean(4, getHasDynamicLength());
          } else {
            updateSingleAttributes.setNull(4, java.sql.Types.BOOLEAN);
          }

          /*
           *  category String
           */
          if (isCategoryValid()) {
            updateSingleAttributes.setString(5, getCategory());
          } else {
            updateSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
          }

          /*
           *  uuid String
           */
          if (isUuidValid()) {
            updateSingleAttributes.setString(6, getUuid());
          } else {
            updateSingleAttributes.setNull(6, java.sql.Types.VARCHAR);
          }

          /*
           *  shortName String
           */
          if (isShortNameValid()) {
            updateSingleAttributes.setString(7, getShortName());
          } else {
            updateSingleAttributes.setNull(7, java.sql.Types.VARCHAR);
          }

          /*
           *  nmVoteInformation Boolean
           */
          if (isNmVoteInformationValid()) {
            updateSingleAttributes.setBoolean(8, getNmVoteInformation());
          } else {
            updateSingleAttributes.setNull(8, java.sql.Types.BOOLEAN);
          }

          /*
           *  nmDataInformation Boolean
           */
          if (isNmDataInformationValid()) {
            updateSingleAttributes.setBoolean(9, getNmDataInformation());
          } else {
            updateSingleAttributes.setNull(9, java.sql.Types.BOOLEAN);
          }

          /*
           *  unusedBitPattern Long
           */
          if (isUnusedBitPatternValid()) {
            updateSingleAttributes.setLong(10, getUnusedBitPattern());
          } else {
            updateSingleAttributes.setNull(10, java.sql.Types.INTEGER);
          }
          updateSingleAttributes.setLong(11/*ID*/, m_dbId);

          // A count other than 1, such as 0 when no row has this id, queues an error and leaves
          // without a commit.
          if (accessor.executeUpdate(updateSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_Pdu"));
            return;
          }

        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
      }
      // The commit happens only for a transaction opened here, and every return above skips it.
      if (!hasTransaction) {
        accessor.commitTransaction();
      }

    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      // A transaction still open at this point means the commit was not reached, so the one begun
      // here is rolled back. A caller's transaction is never touched.
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
  }

  /**
   * Delete this entity from the database.
   * All connected objects are disconnected too.
   * 
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbDelete()
   * @throws TresosDBException if a problem occurs 
   */
  @Override
  public void dbDelete() throws TresosDBException {
    // Nothing is done for an object that is not stored. The children are unlinked first, in memory
    // and in the database, and then the package link is dropped.
    if (!dbIsPersistent()) {
      return;
    }

    // disconnect aggregated objects
    unsetAllISignalToIPduMapping();

    // disconnect referencing objects
    unsetAllARPackage();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) {
      return;
    }

    // Custom attributes are deleted before the main row, outside the transaction below.
    dbDeleteCustomAttributes();

    // delete main object
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    // Same transaction handling as dbSave: begin and commit only when the caller has no
    // transaction.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }

      // remove main row
      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("NmPdu_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("NmPdu_removeSingleAttributes", accessor.deleteRowById("SYS2_Pdu", "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        // The affected-row count is ignored. A failed delete is queued, and the commit still
        // follows.
        @SuppressWarnings("unused")
        int updated = accessor.executeUpdate(removeSingleAttributes);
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
    }

    // The object leaves the cache and drops its database and id even when the delete reported an
    // error. A later dbSave(TresosDB) then takes the insert branch.
    accessor.getPersistentEntityCache().removeEntity(this);

    m_tresosDB = null;
    m_dbId = -1;
  }

/**
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbGetFactory()
   */
  @Override
  public ITresosDBFactory dbGetFactory() {
    // Always returns the singleton factory, whichever database this object belongs to.
    return TresosDBFactory.getInstance();
  }


  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.INmPdu#setNmVoteInformation(boolean)
   */
  @Override
  synchronized public void setNmVoteInformation(boolean nmVoteInformation) throws TresosDBException {
    m_nmVoteInformation = nmVoteInformation;
    // Bit 0x1 marks nmVoteInformation as set. dbSave then writes it if the object is persistent
    // and is skipped while dbLoad runs.
    m_validMask |= 1;
    dbSave();
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.INmPdu#getNmVoteInformation()
   */
  @Override
  synchronized public boolean getNmVoteInformation() {
    return m_nmVoteInformation;
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.INmPdu#getValidNmVoteInformation()
   */
  @Override
  synchronized public boolean getValidNmVoteInformation() throws TresosDBException {
    // Unlike getNmVoteInformation, throws instead of returning the default false for an unset
    // value.
    if (!isNmVoteInformationValid()) {
      throw newInvalidQueryException("NmVoteInformation");
    }
    return getNmVoteInformation();
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.INmPdu#isNmVoteInformationValid()
   */
  @Override
  synchronized public boolean isNmVoteInformationValid() {
    return (m_validMask & 0x1) == 0x1;
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.INmPdu#isNmVoteInformationOptional()
   */
  @Override
  synchronized public boolean isNmVoteInformationOptional() {
    // Always true: the attribute may stay unset, which is stored as NULL.
    return true;
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.INmPdu#setNmVoteInformationInvalid()
   */
  @Override
  synchronized public void setNmVoteInformationInvalid() throws TresosDBException {
    // Only the flag is cleared. m_nmVoteInformation keeps its old value, but saves write NULL and
    // the model methods skip it.
    m_validMask &= ~1L;
    dbSave();
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.INmPdu#setNmDataInformation(boolean)
   */
  @Override
  synchronized public void setNmDataInformation(boolean nmDataInformation) throws TresosDBException {
    m_nmDataInformation = nmDataInformation;
    // Bit 0x2 marks nmDataInformation as set; the value is persisted at once when the object is
    // stored.
    m_validMask |= 2;
    dbSave();
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.INmPdu#getNmDataInformation()
   */
  @Override
  synchronized public boolean getNmDataInformation() {
    return m_nmDataInformation;
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.INmPdu#getValidNmDataInformation()
   */
  @Override
  synchronized public boolean getValidNmDataInformation() throws TresosDBException {
    // Throws instead of returning an unset flag.
    if (!isNmDataInformationValid()) {
      throw newInvalidQueryException("NmDataInformation");
    }
    return getNmDataInformation();
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.INmPdu#isNmDataInformationValid()
   */
  @Override
  synchronized public boolean isNmDataInformationValid() {
    return (m_validMask & 0x2) == 0x2;
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.INmPdu#isNmDataInformationOptional()
   */
  @Override
  synchronized public boolean isNmDataInformationOptional() {
    return true;
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.INmPdu#setNmDataInformationInvalid()
   */
  @Override
  synchronized public void setNmDataInformationInvalid() throws TresosDBException {
    // Clears bit 0x2 only; the old boolean stays in the field but is saved as NULL.
    m_validMask &= ~2L;
    dbSave();
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.INmPdu#setUnusedBitPattern(long)
   */
  @Override
  synchronized public void setUnusedBitPattern(long unusedBitPattern) throws TresosDBException {
    m_unusedBitPattern = unusedBitPattern;
    // Bit 0x4 marks unusedBitPattern as set. Any long is accepted, negative values included, and
    // stored with setLong.
    m_validMask |= 4;
    dbSave();
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.INmPdu#getUnusedBitPattern()
   */
  @Override
  synchronized public long getUnusedBitPattern() {
    return m_unusedBitPattern;
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.INmPdu#getValidUnusedBitPattern()
   */
  @Override
  synchronized public long getValidUnusedBitPattern() throws TresosDBException {
    // Throws instead of returning the default 0 for an unset pattern.
    if (!isUnusedBitPatternValid()) {
      throw newInvalidQueryException("UnusedBitPattern");
    }
    return getUnusedBitPattern();
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.INmPdu#isUnusedBitPatternValid()
   */
  @Override
  synchronized public boolean isUnusedBitPatternValid() {
    return (m_validMask & 0x4) == 0x4;
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.INmPdu#isUnusedBitPatternOptional()
   */
  @Override
  synchronized public boolean isUnusedBitPatternOptional() {
    return true;
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.INmPdu#setUnusedBitPatternInvalid()
   */
  @Override
  synchronized public void setUnusedBitPatternInvalid() throws TresosDBException {
    // Clears bit 0x4 only; the old pattern stays in the field but is saved as NULL.
    m_validMask &= ~4L;
    dbSave();
  }

  /**
   * Children keyed by short name in insertion order. Null means not loaded yet: the accessors call
   * dbLoadISignalToIPduMapping first, which leaves a non-null map when it returns normally.
   */
  private LinkedHashMap<String, IISignalToIPduMapping> m_iSignalToIPduMappings = null;

  /**
   * Replaces all children. The old ones go through removeISignalToIPduMapping, which clears their
   * back reference and owner link, and the new ones go through addISignalToIPduMapping with its
   * checks. The old values are copied first because removal changes the map being iterated. A null
   * argument just empties the children.
   */
  protected void setISignalToIPduMappings_(Map<String, IISignalToIPduMapping> iSignalToIPduMappings) {
    Map<String, ? extends IISignalToIPduMapping> entities = getISignalToIPduMappings();
    if (entities != null) {
      for (IISignalToIPduMapping entity : new ArrayList<IISignalToIPduMapping>(entities.values())) {
        removeISignalToIPduMapping(entity);
      }
    }
    if (iSignalToIPduMappings != null) {
      for (IISignalToIPduMapping entity : iSignalToIPduMappings.values()) {
        addISignalToIPduMapping(entity);
      }
    }
  }

  @SuppressWarnings("unchecked")
  protected LinkedHashMap<String, ISignalToIPduMapping> getISignalToIPduMappings_() {
    // Returns the live internal map cast to the concrete child type, not a copy; the callers in
    // this class only read it.
    dbLoadISignalToIPduMapping(false);
    Object result = m_iSignalToIPduMappings;
    return (LinkedHashMap<String, ISignalToIPduMapping>)result;
  }

  /**
   * Add iSignalToIPduMapping to this NmPdu.
   * 
   * @param iSignalToIPduMapping
   */
  @Override
  public void addISignalToIPduMapping(IISignalToIPduMapping iSignalToIPduMapping) throws TresosDBException {
    // Null children and empty short names are rejected before anything is loaded, because the
    // short name is the map key.
    Assert.assertNotNull("iSignalToIPduMapping", iSignalToIPduMapping);
    Assert.assertNotEmpty("iSignalToIPduMapping.getShortName()", iSignalToIPduMapping.getShortName());
    dbLoadISignalToIPduMapping(false);
    // Adding the same instance again does nothing. A different object under an already used short
    // name fails with CODE_DUPLICATE_ENTRY and the path of the existing child.
    if (m_iSignalToIPduMappings.containsKey(iSignalToIPduMapping.getShortName())) {
      if (m_iSignalToIPduMappings.get(iSignalToIPduMapping.getShortName()) == iSignalToIPduMapping) {
        return;
      }
      IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity)m_iSignalToIPduMappings.get(iSignalToIPduMapping.getShortName());
      throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + iSignalToIPduMapping.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
    }
    // The map is not changed here; the call continues in the child's nonRecursiveSetNmPdu with
    // this object. The child must be the concrete ISignalToIPduMapping class, or the cast throws
    // ClassCastException.
    checkAddISignalToIPduMapping(iSignalToIPduMapping);
    ((ISignalToIPduMapping)iSignalToIPduMapping).nonRecursiveSetNmPdu(this);
  }

  /**
   * Adds the mapping without updating its back reference to this NmPdu.
   */
  public void nonRecursiveAddISignalToIPduMapping(IISignalToIPduMapping iSignalToIPduMapping) throws TresosDBException {
    // Puts the child without duplicate checks, so an entry with the same short name is
    // overwritten. It then writes the owner link if this object is persistent and clears the
    // short-name cache.
    dbLoadISignalToIPduMapping(false);
    m_iSignalToIPduMappings.put(iSignalToIPduMapping.getShortName(), iSignalToIPduMapping);
    dbSetISignalToIPduMapping(iSignalToIPduMapping);
    clearShortNameCache();
  }

  /**
   * Returns silently for null. The remaining checks are skipped when either side has no database.
   */
  private void checkAddISignalToIPduMapping(IISignalToIPduMapping iSignalToIPduMapping) throws TresosDBException {
    if (iSignalToIPduMapping == null) {
      return;
    }
    lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity parent = ((lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)iSignalToIPduMapping).modelGetParent();
    // Check if we try to add a reference to a root object
    if (iSignalToIPduMapping.dbGetTresosDB() != null) {
      // A child that is already stored in a database but has no parent is refused as a root
      // entity.
      if (parent == null) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
      }
    }
    if (dbGetTresosDB() != null && iSignalToIPduMapping.dbGetTresosDB() != null) {
      // we cannot reference objects from other TresosDBs 
      if (dbGetTresosDB() != iSignalToIPduMapping.dbGetTresosDB()) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
    }
    // The superclass short-name check runs last.
    if (iSignalToIPduMapping instanceof IIdentifiableClassEntity) {
      checkAddNewShortNameChild((IIdentifiableClassEntity)iSignalToIPduMapping);
    }

  }

  /**
   * Remove iSignalToIPduMapping from this NmPdu.
   * 
   * @param iSignalToIPduMapping
   */
  @Override
  public void removeISignalToIPduMapping(IISignalToIPduMapping iSignalToIPduMapping) throws TresosDBException {
    // The lookup is by short name only. When the name is found, the entry is removed, the child's
    // back reference is cleared with setNmPdu(null), and its owner column is set to NULL. An
    // unknown name does nothing.
    Assert.assertNotNull("iSignalToIPduMapping", iSignalToIPduMapping);
  	Assert.assertNotEmpty("iSignalToIPduMapping.getShortName()",iSignalToIPduMapping.getShortName());
    dbLoadISignalToIPduMapping(false);
    if (m_iSignalToIPduMappings.containsKey(iSignalToIPduMapping.getShortName())) {
      m_iSignalToIPduMappings.remove(iSignalToIPduMapping.getShortName());
      iSignalToIPduMapping.setNmPdu(null);
      dbUnsetISignalToIPduMapping(iSignalToIPduMapping);
      clearShortNameCache();
    }
  }

  /**
   * Removes the mapping without updating its back reference to this NmPdu.
   */
  public void nonRecursiveRemoveISignalToIPduMapping(IISignalToIPduMapping iSignalToIPduMapping) throws TresosDBException {
    // Same as removeISignalToIPduMapping, but the child's own reference to this object is left
    // alone.
    Assert.assertNotNull("iSignalToIPduMapping", iSignalToIPduMapping);
    Assert.assertNotEmpty("iSignalToIPduMapping.getShortName()", iSignalToIPduMapping.getShortName());
    dbLoadISignalToIPduMapping(false);
    if (m_iSignalToIPduMappings.containsKey(iSignalToIPduMapping.getShortName())) {
      m_iSignalToIPduMappings.remove(iSignalToIPduMapping.getShortName());
      dbUnsetISignalToIPduMapping(iSignalToIPduMapping);
      clearShortNameCache();
    }
  }

  /**
   * Re-keys the given child under a new short name, keeping the order of the children.
   */
  @Internal
  @Deprecated
  public void renameISignalToIPduMapping(IISignalToIPduMapping iSignalToIPduMapping, String newShortName) throws TresosDBException {
    Assert.assertNotNull("iSignalToIPduMapping", iSignalToIPduMapping);
    Assert.assertNotEmpty("newShortName", newShortName);
    dbLoadISignalToIPduMapping(false);
    // The child must be stored under its current short name, and the new name must be free. The
    // child's own short name is not changed here.
    if (m_iSignalToIPduMappings.get(iSignalToIPduMapping.getShortName()) != iSignalToIPduMapping) {
      throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
    }
    if (m_iSignalToIPduMappings.containsKey(newShortName)) {
      throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
    }
    // A LinkedHashMap cannot change a key in place, so the map is rebuilt in order. Example:
    // children A, B and C with B renamed to X give A, X and C.
    LinkedHashMap<String, IISignalToIPduMapping> newISignalToIPduMappings = new LinkedHashMap<String, IISignalToIPduMapping>(m_iSignalToIPduMappings.size());
    for (IISignalToIPduMapping child : m_iSignalToIPduMappings.values()) {
      String shortname = (child == iSignalToIPduMapping)? newShortName : child.getShortName();
      newISignalToIPduMappings.put(shortname, child);
    }
    m_iSignalToIPduMappings = newISignalToIPduMappings;
    clearShortNameCache();
  }

  /**
   * After loading, each child gets its back reference and owner link cleared, and then the map is
   * emptied. The loop runs over a copy, so changes made to the map during the calls do not disturb
   * it.
   */
  protected void unsetAllISignalToIPduMapping() throws TresosDBException {
    dbLoadISignalToIPduMapping(false);
    if (m_iSignalToIPduMappings == null) {
      return;
    }

    for (IISignalToIPduMapping iSignalToIPduMapping : new ArrayList<IISignalToIPduMapping>(m_iSignalToIPduMappings.values())) {
      iSignalToIPduMapping.setNmPdu(null);
      dbUnsetISignalToIPduMapping(iSignalToIPduMapping);
    }
    m_iSignalToIPduMappings.clear();
    clearShortNameCache();
  }

  /**
   * Get all iSignalToIPduMappings.
   * 
   * @return an unmodifiable map of the iSignalToIPduMappings by short name
   */
  @Override
  public Map<String, ? extends IISignalToIPduMapping> getISignalToIPduMappings() throws TresosDBException {
    dbLoadISignalToIPduMapping(false);
    // The result is an unmodifiable view: later adds and removes show through it, while changes
    // made through the view throw UnsupportedOperationException.
    return Collections.unmodifiableMap(m_iSignalToIPduMappings);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean isISignalToIPduMappingOptional() {
    return true;
  }

  /**
   * Set the id of this entity as owner of the aggregated object in the database.
   * m_tresosDB must be set properly.
   * 
   * @param iSignalToIPduMapping the object to link, must be persistent and different from the current object
   */
  private void dbSetISignalToIPduMapping(IISignalToIPduMapping iSignalToIPduMapping) throws TresosDBException {
    // With DB_SAVE_BOTH, a child that is not stored yet is saved in full, while a child already
    // stored is only linked, not saved again.
    dbSetISignalToIPduMapping(iSignalToIPduMapping, DB_SAVE_BOTH);
  }

  /**
   * Children whose owner column already points at this object, so the update is not repeated.
   * Entries are added after each successful link and by dbLoadISignalToIPduMapping for loaded
   * rows, and removed per child by dbUnsetISignalToIPduMapping.
   */
  private HashSet<IISignalToIPduMapping> m_dbIsSetISignalToIPduMappings = new HashSet<IISignalToIPduMapping>(4);

  /**
   * Set the id of this entity as owner of the aggregated object in the database.
   * m_tresosDB must be set properly.
   * 
   * @param iSignalToIPduMapping the object to link, must be persistent and different from the current object
   * @param ref {@link IConstants#REF_AGGREGATED}, {@link IConstants#REF_REFERENCED} or {@link IConstants#REF_RECURSIVE}
   */
  private void dbSetISignalToIPduMapping(IISignalToIPduMapping iSignalToIPduMapping, int ref) throws TresosDBException {

    // Before this object has an id there is no value to write; dbSaveISignalToIPduMapping writes
    // the link when this object is inserted.
    if (!dbIsPersistent()) {
      return;
    }

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {

      // The child needs a row before its owner column can be set, so a new child is saved first.
      // DB_SAVE_ASSOCIATIONS also re-saves the own associations of a child already stored.
      if (!iSignalToIPduMapping.dbIsPersistent()) {
        ((IPersistentEntity)iSignalToIPduMapping).dbSave(m_tresosDB, ref);
      } else if (ref == DB_SAVE_ASSOCIATIONS) {
        ((IPersistentEntity)iSignalToIPduMapping).dbSave(m_tresosDB, ref);
      }


      // The child is saved above even when the link already exists; only the link update is
      // skipped.
      if (m_dbIsSetISignalToIPduMappings.contains(iSignalToIPduMapping)) {
        return;
      }

      long otherId = iSignalToIPduMapping.dbGetId();

      PreparedStatement query = accessor.getPreparedStatement("NmPdu_dbSetISignalToIPduMapping");
      try {
        if (query == null) {
          query = accessor.createPreparedStatement("NmPdu_dbSetISignalToIPduMapping",
                  accessor.createUpdateRow("SYS2_ISignalToIPduMapping", "ID", null, new String[] {"NmPdu_ISignalToIPduMapping_ID"}));
        }
        // Parameter 1 is the value for NmPdu_ISignalToIPduMapping_ID and parameter 2 is the
        // child's row id. Example: owner id 7 and child id 12 set the owner column of row 12 to 7.
        query.setLong(1, m_dbId);
        query.setLong(2, otherId);

        dbExecuteUpdate(query);
        // The child is recorded only after the update ran. On a failure the error is queued and
        // the child stays unrecorded, so the next call tries again.
        m_dbIsSetISignalToIPduMappings.add(iSignalToIPduMapping);
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }

  /**
   * Remove the owner link to the object.
   * m_tresosDB must be set properly.
   */
  private void dbUnsetISignalToIPduMapping(IISignalToIPduMapping iSignalToIPduMapping) {
    // NULL is written only when both sides are stored and the link was recorded as written. The
    // record is dropped in every case at the end.
    if (dbIsPersistent() && iSignalToIPduMapping.dbIsPersistent() && m_dbIsSetISignalToIPduMappings.contains(iSignalToIPduMapping)) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {

        long otherId = iSignalToIPduMapping.dbGetId();

        PreparedStatement query = accessor.getPreparedStatement("NmPdu_dbSetISignalToIPduMapping");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("NmPdu_dbSetISignalToIPduMapping",
                    accessor.createUpdateRow("SYS2_ISignalToIPduMapping", "ID", null, new String[] {"NmPdu_ISignalToIPduMapping_ID"}));
          }
          // Same statement as for setting the link, with NULL in place of the owner id.
          query.setNull(1, java.sql.Types.INTEGER);
          query.setLong(2, otherId);

          dbExecuteUpdate(query);

        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetISignalToIPduMappings.remove(iSignalToIPduMapping);
  }

  /**
   * Load aggregated objects
   * @param recurse Load self references too
   */
  protected void dbLoadISignalToIPduMapping(boolean recurse) {
    // Without an id nothing is read; the method then only makes sure the map exists.
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {

        // Cache flag 4 for this type is set once the mapping rows of all owners have been
        // distributed. With recurse false, the map is only created empty if absent. With recurse
        // true, this object's map is discarded and the query runs again.
        if (cache.isLoaded(dbGetType(), 4)) {
          if (!recurse) {
            if (m_iSignalToIPduMappings == null) {
              m_iSignalToIPduMappings = new LinkedHashMap<String, IISignalToIPduMapping>();
            }
            return;
          } else {
            m_iSignalToIPduMappings = null;
          }
        }

        // Child columns in select order; the list also tells the child loader which column holds
        // which attribute.
        List<String> dbLoadAttributesISignalToIPduMapping = Arrays.asList("category", "uuid", "shortName", "updateIndicationBitPosition", "packingByteOrder", "startPosition", "transferProperty");

        // No parameter is bound, so the statement reads the mapping rows of every owner at once.
        // Each returned pair carries the owner id read from the row as its first element.
        PreparedStatement query = accessor.getPreparedStatement("NmPdu_dbLoadISignalToIPduMapping");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("NmPdu_dbLoadISignalToIPduMapping",
                    accessor.createSelectRow("SYS2_ISignalToIPduMapping", "ID", null, "NmPdu_ISignalToIPduMapping_ID", dbLoadAttributesISignalToIPduMapping.toArray(new String[dbLoadAttributesISignalToIPduMapping.size()])));
          }

          List<Pair<Long, IISignalToIPduMapping>> referencedIds = new ArrayList<Pair<Long, IISignalToIPduMapping>>();
          ISignalToIPduMapping.dbClassLoadIdentifiableISignalToIPduMapping(m_tresosDB, query, dbLoadAttributesISignalToIPduMapping, recurse, referencedIds);

          boolean isDbClassLoadNmPdu = false;
          for (Pair<Long, IISignalToIPduMapping> entry : referencedIds) {

            long id = entry.getFirst().longValue();
            // Rows owned by this object fill its own map and its set of written links.
            if (id == m_dbId) {
              if (m_iSignalToIPduMappings == null) {
                m_iSignalToIPduMappings = new LinkedHashMap<String, IISignalToIPduMapping>();
              }
              m_iSignalToIPduMappings.put(entry.getLast().getShortName(), entry.getLast());
              m_dbIsSetISignalToIPduMappings.add(entry.getLast());
              continue;
            }

            // Rows of other owners are handed to those objects when they are of this class. If an
            // owner is not cached yet, all NmPdu rows are loaded once, tracked by
            // isDbClassLoadNmPdu, and the cache is asked again. Ids that are still missing, and
            // owners of another class, are skipped.
            INmPdu other = (INmPdu)cache.getEntity(this.dbGetType(), id);
            if (other == null && isDbClassLoadNmPdu == false) {
              NmPdu.dbClassLoadNmPdu(m_tresosDB, false);
              isDbClassLoadNmPdu = true;
              other = (INmPdu)cache.getEntity(this.dbGetType(), id);
            }
            if (other instanceof NmPdu) {
              if (((NmPdu)other).m_iSignalToIPduMappings == null) {
                ((NmPdu)other).m_iSignalToIPduMappings = new LinkedHashMap<String, IISignalToIPduMapping>();
              }
              ((NmPdu)other).m_iSignalToIPduMappings.put(entry.getLast().getShortName(), entry.getLast());
              ((NmPdu)other).m_dbIsSetISignalToIPduMappings.add(entry.getLast());
            }
          }
          // The flag is set only after a full pass, so a query that fails with TresosDBException
          // leaves it clear and the next call tries again.
          cache.setLoaded(dbGetType(), 4);
          clearShortNameCache();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Runs whether or not this object is persistent, so callers can rely on a non-null map after
    // the call.
    synchronized (this) {
      if (m_iSignalToIPduMappings == null) {
        m_iSignalToIPduMappings = new LinkedHashMap<String, IISignalToIPduMapping>();
      }
    }
  }

  /**
   * Save all aggregated objects
   * @param ref {@link IConstants#REF_AGGREGATED}, {@link IConstants#REF_REFERENCED} or {@link IConstants#REF_RECURSIVE}
   */
  protected void dbSaveISignalToIPduMapping(int ref) throws TresosDBException {
    // do not save if this entity is not persistent, only aggregated objects are saved here
    if (!dbIsPersistent()) {
      return;
    }

    // Links every child already in memory. A null map means the children were never loaded or
    // added, so it is only replaced by an empty one and nothing is written.
    if (m_iSignalToIPduMappings != null) {
      for (IISignalToIPduMapping o : m_iSignalToIPduMappings.values()) {
        dbSetISignalToIPduMapping(o, ref);
      }
    } else {
      // the map has not been initialized yet
      m_iSignalToIPduMappings = new LinkedHashMap<String, IISignalToIPduMapping>();
    }
  }

  /**
   * Returns the types that can be the parent of a NmPdu.
   */
  @SuppressWarnings("unchecked")
  public static List<Class<? extends IEntity>> getParentTypes() {
    // Lists two allowed parent types; modelGetParent below consults only getARPackage.
    return Arrays.asList(new Class[] {
            IARPackage.class,
            IAUTOSAR.class
    });
  }

  /**
   * {@inheritDoc}
   */
  public lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity modelGetParent() {
    {
      // Only the package is consulted; without one, the object has no parent in the model.
      lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity parent = (lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)getARPackage();
      if (parent != null) {
        return parent;
      }
    }
    return null;
  }
  /**
   * {@inheritDoc}
   */
  public boolean modelHasParent() {
    // True exactly when modelGetParent finds a package.
    return modelGetParent() != null;
  }

  /**
   * {@inheritDoc}
   */
  public lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity newInstance() {
    // Creates an unsaved object with a new UUID and no short name.
    return new NmPdu();
  }

  /**
   * {@inheritDoc}
   */
  public String modelGetName(lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity entity) {
    // Names only mapping children whose parent is this object; any other entity gets null.
    if (entity instanceof IISignalToIPduMapping && entity.modelGetParent() == this) {
      return "iSignalToIPduMapping";
    }
    return null;
  }


  /**
   * {@inheritDoc}
   */
  public boolean modelAcceptsChilds() {
    return true;
  }

  private static List<String> s_modelChildNames = null;
  /**
   * Built on the first call and shared by all instances; it holds the single child role name.
   */
  public List<String> modelGetChildNames() {
    if (s_modelChildNames == null) {
      List<String> modelChildNames = Arrays.asList("iSignalToIPduMapping");
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }

  /**
   * {@inheritDoc}
   */
  public List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetChilds() {
    // Loads the children if needed and returns a fresh list, so changing the list does not touch
    // this object.
    List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
    results.addAll(getISignalToIPduMappings_().values());
    return results;
  }


  /**
   * {@inheritDoc}
   */
  public List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetChilds(String name) {
    List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
    // Only the iSignalToIPduMapping role exists. Any other name throws TresosDBException with
    // CODE_INVALID_TYPE, and a null name throws NullPointerException from the string switch.
    switch(name) {
      case "iSignalToIPduMapping": {
        results.addAll(getISignalToIPduMappings_().values());
        return results;
      }
      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
    }
  }
  /**
   * {@inheritDoc}
   */
  public void modelAddChild(String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity child) {
    switch(name) {
      case "iSignalToIPduMapping": {
        // The type check comes before addISignalToIPduMapping, so a wrong child type fails with
        // CODE_INVALID_TYPE rather than with a ClassCastException.
        if (!(child instanceof IISignalToIPduMapping)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IISignalToIPduMapping.class.getSimpleName());
        }
        addISignalToIPduMapping((IISignalToIPduMapping)child);
        return;
      }
      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
    }
  }
  /**
   * {@inheritDoc}
   */
  public void modelRemoveChild(String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity child) {
    switch(name) {
      case "iSignalToIPduMapping": {
        if (!(child instanceof IISignalToIPduMapping)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IISignalToIPduMapping.class.getSimpleName());
        }
        // Removal takes the full remove path, which also clears the child's back reference.
        removeISignalToIPduMapping((IISignalToIPduMapping)child);
        return;
      }
      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
    }
  }

  /**
   * {@inheritDoc}
   */
  public boolean modelIsSingleValueChild(String name) {
    switch(name) {
      case "iSignalToIPduMapping": {
        // The role holds any number of children.
        return false;
      }
      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
    }
  }


  /**
   * {@inheritDoc}
   */
  public boolean modelIsChildAtpSplitable(String name) {
    switch(name) {
      case "iSignalToIPduMapping": {
        return false;
      }
      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
    }
  }

  /**
   * {@inheritDoc}
   */
  public boolean modelIsChildOrdered(String name) {
    switch(name) {
      case "iSignalToIPduMapping": {
        // Children are reported as unordered, even though the map keeps insertion order.
        return false;
      }
      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
    }
  }

  /**
   * {@inheritDoc}
   */
  public Class<?> modelGetChildType(String name) {
    switch(name) {
      case "iSignalToIPduMapping": {
        return IISignalToIPduMapping.class;
      }
      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
    }
  }


  /**
   * {@inheritDoc}
   */
  public List<String> modelGetReferenceNames() {
    // This class has no reference roles, so each reference method below that takes a name throws
    // for any name.
    return Collections.emptyList();
  }

  /**
   * {@inheritDoc}
   */
  public List<IClassEntity> modelGetReferences() {
    // Returns a new, mutable empty list on each call, unlike the shared empty list returned for
    // the names.
    return new LinkedList<IClassEntity>();
  }

  /**
   * {@inheritDoc}
   */
  public List<IClassEntity> modelGetReferences(String name) {
    switch(name) {
      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
      }
    }
  }

  /**
   * {@inheritDoc}
   */
  public boolean modelIsReferenceAtpSplitable(String name) {
    switch(name) {
      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
    }
  }

  /**
   * {@inheritDoc}
   */
  public boolean modelIsReferenceAutosarOrig(String name) {
    switch(name) {
      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
    }
  }

  /**
   * {@inheritDoc}
   */
  public boolean modelIsReferenceOrdered(String name) {
    switch(name) {
      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
    }
  }

  /**
   * {@inheritDoc}
   */
  public void modelAddReference(String name, IClassEntity ref) {
    // Adding or removing a reference always fails, since no reference role exists.
    switch(name) {
      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
    }
  }

  /**
   * {@inheritDoc}
   */
  public void modelRemoveReference(String name, IClassEntity ref) {
    switch(name) {
      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
    }
  }

  /**
   * {@inheritDoc}
   */
  public boolean modelIsSingleValueReference(String name) {
    switch(name) {
      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
    }
  }


  /**
   * {@inheritDoc}
   */
  public Class<?> modelGetReferenceType(String name) {
    switch(name) {
      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
    }
  }

 
  private static List<String> s_modelAttributeNames = null;
  /**
   * {@inheritDoc}
   */
  public List<String> modelGetAttributeNames() {
    // The nine attribute names, in the same order as the select, insert and update columns; built
    // once and shared.
    if (s_modelAttributeNames == null) {
      List<String> modelAttributeNames = Arrays.asList("length", "metaDataLength", "hasDynamicLength", "category", "uuid", "shortName", "nmVoteInformation", "nmDataInformation", "unusedBitPattern");
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  /**
   * {@inheritDoc}
   */
  public List<Object> modelGetAttribute(String name) {
    // Returns an empty list for an unset attribute and a one-element list with the boxed value
    // otherwise; an unknown name throws.
    List<Object> results = new LinkedList<Object>();
    switch(name) {
      case "length": {
        if (isLengthValid()) {
          results.add(Long.valueOf(getLength()));
        }
        break;
      }
      case "metaDataLength": {
        if (isMetaDataLengthValid()) {
          results.add(Long.valueOf(getMetaDataLength()));
        }
        break;
      }
      case "hasDynamicLength": {
        if (isHasDynamicLengthValid()) {
          results.add(Boolean.valueOf(getHasDynamicLength()));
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
      case "shortName": {
        if (isShortNameValid()) {
          results.add(getShortName());
        }
        break;
      }
      case "nmVoteInformation": {
        if (isNmVoteInformationValid()) {
          results.add(Boolean.valueOf(getNmVoteInformation()));
        }
        break;
      }
      case "nmDataInformation": {
        if (isNmDataInformationValid()) {
          results.add(Boolean.valueOf(getNmDataInformation()));
        }
        break;
      }
      case "unusedBitPattern": {
        if (isUnusedBitPatternValid()) {
          results.add(Long.valueOf(getUnusedBitPattern()));
        }
        break;
      }
      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
    }
    return results;
  }


  /**
   * {@inheritDoc}
   */
  public List<Object> modelGetAttributes() {
    // Values are positional without names, and unset attributes are skipped, so positions shift.
    // Example: with length unset, the first element is metaDataLength.
    List<Object> results = new LinkedList<Object>();
    if (isLengthValid()) {
      results.add(Long.valueOf(getLength()));
    }
    if (isMetaDataLengthValid()) {
      results.add(Long.valueOf(getMetaDataLength()));
    }
    if (isHasDynamicLengthValid()) {
      results.add(Boolean.valueOf(getHasDynamicLength()));
    }
    if (isCategoryValid()) {
      results.add(getCategory());
    }
    if (isUuidValid()) {
      results.add(getUuid());
    }
    if (isShortNameValid()) {
      results.add(getShortName());
    }
    if (isNmVoteInformationValid()) {
      results.add(Boolean.valueOf(getNmVoteInformation()));
    }
    if (isNmDataInformationValid()) {
      results.add(Boolean.valueOf(getNmDataInformation()));
    }
    if (isUnusedBitPatternValid()) {
      results.add(Long.valueOf(getUnusedBitPattern()));
    }
    return results;
  }


  /**
   * {@inheritDoc}
   */
  public void modelAddAttribute(String name, Object value) {
    // value must be the boxed form of the type from modelGetAttributeType. A wrong type throws
    // ClassCastException, and a null Long or Boolean throws NullPointerException on unboxing. Each
    // setter persists at once through dbSave.
    switch(name) {
      case "length": {
        setLength(((Long)value).longValue());
        break;
      }
      case "metaDataLength": {
        setMetaDataLength(((Long)value).longValue());
        break;
      }
      case "hasDynamicLength": {
        setHasDynamicLength(((Boolean)value).booleanValue());
        break;
      }
      case "category": {
        setCategory((String)value);
        break;
      }
      case "uuid": {
        setUuid((String)value);
        break;
      }
      case "shortName": {
        setShortName((String)value);
        break;
      }
      case "nmVoteInformation": {
        setNmVoteInformation(((Boolean)value).booleanValue());
        break;
      }
      case "nmDataInformation": {
        setNmDataInformation(((Boolean)value).booleanValue());
        break;
      }
      case "unusedBitPattern": {
        setUnusedBitPattern(((Long)value).longValue());
        break;
      }
      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
    }
  }

  /**
   * {@inheritDoc}
   */
  public void modelRemoveAttribute(String name, Object value) {
    // value is ignored; the attribute is marked unset, which saves it as NULL.
    switch(name) {
      case "length": {
        setLengthInvalid();
        break;
      }
      case "metaDataLength": {
        setMetaDataLengthInvalid();
        break;
      }
      case "hasDynamicLength": {
        setHasDynamicLengthInvalid();
        break;
      }
      case "category": {
        setCategoryInvalid();
        break;
      }
      case "uuid": {
        setUuidInvalid();
        break;
      }
      case "shortName": {
        setShortNameInvalid();
        break;
      }
      case "nmVoteInformation": {
        setNmVoteInformationInvalid();
        break;
      }
      case "nmDataInformation": {
        setNmDataInformationInvalid();
        break;
      }
      case "unusedBitPattern": {
        setUnusedBitPatternInvalid();
        break;
      }
      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
    }
  }

  /**
   * {@inheritDoc}
   */
  public boolean modelIsSingleValueAttribute(String name) {
    // Every attribute of this class holds a single value.
    switch(name) {
      case "length": {
        return true;
      }
      case "metaDataLength": {
        return true;
      }
      case "hasDynamicLength": {
        return true;
      }
      case "category": {
        return true;
      }
      case "uuid": {
        return true;
      }
      case "shortName": {
        return true;
      }
      case "nmVoteInformation": {
        return true;
      }
      case "nmDataInformation": {
        return true;
      }
      case "unusedBitPattern": {
        return true;
      }
      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
    }
  }

  /**
   * Returns primitive classes for numbers and flags, while modelGetAttribute hands out their boxed
   * forms.
   */
  public Class<?> modelGetAttributeType(String name) {
    switch(name) {
      case "length": {
        return long.class;
      }
      case "metaDataLength": {
        return long.class;
      }
      case "hasDynamicLength": {
        return boolean.class;
      }
      case "category": {
        return String.class;
      }
      case "uuid": {
        return String.class;
      }
      case "shortName": {
        return String.class;
      }
      case "nmVoteInformation": {
        return boolean.class;
      }
      case "nmDataInformation": {
        return boolean.class;
      }
      case "unusedBitPattern": {
        return long.class;
      }
      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
    }
  }

  /**
   * Only an AbstractVerifier can check this class: the superclass checks run first, then
   * verifyNmPdu, then each child when recursive is set. A null or other verifier only adds a
   * status entry, and only when status is not null.
   */
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    if (verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier)verifier).verifyNmPdu(this, status);
      // Children are loaded from the database if needed before they are verified.
      if (recursive) {
        for (IISignalToIPduMapping child : getISignalToIPduMappings_().values()) {
          child.verify(verifier, true, status);
        }
      }
    } else if (verifier == null) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.NmPdu"));
      }
    } else {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.NmPdu"));
      }
    }
  }

  /**
   * Definitions are looked up by the factory's model type and the fixed entity name NmPdu.
   */
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "NmPdu");
  }
  
  /**
   * Uses the same fixed entity name as getCustomAttributeDefinitions, narrowed to one attribute
   * name.
   */
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "NmPdu", attributeName);
  }

}
