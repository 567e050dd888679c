/*
 * Maps one diagnostic service class entity onto rows of the shared table
 * DIA2_DiagnosticCommonElement, whose type column holds DB_DISCRIMINATOR_VALUE, and exposes it
 * through a generic model interface. The static loaders run a select, resolve each row's type
 * through the factory, and reuse a cached instance or build one reflectively through the
 * deprecated constructors. dbLoad, dbSave and dbDelete read, write and remove the row with four
 * single-valued attributes. Links to the owning package and the access permission go through
 * inherited helpers. Database work holds the accessor's lock or runs in a transaction opened only
 * when none is active.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.memorybyaddress;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticAccessPermission;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.DiagnosticAccessPermissionValidityEnum;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticRequestUploadClass;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.commonservice.AbstractDiagnosticServiceClass;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * DiagnosticRequestUploadClass
 */
public class DiagnosticRequestUploadClass extends AbstractDiagnosticServiceClass
    implements IPersistentEntity
      ,IIdentifiableClassEntity
, IDiagnosticRequestUploadClass , IConstants, IModelElementNames {

  ///////////////////////////////////////////////////////////////////////////
  // Constructors
  ///////////////////////////////////////////////////////////////////////////

  protected DiagnosticRequestUploadClass() {
    // Used by newInstance; gives the new, unsaved entity a fresh random UUID but no short name.
    setUuid(UUID.randomUUID().toString());
  }

  /**
   * Entry point for new entities: the short name is checked by Assert.assertNotEmpty and a random
   * UUID is set, but the entity stays unsaved until dbSave attaches it to a database.
   */
  public DiagnosticRequestUploadClass(String shortName) {
         Assert.assertNotEmpty("shortName",shortName);

    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }

  /**
   * Reports the public interface rather than this implementation class as the entity's type.
   */
  public Class<? extends IEntity> getClassType()  {
    return IDiagnosticRequestUploadClass.class;
  }

  ///////////////////////////////////////////////////////////////////////////
  // Constants
  ///////////////////////////////////////////////////////////////////////////

  public static final String DB_DISCRIMINATOR_VALUE =
    TresosDBFactory.getInstance().getType(DiagnosticRequestUploadClass.class);

  ///////////////////////////////////////////////////////////////////////////
  // Methods
  ///////////////////////////////////////////////////////////////////////////

  /** 
   * Class constructor; loads the entity with the given id from the database.
   *
   * @param tresosDB
   * @param id
   */

  @Deprecated
  public DiagnosticRequestUploadClass(TresosDB tresosDB, long id) {
    // Both fields must be set before dbLoad, which throws when the ID is negative or the database
    // is null. This constructor and the next stay public because the reflective loader finds them
    // with getConstructor, which sees only public constructors.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  /** Class constructor. */

  @Deprecated
  public DiagnosticRequestUploadClass(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
    // Used by the reflective loader when an attribute list is given: values are read from the row
    // the caller's result set is already positioned on, so no extra query runs.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  public void dbSetTresosDB(TresosDB tresosDB) {
    // Reattaching to the same database does nothing, so the inherited logic runs only on a real
    // change.
    if (m_tresosDB == tresosDB) {
      return;
    }
    super.dbSetTresosDB(tresosDB);
  }

  /** Loads all instances of DiagnosticRequestUploadClass from the <code>tresosDB</code>.
    *
    * @param tresosDB The concerning TresosDB.
    * @param recurse If <code>true</code> all referred objects are load too.
    * 
    * @return Returns a set of DiagnosticRequestUploadClass objects.
    */

  public static LinkedHashSet<IDiagnosticRequestUploadClass> dbClassLoadDiagnosticRequestUploadClass(TresosDB tresosDB, boolean recurse)
      throws TresosDBException {
    // Prepare statement
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Statements are cached in the accessor by name, so this select is built on the first call and
    // reused afterwards.
    PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticRequestUploadClass_selectIds");

    // No extra where constraint is passed; rows whose type does not resolve to this interface or a
    // subtype are dropped later, in dbClassLoadCreateClassDiagnosticRequestUploadClass.
    if (selectIds == null) {
      // Create select statement

        //                                            Table                             IDColumn  TypeColumn                      WhereConstraint
      selectIds = accessor.createPreparedStatement("DiagnosticRequestUploadClass_selectIds",
          accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
    }
    // A null attribute list makes each new entity run its own single-row query through the
    // two-argument constructor.
    return dbClassLoadDiagnosticRequestUploadClass(tresosDB, selectIds, null, recurse);
  }

  /** Loads one specific instance of DiagnosticRequestUploadClass referred by ID.
    *
    * @param tresosDB The concerning TresosDB.
    * @param id ID of the DiagnosticRequestUploadClass.
    * @param recurse If <code>true</code> all referred objects are loaded too.
    *
    * @return Return the loaded DiagnosticRequestUploadClass, if found, else <code>null</code>.
    */
  public static IDiagnosticRequestUploadClass dbClassLoadDiagnosticRequestUploadClass(TresosDB tresosDB, long id,
      boolean recurse) throws TresosDBException {
    // Prepare statement
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticRequestUploadClass_selectClassById",
        accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
    try {
      // Parameter 1 of the select-by-ID statement is the entity ID.
      selectClassById.setLong(1, id);
    } catch (SQLException e) {
      // A failed parameter bind is queued as a select error and yields null, the same result as an
      // unknown ID.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<IDiagnosticRequestUploadClass> loadedClasses = dbClassLoadDiagnosticRequestUploadClass(tresosDB, selectClassById, null, recurse);
    // The first loaded entity is returned; an ID that matches no row, or a row of an unrelated
    // type, yields null.
    return (loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null);
  }

  /** Loads DiagnosticRequestUploadClass from a prepared statement.
    *
    * @param tresosDB The concerning TresosDB.
    * @param statement A prepared select statement delivering rows of the columns ID and
    *                  <code>DiagnosticCommonElement_Type</code>. The type is checked to be an subtype.
    * @param attributes A list of attributes or <code>null</code> for all attributes.
    * @param recurse States if referenced objects are loaded too.
    *
    * @return Return a set of loaded DiagnosticRequestUploadClass objects.
    */

  public static LinkedHashSet<IDiagnosticRequestUploadClass> dbClassLoadDiagnosticRequestUploadClass(TresosDB tresosDB, PreparedStatement statement,
      List<String> attributes, boolean recurse) {
    return dbClassLoadDiagnosticRequestUploadClass(tresosDB, statement, attributes, recurse, null);
  }

  /** Loads DiagnosticRequestUploadClass  from a prepared statement.
    *
    * @param tresosDB The concerning TresosDB.
    * @param statement A prepared select statement delivering rows of the columns ID and
    *                  <code>DiagnosticCommonElement_Type</code>. The type is checked to be an subtype.
    * @param attributes A list of attributes or <code>null</code> for all attributes.
    * @param recurse States if referenced objects are loaded too.
    * @param referingIds A [Long,IDiagnosticRequestUploadClass]-pair queue. The ID is extracted from the last
    *                    column of <code>statement</code>. It can be used to get the link between the ID and
    *                    the created entity.
    *
    * @return Return a set of loaded DiagnosticRequestUploadClass objects.
    */
  public static LinkedHashSet<IDiagnosticRequestUploadClass> dbClassLoadDiagnosticRequestUploadClass(TresosDB tresosDB, PreparedStatement statement,
      List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticRequestUploadClass>> referingIds) {

    // Returned even on failure: errors are queued on tresosDB, and the caller receives whatever
    // was loaded before the failure, possibly an empty set, in row order.
    LinkedHashSet<IDiagnosticRequestUploadClass> classes = new LinkedHashSet<IDiagnosticRequestUploadClass>();

    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The accessor lock covers the query and the whole iteration, so no other thread uses the
      // shared accessor while this result set is open; referenced objects are loaded only after
      // the lock is released.
      synchronized (accessor) {
        // Perform query
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        } catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        // A null result without an exception is treated as no rows.
        if (result == null) {
          return classes;
        }
        // The column count is read only when IDs must be reported; the referring ID is then taken
        // from the last column, e.g. column 3 for a select of ID, type and one extra column.
        int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);

        while (result.next()) {
          // Null means the row's type belongs to another entity kind or a read failed; such rows
          // are skipped.
          IDiagnosticRequestUploadClass o = dbClassLoadCreateClassDiagnosticRequestUploadClass(tresosDB, result, attributes);
          if (o == null) {
            continue;
          }
          classes.add(o);

          if (referingIds != null) {
            // Each pair links the last column's value to the entity built from the same row, so
            // callers can match their own IDs to entities.
            referingIds.add(new Pair<Long, IDiagnosticRequestUploadClass>(new Long(result.getLong(columns)), o));
          }
        }

        // Reached only on normal completion; after an SQLException the set built so far is
        // returned.
        result.close();
      }

      // dbLoadReferenced runs after every row is read and the lock released, for each entity in
      // load order, including entities reused from the cache.
      if (recurse) {
        for (IDiagnosticRequestUploadClass o : classes)  {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }
    } catch (SQLException e) {
      // Only SQL failures are queued here; other exceptions, such as the IllegalStateException
      // from failed reflective construction, are not caught and reach the caller.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }

    return classes;
  }

  /** Loads DiagnosticRequestUploadClass from a prepared statement.
    *
    * @param tresosDB The concerning TresosDB.
    * @param statement A prepared select statement delivering rows of the columns ID,
    *                  <code>DiagnosticCommonElement_Type</code> and shortName. The type is checked to be an subtype.
    * @param attributes A list of attributes or <code>null</code> for all attributes.
    * @param recurse States if referenced objects are loaded too.
    *
    * @return Return a map of loaded DiagnosticRequestUploadClass objects.
    */

  public static LinkedHashMap<String, IDiagnosticRequestUploadClass> dbClassLoadIdentifiableDiagnosticRequestUploadClass(TresosDB tresosDB,
      PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadIdentifiableDiagnosticRequestUploadClass(tresosDB, statement, attributes, recurse, null);
  }

  /** Loads DiagnosticRequestUploadClass from a prepared statement.
    *
    * @param tresosDB The concerning TresosDB.
    * @param statement A prepared select statement delivering rows of the columns ID,
    *                  <code>DiagnosticCommonElement_Type</code> and shortName. The type is checked to be an subtype.
    * @param attributes A list of attributes or <code>null</code> for all attributes.
    * @param recurse States if referenced objects are loaded too.
    * @param referingIds A [Long,IDiagnosticRequestUploadClass]-pair queue. The ID is extracted from the last
    *                    column of <code>statement</code>. It can be used to get the link between the ID and
    *                    the created entity.
    *
    * @return Return a map of loaded DiagnosticRequestUploadClass objects.
    */
  public static LinkedHashMap<String, IDiagnosticRequestUploadClass> dbClassLoadIdentifiableDiagnosticRequestUploadClass(TresosDB tresosDB,
      PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticRequestUploadClass>> referingIds) {

    // Keyed by short name in first-insertion order; if two rows share a short name, put replaces
    // the earlier entity while the key keeps its original position, and both entities still appear
    // in referingIds.
    LinkedHashMap<String, IDiagnosticRequestUploadClass> classes = new LinkedHashMap<String, IDiagnosticRequestUploadClass>();

    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        // Perform query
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
        int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);

        while (result.next()) {
          IDiagnosticRequestUploadClass o = dbClassLoadCreateClassDiagnosticRequestUploadClass(tresosDB, result, attributes);
          if (o == null) {
            continue;
          }
          classes.put(o.getShortName(), o);

          if (referingIds != null) {
            referingIds.add(new Pair<Long, IDiagnosticRequestUploadClass>(new Long(result.getLong(columns)), o));
          }
        }

        result.close();
      }

      if (recurse) {
        // Only entities still in the map are expanded; one replaced by a later row with the same
        // short name gets no referenced objects loaded.
        for (IDiagnosticRequestUploadClass o : classes.values())  {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }

    return classes;
  }

  private static IDiagnosticRequestUploadClass dbClassLoadCreateClassDiagnosticRequestUploadClass(TresosDB tresosDB, ResultSet result,
      List<String> attributes) throws TresosDBException {
    try {
      // Column 1 holds the ID and column 2 the type discriminator, for every statement passed to
      // the loaders.
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      
      String discriminator = result.getString(2);
      // The factory maps the stored discriminator to an implementation class; a null result is
      // handled below as a foreign row.
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      
      // isAssignableFrom accepts this interface and any subtype, so rows of derived entity kinds
      // are loaded here too, as instances of their own class.
      if (type == null || !(IDiagnosticRequestUploadClass.class.isAssignableFrom(type))) {
        // Ignore
        return null;
      }
      // check if the entity was already loaded - in this case use the already loaded
      IDiagnosticRequestUploadClass o = (IDiagnosticRequestUploadClass) accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);
      // Create class
      if (o == null) {
        // The cache is keyed by the common base class and ID, so an entity already loaded through
        // any loader of this table is reused and neither re-read nor re-created; only missing ones
        // are constructed.
        try {
          // With no attribute list the (TresosDB, long) constructor runs its own query; otherwise
          // the four-argument constructor reads the current row, which must stay positioned until
          // it returns.
          if (attributes == null) {
            Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class });
            o = (IDiagnosticRequestUploadClass) c.newInstance(new Object[] { tresosDB, id });
          } else {
            Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class, ResultSet.class, List.class });
            o = (IDiagnosticRequestUploadClass) c.newInstance(new Object[] { tresosDB, id, result, attributes });
          }
          // Caching right after construction lets later rows or loads with the same ID reuse this
          // instance.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
        } catch (Exception e) {
          // Any reflective failure, including one thrown by the constructor's own loading, becomes
          // an unchecked IllegalStateException naming the class.
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }
      return o;
    } catch (SQLException e) {
      // A read failure on ID or type is queued and the row is skipped by returning null.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }

  /** Loads all values of a DiagnosticRequestUploadClass from the database.
    *
    * @return <code>true</code>, if all data was successfully loaded, else <code>false</code>.
    */

  public boolean dbLoad() throws TresosDBException {
    // Load data
    return dbLoad(null, null); // no ResultSet
  }

  /**
   * Both an open result set and its attribute list are needed to read from the caller's row; if
   * either is null the method queries its own row by m_dbId and ignores the other.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    // A negative ID marks an entity that was never saved or has been deleted.
    if (m_dbId < 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if (m_tresosDB == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    // Holding the accessor lock keeps the query, the type check and the reads together against
    // other users of the same accessor.
    synchronized (accessor) {
      boolean ownQuery = false;
      if (result == null || attributes == null) {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticRequestUploadClass_selectClassSingleAttributes");
        // This order fixes the column layout: ID, type, then these four, matching the insert and
        // update statements and modelGetAttributeNames.
        String[] attrs = { "accessPermissionValidity" ,"category" ,"uuid" ,"shortName" };
        try {
          if (stmnt == null) {
            stmnt = accessor.createPreparedStatement("DiagnosticRequestUploadClass_selectClassSingleAttributes",
                accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", attrs));
          }
          // The attribute list is replaced with the query's own so the index arithmetic below
          // matches this statement's columns.
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          // Query database
          result = accessor.executeQuery(stmnt);
          // next() moves to the single row; no row means the ID is gone, which is reported as
          // false without a queued error.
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
        String discriminator = result.getString(2);
        // Equality, not a subtype test: a row written with another discriminator is rejected here
        // with INVALID_TYPE, although the class loaders accept subtypes.
        if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
          return false;
        }
      } catch(SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }

      // Set attributes
      try {
        // Single attributes

        m_dbLoop = true;
        // m_dbLoop is set just above so that dbSave returns at once during the setter calls;
        // finally clears it. Each attribute sits at its list index plus 3, after ID and type:
        // accessPermissionValidity at index 0 reads column 3, shortName at index 3 reads column 6.
        int idx = attributes.indexOf("accessPermissionValidity") + 3;
        // A column whose metadata type is Types.NULL marks the attribute invalid instead of
        // setting a value; valueOf throws IllegalArgumentException for text that names no enum
        // constant and NullPointerException for null.
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setAccessPermissionValidity(DiagnosticAccessPermissionValidityEnum.valueOf(result.getString(idx)));
        } else {
          setAccessPermissionValidityInvalid();
        }

        idx = attributes.indexOf("category") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setCategory(result.getString(idx));
        } else {
          setCategoryInvalid();
        }

        idx = attributes.indexOf("uuid") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setUuid(result.getString(idx));
        } else {
          setUuidInvalid();
        }

        idx = attributes.indexOf("shortName") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setShortName(result.getString(idx));
        } else {
          setShortNameInvalid();
        }

        // Only a result opened here is closed; a caller's result set stays open for its own
        // iteration.
        if (ownQuery) {
          result.close();
        }
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      } finally {
        m_dbLoop = false;
      }
      // Runs only after a successful read; the early returns above leave m_customAttributes
      // unchanged.
      m_customAttributes = null;
    } // synchronized (accessor)
    return true;
  }


  /** Loads the referenced package and access permission of a DiagnosticRequestUploadClass from the database.
    */
  public void dbLoadReferenced() throws TresosDBException {
    // Load referenced objects
    dbLoadARPackage(false);
    // Both association loads receive false; the class loaders call this when recurse is true,
    // after all rows are read.
    dbLoadAccessPermission(false);
  }

  /** Saves the DiagnosticRequestUploadClass with all associations, if it is already persistent. */

  public void dbSave() throws TresosDBException {
    // Without a database or ID there is nothing to update, so an unsaved entity is silently not
    // saved; dbSave(TresosDB) performs a first save.
    if (m_tresosDB == null || m_dbId < 0) {
      return;
    }
    dbSave(null, DB_SAVE_BOTH);
  }

  /** Saves the DiagnosticRequestUploadClass with all associations to a given TresosDB.
    * @param tresosDB The concerning TresosDB.
    */
   
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    // Passing null falls back to the attached database.
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /** Saves the DiagnosticRequestUploadClass to a given TresosDB.
    * @param tresosDB The concerning TresosDB.
    * @param refs Which parts shall be saved; 2 stores the associations only.
    */

  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    // Saves triggered while dbLoad is setting attributes are ignored, so loading never writes
    // back.
    if (m_dbLoop) {
      return;
    }
    // A persistent entity cannot be moved: naming a different database while an ID is set throws.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    // refs must contain at least one bit of DB_SAVE_BOTH; a value with none of them is rejected.
    if ((refs & DB_SAVE_BOTH) == 0) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    // An already persistent entity is only saved again to a given TresosDB for associations only
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
      return;
    }
    // A given database becomes the entity's database before any write, even if the save then
    // fails.
    if (tresosDB == null) {
      tresosDB = m_tresosDB;
    } else {
      m_tresosDB = tresosDB;
    }

    // Avoid changing the parent of an object, which is part of another TresosDB.
    IEntity parentEntity = (IEntity) modelGetParent();
    // A parent whose database differs from the target, including an unsaved parent, aborts the
    // save before any write.
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Only a transaction started here is committed or rolled back here; inside a caller's
    // transaction the caller decides.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }

      // The associations-only mode needs an existing row; it writes the package and
      // access-permission links and no attributes.
      if (refs == DB_SAVE_ASSOCIATIONS) {
        if (m_dbId < 0) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
        dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
      } else {
        // A negative ID means no row exists yet, so a row is inserted; otherwise the existing row
        // is updated.
        if (m_dbId < 0) {
          // Invalid attributes are stored as NULL
          PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticRequestUploadClass_insertSingleAttributes");
          try {
            if (insertSingleAttributes == null) {
              insertSingleAttributes = accessor.createPreparedStatement("DiagnosticRequestUploadClass_insertSingleAttributes",
                  accessor.createInsertRow("DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type",
                      new String[] {"accessPermissionValidity" ,"category" ,"uuid" ,"shortName" }));
            }
            // Parameter 1 is the type column; parameters 2 to 5 follow the order
            // accessPermissionValidity, category, uuid, shortName of the statement's column list.
            insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
    
           if (isAccessPermissionValidityValid()) {
             // The enum is stored by toString and read back by dbLoad with valueOf, so the stored
             // text must be a constant name.
             insertSingleAttributes.setString(2, getAccessPermissionValidity().toString());
            } else {
             insertSingleAttributes.setNull(2, Types.VARCHAR);
            }

           if (isCategoryValid()) {
             insertSingleAttributes.setString(3, getCategory());
            } else {
             insertSingleAttributes.setNull(3, Types.VARCHAR);
            }

           if (isUuidValid()) {
             insertSingleAttributes.setString(4, getUuid());
            } else {
             insertSingleAttributes.setNull(4, Types.VARCHAR);
            }

           if (isShortNameValid()) {
             insertSingleAttributes.setString(5, getShortName());
            } else {
             insertSingleAttributes.setNull(5, Types.VARCHAR);
            }


            // Execute query
            int rows = accessor.executeUpdate(insertSingleAttributes);
            // Anything but one inserted row is queued as an error and the method returns; the
            // finally block then rolls back a transaction it started.
            if (rows != 1) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
              return;
            }
            // The generated ID is set before custom attributes are saved and before the entity is
            // cached, so both see the new ID and later loads of that ID reuse this instance.
            m_dbId = accessor.queryId();
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
          dbSaveCustomAttributes();
          accessor.getPersistentEntityCache().addEntity(this);
          // With refs 1 the new row is written without its associations.
          if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
        dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
          }
        } else {
          // This branch writes only the four attributes. Associations are not saved here, even for
          // refs 3.
          PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticRequestUploadClass_updateSingleAttributes");
          try {
            if (updateSingleAttributes == null) {
              updateSingleAttributes = accessor.createPreparedStatement("DiagnosticRequestUploadClass_updateSingleAttributes",
                  accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type",
                      new String[] {"accessPermissionValidity" ,"category" ,"uuid" ,"shortName" }));
            }
            // Same parameter layout as the insert, plus parameter 6 selecting the row by ID; the
            // type column is rewritten with this class's discriminator.
            updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
    
           if (isAccessPermissionValidityValid()) {
                   updateSingleAttributes.setString(2, getAccessPermissionValidity().toString());
            } else {
                   updateSingleAttributes.setNull(2, Types.VARCHAR);
            }

           if (isCategoryValid()) {
                   updateSingleAttributes.setString(3, getCategory());
            } else {
                   updateSingleAttributes.setNull(3, Types.VARCHAR);
            }

           if (isUuidValid()) {
                   updateSingleAttributes.setString(4, getUuid());
            } else {
                   updateSingleAttributes.setNull(4, Types.VARCHAR);
            }

           if (isShortNameValid()) {
                   updateSingleAttributes.setString(5, getShortName());
            } else {
                   updateSingleAttributes.setNull(5, Types.VARCHAR);
            }


            // Execute query
            updateSingleAttributes.setLong(6, m_dbId);
            int rows = accessor.executeUpdate(updateSingleAttributes);
            // Zero or several affected rows are queued as an update error, and a transaction
            // started here is rolled back by the finally block.
            if (rows != 1) {
              m_tresosDB.queueError(TresosDBOperationStatus
                    .FAILED_UPDATE("Failed to update row " + m_dbId + " of DIA2_DiagnosticCommonElement"));
              return;
            }
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
        }

      }
      // Reached only when every step succeeded; the early returns skip the commit.
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      // If this call opened the transaction and it is still open, something failed before the
      // commit, so all its writes are undone.
      if(!hasTransaction && accessor.hasTransaction())
        accessor.rollbackTransaction();

    }
  }

  /** Deletes an DiagnosticRequestUploadClass. */
  public void dbDelete() throws TresosDBException {

    // Skip if not yet saved to database
    if (!dbIsPersistent()) {
      return;
    }

    // Associations are cleared before the row is removed, the package link last.
    unsetAllAccessPermission();
    unsetAllARPackage();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) {
      return;
    }

    // Custom attributes are removed before, and outside, the transaction that deletes the row.
    dbDeleteCustomAttributes();
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }

      // Delete single attributes
      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticRequestUploadClass_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("DiagnosticRequestUploadClass_removeSingleAttributes",
              accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
        }
        // Parameter 1 is the ID of the row to delete.
        removeSingleAttributes.setLong(1, m_dbId);
        // Execute query
        accessor.executeUpdate(removeSingleAttributes);
      } catch (TresosDBException e) {
        // A failed delete is queued but does not stop the method: the transaction is still
        // committed and the entity is still detached below.
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        // continue
      }

      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
        if(!hasTransaction && accessor.hasTransaction())
          accessor.rollbackTransaction();
    
    }

    // The entity leaves the cache and is detached with ID -1, so dbLoad throws and dbSave() does
    // nothing until it is saved again with a database.
    accessor.getPersistentEntityCache().removeEntity(this);

    m_tresosDB = null;
    m_dbId = -1L;
  }

  ///////////////////////////////////////////////////////////////////////////
  // IIdentifiable dbXY methods
  ///////////////////////////////////////////////////////////////////////////

  public ITresosDBFactory dbGetFactory() {
    // Always the shared factory instance, also used for the custom attribute lookups below.
    return TresosDBFactory.getInstance();
  }

  ///////////////////////////////////////////////////////////////////////////
  // IModelObject methods
  ///////////////////////////////////////////////////////////////////////////

  public static List<Class<? extends IEntity>> getParentTypes() {
    // Lists the types this entity may be placed under; modelGetParent below reports only the
    // package.
    return Arrays.asList(IARPackage.class, IAUTOSAR.class);
  }

  /**
   * The parent is the owning package, or null when none is set; dbSave compares its database with
   * the target database.
   */
  public IClassEntity modelGetParent() {
  {
    IClassEntity parent = (IClassEntity) this.getARPackage();
        if (parent != null) {
            return parent;
        }
    } 
    return null;
  }

  public boolean modelHasParent() {
    return (modelGetParent() != null);
  }

  /**
   * Creates an empty, unsaved entity with only a random UUID.
   */
  public IClassEntity newInstance() {
    return new DiagnosticRequestUploadClass();
  }

////////////////////////////////////////
//  Name Methods
////////////////////////////////////////

  public String modelGetName(final IClassEntity entity) {
    return null;
  }

  ///////////////////////////////////////////////////////////////////////////
  // IModelObject aggregation methods
  ///////////////////////////////////////////////////////////////////////////

  public boolean modelAcceptsChilds() {
    // This entity has no aggregated children: the child queries below return an empty list or
    // throw for any name.
    return false;
  }

  public List<String> modelGetChildNames() {
    return Collections.emptyList();
  }

  public List<IClassEntity> modelGetChilds() {
  // A new mutable list per call, so callers may change it without affecting this entity.
  List<IClassEntity> results = new LinkedList<IClassEntity>();

  return results;
  }

  public List<IClassEntity> modelGetChilds(final String name) {
  return new LinkedList<IClassEntity>();
  }

  public void modelAddChild(final String name, final IClassEntity child) {
  switch (name) {
  default:
    // Any name is rejected, since no child roles exist.
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }
  }

  public void modelRemoveChild(final String name, final IClassEntity child) {
  switch (name) {
  default:
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }
  }

  
  public boolean modelIsSingleValueChild(final String name) {
  switch (name) {
  default:
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }
  }

  
  public boolean modelIsChildAtpSplitable(final String name) {
  switch (name) {
  default:
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }
  }

  
  public boolean modelIsChildOrdered(final String name) {
  switch (name) {
  default:
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }
  }

  ///////////////////////////////////////////////////////////////////////////
  // IModelObject associations methods
  ///////////////////////////////////////////////////////////////////////////

  private static List<String> s_modelReferenceNames = null;

  public Class<?> modelGetChildType(final String name) {
  switch (name) {
  default:
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }
  }

  /**
   * Built lazily on first use and shared by all instances as an unmodifiable list;
   * accessPermission is the only reference.
   */
  public List<String> modelGetReferenceNames() {
    if (s_modelReferenceNames == null) {
        List<String> modelReferenceNames = Arrays.asList(new String[] {"accessPermission"} );
        s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }

  public List<IClassEntity> modelGetReferences() {
    List<IClassEntity> results =  new LinkedList<IClassEntity>();
    // The list has zero or one entry, as accessPermission is single-valued.
    if (this.getAccessPermission() != null) {
      results.add((IClassEntity) this.getAccessPermission());
    }
    
    return results;
  }

  public List<IClassEntity> modelGetReferences(final String name) {
    List<IClassEntity> results =  new LinkedList<IClassEntity>();
  switch (name) {
    case "accessPermission": {
      if (this.getAccessPermission() != null) {
        results.add((IClassEntity) this.getAccessPermission());
      }
      break;
    }
  default:
    // Unknown names throw TresosDBException, which is unchecked here, rather than returning an
    // empty list.
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }
  return results;
  }

  public boolean modelIsReferenceAtpSplitable(final String name) {
  switch (name) {
  case "accessPermission": {
      return false;
    }
  default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }
  }

  public boolean modelIsReferenceAutosarOrig(final String name) {
  switch (name) {
  case "accessPermission": {
    return true;
  }
  default:
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }
  }

  public boolean modelIsReferenceOrdered(final String name) {
  switch (name) {
  case "accessPermission": {
    return false;
  }
  default:
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }
  }

  public void modelAddReference(final String name, final IClassEntity ref)  {
    switch (name) {
      case "accessPermission": {
        // The type is checked before the cast, so a wrong reference fails with TresosDBException
        // instead of ClassCastException; setting replaces any current permission.
        if (!(ref instanceof IDiagnosticAccessPermission)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName());
        }
        setAccessPermission((IDiagnosticAccessPermission) ref);
        break;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  public void modelRemoveReference(final String name, final IClassEntity ref)  {
    switch (name) {
      case "accessPermission": {
        if (!(ref instanceof IDiagnosticAccessPermission)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName());
        }
        // The passed reference is only type-checked; whatever permission is set is cleared, even
        // if it differs from ref.
        setAccessPermission(null);
        break;
      }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  public boolean modelIsSingleValueReference(final String name) {
    switch (name) {
      case "accessPermission": {
        return true;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * Lazily filled by modelGetAttributeNames and shared by all instances.
   */
  private static List<String> s_modelAttributeNames = null;

  public Class<?> modelGetReferenceType(final String name) {
    switch (name) {
      case "accessPermission": {
        return IDiagnosticAccessPermission.class;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  ///////////////////////////////////////////////////////////////////////////
  // IModelObject attribute methods
  ///////////////////////////////////////////////////////////////////////////

  public List<String> modelGetAttributeNames() {
    // The order matches the column order used by dbLoad and by the insert and update statements.
    if (s_modelAttributeNames == null) {
      List<String> modelAttributeNames = Arrays.asList(
      new String[] {
   "accessPermissionValidity" , "category" , "uuid" , "shortName" 
    } );
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }



  /**
   * An invalid attribute gives an empty list rather than null or a null element, so callers test
   * for emptiness.
   */
  public List<Object> modelGetAttribute(final String name) {
    List<Object> results =  new LinkedList<Object>();
    switch (name) {
      case "accessPermissionValidity": {
        if (isAccessPermissionValidityValid()) {
          results.add(this.getAccessPermissionValidity());
        }
        break;
      }
      case "category": {
        if (isCategoryValid()) {
          results.add(this.getCategory());
        }
        break;
      }
      case "uuid": {
        if (isUuidValid()) {
          results.add(this.getUuid());
        }
        break;
      }
      case "shortName": {
        if (isShortNameValid()) {
          results.add(this.getShortName());
        }
        break;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    return results;
  }

  /**
   * Values are added in declaration order, but invalid ones are left out, so positions do not
   * identify attributes: with only category and shortName valid the list has two entries.
   */
  public List<Object> modelGetAttributes() {
    List<Object> results =  new LinkedList<Object>();
    if (isAccessPermissionValidityValid()) {
      results.add(this.getAccessPermissionValidity());
    }
    if (isCategoryValid()) {
      results.add(this.getCategory());
    }
    if (isUuidValid()) {
      results.add(this.getUuid());
    }
    if (isShortNameValid()) {
      results.add(this.getShortName());
    }
    return results;
  }

  public void modelAddAttribute(final String name, final Object value)  {
    switch (name) {
      case "accessPermissionValidity": {
        // The cast throws ClassCastException if value has the wrong type; the name switch alone
        // does not check it.
        setAccessPermissionValidity((DiagnosticAccessPermissionValidityEnum) value);
        break;
      }
      case "category": {
        setCategory((String) value);
        break;
      }
      case "uuid": {
        setUuid((String) value);
        break;
      }
      case "shortName": {
        setShortName((String) value);
        break;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * value is ignored: removing marks the attribute invalid, whatever is passed.
   */
  public void modelRemoveAttribute(final String name, final Object value)  {
    switch (name) {
      case "accessPermissionValidity": {
        setAccessPermissionValidityInvalid();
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
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * All four attributes are single-valued; any other name throws.
   */
  public boolean modelIsSingleValueAttribute(final String name) {
    switch (name) {
      case "accessPermissionValidity": {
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
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  public Class<?> modelGetAttributeType(final String name) {
    switch (name) {
      case "accessPermissionValidity": {
        return DiagnosticAccessPermissionValidityEnum.class;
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
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  ///////////////////////////////////////////////////////////////////////////
  // IModelVerification methods
  ///////////////////////////////////////////////////////////////////////////

  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    // A compatible verifier runs the inherited checks first, then the checks for this class.
    if (verifier instanceof AbstractVerifier) {
      super.verify(verifier,recursive, status);  
      ((AbstractVerifier) verifier).verifyDiagnosticRequestUploadClass(this, status);
    } else if (verifier == null) {
      // A missing verifier checks nothing and is only reported, and only when status is non-null.
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.memorybyaddress.DiagnosticRequestUploadClass"));
      }
    } else {
      // Any other verifier type is reported as incompatible, again only when status is non-null.
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.memorybyaddress.DiagnosticRequestUploadClass"));
      }
    }
  }
  
  ///////////////////////////////////////////////////////////////////////////
  // Custom attributes
  ///////////////////////////////////////////////////////////////////////////

  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
  // Definitions are looked up by the factory's model type and this entity's name, so all instances
  // share them.
  return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticRequestUploadClass");
  }
  
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
  // Single definition lookup with the same keys; attributeName selects one entry.
  return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticRequestUploadClass", attributeName);
  }

}
