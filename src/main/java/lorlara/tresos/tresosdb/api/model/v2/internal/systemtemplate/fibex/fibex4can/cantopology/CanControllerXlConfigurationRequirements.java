/*
 * Maps one row of the SYS2_CanControllerXlConfigurationRequirements table to an object with
 * sixteen optional scalar attributes and one link to a parent
 * AbstractCanCommunicationControllerAttributes object. Static loaders run a query and turn each
 * row into one object per row ID through the PersistentEntityCache. The attributes are filled
 * either from the loader's current row or by a query the object runs itself. Every setter stores
 * its value, marks it valid in a bit mask and writes straight through with dbSave once the entity
 * has a row. The parent link is loaded lazily for all objects of the class at once, and clearing
 * it deletes this row. The generic model methods expose the same attributes by name, while every
 * child and reference operation rejects its name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4can.cantopology;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCommunicationControllerAttributes;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanControllerXlConfigurationRequirements;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Each instance stands for at most one table row. m_dbId holds the row ID once the object is
 * stored and is negative while it is transient, and m_tresosDB holds the owning database. Values
 * live in the m_ fields below, and whether each one holds a value is kept in m_validMask. The
 * inherited m_dbLoop flag is raised while loading, so setters called during a load do not write
 * back the row they are reading.
 */
public class CanControllerXlConfigurationRequirements
  extends             AbstractARObject
  implements          IPersistentEntity
                    , ICanControllerXlConfigurationRequirements
                    , IConstants
                    , IModelElementNames
{

  /**
   * One bit per attribute, in declaration order, from bit 0 (0x0001) for errorSignalingEnabled up
   * to bit 15 (0x8000) for trcvPwmModeEnabled. A set bit means the attribute has a value, and a
   * clear bit is written to the database as SQL NULL. Because the mask starts at 0, a new object
   * reports every attribute as invalid. Example: after setMaxPwmL and setErrorSignalingEnabled the
   * mask is 0x0004 | 0x0001 = 0x0005.
   */
  private long m_validMask = 0;
  
  /**
   * Raw attribute storage. The plain getters return these fields even when the matching valid bit
   * is clear, so an unset long reads as 0 and an unset boolean reads as false. Use the is...Valid
   * checks or the getValid... variants to tell a stored 0 from a missing value.
   */
  protected          boolean                                                       m_errorSignalingEnabled                                ;
  protected          long                                                          m_maxNumberOfTimeQuantaPerBit                          ;
  protected          long                                                          m_maxPwmL                                              ;
  protected          long                                                          m_maxPwmO                                              ;
  protected          long                                                          m_maxPwmS                                              ;
  protected          double                                                        m_maxSamplePoint                                       ;
  protected          double                                                        m_maxSyncJumpWidth                                     ;
  protected          double                                                        m_maxTrcvDelayCompensationOffset                       ;
  protected          long                                                          m_minNumberOfTimeQuantaPerBit                          ;
  protected          long                                                          m_minPwmL                                              ;
  protected          long                                                          m_minPwmO                                              ;
  protected          long                                                          m_minPwmS                                              ;
  protected          double                                                        m_minSamplePoint                                       ;
  protected          double                                                        m_minSyncJumpWidth                                     ;
  protected          double                                                        m_minTrcvDelayCompensationOffset                       ;
  protected          boolean                                                       m_trcvPwmModeEnabled                                   ;

  /**
   * Returns the public interface type, while dbGetType returns the concrete class. The persistent
   * entity cache and the class-wide loaded flag in this code are keyed by the concrete class.
   */
  public Class<? extends IEntity> getClassType() {
    return ICanControllerXlConfigurationRequirements.class;
  }

  @Override
  public Class<?> dbGetType() {
    return CanControllerXlConfigurationRequirements.class;
  }

  /**
   * Creates a transient object with every valid bit clear and no database. It gets a row and an ID
   * only when a dbSave call that names a database runs the insert branch.
   */
  public CanControllerXlConfigurationRequirements() {
    
  }

  /**
   * Binds the object to an existing row and reads all sixteen attributes at once through dbLoad's
   * own query. dbLoad throws if id is negative or tresosDB is null. The class loader uses this
   * form when it is given no attribute list.
   */
  @Deprecated
  public CanControllerXlConfigurationRequirements(final TresosDB tresosDB, final long id) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  /**
   * Works like the two-argument form but fills the attributes from the caller's current ResultSet
   * row. The columns must be the ID followed by the names in attributes, in that order, and the
   * result set stays open for the caller to advance.
   */
  @Deprecated
  public CanControllerXlConfigurationRequirements(final TresosDB tresosDB, final long id, final ResultSet result, final List<String> attributes) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  /**
   * Skips the superclass work when the database has not changed, so the repeated calls made while
   * linking a parent in the same database do nothing.
   */
  @Override
  public void dbSetTresosDB(final TresosDB tresosDB) {
    if (m_tresosDB == tresosDB) {
      return;
    }
    super.dbSetTresosDB(tresosDB);
  }

  /**
   * Loads every row of the table. The select-all statement is created once under a fixed name and
   * fetched from the accessor on later calls. Passing null attributes makes each new object run
   * its own dbLoad query instead of reading from this result set.
   */
  public static LinkedHashSet<ICanControllerXlConfigurationRequirements> dbClassLoadCanControllerXlConfigurationRequirements(final TresosDB tresosDB, final boolean recurse) throws TresosDBException  {
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("CanControllerXlConfigurationRequirements_selectIds");
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("CanControllerXlConfigurationRequirements_selectIds", accessor.createSelectIds("SYS2_CanControllerXlConfigurationRequirements", "ID", null, null));
    }
    return dbClassLoadCanControllerXlConfigurationRequirements(tresosDB, selectIds, null, recurse);
  }

  /**
   * Loads one row by ID and returns its object. It returns null when the row does not exist or the
   * ID cannot be bound, and a binding failure is queued on the database rather than thrown.
   */
  public static ICanControllerXlConfigurationRequirements dbClassLoadCanControllerXlConfigurationRequirements(final TresosDB tresosDB, final long id, final boolean recurse) throws TresosDBException {
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Builds the statement through createPreparedStatement on every call, then binds its single
    // parameter to the requested ID.
    final PreparedStatement selectClassById = accessor.createPreparedStatement("CanControllerXlConfigurationRequirements_selectClassById", accessor.createSelectRowById("SYS2_CanControllerXlConfigurationRequirements",  "ID", null, null));
    try {
      selectClassById.setLong(1, id);
    }
    catch (final SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    final LinkedHashSet<ICanControllerXlConfigurationRequirements> loadedClasses = dbClassLoadCanControllerXlConfigurationRequirements(tresosDB, selectClassById, null, recurse);
    // The loader returns a LinkedHashSet, so with at most one matching row the first element is
    // the only one. An empty set yields null.
    return ((loadedClasses == null) || (loadedClasses.size() <= 0)) ? null : loadedClasses.iterator().next();
  }

  /**
   * Convenience form that collects no referring IDs.
   */
  public static LinkedHashSet<ICanControllerXlConfigurationRequirements> dbClassLoadCanControllerXlConfigurationRequirements(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
    return dbClassLoadCanControllerXlConfigurationRequirements(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Shared core of all the loaders. It runs the statement under the accessor lock and turns each
   * row into a cached or new object. When referingIds is given, it pairs each object with the long
   * in that row's last column. Every failure is queued on tresosDB and the objects collected so
   * far are returned, so an empty set means either no rows or an error. A repeated ID adds no
   * second entry, because the cached object is reused and the set keeps insertion order.
   */
  public static LinkedHashSet<ICanControllerXlConfigurationRequirements> dbClassLoadCanControllerXlConfigurationRequirements(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse,
      final List<Pair<Long, ICanControllerXlConfigurationRequirements>> referingIds ) {
    final LinkedHashSet<ICanControllerXlConfigurationRequirements> classes = new LinkedHashSet<ICanControllerXlConfigurationRequirements>();
    try {
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Holds the accessor lock for the whole read. dbLoad and the association loader lock the
      // same accessor, so their queries cannot interleave with this one.
      synchronized (accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        }
        catch (final TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (result == null) {
          return classes;
        }
        // Index of the last column. It is read only when referingIds is requested; otherwise it is
        // -1 and never used. Example: a result with an ID, ten attribute columns and a referring
        // ID has 12 columns, so the referring ID comes from column 12.
        final int                                               columns         = ( referingIds != null ) ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          // A null result means the row's ID could not be read. That row is skipped, and its error
          // has already been queued.
          final ICanControllerXlConfigurationRequirements     o              = dbClassLoadCreateClassCanControllerXlConfigurationRequirements(tresosDB, result, attributes);
          if (o == null) {
            continue;
          }
          classes.add(o);
          if (referingIds != null) {
            // One pair is added per returned row, in row order, even when two rows map to the same
            // cached object.
            referingIds.add(new Pair<Long, ICanControllerXlConfigurationRequirements>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      // Referenced associations load only after the synchronized block has ended and the result
      // set is closed. Each association query then takes the accessor lock on its own.
      if (recurse) {
        for (final ICanControllerXlConfigurationRequirements o : classes) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
      return classes;
    }
    catch (final SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }

  /**
   * Maps one row to an object while keeping a single object per ID. It checks the cache first and
   * constructs and registers a new instance only on a miss. Column 1 must hold the row ID in every
   * statement given to the loaders.
   */
  private static ICanControllerXlConfigurationRequirements dbClassLoadCreateClassCanControllerXlConfigurationRequirements(final TresosDB tresosDB, final ResultSet result, final List<String> attributes) throws TresosDBException {
      try {
        final long id = result.getLong(1);
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        ICanControllerXlConfigurationRequirements o = (ICanControllerXlConfigurationRequirements)accessor.getPersistentEntityCache().getEntity(CanControllerXlConfigurationRequirements.class, id);
        if (o == null) {
          // Without an attribute list the constructor queries the row again itself. With a list it
          // reads from result, which must still be positioned on this row.
          if (attributes == null) {
            o = (ICanControllerXlConfigurationRequirements)new CanControllerXlConfigurationRequirements(tresosDB, id);
          }
          else {
            o = (ICanControllerXlConfigurationRequirements)new CanControllerXlConfigurationRequirements(tresosDB, id, result, attributes);
          }
          // The object is registered right after construction, so later rows or link loads with
          // the same ID find this instance instead of creating a second one.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        }
        return o;
      }
      catch (final SQLException e) {
        tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return null;
      }
  }

  /**
   * Loads all attributes through a dedicated query. Returns false when the row is missing or when
   * a query error was queued.
   */
  @Override
  public boolean dbLoad() throws TresosDBException {
    return dbLoad(null, null);
  }

  /**
   * Copies one row into the attribute fields through the public setters. If either argument is
   * null, it runs a cached single-row select of the sixteen attribute columns for m_dbId and
   * closes that result afterwards. Otherwise it reads the caller's current row and leaves it open.
   * An attribute whose column metadata reports Types.NULL is marked invalid instead of set, so the
   * mask follows that column information. Returns true on success.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    // Both a row ID and a database must be set. A missing one throws at once, unlike the query
    // errors below, which are queued.
    if (m_dbId < 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if (m_tresosDB == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      boolean ownQuery = false;
      // One null argument is enough to switch to the object's own query, so a caller's result set
      // is never read without a matching attribute list.
      if (( result == null ) || ( attributes == null )) {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("CanControllerXlConfigurationRequirements_selectClassSingleAttributes");
        // The order of this array fixes the column order of the select that is built from it. The
        // index arithmetic below uses the same array.
        final String[] attrs = new String[] { "errorSignalingEnabled", "maxNumberOfTimeQuantaPerBit", "maxPwmL", "maxPwmO", "maxPwmS", "maxSamplePoint", "maxSyncJumpWidth", "maxTrcvDelayCompensationOffset", "minNumberOfTimeQuantaPerBit", "minPwmL", "minPwmO", "minPwmS", "minSamplePoint", "minSyncJumpWidth", "minTrcvDelayCompensationOffset", "trcvPwmModeEnabled" };
        try {
          if ( stmnt == null ) {
            stmnt = accessor.createPreparedStatement("CanControllerXlConfigurationRequirements_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_CanControllerXlConfigurationRequirements", "ID", null, attrs) );
          }
          // The caller's list is replaced so that the index lookups below match exactly the
          // columns of this statement.
          attributes = Arrays.asList( attrs );
          stmnt.setLong( 1, m_dbId );
          result = accessor.executeQuery(stmnt);
          // When there is no row for m_dbId, the method returns false before any field is touched.
          if (( result == null ) || ( !result.next() )) {
            return false;
          }
        }
        catch (final SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
        catch (final TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
      }
      try {
          // While m_dbLoop is true, dbSave returns at once, so the sixteen setter calls below
          // change only memory and the mask. The finally block clears the flag again even when a
          // column read fails.
          m_dbLoop = true;
          // attribute errorSignalingEnabled
          int idx = attributes.indexOf("errorSignalingEnabled") + 2;
          // A column index is the attribute's list position plus 2, because JDBC columns count
          // from 1 and column 1 is the ID. Example: maxPwmL is at position 2 of the default list,
          // so it is read from column 4.
          if (result.getMetaData().getColumnType(idx) != Types.NULL)
            setErrorSignalingEnabled(result.getBoolean(idx));
          else
            setErrorSignalingEnabledInvalid();
          // attribute maxNumberOfTimeQuantaPerBit
          idx = attributes.indexOf("maxNumberOfTimeQuantaPerBit") + 2;
          if (result.getMetaData().getColumnType(idx) != Types.NULL)
            setMaxNumberOfTimeQuantaPerBit(result.getLong(idx));
          else
            setMaxNumberOfTimeQuantaPerBitInvalid();
          // attribute maxPwmL
          idx = attributes.indexOf("maxPwmL") + 2;
          if (result.getMetaData().getColumnType(idx) != Types.NULL)
            setMaxPwmL(result.getLong(idx));
          else
            setMaxPwmLInvalid();
          // attribute maxPwmO
          idx = attributes.indexOf("maxPwmO") + 2;
          if (result.getMetaData().getColumnType(idx) != Types.NULL)
            setMaxPwmO(result.getLong(idx));
          else
            setMaxPwmOInvalid();
          // attribute maxPwmS
          idx = attributes.indexOf("maxPwmS") + 2;
          if (result.getMetaData().getColumnType(idx) != Types.NULL)
            setMaxPwmS(result.getLong(idx));
          else
            setMaxPwmSInvalid();
          // attribute maxSamplePoint
          idx = attributes.indexOf("maxSamplePoint") + 2;
          if (result.getMetaData().getColumnType(idx) != Types.NULL)
            setMaxSamplePoint(result.getDouble(idx));
          else
            setMaxSamplePointInvalid();
          // attribute maxSyncJumpWidth
          idx = attributes.indexOf("maxSyncJumpWidth") + 2;
          if (result.getMetaData().getColumnType(idx) != Types.NULL)
            setMaxSyncJumpWidth(result.getDouble(idx));
          else
            setMaxSyncJumpWidthInvalid();
          // attribute maxTrcvDelayCompensationOffset
          idx = attributes.indexOf("maxTrcvDelayCompensationOffset") + 2;
          if (result.getMetaData().getColumnType(idx) != Types.NULL)
            setMaxTrcvDelayCompensationOffset(result.getDouble(idx));
          else
            setMaxTrcvDelayCompensationOffsetInvalid();
          // attribute minNumberOfTimeQuantaPerBit
          idx = attributes.indexOf("minNumberOfTimeQuantaPerBit") + 2;
          if (result.getMetaData().getColumnType(idx) != Types.NULL)
            setMinNumberOfTimeQuantaPerBit(result.getLong(idx));
          else
            setMinNumberOfTimeQuantaPerBitInvalid();
          // attribute minPwmL
          idx = attributes.indexOf("minPwmL") + 2;
          if (result.getMetaData().getColumnType(idx) != Types.NULL)
            setMinPwmL(result.getLong(idx));
          else
            setMinPwmLInvalid();
          // attribute minPwmO
          idx = attributes.indexOf("minPwmO") + 2;
          if (result.getMetaData().getColumnType(idx) != Types.NULL)
            setMinPwmO(result.getLong(idx));
          else
            setMinPwmOInvalid();
          // attribute minPwmS
          idx = attributes.indexOf("minPwmS") + 2;
          if (result.getMetaData().getColumnType(idx) != Types.NULL)
            setMinPwmS(result.getLong(idx));
          else
            setMinPwmSInvalid();
          // attribute minSamplePoint
          idx = attributes.indexOf("minSamplePoint") + 2;
          if (result.getMetaData().getColumnType(idx) != Types.NULL)
            setMinSamplePoint(result.getDouble(idx));
          else
            setMinSamplePointInvalid();
          // attribute minSyncJumpWidth
          idx = attributes.indexOf("minSyncJumpWidth") + 2;
          if (result.getMetaData().getColumnType(idx) != Types.NULL)
            setMinSyncJumpWidth(result.getDouble(idx));
          else
            setMinSyncJumpWidthInvalid();
          // attribute minTrcvDelayCompensationOffset
          idx = attributes.indexOf("minTrcvDelayCompensationOffset") + 2;
          if (result.getMetaData().getColumnType(idx) != Types.NULL)
            setMinTrcvDelayCompensationOffset(result.getDouble(idx));
          else
            setMinTrcvDelayCompensationOffsetInvalid();
          // attribute trcvPwmModeEnabled
          idx = attributes.indexOf("trcvPwmModeEnabled") + 2;
          if (result.getMetaData().getColumnType(idx) != Types.NULL)
            setTrcvPwmModeEnabled(result.getBoolean(idx));
          else
            setTrcvPwmModeEnabledInvalid();
        // Only a result set opened here is closed. A caller's result set stays open so the class
        // loader can keep calling next() on it.
        if (ownQuery) {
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
      // Custom attribute state is cleared after every successful load.
      m_customAttributes = null;
      return true;
    }
  }

  /**
   * Loads the single association without recursion. One pass of the association loader fills the
   * link of every object of this class.
   */
  @Override
  public void dbLoadReferenced() throws TresosDBException {

    // association abstractCanCommunicationControllerAttributes
    dbLoadAbstractCanCommunicationControllerAttributes(false);
  }

  /**
   * Writes the current state only when the object has both a database and a row ID. Setters called
   * on a transient object therefore never touch a database.
   */
  @Override
  public void dbSave() throws TresosDBException {
    if (( m_tresosDB != null ) && ( m_dbId >= 0 )) {
      dbSave(null, DB_SAVE_BOTH);
    }
  }

  /**
   * Saves into the given database. For a transient object this runs the insert branch and creates
   * a new row.
   */
  @Override
  public void dbSave(final TresosDB tresosDB) throws TresosDBException {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
   * refs is a bit set. DB_SAVE_ASSOCIATIONS on its own saves only the association. Other values
   * save the attribute columns, and on insert they also save the association when the
   * DB_SAVE_ASSOCIATIONS bit is set. The work joins the caller's open transaction, or else runs in
   * a transaction begun and committed here. SQL and executeUpdate errors are queued, while
   * argument and state checks throw TresosDBException.
   */
  @Override
  public void dbSave(TresosDB tresosDB, final int refs) throws TresosDBException {
    // A save triggered by a setter during dbLoad ends here, so loading never writes the row back.
    if (m_dbLoop) {
      return; // prevent redundant and circular saving
    }
    // Refuses to move a stored object into a second database. A transient object may be saved into
    // any database.
    if (( tresosDB != null ) && ( m_tresosDB != null ) && ( tresosDB != m_tresosDB ) && ( m_dbId >= 0 )) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    // refs must carry at least one save bit; a value with none of them throws.
    if (( refs & DB_SAVE_BOTH ) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    // The body runs only when saving to the current database (null argument), inserting a new
    // entity, or saving just the association (refs == DB_SAVE_ASSOCIATIONS). Passing the database an already stored
    // entity lives in, with refs 1 or 3, does nothing. dbSave() passes null and so reaches the
    // update branch.
    if (( tresosDB == null ) || ( m_dbId < 0 ) || ( refs == DB_SAVE_ASSOCIATIONS )) {
      // A null argument means the object's own database is used. A non-null argument binds the
      // object to that database before the insert.
      if (tresosDB == null) {
        tresosDB = m_tresosDB;
      }
      else {
        m_tresosDB = tresosDB;
      }
      // The parent is the linked attributes object. The save is refused when that parent lives in
      // a different database from the target.
      final IEntity parentEntity = (IEntity)modelGetParent();
      if (( parentEntity != null) && ( parentEntity.dbGetTresosDB() != tresosDB )) {
        throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      }
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Records whether a transaction was already open, so this call commits or rolls back only a
      // transaction it began itself.
      final boolean hasTransaction = accessor.hasTransaction();
      try {
        if (!hasTransaction) {
          accessor.beginTransaction();
        }
        // Association-only save. It needs an existing row and writes nothing to the attribute
        // columns.
        if (refs == DB_SAVE_ASSOCIATIONS) {
          if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
          }
          dbSaveAbstractCanCommunicationControllerAttributes(DB_SAVE_ASSOCIATIONS);
        }
        else if (m_dbId < 0) {
          // Insert branch. Parameters 1 to 16 follow the column array below, and each invalid
          // attribute is bound as SQL NULL of its column type, so the row's NULLs match the clear
          // mask bits.
          PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("CanControllerXlConfigurationRequirements_insertSingleAttributes");
          try {
            if ( insertSingleAttributes == null ) {
              insertSingleAttributes = accessor.createPreparedStatement("CanControllerXlConfigurationRequirements_insertSingleAttributes", accessor.createInsertRow("SYS2_CanControllerXlConfigurationRequirements", null, new String[] { "errorSignalingEnabled", "maxNumberOfTimeQuantaPerBit", "maxPwmL", "maxPwmO", "maxPwmS", "maxSamplePoint", "maxSyncJumpWidth", "maxTrcvDelayCompensationOffset", "minNumberOfTimeQuantaPerBit", "minPwmL", "minPwmO", "minPwmS", "minSamplePoint", "minSyncJumpWidth", "minTrcvDelayCompensationOffset", "trcvPwmModeEnabled" }));
             }
            // attribute errorSignalingEnabled
            if ( isErrorSignalingEnabledValid() ) {
              insertSingleAttributes.setBoolean(1, getErrorSignalingEnabled());
            } else {
              insertSingleAttributes.setNull(1, Types.BOOLEAN);
            }
            // attribute maxNumberOfTimeQuantaPerBit
            if ( isMaxNumberOfTimeQuantaPerBitValid() ) {
              insertSingleAttributes.setLong(2, getMaxNumberOfTimeQuantaPerBit());
            } else {
              insertSingleAttributes.setNull(2, Types.INTEGER);
            }
            // attribute maxPwmL
            if ( isMaxPwmLValid() ) {
              insertSingleAttributes.setLong(3, getMaxPwmL());
            } else {
              insertSingleAttributes.setNull(3, Types.INTEGER);
            }
            // attribute maxPwmO
            if ( isMaxPwmOValid() ) {
              insertSingleAttributes.setLong(4, getMaxPwmO());
            } else {
              insertSingleAttributes.setNull(4, Types.INTEGER);
            }
            // attribute maxPwmS
            if ( isMaxPwmSValid() ) {
              insertSingleAttributes.setLong(5, getMaxPwmS());
            } else {
              insertSingleAttributes.setNull(5, Types.INTEGER);
            }
            // attribute maxSamplePoint
            if ( isMaxSamplePointValid() ) {
              insertSingleAttributes.setDouble(6, getMaxSamplePoint());
            } else {
              insertSingleAttributes.setNull(6, Types.DOUBLE);
            }
            // attribute maxSyncJumpWidth
            if ( isMaxSyncJumpWidthValid() ) {
              insertSingleAttributes.setDouble(7, getMaxSyncJumpWidth());
            } else {
              insertSingleAttributes.setNull(7, Types.DOUBLE);
            }
            // attribute maxTrcvDelayCompensationOffset
            if ( isMaxTrcvDelayCompensationOffsetValid() ) {
              insertSingleAttributes.setDouble(8, getMaxTrcvDelayCompensationOffset());
            } else {
              insertSingleAttributes.setNull(8, Types.DOUBLE);
            }
            // attribute minNumberOfTimeQuantaPerBit
            if ( isMinNumberOfTimeQuantaPerBitValid() ) {
              insertSingleAttributes.setLong(9, getMinNumberOfTimeQuantaPerBit());
            } else {
              insertSingleAttributes.setNull(9, Types.INTEGER);
            }
            // attribute minPwmL
            if ( isMinPwmLValid() ) {
              insertSingleAttributes.setLong(10, getMinPwmL());
            } else {
              insertSingleAttributes.setNull(10, Types.INTEGER);
            }
            // attribute minPwmO
            if ( isMinPwmOValid() ) {
              insertSingleAttributes.setLong(11, getMinPwmO());
            } else {
              insertSingleAttributes.setNull(11, Types.INTEGER);
            }
            // attribute minPwmS
            if ( isMinPwmSValid() ) {
              insertSingleAttributes.setLong(12, getMinPwmS());
            } else {
              insertSingleAttributes.setNull(12, Types.INTEGER);
            }
            // attribute minSamplePoint
            if ( isMinSamplePointValid() ) {
              insertSingleAttributes.setDouble(13, getMinSamplePoint());
            } else {
              insertSingleAttributes.setNull(13, Types.DOUBLE);
            }
            // attribute minSyncJumpWidth
            if ( isMinSyncJumpWidthValid() ) {
              insertSingleAttributes.setDouble(14, getMinSyncJumpWidth());
            } else {
              insertSingleAttributes.setNull(14, Types.DOUBLE);
            }
            // attribute minTrcvDelayCompensationOffset
            if ( isMinTrcvDelayCompensationOffsetValid() ) {
              insertSingleAttributes.setDouble(15, getMinTrcvDelayCompensationOffset());
            } else {
              insertSingleAttributes.setNull(15, Types.DOUBLE);
            }
            // attribute trcvPwmModeEnabled
            if ( isTrcvPwmModeEnabledValid() ) {
              insertSingleAttributes.setBoolean(16, getTrcvPwmModeEnabled());
            } else {
              insertSingleAttributes.setNull(16, Types.BOOLEAN);
            }
            // Any result other than exactly one inserted row is queued as an error. Returning here
            // skips the commit, so the finally block rolls back a transaction this call began.
            if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
              return;
            }
            // Once m_dbId is set, later dbSave() calls from setters update this row instead of
            // doing nothing.
            m_dbId = accessor.queryId();
          }
          catch (final TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
          // Custom attributes and the cache entry are added only after the row exists and the ID
          // is known.
          dbSaveCustomAttributes();
          accessor.getPersistentEntityCache().addEntity(this);
          // On insert the association is written only when refs has the DB_SAVE_ASSOCIATIONS bit.
          // The update branch below does not write it.
          if ( ( refs & DB_SAVE_ASSOCIATIONS ) != 0 ) {
            dbSaveAbstractCanCommunicationControllerAttributes(DB_SAVE_ASSOCIATIONS);
          }
        }
        else {
          // Update branch. It binds the same sixteen values in the same order as the insert and
          // adds the row ID as parameter 17, which selects the row to update.
          PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("CanControllerXlConfigurationRequirements_updateSingleAttributes");
          try {
            if ( updateSingleAttributes == null ) {
              updateSingleAttributes = accessor.createPreparedStatement("CanControllerXlConfigurationRequirements_updateSingleAttributes", accessor.createUpdateRow("SYS2_CanControllerXlConfigurationRequirements", "ID", null, new String[] { "errorSignalingEnabled", "maxNumberOfTimeQuantaPerBit", "maxPwmL", "maxPwmO", "maxPwmS", "maxSamplePoint", "maxSyncJumpWidth", "maxTrcvDelayCompensationOffset", "minNumberOfTimeQuantaPerBit", "minPwmL", "minPwmO", "minPwmS", "minSamplePoint", "minSyncJumpWidth", "minTrcvDelayCompensationOffset", "trcvPwmModeEnabled" }));
            }
            // attribute errorSignalingEnabled
            if ( isErrorSignalingEnabledValid() ) {
              updateSingleAttributes.setBoolean(1, getErrorSignalingEnabled());
            } else {
              updateSingleAttributes.setNull(1, Types.BOOLEAN);
            }
            // attribute maxNumberOfTimeQuantaPerBit
            if ( isMaxNumberOfTimeQuantaPerBitValid() ) {
              updateSingleAttributes.setLong(2, getMaxNumberOfTimeQuantaPerBit());
            } else {
              updateSingleAttributes.setNull(2, Types.INTEGER);
            }
            // attribute maxPwmL
            if ( isMaxPwmLValid() ) {
              updateSingleAttributes.setLong(3, getMaxPwmL());
            } else {
              updateSingleAttributes.setNull(3, Types.INTEGER);
            }
            // attribute maxPwmO
            if ( isMaxPwmOValid() ) {
              updateSingleAttributes.setLong(4, getMaxPwmO());
            } else {
              updateSingleAttributes.setNull(4, Types.INTEGER);
            }
            // attribute maxPwmS
            if ( isMaxPwmSValid() ) {
              updateSingleAttributes.setLong(5, getMaxPwmS());
            } else {
              updateSingleAttributes.setNull(5, Types.INTEGER);
            }
            // attribute maxSamplePoint
            if ( isMaxSamplePointValid() ) {
              updateSingleAttributes.setDouble(6, getMaxSamplePoint());
            } else {
              updateSingleAttributes.setNull(6, Types.DOUBLE);
            }
            // attribute maxSyncJumpWidth
            if ( isMaxSyncJumpWidthValid() ) {
              updateSingleAttributes.setDouble(7, getMaxSyncJumpWidth());
            } else {
              updateSingleAttributes.setNull(7, Types.DOUBLE);
            }
            // attribute maxTrcvDelayCompensationOffset
            if ( isMaxTrcvDelayCompensationOffsetValid() ) {
              updateSingleAttributes.setDouble(8, getMaxTrcvDelayCompensationOffset());
            } else {
              updateSingleAttributes.setNull(8, Types.DOUBLE);
            }
            // attribute minNumberOfTimeQuantaPerBit
            if ( isMinNumberOfTimeQuantaPerBitValid() ) {
              updateSingleAttributes.setLong(9, getMinNumberOfTimeQuantaPerBit());
            } else {
              updateSingleAttributes.setNull(9, Types.INTEGER);
            }
            // attribute minPwmL
            if ( isMinPwmLValid() ) {
              updateSingleAttributes.setLong(10, getMinPwmL());
            } else {
              updateSingleAttributes.setNull(10, Types.INTEGER);
            }
            // attribute minPwmO
            if ( isMinPwmOValid() ) {
              updateSingleAttributes.setLong(11, getMinPwmO());
            } else {
              updateSingleAttributes.setNull(11, Types.INTEGER);
            }
            // attribute minPwmS
            if ( isMinPwmSValid() ) {
              updateSingleAttributes.setLong(12, getMinPwmS());
            } else {
              updateSingleAttributes.setNull(12, Types.INTEGER);
            }
            // attribute minSamplePoint
            if ( isMinSamplePointValid() ) {
              updateSingleAttributes.setDouble(13, getMinSamplePoint());
            } else {
              updateSingleAttributes.setNull(13, Types.DOUBLE);
            }
            // attribute minSyncJumpWidth
            if ( isMinSyncJumpWidthValid() ) {
              updateSingleAttributes.setDouble(14, getMinSyncJumpWidth());
            } else {
              updateSingleAttributes.setNull(14, Types.DOUBLE);
            }
            // attribute minTrcvDelayCompensationOffset
            if ( isMinTrcvDelayCompensationOffsetValid() ) {
              updateSingleAttributes.setDouble(15, getMinTrcvDelayCompensationOffset());
            } else {
              updateSingleAttributes.setNull(15, Types.DOUBLE);
            }
            // attribute trcvPwmModeEnabled
            if ( isTrcvPwmModeEnabledValid() ) {
              updateSingleAttributes.setBoolean(16, getTrcvPwmModeEnabled());
            } else {
              updateSingleAttributes.setNull(16, Types.BOOLEAN);
            }
            updateSingleAttributes.setLong(17, m_dbId);
            // An update that touches a number of rows other than one, for example because the row
            // is gone, is queued as an error. The early return then leads to a rollback of a
            // transaction this call began.
            if (accessor.executeUpdate(updateSingleAttributes) != 1) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_CanControllerXlConfigurationRequirements"));
              return;
            }
          }
          catch (final TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
        }
        // Commits only a transaction this call began; an outer transaction is left to its owner.
        if (!hasTransaction) {
          accessor.commitTransaction();
        }
        return;
      }
      catch (final SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        return;
      }
      finally {
        // Runs on every exit. If this call began a transaction that is still open, the commit was
        // skipped by an early return or an exception, so the transaction is rolled back.
        if (!hasTransaction && accessor.hasTransaction() ) {
          accessor.rollbackTransaction();
        }
      }
    }
  }

  /**
   * Removes this object's row and detaches the object, in a fixed order. The parent link is
   * cleared first, then custom attributes are deleted, then the row. Last, the object is removed
   * from the cache and reset to transient, with no database and ID -1. A transient object returns
   * at once. Delete failures are queued, and the reset happens even if removing the row failed.
   */
  @Override
  public void dbDelete() throws TresosDBException {
    if (!dbIsPersistent()) {
      return;
    }

    // When a parent is linked, setting it to null reaches
    // dbUnsetAbstractCanCommunicationControllerAttributes, which calls dbDelete again. That inner
    // call finds the link already null, deletes the row and resets the object, so the check below
    // then ends this outer call.
    unsetAllAbstractCanCommunicationControllerAttributes();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) {
      return;
    }
    // Custom attributes are removed while m_dbId still identifies this row.
    dbDeleteCustomAttributes();

    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    final boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("CanControllerXlConfigurationRequirements_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("CanControllerXlConfigurationRequirements_removeSingleAttributes", accessor.deleteRowById("SYS2_CanControllerXlConfigurationRequirements",  "ID"));
        }
        removeSingleAttributes.setLong( 1, m_dbId );
        // The number of deleted rows is not checked, so a row that is already missing raises no
        // error here.
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch (final TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    }
    catch (final SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally {
      if (!hasTransaction && accessor.hasTransaction() ) {
        accessor.rollbackTransaction();
      }
    }
    // The object leaves the cache only after the transaction has finished, so a later load of this
    // ID builds a fresh object.
    accessor.getPersistentEntityCache().removeEntity( this );
    m_tresosDB = null;
    m_dbId = -1;
  }

  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }

  /**
   * Cached link to the parent attributes object. It is null both when there is no parent and
   * before the lazy load has run, so read it only through methods that call
   * dbLoadAbstractCanCommunicationControllerAttributes first.
   */
  private IAbstractCanCommunicationControllerAttributes m_abstractCanCommunicationControllerAttributes = null;
  /*
   * 
   *   singleAttributes
   * 
   */

  @Override
  public synchronized void setErrorSignalingEnabled( final boolean errorSignalingEnabled ) throws TresosDBException {
    // Each setter is synchronized on the object, stores the value, sets its attribute's mask bit
    // and then calls dbSave(). That call updates the row only for a stored object that is not in
    // the middle of loading. All sixteen attributes follow this pattern, with bits 0x0001 to
    // 0x8000.
    m_errorSignalingEnabled = errorSignalingEnabled;
    m_validMask |= 0x00000001;
    dbSave();
  }

  @Override
  public synchronized boolean getErrorSignalingEnabled() {
    return m_errorSignalingEnabled;
  }

  @Override
  public synchronized boolean getValidErrorSignalingEnabled() throws TresosDBException {
    if( !isErrorSignalingEnabledValid() ) {
      // getValid methods throw instead of returning the default false or 0 when the bit is clear,
      // and they pass the attribute name to newInvalidQueryException.
      throw newInvalidQueryException( "ErrorSignalingEnabled" );
    }
    return getErrorSignalingEnabled();
  }

  @Override
  public synchronized boolean isErrorSignalingEnabledValid() {
    // Valid when this one bit is set, whatever the other fifteen bits hold.
    return ( m_validMask & 0x00000001 ) == 0x00000001;
  }

  @Override
  public synchronized boolean isErrorSignalingEnabledOptional() {
    // Every attribute of this class reports itself as optional, so an invalid value is a legal
    // state and is stored as NULL.
    return true;
  }

  @Override
  public synchronized void setErrorSignalingEnabledInvalid() throws TresosDBException {
    // ~0x00000001 is an int that sign-extends to a long with every bit set except bit 0, so the
    // higher bits survive. Example: a mask of 0x0005 becomes 0x0004. The field value is kept, but
    // the next save writes NULL for it.
    m_validMask &= ~0x00000001;
    dbSave();
  }

  @Override
  public synchronized void setMaxNumberOfTimeQuantaPerBit( final long maxNumberOfTimeQuantaPerBit ) throws TresosDBException {
    m_maxNumberOfTimeQuantaPerBit = maxNumberOfTimeQuantaPerBit;
    m_validMask |= 0x00000002;
    dbSave();
  }

  @Override
  public synchronized long getMaxNumberOfTimeQuantaPerBit() {
    return m_maxNumberOfTimeQuantaPerBit;
  }

  @Override
  public synchronized long getValidMaxNumberOfTimeQuantaPerBit() throws TresosDBException {
    if( !isMaxNumberOfTimeQuantaPerBitValid() ) {
      throw newInvalidQueryException( "MaxNumberOfTimeQuantaPerBit" );
    }
    return getMaxNumberOfTimeQuantaPerBit();
  }

  @Override
  public synchronized boolean isMaxNumberOfTimeQuantaPerBitValid() {
    return ( m_validMask & 0x00000002 ) == 0x00000002;
  }

  @Override
  public synchronized boolean isMaxNumberOfTimeQuantaPerBitOptional() {
    return true;
  }

  @Override
  public synchronized void setMaxNumberOfTimeQuantaPerBitInvalid() throws TresosDBException {
    m_validMask &= ~0x00000002;
    dbSave();
  }

  @Override
  public synchronized void setMaxPwmL( final long maxPwmL ) throws TresosDBException {
    m_maxPwmL = maxPwmL;
    m_validMask |= 0x00000004;
    dbSave();
  }

  @Override
  public synchronized long getMaxPwmL() {
    return m_maxPwmL;
  }

  @Override
  public synchronized long getValidMaxPwmL() throws TresosDBException {
    if( !isMaxPwmLValid() ) {
      throw newInvalidQueryException( "MaxPwmL" );
    }
    return getMaxPwmL();
  }

  @Override
  public synchronized boolean isMaxPwmLValid() {
    return ( m_validMask & 0x00000004 ) == 0x00000004;
  }

  @Override
  public synchronized boolean isMaxPwmLOptional() {
    return true;
  }

  @Override
  public synchronized void setMaxPwmLInvalid() throws TresosDBException {
    m_validMask &= ~0x00000004;
    dbSave();
  }

  @Override
  public synchronized void setMaxPwmO( final long maxPwmO ) throws TresosDBException {
    m_maxPwmO = maxPwmO;
    m_validMask |= 0x00000008;
    dbSave();
  }

  @Override
  public synchronized long getMaxPwmO() {
    return m_maxPwmO;
  }

  @Override
  public synchronized long getValidMaxPwmO() throws TresosDBException {
    if( !isMaxPwmOValid() ) {
      throw newInvalidQueryException( "MaxPwmO" );
    }
    return getMaxPwmO();
  }

  @Override
  public synchronized boolean isMaxPwmOValid() {
    return ( m_validMask & 0x00000008 ) == 0x00000008;
  }

  @Override
  public synchronized boolean isMaxPwmOOptional() {
    return true;
  }

  @Override
  public synchronized void setMaxPwmOInvalid() throws TresosDBException {
    m_validMask &= ~0x00000008;
    dbSave();
  }

  @Override
  public synchronized void setMaxPwmS( final long maxPwmS ) throws TresosDBException {
    m_maxPwmS = maxPwmS;
    m_validMask |= 0x00000010;
    dbSave();
  }

  @Override
  public synchronized long getMaxPwmS() {
    return m_maxPwmS;
  }

  @Override
  public synchronized long getValidMaxPwmS() throws TresosDBException {
    if( !isMaxPwmSValid() ) {
      throw newInvalidQueryException( "MaxPwmS" );
    }
    return getMaxPwmS();
  }

  @Override
  public synchronized boolean isMaxPwmSValid() {
    return ( m_validMask & 0x00000010 ) == 0x00000010;
  }

  @Override
  public synchronized boolean isMaxPwmSOptional() {
    return true;
  }

  @Override
  public synchronized void setMaxPwmSInvalid() throws TresosDBException {
    m_validMask &= ~0x00000010;
    dbSave();
  }

  @Override
  public synchronized void setMaxSamplePoint( final double maxSamplePoint ) throws TresosDBException {
    // Double attributes are bound with setDouble or as Types.DOUBLE NULL. No range check is made,
    // so any double is accepted here.
    m_maxSamplePoint = maxSamplePoint;
    m_validMask |= 0x00000020;
    dbSave();
  }

  @Override
  public synchronized double getMaxSamplePoint() {
    return m_maxSamplePoint;
  }

  @Override
  public synchronized double getValidMaxSamplePoint() throws TresosDBException {
    if( !isMaxSamplePointValid() ) {
      throw newInvalidQueryException( "MaxSamplePoint" );
    }
    return getMaxSamplePoint();
  }

  @Override
  public synchronized boolean isMaxSamplePointValid() {
    return ( m_validMask & 0x00000020 ) == 0x00000020;
  }

  @Override
  public synchronized boolean isMaxSamplePointOptional() {
    return true;
  }

  @Override
  public synchronized void setMaxSamplePointInvalid() throws TresosDBException {
    m_validMask &= ~0x00000020;
    dbSave();
  }

  @Override
  public synchronized void setMaxSyncJumpWidth( final double maxSyncJumpWidth ) throws TresosDBException {
    m_maxSyncJumpWidth = maxSyncJumpWidth;
    m_validMask |= 0x00000040;
    dbSave();
  }

  @Override
  public synchronized double getMaxSyncJumpWidth() {
    return m_maxSyncJumpWidth;
  }

  @Override
  public synchronized double getValidMaxSyncJumpWidth() throws TresosDBException {
    if( !isMaxSyncJumpWidthValid() ) {
      throw newInvalidQueryException( "MaxSyncJumpWidth" );
    }
    return getMaxSyncJumpWidth();
  }

  @Override
  public synchronized boolean isMaxSyncJumpWidthValid() {
    return ( m_validMask & 0x00000040 ) == 0x00000040;
  }

  @Override
  public synchronized boolean isMaxSyncJumpWidthOptional() {
    return true;
  }

  @Override
  public synchronized void setMaxSyncJumpWidthInvalid() throws TresosDBException {
    m_validMask &= ~0x00000040;
    dbSave();
  }

  @Override
  public synchronized void setMaxTrcvDelayCompensationOffset( final double maxTrcvDelayCompensationOffset ) throws TresosDBException {
    m_maxTrcvDelayCompensationOffset = maxTrcvDelayCompensationOffset;
    m_validMask |= 0x00000080;
    dbSave();
  }

  @Override
  public synchronized double getMaxTrcvDelayCompensationOffset() {
    return m_maxTrcvDelayCompensationOffset;
  }

  @Override
  public synchronized double getValidMaxTrcvDelayCompensationOffset() throws TresosDBException {
    if( !isMaxTrcvDelayCompensationOffsetValid() ) {
      throw newInvalidQueryException( "MaxTrcvDelayCompensationOffset" );
    }
    return getMaxTrcvDelayCompensationOffset();
  }

  @Override
  public synchronized boolean isMaxTrcvDelayCompensationOffsetValid() {
    return ( m_validMask & 0x00000080 ) == 0x00000080;
  }

  @Override
  public synchronized boolean isMaxTrcvDelayCompensationOffsetOptional() {
    return true;
  }

  @Override
  public synchronized void setMaxTrcvDelayCompensationOffsetInvalid() throws TresosDBException {
    m_validMask &= ~0x00000080;
    dbSave();
  }

  @Override
  public synchronized void setMinNumberOfTimeQuantaPerBit( final long minNumberOfTimeQuantaPerBit ) throws TresosDBException {
    m_minNumberOfTimeQuantaPerBit = minNumberOfTimeQuantaPerBit;
    m_validMask |= 0x00000100;
    dbSave();
  }

  @Override
  public synchronized long getMinNumberOfTimeQuantaPerBit() {
    return m_minNumberOfTimeQuantaPerBit;
  }

  @Override
  public synchronized long getValidMinNumberOfTimeQuantaPerBit() throws TresosDBException {
    if( !isMinNumberOfTimeQuantaPerBitValid() ) {
      throw newInvalidQueryException( "MinNumberOfTimeQuantaPerBit" );
    }
    return getMinNumberOfTimeQuantaPerBit();
  }

  @Override
  public synchronized boolean isMinNumberOfTimeQuantaPerBitValid() {
    return ( m_validMask & 0x00000100 ) == 0x00000100;
  }

  @Override
  public synchronized boolean isMinNumberOfTimeQuantaPerBitOptional() {
    return true;
  }

  @Override
  public synchronized void setMinNumberOfTimeQuantaPerBitInvalid() throws TresosDBException {
    m_validMask &= ~0x00000100;
    dbSave();
  }

  @Override
  public synchronized void setMinPwmL( final long minPwmL ) throws TresosDBException {
    m_minPwmL = minPwmL;
    m_validMask |= 0x00000200;
    dbSave();
  }

  @Override
  public synchronized long getMinPwmL() {
    return m_minPwmL;
  }

  @Override
  public synchronized long getValidMinPwmL() throws TresosDBException {
    if( !isMinPwmLValid() ) {
      throw newInvalidQueryException( "MinPwmL" );
    }
    return getMinPwmL();
  }

  @Override
  public synchronized boolean isMinPwmLValid() {
    return ( m_validMask & 0x00000200 ) == 0x00000200;
  }

  @Override
  public synchronized boolean isMinPwmLOptional() {
    return true;
  }

  @Override
  public synchronized void setMinPwmLInvalid() throws TresosDBException {
    m_validMask &= ~0x00000200;
    dbSave();
  }

  @Override
  public synchronized void setMinPwmO( final long minPwmO ) throws TresosDBException {
    m_minPwmO = minPwmO;
    m_validMask |= 0x00000400;
    dbSave();
  }

  @Override
  public synchronized long getMinPwmO() {
    return m_minPwmO;
  }

  @Override
  public synchronized long getValidMinPwmO() throws TresosDBException {
    if( !isMinPwmOValid() ) {
      throw newInvalidQueryException( "MinPwmO" );
    }
    return getMinPwmO();
  }

  @Override
  public synchronized boolean isMinPwmOValid() {
    return ( m_validMask & 0x00000400 ) == 0x00000400;
  }

  @Override
  public synchronized boolean isMinPwmOOptional() {
    return true;
  }

  @Override
  public synchronized void setMinPwmOInvalid() throws TresosDBException {
    m_validMask &= ~0x00000400;
    dbSave();
  }

  @Override
  public synchronized void setMinPwmS( final long minPwmS ) throws TresosDBException {
    m_minPwmS = minPwmS;
    m_validMask |= 0x00000800;
    dbSave();
  }

  @Override
  public synchronized long getMinPwmS() {
    return m_minPwmS;
  }

  @Override
  public synchronized long getValidMinPwmS() throws TresosDBException {
    if( !isMinPwmSValid() ) {
      throw newInvalidQueryException( "MinPwmS" );
    }
    return getMinPwmS();
  }

  @Override
  public synchronized boolean isMinPwmSValid() {
    return ( m_validMask & 0x00000800 ) == 0x00000800;
  }

  @Override
  public synchronized boolean isMinPwmSOptional() {
    return true;
  }

  @Override
  public synchronized void setMinPwmSInvalid() throws TresosDBException {
    m_validMask &= ~0x00000800;
    dbSave();
  }

  @Override
  public synchronized void setMinSamplePoint( final double minSamplePoint ) throws TresosDBException {
    m_minSamplePoint = minSamplePoint;
    m_validMask |= 0x00001000;
    dbSave();
  }

  @Override
  public synchronized double getMinSamplePoint() {
    return m_minSamplePoint;
  }

  @Override
  public synchronized double getValidMinSamplePoint() throws TresosDBException {
    if( !isMinSamplePointValid() ) {
      throw newInvalidQueryException( "MinSamplePoint" );
    }
    return getMinSamplePoint();
  }

  @Override
  public synchronized boolean isMinSamplePointValid() {
    return ( m_validMask & 0x00001000 ) == 0x00001000;
  }

  @Override
  public synchronized boolean isMinSamplePointOptional() {
    return true;
  }

  @Override
  public synchronized void setMinSamplePointInvalid() throws TresosDBException {
    m_validMask &= ~0x00001000;
    dbSave();
  }

  @Override
  public synchronized void setMinSyncJumpWidth( final double minSyncJumpWidth ) throws TresosDBException {
    m_minSyncJumpWidth = minSyncJumpWidth;
    m_validMask |= 0x00002000;
    dbSave();
  }

  @Override
  public synchronized double getMinSyncJumpWidth() {
    return m_minSyncJumpWidth;
  }

  @Override
  public synchronized double getValidMinSyncJumpWidth() throws TresosDBException {
    if( !isMinSyncJumpWidthValid() ) {
      throw newInvalidQueryException( "MinSyncJumpWidth" );
    }
    return getMinSyncJumpWidth();
  }

  @Override
  public synchronized boolean isMinSyncJumpWidthValid() {
    return ( m_validMask & 0x00002000 ) == 0x00002000;
  }

  @Override
  public synchronized boolean isMinSyncJumpWidthOptional() {
    return true;
  }

  @Override
  public synchronized void setMinSyncJumpWidthInvalid() throws TresosDBException {
    m_validMask &= ~0x00002000;
    dbSave();
  }

  @Override
  public synchronized void setMinTrcvDelayCompensationOffset( final double minTrcvDelayCompensationOffset ) throws TresosDBException {
    m_minTrcvDelayCompensationOffset = minTrcvDelayCompensationOffset;
    m_validMask |= 0x00004000;
    dbSave();
  }

  @Override
  public synchronized double getMinTrcvDelayCompensationOffset() {
    return m_minTrcvDelayCompensationOffset;
  }

  @Override
  public synchronized double getValidMinTrcvDelayCompensationOffset() throws TresosDBException {
    if( !isMinTrcvDelayCompensationOffsetValid() ) {
      throw newInvalidQueryException( "MinTrcvDelayCompensationOffset" );
    }
    return getMinTrcvDelayCompensationOffset();
  }

  @Override
  public synchronized boolean isMinTrcvDelayCompensationOffsetValid() {
    return ( m_validMask & 0x00004000 ) == 0x00004000;
  }

  @Override
  public synchronized boolean isMinTrcvDelayCompensationOffsetOptional() {
    return true;
  }

  @Override
  public synchronized void setMinTrcvDelayCompensationOffsetInvalid() throws TresosDBException {
    m_validMask &= ~0x00004000;
    dbSave();
  }

  @Override
  public synchronized void setTrcvPwmModeEnabled( final boolean trcvPwmModeEnabled ) throws TresosDBException {
    m_trcvPwmModeEnabled = trcvPwmModeEnabled;
    // 0x8000 is the highest bit in use. m_validMask is a long, so a further attribute would take
    // 0x10000.
    m_validMask |= 0x00008000;
    dbSave();
  }

  @Override
  public synchronized boolean getTrcvPwmModeEnabled() {
    return m_trcvPwmModeEnabled;
  }

  @Override
  public synchronized boolean getValidTrcvPwmModeEnabled() throws TresosDBException {
    if( !isTrcvPwmModeEnabledValid() ) {
      throw newInvalidQueryException( "TrcvPwmModeEnabled" );
    }
    return getTrcvPwmModeEnabled();
  }

  @Override
  public synchronized boolean isTrcvPwmModeEnabledValid() {
    return ( m_validMask & 0x00008000 ) == 0x00008000;
  }

  @Override
  public synchronized boolean isTrcvPwmModeEnabledOptional() {
    return true;
  }

  @Override
  public synchronized void setTrcvPwmModeEnabledInvalid() throws TresosDBException {
    m_validMask &= ~0x00008000;
    dbSave();
  }

  /*
   * 
   *   associations
   * 
   */

  protected void setAbstractCanCommunicationControllerAttributes_(final IAbstractCanCommunicationControllerAttributes abstractCanCommunicationControllerAttributes) {
    // Protected alias of the public setter, with the same checks and side effects.
    setAbstractCanCommunicationControllerAttributes(abstractCanCommunicationControllerAttributes);
  }
  /**
   * Casts to the concrete class, so a parent of another implementing class raises
   * ClassCastException here.
   */
  protected AbstractCanCommunicationControllerAttributes getAbstractCanCommunicationControllerAttributes_() {
    dbLoadAbstractCanCommunicationControllerAttributes(false);
    return (AbstractCanCommunicationControllerAttributes)m_abstractCanCommunicationControllerAttributes;
  }
  /**
   * Sets or clears the parent. The lazy load runs first so the identity comparison sees the stored
   * link, and setting the same object again does nothing. The checks run before any state changes,
   * and the linking itself is done by the non-recursive variant. Setting null deletes this
   * object's row.
   */
  public void setAbstractCanCommunicationControllerAttributes(final IAbstractCanCommunicationControllerAttributes abstractCanCommunicationControllerAttributes) throws TresosDBException{
    dbLoadAbstractCanCommunicationControllerAttributes(false);

    if(m_abstractCanCommunicationControllerAttributes == abstractCanCommunicationControllerAttributes) return;

    checkSetAbstractCanCommunicationControllerAttributes(abstractCanCommunicationControllerAttributes);

    nonRecursiveSetAbstractCanCommunicationControllerAttributes(abstractCanCommunicationControllerAttributes);

    

  }

  /**
   * Re-links both sides without calling back into this method from the other side. The old parent
   * forgets this object, and any other requirements object held by the new parent is detached from
   * it. Then both back links are set and this object takes the parent's database. Clearing to null
   * deletes this object from the database.
   */
  public void nonRecursiveSetAbstractCanCommunicationControllerAttributes(final IAbstractCanCommunicationControllerAttributes abstractCanCommunicationControllerAttributes) throws TresosDBException {
    dbLoadAbstractCanCommunicationControllerAttributes(false);

    if(m_abstractCanCommunicationControllerAttributes == abstractCanCommunicationControllerAttributes) return;

    final IAbstractCanCommunicationControllerAttributes old = m_abstractCanCommunicationControllerAttributes; 
    // Only the concrete classes expose the non-recursive setters, so the back link is updated only
    // for those implementations.
    if(old instanceof AbstractCanCommunicationControllerAttributes) ((AbstractCanCommunicationControllerAttributes)old).nonRecursiveSetCanControllerXlRequirements(null);
    // When clearing, the field is set to null before
    // dbUnsetAbstractCanCommunicationControllerAttributes runs, so the nested dbDelete sees no
    // parent and does not come back here. Control then falls through to the assignment below with
    // null, and the non-null block is skipped.
    if(abstractCanCommunicationControllerAttributes == null) {
      m_abstractCanCommunicationControllerAttributes = null;
      dbUnsetAbstractCanCommunicationControllerAttributes(old);
      // Drops the database binding after the delete.
      dbSetTresosDB(null);
  }

    m_abstractCanCommunicationControllerAttributes = abstractCanCommunicationControllerAttributes;
    if(m_abstractCanCommunicationControllerAttributes != null) {
      // The code treats a parent as holding one requirements object at a time, so any other object
      // it already references is detached before this one takes its place.
      if(m_abstractCanCommunicationControllerAttributes.getCanControllerXlRequirements() instanceof CanControllerXlConfigurationRequirements)
        ((CanControllerXlConfigurationRequirements)m_abstractCanCommunicationControllerAttributes.getCanControllerXlRequirements()).nonRecursiveSetAbstractCanCommunicationControllerAttributes(null);
      // Sets the parent's back link without recursion, so the parent does not call back into this
      // method.
      if(m_abstractCanCommunicationControllerAttributes instanceof AbstractCanCommunicationControllerAttributes)
        ((AbstractCanCommunicationControllerAttributes)m_abstractCanCommunicationControllerAttributes).nonRecursiveSetCanControllerXlRequirements(this);
      // A transient object that joins a stored parent adopts the parent's database here.
      dbSetTresosDB(m_abstractCanCommunicationControllerAttributes.dbGetTresosDB());
      dbSetAbstractCanCommunicationControllerAttributes(m_abstractCanCommunicationControllerAttributes);
    }

  }

  /**
   * Checks run only when linking. A null argument means clearing the link and passes without any
   * check.
   */
  private void checkSetAbstractCanCommunicationControllerAttributes(final IAbstractCanCommunicationControllerAttributes abstractCanCommunicationControllerAttributes) throws TresosDBException {
    if(abstractCanCommunicationControllerAttributes == null) return;
    

    // An object that is in a database but has no parent counts as a root and cannot be given a
    // parent. A transient object can be given one.
    if( dbGetTresosDB() != null && !modelHasParent()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }

    // When both sides have a database, it must be the same one; if either side is transient, the
    // link is allowed.
    if( dbGetTresosDB() != null && abstractCanCommunicationControllerAttributes.dbGetTresosDB() != null && dbGetTresosDB() != abstractCanCommunicationControllerAttributes.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
    
  }

  /**
   * Clearing all parents means clearing this class's single association, which in turn deletes the
   * row.
   */
  protected void unsetAllAbstractCanCommunicationControllerAttributes() throws TresosDBException {
    setAbstractCanCommunicationControllerAttributes(null);
  }

  /**
   * Loads the link lazily, then returns it; the result may be null.
   */
  @Override
  public IAbstractCanCommunicationControllerAttributes getAbstractCanCommunicationControllerAttributes() throws TresosDBException {
    dbLoadAbstractCanCommunicationControllerAttributes(false);
    return m_abstractCanCommunicationControllerAttributes;
  }

  /**
   * Throws when no parent is linked once the link has been loaded.
   */
  @Override
  public IAbstractCanCommunicationControllerAttributes getValidAbstractCanCommunicationControllerAttributes() throws TresosDBException {
    if (!isAbstractCanCommunicationControllerAttributesValid()) {
      throw newInvalidQueryException("AbstractCanCommunicationControllerAttributes");
    }
    return getAbstractCanCommunicationControllerAttributes();
  }

  /**
   * Loads the link, then reports whether it is non-null. For a transient object the load returns
   * early, so only the link held in memory counts.
   */
  @Override
  public boolean isAbstractCanCommunicationControllerAttributesValid() throws TresosDBException {
    dbLoadAbstractCanCommunicationControllerAttributes(false);
    return m_abstractCanCommunicationControllerAttributes != null;
  }

  @Override
  public boolean isAbstractCanCommunicationControllerAttributesOptional() {
      return true;
  }

  private void dbSetAbstractCanCommunicationControllerAttributes( final IAbstractCanCommunicationControllerAttributes abstractCanCommunicationControllerAttributes ) throws TresosDBException {
    dbSetAbstractCanCommunicationControllerAttributes(abstractCanCommunicationControllerAttributes, DB_SAVE_BOTH);
  }

  private void dbSetAbstractCanCommunicationControllerAttributes( final IAbstractCanCommunicationControllerAttributes abstractCanCommunicationControllerAttributes, final int ref) throws TresosDBException {
  }

  private void dbUnsetAbstractCanCommunicationControllerAttributes( final IAbstractCanCommunicationControllerAttributes abstractCanCommunicationControllerAttributes ) {
    dbDelete();
  }

  /**
   * Resolves the parent link for every object of this class at once. A class-wide loaded flag in
   * the cache makes later calls return at once, unless recurse is true. One join query returns
   * each attributes row, and the attributes loader records pairs of an ID and an attributes
   * object. Each pair's ID is looked up among this class's cached objects, and that link field is
   * set. The flag is set only at the end, so a failed load is tried again on the next call.
   */
  protected void dbLoadAbstractCanCommunicationControllerAttributes( final boolean recurse ) throws TresosDBException {
    if (!dbIsPersistent()) {
      return;
    }
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    final PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor) {
        // The flag is keyed by this class and 0, not by the object, so once it is set no instance
        // repeats the query unless recurse is passed.
        if ((!recurse) && (cache.isLoaded(dbGetType(), 0))) {
          return;
        }
        // The same list builds the join's column list and is handed to the attributes loader, so
        // the two stay aligned.
        final List<String> dbLoadAttributesAbstractCanCommunicationControllerAttributes = Arrays.asList(
                "syncJumpWidth"
                , "timeSeg1"
                , "timeSeg2"
                , "propSeg"
                , "maxSamplePoint"
                , "maxNumberOfTimeQuantaPerBit"
                , "maxSyncJumpWidth"
                , "minNumberOfTimeQuantaPerBit"
                , "minSamplePoint"
                , "minSyncJumpWidth"
              );
      // Built once under a fixed name and reused from the accessor on later calls.
      PreparedStatement query = accessor.getPreparedStatement("CanControllerXlConfigurationRequirements_dbLoadAbstractCanCommunicationControllerAttributes");
      try {
        if ( query == null ) {
          query = accessor.createPreparedStatement( "CanControllerXlConfigurationRequirements_dbLoadAbstractCanCommunicationControllerAttributes"
                                                  , accessor.createSelectIdsFromJoin
                                                                                (
                                                                                  "SYS2_AbstractCanCommunicationControllerAttributes"
                                                                                 , "ID"
                                                                                 , "AbstractCanCommunicationControllerAttributes_Type"
                                                                                 , "SYS2_CanControllerXlConfigurationRequirements"
                                                                                 , "ID"
                                                                                 , "CanControllerXlConfigurationRequirements_AbstractCanCommunicationControllerAttributes_ID"
                                                                                 , dbLoadAttributesAbstractCanCommunicationControllerAttributes.toArray(new String[dbLoadAttributesAbstractCanCommunicationControllerAttributes.size()] )
                                                                               )
                                                  );
        }
        final List<Pair<Long, IAbstractCanCommunicationControllerAttributes>> referencedIds = new ArrayList<Pair<Long, IAbstractCanCommunicationControllerAttributes>>();
        AbstractCanCommunicationControllerAttributes.dbClassLoadAbstractCanCommunicationControllerAttributes(
            m_tresosDB, query, dbLoadAttributesAbstractCanCommunicationControllerAttributes, recurse, referencedIds
        );
        // This object's link is reset before the loop. If no pair names its ID, the link stays
        // null, which means no parent.
        m_abstractCanCommunicationControllerAttributes = null;
        boolean isDbClassLoadCanControllerXlConfigurationRequirements = false;
        for (final Pair<Long, IAbstractCanCommunicationControllerAttributes> referencedId : referencedIds) {
          final long id = referencedId.getFirst();
          // Each pair's first value is treated as the ID of an object of this class and looked up
          // in the cache under dbGetType().
          ICanControllerXlConfigurationRequirements other = (ICanControllerXlConfigurationRequirements)cache.getEntity(dbGetType(), id);
          if (other == null) {
            // On the first cache miss in a call, the whole table is loaded into the cache once and
            // the lookup is retried. A boolean keeps this full load to once per call even when
            // several IDs miss, and an ID still missing after it is skipped.
            if (!isDbClassLoadCanControllerXlConfigurationRequirements) {
              dbClassLoadCanControllerXlConfigurationRequirements(m_tresosDB, false);
              isDbClassLoadCanControllerXlConfigurationRequirements = true;
              other = (ICanControllerXlConfigurationRequirements)cache.getEntity(dbGetType(), id);
            }
          }
          // The field is written directly rather than through the setter, so the lazy load neither
          // triggers saves nor runs the linking logic again.
          if (other instanceof CanControllerXlConfigurationRequirements) {
            ((CanControllerXlConfigurationRequirements)other).m_abstractCanCommunicationControllerAttributes = referencedId.getLast();
          }
        }                                                                                 
        // Not reached when TresosDBException is thrown in the try block, so the flag stays clear
        // and the load is retried.
        cache.setLoaded(dbGetType(), 0);
      }
      catch (final TresosDBException e) {
        // The error is queued, not thrown, so callers continue with whatever link state the loop
        // had reached.
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ));
      }
    }
  }

  /**
   * Does nothing for a transient object or when no parent is linked.
   */
  protected void dbSaveAbstractCanCommunicationControllerAttributes(final int ref) throws TresosDBException {
    if (!dbIsPersistent()) {
      return;
    }
    if (m_abstractCanCommunicationControllerAttributes == null) {
      return;
    }
    dbSetAbstractCanCommunicationControllerAttributes(m_abstractCanCommunicationControllerAttributes, ref);
  }
  

  /**
   * Lists five interface types as possible parents, while modelGetParent here only ever returns
   * the linked attributes object.
   */
  @SuppressWarnings("unchecked")
  public static List<Class<? extends IEntity>> getParentTypes() {
    return Arrays.<Class<? extends IEntity>>asList(
        IARPackage.class
      , IAUTOSAR.class
      , IAbstractCanCommunicationController.class
      , IAbstractCanCommunicationControllerAttributes.class
      , IEcuInstance.class
    );
  }

  /**
   * The parent is the linked attributes object, loaded lazily. It is null when no link exists or
   * the object is transient with no link in memory.
   */
  @Override
  public IClassEntity modelGetParent() {
    IClassEntity parent;
    parent = (IClassEntity)getAbstractCanCommunicationControllerAttributes();
    if (parent != null) {
      return parent;
    }
    return null;
  }

  public boolean modelHasParent() {
    return modelGetParent() != null;
  }

  /**
   * Returns a new transient instance with every attribute invalid, separate from this one.
   */
  @Override
  public IClassEntity newInstance() {
    return new CanControllerXlConfigurationRequirements();
  }

  /**
   * Objects of this class have no model name, so null is returned for any argument.
   */
  @Override
  public String modelGetName(final IClassEntity entity) {
    return null;
  }

  /**
   * The class has no children. The child lists are empty, and every name-based child query below
   * throws TresosDBException with CODE_INVALID_TYPE.
   */
  public boolean modelAcceptsChilds() {
    return false;
  }

  @Override
  public List<String> modelGetChildNames() {
    return Collections.emptyList();
  }

  @Override
  public List<IClassEntity> modelGetChilds() {
    return new LinkedList<IClassEntity>();
  }

  @Override
  public List<IClassEntity> modelGetChilds(final String name) {
    return new LinkedList<IClassEntity>();
  }

  /**
   * The switch has only a default branch, so any name is rejected, and a null name throws
   * NullPointerException from the String switch.
   */
  @Override
  public void modelAddChild(final String name, final IClassEntity child) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public void modelRemoveChild(final String name, final IClassEntity child) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueChild(final String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildAtpSplitable(final String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildOrdered(final String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public Class<?> modelGetChildType(final String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }


  /**
   * There are no references: the names list is empty and every name-based reference query throws.
   */
  @Override
  public List<String> modelGetReferenceNames() {
    return Collections.emptyList();
  }


  public List<IClassEntity> modelGetReferences() {
    return new LinkedList<IClassEntity>();
  }

  @Override
  public List<IClassEntity> modelGetReferences(final String name) {
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE , name + " is not an association reference");
  }

  @Override
  public boolean modelIsReferenceAtpSplitable(final String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceAutosarOrig(final String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceOrdered(final String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public void modelAddReference(final String name, final IClassEntity ref) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+ name);
    }
  }

  @Override
  public void modelRemoveReference(final String name, final IClassEntity ref) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+ name);
    }
  }

  @Override
  public boolean modelIsSingleValueReference(final String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+ name);
    }

  }

  public Class<?> modelGetReferenceType(final String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+ name);
    }

  }

  /**
   * Shared by all instances and built on first use. The list is unmodifiable, so callers cannot
   * change it, and its order matches the column arrays used for load, insert and update.
   */
  private static List<String> s_modelAttributeNames = null;
  @Override
  public List<String> modelGetAttributeNames() {
    if( s_modelAttributeNames == null ) {
      final List<String> modelAttributeNames = Arrays.asList( new String[] { "errorSignalingEnabled", "maxNumberOfTimeQuantaPerBit", "maxPwmL", "maxPwmO", "maxPwmS", "maxSamplePoint", "maxSyncJumpWidth", "maxTrcvDelayCompensationOffset", "minNumberOfTimeQuantaPerBit", "minPwmL", "minPwmO", "minPwmS", "minSamplePoint", "minSyncJumpWidth", "minTrcvDelayCompensationOffset", "trcvPwmModeEnabled" } );
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  /**
   * Returns an empty list when the attribute has no value, and otherwise a one-element list with
   * the boxed value, so callers test for emptiness rather than null. Example: after setMaxPwmL(7),
   * asking for "maxPwmL" gives [7L], and after setMaxPwmLInvalid() it gives []. Unknown names
   * throw.
   */
  @Override
  public List<Object> modelGetAttribute(final String name) {
    final List<Object> results = new LinkedList<Object>();
    switch (name) {
      case "errorSignalingEnabled":
        if (isErrorSignalingEnabledValid()) {
          results.add(getErrorSignalingEnabled());
        }
        break;
      case "maxNumberOfTimeQuantaPerBit":
        if (isMaxNumberOfTimeQuantaPerBitValid()) {
          results.add(getMaxNumberOfTimeQuantaPerBit());
        }
        break;
      case "maxPwmL":
        if (isMaxPwmLValid()) {
          results.add(getMaxPwmL());
        }
        break;
      case "maxPwmO":
        if (isMaxPwmOValid()) {
          results.add(getMaxPwmO());
        }
        break;
      case "maxPwmS":
        if (isMaxPwmSValid()) {
          results.add(getMaxPwmS());
        }
        break;
      case "maxSamplePoint":
        if (isMaxSamplePointValid()) {
          results.add(getMaxSamplePoint());
        }
        break;
      case "maxSyncJumpWidth":
        if (isMaxSyncJumpWidthValid()) {
          results.add(getMaxSyncJumpWidth());
        }
        break;
      case "maxTrcvDelayCompensationOffset":
        if (isMaxTrcvDelayCompensationOffsetValid()) {
          results.add(getMaxTrcvDelayCompensationOffset());
        }
        break;
      case "minNumberOfTimeQuantaPerBit":
        if (isMinNumberOfTimeQuantaPerBitValid()) {
          results.add(getMinNumberOfTimeQuantaPerBit());
        }
        break;
      case "minPwmL":
        if (isMinPwmLValid()) {
          results.add(getMinPwmL());
        }
        break;
      case "minPwmO":
        if (isMinPwmOValid()) {
          results.add(getMinPwmO());
        }
        break;
      case "minPwmS":
        if (isMinPwmSValid()) {
          results.add(getMinPwmS());
        }
        break;
      case "minSamplePoint":
        if (isMinSamplePointValid()) {
          results.add(getMinSamplePoint());
        }
        break;
      case "minSyncJumpWidth":
        if (isMinSyncJumpWidthValid()) {
          results.add(getMinSyncJumpWidth());
        }
        break;
      case "minTrcvDelayCompensationOffset":
        if (isMinTrcvDelayCompensationOffsetValid()) {
          results.add(getMinTrcvDelayCompensationOffset());
        }
        break;
      case "trcvPwmModeEnabled":
        if (isTrcvPwmModeEnabledValid()) {
          results.add(getTrcvPwmModeEnabled());
        }
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE , "Unknown attribute " + name);
    }
    return results;
  }

  /**
   * Collects only the valid values, in declaration order and without names, so positions shift
   * with validity. Example: when only maxPwmL = 7 and trcvPwmModeEnabled = true are valid, the
   * result is [7, true], and position 0 is not errorSignalingEnabled.
   */
  public List<Object> modelGetAttributes() {
    final List<Object> results = new LinkedList<Object>();
    if (isErrorSignalingEnabledValid()) {
      results.add(getErrorSignalingEnabled());
    }
    if (isMaxNumberOfTimeQuantaPerBitValid()) {
      results.add(getMaxNumberOfTimeQuantaPerBit());
    }
    if (isMaxPwmLValid()) {
      results.add(getMaxPwmL());
    }
    if (isMaxPwmOValid()) {
      results.add(getMaxPwmO());
    }
    if (isMaxPwmSValid()) {
      results.add(getMaxPwmS());
    }
    if (isMaxSamplePointValid()) {
      results.add(getMaxSamplePoint());
    }
    if (isMaxSyncJumpWidthValid()) {
      results.add(getMaxSyncJumpWidth());
    }
    if (isMaxTrcvDelayCompensationOffsetValid()) {
      results.add(getMaxTrcvDelayCompensationOffset());
    }
    if (isMinNumberOfTimeQuantaPerBitValid()) {
      results.add(getMinNumberOfTimeQuantaPerBit());
    }
    if (isMinPwmLValid()) {
      results.add(getMinPwmL());
    }
    if (isMinPwmOValid()) {
      results.add(getMinPwmO());
    }
    if (isMinPwmSValid()) {
      results.add(getMinPwmS());
    }
    if (isMinSamplePointValid()) {
      results.add(getMinSamplePoint());
    }
    if (isMinSyncJumpWidthValid()) {
      results.add(getMinSyncJumpWidth());
    }
    if (isMinTrcvDelayCompensationOffsetValid()) {
      results.add(getMinTrcvDelayCompensationOffset());
    }
    if (isTrcvPwmModeEnabledValid()) {
      results.add(getTrcvPwmModeEnabled());
    }
    return results;
  }

  /**
   * Generic setter. The value is cast to the wrapper of the attribute's type and unboxed, so an
   * Integer given for a long attribute throws ClassCastException and a null value throws
   * NullPointerException. It goes through the normal setter, so the mask bit is set and a stored
   * object is saved.
   */
  @Override
  public void modelAddAttribute(final String name, final Object value) {
    switch (name) {
      case "errorSignalingEnabled":
        setErrorSignalingEnabled((Boolean)value);
        break;
      case "maxNumberOfTimeQuantaPerBit":
        setMaxNumberOfTimeQuantaPerBit((Long)value);
        break;
      case "maxPwmL":
        setMaxPwmL((Long)value);
        break;
      case "maxPwmO":
        setMaxPwmO((Long)value);
        break;
      case "maxPwmS":
        setMaxPwmS((Long)value);
        break;
      case "maxSamplePoint":
        setMaxSamplePoint((Double)value);
        break;
      case "maxSyncJumpWidth":
        setMaxSyncJumpWidth((Double)value);
        break;
      case "maxTrcvDelayCompensationOffset":
        setMaxTrcvDelayCompensationOffset((Double)value);
        break;
      case "minNumberOfTimeQuantaPerBit":
        setMinNumberOfTimeQuantaPerBit((Long)value);
        break;
      case "minPwmL":
        setMinPwmL((Long)value);
        break;
      case "minPwmO":
        setMinPwmO((Long)value);
        break;
      case "minPwmS":
        setMinPwmS((Long)value);
        break;
      case "minSamplePoint":
        setMinSamplePoint((Double)value);
        break;
      case "minSyncJumpWidth":
        setMinSyncJumpWidth((Double)value);
        break;
      case "minTrcvDelayCompensationOffset":
        setMinTrcvDelayCompensationOffset((Double)value);
        break;
      case "trcvPwmModeEnabled":
        setTrcvPwmModeEnabled((Boolean)value);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE , "Unknown attribute " + name);
    }
  }

  /**
   * Clears the named attribute and ignores value, so a removal with any value empties the single
   * slot.
   */
  @Override
  public void modelRemoveAttribute(final String name, final Object value) {
    switch (name) {
      case "errorSignalingEnabled":
        setErrorSignalingEnabledInvalid();
        break;
      case "maxNumberOfTimeQuantaPerBit":
        setMaxNumberOfTimeQuantaPerBitInvalid();
        break;
      case "maxPwmL":
        setMaxPwmLInvalid();
        break;
      case "maxPwmO":
        setMaxPwmOInvalid();
        break;
      case "maxPwmS":
        setMaxPwmSInvalid();
        break;
      case "maxSamplePoint":
        setMaxSamplePointInvalid();
        break;
      case "maxSyncJumpWidth":
        setMaxSyncJumpWidthInvalid();
        break;
      case "maxTrcvDelayCompensationOffset":
        setMaxTrcvDelayCompensationOffsetInvalid();
        break;
      case "minNumberOfTimeQuantaPerBit":
        setMinNumberOfTimeQuantaPerBitInvalid();
        break;
      case "minPwmL":
        setMinPwmLInvalid();
        break;
      case "minPwmO":
        setMinPwmOInvalid();
        break;
      case "minPwmS":
        setMinPwmSInvalid();
        break;
      case "minSamplePoint":
        setMinSamplePointInvalid();
        break;
      case "minSyncJumpWidth":
        setMinSyncJumpWidthInvalid();
        break;
      case "minTrcvDelayCompensationOffset":
        setMinTrcvDelayCompensationOffsetInvalid();
        break;
      case "trcvPwmModeEnabled":
        setTrcvPwmModeEnabledInvalid();
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE , "Unknown attribute " + name);
    }
  }

  /**
   * Every attribute holds a single value; only unknown names throw.
   */
  @Override
  public boolean modelIsSingleValueAttribute(final String name) {
    switch (name) {
      case "errorSignalingEnabled":
        return true;
      case "maxNumberOfTimeQuantaPerBit":
        return true;
      case "maxPwmL":
        return true;
      case "maxPwmO":
        return true;
      case "maxPwmS":
        return true;
      case "maxSamplePoint":
        return true;
      case "maxSyncJumpWidth":
        return true;
      case "maxTrcvDelayCompensationOffset":
        return true;
      case "minNumberOfTimeQuantaPerBit":
        return true;
      case "minPwmL":
        return true;
      case "minPwmO":
        return true;
      case "minPwmS":
        return true;
      case "minSamplePoint":
        return true;
      case "minSyncJumpWidth":
        return true;
      case "minTrcvDelayCompensationOffset":
        return true;
      case "trcvPwmModeEnabled":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE , "Unknown attribute " + name);
    }
  }

  /**
   * Returns primitive class objects, such as Long.TYPE for long, to match the setter parameter
   * types, while modelGetAttribute returns boxed values.
   */
  public Class<?> modelGetAttributeType(final String name) {
    switch (name) {
      case "errorSignalingEnabled":
        return Boolean.TYPE;
      case "maxNumberOfTimeQuantaPerBit":
        return Long.TYPE;
      case "maxPwmL":
        return Long.TYPE;
      case "maxPwmO":
        return Long.TYPE;
      case "maxPwmS":
        return Long.TYPE;
      case "maxSamplePoint":
        return Double.TYPE;
      case "maxSyncJumpWidth":
        return Double.TYPE;
      case "maxTrcvDelayCompensationOffset":
        return Double.TYPE;
      case "minNumberOfTimeQuantaPerBit":
        return Long.TYPE;
      case "minPwmL":
        return Long.TYPE;
      case "minPwmO":
        return Long.TYPE;
      case "minPwmS":
        return Long.TYPE;
      case "minSamplePoint":
        return Double.TYPE;
      case "minSyncJumpWidth":
        return Double.TYPE;
      case "minTrcvDelayCompensationOffset":
        return Double.TYPE;
      case "trcvPwmModeEnabled":
        return Boolean.TYPE;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE , "Unknown attribute " + name);
    }
  }

  /**
   * Calls the verifier's method for this class when the verifier is an AbstractVerifier. Otherwise
   * it records a missing or incompatible verifier on status, naming this class.
   */
  @Override
  public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status) {
    if ( verifier instanceof AbstractVerifier ) {
      ((AbstractVerifier)verifier).verifyCanControllerXlConfigurationRequirements(this, status);
    }
    else if (verifier == null) {
      // When status is null, nothing is reported.
      if ( status != null ) {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4can.cantopology.CanControllerXlConfigurationRequirements"));
      }
    }
    else {
      if ( status != null ) {
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4can.cantopology.CanControllerXlConfigurationRequirements" ));
      }
    }
  }

  /*
   * 
   * customAttributes
   * 
   */

  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Definitions are looked up in the shared registry by the factory's model type and this
    // entity's name, not stored on the object.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),"CanControllerXlConfigurationRequirements");
  }

  /**
   * Returns the definition of one custom attribute name from the same registry and key.
   */
  public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "CanControllerXlConfigurationRequirements", attributeName);
  }

}
