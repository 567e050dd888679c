/*
 * Maps a port-interface entity to rows of the shared SWC2_PortInterface table and exposes it
 * through the generic model API, with two child collections, commands and indications, each keyed
 * by short name. Static loaders run a prepared statement and turn each row into an instance, taken
 * from the entity cache or built through a reflective constructor, and can report which owner each
 * row points at. Children are linked through a foreign-key column in their own tables.
 * dbSetCommand and dbSetIndication write that column, the unset methods clear it, and
 * dbLoadCommand and dbLoadIndication fill the maps of every owning instance from one query.
 * Loading and child linking lock the shared DatabaseAccessor, and no child link reaches the
 * database before this entity has a row of its own.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.abstractplatform;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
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
import lorlara.tresos.tresosdb.api.model.v2.abstractplatform.ICompositeInterface;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ServiceProviderEnum;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.VariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.AbstractPortInterface;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.ClientServerOperation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Instances built through the public or protected constructor get a fresh random UUID and reach a
 * database only when dbSave inserts their row. The deprecated constructors instead bind to an
 * existing row and read it at once.
 */
public class CompositeInterface extends AbstractPortInterface implements IPersistentEntity, IIdentifiableClassEntity, ICompositeInterface, IConstants, IModelElementNames {

    /**
     * Used by newInstance to build an empty entity; no short name is assigned here.
     */
    protected CompositeInterface() {
        setUuid(java.util.UUID.randomUUID().toString());
    }

    /**
     * The short name is asserted non-empty before it is stored, and the UUID is random, so two
     * instances built with the same name still differ by UUID.
     */
    public CompositeInterface(String shortName) {
        Assert.assertNotEmpty("shortName", shortName);
            setShortName(shortName);
        setUuid(java.util.UUID.randomUUID().toString());
    }

    /**
     * Reports the public interface type rather than this implementation class, so type comparisons
     * elsewhere see ICompositeInterface.
     */
    @Override
    public Class<? extends IEntity> getClassType() {
        return ICompositeInterface.class;
    }

    /** Discriminator value for this type during load from database.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(CompositeInterface.class);

    /**
     * Binds the object to a row and reads it with its own query. dbLoad throws if the id is
     * negative. A missing row or a foreign discriminator makes it return false, and the attributes
     * stay unread.
     */
    @Deprecated
    public CompositeInterface(TresosDB tresosDB, long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Variant used by the static loaders when a row is already positioned. The attribute columns
     * are taken from result in the order given by attributes, and result stays open for the caller
     * to advance.
     */
    @Deprecated
    public CompositeInterface(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
     * The identity check makes a repeated call with the same database a no-op. Child maps that
     * were never loaded are still null and are skipped, so this never triggers a child load.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        if (m_tresosDB == tresosDB)
            return;
        super.dbSetTresosDB(tresosDB);
        if (m_commands != null) {
            for (IClientServerOperation child : m_commands.values()) {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
        if (m_indications != null) {
            for (IVariableDataPrototype child : m_indications.values()) {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
    }

    /**
     * Loads every row returned by the CompositeInterface_selectIds statement, which is built on
     * first use and then reused under that name. With a null attribute list, each entity is
     * created through the two-argument constructor and runs its own attribute query.
     */
    public static LinkedHashSet<ICompositeInterface> dbClassLoadCompositeInterface(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("CompositeInterface_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("CompositeInterface_selectIds", accessor.createSelectIds("SWC2_PortInterface", "ID", "PortInterface_Type", null));
        }
        return dbClassLoadCompositeInterface(tresosDB, selectIds, null, recurse);
    }

    /**
     * Builds a fresh select-by-id statement on each call and binds the id as parameter 1. Returns
     * the first loaded entity, or null when the row is missing, carries another type or cannot be
     * bound.
     */
    public static ICompositeInterface dbClassLoadCompositeInterface(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("CompositeInterface_selectClassById", accessor.createSelectRowById("SWC2_PortInterface", "ID", "PortInterface_Type", null));
        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            // A failed bind queues an error and yields null, the same result a missing row gives.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<ICompositeInterface> loadedClasses = dbClassLoadCompositeInterface(tresosDB, selectClassById, null, recurse);
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }

    /**
     * Overload without owner tracking; it simply passes null for referingIds.
     */
    public static LinkedHashSet<ICompositeInterface> dbClassLoadCompositeInterface(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadCompositeInterface(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Runs the statement under the accessor lock and turns each row into an entity. Query failures
     * and SQL errors queue FAILED_SELECT and return what was collected so far, possibly an empty
     * set, instead of throwing. When referingIds is given, each entity is paired with the last
     * column of its row, read as the owner's id. dbLoadCommand uses that pairing with the child
     * loaders.
     */
    public static LinkedHashSet<ICompositeInterface> dbClassLoadCompositeInterface(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ICompositeInterface> > referingIds) {
        LinkedHashSet<ICompositeInterface> classes = new LinkedHashSet<ICompositeInterface>();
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
                if (result == null)
                    return classes;
                // The column count is read only when owner ids are wanted; for a four-column row,
                // the owner id comes from column 4.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    // A null entity means the row's discriminator maps to no class or to one that
                    // is not a composite interface. Such a row is skipped and records no owner
                    // pair.
                    ICompositeInterface o = dbClassLoadCreateClassCompositeInterface(tresosDB, result, attributes);
                    if (o == null)
                        continue;
                    classes.add(o);
                    if (referingIds != null)
                        referingIds.add(new Pair(new Long(result.getLong(columns)), o));
                }
                result.close();
            }
            // Referenced data is loaded only after the lock block has closed the result set, so
            // nested queries never run while this result set is still being read.
            if (recurse) {
                for (ICompositeInterface o : classes) {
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
     * Same as dbClassLoadCompositeInterface, but the result is keyed by short name.
     */
    public static LinkedHashMap<String, ICompositeInterface> dbClassLoadIdentifiableCompositeInterface(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadIdentifiableCompositeInterface(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * When two rows share a short name, the later entity replaces the earlier one and the key
     * keeps its first position. The map can therefore hold fewer entries than rows read, while
     * owner pairs are still recorded for every row.
     */
    public static LinkedHashMap<String, ICompositeInterface> dbClassLoadIdentifiableCompositeInterface(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ICompositeInterface> > referingIds) {
        LinkedHashMap<String, ICompositeInterface> classes = new LinkedHashMap<String, ICompositeInterface>();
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
                if (result == null)
                    return classes;
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    ICompositeInterface o = dbClassLoadCreateClassCompositeInterface(tresosDB, result, attributes);
                    if (o == null)
                        continue;
                    classes.put(o.getShortName(), o);
                    if (referingIds != null)
                        referingIds.add(new Pair(new Long(result.getLong(columns)), o));
                }
                result.close();
            }
            if (recurse) {
                for (ICompositeInterface o : classes.values()) {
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
     * Column 1 holds the id and column 2 the discriminator, which the factory maps back to a
     * class. An entity already cached under AbstractPortInterface with that id is returned
     * unchanged, so one row yields one object. Otherwise the class is constructed reflectively and
     * added to the cache. A missing or failing constructor is rethrown as IllegalStateException
     * rather than queued.
     */
    private static ICompositeInterface dbClassLoadCreateClassCompositeInterface(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if (type == null) {
                return null;
            }
            if (!ICompositeInterface.class.isAssignableFrom(type)) {
                return null;
            }
            ICompositeInterface o = (ICompositeInterface) accessor.getPersistentEntityCache().getEntity(AbstractPortInterface.class, id);
            if (o == null) {
                try {
                    // Without an attribute list, the two-argument constructor queries its own row;
                    // with one, the four-argument constructor reads the attributes from the row
                    // already positioned here.
                    if (attributes == null) {
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
                        o = (ICompositeInterface) c.newInstance(tresosDB, id);
                    } else {
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                        o = (ICompositeInterface) c.newInstance(tresosDB, id, result, attributes);
                    }
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                } catch (Exception e) {
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }
            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    @Override
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }

    /**
     * Reads the five single-valued attributes from a row whose column 1 is the id and column 2 the
     * discriminator. If result or attributes is null, it runs its own select by m_dbId and owns
     * that result set. Returns false when the row is missing, when a query fails or when the
     * discriminator is not this class's; only the missing-row case queues no error.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        if (m_dbId < 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        if (m_tresosDB == null)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery = false;
            // Result and attribute list only count when both are given; a result without its list
            // is ignored and replaced by a fresh query.
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("CompositeInterface_selectClassSingleAttributes");
                // This order sets the column layout of the own query and therefore the column
                // indexes computed below.
                String attrs[] = { "isService", "serviceKind", "category", "uuid", "shortName" };
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("CompositeInterface_selectClassSingleAttributes", accessor.createSelectRowById("SWC2_PortInterface", "ID", "PortInterface_Type", attrs));
                    }
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    if (result == null || !result.next())
                        return false;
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
                // A row of another port-interface type in the shared table carries a different
                // discriminator and is rejected rather than read into this object.
                if (!CompositeInterface.DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            try {
                // m_dbLoop stays true while the setters below run, so any dbSave reached in the
                // meantime returns at once. The finally block clears it even when a read fails.
                m_dbLoop = true;
                // Attribute columns follow the id and discriminator, so list index i maps to
                // column i + 3. With the own query, isService at index 0 is column 3 and shortName
                // at index 4 is column 7. A column whose metadata type is Types.NULL marks the
                // attribute invalid instead of setting it.
                int idx = attributes.indexOf("isService") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                    setIsService(result.getBoolean(idx));
                else
                    setIsServiceInvalid();
                // Enum.valueOf throws IllegalArgumentException for a stored name that is not a
                // ServiceProviderEnum constant. The SQLException handler does not catch it, so it
                // propagates after the finally block.
                idx = attributes.indexOf("serviceKind") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                    setServiceKind(lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ServiceProviderEnum.valueOf(result.getString(idx)));
                else
                    setServiceKindInvalid();
                idx = attributes.indexOf("category") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                    setCategory(result.getString(idx));
                else
                    setCategoryInvalid();
                idx = attributes.indexOf("uuid") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                    setUuid(result.getString(idx));
                else
                    setUuidInvalid();
                idx = attributes.indexOf("shortName") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                    setShortName(result.getString(idx));
                else
                    setShortNameInvalid();
                // Only a result set opened by this method is closed; a caller's result set stays
                // open for its next row.
                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }
            // m_customAttributes is reset only after every attribute column was read without
            // error.
            m_customAttributes = null;
            return true;
        }
    }

    /**
     * Loads the package link and both child maps without recursion. After the first call for this
     * type, the child loaders return early on the cache flag.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadARPackage(false);
        dbLoadCommand(false);
        dbLoadIndication(false);
    }

    /**
     * A transient entity, or one without a database, returns without writing. Otherwise the call
     * takes the update path of dbSave with both bits set.
     */
    @Override
    public void dbSave() throws TresosDBException {
        if (m_tresosDB == null || m_dbId < 0)
            return;
        // Passing null keeps the current database and skips the early return below that applies to
        // an explicit database.
        dbSave(null, 1 | 2);
    }

    /**
     * With an explicit database, a transient entity is inserted there together with its children
     * and links. An entity that already has a row is left unchanged by the rule below.
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, 1|2);
    }
    /**
     * refs is a bit set in which at least one of the two low bits must be set.
     * DB_SAVE_ASSOCIATIONS alone rewrites only the links of a persistent entity; any other value
     * inserts a transient entity or updates the row of a persistent one. The work joins the
     * caller's open transaction, or else opens its own, which is committed at the end or rolled
     * back on an early return or an exception.
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        if (m_dbLoop)
            return;
        // An entity already stored in one database cannot be moved by saving it to another.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        if ((refs & (1|2)) == 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        // Saving to an explicit database when the entity already has a row does nothing, unless
        // only references are saved (refs == DB_SAVE_ASSOCIATIONS). Attribute changes of a persistent entity are
        // written through dbSave() or dbSave(null, refs).
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
            return;
        if (tresosDB == null)
            tresosDB = m_tresosDB;
        else
            m_tresosDB = tresosDB;
        // The parent must already be in the same database, so an entity cannot be saved before its
        // package. An entity without a package passes this check.
        IEntity parentEntity = (IEntity) modelGetParent();
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction)
                accessor.beginTransaction();
            // An associations-only save needs an existing row, because every link update refers to
            // m_dbId.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0)
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                dbSaveCommand(DB_SAVE_ASSOCIATIONS);
                dbSaveIndication(DB_SAVE_ASSOCIATIONS);
            } else if (m_dbId < 0) {
                // Parameter 1 is the discriminator, and parameters 2 to 6 follow the order
                // isService, serviceKind, category, uuid, shortName. An invalid attribute is
                // written as SQL NULL of its column type.
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("CompositeInterface_insertSingleAttributes");
                try {
                    if (insertSingleAttributes == null)
                        insertSingleAttributes = accessor.createPreparedStatement("CompositeInterface_insertSingleAttributes", accessor.createInsertRow("SWC2_PortInterface", "PortInterface_Type", new String[] { "isService", "serviceKind", "category", "uuid", "shortName" }));
                    insertSingleAttributes.setString(1, CompositeInterface.DB_DISCRIMINATOR_VALUE);
                    if (isIsServiceValid())
                        insertSingleAttributes.setBoolean(2, getIsService());
                    else
                        insertSingleAttributes.setNull(2, java.sql.Types.BOOLEAN);
                    if (isServiceKindValid())
                        insertSingleAttributes.setString(3, getServiceKind().toString());
                    else
                        insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                    if (isCategoryValid())
                        insertSingleAttributes.setString(4, getCategory());
                    else
                        insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                    if (isUuidValid())
                        insertSingleAttributes.setString(5, getUuid());
                    else
                        insertSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
                    if (isShortNameValid())
                        insertSingleAttributes.setString(6, getShortName());
                    else
                        insertSingleAttributes.setNull(6, java.sql.Types.VARCHAR);
                    // Any row count other than 1 queues an error and returns before m_dbId is set,
                    // so the entity stays transient and the finally block rolls back a transaction
                    // this call opened.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                        return;
                    }
                    // The new id must be known before the steps below, since the cache entry and
                    // every child link row use it.
                    m_dbId = accessor.queryId();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
                dbSaveCustomAttributes();
                accessor.getPersistentEntityCache().addEntity(this);
                // Each child is first saved as an entity and linked to this row. If the
                // associations bit is set, the children are then saved again with their
                // associations, after the package link.
                dbSaveCommand(DB_SAVE_ENTITY);
                dbSaveIndication(DB_SAVE_ENTITY);
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                    dbSaveCommand(DB_SAVE_ASSOCIATIONS);
                    dbSaveIndication(DB_SAVE_ASSOCIATIONS);
                }
            } else {
                // The update branch writes only the single-valued columns; children and links are
                // not touched. Parameter 7 selects the row by id.
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("CompositeInterface_updateSingleAttributes");
                try {
                    if (updateSingleAttributes == null)
                        updateSingleAttributes = accessor.createPreparedStatement("CompositeInterface_updateSingleAttributes", accessor.createUpdateRow("SWC2_PortInterface", "ID", "PortInterface_Type", new String[] { "isService", "serviceKind", "category", "uuid", "shortName" }));
                    updateSingleAttributes.setString(1, CompositeInterface.DB_DISCRIMINATOR_VALUE);
                    if (isIsServiceValid())
                        updateSingleAttributes.setBoolean(2, getIsService());
                    else
                        updateSingleAttributes.setNull(2, java.sql.Types.BOOLEAN);
                    if (isServiceKindValid())
                        updateSingleAttributes.setString(3, getServiceKind().toString());
                    else
                        updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                    if (isCategoryValid())
                        updateSingleAttributes.setString(4, getCategory());
                    else
                        updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                    if (isUuidValid())
                        updateSingleAttributes.setString(5, getUuid());
                    else
                        updateSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
                    if (isShortNameValid())
                        updateSingleAttributes.setString(6, getShortName());
                    else
                        updateSingleAttributes.setNull(6, java.sql.Types.VARCHAR);
                    updateSingleAttributes.setLong(7, m_dbId);
                    if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC2_PortInterface"));
                        return;
                    }
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }
            // Committed only when this call opened the transaction; a surrounding transaction is
            // left for its owner to commit.
            if (!hasTransaction)
                accessor.commitTransaction();
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // A transaction still open here means the commit was skipped by an early return or an
            // exception, so the own transaction is rolled back. An SQLException is queued, while a
            // TresosDBException from a child save propagates after the rollback.
            if (!hasTransaction && accessor.hasTransaction())
                accessor.rollbackTransaction();
        }
    }

    /**
     * Unlinks all children and the package, deletes custom attributes and the row, and then
     * unbinds this object from the database. A transient entity is left untouched.
     */
    @Override
    public void dbDelete() throws TresosDBException {
        if (!dbIsPersistent())
            return;
        // Children are unlinked first, so their foreign-key columns are cleared while this row and
        // its id still exist.
        unsetAllCommand();
        unsetAllIndication();
        unsetAllARPackage();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent())
            return;
        // Runs before this method opens its own transaction, so a rollback below does not cover
        // it.
        dbDeleteCustomAttributes();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction)
                accessor.beginTransaction();
            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("CompositeInterface_removeSingleAttributes");
                if (removeSingleAttributes == null)
                    removeSingleAttributes = accessor.createPreparedStatement("CompositeInterface_removeSingleAttributes", accessor.deleteRowById("SWC2_PortInterface", "ID"));
                removeSingleAttributes.setLong(1, m_dbId);
                // The affected row count is not checked, so a row that is already gone queues no
                // error.
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if (!hasTransaction)
                accessor.commitTransaction();
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!hasTransaction && accessor.hasTransaction())
                accessor.rollbackTransaction();
        }
        // These steps also run when the delete failed and an error was queued, so the object
        // leaves the cache and loses its database binding and id anyway.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    /**
     * Returns the shared factory singleton, independent of the database this entity belongs to.
     */
    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    /**
     * Commands keyed by short name in insertion order. The map stays null until the first load or
     * access, and the loaders and accessors keep it non-null after that.
     */
    private LinkedHashMap<String, IClientServerOperation> m_commands = null;

    /**
     * Indications, keyed and lazily created under the same rules as m_commands.
     */
    private LinkedHashMap<String, IVariableDataPrototype> m_indications = null;

    /**
     * Replaces all commands. Each existing one goes through removeCommand, which also clears its
     * back reference and link, and each new one goes through addCommand with all its checks. The
     * current values are copied first because removeCommand changes the map being iterated. A null
     * argument only clears.
     */
    protected void setCommands_(Map<String, IClientServerOperation> commands) {
        Map<String, ? extends IClientServerOperation> entities = getCommands();
        if (entities != null) {
            for (IClientServerOperation entity : new ArrayList<IClientServerOperation>(entities.values())) {
                removeCommand(entity);
            }
        }
        if (commands != null) {
            for (IClientServerOperation entity : commands.values()) {
                addCommand(entity);
            }
        }
    }

    /**
     * No copy is made: the returned map is m_commands itself, so changes made through it bypass
     * the add and remove checks and the link rows.
     */
    @SuppressWarnings("unchecked")
    protected LinkedHashMap<String, ClientServerOperation> getCommands_() {
        dbLoadCommand(false);
        Object result = m_commands;
        return (LinkedHashMap<String, ClientServerOperation>) result;
    }

    /**
     * Adding the same instance again is a no-op. A different child under the same short name is
     * refused with a duplicate error naming the existing child's path. After the checks, linking
     * is handed to the child's nonRecursiveSetApplicationInterface, and no map entry is written
     * here.
     */
    @Override
    public void addCommand(IClientServerOperation command) throws TresosDBException {
        Assert.assertNotNull("command", command);
        Assert.assertNotEmpty("command.getShortName()", command.getShortName());
        dbLoadCommand(false);
        if (m_commands.containsKey(command.getShortName())) {
            if (m_commands.get(command.getShortName()) == command)
                return;
            @SuppressWarnings("unchecked")
            IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_commands.get(command.getShortName()) ;
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + command.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
        }
        checkAddCommand(command);
        ((ClientServerOperation) command).nonRecursiveSetApplicationInterface(this);
    }

    /**
     * Stores the command without duplicate or consistency checks, overwriting any entry with the
     * same short name. It writes the link row when this entity is persistent and leaves the
     * child's own back reference as it is.
     */
    public void nonRecursiveAddCommand(IClientServerOperation command) throws TresosDBException {
        dbLoadCommand(false);
        m_commands.put(command.getShortName(), command);
        dbSetCommand(command);
        clearShortNameCache();
    }

    /**
     * A child that has a database but no parent is a root entity and cannot be nested, and a child
     * from another database is refused. Identifiable children also pass the shared short-name
     * check. When either side has no database, the database comparison is skipped.
     */
    private void checkAddCommand(IClientServerOperation command) throws TresosDBException {
        if (command == null) return;
        IClassEntity parent = ((IClassEntity) command).modelGetParent();
        if (command.dbGetTresosDB() != null && parent == null)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        if (this.dbGetTresosDB() != null && command.dbGetTresosDB() != null && this.dbGetTresosDB() != command.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        if (command instanceof IIdentifiableClassEntity)
            checkAddNewShortNameChild((IIdentifiableClassEntity) command);
    }

    /**
     * Membership is decided by short name alone, and an unknown name is a no-op. Unlike
     * nonRecursiveRemoveCommand, this also clears the child's back reference before the link row
     * is cleared.
     */
    @Override
    public void removeCommand(IClientServerOperation command) throws TresosDBException {
        Assert.assertNotNull("command", command);
        Assert.assertNotEmpty("command.getShortName()", command.getShortName());
        dbLoadCommand(false);
        if (m_commands.containsKey(command.getShortName())) {
            m_commands.remove(command.getShortName());
            command.setApplicationInterface(null);
            dbUnsetCommand(command);
            clearShortNameCache();
        }
    }

    /**
     * Removal for callers that already handle the child side; the child's back reference is not
     * touched.
     */
    public void nonRecursiveRemoveCommand(IClientServerOperation command) throws TresosDBException {
        Assert.assertNotNull("command", command);
        Assert.assertNotEmpty("command.getShortName()", command.getShortName());
        dbLoadCommand(false);
        if (m_commands.containsKey(command.getShortName())) {
            m_commands.remove(command.getShortName());
            dbUnsetCommand(command);
            clearShortNameCache();
        }
    }

    /**
     * Re-keys one command and keeps the order: with keys a, b, c, renaming b to x gives a, x, c.
     * The child must be the instance stored under its current name. The child's own short name is
     * not changed here.
     */
    @Deprecated
    @Internal
    public void renameCommand(IClientServerOperation command, String newShortName) throws TresosDBException {
        Assert.assertNotNull("command", command);
        Assert.assertNotEmpty("newShortName", newShortName);
        dbLoadCommand(false);
        if (m_commands.get(command.getShortName()) != command)
            throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
        // Any name already present is refused, including the child's own current name, so renaming
        // to the same name throws.
        if (m_commands.containsKey(newShortName))
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        LinkedHashMap<String, IClientServerOperation> newCommands = new LinkedHashMap<String, IClientServerOperation>(m_commands.size());
        for (IClientServerOperation child : m_commands.values()) {
            String shortname = (child == command) ? newShortName : child.getShortName();
            newCommands.put(shortname, child);
        }
        // Because the map object is replaced, views returned by earlier getCommands calls keep
        // showing the old map.
        m_commands = newCommands;
        clearShortNameCache();
    }

    /**
     * Loads the children first, so unlinking also covers those stored only in the database. Each
     * child loses its back reference and its link row before the map is emptied; dbDelete relies
     * on this.
     */
    protected void unsetAllCommand() throws TresosDBException {
        dbLoadCommand(false);
        if (m_commands == null)
            return;
        for (IClientServerOperation command : new ArrayList<IClientServerOperation>(m_commands.values())) {
            command.setApplicationInterface(null);
            dbUnsetCommand(command);
        }
        m_commands.clear();
        clearShortNameCache();
    }

    /**
     * The result is a read-only view of the live map. Later adds and removes show through it until
     * a rename or a recursive reload replaces the map.
     */
    @Override
    public Map<String, ? extends IClientServerOperation> getCommands() throws TresosDBException {
        dbLoadCommand(false);
        return Collections.<String, IClientServerOperation>unmodifiableMap(m_commands);
    }

    @Override
    public boolean isCommandOptional() {
        return true;
    }

    /**
     * Default link call with both save bits combined.
     */
    private void dbSetCommand(IClientServerOperation command) throws TresosDBException {
        dbSetCommand(command, 1|2);
    }

    /**
     * Commands whose link column is known to point at this row, either because dbSetCommand wrote
     * it or because dbLoadCommand read it. The set keeps the update from being issued twice and
     * limits dbUnsetCommand to links that exist.
     */
    private HashSet<IClientServerOperation> m_dbIsSetCommands = new HashSet<IClientServerOperation>(4);

    /**
     * Does nothing while this entity is transient, since dbSaveCommand writes the links after the
     * insert. A transient child is saved first so it has an id to link to, and a persistent child
     * is saved again only for an associations-only save. The update sets the child's
     * CompositeInterface_Command_ID to this entity's id. On failure the error is queued and the
     * child stays unmarked, so a later save retries the update.
     */
    private void dbSetCommand(IClientServerOperation command, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!command.dbIsPersistent()) {
                    ((IPersistentEntity) command).dbSave(m_tresosDB, ref);
                }
                else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity) command).dbSave(m_tresosDB, ref);
                }
                if (!m_dbIsSetCommands.contains(command)) {
                    long otherId = command.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("CompositeInterface_dbSetCommand");
                    try {
                        if (query == null)
                            query = accessor.createPreparedStatement("CompositeInterface_dbSetCommand", accessor.createUpdateRow("SWC2_ClientServerOperation", "ID", null, new String[] {"CompositeInterface_Command_ID"}));
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetCommands.add(command);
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
     * Writes SQL NULL into the child's link column only when both sides are persistent and the
     * link is marked as set. The child is dropped from the marker set in every case, even when the
     * update failed.
     */
    private void dbUnsetCommand(IClientServerOperation command) {
        if (dbIsPersistent() && command.dbIsPersistent()) {
            if (m_dbIsSetCommands.contains(command)) {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized (accessor) {
                    long otherId = command.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("CompositeInterface_dbSetCommand");
                    try {
                        if (query == null)
                            query = accessor.createPreparedStatement("CompositeInterface_dbSetCommand", accessor.createUpdateRow("SWC2_ClientServerOperation", "ID", null, new String[] {"CompositeInterface_Command_ID"}));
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
        }
        m_dbIsSetCommands.remove(command);
    }

    /**
     * One query reads every command row together with its owner id and distributes the rows. Rows
     * owned by this entity go to m_commands, and rows of other owners go to those owners' maps, so
     * one load serves all composite interfaces. The cache flag under key 10 records that this
     * happened; with recurse set, the flag is ignored, this map is discarded and everything is
     * read again. On a query error the flag stays unset, so the next call retries.
     */
    protected void dbLoadCommand(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (cache.isLoaded(dbGetType(), 10)) {
                    if (!recurse) {
            if (m_commands == null) {
                m_commands = new LinkedHashMap<String, IClientServerOperation>();
                        }
                        return;
                    } else
                        m_commands = null;
                }
                // These names set the column order of the query and are passed on to the child
                // loader, which reads each child's attributes from its row.
                String dbLoadAttributesCommand_array[] = { "category", "uuid", "shortName", "diagArgIntegrity" };
                List<String> dbLoadAttributesCommand = Arrays.asList(dbLoadAttributesCommand_array);
                PreparedStatement query = accessor.getPreparedStatement("CompositeInterface_dbLoadCommand");
                try {
                    if (query == null)
                        query = accessor.createPreparedStatement("CompositeInterface_dbLoadCommand", accessor.createSelectRow("SWC2_ClientServerOperation", "ID", null, "CompositeInterface_Command_ID", dbLoadAttributesCommand.toArray(new String[dbLoadAttributesCommand.size()])));
                    List<Pair<Long, IClientServerOperation> > referencedIds = new ArrayList<Pair<Long, IClientServerOperation> >();
                    // Owner ids come back through referencedIds; the map this loader returns is
                    // not needed here.
                    ClientServerOperation.dbClassLoadIdentifiableClientServerOperation(m_tresosDB, query, dbLoadAttributesCommand,  recurse, referencedIds);
    				// Limits the fallback below to at most one full load of composite interfaces
    				// per call, however many unknown owners appear.
    				boolean isDbClassLoadCompositeInterface = false;
                    for (Pair<Long, IClientServerOperation> entry : referencedIds) {
                        long id = entry.getFirst().longValue();
                        if (id == m_dbId) {
                            if (m_commands == null) {
                                m_commands = new LinkedHashMap<String, IClientServerOperation>();
                            }
                            m_commands.put(entry.getLast().getShortName(), entry.getLast());
                            m_dbIsSetCommands.add(entry.getLast());
                        } else {
                            // An owner missing from the cache triggers that single load of all
                            // composite interfaces, and then the lookup is retried. Rows whose
                            // owner is still not found are added to no map.
                            ICompositeInterface other = (ICompositeInterface) cache.getEntity(dbGetType(), id);
                if (other == null && !isDbClassLoadCompositeInterface) {
                    dbClassLoadCompositeInterface(m_tresosDB,  false);
                    isDbClassLoadCompositeInterface = true;
                    other = (ICompositeInterface) cache.getEntity(dbGetType(), id);
            }
                            if (other instanceof CompositeInterface) {
                                if (((CompositeInterface) other).m_commands == null) {
                                    ((CompositeInterface) other).m_commands = new LinkedHashMap<String, IClientServerOperation>();
                                }
                                ((CompositeInterface) other).m_commands.put(entry.getLast().getShortName(), entry.getLast());
                                ((CompositeInterface) other).m_dbIsSetCommands.add(entry.getLast());
                            }
                        }
                    }
                    // Set only after all rows are distributed, so later calls on any instance of
                    // this type return early.
                    cache.setLoaded(dbGetType(), 10);
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Every exit leaves m_commands non-null: the early return creates the map, and this block
        // covers transient entities and failed loads.
        synchronized (this) {
        if (m_commands == null) {
                m_commands = new LinkedHashMap<String, IClientServerOperation>();
            }
        }
    }

    /**
     * dbSave calls this after the insert with DB_SAVE_ENTITY, then optionally with
     * DB_SAVE_ASSOCIATIONS. Each child is saved as the bits require and linked once. While this
     * entity is transient nothing is written.
     */
    protected void dbSaveCommand(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_commands != null) {
                for (IClientServerOperation o : m_commands.values()) {
                    dbSetCommand(o, ref);
                }
            } else
                m_commands = new LinkedHashMap<String, IClientServerOperation>();
        }
    }

    /**
     * Same replace-all logic as setCommands_, applied to indications through removeIndication and
     * addIndication.
     */
    protected void setIndications_(Map<String, IVariableDataPrototype> indications) {
        Map<String, ? extends IVariableDataPrototype> entities = getIndications();
        if (entities != null) {
            for (IVariableDataPrototype entity : new ArrayList<IVariableDataPrototype>(entities.values())) {
                removeIndication(entity);
            }
        }
        if (indications != null) {
            for (IVariableDataPrototype entity : indications.values()) {
                addIndication(entity);
            }
        }
    }

    /**
     * Returns m_indications itself after loading, not a copy.
     */
    @SuppressWarnings("unchecked")
    protected LinkedHashMap<String, VariableDataPrototype> getIndications_() {
        dbLoadIndication(false);
        Object result = m_indications;
        return (LinkedHashMap<String, VariableDataPrototype>) result;
    }

    /**
     * Same duplicate and consistency rules as addCommand; the final link goes through the
     * indication's nonRecursiveSetApplicationInterface.
     */
    @Override
    public void addIndication(IVariableDataPrototype indication) throws TresosDBException {
        Assert.assertNotNull("indication", indication);
        Assert.assertNotEmpty("indication.getShortName()", indication.getShortName());
        dbLoadIndication(false);
        if (m_indications.containsKey(indication.getShortName())) {
            if (m_indications.get(indication.getShortName()) == indication)
                return;
            @SuppressWarnings("unchecked")
            IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_indications.get(indication.getShortName()) ;
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + indication.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
        }
        checkAddIndication(indication);
        ((VariableDataPrototype) indication).nonRecursiveSetApplicationInterface(this);
    }

    /**
     * Unchecked counterpart of addIndication: it overwrites a same-named entry and writes the link
     * row when this entity is persistent.
     */
    public void nonRecursiveAddIndication(IVariableDataPrototype indication) throws TresosDBException {
        dbLoadIndication(false);
        m_indications.put(indication.getShortName(), indication);
        dbSetIndication(indication);
        clearShortNameCache();
    }

    private void checkAddIndication(IVariableDataPrototype indication) throws TresosDBException {
        if (indication == null) return;
        IClassEntity parent = ((IClassEntity) indication).modelGetParent();
        if (indication.dbGetTresosDB() != null && parent == null)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        if (this.dbGetTresosDB() != null && indication.dbGetTresosDB() != null && this.dbGetTresosDB() != indication.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        if (indication instanceof IIdentifiableClassEntity)
            checkAddNewShortNameChild((IIdentifiableClassEntity) indication);
    }

    /**
     * Looks up by short name only. It also clears the indication's back reference, which
     * nonRecursiveRemoveIndication leaves alone.
     */
    @Override
    public void removeIndication(IVariableDataPrototype indication) throws TresosDBException {
        Assert.assertNotNull("indication", indication);
        Assert.assertNotEmpty("indication.getShortName()", indication.getShortName());
        dbLoadIndication(false);
        if (m_indications.containsKey(indication.getShortName())) {
            m_indications.remove(indication.getShortName());
            indication.setApplicationInterface(null);
            dbUnsetIndication(indication);
            clearShortNameCache();
        }
    }

    public void nonRecursiveRemoveIndication(IVariableDataPrototype indication) throws TresosDBException {
        Assert.assertNotNull("indication", indication);
        Assert.assertNotEmpty("indication.getShortName()", indication.getShortName());
        dbLoadIndication(false);
        if (m_indications.containsKey(indication.getShortName())) {
            m_indications.remove(indication.getShortName());
            dbUnsetIndication(indication);
            clearShortNameCache();
        }
    }

    /**
     * Re-keys an indication in place and keeps the map order. The new name must be free, even if
     * it equals the current one, and the indication's own short name is not changed.
     */
    @Deprecated
    @Internal
    public void renameIndication(IVariableDataPrototype indication, String newShortName) throws TresosDBException {
        Assert.assertNotNull("indication", indication);
        Assert.assertNotEmpty("newShortName", newShortName);
        dbLoadIndication(false);
        if (m_indications.get(indication.getShortName()) != indication)
            throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
        if (m_indications.containsKey(newShortName))
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        LinkedHashMap<String, IVariableDataPrototype> newIndications = new LinkedHashMap<String, IVariableDataPrototype>(m_indications.size());
        for (IVariableDataPrototype child : m_indications.values()) {
            String shortname = (child == indication) ? newShortName : child.getShortName();
            newIndications.put(shortname, child);
        }
        m_indications = newIndications;
        clearShortNameCache();
    }

    /**
     * Loads, then unlinks every indication and empties the map; dbDelete calls it before deleting
     * the row.
     */
    protected void unsetAllIndication() throws TresosDBException {
        dbLoadIndication(false);
        if (m_indications == null)
            return;
        for (IVariableDataPrototype indication : new ArrayList<IVariableDataPrototype>(m_indications.values())) {
            indication.setApplicationInterface(null);
            dbUnsetIndication(indication);
        }
        m_indications.clear();
        clearShortNameCache();
    }

    /**
     * Read-only view of the live map, which a rename or a recursive reload replaces.
     */
    @Override
    public Map<String, ? extends IVariableDataPrototype> getIndications() throws TresosDBException {
        dbLoadIndication(false);
        return Collections.<String, IVariableDataPrototype>unmodifiableMap(m_indications);
    }

    @Override
    public boolean isIndicationOptional() {
        return true;
    }

    private void dbSetIndication(IVariableDataPrototype indication) throws TresosDBException {
        dbSetIndication(indication, 1|2);
    }

    /**
     * Indications whose link column in SWC2_AutosarDataPrototype is known to hold this entity's
     * id.
     */
    private HashSet<IVariableDataPrototype> m_dbIsSetIndications = new HashSet<IVariableDataPrototype>(4);

    /**
     * Indication links live in CompositeInterface_Indication_ID of SWC2_AutosarDataPrototype. The
     * save, marking and retry rules are the same as for commands.
     */
    private void dbSetIndication(IVariableDataPrototype indication, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!indication.dbIsPersistent()) {
                    ((IPersistentEntity) indication).dbSave(m_tresosDB, ref);
                }
                else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity) indication).dbSave(m_tresosDB, ref);
                }
                if (!m_dbIsSetIndications.contains(indication)) {
                    long otherId = indication.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("CompositeInterface_dbSetIndication");
                    try {
                        if (query == null)
                            query = accessor.createPreparedStatement("CompositeInterface_dbSetIndication", accessor.createUpdateRow("SWC2_AutosarDataPrototype", "ID", null, new String[] {"CompositeInterface_Indication_ID"}));
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetIndications.add(indication);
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
     * Clears an indication's link column when both sides are persistent and the link is marked,
     * then drops the mark whatever the outcome.
     */
    private void dbUnsetIndication(IVariableDataPrototype indication) {
        if (dbIsPersistent() && indication.dbIsPersistent()) {
            if (m_dbIsSetIndications.contains(indication)) {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized (accessor) {
                    long otherId = indication.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("CompositeInterface_dbSetIndication");
                    try {
                        if (query == null)
                            query = accessor.createPreparedStatement("CompositeInterface_dbSetIndication", accessor.createUpdateRow("SWC2_AutosarDataPrototype", "ID", null, new String[] {"CompositeInterface_Indication_ID"}));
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
        }
        m_dbIsSetIndications.remove(indication);
    }

    /**
     * Loads the indication rows of all owners in one query, tracked under cache key 11 so that its
     * load state is kept apart from the commands' key 10. Unlike the command query, this one
     * passes AutosarDataPrototype_Type as the discriminator column to createSelectRow.
     */
    protected void dbLoadIndication(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (cache.isLoaded(dbGetType(), 11)) {
                    if (!recurse) {
            if (m_indications == null) {
                m_indications = new LinkedHashMap<String, IVariableDataPrototype>();
                        }
                        return;
                    } else
                        m_indications = null;
                }
                String dbLoadAttributesIndication_array[] = { "category", "uuid", "shortName" };
                List<String> dbLoadAttributesIndication = Arrays.asList(dbLoadAttributesIndication_array);
                PreparedStatement query = accessor.getPreparedStatement("CompositeInterface_dbLoadIndication");
                try {
                    if (query == null)
                        query = accessor.createPreparedStatement("CompositeInterface_dbLoadIndication", accessor.createSelectRow("SWC2_AutosarDataPrototype", "ID", "AutosarDataPrototype_Type", "CompositeInterface_Indication_ID", dbLoadAttributesIndication.toArray(new String[dbLoadAttributesIndication.size()])));
                    List<Pair<Long, IVariableDataPrototype> > referencedIds = new ArrayList<Pair<Long, IVariableDataPrototype> >();
                    VariableDataPrototype.dbClassLoadIdentifiableVariableDataPrototype(m_tresosDB, query, dbLoadAttributesIndication,  recurse, referencedIds);
    				// Limits the fallback load of all composite interfaces to once per call.
    				boolean isDbClassLoadCompositeInterface = false;
                    for (Pair<Long, IVariableDataPrototype> entry : referencedIds) {
                        long id = entry.getFirst().longValue();
                        if (id == m_dbId) {
                            if (m_indications == null) {
                                m_indications = new LinkedHashMap<String, IVariableDataPrototype>();
                            }
                            m_indications.put(entry.getLast().getShortName(), entry.getLast());
                            m_dbIsSetIndications.add(entry.getLast());
                        } else {
                            ICompositeInterface other = (ICompositeInterface) cache.getEntity(dbGetType(), id);
                if (other == null && !isDbClassLoadCompositeInterface) {
                    dbClassLoadCompositeInterface(m_tresosDB,  false);
                    isDbClassLoadCompositeInterface = true;
                    other = (ICompositeInterface) cache.getEntity(dbGetType(), id);
            }
                            if (other instanceof CompositeInterface) {
                                if (((CompositeInterface) other).m_indications == null) {
                                    ((CompositeInterface) other).m_indications = new LinkedHashMap<String, IVariableDataPrototype>();
                                }
                                ((CompositeInterface) other).m_indications.put(entry.getLast().getShortName(), entry.getLast());
                                ((CompositeInterface) other).m_dbIsSetIndications.add(entry.getLast());
                            }
                        }
                    }
                    // Marks indications as loaded for the whole type only after the distribution
                    // succeeded.
                    cache.setLoaded(dbGetType(), 11);
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Leaves m_indications non-null on every exit, including for transient entities and failed
        // loads.
        synchronized (this) {
        if (m_indications == null) {
                m_indications = new LinkedHashMap<String, IVariableDataPrototype>();
            }
        }
    }

    /**
     * Saves and links each indication with the given bits; while this entity is transient, only an
     * empty map is ensured.
     */
    protected void dbSaveIndication(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_indications != null) {
                for (IVariableDataPrototype o : m_indications.values()) {
                    dbSetIndication(o, ref);
                }
            } else
                m_indications = new LinkedHashMap<String, IVariableDataPrototype>();
        }
    }

    /** Returns the types that can be the parent of this entity.
     * @return the list with type classes
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static List<Class<? extends IEntity> > getParentTypes() {
        // Lists IARPackage and IAUTOSAR, while modelGetParent below looks only at the package.
        return (List) Arrays.asList(new Class<?>[] { IARPackage.class, IAUTOSAR.class });
    }

    /**
     * The parent is the ARPackage. With none set the entity has no parent, which lets dbSave
     * accept it in any database and makes checkAdd treat a persistent one as a root.
     */
    @Override
    public IClassEntity modelGetParent() {
        IClassEntity parent = (IClassEntity) getARPackage();
        if (parent != null)
            return parent;
        return null;
    }

    @Override
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    /**
     * Creates an empty instance with a fresh UUID and no database binding.
     */
    @Override
    public IClassEntity newInstance() {
        return new CompositeInterface();
    }

    /**
     * Returns the role name under which entity is held, but only when entity's parent is this
     * object; any other entity yields null.
     */
    @Override
    public String modelGetName(IClassEntity entity) {
        if ((entity instanceof IClientServerOperation) && (entity.modelGetParent() == this))
            return "command";
        if ((entity instanceof IVariableDataPrototype) && (entity.modelGetParent() == this))
            return "indication";
        return null;
    }

    public boolean modelAcceptsChilds() {
        return true;
    }

    /**
     * Built lazily on first call and shared by all instances; callers cannot modify the list.
     */
    private static List<String> s_modelChildNames = null;

    @Override
    public List<String> modelGetChildNames() {
        if (s_modelChildNames == null) {
            String modelChildNames_array[] = { "command", "indication" };
            List<String> modelChildNames = Arrays.asList(modelChildNames_array);
            s_modelChildNames = Collections.<String>unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    /**
     * Returns a new list on each call, with commands before indications and each group in
     * insertion order. Both maps are loaded on the way.
     */
    @Override
    public List<IClassEntity> modelGetChilds() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        results.addAll(getCommands_().values());
        results.addAll(getIndications_().values());
        return results;
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // A null name throws NullPointerException from the string switch. An unknown name throws
        // TresosDBException, which the signature does not declare, so it is an unchecked
        // exception.
        switch (name) {
        case "command":
            results.addAll(getCommands_().values());
            break;
        case "indication":
            results.addAll(getIndications_().values());
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        return results;
    }

    /**
     * Checks the child's type, then delegates to addCommand or addIndication, so all duplicate and
     * database checks apply. A wrong type or an unknown role throws TresosDBException.
     */
    @Override
    public void modelAddChild(String name, IClassEntity child) {
        switch (name) {
        case "command":
            if (!(child instanceof IClientServerOperation))
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IClientServerOperation.class.getSimpleName());
            addCommand((IClientServerOperation) child);
            break;
        case "indication":
            if (!(child instanceof IVariableDataPrototype))
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IVariableDataPrototype.class.getSimpleName());
            addIndication((IVariableDataPrototype) child);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Type check followed by removeCommand or removeIndication, which also clear the child's back
     * reference.
     */
    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
        case "command":
            if (!(child instanceof IClientServerOperation))
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IClientServerOperation.class.getSimpleName());
            removeCommand((IClientServerOperation) child);
            break;
        case "indication":
            if (!(child instanceof IVariableDataPrototype))
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IVariableDataPrototype.class.getSimpleName());
            removeIndication((IVariableDataPrototype) child);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Both roles hold several children each.
     */
    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
        case "command":
            return false;
        case "indication":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch(name) {
        case "command":
            return false;
        case "indication":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Both roles are reported as unordered, although the maps keep insertion order.
     */
    @Override
    public boolean modelIsChildOrdered(String name) {
        switch(name) {
        case "command":
            return false;
        case "indication":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Gives the interface a child of each role must implement, matching the instanceof checks in
     * modelAddChild.
     */
    public Class<?> modelGetChildType(String name) {
        switch (name) {
        case "command":
            return IClientServerOperation.class;
        case "indication":
            return IVariableDataPrototype.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * This entity has no association references. The methods below return empty results, or throw
     * for any name they are given.
     */
    @Override
    public List<String> modelGetReferenceNames() {
        return Collections.<String>emptyList();
    }

    /**
     * Returns a new empty list on each call, so callers may modify it freely.
     */
    public List<IClassEntity> modelGetReferences() {
        return new LinkedList<IClassEntity>();
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Cache for modelGetAttributeNames, filled lazily there.
     */
    private static List<String> s_modelAttributeNames = null;

    @SuppressWarnings("all")
    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Same order as the attribute columns in dbLoad and dbSave; built once and unmodifiable.
     */
    @Override
    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            String modelAttributeNames_array[] = { "isService", "serviceKind", "category", "uuid", "shortName" };
            List<String> modelAttributeNames = Arrays.asList(modelAttributeNames_array);
            s_modelAttributeNames = Collections.<String>unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /**
     * Returns an empty list for an invalid attribute and a one-element list otherwise; isService
     * is boxed to Boolean.
     */
    @Override
    public List<Object> modelGetAttribute(String name) {
        List<Object> results = new LinkedList<Object>();
        switch (name) {
        case "isService":
            if (isIsServiceValid())
            results.add(Boolean.valueOf(getIsService()));
            break;
        case "serviceKind":
            if (isServiceKindValid())
            results.add(getServiceKind());
            break;
        case "category":
            if (isCategoryValid())
            results.add(getCategory());
            break;
        case "uuid":
            if (isUuidValid())
            results.add(getUuid());
            break;
        case "shortName":
            if (isShortNameValid())
            results.add(getShortName());
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

    /**
     * Collects the values of valid attributes only, in fixed order, so positions shift: with
     * isService invalid, serviceKind sits at index 0.
     */
    public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<Object>();
        if (isIsServiceValid())
            results.add(Boolean.valueOf(getIsService()));
        if (isServiceKindValid())
            results.add(getServiceKind());
        if (isCategoryValid())
            results.add(getCategory());
        if (isUuidValid())
            results.add(getUuid());
        if (isShortNameValid())
            results.add(getShortName());
        return results;
    }

    /**
     * Overwrites the single value. The value is cast to the attribute's type, so an argument of
     * the wrong type throws ClassCastException.
     */
    @Override
    public void modelAddAttribute(String name, Object value) {
        switch (name) {
        case "isService":
            setIsService((Boolean) value);
            break;
        case "serviceKind":
            setServiceKind((lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ServiceProviderEnum) value);
            break;
        case "category":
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
     * The value argument is ignored; the named attribute is marked invalid whatever was passed.
     */
    @Override
    public void modelRemoveAttribute(String name, Object value) {
        switch (name) {
        case "isService":
            setIsServiceInvalid();
            break;
        case "serviceKind":
            setServiceKindInvalid();
            break;
        case "category":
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
     * Every attribute of this entity holds exactly one value.
     */
    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
        case "isService":
            return true;
        case "serviceKind":
            return true;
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
     * isService is reported as primitive boolean, while modelGetAttribute returns it boxed as
     * Boolean.
     */
    @SuppressWarnings("all")
    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
        case "isService":
            return boolean.class;
        case "serviceKind":
            return ServiceProviderEnum.class;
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

    /**
     * Only an AbstractVerifier can check this entity. It runs the inherited checks, then the
     * composite-interface checks, and with recursive set verifies every command and indication. A
     * null verifier or any other kind is reported in status, or silently ignored when status is
     * null.
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifyCompositeInterface(this, status);
            if (recursive) {
                for (IClientServerOperation child : getCommands_().values()) {
                    child.verify(verifier, true, status);
                }
                for (IVariableDataPrototype child : getIndications_().values()) {
                    child.verify(verifier, true, status);
                }
            }
        } else {
            if (verifier == null) {
                if (status != null)
                    status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.abstractplatform.CompositeInterface"));
            } else
                if (status != null)
                    status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.abstractplatform.CompositeInterface"));
        }
    }

    /**
     * Looks definitions up by the factory's model type and the fixed entity name, so all instances
     * share one set.
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "CompositeInterface");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "CompositeInterface", attributeName);
    }


}
