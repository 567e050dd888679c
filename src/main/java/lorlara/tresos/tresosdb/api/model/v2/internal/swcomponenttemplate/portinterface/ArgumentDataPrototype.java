package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface;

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
import lorlara.tresos.tresosdb.api.model.v2.abstractplatform.ICompositeInterface;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.AbstractAutosarDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.datatypes.AbstractAutosarDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IAutosarDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ArgumentDirectionEnum;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IArgumentDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ServerArgumentImplPolicyEnum;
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

public class ArgumentDataPrototype
        extends
            lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.AbstractAutosarDataPrototype
        implements
            IPersistentEntity,
            IIdentifiableClassEntity,
            lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IArgumentDataPrototype,
            IConstants,
            IModelElementNames {

    /**
     * Hiding constructor, used by {@link #newInstance()}.
     */
    protected ArgumentDataPrototype() {
        // This path gets a fresh UUID but no short name; newInstance callers set the short name
        // afterwards.
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Default constructor to create a new instance. The UUID will be created automatically.
     *
     * @param shortName the short name which has to be a non empty string
     */
    public ArgumentDataPrototype(String shortName) {
        // The name is checked before anything is set, so an empty name leaves no half-built
        // entity.
        Assert.assertNotEmpty("shortName", shortName);

        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Class<? extends lorlara.tresos.tresosdb.api.model.IEntity> getClassType() {
        // The public interface type is returned, not this implementation class.
        return lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IArgumentDataPrototype.class;
    }

    /** The DB_DISCRIMINATOR_VALUE of this type. */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(ArgumentDataPrototype.class);

    /** m_direction attribute property. */
    protected ArgumentDirectionEnum m_direction;

    /** m_serverArgumentImplPolicy attribute property. */
    protected ServerArgumentImplPolicyEnum m_serverArgumentImplPolicy;

    /**
     * Constructor to load an entity from the database.
     * Used internal only.
     * Never use this constructor directly to construct an entity use the specific dbClassLoad*() method instead.
     *
     * @param tresosDB the TresosDB the entity is loaded from.
     * @param id the database ID (primary key) of the entity.
     */
    @Deprecated
    public ArgumentDataPrototype(TresosDB tresosDB, long id) {
        // The return value of dbLoad is ignored, so a missing row leaves an entity with unset
        // attributes; any errors go to the queue.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Constructor to load an entity from the database.
     * Used internal only.
     * Never use this constructor directly to construct an entity use the specific dbClassLoad*() method instead.
     *
     * @param tresosDB the TresosDB the entity is loaded from.
     * @param id the database ID (primary key) of the entity.
     * @param result the query result with parameters set to construct the entity from. Do not close this result.
     * @param attributes the list of the queried attributes for this class.
     */
    @Deprecated
    public ArgumentDataPrototype(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        // result must already be positioned on this entity's row; the caller keeps ownership of
        // it.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // If the database is unchanged, the superclass is not called, which makes repeated calls
        // from nonRecursiveSetClientServerOperation harmless.
        if (m_tresosDB == tresosDB) {
            return;
        }

        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Load the class and all sub classes from the database.
     *
     * @param tresosDB the database to operate on.
     * @param recurse true if referenced elements should be loaded, too.
     * @return The loaded classes.
     * @throws TresosDBException
     */
    public static LinkedHashSet<IArgumentDataPrototype> dbClassLoadArgumentDataPrototype(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("ArgumentDataPrototype_selectIds");

        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("ArgumentDataPrototype_selectIds", //
                    accessor.createSelectIds("SWC2_AutosarDataPrototype", "ID", "AutosarDataPrototype_Type", null));
        }

        // With null attributes, every entity is built through the (TresosDB, long) constructor,
        // which runs its own single-row query.
        return dbClassLoadArgumentDataPrototype(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads the IArgumentDataPrototype with the given id and returns it.
     *
     * @param tresosDB the tresosDB to operate on
     * @param id identifying the database row to load.
     * @param recurse true if referenced elements should be loaded, too.
     * @return {@code null} if the id is not valid
     */
    public static IArgumentDataPrototype dbClassLoadArgumentDataPrototype(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // This statement is built on every call under the same name, and the id is bound as
        // parameter 1.
        PreparedStatement selectClassById = accessor.createPreparedStatement("ArgumentDataPrototype_selectClassById", //
                accessor.createSelectRowById("SWC2_AutosarDataPrototype", "ID", "AutosarDataPrototype_Type", null));
        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        LinkedHashSet<IArgumentDataPrototype> loadedClasses = dbClassLoadArgumentDataPrototype(tresosDB, selectClassById, null, recurse);

        // An empty set gives null. This covers an unknown id, a row of another type and a failed
        // query, whose error is queued.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    /**
     * Loads all IArgumentDataPrototype from the database using a SQL query.
     *
     * @param tresosDB The database the entities are loaded from.
     * @param statement The prepared statement to query results from.
     * Select rows with at least the columns as specified below in order to construct an IArgumentDataPrototype class:
     * <ol>
     * <li> the id of the IArgumentDataPrototype to load (Long)</li>
     * <li> the discriminator column, optional</li>
     * <li> all attribute columns specified in the attributes parameter, optional</li>
     * <li> all foreign key columns, optional</li>
     * </ol>
     * @param attributes A list of attributes which are queried from the result set, can be null if the result set contains all relevant columns.
     * @param recurse true if referenced elements should be loaded, too.
     * @return Always a not null set of IArgumentDataPrototype classes
     */
    public static LinkedHashSet<IArgumentDataPrototype> dbClassLoadArgumentDataPrototype(TresosDB tresosDB, PreparedStatement statement,
            List<String> attributes, boolean recurse) {
        return dbClassLoadArgumentDataPrototype(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Loads all IArgumentDataPrototype from the database using a SQL query.

     * @param statement The prepared statement to query results from.
     * Select rows with at least the columns as specified below in order to construct an IArgumentDataPrototype class:
     * <ol>
     * <li> the id of the IArgumentDataPrototype to load (Long)</li>
     * <li> the discriminator column, optional</li>
     * <li> all attribute columns specified in the attributes parameter, optional</li>
     * <li> all foreign key columns, optional</li>
     * <li> the last column must be the id of the referring entity (Long)</li>
     * </ol>
     * @param attributes A list of attributes which are queried from the result set, can be null if the result set contains all relevant columns.
     * @param recurse true if referenced elements should be loaded, too.
     * @param refArgumentDataPrototypeIds Output list of referring ids and queried ArgumentDataPrototypes, can be null.

     * @return Always a not null set of IArgumentDataPrototype classes
     */
    public static LinkedHashSet<IArgumentDataPrototype> dbClassLoadArgumentDataPrototype(final TresosDB tresosDB,
            final PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IArgumentDataPrototype>> refArgumentDataPrototypeIds) {

        LinkedHashSet<IArgumentDataPrototype> classes = new LinkedHashSet<IArgumentDataPrototype>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The result set and the prepared statements, which the accessor caches by name and
            // shares, are used while holding the accessor lock. This keeps another thread from
            // rebinding or running the same statement in the middle of the read.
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

                // The referring id is always the last column, so the column count is needed only
                // when pairs are collected. The value -1 is never used, because the same null
                // check guards the read.
                final int columns = refArgumentDataPrototypeIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IArgumentDataPrototype entity = dbClassLoadCreateClassArgumentDataPrototype(tresosDB, result, attributes);

                    // could not create entity
                    if (entity == null) {
                        continue;
                    }

                    classes.add(entity);
                    if (refArgumentDataPrototypeIds != null) {
                        // Every created entity adds one pair, built from the last column of its
                        // row. For example, with five selected columns, getLong(5) is the id of
                        // the referring entity.
                        refArgumentDataPrototypeIds.add(new Pair<Long, IArgumentDataPrototype>(new Long(result.getLong(columns)), entity));
                    }
                }

                result.close();
            }

            // Referenced entities are loaded only after the lock is released and the result is
            // closed, because dbLoadReferenced runs its own queries through the same accessor.
            if (recurse) {
                for (IArgumentDataPrototype entity : classes) {
                    ((IPersistentEntity) entity).dbLoadReferenced();
                }
            }

            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Loads all IIdentifiable IArgumentDataPrototype from the database using a SQL query.
     *

     * @param statement The prepared statement to query results from.
     * Select rows with at least the columns as specified below in order to construct an IArgumentDataPrototype class:
     * <ol>
     * <li> the id of the IArgumentDataPrototype to load (Long)</li>
     * <li> the discriminator column, optional</li>
     * <li> all attribute columns specified in the attributes parameter, optional</li>
     * <li> all foreign key columns, optional</li>
     * </ol>
     * @param attributes A list of attributes which are queried from the result set, can be null if the result set contains all relevant columns.
     * @param recurse true if referenced elements should be loaded, too.

     * @return Always a not null map of IArgumentDataPrototype classes
     */
    public static LinkedHashMap<String, IArgumentDataPrototype> dbClassLoadIdentifiableArgumentDataPrototype(TresosDB tresosDB,
            final PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadIdentifiableArgumentDataPrototype(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Loads all IIdentifiable IArgumentDataPrototype from the database using a SQL query.

     * @param statement The prepared statement to query results from.
     * Select rows with at least the columns as specified below in order to construct an IArgumentDataPrototype class:
     * <ol>
     * <li> the id of the IArgumentDataPrototype to load (Long)</li>
     * <li> the discriminator column, optional</li>
     * <li> all attribute columns specified in the attributes parameter, optional</li>
     * <li> all foreign key columns, optional</li>
     * <li> the last column must be the id of the referring entity (Long)</li>
     * </ol>
     * @param attributes A list of attributes which are queried from the result set, can be null if the result set contains all relevant columns.
     * @param recurse true if referenced elements should be loaded, too.
     * @param refArgumentDataPrototypeIds Output list of referring ids and queried ArgumentDataPrototypes, can be null.
     * @return Always a not null map of IArgumentDataPrototype classes
     */
    public static LinkedHashMap<String, IArgumentDataPrototype> dbClassLoadIdentifiableArgumentDataPrototype(TresosDB tresosDB,
            final PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IArgumentDataPrototype>> refArgumentDataPrototypeIds) {

        LinkedHashMap<String, IArgumentDataPrototype> classes = new LinkedHashMap<String, IArgumentDataPrototype>();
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

                final int columns = refArgumentDataPrototypeIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IArgumentDataPrototype entity = dbClassLoadCreateClassArgumentDataPrototype(tresosDB, result, attributes);
                    // could not create entity
                    if (entity == null) {
                        continue;
                    }

                    // The map is keyed by short name. If two rows share a name, the later entity
                    // replaces the earlier value but keeps the first key's position. Both entities
                    // still appear in the pair list.
                    classes.put(entity.getShortName(), entity);
                    if (refArgumentDataPrototypeIds != null) {
                        refArgumentDataPrototypeIds.add(new Pair<Long, IArgumentDataPrototype>(new Long(result.getLong(columns)), entity));
                    }
                }

                result.close();
            }

            if (recurse) {
                for (IArgumentDataPrototype entity : classes.values()) {
                    ((IPersistentEntity) entity).dbLoadReferenced();
                }
            }

            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Create an IArgumentDataPrototype from a ResultSet, or take it from the cache.
     *
     * @param tresosDB The database the entity is loaded from.
     * @param result SQL query result row with parameters set to construct the entity from.
     * @param attributes A list of attributes which are queried from the result set, can be null if the result set contains all relevant columns.
     * @return The created IArgumentDataPrototype or null if the discriminator does not match an IArgumentDataPrototype.
     */
    private static IArgumentDataPrototype dbClassLoadCreateClassArgumentDataPrototype(final TresosDB tresosDB, final ResultSet result,
            List<String> attributes) throws TresosDBException {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            // An unknown discriminator, or one that is not an IArgumentDataPrototype, yields null,
            // and the loading loops skip that row. Subtypes are accepted and built through their
            // own constructors.
            if (type == null || !IArgumentDataPrototype.class.isAssignableFrom(type)) {
                return null;
            }

            // The cache is keyed by the shared base class and the row id, because all data
            // prototypes live in the same table. An entity that is already cached is returned as
            // it is, and this row's attribute values are not applied to it.
            IArgumentDataPrototype entity = (IArgumentDataPrototype) accessor.getPersistentEntityCache().getEntity(AbstractAutosarDataPrototype.class, id);
            if (entity == null) {
                try {
                    if (attributes == null) {
                        // Construction is reflective, so every accepted type must have public
                        // (TresosDB, long) and (TresosDB, long, ResultSet, List) constructors.
                        // These are the deprecated constructors of this class. Without attributes,
                        // each entity runs its own single-row query inside that constructor.
                        Constructor<?> constructor = type.getConstructor(TresosDB.class, long.class);
                        entity = (IArgumentDataPrototype) constructor.newInstance(tresosDB, id);
                    } else {
                        Constructor<?> constructor = type.getConstructor(TresosDB.class, long.class,
                                ResultSet.class, List.class);
                        entity = (IArgumentDataPrototype) constructor.newInstance(tresosDB, id, result, attributes);
                    }

                    // The entity is cached right after construction, so later rows or reference
                    // loads with the same id reuse it instead of building a second instance.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) entity);
                } catch (Exception e) {
                    // Any reflective failure, including an exception thrown by dbLoad inside the
                    // constructor, ends up as an unchecked IllegalStateException instead of a
                    // queued error.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }

            return entity;

        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    /**
     * Load the attributes of this entity from the database.
     *
     * @return true if the entity was loaded from the database
     */
    @Override
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }

    /**
     * Load the attributes of this entity from the database.
     *
     * @param result Result to select the own row from, if it or attributes is null the row will be read from database.
     * @param attributes A list of attributes which are queried from the result set.
     * @return true if the entity was loaded from the database
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }

        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery = false;
            // A caller's result is used only if both result and attributes are given. It must
            // already be positioned on this entity's row, because next() is called only when this
            // method runs its own query. Column 2 of that row must be the discriminator.
            if (result == null || attributes == null) {
                ownQuery = true;

                PreparedStatement stmnt = accessor.getPreparedStatement("ArgumentDataPrototype_selectClassSingleAttributes");
                String[] attrs = { //
                        "category", //
                        "uuid", //
                        "shortName", //
                        "direction", //
                        "serverArgumentImplPolicy"//
                };

                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("ArgumentDataPrototype_selectClassSingleAttributes",
                                accessor.createSelectRowById("SWC2_AutosarDataPrototype", "ID",
                                        "AutosarDataPrototype_Type", attrs));
                    }

                    // attributes is replaced by the order of attrs so that the indexOf lookups
                    // below match the columns the statement selects.
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);

                    result = accessor.executeQuery(stmnt);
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
                // This accepts only the exact discriminator of this class. A row written by a
                // subclass is refused with INVALID_TYPE and the method returns false, even though
                // dbClassLoadCreateClassArgumentDataPrototype would accept that row.
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }

            try {
                // While m_dbLoop is set, the setters below still call dbSave(), but dbSave returns
                // at once, so loading never writes the values back. setShortName also skips the
                // parent rename while the flag is set. The finally block clears the flag on every
                // exit path.
                m_dbLoop = true;
                int idx;

                // process attribute category
                idx = attributes.indexOf("category") + 3;
                // Columns are read by position: column 1 holds the id, column 2 the discriminator,
                // and the attributes follow from column 3 in the order of the attributes list.
                // indexOf is 0-based and JDBC columns are 1-based, so "category" at index 0 maps
                // to column 3 and "serverArgumentImplPolicy" at index 4 maps to column 7. Every
                // one of the five names must appear in attributes; a missing name gives -1 + 3 =
                // 2, which is the discriminator column.
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setCategory(result.getString(idx));
                } else {
                    setCategoryInvalid();
                }

                // process attribute uuid
                idx = attributes.indexOf("uuid") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setUuid(result.getString(idx));
                } else {
                    setUuidInvalid();
                }

                // process attribute shortName
                idx = attributes.indexOf("shortName") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setShortName(result.getString(idx));
                } else {
                    setShortNameInvalid();
                }

                // process attribute direction
                idx = attributes.indexOf("direction") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    // valueOf matches the constant name, so this relies on dbSave storing that
                    // name through toString(). An unknown stored name throws
                    // IllegalArgumentException, which only the finally block sees.
                    setDirection(ArgumentDirectionEnum.valueOf(result.getString(idx)));
                } else {
                    setDirectionInvalid();
                }

                // process attribute serverArgumentImplPolicy
                idx = attributes.indexOf("serverArgumentImplPolicy") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setServerArgumentImplPolicy(ServerArgumentImplPolicyEnum.valueOf(result.getString(idx)));
                } else {
                    setServerArgumentImplPolicyInvalid();
                }

                // A result passed in by the caller is left open, as the constructor contract
                // requires. Only a result opened by this method is closed here.
                if (ownQuery) {
                    result.close();
                }

            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }

            // This is reached only after a successful load; every failure above returns before it.
            m_customAttributes = null;
            return true;
        }
    }

    /**
     * Loads the referenced entities, the children and the parent from the database.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadType(false);
        dbLoadSwDataDefProps(false);
        dbLoadClientServerOperation(false);
        dbLoadTypeBlueprint(false);
    }

    /**
     * Saves the attributes of this entity to its database if the entity is already persistent.
     * The method to save the references of an entity is {@link #dbSave(TresosDB, int)}.
     *
     * @throws TresosDBException
     */
    @Override
    public void dbSave() throws TresosDBException {
        // A non-persistent entity only changes in memory, so the setters can be used before the
        // entity is saved.
        if (m_tresosDB != null && m_dbId >= 0) {
            this.dbSave(null, DB_SAVE_BOTH);
        }
    }

    /**
     * Saves the attributes and the references of this entity to the given database.
     *
     * @param tresosDB the database this entity will be persisted in.
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Saves this entity to the database. A new row is inserted if the entity is not persistent yet.
     * If a TresosDB is already set and it's not the same as passed an exception is thrown.
     *
     * @param tresosDB is the db this entity should be persisted to, if it's null the existing database is used.
     * @param refs 1 to save the attributes, 2 to save the references, 3 for both
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // This is reached from setters called during dbLoad; skipping it keeps a load from writing
        // the same values back.
        if (m_dbLoop) {
            return;
        }

        // Moving the entity to another database is refused only once it has a row. A
        // non-persistent entity simply adopts the new database below.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }

        // refs is a bit mask: 1 saves the attributes and 2 saves the references. With 0 neither is
        // set, so the call is rejected.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }

        // An entity that is already persistent, given an explicit database with refs 1 or 3, is
        // left unchanged. Only refs == DB_SAVE_ASSOCIATIONS continues, for example dbSave(db, DB_SAVE_ASSOCIATIONS) after an earlier
        // dbSave(db, DB_SAVE_ENTITY).
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }

        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }

        // check if parents are saved
        IEntity parentEntity = (IEntity) modelGetParent();
        // The parent must already belong to the target database, so a parent operation has to be
        // saved before its arguments.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The transaction is opened and committed only if none is already open, so a nested save
        // joins the caller's transaction.
        final boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }

                dbSaveType(DB_SAVE_ASSOCIATIONS);
                dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
                dbSaveClientServerOperation(DB_SAVE_ASSOCIATIONS);
                dbSaveTypeBlueprint(DB_SAVE_ASSOCIATIONS);

            } else if (m_dbId < 0) {
                // save statement

                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ArgumentDataPrototype_insertSingleAttributes");
                try {
                    if (insertSingleAttributes == null) {
                        insertSingleAttributes = accessor.createPreparedStatement("ArgumentDataPrototype_insertSingleAttributes", //
                                accessor.createInsertRow("SWC2_AutosarDataPrototype", "AutosarDataPrototype_Type", //
                                        new String[] { "category", "uuid", "shortName", //
                                                "direction", "serverArgumentImplPolicy" //
                                        }));
                    }

                    // Parameter 1 is the discriminator and parameters 2 to 6 follow the order of
                    // the column array above. The two must stay in step.
                    insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

                    // set parameter category
                    if (isCategoryValid()) {
                        insertSingleAttributes.setString(2, getCategory());
                    } else {
                        insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                    }

                    // set parameter uuid
                    if (isUuidValid()) {
                        insertSingleAttributes.setString(3, getUuid());
                    } else {
                        insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                    }

                    // set parameter shortName
                    if (isShortNameValid()) {
                        insertSingleAttributes.setString(4, getShortName());
                    } else {
                        insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                    }

                    // set parameter direction
                    if (isDirectionValid()) {
                        insertSingleAttributes.setString(5, getDirection().toString());
                    } else {
                        insertSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
                    }

                    // set parameter serverArgumentImplPolicy
                    if (isServerArgumentImplPolicyValid()) {
                        insertSingleAttributes.setString(6, getServerArgumentImplPolicy().toString());
                    } else {
                        insertSingleAttributes.setNull(6, java.sql.Types.VARCHAR);
                    }

                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                        return;
                    }

                    // From here on m_dbId is non-negative, so later calls from the setters take
                    // the update branch instead of inserting again.
                    m_dbId = accessor.queryId();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }

                // and custom attributes
                dbSaveCustomAttributes();

                // add instance to cache
                accessor.getPersistentEntityCache().addEntity(this);

                // and all embedded classes
                dbSaveSwDataDefProps(DB_SAVE_ENTITY);

                // Custom attributes, the cache entry and the embedded swDataDefProps are saved
                // once the id is known. References are written only when bit 2 is set; with refs
                // == 1 they wait for a later call with refs == 2.
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    // with refs
                    dbSaveType(DB_SAVE_ASSOCIATIONS);
                    dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
                    dbSaveClientServerOperation(DB_SAVE_ASSOCIATIONS);
                    dbSaveTypeBlueprint(DB_SAVE_ASSOCIATIONS);

                }

            } else {
                // update statement
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ArgumentDataPrototype_updateSingleAttributes");
                try {
                    if (updateSingleAttributes == null) {
                        updateSingleAttributes = accessor.createPreparedStatement("ArgumentDataPrototype_updateSingleAttributes", //
                                accessor.createUpdateRow("SWC2_AutosarDataPrototype", "ID", "AutosarDataPrototype_Type", //
                                        new String[] { "category", "uuid", "shortName", //
                                                "direction", "serverArgumentImplPolicy" //
                                        }));
                    }

                    updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    // set parameter category
                    if (isCategoryValid()) {
                        updateSingleAttributes.setString(2, getCategory());
                    } else {
                        updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                    }

                    // set parameter uuid
                    if (isUuidValid()) {
                        updateSingleAttributes.setString(3, getUuid());
                    } else {
                        updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                    }

                    // set parameter shortName
                    if (isShortNameValid()) {
                        updateSingleAttributes.setString(4, getShortName());
                    } else {
                        updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                    }

                    // set parameter direction
                    if (isDirectionValid()) {
                        updateSingleAttributes.setString(5, getDirection().toString());
                    } else {
                        updateSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
                    }

                    // set parameter serverArgumentImplPolicy
                    if (isServerArgumentImplPolicyValid()) {
                        updateSingleAttributes.setString(6, getServerArgumentImplPolicy().toString());
                    } else {
                        updateSingleAttributes.setNull(6, java.sql.Types.VARCHAR);
                    }

                    // The update statement takes the row id as the parameter after the five
                    // attributes.
                    updateSingleAttributes.setLong(7, m_dbId);
                    // Exactly one row must change. Zero means the row with this id no longer
                    // exists, and the transaction this call opened is rolled back in the finally
                    // block.
                    if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of " //
                                + "SWC2_AutosarDataPrototype"));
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
            return;
        } finally {
            // The early returns after a failed insert or update skip the commit. This block then
            // rolls back the transaction that this call opened, so no partial row remains.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }

        }
    }

    /**
     * Deletes this entity from the database; children are removed and references are unset.
     */
    @Override
    public void dbDelete() throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }

        // disconnect all references
        unsetAllSwDataDefProps();

        unsetAllType();

        unsetAllTypeBlueprint();

        // When a parent is set, clearing it goes through dbUnsetClientServerOperation, which runs
        // dbDelete for this entity again.
        unsetAllClientServerOperation();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        // remove single attributes
        final boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ArgumentDataPrototype_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor
                            .createPreparedStatement("ArgumentDataPrototype_removeSingleAttributes", //
                                    accessor.deleteRowById("SWC2_AutosarDataPrototype", "ID"));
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

        // and remove instance from cache
        accessor.getPersistentEntityCache().removeEntity(this);
        // From here the entity counts as not persistent. A later dbSave with a database inserts a
        // new row with a new id.
        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        return lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory.getInstance();
    }

    // Reference and Containment implementation

    /** m_clientServerOperation reference parent. */
    private IClientServerOperation m_clientServerOperation = null;

    /** m_typeBlueprint is a reference. */
    private IAutosarDataType m_typeBlueprint = null;

    /**
     * Each setter writes through dbSave() at once when the entity is persistent, so every change
     * costs one row update. setDirection(null) is the same as setDirectionInvalid.
     */
    @Override
    public synchronized void setDirection(ArgumentDirectionEnum direction) throws TresosDBException {

        m_direction = direction;

        dbSave();
    }

    @Override
    public synchronized ArgumentDirectionEnum getDirection() {
        return m_direction;
    }

    @Override
    public synchronized ArgumentDirectionEnum getValidDirection() throws TresosDBException {

        // getDirection returns null for an unset value, while this method throws instead.
        if (!isDirectionValid()) {
            throw newInvalidQueryException("Direction");
        }

        return getDirection();

    }

    @Override
    public synchronized boolean isDirectionValid() {
        // null is the only marker for "not set"; the database stores it as a SQL NULL.
        return m_direction != null;
    }

    @Override
    public synchronized boolean isDirectionOptional() {
        return true;
    }

    @Override
    public synchronized void setDirectionInvalid() throws TresosDBException {
        m_direction = null;

        dbSave();
    }

    @Override
    public synchronized void setServerArgumentImplPolicy(ServerArgumentImplPolicyEnum serverArgumentImplPolicy) throws TresosDBException {

        m_serverArgumentImplPolicy = serverArgumentImplPolicy;

        dbSave();
    }

    @Override
    public synchronized ServerArgumentImplPolicyEnum getServerArgumentImplPolicy() {
        return m_serverArgumentImplPolicy;
    }

    @Override
    public synchronized ServerArgumentImplPolicyEnum getValidServerArgumentImplPolicy() throws TresosDBException {

        if (!isServerArgumentImplPolicyValid()) {
            throw newInvalidQueryException("ServerArgumentImplPolicy");
        }

        return getServerArgumentImplPolicy();

    }

    @Override
    public synchronized boolean isServerArgumentImplPolicyValid() {
        return m_serverArgumentImplPolicy != null;
    }

    @Override
    public synchronized boolean isServerArgumentImplPolicyOptional() {
        return true;
    }

    @Override
    public synchronized void setServerArgumentImplPolicyInvalid() throws TresosDBException {
        m_serverArgumentImplPolicy = null;

        dbSave();
    }

    // m_clientServerOperation parent
    /**
     * Sets the parent client server operation of this argument.
     */
    protected void setClientServerOperation_(IClientServerOperation clientServerOperation) {
        setClientServerOperation(clientServerOperation);
    }

    /**
     * Returns the parent client server operation of this argument.
     */
    protected ClientServerOperation getClientServerOperation_() {
        dbLoadClientServerOperation(false);
        return (ClientServerOperation) m_clientServerOperation;
    }
    // default m_clientServerOperation parent methods

    @Override
    public void setClientServerOperation(IClientServerOperation clientServerOperation) throws TresosDBException {
        // The stored parent is loaded first, so comparing against it reflects the database state
        // and setting the same parent again does nothing.
        dbLoadClientServerOperation(false);
        if (m_clientServerOperation == clientServerOperation) {
            return;
        }

        checkSetClientServerOperation(clientServerOperation);

        // Notifies both sides of the link
        nonRecursiveSetClientServerOperation(clientServerOperation);

    }

    /**
     * Set the parent of this entity and update the argument lists of the old and the new parent.
     *
     * @param clientServerOperation The new parent, or null to remove this entity from its parent
     */
    public void nonRecursiveSetClientServerOperation(IClientServerOperation clientServerOperation) throws TresosDBException {
        dbLoadClientServerOperation(false);
        if (m_clientServerOperation == clientServerOperation) {
            return;
        }

        // remove old link
        IClientServerOperation old = m_clientServerOperation;
        // Only a ClientServerOperation has its argument list updated. Other implementations of the
        // interface only get the link on this side.
        if (old instanceof ClientServerOperation) {
            ((ClientServerOperation) old).nonRecursiveRemoveArgument(this);
        }

        // Removing the parent deletes the row and drops the database. The argument is then a free,
        // non-persistent entity.
        if (clientServerOperation == null) {
            m_clientServerOperation = null;
            dbUnsetClientServerOperation(old);
            dbSetTresosDB(null);
        }

        m_clientServerOperation = clientServerOperation;
        if (m_clientServerOperation != null) {
            // add new link
            if (m_clientServerOperation instanceof ClientServerOperation) {
                ((ClientServerOperation) m_clientServerOperation).nonRecursiveAddArgument(this);
            }
            // A new child takes over its parent's database, so an argument added to a persistent
            // operation follows it into that database.
            dbSetTresosDB(m_clientServerOperation.dbGetTresosDB());
            // This call writes nothing, because the parent's side keeps the link.
            dbSetClientServerOperation(m_clientServerOperation);
        }
    }

    /**
     * Check if the parent can be set on this entity.
     *
     * @param clientServerOperation the new parent
     *
     * @throws TresosDBException
     */
    private void checkSetClientServerOperation(IClientServerOperation clientServerOperation) throws TresosDBException {
        // set parent to null always possible
        if (clientServerOperation == null) {
            return;
        }

        // A persistent argument that has no parent cannot be given one. Only entities that are not
        // persistent, or that already have a parent, can be moved.
        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }

        // cannot set parent to different TresosDB
        if (dbGetTresosDB() != null && clientServerOperation.dbGetTresosDB() != null && dbGetTresosDB() != clientServerOperation.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * {@inheritDoc}
     */
    protected void unsetAllClientServerOperation() throws TresosDBException {
        setClientServerOperation(null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IClientServerOperation getClientServerOperation() throws TresosDBException {
        dbLoadClientServerOperation(false);
        return m_clientServerOperation;
    }

    @Override
    public IClientServerOperation getValidClientServerOperation() throws TresosDBException {
        if (!isClientServerOperationValid()) {
            throw newInvalidQueryException("ClientServerOperation");
        }

        return getClientServerOperation();

    }

    @Override
    public boolean isClientServerOperationValid() throws TresosDBException {
        // This check may run the lazy parent load.
        return getClientServerOperation() != null;
    }

    @Override
    public boolean isClientServerOperationOptional() {
        return true;
    }

    /**
     * Connect the persistent {@link ClientServerOperation} parent.
     *
     * param The {@link ClientServerOperation} to connect with.
     */
    private void dbSetClientServerOperation(IClientServerOperation clientServerOperation) throws TresosDBException {

        dbSetClientServerOperation(clientServerOperation, DB_SAVE_BOTH);
    }

    /**
     * Connect the persistent {@link ClientServerOperation} parent.
     *
     * param The {@link ClientServerOperation} to connect with.
     */
    private void dbSetClientServerOperation(IClientServerOperation clientServerOperation, int ref) throws TresosDBException {

        // nothing to store here, the link is stored on the parent's side
    }

    /**
     * Remove the connection to the ClientServerOperation parent; the entity is deleted from the database.
     *
     * param The {@link ClientServerOperation} to remove
     *  connection with.
     */
    private void dbUnsetClientServerOperation(IClientServerOperation clientServerOperation) {

        // The parent link is stored only on the parent's side, so detaching an argument from its
        // operation deletes the argument's row.
        dbDelete();

    }

    /**
     * Load the foreign key reference from the database and remember it.
     */
    protected void dbLoadClientServerOperation(boolean recurse) {
        if (!dbIsPersistent()) {
            return;
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {

            // skip if the reference was already loaded
            if (!recurse && cache.isLoaded(dbGetType(), 22)) {
                return;
            }

            List<String> dbLoadAttributesClientServerOperation = Arrays.asList("category", "uuid", "shortName",
                    "diagArgIntegrity");

            PreparedStatement query = accessor.getPreparedStatement("ArgumentDataPrototype_dbLoadClientServerOperation");
            try {
                if (query == null) {
                    query = accessor.createPreparedStatement("ArgumentDataPrototype_dbLoadClientServerOperation",
                            accessor.createSelectIdsFromJoin("SWC2_ClientServerOperation", "ID", null, "SWC2_AutosarDataPrototype", "ID",
                                    "ClientServerOperation_Argument_ID", dbLoadAttributesClientServerOperation.toArray(new String[dbLoadAttributesClientServerOperation
                                            .size()])));
                }

                List<Pair<Long, IClientServerOperation>> referencedIds = new ArrayList<Pair<Long, IClientServerOperation>>();
                ClientServerOperation.dbClassLoadClientServerOperation(m_tresosDB, query, dbLoadAttributesClientServerOperation, recurse, referencedIds);
                // If no row refers to this argument, the parent stays null after the loop.
                m_clientServerOperation = null;
                boolean isDbClassLoadArgumentDataPrototype = false;
                for (Pair<Long, IClientServerOperation> referencedId : referencedIds) {
                    long id = referencedId.getFirst();
                    // Each pair holds the id of a referring argument and its operation. The loop
                    // fills in the parent of every argument in the cache, not only this one.
                    IArgumentDataPrototype other = (IArgumentDataPrototype) cache.getEntity(dbGetType(), id);
                    if (other == null && !isDbClassLoadArgumentDataPrototype) {
                        // A bulk load of all arguments runs at most once per call, and only if
                        // some referring argument is not cached yet.
                        dbClassLoadArgumentDataPrototype(m_tresosDB, /*recurse*/false);
                        isDbClassLoadArgumentDataPrototype = true;
                        other = (IArgumentDataPrototype) cache.getEntity(dbGetType(), id);
                    }
                    // An id that still has no cached ArgumentDataPrototype after the bulk load is
                    // skipped.
                    if (other instanceof ArgumentDataPrototype) {
                        ((ArgumentDataPrototype) other).m_clientServerOperation = referencedId.getLast();
                    }
                }
                cache.setLoaded(dbGetType(), 22);
                clearShortNameCache();

            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    /**
     * Only the argument's in-memory parent matters here; nothing is written for it.
     */
    protected void dbSaveClientServerOperation(int ref) throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }

        if (m_clientServerOperation != null) {
            dbSetClientServerOperation(m_clientServerOperation, ref);
        }
    }
    // m_typeBlueprint reference
    // default m_typeBlueprint non containment reference methods

    /**
     * Sets the typeBlueprint reference.
     */
    protected void setTypeBlueprint_(IAutosarDataType typeBlueprint) {
        setTypeBlueprint(typeBlueprint);
    }

    /**
     * Returns the typeBlueprint reference.
     */
    protected AbstractAutosarDataType getTypeBlueprint_() {
        dbLoadTypeBlueprint(false);
        checkTypeBlueprint();
        return (AbstractAutosarDataType) m_typeBlueprint;
    }
    // non containment reference methods

    /**
     * {@inheritDoc}
     */
    @Override
    public void setTypeBlueprint(IAutosarDataType typeBlueprint) throws TresosDBException {
        dbLoadTypeBlueprint(false);
        // The persisted reference is loaded before the comparison, so setting the current target
        // again does not rewrite the column.
        if (m_typeBlueprint == typeBlueprint) {
            return;
        }

        checkSetTypeBlueprint(typeBlueprint);

        // remove old link
        if (m_typeBlueprint != null) {
            // The old column is cleared first. dbUnsetTypeBlueprint always resets
            // m_dbIsSetTypeBlueprint, and without that reset dbSetTypeBlueprint would skip writing
            // the new id.
            dbUnsetTypeBlueprint(m_typeBlueprint);
        }

        // add new link
        m_typeBlueprint = typeBlueprint;
        if (m_typeBlueprint != null) {
            dbSetTypeBlueprint(m_typeBlueprint);
        }
    }

    /**
     * Check that the referenced entity is not part of another TresosDB.
     */
    private void checkSetTypeBlueprint(IAutosarDataType typeBlueprint) throws TresosDBException {
        // set reference to null always possible
        if (typeBlueprint == null) {
            return;
        }

        // cannot reference an entity in a different TresosDB
        if (dbGetTresosDB() != null && typeBlueprint.dbGetTresosDB() != null && dbGetTresosDB() != typeBlueprint.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * {@inheritDoc}
     */
    protected void unsetAllTypeBlueprint() throws TresosDBException {
        setTypeBlueprint(null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IAutosarDataType getTypeBlueprint() throws TresosDBException {
        dbLoadTypeBlueprint(false);
        checkTypeBlueprint();
        return m_typeBlueprint;
    }

    @Override
    public IAutosarDataType getValidTypeBlueprint() throws TresosDBException {
        if (!isTypeBlueprintValid()) {
            throw newInvalidQueryException("TypeBlueprint");
        }

        return getTypeBlueprint();

    }

    @Override
    public boolean isTypeBlueprintValid() throws TresosDBException {
        // This check may load the reference and drop a target that has been deleted.
        dbLoadTypeBlueprint(false);
        checkTypeBlueprint();
        return m_typeBlueprint != null;
    }

    @Override
    public boolean isTypeBlueprintOptional() {
        return true;
    }

    /**
     * Drops the typeBlueprint reference if the referenced entity is no longer persistent.
     */
    private void checkTypeBlueprint() throws TresosDBException {

        // The reference is dropped only if this entity is persistent and the target has lost its
        // row. A getter can therefore issue a database update.
        if (dbIsPersistent()) {
            if (m_typeBlueprint != null && !m_typeBlueprint.dbIsPersistent()) {
                setTypeBlueprint(null);
            }
        }
    }

    /**
     * Connect the persistent IAutosarDataType entity by setting the {@code ArgumentDataPrototype_TypeBlueprint_ID} column to the
     * m_typeBlueprint.
     *
     * param The IAutosarDataType to set the Connect with.
     */
    private void dbSetTypeBlueprint(IAutosarDataType typeBlueprint) throws TresosDBException {

        dbSetTypeBlueprint(typeBlueprint, DB_SAVE_BOTH);
    }

    /**
     * True if the TypeBlueprint column is already set in the database.
     */
    private boolean m_dbIsSetTypeBlueprint = false;

    /**
     * Connect the persistent IAutosarDataType entity by setting the {@code ArgumentDataPrototype_TypeBlueprint_ID} column to the
     * m_typeBlueprint.
     *
     * @param typeBlueprint The IAutosarDataType to set the Connect with.
     */
    private void dbSetTypeBlueprint(IAutosarDataType typeBlueprint, int ref) throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            // Referencing a non-persistent type throws, while SQL failures below are only queued.
            // The target has to be saved before this reference is set.
            if (!typeBlueprint.dbIsPersistent()) {
                throw new TresosDBException(TresosDBException.CODE_STATE,
                        TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ArgumentDataPrototype", "typeBlueprint", getNearestIdentifiableAsPath(), "IAutosarDataType"));
            }
            // column already set
            if (m_dbIsSetTypeBlueprint) {
                return;
            }

            long otherId = typeBlueprint.dbGetId();
            PreparedStatement query = accessor.getPreparedStatement("ArgumentDataPrototype_dbSetTypeBlueprint");

            try {
                if (query == null) {
                    query = accessor.createPreparedStatement("ArgumentDataPrototype_dbSetTypeBlueprint", //
                            accessor.createUpdateRow("SWC2_AutosarDataPrototype", "ID", /*discriminator*/null, //
                                    new String[] {
                                            "ArgumentDataPrototype_TypeBlueprint_ID" //
                                    }));
                }

                // Parameter 1 is the new foreign key and parameter 2 is this row's id, matching
                // the single-column update built above.
                query.setLong(1, otherId);
                query.setLong(2, m_dbId);
                dbExecuteUpdate(query);

                m_dbIsSetTypeBlueprint = true;

            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                return;
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                return;
            }
        }
    }

    /**
     * Remove connection to the IAutosarDataType entity by setting the {@code ArgumentDataPrototype_TypeBlueprint_ID} column to null.
     *
     * param The {@link IAutosarDataType} to remove
     *  connection with.
     */
    private void dbUnsetTypeBlueprint(IAutosarDataType typeBlueprint) {
        if (dbIsPersistent() && m_dbIsSetTypeBlueprint) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("ArgumentDataPrototype_dbSetTypeBlueprint");

                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("ArgumentDataPrototype_dbSetTypeBlueprint", //
                                accessor.createUpdateRow("SWC2_AutosarDataPrototype", "ID", /*discriminator*/null, //
                                        new String[] {
                                                "ArgumentDataPrototype_TypeBlueprint_ID" //
                                        }));
                    }

                    query.setNull(1, java.sql.Types.INTEGER);

                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);

                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        // The flag is reset even when nothing was written, so the next set always reaches the
        // database.
        m_dbIsSetTypeBlueprint = false;
    }

    /**
     * Load the foreign key reference from the database and remember it.
     */
    protected void dbLoadTypeBlueprint(boolean recurse) {
        if (!dbIsPersistent()) {
            return;
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {

            // skip if the reference was already loaded
            if (!recurse && cache.isLoaded(dbGetType(), 23)) {
                return;
            }

            List<String> dbLoadAttributesTypeBlueprint = Arrays.asList("category", "uuid", "shortName",
                    "dynamicArraySizeProfile", "typeEmitter", "dynamicArraySizeProfile", "isStructWithOptionalElement");

            PreparedStatement query = accessor.getPreparedStatement("ArgumentDataPrototype_dbLoadTypeBlueprint");
            try {
                if (query == null) {
                    query = accessor.createPreparedStatement("ArgumentDataPrototype_dbLoadTypeBlueprint",
                            accessor.createSelectIdsFromJoin("SWC2_AutosarDataType", "ID", "AutosarDataType_Type",
                                    "SWC2_AutosarDataPrototype", "ID", "ArgumentDataPrototype_TypeBlueprint_ID",
                                    dbLoadAttributesTypeBlueprint.toArray(new String[dbLoadAttributesTypeBlueprint.size()])));
                }

                List<Pair<Long, IAutosarDataType>> referencedIds = new ArrayList<Pair<Long, IAutosarDataType>>();
                AbstractAutosarDataType.dbClassLoadAbstractAutosarDataType(m_tresosDB, query, dbLoadAttributesTypeBlueprint, recurse, referencedIds);
                m_typeBlueprint = null;
                boolean isDbClassLoadArgumentDataPrototype = false;
                for (Pair<Long, IAutosarDataType> referencedId : referencedIds) {
                    long id = referencedId.getFirst();
                    IArgumentDataPrototype other = (IArgumentDataPrototype) cache.getEntity(dbGetType(), id);
                    if (other == null && !isDbClassLoadArgumentDataPrototype) {
                        dbClassLoadArgumentDataPrototype(m_tresosDB, /*recurse*/false);
                        isDbClassLoadArgumentDataPrototype = true;
                        other = (IArgumentDataPrototype) cache.getEntity(dbGetType(), id);
                    }
                    // Entities loaded here are marked as having the column set, so a later
                    // dbSaveTypeBlueprint does not write it again.
                    if (other instanceof ArgumentDataPrototype) {
                        ((ArgumentDataPrototype) other).m_typeBlueprint = referencedId.getLast();
                        ((ArgumentDataPrototype) other).m_dbIsSetTypeBlueprint = true;

                    }
                }
                cache.setLoaded(dbGetType(), 23);

            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
        }
    }

    protected void dbSaveTypeBlueprint(int ref) throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }

        if (m_typeBlueprint != null) {
            dbSetTypeBlueprint(m_typeBlueprint, ref);
        }
    }

    /**
     * Returns the possible parent types which can contain this class as child.
     *
     * @return A list of the type of classes which can be parents of this class
     * @see #modelGetParent()
     */
    public static List<Class<? extends lorlara.tresos.tresosdb.api.model.IEntity>> getParentTypes() {
        return Arrays.asList( //
                IARPackage.class, //
                IAUTOSAR.class, //
                IClientServerInterface.class, //
                IClientServerOperation.class, //
                ICompositeInterface.class);
    }

    /**
     * Returns the parent or null if the entity has no parent.
     */
    @Override
    public IClassEntity modelGetParent() {
        IClassEntity parent = null;
        // Only the client server operation is looked at as a parent, and calling this may run the
        // lazy parent load.
        parent = (IClassEntity) getClientServerOperation();
        if (parent != null) {
            return parent;
        }
        return null;
    }

    /**
     * Returns if the entity has a parent or not.
     */
    @Override
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    @Override
    public IClassEntity newInstance() {
        return new ArgumentDataPrototype();
    }

    /**
     * Returns the name of a contained entity. Return {@code null} if the
     * entity is not contained.
     *
     * @param entity
     * @return The name of the property containing this entity or {@code null} if the entity is not currently contained.
     */
    @Override
    public String modelGetName(IClassEntity entity) {
        String name = null;
        if (entity instanceof ISwDataDefProps && this.getSwDataDefProps() == entity) {
            return "swDataDefProps";
        }

        return name;
    }

    /**
     * True if this entity can have children.
     */
    public boolean modelAcceptsChilds() {
        return true;
    }

    /** Names of all children. */
    private static List<String> s_modelChildNames = null;

    /**
     * Returns a list containing the names of all contained children.
     *
     * @see #modelGetChilds(String)
     * @see #modelAddChild(String, IClassEntity)
     */
    @Override
    public List<String> modelGetChildNames() {
        // This lazy initialization is unsynchronized. Concurrent first calls may each build an
        // equal list, and any one of them is kept.
        if (s_modelChildNames == null) {
            List<String> modelChildNames = Arrays.asList( //
                    "swDataDefProps" //
            );

            s_modelChildNames = Collections.unmodifiableList(modelChildNames);

        }

        return s_modelChildNames;
    }

    /**
     * Returns ALL contained child objects of the calling object in a new list.
     *
     * @return childs
     */
    @Override
    public List<IClassEntity> modelGetChilds() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        IClassEntity swDataDefProps = (IClassEntity) getSwDataDefProps();
        if (swDataDefProps != null) {
            results.add(swDataDefProps);
        }

        return results;
    }

    /**
     * Returns the contained child objects with the given name in a new list.
     *
     * @return childs
     */
    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name) {
            case "swDataDefProps":
                IClassEntity swDataDefProps = (IClassEntity) getSwDataDefProps();
                if (swDataDefProps != null) {
                    results.add(swDataDefProps);
                }
                return results;

            default:
                break;
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    /**
     * Add a contained child object to the calling object.
     *
     * @param name
     * @param child
     */
    @Override
    public void modelAddChild(String name, IClassEntity child) {
        switch (name) {
            case "swDataDefProps":

                if (child instanceof ISwDataDefProps) {
                    setSwDataDefProps((ISwDataDefProps) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());
                }
                return;

            default:
                break;
        }

        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    /**
     * Removes a contained child object from the calling object.
     *
     * @param name
     * @param child
     */
    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
            case "swDataDefProps":

                if (child instanceof ISwDataDefProps) {
                    // Any ISwDataDefProps clears the slot; it is not compared with the current
                    // child.
                    setSwDataDefProps(null);

                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());
                }
                return;

            default:
                break;
        }

        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    /**
     * Returns whether contained child can only be added once or multiple times
     * to the calling object.
     *
     * @param name
     *
     * @return {@code true} if the child is single value
     */
    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
            case "swDataDefProps":
                return true;

            default:
                break;
        }

        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    /**
     * Returns whether contained child is ATP-splitable or not.
     *
     * @param name
     *
     * @return split-able state
     */
    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
            case "swDataDefProps":
                return false;

            default:
                break;
        }

        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    /**
     * Returns whether contained child is ordered or not.
     *
     * @param name
     *
     * @return ordered
     */
    @Override
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
            case "swDataDefProps":
                return false;

            default:
                break;
        }

        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    /** Names of all references. */
    private static List<String> s_modelReferenceNames = null;

    /**
     * Returns the Class-type of a contained child.
     *
     * @param name
     *
     * @return child type
     */
    public Class<?> modelGetChildType(String name) {
        switch (name) {
            case "swDataDefProps":
                return ISwDataDefProps.class;

            default:
                break;
        }

        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    /**
     * Returns a list containing the names of all references.
     *
     * @see #modelGetReferences(String)
     * @see #modelAddReference(String, IClassEntity)
     */
    @Override
    public List<String> modelGetReferenceNames() {
        if (s_modelReferenceNames == null) {
            List<String> modelReferenceNames = Arrays.asList( //
                    "type", //
                    "typeBlueprint" //
            );

            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }

        return s_modelReferenceNames;
    }

    /**
     * Returns ALL references of the calling object in a new list.
     *
     * @return references
     */
    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        if (getType() != null) {
            results.add((IClassEntity) getType());
        }
        if (getTypeBlueprint() != null) {
            results.add((IClassEntity) getTypeBlueprint());
        }

        return results;
    }

    /**
     * Returns the references with the given name in a new list.
     *
     * @param name Association Name.
     *
     * @return references
     */
    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name) {
            case "type":
                if (getType() != null) {
                    results.add((IClassEntity) getType());
                }
                break;
            case "typeBlueprint":
                if (getTypeBlueprint() != null) {
                    results.add((IClassEntity) getTypeBlueprint());
                }
                break;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }

        return results;
    }

    /**
     * Returns whether reference is ATP-splitable or not.
     *
     * @param name of the referencing object/class.
     *
     * @return split-able state.
     */
    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
            case "type":
                return false;
            case "typeBlueprint":
                return false;

            default:
                break;
        }

        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }

    /**
     * Returns whether reference is an Autosar reference.
     *
     * @param name of the referencing property
     *
     * @return {@code true} if it is an Autosar reference
     */
    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
            case "type":
                return true;
            case "typeBlueprint":
                return true;

            default:
                break;
        }

        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }

    /**
     * Returns whether reference is ordered or not.
     *
     * @param name
     *
     * @return ordered
     */
    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
            case "type":
                return false;
            case "typeBlueprint":
                return false;

            default:
                break;
        }

        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }

    /**
     * Add a reference object to the calling object.
     *
     * @param name
     * @param ref
     *
     */
    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
            case "type":

                if (ref instanceof IAutosarDataType) {
                    setType((IAutosarDataType) ref);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IAutosarDataType.class.getSimpleName());
                }
                break;

            case "typeBlueprint":

                if (ref instanceof IAutosarDataType) {
                    setTypeBlueprint((IAutosarDataType) ref);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IAutosarDataType.class.getSimpleName());
                }
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);

        }

    }

    /**
     * Remove the reference of the calling object.
     *
     * @param name
     * @param ref the referenced entity
     */
    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
            case "type":

                if (ref instanceof IAutosarDataType) {
                    // Any IAutosarDataType clears the reference; the argument is only
                    // type-checked, not compared with the current target.
                    setType(null);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IAutosarDataType.class.getSimpleName());
                }
                break;

            case "typeBlueprint":

                if (ref instanceof IAutosarDataType) {
                    setTypeBlueprint(null);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IAutosarDataType.class.getSimpleName());
                }
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);

        }

    }

    /**
     * Returns whether the association name with the given role name is a single value association.
     *
     * @param name of the association.
     *
     * @return {@code true} if the association is single value.
     */
    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
            case "type":
                return true;
            case "typeBlueprint":
                return true;

            default:
                break;
        }

        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }

    /** Names of all attributes. */
    private static List<String> s_modelAttributeNames = null;

    /**
     * Returns the Class-type of a reference (association role name).
     *
     * @param name
     *
     * @return The type of the reference (interface).
     */
    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
            case "type":
                return IAutosarDataType.class;
            case "typeBlueprint":
                return IAutosarDataType.class;

            default:
                break;
        }

        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }

    /**
     * Returns a list containing the names of all attributes.
     *
     * <br>Custom attributes are not included in this list.
     *
     * @see #modelGetAttribute(String)
     * @see #modelAddAttribute(String, Object)
     */
    @Override
    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList( //
                    "category", //
                    "uuid", //
                    "shortName", //
                    "direction", //
                    "serverArgumentImplPolicy" //
            );

            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }

        return s_modelAttributeNames;
    }

    /**
     * Returns the values of the given attribute in a new list.
     *
     * @param name Attribute Name.
     *
     * @return attribute values
     */
    @Override
    public List<Object> modelGetAttribute(String name) {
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
            case "direction":
                if (isDirectionValid()) {
                    results.add(getDirection());
                }
                break;
            case "serverArgumentImplPolicy":
                if (isServerArgumentImplPolicyValid()) {
                    results.add(getServerArgumentImplPolicy());
                }
                break;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }

        return results;
    }

    /**
     * Returns ALL valid attribute values of the calling object in a new list.
     *
     * @return {@code List<?>}
     */
    public List<Object> modelGetAttributes() {

        List<Object> results = new LinkedList<>();

        if (isCategoryValid()) {
            results.add(getCategory());
        }

        if (isUuidValid()) {
            results.add(getUuid());
        }

        if (isShortNameValid()) {
            results.add(getShortName());
        }

        if (isDirectionValid()) {
            results.add(getDirection());
        }

        if (isServerArgumentImplPolicyValid()) {
            results.add(getServerArgumentImplPolicy());
        }

        return results;
    }

    /**
     * Sets an attribute to the calling object.
     *
     * @param name of the attribute.
     * @param value to set.
     *
     */
    @Override
    public void modelAddAttribute(String name, Object value) {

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
            case "direction":
                // A null value passes the cast and marks direction as invalid, the same as
                // setDirectionInvalid. A value of the wrong type throws ClassCastException.
                setDirection((ArgumentDirectionEnum) value);
                break;
            case "serverArgumentImplPolicy":
                setServerArgumentImplPolicy((ServerArgumentImplPolicyEnum) value);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);

        }
    }

    /**
     * Remove the attribute of the calling object.
     *
     * @param name of the attribute.
     * @param value of the attribute.
     */
    @Override
    public void modelRemoveAttribute(String name, Object value) {
        // value is ignored; the named attribute is always made invalid.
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
            case "direction":
                setDirectionInvalid();
                break;
            case "serverArgumentImplPolicy":
                setServerArgumentImplPolicyInvalid();
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);

        }

    }

    /**
     * Returns whether the attribute with the given name is a single value attribute.
     *
     * @param name of the attribute .
     *
     * @return {@code true} if the attribute is single value.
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
            case "direction":
                return true;
            case "serverArgumentImplPolicy":
                return true;

            default:
                break;
        }

        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }

    /**
     * Returns the Class-type of a attribute.
     *
     * @param name
     * @return The type of the attribute.
     */
    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
            case "category":
                return String.class;
            case "uuid":
                return String.class;
            case "shortName":
                return String.class;
            case "direction":
                return ArgumentDirectionEnum.class;
            case "serverArgumentImplPolicy":
                return ServerArgumentImplPolicyEnum.class;

            default:
                break;
        }

        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }

    /**
     * Verifies the current object with the given verifier.
     *
     * @param verifier the instance to verify the attributes of this this object.
     * @param recursive {@code true} to recursively check this object tree.
     * @param status the operation status to add all status related to the verification.
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // Only an AbstractVerifier runs the checks. Any other verifier, or null, is reported in
        // status and nothing is thrown.
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifyArgumentDataPrototype(this, status);
        } else {
            if (verifier == null) {
                // With a null status the missing-verifier case is dropped silently.
                if (status != null) {
                    status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(ArgumentDataPrototype.class.getName()));
                }
            } else {
                if (status != null) {
                    status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), ArgumentDataPrototype.class.getName()));
                }
            }
        }
    }

    /**
     * Returns all templates for the custom attributes of this entity.
     *
     * @return the custom attribute templates defined for this entity.
     *
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), ArgumentDataPrototype.class.getSimpleName());
    }

    /**
     * Returns the custom attribute definition for a given attribute name.
     *
     * @return the custom attribute definition of this entity,
     *
     */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), ArgumentDataPrototype.class.getSimpleName(), attributeName);
    }

    /**
     * {@inheritDoc}
     * The parent client server operation is informed about the new name.
     */
    @Override
    public void setShortName(String shortName) throws TresosDBException {
        // The name changes only if it actually differs. Two nulls count as equal, and so do two
        // distinct but equal strings.
        if ((m_shortName != shortName) && !(m_shortName != null && m_shortName.equals(shortName))) {
            // During a database load the parent is not told, because the stored name is already
            // the one the parent holds.
            if (!m_dbLoop) {
                IEntity parent = getClientServerOperation();
                if (parent != null) {
                    if (!(parent instanceof ClientServerOperation)) {
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ClientServerOperation.class.getSimpleName());
                    }
                    // The parent is told about the rename while this entity still carries the old
                    // name. Both changes happen under the parent's lock.
                    synchronized (parent) {
                        ((ClientServerOperation) parent).renameArgument(this, shortName);
                        super.setShortName(shortName);
                    }
                    return;
                }
            }
            super.setShortName(shortName);
        }

    }

}
