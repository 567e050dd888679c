/*
 * Persists one client-server-to-signal data mapping as a row of SYS2_DataMapping, tagged with a
 * DataMapping_Type discriminator, and exposes it through a generic model interface of names,
 * children, references and attributes. Static loaders run a select and return a cached instance or
 * build a new one by reflection for each row; instance loading reads three scalar columns while
 * their setters are kept from writing back. Scalar setters save at once through dbSave, which
 * opens a transaction only if none is active. Serializer, return signal and call signal are link
 * columns on this row, while the single child operation ref stores its link on its own row; each
 * is loaded on first access, for all mappings at once.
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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.instancerefs.OperationInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISerializationTechnology;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IAbstractServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedEventGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEventHandler;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.CommunicationDirectionType;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IOperationInSystemInstanceRef;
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
 * The load, link-writing and reference-loading methods lock the DatabaseAccessor, so threads
 * sharing one accessor do not interleave statements on its named, shared prepared statements;
 * dbSave and dbDelete rely on the accessor's transaction instead.
 */
public class ClientServerToSignalMapping extends AbstractDataMapping implements IPersistentEntity,
    IClientServerToSignalMapping, IConstants, IModelElementNames {
  /**
   * Validity bits for the two length attributes: value 1 marks lengthClientId as set and value 2
   * marks lengthSequenceCounter. For example, after setting only the sequence counter the mask is
   * 2, and isLengthClientIdValid computes 2 & 1 == 0, so false. The mask starts at 0, so a new
   * object has neither length set.
   */
  private long m_validMask = 0L;

  /**
  * Default constructor for non-persistent ClientServerToSignalMapping object.
  */
  public ClientServerToSignalMapping() {
  }

  @Override
  public Class<? extends IEntity> getClassType() {
    // Reports the public interface rather than this implementation class as the entity type.
    return IClientServerToSignalMapping.class;
  }

  /**
  * Database discriminator for the ClientServerToSignalMapping class.
  */
  public static final String DB_DISCRIMINATOR_VALUE =
      TresosDBFactory.getInstance().getType(ClientServerToSignalMapping.class);

  /**
  * Current LengthClientId of the persistent ClientServerToSignalMapping object.
  */
  protected long m_lengthClientId;

  /**
   * Current LengthSequenceCounter of the persistent ClientServerToSignalMapping object.
   */
   protected long m_lengthSequenceCounter;

  /**
   * Entity constructor for ClientServerToSignalMapping classes in the database.
   * @param tresosDB the TresosDB context.
   * @param id the persistent database id.
   * @deprecated Not for use in user code.
   */
  @Deprecated
  public ClientServerToSignalMapping(TresosDB tresosDB, long id) {
    // Context and id are set before dbLoad because dbLoad throws when either is missing; the
    // setters it calls then reach dbSave, which returns at once while dbLoad holds m_dbLoop.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  /**
  * Entity constructor for ClientServerToSignalMapping classes in the database
  * that are optimized for built in queries.
  * 
  * @param tresosDB the TresosDB context.
  * @param id the persistent database id.
  * @param result the SQL result containing select attributes.
  * @param attributes the list of select attributes available in result.
  * @deprecated Not for use in user code.
  */
  @Deprecated
  public ClientServerToSignalMapping(TresosDB tresosDB, long id, ResultSet result,
                                            List<String> attributes) {
    // Reads the scalar columns from the caller's current row instead of running a query. The
    // caller must have positioned result on this entity's row, and attributes must name all three
    // columns in the order they were selected.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  // set tresosdb for child entities recursively
  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    // Returns at once when the context is already this one, so the superclass work and the
    // propagation to the child are not repeated.
    if (m_tresosDB == tresosDB) {
      return;
    }
    super.dbSetTresosDB(tresosDB);
    // Only the child operation ref follows the new context; the serializer and the signals are
    // model references, not children (see modelGetChildNames), and are left untouched.
    if (m_clientServerOperation != null) {
      ((AbstractARObject) m_clientServerOperation).dbSetTresosDB(tresosDB);
    }
  }


  /**
   * Loads all the ClientServerToSignalMapping classes from the database.
   *
   * @param tresosDB the TresosDB context
   * @param recurse true, if referenced objects should be loaded, too
   * @return set of ClientServerToSignalMapping
   * @throws TresosDBException if the database operations fail.
   */
  public static LinkedHashSet<IClientServerToSignalMapping>
      dbClassLoadClientServerToSignalMapping(final TresosDB tresosDB, boolean recurse)
      throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("ClientServerToSignalMapping_selectIds");
    // The statement is created once under the name ClientServerToSignalMapping_selectIds and found
    // again in the accessor's statement cache on later calls.
    if (selectIds == null) {
      selectIds = accessor
          .createPreparedStatement("ClientServerToSignalMapping_selectIds", accessor.createSelectIds(
              "SYS2_DataMapping", "ID", "DataMapping_Type", null));
    }
    // Null attributes make the row helper pick the two-argument constructor, so each new instance
    // runs its own dbLoad query instead of reading scalar columns from this result set.
    return dbClassLoadClientServerToSignalMapping(tresosDB, selectIds, null, recurse);
  }


  /**
   *  Loads a ClientServerToSignalMapping from the database via its id
   *
   * @param tresosDB the TresosDB context
   * @param id db id for datamodel object
   * @param recurse true, if referenced objects should be loaded, too
   * @return the ClientServerToSignalMapping
   * @throws TresosDBException if the database operations fail.
   */
  public static IClientServerToSignalMapping dbClassLoadClientServerToSignalMapping(final TresosDB tresosDB, final long id, boolean recurse)
          throws TresosDBException {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Unlike the all-rows loader, this builds its statement through createPreparedStatement on
      // every call, without first looking it up by name.
      PreparedStatement selectClassById = accessor.createPreparedStatement("ClientServerToSignalMapping_selectClassById",
          accessor.createSelectRowById("SYS2_DataMapping", "ID", "DataMapping_Type", null));
      try {
         // If binding the id fails, the error is queued and null is returned, the same result a
         // caller gets for an id with no row.
         selectClassById.setLong(1, id);
      } catch (SQLException e) {
          tresosDB.queueError(TresosDBOperationStatus
              .FAILED_SELECT(e.getMessage()));
        return null;
      }

      LinkedHashSet<IClientServerToSignalMapping> loadedClasses = dbClassLoadClientServerToSignalMapping(tresosDB, selectClassById, null, recurse);
      // The id matches at most one row, so the first element of the set is the result; an empty
      // set gives null.
      return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator()
              .next() : null;
  }

  /**
   * Loads all the ClientServerToSignalMapping classes from the result of a database
   * query that are optimized for built in queries.
   *
   * @param tresosDB
   *          the TresosDB context
   * @param statement
   *          the prepared select ids statement
   * @param attributes
   *          the list of attributes are available
   * @param recurse
   *          true, if referenced objects should be loaded, too
   * @return set of ClientServerToSignalMapping
   */
  public static LinkedHashSet<IClientServerToSignalMapping>
      dbClassLoadClientServerToSignalMapping(final TresosDB tresosDB, final PreparedStatement statement,
      final List<String> attributes, boolean recurse) {

    // Passes no referring-id list, so the full loader skips reading the last result column.
    return dbClassLoadClientServerToSignalMapping(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Runs the statement under the accessor lock and turns each row into an instance, cached or new;
   * when referingIds is given it also pairs each instance with the long in the result's last
   * column. Errors never leave as exceptions here: a failed query or SQL error is queued on
   * tresosDB and the set built so far, possibly empty, is returned. LinkedHashSet keeps row order
   * and drops a row that resolves to an instance already added.
   */
  public static LinkedHashSet<IClientServerToSignalMapping>
      dbClassLoadClientServerToSignalMapping(final TresosDB tresosDB, final PreparedStatement statement,
      final List<String> attributes, boolean recurse,
      final List<Pair<Long, IClientServerToSignalMapping>> referingIds) {

    LinkedHashSet<IClientServerToSignalMapping> classes = new LinkedHashSet<IClientServerToSignalMapping>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        }
        catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus
              .FAILED_SELECT(e.getMessage()));
          return classes;
        }
        // A null result is treated like a query with no rows.
        if (result == null) {
          return classes;
        }
        // The column count is only needed when referring ids are collected. For example, with four
        // selected columns each pair takes its id from column 4. The value -1 is never read,
        // because pairs are only built when referingIds is non-null.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          IClientServerToSignalMapping o = dbClassLoadCreateClassClientServerToSignalMapping(tresosDB, result, attributes);
          // Rows whose discriminator maps to no class, or to a class that is not a client-server
          // mapping, come back null and are left out of both the set and the pairs.
          if (o == null) {
            continue;
          }
          // The pair is built right after the instance from the same row, before result.next()
          // moves the cursor.
          classes.add(o);
          if (referingIds != null) {
            referingIds.add(new Pair<Long, IClientServerToSignalMapping>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      // References are loaded only when recurse is set, and only after the lock is released;
      // dbLoadReferenced on each instance runs the per-association loaders, which skip their query
      // once the type is marked loaded.
      if (recurse) {
        // refs
        for (IClientServerToSignalMapping o : classes) {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }
      return classes;
    }
    catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus
          .FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }

  /**
   * Maps one row to an entity: column 1 holds the id and column 2 the discriminator, which the
   * factory turns into a class. The persistent cache is checked first so one row yields one Java
   * object; only on a miss is the class built reflectively and registered. With null attributes
   * the two-argument constructor loads its own attributes; otherwise the four-argument one reads
   * them from this same row.
   */
  private static IClientServerToSignalMapping dbClassLoadCreateClassClientServerToSignalMapping(
      final TresosDB tresosDB, final ResultSet result, final List<String> attributes)
      throws TresosDBException {
    try {
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      /* ID, DataMapping_Type, */
      String discriminator = result.getString(2); 
      // A discriminator the factory does not know gives a null type and the row is skipped rather
      // than failing.
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      if (type == null
          || !IClientServerToSignalMapping.class.isAssignableFrom(type)) {
        return null;
      }
      IClientServerToSignalMapping o = (IClientServerToSignalMapping) accessor
          .getPersistentEntityCache().getEntity(AbstractDataMapping.class, id);
      if (o == null) {
        try {
          if (attributes == null) {
            Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
            o = (IClientServerToSignalMapping) c.newInstance(new Object[] {
                tresosDB, id });
          }
          else {
            Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
            o = (IClientServerToSignalMapping) c.newInstance(new Object[] {
                tresosDB, id, result, attributes });
          }
          // The new instance is cached right after construction, so later rows or reference
          // loaders with the same id receive this object.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
        }
        catch (Exception e) {
          // Any reflective failure, including an exception thrown by the constructor's own dbLoad,
          // is rethrown unchecked with the class name; SQL errors, by contrast, are only queued.
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }
      return o;
    }
    catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus
          .FAILED_SELECT(e.getMessage()));
       return null;
    }
  }

  //////////////////////////////////////////////////////////////////////////
  //                  ENTITY APPROACH                                     //
  //////////////////////////////////////////////////////////////////////////

  /**
   * Loads the object from the database.
   *
   * @return true, if this object was loaded
   * 
   * @throws TresosDBException if the database operations fail.
   */
  @Override
  public boolean dbLoad() throws TresosDBException {
      // Null result and attributes force dbLoad to run its own single-row query.
      return dbLoad(null, null);
  }

  /**
  * Loads the object from the database.
  *
  * @param result this result is set to the first element returned by the statement
  * @param attributes available attribute names
  * @return true, if this object was loaded
  * 
  * @throws TresosDBException if the database operations fail.
  */
  public boolean dbLoad(ResultSet result, List<String> attributes)
      throws TresosDBException {
    // Both checks come before any query; a negative id marks a non-persistent object here, and
    // dbDelete sets it to -1.
    if (m_dbId < 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if (m_tresosDB == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    // The lock covers binding, running and reading, so no other thread locking the same accessor
    // can rebind the shared named statement in between.
    synchronized (accessor) {
      // do own query if we have no result set
      boolean ownQuery = false;
      // A missing result or a missing attribute list each trigger the own query; the list is then
      // replaced by attrs so the column arithmetic below matches this select.
      if (result == null || attributes == null) {
        ownQuery = true;
        PreparedStatement stmnt = accessor
            .getPreparedStatement("ClientServerToSignalMapping_selectClassSingleAttributes");
        // The order of these names fixes their columns: communicationDirection at 3,
        // lengthClientId at 4 and lengthSequenceCounter at 5, after ID and DataMapping_Type.
        String[] attrs = {
            "communicationDirection",

            "lengthClientId", 

            "lengthSequenceCounter", 
            };
        try {
          if (stmnt == null) {
            stmnt = accessor
                .createPreparedStatement(
                    "ClientServerToSignalMapping_selectClassSingleAttributes",
                    accessor.createSelectRowById("SYS2_DataMapping", "ID", "DataMapping_Type",
                    attrs));
          }
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // No row for this id returns false without queueing an error; next() also moves the
          // cursor onto the row read below.
          if (result == null || !result.next()) {
            return false;
          }
        }
        catch (SQLException e) {
          m_tresosDB
              .queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
        catch (TresosDBException e) {
          m_tresosDB
              .queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
      }
      // check type
      try {
        // DataMapping_Type
        String discriminator = result.getString(2);
        // A row whose discriminator is not exactly this class's value is rejected with
        // INVALID_TYPE before any field changes, and the method returns false.
        if (!ClientServerToSignalMapping.DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
          m_tresosDB.queueError(TresosDBOperationStatus
              .INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
          return false;
        }
      }
      catch (SQLException e) {
        m_tresosDB
            .queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      // load attributes
      try {
        // While m_dbLoop is true, the dbSave inside each setter returns at once, so copying loaded
        // values into the fields does not write them back; the finally block clears the flag even
        // when reading fails.
        m_dbLoop = true;
        // load single attributes
        int idx;
        // The offset 3 skips the ID and discriminator columns: list index 0 maps to column 3, so
        // lengthClientId at index 1 reads column 4. The attribute list must therefore contain all
        // three names.
        idx = attributes.indexOf("communicationDirection") + 3;
        // A column whose metadata type is Types.NULL marks the attribute invalid instead of
        // setting it; the direction text is turned into the enum with valueOf, so it must match a
        // constant name exactly.
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setCommunicationDirection(CommunicationDirectionType.valueOf(result.getString(idx)));
        }
        else {
          setCommunicationDirectionInvalid();
        }
        
        idx = attributes.indexOf("lengthClientId") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setLengthClientId(result.getLong(idx));
        }
        else {
          setLengthClientIdInvalid();
        }
        idx = attributes.indexOf("lengthSequenceCounter") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setLengthSequenceCounter(result.getLong(idx));
        }
        else {
          setLengthSequenceCounterInvalid();
        }
        // Only a result set this method opened is closed; a caller's result stays open for the
        // caller's own loop.
        if (ownQuery) {
          result.close();
        }
      }
      catch (SQLException e) {
        m_tresosDB
            .queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      finally {
        m_dbLoop = false;
      }
      m_customAttributes = null;
      return true;
    }
  }

  /**
   * Loads the objects for references to other objects or single collections of
   * the persistent object.
   * 
   * @throws TresosDBException if the database operations fail.
   */
  @Override
  public void dbLoadReferenced() throws TresosDBException {
    // Each loader runs with recurse false, so a loader whose type is already marked loaded in the
    // cache runs no query.
    dbLoadSystemMapping(false);
    dbLoadEventGroup(false);
    dbLoadServiceInstance(false);
    dbLoadEventHandler(false);
    dbLoadSerializer(false);
    dbLoadReturnSignal(false);
    dbLoadCallSignal(false);
    dbLoadClientServerOperation(false);
  }

  /**
  * Saves the object to the database if it has a valid id and tresosdb.
  * References are also saved.
  * 
  * @throws TresosDBException if the database operations fail.
  */
  @Override
  public void dbSave() throws TresosDBException {
    // A non-persistent object has nothing to update, so scalar setters on it only change fields; a
    // persistent one passes a null database on and takes the update path.
    if (m_tresosDB == null || m_dbId < 0) {
      return;
    }
    dbSave(null, DB_SAVE_BOTH);
  }

  /**
  * Saves the object to the database with all references.
  * 
  * @param tresosDB the database given to the persistent object.
  * @throws TresosDBException if the database operations fail.
  */
  @Override
  public void dbSave(final TresosDB tresosDB) throws TresosDBException {
    // Attaching to a database: a new object is inserted along with its links, while one already
    // persistent in that database returns without writing, per the check below.
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
  * Saves the object to the database. Single attributes are saved and
  * new references are created, but missing reference objects are not
  * saved again.
  * 
  * @param tresosDB the database given to the persistent object.
  * @param refs also create references
  * @throws TresosDBException if the database operations fail.
  */
   @Override
   public void dbSave(TresosDB tresosDB, final int refs)
       throws TresosDBException {

     // Set during dbLoad; returning here stops loaded values from being written back by their own
     // setters.
     if (m_dbLoop) {
       // already saving!
       return;
     }
     // Moving a saved object to another database is refused, while an unsaved object may be given
     // a different one.
     if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB) {
       if (m_dbId >= 0)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
     }
     // refs is a bit set: 1 writes the row and its single attributes, 2 saves the references, and
     // 3 does both. A value with neither bit is rejected. refs == DB_SAVE_ASSOCIATIONS alone only re-saves the
     // references of an already persistent object.
     if ((refs & DB_SAVE_BOTH) == 0) {
       throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
     }
     // no new database
     if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
       // Re-saving a persistent object into a database writes nothing unless only associations are
       // asked for; scalar updates reach the update branch through dbSave(), which passes null.
       return;
     }
     // From here on the given database, or the stored one when null was given, is the object's
     // context.
     if (tresosDB == null) {
       tresosDB = m_tresosDB;
     } else {
       m_tresosDB = tresosDB;
     }
     IEntity parentEntity = (IEntity) modelGetParent();
     // The parent from modelGetParent must report the same database; otherwise CODE_DATABASE is
     // thrown before any statement runs.
     if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
       throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
     }
     
     DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
     // Joins a transaction that is already running; otherwise opens one, commits it on success
     // and, in finally, rolls back if it is still open. Each early return after a failed statement
     // skips the commit, so when this call opened the transaction that work is rolled back.
     boolean hasTransaction = accessor.hasTransaction();
     try {
       if (!hasTransaction) {
         accessor.beginTransaction();
       }
    
       // Associations-only requires an existing row; each saver then writes links not yet
       // recorded, and the child operation ref is also re-saved through its own dbSave.
       if (refs == DB_SAVE_ASSOCIATIONS) {
         if (m_dbId < 0) {
           throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
         }
         dbSaveSystemMapping(DB_SAVE_ASSOCIATIONS);
         dbSaveEventGroup(DB_SAVE_ASSOCIATIONS);
         dbSaveServiceInstance(DB_SAVE_ASSOCIATIONS);
         dbSaveEventHandler(DB_SAVE_ASSOCIATIONS);
         dbSaveSerializer(DB_SAVE_ASSOCIATIONS);
         dbSaveReturnSignal(DB_SAVE_ASSOCIATIONS);
         dbSaveCallSignal(DB_SAVE_ASSOCIATIONS);
         dbSaveClientServerOperation(DB_SAVE_ASSOCIATIONS);
       } else {
       // Insert path: the discriminator is bound as parameter 1 and the three attributes as 2 to
       // 4; an invalid attribute is stored as SQL NULL, which dbLoad later reads back as invalid.
       if (m_dbId < 0) {
         //		insert the object
         PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ClientServerToSignalMapping_insertSingleAttributes");
         try {
           // insert single attributes
           if (insertSingleAttributes == null) {
             insertSingleAttributes = accessor
               .createPreparedStatement(
                 "ClientServerToSignalMapping_insertSingleAttributes",
                 accessor.createInsertRow("SYS2_DataMapping", "DataMapping_Type",
                 new String[] { 
                     "communicationDirection",

                     "lengthClientId", 

                     "lengthSequenceCounter", 
                     }));
           }        
           // DataMapping_Type
           insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
           if (isCommunicationDirectionValid()) {
             insertSingleAttributes.setString(2, getCommunicationDirection().toString());
           }
           else {
             insertSingleAttributes.setNull(2, Types.VARCHAR);
           }
           if (isLengthClientIdValid()) {
             insertSingleAttributes.setLong(3, getLengthClientId());
           }
           else {
             insertSingleAttributes.setNull(3, Types.INTEGER);
           }
           if (isLengthSequenceCounterValid()) {
             insertSingleAttributes.setLong(4, getLengthSequenceCounter());
           }
           else {
             insertSingleAttributes.setNull(4, Types.INTEGER);
           }
           // Exactly one row must be inserted; otherwise the error is queued and the method
           // returns with m_dbId still negative, so the object stays non-persistent.
           if (accessor.executeUpdate(insertSingleAttributes) != 1) {
              m_tresosDB.queueError(TresosDBOperationStatus
                  .FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
              return;
           }
           // The generated key becomes m_dbId and makes the object persistent; the custom
           // attribute save, the caching and the link writes below all depend on it.
           m_dbId = accessor.queryId();
         }
         catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus
                .FAILED_UPDATE(e.getMessage()));
             return;
         }
         // add custom attributes
         dbSaveCustomAttributes();
       
         //		add object to the persistent object map
         accessor.getPersistentEntityCache().addEntity(this);
       
         // handle references
         // dependent objects
         dbSaveClientServerOperation(DB_SAVE_ENTITY);

         // The child was just saved as an entity; with the association bit set, every link, the
         // child's included, is then written. Without that bit, references set before insertion
         // stay unrecorded until an associations-only save.
         if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
           dbSaveSystemMapping(DB_SAVE_ASSOCIATIONS);
           dbSaveEventGroup(DB_SAVE_ASSOCIATIONS);
           dbSaveServiceInstance(DB_SAVE_ASSOCIATIONS);
           dbSaveEventHandler(DB_SAVE_ASSOCIATIONS);
           dbSaveSerializer(DB_SAVE_ASSOCIATIONS);
           dbSaveReturnSignal(DB_SAVE_ASSOCIATIONS);
           dbSaveCallSignal(DB_SAVE_ASSOCIATIONS);
           dbSaveClientServerOperation(DB_SAVE_ASSOCIATIONS);
         }
       }
       else {
         // update the object
         //        update single attributes
         PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ClientServerToSignalMapping_updateSingleAttributes");
         try {
           // The update binds the same four values and puts m_dbId last, as parameter 5, for the
           // row key.
           if (updateSingleAttributes == null) {
             updateSingleAttributes = accessor.createPreparedStatement("ClientServerToSignalMapping_updateSingleAttributes",
                     accessor.createUpdateRow("SYS2_DataMapping", "ID", "DataMapping_Type",
                         new String[]{
                     "communicationDirection",

                     "lengthClientId", 

                     "lengthSequenceCounter", 
                     }));
           }
           // DataMapping_Type
           updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
           if (isCommunicationDirectionValid()) {
             updateSingleAttributes.setString(2, getCommunicationDirection().toString());
           }
           else {
             updateSingleAttributes.setNull(2, Types.VARCHAR);
           }
           if (isLengthClientIdValid()) {
             updateSingleAttributes.setLong(3, getLengthClientId());
           }
           else {
             updateSingleAttributes.setNull(3, Types.INTEGER);
           }
           if (isLengthSequenceCounterValid()) {
             updateSingleAttributes.setLong(4, getLengthSequenceCounter());
           }
           else {
             updateSingleAttributes.setNull(4, Types.INTEGER);
           }
           updateSingleAttributes.setLong(5, m_dbId);
           // Any row count other than one queues FAILED_UPDATE and returns before the commit.
           if (accessor.executeUpdate(updateSingleAttributes) != 1) {
              m_tresosDB.queueError(TresosDBOperationStatus
                  .FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_DataMapping"));
              return;
           }
         }
         catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus
                .FAILED_UPDATE(e.getMessage()));
            return;
         }
       }
       }
       // Committed only when this call opened the transaction; an outer caller commits its own.
       if(!hasTransaction){
         accessor.commitTransaction();
       }         
     } catch (SQLException e) {
       m_tresosDB.queueError(TresosDBOperationStatus
           .FAILED_UPDATE(e.getMessage()));
       return;
     }
     finally {
       // Fires only when a transaction this call opened is still open, as after an early return or
       // an exception that skipped the commit.
       if (!hasTransaction && accessor.hasTransaction()) {
         accessor.rollbackTransaction();
       }
     }
  }

  /**
   * Removes this object if it's persistent.
   * 
   * @throws TresosDBException if the database operations fail.
   */
  @Override
  public void dbDelete() throws TresosDBException {
    // Deleting a non-persistent object does nothing.
    if (!dbIsPersistent()) {
      return;
    }
    // delete all associations
    unsetAllClientServerOperation();

    // Links are cleared before the row goes, so the link columns and the child's back-pointer are
    // reset first; the child operation ref is detached before every other association.
    unsetAllEventGroup();
    unsetAllServiceInstance();
    unsetAllEventHandler();
    unsetAllSerializer();
    unsetAllReturnSignal();
    unsetAllCallSignal();
    unsetAllSystemMapping();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) {
      return;
    }

    // delete custom attributes
    dbDeleteCustomAttributes();
    
    // Row removal runs in the caller's transaction or its own, as in dbSave; a failed delete
    // statement is queued as an error, but the commit still follows.
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if(!hasTransaction){
        accessor.beginTransaction();
      }

      try {
        // delete single attributes
        //delete row from class tables
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ClientServerToSignalMapping_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("ClientServerToSignalMapping_removeSingleAttributes",
            accessor.deleteRowById("SYS2_DataMapping", "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch (TresosDBException e) {
         m_tresosDB.queueError(TresosDBOperationStatus
             .FAILED_UPDATE(e.getMessage()));
      }
      if (!hasTransaction) {
        accessor.commitTransaction();
       }
    } catch (SQLException e) {
       m_tresosDB.queueError(TresosDBOperationStatus
           .FAILED_UPDATE(e.getMessage()));
    }
    finally {
      if (!hasTransaction && accessor.hasTransaction()) {
         accessor.rollbackTransaction();
      }
    }
    // remove from id map
    accessor.getPersistentEntityCache().removeEntity(this);
    // Clearing the context and setting the id to -1 returns the object to the non-persistent
    // state, after it has left the cache even if the delete failed.
    m_tresosDB = null;
    m_dbId = -1;
  }

  @Override
  public ITresosDBFactory dbGetFactory() {
    // Always the shared factory singleton, whatever the database context.
    return TresosDBFactory.getInstance();
  }

  //////////////////////////////////////////////////////////////////////////
  //                  CLASS METHODS                                       //
  //////////////////////////////////////////////////////////////////////////
  // Associations

  private ISerializationTechnology m_serializer = null;
  /**
   * Return and call signals both point at system signals but use separate link columns of this
   * row, ..._ReturnSignal_ID and ..._CallSignal_ID.
   */
  private ISystemSignal m_returnSignal = null;
  private ISystemSignal m_callSignal = null;
  /**
   * The single child; unlike the three links above, its link is a column on the child's own row
   * pointing back to this mapping.
   */
  private IOperationInSystemInstanceRef m_clientServerOperation = null;

  /////////////////////////////////////////
  // LENGTHCLIENTID
  /////////////////////////////////////////

  @Override
  public synchronized void setLengthClientId(long lengthClientId) throws TresosDBException {
    m_lengthClientId = lengthClientId;
    // Sets bit 1 and saves at once; on a non-persistent object dbSave returns without writing, and
    // during dbLoad it is skipped.
    m_validMask |= 1L;
    dbSave();
  }

  @Override
  public synchronized long getLengthClientId() {
    return m_lengthClientId;
  }

  @Override
  public synchronized long getValidLengthClientId() throws TresosDBException {
    if (!isLengthClientIdValid()) {
      // getLengthClientId returns the field even when it is unset (0 on a new object, or the old
      // value after invalidation); this method throws instead when bit 1 is clear.
      throw newInvalidQueryException("LengthClientId");
    }
    return getLengthClientId();
  }

  @Override
  public synchronized boolean isLengthClientIdValid() {
    return (m_validMask & 1L) == 1L;
  }

  @Override
  public synchronized boolean isLengthClientIdOptional() {
    return true;
  }

  @Override
  public synchronized void setLengthClientIdInvalid() throws TresosDBException {
    // Clears only the validity bit and keeps the number; the next save writes NULL for this
    // column.
    m_validMask &= ~1L;
    dbSave();
  }

  /////////////////////////////////////////
  // LENGTHSEQUENCECOUNTER
  /////////////////////////////////////////

  @Override
  public synchronized void setLengthSequenceCounter(long lengthSequenceCounter) throws TresosDBException {
    m_lengthSequenceCounter = lengthSequenceCounter;
    // Bit 2 is independent of bit 1; for example, a mask of 3 means both lengths are set.
    m_validMask |= 2L;
    dbSave();
  }

  @Override
  public synchronized long getLengthSequenceCounter() {
    return m_lengthSequenceCounter;
  }

  @Override
  public synchronized long getValidLengthSequenceCounter() throws TresosDBException {
    if (!isLengthSequenceCounterValid()) {
      throw newInvalidQueryException("LengthSequenceCounter");
    }
    return getLengthSequenceCounter();
  }

  @Override
  public synchronized boolean isLengthSequenceCounterValid() {
    return (m_validMask & 2L) == 2L;
  }

  @Override
  public synchronized boolean isLengthSequenceCounterOptional() {
    return true;
  }

  @Override
  public synchronized void setLengthSequenceCounterInvalid() throws TresosDBException {
    m_validMask &= ~2L;
    dbSave();
  }

  /////////////////////////////////////////
  // SERIALIZER
  /////////////////////////////////////////
 
  protected void setSerializer_(final ISerializationTechnology serializer) {
    // Protected alias that goes through the public setter, so the same checks and link writes
    // apply.
    setSerializer(serializer);
  }

  protected SerializationTechnology getSerializer_() {
    // Loads, drops a link whose target is no longer persistent, then casts to the implementation
    // class.
    dbLoadSerializer(false);
    checkSerializer();
    return (SerializationTechnology) m_serializer;
  }

  @Override
  public void setSerializer(final ISerializationTechnology serializer)
          throws TresosDBException {
    // Loading first makes m_serializer match the stored link, so the identity check and the unset
    // below compare against database state rather than a stale field.
    dbLoadSerializer(false);
    // Setting the same object again writes nothing.
    if (m_serializer == serializer) {
      return;
    }
    // Validation comes before any change, so a target in another database leaves the old link
    // intact.
    checkSetSerializer(serializer);
    if (m_serializer != null) {
      // The old link is nulled before the new one is written, because dbSetSerializer only writes
      // while its flag shows no link recorded.
      dbUnsetSerializer(m_serializer);
    }
    m_serializer = serializer;
    if (m_serializer != null) {
      dbSetSerializer(m_serializer);
    }
  }

  private void checkSetSerializer(final ISerializationTechnology serializer)
      throws TresosDBException {
    if (serializer == null) {
      return;
    }
    // Only two different known databases are refused; when either side has no database yet, the
    // check passes.
    if (dbGetTresosDB() != null &&
        serializer.dbGetTresosDB() != null &&
        dbGetTresosDB() != serializer.dbGetTresosDB() ) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  protected void unsetAllSerializer() throws TresosDBException {
    // Used by dbDelete to null the link column before the row is removed.
    setSerializer(null);
  }

  @Override
  public ISerializationTechnology getSerializer()
          throws TresosDBException {
    dbLoadSerializer(false);
    checkSerializer();
    return m_serializer;
  }

  @Override
  public ISerializationTechnology getValidSerializer()
      throws TresosDBException {
    // isSerializerValid already loads and checks, so getSerializer repeats that work before
    // returning the value.
    if (!isSerializerValid()) {
      throw newInvalidQueryException("Serializer");
    }
    return getSerializer();
  }

  @Override
  public boolean isSerializerValid()
      throws TresosDBException {
    dbLoadSerializer(false);
    checkSerializer();
    return m_serializer != null;
  }

  @Override
  public boolean isSerializerOptional() {
    // Optional, unlike the call signal and the client-server operation.
    return true;
  }
  
  private void checkSerializer() throws TresosDBException {
    // Only for a persistent mapping: a target that is no longer persistent is unset here, which
    // writes NULL to the link column.
    if (dbIsPersistent()) {
      if (m_serializer != null && !m_serializer.dbIsPersistent()) {
        setSerializer(null);
      }
    }
  }

  private void dbSetSerializer(final ISerializationTechnology serializer) throws TresosDBException {
    dbSetSerializer(serializer, DB_SAVE_BOTH);
  }
  
  /**
   * True once the link column holds the current serializer's id, whether written by
   * dbSetSerializer or loaded; it prevents writing the same link twice and is reset by
   * dbUnsetSerializer.
   */
  private boolean m_dbIsSetSerializer = false;
  private void dbSetSerializer(final ISerializationTechnology serializer, final int ref) throws TresosDBException {
    // A non-persistent mapping keeps the reference only in memory; dbSave's association pass
    // writes it after insertion.
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        // A persistent mapping may only point at a persistent serializer, since the column stores
        // its database id; otherwise CODE_STATE is thrown.
        if (!serializer.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE,
          TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ClientServerToSignalMapping", "serializer", getNearestIdentifiableAsPath(), "ISerializationTechnology"));
        }
        if (!m_dbIsSetSerializer) {
          long otherId = serializer.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("ClientServerToSignalMapping_dbSetSerializer");
          try {
            if (query == null) {
              // dbSetSerializer
              query = accessor.createPreparedStatement("ClientServerToSignalMapping_dbSetSerializer",
                  accessor.createUpdateRow("SYS2_DataMapping", "ID", null, new String[] { "ClientServerToSignalMapping_Serializer_ID"}));
            }
            // Parameter 1 is the new column value and parameter 2 the row id, the order this class
            // binds every createUpdateRow statement in.
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);
            dbExecuteUpdate(query);
            // Set only after the update ran; a failed update is queued and leaves the flag false,
            // so a later association save tries again.
            m_dbIsSetSerializer = true;
          }
          catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus
                    .FAILED_UPDATE(e.getMessage()));
          }
          catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus
                    .FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  /**
   * Writes NULL only when a link is recorded; the flag is cleared afterwards in every case, also
   * for a non-persistent mapping.
   */
  private void dbUnsetSerializer(final ISerializationTechnology serializer) {
    if (dbIsPersistent()) {
      if (m_dbIsSetSerializer) {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor) {
          // Shares the named statement with dbSetSerializer, as both update the same column; here
          // NULL is bound instead of an id.
          PreparedStatement query = accessor.getPreparedStatement("ClientServerToSignalMapping_dbSetSerializer");
          try {
            if (query == null) {
              // dbUnsetSerializer
              query = accessor.createPreparedStatement("ClientServerToSignalMapping_dbSetSerializer",
                  accessor.createUpdateRow("SYS2_DataMapping", "ID", null, new String[] { "ClientServerToSignalMapping_Serializer_ID"}));
            }
            query.setNull(1, Types.INTEGER);
            query.setLong(2, m_dbId);
            dbExecuteUpdate(query);
          }
          catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus
                    .FAILED_UPDATE(e.getMessage()));
          }
          catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus
                    .FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
    m_dbIsSetSerializer = false;
  }

  /**
   * Loads the serializer link of every mapping of this type in one join, not just this row, then
   * marks the type loaded under key 20 so later calls with recurse false skip the query. On an
   * error the mark is not set, so the next call tries again.
   */
  protected void dbLoadSerializer(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor) {
        if (recurse || !cache.isLoaded(dbGetType(), 20)) {
          // Serializer columns fetched with the join, handed as the attribute list to the
          // SerializationTechnology loader.
          List<String> dbLoadAttributesSerializer = Arrays.asList("category", "uuid", "shortName", "protocol", "version");
          // dbLoadSerializer
          PreparedStatement query = accessor.getPreparedStatement("ClientServerToSignalMapping_dbLoadSerializer");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("ClientServerToSignalMapping_dbLoadSerializer",
                  accessor.createSelectIdsFromJoin(
                          "SYS2_SerializationTechnology", "ID", null,
                          "SYS2_DataMapping", "ID", "ClientServerToSignalMapping_Serializer_ID", dbLoadAttributesSerializer.toArray(new String[dbLoadAttributesSerializer.size()])));
            }
            List<Pair<Long, ISerializationTechnology>> referencedIds =
              new ArrayList<Pair<Long, ISerializationTechnology>>();
            // Fills referencedIds with pairs of the id from the result's last column and the
            // serializer; the loop below treats that id as the referring mapping's id.
            SerializationTechnology.dbClassLoadSerializationTechnology(m_tresosDB, query, dbLoadAttributesSerializer, recurse, referencedIds);
            // Cleared first, so this mapping ends with no serializer when no joined row names it;
            // other cached mappings keep their field unless a pair names them.
            m_serializer = null;
            boolean isDbClassLoadClientServerToSignalMapping = false;
            for(Pair<Long, ISerializationTechnology> referencedId : referencedIds) {
              long id = referencedId.getFirst();
              IClientServerToSignalMapping other = (IClientServerToSignalMapping) cache.getEntity(dbGetType(), id);
              // load the target - this also loads the referenced id
              // this ensures that entity is a persistent
              if (other == null && !isDbClassLoadClientServerToSignalMapping) {
                // A referring mapping not yet cached triggers one load of all mappings, guarded by
                // the flag so it runs at most once per call; ids still missing after that are
                // skipped.
                dbClassLoadClientServerToSignalMapping(m_tresosDB, false);
                isDbClassLoadClientServerToSignalMapping = true;
                other = (IClientServerToSignalMapping) cache.getEntity(dbGetType(), id);
              }
              // Sets the field directly, bypassing the setter, and marks the link recorded so a
              // later save does not write it again.
              if (other instanceof ClientServerToSignalMapping) {
                ((ClientServerToSignalMapping) other).m_serializer = referencedId.getLast();
                ((ClientServerToSignalMapping) other).m_dbIsSetSerializer = true;
              }
            }
            cache.setLoaded(dbGetType(), 20);
          }
          catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus
                    .FAILED_SELECT(e.getMessage()));
          }
        }
      }
    }
  }

  protected void dbSaveSerializer(final int ref) throws TresosDBException {
     // Called from dbSave's association pass; it writes only when a serializer is set and its link
     // is not yet recorded.
     if (dbIsPersistent() && m_serializer != null)
        dbSetSerializer(m_serializer, ref);
  }

  /////////////////////////////////////////
  // RETURNSIGNAL
  /////////////////////////////////////////
 
  protected void setReturnSignal_(final ISystemSignal returnSignal) {
    setReturnSignal(returnSignal);
  }

  /**
   * Refreshes and checks the link, then casts to SystemSignal, the implementation class.
   */
  protected SystemSignal getReturnSignal_() {
    dbLoadReturnSignal(false);
    checkReturnSignal();
    return (SystemSignal) m_returnSignal;
  }

  @Override
  public void setReturnSignal(final ISystemSignal returnSignal)
          throws TresosDBException {
    // Same load, compare, unset-then-set order as setSerializer, on the ReturnSignal column;
    // nulling the old value first clears the flag so the new id gets written.
    dbLoadReturnSignal(false);
    if (m_returnSignal == returnSignal) {
      return;
    }
    checkSetReturnSignal(returnSignal);
    if (m_returnSignal != null) {
      dbUnsetReturnSignal(m_returnSignal);
    }
    m_returnSignal = returnSignal;
    if (m_returnSignal != null) {
      dbSetReturnSignal(m_returnSignal);
    }
  }

  private void checkSetReturnSignal(final ISystemSignal returnSignal)
      throws TresosDBException {
    if (returnSignal == null) {
      return;
    }
    if (dbGetTresosDB() != null &&
        returnSignal.dbGetTresosDB() != null &&
        dbGetTresosDB() != returnSignal.dbGetTresosDB() ) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  protected void unsetAllReturnSignal() throws TresosDBException {
    setReturnSignal(null);
  }

  @Override
  public ISystemSignal getReturnSignal()
          throws TresosDBException {
    dbLoadReturnSignal(false);
    checkReturnSignal();
    return m_returnSignal;
  }

  @Override
  public ISystemSignal getValidReturnSignal()
      throws TresosDBException {
    if (!isReturnSignalValid()) {
      throw newInvalidQueryException("ReturnSignal");
    }
    return getReturnSignal();
  }

  @Override
  public boolean isReturnSignalValid()
      throws TresosDBException {
    dbLoadReturnSignal(false);
    checkReturnSignal();
    return m_returnSignal != null;
  }

  @Override
  public boolean isReturnSignalOptional() {
    return true;
  }
  
  private void checkReturnSignal() throws TresosDBException {
    if (dbIsPersistent()) {
      if (m_returnSignal != null && !m_returnSignal.dbIsPersistent()) {
        setReturnSignal(null);
      }
    }
  }

  private void dbSetReturnSignal(final ISystemSignal returnSignal) throws TresosDBException {
    dbSetReturnSignal(returnSignal, DB_SAVE_BOTH);
  }
  
  /**
   * Tracks whether the ReturnSignal column holds the current target's id, as m_dbIsSetSerializer
   * does for the serializer.
   */
  private boolean m_dbIsSetReturnSignal = false;
  private void dbSetReturnSignal(final ISystemSignal returnSignal, final int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        // The error names the returnSignal role so it can be told apart from the call signal,
        // which has the same target type.
        if (!returnSignal.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE,
          TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ClientServerToSignalMapping", "returnSignal", getNearestIdentifiableAsPath(), "ISystemSignal"));
        }
        if (!m_dbIsSetReturnSignal) {
          long otherId = returnSignal.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("ClientServerToSignalMapping_dbSetReturnSignal");
          try {
            if (query == null) {
              // dbSetReturnSignal
              query = accessor.createPreparedStatement("ClientServerToSignalMapping_dbSetReturnSignal",
                  accessor.createUpdateRow("SYS2_DataMapping", "ID", null, new String[] { "ClientServerToSignalMapping_ReturnSignal_ID"}));
            }
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);
            dbExecuteUpdate(query);
            m_dbIsSetReturnSignal = true;
          }
          catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus
                    .FAILED_UPDATE(e.getMessage()));
          }
          catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus
                    .FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  private void dbUnsetReturnSignal(final ISystemSignal returnSignal) {
    if (dbIsPersistent()) {
      if (m_dbIsSetReturnSignal) {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor) {
          PreparedStatement query = accessor.getPreparedStatement("ClientServerToSignalMapping_dbSetReturnSignal");
          try {
            if (query == null) {
              // dbUnsetReturnSignal
              query = accessor.createPreparedStatement("ClientServerToSignalMapping_dbSetReturnSignal",
                  accessor.createUpdateRow("SYS2_DataMapping", "ID", null, new String[] { "ClientServerToSignalMapping_ReturnSignal_ID"}));
            }
            query.setNull(1, Types.INTEGER);
            query.setLong(2, m_dbId);
            dbExecuteUpdate(query);
          }
          catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus
                    .FAILED_UPDATE(e.getMessage()));
          }
          catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus
                    .FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
    m_dbIsSetReturnSignal = false;
  }

  /**
   * Same bulk join as dbLoadSerializer, against SYS2_SystemSignal and the ReturnSignal column,
   * marked loaded under key 21.
   */
  protected void dbLoadReturnSignal(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor) {
        if (recurse || !cache.isLoaded(dbGetType(), 21)) {
          // System signals are fetched with dynamicLength instead of the serializer's protocol and
          // version.
          List<String> dbLoadAttributesReturnSignal = Arrays.asList("category", "uuid", "shortName", "dynamicLength");
          // dbLoadReturnSignal
          PreparedStatement query = accessor.getPreparedStatement("ClientServerToSignalMapping_dbLoadReturnSignal");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("ClientServerToSignalMapping_dbLoadReturnSignal",
                  accessor.createSelectIdsFromJoin(
                          "SYS2_SystemSignal", "ID", null,
                          "SYS2_DataMapping", "ID", "ClientServerToSignalMapping_ReturnSignal_ID", dbLoadAttributesReturnSignal.toArray(new String[dbLoadAttributesReturnSignal.size()])));
            }
            List<Pair<Long, ISystemSignal>> referencedIds =
              new ArrayList<Pair<Long, ISystemSignal>>();
            SystemSignal.dbClassLoadSystemSignal(m_tresosDB, query, dbLoadAttributesReturnSignal, recurse, referencedIds);
            m_returnSignal = null;
            boolean isDbClassLoadClientServerToSignalMapping = false;
            for(Pair<Long, ISystemSignal> referencedId : referencedIds) {
              long id = referencedId.getFirst();
              IClientServerToSignalMapping other = (IClientServerToSignalMapping) cache.getEntity(dbGetType(), id);
              // load the target - this also loads the referenced id
              // this ensures that entity is a persistent
              if (other == null && !isDbClassLoadClientServerToSignalMapping) {
                dbClassLoadClientServerToSignalMapping(m_tresosDB, false);
                isDbClassLoadClientServerToSignalMapping = true;
                other = (IClientServerToSignalMapping) cache.getEntity(dbGetType(), id);
              }
              if (other instanceof ClientServerToSignalMapping) {
                ((ClientServerToSignalMapping) other).m_returnSignal = referencedId.getLast();
                ((ClientServerToSignalMapping) other).m_dbIsSetReturnSignal = true;
              }
            }
            cache.setLoaded(dbGetType(), 21);
          }
          catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus
                    .FAILED_SELECT(e.getMessage()));
          }
        }
      }
    }
  }

  /**
   * Writes the return signal link during an association save if it is set and not yet recorded.
   */
  protected void dbSaveReturnSignal(final int ref) throws TresosDBException {
     if (dbIsPersistent() && m_returnSignal != null)
        dbSetReturnSignal(m_returnSignal, ref);
  }

  /////////////////////////////////////////
  // CALLSIGNAL
  /////////////////////////////////////////
 
  protected void setCallSignal_(final ISystemSignal callSignal) {
    setCallSignal(callSignal);
  }

  protected SystemSignal getCallSignal_() {
    dbLoadCallSignal(false);
    checkCallSignal();
    return (SystemSignal) m_callSignal;
  }

  @Override
  public void setCallSignal(final ISystemSignal callSignal)
          throws TresosDBException {
    dbLoadCallSignal(false);
    if (m_callSignal == callSignal) {
      return;
    }
    checkSetCallSignal(callSignal);
    if (m_callSignal != null) {
      dbUnsetCallSignal(m_callSignal);
    }
    m_callSignal = callSignal;
    if (m_callSignal != null) {
      dbSetCallSignal(m_callSignal);
    }
  }

  private void checkSetCallSignal(final ISystemSignal callSignal)
      throws TresosDBException {
    if (callSignal == null) {
      return;
    }
    if (dbGetTresosDB() != null &&
        callSignal.dbGetTresosDB() != null &&
        dbGetTresosDB() != callSignal.dbGetTresosDB() ) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  protected void unsetAllCallSignal() throws TresosDBException {
    setCallSignal(null);
  }

  @Override
  public ISystemSignal getCallSignal()
          throws TresosDBException {
    dbLoadCallSignal(false);
    checkCallSignal();
    return m_callSignal;
  }

  @Override
  public ISystemSignal getValidCallSignal()
      throws TresosDBException {
    if (!isCallSignalValid()) {
      throw newInvalidQueryException("CallSignal");
    }
    return getCallSignal();
  }

  @Override
  public boolean isCallSignalValid()
      throws TresosDBException {
    dbLoadCallSignal(false);
    checkCallSignal();
    return m_callSignal != null;
  }

  @Override
  public boolean isCallSignalOptional() {
    // Reported as required, but the setter still accepts null; this value is only reported to
    // callers.
    return false;
  }
  
  private void checkCallSignal() throws TresosDBException {
    if (dbIsPersistent()) {
      if (m_callSignal != null && !m_callSignal.dbIsPersistent()) {
        setCallSignal(null);
      }
    }
  }

  private void dbSetCallSignal(final ISystemSignal callSignal) throws TresosDBException {
    dbSetCallSignal(callSignal, DB_SAVE_BOTH);
  }
  
  private boolean m_dbIsSetCallSignal = false;
  /**
   * Writes the CallSignal column under its own statement name, separate from the return signal, so
   * the two links are stored independently and may name the same signal.
   */
  private void dbSetCallSignal(final ISystemSignal callSignal, final int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        if (!callSignal.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE,
          TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ClientServerToSignalMapping", "callSignal", getNearestIdentifiableAsPath(), "ISystemSignal"));
        }
        if (!m_dbIsSetCallSignal) {
          long otherId = callSignal.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("ClientServerToSignalMapping_dbSetCallSignal");
          try {
            if (query == null) {
              // dbSetCallSignal
              query = accessor.createPreparedStatement("ClientServerToSignalMapping_dbSetCallSignal",
                  accessor.createUpdateRow("SYS2_DataMapping", "ID", null, new String[] { "ClientServerToSignalMapping_CallSignal_ID"}));
            }
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);
            dbExecuteUpdate(query);
            m_dbIsSetCallSignal = true;
          }
          catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus
                    .FAILED_UPDATE(e.getMessage()));
          }
          catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus
                    .FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  private void dbUnsetCallSignal(final ISystemSignal callSignal) {
    if (dbIsPersistent()) {
      if (m_dbIsSetCallSignal) {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor) {
          PreparedStatement query = accessor.getPreparedStatement("ClientServerToSignalMapping_dbSetCallSignal");
          try {
            if (query == null) {
              // dbUnsetCallSignal
              query = accessor.createPreparedStatement("ClientServerToSignalMapping_dbSetCallSignal",
                  accessor.createUpdateRow("SYS2_DataMapping", "ID", null, new String[] { "ClientServerToSignalMapping_CallSignal_ID"}));
            }
            query.setNull(1, Types.INTEGER);
            query.setLong(2, m_dbId);
            dbExecuteUpdate(query);
          }
          catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus
                    .FAILED_UPDATE(e.getMessage()));
          }
          catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus
                    .FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
    m_dbIsSetCallSignal = false;
  }

  protected void dbLoadCallSignal(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor) {
        // Marked under key 22, separate from the return signal's 21, so loading one link does not
        // count as loading the other.
        if (recurse || !cache.isLoaded(dbGetType(), 22)) {
          List<String> dbLoadAttributesCallSignal = Arrays.asList("category", "uuid", "shortName", "dynamicLength");
          // dbLoadCallSignal
          PreparedStatement query = accessor.getPreparedStatement("ClientServerToSignalMapping_dbLoadCallSignal");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("ClientServerToSignalMapping_dbLoadCallSignal",
                  accessor.createSelectIdsFromJoin(
                          "SYS2_SystemSignal", "ID", null,
                          "SYS2_DataMapping", "ID", "ClientServerToSignalMapping_CallSignal_ID", dbLoadAttributesCallSignal.toArray(new String[dbLoadAttributesCallSignal.size()])));
            }
            List<Pair<Long, ISystemSignal>> referencedIds =
              new ArrayList<Pair<Long, ISystemSignal>>();
            SystemSignal.dbClassLoadSystemSignal(m_tresosDB, query, dbLoadAttributesCallSignal, recurse, referencedIds);
            m_callSignal = null;
            boolean isDbClassLoadClientServerToSignalMapping = false;
            for(Pair<Long, ISystemSignal> referencedId : referencedIds) {
              long id = referencedId.getFirst();
              IClientServerToSignalMapping other = (IClientServerToSignalMapping) cache.getEntity(dbGetType(), id);
              // load the target - this also loads the referenced id
              // this ensures that entity is a persistent
              if (other == null && !isDbClassLoadClientServerToSignalMapping) {
                dbClassLoadClientServerToSignalMapping(m_tresosDB, false);
                isDbClassLoadClientServerToSignalMapping = true;
                other = (IClientServerToSignalMapping) cache.getEntity(dbGetType(), id);
              }
              if (other instanceof ClientServerToSignalMapping) {
                ((ClientServerToSignalMapping) other).m_callSignal = referencedId.getLast();
                ((ClientServerToSignalMapping) other).m_dbIsSetCallSignal = true;
              }
            }
            cache.setLoaded(dbGetType(), 22);
          }
          catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus
                    .FAILED_SELECT(e.getMessage()));
          }
        }
      }
    }
  }

  /**
   * Writes the call signal link during an association save if it is set and not yet recorded.
   */
  protected void dbSaveCallSignal(final int ref) throws TresosDBException {
     if (dbIsPersistent() && m_callSignal != null)
        dbSetCallSignal(m_callSignal, ref);
  }

  /////////////////////////////////////////
  // CLIENTSERVEROPERATION
  /////////////////////////////////////////
 
  protected void setClientServerOperation_(final IOperationInSystemInstanceRef clientServerOperation) {
    setClientServerOperation(clientServerOperation);
  }

  protected OperationInSystemInstanceRef getClientServerOperation_() {
    // No persistence check here, unlike the signal getters.
    dbLoadClientServerOperation(false);
    return (OperationInSystemInstanceRef) m_clientServerOperation;
  }

  @Override
  public void setClientServerOperation(final IOperationInSystemInstanceRef clientServerOperation)
          throws TresosDBException {
    // Loads first so the identity check, and the old child used for null, reflect the stored link.
    dbLoadClientServerOperation(false);
    if (m_clientServerOperation == clientServerOperation) {
      return;
    }
    checkSetClientServerOperation(clientServerOperation);
    // The assignment is left to the operation ref: for null the current child is told to drop this
    // mapping, otherwise the new child is told to take it. In this class m_clientServerOperation
    // is assigned only in nonRecursiveSetClientServerOperation and in the loader.
    if (clientServerOperation == null) {
      ((OperationInSystemInstanceRef) m_clientServerOperation).nonRecursiveSetClientServerToSignalMapping(null);
    } else {
      ((OperationInSystemInstanceRef) clientServerOperation).nonRecursiveSetClientServerToSignalMapping(this);
    }
  }

  /**
   * Updates only this side of the link: null clears the field without a database write, while a
   * non-null child is linked, and saved first if new, through dbSetClientServerOperation.
   */
  public void nonRecursiveSetClientServerOperation(final IOperationInSystemInstanceRef clientServerOperation)
          throws TresosDBException {
    dbLoadClientServerOperation(false);
    if (m_clientServerOperation == clientServerOperation) {
      return;
    }
    m_clientServerOperation = clientServerOperation;
    if (m_clientServerOperation != null) {
      dbSetClientServerOperation(m_clientServerOperation);
    }
  }

  private void checkSetClientServerOperation(final IOperationInSystemInstanceRef clientServerOperation)
      throws TresosDBException {
    if (clientServerOperation == null) {
      return;
    }
    // A persistent operation ref without a parent counts as a root and cannot become this
    // mapping's child; a non-persistent one needs no parent yet.
    IClassEntity parent = ((IClassEntity) clientServerOperation).modelGetParent();
    if (clientServerOperation.dbGetTresosDB() != null && parent == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }
    if (dbGetTresosDB() != null &&
        clientServerOperation.dbGetTresosDB() != null &&
        dbGetTresosDB() != clientServerOperation.dbGetTresosDB() ) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  /**
   * Detaches the child through the same path as setClientServerOperation(null); dbDelete calls it
   * before any other unset.
   */
  protected void unsetAllClientServerOperation() throws TresosDBException {
    setClientServerOperation(null);
  }

  @Override
  public IOperationInSystemInstanceRef getClientServerOperation()
          throws TresosDBException {
    dbLoadClientServerOperation(false);
    return m_clientServerOperation;
  }

  @Override
  public IOperationInSystemInstanceRef getValidClientServerOperation()
      throws TresosDBException {
    if (!isClientServerOperationValid()) {
      throw newInvalidQueryException("ClientServerOperation");
    }
    return getClientServerOperation();
  }

  @Override
  public boolean isClientServerOperationValid()
      throws TresosDBException {
    dbLoadClientServerOperation(false);
    return m_clientServerOperation != null;
  }

  @Override
  public boolean isClientServerOperationOptional() {
    return false;
  }
  
  private void dbSetClientServerOperation(final IOperationInSystemInstanceRef clientServerOperation) throws TresosDBException {
    dbSetClientServerOperation(clientServerOperation, DB_SAVE_BOTH);
  }
  
  /**
   * Unlike the signal links, this saves the child itself: a new child is saved with the given
   * mode, and an existing one is re-saved only for associations-only. Then the child's row gets
   * this mapping's id in its back-pointer column, on every call, since no flag guards this link.
   */
  private void dbSetClientServerOperation(final IOperationInSystemInstanceRef clientServerOperation, final int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        if (!clientServerOperation.dbIsPersistent()) {
          ((IPersistentEntity) clientServerOperation).dbSave(m_tresosDB, ref);
        } else if (ref == DB_SAVE_ASSOCIATIONS) {
          ((IPersistentEntity) clientServerOperation).dbSave(m_tresosDB, ref);
        }
        long otherId = clientServerOperation.dbGetId();
        PreparedStatement query =
                accessor.getPreparedStatement("ClientServerToSignalMapping_dbSetClientServerOperation");
        try {
          if (query == null) {
            // dbSetClientServerOperation
            query = accessor.createPreparedStatement("ClientServerToSignalMapping_dbSetClientServerOperation",
                accessor.createUpdateRow("SYS2_OperationInSystemInstanceRef",
                    "ID", null,
                    new String[] { "OperationInSystemInstanceRef_ClientServerToSignalMapping_ID"}));
          }
          // Parameter 1 is this mapping's id as the new value and parameter 2 the child's row id,
          // the reverse of the signal links, because the column lives on the child's table.
          query.setLong(1, m_dbId);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus
                  .FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus
                  .FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  /**
   * Selects operation refs by their back-pointer column and hands each to the mapping named there,
   * for all mappings at once, then marks the type loaded under key 23. An error queues
   * FAILED_UPDATE and leaves the mark unset.
   */
  protected void dbLoadClientServerOperation(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor) {
        if (recurse || !cache.isLoaded(dbGetType(), 23)) {
          // The attribute list is empty, so no extra OperationInSystemInstanceRef columns are
          // requested.
          List<String> dbLoadAttributesClientServerOperation = Arrays.asList(new String[0]);
          // dbLoadClientServerOperation
          PreparedStatement query =
                  accessor.getPreparedStatement("ClientServerToSignalMapping_dbLoadClientServerOperation");
          try {
            if (query == null) {
              query =
                      accessor.createPreparedStatement("ClientServerToSignalMapping_dbLoadClientServerOperation",
                  accessor.createSelectRow("SYS2_OperationInSystemInstanceRef",
                          "ID", null,
                          "OperationInSystemInstanceRef_ClientServerToSignalMapping_ID", dbLoadAttributesClientServerOperation.toArray(new String[dbLoadAttributesClientServerOperation.size()])));
            }
            List<Pair<Long, IOperationInSystemInstanceRef>> referencedIds =
              new ArrayList<Pair<Long, IOperationInSystemInstanceRef>>();
            OperationInSystemInstanceRef.dbClassLoadOperationInSystemInstanceRef(m_tresosDB, query, dbLoadAttributesClientServerOperation, recurse, referencedIds);
            m_clientServerOperation = null;
            boolean isDbClassLoadClientServerToSignalMapping = false;
            for(Pair<Long, IOperationInSystemInstanceRef> referencedId : referencedIds) {
              long id = referencedId.getFirst();
              IClientServerToSignalMapping other = (IClientServerToSignalMapping) cache.getEntity(dbGetType(), id);
              // load the target - this also loads the referenced id
              // this ensures that entity is a persistent
              if (other == null && !isDbClassLoadClientServerToSignalMapping) {
                dbClassLoadClientServerToSignalMapping(m_tresosDB, false);
                isDbClassLoadClientServerToSignalMapping = true;
                other = (IClientServerToSignalMapping) cache.getEntity(dbGetType(), id);
              }
              // Only the field is set; no set-flag exists for this link, and
              // dbSetClientServerOperation writes it on every call.
              if (other instanceof ClientServerToSignalMapping) {
                ((ClientServerToSignalMapping) other).m_clientServerOperation = referencedId.getLast();
              }
            }
            cache.setLoaded(dbGetType(), 23);
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus
                    .FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  /**
   * A fresh insert calls this twice: first with DB_SAVE_ENTITY to save the child, then with
   * DB_SAVE_ASSOCIATIONS when that bit is set.
   */
  protected void dbSaveClientServerOperation(final int ref) throws TresosDBException {
    if (dbIsPersistent() && m_clientServerOperation != null)
      dbSetClientServerOperation(m_clientServerOperation, ref);
  }

  /////////////////////////////////////////
  // PARENTTYPES
  /////////////////////////////////////////
  public static List<Class<? extends IEntity>> getParentTypes() {
    // A fixed list of four interface types, built anew on each call; modelGetParent itself returns
    // only the system mapping.
    return Arrays.asList(IARPackage.class, IAUTOSAR.class, ISystem.class, ISystemMapping.class);
  } 
  /////////////////////////////////////////
  // MODEL INTERFACE
  /////////////////////////////////////////

  /**
   * Returns the parent object.
   *
   * @return the parent object
   */
  @Override
  public IClassEntity modelGetParent() {
    // The parent comes from the system mapping link; null means this mapping has no parent.
    IClassEntity parent = (IClassEntity) getSystemMapping();
    if (parent != null) {
      return parent;
    }
    return null;
  }

  /**
   * Returns true, if object has a parent.
   *
   * @return true, if object has a parent.
   */
  @Override
  public boolean modelHasParent() {
    return modelGetParent() != null;
  }

  // interface methods
  @Override
  public IClassEntity newInstance() {
      // A blank, non-persistent instance; nothing is copied from this object.
      return new ClientServerToSignalMapping();
  }


  /**
   * Returns the name of the child object relative to this object. Null is
   * returned if the child object has no name.
   *
   * @param entity child element
   * @return name of the child relative to this parent or null
   */
  @Override
  public String modelGetName(IClassEntity entity) {
    if (entity instanceof IOperationInSystemInstanceRef) {
      // Matched by identity, so only the current child object gets the name; any other object
      // yields null.
      if (getClientServerOperation() == entity) {
        return "clientServerOperation";
      }
    }
    return null;
  }

  /**
   * Returns, if the object is able to store child objects.
   *
   * @return true, if object can contain children
   */
  public boolean modelAcceptsChilds() {
    return true;
  }

  private static List<String> s_modelChildNames = null;

  /**
   * Returns the names of all child relations.
   *
   * @return all names of the child relations
   */
  @Override
  public List<String> modelGetChildNames() {
    // Built on first use, shared by all instances and returned as a read-only view.
    if (s_modelChildNames == null) {
      List<String> modelChildNames = Arrays.asList("clientServerOperation");
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }

  /**
   * Returns a list with all children.
   *
   * @return returns the list of all children
   */
  @Override
  public List<IClassEntity> modelGetChilds() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    IClassEntity clientServerOperation = (IClassEntity) getClientServerOperation();
    if (clientServerOperation != null) {
      results.add(clientServerOperation);
    }
    return results;
  }

  /**
   * Returns the model child objects by the relation name.
   *
   * @param name name of the child relation
   * @return a collection of child elements in the selected relation
   * @throws TresosDBException if the child relation was not found
   */
  @Override
  public List<IClassEntity> modelGetChilds(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // Only one child relation exists; any other name throws CODE_INVALID_TYPE rather than
    // returning an empty list.
    switch (name) {
      case "clientServerOperation":
        IClassEntity clientServerOperation = (IClassEntity) getClientServerOperation();
        if (clientServerOperation != null) {
          results.add(clientServerOperation);
        }
        return results;
      default:
        throw new TresosDBException(
            TresosDBException.CODE_INVALID_TYPE,
            "Unknown child type " + name);
    }
  }

  /**
   * Adds a model child object to the specified child relation.
   *
   * @param name name of the child relation
   * @param child new child object
   */
  @Override
  public void modelAddChild(String name, IClassEntity child) {
    switch (name) {
      case "clientServerOperation":
        if (! (child instanceof IOperationInSystemInstanceRef)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IOperationInSystemInstanceRef.class.getSimpleName());
        }
        // Adding to this single-valued relation replaces the current child through the full setter
        // and its checks.
        setClientServerOperation((IOperationInSystemInstanceRef) child);
        break;
      default:
        throw new TresosDBException(
          TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public void modelRemoveChild(String name, IClassEntity child) {
    switch (name) {
      case "clientServerOperation":
        if (! (child instanceof IOperationInSystemInstanceRef)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IOperationInSystemInstanceRef.class.getSimpleName());
        }
        // The child argument is only type-checked; whatever child is current is removed.
        setClientServerOperation(null);
        break;
      default:
        throw new TresosDBException(
          TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueChild(String name) {
    switch (name) {
      case "clientServerOperation":
        return true;
      default:
        throw new TresosDBException(
          TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildAtpSplitable(String name) {
    switch (name) {
      case "clientServerOperation":
        return false;
      default:
        throw new TresosDBException(
          TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildOrdered(String name) {
    switch (name) {
      case "clientServerOperation":
        return false;
      default:
        throw new TresosDBException(
          TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  private static List<String> s_modelReferenceNames = null;

  /**
   * Returns the model child Class object type.
   *
   * @param name name of the child relation
   * @return the model child Class object type
   */
  public Class<?> modelGetChildType(String name) {
    switch (name) {
      case "clientServerOperation":
        return IOperationInSystemInstanceRef.class;
      default:
        throw new TresosDBException(
                TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Returns a list with the names of all reference relations.
   *
   * @return list of reference names
   */
  @Override
  public List<String> modelGetReferenceNames() {
    if (s_modelReferenceNames == null) {
      // Reference names, in the same order modelGetReferences collects them.
      List<String> modelReferenceNames = Arrays.asList("eventGroup", "serviceInstance", "eventHandler", "serializer", "returnSignal", "callSignal");
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }

  /**
   * Returns a list with all references.
   *
   * @return returns the list of all references
   */
  public List<IClassEntity> modelGetReferences() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    // The double cast through raw Collection lets the typed getter lists be added as IClassEntity;
    // the elements themselves are not converted.
    results.addAll((Collection<? extends IClassEntity>) (Collection) getEventGroups());

    results.addAll((Collection<? extends IClassEntity>) (Collection) getServiceInstances());

    results.addAll((Collection<? extends IClassEntity>) (Collection) getEventHandlers());

    // Each single-valued getter loads its link and may clear a non-persistent target before the
    // value is added.
    if (getSerializer() != null) {
      results.add((IClassEntity) getSerializer());
    }

    if (getReturnSignal() != null) {
      results.add((IClassEntity) getReturnSignal());
    }

    if (getCallSignal() != null) {
      results.add((IClassEntity) getCallSignal());
    }

    return results;
  }

  /**
   * Returns a list of reference elements in the selected association.
   *
   * @param name name of the association
   * @return a collection of reference elements in the selected association
   * @throws TresosDBException if the selected association does not exist
   */
  @Override
  public List<IClassEntity> modelGetReferences(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch (name) {
      case "eventGroup":
        results.addAll((Collection<? extends IClassEntity>) (Collection) getEventGroups());
        break;
      case "serviceInstance":
        results.addAll((Collection<? extends IClassEntity>) (Collection) getServiceInstances());
        break;
      case "eventHandler":
        results.addAll((Collection<? extends IClassEntity>) (Collection) getEventHandlers());
        break;
      case "serializer":
        if (getSerializer() != null) {
          results.add((IClassEntity) getSerializer());
        }
        break;
      case "returnSignal":
        if (getReturnSignal() != null) {
          results.add((IClassEntity) getReturnSignal());
        }
        break;
      case "callSignal":
        if (getCallSignal() != null) {
          results.add((IClassEntity) getCallSignal());
        }
        break;
      default:
        throw new TresosDBException(
          TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
    return results;
  }

  /**
   * Returns true, if the selected association is atpSplitable.
   *
   * @return true, if the selected association is &lt;&lt;atpSplitable&gt;&gt;
   * @throws TresosDBException if the selected association does not exist
   */
  @Override
  public boolean modelIsReferenceAtpSplitable(String name) {
    switch (name) {
      case "eventGroup":
        return false;
      case "serviceInstance":
        return false;
      case "eventHandler":
        return false;
      case "serializer":
        return false;
      case "returnSignal":
        return false;
      case "callSignal":
        return false;
      default:
        throw new TresosDBException(
          TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /**
   * Returns true, if the selected reference belongs to the autosar specification.
   *
   * @return true, if the selected reference belongs to the autosar specification
   * @throws TresosDBException if the selected association does not exist
   */
  @Override
  public boolean modelIsReferenceAutosarOrig(String name) {
    switch (name) {
      case "eventGroup":
        return true;
      case "serviceInstance":
        return true;
      case "eventHandler":
        return true;
      case "serializer":
        return true;
      case "returnSignal":
        return true;
      case "callSignal":
        return true;
      default:
        throw new TresosDBException(
          TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /**
   * Returns true, if the selected association contains an order attribute.
   *
   * @return true, if the selected association is ordered
   * @throws TresosDBException if the selected association does not exist
   */
  @Override
  public boolean modelIsReferenceOrdered(String name) {
    switch (name) {
      case "eventGroup":
        return false;
      case "serviceInstance":
        return false;
      case "eventHandler":
        return false;
      case "serializer":
        return false;
      case "returnSignal":
        return false;
      case "callSignal":
        return false;
      default:
        throw new TresosDBException(
          TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /**
   * Adds a reference to the specified association.
   *
   * @param name name of the association
   * @param ref reference object
   * @throws TresosDBException if the selected association does not exist
   */
  @Override
  public void modelAddReference(String name, IClassEntity ref) {
    switch (name) {
      case "eventGroup":
        if (! (ref instanceof IConsumedEventGroup)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IConsumedEventGroup.class.getSimpleName());
        }
        addEventGroup((IConsumedEventGroup) ref);
        break;
      case "serviceInstance":
        if (! (ref instanceof IAbstractServiceInstance)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IAbstractServiceInstance.class.getSimpleName());
        }
        addServiceInstance((IAbstractServiceInstance) ref);
        break;
      case "eventHandler":
        if (! (ref instanceof IEventHandler)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IEventHandler.class.getSimpleName());
        }
        addEventHandler((IEventHandler) ref);
        break;
      case "serializer":
        if (! (ref instanceof ISerializationTechnology)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISerializationTechnology.class.getSimpleName());
        }
        // Single-valued relations replace their current target, while event groups, service
        // instances and event handlers add to their collections.
        setSerializer((ISerializationTechnology) ref);
        break;
      case "returnSignal":
        if (! (ref instanceof ISystemSignal)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISystemSignal.class.getSimpleName());
        }
        setReturnSignal((ISystemSignal) ref);
        break;
      case "callSignal":
        if (! (ref instanceof ISystemSignal)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISystemSignal.class.getSimpleName());
        }
        setCallSignal((ISystemSignal) ref);
        break;
      default:
        throw new TresosDBException(
          TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * Removes a reference from the specified association.
   *
   * @param name name of the association
   * @param ref reference object
   * @throws TresosDBException if the selected association does not exist
   */
  @Override
  public void modelRemoveReference(String name, IClassEntity ref) {
    switch (name) {
      case "eventGroup":
        if (! (ref instanceof IConsumedEventGroup)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IConsumedEventGroup.class.getSimpleName());
        }
        removeEventGroup((IConsumedEventGroup) ref);
        break;
      case "serviceInstance":
        if (! (ref instanceof IAbstractServiceInstance)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IAbstractServiceInstance.class.getSimpleName());
        }
        removeServiceInstance((IAbstractServiceInstance) ref);
        break;
      case "eventHandler":
        if (! (ref instanceof IEventHandler)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IEventHandler.class.getSimpleName());
        }
        removeEventHandler((IEventHandler) ref);
        break;
      case "serializer":
        if (! (ref instanceof ISerializationTechnology)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISerializationTechnology.class.getSimpleName());
        }
        // The passed serializer is only type-checked; the current one is cleared even if it is a
        // different object, and the two signals below work the same way.
        setSerializer(null);
        break;
      case "returnSignal":
        if (! (ref instanceof ISystemSignal)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISystemSignal.class.getSimpleName());
        }
        setReturnSignal(null);
        break;
      case "callSignal":
        if (! (ref instanceof ISystemSignal)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISystemSignal.class.getSimpleName());
        }
        setCallSignal(null);
        break;
      default:
        throw new TresosDBException(
          TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * Returns true, if the selected association contains only one reference.
   *
   * @return true, if the selected reference is unique
   * @throws TresosDBException if the selected association does not exist
   */
  @Override
  public boolean modelIsSingleValueReference(String name) {
    switch (name) {
      case "eventGroup":
        return false;
      case "serviceInstance":
        return false;
      case "eventHandler":
        return false;
      case "serializer":
        return true;
      case "returnSignal":
        return true;
      case "callSignal":
        return true;
      default:
        throw new TresosDBException(
          TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }


  private static List<String> s_modelAttributeNames = null;

  /**
   * Returns the model reference Class object type.
   *
   * @param name name of the association
   * @return the model reference Class object type
   */
  public Class<?> modelGetReferenceType(String name) {
    switch (name) {
      case "eventGroup":
        return IConsumedEventGroup.class;
      case "serviceInstance":
        return IAbstractServiceInstance.class;
      case "eventHandler":
        return IEventHandler.class;
      case "serializer":
        return ISerializationTechnology.class;
      case "returnSignal":
        return ISystemSignal.class;
      case "callSignal":
        return ISystemSignal.class;
      default:
        throw new TresosDBException(
                TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * Returns a list with the names of all attribute collections.
   *
   * @return list of attribute names
   */
  @Override
  public List<String> modelGetAttributeNames() {
    if (s_modelAttributeNames == null) {
      // The order matches modelGetAttributes and the column order used when loading and saving.
      List<String> modelAttributeNames = Arrays.asList("communicationDirection", "lengthClientId", "lengthSequenceCounter");
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  /**
   * Returns a list of attribute values of the selected attribute collection.
   *
   * @param name name of the attribute collection
   * @return a collection of attribute values in the selected attribute collection
   * @throws TresosDBException if the selected association does not exist
   */
  @Override
  public List<Object> modelGetAttribute(String name) {
    List<Object> results = new LinkedList<Object>();
    switch (name) {
      case "communicationDirection":
        // An unset attribute gives an empty list rather than null, so validity shows as size 0 or
        // 1.
        if (isCommunicationDirectionValid()) {
          results.add(getCommunicationDirection());
        }
        break;
      case "lengthClientId":
        if (isLengthClientIdValid()) {
          // Lengths are boxed to Long for the generic list.
          results.add(Long.valueOf(getLengthClientId()));
        }
        break;
      case "lengthSequenceCounter":
        if (isLengthSequenceCounterValid()) {
          results.add(Long.valueOf(getLengthSequenceCounter()));
        }
        break;
      default:
        throw new TresosDBException(
          TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    return results;
  }

  /**
   * Returns a list of all valid attribute values.
   *
   * @return returns the list of all attributes
   */
  public List<Object> modelGetAttributes() {
    // Invalid attributes are left out, so list positions do not identify attributes; for example,
    // with only lengthSequenceCounter set the list holds one Long.
    List<Object> results = new LinkedList<Object>();

    if (isCommunicationDirectionValid()) {
      results.add(getCommunicationDirection());
    }

    if (isLengthClientIdValid()) {
      results.add(Long.valueOf(getLengthClientId()));
    }

    if (isLengthSequenceCounterValid()) {
      results.add(Long.valueOf(getLengthSequenceCounter()));
    }

    return results;
  }

  /**
   * Adds a value to the selected attribute collection.
   *
   * @param name name of the attribute collection
   * @param value attribute value
   * @throws TresosDBException if the selected attribute does not exist
   */
  @Override
  public void modelAddAttribute(String name, Object value) {
    switch (name) {
      case "communicationDirection":
        setCommunicationDirection((CommunicationDirectionType) value);
        break;
      case "lengthClientId":
        // Unboxes the value, so it must be a non-null Long; an Integer or any other type fails the
        // cast.
        setLengthClientId((Long) value);
        break;
      case "lengthSequenceCounter":
        setLengthSequenceCounter((Long) value);
        break;
      default:
        throw new TresosDBException(
          TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * Removes a value from the selected attribute collection.
   *
   * @param name name of the attribute collection
   * @param value attribute value
   * @throws TresosDBException if the selected attribute does not exist
   */
  @Override
  public void modelRemoveAttribute(String name, Object value) {
    switch (name) {
      case "communicationDirection":
        // The value argument is ignored; removing marks the attribute invalid, and a persistent
        // object saves NULL for it at once.
        setCommunicationDirectionInvalid();
        break;
      case "lengthClientId":
        setLengthClientIdInvalid();
        break;
      case "lengthSequenceCounter":
        setLengthSequenceCounterInvalid();
        break;
      default:
        throw new TresosDBException(
          TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * Returns true, if the selected attribute contains only one value.
   *
   * @return true, if the selected attribute is unique
   * @throws TresosDBException if the selected attribute does not exist
   */
  @Override
  public boolean modelIsSingleValueAttribute(String name) {
    switch (name) {
      case "communicationDirection":
        return true;
      case "lengthClientId":
        return true;
      case "lengthSequenceCounter":
        return true;
      default:
        throw new TresosDBException(
          TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * Returns the attribute type of the selected attribute.
   *
   * @return the attribute type
   * @throws TresosDBException if the selected attribute does not exist
   */
  public Class<?> modelGetAttributeType(String name) {
    switch (name) {
      case "communicationDirection":
        return CommunicationDirectionType.class;
      case "lengthClientId":
        // Reports the primitive long.class, although modelGetAttribute returns boxed Long values.
        return long.class;
      case "lengthSequenceCounter":
        return long.class;
      default:
        throw new TresosDBException(
          TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * Verifies the current object with the specified Verifier object.
   *
   * @param verifier the Verifier object
   */
  @Override
  public void verify(IVerifier verifier, boolean recursive,
      APIOperationStatus status) {
    // A compatible verifier checks the inherited part, then this class, then, with recursive set,
    // the child operation ref; references are not visited.
    if (verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier) verifier).verifyClientServerToSignalMapping(this, status);
      if (recursive) {
        if (getClientServerOperation() != null) {
          getClientServerOperation().verify(verifier, true, status);
        }
      }        
    }
    else if (verifier == null) {
      // Without a verifier the problem is reported only if a status collector is given; nothing is
      // thrown.
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.ClientServerToSignalMapping"));
      }
    }
    else if (status != null)  {
      status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
          verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.ClientServerToSignalMapping"));
    }
  }

  /**
   * Returns a map with all custom attribute definitions (name -&gt; attribute definition)
   * that apply for this class.
   *
   * @return a map with all custom attribute definitions
   */
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Definitions are looked up by the factory's model type and this entity's name, so every
    // instance of the class gets the same map.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
        dbGetFactory().getModelType(), "ClientServerToSignalMapping");
  }

  /**
   * Returns the custom attribute definition for the specified attribute name.
   *
   * @param attributeName the attribute name.
   * @return the custom attribute definition object.
   */
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(
            dbGetFactory().getModelType(), "ClientServerToSignalMapping", attributeName);
  }

} // end class ClientServerToSignalMapping
