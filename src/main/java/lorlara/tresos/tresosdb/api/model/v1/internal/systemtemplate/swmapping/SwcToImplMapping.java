/*
 * Keeps one mapping entity in memory in step with the SYS_SwcToImplMapping table. The entity holds
 * three string attributes (category, shortName, uuid), a set of contained component children
 * stored in SYS_SwCompToImplMapping_component, one reference to a software component
 * implementation and a parent SystemMapping. Static loaders turn query rows into instances,
 * reusing any instance the accessor's PersistentEntityCache already holds, and dbLoad fills the
 * attributes. The links are filled lazily by the dbLoad* methods, which query once for every
 * mapping of this type and then raise a per-type flag in the cache. Setters update the in-memory
 * links and, once the entity is stored, the foreign-key columns, while dbSave and dbDelete write
 * or remove the row in a transaction they open only when none is active.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.swmapping;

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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcimplementation.SwcImplementation;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.SystemMapping;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.swmapping._instanceref.SwCompToImplMapping_component;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcimplementation.ISwcImplementation;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.swmapping.ISwcToImplMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.swmapping._instanceref.ISwCompToImplMapping_component;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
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
 * Database work below is guarded by dbIsPersistent and by m_dbId checks, where a negative ID marks
 * a row not yet written. Until then, links change only in memory, and dbSave writes them later.
 */
public class SwcToImplMapping extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity,
        ISwcToImplMapping, IConstants, IModelElementNames {

    /**
     * Used by newInstance. It gives the entity a fresh random UUID and, unlike the public
     * constructor, requires no short name.
     */
    protected SwcToImplMapping() {
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Rejects an empty name through Assert before storing it. The UUID is random, so two mappings
     * created with the same name still differ by UUID.
     */
    public SwcToImplMapping(final String shortName) {
        Assert.assertNotEmpty("shortName", shortName);
        this.setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Returns the public interface type, while dbGetType returns the implementation class. The
     * implementation class is the key this class uses for the entity cache and for its loaded
     * flags.
     */
    public Class<? extends IEntity> getClassType() {
        return ISwcToImplMapping.class;
    }

    public Class<?> dbGetType() {
        return SwcToImplMapping.class;
    }

    /**
     * Creates a new SwcToImplMapping instance and loads all attributes.
     */
    @Deprecated
    public SwcToImplMapping(final TresosDB tresosDB,
                            final long id) {
        // Both fields must be set before dbLoad runs, because dbLoad throws when the ID is
        // negative or the TresosDB is null. Here the row is read at once with the class's own
        // single-row query.
        this.m_tresosDB = tresosDB;
        this.m_dbId = id;
        dbLoad();
    }

    /**
     * Creates a new SwcToImplMapping instance and loads the given attributes.
     */
    @Deprecated
    public SwcToImplMapping(final TresosDB tresosDB,
                            final long id,
                            final ResultSet result,
                            final List<String> attributes) {
        // The caller's ResultSet must already be on the row, with the columns named in attributes
        // following the ID column in that order. dbLoad reads from it and leaves it open.
        this.m_tresosDB = tresosDB;
        this.m_dbId = id;
        dbLoad(result, attributes);
    }

    @Override
    public void dbSetTresosDB(final TresosDB tresosDB) {
        // Returns at once when the database is unchanged, so repeated calls do not walk the
        // children again. Otherwise the new database is passed to each loaded component. If the
        // component set was never loaded, no children are held in memory and none are touched.
        if (this.m_tresosDB == tresosDB)
            return;
        super.dbSetTresosDB(tresosDB);
        if (this.m_components != null) {
            for (final ISwCompToImplMapping_component child : this.m_components) {
                ((AbstractARObject)child).dbSetTresosDB(tresosDB);
            }
        }
    }

    /**
     * Loads every row of SYS_SwcToImplMapping. The ID-only select is prepared on first use and
     * kept in the accessor under its name for later calls. Because no attribute list is passed,
     * each newly created instance reads its own attributes through the single-row query in dbLoad.
     */
    public static LinkedHashSet<ISwcToImplMapping> dbClassLoadSwcToImplMapping(final TresosDB tresosDB,
                                                                               final boolean recurse)
                                                                               throws TresosDBException {
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("SwcToImplMapping_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("SwcToImplMapping_selectIds", accessor.createSelectIds("SYS_SwcToImplMapping", "ID", null, null));
        }
        return SwcToImplMapping.dbClassLoadSwcToImplMapping(tresosDB, selectIds, null, recurse);
    }

    public static ISwcToImplMapping dbClassLoadSwcToImplMapping(final TresosDB tresosDB,
                                                               final long id,
                                                               final boolean recurse)
                                                               throws TresosDBException {
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Unlike the other loaders, this calls createPreparedStatement on every call, without
        // first asking getPreparedStatement for a statement under that name.
        final PreparedStatement selectClassById = accessor.createPreparedStatement("SwcToImplMapping_selectClassById", accessor.createSelectRowById("SYS_SwcToImplMapping", "ID", null, null));
        try {
            // A failed parameter bind is queued as a select error and gives null, the same result
            // as an ID with no row.
            selectClassById.setLong(1, id);
        } catch (final SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        final LinkedHashSet<ISwcToImplMapping> loadedClasses = SwcToImplMapping.dbClassLoadSwcToImplMapping(tresosDB, selectClassById, null, recurse);
        // The first entry is the match. An empty set, as when no row has that ID, gives null.
        return loadedClasses == null || loadedClasses.size() <= 0 ? null : loadedClasses.iterator().next();
    }

    public static LinkedHashSet<ISwcToImplMapping> dbClassLoadSwcToImplMapping(final TresosDB tresosDB,
                                                                              final PreparedStatement statement,
                                                                              final List<String> attributes,
                                                                              final boolean recurse) {
        // Delegates with no referring-ID list, so the result set's column count is never read.
        return SwcToImplMapping.dbClassLoadSwcToImplMapping(tresosDB, statement, attributes, recurse, null);
    }

    public static LinkedHashSet<ISwcToImplMapping> dbClassLoadSwcToImplMapping(final TresosDB tresosDB,
                                                                              final PreparedStatement statement,
                                                                              final List<String> attributes,
                                                                              final boolean recurse,
                                                                              final List<Pair<Long, ISwcToImplMapping>> referingIds) {
        // Builds one instance per row of the given statement, in row order. When referingIds is
        // given, the statement's last column must hold the ID of the entity that refers to each
        // row, and each loaded instance is paired with that ID so the caller can attach it to the
        // right owner. SQL errors are queued on the TresosDB rather than thrown, and whatever set
        // was gathered so far is returned.
        final LinkedHashSet<ISwcToImplMapping> classes = new LinkedHashSet<ISwcToImplMapping>();
        try {
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The accessor is held for the whole read, so no other code that synchronizes on it
            // can run a statement while this result set is open.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (final TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
                // The column count equals the index of the last column. For example, a join that
                // returns the ID, two attributes and the referring ID has four columns, so the
                // referring ID is read from column 4. The count is fetched only when referingIds
                // is wanted.
                final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    final ISwcToImplMapping o = dbClassLoadCreateClassSwcToImplMapping(tresosDB, result, attributes);
                    // Null comes back only when reading a row fails with an SQL error; that row is
                    // skipped and the remaining rows still load.
                    if (o == null)
                        continue;
                    // The set keeps its first insertion, so a cached instance that appears in two
                    // rows is listed once.
                    classes.add(o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, ISwcToImplMapping>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            // Referenced links are loaded only after the result set is closed and the accessor
            // lock is released. The nested queries in dbLoadReferenced therefore run on their own.
            if (recurse) {
                for (final ISwcToImplMapping o : classes) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
        } catch (final SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    public static LinkedHashMap<String, ISwcToImplMapping> dbClassLoadIdentifiableSwcToImplMapping(final TresosDB tresosDB,
                                                                              final PreparedStatement statement,
                                                                              final List<String> attributes,
                                                                              final boolean recurse) {
        return SwcToImplMapping.dbClassLoadIdentifiableSwcToImplMapping(tresosDB, statement, attributes, recurse, null);
    }

    public static LinkedHashMap<String, ISwcToImplMapping> dbClassLoadIdentifiableSwcToImplMapping(final TresosDB tresosDB,
                                                                              final PreparedStatement statement,
                                                                              final List<String> attributes,
                                                                              final boolean recurse,
                                                                              final List<Pair<Long, ISwcToImplMapping>> referingIds) {
        final LinkedHashMap<String, ISwcToImplMapping> classes = new LinkedHashMap<String, ISwcToImplMapping>();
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
                if (result == null) {
                    return classes;
                }
                final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    final ISwcToImplMapping o = dbClassLoadCreateClassSwcToImplMapping(tresosDB, result, attributes);
                    if (o == null)
                        continue;
                    // Keyed by short name. When two rows share a short name, only the later
                    // instance stays in the map, at the position the first one took.
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, ISwcToImplMapping>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            if (recurse) {
                for (final ISwcToImplMapping o : classes.values()) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
        } catch (final SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    private static ISwcToImplMapping dbClassLoadCreateClassSwcToImplMapping(final TresosDB tresosDB,
                                                                       final ResultSet result,
                                                                       final List<String> attributes)
                                                                       throws TresosDBException {
        try {
            // Column 1 of every select used with this method is the row ID. When the cache already
            // holds an entity for this class and ID, that entity is returned as it is, and this
            // row's attributes are not read into it. Only on a cache miss is a new instance built
            // and registered.
            final long id = result.getLong(1);
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            ISwcToImplMapping o = (ISwcToImplMapping)accessor.getPersistentEntityCache().getEntity(SwcToImplMapping.class, id);
            if (o == null) {
                // With no attribute list, the row carries only the ID, so the constructor runs its
                // own query. With a list, the attributes are read from this same row.
                if (attributes == null) {
                    o = new SwcToImplMapping(tresosDB, id);
                } else {
                    o = new SwcToImplMapping(tresosDB, id, result, attributes);
                }
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            }
            return o;
        } catch (final SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    public boolean dbLoad() throws TresosDBException {
        // Passing nulls makes dbLoad query the row itself.
        return dbLoad(null, null);
    }

    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // A missing ID or TresosDB is thrown as an error. Query failures further down are queued
        // instead and make the method return false.
        if (this.m_dbId < 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        if (this.m_tresosDB == null)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery = false;
            // If either the row or its column list is missing, the class's own select of category,
            // shortName and uuid by ID runs and moves to its first row. A missing row returns
            // false without touching the fields. ownQuery records that this method must close that
            // result set.
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("SwcToImplMapping_selectClassSingleAttributes");
                final String[] attrs = new String[]{"category", "shortName", "uuid"};
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("SwcToImplMapping_selectClassSingleAttributes", accessor.createSelectRowById("SYS_SwcToImplMapping", "ID", null, attrs));
                    }
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, this.m_dbId);
                    result = accessor.executeQuery(stmnt);
                    if (result == null || !result.next())
                        return false;
                } catch (final SQLException e) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                } catch (final TresosDBException e) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }
            try {
                // m_dbLoop stays raised while the setters run, so setShortName skips the parent
                // rename and dbSave returns at once. The finally block lowers it even when a read
                // fails.
                this.m_dbLoop = true;
                // A column position is the attribute's index in the list plus 2, because column 1
                // is the ID and JDBC counts from 1. With the list category, shortName, uuid,
                // category is column 2, shortName column 3 and uuid column 4.
                int idx = attributes.indexOf("category") + 2;
                // A column whose reported metadata type is NULL marks the attribute invalid
                // instead of storing a value.
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    this.setCategory(result.getString(idx));
                } else {
                    this.setCategoryInvalid();
                }
                idx = attributes.indexOf("shortName") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    this.setShortName(result.getString(idx));
                } else {
                    this.setShortNameInvalid();
                }
                idx = attributes.indexOf("uuid") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    this.setUuid(result.getString(idx));
                } else {
                    this.setUuidInvalid();
                }
                if (ownQuery) {
                    result.close();
                }
            } catch (final SQLException e) {
                this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                this.m_dbLoop = false;
            }
            this.m_customAttributes = null;
        }
        return true;
    }

    /**
     * Loads the component children, the implementation reference and the parent link without
     * recursing. Each step queries once for all mappings and is skipped on later calls once the
     * cache's loaded flag for it is set.
     */
    public void dbLoadReferenced() throws TresosDBException {
        this.dbLoadComponent(false);
        this.dbLoadComponentImplementation(false);
        this.dbLoadSystemMapping(false);
    }

    public void dbSave() throws TresosDBException {
        // An entity that was never stored has nothing to save here. Call dbSave(TresosDB) to
        // insert it.
        if (this.m_tresosDB == null || this.m_dbId < 0)
            return;
        this.dbSave(null, DB_SAVE_BOTH);
    }

    public void dbSave(final TresosDB tresosDB) throws TresosDBException {
        this.dbSave(tresosDB, DB_SAVE_BOTH);
    }

    public void dbSave( TresosDB tresosDB,
                        final int refs) throws TresosDBException {
        // While dbLoad is copying columns into the fields, any save triggered by a setter is
        // ignored, so half-loaded values are never written back.
        if (this.m_dbLoop) {
            return;
        }
        // A stored entity belongs to one TresosDB, and saving it into a different one is an error.
        // An entity that was never saved can be saved into any database.
        if (tresosDB != null && this.m_tresosDB != null && tresosDB != this.m_tresosDB && this.m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs is a bit mask, and at least one of the DB_SAVE_BOTH bits must be set.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // Saving into a given database when the row already exists does nothing, unless only the
        // references are being re-saved (refs == DB_SAVE_ASSOCIATIONS).
        if (tresosDB != null && this.m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }
        // The target database falls back to the entity's own. A database passed in is adopted, so
        // the insert below uses it.
        if (tresosDB == null) {
            tresosDB = this.m_tresosDB;
        } else {
            this.m_tresosDB = tresosDB;
        }
        final IEntity parentEntity = (IEntity)this.modelGetParent();
        // The parent, found through getSystemMapping, must belong to the same database; a mapping
        // cannot be stored apart from its parent.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is opened only if none is active, and the commit below also happens only
        // in that case. A caller's surrounding transaction therefore decides the outcome.
        final boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            // refs == DB_SAVE_ASSOCIATIONS re-saves only the references of an existing row and never inserts, so it
            // needs a valid ID.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (this.m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                // In the associations-only pass the attributes are not written. Only the child
                // links, the implementation reference and the parent link are saved again.
                this.dbSaveComponent(DB_SAVE_ASSOCIATIONS);
                this.dbSaveComponentImplementation(DB_SAVE_ASSOCIATIONS);
                this.dbSaveSystemMapping(DB_SAVE_ASSOCIATIONS);
            } else if (this.m_dbId < 0) {
                // Insert path: the three attributes are bound in the order of the column array,
                // and an invalid attribute is written as SQL NULL.
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SwcToImplMapping_insertSingleAttributes");
                try {
                    if (insertSingleAttributes == null) {
                        insertSingleAttributes = accessor.createPreparedStatement("SwcToImplMapping_insertSingleAttributes", accessor.createInsertRow("SYS_SwcToImplMapping", null, new String[]{"category", "shortName", "uuid"}));
                    }
                    if (this.isCategoryValid()) {
                        insertSingleAttributes.setString(1, this.getCategory());
                    } else {
                        insertSingleAttributes.setNull(1, Types.VARCHAR);
                    }
                    if (this.isShortNameValid()) {
                        insertSingleAttributes.setString(2, this.getShortName());
                    } else {
                        insertSingleAttributes.setNull(2, Types.VARCHAR);
                    }
                    if (this.isUuidValid()) {
                        insertSingleAttributes.setString(3, this.getUuid());
                    } else {
                        insertSingleAttributes.setNull(3, Types.VARCHAR);
                    }
                    // Exactly one row must be inserted. Otherwise the error is queued and the
                    // method returns before the commit, so the finally block rolls back any
                    // transaction this call opened.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                        return;
                    }
                    // queryId supplies the ID of the row just inserted. From here the entity
                    // counts as stored, which the child and reference writes below need.
                    this.m_dbId = accessor.queryId();
                } catch (final TresosDBException e) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
                this.dbSaveCustomAttributes();
                // The new instance is registered in the cache, so loaders that read this row later
                // find this object.
                accessor.getPersistentEntityCache().addEntity(this);
                // With DB_SAVE_ENTITY, each unsaved child is inserted and its link column set. The
                // association pass that follows saves the children again with
                // DB_SAVE_ASSOCIATIONS, then writes the implementation reference.
                this.dbSaveComponent(DB_SAVE_ENTITY);
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    this.dbSaveComponent(DB_SAVE_ASSOCIATIONS);
                    this.dbSaveComponentImplementation(DB_SAVE_ASSOCIATIONS);
                    this.dbSaveSystemMapping(DB_SAVE_ASSOCIATIONS);
                }
            } else {
                // Update path for a stored row: parameters 1 to 3 are the attributes and parameter
                // 4 is the row ID for the WHERE clause. Child and reference links are not
                // rewritten on this path.
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SwcToImplMapping_updateSingleAttributes");
                try {
                    if (updateSingleAttributes == null) {
                        updateSingleAttributes = accessor.createPreparedStatement("SwcToImplMapping_updateSingleAttributes", accessor.createUpdateRow("SYS_SwcToImplMapping", "ID", null, new String[]{"category", "shortName", "uuid"}));
                    }
                    if (this.isCategoryValid()) {
                        updateSingleAttributes.setString(1, this.getCategory());
                    } else {
                        updateSingleAttributes.setNull(1, Types.VARCHAR);
                    }
                    if (this.isShortNameValid()) {
                        updateSingleAttributes.setString(2, this.getShortName());
                    } else {
                        updateSingleAttributes.setNull(2, Types.VARCHAR);
                    }
                    if (this.isUuidValid()) {
                        updateSingleAttributes.setString(3, this.getUuid());
                    } else {
                        updateSingleAttributes.setNull(3, Types.VARCHAR);
                    }
                    updateSingleAttributes.setLong(4, this.m_dbId);
                    // An update count other than one, for example zero when the row no longer
                    // exists, is queued as an error, and the transaction this call opened is
                    // rolled back.
                    if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + this.m_dbId + " of SYS_SwcToImplMapping"));
                        return;
                    }
                } catch (final TresosDBException e) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (final SQLException e) {
            this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // Runs on every exit. If this call opened a transaction that is still active, because
            // of an early return or an SQL error, it is rolled back.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    public void dbDelete() throws TresosDBException {
        // Nothing is deleted for an entity that was never stored or is already deleted.
        if (!dbIsPersistent()) {
            return;
        }
        // Links are cut first: each child's link is cleared, the implementation reference column
        // is set to NULL, and the parent is unset.
        this.unsetAllComponent();
        this.unsetAllComponentImplementation();
        this.unsetAllSystemMapping();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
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
                // The row is deleted by ID. A failure is queued but does not stop the commit or
                // the cleanup below.
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SwcToImplMapping_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("SwcToImplMapping_removeSingleAttributes", accessor.deleteRowById("SYS_SwcToImplMapping", "ID"));
                }
                removeSingleAttributes.setLong(1, this.m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            } catch (final TresosDBException e) {
                this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (final SQLException e) {
            this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
        // The cleanup runs even after a queued failure. The entity leaves the cache and gets no
        // database and ID -1, which the save and load checks treat as not stored, so
        // dbSave(TresosDB) would insert a new row.
        accessor.getPersistentEntityCache().removeEntity(this);
        this.m_tresosDB = null;
        this.m_dbId = -1;
    }

    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    /**
     * Child set, null until dbLoadComponent first runs and then a set kept in insertion order.
     */
    private LinkedHashSet<ISwCompToImplMapping_component> m_components = null;
    /**
     * The single implementation reference, where null means unset. Once this mapping is stored,
     * writing the link requires the target to be stored as well.
     */
    private ISwcImplementation m_componentImplementation = null;
    /**
     * Parent link. Setting it through the setters also registers this mapping in the parent's list
     * and adopts the parent's database.
     */
    private ISystemMapping m_systemMapping = null;

    // package setter
    protected void setComponents_(final Set<ISwCompToImplMapping_component> components) {
        // Replaces the whole child set. Current children are removed from a copy, because
        // removeComponent changes the set being walked, and then each given child is added.
        // Children in both sets are removed and added again, and a null argument just empties the
        // set.
        final Set<? extends ISwCompToImplMapping_component> entities = this.getComponents();
        if (entities != null) {
            for (final ISwCompToImplMapping_component entity : new ArrayList<ISwCompToImplMapping_component>(entities)) {
                this.removeComponent(entity);
            }
        }
        if (components != null) {
            for (final ISwCompToImplMapping_component entity : components) {
                this.addComponent(entity);
            }
        }
    }

    /**
     * Casts the set to the implementation type, while the loaders fill it through the interface
     * type.
     */
    protected LinkedHashSet<SwCompToImplMapping_component> getComponents_() {
        dbLoadComponent(false);
        Object result = m_components;
        return (LinkedHashSet<SwCompToImplMapping_component>) result;
    }

    public void addComponent(final ISwCompToImplMapping_component component) throws TresosDBException {
        // Adding a child that is already present does nothing. Otherwise the checks run and the
        // link is set from the child's side through nonRecursiveSetSwcToImplMapping. This method
        // does not itself put the child into m_components.
        Assert.assertNotNull("component", component);
        dbLoadComponent(false);
        if (this.m_components.contains(component))
            return;
        checkAddComponent(component);
        ((SwCompToImplMapping_component)component).nonRecursiveSetSwcToImplMapping(this);
    }

    /**
     * Unlike addComponent, this never calls into the child. It adds the child in memory, writes
     * the link column once this mapping is stored, and clears the short-name cache, since the set
     * of children changed.
     */
    public void nonRecursiveAddComponent(final ISwCompToImplMapping_component component) throws TresosDBException {
        dbLoadComponent(false);
        this.m_components.add(component);
        dbSetComponent(component);
        clearShortNameCache();
    }

    /**
     * Three rules apply. A stored child with no parent is a root and cannot be added. Two sides
     * stored in different databases are rejected. An identifiable child is further checked by
     * checkAddNewShortNameChild.
     */
    private void checkAddComponent(final ISwCompToImplMapping_component component) throws TresosDBException {
        if (component == null)
            return;
        final IClassEntity parent = ((IClassEntity)component).modelGetParent();
        if (component.dbGetTresosDB() != null && parent == null)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        if (this.dbGetTresosDB() != null && component.dbGetTresosDB() != null && this.dbGetTresosDB() != component.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
        if (component instanceof IIdentifiableClassEntity)
            checkAddNewShortNameChild((IIdentifiableClassEntity) component);
    }

    public void removeComponent(final ISwCompToImplMapping_component component) throws TresosDBException {
        Assert.assertNotNull("component", component);
        dbLoadComponent(false);
        // The child leaves the set before its setter is called with null. Any call back into
        // removeComponent or nonRecursiveRemoveComponent then finds it absent and stops. The link
        // column is cleared afterwards if this object had written it.
        if (this.m_components.contains(component)) {
            this.m_components.remove(component);
            // call setter with null value
            component.setSwcToImplMapping(null);
            dbUnsetComponent(component);
            clearShortNameCache();
        }
    }

    /**
     * Same as removeComponent, but the child's own link is left untouched.
     */
    public void nonRecursiveRemoveComponent(final ISwCompToImplMapping_component component) throws TresosDBException {
        Assert.assertNotNull("component", component);
        dbLoadComponent(false);
        if (this.m_components.contains(component)) {
            this.m_components.remove(component);
            dbUnsetComponent(component);
            clearShortNameCache();
        }
    }

    /**
     * Used by dbDelete. Each child's link is cleared while walking a copy, because the child's
     * setter may remove it from m_components during the loop. The set is emptied afterwards either
     * way.
     */
    protected void unsetAllComponent() throws TresosDBException {
        dbLoadComponent(false);
        if (this.m_components == null)
            return;
        for (final ISwCompToImplMapping_component component : new ArrayList<ISwCompToImplMapping_component>(this.m_components)) {
            component.setSwcToImplMapping(null);
            dbUnsetComponent(component);
        }
        this.m_components.clear();
        clearShortNameCache();
    }

    /**
     * Loads the children if needed and returns a read-only view, so changes must go through
     * addComponent and removeComponent. The view reflects later changes to the set.
     */
    public Set<? extends ISwCompToImplMapping_component> getComponents() throws TresosDBException {
        dbLoadComponent(false);
        return Collections.unmodifiableSet(this.m_components);
    }

    public boolean isComponentOptional() {
        return true;
    }

    private void dbSetComponent(final ISwCompToImplMapping_component component) throws TresosDBException {
        dbSetComponent(component, DB_SAVE_BOTH);
    }

    /**
     * Children whose link column already holds this mapping's ID. dbSetComponent uses it to skip a
     * second write, and dbUnsetComponent uses it to tell whether there is anything to clear.
     */
    private HashSet<ISwCompToImplMapping_component> m_dbIsSetComponents = new HashSet<ISwCompToImplMapping_component>(4);

    private void dbSetComponent(final ISwCompToImplMapping_component component,
                                final int ref) throws TresosDBException {
        // Changes nothing in memory. When this mapping is stored, it makes sure the child is
        // stored and that the child's link column in SYS_SwCompToImplMapping_component points to
        // this row.
        if (this.dbIsPersistent()) {
            final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // An unsaved child is saved first so that it has an ID to update. A persistent
                // child is saved again only when references are being re-saved (ref == DB_SAVE_ASSOCIATIONS).
                if (!component.dbIsPersistent()) {
                    ((IPersistentEntity)component).dbSave(this.m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity)component).dbSave(this.m_tresosDB, ref);
                }
                // The link is written once per child: parameter 1 is this mapping's ID and
                // parameter 2 is the child's ID. The child is recorded only after the update
                // returns, so a failed write is tried again on the next call.
                if (!this.m_dbIsSetComponents.contains(component)) {
                    final long otherId = component.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("SwcToImplMapping_dbSetComponent");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("SwcToImplMapping_dbSetComponent", accessor.createUpdateRow("SYS_SwCompToImplMapping_component", "ID", null, new String[]{"SwCompToImplMapping_component_SwcToImplMapping_ID"}));
                        }
                        query.setLong(1, this.m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        this.m_dbIsSetComponents.add(component);
                    } catch (final SQLException e) {
                        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (final TresosDBException e) {
                        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }

                }
            }
        }
    }

    private void dbUnsetComponent(final ISwCompToImplMapping_component component) {
        // Only a link this object wrote is cleared, and only when both sides are stored; the
        // child's link column is then set to NULL. The child always leaves the written set, so a
        // later add writes the link again.
        if (this.dbIsPersistent() && component.dbIsPersistent() && this.m_dbIsSetComponents.contains(component)) {
            final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                final long otherId = component.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("SwcToImplMapping_dbSetComponent");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("SwcToImplMapping_dbSetComponent", accessor.createUpdateRow("SYS_SwCompToImplMapping_component", "ID", null, new String[]{"SwCompToImplMapping_component_SwcToImplMapping_ID"}));
                    }
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                } catch (final SQLException e) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (final TresosDBException e) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        this.m_dbIsSetComponents.remove(component);
    }

    /**
     * Cache flag 0 marks the component links as loaded for all mappings. When the flag is set and
     * the load is not recursive, a mapping that no child refers to just gets an empty set.
     * Otherwise one query reads every child row with its owner ID in the last column, and each
     * child is added to its owner's set.
     */
    protected void dbLoadComponent(final boolean recurse) {
        if (this.dbIsPersistent()) {
            final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (cache.isLoaded(this.dbGetType(), 0)) {
                    if (!recurse) {
                        if (this.m_components == null) {
                            this.m_components = new LinkedHashSet<ISwCompToImplMapping_component>();
                        }
                        return;
                    }
                    // A recursive load throws away this mapping's set so that the query below
                    // rebuilds it.
                    this.m_components = null;
                }
                final List<String> dbLoadAttributesComponent = Arrays.asList(new String[]{});
                PreparedStatement query = accessor.getPreparedStatement("SwcToImplMapping_dbLoadComponent");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("SwcToImplMapping_dbLoadComponent", accessor.createSelectRow("SYS_SwCompToImplMapping_component", "ID", null, "SwCompToImplMapping_component_SwcToImplMapping_ID", dbLoadAttributesComponent.toArray(new String[dbLoadAttributesComponent.size()])));
                    }
                    final List<Pair<Long, ISwCompToImplMapping_component>> referencedIds = new ArrayList<Pair<Long,ISwCompToImplMapping_component>>();
                    SwCompToImplMapping_component.dbClassLoadSwCompToImplMapping_component(this.m_tresosDB, query, dbLoadAttributesComponent, recurse, referencedIds);
                    // All mappings are loaded at most once per call. If an owner is still missing
                    // from the cache after that, its child is skipped.
                    boolean isDbClassLoadSwcToImplMapping = false;
                    for (final Pair<Long, ISwCompToImplMapping_component> referencedId : referencedIds) {
                        final long id = referencedId.getFirst();
                        ISwcToImplMapping other = (ISwcToImplMapping)cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadSwcToImplMapping) {
                            dbClassLoadSwcToImplMapping(this.m_tresosDB, false);
                            isDbClassLoadSwcToImplMapping = true;
                            other = (ISwcToImplMapping)cache.getEntity(dbGetType(), id);
                        }
                        if (other instanceof SwcToImplMapping) {
                            if (((SwcToImplMapping)other).m_components == null) {
                                ((SwcToImplMapping)other).m_components = new LinkedHashSet<ISwCompToImplMapping_component>();
                            }
                            ((SwcToImplMapping)other).m_components.add(referencedId.getLast());
                            ((SwcToImplMapping)other).m_dbIsSetComponents.add(referencedId.getLast());
                        }
                    }
                    // The flag is set even when no child rows exist, so later calls skip the
                    // query.
                    cache.setLoaded(this.dbGetType(), 0);
                    clearShortNameCache();
                } catch (final TresosDBException e) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Also reached for an unstored mapping, which never queries and just gets an empty set on
        // first use.
        synchronized (this) {
            if (this.m_components == null) {
                this.m_components = new LinkedHashSet<ISwCompToImplMapping_component>();
            }
        }
    }

    /**
     * For each held child, dbSetComponent saves it as needed and writes its link. A mapping with
     * no loaded set just gets an empty one.
     */
    protected void dbSaveComponent(final int ref) throws TresosDBException {
        if (this.dbIsPersistent()) {
            if (this.m_components != null) {
                for (final ISwCompToImplMapping_component o : this.m_components) {
                    dbSetComponent(o, ref);
                }
            } else {
                this.m_components = new LinkedHashSet<ISwCompToImplMapping_component>();
            }
        }
    }

    // package setter
    protected void setComponentImplementation_(final ISwcImplementation componentImplementation) {
        this.setComponentImplementation(componentImplementation);
    }

    /**
     * Same as getComponentImplementation, but cast to the implementation class.
     */
    protected SwcImplementation getComponentImplementation_() {
        dbLoadComponentImplementation(false);
        checkComponentImplementation();
        return (SwcImplementation)this.m_componentImplementation;
    }

    /**
     * Setting the same value does nothing. Otherwise the old link column is cleared first, which
     * also resets the written flag, so the write for the new target is not skipped. Setting null
     * leaves the column NULL.
     */
    public void setComponentImplementation(final ISwcImplementation componentImplementation) throws TresosDBException {
        dbLoadComponentImplementation(false);
        if (this.m_componentImplementation == componentImplementation)
            return;
        this.checkSetComponentImplementation(componentImplementation);
        if (this.m_componentImplementation != null) {
            dbUnsetComponentImplementation(this.m_componentImplementation);
        }
        this.m_componentImplementation = componentImplementation;
        if (this.m_componentImplementation != null) {
            dbSetComponentImplementation(this.m_componentImplementation);
        }
    }

    /**
     * Only the database rule applies: two sides stored in different databases are rejected. Null
     * always passes.
     */
    private void checkSetComponentImplementation(final ISwcImplementation componentImplementation) throws TresosDBException {
        if (componentImplementation == null)
            return;
        if (this.dbGetTresosDB() != null && componentImplementation.dbGetTresosDB() != null && this.dbGetTresosDB() != componentImplementation.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllComponentImplementation() throws TresosDBException {
        setComponentImplementation(null);
    }

    /**
     * Reading the reference may change it, because checkComponentImplementation drops a target
     * that is no longer stored while this mapping is.
     */
    public ISwcImplementation getComponentImplementation() throws TresosDBException {
        dbLoadComponentImplementation(false);
        checkComponentImplementation();
        return this.m_componentImplementation;
    }

    public boolean isComponentImplementationValid() throws TresosDBException {
        dbLoadComponentImplementation(false);
        checkComponentImplementation();
        return this.m_componentImplementation != null;
    }

    public boolean isComponentImplementationOptional() {
        return true;
    }

    /**
     * A stored mapping keeps no reference to an unstored implementation, for example one deleted
     * after the link was made. Such a reference is set to null, which also clears its column.
     */
    private void checkComponentImplementation() throws TresosDBException {
        if (this.dbIsPersistent() && this.m_componentImplementation != null && !this.m_componentImplementation.dbIsPersistent()) {
            this.setComponentImplementation(null);
        }
    }

    private void dbSetComponentImplementation(final ISwcImplementation componentImplementation) throws TresosDBException {
        dbSetComponentImplementation(componentImplementation, DB_SAVE_BOTH);
    }

    /**
     * True when this row's ComponentImplementation column holds the current target's ID, either
     * written by dbSetComponentImplementation or found by the loader.
     */
    private boolean m_dbIsSetComponentImplementation = false;

    private void dbSetComponentImplementation(final ISwcImplementation componentImplementation,
                                              final int ref) throws TresosDBException {
        // Unlike a child, the target is not saved here. Referencing an implementation that has no
        // row yet is an error, and the message names this mapping's path.
        if (this.dbIsPersistent()) {
            final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!componentImplementation.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SwcToImplMapping", "componentImplementation", this.getNearestIdentifiableAsPath(), "ISwcImplementation"));
                }
                // Parameter 1 is the target ID and parameter 2 is this row's ID. The flag is set
                // only after the update runs.
                if (!this.m_dbIsSetComponentImplementation) {
                    final long otherId = componentImplementation.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("SwcToImplMapping_dbSetComponentImplementation");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("SwcToImplMapping_dbSetComponentImplementation", accessor.createUpdateRow("SYS_SwcToImplMapping", "ID", null, new String[]{"SwcToImplMapping_ComponentImplementation_ID"}));
                        }
                        query.setLong(1, otherId);
                        query.setLong(2, this.m_dbId);
                        dbExecuteUpdate(query);
                        this.m_dbIsSetComponentImplementation = true;
                    } catch (final SQLException e) {
                        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (final TresosDBException e) {
                        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }

                }
            }
        }
    }

    private void dbUnsetComponentImplementation(final ISwcImplementation componentImplementation) {
        // The column is cleared only if it was written, and the flag is reset either way, ready
        // for the next set.
        if (this.dbIsPersistent() && this.m_dbIsSetComponentImplementation) {
            final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("SwcToImplMapping_dbSetComponentImplementation");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("SwcToImplMapping_dbSetComponentImplementation", accessor.createUpdateRow("SYS_SwcToImplMapping", "ID", null, new String[]{"SwcToImplMapping_ComponentImplementation_ID"}));
                    }
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, this.m_dbId);
                    dbExecuteUpdate(query);
                } catch (final SQLException e) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (final TresosDBException e) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        this.m_dbIsSetComponentImplementation = false;
    }

    /**
     * Cache flag 1 marks the reference as loaded for all mappings. The join reads each
     * implementation with its attributes plus, in the last column, the ID of the mapping that
     * points at it. Each mapping found receives its target and is marked as written.
     */
    protected void dbLoadComponentImplementation(final boolean recurse) {
        if (this.dbIsPersistent()) {
            final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (recurse || !cache.isLoaded(this.dbGetType(), 1)) {
                    final List<String> dbLoadAttributesComponentImplementation = Arrays.asList(new String[]{"codeGenerator", "programmingLanguage", "swMajorVersion", "swMinorVersion", "swPatchVersion", "vendorId", "category", "shortName", "uuid", "requiredRTEVendor"});
                    PreparedStatement query = accessor.getPreparedStatement("SwcToImplMapping_dbLoadComponentImplementation");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("SwcToImplMapping_dbLoadComponentImplementation", accessor.createSelectIdsFromJoin("CMN_Implementation", "ID", "Implementation_Type", "SYS_SwcToImplMapping", "ID", "SwcToImplMapping_ComponentImplementation_ID", dbLoadAttributesComponentImplementation.toArray(new String[dbLoadAttributesComponentImplementation.size()])));
                        }
                        final List<Pair<Long, ISwcImplementation>> referencedIds = new ArrayList<Pair<Long,ISwcImplementation>>();
                        SwcImplementation.dbClassLoadSwcImplementation(this.m_tresosDB, query, dbLoadAttributesComponentImplementation, recurse, referencedIds);
                        // Cleared first, so that if no row points from this mapping, the reference
                        // ends up null instead of keeping its earlier value.
                        this.m_componentImplementation = null;
                        boolean isDbClassLoadSwcToImplMapping = false;
                        for (final Pair<Long, ISwcImplementation> referencedId : referencedIds) {
                            final long id = referencedId.getFirst();
                            ISwcToImplMapping other = (ISwcToImplMapping)cache.getEntity(dbGetType(), id);
                            if (other == null && !isDbClassLoadSwcToImplMapping) {
                                dbClassLoadSwcToImplMapping(this.m_tresosDB, false);
                                isDbClassLoadSwcToImplMapping = true;
                                other = (ISwcToImplMapping)cache.getEntity(dbGetType(), id);
                            }
                            if (other instanceof SwcToImplMapping) {
                                ((SwcToImplMapping)other).m_componentImplementation = referencedId.getLast();
                                ((SwcToImplMapping)other).m_dbIsSetComponentImplementation = true;
                            }
                        }
                        cache.setLoaded(this.dbGetType(), 1);
                    } catch (final TresosDBException e) {
                        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Writes a held reference again. With no reference there is nothing to write.
     */
    protected void dbSaveComponentImplementation(final int ref) throws TresosDBException {
        if (this.dbIsPersistent()) {
            if (this.m_componentImplementation != null) {
                dbSetComponentImplementation(this.m_componentImplementation, ref);
            }
        }
    }

    // package setter
    protected void setSystemMapping_(final ISystemMapping systemMapping) {
        this.setSystemMapping(systemMapping);
    }

    protected SystemMapping getSystemMapping_() {
        dbLoadSystemMapping(false);
        return (SystemMapping)this.m_systemMapping;
    }

    /**
     * Setting the same parent does nothing. Otherwise the parent rules are checked before the
     * change.
     */
    public void setSystemMapping(final ISystemMapping systemMapping) throws TresosDBException {
        dbLoadSystemMapping(false);
        if (this.m_systemMapping == systemMapping)
            return;
        this.checkSetSystemMapping(systemMapping);
        nonRecursiveSetSystemMapping(systemMapping);
    }

    /**
     * Moves this mapping between parents, and it always leaves the old parent's list first. With a
     * null parent, its row is deleted and it loses its database. With a new parent, it joins that
     * parent's list and takes the parent's database, which is passed on to the loaded children.
     */
    public void nonRecursiveSetSystemMapping(final ISystemMapping systemMapping)
                                            throws TresosDBException {
        dbLoadSystemMapping(false);
        if (this.m_systemMapping == systemMapping)
            return;
        final ISystemMapping old = this.m_systemMapping;
        if (old instanceof SystemMapping) {
            ((SystemMapping)old).nonRecursiveRemoveSwImplMapping(this);
        }
        if (systemMapping == null) {
            // The field is cleared before the delete. The setSystemMapping(null) that dbDelete
            // issues through unsetAllSystemMapping then sees no change and returns.
            this.m_systemMapping = null;
            dbUnsetSystemMapping(old);
            dbSetTresosDB(null);
        }
        this.m_systemMapping = systemMapping;
        if (this.m_systemMapping != null) {
            if (this.m_systemMapping instanceof SystemMapping) {
                ((SystemMapping)this.m_systemMapping).nonRecursiveAddSwImplMapping(this);
            }
            // The parent's database is adopted before dbSetSystemMapping runs, so this mapping and
            // its loaded children point at that database first.
            dbSetTresosDB(this.m_systemMapping.dbGetTresosDB());
            dbSetSystemMapping(this.m_systemMapping);
        }
    }

    /**
     * A mapping that is stored but has no parent is a root and may not be given one. Two sides
     * stored in different databases are rejected, and null passes.
     */
    private void checkSetSystemMapping(final ISystemMapping systemMapping) throws TresosDBException {
        if (systemMapping == null)
            return;
        if (this.dbGetTresosDB() != null && !this.modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        if (this.dbGetTresosDB() != null && systemMapping.dbGetTresosDB() != null && this.dbGetTresosDB() != systemMapping.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllSystemMapping() throws TresosDBException {
        setSystemMapping(null);
    }

    public ISystemMapping getSystemMapping() throws TresosDBException {
        dbLoadSystemMapping(false);
        return this.m_systemMapping;
    }

    public boolean isSystemMappingValid() throws TresosDBException {
        return this.getSystemMapping() != null;
    }

    public boolean isSystemMappingOptional() {
        return true;
    }

    private void dbSetSystemMapping(final ISystemMapping systemMapping) throws TresosDBException {
        dbSetSystemMapping(systemMapping, DB_SAVE_BOTH);
    }

    private void dbSetSystemMapping(final ISystemMapping systemMapping,
                                    final int ref) throws TresosDBException {
    }

    /**
     * Unsetting the parent deletes this mapping's row through dbDelete, which also clears its
     * child links and its reference.
     */
    private void dbUnsetSystemMapping(final ISystemMapping systemMapping) {
        // remove itself in the database
        this.dbDelete();
    }

    /**
     * Cache flag 2 marks the parent link as loaded for all mappings. The join reads each
     * SystemMapping plus, in the last column, the ID of the mapping it contains, and each mapping
     * found receives its parent. Unlike the setter, this assigns the field directly and does not
     * touch the parent's list.
     */
    protected void dbLoadSystemMapping(final boolean recurse) {
        if (this.dbIsPersistent()) {
            final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (recurse || !cache.isLoaded(this.dbGetType(), 2)) {
                    final List<String> dbLoadAttributesSystemMapping = Arrays.asList(new String[]{"category", "shortName", "uuid"});
                    PreparedStatement query = accessor.getPreparedStatement("SwcToImplMapping_dbLoadSystemMapping");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("SwcToImplMapping_dbLoadSystemMapping", accessor.createSelectIdsFromJoin("SYS_SystemMapping", "ID", null, "SYS_SwcToImplMapping", "ID", "SystemMapping_SwImplMapping_ID", dbLoadAttributesSystemMapping.toArray(new String[dbLoadAttributesSystemMapping.size()])));
                        }
                        final List<Pair<Long, ISystemMapping>> referencedIds = new ArrayList<Pair<Long,ISystemMapping>>();
                        SystemMapping.dbClassLoadSystemMapping(this.m_tresosDB, query, dbLoadAttributesSystemMapping, recurse, referencedIds);

                        this.m_systemMapping = null;
                        boolean isDbClassLoadSwcToImplMapping = false;
                        for (final Pair<Long, ISystemMapping> referencedId : referencedIds) {
                            final long id = referencedId.getFirst();
                            ISwcToImplMapping other = (ISwcToImplMapping)cache.getEntity(dbGetType(), id);
                            if (other == null && !isDbClassLoadSwcToImplMapping) {
                                dbClassLoadSwcToImplMapping(this.m_tresosDB, false);
                                isDbClassLoadSwcToImplMapping = true;
                                other = (ISwcToImplMapping)cache.getEntity(dbGetType(), id);
                            }
                            if (other instanceof SwcToImplMapping) {
                                ((SwcToImplMapping)other).m_systemMapping = referencedId.getLast();
                            }
                        }
                        cache.setLoaded(this.dbGetType(), 2);
                        clearShortNameCache();
                    } catch (final TresosDBException e) {
                        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    protected void dbSaveSystemMapping(final int ref) throws TresosDBException {
        if (this.dbIsPersistent()) {
            if (this.m_systemMapping != null) {
                dbSetSystemMapping(this.m_systemMapping, ref);
            }
        }
    }

    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(IARPackage.class,
                             IAUTOSAR.class,
                             ISystem.class,
                             ISystemMapping.class);
    }

    /**
     * The parent is the SystemMapping, loaded if needed, and null for a root.
     */
    public IClassEntity modelGetParent() {
        IClassEntity parent = (IClassEntity)getSystemMapping();
        if (parent != null)
            return parent;
        return null;
    }

    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    /** IClassEntity interface */

    public IClassEntity newInstance() {
        // Creates a blank instance with a fresh UUID through the protected constructor.
        return new SwcToImplMapping();
    }

    /**
     * Names the role of a direct child. A component child whose parent is this mapping is named
     * "component", and any other entity gives null.
     */
    public String modelGetName(final IClassEntity entity) {
        if (entity instanceof ISwCompToImplMapping_component && entity.modelGetParent() == this) {
            return "component";
        }
        return null;
    }

    /** IModelElement interface */

    public boolean modelAcceptsChilds() {
        return true;
    }

    private static List<String> s_modelChildNames = null;

    /**
     * Built on the first call and then shared by all instances as a read-only list.
     */
    public List<String> modelGetChildNames() {
        if (s_modelChildNames == null) {
            final List<String> modelChildNames = Arrays.asList(
                "component"
            );
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    @SuppressWarnings("unchecked")
    public List<IClassEntity> modelGetChilds() {
        // Returns a new list holding the loaded children in set order, so changing the list does
        // not change the model.
        final List<IClassEntity> results = new LinkedList<IClassEntity>();
        // containment component
        results.addAll(getComponents_());
        return results;
    }

    @SuppressWarnings("unchecked")
    public List<IClassEntity> modelGetChilds(final String name) {
        final List<IClassEntity> results = new LinkedList<IClassEntity>();
        // An unknown name throws TresosDBException instead of returning an empty list, as in the
        // other name-based methods here.
        switch (name) {
            case "component": {
                // containment component
                results.addAll(getComponents_());
                break;
            } default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
        }
        return results;
    }

    public void modelAddChild(final String name, final IClassEntity child) {
        switch (name) {
            case "component": {
                // The type is checked before delegating, so a wrong child type fails with a
                // message naming the expected interface.
                if (!(child instanceof ISwCompToImplMapping_component))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwCompToImplMapping_component.class.getSimpleName());
                addComponent((ISwCompToImplMapping_component)child);
                break;
            } default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
        }
    }

    public void modelRemoveChild(final String name, final IClassEntity child) {
        switch (name) {
            case "component": {
                if (!(child instanceof ISwCompToImplMapping_component))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwCompToImplMapping_component.class.getSimpleName());
                removeComponent((ISwCompToImplMapping_component)child);
                break;
            } default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
        }
    }

    public boolean modelIsSingleValueChild(final String name) {
        switch (name) {
            // The component role holds many children, is not split and is unordered, which is why
            // modelSortOrderedChilds throws for it.
            case "component": return false;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public boolean modelIsChildAtpSplitable(final String name) {
        switch (name) {
            case "component": return false;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public boolean modelIsChildOrdered(final String name) {
        switch (name) {
            case "component": return false;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public void modelSortOrderedChilds(final String name, final Comparator<IClassEntity> comparator) {
        switch (name) {
            case "component":
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    private static List<String> s_modelReferenceNames = null;

    @SuppressWarnings("unchecked")
    public Class<?> modelGetChildType(final String name) {
        switch (name) {
            case "component": {
                // containment component
                return ISwCompToImplMapping_component.class;
            } default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
        }
    }

    public List<String> modelGetReferenceNames() {
        if (s_modelReferenceNames == null) {
            final List<String> modelReferenceNames = Arrays.asList(
                "componentImplementation"
            );
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    public List<IClassEntity> modelGetReferences() {
        // Holds at most one entry, the current implementation.
        final List<IClassEntity> results = new LinkedList<IClassEntity>();
        if (getComponentImplementation() != null) {
            results.add((IClassEntity)getComponentImplementation());
        }
        return results;
    }

    public List<IClassEntity> modelGetReferences(final String name) {
        final List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name) {
            case "componentImplementation": {
                if (getComponentImplementation() != null) {
                    results.add(((IClassEntity)getComponentImplementation()));
                }
                break;
            } default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
            }
        }
        return results;
    }

    @SuppressWarnings("unchecked")
    public boolean modelIsReferenceAtpSplitable(final String name) {
        switch (name) {
            case "componentImplementation": return false;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    public boolean modelIsReferenceAutosarOrig(final String name) {
        switch (name) {
            case "componentImplementation": return true;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    public boolean modelIsReferenceOrdered(final String name) {
        switch (name) {
            case "componentImplementation": return false;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    public void modelSortOrderedReferences(final String name, final Comparator<IClassEntity> comparator) {
        switch (name) {
            case "componentImplementation":
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    public void modelAddReference(final String name, final IClassEntity ref) {
        switch (name) {
            case "componentImplementation": {
                // Adding replaces any existing implementation, since the reference holds a single
                // value.
                if (!(ref instanceof ISwcImplementation))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwcImplementation.class.getSimpleName());
                setComponentImplementation((ISwcImplementation)ref);
                break;
            } default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
            }
        }
    }

    public void modelRemoveReference(final String name, final IClassEntity ref) {
        switch (name) {
            case "componentImplementation": {
                // Removing clears the reference. The given ref is only checked for its type and is
                // not compared with the current target.
                if (!(ref instanceof ISwcImplementation))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwcImplementation.class.getSimpleName());
                setComponentImplementation((ISwcImplementation)null); // force null cast towards correct type
                break;
            } default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
            }
        }
    }

    public boolean modelIsSingleValueReference(final String name) {
        switch (name) {
            case "componentImplementation": return true;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    private static List<String> s_modelAttributeNames = null;

    @SuppressWarnings("unchecked")
    public Class<?> modelGetReferenceType(final String name) {
        switch (name) {
            case "componentImplementation": {
                // association componentImplementation
                return ISwcImplementation.class;
            } default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
            }
        }
    }

    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            final List<String> modelAttributeNames = Arrays.asList(
                "category",
                "shortName",
                "uuid"
            );
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    public List<Object> modelGetAttribute(final String name) {
        // Returns an empty list for an invalid attribute and a one-element list otherwise.
        final List<Object> results = new LinkedList<Object>();
        switch (name) {
            case "category": {
                if (this.isCategoryValid()) {
                    results.add(this.getCategory());
                }
                break;
            }
            case "shortName": {
                if (this.isShortNameValid()) {
                    results.add(this.getShortName());
                }
                break;
            }
            case "uuid": {
                if (this.isUuidValid()) {
                    results.add(this.getUuid());
                }
                break;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
            }
        }
        return results;
    }

    public List<Object> modelGetAttributes() {
        // Only valid attributes are added, in the order category, shortName, uuid, so positions
        // shift when one is invalid. For example, with no category the short name is at index 0.
        final List<Object> results = new LinkedList<Object>();
        if (this.isCategoryValid()) {
            results.add(this.getCategory());
        }
        if (this.isShortNameValid()) {
            results.add(this.getShortName());
        }
        if (this.isUuidValid()) {
            results.add(this.getUuid());
        }
        return results;
    }

    public void modelAddAttribute(final String name, final Object value) {
        switch (name) {
            case "category": {
                // The value is cast to String, so a value of another type fails with
                // ClassCastException.
                this.setCategory((String)value);
                break;
            }
            case "shortName": {
                this.setShortName((String)value);
                break;
            }
            case "uuid": {
                this.setUuid((String)value);
                break;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
            }
        }
    }

    public void modelRemoveAttribute(final String name, final Object value) {
        switch (name) {
            // The value is ignored, and the named attribute is marked invalid.
            case "category": {
                this.setCategoryInvalid();
                break;
            }
            case "shortName": {
                this.setShortNameInvalid();
                break;
            }
            case "uuid": {
                this.setUuidInvalid();
                break;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
            }
        }
    }

    public boolean modelIsSingleValueAttribute(final String name) {
        switch (name) {
            case "category": return true;
            case "shortName": return true;
            case "uuid": return true;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    @SuppressWarnings("unchecked")
    public Class<?> modelGetAttributeType(final String name) {
        switch (name) {
            case "category": {
                return String.class;
            }
            case "shortName": {
                // attribute Name
                return String.class;
            }
            case "uuid": {
                // uuid id of the item
                return String.class;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
            }
        }
    }

    /* IVerifiableEntry */

    public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status) {
        // Only an AbstractVerifier can check this entity. It runs the inherited checks, then this
        // class's checks, then, when recursive, each child with recursive set. A null or foreign
        // verifier only adds a status entry when status is given, and nothing is checked.
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier)verifier).verifySwcToImplMapping(this, status);
            if (recursive) {
                for (final ISwCompToImplMapping_component child : this.getComponents_()) {
                    child.verify(verifier, true, status);
                }
            }
        } else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.swmapping.SwcToImplMapping"));
            }
        } else {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.swmapping.SwcToImplMapping"));
            }
        }
    }

    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up by the factory's model type and the entity name
        // SwcToImplMapping.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "SwcToImplMapping");
    }

    public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "SwcToImplMapping", attributeName);
    }

    @Override
    public void setShortName(final String shortName) throws TresosDBException {
        // An unchanged name, including null to null, does nothing.
        if (this.m_shortName == shortName || (this.m_shortName != null && this.m_shortName.equals(shortName)))
            return;
        // During dbLoad the name is set directly. Otherwise, if there is a parent, the parent
        // renames its entry while locked and the name changes inside the same lock, so code that
        // synchronizes on the parent sees both changes together. A parent of another class is an
        // error.
        if (!this.m_dbLoop) {
            final IEntity parent = getSystemMapping();
            if (parent != null) {
                if (!(parent instanceof SystemMapping))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + SystemMapping.class.getSimpleName());
                synchronized (parent) {
                    ((SystemMapping)parent).renameSwImplMapping(this, shortName);
                    super.setShortName(shortName);
                }
                return;
            }
        }
        super.setShortName(shortName);
    }

}
