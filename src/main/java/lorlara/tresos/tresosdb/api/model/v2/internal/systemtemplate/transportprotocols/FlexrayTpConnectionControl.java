/*
 * Stores one FlexRay transport-protocol connection-control record as a row of
 * SYS2_FlexrayTpConnectionControl. It exposes nineteen attributes of its own (eighteen numbers and
 * one TpAckType) plus the inherited category, uuid and shortName, each with validity tracking. The
 * static dbClassLoad methods run a query and turn each row into a cached instance through
 * dbClassLoadCreateClassFlexrayTpConnectionControl. dbLoad copies a row into the fields, and each
 * attribute setter calls dbSave, which inserts or updates the row inside a transaction. The parent
 * FlexrayTpConfig link is read lazily by one join query that fills the parent field of every
 * cached instance. The generic model methods map attribute names onto these accessors for
 * name-driven editing.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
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
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpConnectionControl;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.TpAckType;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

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

public class FlexrayTpConnectionControl
  extends
    AbstractIdentifiable
  implements
    IPersistentEntity,
    IIdentifiableClassEntity,
    IFlexrayTpConnectionControl,
    IConstants,
    IModelElementNames
  {
  /**
   * Validity bits for the eighteen numeric attributes, assigned in declaration order and skipping
   * ackType: timeBr is 0x1, timeoutCr 0x2, maxBufferSize 0x4, and so on up to timeoutCs at
   * 0x20000. For example, setting only timeBr and maxRetries leaves the mask at 0x11, and a later
   * setTimeBrInvalid turns it into 0x10. Starting at 0 means a new entity reports every numeric
   * attribute as invalid.
   */
  private long m_validMask      = 0;
  /**
   * The value fields keep whatever was last assigned, even after the matching bit is cleared. The
   * plain getters return that stale value, while the getValid variants throw instead.
   */
  protected double m_timeBr;
  protected double m_timeoutCr;
  protected long m_maxBufferSize;
  protected double m_timeoutBs;
  protected long m_maxRetries;
  protected long m_maxNumberOfNpduPerCycle;
  protected double m_timeoutAr;
  protected double m_timeoutAs;
  protected long m_separationCycleExponent;
  protected long m_maxAr;
  protected long m_maxAs;
  protected long m_maxFrIf;
  protected double m_timeBuffer;
  protected double m_timeFrIf;
  /**
   * Unlike the numeric fields, ackType has no bit in m_validMask; a non-null value is what makes
   * it valid.
   */
  protected TpAckType m_ackType;
  protected long m_maxFcWait;
  protected double m_timeCs;
  protected double m_timeoutBr;
  protected double m_timeoutCs;


  
  /**
   * Used by newInstance to make a blank entity with no short name. A fresh random UUID is its only
   * initial identity.
   */
  protected FlexrayTpConnectionControl() {
    setUuid(UUID.randomUUID().toString());
  }
  
  /**
  Creates a new FlexrayTpConnectionControl.
  @param shortName The short name of the element to be created
  */
  public FlexrayTpConnectionControl(final String shortName) {
    // The name is checked before either the short name or the UUID is stored, so a rejected call
    // leaves nothing set.
    Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }
  
  /**
  Returns always IFlexrayTpConnectionControl.class.
  @return Class of the object
  @see lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity#getClassType() */
  @Override
  public Class<? extends IEntity> getClassType() {
    // The model-facing type is the interface. dbGetType below returns the implementation class,
    // which serves as the key for the entity cache and for the loaded flag used in this class.
    return IFlexrayTpConnectionControl.class;
  }
  
 /* (non Javadoc)
  * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbGetType()
  */
  @Override
  public Class<?> dbGetType() {
    return FlexrayTpConnectionControl.class;
  }

  /**
   * Binds the object to an existing row and loads it at once. dbLoad throws when id is negative or
   * tresosDB is null, and with no row supplied it runs its own query by ID.
   */
  @Deprecated
  public FlexrayTpConnectionControl(final TresosDB tresosDB, final long id) {

    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  
  /**
   * Fills the fields from the row the caller's ResultSet currently points at. Each name at
   * position i in attributes must sit in result column i + 2, because column 1 holds the ID.
   */
  @Deprecated
  public FlexrayTpConnectionControl(final TresosDB tresosDB, final long id, final ResultSet result, List<String> attributes) {

    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    // Skips the superclass work when the entity is already bound to this same database instance.
    if(m_tresosDB == tresosDB) {
      return;
    }
    super.dbSetTresosDB(tresosDB);
  }

 /* (non Javadoc)
  * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity
  */
  public static LinkedHashSet<IFlexrayTpConnectionControl> dbClassLoadFlexrayTpConnectionControl(final TresosDB tresosDB, final boolean recurse) throws TresosDBException {

    // The select-all-IDs statement is built once under a fixed name and reused from the accessor
    // after that. Because attributes is passed as null, each entity that is not yet cached runs
    // its own dbLoad query.
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    PreparedStatement selectIds = accessor.getPreparedStatement("FlexrayTpConnectionControl_selectIds");
    if(selectIds == null) {
      selectIds = accessor.createPreparedStatement("FlexrayTpConnectionControl_selectIds", accessor.createSelectIds(
        "SYS2_FlexrayTpConnectionControl",
        "ID",
        null,
        null
      ));
    }
    return dbClassLoadFlexrayTpConnectionControl(tresosDB, selectIds, null, recurse);
  }

  public static IFlexrayTpConnectionControl dbClassLoadFlexrayTpConnectionControl(final TresosDB tresosDB, final long id, final boolean recurse) throws TresosDBException {

    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // This statement is created anew on every call under a fixed name, rather than fetched first
    // with getPreparedStatement as the other loaders do. Only the ID parameter is bound.
    final PreparedStatement selectClassById = accessor.createPreparedStatement("FlexrayTpConnectionControl_selectClassById", accessor.createSelectRowById(
    "SYS2_FlexrayTpConnectionControl",
      "ID",
      null,
      null
    ));
    try {
      selectClassById.setLong(1, id);
    }
    catch(SQLException e) {
      // A failure to bind the ID is queued on the database as an error and ends in null, not in an
      // exception.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }

    final LinkedHashSet<IFlexrayTpConnectionControl> loadedClasses = dbClassLoadFlexrayTpConnectionControl(tresosDB, selectClassById, null, recurse);

    // The ID is unique, so at most one entity comes back; an empty or null set gives null.
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }

  public static LinkedHashSet<IFlexrayTpConnectionControl> dbClassLoadFlexrayTpConnectionControl(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
    return dbClassLoadFlexrayTpConnectionControl(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Core loader. It runs statement, maps each row to a cached or new instance, and returns them in
   * row order. When referingIds is not null, each instance is also paired with the long value in
   * the last column of its row, which is how join queries report the ID on the other side of the
   * link.
   */
  public static LinkedHashSet<IFlexrayTpConnectionControl> dbClassLoadFlexrayTpConnectionControl(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, List<Pair<Long, IFlexrayTpConnectionControl>> referingIds) {

    final LinkedHashSet<IFlexrayTpConnectionControl> classes = new LinkedHashSet<IFlexrayTpConnectionControl>();
    try {
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Query execution and row iteration hold the accessor's lock, so they do not interleave with
      // other users of the same accessor. The recursive loading further down runs after the lock
      // is released.
      synchronized(accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        }
        catch(TresosDBException e) {
          // A query that fails is queued as an error and yields an empty set, so callers cannot
          // tell failure from no rows unless they check the queued errors.
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if(result == null) {
          return classes;
        }

        // When referingIds is wanted, the column count is the 1-based index of the last column.
        // With 5 columns, for example, getLong(5) supplies the referring ID.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

        while(result.next())
        {
          IFlexrayTpConnectionControl o = dbClassLoadCreateClassFlexrayTpConnectionControl(tresosDB, result, attributes);
          // A null comes from an SQLException while reading the row's ID; that row is skipped and
          // the loop continues with the next one.
          if (o == null)
          {
            continue;
          }
          classes.add(o);
          if(referingIds != null) {
            referingIds.add(new Pair<Long, IFlexrayTpConnectionControl>(new Long(result.getLong(columns)), o));
          }
        }

        // The ResultSet is closed only on the normal path; the early returns above happen before
        // any rows are read.
        result.close();
      }

      // With recurse set, each loaded instance also fetches its parent link through
      // dbLoadReferenced.
      if(recurse) {
        for(IFlexrayTpConnectionControl o : classes) {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }
      return classes;
    }
    catch(SQLException e) {
        tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return classes;
      }

  }

  public static LinkedHashMap<String, IFlexrayTpConnectionControl> dbClassLoadIdentifiableFlexrayTpConnectionControl(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
    return dbClassLoadIdentifiableFlexrayTpConnectionControl(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Same flow as the set-returning loader, but the result is keyed by short name. Rows that share
   * a short name overwrite the earlier entry, and LinkedHashMap keeps the position of the first
   * one. referingIds still receives a pair for every row, duplicates included.
   */
  public static LinkedHashMap<String, IFlexrayTpConnectionControl> dbClassLoadIdentifiableFlexrayTpConnectionControl(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, List<Pair<Long, IFlexrayTpConnectionControl>> referingIds) {

    final LinkedHashMap<String, IFlexrayTpConnectionControl> classes = new LinkedHashMap<String, IFlexrayTpConnectionControl>();
    try {
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        }
        catch(TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if(result == null) {
          return classes;
        }

        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

        while(result.next())
        {
          IFlexrayTpConnectionControl o = dbClassLoadCreateClassFlexrayTpConnectionControl(tresosDB, result, attributes);
          if (o == null)
          {
            continue;
          }
          classes.put(o.getShortName(), o);
          if(referingIds != null) {
            referingIds.add(new Pair<Long, IFlexrayTpConnectionControl>(new Long(result.getLong(columns)), o));
          }
        }

        result.close();
      }

      if(recurse) {
        for(IFlexrayTpConnectionControl o : classes.values()) {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }
      return classes;
    }
    catch(SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }

  }

  /**
   * Returns the cached instance for the row's ID when there is one, so a cached entity is not
   * refreshed from this row. Otherwise it builds one from the row (or by its own query when
   * attributes is null) and registers it in the cache. The shared cache is what keeps one Java
   * object per row.
   */
  private static IFlexrayTpConnectionControl dbClassLoadCreateClassFlexrayTpConnectionControl(final TresosDB tresosDB, final ResultSet result, final List<String> attributes) throws TresosDBException {
    try {
      // Column 1 of every query handed to these loaders is expected to hold the row ID.
      long id = result.getLong(1);
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      IFlexrayTpConnectionControl o = (IFlexrayTpConnectionControl) accessor.getPersistentEntityCache().getEntity(FlexrayTpConnectionControl.class, id);
      if(o == null) {
        if(attributes == null) {
          o = new FlexrayTpConnectionControl(tresosDB, id);
        }
        else {
          o = new FlexrayTpConnectionControl(tresosDB, id, result, attributes);
        }
        // The new instance goes into the cache only after its constructor has loaded it.
        // Constructor exceptions such as TresosDBException propagate from here, so the instance is
        // never cached.
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
      }
      return o;
    }
    catch(SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }

  @Override
  public boolean dbLoad() throws TresosDBException {
    return dbLoad(null, null);
  }

  /**
   * Populates all 22 attributes from a row. If either result or attributes is null, it queries by
   * m_dbId with its own fixed column list; otherwise it reads the caller's current row without
   * advancing it. It returns false when the row is missing or SQL fails, and true after all
   * attributes are applied.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {

    if(m_dbId < 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if(m_tresosDB == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized(accessor) {
      boolean ownQuery = false;
      if(result == null || attributes == null) {
        ownQuery = true;
        PreparedStatement stmnt =  accessor.getPreparedStatement("FlexrayTpConnectionControl_selectClassSingleAttributes");
        // The order here fixes the column order of the single-row select: position i maps to
        // column i + 2.
        final String[] attrs = new String[] { "category", "uuid", "shortName", "timeBr", "timeoutCr", "maxBufferSize", "timeoutBs", "maxRetries", "maxNumberOfNpduPerCycle", "timeoutAr", "timeoutAs", "separationCycleExponent", "maxAr", "maxAs", "maxFrIf", "timeBuffer", "timeFrIf", "ackType", "maxFcWait", "timeCs", "timeoutBr", "timeoutCs" };

        try {
          if(stmnt == null) {
            stmnt =  accessor.createPreparedStatement("FlexrayTpConnectionControl_selectClassSingleAttributes", accessor.createSelectRowById(
            "SYS2_FlexrayTpConnectionControl",
              "ID",
              null,
              attrs));
          }
          // The caller's attributes list is replaced so the index lookups below match the columns
          // of this query.
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // next() moves onto the only expected row. No row means the ID no longer exists, so
          // false is returned with the fields untouched.
          if(result == null || !result.next()) {
            return false;
          }
        }
        catch(SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
        catch(TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
      }
      try {
        // While m_dbLoop is true, every setter's dbSave call returns at once. Loading therefore
        // only changes memory and never writes the values back to the row.
        m_dbLoop = true;

        int idx;

        // Columns are found by name through the attribute list, not by a fixed position.
        // "category" at index 0 reads column 2, and "timeBr" at index 3 reads column 5. A name
        // missing from a caller-supplied list gives indexOf -1 and so column 1, the ID.
        idx = attributes.indexOf("category") + 2;
        // Validity is decided from the column's type in the result metadata: a column reported as
        // Types.NULL marks the attribute invalid, and any other type means the value is read and
        // set.
        if(result.getMetaData().getColumnType(idx) != Types.NULL) {
          setCategory(result.getString(idx));
        }
        else {
          setCategoryInvalid();
        }

        idx = attributes.indexOf("uuid") + 2;
        if(result.getMetaData().getColumnType(idx) != Types.NULL) {
          setUuid(result.getString(idx));
        }
        else {
          setUuidInvalid();
        }

        idx = attributes.indexOf("shortName") + 2;
        if(result.getMetaData().getColumnType(idx) != Types.NULL) {
          setShortName(result.getString(idx));
        }
        else {
          setShortNameInvalid();
        }

        idx = attributes.indexOf("timeBr") + 2;
        if(result.getMetaData().getColumnType(idx) != Types.NULL) {
          setTimeBr(result.getDouble(idx));
        }
        else {
          setTimeBrInvalid();
        }

        idx = attributes.indexOf("timeoutCr") + 2;
        if(result.getMetaData().getColumnType(idx) != Types.NULL) {
          setTimeoutCr(result.getDouble(idx));
        }
        else {
          setTimeoutCrInvalid();
        }

        idx = attributes.indexOf("maxBufferSize") + 2;
        if(result.getMetaData().getColumnType(idx) != Types.NULL) {
          setMaxBufferSize(result.getLong(idx));
        }
        else {
          setMaxBufferSizeInvalid();
        }

        idx = attributes.indexOf("timeoutBs") + 2;
        if(result.getMetaData().getColumnType(idx) != Types.NULL) {
          setTimeoutBs(result.getDouble(idx));
        }
        else {
          setTimeoutBsInvalid();
        }

        idx = attributes.indexOf("maxRetries") + 2;
        if(result.getMetaData().getColumnType(idx) != Types.NULL) {
          setMaxRetries(result.getLong(idx));
        }
        else {
          setMaxRetriesInvalid();
        }

        idx = attributes.indexOf("maxNumberOfNpduPerCycle") + 2;
        if(result.getMetaData().getColumnType(idx) != Types.NULL) {
          setMaxNumberOfNpduPerCycle(result.getLong(idx));
        }
        else {
          setMaxNumberOfNpduPerCycleInvalid();
        }

        idx = attributes.indexOf("timeoutAr") + 2;
        if(result.getMetaData().getColumnType(idx) != Types.NULL) {
          setTimeoutAr(result.getDouble(idx));
        }
        else {
          setTimeoutArInvalid();
        }

        idx = attributes.indexOf("timeoutAs") + 2;
        if(result.getMetaData().getColumnType(idx) != Types.NULL) {
          setTimeoutAs(result.getDouble(idx));
        }
        else {
          setTimeoutAsInvalid();
        }

        idx = attributes.indexOf("separationCycleExponent") + 2;
        if(result.getMetaData().getColumnType(idx) != Types.NULL) {
          setSeparationCycleExponent(result.getLong(idx));
        }
        else {
          setSeparationCycleExponentInvalid();
        }

        idx = attributes.indexOf("maxAr") + 2;
        if(result.getMetaData().getColumnType(idx) != Types.NULL) {
          setMaxAr(result.getLong(idx));
        }
        else {
          setMaxArInvalid();
        }

        idx = attributes.indexOf("maxAs") + 2;
        if(result.getMetaData().getColumnType(idx) != Types.NULL) {
          setMaxAs(result.getLong(idx));
        }
        else {
          setMaxAsInvalid();
        }

        idx = attributes.indexOf("maxFrIf") + 2;
        if(result.getMetaData().getColumnType(idx) != Types.NULL) {
          setMaxFrIf(result.getLong(idx));
        }
        else {
          setMaxFrIfInvalid();
        }

        idx = attributes.indexOf("timeBuffer") + 2;
        if(result.getMetaData().getColumnType(idx) != Types.NULL) {
          setTimeBuffer(result.getDouble(idx));
        }
        else {
          setTimeBufferInvalid();
        }

        idx = attributes.indexOf("timeFrIf") + 2;
        if(result.getMetaData().getColumnType(idx) != Types.NULL) {
          setTimeFrIf(result.getDouble(idx));
        }
        else {
          setTimeFrIfInvalid();
        }

        idx = attributes.indexOf("ackType") + 2;
        if(result.getMetaData().getColumnType(idx) != Types.NULL) {
          // The stored text is turned back into a TpAckType with valueOf, the reverse of the
          // toString used when saving. Text that valueOf does not accept throws out of dbLoad.
          setAckType(TpAckType.valueOf(result.getString(idx)));
        }
        else {
          setAckTypeInvalid();
        }

        idx = attributes.indexOf("maxFcWait") + 2;
        if(result.getMetaData().getColumnType(idx) != Types.NULL) {
          setMaxFcWait(result.getLong(idx));
        }
        else {
          setMaxFcWaitInvalid();
        }

        idx = attributes.indexOf("timeCs") + 2;
        if(result.getMetaData().getColumnType(idx) != Types.NULL) {
          setTimeCs(result.getDouble(idx));
        }
        else {
          setTimeCsInvalid();
        }

        idx = attributes.indexOf("timeoutBr") + 2;
        if(result.getMetaData().getColumnType(idx) != Types.NULL) {
          setTimeoutBr(result.getDouble(idx));
        }
        else {
          setTimeoutBrInvalid();
        }

        idx = attributes.indexOf("timeoutCs") + 2;
        if(result.getMetaData().getColumnType(idx) != Types.NULL) {
          setTimeoutCs(result.getDouble(idx));
        }
        else {
          setTimeoutCsInvalid();
        }

        // Only a ResultSet this method opened itself is closed; a caller's result stays open for
        // further rows.
        if(ownQuery) {
          result.close();
        }
      }
      catch(SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      finally {
        // The flag is cleared in finally, so a failed read does not leave later setters unable to
        // save.
        m_dbLoop = false;
      }
      // Custom attributes are reset only after a successful read, because the SQLException path
      // returns earlier.
      m_customAttributes = null;
      return true;
    }
  }

  @Override
  public void dbLoadReferenced() throws TresosDBException {
    // The only referenced data is the parent link, loaded non-recursively; it is filled for all
    // cached instances at once.
    dbLoadFlexrayTpConfig(false);
  }

  @Override
  public void dbSave() throws TresosDBException {
    // A new or detached entity has no ID or database, so setters called on it change memory only.
    // Its first write comes from an explicit dbSave(tresosDB).
    if(m_tresosDB == null || m_dbId < 0) {
      return;
    }
    dbSave(null, DB_SAVE_BOTH);
  }

  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
   * Writes this entity either as a new row or as an update of its existing row, or, for
   * DB_SAVE_ASSOCIATIONS, only its association. It joins an open transaction when one exists and
   * otherwise opens and commits its own. Failures are queued on the database rather than thrown,
   * except for the argument and state checks at the top.
   */
  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {

    // Calls made during dbLoad land here through the setters and are ignored.
    if(m_dbLoop) {
      return;
    }

    // An entity that already has a row in one database cannot be written into another.
    if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }

    // refs must contain at least one of the DB_SAVE_BOTH bits.
    if((refs & DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }

    // Saving an already persistent entity into a named database, other than for associations, is a
    // no-op. The row update happens through the single-argument dbSave path instead.
    if(tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
      return;
    }

    // From here on, tresosDB is the effective target. An explicit argument also binds the entity
    // to it.
    if(tresosDB == null) {
      tresosDB = m_tresosDB;
    }
    else {
      m_tresosDB = tresosDB;
    }

    // The parent, if any, must already live in the target database, so a child cannot be stored
    // before its parent. Reading the parent may trigger the lazy parent load.
    IEntity parentEntity = (IEntity)modelGetParent();
    if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }

    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Whether a transaction was already open decides ownership: only a transaction this call began
    // is committed or rolled back here.
    boolean hasTransaction = accessor.hasTransaction();

    try {
      if(!hasTransaction) {
        accessor.beginTransaction();
      }
      // Association-only saves need an existing row and touch no attribute columns.
      if(refs == DB_SAVE_ASSOCIATIONS) {
        if(m_dbId < 0) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        dbSaveFlexrayTpConfig(DB_SAVE_ASSOCIATIONS);
      }
      else if(m_dbId < 0) {
        // Insert path for a new entity. The 22 parameters follow the same attribute order as the
        // load query, and each one is bound either to its value or to SQL NULL when the attribute
        // is invalid.
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("FlexrayTpConnectionControl_insertSingleAttributes");
        try {

          if(insertSingleAttributes == null) {
            insertSingleAttributes = accessor.createPreparedStatement("FlexrayTpConnectionControl_insertSingleAttributes", accessor.createInsertRow("SYS2_FlexrayTpConnectionControl", null, new String[] { "category", "uuid", "shortName", "timeBr", "timeoutCr", "maxBufferSize", "timeoutBs", "maxRetries", "maxNumberOfNpduPerCycle", "timeoutAr", "timeoutAs", "separationCycleExponent", "maxAr", "maxAs", "maxFrIf", "timeBuffer", "timeFrIf", "ackType", "maxFcWait", "timeCs", "timeoutBr", "timeoutCs" }));
          }

          if(isCategoryValid()) {
            insertSingleAttributes.setString(1, getCategory());
          }
          else {
            insertSingleAttributes.setNull(1, Types.VARCHAR);
          }
          if(isUuidValid()) {
            insertSingleAttributes.setString(2, getUuid());
          }
          else {
            insertSingleAttributes.setNull(2, Types.VARCHAR);
          }
          if(isShortNameValid()) {
            insertSingleAttributes.setString(3, getShortName());
          }
          else {
            insertSingleAttributes.setNull(3, Types.VARCHAR);
          }
          // Doubles are written as Types.DOUBLE and longs as Types.INTEGER when null; strings and
          // the enum use Types.VARCHAR.
          if(isTimeBrValid()) {
            insertSingleAttributes.setDouble(4, getTimeBr());
          }
          else {
            insertSingleAttributes.setNull(4, Types.DOUBLE);
          }
          if(isTimeoutCrValid()) {
            insertSingleAttributes.setDouble(5, getTimeoutCr());
          }
          else {
            insertSingleAttributes.setNull(5, Types.DOUBLE);
          }
          if(isMaxBufferSizeValid()) {
            insertSingleAttributes.setLong(6, getMaxBufferSize());
          }
          else {
            insertSingleAttributes.setNull(6, Types.INTEGER);
          }
          if(isTimeoutBsValid()) {
            insertSingleAttributes.setDouble(7, getTimeoutBs());
          }
          else {
            insertSingleAttributes.setNull(7, Types.DOUBLE);
          }
          if(isMaxRetriesValid()) {
            insertSingleAttributes.setLong(8, getMaxRetries());
          }
          else {
            insertSingleAttributes.setNull(8, Types.INTEGER);
          }
          if(isMaxNumberOfNpduPerCycleValid()) {
            insertSingleAttributes.setLong(9, getMaxNumberOfNpduPerCycle());
          }
          else {
            insertSingleAttributes.setNull(9, Types.INTEGER);
          }
          if(isTimeoutArValid()) {
            insertSingleAttributes.setDouble(10, getTimeoutAr());
          }
          else {
            insertSingleAttributes.setNull(10, Types.DOUBLE);
          }
          if(isTimeoutAsValid()) {
            insertSingleAttributes.setDouble(11, getTimeoutAs());
          }
          else {
            insertSingleAttributes.setNull(11, Types.DOUBLE);
          }
          if(isSeparationCycleExponentValid()) {
            insertSingleAttributes.setLong(12, getSeparationCycleExponent());
          }
          else {
            insertSingleAttributes.setNull(12, Types.INTEGER);
          }
          if(isMaxArValid()) {
            insertSingleAttributes.setLong(13, getMaxAr());
          }
          else {
            insertSingleAttributes.setNull(13, Types.INTEGER);
          }
          if(isMaxAsValid()) {
            insertSingleAttributes.setLong(14, getMaxAs());
          }
          else {
            insertSingleAttributes.setNull(14, Types.INTEGER);
          }
          if(isMaxFrIfValid()) {
            insertSingleAttributes.setLong(15, getMaxFrIf());
          }
          else {
            insertSingleAttributes.setNull(15, Types.INTEGER);
          }
          if(isTimeBufferValid()) {
            insertSingleAttributes.setDouble(16, getTimeBuffer());
          }
          else {
            insertSingleAttributes.setNull(16, Types.DOUBLE);
          }
          if(isTimeFrIfValid()) {
            insertSingleAttributes.setDouble(17, getTimeFrIf());
          }
          else {
            insertSingleAttributes.setNull(17, Types.DOUBLE);
          }
          if(isAckTypeValid()) {
            // The enum is stored as its toString text, which dbLoad turns back with
            // TpAckType.valueOf.
            insertSingleAttributes.setString(18, getAckType().toString());
          }
          else {
            insertSingleAttributes.setNull(18, Types.VARCHAR);
          }
          if(isMaxFcWaitValid()) {
            insertSingleAttributes.setLong(19, getMaxFcWait());
          }
          else {
            insertSingleAttributes.setNull(19, Types.INTEGER);
          }
          if(isTimeCsValid()) {
            insertSingleAttributes.setDouble(20, getTimeCs());
          }
          else {
            insertSingleAttributes.setNull(20, Types.DOUBLE);
          }
          if(isTimeoutBrValid()) {
            insertSingleAttributes.setDouble(21, getTimeoutBr());
          }
          else {
            insertSingleAttributes.setNull(21, Types.DOUBLE);
          }
          if(isTimeoutCsValid()) {
            insertSingleAttributes.setDouble(22, getTimeoutCs());
          }
          else {
            insertSingleAttributes.setNull(22, Types.DOUBLE);
          }

          // Exactly one inserted row counts as success. Any other count queues an error and
          // returns before commit, so the finally block rolls back a transaction this call opened.
          if(accessor.executeUpdate(insertSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+ this.getClass().getSimpleName() + " to database"));
            return;
          }
          // The generated key of the insert becomes the entity's ID. From this point the entity
          // counts as persistent, and later setter calls update this row.
          m_dbId = accessor.queryId();
        }
        catch(TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }

        // Custom attributes and the cache entry are handled only after the ID exists, since both
        // are keyed by it.
        dbSaveCustomAttributes();

        accessor.getPersistentEntityCache().addEntity(this);

        // Under DB_SAVE_BOTH the association is saved as well, in the same transaction as the row.
        if((refs & DB_SAVE_ASSOCIATIONS) != 0) {
          dbSaveFlexrayTpConfig(DB_SAVE_ASSOCIATIONS);
        }
      }
      else {
        // Update path: the same 22 attribute parameters are bound in the same order, and parameter
        // 23 is the ID used to find the row.
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("FlexrayTpConnectionControl_updateSingleAttributes");
        try {
          if(updateSingleAttributes == null) {
            updateSingleAttributes = accessor.createPreparedStatement("FlexrayTpConnectionControl_updateSingleAttributes", accessor.createUpdateRow("SYS2_FlexrayTpConnectionControl", "ID", null, new String[] { "category", "uuid", "shortName", "timeBr", "timeoutCr", "maxBufferSize", "timeoutBs", "maxRetries", "maxNumberOfNpduPerCycle", "timeoutAr", "timeoutAs", "separationCycleExponent", "maxAr", "maxAs", "maxFrIf", "timeBuffer", "timeFrIf", "ackType", "maxFcWait", "timeCs", "timeoutBr", "timeoutCs" }));
          }

          if(isCategoryValid()) {
            updateSingleAttributes.setString(1, getCategory());
          }
          else {
            updateSingleAttributes.setNull(1, Types.VARCHAR);
          }
          if(isUuidValid()) {
            updateSingleAttributes.setString(2, getUuid());
          }
          else {
            updateSingleAttributes.setNull(2, Types.VARCHAR);
          }
          if(isShortNameValid()) {
            updateSingleAttributes.setString(3, getShortName());
          }
          else {
            updateSingleAttributes.setNull(3, Types.VARCHAR);
          }
          if(isTimeBrValid()) {
            updateSingleAttributes.setDouble(4, getTimeBr());
          }
          else {
            updateSingleAttributes.setNull(4, Types.DOUBLE);
          }
          if(isTimeoutCrValid()) {
            updateSingleAttributes.setDouble(5, getTimeoutCr());
          }
          else {
            updateSingleAttributes.setNull(5, Types.DOUBLE);
          }
          if(isMaxBufferSizeValid()) {
            updateSingleAttributes.setLong(6, getMaxBufferSize());
          }
          else {
            updateSingleAttributes.setNull(6, Types.INTEGER);
          }
          if(isTimeoutBsValid()) {
            updateSingleAttributes.setDouble(7, getTimeoutBs());
          }
          else {
            updateSingleAttributes.setNull(7, Types.DOUBLE);
          }
          if(isMaxRetriesValid()) {
            updateSingleAttributes.setLong(8, getMaxRetries());
          }
          else {
            updateSingleAttributes.setNull(8, Types.INTEGER);
          }
          if(isMaxNumberOfNpduPerCycleValid()) {
            updateSingleAttributes.setLong(9, getMaxNumberOfNpduPerCycle());
          }
          else {
            updateSingleAttributes.setNull(9, Types.INTEGER);
          }
          if(isTimeoutArValid()) {
            updateSingleAttributes.setDouble(10, getTimeoutAr());
          }
          else {
            updateSingleAttributes.setNull(10, Types.DOUBLE);
          }
          if(isTimeoutAsValid()) {
            updateSingleAttributes.setDouble(11, getTimeoutAs());
          }
          else {
            updateSingleAttributes.setNull(11, Types.DOUBLE);
          }
          if(isSeparationCycleExponentValid()) {
            updateSingleAttributes.setLong(12, getSeparationCycleExponent());
          }
          else {
            updateSingleAttributes.setNull(12, Types.INTEGER);
          }
          if(isMaxArValid()) {
            updateSingleAttributes.setLong(13, getMaxAr());
          }
          else {
            updateSingleAttributes.setNull(13, Types.INTEGER);
          }
          if(isMaxAsValid()) {
            updateSingleAttributes.setLong(14, getMaxAs());
          }
          else {
            updateSingleAttributes.setNull(14, Types.INTEGER);
          }
          if(isMaxFrIfValid()) {
            updateSingleAttributes.setLong(15, getMaxFrIf());
          }
          else {
            updateSingleAttributes.setNull(15, Types.INTEGER);
          }
          if(isTimeBufferValid()) {
            updateSingleAttributes.setDouble(16, getTimeBuffer());
          }
          else {
            updateSingleAttributes.setNull(16, Types.DOUBLE);
          }
          if(isTimeFrIfValid()) {
            updateSingleAttributes.setDouble(17, getTimeFrIf());
          }
          else {
            updateSingleAttributes.setNull(17, Types.DOUBLE);
          }
          if(isAckTypeValid()) {
            updateSingleAttributes.setString(18, getAckType().toString());
          }
          else {
            updateSingleAttributes.setNull(18, Types.VARCHAR);
          }
          if(isMaxFcWaitValid()) {
            updateSingleAttributes.setLong(19, getMaxFcWait());
          }
          else {
            updateSingleAttributes.setNull(19, Types.INTEGER);
          }
          if(isTimeCsValid()) {
            updateSingleAttributes.setDouble(20, getTimeCs());
          }
          else {
            updateSingleAttributes.setNull(20, Types.DOUBLE);
          }
          if(isTimeoutBrValid()) {
            updateSingleAttributes.setDouble(21, getTimeoutBr());
          }
          else {
            updateSingleAttributes.setNull(21, Types.DOUBLE);
          }
          if(isTimeoutCsValid()) {
            updateSingleAttributes.setDouble(22, getTimeoutCs());
          }
          else {
            updateSingleAttributes.setNull(22, Types.DOUBLE);
          }
          updateSingleAttributes.setLong(23, m_dbId);
          // Anything other than exactly one updated row, for example a row deleted elsewhere,
          // queues an error and skips the commit.
          if(accessor.executeUpdate(updateSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_FlexrayTpConnectionControl"));
            return;
          }
        }
        catch(TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
      }
      // Commit only what this call began; an outer transaction is left for its owner to finish.
      if(!hasTransaction) {
        accessor.commitTransaction();
      }
    }
    catch(SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      return;
    }
    finally {
      // Reached after a commit or an early return alike; a transaction this call opened and did
      // not commit is rolled back here.
      if(!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
  }

  /**
   * Removes this entity's row and detaches it from the database. Errors are queued, not thrown,
   * and the cache removal and reset at the end run even when the delete statement fails.
   */
  @Override
  public void dbDelete() throws TresosDBException {

    if(!dbIsPersistent()) {
      return;
    }
    // Unsetting the parent reaches nonRecursiveSetFlexrayTpConfig(null), which calls
    // dbUnsetFlexrayTpConfig and so this method again. By then the parent field is already null,
    // so the nested call deletes the row and clears m_dbId, and the check below ends the outer
    // call.
    unsetAllFlexrayTpConfig();

    // Unsetting the parent may already have deleted this entity.
    if(!dbIsPersistent()) {
      return;
    }
    // Custom attributes are deleted before, and outside, the transaction that removes the main
    // row.
    dbDeleteCustomAttributes();

    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if(!hasTransaction) {
        accessor.beginTransaction();
      }
      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("FlexrayTpConnectionControl_removeSingleAttributes");
        if(removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("FlexrayTpConnectionControl_removeSingleAttributes", accessor.deleteRowById("SYS2_FlexrayTpConnectionControl", "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        // The number of deleted rows is not checked, so deleting a row that no longer exists still
        // counts as success.
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch(TresosDBException e) {
        // A failed delete statement is queued, yet the transaction is still committed and the
        // entity is still detached below.
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      if(!hasTransaction) {
        accessor.commitTransaction();
      }
    }
    catch(SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally {
      if(!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
    // After this the entity is transient: it is out of the cache, has no database and has ID -1,
    // so its setters no longer write.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }

  @Override
  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }

  /**
   * The parent link. It is filled lazily by dbLoadFlexrayTpConfig for persistent entities and set
   * directly through setFlexrayTpConfig.
   */
  private IFlexrayTpConfig m_flexrayTpConfig = null;

  /**
   * Each numeric setter follows the same three steps: store the value, set its validity bit, then
   * call dbSave. That rewrites all columns of the row when the entity is persistent and does
   * nothing otherwise.
   */
  @Override
  public synchronized void setTimeBr(final double timeBr) throws TresosDBException {
    m_timeBr = timeBr;
    m_validMask |= 0x00000001;
    dbSave();
  }

  @Override
  public synchronized double getTimeBr() {
    return m_timeBr;
  }

  @Override
  public synchronized double getValidTimeBr() throws TresosDBException {
    // getValid variants throw while the bit is clear, unlike the plain getter, which returns the
    // stored value, initially 0.0.
    if(!isTimeBrValid()) {
      throw newInvalidQueryException("TimeBr");
    }
    return getTimeBr();
  }

  /**
   * The bit test compares against the bit itself. For mask 0x11 this gives 0x11 & 0x1 == 0x1,
   * which is true.
   */
  @Override
  public synchronized boolean isTimeBrValid() { return (m_validMask & 0x00000001) == 0x00000001; }

  /**
   * Every attribute of this class reports itself as optional.
   */
  @Override
  public synchronized boolean isTimeBrOptional() { return true; }

  @Override
  public synchronized void setTimeBrInvalid() throws TresosDBException {
    // Clearing the bit leaves m_timeBr untouched. Saving then writes NULL to the column because
    // validity, not the value, decides what is stored.
    m_validMask &= ~0x00000001;
    dbSave();
  }

  @Override
  public synchronized void setTimeoutCr(final double timeoutCr) throws TresosDBException {
    m_timeoutCr = timeoutCr;
    m_validMask |= 0x00000002;
    dbSave();
  }

  @Override
  public synchronized double getTimeoutCr() {
    return m_timeoutCr;
  }

  @Override
  public synchronized double getValidTimeoutCr() throws TresosDBException {
    if(!isTimeoutCrValid()) {
      throw newInvalidQueryException("TimeoutCr");
    }
    return getTimeoutCr();
  }

  @Override
  public synchronized boolean isTimeoutCrValid() { return (m_validMask & 0x00000002) == 0x00000002; }

  @Override
  public synchronized boolean isTimeoutCrOptional() { return true; }

  @Override
  public synchronized void setTimeoutCrInvalid() throws TresosDBException {
    m_validMask &= ~0x00000002;
    dbSave();
  }

  @Override
  public synchronized void setMaxBufferSize(final long maxBufferSize) throws TresosDBException {
    m_maxBufferSize = maxBufferSize;
    // maxBufferSize is bit 2 (0x4), so a mask of 0x5 means timeBr and maxBufferSize are valid.
    m_validMask |= 0x00000004;
    dbSave();
  }

  @Override
  public synchronized long getMaxBufferSize() {
    return m_maxBufferSize;
  }

  @Override
  public synchronized long getValidMaxBufferSize() throws TresosDBException {
    if(!isMaxBufferSizeValid()) {
      throw newInvalidQueryException("MaxBufferSize");
    }
    return getMaxBufferSize();
  }

  @Override
  public synchronized boolean isMaxBufferSizeValid() { return (m_validMask & 0x00000004) == 0x00000004; }

  @Override
  public synchronized boolean isMaxBufferSizeOptional() { return true; }

  @Override
  public synchronized void setMaxBufferSizeInvalid() throws TresosDBException {
    m_validMask &= ~0x00000004;
    dbSave();
  }

  @Override
  public synchronized void setTimeoutBs(final double timeoutBs) throws TresosDBException {
    m_timeoutBs = timeoutBs;
    m_validMask |= 0x00000008;
    dbSave();
  }

  @Override
  public synchronized double getTimeoutBs() {
    return m_timeoutBs;
  }

  @Override
  public synchronized double getValidTimeoutBs() throws TresosDBException {
    if(!isTimeoutBsValid()) {
      throw newInvalidQueryException("TimeoutBs");
    }
    return getTimeoutBs();
  }

  @Override
  public synchronized boolean isTimeoutBsValid() { return (m_validMask & 0x00000008) == 0x00000008; }

  @Override
  public synchronized boolean isTimeoutBsOptional() { return true; }

  @Override
  public synchronized void setTimeoutBsInvalid() throws TresosDBException {
    m_validMask &= ~0x00000008;
    dbSave();
  }

  @Override
  public synchronized void setMaxRetries(final long maxRetries) throws TresosDBException {
    m_maxRetries = maxRetries;
    m_validMask |= 0x00000010;
    dbSave();
  }

  @Override
  public synchronized long getMaxRetries() {
    return m_maxRetries;
  }

  @Override
  public synchronized long getValidMaxRetries() throws TresosDBException {
    if(!isMaxRetriesValid()) {
      throw newInvalidQueryException("MaxRetries");
    }
    return getMaxRetries();
  }

  @Override
  public synchronized boolean isMaxRetriesValid() { return (m_validMask & 0x00000010) == 0x00000010; }

  @Override
  public synchronized boolean isMaxRetriesOptional() { return true; }

  @Override
  public synchronized void setMaxRetriesInvalid() throws TresosDBException {
    m_validMask &= ~0x00000010;
    dbSave();
  }

  @Override
  public synchronized void setMaxNumberOfNpduPerCycle(final long maxNumberOfNpduPerCycle) throws TresosDBException {
    m_maxNumberOfNpduPerCycle = maxNumberOfNpduPerCycle;
    // Bit 5 (0x20); the mask stays a long, so the top bit used here, 0x20000, is well within
    // range.
    m_validMask |= 0x00000020;
    dbSave();
  }

  @Override
  public synchronized long getMaxNumberOfNpduPerCycle() {
    return m_maxNumberOfNpduPerCycle;
  }

  @Override
  public synchronized long getValidMaxNumberOfNpduPerCycle() throws TresosDBException {
    if(!isMaxNumberOfNpduPerCycleValid()) {
      throw newInvalidQueryException("MaxNumberOfNpduPerCycle");
    }
    return getMaxNumberOfNpduPerCycle();
  }

  @Override
  public synchronized boolean isMaxNumberOfNpduPerCycleValid() { return (m_validMask & 0x00000020) == 0x00000020; }

  @Override
  public synchronized boolean isMaxNumberOfNpduPerCycleOptional() { return true; }

  @Override
  public synchronized void setMaxNumberOfNpduPerCycleInvalid() throws TresosDBException {
    m_validMask &= ~0x00000020;
    dbSave();
  }

  @Override
  public synchronized void setTimeoutAr(final double timeoutAr) throws TresosDBException {
    m_timeoutAr = timeoutAr;
    m_validMask |= 0x00000040;
    dbSave();
  }

  @Override
  public synchronized double getTimeoutAr() {
    return m_timeoutAr;
  }

  @Override
  public synchronized double getValidTimeoutAr() throws TresosDBException {
    if(!isTimeoutArValid()) {
      throw newInvalidQueryException("TimeoutAr");
    }
    return getTimeoutAr();
  }

  @Override
  public synchronized boolean isTimeoutArValid() { return (m_validMask & 0x00000040) == 0x00000040; }

  @Override
  public synchronized boolean isTimeoutArOptional() { return true; }

  @Override
  public synchronized void setTimeoutArInvalid() throws TresosDBException {
    m_validMask &= ~0x00000040;
    dbSave();
  }

  @Override
  public synchronized void setTimeoutAs(final double timeoutAs) throws TresosDBException {
    m_timeoutAs = timeoutAs;
    m_validMask |= 0x00000080;
    dbSave();
  }

  @Override
  public synchronized double getTimeoutAs() {
    return m_timeoutAs;
  }

  @Override
  public synchronized double getValidTimeoutAs() throws TresosDBException {
    if(!isTimeoutAsValid()) {
      throw newInvalidQueryException("TimeoutAs");
    }
    return getTimeoutAs();
  }

  @Override
  public synchronized boolean isTimeoutAsValid() { return (m_validMask & 0x00000080) == 0x00000080; }

  @Override
  public synchronized boolean isTimeoutAsOptional() { return true; }

  @Override
  public synchronized void setTimeoutAsInvalid() throws TresosDBException {
    m_validMask &= ~0x00000080;
    dbSave();
  }

  @Override
  public synchronized void setSeparationCycleExponent(final long separationCycleExponent) throws TresosDBException {
    m_separationCycleExponent = separationCycleExponent;
    // Bit 8 (0x100): separationCycleExponent.
    m_validMask |= 0x00000100;
    dbSave();
  }

  @Override
  public synchronized long getSeparationCycleExponent() {
    return m_separationCycleExponent;
  }

  @Override
  public synchronized long getValidSeparationCycleExponent() throws TresosDBException {
    if(!isSeparationCycleExponentValid()) {
      throw newInvalidQueryException("SeparationCycleExponent");
    }
    return getSeparationCycleExponent();
  }

  @Override
  public synchronized boolean isSeparationCycleExponentValid() { return (m_validMask & 0x00000100) == 0x00000100; }

  @Override
  public synchronized boolean isSeparationCycleExponentOptional() { return true; }

  @Override
  public synchronized void setSeparationCycleExponentInvalid() throws TresosDBException {
    m_validMask &= ~0x00000100;
    dbSave();
  }

  @Override
  public synchronized void setMaxAr(final long maxAr) throws TresosDBException {
    m_maxAr = maxAr;
    m_validMask |= 0x00000200;
    dbSave();
  }

  @Override
  public synchronized long getMaxAr() {
    return m_maxAr;
  }

  @Override
  public synchronized long getValidMaxAr() throws TresosDBException {
    if(!isMaxArValid()) {
      throw newInvalidQueryException("MaxAr");
    }
    return getMaxAr();
  }

  @Override
  public synchronized boolean isMaxArValid() { return (m_validMask & 0x00000200) == 0x00000200; }

  @Override
  public synchronized boolean isMaxArOptional() { return true; }

  @Override
  public synchronized void setMaxArInvalid() throws TresosDBException {
    m_validMask &= ~0x00000200;
    dbSave();
  }

  @Override
  public synchronized void setMaxAs(final long maxAs) throws TresosDBException {
    m_maxAs = maxAs;
    m_validMask |= 0x00000400;
    dbSave();
  }

  @Override
  public synchronized long getMaxAs() {
    return m_maxAs;
  }

  @Override
  public synchronized long getValidMaxAs() throws TresosDBException {
    if(!isMaxAsValid()) {
      throw newInvalidQueryException("MaxAs");
    }
    return getMaxAs();
  }

  @Override
  public synchronized boolean isMaxAsValid() { return (m_validMask & 0x00000400) == 0x00000400; }

  @Override
  public synchronized boolean isMaxAsOptional() { return true; }

  @Override
  public synchronized void setMaxAsInvalid() throws TresosDBException {
    m_validMask &= ~0x00000400;
    dbSave();
  }

  @Override
  public synchronized void setMaxFrIf(final long maxFrIf) throws TresosDBException {
    m_maxFrIf = maxFrIf;
    m_validMask |= 0x00000800;
    dbSave();
  }

  @Override
  public synchronized long getMaxFrIf() {
    return m_maxFrIf;
  }

  @Override
  public synchronized long getValidMaxFrIf() throws TresosDBException {
    if(!isMaxFrIfValid()) {
      throw newInvalidQueryException("MaxFrIf");
    }
    return getMaxFrIf();
  }

  @Override
  public synchronized boolean isMaxFrIfValid() { return (m_validMask & 0x00000800) == 0x00000800; }

  @Override
  public synchronized boolean isMaxFrIfOptional() { return true; }

  @Override
  public synchronized void setMaxFrIfInvalid() throws TresosDBException {
    m_validMask &= ~0x00000800;
    dbSave();
  }

  @Override
  public synchronized void setTimeBuffer(final double timeBuffer) throws TresosDBException {
    m_timeBuffer = timeBuffer;
    // Bit 12 (0x1000): timeBuffer.
    m_validMask |= 0x00001000;
    dbSave();
  }

  @Override
  public synchronized double getTimeBuffer() {
    return m_timeBuffer;
  }

  @Override
  public synchronized double getValidTimeBuffer() throws TresosDBException {
    if(!isTimeBufferValid()) {
      throw newInvalidQueryException("TimeBuffer");
    }
    return getTimeBuffer();
  }

  @Override
  public synchronized boolean isTimeBufferValid() { return (m_validMask & 0x00001000) == 0x00001000; }

  @Override
  public synchronized boolean isTimeBufferOptional() { return true; }

  @Override
  public synchronized void setTimeBufferInvalid() throws TresosDBException {
    m_validMask &= ~0x00001000;
    dbSave();
  }

  @Override
  public synchronized void setTimeFrIf(final double timeFrIf) throws TresosDBException {
    m_timeFrIf = timeFrIf;
    m_validMask |= 0x00002000;
    dbSave();
  }

  @Override
  public synchronized double getTimeFrIf() {
    return m_timeFrIf;
  }

  @Override
  public synchronized double getValidTimeFrIf() throws TresosDBException {
    if(!isTimeFrIfValid()) {
      throw newInvalidQueryException("TimeFrIf");
    }
    return getTimeFrIf();
  }

  @Override
  public synchronized boolean isTimeFrIfValid() { return (m_validMask & 0x00002000) == 0x00002000; }

  @Override
  public synchronized boolean isTimeFrIfOptional() { return true; }

  @Override
  public synchronized void setTimeFrIfInvalid() throws TresosDBException {
    m_validMask &= ~0x00002000;
    dbSave();
  }

  @Override
  public synchronized void setAckType(final TpAckType ackType) throws TresosDBException {
    // ackType needs no mask bit, because passing null here has the same effect as
    // setAckTypeInvalid and is saved as SQL NULL.
    m_ackType = ackType;

    dbSave();
  }

  @Override
  public synchronized TpAckType getAckType() {
    return m_ackType;
  }

  @Override
  public synchronized TpAckType getValidAckType() throws TresosDBException {
    if(!isAckTypeValid()) {
      throw newInvalidQueryException("AckType");
    }
    return getAckType();
  }

  @Override
  public synchronized boolean isAckTypeValid() { return m_ackType != null;}

  @Override
  public synchronized boolean isAckTypeOptional() { return true; }

  @Override
  public synchronized void setAckTypeInvalid() throws TresosDBException {
    m_ackType = null;

    dbSave();
  }

  @Override
  public synchronized void setMaxFcWait(final long maxFcWait) throws TresosDBException {
    m_maxFcWait = maxFcWait;
    // maxFcWait takes bit 0x4000, the one following timeFrIf, because ackType used no bit.
    m_validMask |= 0x00004000;
    dbSave();
  }

  @Override
  public synchronized long getMaxFcWait() {
    return m_maxFcWait;
  }

  @Override
  public synchronized long getValidMaxFcWait() throws TresosDBException {
    if(!isMaxFcWaitValid()) {
      throw newInvalidQueryException("MaxFcWait");
    }
    return getMaxFcWait();
  }

  @Override
  public synchronized boolean isMaxFcWaitValid() { return (m_validMask & 0x00004000) == 0x00004000; }

  @Override
  public synchronized boolean isMaxFcWaitOptional() { return true; }

  @Override
  public synchronized void setMaxFcWaitInvalid() throws TresosDBException {
    m_validMask &= ~0x00004000;
    dbSave();
  }

  @Override
  public synchronized void setTimeCs(final double timeCs) throws TresosDBException {
    m_timeCs = timeCs;
    m_validMask |= 0x00008000;
    dbSave();
  }

  @Override
  public synchronized double getTimeCs() {
    return m_timeCs;
  }

  @Override
  public synchronized double getValidTimeCs() throws TresosDBException {
    if(!isTimeCsValid()) {
      throw newInvalidQueryException("TimeCs");
    }
    return getTimeCs();
  }

  @Override
  public synchronized boolean isTimeCsValid() { return (m_validMask & 0x00008000) == 0x00008000; }

  @Override
  public synchronized boolean isTimeCsOptional() { return true; }

  @Override
  public synchronized void setTimeCsInvalid() throws TresosDBException {
    m_validMask &= ~0x00008000;
    dbSave();
  }

  @Override
  public synchronized void setTimeoutBr(final double timeoutBr) throws TresosDBException {
    m_timeoutBr = timeoutBr;
    m_validMask |= 0x00010000;
    dbSave();
  }

  @Override
  public synchronized double getTimeoutBr() {
    return m_timeoutBr;
  }

  @Override
  public synchronized double getValidTimeoutBr() throws TresosDBException {
    if(!isTimeoutBrValid()) {
      throw newInvalidQueryException("TimeoutBr");
    }
    return getTimeoutBr();
  }

  @Override
  public synchronized boolean isTimeoutBrValid() { return (m_validMask & 0x00010000) == 0x00010000; }

  @Override
  public synchronized boolean isTimeoutBrOptional() { return true; }

  @Override
  public synchronized void setTimeoutBrInvalid() throws TresosDBException {
    m_validMask &= ~0x00010000;
    dbSave();
  }

  @Override
  public synchronized void setTimeoutCs(final double timeoutCs) throws TresosDBException {
    m_timeoutCs = timeoutCs;
    // timeoutCs holds the last bit, 0x20000; with every numeric attribute valid the mask is
    // 0x3FFFF.
    m_validMask |= 0x00020000;
    dbSave();
  }

  @Override
  public synchronized double getTimeoutCs() {
    return m_timeoutCs;
  }

  @Override
  public synchronized double getValidTimeoutCs() throws TresosDBException {
    if(!isTimeoutCsValid()) {
      throw newInvalidQueryException("TimeoutCs");
    }
    return getTimeoutCs();
  }

  @Override
  public synchronized boolean isTimeoutCsValid() { return (m_validMask & 0x00020000) == 0x00020000; }

  @Override
  public synchronized boolean isTimeoutCsOptional() { return true; }

  @Override
  public synchronized void setTimeoutCsInvalid() throws TresosDBException {
    m_validMask &= ~0x00020000;
    dbSave();
  }

  /**
   * Protected bridges for code that needs the concrete type; getFlexrayTpConfig_ casts, so a
   * parent of another IFlexrayTpConfig implementation throws ClassCastException.
   */
  protected void setFlexrayTpConfig_(final IFlexrayTpConfig flexrayTpConfig) {
    setFlexrayTpConfig(flexrayTpConfig);
  }
  
  protected FlexrayTpConfig getFlexrayTpConfig_() {
    dbLoadFlexrayTpConfig(false);
    return (FlexrayTpConfig) m_flexrayTpConfig;
  }

  @Override
  public void setFlexrayTpConfig(final IFlexrayTpConfig flexrayTpConfig) throws TresosDBException {

    // The parent is loaded first, so the identity check below compares against the stored link and
    // not against an unloaded null.
    dbLoadFlexrayTpConfig(false);

    if(m_flexrayTpConfig == flexrayTpConfig) {
      return;
    }

    // Validation happens before any change, so a rejected parent leaves both sides untouched.
    checkSetFlexrayTpConfig(flexrayTpConfig);

    nonRecursiveSetFlexrayTpConfig(flexrayTpConfig);
  }

  /**
   * Moves this entity between parents without going back through setFlexrayTpConfig. The old
   * parent drops it and the new one adds it through their nonRecursive methods, so neither side
   * calls back into this one.
   */
  public void nonRecursiveSetFlexrayTpConfig(final IFlexrayTpConfig flexrayTpConfig) throws TresosDBException {

    dbLoadFlexrayTpConfig(false);

    if(m_flexrayTpConfig == flexrayTpConfig) {
      return;
    }
    IFlexrayTpConfig old = m_flexrayTpConfig;

    // Only FlexrayTpConfig instances keep a child collection that can be updated here; other
    // implementations are not told.
    if(old instanceof FlexrayTpConfig) {
      ((FlexrayTpConfig) old).nonRecursiveRemoveTpConnectionControl(this);
    }
    // Setting null deletes this entity's row through dbUnsetFlexrayTpConfig and then detaches it
    // from the database.
    if(flexrayTpConfig == null) {
      m_flexrayTpConfig = null;
      dbUnsetFlexrayTpConfig(old);
      dbSetTresosDB(null);
    }

    m_flexrayTpConfig = flexrayTpConfig;

    if(m_flexrayTpConfig != null) {
      if(m_flexrayTpConfig instanceof FlexrayTpConfig) {
        ((FlexrayTpConfig) m_flexrayTpConfig).nonRecursiveAddTpConnectionControl(this);
      }
      // Attaching adopts the parent's database; the entity is bound to it here.
      dbSetTresosDB(m_flexrayTpConfig.dbGetTresosDB());
      dbSetFlexrayTpConfig(m_flexrayTpConfig);
    }
  }

  private void checkSetFlexrayTpConfig(final IFlexrayTpConfig flexrayTpConfig) throws TresosDBException {

    // Detaching, with a null argument, always passes these checks.
    if(flexrayTpConfig == null) {
      return;
    }
    // A persistent entity with no parent is treated as a root and cannot be given one.
    if(dbGetTresosDB() != null && !modelHasParent()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
    // Both sides must belong to the same database when both are bound; an unbound side passes.
    if(dbGetTresosDB() != null && flexrayTpConfig.dbGetTresosDB() != null && dbGetTresosDB() != flexrayTpConfig.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  protected void unsetAllFlexrayTpConfig() throws TresosDBException {
    setFlexrayTpConfig(null);
  }

  @Override
  public IFlexrayTpConfig getFlexrayTpConfig() throws TresosDBException {
    dbLoadFlexrayTpConfig(false);
    return m_flexrayTpConfig;
  }

  @Override
  public IFlexrayTpConfig getValidFlexrayTpConfig() throws TresosDBException {
    if(!isFlexrayTpConfigValid()) {
      throw newInvalidQueryException("FlexrayTpConfig");
    }
    return getFlexrayTpConfig();
  }

  @Override
  public boolean isFlexrayTpConfigValid() throws TresosDBException {
    // Validity is simply a non-null parent, which may first require the lazy load.
    return getFlexrayTpConfig() != null;
  }

  @Override
  public boolean isFlexrayTpConfigOptional() {
    return true;
  }

  private void dbSetFlexrayTpConfig(final IFlexrayTpConfig flexrayTpConfig) throws TresosDBException {
    dbSetFlexrayTpConfig(flexrayTpConfig, DB_SAVE_BOTH);
  }

  private void dbSetFlexrayTpConfig(final IFlexrayTpConfig flexrayTpConfig, final int ref) throws TresosDBException {
  }

  /**
   * Detaching from the parent deletes this entity's own row and unbinds it from the database
   * through dbDelete.
   */
  private void dbUnsetFlexrayTpConfig(final IFlexrayTpConfig flexrayTpConfig) {
    this.dbDelete();
  }

  /**
   * Loads the parent link for every persistent instance of this class with one join, not just for
   * this one. A per-class loaded flag in the cache then makes later non-recursive calls return at
   * once. Nothing happens for transient entities.
   */
  protected void dbLoadFlexrayTpConfig (final boolean recurse) {

    if(dbIsPersistent()) {

      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();

      synchronized(accessor) {

        // The flag is stored under this class's type with key 0, so it stands for the whole class
        // and not for this instance.
        if(!recurse && cache.isLoaded(dbGetType(), 0)) {
          return;
        }

        List<String> dbLoadAttributesFlexrayTpConfig = Arrays.asList(new String[] {  "category", "uuid", "shortName" });

        PreparedStatement query = accessor.getPreparedStatement("FlexrayTpConnectionControl_dbLoadFlexrayTpConfig");

        try {
          if(query == null) {
            // The join selects the TpConfig rows together with the connection-control ID that
            // refers to each one. The last column is that ID, which the loader pairs with each
            // config.
            query = accessor.createPreparedStatement("FlexrayTpConnectionControl_dbLoadFlexrayTpConfig", accessor.createSelectIdsFromJoin("SYS2_TpConfig", "ID", "TpConfig_Type", "SYS2_FlexrayTpConnectionControl", "ID", "FlexrayTpConfig_TpConnectionControl_ID", dbLoadAttributesFlexrayTpConfig.toArray(new String[dbLoadAttributesFlexrayTpConfig.size()])));
          }

          List<Pair<Long, IFlexrayTpConfig>> referencedIds = new ArrayList<Pair<Long, IFlexrayTpConfig>>();

          FlexrayTpConfig.dbClassLoadFlexrayTpConfig(m_tresosDB, query, dbLoadAttributesFlexrayTpConfig, recurse, referencedIds);

          // Cleared first so that an entity no config refers to ends up with no parent, rather
          // than keeping an old one.
          m_flexrayTpConfig = null;
          boolean isDbClassLoadFlexrayTpConnectionControl = false;
          for(Pair<Long, IFlexrayTpConfig> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            IFlexrayTpConnectionControl other = (IFlexrayTpConnectionControl) cache.getEntity(dbGetType(), id);
            // A referenced connection control that is not cached triggers one load of all
            // connection controls; the flag stops this from repeating for later misses.
            if(other == null && !isDbClassLoadFlexrayTpConnectionControl) {
              dbClassLoadFlexrayTpConnectionControl(m_tresosDB, false);
              isDbClassLoadFlexrayTpConnectionControl = true;
              other = (IFlexrayTpConnectionControl) cache.getEntity(dbGetType(), id);
            }
            // Fields of other instances are written directly, bypassing setFlexrayTpConfig, so no
            // saves or parent callbacks run during loading.
            if(other instanceof FlexrayTpConnectionControl) {
              ((FlexrayTpConnectionControl) other).m_flexrayTpConfig = referencedId.getLast();
            }
          }
          cache.setLoaded(this.dbGetType(), 0);

          // Short-name lookups cached in the superclass are dropped, as the parent links that may
          // scope them have just changed.
          this.clearShortNameCache();
        } catch (TresosDBException e) {
          // A load failure is queued, and the loaded flag stays unset, so a later call tries
          // again.
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  protected void dbSaveFlexrayTpConfig(final int ref) throws TresosDBException {

    // Only a persistent entity with a parent has an association to save.
    if(dbIsPersistent() && m_flexrayTpConfig != null) {
      dbSetFlexrayTpConfig(m_flexrayTpConfig, ref);
    }
  }

 /* (non Javadoc)
  * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity
  */
  public static List<Class<? extends IEntity>> getParentTypes()
  {
    // The listed parent types are static metadata; modelGetParent derives the parent only from the
    // FlexrayTpConfig link.
    return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, IFlexrayTpConfig.class });
  }

  @Override
  public IClassEntity modelGetParent()
  {
    IClassEntity parent;

    // Reading the parent may run the lazy join load.
    parent = (IClassEntity ) getFlexrayTpConfig();
    if(parent != null) {
      return parent;
    }

    return null;
  }
  
  @Override
  public boolean modelHasParent()
  {
    // Also decides, inside checkSetFlexrayTpConfig, whether a persistent entity counts as a root.
    return modelGetParent() != null;
  }

  @Override
  public IClassEntity newInstance()
  {
    // newInstance gives a blank, unsaved entity with a new UUID, not a copy of this one.
    return new FlexrayTpConnectionControl();
  }
  
  @Override
  public String modelGetName(IClassEntity entity)
  {
    return null;
  }

  public boolean modelAcceptsChilds()
  {
    return false;
  }
  
  @Override
  public List<String> modelGetChildNames()
  {
    // This class has no child roles; the child lists come back empty, and each call to
    // modelGetChilds makes a new list.
    return Collections.emptyList();
  }
  
  @Override
  public List<IClassEntity> modelGetChilds()
  {
    return new LinkedList<IClassEntity>();
  }
  
  @Override
  public List<IClassEntity> modelGetChilds(String name)
  {
    return new LinkedList<IClassEntity>();
  }
  
  @Override
  public void modelAddChild(String name, IClassEntity child)
  {
    // With no child names defined, the switch matches nothing, so every name reaches the
    // exception.
    switch(name)
    {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }
  
  @Override
  public void modelRemoveChild(String name, IClassEntity child)
  {
    switch(name)
    {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }
  
  @Override
  public boolean modelIsSingleValueChild(String name)
  {
    switch(name)
    {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }

  @Override
  public boolean modelIsChildAtpSplitable(String name)
  {
    switch(name)
    {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }

  @Override
  public boolean modelIsChildOrdered(String name)
  {
    switch(name)
    {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }

  public Class<?> modelGetChildType(String name)
  {
    switch(name)
    {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }

  @Override
  public List<String> modelGetReferenceNames()
  {
    return Collections.emptyList();
  }
  
  public List<IClassEntity> modelGetReferences()
  {
    return new LinkedList<IClassEntity>();
  }
  
  @Override
  public List<IClassEntity> modelGetReferences(String name)
  {
    // There are no reference roles, so every name is rejected.
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
  }
  
  @Override
  public boolean modelIsReferenceAtpSplitable(String name)
  {
    switch(name)
    {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }

  @Override
  public boolean modelIsReferenceAutosarOrig(String name)
  {
    switch(name)
    {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }

  @Override
  public boolean modelIsReferenceOrdered(String name)
  {
    switch(name)
    {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }  
  
  @Override
  public void modelAddReference(String name, IClassEntity ref)
  {
    switch(name)
    {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }
  
  @Override
  public void modelRemoveReference(String name, IClassEntity ref)
  {
    switch(name)
    {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }
  
  @Override
  public boolean modelIsSingleValueReference(String name) 
  {
    switch(name)
    {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }

  /**
   * Shared across all instances and built on the first call to modelGetAttributeNames.
   */
  private static List<String> s_modelAttributeNames = null;

  public Class<?> modelGetReferenceType(String name) 
  {
    switch(name)
    {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }

  @Override
  public List<String> modelGetAttributeNames() 
  {
    // Built lazily, then wrapped as unmodifiable so that callers cannot change the shared list.
    if(s_modelAttributeNames == null) {
      List<String> modelAttributeNames = Arrays.asList(new String[] { "category", "uuid", "shortName", "timeBr", "timeoutCr", "maxBufferSize", "timeoutBs", "maxRetries", "maxNumberOfNpduPerCycle", "timeoutAr", "timeoutAs", "separationCycleExponent", "maxAr", "maxAs", "maxFrIf", "timeBuffer", "timeFrIf", "ackType", "maxFcWait", "timeCs", "timeoutBr", "timeoutCs" });
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  @Override
  public List<Object> modelGetAttribute(String name)
  {
    // Returns a list of zero or one element: empty when the attribute is invalid, otherwise its
    // value with primitives boxed to Double or Long. Unknown names throw.
    List<Object> results = new LinkedList<Object>();
  
    switch(name)
    {
      case "category":
        if(isCategoryValid()) {
          results.add(getCategory());
        }
      break;
      case "uuid":
        if(isUuidValid()) {
          results.add(getUuid());
        }
      break;
      case "shortName":
        if(isShortNameValid()) {
          results.add(getShortName());
        }
      break;
      case "timeBr":
        if(isTimeBrValid()) {
          results.add(getTimeBr());
        }
      break;
      case "timeoutCr":
        if(isTimeoutCrValid()) {
          results.add(getTimeoutCr());
        }
      break;
      case "maxBufferSize":
        if(isMaxBufferSizeValid()) {
          results.add(getMaxBufferSize());
        }
      break;
      case "timeoutBs":
        if(isTimeoutBsValid()) {
          results.add(getTimeoutBs());
        }
      break;
      case "maxRetries":
        if(isMaxRetriesValid()) {
          results.add(getMaxRetries());
        }
      break;
      case "maxNumberOfNpduPerCycle":
        if(isMaxNumberOfNpduPerCycleValid()) {
          results.add(getMaxNumberOfNpduPerCycle());
        }
      break;
      case "timeoutAr":
        if(isTimeoutArValid()) {
          results.add(getTimeoutAr());
        }
      break;
      case "timeoutAs":
        if(isTimeoutAsValid()) {
          results.add(getTimeoutAs());
        }
      break;
      case "separationCycleExponent":
        if(isSeparationCycleExponentValid()) {
          results.add(getSeparationCycleExponent());
        }
      break;
      case "maxAr":
        if(isMaxArValid()) {
          results.add(getMaxAr());
        }
      break;
      case "maxAs":
        if(isMaxAsValid()) {
          results.add(getMaxAs());
        }
      break;
      case "maxFrIf":
        if(isMaxFrIfValid()) {
          results.add(getMaxFrIf());
        }
      break;
      case "timeBuffer":
        if(isTimeBufferValid()) {
          results.add(getTimeBuffer());
        }
      break;
      case "timeFrIf":
        if(isTimeFrIfValid()) {
          results.add(getTimeFrIf());
        }
      break;
      case "ackType":
        if(isAckTypeValid()) {
          results.add(getAckType());
        }
      break;
      case "maxFcWait":
        if(isMaxFcWaitValid()) {
          results.add(getMaxFcWait());
        }
      break;
      case "timeCs":
        if(isTimeCsValid()) {
          results.add(getTimeCs());
        }
      break;
      case "timeoutBr":
        if(isTimeoutBrValid()) {
          results.add(getTimeoutBr());
        }
      break;
      case "timeoutCs":
        if(isTimeoutCsValid()) {
          results.add(getTimeoutCs());
        }
      break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    return results;
  }

  /**
   * Only valid attributes are added, and in declaration order, so positions are not fixed. With
   * only uuid and timeBr valid, for example, the list is [uuid, timeBr] and has two elements.
   */
  public List<Object> modelGetAttributes()
  {
    List<Object> results = new LinkedList<Object>();
    if(isCategoryValid()) {
      results.add(getCategory());
    }
    if(isUuidValid()) {
      results.add(getUuid());
    }
    if(isShortNameValid()) {
      results.add(getShortName());
    }
    if(isTimeBrValid()) {
      results.add(getTimeBr());
    }
    if(isTimeoutCrValid()) {
      results.add(getTimeoutCr());
    }
    if(isMaxBufferSizeValid()) {
      results.add(getMaxBufferSize());
    }
    if(isTimeoutBsValid()) {
      results.add(getTimeoutBs());
    }
    if(isMaxRetriesValid()) {
      results.add(getMaxRetries());
    }
    if(isMaxNumberOfNpduPerCycleValid()) {
      results.add(getMaxNumberOfNpduPerCycle());
    }
    if(isTimeoutArValid()) {
      results.add(getTimeoutAr());
    }
    if(isTimeoutAsValid()) {
      results.add(getTimeoutAs());
    }
    if(isSeparationCycleExponentValid()) {
      results.add(getSeparationCycleExponent());
    }
    if(isMaxArValid()) {
      results.add(getMaxAr());
    }
    if(isMaxAsValid()) {
      results.add(getMaxAs());
    }
    if(isMaxFrIfValid()) {
      results.add(getMaxFrIf());
    }
    if(isTimeBufferValid()) {
      results.add(getTimeBuffer());
    }
    if(isTimeFrIfValid()) {
      results.add(getTimeFrIf());
    }
    if(isAckTypeValid()) {
      results.add(getAckType());
    }
    if(isMaxFcWaitValid()) {
      results.add(getMaxFcWait());
    }
    if(isTimeCsValid()) {
      results.add(getTimeCs());
    }
    if(isTimeoutBrValid()) {
      results.add(getTimeoutBr());
    }
    if(isTimeoutCsValid()) {
      results.add(getTimeoutCs());
    }
    return results;
  }

  /**
   * value must already be the boxed type the setter expects, Double or Long: an Integer passed for
   * a long attribute fails the cast, and null fails on unboxing. For ackType, a null value is
   * accepted and makes it invalid.
   */
  @Override
  public void modelAddAttribute(String name, Object value) 
  {
    switch(name)
    {
      case "category":
        setCategory((String) value);
      break;
      case "uuid":
        setUuid((String) value);
      break;
      case "shortName":
        setShortName((String) value);
      break;
      case "timeBr":
        setTimeBr((Double) value);
      break;
      case "timeoutCr":
        setTimeoutCr((Double) value);
      break;
      case "maxBufferSize":
        setMaxBufferSize((Long) value);
      break;
      case "timeoutBs":
        setTimeoutBs((Double) value);
      break;
      case "maxRetries":
        setMaxRetries((Long) value);
      break;
      case "maxNumberOfNpduPerCycle":
        setMaxNumberOfNpduPerCycle((Long) value);
      break;
      case "timeoutAr":
        setTimeoutAr((Double) value);
      break;
      case "timeoutAs":
        setTimeoutAs((Double) value);
      break;
      case "separationCycleExponent":
        setSeparationCycleExponent((Long) value);
      break;
      case "maxAr":
        setMaxAr((Long) value);
      break;
      case "maxAs":
        setMaxAs((Long) value);
      break;
      case "maxFrIf":
        setMaxFrIf((Long) value);
      break;
      case "timeBuffer":
        setTimeBuffer((Double) value);
      break;
      case "timeFrIf":
        setTimeFrIf((Double) value);
      break;
      case "ackType":
        setAckType((TpAckType) value);
      break;
      case "maxFcWait":
        setMaxFcWait((Long) value);
      break;
      case "timeCs":
        setTimeCs((Double) value);
      break;
      case "timeoutBr":
        setTimeoutBr((Double) value);
      break;
      case "timeoutCs":
        setTimeoutCs((Double) value);
      break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * value is ignored; removing an attribute means marking it invalid, which also saves through
   * dbSave.
   */
  @Override
  public void modelRemoveAttribute(String name, Object value) 
  {
    switch(name)
    {
      case "category":
        setCategoryInvalid();
      break;
      case "uuid":
        setUuidInvalid();
      break;
      case "shortName":
        setShortNameInvalid();
      break;
      case "timeBr":
        setTimeBrInvalid();
      break;
      case "timeoutCr":
        setTimeoutCrInvalid();
      break;
      case "maxBufferSize":
        setMaxBufferSizeInvalid();
      break;
      case "timeoutBs":
        setTimeoutBsInvalid();
      break;
      case "maxRetries":
        setMaxRetriesInvalid();
      break;
      case "maxNumberOfNpduPerCycle":
        setMaxNumberOfNpduPerCycleInvalid();
      break;
      case "timeoutAr":
        setTimeoutArInvalid();
      break;
      case "timeoutAs":
        setTimeoutAsInvalid();
      break;
      case "separationCycleExponent":
        setSeparationCycleExponentInvalid();
      break;
      case "maxAr":
        setMaxArInvalid();
      break;
      case "maxAs":
        setMaxAsInvalid();
      break;
      case "maxFrIf":
        setMaxFrIfInvalid();
      break;
      case "timeBuffer":
        setTimeBufferInvalid();
      break;
      case "timeFrIf":
        setTimeFrIfInvalid();
      break;
      case "ackType":
        setAckTypeInvalid();
      break;
      case "maxFcWait":
        setMaxFcWaitInvalid();
      break;
      case "timeCs":
        setTimeCsInvalid();
      break;
      case "timeoutBr":
        setTimeoutBrInvalid();
      break;
      case "timeoutCs":
        setTimeoutCsInvalid();
      break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
  }

  /**
   * Every known attribute holds at most one value; only the known names are accepted.
   */
  @Override
  public boolean modelIsSingleValueAttribute(String name) 
  {
    switch(name)
    {
      case "category":
        return true;
      case "uuid":
        return true;
      case "shortName":
        return true;
      case "timeBr":
        return true;
      case "timeoutCr":
        return true;
      case "maxBufferSize":
        return true;
      case "timeoutBs":
        return true;
      case "maxRetries":
        return true;
      case "maxNumberOfNpduPerCycle":
        return true;
      case "timeoutAr":
        return true;
      case "timeoutAs":
        return true;
      case "separationCycleExponent":
        return true;
      case "maxAr":
        return true;
      case "maxAs":
        return true;
      case "maxFrIf":
        return true;
      case "timeBuffer":
        return true;
      case "timeFrIf":
        return true;
      case "ackType":
        return true;
      case "maxFcWait":
        return true;
      case "timeCs":
        return true;
      case "timeoutBr":
        return true;
      case "timeoutCs":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * Numeric attributes report primitive classes, while modelAddAttribute expects the boxed Double
   * or Long.
   */
  public Class<?> modelGetAttributeType(String name)
  {
    switch(name)
    {
      case "category":
        return String.class;
      case "uuid":
        return String.class;
      case "shortName":
        return String.class;
      case "timeBr":
        return double.class;
      case "timeoutCr":
        return double.class;
      case "maxBufferSize":
        return long.class;
      case "timeoutBs":
        return double.class;
      case "maxRetries":
        return long.class;
      case "maxNumberOfNpduPerCycle":
        return long.class;
      case "timeoutAr":
        return double.class;
      case "timeoutAs":
        return double.class;
      case "separationCycleExponent":
        return long.class;
      case "maxAr":
        return long.class;
      case "maxAs":
        return long.class;
      case "maxFrIf":
        return long.class;
      case "timeBuffer":
        return double.class;
      case "timeFrIf":
        return double.class;
      case "ackType":
        return TpAckType.class;
      case "maxFcWait":
        return long.class;
      case "timeCs":
        return double.class;
      case "timeoutBr":
        return double.class;
      case "timeoutCs":
        return double.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) 
  {
    // Only AbstractVerifier subclasses run checks: inherited checks first, then the class-specific
    // ones. Otherwise a status entry records a missing or incompatible verifier when a status is
    // given.
    if(verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier)verifier).verifyFlexrayTpConnectionControl(this, status);
    }
    else if(verifier == null) {
      if(status != null) {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.FlexrayTpConnectionControl"));
      }
    }
    else {
      if(status != null) {
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.FlexrayTpConnectionControl"));
      }
    }
  }

 /* (non Javadoc)
  * @see lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable
  */
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    // Definitions are looked up by the factory's model type and the literal entity name.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "FlexrayTpConnectionControl");
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "FlexrayTpConnectionControl", attributeName);
  }

  @Override
  public void setShortName(final String shortName) throws TresosDBException {
  	// A name equal to the current one, by reference or by equals, changes nothing and triggers no
  	// rename.
  	if(m_shortName != shortName && (m_shortName == null || !m_shortName.equals(shortName))) {
  	  // During dbLoad the name is set directly, without notifying the parent.
  	  if(!m_dbLoop)
  	  {
  	    IEntity parent = getFlexrayTpConfig();
  	    if(parent != null)
  	    {
  	      // A parent of another implementation type is rejected before anything changes.
  	      if(!(parent instanceof FlexrayTpConfig))
  	      {
  				  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + FlexrayTpConfig.class.getSimpleName());
  	      }
  	      else
  	      {
  			    // Holding the parent's lock, the parent records the rename first and the entity's
  			    // own name changes after it.
  			    synchronized (parent) {
  			    	((FlexrayTpConfig)parent).renameTpConnectionControl(this, shortName);
    	        super.setShortName(shortName);
  				  }
  	      }
  	      // The parent path has already set the name, so the fallback below is skipped.
  	      return;
  	    }
  	  }
   		// Entities without a parent, or being loaded, simply take the new name.
   		super.setShortName(shortName);
  	}
  }

}
