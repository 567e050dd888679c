/*
 * Stores a mapping between a composite sender/receiver element and a system signal as one row of
 * the SYS2_DataMapping table, and exposes it through a generic name-based model API. The static
 * class-load methods read rows, reuse cached instances or build new ones by reflection, and let
 * each instance read its single attribute, communicationDirection. The two owned children,
 * typeMapping and dataElement, keep a foreign key to this row in their own tables, while the
 * systemSignal reference is a column of this row. Each dbLoad* method fills that link for every
 * loaded instance of the type in one query and then sets a loaded flag in the
 * PersistentEntityCache. Saving and deleting run inside a transaction that is opened and committed
 * only when the caller has none, and every database step locks on the shared DatabaseAccessor.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.SystemSignal;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.instancerefs.VariableDataPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecCompositeTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderReceiverCompositeElementToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IAbstractServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedEventGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEventHandler;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.CommunicationDirectionType;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IVariableDataPrototypeInSystemInstanceRef;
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
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Besides its own row, the entity holds one attribute, two single-valued children and one
 * single-valued reference. It inherits the system mapping parent and the event group, service
 * instance and event handler references, whose load and save methods are called here in fixed
 * order.
 */
public class SenderReceiverCompositeElementToSignalMapping extends AbstractDataMapping
  implements IPersistentEntity, ISenderReceiverCompositeElementToSignalMapping, IConstants, IModelElementNames
{
  /**
   * Builds an entity with no database and no id; newInstance uses it, and nothing is read or
   * written until dbSave is given a TresosDB.
   */
  public SenderReceiverCompositeElementToSignalMapping()
  {}

  /**
   * Reports the public interface, not this implementation class, as the model type.
   */
  public Class<? extends IEntity> getClassType()
  {
    return ISenderReceiverCompositeElementToSignalMapping.class;
  }
  
  /**
   * Value written to the DataMapping_Type column on insert and update, and compared with column 2
   * by dbLoad, so a row is read only by the class whose type it names.
   */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(SenderReceiverCompositeElementToSignalMapping.class);

  /**
   * Called by reflection in the class-load path when no attribute list is given; dbLoad then runs
   * its own single-row query by id.
   */
  @Deprecated
  public SenderReceiverCompositeElementToSignalMapping(TresosDB tresosDB, long id)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }
  
  /**
   * Called by reflection when the caller already holds a positioned row; the attributes come from
   * that row, and the result set stays open for the caller's loop.
   */
  @Deprecated
  public SenderReceiverCompositeElementToSignalMapping(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  /**
   * Besides the inherited fields, the new database is passed on to both owned children but not to
   * the system signal, which is only referenced. The early return when the database is unchanged
   * keeps the walk down the child tree from repeating.
   */
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    if( m_tresosDB == tresosDB ) return;
    super.dbSetTresosDB(tresosDB);
    if(m_typeMapping != null) ((AbstractARObject) m_typeMapping).dbSetTresosDB(tresosDB);
    if(m_dataElement != null) ((AbstractARObject) m_dataElement).dbSetTresosDB(tresosDB);
  }

  /**
   * Loads every row of SYS2_DataMapping with a matching type. Because no attribute list is passed,
   * each new instance runs its own dbLoad query, so one call costs one query per row not yet
   * cached.
   */
  public static LinkedHashSet<ISenderReceiverCompositeElementToSignalMapping> dbClassLoadSenderReceiverCompositeElementToSignalMapping(TresosDB tresosDB, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("SenderReceiverCompositeElementToSignalMapping_selectIds");
    // The statement is cached in the accessor under its name, so it is built only on the first
    // call and reused after that.
    if(selectIds == null)
    {
      selectIds = accessor.createPreparedStatement("SenderReceiverCompositeElementToSignalMapping_selectIds", accessor.createSelectIds("SYS2_DataMapping",
                                                                                             "ID",
                                                                                             "DataMapping_Type",
                                                                                             null));
    }
    return dbClassLoadSenderReceiverCompositeElementToSignalMapping(tresosDB, selectIds, null, recurse);
  }
  
  /**
   * Returns the single entity with the given id, or null when the row is missing, has a type that
   * is not this interface, or the query fails.
   */
  public static ISenderReceiverCompositeElementToSignalMapping dbClassLoadSenderReceiverCompositeElementToSignalMapping(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // This statement is created again on each call under the same name instead of being looked up
    // first.
    PreparedStatement selectClassById = accessor.createPreparedStatement("SenderReceiverCompositeElementToSignalMapping_selectClassById", accessor.createSelectRowById("SYS2_DataMapping",
                                              "ID",
                                              "DataMapping_Type",
                                              null));
    try
    {
      selectClassById.setLong(1, id);
    }
    catch(SQLException e)
    {
      // A failure to bind the id is queued as a select error rather than thrown, and the caller
      // sees null.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<ISenderReceiverCompositeElementToSignalMapping> loadedClasses = dbClassLoadSenderReceiverCompositeElementToSignalMapping(tresosDB, selectClassById, null, recurse);
    // At most one row matches an id, so the first element of the set is the whole result.
    return (loadedClasses != null) && (loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
  }

  /**
   * Same load with no list of referring ids, so the result's column count is never read.
   */
  public static LinkedHashSet<ISenderReceiverCompositeElementToSignalMapping> dbClassLoadSenderReceiverCompositeElementToSignalMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return SenderReceiverCompositeElementToSignalMapping.dbClassLoadSenderReceiverCompositeElementToSignalMapping(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Runs the prepared statement and turns each row into an entity, in row order. When referingIds
   * is given, each entity is paired with the value of the row's last column, which the dbLoad*
   * methods of related classes use to find the owner of a child or reference. Errors are queued on
   * the TresosDB and the set built so far is returned.
   */
  public static LinkedHashSet<ISenderReceiverCompositeElementToSignalMapping> dbClassLoadSenderReceiverCompositeElementToSignalMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISenderReceiverCompositeElementToSignalMapping>> referingIds)
  {
    LinkedHashSet<ISenderReceiverCompositeElementToSignalMapping> classes = new LinkedHashSet<ISenderReceiverCompositeElementToSignalMapping>();
    try
    {
      ISenderReceiverCompositeElementToSignalMapping o;
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The accessor lock keeps other threads from running statements on the same connection while
      // this result set is read.
      synchronized(accessor)
      {
        ResultSet result = null;
        try { result = accessor.executeQuery(statement); }
        catch(TresosDBException e) 
        {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); 
          return classes;
        }
        // A null result is treated as no rows, so the caller gets an empty set rather than null.
        if(result == null) { return classes; }
        // The referring id is taken from the last column. For example, with ID, type and one
        // referring-id column, the count is 3 and getLong(3) reads the referring id for each row.
        int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
        while(result.next())
        {
          o = dbClassLoadCreateClassSenderReceiverCompositeElementToSignalMapping(tresosDB, result, attributes);
          // Rows whose type belongs to another DataMapping subclass come back as null and are left
          // out of both the set and referingIds.
          if(o == null) continue;
          classes.add(o);
          // The set drops a second row that yields the same cached instance, but referingIds still
          // gets one pair per row.
          if(referingIds != null) referingIds.add(new Pair<Long, ISenderReceiverCompositeElementToSignalMapping>(new Long(result.getLong(columns)), o));
        }
        result.close();
      }
      // Referenced entities are loaded only after the result set is closed, so their queries do
      // not interleave with this read.
      if(recurse)
      {
        for(ISenderReceiverCompositeElementToSignalMapping o2 : classes) { ((IPersistentEntity) o2).dbLoadReferenced(); }
      }
      return classes;
    }
    catch(SQLException e) { tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); }  
    return classes;
    }

  /**
   * Column 1 must hold the row id and column 2 the type; this fixed layout is shared with dbLoad.
   * A row for a type that does not implement this interface yields null.
   */
  private static ISenderReceiverCompositeElementToSignalMapping dbClassLoadCreateClassSenderReceiverCompositeElementToSignalMapping(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
  {
    try
    {
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);
      // The factory maps the stored type to a concrete class, so a row can produce an instance of
      // a subclass of this class.
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      if(type == null || !ISenderReceiverCompositeElementToSignalMapping.class.isAssignableFrom(type)) return null;
      // The cache is keyed by AbstractDataMapping and id, so all DataMapping subtypes share one id
      // space and a row that was read before returns the same object.
      ISenderReceiverCompositeElementToSignalMapping o = (ISenderReceiverCompositeElementToSignalMapping) accessor.getPersistentEntityCache().getEntity(AbstractDataMapping.class, id);
      if(o == null)
      {
        try
        {
          Constructor<?> c;
          // With no attribute list the two-argument constructor runs its own query; with one, the
          // four-argument constructor reads the attributes from the row the caller is on.
          if(attributes == null)
          {
            c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class });
            o = (ISenderReceiverCompositeElementToSignalMapping) c.newInstance(new Object[] { tresosDB, new Long(id) });
          }
          else
          {
            c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class, ResultSet.class, List.class });
            o = (ISenderReceiverCompositeElementToSignalMapping) c.newInstance(new Object[] { tresosDB, new Long(id), result, attributes });
          }
          // The new instance is cached at once, so later rows and dbLoad* lookups for this id
          // reuse it instead of building a second object.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
        }
        catch(Exception e) { throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e); }
      }
      return o;
    }
    catch(SQLException e) { tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); }
    return null;
    }

  /**
   * Reloads the attribute with its own single-row query by id.
   */
  public boolean dbLoad() throws TresosDBException
  {
    return dbLoad(null, null);
  }

  /**
   * Reads communicationDirection from either a caller-supplied row or its own query and checks the
   * row's type. It returns false after queuing an error, or when the row is missing, and true once
   * the attribute has been applied.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
  {
    // A negative id means the entity was never saved or has been deleted, and without a TresosDB
    // there is no connection to query.
    if(m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    if(m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized(accessor)
    {
      boolean ownQuery = false;
      int idx = 0;
      // Both result and attributes are needed to read a caller's row; if either is missing the
      // method builds its own query and its own attribute list.
      if((result == null) || (attributes == null))
      {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("SenderReceiverCompositeElementToSignalMapping_selectClassSingleAttributes");
        String[] attrs = { "communicationDirection" };
        try
        {    
          if(stmnt == null)
            stmnt = accessor.createPreparedStatement("SenderReceiverCompositeElementToSignalMapping_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_DataMapping", "ID",
                                                             "DataMapping_Type", attrs));
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // The own query is moved to its first row here; a missing row means the id is not in the
          // table, and false is returned without an error.
          if((result == null) ||!result.next()) return false;
        }
        catch(SQLException e){ m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); return false; }
        catch(TresosDBException e){ m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); return false; }
      }
      try
      {
        String discriminator = result.getString(2);
        // A row whose type belongs to a different class is refused with INVALID_TYPE rather than
        // read as this class.
        if(!DB_DISCRIMINATOR_VALUE.equals(discriminator))
        {
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
          return false;
        }
      }
      catch(SQLException e){ m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); return false; }
      try
      {
        // While m_dbLoop is true, any dbSave reached during the setter returns at once, so
        // applying the loaded value does not write it back to the row.
        m_dbLoop = true;
        // Columns 1 and 2 hold the id and the type, so attribute i of the list is at column i + 3.
        // For the list ["communicationDirection"] the index is 0 and the value is read from column
        // 3.
        idx = attributes.indexOf("communicationDirection") + 3;
        // A non-null column is parsed with valueOf, which needs the exact name of an enum
        // constant; otherwise the attribute is marked invalid.
        if(result.getMetaData().getColumnType(idx) != Types.NULL) { setCommunicationDirection(CommunicationDirectionType.valueOf(result.getString(idx))); }
        else setCommunicationDirectionInvalid();

        // Only a result set opened here is closed; a caller's result set stays open because the
        // caller's loop still calls next on it.
        if(ownQuery) result.close();
      }
      catch(SQLException e){ m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); return false; }
      finally { m_dbLoop = false; }
      // Any cached custom attributes are dropped after a successful load.
      m_customAttributes = null;
      return true;
    }
  }
  
  /**
   * Loads every association of this entity without recursion. Each dbLoad* call shown here checks
   * the cache's loaded flag first, so after the first call for the type it does no query.
   */
  public void dbLoadReferenced() throws TresosDBException
  {
    dbLoadSystemMapping(false);
    dbLoadEventGroup(false);
    dbLoadServiceInstance(false);
    dbLoadEventHandler(false);
    dbLoadTypeMapping(false);
    dbLoadSystemSignal(false);
    dbLoadDataElement(false);
  }

  /**
   * Does nothing for an entity that has no database or id. Otherwise null means the stored
   * TresosDB is used, and with refs DB_SAVE_BOTH the existing row is updated.
   */
  public void dbSave() throws TresosDBException
  {
    if((m_tresosDB != null) && (m_dbId >= 0)) dbSave(null, DB_SAVE_BOTH);
  }

  /**
   * For a new entity this inserts the row and then saves the associations; for one that is already
   * stored it returns early, as the check below explains.
   */
  public void dbSave(TresosDB tresosDB) throws TresosDBException
  {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
   * Inserts or updates this entity's row, or with refs DB_SAVE_ASSOCIATIONS rewrites only the
   * links. It queues an error and returns on a failed statement, and throws when the target
   * database, refs or parent do not fit.
   */
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
  {
    // A save reached while dbLoad is applying loaded values is ignored.
    if(m_dbLoop) return;
    // An entity that is already stored may not be saved into a second TresosDB.
    if((tresosDB != null) && (m_tresosDB != null) && tresosDB != m_tresosDB && m_dbId >= 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    // refs must contain at least one bit of DB_SAVE_BOTH; for example refs 0 is refused.
    if((refs & DB_SAVE_BOTH) == 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    // A persistent entity handed a TresosDB does work only for refs == 2. For example, dbSave(db)
    // uses refs 3 and returns here at once, while dbSave(db, DB_SAVE_ASSOCIATIONS) rewrites the references.
    if((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) return;
    // A null argument means the stored database; a non-null one is adopted, so a new entity
    // becomes bound to it here.
    if(tresosDB == null) tresosDB = m_tresosDB; else m_tresosDB = tresosDB;
    IEntity parentEntity = (IEntity) modelGetParent();
    // The parent comes from the system mapping, and it must already belong to the same database so
    // that the entity is not stored without its parent.
    if((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB))
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // A transaction is started only when the caller has none open, so a save nested inside a
    // larger save joins the outer transaction.
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if(!hasTransaction) accessor.beginTransaction();
      if(refs == DB_SAVE_ASSOCIATIONS)
      {
        // Links are written with this entity's id, so a references pass needs an entity that is
        // already stored.
        if(m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        dbSaveSystemMapping(DB_SAVE_ASSOCIATIONS);
        dbSaveEventGroup(DB_SAVE_ASSOCIATIONS);
        dbSaveServiceInstance(DB_SAVE_ASSOCIATIONS);
        dbSaveEventHandler(DB_SAVE_ASSOCIATIONS);
        dbSaveTypeMapping(DB_SAVE_ASSOCIATIONS);
        dbSaveSystemSignal(DB_SAVE_ASSOCIATIONS);
        dbSaveDataElement(DB_SAVE_ASSOCIATIONS);
      }
      else if(m_dbId < 0)
      {
        // Insert path: the row is written first because children and references need its id for
        // their foreign keys.
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SenderReceiverCompositeElementToSignalMapping_insertSingleAttributes");
        try
        {
          if(insertSingleAttributes == null)
            insertSingleAttributes = accessor.createPreparedStatement("SenderReceiverCompositeElementToSignalMapping_insertSingleAttributes", accessor.createInsertRow("SYS2_DataMapping",
                                                                      "DataMapping_Type", new String[]{
                                  "communicationDirection"}));
          // Parameter 1 is the type value and parameter 2 the direction, in the column order given
          // to createInsertRow.
          insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          int idx = 2;
          if(isCommunicationDirectionValid())
            insertSingleAttributes.setString(idx, getCommunicationDirection().toString());
          else insertSingleAttributes.setNull(idx, Types.VARCHAR);
          // Exactly one inserted row is expected; otherwise an error is queued and the open
          // transaction is rolled back in the finally block.
          if(accessor.executeUpdate(insertSingleAttributes) != 1)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " +
                                  getClass().getSimpleName() + " to database"));
            return;
          }
          // The generated key of the new row becomes this entity's id, and from here on
          // dbIsPersistent is expected to hold.
          m_dbId = accessor.queryId();
        }
        catch(TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); return; }
        dbSaveCustomAttributes();
        // The entity is cached before its children are saved, so loads triggered while saving them
        // find this instance.
        accessor.getPersistentEntityCache().addEntity(this);
        // Children are saved as entities first and get their foreign key pointing at this row;
        // links are written only when refs includes DB_SAVE_ASSOCIATIONS.
        dbSaveTypeMapping(DB_SAVE_ENTITY);
        dbSaveDataElement(DB_SAVE_ENTITY);
        if((refs & DB_SAVE_ASSOCIATIONS) != 0)
        {
          dbSaveSystemMapping(DB_SAVE_ASSOCIATIONS);
          dbSaveEventGroup(DB_SAVE_ASSOCIATIONS);
          dbSaveServiceInstance(DB_SAVE_ASSOCIATIONS);
          dbSaveEventHandler(DB_SAVE_ASSOCIATIONS);
          dbSaveTypeMapping(DB_SAVE_ASSOCIATIONS);
          dbSaveSystemSignal(DB_SAVE_ASSOCIATIONS);
          dbSaveDataElement(DB_SAVE_ASSOCIATIONS);
        }
      }
      else
      {
        // Update path for a stored entity: only the row's own columns are rewritten, and children
        // and references are left as they are.
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SenderReceiverCompositeElementToSignalMapping_updateSingleAttributes");
        try
        {
          if(updateSingleAttributes == null)
            updateSingleAttributes = accessor.createPreparedStatement("SenderReceiverCompositeElementToSignalMapping_updateSingleAttributes", accessor.createUpdateRow("SYS2_DataMapping",
                                                                      "ID", "DataMapping_Type", new String[]{
                                  "communicationDirection"}));
          // Parameters are type, direction and then the id in the WHERE clause; for example an
          // invalid direction binds NULL at 2 and the id goes to 3.
          updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          int idx = 2;
          if(isCommunicationDirectionValid())
            updateSingleAttributes.setString(idx, getCommunicationDirection().toString());
          else updateSingleAttributes.setNull(idx, Types.VARCHAR);
          updateSingleAttributes.setLong(idx + 1, m_dbId);
          if(accessor.executeUpdate(updateSingleAttributes) != 1)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_DataMapping"));
            return;
          }
        }
        catch(TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); return; }
      }
      // Commits only a transaction started here; an outer transaction is left for its owner to
      // commit.
      if(!hasTransaction) accessor.commitTransaction();
    }
    catch(SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally
    {
      // Reached after every exit: a transaction started here that is still open, after an early
      // return or an exception, is rolled back.
      if(!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
    }
    }

  /**
   * Removes the entity: all links are cleared first, then its custom attributes and its row.
   * Afterwards it is detached from the cache and marked as not persistent with id -1.
   */
  public void dbDelete() throws TresosDBException
  {
    if(!dbIsPersistent()) return;
    // Children are unset before references and the parent so that their foreign keys to this row
    // are dealt with before the row is removed.
    unsetAllTypeMapping();
    unsetAllDataElement();
    unsetAllEventGroup();
    unsetAllServiceInstance();
    unsetAllEventHandler();
    unsetAllSystemSignal();
    unsetAllSystemMapping();
    // Unsetting the parent may already have deleted this entity.
    if(!dbIsPersistent()) return;
    // Custom attributes are deleted before the row they belong to.
    dbDeleteCustomAttributes();
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      // As in dbSave, the transaction is owned here only when the caller had none.
      if(!hasTransaction) accessor.beginTransaction();
      try
      {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SenderReceiverCompositeElementToSignalMapping_removeSingleAttributes");
        if(removeSingleAttributes == null)
          removeSingleAttributes = accessor.createPreparedStatement("SenderReceiverCompositeElementToSignalMapping_removeSingleAttributes", accessor.deleteRowById("SYS2_DataMapping",
                                                                    "ID"));
        removeSingleAttributes.setLong(1, m_dbId);
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch(TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }
      if(!hasTransaction) accessor.commitTransaction();
    }
    catch(SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally
    {
      if(!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
    }
    // The cache entry, database and id are cleared even when an error was queued, so later
    // dbIsPersistent checks see a detached entity.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }

  /**
   * Every instance answers with the one factory instance, whatever database it belongs to.
   */
  public ITresosDBFactory dbGetFactory()
  {
    return TresosDBFactory.getInstance();
  }

  /**
   * Owned child whose table keeps the foreign key to this row; null until loaded or when there is
   * none.
   */
  private ISenderRecCompositeTypeMapping m_typeMapping = null;
  /**
   * Referenced signal whose id is kept in this row's
   * SenderReceiverCompositeElementToSignalMapping_SystemSignal_ID column.
   */
  private ISystemSignal m_systemSignal = null;
  /**
   * Optional owned child stored like the type mapping, with its foreign key in the instance-ref
   * table.
   */
  private IVariableDataPrototypeInSystemInstanceRef m_dataElement = null;

  /**
   * Protected entry point that goes through the full public setter.
   */
  protected void setTypeMapping_(ISenderRecCompositeTypeMapping typeMapping)
  {
    setTypeMapping(typeMapping);
  }

  /**
   * Returns the loaded child cast to its implementation class for code that needs more than the
   * interface.
   */
  protected AbstractSenderRecCompositeTypeMapping getTypeMapping_()
  {
    dbLoadTypeMapping(false);
    return(AbstractSenderRecCompositeTypeMapping) m_typeMapping;
  }

  /**
   * Does not assign m_typeMapping itself; it hands the change to the child's non-recursive setter
   * with this entity, or passes null to the current child to detach it. When both the old and the
   * new value are null, the equality check returns before any cast.
   */
  public void setTypeMapping(ISenderRecCompositeTypeMapping typeMapping) throws TresosDBException
  {
    dbLoadTypeMapping(false);
    if(m_typeMapping == typeMapping) return;
    checkSetTypeMapping(typeMapping);
    if(typeMapping == null) ((AbstractSenderRecCompositeTypeMapping) m_typeMapping).nonRecursiveSetSenderReceiverCompositeElementToSignalMapping(null);
    else ((AbstractSenderRecCompositeTypeMapping) typeMapping).nonRecursiveSetSenderReceiverCompositeElementToSignalMapping(this);
  }

  /**
   * Sets only this side of the link and, for a non-null child, writes the foreign key; clearing to
   * null writes nothing here.
   */
  public void nonRecursiveSetTypeMapping(ISenderRecCompositeTypeMapping typeMapping) throws TresosDBException
  {
    dbLoadTypeMapping(false);
    if(m_typeMapping == typeMapping) return;
    m_typeMapping = typeMapping;
    if(m_typeMapping != null) dbSetTypeMapping(m_typeMapping);
  }

  /**
   * A child that is in a database but has no parent is a root and cannot be placed under this
   * entity; a child from another TresosDB is refused too. Null always passes.
   */
  private void checkSetTypeMapping(ISenderRecCompositeTypeMapping typeMapping) throws TresosDBException
  {
    if(typeMapping == null) return;
    IClassEntity parent = ((IClassEntity) typeMapping).modelGetParent();
    if((typeMapping.dbGetTresosDB() != null) && (parent == null))
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    if((dbGetTresosDB() != null) && (typeMapping.dbGetTresosDB() != null) && (dbGetTresosDB() != typeMapping.dbGetTresosDB()))
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  }

  /**
   * Used by dbDelete to detach the child before the row goes away.
   */
  protected void unsetAllTypeMapping() throws TresosDBException
  {
    setTypeMapping(null);
  }

  public ISenderRecCompositeTypeMapping getTypeMapping() throws TresosDBException
  {
    dbLoadTypeMapping(false);
    return m_typeMapping;
  }

  /**
   * Throws when no type mapping exists instead of returning null.
   */
  public ISenderRecCompositeTypeMapping getValidTypeMapping() throws TresosDBException
  { 
    if(!isTypeMappingValid()) throw newInvalidQueryException("TypeMapping");
    return getTypeMapping();
  }
  
  public boolean isTypeMappingValid() throws TresosDBException
  {
    dbLoadTypeMapping(false);
    return m_typeMapping != null;
  }

  /**
   * The type mapping is a required child, unlike the data element.
   */
  public boolean isTypeMappingOptional()
  {
    return false;
  }

  private void dbSetTypeMapping(ISenderRecCompositeTypeMapping typeMapping) throws TresosDBException
  {
    dbSetTypeMapping(typeMapping, DB_SAVE_BOTH);
  }

  /**
   * Writes nothing while this entity is not stored; dbSave later calls dbSaveTypeMapping to write
   * the link once this row has an id.
   */
  private void dbSetTypeMapping(ISenderRecCompositeTypeMapping typeMapping, int ref) throws TresosDBException
  {
    if(dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor)
      {
        // The type mapping is an owned child, so it is saved here if it is not persistent yet. A
        // persistent child is saved again only for a references pass (ref == DB_SAVE_ASSOCIATIONS).
        if(!typeMapping.dbIsPersistent()) ((IPersistentEntity) typeMapping).dbSave(m_tresosDB, ref);
        else if(ref == DB_SAVE_ASSOCIATIONS) ((IPersistentEntity) typeMapping).dbSave(m_tresosDB, ref);
        long otherId = typeMapping.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("SenderReceiverCompositeElementToSignalMapping_dbSetTypeMapping");
        try 
        {
          if(query == null)
            query = accessor.createPreparedStatement("SenderReceiverCompositeElementToSignalMapping_dbSetTypeMapping", accessor.createUpdateRow("SYS2_SenderRecCompositeTypeMapping", "ID", null, 
                                                   new String[]{ "SenderRecCompositeTypeMapping_SenderReceiverCompositeElementToSignalMapping_ID" }));
          // The new value, this row's id, is parameter 1 and the child's row id is parameter 2 in
          // the WHERE clause, because the foreign key lives in the child's table.
          query.setLong(1, m_dbId);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
        }
        catch(SQLException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }
        catch(TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }
      }
    }
  }

  /**
   * Fills m_typeMapping for every cached instance of this type in one query, then marks the link
   * as loaded so later calls skip the query unless recurse is true. For example, pairs (7, A) and
   * (9, B) give mapping 7 child A and mapping 9 child B.
   */
  protected void dbLoadTypeMapping(boolean recurse)
  {
    if(dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor)
      {
        // The cache keeps a loaded flag per type under key 24 for this link; recurse forces the
        // query again.
        if(recurse || !cache.isLoaded(dbGetType(), 24))
        {
          // No extra attribute columns are named for the child rows.
          List<String> dbLoadAttributesTypeMapping = Arrays.asList();
          PreparedStatement query = accessor.getPreparedStatement("SenderReceiverCompositeElementToSignalMapping_dbLoadTypeMapping");
          try 
          {
            if(query == null)
              query = accessor.createPreparedStatement("SenderReceiverCompositeElementToSignalMapping_dbLoadTypeMapping", accessor.createSelectRow("SYS2_SenderRecCompositeTypeMapping", 
                         "ID", "SenderRecCompositeTypeMapping_Type", "SenderRecCompositeTypeMapping_SenderReceiverCompositeElementToSignalMapping_ID", dbLoadAttributesTypeMapping.toArray(new String[dbLoadAttributesTypeMapping.size()])));
            List<Pair<Long, ISenderRecCompositeTypeMapping>> referencedIds = new ArrayList<Pair<Long, ISenderRecCompositeTypeMapping>>();
            AbstractSenderRecCompositeTypeMapping.dbClassLoadAbstractSenderRecCompositeTypeMapping(m_tresosDB, query, dbLoadAttributesTypeMapping, recurse, referencedIds);
            // This instance is cleared before the loop, so it stays null when no child row refers
            // to it.
            m_typeMapping = null;
            boolean isDbClassLoadSenderReceiverCompositeElementToSignalMapping = false;
            for(Pair<Long, ISenderRecCompositeTypeMapping> referencedId : referencedIds)
            {
              long id = referencedId.getFirst().longValue();
              ISenderReceiverCompositeElementToSignalMapping other = (ISenderReceiverCompositeElementToSignalMapping) cache.getEntity(dbGetType(), id);
              // An owner that is not cached yet causes one load of every entity of this type, at
              // most once per call, after which the lookup is tried again.
              if((other == null) && !isDbClassLoadSenderReceiverCompositeElementToSignalMapping)
              {
                SenderReceiverCompositeElementToSignalMapping.dbClassLoadSenderReceiverCompositeElementToSignalMapping(m_tresosDB, false);
                isDbClassLoadSenderReceiverCompositeElementToSignalMapping = true;
                other = (ISenderReceiverCompositeElementToSignalMapping) cache.getEntity(dbGetType(), id);
              }
              // Only instances of this class take the child; a cache miss after the reload leaves
              // the pair unused.
              if(other instanceof SenderReceiverCompositeElementToSignalMapping)
              {
                ((SenderReceiverCompositeElementToSignalMapping) other).m_typeMapping = referencedId.getLast();
              }
            }
            // The flag is set only after a successful pass; a queued error leaves it clear, so the
            // next call tries again.
            cache.setLoaded(dbGetType(), 24);
          }
          catch(TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }
        }
      }
    }
  }

  /**
   * Used by dbSave and does nothing when there is no child or this entity is not stored.
   */
  protected void dbSaveTypeMapping(int ref) throws TresosDBException
  {
    if(dbIsPersistent() && (m_typeMapping != null))
    {
      dbSetTypeMapping(m_typeMapping, ref);
    }
  }

  protected void setSystemSignal_(ISystemSignal systemSignal)
  {
    setSystemSignal(systemSignal);
  }

  /**
   * Runs the persistence check first, so a signal that is no longer stored is dropped before it is
   * returned.
   */
  protected SystemSignal getSystemSignal_()
  {
    dbLoadSystemSignal(false);
    checkSystemSignal();
    return(SystemSignal) m_systemSignal;
  }

  /**
   * A reference, so this entity writes the link itself: the old value's column is cleared before
   * the new signal's id is written.
   */
  public void setSystemSignal(ISystemSignal systemSignal) throws TresosDBException
  {
    dbLoadSystemSignal(false);
    if(m_systemSignal == systemSignal) return;
    checkSetSystemSignal(systemSignal);
    if(m_systemSignal != null) dbUnsetSystemSignal(m_systemSignal);
    m_systemSignal = systemSignal;
    if(m_systemSignal != null) dbSetSystemSignal(m_systemSignal);
  }

  /**
   * Only the database is checked; a referenced signal needs no parent.
   */
  private void checkSetSystemSignal(ISystemSignal systemSignal) throws TresosDBException
  {
    if(systemSignal == null) return;
    if((dbGetTresosDB() != null) && (systemSignal.dbGetTresosDB() != null) && (dbGetTresosDB() != systemSignal.dbGetTresosDB()))
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  }

  protected void unsetAllSystemSignal() throws TresosDBException
  {
    setSystemSignal(null);
  }

  public ISystemSignal getSystemSignal() throws TresosDBException
  {
    dbLoadSystemSignal(false);
    checkSystemSignal();
    return m_systemSignal;
  }

  public ISystemSignal getValidSystemSignal() throws TresosDBException
  { 
    if(!isSystemSignalValid()) throw newInvalidQueryException("SystemSignal");
    return getSystemSignal();
  }
  
  public boolean isSystemSignalValid() throws TresosDBException
  {
    dbLoadSystemSignal(false);
    checkSystemSignal();
    return m_systemSignal != null;
  }

  public boolean isSystemSignalOptional()
  {
    return false;
  }

  /**
   * When this entity is stored but its signal is not, the reference is cleared through the setter,
   * which also writes NULL to the column if it was set.
   */
  private void checkSystemSignal() throws TresosDBException
  {
    if((dbIsPersistent()) && (m_systemSignal != null) && !m_systemSignal.dbIsPersistent()) setSystemSignal(null);
  }

  private void dbSetSystemSignal(ISystemSignal systemSignal) throws TresosDBException
  {
    dbSetSystemSignal(systemSignal, DB_SAVE_BOTH);
  }

  /**
   * True when the row's signal column is known to hold the current value, either written by
   * dbSetSystemSignal or filled by dbLoadSystemSignal. It keeps the set from writing again and
   * lets the unset write NULL only when something is stored.
   */
  private boolean m_dbIsSetSystemSignal = false;

  private void dbSetSystemSignal(ISystemSignal systemSignal, int ref) throws TresosDBException
  {
    if(dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor)
      {
        // Unlike the owned children, a referenced signal is not saved here and must already be
        // stored; otherwise the exception propagates to the caller.
        if(!systemSignal.dbIsPersistent()) throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SenderReceiverCompositeElementToSignalMapping", "systemSignal", getNearestIdentifiableAsPath(), "ISystemSignal"));
        if(!m_dbIsSetSystemSignal)
        {
          long otherId = systemSignal.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("SenderReceiverCompositeElementToSignalMapping_dbSetSystemSignal");
          try 
          {
            if(query == null)
              query = accessor.createPreparedStatement("SenderReceiverCompositeElementToSignalMapping_dbSetSystemSignal", accessor.createUpdateRow("SYS2_DataMapping", "ID", null, 
                                                   new String[]{ "SenderReceiverCompositeElementToSignalMapping_SystemSignal_ID" }));
            // Parameter 1 is the signal's id as the column value and parameter 2 this row's id,
            // because the column belongs to this entity's row.
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);
            dbExecuteUpdate(query);
            m_dbIsSetSystemSignal = true;
          }
          catch(SQLException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }
          catch(TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }
        }
      }
    }
  }

  /**
   * Clears the stored reference by writing NULL to the column, using the same cached statement as
   * the set because both write the one column.
   */
  private void dbUnsetSystemSignal(ISystemSignal systemSignal)
  {
    if(dbIsPersistent())
    {
      if(m_dbIsSetSystemSignal)
      {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor)
        {
          PreparedStatement query = accessor.getPreparedStatement("SenderReceiverCompositeElementToSignalMapping_dbSetSystemSignal");
          try 
          {
            if(query == null) 
              query = accessor.createPreparedStatement("SenderReceiverCompositeElementToSignalMapping_dbSetSystemSignal", accessor.createUpdateRow("SYS2_DataMapping", "ID", null, 
                                                   new String[]{ "SenderReceiverCompositeElementToSignalMapping_SystemSignal_ID" }));
            query.setNull(1,Types.INTEGER);
            query.setLong(2, m_dbId);
            dbExecuteUpdate(query);
          }
          catch(SQLException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }
          catch(TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }
        }
      }
    }
    // The flag is cleared even when nothing was written, so a later set on a stored entity writes
    // the column again.
    m_dbIsSetSystemSignal = false;
  }

  /**
   * Fills m_systemSignal and the written flag for every cached instance of this type, using a join
   * from SYS2_SystemSignal to this table on the signal column. The signals' category, uuid,
   * shortName and dynamicLength are read in the same query, and key 25 in the cache records that
   * the link has been loaded.
   */
  protected void dbLoadSystemSignal(boolean recurse)
  {
    if(dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor)
      {
        if(recurse || !cache.isLoaded(dbGetType(), 25))
        {
          List<String> dbLoadAttributesSystemSignal = Arrays.asList(new String[]{ "category", "uuid", "shortName", "dynamicLength" });
          PreparedStatement query = accessor.getPreparedStatement("SenderReceiverCompositeElementToSignalMapping_dbLoadSystemSignal");
          try 
          {
            if(query == null)
              query = accessor.createPreparedStatement("SenderReceiverCompositeElementToSignalMapping_dbLoadSystemSignal", accessor.createSelectIdsFromJoin("SYS2_SystemSignal", 
                         "ID", null, "SYS2_DataMapping", "ID", "SenderReceiverCompositeElementToSignalMapping_SystemSignal_ID", dbLoadAttributesSystemSignal.toArray(new String[dbLoadAttributesSystemSignal.size()])));
            List<Pair<Long, ISystemSignal>> referencedIds = new ArrayList<Pair<Long, ISystemSignal>>();
            SystemSignal.dbClassLoadSystemSignal(m_tresosDB, query, dbLoadAttributesSystemSignal, recurse, referencedIds);
            // This instance stays null when no row of this table points at a signal.
            m_systemSignal = null;
            boolean isDbClassLoadSenderReceiverCompositeElementToSignalMapping = false;
            for(Pair<Long, ISystemSignal> referencedId : referencedIds)
            {
              long id = referencedId.getFirst().longValue();
              ISenderReceiverCompositeElementToSignalMapping other = (ISenderReceiverCompositeElementToSignalMapping) cache.getEntity(dbGetType(), id);
              if((other == null) && !isDbClassLoadSenderReceiverCompositeElementToSignalMapping)
              {
                SenderReceiverCompositeElementToSignalMapping.dbClassLoadSenderReceiverCompositeElementToSignalMapping(m_tresosDB, false);
                isDbClassLoadSenderReceiverCompositeElementToSignalMapping = true;
                other = (ISenderReceiverCompositeElementToSignalMapping) cache.getEntity(dbGetType(), id);
              }
              if(other instanceof SenderReceiverCompositeElementToSignalMapping)
              {
                ((SenderReceiverCompositeElementToSignalMapping) other).m_systemSignal = referencedId.getLast();
                ((SenderReceiverCompositeElementToSignalMapping) other).m_dbIsSetSystemSignal = true;
              }
            }
            cache.setLoaded(dbGetType(), 25);
          }
          catch(TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); }
        }
      }
    }
  }

  /**
   * The ref value does not change what happens: the column is written only when the written flag
   * is still false.
   */
  protected void dbSaveSystemSignal(int ref) throws TresosDBException
  {
    if(dbIsPersistent() && (m_systemSignal != null))
    {
      dbSetSystemSignal(m_systemSignal, ref);
    }
  }

  /**
   * Protected entry point that goes through the full public setter.
   */
  protected void setDataElement_(IVariableDataPrototypeInSystemInstanceRef dataElement)
  {
    setDataElement(dataElement);
  }

  protected VariableDataPrototypeInSystemInstanceRef getDataElement_()
  {
    dbLoadDataElement(false);
    return(VariableDataPrototypeInSystemInstanceRef) m_dataElement;
  }

  /**
   * Like setTypeMapping, the change is handed to the instance ref's non-recursive setter, which
   * receives either this entity or null.
   */
  public void setDataElement(IVariableDataPrototypeInSystemInstanceRef dataElement) throws TresosDBException
  {
    dbLoadDataElement(false);
    if(m_dataElement == dataElement) return;
    checkSetDataElement(dataElement);
    if(dataElement == null) ((VariableDataPrototypeInSystemInstanceRef) m_dataElement).nonRecursiveSetSenderReceiverCompositeElementToSignalMapping(null);
    else ((VariableDataPrototypeInSystemInstanceRef) dataElement).nonRecursiveSetSenderReceiverCompositeElementToSignalMapping(this);
  }

  /**
   * Sets only this side and, for a non-null element, saves it if needed and writes its foreign key
   * to this row.
   */
  public void nonRecursiveSetDataElement(IVariableDataPrototypeInSystemInstanceRef dataElement) throws TresosDBException
  {
    dbLoadDataElement(false);
    if(m_dataElement == dataElement) return;
    m_dataElement = dataElement;
    if(m_dataElement != null) dbSetDataElement(m_dataElement);
  }

  /**
   * Same rules as for the type mapping: no root entity from a database as child, and no child from
   * another TresosDB.
   */
  private void checkSetDataElement(IVariableDataPrototypeInSystemInstanceRef dataElement) throws TresosDBException
  {
    if(dataElement == null) return;
    IClassEntity parent = ((IClassEntity) dataElement).modelGetParent();
    if((dataElement.dbGetTresosDB() != null) && (parent == null))
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    if((dbGetTresosDB() != null) && (dataElement.dbGetTresosDB() != null) && (dbGetTresosDB() != dataElement.dbGetTresosDB()))
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  }

  protected void unsetAllDataElement() throws TresosDBException
  {
    setDataElement(null);
  }

  public IVariableDataPrototypeInSystemInstanceRef getDataElement() throws TresosDBException
  {
    dbLoadDataElement(false);
    return m_dataElement;
  }

  public IVariableDataPrototypeInSystemInstanceRef getValidDataElement() throws TresosDBException
  { 
    if(!isDataElementValid()) throw newInvalidQueryException("DataElement");
    return getDataElement();
  }
  
  public boolean isDataElementValid() throws TresosDBException
  {
    dbLoadDataElement(false);
    return m_dataElement != null;
  }

  /**
   * The data element may be absent, unlike the type mapping.
   */
  public boolean isDataElementOptional()
  {
    return true;
  }

  private void dbSetDataElement(IVariableDataPrototypeInSystemInstanceRef dataElement) throws TresosDBException
  {
    dbSetDataElement(dataElement, DB_SAVE_BOTH);
  }

  /**
   * An element that is not yet stored is saved first so it has an id; a stored one is saved again
   * only in a references pass.
   */
  private void dbSetDataElement(IVariableDataPrototypeInSystemInstanceRef dataElement, int ref) throws TresosDBException
  {
    if(dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor)
      {
        if(!dataElement.dbIsPersistent()) ((IPersistentEntity) dataElement).dbSave(m_tresosDB, ref);
        else if(ref == DB_SAVE_ASSOCIATIONS) ((IPersistentEntity) dataElement).dbSave(m_tresosDB, ref);
        long otherId = dataElement.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("SenderReceiverCompositeElementToSignalMapping_dbSetDataElement");
        try 
        {
          if(query == null)
            query = accessor.createPreparedStatement("SenderReceiverCompositeElementToSignalMapping_dbSetDataElement", accessor.createUpdateRow("SYS2_VariableDataPrototypeInSystemInstanceRef", "ID", null, 
                                                   new String[]{ "VariableDataPrototypeInSystemInstanceRef_SenderReceiverCompositeElementToSignalMapping_ID" }));
          // The value, this row's id, is parameter 1 and the element's row id is parameter 2,
          // since the foreign key lives in the instance-ref table.
          query.setLong(1, m_dbId);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
        }
        catch(SQLException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }
        catch(TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }
      }
    }
  }

  /**
   * Same batch load as for the type mapping, from SYS2_VariableDataPrototypeInSystemInstanceRef,
   * with cache key 26 marking the link as loaded.
   */
  protected void dbLoadDataElement(boolean recurse)
  {
    if(dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor)
      {
        if(recurse || !cache.isLoaded(dbGetType(), 26))
        {
          List<String> dbLoadAttributesDataElement = Arrays.asList();
          PreparedStatement query = accessor.getPreparedStatement("SenderReceiverCompositeElementToSignalMapping_dbLoadDataElement");
          try 
          {
            if(query == null)
              query = accessor.createPreparedStatement("SenderReceiverCompositeElementToSignalMapping_dbLoadDataElement", accessor.createSelectRow("SYS2_VariableDataPrototypeInSystemInstanceRef", 
                         "ID", null, "VariableDataPrototypeInSystemInstanceRef_SenderReceiverCompositeElementToSignalMapping_ID", dbLoadAttributesDataElement.toArray(new String[dbLoadAttributesDataElement.size()])));
            List<Pair<Long, IVariableDataPrototypeInSystemInstanceRef>> referencedIds = new ArrayList<Pair<Long, IVariableDataPrototypeInSystemInstanceRef>>();
            VariableDataPrototypeInSystemInstanceRef.dbClassLoadVariableDataPrototypeInSystemInstanceRef(m_tresosDB, query, dbLoadAttributesDataElement, recurse, referencedIds);
            // Cleared before the loop so that a mapping with no element row ends with null.
            m_dataElement = null;
            boolean isDbClassLoadSenderReceiverCompositeElementToSignalMapping = false;
            for(Pair<Long, IVariableDataPrototypeInSystemInstanceRef> referencedId : referencedIds)
            {
              long id = referencedId.getFirst().longValue();
              ISenderReceiverCompositeElementToSignalMapping other = (ISenderReceiverCompositeElementToSignalMapping) cache.getEntity(dbGetType(), id);
              if((other == null) && !isDbClassLoadSenderReceiverCompositeElementToSignalMapping)
              {
                SenderReceiverCompositeElementToSignalMapping.dbClassLoadSenderReceiverCompositeElementToSignalMapping(m_tresosDB, false);
                isDbClassLoadSenderReceiverCompositeElementToSignalMapping = true;
                other = (ISenderReceiverCompositeElementToSignalMapping) cache.getEntity(dbGetType(), id);
              }
              if(other instanceof SenderReceiverCompositeElementToSignalMapping)
              {
                ((SenderReceiverCompositeElementToSignalMapping) other).m_dataElement = referencedId.getLast();
              }
            }
            cache.setLoaded(dbGetType(), 26);
          }
          catch(TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }
        }
      }
    }
  }

  /**
   * Used by dbSave; does nothing when no element is set or this entity is not stored.
   */
  protected void dbSaveDataElement(int ref) throws TresosDBException
  {
    if(dbIsPersistent() && (m_dataElement != null))
    {
      dbSetDataElement(m_dataElement, ref);
    }
  }
  
  /**
   * Fixed list of four parent types declared for this class; modelGetParent itself looks only at
   * the system mapping.
   */
  public static List<Class<? extends IEntity>> getParentTypes()
  {
    return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, ISystem.class, ISystemMapping.class });
  }

  /**
   * The system mapping is the only parent source, so an entity without one is reported as having
   * no parent.
   */
  public IClassEntity modelGetParent()
  {
    IClassEntity parent = (IClassEntity) getSystemMapping();
    if(parent != null) return parent;
    return null;
  }

  public boolean modelHasParent()
  {
    return modelGetParent() != null;
  }

  public IClassEntity newInstance()
  {
    return new SenderReceiverCompositeElementToSignalMapping();
  }

  /**
   * Compares by identity with the current children, which may trigger their lazy loads; any other
   * entity gets null.
   */
  public String modelGetName(IClassEntity entity)
  {
    if((entity instanceof ISenderRecCompositeTypeMapping) && (getTypeMapping() == entity)) return "typeMapping";
    if((entity instanceof IVariableDataPrototypeInSystemInstanceRef) && (getDataElement() == entity)) return "dataElement";
    return null;
  }

  public boolean modelAcceptsChilds()
  {
    return true;
  }

  /**
   * Built on first use and shared by all instances as a read-only list.
   */
  private static List<String> s_modelChildNames = null;

  public List<String> modelGetChildNames()
  {
    if(s_modelChildNames == null)
    {
      List<String> modelChildNames = Arrays.asList(new String[]{ "typeMapping", "dataElement" });
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }

  /**
   * Only present children are listed, type mapping first, so the list has zero to two entries.
   */
  public List<IClassEntity> modelGetChilds()
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    IClassEntity typeMapping = (IClassEntity) getTypeMapping();
    if(typeMapping != null) results.add(typeMapping);
    IClassEntity dataElement = (IClassEntity) getDataElement();
    if(dataElement != null) results.add(dataElement);
    return results;
  }

  /**
   * Unknown names throw instead of returning an empty list.
   */
  public List<IClassEntity> modelGetChilds(String name)
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch(name)
    {
      case "typeMapping":
        IClassEntity typeMapping = (IClassEntity) getTypeMapping();
        if(typeMapping != null) results.add(typeMapping);
        break;

      case "dataElement":
        IClassEntity dataElement = (IClassEntity) getDataElement();
        if(dataElement != null) results.add(dataElement);
        break;

      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
    return results;
  }

  /**
   * After the type check, the public setter is used, so the usual root and database checks and the
   * handover to the child apply.
   */
  public void modelAddChild(String name, IClassEntity child)
  {
    switch(name)
    {
      case "typeMapping":
        if(!(child instanceof ISenderRecCompositeTypeMapping)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISenderRecCompositeTypeMapping.class.getSimpleName());
        setTypeMapping((ISenderRecCompositeTypeMapping) child);
        break;

      case "dataElement":
        if(!(child instanceof IVariableDataPrototypeInSystemInstanceRef)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IVariableDataPrototypeInSystemInstanceRef.class.getSimpleName());
        setDataElement((IVariableDataPrototypeInSystemInstanceRef) child);
        break;

      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * The child is only type-checked; the slot is cleared whatever instance is passed.
   */
  public void modelRemoveChild(String name, IClassEntity child)
  {
    switch(name)
    {
      case "typeMapping":
        if(!(child instanceof ISenderRecCompositeTypeMapping)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISenderRecCompositeTypeMapping.class.getSimpleName());
        setTypeMapping(null);
        break;

      case "dataElement":
        if(!(child instanceof IVariableDataPrototypeInSystemInstanceRef)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IVariableDataPrototypeInSystemInstanceRef.class.getSimpleName());
        setDataElement(null);
        break;

      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Both children are single-valued; unknown names throw.
   */
  public boolean modelIsSingleValueChild(String name)
  {
    switch(name)
    {
      case "typeMapping": return true;
      case "dataElement": return true;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }

  public boolean modelIsChildAtpSplitable(String name)
  {
    switch(name)
    {
      case "typeMapping": return false;
      case "dataElement": return false;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }

  public boolean modelIsChildOrdered(String name)
  {
    switch(name)
    {
      case "typeMapping": return false;
      case "dataElement": return false;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }

  /**
   * Built on first use by modelGetReferenceNames and shared read-only by all instances.
   */
  private static List<String> s_modelReferenceNames = null;

  public Class<?> modelGetChildType(String name)
  {
    Class<?> childType;
    switch(name)
    {
      case "typeMapping":
        childType = ISenderRecCompositeTypeMapping.class;
        break;

      case "dataElement":
        childType = IVariableDataPrototypeInSystemInstanceRef.class;
        break;

      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+ name);
    }
    return childType;
  }

  /**
   * The three inherited references may hold many entries; systemSignal holds at most one.
   */
  public List<String> modelGetReferenceNames()
  {
    if(s_modelReferenceNames == null)
    {
      List<String> modelReferenceNames = Arrays.asList(new String[]{ "eventGroup",
                                                              "serviceInstance",
                                                              "eventHandler",
                                                              "systemSignal"
                                                              });
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }

  /**
   * Collects event groups, service instances, event handlers and then the signal, if one is set;
   * the raw Collection casts bridge the element types.
   */
  public List<IClassEntity> modelGetReferences()
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    results.addAll((Collection<? extends IClassEntity>) (Collection) getEventGroups());
    results.addAll((Collection<? extends IClassEntity>) (Collection) getServiceInstances());
    results.addAll((Collection<? extends IClassEntity>) (Collection) getEventHandlers());
    // getSystemSignal runs the persistence check, so a signal that is no longer stored is not
    // listed.
    if(getSystemSignal() != null) results.add((IClassEntity) getSystemSignal());
    return results;
  }

  public List<IClassEntity> modelGetReferences(String name)
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch(name)
    {
      case "eventGroup":
        results.addAll((Collection<? extends IClassEntity>) (Collection) getEventGroups());
        break;

      case "serviceInstance":
        results.addAll((Collection<? extends IClassEntity>) (Collection) getServiceInstances());
        break;

      case "eventHandler":
        results.addAll((Collection<? extends IClassEntity>) (Collection) getEventHandlers());
        break;

      case "systemSignal":
        if(getSystemSignal() != null) results.add((IClassEntity) getSystemSignal());
        break;

      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
    return results;
  }

  public boolean modelIsReferenceAtpSplitable(String name)
  {
    switch(name)
    {
      case "eventGroup": return false;
      case "serviceInstance": return false;
      case "eventHandler": return false;
      case "systemSignal": return false;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }

  public boolean modelIsReferenceAutosarOrig(String name)
  {
    switch(name)
    {
      case "eventGroup": return true;
      case "serviceInstance": return true;
      case "eventHandler": return true;
      case "systemSignal": return true;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }

  public boolean modelIsReferenceOrdered(String name)
  {
    switch(name)
    {
      case "eventGroup": return false;
      case "serviceInstance": return false;
      case "eventHandler": return false;
      case "systemSignal": return false;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }

  /**
   * The three multi-valued references add one entry; systemSignal replaces the current signal.
   */
  public void modelAddReference(String name, IClassEntity ref)
  {
    switch(name)
    {
      case "eventGroup":
        if(!(ref instanceof IConsumedEventGroup)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IConsumedEventGroup.class.getSimpleName());
        addEventGroup((IConsumedEventGroup) ref);
        break;

      case "serviceInstance":
        if(!(ref instanceof IAbstractServiceInstance)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IAbstractServiceInstance.class.getSimpleName());
        addServiceInstance((IAbstractServiceInstance) ref);
        break;

      case "eventHandler":
        if(!(ref instanceof IEventHandler)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IEventHandler.class.getSimpleName());
        addEventHandler((IEventHandler) ref);
        break;

      case "systemSignal":
        if(!(ref instanceof ISystemSignal)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISystemSignal.class.getSimpleName());
        setSystemSignal((ISystemSignal) ref);
        break;

      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * For the multi-valued references only the given entry is removed; for systemSignal the
   * reference is cleared whatever instance is passed.
   */
  public void modelRemoveReference(String name, IClassEntity ref)
  {
    switch(name)
    {
      case "eventGroup":
        if(!(ref instanceof IConsumedEventGroup)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IConsumedEventGroup.class.getSimpleName());
        removeEventGroup((IConsumedEventGroup) ref);
        break;

      case "serviceInstance":
        if(!(ref instanceof IAbstractServiceInstance)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IAbstractServiceInstance.class.getSimpleName());
        removeServiceInstance((IAbstractServiceInstance) ref);
        break;

      case "eventHandler":
        if(!(ref instanceof IEventHandler)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IEventHandler.class.getSimpleName());
        removeEventHandler((IEventHandler) ref);
        break;

      case "systemSignal":
        if(!(ref instanceof ISystemSignal)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISystemSignal.class.getSimpleName());
        setSystemSignal(null);
        break;

      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * Only systemSignal is single-valued; unknown names throw.
   */
  public boolean modelIsSingleValueReference(String name)
  {
    switch(name)
    {
      case "eventGroup": return false;
      case "serviceInstance": return false;
      case "eventHandler": return false;
      case "systemSignal": return true;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }

  /**
   * Built on first use by modelGetAttributeNames and shared read-only by all instances.
   */
  private static List<String> s_modelAttributeNames = null;
  
  public Class<?> modelGetReferenceType(String name)
  {
    Class<?> refType;
    switch(name)
    {
      case "eventGroup": 
      refType =IConsumedEventGroup.class;
        break;
      case "serviceInstance": 
      refType =IAbstractServiceInstance.class;
        break;
      case "eventHandler": 
      refType =IEventHandler.class;
        break;
      case "systemSignal": 
      refType =ISystemSignal.class;
        break;
    default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
    return refType;
  }

  public List<String> modelGetAttributeNames()
  {
    if(s_modelAttributeNames == null)
    {
      List<String> modelAttributeNames = Arrays.asList(new String[]{ "communicationDirection" });
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  /**
   * An invalid direction gives an empty list instead of null.
   */
  public List<Object> modelGetAttribute(String name)
  {
    List<Object> results = new LinkedList<Object>();
    switch(name)
    {
      case "communicationDirection":
        if(isCommunicationDirectionValid()) results.add(getCommunicationDirection());
        return results;

      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }


  public List<Object> modelGetAttributes()
  {
    List<Object> results = new LinkedList<Object>();
    if(isCommunicationDirectionValid()) results.add(getCommunicationDirection());
    return results;
  }

  /**
   * The value is cast to CommunicationDirectionType, so another type fails with
   * ClassCastException; being single-valued, the attribute is replaced.
   */
  public void modelAddAttribute(String name, Object value)
  {
    switch(name)
    {
      case "communicationDirection": setCommunicationDirection((CommunicationDirectionType) value); return;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * The value is ignored; the attribute is simply marked invalid.
   */
  public void modelRemoveAttribute(String name, Object value)
  {
    switch(name)
    {
      case "communicationDirection": setCommunicationDirectionInvalid(); return;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  public boolean modelIsSingleValueAttribute(String name)
  {
    switch(name)
    {
      case "communicationDirection": return true;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  public Class<?> modelGetAttributeType(String name)
  {
    Class<?> attrType;
    switch(name)
    {
      case "communicationDirection":
        attrType = CommunicationDirectionType.class;
        break;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    return attrType;
  }

  /**
   * Only an AbstractVerifier can check this entity: inherited checks run first, then this type's
   * own, and with recursive set both children. A null verifier or any other kind is only reported
   * to status, and nothing happens when status is null.
   */
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    if(verifier instanceof AbstractVerifier)
    {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier) verifier).verifySenderReceiverCompositeElementToSignalMapping(this, status);
      if(recursive)
      {
        // Only the owned children are verified recursively; referenced entities are left out.
        if(getTypeMapping() != null) getTypeMapping().verify(verifier, true, status);
        if(getDataElement() != null) getDataElement().verify(verifier, true, status);
      }
    }
    else if(verifier == null)
    {
      if(status != null)
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.SenderReceiverCompositeElementToSignalMapping"));
    }
    else if(status != null)
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.SenderReceiverCompositeElementToSignalMapping"));
  }

  /**
   * Custom attribute definitions are looked up by the factory's model type and this fixed entity
   * name.
   */
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SenderReceiverCompositeElementToSignalMapping");
  }

  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SenderReceiverCompositeElementToSignalMapping", attributeName);
  }
}
