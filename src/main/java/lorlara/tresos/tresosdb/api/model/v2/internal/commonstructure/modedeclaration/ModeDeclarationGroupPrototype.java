/*
 * Stores one AUTOSAR-style entity in the row of table CMN2_ModeDeclarationGroupPrototype that
 * matches its ID, and rebuilds it from that row. The row holds four single-valued attributes:
 * category, uuid, shortName and swCalibrationAccess. Static loaders run a prepared statement and
 * turn each row into an object through the accessor's PersistentEntityCache, so each database id
 * maps to one shared in-memory instance. The class holds four references: type, the mode switch
 * interface, and a required and a provided module description. Each reference is loaded lazily,
 * once per class, under a loaded-flag index from 0 to 3, and one load fills that field on every
 * cached instance at once. Attribute setters write straight through dbSave; reference setters also
 * update the other side of the link. The last three references act as parents: clearing one
 * deletes the row. The generic model* methods expose the attributes and the single "type"
 * reference by name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.modedeclaration;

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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.SwCalibrationAccessEnum;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroup;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswoverview.BswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.ModeSwitchInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeSwitchInterface;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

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

/*
 * Implementation of ARXML class ModeDeclarationGroupPrototype
 *
 */
public class ModeDeclarationGroupPrototype
    extends AbstractIdentifiable
    implements IPersistentEntity, IIdentifiableClassEntity,
    IModeDeclarationGroupPrototype, IConstants, IModelElementNames
{
    /*
     * Secret constructor, direct call must be avoided
     */
    protected ModeDeclarationGroupPrototype() {
        // Used by newInstance. It sets only a fresh random UUID and leaves the short name unset,
        // and it does not touch the database fields.
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Constructor
     *
     * @param shortName Short name
     */
    public ModeDeclarationGroupPrototype(String shortName) {
        // The short name is checked with assertNotEmpty before any field is assigned, so a bad
        // name stops construction before a UUID is generated.
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        // Each new instance gets its own random UUID string, and the first dbSave writes it into
        // the uuid column.
        setUuid(UUID.randomUUID().toString());
    }


    /**
     * Returns the public interface, while dbGetType below returns the implementation class; the
     * cache and the loaded flags are keyed on the latter, e.g. cache.getEntity(dbGetType(), id).
     */
    @Override
    public Class<? extends IEntity> getClassType() {
        return IModeDeclarationGroupPrototype.class;
    }

    @Override
    public Class<?> dbGetType() {
        // Used as the key in every PersistentEntityCache call of this class: getEntity, isLoaded
        // and setLoaded with reference indexes 0 to 3.
        return ModeDeclarationGroupPrototype.class;
    }


    /**
     * Constructor for TRESOS internal use
     */
    @Deprecated
    public ModeDeclarationGroupPrototype(TresosDB tresosDB, long id) {
        // The id and database are assigned before dbLoad(), which runs its own single-row query
        // and reads all four attributes. A null tresosDB or a negative id makes dbLoad throw, and
        // that unchecked TresosDBException leaves the constructor.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Constructor for TRESOS internal use
     */
    @Deprecated
    public ModeDeclarationGroupPrototype(TresosDB tresosDB, long id,
                                         ResultSet result,
                                         List<String> attributes)
    {
        // Reads the attributes from the row the caller's ResultSet is positioned on, with no extra
        // query. The attribute names tell dbLoad which column holds each value.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }


    /**
     * Set TresosDB instance unless this instance is already set.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Returns early when the same database instance is passed again, so only a real change
        // reaches the superclass.
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }


    /**
     * Load all elements of this class from database
     *
     * @param tresosDB   TresosDB instance to load from
     */
    public static LinkedHashSet<IModeDeclarationGroupPrototype>
        dbClassLoadModeDeclarationGroupPrototype(TresosDB tresosDB,
                                                 boolean recurse)
        throws TresosDBException
    {
        // Selects the ID of every row in the table. The statement is cached in the accessor under
        // a fixed key, so it is built only on the first call.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        PreparedStatement selectIds = accessor.getPreparedStatement("ModeDeclarationGroupPrototype_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("ModeDeclarationGroupPrototype_selectIds",
                                                         accessor.createSelectIds("CMN2_ModeDeclarationGroupPrototype", "ID", null, null));
        }

        // Passes null as the attribute list, so each row that is not yet cached becomes an object
        // through the (tresosDB, id) constructor, which runs its own attribute query per row.
        return dbClassLoadModeDeclarationGroupPrototype(tresosDB, selectIds, null, recurse);
    }

    /**
     * Load instances of this class from database by id
     *
     * @param tresosDB   TresosDB instance to load from
     * @param id         Database id
     * @param recurse    true - Load all referenced elements of this element
     *                   recursively
     */
    public static IModeDeclarationGroupPrototype dbClassLoadModeDeclarationGroupPrototype(TresosDB tresosDB,
                                                                                          long id,
                                                                                          boolean recurse)
        throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The by-id statement is created through createPreparedStatement on each call instead of
        // being looked up first with getPreparedStatement as the other loaders do.
        PreparedStatement selectClassById = accessor.createPreparedStatement("ModeDeclarationGroupPrototype_selectClassById",
                                                                             accessor.createSelectRowById("CMN2_ModeDeclarationGroupPrototype", "ID", null, null));

        try {
            // The id is bound to the single parameter. An SQLException here is queued on the
            // database object and turns into a null result rather than an exception.
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        LinkedHashSet<IModeDeclarationGroupPrototype> loadedClasses = dbClassLoadModeDeclarationGroupPrototype(tresosDB,
                                                                                                               selectClassById, null, recurse);
        // The set keeps the order of the result rows, so the object from the first matching row is
        // returned. When no row matches, or the load failed, the result is null.
        return ((loadedClasses != null && loadedClasses.size() > 0)
                ? loadedClasses.iterator().next()
                : null);
    }

    /**
     * Load instances of this class from database
     *
     * @param tresosDB   TresosDB instance to load from
     * @param statement  Prepared statement
     * @param attributes Attributes to load from database
     * @param recurse    true - Load all referenced elements of this element
     *                   recursively
     */
    public static
        LinkedHashSet<IModeDeclarationGroupPrototype>
        dbClassLoadModeDeclarationGroupPrototype(TresosDB tresosDB,
                                                 PreparedStatement statement,
                                                 List<String> attributes,
                                                 boolean recurse)
    {
        // Calls the full loader with null for referingIds, so no id pairs are collected and the
        // last-column lookup is skipped.
        return dbClassLoadModeDeclarationGroupPrototype(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Load instances of this class from database
     *
     * @param tresosDB   TresosDB instance to load from
     * @param statement  Prepared statement
     * @param attributes Attributes to load from database
     * @param recurse    true - Load all referenced elements of this element
     *                   recursively
     * @param referingIds List of id pairs containing database id of entities
     *                   loaded from this statement and database id of entities
     *                   containing a reference to this class
     */
    public static
        LinkedHashSet<IModeDeclarationGroupPrototype>
        dbClassLoadModeDeclarationGroupPrototype(TresosDB tresosDB,
                                                 PreparedStatement statement,
                                                 List<String> attributes,
                                                 boolean recurse,
                                                 List<Pair<Long, IModeDeclarationGroupPrototype>> referingIds)
    {
        // A LinkedHashSet keeps the row order and drops repeats. Because objects come from the
        // cache, two rows with the same id give the same object, and it is kept once.
        LinkedHashSet<IModeDeclarationGroupPrototype> classes = new LinkedHashSet<IModeDeclarationGroupPrototype>();

        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Iterating the result runs under the accessor's monitor, the same lock that dbLoad
            // and the reference loaders take. Java monitors are reentrant, so the nested dbLoad in
            // the constructor does not block.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    // A failed query is queued as FAILED_SELECT and an empty set is returned, so
                    // callers cannot tell a failure from an empty table except through the queued
                    // error.
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) {
                    return classes;
                }

                // Find column of id in select statement for reference later
                int columns = ((referingIds != null)
                               ? result.getMetaData().getColumnCount() : -1);

                // Each row is turned into an object. Rows whose creation hit an SQLException come
                // back as null, are skipped, and do not stop the loop.
                while (result.next()) {
                    IModeDeclarationGroupPrototype o = dbClassLoadCreateClassModeDeclarationGroupPrototype(tresosDB,
                                                                                                           result,
                                                                                                           attributes);
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);

                    // Build list of referred ids
                    if (referingIds != null) {
                        // The referring id is read from the last column of the statement; a
                        // six-column result, for example, gives getLong(6). It is paired with the
                        // object loaded from the same row.
                        referingIds.add(new Pair<Long, IModeDeclarationGroupPrototype>(
                            new Long(result.getLong(columns)), o));
                    }
                }
                // The result is closed inside the lock and only after every row has been read.
                result.close();
            }

            // Eagerly load referenced elements if flag is set
            if (recurse) {
                // Referenced elements are loaded after the lock is released and the result set is
                // closed, so their own queries run on the accessor only once this cursor is
                // finished.
                for (IModeDeclarationGroupPrototype o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            // An SQLException from the metadata, the cursor or the close is queued, and whatever
            // objects were collected up to that point are still returned.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }

        return classes;
    }

    /**
     * Load instances of this class from database
     *
     * @param tresosDB   TresosDB instance to load from
     * @param statement  Prepared statement
     * @param attributes Attributes to load from database
     * @param recurse    true - Load all referenced elements of this element
     *                   recursively
     */
    public static
        LinkedHashMap<String, IModeDeclarationGroupPrototype>
        dbClassLoadIdentifiableModeDeclarationGroupPrototype(TresosDB tresosDB,
                                                             PreparedStatement statement,
                                                             List<String> attributes,
                                                             boolean recurse)
    {
        // Calls the map-building variant with null referingIds, so no referring-id pairs are
        // gathered.
        return dbClassLoadIdentifiableModeDeclarationGroupPrototype(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Load instances of this class from database
     *
     * @param tresosDB   TresosDB instance to load from
     * @param statement  Prepared statement
     * @param attributes Attributes to load from database
     * @param recurse    true - Load all referenced elements of this element
     *                   recursively
     * @param referingIds List of id pairs containing database id of entities
     *                   loaded from this statement and database id of entities
     *                   containing a reference to this class
     */
    public static
        LinkedHashMap<String, IModeDeclarationGroupPrototype>
        dbClassLoadIdentifiableModeDeclarationGroupPrototype(TresosDB tresosDB,
                                                             PreparedStatement statement,
                                                             List<String> attributes,
                                                             boolean recurse,
                                                             List<Pair<Long, IModeDeclarationGroupPrototype>> referingIds)
    {
        // Objects are keyed by short name. If two rows share a name, the later object replaces the
        // earlier one but keeps the earlier key's position, since LinkedHashMap.put on an existing
        // key does not change the order. A null short name becomes the null key.
        LinkedHashMap<String, IModeDeclarationGroupPrototype> classes = new LinkedHashMap<String, IModeDeclarationGroupPrototype>();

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

                // Find column of id in select statement for reference later
                int columns = ((referingIds != null)
                               ? result.getMetaData().getColumnCount() : -1);

                while (result.next()) {
                    IModeDeclarationGroupPrototype o = dbClassLoadCreateClassModeDeclarationGroupPrototype(tresosDB,
                                                                                                           result,
                                                                                                           attributes);
                    if (o == null) {
                        continue;
                    }
                    // getShortName is read after the object is fully built from the cache or the
                    // row.
                    classes.put(o.getShortName(), o);

                    // Build list of referred ids
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IModeDeclarationGroupPrototype>(
                            new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }

            // Eagerly load referenced elements if flag is set
            if (recurse) {
                // The eager load runs over the map's values after the result is closed, the same
                // as in the set variant.
                for (IModeDeclarationGroupPrototype o : classes.values()) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }

        return classes;
    }

    /**
     * Create a new instance of this class and load attributes from statement
     *
     * @param tresosDB   TresosDB instance to load from
     * @param result     Result set positioned on the row to load
     * @param attributes Attributes to load from database
     */
    private static
        IModeDeclarationGroupPrototype
        dbClassLoadCreateClassModeDeclarationGroupPrototype(TresosDB tresosDB,
                                                            ResultSet result,
                                                            List<String> attributes)
        throws TresosDBException
    {
        try {
            // Column 1 must hold the entity ID in every statement passed to these loaders. dbLoad
            // relies on the same layout: attribute columns start at 2.
            long id = result.getLong(1);

            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // A cached instance for this id is returned as it is; the current row's values are not
            // applied to it, so an object already in memory keeps its state.
            IModeDeclarationGroupPrototype o = (IModeDeclarationGroupPrototype) accessor.getPersistentEntityCache().getEntity(ModeDeclarationGroupPrototype.class, id);
            if (o == null) {
                // Create a new instance and fill it with values from db
                if (attributes == null) {
                    // Without an attribute list the object loads itself through its own query.
                    o = new ModeDeclarationGroupPrototype(tresosDB, id);
                } else {
                    // With an attribute list the object is filled from the current row of the
                    // caller's result set.
                    o = new ModeDeclarationGroupPrototype(tresosDB, id,
                                                          result,
                                                          attributes);
                }
                // A new object is registered only after its attributes are loaded, so later
                // lookups for the same id get this instance.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }

            return o;

        } catch (SQLException e) {
            // A failure on this row is queued and reported as null. The callers' loops skip such
            // rows.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    /**
     * Load attributes
     *
     * Delegates to dbLoad(result, attributes), which performs its own single
     * row query.
     */
    @Override
    public boolean dbLoad()
        throws TresosDBException
    {
        // Passing two nulls makes dbLoad run its own query for this object's row.
        return dbLoad(null, null);
    }

    /**
     * Load attributes
     *
     * @param result             ResultSet to the cursor of the SELECT statement
     *                           or null to perform own queries
     * @param attributes         Attributes of SELECT statement
     */
    public boolean dbLoad(ResultSet result, List<String> attributes)
        throws TresosDBException
    {
        // A negative id means the row does not exist in the database yet, so there is nothing to
        // load.
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                        "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                        "TresosDB is not set");
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // Holds the accessor lock for the whole load, so the attribute statement and its result
        // set are not used by another thread at the same time.
        synchronized (accessor) {
            boolean ownQuery = false;
            // Perform own query if no result is given
            if (result == null || attributes == null) {
                // If either argument is null, both are replaced. A result given without attributes
                // is ignored, and a fresh single-row query is run.
                ownQuery = true;

                PreparedStatement stmnt = accessor.getPreparedStatement("ModeDeclarationGroupPrototype_selectClassSingleAttributes");

                // The column order here decides the attribute positions: with column 1 as the ID,
                // category comes from column 2, uuid from 3, shortName from 4 and
                // swCalibrationAccess from 5.
                String[] attrs = new String[] { "category", "uuid", "shortName", "swCalibrationAccess" };

                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("ModeDeclarationGroupPrototype_selectClassSingleAttributes",
                                                                 accessor.createSelectRowById("CMN2_ModeDeclarationGroupPrototype", "ID", null, attrs));
                    }

                    // Replaces the attribute list with this statement's column order, so the index
                    // arithmetic below lines up with the query.
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);

                    result = accessor.executeQuery(stmnt);
                    // A missing row returns false before any field is changed.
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
                // While m_dbLoop is true, dbSave returns at once and setShortName skips the rename
                // in its parent. The setters below therefore only apply the loaded values and
                // neither write them back nor notify a parent.
                m_dbLoop = true;
                int idx;

                // Position in the attribute list plus two gives the JDBC column: columns are
                // 1-based and column 1 is the ID, so "category" at index 0 is read from column 2.
                idx = attributes.indexOf("category") + 2;
                // A column whose metadata type is NULL marks the attribute invalid; any other
                // column type assigns the string value.
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setCategory(result.getString(idx));
                } else {
                    setCategoryInvalid();
                }
                idx = attributes.indexOf("uuid") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setUuid(result.getString(idx));
                } else {
                    setUuidInvalid();
                }
                idx = attributes.indexOf("shortName") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setShortName(result.getString(idx));
                } else {
                    setShortNameInvalid();
                }
                idx = attributes.indexOf("swCalibrationAccess") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    // The stored text is turned back into a constant with Enum.valueOf, so it must
                    // match the name of a SwCalibrationAccessEnum constant.
                    setSwCalibrationAccess(SwCalibrationAccessEnum.valueOf(result.getString(idx)));
                } else {
                    setSwCalibrationAccessInvalid();
                }

                // Only a result set opened by this method is closed here; a caller's cursor stays
                // open because the caller is still iterating it.
                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                // The flag is cleared in finally, so a failed load does not leave later saves and
                // renames switched off.
                m_dbLoop = false;
            }

            // Reached only when all four attributes were applied; a failed load returns earlier
            // and leaves m_customAttributes as it was.
            m_customAttributes = null;

            return true;
        }
    }

    /**
     * Load all referenced elements
     */
    @Override
    public void dbLoadReferenced()
        throws TresosDBException
    {
        // Loads the four references in the order of their loaded-flag indexes 0 to 3. Each loader
        // skips its query once its flag is set for this class, so repeated calls cost only the
        // flag check.
        dbLoadType(false);
        dbLoadModeSwitchInterface(false);
        dbLoadBswModuleDescriptionOfRequiredModeGroup(false);
        dbLoadBswModuleDescriptionOfProvidedModeGroup(false);
    }

    /**
     * Save all attributes and references
     */
    @Override
    public void dbSave()
        throws TresosDBException
    {
        // Saves only objects that are already stored and attached to a database. Passing null for
        // the database lets the full save reach the update branch, e.g. setSwCalibrationAccess on
        // a stored object leads to dbSave(null, DB_SAVE_BOTH), which updates the row.
        if (m_tresosDB != null && m_dbId >= 0) {
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    /**
     * Save all attributes and references
     *
     * @param tresosDB    TresosDB instance to save into
     */
    @Override
    public void dbSave(TresosDB tresosDB)
        throws TresosDBException
    {
        // Saving with an explicit database inserts a new object. For an object that is already
        // stored, it is a no-op unless associations alone are requested.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Save all attributes and references
     *
     * @param tresosDB    TresosDB instance to save into
     * @param refs        REF_IGNORE, REF_FORWARD or REF_RECURSIVE
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs)
        throws TresosDBException
    {
        // Set during dbLoad, so values applied from the database are not written straight back.
        if (m_dbLoop) {
            return;
        }

        // A stored object cannot be moved into a second database; the check applies only when both
        // databases are known and the id is set.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB
            && m_dbId >= 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                        "Object is already saved to another TresosDB");
        }

        // refs must carry at least one of the bits of DB_SAVE_BOTH; zero or an unrelated flag is
        // rejected before anything is written.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                        "refs is not set");
        }

        // Nothing to do if the object is already saved and only forward
        // references are not requested
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
        {
            // An explicit save of a stored object does nothing; attribute updates of stored
            // objects happen only through dbSave() with a null database.
            return;
        }

        // Use tresosDB instance from object if none is given explicitly
        if (tresosDB == null) {
            // Falls back to the object's own database, which lets dbSave() update a stored row.
            tresosDB = m_tresosDB;
        } else {
            // The given database is adopted before the insert, so the object belongs to it from
            // here on.
            m_tresosDB = tresosDB;
        }

        // modelGetParent may trigger the lazy parent loads. A parent that lives in another
        // database, or in none, stops the save.
        IEntity parentEntity = (IEntity) modelGetParent();
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE,
                                        "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Joins a transaction the caller already holds. This method begins, commits or rolls back
        // only a transaction it started itself.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            // Perform forward references if id is set and object is already
            // saved
            if (refs == DB_SAVE_ASSOCIATIONS) {
                // Saving associations alone needs an existing row, because the type column is
                // updated by ID.
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                                                "Entity is not persistent");
                }

                // Only the type reference writes a column here; the other three forward saves are
                // no-ops in this class.
                dbSaveType(DB_SAVE_ASSOCIATIONS);
                dbSaveModeSwitchInterface(DB_SAVE_ASSOCIATIONS);
                dbSaveBswModuleDescriptionOfRequiredModeGroup(DB_SAVE_ASSOCIATIONS);
                dbSaveBswModuleDescriptionOfProvidedModeGroup(DB_SAVE_ASSOCIATIONS);

            } else if (m_dbId < 0) {
                // Save first to receive the database id
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ModeDeclarationGroupPrototype_insertSingleAttributes");
                try {
                    if (insertSingleAttributes == null) {
                        // The insert's parameters 1 to 4 follow this column array: category, uuid,
                        // shortName, swCalibrationAccess.
                        insertSingleAttributes = accessor.createPreparedStatement("ModeDeclarationGroupPrototype_insertSingleAttributes",
                                           accessor.createInsertRow("CMN2_ModeDeclarationGroupPrototype", null,
                                           new String[] { "category", "uuid", "shortName", "swCalibrationAccess" }));
                    }
                    // An invalid attribute is stored as SQL NULL. dbLoad maps such a column back
                    // to the invalid state.
                    if (isCategoryValid()) {
                        insertSingleAttributes.setString(1, this.getCategory());
                    } else {
                        insertSingleAttributes.setNull(1, Types.VARCHAR);
                    }
                    if (isUuidValid()) {
                        insertSingleAttributes.setString(2, this.getUuid());
                    } else {
                        insertSingleAttributes.setNull(2, Types.VARCHAR);
                    }
                    if (isShortNameValid()) {
                        insertSingleAttributes.setString(3, this.getShortName());
                    } else {
                        insertSingleAttributes.setNull(3, Types.VARCHAR);
                    }
                    if (isSwCalibrationAccessValid()) {
                        // The enum is stored as its toString() text, which dbLoad turns back with
                        // valueOf.
                        insertSingleAttributes.setString(4, this.getSwCalibrationAccess().toString());
                    } else {
                        insertSingleAttributes.setNull(4, Types.VARCHAR);
                    }
                    // Exactly one inserted row is expected. On any other count the method returns
                    // without committing, and the finally block rolls back a transaction it
                    // started.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                        return;
                    }
                    // queryId supplies the id of the row just inserted; from now on this id
                    // identifies the object in updates, deletes and reference columns.
                    m_dbId = accessor.queryId();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }

                // Custom attributes and the cache entry need the new id, so they follow the
                // insert.
                dbSaveCustomAttributes();
                accessor.getPersistentEntityCache().addEntity(this);

                // Save forward references if requested
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    // Forward references are saved after the insert, because the type column is
                    // written by an UPDATE keyed on the new id.
                    dbSaveType(DB_SAVE_ASSOCIATIONS);
                    dbSaveModeSwitchInterface(DB_SAVE_ASSOCIATIONS);
                    dbSaveBswModuleDescriptionOfRequiredModeGroup(DB_SAVE_ASSOCIATIONS);
                    dbSaveBswModuleDescriptionOfProvidedModeGroup(DB_SAVE_ASSOCIATIONS);
                }

            } else {
                // Update values
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ModeDeclarationGroupPrototype_updateSingleAttributes");
                try {
                    if (updateSingleAttributes == null) {
                        // The update binds the same four columns as parameters 1 to 4, and the row
                        // ID as parameter 5.
                        updateSingleAttributes = accessor.createPreparedStatement("ModeDeclarationGroupPrototype_updateSingleAttributes",
                                               accessor.createUpdateRow("CMN2_ModeDeclarationGroupPrototype", "ID", null,
                                               new String[] { "category", "uuid", "shortName", "swCalibrationAccess" }));
                    }
                    if (isCategoryValid()) {
                        updateSingleAttributes.setString(1, this.getCategory());
                    } else {
                        updateSingleAttributes.setNull(1, Types.VARCHAR);
                    }
                    if (isUuidValid()) {
                        updateSingleAttributes.setString(2, this.getUuid());
                    } else {
                        updateSingleAttributes.setNull(2, Types.VARCHAR);
                    }
                    if (isShortNameValid()) {
                        updateSingleAttributes.setString(3, this.getShortName());
                    } else {
                        updateSingleAttributes.setNull(3, Types.VARCHAR);
                    }
                    if (isSwCalibrationAccessValid()) {
                        updateSingleAttributes.setString(4, this.getSwCalibrationAccess().toString());
                    } else {
                        updateSingleAttributes.setNull(4, Types.VARCHAR);
                    }
                    // The ID selects which row the update changes.
                    updateSingleAttributes.setLong(5, m_dbId);
                    // A count other than one means no row has this id, and the change is not
                    // committed.
                    if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_ModeDeclarationGroupPrototype"));
                        return;
                    }
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }

            }

            if (!hasTransaction) {
                // Committed only when this call opened the transaction; the caller's transaction
                // is left for the caller to commit.
                accessor.commitTransaction();
            }

        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // After a commit no transaction is open and nothing happens. After an early return or
            // an SQLException, the transaction this call opened is rolled back.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * Delete attributes and removes it from all referenced elements
     */
    @Override
    public void dbDelete()
        throws TresosDBException
    {
        // An object that was never stored, or was already deleted, has no row to remove.
        if (!dbIsPersistent()) {
            return;
        }

        // Remove references of this entity
        unsetAllType();
        // Clearing a parent that is set goes through the nonRecursiveSet path, which calls
        // dbDelete again from within this call. That nested delete removes the row and sets the id
        // to -1.
        unsetAllModeSwitchInterface();
        unsetAllBswModuleDescriptionOfRequiredModeGroup();
        unsetAllBswModuleDescriptionOfProvidedModeGroup();


        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            // Covers that re-entry: the nested call has already done the full delete, so this one
            // stops.
            return;
        }
        // Custom attributes are removed while the id is still valid, before the row itself.
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // Uses the same nesting rule as dbSave: a transaction is opened and committed here only if
        // the caller has none.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ModeDeclarationGroupPrototype_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("ModeDeclarationGroupPrototype_removeSingleAttributes",
                                                                              accessor.deleteRowById("CMN2_ModeDeclarationGroupPrototype", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // The number of deleted rows is not checked; a delete of a missing row still goes
                // on to the commit.
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
                // Errors in building or running the delete are queued; the commit below still
                // runs.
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


        // Once removed from the cache, a later load of the same id creates a new instance instead
        // of returning this one.
        accessor.getPersistentEntityCache().removeEntity(this);

        // Detached from the database: with id -1, dbSave() skips the object and dbLoad throws.
        m_tresosDB = null;
        m_dbId = -1;
    }

    /**
     * Return a TRESOS factory for TresosDB
     */
    @Override
    public ITresosDBFactory dbGetFactory() {
        // Every instance uses the shared factory singleton; the custom attribute lookups below use
        // its model type.
        return TresosDBFactory.getInstance();
    }

    // Datastructure for attribute swCalibrationAccess
    protected SwCalibrationAccessEnum m_swCalibrationAccess;

    /*
     * Set attribute swCalibrationAccess
     *
     * @param swCalibrationAccess Attribute to set
     */
    @Override
    public synchronized void setSwCalibrationAccess(SwCalibrationAccessEnum swCalibrationAccess)
        throws TresosDBException
    {
        // The new value is written straight away through dbSave(), which does nothing for unstored
        // objects and while dbLoad runs. The method is synchronized on this object.
        m_swCalibrationAccess = swCalibrationAccess;
        dbSave();
    }

    /*
     * Laod attribute swCalibrationAccess
     *
     * @return SwCalibrationAccessEnum
     */
    @Override
    public synchronized SwCalibrationAccessEnum getSwCalibrationAccess()
    {
        return m_swCalibrationAccess;
    }

    /*
     * Laod attribute swCalibrationAccess
     *
     * @return SwCalibrationAccessEnum
     */
    @Override
    public synchronized SwCalibrationAccessEnum getValidSwCalibrationAccess()
        throws TresosDBException
    {
        // Throws the exception from newInvalidQueryException instead of returning null when no
        // value is set.
        if (!isSwCalibrationAccessValid()) {
            throw newInvalidQueryException("SwCalibrationAccess");
        }
        return getSwCalibrationAccess();
    }

    /*
     * Check if attribute swCalibrationAccess is valid
     */
    @Override
    public synchronized boolean isSwCalibrationAccessValid()
    {
        // null is the invalid state, so setSwCalibrationAccess(null) has the same effect as
        // setSwCalibrationAccessInvalid.
        return m_swCalibrationAccess != null;
    }

    /*
     * Check if attribute swCalibrationAccess is optional
     */
    @Override
    public synchronized boolean isSwCalibrationAccessOptional()
    {
        return true;
    }

    /*
     * Invalidate attribute swCalibrationAccess
     */
    @Override
    public synchronized void setSwCalibrationAccessInvalid()
        throws TresosDBException
    {
        // Invalidating writes NULL to the column through the same dbSave path as setting a value.
        m_swCalibrationAccess = null;
        dbSave();
    }

    // References
    private IModeDeclarationGroup m_type = null;
    /**
     * Filled lazily by dbLoadModeSwitchInterface, which may set this field on any cached instance,
     * not only on the one it was called on. The same holds for the two module description fields
     * below.
     */
    private IModeSwitchInterface m_modeSwitchInterface = null;
    private IBswModuleDescription
        m_bswModuleDescriptionOfRequiredModeGroup = null;
    private IBswModuleDescription
        m_bswModuleDescriptionOfProvidedModeGroup = null;

    /*
     * Set reference type.
     *
     * @param type Reference to set
     */
    protected void setType_(IModeDeclarationGroup type)
    {
        // Calls the public setter without a throws clause; this compiles because TresosDBException
        // is unchecked.
        setType(type);
    }

    /*
     * Load reference type.
     *
     * @return Referenced IModeDeclarationGroup instance
     */
    protected ModeDeclarationGroup getType_()
    {
        // Like getType: loads the reference, clears it if the group is gone, then casts to the
        // implementation class.
        dbLoadType(false);
        checkType();
        return (ModeDeclarationGroup) m_type;
    }

    /*
     * Set reference type
     *
     * @param type Reference to set
     */
    @Override
    public void setType(IModeDeclarationGroup type)
        throws TresosDBException
    {
        // Loads the stored reference before comparing, so setting the value already in the
        // database is a no-op and the old link can be cleared correctly.
        dbLoadType(false);
        if (m_type == type) {
            return;
        }
        // Validation runs before anything changes, so a rejected group leaves the old reference in
        // place.
        checkSetType(type);
        if (m_type != null) {
            // The old column value is cleared to NULL before the new id is written. The unset also
            // resets m_dbIsSetType, which lets dbSetType write the new id.
            dbUnsetType(m_type);
        }
        m_type = type;
        if (m_type != null) {
            dbSetType(m_type);
        }
    }

    /*
     * Check state before setting reference type. In general it is assumed that
     * parent and elements are already saved.
     *
     * @param type Reference to check
     */
    private void checkSetType(IModeDeclarationGroup type)
        throws TresosDBException
    {
        // null clears the reference and is always accepted.
        if (type == null) {
            return;
        }
        // Only rejects when both sides belong to a database and they differ; an unattached side
        // passes.
        if (dbGetTresosDB() != null && type.dbGetTresosDB() != null
            && dbGetTresosDB() != type.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                        "Cannot add reference to entity in another TresosDB");
        }
    }

    /*
     * Remove all references to reference.
     */
    protected void unsetAllType()
        throws TresosDBException
    {
        // Used by dbDelete to clear the type column before the row is removed.
        setType(null);
    }

    /*
     * Load reference type.
     *
     * @return Referenced IModeDeclarationGroup instance
     */
    @Override
    public IModeDeclarationGroup getType()
        throws TresosDBException
    {
        // Loading and pruning happen on every call, so a group deleted from the database is not
        // returned for a stored prototype.
        dbLoadType(false);
        checkType();
        return m_type;
    }

    /*
     * Load reference type.
     *
     * @return Referenced IModeDeclarationGroup instance
     */
    @Override
    public IModeDeclarationGroup getValidType()
        throws TresosDBException
    {
        // Throws for a missing type instead of returning null.
        if (!isTypeValid()) {
            throw newInvalidQueryException("Type");
        }
        return getType();
    }

    /*
     * Check if reference type is valid.
     *
     * @return true if reference type is valid
     */
    @Override
    public boolean isTypeValid()
        throws TresosDBException
    {
        // Has the same side effects as getType: the lazy load, and clearing a reference whose
        // group is no longer stored.
        dbLoadType(false);
        checkType();
        return m_type != null;
    }

    /*
     * Check if reference type is optional.
     *
     * @return true if reference type is optional
     */
    @Override
    public boolean isTypeOptional() {
        // type is reported as mandatory, unlike the other three references, which report optional.
        return false;
    }

    /*
     * Check if referenced entity still exists in database.
     */
    private void checkType()
        throws TresosDBException
    {
        // Applies only to a stored prototype. When its group has lost its row, setType(null)
        // clears both the field and the stored column.
        if (dbIsPersistent() && m_type != null && !m_type.dbIsPersistent()) {
            setType(null);
        }
    }


    /*
     * Make reference to type persistent.
     *
     * @param type Reference to set
     */
    private void dbSetType(IModeDeclarationGroup type)
        throws TresosDBException
    {
        // Passes DB_SAVE_BOTH; the flag argument is not read by the two-argument version.
        dbSetType(type, DB_SAVE_BOTH);
    }


    /**
     * True while the type column is known to hold m_type's id. A successful write or dbLoadType
     * sets it, and dbUnsetType clears it, so unchanged references are not written again.
     */
    private boolean m_dbIsSetType = false;

    /*
     * Make reference to type persistent.
     *
     * @param type Reference to set
     */
    private void dbSetType(IModeDeclarationGroup type, int ref)
        throws TresosDBException
    {
        // A prototype without a row is not written here; dbSave's forward step writes the column
        // once the row exists.
        if (!dbIsPersistent()) {
            return;
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            // Reference cannot point to not persistent entities
            if (!type.dbIsPersistent()) {
                // Thrown before the m_dbIsSetType check, so a group without a row is rejected even
                // when the flag is already set.
                throw new TresosDBException(TresosDBException.CODE_STATE,
                                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ModeDeclarationGroupPrototype",
                                                                                              "type",
                                                                                              getNearestIdentifiableAsPath(),
                                                                                              "IModeDeclarationGroup"));
            }

            // Skips the UPDATE when the column already holds the reference. A change of group
            // still writes, because dbUnsetType clears the flag first.
            if (m_dbIsSetType) {
                return;
            }

            // The referenced group's database id is what the type column stores.
            long otherId = type.dbGetId();

            PreparedStatement query = accessor.getPreparedStatement("ModeDeclarationGroupPrototype_dbSetType");

            try {
                if (query == null) {
                    query = accessor.createPreparedStatement("ModeDeclarationGroupPrototype_dbSetType",
                                                             accessor.createUpdateRow("CMN2_ModeDeclarationGroupPrototype", "ID", null,
                                                                                      new String[] { "ModeDeclarationGroupPrototype_Type_ID" }));
                }

                // Parameter 1 is the type column value and parameter 2 selects this prototype's
                // row by ID.
                query.setLong(1, otherId);

                query.setLong(2, m_dbId);

                // The flag is set only after the update succeeds. On an error it stays false, so a
                // later save tries the write again.
                dbExecuteUpdate(query);
                m_dbIsSetType = true;
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    /*
     * Remove reference to type
     */
    private void dbUnsetType(IModeDeclarationGroup type)
    {
        // NULL is written only when the column is known to hold a value; in every case the flag is
        // cleared below.
        if (dbIsPersistent() && m_dbIsSetType) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("ModeDeclarationGroupPrototype_dbSetType");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("ModeDeclarationGroupPrototype_dbSetType",
                                                                 accessor.createUpdateRow("CMN2_ModeDeclarationGroupPrototype", "ID", null,
                                                                                          new String[] { "ModeDeclarationGroupPrototype_Type_ID" }));
                    }

                    // Clears the column with an INTEGER-typed NULL through the same statement key
                    // used to set it.
                    query.setNull(1, Types.INTEGER);

                    query.setLong(2, m_dbId);

                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Reset even for unstored objects, so a later dbSetType always writes.
        m_dbIsSetType = false;
    }

    /*
     * Load reference type from database.
     *
     * @param recurse Load references recursively if true
     */
    protected void dbLoadType(boolean recurse)
    {
        // An unstored prototype keeps whatever reference it holds in memory.
        if (!dbIsPersistent()) {
            return;
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            // Runs the join only when recurse is true or flag 0 is still unset for this class;
            // e.g. a second getType with recurse false returns here without a query.
            if (!(recurse || !cache.isLoaded(dbGetType(), 0))) {
                return;
            }

            // The same list feeds the statement builder and the group loader, so the column
            // positions match on both sides.
            List<String> dbLoadAttributesType = Arrays.asList(new String[] { "category", "uuid", "shortName", "onTransitionValue" });

            PreparedStatement query = accessor.getPreparedStatement("ModeDeclarationGroupPrototype_dbLoadType");

            try {
                if (query == null) {
                    query = accessor.createPreparedStatement("ModeDeclarationGroupPrototype_dbLoadType",
                                accessor.createSelectIdsFromJoin("CMN2_ModeDeclarationGroup", "ID", null,
                                "CMN2_ModeDeclarationGroupPrototype", "ID",
                                "ModeDeclarationGroupPrototype_Type_ID",
                                dbLoadAttributesType.toArray(new String[dbLoadAttributesType.size()])));
                }
                List<Pair<Long, IModeDeclarationGroup>> referencedIds = new ArrayList<Pair<Long, IModeDeclarationGroup>>();
                // Each row returned by the join pairs a group with the id of the prototype that
                // refers to it; the loader collects these pairs in referencedIds.
                ModeDeclarationGroup.dbClassLoadModeDeclarationGroup(m_tresosDB,
                                                                     query,
                                                                     dbLoadAttributesType,
                                                                     recurse,
                                                                     referencedIds);

                // This instance's field is cleared first, so it stays null when no row refers from
                // this prototype.
                m_type = null;
                boolean isDbClassLoadModeDeclarationGroupPrototype = false;
                for (Pair<Long, IModeDeclarationGroup> referencedId : referencedIds) {
                    long id = ((Long) referencedId.getFirst()).longValue();
                    // Every referring prototype is updated, not only this one. If one is not
                    // cached yet, all prototypes are loaded once, guarded by the boolean, and the
                    // lookup is tried again; one still missing is skipped.
                    IModeDeclarationGroupPrototype other = (IModeDeclarationGroupPrototype) cache.getEntity(dbGetType(), id);
                    if (other == null && !isDbClassLoadModeDeclarationGroupPrototype) {
                        dbClassLoadModeDeclarationGroupPrototype(m_tresosDB,
                                                                 false);
                        isDbClassLoadModeDeclarationGroupPrototype = true;
                        other = (IModeDeclarationGroupPrototype) cache.getEntity(dbGetType(), id);
                    }

                    // The field is written directly and the flag set, so no setter runs and no
                    // database write happens.
                    if (other instanceof ModeDeclarationGroupPrototype) {
                        ((ModeDeclarationGroupPrototype) other).m_type = (IModeDeclarationGroup) referencedId.getLast();
                        ((ModeDeclarationGroupPrototype) other).m_dbIsSetType = true;
                    }
                }
                // Marks reference 0 as loaded for the whole class after all the fields are set, so
                // later calls on any instance skip the query.
                cache.setLoaded(dbGetType(), 0);
            } catch (TresosDBException e) {
                // A load failure is queued and the loaded flag stays unset, so the next access
                // tries the join again.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
        }
    }

    /*
     * Save reference type to database.
     *
     * @param ref Reference flags REF_IGNORE, REF_FORWARD or REF_RECUSIVE
     */
    protected void dbSaveType(int ref)
        throws TresosDBException
    {
        // Writes the type column for a stored prototype with a reference; the dbSetType flag check
        // avoids a repeated write.
        if (dbIsPersistent() && m_type != null) {
            dbSetType(m_type, ref);
        }
    }


    /*
     * Set reference modeSwitchInterface.
     *
     * @param modeSwitchInterface Reference to set
     */
    protected void setModeSwitchInterface_(IModeSwitchInterface modeSwitchInterface)
    {
        // Calls the public setter without a throws clause, since TresosDBException is unchecked.
        setModeSwitchInterface(modeSwitchInterface);
    }

    /*
     * Load reference modeSwitchInterface.
     *
     * @return Referenced IModeSwitchInterface instance
     */
    protected ModeSwitchInterface getModeSwitchInterface_()
    {
        // Unlike getType_, this does not check whether the referenced interface is still stored.
        dbLoadModeSwitchInterface(false);
        return (ModeSwitchInterface) m_modeSwitchInterface;
    }

    /*
     * Set reference modeSwitchInterface
     *
     * @param modeSwitchInterface Reference to set
     */
    @Override
    public void setModeSwitchInterface(IModeSwitchInterface modeSwitchInterface)
        throws TresosDBException
    {
        // The same early return as in the internal method, placed before the checks, so setting
        // the current value never throws.
        dbLoadModeSwitchInterface(false);
        if (m_modeSwitchInterface == modeSwitchInterface) {
            return;
        }
        checkSetModeSwitchInterface(modeSwitchInterface);
        // After the checks pass, the change is done by the method that also updates the interface
        // side.
        nonRecursiveSetModeSwitchInterface(modeSwitchInterface);
    }

/*
     * Set reference modeSwitchInterface (only if inverse reference is not set).
     *
     * This method is internal and may change. Do not call this method directly.
     *
     * @param modeSwitchInterface Reference to set
     */
    public void nonRecursiveSetModeSwitchInterface(IModeSwitchInterface modeSwitchInterface)
        throws TresosDBException
    {
        // Loads the stored link first, so the old interface found below is the one in the
        // database.
        dbLoadModeSwitchInterface(false);
        if (m_modeSwitchInterface == modeSwitchInterface) {
            return;
        }
        IModeSwitchInterface old = m_modeSwitchInterface;
        // The old interface drops this prototype through its own non-recursive setter, so the two
        // sides do not call each other endlessly.
        if (old instanceof ModeSwitchInterface) {
            ((ModeSwitchInterface) old).nonRecursiveSetModeGroup(null);
        }
        if (modeSwitchInterface == null) {
            // The field is cleared before dbUnsetModeSwitchInterface, which calls dbDelete. That
            // delete calls setModeSwitchInterface(null) again; the reference is already loaded, so
            // the nested call sees null and returns at once.
            m_modeSwitchInterface = null;
            dbUnsetModeSwitchInterface(old);
            // After the row is deleted, the prototype is detached from its database. Execution
            // then falls through with the field left null.
            dbSetTresosDB(null);
        }
        m_modeSwitchInterface = modeSwitchInterface;
        if (m_modeSwitchInterface != null) {
            // If the new interface already holds another prototype, that one is cut loose with
            // null, which deletes it if it is stored.
            if (m_modeSwitchInterface.getModeGroup() instanceof ModeDeclarationGroupPrototype) {
                ((ModeDeclarationGroupPrototype) m_modeSwitchInterface.getModeGroup()).nonRecursiveSetModeSwitchInterface(null);
            }
            // Links back without the interface calling this setter again.
            if (m_modeSwitchInterface instanceof ModeSwitchInterface) {
                ((ModeSwitchInterface) m_modeSwitchInterface).nonRecursiveSetModeGroup(this);
            }
            // A prototype takes on the database of its new parent, so attaching a new object to a
            // stored interface places it in that database.
            dbSetTresosDB(m_modeSwitchInterface.dbGetTresosDB());
            dbSetModeSwitchInterface(m_modeSwitchInterface);
        }
    }


    /*
     * Check state before setting reference modeSwitchInterface. In general it is assumed that
     * parent and elements are already saved.
     *
     * @param modeSwitchInterface Reference to check
     */
    private void checkSetModeSwitchInterface(IModeSwitchInterface modeSwitchInterface)
        throws TresosDBException
    {
        // Clearing with null skips both checks.
        if (modeSwitchInterface == null) {
            return;
        }
        // A stored prototype that has none of its three parents is refused a parent.
        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                        "Cannot set parent of root entity");
        }
        // Both sides must belong to the same database when both are attached.
        if (dbGetTresosDB() != null && modeSwitchInterface.dbGetTresosDB() != null
            && dbGetTresosDB() != modeSwitchInterface.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                        "Cannot add reference to entity in another TresosDB");
        }
    }


    /*
     * Remove all references to reference.
     */
    protected void unsetAllModeSwitchInterface()
        throws TresosDBException
    {
        // Used by dbDelete; when a parent is set, this path deletes the row itself.
        setModeSwitchInterface(null);
    }

    /*
     * Load reference modeSwitchInterface.
     *
     * @return Referenced IModeSwitchInterface instance
     */
    @Override
    public IModeSwitchInterface getModeSwitchInterface()
        throws TresosDBException
    {
        // The lazy load may fill this field from the database on first access.
        dbLoadModeSwitchInterface(false);
        return m_modeSwitchInterface;
    }

    /*
     * Load reference modeSwitchInterface.
     *
     * @return Referenced IModeSwitchInterface instance
     */
    @Override
    public IModeSwitchInterface getValidModeSwitchInterface()
        throws TresosDBException
    {
        // Throws the exception from newInvalidQueryException when no interface is linked.
        if (!isModeSwitchInterfaceValid()) {
            throw newInvalidQueryException("ModeSwitchInterface");
        }
        return getModeSwitchInterface();
    }

    /*
     * Check if reference modeSwitchInterface is valid.
     *
     * @return true if reference modeSwitchInterface is valid
     */
    @Override
    public boolean isModeSwitchInterfaceValid()
        throws TresosDBException
    {
        // Valid means a linked interface after the lazy load.
        dbLoadModeSwitchInterface(false);
        return m_modeSwitchInterface != null;
    }

    /*
     * Check if reference modeSwitchInterface is optional.
     *
     * @return true if reference modeSwitchInterface is optional
     */
    @Override
    public boolean isModeSwitchInterfaceOptional() {
        return true;
    }


    /*
     * Make reference to modeSwitchInterface persistent.
     *
     * @param modeSwitchInterface Reference to set
     */
    private void dbSetModeSwitchInterface(IModeSwitchInterface modeSwitchInterface)
        throws TresosDBException
    {
        // Passes DB_SAVE_BOTH to the two-argument version, whose body is empty.
        dbSetModeSwitchInterface(modeSwitchInterface, DB_SAVE_BOTH);
    }


    /*
     * Make reference to modeSwitchInterface persistent.
     *
     * @param modeSwitchInterface Reference to set
     */
    private void dbSetModeSwitchInterface(IModeSwitchInterface modeSwitchInterface, int ref)
        throws TresosDBException
    {
        // Nothing to be done, because referenced object saves this reference
    }

    /*
     * Remove reference to modeSwitchInterface
     */
    private void dbUnsetModeSwitchInterface(IModeSwitchInterface modeSwitchInterface)
    {
        // Removing the interface link deletes this prototype's row, so the prototype does not
        // outlive this parent link.
        dbDelete();
    }

    /*
     * Load reference modeSwitchInterface from database.
     *
     * @param recurse Load references recursively if true
     */
    protected void dbLoadModeSwitchInterface(boolean recurse)
        throws TresosDBException
    {
        // Unstored prototypes keep their in-memory link.
        if (!dbIsPersistent()) {
            return;
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            // Uses loaded flag 1; e.g. after the first load for the class, calls with recurse
            // false return here.
            if (!(recurse || !cache.isLoaded(dbGetType(), 1))) {
                return;
            }

            // The column list for the port interface rows; it is shared by the statement and the
            // loader so their positions agree.
            List<String> dbLoadAttributesModeSwitchInterface = Arrays.asList(new String[] { "isService", "serviceKind", "category", "uuid", "shortName" });

            PreparedStatement query = accessor.getPreparedStatement("ModeDeclarationGroupPrototype_dbLoadModeSwitchInterface");

            try {
                if (query == null) {
                    query = accessor.createPreparedStatement("ModeDeclarationGroupPrototype_dbLoadModeSwitchInterface",
                                accessor.createSelectIdsFromJoin("SWC2_PortInterface", "ID", "PortInterface_Type",
                                "CMN2_ModeDeclarationGroupPrototype", "ID",
                                "ModeDeclarationGroupPrototype_ModeSwitchInterface_ID",
                                dbLoadAttributesModeSwitchInterface.toArray(new String[dbLoadAttributesModeSwitchInterface.size()])));
                }
                List<Pair<Long, IModeSwitchInterface>> referencedIds = new ArrayList<Pair<Long, IModeSwitchInterface>>();
                // Loads the interfaces joined to prototypes and collects (prototype id, interface)
                // pairs.
                ModeSwitchInterface.dbClassLoadModeSwitchInterface(m_tresosDB,
                                                                   query,
                                                                   dbLoadAttributesModeSwitchInterface,
                                                                   recurse,
                                                                   referencedIds);

                // Cleared first, so a prototype with no row referring to it ends up with no
                // interface.
                m_modeSwitchInterface = null;
                boolean isDbClassLoadModeDeclarationGroupPrototype = false;
                for (Pair<Long, IModeSwitchInterface> referencedId : referencedIds) {
                    long id = ((Long) referencedId.getFirst()).longValue();
                    // Assigns the field on each referring prototype. At most one full prototype
                    // load per call fills cache gaps; ids still missing are skipped.
                    IModeDeclarationGroupPrototype other = (IModeDeclarationGroupPrototype) cache.getEntity(dbGetType(), id);
                    if (other == null && !isDbClassLoadModeDeclarationGroupPrototype) {
                        dbClassLoadModeDeclarationGroupPrototype(m_tresosDB,
                                                                 false);
                        isDbClassLoadModeDeclarationGroupPrototype = true;
                        other = (IModeDeclarationGroupPrototype) cache.getEntity(dbGetType(), id);
                    }

                    if (other instanceof ModeDeclarationGroupPrototype) {
                        ((ModeDeclarationGroupPrototype) other).m_modeSwitchInterface = (IModeSwitchInterface) referencedId.getLast();
                    }
                }
                // Flag 1 is set for the class once every field is filled. clearShortNameCache runs
                // after that.
                cache.setLoaded(dbGetType(), 1);
                clearShortNameCache();
            } catch (TresosDBException e) {
                // Errors are queued and leave flag 1 unset, so the next access retries the load.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    /*
     * Save reference modeSwitchInterface to database.
     *
     * @param ref Reference flags REF_IGNORE, REF_FORWARD or REF_RECUSIVE
     */
    protected void dbSaveModeSwitchInterface(int ref)
        throws TresosDBException
    {
        // The forward save has nothing to write for this reference; the call does nothing.
        if (dbIsPersistent() && m_modeSwitchInterface != null) {
            dbSetModeSwitchInterface(m_modeSwitchInterface, ref);
        }
    }


    /*
     * Set reference bswModuleDescriptionOfRequiredModeGroup.
     *
     * @param bswModuleDescriptionOfRequiredModeGroup Reference to set
     */
    protected void setBswModuleDescriptionOfRequiredModeGroup_(IBswModuleDescription bswModuleDescriptionOfRequiredModeGroup)
    {
        // Calls the public setter without a throws clause, since TresosDBException is unchecked.
        setBswModuleDescriptionOfRequiredModeGroup(bswModuleDescriptionOfRequiredModeGroup);
    }

    /*
     * Load reference bswModuleDescriptionOfRequiredModeGroup.
     *
     * @return Referenced IBswModuleDescription instance
     */
    protected BswModuleDescription getBswModuleDescriptionOfRequiredModeGroup_()
    {
        // Loads lazily and casts to the implementation class, with no check that the description
        // is still stored.
        dbLoadBswModuleDescriptionOfRequiredModeGroup(false);
        return (BswModuleDescription) m_bswModuleDescriptionOfRequiredModeGroup;
    }

    /*
     * Set reference bswModuleDescriptionOfRequiredModeGroup
     *
     * @param bswModuleDescriptionOfRequiredModeGroup Reference to set
     */
    @Override
    public void setBswModuleDescriptionOfRequiredModeGroup(IBswModuleDescription bswModuleDescriptionOfRequiredModeGroup)
        throws TresosDBException
    {
        // The early return on an equal value comes before the checks, so repeating the current
        // value never throws.
        dbLoadBswModuleDescriptionOfRequiredModeGroup(false);
        if (m_bswModuleDescriptionOfRequiredModeGroup == bswModuleDescriptionOfRequiredModeGroup) {
            return;
        }
        checkSetBswModuleDescriptionOfRequiredModeGroup(bswModuleDescriptionOfRequiredModeGroup);
        // Does the change together with updating the description's required list.
        nonRecursiveSetBswModuleDescriptionOfRequiredModeGroup(bswModuleDescriptionOfRequiredModeGroup);
    }

/*
     * Set reference bswModuleDescriptionOfRequiredModeGroup (only if inverse reference is not set).
     *
     * This method is internal and may change. Do not call this method directly.
     *
     * @param bswModuleDescriptionOfRequiredModeGroup Reference to set
     */
    public void nonRecursiveSetBswModuleDescriptionOfRequiredModeGroup(IBswModuleDescription bswModuleDescriptionOfRequiredModeGroup)
        throws TresosDBException
    {
        // Loads the stored link before reading the old value.
        dbLoadBswModuleDescriptionOfRequiredModeGroup(false);
        if (m_bswModuleDescriptionOfRequiredModeGroup == bswModuleDescriptionOfRequiredModeGroup) {
            return;
        }
        IBswModuleDescription old = m_bswModuleDescriptionOfRequiredModeGroup;
        // The old description removes this prototype from its required list without calling back
        // here.
        if (old instanceof BswModuleDescription) {
            ((BswModuleDescription) old).nonRecursiveRemoveRequiredModeGroup(this);
        }
        if (bswModuleDescriptionOfRequiredModeGroup == null) {
            // Cleared before the unset so that the nested setter call inside dbDelete sees null
            // and returns; the unset then deletes this row.
            m_bswModuleDescriptionOfRequiredModeGroup = null;
            dbUnsetBswModuleDescriptionOfRequiredModeGroup(old);
            // The deleted prototype is detached from its database; the code below finds the field
            // still null.
            dbSetTresosDB(null);
        }
        m_bswModuleDescriptionOfRequiredModeGroup = bswModuleDescriptionOfRequiredModeGroup;
        if (m_bswModuleDescriptionOfRequiredModeGroup != null) {
            // Adds this prototype to the new description's required list without a call back.
            if (m_bswModuleDescriptionOfRequiredModeGroup instanceof BswModuleDescription) {
                ((BswModuleDescription) m_bswModuleDescriptionOfRequiredModeGroup).nonRecursiveAddRequiredModeGroup(this);
            }
            // The prototype joins the database of its new description.
            dbSetTresosDB(m_bswModuleDescriptionOfRequiredModeGroup.dbGetTresosDB());
            dbSetBswModuleDescriptionOfRequiredModeGroup(m_bswModuleDescriptionOfRequiredModeGroup);
        }
    }


    /*
     * Check state before setting reference bswModuleDescriptionOfRequiredModeGroup. In general it is assumed that
     * parent and elements are already saved.
     *
     * @param bswModuleDescriptionOfRequiredModeGroup Reference to check
     */
    private void checkSetBswModuleDescriptionOfRequiredModeGroup(IBswModuleDescription bswModuleDescriptionOfRequiredModeGroup)
        throws TresosDBException
    {
        // null skips both checks.
        if (bswModuleDescriptionOfRequiredModeGroup == null) {
            return;
        }
        // A stored prototype with no parent is refused a new one.
        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                        "Cannot set parent of root entity");
        }
        // The description must be in this prototype's database when both are attached.
        if (dbGetTresosDB() != null && bswModuleDescriptionOfRequiredModeGroup.dbGetTresosDB() != null
            && dbGetTresosDB() != bswModuleDescriptionOfRequiredModeGroup.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                        "Cannot add reference to entity in another TresosDB");
        }
    }


    /*
     * Remove all references to reference.
     */
    protected void unsetAllBswModuleDescriptionOfRequiredModeGroup()
        throws TresosDBException
    {
        // Used by dbDelete; clearing a set description deletes the row through the nested path.
        setBswModuleDescriptionOfRequiredModeGroup(null);
    }

    /*
     * Load reference bswModuleDescriptionOfRequiredModeGroup.
     *
     * @return Referenced IBswModuleDescription instance
     */
    @Override
    public IBswModuleDescription getBswModuleDescriptionOfRequiredModeGroup()
        throws TresosDBException
    {
        // Loads lazily on first access.
        dbLoadBswModuleDescriptionOfRequiredModeGroup(false);
        return m_bswModuleDescriptionOfRequiredModeGroup;
    }

    /*
     * Load reference bswModuleDescriptionOfRequiredModeGroup.
     *
     * @return Referenced IBswModuleDescription instance
     */
    @Override
    public IBswModuleDescription getValidBswModuleDescriptionOfRequiredModeGroup()
        throws TresosDBException
    {
        // Throws when no required-group description is linked.
        if (!isBswModuleDescriptionOfRequiredModeGroupValid()) {
            throw newInvalidQueryException("BswModuleDescriptionOfRequiredModeGroup");
        }
        return getBswModuleDescriptionOfRequiredModeGroup();
    }

    /*
     * Check if reference bswModuleDescriptionOfRequiredModeGroup is valid.
     *
     * @return true if reference bswModuleDescriptionOfRequiredModeGroup is valid
     */
    @Override
    public boolean isBswModuleDescriptionOfRequiredModeGroupValid()
        throws TresosDBException
    {
        // Validity goes through the getter, so it triggers the same lazy load.
        return null != getBswModuleDescriptionOfRequiredModeGroup();
    }

    /*
     * Check if reference bswModuleDescriptionOfRequiredModeGroup is optional.
     *
     * @return true if reference bswModuleDescriptionOfRequiredModeGroup is optional
     */
    @Override
    public boolean isBswModuleDescriptionOfRequiredModeGroupOptional() {
        return true;
    }


    /*
     * Make reference to bswModuleDescriptionOfRequiredModeGroup persistent.
     *
     * @param bswModuleDescriptionOfRequiredModeGroup Reference to set
     */
    private void dbSetBswModuleDescriptionOfRequiredModeGroup(IBswModuleDescription bswModuleDescriptionOfRequiredModeGroup)
        throws TresosDBException
    {
        // Passes DB_SAVE_BOTH to an empty method; this side writes nothing.
        dbSetBswModuleDescriptionOfRequiredModeGroup(bswModuleDescriptionOfRequiredModeGroup, DB_SAVE_BOTH);
    }


    /*
     * Make reference to bswModuleDescriptionOfRequiredModeGroup persistent.
     *
     * @param bswModuleDescriptionOfRequiredModeGroup Reference to set
     */
    private void dbSetBswModuleDescriptionOfRequiredModeGroup(IBswModuleDescription bswModuleDescriptionOfRequiredModeGroup, int ref)
        throws TresosDBException
    {
        // Nothing to be done, because referenced object saves this reference
    }

    /*
     * Remove reference to bswModuleDescriptionOfRequiredModeGroup
     */
    private void dbUnsetBswModuleDescriptionOfRequiredModeGroup(IBswModuleDescription bswModuleDescriptionOfRequiredModeGroup)
    {
        // Removing this parent link deletes this prototype's row.
        dbDelete();
    }

    /*
     * Load reference bswModuleDescriptionOfRequiredModeGroup from database.
     *
     * @param recurse Load references recursively if true
     */
    protected void dbLoadBswModuleDescriptionOfRequiredModeGroup(boolean recurse)
    {
        // Unstored prototypes keep their in-memory link.
        if (!dbIsPersistent()) {
            return;
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            // Uses loaded flag 2 for the class.
            if (!(recurse || !cache.isLoaded(dbGetType(), 2))) {
                return;
            }

            // Columns loaded for each module description; the same list is given to the loader so
            // the positions match.
            List<String> dbLoadAttributesBswModuleDescriptionOfRequiredModeGroup = Arrays.asList(new String[] { "category", "uuid", "shortName", "moduleId" });

            PreparedStatement query = accessor.getPreparedStatement("ModeDeclarationGroupPrototype_dbLoadBswModuleDescriptionOfRequiredModeGroup");

            try {
                if (query == null) {
                    query = accessor.createPreparedStatement("ModeDeclarationGroupPrototype_dbLoadBswModuleDescriptionOfRequiredModeGroup",
                                accessor.createSelectIdsFromJoin("BSW2_BswModuleDescription", "ID", null,
                                "CMN2_ModeDeclarationGroupPrototype", "ID",
                                "BswModuleDescription_RequiredModeGroup_ID",
                                dbLoadAttributesBswModuleDescriptionOfRequiredModeGroup.toArray(new String[dbLoadAttributesBswModuleDescriptionOfRequiredModeGroup.size()])));
                }
                List<Pair<Long, IBswModuleDescription>> referencedIds = new ArrayList<Pair<Long, IBswModuleDescription>>();
                // Collects (prototype id, description) pairs from the join on the required-group
                // column.
                BswModuleDescription.dbClassLoadBswModuleDescription(m_tresosDB,
                                                                     query,
                                                                     dbLoadAttributesBswModuleDescriptionOfRequiredModeGroup,
                                                                     recurse,
                                                                     referencedIds);

                // Cleared first, so no referring row leaves this prototype without a description.
                m_bswModuleDescriptionOfRequiredModeGroup = null;
                boolean isDbClassLoadModeDeclarationGroupPrototype = false;
                for (Pair<Long, IBswModuleDescription> referencedId : referencedIds) {
                    long id = ((Long) referencedId.getFirst()).longValue();
                    // Fills the field on each referring prototype, loading all prototypes at most
                    // once per call to fill cache gaps.
                    IModeDeclarationGroupPrototype other = (IModeDeclarationGroupPrototype) cache.getEntity(dbGetType(), id);
                    if (other == null && !isDbClassLoadModeDeclarationGroupPrototype) {
                        dbClassLoadModeDeclarationGroupPrototype(m_tresosDB,
                                                                 false);
                        isDbClassLoadModeDeclarationGroupPrototype = true;
                        other = (IModeDeclarationGroupPrototype) cache.getEntity(dbGetType(), id);
                    }

                    if (other instanceof ModeDeclarationGroupPrototype) {
                        ((ModeDeclarationGroupPrototype) other).m_bswModuleDescriptionOfRequiredModeGroup = (IBswModuleDescription) referencedId.getLast();
                    }
                }
                // Flag 2 marks the class as loaded after all the fields are assigned.
                cache.setLoaded(dbGetType(), 2);
                clearShortNameCache();
            } catch (TresosDBException e) {
                // A failure is queued and the flag stays unset, so the load is tried again later.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    /*
     * Save reference bswModuleDescriptionOfRequiredModeGroup to database.
     *
     * @param ref Reference flags REF_IGNORE, REF_FORWARD or REF_RECUSIVE
     */
    protected void dbSaveBswModuleDescriptionOfRequiredModeGroup(int ref)
        throws TresosDBException
    {
        // Calls an empty method; this reference is not written from this side.
        if (dbIsPersistent() && m_bswModuleDescriptionOfRequiredModeGroup != null) {
            dbSetBswModuleDescriptionOfRequiredModeGroup(m_bswModuleDescriptionOfRequiredModeGroup, ref);
        }
    }


    /*
     * Set reference bswModuleDescriptionOfProvidedModeGroup.
     *
     * @param bswModuleDescriptionOfProvidedModeGroup Reference to set
     */
    protected void setBswModuleDescriptionOfProvidedModeGroup_(IBswModuleDescription bswModuleDescriptionOfProvidedModeGroup)
    {
        // Calls the public setter without a throws clause, since TresosDBException is unchecked.
        setBswModuleDescriptionOfProvidedModeGroup(bswModuleDescriptionOfProvidedModeGroup);
    }

    /*
     * Load reference bswModuleDescriptionOfProvidedModeGroup.
     *
     * @return Referenced IBswModuleDescription instance
     */
    protected BswModuleDescription getBswModuleDescriptionOfProvidedModeGroup_()
    {
        // Loads lazily and casts to the implementation class, with no check that the description
        // is still stored.
        dbLoadBswModuleDescriptionOfProvidedModeGroup(false);
        return (BswModuleDescription) m_bswModuleDescriptionOfProvidedModeGroup;
    }

    /*
     * Set reference bswModuleDescriptionOfProvidedModeGroup
     *
     * @param bswModuleDescriptionOfProvidedModeGroup Reference to set
     */
    @Override
    public void setBswModuleDescriptionOfProvidedModeGroup(IBswModuleDescription bswModuleDescriptionOfProvidedModeGroup)
        throws TresosDBException
    {
        // The early return on an equal value comes before the checks.
        dbLoadBswModuleDescriptionOfProvidedModeGroup(false);
        if (m_bswModuleDescriptionOfProvidedModeGroup == bswModuleDescriptionOfProvidedModeGroup) {
            return;
        }
        checkSetBswModuleDescriptionOfProvidedModeGroup(bswModuleDescriptionOfProvidedModeGroup);
        // Does the change together with updating the description's provided list.
        nonRecursiveSetBswModuleDescriptionOfProvidedModeGroup(bswModuleDescriptionOfProvidedModeGroup);
    }

/*
     * Set reference bswModuleDescriptionOfProvidedModeGroup (only if inverse reference is not set).
     *
     * This method is internal and may change. Do not call this method directly.
     *
     * @param bswModuleDescriptionOfProvidedModeGroup Reference to set
     */
    public void nonRecursiveSetBswModuleDescriptionOfProvidedModeGroup(IBswModuleDescription bswModuleDescriptionOfProvidedModeGroup)
        throws TresosDBException
    {
        // Loads the stored link before reading the old value.
        dbLoadBswModuleDescriptionOfProvidedModeGroup(false);
        if (m_bswModuleDescriptionOfProvidedModeGroup == bswModuleDescriptionOfProvidedModeGroup) {
            return;
        }
        IBswModuleDescription old = m_bswModuleDescriptionOfProvidedModeGroup;
        // The old description removes this prototype from its provided list without calling back.
        if (old instanceof BswModuleDescription) {
            ((BswModuleDescription) old).nonRecursiveRemoveProvidedModeGroup(this);
        }
        if (bswModuleDescriptionOfProvidedModeGroup == null) {
            // Cleared before the unset, so the nested setter inside dbDelete returns at once; the
            // unset deletes the row.
            m_bswModuleDescriptionOfProvidedModeGroup = null;
            dbUnsetBswModuleDescriptionOfProvidedModeGroup(old);
            // Detaches the deleted prototype from its database.
            dbSetTresosDB(null);
        }
        m_bswModuleDescriptionOfProvidedModeGroup = bswModuleDescriptionOfProvidedModeGroup;
        if (m_bswModuleDescriptionOfProvidedModeGroup != null) {
            // Adds this prototype to the new description's provided list without a call back.
            if (m_bswModuleDescriptionOfProvidedModeGroup instanceof BswModuleDescription) {
                ((BswModuleDescription) m_bswModuleDescriptionOfProvidedModeGroup).nonRecursiveAddProvidedModeGroup(this);
            }
            // The prototype joins the database of its new description.
            dbSetTresosDB(m_bswModuleDescriptionOfProvidedModeGroup.dbGetTresosDB());
            dbSetBswModuleDescriptionOfProvidedModeGroup(m_bswModuleDescriptionOfProvidedModeGroup);
        }
    }


    /*
     * Check state before setting reference bswModuleDescriptionOfProvidedModeGroup. In general it is assumed that
     * parent and elements are already saved.
     *
     * @param bswModuleDescriptionOfProvidedModeGroup Reference to check
     */
    private void checkSetBswModuleDescriptionOfProvidedModeGroup(IBswModuleDescription bswModuleDescriptionOfProvidedModeGroup)
        throws TresosDBException
    {
        if (bswModuleDescriptionOfProvidedModeGroup == null) {
            return;
        }
        // A stored prototype without any parent is refused a new one.
        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                        "Cannot set parent of root entity");
        }
        // Both sides must share the database when both are attached.
        if (dbGetTresosDB() != null && bswModuleDescriptionOfProvidedModeGroup.dbGetTresosDB() != null
            && dbGetTresosDB() != bswModuleDescriptionOfProvidedModeGroup.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                        "Cannot add reference to entity in another TresosDB");
        }
    }


    /*
     * Remove all references to reference.
     */
    protected void unsetAllBswModuleDescriptionOfProvidedModeGroup()
        throws TresosDBException
    {
        // Used by dbDelete; a set description makes this path delete the row.
        setBswModuleDescriptionOfProvidedModeGroup(null);
    }

    /*
     * Load reference bswModuleDescriptionOfProvidedModeGroup.
     *
     * @return Referenced IBswModuleDescription instance
     */
    @Override
    public IBswModuleDescription getBswModuleDescriptionOfProvidedModeGroup()
        throws TresosDBException
    {
        dbLoadBswModuleDescriptionOfProvidedModeGroup(false);
        return m_bswModuleDescriptionOfProvidedModeGroup;
    }

    /*
     * Load reference bswModuleDescriptionOfProvidedModeGroup.
     *
     * @return Referenced IBswModuleDescription instance
     */
    @Override
    public IBswModuleDescription getValidBswModuleDescriptionOfProvidedModeGroup()
        throws TresosDBException
    {
        // Throws when no provided-group description is linked.
        if (!isBswModuleDescriptionOfProvidedModeGroupValid()) {
            throw newInvalidQueryException("BswModuleDescriptionOfProvidedModeGroup");
        }
        return getBswModuleDescriptionOfProvidedModeGroup();
    }

    /*
     * Check if reference bswModuleDescriptionOfProvidedModeGroup is valid.
     *
     * @return true if reference bswModuleDescriptionOfProvidedModeGroup is valid
     */
    @Override
    public boolean isBswModuleDescriptionOfProvidedModeGroupValid()
        throws TresosDBException
    {
        // Triggers the lazy load through the getter.
        return null != getBswModuleDescriptionOfProvidedModeGroup();
    }

    /*
     * Check if reference bswModuleDescriptionOfProvidedModeGroup is optional.
     *
     * @return true if reference bswModuleDescriptionOfProvidedModeGroup is optional
     */
    @Override
    public boolean isBswModuleDescriptionOfProvidedModeGroupOptional() {
        return true;
    }


    /*
     * Make reference to bswModuleDescriptionOfProvidedModeGroup persistent.
     *
     * @param bswModuleDescriptionOfProvidedModeGroup Reference to set
     */
    private void dbSetBswModuleDescriptionOfProvidedModeGroup(IBswModuleDescription bswModuleDescriptionOfProvidedModeGroup)
        throws TresosDBException
    {
        // Passes DB_SAVE_BOTH to an empty method.
        dbSetBswModuleDescriptionOfProvidedModeGroup(bswModuleDescriptionOfProvidedModeGroup, DB_SAVE_BOTH);
    }


    /*
     * Make reference to bswModuleDescriptionOfProvidedModeGroup persistent.
     *
     * @param bswModuleDescriptionOfProvidedModeGroup Reference to set
     */
    private void dbSetBswModuleDescriptionOfProvidedModeGroup(IBswModuleDescription bswModuleDescriptionOfProvidedModeGroup, int ref)
        throws TresosDBException
    {
        // Nothing to be done, because referenced object saves this reference
    }

    /*
     * Remove reference to bswModuleDescriptionOfProvidedModeGroup
     */
    private void dbUnsetBswModuleDescriptionOfProvidedModeGroup(IBswModuleDescription bswModuleDescriptionOfProvidedModeGroup)
    {
        // Removing this parent link deletes this prototype's row.
        dbDelete();
    }

    /*
     * Load reference bswModuleDescriptionOfProvidedModeGroup from database.
     *
     * @param recurse Load references recursively if true
     */
    protected void dbLoadBswModuleDescriptionOfProvidedModeGroup(boolean recurse)
    {
        if (!dbIsPersistent()) {
            return;
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            // Uses loaded flag 3 for the class.
            if (!(recurse || !cache.isLoaded(dbGetType(), 3))) {
                return;
            }

            List<String> dbLoadAttributesBswModuleDescriptionOfProvidedModeGroup = Arrays.asList(new String[] { "category", "uuid", "shortName", "moduleId" });

            PreparedStatement query = accessor.getPreparedStatement("ModeDeclarationGroupPrototype_dbLoadBswModuleDescriptionOfProvidedModeGroup");

            try {
                if (query == null) {
                    query = accessor.createPreparedStatement("ModeDeclarationGroupPrototype_dbLoadBswModuleDescriptionOfProvidedModeGroup",
                                accessor.createSelectIdsFromJoin("BSW2_BswModuleDescription", "ID", null,
                                "CMN2_ModeDeclarationGroupPrototype", "ID",
                                "BswModuleDescription_ProvidedModeGroup_ID",
                                dbLoadAttributesBswModuleDescriptionOfProvidedModeGroup.toArray(new String[dbLoadAttributesBswModuleDescriptionOfProvidedModeGroup.size()])));
                }
                List<Pair<Long, IBswModuleDescription>> referencedIds = new ArrayList<Pair<Long, IBswModuleDescription>>();
                // Collects (prototype id, description) pairs from the join on the provided-group
                // column.
                BswModuleDescription.dbClassLoadBswModuleDescription(m_tresosDB,
                                                                     query,
                                                                     dbLoadAttributesBswModuleDescriptionOfProvidedModeGroup,
                                                                     recurse,
                                                                     referencedIds);

                // Cleared first, so no referring row leaves this prototype without a description.
                m_bswModuleDescriptionOfProvidedModeGroup = null;
                boolean isDbClassLoadModeDeclarationGroupPrototype = false;
                for (Pair<Long, IBswModuleDescription> referencedId : referencedIds) {
                    long id = ((Long) referencedId.getFirst()).longValue();
                    // Fills the field on each referring prototype, with at most one full prototype
                    // load per call.
                    IModeDeclarationGroupPrototype other = (IModeDeclarationGroupPrototype) cache.getEntity(dbGetType(), id);
                    if (other == null && !isDbClassLoadModeDeclarationGroupPrototype) {
                        dbClassLoadModeDeclarationGroupPrototype(m_tresosDB,
                                                                 false);
                        isDbClassLoadModeDeclarationGroupPrototype = true;
                        other = (IModeDeclarationGroupPrototype) cache.getEntity(dbGetType(), id);
                    }

                    if (other instanceof ModeDeclarationGroupPrototype) {
                        ((ModeDeclarationGroupPrototype) other).m_bswModuleDescriptionOfProvidedModeGroup = (IBswModuleDescription) referencedId.getLast();
                    }
                }
                // Flag 3 marks the class as loaded once the fields are assigned.
                cache.setLoaded(dbGetType(), 3);
                clearShortNameCache();
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    /*
     * Save reference bswModuleDescriptionOfProvidedModeGroup to database.
     *
     * @param ref Reference flags REF_IGNORE, REF_FORWARD or REF_RECUSIVE
     */
    protected void dbSaveBswModuleDescriptionOfProvidedModeGroup(int ref)
        throws TresosDBException
    {
        // Calls an empty method; nothing is written from this side.
        if (dbIsPersistent() && m_bswModuleDescriptionOfProvidedModeGroup != null) {
            dbSetBswModuleDescriptionOfProvidedModeGroup(m_bswModuleDescriptionOfProvidedModeGroup, ref);
        }
    }


    /**
     * Gets classes that are allowed to be parents of this class.
     *
     * @return List of parents classe, empty if root class
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        // Builds a new fixed-size list of the permitted parent interfaces on each call.
        return Arrays.asList(IARPackage.class, IAUTOSAR.class, IBswModuleDescription.class, IModeSwitchInterface.class);
    }

    /**
     * Get parent of this instance
     */
    @Override
    public IClassEntity modelGetParent() {
        // Checks in a fixed order: interface, then required description, then provided
        // description, and returns the first one set; e.g. with an interface and a required
        // description both set, the interface is returned. Each getter may run its lazy load.
        IClassEntity parent = (IClassEntity) getModeSwitchInterface();
        if (parent != null) {
            return parent;
        }
        parent = (IClassEntity) getBswModuleDescriptionOfRequiredModeGroup();
        if (parent != null) {
            return parent;
        }
        parent = (IClassEntity) getBswModuleDescriptionOfProvidedModeGroup();
        if (parent != null) {
            return parent;
        }
        return null;
    }

    /**
     * Test if element has an parent
     */
    @Override
    public boolean modelHasParent() {
        // Costs the same lazy loads as modelGetParent.
        return modelGetParent() != null;
    }

    /**
     * Returns a new instance of the implementation class
     */
    @Override
    public IClassEntity newInstance() {
        // The new instance has only a random UUID and no short name or database.
        return new ModeDeclarationGroupPrototype();
    }

    /**
     * Generate a unique name for the instance of this model element probably
     * used as child of parent
     *
     */
    @Override
    public String modelGetName(IClassEntity entity) {
        // No child names are generated; null is returned for any entity.
        return null;
    }

    /**
     * Test if element accepts childs of any kind
     */
    public boolean modelAcceptsChilds() {
        // This element never accepts children; the child methods below reject every name.
        return false;
    }

    /**
     * Gets names of all supported child types
     */
    @Override
    public List<String> modelGetChildNames() {
        // Returns the shared immutable empty list, while modelGetChilds gives a new mutable empty
        // list on each call.
        return java.util.Collections.emptyList();
    }

    /**
     * Get a list of all child name/instance pairs
     */
    @Override
    public List<IClassEntity> modelGetChilds() {
        return new LinkedList<IClassEntity>();
    }

    /**
     * Get a list of child instances of one child type
     */
    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        return new LinkedList<IClassEntity>();
    }

    /**
     * Add a child instances of one child type
     */
    @Override
    public void modelAddChild(String name, IClassEntity child) {
    	// Every child name ends in the default branch and throws TresosDBException, which is
    	// unchecked, so no throws clause is needed.
    	String childName = name;
        switch (childName) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown child type " + name);
        }
    }

    /**
     * Remove a child from an parent enity.
     */
    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown child type " + name);
        }
    }


	/**
	 * Like the other child queries, this rejects every name, since no child types exist.
	 */
	@Override
	public boolean modelIsSingleValueChild(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown child type " + name);
        }
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown child type " + name);
        }
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown child type " + name);
        }
	}

	/**
	 * Built on first use by modelGetReferenceNames and shared by all instances as an unmodifiable
	 * list.
	 */
	private static List<String> s_modelReferenceNames = null;

	public Class<?> modelGetChildType(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown child type " + name);
        }
	}

    /**
     * Gets names of all supported references
     */
    @Override
    public List<String> modelGetReferenceNames() {
    	// Only "type" is exposed by name; the three parent links are not listed as references.
    	if (s_modelReferenceNames == null) {
    		s_modelReferenceNames = Collections.unmodifiableList(java.util.Arrays.asList(new String[] {
    			"type",
    		}));
    	}
        return s_modelReferenceNames;
    }

    /*
     * Get all references of this entity
     *
     * @return Referenced entities
     */
    public List<IClassEntity> modelGetReferences()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // getType loads the link and clears it if the group is gone, so for a stored prototype a
        // deleted group is dropped instead of returned.
        if (getType() != null) {
        	results.add((IClassEntity) getType());
        }
        return results;
    }

    /*
     * Get all references of this entity
     *
     * @return Referenced entities
     */
    @Override
    public List<IClassEntity> modelGetReferences(String name)
    {
    	List<IClassEntity> results = new LinkedList<IClassEntity>();
        // Returns an empty or one-element list for "type" and throws for any other name.
        switch (name) {
            case "type":
        	    if (getType() != null) {
                    results.add((IClassEntity) getType());
        	    }
                return results;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown reference type " + name);
        }
    }

    /**
     * "type" is a single, unordered reference that cannot be split; modelIsReferenceAutosarOrig
     * reports true for it.
     */
    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
            case "type":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
            case "type":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
            case "type":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown reference type " + name);
        }
    }

    /*
     * Add an association to an entity
     */
    @Override
    public void modelAddReference(String name, IClassEntity ref)
    {
        switch (name) {
            case "type":
                // null fails the instanceof test, so modelAddReference("type", null) throws
                // instead of clearing; use modelRemoveReference for that.
                if (!(ref instanceof IModeDeclarationGroup)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                                "ref is not derived from " + IModeDeclarationGroup.class.getSimpleName());
                }
                // Goes through setType, so the cross-database check and the column write both
                // apply.
                setType((IModeDeclarationGroup) ref);
                break;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown association " + name);
        }
    }

    /*
     * Remove an association to an class entity
     */
    @Override
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        switch (name) {
            case "type":
                // Any IModeDeclarationGroup clears the reference, even one other than the group
                // currently set.
                if (!(ref instanceof IModeDeclarationGroup)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                                "ref is not derived from " + IModeDeclarationGroup.class.getSimpleName());
                }
                setType((IModeDeclarationGroup) null);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown association " + name);
        }
    }

    /*
     * Check if an association is single valued.
     *
     * @param name Name of the reference to check
     */
    @Override
    public boolean modelIsSingleValueReference(String name) {
        // "type" is single-valued, so adding a second group replaces the first.
        switch (name) {
            case "type":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown association " + name);
        }
    }

    /**
     * Built on first use by modelGetAttributeNames and shared by all instances.
     */
    private static List<String> s_modelAttributeNames = null;

    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
            case "type":
                // The only reference name known here maps to the group interface.
                return IModeDeclarationGroup.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown association " + name);
        }
    }

    /**
     * Gets names of all supported attributes
     */
    @Override
    public List<String> modelGetAttributeNames()
    {
        // Listed in the same order as the database columns in dbLoad and dbSave.
        if (s_modelAttributeNames == null) {
            s_modelAttributeNames = Collections.unmodifiableList(java.util.Arrays.asList(
                
                    new String[] {

                    "category",

                    "uuid",

                    "shortName",

                    "swCalibrationAccess",
            }));
        }
        return s_modelAttributeNames;
    }


    @Override
    public List<Object> modelGetAttribute(String name) {
        // Gives a list of zero or one value; an invalid attribute gives an empty list, not null.
        List<Object> results = new LinkedList<Object>();
        switch (name) {
            case "category":
                if (isCategoryValid()) {
                    results.add((Object) getCategory());
                }
                break;
            case "uuid":
                if (isUuidValid()) {
                    results.add((Object) getUuid());
                }
                break;
            case "shortName":
                if (isShortNameValid()) {
                    results.add((Object) getShortName());
                }
                break;
            case "swCalibrationAccess":
                if (isSwCalibrationAccessValid()) {
                    results.add((Object) getSwCalibrationAccess());
                }
                break;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown attribute " + name);
        }
        return results;
    }

    /*
     * Get all attributes of this entity
     *
     * @return Objects representing the attributes
     */
    public List<Object> modelGetAttributes()
    {
        // Only valid values are added, so positions shift: with category invalid, the list is
        // [uuid, shortName, swCalibrationAccess], and an index does not identify an attribute.
        List<Object> results = new LinkedList<Object>();

        if (isCategoryValid()) {
        results.add((Object) getCategory());
        }

        if (isUuidValid()) {
        results.add((Object) getUuid());
        }

        if (isShortNameValid()) {
        results.add((Object) getShortName());
        }

        if (isSwCalibrationAccessValid()) {
        results.add((Object) getSwCalibrationAccess());
        }

        return results;
    }

    /*
     * Add an attribute to an entity
     */
    @Override
    public void modelAddAttribute(String name, Object value)
    {
        switch (name) {
            case "category":
                // Each value is cast to its attribute type, so a value of the wrong type throws
                // ClassCastException before any setter runs.
                setCategory(  (String) value  );
                break;
            case "uuid":
                setUuid(  (String) value  );
                break;
            case "shortName":
                setShortName(  (String) value  );
                break;
            case "swCalibrationAccess":
                // Passing null here makes swCalibrationAccess invalid, the same as
                // setSwCalibrationAccessInvalid.
                setSwCalibrationAccess(  (SwCalibrationAccessEnum) value  );
                break;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown attribute " + name);
        }
    }

    /*
     * Remove an attribute from an entity
     */
    @Override
    public void modelRemoveAttribute(String name, Object value)
    {
        switch (name) {
            case "category":
                // The value argument is ignored; removal always clears the named attribute.
                setCategoryInvalid();
                break;
            case "uuid":
                setUuidInvalid();
                break;
            case "shortName":
                setShortNameInvalid();
                break;
            case "swCalibrationAccess":
                setSwCalibrationAccessInvalid();
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown attribute " + name);
        }
    }

    /*
     * Check if an attribute is single valued.
     *
     * @param name Name of the attribute to check
     */
    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        // All four attributes are single-valued; an unknown name throws.
        switch (name) {

            case "category":
                return true;

            case "uuid":
                return true;

            case "shortName":
                return true;

            case "swCalibrationAccess":
                return true;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown attribute " + name);
        }
    }

    public Class<?> modelGetAttributeType(String name) {
        // Gives the Java type that modelAddAttribute casts each value to.
        switch (name) {

            case "category":
                return String.class;

            case "uuid":
                return String.class;

            case "shortName":
                return String.class;

            case "swCalibrationAccess":
                return SwCalibrationAccessEnum.class;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown attribute " + name);
        }
    }
   
    /*
     * Verify database consistency
     *
     * @param verifier Verifier to use for verification
     * @param recursive true if all children and references should be verified too
     * @param status APIOperastionStatus instance to store the resulta of the verify
     */
    @Override
    public void verify(IVerifier verifier,
                       boolean recursive,
                       APIOperationStatus status)
    {
        // A matching verifier first runs the superclass checks, then the class-specific check. A
        // null or other verifier only records a status, and only if status is not null.
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifyModeDeclarationGroupPrototype(this, status);
        } else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.modedeclaration.ModeDeclarationGroupPrototype"));
            }
        } else {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
                                                                                   "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.modedeclaration.ModeDeclarationGroupPrototype"));
            }
        }
    }

    /*
     * Return all attribute defintions valid for this entity.
     *
     * Returns a map of attribute names and attribute definitions valid for this
     * entity. The definitions may differ for different instances of the
     * entity as they depend on their parent objects.
     *
     * @return Map of attribute defintions
     */
    @Override
    @SuppressWarnings("unchecked")
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // Looked up by the factory's model type and the fixed entity name; no value from this
        // instance is passed to the registry.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ModeDeclarationGroupPrototype");
    }

    /*
     * Return attribute defintion by name valid for this entity.
     *
     * Returns the attribute definition for the given attribute name.
     * The definition may differ for different instances of the
     * entity as they depend on their parent objects.
     *
     * @return Attribute defintion
     */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        // Uses the same registry key as above, plus the attribute name.
        return AttributeDefinitionRegistry.getAttributeDefinition(
            dbGetFactory().getModelType(), "ModeDeclarationGroupPrototype", attributeName);
    }


    /**
     * Set attribute shortName
     *
     * @param shortName Name to set
     */
    @Override
    public void setShortName(String shortName) throws TresosDBException {
        // An equal name, or null replacing null, returns before any parent is told, so the
        // parent's rename is not called for a no-op.
        if (m_shortName == shortName
            || (m_shortName != null && m_shortName.equals(shortName)))
        {
            return;
        }
        // During dbLoad the parent is not notified; the name comes from the database as it is.
        if (!m_dbLoop) {
            // The required-group parent takes priority; the provided-group parent is checked only
            // if none is set.
            IEntity parent = getBswModuleDescriptionOfRequiredModeGroup();
            if (parent != null) {
                // Only the implementation class offers the rename method, so other implementations
                // are refused.
                if (!(parent instanceof BswModuleDescription)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                                "parent is not derived from " + BswModuleDescription.class.getSimpleName());
                }
                // The parent's rename runs while this object still carries its old name, and both
                // steps hold the parent's lock.
                synchronized (parent) {
                    ((BswModuleDescription) parent).renameRequiredModeGroup(this, shortName);
                    super.setShortName(shortName);
                }
                // Returns here so that the name is set only once.
                return;
            }
            parent = getBswModuleDescriptionOfProvidedModeGroup();
            if (parent != null) {
                if (!(parent instanceof BswModuleDescription)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                                "parent is not derived from " + BswModuleDescription.class.getSimpleName());
                }
                synchronized (parent) {
                    ((BswModuleDescription) parent).renameProvidedModeGroup(this, shortName);
                    super.setShortName(shortName);
                }
                return;
            }
        }
        // With no parent, or during a load, the name is set without notifying anyone.
        super.setShortName(shortName);
    }

}
