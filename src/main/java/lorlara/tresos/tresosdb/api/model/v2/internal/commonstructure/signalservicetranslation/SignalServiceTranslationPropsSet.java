/*
 * Keeps a named collection of translation-props children and an optional parent package in memory,
 * and mirrors that state to the CMN2_SignalServiceTranslationPropsSet table through the
 * DatabaseAccessor shared with the rest of the TresosDB. The static dbClassLoad methods run a
 * query under the accessor's lock. They reuse instances from the PersistentEntityCache or build
 * new ones that read category, uuid and shortName, and can then load each result's references. The
 * child map and the parent link are filled lazily: one load reads the links of every instance of
 * this type, hands each row to the matching cached instance, then sets a per-type flag so later
 * calls skip the query. dbSave inserts or updates the row, joining an open transaction or opening
 * its own, and detaching from the parent package deletes the entity. The model* methods expose
 * children and attributes by string name for generic traversal.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.signalservicetranslation;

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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation.ISignalServiceTranslationProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation.ISignalServiceTranslationPropsSet;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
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
 * dbSave treats a negative m_dbId as "no row yet" and inserts, and m_tresosDB tells which database
 * the entity is bound to; both are set by load and save and reset by dbDelete.
 */
public class SignalServiceTranslationPropsSet extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, ISignalServiceTranslationPropsSet, IConstants, IModelElementNames {
  
  /*
   * constructors
   */
  
  /**
   * Constructor.
   */
  protected SignalServiceTranslationPropsSet() {
    // Used by newInstance to make a blank entity; it gets a fresh random UUID but no short name,
    // so the name must be set before it can be added to a parent's short-name map.
    setUuid(UUID.randomUUID().toString());
  }
  
  /**
   * Constructor.
   * 
   * @param shortName : The shortName. \n
   *          May not be null.
   */
  public SignalServiceTranslationPropsSet(final String shortName) {
    // The short name is validated before any state is set, so a rejected name leaves no half-built
    // entity.
    Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }
  
  @Override
  public Class<? extends IEntity> getClassType() {
    // Callers see the public interface type, while dbGetType below returns the concrete class that
    // keys the entity cache and the per-type loaded flags.
    return ISignalServiceTranslationPropsSet.class;
  }
  
  /*
   * internal database related
   */
  
  @Override
  public Class<?> dbGetType() {
    return SignalServiceTranslationPropsSet.class;
  }
  
  /**
   * Binds the entity to a database id and immediately runs dbLoad with its own query;
   * dbClassLoadCreateClassSignalServiceTranslationPropsSet uses this path when no attribute list
   * is supplied.
   */
  @Deprecated
  public SignalServiceTranslationPropsSet(final TresosDB tresosDB, final long id) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    
    dbLoad();
  }
  
  /**
   * Fills the entity from the caller's current row instead of querying again; the attribute list
   * gives the column positions, and the result set stays open for the caller.
   */
  @Deprecated
  public SignalServiceTranslationPropsSet(final TresosDB tresosDB, final long id, final ResultSet result, List<String> attributes) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    
    dbLoad(result, attributes);
  }
  
  /**
   * The identity check stops the propagation when the database is already set. Otherwise the new
   * database is pushed to every child already in the map; children that have not been loaded are
   * not touched.
   */
  @Override
  public void dbSetTresosDB(final TresosDB tresosDB) {
    if (m_tresosDB == tresosDB) {
      return;
    }
    
    super.dbSetTresosDB(tresosDB);
    if (m_signalServiceTranslationPropss != null) {
      for (ISignalServiceTranslationProps child : m_signalServiceTranslationPropss.values()) {
        ((AbstractARObject) child).dbSetTresosDB(tresosDB);
      }
    }
  }
  
  /**
   * Loads every row of the table. The id-only statement is looked up under a fixed key and built
   * once, and because the attribute list is null, each new entity runs its own query for its
   * columns.
   */
  public static LinkedHashSet<ISignalServiceTranslationPropsSet> dbClassLoadSignalServiceTranslationPropsSet(final TresosDB tresosDB, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("SignalServiceTranslationPropsSet_selectIds");
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("SignalServiceTranslationPropsSet_selectIds",
          accessor.createSelectIds("CMN2_SignalServiceTranslationPropsSet", "ID", null, null));
    }
    
    return dbClassLoadSignalServiceTranslationPropsSet(tresosDB, selectIds, null, recurse);
  }
  
  /**
   * Loads the single row with the given id. SQL errors while binding the id are queued on the
   * TresosDB and give null rather than an exception.
   */
  public static ISignalServiceTranslationPropsSet dbClassLoadSignalServiceTranslationPropsSet(final TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById = accessor.createPreparedStatement("SignalServiceTranslationPropsSet_selectClassById",
        accessor.createSelectRowById("CMN2_SignalServiceTranslationPropsSet", "ID", null, null));
    try {
      selectClassById.setLong(1, id);
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    
    LinkedHashSet<ISignalServiceTranslationPropsSet> loadedClasses = dbClassLoadSignalServiceTranslationPropsSet(tresosDB, selectClassById, null, recurse);
    
    // A missing row gives an empty set and so null; otherwise the one entity read for that id is
    // returned.
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }
  
  public static LinkedHashSet<ISignalServiceTranslationPropsSet> dbClassLoadSignalServiceTranslationPropsSet(final TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
      boolean recurse) {
    return dbClassLoadSignalServiceTranslationPropsSet(tresosDB, statement, attributes, recurse, null);
  }
  
  /**
   * Core loader shared by the overloads above. The accessor's monitor is held while the result set
   * is read, because prepared statements and result sets come from that one shared accessor. Query
   * failures are queued and an empty set is returned. A LinkedHashSet keeps the query order and,
   * since the cache yields one instance per id, holds each entity once.
   */
  public static LinkedHashSet<ISignalServiceTranslationPropsSet> dbClassLoadSignalServiceTranslationPropsSet(final TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
      boolean recurse, List<Pair<Long, ISignalServiceTranslationPropsSet>> referingIds) {
    LinkedHashSet<ISignalServiceTranslationPropsSet> classes = new LinkedHashSet<ISignalServiceTranslationPropsSet>();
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
        // When referring ids are wanted, the last column of each row is taken as the id of the
        // entity that points to this one; with a four-column row that is getLong(4). The count is
        // read only in that case.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          // A null entity means creating it hit an SQL error that was already queued, so the row
          // is skipped.
          ISignalServiceTranslationPropsSet o = dbClassLoadCreateClassSignalServiceTranslationPropsSet(tresosDB, result, attributes);
          if (o == null) {
            continue;
          }
          classes.add(o);
          if (referingIds != null) {
            referingIds.add(new Pair<Long, ISignalServiceTranslationPropsSet>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      // References are loaded only after the lock block has ended and the result set is closed, so
      // nested loads run their own queries on the accessor.
      if (recurse) {
        for (ISignalServiceTranslationPropsSet o : classes) {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }
      return classes;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }
  
  public static LinkedHashMap<String, ISignalServiceTranslationPropsSet> dbClassLoadIdentifiableSignalServiceTranslationPropsSet(final TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
      boolean recurse) {
    return dbClassLoadIdentifiableSignalServiceTranslationPropsSet(tresosDB, statement, attributes, recurse, null);
  }
  
  /**
   * Same loop as the set-based loader, but results are keyed by short name; if two rows share a
   * short name, the later row replaces the earlier one in the map.
   */
  public static LinkedHashMap<String, ISignalServiceTranslationPropsSet> dbClassLoadIdentifiableSignalServiceTranslationPropsSet(final TresosDB tresosDB, PreparedStatement statement,
      List<String> attributes, boolean recurse, List<Pair<Long, ISignalServiceTranslationPropsSet>> referingIds) {
    LinkedHashMap<String, ISignalServiceTranslationPropsSet> classes = new LinkedHashMap<String, ISignalServiceTranslationPropsSet>();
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
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          ISignalServiceTranslationPropsSet o = dbClassLoadCreateClassSignalServiceTranslationPropsSet(tresosDB, result, attributes);
          if (o == null) {
            continue;
          }
          // The key is read after the entity has loaded its columns, so it is the short name
          // stored in the database.
          classes.put(o.getShortName(), o);
          if (referingIds != null) {
            referingIds.add(new Pair<Long, ISignalServiceTranslationPropsSet>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      if (recurse) {
        for (ISignalServiceTranslationPropsSet o : classes.values()) {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }
      return classes;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }
  
  /**
   * Column 1 of every row is the entity id. The cache lookup maps each id to one instance, so
   * repeated loads return the same object and keep its in-memory links; new instances are
   * registered in the cache at once.
   */
  private static ISignalServiceTranslationPropsSet dbClassLoadCreateClassSignalServiceTranslationPropsSet(final TresosDB tresosDB, ResultSet result, List<String> attributes)
      throws TresosDBException {
    try {
      long id = result.getLong(1);
      
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      ISignalServiceTranslationPropsSet o = (ISignalServiceTranslationPropsSet) accessor.getPersistentEntityCache().getEntity(SignalServiceTranslationPropsSet.class, id);
      if (o == null) {
        if (attributes == null) {
          o = new SignalServiceTranslationPropsSet(tresosDB, id);
        } else {
          o = new SignalServiceTranslationPropsSet(tresosDB, id, result, attributes);
        }
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
      }
      return o;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }
  
  @Override
  public boolean dbLoad() throws TresosDBException {
    return dbLoad(null, null);
  }
  
  /**
   * Fills category, uuid and shortName either from a row the caller already positioned or, if
   * either argument is null, from a query of its own. Returns false when no row exists or SQL
   * fails, with the error queued.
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
      // If either argument is missing, both are replaced: the statement selects the id plus the
      // three columns in this fixed order, and the attribute list is set to match.
      if (result == null || attributes == null) {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("SignalServiceTranslationPropsSet_selectClassSingleAttributes");
        final String[] attrs = new String[] {
            "category",
            "uuid",
            "shortName"              };
        try {
          if (stmnt == null) {
            stmnt = accessor.createPreparedStatement("SignalServiceTranslationPropsSet_selectClassSingleAttributes",
                accessor.createSelectRowById("CMN2_SignalServiceTranslationPropsSet", "ID", null, attrs));
          }
          
          attributes = Arrays.asList(attrs);
          
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // No matching row for m_dbId returns false, leaving the fields as they were.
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
        // While m_dbLoop is set, dbSave returns at once and setShortName skips the parent rename,
        // so setters called while loading do not write back to the database or touch the parent.
        m_dbLoop = true;
        int idx;
        // Column index is the attribute's list position plus 2, because JDBC columns start at 1
        // and column 1 is the ID; with the list category, uuid, shortName, category is read from
        // column 2, uuid from 3 and shortName from 4.
        idx = attributes.indexOf("category") + 2;
        // The column type is read from the metadata rather than the value; when it is Types.NULL,
        // the attribute is marked invalid instead of set.
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
          setCategory(result.getString(idx));
        } else {
          setCategoryInvalid();
        }
        idx = attributes.indexOf("uuid") + 2;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
          setUuid(result.getString(idx));
        } else {
          setUuidInvalid();
        }
        idx = attributes.indexOf("shortName") + 2;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
          setShortName(result.getString(idx));
        } else {
          setShortNameInvalid();
        }
        
        // Only a result set opened here is closed, because a caller's result set is still being
        // stepped through by the caller's while loop.
        if (ownQuery) {
          result.close();
        }
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      } finally {
        // The flag is reset in finally, so an SQL error does not leave later saves and renames
        // disabled.
        m_dbLoop = false;
      }
      
      // Custom attributes are cleared only after all three columns were read without error.
      m_customAttributes = null;
      
      return true;
    }
  }
  
  @Override
  public void dbLoadReferenced() throws TresosDBException {
    // Loads the child map and then the parent link, each without recursion into the loaded
    // entities.
    dbLoadSignalServiceTranslationProps(false);
    dbLoadARPackage(false);
  }
  
  @Override
  public void dbSave() throws TresosDBException {
    // The no-argument save only writes an entity that is already bound and stored; a new entity is
    // never inserted by this overload.
    if (m_tresosDB != null && m_dbId >= 0) {
      dbSave(null, DB_SAVE_BOTH);
    }
  }
  
  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }
  
  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    // A save triggered while dbLoad is setting fields is ignored, so loading never writes the row
    // back.
    if (m_dbLoop) {
      return;
    }
    
    // An entity stored in one TresosDB cannot be saved into another; it must be deleted first.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    // refs must share at least one bit with DB_SAVE_BOTH, otherwise nothing would be saved.
    if ((refs & DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    
    // Saving an already stored entity into the given database is a no-op unless it is an
    // associations-only pass; passing null instead goes on to the update path below.
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
      return;
    }
    
    // A null argument means the entity's own database; a non-null one becomes the entity's
    // database from here on.
    if (tresosDB == null) {
      tresosDB = m_tresosDB;
    } else {
      m_tresosDB = tresosDB;
    }
    
    IEntity parentEntity = (IEntity) modelGetParent();
    // The parent is found through getARPackage, which may load it, and it must already live in the
    // same database, so a child row never points into another database.
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }
    
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // The transaction is joined if one is open; only when none is open does this method begin,
    // commit or roll back its own.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      
      // The associations-only pass writes child links but not the entity's own row, so the row
      // must already exist.
      if (refs == DB_SAVE_ASSOCIATIONS) {
        if (m_dbId < 0) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        
        dbSaveSignalServiceTranslationProps(DB_SAVE_ASSOCIATIONS);
        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
        
      } else {
        // Insert path. Parameters 1 to 3 follow the column order category, uuid, shortName, and an
        // invalid attribute is written as SQL NULL.
        if (m_dbId < 0) {
          PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SignalServiceTranslationPropsSet_insertSingleAttributes");
          try {
            if (insertSingleAttributes == null) {
              insertSingleAttributes = accessor.createPreparedStatement("SignalServiceTranslationPropsSet_insertSingleAttributes", accessor.createInsertRow("CMN2_SignalServiceTranslationPropsSet",
                  null, new String[] {
                      "category",
                      "uuid",
                      "shortName"                  }));
            }
            
            if (isCategoryValid()) {
              insertSingleAttributes.setString(1, getCategory());
            } else {
              insertSingleAttributes.setNull(1, Types.VARCHAR);
            }
            if (isUuidValid()) {
              insertSingleAttributes.setString(2, getUuid());
            } else {
              insertSingleAttributes.setNull(2, Types.VARCHAR);
            }
            if (isShortNameValid()) {
              insertSingleAttributes.setString(3, getShortName());
            } else {
              insertSingleAttributes.setNull(3, Types.VARCHAR);
            }
            
            // Exactly one inserted row is expected. On any other count the error is queued and the
            // method returns before committing, so the finally block rolls back a transaction this
            // call opened.
            if (accessor.executeUpdate(insertSingleAttributes) != 1) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
              return;
            }
            // The generated id is read right after the insert and marks the entity as stored for
            // every later call.
            m_dbId = accessor.queryId();
            
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
          
          // Custom attributes are saved only after the id is known, and the entity is then cached
          // so later loads of that id return this instance.
          dbSaveCustomAttributes();
          
          accessor.getPersistentEntityCache().addEntity(this);
          
          // Children are saved as entities and linked first; their own associations follow only if
          // refs asks for them, together with the parent link.
          dbSaveSignalServiceTranslationProps(DB_SAVE_ENTITY);
          
          if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
            dbSaveSignalServiceTranslationProps(DB_SAVE_ASSOCIATIONS);
            dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
          }
          
        } else {
          // Update path. Parameter 4 is the id in the WHERE clause. Child links are not written
          // here; an associations-only pass does that.
          PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SignalServiceTranslationPropsSet_updateSingleAttributes");
          try {
            if (updateSingleAttributes == null) {
              updateSingleAttributes = accessor.createPreparedStatement("SignalServiceTranslationPropsSet_updateSingleAttributes", accessor.createUpdateRow("CMN2_SignalServiceTranslationPropsSet",
                  "ID", null, new String[] {
                      "category",
                      "uuid",
                      "shortName"                  }));
            }
            
            if (isCategoryValid()) {
              updateSingleAttributes.setString(1, getCategory());
            } else {
              updateSingleAttributes.setNull(1, Types.VARCHAR);
            }
            if (isUuidValid()) {
              updateSingleAttributes.setString(2, getUuid());
            } else {
              updateSingleAttributes.setNull(2, Types.VARCHAR);
            }
            if (isShortNameValid()) {
              updateSingleAttributes.setString(3, getShortName());
            } else {
              updateSingleAttributes.setNull(3, Types.VARCHAR);
            }
            updateSingleAttributes.setLong(4, m_dbId);
            
            // A row count other than one means the row for m_dbId was missing or duplicated; the
            // error is queued and the finally block rolls back an own transaction.
            if (accessor.executeUpdate(updateSingleAttributes) != 1) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_SignalServiceTranslationPropsSet"));
              return;
            }
            
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
          
        }
        
      }
      
      // Only a transaction opened by this call is committed; an outer transaction is left for its
      // owner.
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
      
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      // If this call opened a transaction that is still open here, something failed before the
      // commit, so it is rolled back.
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
  }
  
  @Override
  public void dbDelete() throws TresosDBException {
    // Deleting an entity that was never stored, or was already deleted, does nothing.
    if (!dbIsPersistent()) {
      return;
    }
    
    // Children are detached first and then the parent. With a parent set, setARPackage(null)
    // reaches dbUnsetARPackage, which calls dbDelete again; that inner call finds no parent left,
    // deletes the row and unbinds the entity, so the outer call then stops at the check below.
    unsetAllSignalServiceTranslationProps();
    unsetAllARPackage();
    
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) {
      return;
    }
    // Custom attributes are removed before the entity's own row.
    dbDeleteCustomAttributes();
    
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      
      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SignalServiceTranslationPropsSet_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("SignalServiceTranslationPropsSet_removeSingleAttributes",
              accessor.deleteRowById("CMN2_SignalServiceTranslationPropsSet", "ID"));
        }
        
        removeSingleAttributes.setLong(1, m_dbId);
        
        // The row count is not checked, so deleting a row that is already gone is not reported;
        // execution errors are queued and the commit still runs.
        accessor.executeUpdate(removeSingleAttributes);
        
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    }
    
    catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
    
    // The entity leaves the cache and its database binding. With m_dbId back at -1, a later dbSave
    // into a database takes the insert path again.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }
  
  @Override
  public ITresosDBFactory dbGetFactory() {
    // Every instance returns the same factory singleton.
    return TresosDBFactory.getInstance();
  }
  
  /*
   * database references and aggregations
   */
  
  private LinkedHashMap<String, ISignalServiceTranslationProps> m_signalServiceTranslationPropss = null;
  /**
   * The parent package link; together with the child map declared just before it, this starts null
   * and is filled lazily by dbLoadARPackage, or set through setARPackage.
   */
  private IARPackage m_aRPackage = null;
  
  /*
   * signalServiceTranslationPropss
   */
  
  protected void setSignalServiceTranslationPropss_(Map<String, ISignalServiceTranslationProps> signalServiceTranslationPropss) {
    // Replaces all children: every current child is removed, then each given child is added. The
    // current values are copied first because the map returned by the getter is a read-only view
    // of the live map, which changes as entries are removed. A null argument only removes.
    Map<String, ? extends ISignalServiceTranslationProps> entities = getSignalServiceTranslationPropss();
    if (entities != null) {
      for (ISignalServiceTranslationProps entity : new ArrayList<ISignalServiceTranslationProps>(entities.values())) {
        removeSignalServiceTranslationProps(entity);
      }
    }
    
    if (signalServiceTranslationPropss != null) {
      for (ISignalServiceTranslationProps entity : signalServiceTranslationPropss.values()) {
        addSignalServiceTranslationProps(entity);
      }
    }
    
  }
  /**
   * Loads the children, then returns the internal map itself through an unchecked cast rather than
   * a copy, so callers see later changes and must not alter it.
   */
  protected LinkedHashMap<String, SignalServiceTranslationProps> getSignalServiceTranslationPropss_() {
    dbLoadSignalServiceTranslationProps(false);
    Object result = m_signalServiceTranslationPropss;
    return (LinkedHashMap<String, SignalServiceTranslationProps>) result;
  }
  /**
   * Adding a child that is already stored under its short name does nothing. A different child
   * with the same short name is rejected, and the message names the existing child's path.
   */
  @Override
  public void addSignalServiceTranslationProps(final ISignalServiceTranslationProps signalServiceTranslationProps) throws TresosDBException {
    Assert.assertNotNull("signalServiceTranslationProps", signalServiceTranslationProps);
    Assert.assertNotEmpty("signalServiceTranslationProps.getShortName()", signalServiceTranslationProps.getShortName());
    
    dbLoadSignalServiceTranslationProps(false);
    
    if (m_signalServiceTranslationPropss.containsKey(signalServiceTranslationProps.getShortName())) {
      if (m_signalServiceTranslationPropss.get(signalServiceTranslationProps.getShortName()) == signalServiceTranslationProps) {
        return;
      }
      
      IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_signalServiceTranslationPropss.get(signalServiceTranslationProps.getShortName());
      throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + signalServiceTranslationProps.getShortName() + " already exists in "
          + iIdentifiableClassEntity.modelGetAsPath());
    }
    
    // After the checks pass, this method does not change the map itself; it asks the child to set
    // this set as its parent.
    checkAddSignalServiceTranslationProps(signalServiceTranslationProps);
    
    ((SignalServiceTranslationProps) signalServiceTranslationProps).nonRecursiveSetSignalServiceTranslationPropsSet(this);
  }
  
  /**
   * Puts the child without any checks, replacing any entry with the same short name, writes its
   * foreign key if this entity is stored, and clears the short-name cache.
   */
  public void nonRecursiveAddSignalServiceTranslationProps(final ISignalServiceTranslationProps signalServiceTranslationProps) throws TresosDBException {
    
    dbLoadSignalServiceTranslationProps(false);
    
    m_signalServiceTranslationPropss.put(signalServiceTranslationProps.getShortName(), signalServiceTranslationProps);
    
    dbSetSignalServiceTranslationProps(signalServiceTranslationProps);
    
    clearShortNameCache();
  }
  
  /**
   * A child that is in a database but has no parent is a root and cannot be attached; children
   * from another TresosDB are rejected; and identifiable children also pass the inherited
   * short-name uniqueness check.
   */
  private void checkAddSignalServiceTranslationProps(final ISignalServiceTranslationProps signalServiceTranslationProps) throws TresosDBException {
    if (signalServiceTranslationProps == null) {
      return;
    }
    
    IClassEntity parent = ((IClassEntity) signalServiceTranslationProps).modelGetParent();
    if (signalServiceTranslationProps.dbGetTresosDB() != null && parent == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }
    
    if (dbGetTresosDB() != null && signalServiceTranslationProps.dbGetTresosDB() != null && dbGetTresosDB() != signalServiceTranslationProps.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
    
    if (signalServiceTranslationProps instanceof IIdentifiableClassEntity) {
      checkAddNewShortNameChild((IIdentifiableClassEntity) signalServiceTranslationProps);
    }
  }
  /**
   * Nothing happens when no child is stored under the given short name. Otherwise the entry is
   * removed, the child's parent is cleared, and the child row's foreign key is set to NULL.
   */
  @Override
  public void removeSignalServiceTranslationProps(final ISignalServiceTranslationProps signalServiceTranslationProps) throws TresosDBException {
    Assert.assertNotNull("signalServiceTranslationProps", signalServiceTranslationProps);
    Assert.assertNotEmpty("signalServiceTranslationProps.getShortName()", signalServiceTranslationProps.getShortName());
    
    dbLoadSignalServiceTranslationProps(false);
    
    if (m_signalServiceTranslationPropss.containsKey(signalServiceTranslationProps.getShortName())) {
      m_signalServiceTranslationPropss.remove(signalServiceTranslationProps.getShortName());
      
      signalServiceTranslationProps.setSignalServiceTranslationPropsSet(null);
      
      dbUnsetSignalServiceTranslationProps(signalServiceTranslationProps);
      
      clearShortNameCache();
    }
  }
  
  /**
   * Same as removeSignalServiceTranslationProps, but it does not call back into the child, so it
   * can be used when the child itself is changing its parent.
   */
  public void nonRecursiveRemoveSignalServiceTranslationProps(final ISignalServiceTranslationProps signalServiceTranslationProps) throws TresosDBException {
    Assert.assertNotNull("signalServiceTranslationProps", signalServiceTranslationProps);
    Assert.assertNotEmpty("signalServiceTranslationProps.getShortName()", signalServiceTranslationProps.getShortName());
    
    dbLoadSignalServiceTranslationProps(false);
    
    if (m_signalServiceTranslationPropss.containsKey(signalServiceTranslationProps.getShortName())) {
      m_signalServiceTranslationPropss.remove(signalServiceTranslationProps.getShortName());
      
      dbUnsetSignalServiceTranslationProps(signalServiceTranslationProps);
      
      clearShortNameCache();
    }
  }
  
  /**
   * Rekeys a child that is stored under its current short name, and rejects a new name that is
   * already taken. The map is rebuilt so the child keeps its position: renaming B to X in {A, B,
   * C} gives {A, X, C}, not {A, C, X}. The child's own short name is not changed here.
   */
  @Deprecated
  @Internal
  public void renameSignalServiceTranslationProps(ISignalServiceTranslationProps signalServiceTranslationProps, String newShortName) throws TresosDBException {
    Assert.assertNotNull("signalServiceTranslationProps", signalServiceTranslationProps);
    Assert.assertNotEmpty("newShortName", newShortName);
    
    dbLoadSignalServiceTranslationProps(false);
    
    if (m_signalServiceTranslationPropss.get(signalServiceTranslationProps.getShortName()) != signalServiceTranslationProps) {
      throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
    }
    
    if (m_signalServiceTranslationPropss.containsKey(newShortName)) {
      throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
    }
    
    LinkedHashMap<String, ISignalServiceTranslationProps> newSignalServiceTranslationPropss = new LinkedHashMap<String, ISignalServiceTranslationProps>(m_signalServiceTranslationPropss.size());
    for (ISignalServiceTranslationProps child : m_signalServiceTranslationPropss.values()) {
      final String shortname = child == signalServiceTranslationProps ? newShortName : child.getShortName();
      newSignalServiceTranslationPropss.put(shortname, child);
    }
    m_signalServiceTranslationPropss = newSignalServiceTranslationPropss;
    
    clearShortNameCache();
  }
  
  /**
   * Each child is told to drop its parent and its foreign key is cleared. The loop runs over a
   * copy, so callbacks that change the map do not break the iteration, and the map is emptied at
   * the end.
   */
  protected void unsetAllSignalServiceTranslationProps() throws TresosDBException {
    dbLoadSignalServiceTranslationProps(false);
    
    if (m_signalServiceTranslationPropss == null) {
      return;
    }
    for (ISignalServiceTranslationProps signalServiceTranslationProps : new ArrayList<ISignalServiceTranslationProps>(m_signalServiceTranslationPropss.values())) {
      signalServiceTranslationProps.setSignalServiceTranslationPropsSet(null);
      dbUnsetSignalServiceTranslationProps(signalServiceTranslationProps);
    }
    m_signalServiceTranslationPropss.clear();
    
    clearShortNameCache();
  }
  /**
   * The load guarantees a non-null map, so callers get a read-only view that is empty rather than
   * null.
   */
  @Override
  public Map<String, ? extends ISignalServiceTranslationProps> getSignalServiceTranslationPropss() throws TresosDBException {
    dbLoadSignalServiceTranslationProps(false);
    
    return Collections.unmodifiableMap(m_signalServiceTranslationPropss);
  }
  @Override
  public boolean isSignalServiceTranslationPropsOptional() {
    return true;
  }
  private void dbSetSignalServiceTranslationProps(ISignalServiceTranslationProps signalServiceTranslationProps) throws TresosDBException {
    dbSetSignalServiceTranslationProps(signalServiceTranslationProps, DB_SAVE_BOTH);
  }
  
  /**
   * Children whose foreign-key column is known to hold this entity's id, either written by this
   * object or seen while loading; it stops the same update from being sent twice.
   */
  private HashSet<ISignalServiceTranslationProps> m_dbIsSetSignalServiceTranslationPropss = new HashSet<ISignalServiceTranslationProps>(4);
  
  /**
   * Works only when this entity is stored. An unsaved child is saved first with the same refs so
   * it has an id, and a stored child is saved again only on an associations pass. The child row's
   * foreign key is then set to this id once: parameter 1 is the new value, parameter 2 the child
   * id. On failure the child is not recorded, so a later call tries again.
   */
  private void dbSetSignalServiceTranslationProps(ISignalServiceTranslationProps signalServiceTranslationProps, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        if (!signalServiceTranslationProps.dbIsPersistent()) {
          ((IPersistentEntity) signalServiceTranslationProps).dbSave(m_tresosDB, ref);
        } else if (ref == DB_SAVE_ASSOCIATIONS) {
          ((IPersistentEntity) signalServiceTranslationProps).dbSave(m_tresosDB, ref);
        }
        if (!m_dbIsSetSignalServiceTranslationPropss.contains(signalServiceTranslationProps)) {
          long otherId = signalServiceTranslationProps.dbGetId();
          
          PreparedStatement query = accessor.getPreparedStatement("SignalServiceTranslationPropsSet_dbSetSignalServiceTranslationProps");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("SignalServiceTranslationPropsSet_dbSetSignalServiceTranslationProps", accessor.createUpdateRow("CMN2_SignalServiceTranslationProps", "ID",
                  null, new String[] {
                      "SignalServiceTranslationPropsSet_SignalServiceTranslationProps_ID"                  }));
            }
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            
            m_dbIsSetSignalServiceTranslationPropss.add(signalServiceTranslationProps);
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
   * The foreign key is set to NULL only when both entities are stored and the link was recorded.
   * The child is dropped from the record in every case, so a later add writes the link again.
   */
  private void dbUnsetSignalServiceTranslationProps(ISignalServiceTranslationProps signalServiceTranslationProps) {
    if (dbIsPersistent() && signalServiceTranslationProps.dbIsPersistent() && m_dbIsSetSignalServiceTranslationPropss.contains(signalServiceTranslationProps)) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        long otherId = signalServiceTranslationProps.dbGetId();
        
        PreparedStatement query = accessor.getPreparedStatement("SignalServiceTranslationPropsSet_dbSetSignalServiceTranslationProps");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("SignalServiceTranslationPropsSet_dbSetSignalServiceTranslationProps", accessor.createUpdateRow("CMN2_SignalServiceTranslationProps", "ID",
                null, new String[] {
                    "SignalServiceTranslationPropsSet_SignalServiceTranslationProps_ID"                }));
          }
          query.setNull(1, Types.INTEGER);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        
      }
    }
    m_dbIsSetSignalServiceTranslationPropss.remove(signalServiceTranslationProps);
  }
  /**
   * Flag 0 in the cache marks child links as loaded for every instance of this type. When the flag
   * is set, a normal call only makes sure the map exists, while recurse discards the map and reads
   * it again. The query returns child rows with four attributes and, as last column, the parent id
   * that the class loader gives back as referring ids.
   */
  protected void dbLoadSignalServiceTranslationProps(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (cache.isLoaded(dbGetType(), 0)) {
          if (!recurse) {
            if (m_signalServiceTranslationPropss == null) {
              
              m_signalServiceTranslationPropss = new LinkedHashMap<String, ISignalServiceTranslationProps>();
            }
            return;
          }
          m_signalServiceTranslationPropss = null;
        }
        
        List<String> dbLoadAttributesSignalServiceTranslationProps = Arrays.asList(new String[] {
            "category",
            "uuid",
            "shortName",
            "serviceControl"            });
        
        PreparedStatement query = accessor.getPreparedStatement("SignalServiceTranslationPropsSet_dbLoadSignalServiceTranslationProps");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("SignalServiceTranslationPropsSet_dbLoadSignalServiceTranslationProps", accessor.createSelectRow("CMN2_SignalServiceTranslationProps", "ID",
                null, "SignalServiceTranslationPropsSet_SignalServiceTranslationProps_ID", dbLoadAttributesSignalServiceTranslationProps
                    .toArray(new String[dbLoadAttributesSignalServiceTranslationProps.size()])));
          }
          
          List<Pair<Long, ISignalServiceTranslationProps>> referencedIds = new ArrayList<Pair<Long, ISignalServiceTranslationProps>>();
          SignalServiceTranslationProps.dbClassLoadIdentifiableSignalServiceTranslationProps(m_tresosDB, query, dbLoadAttributesSignalServiceTranslationProps, recurse, referencedIds);
          
          boolean isDbClassLoadSignalServiceTranslationPropsSet = false;
          // Each child goes to the set named by its parent id. For rows with parent ids 7, 7 and 9
          // loaded by entity 7, two go into its own map and one into entity 9's map. If a parent
          // is not cached, all sets are loaded at most once per call before the lookup is retried.
          for (Pair<Long, ISignalServiceTranslationProps> entry : referencedIds) {
            long id = entry.getFirst();
            if (id == m_dbId) {
              if (m_signalServiceTranslationPropss == null) {
                
                m_signalServiceTranslationPropss = new LinkedHashMap<String, ISignalServiceTranslationProps>();
              }
              m_signalServiceTranslationPropss.put(entry.getLast().getShortName(), entry.getLast());
              m_dbIsSetSignalServiceTranslationPropss.add(entry.getLast());
            } else {
              ISignalServiceTranslationPropsSet other = (ISignalServiceTranslationPropsSet) cache.getEntity(dbGetType(), id);
              if (other == null && !isDbClassLoadSignalServiceTranslationPropsSet) {
                dbClassLoadSignalServiceTranslationPropsSet(m_tresosDB, false);
                isDbClassLoadSignalServiceTranslationPropsSet = true;
                other = (ISignalServiceTranslationPropsSet) cache.getEntity(dbGetType(), id);
              }
              if (other instanceof SignalServiceTranslationPropsSet) {
                if (((SignalServiceTranslationPropsSet) other).m_signalServiceTranslationPropss == null) {
                  ((SignalServiceTranslationPropsSet) other).m_signalServiceTranslationPropss = new LinkedHashMap<String, ISignalServiceTranslationProps>();
                }
                ((SignalServiceTranslationPropsSet) other).m_signalServiceTranslationPropss.put(entry.getLast().getShortName(), entry.getLast());
                ((SignalServiceTranslationPropsSet) other).m_dbIsSetSignalServiceTranslationPropss.add(entry.getLast());
              }
            }
          }
          
          // The flag is set for the whole type, so other instances later skip the query and keep
          // the entries pushed to them above.
          cache.setLoaded(dbGetType(), 0);
          
          clearShortNameCache();
          
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Also runs for entities that are not stored, so after any load call the map is non-null and
    // callers need no null check.
    synchronized (this) {
      if (m_signalServiceTranslationPropss == null) {
        m_signalServiceTranslationPropss = new LinkedHashMap<String, ISignalServiceTranslationProps>();
      }
    }
  }
  
  /**
   * Writes every known child link with the given refs; if the map was never loaded, it is only
   * created empty, and no link is written.
   */
  protected void dbSaveSignalServiceTranslationProps(int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      if (m_signalServiceTranslationPropss != null) {
        for (ISignalServiceTranslationProps o : m_signalServiceTranslationPropss.values()) {
          dbSetSignalServiceTranslationProps(o, ref);
        }
      } else {
        m_signalServiceTranslationPropss = new LinkedHashMap<String, ISignalServiceTranslationProps>();
      }
    }
  }
  /*
   * aRPackage
   */
  
  protected void setARPackage_(IARPackage aRPackage) {
    setARPackage(aRPackage);
  }
  
  /**
   * The cast requires the parent to be the concrete ARPackage or null.
   */
  protected ARPackage getARPackage_() {
    dbLoadARPackage(false);
    return (ARPackage) m_aRPackage;
  }
  
  /**
   * Setting the current parent again does nothing. Otherwise the checks run before any link
   * changes, so a rejected parent leaves both sides untouched.
   */
  @Override
  public void setARPackage(final IARPackage aRPackage) throws TresosDBException {
    
    dbLoadARPackage(false);
    
    if (m_aRPackage == aRPackage) {
      return;
    }
    
    checkSetARPackage(aRPackage);
    
    nonRecursiveSetARPackage(aRPackage);
  }
  
  public void nonRecursiveSetARPackage(final IARPackage aRPackage) throws TresosDBException {
    dbLoadARPackage(false);
    
    if (m_aRPackage == aRPackage) {
      return;
    }
    
    // The old parent removes this entity from its own collection without calling back here.
    IARPackage old = m_aRPackage;
    
    if (old instanceof ARPackage) {
      ((ARPackage) old).nonRecursiveRemoveSignalServiceTranslationPropsSet(this);
    }
    
    // The field is cleared before dbUnsetARPackage runs dbDelete; the unsetAllARPackage call
    // inside dbDelete then sees no parent and returns, instead of starting this path again. The
    // entity and its children are then unbound from the database.
    if (aRPackage == null) {
      m_aRPackage = null;
      
      dbUnsetARPackage(old);
      dbSetTresosDB(null);
    }
    
    m_aRPackage = aRPackage;
    
    // A new parent registers this entity in its collection, and the entity and its loaded children
    // are bound to the parent's database.
    if (m_aRPackage != null) {
      if (m_aRPackage instanceof ARPackage) {
        ((ARPackage) m_aRPackage).nonRecursiveAddSignalServiceTranslationPropsSet(this);
      }
      dbSetTresosDB(m_aRPackage.dbGetTresosDB());
      
      dbSetARPackage(m_aRPackage);
    }
  }
  
  /**
   * Clearing the parent is always allowed. An entity that is bound to a database but has no parent
   * is a root and cannot be given one, and a parent in a different TresosDB is rejected.
   */
  private void checkSetARPackage(final IARPackage aRPackage) throws TresosDBException {
    if (aRPackage == null) {
      return;
    }
    
    if (dbGetTresosDB() != null && !modelHasParent()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
    if (dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null && dbGetTresosDB() != aRPackage.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
    
  }
  
  /**
   * For a stored entity this deletes it from the database, through nonRecursiveSetARPackage.
   */
  protected void unsetAllARPackage() throws TresosDBException {
    setARPackage(null);
  }
  @Override
  public IARPackage getARPackage() throws TresosDBException {
    dbLoadARPackage(false);
    
    return m_aRPackage;
  }
  
  /**
   * Unlike getARPackage, this throws when there is no parent instead of returning null.
   */
  @Override
  public IARPackage getValidARPackage() throws TresosDBException {
    if (!isARPackageValid()) {
      throw newInvalidQueryException("ARPackage");
    }
    return getARPackage();
  }
  @Override
  public boolean isARPackageValid() throws TresosDBException {
    return getARPackage() != null;
  }
  @Override
  public boolean isARPackageOptional() {
    return true;
  }
  
  private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException {
    dbSetARPackage(aRPackage, DB_SAVE_BOTH);
  }
  
  private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException {
    // nothing is written from this side of the link
  }
  private void dbUnsetARPackage(IARPackage aRPackage) {
    // detaching from the package removes this entity from the database
    dbDelete();
    
  }
  /**
   * Flag 1 in the cache marks parent links as loaded for every instance; unlike the child loader,
   * recurse here queries again without clearing the other instances first. The join gives pairs of
   * a set id (the last column) and its package. This entity's own link is cleared first, so if no
   * row names it, it ends with no parent. Each pair is then assigned to the cached set with that
   * id.
   */
  protected void dbLoadARPackage(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (!recurse && cache.isLoaded(dbGetType(), 1)) {
          return;
        }
        
        List<String> dbLoadAttributesARPackage = Arrays.asList(new String[] {
            "category",
            "uuid",
            "shortName"            });
        
        PreparedStatement query = accessor.getPreparedStatement("SignalServiceTranslationPropsSet_dbLoadARPackage");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("SignalServiceTranslationPropsSet_dbLoadARPackage", accessor.createSelectIdsFromJoin("CMN2_ARPackage", "ID", null,
                "CMN2_SignalServiceTranslationPropsSet", "ID", "ARPackage_SignalServiceTranslationPropsSet_ID", dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));
          }
          
          List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
          ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);
          
          m_aRPackage = null;
          boolean isDbClassLoadSignalServiceTranslationPropsSet = false;
          for (Pair<Long, IARPackage> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            ISignalServiceTranslationPropsSet other = (ISignalServiceTranslationPropsSet) cache.getEntity(dbGetType(), id);
            // A set id that is not cached causes all sets to be loaded, at most once per call,
            // before the lookup is retried.
            if (other == null && !isDbClassLoadSignalServiceTranslationPropsSet) {
              dbClassLoadSignalServiceTranslationPropsSet(m_tresosDB, false);
              isDbClassLoadSignalServiceTranslationPropsSet = true;
              other = (ISignalServiceTranslationPropsSet) cache.getEntity(dbGetType(), id);
            }
            if (other instanceof SignalServiceTranslationPropsSet) {
              ((SignalServiceTranslationPropsSet) other).m_aRPackage = referencedId.getLast();
            }
          }
          
          cache.setLoaded(dbGetType(), 1);
          
          clearShortNameCache();
          
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }
  
  /**
   * Only stored entities that have a parent are passed on, and dbSetARPackage writes nothing for
   * either refs value.
   */
  protected void dbSaveARPackage(int ref) throws TresosDBException {
    if (dbIsPersistent() && m_aRPackage != null) {
      dbSetARPackage(m_aRPackage, ref);
    }
  }
  
  /**
   * Lists two possible parent types, while modelGetParent below looks only at the package link.
   */
  public static List<Class<? extends IEntity>> getParentTypes() {
    return Arrays.asList(IARPackage.class, IAUTOSAR.class);
  }
  
  /**
   * The parent is the package, which may be loaded from the database here, or null when there is
   * none.
   */
  @Override
  public IClassEntity modelGetParent() {
    IClassEntity parent;
    
    parent = (IClassEntity) getARPackage();
    if (parent != null) {
      return parent;
    }
    
    return null;
  }
  
  @Override
  public boolean modelHasParent() {
    return modelGetParent() != null;
  }
  
  @Override
  public IClassEntity newInstance() {
    // Returns a blank entity with its own random UUID, unbound from any database.
    return new SignalServiceTranslationPropsSet();
  }
  
  /**
   * Gives the role name only for a translation-props entity whose parent is this set; any other
   * entity gives null.
   */
  @Override
  public String modelGetName(IClassEntity entity) {
    if (entity instanceof ISignalServiceTranslationProps && entity.modelGetParent() == this) {
      return "signalServiceTranslationProps";
    }
    return null;
  }
  
  public boolean modelAcceptsChilds() {
    return true;
  }
  
  /**
   * Built on the first call and then shared by all instances as a read-only list.
   */
  private static List<String> s_modelChildNames = null;
  
  @Override
  public List<String> modelGetChildNames() {
    if (s_modelChildNames == null) {
      List<String> modelChildNames = Arrays.asList("signalServiceTranslationProps");
      
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    
    return s_modelChildNames;
  }
  
  /**
   * Returns a new list each call, so callers can change it without affecting the child map.
   */
  @Override
  public List<IClassEntity> modelGetChilds() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    
    results.addAll(getSignalServiceTranslationPropss_().values());
    
    return results;
  }
  
  @Override
  public List<IClassEntity> modelGetChilds(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    
    // The only known child role; any other name throws CODE_INVALID_TYPE, and the other by-name
    // methods below follow the same rule.
    switch (name) {
    
    case "signalServiceTranslationProps": {
      results.addAll(getSignalServiceTranslationPropss_().values());
      break;
    }
    
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
    
    return results;
  }
  
  @SuppressWarnings("unchecked")
  @Override
  public void modelAddChild(String name, IClassEntity child) {
    // The type is checked before delegating, so children added by name go through the same
    // duplicate and database checks as addSignalServiceTranslationProps.
    switch (name) {
    
    case "signalServiceTranslationProps": {
      if (!(child instanceof ISignalServiceTranslationProps)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISignalServiceTranslationProps.class.getSimpleName());
      }
      addSignalServiceTranslationProps((ISignalServiceTranslationProps) child);
      break;
    }
    
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  @SuppressWarnings("unchecked")
  @Override
  public void modelRemoveChild(String name, IClassEntity child) {
    // Removal by name uses the short-name lookup of removeSignalServiceTranslationProps after the
    // same type check.
    switch (name) {
    
    case "signalServiceTranslationProps": {
      if (!(child instanceof ISignalServiceTranslationProps)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISignalServiceTranslationProps.class.getSimpleName());
      }
      removeSignalServiceTranslationProps((ISignalServiceTranslationProps) child);
      break;
    }
    
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  @Override
  public boolean modelIsSingleValueChild(String name) {
    // The child role holds many values, and the two methods that follow report it as not
    // splittable and not ordered.
    switch (name) {
    
    case "signalServiceTranslationProps":
      return false;
    
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  @Override
  public boolean modelIsChildAtpSplitable(String name) {
    switch (name) {
    
    case "signalServiceTranslationProps":
      return false;
    
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  @Override
  public boolean modelIsChildOrdered(String name) {
    switch (name) {
    
    case "signalServiceTranslationProps":
      return false;
    
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  
  /**
   * The child type is the interface, matching the type check in modelAddChild.
   */
  public Class<?> modelGetChildType(final String name) {
    switch (name) {
    
    case "signalServiceTranslationProps":
      return ISignalServiceTranslationProps.class;
    
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  /**
   * This type has no association references: the name list is empty, the full list is a new empty
   * list, and every by-name reference method throws for any name.
   */
  @Override
  public List<String> modelGetReferenceNames() {
    return Collections.emptyList();
  }
  
  public List<IClassEntity> modelGetReferences() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    
    return results;
  }
  
  @Override
  public List<IClassEntity> modelGetReferences(String name) {
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
  }
  
  @Override
  public boolean modelIsReferenceAtpSplitable(String name) {
    switch (name) {
    
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  @Override
  public boolean modelIsReferenceAutosarOrig(String name) {
    switch (name) {
    
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  @Override
  public boolean modelIsReferenceOrdered(String name) {
    switch (name) {
    
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  
  @SuppressWarnings("unchecked")
  @Override
  public void modelAddReference(String name, IClassEntity ref) {
    switch (name) {
    
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  @SuppressWarnings("unchecked")
  @Override
  public void modelRemoveReference(String name, IClassEntity ref) {
    switch (name) {
    
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  @Override
  public boolean modelIsSingleValueReference(String name) {
    switch (name) {
    
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  /**
   * Built on first use by modelGetAttributeNames and shared by all instances.
   */
  private static List<String> s_modelAttributeNames = null;
  
  public Class<?> modelGetReferenceType(final String name) {
    switch (name) {
    
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  /**
   * The three single-valued string attributes, in the same order as the database columns used in
   * dbLoad and dbSave.
   */
  @Override
  public List<String> modelGetAttributeNames() {
    if (s_modelAttributeNames == null) {
      List<String> modelAttributeNames = Arrays.asList("category",
                                                       "uuid",
                                                       "shortName");
      
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    
    return s_modelAttributeNames;
  }
  
  /**
   * An invalid attribute gives an empty list, and a valid one gives a list of one value.
   */
  @Override
  public List<Object> modelGetAttribute(String name) {
    List<Object> results = new LinkedList<Object>();
    
    switch (name) {
    
    case "category": {
      if (isCategoryValid())
        results.add(getCategory());
      break;
    }
    case "uuid": {
      if (isUuidValid())
        results.add(getUuid());
      break;
    }
    case "shortName": {
      if (isShortNameValid())
        results.add(getShortName());
      break;
    }
    
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    
    return results;
  }
  
  /**
   * Values are returned without names, and invalid ones are left out, so positions shift: with
   * category invalid, the result is [uuid, shortName].
   */
  public List<Object> modelGetAttributes() {
    List<Object> results = new LinkedList<Object>();
    
    if (isCategoryValid())
      results.add(getCategory());
    if (isUuidValid())
      results.add(getUuid());
    if (isShortNameValid())
      results.add(getShortName());
    
    return results;
  }
  
  /**
   * The value is cast to String, so another type fails with ClassCastException. shortName goes
   * through the override below, which also rekeys the name in the parent.
   */
  @Override
  public void modelAddAttribute(String name, Object value) {
    switch (name) {
    
    case "category": {
      setCategory((String) value);
      break;
    }
    case "uuid": {
      setUuid((String) value);
      break;
    }
    case "shortName": {
      setShortName((String) value);
      break;
    }
    
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  /**
   * The value argument is ignored; the named attribute is simply marked invalid.
   */
  @Override
  public void modelRemoveAttribute(String name, Object value) {
    switch (name) {
    
    case "category": {
      setCategoryInvalid();
      break;
    }
    case "uuid": {
      setUuidInvalid();
      break;
    }
    case "shortName": {
      setShortNameInvalid();
      break;
    }
    
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  /**
   * Each of the three attributes holds a single value, and the next method reports each as a
   * String.
   */
  @Override
  public boolean modelIsSingleValueAttribute(String name) {
    switch (name) {
    
    case "category":
      return true;
    case "uuid":
      return true;
    case "shortName":
      return true;
    
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  
  public Class<?> modelGetAttributeType(final String name) {
    switch (name) {
    
    case "category":
      return String.class;
    case "uuid":
      return String.class;
    case "shortName":
      return String.class;
    
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  
  /**
   * A verifier that extends AbstractVerifier runs the inherited checks, then the checks for this
   * type, then, if recursive, each child with recursion on. A null verifier or a verifier of
   * another kind is only reported, and only when status is not null.
   */
  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    if (verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier) verifier).verifySignalServiceTranslationPropsSet(this, status);
      
      if (recursive) {
        for (ISignalServiceTranslationProps child : getSignalServiceTranslationPropss_().values()) {
          child.verify(verifier, true, status);
        }
      }
      
    } else if (verifier == null) {
      if (status != null)
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.signalservicetranslation.SignalServiceTranslationPropsSet"));
    } else {
      if (status != null)
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.signalservicetranslation.SignalServiceTranslationPropsSet"));
    }
  }
  
  /**
   * Definitions are looked up by the factory's model type and this class's simple name, so both
   * lookups share the same registry key.
   */
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), SignalServiceTranslationPropsSet.class.getSimpleName());
  }
  
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), SignalServiceTranslationPropsSet.class.getSimpleName(), attributeName);
  }
  
  /**
   * An equal name, including null for null, does nothing.
   */
  @Override
  public void setShortName(String shortName) throws TresosDBException {
    if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName))) {
      return;
    }
    
    // call method in parent if not non-recursive call and modelled parent
    // exists
    // to allow unique checking
    if (!m_dbLoop) {
      // Looking up the parent may load it from the database; a parent that is not the concrete
      // ARPackage is rejected before any name changes.
      IEntity parent = (IEntity) getARPackage();
      if (parent != null) {
        if (!(parent instanceof ARPackage)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ARPackage.class.getSimpleName());
        }
        // The parent is locked while it rekeys its map and the local name changes, so the parent's
        // key and this name change together; if the parent rejects the name, the old name stays.
        synchronized (parent) {
          ((ARPackage) parent).renameSignalServiceTranslationPropsSet(this, shortName);
          super.setShortName(shortName);
        }
        return;
      }
    }
    
    // Reached while loading, when m_dbLoop is set, or when there is no parent; the name changes
    // with no parent bookkeeping.
    super.setShortName(shortName);
  }
  
}
