/*
 * Maps an entity holding a time interval and a byte limit onto rows of the shared
 * AbstractSecurityIdsmInstanceFilter table. It also maps the inherited category, uuid and short
 * name, and tags each row with DB_DISCRIMINATOR_VALUE in the type column. Static loaders run a
 * select and turn each row into a cached instance through reflective constructors that read the
 * columns in dbLoad, then optionally load references. dbSave inserts or updates the row inside a
 * transaction it opens only when none is active, and dbDelete removes it. The two attribute
 * setters here call dbSave, so a persistent object writes each change at once, while the m_dbLoop
 * flag set during dbLoad suppresses those writes. The single parent link to IIdsmProperties is
 * kept on both sides and loaded for all instances in one joined query; clearing it deletes the
 * entity, and the model methods expose the five attributes by name with no children or references.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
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
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IIdsmProperties;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IIdsmTrafficLimitation;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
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
 * The m_tresosDB and m_dbId fields used throughout decide whether an object is stored. An m_dbId
 * below zero means it has not been inserted yet, which dbSave, dbLoad and the association loader
 * all test before touching the database.
 */
public class IdsmTrafficLimitation extends AbstractSecurityIdsmInstanceFilter
    implements IPersistentEntity, IIdentifiableClassEntity, IIdsmTrafficLimitation, IConstants, IModelElementNames {
    /**
     * Starts at zero, so both attributes declared in this class are invalid on a new object and an
     * insert writes SQL NULL for them until their setters run. The mask changes only through those
     * setters and the matching *Invalid methods.
     */
    private long m_validMask=0;

    /** 
     * Creates a new instance of IdsmTrafficLimitation
     * create a new uuid
     * 
     **/
     protected IdsmTrafficLimitation () {
        // Used by newInstance; unlike the public constructor it sets no short name, only a fresh
        // random UUID.
        setUuid(UUID.randomUUID().toString());
    }
    
    /** 
     * Creates a new instance of IdsmTrafficLimitation
     * @param shortName shortName
     **/
    public IdsmTrafficLimitation (String shortName) {
        Assert.assertNotEmpty("shortName", shortName);
        
        // init plain attributes and associations
        setShortName(shortName);
        // Each object gets a new random UUID, so two objects built with the same short name still
        // differ by uuid until a load or setUuid replaces it.
        setUuid(UUID.randomUUID().toString());
    }

    /**
    * Returns the class type to easily access the type within the entity hierarchy
    * @return type
    **/
    public Class<? extends IEntity> getClassType() {
        // Returns the interface rather than this implementation class, so code comparing entity
        // types sees IIdsmTrafficLimitation.
        return IIdsmTrafficLimitation.class;
    }

    /**
     * Type tag written into the AbstractSecurityIdsmInstanceFilter_Type column on insert and
     * update and compared in dbLoad; it is resolved once from the factory when the class is
     * initialized.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(IdsmTrafficLimitation.class);

    /** 
     * Creates a new instance of IdsmTrafficLimitation
     * loads class, plain attributes and associations from database
     * @param tresosDB TresosDB object
     * @param id id in database
     **/
    @Deprecated
    public IdsmTrafficLimitation (TresosDB tresosDB, long id) {
        // Reflective target of dbClassLoadCreateClassIdsmTrafficLimitation when no attribute list
        // is given, so this public (TresosDB, long) signature must stay. The boolean from dbLoad
        // is dropped here; failures show up only in the TresosDB error queue.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }
    
    /** 
     * Creates a new instance of IdsmTrafficLimitation
     * loads class, plain attributes and associations from database using the given result set
     * @param tresosDB TresosDB object
     * @param id id in database
     * @param result result set containing the results
     * @param attributes list of attributes
     **/
    @Deprecated
    public IdsmTrafficLimitation (TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        // Used reflectively when an attribute list is given. dbLoad then reads the current row of
        // result without moving the cursor, so the caller must already have positioned it with
        // next().
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }
    
    /**
    * Sets the TresosDB reference for this object and the linked objects if any
    * @param tresosDB TresosDB reference
    **/
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Returns before the superclass propagates the reference to linked objects when it is
        // already this one.
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }
    
    /**
    * Loads all instances of this class into a linked hash set.
    * @param tresosDB TresosDB object
    * @param recurse if true, children will be loaded recursively
    * @throws TresosDBException if loading failed (e.g. not connected)
    * @return linked hash set of the loaded class instances
    **/
    public static LinkedHashSet<IIdsmTrafficLimitation> dbClassLoadIdsmTrafficLimitation(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        // The select is created once under a fixed name and then reused from the accessor. It
        // passes a null attribute list, so the loader below gets no attributes and builds each row
        // through the single-id constructor, which reruns dbLoad with its own query.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("IdsmTrafficLimitation_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("IdsmTrafficLimitation_selectIds", accessor.createSelectIds("AbstractSecurityIdsmInstanceFilter", "ID", "AbstractSecurityIdsmInstanceFilter_Type", null));
        }
        // Rows whose type tag maps to a class outside this hierarchy are skipped during creation,
        // so the result holds only traffic limitations and their subtypes even though the query
        // runs on the shared base table.
        return dbClassLoadIdsmTrafficLimitation(tresosDB, selectIds, null, recurse);
    }
    
    /**
    * Loads an instance of this class by database id.
    * @param tresosDB TresosDB object
    * @param id database id
    * @param recurse if true, children will be loaded recursively
    * @throws TresosDBException if loading failed (e.g. not connected)
    * @return instance or null if no match was found.
    **/
    public static IIdsmTrafficLimitation dbClassLoadIdsmTrafficLimitation(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Unlike the other loaders, this one creates the prepared statement on every call instead
        // of first looking it up by name. The id is its only parameter; a binding failure is
        // queued and yields null instead of an exception.
        PreparedStatement selectClassById = accessor.createPreparedStatement("IdsmTrafficLimitation_selectClassById", accessor.createSelectRowById("AbstractSecurityIdsmInstanceFilter", "ID", "AbstractSecurityIdsmInstanceFilter_Type", null));
        try {
            selectClassById.setLong(1, id);
        } catch (SQLException err) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(err.getMessage()));
            return null;
        }
        LinkedHashSet<IIdsmTrafficLimitation> loadedClasses = dbClassLoadIdsmTrafficLimitation(tresosDB, selectClassById, null, recurse);
        // Takes the first element if there is one. An empty set, caused by no row, a type outside
        // this hierarchy or a queued query error, gives null.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }
    
    /**
    * Loads all instances of this class from the specified result set.
    * @param tresosDB TresosDB object
    * @param statement the sql statement to be executed (must select ID).
    * @param attributes the order if the class attributes of this class or null if loading every attribute
    *          is required.
    * @param recurse if true, children will be loaded recursively
    * @return linked hash set of the loaded class instances
    **/
    public static LinkedHashSet<IIdsmTrafficLimitation> dbClassLoadIdsmTrafficLimitation(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        // Delegates with referingIds null, so no trailing reference column is read.
        return dbClassLoadIdsmTrafficLimitation(tresosDB, statement, attributes, recurse, null);
    }
    
    /**
    * Loads all instances of this class from the specified result set.
    * @param tresosDB TresosDB object
    * @param statement the sql statement to be executed (must select ID).
    * @param attributes the order if the class attributes of this class or null if loading every attribute
    *          is required.
    * @param recurse if true, children will be loaded recursively
    * @param referingIds a container for the database ids of the loaded classes and the referencing classes.
    *          (must be null if there is no reference column selected)
    * @return linked hash set of the loaded class instances
    **/
    public static LinkedHashSet<IIdsmTrafficLimitation> dbClassLoadIdsmTrafficLimitation(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IIdsmTrafficLimitation>> referingIds) {
        // Insertion order follows the row order of the result. Rows with the same id resolve to
        // the same cached object, so each instance appears once.
        LinkedHashSet<IIdsmTrafficLimitation> classes = new LinkedHashSet<IIdsmTrafficLimitation>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Query, row iteration and close all run while holding the accessor's lock, so other
            // code in this class that locks the accessor cannot interleave with this result set.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException err) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(err.getMessage()));
                    // Query failures are queued on tresosDB and an empty set is returned instead
                    // of throwing.
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
                // The referring id is taken from the last column: with six columns,
                // result.getLong(6) is paired with each loaded object. The -1 value is never used
                // as an index, because it only applies when referingIds is null.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IIdsmTrafficLimitation o = dbClassLoadCreateClassIdsmTrafficLimitation(tresosDB, result, attributes);
                    // Null means the row's type is not this class or a subtype, or that reading
                    // the row failed; such rows are skipped.
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long,IIdsmTrafficLimitation>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            // References load only after the result set is closed and the lock released, since
            // dbLoadReferenced runs its own queries.
            if (recurse) {
                for (IIdsmTrafficLimitation o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
            return classes;
        } catch (SQLException err) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(err.getMessage()));
            return classes;
        }
    }
    
    /**
    * Loads all instances of this class from the specified result set.
    * @param tresosDB TresosDB object
    * @param statement the sql statement to be executed (must select ID).
    * @param attributes the order if the class attributes of this class or null if loading every attribute
    *          is required.
    * @param recurse if true, children will be loaded recursively
    * @return linked hash map of the loaded class instances, keyed by short name
    **/
    public static LinkedHashMap<String,IIdsmTrafficLimitation> dbClassLoadIdentifiableIdsmTrafficLimitation(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        // Same as the set variant, but the objects are keyed by short name.
        return dbClassLoadIdentifiableIdsmTrafficLimitation(tresosDB, statement, attributes, recurse, null);
    }
    
    /**
    * Loads all instances of this class from the specified result set.
    * @param tresosDB TresosDB object
    * @param statement the sql statement to be executed (must select ID).
    * @param attributes the order if the class attributes of this class or null if loading every attribute
    *          is required.
    * @param recurse if true, children will be loaded recursively
    * @param referingIds a container for the database ids of the loaded classes and the referencing classes.
    *          (must be null if there is no reference column selected)
    * @return linked hash map of the loaded class instances, keyed by short name
    **/
    public static LinkedHashMap<String,IIdsmTrafficLimitation> dbClassLoadIdentifiableIdsmTrafficLimitation(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IIdsmTrafficLimitation>> referingIds) {
        LinkedHashMap<String,IIdsmTrafficLimitation> classes = new LinkedHashMap<String,IIdsmTrafficLimitation>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException err) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(err.getMessage()));
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IIdsmTrafficLimitation o = dbClassLoadCreateClassIdsmTrafficLimitation(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    // If two rows share a short name, the later object replaces the earlier value
                    // while the key keeps its first position, so the map can hold fewer entries
                    // than rows read.
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long,IIdsmTrafficLimitation>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            if (recurse) {
                for (IIdsmTrafficLimitation o : classes.values()) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
            return classes;
        } catch (SQLException err) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(err.getMessage()));
            return classes;
        }
    }
    
    /**
    * Creates the linked object of the specified class type from the specified result set.
    * The returned class is not necessarily of the requested type.
    * @param tresosDB TresosDB object
    * @param result database result
    * @param attributes attribute order
    * @throws TresosDBException if loading failed (e.g. not connected)
    * @return subtype of this class
    **/
    private static IIdsmTrafficLimitation dbClassLoadCreateClassIdsmTrafficLimitation(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            // Column 1 is read as the database id and column 2 as the type tag, so every statement
            // handed to these loaders must select those two columns first.
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            // The factory maps the tag to a class. A null or unrelated class makes the caller skip
            // the row instead of failing.
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if (type == null || !IIdsmTrafficLimitation.class.isAssignableFrom(type)) {
                return null;
            }
            // The cache is keyed by the base class and id, so an object already loaded is returned
            // as it is and not reread from this row.
            IIdsmTrafficLimitation o = (IIdsmTrafficLimitation) accessor.getPersistentEntityCache().getEntity(AbstractSecurityIdsmInstanceFilter.class, id);
            if (o == null) {
                try {
                    // Without an attribute list the (TresosDB, long) constructor is used, and it
                    // queries the row itself; with a list, the four-argument constructor reads
                    // this result set's current row. Every class reached through the discriminator
                    // must offer public constructors of both shapes.
                    if (attributes == null) {
                        Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE);
                        o = (IIdsmTrafficLimitation) c.newInstance(tresosDB, id);
                    } else {
                        Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE, ResultSet.class, List.class);
                        o = (IIdsmTrafficLimitation) c.newInstance(tresosDB, id, result, attributes);
                    }
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                } catch (Exception err) {
                    // Any reflective failure, including an exception thrown inside the
                    // constructor, becomes an unchecked IllegalStateException and is not queued
                    // like the SQL errors.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + err.getMessage(), err);
                }
            }
            return o;
        } catch (SQLException err) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(err.getMessage()));
            return null;
        }
    }
    
    /**
    * Loads class, plain attributes and associations from database
    **/
    public boolean dbLoad() throws TresosDBException {
        // Passing nulls makes the overload run its own select by m_dbId.
        return dbLoad(null, null);
    }
    
    /**
    * Loads class, plain attributes and associations from database using the given result set
    * @param result result set containing the results
    * @param attributes list of attributes
    **/
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // Both preconditions throw, unlike the query errors below, which are queued and answered
        // with false.
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor) {
            boolean ownQuery = false;
            // If either argument is null, the method builds its own single-row select with the
            // fixed five-attribute list, and any given result is ignored.
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("IdsmTrafficLimitation_selectClassSingleAttributes");
                // This order defines the column layout: id in column 1, type tag in column 2, then
                // these names from column 3 on.
                String[] attrs = {"category", "uuid", "shortName", "timeInterval", "maxBytesInInterval"};
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("IdsmTrafficLimitation_selectClassSingleAttributes", accessor.createSelectRowById("AbstractSecurityIdsmInstanceFilter", "ID", "AbstractSecurityIdsmInstanceFilter_Type", attrs));
                    }
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // A missing row for m_dbId returns false without queueing an error.
                    if (result == null || !result.next()) {
                        return false;
                    }
                } catch (SQLException err) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(err.getMessage()));
                    return false;
                } catch (TresosDBException err) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(err.getMessage()));
                    return false;
                }
            }
            try {
                String discriminator = result.getString(2);
                // Only an exact tag match is accepted. A row stored for another type is reported
                // as INVALID_TYPE and leaves the fields unchanged.
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            } catch (SQLException err) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(err.getMessage()));
                return false;
            }
            try {
                // While m_dbLoop is true, the setters' dbSave calls return at once and
                // setShortName skips the parent rename, so loading never writes back. The finally
                // block resets the flag on every path.
                m_dbLoop = true;
                // An attribute's column is its list position plus 3, after id and type tag: with
                // the default list, category is column 3 and timeInterval (index 3) is column 6.
                int idx = attributes.indexOf("category") + 3;
                // When the result metadata reports the column type as SQL NULL, the attribute is
                // marked invalid instead of being read.
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setCategory(result.getString(idx));
                } else {
                    setCategoryInvalid();
                }
                idx = attributes.indexOf("uuid") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setUuid(result.getString(idx));
                } else {
                    setUuidInvalid();
                }
                idx = attributes.indexOf("shortName") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setShortName(result.getString(idx));
                } else {
                    setShortNameInvalid();
                }
                idx = attributes.indexOf("timeInterval") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setTimeInterval(result.getDouble(idx));
                } else {
                    setTimeIntervalInvalid();
                }
                idx = attributes.indexOf("maxBytesInInterval") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setMaxBytesInInterval(result.getLong(idx));
                } else {
                    setMaxBytesInIntervalInvalid();
                }
                // A result set supplied by the caller stays open, because the caller is still
                // iterating it.
                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException err) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(err.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }
            m_customAttributes=null;
            return true;
        }
    }

    /**
    * Loads referenced objects
    **/
    public void dbLoadReferenced() throws TresosDBException {
        // The only reference of this class is the parent IdsmProperties. Passing false means the
        // joined query runs only if the cache has not yet marked these links as loaded.
        dbLoadIdsmProperties(false);
    }
    
    public void dbSave() throws TresosDBException {
        // Called by the setters. A transient object, with no TresosDB or a negative id, is not
        // written, so setters on new objects change only memory.
        if (m_tresosDB != null && m_dbId >= 0) {
            dbSave(null, DB_SAVE_BOTH);
        }
    }
    
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        // Saving with an explicit database is how a new object first becomes persistent. For an
        // object already stored, the check further down returns without writing.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Writes this object according to refs: a first insert, an update of the five columns, or only
     * the association step. Errors from SQL or the accessor are queued instead of thrown, while
     * misuse of the arguments throws TresosDBException.
     */
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // Returns during dbLoad, so setter calls made while reading columns do not write back.
        if (m_dbLoop) {
            return;
        }
        // A stored object cannot be moved: passing a different TresosDB while m_dbId is set
        // throws.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs must contain at least one of the bits in DB_SAVE_BOTH; zero throws.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // A persistent object saved with an explicit database returns here unless only
        // associations are asked for. Attribute updates of stored objects go through dbSave() with
        // a null database.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        // The parent must already belong to the same database, so parents are saved before
        // children. modelGetParent may run the lazy parent load.
        IEntity parentEntity = (IEntity) modelGetParent();
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is opened only when none is active, and only then does this call commit or
        // roll it back, so nested saves join the caller's transaction.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            // Associations-only mode requires a stored object and writes no attribute columns.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                dbSaveIdsmProperties(DB_SAVE_ASSOCIATIONS);
            } else if (m_dbId < 0) {
                // insert new entity to database
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("IdsmTrafficLimitation_insertSingleAttributes");
                    try {
                    if (insertSingleAttributes == null) {
                        insertSingleAttributes = accessor.createPreparedStatement("IdsmTrafficLimitation_insertSingleAttributes", accessor.createInsertRow("AbstractSecurityIdsmInstanceFilter", "AbstractSecurityIdsmInstanceFilter_Type", new String[] {"category", "uuid", "shortName", "timeInterval", "maxBytesInInterval"}));
                    }
                    // Parameter 1 is the type tag and parameters 2 to 6 follow the attribute array
                    // order. Invalid attributes are stored as SQL NULL of the matching type.
                    insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    if (isCategoryValid()) {
                        insertSingleAttributes.setString(2, getCategory());
                    } else {
                        insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                    }
                    if (isUuidValid()) {
                        insertSingleAttributes.setString(3, getUuid());
                    } else {
                        insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                    }
                    if (isShortNameValid()) {
                        insertSingleAttributes.setString(4, getShortName());
                    } else {
                        insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                    }
                    if (isTimeIntervalValid()) {
                        insertSingleAttributes.setDouble(5, getTimeInterval());
                    } else {
                        insertSingleAttributes.setNull(5, java.sql.Types.DOUBLE);
                    }
                    if (isMaxBytesInIntervalValid()) {
                        insertSingleAttributes.setLong(6, getMaxBytesInInterval());
                    } else {
                        insertSingleAttributes.setNull(6, java.sql.Types.INTEGER);
                    }
                    // Any row count other than one queues an error and returns without committing,
                    // so the finally block rolls back a transaction opened here.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                        return;
                    }
                    // The id fetched right after the insert makes the object persistent, and the
                    // custom attributes and cache entry written next depend on it.
                    m_dbId = accessor.queryId();
                    } catch (TresosDBException err) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(err.getMessage()));
                        return;
                    }
                // The custom attributes, the cache entry and the parent link are written only on a
                // fresh insert; the update branch below touches the five columns alone.
                dbSaveCustomAttributes();
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) this);
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    dbSaveIdsmProperties(DB_SAVE_ASSOCIATIONS);
                }
            } else {
                // entity exists in the database
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("IdsmTrafficLimitation_updateSingleAttributes");
                    try {
                    if (updateSingleAttributes == null) {
                        updateSingleAttributes = accessor.createPreparedStatement("IdsmTrafficLimitation_updateSingleAttributes", accessor.createUpdateRow("AbstractSecurityIdsmInstanceFilter", "ID", "AbstractSecurityIdsmInstanceFilter_Type", new String[] {"category", "uuid", "shortName", "timeInterval", "maxBytesInInterval"}));
                    }
                    // Same parameter layout as the insert, with the id bound last as parameter 7
                    // to select the row.
                    updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    if (isCategoryValid()) {
                        updateSingleAttributes.setString(2, getCategory());
                    } else {
                        updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                    }
                    if (isUuidValid()) {
                        updateSingleAttributes.setString(3, getUuid());
                    } else {
                        updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                    }
                    if (isShortNameValid()) {
                        updateSingleAttributes.setString(4, getShortName());
                    } else {
                        updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                    }
                    if (isTimeIntervalValid()) {
                        updateSingleAttributes.setDouble(5, getTimeInterval());
                    } else {
                        updateSingleAttributes.setNull(5, java.sql.Types.DOUBLE);
                    }
                    if (isMaxBytesInIntervalValid()) {
                        updateSingleAttributes.setLong(6, getMaxBytesInInterval());
                    } else {
                        updateSingleAttributes.setNull(6, java.sql.Types.INTEGER);
                    }
                    updateSingleAttributes.setLong(7, m_dbId);
                    // An update that matches no row, for example after the row was deleted
                    // elsewhere, queues FAILED_UPDATE and returns; the finally block then rolls
                    // back.
                    if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of AbstractSecurityIdsmInstanceFilter"));
                        return;
                    }
                    } catch (TresosDBException err) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(err.getMessage()));
                        return;
                    }
            }
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException err) {
            // SQL errors are queued rather than thrown; the rollback in finally undoes a
            // transaction this call opened.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(err.getMessage()));
            return;
        } finally {
            // This is true only when this call opened a transaction and did not commit it, which
            // means after an early return or an exception.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }
    
    public void dbDelete() throws TresosDBException {
        // Transient objects have nothing to delete.
        if (!dbIsPersistent()) {
            return;
        }
        // remove parent reference
        unsetAllIdsmProperties();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            // That happens because clearing an existing parent goes through dbUnsetIdsmProperties,
            // which calls dbDelete again and resets m_dbId to -1.
            return;
        }
        // remove custom attributes
        dbDeleteCustomAttributes();
        // The row itself is deleted in a transaction of its own only when the caller has none
        // open.
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            // delete single attributes
                try {
                    PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("IdsmTrafficLimitation_removeSingleAttributes");
                    if (removeSingleAttributes == null) {
                        removeSingleAttributes = accessor.createPreparedStatement("IdsmTrafficLimitation_removeSingleAttributes", accessor.deleteRowById("AbstractSecurityIdsmInstanceFilter", "ID"));
                    }
                    removeSingleAttributes.setLong(1, m_dbId);
                    // The affected row count is not checked. A failure is queued, and the object
                    // is still detached below.
                    accessor.executeUpdate(removeSingleAttributes);
                } catch (TresosDBException err) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(err.getMessage()));
                }
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException err) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(err.getMessage()));
        } finally {
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
        // Whatever errors were queued, the object leaves the cache and becomes transient (no
        // database, id -1), so later setters no longer save it.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }
    
    public ITresosDBFactory dbGetFactory() {
        // Always the shared factory instance, whatever TresosDB this object is stored in.
        return TresosDBFactory.getInstance();
    }
    

    // Fields
    // Attribute double TimeInterval, valid bit 0
    protected double m_timeInterval;
    // Attribute long MaxBytesInInterval, valid bit 1
    protected long m_maxBytesInInterval;
    // References
    // Association IdsmProperties, referenced by TrafficLimitationFilter
    private IIdsmProperties m_idsmProperties = null;
    
    // Getter/Setter methods for plain attributes
    /**
     * timeInterval
     **/
    public synchronized void setTimeInterval(double timeInterval) throws TresosDBException {
        m_timeInterval = timeInterval;
        // (long)Math.pow(2,0) is 1, so this sets bit 0.
        m_validMask |= (long)Math.pow(2,0);
        
        // Writes the new value at once when persistent; on a transient object it only changes
        // memory.
        dbSave();
    }

    /**
     * timeInterval   
     **/
    public synchronized double getTimeInterval() {
        return m_timeInterval;
    }
    
    /**
     * timeInterval
     **/
    public synchronized double getValidTimeInterval() throws TresosDBException {
        // Plain getTimeInterval returns the stored number even when invalid; this variant throws
        // instead.
        if(!isTimeIntervalValid()) {
            throw newInvalidQueryException("TimeInterval");
        }
        return getTimeInterval();
    }
    
    /**
     * timeInterval
     **/
    public synchronized boolean isTimeIntervalValid() {
        return (m_validMask & 1) == 1;
    }
    
    /**
     * timeInterval
     **/
    public synchronized boolean isTimeIntervalOptional() {
        // Always true: the attribute may be absent.
        return true;
    }
    
    /**
     * timeInterval
     **/
    public synchronized void setTimeIntervalInvalid() throws TresosDBException {
        // 0xFFFFFFFF is the int -1. Shifted left it becomes -2, which widens to a long with every
        // bit set except bit 0, so only the timeInterval flag is cleared and m_timeInterval keeps
        // its old value.
        m_validMask &= 0xFFFFFFFF << 1;
        dbSave();
    }
    
    /**
     * maxBytesInInterval
     **/
    public synchronized void setMaxBytesInInterval(long maxBytesInInterval) throws TresosDBException {
        m_maxBytesInInterval = maxBytesInInterval;
        // (long)Math.pow(2,1) is 2, so this sets bit 1.
        m_validMask |= (long)Math.pow(2,1);
        
        dbSave();
    }

    /**
     * maxBytesInInterval   
     **/
    public synchronized long getMaxBytesInInterval() {
        return m_maxBytesInInterval;
    }
    
    /**
     * maxBytesInInterval
     **/
    public synchronized long getValidMaxBytesInInterval() throws TresosDBException {
        if(!isMaxBytesInIntervalValid()) {
            throw newInvalidQueryException("MaxBytesInInterval");
        }
        return getMaxBytesInInterval();
    }
    
    /**
     * maxBytesInInterval
     **/
    public synchronized boolean isMaxBytesInIntervalValid() {
        // Tests bit 1; a mask of 3 means both attributes are valid.
        return (m_validMask & 2) == 2;
    }
    
    /**
     * maxBytesInInterval
     **/
    public synchronized boolean isMaxBytesInIntervalOptional() {
        return true;
    }
    
    /**
     * maxBytesInInterval
     **/
    public synchronized void setMaxBytesInIntervalInvalid() throws TresosDBException {
        // ~2L clears bit 1 and keeps all other bits. The stored number stays in the field but is
        // written as SQL NULL on the next save.
        m_validMask &= ~2L;
        dbSave();
    }
    
    // Getter/Setter methods for associations
    protected void setIdsmProperties_(IIdsmProperties idsmProperties) {
        // Routes to the full setter, so the consistency checks and the two-sided update apply.
        setIdsmProperties(idsmProperties);
    }
    
    protected IdsmProperties getIdsmProperties_() {
        // Callers of this accessor rely on the parent being the concrete IdsmProperties class;
        // another IIdsmProperties implementation ends in ClassCastException.
        dbLoadIdsmProperties(false);
        return (IdsmProperties) m_idsmProperties;
    }

    /**
     * Adds a reference to the specified idsmProperties.
     * This method adds the IdsmTrafficLimitation also to the bi-directional trafficLimitationFilter reference of idsmProperties to keep
     * the reference consistent.
     * @throws TresosDBException creating a reference to an object of a different TResosDB
     **/
    public void setIdsmProperties(IIdsmProperties idsmProperties) throws TresosDBException {
        // make sure the current reference is loaded
        dbLoadIdsmProperties(false);
        // Identity comparison: setting the current parent again does nothing.
        if (m_idsmProperties == idsmProperties) {
            return;
        }
        
        // Checks run before any change, so a rejected parent leaves both sides untouched.
        checkSetIdsmProperties(idsmProperties);
        
        nonRecursiveSetIdsmProperties(idsmProperties);
    }

    /**
     * Switches the parent link on both sides without the checks of setIdsmProperties. Passing null
     * after a parent was set deletes this object's row.
     */
    public void nonRecursiveSetIdsmProperties(IIdsmProperties idsmProperties) throws TresosDBException {
        // make sure the current reference is loaded
        dbLoadIdsmProperties(false);
        if (m_idsmProperties == idsmProperties) {
            return;
        }
        
        // first remove the old reference if there was one
        IIdsmProperties old = m_idsmProperties;
        // Only a concrete IdsmProperties has its reverse list updated here, on both removal and
        // addition.
        if (old instanceof IdsmProperties) {
            ((IdsmProperties) old).nonRecursiveRemoveTrafficLimitationFilter(this);
        }
        
        // Clearing the parent detaches and deletes this entity. The field is nulled first, so the
        // setIdsmProperties(null) reached inside dbDelete finds nothing to change and returns
        // instead of recursing.
        if (idsmProperties == null) {
            m_idsmProperties = null;
            dbUnsetIdsmProperties(old);
            dbSetTresosDB(null);
        }
        
        // For a null argument this repeats the null assignment. For a new parent it links both
        // sides, takes over the parent's TresosDB and calls dbSetIdsmProperties, which stores
        // nothing itself.
        m_idsmProperties = idsmProperties;
        if (m_idsmProperties != null) {
            if (m_idsmProperties instanceof IdsmProperties) {
                ((IdsmProperties) m_idsmProperties).nonRecursiveAddTrafficLimitationFilter((IIdsmTrafficLimitation) this);
            }
            dbSetTresosDB(m_idsmProperties.dbGetTresosDB());
            dbSetIdsmProperties(m_idsmProperties);
        }
    }
    
    private void checkSetIdsmProperties(IIdsmProperties idsmProperties) throws TresosDBException {
        if (idsmProperties == null) {
            return;
        }
        // An object already in a database but without a parent is treated as a root and may not be
        // attached.
        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        // Cross-database links are refused only when both sides are in a database; a transient
        // side is accepted and ends up with the parent's database.
        if (dbGetTresosDB() != null && idsmProperties.dbGetTresosDB() != null && dbGetTresosDB() != idsmProperties.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }
    
    protected void unsetAllIdsmProperties() throws TresosDBException {
        // Clearing the parent this way also deletes the row, through
        // nonRecursiveSetIdsmProperties.
        setIdsmProperties(null);
    }

    /**
     * Returns the idsmProperties or null if the object does not exist.
     **/
    public IIdsmProperties getIdsmProperties() throws TresosDBException {
        dbLoadIdsmProperties(false);
        return m_idsmProperties;
    }

    /**
     * Returns the idsmProperties 
     **/
    public IIdsmProperties getValidIdsmProperties() throws TresosDBException {
        // Validity of the association just means a non-null parent, and checking it may run the
        // lazy load.
        if(!isIdsmPropertiesValid()) {
            throw newInvalidQueryException("IdsmProperties");
        }
        return getIdsmProperties();
    }
    
    /**
     * Returns true if the idsmProperties exists.
     **/
    public boolean isIdsmPropertiesValid() throws TresosDBException  {
        return (getIdsmProperties() != null);
    }

    /**
     * Returns if the idsmProperties is optional
     **/
    public boolean isIdsmPropertiesOptional()  {
        return true;
    }

    private void dbSetIdsmProperties(IIdsmProperties idsmProperties) throws TresosDBException {
        dbSetIdsmProperties(idsmProperties, DB_SAVE_BOTH);
    }

    /**
     * Because this body is empty, the association steps of dbSave end here without writing
     * anything from this side.
     */
    private void dbSetIdsmProperties(IIdsmProperties idsmProperties, int ref) throws TresosDBException {
        // no element table, nothing to store
    }
    
    private void dbUnsetIdsmProperties(IIdsmProperties idsmProperties) {
        // Losing the parent deletes this object from the database; the argument is not used.
        dbDelete();
    }
    
    protected void dbLoadIdsmProperties(boolean recurse) {
            // Only persistent objects load the link; transient ones keep whatever the field holds.
            if (dbIsPersistent()) {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                PersistentEntityCache cache = accessor.getPersistentEntityCache();
                synchronized (accessor) {
                    // the references of all instances are loaded at once and then marked as loaded in the cache
                    if (recurse || !cache.isLoaded(dbGetType(), 1)) {
                        // Only category, uuid and shortName of each parent are read by this query.
                        List<String> dbLoadAttributesIdsmProperties = Arrays.asList(new String[] {"category", "uuid", "shortName"});
                        PreparedStatement query = accessor.getPreparedStatement("IdsmTrafficLimitation_dbLoadIdsmProperties");
                        try {
                            if (query == null) {
                                // Joins the parent table IdsCommonElement with the base table on
                                // the IdsmProperties_TrafficLimitationFilter_ID column. The loop
                                // below treats the id paired with each parent as the id of a
                                // traffic limitation that refers to it.
                                query = accessor.createPreparedStatement("IdsmTrafficLimitation_dbLoadIdsmProperties", accessor.createSelectIdsFromJoin("IdsCommonElement", "ID", "IdsCommonElement_Type", "AbstractSecurityIdsmInstanceFilter", "ID", "IdsmProperties_TrafficLimitationFilter_ID", dbLoadAttributesIdsmProperties.toArray(new String[dbLoadAttributesIdsmProperties.size()])));
                            }
                            List<Pair<Long,IIdsmProperties>> referencedIds = new ArrayList<Pair<Long,IIdsmProperties>>();
                            IdsmProperties.dbClassLoadIdsmProperties(m_tresosDB, query, dbLoadAttributesIdsmProperties, recurse, referencedIds);
                            // Reset first so this object stays without a parent when no row refers
                            // to it; other instances change only when their id appears in the
                            // result.
                            m_idsmProperties = null;
                            boolean isDbClassLoadIdsmTrafficLimitation = false;
                            for (Pair<Long,IIdsmProperties> referencedId : referencedIds) {
                                long id = referencedId.getFirst();
                                IIdsmTrafficLimitation other = (IIdsmTrafficLimitation) cache.getEntity(dbGetType(), id);
                                // A referring object not yet cached triggers one load of all
                                // instances of this class. The flag stops that load from repeating
                                // for later misses in the same pass.
                                if (other == null && !isDbClassLoadIdsmTrafficLimitation) {
                                    dbClassLoadIdsmTrafficLimitation(m_tresosDB, false);
                                    isDbClassLoadIdsmTrafficLimitation = true;
                                    other = (IIdsmTrafficLimitation) cache.getEntity(dbGetType(), id);
                                }
                                // Assigns the field directly instead of through the setter, so
                                // loading neither saves nor updates the parent's list. Ids still
                                // missing after the bulk load fail the instanceof test and are
                                // ignored.
                                if (other instanceof IdsmTrafficLimitation) {
                                    ((IdsmTrafficLimitation) other)
                                        .m_idsmProperties = referencedId.getLast();
                                }
                            }
                            // Marking the type as loaded makes later calls skip the query for
                            // every instance, not just this one.
                            cache.setLoaded(dbGetType(), 1);
                            clearShortNameCache();
                        } catch (TresosDBException err) {
                            // An exception here skips setLoaded, so the next call runs the query
                            // again.
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(err.getMessage()));
                        }
                    }
                }
            }
    }
    
    protected void dbSaveIdsmProperties(int ref) throws TresosDBException {
        // Nothing is saved for transient objects or when there is no parent; otherwise the empty
        // dbSetIdsmProperties is called.
        if (!dbIsPersistent() || m_idsmProperties == null) {
            return;
        }
        dbSetIdsmProperties(m_idsmProperties, ref);
    }
    
    // model interface
    public static List<Class<? extends IEntity>> getParentTypes() {

        // Lists three possible parent types, while modelGetParent below consults only the
        // IdsmProperties link.
        return Arrays.<Class<? extends IEntity>>asList(
            IARPackage.class
            , IAUTOSAR.class
            , IIdsmProperties.class
        );
    }
    
    // model interface
    public IClassEntity modelGetParent() {
        IClassEntity parent;
        // Goes through getIdsmProperties, so asking for the parent can run the joined load query.
        parent = (IClassEntity) getIdsmProperties();
        if (parent != null) {
            return parent;
        }
        return null;
    }

    public boolean modelHasParent() {
        // Also runs the lazy parent load; checkSetIdsmProperties relies on it to detect root
        // entities.
        return (modelGetParent() != null);
    }
    public IClassEntity newInstance() {
        // Returns a fresh transient object with a random UUID and no short name, built by the
        // protected constructor.
        return new IdsmTrafficLimitation();
    }

    public String modelGetName(IClassEntity entity) {
        // Returns null for any entity.
        return null;
    }
    
    public boolean modelAcceptsChilds() {
        // A leaf in the model tree: there are no child names, the child lists are empty, and every
        // child query below throws.
        return false;
    }
    public List<String> modelGetChildNames() {

        return Collections.<String>emptyList();
    }
    
    public List<IClassEntity> modelGetChilds() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        return results;
    }
    public List<IClassEntity> modelGetChilds(String name) {
        return new LinkedList<IClassEntity>();
    }

    public void modelAddChild(String name, IClassEntity child) {
        // Only a default branch exists, so every name throws CODE_INVALID_TYPE; a null name makes
        // the string switch throw NullPointerException instead.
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

    public List<String> modelGetReferenceNames() {
        // No association references are exposed; the parent link is reached through modelGetParent
        // instead.
        return Collections.emptyList();
    }
    
    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        return results;
    }
    public List<IClassEntity> modelGetReferences(String name) {
        // Throws for every name, since this class exposes no references.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            name + " is not an association reference");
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
     * Cached list shared by all instances and built on first use of modelGetAttributeNames.
     */
    private static List<String> s_modelAttributeNames = null;
    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
        default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    public List<String> modelGetAttributeNames() {
        // Lazy initialization without locking. The list is wrapped as unmodifiable, so callers
        // cannot change the shared copy.
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList(
                "category"
                , "uuid"
                , "shortName"
                , "timeInterval"
                , "maxBytesInInterval"
                );

            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }
    
    public List<Object> modelGetAttribute(String name) {
        // Returns an empty list for an invalid attribute and one element for a valid one, with the
        // numbers boxed as Double or Long.
        List<Object> results = new LinkedList<Object>();
        switch (name) {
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
        case "shortName":
            if (isShortNameValid()) {
                results.add(getShortName());
            }
            break;
        case "timeInterval":
            if (isTimeIntervalValid()) {
                results.add(getTimeInterval());
            }
            break;
        case "maxBytesInInterval":
            if (isMaxBytesInIntervalValid()) {
                results.add(getMaxBytesInInterval());
            }
            break;
        default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }

        return results;
    }
    
    public List<Object> modelGetAttributes() {
        // Holds valid values only, in the order of modelGetAttributeNames. Invalid ones are
        // skipped without a placeholder, so if category is invalid, element 0 is the uuid.
        List<Object> results = new LinkedList<Object>();
        if (isCategoryValid()) {
            results.add(getCategory());
        }
        if (isUuidValid()) {
            results.add(getUuid());
        }
        if (isShortNameValid()) {
            results.add(getShortName());
        }
        if (isTimeIntervalValid()) {
            results.add(getTimeInterval());
        }
        if (isMaxBytesInIntervalValid()) {
            results.add(getMaxBytesInInterval());
        }
        return results;
    }
    
    public void modelAddAttribute(String name, Object value) {
        // Values are cast to the attribute type. timeInterval needs a Double and
        // maxBytesInInterval a Long, so an Integer raises ClassCastException and null raises
        // NullPointerException on unboxing.
        switch (name) {
        case "category":
        setCategory((String) value);
            break;
        case "uuid":
        setUuid((String) value);
            break;
        case "shortName":
        setShortName((String) value);
            break;
        case "timeInterval":
        setTimeInterval((Double) value);
            break;
        case "maxBytesInInterval":
        setMaxBytesInInterval((Long) value);
            break;
        default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    public void modelRemoveAttribute(String name, Object value) {
        // The value argument is ignored; each case marks the whole attribute invalid, which saves
        // at once for a persistent object.
        switch (name) {
        case "category":
        setCategoryInvalid();
            break;
        case "uuid":
        setUuidInvalid();
            break;
        case "shortName":
        setShortNameInvalid();
            break;
        case "timeInterval":
        setTimeIntervalInvalid();
            break;
        case "maxBytesInInterval":
        setMaxBytesInIntervalInvalid();
            break;
        default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    public boolean modelIsSingleValueAttribute(String name) {
        // Every known attribute holds a single value.
        switch (name) {
        case "category":
            return true;
        case "uuid":
            return true;
        case "shortName":
            return true;
        case "timeInterval":
            return true;
        case "maxBytesInInterval":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    public Class<?> modelGetAttributeType(String name) {
        // The numeric attributes report primitive classes, while modelAddAttribute expects their
        // boxed forms.
        switch (name) {
        case "category":
            return String.class;
        case "uuid":
            return String.class;
        case "shortName":
            return String.class;
        case "timeInterval":
            return double.class;
        case "maxBytesInInterval":
            return long.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // Only AbstractVerifier subclasses run checks: first the inherited ones, then those for
        // this class.
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifyIdsmTrafficLimitation(this,
                 status);
        } else if (verifier == null) {
            // A missing or incompatible verifier only adds a status entry, and nothing at all when
            // status is null.
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
                    "lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate.IdsmTrafficLimitation"
                ));
            }
        } else {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
                    verifier.getClass().getName(),
                    "lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate.IdsmTrafficLimitation"
                ));
            }
        }
    }


    public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Looked up by the factory's model type and the fixed entity name rather than getClass, so
        // a subclass that does not override this sees the same definitions.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "IdsmTrafficLimitation");

    }
    
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "IdsmTrafficLimitation", attributeName);

    }


    public void setShortName(String shortName) throws
TresosDBException {
        // Null-safe equality: an unchanged name, including null to null, returns without touching
        // the parent or the database.
        if (m_shortName == shortName || m_shortName != null &&
            m_shortName.equals(shortName)) {
            return;
        }
        // During dbLoad the parent is neither loaded nor told, and the name is set directly.
        if (!m_dbLoop) {
            // Reading the parent can run its lazy load query.
            IEntity parent = (IEntity) getIdsmProperties ();
            if (parent != null) {
                // Renaming needs the concrete parent class; any other IIdsmProperties
                // implementation makes the call throw CODE_INVALID_TYPE.
                if (!(parent instanceof IdsmProperties)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                        "parent is not derived from " + IdsmProperties.class.getSimpleName());
                }
                // The parent's lock is held across its renameTrafficLimitationFilter call and this
                // object's own update, so code that synchronizes on the parent sees both changes
                // together.
                synchronized (parent) {
                    ((IdsmProperties) parent).renameTrafficLimitationFilter(this, shortName);
                    super.setShortName(shortName);
                }
                return;
            }
            
        }
        // Without a parent, or while loading, only the inherited setter runs.
        super.setShortName(shortName);
    }
    

}
