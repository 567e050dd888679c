/*
 * Persists and exposes a synchronous server call point as one row of the shared
 * SWC2_AbstractAccessPoint table, told apart from other access point kinds by the
 * AbstractAccessPoint_Type discriminator column. Static class loaders run a prepared query, turn
 * each row into an instance by reflection, and reuse instances already held in the accessor's
 * persistent entity cache. Instance methods read the five scalar attributes, insert or update the
 * row inside a transaction they open only when none is active, and delete the row after clearing
 * references. The single calledFromWithinExclusiveArea reference is a foreign key column that is
 * loaded lazily in bulk for every cached call point and tracked by a per-instance "written" flag.
 * The remaining methods serve a generic name-based model API, plus deprecated accessors that
 * forward to the operation instance reference.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.servercall;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveAreaNestingOrder;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.ExclusiveAreaNestingOrder;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.accesscount.AbstractAccessPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractRequiredPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IROperationInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.accesscount.RteApiReturnValueProvisionEnum;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.ISynchronousServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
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

/**
 * Scalar attributes are held in inherited fields and reached through setters and validity checks
 * such as setTimeout and isTimeoutValid; the database link is the pair m_tresosDB and m_dbId,
 * where a negative id makes dbSave insert a new row instead of updating one.
 */
public class SynchronousServerCallPoint extends AbstractServerCallPoint implements IPersistentEntity, 
IIdentifiableClassEntity, ISynchronousServerCallPoint, IConstants, IModelElementNames {
    /**
     * Creates a blank instance with no short name and no database, as returned by newInstance; a
     * random UUID is assigned at once so the object has an identity before it is ever saved.
     */
    protected SynchronousServerCallPoint() {
        setUuid(UUID.randomUUID().toString());
    }
    /**
     * Rejects an empty short name through Assert before storing it, then assigns a fresh random
     * UUID; the object stays unsaved until dbSave(db) is called.
     */
    public SynchronousServerCallPoint(String shortName) {
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }
  /**
   * Reports the public interface type rather than this implementation class.
   */
  @Override
@SuppressWarnings("unchecked")
public Class<? extends IEntity> getClassType() {
      return ISynchronousServerCallPoint.class;
    }
    /**
     * Written into the discriminator column on every insert and update and compared for equality
     * in dbLoad; it is computed once when the class is initialised, so the factory singleton must
     * be able to resolve this class at that moment.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(SynchronousServerCallPoint.class);
    /**
     * Used by reflection in the row factory when no attribute list is given: it binds the id and
     * immediately runs dbLoad(), which issues its own single-row query, and any TresosDBException
     * from that load leaves the constructor.
     */
    @Deprecated
  public SynchronousServerCallPoint(TresosDB tresosDB, long id) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }
    /**
     * Used by reflection when the caller's query already selected the attribute columns: the
     * result set must be positioned on this object's row, and the attribute list gives the order
     * of the columns after ID and discriminator.
     */
    @Deprecated
    public SynchronousServerCallPoint(TresosDB tresosDB,
                                      long id, ResultSet result,
                                      List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }
    /**
     * Re-attaching to the database the object already belongs to returns early, so the superclass
     * handling only runs for a real change of database.
     */
    @Override
	public void dbSetTresosDB(TresosDB tresosDB) {
        if(m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }
    /**
     * Loads every row of the shared access point table; rows of other access point kinds are read
     * as well, but the row factory returns null for them and they are skipped. The statement is
     * built once and then reused from the accessor under its name.
     */
    public static LinkedHashSet<ISynchronousServerCallPoint> dbClassLoadSynchronousServerCallPoint(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("SynchronousServerCallPoint_selectIds");
        if(selectIds == null) {
            selectIds = accessor.createPreparedStatement("SynchronousServerCallPoint_selectIds", accessor.createSelectIds("SWC2_AbstractAccessPoint",
                                                                                                                         "ID",
                                                                                                                         "AbstractAccessPoint_Type",
                                                                                                                         (String)null));
        }
        return dbClassLoadSynchronousServerCallPoint(tresosDB, selectIds, null, recurse);
    }
    /**
     * Unlike the other loaders, this builds the by-id statement on every call instead of looking
     * up a cached one; a failure binding the id is queued as an error and yields null.
     */
    public static ISynchronousServerCallPoint dbClassLoadSynchronousServerCallPoint(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("SynchronousServerCallPoint_selectClassById", accessor.createSelectRowById("SWC2_AbstractAccessPoint",
                                                                                                                                                          "ID",
                                                                                                                                                          "AbstractAccessPoint_Type",
                                                                                                                                                          (String[])null));
        try {
            selectClassById.setLong(1, id);
        } catch(SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<ISynchronousServerCallPoint> loadedClasses = dbClassLoadSynchronousServerCallPoint(tresosDB, selectClassById, null, recurse);
        // An empty set means the id does not exist or its row belongs to a type not assignable to
        // this interface; in both cases the caller gets null.
        return(loadedClasses != null) && (loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }
    /**
     * Same as the five-argument loader without collecting referencing ids.
     */
    public static LinkedHashSet<ISynchronousServerCallPoint> dbClassLoadSynchronousServerCallPoint(TresosDB tresosDB,
                                                                                                   PreparedStatement statement,
                                                                                                   List<String> attributes, boolean recurse) {
      return dbClassLoadSynchronousServerCallPoint(tresosDB, statement, attributes, recurse, null);
    }
    /**
     * Core loader shared by the other overloads: the accessor lock is held while the query runs
     * and its cursor is walked, so no other user of the same accessor can move statements or the
     * entity cache in between. A failed query is queued as an error and an empty set is returned;
     * an SQLException part way through returns whatever was collected so far. The result keeps
     * query order and drops duplicate instances, which the cache makes possible when two rows
     * share an id.
     */
    @SuppressWarnings("unchecked")
    public static LinkedHashSet<ISynchronousServerCallPoint> dbClassLoadSynchronousServerCallPoint(TresosDB tresosDB,
                                                                                                   PreparedStatement statement,
                                                                                                   List<String> attributes, boolean recurse,
                                                                                                   List<Pair<Long, ISynchronousServerCallPoint>> referingIds) {
      LinkedHashSet<ISynchronousServerCallPoint> classes = new LinkedHashSet<ISynchronousServerCallPoint>();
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
          if(result == null) {
            return classes;
          }
          // The column count is only needed to read the last column for referingIds; -1 is a
          // placeholder that is never read when no list is passed.
          int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
          while(result.next()) {
            final ISynchronousServerCallPoint o = dbClassLoadCreateClassSynchronousServerCallPoint(tresosDB, result, attributes);
            if (o == null) {
              continue;
            }
            classes.add(o);
            if(referingIds != null) {
              // Pairs each object with the value in the last column, which join queries use to
              // carry the id of the referencing row; for example with columns ID, type, shortName
              // and referencing ID the count is 4 and getLong(4) yields the referencing id.
              referingIds.add(new Pair(new Long(result.getLong(columns)), o));
            }
          }
          result.close();
        }
        // Referenced entities are loaded only after the lock block ends and the cursor is closed,
        // so these follow-up queries do not run against the open result set.
        if(recurse) {
              for (final ISynchronousServerCallPoint o : classes) {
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
     * Same as the core set loader but keyed by short name; forwards with no referencing id list.
     */
    public static LinkedHashMap<String, ISynchronousServerCallPoint> dbClassLoadIdentifiableSynchronousServerCallPoint(TresosDB tresosDB,
                                                                                                                       PreparedStatement statement,
                                                                                                                       List<String> attributes,
                                                                                                                       boolean recurse) {
        return dbClassLoadIdentifiableSynchronousServerCallPoint(tresosDB, statement, attributes, recurse, null);
    }
    /**
     * Identical flow to the set loader, with the same locking, error queuing and recursive
     * follow-up, but the result map is keyed by short name.
     */
    @SuppressWarnings("unchecked")
    public static LinkedHashMap<String, ISynchronousServerCallPoint> dbClassLoadIdentifiableSynchronousServerCallPoint(TresosDB tresosDB,
                                                                                                                       PreparedStatement statement,
                                                                                                                       List<String> attributes,
                                                                                                                       boolean recurse,
                                                                                                                       List<Pair<Long, ISynchronousServerCallPoint>> referingIds) {
        LinkedHashMap<String, ISynchronousServerCallPoint> classes = new LinkedHashMap<String, ISynchronousServerCallPoint>();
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
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    final ISynchronousServerCallPoint o = dbClassLoadCreateClassSynchronousServerCallPoint(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    // Two rows with the same short name keep only the later object, while the key
                    // keeps the position of its first insertion, as LinkedHashMap does on a
                    // repeated key.
                    classes.put(o.getShortName(), o);
                    if(referingIds != null) {
                        referingIds.add(new Pair(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            if (recurse) {
                for (final ISynchronousServerCallPoint o : classes.values()) {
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
     * Turns the current row into an instance: column 1 is the row id and column 2 the
     * discriminator, which the factory maps to a class. Null is returned for unknown
     * discriminators and for classes not assignable to this interface, so subclasses are accepted
     * here even though dbLoad demands the exact discriminator. Any reflective failure becomes an
     * unchecked IllegalStateException that carries the cause.
     */
    @SuppressWarnings({"unchecked"})
  private static ISynchronousServerCallPoint dbClassLoadCreateClassSynchronousServerCallPoint(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if(type == null || !ISynchronousServerCallPoint.class.isAssignableFrom(type)) {
                return null;
            }
            // The cache is keyed by AbstractAccessPoint.class plus row id, so one instance exists
            // per row across all access point kinds, and a cached instance is returned without
            // re-reading the row.
            ISynchronousServerCallPoint o = (ISynchronousServerCallPoint) accessor.getPersistentEntityCache().getEntity(AbstractAccessPoint.class, id);
            if(o == null) {
                Constructor<?> c;
                try {
                    // Without an attribute list the two-argument constructor runs its own query
                    // per row; with one, the four-argument constructor reads straight from the
                    // current row, saving that extra query.
                    if(attributes == null) {
                        c = type.getConstructor(new Class[] {TresosDB.class, long.class});
                        o = (ISynchronousServerCallPoint) c.newInstance(new Object[] {tresosDB, new Long(id)});
                    } else {
                        c = type.getConstructor(new Class[] {TresosDB.class, long.class, ResultSet.class, List.class});
                        o = (ISynchronousServerCallPoint) c.newInstance(new Object[] {tresosDB, new Long(id), result, attributes});
                    }
                    // Registering the new instance lets later loads of the same id return this
                    // object instead of building another.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                } catch (Exception e) {
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }
            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return null;
    }
    /**
     * Runs a fresh single-row query for this entity's id.
     */
    @Override
public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }
	/**
	 * Loads the scalar attributes from either the caller's row or, when result or attributes is
	 * null, from a query of its own; it needs a non-negative id and an attached database. Returns
	 * false with an error queued on SQL or query failures and on a discriminator mismatch, and
	 * false with no error when the row does not exist.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        if(m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if(m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor) {
            boolean ownQuery = false;
            if((result == null) || (attributes == null)) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("SynchronousServerCallPoint_selectClassSingleAttributes");
                // The order of this array fixes the column order of the query and therefore the
                // column index of each attribute below.
                String attrs[] = {"timeout", "returnValueProvision", "category", "uuid", "shortName"};
                try {
                    if(stmnt == null) {
                        stmnt = accessor.createPreparedStatement("SynchronousServerCallPoint_selectClassSingleAttributes", accessor.createSelectRowById("SWC2_AbstractAccessPoint", "ID", "AbstractAccessPoint_Type", attrs));
                    }
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // A missing row or a failed next() ends the load with false but queues no
                    // error.
                    if((result == null) || !result.next()) {
                        return false;
                    }
                } catch(SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                } catch(TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }
            try {
                String discriminator = result.getString(2);
                // Exact equality means a row written by a subclass is rejected here with an
                // INVALID_TYPE error, even though the row factory would have accepted it.
                if(!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            } catch(SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            try {
                // While this flag is set dbSave returns at once, so any save triggered by the
                // setter calls below is skipped instead of writing back the values just read.
                m_dbLoop = true; // prevent recursion
		// Columns 1 and 2 are ID and discriminator, so an attribute at list position p sits in
		// column p + 3: timeout at position 0 is column 3 and shortName at position 4 is column 7.
		int idx = attributes.indexOf("timeout") + 3;
		// A column whose metadata type is Types.NULL marks the attribute invalid instead of
		// setting a value.
		if (result.getMetaData().getColumnType(idx) != Types.NULL) {
				setTimeout(result.getDouble(idx));
				} else {
				setTimeoutInvalid();
                }
		idx = attributes.indexOf("returnValueProvision") + 3;
		if (result.getMetaData().getColumnType(idx) != Types.NULL) {
				// valueOf throws IllegalArgumentException for text that matches no enum constant,
				// and this exception is not caught here.
				setReturnValueProvision(RteApiReturnValueProvisionEnum.valueOf(result.getString(idx)));
				} else {
				setReturnValueProvisionInvalid();
                }
		idx = attributes.indexOf("category") + 3;
		if (result.getMetaData().getColumnType(idx) != Types.NULL) {
				setCategory(result.getString(idx));
				} else {
				setCategoryInvalid();
                }
		idx = attributes.indexOf("uuid") + 3;
		if (result.getMetaData().getColumnType(idx) != Types.NULL) {
				setUuid(result.getString(idx));
				} else {
				setUuidInvalid();
                }
		idx = attributes.indexOf("shortName") + 3;
		if (result.getMetaData().getColumnType(idx) != Types.NULL) {
				setShortName(result.getString(idx));
				} else {
				setShortNameInvalid();
                }
                // Only a result set this method opened is closed; a cursor supplied by the caller
                // stays open for the caller to advance.
                if(ownQuery) {
                    result.close();
                }
            } catch(SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                // Reset in finally so that an SQL error during reading cannot leave saves blocked.
                m_dbLoop = false;
            }
            m_customAttributes = null;
            return true;
        }
    }
    /**
     * Loads the three associations without recursion: the runnable entity, which modelGetParent
     * reports as the parent, the operation child, and the exclusive area reference.
     */
    @Override
	public void dbLoadReferenced() throws TresosDBException {
        dbLoadRunnableEntity(false);
        dbLoadOperation(false);
        dbLoadCalledFromWithinExclusiveArea(false);
    }
    /**
     * Does nothing for an object that has no row or no database; otherwise it saves into the
     * current database, which updates the row because the id is already set.
     */
    @Override
public void dbSave() throws TresosDBException {
        if((m_tresosDB != null) && (m_dbId >= 0)) {
            dbSave(null, DB_SAVE_BOTH);
        }
    }
    /**
     * Requests both the entity row and its associations in the given database.
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }
    /**
     * Central save. A new entity gets its row inserted, is then cached, and its operation child
     * and associations are saved; an existing entity only has its scalar columns updated, and its
     * associations are written only by a separate refs == DB_SAVE_ASSOCIATIONS pass. The
     * transaction is begun and committed here only when none is active, so nested saves share the
     * caller's transaction.
     */
    @Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // Saves triggered while dbLoad is filling attributes are ignored.
        if(m_dbLoop) {
            return;
        }
        if(tresosDB != null) {
            if((m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
            }
        }
        // refs must carry at least one of the entity and association bits; zero is rejected as an
        // invalid parameter.
        if((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        if(tresosDB != null) {
            // When an explicit TresosDB is passed, an entity that already has a row is saved again
            // only for a references-only pass (refs == DB_SAVE_ASSOCIATIONS). dbSave(db) on a persistent entity is
            // therefore a no-op, and updating the row goes through dbSave() instead.
            if((m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
                return;
            }
        }
        // After this step both the local and the member database refer to the target, so error
        // queuing below uses the same database.
        if(tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        // The parent, which is the runnable entity, must belong to the target database; a parent
        // that is detached or saved elsewhere makes the save fail before any SQL runs.
        IEntity parentEntity = (IEntity) modelGetParent();
        if(parentEntity != null) {
            if(parentEntity.dbGetTresosDB() != tresosDB) {
                throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
            }
        }
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if(!hasTransaction) {
                accessor.beginTransaction();
            }
            // An association-only pass needs an existing row, because the reference columns are
            // updates of that row.
            if(refs == DB_SAVE_ASSOCIATIONS) {
                if(m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                dbSaveRunnableEntity(DB_SAVE_ASSOCIATIONS);
                dbSaveOperation(DB_SAVE_ASSOCIATIONS);
                dbSaveCalledFromWithinExclusiveArea(DB_SAVE_ASSOCIATIONS);
            } else {
                // Insert parameters: 1 is the discriminator and 2 to 6 follow the attribute order
                // timeout, returnValueProvision, category, uuid, shortName; invalid attributes go
                // in as SQL NULL, which dbLoad reads back as invalid.
                if(m_dbId < 0) {
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SynchronousServerCallPoint_insertSingleAttributes");
                    try {
                        if(insertSingleAttributes == null) {
                            insertSingleAttributes = accessor.createPreparedStatement("SynchronousServerCallPoint_insertSingleAttributes", accessor.createInsertRow("SWC2_AbstractAccessPoint",
                                                                                                                                                                  "AbstractAccessPoint_Type",
                                                                                                                                                                  new String[] {"timeout", "returnValueProvision", "category",
                                                                                                                                                                                "uuid", "shortName"}));
                        }
                        insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
			if (isTimeoutValid())  {
				insertSingleAttributes.setDouble(2, getTimeout());
				} else {
				insertSingleAttributes.setNull(2, Types.DOUBLE);
				}
			if (isReturnValueProvisionValid())  {
				insertSingleAttributes.setString(3, getReturnValueProvision().toString());
				} else {
				insertSingleAttributes.setNull(3, Types.VARCHAR);
				}
			if (isCategoryValid())  {
				insertSingleAttributes.setString(4, getCategory());
				} else {
				insertSingleAttributes.setNull(4, Types.VARCHAR);
				}
			if (isUuidValid())  {
				insertSingleAttributes.setString(5, getUuid());
				} else {
				insertSingleAttributes.setNull(5, Types.VARCHAR);
				}
			if (isShortNameValid())  {
				insertSingleAttributes.setString(6, getShortName());
				} else {
				insertSingleAttributes.setNull(6, Types.VARCHAR);
				}
                        // Exactly one inserted row is expected; anything else queues an error and
                        // returns before commit, so an owned transaction is rolled back in
                        // finally.
                        if(accessor.executeUpdate(insertSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                            return;
                        }
                        // The generated id is fetched right after the insert and before the cache
                        // and association steps, which all need the object to count as persistent.
                        m_dbId = accessor.queryId();
                    } catch(TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    dbSaveCustomAttributes();
                    // Registered only once the id is known, since the cache keys entities by id.
                    accessor.getPersistentEntityCache().addEntity(this);
                    // The operation child is saved as an entity before any association pass so
                    // that references to it can find a row.
                    dbSaveOperation(DB_SAVE_ENTITY);
                    if((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        dbSaveRunnableEntity(DB_SAVE_ASSOCIATIONS);
                        dbSaveOperation(DB_SAVE_ASSOCIATIONS);
                        dbSaveCalledFromWithinExclusiveArea(DB_SAVE_ASSOCIATIONS);
                    }
                } else {
                    // Update parameters match the insert layout, with the row id as parameter 7
                    // for the WHERE clause.
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SynchronousServerCallPoint_updateSingleAttributes");
                    try {
                        if(updateSingleAttributes == null) {
                            updateSingleAttributes = accessor.createPreparedStatement("SynchronousServerCallPoint_updateSingleAttributes", accessor.createUpdateRow("SWC2_AbstractAccessPoint",
                                                                                                                                                                  "ID",
                                                                                                                                                                  "AbstractAccessPoint_Type",
                                                                                                                                                                  new String[] {"timeout", "returnValueProvision", "category",
                                                                                                                                                                                "uuid", "shortName"}));
                        }
                        updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
			if (isTimeoutValid())  {
				updateSingleAttributes.setDouble(2, getTimeout());
				} else {
				updateSingleAttributes.setNull(2, Types.DOUBLE);
				}
			if (isReturnValueProvisionValid())  {
				updateSingleAttributes.setString(3, getReturnValueProvision().toString());
				} else {
				updateSingleAttributes.setNull(3, Types.VARCHAR);
				}
			if (isCategoryValid())  {
				updateSingleAttributes.setString(4, getCategory());
				} else {
				updateSingleAttributes.setNull(4, Types.VARCHAR);
				}
			if (isUuidValid())  {
				updateSingleAttributes.setString(5, getUuid());
				} else {
				updateSingleAttributes.setNull(5, Types.VARCHAR);
				}
			if (isShortNameValid())  {
				updateSingleAttributes.setString(6, getShortName());
				} else {
				updateSingleAttributes.setNull(6, Types.VARCHAR);
				}
                        updateSingleAttributes.setLong(7, m_dbId);
                        // One updated row is expected; zero means the row vanished, and the
                        // transaction is rolled back when owned.
                        if(accessor.executeUpdate(updateSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC2_AbstractAccessPoint"));
                            return;
                        }
                    } catch(TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }
            // Commits only a transaction this call began; an outer transaction is left to its
            // owner.
            if(!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch(SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
        } finally {
            // Rolls back only a transaction this call began that is still open, as after an early
            // return or an exception.
            if(!hasTransaction) {
                if(accessor.hasTransaction()) {
                    accessor.rollbackTransaction();
                }
            }
        }
    }
    /**
     * Clears the operation child, the exclusive area reference and the runnable entity before
     * removing the row, so their stored links are cleared first. The object is always detached at
     * the end, dropped from the cache with no database and id -1, even when the delete statement
     * queued an error; the number of deleted rows is not checked.
     */
    @Override
public void dbDelete() throws TresosDBException {
        if(!dbIsPersistent()) {
            return;
        }
        unsetAllOperation();
        unsetAllCalledFromWithinExclusiveArea();
        unsetAllRunnableEntity();
        // Unsetting the parent may already have deleted this entity.
        if(!dbIsPersistent()) {
            return;
        }
        // Custom attributes are removed before the row itself.
        dbDeleteCustomAttributes();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if(!hasTransaction) {
                accessor.beginTransaction();
            }
            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SynchronousServerCallPoint_removeSingleAttributes");
                if(removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("SynchronousServerCallPoint_removeSingleAttributes", accessor.deleteRowById("SWC2_AbstractAccessPoint",
                                                                                                                                                          "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            } catch(TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if(!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch(SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if(!hasTransaction) {
                if(accessor.hasTransaction()) {
                    accessor.rollbackTransaction();
                }
            }
        }
        // Detaching last means the unset calls above still saw the object as persistent and could
        // write their NULL columns.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }
    /**
     * Returns the shared factory instance, which also supplies the model type for custom attribute
     * lookups.
     */
    @Override
	public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }
    /**
     * In-memory target of the exclusive area reference; null means unset, and for a persistent
     * object the value is refreshed from the database by dbLoadCalledFromWithinExclusiveArea.
     */
    private IExclusiveAreaNestingOrder m_calledFromWithinExclusiveArea = null;
    /**
     * Protected alias of the public setter with the same checks and database writes.
     */
    protected void setCalledFromWithinExclusiveArea_(IExclusiveAreaNestingOrder calledFromWithinExclusiveArea) {
        setCalledFromWithinExclusiveArea(calledFromWithinExclusiveArea);
    }
    /**
     * Same as the public getter but cast to the implementation class, so it only works when the
     * target is an ExclusiveAreaNestingOrder instance.
     */
    protected ExclusiveAreaNestingOrder getCalledFromWithinExclusiveArea_() {
        dbLoadCalledFromWithinExclusiveArea(false);
        checkCalledFromWithinExclusiveArea();
        return (ExclusiveAreaNestingOrder) m_calledFromWithinExclusiveArea;
    }
    /**
     * Loads the stored value first so that the identity comparison is against the database state;
     * setting the current target again is a no-op. The old foreign key is cleared before the new
     * one is written, and setting null only clears it.
     */
    @Override
	public void setCalledFromWithinExclusiveArea(IExclusiveAreaNestingOrder calledFromWithinExclusiveArea) throws TresosDBException {
        dbLoadCalledFromWithinExclusiveArea(false);
        if(m_calledFromWithinExclusiveArea == calledFromWithinExclusiveArea) {
            return;
        }
        checkSetCalledFromWithinExclusiveArea(calledFromWithinExclusiveArea);
        if(m_calledFromWithinExclusiveArea != null) {
            dbUnsetCalledFromWithinExclusiveArea(m_calledFromWithinExclusiveArea);
        }
        m_calledFromWithinExclusiveArea = calledFromWithinExclusiveArea;
        if(m_calledFromWithinExclusiveArea != null) {
            dbSetCalledFromWithinExclusiveArea(m_calledFromWithinExclusiveArea);
        }
    }
    /**
     * Null always passes; otherwise both sides must share a database, but the check is skipped
     * when either side is still detached.
     */
    private void checkSetCalledFromWithinExclusiveArea(IExclusiveAreaNestingOrder calledFromWithinExclusiveArea) throws TresosDBException {
        if(calledFromWithinExclusiveArea == null) {
            return;
        }
        if((dbGetTresosDB() != null) && (calledFromWithinExclusiveArea.dbGetTresosDB() != null)) {
            if(dbGetTresosDB() != calledFromWithinExclusiveArea.dbGetTresosDB()) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
            }
        }
    }
    /**
     * Clears the reference, writing NULL to the column when a value had been stored.
     */
    protected void unsetAllCalledFromWithinExclusiveArea() throws TresosDBException {
        setCalledFromWithinExclusiveArea(null);
    }
    /**
     * Each call may run the bulk load and then drops a target that is no longer persistent.
     */
    @Override
public IExclusiveAreaNestingOrder getCalledFromWithinExclusiveArea() throws TresosDBException {
        dbLoadCalledFromWithinExclusiveArea(false);
        checkCalledFromWithinExclusiveArea();
        return m_calledFromWithinExclusiveArea;
    }
    /**
     * Throws the invalid query exception when no target is set instead of returning null.
     */
    @Override
	public IExclusiveAreaNestingOrder getValidCalledFromWithinExclusiveArea() throws TresosDBException {
    if(!isCalledFromWithinExclusiveAreaValid()) {
            throw newInvalidQueryException("CalledFromWithinExclusiveArea");
        }
        return getCalledFromWithinExclusiveArea();    
    }
    /**
     * True only when a target is set and, for a persistent object, that target is itself
     * persistent.
     */
    @Override
	public boolean isCalledFromWithinExclusiveAreaValid() throws TresosDBException {
		dbLoadCalledFromWithinExclusiveArea(false);
        checkCalledFromWithinExclusiveArea();
        return (m_calledFromWithinExclusiveArea != null);
    }
    /**
     * The reference may be absent.
     */
    @Override
	public boolean isCalledFromWithinExclusiveAreaOptional() {
      return true;
    }
    /**
     * A persistent call point whose target has been deleted or detached has the reference cleared
     * through the setter, which also writes NULL to the column.
     */
    private void checkCalledFromWithinExclusiveArea() throws TresosDBException {
        if(dbIsPersistent()) {
            if(m_calledFromWithinExclusiveArea != null) {
                if(!m_calledFromWithinExclusiveArea.dbIsPersistent()) {
                    setCalledFromWithinExclusiveArea(null);
                }
            }
        }
    }
    /**
     * Writes the foreign key with both save bits.
     */
    private void dbSetCalledFromWithinExclusiveArea(IExclusiveAreaNestingOrder calledFromWithinExclusiveArea) throws TresosDBException {
        dbSetCalledFromWithinExclusiveArea(calledFromWithinExclusiveArea, DB_SAVE_BOTH);     
    }
    /**
     * True while the foreign key column is known to hold the id of the current target; it stops
     * repeated writes, and it lets the unset step skip the UPDATE when nothing was stored.
     */
    private boolean m_dbIsSetCalledFromWithinExclusiveArea = false;
    /**
     * Writes the target's id into this row's foreign key column, but only when this call point is
     * persistent; for an unsaved object nothing happens and dbSaveCalledFromWithinExclusiveArea
     * writes the key later. A persistent object pointing at an unsaved target throws a state
     * exception, while SQL failures are queued and leave the flag false so a later save tries
     * again.
     */
    private void dbSetCalledFromWithinExclusiveArea(IExclusiveAreaNestingOrder calledFromWithinExclusiveArea, int ref) throws TresosDBException {
        if(dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {                    
                if(!calledFromWithinExclusiveArea.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SynchronousServerCallPoint", "calledFromWithinExclusiveArea", getNearestIdentifiableAsPath(), "IExclusiveAreaNestingOrder"));
                }
                if(!m_dbIsSetCalledFromWithinExclusiveArea) {
                    long otherId = calledFromWithinExclusiveArea.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("SynchronousServerCallPoint_dbSetCalledFromWithinExclusiveArea");
                    try {
                        if(query == null) {
                            query = accessor.createPreparedStatement("SynchronousServerCallPoint_dbSetCalledFromWithinExclusiveArea",
                                                                     accessor.createUpdateRow("SWC2_AbstractAccessPoint",
                                                                                              "ID",
                                                                                              null,
                                                                                              new String[] {"SynchronousServerCallPoint_CalledFromWithinExclusiveArea_ID"}));
                        }
                        // Parameter 1 is the new foreign key value and parameter 2 the id of this
                        // row.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        m_dbIsSetCalledFromWithinExclusiveArea = true;
                    } catch(SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch(TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }
    /**
     * Clears the foreign key by writing NULL, but only if a value was stored; the flag is cleared
     * in every case, so a following set writes again. For example set A, set B runs unset (NULL,
     * flag false) and then set (B's id, flag true).
     */
    private void dbUnsetCalledFromWithinExclusiveArea(IExclusiveAreaNestingOrder calledFromWithinExclusiveArea) {
        if (dbIsPersistent() && (m_dbIsSetCalledFromWithinExclusiveArea)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                // Uses the same cached statement name and SQL as the set path, so whichever path
                // runs first creates it.
                PreparedStatement query = accessor.getPreparedStatement("SynchronousServerCallPoint_dbSetCalledFromWithinExclusiveArea");
                try {
                    if(query == null) {
                        query = accessor.createPreparedStatement("SynchronousServerCallPoint_dbSetCalledFromWithinExclusiveArea",
                                                                 accessor.createUpdateRow("SWC2_AbstractAccessPoint",
                                                                                                  "ID",
                                                                                                  null,
                                                                                                  new String[] {"SynchronousServerCallPoint_CalledFromWithinExclusiveArea_ID"}));
                    }
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                } catch(SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch(TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetCalledFromWithinExclusiveArea = false;
    }
    /**
     * Bulk-loads the reference for every cached call point with one join between the nesting order
     * table and the access point table on the foreign key column. Each nesting order found is
     * paired with the id of the referencing access point, and the matching call point gets that
     * target and its written flag. The type's loaded flag, kept in the cache under key 4, makes
     * later calls skip the query unless recurse is set.
     */
    protected void dbLoadCalledFromWithinExclusiveArea(boolean recurse) {
        if(dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();            
            synchronized(accessor) {
                if(recurse || !cache.isLoaded(dbGetType(), 4)) {
                    List<String> dbLoadAttributesCalledFromWithinExclusiveArea = Arrays.asList(new String[] {"shortName"});
                    PreparedStatement query = accessor.getPreparedStatement("SynchronousServerCallPoint_dbLoadCalledFromWithinExclusiveArea");
                    try {
                        if(query == null) {
                            query = accessor.createPreparedStatement("SynchronousServerCallPoint_dbLoadCalledFromWithinExclusiveArea",
                                                                     accessor.createSelectIdsFromJoin("CMN2_ExclusiveAreaNestingOrder", "ID", null,
                                                                                                          "SWC2_AbstractAccessPoint", 
                                                                                                          "ID",
                                                                                                          "SynchronousServerCallPoint_CalledFromWithinExclusiveArea_ID",
                                                                                                          dbLoadAttributesCalledFromWithinExclusiveArea.toArray(new String[dbLoadAttributesCalledFromWithinExclusiveArea.size()])));
                        }
                        List<Pair<Long, IExclusiveAreaNestingOrder>> referencedIds = new ArrayList<Pair<Long, IExclusiveAreaNestingOrder>>();
                        ExclusiveAreaNestingOrder.dbClassLoadExclusiveAreaNestingOrder(m_tresosDB, query, dbLoadAttributesCalledFromWithinExclusiveArea, recurse, referencedIds);
                        // Only this instance is reset before the pass; if no row refers to it, it
                        // ends with no reference.
                        m_calledFromWithinExclusiveArea = null;
                        boolean isDbClassLoadSynchronousServerCallPoint = false;
                        for(Pair<Long, IExclusiveAreaNestingOrder> referencedId: referencedIds) {
                            long id = referencedId.getFirst();
                            ISynchronousServerCallPoint other = (ISynchronousServerCallPoint) cache.getEntity(dbGetType(), id);
                            // When a referencing call point is not cached yet, all call points are
                            // loaded once per pass, then the cache is asked again.
                            if((other == null) && !isDbClassLoadSynchronousServerCallPoint) {
                                dbClassLoadSynchronousServerCallPoint(m_tresosDB, false);
                                isDbClassLoadSynchronousServerCallPoint = true;
                                other = (ISynchronousServerCallPoint) cache.getEntity(dbGetType(), id);
                            }
                            // Ids that still match no instance of this class are skipped.
                            if(other instanceof SynchronousServerCallPoint) {
                                ((SynchronousServerCallPoint) other).m_calledFromWithinExclusiveArea = referencedId.getLast();
                                ((SynchronousServerCallPoint) other).m_dbIsSetCalledFromWithinExclusiveArea = true;
                            }
                        }
                        // Marked as loaded only after a successful pass; a failed query returns
                        // early and the next access tries again.
                        cache.setLoaded(dbGetType(), 4);
                    } catch(TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                        return;
                    }
                }
            }
        }
    }
    /**
     * Writes the foreign key during a save when persistent and a target is set; the written flag
     * makes this a no-op if the key is already stored.
     */
    protected void dbSaveCalledFromWithinExclusiveArea(int ref) throws TresosDBException {
        if(dbIsPersistent() && (m_calledFromWithinExclusiveArea != null)) {
            dbSetCalledFromWithinExclusiveArea(m_calledFromWithinExclusiveArea, ref);
        }
    }
    /**
     * Returns a new fixed-size list of five interface types on each call, so callers cannot add to
     * it.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(new Class[] {IARPackage.class, IAUTOSAR.class, IAtomicSwComponentType.class,
                                          IRunnableEntity.class, ISwcInternalBehavior.class});
    }
    /**
     * Only the runnable entity is reported as parent; without one this call point has no parent,
     * and dbSave then skips the parent database check.
     */
    @Override
public IClassEntity modelGetParent() {
        IClassEntity parent = (IClassEntity) getRunnableEntity();
        if(parent != null) {
            return parent;
        }
        return null;
    }
    @Override
public boolean modelHasParent() {
        return modelGetParent() != null;
    }
    /**
     * Produces a blank detached instance with its own random UUID.
     */
    @Override
	public IClassEntity newInstance() {
        return new SynchronousServerCallPoint();
    }
    /**
     * Names the given entity "operation" only when it is the very object currently held as
     * operation; any other entity gets null.
     */
    @Override
	public String modelGetName(IClassEntity entity) {
        if((entity instanceof IROperationInAtomicSwcInstanceRef) && (getOperation() == entity)) {
            return "operation";
        }
        return null;
    }
    /**
     * Reports that children are accepted.
     */
    public boolean modelAcceptsChilds() {
        return true;
    }
    /**
     * Built lazily on first use and wrapped unmodifiable, so callers cannot change the shared
     * list.
     */
    private static List<String> s_modelChildNames = null;
    @Override
    public List<String> modelGetChildNames() {
        final List<String> modelChildNames;
        if(s_modelChildNames == null) {
            modelChildNames = Arrays.asList(new String[] {"operation"});
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }
    /**
     * At most one child, the operation instance reference, and an empty list when none is set.
     */
    @Override
    public List<IClassEntity> modelGetChilds() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        IClassEntity operation = (IClassEntity) getOperation();
        if(operation != null) {
            results.add(operation);
        }
        return results;
    }
    /**
     * Any name other than "operation" throws an invalid type exception.
     */
    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch(name) {
            case "operation":
                IClassEntity operation = (IClassEntity) getOperation();
                if(operation != null) {
                    results.add(operation);
                }
                    break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        return results;
    }
    /**
     * Adding replaces the single operation child; a child of another type is rejected before
     * anything changes.
     */
    @Override
    public void modelAddChild(String name, IClassEntity child) {
        switch(name) {
            case "operation":
                    if(!(child instanceof IROperationInAtomicSwcInstanceRef)) {
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IROperationInAtomicSwcInstanceRef.class.getSimpleName());
                    }
                    setOperation((IROperationInAtomicSwcInstanceRef) child);
                    break;
                default:
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    /**
     * Removal clears the operation regardless of which instance is passed, as long as its type
     * matches.
     */
    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch(name) {
            case "operation":
                    if(!(child instanceof IROperationInAtomicSwcInstanceRef)) {
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IROperationInAtomicSwcInstanceRef.class.getSimpleName());
                    }
                    setOperation(null);
                    break;
                default:
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    /**
     * The operation child is single valued.
     */
    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch(name) {
            case "operation":
                return true;
                default:
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    /**
     * The operation child is not splitable.
     */
    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch(name) {
            case "operation":
                return false;
                default:
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    /**
     * The operation child is not ordered.
     */
    @Override
    public boolean modelIsChildOrdered(String name) {
        switch(name) {
            case "operation":
                return false;
                default:
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    /**
     * Lazy cache for the reference name list, filled by modelGetReferenceNames.
     */
    private static List<String> s_modelReferenceNames = null;
	/**
	 * Maps the only child name to its interface type.
	 */
	public Class<?> modelGetChildType(String name) {
        switch(name) {
            case "operation":
                return IROperationInAtomicSwcInstanceRef.class;
                default:
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    /**
     * Built once and unmodifiable; the single name matches the switch cases below.
     */
    @Override
    public List<String> modelGetReferenceNames() {
        final List<String> modelReferenceNames;
        if(s_modelReferenceNames == null) {
            modelReferenceNames = Arrays.asList(new String[] {"calledFromWithinExclusiveArea"});
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }
	/**
	 * Calls the getter twice, and each call may run the bulk load and the persistence check.
	 */
	public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        if(getCalledFromWithinExclusiveArea() != null) {
            results.add((IClassEntity) getCalledFromWithinExclusiveArea());
        }
        return results;
    }
    /**
     * Returns zero or one element; any other name throws.
     */
    @Override
	public List<IClassEntity> modelGetReferences(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch(name) {
            case "calledFromWithinExclusiveArea":
                    if(getCalledFromWithinExclusiveArea() != null) {
                        results.add((IClassEntity) getCalledFromWithinExclusiveArea());
                    }
                    break;
                default:
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        return results;
    }
    /**
     * The exclusive area reference is not splitable.
     */
    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch(name) {
            case "calledFromWithinExclusiveArea":
                return false;
                default:
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    /**
     * Returns true for the only reference name.
     */
    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch(name) {
            case "calledFromWithinExclusiveArea":
                return true;
                default:
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    /**
     * The reference is not ordered.
     */
    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch(name) {
            case "calledFromWithinExclusiveArea":
                return false;
                default:
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    /**
     * Adding replaces any existing target through the setter, with its cross-database check and
     * foreign key write.
     */
    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch(name) {
            case "calledFromWithinExclusiveArea":
                    if(!(ref instanceof IExclusiveAreaNestingOrder)) {
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IExclusiveAreaNestingOrder.class.getSimpleName());
                    }
                    setCalledFromWithinExclusiveArea((IExclusiveAreaNestingOrder) ref);
                    break;
                default:
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    /**
     * Removal clears the reference whichever target is passed, as long as it has the right type.
     */
    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch(name) {
            case "calledFromWithinExclusiveArea":
                    if(!(ref instanceof IExclusiveAreaNestingOrder)) {
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IExclusiveAreaNestingOrder.class.getSimpleName());
                    }
                    setCalledFromWithinExclusiveArea(null);
                    break;
                default:
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    /**
     * The reference is single valued.
     */
    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch(name) {
            case "calledFromWithinExclusiveArea":
                return true;
                default:
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    /**
     * Lazy cache for the attribute name list, filled by modelGetAttributeNames.
     */
    private static List<String> s_modelAttributeNames = null;
	/**
	 * Maps the only reference name to its interface type.
	 */
	public Class<?> modelGetReferenceType(String name) {
        switch(name) {
            case "calledFromWithinExclusiveArea":
                return IExclusiveAreaNestingOrder.class;
                default:
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    /**
     * The order matches the column order used by dbLoad, insert and update.
     */
    @Override
    public List<String> modelGetAttributeNames() {
        final List<String> modelAttributeNames;
        if(s_modelAttributeNames == null) {
            modelAttributeNames = Arrays.asList(new String[] {"timeout", "returnValueProvision", "category", "uuid", "shortName"});
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }
    /**
     * Returns an empty list for an invalid attribute and one element otherwise.
     */
    @Override
    public List<Object> modelGetAttribute(String name) {
        List<Object> results = new LinkedList<Object>();
        switch(name) {
            case "timeout":
			if(isTimeoutValid()) {
				results.add(getTimeout());
                }
                break;
            case "returnValueProvision":
			if(isReturnValueProvisionValid()) {
				results.add(getReturnValueProvision());
                }
                break;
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
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }
/**
 * Invalid attributes are skipped, so positions shift: with category invalid the list holds four
 * values and uuid sits at index 2.
 */
public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<Object>();
		if(isTimeoutValid()) {
			results.add(getTimeout());
        }
		if(isReturnValueProvisionValid()) {
			results.add(getReturnValueProvision());
        }
		if(isCategoryValid()) {
			results.add(getCategory());
        }
		if(isUuidValid()) {
			results.add(getUuid());
        }
		if(isShortNameValid()) {
			results.add(getShortName());
        }
        return results;
    }
    /**
     * Values are cast to the declared type, so a wrong type such as an Integer for timeout throws
     * ClassCastException.
     */
    @Override
    public void modelAddAttribute(String name, Object value) {
        switch(name) {
            case "timeout":
                setTimeout((Double) value);
                break;
            case "returnValueProvision":
                setReturnValueProvision((RteApiReturnValueProvisionEnum) value);
                break;
            case "category":
                setCategory((String) value);
                break;
            case "uuid":
                setUuid((String) value);
                break;
            case "shortName":
                setShortName((String) value);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    /**
     * The value argument is ignored; the named attribute is just marked invalid.
     */
    @Override
    public void modelRemoveAttribute(String name, Object value) {
        switch(name) {
            case "timeout":
                setTimeoutInvalid();
                break;
            case "returnValueProvision":
                setReturnValueProvisionInvalid();
                break;
            case "category":
                setCategoryInvalid();
                break;
            case "uuid":
                setUuidInvalid();
                break;
            case "shortName":
                setShortNameInvalid();
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    /**
     * Every attribute is single valued.
     */
    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        switch(name) {
          case "timeout":
            return true;
          case "returnValueProvision":
            return true;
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
	/**
	 * timeout is reported as primitive double, while modelAddAttribute expects a boxed Double.
	 */
	public Class<?> modelGetAttributeType(String name) {
        switch(name) {
            case "timeout":
                return double.class;
            case "returnValueProvision":
                return RteApiReturnValueProvisionEnum.class;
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
      * Only an AbstractVerifier runs the checks, first those of the superclass and then the call
      * point specific ones; a null or other verifier only adds a status entry, and nothing is
      * recorded when status is null.
      */
     @Override
      public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
          if (verifier instanceof AbstractVerifier) {
              super.verify(verifier, recursive, status);
              ((AbstractVerifier) verifier).verifySynchronousServerCallPoint(this, status);
          } else if (verifier == null) {
              if (status != null) {
                  status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(SynchronousServerCallPoint.class.getName()));
              }
          } else {
              if ( status != null) {
                  status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), SynchronousServerCallPoint.class.getName()));
              }
          }
      }
      /**
       * Definitions are looked up by the factory's model type and this entity's name.
       */
      @Override
      public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
         return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SynchronousServerCallPoint");
      }
      /**
       * Returns the definition registered for one attribute name under the same model type and
       * entity name.
       */
      @Override
      public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
         return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SynchronousServerCallPoint", attributeName);       
      }
    /**
    * Delegates to the operation instance reference.
    */
	@Override
	@Deprecated
    public IClientServerOperation getTargetRequiredOperation() {
	// With no operation instance reference there is nothing to read from, so null is returned.
	IROperationInAtomicSwcInstanceRef operation = getOperation();
	if(operation != null) {
	    return operation.getTargetRequiredOperation();
        }
	return null;
    }
    /**
    * Delegates to the operation instance reference.
    */
	@Override
	@Deprecated
    public boolean isTargetRequiredOperationValid() {
	// Without an operation instance reference the answer comes from isOperationValid instead of
	// being false outright.
	IROperationInAtomicSwcInstanceRef operation = getOperation();
	if(operation == null) {
	    return isOperationValid();
        }
	return operation.isTargetRequiredOperationValid();
    }
 /**
  * Always reported as optional.
  */
 @Override
 @Deprecated
 public boolean isTargetRequiredOperationOptional() {
     return true;
 }
    /**
    * Delegates to the operation instance reference, creating it if missing.
    */
	@Override
	@Deprecated
    public void setTargetRequiredOperation(IClientServerOperation targetRequiredOperation) throws TresosDBException {
	// A missing operation instance reference is created through the factory and attached first, so
	// even a null argument leaves an operation instance reference in place.
	IROperationInAtomicSwcInstanceRef operation = getOperation();
	if(operation == null) {
	    operation = TresosDBFactory.getInstance().createROperationInAtomicSwcInstanceRef();
	    setOperation(operation);
        }
	operation.setTargetRequiredOperation(targetRequiredOperation);
    }
    /**
    * Delegates to the operation instance reference.
    */
	@Override
	@Deprecated
    public IAbstractRequiredPortPrototype getContextRPort() {
	// Returns null when no operation instance reference is set.
	IROperationInAtomicSwcInstanceRef operation = getOperation();
	if(operation != null) {
	    return operation.getContextRPort();
        }
	return null;
    }
    /**
    * Delegates to the operation instance reference.
    */
	@Override
	@Deprecated
    public boolean isContextRPortValid() {
	// Falls back to isOperationValid when no operation instance reference exists.
	IROperationInAtomicSwcInstanceRef operation = getOperation();
	if(operation == null) {
	    return isOperationValid();
        }
	return operation.isContextRPortValid();
    }
 /**
  * Always reported as optional.
  */
 @Override
 @Deprecated
 public boolean isContextRPortOptional() {
     return true;
 }
    /**
    * Delegates to the operation instance reference, creating it if missing.
    */
	@Override
	@Deprecated
    public void setContextRPort(IAbstractRequiredPortPrototype contextRPort) throws TresosDBException {
	// Like setTargetRequiredOperation, this creates and attaches the operation instance reference
	// when missing before setting the port.
	IROperationInAtomicSwcInstanceRef operation = getOperation();
	if(operation == null) {
	    operation = TresosDBFactory.getInstance().createROperationInAtomicSwcInstanceRef();
	    setOperation(operation);
        }
	operation.setContextRPort(contextRPort);
    }
}
