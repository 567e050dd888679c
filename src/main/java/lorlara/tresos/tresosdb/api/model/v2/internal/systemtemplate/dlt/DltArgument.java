/*
 * Keeps one DLT argument in step between an in-memory model node and a row of the DltArgument
 * table. Four plain attributes (length, variableLength, predefinedText, optional) live in fields
 * whose presence is tracked in a bit mask, and each setter writes the whole row back once the
 * entity is stored. Nested argument entries and one SwDataDefProps child are owned through link
 * columns in the child rows, while the parent is either another DltArgument or a DltMessage.
 * Relations are loaded lazily and in bulk for every instance through the shared
 * PersistentEntityCache, whose per-type loaded flags let each bulk query run once. A generic,
 * name-based model interface for children, attributes and verification sits on top of the typed
 * accessors.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.dlt;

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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.datadefproperties.SwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.logandtraceextract.ILogAndTraceMessageCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltArgument;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessage;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessageCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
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
 * Instances are shared per database id: every loader checks the PersistentEntityCache before it
 * constructs an object, so within one TresosDB a row maps to exactly one object.
 */
public class DltArgument extends AbstractIdentifiable
    implements IPersistentEntity, IIdentifiableClassEntity, IDltArgument, IConstants, IModelElementNames {
  @Override
  public Class<? extends IEntity> getClassType() {
    return IDltArgument.class;
  }

  /**
   * The implementation class, not the interface, is the key for PersistentEntityCache lookups and
   * for the per-relation loaded flags 0 to 3 used by the bulk loaders below.
   */
  @Override
  public Class<?> dbGetType() {
    return DltArgument.class;
  }

  /**
   * One bit per attribute that tells whether it holds a value: 0x01 length, 0x02 variableLength,
   * 0x04 predefinedText, 0x08 optional. Example: setLength and then setOptional leave 0x09, and a
   * later setLengthInvalid clears the mask to 0x08. A cleared bit is written as SQL NULL on save,
   * and a NULL column clears the bit again on load.
   */
  private long m_validMask = 0;

  /**
   * Raw values. They mean something only while the matching bit in m_validMask is set, because
   * invalidating an attribute clears the bit but leaves the old value in place.
   */
  protected long m_length;
  protected boolean m_variableLength;
  protected boolean m_predefinedText;
  protected boolean m_optional;

  /**
   * Used by newInstance for generic creation. It gives the entity a fresh random UUID but no short
   * name, so it cannot be added as an entry until it is named: addDltArgumentEntry asserts a
   * non-empty short name.
   */
  protected DltArgument() {
    this.setUuid(UUID.randomUUID().toString());
  }

  /**
   * Create a new, not persistent object of this class in memory.
   */
  public DltArgument(String shortName) {
    // A null or empty short name is rejected before anything is set, because short names are the
    // keys of the parent's child map.
    Assert.assertNotEmpty("shortName", shortName);
    this.setShortName(shortName);
    this.setUuid(UUID.randomUUID().toString());
  }

  /**
   * This constructor is only for internal use.
   */
  @Deprecated
  public DltArgument(TresosDB tresosDB, long id) {
    // Binds to an existing row and reads its attributes at once with its own query. A failed read
    // queues an error and leaves the fields unset. A negative id or a null handle throws instead.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  /**
   * This constructor is only for internal use.
   */
  @Deprecated
  public DltArgument(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
    // Fills the fields from the caller's current row without running a query. attributes must list
    // the selected columns in select order, so that the index arithmetic in dbLoad finds each
    // column.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    // Returning when the handle has not changed keeps the cascade below from walking the whole
    // owned subtree again each time the entity is reattached.
    if (m_tresosDB == tresosDB) return;

    super.dbSetTresosDB(tresosDB);

    // Only owned children follow into the new database, namely the entries and the network
    // representation. The parent links are left alone.
    if (m_dltArgumentEntrys != null) {
      for (IDltArgument child : m_dltArgumentEntrys.values()) {
        ((AbstractARObject)child).dbSetTresosDB(tresosDB);
      }
    }

    if (m_networkRepresentation != null) {
      ((AbstractARObject)m_networkRepresentation).dbSetTresosDB(tresosDB);
    }
  }

  /**
   * Loads all persistent objects of the class DltArgument from database.
   *
   * @param tresosDB Handle to the database
   * @param recurse False to load attributes and references but not BigEntities and aggregations objects references, true to load everything
   */
  public static LinkedHashSet<IDltArgument> dbClassLoadDltArgument(TresosDB tresosDB, boolean recurse) throws TresosDBException {
    // The cached statement selects only the id column of every DltArgument row. Because no
    // attribute list is passed, each entity not yet cached runs its own attribute query in the
    // (tresosDB, id) constructor.
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    PreparedStatement selectIds = accessor.getPreparedStatement("DltArgument_selectIds");
    if( selectIds == null ) {
      selectIds = accessor.createPreparedStatement("DltArgument_selectIds", accessor.createSelectIds("DltArgument", "ID", null, null));
    }
    return dbClassLoadDltArgument(tresosDB, selectIds, null, recurse);
  }

  /**
   * Load the persistent object of the class DltArgument from database with the id
   * id, if it is not already loaded.
   *
   * @param tresosDB Handle to the database
   * @param id Id of the entity to load
   */
  public static IDltArgument dbClassLoadDltArgument(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException{
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // A new statement is built for the single id. If the id cannot be bound, an error is queued
    // and null is returned instead of throwing.
    PreparedStatement selectClassById = accessor.createPreparedStatement("DltArgument_selectClassById", accessor.createSelectRowById("DltArgument", "ID", null, null));

    try {
      selectClassById.setLong(1, id);
    }
    catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }

    LinkedHashSet<IDltArgument> loadedClasses = dbClassLoadDltArgument(tresosDB, selectClassById, null, recurse);
    // Yields the first loaded entity, or null when the row does not exist or the query failed.
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }

  /**
   * Loads the classes from the database.
   *
   * @param tresosDB Handle of the database
   * @param statement Select statements to load the classes from database.
   */
  public static LinkedHashSet<IDltArgument> dbClassLoadDltArgument(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadDltArgument(tresosDB, statement, attributes, recurse, null);
  }


  public static LinkedHashSet<IDltArgument> dbClassLoadDltArgument(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDltArgument>> referingIds) {
    // Ordered set that follows the result order. An entity already in the cache comes back as that
    // same instance, not as a copy.
    LinkedHashSet<IDltArgument> classes = new LinkedHashSet<>();

    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Holding the accessor lock while rows are read keeps other threads from reusing the shared
      // prepared statement or driving the result set.
      synchronized( accessor ) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        }
        catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }

        if( result == null ) return classes;

        // When the caller asks for owner ids, they are read from the last column of each row. The
        // relation loaders below treat that value as the id of the owning or referring
        // DltArgument.
        int columns = (referingIds != null)? result.getMetaData().getColumnCount() : -1;

        while (result.next()) {
          IDltArgument o = dbClassLoadCreateClassDltArgument(tresosDB, result, attributes);
          // A row that failed to turn into an entity is skipped; the load goes on with the next
          // row.
          if( o == null ) continue;
          classes.add(o);

          // Pairs keep result order, so callers can hand each entity to its owner. For 20 rows of
          // which two fail, 18 pairs come back.
          if( referingIds != null ) referingIds.add(new Pair<Long, IDltArgument>(new Long(result.getLong(columns)), o));
        }

        result.close();
      }

      // Related objects are fetched only after every row has been read and the result set closed,
      // so the nested queries do not disturb this result.
      if( recurse ) {
        for (IDltArgument o : classes) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
    }
    catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }

    return classes;
  }

  /**
   * Loads the classes from the database and puts them to a hash map.
   *
   * @param tresosDB Handle of the database
   * @param statement Select statements to load the classes from database.
   */
  public static LinkedHashMap<String , IDltArgument> dbClassLoadIdentifiableDltArgument(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadIdentifiableDltArgument(tresosDB, statement, attributes, recurse, null);
  }


  public static LinkedHashMap<String , IDltArgument> dbClassLoadIdentifiableDltArgument(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDltArgument>> referingIds) {
    // Same as the set variant, but keyed by short name. If two rows share a short name, the later
    // entity replaces the earlier one in the map and keeps the first one's position.
    LinkedHashMap<String , IDltArgument> classes = new LinkedHashMap<>();

    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      synchronized( accessor ) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        }
        catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }

        if( result == null ) return classes;

        int columns = (referingIds != null)? result.getMetaData().getColumnCount() : -1;

        while (result.next()) {
          IDltArgument o = dbClassLoadCreateClassDltArgument(tresosDB, result, attributes);
          if( o == null ) continue;
          classes.put(o.getShortName(), o);

          if( referingIds != null ) referingIds.add(new Pair<Long, IDltArgument>(new Long(result.getLong(columns)), o));
        }

        result.close();
      }

      if( recurse ) {
        for (IDltArgument o : classes.values()) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
    }
    catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }

    return classes;
  }

  /**
   * Loads one class from the database.
   *
   * @param tresosDB Handle of the database
   * @param result Current result set from a select statement
   * @param attributes List of attributes that are loaded from the database
   */

  private static IDltArgument dbClassLoadCreateClassDltArgument(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
    try {
      // Column 1 of every select used with this helper is the row ID.
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // This lookup is what keeps one object per row. Without it, repeated loads would create
      // copies that drift apart.
      IDltArgument o = (IDltArgument) accessor.getPersistentEntityCache().getEntity(DltArgument.class, id);
      if( o == null ) {
        // With no attribute list the constructor queries the row itself. With a list it reads from
        // the current row of the shared result set.
        if( attributes == null)
          o = new DltArgument(tresosDB, id);
        else
          o = new DltArgument(tresosDB, id, result, attributes);

        // Registered at once, so that later rows or nested loads that refer to the same id find
        // this instance.
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
      }

      return o;
    }
    catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }

  /*
   * (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoad()
   */
  public boolean dbLoad() throws TresosDBException {
    // Passing nulls forces the entity's own single-row query.
    return dbLoad(null, null);
  }

  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    // A missing id or handle throws. Query failures below only queue an error and return false.
    if (m_dbId < 0 ){
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }

    if ( m_tresosDB == null ){
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized( accessor ) {
      boolean ownQuery = false;
      // If either argument is null, the private single-row query is used, and its attribute list
      // replaces whatever the caller passed.
      if( result == null || attributes == null ) {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("DltArgument_selectClassSingleAttributes");
        String[] attrs = new String[]{"category", "uuid", "shortName", "length", "variableLength", "predefinedText", "optional"};
        try {
          if( stmnt == null ) {
            stmnt = accessor.createPreparedStatement("DltArgument_selectClassSingleAttributes", accessor.createSelectRowById("DltArgument", "ID", null, attrs));
          }

          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // A missing row returns false and leaves the fields untouched.
          if( result == null || !result.next() ) return false;
        }
        catch (SQLException e){
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
      }

      try{
        // While m_dbLoop is set, each setter's dbSave returns at once and setShortName skips the
        // parent rename, so loading does not write back what it has just read.
        m_dbLoop = true;
        int idx;

        // The column index is the attribute's list position plus two: one for JDBC's 1-based
        // columns and one for the leading ID column. With the default list, category is column 2
        // and optional is column 8.
        idx = attributes.indexOf("category") + 2;
        // A column whose metadata type is NULL marks the attribute as absent. Its valid flag is
        // then cleared instead of a default value being stored.
        if( result.getMetaData().getColumnType(idx) != Types.NULL)
          setCategory(result.getString(idx));
        else
          setCategoryInvalid();

        idx = attributes.indexOf("uuid") + 2;
        if( result.getMetaData().getColumnType(idx) != Types.NULL)
          setUuid(result.getString(idx));
        else
          setUuidInvalid();

        idx = attributes.indexOf("shortName") + 2;
        if( result.getMetaData().getColumnType(idx) != Types.NULL)
          setShortName(result.getString(idx));
        else
          setShortNameInvalid();

        idx = attributes.indexOf("length") + 2;
        if( result.getMetaData().getColumnType(idx) != Types.NULL)
          setLength(result.getLong(idx));
        else
          setLengthInvalid();

        idx = attributes.indexOf("variableLength") + 2;
        if( result.getMetaData().getColumnType(idx) != Types.NULL)
          setVariableLength(result.getBoolean(idx));
        else
          setVariableLengthInvalid();

        idx = attributes.indexOf("predefinedText") + 2;
        if( result.getMetaData().getColumnType(idx) != Types.NULL)
          setPredefinedText(result.getBoolean(idx));
        else
          setPredefinedTextInvalid();

        idx = attributes.indexOf("optional") + 2;
        if( result.getMetaData().getColumnType(idx) != Types.NULL)
          setOptional(result.getBoolean(idx));
        else
          setOptionalInvalid();

        // A result set supplied by the caller stays open, because the caller is still iterating
        // over it.
        if( ownQuery ) result.close();
      }
      catch(SQLException e){
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      finally {
        // Reset in finally, so that a failed read does not leave saving switched off for this
        // entity.
        m_dbLoop = false;
      }
      // Setting m_customAttributes to null drops any values held from before the reload.
      m_customAttributes = null;
      return true;
    }
  }

  /**
   * Runs all four relation loads without forcing a reload. Each one returns early once its bulk
   * load has run for this type.
   */
  public void dbLoadReferenced() throws TresosDBException {
    dbLoadDltArgumentEntry( false );
    dbLoadNetworkRepresentation( false );
    dbLoadDltArgument( false );
    dbLoadDltMessage( false );
  }

  /*
   * (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave()
   */
  public void dbSave() throws TresosDBException {
    // Acts only on stored entities, so setters on a new in-memory object change the fields without
    // touching the database. Because no handle is passed, the early return for stored entities
    // below is skipped and the call reaches the row update.
    if( m_tresosDB != null && m_dbId >= 0) dbSave(null, DB_SAVE_BOTH);
  }

  /*
   * (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave(lorlara.tresos.tresosdb.api.model.TresosDB)
   */
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /*
   * (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave(lorlara.tresos.tresosdb.api.model.TresosDB, int)
   */
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    // Set while dbLoad runs. Saving at that point would write back half-loaded fields.
    if( m_dbLoop ) return; // infinite recursion otherwise
    // An entity that is already stored cannot be saved into a second database.
    if( tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0 ) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }

    // refs must share a bit with DB_SAVE_BOTH; a value with no such bit is rejected.
    if( (refs & DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }

    // If DltArgument is already in database, only perform save operation
    // of children and references, if an update is requested.
    if( tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS ) return;

    // the local tresosDB handle can differ from the member handle
    if( tresosDB == null ) tresosDB = m_tresosDB;
    else m_tresosDB = tresosDB;

    // If the parent is stored in another database, or not stored at all, the save is refused, so a
    // child row never ends up in a database its parent is not part of.
    IEntity parentEntity = (IEntity)modelGetParent();
    if(parentEntity != null && (parentEntity.dbGetTresosDB() != tresosDB)){
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Joins a transaction the caller has opened. Only a transaction begun here is committed or
    // rolled back here.
    boolean hasTransaction = accessor.hasTransaction();

    try {
      /* db interaction, all or nothing */
      if (!hasTransaction) {
        accessor.beginTransaction();
      }

      // Association-only pass for an existing row: it re-saves the links of children and parents
      // without rewriting the row itself.
      if( refs == DB_SAVE_ASSOCIATIONS ) {
        if( m_dbId < 0 ) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

        dbSaveDltArgumentEntry( DB_SAVE_ASSOCIATIONS );
        dbSaveNetworkRepresentation( DB_SAVE_ASSOCIATIONS );
        dbSaveDltArgument( DB_SAVE_ASSOCIATIONS );
        dbSaveDltMessage( DB_SAVE_ASSOCIATIONS );
      }
      else if( m_dbId < 0 ) {
        // DltArgument is not persistent, save it and corresponding objects

        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DltArgument_insertSingleAttributes");
        try {
          if( insertSingleAttributes == null ) {
            // Parameters bind in the order of this column array, so parameter n fills the nth
            // name. Reordering one side without the other writes values into the wrong columns.
            insertSingleAttributes = accessor.createPreparedStatement("DltArgument_insertSingleAttributes", accessor.createInsertRow("DltArgument", null, new String[]{"category", "uuid", "shortName", "length", "variableLength", "predefinedText", "optional"}));
          }
          // insert attributes

          if(isCategoryValid() ){
            insertSingleAttributes.setString(1, getCategory());
          }
          else {
            insertSingleAttributes.setNull(1, Types.VARCHAR);
          }

          if(isUuidValid() ){
            insertSingleAttributes.setString(2, getUuid());
          }
          else {
            insertSingleAttributes.setNull(2, Types.VARCHAR);
          }

          if(isShortNameValid() ){
            insertSingleAttributes.setString(3, getShortName());
          }
          else {
            insertSingleAttributes.setNull(3, Types.VARCHAR);
          }

          if(isLengthValid()) {
            insertSingleAttributes.setLong(4, getLength() );
          }
          else {
            insertSingleAttributes.setNull(4, Types.INTEGER);
          }

          if(isVariableLengthValid()) {
            insertSingleAttributes.setBoolean(5, getVariableLength() );
          }
          else {
            insertSingleAttributes.setNull(5, Types.BOOLEAN);
          }

          if(isPredefinedTextValid()) {
            insertSingleAttributes.setBoolean(6, getPredefinedText() );
          }
          else {
            insertSingleAttributes.setNull(6, Types.BOOLEAN);
          }

          if(isOptionalValid()) {
            insertSingleAttributes.setBoolean(7, getOptional() );
          }
          else {
            insertSingleAttributes.setNull(7, Types.BOOLEAN);
          }

          // Any count other than exactly one inserted row queues an error and returns. The
          // transaction opened here is then rolled back in finally.
          if (accessor.executeUpdate(insertSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+ this.getClass().getSimpleName() +" to database"));
            return;
          }

          // The generated id is read right after the insert and before any child link is written,
          // because those links store this id.
          m_dbId = accessor.queryId();
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }

        dbSaveCustomAttributes();

        // The entity is cached before its children are saved, so lookups by this id during their
        // saves resolve to this object.
        accessor.getPersistentEntityCache().addEntity(this);

        // Each owned child is saved if it is new, and its link column is pointed at this row. The
        // optional pass that follows re-saves associations of children that were already stored.
        dbSaveDltArgumentEntry(DB_SAVE_ENTITY);
        dbSaveNetworkRepresentation(DB_SAVE_ENTITY);

        if( (refs & DB_SAVE_ASSOCIATIONS) != 0 ) {
          dbSaveDltArgumentEntry( DB_SAVE_ASSOCIATIONS );
          dbSaveNetworkRepresentation( DB_SAVE_ASSOCIATIONS );
          dbSaveDltArgument( DB_SAVE_ASSOCIATIONS );
          dbSaveDltMessage( DB_SAVE_ASSOCIATIONS );
        }
      }
      else {
        // Update branch for a stored entity. The setters reach it through dbSave().
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DltArgument_updateSingleAttributes");
        try {
          if( updateSingleAttributes == null ) {
            updateSingleAttributes = accessor.createPreparedStatement("DltArgument_updateSingleAttributes", accessor.createUpdateRow("DltArgument", "ID", null, new String[]{"category", "uuid", "shortName", "length", "variableLength", "predefinedText", "optional"}));
          }

          // update attributes

          if(isCategoryValid() ){
            updateSingleAttributes.setString(1, getCategory());
          }
          else {
            updateSingleAttributes.setNull(1, Types.VARCHAR);
          }

          if(isUuidValid() ){
            updateSingleAttributes.setString(2, getUuid());
          }
          else {
            updateSingleAttributes.setNull(2, Types.VARCHAR);
          }

          if(isShortNameValid() ){
            updateSingleAttributes.setString(3, getShortName());
          }
          else {
            updateSingleAttributes.setNull(3, Types.VARCHAR);
          }

          if(isLengthValid() ){
            updateSingleAttributes.setLong(4, getLength());
          }
          else {
            updateSingleAttributes.setNull(4, Types.INTEGER);
          }

          if(isVariableLengthValid() ){
            updateSingleAttributes.setBoolean(5, getVariableLength());
          }
          else {
            updateSingleAttributes.setNull(5, Types.BOOLEAN);
          }

          if(isPredefinedTextValid() ){
            updateSingleAttributes.setBoolean(6, getPredefinedText());
          }
          else {
            updateSingleAttributes.setNull(6, Types.BOOLEAN);
          }

          if(isOptionalValid() ){
            updateSingleAttributes.setBoolean(7, getOptional());
          }
          else {
            updateSingleAttributes.setNull(7, Types.BOOLEAN);
          }
          // The row id is bound as the parameter after the seven attribute columns.
          updateSingleAttributes.setLong(8, m_dbId);

          // A count other than one, for example zero when the row no longer exists, queues an
          // error instead of throwing.
          if( accessor.executeUpdate(updateSingleAttributes)!=1 ) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of DltArgument"));
            return;
          }
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
      }

      if (!hasTransaction){
        accessor.commitTransaction();
      }
    }
    catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }

    finally {
      // Rolls back a transaction opened here that is still open, which is the case after any early
      // return or SQL error above.
      if (!hasTransaction) {
        if (accessor.hasTransaction()) {
          accessor.rollbackTransaction();
        }
      }
    }
  }

  /*
   * (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbDelete()
   */
  public void dbDelete() throws TresosDBException {
    // Deleting an entity that was never stored does nothing.
    if ( ! dbIsPersistent() ) return;

    // Owned children and parent links are cleared first, so linked rows are detached before this
    // row disappears.
    unsetAllDltArgumentEntry();
    unsetAllNetworkRepresentation();
    unsetAllDltArgument();
    unsetAllDltMessage();

    // Unsetting the parent may already have deleted this entity.
    if ( ! dbIsPersistent() ) return;
    dbDeleteCustomAttributes();
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (! hasTransaction) {
        accessor.beginTransaction();
      }

      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DltArgument_removeSingleAttributes");
        if( removeSingleAttributes == null ) {
          removeSingleAttributes = accessor.createPreparedStatement("DltArgument_removeSingleAttributes", accessor.deleteRowById("DltArgument", "ID"));
        }

        removeSingleAttributes.setLong(1, m_dbId);
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }

      if (!hasTransaction){
        accessor.commitTransaction();
      }
    }
    catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally {
      if (!hasTransaction) {
        if (accessor.hasTransaction()) {
          accessor.rollbackTransaction();
        }
      }
    }

    // The entity is removed from the cache and its id reset to -1, which the m_dbId < 0 checks
    // treat as not stored, so it can later be saved again as a new row.
    accessor.getPersistentEntityCache().removeEntity(this);

    m_tresosDB = null;
    m_dbId = -1;
  }

  /*
   * (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbGetFactory()
   */
  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }

  /**
   * Owned entries keyed by short name. The map is null until the first load, after which
   * dbLoadDltArgumentEntry keeps it non-null.
   */
  private LinkedHashMap<String, IDltArgument> m_dltArgumentEntrys = null;
  /**
   * Single owned child. Its row points here through the SwDataDefProps_DltArgument_ID column.
   */
  private ISwDataDefProps m_networkRepresentation = null;
  /**
   * Parent argument when this argument is nested in another one. Changed through
   * nonRecursiveSetDltArgument.
   */
  private IDltArgument m_dltArgument = null;
  /**
   * Parent message when this argument belongs to a DltMessage. Changed through
   * nonRecursiveSetDltMessage.
   */
  private IDltMessage m_dltMessage = null;

  /**
   * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltArgument#setLength(long)
   */
  public synchronized void setLength(long length) throws TresosDBException {
    // Stores the value and marks it valid. For a stored entity it also writes the whole row at
    // once; a failed write is queued by dbSave's update branch rather than thrown.
    m_length = length;
    m_validMask |= 0x01;
    dbSave();
  }

  /**
   * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltArgument#getLength()
   */
  public synchronized long getLength() {
    return m_length;
  }

  /**
   * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltArgument#getValidLength()
   */
  public synchronized long getValidLength() throws TresosDBException {
    // getLength returns 0 for a length that was never set, or the stale value after invalidation.
    // This method throws in both cases instead.
    if( !isLengthValid() ) throw newInvalidQueryException("Length");
    return getLength();
  }

  /**
   * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltArgument#isLengthValid()
   */
  public synchronized boolean isLengthValid() {
    return (m_validMask & 0x01) == 0x01;
  }

  /**
   * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltArgument#isLengthOptional()
   */
  public synchronized boolean isLengthOptional() {
    return true;
  }

  /**
   * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltArgument#setLengthInvalid()
   */
  public synchronized void setLengthInvalid() throws TresosDBException {
    // Clears only the flag. m_length keeps its old value, which getLength still returns, while the
    // database receives NULL.
    m_validMask &= ~0x01;
    dbSave();
  }

  /**
   * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltArgument#setVariableLength(boolean)
   */
  public synchronized void setVariableLength(boolean variableLength) throws TresosDBException {
    // Same pattern as length, using bit 0x02. The write-back happens even when the new value
    // equals the old one.
    m_variableLength = variableLength;
    m_validMask |= 0x02;
    dbSave();
  }

  /**
   * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltArgument#getVariableLength()
   */
  public synchronized boolean getVariableLength() {
    return m_variableLength;
  }

  /**
   * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltArgument#getValidVariableLength()
   */
  public synchronized boolean getValidVariableLength() throws TresosDBException {
    if( !isVariableLengthValid() ) throw newInvalidQueryException("VariableLength");
    return getVariableLength();
  }

  /**
   * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltArgument#isVariableLengthValid()
   */
  public synchronized boolean isVariableLengthValid() {
    return (m_validMask & 0x02) == 0x02;
  }

  /**
   * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltArgument#isVariableLengthOptional()
   */
  public synchronized boolean isVariableLengthOptional() {
    return true;
  }

  /**
   * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltArgument#setVariableLengthInvalid()
   */
  public synchronized void setVariableLengthInvalid() throws TresosDBException {
    m_validMask &= ~0x02;
    dbSave();
  }

  /**
   * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltArgument#setPredefinedText(boolean)
   */
  public synchronized void setPredefinedText(boolean predefinedText) throws TresosDBException {
    m_predefinedText = predefinedText;
    m_validMask |= 0x04;
    dbSave();
  }

  /**
   * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltArgument#getPredefinedText()
   */
  public synchronized boolean getPredefinedText() {
    return m_predefinedText;
  }

  /**
   * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltArgument#getValidPredefinedText()
   */
  public synchronized boolean getValidPredefinedText() throws TresosDBException {
    if( !isPredefinedTextValid() ) throw newInvalidQueryException("PredefinedText");
    return getPredefinedText();
  }

  /**
   * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltArgument#isPredefinedTextValid()
   */
  public synchronized boolean isPredefinedTextValid() {
    // With mask 0x0C, predefinedText and optional count as valid while length and variableLength
    // do not.
    return (m_validMask & 0x04) == 0x04;
  }

  /**
   * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltArgument#isPredefinedTextOptional()
   */
  public synchronized boolean isPredefinedTextOptional() {
    return true;
  }

  /**
   * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltArgument#setPredefinedTextInvalid()
   */
  public synchronized void setPredefinedTextInvalid() throws TresosDBException {
    m_validMask &= ~0x04;
    dbSave();
  }

  /**
   * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltArgument#setOptional(boolean)
   */
  public synchronized void setOptional(boolean optional) throws TresosDBException {
    m_optional = optional;
    m_validMask |= 0x08;
    dbSave();
  }

  /**
   * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltArgument#getOptional()
   */
  public synchronized boolean getOptional() {
    return m_optional;
  }

  /**
   * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltArgument#getValidOptional()
   */
  public synchronized boolean getValidOptional() throws TresosDBException {
    if( !isOptionalValid() ) throw newInvalidQueryException("Optional");
    return getOptional();
  }

  /**
   * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltArgument#isOptionalValid()
   */
  public synchronized boolean isOptionalValid() {
    return (m_validMask & 0x08) == 0x08;
  }

  /**
   * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltArgument#isOptionalOptional()
   */
  public synchronized boolean isOptionalOptional() {
    return true;
  }

  /**
   * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltArgument#setOptionalInvalid()
   */
  public synchronized void setOptionalInvalid() throws TresosDBException {
    m_validMask &= ~0x08;
    dbSave();
  }

  /**
   * Replaces every entry. A copy of the current values is iterated, because each removal changes
   * the live map. A null argument leaves the entity with no entries.
   */
  protected void setDltArgumentEntrys_(Map<String,IDltArgument> dltArgumentEntrys) {
    Map<String,? extends IDltArgument> entities = getDltArgumentEntrys();
    if (entities != null) {
      for (IDltArgument entity : new ArrayList<IDltArgument>(entities.values()))
        removeDltArgumentEntry(entity);
    }

    if (dltArgumentEntrys != null) {
      for (IDltArgument entity : dltArgumentEntrys.values())
        addDltArgumentEntry(entity);
    }
  }

  /**
   * Unchecked view of the live map typed as implementation instances. It relies on every entry
   * being a DltArgument, which holds for entries added through addDltArgumentEntry, since that
   * method casts the child to DltArgument.
   */
  protected LinkedHashMap<String,DltArgument> getDltArgumentEntrys_() {
    dbLoadDltArgumentEntry(false);
    @SuppressWarnings("unchecked")
    LinkedHashMap<String,DltArgument> result = (LinkedHashMap<String,DltArgument>)(LinkedHashMap<?,?>)m_dltArgumentEntrys;
    return result;
  }

  /**
   * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltArgument#addDltArgumentEntry(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltArgument)
   */
  public void addDltArgumentEntry(IDltArgument dltArgumentEntry) throws TresosDBException {
    // The short name is the map key, so an entry without one cannot be added.
    Assert.assertNotNull("dltArgumentEntry", dltArgumentEntry);
    Assert.assertNotEmpty("dltArgumentEntry.getShortName()", dltArgumentEntry.getShortName());
    dbLoadDltArgumentEntry(false);
    // Adding the same instance again does nothing. A different entity with the same short name
    // throws CODE_DUPLICATE_ENTRY, and the message names the path of the existing entry.
    if ( m_dltArgumentEntrys.containsKey(dltArgumentEntry.getShortName())){
      if (m_dltArgumentEntrys.get(dltArgumentEntry.getShortName()) == dltArgumentEntry){
        return;
      } else {
        IIdentifiableClassEntity iIdentifiableClassEntity = ( (IIdentifiableClassEntity) m_dltArgumentEntrys.get( dltArgumentEntry.getShortName() ));
        throw new TresosDBException( TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + dltArgumentEntry.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath() );
      }
    }

    // The child drives the move: nonRecursiveSetDltArgument detaches it from any former parent and
    // then calls nonRecursiveAddDltArgumentEntry on this entity.
    checkAddDltArgumentEntry(dltArgumentEntry);
    ((DltArgument)dltArgumentEntry).nonRecursiveSetDltArgument(this);
  }

  /**
   * Adds the child to this entity without updating the child's parent reference.
   */
  public void nonRecursiveAddDltArgumentEntry(IDltArgument dltArgumentEntry) throws TresosDBException {
    dbLoadDltArgumentEntry(false);
    // Puts the child under its current short name, replacing any entry with that key. If this
    // entity is stored, the child is saved when new and its link column is written at once.
    m_dltArgumentEntrys.put(dltArgumentEntry.getShortName(), dltArgumentEntry);
    dbSetDltArgumentEntry(dltArgumentEntry);
    clearShortNameCache();
  }

  /**
   * Rejects a stored entity that has no parent, which makes it a root, and an entity bound to a
   * different database. A new in-memory child passes both checks.
   */
  private void checkAddDltArgumentEntry(IDltArgument dltArgumentEntry) throws TresosDBException {
    if (dltArgumentEntry == null) return;
    IClassEntity parent = ((IClassEntity)dltArgumentEntry).modelGetParent();
    if (dltArgumentEntry.dbGetTresosDB() != null && parent == null)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");

    if (dbGetTresosDB() != null && dltArgumentEntry.dbGetTresosDB() != null && dbGetTresosDB() != dltArgumentEntry.dbGetTresosDB())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");

    if (dltArgumentEntry instanceof IIdentifiableClassEntity)
      checkAddNewShortNameChild((IIdentifiableClassEntity)dltArgumentEntry);

  }

  /**
   * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltArgument#removeDltArgumentEntry(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltArgument)
   */
  public void removeDltArgumentEntry(IDltArgument dltArgumentEntry) throws TresosDBException {
    Assert.assertNotNull("dltArgumentEntry", dltArgumentEntry);
    Assert.assertNotEmpty("dltArgumentEntry.getShortName()", dltArgumentEntry.getShortName());
    dbLoadDltArgumentEntry(false);
    // Removing an unknown child is ignored. The entry is removed before the child's
    // setDltArgument(null), so the child's callback into nonRecursiveRemoveDltArgumentEntry finds
    // nothing. The child's dbUnsetDltArgument then deletes the child's row.
    if ( m_dltArgumentEntrys.containsKey(dltArgumentEntry.getShortName())) {
      m_dltArgumentEntrys.remove(dltArgumentEntry.getShortName());
      dltArgumentEntry.setDltArgument(null);

      //mark to persistence
      dbUnsetDltArgumentEntry(dltArgumentEntry);

      clearShortNameCache();
    }
  }

  /**
   * Removes the child from this entity without updating the child's parent reference.
   */
  public void nonRecursiveRemoveDltArgumentEntry(IDltArgument dltArgumentEntry) throws TresosDBException {
    // Called by the child while it changes parent. The child's own parent field is left for the
    // caller to update.
    Assert.assertNotNull("dltArgumentEntry", dltArgumentEntry);
    Assert.assertNotEmpty("dltArgumentEntry.getShortName()", dltArgumentEntry.getShortName());
    dbLoadDltArgumentEntry(false);
    if ( m_dltArgumentEntrys.containsKey(dltArgumentEntry.getShortName())) {
      m_dltArgumentEntrys.remove(dltArgumentEntry.getShortName());

      //mark to persistence
      dbUnsetDltArgumentEntry(dltArgumentEntry);
      clearShortNameCache();
    }
  }

  @Deprecated
  @Internal
  public void renameDltArgumentEntry(IDltArgument dltArgumentEntry, String newShortName) throws TresosDBException {
    Assert.assertNotNull("dltArgumentEntry", dltArgumentEntry);
    Assert.assertNotEmpty("newShortName", newShortName);
    dbLoadDltArgumentEntry(false);
    // The child must still be registered under its current short name, so this rename has to run
    // before the child's own name changes, as setShortName does.
    if ( m_dltArgumentEntrys.get( dltArgumentEntry.getShortName() ) != dltArgumentEntry){
      throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
    }

    // Checked before the map is rebuilt, so a clash leaves everything unchanged. A target name
    // equal to the child's current name also hits this check, because that key exists.
    if ( m_dltArgumentEntrys.containsKey(newShortName)) {
      throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
    }
    // rebuild the map to keep the insertion order under the new key
    LinkedHashMap<String, IDltArgument> newDltArgumentEntrys = new LinkedHashMap<>(m_dltArgumentEntrys.size());
    // Example: entries a, b and c, with b renamed to x, give a, x and c.
    for (IDltArgument child : m_dltArgumentEntrys.values()) {
      String shortname = (child==dltArgumentEntry)?newShortName:child.getShortName();
      newDltArgumentEntrys.put(shortname, child);
    }
    m_dltArgumentEntrys = newDltArgumentEntrys;
    clearShortNameCache();
  }

  protected void unsetAllDltArgumentEntry() throws TresosDBException {
    dbLoadDltArgumentEntry(false);
    if (m_dltArgumentEntrys == null) return;
    // Iterates a copy, because each child's setDltArgument(null) calls back into
    // nonRecursiveRemoveDltArgumentEntry, which edits the live map.
    for(IDltArgument dltArgumentEntry : new ArrayList<>(m_dltArgumentEntrys.values())){
      dltArgumentEntry.setDltArgument(null);
      //mark to persistence
      dbUnsetDltArgumentEntry(dltArgumentEntry);
    }

    // Clears whatever the callbacks left in the map.
    m_dltArgumentEntrys.clear();
    clearShortNameCache();
  }

  /**
   * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltArgument#getDltArgumentEntrys()
   */
  public Map<String,? extends IDltArgument> getDltArgumentEntrys() throws TresosDBException {
    dbLoadDltArgumentEntry(false);
    // Read-only view of the live map, so later changes to the entries show through it.
    return Collections.unmodifiableMap(m_dltArgumentEntrys);
  }

  /**
   * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltArgument#isDltArgumentEntryOptional()
   */
  public boolean isDltArgumentEntryOptional(){
    return true;
  }

  private void dbSetDltArgumentEntry(IDltArgument dltArgumentEntry) throws TresosDBException {
    dbSetDltArgumentEntry(dltArgumentEntry, DB_SAVE_BOTH);
  }

  /**
   * Children whose link column has already been pointed at this row. It lets repeated saves skip
   * the update and lets unlinking act only on links that were actually written.
   */
  private HashSet<IDltArgument> m_dbIsSetDltArgumentEntrys = new HashSet<>(4);

  private void dbSetDltArgumentEntry(IDltArgument dltArgumentEntry, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        // A new child is saved first, so it has an id to link to. A stored child is re-saved only
        // on the association pass.
        if (!dltArgumentEntry.dbIsPersistent()) {
          ((IPersistentEntity)dltArgumentEntry).dbSave(m_tresosDB, ref);
        }
        else {
          if( ref == DB_SAVE_ASSOCIATIONS ) {
            ((IPersistentEntity)dltArgumentEntry).dbSave(m_tresosDB, ref);
          }
        }

        if (!m_dbIsSetDltArgumentEntrys.contains(dltArgumentEntry)){
          long otherId = dltArgumentEntry.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("DltArgument_dbSetDltArgumentEntry");

          try {
            if( query == null ) {
              // Updates the child's row: parameter 1 is the link column value, this entity's id,
              // and parameter 2 is the child's ID, in line with the attribute update where the ID
              // comes last.
              query = accessor.createPreparedStatement("DltArgument_dbSetDltArgumentEntry", accessor.createUpdateRow("DltArgument", "ID", null, new String[]{"DltArgument_DltArgumentEntry_ID"}));
            }

            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);

            // Recorded only after a successful update, so a failed write is tried again on the
            // next save.
            m_dbIsSetDltArgumentEntrys.add(dltArgumentEntry);
          }
          catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  private void dbUnsetDltArgumentEntry(IDltArgument dltArgumentEntry) {
    // Acts only when both ends are stored and the link was written. The child is dropped from the
    // set in every case.
    if (dbIsPersistent() && dltArgumentEntry.dbIsPersistent() && m_dbIsSetDltArgumentEntrys.contains(dltArgumentEntry)) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        long otherId = dltArgumentEntry.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("DltArgument_dbSetDltArgumentEntry");

        try {
          if( query == null ) {
            query = accessor.createPreparedStatement("DltArgument_dbSetDltArgumentEntry", accessor.createUpdateRow("DltArgument", "ID", null, new String[]{"DltArgument_DltArgumentEntry_ID"}));
          }

          // Uses the same statement as linking, but sets the child's link column to NULL.
          query.setNull(1, Types.INTEGER);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
        }
        catch (SQLException e){
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }

    m_dbIsSetDltArgumentEntrys.remove(dltArgumentEntry);
  }

  /**
   * Loads the entries of every stored DltArgument at once, the first time any instance asks, and
   * marks flag 0 of this type as loaded. Later calls without recurse only make sure the map
   * exists. With recurse, this entity's map is discarded and rebuilt from the database.
   */
  protected void dbLoadDltArgumentEntry( boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();

      synchronized (accessor) {
        if (cache.isLoaded(dbGetType(), 0)) {
          if( !recurse ) {
            if (m_dltArgumentEntrys == null) {
              m_dltArgumentEntrys = new LinkedHashMap<>();
            }
            return;
          }
          else {
            m_dltArgumentEntrys = null;
          }
        }

        List<String> dbLoadAttributesDltArgumentEntry = Arrays.asList(new String[]{"category", "uuid", "shortName", "length", "variableLength", "predefinedText", "optional"});


        PreparedStatement query = accessor.getPreparedStatement("DltArgument_dbLoadDltArgumentEntry");

        try {
          if( query == null ) {
            query = accessor.createPreparedStatement("DltArgument_dbLoadDltArgumentEntry", accessor.createSelectRow("DltArgument", "ID", null, "DltArgument_DltArgumentEntry_ID", dbLoadAttributesDltArgumentEntry.toArray(new String[dbLoadAttributesDltArgumentEntry.size()])));
          }

          List<Pair<Long, IDltArgument>> referencedIds = new ArrayList<>();
          // Each pair holds the owner id taken from the link column and the child entity loaded
          // from that row.
          dbClassLoadIdentifiableDltArgument(m_tresosDB, query, dbLoadAttributesDltArgumentEntry, recurse, referencedIds);

          boolean isDbClassLoadDltArgument = false;

          for (Pair<Long, IDltArgument> entry : referencedIds) {
            long id = entry.getFirst().longValue();

            // Children of this entity go straight into its own map and its set of written links.
            if (id == m_dbId) {
              if (m_dltArgumentEntrys == null) {
                m_dltArgumentEntrys = new LinkedHashMap<>();
              }
              m_dltArgumentEntrys.put((entry.getLast()).getShortName(), entry.getLast());
              m_dbIsSetDltArgumentEntrys.add(entry.getLast());

              continue;
            }

            // For another owner the cache is checked first. On a miss, all DltArgument rows are
            // loaded once per call, guarded by the flag, and the lookup is retried. Example: with
            // children for owners 7 and 9 and owner 9 not cached, one full class load runs and
            // then 9's map is filled.
            IDltArgument other = (IDltArgument) cache.getEntity(dbGetType(), id);
            if( other == null && !isDbClassLoadDltArgument) {
              dbClassLoadDltArgument(m_tresosDB, false);
              isDbClassLoadDltArgument = true;
              other = (IDltArgument) cache.getEntity(dbGetType(), id);
            }

            if( other instanceof DltArgument ) {
              if (((DltArgument)other).m_dltArgumentEntrys == null) {
                ((DltArgument)other).m_dltArgumentEntrys = new LinkedHashMap<>();
              }
              ((DltArgument)other).m_dltArgumentEntrys.put((entry.getLast()).getShortName(), entry.getLast());
              ((DltArgument)other).m_dbIsSetDltArgumentEntrys.add(entry.getLast());
            }
          }

          // Owners without children keep a null map until they call this method themselves; the
          // early return above then gives them an empty map.
          cache.setLoaded(dbGetType(), 0);
          clearShortNameCache();
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }

    // An unstored entity, or one whose load failed, still ends with an empty map, so callers need
    // no null check.
    synchronized (this) {
      if (m_dltArgumentEntrys == null) {
        m_dltArgumentEntrys = new LinkedHashMap<>();
      }
    }
  }

  /**
   * Walks the owned entries with the given mode. A null map is replaced by an empty one without
   * any database work.
   */
  protected void dbSaveDltArgumentEntry( int ref ) throws TresosDBException {
    if( dbIsPersistent() ) {
      if(m_dltArgumentEntrys != null) {
        for (IDltArgument o : m_dltArgumentEntrys.values()){

          dbSetDltArgumentEntry(o, ref);
        }
      }
      else {
        m_dltArgumentEntrys = new LinkedHashMap<>();
      }
    }
  }

  protected void setNetworkRepresentation_(ISwDataDefProps networkRepresentation) {
    setNetworkRepresentation(networkRepresentation);
  }

  /**
   * Casts to the implementation type. setNetworkRepresentation makes the same cast, so the child
   * is expected to be a SwDataDefProps.
   */
  protected SwDataDefProps getNetworkRepresentation_() {
    dbLoadNetworkRepresentation(false);
    return (SwDataDefProps)m_networkRepresentation;
  }

  /**
   * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltArgument#setNetworkRepresentation(lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps)
   */
  public void setNetworkRepresentation(ISwDataDefProps networkRepresentation) throws TresosDBException {
      dbLoadNetworkRepresentation(false);
      // Equal values return early, so the null branch below runs only while a child is set.
      if( m_networkRepresentation == networkRepresentation ) return;
      checkSetNetworkRepresentation(networkRepresentation);

      // As with the entries, the child side drives the change: a new child is told to take this
      // entity as owner, and with null the current child is told to drop it.
      if (networkRepresentation == null)
        ((SwDataDefProps)m_networkRepresentation).nonRecursiveSetDltArgument(null);
      else
        ((SwDataDefProps)networkRepresentation).nonRecursiveSetDltArgument(this);
  }

  /**
   * Sets the child without updating the child's parent reference.
   */
  public void nonRecursiveSetNetworkRepresentation(ISwDataDefProps networkRepresentation) throws TresosDBException {
    dbLoadNetworkRepresentation(false);
    // Setting null does not touch the database here. Only a new child gets its link column
    // written.
    if( m_networkRepresentation == networkRepresentation ) return;

    m_networkRepresentation = networkRepresentation;

    if( m_networkRepresentation != null ) {
      dbSetNetworkRepresentation(m_networkRepresentation);
    }
    clearShortNameCache();
  }


  /**
   * Same checks as for entries: no stored root entity, and no entity bound to another database.
   */
  private void checkSetNetworkRepresentation(ISwDataDefProps networkRepresentation) throws TresosDBException {
    if (networkRepresentation == null) return;
    IClassEntity parent = ((IClassEntity)networkRepresentation).modelGetParent();
    if (networkRepresentation.dbGetTresosDB() != null && parent == null)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");

    if (dbGetTresosDB() != null && networkRepresentation.dbGetTresosDB() != null && dbGetTresosDB() != networkRepresentation.dbGetTresosDB())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");

    if (networkRepresentation instanceof IIdentifiableClassEntity)
      checkAddNewShortNameChild((IIdentifiableClassEntity)networkRepresentation);

  }

  /**
   * Removal goes through the normal setter, so the child side is updated as well.
   */
  protected void unsetAllNetworkRepresentation() throws TresosDBException {
    setNetworkRepresentation(null);
  }

  /**
   * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltArgument#getNetworkRepresentation()
   */
  public ISwDataDefProps getNetworkRepresentation() throws TresosDBException {
    dbLoadNetworkRepresentation( false );
    return m_networkRepresentation;
  }

  /**
   * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltArgument#getValidNetworkRepresentation()
   */
  public ISwDataDefProps getValidNetworkRepresentation() throws TresosDBException {
    if( !isNetworkRepresentationValid() ) throw newInvalidQueryException("NetworkRepresentation");
    return getNetworkRepresentation();
  }

  /**
   * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltArgument#isNetworkRepresentationValid()
   */
  public boolean isNetworkRepresentationValid() throws TresosDBException {
    dbLoadNetworkRepresentation( false );
    // Validity here just means non-null after loading; this child has no mask bit.
    return m_networkRepresentation != null;
  }

  /**
   * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltArgument#isNetworkRepresentationOptional()
   */
  public boolean isNetworkRepresentationOptional(){
    return true;
  }

  private void dbSetNetworkRepresentation(ISwDataDefProps networkRepresentation) throws TresosDBException {
    dbSetNetworkRepresentation(networkRepresentation, DB_SAVE_BOTH);
  }

  /**
   * Unlike the entries, no record of written links is kept, so every call rewrites the
   * SwDataDefProps_DltArgument_ID column of the child's row in CMN2_SwDataDefProps.
   */
  private void dbSetNetworkRepresentation(ISwDataDefProps networkRepresentation, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        // save if not exists
        if (!networkRepresentation.dbIsPersistent()) {
          ((IPersistentEntity)networkRepresentation).dbSave(m_tresosDB, ref);
        }
        else {
          if( ref == DB_SAVE_ASSOCIATIONS ) {
            ((IPersistentEntity)networkRepresentation).dbSave(m_tresosDB, ref);
          }
        }

        long otherId = networkRepresentation.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("DltArgument_dbSetNetworkRepresentation");

        try {
          if( query == null ) {
            query = accessor.createPreparedStatement("DltArgument_dbSetNetworkRepresentation", accessor.createUpdateRow("CMN2_SwDataDefProps", "ID", null, new String[]{"SwDataDefProps_DltArgument_ID"}));
          }

          query.setLong(1, m_dbId);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
        }
        catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  /**
   * Bulk load under cache flag 1. It selects the SwDataDefProps rows linked to any DltArgument and
   * hands each one to its owner. This entity's field is cleared first, so an entity with no linked
   * row ends with no child.
   */
  protected void dbLoadNetworkRepresentation(boolean recurse) {
    if( !dbIsPersistent() ) return;

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();

    synchronized( accessor ) {
      if (!recurse && cache.isLoaded(dbGetType(), 1)) return;

      // SwDataDefProps attribute columns. The same list is passed to that class's loader, so the
      // selected columns and the list stay aligned.
      List<String> dbLoadAttributesNetworkRepresentation = Arrays.asList(new String[]{"additionalNativeTypeQualifier", "displayFormat", "stepSize", "swAlignment", "swCalibrationAccess", "swImplPolicy", "swIntendedResolution", "swIsVirtual", "swValueBlockSize", "displayPresentation", "mcFunction", "swInterpolationMethod"});


      PreparedStatement query = accessor.getPreparedStatement("DltArgument_dbLoadNetworkRepresentation");

      try {
        if( query == null ) {
          query = accessor.createPreparedStatement("DltArgument_dbLoadNetworkRepresentation", accessor.createSelectRow("CMN2_SwDataDefProps", "ID", null, "SwDataDefProps_DltArgument_ID", dbLoadAttributesNetworkRepresentation.toArray(new String[dbLoadAttributesNetworkRepresentation.size()])));
        }

        List<Pair<Long, ISwDataDefProps>> referencedIds = new ArrayList<>();
        SwDataDefProps.dbClassLoadSwDataDefProps(m_tresosDB, query, dbLoadAttributesNetworkRepresentation, recurse, referencedIds);

        m_networkRepresentation = null;

        boolean isDbClassLoadDltArgument = false;

        for (Pair<Long, ISwDataDefProps> referencedId : referencedIds) {
          long id = referencedId.getFirst().longValue();

          // The owner is looked up by the id from the link column. A cache miss triggers the same
          // one-time full class load as for the entries.
          IDltArgument other = (IDltArgument) cache.getEntity(dbGetType(), id);
          if( other == null && !isDbClassLoadDltArgument) {
            dbClassLoadDltArgument(m_tresosDB, false);
            isDbClassLoadDltArgument = true;
            other = (IDltArgument) cache.getEntity(dbGetType(), id);
          }

          if( other instanceof DltArgument ){
            ((DltArgument)other).m_networkRepresentation = referencedId.getLast();
          }
        }

        cache.setLoaded(dbGetType(), 1);
        clearShortNameCache();
      }
      catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }

  protected void dbSaveNetworkRepresentation( int ref) throws TresosDBException {
    if( dbIsPersistent() ) {
      if(m_networkRepresentation != null) {
        dbSetNetworkRepresentation(m_networkRepresentation, ref);
      }
    }
  }

  protected void setDltArgument_(IDltArgument dltArgument) {
    setDltArgument(dltArgument);
  }

  protected DltArgument getDltArgument_() {
    dbLoadDltArgument( false );
    return (DltArgument)m_dltArgument;
  }

  /**
   * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltArgument#setDltArgument(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltArgument)
   */
  public void setDltArgument(IDltArgument dltArgument) throws TresosDBException {
      dbLoadDltArgument( false );
      if( m_dltArgument == dltArgument ) return;

      checkSetDltArgument(dltArgument);

      // After the checks, this reuses the same move path that addDltArgumentEntry reaches through
      // the child.
      nonRecursiveSetDltArgument(dltArgument);
  }

  /**
   * Moves this entity to the given parent, detaching it from the former one.
   */
  public void nonRecursiveSetDltArgument(IDltArgument dltArgument) throws TresosDBException {
    dbLoadDltArgument( false );
    if( m_dltArgument == dltArgument ) return;

    // remove from former parent entity
    IDltArgument old = m_dltArgument;
    // The former parent drops this entity from its map without calling back, so the two sides
    // cannot recurse into each other.
    if (old instanceof DltArgument) {
      ((DltArgument)old).nonRecursiveRemoveDltArgumentEntry(this);
    }

    // Leaving every parent argument deletes this entity's row through dbUnsetDltArgument and
    // unbinds it from its database together with its owned children.
    if (dltArgument == null) {
      m_dltArgument = null;
      dbUnsetDltArgument(old);
      dbSetTresosDB( null );
    }
    else {
      m_dltArgument = dltArgument;
    }

    // add to new parent entity
    if (m_dltArgument != null) {
      // The new parent records this entity in its map. If the parent is stored, that step saves a
      // new child into the parent's database before writing the link. The handle is then taken
      // from the parent.
      if ( m_dltArgument instanceof DltArgument ) {
        ((DltArgument)m_dltArgument).nonRecursiveAddDltArgumentEntry(this);
      }
      dbSetTresosDB( m_dltArgument.dbGetTresosDB() );
      dbSetDltArgument(m_dltArgument);
    }
  }

  private void checkSetDltArgument(IDltArgument dltArgument) throws TresosDBException {
    if (dltArgument == null) return;

    // A stored entity with no parent is a root and cannot be moved under a parent.
    if (dbGetTresosDB() != null && ! modelHasParent())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");

    if (dbGetTresosDB() != null && dltArgument.dbGetTresosDB() != null && dbGetTresosDB() != dltArgument.dbGetTresosDB())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  }

  protected void unsetAllDltArgument() throws TresosDBException {
    setDltArgument(null);
  }

  /**
   * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltArgument#getDltArgument()
   */
  public IDltArgument getDltArgument() throws TresosDBException {
    dbLoadDltArgument( false );
    return m_dltArgument;
  }

  /**
   * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltArgument#getValidDltArgument()
   */
  public IDltArgument getValidDltArgument() throws TresosDBException {
    if( !isDltArgumentValid() ) throw newInvalidQueryException("DltArgument");
    return getDltArgument();
  }

  /**
   * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltArgument#isDltArgumentValid()
   */
  public boolean isDltArgumentValid() throws TresosDBException {
    // Goes through getDltArgument, so the bulk load runs first.
    return getDltArgument() != null;
  }

  /**
   * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltArgument#isDltArgumentOptional()
   */
  public boolean isDltArgumentOptional(){
    return true;
  }

  private void dbSetDltArgument(IDltArgument dltArgument) throws TresosDBException {
    dbSetDltArgument(dltArgument, DB_SAVE_BOTH);
  }

  private void dbSetDltArgument(IDltArgument dltArgument, int ref) throws TresosDBException {
  }

  /**
   * The argument is ignored. Detaching from the parent argument deletes this entity's own row.
   */
  private void dbUnsetDltArgument(IDltArgument dltArgument) {
    dbDelete();
  }

  /**
   * Bulk load under cache flag 2. A join pairs each child DltArgument id with its parent row, and
   * each child found in the cache gets its parent field set. Cache misses are covered by the same
   * one-time full class load.
   */
  protected void dbLoadDltArgument( boolean recurse) {
    if( !dbIsPersistent() ) return;

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();

    synchronized( accessor ) {
      if (!recurse && cache.isLoaded( dbGetType(), 2 )) return;

      List<String> dbLoadAttributesDltArgument = Arrays.asList(new String[]{"category", "uuid", "shortName", "length", "variableLength", "predefinedText", "optional"});


      PreparedStatement query = accessor.getPreparedStatement("DltArgument_dbLoadDltArgument");

      try {
        if( query == null ) {
          query = accessor.createPreparedStatement("DltArgument_dbLoadDltArgument", accessor.createSelectIdsFromJoin("DltArgument", "ID", null, "DltArgument", "ID", "DltArgument_DltArgumentEntry_ID", dbLoadAttributesDltArgument.toArray(new String[dbLoadAttributesDltArgument.size()])));
        }

        List<Pair<Long, IDltArgument>> referencedIds = new ArrayList<>();
        dbClassLoadDltArgument(m_tresosDB, query, dbLoadAttributesDltArgument, recurse, referencedIds);

        // Cleared first, so a child whose parent link has gone ends with null.
        m_dltArgument = null;

        boolean isDbClassLoadDltArgument = false;

        for (Pair<Long, IDltArgument> referencedId : referencedIds) {
          long id = referencedId.getFirst().longValue();

          IDltArgument other = (IDltArgument) cache.getEntity(dbGetType(), id);
          if( other == null && !isDbClassLoadDltArgument) {
            dbClassLoadDltArgument(m_tresosDB, false);
            isDbClassLoadDltArgument = true;
            other = (IDltArgument) cache.getEntity(dbGetType(), id);
          }

          if( other instanceof DltArgument ){
            ((DltArgument)other).m_dltArgument = referencedId.getLast();
          }
        }

        cache.setLoaded(dbGetType(), 2);
        clearShortNameCache();
      }
      catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }

  protected void dbSaveDltArgument( int ref) throws TresosDBException {
    if( dbIsPersistent() ) {
      if(m_dltArgument != null) {
        dbSetDltArgument(m_dltArgument, ref);
      }
    }
  }

  protected void setDltMessage_(IDltMessage dltMessage) {
    setDltMessage(dltMessage);
  }

  protected DltMessage getDltMessage_() {
    dbLoadDltMessage( false );
    return (DltMessage)m_dltMessage;
  }

  /**
   * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltArgument#setDltMessage(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessage)
   */
  public void setDltMessage(IDltMessage dltMessage) throws TresosDBException {
      dbLoadDltMessage( false );
      if( m_dltMessage == dltMessage ) return;

      checkSetDltMessage(dltMessage);

      nonRecursiveSetDltMessage(dltMessage);
  }

  /**
   * Moves this entity to the given parent message, detaching it from the former one.
   */
  public void nonRecursiveSetDltMessage(IDltMessage dltMessage) throws TresosDBException {
    dbLoadDltMessage( false );
    if( m_dltMessage == dltMessage ) return;

    // remove from former parent entity
    IDltMessage old = m_dltMessage;
    // The former message drops this argument without calling back.
    if (old instanceof DltMessage) {
      ((DltMessage)old).nonRecursiveRemoveDltArgument(this);
    }

    // Leaving the message deletes this entity's row through dbUnsetDltMessage, just as leaving a
    // parent argument does.
    if (dltMessage == null) {
      m_dltMessage = null;
      dbUnsetDltMessage(old);
      dbSetTresosDB( null );
    }
    else {
      m_dltMessage = dltMessage;
    }

    // add to new parent entity
    if (m_dltMessage != null) {
      // A DltMessage records the argument itself. The database handle is then taken from the
      // message.
      if ( m_dltMessage instanceof DltMessage ) {
        ((DltMessage)m_dltMessage).nonRecursiveAddDltArgument(this);
      }
      dbSetTresosDB( m_dltMessage.dbGetTresosDB() );
      dbSetDltMessage(m_dltMessage);
    }
  }

  private void checkSetDltMessage(IDltMessage dltMessage) throws TresosDBException {
    if (dltMessage == null) return;

    if (dbGetTresosDB() != null && ! modelHasParent())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");

    if (dbGetTresosDB() != null && dltMessage.dbGetTresosDB() != null && dbGetTresosDB() != dltMessage.dbGetTresosDB())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  }

  protected void unsetAllDltMessage() throws TresosDBException {
    setDltMessage(null);
  }

  /**
   * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltArgument#getDltMessage()
   */
  public IDltMessage getDltMessage() throws TresosDBException {
    dbLoadDltMessage( false );
    return m_dltMessage;
  }

  /**
   * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltArgument#getValidDltMessage()
   */
  public IDltMessage getValidDltMessage() throws TresosDBException {
    if( !isDltMessageValid() ) throw newInvalidQueryException("DltMessage");
    return getDltMessage();
  }

  /**
   * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltArgument#isDltMessageValid()
   */
  public boolean isDltMessageValid() throws TresosDBException {
    return getDltMessage() != null;
  }

  /**
   * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltArgument#isDltMessageOptional()
   */
  public boolean isDltMessageOptional(){
    return true;
  }

  private void dbSetDltMessage(IDltMessage dltMessage) throws TresosDBException {
    dbSetDltMessage(dltMessage, DB_SAVE_BOTH);
  }

  private void dbSetDltMessage(IDltMessage dltMessage, int ref) throws TresosDBException {
  }

  private void dbUnsetDltMessage(IDltMessage dltMessage) {
    dbDelete();
  }

  /**
   * Bulk load under cache flag 3, over the DltMessage table joined on DltMessage_DltArgument_ID.
   * Each pair carries the argument id and its message, and each argument found in the cache gets
   * that message.
   */
  protected void dbLoadDltMessage( boolean recurse) {
    if( !dbIsPersistent() ) return;

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();

    synchronized( accessor ) {
      if (!recurse && cache.isLoaded( dbGetType(), 3 )) return;

      // DltMessage attribute columns. The same list is passed to DltMessage's loader, so columns
      // and list stay aligned.
      List<String> dbLoadAttributesDltMessage = Arrays.asList(new String[]{"category", "uuid", "shortName", "messageId", "messageLineNumber", "messageSourceFile", "messageTypeInfo"});


      PreparedStatement query = accessor.getPreparedStatement("DltArgument_dbLoadDltMessage");

      try {
        if( query == null ) {
          query = accessor.createPreparedStatement("DltArgument_dbLoadDltMessage", accessor.createSelectIdsFromJoin("DltMessage", "ID", null, "DltArgument", "ID", "DltMessage_DltArgument_ID", dbLoadAttributesDltMessage.toArray(new String[dbLoadAttributesDltMessage.size()])));
        }

        List<Pair<Long, IDltMessage>> referencedIds = new ArrayList<>();
        DltMessage.dbClassLoadDltMessage(m_tresosDB, query, dbLoadAttributesDltMessage, recurse, referencedIds);

        m_dltMessage = null;

        boolean isDbClassLoadDltArgument = false;

        for (Pair<Long, IDltMessage> referencedId : referencedIds) {
          long id = referencedId.getFirst().longValue();

          IDltArgument other = (IDltArgument) cache.getEntity(dbGetType(), id);
          if( other == null && !isDbClassLoadDltArgument) {
            dbClassLoadDltArgument(m_tresosDB, false);
            isDbClassLoadDltArgument = true;
            other = (IDltArgument) cache.getEntity(dbGetType(), id);
          }

          if( other instanceof DltArgument ){
            ((DltArgument)other).m_dltMessage = referencedId.getLast();
          }
        }

        cache.setLoaded(dbGetType(), 3);
        clearShortNameCache();
      }
      catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }

  protected void dbSaveDltMessage( int ref) throws TresosDBException {
    if( dbIsPersistent() ) {
      if(m_dltMessage != null) {
        dbSetDltMessage(m_dltMessage, ref);
      }
    }
  }

  /**
   * Types that may be the parent of a DltArgument in the model. Only IDltArgument and IDltMessage
   * are resolved by modelGetParent here.
   */
  @SuppressWarnings("unchecked")
  public static List<Class<? extends IEntity>> getParentTypes() {
    return (List<Class<? extends IEntity>>)(List<?>)Arrays.asList(new Class<?>[]{IARPackage.class,IAUTOSAR.class,IDltArgument.class,IDltMessage.class,IDltMessageCollectionSet.class,ILogAndTraceMessageCollectionSet.class});
  }

  /*
   * (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetParent()
   */
  public IClassEntity modelGetParent() {
    // A parent argument takes precedence over a message. Each getter runs its bulk load if that
    // has not happened yet.
    IClassEntity parent = (IClassEntity)getDltArgument();
    if (parent != null) return parent;

    parent = (IClassEntity)getDltMessage();
    if (parent != null) return parent;

    return null;

  }

  /*
   * (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelHasParent()
   */
  public boolean modelHasParent() {
    return modelGetParent() != null;
  }


  /*
   * (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#newInstance()
   */
  public IClassEntity newInstance() {
    return new DltArgument();
  }

  /*
   * (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetName(lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
   */
  @SuppressWarnings("deprecation")
  public String modelGetName(IClassEntity entity) {
    // Returns the role a child plays under this entity, or null when the given entity is not one
    // of its children.
    if (entity instanceof IDltArgument && entity.modelGetParent() == this) return "dltArgumentEntry";

    if (entity instanceof ISwDataDefProps && getNetworkRepresentation() == entity) return "networkRepresentation";

    return null;
  }

  public boolean modelAcceptsChilds() {
    return true;
  }

  private static List<String> s_modelChildNames = null;

  /*
   * (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChildNames()
   */
  @SuppressWarnings("deprecation")
  public List<String> modelGetChildNames() {
    // Built lazily once and then shared by all instances as a read-only list.
    if(s_modelChildNames == null){
      List<String> modelChildNames = Arrays.asList("dltArgumentEntry", "networkRepresentation");
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }

  /*
   * (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChilds()
   */
  @SuppressWarnings("deprecation")
  public List<IClassEntity> modelGetChilds() {
    // Lists the entries in map order, then the network representation if one is set.
    List<IClassEntity> results = new LinkedList<>();
    results.addAll( getDltArgumentEntrys_().values() );

    IClassEntity networkRepresentation = (IClassEntity)getNetworkRepresentation();
    if( networkRepresentation != null ) results.add(networkRepresentation);

    return results;
  }

  /*
   * (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChilds(java.lang.String)
   */
  @SuppressWarnings("deprecation")
  public List<IClassEntity> modelGetChilds(String name) {
    List<IClassEntity> results = new LinkedList<>();
    // An unknown role name throws CODE_INVALID_TYPE; the same holds for every role-name switch
    // below.
    switch (name){
      case "dltArgumentEntry":
        results.addAll( getDltArgumentEntrys_().values() );
        break;
      case "networkRepresentation":
        IClassEntity networkRepresentation = (IClassEntity)getNetworkRepresentation();
        if( networkRepresentation != null ) results.add(networkRepresentation);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    return results;
  }

  /*
   * (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelAddChild(java.lang.String, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
   */
  @SuppressWarnings("deprecation")
  public void modelAddChild(String name, IClassEntity child) {
    // Adding under networkRepresentation replaces any current child, since that role holds a
    // single value.
    switch (name){
      case "dltArgumentEntry":
        if( !(child instanceof IDltArgument) ) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDltArgument.class.getSimpleName());
        addDltArgumentEntry( (IDltArgument)child );
        break;
      case "networkRepresentation":
        if( !(child instanceof ISwDataDefProps) ) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());
        setNetworkRepresentation( (ISwDataDefProps)child );
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /*
   * (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelRemoveChild(java.lang.String, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
   */
  @SuppressWarnings("deprecation")
  public void modelRemoveChild(String name, IClassEntity child) {
    switch (name){
      case "dltArgumentEntry":
        if( !(child instanceof IDltArgument) ) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDltArgument.class.getSimpleName());
        removeDltArgumentEntry( (IDltArgument)child );
        break;
      case "networkRepresentation":
        if( !(child instanceof ISwDataDefProps) ) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());
        // The given child is only type-checked; whichever child is current is removed.
        setNetworkRepresentation( null );
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /*
   * (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsSingleValueChild(java.lang.String)
   */
  @SuppressWarnings("deprecation")
  public boolean modelIsSingleValueChild(String name) {
    // The entries form a collection, while the network representation holds one value.
    switch (name){
      case "dltArgumentEntry":
        return false;
      case "networkRepresentation":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /*
   * (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsChildAtpSplitable(java.lang.String)
   */
  @SuppressWarnings("deprecation")
  public boolean modelIsChildAtpSplitable(String name){
    switch (name){
      case "dltArgumentEntry":
        return false;
      case "networkRepresentation":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /*
   * (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsChildOrdered(java.lang.String)
   */
  @SuppressWarnings("deprecation")
  public boolean modelIsChildOrdered(String name) {
    switch (name){
      case "dltArgumentEntry":
        return false;
      case "networkRepresentation":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @SuppressWarnings("deprecation")
  public Class<?> modelGetChildType(String name) {
    switch (name){
      case "dltArgumentEntry":
        return IDltArgument.class;
      case "networkRepresentation":
        return ISwDataDefProps.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /*
   * (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetReferenceNames()
   */
  public List<String> modelGetReferenceNames() {
    // This type has no association references: the name list is empty and every by-name reference
    // method throws.
    return Collections.emptyList();
  }

  /**
   * Returns a new, modifiable, empty list on each call.
   */
  public List<IClassEntity> modelGetReferences() {
    List<IClassEntity> results = new LinkedList<>();

    return results;
  }

  /*
   * (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetReferences(java.lang.String)
   */
  public List<IClassEntity> modelGetReferences(String name) {
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
  }

  /*
   * (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsReferenceAtpSplitable(java.lang.String)
   */
  public boolean modelIsReferenceAtpSplitable(String name){
    switch (name){
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /*
   * (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsReferenceAutosarOrig(java.lang.String)
   */
  public boolean modelIsReferenceAutosarOrig(String name){
    switch (name){
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /*
   * (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsReferenceOrdered(java.lang.String)
   */
  public boolean modelIsReferenceOrdered(String name){
    switch (name){
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /*
   * (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelAddReference(java.lang.String, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
   */
  public void modelAddReference(String name, IClassEntity ref) {
    switch (name){
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /*
   * (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelRemoveReference(java.lang.String, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
   */
  public void modelRemoveReference(String name, IClassEntity ref) {
    switch (name){
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /*
   * (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsSingleValueReference(java.lang.String)
   */
  public boolean modelIsSingleValueReference(String name){
    switch (name){
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  private static List<String> s_modelAttributeNames = null;

  public Class<?> modelGetReferenceType(String name) {
    switch (name){
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /*
   * (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetAttributeNames()
   */
  public List<String> modelGetAttributeNames() {
    if(s_modelAttributeNames == null){
      List<String> modelAttributeNames = Arrays.asList("category", "uuid", "shortName", "length", "variableLength", "predefinedText", "optional");
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  /*
   * (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetAttribute(java.lang.String)
   */
  @SuppressWarnings("deprecation")
  public List<Object> modelGetAttribute(String name) {
    // An attribute whose valid flag is clear gives an empty list rather than its stored default.
    List<Object> results = new LinkedList<>();

    switch (name){

      case "category":
        if( isCategoryValid() )
          results.add( getCategory() );

        break;
      case "uuid":
        if( isUuidValid() )
          results.add( getUuid() );

        break;
      case "shortName":
        if( isShortNameValid() )
          results.add( getShortName() );

        break;
      case "length":
        if( isLengthValid() )
          results.add( getLength() );

        break;
      case "variableLength":
        if( isVariableLengthValid() )
          results.add( getVariableLength() );

        break;
      case "predefinedText":
        if( isPredefinedTextValid() )
          results.add( getPredefinedText() );

        break;
      case "optional":
        if( isOptionalValid() )
          results.add( getOptional() );

        break;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }

    return results;
  }

  @SuppressWarnings("deprecation")
  public List<Object> modelGetAttributes() {
    // Collects the values of valid attributes only, in the fixed attribute order and without
    // names, so positions shift whenever an attribute is invalid.
    List<Object> results = new LinkedList<>();
    if( isCategoryValid() ) results.add(getCategory());
    if( isUuidValid() ) results.add(getUuid());
    if( isShortNameValid() ) results.add(getShortName());
    if( isLengthValid() ) results.add(getLength());
    if( isVariableLengthValid() ) results.add(getVariableLength());
    if( isPredefinedTextValid() ) results.add(getPredefinedText());
    if( isOptionalValid() ) results.add(getOptional());
    return results;
  }

  /*
   * (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelAddAttribute(java.lang.String, java.lang.Object)
   */
  @SuppressWarnings("deprecation")
  public void modelAddAttribute(String name, Object value) {
    // Values are cast to the boxed type and unboxed by the typed setters. A value of another type
    // throws ClassCastException, and a null for length or a boolean throws NullPointerException.
    switch (name){
      case "category":
        setCategory((java.lang.String)value);
        break;
      case "uuid":
        setUuid((java.lang.String)value);
        break;
      case "shortName":
        setShortName((java.lang.String)value);
        break;
      case "length":
        setLength((java.lang.Long)value);
        break;
      case "variableLength":
        setVariableLength((java.lang.Boolean)value);
        break;
      case "predefinedText":
        setPredefinedText((java.lang.Boolean)value);
        break;
      case "optional":
        setOptional((java.lang.Boolean)value);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /*
   * (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelRemoveAttribute(java.lang.String, java.lang.Object)
   */
  @SuppressWarnings("deprecation")
  public void modelRemoveAttribute(String name, Object value) {
    // The value is ignored; the named attribute is simply invalidated.
    switch (name){
      case "category":
        setCategoryInvalid();
        break;
      case "uuid":
        setUuidInvalid();
        break;
      case "shortName":
        setShortNameInvalid();
        break;
      case "length":
        setLengthInvalid();
        break;
      case "variableLength":
        setVariableLengthInvalid();
        break;
      case "predefinedText":
        setPredefinedTextInvalid();
        break;
      case "optional":
        setOptionalInvalid();
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /*
   * (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsSingleValueAttribute(java.lang.String)
   */
  @SuppressWarnings("deprecation")
  public boolean modelIsSingleValueAttribute(String name) {
    switch (name){
      case "category":
        return true;
      case "uuid":
        return true;
      case "shortName":
        return true;
      case "length":
        return true;
      case "variableLength":
        return true;
      case "predefinedText":
        return true;
      case "optional":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @SuppressWarnings("deprecation")
  public Class<?> modelGetAttributeType(String name) {
    switch (name){
      case "category":
        return java.lang.String.class;
      case "uuid":
        return java.lang.String.class;
      case "shortName":
        return java.lang.String.class;
      case "length":
        return long.class;
      case "variableLength":
        return boolean.class;
      case "predefinedText":
        return boolean.class;
      case "optional":
        return boolean.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /*
   * (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.model.v2.verifier.IVerifiable#verify(lorlara.tresos.tresosdb.api.model.IVerifier, boolean, lorlara.tresos.lib2.api.log.APIOperationStatus)
   */
  @SuppressWarnings("deprecation")
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    // Only AbstractVerifier subclasses can check this type. A null or foreign verifier is reported
    // in status, when one is given, and nothing is checked.
    if(verifier instanceof AbstractVerifier){
      super.verify(verifier, recursive, status);
      ((AbstractVerifier)verifier).verifyDltArgument(this, status);

      // Recursion covers the owned children only, not the parent links.
      if (recursive) {

        for (IDltArgument child : getDltArgumentEntrys_().values()) {
          child.verify(verifier, true, status);
        }

        if (getNetworkRepresentation() != null)
          getNetworkRepresentation().verify(verifier, true, status);

      }
    }
    else if (verifier == null) {
      if ( status != null )
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.dlt.DltArgument"));
    }
    else {
      if ( status != null )
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.dlt.DltArgument"));
    }

  }


  /**
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#getCustomAttributeDefinitions()
   */
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Custom attribute definitions are looked up by the factory's model type under the entity name
    // DltArgument.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DltArgument");
  }

  /**
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#getCustomAttributeDefinition(java.lang.String)
   */
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DltArgument", attributeName);
  }

  /**
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IIdentifiableClassEntity#setShortName(java.lang.String)
   */
  @Override
  public void setShortName(String shortName) throws TresosDBException{
    // Equal names, including two nulls, return early, so no rename or save happens.
    if( (this.m_shortName == shortName) || ((this.m_shortName != null) && this.m_shortName.equals(shortName)) )
      return;

    // While dbLoad runs, the parent is not consulted, because the name comes from the row and the
    // parent's map is built from the same data.
    if (!m_dbLoop) {
      IEntity parent = this.getDltArgument();
      if(parent != null)
      {
        if( ! (parent instanceof DltArgument) )
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + DltArgument.class.getSimpleName());

        // Renaming in the parent's map first means a duplicate name throws before this entity's
        // name changes, which keeps map key and name in step.
        synchronized(parent)
        {
          ((DltArgument)parent).renameDltArgumentEntry(this, shortName);
          super.setShortName(shortName);
        }
        return;
      }

      // A DltMessage parent is updated through its own rename method in the same way.
      parent = this.getDltMessage();
      if(parent != null)
      {
        if( ! (parent instanceof DltMessage) )
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + DltMessage.class.getSimpleName());

        synchronized(parent)
        {
          ((DltMessage)parent).renameDltArgument(this, shortName);
          super.setShortName(shortName);
        }
        return;
      }
    }

    // With no parent, or while loading, only the name itself changes.
    super.setShortName(shortName);
  }

}
