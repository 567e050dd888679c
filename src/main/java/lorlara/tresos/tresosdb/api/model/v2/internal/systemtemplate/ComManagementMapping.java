/*
 * Represents one ComManagementMapping model element and keeps it in step with the database. Its
 * three single attributes (category, uuid, shortName) live in SYS2_ComManagementMapping. The
 * comManagementGroup and physicalChannel references live in two REF2 link tables, and the
 * comManagementPortGroup children point back through a column in their own table. The static
 * dbClassLoad methods turn query rows into instances, reusing any instance already in the entity
 * cache. Each dbLoad relation method fetches one relation for every instance of the class at once
 * and marks a numbered cache slot (0 to 3); mutators change memory first and write link rows only
 * while the entity is persistent.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.AbstractPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.instancerefs.PortGroupInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IComManagementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IPortGroupInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * <div>
 * AUTOSAR meta class ComManagementMapping.
 * </div>
 * 
 */
public class ComManagementMapping extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IComManagementMapping,IConstants,IModelElementNames {

    /**
     * Creates an empty instance of the class ComManagementMapping with a new
     * uuid.
     * 
     */
    protected ComManagementMapping() {
        // Used by newInstance. The instance gets a fresh random UUID but no shortName, so its name
        // stays unset until a setter or a load supplies one.
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Creates an instance of the class ComManagementMapping.
     * 
     * @param shortName
     *            shortName of the object
     */
    public ComManagementMapping(final String shortName) {
        // A null or empty name is rejected before any field is set. setShortName finds no parent
        // at this point, so the name is stored directly without a rename call to a SystemMapping.
        Assert.assertNotEmpty("shortName", shortName); //$NON-NLS-1$
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Returns the public interface type. dbGetType below returns the implementation class, which
     * is the key used for entity-cache lookups and for the per-relation loaded slots.
     */
    public Class<? extends IEntity> getClassType() {
        return IComManagementMapping.class;
    }

    public Class<?> dbGetType() {
        return ComManagementMapping.class;
    }

    /**
     * This constructor is used by internal API to create objects which are
     * loaded from the database by their id and should not be used by client
     * API.
     * 
     * @param tresosDB
     *            <code>TresosDB</code> that owns the object
     * 
     * @param id
     *            id of the object
     * 
     */
    @Deprecated
    public ComManagementMapping(final TresosDB tresosDB, final long id) {
        // The database and id must be set before dbLoad runs, because dbLoad throws when the id is
        // negative or the database is unset. With no ResultSet given, dbLoad issues its own
        // single-row select by this id.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * This constructor is used by TresosDB to create objects loaded from an
     * existing ResultSet.
     * 
     */
    @Deprecated
    public ComManagementMapping(final TresosDB tresosDB, final long id, final ResultSet result, final List<String> attributes) {
        // Reads the attributes from the current row of a ResultSet that the row loader is
        // iterating. The attributes list gives each column's position, offset past the ID column.
        // dbLoad does not close this ResultSet, since the caller keeps reading it.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // The identity check stops repeated propagation. Once this entity already holds the given
        // database, a second call returns before touching the children again.
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
        // Only the comManagementPortGroup children move along with this entity; the referenced
        // groups and channels keep their own database. A null field means the children were never
        // loaded, so nothing is passed on.
        if (m_comManagementPortGroups != null) {
            for (IPortGroupInSystemInstanceRef child : m_comManagementPortGroups) {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }

    }

    /**
     * Queries all database stored classes and creates corresponding objects.
     * 
     * @param tresosDB
     *            <code>TresosDB</code> that owns the objects
     * 
     * @return list of heap objects found in the TresosDB
     */
    public static LinkedHashSet<IComManagementMapping> dbClassLoadComManagementMapping(final TresosDB tresosDB, boolean recurse)
            throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // The statement is looked up by name and built only on first use. It selects every ID of
        // SYS2_ComManagementMapping and takes no parameter. Passing null attributes to the row
        // loader makes each newly created instance run its own attribute query by id.
        PreparedStatement selectIds = accessor.getPreparedStatement("ComManagementMapping_selectIds"); //$NON-NLS-1$
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("ComManagementMapping_selectIds", accessor.createSelectIds("SYS2_ComManagementMapping", "ID", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                    null, null));
        }
        return dbClassLoadComManagementMapping(tresosDB, selectIds, null, recurse);
    }

    /**
     * Queries the database and loads an object of type ComManagementMapping.
     * 
     * @param tresosDB
     *            <code>TresosDB</code> that owns the object
     * 
     * @param id
     *            id of the object
     * 
     * @return object found in the database
     */
    public static IComManagementMapping dbClassLoadComManagementMapping(final TresosDB tresosDB, long id, boolean recurse)
            throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A statement is created under this name on each call, and its single parameter is then
        // bound to the requested id. A bind failure is queued as an error and reported to the
        // caller as null rather than thrown.
        PreparedStatement selectClassById = accessor.createPreparedStatement("ComManagementMapping_selectClassById", accessor.createSelectRowById( //$NON-NLS-1$
                "SYS2_ComManagementMapping", "ID", null, null)); //$NON-NLS-1$ //$NON-NLS-2$
        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IComManagementMapping> loadedClasses = dbClassLoadComManagementMapping(tresosDB, selectClassById, null, recurse);
        // At most the first loaded instance is returned. An empty or null result, such as an id
        // with no row, yields null.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    /**
     * Creates objects of type ComManagementMapping by loading them from the
     * database.
     * 
     * @param tresosDB
     *            <code>TresosDB</code> that owns the objects
     * 
     * @param statement
     *            a <code>PreparedStatement</code> to use for database queries
     * 
     * @return list of heap objects created from database
     */
    public static LinkedHashSet<IComManagementMapping> dbClassLoadComManagementMapping(final TresosDB tresosDB, PreparedStatement statement,
            List<String> attributes, boolean recurse) {
        // Delegates with no pair list, so the referring-id column is not read.
        return dbClassLoadComManagementMapping(tresosDB, statement, attributes, recurse, null);

    }

    /**
     * Creates objects of type ComManagementMapping by loading them from the
     * database. The referingIds list is filled with pairs of referencing ids
     * and created objects. This is used for recursive reference loading.
     * 
     * @param referingIds
     *            list of referencing ids and object pairs
     * 
     * @param tresosDB
     *            <code>TresosDB</code> that owns the objects
     * 
     * @param statement
     *            a <code>PreparedStatement</code> to use for database queries
     * 
     * @return list of heap objects created from database
     */
    public static LinkedHashSet<IComManagementMapping> dbClassLoadComManagementMapping(final TresosDB tresosDB, PreparedStatement statement,
            List<String> attributes, boolean recurse, List<Pair<Long, IComManagementMapping>> referingIds) {
        // Builds instances row by row while holding the accessor lock, which serialises this work
        // with other code that synchronises on the same accessor. A failed or null query gives an
        // empty set and a queued error instead of an exception. An SQLException during iteration
        // returns the instances built so far. The LinkedHashSet keeps row order and ignores a
        // repeated instance, which arises when the cache returns the same object for a repeated
        // ID.
        LinkedHashSet<IComManagementMapping> classes = new LinkedHashSet<IComManagementMapping>();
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
                // the referencing id is read from the last column
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IComManagementMapping o = dbClassLoadCreateClassComManagementMapping(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null) {
                        // With a pair list, each object is paired with the last column's value,
                        // the id of the entity that refers to it. For example, a join row ending
                        // in 17 yields the pair (17, object). A row repeating an object still adds
                        // a pair, even though the set holds the object once.
                        referingIds.add(new lorlara.tresos.lib2.util.Pair<Long, IComManagementMapping>(new Long(result.getLong(columns)), o));
                    }
                }
                // The ResultSet is closed before the lock is released. Reference loading for
                // recurse runs afterwards, outside the synchronized block.
                result.close();
            }

            // Runs only when recurse is set. Each dbLoadReferenced call fills the four lazy
            // relations through their loaders.
            if (recurse) {
                for (IComManagementMapping o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }

        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
        return classes;
    }

    /**
     * Creates objects of type ComManagementMapping by loading them from the
     * database.
     * 
     * @param tresosDB
     *            <code>TresosDB</code> that owns the objects
     * 
     * @param statement
     *            a <code>PreparedStatement</code> to use for database queries
     * 
     * @return list of heap objects created from database
     */
    public static LinkedHashMap<String, IComManagementMapping> dbClassLoadIdentifiableComManagementMapping(final TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadIdentifiableComManagementMapping(tresosDB, statement, attributes, recurse, null);

    }

    /**
     * Creates objects of type ComManagementMapping by loading them from the
     * database. The referingIds list is filled with pairs of referencing ids
     * and created objects. This is used for recursive reference loading.
     * 
     * @param referingIds
     *            list of referencing ids and object pairs
     * 
     * @param tresosDB
     *            <code>TresosDB</code> that owns the objects
     * 
     * @param statement
     *            a <code>PreparedStatement</code> to use for database queries
     * 
     * @return list of heap objects created from database
     */
    public static LinkedHashMap<String, IComManagementMapping> dbClassLoadIdentifiableComManagementMapping(final TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IComManagementMapping>> referingIds) {
        // Same flow as the set-based loader, but the result is keyed by shortName. Two rows with
        // the same shortName leave only the later object in the map, at the key's first insertion
        // position, while the pair list still receives both.
        LinkedHashMap<String, IComManagementMapping> classes = new LinkedHashMap<String, IComManagementMapping>();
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
                // the referencing id is read from the last column
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IComManagementMapping o = dbClassLoadCreateClassComManagementMapping(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) {
                        referingIds.add(new lorlara.tresos.lib2.util.Pair<Long, IComManagementMapping>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }

            if (recurse) {
                for (IComManagementMapping o : classes.values()) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }

        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
        return classes;
    }

    /*
     * Re-uses existing instances and loads missing instances into the heap,
     * creating corresponding objects.
     */
    private static IComManagementMapping dbClassLoadCreateClassComManagementMapping(final TresosDB tresosDB, ResultSet result,
            List<String> attributes) throws TresosDBException {
        try {
            // Column 1 is read as the entity ID. The attribute columns follow it, which is why
            // dbLoad adds two to an attribute's list index.
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Reusing the cached instance keeps one object per database ID, so relations loaded
            // into it stay visible to every holder. A cached instance is not refreshed from this
            // row.
            IComManagementMapping o = (IComManagementMapping) accessor.getPersistentEntityCache().getEntity(ComManagementMapping.class, id);
            if (o == null) {
                // Without an attribute list, the constructor runs its own select by id. With a
                // list, it reads the current row of this ResultSet.
                if (attributes == null) {
                    o = new ComManagementMapping(tresosDB, id);
                } else {
                    o = new ComManagementMapping(tresosDB, id, result, attributes);
                }
                // Registering the new instance lets later rows and lazy relation loads find it
                // instead of creating a second object for the same ID.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }
            return o;
        } catch (SQLException e) {
            // An SQLException while reading the ID yields null. The loaders in this class skip
            // null results and continue with the next row.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    /**
     * This method tries to load an object of type ComManagementMapping from the
     * database.
     * 
     * return true if an object can be found in the database, false otherwise
     */
    @Override
    public boolean dbLoad() throws TresosDBException {
        // Passing nulls makes the two-argument dbLoad run its own query for m_dbId.
        return dbLoad(null, null);
    }

    /**
     * This method tries to load an object of type ComManagementMapping from a
     * ResultSet. The attributes list indicates the order in which the field
     * names of the table are stored in the ResultSet.
     * 
     * return true if an object can be found in the database, false otherwise
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {

        // Check
        if (m_dbId < 0) {
            // These preconditions throw, unlike the query failures below, which are queued as
            // errors and reported as a false result.
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set"); //$NON-NLS-1$
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set"); //$NON-NLS-1$
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // The accessor lock covers both the query and the reads. This keeps the shared cached
        // statement and its ResultSet away from other callers that synchronise on the accessor.
        synchronized (accessor) {

            boolean ownQuery = false;
            // If either argument is null, the method runs its own query. The attributes list is
            // then replaced by the fixed three-name list, so the column positions match the
            // statement built from attrs.
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("ComManagementMapping_selectClassSingleAttributes"); //$NON-NLS-1$
                String[] attrs = new String[] { "category", //$NON-NLS-1$
                        "uuid", //$NON-NLS-1$
                        "shortName" //$NON-NLS-1$
                };
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("ComManagementMapping_selectClassSingleAttributes", accessor.createSelectRowById( //$NON-NLS-1$
                                "SYS2_ComManagementMapping", "ID", null, attrs)); //$NON-NLS-1$//$NON-NLS-2$
                    }
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);

                    result = accessor.executeQuery(stmnt);

                    // A missing row returns false with no queued error. The call to next() also
                    // places the cursor on the row read below; a ResultSet passed in by the caller
                    // must already be on its row, as the row loaders ensure.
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
            // m_dbLoop is raised while the setters below run. During that time setShortName skips
            // the rename call to the parent and dbSave returns at once, so a load does not write
            // back. The finally block lowers the flag on every exit.
            try {
                // save db load state
                m_dbLoop = true;

                // category
                int idx = attributes.indexOf("category") + 2; //$NON-NLS-1$
                // A column position is the attribute's list index plus two, skipping the ID in
                // column 1. With the fixed list, category is column 2, uuid column 3 and shortName
                // column 4. A column whose reported type is NULL leaves the attribute marked
                // invalid instead of set.
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setCategory(result.getString(idx));
                } else {
                    setCategoryInvalid();
                }
                // uuid
                idx = attributes.indexOf("uuid") + 2; //$NON-NLS-1$
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setUuid(result.getString(idx));
                } else {
                    setUuidInvalid();
                }
                // shortName
                idx = attributes.indexOf("shortName") + 2; //$NON-NLS-1$
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setShortName(result.getString(idx));
                } else {
                    setShortNameInvalid();
                }
                // Only a ResultSet opened in this method is closed. A ResultSet passed in belongs
                // to the row loader, which goes on iterating it.
                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }

            // Reached only after the attributes were read without an SQLException. It drops the
            // custom-attribute state the object held before the load.
            m_customAttributes = null;

            return true;
        }
    }

    /**
     * References will be loaded from the database if not already loaded.
     */
    public void dbLoadReferenced() throws TresosDBException {
        // Each call is non-recursive and returns early once its relation slot is marked loaded.
        // After the first successful pass, later calls from any instance cost no queries.
        dbLoadComManagementGroup(false);
        dbLoadPhysicalChannel(false);
        dbLoadComManagementPortGroup(false);
        dbLoadSystemMapping(false);
    }

    /**
     * Updates the existing entry in the database with the current state of
     * the object, if the object is already persistent. Uses the TresosDB
     * object from where this class was loaded or associated afterwards.
     * 
     */
    public void dbSave() throws TresosDBException {
        // Only an object that already has a database and an id is saved here; a new object needs
        // dbSave(TresosDB) to be inserted. Passing null as the database skips the
        // already-persistent shortcut in the three-argument method, so this call takes the update
        // path.
        if (m_tresosDB != null && m_dbId >= 0) { // already persistent
            // do save
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    /**
     * Creates a new entry in the database or updates an existing entry with
     * current state of the object. Uses the given TresosDB object.
     * 
     * @param tresosDB
     *            <code>TresosDB</code> that owns the object
     */
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        // Uses DB_SAVE_BOTH, so both the entity row and its relations are written.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Creates a new entry in the database or updates an existing entry with
     * current state of the object and references are handled according to refs.
     * Uses the given TresosDB object.
     * 
     * @param tresosDB
     *            <code>TresosDB</code> that owns the object
     * 
     * @param refs
     *            flags controlling how references are saved
     */
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // m_dbLoop is true while dbLoad is running attribute setters. A save triggered during that
        // time does nothing.
        if (m_dbLoop) {
            // avoid loops
            return;
        }

        // Check
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            // error object is already persistent in another database
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB"); //$NON-NLS-1$
        }

        // refs must share at least one bit with DB_SAVE_BOTH. A zero or unrelated flag is rejected
        // before any state changes.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set"); //$NON-NLS-1$
        }

        // Saving an already persistent object into a database is a no-op unless only associations
        // are requested. For example, dbSave(db) on a loaded object returns here, while dbSave()
        // passes null and updates the row.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            // already persistent
            return;
        }

        // A null argument means the object's own database. A non-null one is adopted, which is how
        // a new object gets its owner before the insert.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }

        // The parent is the SystemMapping, when one is set. It must already be in the same
        // database, so this element cannot be saved into a database that does not hold its parent.
        IEntity parentEntity = (IEntity) modelGetParent();
        if (parentEntity != null) {
            if (parentEntity.dbGetTresosDB() != tresosDB) {
                throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database"); //$NON-NLS-1$
            }
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is opened only if none is active, so a save nested in an outer transaction
        // is committed with it. The finally block rolls back only a transaction this call opened
        // and left open, for example after an early return below skipped the commit.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            // The associations-only mode writes the relation links of an entity that already has
            // an id. dbSetComManagementPortGroup uses this mode on persistent children.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                // references only
                if (m_dbId < 0) {
                    // object is not persistent
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent"); //$NON-NLS-1$
                }
                dbSaveComManagementGroup(DB_SAVE_ASSOCIATIONS);
                dbSavePhysicalChannel(DB_SAVE_ASSOCIATIONS);
                dbSaveComManagementPortGroup(DB_SAVE_ASSOCIATIONS);
                dbSaveSystemMapping(DB_SAVE_ASSOCIATIONS);
            } else if (m_dbId < 0) {

                // save the 'simple' attributes first
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ComManagementMapping_insertSingleAttributes"); //$NON-NLS-1$
                try {
                    if (insertSingleAttributes == null) {
                        insertSingleAttributes = accessor.createPreparedStatement("ComManagementMapping_insertSingleAttributes", accessor.createInsertRow( //$NON-NLS-1$
                                "SYS2_ComManagementMapping", null, new String[] { "category", //$NON-NLS-1$//$NON-NLS-2$
                                        "uuid", //$NON-NLS-1$
                                        "shortName" //$NON-NLS-1$
                                }));
                    }

                    // The parameters follow the column order category, uuid, shortName given to
                    // createInsertRow. An invalid attribute is written as SQL NULL rather than as
                    // its current value.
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

                    // Any count other than exactly one inserted row is queued as an error and ends
                    // the save. If this call opened the transaction, the finally block then rolls
                    // it back.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database")); //$NON-NLS-1$ //$NON-NLS-2$
                        return;
                    }

                    // The generated id is fetched right after the insert and before any link is
                    // written. Every link statement below binds m_dbId.
                    m_dbId = accessor.queryId();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }

                dbSaveCustomAttributes();

                // The entity is added to the cache only once the id exists. Lazy relation loads
                // that look up this ID then find this instance rather than load another copy.
                accessor.getPersistentEntityCache().addEntity(this);

                // Children are saved as entities first, and each child row then receives this id
                // in its back-reference column. Their own references are written in the
                // associations pass below when refs asks for it.
                dbSaveComManagementPortGroup(DB_SAVE_ENTITY);

                // When refs includes the associations bit, the links of all four relations follow.
                // Otherwise only the row, the custom attributes and the child rows are written.
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    dbSaveComManagementGroup(DB_SAVE_ASSOCIATIONS);
                    dbSavePhysicalChannel(DB_SAVE_ASSOCIATIONS);
                    dbSaveComManagementPortGroup(DB_SAVE_ASSOCIATIONS);
                    dbSaveSystemMapping(DB_SAVE_ASSOCIATIONS);
                }

            } else {

                // Update path for an object that already has an id. The same three columns are
                // rewritten and the id is bound as parameter 4 to select the row; relations are
                // not touched here.
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ComManagementMapping_updateSingleAttributes"); //$NON-NLS-1$
                try {
                    if (updateSingleAttributes == null) {
                        updateSingleAttributes = accessor.createPreparedStatement("ComManagementMapping_updateSingleAttributes", accessor.createUpdateRow( //$NON-NLS-1$
                                "SYS2_ComManagementMapping", "ID", null, new String[] { "category", //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$
                                        "uuid", //$NON-NLS-1$
                                        "shortName" //$NON-NLS-1$
                                }));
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

                    // An update count other than one, such as zero when the row no longer exists,
                    // is queued as an error. The save then stops before the commit.
                    if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_ComManagementMapping")); //$NON-NLS-1$ //$NON-NLS-2$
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
        } catch (SQLException e) {
            // SQL failures from transaction handling or parameter binding are queued rather than
            // thrown. The finally block then rolls back if this call began the transaction.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * Removes the entry in the database and the link to the AR model.
     * TresosDB of this entity is set to null.
     */
    public void dbDelete() throws TresosDBException {
        // Deleting an entity that is not persistent does nothing.
        if (!dbIsPersistent()) {
            return;
        }

        // Relations are cleared before the row is removed. Each child has its ComManagementMapping
        // set to null, the link rows of both REF2 tables for this id are deleted, and the parent
        // link is dropped.
        unsetAllComManagementPortGroup();
        unsetAllComManagementGroup();
        unsetAllPhysicalChannel();
        // If a parent is set, setSystemMapping(null) reaches dbUnsetSystemMapping and thus a
        // nested dbDelete. That nested call finds the parent already null, deletes the row and
        // resets this entity before control returns here.
        unsetAllSystemMapping();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // Custom attributes are removed before the entity row they belong to.
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {

            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ComManagementMapping_removeSingleAttributes"); //$NON-NLS-1$
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("ComManagementMapping_removeSingleAttributes", accessor.deleteRowById( //$NON-NLS-1$
                            "SYS2_ComManagementMapping", "ID")); //$NON-NLS-1$ //$NON-NLS-2$
                }
                removeSingleAttributes.setLong(1, m_dbId);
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

        // After the row is gone, the instance leaves the cache and becomes non-persistent: id -1
        // and no database. The checks in this class that test m_dbId < 0 then treat it as new, so
        // a later dbSave(TresosDB) takes the insert branch.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    /**
     * {@inheritDoc}
     */
    public ITresosDBFactory dbGetFactory() {
        // The custom attribute lookups below use this factory's model type.
        return TresosDBFactory.getInstance();
    }

    /* COMPLEX PROPERTY comManagementGroup */

    private LinkedHashSet<IISignalIPduGroup> m_comManagementGroups = null;

    /**
     * Replaces the whole reference set. The current members are copied first, because
     * removeComManagementGroup changes the live set being iterated; each new member then goes
     * through the checked add. A null argument only clears the set.
     */
    protected void setComManagementGroups_(Set<IISignalIPduGroup> comManagementGroups) {
        Set<? extends IISignalIPduGroup> entities = getComManagementGroups();
        if (entities != null) {
            for (IISignalIPduGroup entity : new ArrayList<IISignalIPduGroup>(entities)) {
                removeComManagementGroup(entity);
            }
        }
        if (comManagementGroups != null) {
            for (IISignalIPduGroup entity : comManagementGroups) {
                addComManagementGroup(entity);
            }
        }
    }

    /**
     * Returns the live internal set, not a copy, after lazy loading and dangling cleanup. The
     * double cast through Object narrows the element type to the implementation class for internal
     * callers.
     */
    protected LinkedHashSet<ISignalIPduGroup> getComManagementGroups_() {
        dbLoadComManagementGroup(false);
        checkComManagementGroup();
        @SuppressWarnings("unchecked")
        LinkedHashSet<ISignalIPduGroup> result = (LinkedHashSet<ISignalIPduGroup>) (Object) m_comManagementGroups;
        return result;
    }

    /**
     * Adding a duplicate does nothing. The load call ensures the set is non-null before contains
     * is used. The target is added to memory first, and the REF2 row is written only while this
     * entity is persistent.
     */
    public void addComManagementGroup(IISignalIPduGroup comManagementGroup) throws TresosDBException {
        Assert.assertNotNull("comManagementGroup", comManagementGroup); //$NON-NLS-1$
        dbLoadComManagementGroup(false);
        if (m_comManagementGroups.contains(comManagementGroup)) {
            return;
        }
        checkAddComManagementGroup(comManagementGroup);
        m_comManagementGroups.add(comManagementGroup);
        dbSetComManagementGroup(comManagementGroup);
    }

    private void checkAddComManagementGroup(IISignalIPduGroup comManagementGroup) throws TresosDBException {

        // When both sides have a database it must be the same one. An entity without a database
        // can reference, or be referenced by, any entity until it is saved.
        if (dbGetTresosDB() != null && comManagementGroup.dbGetTresosDB() != null && dbGetTresosDB() != comManagementGroup.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
        }

    }

    /**
     * Removing an absent target does nothing. Otherwise the target leaves memory, and its link row
     * is deleted only if m_dbIsSetComManagementGroups records that one exists.
     */
    public void removeComManagementGroup(IISignalIPduGroup comManagementGroup) throws TresosDBException {
        Assert.assertNotNull("comManagementGroup", comManagementGroup); //$NON-NLS-1$
        dbLoadComManagementGroup(false);
        if (!m_comManagementGroups.contains(comManagementGroup)) {
            return;
        }
        m_comManagementGroups.remove(comManagementGroup);
        dbUnsetComManagementGroup(comManagementGroup);
    }

    protected void unsetAllComManagementGroup() throws TresosDBException {
        // The field is set to null rather than cleared, and every link row of this id is deleted.
        // A later access rebuilds the field through the lazy loader, which gives an empty set once
        // the relation slot is marked loaded.
        Set<? extends IISignalIPduGroup> comManagementGroups = m_comManagementGroups;
        m_comManagementGroups = null;
        dbUnsetComManagementGroup(comManagementGroups);
    }

    public Set<? extends IISignalIPduGroup> getComManagementGroups() throws TresosDBException {
        dbLoadComManagementGroup(false);
        checkComManagementGroup();
        // Callers get a read-only view of the live set, so later changes to this entity's
        // references show through it.
        return Collections.unmodifiableSet(m_comManagementGroups);
    }

    /**
     * While this entity is persistent, members that are no longer persistent, such as targets
     * deleted after being referenced, are dropped from memory. Their link rows go with one
     * statement. A non-persistent entity keeps such members, since it has no rows to clean.
     */
    private void checkComManagementGroup() throws TresosDBException {
        if (dbIsPersistent()) {
            Set<IISignalIPduGroup> dangling = null;
            for (IISignalIPduGroup comManagementGroup : m_comManagementGroups) {
                if (!comManagementGroup.dbIsPersistent()) {
                    if (dangling == null) {
                        dangling = new HashSet<IISignalIPduGroup>();
                    }
                    dangling.add(comManagementGroup);
                }
            }
            if (dangling != null) {
                m_comManagementGroups.removeAll(dangling);
                dbUnsetComManagementGroups_Dangling(dangling);
            }
        }
    }

    public boolean isComManagementGroupOptional() {
        return true;
    }

    /*
     * Called if this element is persistent and ComManagementGroup is added or
     * changed.
     */
    private void dbSetComManagementGroup(IISignalIPduGroup comManagementGroup) throws TresosDBException {
        dbSetComManagementGroup(comManagementGroup, DB_SAVE_BOTH);
    }

    /**
     * Records which targets already have a row in REF2_ComManagementMapping_comManagementGroup for
     * this id. An add then writes that row at most once, and a remove deletes only a row known to
     * exist. The lazy loader fills this set for links read from the database.
     */
    private HashSet<IISignalIPduGroup> m_dbIsSetComManagementGroups = new HashSet<IISignalIPduGroup>(4);

    /*
     * Called if this element is persistent and ComManagementGroup is added or
     * changed.
     */
    private void dbSetComManagementGroup(IISignalIPduGroup comManagementGroup, int ref) throws TresosDBException {
        // Nothing is written while this entity is not persistent; dbSaveComManagementGroup writes
        // the set after the insert. A persistent entity may only point at a persistent target,
        // since the link row stores the target's id.
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!comManagementGroup.dbIsPersistent()) {
                    throw new TresosDBException(
                            TresosDBException.CODE_STATE,
                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ComManagementMapping", "comManagementGroup", getNearestIdentifiableAsPath(), "IISignalIPduGroup")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                }
                // The link row holds this id and the target id. The target is recorded as written
                // only if the insert raised no exception, so after a failure the next save tries
                // the insert again.
                if (!m_dbIsSetComManagementGroups.contains(comManagementGroup)) {

                    long otherId = comManagementGroup.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("ComManagementMapping_dbSetComManagementGroup"); //$NON-NLS-1$
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("ComManagementMapping_dbSetComManagementGroup", accessor.createInsertRow( //$NON-NLS-1$
                                    "REF2_ComManagementMapping_comManagementGroup", null, new String[] { "ID", //$NON-NLS-1$ //$NON-NLS-2$
                                            "ComManagementMapping_ComManagementGroup_ID" })); //$NON-NLS-1$
                        }

                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        // we can always safely add the references
                        m_dbIsSetComManagementGroups.add(comManagementGroup);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }

            }
        }
    }

    /*
     * Called if ComManagementGroup is removed or if the referenced object is
     * already deleted.
     */
    private void dbUnsetComManagementGroup(IISignalIPduGroup comManagementGroup) {
        // The delete runs only when both sides are persistent and a row was recorded. The record
        // is dropped in every case, so the tracking set no longer lists the target afterwards.
        if (dbIsPersistent() && comManagementGroup.dbIsPersistent() && m_dbIsSetComManagementGroups.contains(comManagementGroup)) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {

                PreparedStatement query = accessor.getPreparedStatement("ComManagementMapping_dbUnSetComManagementGroup"); //$NON-NLS-1$
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("ComManagementMapping_dbUnSetComManagementGroup", accessor.deleteRowById2( //$NON-NLS-1$
                                "REF2_ComManagementMapping_comManagementGroup", "ID", "ComManagementMapping_ComManagementGroup_ID")); //$NON-NLS-1$ //$NON-NLS-2$//$NON-NLS-3$
                    }
                    query.setLong(1, m_dbId);
                    query.setLong(2, comManagementGroup.dbGetId());
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }

            }
        }

        m_dbIsSetComManagementGroups.remove(comManagementGroup);
    }

    /*
     * Called for dangling references.
     */
    private void dbUnsetComManagementGroups_Dangling(Set<IISignalIPduGroup> dangling) {
        // The statement takes only this id. It is built from the link table and the
        // SYS2_ISignalIPduGroup table and covers this mapping's dangling rows in one update. The
        // dangling set is then used only to update the tracking set.
        if (dbIsPersistent()) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {

                PreparedStatement query = accessor.getPreparedStatement("ComManagementMapping_dbUnSetComManagementGroups_Dangling"); //$NON-NLS-1$
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("ComManagementMapping_dbUnSetComManagementGroups_Dangling", accessor //$NON-NLS-1$
                                .deleteRowByExclusionSelect("REF2_ComManagementMapping_comManagementGroup", "ID", //$NON-NLS-1$ //$NON-NLS-2$
                                        "ComManagementMapping_ComManagementGroup_ID", "SYS2_ISignalIPduGroup", "ID")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                    }
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }

            }
        }
        m_dbIsSetComManagementGroups.removeAll(dangling);
    }

    /**
     * Deletes every link row of this id regardless of the passed set, then forgets each passed
     * member in the tracking set. A null set, as left by an earlier unset, skips the second step.
     */
    private void dbUnsetComManagementGroup(Set<? extends IISignalIPduGroup> comManagementGroups) {
        if (dbIsPersistent()) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {

                PreparedStatement query = accessor.getPreparedStatement("ComManagementMapping_dbUnSetAllComManagementGroup"); //$NON-NLS-1$
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("ComManagementMapping_dbUnSetAllComManagementGroup", //$NON-NLS-1$
                                accessor.deleteRowById("REF2_ComManagementMapping_comManagementGroup", "ID")); //$NON-NLS-1$ //$NON-NLS-2$
                    }
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }

            }
        }
        if (comManagementGroups != null) {
            for (IISignalIPduGroup comManagementGroup : comManagementGroups) {
                m_dbIsSetComManagementGroups.remove(comManagementGroup);
            }
        }
    }

    /*
     * Called for lazy loading.
     */
    protected void dbLoadComManagementGroup(boolean recurse) {
        // The loaded state is kept per class in cache slot 0, not per instance. The join query
        // binds no parameter, so one run fetches every group linked to any ComManagementMapping
        // and distributes the groups by the referring id in the last column.
        if (dbIsPersistent()) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {

                // always reload if recurse flag is set
                if (cache.isLoaded(dbGetType(), 0)) {
                    // Once the slot is loaded, an instance with no links just gets an empty set
                    // here. With recurse set, this instance's set is discarded instead and the
                    // query runs again.
                    if (!recurse) {
                        if (m_comManagementGroups == null) {
                            m_comManagementGroups = new LinkedHashSet<IISignalIPduGroup>();
                        }
                        return;
                    }

                    // force reload
                    m_comManagementGroups = null;
                }

                // The five names fix the order of the group attribute columns for the
                // ISignalIPduGroup loader. The same list is passed to that loader along with the
                // pair list to fill.
                List<String> dbLoadAttributesComManagementGroup = Arrays.asList(new String[] { "category", //$NON-NLS-1$
                        "uuid", //$NON-NLS-1$
                        "shortName", //$NON-NLS-1$
                        "communicationMode", //$NON-NLS-1$
                        "communicationDirection" //$NON-NLS-1$
                });

                PreparedStatement query = accessor.getPreparedStatement("ComManagementMapping_dbLoadComManagementGroup"); //$NON-NLS-1$
                try {

                    if (query == null) {
                        query = accessor.createPreparedStatement("ComManagementMapping_dbLoadComManagementGroup", accessor.createSelectIdsFromJoin( //$NON-NLS-1$
                                "SYS2_ISignalIPduGroup", "ID", null, "REF2_ComManagementMapping_comManagementGroup", "ID", //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$
                                "ComManagementMapping_ComManagementGroup_ID", dbLoadAttributesComManagementGroup //$NON-NLS-1$
                                        .toArray(new String[dbLoadAttributesComManagementGroup.size()])));
                    }

                    List<Pair<Long, IISignalIPduGroup>> referencedIds = new ArrayList<Pair<Long, IISignalIPduGroup>>();
                    ISignalIPduGroup.dbClassLoadISignalIPduGroup(m_tresosDB, query, dbLoadAttributesComManagementGroup, recurse, referencedIds);
                    boolean isDbClassLoadComManagementMapping = false;
                    // For example, pairs (5, g1), (5, g2) and (9, g3) put g1 and g2 into mapping
                    // 5's set and g3 into mapping 9's. If a referring mapping is not cached, all
                    // mappings are loaded once and the lookup is retried; an id still missing is
                    // skipped.
                    for (Pair<Long, IISignalIPduGroup> referencedId : referencedIds) {

                        long id = referencedId.getFirst();
                        IComManagementMapping other = (IComManagementMapping) cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadComManagementMapping) {
                            dbClassLoadComManagementMapping(m_tresosDB, false);
                            isDbClassLoadComManagementMapping = true;

                            other = (IComManagementMapping) cache.getEntity(dbGetType(), id);
                        }

                        // Each placed target is also recorded as written, since its link row came
                        // from the database.
                        if (other != null) {
                            // add to other one-to-many list
                            if (((ComManagementMapping) other).m_comManagementGroups == null) {
                                ((ComManagementMapping) other).m_comManagementGroups = new LinkedHashSet<IISignalIPduGroup>();
                            }
                            ((ComManagementMapping) other).m_comManagementGroups.add(referencedId.getLast());

                            // add to reference list
                            ((ComManagementMapping) other).m_dbIsSetComManagementGroups.add(referencedId.getLast());

                        }
                    }

                    // The slot is marked only after the distribution loop finishes. A queued
                    // TresosDBException leaves it unmarked, so the next access queries again.
                    cache.setLoaded(dbGetType(), 0);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }

        }
        // Leaves the field non-null on every path, including for a non-persistent entity, so
        // callers can use the set directly.
        if (m_comManagementGroups == null) {
            m_comManagementGroups = new LinkedHashSet<IISignalIPduGroup>();
        }
    }

    /*
     * Called for persisting object.
     */
    protected void dbSaveComManagementGroup(int ref) throws TresosDBException {
        // Writes a link row for every in-memory member once this entity has an id. Members already
        // in the tracking set are skipped inside dbSetComManagementGroup, and a never-loaded null
        // set becomes empty.
        if (dbIsPersistent()) {
            if (m_comManagementGroups != null) {
                for (IISignalIPduGroup o : m_comManagementGroups) {
                    dbSetComManagementGroup(o, ref);
                }
            } else {
                m_comManagementGroups = new LinkedHashSet<IISignalIPduGroup>();
            }
        }
    }

    /* LIST PROPERTY physicalChannel */

    private LinkedHashSet<IPhysicalChannel> m_physicalChannels = null;

    /**
     * Replaces the channel set through the checked remove and add methods. It iterates a copy,
     * because each removal changes the live set; a null argument only clears.
     */
    protected void setPhysicalChannels_(Set<IPhysicalChannel> physicalChannels) {
        Set<? extends IPhysicalChannel> entities = getPhysicalChannels();
        if (entities != null) {
            for (IPhysicalChannel entity : new ArrayList<IPhysicalChannel>(entities)) {
                removePhysicalChannel(entity);
            }
        }
        if (physicalChannels != null) {
            for (IPhysicalChannel entity : physicalChannels) {
                addPhysicalChannel(entity);
            }
        }
    }

    /**
     * Returns the live set with its element type narrowed to AbstractPhysicalChannel, after lazy
     * loading and dangling cleanup.
     */
    protected LinkedHashSet<AbstractPhysicalChannel> getPhysicalChannels_() {
        dbLoadPhysicalChannel(false);
        checkPhysicalChannel();
        @SuppressWarnings("unchecked")
        LinkedHashSet<AbstractPhysicalChannel> result = (LinkedHashSet<AbstractPhysicalChannel>) (Object) m_physicalChannels;
        return result;
    }

    /**
     * Adding a duplicate channel does nothing. The REF2_ComManagementMapping_physicalChannel row
     * is written only while this entity is persistent, and a target in another database is refused
     * by the check.
     */
    public void addPhysicalChannel(IPhysicalChannel physicalChannel) throws TresosDBException {
        Assert.assertNotNull("physicalChannel", physicalChannel); //$NON-NLS-1$
        dbLoadPhysicalChannel(false);
        if (m_physicalChannels.contains(physicalChannel)) {
            return;
        }
        checkAddPhysicalChannel(physicalChannel);
        m_physicalChannels.add(physicalChannel);
        dbSetPhysicalChannel(physicalChannel);
    }

    private void checkAddPhysicalChannel(IPhysicalChannel physicalChannel) throws TresosDBException {

        if (dbGetTresosDB() != null && physicalChannel.dbGetTresosDB() != null && dbGetTresosDB() != physicalChannel.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
        }

    }

    public void removePhysicalChannel(IPhysicalChannel physicalChannel) throws TresosDBException {
        Assert.assertNotNull("physicalChannel", physicalChannel); //$NON-NLS-1$
        dbLoadPhysicalChannel(false);
        if (!m_physicalChannels.contains(physicalChannel)) {
            return;
        }
        m_physicalChannels.remove(physicalChannel);
        dbUnsetPhysicalChannel(physicalChannel);
    }

    /**
     * Sets the field to null and deletes every channel link row of this id, then forgets the old
     * members in the tracking set.
     */
    protected void unsetAllPhysicalChannel() throws TresosDBException {
        Set<? extends IPhysicalChannel> physicalChannels = m_physicalChannels;
        m_physicalChannels = null;
        dbUnsetPhysicalChannel(physicalChannels);
    }

    public Set<? extends IPhysicalChannel> getPhysicalChannels() throws TresosDBException {
        dbLoadPhysicalChannel(false);
        checkPhysicalChannel();
        return Collections.unmodifiableSet(m_physicalChannels);
    }

    /**
     * Same cleanup as for groups: channels that are no longer persistent are dropped from memory.
     * Their link rows are then deleted with one statement against SYS2_PhysicalChannel.
     */
    private void checkPhysicalChannel() throws TresosDBException {
        if (dbIsPersistent()) {
            Set<IPhysicalChannel> dangling = null;
            for (IPhysicalChannel physicalChannel : m_physicalChannels) {
                if (!physicalChannel.dbIsPersistent()) {
                    if (dangling == null) {
                        dangling = new HashSet<IPhysicalChannel>();
                    }
                    dangling.add(physicalChannel);
                }
            }
            if (dangling != null) {
                m_physicalChannels.removeAll(dangling);
                dbUnsetPhysicalChannels_Dangling(dangling);
            }
        }
    }

    public boolean isPhysicalChannelOptional() {
        return true;
    }

    /*
     * Called if this element is persistent and PhysicalChannel is added or
     * changed.
     */
    private void dbSetPhysicalChannel(IPhysicalChannel physicalChannel) throws TresosDBException {
        dbSetPhysicalChannel(physicalChannel, DB_SAVE_BOTH);
    }

    /**
     * Records which channels already have a link row for this id, so adds insert at most once and
     * removes delete only recorded rows.
     */
    private HashSet<IPhysicalChannel> m_dbIsSetPhysicalChannels = new HashSet<IPhysicalChannel>(4);

    /*
     * Called if this element is persistent and PhysicalChannel is added or
     * changed.
     */
    private void dbSetPhysicalChannel(IPhysicalChannel physicalChannel, int ref) throws TresosDBException {
        // A persistent entity may only link to a persistent channel. The channel is recorded only
        // after an insert that raised no exception.
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!physicalChannel.dbIsPersistent()) {
                    throw new TresosDBException(
                            TresosDBException.CODE_STATE,
                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ComManagementMapping", "physicalChannel", getNearestIdentifiableAsPath(), "IPhysicalChannel")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                }
                if (!m_dbIsSetPhysicalChannels.contains(physicalChannel)) {

                    long otherId = physicalChannel.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("ComManagementMapping_dbSetPhysicalChannel"); //$NON-NLS-1$
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("ComManagementMapping_dbSetPhysicalChannel", accessor.createInsertRow( //$NON-NLS-1$
                                    "REF2_ComManagementMapping_physicalChannel", null, new String[] { "ID", //$NON-NLS-1$ //$NON-NLS-2$
                                            "ComManagementMapping_PhysicalChannel_ID" })); //$NON-NLS-1$
                        }

                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        // we can always safely add the references
                        m_dbIsSetPhysicalChannels.add(physicalChannel);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }

            }
        }
    }

    /*
     * Called if PhysicalChannel is removed or if the referenced object is
     * already deleted.
     */
    private void dbUnsetPhysicalChannel(IPhysicalChannel physicalChannel) {
        // The delete needs both sides persistent and a recorded row. The tracking entry is removed
        // regardless.
        if (dbIsPersistent() && physicalChannel.dbIsPersistent() && m_dbIsSetPhysicalChannels.contains(physicalChannel)) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {

                PreparedStatement query = accessor.getPreparedStatement("ComManagementMapping_dbUnSetPhysicalChannel"); //$NON-NLS-1$
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("ComManagementMapping_dbUnSetPhysicalChannel", accessor.deleteRowById2( //$NON-NLS-1$
                                "REF2_ComManagementMapping_physicalChannel", "ID", "ComManagementMapping_PhysicalChannel_ID")); //$NON-NLS-1$ //$NON-NLS-2$//$NON-NLS-3$
                    }
                    query.setLong(1, m_dbId);
                    query.setLong(2, physicalChannel.dbGetId());
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }

            }
        }

        m_dbIsSetPhysicalChannels.remove(physicalChannel);
    }

    /*
     * Called for dangling references.
     */
    private void dbUnsetPhysicalChannels_Dangling(Set<IPhysicalChannel> dangling) {
        // One statement removes this mapping's link rows selected against SYS2_PhysicalChannel,
        // and the tracking set is then updated from the passed dangling set.
        if (dbIsPersistent()) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {

                PreparedStatement query = accessor.getPreparedStatement("ComManagementMapping_dbUnSetPhysicalChannels_Dangling"); //$NON-NLS-1$
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("ComManagementMapping_dbUnSetPhysicalChannels_Dangling", accessor //$NON-NLS-1$
                                .deleteRowByExclusionSelect("REF2_ComManagementMapping_physicalChannel", "ID", //$NON-NLS-1$ //$NON-NLS-2$
                                        "ComManagementMapping_PhysicalChannel_ID", "SYS2_PhysicalChannel", "ID")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                    }
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }

            }
        }
        m_dbIsSetPhysicalChannels.removeAll(dangling);
    }

    /**
     * Deletes all channel link rows of this id, then forgets each passed member. A null set skips
     * the forgetting step.
     */
    private void dbUnsetPhysicalChannel(Set<? extends IPhysicalChannel> physicalChannels) {
        if (dbIsPersistent()) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {

                PreparedStatement query = accessor.getPreparedStatement("ComManagementMapping_dbUnSetAllPhysicalChannel"); //$NON-NLS-1$
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("ComManagementMapping_dbUnSetAllPhysicalChannel", //$NON-NLS-1$
                                accessor.deleteRowById("REF2_ComManagementMapping_physicalChannel", "ID")); //$NON-NLS-1$ //$NON-NLS-2$
                    }
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }

            }
        }
        if (physicalChannels != null) {
            for (IPhysicalChannel physicalChannel : physicalChannels) {
                m_dbIsSetPhysicalChannels.remove(physicalChannel);
            }
        }
    }

    /*
     * Called for lazy loading.
     */
    protected void dbLoadPhysicalChannel(boolean recurse) {
        // Uses cache slot 1. The join differs from the group query by passing PhysicalChannel_Type
        // where the group query passes null, and the rows are read through
        // AbstractPhysicalChannel's loader.
        if (dbIsPersistent()) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {

                // always reload if recurse flag is set
                if (cache.isLoaded(dbGetType(), 1)) {
                    if (!recurse) {
                        if (m_physicalChannels == null) {
                            m_physicalChannels = new LinkedHashSet<IPhysicalChannel>();
                        }
                        return;
                    }

                    // force reload
                    m_physicalChannels = null;
                }

                // Fixes the column order of the channel attributes handed to the loader together
                // with the pair list.
                List<String> dbLoadAttributesPhysicalChannel = Arrays.asList(new String[] { "category", //$NON-NLS-1$
                        "uuid", //$NON-NLS-1$
                        "shortName", //$NON-NLS-1$
                        "channelName", //$NON-NLS-1$
                        "busIdleTimeoutPeriod" //$NON-NLS-1$
                });

                PreparedStatement query = accessor.getPreparedStatement("ComManagementMapping_dbLoadPhysicalChannel"); //$NON-NLS-1$
                try {

                    if (query == null) {
                        query = accessor.createPreparedStatement("ComManagementMapping_dbLoadPhysicalChannel", accessor.createSelectIdsFromJoin( //$NON-NLS-1$
                                "SYS2_PhysicalChannel", "ID", "PhysicalChannel_Type", //$NON-NLS-1$ //$NON-NLS-2$//$NON-NLS-3$
                                "REF2_ComManagementMapping_physicalChannel", "ID", //$NON-NLS-1$ //$NON-NLS-2$
                                "ComManagementMapping_PhysicalChannel_ID", dbLoadAttributesPhysicalChannel //$NON-NLS-1$
                                        .toArray(new String[dbLoadAttributesPhysicalChannel.size()])));
                    }

                    List<Pair<Long, IPhysicalChannel>> referencedIds = new ArrayList<Pair<Long, IPhysicalChannel>>();
                    AbstractPhysicalChannel.dbClassLoadAbstractPhysicalChannel(m_tresosDB, query, dbLoadAttributesPhysicalChannel, recurse,
                            referencedIds);
                    boolean isDbClassLoadComManagementMapping = false;
                    // Distributes channels to their referring mappings as in the group loader. All
                    // mappings are loaded at most once when one is missing from the cache, and
                    // unknown ids are skipped.
                    for (Pair<Long, IPhysicalChannel> referencedId : referencedIds) {

                        long id = referencedId.getFirst();
                        IComManagementMapping other = (IComManagementMapping) cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadComManagementMapping) {
                            dbClassLoadComManagementMapping(m_tresosDB, false);
                            isDbClassLoadComManagementMapping = true;

                            other = (IComManagementMapping) cache.getEntity(dbGetType(), id);
                        }

                        if (other != null) {
                            // add to other one-to-many list
                            if (((ComManagementMapping) other).m_physicalChannels == null) {
                                ((ComManagementMapping) other).m_physicalChannels = new LinkedHashSet<IPhysicalChannel>();
                            }
                            ((ComManagementMapping) other).m_physicalChannels.add(referencedId.getLast());

                            // add to reference list
                            ((ComManagementMapping) other).m_dbIsSetPhysicalChannels.add(referencedId.getLast());

                        }
                    }

                    // Marked only when no TresosDBException was queued, so a failed load is
                    // retried on the next access.
                    cache.setLoaded(dbGetType(), 1);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }

        }
        // Guarantees a non-null channel set for callers, whether or not the entity is persistent.
        if (m_physicalChannels == null) {
            m_physicalChannels = new LinkedHashSet<IPhysicalChannel>();
        }
    }

    /*
     * Called for persisting object.
     */
    protected void dbSavePhysicalChannel(int ref) throws TresosDBException {
        // Writes link rows for all in-memory channels after this entity gains an id. A
        // never-loaded null set becomes empty.
        if (dbIsPersistent()) {
            if (m_physicalChannels != null) {
                for (IPhysicalChannel o : m_physicalChannels) {
                    dbSetPhysicalChannel(o, ref);
                }
            } else {
                m_physicalChannels = new LinkedHashSet<IPhysicalChannel>();
            }
        }
    }

    /* LIST PROPERTY comManagementPortGroup */

    private LinkedHashSet<IPortGroupInSystemInstanceRef> m_comManagementPortGroups = null;

    /**
     * Replaces the child set through the remove and add methods, iterating a copy of the current
     * children because removals change the live set.
     */
    protected void setComManagementPortGroups_(Set<IPortGroupInSystemInstanceRef> comManagementPortGroups) {
        Set<? extends IPortGroupInSystemInstanceRef> entities = getComManagementPortGroups();
        if (entities != null) {
            for (IPortGroupInSystemInstanceRef entity : new ArrayList<IPortGroupInSystemInstanceRef>(entities)) {
                removeComManagementPortGroup(entity);
            }
        }
        if (comManagementPortGroups != null) {
            for (IPortGroupInSystemInstanceRef entity : comManagementPortGroups) {
                addComManagementPortGroup(entity);
            }
        }
    }

    /**
     * No dangling-member cleanup runs here, unlike the reference getters. The live set is returned
     * with its element type narrowed.
     */
    protected LinkedHashSet<PortGroupInSystemInstanceRef> getComManagementPortGroups_() {
        dbLoadComManagementPortGroup(false);
        @SuppressWarnings("unchecked")
        LinkedHashSet<PortGroupInSystemInstanceRef> result = (LinkedHashSet<PortGroupInSystemInstanceRef>) (Object) m_comManagementPortGroups;
        return result;

    }

    /**
     * After the checks, the link is made from the child side through
     * nonRecursiveSetComManagementMapping. This method itself does not add to
     * m_comManagementPortGroups; nonRecursiveAddComManagementPortGroup is the method that does.
     */
    public void addComManagementPortGroup(IPortGroupInSystemInstanceRef comManagementPortGroup) throws TresosDBException {
        Assert.assertNotNull("comManagementPortGroup", comManagementPortGroup); //$NON-NLS-1$
        dbLoadComManagementPortGroup(false);
        if (m_comManagementPortGroups.contains(comManagementPortGroup)) {
            return;
        }
        checkAddComManagementPortGroup(comManagementPortGroup);
        ((PortGroupInSystemInstanceRef) comManagementPortGroup).nonRecursiveSetComManagementMapping(this);
    }

    /**
     * Adds without checks and without calling the child. It writes the child's back-reference when
     * this entity is persistent and resets the shortName cache, because the set of named children
     * changed. A repeated child is ignored by the set.
     */
    public void nonRecursiveAddComManagementPortGroup(IPortGroupInSystemInstanceRef comManagementPortGroup) throws TresosDBException {
        dbLoadComManagementPortGroup(false);
        m_comManagementPortGroups.add(comManagementPortGroup);
        dbSetComManagementPortGroup(comManagementPortGroup);
        clearShortNameCache();
    }

    private void checkAddComManagementPortGroup(IPortGroupInSystemInstanceRef comManagementPortGroup) throws TresosDBException {
        // A null child passes these checks; the public add rejects null before calling them.
        if (comManagementPortGroup == null) {
            return;
        }

        IClassEntity parent = ((IClassEntity) comManagementPortGroup).modelGetParent();

        // A child that already has a database but no parent counts as a root entity and is refused
        // as a child.
        if (comManagementPortGroup.dbGetTresosDB() != null && parent == null) {
            // cannot add root entity as child to this object
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child"); //$NON-NLS-1$
        }

        if (dbGetTresosDB() != null && comManagementPortGroup.dbGetTresosDB() != null && dbGetTresosDB() != comManagementPortGroup.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
        }

        // Identifiable children also go through the shortName check for new children of this
        // entity.
        if (comManagementPortGroup instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) comManagementPortGroup);
        }
    }

    /**
     * Besides dropping the child and its back-reference column, this clears the child's link
     * through its public setter. The nonRecursive variant below skips that step.
     */
    public void removeComManagementPortGroup(IPortGroupInSystemInstanceRef comManagementPortGroup) throws TresosDBException {
        Assert.assertNotNull("comManagementPortGroup", comManagementPortGroup); //$NON-NLS-1$
        dbLoadComManagementPortGroup(false);
        if (m_comManagementPortGroups.contains(comManagementPortGroup)) {
            m_comManagementPortGroups.remove(comManagementPortGroup);
            comManagementPortGroup.setComManagementMapping(null);
            dbUnsetComManagementPortGroup(comManagementPortGroup);
            clearShortNameCache();
        }
    }

    public void nonRecursiveRemoveComManagementPortGroup(IPortGroupInSystemInstanceRef comManagementPortGroup) throws TresosDBException {
        Assert.assertNotNull("comManagementPortGroup", comManagementPortGroup); //$NON-NLS-1$
        dbLoadComManagementPortGroup(false);
        if (m_comManagementPortGroups.contains(comManagementPortGroup)) {
            m_comManagementPortGroups.remove(comManagementPortGroup);
            dbUnsetComManagementPortGroup(comManagementPortGroup);
            clearShortNameCache();
        }
    }

    /**
     * Iterates a copy, because setComManagementMapping(null) on a child runs while this set is
     * live. The set is then cleared and the shortName cache reset.
     */
    protected void unsetAllComManagementPortGroup() throws TresosDBException {
        dbLoadComManagementPortGroup(false);
        if (m_comManagementPortGroups == null) {
            return;
        }
        for (IPortGroupInSystemInstanceRef comManagementPortGroup : new ArrayList<IPortGroupInSystemInstanceRef>(m_comManagementPortGroups)) {
            comManagementPortGroup.setComManagementMapping(null);
            dbUnsetComManagementPortGroup(comManagementPortGroup);
        }
        m_comManagementPortGroups.clear();
        clearShortNameCache();
    }

    public Set<? extends IPortGroupInSystemInstanceRef> getComManagementPortGroups() throws TresosDBException {
        dbLoadComManagementPortGroup(false);
        return Collections.unmodifiableSet(m_comManagementPortGroups);
    }

    public boolean isComManagementPortGroupOptional() {
        return true;
    }

    /*
     * Called if this element is persistent and ComManagementPortGroup is added
     * or changed.
     */
    private void dbSetComManagementPortGroup(IPortGroupInSystemInstanceRef comManagementPortGroup) throws TresosDBException {
        dbSetComManagementPortGroup(comManagementPortGroup, DB_SAVE_BOTH);
    }

    /**
     * Records children whose back-reference column already holds this id.
     */
    private HashSet<IPortGroupInSystemInstanceRef> m_dbIsSetComManagementPortGroups = new HashSet<IPortGroupInSystemInstanceRef>(4);

    /*
     * Called if this element is persistent and ComManagementPortGroup is added
     * or changed.
     */
    private void dbSetComManagementPortGroup(IPortGroupInSystemInstanceRef comManagementPortGroup, int ref) throws TresosDBException {
        // A new child is first saved into this database with the same refs flags, so it has an id.
        // An existing child is asked to save its associations when refs asks only for those. The
        // link is stored in the child's row of SYS2_PortGroupInSystemInstanceRef, so linking is an
        // update, not an insert into a link table.
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!comManagementPortGroup.dbIsPersistent()) {
                    // reference to new created object, requires whole set of
                    // operations
                    ((IPersistentEntity) comManagementPortGroup).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    // references only update
                    ((IPersistentEntity) comManagementPortGroup).dbSave(m_tresosDB, ref);
                }
                // Parameter 1 is this id, written into the child's back-reference column, and
                // parameter 2 selects the child row. For example, linking child 42 to mapping 7
                // sets that column of row 42 to 7.
                if (!m_dbIsSetComManagementPortGroups.contains(comManagementPortGroup)) {

                    long otherId = comManagementPortGroup.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("ComManagementMapping_dbSetComManagementPortGroup"); //$NON-NLS-1$
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("ComManagementMapping_dbSetComManagementPortGroup", accessor.createUpdateRow( //$NON-NLS-1$
                                    "SYS2_PortGroupInSystemInstanceRef", "ID", null, new String[] { //$NON-NLS-1$ //$NON-NLS-2$
                                            "PortGroupInSystemInstanceRef_ComManagementMapping_ID" })); //$NON-NLS-1$
                        }
                        query.setLong(1, m_dbId); // no need to test here,
                                                  // object has an id after
                                                  // save (if exception is not
                                                  // thrown before)
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);

                        // we can always safely add the references
                        m_dbIsSetComManagementPortGroups.add(comManagementPortGroup);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }

            }
        }
    }

    /*
     * Called if ComManagementPortGroup is removed or if the referenced object
     * is already deleted.
     */
    private void dbUnsetComManagementPortGroup(IPortGroupInSystemInstanceRef comManagementPortGroup) {
        // Unlinking needs both sides persistent and a recorded link. It reuses the statement
        // registered for linking, because both write the same column of the child row.
        if (dbIsPersistent() && comManagementPortGroup.dbIsPersistent() && m_dbIsSetComManagementPortGroups.contains(comManagementPortGroup)) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor) {
                long otherId = comManagementPortGroup.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("ComManagementMapping_dbSetComManagementPortGroup"); //$NON-NLS-1$
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("ComManagementMapping_dbSetComManagementPortGroup", accessor.createUpdateRow( //$NON-NLS-1$
                                "SYS2_PortGroupInSystemInstanceRef", "ID", null, new String[] { //$NON-NLS-1$ //$NON-NLS-2$
                                        "PortGroupInSystemInstanceRef_ComManagementMapping_ID" })); //$NON-NLS-1$
                    }
                    // SQL NULL replaces this id, so the child row no longer points at any mapping.
                    // The tracking entry is removed below in every case.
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

        m_dbIsSetComManagementPortGroups.remove(comManagementPortGroup);
    }

    /*
     * Called for lazy loading.
     */
    protected void dbLoadComManagementPortGroup(boolean recurse) {
        // Uses cache slot 2. The select is keyed on the children's back-reference column, so one
        // run yields a pair for every linked child of every mapping.
        if (dbIsPersistent()) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {

                // always reload if recurse flag is set
                if (cache.isLoaded(dbGetType(), 2)) {
                    if (!recurse) {
                        if (m_comManagementPortGroups == null) {
                            m_comManagementPortGroups = new LinkedHashSet<IPortGroupInSystemInstanceRef>();
                        }
                        return;
                    }

                    // force reload
                    m_comManagementPortGroups = null;
                }

                // No child attribute names are passed to the child loader.
                List<String> dbLoadAttributesComManagementPortGroup = Arrays.asList(new String[] {});

                PreparedStatement query = accessor.getPreparedStatement("ComManagementMapping_dbLoadComManagementPortGroup"); //$NON-NLS-1$
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("ComManagementMapping_dbLoadComManagementPortGroup", accessor.createSelectRow( //$NON-NLS-1$
                                "SYS2_PortGroupInSystemInstanceRef", "ID", null, //$NON-NLS-1$//$NON-NLS-2$
                                "PortGroupInSystemInstanceRef_ComManagementMapping_ID", //$NON-NLS-1$
                                dbLoadAttributesComManagementPortGroup.toArray(new String[dbLoadAttributesComManagementPortGroup.size()])));
                    }

                    List<Pair<Long, IPortGroupInSystemInstanceRef>> referencedIds = new ArrayList<Pair<Long, IPortGroupInSystemInstanceRef>>();
                    PortGroupInSystemInstanceRef.dbClassLoadPortGroupInSystemInstanceRef(m_tresosDB, query, dbLoadAttributesComManagementPortGroup,
                            recurse, referencedIds);
                    boolean isDbClassLoadComManagementMapping = false;
                    for (Pair<Long, IPortGroupInSystemInstanceRef> referencedId : referencedIds) {

                        long id = referencedId.getFirst();
                        IComManagementMapping other = (IComManagementMapping) cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadComManagementMapping) {
                            dbClassLoadComManagementMapping(m_tresosDB, false);
                            isDbClassLoadComManagementMapping = true;

                            other = (IComManagementMapping) cache.getEntity(dbGetType(), id);
                        }

                        // The instanceof test also filters out a null lookup result.
                        if (other instanceof ComManagementMapping) {
                            // add to other one-to-many list
                            if (((ComManagementMapping) other).m_comManagementPortGroups == null) {
                                ((ComManagementMapping) other).m_comManagementPortGroups = new LinkedHashSet<IPortGroupInSystemInstanceRef>();
                            }
                            ((ComManagementMapping) other).m_comManagementPortGroups.add(referencedId.getLast());

                            // add to reference list
                            ((ComManagementMapping) other).m_dbIsSetComManagementPortGroups.add(referencedId.getLast());

                        }
                    }

                    // The shortName cache is reset after the children change, as in the add and
                    // remove paths.
                    cache.setLoaded(dbGetType(), 2);
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        // Ensures a non-null child set under this object's lock on both the persistent and the
        // non-persistent path.
        synchronized (this) {
            if (m_comManagementPortGroups == null) {
                m_comManagementPortGroups = new LinkedHashSet<IPortGroupInSystemInstanceRef>();
            }
        }

    }

    /*
     * Called for persisting object.
     */
    protected void dbSaveComManagementPortGroup(int ref) throws TresosDBException {
        // Saves or links each child once this entity has an id, passing refs on so new children
        // get the same save mode.
        if (dbIsPersistent()) {
            if (m_comManagementPortGroups != null) {
                for (IPortGroupInSystemInstanceRef o : m_comManagementPortGroups) {
                    dbSetComManagementPortGroup(o, ref);
                }
            } else {
                m_comManagementPortGroups = new LinkedHashSet<IPortGroupInSystemInstanceRef>();
            }
        }
    }

    /* REFERENCE PROPERTY systemMapping */

    private ISystemMapping m_systemMapping = null;

    protected void setSystemMapping_(ISystemMapping systemMapping) {
        setSystemMapping(systemMapping);
    }

    /**
     * Casts the loaded parent to the SystemMapping implementation for internal callers.
     */
    protected SystemMapping getSystemMapping_() {
        dbLoadSystemMapping(false);
        return (SystemMapping) m_systemMapping;
    }

    /**
     * Returns early when the parent is unchanged. The checks run before any state changes.
     */
    public void setSystemMapping(ISystemMapping systemMapping) throws TresosDBException {
        // load data from database if needed
        dbLoadSystemMapping(false);
        if (m_systemMapping == systemMapping) {
            return;
        }
        checkSetSystemMapping(systemMapping);
        nonRecursiveSetSystemMapping(systemMapping);
    }

    /**
     * The old parent first drops this entity from its list. Then either the entity is detached,
     * for a null parent, or it is added to the new parent and adopts that parent's database.
     * dbSetTresosDB also passes that database on to the port-group children.
     */
    public void nonRecursiveSetSystemMapping(ISystemMapping systemMapping) throws TresosDBException {
        dbLoadSystemMapping(false);
        if (m_systemMapping == systemMapping) {
            return;
        }

        ISystemMapping old = m_systemMapping;
        if (old instanceof SystemMapping) {
            ((SystemMapping) old).nonRecursiveRemoveComManagementMapping(this);
        }
        if (systemMapping == null) {
            // The field is cleared before dbUnsetSystemMapping runs. That call reaches dbDelete,
            // whose unsetAllSystemMapping then sees a null parent and returns without entering
            // this method again.
            m_systemMapping = null;
            // Removing the parent deletes this entity's row, links and cache entry through
            // dbDelete.
            dbUnsetSystemMapping(old);
            dbSetTresosDB(null);
        }
        m_systemMapping = systemMapping;
        if (m_systemMapping != null) {
            if (m_systemMapping instanceof SystemMapping) {
                ((SystemMapping) m_systemMapping).nonRecursiveAddComManagementMapping(this);
            }

            // Joins the parent's database, which is null for a parent that is not stored in any
            // database.
            dbSetTresosDB(m_systemMapping.dbGetTresosDB());
            dbSetSystemMapping(m_systemMapping);
        }
    }

    /**
     * A null parent is always accepted here; clearing goes through nonRecursiveSetSystemMapping,
     * which deletes the entity. An entity that has a database but no parent counts as a root and
     * cannot be given one.
     */
    private void checkSetSystemMapping(ISystemMapping systemMapping) throws TresosDBException {

        if (systemMapping == null) {
            return;
        }

        if (dbGetTresosDB() != null && !modelHasParent()) {
            // cannot set root entity as parent
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity"); //$NON-NLS-1$
        }

        if (dbGetTresosDB() != null && systemMapping.dbGetTresosDB() != null && dbGetTresosDB() != systemMapping.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
        }
    }

    protected void unsetAllSystemMapping() throws TresosDBException {
        setSystemMapping(null);
    }

    public ISystemMapping getSystemMapping() throws TresosDBException {
        dbLoadSystemMapping(false);
        return m_systemMapping;
    }

    /**
     * Throws the invalid-query exception when no parent is set instead of returning null.
     */
    public ISystemMapping getValidSystemMapping() throws TresosDBException {
        if (!isSystemMappingValid()) {
            throw newInvalidQueryException("SystemMapping"); //$NON-NLS-1$
        }
        return getSystemMapping();
    }

    public boolean isSystemMappingValid() throws TresosDBException {
        return getSystemMapping() != null;
    }

    public boolean isSystemMappingOptional() {
        return true;
    }

    /*
     * Called if this element is persistent and SystemMapping is added or
     * changed.
     */
    private void dbSetSystemMapping(ISystemMapping systemMapping) throws TresosDBException {
        dbSetSystemMapping(systemMapping, DB_SAVE_BOTH);
    }

    /*
     * Nothing to store here; the parent SystemMapping holds the link.
     */
    private void dbSetSystemMapping(ISystemMapping systemMapping, int ref) throws TresosDBException {
    
    }

    /*
     * Called if SystemMapping is removed; the entity is deleted along with
     * its parent link.
     */
    private void dbUnsetSystemMapping(ISystemMapping systemMapping) {
       dbDelete();
    }

    /*
     * Called for lazy loading.
     */
    protected void dbLoadSystemMapping(boolean recurse) {
        // Uses cache slot 3. Unlike the set-valued loaders, it runs the query when recurse is set
        // or the slot is unmarked, and otherwise leaves the field as it is.
        if (dbIsPersistent()) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (recurse || !cache.isLoaded(dbGetType(), 3)) {

                    List<String> dbLoadAttributesSystemMapping = Arrays.asList(new String[] { "category", //$NON-NLS-1$
                            "uuid", //$NON-NLS-1$
                            "shortName" //$NON-NLS-1$
                    });

                    PreparedStatement query = accessor.getPreparedStatement("ComManagementMapping_dbLoadSystemMapping"); //$NON-NLS-1$
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("ComManagementMapping_dbLoadSystemMapping", accessor.createSelectIdsFromJoin( //$NON-NLS-1$
                                    "SYS2_SystemMapping", "ID", null, "SYS2_ComManagementMapping", "ID", //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$
                                    "SystemMapping_ComManagementMapping_ID", dbLoadAttributesSystemMapping //$NON-NLS-1$
                                            .toArray(new String[dbLoadAttributesSystemMapping.size()])));
                        }

                        List<Pair<Long, ISystemMapping>> referencedIds = new ArrayList<Pair<Long, ISystemMapping>>();
                        SystemMapping.dbClassLoadSystemMapping(m_tresosDB, query, dbLoadAttributesSystemMapping, recurse, referencedIds);
                        // This instance's parent is cleared first, so if no pair names this
                        // instance it ends with no parent. Each parent found is assigned to the
                        // mapping its pair names.
                        m_systemMapping = null;
                        boolean isDbClassLoadComManagementMapping = false;
                        for (Pair<Long, ISystemMapping> referencedId : referencedIds) {

                            long id = referencedId.getFirst();
                            IComManagementMapping other = (IComManagementMapping) cache.getEntity(dbGetType(), id);
                            if (other == null && !isDbClassLoadComManagementMapping) {
                                dbClassLoadComManagementMapping(m_tresosDB, false);
                                isDbClassLoadComManagementMapping = true;

                                other = (IComManagementMapping) cache.getEntity(dbGetType(), id);
                            }

                            if (other instanceof ComManagementMapping) {
                                ((ComManagementMapping) other).m_systemMapping = referencedId.getLast();
                            }
                        }

                        cache.setLoaded(dbGetType(), 3);
                        clearShortNameCache();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /*
     * Called for persisting object.
     */
    protected void dbSaveSystemMapping(int ref) throws TresosDBException {
        // dbSetSystemMapping stores nothing, so this save writes no rows for the parent.
        if (dbIsPersistent()) {
            if (m_systemMapping != null) {
                dbSetSystemMapping(m_systemMapping, ref);
            }
        }
    }

    /**
     * Lists the types allowed as parents, while modelGetParent only reports a SystemMapping.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, ISystem.class, ISystemMapping.class });
    }

    /**
     * The parent is the lazily loaded SystemMapping, or null when none is set.
     */
    public IClassEntity modelGetParent() {
        IClassEntity parent = (IClassEntity) getSystemMapping();
        if (parent != null) {
            return parent;
        }
        return null;
    }

    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    public IClassEntity newInstance() {
        return new ComManagementMapping();
    }

    public String modelGetName(IClassEntity entity) {
        // Names the containment role only for a port-group entity whose model parent is this
        // object. Other entities, including port groups of another mapping, get null.
        if (entity instanceof IPortGroupInSystemInstanceRef && entity.modelGetParent() == this) {
            return "comManagementPortGroup"; //$NON-NLS-1$
        }
        return null;
    }

    public boolean modelAcceptsChilds() {
        return true;
    };

    private static List<String> s_modelChildNames = null;

    /**
     * Built on the first call and shared by all instances as an unmodifiable list.
     */
    public List<String> modelGetChildNames() {
        if (s_modelChildNames == null) {
            List<String> modelChildNames = Arrays.asList(new String[] { "comManagementPortGroup" }); //$NON-NLS-1$
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    /**
     * Holds only the port-group children; the referenced groups and channels are listed by
     * modelGetReferences.
     */
    public List<IClassEntity> modelGetChilds() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        results.addAll(getComManagementPortGroups_());
        return results;
    }

    public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // A switch on a String throws NullPointerException for a null name. Unknown names raise
        // TresosDBException with CODE_INVALID_TYPE, as in the other name-dispatching methods
        // below.
        switch (name) {
        case "comManagementPortGroup": //$NON-NLS-1$
            results.addAll(getComManagementPortGroups_());
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
        }
        return results;
    }

    public void modelAddChild(String name, IClassEntity child) {
        switch (name) {
        case "comManagementPortGroup": //$NON-NLS-1$
            // instanceof tests implicitly check for null
            if (!(child instanceof IPortGroupInSystemInstanceRef)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " //$NON-NLS-1$
                        + IPortGroupInSystemInstanceRef.class.getSimpleName());
            }
            // Goes through the checked public add, so the child is linked through its own setter
            // and the shortName check applies.
            addComManagementPortGroup((IPortGroupInSystemInstanceRef) child);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
        }

    }

    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
        case "comManagementPortGroup": //$NON-NLS-1$
            // instanceof tests implicitly check for null
            if (!(child instanceof IPortGroupInSystemInstanceRef)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " //$NON-NLS-1$
                        + IPortGroupInSystemInstanceRef.class.getSimpleName());
            }
            removeComManagementPortGroup((IPortGroupInSystemInstanceRef) child);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
        }
    }

    /**
     * comManagementPortGroup is reported as multi-valued, not splitable and unordered; any other
     * name is refused.
     */
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
        case "comManagementPortGroup": //$NON-NLS-1$
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
        }
    }

    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
        case "comManagementPortGroup": //$NON-NLS-1$
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
        }
    }

    public boolean modelIsChildOrdered(String name) {
        switch (name) {
        case "comManagementPortGroup": //$NON-NLS-1$
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
        }
    }

    public Class<?> modelGetChildType(String name) {
        switch (name) {
        case "comManagementPortGroup": //$NON-NLS-1$
            return IPortGroupInSystemInstanceRef.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
        }
    }

    private static List<String> s_modelReferenceNames = null;

    /**
     * Built once on first call. Both names are references rather than children, matching
     * modelGetReferences.
     */
    public List<String> modelGetReferenceNames() {
        if (s_modelReferenceNames == null) {
            List<String> modelReferenceNames = Arrays.asList(new String[] { "comManagementGroup", //$NON-NLS-1$
                    "physicalChannel" }); //$NON-NLS-1$
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // Group references come before channel references. The raw Collection cast lets the
        // interface-typed sets be added as IClassEntity elements.
        results.addAll((Collection<? extends IClassEntity>) (Collection) getComManagementGroups());
        results.addAll((Collection<? extends IClassEntity>) (Collection) getPhysicalChannels());
        return results;
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public List<IClassEntity> modelGetReferences(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name) {
        case "comManagementGroup": //$NON-NLS-1$
            results.addAll((Collection<? extends IClassEntity>) (Collection) getComManagementGroups());
            break;
        case "physicalChannel": //$NON-NLS-1$
            results.addAll((Collection<? extends IClassEntity>) (Collection) getPhysicalChannels());
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
        }
        return results;
    }

    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
        case "comManagementGroup": //$NON-NLS-1$
            return false;
        case "physicalChannel": //$NON-NLS-1$
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
        }
    }

    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
        case "comManagementGroup": //$NON-NLS-1$
            return true;
        case "physicalChannel": //$NON-NLS-1$
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
        }
    }

    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
        case "comManagementGroup": //$NON-NLS-1$
            return false;
        case "physicalChannel": //$NON-NLS-1$
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
        }
    }

    /**
     * Dispatches to the checked add methods, so null, wrongly typed and cross-database arguments
     * are refused as for direct calls.
     */
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
        case "comManagementGroup": //$NON-NLS-1$
            // instanceof tests implicitly check for null
            if (!(ref instanceof IISignalIPduGroup)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IISignalIPduGroup.class.getSimpleName()); //$NON-NLS-1$
            }
            addComManagementGroup((IISignalIPduGroup) ref);
            break;
        case "physicalChannel": //$NON-NLS-1$
            // instanceof tests implicitly check for null
            if (!(ref instanceof IPhysicalChannel)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPhysicalChannel.class.getSimpleName()); //$NON-NLS-1$
            }
            addPhysicalChannel((IPhysicalChannel) ref);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
        }
    }

    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
        case "comManagementGroup": //$NON-NLS-1$
            // instanceof tests implicitly check for null
            if (!(ref instanceof IISignalIPduGroup)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IISignalIPduGroup.class.getSimpleName()); //$NON-NLS-1$
            }
            removeComManagementGroup((IISignalIPduGroup) ref);
            break;
        case "physicalChannel": //$NON-NLS-1$
            // instanceof tests implicitly check for null
            if (!(ref instanceof IPhysicalChannel)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPhysicalChannel.class.getSimpleName()); //$NON-NLS-1$
            }
            removePhysicalChannel((IPhysicalChannel) ref);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
        }
    }

    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
        case "comManagementGroup": //$NON-NLS-1$
            return false;
        case "physicalChannel": //$NON-NLS-1$
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
        }
    }

    private static List<String> s_modelAttributeNames = null;

    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
        case "comManagementGroup": //$NON-NLS-1$
            return IISignalIPduGroup.class;
        case "physicalChannel": //$NON-NLS-1$
            return IPhysicalChannel.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
        }
    }

    /**
     * Names the three single attributes in the order used by modelGetAttributes and by the insert
     * and update statements.
     */
    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList(new String[] { "category", "uuid", "shortName" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /**
     * Returns an empty list for an invalid attribute rather than a null element.
     */
    public List<Object> modelGetAttribute(String name) {
        List<Object> results = new LinkedList<Object>();
        switch (name) {
        case "category": //$NON-NLS-1$
            if (isCategoryValid()) {
                results.add(getCategory());
            }
            break;
        case "uuid": //$NON-NLS-1$
            if (isUuidValid()) {
                results.add(getUuid());
            }
            break;
        case "shortName": //$NON-NLS-1$
            if (isShortNameValid()) {
                results.add(getShortName());
            }
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
        }
        return results;
    }

    /**
     * Values are appended in the order category, uuid, shortName, and invalid ones are skipped, so
     * positions are not fixed. For example, with category invalid the result is [uuid, shortName].
     */
    public List<Object> modelGetAttributes() {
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
        return results;
    };

    /**
     * The value is cast to String, so a value of another type raises ClassCastException. shortName
     * goes through the overriding setter, so a set parent is asked to rename.
     */
    public void modelAddAttribute(String name, Object value) {
        switch (name) {
        case "category": //$NON-NLS-1$
            setCategory((String) value);
            break;
        case "uuid": //$NON-NLS-1$
            setUuid((String) value);
            break;
        case "shortName": //$NON-NLS-1$
            setShortName((String) value);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
        }

    }

    /**
     * The value argument is ignored; the named attribute is simply marked invalid.
     */
    public void modelRemoveAttribute(String name, Object value) {

        switch (name) {
        case "category": //$NON-NLS-1$
            setCategoryInvalid();
            break;
        case "uuid": //$NON-NLS-1$
            setUuidInvalid();
            break;
        case "shortName": //$NON-NLS-1$
            setShortNameInvalid();
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
        }
    }

    public boolean modelIsSingleValueAttribute(String name) {

        switch (name) {
        case "category": //$NON-NLS-1$
            return true;
        case "uuid": //$NON-NLS-1$
            return true;
        case "shortName": //$NON-NLS-1$
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
        }
    }

    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
        case "category": //$NON-NLS-1$
            return String.class;
        case "uuid": //$NON-NLS-1$
            return String.class;
        case "shortName": //$NON-NLS-1$
            return String.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
        }
    }

    /*
     * Call verifier to check validity of this element.
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // Only AbstractVerifier implementations are accepted. The inherited checks run first, then
        // the class-specific ones, then, when recursive, each port-group child. A null or other
        // verifier adds a status entry if status is given and otherwise does nothing.
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifyComManagementMapping(this, status);

            if (recursive) {
                for (IPortGroupInSystemInstanceRef child : getComManagementPortGroups_()) {
                    child.verify(verifier, true, status);
                }

            }
        } else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.ComManagementMapping")); //$NON-NLS-1$
            }
        } else {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
                        "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.ComManagementMapping")); //$NON-NLS-1$
            }
        }
    }

    /*
     * Get custom attribute definitions.
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up by the factory's model type and the fixed entity name
        // ComManagementMapping.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
                "ComManagementMapping");
    }

    /*
     * Provides access to a custom attribute definition.
     */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ComManagementMapping", attributeName);
    }

    // a rename is forwarded to the parent SystemMapping before the name changes
    @Override
    public void setShortName(String shortName) throws TresosDBException {
        // The change test handles null on either side: the same reference or equal strings skip
        // everything. For example, renaming "A" to "A" does nothing, while null to "B" proceeds.
        if (m_shortName != shortName && (m_shortName == null || !m_shortName.equals(shortName))) {
            // During dbLoad the name is stored directly, so loading does not call back into the
            // parent. Without a parent the name is also stored directly.
            if (!m_dbLoop) {
                IEntity parent = getSystemMapping();
                if (parent != null) {
                    // Only a SystemMapping parent can take the rename; another implementation of
                    // the parent interface is refused before the name changes.
                    if (!(parent instanceof SystemMapping)) {
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " //$NON-NLS-1$
                                + SystemMapping.class.getSimpleName());
                    }
                    // The parent is locked so its rename bookkeeping and this name change run
                    // together with respect to other code that synchronises on the parent.
                    synchronized (parent) {
                        ((SystemMapping) parent).renameComManagementMapping(this, shortName);
                        super.setShortName(shortName);
                    }
                    return;
                }
            }
            super.setShortName(shortName);
        }
    }

}
