/*
 * Keeps a module description entity in memory and in the BSW_BswModuleDescription table, along
 * with its links to other entities. Attribute setters such as setModuleId write the row through
 * dbSave once the entity is persistent. Two sets of module entry references live in separate REF
 * tables, dependency children point back through a foreign key column, and clearing the owning
 * package deletes the row. Static loaders run a select, reuse or create one instance per row id
 * through the accessor's PersistentEntityCache, and can pull in related entities; each relation is
 * loaded lazily for all cached descriptions in one query, with a per-type cache slot (0 to 3)
 * marking it done. Per-relation tracking sets record which links already have a database row, so
 * saves insert each link once and single unsets delete only stored links.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.bswmoduletemplate.bswoverview;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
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
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.bswmoduletemplate.bswinterfaces.BswModuleDependency;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.bswmoduletemplate.bswinterfaces.BswModuleEntry;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.autosar.ARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;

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
 * Entity class combining the persistence contract (IPersistentEntity), the generic class-entity
 * model and the typed IBswModuleDescription API; m_dbId, m_tresosDB and the short name come from
 * AbstractIdentifiable, and an m_dbId below zero is treated here as having no row yet.
 */
public class BswModuleDescription extends AbstractIdentifiable
        implements IPersistentEntity, IIdentifiableClassEntity, IBswModuleDescription, IConstants, IModelElementNames {

    /**
     * Module id attribute; null means invalid, and it is stored in the moduleId column as decimal
     * text, for example 17L is written as "17" on save and parsed back with Long.valueOf on load.
     */
    protected Long m_moduleId;

    /**
     * Used by newInstance to make a blank entity; it only assigns a random UUID, so the short name
     * stays unset and the entity has no database binding.
     */
    protected BswModuleDescription() {
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Create a new BswModuleDescription
     *
     * @param shortName Short name
     */
    public BswModuleDescription(String shortName) {
        // A null or empty short name fails the assertion before any field is set; the following
        // setShortName finds no package on a transient entity, so it goes straight to the
        // superclass setter.
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * getClassType returns the public interface for model-level type checks, while dbGetType
     * returns the implementation class, which is the key for cache lookups and for the
     * per-relation loaded slots.
     */
    @Override
    public Class<? extends IEntity> getClassType() {
        return IBswModuleDescription.class;
    }

    @Override
    public Class<?> dbGetType() {
        return BswModuleDescription.class;
    }

    // Create from Database
    @Deprecated
    public BswModuleDescription(TresosDB tresosDB, long id) {
        // Binds the fields directly instead of through dbSetTresosDB, then reads the row with its
        // own query; dbLoad throws for a negative id, and a missing row leaves the attributes
        // unset because dbLoad then returns false without touching them.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    // Create from Database
    @Deprecated
    public BswModuleDescription(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        // Reads the attributes from the caller's current row, whose column positions follow the
        // order of attributes (see dbLoad); the caller's ResultSet stays open.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
     * Returns at once when the database is unchanged; otherwise, after the superclass step, the
     * new database (or null on detach) is pushed to each loaded dependency child, while referenced
     * entries keep their own binding.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
        if (m_bswModuleDependencys != null) {
            for (IBswModuleDependency child : m_bswModuleDependencys.values()) {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
    }

    /**
     * Load all BswModuleDescription
     *
     * @param tresosDB Tresos DB
     * @param recurse Iff true, load all related entities
     * @return List of BswModuleDescription
     */
    public static LinkedHashSet<IBswModuleDescription> dbClassLoadBswModuleDescription(TresosDB tresosDB,
            boolean recurse) throws TresosDBException {
        // Reuses the named statement when the accessor prepared it before and prepares it once
        // otherwise; it is built by createSelectIds over the ID column of
        // BSW_BswModuleDescription.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("BswModuleDescription_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("BswModuleDescription_selectIds",
                    accessor.createSelectIds("BSW_BswModuleDescription", "ID", null, null));
        }
        // Passes null attributes, so each new instance runs its own dbLoad query instead of
        // reading attributes from this id-only result.
        return dbClassLoadBswModuleDescription(tresosDB, selectIds, null, recurse);
    }

    /**
     * Load specific BswModuleDescription
     *
     * @param tresosDB Tresos DB
     * @param id Row id of BswModuleDescription
     * @param recurse Iff true, load all related entities
     * @return BswModuleDescription or null
     */
    public static IBswModuleDescription dbClassLoadBswModuleDescription(TresosDB tresosDB, long id, boolean recurse)
            throws TresosDBException {
        // Prepares the by-id statement under its name on each call, then binds the id as parameter
        // 1.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("BswModuleDescription_selectClassById",
                accessor.createSelectRowById("BSW_BswModuleDescription", "ID", null, null));
        try {
            // A binding failure is queued on the database's error list and yields null, the same
            // result as an id with no row.
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IBswModuleDescription> loadedClasses = dbClassLoadBswModuleDescription(tresosDB, selectClassById,
                null, recurse);
        // The set holds at most the matching row, so the first element is the answer; an empty set
        // means no row or a failed query whose error was already queued.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator()
                .next() : null;
    }

    /**
     * Load BswModuleDescription with given select statement
     *
     * @param tresosDB TresosDB
     * @param statement PreparedStatement to execute
     * @param attributes List of attribute names to reduce object size
     * @param recurse Iff true, load all related entities
     * @return List of BswModuleDescription
     */
    public static LinkedHashSet<IBswModuleDescription> dbClassLoadBswModuleDescription(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadBswModuleDescription(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Load BswModuleDescription with given select statement
     *
     * @param tresosDB TresosDB
     * @param statement PreparedStatement to execute
     * @param attributes List of attribute names to reduce object size
     * @param recurse Iff true, load all related entities
     * @param referingIds Pair list of Ids and loaded BswModuleDescription or null
     * @return List of BswModuleDescription
     */
    public static LinkedHashSet<IBswModuleDescription> dbClassLoadBswModuleDescription(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse,
            List<Pair<Long, IBswModuleDescription>> referingIds) {
        // Insertion-ordered set in result row order; because instances come from the cache, a row
        // that maps to an instance already added contributes nothing new.
        LinkedHashSet<IBswModuleDescription> classes = new LinkedHashSet<IBswModuleDescription>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Holds the accessor lock for the whole read, which serializes it with the other
            // accessor-locked code in this class while this ResultSet is open.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                // A null result ends the load with an empty set and no queued error.
                if (result == null) {
                    return classes;
                }
                // When the caller asks for referring ids, the last column of each row carries
                // them; for example with six columns, result.getLong(6) is paired with the loaded
                // description. Without referingIds the value -1 is never read.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    // A row whose id cannot be read yields null after an error is queued and is
                    // skipped, so one bad row does not end the whole load.
                    IBswModuleDescription o = dbClassLoadCreateClassBswModuleDescription(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IBswModuleDescription>(new Long(result.getLong(columns)), o));
                    }
                }
                // Closed only on the normal path; a SQLException during iteration jumps to the
                // outer catch, which queues the error and returns the rows gathered so far.
                result.close();
            }
            // Related entities load after the accessor lock is released; each dbLoadReferenced
            // call takes the lock again per relation.
            if (recurse) {
                for (IBswModuleDescription o : classes) {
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
     * Load identifiable BswModuleDescription
     *
     * @param tresosDB TresosDB
     * @param statement PreparedStatement to execute
     * @param attributes List of attribute names to reduce object size
     * @param recurse Iff true, load all related entities
     * @return List of BswModuleDescription
     */
    public static LinkedHashMap<String, IBswModuleDescription> dbClassLoadIdentifiableBswModuleDescription(
            TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadIdentifiableBswModuleDescription(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Load identifiable BswModuleDescription
     *
     * @param tresosDB TresosDB
     * @param statement PreparedStatement to execute
     * @param attributes List of attribute names to reduce object size
     * @param recurse Iff true, load all related entities
     * @param referingIds Pair list of Ids and loaded BswModuleDescription or null
     * @return List of BswModuleDescription
     */
    public static LinkedHashMap<String, IBswModuleDescription> dbClassLoadIdentifiableBswModuleDescription(
            TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
            List<Pair<Long, IBswModuleDescription>> referingIds) {
        // Keyed by short name in row order; if two rows share a short name, the later instance
        // replaces the earlier in the map while keeping the first position, but both still appear
        // in referingIds.
        LinkedHashMap<String, IBswModuleDescription> classes = new LinkedHashMap<String, IBswModuleDescription>();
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
                // As in the set-based loader, the referring id is read from the last column of
                // each row.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IBswModuleDescription o = dbClassLoadCreateClassBswModuleDescription(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IBswModuleDescription>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            if (recurse) {
                for (IBswModuleDescription o : classes.values()) {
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
     * Create BswModuleDescription object from select statement
     *
     * @param tresosDB TresosDB
     * @param result ResultSet
     * @param attributes List of attribute names to reduce object size
     * @return new BswModuleDescription object
     */
    private static IBswModuleDescription dbClassLoadCreateClassBswModuleDescription(TresosDB tresosDB,
            ResultSet result, List<String> attributes) throws TresosDBException {
        // The row id is always column 1. The cache keeps a single instance per id, so an entity
        // already in memory is returned as is and its fields are not refreshed from this row.
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            IBswModuleDescription o = (IBswModuleDescription) accessor.getPersistentEntityCache()
                    .getEntity(BswModuleDescription.class, id);
            if (o == null) {
                // With no attribute list the constructor runs a separate query for the four
                // attributes; with a list it reads them from this row and saves one round trip per
                // row.
                if (attributes == null) {
                    o = new BswModuleDescription(tresosDB, id);
                } else {
                    o = new BswModuleDescription(tresosDB, id, result, attributes);
                }
                // The instance is cached only after its attributes were read, and also when that
                // read returned false.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }
            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    /**
     * Forces the own-query path, reading shortName, category, uuid and moduleId by the stored id.
     */
    @Override
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }

    /**
     * Load BswModuleDescription entity
     *
     * @param result Current result set
     * @param attributes List of loaded attribute names to reduce query roundtrips
     * @return true Iff entity could be loaded
     * @throws TresosDBException
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // Both checks throw instead of queuing an error, since without an id or a database there
        // is nothing to query.
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            // Execute query if required
            boolean ownQuery = false;
            // A supplied row is used only together with its attribute list; if either is missing,
            // the fixed four-attribute statement runs and attributes is replaced so positions
            // match its columns.
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor
                        .getPreparedStatement("BswModuleDescription_selectClassSingleAttributes");
                // Column order of the own query: column 1 is the ID, followed by these four in
                // this order.
                String[] attrs = { "shortName", "category", "uuid", "moduleId" };
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("BswModuleDescription_selectClassSingleAttributes",
                                accessor.createSelectRowById("BSW_BswModuleDescription", "ID", null, attrs));
                    }
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // No matching row returns false without changing any field and without queuing
                    // an error.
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
                // While m_dbLoop is set, the dbSave reached from setModuleId returns at once and
                // setShortName skips the parent rename, so reading does not write back; the
                // finally block clears the flag even when a column read fails.
                m_dbLoop = true;

                // Positions come from the attribute list: index 0 plus 2 gives column 2 for
                // shortName, and in the own query category is column 3, uuid column 4 and moduleId
                // column 5, because column 1 holds the ID.
                int idx = attributes.indexOf("shortName") + 2;
                // A column whose reported SQL type is NULL marks the attribute invalid instead of
                // setting a value.
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setShortName(result.getString(idx));
                } else {
                    setShortNameInvalid();
                }

                idx = attributes.indexOf("category") + 2;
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

                idx = attributes.indexOf("moduleId") + 2;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    // Read as text and parsed, matching the setString used on save; for example
                    // "17" becomes 17L.
                    setModuleId(Long.valueOf(result.getString(idx)));
                } else {
                    setModuleIdInvalid();
                }
                // Only a ResultSet opened by this method is closed; a caller's row stays usable
                // for further reads.
                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }
            // Reached only after a successful read; each failure path returns false before it,
            // leaving m_customAttributes as it was.
            m_customAttributes = null;
            return true;
        }
    }

    /**
     * Load all referenced entities
     *
     * @throws TresosDBException
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        // Each call passes recurse false, so a relation whose cache slot is already marked loaded
        // costs no query.
        dbLoadOutgoingCallback(false);
        dbLoadProvidedEntry(false);

        // Children
        dbLoadBswModuleDependency(false);

        dbLoadARPackage(false);
    }

    /**
     * Save entity if it is already part of a TresosDB.
     *
     * @throws TresosDBException
     */
    @Override
    public void dbSave() throws TresosDBException {
        // Writes only for an entity that already has a row; the null database argument passes the
        // existing-row guard in dbSave(TresosDB, int) and reaches the update branch, so setters
        // update the row in place. A transient entity is left alone until it is saved into a
        // database.
        if (m_tresosDB != null && m_dbId >= 0) {
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    /**
     * Save entity to TresosDB.
     *
     * @param tresosDB TresosDB to store
     * @throws TresosDBException
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        // Saves with both passes; for an entity that already has a row in this database the call
        // returns without writing, per the guard in dbSave(TresosDB, int).
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Save entity to TresosDB.
     *
     * @param tresosDB TresosDB to store
     * @param refs Reference mode
     * @throws TresosDBException
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // Returns while attributes are being read by dbLoad, so setter calls made there do not
        // write the values just read.
        if (m_dbLoop) {
            return;
        }
        // An entity with a row may only be saved into its own database; a different one throws,
        // while a transient entity may adopt any database.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs must share at least one bit with DB_SAVE_BOTH; a value sharing none is rejected.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // An entity that already has a row is processed again only by an explicit reference pass
        // (refs == DB_SAVE_ASSOCIATIONS), so dbSave(db) with 3 does nothing for it. Attribute updates go through
        // dbSave(), which passes a null database.
        if (tresosDB != null && m_dbId >= 0) {
            if (refs != DB_SAVE_ASSOCIATIONS) {
                return;
            }
        }
        // A null argument reuses the bound database, so dbSave() writes where the entity lives; a
        // given database is bound before saving so the checks and child saves below see it.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        // The owning package must already be in the same database, so a package has to be saved
        // before its descriptions; an entity without a parent skips this check.
        IEntity parentEntity = (IEntity) modelGetParent();
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is opened only when none is running, so this save joins a caller's
        // transaction; only a transaction opened here is committed, and the finally block rolls it
        // back when an early return or exception left it open.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            // The association pass needs a stored row because every link row uses this entity's
            // id; it inserts links not yet recorded in the tracking sets and re-saves dependency
            // children with the same pass.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                            "Entity is not persistent"
                    );
                }

                // Referenced
                dbSaveOutgoingCallback(DB_SAVE_ASSOCIATIONS);
                dbSaveProvidedEntry(DB_SAVE_ASSOCIATIONS);

                // Dependent
                dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
            } else {
                if (m_dbId < 0) {
                    // Insert branch for an entity without a row; the statement is prepared once
                    // per accessor under its name and binds the four attributes as parameters 1 to
                    // 4, with each invalid attribute stored as SQL NULL.
                    PreparedStatement insertSingleAttributes = accessor
                            .getPreparedStatement("BswModuleDescription_insertSingleAttributes");
                    try {
                        if (insertSingleAttributes == null) {
                            insertSingleAttributes = accessor
                                    .createPreparedStatement("BswModuleDescription_insertSingleAttributes",
                                            accessor.createInsertRow("BSW_BswModuleDescription", null,
                                                    new String[] { "shortName", "category", "uuid", "moduleId" }));
                        }
                        if (isShortNameValid()) {
                            insertSingleAttributes.setString(1, getShortName());
                        } else {
                            insertSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
                        }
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
                        if (isModuleIdValid()) {
                            // moduleId goes in as decimal text through setString, matching the
                            // load path that parses it back from a string.
                            insertSingleAttributes.setString(4, getModuleId().toString());
                        } else {
                            insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                        }
                        // Any count other than exactly one inserted row queues an error and
                        // returns before an id is taken; when this method opened the transaction,
                        // the finally block rolls it back.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                                    "Failed to add " + getClass().getSimpleName() + " to database"));
                            return;
                        }
                        // From here the entity has a row id, which the custom attribute save, the
                        // cache entry and the child link rows below all use.
                        m_dbId = accessor.queryId();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    // Custom attributes are written once the row exists, and the entity enters the
                    // cache right after, so a later load of the same id returns this instance.
                    dbSaveCustomAttributes();
                    accessor.getPersistentEntityCache().addEntity(this);

                    // Set existing relations of this entity
                    // Dependent
                    dbSaveBswModuleDependency(DB_SAVE_ENTITY);
                    // Children were saved just before with DB_SAVE_ENTITY, so each has a row and a
                    // foreign key to this description; reference links and a second pass over the
                    // children run only when refs includes DB_SAVE_ASSOCIATIONS, and a caller
                    // saving with DB_SAVE_ENTITY alone must run the association pass later to
                    // store them.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        dbSaveOutgoingCallback(DB_SAVE_ASSOCIATIONS);
                        dbSaveProvidedEntry(DB_SAVE_ASSOCIATIONS);
                        dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);

                        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                    }
                } else {
                    // Update branch with the same column order as the insert; the row id is bound
                    // as parameter 5 to match the ID column.
                    PreparedStatement updateSingleAttributes = accessor
                            .getPreparedStatement("BswModuleDescription_updateSingleAttributes");
                    try {
                        if (updateSingleAttributes == null) {
                            updateSingleAttributes = accessor
                                    .createPreparedStatement("BswModuleDescription_updateSingleAttributes",
                                            accessor.createUpdateRow("BSW_BswModuleDescription", "ID", null,
                                                    new String[] { "shortName", "category", "uuid", "moduleId" }));
                        }
                        if (isShortNameValid()) {
                            updateSingleAttributes.setString(1, getShortName());
                        } else {
                            updateSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
                        }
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
                        if (isModuleIdValid()) {
                            updateSingleAttributes.setString(4, getModuleId().toString());
                        } else {
                            updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                        }
                        updateSingleAttributes.setLong(5, m_dbId);
                        // An update count other than one, such as zero when the row is gone,
                        // queues an error and returns; an own transaction is then rolled back in
                        // finally.
                        if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                                    "Failed to update row " + m_dbId + " of BSW_BswModuleDescription"));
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
            if (!hasTransaction) {
                if (accessor.hasTransaction()) {
                    accessor.rollbackTransaction();
                }
            }
        }
    }

    /**
     * Delete this object from Database
     *
     * @throws TresosDBException
     */
    @Override
    public void dbDelete() throws TresosDBException {
        // An entity without a row is left untouched; relations are cleared first so child foreign
        // keys and reference rows go before the entity's own row.
        if (!dbIsPersistent()) {
            return;
        }

        // Remove relations
        // Dependent
        unsetAllBswModuleDependency();

        // Referenced
        unsetAllOutgoingCallback();
        // Both reference sets are dropped with one delete per REF table keyed on this entity's id,
        // not one delete per entry.
        unsetAllProvidedEntry();

        // With an owning package this ends in the nested delete set up by
        // nonRecursiveSetARPackage.
        unsetAllARPackage();
        // Clearing the parent link deletes this entity through dbUnsetARPackage.
        if (!dbIsPersistent()) {
            return;
        }
        // Custom attribute rows are removed before the main row.
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            try {
                PreparedStatement removeSingleAttributes = accessor
                        .getPreparedStatement("BswModuleDescription_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement(
                            "BswModuleDescription_removeSingleAttributes",
                            accessor.deleteRowById("BSW_BswModuleDescription", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // The delete's row count is ignored; only a thrown exception queues an error, and
                // the transaction is still committed afterwards.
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
            if (!hasTransaction) {
                if (accessor.hasTransaction()) {
                    accessor.rollbackTransaction();
                }
            }
        }
        // These run after a queued delete error too, so the instance leaves the cache and becomes
        // transient with id -1; saving it into a database again inserts a new row.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    /**
     * Returns the shared factory instance; its model type also keys the custom attribute registry
     * lookups below.
     */
    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    // //////////////////////////// //
    // Public API implementation    //
    // //////////////////////////// //

    // OutgoingCallback
    // Internal array
    private LinkedHashSet<IBswModuleEntry> m_outgoingCallbacks = null;
    // ProvidedEntry
    private LinkedHashSet<IBswModuleEntry> m_providedEntrys = null;
    // Child instances
    private LinkedHashMap<String, IBswModuleDependency> m_bswModuleDependencys = null;

    /**
     * Owning package, null when there is none; for a persistent entity it is filled by
     * dbLoadARPackage, which sets it on every cached description in one pass.
     */
    private IARPackage m_aRPackage = null;

    /**
     * Stores the value, then writes all four attributes through dbSave(); for a transient entity
     * or during dbLoad the write is skipped. A null value has the same effect as
     * setModuleIdInvalid.
     */
    @Override
    public synchronized void setModuleId(Long moduleId) throws TresosDBException {
        // Set attribute
        m_moduleId = moduleId;
        dbSave();
    }

    @Override
    public synchronized Long getModuleId() {
        return m_moduleId;
    }

    @Override
    public synchronized boolean isModuleIdValid() {
        return m_moduleId != null;
    }

    /**
     * Always false, yet the value can still be made invalid; an invalid module id is saved as SQL
     * NULL.
     */
    @Override
    public synchronized boolean isModuleIdOptional() {
        return false;
    }

    @Override
    public synchronized void setModuleIdInvalid() throws TresosDBException {
        m_moduleId = null;
        dbSave();
    }

    /**
     * Replaces the whole set: current entries are copied into a list before removal because
     * getOutgoingCallbacks returns a view of the live set that each removal changes. Each remove
     * and add applies its own link row change when the entity is persistent.
     */
    protected void setOutgoingCallbacks_(Set<IBswModuleEntry> outgoingCallbacks) {
        Set<? extends IBswModuleEntry> entities = getOutgoingCallbacks();
        if (entities != null) {
            for (IBswModuleEntry entity : new ArrayList<IBswModuleEntry>(entities)) {
                removeOutgoingCallback(entity);
            }
        }
        if (outgoingCallbacks != null) {
            for (IBswModuleEntry entity : outgoingCallbacks) {
                addOutgoingCallback(entity);
            }
        }
    }

    /**
     * Returns the internal set itself after loading and pruning, cast to the implementation
     * element type; changes made through it skip the tracking set and the database.
     */
    protected LinkedHashSet<BswModuleEntry> getOutgoingCallbacks_() {
        dbLoadOutgoingCallback(false);
        checkOutgoingCallback();
        Object result = m_outgoingCallbacks;
        return (LinkedHashSet<BswModuleEntry>) result;
    }

    /**
     * Add new OutgoingCallback
     *
     * @param outgoingCallback Referenced entity
     * @throws TresosDBException
     */
    @Override
    public void addOutgoingCallback(IBswModuleEntry outgoingCallback) throws TresosDBException {
        // The set is loaded first so the membership test also sees links stored in the database;
        // adding an entry already present does nothing.
        Assert.assertNotNull("outgoingCallback", outgoingCallback);
        dbLoadOutgoingCallback(false);
        if (m_outgoingCallbacks.contains(outgoingCallback)) {
            return;
        }
        // The database check runs before memory changes, so a cross-database entry leaves the set
        // untouched.
        checkAddOutgoingCallback(outgoingCallback);
        // Add to list
        m_outgoingCallbacks.add(outgoingCallback);
        dbSetOutgoingCallback(outgoingCallback);
    }

    /**
     * Rejects only when both sides are bound to databases and they differ; a transient side on
     * either end passes.
     */
    private void checkAddOutgoingCallback(IBswModuleEntry outgoingCallback) throws TresosDBException {
        if (dbGetTresosDB() != null && outgoingCallback.dbGetTresosDB() != null) {
            if (dbGetTresosDB() != outgoingCallback.dbGetTresosDB()) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                        "Cannot add reference to entity in another TresosDB");
            }
        }
    }

    /**
     * Remove OutgoingCallback
     *
     * @param outgoingCallback Referenced entity
     * @throws TresosDBException
     */
    @Override
    public void removeOutgoingCallback(IBswModuleEntry outgoingCallback) throws TresosDBException {
        // Removing an entry not in the set is a no-op and deletes nothing.
        Assert.assertNotNull("outgoingCallback", outgoingCallback);
        dbLoadOutgoingCallback(false);
        if (!m_outgoingCallbacks.contains(outgoingCallback)) {
            return;
        }
        // Remove from list
        m_outgoingCallbacks.remove(outgoingCallback);
        dbUnsetOutgoingCallback(outgoingCallback);
    }

    /**
     * The field is nulled before deleting, so the next access rebuilds it through
     * dbLoadOutgoingCallback; with cache slot 0 already marked loaded that gives an empty set
     * without a new query.
     */
    protected void unsetAllOutgoingCallback() throws TresosDBException {
        Set<? extends IBswModuleEntry> outgoingCallbacks = m_outgoingCallbacks;
        m_outgoingCallbacks = null;
        dbUnsetOutgoingCallback(outgoingCallbacks);
    }

    /**
     * Get OutgoingCallback
     *
     * @return This reference
     * @throws TresosDBException
     */
    @Override
    public Set<? extends IBswModuleEntry> getOutgoingCallbacks() throws TresosDBException {
        // Loading and pruning run before the view is built, so callers never see entries that
        // report no longer being persistent; the returned set is read-only but reflects later
        // changes.
        dbLoadOutgoingCallback(false);
        checkOutgoingCallback();
        return Collections.unmodifiableSet(m_outgoingCallbacks);
    }

    /**
     * Runs only for a persistent description. Entries that are no longer persistent are gathered
     * first and removed after the loop, because removing during iteration would break it; their
     * link rows are then deleted.
     */
    private void checkOutgoingCallback() throws TresosDBException {
        if (dbIsPersistent()) {
            Set<IBswModuleEntry> dangling = null;
            for (IBswModuleEntry outgoingCallback : m_outgoingCallbacks) {
                if (!outgoingCallback.dbIsPersistent()) {
                    if (dangling == null) {
                        dangling = new HashSet<IBswModuleEntry>();
                    }
                    dangling.add(outgoingCallback);
                }
            }
            if (dangling != null) {
                m_outgoingCallbacks.removeAll(dangling);
                // Called once with all dangling entries; the delete binds only this description's
                // id.
                dbUnsetOutgoingCallbacks_Dangling(dangling);
            }
        }
    }

    /**
     * @return true if addOutgoingCallback() may be called
     */
    @Override
    public boolean isOutgoingCallbackOptional() {
        return true;
    }

    /**
     * Single-link write used by addOutgoingCallback, passing DB_SAVE_BOTH.
     */
    private void dbSetOutgoingCallback(IBswModuleEntry outgoingCallback) throws TresosDBException {
        dbSetOutgoingCallback(outgoingCallback, DB_SAVE_BOTH);
    }

    /**
     * Entries whose link row is known to exist in REF_BswModuleDescription_outgoingCallback; it
     * prevents inserting the same row twice and lets single unsets skip links never written. Saves
     * and dbLoadOutgoingCallback fill it.
     */
    private HashSet<IBswModuleEntry> m_dbIsSetOutgoingCallbacks = new HashSet<IBswModuleEntry>(4);

    /**
     * A transient description only changes memory; once persistent, linking a transient entry
     * throws CODE_STATE with the entity path, because the link row needs the entry's id.
     */
    private void dbSetOutgoingCallback(IBswModuleEntry outgoingCallback, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!outgoingCallback.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS
                            .ERR_REFERENCING_NOT_PERSISTENT_ENTITY("BswModuleDescription", "outgoingCallback",
                                    getNearestIdentifiableAsPath(), "IBswModuleEntry"));
                }
                // The row (this id, entry id) is inserted once; the entry is marked as written
                // only after the insert succeeds, so a failed insert is tried again by the next
                // association save.
                if (!m_dbIsSetOutgoingCallbacks.contains(outgoingCallback)) {
                    long otherId = outgoingCallback.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("BswModuleDescription_dbSetOutgoingCallback");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("BswModuleDescription_dbSetOutgoingCallback",
                                    accessor.createInsertRow("REF_BswModuleDescription_outgoingCallback", null,
                                            new String[] { "ID", "BswModuleDescription_OutgoingCallback_ID" }));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetOutgoingCallbacks.add(outgoingCallback);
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
     * Deletes the row matching both ids only when both sides are persistent and the row was
     * recorded; the entry leaves the tracking set in every case.
     */
    private void dbUnsetOutgoingCallback(IBswModuleEntry outgoingCallback) {
        if (dbIsPersistent() && outgoingCallback.dbIsPersistent()
                && m_dbIsSetOutgoingCallbacks.contains(outgoingCallback)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("BswModuleDescription_dbUnSetOutgoingCallback");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("BswModuleDescription_dbUnSetOutgoingCallback",
                                accessor.deleteRowById2("REF_BswModuleDescription_outgoingCallback",
                                        "ID", "BswModuleDescription_OutgoingCallback_ID"));
                    }
                    query.setLong(1, m_dbId);
                    query.setLong(2, outgoingCallback.dbGetId());
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetOutgoingCallbacks.remove(outgoingCallback);
    }

    /**
     * The statement is built from the REF table's two id columns and CMN_SwService.ID and is bound
     * only to this description's id, so one update handles all dangling entries; afterwards they
     * leave the tracking set.
     */
    private void dbUnsetOutgoingCallbacks_Dangling(Set<IBswModuleEntry> dangling) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("BswModuleDescription_dbUnSetOutgoingCallbacks_Dangling");
                try {
                    if (query == null) {
                        query = accessor
                                .createPreparedStatement(
                                        "BswModuleDescription_dbUnSetOutgoingCallbacks_Dangling",
                                        accessor.deleteRowByExclusionSelect(
                                                "REF_BswModuleDescription_outgoingCallback", "ID",
                                                "BswModuleDescription_OutgoingCallback_ID", "CMN_SwService", "ID"));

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
        m_dbIsSetOutgoingCallbacks.removeAll(dangling);
    }

    /**
     * Removes every outgoing link row of this description with one delete keyed on ID, then
     * untracks only the entries in the given set; a null set, from a relation never loaded, leaves
     * the tracking set untouched.
     */
    private void dbUnsetOutgoingCallback(Set<? extends IBswModuleEntry> outgoingCallbacks) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("BswModuleDescription_dbUnSetAllOutgoingCallback");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("BswModuleDescription_dbUnSetAllOutgoingCallback",
                                accessor.deleteRowById("REF_BswModuleDescription_outgoingCallback", "ID"));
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
        if (outgoingCallbacks != null) {
            for (IBswModuleEntry outgoingCallback : outgoingCallbacks) {
                m_dbIsSetOutgoingCallbacks.remove(outgoingCallback);
            }
        }
    }

    /**
     * Loads the outgoing callback links of every cached description at once: the join is not bound
     * to this id, each pair carries the owning description id, and cache slot 0 for this type
     * records that the relation is loaded. Later calls on any instance then only ensure a non-null
     * set.
     */
    protected void dbLoadOutgoingCallback(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // With recurse true the loaded flag does not short-cut: this instance's set is
                // cleared and the join runs again, loading the entries recursively.
                if (cache.isLoaded(dbGetType(), 0)) {
                    if (!recurse) {
                        if (m_outgoingCallbacks == null) {
                            m_outgoingCallbacks = new LinkedHashSet<IBswModuleEntry>();
                        }
                        return;
                    } else {
                        m_outgoingCallbacks = null;
                    }
                }
                // Columns selected for each entry, in this order, so the entry loader can read
                // them from the join row without another query.
                List<String> dbLoadAttributesOutgoingCallback = Arrays.asList("shortName", "category", "uuid",
                        "serviceId", "isSynchronous", "callType", "executionContext");
                PreparedStatement query = accessor.getPreparedStatement("BswModuleDescription_dbLoadOutgoingCallback");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("BswModuleDescription_dbLoadOutgoingCallback",
                                accessor.createSelectIdsFromJoin("CMN_SwService", "ID",
                                        "SwService_Type", "REF_BswModuleDescription_outgoingCallback",
                                        "ID", "BswModuleDescription_OutgoingCallback_ID",
                                        dbLoadAttributesOutgoingCallback
                                                .toArray(new String[dbLoadAttributesOutgoingCallback.size()])));
                    }
                    // Each pair holds (owning description id, entry), the owner id taken from the
                    // last column of the join row.
                    List<Pair<Long, IBswModuleEntry>> referencedIds = new ArrayList<Pair<Long, IBswModuleEntry>>();
                    BswModuleEntry.dbClassLoadBswModuleEntry(
                            m_tresosDB, query, dbLoadAttributesOutgoingCallback, recurse, referencedIds);
                    boolean isDbClassLoadBswModuleDescription = false;
                    for (Pair<Long, IBswModuleEntry> referencedId : referencedIds) {
                        long id = referencedId.getFirst().longValue();
                        IBswModuleDescription other = (IBswModuleDescription) cache.getEntity(dbGetType(), id);
                        // An owner missing from the cache triggers one full load of all
                        // descriptions, at most once per call; an id still unknown afterwards is
                        // skipped.
                        if (other == null && !isDbClassLoadBswModuleDescription) {
                            dbClassLoadBswModuleDescription(m_tresosDB, false);
                            isDbClassLoadBswModuleDescription = true;
                            other = (IBswModuleDescription) cache.getEntity(dbGetType(), id);
                        }
                        if (other != null) {
                            // Links found in the database go into both the owner's set and its
                            // tracking set, so a later save does not insert them again.
                            if (((BswModuleDescription) other).m_outgoingCallbacks == null) {
                                ((BswModuleDescription) other).m_outgoingCallbacks = new LinkedHashSet<IBswModuleEntry>();
                            }
                            ((BswModuleDescription) other).m_outgoingCallbacks.add(referencedId.getLast());
                            ((BswModuleDescription) other).m_dbIsSetOutgoingCallbacks.add(referencedId.getLast());
                        }
                    }
                    // Marked loaded only when no exception was caught; after a failure the error
                    // is queued and the next call queries again.
                    cache.setLoaded(dbGetType(), 0);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Ensures a non-null set for transient instances and after failures, so callers can use
        // the field directly.
        if (m_outgoingCallbacks == null) {
            m_outgoingCallbacks = new LinkedHashSet<IBswModuleEntry>();
        }
    }

    /**
     * Inserts a link row for each entry not yet recorded; when the set was never loaded there is
     * nothing in memory to save and an empty set is installed instead.
     */
    protected void dbSaveOutgoingCallback(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_outgoingCallbacks != null) {
                for (IBswModuleEntry o : m_outgoingCallbacks) {
                    dbSetOutgoingCallback(o, ref);
                }
            } else {
                m_outgoingCallbacks = new LinkedHashSet<IBswModuleEntry>();
            }
        }
    }

    // ProvidedEntry
    // Update internal array
    protected void setProvidedEntrys_(Set<IBswModuleEntry> providedEntrys) {
        // Mirrors setOutgoingCallbacks_ for provided entries, copying the live view into a list
        // before removing.
        Set<? extends IBswModuleEntry> entities = getProvidedEntrys();
        if (entities != null) {
            for (IBswModuleEntry entity : new ArrayList<IBswModuleEntry>(entities)) {
                removeProvidedEntry(entity);
            }
        }
        if (providedEntrys != null) {
            for (IBswModuleEntry entity : providedEntrys) {
                addProvidedEntry(entity);
            }
        }
    }

    /**
     * Returns the internal provided-entry set after loading and pruning; changes through it bypass
     * the tracking set and the database.
     */
    protected LinkedHashSet<BswModuleEntry> getProvidedEntrys_() {
        dbLoadProvidedEntry(false);
        checkProvidedEntry();
        Object result = m_providedEntrys;
        return (LinkedHashSet<BswModuleEntry>) result;
    }

    /**
     * Add new ProvidedEntry
     *
     * @param providedEntry Referenced entity
     * @throws TresosDBException
     */
    @Override
    public void addProvidedEntry(IBswModuleEntry providedEntry) throws TresosDBException {
        // Loads first so a link stored in the database counts as present; duplicates are ignored.
        Assert.assertNotNull("providedEntry", providedEntry);
        dbLoadProvidedEntry(false);
        if (m_providedEntrys.contains(providedEntry)) {
            return;
        }
        checkAddProvidedEntry(providedEntry);
        // Add to list
        m_providedEntrys.add(providedEntry);
        dbSetProvidedEntry(providedEntry);
    }

    /**
     * Rejects only entries bound to a different database; transient entries pass.
     */
    private void checkAddProvidedEntry(IBswModuleEntry providedEntry) throws TresosDBException {
        if (dbGetTresosDB() != null && providedEntry.dbGetTresosDB() != null) {
            if (dbGetTresosDB() != providedEntry.dbGetTresosDB()) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                        "Cannot add reference to entity in another TresosDB");
            }
        }
    }

    /**
     * Remove ProvidedEntry
     *
     * @param providedEntry Referenced entity
     * @throws TresosDBException
     */
    @Override
    public void removeProvidedEntry(IBswModuleEntry providedEntry) throws TresosDBException {
        // An entry not in the set is ignored and nothing is deleted.
        Assert.assertNotNull("providedEntry", providedEntry);
        dbLoadProvidedEntry(false);
        if (!m_providedEntrys.contains(providedEntry)) {
            return;
        }
        // Remove from list
        m_providedEntrys.remove(providedEntry);
        dbUnsetProvidedEntry(providedEntry);
    }

    /**
     * The field is nulled before deleting so the set is rebuilt on next access; one delete removes
     * all rows of this description in REF_BswModuleDescription_providedEntry.
     */
    protected void unsetAllProvidedEntry() throws TresosDBException {
        Set<? extends IBswModuleEntry> providedEntrys = m_providedEntrys;
        m_providedEntrys = null;
        dbUnsetProvidedEntry(providedEntrys);
    }

    /**
     * Get ProvidedEntry
     *
     * @return This reference
     * @throws TresosDBException
     */
    @Override
    public Set<? extends IBswModuleEntry> getProvidedEntrys() throws TresosDBException {
        // Prunes entries that are no longer persistent before returning a read-only live view.
        dbLoadProvidedEntry(false);
        checkProvidedEntry();
        return Collections.unmodifiableSet(m_providedEntrys);
    }

    /**
     * Same pruning as checkOutgoingCallback, applied to the provided-entry set and its REF table.
     */
    private void checkProvidedEntry() throws TresosDBException {
        if (dbIsPersistent()) {
            Set<IBswModuleEntry> dangling = null;
            for (IBswModuleEntry providedEntry : m_providedEntrys) {
                if (!providedEntry.dbIsPersistent()) {
                    if (dangling == null) {
                        dangling = new HashSet<IBswModuleEntry>();
                    }
                    dangling.add(providedEntry);
                }
            }
            if (dangling != null) {
                m_providedEntrys.removeAll(dangling);
                dbUnsetProvidedEntrys_Dangling(dangling);
            }
        }
    }

    /**
     * @return true if addProvidedEntry() may be called
     */
    @Override
    public boolean isProvidedEntryOptional() {
        return true;
    }

    private void dbSetProvidedEntry(IBswModuleEntry providedEntry) throws TresosDBException {
        dbSetProvidedEntry(providedEntry, DB_SAVE_BOTH);
    }

    /**
     * Provided entries that have a row in REF_BswModuleDescription_providedEntry; prevents double
     * inserts and limits single deletes to stored links.
     */
    private HashSet<IBswModuleEntry> m_dbIsSetProvidedEntrys = new HashSet<IBswModuleEntry>(4);

    /**
     * Throws CODE_STATE when this description is persistent and the entry is not; otherwise
     * inserts the (this id, entry id) row once and records it only on success.
     */
    private void dbSetProvidedEntry(IBswModuleEntry providedEntry, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!providedEntry.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS
                            .ERR_REFERENCING_NOT_PERSISTENT_ENTITY("BswModuleDescription", "providedEntry",
                                    getNearestIdentifiableAsPath(), "IBswModuleEntry"));
                }
                if (!m_dbIsSetProvidedEntrys.contains(providedEntry)) {
                    long otherId = providedEntry.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("BswModuleDescription_dbSetProvidedEntry");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("BswModuleDescription_dbSetProvidedEntry",
                                    accessor.createInsertRow("REF_BswModuleDescription_providedEntry", null, new String[] {
                                            "ID", "BswModuleDescription_ProvidedEntry_ID" }));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetProvidedEntrys.add(providedEntry);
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
     * Deletes the stored row only when both sides are persistent and the link was recorded; the
     * entry is untracked in every case.
     */
    private void dbUnsetProvidedEntry(IBswModuleEntry providedEntry) {
        if (dbIsPersistent() && providedEntry.dbIsPersistent() && m_dbIsSetProvidedEntrys.contains(providedEntry)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("BswModuleDescription_dbUnSetProvidedEntry");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("BswModuleDescription_dbUnSetProvidedEntry",
                                accessor.deleteRowById2("REF_BswModuleDescription_providedEntry", "ID",
                                        "BswModuleDescription_ProvidedEntry_ID"));
                    }
                    query.setLong(1, m_dbId);
                    query.setLong(2, providedEntry.dbGetId());
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetProvidedEntrys.remove(providedEntry);
    }

    /**
     * Bound only to this description's id, so one update covers every dangling provided entry.
     */
    private void dbUnsetProvidedEntrys_Dangling(Set<IBswModuleEntry> dangling) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("BswModuleDescription_dbUnSetProvidedEntrys_Dangling");
                try {
                    if (query == null) {
                        query = accessor
                                .createPreparedStatement(
                                        "BswModuleDescription_dbUnSetProvidedEntrys_Dangling",
                                        accessor.deleteRowByExclusionSelect(
                                                "REF_BswModuleDescription_providedEntry", "ID",
                                                "BswModuleDescription_ProvidedEntry_ID", "CMN_SwService", "ID"));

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
        m_dbIsSetProvidedEntrys.removeAll(dangling);
    }

    /**
     * One delete for all provided-entry rows of this description; untracking is limited to the
     * given set, if any.
     */
    private void dbUnsetProvidedEntry(Set<? extends IBswModuleEntry> providedEntrys) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("BswModuleDescription_dbUnSetAllProvidedEntry");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("BswModuleDescription_dbUnSetAllProvidedEntry",
                                accessor.deleteRowById("REF_BswModuleDescription_providedEntry", "ID"));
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
        if (providedEntrys != null) {
            for (IBswModuleEntry providedEntry : providedEntrys) {
                m_dbIsSetProvidedEntrys.remove(providedEntry);
            }
        }
    }

    /**
     * Same bulk load as dbLoadOutgoingCallback, using the providedEntry join and cache slot 1, so
     * all cached descriptions get their sets filled by one query.
     */
    protected void dbLoadProvidedEntry(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (cache.isLoaded(dbGetType(), 1)) {
                    if (!recurse) {
                        if (m_providedEntrys == null) {
                            m_providedEntrys = new LinkedHashSet<IBswModuleEntry>();
                        }
                        return;
                    } else {
                        m_providedEntrys = null;
                    }
                }
                List<String> dbLoadAttributesProvidedEntry = Arrays.asList("shortName", "category", "uuid",
                        "serviceId", "isSynchronous", "callType", "executionContext");
                PreparedStatement query = accessor.getPreparedStatement("BswModuleDescription_dbLoadProvidedEntry");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("BswModuleDescription_dbLoadProvidedEntry",
                                accessor.createSelectIdsFromJoin("CMN_SwService", "ID",
                                        "SwService_Type", "REF_BswModuleDescription_providedEntry",
                                        "ID", "BswModuleDescription_ProvidedEntry_ID",
                                        dbLoadAttributesProvidedEntry
                                                .toArray(new String[dbLoadAttributesProvidedEntry.size()])));
                    }
                    List<Pair<Long, IBswModuleEntry>> referencedIds = new ArrayList<Pair<Long, IBswModuleEntry>>();
                    BswModuleEntry.dbClassLoadBswModuleEntry(
                            m_tresosDB, query, dbLoadAttributesProvidedEntry, recurse, referencedIds);
                    boolean isDbClassLoadBswModuleDescription = false;
                    for (Pair<Long, IBswModuleEntry> referencedId : referencedIds) {
                        long id = referencedId.getFirst().longValue();
                        IBswModuleDescription other = (IBswModuleDescription) cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadBswModuleDescription) {
                            // The full description load runs at most once per call, only when an
                            // owner id is not yet cached.
                            dbClassLoadBswModuleDescription(m_tresosDB, false);
                            isDbClassLoadBswModuleDescription = true;
                            other = (IBswModuleDescription) cache.getEntity(dbGetType(), id);
                        }
                        if (other != null) {
                            if (((BswModuleDescription) other).m_providedEntrys == null) {
                                ((BswModuleDescription) other).m_providedEntrys = new LinkedHashSet<IBswModuleEntry>();
                            }
                            ((BswModuleDescription) other).m_providedEntrys.add(referencedId.getLast());
                            ((BswModuleDescription) other).m_dbIsSetProvidedEntrys.add(referencedId.getLast());
                        }
                    }
                    // Set only after the whole distribution succeeded.
                    cache.setLoaded(dbGetType(), 1);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        if (m_providedEntrys == null) {
            m_providedEntrys = new LinkedHashSet<IBswModuleEntry>();
        }
    }

    /**
     * Inserts missing link rows for the loaded provided entries, or installs an empty set if none
     * were loaded.
     */
    protected void dbSaveProvidedEntry(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_providedEntrys != null) {
                for (IBswModuleEntry o : m_providedEntrys) {
                    dbSetProvidedEntry(o, ref);
                }
            } else {
                m_providedEntrys = new LinkedHashSet<IBswModuleEntry>();
            }
        }
    }

    /**
     * Removes every current child, then adds the given ones; the copy into a list is needed
     * because each removal changes the live map behind the view.
     */
    protected void setBswModuleDependencys_(Map<String, IBswModuleDependency> bswModuleDependencys) {
        Map<String, ? extends IBswModuleDependency> entities = getBswModuleDependencys();
        if (entities != null) {
            for (IBswModuleDependency entity : new ArrayList<IBswModuleDependency>(entities.values())) {
                removeBswModuleDependency(entity);
            }
        }
        if (bswModuleDependencys != null) {
            for (IBswModuleDependency entity : bswModuleDependencys.values()) {
                addBswModuleDependency(entity);
            }
        }
    }

    /**
     * Returns the live child map after loading; unlike the reference getters there is no pruning
     * step.
     */
    protected LinkedHashMap<String, BswModuleDependency> getBswModuleDependencys_() {
        dbLoadBswModuleDependency(false);
        Object result = m_bswModuleDependencys;
        return (LinkedHashMap<String, BswModuleDependency>) result;
    }

    /**
     * Add child BswModuleDependency
     *
     * @param childBswModuleDependency Child object
     * @throws TresosDBException
     */
    @Override
    public void addBswModuleDependency(IBswModuleDependency childBswModuleDependency) throws TresosDBException {
        // Children are keyed by short name, so the name must be non-empty.
        Assert.assertNotNull("bswModuleDependency", childBswModuleDependency);
        Assert.assertNotEmpty("bswModuleDependency.getShortName()", childBswModuleDependency.getShortName());
        dbLoadBswModuleDependency(false);
        // The same instance under its name is a no-op; a different child with that name throws
        // CODE_DUPLICATE_ENTRY before anything changes.
        if (m_bswModuleDependencys.containsKey(childBswModuleDependency.getShortName())) {
            if (m_bswModuleDependencys.get(childBswModuleDependency.getShortName()) == childBswModuleDependency) {
                return;
            }
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        }
        // The map is not changed in this method; after the checks only the child's
        // nonRecursiveSetBswModuleDescription is called with this description.
        // nonRecursiveAddBswModuleDependency is where a child enters the map and gets its foreign
        // key written.
        checkAddBswModuleDependency(childBswModuleDependency);
        // Set dependent
        ((BswModuleDependency) childBswModuleDependency).nonRecursiveSetBswModuleDescription(this);
    }

    /**
     * Adds without assertions or duplicate checks, so a different child with the same short name
     * replaces the stored one in the map. For a persistent description the child is saved if
     * needed and its foreign key set to this id.
     */
    public void nonRecursiveAddBswModuleDependency(IBswModuleDependency childBswModuleDependency)
            throws TresosDBException {
        dbLoadBswModuleDependency(false);
        m_bswModuleDependencys.put(childBswModuleDependency.getShortName(), childBswModuleDependency);
        // Update dependent in DB
        dbSetBswModuleDependency(childBswModuleDependency);
        clearShortNameCache();
    }

    /**
     * A null child passes. A child already in a database but without a parent is a root entity and
     * may not become a child, a child from another database is rejected, and the short name is
     * then checked against existing children by checkAddNewShortNameChild.
     */
    private void checkAddBswModuleDependency(IBswModuleDependency bswModuleDependency) throws TresosDBException {
        if (bswModuleDependency == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity) bswModuleDependency).modelGetParent();
        if (bswModuleDependency.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if (dbGetTresosDB() != null && bswModuleDependency.dbGetTresosDB() != null) {
            if (dbGetTresosDB() != bswModuleDependency.dbGetTresosDB()) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                        "Cannot add reference to entity in another TresosDB");
            }
        }
        if (bswModuleDependency instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) bswModuleDependency);
        }
    }

    /**
     * Remove BswModuleDependency
     *
     * @param obj Child object
     * @throws TresosDBException
     */
    @Override
    public void removeBswModuleDependency(IBswModuleDependency obj) throws TresosDBException {
        // The child is looked up by its short name; when found, the map entry is removed, the
        // child's back-link is cleared through setBswModuleDescription(null), and its foreign key
        // is set to NULL.
        Assert.assertNotNull("bswModuleDependency", obj);
        Assert.assertNotEmpty("bswModuleDependency.getShortName()", obj.getShortName());
        dbLoadBswModuleDependency(false);
        if (m_bswModuleDependencys.containsKey(obj.getShortName())) {
            m_bswModuleDependencys.remove(obj.getShortName());
            obj.setBswModuleDescription(null);
            dbUnsetBswModuleDependency(obj);
            clearShortNameCache();
        }
    }

    /**
     * For the child side: removes the map entry and foreign key without touching the child's own
     * back-link.
     */
    public void nonRecursiveRemoveBswModuleDependency(IBswModuleDependency obj) throws TresosDBException {
        Assert.assertNotNull("bswModuleDependency", obj);
        Assert.assertNotEmpty("bswModuleDependency.getShortName()", obj.getShortName());
        dbLoadBswModuleDependency(false);
        if (m_bswModuleDependencys.containsKey(obj.getShortName())) {
            m_bswModuleDependencys.remove(obj.getShortName());
            dbUnsetBswModuleDependency(obj);
            clearShortNameCache();
        }
    }

    /**
     * Re-keys one child in place without renaming the child itself; the child must be the exact
     * instance stored under its current name, and the new name must be free.
     */
    @Deprecated
    @Internal
    public void renameBswModuleDependency(IBswModuleDependency bswModuleDependency, String newShortName)
            throws TresosDBException {
        Assert.assertNotNull("bswModuleDependency", bswModuleDependency);
        Assert.assertNotEmpty("newShortName", newShortName);
        dbLoadBswModuleDependency(false);
        if (m_bswModuleDependencys.get(bswModuleDependency.getShortName()) != bswModuleDependency) {
            throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
        }
        if (m_bswModuleDependencys.containsKey(newShortName)) {
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        }
        // New map
        LinkedHashMap<String, IBswModuleDependency> newBswModuleDependencys = new LinkedHashMap<String, IBswModuleDependency>(
                m_bswModuleDependencys.size());
        // Rebuilding keeps the original order: for children A, B, C with B renamed to X the new
        // map is A, X, C, whereas remove and put would move X to the end.
        for (IBswModuleDependency child : m_bswModuleDependencys.values()) {
            String shortname = (child == bswModuleDependency) ? newShortName : child.getShortName();
            newBswModuleDependencys.put(shortname, child);
        }
        m_bswModuleDependencys = newBswModuleDependencys;
        clearShortNameCache();
    }

    /**
     * Loads first so stored children are detached too; iterates a copy of the values so the map
     * may change while children are detached.
     */
    protected void unsetAllBswModuleDependency() throws TresosDBException {
        dbLoadBswModuleDependency(false);
        if (m_bswModuleDependencys == null) {
            return;
        }
        // Set dependent to null
        for (IBswModuleDependency bswModuleDependency : new ArrayList<IBswModuleDependency>(
                m_bswModuleDependencys.values())) {
            // Each child's back-link is cleared before its foreign key update, then the map is
            // emptied once after the loop.
            bswModuleDependency.setBswModuleDescription(null);
            dbUnsetBswModuleDependency(bswModuleDependency);
        }
        m_bswModuleDependencys.clear();
        clearShortNameCache();
    }

    /**
     * Get BswModuleDependency
     *
     * @return This reference
     * @throws TresosDBException
     */
    @Override
    public Map<String, ? extends IBswModuleDependency> getBswModuleDependencys() throws TresosDBException {
        // Read-only view of the live map keyed by short name.
        dbLoadBswModuleDependency(false);
        return Collections.unmodifiableMap(m_bswModuleDependencys);
    }

    /**
     * @return true if addBswModuleDependency() may be called
     */
    @Override
    public boolean isBswModuleDependencyOptional() {
        return true;
    }

    private void dbSetBswModuleDependency(IBswModuleDependency bswModuleDependency) throws TresosDBException {
        dbSetBswModuleDependency(bswModuleDependency, DB_SAVE_BOTH);
    }

    /**
     * Children whose row is known to carry this description's id in
     * BswModuleDescription_BswModuleDependency_ID.
     */
    private HashSet<IBswModuleDependency> m_dbIsSetBswModuleDependencys = new HashSet<IBswModuleDependency>(4);

    /**
     * A transient child is saved into this database first so it has a row id; an already
     * persistent child is saved again only on the association pass. The foreign key is then
     * written once per child.
     */
    private void dbSetBswModuleDependency(IBswModuleDependency bswModuleDependency, int ref)
            throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!bswModuleDependency.dbIsPersistent()) {
                    ((IPersistentEntity) bswModuleDependency).dbSave(m_tresosDB, ref);
                } else {
                    if (ref == DB_SAVE_ASSOCIATIONS) {
                        ((IPersistentEntity) bswModuleDependency).dbSave(m_tresosDB, ref);
                    }
                }
                if (!m_dbIsSetBswModuleDependencys.contains(bswModuleDependency)) {
                    long otherId = bswModuleDependency.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("BswModuleDescription_dbSetBswModuleDependency");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("BswModuleDescription_dbSetBswModuleDependency",
                                    accessor.createUpdateRow("BSW_BswModuleDependency", "ID", null, new String[] {
                                            "BswModuleDescription_BswModuleDependency_ID"
                                    }));
                        }
                        // Parameter 1 is the new foreign key value (this id) and parameter 2 the
                        // child's row id.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetBswModuleDependencys.add(bswModuleDependency);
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
     * Uses the same named statement as the set path, with NULL as the foreign key, so this update
     * clears the link without deleting the child's row.
     */
    private void dbUnsetBswModuleDependency(IBswModuleDependency bswModuleDependency) {
        if (dbIsPersistent() && bswModuleDependency.dbIsPersistent()
                && m_dbIsSetBswModuleDependencys.contains(bswModuleDependency)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                long otherId = bswModuleDependency.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("BswModuleDescription_dbSetBswModuleDependency");
                try {
                    if (query == null) {
                        query =
                                accessor.createPreparedStatement("BswModuleDescription_dbSetBswModuleDependency",
                                        accessor.createUpdateRow("BSW_BswModuleDependency", "ID", null, new String[] {
                                                "BswModuleDescription_BswModuleDependency_ID"
                                        })
                                        );
                    }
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
        m_dbIsSetBswModuleDependencys.remove(bswModuleDependency);
    }

    /**
     * Loads the children of every cached description in one select on the foreign key column and
     * marks cache slot 2; pairs whose foreign key equals this id go straight into this map, others
     * into their owner's map.
     */
    protected void dbLoadBswModuleDependency(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (cache.isLoaded(dbGetType(), 2)) {
                    if (!recurse) {
                        if (m_bswModuleDependencys == null) {
                            m_bswModuleDependencys = new LinkedHashMap<String, IBswModuleDependency>();
                        }
                        return;
                    } else {
                        m_bswModuleDependencys = null;
                    }
                }
                List<String> dbLoadAttributesBswModuleDependency = Arrays.asList("shortName", "category", "uuid",
                        "targetModuleId");
                PreparedStatement query = accessor.getPreparedStatement("BswModuleDescription_dbLoadBswModuleDependency");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("BswModuleDescription_dbLoadBswModuleDependency",
                                accessor.createSelectRow("BSW_BswModuleDependency", "ID", null,
                                        "BswModuleDescription_BswModuleDependency_ID",
                                        dbLoadAttributesBswModuleDependency
                                                .toArray(new String[dbLoadAttributesBswModuleDependency.size()])));
                    }
                    List<Pair<Long, IBswModuleDependency>> referencedIds = new ArrayList<Pair<Long, IBswModuleDependency>>();
                    // The identifiable loader keys children by short name; the first element of
                    // each pair is the child's foreign key value.
                    BswModuleDependency.dbClassLoadIdentifiableBswModuleDependency(
                            m_tresosDB, query, dbLoadAttributesBswModuleDependency, recurse, referencedIds);
                    boolean isDbClassLoadBswModuleDescription = false;
                    for (Pair<Long, IBswModuleDependency> entry : referencedIds) {
                        long id = entry.getFirst();
                        // Shortcut for this instance, which needs no cache lookup.
                        if (id == m_dbId) {
                            if (m_bswModuleDependencys == null) {
                                m_bswModuleDependencys = new LinkedHashMap<String, IBswModuleDependency>();
                            }
                            m_bswModuleDependencys.put(entry.getLast().getShortName(), entry.getLast());
                            m_dbIsSetBswModuleDependencys.add(entry.getLast());
                        } else {
                            IBswModuleDescription other = (IBswModuleDescription) cache.getEntity(dbGetType(), id);
                            if (other == null && !isDbClassLoadBswModuleDescription) {
                                dbClassLoadBswModuleDescription(m_tresosDB, false);
                                isDbClassLoadBswModuleDescription = true;
                                other = (IBswModuleDescription) cache.getEntity(dbGetType(), id);
                            }
                            // The instanceof test also skips an owner id still unknown after the
                            // one full load.
                            if (other instanceof BswModuleDescription) {
                                if (((BswModuleDescription) other).m_bswModuleDependencys == null) {
                                    ((BswModuleDescription) other).m_bswModuleDependencys = new LinkedHashMap<String, IBswModuleDependency>();
                                }
                                ((BswModuleDescription) other).m_bswModuleDependencys.put(
                                        (entry.getLast()).getShortName(), entry.getLast());
                                ((BswModuleDescription) other).m_dbIsSetBswModuleDependencys.add(entry.getLast());
                            }
                        }
                    }
                    cache.setLoaded(dbGetType(), 2);
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // This step also runs for transient entities, which take no accessor lock.
        synchronized (this) {
            if (m_bswModuleDependencys == null) {
                m_bswModuleDependencys = new LinkedHashMap<String, IBswModuleDependency>();
            }
        }
    }

    /**
     * Links every loaded child, saving transient ones first; a map never loaded is replaced with
     * an empty one.
     */
    protected void dbSaveBswModuleDependency(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_bswModuleDependencys != null) {
                for (IBswModuleDependency o : m_bswModuleDependencys.values()) {
                    dbSetBswModuleDependency(o, ref);
                }
            } else {
                m_bswModuleDependencys = new LinkedHashMap<String, IBswModuleDependency>();
            }
        }
    }

    /**
     * Delegates to setARPackage, so the same checks and the deletion on null apply.
     */
    protected void setARPackage_(IARPackage aRPackage) {
        setARPackage(aRPackage);
    }

    protected ARPackage getARPackage_() {
        dbLoadARPackage(false);
        return (ARPackage) m_aRPackage;
    }

    /**
     * Loads the current package first so a call with the stored package is a no-op; passing null
     * deletes a persistent entity, see nonRecursiveSetARPackage.
     */
    @Override
    public void setARPackage(IARPackage aRPackage) throws TresosDBException {
        dbLoadARPackage(false);
        if (m_aRPackage == aRPackage) {
            return;
        }
        checkSetARPackage(aRPackage);
        nonRecursiveSetARPackage(aRPackage);
    }

    /**
     * The old package drops this child through its non-recursive remover before the new link is
     * set.
     */
    public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException {
        dbLoadARPackage(false);
        if (m_aRPackage == aRPackage) {
            return;
        }
        IARPackage old = m_aRPackage;
        // Remove child from remote parent
        if (old instanceof ARPackage) {
            ((ARPackage) old).nonRecursiveRemoveBswModuleDescription(this);
        }
        // Set new
        if (aRPackage == null) {
            // m_aRPackage is cleared before dbUnsetARPackage deletes the entity, so the nested
            // dbDelete finds no package and its setARPackage(null) returns at once instead of
            // coming back here.
            m_aRPackage = null;
            dbUnsetARPackage(old);
            dbSetTresosDB(null);
        }
        // For a new package the entity is added to the package's children and takes over its
        // database binding, which dbSetTresosDB passes on to loaded dependency children.
        m_aRPackage = aRPackage;
        if (m_aRPackage != null) {
            // Add child to new remote parent
            if (m_aRPackage instanceof ARPackage) {
                ((ARPackage) m_aRPackage).nonRecursiveAddBswModuleDescription(this);
            }
            dbSetTresosDB(m_aRPackage.dbGetTresosDB());
            dbSetARPackage(m_aRPackage);
        }
    }

    /**
     * Null always passes. An entity already in a database with no parent is a root and cannot be
     * given one, and a package from another database is rejected.
     */
    private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException {
        if (aRPackage == null) {
            return;
        }
        if (dbGetTresosDB() != null) {
            if (!modelHasParent()) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
            }
        }
        if (dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null) {
            if (dbGetTresosDB() != aRPackage.dbGetTresosDB()) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                        "Cannot add reference to entity in another TresosDB");
            }
        }
    }

    /**
     * For a persistent entity with a package this deletes the entity's row.
     */
    protected void unsetAllARPackage() throws TresosDBException {
        setARPackage(null);
    }

    /**
     * Get ARPackage
     *
     * @return This reference
     * @throws TresosDBException
     */
    @Override
    public IARPackage getARPackage() throws TresosDBException {
        // May run the bulk package query on first access.
        dbLoadARPackage(false);
        return m_aRPackage;
    }

    @Override
    public boolean isARPackageValid() throws TresosDBException {
        // True only when a package is set; the check can trigger loading.
        return getARPackage() != null;
    }

    /**
     * @return false because the parent is not optional
     */
    @Override
    public boolean isARPackageOptional() {
        return false;
    }

    private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException {
        dbSetARPackage(aRPackage, DB_SAVE_BOTH);
    }

    private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException {
    }

    private void dbUnsetARPackage(IARPackage aRPackage) {
        // Delete this BswModuleDescription
        dbDelete();
    }

    /**
     * Loads the owning package of every cached description in one join and marks cache slot 3;
     * recurse true skips the loaded-flag shortcut.
     */
    protected void dbLoadARPackage(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (!recurse && cache.isLoaded(dbGetType(), 3)) {
                    return;
                }
                // Only the package's three identifiable attributes are read from the join.
                List<String> dbLoadAttributesARPackage = Arrays.asList("shortName", "category", "uuid");
                PreparedStatement query = accessor.getPreparedStatement("BswModuleDescription_dbLoadARPackage");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("BswModuleDescription_dbLoadARPackage",
                                accessor.createSelectIdsFromJoin("CMN_ARPackage", "ID", null,
                                        "BSW_BswModuleDescription", "ID", "ARPackage_BswModuleDescription_ID",
                                        dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));
                    }
                    List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
                    ARPackage.dbClassLoadARPackage(
                            m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);
                    // This instance's package is reset before distribution, so a description whose
                    // row has no package ends with null; other descriptions only get their field
                    // set when a pair names them.
                    m_aRPackage = null;
                    boolean isDbClassLoadBswModuleDescription = false;
                    for (Pair<Long, IARPackage> referencedId : referencedIds) {
                        long id = referencedId.getFirst().longValue();
                        IBswModuleDescription other = (IBswModuleDescription) cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadBswModuleDescription) {
                            dbClassLoadBswModuleDescription(m_tresosDB, false);
                            isDbClassLoadBswModuleDescription = true;
                            other = (IBswModuleDescription) cache.getEntity(dbGetType(), id);
                        }
                        if (other instanceof BswModuleDescription) {
                            ((BswModuleDescription) other).m_aRPackage = referencedId.getLast();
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

    /**
     * Acts only when a package is set.
     */
    protected void dbSaveARPackage(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_aRPackage != null) {
                dbSetARPackage(m_aRPackage, ref);
            }
        }
    }

    // //////////////////////////// //
    // Internal API implementation    //
    // //////////////////////////// //

    public static List<Class<? extends IEntity>> getParentTypes() {
        // Lists both accepted parent interfaces; modelGetParent below reports only the package
        // link.
        return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class });
    }

    @Override
    public IClassEntity modelGetParent() {
        // getARPackage may run the package query; with no package the entity counts as a root.
        IClassEntity parent = (IClassEntity) getARPackage();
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
     * Create a new BswModuleDescription
     *
     */
    @Override
    public IClassEntity newInstance() {
        // New blank instance with a random UUID and no database binding.
        return new BswModuleDescription();
    }

    @Override
    public String modelGetName(IClassEntity entity) {
        // Names the role only for a dependency whose parent is this instance; any other entity,
        // including a dependency of another description, gets null.
        if (entity instanceof IBswModuleDependency) {
            if (entity.modelGetParent() == this) {
                return "bswModuleDependency";
            }
        }
        return null;
    }

    public boolean modelAcceptsChilds() {
        return true;
    }

    private static List<String> s_modelChildNames = null;

    @Override
    public List<String> modelGetChildNames() {
        // Built on first use and shared by all instances as a read-only list.
        if (s_modelChildNames == null) {
            List<String> modelChildNames = Arrays.asList(new String[] {
                "bswModuleDependency" });
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    @Override
    public List<IClassEntity> modelGetChilds() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // A new list on each call, so callers may change it; its order follows the child map's
        // insertion order.
        results.addAll(getBswModuleDependencys_().values());
        return results;
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // A null name throws NullPointerException from the string switch; any unknown name throws
        // CODE_INVALID_TYPE.
        switch (name) {
        case "bswModuleDependency":
            results.addAll(getBswModuleDependencys_().values());
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        return results;
    }

    @Override
    public void modelAddChild(String name, IClassEntity child) {
        switch (name) {
        case "bswModuleDependency":
            // The type check comes first so a wrong child type fails with CODE_INVALID_TYPE
            // instead of a ClassCastException.
            if (!(child instanceof IBswModuleDependency)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "child is not derived from " + IBswModuleDependency.class.getSimpleName());
            }
            addBswModuleDependency((IBswModuleDependency) child);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
        case "bswModuleDependency":
            if (!(child instanceof IBswModuleDependency)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "child is not derived from " + IBswModuleDependency.class.getSimpleName());
            }
            // Delegates to removeBswModuleDependency, which also clears the child's back-link.
            removeBswModuleDependency((IBswModuleDependency) child);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
        case "bswModuleDependency":
            // The dependency role holds many children.
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
        case "bswModuleDependency":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
        case "bswModuleDependency":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Always throws, as the only child role is unordered.
     */
    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
        switch (name) {
        case "bswModuleDependency":
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Containment reference " + name + " is not ordered");
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    private static List<String> s_modelReferenceNames = null;

    public Class<?> modelGetChildType(String name) {
        switch (name) {
        case "bswModuleDependency":
            return IBswModuleDependency.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public List<String> modelGetReferenceNames() {
        if (s_modelReferenceNames == null) {
            List<String> modelReferenceNames = Arrays
                    .asList(new String[] { "outgoingCallback", "providedEntry" });
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // The double cast through raw Collection lets the entry sets join a list of IClassEntity;
        // outgoing callbacks come first, and an entry in both roles appears twice.
        results.addAll((Collection<? extends IClassEntity>) (Collection) getOutgoingCallbacks());
        results.addAll((Collection<? extends IClassEntity>) (Collection) getProvidedEntrys());
        return results;
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name) {
        case "outgoingCallback":
            results.addAll((Collection<? extends IClassEntity>) (Collection) getOutgoingCallbacks());
            break;
        case "providedEntry":
            results.addAll((Collection<? extends IClassEntity>) (Collection) getProvidedEntrys());
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        return results;
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
        case "outgoingCallback":
            return false;
        case "providedEntry":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
        case "outgoingCallback":
            // Both reference roles report true.
            return true;
        case "providedEntry":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
        case "outgoingCallback":
            return false;
        case "providedEntry":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * Always throws; neither reference role is ordered.
     */
    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
        switch (name) {
        case "outgoingCallback":
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Containment reference " + name + " is not ordered");
        case "providedEntry":
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Containment reference " + name + " is not ordered");
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
        case "outgoingCallback":
            // Same check-then-delegate pattern as modelAddChild; both roles take IBswModuleEntry.
            if (!(ref instanceof IBswModuleEntry)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswModuleEntry.class.getSimpleName());
            }
            addOutgoingCallback((IBswModuleEntry) ref);
            break;
        case "providedEntry":
            if (!(ref instanceof IBswModuleEntry)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswModuleEntry.class.getSimpleName());
            }
            addProvidedEntry((IBswModuleEntry) ref);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
        case "outgoingCallback":
            if (!(ref instanceof IBswModuleEntry)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswModuleEntry.class.getSimpleName());
            }
            // Delegates to the typed remover, which also deletes the link row for a persistent
            // entity.
            removeOutgoingCallback((IBswModuleEntry) ref);
            break;
        case "providedEntry":
            if (!(ref instanceof IBswModuleEntry)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswModuleEntry.class.getSimpleName());
            }
            removeProvidedEntry((IBswModuleEntry) ref);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
        case "outgoingCallback":
            return false;
        case "providedEntry":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    private static List<String> s_modelAttributeNames = null;

    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
        case "outgoingCallback":
            return IBswModuleEntry.class;
        case "providedEntry":
            return IBswModuleEntry.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public List<String> modelGetAttributeNames() {
        // Attribute names in the same order as the table columns and as modelGetAttributes.
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList(new String[] {
                "shortName",
                "category",
                "uuid",
                "moduleId"});
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    @Override
    public List<Object> modelGetAttribute(String name) {
        // Returns an empty list for an invalid attribute and a one-element list otherwise;
        // moduleId comes back as a Long.
        List<Object> results = new LinkedList<Object>();
        switch (name) {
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
        case "moduleId":
            if (isModuleIdValid()) {
                results.add(getModuleId());
            }
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

    /**
     * Invalid attributes are skipped, so positions shift: with category invalid the result is
     * shortName, uuid, moduleId.
     */
    public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<Object>();
        if (isShortNameValid()) {
            results.add(getShortName());
        }
        if (isCategoryValid()) {
            results.add(getCategory());
        }
        if (isUuidValid()) {
            results.add(getUuid());
        }
        if (isModuleIdValid()) {
            results.add(getModuleId());
        }
        return results;
    }

    @Override
    public void modelAddAttribute(String name, Object value) {
        switch (name) {
        case "shortName":
            setShortName((String) value);
            break;
        case "category":
            setCategory((String) value);
            break;
        case "uuid":
            setUuid((String) value);
            break;
        case "moduleId":
            // The value is cast directly, so moduleId needs a Long; an Integer such as 5 fails
            // with ClassCastException.
            setModuleId((Long) value);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void modelRemoveAttribute(String name, Object value) {
        switch (name) {
        // The value argument is ignored; each case only makes the attribute invalid.
        case "shortName":
            setShortNameInvalid();
            break;
        case "category":
            setCategoryInvalid();
            break;
        case "uuid":
            setUuidInvalid();
            break;
        case "moduleId":
            setModuleIdInvalid();
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
        case "shortName":
            return true;
        case "category":
            return true;
        case "uuid":
            return true;
        case "moduleId":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * moduleId is the only attribute that is not a String.
     */
    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
        case "shortName":
            return String.class;
        case "category":
            return String.class;
        case "uuid":
            return String.class;
        case "moduleId":
            return Long.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Verify BswModuleDescription with given verifier
     *
     * @param verifier Verifier
     * @param recursive true iff verify all sub-entities recursive
     * @param status Log or null
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // Nothing is checked and recursive is ignored; only a not-supported status carrying the
        // class name is recorded when a status log is given.
        if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(
                    "lorlara.tresos.tresosdb.api.model.internal.v32.internal.bswmoduletemplate.bswoverview.BswModuleDescription"));
        }
    }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Looks up definitions by the factory's model type and the entity name
        // BswModuleDescription.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
                dbGetFactory().getModelType(),
                "BswModuleDescription");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(
                dbGetFactory().getModelType(),
                "BswModuleDescription", attributeName);
    }

    @Override
    public void setShortName(String shortName) throws TresosDBException {
        // Proceeds only on a real change, comparing by reference first so two nulls count as
        // equal; a null name replacing a set name does count as a change.
        if (m_shortName != shortName && (m_shortName == null || !m_shortName.equals(shortName))) {
            // While loading, the parent map is not touched and only the stored name changes.
            if (!m_dbLoop) {
                IEntity parent = getARPackage();
                if (parent != null) {
                    // A package of another implementation class cannot re-key its map, so the
                    // rename is refused with CODE_INVALID_TYPE.
                    if (!(parent instanceof ARPackage)) {
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ARPackage.class.getSimpleName());
                    }
                    // Locking the package keeps its map re-key and the name change together for
                    // code that also locks it; the map is re-keyed first, so if that throws the
                    // name stays unchanged.
                    synchronized (parent) {
                        ((ARPackage) parent).renameBswModuleDescription(this, shortName);
                        super.setShortName(shortName);
                    }
                    return;
                }
            }
            // No package, or a load in progress: only the stored name changes.
            super.setShortName(shortName);
        }
    }
}
