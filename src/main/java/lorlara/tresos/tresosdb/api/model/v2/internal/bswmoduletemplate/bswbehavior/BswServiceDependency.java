/*
 * Maps one entity, with a single optional enum attribute and seven relations, onto table
 * BSW2_BswServiceDependency, and keeps both ends of each relation in step in memory and in the
 * foreign key columns. Static loaders turn result rows into instances through the accessor's
 * identity cache. The lazy dbLoad* methods fill a relation for every cached instance in one query
 * and then flag that relation as loaded for the whole class. Public setters validate and hand the
 * change to the other entity's nonRecursive* method, while the nonRecursive* methods here change
 * the field and write the foreign key. dbSave and dbDelete open a transaction only when none is
 * active and queue statement failures on the database instead of throwing them.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IRoleBasedBswModuleEntryAssignment;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ISymbolicNameProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ServiceDiagnosticRelevanceEnum;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IBswServiceDependencyIdent;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.AbstractServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.SymbolicNameProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.servicemapping.BswServiceDependencyIdent;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.servicemapping.RoleBasedDataAssignment;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.servicemapping.RoleBasedDataTypeAssignment;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedDataAssignment;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedDataTypeAssignment;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BswServiceDependency
  extends AbstractARObject
  implements IPersistentEntity, IBswServiceDependency, IConstants, IModelElementNames
{

  /**
   * Builds a detached instance with no database and no id. newInstance relies on it, and the
   * fields are filled later through the setters or the model* methods; nothing is written until
   * the instance is saved with a database.
   */
  public BswServiceDependency() {}

  /**
   * Reports the public interface as the model type. dbGetType below returns the implementation
   * class instead, and that class is the key used for the identity cache lookups and for the
   * per-class loaded flags of the dbLoad* methods.
   */
  @Override
  public Class<? extends IEntity> getClassType() {
    return IBswServiceDependency.class;
  }

  @Override
  public Class<?> dbGetType() {
    return BswServiceDependency.class;
  }

  /**
   * Binds the instance to an existing row and reads its attribute at once through its own query.
   * TresosDBException from dbLoad can leave this constructor without a throws clause, so that
   * exception type is unchecked.
   */
  @Deprecated
  public BswServiceDependency(TresosDB tresosDB, long id)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  /**
   * Used when the caller's select already carries the attribute columns. The attribute is read
   * from the row the caller's cursor stands on, because dbClassLoadBswServiceDependency calls next
   * before creating the instance. The result set stays open so the caller can keep looping.
   */
  @Deprecated
  public BswServiceDependency(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result,attributes);
  }

/**
* Sets the TresosDB on this entity and its owned children,
* thus TresosDB is copied only once for the full tree
*/
  @Override
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    // Stops the walk as soon as an entity already carries this database, so a second call on the
    // same tree ends at once. Owned children are reached only from an owner whose value actually
    // changed.
    if (m_tresosDB == tresosDB) return; //once set, all childs are set
    super.dbSetTresosDB(tresosDB);
    //client owned
    if (m_assignedEntryRoles != null) {
      for (IRoleBasedBswModuleEntryAssignment child:m_assignedEntryRoles) ((AbstractARObject)child).dbSetTresosDB(tresosDB);
    }
    if (m_serviceNeeds != null) ((AbstractARObject)m_serviceNeeds).dbSetTresosDB(tresosDB);
    if (m_assignedDatas != null) {
      for (IRoleBasedDataAssignment child:m_assignedDatas) ((AbstractARObject)child).dbSetTresosDB(tresosDB);
    }
    //parent owner m_bswInternalBehavior is not propagated
    if (m_symbolicNameProps != null) ((AbstractARObject)m_symbolicNameProps).dbSetTresosDB(tresosDB);
    if (m_ident != null) ((AbstractARObject)m_ident).dbSetTresosDB(tresosDB);
    if (m_assignedDataType != null) ((AbstractARObject)m_assignedDataType).dbSetTresosDB(tresosDB);
  }

  /**
  * Load all BswServiceDependencys
  */
  public static LinkedHashSet<IBswServiceDependency> dbClassLoadBswServiceDependency(TresosDB tresosDB,boolean recurse) throws TresosDBException
  {
    // Runs the id select for the table, built on first use and then cached on the accessor under
    // its name. No attribute list is passed on, so each instance not yet in the cache runs its own
    // attribute query in the deprecated constructor.
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("BswServiceDependency_selectIds");
    if (selectIds == null)
    {
      selectIds = accessor.createPreparedStatement("BswServiceDependency_selectIds", accessor.createSelectIds("BSW2_BswServiceDependency","ID",null,null));
    }
    return dbClassLoadBswServiceDependency(tresosDB,selectIds,null, recurse);
  }

  /**
  * Load a single BswServiceDependency by id
  */
  public static IBswServiceDependency dbClassLoadBswServiceDependency(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
  {
    // Builds the by-id select, binds the id to parameter 1 and returns the first instance loaded.
    // A binding failure is queued as FAILED_SELECT and gives null, as does a select that finds no
    // row.
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById = accessor.createPreparedStatement("BswServiceDependency_selectClassById",
      accessor.createSelectRowById("BSW2_BswServiceDependency", "ID", null, null));
    try
    {
    selectClassById.setLong(1, id);
    }
    catch (SQLException e)
    {
    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    return null;
    }
    LinkedHashSet<IBswServiceDependency> loadedClasses = dbClassLoadBswServiceDependency(tresosDB,selectClassById,null, recurse);
    return ((loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null);
  }

  /**
  * Load BswServiceDependencys from statement: select attributes from table where table.ID = attribute.Reference
  * resultset contains the parameters added in createSelectIds
  */
  public static LinkedHashSet<IBswServiceDependency> dbClassLoadBswServiceDependency(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    // Convenience form without the referencing-id list, so no extra column is read from each row.
    return dbClassLoadBswServiceDependency(tresosDB,statement,attributes,recurse,null);
  }

  /**
  * Load BswServiceDependencys from statement: select attributes from table where table.ID = attribute.Reference
  * resultset contains the parameters added in createSelectIds
  */
  public static LinkedHashSet<IBswServiceDependency> dbClassLoadBswServiceDependency(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IBswServiceDependency>> referingIds)
  {
    // Shared loader. It runs statement, turns each row into a cached instance and, when
    // referingIds is given, pairs that instance with the id held in the row's last column. Errors
    // are queued on the database and the set built so far is returned, which may be empty. The set
    // is linked, so its order follows the result rows and a row seen twice adds nothing.
    LinkedHashSet<IBswServiceDependency> classes = new LinkedHashSet<IBswServiceDependency>();
    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Holds the accessor's lock while the query runs and its rows are read, because prepared
      // statements are looked up by name on this shared accessor and reused by other loaders.
      synchronized(accessor)
      {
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
          // With referingIds the index of the last column comes from the result metadata; for
          // example, a select returning three columns makes the referencing id come from column 3.
          // Without the list, -1 marks the value as unused.
          int columns = ((referingIds != null) ? result.getMetaData().getColumnCount() : -1);
          while (result.next())
          {
            IBswServiceDependency o = dbClassLoadCreateClassBswServiceDependency(tresosDB,result,attributes);
            // A row whose id could not be read yields null and is skipped, so one bad row does not
            // end the loop.
            if (o == null) continue;
            classes.add(o);
            if (referingIds != null) {
            referingIds.add(new Pair<Long, IBswServiceDependency>(new Long(result.getLong(columns)), o));
            }
          }
          result.close();
      }
      // Related entities are loaded only after the result set is closed and the lock released, so
      // their own queries on the same accessor do not run while this cursor is still open.
      if (recurse)
      {
      for (IBswServiceDependency o:classes) ((IPersistentEntity)o).dbLoadReferenced();
      }
    }
    catch (SQLException e)
    {
    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }

  /**
   * Resolves one row to an instance. The id in column 1 is looked up in the accessor's entity
   * cache first, so loading the same row twice returns the same object. Only a cache miss
   * constructs a new instance and registers it. An SQLException is queued and gives null.
   */
  private static IBswServiceDependency dbClassLoadCreateClassBswServiceDependency(TresosDB tresosDB, ResultSet result,  List<String> attributes) throws TresosDBException
  {
    //ATTENTION: table id needs to be at position 1 in select
    try
    {
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      IBswServiceDependency o = (IBswServiceDependency) accessor.getPersistentEntityCache().getEntity(BswServiceDependency.class,id);
      if (o == null) //if not yet loaded
      {
        // Without an attribute list the constructor queries the attribute itself; with one, it
        // reads the attribute from the current row.
        if (attributes == null) {
          o = new BswServiceDependency(tresosDB,id);
        } else {
          o = new BswServiceDependency(tresosDB,id,result,attributes);
        }
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
      }
      return o;
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return null;
  }
  @Override
  public boolean dbLoad() throws TresosDBException {
    // Loads the attribute with this instance's own query for its id.
    return dbLoad(null,null);
  }

  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    // Both the id and the database must be set. A negative id marks an instance without a row
    // (dbDelete sets -1), so it cannot be loaded.
    if (m_dbId < 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if (m_tresosDB == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      boolean ownQuery = false;
      //attributes and result should be either both null or both set
      if (result == null || attributes == null) {
      ownQuery = true;
      PreparedStatement stmnt = accessor.getPreparedStatement("BswServiceDependency_selectClassSingleAttributes");
      //add single attributes to select-statement
      String[] attrs = new String[] {"diagnosticRelevance"};
      try {
          if (stmnt == null) {
          stmnt = accessor.createPreparedStatement("BswServiceDependency_selectClassSingleAttributes", accessor.createSelectRowById("BSW2_BswServiceDependency", "ID", null, attrs));
          }
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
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
      // m_dbLoop makes the setters' dbSave calls return at once, so copying a value in does not
      // write it straight back. The finally block clears the flag even when reading fails.
      m_dbLoop = true;
              // Attribute columns start after the id in column 1, hence the offset of 2. With the
              // own query, attrs is [diagnosticRelevance], indexOf gives 0 and the value comes
              // from column 2. If a caller's list held it at index 3, it would come from column 5.
              int idx = attributes.indexOf("diagnosticRelevance") + 2;
        // When the metadata reports the column type as NULL, the attribute is marked unset.
        // Otherwise the stored text must be a constant name of ServiceDiagnosticRelevanceEnum,
        // because Enum.valueOf throws IllegalArgumentException for any other name.
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) setDiagnosticRelevance(ServiceDiagnosticRelevanceEnum.valueOf(result.getString(idx)));
        else setDiagnosticRelevanceInvalid();
        // A result set supplied by the caller belongs to the caller's loop and must stay open.
        if (ownQuery) result.close(); //else result is used in calling method
      } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return false;
      } finally {
          m_dbLoop = false;
      }
      // Clears the inherited custom-attribute field after a successful load. The early false
      // returns leave it as it was.
      m_customAttributes = null;
      return true;
    }
  }

  @Override
  public void dbLoadReferenced() throws TresosDBException {
    // Fills the seven relations in the order of their loaded-flag slots, 0 to 6. Once a slot is
    // flagged for this class, the matching call runs no query.
    dbLoadAssignedEntryRole(false);
    dbLoadServiceNeeds(false);
    dbLoadAssignedData(false);
    dbLoadBswInternalBehavior(false);
    dbLoadSymbolicNameProps(false);
    dbLoadIdent(false);
    dbLoadAssignedDataType(false);
  }

  @Override
      public void dbSave() throws TresosDBException {
      // Writes through only when the instance is attached and has an id. A detached instance keeps
      // changes in memory until it is saved with a database.
      if (m_tresosDB == null || m_dbId < 0) return;
      dbSave(null, DB_SAVE_BOTH);
  }
      
  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
          // Saves the entity and its associations into tresosDB, or into the current database when
          // tresosDB is null.
          dbSave(tresosDB, DB_SAVE_BOTH);
  }

  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
  {
      // Set while dbLoad copies values in, so setter-triggered saves are ignored at that time.
      if (m_dbLoop) return;
      // A persistent instance cannot move: saving it into a database other than the one holding
      // its row is refused.
      if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      }
      // refs must share a bit with DB_SAVE_BOTH, so 0 is refused.
      if ((refs & DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      }
      // When a database is named explicitly and the row already exists, only an associations-only
      // request does any work. dbSave() passes null instead and so reaches the update path.
      if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;
      // A null argument means the current database. Otherwise the argument becomes this instance's
      // database, which is how a new instance gets attached.
      if (tresosDB == null) {
      tresosDB = m_tresosDB;
      } else {
      m_tresosDB = tresosDB;
      }
      // The parent, if any, must already belong to the target database, so a child is not saved
      // into a database its parent is not in.
      IEntity parentEntity = (IEntity) modelGetParent();
      if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      }
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // A transaction is begun only if none is open. The commit and the rollback in finally depend
      // on that same flag, so nested saves join the caller's transaction and leave its end to the
      // caller.
      boolean hasTransaction = accessor.hasTransaction();
      try {
      if (!hasTransaction) accessor.beginTransaction();
      //save client or all (if object not persisted)
      if (refs == DB_SAVE_ASSOCIATIONS) { //save only client ref
        // An associations-only save needs an existing row. It rewrites each relation's link from
        // this side and touches no attribute column.
        if (m_dbId < 0) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        dbSaveAssignedEntryRole(DB_SAVE_ASSOCIATIONS);
        dbSaveServiceNeeds(DB_SAVE_ASSOCIATIONS);
        dbSaveAssignedData(DB_SAVE_ASSOCIATIONS);
        dbSaveBswInternalBehavior(DB_SAVE_ASSOCIATIONS);
        dbSaveSymbolicNameProps(DB_SAVE_ASSOCIATIONS);
        dbSaveIdent(DB_SAVE_ASSOCIATIONS);
        dbSaveAssignedDataType(DB_SAVE_ASSOCIATIONS);
      } else { //save all
        // Insert. The attribute goes into a new row, and the id reported by queryId then becomes
        // this instance's id.
        if (m_dbId < 0) { //insert
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("BswServiceDependency_insertSingleAttributes");
        // insert new row with single attribute values
        try {
                if (insertSingleAttributes == null) {
                insertSingleAttributes = accessor.createPreparedStatement("BswServiceDependency_insertSingleAttributes",
                        accessor.createInsertRow("BSW2_BswServiceDependency", null, new String[]{"diagnosticRelevance"}));
                }
                        // An unset attribute is stored as SQL NULL, which dbLoad reads back as
                        // unset. A set value is stored as its toString text, which dbLoad parses
                        // back with valueOf.
                        if (isDiagnosticRelevanceValid()) insertSingleAttributes.setString(1, getDiagnosticRelevance().toString());
                        else insertSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
                // Exactly one affected row is expected. Any other count queues FAILED_UPDATE and
                // returns, and the finally block then rolls back a transaction that this call
                // opened.
                if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                  return;
                }
                m_dbId = accessor.queryId();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
        dbSaveCustomAttributes();
        // The instance enters the identity cache only after it has an id. Children are then saved
        // with DB_SAVE_ENTITY; the internal behavior is left out here because no link is written
        // from this side.
        accessor.getPersistentEntityCache().addEntity(this);
                // first legacy save (only for insert)
                dbSaveAssignedEntryRole(DB_SAVE_ENTITY);
                dbSaveServiceNeeds(DB_SAVE_ENTITY);
                dbSaveAssignedData(DB_SAVE_ENTITY);
                dbSaveSymbolicNameProps(DB_SAVE_ENTITY);
                dbSaveIdent(DB_SAVE_ENTITY);
                dbSaveAssignedDataType(DB_SAVE_ENTITY);
          // When associations are requested, every relation is rewritten from this side as well,
          // including the parent, whose write does nothing.
          if ((refs & DB_SAVE_ASSOCIATIONS) != 0) { //save parent and childs too
            dbSaveAssignedEntryRole(DB_SAVE_ASSOCIATIONS);
            dbSaveServiceNeeds(DB_SAVE_ASSOCIATIONS);
            dbSaveAssignedData(DB_SAVE_ASSOCIATIONS);
            dbSaveBswInternalBehavior(DB_SAVE_ASSOCIATIONS);
            dbSaveSymbolicNameProps(DB_SAVE_ASSOCIATIONS);
            dbSaveIdent(DB_SAVE_ASSOCIATIONS);
            dbSaveAssignedDataType(DB_SAVE_ASSOCIATIONS);
          }
        } else { //update
                  // Update. Only the attribute column of this id is rewritten; relations are not
                  // touched on this path.
                  PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("BswServiceDependency_updateSingleAttributes");
                  try {
                          if (updateSingleAttributes == null) {
                          updateSingleAttributes = accessor.createPreparedStatement("BswServiceDependency_updateSingleAttributes",
                            accessor.createUpdateRow("BSW2_BswServiceDependency", "ID", null, new String[]{"diagnosticRelevance"}));
                          }
                                  if (isDiagnosticRelevanceValid()) updateSingleAttributes.setString(1, getDiagnosticRelevance().toString());
                                  else updateSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
                          // Parameter 1 carries the attribute value and parameter 2 the row id.
                          updateSingleAttributes.setLong(2, m_dbId);
                          if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of BSW2_BswServiceDependency"));
                              return;
                          }
                  } catch (TresosDBException e) {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                     return;
                  }
        }
      }
      if (!hasTransaction) accessor.commitTransaction();
      } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } finally {
      // Also reached after the early returns: if this call opened the transaction and it is still
      // open, the work is rolled back.
      if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
      }
  }

  @Override
  public void dbDelete() throws TresosDBException
  {
      // An entity without a row has nothing to delete. Child links are cleared first, so their
      // foreign keys are set to NULL while this row still exists.
      if (!dbIsPersistent()) return;
      unsetAllAssignedEntryRole();
      unsetAllServiceNeeds();
      unsetAllAssignedData();
      unsetAllSymbolicNameProps();
      unsetAllIdent();
      unsetAllAssignedDataType();
      // If a parent is set, detaching goes through nonRecursiveSetBswInternalBehavior, which calls
      // dbDelete again. That nested call finds the parent already null, finishes the deletion and
      // leaves the instance without id or database, which the next check catches.
      unsetAllBswInternalBehavior(); //delete composition owned association
      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent()) return;
      // Custom attributes are deleted before the row itself. The row is then removed in a
      // transaction that is opened only if none is active.
      dbDeleteCustomAttributes();
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
          if (!hasTransaction) accessor.beginTransaction();
          try
          {
          PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("BswServiceDependency_removeSingleAttributes");
          if (removeSingleAttributes == null)
          {
          removeSingleAttributes = accessor.createPreparedStatement("BswServiceDependency_removeSingleAttributes",
          accessor.deleteRowById("BSW2_BswServiceDependency", "ID"));
          }
          removeSingleAttributes.setLong(1, m_dbId);
          accessor.executeUpdate(removeSingleAttributes);
          }
          catch (TresosDBException e) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          if (!hasTransaction) accessor.commitTransaction();
      }
      catch (SQLException e)
      {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      finally
      {
          if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
      }
      // Cache removal and detaching happen whatever the delete statement did. Afterwards the id is
      // -1 and the database null, which the save and load paths treat as an unsaved instance.
      accessor.getPersistentEntityCache().removeEntity(this); //Remove Element from Cache
      m_tresosDB = null;
      m_dbId = -1;
  }

  @Override
  public ITresosDBFactory dbGetFactory()
  {
    // All instances share the factory singleton, and the custom attribute lookups at the end take
    // their model type from it.
    return TresosDBFactory.getInstance();
  }




  /**
   * Null means the optional attribute is unset. It is the only attribute column that this class
   * inserts and updates.
   */
  protected ServiceDiagnosticRelevanceEnum m_diagnosticRelevance;


  /**
   * Stores the value and writes it through dbSave. Passing null has the same effect as
   * setDiagnosticRelevanceInvalid.
   */
  @Override
  public synchronized void setDiagnosticRelevance(ServiceDiagnosticRelevanceEnum diagnosticRelevance) throws TresosDBException
  {
      m_diagnosticRelevance = diagnosticRelevance;
      dbSave();
  }


  @Override
  public synchronized ServiceDiagnosticRelevanceEnum getDiagnosticRelevance()
  {
    return m_diagnosticRelevance;
  }

  /**
   * Like the getter, but an unset value raises the exception built by newInvalidQueryException
   * instead of returning null.
   */
  @Override
  public synchronized ServiceDiagnosticRelevanceEnum getValidDiagnosticRelevance() throws TresosDBException {
    if(!isDiagnosticRelevanceValid()){
      throw newInvalidQueryException("DiagnosticRelevance");
    }
    return getDiagnosticRelevance();
  }

  @Override
  public synchronized boolean isDiagnosticRelevanceValid()
  {
      return m_diagnosticRelevance != null;
  }

  /**
   * The attribute may be left unset, so this returns true; each relation's is...Optional method
   * below returns true as well.
   */
  @Override
  public synchronized boolean isDiagnosticRelevanceOptional()
  {
      return true;
  }

  @Override
  public synchronized void setDiagnosticRelevanceInvalid() throws TresosDBException {
    m_diagnosticRelevance = null;
    dbSave();
  }


//bidirectional association roles 
  private LinkedHashSet<IRoleBasedBswModuleEntryAssignment> m_assignedEntryRoles = null; //client owned
  /**
   * Single-valued children. Each stays null until a dbLoad* method finds a row whose foreign key
   * names this instance or a setter assigns one.
   */
  private IServiceNeeds m_serviceNeeds = null;
  private LinkedHashSet<IRoleBasedDataAssignment> m_assignedDatas = null; //client owned
  /**
   * The owner. This entity lives in the owner's composition, and clearing this field deletes this
   * entity's row.
   */
  private IBswInternalBehavior m_bswInternalBehavior = null; //composition reference, parent owner
  private ISymbolicNameProps m_symbolicNameProps = null;
  private IBswServiceDependencyIdent m_ident = null;
  private IRoleBasedDataTypeAssignment m_assignedDataType = null;

  /**
   * Replaces the whole collection. Current entries are removed through a copy, because removing
   * from the live set while iterating its view would throw ConcurrentModificationException. Each
   * new entry is then added with the usual checks.
   */
  protected void setAssignedEntryRoles_(Set<IRoleBasedBswModuleEntryAssignment> assignedEntryRoles) {
      Set<? extends IRoleBasedBswModuleEntryAssignment> entities = getAssignedEntryRoles(); //load 
      if (entities != null) {
          for (IRoleBasedBswModuleEntryAssignment entity:new ArrayList<IRoleBasedBswModuleEntryAssignment>(entities)) removeAssignedEntryRole(entity);
      }
      if (assignedEntryRoles != null) {
          for (IRoleBasedBswModuleEntryAssignment entity:assignedEntryRoles) addAssignedEntryRole(entity);
      }

  }

  /**
   * Returns the live set itself, typed as the implementation class. Changes made through it skip
   * the foreign key updates that the add and remove methods perform.
   */
  protected LinkedHashSet<RoleBasedBswModuleEntryAssignment> getAssignedEntryRoles_() {
      dbLoadAssignedEntryRole(false);
      return (LinkedHashSet) m_assignedEntryRoles;
  }

  /**
   * Adds an entry after the null assertion, the load and the duplicate check. The set is not
   * changed here: the call is handed to the entry's nonRecursiveSetBswServiceDependency, and the
   * set changes only in nonRecursiveAddAssignedEntryRole.
   */
  @Override
  public void addAssignedEntryRole(IRoleBasedBswModuleEntryAssignment assignedEntryRole) throws TresosDBException {
      Assert.assertNotNull("assignedEntryRole", assignedEntryRole);
      dbLoadAssignedEntryRole(false);
      // An entry that is already present makes this a no-op, so adding the same entry twice has no
      // further effect.
      if (m_assignedEntryRoles.contains(assignedEntryRole)) return;
      checkAddAssignedEntryRole(assignedEntryRole);
      ((RoleBasedBswModuleEntryAssignment)assignedEntryRole).nonRecursiveSetBswServiceDependency(this);
  }

  /**
   * Lower-level add without checks. It puts the entry in the set and writes the entry's foreign
   * key if this instance has a row.
   */
  public void nonRecursiveAddAssignedEntryRole(IRoleBasedBswModuleEntryAssignment assignedEntryRole) throws TresosDBException {
      dbLoadAssignedEntryRole(false);
      m_assignedEntryRoles.add(assignedEntryRole);
      dbSetAssignedEntryRole(assignedEntryRole);
  }

  /**
   * An entry that is already in a database but has no parent is a root and cannot become a child.
   * An entry in another database is refused too. An entry without a database passes both checks.
   */
  private void checkAddAssignedEntryRole(IRoleBasedBswModuleEntryAssignment assignedEntryRole) throws TresosDBException {
      if (assignedEntryRole == null) return;
      IClassEntity parent = ((IClassEntity)assignedEntryRole).modelGetParent();
      if (assignedEntryRole.dbGetTresosDB() != null && parent == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
      }
      if (dbGetTresosDB() != null && assignedEntryRole.dbGetTresosDB() != null && dbGetTresosDB() != assignedEntryRole.dbGetTresosDB()) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
  }

  /**
   * Removes the entry from the set before telling it to drop its owner, so any call back into
   * nonRecursiveRemoveAssignedEntryRole finds nothing left to do. The entry's foreign key is then
   * set to NULL. An entry that is not in the set is ignored.
   */
  @Override
  public void removeAssignedEntryRole(IRoleBasedBswModuleEntryAssignment assignedEntryRole) throws TresosDBException {
      Assert.assertNotNull("assignedEntryRole", assignedEntryRole);
      dbLoadAssignedEntryRole(false);
      if (m_assignedEntryRoles.contains(assignedEntryRole)) {
          m_assignedEntryRoles.remove(assignedEntryRole);
          assignedEntryRole.setBswServiceDependency(null);
          dbUnsetAssignedEntryRole(assignedEntryRole);
      }
  }
  /**
   * Same removal, but the entry is not told.
   */
  public void nonRecursiveRemoveAssignedEntryRole(IRoleBasedBswModuleEntryAssignment assignedEntryRole) throws TresosDBException {
      Assert.assertNotNull("assignedEntryRole", assignedEntryRole);
      dbLoadAssignedEntryRole(false);
      if (m_assignedEntryRoles.contains(assignedEntryRole)) {
          m_assignedEntryRoles.remove(assignedEntryRole);
          dbUnsetAssignedEntryRole(assignedEntryRole);
      }
  }

  /**
   * Detaches every entry. The loop iterates a copy, so entry setters that change the set do not
   * disturb it.
   */
  protected void unsetAllAssignedEntryRole() throws TresosDBException {
      dbLoadAssignedEntryRole(false);
      if (m_assignedEntryRoles == null) return;
      for (IRoleBasedBswModuleEntryAssignment assignedEntryRole:new ArrayList<IRoleBasedBswModuleEntryAssignment>(m_assignedEntryRoles)) {
          assignedEntryRole.setBswServiceDependency(null);
          dbUnsetAssignedEntryRole(assignedEntryRole);
      }
      m_assignedEntryRoles.clear(); //keep the set instance, only empty it
  }

  /**
   * A read-only view over the live set. Later adds and removes show through it, and any attempt to
   * change it throws UnsupportedOperationException.
   */
  @Override
  public Set<? extends IRoleBasedBswModuleEntryAssignment> getAssignedEntryRoles() throws TresosDBException {
      dbLoadAssignedEntryRole(false);
      return Collections.unmodifiableSet(m_assignedEntryRoles);
  }

  @Override
  public boolean isAssignedEntryRoleOptional() {
      return true;
  }
  private void dbSetAssignedEntryRole(IRoleBasedBswModuleEntryAssignment assignedEntryRole) throws TresosDBException {
      dbSetAssignedEntryRole(assignedEntryRole, DB_SAVE_BOTH);
  }
  /**
   * Entries whose foreign key is known to point at this instance, either written here or found by
   * dbLoadAssignedEntryRole. It lets repeated saves skip the UPDATE, and it limits
   * dbUnsetAssignedEntryRole to keys known to be set.
   */
  private HashSet<IRoleBasedBswModuleEntryAssignment> m_dbIsSetAssignedEntryRoles = new HashSet<IRoleBasedBswModuleEntryAssignment>(4);

  /**
   * Writes the link for one entry, but only when this instance has a row. An entry without a row
   * is saved first, because its id selects the row to update. An entry that is already saved is
   * saved again only for associations-only requests.
   */
  private void dbSetAssignedEntryRole(IRoleBasedBswModuleEntryAssignment assignedEntryRole, int ref) throws TresosDBException {
      if (dbIsPersistent()) {
          DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
          synchronized(accessor) {
          //save ref if not yet persistent
          if (!assignedEntryRole.dbIsPersistent()) {
                  ((IPersistentEntity)assignedEntryRole).dbSave(m_tresosDB, ref);
          } else if (ref == DB_SAVE_ASSOCIATIONS) { //force client ref if object is saved
                  ((IPersistentEntity)assignedEntryRole).dbSave(m_tresosDB, ref);
          }
          // The UPDATE stores this id in the entry's foreign key column. The entry is marked only
          // after success, so a failed write is tried again on the next save.
          if (!m_dbIsSetAssignedEntryRoles.contains(assignedEntryRole)) {
                  long otherId = assignedEntryRole.dbGetId();
                  PreparedStatement query = accessor.getPreparedStatement("BswServiceDependency_dbSetAssignedEntryRole");
                  try {
                      if (query == null) {
                      query = accessor.createPreparedStatement("BswServiceDependency_dbSetAssignedEntryRole", accessor.createUpdateRow("BSW2_RoleBasedBswModuleEntryAssignment", "ID", null, new String[] {"RoleBasedBswModuleEntryAssignment_BswServiceDependency_ID"}));
                      }
                      query.setLong(1, m_dbId);
                      query.setLong(2, otherId);
                      dbExecuteUpdate(query);
                      m_dbIsSetAssignedEntryRoles.add(assignedEntryRole);
                  } catch (SQLException e) {
                      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  } catch (TresosDBException e) {
                      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  }
          }
          }
      }
  }

  /**
   * Sets the entry's foreign key to NULL through the same named statement, but only when both
   * sides have rows and the key is known to be set. The mark is dropped in every case.
   */
  private void dbUnsetAssignedEntryRole(IRoleBasedBswModuleEntryAssignment assignedEntryRole) {
      if (dbIsPersistent() && assignedEntryRole.dbIsPersistent() && m_dbIsSetAssignedEntryRoles.contains(assignedEntryRole)) {
          DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
          synchronized(accessor) {
          long otherId = assignedEntryRole.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("BswServiceDependency_dbSetAssignedEntryRole");
          try {
                  if (query == null) {
                  query = accessor.createPreparedStatement("BswServiceDependency_dbSetAssignedEntryRole", accessor.createUpdateRow("BSW2_RoleBasedBswModuleEntryAssignment", "ID", null, new String[] {"RoleBasedBswModuleEntryAssignment_BswServiceDependency_ID"}));
                  }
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
      m_dbIsSetAssignedEntryRoles.remove(assignedEntryRole);
  }

  /**
   * Loads the entries of all instances in one query. Once slot 0 is flagged for this class, a
   * plain call only makes sure the set exists; recurse empties this instance's set and queries
   * again. Each row pairs an entry with the id of its owner, and the entry goes into that owner's
   * set and mark set.
   */
  protected void dbLoadAssignedEntryRole(boolean recurse)
  {
      // cardinality zero_or_more
      if (dbIsPersistent()) {
          DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
          PersistentEntityCache cache = accessor.getPersistentEntityCache();
          synchronized(accessor) {
          if (cache.isLoaded(dbGetType(), 0)) {
              if (!recurse) {
              if (m_assignedEntryRoles == null) m_assignedEntryRoles = new LinkedHashSet<IRoleBasedBswModuleEntryAssignment>();
              return;
              } else {
              m_assignedEntryRoles = null;
              }
          }
          List<String> dbLoadAttributesAssignedEntryRole = Arrays.asList("role");
          PreparedStatement query = accessor.getPreparedStatement("BswServiceDependency_dbLoadAssignedEntryRole");
          String[] attributes = dbLoadAttributesAssignedEntryRole.toArray(new String[dbLoadAttributesAssignedEntryRole.size()]);
          try {
                  if (query == null) {
                  query = accessor.createPreparedStatement("BswServiceDependency_dbLoadAssignedEntryRole", accessor.createSelectRow("BSW2_RoleBasedBswModuleEntryAssignment", "ID", null, "RoleBasedBswModuleEntryAssignment_BswServiceDependency_ID", attributes));
                  }
                  List<Pair<Long, IRoleBasedBswModuleEntryAssignment>> referencedIds = new ArrayList<Pair<Long, IRoleBasedBswModuleEntryAssignment>>();
                  // load attribute client reference
                  RoleBasedBswModuleEntryAssignment.dbClassLoadRoleBasedBswModuleEntryAssignment(m_tresosDB, query, dbLoadAttributesAssignedEntryRole, recurse, referencedIds);
                  // load client reference on other side
                  boolean isDbClassLoadBswServiceDependency = false;
                  // If an owner id is not cached, the whole class is loaded once and the lookup is
                  // repeated. Rows whose owner is still unknown fail the instanceof test and are
                  // skipped. Example: rows (A, 7) and (B, 9) with only 7 cached trigger one full
                  // load, after which B joins instance 9's set.
                  for (Pair<Long, IRoleBasedBswModuleEntryAssignment> referencedId:referencedIds) {
                      long id = referencedId.getFirst();
                      IBswServiceDependency other = (IBswServiceDependency) cache.getEntity(dbGetType(), id);
                      if (other == null && !isDbClassLoadBswServiceDependency) { //load all referencing entities
                          dbClassLoadBswServiceDependency(m_tresosDB, false);
                          isDbClassLoadBswServiceDependency = true; //load only once
                          other = (IBswServiceDependency) cache.getEntity(dbGetType(), id); //reload for new inserted elements
                      }
                      if (other instanceof BswServiceDependency) {
                          // Reference completed, can set getter and setter
                          if (((BswServiceDependency)other).m_assignedEntryRoles == null) {
                          ((BswServiceDependency)other).m_assignedEntryRoles = new LinkedHashSet<IRoleBasedBswModuleEntryAssignment>();
                          }
                          ((BswServiceDependency)other).m_assignedEntryRoles.add(referencedId.getLast());
                          ((BswServiceDependency)other).m_dbIsSetAssignedEntryRoles.add(referencedId.getLast());
                      }
                  }
                  // Flagging slot 0 after the loop stops later calls on any instance of this class
                  // from querying again. An error skips the flag, so the next call tries again.
                  cache.setLoaded(dbGetType(), 0);
          } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          }
      }
      // Runs for detached instances too, so callers can use the set without a null check.
      synchronized (this) {
      if (m_assignedEntryRoles == null) m_assignedEntryRoles = new LinkedHashSet<IRoleBasedBswModuleEntryAssignment>();
      }
  }

  /**
   * Rewrites the link of each entry with the given flags. A persistent instance that has no set
   * yet gets an empty one.
   */
  protected void dbSaveAssignedEntryRole(int ref) throws TresosDBException
  {
      if (dbIsPersistent()) {
          if (m_assignedEntryRoles != null) {
              for (IRoleBasedBswModuleEntryAssignment o:m_assignedEntryRoles) dbSetAssignedEntryRole(o, ref);
          } else {
              m_assignedEntryRoles = new LinkedHashSet<IRoleBasedBswModuleEntryAssignment>();
          }
      }
  }

  /**
   * Model-layer entry point that behaves like setServiceNeeds.
   */
  protected void setServiceNeeds_(IServiceNeeds serviceNeeds){
        setServiceNeeds(serviceNeeds);
  }

  /**
   * Loads first, then returns the field cast to the abstract implementation class.
   */
  protected AbstractServiceNeeds getServiceNeeds_(){
    dbLoadServiceNeeds(false);
    return (AbstractServiceNeeds) m_serviceNeeds;

  }

    /**
     * Validates and hands the change to the child. Clearing tells the current child to drop this
     * owner; setting tells the new child to take it. The field itself changes only in
     * nonRecursiveSetServiceNeeds. A null argument reaches the clearing branch only when a child
     * is set, because equal values return first.
     */
    @Override
      public void setServiceNeeds(IServiceNeeds serviceNeeds) throws TresosDBException
  {
          dbLoadServiceNeeds(false);
      if (m_serviceNeeds == serviceNeeds) return;
      checkSetServiceNeeds(serviceNeeds);
      if (serviceNeeds == null) {
              ((AbstractServiceNeeds)m_serviceNeeds).nonRecursiveSetBswServiceDependency(null);
      } else {
            ((AbstractServiceNeeds)serviceNeeds).nonRecursiveSetBswServiceDependency(this);
      }
  }

  /**
   * Stores the new child and writes its foreign key. A null value writes nothing from this side.
   */
  public void nonRecursiveSetServiceNeeds(IServiceNeeds serviceNeeds) throws TresosDBException
  {
      dbLoadServiceNeeds(false);
      if (m_serviceNeeds == serviceNeeds) return;
      m_serviceNeeds = serviceNeeds;
      if (m_serviceNeeds != null) dbSetServiceNeeds(m_serviceNeeds);
  }

  /**
   * Same root and database rules as checkAddAssignedEntryRole.
   */
  private void checkSetServiceNeeds(IServiceNeeds serviceNeeds) throws TresosDBException
  {
      if (serviceNeeds == null) return;
      IClassEntity parent = ((IClassEntity)serviceNeeds).modelGetParent();
      if (serviceNeeds.dbGetTresosDB() != null && parent == null) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
      }
      if (dbGetTresosDB() != null && serviceNeeds.dbGetTresosDB() != null && dbGetTresosDB() != serviceNeeds.dbGetTresosDB()) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
  }

  /**
   * Used by dbDelete; when nothing is set it returns at the equality check.
   */
  protected void unsetAllServiceNeeds() throws TresosDBException {
          setServiceNeeds(null);
  }

  @Override
        public IServiceNeeds getServiceNeeds() throws TresosDBException
  {
          dbLoadServiceNeeds(false);
          return m_serviceNeeds;
  }
    @Override
    public IServiceNeeds getValidServiceNeeds() throws TresosDBException {
        if(!isServiceNeedsValid()){
            throw newInvalidQueryException("ServiceNeeds");
        }
        return getServiceNeeds();
    }


    /**
     * Loads before checking, so a child stored in the database counts as set.
     */
    @Override
  public boolean isServiceNeedsValid() throws TresosDBException
  {
          dbLoadServiceNeeds(false);
      return m_serviceNeeds != null;
  }

  @Override
  public boolean isServiceNeedsOptional()
  {
      return true;
  }

  private void dbSetServiceNeeds(IServiceNeeds serviceNeeds) throws TresosDBException {
          dbSetServiceNeeds(serviceNeeds,DB_SAVE_BOTH);
  }

  /**
   * Saves the child first if it has no row, then points the child's foreign key at this instance.
   * Unlike the collection relations there is no mark set here, so each call issues the UPDATE.
   */
  private void dbSetServiceNeeds(IServiceNeeds serviceNeeds, int ref) throws TresosDBException {
      if (dbIsPersistent()) {
          DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
          synchronized(accessor) {
          //save ref if not yet persistent
          if (!serviceNeeds.dbIsPersistent()) {
                  ((IPersistentEntity)serviceNeeds).dbSave(m_tresosDB, ref);
          } else if (ref == DB_SAVE_ASSOCIATIONS) { //force client ref if object is saved
                  ((IPersistentEntity)serviceNeeds).dbSave(m_tresosDB, ref);
          }
          long otherId = serviceNeeds.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("BswServiceDependency_dbSetServiceNeeds");
          try
          {
          if (query == null)
          {
                  query = accessor.createPreparedStatement("BswServiceDependency_dbSetServiceNeeds", accessor.createUpdateRow("CMN2_ServiceNeeds", "ID", null, new String[] {"ServiceNeeds_BswServiceDependency_ID"}));
          }
          query.setLong(1, m_dbId);
          query.setLong(2, otherId);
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
  }

  /**
   * Fills slot 1 for every cached instance. This instance's value is reset before the rows are
   * distributed, so it ends null when no row names it. If several rows name the same owner, the
   * last one read wins.
   */
  protected void dbLoadServiceNeeds(boolean recurse)
  {
      // cardinality zero_or_one
      if (dbIsPersistent()) {
          DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
          PersistentEntityCache cache = accessor.getPersistentEntityCache();
          synchronized(accessor) {
          if (!recurse && cache.isLoaded(dbGetType(), 1)) return;
          // The columns of every kind of service-needs row are requested together, and the list is
          // handed to the loader with the select so it can find each column.
          List<String> dbLoadAttributesServiceNeeds = Arrays.asList(  "category", "uuid", "shortName", "maxCommMode", "diagRequirement", "securityAccessLevel", "dtcKind", "dtcNumber", "considerPtoStatus", "obdDtcNumber", "udsDtcNumber", "reportBehavior", "prestoredFreezeframeStoredInNvm", "usesMonitorData", "reliability", "writingPriority", "writingFrequency", "NDataSets", "readonly", "resistantToChangedSw", "restoreAtStart", "writeOnlyOnce", "storeAtShutdown", "calcRamBlockCrc", "checkStaticBlockId", "writeVerification", "NRomBlocks", "ramBlockStatusControl", "cyclicWritingPeriod", "storeCyclic", "storeEmergency", "storeImmediate", "useAutoValidationAtShutDown", "useCRCCompMechanism", "selectBlockForFirstInitAll", "storeOnChange", "testId", "infoType", "dataLength", "testId", "unitAndScalingId", "onBoardMonitorId", "updateKind", "parameterId", "dataLength", "standard", "iumprGroup", "connectionType", "denominatorGroup", "activateAtStart", "enableDeactivation", "expectedAliveCycle", "minAliveCycle", "maxAliveCycle", "toleratedFailedCycles", "maximumKeyLength", "cryptoKeyDescription", "algorithmFamily", "algorithmMode", "serviceRequestCallbackType", "didNumber", "freezeCurrentStateSupported", "shortTermAdjustmentSupported", "resetToDefaultSupported", "diagRoutineType", "ridNumber", "didNumber", "dataLength", "diagnosticValueAccess", "fixedLength", "processingStyle", "initialStatus", "dtcKind", "dtcNumber", "obdDtcNumber", "udsDtcNumber", "operationCycle", "operationCycleAutomaticEnd", "operationCycleAutostart", "initialStatus", "dataLengthRequest", "dataLengthResponse", "routingActivationType", "dataLengthRequest", "dataLengthResponse", "routingActivationType", "dtcFormatType", "notificationTime", "verificationStatusIndicationMode", "type", "denominatorCondition", "useSmartSensorApi");
          PreparedStatement query = accessor.getPreparedStatement("BswServiceDependency_dbLoadServiceNeeds");
          String[] attributes = dbLoadAttributesServiceNeeds.toArray(new String[dbLoadAttributesServiceNeeds.size()]);
          try {
              if (query == null) {
                query = accessor.createPreparedStatement("BswServiceDependency_dbLoadServiceNeeds", accessor.createSelectRow("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", "ServiceNeeds_BswServiceDependency_ID", attributes));
              }
              List<Pair<Long, IServiceNeeds>> referencedIds = new ArrayList<Pair<Long, IServiceNeeds>>();
              //load attribute client reference
              AbstractServiceNeeds.dbClassLoadAbstractServiceNeeds(m_tresosDB, query, dbLoadAttributesServiceNeeds, recurse, referencedIds);
              //load client reference on other side
              m_serviceNeeds = null;
              boolean isDbClassLoadBswServiceDependency = false;
              for (Pair<Long, IServiceNeeds> referencedId:referencedIds) {
                  long id = referencedId.getFirst();
                  IBswServiceDependency other = (IBswServiceDependency) cache.getEntity(dbGetType(), id);
                  if (other == null && !isDbClassLoadBswServiceDependency) { //load all referencing entities
                      dbClassLoadBswServiceDependency(m_tresosDB, false);
                      isDbClassLoadBswServiceDependency = true; //load only once
                      other = (IBswServiceDependency) cache.getEntity(dbGetType(), id); //reload for new inserted elements
                  }
                  if (other instanceof BswServiceDependency) {
                  ((BswServiceDependency)other).m_serviceNeeds = (IServiceNeeds)referencedId.getLast();
                  }
              }
              // After this flag is set, later plain calls on any instance of this class return at
              // the first check.
              cache.setLoaded(dbGetType(), 1);
          } catch (TresosDBException e) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          }
      }
  }


  /**
   * Nothing is written without a child or without a row.
   */
  protected void dbSaveServiceNeeds(int ref) throws TresosDBException
  {
      if (dbIsPersistent() && m_serviceNeeds != null) {
          dbSetServiceNeeds(m_serviceNeeds, ref);
      }
  }


  /**
   * Same replace-all pattern as setAssignedEntryRoles_, applied to the data assignments kept in
   * CMN2_RoleBasedDataAssignment.
   */
  protected void setAssignedDatas_(Set<IRoleBasedDataAssignment> assignedDatas) {
      Set<? extends IRoleBasedDataAssignment> entities = getAssignedDatas(); //load 
      if (entities != null) {
          for (IRoleBasedDataAssignment entity:new ArrayList<IRoleBasedDataAssignment>(entities)) removeAssignedData(entity);
      }
      if (assignedDatas != null) {
          for (IRoleBasedDataAssignment entity:assignedDatas) addAssignedData(entity);
      }

  }

  protected LinkedHashSet<RoleBasedDataAssignment> getAssignedDatas_() {
      dbLoadAssignedData(false);
      return (LinkedHashSet) m_assignedDatas;
  }

  /**
   * Same flow as addAssignedEntryRole: after the checks the call goes to the assignment, and the
   * set changes only in nonRecursiveAddAssignedData.
   */
  @Override
  public void addAssignedData(IRoleBasedDataAssignment assignedData) throws TresosDBException {
      Assert.assertNotNull("assignedData", assignedData);
      dbLoadAssignedData(false);
      if (m_assignedDatas.contains(assignedData)) return;
      checkAddAssignedData(assignedData);
      ((RoleBasedDataAssignment)assignedData).nonRecursiveSetBswServiceDependency(this);
  }

  public void nonRecursiveAddAssignedData(IRoleBasedDataAssignment assignedData) throws TresosDBException {
      dbLoadAssignedData(false);
      m_assignedDatas.add(assignedData);
      dbSetAssignedData(assignedData);
  }

  /**
   * Same root and database rules as for entry roles.
   */
  private void checkAddAssignedData(IRoleBasedDataAssignment assignedData) throws TresosDBException {
      if (assignedData == null) return;
      IClassEntity parent = ((IClassEntity)assignedData).modelGetParent();
      if (assignedData.dbGetTresosDB() != null && parent == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
      }
      if (dbGetTresosDB() != null && assignedData.dbGetTresosDB() != null && dbGetTresosDB() != assignedData.dbGetTresosDB()) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
  }

  /**
   * Removes the assignment from the set first, then asks it to drop its owner, then sets its
   * foreign key to NULL. An assignment that is not in the set is ignored.
   */
  @Override
  public void removeAssignedData(IRoleBasedDataAssignment assignedData) throws TresosDBException {
      Assert.assertNotNull("assignedData", assignedData);
      dbLoadAssignedData(false);
      if (m_assignedDatas.contains(assignedData)) {
          m_assignedDatas.remove(assignedData);
          assignedData.setBswServiceDependency(null);
          dbUnsetAssignedData(assignedData);
      }
  }
  public void nonRecursiveRemoveAssignedData(IRoleBasedDataAssignment assignedData) throws TresosDBException {
      Assert.assertNotNull("assignedData", assignedData);
      dbLoadAssignedData(false);
      if (m_assignedDatas.contains(assignedData)) {
          m_assignedDatas.remove(assignedData);
          dbUnsetAssignedData(assignedData);
      }
  }

  /**
   * Detaches every assignment through a copy and then empties the set, keeping the instance that
   * earlier views wrap.
   */
  protected void unsetAllAssignedData() throws TresosDBException {
      dbLoadAssignedData(false);
      if (m_assignedDatas == null) return;
      for (IRoleBasedDataAssignment assignedData:new ArrayList<IRoleBasedDataAssignment>(m_assignedDatas)) {
          assignedData.setBswServiceDependency(null);
          dbUnsetAssignedData(assignedData);
      }
      m_assignedDatas.clear(); //keep the set instance, only empty it
  }

  @Override
  public Set<? extends IRoleBasedDataAssignment> getAssignedDatas() throws TresosDBException {
      dbLoadAssignedData(false);
      return Collections.unmodifiableSet(m_assignedDatas);
  }

  @Override
  public boolean isAssignedDataOptional() {
      return true;
  }
  private void dbSetAssignedData(IRoleBasedDataAssignment assignedData) throws TresosDBException {
      dbSetAssignedData(assignedData, DB_SAVE_BOTH);
  }
  /**
   * Mark set for data assignments, used the same way as m_dbIsSetAssignedEntryRoles.
   */
  private HashSet<IRoleBasedDataAssignment> m_dbIsSetAssignedDatas = new HashSet<IRoleBasedDataAssignment>(4);

  /**
   * Same as dbSetAssignedEntryRole, but it writes RoleBasedDataAssignment_BswServiceDependency_ID.
   */
  private void dbSetAssignedData(IRoleBasedDataAssignment assignedData, int ref) throws TresosDBException {
      if (dbIsPersistent()) {
          DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
          synchronized(accessor) {
          //save ref if not yet persistent
          if (!assignedData.dbIsPersistent()) {
                  ((IPersistentEntity)assignedData).dbSave(m_tresosDB, ref);
          } else if (ref == DB_SAVE_ASSOCIATIONS) { //force client ref if object is saved
                  ((IPersistentEntity)assignedData).dbSave(m_tresosDB, ref);
          }
          if (!m_dbIsSetAssignedDatas.contains(assignedData)) {
                  long otherId = assignedData.dbGetId();
                  PreparedStatement query = accessor.getPreparedStatement("BswServiceDependency_dbSetAssignedData");
                  try {
                      if (query == null) {
                      query = accessor.createPreparedStatement("BswServiceDependency_dbSetAssignedData", accessor.createUpdateRow("CMN2_RoleBasedDataAssignment", "ID", null, new String[] {"RoleBasedDataAssignment_BswServiceDependency_ID"}));
                      }
                      query.setLong(1, m_dbId);
                      query.setLong(2, otherId);
                      dbExecuteUpdate(query);
                      m_dbIsSetAssignedDatas.add(assignedData);
                  } catch (SQLException e) {
                      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  } catch (TresosDBException e) {
                      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  }
          }
          }
      }
  }

  /**
   * Same NULL write as dbUnsetAssignedEntryRole, for the data-assignment table.
   */
  private void dbUnsetAssignedData(IRoleBasedDataAssignment assignedData) {
      if (dbIsPersistent() && assignedData.dbIsPersistent() && m_dbIsSetAssignedDatas.contains(assignedData)) {
          DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
          synchronized(accessor) {
          long otherId = assignedData.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("BswServiceDependency_dbSetAssignedData");
          try {
                  if (query == null) {
                  query = accessor.createPreparedStatement("BswServiceDependency_dbSetAssignedData", accessor.createUpdateRow("CMN2_RoleBasedDataAssignment", "ID", null, new String[] {"RoleBasedDataAssignment_BswServiceDependency_ID"}));
                  }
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
      m_dbIsSetAssignedDatas.remove(assignedData);
  }

  /**
   * Slot 2 counterpart of dbLoadAssignedEntryRole. It reads the role column of each data
   * assignment and hands the rows to their owners' sets and mark sets.
   */
  protected void dbLoadAssignedData(boolean recurse)
  {
      // cardinality zero_or_more
      if (dbIsPersistent()) {
          DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
          PersistentEntityCache cache = accessor.getPersistentEntityCache();
          synchronized(accessor) {
          if (cache.isLoaded(dbGetType(), 2)) {
              if (!recurse) {
              if (m_assignedDatas == null) m_assignedDatas = new LinkedHashSet<IRoleBasedDataAssignment>();
              return;
              } else {
              m_assignedDatas = null;
              }
          }
          List<String> dbLoadAttributesAssignedData = Arrays.asList(  "role");
          PreparedStatement query = accessor.getPreparedStatement("BswServiceDependency_dbLoadAssignedData");
          String[] attributes = dbLoadAttributesAssignedData.toArray(new String[dbLoadAttributesAssignedData.size()]);
          try {
                  if (query == null) {
                  query = accessor.createPreparedStatement("BswServiceDependency_dbLoadAssignedData", accessor.createSelectRow("CMN2_RoleBasedDataAssignment", "ID", null, "RoleBasedDataAssignment_BswServiceDependency_ID", attributes));
                  }
                  List<Pair<Long, IRoleBasedDataAssignment>> referencedIds = new ArrayList<Pair<Long, IRoleBasedDataAssignment>>();
                  // load attribute client reference
                  RoleBasedDataAssignment.dbClassLoadRoleBasedDataAssignment(m_tresosDB, query, dbLoadAttributesAssignedData, recurse, referencedIds);
                  // load client reference on other side
                  boolean isDbClassLoadBswServiceDependency = false;
                  for (Pair<Long, IRoleBasedDataAssignment> referencedId:referencedIds) {
                      long id = referencedId.getFirst();
                      IBswServiceDependency other = (IBswServiceDependency) cache.getEntity(dbGetType(), id);
                      if (other == null && !isDbClassLoadBswServiceDependency) { //load all referencing entities
                          dbClassLoadBswServiceDependency(m_tresosDB, false);
                          isDbClassLoadBswServiceDependency = true; //load only once
                          other = (IBswServiceDependency) cache.getEntity(dbGetType(), id); //reload for new inserted elements
                      }
                      if (other instanceof BswServiceDependency) {
                          // Reference completed, can set getter and setter
                          if (((BswServiceDependency)other).m_assignedDatas == null) {
                          ((BswServiceDependency)other).m_assignedDatas = new LinkedHashSet<IRoleBasedDataAssignment>();
                          }
                          ((BswServiceDependency)other).m_assignedDatas.add(referencedId.getLast());
                          ((BswServiceDependency)other).m_dbIsSetAssignedDatas.add(referencedId.getLast());
                      }
                  }
                  cache.setLoaded(dbGetType(), 2);
          } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          }
      }
      synchronized (this) {
      if (m_assignedDatas == null) m_assignedDatas = new LinkedHashSet<IRoleBasedDataAssignment>();
      }
  }

  /**
   * Rewrites each assignment's link with the given flags, or creates the empty set.
   */
  protected void dbSaveAssignedData(int ref) throws TresosDBException
  {
      if (dbIsPersistent()) {
          if (m_assignedDatas != null) {
              for (IRoleBasedDataAssignment o:m_assignedDatas) dbSetAssignedData(o, ref);
          } else {
              m_assignedDatas = new LinkedHashSet<IRoleBasedDataAssignment>();
          }
      }
  }

  protected void setBswInternalBehavior_(IBswInternalBehavior bswInternalBehavior){
        setBswInternalBehavior(bswInternalBehavior);
  }

  protected BswInternalBehavior getBswInternalBehavior_(){
    dbLoadBswInternalBehavior(false);
    return (BswInternalBehavior) m_bswInternalBehavior;

  }

    /**
     * After the checks the parent link goes straight to nonRecursiveSetBswInternalBehavior, which
     * updates both sides itself.
     */
    @Override
      public void setBswInternalBehavior(IBswInternalBehavior bswInternalBehavior) throws TresosDBException
  {
          dbLoadBswInternalBehavior(false);
      if (m_bswInternalBehavior == bswInternalBehavior) return;
      checkSetBswInternalBehavior(bswInternalBehavior);
      nonRecursiveSetBswInternalBehavior(bswInternalBehavior);
  }

  /**
   * Unhooks this entity from the old parent's list first. Clearing the parent deletes this entity
   * through dbUnsetBswInternalBehavior. Setting a parent adds this entity to the new parent's list
   * and gives this subtree the parent's database.
   */
  public void nonRecursiveSetBswInternalBehavior(IBswInternalBehavior bswInternalBehavior) throws TresosDBException
  {
      dbLoadBswInternalBehavior(false);
      if (m_bswInternalBehavior == bswInternalBehavior) return;
      IBswInternalBehavior old = m_bswInternalBehavior;
      if (old instanceof BswInternalBehavior) ((BswInternalBehavior)old).nonRecursiveRemoveServiceDependency(this);
      if (bswInternalBehavior == null) { //detaching from the parent deletes this entity and drops the TresosDB
          m_bswInternalBehavior = null;
          dbUnsetBswInternalBehavior(old);
          dbSetTresosDB(null);
      }
      m_bswInternalBehavior = bswInternalBehavior;
      if (m_bswInternalBehavior != null) {
          if (m_bswInternalBehavior instanceof BswInternalBehavior) ((BswInternalBehavior)m_bswInternalBehavior).nonRecursiveAddServiceDependency(this);
          // The parent's database becomes this subtree's database through dbSetTresosDB; no id is
          // assigned here.
          dbSetTresosDB(m_bswInternalBehavior.dbGetTresosDB());
          dbSetBswInternalBehavior(m_bswInternalBehavior);
      }
  }

  /**
   * A persistent instance without a parent is a root and cannot be placed under one. Different
   * databases are refused too. Clearing is always allowed.
   */
  private void checkSetBswInternalBehavior(IBswInternalBehavior bswInternalBehavior) throws TresosDBException
  {
      if (bswInternalBehavior == null) return;
      if (dbGetTresosDB() != null && !modelHasParent()) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
      }
      if (dbGetTresosDB() != null && bswInternalBehavior.dbGetTresosDB() != null && dbGetTresosDB() != bswInternalBehavior.dbGetTresosDB()) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
  }

/**
* Reset reference to parent
*/
  protected void unsetAllBswInternalBehavior() throws TresosDBException {
          // In dbDelete this runs last among the unsets, because it can delete the entity itself.
          setBswInternalBehavior(null);
  }

  @Override
        public IBswInternalBehavior getBswInternalBehavior() throws TresosDBException
  {
          dbLoadBswInternalBehavior(false);
          return m_bswInternalBehavior;
  }
    @Override
    public IBswInternalBehavior getValidBswInternalBehavior() throws TresosDBException {
        if(!isBswInternalBehaviorValid()){
            throw newInvalidQueryException("BswInternalBehavior");
        }
        return getBswInternalBehavior();
    }


    /**
     * Goes through the getter, which loads the link first.
     */
    @Override
  public boolean isBswInternalBehaviorValid() throws TresosDBException
  {
          return (getBswInternalBehavior() != null);
  }

  @Override
  public boolean isBswInternalBehaviorOptional()
  {
      return true;
  }

  private void dbSetBswInternalBehavior(IBswInternalBehavior bswInternalBehavior) throws TresosDBException {
          dbSetBswInternalBehavior(bswInternalBehavior,DB_SAVE_BOTH);
  }

  private void dbSetBswInternalBehavior(IBswInternalBehavior bswInternalBehavior, int ref) throws TresosDBException {
      //composite composition, nothing to store on this side
  }

  /**
   * Losing the parent removes this entity from the database.
   */
  private void dbUnsetBswInternalBehavior(IBswInternalBehavior bswInternalBehavior) throws TresosDBException {
      //composite composition
      dbDelete();
  }

  /**
   * Slot 3. The join reads the parent id from this table's own
   * BswServiceDependency_BswInternalBehavior_ID column, so each pair's first value is a row id of
   * this class. Each cached instance named that way gets its parent, and this instance is reset
   * first.
   */
  protected void dbLoadBswInternalBehavior(boolean recurse)
  {
      // cardinality zero_or_one
      if (dbIsPersistent()) {
          DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
          PersistentEntityCache cache = accessor.getPersistentEntityCache();
          synchronized(accessor) {
          if (!recurse && cache.isLoaded(dbGetType(), 3)) return;
          List<String> dbLoadAttributesBswInternalBehavior = Arrays.asList(  "category", "uuid", "shortName");
          PreparedStatement query = accessor.getPreparedStatement("BswServiceDependency_dbLoadBswInternalBehavior");
          String[] attributes = dbLoadAttributesBswInternalBehavior.toArray(new String[dbLoadAttributesBswInternalBehavior.size()]);
          try {
              if (query == null) {
                query = accessor.createPreparedStatement("BswServiceDependency_dbLoadBswInternalBehavior", accessor.createSelectIdsFromJoin("CMN2_InternalBehavior", "ID", "InternalBehavior_Type", "BSW2_BswServiceDependency", "ID", "BswServiceDependency_BswInternalBehavior_ID", attributes));
              }
              List<Pair<Long, IBswInternalBehavior>> referencedIds = new ArrayList<Pair<Long, IBswInternalBehavior>>();
              //load attribute client reference
              BswInternalBehavior.dbClassLoadBswInternalBehavior(m_tresosDB, query, dbLoadAttributesBswInternalBehavior, recurse, referencedIds);
              //load client reference on other side
              m_bswInternalBehavior = null;
              boolean isDbClassLoadBswServiceDependency = false;
              for (Pair<Long, IBswInternalBehavior> referencedId:referencedIds) {
                  long id = referencedId.getFirst();
                  IBswServiceDependency other = (IBswServiceDependency) cache.getEntity(this.dbGetType(), id);
                  if (other == null && !isDbClassLoadBswServiceDependency) { //load all referencing entities
                      dbClassLoadBswServiceDependency(m_tresosDB, false);
                      isDbClassLoadBswServiceDependency = true; //load only once
                      other = (IBswServiceDependency) cache.getEntity(this.dbGetType(), id); //reload for new inserted elements
                  }
                  if (other instanceof BswServiceDependency) {
                  ((BswServiceDependency)other).m_bswInternalBehavior = referencedId.getLast();
                  }
              }
              cache.setLoaded(dbGetType(), 3);
          } catch (TresosDBException e) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          }
      }
  }


  /**
   * Has no effect in practice, because dbSetBswInternalBehavior stores nothing.
   */
  protected void dbSaveBswInternalBehavior(int ref) throws TresosDBException
  {
      if (dbIsPersistent() && m_bswInternalBehavior != null) {
          dbSetBswInternalBehavior(m_bswInternalBehavior, ref);
      }
  }


  protected void setSymbolicNameProps_(ISymbolicNameProps symbolicNameProps){
        setSymbolicNameProps(symbolicNameProps);
  }

  protected SymbolicNameProps getSymbolicNameProps_(){
    dbLoadSymbolicNameProps(false);
    return (SymbolicNameProps) m_symbolicNameProps;

  }

    /**
     * Same hand-off as setServiceNeeds, for the single SymbolicNameProps child stored in
     * CMN2_ImplementationProps.
     */
    @Override
      public void setSymbolicNameProps(ISymbolicNameProps symbolicNameProps) throws TresosDBException
  {
          dbLoadSymbolicNameProps(false);
      if (m_symbolicNameProps == symbolicNameProps) return;
      checkSetSymbolicNameProps(symbolicNameProps);
      if (symbolicNameProps == null) {
              ((SymbolicNameProps)m_symbolicNameProps).nonRecursiveSetBswServiceDependency(null);
      } else {
            ((SymbolicNameProps)symbolicNameProps).nonRecursiveSetBswServiceDependency(this);
      }
  }

  /**
   * Stores the child and writes its foreign key; null writes nothing.
   */
  public void nonRecursiveSetSymbolicNameProps(ISymbolicNameProps symbolicNameProps) throws TresosDBException
  {
      dbLoadSymbolicNameProps(false);
      if (m_symbolicNameProps == symbolicNameProps) return;
      m_symbolicNameProps = symbolicNameProps;
      if (m_symbolicNameProps != null) dbSetSymbolicNameProps(m_symbolicNameProps);
  }

  private void checkSetSymbolicNameProps(ISymbolicNameProps symbolicNameProps) throws TresosDBException
  {
      if (symbolicNameProps == null) return;
      IClassEntity parent = ((IClassEntity)symbolicNameProps).modelGetParent();
      if (symbolicNameProps.dbGetTresosDB() != null && parent == null) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
      }
      if (dbGetTresosDB() != null && symbolicNameProps.dbGetTresosDB() != null && dbGetTresosDB() != symbolicNameProps.dbGetTresosDB()) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
  }

  protected void unsetAllSymbolicNameProps() throws TresosDBException {
          setSymbolicNameProps(null);
  }

  @Override
        public ISymbolicNameProps getSymbolicNameProps() throws TresosDBException
  {
          dbLoadSymbolicNameProps(false);
          return m_symbolicNameProps;
  }
    @Override
    public ISymbolicNameProps getValidSymbolicNameProps() throws TresosDBException {
        if(!isSymbolicNamePropsValid()){
            throw newInvalidQueryException("SymbolicNameProps");
        }
        return getSymbolicNameProps();
    }


    @Override
  public boolean isSymbolicNamePropsValid() throws TresosDBException
  {
          dbLoadSymbolicNameProps(false);
      return m_symbolicNameProps != null;
  }

  @Override
  public boolean isSymbolicNamePropsOptional()
  {
      return true;
  }

  private void dbSetSymbolicNameProps(ISymbolicNameProps symbolicNameProps) throws TresosDBException {
          dbSetSymbolicNameProps(symbolicNameProps,DB_SAVE_BOTH);
  }

  /**
   * Writes SymbolicNameProps_BswServiceDependency_ID on the child's row, saving the child first if
   * it has no row. Each call issues the UPDATE.
   */
  private void dbSetSymbolicNameProps(ISymbolicNameProps symbolicNameProps, int ref) throws TresosDBException {
      if (dbIsPersistent()) {
          DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
          synchronized(accessor) {
          //save ref if not yet persistent
          if (!symbolicNameProps.dbIsPersistent()) {
                  ((IPersistentEntity)symbolicNameProps).dbSave(m_tresosDB, ref);
          } else if (ref == DB_SAVE_ASSOCIATIONS) { //force client ref if object is saved
                  ((IPersistentEntity)symbolicNameProps).dbSave(m_tresosDB, ref);
          }
          long otherId = symbolicNameProps.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("BswServiceDependency_dbSetSymbolicNameProps");
          try
          {
          if (query == null)
          {
                  query = accessor.createPreparedStatement("BswServiceDependency_dbSetSymbolicNameProps", accessor.createUpdateRow("CMN2_ImplementationProps", "ID", null, new String[] {"SymbolicNameProps_BswServiceDependency_ID"}));
          }
          query.setLong(1, m_dbId);
          query.setLong(2, otherId);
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
  }

  /**
   * Slot 4. Works like dbLoadServiceNeeds, resetting and then distributing, and selects the symbol
   * and shortName columns.
   */
  protected void dbLoadSymbolicNameProps(boolean recurse)
  {
      // cardinality zero_or_one
      if (dbIsPersistent()) {
          DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
          PersistentEntityCache cache = accessor.getPersistentEntityCache();
          synchronized(accessor) {
          if (!recurse && cache.isLoaded(dbGetType(), 4)) return;
          List<String> dbLoadAttributesSymbolicNameProps = Arrays.asList(  "symbol", "shortName");
          PreparedStatement query = accessor.getPreparedStatement("BswServiceDependency_dbLoadSymbolicNameProps");
          String[] attributes = dbLoadAttributesSymbolicNameProps.toArray(new String[dbLoadAttributesSymbolicNameProps.size()]);
          try {
              if (query == null) {
                query = accessor.createPreparedStatement("BswServiceDependency_dbLoadSymbolicNameProps", accessor.createSelectRow("CMN2_ImplementationProps", "ID", "ImplementationProps_Type", "SymbolicNameProps_BswServiceDependency_ID", attributes));
              }
              List<Pair<Long, ISymbolicNameProps>> referencedIds = new ArrayList<Pair<Long, ISymbolicNameProps>>();
              //load attribute client reference
              SymbolicNameProps.dbClassLoadSymbolicNameProps(m_tresosDB, query, dbLoadAttributesSymbolicNameProps, recurse, referencedIds);
              //load client reference on other side
              m_symbolicNameProps = null;
              boolean isDbClassLoadBswServiceDependency = false;
              for (Pair<Long, ISymbolicNameProps> referencedId:referencedIds) {
                  long id = referencedId.getFirst();
                  IBswServiceDependency other = (IBswServiceDependency) cache.getEntity(this.dbGetType(), id);
                  if (other == null && !isDbClassLoadBswServiceDependency) { //load all referencing entities
                      dbClassLoadBswServiceDependency(m_tresosDB, false);
                      isDbClassLoadBswServiceDependency = true; //load only once
                      other = (IBswServiceDependency) cache.getEntity(this.dbGetType(), id); //reload for new inserted elements
                  }
                  if (other instanceof BswServiceDependency) {
                  ((BswServiceDependency)other).m_symbolicNameProps = referencedId.getLast();
                  }
              }
              cache.setLoaded(dbGetType(), 4);
          } catch (TresosDBException e) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          }
      }
  }


  protected void dbSaveSymbolicNameProps(int ref) throws TresosDBException
  {
      if (dbIsPersistent() && m_symbolicNameProps != null) {
          dbSetSymbolicNameProps(m_symbolicNameProps, ref);
      }
  }


  protected void setIdent_(IBswServiceDependencyIdent ident){
        setIdent(ident);
  }

  protected BswServiceDependencyIdent getIdent_(){
    dbLoadIdent(false);
    return (BswServiceDependencyIdent) m_ident;

  }

    /**
     * Same hand-off as setServiceNeeds, for the ident child in DIA2_BswServiceDependencyIdent.
     */
    @Override
      public void setIdent(IBswServiceDependencyIdent ident) throws TresosDBException
  {
          dbLoadIdent(false);
      if (m_ident == ident) return;
      checkSetIdent(ident);
      if (ident == null) {
              ((BswServiceDependencyIdent)m_ident).nonRecursiveSetBswServiceDependency(null);
      } else {
            ((BswServiceDependencyIdent)ident).nonRecursiveSetBswServiceDependency(this);
      }
  }

  /**
   * Stores the ident and writes its foreign key; null writes nothing.
   */
  public void nonRecursiveSetIdent(IBswServiceDependencyIdent ident) throws TresosDBException
  {
      dbLoadIdent(false);
      if (m_ident == ident) return;
      m_ident = ident;
      if (m_ident != null) dbSetIdent(m_ident);
  }

  private void checkSetIdent(IBswServiceDependencyIdent ident) throws TresosDBException
  {
      if (ident == null) return;
      IClassEntity parent = ((IClassEntity)ident).modelGetParent();
      if (ident.dbGetTresosDB() != null && parent == null) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
      }
      if (dbGetTresosDB() != null && ident.dbGetTresosDB() != null && dbGetTresosDB() != ident.dbGetTresosDB()) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
  }

  protected void unsetAllIdent() throws TresosDBException {
          setIdent(null);
  }

  @Override
        public IBswServiceDependencyIdent getIdent() throws TresosDBException
  {
          dbLoadIdent(false);
          return m_ident;
  }
    @Override
    public IBswServiceDependencyIdent getValidIdent() throws TresosDBException {
        if(!isIdentValid()){
            throw newInvalidQueryException("Ident");
        }
        return getIdent();
    }


    @Override
  public boolean isIdentValid() throws TresosDBException
  {
          dbLoadIdent(false);
      return m_ident != null;
  }

  @Override
  public boolean isIdentOptional()
  {
      return true;
  }

  private void dbSetIdent(IBswServiceDependencyIdent ident) throws TresosDBException {
          dbSetIdent(ident,DB_SAVE_BOTH);
  }

  /**
   * Writes BswServiceDependencyIdent_BswServiceDependency_ID on the ident's row after saving the
   * ident if it has no row.
   */
  private void dbSetIdent(IBswServiceDependencyIdent ident, int ref) throws TresosDBException {
      if (dbIsPersistent()) {
          DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
          synchronized(accessor) {
          //save ref if not yet persistent
          if (!ident.dbIsPersistent()) {
                  ((IPersistentEntity)ident).dbSave(m_tresosDB, ref);
          } else if (ref == DB_SAVE_ASSOCIATIONS) { //force client ref if object is saved
                  ((IPersistentEntity)ident).dbSave(m_tresosDB, ref);
          }
          long otherId = ident.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("BswServiceDependency_dbSetIdent");
          try
          {
          if (query == null)
          {
                  query = accessor.createPreparedStatement("BswServiceDependency_dbSetIdent", accessor.createUpdateRow("DIA2_BswServiceDependencyIdent", "ID", null, new String[] {"BswServiceDependencyIdent_BswServiceDependency_ID"}));
          }
          query.setLong(1, m_dbId);
          query.setLong(2, otherId);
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
  }

  /**
   * Slot 5. It resets this instance's ident and hands each row's ident to the owner its foreign
   * key names.
   */
  protected void dbLoadIdent(boolean recurse)
  {
      // cardinality zero_or_one
      if (dbIsPersistent()) {
          DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
          PersistentEntityCache cache = accessor.getPersistentEntityCache();
          synchronized(accessor) {
          if (!recurse && cache.isLoaded(dbGetType(), 5)) return;
          List<String> dbLoadAttributesIdent = Arrays.asList(  "category", "uuid", "shortName");
          PreparedStatement query = accessor.getPreparedStatement("BswServiceDependency_dbLoadIdent");
          String[] attributes = dbLoadAttributesIdent.toArray(new String[dbLoadAttributesIdent.size()]);
          try {
              if (query == null) {
                query = accessor.createPreparedStatement("BswServiceDependency_dbLoadIdent", accessor.createSelectRow("DIA2_BswServiceDependencyIdent", "ID", null, "BswServiceDependencyIdent_BswServiceDependency_ID", attributes));
              }
              List<Pair<Long, IBswServiceDependencyIdent>> referencedIds = new ArrayList<Pair<Long, IBswServiceDependencyIdent>>();
              //load attribute client reference
              BswServiceDependencyIdent.dbClassLoadBswServiceDependencyIdent(m_tresosDB, query, dbLoadAttributesIdent, recurse, referencedIds);
              //load client reference on other side
              m_ident = null;
              boolean isDbClassLoadBswServiceDependency = false;
              for (Pair<Long, IBswServiceDependencyIdent> referencedId:referencedIds) {
                  long id = referencedId.getFirst();
                  IBswServiceDependency other = (IBswServiceDependency) cache.getEntity(this.dbGetType(), id);
                  if (other == null && !isDbClassLoadBswServiceDependency) { //load all referencing entities
                      dbClassLoadBswServiceDependency(m_tresosDB, false);
                      isDbClassLoadBswServiceDependency = true; //load only once
                      other = (IBswServiceDependency) cache.getEntity(this.dbGetType(), id); //reload for new inserted elements
                  }
                  if (other instanceof BswServiceDependency) {
                  ((BswServiceDependency)other).m_ident = referencedId.getLast();
                  }
              }
              cache.setLoaded(dbGetType(), 5);
          } catch (TresosDBException e) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          }
      }
  }


  protected void dbSaveIdent(int ref) throws TresosDBException
  {
      if (dbIsPersistent() && m_ident != null) {
          dbSetIdent(m_ident, ref);
      }
  }


  protected void setAssignedDataType_(IRoleBasedDataTypeAssignment assignedDataType){
        setAssignedDataType(assignedDataType);
  }

  protected RoleBasedDataTypeAssignment getAssignedDataType_(){
    dbLoadAssignedDataType(false);
    return (RoleBasedDataTypeAssignment) m_assignedDataType;

  }

    /**
     * Same hand-off as setServiceNeeds, for the data type assignment in
     * SWC2_RoleBasedDataTypeAssignment.
     */
    @Override
      public void setAssignedDataType(IRoleBasedDataTypeAssignment assignedDataType) throws TresosDBException
  {
          dbLoadAssignedDataType(false);
      if (m_assignedDataType == assignedDataType) return;
      checkSetAssignedDataType(assignedDataType);
      if (assignedDataType == null) {
              ((RoleBasedDataTypeAssignment)m_assignedDataType).nonRecursiveSetBswServiceDependency(null);
      } else {
            ((RoleBasedDataTypeAssignment)assignedDataType).nonRecursiveSetBswServiceDependency(this);
      }
  }

  /**
   * Stores the assignment and writes its foreign key; null writes nothing.
   */
  public void nonRecursiveSetAssignedDataType(IRoleBasedDataTypeAssignment assignedDataType) throws TresosDBException
  {
      dbLoadAssignedDataType(false);
      if (m_assignedDataType == assignedDataType) return;
      m_assignedDataType = assignedDataType;
      if (m_assignedDataType != null) dbSetAssignedDataType(m_assignedDataType);
  }

  private void checkSetAssignedDataType(IRoleBasedDataTypeAssignment assignedDataType) throws TresosDBException
  {
      if (assignedDataType == null) return;
      IClassEntity parent = ((IClassEntity)assignedDataType).modelGetParent();
      if (assignedDataType.dbGetTresosDB() != null && parent == null) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
      }
      if (dbGetTresosDB() != null && assignedDataType.dbGetTresosDB() != null && dbGetTresosDB() != assignedDataType.dbGetTresosDB()) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
  }

  protected void unsetAllAssignedDataType() throws TresosDBException {
          setAssignedDataType(null);
  }

  @Override
        public IRoleBasedDataTypeAssignment getAssignedDataType() throws TresosDBException
  {
          dbLoadAssignedDataType(false);
          return m_assignedDataType;
  }
    @Override
    public IRoleBasedDataTypeAssignment getValidAssignedDataType() throws TresosDBException {
        if(!isAssignedDataTypeValid()){
            throw newInvalidQueryException("AssignedDataType");
        }
        return getAssignedDataType();
    }


    @Override
  public boolean isAssignedDataTypeValid() throws TresosDBException
  {
          dbLoadAssignedDataType(false);
      return m_assignedDataType != null;
  }

  @Override
  public boolean isAssignedDataTypeOptional()
  {
      return true;
  }

  private void dbSetAssignedDataType(IRoleBasedDataTypeAssignment assignedDataType) throws TresosDBException {
          dbSetAssignedDataType(assignedDataType,DB_SAVE_BOTH);
  }

  /**
   * Writes RoleBasedDataTypeAssignment_BswServiceDependency_ID on the assignment's row after
   * saving the assignment if it has no row.
   */
  private void dbSetAssignedDataType(IRoleBasedDataTypeAssignment assignedDataType, int ref) throws TresosDBException {
      if (dbIsPersistent()) {
          DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
          synchronized(accessor) {
          //save ref if not yet persistent
          if (!assignedDataType.dbIsPersistent()) {
                  ((IPersistentEntity)assignedDataType).dbSave(m_tresosDB, ref);
          } else if (ref == DB_SAVE_ASSOCIATIONS) { //force client ref if object is saved
                  ((IPersistentEntity)assignedDataType).dbSave(m_tresosDB, ref);
          }
          long otherId = assignedDataType.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("BswServiceDependency_dbSetAssignedDataType");
          try
          {
          if (query == null)
          {
                  query = accessor.createPreparedStatement("BswServiceDependency_dbSetAssignedDataType", accessor.createUpdateRow("SWC2_RoleBasedDataTypeAssignment", "ID", null, new String[] {"RoleBasedDataTypeAssignment_BswServiceDependency_ID"}));
          }
          query.setLong(1, m_dbId);
          query.setLong(2, otherId);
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
  }

  /**
   * Slot 6. It resets this instance's value and distributes each row, which carries its role
   * column, to the owner named by its foreign key.
   */
  protected void dbLoadAssignedDataType(boolean recurse)
  {
      // cardinality zero_or_one
      if (dbIsPersistent()) {
          DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
          PersistentEntityCache cache = accessor.getPersistentEntityCache();
          synchronized(accessor) {
          if (!recurse && cache.isLoaded(dbGetType(), 6)) return;
          List<String> dbLoadAttributesAssignedDataType = Arrays.asList(  "role");
          PreparedStatement query = accessor.getPreparedStatement("BswServiceDependency_dbLoadAssignedDataType");
          String[] attributes = dbLoadAttributesAssignedDataType.toArray(new String[dbLoadAttributesAssignedDataType.size()]);
          try {
              if (query == null) {
                query = accessor.createPreparedStatement("BswServiceDependency_dbLoadAssignedDataType", accessor.createSelectRow("SWC2_RoleBasedDataTypeAssignment", "ID", null, "RoleBasedDataTypeAssignment_BswServiceDependency_ID", attributes));
              }
              List<Pair<Long, IRoleBasedDataTypeAssignment>> referencedIds = new ArrayList<Pair<Long, IRoleBasedDataTypeAssignment>>();
              //load attribute client reference
              RoleBasedDataTypeAssignment.dbClassLoadRoleBasedDataTypeAssignment(m_tresosDB, query, dbLoadAttributesAssignedDataType, recurse, referencedIds);
              //load client reference on other side
              m_assignedDataType = null;
              boolean isDbClassLoadBswServiceDependency = false;
              for (Pair<Long, IRoleBasedDataTypeAssignment> referencedId:referencedIds) {
                  long id = referencedId.getFirst();
                  IBswServiceDependency other = (IBswServiceDependency) cache.getEntity(this.dbGetType(), id);
                  if (other == null && !isDbClassLoadBswServiceDependency) { //load all referencing entities
                      dbClassLoadBswServiceDependency(m_tresosDB, false);
                      isDbClassLoadBswServiceDependency = true; //load only once
                      other = (IBswServiceDependency) cache.getEntity(this.dbGetType(), id); //reload for new inserted elements
                  }
                  if (other instanceof BswServiceDependency) {
                  ((BswServiceDependency)other).m_assignedDataType = referencedId.getLast();
                  }
              }
              cache.setLoaded(dbGetType(), 6);
          } catch (TresosDBException e) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          }
      }
  }


  protected void dbSaveAssignedDataType(int ref) throws TresosDBException
  {
      if (dbIsPersistent() && m_assignedDataType != null) {
          dbSetAssignedDataType(m_assignedDataType, ref);
      }
  }


  /**
   * Types that may own this entity in the model. modelGetParent looks only at the internal
   * behavior link.
   */
  public static List<Class<? extends IEntity>> getParentTypes()
  {
    return Arrays.asList(IARPackage.class, IAUTOSAR.class, IBswInternalBehavior.class, IBswModuleDescription.class );
  }

  /**
   * An instance without an internal behavior reports no parent, so the check methods treat it as a
   * root once it is in a database.
   */
  @Override
  public IClassEntity modelGetParent() {
    IClassEntity parent = (IClassEntity)getBswInternalBehavior();
    if (parent != null) return parent;
    return null;
  }

  public boolean modelHasParent() {
    return (modelGetParent() != null);
  }

  @Override
  public IClassEntity newInstance() {
    return new BswServiceDependency();
  }

  /**
   * Returns the role name of a direct child. Collection children are recognized by their parent
   * being this instance, single ones by identity with the current value; anything else gives null.
   * Each getter may trigger a load.
   */
  @Override
  public String modelGetName(IClassEntity entity) {
    if (entity instanceof IRoleBasedBswModuleEntryAssignment && entity.modelGetParent() == this) return "assignedEntryRole";
    if (entity instanceof IServiceNeeds && getServiceNeeds() == entity) return "serviceNeeds";
    if (entity instanceof IRoleBasedDataAssignment && entity.modelGetParent() == this) return "assignedData";
    if (entity instanceof ISymbolicNameProps && getSymbolicNameProps() == entity) return "symbolicNameProps";
    if (entity instanceof IBswServiceDependencyIdent && getIdent() == entity) return "ident";
    if (entity instanceof IRoleBasedDataTypeAssignment && getAssignedDataType() == entity) return "assignedDataType";
    return null;
  }

  public boolean modelAcceptsChilds() {
    return true;
  }

  /**
   * Built on the first call and shared by all instances. The order matches modelGetChilds and the
   * dbLoad* slots, leaving out the parent.
   */
  private static List<String> s_modelChildNames = null;
 
  @Override
  public List<String> modelGetChildNames() {
    if (s_modelChildNames == null) {
      List<String> modelChildNames = Arrays.asList( "assignedEntryRole", "serviceNeeds", "assignedData", "symbolicNameProps", "ident", "assignedDataType" );
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }

  /**
   * Collects children in role order. Each getter loads its relation if needed, and the returned
   * list is a new copy that callers may change.
   */
  @Override
  public List<IClassEntity> modelGetChilds() {  
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    results.addAll(getAssignedEntryRoles_());
    IClassEntity serviceNeeds = (IClassEntity)getServiceNeeds();
    if (serviceNeeds != null) results.add(serviceNeeds);
    results.addAll(getAssignedDatas_());
    IClassEntity symbolicNameProps = (IClassEntity)getSymbolicNameProps();
    if (symbolicNameProps != null) results.add(symbolicNameProps);
    IClassEntity ident = (IClassEntity)getIdent();
    if (ident != null) results.add(ident);
    IClassEntity assignedDataType = (IClassEntity)getAssignedDataType();
    if (assignedDataType != null) results.add(assignedDataType);
    return results;
  }

  /**
   * Returns the children of one role. An unknown name throws TresosDBException with
   * CODE_INVALID_TYPE.
   */
  @Override
  public List<IClassEntity> modelGetChilds(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch (name) {
      case "assignedEntryRole" : results.addAll(getAssignedEntryRoles_());break;
      case "serviceNeeds" : 
          IClassEntity serviceNeeds = (IClassEntity)getServiceNeeds();
          if (serviceNeeds != null) results.add(serviceNeeds);
        break;
      case "assignedData" : results.addAll(getAssignedDatas_());break;
      case "symbolicNameProps" : 
          IClassEntity symbolicNameProps = (IClassEntity)getSymbolicNameProps();
          if (symbolicNameProps != null) results.add(symbolicNameProps);
        break;
      case "ident" : 
          IClassEntity ident = (IClassEntity)getIdent();
          if (ident != null) results.add(ident);
        break;
      case "assignedDataType" : 
          IClassEntity assignedDataType = (IClassEntity)getAssignedDataType();
          if (assignedDataType != null) results.add(assignedDataType);
        break;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " +  name);
    }
    return results;
  }

  /**
   * Checks the child's type before dispatching. For single-valued roles the new child replaces any
   * current one through its setter, and for collections it is added.
   */
  @Override
  public void modelAddChild(String name, IClassEntity child) {
    switch (name) {
      case "assignedEntryRole" :       
            if (!(child instanceof IRoleBasedBswModuleEntryAssignment)) {
              throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRoleBasedBswModuleEntryAssignment.class.getSimpleName());
            }
            addAssignedEntryRole((IRoleBasedBswModuleEntryAssignment)child);
            break;
      case "serviceNeeds" :       
            if (!(child instanceof IServiceNeeds)) {
              throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IServiceNeeds.class.getSimpleName());
            }
            setServiceNeeds((IServiceNeeds)child);
            break;
      case "assignedData" :       
            if (!(child instanceof IRoleBasedDataAssignment)) {
              throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRoleBasedDataAssignment.class.getSimpleName());
            }
            addAssignedData((IRoleBasedDataAssignment)child);
            break;
      case "symbolicNameProps" :       
            if (!(child instanceof ISymbolicNameProps)) {
              throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISymbolicNameProps.class.getSimpleName());
            }
            setSymbolicNameProps((ISymbolicNameProps)child);
            break;
      case "ident" :       
            if (!(child instanceof IBswServiceDependencyIdent)) {
              throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IBswServiceDependencyIdent.class.getSimpleName());
            }
            setIdent((IBswServiceDependencyIdent)child);
            break;
      case "assignedDataType" :       
            if (!(child instanceof IRoleBasedDataTypeAssignment)) {
              throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRoleBasedDataTypeAssignment.class.getSimpleName());
            }
            setAssignedDataType((IRoleBasedDataTypeAssignment)child);
            break;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " +  name);
    }
  }

  /**
   * For single-valued roles the current child is cleared whatever child is passed; only the
   * child's type is checked.
   */
  @Override
  public void modelRemoveChild(String name, IClassEntity child) {
    switch (name) {
      case "assignedEntryRole" :       
            if (!(child instanceof IRoleBasedBswModuleEntryAssignment)) {
              throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRoleBasedBswModuleEntryAssignment.class.getSimpleName());
            }
            removeAssignedEntryRole((IRoleBasedBswModuleEntryAssignment)child);
            break;
      case "serviceNeeds" :       
            if (!(child instanceof IServiceNeeds)) {
              throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IServiceNeeds.class.getSimpleName());
            }
            setServiceNeeds(null);
            break;
      case "assignedData" :       
            if (!(child instanceof IRoleBasedDataAssignment)) {
              throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRoleBasedDataAssignment.class.getSimpleName());
            }
            removeAssignedData((IRoleBasedDataAssignment)child);
            break;
      case "symbolicNameProps" :       
            if (!(child instanceof ISymbolicNameProps)) {
              throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISymbolicNameProps.class.getSimpleName());
            }
            setSymbolicNameProps(null);
            break;
      case "ident" :       
            if (!(child instanceof IBswServiceDependencyIdent)) {
              throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IBswServiceDependencyIdent.class.getSimpleName());
            }
            setIdent(null);
            break;
      case "assignedDataType" :       
            if (!(child instanceof IRoleBasedDataTypeAssignment)) {
              throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRoleBasedDataTypeAssignment.class.getSimpleName());
            }
            setAssignedDataType(null);
            break;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " +  name);
    }
  }

  /**
   * The two collection roles answer false; the other four roles hold at most one child.
   */
  @Override
  public boolean modelIsSingleValueChild(String name) {
    switch (name) {
      case "assignedEntryRole" : return false;
      case "serviceNeeds" : return true;
      case "assignedData" : return false;
      case "symbolicNameProps" : return true;
      case "ident" : return true;
      case "assignedDataType" : return true;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " +  name);
    }
  }

  /**
   * Only the entry-role collection is marked as splittable.
   */
  @Override
  public boolean modelIsChildAtpSplitable(String name) {
    switch (name) {
      case "assignedEntryRole" : return true;
      case "serviceNeeds" : return false;
      case "assignedData" : return false;
      case "symbolicNameProps" : return false;
      case "ident" : return false;
      case "assignedDataType" : return false;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " +  name);
    }
  }

  /**
   * No role keeps an order, which fits the set-backed collections.
   */
  @Override
  public boolean modelIsChildOrdered(String name) {
    switch (name) {
      case "assignedEntryRole" : return false;
      case "serviceNeeds" : return false;
      case "assignedData" : return false;
      case "symbolicNameProps" : return false;
      case "ident" : return false;
      case "assignedDataType" : return false;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " +  name);
    }
  }

  public Class<?> modelGetChildType(String name) {
    switch (name) {
      case "assignedEntryRole" : return IRoleBasedBswModuleEntryAssignment.class;
      case "serviceNeeds" : return IServiceNeeds.class;
      case "assignedData" : return IRoleBasedDataAssignment.class;
      case "symbolicNameProps" : return ISymbolicNameProps.class;
      case "ident" : return IBswServiceDependencyIdent.class;
      case "assignedDataType" : return IRoleBasedDataTypeAssignment.class;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " +  name);
    }
  }

  /**
   * This entity has no association references, so this list is empty and each per-name reference
   * query below throws.
   */
  @Override
  public List<String> modelGetReferenceNames() {
    return Collections.<String>emptyList();
  }

  /**
   * A fresh empty list on each call.
   */
  public List<IClassEntity> modelGetReferences() {  
    return new LinkedList<IClassEntity>();
  }

  @Override
  public List<IClassEntity> modelGetReferences(String name) {  
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
  }

  // this entity has no association references
  @Override
  public boolean modelIsReferenceAtpSplitable(String name) {
    switch (name) {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " +  name);
    }
  }

  @Override
  public boolean modelIsReferenceAutosarOrig(String name) {
    switch (name) {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " +  name);
    }
  }

  @Override
  public boolean modelIsReferenceOrdered(String name) {
    switch (name) {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " +  name);
    }
  }

  @Override
  public void modelAddReference(String name, IClassEntity ref) {
    switch (name) {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " +  name);
    }
  }

  @Override
  public void modelRemoveReference(String name, IClassEntity ref) {
    switch (name) {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " +  name);
    }
  }

  @Override
  public boolean modelIsSingleValueReference(String name) {
    switch (name) {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " +  name);
    }
  }

  private static List<String> s_modelAttributeNames = null;

    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

  /**
   * One attribute name, built on first use and shared.
   */
  @Override
  public List<String> modelGetAttributeNames() {
    if (s_modelAttributeNames == null) {
      List<String> modelAttributeNames = Arrays.asList( "diagnosticRelevance" );
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

    /**
     * Gives an empty list when the attribute is unset and a single value otherwise.
     */
    @Override
    public List<Object> modelGetAttribute(String name) {
        List<Object> results = new LinkedList<Object>();
        switch (name) {
            case "diagnosticRelevance":
                if (isDiagnosticRelevanceValid()) {
                    results.add(getDiagnosticRelevance());
                }
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }
  /**
   * Same content as modelGetAttribute for the one attribute.
   */
  public List<Object> modelGetAttributes() {
    List<Object> results = new LinkedList<Object>();
    if (isDiagnosticRelevanceValid()) results.add(getDiagnosticRelevance());
    return results;
  }

  /**
   * The value must be a ServiceDiagnosticRelevanceEnum, or the cast throws ClassCastException. A
   * null value unsets the attribute.
   */
  @Override
  public void modelAddAttribute(String name, Object value) {
    switch (name) {
      case "diagnosticRelevance" : setDiagnosticRelevance((ServiceDiagnosticRelevanceEnum)value);break;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " +  name);
    }
  }

  /**
   * The value argument is not used; the attribute is simply unset.
   */
  @Override
  public void modelRemoveAttribute(String name, Object value) {
    switch (name) {
      case "diagnosticRelevance" : setDiagnosticRelevanceInvalid();break;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " +  name);
    }
  }

  @Override
  public boolean modelIsSingleValueAttribute(String name) {
    switch (name) {
      case "diagnosticRelevance" : return true;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " +  name);
    }
  }
    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
            case "diagnosticRelevance":
                return ServiceDiagnosticRelevanceEnum.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Only AbstractVerifier subclasses can check this type. A null verifier or a verifier of
     * another type checks nothing and, when status is given, adds a status entry naming this
     * class.
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status
    ) {
        if (verifier instanceof AbstractVerifier) {
            ((AbstractVerifier) verifier).verifyBswServiceDependency(this, status);
            // Recursive checks walk the children in the same role order as modelGetChilds, loading
            // each relation as they go.
            if (recursive == true) {
                for (IRoleBasedBswModuleEntryAssignment child : getAssignedEntryRoles_()) {
                    child.verify(verifier, true, status);
                }
                if (getServiceNeeds() != null) {
                    getServiceNeeds().verify(verifier, true, status);
                }
                for (IRoleBasedDataAssignment child : getAssignedDatas_()) {
                    child.verify(verifier, true, status);
                }
                if (getSymbolicNameProps() != null) {
                    getSymbolicNameProps().verify(verifier, true, status);
                }
                if (getIdent() != null) {
                    getIdent().verify(verifier, true, status);
                }
                if (getAssignedDataType() != null) {
                    getAssignedDataType().verify(verifier, true, status);
                }
            }
        } else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswServiceDependency"));
            }
        } else {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswServiceDependency"));
            }
        }
    }


  /**
   * Custom attribute definitions are looked up in the registry by the factory's model type and the
   * entity name.
   */
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "BswServiceDependency");
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "BswServiceDependency", attributeName);
  }

}
