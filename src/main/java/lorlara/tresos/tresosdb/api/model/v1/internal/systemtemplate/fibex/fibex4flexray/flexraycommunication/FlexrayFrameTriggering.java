/*
 * Persists and models a FlexRay frame triggering: a row in SYS_FrameTriggering tagged with this
 * class's discriminator, four single-valued attributes (category, shortName, uuid,
 * payloadPreambleIndicator) and a set of absolutely scheduled timing children, each linked back
 * through an owner column in its own table. Static loaders run a select, map each row's
 * discriminator to a class through the factory, reuse instances from the accessor's
 * persistent-entity cache or build them reflectively, and can then load referenced data. Instance
 * methods keep memory and database in step: the payload preamble setter calls dbSave, which
 * inserts or updates the row inside a transaction it opens only when none is active, and child add
 * and remove calls write or clear the child's owner id. The model* methods expose the same
 * attributes, the child role and the frame, framePort and iPduTriggering references by name for
 * generic traversal, and reject unknown names with a TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4flexray.flexraycommunication;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4flexray.flexraycommunication.IAbsolutelyScheduledTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IFrame;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IFramePort;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Persistence state comes from the superclass fields m_tresosDB and m_dbId. An id below zero means
 * no row exists yet, and dbSave, dbLoad and dbDelete branch on that pair. Loaders and child-link
 * writes hold the DatabaseAccessor's monitor while they use the prepared statements it caches
 * under names that start with FlexrayFrameTriggering_.
 */
public class FlexrayFrameTriggering extends AbstractFrameTriggering implements IPersistentEntity, IIdentifiableClassEntity, IFlexrayFrameTriggering, IConstants, IModelElementNames {
    
    /**
     * Validity bits for the attribute declared in this class. Only bit 0 is used, for
     * payloadPreambleIndicator. Setting the value turns the bit on (mask 0 becomes 1), and
     * setPayloadPreambleIndicatorInvalid turns it off. While the bit is off, saves write SQL NULL
     * and model queries omit the attribute.
     */
    private long m_validMask = 0;
    
    /**
     * No-argument form used by newInstance. It gives the entity a fresh random UUID and no
     * shortName, and leaves it detached from any database.
     */
    protected FlexrayFrameTriggering() {
        setUuid(java.util.UUID.randomUUID().toString());
    }
    
    /**
     * Checks the short name with Assert.assertNotEmpty before anything is set, then assigns a
     * random UUID. The entity stays detached until dbSave(TresosDB) is called.
     */
    public FlexrayFrameTriggering(String shortName) {
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }
    
    /**
     * Returns the public interface, not this implementation class, as the entity's type.
     */
    @Override
    public Class<? extends IEntity> getClassType() {
        return IFlexrayFrameTriggering.class;
    }
    
    /**
     * Type tag written into FrameTriggering_Type on insert and update, and compared with result
     * column 2 in dbLoad. It comes from the factory's type name for this class. If the factory's
     * value changes, rows written with the old value fail that comparison.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(FlexrayFrameTriggering.class);
    
    /**
     * Holds the stored value. It is meaningful only while bit 0 of m_validMask is set.
     */
    protected boolean m_payloadPreambleIndicator;
    
    /**
     * Loads an existing row by id through dbLoad(). When no attribute list is given,
     * dbClassLoadCreateClassFlexrayFrameTriggering finds this constructor reflectively by its
     * exact (TresosDB, long) signature, so the parameter list must not change.
     */
    @Deprecated
    public FlexrayFrameTriggering(TresosDB tresosDB, long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }
    
    /**
     * Fills the entity from the result row the caller has already positioned, using attributes to
     * locate the columns. The class loader picks this constructor reflectively when an attribute
     * list is supplied, so its (TresosDB, long, ResultSet, List) signature must stay as it is.
     */
    @Deprecated
    public FlexrayFrameTriggering(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }
    
    /**
     * Moves the entity and its already-loaded timing children to another database object. The
     * identity check stops repeated propagation. A null child set means the children were never
     * loaded; it is left alone rather than triggering a load.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
        if (m_absolutelyScheduledTimings != null) {
            for (IAbsolutelyScheduledTiming child : m_absolutelyScheduledTimings) {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
    }
    
    /**
     * Loads every row of SYS_FrameTriggering whose discriminator maps to a compatible class. The
     * id-only select is built once and then reused from the accessor's cache by name. Passing null
     * attributes makes each new entity run its own attribute query in its constructor.
     */
    public static LinkedHashSet<IFlexrayFrameTriggering> dbClassLoadFlexrayFrameTriggering(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("FlexrayFrameTriggering_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("FlexrayFrameTriggering_selectIds", accessor.createSelectIds("SYS_FrameTriggering", "ID", "FrameTriggering_Type", null));
        }
        return dbClassLoadFlexrayFrameTriggering(tresosDB, selectIds, null, recurse);
    }
    
    /**
     * Loads the single row with the given id. It returns null when binding the id fails (with an
     * error queued), when no row matches, or when the row's discriminator maps to an incompatible
     * class. An entity already in the persistent-entity cache is returned as cached.
     */
    public static IFlexrayFrameTriggering dbClassLoadFlexrayFrameTriggering(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("FlexrayFrameTriggering_selectClassById", accessor.createSelectRowById("SYS_FrameTriggering", "ID", "FrameTriggering_Type", null));
        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IFlexrayFrameTriggering> loadedClasses = dbClassLoadFlexrayFrameTriggering(tresosDB, selectClassById, null, recurse);
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }
    
    /**
     * Convenience form that does not collect referring ids.
     */
    public static LinkedHashSet<IFlexrayFrameTriggering> dbClassLoadFlexrayFrameTriggering(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadFlexrayFrameTriggering(tresosDB, statement, attributes, recurse, null);
    }
    
    /**
     * Runs the statement and turns each row into an entity, in result order, skipping rows whose
     * discriminator does not map to a compatible class. Errors are queued on tresosDB rather than
     * thrown, so callers get whatever was collected before a failure. With referingIds non-null,
     * the long in the result's last column is paired with each entity, so a query that appends an
     * owner-id column yields entity-to-owner pairs.
     */
    public static LinkedHashSet<IFlexrayFrameTriggering> dbClassLoadFlexrayFrameTriggering(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IFlexrayFrameTriggering>> referingIds) {
        LinkedHashSet<IFlexrayFrameTriggering> classes = new LinkedHashSet<IFlexrayFrameTriggering>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The accessor lock covers running the shared prepared statement and reading its whole
            // result, so no other thread rebinds or reruns it mid-iteration.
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
                // The column count is read once. For example, ID, discriminator, two attributes
                // and a trailing owner column give 5, so getLong(5) is paired with each entity.
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IFlexrayFrameTriggering o = dbClassLoadCreateClassFlexrayFrameTriggering(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IFlexrayFrameTriggering>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            // Referenced data is loaded only after all rows are read and the lock is released,
            // with each entity calling its own dbLoadReferenced.
            if (recurse) {
                for (IFlexrayFrameTriggering o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
            return classes;
        } catch (java.sql.SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /** 
     * Loads the entities selected by the given statement.
     * 
     * @param tresosDB database to load from
     * @param statement statement selecting the rows to load
     * @param attributes names of the attribute columns contained in the result, or null
     * @param recurse whether referenced entities are loaded as well
     * @return the loaded entities keyed by their shortName
     */
    public static LinkedHashMap<String, IFlexrayFrameTriggering> dbClassLoadIdentifiableFlexrayFrameTriggering(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadIdentifiableFlexrayFrameTriggering(tresosDB, statement, attributes, recurse, null);
    }
    
    /**
     * Same flow as the set-returning loader, but entities are keyed by getShortName(). When two
     * rows share a short name, only the later entity stays in the map, at the first one's
     * position, because LinkedHashMap.put on an existing key keeps insertion order. A null short
     * name becomes the null key.
     */
    public static LinkedHashMap<String, IFlexrayFrameTriggering> dbClassLoadIdentifiableFlexrayFrameTriggering(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IFlexrayFrameTriggering>> referingIds) {
        LinkedHashMap<String, IFlexrayFrameTriggering> classes = new LinkedHashMap<String, IFlexrayFrameTriggering>();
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
                    IFlexrayFrameTriggering o = dbClassLoadCreateClassFlexrayFrameTriggering(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IFlexrayFrameTriggering>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            if (recurse) {
                for (IFlexrayFrameTriggering o : classes.values()) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
            return classes;
        } catch (java.sql.SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }
    
    /**
     * Builds or fetches the entity for the current row. Column 1 is the ID and column 2 the
     * discriminator, which the factory maps to a class. Instances are looked up in the
     * persistent-entity cache under AbstractFrameTriggering.class, so a row already cached yields
     * that same object and the current row's columns are not read into it.
     */
    private static IFlexrayFrameTriggering dbClassLoadCreateClassFlexrayFrameTriggering(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if ((type == null) || !IFlexrayFrameTriggering.class.isAssignableFrom(type)) {
                // unknown discriminator
                return null;
            }
            IFlexrayFrameTriggering o = (IFlexrayFrameTriggering) accessor.getPersistentEntityCache().getEntity(AbstractFrameTriggering.class, id);
            if (o == null) {
                try {
                    // Without an attribute list, the (TresosDB, long) constructor runs its own
                    // query for the row. With a list, the four-argument constructor reads columns
                    // from this result's current row, so the result must not be advanced before it
                    // returns.
                    if (attributes == null) {
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
                        o = (IFlexrayFrameTriggering) c.newInstance(new Object[]{tresosDB, id});
                    } else {
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                        o = (IFlexrayFrameTriggering) c.newInstance(new Object[]{tresosDB, id, result, attributes});
                    }
                    // The new instance is cached at once, so later rows or lookups with the same
                    // id reuse it.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                } catch (Exception e) {
                    // Any reflective failure, including a missing constructor or a
                    // TresosDBException thrown inside dbLoad, surfaces as an unchecked
                    // IllegalStateException instead of a queued error.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }
            return o;
        } catch (java.sql.SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    @Override
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }
    
    /**
     * Reads the four attributes from a row. If result or attributes is null, it runs its own
     * select for m_dbId with the fixed attribute list, advances to the first row, and returns
     * false if there is none. Otherwise it uses the caller's current row and leaves that result
     * open. It also returns false, with an error queued, on an SQL failure or when the row's
     * discriminator is not this class's value.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // A non-negative id and a bound database are preconditions. Missing either throws, rather
        // than queuing an error.
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        } else if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery = false;
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("FlexrayFrameTriggering_selectClassSingleAttributes");
                String[] attrs = new String[] { "category", "shortName", "uuid", "payloadPreambleIndicator" };
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("FlexrayFrameTriggering_selectClassSingleAttributes", accessor.createSelectRowById("SYS_FrameTriggering", "ID", "FrameTriggering_Type", attrs));
                    }
                    // The attribute list is replaced by the one the select was built with, so the
                    // column lookups below match this statement.
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    if (result == null || (result.next() == false)) {
                        return false;
                    }
                } catch (java.sql.SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }
            
            try {
                String discriminator = result.getString(2);
                // An exact match is required. A row tagged for another frame triggering type is
                // refused here even though its ID exists.
                if (! DB_DISCRIMINATOR_VALUE.equals( discriminator )) {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            } catch (java.sql.SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return  false;
            }
            
            try {
                // m_dbLoop makes dbSave(TresosDB, int) return at once, so the setters below only
                // change memory and do not write back the values just read. The finally block
                // clears the flag on every path.
                m_dbLoop = true;
                // Attribute columns start at column 3, after ID and discriminator, so each column
                // is the name's list index plus 3. Category at index 0 reads column 3;
                // payloadPreambleIndicator at index 3 reads column 6. All four names must be in
                // attributes, because indexOf gives -1 for a missing name, which points at column
                // 2.
                int idx = attributes.indexOf("category") + 3;
                // The valid-or-invalid choice comes from the result metadata's column type at that
                // index. Types.NULL marks the attribute invalid; any other type sets it from the
                // row.
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setCategory(result.getString(idx));
                } else {
                    setCategoryInvalid();
                }
                idx = attributes.indexOf("shortName") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setShortName(result.getString(idx));
                } else {
                    setShortNameInvalid();
                }
                idx = attributes.indexOf("uuid") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setUuid(result.getString(idx));
                } else {
                    setUuidInvalid();
                }
                idx = attributes.indexOf("payloadPreambleIndicator") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setPayloadPreambleIndicator(result.getBoolean(idx));
                } else {
                    setPayloadPreambleIndicatorInvalid();
                }

                // Only a result opened here is closed. A caller's result stays open for its own
                // row loop.
                if (ownQuery) {
                    result.close();
                }
            } catch (java.sql.SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }
        }

        // Custom attribute values held in memory are dropped after a successful load.
        m_customAttributes = null;
        return true;
    }
    
    /**
     * Loads the references kept by the superclass and this class's timing children. Each load is
     * non-recursive, so the referenced entities' own references are not followed.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        
        dbLoadFrame(false);
        dbLoadFramePort(false);
        dbLoadPhysicalChannel(false);
        dbLoadIPduTriggering(false);
        dbLoadAbsolutelyScheduledTiming(false);
        
    }
    
    /**
     * Writes back only when the entity is already bound to a database and has a row, so a detached
     * entity's setters change memory only. The null argument makes the next overload use the bound
     * database.
     */
    @Override
    public void dbSave() throws TresosDBException {
        if ((m_tresosDB != null) && (m_dbId >= 0)) {
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    /**
     * Saving into an explicit database covers both the row and its associations.
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }
    
    /**
     * With refs equal to DB_SAVE_ASSOCIATIONS it only rewrites links. Otherwise it inserts the row
     * when m_dbId is negative and updates it when not. It runs in the caller's transaction if one
     * is open; if not, it opens its own, commits it at the end, and the finally block rolls it
     * back if an error or early return leaves it open.
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // Returns silently while dbLoad is filling attributes. refs must share at least one bit
        // with DB_SAVE_BOTH, and a persistent entity cannot be saved into a different database.
        if (m_dbLoop) {
            return;
        } else if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        } else if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // Saving an already persistent entity into its own database again does nothing, unless
        // only associations are requested.
        if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
            return; // already persistent
        }
        // A null argument means the bound database. A non-null one binds the entity to it before
        // the parent check and the insert use it.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        // The parent, which is the physical channel from modelGetParent, must already belong to
        // the same database. An entity without a parent is accepted.
        IEntity parentEntity = (IEntity) modelGetParent();
        if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            if (refs == DB_SAVE_ASSOCIATIONS) {
                // references only
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                
                dbSaveFrame(DB_SAVE_ASSOCIATIONS);
                dbSaveFramePort(DB_SAVE_ASSOCIATIONS);
                dbSavePhysicalChannel(DB_SAVE_ASSOCIATIONS);
                dbSaveIPduTriggering(DB_SAVE_ASSOCIATIONS);
                dbSaveAbsolutelyScheduledTiming(DB_SAVE_ASSOCIATIONS);
            } else if (m_dbId < 0) {
                // object does not exist yet
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("FlexrayFrameTriggering_insertSingleAttributes");
                // Parameter 1 is the discriminator, and parameters 2 to 5 follow the attribute
                // order category, shortName, uuid, payloadPreambleIndicator. An invalid attribute
                // is bound as SQL NULL of its column type.
                try {
                    if (insertSingleAttributes == null) {
                        insertSingleAttributes = accessor.createPreparedStatement("FlexrayFrameTriggering_insertSingleAttributes", 
                                accessor.createInsertRow("SYS_FrameTriggering", 
                                        "FrameTriggering_Type", 
                                new String[] { "category", "shortName", "uuid", "payloadPreambleIndicator" }));
                    }
                    insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    if (isCategoryValid()) { 
                        insertSingleAttributes.setString(2, getCategory());
                    } else {
                        insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                    }
                    if (isShortNameValid()) { 
                        insertSingleAttributes.setString(3, getShortName());
                    } else {
                        insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                    }
                    if (isUuidValid()) { 
                        insertSingleAttributes.setString(4, getUuid());
                    } else {
                        insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                    }
                    if (isPayloadPreambleIndicatorValid()) { 
                        insertSingleAttributes.setBoolean(5, getPayloadPreambleIndicator());
                    } else {
                        insertSingleAttributes.setNull(5, java.sql.Types.BOOLEAN);
                    }
                    // Any result other than exactly one inserted row queues an error and returns.
                    // That leaves the id negative and lets the finally block roll back a
                    // transaction opened here.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                        return;
                    }
                    // The new row's id comes from the accessor. It must be set before caching and
                    // child linking, which both use it.
                    m_dbId = accessor.queryId();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
                dbSaveCustomAttributes();
                accessor.getPersistentEntityCache().addEntity(this);
                
                // Children are saved and linked to the new id first. The association pass then
                // lets persistent children save their own associations and writes this entity's
                // frame, port, channel and PDU triggering references.
                dbSaveAbsolutelyScheduledTiming(DB_SAVE_ENTITY);
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    dbSaveFrame(DB_SAVE_ASSOCIATIONS);
                    dbSaveFramePort(DB_SAVE_ASSOCIATIONS);
                    dbSavePhysicalChannel(DB_SAVE_ASSOCIATIONS);
                    dbSaveIPduTriggering(DB_SAVE_ASSOCIATIONS);
                    dbSaveAbsolutelyScheduledTiming(DB_SAVE_ASSOCIATIONS);
                }
            } else {
                // this is an update
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("FlexrayFrameTriggering_updateSingleAttributes");
                try {
                    if (updateSingleAttributes == null) {
                        updateSingleAttributes = accessor.createPreparedStatement("FlexrayFrameTriggering_updateSingleAttributes", 
                                accessor.createUpdateRow("SYS_FrameTriggering",
                                "ID", "FrameTriggering_Type", new String[] { "category", "shortName", "uuid", "payloadPreambleIndicator" }));
                    }
                    // Same parameter order as the insert. Parameter 6 binds the id of the row to
                    // update.
                    updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    if (isCategoryValid()) { 
                        updateSingleAttributes.setString(2, getCategory());
                    } else {
                        updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                    }
                    if (isShortNameValid()) { 
                        updateSingleAttributes.setString(3, getShortName());
                    } else {
                        updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                    }
                    if (isUuidValid()) { 
                        updateSingleAttributes.setString(4, getUuid());
                    } else {
                        updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                    }
                    if (isPayloadPreambleIndicatorValid()) { 
                        updateSingleAttributes.setBoolean(5, getPayloadPreambleIndicator());
                    } else {
                        updateSingleAttributes.setNull(5, java.sql.Types.BOOLEAN);
                    }
                    updateSingleAttributes.setLong(6, m_dbId);
                    if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS_FrameTriggering"));
                        return;
                    }
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (java.sql.SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // Rolls back only a transaction this call opened and did not commit, for example after
            // the early returns above or an SQLException. An outer transaction is left to its
            // owner.
            if ((!hasTransaction) && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }
    
    /**
     * Does nothing for an entity without a row. Otherwise it detaches the children and clears all
     * references, deletes its own row, drops itself from the entity cache, and resets database and
     * id. A later dbSave(TresosDB) then inserts it as a new row.
     */
    @Override
    public void dbDelete() throws TresosDBException {
        if (! dbIsPersistent()) {
            return;
        }
        // Children are unset before the row is removed, so their owner column is written to NULL
        // while both rows still exist.
        unsetAllAbsolutelyScheduledTiming();
        unsetAllFrame();
        unsetAllFramePort();
        unsetAllIPduTriggering();
        unsetAllPhysicalChannel();
        // Unsetting the parent may already have deleted this entity.
        if (! dbIsPersistent()) {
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
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("FlexrayFrameTriggering_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("FlexrayFrameTriggering_removeSingleAttributes", accessor.deleteRowById("SYS_FrameTriggering", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // The update count is not checked, so a missing row is not reported.
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (java.sql.SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if ((!hasTransaction) && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
        // The cache removal and the reset below run whether or not the delete statement succeeded.
        // Failures show only as queued errors.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1L;
    }
    
    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }
    
    // -------------------------------------------------------------------------
    // Interface implementation
    // -------------------------------------------------------------------------

    private LinkedHashSet<IAbsolutelyScheduledTiming> m_absolutelyScheduledTimings = null;
    
    /**
     * Stores the value, marks it valid in bit 0, and writes through dbSave(), which touches the
     * database only for a bound, persistent entity.
     */
    @Override
    public synchronized void setPayloadPreambleIndicator(boolean payloadPreambleIndicator) throws TresosDBException {
        m_payloadPreambleIndicator = payloadPreambleIndicator;
        m_validMask |= 1L;
        dbSave();
    }
    
    /**
     * Returns the field even while bit 0 is clear, so check isPayloadPreambleIndicatorValid first.
     */
    @Override
    public synchronized boolean getPayloadPreambleIndicator() {
        return m_payloadPreambleIndicator;
    }
    
    /**
     * Masks bit 0. A mask of 1 or 3 gives true; a mask of 0 or 2 gives false.
     */
    @Override
    public synchronized boolean isPayloadPreambleIndicatorValid() {
        return (m_validMask & 1L) == 1L;
    }
    
    @Override
    public synchronized boolean isPayloadPreambleIndicatorOptional() {
        return true;
    }
    
    /**
     * Clears bit 0 but keeps the stored boolean. The next save writes NULL, yet the getter still
     * returns the old value.
     */
    @Override
    public synchronized void setPayloadPreambleIndicatorInvalid() throws TresosDBException {
        m_validMask = m_validMask & ~1L;
        dbSave();
    }

    /**
     * Replaces all children. Each current child is removed through
     * removeAbsolutelyScheduledTiming, which also clears its back reference, and then each given
     * child is added. A copy is iterated because removal changes the live set behind the read-only
     * view. A null argument just removes all children.
     */
    protected void setAbsolutelyScheduledTimings_(Set<IAbsolutelyScheduledTiming> absolutelyScheduledTimings) {
        Set<? extends IAbsolutelyScheduledTiming> entities = getAbsolutelyScheduledTimings();
        if (entities != null) {
            for (IAbsolutelyScheduledTiming entity : new ArrayList<IAbsolutelyScheduledTiming>(entities)) {
                removeAbsolutelyScheduledTiming(entity);
            }
        }
        if (absolutelyScheduledTimings != null) {
            for (IAbsolutelyScheduledTiming entity : absolutelyScheduledTimings) {
                addAbsolutelyScheduledTiming(entity);
            }
        }
    }
    
    
    /**
     * Returns the live child set itself, after making sure it is loaded. The unchecked cast
     * assumes every element is an AbsolutelyScheduledTiming. Changes to the returned set alter
     * this entity's children without any database write.
     */
    protected LinkedHashSet<AbsolutelyScheduledTiming> getAbsolutelyScheduledTimings_() {
        dbLoadAbsolutelyScheduledTiming(false);
        Object result = m_absolutelyScheduledTimings;
        @SuppressWarnings("unchecked")
        LinkedHashSet<AbsolutelyScheduledTiming> entities = (LinkedHashSet<AbsolutelyScheduledTiming>) result;
        return entities;
    }
    
    
    /**
     * Ignores a child that is already present. After the checks it does not add to the set itself;
     * it hands over to the child's nonRecursiveSetFlexrayFrameTriggering, and the add this class
     * performs is in nonRecursiveAddAbsolutelyScheduledTiming. The cast requires an
     * AbsolutelyScheduledTiming; any other implementation fails with ClassCastException.
     */
    @Override
    public void addAbsolutelyScheduledTiming(IAbsolutelyScheduledTiming absolutelyScheduledTiming) throws TresosDBException {
        Assert.assertNotNull("absolutelyScheduledTiming", absolutelyScheduledTiming);
        dbLoadAbsolutelyScheduledTiming(false);
        if (m_absolutelyScheduledTimings.contains(absolutelyScheduledTiming)) {
            return;
        }
        
        checkAddAbsolutelyScheduledTiming(absolutelyScheduledTiming);
        
        ((AbsolutelyScheduledTiming)absolutelyScheduledTiming).nonRecursiveSetFlexrayFrameTriggering(this);
    }
    
    /**
     * Adds the child without touching its back reference and without the checks of
     * addAbsolutelyScheduledTiming, then writes the owner link when this entity is persistent.
     * Adding a child already in the set leaves the set unchanged, and the tracking set makes
     * dbSetAbsolutelyScheduledTiming skip a repeated UPDATE.
     */
    public void nonRecursiveAddAbsolutelyScheduledTiming(IAbsolutelyScheduledTiming absolutelyScheduledTiming) throws TresosDBException {
        dbLoadAbsolutelyScheduledTiming(false);
        m_absolutelyScheduledTimings.add(absolutelyScheduledTiming);
        dbSetAbsolutelyScheduledTiming(absolutelyScheduledTiming);
        // changing the short name cache data
        clearShortNameCache();
    }

    /**
     * Rejects a child that is already in a database but has no parent, since that makes it a root.
     * Also rejects a child bound to a different database than this one, when both are bound, and,
     * for named children, anything checkAddNewShortNameChild refuses. A null child passes.
     */
    private void checkAddAbsolutelyScheduledTiming(IAbsolutelyScheduledTiming absolutelyScheduledTiming) throws TresosDBException {
        if (absolutelyScheduledTiming == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity)absolutelyScheduledTiming).modelGetParent();
        if ((absolutelyScheduledTiming.dbGetTresosDB() != null) && (parent == null)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if ((dbGetTresosDB() != null) && (absolutelyScheduledTiming.dbGetTresosDB() != null) && (dbGetTresosDB() != absolutelyScheduledTiming.dbGetTresosDB() )) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
        if (absolutelyScheduledTiming instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity)absolutelyScheduledTiming);
        }
    }

    /**
     * Does nothing for a child not in the set. Otherwise the child leaves the set before its
     * setFlexrayFrameTriggering(null) runs, so a call back into
     * nonRecursiveRemoveAbsolutelyScheduledTiming finds nothing left to remove. Then the owner
     * column is cleared.
     */
    @Override
    public void removeAbsolutelyScheduledTiming(IAbsolutelyScheduledTiming absolutelyScheduledTiming) throws TresosDBException {
        Assert.assertNotNull("absolutelyScheduledTiming", absolutelyScheduledTiming);
        dbLoadAbsolutelyScheduledTiming(false);
        if (m_absolutelyScheduledTimings.contains(absolutelyScheduledTiming)) {
            m_absolutelyScheduledTimings.remove(absolutelyScheduledTiming);
            absolutelyScheduledTiming.setFlexrayFrameTriggering(null);
            dbUnsetAbsolutelyScheduledTiming(absolutelyScheduledTiming);
            // changing the short name cache data
            clearShortNameCache();
        }
    }

    /**
     * Removes the child from the set and clears its database link, but leaves the child's own back
     * reference to the caller.
     */
    public void nonRecursiveRemoveAbsolutelyScheduledTiming(IAbsolutelyScheduledTiming absolutelyScheduledTiming) throws TresosDBException {
        Assert.assertNotNull("absolutelyScheduledTiming", absolutelyScheduledTiming);
        dbLoadAbsolutelyScheduledTiming(false);
        if (m_absolutelyScheduledTimings.contains(absolutelyScheduledTiming)) {
            m_absolutelyScheduledTimings.remove(absolutelyScheduledTiming);
            dbUnsetAbsolutelyScheduledTiming(absolutelyScheduledTiming);
            // changing the short name cache data
            clearShortNameCache();
        }
    }

    /**
     * Detaches every child: each gets a null back reference and a cleared owner column. A copy is
     * iterated so callbacks that change the set cannot disturb the loop, and the set is emptied at
     * the end whether or not those calls removed entries.
     */
    protected void unsetAllAbsolutelyScheduledTiming() throws TresosDBException {
        dbLoadAbsolutelyScheduledTiming(false);
        if (m_absolutelyScheduledTimings == null) {
            return;
        }
        for (IAbsolutelyScheduledTiming absolutelyScheduledTiming : new ArrayList<IAbsolutelyScheduledTiming>(m_absolutelyScheduledTimings)) {
            absolutelyScheduledTiming.setFlexrayFrameTriggering(null);
            dbUnsetAbsolutelyScheduledTiming(absolutelyScheduledTiming);
        }
        m_absolutelyScheduledTimings.clear();
        // changing the short name cache data
        clearShortNameCache();
    }
    
    /**
     * Read-only view over the live set after loading. It reflects later changes and throws on any
     * attempt to modify it.
     */
    @Override
    public Set<? extends IAbsolutelyScheduledTiming> getAbsolutelyScheduledTimings() throws TresosDBException {
        dbLoadAbsolutelyScheduledTiming(false);
        return Collections.unmodifiableSet(m_absolutelyScheduledTimings);
    }
    
    @Override
    public boolean isAbsolutelyScheduledTimingOptional() {
        return true;
    }
    
    private void dbSetAbsolutelyScheduledTiming(IAbsolutelyScheduledTiming absolutelyScheduledTiming) throws TresosDBException {
        dbSetAbsolutelyScheduledTiming(absolutelyScheduledTiming, DB_SAVE_BOTH);
    }
    
    /**
     * Children whose owner column is known to hold this entity's id.
     * dbSetAbsolutelyScheduledTiming uses it to skip a repeated UPDATE, and
     * dbUnsetAbsolutelyScheduledTiming writes NULL only for tracked links. It is filled by
     * successful link updates and by dbLoadAbsolutelyScheduledTiming.
     */
    private HashSet<IAbsolutelyScheduledTiming> m_dbIsSetAbsolutelyScheduledTimings = new HashSet<IAbsolutelyScheduledTiming>(4);
    
    /**
     * Acts only for a persistent owner. The child is saved first so it has an id: a new child is
     * saved with ref, and a persistent one is saved again only for association-only requests. The
     * link UPDATE then writes this id into the child's owner column. On failure the error is
     * queued and the child stays untracked, so the next call retries.
     */
    private void dbSetAbsolutelyScheduledTiming(IAbsolutelyScheduledTiming absolutelyScheduledTiming, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (! absolutelyScheduledTiming.dbIsPersistent()) {
                    ((IPersistentEntity) absolutelyScheduledTiming).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity) absolutelyScheduledTiming).dbSave(m_tresosDB, ref);
                }
                if (m_dbIsSetAbsolutelyScheduledTimings.contains(absolutelyScheduledTiming)) {
                    return;
                }
                long otherId = absolutelyScheduledTiming.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("FlexrayFrameTriggering_dbSetAbsolutelyScheduledTiming");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("FlexrayFrameTriggering_dbSetAbsolutelyScheduledTiming", accessor.createUpdateRow("SYS_AbsolutelyScheduledTiming", "ID", null, new String[] {"AbsolutelyScheduledTiming_FlexrayFrameTriggering_ID"}));
                    }
                    // Parameter 1 is the new owner value; parameter 2 is the child's row id.
                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                    m_dbIsSetAbsolutelyScheduledTimings.add(absolutelyScheduledTiming);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }
    
    /**
     * Writes NULL into the child's owner column only when both sides are persistent and the link
     * is tracked. The tracking entry is dropped in every case, even when no UPDATE ran or it
     * failed.
     */
    private void dbUnsetAbsolutelyScheduledTiming(IAbsolutelyScheduledTiming absolutelyScheduledTiming) {
        if (dbIsPersistent() && absolutelyScheduledTiming.dbIsPersistent() && m_dbIsSetAbsolutelyScheduledTimings.contains(absolutelyScheduledTiming)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                long otherId = absolutelyScheduledTiming.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("FlexrayFrameTriggering_dbSetAbsolutelyScheduledTiming");
                
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("FlexrayFrameTriggering_dbSetAbsolutelyScheduledTiming", accessor.createUpdateRow("SYS_AbsolutelyScheduledTiming", "ID", null, new String[] {"AbsolutelyScheduledTiming_FlexrayFrameTriggering_ID"}));
                    }
                    // The same cached UPDATE as for setting the link, with NULL bound as an
                    // INTEGER in place of the owner id.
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
        m_dbIsSetAbsolutelyScheduledTimings.remove(absolutelyScheduledTiming);
    }
    
    /**
     * Fills m_absolutelyScheduledTimings, where null means not yet loaded. For a persistent owner,
     * the child query and the per-type loaded flag in the entity cache are shared by all frame
     * triggerings. Once the flag for dbGetType() is set, a non-recursive call only makes sure a
     * set exists. Every entity, persistent or not, leaves with a non-null set.
     */
    protected void dbLoadAbsolutelyScheduledTiming(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // With recurse, the loaded flag is ignored and this entity's set is reset to null,
                // so the query below refills it.
                if (cache.isLoaded(dbGetType(), 0)) {
                    if (! recurse) {
                        if (m_absolutelyScheduledTimings == null) {
                            m_absolutelyScheduledTimings = new LinkedHashSet<IAbsolutelyScheduledTiming>();
                        }
                        return;
                    } else {
                        m_absolutelyScheduledTimings = null;
                    }
                }
                // Attribute list for the child rows. It is used both to build the select and by
                // the child loader, so names and column order agree.
                List<String> dbLoadAttributesAbsolutelyScheduledTiming = Arrays.asList(new String[] {        
                       "slotID"
                    });
                PreparedStatement query = accessor.getPreparedStatement("FlexrayFrameTriggering_dbLoadAbsolutelyScheduledTiming");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("FlexrayFrameTriggering_dbLoadAbsolutelyScheduledTiming", accessor.createSelectRow("SYS_AbsolutelyScheduledTiming", "ID", null, "AbsolutelyScheduledTiming_FlexrayFrameTriggering_ID", dbLoadAttributesAbsolutelyScheduledTiming.toArray(new String[dbLoadAttributesAbsolutelyScheduledTiming.size()])));
                    }
                    List<Pair<Long, IAbsolutelyScheduledTiming>> referencedIds = new ArrayList<Pair<Long, IAbsolutelyScheduledTiming>>();
                    // Through referencedIds, the child loader returns each child paired with the
                    // owner id from the query's last column.
                    AbsolutelyScheduledTiming.dbClassLoadAbsolutelyScheduledTiming(m_tresosDB, query, dbLoadAttributesAbsolutelyScheduledTiming, recurse, referencedIds);
                    boolean isDbClassLoadFlexrayFrameTriggering = false;
                    // Each child is attached to the owner with that id found in the entity cache,
                    // not only to this entity, so one pass fills the sets of every loaded owner.
                    // If an owner is missing, all frame triggerings are loaded once per pass and
                    // the lookup is retried. Owners still not found, or not of this class, get
                    // nothing.
                    for (Pair<Long, IAbsolutelyScheduledTiming> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        IFlexrayFrameTriggering other = (IFlexrayFrameTriggering) cache.getEntity(dbGetType(),id);
                        if ((other == null) && (! isDbClassLoadFlexrayFrameTriggering)) {
                            dbClassLoadFlexrayFrameTriggering(m_tresosDB, false);
                            isDbClassLoadFlexrayFrameTriggering = true;
                            other = (IFlexrayFrameTriggering) cache.getEntity(dbGetType(), id);
                        }
                        if (other instanceof FlexrayFrameTriggering) {
                            if (((FlexrayFrameTriggering)other).m_absolutelyScheduledTimings == null) {
                                ((FlexrayFrameTriggering)other).m_absolutelyScheduledTimings = new LinkedHashSet<IAbsolutelyScheduledTiming>();
                            }
                            ((FlexrayFrameTriggering)other).m_absolutelyScheduledTimings.add(referencedId.getLast());
                            ((FlexrayFrameTriggering)other).m_dbIsSetAbsolutelyScheduledTimings.add(referencedId.getLast());
                        }
                    }
                    // Marks the type as loaded, so later calls by any owner of this type skip the
                    // query. The short-name cache is cleared because the child sets may have
                    // changed.
                    cache.setLoaded(dbGetType(), 0);
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Guarantees a non-null set on every path, including a detached entity and a failed query.
        synchronized (this) {
            if (m_absolutelyScheduledTimings == null) {
                m_absolutelyScheduledTimings = new LinkedHashSet<IAbsolutelyScheduledTiming>();
            }
        }
    }
    
    /**
     * Saves or links every child in the set, passing ref through to
     * dbSetAbsolutelyScheduledTiming. A null set means the children were never loaded, so nothing
     * is saved and an empty set is installed instead.
     */
    protected void dbSaveAbsolutelyScheduledTiming(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_absolutelyScheduledTimings != null) {
                for (IAbsolutelyScheduledTiming o : m_absolutelyScheduledTimings) {
                    dbSetAbsolutelyScheduledTiming(o, ref);
                }
            } else {
                m_absolutelyScheduledTimings = new LinkedHashSet<IAbsolutelyScheduledTiming>();
            }
        }
    }
    
    // -------------------------------------------------------------------------
    // IClassEntity implementation
    // -------------------------------------------------------------------------

    public static List<Class<? extends IEntity>> getParentTypes() {
        // All types allowed as parent in the model. modelGetParent itself consults only
        // getPhysicalChannel().
        return Arrays.<Class<? extends IEntity>>asList(IARPackage.class, 
                IAUTOSAR.class, 
                ICommunicationCluster.class, 
                IPhysicalChannel.class);
    }
    
    /**
     * Returns the physical channel or null. A null parent also lets dbSave skip its parent
     * database check.
     */
    @Override
    public IClassEntity modelGetParent() {
        IClassEntity parent;
        parent = (IClassEntity) getPhysicalChannel();
        if (parent != null) {
            return parent;
        }
        return null;
    }
    
    @Override
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }
    
    /**
     * Creates a blank, detached instance with a random UUID through the protected constructor.
     */
    @Override
    public IClassEntity newInstance() {
        return new FlexrayFrameTriggering();
    }
    
    /**
     * Names the containment role only for a timing whose parent is this entity. Anything else,
     * including a timing of another triggering, gets null.
     */
    @Override
    public String modelGetName(IClassEntity entity) {
        if ((entity instanceof IAbsolutelyScheduledTiming) && (entity.modelGetParent() == this)) {
            return "absolutelyScheduledTiming";
        }
        return null;
    }
    
    public boolean modelAcceptsChilds() {
        return true;
    }
    
    /**
     * Built lazily on first use. Concurrent first calls may each build one, and the lists they
     * build are equal.
     */
    private static List<String> s_modelChildNames = null;
    
    @Override
    public List<String> modelGetChildNames() {
        if (s_modelChildNames == null) {
            List<String> modelChildNames;
            modelChildNames = Arrays.asList(new String[] {"absolutelyScheduledTiming"});
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }
    
    /**
     * Returns a new list copied from the loaded child set, so callers may change it without
     * affecting this entity.
     */
    @Override
    public List<IClassEntity> modelGetChilds() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        results.addAll(getAbsolutelyScheduledTimings_());
        return results;
    }
    
    /**
     * absolutelyScheduledTiming is the only child role. Any other name throws TresosDBException,
     * and a null name throws NullPointerException from the String switch; the same holds for the
     * name-based methods below.
     */
    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name) {
        case "absolutelyScheduledTiming":
            results.addAll(getAbsolutelyScheduledTimings_());
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        return results;
    }
    
    /**
     * Type-checks the child before delegating to addAbsolutelyScheduledTiming, so a wrong type
     * fails with TresosDBException rather than ClassCastException.
     */
    @Override
    public void modelAddChild(String name, IClassEntity child) {
        switch (name) {
        case "absolutelyScheduledTiming":
            if (!(child instanceof IAbsolutelyScheduledTiming)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IAbsolutelyScheduledTiming.class.getSimpleName());
            }
            addAbsolutelyScheduledTiming((IAbsolutelyScheduledTiming) child);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
        case "absolutelyScheduledTiming":
            if (!(child instanceof IAbsolutelyScheduledTiming)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IAbsolutelyScheduledTiming.class.getSimpleName());
            }
            removeAbsolutelyScheduledTiming((IAbsolutelyScheduledTiming) child);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    /**
     * The single child role is multi-valued, not split and unordered. This method and the next two
     * report exactly that.
     */
    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
        case "absolutelyScheduledTiming":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
        case "absolutelyScheduledTiming":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    @Override
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
        case "absolutelyScheduledTiming":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    /**
     * Always throws: the only child role is unordered, and any other name is unknown.
     */
    public void modelSortOrderedChilds(String name, Comparator<IClassEntity>comparator) {
        switch (name) {
        case "absolutelyScheduledTiming":
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public Class<?> modelGetChildType(String name) {
        switch (name) {
        case "absolutelyScheduledTiming":
            return IAbsolutelyScheduledTiming.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    private static List<String> s_modelReferenceNames = null;
    
    /**
     * References exposed for generic traversal. The physical channel is not listed; modelGetParent
     * reports it instead.
     */
    @Override
    public List<String> modelGetReferenceNames() {
        if (s_modelReferenceNames == null) {
            List<String> modelReferenceNames;
            modelReferenceNames = Arrays.asList(new String[] {"frame", "framePort", "iPduTriggering"});
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }
    
    /**
     * Collects the frame, then the frame ports, then the PDU triggerings into a new list. The raw
     * casts treat the interface collections as IClassEntity lists, which assumes every element
     * implements IClassEntity.
     */
    @SuppressWarnings("unchecked")
    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        if (getFrame() != null) {
            results.add((IClassEntity) getFrame());
        }
        results.addAll((Collection<? extends IClassEntity>) (Collection) getFramePorts());
        results.addAll((Collection<? extends IClassEntity>) (Collection) getIPduTriggerings());
        return results;
    }
    
    @Override
    @SuppressWarnings("unchecked")
    public List<IClassEntity> modelGetReferences(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name) {
        case "frame":
            if (getFrame() != null) {
                results.add((IClassEntity) getFrame());
            }
            break;
        case "framePort":
            results.addAll((Collection<? extends IClassEntity>) (Collection) getFramePorts());
            break;
        case "iPduTriggering":
            results.addAll((Collection<? extends IClassEntity>) (Collection) getIPduTriggerings());
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        return results;
    }

    /**
     * None of the three references is split, and the next method reports all three as
     * AUTOSAR-original.
     */
    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
        case "frame":
            return false;
        case "framePort":
            return false;
        case "iPduTriggering":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
        case "frame":
            return true;
        case "framePort":
            return true;
        case "iPduTriggering":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
        case "frame":
            return false;
        case "framePort":
            return false;
        case "iPduTriggering":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * Always throws, since none of the references is ordered.
     */
    public void modelSortOrderedReferences(String name, Comparator<IClassEntity>comparator) {
        switch (name) {
        case "frame":
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
        case "framePort":
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
        case "iPduTriggering":
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    /**
     * frame is single-valued, so adding replaces the current frame through setFrame. framePort and
     * iPduTriggering are added to their sets.
     */
    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
        case "frame":
            if (!(ref instanceof IFrame)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IFrame.class.getSimpleName());
            }
            setFrame((IFrame) ref);
            break;
        case "framePort":
            if (!(ref instanceof IFramePort)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IFramePort.class.getSimpleName());
            }
            addFramePort((IFramePort) ref);
            break;
        case "iPduTriggering":
            if (!(ref instanceof IIPduTriggering)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IIPduTriggering.class.getSimpleName());
            }
            addIPduTriggering((IIPduTriggering) ref);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
        case "frame":
            if (!(ref instanceof IFrame)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IFrame.class.getSimpleName());
            }
            // The frame is cleared whatever frame was passed; only the argument's type is checked.
            setFrame((IFrame) null);
            break;
        case "framePort":
            if (!(ref instanceof IFramePort)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IFramePort.class.getSimpleName());
            }
            removeFramePort((IFramePort) ref);
            break;
        case "iPduTriggering":
            if (!(ref instanceof IIPduTriggering)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IIPduTriggering.class.getSimpleName());
            }
            removeIPduTriggering((IIPduTriggering) ref);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    /**
     * Only frame is single-valued.
     */
    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
        case "frame":
            return true;
        case "framePort":
            return false;
        case "iPduTriggering":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
        case "frame":
            return IFrame.class;
        case "framePort":
            return IFramePort.class;
        case "iPduTriggering":
            return IIPduTriggering.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    private static List<String> s_modelAttributeNames = null;
    
    /**
     * Attribute names in the same order as the insert parameters and the dbLoad column list.
     */
    @Override
    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames;
            modelAttributeNames = Arrays.asList(new String[] {"category", "shortName", "uuid", "payloadPreambleIndicator"});
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }
    
    /**
     * Returns an empty list for an invalid attribute and a one-element list otherwise, with the
     * boolean boxed.
     */
    @Override
    public List<Object> modelGetAttribute(String name) {
        List<Object> results = new LinkedList<Object>();
        switch (name) {
        case "category":
            if (isCategoryValid()) results.add(getCategory());
            break;
        case "shortName":
            if (isShortNameValid()) results.add(getShortName());
            break;
        case "uuid":
            if (isUuidValid()) results.add(getUuid());
            break;
        case "payloadPreambleIndicator":
            if (isPayloadPreambleIndicatorValid()) results.add(getPayloadPreambleIndicator());
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

    /**
     * Invalid attributes are skipped without a placeholder. With category invalid, for example,
     * the shortName value comes first, so list positions do not identify attributes.
     */
    public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<Object>();
        if (isCategoryValid()) results.add(getCategory());
        if (isShortNameValid()) results.add(getShortName());
        if (isUuidValid()) results.add(getUuid());
        if (isPayloadPreambleIndicatorValid()) results.add(getPayloadPreambleIndicator());
        return results;
    }

    /**
     * Values are cast to the attribute's type. A value of another type throws ClassCastException,
     * and a null for payloadPreambleIndicator throws NullPointerException on unboxing. The payload
     * setter writes back through dbSave().
     */
    @Override
    public void modelAddAttribute(String name, Object value) {
        switch (name) {
        case "category":
            setCategory((String) value);
            break;
        case "shortName":
            setShortName((String) value);
            break;
        case "uuid":
            setUuid((String) value);
            break;
        case "payloadPreambleIndicator":
            setPayloadPreambleIndicator((Boolean) value);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    /**
     * The value is ignored; the named attribute is only marked invalid.
     */
    @Override
    public void modelRemoveAttribute(String name, Object value) {
        switch (name) {
        case "category":
            setCategoryInvalid();
            break;
        case "shortName":
            setShortNameInvalid();
            break;
        case "uuid":
            setUuidInvalid();
            break;
        case "payloadPreambleIndicator":
            setPayloadPreambleIndicatorInvalid();
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
        case "category":
            return true;
        case "shortName":
            return true;
        case "uuid":
            return true;
        case "payloadPreambleIndicator":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    /**
     * payloadPreambleIndicator reports the primitive boolean type, matching
     * getPayloadPreambleIndicator, while modelGetAttribute returns it boxed.
     */
    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
        case "category":
            return String.class;
        case "shortName":
            return String.class;
        case "uuid":
            return String.class;
        case "payloadPreambleIndicator":
            return Boolean.TYPE;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    /**
     * Only an AbstractVerifier checks this entity: it runs the inherited checks, then
     * verifyFlexrayFrameTriggering, then, if recursive, each child. A null verifier or another
     * verifier type only records a status entry, and nothing at all is recorded when status is
     * null.
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        if (verifier instanceof AbstractVerifier) {
            // single-instance verification
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifyFlexrayFrameTriggering(this, status);
            // recursion
            if (recursive) {
                // Iterates the live child set, loading it first if needed.
                for (IAbsolutelyScheduledTiming child : getAbsolutelyScheduledTimings_()) {
                    child.verify(verifier, true, status);
                }
            }
        } else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4flexray.flexraycommunication.FlexrayFrameTriggering"));
            }
        } else if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4flexray.flexraycommunication.FlexrayFrameTriggering"));
        }
    }
    
    // -------------------------------------------------------------------------
    // Additional methods
    // -------------------------------------------------------------------------
    
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up by the factory's model type and the fixed entity name
        // FlexrayFrameTriggering, not by the runtime class.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "FlexrayFrameTriggering");
    }
    
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        // Same registry key as above, narrowed to one attribute name.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "FlexrayFrameTriggering", attributeName);
    }
   
}
