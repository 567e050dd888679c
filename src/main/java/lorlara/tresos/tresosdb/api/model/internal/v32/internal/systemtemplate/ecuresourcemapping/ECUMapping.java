/*
 * Persists and models an ECU mapping. Its SYS_ECUMapping row holds shortName, category, uuid and
 * the id of one ECU instance. Contained controller mappings and HW port mappings point back to it
 * through link columns in their own tables, and a SystemMapping is its parent. Static dbClassLoad
 * methods run a query, then reuse cached instances or build new ones that fill themselves through
 * dbLoad. Each relation is loaded lazily for every ECUMapping at once, and a numbered cache slot
 * marks it as loaded. Mutators keep fields and link columns in step through paired dbSet and
 * dbUnset helpers that remember which links are already written.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.ecuresourcemapping;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.SystemMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.coretopology.EcuInstance;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ecuresourcemapping.ICommunicationControllerMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ecuresourcemapping.IECUMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ecuresourcemapping.IHWPortMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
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
 * The ECUMapping is an assignment of EcuInstance to ECUResources. This
 * association is used to connect ECU communication application layer entities
 * with the hardware resources like HW ports and the communication controller.
 */
public class ECUMapping extends AbstractIdentifiable
        implements
            IPersistentEntity,
            IIdentifiableClassEntity,
            IECUMapping,
            IConstants,
            IModelElementNames {

    /**
     * Used by newInstance to create an empty transient entity: it only gets a fresh random UUID,
     * with no short name and no database attached.
     */
    protected ECUMapping() {
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Creates a transient entity for user code. An empty or null name is rejected by the assertion
     * before any field is set, and the UUID is always freshly generated rather than taken from a
     * caller.
     */
    public ECUMapping(String shortName) {
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Reports the public interface type, while dbGetType reports the concrete class; the two are
     * kept apart because the cache and the loaded-slot flags are keyed by the concrete class.
     */
    @Override
    public Class<? extends IEntity> getClassType() {
        return IECUMapping.class;
    }

    /**
     * This concrete class is the key passed to PersistentEntityCache.getEntity, isLoaded and
     * setLoaded throughout the file, so every ECUMapping shares the same loaded-slot flags.
     */
    @Override
    public Class<?> dbGetType() {
        return ECUMapping.class;
    }

    // internal constructor
    @Deprecated
    public ECUMapping(TresosDB tresosDB, long id) {
        // Binds the object to an existing row and lets dbLoad issue its own query for the three
        // attributes. dbLoad throws if the id is negative or the database is null, so both fields
        // must be assigned before the call.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    // internal constructor
    @Deprecated
    public ECUMapping(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        // Reads the attributes from the row the caller's result set is currently positioned on
        // instead of querying again. The attributes list tells dbLoad at which column each name
        // sits.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    //-----------------------------------------------------------------------
    // IPersistentEntity interface
    //-----------------------------------------------------------------------
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Returning early when the database is unchanged stops the propagation below from walking
        // the children again on repeated calls.
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);

        // The fields are read directly rather than through the getters, so children that were
        // never lazily loaded are not fetched just to be retargeted; only children already in
        // memory get the new database.
        if (m_commControllerMappings != null) {
            for (ICommunicationControllerMapping child : m_commControllerMappings) {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
        if (m_portMappings != null) {
            for (IHWPortMapping child : m_portMappings) {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
    }

	@SuppressWarnings("nls")
	public static LinkedHashSet<IECUMapping> dbClassLoadECUMapping(final TresosDB tresosDB, final boolean recurse)
            throws TresosDBException {
        // load ids
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The statement is cached in the accessor under a fixed name and built only on the first
        // call; later calls reuse it.
        PreparedStatement selectIds = accessor.getPreparedStatement("ECUMapping_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("ECUMapping_selectIds",
                    accessor.createSelectIds("SYS_ECUMapping", "ID", null, null));
        }
        // A null attribute list makes each newly seen row go through the id-only constructor,
        // which runs a separate dbLoad query per entity.
        return dbClassLoadECUMapping(tresosDB, selectIds, null, recurse);
    }

	@SuppressWarnings("nls")
	public static IECUMapping dbClassLoadECUMapping(final TresosDB tresosDB, final long id, final boolean recurse)
            throws TresosDBException {
        // load ids
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Unlike the all-rows loader, this overload calls createPreparedStatement each time
        // without first asking getPreparedStatement for a cached one.
        final PreparedStatement selectClassById = accessor.createPreparedStatement("ECUMapping_selectClassById",
                accessor.createSelectRowById("SYS_ECUMapping", "ID", null, null));
        try {
            // A failure to bind the id is queued as a select error and turned into a null result
            // instead of an exception.
            selectClassById.setLong(1, id);
        } catch (final SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        final LinkedHashSet<IECUMapping> loadedClasses = dbClassLoadECUMapping(tresosDB, selectClassById, null,
                recurse);
        // The set keeps query order, so the first element is the row for the id. For example, an
        // id with no matching row gives an empty set and the method returns null.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    public static LinkedHashSet<IECUMapping> dbClassLoadECUMapping(final TresosDB tresosDB, final PreparedStatement statement,
            final List<String> attributes, final boolean recurse) {
        // Passing null for the referring-id list means the owner-id column is never read.
        return dbClassLoadECUMapping(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * @param statement
     * @return a set of instantiated instances
     */
    public static LinkedHashSet<IECUMapping> dbClassLoadECUMapping(final TresosDB tresosDB, final PreparedStatement statement,
            final List<String> attributes, final boolean recurse, final List<Pair<Long, IECUMapping>> referingIds) {
        // A LinkedHashSet keeps the rows in query order and ignores an entity that is already
        // present, which happens when the cache returns the same instance twice.
        final LinkedHashSet<IECUMapping> classes = new LinkedHashSet<>();
        try {
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Holding the accessor lock serialises use of the shared prepared statement and result
            // set with other loaders. The recursive loading of relations runs after the block,
            // outside the lock.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (final TresosDBException e) {
                    // A failed query leaves an empty set and a queued error; callers see no
                    // exception.
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
                // When referring ids are requested, the owning entity's id is expected in the last
                // column, so the column count doubles as that column's index. For example, a
                // four-column result reads the owner id with getLong(4).
                final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    // This returns the cached instance when the id is already known, so attributes
                    // of cached entities are not re-read. It is null only when reading the row
                    // failed.
                    final IECUMapping o = dbClassLoadCreateClassECUMapping(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null) {
                        // Each pair records which owner row the loaded entity belongs to, so the
                        // caller can attach it to that owner's field.
                        referingIds.add(new Pair<>(new Long(result.getLong(columns)), o));
                    }
                }
                // The result is closed only when every row was read; an SQLException raised while
                // iterating skips this close.
                result.close();
            }
            // With recurse set, every loaded mapping also pulls in its children, its ECU instance
            // and its parent through dbLoadReferenced.
            if (recurse) {
                for (final IECUMapping o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
            return classes;
        } catch (final SQLException e) {
            // Rows collected before an SQLException are still returned, together with a queued
            // select error.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    public static LinkedHashMap<String, IECUMapping> dbClassLoadIdentifiableECUMapping(final TresosDB tresosDB,
            final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
        // Delegates with no referring-id list, so the result is keyed by short name only.
        return dbClassLoadIdentifiableECUMapping(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * @param statement
     * @return a map of instantiated instances
     */
    @SuppressWarnings("nls")
	public static LinkedHashMap<String, IECUMapping> dbClassLoadIdentifiableECUMapping(final TresosDB tresosDB,
            final PreparedStatement statement, final List<String> attributes, final boolean recurse,
            final List<Pair<Long, IECUMapping>> referingIds) {
        // Keying by short name loses rows that share a name: put keeps the later entity, though
        // both remain in the entity cache.
        final LinkedHashMap<String, IECUMapping> classes = new LinkedHashMap<>();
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
                    final IECUMapping o = dbClassLoadCreateClassECUMapping(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    // If two rows share a short name, the later one replaces the earlier in the
                    // map; with a null short name, every such entity shares the null key.
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            if (recurse) {
                for (final IECUMapping o : classes.values()) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
            return classes;
        } catch (final SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    @SuppressWarnings("nls")
	private static IECUMapping dbClassLoadCreateClassECUMapping(final TresosDB tresosDB, final ResultSet result,
    		final List<String> attributes) throws TresosDBException {
        try {
            // Column 1 is the ID in every select built in this file, so the id is read from there
            // whatever attributes follow.
            final long id = result.getLong(1);
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The cache keeps one instance per row, so repeated loads of the same id return the
            // same object and do not overwrite its in-memory state.
            IECUMapping o = (IECUMapping) accessor.getPersistentEntityCache().getEntity(ECUMapping.class, id);
            if (o == null) {
                // no attributes given -> dbLoad(); attributes given -> dbLoad(result,...)
                if (attributes == null) {
                    o = new ECUMapping(tresosDB, id);
                } else {
                    o = new ECUMapping(tresosDB, id, result, attributes);
                }
                // Registering right after construction makes later lookups for this id, including
                // those during relation loading, find this instance.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }
            return o;
        } catch (final SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            // Returning null signals a row that could not be read; both class loaders skip such
            // rows.
            return null;
        }
    }

    @Override
    public boolean dbLoad() throws TresosDBException {
        // Passing nulls forces dbLoad to run its own single-row query by id.
        return dbLoad(null, null);
    }

	@SuppressWarnings("nls")
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // Both checks are preconditions that throw rather than queue, because there is no row to
        // read without an id and database.
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }

        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery = false;
            // If either the result or the attribute list is missing, both are replaced. ownQuery
            // records that this method owns the result and must close it.
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("ECUMapping_selectClassSingleAttributes");
                // The order of these names sets the column order after the ID column, which the
                // index arithmetic below depends on.
                final String[] attrs = {"shortName", "category", "uuid"};
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("ECUMapping_selectClassSingleAttributes",
                                accessor.createSelectRowById("SYS_ECUMapping", "ID", null, attrs));
                    }
                    // The caller's attribute list, if any, is replaced so that the indexes below
                    // match the columns of this query.
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // A missing row returns false and leaves the in-memory attributes as they
                    // were.
                    if (result == null || !result.next()) {
                        return false;
                    }
                } catch (final SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                } catch (final TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }
            try {
                // While the flag is set, setShortName skips the parent rename and dbSave returns
                // at once, so applying database values does not write them back.
                m_dbLoop = true;
                int idx;

                // shortName
                idx = attributes.indexOf("shortName") + 2;
                // The test looks at the column's SQL type from the metadata, not at the value in
                // the row. Only a column typed NULL marks the attribute invalid; a NULL value in a
                // VARCHAR column is passed to the setter as null.
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setShortName(result.getString(idx));
                } else {
                    setShortNameInvalid();
                }
                // category
                idx = attributes.indexOf("category") + 2;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setCategory(result.getString(idx));
                } else {
                    setCategoryInvalid();
                }
                // uuid
                idx = attributes.indexOf("uuid") + 2;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setUuid(result.getString(idx));
                } else {
                    setUuidInvalid();
                }

                // A result supplied by the caller stays open because the class loader is still
                // iterating over it.
                if (ownQuery) {
                    result.close();
                }
            } catch (final SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                // The flag is cleared in finally so that an SQLException cannot leave the entity
                // refusing all later saves.
                m_dbLoop = false;
            }
            m_customAttributes = null; // load on demand

            return true;
        }
    }

    @Override
    public void dbLoadReferenced() throws TresosDBException {
        // Each relation loader is called with recurse false, so it returns at once when its cache
        // slot is already marked loaded. Otherwise it loads that relation for all mappings.
        dbLoadCommControllerMapping(false);
        dbLoadPortMapping(false);
        dbLoadEcuInstance(false);
        dbLoadSystemMapping(false);
    }

    @Override
    public void dbSave() throws TresosDBException {
        // A transient entity, or one without a database, is ignored here without any error;
        // dbSave(TresosDB) is the call that inserts.
        if (m_tresosDB != null && m_dbId >= 0) {
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    @Override
    public void dbSave(final TresosDB tresosDB) throws TresosDBException {
        // For a new entity this inserts the row and writes both the contained children and the
        // associations. For an entity already persistent in the same database, the early return
        // below makes it a no-op.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

	@SuppressWarnings("nls")
	@Override
    public void dbSave(TresosDB tresosDB,  final int refs) throws TresosDBException {
        // Saves triggered by setters while dbLoad is applying database values are dropped here.
        if (m_dbLoop) {
            return;
        }
        if (tresosDB != null) {
            // An entity that already has a row in one database cannot be written into another.
            if (m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                        "Object is already saved to another TresosDB");
            }
        }
        // refs must contain at least one of the bits in DB_SAVE_BOTH; zero is rejected.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // An entity that is already persistent is only written again for refs == 2. For example,
        // dbSave(db, DB_SAVE_BOTH) on a saved entity returns here, while dbSave(db, DB_SAVE_ASSOCIATIONS) goes on to write
        // references. dbSave() passes a null database and so reaches the update branch instead.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            // already persistent: only a reference save (refs == DB_SAVE_ASSOCIATIONS) continues
            return;
        }

        // check parent
        if (tresosDB == null) {
            // A null argument means "use the current database"; a non-null one is adopted for the
            // rest of the save.
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        // modelGetParent triggers the lazy parent load; a parent attached to a different database
        // aborts the save.
        final IEntity parentEntity = (IEntity) modelGetParent();
        if (parentEntity != null) {
            if (parentEntity.dbGetTresosDB() != tresosDB) {
                throw new TresosDBException(TresosDBException.CODE_DATABASE,
                        "Parent element is not part of the database");
            }
        }

        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // The method opens, commits or rolls back a transaction only when none is active, so a
        // save nested in a caller's transaction joins it.
        final boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            // The association-only pass writes links but never creates the row, so it requires an
            // existing id.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                            "Entity is not persistent");
                }

                // save object references
                dbSaveCommControllerMapping(DB_SAVE_ASSOCIATIONS);
                dbSavePortMapping(DB_SAVE_ASSOCIATIONS);
                dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
                dbSaveSystemMapping(DB_SAVE_ASSOCIATIONS);
            } else if (m_dbId < 0) {
                // Insert path for a new row: the three attributes are written, and then the
                // generated id is taken.
                PreparedStatement insertSingleAttributes = accessor
                        .getPreparedStatement("ECUMapping_insertSingleAttributes");
                try {
                    if (insertSingleAttributes == null) {
                        insertSingleAttributes = accessor.createPreparedStatement(
                                "ECUMapping_insertSingleAttributes", accessor.createInsertRow("SYS_ECUMapping",
                                        null, new String[]{"shortName", "category", "uuid"}));
                    }
                    // shortName
                    if (isShortNameValid()) {
                        // Parameters 1 to 3 follow the column array given to createInsertRow; an
                        // invalid attribute is written as SQL NULL of type VARCHAR.
                        insertSingleAttributes.setString(1, getShortName());
                    } else {
                        insertSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
                    }
                    // category
                    if (isCategoryValid()) {
                        insertSingleAttributes.setString(2, getCategory());
                    } else {
                        insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                    }
                    // uuid
                    if (isUuidValid()) {
                        insertSingleAttributes.setString(3, getUuid());
                    } else {
                        insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                    }
                    // Exactly one inserted row is required before the generated id is fetched. On
                    // any other count, an error is queued and the method returns without
                    // committing, so the finally block rolls back a transaction that this call
                    // opened.
                    if (accessor.executeUpdate(insertSingleAttributes) == 1) {
                        m_dbId = accessor.queryId();
                    } else {
                        m_tresosDB.queueError(
                                TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
                                        + this.getClass().getSimpleName() + " to database"));
                        return;
                    }
                } catch (final TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }

                // custom attributes
                dbSaveCustomAttributes();
                // The entity can enter the cache only once its id exists. Contained children are
                // then saved as entities before any association pass, so they have ids when link
                // columns are written.
                accessor.getPersistentEntityCache().addEntity(this);

                // save contained children
                dbSaveCommControllerMapping(DB_SAVE_ENTITY);
                dbSavePortMapping(DB_SAVE_ENTITY);
  
                // With DB_SAVE_BOTH, associations follow in the same call, after all children have
                // rows.
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    // save object references
                    dbSaveCommControllerMapping(DB_SAVE_ASSOCIATIONS);
                    dbSavePortMapping(DB_SAVE_ASSOCIATIONS);
                    dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
                    dbSaveSystemMapping(DB_SAVE_ASSOCIATIONS);
                }
            } else {
                // Update path for an existing row: the same three attributes are rewritten, with
                // the row selected by its ID.
                PreparedStatement updateSingleAttributes = accessor
                        .getPreparedStatement("ECUMapping_updateSingleAttributes");
                try {
                    if (updateSingleAttributes == null) {
                        updateSingleAttributes = accessor.createPreparedStatement(
                                "ECUMapping_updateSingleAttributes", accessor.createUpdateRow("SYS_ECUMapping", "ID",
                                        null, new String[]{"shortName", "category", "uuid"}));
                    }
                    // shortName
                    if (isShortNameValid()) {
                        // Parameter layout matches the insert: shortName, category, uuid as 1 to
                        // 3; an invalid attribute becomes SQL NULL.
                        updateSingleAttributes.setString(1, getShortName());
                    } else {
                        updateSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
                    }
                    // category
                    if (isCategoryValid()) {
                        updateSingleAttributes.setString(2, getCategory());
                    } else {
                        updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                    }
                    // uuid
                    if (isUuidValid()) {
                        updateSingleAttributes.setString(3, getUuid());
                    } else {
                        updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                    }

                    // Parameter 4 is the ID in the WHERE clause, after the three value columns
                    // passed to createUpdateRow.
                    updateSingleAttributes.setLong(4, m_dbId);
                    // Any count other than one counts as failure. For example, a row deleted
                    // through another path gives 0, and the queued error replaces the commit.
                    if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                                "Failed to update row " + m_dbId + " of SYS_ECUMapping"));
                        return;
                    }
                } catch (final TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }

            // The commit is done only by the call that began the transaction.
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (final SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // After a commit the accessor no longer reports an open transaction, so the rollback
            // runs only when the commit was never reached.
            if (!hasTransaction) {
                if (accessor.hasTransaction()) {
                    accessor.rollbackTransaction();
                }
            }
        }
    }

    @Override
    public void dbDelete() throws TresosDBException {
        // Deleting a transient entity does nothing.
        if (!dbIsPersistent()) {
            return;
        }

        unsetAllCommControllerMapping();
        unsetAllPortMapping();
        unsetAllEcuInstance();
        // Clearing the parent reaches dbUnsetSystemMapping, which calls dbDelete again. In that
        // inner call setSystemMapping(null) returns at once because the field is already null, so
        // the inner call deletes the row and resets the id. The outer call then stops at the
        // persistence check below.
        unsetAllSystemMapping();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // Custom attribute rows are removed before the entity row itself.
        dbDeleteCustomAttributes();

        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        final boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            try {
                PreparedStatement removeSingleAttributes = accessor
                        .getPreparedStatement("ECUMapping_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor
                            .createPreparedStatement("ECUMapping_removeSingleAttributes", accessor
                                    .deleteRowById("SYS_ECUMapping", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // The number of deleted rows is not checked, so deleting an already missing row
                // passes silently.
                accessor.executeUpdate(removeSingleAttributes);
            } catch (final TresosDBException e) {
                // A failed delete is queued, and the transaction is still committed.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (final SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!hasTransaction) {
                if (accessor.hasTransaction()) {
                    accessor.rollbackTransaction();
                }
            }
        }
        // The entity leaves the cache and is detached. An id of -1 is the same value dbSave tests
        // as "not yet saved", so a later dbSave(db) inserts it as a new row.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        // All mappings share the factory singleton, whose model type selects the custom attribute
        // definitions.
        return TresosDBFactory.getInstance();
    }

    //-----------------------------------------------------------------------
    // CommControllerMappings Attribute:
    // s [0..*] : aggregation containment
    //-----------------------------------------------------------------------
    private LinkedHashSet<ICommunicationControllerMapping> m_commControllerMappings = null;

    /**
     * Replaces the whole set through the public add and remove methods, so the checks and link
     * updates run for every element. The current elements are copied first because each removal
     * changes the live set behind the unmodifiable view.
     */
    protected void setCommControllerMappings_(
            final Set<ICommunicationControllerMapping> commControllerMappings) {

        final Set<? extends ICommunicationControllerMapping> entities = getCommControllerMappings();
        if (entities != null) {
            for (final ICommunicationControllerMapping entity : new ArrayList<ICommunicationControllerMapping>(entities)) {
                removeCommControllerMapping(entity);
            }
        }
        if (commControllerMappings != null) {
            for (final ICommunicationControllerMapping entity : commControllerMappings) {
                addCommControllerMapping(entity);
            }
        }
    }
    /**
     * Returns the live internal set, not a copy, typed to the concrete child class through an
     * unchecked double cast; changes to it bypass the link bookkeeping.
     */
    protected LinkedHashSet<CommunicationControllerMapping> getCommControllerMappings_() {
        dbLoadCommControllerMapping(false);
        @SuppressWarnings("unchecked")
		final LinkedHashSet<CommunicationControllerMapping> result
        		= (LinkedHashSet<CommunicationControllerMapping>) (LinkedHashSet<?>) m_commControllerMappings;
        return result;
    }

    @Override
    public void addCommControllerMapping(final ICommunicationControllerMapping commControllerMapping) throws TresosDBException {
        // The set is loaded before the contains test so that children stored in the database count
        // as duplicates. This method does not add to the set itself; the child is handed this
        // mapping through nonRecursiveSetECUMapping.
        Assert.assertNotNull("commControllerMapping", commControllerMapping);
        dbLoadCommControllerMapping(false);
        if (m_commControllerMappings.contains(commControllerMapping)) {
            // already added
            return;
        }
        checkAddCommControllerMapping(commControllerMapping);
        // call by setECUMapping to ensure synchronization with the setter
        ((CommunicationControllerMapping) commControllerMapping).nonRecursiveSetECUMapping(this);
    }

    /**
     * Adds without the parent checks or a duplicate test, writes the link column, and drops the
     * short-name cache because the set of child names changed.
     */
    public void nonRecursiveAddCommControllerMapping(final ICommunicationControllerMapping commControllerMapping) throws TresosDBException {
        dbLoadCommControllerMapping(false);
        m_commControllerMappings.add(commControllerMapping);
        dbSetCommControllerMapping(commControllerMapping);
        clearShortNameCache();
    }

    /**
     * A child that is already in a database but has no parent is a root entity and is refused, so
     * a root cannot be hung under another entity. The two databases must match when both are set,
     * and short-name uniqueness among children is checked last.
     */
    private void checkAddCommControllerMapping(final ICommunicationControllerMapping commControllerMapping) throws TresosDBException {
        if (commControllerMapping == null) {
            return;
        }
        final IClassEntity parent = ((IClassEntity) commControllerMapping).modelGetParent();
        if (commControllerMapping.dbGetTresosDB() != null && parent == null) { // loop prevention
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add root entity as child");
        }
        if (dbGetTresosDB() != null && commControllerMapping.dbGetTresosDB() != null) {
            if (dbGetTresosDB() != commControllerMapping.dbGetTresosDB()) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                        "Cannot add reference to entity in another TresosDB");
            }
        }
        if (commControllerMapping instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) commControllerMapping);
        }
    }

    @Override
    public void removeCommControllerMapping(final ICommunicationControllerMapping commControllerMapping) throws TresosDBException {
        Assert.assertNotNull("commControllerMapping", commControllerMapping);
        dbLoadCommControllerMapping(false);
        if (m_commControllerMappings.contains(commControllerMapping)) {
            m_commControllerMappings.remove(commControllerMapping);
            commControllerMapping.setECUMapping(null);
            dbUnsetCommControllerMapping(commControllerMapping);
            clearShortNameCache();
        }
    }

    /**
     * Variant without the call back into the child, for use when the child is already changing its
     * own parent.
     */
    public void nonRecursiveRemoveCommControllerMapping(final ICommunicationControllerMapping commControllerMapping) throws TresosDBException {
        Assert.assertNotNull("commControllerMapping", commControllerMapping);
        dbLoadCommControllerMapping(false);
        if (m_commControllerMappings.contains(commControllerMapping)) {
            m_commControllerMappings.remove(commControllerMapping);
            dbUnsetCommControllerMapping(commControllerMapping);
            clearShortNameCache();
        }
    }

    /**
     * Iterates over a copy so that any removal setECUMapping(null) causes on this set does not
     * disturb the loop. The set is cleared at the end in any case.
     */
    protected void unsetAllCommControllerMapping() throws TresosDBException {
        dbLoadCommControllerMapping(false);
        if (m_commControllerMappings == null) {
            return;
        }
        for (final ICommunicationControllerMapping commControllerMapping : new ArrayList<>(
                m_commControllerMappings)) {
            commControllerMapping.setECUMapping(null);
            dbUnsetCommControllerMapping(commControllerMapping);
        }
        m_commControllerMappings.clear();
        clearShortNameCache();
    }

    @Override
    public Set<? extends ICommunicationControllerMapping> getCommControllerMappings() throws TresosDBException {
        // The returned view is read-only but live: later adds and removes through this class show
        // through it.
        dbLoadCommControllerMapping(false);
        return Collections.unmodifiableSet(m_commControllerMappings);
    }

    /**
     * The controller mappings are not optional in the model; this answer does not change what the
     * add and remove methods accept.
     */
    @Override
	public boolean isCommControllerMappingOptional() {
        return false;
    }

    /**
     * The default save mode DB_SAVE_BOTH makes a transient child get both its row and its
     * associations.
     */
    private void dbSetCommControllerMapping(final ICommunicationControllerMapping commControllerMapping)
            throws TresosDBException {
        dbSetCommControllerMapping(commControllerMapping, DB_SAVE_BOTH);
    }

    /**
     * Children whose link column already holds this mapping's id. Entries come from a successful
     * UPDATE or from loading, and dbUnset removes them, so each link is written at most once while
     * it stays set.
     */
    private HashSet<ICommunicationControllerMapping> m_dbIsSetCommControllerMappings
            = new HashSet<>(4);

    @SuppressWarnings("nls")
	private void dbSetCommControllerMapping(final ICommunicationControllerMapping commControllerMapping, final int ref)
            throws TresosDBException {
        // Nothing is written for a transient parent; the links are written later by
        // dbSaveCommControllerMapping once the parent has an id.
        if (dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // check if aggregated object is persistent
                if (!commControllerMapping.dbIsPersistent()) {
                    ((IPersistentEntity) commControllerMapping).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity) commControllerMapping).dbSave(m_tresosDB, ref);
                }
                // only set when aggregated object already persistent or has been saved above
                if (!m_dbIsSetCommControllerMappings.contains(commControllerMapping)) {
                    // By this point the child either was already persistent or has just been
                    // saved, so its id is usable.
                    final long otherId = commControllerMapping.dbGetId();
                    PreparedStatement query = accessor
                            .getPreparedStatement("ECUMapping_dbSetCommControllerMapping");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement(
                                    "ECUMapping_dbSetCommControllerMapping", accessor
                                            .createUpdateRow(
                                                    "SYS_CommunicationControllerMapping",
                                                    "ID",
                                                    null,
                                                    new String[]{"CommunicationControllerMapping_ECUMapping_ID"}));
                        }
                        // Parameter 1 is the link column value, this mapping's id, and parameter 2
                        // is the child's ID in the WHERE clause.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        // The child is recorded only after the UPDATE succeeded; after a queued
                        // failure, a later call tries again.
                        m_dbIsSetCommControllerMappings.add(commControllerMapping);
                    } catch (final SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (final TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    @SuppressWarnings("nls")
	private void dbUnsetCommControllerMapping(final ICommunicationControllerMapping commControllerMapping) {
        // The link is cleared only when both sides are persistent and the link was recorded as
        // written.
        if (dbIsPersistent() && commControllerMapping.dbIsPersistent()) {
            if (m_dbIsSetCommControllerMappings.contains(commControllerMapping)) {
                final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized (accessor) {
                    final long otherId = commControllerMapping.dbGetId();
                    PreparedStatement query = accessor
                            .getPreparedStatement("ECUMapping_dbSetCommControllerMapping");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement(
                                    "ECUMapping_dbSetCommControllerMapping", accessor
                                            .createUpdateRow(
                                                    "SYS_CommunicationControllerMapping",
                                                    "ID",
                                                    null,
                                                    new String[]{"CommunicationControllerMapping_ECUMapping_ID"}));
                        }
                        // The same statement as in dbSetCommControllerMapping, with NULL bound to
                        // the link column to detach the child.
                        query.setNull(1, java.sql.Types.INTEGER);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                    } catch (final SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (final TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
        // Tracking is dropped even when no UPDATE ran, so re-adding the child writes the link
        // again.
        m_dbIsSetCommControllerMappings.remove(commControllerMapping);
    }

    @SuppressWarnings("nls")
	protected void dbLoadCommControllerMapping(final boolean recurse) {
        // Slot 0 of the cache flag marks controller mappings as loaded for the whole ECUMapping
        // class. Once it is set, every mapping's set counts as complete, and a non-recursive call
        // only ensures the field is non-null.
        if (dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (cache.isLoaded(dbGetType(), 0)) {
                    if (recurse) {
                        // A recursive call drops only this mapping's set before the query refills
                        // it; sets of other mappings are added to, and the LinkedHashSet absorbs
                        // entries that are already present.
                        m_commControllerMappings = null;
                    } else {
                        if (m_commControllerMappings == null) {
                            m_commControllerMappings = new LinkedHashSet<>();
                        }
                        return;
                    }
                }
                // An empty but non-null attribute list is passed to the child loader.
                final List<String> dbLoadAttributesCommControllerMapping = Arrays.asList(new String[]{});
                PreparedStatement query = accessor
                        .getPreparedStatement("ECUMapping_dbLoadCommControllerMapping");
                try {
                    if (query == null) {
                        // The statement selects child rows together with their link column, so the
                        // child loader can hand back each child paired with its owner id.
                        query = accessor.createPreparedStatement(
                                "ECUMapping_dbLoadCommControllerMapping", accessor.createSelectRow(
                                        "SYS_CommunicationControllerMapping",
                                        "ID",
                                        null,
                                        "CommunicationControllerMapping_ECUMapping_ID",
                                        dbLoadAttributesCommControllerMapping
                                                .toArray(new String[dbLoadAttributesCommControllerMapping
                                                        .size()])));
                    }
                    final List<Pair<Long, ICommunicationControllerMapping>> referencedIds
                            = new ArrayList<>();
                    // A single query loads the controller mappings of every ECUMapping;
                    // referencedIds receives one pair per child of owner id and child.
                    CommunicationControllerMapping.dbClassLoadCommunicationControllerMapping(m_tresosDB, query,
                            dbLoadAttributesCommControllerMapping, recurse, referencedIds);
                    boolean isDbClassLoadECUMapping = false;
                    for (final Pair<Long, ICommunicationControllerMapping> referencedId : referencedIds) {
                        final long id = referencedId.getFirst();
                        // An owner missing from the cache triggers one full load of all ECUMapping
                        // rows, at most once per call, and then a second lookup. An owner still
                        // not found, for example id 0 from a NULL link, which JDBC getLong returns
                        // as 0, leaves that child unattached.
                        IECUMapping other = (IECUMapping) cache.getEntity(dbGetType(), id);
                        if (other == null) {
                            if (!isDbClassLoadECUMapping) {
                                dbClassLoadECUMapping(m_tresosDB, false);
                                isDbClassLoadECUMapping = true;
                                other = (IECUMapping) cache.getEntity(dbGetType(), id);
                            }
                        }
                        // Each child is attached to its own owner, not only to this mapping, and
                        // marked as already linked, so a later dbSet skips the UPDATE.
                        if (other instanceof ECUMapping) {
                            if (((ECUMapping) other).m_commControllerMappings == null) {
                                ((ECUMapping) other).m_commControllerMappings
                                		= new LinkedHashSet<>();
                            }
                            ((ECUMapping) other).m_commControllerMappings.add(referencedId
                                    .getLast());
                            ((ECUMapping) other).m_dbIsSetCommControllerMappings.add(referencedId
                                    .getLast());
                        }
                    }
                    // The slot is marked only after success; after a queued error it stays
                    // unmarked and the next access queries again.
                    cache.setLoaded(dbGetType(), 0);
                    clearShortNameCache();
                } catch (final TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // initialise empty list
        synchronized (this) {
            // Transient mappings and failed loads still end up with an empty set, so the callers'
            // contains and add calls never see null.
            if (m_commControllerMappings == null) {
                m_commControllerMappings = new LinkedHashSet<>();
            }
        }
    }

    /**
     * Writes the link for every child in memory using the given save mode. A set never loaded
     * becomes empty without a query, so children stored only in the database are not touched.
     */
    protected void dbSaveCommControllerMapping(final int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_commControllerMappings != null) {
                for (final ICommunicationControllerMapping o : m_commControllerMappings) {
                    dbSetCommControllerMapping(o, ref);
                }
            } else {
                m_commControllerMappings = new LinkedHashSet<>();
            }
        }
    }

    //-----------------------------------------------------------------------
    // PortMappings Attribute:
    // s [0..*] : aggregation containment
    //-----------------------------------------------------------------------
    private LinkedHashSet<IHWPortMapping> m_portMappings = null;

    /**
     * Same replacement scheme as for controller mappings: remove each current port mapping through
     * a copy, then add each new one through addPortMapping.
     */
    protected void setPortMappings_(final Set<IHWPortMapping> portMappings) {

        final Set<? extends IHWPortMapping> entities = getPortMappings();
        if (entities != null) {
            for (final IHWPortMapping entity : new ArrayList<IHWPortMapping>(entities)) {
                removePortMapping(entity);
            }
        }
        if (portMappings != null) {
            for (final IHWPortMapping entity : portMappings) {
                addPortMapping(entity);
            }
        }
    }
    /**
     * Returns the live set cast to the concrete HWPortMapping type after loading it; callers
     * changing it bypass the link bookkeeping.
     */
    protected LinkedHashSet<HWPortMapping> getPortMappings_() {
        dbLoadPortMapping(false);
        @SuppressWarnings("unchecked")
		final LinkedHashSet<HWPortMapping> result
        	= (LinkedHashSet<HWPortMapping>) (LinkedHashSet<?>) m_portMappings;
        return result;
    }

    @Override
    public void addPortMapping(final IHWPortMapping portMapping) throws TresosDBException {
        // Null is rejected and the set is loaded before the duplicate test. The port mapping
        // receives this parent through nonRecursiveSetECUMapping rather than being added here
        // directly.
        Assert.assertNotNull("portMapping", portMapping);
        dbLoadPortMapping(false);
        if (m_portMappings.contains(portMapping)) {
            // already added
            return;
        }
        checkAddPortMapping(portMapping);
        // call by setECUMapping to ensure synchronization with the setter
        ((HWPortMapping) portMapping).nonRecursiveSetECUMapping(this);
    }

    /**
     * Adds, writes the link column and clears the short-name cache, with no checks or duplicate
     * test.
     */
    public void nonRecursiveAddPortMapping(final IHWPortMapping portMapping) throws TresosDBException {
        dbLoadPortMapping(false);
        m_portMappings.add(portMapping);
        dbSetPortMapping(portMapping);
        clearShortNameCache();
    }

    /**
     * Same rules as for controller mappings: a root entity already in a database cannot be added
     * as a child, the databases must match, and short names must stay unique among children.
     */
    private void checkAddPortMapping(final IHWPortMapping portMapping) throws TresosDBException {
        if (portMapping == null) {
            return;
        }
        final IClassEntity parent = ((IClassEntity) portMapping).modelGetParent();
        if (portMapping.dbGetTresosDB() != null && parent == null) { // loop prevention
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add root entity as child");
        }
        if (dbGetTresosDB() != null && portMapping.dbGetTresosDB() != null) {
            if (dbGetTresosDB() != portMapping.dbGetTresosDB()) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                        "Cannot add reference to entity in another TresosDB");
            }
        }
        if (portMapping instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) portMapping);
        }
    }

    @Override
    public void removePortMapping(final IHWPortMapping portMapping) throws TresosDBException {
        // Removes from the set, clears the port mapping's parent, then nulls its link column; an
        // absent port mapping changes nothing.
        Assert.assertNotNull("portMapping", portMapping);
        dbLoadPortMapping(false);
        if (m_portMappings.contains(portMapping)) {
            m_portMappings.remove(portMapping);
            portMapping.setECUMapping(null);
            dbUnsetPortMapping(portMapping);
            clearShortNameCache();
        }
    }

    /**
     * Removal without calling back into the port mapping, for when the port mapping drives the
     * change.
     */
    public void nonRecursiveRemovePortMapping(final IHWPortMapping portMapping) throws TresosDBException {
        Assert.assertNotNull("portMapping", portMapping);
        dbLoadPortMapping(false);
        if (m_portMappings.contains(portMapping)) {
            m_portMappings.remove(portMapping);
            dbUnsetPortMapping(portMapping);
            clearShortNameCache();
        }
    }

    /**
     * Detaches every port mapping through a copy of the set, then empties the set.
     */
    protected void unsetAllPortMapping() throws TresosDBException {
        dbLoadPortMapping(false);
        if (m_portMappings == null) {
            return;
        }
        for (final IHWPortMapping portMapping : new ArrayList<>(m_portMappings)) {
            portMapping.setECUMapping(null);
            dbUnsetPortMapping(portMapping);
        }
        m_portMappings.clear();
        clearShortNameCache();
    }

    @Override
    public Set<? extends IHWPortMapping> getPortMappings() throws TresosDBException {
        // Read-only live view of the loaded set.
        dbLoadPortMapping(false);
        return Collections.unmodifiableSet(m_portMappings);
    }

    @Override
	public boolean isPortMappingOptional() {
        // Unlike the controller mappings, the port mappings are reported as optional.
        return true;
    }

    private void dbSetPortMapping(final IHWPortMapping portMapping)
            throws TresosDBException {
        // The default save mode DB_SAVE_BOTH makes a transient port mapping get its row and its
        // associations.
        dbSetPortMapping(portMapping, DB_SAVE_BOTH);
    }

    /**
     * Port mappings whose link column is known to hold this mapping's id, filled by a successful
     * UPDATE or by loading.
     */
    private HashSet<IHWPortMapping> m_dbIsSetPortMappings
            = new HashSet<>(4);

    @SuppressWarnings("nls")
	private void dbSetPortMapping(final IHWPortMapping portMapping, final int ref)
            throws TresosDBException {
        // Writes nothing while this mapping is transient. A transient port mapping is saved first
        // with the same mode, and a persistent one is saved again only for an association pass.
        if (dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // check if aggregated object is persistent
                if (!portMapping.dbIsPersistent()) {
                    ((IPersistentEntity) portMapping).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity) portMapping).dbSave(m_tresosDB, ref);
                }
                // only set when aggregated object already persistent or has been saved above
                if (!m_dbIsSetPortMappings.contains(portMapping)) {
                    // The port mapping has an id here, because it was either persistent already or
                    // saved just above.
                    final long otherId = portMapping.dbGetId();
                    PreparedStatement query = accessor
                            .getPreparedStatement("ECUMapping_dbSetPortMapping");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement(
                                    "ECUMapping_dbSetPortMapping", accessor
                                            .createUpdateRow(
                                                    "SYS_HWPortMapping",
                                                    "ID",
                                                    null,
                                                    new String[]{"HWPortMapping_ECUMapping_ID"}));
                        }
                        // Parameter 1 sets HWPortMapping_ECUMapping_ID to this mapping's id;
                        // parameter 2 selects the port mapping's row.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        // The link is recorded only on success, so a queued failure is retried by
                        // the next call.
                        m_dbIsSetPortMappings.add(portMapping);
                    } catch (final SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (final TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    @SuppressWarnings("nls")
	private void dbUnsetPortMapping(final IHWPortMapping portMapping) {
        // The link is cleared in the database only if both sides are persistent and it was
        // recorded as written.
        if (dbIsPersistent() && portMapping.dbIsPersistent()) {
            if (m_dbIsSetPortMappings.contains(portMapping)) {
                final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized (accessor) {
                    final long otherId = portMapping.dbGetId();
                    PreparedStatement query = accessor
                            .getPreparedStatement("ECUMapping_dbSetPortMapping");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement(
                                    "ECUMapping_dbSetPortMapping", accessor
                                            .createUpdateRow(
                                                    "SYS_HWPortMapping",
                                                    "ID",
                                                    null,
                                                    new String[]{"HWPortMapping_ECUMapping_ID"}));
                        }
                        // NULL is bound as INTEGER to detach the row; the statement is the one
                        // dbSetPortMapping uses.
                        query.setNull(1, java.sql.Types.INTEGER);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                    } catch (final SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (final TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
        // Tracking is cleared unconditionally, so a later add writes the link again.
        m_dbIsSetPortMappings.remove(portMapping);
    }

    @SuppressWarnings("nls")
	protected void dbLoadPortMapping(final boolean recurse) {
        // Slot 1 of the class-wide cache flag marks port mappings as loaded for all ECUMapping
        // instances at once.
        if (dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Once the slot is set, a non-recursive call only ensures a non-null set; a
                // recursive one resets this mapping's set and runs the query again.
                if (cache.isLoaded(dbGetType(), 1)) {
                    if (recurse) {
                        m_portMappings = null;
                    } else {
                        if (m_portMappings == null) {
                            m_portMappings = new LinkedHashSet<>();
                        }
                        return;
                    }
                }
                // The port-mapping loader receives an empty, non-null attribute list.
                final List<String> dbLoadAttributesPortMapping = Arrays.asList(new String[]{});
                PreparedStatement query = accessor
                        .getPreparedStatement("ECUMapping_dbLoadPortMapping");
                try {
                    if (query == null) {
                        // The query selects port-mapping rows with their
                        // HWPortMapping_ECUMapping_ID column, so each row can be paired with its
                        // owner id.
                        query = accessor.createPreparedStatement("ECUMapping_dbLoadPortMapping",
                                accessor.createSelectRow("SYS_HWPortMapping", "ID", null,
                                        "HWPortMapping_ECUMapping_ID",
                                        dbLoadAttributesPortMapping
                                                .toArray(new String[dbLoadAttributesPortMapping
                                                        .size()])));
                    }
                    final List<Pair<Long, IHWPortMapping>> referencedIds
                            = new ArrayList<>();
                    // One query fills referencedIds with an (owner id, port mapping) pair for
                    // every port-mapping row.
                    HWPortMapping.dbClassLoadHWPortMapping(m_tresosDB, query,
                            dbLoadAttributesPortMapping, recurse, referencedIds);
                    boolean isDbClassLoadECUMapping = false;
                    for (final Pair<Long, IHWPortMapping> referencedId : referencedIds) {
                        final long id = referencedId.getFirst();
                        // Missing owners cause at most one full ECUMapping load per call; pairs
                        // whose owner is still unknown are skipped.
                        IECUMapping other = (IECUMapping) cache.getEntity(dbGetType(), id);
                        if (other == null) {
                            if (!isDbClassLoadECUMapping) {
                                dbClassLoadECUMapping(m_tresosDB, false);
                                isDbClassLoadECUMapping = true;
                                other = (IECUMapping) cache.getEntity(dbGetType(), id);
                            }
                        }
                        // Each port mapping goes into its owner's set and is marked as linked, so
                        // a later save issues no UPDATE for it.
                        if (other instanceof ECUMapping) {
                            if (((ECUMapping) other).m_portMappings == null) {
                                ((ECUMapping) other).m_portMappings = new LinkedHashSet<>();
                            }
                            ((ECUMapping) other).m_portMappings.add(referencedId.getLast());
                            ((ECUMapping) other).m_dbIsSetPortMappings.add(referencedId.getLast());
                        }
                    }
                    // Marked only after success, so an error leaves the slot open for a retry.
                    cache.setLoaded(dbGetType(), 1);
                    clearShortNameCache();
                } catch (final TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // initialise empty list
        synchronized (this) {
            // Guarantees a non-null set for transient mappings and after failed loads.
            if (m_portMappings == null) {
                m_portMappings = new LinkedHashSet<>();
            }
        }
    }

    /**
     * Writes the link of every port mapping in memory with the given mode; an unloaded null set is
     * replaced by an empty one without querying.
     */
    protected void dbSavePortMapping(final int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_portMappings != null) {
                for (final IHWPortMapping o : m_portMappings) {
                    dbSetPortMapping(o, ref);
                }
            } else {
                m_portMappings = new LinkedHashSet<>();
            }
        }
    }

    //-----------------------------------------------------------------------
    // EcuInstance Attribute:
    // ->  [1] d/m : reference
    //-----------------------------------------------------------------------
    protected void setEcuInstance_(final IEcuInstance ecuInstance) {
        // Delegates to the public setter, so the same-database check and the link-column update
        // apply.
        setEcuInstance(ecuInstance);
    }
    /**
     * Loads the reference, lets checkEcuInstance drop it if the instance was deleted, and returns
     * it cast to the concrete EcuInstance class.
     */
    protected EcuInstance getEcuInstance_() {
        dbLoadEcuInstance(false);
        checkEcuInstance();
        return (EcuInstance) m_ecuInstance;
    }

    /**
     * Filled for every mapping at once by dbLoadEcuInstance, or by setEcuInstance.
     */
    private IEcuInstance m_ecuInstance = null; // lazy initialised

    @Override
    public void setEcuInstance(final IEcuInstance ecuInstance) throws TresosDBException {
        // Loading first makes the identity test compare against the stored reference. The old link
        // column is cleared before the field changes, and the new one is written afterwards.
        dbLoadEcuInstance(false);
        if (m_ecuInstance == ecuInstance) {
            return;
        }
        checkSetEcuInstance(ecuInstance);
        if (m_ecuInstance != null) {
            dbUnsetEcuInstance(m_ecuInstance);
        }
        m_ecuInstance = ecuInstance;
        if (m_ecuInstance != null) {
            dbSetEcuInstance(m_ecuInstance);
        }
    }

    /**
     * Only a database mismatch is rejected; null passes, so the reference can be cleared although
     * isEcuInstanceOptional reports false.
     */
    private void checkSetEcuInstance(final IEcuInstance ecuInstance) throws TresosDBException {
        if (ecuInstance == null) {
            return;
        }
        if (dbGetTresosDB() != null && ecuInstance.dbGetTresosDB() != null) {
            if (dbGetTresosDB() != ecuInstance.dbGetTresosDB()) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                        "Cannot add reference to entity in another TresosDB");
            }
        }
    }

    protected void unsetAllEcuInstance() throws TresosDBException {
        // Clearing goes through setEcuInstance, so the link column in this row is set to NULL if
        // it was written.
        setEcuInstance(null);
    }

    @Override
    public IEcuInstance getEcuInstance() throws TresosDBException {
        // A getter with a side effect: if the stored instance has since lost its persistence,
        // checkEcuInstance clears the reference, so this returns null.
        dbLoadEcuInstance(false);
        checkEcuInstance();
        return m_ecuInstance;
    }

    @Override
    public boolean isEcuInstanceValid() throws TresosDBException {
        // Applies the same deleted-instance cleanup before testing for null.
        dbLoadEcuInstance(false);
        checkEcuInstance();
        return m_ecuInstance != null;
    }

    @Override
	public boolean isEcuInstanceOptional() {
        return false;
    }

    private void checkEcuInstance() throws TresosDBException {
        // A referenced instance that is no longer persistent, while this mapping still is, is
        // treated as deleted and unset through setEcuInstance, which also nulls the link column.
        if (dbIsPersistent() && m_ecuInstance != null) {
            // check if reference was deleted
            if (!m_ecuInstance.dbIsPersistent()) {
                // unset reference to deleted object
                setEcuInstance(null);
            }
        }
    }

    private void dbSetEcuInstance(final IEcuInstance ecuInstance)
            throws TresosDBException {
        // The default mode DB_SAVE_BOTH; dbSetEcuInstance writes the same UPDATE whatever mode it
        // receives.
        dbSetEcuInstance(ecuInstance, DB_SAVE_BOTH);
    }

    /**
     * True while ECUMapping_EcuInstance_ID in this mapping's own row is known to hold the
     * referenced instance's id.
     */
    private boolean m_dbIsSetEcuInstance = false;

    @SuppressWarnings("nls")
	private void dbSetEcuInstance(final IEcuInstance ecuInstance, final int ref)
            throws TresosDBException {
        // The referenced instance is not owned, so it is never saved from here: a transient
        // instance raises an exception instead of being queued as an error.
        if (dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // check if referenced object is persistent
                if (!ecuInstance.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ECUMapping", "ecuInstance",
                            getNearestIdentifiableAsPath(), "IEcuInstance"));			//$NON-NLS-1$		//$NON-NLS-2$
                }
                // Once the flag is set, later calls, including association saves, issue no UPDATE.
                if (!m_dbIsSetEcuInstance) {
                    final long otherId = ecuInstance.dbGetId();
                    PreparedStatement query = accessor
                            .getPreparedStatement("ECUMapping_dbSetEcuInstance");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("ECUMapping_dbSetEcuInstance",
                                    accessor.createUpdateRow("SYS_ECUMapping", "ID", null,
                                            new String[]{"ECUMapping_EcuInstance_ID"}));
                        }
                        // Unlike the child links, the column lives in this mapping's row:
                        // parameter 1 is the instance id and parameter 2 this mapping's ID.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        m_dbIsSetEcuInstance = true;
                    } catch (final SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (final TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    @SuppressWarnings("nls")
	private void dbUnsetEcuInstance(final IEcuInstance ecuInstance) {
        // Nulls the column in this mapping's own row when the link was written; the flag is reset
        // in every case.
        if (dbIsPersistent() && m_dbIsSetEcuInstance) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("ECUMapping_dbSetEcuInstance");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("ECUMapping_dbSetEcuInstance",
                                accessor.createUpdateRow("SYS_ECUMapping", "ID", null,
                                        new String[]{"ECUMapping_EcuInstance_ID"}));
                    }
                    query.setNull(1, java.sql.Types.INTEGER);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                } catch (final SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (final TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetEcuInstance = false;
    }

    @SuppressWarnings("nls")
	protected void dbLoadEcuInstance(final boolean recurse) {

        // A transient mapping has nothing stored, so the in-memory reference is left alone.
        if (!dbIsPersistent()) {
            return;
        }

        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        final PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            if (!recurse) {
                // Slot 2 marks the ECU instance reference as loaded for all mappings; recurse
                // skips this test and reloads.
                if (cache.isLoaded(dbGetType(), 2)) {
                    return;
                }
            }

            // These columns of SYS_EcuInstance are requested so the EcuInstance loader can build
            // instances from the joined rows.
            final List<String> dbLoadAttributesEcuInstance = Arrays
                    .asList(new String[]{
                            "shortName",
                            "category",
                            "uuid",
                            "comConfigurationId",
                            "comProcessingPeriodGw",
                            "comProcessingPeriod",
                            "comProcessingPeriodRx",
                            "diagnosticAddress",
                            "pduRConfigurationId",
                            "sleepModeSupported",
                            "wakeUpOverBusSupported"
                    });
            PreparedStatement query = accessor.getPreparedStatement("ECUMapping_dbLoadEcuInstance");
            try {
                if (query == null) {
                    // The join pairs each EcuInstance row with the ECUMapping row whose
                    // ECUMapping_EcuInstance_ID points to it, giving the owner id needed for
                    // distribution.
                    query = accessor.createPreparedStatement("ECUMapping_dbLoadEcuInstance",
                            accessor.createSelectIdsFromJoin("SYS_EcuInstance", "ID", null,
                                    "SYS_ECUMapping", "ID", "ECUMapping_EcuInstance_ID",
                                    dbLoadAttributesEcuInstance
                                            .toArray(new String[dbLoadAttributesEcuInstance.size()])));
                }
                final List<Pair<Long, IEcuInstance>> referencedIds
                        = new ArrayList<>();
                EcuInstance.dbClassLoadEcuInstance(m_tresosDB, query, dbLoadAttributesEcuInstance,
                        recurse, referencedIds);
                // This mapping's reference is reset first, so it stays null when no joined row
                // names it; other mappings keep their values unless a pair sets them.
                m_ecuInstance = null;
                boolean isDbClassLoadECUMapping = false;
                for (final Pair<Long, IEcuInstance> referencedId : referencedIds) {
                    final long id = referencedId.getFirst();
                    IECUMapping other = (IECUMapping) cache.getEntity(dbGetType(), id);
                    // An unknown owner id triggers one full load of all ECUMapping rows per call,
                    // followed by a retry.
                    if (other == null && !isDbClassLoadECUMapping) {
                        dbClassLoadECUMapping(m_tresosDB, false);
                        isDbClassLoadECUMapping = true;
                        other = (IECUMapping) cache.getEntity(dbGetType(), id);
                    }
                    // Both the reference and the written-link flag are set, so a later
                    // setEcuInstance first nulls the existing column.
                    if (other instanceof ECUMapping) {
                        ((ECUMapping) other).m_ecuInstance = referencedId.getLast();
                        ((ECUMapping) other).m_dbIsSetEcuInstance = true;
                    }
                }
                // Set only when no TresosDBException occurred; after a failure the next access
                // queries again.
                cache.setLoaded(dbGetType(), 2);
            } catch (final TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
        }
    }

    /**
     * Rewrites the reference link with the given mode when one is set; a null reference writes
     * nothing.
     */
    protected void dbSaveEcuInstance(final int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_ecuInstance != null) {
                dbSetEcuInstance(m_ecuInstance, ref);
            }
        }
    }

    //-----------------------------------------------------------------------
    // SystemMapping Attribute:
    // <- [0..1] d/m : reference
    //-----------------------------------------------------------------------
    protected void setSystemMapping_(final ISystemMapping systemMapping) {
        // Delegates to setSystemMapping, so clearing the parent here also deletes a persistent
        // mapping.
        setSystemMapping(systemMapping);
    }
    /**
     * Returns the lazily loaded parent cast to the concrete SystemMapping class.
     */
    protected SystemMapping getSystemMapping_() {
        dbLoadSystemMapping(false);
        return (SystemMapping) m_systemMapping;
    }

    /**
     * Filled for all mappings by dbLoadSystemMapping or by nonRecursiveSetSystemMapping.
     */
    private ISystemMapping m_systemMapping = null; // lazy initialised

    @Override
    public void setSystemMapping(final ISystemMapping systemMapping) throws TresosDBException {
        // Loading first makes the identity test see the stored parent; setting the same parent
        // again does nothing.
        dbLoadSystemMapping(false);
        if (m_systemMapping == systemMapping) {
            return;
        }
        checkSetSystemMapping(systemMapping);
        nonRecursiveSetSystemMapping(systemMapping);
    }

    /**
     * The parent side is kept in step: the mapping is removed from the old parent's list and added
     * to the new parent's list without calling back into this method.
     */
    public void nonRecursiveSetSystemMapping(final ISystemMapping systemMapping) throws TresosDBException {
        dbLoadSystemMapping(false);
        if (m_systemMapping == systemMapping) {
            return;
        }
        final ISystemMapping old = m_systemMapping;
        if (old instanceof SystemMapping) {
            ((SystemMapping) old).nonRecursiveRemoveEcuResourceMapping(this);
        }
        // Clearing the parent deletes this mapping's row through dbUnsetSystemMapping and then
        // detaches it from its database. The field is nulled before that, so the nested dbDelete
        // finds no parent left to unset.
        if (systemMapping == null) {
            m_systemMapping = null;
            dbUnsetSystemMapping(old);
            dbSetTresosDB(null);
        }
        m_systemMapping = systemMapping;
        // The mapping adopts the new parent's database, and dbSetTresosDB passes it on to the
        // loaded children; no row is written here.
        if (m_systemMapping != null) {
            if (m_systemMapping instanceof SystemMapping) {
                ((SystemMapping) m_systemMapping).nonRecursiveAddEcuResourceMapping(this);
            }
            dbSetTresosDB(m_systemMapping.dbGetTresosDB());
            dbSetSystemMapping(m_systemMapping);
        }
    }

    /**
     * A mapping already in a database but without a parent is a root and cannot be given one; both
     * sides must belong to the same database when both are set.
     */
    private void checkSetSystemMapping(final ISystemMapping systemMapping) throws TresosDBException {
        if (systemMapping == null) {
            return;
        }
        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot set parent of root entity");
        }
        if (dbGetTresosDB() != null && systemMapping.dbGetTresosDB() != null) {
            if (dbGetTresosDB() != systemMapping.dbGetTresosDB()) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                        "Cannot add reference to entity in another TresosDB");
            }
        }
    }

    protected void unsetAllSystemMapping() throws TresosDBException {
        // The parent is cleared through the public setter, so a persistent mapping is deleted in
        // the process.
        setSystemMapping(null);
    }

    @Override
    public ISystemMapping getSystemMapping() throws TresosDBException {
        // Triggers the lazy parent load, which covers every mapping at once on first use.
        dbLoadSystemMapping(false);
        return m_systemMapping;
    }

    @Override
    public boolean isSystemMappingValid() throws TresosDBException {
        // Goes through getSystemMapping, so this also triggers the lazy load.
        return getSystemMapping() != null;
    }

    @Override
	public boolean isSystemMappingOptional() {
        // The parent is reported as mandatory, which matches clearing it deleting the mapping.
        return false;
    }

    private void dbSetSystemMapping(final ISystemMapping systemMapping)
            throws TresosDBException {
        // The default mode is passed to a method that writes nothing.
        dbSetSystemMapping(systemMapping, DB_SAVE_BOTH);
    }

    /**
     * No link is written from this side; dbLoadSystemMapping reads the relation through the
     * SystemMapping_EcuResourceMapping_ID column.
     */
    private void dbSetSystemMapping(final ISystemMapping systemMapping, final int ref)
            throws TresosDBException {
        // Nothing to do
    }

    private void dbUnsetSystemMapping(final ISystemMapping systemMapping) {
        // Clearing the parent deletes this mapping's row, its custom attributes and the links of
        // its children and reference.
        dbDelete();
    }

    @SuppressWarnings("nls")
	protected void dbLoadSystemMapping(final boolean recurse) {

        // A transient mapping keeps whatever parent was set in memory.
        if (!dbIsPersistent()) {
            return;
        }

        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        final PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            if (!recurse) {
                // Slot 3 marks the parent relation as loaded for every ECUMapping; recurse ignores
                // the mark.
                if (cache.isLoaded(dbGetType(), 3)) {
                    return;
                }
            }

            final List<String> dbLoadAttributesSystemMapping = Arrays.asList(new String[]{
                    "shortName", "category", "uuid"});
            PreparedStatement query = accessor.getPreparedStatement("ECUMapping_dbLoadSystemMapping");
            try {
                if (query == null) {
                    // The join on SystemMapping_EcuResourceMapping_ID yields each SystemMapping
                    // paired with the id of the ECUMapping it contains.
                    query = accessor.createPreparedStatement("ECUMapping_dbLoadSystemMapping", accessor
                            .createSelectIdsFromJoin("SYS_SystemMapping", "ID", null, "SYS_ECUMapping",
                                    "ID", "SystemMapping_EcuResourceMapping_ID", dbLoadAttributesSystemMapping
                                            .toArray(new String[dbLoadAttributesSystemMapping.size()])));
                }
                final List<Pair<Long, ISystemMapping>> referencedIds
                        = new ArrayList<>();
                SystemMapping.dbClassLoadSystemMapping(m_tresosDB, query,
                        dbLoadAttributesSystemMapping, recurse, referencedIds);
                // This mapping's parent is reset first, so without a joined row it ends up null.
                m_systemMapping = null;
                boolean isDbClassLoadECUMapping = false;
                for (final Pair<Long, ISystemMapping> referencedId : referencedIds) {
                    final long id = referencedId.getFirst();
                    IECUMapping other = (IECUMapping) cache.getEntity(dbGetType(), id);
                    // At most one full ECUMapping load per call resolves owner ids that are
                    // missing from the cache.
                    if (other == null && !isDbClassLoadECUMapping) {
                        dbClassLoadECUMapping(m_tresosDB, false);
                        isDbClassLoadECUMapping = true;
                        other = (IECUMapping) cache.getEntity(dbGetType(), id);
                    }
                    // Only the field is set; no written-link flag exists for the parent, because
                    // this class never writes that link.
                    if (other instanceof ECUMapping) {
                        ((ECUMapping) other).m_systemMapping = referencedId.getLast();
                    }
                }
                // The slot is marked after distribution, and the short-name cache is cleared
                // because names may now resolve through the parent.
                cache.setLoaded(dbGetType(), 3);
                clearShortNameCache();
            } catch (final TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    /**
     * Calls the parent-link writer, which does nothing, so saving associations never changes the
     * parent relation.
     */
    protected void dbSaveSystemMapping(final int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_systemMapping != null) {
                dbSetSystemMapping(m_systemMapping, ref);
            }
        }
    }

    //-----------------------------------------------------------------------
    // IClassEntity interface
    //-----------------------------------------------------------------------
    public static List<Class<? extends IEntity>> getParentTypes() {
        // Lists four possible parent types, while modelGetParent consults only the SystemMapping.
        return Arrays.asList(new Class[]{IARPackage.class, IAUTOSAR.class,
                ISystem.class, ISystemMapping.class});
    }

    @Override
    public IClassEntity modelGetParent() {
        // Reading the parent triggers its lazy load. Without a SystemMapping the result is null,
        // which checkSetSystemMapping treats as a root entity.
        IClassEntity parent;
        parent = (IClassEntity) getSystemMapping();
        if (parent != null) {
            return parent;
        }
        return null;
    }

    @Override
    public boolean modelHasParent() {
        // Any call may load the parent relation for all mappings.
        return modelGetParent() != null;
    }
    @Override
    public IClassEntity newInstance() {
        // Produces an empty transient mapping with a fresh UUID through the protected constructor.
        return new ECUMapping();
    }

    @Override
    public String modelGetName(final IClassEntity entity) {
        // A role name is returned only for a child whose parent is this very mapping. For example,
        // a port mapping owned by another ECUMapping gives null.
        if (entity instanceof ICommunicationControllerMapping && entity.modelGetParent() == this) {
            return "commControllerMapping";
        }
        if (entity instanceof IHWPortMapping && entity.modelGetParent() == this) {
            return "portMapping";
        }
        return null;
    }

	/**
	 * Always true; children are accepted under the two names listed by modelGetChildNames.
	 */
	public boolean modelAcceptsChilds() {
        return true;
    }

    /**
     * Built on first use and shared by all instances.
     */
    private static List<String> s_modelChildNames = null;

    @SuppressWarnings("nls")
	@Override
    public List<String> modelGetChildNames() {
        // Not synchronised: concurrent first calls may each build a list, but both lists hold the
        // same two names.
        if (s_modelChildNames == null) {
            final List<String> modelChildNames = Arrays.asList("commControllerMapping", "portMapping");
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

	@SuppressWarnings("nls")
	@Override
    public List<IClassEntity> modelGetChilds() {
		// Controller mappings come first, then port mappings, each in set insertion order; both
		// sets are loaded on the way.
		final List<IClassEntity> results = new LinkedList<>();
        results.addAll(getCommControllerMappings_());
        results.addAll(getPortMappings_());
        return results;
    }

	@SuppressWarnings("nls")
	@Override
    public List<IClassEntity> modelGetChilds(final String name) {
		final List<IClassEntity> results = new LinkedList<>();
        // Unknown names throw TresosDBException, and a null name throws NullPointerException from
        // the string switch.
        switch (name) {
            case "commControllerMapping":
                results.addAll(getCommControllerMappings_());
                break;
            case "portMapping":
                results.addAll(getPortMappings_());
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
        }
        return results;
    }

	@SuppressWarnings("nls")
	@Override
    public void modelAddChild(final String name, final IClassEntity child) {
        // Rejects a child of the wrong type before adding. Adding one that is already present
        // returns silently through the public add methods.
        switch (name) {
            case "commControllerMapping":
                if (!(child instanceof ICommunicationControllerMapping)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "
                            + ICommunicationControllerMapping.class.getSimpleName());
                }
                addCommControllerMapping((ICommunicationControllerMapping) child);
                break;
            case "portMapping":
                if (!(child instanceof IHWPortMapping)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "
                            + IHWPortMapping.class.getSimpleName());
                }
                addPortMapping((IHWPortMapping) child);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
                        + name);
        }
    }

	@SuppressWarnings("nls")
	@Override
    public void modelRemoveChild(final String name, final IClassEntity child) {
        // The type is checked before removal; removing a child that is not present does nothing.
        switch (name) {
            case "commControllerMapping":
                if (!(child instanceof ICommunicationControllerMapping)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "
                            + ICommunicationControllerMapping.class.getSimpleName());
                }
                removeCommControllerMapping((ICommunicationControllerMapping) child);
                break;
            case "portMapping":
                if (!(child instanceof IHWPortMapping)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "
                            + IHWPortMapping.class.getSimpleName());
                }
                removePortMapping((IHWPortMapping) child);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
                        + name);
        }
    }

	@SuppressWarnings("nls")
	@Override
    public boolean modelIsSingleValueChild(final String name) {
        // Both child roles hold several children.
        switch (name) {
            case "commControllerMapping":
                return false;
            case "portMapping":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
        }
    }

    @SuppressWarnings("nls")
	@Override
    public boolean modelIsChildAtpSplitable(final String name) {
        // Neither child role is splittable; any other name throws.
        switch (name) {
            case "commControllerMapping":
				return false;
            case "portMapping":
				return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
        }
    }

	@SuppressWarnings("nls")
	@Override
    public boolean modelIsChildOrdered(final String name) {
        // Neither child role is ordered, which is why modelSortOrderedChilds always throws.
        switch (name) {
            case "commControllerMapping":
                    return false;
            case "portMapping":
                    return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,                "Unknown child type " + name);
        }
    }

	@SuppressWarnings("nls")
    public void modelSortOrderedChilds(final String name, final Comparator<IClassEntity> comparator) {
        // Every branch throws: the known names are unordered, and any other name is unknown.
        switch (name) {
            case "commControllerMapping":
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "Containment reference "+name+" is not ordered");
            case "portMapping":
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "Containment reference "+name+" is not ordered");
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,                "Unknown child type " + name);
        }
    }

    /**
     * Cache for the single reference name, built on first use.
     */
    private static List<String> s_modelReferenceNames = null;

    /**
     * Maps each child role to the interface its elements must implement, matching the type checks
     * in modelAddChild.
     */
    public Class<?> modelGetChildType(final String name) {
        switch (name) {
            case "commControllerMapping":
                return ICommunicationControllerMapping.class;
            case "portMapping":
                return IHWPortMapping.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
        }
    }

    @SuppressWarnings("nls")
	@Override
    public List<String> modelGetReferenceNames() {
        // Built on first use and shared by all instances, like the child-name list.
        if (s_modelReferenceNames == null) {
            final List<String> modelReferenceNames = Arrays.asList("ecuInstance");
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    public List<IClassEntity> modelGetReferences() {
		// getEcuInstance runs twice, and each call may clear a reference to a deleted instance;
		// the result holds zero or one element.
		final List<IClassEntity> results = new LinkedList<>();
        if (getEcuInstance() != null) {
            results.add((IClassEntity) getEcuInstance());
        }
        return results;
    }

	@SuppressWarnings("nls")
	@Override
    public List<IClassEntity> modelGetReferences(final String name) {
		final List<IClassEntity> results = new LinkedList<>();
        // The result for ecuInstance has zero or one element; any other name throws.
        switch (name) {
            case "ecuInstance":
                if (getEcuInstance() != null) {
                    results.add((IClassEntity) getEcuInstance());
                }
                return results;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown reference type " + name);
        }
    }

    @SuppressWarnings("nls")
	@Override
    public boolean modelIsReferenceAtpSplitable(final String name) {
        // The ECU instance reference is not splittable.
        switch (name) {
            case "ecuInstance":
                    return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,                "Unknown reference type " + name);
        }
    }

    @SuppressWarnings("nls")
	@Override
    public boolean modelIsReferenceAutosarOrig(final String name) {
        // The ecuInstance reference is reported as true here; any other name throws.
        switch (name) {
            case "ecuInstance":
                    return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,                "Unknown reference type " + name);
        }
    }

    @SuppressWarnings("nls")
	@Override
    public boolean modelIsReferenceOrdered(final String name) {
        // The single-valued reference is reported as unordered.
        switch (name) {
            case "ecuInstance":
				return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown reference type " + name);
        }
    }

	@SuppressWarnings("nls")
    public void modelSortOrderedReferences(final String name, final Comparator<IClassEntity> comparator) {
        // Every branch throws, the known reference included, since it is not ordered.
        switch (name) {
            case "ecuInstance":
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "Containment reference "+name+" is not ordered");
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,                "Unknown reference type " + name);
        }
    }

    @SuppressWarnings("nls")
	@Override
    public void modelAddReference(final String name, final IClassEntity ref) {
        // Because the reference is single-valued, adding replaces any current instance through
        // setEcuInstance.
        switch (name) {
            case "ecuInstance":
                if (!(ref instanceof IEcuInstance)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
                            + IEcuInstance.class.getSimpleName());
                }
                setEcuInstance((IEcuInstance) ref);
                return;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "
                        + name);
        }
    }

	@SuppressWarnings("nls")
	@Override
    public void modelRemoveReference(final String name, final IClassEntity ref) {
        // The reference is cleared whatever instance is passed. For example, removing an
        // EcuInstance that is not the current one still unsets the current reference.
        switch (name) {
            case "ecuInstance":
                if (!(ref instanceof IEcuInstance)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
                            + IEcuInstance.class.getSimpleName());
                }
                setEcuInstance(null);
                return;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "
                        + name);
        }
    }
	@Override
    public boolean modelIsSingleValueReference(final String name) {
        // ecuInstance holds at most one value.
        switch (name) {
            case "ecuInstance":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "
                        + name);
        }
    }

    /**
     * Cache for the three attribute names, built on first use.
     */
    private static List<String> s_modelAttributeNames = null;

    /**
     * Gives the interface a reference must implement, matching the check in modelAddReference.
     */
    public Class<?> modelGetReferenceType(final String name) {
        switch (name) {
            case "ecuInstance":
                return IEcuInstance.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "
                        + name);
        }
    }


    @SuppressWarnings("nls")
	@Override
    public List<String> modelGetAttributeNames() {
        // The names follow the same order as the columns read by dbLoad and written by dbSave.
        if (s_modelAttributeNames == null) {
            final List<String> modelAttributeNames = Arrays.asList("shortName", "category",
                    "uuid");
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    @SuppressWarnings("nls")
	@Override
    public List<Object> modelGetAttribute(final String name) {
        // Returns a list with zero or one element: an invalid attribute yields an empty list
        // rather than null.
        final List<Object> results = new LinkedList<Object>();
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
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown attribute " + name);
        }
        return results;
    }

    public List<Object> modelGetAttributes() {
        // Invalid attributes are skipped, so positions are not fixed. For example, with category
        // invalid, uuid sits at index 1 instead of 2.
        final List<Object> results = new LinkedList<>();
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

    @SuppressWarnings("nls")
	@Override
    public void modelAddAttribute(final String name, final Object value) {
        // Values are cast to String, so another type throws ClassCastException. A shortName goes
        // through the overriding setter and is renamed in the parent as well.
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
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "
                        + name);
        }
    }

	@SuppressWarnings("nls")
	@Override
    public void modelRemoveAttribute(final String name, final Object value) {
        // The value is ignored: removing an attribute marks it invalid, and saving then writes it
        // as SQL NULL.
        switch (name) {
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
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "
                        + name);
        }
    }

	@SuppressWarnings("nls")
	@Override
    public boolean modelIsSingleValueAttribute(final String name) {
        // Each of the three attributes holds a single value.
        switch (name) {
            case "shortName":
                return true;
            case "category":
				return true;
            case "uuid":
				return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "
                        + name);
        }
    }

    @SuppressWarnings("nls")
    public Class<?> modelGetAttributeType(final String name) {
        // All three attributes are strings; any other name throws.
        switch (name) {
            case "shortName":
                return String.class;
            case "category":
				return String.class;
            case "uuid":
				return String.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "
                        + name);
        }
    }

	@SuppressWarnings("nls")
	@Override
	public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status) {
        // The verifier and the recursive flag are ignored. The only effect is a not-supported
        // status, and nothing at all happens when status is null.
        if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.ecuresourcemapping.ECUMapping"));
        }
    }

    //-----------------------------------------------------------------------
    // Custom attributes
    //-----------------------------------------------------------------------
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up by the factory's model type and the entity name, so every
        // ECUMapping shares them.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
                dbGetFactory().getModelType(), "ECUMapping");
    }
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName) {
        // Looks up one definition by attribute name in the same registry scope.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
                "ECUMapping", attributeName);
    }

    @Override
    public void setShortName(final String shortName) throws TresosDBException {
        // Handles null on both sides: "A" to "A" and null to null both return early, while null to
        // "A" continues.
        if (m_shortName == shortName || m_shortName != null && m_shortName.equals(shortName)) {
            return;
        }
        // While dbLoad is applying database values, the name is set directly without involving the
        // parent.
        if (!m_dbLoop) {
            // getSystemMapping triggers the lazy parent load, so the rename sees a parent that
            // exists only in the database.
            final IEntity parent = getSystemMapping();
            if (parent != null) {
                // The rename protocol needs the concrete SystemMapping class; another
                // implementation of the interface is rejected.
                if (!(parent instanceof SystemMapping)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "parent is not derived from " + SystemMapping.class.getSimpleName());
                }
                // renaming needs to get the mutex to SystemMapping
                synchronized (parent) {
                    ((SystemMapping) parent).renameEcuResourceMapping(this, shortName);
                    // The parent's rename runs before the own name changes, so if it throws, the
                    // old name is kept.
                    super.setShortName(shortName);
                }
                // The name was already set inside the lock, so the plain path below must not run
                // again.
                return;
            }
        }
        // Without a parent, or while loading, no parent bookkeeping is needed.
        super.setShortName(shortName);
    }
}
