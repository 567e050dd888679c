/*
 * Stores a data filter with two long attributes, period and offset, as one row of the
 * CMN_DataFilter table, tagged in the DataFilter_Type column with DB_DISCRIMINATOR_VALUE. The
 * static dbClassLoad methods run a select, reuse cached instances or build new ones through
 * reflective constructors, and those constructors call dbLoad to read the columns. dbSave inserts
 * or updates the row, and dbDelete unlinks the parents and removes the row. Each setter updates a
 * bit in m_validMask and calls dbSave, so dbLoad sets m_dbLoop to stop those setters from writing
 * back what was just read. The model methods expose the two attributes by name, and every child or
 * reference lookup by name throws.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.filter;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.filter.IOneEveryN;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.communication.IReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IComponentType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IRPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.ISignalPort;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeCondition;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeDeclaration;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Entity for one filter row. Period and offset each count as present only while their bit in
 * m_validMask is set, so a value of zero and an unset value are told apart by the mask, not by the
 * field.
 */
@SuppressWarnings("all")
public class OneEveryN extends AbstractDataFilter implements IPersistentEntity, IOneEveryN, IConstants, IModelElementNames {
  /**
   * Bit 1: period is set, bit 2: offset is set.
   */
  private long m_validMask = 0L;
  
  /**
   * Builds an object tied to no database. newInstance uses it, and until it is saved with a
   * database its setters change only memory.
   */
  public OneEveryN() {
  }
  
  /**
   * Reports the interface rather than the concrete class as the entity's type.
   */
  public Class<? extends IEntity> getClassType() {
    return IOneEveryN.class;
  }
  
  /**
   * Computed once at class load from the factory singleton. Inserts and updates write it into
   * DataFilter_Type, and dbLoad rejects any row whose type column differs from it.
   */
  public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(OneEveryN.class);
  
  /**
   * Meaningful only while bit 1L of m_validMask is set.
   */
  protected long m_period;
  
  /**
   * Meaningful only while bit 2L of m_validMask is set.
   */
  protected long m_offset;
  
  /**
   * Reflective target used by dbClassLoadCreateClassOneEveryN when no attribute list is given;
   * dbLoad runs its own query here. If no row matches, dbLoad returns false, and the object keeps
   * its default fields with both validity bits clear.
   */
  @Deprecated
  public OneEveryN(final TresosDB tresosDB, final long id) {
    this.m_tresosDB = tresosDB;
    this.m_dbId = id;
    this.dbLoad();
  }
  
  /**
   * Reflective target used when the caller has already positioned the ResultSet on this entity's
   * row. dbLoad reads period and offset from that row and does not close the ResultSet.
   */
  @Deprecated
  public OneEveryN(final TresosDB tresosDB, final long id, final ResultSet result, final List<String> attributes) {
    this.m_tresosDB = tresosDB;
    this.m_dbId = id;
    this.dbLoad(result, attributes);
  }
  
  /**
   * Skips the inherited reassignment when the database is already the current one.
   */
  @Override
  public void dbSetTresosDB(final TresosDB tresosDB) {
    if ((this.m_tresosDB == tresosDB)) {
      return;
    }
    super.dbSetTresosDB(tresosDB);
  }
  
  /**
   * Looks up the prepared statement cached under "OneEveryN_selectIds" and creates it on first
   * use. Attributes are passed as null, so each newly built instance runs its own single-row query
   * through the two-argument constructor.
   */
  public static LinkedHashSet<IOneEveryN> dbClassLoadOneEveryN(final TresosDB tresosDB, final boolean recurse) throws TresosDBException {
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("OneEveryN_selectIds");
    if ((selectIds == null)) {
      selectIds = accessor.createPreparedStatement("OneEveryN_selectIds", accessor.createSelectIds("CMN_DataFilter", "ID", "DataFilter_Type", null));
    }
    return OneEveryN.dbClassLoadOneEveryN(tresosDB, selectIds, null, recurse);
  }
  
  /**
   * Returns the first entity loaded for the given ID, or null when the bind fails, no row matches,
   * or the row's type does not map to IOneEveryN. This overload calls createPreparedStatement on
   * every call instead of reading a cached statement first.
   */
  public static IOneEveryN dbClassLoadOneEveryN(final TresosDB tresosDB, final long id, final boolean recurse) throws TresosDBException {
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    final PreparedStatement selectClassById = accessor.createPreparedStatement("OneEveryN_selectClassById", accessor.createSelectRowById("CMN_DataFilter", "ID", "DataFilter_Type", null));
    try {
      // Parameter 1 of the row-by-id select is the ID.
      selectClassById.setLong(1, id);
    } catch (final SQLException _e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(_e.getMessage()));
      return null;
    }
    final LinkedHashSet<IOneEveryN> loadedClasses = OneEveryN.dbClassLoadOneEveryN(tresosDB, selectClassById, null, recurse);
    return ((((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses.iterator().next() : null));
  }
  
  /**
   * Same load without collecting referring IDs.
   */
  public static LinkedHashSet<IOneEveryN> dbClassLoadOneEveryN(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
    return OneEveryN.dbClassLoadOneEveryN(tresosDB, statement, attributes, recurse, null);
  }
  
  /**
   * Runs the statement while holding the accessor's lock, turns each row into an entity, and skips
   * rows that yield null. The LinkedHashSet keeps row order, and the same cached instance reached
   * twice is stored only once. SQL and query errors are queued on tresosDB rather than thrown, and
   * the caller gets whatever was collected so far.
   */
  public static LinkedHashSet<IOneEveryN> dbClassLoadOneEveryN(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long, IOneEveryN>> referingIds) {
    final LinkedHashSet<IOneEveryN> classes = new LinkedHashSet<IOneEveryN>();
    try {
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        } catch (final TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if ((result == null)) {
          return classes;
        }
        // When referring IDs are wanted, the referrer's ID is read from the last column. For
        // example, with four columns in the result, getLong(4) is used for every row.
        final int columns = ((referingIds != null) ? result.getMetaData().getColumnCount() : -1);
        while (result.next()) {
          {
            final IOneEveryN o = OneEveryN.dbClassLoadCreateClassOneEveryN(tresosDB, result, attributes);
            if ((o == null)) {
              continue;
            }
            classes.add(o);
            if ((referingIds != null)) {
              // The pair holds the referrer ID from the row's last column and the entity built
              // from that same row.
              referingIds.add(new Pair<Long, IOneEveryN>(new Long(result.getLong(columns)), o));
            }
          }
        }
        result.close();
      }
      // Runs after the result is closed and the lock is released. dbLoadReferenced loads the three
      // parent links of each collected entity.
      if (recurse) {
        for (final IOneEveryN o : classes) {
          {
            ((IPersistentEntity) o).dbLoadReferenced();
          }
        }
      }
      return classes;
    } catch (final SQLException _e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(_e.getMessage()));
      return classes;
    }
  }
  
  /**
   * Column 1 holds the ID and column 2 the type discriminator. The discriminator goes through the
   * factory to a class, and the row is skipped (null) when the type is unknown or not an
   * IOneEveryN. A reflection failure is rethrown as IllegalStateException; an SQL failure is
   * queued and yields null.
   */
  private static IOneEveryN dbClassLoadCreateClassOneEveryN(final TresosDB tresosDB, final ResultSet result, final List<String> attributes) throws TresosDBException {
    try {
      final long id = result.getLong(1);
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      final String discriminator = result.getString(2);
      final Class<?> type = tresosDB.getFactory().getClass(discriminator);
      if (((type == null) || (!IOneEveryN.class.isAssignableFrom(type)))) {
        return null;
      }
      // The cache is keyed by the AbstractDataFilter base class and the ID, so any filter subtype
      // already cached for this ID is returned instead of a new object.
      IOneEveryN o = (IOneEveryN) accessor.getPersistentEntityCache().getEntity(AbstractDataFilter.class, id);
      if ((o == null)) {
        try {
          // With no attribute list, the (TresosDB, long) constructor runs its own query. Otherwise
          // the four-argument constructor reads the current row of the caller's result.
          if ((attributes == null)) {
            final Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE);
            o = (IOneEveryN) c.newInstance(tresosDB, id);
          } else {
            final Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE, ResultSet.class, List.class);
            o = (IOneEveryN) c.newInstance(tresosDB, id, result, attributes);
          }
          // Only newly built objects are added, so later loads of the same ID return this
          // instance.
          accessor.getPersistentEntityCache().addEntity(((IPersistentEntity) o));
        } catch (final Exception e) {
          throw new IllegalStateException(((("Cannot access class " + type.getName()) + ": ") + e.getMessage()), e);
        }
      }
      return o;
    } catch (final SQLException _e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(_e.getMessage()));
      return null;
    }
  }
  
  /**
   * Passing nulls makes dbLoad run its own query for this entity's ID.
   */
  public boolean dbLoad() throws TresosDBException {
    return this.dbLoad(null, null);
  }
  
  /**
   * Needs m_dbId >= 0 and a database, and throws otherwise. The row layout is ID in column 1,
   * discriminator in column 2, then the listed attributes from column 3 onward. It returns false
   * after queuing an error on any SQL failure, on a missing row, or on a type mismatch.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    if ((this.m_dbId < 0)) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if ((this.m_tresosDB == null)) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }
    final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      boolean ownQuery = false;
      // If either argument is null, both are replaced: the fixed list {period, offset} fixes the
      // column layout for the query run here.
      if (((result == null) || (attributes == null))) {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("OneEveryN_selectClassSingleAttributes");
        final String[] attrs = new String[] { "period", "offset" };
        try {
          if ((stmnt == null)) {
            stmnt = accessor.createPreparedStatement("OneEveryN_selectClassSingleAttributes", accessor.createSelectRowById("CMN_DataFilter", "ID", "DataFilter_Type", attrs));
          }
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, this.m_dbId);
          result = accessor.executeQuery(stmnt);
          // Moves to the first row. An empty result means no row has this ID.
          if (((result == null) || (!result.next()))) {
            return false;
          }
        } catch (final SQLException _e) {
          this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(_e.getMessage()));
          return false;
        } catch (final TresosDBException _e_1) {
          this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(_e_1.getMessage()));
          return false;
        }
      }
      try {
        final String discriminator = result.getString(2);
        // The row must carry exactly this class's discriminator; another filter type stored under
        // the same ID is refused with INVALID_TYPE.
        if ((!OneEveryN.DB_DISCRIMINATOR_VALUE.equals(discriminator))) {
          this.m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(this.m_dbId)));
          return false;
        }
      } catch (final SQLException _e_2) {
        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(_e_2.getMessage()));
        return false;
      }
      try {
        // While m_dbLoop is true, dbSave returns at once, so the setters below fill fields and
        // mask bits without writing the row back. The finally block clears it on every path.
        this.m_dbLoop = true;
        // attributes must contain "period". Its position plus 3 gives the column: position 0 in
        // {period, offset} gives column 3, and "offset" at position 1 gives column 4.
        int idx = attributes.indexOf("period") + 3;
        // A column whose metadata type is Types.NULL marks the attribute invalid. Any other type
        // sets the long value and the validity bit.
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          this.setPeriod(result.getLong(idx));
        } else {
          this.setPeriodInvalid();
        }
        idx = attributes.indexOf("offset") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          this.setOffset(result.getLong(idx));
        } else {
          this.setOffsetInvalid();
        }
        // A caller-supplied result stays open because the caller is still iterating over it.
        if (ownQuery) {
          result.close();
        }
      } catch (final SQLException _e_3) {
        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(_e_3.getMessage()));
        return false;
      } finally {
        this.m_dbLoop = false;
      }
      // Reached only after a successful read; every failure path returns before this point.
      this.m_customAttributes = null;
      return true;
    }
  }
  
  /**
   * Loads the three parent links in the same order that modelGetParent checks them.
   */
  public void dbLoadReferenced() throws TresosDBException {
    this.dbLoadReceiverComSpec(false);
    this.dbLoadSignalPort(false);
    this.dbLoadTransmissionModeCondition(false);
  }
  
  /**
   * Writes only when the entity is already persistent, so setters on an object that was never
   * saved change memory only. It then updates the row with DB_SAVE_BOTH.
   */
  public void dbSave() throws TresosDBException {
    if (((this.m_tresosDB != null) && (this.m_dbId >= 0))) {
      this.dbSave(null, DB_SAVE_BOTH);
    }
  }
  
  /**
   * Saves the row together with its associations into the given database.
   */
  public void dbSave(final TresosDB tresosDB) throws TresosDBException {
    this.dbSave(tresosDB, DB_SAVE_BOTH);
  }
  
  /**
   * refs must share a bit with DB_SAVE_BOTH. A persistent entity cannot be saved into a second
   * database. Passing null selects the current database; passing a database attaches the object to
   * it. The parent, if any, must live in that same database. A transaction is opened only when
   * none is active, and only then is it committed or rolled back here.
   */
  public void dbSave(TresosDB tresosDB, final int refs) throws TresosDBException {
    // Suppresses writes triggered by setters while dbLoad is filling fields.
    if (this.m_dbLoop) {
      return;
    }
    if (((((tresosDB != null) && (this.m_tresosDB != null)) && (tresosDB != this.m_tresosDB)) && (this.m_dbId >= 0))) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    if (((refs & DB_SAVE_BOTH) == 0)) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    // If the entity is already persistent and a database is passed in, only refs == DB_SAVE_ASSOCIATIONS (references
    // only) does any work. Any other refs value returns without writing.
    if ((((tresosDB != null) && (this.m_dbId >= 0)) && (refs != DB_SAVE_ASSOCIATIONS))) {
      return;
    }
    if ((tresosDB == null)) {
      tresosDB = this.m_tresosDB;
    } else {
      this.m_tresosDB = tresosDB;
    }
    // The parent is the first non-null of the receiver com spec, signal port and transmission mode
    // condition.
    final IEntity parentEntity = (IEntity) this.modelGetParent();
    if (((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB))) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    final boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      // Association-only saves need an existing row, since the links refer to this entity's ID.
      if ((refs == DB_SAVE_ASSOCIATIONS)) {
        if ((this.m_dbId < 0)) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        this.dbSaveReceiverComSpec(DB_SAVE_ASSOCIATIONS);
        this.dbSaveSignalPort(DB_SAVE_ASSOCIATIONS);
        this.dbSaveTransmissionModeCondition(DB_SAVE_ASSOCIATIONS);
      } else {
        // Insert path. Parameter 1 is the discriminator, 2 the period and 3 the offset, and an
        // invalid attribute is written as SQL NULL.
        if ((this.m_dbId < 0)) {
          PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("OneEveryN_insertSingleAttributes");
          try {
            if ((insertSingleAttributes == null)) {
              insertSingleAttributes = accessor.createPreparedStatement("OneEveryN_insertSingleAttributes", accessor.createInsertRow("CMN_DataFilter", "DataFilter_Type", new String[] { "period", "offset" }));
            }
            insertSingleAttributes.setString(1, OneEveryN.DB_DISCRIMINATOR_VALUE);
            if (this.isPeriodValid()) {
              insertSingleAttributes.setLong(2, this.getPeriod());
            } else {
              insertSingleAttributes.setNull(2, Types.INTEGER);
            }
            if (this.isOffsetValid()) {
              insertSingleAttributes.setLong(3, this.getOffset());
            } else {
              insertSingleAttributes.setNull(3, Types.INTEGER);
            }
            // Exactly one inserted row is expected. Otherwise an error is queued and the method
            // returns without commit, so the finally block rolls back a transaction it opened.
            if ((accessor.executeUpdate(insertSingleAttributes) != 1)) {
              this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE((("Failed to add " + this.getClass().getSimpleName()) + " to database")));
              return;
            }
            // The generated ID makes the entity persistent, so from here on dbSave() through the
            // setters performs updates.
            this.m_dbId = accessor.queryId();
          } catch (final TresosDBException _e) {
            this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(_e.getMessage()));
            return;
          }
          this.dbSaveCustomAttributes();
          accessor.getPersistentEntityCache().addEntity(this);
          // Associations are written only when refs carries the DB_SAVE_ASSOCIATIONS bit.
          if (((refs & DB_SAVE_ASSOCIATIONS) != 0)) {
            this.dbSaveReceiverComSpec(DB_SAVE_ASSOCIATIONS);
            this.dbSaveSignalPort(DB_SAVE_ASSOCIATIONS);
            this.dbSaveTransmissionModeCondition(DB_SAVE_ASSOCIATIONS);
          }
        } else {
          // Update path. It binds the same parameters 1 to 3 as the insert, and parameter 4 is the
          // row ID.
          PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("OneEveryN_updateSingleAttributes");
          try {
            if ((updateSingleAttributes == null)) {
              updateSingleAttributes = accessor.createPreparedStatement("OneEveryN_updateSingleAttributes", accessor.createUpdateRow("CMN_DataFilter", "ID", "DataFilter_Type", new String[] { "period", "offset" }));
            }
            updateSingleAttributes.setString(1, OneEveryN.DB_DISCRIMINATOR_VALUE);
            if (this.isPeriodValid()) {
              updateSingleAttributes.setLong(2, this.getPeriod());
            } else {
              updateSingleAttributes.setNull(2, Types.INTEGER);
            }
            if (this.isOffsetValid()) {
              updateSingleAttributes.setLong(3, this.getOffset());
            } else {
              updateSingleAttributes.setNull(3, Types.INTEGER);
            }
            updateSingleAttributes.setLong(4, this.m_dbId);
            // If no row or more than one row changed, an error is queued and the method returns
            // before commit.
            if ((accessor.executeUpdate(updateSingleAttributes) != 1)) {
              this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE((("Failed to update row " + Long.valueOf(this.m_dbId)) + " of CMN_DataFilter")));
              return;
            }
          } catch (final TresosDBException _e_1) {
            this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(_e_1.getMessage()));
            return;
          }
        }
      }
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    } catch (final SQLException _e_2) {
      this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(_e_2.getMessage()));
    } finally {
      // If this call opened the transaction and it is still active, the commit was not reached
      // because of an early return or an SQLException, so the transaction is rolled back.
      if (!hasTransaction) {
        if (accessor.hasTransaction()) {
          accessor.rollbackTransaction();
        }
      }
    }
  }
  
  /**
   * Does nothing for an object that is not persistent. Parent links are cleared first, then custom
   * attributes, then the row inside a transaction opened here only if none is active. Errors are
   * queued, not thrown.
   */
  public void dbDelete() throws TresosDBException {
    if ((!this.dbIsPersistent())) {
      return;
    }
    this.unsetAllReceiverComSpec();
    this.unsetAllSignalPort();
    this.unsetAllTransmissionModeCondition();
    // Unsetting the parent may already have deleted this entity.
    if ((!this.dbIsPersistent())) {
      return;
    }
    this.dbDeleteCustomAttributes();
    final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
    final boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("OneEveryN_removeSingleAttributes");
        if ((removeSingleAttributes == null)) {
          removeSingleAttributes = accessor.createPreparedStatement("OneEveryN_removeSingleAttributes", accessor.deleteRowById("CMN_DataFilter", "ID"));
        }
        removeSingleAttributes.setLong(1, this.m_dbId);
        accessor.executeUpdate(removeSingleAttributes);
      } catch (final TresosDBException _e) {
        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(_e.getMessage()));
      }
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    } catch (final SQLException _e_1) {
      this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(_e_1.getMessage()));
    } finally {
      if (!hasTransaction) {
        if (accessor.hasTransaction()) {
          accessor.rollbackTransaction();
        }
      }
    }
    // Detaches the object afterwards: with a null database and ID -1, dbSave() and the setters
    // only change memory.
    accessor.getPersistentEntityCache().removeEntity(this);
    this.m_tresosDB = null;
    this.m_dbId = -1L;
  }
  
  /**
   * Always returns the factory singleton, whichever database the entity belongs to.
   */
  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }
  
  /**
   * Sets bit 1L and then persists through dbSave(). For example, a mask of 0 becomes 1, a later
   * setOffset makes it 3, and setPeriodInvalid then leaves 2.
   */
  public synchronized void setPeriod(final long period) throws TresosDBException {
    this.m_period = period;
    this.m_validMask |= 1L;
    this.dbSave();
  }
  
  public synchronized long getPeriod() {
    return this.m_period;
  }
  
  /**
   * True exactly when bit 1L is set; a mask of 3 or 1 counts as valid, 2 or 0 does not.
   */
  public synchronized boolean isPeriodValid() {
    return ((this.m_validMask & 1) == 1);
  }
  
  /**
   * Always false: period is not optional.
   */
  public synchronized boolean isPeriodOptional() {
    return false;
  }
  
  /**
   * Clears only the bit. m_period keeps its old value, so callers must check isPeriodValid before
   * trusting getPeriod.
   */
  public synchronized void setPeriodInvalid() throws TresosDBException {
    this.m_validMask &= (~1L);
    this.dbSave();
  }
  
  /**
   * Sets bit 2L and then persists through dbSave(), as setPeriod does for bit 1L.
   */
  public synchronized void setOffset(final long offset) throws TresosDBException {
    this.m_offset = offset;
    this.m_validMask |= 2L;
    this.dbSave();
  }
  
  public synchronized long getOffset() {
    return this.m_offset;
  }
  
  /**
   * True exactly when bit 2L is set, for example with a mask of 2 or 3.
   */
  public synchronized boolean isOffsetValid() {
    return ((this.m_validMask & 2) == 2);
  }
  
  /**
   * Always false: offset is not optional.
   */
  public synchronized boolean isOffsetOptional() {
    return false;
  }
  
  /**
   * Clears bit 2L but keeps the old m_offset value.
   */
  public synchronized void setOffsetInvalid() throws TresosDBException {
    this.m_validMask &= (~2L);
    this.dbSave();
  }
  
  /**
   * Builds a new fixed-size list on each call; add or remove on it throws
   * UnsupportedOperationException.
   */
  public static List<Class<? extends IEntity>> getParentTypes() {
    return Arrays.asList(IARPackage.class, IAUTOSAR.class, ICommunicationCluster.class, ICommunicationConnector.class, IComponentType.class, IEcuInstance.class, IIPduTiming.class, IIPduTriggering.class, IPhysicalChannel.class, IRPortPrototype.class, IReceiverComSpec.class, ISignalIPdu.class, ISignalPort.class, ITransmissionModeCondition.class, ITransmissionModeDeclaration.class);
  }
  
  /**
   * Checks in this order and returns the first parent found, so if several links are set, the
   * receiver com spec wins over the signal port, which wins over the transmission mode condition.
   * It returns null when none is set.
   */
  public IClassEntity modelGetParent() {
    IClassEntity parent = null;
    parent = (IClassEntity) this.getReceiverComSpec();
    if ((parent != null)) {
      return parent;
    }
    parent = (IClassEntity) this.getSignalPort();
    if ((parent != null)) {
      return parent;
    }
    parent = (IClassEntity) this.getTransmissionModeCondition();
    if ((parent != null)) {
      return parent;
    }
    return null;
  }
  
  public boolean modelHasParent() {
    return (this.modelGetParent() != null);
  }
  
  /**
   * Returns a fresh object that is not attached to any database.
   */
  public IClassEntity newInstance() {
    return new OneEveryN();
  }
  
  /**
   * This entity has no name, so null is returned for any argument.
   */
  public String modelGetName(final IClassEntity entity) {
    return null;
  }
  
  /**
   * No children are accepted.
   */
  public boolean modelAcceptsChilds() {
    return false;
  }
  
  public List<String> modelGetChildNames() {
    return Collections.<String>emptyList();
  }
  
  /**
   * A new empty list on each call, so a caller may change it without affecting this entity.
   */
  public List<IClassEntity> modelGetChilds() {
    return new LinkedList<IClassEntity>();
  }
  
  public List<IClassEntity> modelGetChilds(final String name) {
    return new LinkedList<IClassEntity>();
  }
  
  /**
   * Every child-name operation ends in the default branch and throws for any name. A null name
   * throws NullPointerException from the String switch instead.
   */
  public void modelAddChild(final String name, final IClassEntity child) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, ("Unknown child type " + name));
    }
  }
  
  public void modelRemoveChild(final String name, final IClassEntity child) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, ("Unknown child type " + name));
    }
  }
  
  public boolean modelIsSingleValueChild(final String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, ("Unknown child type " + name));
    }
  }
  
  public boolean modelIsChildAtpSplitable(final String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, ("Unknown child type " + name));
    }
  }
  
  public boolean modelIsChildOrdered(final String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, ("Unknown child type " + name));
    }
  }
  
  public void modelSortOrderedChilds(final String name, final Comparator<IClassEntity> comparator) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, ("Unknown child type " + name));
    }
  }
  
  public Class<?> modelGetChildType(final String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, ("Unknown child type " + name));
    }
  }
  
  /**
   * No references exist: the names list is an immutable empty list, and the next method returns a
   * new empty list.
   */
  public List<String> modelGetReferenceNames() {
    return Collections.<String>emptyList();
  }
  
  public List<IClassEntity> modelGetReferences() {
    return new LinkedList<IClassEntity>();
  }
  
  /**
   * Throws for every name, since no association references exist.
   */
  public List<IClassEntity> modelGetReferences(final String name) {
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, (name + " is not an association reference"));
  }
  
  /**
   * Like the child operations, every reference query throws for any name.
   */
  public boolean modelIsReferenceAtpSplitable(final String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, ("Unknown reference type " + name));
    }
  }
  
  public boolean modelIsReferenceAutosarOrig(final String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, ("Unknown reference type " + name));
    }
  }
  
  public boolean modelIsReferenceOrdered(final String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, ("Unknown reference type " + name));
    }
  }
  
  public void modelSortOrderedReferences(final String name, final Comparator<IClassEntity> comparator) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, ("Unknown reference type " + name));
    }
  }
  
  /**
   * Adding or removing an association throws for every name.
   */
  public void modelAddReference(final String name, final IClassEntity ref) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, ("Unknown association " + name));
    }
  }
  
  public void modelRemoveReference(final String name, final IClassEntity ref) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, ("Unknown association " + name));
    }
  }
  
  public boolean modelIsSingleValueReference(final String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, ("Unknown association " + name));
    }
  }
  
  public Class<?> modelGetReferenceType(final String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, ("Unknown association " + name));
    }
  }
  
  /**
   * Built lazily and shared by all instances. Concurrent first calls may each build a list, and
   * both hold the same two names.
   */
  private static List<String> s_modelAttributeNames = null;
  
  public List<String> modelGetAttributeNames() {
    if ((OneEveryN.s_modelAttributeNames == null)) {
      final List<String> modelAttributeNames = Arrays.asList("period", "offset");
      OneEveryN.s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return OneEveryN.s_modelAttributeNames;
  }
  
  /**
   * Returns an empty list while the attribute is invalid, and a single Long when it is valid. An
   * unknown name throws.
   */
  public List<Object> modelGetAttribute(final String name) {
    final List<Object> results = new LinkedList<Object>();
    switch (name) {
      case "period":
        if (this.isPeriodValid()) {
          results.add(Long.valueOf(this.getPeriod()));
        }
        break;
      case "offset":
        if (this.isOffsetValid()) {
          results.add(Long.valueOf(this.getOffset()));
        }
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, ("Unknown attribute " + name));
    }
    return results;
  }
  
  /**
   * Values are listed as period then offset, and invalid ones are left out, so a position does not
   * identify an attribute: with only offset valid, the result is just [offset].
   */
  public List<Object> modelGetAttributes() {
    final List<Object> results = new LinkedList<Object>();
    if (this.isPeriodValid()) {
      results.add(Long.valueOf(this.getPeriod()));
    }
    if (this.isOffsetValid()) {
      results.add(Long.valueOf(this.getOffset()));
    }
    return results;
  }
  
  /**
   * The value is cast to Long and unboxed, so a null value throws NullPointerException and another
   * type throws ClassCastException. Each accepted call persists through the setter.
   */
  public void modelAddAttribute(final String name, final Object value) {
    switch (name) {
      case "period":
        this.setPeriod((Long) value);
        break;
      case "offset":
        this.setOffset((Long) value);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, ("Unknown attribute " + name));
    }
  }
  
  /**
   * The value argument is ignored; the attribute's validity bit is cleared and the change is
   * saved.
   */
  public void modelRemoveAttribute(final String name, final Object value) {
    switch (name) {
      case "period":
        this.setPeriodInvalid();
        break;
      case "offset":
        this.setOffsetInvalid();
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, ("Unknown attribute " + name));
    }
  }
  
  /**
   * Both attributes hold a single value each.
   */
  public boolean modelIsSingleValueAttribute(final String name) {
    switch (name) {
      case "period":
        return true;
      case "offset":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, ("Unknown attribute " + name));
    }
  }
  
  /**
   * Reports the primitive long type, although modelGetAttribute returns the values boxed as Long.
   */
  public Class<?> modelGetAttributeType(final String name) {
    switch (name) {
      case "period":
        return long.class;
      case "offset":
        return long.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, ("Unknown attribute " + name));
    }
  }
  
  /**
   * No checks are run. When a status is given, it only records that verification is not supported,
   * and verifier and recursive are not used.
   */
  public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status) {
    if ((status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.filter.OneEveryN"));
    }
  }
  
  /**
   * Definitions are found in the registry by the factory's model type and the entity name
   * "OneEveryN".
   */
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "OneEveryN");
  }
  
  /**
   * Same lookup as above for a single attribute name.
   */
  public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "OneEveryN", attributeName);
  }
}
