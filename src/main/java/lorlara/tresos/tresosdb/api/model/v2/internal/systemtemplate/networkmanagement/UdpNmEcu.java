/*
 * Stores and exposes one UDP network-management ECU entity whose two optional boolean settings
 * live in rows of the shared SYS2_BusspecificNmEcu table, told apart by the BusspecificNmEcu_Type
 * discriminator column. The static dbClassLoad methods run a select under the accessor lock. They
 * map each row's discriminator to a class through the factory, reuse a cached instance or build
 * one by reflection, and can then load the parent links. Instance methods read the row (dbLoad),
 * insert or update it (dbSave) and delete it (dbDelete), opening a transaction only when the
 * caller has none. A bit mask records which settings hold a value. Each setter calls dbSave(), and
 * a flag raised during loading stops those calls from writing.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IUdpNmEcu;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class UdpNmEcu extends AbstractBusspecificNmEcu
                      implements IPersistentEntity, IUdpNmEcu, IConstants, IModelElementNames {

  /**
   * Bit 0 marks nmRepeatMsgIndicationEnabled as holding a value and bit 1 does the same for
   * nmSynchronizationPointEnabled. For example, 3 means both are set, and clearing the first
   * leaves 2. A new entity starts with neither bit set, so both settings are saved as SQL NULL.
   */
  private long m_validMask = 0;

  /**
   * Builds an entity without touching the database; newInstance() uses this form.
   */
  public UdpNmEcu() {}


  /**
   * Reports the model interface rather than this implementation class.
   */
  @Override
  public Class<? extends IEntity> getClassType() {
    return IUdpNmEcu.class;
  }

  /**
   * SQL discriminator value
   */
  public static final String DB_DISCRIMINATOR_VALUE =
      TresosDBFactory.getInstance().getType(UdpNmEcu.class);

  /** cached value of nmRepeatMsgIndicationEnabled */
  protected boolean m_nmRepeatMsgIndicationEnabled;

  /** cached value of nmSynchronizationPointEnabled */
  protected boolean m_nmSynchronizationPointEnabled;

  // Constructors
  @Deprecated
  public UdpNmEcu(TresosDB tresosDB, long id) {
    // Attaches the entity to the given database and id and reads its row at once with a query of
    // its own. dbClassLoadCreateClassUdpNmEcu calls this form by reflection when it has no
    // attribute list.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  
  /**
   * Fills the entity from a row the caller has already positioned, finding columns by the
   * attribute list. The reflective loader uses this form when it has attribute names.
   */
  @Deprecated
  public UdpNmEcu(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }


  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    // Does nothing when the same database is passed again, so only a real change reaches the
    // superclass.
    if (m_tresosDB == tresosDB) {
      return;
    }
    super.dbSetTresosDB(tresosDB);
  }
  

  /**
   * Loads every row of SYS2_BusspecificNmEcu whose type maps to a UdpNmEcu class. The select-ids
   * statement is cached in the accessor under its name and built only on first use.
   */
  public static LinkedHashSet<IUdpNmEcu> dbClassLoadUdpNmEcu(TresosDB tresosDB,
                                                             boolean recurse)
                                                       throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds =
        accessor.getPreparedStatement("UdpNmEcu_selectIds");
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("UdpNmEcu_selectIds",
        accessor.createSelectIds("SYS2_BusspecificNmEcu", "ID", "BusspecificNmEcu_Type", null));
    }
    // The null attribute list makes each new entity read its own row through dbLoad.
    return dbClassLoadUdpNmEcu(tresosDB, selectIds, null, recurse);
  }
  

  /**
   * Returns the one entity with the given id, or null when the row is missing, its type is not a
   * UdpNmEcu, or binding the id fails.
   */
  public static IUdpNmEcu dbClassLoadUdpNmEcu(TresosDB tresosDB, long id, boolean recurse)
                                        throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // The by-id statement is built on each call and takes the id as its only parameter.
    PreparedStatement selectClassById = accessor.createPreparedStatement("UdpNmEcu_selectClassById",
        accessor.createSelectRowById("SYS2_BusspecificNmEcu", "ID", "BusspecificNmEcu_Type", null));
    try {
      selectClassById.setLong(1, id);
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<IUdpNmEcu> loadedClasses = dbClassLoadUdpNmEcu(tresosDB, selectClassById, null, recurse);
    // The shared loader returns a set; its first element is the result.
    return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
  }


  /**
   * Same as the five-argument form, without a referring-id list.
   */
  public static LinkedHashSet<IUdpNmEcu> dbClassLoadUdpNmEcu(TresosDB tresosDB, PreparedStatement statement,
                                                           List<String> attributes, boolean recurse) {
    return dbClassLoadUdpNmEcu(tresosDB, statement, attributes, recurse, null);
  }
  

  /**
   * Turns each result row into an entity and keeps them in row order without duplicates. Query and
   * SQL failures are queued on the database as FAILED_SELECT, and whatever was collected so far is
   * returned.
   */
  public static LinkedHashSet<IUdpNmEcu> dbClassLoadUdpNmEcu(
      TresosDB tresosDB, PreparedStatement statement,
      List<String> attributes, boolean recurse,
      List<Pair<Long, IUdpNmEcu>> referingIds) {
    LinkedHashSet<IUdpNmEcu> classes = new LinkedHashSet<IUdpNmEcu>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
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
        // When referring ids are wanted, the last column of each row carries them. With 3 columns,
        // for example, column 3 is read; -1 marks the case where no list was given.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          IUdpNmEcu entity =
              dbClassLoadCreateClassUdpNmEcu(tresosDB, result, attributes);
          // Rows whose discriminator names an unrelated class come back as null and are skipped.
          if (entity == null) {
            continue;
          }
          classes.add(entity);
          if (referingIds != null) {
            referingIds.add(new Pair(new Long(result.getLong(columns)), entity));
          }
        }
        result.close();
      }
      // References are loaded only after the lock is released and the result is closed, once every
      // row has been turned into an entity.
      if (recurse) {
        for (IUdpNmEcu entity : classes) {
          ((IPersistentEntity)entity).dbLoadReferenced();
        }
      }
    } catch (SQLException e) {
       tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }


  /**
   * Column 1 holds the id and column 2 the discriminator, which the factory turns into a class.
   */
  private static IUdpNmEcu dbClassLoadCreateClassUdpNmEcu(TresosDB tresosDB,
                                                        ResultSet result, List<String> attributes)
                                                  throws TresosDBException {
    try {
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      // A missing or unrelated class means the row belongs to another bus-specific type, so the
      // caller skips it.
      if (type == null || !IUdpNmEcu.class.isAssignableFrom(type)) {
        return null;
      }
      // The cache is keyed by the common base class and the id, so a row already loaded returns
      // the same object rather than a second copy.
      IUdpNmEcu entity = (IUdpNmEcu)accessor.getPersistentEntityCache().getEntity(AbstractBusspecificNmEcu.class, id);
      if (entity == null) {
        try {
          Constructor<?> constructor = null;
          // Without an attribute list the new entity queries its own row; with one it reads the
          // columns of the current row.
          if (attributes == null) {
            constructor = 
                type.getConstructor(TresosDB.class, long.class);
            entity = (IUdpNmEcu)constructor.newInstance(tresosDB, id);
          } else {
            constructor = 
                type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
            entity = (IUdpNmEcu)constructor.newInstance(tresosDB, id, result, attributes);
          }
          // Newly built entities join the cache, so later loads of the same id find them.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)entity);
        } catch (Exception e) {
          // Any failure while constructing, including an exception thrown by the constructor's own
          // load, ends the load with an unchecked exception instead of a queued error.
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }
      return entity;
    } catch (SQLException e) {
       tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
       return null;
    }
  }


  /**
   * Passing no result makes the two-argument form run its own query for this id.
   */
  public boolean dbLoad() throws TresosDBException {
    return dbLoad(null, null);
  }
  

  /**
   * Throws when the id is negative or no database is attached. Returns false after queuing an
   * error when the row cannot be read or has the wrong type, and true once both settings are
   * copied in.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    if (m_dbId < 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if (m_tresosDB == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      boolean ownQuery = false;
      // A caller's row is used only when both the row and its attribute list are given. Otherwise
      // this method selects the ID, the type and the two settings itself.
      if (result == null || attributes == null) {
        ownQuery = true;
        PreparedStatement statement =
            accessor.getPreparedStatement("UdpNmEcu_selectClassSingleAttributes");
        String attrs [] =
          new String [] { "nmRepeatMsgIndicationEnabled",
                          "nmSynchronizationPointEnabled"
                        };
        try {
          if(statement == null) {
            statement = accessor.createPreparedStatement(
                "UdpNmEcu_selectClassSingleAttributes",
                accessor.createSelectRowById("SYS2_BusspecificNmEcu",
                                             "ID", "BusspecificNmEcu_Type", attrs));
          }
          // The attribute list mirrors the select order, so the column lookup below finds each
          // name.
          attributes = Arrays.asList(attrs);
          statement.setLong(1, m_dbId);
          result = accessor.executeQuery(statement);
          // next() moves onto the matching row; no row means the id does not exist.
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
        // The discriminator must equal this class's own value. A row of any other type is rejected
        // with INVALID_TYPE.
        if (!UdpNmEcu.DB_DISCRIMINATOR_VALUE.equals(discriminator))
        {
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
          return false;
        }
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      try {
        // While this flag is set, the setters' dbSave calls return at once, so loaded values are
        // not written back.
        m_dbLoop = true;
        // Columns 1 and 2 are ID and type, so an attribute at list position i sits in column i +
        // 3. Position 0 gives column 3, and position 1 gives column 4.
        int idx = attributes.indexOf("nmRepeatMsgIndicationEnabled") + 3;
        // When the column's type is reported as NULL, the setting is marked unset instead of being
        // read.
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setNmRepeatMsgIndicationEnabled(result.getBoolean(idx));
        } else {
          setNmRepeatMsgIndicationEnabledInvalid();
        }
        idx = attributes.indexOf("nmSynchronizationPointEnabled") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setNmSynchronizationPointEnabled(result.getBoolean(idx));
        } else {
          setNmSynchronizationPointEnabledInvalid();
        }
        // Only a result opened here is closed; a caller's result stays open for its remaining
        // rows.
        if (ownQuery) {
          result.close();
        }
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      } finally {
        // Cleared on every path, so later setters write through again.
        m_dbLoop = false;
      }
      m_customAttributes = null;
    }
    return true;
  }


  /**
   * Loads the two parent links that modelGetParent consults.
   */
  public void dbLoadReferenced() throws TresosDBException {
    dbLoadNmEcu(false);
    dbLoadNmEcuOfBusDependentNmEcu(false);
  }


  /**
   * Writes only when a database is attached and an id exists, so setters on a detached or unsaved
   * entity change memory alone.
   */
  public void dbSave() throws TresosDBException {
    if (m_tresosDB != null && m_dbId >= 0) {
      dbSave(null, DB_SAVE_BOTH);
    }
  }


  /**
   * Saves into the given database with both the row and its associations.
   */
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }


  /**
   * Inserts the row when there is no id yet and updates it otherwise. With refs equal to
   * DB_SAVE_ASSOCIATIONS it saves only the two parent links of a persistent entity. Insert and
   * update failures are queued as FAILED_UPDATE, and the method returns.
   */
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    // Returns at once while dbLoad is copying values in.
    if (m_dbLoop) {
      return;
    }
    if (tresosDB != null) {
      // An entity already stored in one database cannot be saved into another.
      if (m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      }
    }
    // refs must share at least one bit with DB_SAVE_BOTH.
    if ((refs & DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    // When an entity that already has an id is handed a database, only a references-only save
    // (refs == DB_SAVE_ASSOCIATIONS) goes on. Any other refs value does nothing here.
    if (tresosDB != null && m_dbId >= 0) {
      if (refs != DB_SAVE_ASSOCIATIONS) {
        return;
      }
    }
    // A null argument means the database already attached is used; a non-null one becomes the
    // attached database.
    if (tresosDB == null) {
      tresosDB = m_tresosDB;
    } else {
      m_tresosDB = tresosDB;
    }
    // A parent, when there is one, must belong to the same database, or the save throws before
    // anything is written.
    IEntity parentEntity = (IEntity)modelGetParent();
    if (parentEntity != null &&
        parentEntity.dbGetTresosDB() != tresosDB) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // A transaction is begun and committed here only if the caller has none, so nested saves join
    // the caller's transaction.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      if (refs == DB_SAVE_ASSOCIATIONS) {
        if (m_dbId < 0) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        dbSaveNmEcu(DB_SAVE_ASSOCIATIONS);
        dbSaveNmEcuOfBusDependentNmEcu(DB_SAVE_ASSOCIATIONS);
      } else {
        if (m_dbId < 0) {
          PreparedStatement insertSingleAttributes =
            accessor.getPreparedStatement("UdpNmEcu_insertSingleAttributes");
          try {
            if(insertSingleAttributes == null) {
              insertSingleAttributes = accessor.createPreparedStatement(
                "UdpNmEcu_insertSingleAttributes",
                accessor.createInsertRow("SYS2_BusspecificNmEcu", "BusspecificNmEcu_Type",
                  new String[] { "nmRepeatMsgIndicationEnabled",
                                 "nmSynchronizationPointEnabled"
                               }));
            }
            // Parameter 1 is the type discriminator, and parameters 2 and 3 are the two settings,
            // written as SQL NULL when their valid bit is clear.
            insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
            if (isNmRepeatMsgIndicationEnabledValid()) {
              insertSingleAttributes.setBoolean(2, getNmRepeatMsgIndicationEnabled());
            } else {
              insertSingleAttributes.setNull(2, Types.BOOLEAN);
            }
            if (isNmSynchronizationPointEnabledValid()) {
              insertSingleAttributes.setBoolean(3, getNmSynchronizationPointEnabled());
            } else {
              insertSingleAttributes.setNull(3, Types.BOOLEAN);
            }
            // Exactly one inserted row is expected. Otherwise the error is queued, and the finally
            // block rolls back any transaction this call began.
            if (accessor.executeUpdate(insertSingleAttributes) != 1) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                  "Failed to add " + getClass().getSimpleName() + 
                  " to database"));
              return;
            }
            // The id produced by the insert is fetched at once, because the custom-attribute save
            // and the cache entry below both need it.
            m_dbId = accessor.queryId();
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
          dbSaveCustomAttributes();
          accessor.getPersistentEntityCache().addEntity(this);
          // Associations are saved after the row exists, and only when refs includes
          // DB_SAVE_ASSOCIATIONS.
          if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
            dbSaveNmEcu(DB_SAVE_ASSOCIATIONS);
            dbSaveNmEcuOfBusDependentNmEcu(DB_SAVE_ASSOCIATIONS);
          }
        } else { // id set => use id for update
          PreparedStatement updateSingleAttributes =
           accessor.getPreparedStatement("UdpNmEcu_updateSingleAttributes");
           try {
             if(updateSingleAttributes == null) {
               updateSingleAttributes = accessor.createPreparedStatement(
                 "UdpNmEcu_updateSingleAttributes",
                 accessor.createUpdateRow("SYS2_BusspecificNmEcu", "ID", "BusspecificNmEcu_Type",
                                          new String [] {"nmRepeatMsgIndicationEnabled",
                                                         "nmSynchronizationPointEnabled"
                                                       }));
             }
             // Parameters follow the insert layout, with the id as parameter 4 to select the row.
             updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
             if (isNmRepeatMsgIndicationEnabledValid()) {
               updateSingleAttributes.setBoolean(2, getNmRepeatMsgIndicationEnabled());
             } else {
               updateSingleAttributes.setNull(2, Types.BOOLEAN);
             }
             if (isNmSynchronizationPointEnabledValid()) {
               updateSingleAttributes.setBoolean(3, getNmSynchronizationPointEnabled());
             } else {
               updateSingleAttributes.setNull(3, Types.BOOLEAN);
             }
             updateSingleAttributes.setLong(4, m_dbId);
             // A count other than 1 means the update matched no row or more than one. The error is
             // queued, and the change is rolled back if this call began the transaction.
             if (accessor.executeUpdate(updateSingleAttributes) != 1) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                   "Failed to update row " + m_dbId + " of SYS2_BusspecificNmEcu"));
               return;
             }
           } catch (TresosDBException e) {
             m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
             return;
           }
        }
      }
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      return;
    } finally {
      // Runs after a commit, an early return or an exception. A transaction this call began and
      // did not commit is rolled back.
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
  }


  /**
   * Clears both parent links, then deletes custom attributes and the row in one transaction.
   * Finally it drops the entity from the cache and clears its database and id.
   */
  public void dbDelete() throws TresosDBException {
    if (!dbIsPersistent()) {
      return;
    }
    unsetAllNmEcu();
    unsetAllNmEcuOfBusDependentNmEcu();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) {
      return;
    }
    dbDeleteCustomAttributes();
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      try {
        PreparedStatement removeSingleAttributes =
          accessor.getPreparedStatement("UdpNmEcu_removeSingleAttributes");
        if(removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement(
            "UdpNmEcu_removeSingleAttributes",
            accessor.deleteRowById("SYS2_BusspecificNmEcu", "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        // The update count is ignored, so the cleanup below runs whether or not a row was removed.
        accessor.executeUpdate(removeSingleAttributes);
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
    // Cleanup runs even after a queued error. With the id at -1 and no database, a later dbSave()
    // does nothing.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
 }


  /**
   * Returns the factory from TresosDBFactory.getInstance() regardless of the attached database.
   */
  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }


  /**
   * Stores the value, sets bit 0 of the valid mask and calls dbSave(), which writes only for an
   * attached entity that has an id.
   */
  public synchronized void setNmRepeatMsgIndicationEnabled(boolean nmRepeatMsgIndicationEnabled) throws TresosDBException {
    m_nmRepeatMsgIndicationEnabled = nmRepeatMsgIndicationEnabled;
    m_validMask |= (1L << 0);
    dbSave();
  }


  public synchronized boolean getNmRepeatMsgIndicationEnabled() {
    return m_nmRepeatMsgIndicationEnabled;
  }


  /**
   * Unlike the plain getter, which returns the field even when bit 0 is clear, this throws when no
   * value is set.
   */
  public synchronized boolean getValidNmRepeatMsgIndicationEnabled() throws TresosDBException {
    if (!isNmRepeatMsgIndicationEnabledValid()) {
      throw newInvalidQueryException("NmRepeatMsgIndicationEnabled");
    }
    return getNmRepeatMsgIndicationEnabled();
  }


  /**
   * True only when bit 0 is set; a mask of 2 gives false, and 1 or 3 gives true.
   */
  public synchronized boolean isNmRepeatMsgIndicationEnabledValid() {
    return (m_validMask & (1L << 0)) == (1L << 0);
  }


  /**
   * The setting may be absent, which the valid bit and SQL NULL express.
   */
  public synchronized boolean isNmRepeatMsgIndicationEnabledOptional() {
    return true;
  }


  /**
   * Clears bit 0 without touching the stored boolean, so a mask of 3 becomes 2 and the saved
   * column becomes NULL.
   */
  public synchronized void setNmRepeatMsgIndicationEnabledInvalid() throws TresosDBException {
    m_validMask &= ~(1L << 0);
    dbSave();
  }


  /**
   * Same pattern as the repeat-message setter, using bit 1.
   */
  public synchronized void setNmSynchronizationPointEnabled(boolean nmSynchronizationPointEnabled) throws TresosDBException {
    m_nmSynchronizationPointEnabled = nmSynchronizationPointEnabled;
    m_validMask |= (1L << 1);
    dbSave();
  }


  public synchronized boolean getNmSynchronizationPointEnabled() {
    return m_nmSynchronizationPointEnabled;
  }


  /**
   * Throws when bit 1 is clear instead of returning the stored field.
   */
  public synchronized boolean getValidNmSynchronizationPointEnabled() throws TresosDBException {
    if (!isNmSynchronizationPointEnabledValid()) {
      throw newInvalidQueryException("NmSynchronizationPointEnabled");
    }
    return getNmSynchronizationPointEnabled();
  }


  public synchronized boolean isNmSynchronizationPointEnabledValid() {
    // True only when bit 1 is set; a mask of 1 gives false, and 2 or 3 gives true.
    return (m_validMask & (1L << 1)) == (1L << 1);
  }


  public synchronized boolean isNmSynchronizationPointEnabledOptional() {
    return true;
  }


  /**
   * Clears bit 1, so a mask of 3 becomes 1 and the column is saved as NULL.
   */
  public synchronized void setNmSynchronizationPointEnabledInvalid() throws TresosDBException {
    m_validMask &= ~(1L << 1);
    dbSave();
  }


    // convenience methods

  public static List<Class<? extends IEntity>> getParentTypes() {
    // Lists the four model types that may own this entity.
    return Arrays.asList(new Class[]
    { IARPackage.class,
      IAUTOSAR.class,
      INmConfig.class,
      INmEcu.class
    });
  }


  /**
   * Returns the first link that is set, checking getNmEcu before getNmEcuOfBusDependentNmEcu.
   * dbSave uses the result to check that the parent shares the database.
   */
  public IClassEntity modelGetParent() {
    IClassEntity parent;
    parent = (IClassEntity)getNmEcu();
    if (parent != null) {
      return parent;
    }
    parent = (IClassEntity)getNmEcuOfBusDependentNmEcu();
    if (parent != null) {
      return parent;
    }
    return null;
  }


  /**
   * Either parent link counts, since this only tests modelGetParent for null.
   */
  public boolean modelHasParent() {
    return (modelGetParent() != null);
  }


    // model methods
  public IClassEntity newInstance() {
    return new UdpNmEcu();
  }


  public String modelGetName(IClassEntity entity) {
    return null; 
  }


  /**
   * The type has no child roles: the child lists are empty, and every name-based child query below
   * throws.
   */
  public boolean modelAcceptsChilds() {
    return false;
  }


  public List<String> modelGetChildNames() {
    return Collections.emptyList();
  }


  public List<IClassEntity> modelGetChilds() {
    return new LinkedList<IClassEntity>();
  }


  public List<IClassEntity> modelGetChilds(String name) {
    return new LinkedList<IClassEntity>();
  }


  public void modelAddChild(String name, IClassEntity child) {
    // The switch has no cases, so every name is rejected as an unknown child.
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }


  public void modelRemoveChild(String name, IClassEntity child) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }


  public boolean modelIsSingleValueChild(String name) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }


  public boolean modelIsChildAtpSplitable(String name) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }


  public boolean modelIsChildOrdered(String name) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }


  public Class<?> modelGetChildType(String name) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }


  /**
   * There are no association references. modelGetReferences returns a new empty list, and every
   * name-based reference method throws.
   */
  public List<String> modelGetReferenceNames() {
    return Collections.emptyList();
  }


  public List<IClassEntity> modelGetReferences() {
    return new LinkedList<IClassEntity>();
  }


  public List<IClassEntity> modelGetReferences(String name) {
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name +
                                            " is not an association reference");
  }


  public boolean modelIsReferenceAtpSplitable(String name) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }


  public boolean modelIsReferenceAutosarOrig(String name) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }


  public boolean modelIsReferenceOrdered(String name) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }


  public void modelAddReference(String name, IClassEntity ref) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }


  public void modelRemoveReference(String name, IClassEntity ref) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }


  public boolean modelIsSingleValueReference(String name) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }


  /**
   * Built lazily by modelGetAttributeNames and shared by all instances.
   */
  private static List<String> s_modelAttributeNames = null;


  public Class<?> modelGetReferenceType(String name) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }


  /**
   * Wrapped as unmodifiable so callers cannot change the shared list. Its order matches
   * modelGetAttributes.
   */
  public List<String> modelGetAttributeNames() {
    if (s_modelAttributeNames == null) {
      List<String> modelAttributeNames = Arrays.asList(new String[]
      { "nmRepeatMsgIndicationEnabled",
        "nmSynchronizationPointEnabled"
      });
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }


  /**
   * Gives an empty list for an unset attribute and a one-element list with the boxed value when it
   * is set. An unknown name throws.
   */
  public List<Object> modelGetAttribute(String name) {
    List<Object> results = new LinkedList<Object>();
    switch (name) {
    case "nmRepeatMsgIndicationEnabled":
      if (isNmRepeatMsgIndicationEnabledValid()) {
        results.add(Boolean.valueOf(getNmRepeatMsgIndicationEnabled()));
      }
      break;
    case "nmSynchronizationPointEnabled":
      if (isNmSynchronizationPointEnabledValid()) {
        results.add(Boolean.valueOf(getNmSynchronizationPointEnabled()));
      }
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    return results;
  }


  /**
   * Collects only set values, repeat-message first. With only the synchronization point set, the
   * list holds just that value, so positions do not identify attributes.
   */
  public List<Object> modelGetAttributes() {
    List<Object> results = new LinkedList<Object>();
    if (isNmRepeatMsgIndicationEnabledValid()) {
      results.add(Boolean.valueOf(getNmRepeatMsgIndicationEnabled()));
    }
    if (isNmSynchronizationPointEnabledValid()) {
      results.add(Boolean.valueOf(getNmSynchronizationPointEnabled()));
    }
    return results;
  }


  /**
   * The value must be a non-null Boolean: the cast rejects other types, and unboxing a null throws
   * NullPointerException.
   */
  public void modelAddAttribute(String name, Object value) {
    switch (name) {
    case "nmRepeatMsgIndicationEnabled":
      setNmRepeatMsgIndicationEnabled((Boolean)value);
      break;
    case "nmSynchronizationPointEnabled":
      setNmSynchronizationPointEnabled((Boolean)value);
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }


  /**
   * The value is ignored; removing marks the attribute unset and saves it as NULL.
   */
  public void modelRemoveAttribute(String name, Object value) {
    switch (name) {
    case "nmRepeatMsgIndicationEnabled":
      setNmRepeatMsgIndicationEnabledInvalid();
      break;
    case "nmSynchronizationPointEnabled":
      setNmSynchronizationPointEnabledInvalid();
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }


  public boolean modelIsSingleValueAttribute(String name) {
    switch (name) {
    case "nmRepeatMsgIndicationEnabled":
      return true;
    case "nmSynchronizationPointEnabled":
      return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }


  /**
   * Both attributes report the primitive boolean type, matching the getters.
   */
  public Class<?> modelGetAttributeType(String name) {
    switch (name) {
    case "nmRepeatMsgIndicationEnabled":
      return Boolean.TYPE;
    case "nmSynchronizationPointEnabled":
      return Boolean.TYPE;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }


// VERIFY
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    // Only an AbstractVerifier is accepted; it runs the superclass checks first, then the
    // UdpNmEcu-specific ones.
    if (verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier)verifier).verifyUdpNmEcu(this, status);
    } else if (verifier == null) {
      // With no verifier, or one of another kind, a status entry is added only when a status
      // object was passed.
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement.UdpNmEcu"));
      }
    } else {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement.UdpNmEcu"));
      }
    }
  }


// ATTRIBUTE DEFINITION INTERFACE
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Definitions are looked up by the factory's model type and the fixed entity name UdpNmEcu.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "UdpNmEcu");
  }


  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    // Uses the same registry key as the method above, plus the attribute name.
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "UdpNmEcu", attributeName);
  }


}
