/*
 * Maps one kind of server call point between memory and the SWC_ServerCallPoint table, and exposes
 * its attributes and references through a generic name-based model interface. The static loaders
 * run a select and turn each row into an entity using the type discriminator in column 2. They
 * reuse any instance already held in the accessor's persistent entity cache and can load
 * referenced entities afterwards. The instance methods dbLoad, dbSave and dbDelete read, insert or
 * update, and remove the single row addressed by the inherited m_dbId, using the inherited
 * m_tresosDB and m_dbLoop state. Most database failures are queued as errors on the database
 * instance instead of being thrown.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.servercall;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IRPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IOperationPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.servercall.ISynchronousServerCallPoint;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Represents one element of type SynchronousServerCallPoint.
 */
public class SynchronousServerCallPoint extends AbstractServerCallPoint
        implements IPersistentEntity, IIdentifiableClassEntity, ISynchronousServerCallPoint, IConstants, IModelElementNames {
    
    /**
     * Construct in Memory Instance.
     * 
     */
    protected SynchronousServerCallPoint() {
        // Builds a detached entity with a fresh random UUID but no short name; newInstance relies
        // on this constructor, so such an instance is neither in a database nor has an id yet.
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Construct in Memory Instance.
     * 
     */
    public SynchronousServerCallPoint(String shortName) {
        // The short name is checked for emptiness before it is stored, so a detached entity built
        // through this constructor starts out with a name.
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }
    
    /**
     * {@link IEntity}
     */    
    @Override
    public Class<? extends IEntity> getClassType() {
        // Reports the public interface rather than this implementation class, so callers compare
        // entity kinds by interface.
        return ISynchronousServerCallPoint.class;
    }

    /**
     * Computed once when the class is initialised. The value is written to the
     * ServerCallPoint_Type column by both insert and update, and dbLoad compares against it to
     * reject rows of another type.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(SynchronousServerCallPoint.class);

    /**
     * Construct instance representing existing data.
     * 
     */
    @Deprecated
    public SynchronousServerCallPoint(TresosDB tresosDB, long id) {
        // Binds the new object to an existing row and loads it at once through its own query.
        // dbLoad throws if the id is negative or the database instance is null.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }
    
    /**
     * Construct instance representing existing data.
     * Only loads attributes and associations defined in attributes.
     * 
     * @param tresosDB the main instance
     * @param id the database id of an existing object.
     * @param row the result row to load from
     * @param attributes 
     */
    @Deprecated
    public SynchronousServerCallPoint(TresosDB tresosDB, long id, ResultSet row, List<String> attributes) {
        // The row must already be positioned on the entity's record by the caller's loop. The
        // layout expected is ID in column 1, discriminator in column 2, and attributes from column
        // 3 on, in the order of the attributes list.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(row, attributes);
    }
    
    /**
     * Internal method. DO NOT USE THIS, optimization class is instantiated by system.
     *
     * @param tresosDB 
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Rebinding to the instance the entity already belongs to returns before any base-class
        // work is done.
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }
    
    /**
     * Internal method. 
     * @param tresosDB the main instance
     * @param recurse true, if recursivly of referenced entities
     *  
     * @return any persistent entity of this type.
     */
    public static LinkedHashSet<ISynchronousServerCallPoint> dbClassLoadSynchronousServerCallPoint(TresosDB tresosDB, boolean recurse)
            throws TresosDBException {
        // The statement is looked up by name in the accessor and created only on first use, so
        // later calls reuse the same prepared select over all rows of the table.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("SynchronousServerCallPoint_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("SynchronousServerCallPoint_selectIds", 
                           accessor.createSelectIds("SWC_ServerCallPoint", "ID", "ServerCallPoint_Type", null));
        }
        // No attribute list is passed, so each row becomes an entity through the (TresosDB, long)
        // constructor, which runs its own single-row query.
        return dbClassLoadSynchronousServerCallPoint(tresosDB, selectIds, null, recurse);
    }
    
    /**
     * Internal method. 
     * @param tresosDB the main instance
     * @param id create object with id
     * @param recurse true, if recursivly of referenced entities
     *  
     * @return any persistent entity of this type.
     */
    public static ISynchronousServerCallPoint dbClassLoadSynchronousServerCallPoint(TresosDB tresosDB, long id, boolean recurse)
            throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Unlike the other statements in this class, this one is created on every call instead of
        // first being looked up by name.
        PreparedStatement selectClassById = accessor.createPreparedStatement("SynchronousServerCallPoint_selectClassById", 
                                                accessor.createSelectRowById("SWC_ServerCallPoint", "ID", "ServerCallPoint_Type", null));
        try {
            // The id fills the statement's only parameter. If binding it fails, the error is
            // queued and null is returned without running the query.
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<ISynchronousServerCallPoint> loadedClasses = dbClassLoadSynchronousServerCallPoint(tresosDB, selectClassById, null, recurse);
        // A select by id yields at most one entity. The first element is returned, or null when
        // the row is missing, has a foreign discriminator, or could not be read.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }
    
    /**
     * Internal method. Load the objects selected by the statement.
     * @param tresosDB the main instance
     * @param statement
     * @param attributes
     * @param recurse
     *  
     * @return any persistent entity of this type.
     */
    public static LinkedHashSet<ISynchronousServerCallPoint> 
        dbClassLoadSynchronousServerCallPoint(TresosDB tresosDB, PreparedStatement statement, List<String> attributes , boolean recurse) 
    {
        // Same as the five-argument form without collecting referring ids.
        return dbClassLoadSynchronousServerCallPoint(tresosDB, statement, attributes, recurse, null);
    }
    
    /**
     * Internal method. Load the objects selected by the statement.
     * @param tresosDB the main instance
     * @param statement
     * @param attributes
     * @param recurse
     * @param referingIds
     *  
     * @return any persistent entity of this type.
     */
    public static LinkedHashSet<ISynchronousServerCallPoint> 
        dbClassLoadSynchronousServerCallPoint(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, 
                                                boolean recurse, List<Pair<Long, ISynchronousServerCallPoint>> referingIds) 
    {
        // The result set keeps row order and drops duplicate entities, which matters when the
        // entity cache returns the same instance for repeated ids.
        LinkedHashSet<ISynchronousServerCallPoint> classes = new LinkedHashSet<ISynchronousServerCallPoint>();
        ResultSet result;
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The query and the row loop run while holding the accessor's lock, so no other caller
            // can run a statement on the same accessor while this result set is being iterated.
            synchronized (accessor) {
                result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    // A failed query is queued as an error and answered with an empty set instead
                    // of an exception.
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
                // The column count is read only when referring ids are wanted. In that case the
                // last column of each row is taken as the id of the referring entity, so the
                // statement must end with that column.
                int columns = referingIds != null  ? result.getMetaData().getColumnCount() : -1; 
                while (result.next()) {
                    ISynchronousServerCallPoint o = dbClassLoadCreateClassSynchronousServerCallPoint(tresosDB, result, attributes);
                    // A null comes from an unknown or unrelated discriminator, or from an
                    // unreadable row. Such rows are skipped rather than ending the load.
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null) {
                        // Pairs the last column's value with the entity. For example, in a
                        // five-column result the referring id is read from column 5.
                        referingIds.add(new Pair<Long, ISynchronousServerCallPoint>(new Long(result.getLong(columns)), o));
                    }
                    
                 }
                // The result set is closed before referenced entities are loaded, and the lock is
                // released before that loading too.
                result.close();
            }
            if (recurse) {
              // Loading references happens only after every row has been turned into an entity, so
              // an entity reached both directly and by reference comes from the cache as the same
              // instance.
              for (final ISynchronousServerCallPoint o : classes) {
                  ((IPersistentEntity) o).dbLoadReferenced();
              }
            }
        } catch (SQLException e) {
            // Any SQL failure in the loop or in the metadata is queued. The entities collected up
            // to that point are still returned.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }
    
    /**
     * Internal method. Load objects by shortName.
     * @param tresosDB the main instance
     * @param statement
     * @param attributes
     * @param recurse
     *  
     * @return any persistent entity of this type.
     */
    public static LinkedHashMap<String, ISynchronousServerCallPoint> 
        dbClassLoadIdentifiableSynchronousServerCallPoint(TresosDB tresosDB, PreparedStatement statement, List<String> attributes , boolean recurse) 
    {
        // Same as the five-argument form without collecting referring ids.
        return dbClassLoadIdentifiableSynchronousServerCallPoint(tresosDB, statement, attributes, recurse, null);
    }
    
    /**
     * Internal method. Load objects by shortName.
     * @param tresosDB the main instance
     * @param statement
     * @param attributes
     * @param recurse
     * @param referingIds
     *  
     * @return any persistent entity of this type.
     */
    public static LinkedHashMap<String, ISynchronousServerCallPoint> 
        dbClassLoadIdentifiableSynchronousServerCallPoint(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, 
                                                            boolean recurse, List<Pair<Long, ISynchronousServerCallPoint>> referingIds) 
    {
        // Keyed by short name in row order, so callers can look entities up by name.
        LinkedHashMap<String, ISynchronousServerCallPoint> classes = new LinkedHashMap<String, ISynchronousServerCallPoint>();
        ResultSet result;
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Same locking and error handling as the set-based loader.
            synchronized (accessor) {
                result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
                // As in the set-based loader, the last column is taken as the referring id when
                // ids are collected.
                int columns = referingIds != null  ? result.getMetaData().getColumnCount() : -1; 
                while (result.next()) {
                    ISynchronousServerCallPoint o = dbClassLoadCreateClassSynchronousServerCallPoint(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    // Two rows with the same short name leave only the later entity in the map.
                    // The key keeps the position of its first insertion.
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, ISynchronousServerCallPoint>(new Long(result.getLong(columns)), o));
                    }
                    
                 }
                result.close();
            }
            if (recurse) {
              // Referenced entities are loaded only after the result set has been closed and the
              // lock released.
              for (final ISynchronousServerCallPoint o : classes.values()) {
                  ((IPersistentEntity) o).dbLoadReferenced();
              }
            }
        } catch (SQLException e) {
            // SQL failures are queued, and the partly filled map is returned.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }
    
    /**
     * @param tresosDB
     * @param result
     * @param attributes
     * 
     * @return  the entity
     */
    private static ISynchronousServerCallPoint dbClassLoadCreateClassSynchronousServerCallPoint(TresosDB tresosDB, ResultSet result, 
                                                        List<String> attributes) throws TresosDBException
    {
        try {
            // Column 1 always holds the row id and column 2 the discriminator, whatever the
            // attribute columns are.
            long id = result.getLong(1);

            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            // The factory maps the stored discriminator to an implementation class. Rows whose
            // class is unknown, or is not a synchronous server call point, give null, and the
            // callers skip them.
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if (type == null) {
                return null;
            }
            if (!ISynchronousServerCallPoint.class.isAssignableFrom(type)) {
                return null;
            }
            // The cache is keyed by the shared AbstractServerCallPoint class and the id, so a row
            // already loaded under any server call point type yields the same object rather than a
            // second copy.
            ISynchronousServerCallPoint o = (ISynchronousServerCallPoint) accessor.getPersistentEntityCache().getEntity(AbstractServerCallPoint.class, id);
            if (o == null) {
                try {
                    // Without an attribute list, the (TresosDB, long) constructor re-reads the row
                    // itself. With a list, the four-argument constructor reads the attribute
                    // columns straight from the current row.
                    if (attributes == null) {
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
                        o = (ISynchronousServerCallPoint) c.newInstance(tresosDB, id);
                    } else {
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                        o = (ISynchronousServerCallPoint) c.newInstance(tresosDB, id, result, attributes);
                    }
                    // Only newly built entities are added to the cache, so later loads of the same
                    // id return this instance.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                } catch (Exception e) {
                    // Any reflection failure, such as a missing constructor, becomes an unchecked
                    // exception carrying the class name, unlike SQL failures, which are queued.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }
            return o;
        } catch (SQLException e) {
            // A failure to read the id or discriminator is queued, and null is returned so the
            // caller skips the row.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }
    
    /**
     * {@link AbstractPersistentEntity#dbLoad()}
     */
     @Override
     public boolean dbLoad() 
         throws TresosDBException
     {
         // Passing null for both arguments makes dbLoad run its own single-row query.
         return dbLoad(null, null);
     }
    
    /**
     * {@link AbstractPersistentEntity#dbLoad()}
     */
     public boolean dbLoad(ResultSet result, List<String> attributes) 
         throws TresosDBException
     {
        // An entity that was never saved or was deleted has a negative id and cannot be loaded.
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // Locking the accessor keeps the select and the reading of its columns together against
        // other users of the same accessor.
        synchronized (accessor) {
            boolean ownQuery = false;
            // A missing row or a missing attribute list both force a fresh query. In that case any
            // row the caller passed is ignored.
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("SynchronousServerCallPoint_selectClassSingleAttributes");
                String attrs[] = null;
                // This order fixes the select's columns: timeout is column 3, shortName 4,
                // category 5 and uuid 6.
                attrs = new String[] {
                     "timeout"
                    ,"shortName"
                    ,"category"
                    ,"uuid"
                };
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("SynchronousServerCallPoint_selectClassSingleAttributes", 
                                   accessor.createSelectRowById("SWC_ServerCallPoint", "ID", "ServerCallPoint_Type", attrs));
                    }
                    // Replacing the caller's list with the fixed order keeps the index arithmetic
                    // below in step with the columns this statement selects.
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // No matching row returns false without queueing an error. This happens when
                    // the id no longer exists in the table.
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
                // Only an exact match with this class's discriminator is accepted. A row stored
                // for another server call point type queues INVALID_TYPE and leaves the fields
                // unchanged.
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            try {
                // Set while the setters below run. Any dbSave call made during the load returns at
                // once, because dbSave checks this flag first.
                m_dbLoop = true;
                // Each column is the attribute's list position plus 3, after ID and discriminator.
                // For example, indexOf("timeout") = 0 gives column 3. With a caller's list, all
                // four names must be present, because a missing name gives -1 and points at column
                // 2.
                int idx = attributes.indexOf("timeout") + 3;
                // When the result metadata reports a column type of NULL, the attribute is marked
                // invalid instead of being read.
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setTimeout(result.getDouble(idx));
                } else {
                    setTimeoutInvalid();
                }
                idx = attributes.indexOf("shortName") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setShortName(result.getString(idx));
                } else {
                    setShortNameInvalid();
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
                // Only a result set this method opened is closed. A row passed in by a loader
                // stays open for the loader's loop, which closes it.
                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                // Cleared in finally, so a failed load does not leave later saves silently
                // ignored.
                m_dbLoop = false;
            }
            // Held custom attribute values are dropped only after a successful load.
            m_customAttributes = null; 
            return true;
        }
     }

    /**
    * {@link AbstractPersistentEntity#dbLoadReferenced()}
    */
    @Override
    public void dbLoadReferenced()
        throws TresosDBException
    {
        // Loads the three associated entities: the runnable entity, the operation prototype and
        // the required port prototype. Each is loaded with the same false argument.
        dbLoadRunnableEntity(false);
        dbLoadOperationPrototype(false);
        dbLoadRPortPrototype(false);
    }
    
    /**
     * {@link AbstractPersistentEntity#dbSave()}
     */
    @Override
    public void dbSave()
        throws TresosDBException
    {
        // A save without arguments does nothing for an entity that is not yet attached or that has
        // no id. Otherwise it updates the existing row and its associations.
        if (m_tresosDB != null && m_dbId >= 0) {
            dbSave(null, DB_SAVE_BOTH);
        }
    }
    
    /**
     * {@link AbstractPersistentEntity#dbSave(TresosDB)}
     */
    @Override
    public void dbSave(TresosDB tresosDB)
        throws TresosDBException
    {
        // Saves both attributes and associations into the given instance.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }
    
     /**
     * Save object to database.
     * {@link AbstractPersistentEntity#dbSave(TresosDB)}
     */
    
     @Override
     public void dbSave(TresosDB tresosDB, int refs)
         throws TresosDBException
     {        
         // Breaks re-entry while dbLoad is filling fields, so values being loaded are not written
         // back.
         if (m_dbLoop) {
             return;
         }
         // An entity that already has a row in one database cannot be saved into a different one.
         if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
             throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, 
                     "Object is already saved to another TresosDB");
         }
         // At least one bit of DB_SAVE_BOTH must be set in refs, otherwise there is nothing to
         // save.
         if ((refs & DB_SAVE_BOTH) == 0) {
             throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
         }
         // With an explicit target and an existing row, only an association-only save goes on. Any
         // other refs value returns without updating the row.
         if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
             return;
         }
         // A null argument means the entity's current database. A non-null one binds the entity to
         // it before anything is written.
         if (tresosDB == null) {
             tresosDB = m_tresosDB;
         } else {
             m_tresosDB = tresosDB;
         }    
         IEntity parentEntity = (IEntity) modelGetParent();
         // The parent is the runnable entity, so it must already belong to the same database. A
         // parent that is not saved yet makes this throw.
         if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
             throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
         }
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // A transaction is opened here only when none is active. Otherwise the save joins the
         // caller's transaction and leaves commit or rollback to the caller.
         boolean hasTransaction = accessor.hasTransaction();
         try {
             if (!hasTransaction) {
                 accessor.beginTransaction();
             }
             if (refs == DB_SAVE_ASSOCIATIONS) {
                // Saving associations alone needs a row id to refer to, so it requires a
                // persistent entity.
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                dbSaveRunnableEntity(DB_SAVE_ASSOCIATIONS);
                dbSaveOperationPrototype(DB_SAVE_ASSOCIATIONS);
                dbSaveRPortPrototype(DB_SAVE_ASSOCIATIONS);
                
             } else if (m_dbId < 0) {
                 // No row yet, so a new one is inserted. The cached statement takes the
                 // discriminator as parameter 1 and timeout, shortName, category and uuid as
                 // parameters 2 to 5.
                 PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SynchronousServerCallPoint_insertSingleAttributes");
                 try {
                    if (insertSingleAttributes == null) {
                        insertSingleAttributes = accessor.createPreparedStatement("SynchronousServerCallPoint_insertSingleAttributes", 
                                accessor.createInsertRow("SWC_ServerCallPoint", "ServerCallPoint_Type", new String[] {"timeout", "shortName", "category", "uuid"}));
                    }
                    insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    // Invalid attributes are written as SQL NULL of the column's type. dbLoad
                    // turns these back into invalid attributes.
                    if (isTimeoutValid()) {
                        insertSingleAttributes.setDouble(2, getTimeout());
                    } else {
                        insertSingleAttributes.setNull(2, Types.DOUBLE);
                    }
                    if (isShortNameValid()) {
                        insertSingleAttributes.setString(3, getShortName());
                    } else {
                        insertSingleAttributes.setNull(3, Types.VARCHAR);
                    }
                    if (isCategoryValid()) {
                        insertSingleAttributes.setString(4, getCategory());
                    } else {
                        insertSingleAttributes.setNull(4, Types.VARCHAR);
                    }
                    if (isUuidValid()) {
                        insertSingleAttributes.setString(5, getUuid());
                    } else {
                        insertSingleAttributes.setNull(5, Types.VARCHAR);
                    }
                    // Exactly one inserted row is expected. On any other count the error is queued
                    // and the method returns before commit, so the finally block rolls back a
                    // transaction opened here.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                        return;
                    }
                    // The new id is read from the accessor right after the insert and before any
                    // other statement. From here on the entity counts as persistent.
                    m_dbId = accessor.queryId();
                 } catch (TresosDBException e) {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                     return;
                 }
                 // Custom attributes and the cache entry need the id just obtained, so they come
                 // after the insert. Caching makes later loads by this id return this object.
                 dbSaveCustomAttributes();
                 accessor.getPersistentEntityCache().addEntity(this);
                 // Associations are saved only when refs asks for them, and only after this row
                 // exists, so they can refer to it.
                 if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                     dbSaveRunnableEntity(DB_SAVE_ASSOCIATIONS);
                     dbSaveOperationPrototype(DB_SAVE_ASSOCIATIONS);
                     dbSaveRPortPrototype(DB_SAVE_ASSOCIATIONS);
                 }
             } else {
                 // An existing row is updated. The parameters are the same as for insert, plus the
                 // row id as parameter 6.
                 PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SynchronousServerCallPoint_updateSingleAttributes");
                 try {
                    if (updateSingleAttributes == null) {
                        updateSingleAttributes = accessor.createPreparedStatement("SynchronousServerCallPoint_updateSingleAttributes", 
                                accessor.createUpdateRow("SWC_ServerCallPoint", "ID", "ServerCallPoint_Type", new String[] {"timeout", "shortName", "category", "uuid"}));
                    }
                    updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    if (isTimeoutValid()) {
                        updateSingleAttributes.setDouble(2, getTimeout());
                    } else {
                        updateSingleAttributes.setNull(2, Types.DOUBLE);
                    }
                    if (isShortNameValid()) {
                        updateSingleAttributes.setString(3, getShortName());
                    } else {
                        updateSingleAttributes.setNull(3, Types.VARCHAR);
                    }
                    if (isCategoryValid()) {
                        updateSingleAttributes.setString(4, getCategory());
                    } else {
                        updateSingleAttributes.setNull(4, Types.VARCHAR);
                    }
                    if (isUuidValid()) {
                        updateSingleAttributes.setString(5, getUuid());
                    } else {
                        updateSingleAttributes.setNull(5, Types.VARCHAR);
                    }
                    updateSingleAttributes.setLong(6, m_dbId);
                    // Exactly one row must change. A count of zero means the row with this id is
                    // gone; the error is queued and the own transaction is rolled back.
                    if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_ServerCallPoint"));
                        return;
                    }
                 } catch (TresosDBException e) {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                     return;
                 }
             }
             // Commits only a transaction this call opened, so a caller's outer transaction stays
             // open.
             if (!hasTransaction) {
                 accessor.commitTransaction();
             }
             
         } catch (SQLException e) {
             m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         } finally {
             // The transaction is still open here only after an early return or an exception, so
             // the partial insert or update is undone.
             if (!hasTransaction && accessor.hasTransaction()) {
                 accessor.rollbackTransaction();
             }
         }
     }

    /**
     * {@link AbstractPersistentEntity#dbDelete()}
     */
    @Override
    public void dbDelete()
        throws TresosDBException
    {
        // Deleting an entity that was never saved, or was already deleted, does nothing.
        if (!dbIsPersistent()) {
            return;
        }
        // Associations are cleared first and the runnable entity last, before the row itself is
        // removed.
        unsetAllOperationPrototype();
        unsetAllRPortPrototype();
        unsetAllRunnableEntity();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // Custom attributes are removed before the transaction below is opened, so they are not
        // rolled back if the row delete fails.
        dbDeleteCustomAttributes();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SynchronousServerCallPoint_removeSingleAttributes"); 
                if (removeSingleAttributes == null) {
                     removeSingleAttributes = accessor.createPreparedStatement("SynchronousServerCallPoint_removeSingleAttributes", 
                         accessor.deleteRowById("SWC_ServerCallPoint", "ID"));
                }
                // The number of deleted rows is not checked, so an id that is already gone goes
                // unnoticed.
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
                // A failed delete is queued, but the commit below still runs.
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
        // Runs even after a queued failure, so the object is always detached. m_dbId -1 makes
        // dbSave() return early, and a later dbSave with a database takes the insert path.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    /**
     * {@link AbstractPersistentEntity#dbGetFactory()}
     */
    @Override
    public ITresosDBFactory dbGetFactory() {
        // Every instance uses the shared factory singleton.
        return TresosDBFactory.getInstance();
    }
    


    /**
     * @return list of the names of the parent types.
     */
    @SuppressWarnings("rawtypes")
    public static java.util.List<Class<? extends IEntity>> getParentTypes() {
        // Lists four possible parent types, while modelGetParent consults only the runnable
        // entity.
        return Arrays.asList(
                 (Class)IARPackage.class
                ,(Class)IAUTOSAR.class
                ,(Class)IInternalBehavior.class
                ,(Class)IRunnableEntity.class
            );
    }   

    /**
     * {@link IClassEntity}
     */
    @Override
    public IClassEntity modelGetParent() {
        IClassEntity parent = null;
        // The runnable entity is the only parent consulted. Without one the entity has no parent,
        // and dbSave skips its parent check.
        parent  = (IClassEntity)getRunnableEntity();
        if (parent != null) {
            return parent;
        }
        return null;
    }

    /**
     * {@link IClassEntity}
     */
    @Override
    public boolean modelHasParent() {
      // True exactly when a runnable entity is set.
      return modelGetParent() != null;
    }

    /**
     * {@link IClassEntity}
     */
    @Override
    public IClassEntity newInstance() {
        // Gives a detached copy with a fresh random UUID and no short name. No attribute or
        // reference is copied.
        return new SynchronousServerCallPoint();
    }

    /**
     * {@link IClassEntity}
     */
    @Override
    public String modelGetName(IClassEntity entity) {
        // Returns null for any entity passed in.
        return null;
    }

    /**
     * {@link IClassEntity}
     */
    public boolean modelAcceptsChilds() {
        // This type has no children. Every child query below returns an empty result, and every
        // child operation by name throws.
        return false;
    }

    /**
     * {@link IClassEntity}
     */
    @Override
    public List<String> modelGetChildNames() {
        // The returned list is immutable, so callers cannot add child names.
        return Collections.emptyList();
    }

    /**
     * {@link IClassEntity}
     */
    @Override
    public List<IClassEntity> modelGetChilds() {
        // A new mutable empty list is returned on each call.
        return new LinkedList<IClassEntity>();
    }

    /**
     * {@link IClassEntity}
     */
    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        return new LinkedList<IClassEntity>();
    }

    /**
     * {@link IClassEntity}
     */
    @Override
    public void modelAddChild(String name, IClassEntity child) {
        // No child name is known, so every name, including a valid-looking one, throws
        // TresosDBException.
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * {@link IClassEntity}
     */
    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        // Removing a child throws for any name, matching modelAddChild.
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    /**
     * {@link IClassEntity}
     */
    @Override
    public boolean modelIsSingleValueChild(String name) {
        // There are no children to classify, so any name throws.
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * {@link IClassEntity}
     */
    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        // Any name throws, as there are no child names.
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * {@link IClassEntity}
     */
    @Override
    public boolean modelIsChildOrdered(String name) {
        // Any name throws, as there are no child names.
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * {@link IClassEntity}
     */
    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
        // No child list exists to sort, so any name throws.
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    /**
     * Built on the first call of modelGetReferenceNames and then shared, unmodifiable, by all
     * instances.
     */
    private static List<String> s_modelReferenceNames = null;

    /**
     * {@link IClassEntity}
     */
    @SuppressWarnings("rawtypes")
    public Class<?> modelGetChildType(String name) {
        // No child type is defined, so any name throws.
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * {@link IClassEntity}
     */
    @Override
    public List<String> modelGetReferenceNames() {
        if (s_modelReferenceNames == null) {
            // These two names are the only ones accepted by the reference methods below. The
            // runnable entity is a parent, not a reference.
            List<String> modelReferenceNames = Arrays.asList(
                     "operationPrototype"
                    ,"rPortPrototype"
            );
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    /**
     * {@link IClassEntity}
     */
    public List<IClassEntity> modelGetReferences() {
        // Holds the operation prototype first and the required port prototype second. Unset
        // references are left out, so the list has 0, 1 or 2 elements.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        if (getOperationPrototype() != null) {
            results.add((IClassEntity) getOperationPrototype());
        }
        if (getRPortPrototype() != null) {
            results.add((IClassEntity) getRPortPrototype());
        }
        return results;
    }

    /**
     * {@link IClassEntity}
     */
    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        // Holds at most one element for a known name. An unset reference gives an empty list,
        // while an unknown name throws.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name) {
            
           case "operationPrototype":
                if (getOperationPrototype() != null) {
                    results.add((IClassEntity) getOperationPrototype());
                }
                break;
            
           case "rPortPrototype":
                if (getRPortPrototype() != null) {
                    results.add((IClassEntity) getRPortPrototype());
                }
                break;
            
            default:
                 throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        return results;
    }

    /**
     * {@link IClassEntity}
     */
    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        // Neither reference is split-able.
        switch (name) {
            
           case "operationPrototype":
                return false;
            
           case "rPortPrototype":
                return false;
            
            default:
                 throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * {@link IClassEntity}
     */
    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        // Both references return true for this flag.
        switch (name) {
            
           case "operationPrototype":
                return true;
            
           case "rPortPrototype":
                return true;
            
            default:
                 throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * {@link IClassEntity}
     */
    @Override
    public boolean modelIsReferenceOrdered(String name) {
        // Neither reference is ordered, which is why modelSortOrderedReferences rejects both
        // names.
        switch (name) {
            
           case "operationPrototype":
                return false;
            
           case "rPortPrototype":
                return false;
            
            default:
                 throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    /**
     * {@link IClassEntity}
     */
    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
        // Sorting is never possible: both known references are single-valued and unordered, and
        // unknown names throw too.
        switch (name) {
            
           case "operationPrototype":
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Containment reference " + name + " is not ordered");
            
           case "rPortPrototype":
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Containment reference " + name + " is not ordered");
            
            default:
                 throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * {@link IClassEntity}
     */
    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
            
           case "operationPrototype":
                // The type is checked before the setter runs. A wrong type throws and leaves the
                // current reference unchanged.
                if (!(ref instanceof IOperationPrototype)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "ref is not derived from " + IOperationPrototype.class.getSimpleName());
                }
                // Single-valued, so the new prototype replaces any earlier one rather than being
                // added.
                setOperationPrototype((IOperationPrototype)ref);
                break;
            
           case "rPortPrototype":
                if (!(ref instanceof IRPortPrototype)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "ref is not derived from " + IRPortPrototype.class.getSimpleName());
                }
                setRPortPrototype((IRPortPrototype)ref);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    /**
     * {@link IClassEntity}
     */
    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        // Only the argument's type is checked. The reference is then cleared even if the passed
        // entity is not the one currently set.
        switch (name) {
            
           case "operationPrototype":
                if (!(ref instanceof IOperationPrototype)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "ref is not derived from " + IOperationPrototype.class.getSimpleName());
                }
                setOperationPrototype(null);
                break;
            
           case "rPortPrototype":
                if (!(ref instanceof IRPortPrototype)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "ref is not derived from " + IRPortPrototype.class.getSimpleName());
                }
                setRPortPrototype(null);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    /**
     * {@link IClassEntity}
     */
    @Override
    public boolean modelIsSingleValueReference(String name) {
        // Both references hold one value each, matching the setters used by modelAddReference.
        switch (name) {
            
           case "operationPrototype":
                return true;
            
           case "rPortPrototype":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    /**
     * Built on the first call of modelGetAttributeNames and shared unmodifiable by all instances.
     */
    private static List<String> s_modelAttributeNames = null;

    /**
     * {@link IClassEntity}
     */
    @SuppressWarnings("rawtypes")
    public Class<?> modelGetReferenceType(String name) {
        // Reports the interface type a reference must implement, the same types modelAddReference
        // checks with instanceof.
        switch (name) {

            case "operationPrototype":
                return IOperationPrototype.class;

            case "rPortPrototype":
                return IRPortPrototype.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    /**
     * {@link IClassEntity}
     */
    @Override
    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            // Same order as the load select and the insert and update parameters: timeout,
            // shortName, category, uuid.
            List<String> modelAttributeNames = Arrays.asList(
                     "timeout"
                    ,"shortName"
                    ,"category"
                    ,"uuid"
            );
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /**
     * {@link IClassEntity}
     */
    @Override
    public List<Object> modelGetAttribute(String name) {
        // A known but invalid attribute gives an empty list, while an unknown name throws. The
        // list never holds more than one value.
        List<Object> results = new LinkedList<Object>();
        switch (name) {
            case "timeout":
                if (isTimeoutValid()) {
                    results.add(getTimeout());
                }
                break;
            case "shortName":
                if (isShortNameValid()) {
                    results.add(getShortName());
                }
                break;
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
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

    /**
     * {@link IClassEntity}
     */
    public List<Object> modelGetAttributes() {
        // Values carry no names and invalid ones are left out, so positions shift. With timeout
        // invalid, element 0 is the short name.
        List<Object> results = new LinkedList<Object>();
        if (isTimeoutValid()) {
            results.add(getTimeout());
        }
        if (isShortNameValid()) {
            results.add(getShortName());
        }
        if (isCategoryValid()) {
            results.add(getCategory());
        }
        if (isUuidValid()) {
            results.add(getUuid());
        }   
        return results;
    }
    
    /**
     * {@link IClassEntity}
     */
    @Override
    public void modelAddAttribute(String name, Object value) {
        // The value is cast to Double for timeout and to String for the others. Any other type
        // throws ClassCastException.
        switch (name) {
            case "timeout":
                setTimeout((Double) value);
                break;
            case "shortName":
                setShortName((String) value);
                break;
            case "category":
                setCategory((String) value);
                break;
            case "uuid":
               setUuid((String) value);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    
    /**
     * {@link IClassEntity}
     */
    @Override
    public void modelRemoveAttribute(String name, Object value) {
        // The value is ignored. The named attribute is simply marked invalid, so dbSave then
        // writes NULL for it.
        switch (name) {
            case "timeout":
                setTimeoutInvalid();
                break;
            case "shortName":
                setShortNameInvalid();
                break;
            case "category":
                setCategoryInvalid();
                break;
            case "uuid":
                setUuidInvalid();
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    /**
     * {@link IClassEntity}
     */
    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
            case "timeout":
                return true;
            case "shortName":
                return true;
            case "category":
                return true;
            case "uuid":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    /**
     * {@link IClassEntity}
     */
    @SuppressWarnings("rawtypes")
    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
            case "timeout":
                // Reports primitive double, while modelAddAttribute expects a boxed Double.
                return Double.TYPE;
            case "shortName":
                return String.class;
            case "category":
                return String.class;
            case "uuid":
                return String.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    /**
     * Verification is not supported for this type.
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // Only reports that verification is not supported, and only when a status object is given.
        // The verifier and the recursive flag are not used.
        if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.servercall.SynchronousServerCallPoint"));
        }
    }
    
    /**
     * {@link IPersistentEntity}
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Custom attribute definitions are looked up by the factory's model type and this entity's
        // fixed type name.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SynchronousServerCallPoint");
    }

    /**
     * {@link IPersistentEntity}
     */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        // Looks up a single definition under the same model type and entity name as
        // getCustomAttributeDefinitions.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SynchronousServerCallPoint", attributeName);
    }
}
