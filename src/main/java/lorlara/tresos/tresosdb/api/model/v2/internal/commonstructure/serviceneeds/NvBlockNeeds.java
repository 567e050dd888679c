/*
 * Maps one kind of service-needs entity, with 25 scalar attributes, onto rows of the
 * CMN2_ServiceNeeds table, and exposes those attributes through a generic name-based model API.
 * Static loaders run a query under the accessor's lock and turn each row into an instance by
 * reflection. They reuse instances already held in the shared PersistentEntityCache, and can then
 * load related entities. dbLoad copies one row into the fields while m_dbLoop holds back saving,
 * and each attribute setter in this class calls dbSave, which inserts the row on first save,
 * updates it afterwards, and opens a transaction only when none is active. An attribute is invalid
 * when its object field is null or its bit in m_validMask is clear, and an invalid attribute is
 * stored as SQL NULL. The one-to-one descriptor link is kept on both sides through nonRecursive
 * setters and is filled by a single join query.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds;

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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.INvBlockNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.NvBlockNeedsReliabilityEnum;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.NvBlockNeedsWritingPriorityEnum;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.nvblockcomponent.NvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.INvBlockSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.RamBlockStatusControlEnum;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * An instance is transient while m_dbId is negative and becomes persistent when dbSave inserts its
 * row and records the id; dbDelete makes it transient again. Identity across loads comes from the
 * accessor's PersistentEntityCache, so the same row loaded twice yields the same Java object as
 * long as its cache entry is present.
 */
@SuppressWarnings("all")
public class NvBlockNeeds
  extends AbstractServiceNeeds
  implements IPersistentEntity, IIdentifiableClassEntity, INvBlockNeeds, IConstants, IModelElementNames
{
  /**
   * Validity bits for the sixteen primitive attributes, which cannot hold null: bit 0 for readonly
   * through bit 15 for storeOnChange, with cyclicWritingPeriod on bit 8. A set bit means the
   * paired field holds a real value; a clear bit means the attribute is absent and is written as
   * SQL NULL. Starting at 0 makes every primitive attribute invalid on a fresh instance. The
   * shifts are int shifts, which is enough because the highest bit used is 15.
   */
  private long m_validMask=0L;


  /**
   * Used by newInstance for generic creation: the entity gets a random UUID but no short name, and
   * it stays transient until one of the dbSave overloads inserts it.
   */
  protected NvBlockNeeds() {
    setUuid(UUID.randomUUID().toString());
  }


  /**
   * Assert.assertNotEmpty rejects a null or empty short name before any state is set; a fresh
   * random UUID is assigned after the name.
   */
  public NvBlockNeeds(String shortName) {
    Assert.assertNotEmpty("shortName",shortName);
    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }

  /**
   * Reports the public interface rather than this implementation class, so code comparing entity
   * types sees INvBlockNeeds.
   */
  @Override
  public Class<? extends IEntity> getClassType() {
    return INvBlockNeeds.class;
  }

  /**
   * Type code read once from the factory singleton during class initialisation. dbSave binds it as
   * parameter 1 of every insert and update, and dbLoad rejects a row whose discriminator column
   * differs from it. The static loaders do not use it: they map each row's discriminator back to a
   * class through the factory.
   */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(NvBlockNeeds.class);



              /**
               * Object-typed attributes use null as their invalid state, so their is...Valid
               * methods are plain null checks and no mask bit is involved.
               */
              protected NvBlockNeedsReliabilityEnum m_reliability;
              protected NvBlockNeedsWritingPriorityEnum m_writingPriority;
              /**
               * Both counts are kept as Long, written to the database as decimal text and parsed
               * back with Long.valueOf on load; for example 4L is stored as the string 4.
               */
              protected Long m_writingFrequency;
              protected Long m_nDataSets;
              /**
               * Each boolean from here on has its own bit in m_validMask. The field keeps its
               * value even when the bit is cleared, so only the bit decides whether the attribute
               * is valid.
               */
              protected boolean m_readonly;
              protected boolean m_resistantToChangedSw;
              protected boolean m_restoreAtStart;
              protected boolean m_writeOnlyOnce;
              protected boolean m_storeAtShutdown;
              protected boolean m_calcRamBlockCrc;
              protected boolean m_checkStaticBlockId;
              protected boolean m_writeVerification;
              protected Long m_nRomBlocks;
              protected RamBlockStatusControlEnum m_ramBlockStatusControl;
              /**
               * Primitive double guarded by mask bit 8. It is bound with setDouble and read with
               * getDouble, not stored as text.
               */
              protected double m_cyclicWritingPeriod;
              protected boolean m_storeCyclic;
              protected boolean m_storeEmergency;
              protected boolean m_storeImmediate;
              protected boolean m_useAutoValidationAtShutDown;
              protected boolean m_useCRCCompMechanism;
              protected boolean m_selectBlockForFirstInitAll;
              protected boolean m_storeOnChange;


  /**
   * Builds an instance for an existing row and fills it at once through dbLoad(), which runs its
   * own single-row query. A negative id or a null tresosDB makes dbLoad throw out of the
   * constructor. A missing row or a wrong discriminator only queues an error and leaves the
   * attributes at their defaults. dbClassLoadCreateClassNvBlockNeeds reaches this constructor by
   * reflection when no attribute list is given.
   */
  @Deprecated
  public NvBlockNeeds(TresosDB tresosDB, long id) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  /**
   * Reflective target used when a loader already holds the row. result must be positioned on the
   * row for this id, and attributes must name the selected columns in order after ID and
   * discriminator. No extra query is issued.
   */
  @Deprecated
  public NvBlockNeeds(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result,attributes);
  }

  /**
   * Leaves the superclass alone when the database is unchanged, so repeated calls from
   * nonRecursiveSetNvBlockDescriptor with the same TresosDB do nothing here.
   */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    if(m_tresosDB==tresosDB) {
      return;
    }
    super.dbSetTresosDB(tresosDB);
  }


  /**
   * Loads every row the selectIds statement returns and builds instances for those whose
   * discriminator maps to an INvBlockNeeds type. No attribute list is passed on, so each newly
   * created instance runs a separate query for its own attributes, while a row already in the
   * cache returns the cached object unchanged.
   */
  public static LinkedHashSet<INvBlockNeeds> dbClassLoadNvBlockNeeds(final TresosDB tresosDB, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor=tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds;

    // Looked up by name first, so the statement is created once per accessor and reused on later
    // calls.
    selectIds=accessor.getPreparedStatement("NvBlockNeeds_selectIds");
    if(selectIds==null) {
      selectIds=accessor
                  .createPreparedStatement("NvBlockNeeds_selectIds"
                                          ,accessor.createSelectIds("CMN2_ServiceNeeds"
                                                                   ,"ID"
                                                                   ,"ServiceNeeds_Type"
                                                                   ,null
                                                                   ));
    }

    return dbClassLoadNvBlockNeeds(tresosDB,selectIds, null,recurse);
  }

  /**
   * Fetches one row by ID and returns its entity. It returns null when the row is missing, when
   * its type does not match, or when binding the id fails. Unlike the other loaders, it creates
   * the named statement afresh on every call instead of looking it up first.
   */
  public static INvBlockNeeds dbClassLoadNvBlockNeeds(final TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor=tresosDB.getDatabaseAccessor();

    PreparedStatement selectClassById = accessor.createPreparedStatement("NvBlockNeeds_selectClassById", accessor.createSelectRowById("CMN2_ServiceNeeds","ID","ServiceNeeds_Type",null));
    try {
      selectClassById.setLong(1,id);
    }
    catch(SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }

    LinkedHashSet<INvBlockNeeds> loadedClasses = NvBlockNeeds.dbClassLoadNvBlockNeeds(tresosDB,selectClassById, null,recurse);
    return (loadedClasses != null && loadedClasses.size()>0) ? loadedClasses.iterator().next() : null;
  }


  /**
   * Same as the five-argument form, without collecting referring ids.
   */
  public static LinkedHashSet<INvBlockNeeds> dbClassLoadNvBlockNeeds(final TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return NvBlockNeeds.dbClassLoadNvBlockNeeds(tresosDB,statement, attributes,recurse, null);
  }

  /**
   * Core loader used by the other set-returning overloads. It executes statement under the
   * accessor lock, converts each row with dbClassLoadCreateClassNvBlockNeeds and keeps the results
   * in row order in a LinkedHashSet, which also drops an object met twice. Query and SQL errors
   * are queued on tresosDB, and the objects built so far are returned instead of an exception.
   * When referingIds is given, each built object is paired with the long read from the last column
   * of its row.
   */
  public static LinkedHashSet<INvBlockNeeds> dbClassLoadNvBlockNeeds(final TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,INvBlockNeeds>> referingIds)
  {
    LinkedHashSet<INvBlockNeeds> classes=new LinkedHashSet<INvBlockNeeds>();


    try {
      INvBlockNeeds o;
      DatabaseAccessor accessor=tresosDB.getDatabaseAccessor();

      @SuppressWarnings("unused")
      ResultSet result=null;
      // Code that also synchronises on the accessor, dbLoad included, is kept out while the result
      // set is iterated. Java monitors are reentrant, so a constructor that loads on this thread
      // enters the lock again without blocking.
      synchronized(accessor) {
        try {
          result=accessor.executeQuery(statement);
        }
        catch(TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }

        if(result==null) {
          return classes;
        }

        // The column count is read only when pairs are wanted. The -1 placeholder is never used as
        // an index, because the pair branch is skipped in that case. Example: with five columns
        // per row, columns is 5 and getLong(5) supplies the referring id.
        int columns = referingIds!=null ? result.getMetaData().getColumnCount() : -1;
        while(result.next()) {
          o = NvBlockNeeds.dbClassLoadCreateClassNvBlockNeeds(tresosDB,result,attributes);

          // A row of another type yields null and is skipped without an error.
          if(o == null)
            continue;

          classes.add(o);
          if (referingIds!=null)
            referingIds.add(new Pair<Long,INvBlockNeeds>(new Long(result.getLong(columns)), o));
        }

        result.close();
      }

      // Referenced entities are loaded only after the lock is released and the result set is
      // closed. Each object's dbLoadReferenced may run further queries of its own.
      if(recurse){
        for(INvBlockNeeds obj : classes){
          ((IPersistentEntity)obj).dbLoadReferenced();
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
   * Keyed variant that does not collect referring ids.
   */
  public static LinkedHashMap<String,INvBlockNeeds> dbClassLoadIdentifiableNvBlockNeeds(final TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return NvBlockNeeds.dbClassLoadIdentifiableNvBlockNeeds(tresosDB,statement, attributes,recurse, null);
  }

  /**
   * Works like the set-returning loader but keys each object by its short name, in row order. When
   * two rows share a short name, only the later object stays under that key, while the entry keeps
   * the position of the first insertion, as LinkedHashMap does for a key that is put again. The
   * recurse pass therefore visits only objects that remain in the map.
   */
  public static LinkedHashMap<String,INvBlockNeeds> dbClassLoadIdentifiableNvBlockNeeds(final TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,INvBlockNeeds>> referingIds)
  {
    LinkedHashMap<String,INvBlockNeeds> classes=new LinkedHashMap<String,INvBlockNeeds>();

    try {
      INvBlockNeeds o;
      DatabaseAccessor accessor=tresosDB.getDatabaseAccessor();

      @SuppressWarnings("unused")
      ResultSet result=null;
      synchronized(accessor) {
        try {
          result=accessor.executeQuery(statement);
        }
        catch(TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }

        if(result==null) {
          return classes;
        }

        int columns = referingIds!=null ? result.getMetaData().getColumnCount() : -1;

        while(result.next()) {
          o = NvBlockNeeds.dbClassLoadCreateClassNvBlockNeeds(tresosDB,result,attributes);
          if(o == null) {
            continue;
          }
          classes.put(o.getShortName(),o);
          if (referingIds!=null) {
            referingIds.add(new Pair<Long,INvBlockNeeds>(new Long(result.getLong(columns)), o));
          }
        }

        result.close();
      }

      if(recurse){
        for(INvBlockNeeds obj : classes.values()){
          ((IPersistentEntity)obj).dbLoadReferenced();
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
   * Turns the current row into an entity; column 1 holds the ID and column 2 the type
   * discriminator. Unknown or foreign types give null. If the cache already holds an object for
   * this ID, that object is returned; otherwise one is built by reflection and registered. SQL
   * errors are queued and give null, and reflection failures are rethrown as
   * IllegalStateException.
   */
  private static INvBlockNeeds dbClassLoadCreateClassNvBlockNeeds(final TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
    try {

      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);
      // The factory may map the discriminator to any INvBlockNeeds implementation. The reflective
      // constructor call below runs on that concrete type, so that type must offer the same public
      // constructor signatures.
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      if(type == null || !INvBlockNeeds.class.isAssignableFrom(type))
        return null;

      // The cache key is AbstractServiceNeeds.class rather than this class, so all service-needs
      // kinds share one identity entry per ID.
      INvBlockNeeds o=(INvBlockNeeds)accessor.getPersistentEntityCache().getEntity(AbstractServiceNeeds.class,id);
      if(o == null) {
        try {
          // With no attribute list, the (TresosDB, long) constructor runs its own query; with one,
          // the four-argument constructor reads this very row and saves a query per entity. Either
          // way dbLoad has finished before the object reaches the cache.
          if(attributes == null) {
            Constructor<?> c=type.getConstructor(TresosDB.class,long.class);
            o=(INvBlockNeeds)c.newInstance(tresosDB,id);
          }
          else {
              Constructor<?> c=type.getConstructor(TresosDB.class,long.class, ResultSet.class,List.class);
              o=(INvBlockNeeds)c.newInstance(tresosDB,id,result,attributes);
          }
          // Registration happens only after construction succeeds, so later rows or loads with the
          // same ID receive this instance.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        }
        catch(Exception e) {
          // Every reflective failure lands here with the class name in the message, including an
          // exception thrown by dbLoad inside the constructor.
          throw new IllegalStateException("Cannot access class "+type.getName()+": "+e.getMessage(),e);
        }
      }
      return o;
    }
    catch(SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }


  /**
   * Reloads all attributes with a fresh single-row query.
   */
  @SuppressWarnings("unchecked")
  @Override
  public boolean dbLoad() throws TresosDBException {
    return dbLoad(null,null);
  }

  /**
   * Fills this entity from one row. If both result and attributes are given, result must already
   * be positioned on the row, as the loaders do; otherwise a single-row query by m_dbId is run. It
   * queues an error and returns false when the row is missing, the SQL fails, or the discriminator
   * belongs to another type, and returns true once every attribute is read. A missing id or
   * database throws instead.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {

    if(m_dbId<0){
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }


    if(m_tresosDB==null){
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"TresosDB is not set");
    }

    // if no query result was passed to this method then we execute one
    // with all attributes of this object
    DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
    synchronized(accessor) {

      boolean ownQuery=false;
      // Either argument being null is enough to fall back to the own query, because the column
      // positions are only meaningful when the list matches the result.
      if(result==null || attributes==null) {
        ownQuery=true;

        PreparedStatement stmnt = accessor.getPreparedStatement("NvBlockNeeds_selectClassSingleAttributes");
        // These names fix the SELECT column order, and every lookup below finds its column with
        // indexOf, so each name read below must appear in any list a caller passes. The column
        // names NDataSets and NRomBlocks differ in case from the model names used by
        // modelGetAttribute.
        String[] attrs = { "category", "uuid", "shortName", "reliability", "writingPriority", "writingFrequency", "NDataSets", "readonly", "resistantToChangedSw", "restoreAtStart", "writeOnlyOnce", "storeAtShutdown", "calcRamBlockCrc", "checkStaticBlockId", "writeVerification", "NRomBlocks", "ramBlockStatusControl", "cyclicWritingPeriod", "storeCyclic", "storeEmergency", "storeImmediate", "useAutoValidationAtShutDown", "useCRCCompMechanism", "selectBlockForFirstInitAll", "storeOnChange" };
        try {
          if(stmnt==null) {
            stmnt=accessor.createPreparedStatement("NvBlockNeeds_selectClassSingleAttributes",accessor.createSelectRowById("CMN2_ServiceNeeds","ID","ServiceNeeds_Type",attrs));
          }

          // The fixed list replaces any caller value, so the indexOf lookups below match the
          // columns of the own query.
          attributes=Arrays.asList(attrs);

          stmnt.setLong(1,m_dbId);
          result=accessor.executeQuery(stmnt);

          // next() moves onto the single row. When it returns false, no row has this ID and the
          // fields are left untouched.
          if(result==null || result.next()==false) {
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
        // Column 2 carries the stored type code. Comparing it with DB_DISCRIMINATOR_VALUE stops a
        // row of another service-needs type from being read into this object.
        String discriminator = result.getString(2);
        if(!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(),Long.toString(m_dbId)));
          return false;
        }
      }

      catch(SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }

      try {
        // The setters called below call dbSave, which returns at once while m_dbLoop is true, so
        // loading does not write each value straight back to the row.
        m_dbLoop=true;

        // we always need to increase the index by 3 because the id field and discriminator take some room
        int idx;

                              // With indexOf counting from 0 and JDBC columns from 1: category at
                              // index 0 reads column 3, readonly at index 7 reads column 10, and
                              // storeOnChange at index 24 reads column 27.
                              idx = attributes.indexOf("category")+3;
              // Null detection asks the result metadata for the column's SQL type. Only a column
              // typed java.sql.Types.NULL makes the attribute invalid through its Invalid setter;
              // otherwise the value is read with the accessor that matches how dbSave bound it.
              if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                              setCategory(result.getString(idx));
              }
              else {
                              setCategoryInvalid();
              }
                              idx = attributes.indexOf("uuid")+3;
              if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                              setUuid(result.getString(idx));
              }
              else {
                              setUuidInvalid();
              }
                              idx = attributes.indexOf("shortName")+3;
              if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                              setShortName(result.getString(idx));
              }
              else {
                              setShortNameInvalid();
              }
                              idx = attributes.indexOf("reliability")+3;
              if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                              // Enum values are stored by constant name. Enum.valueOf needs an
                              // exact match and throws IllegalArgumentException otherwise. That
                              // exception is not caught here and leaves the remaining attributes
                              // unread, though the finally block still clears m_dbLoop.
                              setReliability(NvBlockNeedsReliabilityEnum.valueOf(result.getString(idx)));
              }
              else {
                              setReliabilityInvalid();
              }
                              idx = attributes.indexOf("writingPriority")+3;
              if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                              setWritingPriority(NvBlockNeedsWritingPriorityEnum.valueOf(result.getString(idx)));
              }
              else {
                              setWritingPriorityInvalid();
              }
                              idx = attributes.indexOf("writingFrequency")+3;
              if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                              // dbSave bound this value as text, so it is read as a string and
                              // parsed; text that is not a decimal long makes Long.valueOf throw
                              // NumberFormatException.
                              setWritingFrequency(Long.valueOf(result.getString(idx)));
              }
              else {
                              setWritingFrequencyInvalid();
              }
                              idx = attributes.indexOf("NDataSets")+3;
              if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                              setNDataSets(Long.valueOf(result.getString(idx)));
              }
              else {
                              setNDataSetsInvalid();
              }
                              idx = attributes.indexOf("readonly")+3;
              if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                              // Boolean columns are read directly, and the setter also sets the
                              // attribute's bit in m_validMask.
                              setReadonly(result.getBoolean(idx));
              }
              else {
                              setReadonlyInvalid();
              }
                              idx = attributes.indexOf("resistantToChangedSw")+3;
              if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                              setResistantToChangedSw(result.getBoolean(idx));
              }
              else {
                              setResistantToChangedSwInvalid();
              }
                              idx = attributes.indexOf("restoreAtStart")+3;
              if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                              setRestoreAtStart(result.getBoolean(idx));
              }
              else {
                              setRestoreAtStartInvalid();
              }
                              idx = attributes.indexOf("writeOnlyOnce")+3;
              if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                              setWriteOnlyOnce(result.getBoolean(idx));
              }
              else {
                              setWriteOnlyOnceInvalid();
              }
                              idx = attributes.indexOf("storeAtShutdown")+3;
              if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                              setStoreAtShutdown(result.getBoolean(idx));
              }
              else {
                              setStoreAtShutdownInvalid();
              }
                              idx = attributes.indexOf("calcRamBlockCrc")+3;
              if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                              setCalcRamBlockCrc(result.getBoolean(idx));
              }
              else {
                              setCalcRamBlockCrcInvalid();
              }
                              idx = attributes.indexOf("checkStaticBlockId")+3;
              if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                              setCheckStaticBlockId(result.getBoolean(idx));
              }
              else {
                              setCheckStaticBlockIdInvalid();
              }
                              idx = attributes.indexOf("writeVerification")+3;
              if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                              setWriteVerification(result.getBoolean(idx));
              }
              else {
                              setWriteVerificationInvalid();
              }
                              idx = attributes.indexOf("NRomBlocks")+3;
              if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                              setNRomBlocks(Long.valueOf(result.getString(idx)));
              }
              else {
                              setNRomBlocksInvalid();
              }
                              idx = attributes.indexOf("ramBlockStatusControl")+3;
              if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                              setRamBlockStatusControl(RamBlockStatusControlEnum.valueOf(result.getString(idx)));
              }
              else {
                              setRamBlockStatusControlInvalid();
              }
                              idx = attributes.indexOf("cyclicWritingPeriod")+3;
              if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                              // Read as a double to match the setDouble binding in dbSave.
                              setCyclicWritingPeriod(result.getDouble(idx));
              }
              else {
                              setCyclicWritingPeriodInvalid();
              }
                              idx = attributes.indexOf("storeCyclic")+3;
              if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                              setStoreCyclic(result.getBoolean(idx));
              }
              else {
                              setStoreCyclicInvalid();
              }
                              idx = attributes.indexOf("storeEmergency")+3;
              if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                              setStoreEmergency(result.getBoolean(idx));
              }
              else {
                              setStoreEmergencyInvalid();
              }
                              idx = attributes.indexOf("storeImmediate")+3;
              if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                              setStoreImmediate(result.getBoolean(idx));
              }
              else {
                              setStoreImmediateInvalid();
              }
                              idx = attributes.indexOf("useAutoValidationAtShutDown")+3;
              if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                              setUseAutoValidationAtShutDown(result.getBoolean(idx));
              }
              else {
                              setUseAutoValidationAtShutDownInvalid();
              }
                              idx = attributes.indexOf("useCRCCompMechanism")+3;
              if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                              setUseCRCCompMechanism(result.getBoolean(idx));
              }
              else {
                              setUseCRCCompMechanismInvalid();
              }
                              idx = attributes.indexOf("selectBlockForFirstInitAll")+3;
              if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                              setSelectBlockForFirstInitAll(result.getBoolean(idx));
              }
              else {
                              setSelectBlockForFirstInitAllInvalid();
              }
                              idx = attributes.indexOf("storeOnChange")+3;
              if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                              setStoreOnChange(result.getBoolean(idx));
              }
              else {
                              setStoreOnChangeInvalid();
              }
        // Only a result set opened by this call is closed; a caller's result set stays open so its
        // loop can continue with next().
        if(ownQuery) {
          result.close();
        }
      }
      catch(SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      finally {
        // Cleared in finally, so an exception while reading does not leave the entity unable to
        // save.
        m_dbLoop=false;
      }

      // Reached only after a complete load, at which point any custom attribute state held in
      // m_customAttributes is dropped.
      m_customAttributes=null;
      return true;
    }

  }

  /**
   * Loads each of the four relations once and non-recursively, so the related entities do not load
   * their own references in turn. The static loaders call this per object when recurse is true.
   */
  @Override
  public void dbLoadReferenced() throws TresosDBException {
                                // loading SwcServiceDependency
                              dbLoadSwcServiceDependency(false);
                                // loading BswModuleDependency
                              dbLoadBswModuleDependency(false);
                                // loading BswServiceDependency
                              dbLoadBswServiceDependency(false);
                                // loading NvBlockDescriptor
                              dbLoadNvBlockDescriptor(false);

  }

  /**
   * Writes changes of an already stored entity and does nothing for a transient or detached one,
   * which is why the attribute setters can call it unconditionally. Example: setReadonly(true) on
   * a stored entity reaches dbSave(null, DB_SAVE_BOTH) and takes the UPDATE path below, binding
   * true as parameter 9.
   */
  @Override
  public void dbSave() throws TresosDBException{
    if((m_tresosDB != null) && (m_dbId >= 0)){
      dbSave(null,DB_SAVE_BOTH);
    }
  }

  /**
   * Stores the entity in tresosDB together with its associations. For an entity already stored in
   * that database it returns without writing, because of the check in dbSave(TresosDB, int).
   */
  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException{
    dbSave(tresosDB,DB_SAVE_BOTH);
  }


  /**
   * Central save, where refs selects plain attributes, associations or both, and a null tresosDB
   * means the current one. Without an id the row is inserted and the new id recorded; with an id
   * the whole row is updated. When refs equals DB_SAVE_ASSOCIATIONS only the four relations are
   * saved, and a transient entity is rejected. Failures of single statements are queued on
   * m_tresosDB and end the call without an exception.
   */
  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException{

    // Saving is held back while dbLoad fills the entity; otherwise each setter it calls would
    // start a write.
    if(m_dbLoop){
      return;
    }

    // An entity stored in one TresosDB cannot be saved into a second one; a transient entity may
    // move to the given database.
    if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }

    // refs must share at least one bit with DB_SAVE_BOTH; a value such as 0 throws.
    if((refs & DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }

    // an entity that is already stored is only saved again for its references
    if(tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
      return;
    }

    // A null argument falls back to the entity's current database, and a given one becomes the
    // entity's database before anything is written.
    if(tresosDB == null) {
      tresosDB = m_tresosDB;
    }
    else {
      m_tresosDB=tresosDB;
    }

    // The parent found by modelGetParent must live in the same database, and an entity without a
    // parent passes. Looking up the parent can itself load the descriptor relation from the
    // database.
    IEntity parentEntity = (IEntity)modelGetParent();
    if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE,"Parent element is not part of the database");
    }

    PreparedStatement stmnt;

    // we are entering a dbSave() that we will not leave until we are finished doing it, so
    // this may be a good place to decide if we want (or if we need) to create a new transaction
    final DatabaseAccessor accessor=tresosDB.getDatabaseAccessor();

    // A transaction is opened only when the caller has none, so a nested save joins the outer
    // transaction and only the outermost call commits.
    final boolean hasTransaction=accessor.hasTransaction();
    try {
      if(!hasTransaction) {
        accessor.beginTransaction();
      }

      // Association-only saves need an existing row. On a transient entity the CODE_STATE
      // exception below leaves through the finally block, which rolls back a transaction opened
      // above.
      if(refs == DB_SAVE_ASSOCIATIONS) {
        if(m_dbId < 0) {
          throw new TresosDBException(TresosDBException.CODE_STATE,"Entity is not persistent");
        }

                              // SwcServiceDependency saving
                            dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
                              // BswModuleDependency saving
                            dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
                              // BswServiceDependency saving
                            dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
                              // NvBlockDescriptor saving
                            dbSaveNvBlockDescriptor(DB_SAVE_ASSOCIATIONS);

      }
      else if(m_dbId < 0) {  // INSERT

        // The insert statement is built once per accessor and reused. Its column list must stay in
        // the same order as the attrs array in dbLoad and the update column list, because
        // parameters are bound by position.
        stmnt=accessor.getPreparedStatement("NvBlockNeeds_insertSingleAttributes");
        try {
          if(stmnt==null) {
            stmnt=accessor.createPreparedStatement("NvBlockNeeds_insertSingleAttributes",accessor.createInsertRow("CMN2_ServiceNeeds","ServiceNeeds_Type", new String[] { "category", "uuid", "shortName", "reliability", "writingPriority", "writingFrequency", "NDataSets", "readonly", "resistantToChangedSw", "restoreAtStart", "writeOnlyOnce", "storeAtShutdown", "calcRamBlockCrc", "checkStaticBlockId", "writeVerification", "NRomBlocks", "ramBlockStatusControl", "cyclicWritingPeriod", "storeCyclic", "storeEmergency", "storeImmediate", "useAutoValidationAtShutDown", "useCRCCompMechanism", "selectBlockForFirstInitAll", "storeOnChange" }));
          }

          // Parameter 1 is the discriminator and parameters 2 to 26 follow the column list, with
          // an invalid attribute bound as SQL NULL of the matching type. Example: NRomBlocks is
          // the 16th column name, so it is parameter 17.
          stmnt.setString(1, DB_DISCRIMINATOR_VALUE);
          if(isCategoryValid()) {
            stmnt.setString(2,getCategory());
          }
          else {
            stmnt.setNull(2,java.sql.Types.VARCHAR);
          }

          if(isUuidValid()) {
            stmnt.setString(3,getUuid());
          }
          else {
            stmnt.setNull(3,java.sql.Types.VARCHAR);
          }

          if(isShortNameValid()) {
            stmnt.setString(4,getShortName());
          }
          else {
            stmnt.setNull(4,java.sql.Types.VARCHAR);
          }

          if(isReliabilityValid()) {
            // Enums are written with toString() and read back by dbLoad with valueOf, so the round
            // trip depends on toString() giving the constant name.
            stmnt.setString(5,getReliability().toString());
          }
          else {
            stmnt.setNull(5,java.sql.Types.VARCHAR);
          }

          if(isWritingPriorityValid()) {
            stmnt.setString(6,getWritingPriority().toString());
          }
          else {
            stmnt.setNull(6,java.sql.Types.VARCHAR);
          }

          if(isWritingFrequencyValid()) {
            // Long attributes are bound as VARCHAR text, for example 250L as 250, to match the
            // Long.valueOf parse in dbLoad.
            stmnt.setString(7,getWritingFrequency().toString());
          }
          else {
            stmnt.setNull(7,java.sql.Types.VARCHAR);
          }

          if(isNDataSetsValid()) {
            stmnt.setString(8,getNDataSets().toString());
          }
          else {
            stmnt.setNull(8,java.sql.Types.VARCHAR);
          }

          if(isReadonlyValid()) {
            // The mask bit, not the field value, chooses between a value and NULL, so a cleared
            // bit stores NULL even if m_readonly still holds true.
            stmnt.setBoolean(9,getReadonly());
          }
          else {
            stmnt.setNull(9,java.sql.Types.BOOLEAN);
          }

          if(isResistantToChangedSwValid()) {
            stmnt.setBoolean(10,getResistantToChangedSw());
          }
          else {
            stmnt.setNull(10,java.sql.Types.BOOLEAN);
          }

          if(isRestoreAtStartValid()) {
            stmnt.setBoolean(11,getRestoreAtStart());
          }
          else {
            stmnt.setNull(11,java.sql.Types.BOOLEAN);
          }

          if(isWriteOnlyOnceValid()) {
            stmnt.setBoolean(12,getWriteOnlyOnce());
          }
          else {
            stmnt.setNull(12,java.sql.Types.BOOLEAN);
          }

          if(isStoreAtShutdownValid()) {
            stmnt.setBoolean(13,getStoreAtShutdown());
          }
          else {
            stmnt.setNull(13,java.sql.Types.BOOLEAN);
          }

          if(isCalcRamBlockCrcValid()) {
            stmnt.setBoolean(14,getCalcRamBlockCrc());
          }
          else {
            stmnt.setNull(14,java.sql.Types.BOOLEAN);
          }

          if(isCheckStaticBlockIdValid()) {
            stmnt.setBoolean(15,getCheckStaticBlockId());
          }
          else {
            stmnt.setNull(15,java.sql.Types.BOOLEAN);
          }

          if(isWriteVerificationValid()) {
            stmnt.setBoolean(16,getWriteVerification());
          }
          else {
            stmnt.setNull(16,java.sql.Types.BOOLEAN);
          }

          if(isNRomBlocksValid()) {
            stmnt.setString(17,getNRomBlocks().toString());
          }
          else {
            stmnt.setNull(17,java.sql.Types.VARCHAR);
          }

          if(isRamBlockStatusControlValid()) {
            stmnt.setString(18,getRamBlockStatusControl().toString());
          }
          else {
            stmnt.setNull(18,java.sql.Types.VARCHAR);
          }

          if(isCyclicWritingPeriodValid()) {
            // cyclicWritingPeriod is the only attribute bound as DOUBLE.
            stmnt.setDouble(19,getCyclicWritingPeriod());
          }
          else {
            stmnt.setNull(19,java.sql.Types.DOUBLE);
          }

          if(isStoreCyclicValid()) {
            stmnt.setBoolean(20,getStoreCyclic());
          }
          else {
            stmnt.setNull(20,java.sql.Types.BOOLEAN);
          }

          if(isStoreEmergencyValid()) {
            stmnt.setBoolean(21,getStoreEmergency());
          }
          else {
            stmnt.setNull(21,java.sql.Types.BOOLEAN);
          }

          if(isStoreImmediateValid()) {
            stmnt.setBoolean(22,getStoreImmediate());
          }
          else {
            stmnt.setNull(22,java.sql.Types.BOOLEAN);
          }

          if(isUseAutoValidationAtShutDownValid()) {
            stmnt.setBoolean(23,getUseAutoValidationAtShutDown());
          }
          else {
            stmnt.setNull(23,java.sql.Types.BOOLEAN);
          }

          if(isUseCRCCompMechanismValid()) {
            stmnt.setBoolean(24,getUseCRCCompMechanism());
          }
          else {
            stmnt.setNull(24,java.sql.Types.BOOLEAN);
          }

          if(isSelectBlockForFirstInitAllValid()) {
            stmnt.setBoolean(25,getSelectBlockForFirstInitAll());
          }
          else {
            stmnt.setNull(25,java.sql.Types.BOOLEAN);
          }

          if(isStoreOnChangeValid()) {
            stmnt.setBoolean(26,getStoreOnChange());
          }
          else {
            stmnt.setNull(26,java.sql.Types.BOOLEAN);
          }

          // Exactly one inserted row is expected. Otherwise an error is queued and the return
          // skips the commit, so the finally block rolls back a transaction opened by this call
          // and m_dbId stays negative.
          if(accessor.executeUpdate(stmnt)!=1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database"));
            return;
          }

          // The entity becomes persistent only here, taking the id that accessor.queryId() reports
          // after the insert.
          m_dbId=accessor.queryId();
        }
        catch(TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }

        // Custom attributes are saved only after the id exists.
        dbSaveCustomAttributes();

        // register the class in the entity cache now, as it has an id now
        accessor.getPersistentEntityCache().addEntity(this);

        // With DB_SAVE_BOTH the relations are saved right after the row; a refs value without the
        // DB_SAVE_ASSOCIATIONS bit saves the row alone.
        if((refs & DB_SAVE_ASSOCIATIONS) != 0){

                                // SwcServiceDependency saving
                              dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
                                // BswModuleDependency saving
                              dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
                                // BswServiceDependency saving
                              dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
                                // NvBlockDescriptor saving
                              dbSaveNvBlockDescriptor(DB_SAVE_ASSOCIATIONS);

        }
      } // INSERT
      else {  // UPDATE

        // An update rewrites the discriminator and all 25 attribute columns in one statement,
        // whichever attribute changed, so each setter call on a stored entity writes the whole
        // row.
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("NvBlockNeeds_updateSingleAttributes");

        try {

          if(updateSingleAttributes==null) {

            updateSingleAttributes=accessor.createPreparedStatement("NvBlockNeeds_updateSingleAttributes",accessor.createUpdateRow("CMN2_ServiceNeeds","ID","ServiceNeeds_Type",new String[] { "category", "uuid", "shortName", "reliability", "writingPriority", "writingFrequency", "NDataSets", "readonly", "resistantToChangedSw", "restoreAtStart", "writeOnlyOnce", "storeAtShutdown", "calcRamBlockCrc", "checkStaticBlockId", "writeVerification", "NRomBlocks", "ramBlockStatusControl", "cyclicWritingPeriod", "storeCyclic", "storeEmergency", "storeImmediate", "useAutoValidationAtShutDown", "useCRCCompMechanism", "selectBlockForFirstInitAll", "storeOnChange" }));
          }

          updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          if(isCategoryValid()) {
            updateSingleAttributes.setString(2,getCategory());
          }
          else {
            updateSingleAttributes.setNull(2,java.sql.Types.VARCHAR);
          }

          if(isUuidValid()) {
            updateSingleAttributes.setString(3,getUuid());
          }
          else {
            updateSingleAttributes.setNull(3,java.sql.Types.VARCHAR);
          }

          if(isShortNameValid()) {
            updateSingleAttributes.setString(4,getShortName());
          }
          else {
            updateSingleAttributes.setNull(4,java.sql.Types.VARCHAR);
          }

          if(isReliabilityValid()) {
            updateSingleAttributes.setString(5,getReliability().toString());
          }
          else {
            updateSingleAttributes.setNull(5,java.sql.Types.VARCHAR);
          }

          if(isWritingPriorityValid()) {
            updateSingleAttributes.setString(6,getWritingPriority().toString());
          }
          else {
            updateSingleAttributes.setNull(6,java.sql.Types.VARCHAR);
          }

          if(isWritingFrequencyValid()) {
            updateSingleAttributes.setString(7,getWritingFrequency().toString());
          }
          else {
            updateSingleAttributes.setNull(7,java.sql.Types.VARCHAR);
          }

          if(isNDataSetsValid()) {
            updateSingleAttributes.setString(8,getNDataSets().toString());
          }
          else {
            updateSingleAttributes.setNull(8,java.sql.Types.VARCHAR);
          }

          if(isReadonlyValid()) {
            updateSingleAttributes.setBoolean(9,getReadonly());
          }
          else {
            updateSingleAttributes.setNull(9,java.sql.Types.BOOLEAN);
          }

          if(isResistantToChangedSwValid()) {
            updateSingleAttributes.setBoolean(10,getResistantToChangedSw());
          }
          else {
            updateSingleAttributes.setNull(10,java.sql.Types.BOOLEAN);
          }

          if(isRestoreAtStartValid()) {
            updateSingleAttributes.setBoolean(11,getRestoreAtStart());
          }
          else {
            updateSingleAttributes.setNull(11,java.sql.Types.BOOLEAN);
          }

          if(isWriteOnlyOnceValid()) {
            updateSingleAttributes.setBoolean(12,getWriteOnlyOnce());
          }
          else {
            updateSingleAttributes.setNull(12,java.sql.Types.BOOLEAN);
          }

          if(isStoreAtShutdownValid()) {
            updateSingleAttributes.setBoolean(13,getStoreAtShutdown());
          }
          else {
            updateSingleAttributes.setNull(13,java.sql.Types.BOOLEAN);
          }

          if(isCalcRamBlockCrcValid()) {
            updateSingleAttributes.setBoolean(14,getCalcRamBlockCrc());
          }
          else {
            updateSingleAttributes.setNull(14,java.sql.Types.BOOLEAN);
          }

          if(isCheckStaticBlockIdValid()) {
            updateSingleAttributes.setBoolean(15,getCheckStaticBlockId());
          }
          else {
            updateSingleAttributes.setNull(15,java.sql.Types.BOOLEAN);
          }

          if(isWriteVerificationValid()) {
            updateSingleAttributes.setBoolean(16,getWriteVerification());
          }
          else {
            updateSingleAttributes.setNull(16,java.sql.Types.BOOLEAN);
          }

          if(isNRomBlocksValid()) {
            updateSingleAttributes.setString(17,getNRomBlocks().toString());
          }
          else {
            updateSingleAttributes.setNull(17,java.sql.Types.VARCHAR);
          }

          if(isRamBlockStatusControlValid()) {
            updateSingleAttributes.setString(18,getRamBlockStatusControl().toString());
          }
          else {
            updateSingleAttributes.setNull(18,java.sql.Types.VARCHAR);
          }

          if(isCyclicWritingPeriodValid()) {
            updateSingleAttributes.setDouble(19,getCyclicWritingPeriod());
          }
          else {
            updateSingleAttributes.setNull(19,java.sql.Types.DOUBLE);
          }

          if(isStoreCyclicValid()) {
            updateSingleAttributes.setBoolean(20,getStoreCyclic());
          }
          else {
            updateSingleAttributes.setNull(20,java.sql.Types.BOOLEAN);
          }

          if(isStoreEmergencyValid()) {
            updateSingleAttributes.setBoolean(21,getStoreEmergency());
          }
          else {
            updateSingleAttributes.setNull(21,java.sql.Types.BOOLEAN);
          }

          if(isStoreImmediateValid()) {
            updateSingleAttributes.setBoolean(22,getStoreImmediate());
          }
          else {
            updateSingleAttributes.setNull(22,java.sql.Types.BOOLEAN);
          }

          if(isUseAutoValidationAtShutDownValid()) {
            updateSingleAttributes.setBoolean(23,getUseAutoValidationAtShutDown());
          }
          else {
            updateSingleAttributes.setNull(23,java.sql.Types.BOOLEAN);
          }

          if(isUseCRCCompMechanismValid()) {
            updateSingleAttributes.setBoolean(24,getUseCRCCompMechanism());
          }
          else {
            updateSingleAttributes.setNull(24,java.sql.Types.BOOLEAN);
          }

          if(isSelectBlockForFirstInitAllValid()) {
            updateSingleAttributes.setBoolean(25,getSelectBlockForFirstInitAll());
          }
          else {
            updateSingleAttributes.setNull(25,java.sql.Types.BOOLEAN);
          }

          if(isStoreOnChangeValid()) {
            updateSingleAttributes.setBoolean(26,getStoreOnChange());
          }
          else {
            updateSingleAttributes.setNull(26,java.sql.Types.BOOLEAN);
          }

          // The row id follows the 26 bound values as parameter 27, for the ID column passed to
          // createUpdateRow.
          updateSingleAttributes.setLong(27, m_dbId);

          // A count other than 1, for instance 0 when the row no longer exists, queues an error
          // and skips the commit.
          if(accessor.executeUpdate(updateSingleAttributes)!=1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of CMN2_ServiceNeeds"));
            return;
          }

        }
        catch(TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }

      } // UPDATE

      // Only the call that began the transaction commits it.
      if(!hasTransaction) {
        accessor.commitTransaction();
      }
    }
    catch(SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      return;
    }
    finally {

      // Cleans up a transaction this call began but did not commit, as on each early return and
      // exception above; a transaction owned by a caller is left alone.
      if(!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
  }

  /**
   * Removes this entity's row in four steps. It detaches all four relations, deletes the custom
   * attributes and the row inside its own transaction when none is open, drops the entity from the
   * cache, and resets m_tresosDB and m_dbId so the entity is transient again. Errors from the
   * delete statement are queued rather than thrown, and the local cleanup still runs.
   */
  @Override
  public void dbDelete() throws TresosDBException{

    if(!dbIsPersistent())
      return;

                              // When a descriptor is linked, detaching it leads through
                              // setNvBlockDescriptor(null) and dbUnsetNvBlockDescriptor into a
                              // nested dbDelete that completes the whole deletion before control
                              // returns here.
                              unsetAllSwcServiceDependency();
                              unsetAllBswModuleDependency();
                              unsetAllBswServiceDependency();
                              unsetAllNvBlockDescriptor();
    // Unsetting the parent may already have deleted this entity.
    if(!dbIsPersistent())
      return;
    // delete custom attributes
    dbDeleteCustomAttributes();

    DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();

    // we are entering a dbDelete() that we will not leave until we are finished doing it, so
    // this may be a good place to decide if we want (or if we need) to create a new transaction
    final boolean hasTransaction=accessor.hasTransaction();
    try {
      if(!hasTransaction) {
        accessor.beginTransaction();
      }

      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("NvBlockNeeds_removeSingleAttributes");
        if(removeSingleAttributes==null) {
          removeSingleAttributes=accessor.createPreparedStatement("NvBlockNeeds_removeSingleAttributes",accessor.deleteRowById("CMN2_ServiceNeeds","ID"));
        }
        removeSingleAttributes.setLong(1,m_dbId);
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch(TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }

      if(!hasTransaction){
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

    // The entity leaves the cache and becomes transient whether or not the delete statement
    // succeeded, so a later dbSave(TresosDB) inserts it as a new row.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB=null;
    m_dbId= -1;
  }

  /**
   * Every instance answers with the shared factory singleton.
   */
  @Override
  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }

  /**
   * Cached side of the one-to-one descriptor link. Reads go through dbLoadNvBlockDescriptor first,
   * and that load, even when started by another NvBlockNeeds, may overwrite this field from the
   * database.
   */
  private INvBlockDescriptor m_nvBlockDescriptor = null ;

                                                                                                                                                      /**
                                                                                                                                                       * Object-valued setter in which null acts like
                                                                                                                                                       * setReliabilityInvalid. The value is assigned
                                                                                                                                                       * before dbSave, so a stored entity writes it at
                                                                                                                                                       * once, while a transient one only keeps it in
                                                                                                                                                       * memory.
                                                                                                                                                       */
                                                                                                                                                      public synchronized void setReliability(NvBlockNeedsReliabilityEnum reliability) throws TresosDBException {
                        m_reliability = reliability;
                                dbSave();
      }

      public synchronized NvBlockNeedsReliabilityEnum getReliability(){
          return m_reliability;
      }

      /**
       * Strict getter that throws the exception from newInvalidQueryException when the attribute
       * is invalid, where getReliability would return null.
       */
      public synchronized NvBlockNeedsReliabilityEnum getValidReliability() throws TresosDBException {
              if(!isReliabilityValid()){
                        throw newInvalidQueryException("Reliability");
              }
              return getReliability();
      }

      public synchronized boolean isReliabilityValid(){
          return m_reliability != null;
      }

      /**
       * Constant true, as for every attribute of this class.
       */
      public synchronized boolean isReliabilityOptional() {
            return true;
      }

      public synchronized void setReliabilityInvalid() throws TresosDBException {
                        m_reliability = null;
                             dbSave();
      }

                                                                                                                                                      public synchronized void setWritingPriority(NvBlockNeedsWritingPriorityEnum writingPriority) throws TresosDBException {
                        m_writingPriority = writingPriority;
                                dbSave();
      }

      public synchronized NvBlockNeedsWritingPriorityEnum getWritingPriority(){
          return m_writingPriority;
      }

      public synchronized NvBlockNeedsWritingPriorityEnum getValidWritingPriority() throws TresosDBException {
              if(!isWritingPriorityValid()){
                        throw newInvalidQueryException("WritingPriority");
              }
              return getWritingPriority();
      }

      public synchronized boolean isWritingPriorityValid(){
          return m_writingPriority != null;
      }

      public synchronized boolean isWritingPriorityOptional() {
            return true;
      }

      public synchronized void setWritingPriorityInvalid() throws TresosDBException {
                        m_writingPriority = null;
                             dbSave();
      }

                                                                                                                                                      /**
                                                                                                                                                       * Accepts null, which marks the attribute invalid
                                                                                                                                                       * just as setWritingFrequencyInvalid does. No range
                                                                                                                                                       * check is applied, so a negative count is stored as
                                                                                                                                                       * given.
                                                                                                                                                       */
                                                                                                                                                      public synchronized void setWritingFrequency(Long writingFrequency) throws TresosDBException {
                      
                        m_writingFrequency = writingFrequency;
    
                                dbSave();
      }

      public synchronized Long getWritingFrequency(){
          return m_writingFrequency;
      }

      public synchronized Long getValidWritingFrequency() throws TresosDBException {
              if(!isWritingFrequencyValid()){
                        throw newInvalidQueryException("WritingFrequency");
              }
              return getWritingFrequency();
      }

      public synchronized boolean isWritingFrequencyValid(){
          return m_writingFrequency != null;
      }

      public synchronized boolean isWritingFrequencyOptional() {
            return true;
      }

      public synchronized void setWritingFrequencyInvalid() throws TresosDBException {
                        m_writingFrequency = null;
    
                             dbSave();
      }

                                                                                                                                                      /**
                                                                                                                                                       * Same contract as setWritingFrequency; the value
                                                                                                                                                       * ends up as text in column NDataSets.
                                                                                                                                                       */
                                                                                                                                                      public synchronized void setNDataSets(Long nDataSets) throws TresosDBException {
                      
                        m_nDataSets = nDataSets;
    
                                dbSave();
      }

      public synchronized Long getNDataSets(){
          return m_nDataSets;
      }

      public synchronized Long getValidNDataSets() throws TresosDBException {
              if(!isNDataSetsValid()){
                        throw newInvalidQueryException("NDataSets");
              }
              return getNDataSets();
      }

      public synchronized boolean isNDataSetsValid(){
          return m_nDataSets != null;
      }

      public synchronized boolean isNDataSetsOptional() {
            return true;
      }

      public synchronized void setNDataSetsInvalid() throws TresosDBException {
                        m_nDataSets = null;
    
                             dbSave();
      }

                                                                                                                                                          /**
                                                                                                                                                           * Primitive setter that stores the value and sets
                                                                                                                                                           * bit 0. On a fresh entity m_validMask goes from 0
                                                                                                                                                           * to 1, and a following setResistantToChangedSw
                                                                                                                                                           * makes it 3.
                                                                                                                                                           */
                                                                                                                                                          public synchronized void setReadonly(boolean readonly) throws TresosDBException {

                        m_readonly = readonly;
                            m_validMask |= (1<<0);
                              dbSave();
      }

      public synchronized boolean getReadonly(){
          return m_readonly;
      }

      /**
       * Returns the flag only when bit 0 is set. On a fresh entity this throws, even though
       * getReadonly returns false.
       */
      public synchronized boolean getValidReadonly() throws TresosDBException {
              if (!isReadonlyValid()) {
                        throw newInvalidQueryException("Readonly");
              }
              return getReadonly();
      }

      /**
       * Tests bit 0 alone; other bits have no effect on the result.
       */
      public synchronized boolean isReadonlyValid(){
          return ((m_validMask & (1<<0)) == (1<<0));
      }

      public synchronized boolean isReadonlyOptional() {
            return true;
      }

      /**
       * Clears only the bit. m_readonly keeps its last value, so getReadonly can still return true
       * while the attribute counts as invalid and is saved as NULL.
       */
      public synchronized void setReadonlyInvalid() throws TresosDBException {
                  m_validMask &= ~(1<<0)  ;
                            dbSave();
      }

                                                                                                                                                          public synchronized void setResistantToChangedSw(boolean resistantToChangedSw) throws TresosDBException {

                        m_resistantToChangedSw = resistantToChangedSw;
                            m_validMask |= (1<<1);
                              dbSave();
      }

      public synchronized boolean getResistantToChangedSw(){
          return m_resistantToChangedSw;
      }

      public synchronized boolean getValidResistantToChangedSw() throws TresosDBException {
              if (!isResistantToChangedSwValid()) {
                        throw newInvalidQueryException("ResistantToChangedSw");
              }
              return getResistantToChangedSw();
      }

      public synchronized boolean isResistantToChangedSwValid(){
          return ((m_validMask & (1<<1)) == (1<<1));
      }

      public synchronized boolean isResistantToChangedSwOptional() {
            return true;
      }

      public synchronized void setResistantToChangedSwInvalid() throws TresosDBException {
                  m_validMask &= ~(1<<1)  ;
                            dbSave();
      }

                                                                                                                                                          public synchronized void setRestoreAtStart(boolean restoreAtStart) throws TresosDBException {

                        m_restoreAtStart = restoreAtStart;
                            m_validMask |= (1<<2);
                              dbSave();
      }

      public synchronized boolean getRestoreAtStart(){
          return m_restoreAtStart;
      }

      public synchronized boolean getValidRestoreAtStart() throws TresosDBException {
              if (!isRestoreAtStartValid()) {
                        throw newInvalidQueryException("RestoreAtStart");
              }
              return getRestoreAtStart();
      }

      public synchronized boolean isRestoreAtStartValid(){
          return ((m_validMask & (1<<2)) == (1<<2));
      }

      public synchronized boolean isRestoreAtStartOptional() {
            return true;
      }

      public synchronized void setRestoreAtStartInvalid() throws TresosDBException {
                  m_validMask &= ~(1<<2)  ;
                            dbSave();
      }

                                                                                                                                                          public synchronized void setWriteOnlyOnce(boolean writeOnlyOnce) throws TresosDBException {

                        m_writeOnlyOnce = writeOnlyOnce;
                            m_validMask |= (1<<3);
                              dbSave();
      }

      public synchronized boolean getWriteOnlyOnce(){
          return m_writeOnlyOnce;
      }

      public synchronized boolean getValidWriteOnlyOnce() throws TresosDBException {
              if (!isWriteOnlyOnceValid()) {
                        throw newInvalidQueryException("WriteOnlyOnce");
              }
              return getWriteOnlyOnce();
      }

      public synchronized boolean isWriteOnlyOnceValid(){
          return ((m_validMask & (1<<3)) == (1<<3));
      }

      public synchronized boolean isWriteOnlyOnceOptional() {
            return true;
      }

      public synchronized void setWriteOnlyOnceInvalid() throws TresosDBException {
                  m_validMask &= ~(1<<3)  ;
                            dbSave();
      }

                                                                                                                                                          public synchronized void setStoreAtShutdown(boolean storeAtShutdown) throws TresosDBException {

                        m_storeAtShutdown = storeAtShutdown;
                            m_validMask |= (1<<4);
                              dbSave();
      }

      public synchronized boolean getStoreAtShutdown(){
          return m_storeAtShutdown;
      }

      public synchronized boolean getValidStoreAtShutdown() throws TresosDBException {
              if (!isStoreAtShutdownValid()) {
                        throw newInvalidQueryException("StoreAtShutdown");
              }
              return getStoreAtShutdown();
      }

      public synchronized boolean isStoreAtShutdownValid(){
          return ((m_validMask & (1<<4)) == (1<<4));
      }

      public synchronized boolean isStoreAtShutdownOptional() {
            return true;
      }

      public synchronized void setStoreAtShutdownInvalid() throws TresosDBException {
                  m_validMask &= ~(1<<4)  ;
                            dbSave();
      }

                                                                                                                                                          public synchronized void setCalcRamBlockCrc(boolean calcRamBlockCrc) throws TresosDBException {

                        m_calcRamBlockCrc = calcRamBlockCrc;
                            m_validMask |= (1<<5);
                              dbSave();
      }

      public synchronized boolean getCalcRamBlockCrc(){
          return m_calcRamBlockCrc;
      }

      public synchronized boolean getValidCalcRamBlockCrc() throws TresosDBException {
              if (!isCalcRamBlockCrcValid()) {
                        throw newInvalidQueryException("CalcRamBlockCrc");
              }
              return getCalcRamBlockCrc();
      }

      public synchronized boolean isCalcRamBlockCrcValid(){
          return ((m_validMask & (1<<5)) == (1<<5));
      }

      public synchronized boolean isCalcRamBlockCrcOptional() {
            return true;
      }

      public synchronized void setCalcRamBlockCrcInvalid() throws TresosDBException {
                  m_validMask &= ~(1<<5)  ;
                            dbSave();
      }

                                                                                                                                                          public synchronized void setCheckStaticBlockId(boolean checkStaticBlockId) throws TresosDBException {

                        m_checkStaticBlockId = checkStaticBlockId;
                            m_validMask |= (1<<6);
                              dbSave();
      }

      public synchronized boolean getCheckStaticBlockId(){
          return m_checkStaticBlockId;
      }

      public synchronized boolean getValidCheckStaticBlockId() throws TresosDBException {
              if (!isCheckStaticBlockIdValid()) {
                        throw newInvalidQueryException("CheckStaticBlockId");
              }
              return getCheckStaticBlockId();
      }

      public synchronized boolean isCheckStaticBlockIdValid(){
          return ((m_validMask & (1<<6)) == (1<<6));
      }

      public synchronized boolean isCheckStaticBlockIdOptional() {
            return true;
      }

      public synchronized void setCheckStaticBlockIdInvalid() throws TresosDBException {
                  m_validMask &= ~(1<<6)  ;
                            dbSave();
      }

                                                                                                                                                          public synchronized void setWriteVerification(boolean writeVerification) throws TresosDBException {

                        m_writeVerification = writeVerification;
                            m_validMask |= (1<<7);
                              dbSave();
      }

      public synchronized boolean getWriteVerification(){
          return m_writeVerification;
      }

      public synchronized boolean getValidWriteVerification() throws TresosDBException {
              if (!isWriteVerificationValid()) {
                        throw newInvalidQueryException("WriteVerification");
              }
              return getWriteVerification();
      }

      public synchronized boolean isWriteVerificationValid(){
          return ((m_validMask & (1<<7)) == (1<<7));
      }

      public synchronized boolean isWriteVerificationOptional() {
            return true;
      }

      public synchronized void setWriteVerificationInvalid() throws TresosDBException {
                  m_validMask &= ~(1<<7)  ;
                            dbSave();
      }

                                                                                                                                                      /**
                                                                                                                                                       * Stored as text in column NRomBlocks and parsed
                                                                                                                                                       * back with Long.valueOf; null marks it invalid.
                                                                                                                                                       */
                                                                                                                                                      public synchronized void setNRomBlocks(Long nRomBlocks) throws TresosDBException {
                      
                        m_nRomBlocks = nRomBlocks;
    
                                dbSave();
      }

      public synchronized Long getNRomBlocks(){
          return m_nRomBlocks;
      }

      public synchronized Long getValidNRomBlocks() throws TresosDBException {
              if(!isNRomBlocksValid()){
                        throw newInvalidQueryException("NRomBlocks");
              }
              return getNRomBlocks();
      }

      public synchronized boolean isNRomBlocksValid(){
          return m_nRomBlocks != null;
      }

      public synchronized boolean isNRomBlocksOptional() {
            return true;
      }

      public synchronized void setNRomBlocksInvalid() throws TresosDBException {
                        m_nRomBlocks = null;
    
                             dbSave();
      }

                                                                                                                                                      /**
                                                                                                                                                       * Enum attribute without a mask bit, stored as its
                                                                                                                                                       * constant name; null marks it invalid.
                                                                                                                                                       */
                                                                                                                                                      public synchronized void setRamBlockStatusControl(RamBlockStatusControlEnum ramBlockStatusControl) throws TresosDBException {
                        m_ramBlockStatusControl = ramBlockStatusControl;
                                dbSave();
      }

      public synchronized RamBlockStatusControlEnum getRamBlockStatusControl(){
          return m_ramBlockStatusControl;
      }

      public synchronized RamBlockStatusControlEnum getValidRamBlockStatusControl() throws TresosDBException {
              if(!isRamBlockStatusControlValid()){
                        throw newInvalidQueryException("RamBlockStatusControl");
              }
              return getRamBlockStatusControl();
      }

      public synchronized boolean isRamBlockStatusControlValid(){
          return m_ramBlockStatusControl != null;
      }

      public synchronized boolean isRamBlockStatusControlOptional() {
            return true;
      }

      public synchronized void setRamBlockStatusControlInvalid() throws TresosDBException {
                        m_ramBlockStatusControl = null;
    
                             dbSave();
      }

                                                                                                                                                          /**
                                                                                                                                                           * Bit 8 marks the period valid. A valid period of
                                                                                                                                                           * 0.0 and an absent one hold the same field value
                                                                                                                                                           * and differ only in this bit.
                                                                                                                                                           */
                                                                                                                                                          public synchronized void setCyclicWritingPeriod(double cyclicWritingPeriod) throws TresosDBException {

                        m_cyclicWritingPeriod = cyclicWritingPeriod;
                            m_validMask |= (1<<8);
                              dbSave();
      }

      public synchronized double getCyclicWritingPeriod(){
          return m_cyclicWritingPeriod;
      }

      public synchronized double getValidCyclicWritingPeriod() throws TresosDBException {
              if (!isCyclicWritingPeriodValid()) {
                        throw newInvalidQueryException("CyclicWritingPeriod");
              }
              return getCyclicWritingPeriod();
      }

      public synchronized boolean isCyclicWritingPeriodValid(){
          return ((m_validMask & (1<<8)) == (1<<8));
      }

      public synchronized boolean isCyclicWritingPeriodOptional() {
            return true;
      }

      /**
       * Clears bit 8 and keeps the last period in the field; dbSave then binds NULL of type
       * DOUBLE.
       */
      public synchronized void setCyclicWritingPeriodInvalid() throws TresosDBException {
                  m_validMask &= ~(1<<8)  ;
                            dbSave();
      }

                                                                                                                                                          public synchronized void setStoreCyclic(boolean storeCyclic) throws TresosDBException {

                        m_storeCyclic = storeCyclic;
                            m_validMask |= (1<<9);
                              dbSave();
      }

      public synchronized boolean getStoreCyclic(){
          return m_storeCyclic;
      }

      public synchronized boolean getValidStoreCyclic() throws TresosDBException {
              if (!isStoreCyclicValid()) {
                        throw newInvalidQueryException("StoreCyclic");
              }
              return getStoreCyclic();
      }

      public synchronized boolean isStoreCyclicValid(){
          return ((m_validMask & (1<<9)) == (1<<9));
      }

      public synchronized boolean isStoreCyclicOptional() {
            return true;
      }

      public synchronized void setStoreCyclicInvalid() throws TresosDBException {
                  m_validMask &= ~(1<<9)  ;
                            dbSave();
      }

                                                                                                                                                          public synchronized void setStoreEmergency(boolean storeEmergency) throws TresosDBException {

                        m_storeEmergency = storeEmergency;
                            m_validMask |= (1<<10);
                              dbSave();
      }

      public synchronized boolean getStoreEmergency(){
          return m_storeEmergency;
      }

      public synchronized boolean getValidStoreEmergency() throws TresosDBException {
              if (!isStoreEmergencyValid()) {
                        throw newInvalidQueryException("StoreEmergency");
              }
              return getStoreEmergency();
      }

      public synchronized boolean isStoreEmergencyValid(){
          return ((m_validMask & (1<<10)) == (1<<10));
      }

      public synchronized boolean isStoreEmergencyOptional() {
            return true;
      }

      public synchronized void setStoreEmergencyInvalid() throws TresosDBException {
                  m_validMask &= ~(1<<10)  ;
                            dbSave();
      }

                                                                                                                                                          public synchronized void setStoreImmediate(boolean storeImmediate) throws TresosDBException {

                        m_storeImmediate = storeImmediate;
                            m_validMask |= (1<<11);
                              dbSave();
      }

      public synchronized boolean getStoreImmediate(){
          return m_storeImmediate;
      }

      public synchronized boolean getValidStoreImmediate() throws TresosDBException {
              if (!isStoreImmediateValid()) {
                        throw newInvalidQueryException("StoreImmediate");
              }
              return getStoreImmediate();
      }

      public synchronized boolean isStoreImmediateValid(){
          return ((m_validMask & (1<<11)) == (1<<11));
      }

      public synchronized boolean isStoreImmediateOptional() {
            return true;
      }

      public synchronized void setStoreImmediateInvalid() throws TresosDBException {
                  m_validMask &= ~(1<<11)  ;
                            dbSave();
      }

                                                                                                                                                          public synchronized void setUseAutoValidationAtShutDown(boolean useAutoValidationAtShutDown) throws TresosDBException {

                        m_useAutoValidationAtShutDown = useAutoValidationAtShutDown;
                            m_validMask |= (1<<12);
                              dbSave();
      }

      public synchronized boolean getUseAutoValidationAtShutDown(){
          return m_useAutoValidationAtShutDown;
      }

      public synchronized boolean getValidUseAutoValidationAtShutDown() throws TresosDBException {
              if (!isUseAutoValidationAtShutDownValid()) {
                        throw newInvalidQueryException("UseAutoValidationAtShutDown");
              }
              return getUseAutoValidationAtShutDown();
      }

      public synchronized boolean isUseAutoValidationAtShutDownValid(){
          return ((m_validMask & (1<<12)) == (1<<12));
      }

      public synchronized boolean isUseAutoValidationAtShutDownOptional() {
            return true;
      }

      public synchronized void setUseAutoValidationAtShutDownInvalid() throws TresosDBException {
                  m_validMask &= ~(1<<12)  ;
                            dbSave();
      }

                                                                                                                                                          public synchronized void setUseCRCCompMechanism(boolean useCRCCompMechanism) throws TresosDBException {

                        m_useCRCCompMechanism = useCRCCompMechanism;
                            m_validMask |= (1<<13);
                              dbSave();
      }

      public synchronized boolean getUseCRCCompMechanism(){
          return m_useCRCCompMechanism;
      }

      public synchronized boolean getValidUseCRCCompMechanism() throws TresosDBException {
              if (!isUseCRCCompMechanismValid()) {
                        throw newInvalidQueryException("UseCRCCompMechanism");
              }
              return getUseCRCCompMechanism();
      }

      public synchronized boolean isUseCRCCompMechanismValid(){
          return ((m_validMask & (1<<13)) == (1<<13));
      }

      public synchronized boolean isUseCRCCompMechanismOptional() {
            return true;
      }

      public synchronized void setUseCRCCompMechanismInvalid() throws TresosDBException {
                  m_validMask &= ~(1<<13)  ;
                            dbSave();
      }

                                                                                                                                                          public synchronized void setSelectBlockForFirstInitAll(boolean selectBlockForFirstInitAll) throws TresosDBException {

                        m_selectBlockForFirstInitAll = selectBlockForFirstInitAll;
                            m_validMask |= (1<<14);
                              dbSave();
      }

      public synchronized boolean getSelectBlockForFirstInitAll(){
          return m_selectBlockForFirstInitAll;
      }

      public synchronized boolean getValidSelectBlockForFirstInitAll() throws TresosDBException {
              if (!isSelectBlockForFirstInitAllValid()) {
                        throw newInvalidQueryException("SelectBlockForFirstInitAll");
              }
              return getSelectBlockForFirstInitAll();
      }

      public synchronized boolean isSelectBlockForFirstInitAllValid(){
          return ((m_validMask & (1<<14)) == (1<<14));
      }

      public synchronized boolean isSelectBlockForFirstInitAllOptional() {
            return true;
      }

      public synchronized void setSelectBlockForFirstInitAllInvalid() throws TresosDBException {
                  m_validMask &= ~(1<<14)  ;
                            dbSave();
      }

                                                                                                                                                          /**
                                                                                                                                                           * Highest bit in use: after setStoreOnChange alone
                                                                                                                                                           * the mask is 1<<15, which is 32768.
                                                                                                                                                           */
                                                                                                                                                          public synchronized void setStoreOnChange(boolean storeOnChange) throws TresosDBException {

                        m_storeOnChange = storeOnChange;
                            m_validMask |= (1<<15);
                              dbSave();
      }

      public synchronized boolean getStoreOnChange(){
          return m_storeOnChange;
      }

      public synchronized boolean getValidStoreOnChange() throws TresosDBException {
              if (!isStoreOnChangeValid()) {
                        throw newInvalidQueryException("StoreOnChange");
              }
              return getStoreOnChange();
      }

      public synchronized boolean isStoreOnChangeValid(){
          return ((m_validMask & (1<<15)) == (1<<15));
      }

      public synchronized boolean isStoreOnChangeOptional() {
            return true;
      }

      public synchronized void setStoreOnChangeInvalid() throws TresosDBException {
                  m_validMask &= ~(1<<15)  ;
                            dbSave();
      }




                          /**
                           * Protected route to the descriptor link that still goes through the
                           * checked public setter.
                           */
                          protected void setNvBlockDescriptor_(INvBlockDescriptor nvBlockDescriptor){
                            setNvBlockDescriptor(nvBlockDescriptor);
                          }

                        /**
                         * Loads the link if needed and casts it to the implementation class, so
                         * callers may only use it while the linked descriptor is a
                         * NvBlockDescriptor or null.
                         */
                        protected NvBlockDescriptor getNvBlockDescriptor_(){
                            dbLoadNvBlockDescriptor(false);
                          return  (NvBlockDescriptor)m_nvBlockDescriptor;
                        }


                            /**
                             * Public setter. After loading the current link it returns when
                             * nothing changes, validates the new partner with
                             * checkSetNvBlockDescriptor, and then relinks both sides through
                             * nonRecursiveSetNvBlockDescriptor. Passing null removes the link and,
                             * through dbUnsetNvBlockDescriptor, deletes this entity.
                             */
                            @Override
                          public void setNvBlockDescriptor(INvBlockDescriptor nvBlockDescriptor) throws TresosDBException{
                            // check if we need to do anything
                               dbLoadNvBlockDescriptor(false); // loading only if needed
                              if(m_nvBlockDescriptor == nvBlockDescriptor) {
                                return;
                              }
                            checkSetNvBlockDescriptor(nvBlockDescriptor);
                            nonRecursiveSetNvBlockDescriptor(nvBlockDescriptor);
                          }

                          /**
                           * Relinks without the checks of the public setter. It first detaches the
                           * old descriptor's back link. A null value then deletes this entity; a
                           * non-null one is attached, freed from any NvBlockNeeds it held, pointed
                           * back at this entity and followed into its database. The partner is
                           * updated through its nonRecursiveSetNvBlockNeeds rather than through
                           * its public setter.
                           */
                          public void nonRecursiveSetNvBlockDescriptor(INvBlockDescriptor nvBlockDescriptor) throws TresosDBException{


                              dbLoadNvBlockDescriptor(false);
                              if(m_nvBlockDescriptor == nvBlockDescriptor) {
                                 return;
                              }

                            INvBlockDescriptor old = m_nvBlockDescriptor;

                            // The old descriptor drops this entity before the field changes, but
                            // only when it is a NvBlockDescriptor.
                            if(old instanceof NvBlockDescriptor) {
                              ((NvBlockDescriptor)old).nonRecursiveSetNvBlockNeeds(null);
                            }

                            // The field is cleared before dbUnsetNvBlockDescriptor, so the nested
                            // dbDelete, which reaches setNvBlockDescriptor(null) again, finds
                            // nothing to change and returns early. Afterwards the entity is
                            // detached from any database.
                            if(nvBlockDescriptor == null) {
                              m_nvBlockDescriptor = null;
                              dbUnsetNvBlockDescriptor(old);
                              // unset the TresosDB of this element
                              dbSetTresosDB(null);
                            }

                              m_nvBlockDescriptor = nvBlockDescriptor;

                            // After this branch both sides point at each other, and an earlier
                            // NvBlockNeeds partner of the descriptor ends up with no descriptor,
                            // so through this path one descriptor serves at most one NvBlockNeeds.
                            if(m_nvBlockDescriptor != null) {
                                // release the needs the descriptor held so far
                                if(m_nvBlockDescriptor.getNvBlockNeeds() instanceof NvBlockNeeds) {
                                    ((NvBlockNeeds)m_nvBlockDescriptor.getNvBlockNeeds()).nonRecursiveSetNvBlockDescriptor(null);
                                }


                              // link the descriptor back to this entity, non-recursive
                              if(m_nvBlockDescriptor instanceof NvBlockDescriptor) {
                                ((NvBlockDescriptor)m_nvBlockDescriptor).nonRecursiveSetNvBlockNeeds(this);
                              }

                              // The entity follows its new descriptor into that descriptor's
                              // database.
                              dbSetTresosDB(m_nvBlockDescriptor.dbGetTresosDB());
                              dbSetNvBlockDescriptor(m_nvBlockDescriptor);
                            }
                          }

                            /**
                             * Preconditions for a non-null descriptor; null always passes.
                             */
                            private void checkSetNvBlockDescriptor(INvBlockDescriptor nvBlockDescriptor) throws TresosDBException
                          {
                            if(nvBlockDescriptor == null) {
                              return;
                            }

                            // A stored entity that currently has no parent, as found by
                            // modelGetParent, is rejected.
                            if(dbGetTresosDB() != null && !modelHasParent()) {
                              throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
                            }

                            // Sides stored in different databases cannot be linked; the check
                            // passes when either side has no database.
                            if(dbGetTresosDB() != null && nvBlockDescriptor.dbGetTresosDB() != null && dbGetTresosDB() != nvBlockDescriptor.dbGetTresosDB()) {
                              throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
                            }
                          }
                          /**
                           * Called by dbDelete. For a linked entity it leads to this entity's
                           * deletion through the null branch of nonRecursiveSetNvBlockDescriptor.
                           */
                          protected void unsetAllNvBlockDescriptor() throws TresosDBException
                          {
                            setNvBlockDescriptor(null);
                          }

                          /**
                           * The first read for a stored entity may query the database, so even a
                           * getter can queue errors.
                           */
                          @Override
                          public INvBlockDescriptor getNvBlockDescriptor() throws TresosDBException{
                              dbLoadNvBlockDescriptor(false);
                            return m_nvBlockDescriptor;
                          }

                              @Override
                            public INvBlockDescriptor getValidNvBlockDescriptor() throws TresosDBException {
                                if(!isNvBlockDescriptorValid()) {
                                      throw newInvalidQueryException("NvBlockDescriptor");
                                }

                                return getNvBlockDescriptor();
                          }
                          /**
                           * Loads before the null check, so the answer reflects the stored link.
                           */
                          @Override
                            public boolean isNvBlockDescriptorValid() throws TresosDBException{
                              dbLoadNvBlockDescriptor(false);
                              return m_nvBlockDescriptor != null;
                          }
                              @Override
                            public boolean isNvBlockDescriptorOptional(){
                              return true;
                          }
                              private void dbSetNvBlockDescriptor(INvBlockDescriptor nvBlockDescriptor) throws TresosDBException {
                              dbSetNvBlockDescriptor(nvBlockDescriptor, DB_SAVE_BOTH);
                          }
                              private void dbSetNvBlockDescriptor(INvBlockDescriptor nvBlockDescriptor, int ref) throws TresosDBException
                          {
                          }


                              private void dbUnsetNvBlockDescriptor(INvBlockDescriptor nvBlockDescriptor)
                          {
                              dbDelete();
                          }
                              /**
                               * Fills the descriptor link for this entity and for other cached
                               * NvBlockNeeds with one join query, while a transient entity keeps
                               * its in-memory link. The query runs when recurse is true or when
                               * the cache has not yet marked key 7 for this type as loaded, so
                               * later calls skip it. Failures are queued on m_tresosDB.
                               */
                              protected void dbLoadNvBlockDescriptor(boolean recurse) throws TresosDBException {

                              if(!dbIsPersistent()) {
                                return;
                              }

                              DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
                              PersistentEntityCache cache = accessor.getPersistentEntityCache();
                              synchronized(accessor) {
                                  if(recurse || !cache.isLoaded(dbGetType(),7)) {
                                      // Descriptor attributes fetched by the join; the descriptor
                                      // loader receives the same list, so its column lookups match
                                      // the query.
                                      final List<String> dbLoadAttributesNvBlockDescriptor = Arrays.asList("category", "uuid", "shortName", "supportDirtyFlag");
                                    PreparedStatement query=accessor.getPreparedStatement("NvBlockNeeds_dbLoadNvBlockDescriptor");
                                      try {
                                        if(query==null) {
                                          // Joins descriptor rows to service-needs rows through
                                          // the NvBlockNeeds_NvBlockDescriptor_ID column, and is
                                          // built once per accessor under a fixed name.
                                          query=accessor
                                                .createPreparedStatement("NvBlockNeeds_dbLoadNvBlockDescriptor"
                                                                        ,accessor.createSelectIdsFromJoin("SWC2_NvBlockDescriptor"
                                                                                                         ,"ID"
                                                                                                         ,null
                                                                                                         ,"CMN2_ServiceNeeds"
                                                                                                         ,"ID"
                                                                                                         ,"NvBlockNeeds_NvBlockDescriptor_ID"
                                                                                                         ,dbLoadAttributesNvBlockDescriptor.toArray(new String[dbLoadAttributesNvBlockDescriptor.size()])));
                                        }

                                          // load and set NvBlockDescriptor
                                        List<Pair<Long,INvBlockDescriptor>> referencedIds = new ArrayList<Pair<Long,INvBlockDescriptor>>();
                                        // Each collected pair holds an NvBlockNeeds id, looked up
                                        // below, and the descriptor joined to it.
                                        NvBlockDescriptor.dbClassLoadNvBlockDescriptor(m_tresosDB,query, dbLoadAttributesNvBlockDescriptor,recurse,referencedIds);
                                        // Only this entity's link is reset. It stays null when no
                                        // joined row names it, while other cached entities not
                                        // named by any row keep their previous value.
                                        m_nvBlockDescriptor = null;
                                          boolean isDbClassLoadNvBlockNeeds = false;
                                        for(Pair<Long,INvBlockDescriptor> referencedId : referencedIds) {
                                          long id = referencedId.getFirst();
                                            INvBlockNeeds other = (INvBlockNeeds)cache.getEntity(dbGetType(),id);
                                            // A partner missing from the cache triggers one full
                                            // load of NvBlockNeeds, and an id still not cached
                                            // after that is skipped. The field is written
                                            // directly, so no save and no back-link update
                                            // happens.
                                            if(other == null && !isDbClassLoadNvBlockNeeds) {
                                              NvBlockNeeds.dbClassLoadNvBlockNeeds(m_tresosDB,false );
                                              // load all NvBlockNeeds only once, then look the partner up again
                                              isDbClassLoadNvBlockNeeds = true;
                                              other = (INvBlockNeeds)cache.getEntity(dbGetType(),id);
                                            }
                                            if(other instanceof NvBlockNeeds) {
                                                ((NvBlockNeeds)other).m_nvBlockDescriptor= referencedId.getLast();
                                            }
                                        }

                                        // Marked only when no TresosDBException reached this
                                        // block, so a failed load runs again on the next access.
                                        cache.setLoaded(dbGetType(), 7);
                                        clearShortNameCache();
                                      }
                                      catch(TresosDBException e) {
                                      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                                    }
                                  }
                                  return;
                              }
                          }
                              protected void dbSaveNvBlockDescriptor(int ref) throws TresosDBException
                          {
                              if(dbIsPersistent()) {
                                if(m_nvBlockDescriptor != null) {
                                  dbSetNvBlockDescriptor(m_nvBlockDescriptor,ref);
                                }
                              }
                          }

                              /**
                               * Returns eleven interface types in a new fixed-size list on every
                               * call. As with any Arrays.asList result, adding or removing
                               * elements throws UnsupportedOperationException.
                               */
                              public static List<Class<? extends IEntity>> getParentTypes() {
                              return Arrays.<Class<? extends IEntity>>asList(
                                    IARPackage.class                            ,
                                IAUTOSAR.class                              ,
                                IAtomicSwComponentType.class                ,
                                IBswInternalBehavior.class                  ,
                                IBswModuleDependency.class                  ,
                                IBswModuleDescription.class                 ,
                                IBswServiceDependency.class                 ,
                                INvBlockDescriptor.class                    ,
                                INvBlockSwComponentType.class               ,
                                ISwcInternalBehavior.class                  ,
                                ISwcServiceDependency.class                 
                                );
                          }

  /**
   * Returns the first linked owner in a fixed order: SwcServiceDependency, BswModuleDependency,
   * BswServiceDependency, then the descriptor, or null when none is set. At least the descriptor
   * getter loads its relation first, so this can run database queries.
   */
  @Override
  public IClassEntity modelGetParent() {
      IClassEntity parent;
  
                parent = (IClassEntity)getSwcServiceDependency();
            if(parent != null) {
              return parent;
            }
                parent = (IClassEntity)getBswModuleDependency();
            if(parent != null) {
              return parent;
            }
                parent = (IClassEntity)getBswServiceDependency();
            if(parent != null) {
              return parent;
            }
                parent = (IClassEntity)getNvBlockDescriptor();
            if(parent != null) {
              return parent;
            }

    return null;
  }

  /**
   * Recomputed through modelGetParent on each call, with the same loading cost.
   */
  @Override
  public boolean modelHasParent() {
    return modelGetParent() != null;
  }

    /**
     * Fresh transient instance with a new random UUID and no attribute values, for generic model
     * construction.
     */
    public IClassEntity newInstance()
    {
        return new NvBlockNeeds();
    }

  /**
   * Returns null whatever entity is passed.
   */
  @Override
  public String modelGetName(final IClassEntity entity) {
        return null;
  }

  /**
   * This entity has no containment children, and the child methods below follow that.
   */
  public boolean modelAcceptsChilds()
    {
        return false;
    }

  @Override
  public java.util.List<String> modelGetChildNames() {
    return Collections.emptyList();
  }

  /**
   * A new empty list on each call, so a caller's changes do not reach the entity.
   */
  @Override
  public java.util.List<IClassEntity> modelGetChilds() {

    java.util.List<IClassEntity> results=new java.util.LinkedList<IClassEntity>();
    return results;
  }

  @Override
  public java.util.List<IClassEntity> modelGetChilds(final String name) {
        return new java.util.LinkedList<IClassEntity>();
  }

  /**
   * Every name is unknown here, so each call throws TresosDBException with CODE_INVALID_TYPE; a
   * null name throws NullPointerException first, as any switch on a null String does. Because this
   * method has no throws clause, TresosDBException must be unchecked, so the throws clauses on the
   * setters do not force callers to catch it.
   */
  @Override
  public void modelAddChild(final String name, final IClassEntity child) {
    switch(name)
    {
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    }
  }

  @Override
  public void modelRemoveChild(final String name, final IClassEntity child) {
    switch(name)
    {
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    }
  }

  @Override
  public boolean modelIsSingleValueChild(final String name) {
    switch(name)
    {
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    }
  }

  @Override
  public boolean modelIsChildAtpSplitable(final String name) {
    switch(name)
    {
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    }
  }

  @Override
  public boolean modelIsChildOrdered(final String name) {
    switch(name)
    {
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    }
  }

    /**
     * Same rule: no child name is recognised.
     */
    public Class<?> modelGetChildType(String name)
    {
        switch(name)
        {
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
  }
  /**
   * The entity has no association references.
   */
  @Override
  public java.util.List<String> modelGetReferenceNames() {
                          return Collections.emptyList();
        }

    public java.util.List<IClassEntity> modelGetReferences()
    {
        java.util.List<IClassEntity> results=new java.util.LinkedList<IClassEntity>();

        return results;
    }

  /**
   * Rejects every name, while modelGetReferences() returns an empty list.
   */
  @Override
  public java.util.List<IClassEntity> modelGetReferences(String name) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name+" is not an association reference");
  }

  /**
   * As with the other reference queries, no name is recognised.
   */
  @Override
  public boolean modelIsReferenceAtpSplitable(final String name) {

    switch(name)
    {
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
    }
  }

  @Override
  public boolean modelIsReferenceAutosarOrig(final String name) {

    switch(name)
    {
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
    }
  }

  @Override
  public boolean modelIsReferenceOrdered(final String name) {

    switch(name)
    {
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
    }
  }

  @Override
  public void modelAddReference(final String name, final IClassEntity ref) {
    switch(name)
    {
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
    }
  }

  @Override
  public void modelRemoveReference(final String name, final IClassEntity ref) {
    switch(name)
    {
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
    }
  }

  @Override
  public boolean modelIsSingleValueReference(final String name) {
    switch(name)
    {
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
    }
  }

    public Class<?> modelGetReferenceType(String name)
    {
        switch(name)
        {
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
        }
    }

/**
 * Shared by all instances and filled on first use by modelGetAttributeNames.
 */
private static java.util.List<String> s_modelAttributeNames=null;
  @Override
  public java.util.List<String> modelGetAttributeNames() {

    if(s_modelAttributeNames == null) {
                // Model names start lower-case, so nDataSets and nRomBlocks differ from the column
                // names NDataSets and NRomBlocks. These are the keys that the modelGet, Add and
                // RemoveAttribute switches accept, in the same order as the columns in dbLoad and
                // dbSave.
                List<String> modelAttributeNames = Arrays.asList("category","uuid","shortName","reliability","writingPriority","writingFrequency","nDataSets","readonly","resistantToChangedSw","restoreAtStart","writeOnlyOnce","storeAtShutdown","calcRamBlockCrc","checkStaticBlockId","writeVerification","nRomBlocks","ramBlockStatusControl","cyclicWritingPeriod","storeCyclic","storeEmergency","storeImmediate","useAutoValidationAtShutDown","useCRCCompMechanism","selectBlockForFirstInitAll","storeOnChange");
                s_modelAttributeNames=java.util.Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  /**
   * Returns a one-element list for a valid attribute and an empty list for an invalid one, so
   * callers test for emptiness rather than null. Primitive values are boxed: a valid readonly of
   * true gives a list holding Boolean.TRUE. Unknown names throw.
   */
  @Override
  public java.util.List<Object> modelGetAttribute(final String name) {
    java.util.List<Object> results = new java.util.LinkedList<Object>();
    switch(name)
    {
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
              case "shortName":
      if (isShortNameValid()) {
      results.add(getShortName());
      }
            break;
              case "reliability":
      if (isReliabilityValid()) {
      results.add(getReliability());
      }
            break;
              case "writingPriority":
      if (isWritingPriorityValid()) {
      results.add(getWritingPriority());
      }
            break;
              case "writingFrequency":
      if (isWritingFrequencyValid()) {
      results.add(getWritingFrequency());
      }
            break;
              case "nDataSets":
      if (isNDataSetsValid()) {
      results.add(getNDataSets());
      }
            break;
              case "readonly":
      if (isReadonlyValid()) {
      results.add(Boolean.valueOf(getReadonly()));
      }
            break;
              case "resistantToChangedSw":
      if (isResistantToChangedSwValid()) {
      results.add(Boolean.valueOf(getResistantToChangedSw()));
      }
            break;
              case "restoreAtStart":
      if (isRestoreAtStartValid()) {
      results.add(Boolean.valueOf(getRestoreAtStart()));
      }
            break;
              case "writeOnlyOnce":
      if (isWriteOnlyOnceValid()) {
      results.add(Boolean.valueOf(getWriteOnlyOnce()));
      }
            break;
              case "storeAtShutdown":
      if (isStoreAtShutdownValid()) {
      results.add(Boolean.valueOf(getStoreAtShutdown()));
      }
            break;
              case "calcRamBlockCrc":
      if (isCalcRamBlockCrcValid()) {
      results.add(Boolean.valueOf(getCalcRamBlockCrc()));
      }
            break;
              case "checkStaticBlockId":
      if (isCheckStaticBlockIdValid()) {
      results.add(Boolean.valueOf(getCheckStaticBlockId()));
      }
            break;
              case "writeVerification":
      if (isWriteVerificationValid()) {
      results.add(Boolean.valueOf(getWriteVerification()));
      }
            break;
              case "nRomBlocks":
      if (isNRomBlocksValid()) {
      results.add(getNRomBlocks());
      }
            break;
              case "ramBlockStatusControl":
      if (isRamBlockStatusControlValid()) {
      results.add(getRamBlockStatusControl());
      }
            break;
              case "cyclicWritingPeriod":
      if (isCyclicWritingPeriodValid()) {
      results.add(Double.valueOf(getCyclicWritingPeriod()));
      }
            break;
              case "storeCyclic":
      if (isStoreCyclicValid()) {
      results.add(Boolean.valueOf(getStoreCyclic()));
      }
            break;
              case "storeEmergency":
      if (isStoreEmergencyValid()) {
      results.add(Boolean.valueOf(getStoreEmergency()));
      }
            break;
              case "storeImmediate":
      if (isStoreImmediateValid()) {
      results.add(Boolean.valueOf(getStoreImmediate()));
      }
            break;
              case "useAutoValidationAtShutDown":
      if (isUseAutoValidationAtShutDownValid()) {
      results.add(Boolean.valueOf(getUseAutoValidationAtShutDown()));
      }
            break;
              case "useCRCCompMechanism":
      if (isUseCRCCompMechanismValid()) {
      results.add(Boolean.valueOf(getUseCRCCompMechanism()));
      }
            break;
              case "selectBlockForFirstInitAll":
      if (isSelectBlockForFirstInitAllValid()) {
      results.add(Boolean.valueOf(getSelectBlockForFirstInitAll()));
      }
            break;
              case "storeOnChange":
      if (isStoreOnChangeValid()) {
      results.add(Boolean.valueOf(getStoreOnChange()));
      }
            break;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
    }
    return results;
  }

  /**
   * Collects the valid values in the fixed attribute order but without their names, so positions
   * shift when attributes are invalid: if category is invalid, the uuid becomes element 0.
   */
  public java.util.List<Object> modelGetAttributes() {
    java.util.List<Object> results = new java.util.LinkedList<Object>();

                    if (isCategoryValid()) {
                results.add(getCategory());
                }
                    if (isUuidValid()) {
                results.add(getUuid());
                }
                    if (isShortNameValid()) {
                results.add(getShortName());
                }
                    if (isReliabilityValid()) {
                results.add(getReliability());
                }
                    if (isWritingPriorityValid()) {
                results.add(getWritingPriority());
                }
                    if (isWritingFrequencyValid()) {
                results.add(getWritingFrequency());
                }
                    if (isNDataSetsValid()) {
                results.add(getNDataSets());
                }
                    if (isReadonlyValid()) {
                results.add(Boolean.valueOf(getReadonly()));
                }
                    if (isResistantToChangedSwValid()) {
                results.add(Boolean.valueOf(getResistantToChangedSw()));
                }
                    if (isRestoreAtStartValid()) {
                results.add(Boolean.valueOf(getRestoreAtStart()));
                }
                    if (isWriteOnlyOnceValid()) {
                results.add(Boolean.valueOf(getWriteOnlyOnce()));
                }
                    if (isStoreAtShutdownValid()) {
                results.add(Boolean.valueOf(getStoreAtShutdown()));
                }
                    if (isCalcRamBlockCrcValid()) {
                results.add(Boolean.valueOf(getCalcRamBlockCrc()));
                }
                    if (isCheckStaticBlockIdValid()) {
                results.add(Boolean.valueOf(getCheckStaticBlockId()));
                }
                    if (isWriteVerificationValid()) {
                results.add(Boolean.valueOf(getWriteVerification()));
                }
                    if (isNRomBlocksValid()) {
                results.add(getNRomBlocks());
                }
                    if (isRamBlockStatusControlValid()) {
                results.add(getRamBlockStatusControl());
                }
                    if (isCyclicWritingPeriodValid()) {
                results.add(Double.valueOf(getCyclicWritingPeriod()));
                }
                    if (isStoreCyclicValid()) {
                results.add(Boolean.valueOf(getStoreCyclic()));
                }
                    if (isStoreEmergencyValid()) {
                results.add(Boolean.valueOf(getStoreEmergency()));
                }
                    if (isStoreImmediateValid()) {
                results.add(Boolean.valueOf(getStoreImmediate()));
                }
                    if (isUseAutoValidationAtShutDownValid()) {
                results.add(Boolean.valueOf(getUseAutoValidationAtShutDown()));
                }
                    if (isUseCRCCompMechanismValid()) {
                results.add(Boolean.valueOf(getUseCRCCompMechanism()));
                }
                    if (isSelectBlockForFirstInitAllValid()) {
                results.add(Boolean.valueOf(getSelectBlockForFirstInitAll()));
                }
                    if (isStoreOnChangeValid()) {
                results.add(Boolean.valueOf(getStoreOnChange()));
                }

    return results;
  }

  /**
   * All attributes are single-valued, so adding replaces the current value through the regular
   * setter, which also saves a stored entity. The value must be the boxed form of the type
   * modelGetAttributeType reports, and a wrong type throws ClassCastException.
   */
  @Override
  @SuppressWarnings("all")
  public void modelAddAttribute(final String name, final Object value) {
    switch(name)
    {
                case "category":
      setCategory((String)value);
            break;
              case "uuid":
      setUuid((String)value);
            break;
              case "shortName":
      setShortName((String)value);
            break;
              case "reliability":
      setReliability((NvBlockNeedsReliabilityEnum)value);
            break;
              case "writingPriority":
      setWritingPriority((NvBlockNeedsWritingPriorityEnum)value);
            break;
              case "writingFrequency":
      setWritingFrequency((Long)value);
            break;
              case "nDataSets":
      setNDataSets((Long)value);
            break;
              case "readonly":
      // A null value for a boolean or double attribute throws NullPointerException on unboxing.
      // For object-typed attributes null is passed through and makes them invalid.
      setReadonly(((Boolean)value).booleanValue());
            break;
              case "resistantToChangedSw":
      setResistantToChangedSw(((Boolean)value).booleanValue());
            break;
              case "restoreAtStart":
      setRestoreAtStart(((Boolean)value).booleanValue());
            break;
              case "writeOnlyOnce":
      setWriteOnlyOnce(((Boolean)value).booleanValue());
            break;
              case "storeAtShutdown":
      setStoreAtShutdown(((Boolean)value).booleanValue());
            break;
              case "calcRamBlockCrc":
      setCalcRamBlockCrc(((Boolean)value).booleanValue());
            break;
              case "checkStaticBlockId":
      setCheckStaticBlockId(((Boolean)value).booleanValue());
            break;
              case "writeVerification":
      setWriteVerification(((Boolean)value).booleanValue());
            break;
              case "nRomBlocks":
      setNRomBlocks((Long)value);
            break;
              case "ramBlockStatusControl":
      setRamBlockStatusControl((RamBlockStatusControlEnum)value);
            break;
              case "cyclicWritingPeriod":
      setCyclicWritingPeriod(((Double)value).doubleValue());
            break;
              case "storeCyclic":
      setStoreCyclic(((Boolean)value).booleanValue());
            break;
              case "storeEmergency":
      setStoreEmergency(((Boolean)value).booleanValue());
            break;
              case "storeImmediate":
      setStoreImmediate(((Boolean)value).booleanValue());
            break;
              case "useAutoValidationAtShutDown":
      setUseAutoValidationAtShutDown(((Boolean)value).booleanValue());
            break;
              case "useCRCCompMechanism":
      setUseCRCCompMechanism(((Boolean)value).booleanValue());
            break;
              case "selectBlockForFirstInitAll":
      setSelectBlockForFirstInitAll(((Boolean)value).booleanValue());
            break;
              case "storeOnChange":
      setStoreOnChange(((Boolean)value).booleanValue());
            break;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
    }
  }

  /**
   * The value argument is ignored, and the named attribute is made invalid whatever value is
   * given.
   */
  @Override
  public void modelRemoveAttribute(final String name, final Object value) {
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
              case "reliability":
      setReliabilityInvalid();
            break;
              case "writingPriority":
      setWritingPriorityInvalid();
            break;
              case "writingFrequency":
      setWritingFrequencyInvalid();
            break;
              case "nDataSets":
      setNDataSetsInvalid();
            break;
              case "readonly":
      setReadonlyInvalid();
            break;
              case "resistantToChangedSw":
      setResistantToChangedSwInvalid();
            break;
              case "restoreAtStart":
      setRestoreAtStartInvalid();
            break;
              case "writeOnlyOnce":
      setWriteOnlyOnceInvalid();
            break;
              case "storeAtShutdown":
      setStoreAtShutdownInvalid();
            break;
              case "calcRamBlockCrc":
      setCalcRamBlockCrcInvalid();
            break;
              case "checkStaticBlockId":
      setCheckStaticBlockIdInvalid();
            break;
              case "writeVerification":
      setWriteVerificationInvalid();
            break;
              case "nRomBlocks":
      setNRomBlocksInvalid();
            break;
              case "ramBlockStatusControl":
      setRamBlockStatusControlInvalid();
            break;
              case "cyclicWritingPeriod":
      setCyclicWritingPeriodInvalid();
            break;
              case "storeCyclic":
      setStoreCyclicInvalid();
            break;
              case "storeEmergency":
      setStoreEmergencyInvalid();
            break;
              case "storeImmediate":
      setStoreImmediateInvalid();
            break;
              case "useAutoValidationAtShutDown":
      setUseAutoValidationAtShutDownInvalid();
            break;
              case "useCRCCompMechanism":
      setUseCRCCompMechanismInvalid();
            break;
              case "selectBlockForFirstInitAll":
      setSelectBlockForFirstInitAllInvalid();
            break;
              case "storeOnChange":
      setStoreOnChangeInvalid();
            break;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
    }
  }

  /**
   * Each of the 25 attributes holds at most one value.
   */
  @Override
  public boolean modelIsSingleValueAttribute(final String name) {
    switch(name)
    {
                case "category":
      return true;
                case "uuid":
      return true;
                case "shortName":
      return true;
                case "reliability":
      return true;
                case "writingPriority":
      return true;
                case "writingFrequency":
      return true;
                case "nDataSets":
      return true;
                case "readonly":
      return true;
                case "resistantToChangedSw":
      return true;
                case "restoreAtStart":
      return true;
                case "writeOnlyOnce":
      return true;
                case "storeAtShutdown":
      return true;
                case "calcRamBlockCrc":
      return true;
                case "checkStaticBlockId":
      return true;
                case "writeVerification":
      return true;
                case "nRomBlocks":
      return true;
                case "ramBlockStatusControl":
      return true;
                case "cyclicWritingPeriod":
      return true;
                case "storeCyclic":
      return true;
                case "storeEmergency":
      return true;
                case "storeImmediate":
      return true;
                case "useAutoValidationAtShutDown":
      return true;
                case "useCRCCompMechanism":
      return true;
                case "selectBlockForFirstInitAll":
      return true;
                case "storeOnChange":
      return true;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
    }
  }

    /**
     * Attributes guarded by m_validMask report primitive types such as Boolean.TYPE, while
     * null-guarded ones report wrapper or enum classes. modelAddAttribute still expects the boxed
     * form for the primitive ones.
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
                                          case "reliability":
                    return NvBlockNeedsReliabilityEnum.class;
                                          case "writingPriority":
                    return NvBlockNeedsWritingPriorityEnum.class;
                                          case "writingFrequency":
                    return Long.class;
                                          case "nDataSets":
                    return Long.class;
                                          case "readonly":
                    return Boolean.TYPE;
                                          case "resistantToChangedSw":
                    return Boolean.TYPE;
                                          case "restoreAtStart":
                    return Boolean.TYPE;
                                          case "writeOnlyOnce":
                    return Boolean.TYPE;
                                          case "storeAtShutdown":
                    return Boolean.TYPE;
                                          case "calcRamBlockCrc":
                    return Boolean.TYPE;
                                          case "checkStaticBlockId":
                    return Boolean.TYPE;
                                          case "writeVerification":
                    return Boolean.TYPE;
                                          case "nRomBlocks":
                    return Long.class;
                                          case "ramBlockStatusControl":
                    return RamBlockStatusControlEnum.class;
                                          case "cyclicWritingPeriod":
                    return Double.TYPE;
                                          case "storeCyclic":
                    return Boolean.TYPE;
                                          case "storeEmergency":
                    return Boolean.TYPE;
                                          case "storeImmediate":
                    return Boolean.TYPE;
                                          case "useAutoValidationAtShutDown":
                    return Boolean.TYPE;
                                          case "useCRCCompMechanism":
                    return Boolean.TYPE;
                                          case "selectBlockForFirstInitAll":
                    return Boolean.TYPE;
                                          case "storeOnChange":
                    return Boolean.TYPE;
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
        }
    }

  /**
   * With a verifier derived from AbstractVerifier, the inherited checks run first and then the
   * verifier's NvBlockNeeds check. Any other verifier, or none, only adds a status entry, and
   * nothing is recorded when status is null. The recursive flag reaches only the inherited verify.
   */
  @Override
  public void verify(final IVerifier verifier, boolean recursive, final APIOperationStatus status)
  {
    if(verifier instanceof AbstractVerifier) {
      super.verify(verifier,recursive,status);
      ((AbstractVerifier)verifier).verifyNvBlockNeeds(this,status);
    }
    else {
        // The status names this class by its fully qualified name, written as a string literal.
        if(verifier == null) {
            if(status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.NvBlockNeeds"));
            }
        }
        else {
            if(status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.NvBlockNeeds"));
            }
        }
    }
  }


  /**
   * Looks up the custom attribute definitions registered for the entity name NvBlockNeeds under
   * the factory's model type.
   */
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "NvBlockNeeds");
  }


  /**
   * Single-definition lookup with the same model type and entity name as above.
   */
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "NvBlockNeeds", attributeName);
  }
}
