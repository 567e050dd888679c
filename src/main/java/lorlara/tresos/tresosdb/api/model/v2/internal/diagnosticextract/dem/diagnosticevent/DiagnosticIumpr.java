/*
 * Maps a DiagnosticIumpr model element onto rows of the shared DIA2_DiagnosticCommonElement table,
 * told apart by a type discriminator column, and exposes its ratioKind attribute and single event
 * reference through the generic model interface. Static dbClassLoad methods run a query, turn each
 * matching row into an instance through the factory and the persistent entity cache, and can then
 * load each instance's references. dbLoad fills the four attributes from a row, and dbSave inserts
 * or updates that row inside a transaction it opens only when none is running. dbDelete clears
 * references before removing the row. The event reference lives in a column of the same row:
 * m_dbIsSetEvent records whether that column already holds the current target, and dbLoadEvent
 * fills the event of every cached instance from one joined query.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticevent;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.DiagnosticIumprKindEnum;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticEvent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticIumpr;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Implements the <em>class</em> '<b>Diagnostic Iumpr</b>'
 */
public class DiagnosticIumpr extends AbstractDiagnosticCommonElement implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticIumpr, IConstants, IModelElementNames
{

  /**
   * Used by newInstance; gives the new, not yet saved entity a fresh random UUID and leaves the
   * other attributes at their defaults.
   */
  protected
  DiagnosticIumpr()
  {
    // set UUID for root entity
    setUuid(UUID.randomUUID().toString());
  }


  /**
   * Constructor for user code: checks the short name, stores it, then assigns a random UUID, so
   * two instances built with the same short name still differ by UUID.
   */
  public
  DiagnosticIumpr(String shortName)
  {
    Assert.assertNotEmpty("shortName", shortName);
    //
    setShortName(shortName);

    // set UUID for root entity
    setUuid(UUID.randomUUID().toString());
  }


  /**
   * {@inheritDoc}
   */
  public
  Class<? extends IEntity> getClassType() {
    return IDiagnosticIumpr.class;
  }


  // -------------------------------------------------------------------------
  // Private persistence implementation
  // -------------------------------------------------------------------------

  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticIumpr.class);
  
  
  // AUTOSAR RATIO-KIND
  protected DiagnosticIumprKindEnum m_ratioKind;
  
  
  /**
   * Reflective load constructor, picked by dbClassLoadCreateClassDiagnosticIumpr when no attribute
   * list is given. Database and row id are bound before dbLoad because dbLoad throws if either is
   * missing; dbLoad then runs its own single-row query.
   */
  @Deprecated
  public
  DiagnosticIumpr(TresosDB tresosDB, long id)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    //
    dbLoad();
  }
  
  
  /**
   * Reflective load constructor for a caller that already holds a result row positioned on this
   * entity, plus the attribute names in column order. dbLoad reads the values from that row
   * instead of querying again.
   */
  @Deprecated
  public
  DiagnosticIumpr(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    //
    dbLoad(result,attributes);
  }


  /**
   * {@inheritDoc}
   */
  public void
  dbSetTresosDB(TresosDB tresosDB)
  {
    // Returns early when already bound to this database, so rebinding to the same database leaves
    // the superclass state untouched.
    if (m_tresosDB == tresosDB)
      return;
    //
    super.dbSetTresosDB(tresosDB);
  }


  /**
   * Loads every row of the shared table together with its type column. The prepared statement is
   * cached in the accessor under its name and built only on first use. A row whose type does not
   * map to an IUMPR class is skipped by the row factory. dbLoadEvent also falls back to this bulk
   * load.
   */
  public static java.util.LinkedHashSet<IDiagnosticIumpr>
  dbClassLoadDiagnosticIumpr(TresosDB tresosDB, boolean recurse)
  throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement statement = accessor.getPreparedStatement("DiagnosticIumpr_selectIds");
    if (statement == null)
      statement = accessor.createPreparedStatement("DiagnosticIumpr_selectIds",
                                                    accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
    return dbClassLoadDiagnosticIumpr(tresosDB, statement, null, recurse);
  }


  /**
   * Loads one entity by id. A failure to bind the id is queued as a select error and yields null
   * instead of an exception.
   */
  public static IDiagnosticIumpr
  dbClassLoadDiagnosticIumpr(TresosDB tresosDB, long id, boolean recurse)  throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement statement = accessor.createPreparedStatement("DiagnosticIumpr_selectClassById",
                                                                    accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
    try {
      statement.setLong(1, id);
    }
    catch(SQLException ex){
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
      return null;
    }
    LinkedHashSet<IDiagnosticIumpr> loadedClasses = dbClassLoadDiagnosticIumpr(tresosDB, statement, null, recurse);
    // The set keeps query order, so its first element is the row for the id. Null covers no row, a
    // row of another type, or a queued query error.
    return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
  }


  /**
   * Convenience overload that collects no referrer ids.
   */
  public static java.util.LinkedHashSet<IDiagnosticIumpr>
  dbClassLoadDiagnosticIumpr(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadDiagnosticIumpr(tresosDB, statement, attributes, recurse, null);
  }


  /**
   * Core loader: runs the statement while holding the accessor lock, builds an entity from each
   * row and closes the result. When referingIds is given, each entity is paired with the long in
   * the result's last column. A caller selecting through a join uses that pair to map the
   * referring row to the entity, as dbLoadEvent does with the event loader.
   */
  public static java.util.LinkedHashSet<IDiagnosticIumpr>
  dbClassLoadDiagnosticIumpr(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IDiagnosticIumpr>> referingIds)
  {
    java.util.LinkedHashSet<IDiagnosticIumpr> classes = new java.util.LinkedHashSet<IDiagnosticIumpr>();
    try {
      ResultSet result = null;
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        try {
          result = accessor.executeQuery(statement);
        }
        catch (TresosDBException ex) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
          // A failed query returns the empty set; the caller learns of the failure only through
          // the queued error.
          return classes;
        }
        if (result == null)
          return classes;
        // The column count is needed only to read the referrer id from the last column; -1 marks
        // that no pairs are collected.
        int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
        IDiagnosticIumpr o;
        while (result.next()) {
          o = dbClassLoadCreateClassDiagnosticIumpr(tresosDB, result, attributes);
          // A null entity means the row's type is not an IUMPR type or reading the row failed.
          // Such a row is neither added nor paired.
          if (o == null)
            continue;
          classes.add(o);
          if (referingIds != null) {
            referingIds.add(new lorlara.tresos.lib2.util.Pair<Long,IDiagnosticIumpr>(Long.valueOf(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      // References are loaded only here, after the synchronized block and after the result has
      // been closed, and only when recurse is true.
      if (recurse) {
        for (IDiagnosticIumpr o : classes) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
    }
    catch(SQLException ex){
      // A SQL failure partway through keeps the entities already added; they are returned without
      // the recursive reference load.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
    }
    return classes;
  }


  /**
   * Same loader, keyed by short name for callers that look entities up by name.
   */
  public static java.util.LinkedHashMap<String, IDiagnosticIumpr>
  dbClassLoadIdentifiableDiagnosticIumpr(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadIdentifiableDiagnosticIumpr(tresosDB, statement, attributes, recurse, null);
  }


  public static java.util.LinkedHashMap<String, IDiagnosticIumpr>
  dbClassLoadIdentifiableDiagnosticIumpr(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IDiagnosticIumpr>> referingIds)
  {
    java.util.LinkedHashMap<String, IDiagnosticIumpr> classes = new java.util.LinkedHashMap<String, IDiagnosticIumpr>();
    try {
      ResultSet result = null;
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        try {
          result = accessor.executeQuery(statement);
        }
        catch (TresosDBException ex) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
          return classes;
        }
        if (result == null)
          return classes;
        int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
        IDiagnosticIumpr o;
        while (result.next()) {
          o = dbClassLoadCreateClassDiagnosticIumpr(tresosDB, result, attributes);
          if (o == null)
            continue;
          // When two rows share a short name, LinkedHashMap.put keeps only the later entity under
          // the key's first position, though both rows are still added to referingIds.
          classes.put(o.getShortName(), o);
          if (referingIds != null) {
            referingIds.add(new lorlara.tresos.lib2.util.Pair<Long,IDiagnosticIumpr>(Long.valueOf(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      if (recurse) {
        for (IDiagnosticIumpr o : classes.values()) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
    }
    catch(SQLException ex){
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
    }
    return classes;
  }


  /**
   * help function for derived class create, do not use for user objects
   */
  private static IDiagnosticIumpr
  dbClassLoadCreateClassDiagnosticIumpr(TresosDB tresosDB, ResultSet result, List<String> attributes)  throws TresosDBException
  {
    // Builds an entity from the current row: column 1 is the row id and column 2 the type
    // discriminator, which the database's factory maps to a Java class.
    try{
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // find class type
      String discriminator = result.getString(2);
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      // Rows of other element kinds in the shared table, or rows with an unknown discriminator,
      // return null so the caller skips them; subtypes of IDiagnosticIumpr pass.
      if (type == null || !IDiagnosticIumpr.class.isAssignableFrom(type))
        return null;
      // The cache is keyed by the common base class and the id. An entity already cached is
      // returned as is, and its fields are not re-read from this row.
      IDiagnosticIumpr o = (IDiagnosticIumpr)accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);
      if (o == null) {
        try{
          Constructor<?> c;
          // Without an attribute list, the (TresosDB, long) constructor is used and reloads the
          // row itself. With a list, the four-argument constructor reads from this result, which
          // must stay on the current row until it returns.
          if (attributes == null) {
            c = type.getConstructor(new Class<?>[]{TresosDB.class, long.class});
            o = (IDiagnosticIumpr)c.newInstance(new Object[]{tresosDB, Long.valueOf(id)});
          }
          else {
            c = type.getConstructor(new Class<?>[]{TresosDB.class, long.class, ResultSet.class, List.class});
            o = (IDiagnosticIumpr)c.newInstance(new Object[]{tresosDB, Long.valueOf(id), result, attributes});
          }
          // The new entity is cached so later rows and reference loads find it instead of building
          // a second object for the same id.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        }
        catch(Exception ex) {
          // Any reflection failure, including a missing constructor or one that threw, is wrapped
          // in an unchecked IllegalStateException naming the class.
          throw new IllegalStateException("Cannot access class "+type.getName()+": "+ex.getMessage(),ex);
        }
      }
      return o;
    }
    catch(SQLException ex){
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
    }
    // Reached only after a SQL error has been queued.
    return null;
  }

  /**
   * {@inheritDoc}
   */
  public boolean
  dbLoad()  throws TresosDBException
  {
    return dbLoad(null, null);
  }


  /**
   * Fills the four attributes either from the caller's row with its attribute order, or, when
   * either argument is null, from a row it selects itself by m_dbId. The whole read runs under the
   * accessor lock. It throws only when the id or the database is unset. Otherwise a missing row, a
   * wrong type or a read failure gives false.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes)  throws TresosDBException
  {
    if (m_dbId < 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    if (m_tresosDB == null)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    DatabaseAccessor  accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      boolean ownQuery = false;
      try{
        // Both arguments are needed to use the caller's row, since each attribute's column is
        // found from its position in the list.
        if (result == null || attributes == null) {
          ownQuery = true;
          PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticIumpr_selectClassSingleAttributes");
          // This order defines the columns of the own query; the list built from it is then used
          // by the index lookups exactly as a caller-supplied list would be.
          final String[] attrs = new String[]{"category", "uuid", "shortName", "ratioKind"};
          if (stmnt == null) {
            stmnt = accessor.createPreparedStatement("DiagnosticIumpr_selectClassSingleAttributes",
                                                      accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", attrs));
          }
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          if (result == null)
            return false;
          // No row for the id gives false without queuing an error.
          if (!result.next())
            return false;
        }
      }
      catch (SQLException ex) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
        return false;
      }
      catch (TresosDBException ex) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
        return false;
      }
      try{
        String discriminator = result.getString(2);
        // Rejects an id that belongs to another element kind in the shared table: the class name
        // and id are queued and no attribute is touched.
        if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
          return false;
        }
      }
      catch (SQLException ex) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
        return false;
      }
      try {
        // While this flag is set, dbSave(TresosDB,int) returns at once. setRatioKind and
        // setRatioKindInvalid call dbSave, so they do not write the values being loaded back to
        // the row. The finally block clears the flag even when a read fails.
        m_dbLoop = true;
        // Column 1 is the id and column 2 the type, so list entry i sits at column i+3. With the
        // own query, category (index 0) is column 3 and ratioKind (index 3) is column 6.
        int idx = attributes.indexOf("category")+3;
        // A column whose reported SQL type is NULL makes the attribute invalid instead of setting
        // it.
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
          setCategory(result.getString(idx));
        else
          setCategoryInvalid();
        idx = attributes.indexOf("uuid")+3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
          setUuid(result.getString(idx));
        else
          setUuidInvalid();
        idx = attributes.indexOf("shortName")+3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
          setShortName(result.getString(idx));
        else
          setShortNameInvalid();
        idx = attributes.indexOf("ratioKind")+3;
        // dbSave writes getRatioKind().toString(). valueOf needs the stored text to equal a
        // constant name and throws IllegalArgumentException otherwise.
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
          setRatioKind(DiagnosticIumprKindEnum.valueOf(result.getString(idx)));
        else
          setRatioKindInvalid();
        // A result passed in by the caller stays open, because the caller is still iterating over
        // it.
        if (ownQuery)
          result.close();
      }
      catch (SQLException ex) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
        return false;
      }
      finally{
        m_dbLoop = false;
      }
      // reset custom attributes
      m_customAttributes = null;
    }
    return true;
  }

  
  /**
   * {@inheritDoc}
   */
  public void
  dbLoadReferenced() throws TresosDBException
  {
    // Loads the package and the event reference. For the event, recurse false means its query runs
    // only until the cache marks that load done.
    dbLoadARPackage(false);
    dbLoadEvent(false);
  }


  /**
   * {@inheritDoc}
   */
  public void
  dbSave()  throws TresosDBException
  {
    // No-argument save used by the setters. It does nothing for an entity that is unbound or was
    // never saved, so editing a transient entity changes memory only.
    if (m_tresosDB == null || m_dbId < 0)
      return;
    dbSave(null, DB_SAVE_BOTH);
  }


  /**
   * {@inheritDoc}
   */
  public void
  dbSave(TresosDB tresosDB)  throws TresosDBException
  {
    // With an explicit database, an entity that already has an id is not written again here; see
    // the early return in the three-argument save.
    dbSave(tresosDB, DB_SAVE_BOTH);
  }


  /**
   * {@inheritDoc}
   */
  public void dbSave(TresosDB tresosDB, int refs)  throws TresosDBException
  {
    // Suppresses the saves that setters trigger while dbLoad is filling the fields.
    if (m_dbLoop)
      return;
    // An entity saved in one database cannot be saved into a different one.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    // refs is a bit mask, and at least one of the bits in DB_SAVE_BOTH must be set.
    if ((refs & DB_SAVE_BOTH) == 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    // When a database is passed explicitly, an entity that already has an id is saved again only
    // for an associations-only request. The no-argument save passes null and so reaches the update
    // path.
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
      return;
    // A null argument means the database already bound. Otherwise the entity is bound to the given
    // one before anything is written.
    if (tresosDB == null)
      tresosDB = m_tresosDB;
    else
      m_tresosDB = tresosDB;
    // A parent, when present, must report the same database; an entity with no parent is saved
    // without this check.
    IEntity parentEntity = (IEntity) modelGetParent();
    if (parentEntity != null) {
      if (parentEntity.dbGetTresosDB() != tresosDB)
        throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // A transaction is opened only when the caller has none, so a save nested in the caller's
    // transaction commits or rolls back with it.
    boolean hasTransaction = accessor.hasTransaction();
    try{
      if (!hasTransaction){
        accessor.beginTransaction();
      }
      // Associations-only save: the row must already exist, since the reference columns are
      // updated by id.
      if (refs == DB_SAVE_ASSOCIATIONS) {
        // saving references only
        if (m_dbId < 0)
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
        dbSaveEvent(DB_SAVE_ASSOCIATIONS);
      }
      else if (m_dbId < 0) {
        // insert new row
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticIumpr_insertSingleAttributes");
        try {
          if (insertSingleAttributes == null) {
            insertSingleAttributes = accessor.createPreparedStatement("DiagnosticIumpr_insertSingleAttributes",
                                                                       accessor.createInsertRow("DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type", new String[]{"category", "uuid", "shortName", "ratioKind"}));
          }
          // Parameter 1 is the type discriminator, and 2 to 5 follow the order category, uuid,
          // shortName, ratioKind. An invalid attribute is written as SQL NULL.
          insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          if (isCategoryValid())
            insertSingleAttributes.setString(2, getCategory());
          else
            insertSingleAttributes.setNull(2, Types.VARCHAR);
          if (isUuidValid())
            insertSingleAttributes.setString(3, getUuid());
          else
            insertSingleAttributes.setNull(3, Types.VARCHAR);
          if (isShortNameValid())
            insertSingleAttributes.setString(4, getShortName());
          else
            insertSingleAttributes.setNull(4, Types.VARCHAR);
          if (isRatioKindValid())
            insertSingleAttributes.setString(5, getRatioKind().toString());
          else
            insertSingleAttributes.setNull(5, Types.VARCHAR);
          
          // Any count other than one inserted row queues an error and returns, and the finally
          // block then rolls back a transaction opened here.
          int rows = accessor.executeUpdate(insertSingleAttributes);
          if (rows != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+this.getClass().getSimpleName()+" to database"));
            return;
          }
          // The id is taken from the accessor right after the insert, before the entity is cached,
          // because the cache lookup and the reference columns use it.
          m_dbId = accessor.queryId();
        }
        catch (TresosDBException ex) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
          return;
        }
        dbSaveCustomAttributes();
        
        // Cached only after a successful insert, so lookups by the new id find this instance.
        accessor.getPersistentEntityCache().addEntity(this);
        // save references
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
          // While the entity was transient, its event was kept only in memory, because dbSetEvent
          // returns for a non-persistent entity. It is written now that the row exists.
          dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
          dbSaveEvent(DB_SAVE_ASSOCIATIONS);
        }
      }
      else {
        // update
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticIumpr_updateSingleAttributes");
        try {
          if (updateSingleAttributes == null) {
            updateSingleAttributes = accessor.createPreparedStatement("DiagnosticIumpr_updateSingleAttributes",
                                                                       accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", new String[]{"category", "uuid", "shortName", "ratioKind"}));
          }
          // Same parameter layout as the insert, with the row id added as parameter 6 to select
          // the row; the discriminator is rewritten as well.
          updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          if (isCategoryValid())
            updateSingleAttributes.setString(2, getCategory());
          else
            updateSingleAttributes.setNull(2, Types.VARCHAR);
          if (isUuidValid())
            updateSingleAttributes.setString(3, getUuid());
          else
            updateSingleAttributes.setNull(3, Types.VARCHAR);
          if (isShortNameValid())
            updateSingleAttributes.setString(4, getShortName());
          else
            updateSingleAttributes.setNull(4, Types.VARCHAR);
          if (isRatioKindValid())
            updateSingleAttributes.setString(5, getRatioKind().toString());
          else
            updateSingleAttributes.setNull(5, Types.VARCHAR);
          
          updateSingleAttributes.setLong(6, m_dbId);
          int rows = accessor.executeUpdate(updateSingleAttributes);
          // Any count other than one updated row queues an error naming the row, and a transaction
          // opened here is rolled back.
          if (rows != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of DIA2_DiagnosticCommonElement"));
            return;
          }
        }
        catch (TresosDBException ex) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
          return;
        }
      }
      // Commits only a transaction that this call opened.
      if (!hasTransaction){
        accessor.commitTransaction();
      }
    }
    catch (SQLException ex) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
    }
    finally{
      // A transaction this call opened that is still open here was not committed, because of an
      // early return or an exception, so it is rolled back.
      if (!hasTransaction && accessor.hasTransaction()){
        accessor.rollbackTransaction();
      }
    }
  }

  
  /**
   * {@inheritDoc}
   */
  public void dbDelete() throws TresosDBException
  {
    // Deleting a transient entity does nothing.
    if (!dbIsPersistent())
      return;
    // remove references
    unsetAllEvent();
    // Both references are cleared while the row still exists, so the event column is reset before
    // the row is removed.
    unsetAllARPackage();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent())
      return;
    //
    dbDeleteCustomAttributes();
    
    // Same transaction pattern as dbSave: open only if none is running, commit only our own, roll
    // back our own if it is still open.
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticIumpr_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("DiagnosticIumpr_removeSingleAttributes", accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch (TresosDBException ex) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
      }
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    }
    catch (SQLException ex) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
    }
    finally{
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
    //
    accessor.getPersistentEntityCache().removeEntity(this);
    // reset id
    m_tresosDB = null;
    // Once removed from the cache, the entity is unbound and has a negative id, so a later
    // dbSave(TresosDB) inserts it as a new row.
    m_dbId = -1L;
  }


  /**
   * {@inheritDoc}
   */
  public ITresosDBFactory dbGetFactory()
  {
    // Returns the shared singleton factory, which also supplies the model type for the custom
    // attribute lookups below.
    return TresosDBFactory.getInstance();
  }


  // -------------------------------------------------------------------------
  // Association Event
  // -------------------------------------------------------------------------

      
  /** Association 
   * 1
   */
  private IDiagnosticEvent m_event = null;



  /**
   * {@inheritDoc}
   */
  public synchronized void
  setRatioKind(DiagnosticIumprKindEnum ratioKind) throws TresosDBException
  {
    // Stores the value, then calls dbSave(). That writes the row only for a bound, persistent
    // entity and is skipped while dbLoad runs.
    m_ratioKind = ratioKind;
    //
    dbSave();
  }


  /**
   * {@inheritDoc}
   */
  public synchronized DiagnosticIumprKindEnum
  getRatioKind()
  {
    return m_ratioKind;
  }


  /**
   * {@inheritDoc}
   */
  public synchronized DiagnosticIumprKindEnum
  getValidRatioKind()  throws TresosDBException
  {
    // Throws the invalid-query exception when no ratioKind is set, instead of returning null.
    if (!isRatioKindValid())
    throw newInvalidQueryException("RatioKind");
    return getRatioKind();
  }


  /**
   * {@inheritDoc}
   */
  public synchronized boolean
  isRatioKindValid()
  {
    // Null is the marker for an unset ratioKind.
    return (m_ratioKind != null);
  }


  /**
   * {@inheritDoc}
   */
  public synchronized boolean
  isRatioKindOptional()
  {
    return true;
  }


  /**
   * {@inheritDoc}
   */
  public synchronized void
  setRatioKindInvalid()  throws TresosDBException
  {
    // Clearing sets null and saves, so a persistent entity gets SQL NULL in the ratioKind column.
    m_ratioKind = null;
    dbSave();
  }

  // Association Event
 
  
  protected void setEvent_(IDiagnosticEvent event)
  {
    // Delegates to setEvent.
    setEvent(event);
  }


  /**
   * Same load and target check as getEvent, but cast to the concrete DiagnosticEvent class. A
   * target of another IDiagnosticEvent implementation raises ClassCastException.
   */
  protected DiagnosticEvent getEvent_()
  {
    dbLoadEvent(false);
    checkEvent();
    return (DiagnosticEvent)m_event;
  }


  /**
   * {@inheritDoc}
   */
  public void
  setEvent(IDiagnosticEvent event)  throws TresosDBException
  {
    // The stored target must be loaded before the comparison; otherwise a saved reference would
    // look unset and its column would not be cleared.
    dbLoadEvent(false);
    // Setting the same target again writes nothing.
    if (m_event == event)
      return;
    // check target database
    checkSetEvent(event);
    // The old column value is cleared and the flag reset first. dbSetEvent then finds
    // m_dbIsSetEvent false and writes the new id; without the reset, the new target would stay
    // only in memory.
    IDiagnosticEvent oldEvent = m_event;
    // remove the old reference from the database before setting the new one
    if (oldEvent != null) {
      dbUnsetEvent(oldEvent);
    }
    m_event = event;
    if (m_event != null) {
      dbSetEvent(m_event);
    }
  }

  
  private void
  checkSetEvent(IDiagnosticEvent event)  throws TresosDBException
  {
    if (event == null)
      return;
    // Both sides must be bound to the same database. A target not bound to any database passes
    // here but is rejected by dbSetEvent when this entity is persistent.
    if (this.dbGetTresosDB() != null && event.dbGetTresosDB() != null &&
        this.dbGetTresosDB() != event.dbGetTresosDB())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  }
  
  
  /**
   * Used by dbDelete to clear the reference before the row is removed.
   */
  protected void unsetAllEvent() throws TresosDBException
  {
    setEvent(null);
  }


  /**
   * {@inheritDoc}
   */
  public IDiagnosticEvent
  getEvent()  throws TresosDBException
  {
    // Loads on demand and drops a target that has lost its persistence, so a persistent entity
    // does not return a deleted event.
    dbLoadEvent(false);
    checkEvent();
    return m_event;
  }


  /**
   * {@inheritDoc}
   */
  public IDiagnosticEvent
  getValidEvent()  throws TresosDBException
  {
    // isEventValid performs the same load and check, so the getEvent call after it returns the
    // same target.
    if (!isEventValid())
      throw newInvalidQueryException("Event");
    return getEvent();
  }


  /**
   * {@inheritDoc}
   */
  public boolean
  isEventValid()  throws TresosDBException
  {
    dbLoadEvent(false);
    checkEvent();
    return m_event != null;
  }


  /**
   * {@inheritDoc}
   */
  public boolean
  isEventOptional()
  {
    return true;
  }

  /**
   * Applies only while this entity is persistent; a transient entity keeps whatever target it
   * holds.
   */
  private void
  checkEvent()  throws TresosDBException
  {
    // check if reference has a valid target
    // if not remove the reference
    if (dbIsPersistent() && m_event != null) {
      // A deleted target keeps its object but is no longer persistent. Clearing it through
      // setEvent also writes NULL to the column.
      if (!m_event.dbIsPersistent()) {
        setEvent(null);
      }
    }
  }


  private void
  dbSetEvent(IDiagnosticEvent event)  throws TresosDBException
  {
    dbSetEvent(event, DB_SAVE_BOTH);
  }

  // database
  private boolean m_dbIsSetEvent = false;

  /**
   * Writes the target's id into this row's event column; the ref argument does not change what is
   * written. A transient entity returns at once and keeps the target in memory until dbSaveEvent
   * runs after the insert.
   */
  private void dbSetEvent(IDiagnosticEvent event, int ref) throws TresosDBException
  {
    if (!dbIsPersistent())
      return;
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      // A target without a row cannot be stored, so an unsaved event fails with a state error
      // naming this element's path.
      if (!event.dbIsPersistent())
        throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticIumpr", "event", getNearestIdentifiableAsPath(), "IDiagnosticEvent"));
      // The flag avoids rewriting a column that already holds this target. It is set only after
      // the update succeeds, so a failed write is attempted again on the next save.
      if (!m_dbIsSetEvent) {
        long otherId = event.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("DiagnosticIumpr_dbSetEvent");
        try{
          if (query == null){
            query = accessor.createPreparedStatement("DiagnosticIumpr_dbSetEvent", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null,new String[]{"DiagnosticIumpr_Event_ID"}));
          }
          // Parameter 1 is the value for the event column and parameter 2 the id of this row.
          query.setLong(1, otherId);
          query.setLong(2, m_dbId);
          dbExecuteUpdate(query);
          m_dbIsSetEvent = true;
        }
        catch (SQLException ex) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
        }
        catch(TresosDBException ex) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
        }
      }
    }
  }


  private void
  dbUnsetEvent(IDiagnosticEvent event)
  {
    if (dbIsPersistent() && m_dbIsSetEvent) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("DiagnosticIumpr_dbSetEvent");
        try{
          if (query == null) {
            query = accessor.createPreparedStatement("DiagnosticIumpr_dbSetEvent", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null,new String[]{"DiagnosticIumpr_Event_ID"}));
          }
          // Clearing binds SQL NULL, typed INTEGER, to the same named statement the setter uses.
          query.setNull(1, Types.INTEGER);
          query.setLong(2, m_dbId);
          dbExecuteUpdate(query);
        }
        catch (SQLException ex) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
        }
        catch(TresosDBException ex) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
        }
      }
    }
    // The flag is cleared even for a transient entity or a failed update, so the next dbSetEvent
    // on a persistent entity attempts a write.
    m_dbIsSetEvent = false;
  }


  /**
   * Loads the event references of all IUMPR entities at once, through a join from the referring
   * column to the event rows. Skipped when recurse is false and the cache already marks this load
   * done for this type with key 29.
   */
  protected void
  dbLoadEvent(boolean recurse)
  {
    if (dbIsPersistent()) {
      DatabaseAccessor  accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (recurse || !cache.isLoaded(dbGetType(), 29))
          try{
            // These names fix the column order the event loader uses when it builds each event
            // from the joined rows.
            List<String> dbLoadAttributesEvent = Arrays.asList(new String[]{"category", "uuid", "shortName", "agingAllowed",
                "clearEventBehavior", "eventClearAllowed", "eventFailureCycleCounterThreshold", "eventKind", "prestorageFreezeFrame",
                "recoverableInSameOperationCycle", "prestoredFreezeframeStoredInNvm", "associatedEventIdentification",
                "clearEventAllowedBehavior", "confirmationThreshold"});
            PreparedStatement query = accessor.getPreparedStatement("DiagnosticIumpr_dbLoadEvent");
            if (query == null){
              query = accessor.createPreparedStatement("DiagnosticIumpr_dbLoadEvent", accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", "DIA2_DiagnosticCommonElement", "ID", "DiagnosticIumpr_Event_ID", dbLoadAttributesEvent.toArray(new String[dbLoadAttributesEvent.size()])));
            }
            // Each loaded event is paired with the id from the result's last column, which is the
            // id of the IUMPR row referring to it.
            List<Pair<Long, IDiagnosticEvent>> referencedIds = new ArrayList<Pair<Long, IDiagnosticEvent>>();
            lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticevent.DiagnosticEvent.dbClassLoadDiagnosticEvent(m_tresosDB, query, dbLoadAttributesEvent, recurse, referencedIds);
            // This entity's target is cleared first. If no joined row refers to it, it stays null,
            // so a stale in-memory target does not survive a reload.
            m_event = null;
            boolean iumprLoaded = false;
            IDiagnosticIumpr other;
            for (Pair<Long, IDiagnosticEvent> referencedId : referencedIds) {
              long id=referencedId.getFirst().longValue();
              other = (IDiagnosticIumpr)cache.getEntity(dbGetType(), id);
              // An uncached referrer triggers one bulk load of all IUMPR entities, and iumprLoaded
              // stops it from repeating. For example, with three joined rows whose referrers are
              // all uncached, the bulk load runs once, at the first row.
              if (other == null && !iumprLoaded) {
                // load all IUMPR
                dbClassLoadDiagnosticIumpr(m_tresosDB, false);
                iumprLoaded = true;
                other = (IDiagnosticIumpr) cache.getEntity(dbGetType(), id);
              }
              // The instanceof check skips a referrer that is still missing. The flag records that
              // the column already holds this target, so dbSetEvent will not rewrite it.
              if (other instanceof DiagnosticIumpr) {
                ((DiagnosticIumpr) other).m_event = referencedId.getLast();
                ((DiagnosticIumpr) other).m_dbIsSetEvent = true;
              }
            }
            // Marked as loaded even when no rows came back, so later getters skip the query. A
            // queued query failure leaves the mark unset, so the load is tried again.
            cache.setLoaded(dbGetType(), 29);
          }
          catch (TresosDBException ex) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
          }
      }
    }
  }


  /**
   * Used after an insert and for associations-only saves; a null target writes nothing and leaves
   * the column as it is.
   */
  protected void
  dbSaveEvent(int ref)  throws TresosDBException
  {
    if (dbIsPersistent() && m_event != null) {
      dbSetEvent(m_event, ref);
    }
  }


  // -------------------------------------------------------------------------
  // IEntity implementation
  // -------------------------------------------------------------------------
  
  
  public static java.util.List<Class<? extends IEntity>>
  getParentTypes()
  {
    // Lists the element types that may contain an IUMPR, though modelGetParent below reports only
    // an AR package.
    return Arrays.asList(IARPackage.class, IAUTOSAR.class);
  }


  /**
   * {@inheritDoc}
   */
  public IClassEntity
  modelGetParent()
  {
    // The package reference is the only parent source. Without a package, no parent is reported
    // and dbSave skips its parent database check.
    IClassEntity parent;
    parent = (IClassEntity) getARPackage();
    if (parent != null)
      return parent;
    return null;
  }


  /**
   * {@inheritDoc}
   */
  public boolean
  modelHasParent()
  {
    return modelGetParent() != null;
  }


  // -------------------------------------------------------------------------
  // IModelFactory implementation
  // -------------------------------------------------------------------------


  /**
   * {@inheritDoc}
   */
  public IClassEntity
  newInstance()
  {
    // Factory method for the model layer; the new instance is transient and has a random UUID.
    return new DiagnosticIumpr();
  }


  /**
   * {@inheritDoc}
   */
  public String
  modelGetName(IClassEntity entity)
  {
    return null;
  }


  // -------------------------------------------------------------------------
  // IClassEntity implementation
  // -------------------------------------------------------------------------


  /**
   * {@inheritDoc}
   */
  public boolean
  modelAcceptsChilds()
  {
    // An IUMPR has no child elements: every child query below returns an empty list or throws for
    // the given name.
    return false;
  }


  /**
   * {@inheritDoc}
   */
  public List<String>
  modelGetChildNames()
  {
    return Collections.emptyList();
  }


  /**
   * {@inheritDoc}
   */
  public List<IClassEntity>
  modelGetChilds()
  {
    return new LinkedList<IClassEntity>();
  }


  /**
   * {@inheritDoc}
   */
  public List<IClassEntity>
  modelGetChilds(String name)
  {
    return new LinkedList<IClassEntity>();
  }


  /**
   * {@inheritDoc}
   */
  public void
  modelAddChild(String name, IClassEntity child)
  {
    // With no children defined, every name falls to the default and throws; the same holds for the
    // other child switches.
    switch(name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }


  /**
   * {@inheritDoc}
   */
  public void
  modelRemoveChild(String name, IClassEntity child)
  {
    switch(name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }


  /**
   * {@inheritDoc}
   */
  public boolean
  modelIsSingleValueChild(String name) {
    switch(name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }


  /**
   * {@inheritDoc}
   */
  public boolean
  modelIsChildAtpSplitable(String name)
  {
    switch(name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }


  /**
   * {@inheritDoc}
   */
  public boolean
  modelIsChildOrdered(String name)
  {
    switch(name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }


  // association references

  private static List<String> s_modelReferenceNames = null;

  /**
   * {@inheritDoc}
   */
  public Class<?>
  modelGetChildType(String name)
  {
    switch(name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }


  /**
   * {@inheritDoc}
   */
  public List<String>
  modelGetReferenceNames()
  {
    // Built on first use as a static unmodifiable list shared by all instances. It holds the
    // single reference name used by the switches below.
    if (s_modelReferenceNames == null) {
      List<String> modelReferenceNames = Arrays.asList(new String[]{"event"});
      s_modelReferenceNames = java.util.Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }

    
  /**
   * {@inheritDoc}
   */
  public List<IClassEntity>
  modelGetReferences()
  {
    // Holds at most one element, the current event, after the same load and persistence check as
    // getEvent.
    LinkedList<IClassEntity> results = new LinkedList<IClassEntity>();
    if (getEvent() != null)
      results.add((IClassEntity)getEvent());
    return results;
  }


  /**
   * {@inheritDoc}
   */
  public List<IClassEntity>
  modelGetReferences(String name)
  {
    // Only the name event is known; any other name throws rather than returning an empty list.
    LinkedList<IClassEntity> results = new LinkedList<IClassEntity>();
    switch (name) {
    case "event":
      if (getEvent() != null)
        results.add((IClassEntity)getEvent());
      break;
    
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
    return results;
  }


  /**
   * {@inheritDoc}
   */
  public boolean
  modelIsReferenceAtpSplitable(String name)
  {
    // The event reference is neither splittable nor ordered, is single valued, and is reported as
    // AUTOSAR-origin by the query below.
    switch (name) {
    case "event":
      return false;
    
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }


  /**
   * {@inheritDoc}
   */
  public boolean
  modelIsReferenceAutosarOrig(String name)
  {
    switch (name) {
    case "event":
      return true;
    
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }


  /**
   * {@inheritDoc}
   */
  public boolean
  modelIsReferenceOrdered(String name)
  {
    switch (name) {
    case "event":
      return false;
    
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }


  /**
   * {@inheritDoc}
   */
  public void
  modelAddReference(String name, IClassEntity ref)
  {
    // The type is checked before setEvent, so a wrong type fails with a model error instead of a
    // ClassCastException.
    switch (name) {
    case "event":
      if (!(ref instanceof IDiagnosticEvent))
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticEvent.class.getSimpleName());
      setEvent((IDiagnosticEvent)ref);
      break;

    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }


  /**
   * {@inheritDoc}
   */
  public void
  modelRemoveReference(String name, IClassEntity ref)
  {
    // Removal clears the single event whatever target is passed, as long as it is an
    // IDiagnosticEvent; the argument is not compared with the current target.
    switch (name) {
    case "event":
      if (!(ref instanceof IDiagnosticEvent))
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticEvent.class.getSimpleName());
      setEvent(null);
      break;

    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }


  /**
   * {@inheritDoc}
   */
  public boolean
  modelIsSingleValueReference(String name)
  {
    switch (name) {
    case "event":
      return true;
    
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }


  /**
   * Filled on first use with the attribute names, in the same order dbLoad and dbSave use for
   * their columns.
   */
  private static List<String> s_modelAttributeNames = null;


  /**
   * {@inheritDoc}
   */
  public Class<?>
  modelGetReferenceType(String name)
  {
    switch (name) {
    case "event":
      return IDiagnosticEvent.class;
    
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }


  /**
   * {@inheritDoc}
   */
  public List<String>
  modelGetAttributeNames()
  {
    if (s_modelAttributeNames == null) {
      List<String> modelAttributeNames = Arrays.asList(new String[]{"category", "uuid", "shortName", "ratioKind"});
      s_modelAttributeNames = java.util.Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }
  
  
  /**
   * {@inheritDoc}
   */
  public List<Object>
  modelGetAttribute(String name)
  {
    // An unset attribute gives an empty list rather than a list holding null.
    LinkedList<Object> results = new LinkedList<Object>();
    switch (name) {
    case "category":
      if (isCategoryValid())
        results.add(getCategory());
      break;

    case "uuid":
      if (isUuidValid())
        results.add(getUuid());
      break;

    case "shortName":
      if (isShortNameValid())
        results.add(getShortName());
      break;

    case "ratioKind":
      if (isRatioKindValid())
        results.add(getRatioKind());
      break;
    
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    return results;
  }


  /**
   * {@inheritDoc}
   */
  public List<Object>
  modelGetAttributes()
  {
    // Only set attributes are collected, so positions in the result do not map to fixed names;
    // modelGetAttribute gives a named value.
    LinkedList<Object> results = new LinkedList<Object>();
    if (isCategoryValid())
      results.add(getCategory());
    if (isUuidValid())
      results.add(getUuid());
    if (isShortNameValid())
      results.add(getShortName());
    if (isRatioKindValid())
      results.add(getRatioKind());
    return results;
  }


  /**
   * {@inheritDoc}
   */
  public void
  modelAddAttribute(String name, Object value)
  {
    // The value is cast to the type that modelGetAttributeType reports, so a value of another type
    // throws ClassCastException. Each setter replaces the old value, so adding acts as setting.
    switch(name) {
    case "category":
      setCategory((java.lang.String) value);
      break;

    case "uuid":
      setUuid((java.lang.String) value);
      break;

    case "shortName":
      setShortName((java.lang.String) value);
      break;

    case "ratioKind":
      setRatioKind((DiagnosticIumprKindEnum) value);
      break;

    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); 
    }
  }


  /**
   * {@inheritDoc}
   */
  public void
  modelRemoveAttribute(String name, Object value)
  {
    // The value argument is ignored; the named attribute is made invalid.
    switch(name) {
    case "category":
      setCategoryInvalid();
      break;

    case "uuid":
      setUuidInvalid();
      break;

    case "shortName":
      setShortNameInvalid();
      break;

    case "ratioKind":
      setRatioKindInvalid();
      break;

    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); 
    }
  }


  /**
   * {@inheritDoc}
   */
  public boolean
  modelIsSingleValueAttribute(String name)
  {
    switch(name) {
    case "category":
      return true;

    case "uuid":
      return true;

    case "shortName":
      return true;

    case "ratioKind":
      return true;

    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); 
    }
  }


  /**
   * {@inheritDoc}
   */
  public Class<?>
  modelGetAttributeType(String name)
  {
    switch(name) {
    case "category":
      return String.class;

    case "uuid":
      return String.class;

    case "shortName":
      return String.class;

    case "ratioKind":
      return DiagnosticIumprKindEnum.class;

    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); 
    }
  }
  
  
  // -------------------------------------------------------------------------
  // IVerifiable implementation
  // -------------------------------------------------------------------------


  /**
   * {@inheritDoc}
   */
  public void
  verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    // Only AbstractVerifier subclasses run checks: the superclass checks first, then the
    // IUMPR-specific ones. A null or foreign verifier adds a status entry instead, and nothing is
    // reported when status is null.
    if (verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier) verifier).verifyDiagnosticIumpr(this, status);
    }
    else if (verifier == null) {
      if (status != null)
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticevent.DiagnosticIumpr"));
    }
    else if (status != null)
      status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticevent.DiagnosticIumpr"));
  }
  
  
  /**
  * {@inheritDoc}
  */
 @Override
 public Map<String, AbstractAttributeDefinition>
 getCustomAttributeDefinitions()
 {
   // get map with static attribute definitions
   return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticIumpr");
 }  
  

 /**
  * {@inheritDoc}
  */
 @Override
 public AbstractAttributeDefinition
 getCustomAttributeDefinition(String attributeName)
 {
   // Looks up one definition by the factory's model type, this element's name and the attribute
   // name.
   return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticIumpr", attributeName);
 }
  
} // DiagnosticIumpr
