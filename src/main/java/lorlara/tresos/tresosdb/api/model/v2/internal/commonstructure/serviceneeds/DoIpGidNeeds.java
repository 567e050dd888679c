package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpGidNeeds;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class DoIpGidNeeds extends AbstractDoIpServiceNeeds
        implements IPersistentEntity, IIdentifiableClassEntity, IDoIpGidNeeds, IConstants, IModelElementNames {
    /**
     * Default constructor. Not for public use!! Only for TresosDB internal use.
     */
    protected DoIpGidNeeds() {
        super();
        // Each new instance gets a random UUID. Loading from the database overwrites it with the
        // stored value.
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Preferred way to create a new instance of 'DoIpGidNeeds'.
     * 
     * @param shortName Shortname for the created object.
     */
    public DoIpGidNeeds(String shortName) {
        super();
        // shortName must be non-empty. Only the protected constructor, used by newInstance, leaves
        // it unset.
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    @Override
    public Class<? extends IEntity> getClassType() {
        return IDoIpGidNeeds.class;
    }

    // ---------------------------------------------------------------------------------------------------
    // IPersistentEntity-specific part
    // ---------------------------------------------------------------------------------------------------

    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance()
            .getType(DoIpGidNeeds.class);

    // ---------------------------------------------------------------------------------------------------

    /** Internal loader. Not intended for use by customers. */
    @SuppressWarnings("deprecation")
    @Deprecated
    public DoIpGidNeeds(TresosDB tresosDB, long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;

        dbLoad();
    }

    /** Internal loader. Not intended for use by customers. */
    // result and attributes allow loading only the single attributes from an existing query
    @SuppressWarnings("deprecation")
    @Deprecated
    public DoIpGidNeeds(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;

        dbLoad(result, attributes);
    }

    /**
     * Internal setter for tresosDB (from the object cache).
     *
     * @param tresosDB New TresosDB instance for this object
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Re-assigning the same database is a no-op and does not reach the superclass.
        if (m_tresosDB == tresosDB) {
            return;
        }

        super.dbSetTresosDB(tresosDB);
    }

    // ---------------------------------------------------------------------------------------------------

    public static LinkedHashSet<IDoIpGidNeeds> dbClassLoadDoIpGidNeeds(TresosDB tresosDB, boolean recurse)
            throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Statements are looked up by name in the accessor and created on first use, so later
        // calls reuse them.
        PreparedStatement selectIds = accessor.getPreparedStatement("DoIpGidNeeds_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("DoIpGidNeeds_selectIds", accessor.createSelectIds(
                    "CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
        }

        return dbClassLoadDoIpGidNeeds(tresosDB, selectIds, null, recurse);
    }

    public static IDoIpGidNeeds dbClassLoadDoIpGidNeeds(TresosDB tresosDB, long id, boolean recurse)
            throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        PreparedStatement selectClassById = accessor.createPreparedStatement("DoIpGidNeeds_selectClassById",
                accessor.createSelectRowById("CMN2_ServiceNeeds", "ID",
                        "ServiceNeeds_Type", null));

        // If the ID cannot be bound, the error is queued and null is returned.
        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        LinkedHashSet<IDoIpGidNeeds> loadedClasses = dbClassLoadDoIpGidNeeds(tresosDB, selectClassById, null,
                recurse);
        // Returns the first loaded object, or null when no row matched or the row holds a
        // different subtype.
        return (loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null);
    }

    /**
     * Internal class loader for non identifiable classes. Not intended for use by
     * customers.
     */
    public static LinkedHashSet<IDoIpGidNeeds> dbClassLoadDoIpGidNeeds(TresosDB tresosDB, PreparedStatement statement,
            List<String> attributes, boolean recurse) {
        return dbClassLoadDoIpGidNeeds(tresosDB, statement, attributes, recurse, null);
    }

    /** Internal class loader. Not intended for use by customers. */
    public static LinkedHashSet<IDoIpGidNeeds> dbClassLoadDoIpGidNeeds(TresosDB tresosDB, PreparedStatement statement,
            List<String> attributes, boolean recurse, List<Pair<Long, IDoIpGidNeeds>> referingIds) {
        LinkedHashSet<IDoIpGidNeeds> classes = new LinkedHashSet<IDoIpGidNeeds>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Prepared statements are shared by name through the accessor. Holding its lock keeps
            // execution and reading of this statement's rows together.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    // to get results for attributes
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    // Query failures are reported through the error queue and yield an empty set
                    // rather than an exception.
                    return classes;
                }
                if (result == null) {
                    return classes;
                }

                // -1 when no referring IDs are collected. Otherwise the referring ID is read from
                // the last column of each row.
                int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
                while (result.next()) {
                    IDoIpGidNeeds o = dbClassLoadCreateClassDoIpGidNeeds(tresosDB, result, attributes);
                    // A null entry comes from a row of a foreign subtype or from a row read error
                    // that was already queued. Such rows are left out of the result.
                    if (o == null) {
                        continue;
                    }

                    classes.add(o);

                    if (referingIds != null) {
                        // the referring ID is taken from the last column
                        referingIds.add(new Pair<Long, IDoIpGidNeeds>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }

            // References are loaded after the result set is closed and the accessor lock is
            // released. Each dbLoadReferenced call runs its own queries.
            if (recurse) {
                for (IDoIpGidNeeds o : classes) {
                    IPersistentEntity pe = (IPersistentEntity) o;
                    pe.dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            // An SQL error while reading rows returns the objects collected up to that point, with
            // the error queued.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }

        return classes;
    }

    /**
     * Internal class loader for identifiable classes. Not intended for use by
     * customers.
     */
    public static LinkedHashMap<String, IDoIpGidNeeds> dbClassLoadIdentifiableDoIpGidNeeds(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadIdentifiableDoIpGidNeeds(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Internal class loader for identifiable classes. Not intended for use by
     * customers.
     */
    public static LinkedHashMap<String, IDoIpGidNeeds> dbClassLoadIdentifiableDoIpGidNeeds(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse,
            List<Pair<Long, IDoIpGidNeeds>> referingIds) {
        LinkedHashMap<String, IDoIpGidNeeds> classes = new LinkedHashMap<String, IDoIpGidNeeds>();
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

                int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
                while (result.next()) {
                    IDoIpGidNeeds o = dbClassLoadCreateClassDoIpGidNeeds(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }

                    // Keyed by short name. A later row with the same short name replaces the
                    // earlier object but keeps the first insertion position. referingIds still
                    // receives a pair for each row.
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IDoIpGidNeeds>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }

            if (recurse) {
                for (IDoIpGidNeeds o : classes.values()) {
                    IPersistentEntity pe = (IPersistentEntity) o;
                    pe.dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }

        return classes;
    }

    @SuppressWarnings("unchecked")
    private static IDoIpGidNeeds dbClassLoadCreateClassDoIpGidNeeds(TresosDB tresosDB,
            ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            long id = result.getLong(1); // ID column
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            String discriminator = result.getString(2); // type column
            // The discriminator selects the concrete class, so rows of subclasses are built as
            // their own types. Rows whose type is unknown or not an IDoIpGidNeeds are skipped
            // without queuing an error.
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if (type == null || !IDoIpGidNeeds.class.isAssignableFrom(type)) {
                return null; // No error in this case
            }
            // Cache entries are keyed by AbstractServiceNeeds.class and the row ID, because all
            // service-needs subtypes share the CMN2_ServiceNeeds table. A cached instance is
            // returned as it is and is not refreshed from the current row.
            IDoIpGidNeeds o = (IDoIpGidNeeds) accessor.getPersistentEntityCache().getEntity(AbstractServiceNeeds.class,
                    id);
            if (o == null) {
                try {
                    Constructor<?> c;
                    // Without an attribute list the (TresosDB, long) constructor runs its own
                    // query. With a list, the current row is read in place. Every subclass reached
                    // here needs both public constructors. Any reflection failure surfaces as an
                    // unchecked IllegalStateException, not as a queued error.
                    if (attributes == null) {
                        c = type.getConstructor(TresosDB.class, long.class);
                        o = (IDoIpGidNeeds) c.newInstance(tresosDB, id);
                    } else {
                        c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                        o = (IDoIpGidNeeds) c.newInstance(tresosDB, id, result, attributes);
                    }
                    // Adding the new object to the cache makes later loads of the same ID return
                    // this instance instead of building another one.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                } catch (Exception e) {
                    throw new IllegalStateException(
                            "Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }
            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    /**
     * Internal loader for Tresos database ID. Not intended for use by customers.
     * 
     * @return true if the load was successful, false otherwise
     * @throws TresosDBException Thrown when the m_dbId/m_tresosDB is not set/wrong.
     *                           The DB errors are reported via
     *                           queueError().
     */
    @Override
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }

    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // A negative ID means the object was never saved or has been deleted, since dbDelete sets
        // it to -1.
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery = false;
            // If either a result or an attribute list is missing, the row is fetched by m_dbId
            // with a fixed attribute list. A supplied result must already be positioned on the row
            // for this ID.
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("DoIpGidNeeds_selectClassSingleAttributes");
                String[] attrs = new String[] { "category", "uuid", "shortName" };
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("DoIpGidNeeds_selectClassSingleAttributes",
                                accessor.createSelectRowById("CMN2_ServiceNeeds",
                                        "ID", "ServiceNeeds_Type", attrs));
                    }
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // No row for m_dbId gives false without queuing an error.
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

            // This is valid for all types
            try {
                String discriminator = result.getString(2); // ServiceNeeds_Type
                // CMN2_ServiceNeeds holds rows of several subtypes. A row whose ServiceNeeds_Type
                // differs from this class's value is refused with INVALID_TYPE and no attribute is
                // read.
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(
                            TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }

            // Loading single attributes for this type
            try {
                // Set while the attributes below are applied: dbSave returns at once while
                // m_dbLoop is true, so any save reached from these setters during loading is
                // skipped. The finally block clears the flag again even when reading a column
                // fails.
                m_dbLoop = true;

                // +3: columns are 1-based and the ID and type columns come first
                int idx = attributes.indexOf("category") + 3;
                // Columns are found by name position: with the own query's list { "category",
                // "uuid", "shortName" }, category is read from column 0 + 3 = 3, uuid from 4 and
                // shortName from 5. A column whose metadata type is Types.NULL marks the attribute
                // invalid instead of setting it.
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
                // Only a result set this method queried itself is closed here. A caller-supplied
                // result belongs to the caller's row loop in the class loaders, and closing it
                // would end that loop.
                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }
            // Reached only after a successful attribute load; every failure path has returned
            // before this point.
            m_customAttributes = null;
        }
        return true;
    }

    /**
     * Internal loader for the references of a class. The references are the target
     * of non-composite associations and inherited associations from
     * abstract/anonymous classes. Not intended for use by customers.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadSwcServiceDependency(false);
        dbLoadBswModuleDependency(false);
        dbLoadBswServiceDependency(false);
    }

    /**
     * Internal saver. Not intended for use by customers.
     * 
     * @throws TresosDBException Thrown when the m_dbId is not set/wrong or the
     *                           m_tresosDB is not set. The DB errors are reported
     *                           via queueError().
     */
    @Override
    public void dbSave() throws TresosDBException {
        // Try to save this element to it's current database
        if (m_tresosDB != null && m_dbId >= 0) {
            // A detached or never-saved object is skipped. Otherwise both attributes and
            // references are stored (refs 3).
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    /**
     * Internal saver. Not intended for use by customers.
     * 
     * @throws TresosDBException Thrown when the m_dbId is set and the TresosDB is
     *                           different from the actual one. The DB errors are
     *                           reported via queueError().
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Internal saver. Not intended for use by customers.
     * 
     * @throws TresosDBException Thrown when the m_dbId is set and the TresosDB is
     *                           different from the actual one. The DB errors are
     *                           reported via queueError().
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        if (m_dbLoop) {
            return;
        }
        // Once persistent, an object is bound to one TresosDB and cannot be saved into a different
        // one.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }

        // refs is a bit set. Bit 1 stores the attributes and bit 2 the references, so 3 means both
        // and 2 means references only. A value with neither bit, e.g. 0 or 4, is rejected.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }

        // Skip saving when not needed
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }

        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }

        IEntity parentEntity = (IEntity) modelGetParent();
        // The parent, i.e. the first of the three dependencies that is set, must already belong to
        // the target database.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is begun and committed here only when none is open. Inside an outer
        // transaction the caller owns commit and rollback. The early returns after a failed insert
        // or update skip the commit, so the finally block rolls back the transaction started here.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            // The references-only path requires an existing row. The update branch further down
            // never saves references, even when bit 2 is set. Only a fresh insert with bit 2 also
            // writes them.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                // Only update the references
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }

                dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
                dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
                dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
            } else if (m_dbId < 0) {
                PreparedStatement insertSingleAttributes = accessor
                        .getPreparedStatement("DoIpGidNeeds_insertSingleAttributes");
                try {
                    if (insertSingleAttributes == null) {
                        insertSingleAttributes = accessor.createPreparedStatement("DoIpGidNeeds_insertSingleAttributes",
                                accessor.createInsertRow("CMN2_ServiceNeeds", "ServiceNeeds_Type",
                                        new String[] { "category", "uuid", "shortName" }));
                    }

                    // Parameter order follows the column array: 1 is the discriminator, and 2 to 4
                    // are category, uuid and shortName. An invalid attribute is stored as SQL
                    // NULL, which dbLoad reads back as invalid.
                    insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

                    // Saving single attributes for this type
                    if (isCategoryValid()) {
                        insertSingleAttributes.setString(2, getCategory());
                    } else {
                        insertSingleAttributes.setNull(2, Types.VARCHAR);
                    }
                    if (isUuidValid()) {
                        insertSingleAttributes.setString(3, getUuid());
                    } else {
                        insertSingleAttributes.setNull(3, Types.VARCHAR);
                    }
                    if (isShortNameValid()) {
                        insertSingleAttributes.setString(4, getShortName());
                    } else {
                        insertSingleAttributes.setNull(4, Types.VARCHAR);
                    }

                    // Exactly one inserted row counts as success. Any other count queues an error
                    // and leaves m_dbId at -1.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(
                                TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                        return;
                    }
                    // The new ID is taken straight after the insert. It must be set before the
                    // object is cached and before the reference saves below, which follow it.
                    m_dbId = accessor.queryId();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }

                dbSaveCustomAttributes();
                // Only a freshly inserted object is added to the cache here. Updated objects are
                // assumed to be cached already.
                accessor.getPersistentEntityCache().addEntity(this);
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
                    dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
                    dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
                }
            } else {
                // Updating single attributes for this type (by m_dbId)
                PreparedStatement updateSingleAttributes = accessor
                        .getPreparedStatement("DoIpGidNeeds_updateSingleAttributes");
                try {
                    if (updateSingleAttributes == null) {
                        updateSingleAttributes = accessor.createPreparedStatement("DoIpGidNeeds_updateSingleAttributes",
                                accessor.createUpdateRow("CMN2_ServiceNeeds", "ID",
                                        "ServiceNeeds_Type", new String[] { "category",
                                                "uuid", "shortName" }));
                    }

                    updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

                    if (isCategoryValid()) {
                        updateSingleAttributes.setString(2, getCategory());
                    } else {
                        updateSingleAttributes.setNull(2, Types.VARCHAR);
                    }
                    if (isUuidValid()) {
                        updateSingleAttributes.setString(3, getUuid());
                    } else {
                        updateSingleAttributes.setNull(3, Types.VARCHAR);
                    }
                    if (isShortNameValid()) {
                        updateSingleAttributes.setString(4, getShortName());
                    } else {
                        updateSingleAttributes.setNull(4, Types.VARCHAR);
                    }
                    // In the update statement the row ID is the fifth parameter, after the
                    // discriminator and the three attributes.
                    updateSingleAttributes.setLong(5, m_dbId);
                    if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus
                                .FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_ServiceNeeds"));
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
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    @Override
    public void dbDelete() throws TresosDBException {
        // Deleting an object that is not persistent is a no-op. References and custom attributes
        // are removed first, before the transaction started below.
        if (!dbIsPersistent()) {
            return;
        }

        // Remove references
        unsetAllSwcServiceDependency();
        unsetAllBswModuleDependency();
        unsetAllBswServiceDependency();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // Remove custom attributes
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            try {
                PreparedStatement removeSingleAttributes = accessor
                        .getPreparedStatement("DoIpGidNeeds_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("DoIpGidNeeds_removeSingleAttributes", 
                            accessor.deleteRowById("CMN2_ServiceNeeds", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // The number of deleted rows is not checked. A failed delete is queued and the
                // transaction is still committed.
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

        // After deletion the object is detached: a later dbSave() does nothing, while dbSave(db)
        // inserts it as a new row.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    // ---------------------------------------------------------------------------------------------------
    // IClassEntity-specific part
    // ---------------------------------------------------------------------------------------------------

    /**
     * Reflection for parent types.
     * 
     * @return The list of aggregated parent classes. The list is empty for
     *         top-level classes.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(IARPackage.class, IAUTOSAR.class,
                IAtomicSwComponentType.class, IBswInternalBehavior.class,
                IBswModuleDependency.class, IBswModuleDescription.class,
                IBswServiceDependency.class, ISwcInternalBehavior.class,
                ISwcServiceDependency.class);
    }

    @Override
    public IClassEntity modelGetParent() {
        IClassEntity parent;

        // The first dependency that is set wins, in the order SwcServiceDependency,
        // BswModuleDependency, BswServiceDependency. Null means the object has no parent.
        parent = (IClassEntity) getSwcServiceDependency();
        if (parent != null) {
            return parent;
        }
        parent = (IClassEntity) getBswModuleDependency();
        if (parent != null) {
            return parent;
        }
        parent = (IClassEntity) getBswServiceDependency();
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
        return new DoIpGidNeeds();
    }

    @Override
    public String modelGetName(IClassEntity entity) {
        return null;
    }

    /** @return True if this class accepts child elements */
    public boolean modelAcceptsChilds() {
        return false;
    }

    /** @return List of names for the child elements */
    @Override
    public List<String> modelGetChildNames() {
        return Collections.emptyList();
    }

    /** @return List of all child elements */
    @Override
    public List<IClassEntity> modelGetChilds() {
        return new LinkedList<IClassEntity>();
    }

    /**
     * @param name Name of the child element to retrieve
     * @return List of child elements for the given name
     */
    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        return new LinkedList<IClassEntity>();
    }

    /**
     * Addes a new object to the internal set of child elements.
     * 
     * @param name  Name of the child element to add.
     * @param child New child element to add
     */
    @Override
    public void modelAddChild(String name, IClassEntity child) {
        // This class has no children, so every name is rejected.
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Removes an object from internal set of child elements.
     * 
     * @param name  Name of the child element to remove
     * @param child Child element to remove
     */
    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * @return True when there is a child element with the given name that defines a
     *         single value
     */
    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * @return True when there is a child element with the given name that is
     *         ATPSplitable
     */
    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * @return True when there is a child element with the given name that defines
     *         An ordered group of elements
     */
    @Override
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * @param name Name of the child element to retrieve the corresponding type
     * @return The type of the child element with the given name
     */
    public Class<?> modelGetChildType(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /** @return List of names for the reference elements */
    @Override
    public List<String> modelGetReferenceNames() {
        return Collections.emptyList();
    }

    /** @return List of all references */
    public List<IClassEntity> modelGetReferences() {
        return new LinkedList<IClassEntity>();
    }

    /**
     * @param name Name of the reference to retrieve
     * @return List of references for the given name
     */
    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        // This class has no association references, so every name is rejected.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }

    /**
     * @return True when there is a reference element with the given name that is
     *         ATPSplitable
     */
    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * @return True when there is a reference element with the given name that is
     *         AutosarOriginal
     */
    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * @return True when there is a reference element with the given name that is
     *         ordered
     */
    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * Addes the given object to the reference set.
     * 
     * @param name Name of the reference to add.
     * @param ref  The new model element to add.
     */
    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Removes the given object from the reference set.
     * 
     * @param name Name of the reference to remove.
     * @param ref  The model element to removed.
     */
    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * @return True when there is an association with the given name that defines a
     *         single value
     */
    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * @param name Name of the reference to retrieve the corresponding type
     * @return The type of the reference element with the given name
     */
    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    private static List<String> s_modelAttributeNames = null;

    /** @return The names of all single attibutes */
    @Override
    public List<String> modelGetAttributeNames() {
        // Built lazily without locking. Concurrent first calls may each build a list, and both
        // lists hold the same three names.
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList("category", "uuid", "shortName");

            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /**
     * @param name Name of the single attribute to retrieve
     * @return The values of the corresponding single attribute. This is an empty
     *         list if the singe attribute is multivalued and has no values or if
     *         the single attribute has no value.
     */
    @Override
    public List<Object> modelGetAttribute(String name) {
        // An invalid attribute gives an empty list, a valid one a single value.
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
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }

        return results;
    }

    /** @return All values of all single attibutes */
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
    }

    /**
     * Adds the given object to corresponding single attribute. For multivalued
     * single attributes the value is added, for single valued attributes the old
     * value is overwritten.
     * 
     * @param name  Name of the single attribute to add.
     * @param value The value to be added.
     */
    @Override
    public void modelAddAttribute(String name, Object value) {
        switch (name) {
        case "category":
            // Values are cast to String, so any other type throws ClassCastException.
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
     * Removes the given object from the corresponding single attribute.
     * 
     * @param name  Name of the single attribute to remove.
     * @param value The value to be removed.
     */
    @Override
    public void modelRemoveAttribute(String name, Object value) {
        switch (name) {
        case "category":
            // The given value is ignored, and the named attribute is always made invalid.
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
     * @return True when the corresponding single attribute defines a single value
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

    /**
     * @param name Name of the single attribute to retrieve the corresponding value
     *             type
     * @return The type of the single attribute value with the given name
     */
    public Class<?> modelGetAttributeType(String name) {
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

    // ---------------------------------------------------------------------------------------------------
    // IVerifiable-specific part
    // ---------------------------------------------------------------------------------------------------
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // An AbstractVerifier gets the inherited checks first, then the checks specific to this
        // class. With a null or foreign verifier, only a status entry is recorded, and only when
        // status is not null.
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifyDoIpGidNeeds(this, status);
        } else if (verifier == null) {
            if (null != status) {
                status.addStatus(TresosDBAPIOperationStatus
                        .MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DoIpGidNeeds"));
            }
        } else {
            if (null != status) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
                        "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DoIpGidNeeds"));
            }
        }
    }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Custom attribute definitions are looked up by the factory's model type and the entity
        // name "DoIpGidNeeds".
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
                "DoIpGidNeeds");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
                "DoIpGidNeeds", attributeName);
    }
}
