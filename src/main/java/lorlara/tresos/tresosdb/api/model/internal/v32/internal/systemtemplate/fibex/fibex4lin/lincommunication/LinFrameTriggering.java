/*
 * Maps a LIN frame triggering to a row of the SYS_FrameTriggering table and links its relatively
 * scheduled timing children to it through a foreign key column in SYS_RelativelyScheduledTiming.
 * Static loaders run a query and build instances by reflection, reusing any already held in the
 * shared persistent entity cache. dbLoad copies five single-valued attributes from a row, and
 * dbSave inserts, updates or writes only associations, inside a transaction it opens only when
 * none is active. Each attribute setter saves at once, and the m_dbLoop flag raised while loading
 * stops those saves from writing the row back. The child association is loaded lazily for every
 * cached instance of the type in one query. The model* methods expose children, references and
 * attributes by name for generic tree access.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4lin.lincommunication;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractFrameTriggering;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lincommunication.ILinFrameTriggering;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lincommunication.IRelativelyScheduledTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lincommunication.LinChecksumType;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IFrame;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IFramePort;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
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

public class LinFrameTriggering extends AbstractFrameTriggering implements IPersistentEntity, IIdentifiableClassEntity,
        ILinFrameTriggering, IConstants, IModelElementNames {
    /**
     * Validity bits for attributes held in primitives, which cannot be null: bit 1 marks the
     * identifier as set. checksumType needs no bit because null marks it invalid.
     */
    private long m_validMask = 0;

    /**
     * Constructor of the DIS class
     */
    protected LinFrameTriggering() {
        // Each new instance gets a random UUID, so an entity made by newInstance already has a
        // valid uuid attribute before it is ever saved.
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Constructor of the DIS class
     * 
     * @param shortName
     */
    public LinFrameTriggering(String shortName) {
        // An empty or missing short name is rejected before any state is set, so a named instance
        // always starts with a valid short name.
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }
    
    public Class<? extends IEntity> getClassType() {
        // Reports the public interface rather than this implementation class, so type checks
        // elsewhere see the same type for every implementation of ILinFrameTriggering.
        return ILinFrameTriggering.class;
    }

    /**
     * The discriminator value
     */
    public static final String DB_DISCRIMINATOR_VALUE =
        TresosDBFactory.getInstance().getType(LinFrameTriggering.class);

    /**
     * The checksumType attribute
     */
    protected LinChecksumType m_checksumType;

    /**
     * The identifier attribute
     */
    protected long m_identifier;

    /**
     * Constructor
     * 
     * @param tresosDB
     *            The TresosDB this object will reference
     * @param id
     *            The ID of this object (Object must exist in database)
     */
    @Deprecated
    public LinFrameTriggering(TresosDB tresosDB, long id) {
        // Called by reflection from dbClassLoadCreateClassLinFrameTriggering when no attribute
        // list is given. The id must already exist, because dbLoad runs its own query for that id.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Constructor
     * 
     * @param tresosDB
     *            The TresosDB this object will reference
     * @param id
     *            The ID of this object (Object must exist in database)
     * @param result
     *            The result set containing the data
     * @param attributes
     *            The attributes to load (null is all)
     */
    @Deprecated
    public LinFrameTriggering(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        // Called by reflection when the caller already holds a row positioned on this entity. The
        // attributes list says which columns, from column 3 on, hold which attribute.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
     * {@inheritDoc}
     */
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Passing the database the object already has is a no-op. This also ends the recursion if
        // the same database is pushed down a tree a second time.
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
        // Only children already loaded into memory are moved to the new database. A null set means
        // the association was never loaded, so there is nothing to update.
        if (m_relativelyScheduledTimings != null) {
            for (IRelativelyScheduledTiming child : m_relativelyScheduledTimings) {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
    }

    /**
     * Loads all objects of this class from the database
     * 
     * @param tresosDB
     *            The TresosDB to access
     * @param recurse
     *            Load objects recursive down to the leafs (for counterpart of getInstances(false))
     * @return The set of loaded objects
     * 
     * @throws TresosDBException
     */
    public static LinkedHashSet<ILinFrameTriggering> dbClassLoadLinFrameTriggering(TresosDB tresosDB, boolean recurse)
        throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The statement is cached under its name in the accessor, so it is built only on the first
        // call. The null attribute array selects just the ID and discriminator columns, and each
        // instance then loads its own attributes.
        PreparedStatement selectIds = accessor.getPreparedStatement("LinFrameTriggering_selectIds");
        if (selectIds == null) {
            selectIds =
                accessor.createPreparedStatement("LinFrameTriggering_selectIds", accessor.createSelectIds(
                        "SYS_FrameTriggering", "ID", "FrameTriggering_Type", null));
        }
        return dbClassLoadLinFrameTriggering(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads one object of this class from the database
     * 
     * @param tresosDB
     *            The TresosDB to access
     * @param id
     *            The ID of the row
     * @param recurse
     *            Load objects recursive down to the leafs
     * @return The loaded object
     * 
     * @throws TresosDBException
     */
    public static ILinFrameTriggering dbClassLoadLinFrameTriggering(TresosDB tresosDB, long id, boolean recurse)
        throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The row's ID is bound as parameter 1. The result is the first object of the loaded set,
        // or null when the row is missing or is not a LIN frame triggering.
        PreparedStatement selectClassById =
            accessor.createPreparedStatement("LinFrameTriggering_selectClassById", accessor.createSelectRowById(
                    "SYS_FrameTriggering", "ID", "FrameTriggering_Type", null));
        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<ILinFrameTriggering> loadedClasses =
            dbClassLoadLinFrameTriggering(tresosDB, selectClassById, null, recurse);
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    /**
     * Loads a set of objects of this class from a query.
     * 
     * @param tresosDB
     *            The TresosDB to access
     * @param statement
     *            The query to execute (This one needs to return the ID as the first column and the discriminator as the
     *            second column)
     * @param attributes
     *            The attributes to load (null for all)
     * @param recurse
     *            Load objects recursive down to the leafs
     * @return The loaded objects
     */
    public static LinkedHashSet<ILinFrameTriggering> dbClassLoadLinFrameTriggering(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadLinFrameTriggering(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Runs the query while holding the accessor lock and turns each row into an object, skipping
     * rows of other types. When referingIds is given, the last column of each row is read as a
     * foreign key and paired with the object, so a caller can hand children to their owners.
     * Errors are queued on the database rather than thrown, and the objects gathered so far are
     * returned.
     */
    public static LinkedHashSet<ILinFrameTriggering> dbClassLoadLinFrameTriggering(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse,
            List<Pair<Long, ILinFrameTriggering>> referingIds) {
        LinkedHashSet<ILinFrameTriggering> classes = new LinkedHashSet<ILinFrameTriggering>();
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
                // The foreign key is taken to be the last column, so its index is the column
                // count. Example: ID, type and three attributes plus the key give 6 columns, so
                // column 6 is read.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    ILinFrameTriggering o = dbClassLoadCreateClassLinFrameTriggering(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null) {
                        referingIds.add(new Pair(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            // Referenced data is loaded only after the lock block and the result set are done, so
            // the nested queries run in dbLoadReferenced do not use this result set.
            if (recurse) {
                for (ILinFrameTriggering o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    public static LinkedHashMap<String, ILinFrameTriggering> dbClassLoadIdentifiableLinFrameTriggering(
            TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadIdentifiableLinFrameTriggering(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Same as the set loader, but keyed by short name. If two rows share a short name, the later
     * object replaces the earlier one in the map, and the key keeps its first insertion position.
     */
    public static LinkedHashMap<String, ILinFrameTriggering> dbClassLoadIdentifiableLinFrameTriggering(
            TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
            List<Pair<Long, ILinFrameTriggering>> referingIds) {
        LinkedHashMap<String, ILinFrameTriggering> classes = new LinkedHashMap<String, ILinFrameTriggering>();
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
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    ILinFrameTriggering o = dbClassLoadCreateClassLinFrameTriggering(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) {
                        referingIds.add(new Pair(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            if (recurse) {
                for (ILinFrameTriggering o : classes.values()) {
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
     * Creates a new class instance from a ResultSet
     * 
     * @param tresosDB
     *            The TresosDB to assign
     * @param result
     *            The result describing the entry
     * @param attributes
     *            The attributes to load (null for all attributes)
     * @return The class or null
     */
    private static ILinFrameTriggering dbClassLoadCreateClassLinFrameTriggering(TresosDB tresosDB, ResultSet result,
            List<String> attributes) throws TresosDBException {
        // The row must hold the ID in column 1 and the discriminator in column 2. The factory maps
        // the discriminator to a class, and rows whose class is unknown or not an
        // ILinFrameTriggering give null, so callers skip them.
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if (type == null || (!ILinFrameTriggering.class.isAssignableFrom(type))) {
                return null;
            }
            ILinFrameTriggering o;
            // The cache is keyed by the AbstractFrameTriggering base class and the row id. Every
            // frame triggering subtype therefore shares one lookup, and a row already in memory is
            // returned as it is, without reloading its attributes.
            o =
                (ILinFrameTriggering) accessor.getPersistentEntityCache().getEntity(AbstractFrameTriggering.class, id);
            if (o == null) {
                try {
                    // With no attribute list, the two-argument constructor runs its own query for
                    // the id. With a list, the four-argument constructor reads the current row.
                    // Either way the subclass must declare the matching public constructor, or an
                    // IllegalStateException results.
                    if (attributes == null) {
                        Constructor<?> c = type.getConstructor(new Class<?>[] {TresosDB.class, long.class});
                        o = (ILinFrameTriggering) c.newInstance(new Object[] {tresosDB, id});
                    } else {
                        Constructor<?> c =
                            type.getConstructor(new Class<?>[] {TresosDB.class, long.class, ResultSet.class, List.class});
                        o = (ILinFrameTriggering) c.newInstance(new Object[] {tresosDB, id, result, attributes});
                    }
                    // New objects are registered right away, so later rows and association loads
                    // with the same id get this instance instead of building a duplicate.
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

    /**
     * {@inheritDoc}
     */
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }

    /**
     * Loads the object from the database
     * 
     * @param result
     *            The query result (null is own query)
     * @param attributes
     *            The attributes to query (null is all)
     * 
     * @return true if successful - false else
     * 
     * @throws TresosDBException
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // Both the id and the database must be set first. A fresh, unsaved object has neither, so
        // calling this on it raises an exception.
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery = false;
            // Unless a row and an attribute list are both given, the method builds and runs its
            // own single-row query, selecting all five attributes in a fixed order.
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt =
                    accessor.getPreparedStatement("LinFrameTriggering_selectClassSingleAttributes");
                String[] attrs = new String[] {"shortName", "category", "uuid", "checksumType", "identifier"};
                try {
                    if (stmnt == null) {
                        stmnt =
                            accessor.createPreparedStatement("LinFrameTriggering_selectClassSingleAttributes", accessor
                                    .createSelectRowById("SYS_FrameTriggering", "ID", "FrameTriggering_Type", attrs));
                    }
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // A missing row gives false without queuing an error. Only SQL or database
                    // errors are queued.
                    if (result == null || (!result.next())) {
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

            // Check the discriminator value
            try {
                // Column 2 always holds the discriminator, whether the query came from here or
                // from a class loader, so a row of another frame triggering type is refused.
                String discriminator = result.getString(2);
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long
                            .toString(m_dbId)));
                    return false;
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }

            try {
                // While m_dbLoop is true, every setter below reaches dbSave, which returns at
                // once. Without the flag, each setter would write the row back while it is still
                // being read. The finally block clears it even on error.
                m_dbLoop = true;
                // Attribute columns start at 3, after ID and discriminator, so a list index
                // becomes a column by adding 3. Example: in the own-query order "checksumType" has
                // index 3, so it is read from column 6. Every name used here must appear in
                // attributes.
                int idx = attributes.indexOf("shortName") + 3;
                // The decision rests on the column type in the result metadata. A column reported
                // as Types.NULL marks the attribute invalid instead of setting a value.
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setShortName(result.getString(idx));
                } else {
                    setShortNameInvalid();
                }
                idx = attributes.indexOf("category") + 3;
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
                idx = attributes.indexOf("checksumType") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    // The stored text is the value's toString() from dbSave and is turned back
                    // with valueOf, so the two must match for a stored value to load.
                    setChecksumType(LinChecksumType.valueOf(result.getString(idx)));
                } else {
                    setChecksumTypeInvalid();
                }
                idx = attributes.indexOf("identifier") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setIdentifier(result.getLong(idx));
                } else {
                    setIdentifierInvalid();
                }

                // Only a result set opened here is closed. A result passed in belongs to the
                // caller, whose loop goes on reading it.
                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }
            // clear custom attributes cache
            m_customAttributes = null;
            return true;
        }
    }

    /**
     * {@inheritDoc}
     */
    public void dbLoadReferenced() throws TresosDBException {
        // Loads every association of this object without recursion. The associations stored in
        // other tables are fetched only through these calls.
        dbLoadIPduTriggering(false);
        dbLoadFrame(false);
        dbLoadFramePort(false);
        dbLoadPhysicalChannel(false);
        dbLoadRelativelyScheduledTiming(false);
    }

    /**
     * {@inheritDoc}
     */
    public void dbSave() throws TresosDBException {
        // An unsaved or detached object is not written. So a setter called on a new object only
        // changes the field until dbSave with a database is called.
        if (m_tresosDB == null || m_dbId < 0) {
            return;
        }
        dbSave(null, DB_SAVE_BOTH);
    }

    /**
     * {@inheritDoc}
     */
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * {@inheritDoc}
     */
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // Stops saves made by setters while dbLoad is copying a row into this object.
        if (m_dbLoop) {
            return;
        }

        // A persistent object cannot move to another database. The caller must delete it from the
        // first one before saving it elsewhere.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs must contain the entity bit, the association bit or both, selecting the row write,
        // the association write, or both.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // Saving an already persistent object into an explicitly given database only proceeds when
        // only references are being saved (refs == DB_SAVE_ASSOCIATIONS). This keeps a repeated save from a parent
        // from rewriting the row.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }

        // With no database given, the current one is used. An explicit database is adopted before
        // the parent check, so that check compares against it.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }

        // Check parent
        IEntity parentEntity = (IEntity) modelGetParent();
        // A parent from another database, or a parent not yet saved, is refused, so the row is
        // never written without its parent.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is begun only when none is open, so this save becomes part of a caller's
        // transaction when there is one. It commits only what it began.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            // This branch writes only the associations of an existing row and leaves the attribute
            // columns as they are.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                dbSaveIPduTriggering(DB_SAVE_ASSOCIATIONS);
                dbSaveFrame(DB_SAVE_ASSOCIATIONS);
                dbSaveFramePort(DB_SAVE_ASSOCIATIONS);
                dbSavePhysicalChannel(DB_SAVE_ASSOCIATIONS);
                dbSaveRelativelyScheduledTiming(DB_SAVE_ASSOCIATIONS);
            } else if (m_dbId < 0) {
                PreparedStatement insertSingleAttributes =
                    accessor.getPreparedStatement("LinFrameTriggering_insertSingleAttributes");
                try {
                    if (insertSingleAttributes == null) {
                        insertSingleAttributes =
                            accessor.createPreparedStatement("LinFrameTriggering_insertSingleAttributes", accessor
                                    .createInsertRow("SYS_FrameTriggering", "FrameTriggering_Type", new String[] {
                                        "shortName", "category", "uuid", "checksumType", "identifier"}));
                    }

                    // Parameter 1 is the discriminator, and parameters 2 to 6 follow the attribute
                    // order of the statement. An invalid attribute is written as SQL NULL, which
                    // dbLoad reads back as invalid.
                    insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    if (isShortNameValid()) {
                        insertSingleAttributes.setString(2, getShortName());
                    } else {
                        insertSingleAttributes.setNull(2, Types.VARCHAR);
                    }
                    if (isCategoryValid()) {
                        insertSingleAttributes.setString(3, getCategory());
                    } else {
                        insertSingleAttributes.setNull(3, Types.VARCHAR);
                    }
                    if (isUuidValid()) {
                        insertSingleAttributes.setString(4, getUuid());
                    } else {
                        insertSingleAttributes.setNull(4, Types.VARCHAR);
                    }
                    if (isChecksumTypeValid()) {
                        insertSingleAttributes.setString(5, getChecksumType().toString());
                    } else {
                        insertSingleAttributes.setNull(5, Types.VARCHAR);
                    }
                    if (isIdentifierValid()) {
                        insertSingleAttributes.setLong(6, getIdentifier());
                    } else {
                        insertSingleAttributes.setNull(6, Types.INTEGER);
                    }

                    // A row count other than 1 counts as failure. The early return skips the
                    // commit, so the finally block rolls back a transaction begun here.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
                                + this.getClass().getSimpleName() + " to database"));
                        return;
                    }
                    // The new row id is read right after the insert, before anything else runs on
                    // the accessor. The child writes below need this id as their foreign key.
                    m_dbId = accessor.queryId();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
                dbSaveCustomAttributes();
                // The object enters the cache only once it has an id, so class loaders reading the
                // same row return this instance.
                accessor.getPersistentEntityCache().addEntity(this);
                // Children are first saved as entities, so each has an id. Their links and the
                // other associations are written in a second pass, and only when refs asks for
                // them.
                dbSaveRelativelyScheduledTiming(DB_SAVE_ENTITY);

                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    dbSaveIPduTriggering(DB_SAVE_ASSOCIATIONS);
                    dbSaveFrame(DB_SAVE_ASSOCIATIONS);
                    dbSaveFramePort(DB_SAVE_ASSOCIATIONS);
                    dbSavePhysicalChannel(DB_SAVE_ASSOCIATIONS);
                    dbSaveRelativelyScheduledTiming(DB_SAVE_ASSOCIATIONS);
                }
            } else {
                PreparedStatement updateSingleAttributes =
                    accessor.getPreparedStatement("LinFrameTriggering_updateSingleAttributes");
                try {
                    if (updateSingleAttributes == null) {
                        updateSingleAttributes =
                            accessor
                                    .createPreparedStatement("LinFrameTriggering_updateSingleAttributes", accessor
                                            .createUpdateRow("SYS_FrameTriggering", "ID", "FrameTriggering_Type",
                                                    new String[] {"shortName", "category", "uuid", "checksumType",
                                                        "identifier"}));
                    }
                    // The same layout as the insert, plus parameter 7, the row id, which selects
                    // the row to change.
                    updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    if (isShortNameValid()) {
                        updateSingleAttributes.setString(2, getShortName());
                    } else {
                        updateSingleAttributes.setNull(2, Types.VARCHAR);
                    }
                    if (isCategoryValid()) {
                        updateSingleAttributes.setString(3, getCategory());
                    } else {
                        updateSingleAttributes.setNull(3, Types.VARCHAR);
                    }
                    if (isUuidValid()) {
                        updateSingleAttributes.setString(4, getUuid());
                    } else {
                        updateSingleAttributes.setNull(4, Types.VARCHAR);
                    }
                    if (isChecksumTypeValid()) {
                        updateSingleAttributes.setString(5, getChecksumType().toString());
                    } else {
                        updateSingleAttributes.setNull(5, Types.VARCHAR);
                    }
                    if (isIdentifierValid()) {
                        updateSingleAttributes.setLong(6, getIdentifier());
                    } else {
                        updateSingleAttributes.setNull(6, Types.INTEGER);
                    }
                    updateSingleAttributes.setLong(7, m_dbId);
                    if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId
                                + " of SYS_FrameTriggering"));
                        return;
                    }
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }
            // The commit is skipped on every early return above. The finally block then rolls back
            // any transaction begun here that is still open.
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
        } finally {
            // The rollback runs only when this call began the transaction and it is still open, so
            // a commit or an outer transaction is never undone here.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    public void dbDelete() throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        // Every association is cut first, so no child or reference row still points at this id
        // once the row is gone.
        unsetAllRelativelyScheduledTiming();
        unsetAllIPduTriggering();
        unsetAllFrame();
        unsetAllFramePort();
        unsetAllPhysicalChannel();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // Custom attributes are deleted in the database before the row that owns them.
        dbDeleteCustomAttributes();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            try {
                PreparedStatement removeSingleAttributes =
                    accessor.getPreparedStatement("LinFrameTriggering_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes =
                        accessor.createPreparedStatement("LinFrameTriggering_removeSingleAttributes", accessor
                                .deleteRowById("SYS_FrameTriggering", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // The affected row count is not checked, and a failure is only queued. The object
                // is still detached below.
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
        // The object is removed from the cache and reset to an unsaved state. Later setters then
        // change only memory, and dbSave() does nothing until the object is saved again with a
        // database.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    /**
     * {@inheritDoc}
     */
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }
    

    /**
     * The relativelyScheduledTiming associations
     */
    private LinkedHashSet<IRelativelyScheduledTiming> m_relativelyScheduledTimings = null;

    /**
     * Sets the value of the attribute
     * 
     * @param checksumType
     *            The value to set
     * @exception TresosDBException
     *                In an error occurred
     */
    public synchronized void setChecksumType(LinChecksumType checksumType) throws TresosDBException {
        // Assigning null has the same effect as setChecksumTypeInvalid. The save that follows
        // writes the row only when the object is persistent.
        m_checksumType = checksumType;
        dbSave();
    }

    /**
     * Gets the value of the attribute
     * 
     * @return The value of the attribute
     */
    public synchronized LinChecksumType getChecksumType() {
        return m_checksumType;
    }

    /**
     * Checks if the attribute is valid
     * 
     * @return true if the attribute is valid - false if not
     */
    public synchronized boolean isChecksumTypeValid() {
        // Null is the only invalid state. An unset checksum type is stored as SQL NULL.
        return m_checksumType != null;
    }

    /**
     * Checks if the attribute is optional
     * 
     * @return true if the attribute is optional - false if not
     */
    public synchronized boolean isChecksumTypeOptional() {
        return false;
    }

    /**
     * Sets the attribute to be invalid. isChecksumTypeValid will return false after
     * 
     * @exception TresosDBException
     *                In an error occurred
     */
    public synchronized void setChecksumTypeInvalid() throws TresosDBException {
        m_checksumType = null;
        dbSave();
    }

    /**
     * Sets the value of the attribute
     * 
     * @param identifier
     *            The value to set
     * @exception TresosDBException
     *                In an error occurred
     */
    public synchronized void setIdentifier(long identifier) throws TresosDBException {
        // Any long is accepted, 0 and negatives included. Validity comes from bit 1 of
        // m_validMask, not from the value.
        m_identifier = identifier;
        m_validMask |= 1;
        dbSave();
    }

    /**
     * Gets the value of the attribute
     * 
     * @return The value of the attribute
     */
    public synchronized long getIdentifier() {
        return m_identifier;
    }

    /**
     * Checks if the attribute is valid
     * 
     * @return true if the attribute is valid - false if not
     */
    public synchronized boolean isIdentifierValid() {
        return (m_validMask & 1) == 1;
    }

    /**
     * Checks if the attribute is optional
     * 
     * @return true if the attribute is optional - false if not
     */
    public synchronized boolean isIdentifierOptional() {
        return false;
    }

    /**
     * Sets the attribute to be invalid. isIdentifierValid will return false after
     * 
     * @exception TresosDBException
     *                In an error occurred
     */
    public synchronized void setIdentifierInvalid() throws TresosDBException {
        // Only the validity bit is cleared. The old number stays in m_identifier, but dbSave and
        // the model accessors ignore it while the bit is clear.
        m_validMask &= ~1;
        dbSave();
    }

    /**
     * Protected method to set the composite relativelyScheduledTiming child
     * 
     * @param relativelyScheduledTimings
     *            The objects to set
     */
    protected void setRelativelyScheduledTimings_(Set<IRelativelyScheduledTiming> relativelyScheduledTimings) {
        // The current children are copied before they are removed, because each removal changes
        // the set that the returned view reads from.
        Set<? extends IRelativelyScheduledTiming> entities = getRelativelyScheduledTimings();
        if (entities != null) {
            for (IRelativelyScheduledTiming entity : new ArrayList<IRelativelyScheduledTiming>(entities)) {
                removeRelativelyScheduledTiming(entity);
            }
        }
        if (relativelyScheduledTimings != null) {
            for (IRelativelyScheduledTiming entity : relativelyScheduledTimings) {
                addRelativelyScheduledTiming(entity);
            }
        }
    }

    /**
     * Protected method to get a set of all object for the composite relativelyScheduledTiming association
     * 
     * @return A set of all objects referenced by the composite relativelyScheduledTiming association
     */
    protected LinkedHashSet<RelativelyScheduledTiming> getRelativelyScheduledTimings_() {
        // The set holds interface types, and the cast gives it the implementation's element type
        // without checking. Callers must only store RelativelyScheduledTiming objects in it.
        dbLoadRelativelyScheduledTiming(false);
        Object result = m_relativelyScheduledTimings;
        return (LinkedHashSet<RelativelyScheduledTiming>) result;
    }

    /**
     * {@inheritDoc}
     */
    public void addRelativelyScheduledTiming(IRelativelyScheduledTiming relativelyScheduledTiming)
        throws TresosDBException {
        Assert.assertNotNull("relativelyScheduledTiming", relativelyScheduledTiming);
        // Loading comes first, so the duplicate check sees children stored in the database and not
        // only those added in memory.
        dbLoadRelativelyScheduledTiming(false);
        if (m_relativelyScheduledTimings.contains(relativelyScheduledTiming)) {
            return;
        }
        // This method does not add to m_relativelyScheduledTimings itself. The link is made
        // through the child's nonRecursiveSetLinFrameTriggering, after the checks below pass.
        checkAddRelativelyScheduledTiming(relativelyScheduledTiming);
        ((RelativelyScheduledTiming) relativelyScheduledTiming).nonRecursiveSetLinFrameTriggering(this);
    }

    /**
     * Adds the object to the composite relativelyScheduledTiming association.
     * This method does not establish the opposite site of the composite association.
     * 
     * @param relativelyScheduledTiming
     *            The reference to add
     * @exception TresosDBException
     *                In an error occurred
     */
    public void nonRecursiveAddRelativelyScheduledTiming(IRelativelyScheduledTiming relativelyScheduledTiming)
        throws TresosDBException {
        dbLoadRelativelyScheduledTiming(false);
        // Adds to memory and writes the child's foreign key. The short name cache is cleared
        // because the set of named children has changed.
        m_relativelyScheduledTimings.add(relativelyScheduledTiming);
        dbSetRelativelyScheduledTiming(relativelyScheduledTiming);
        clearShortNameCache();
    }

    /**
     * Checks if an add operation is valid
     * 
     * @param relativelyScheduledTiming
     *            The reference to add
     * @exception TresosDBException
     *                If the operation is not valid
     */
    private void checkAddRelativelyScheduledTiming(IRelativelyScheduledTiming relativelyScheduledTiming)
        throws TresosDBException {
        if (relativelyScheduledTiming == null) {
            return;
        }
        // A child that is in a database but has no parent is a root entity, and roots cannot
        // become children.
        IClassEntity parent = ((IClassEntity) relativelyScheduledTiming).modelGetParent();
        if (relativelyScheduledTiming.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if (dbGetTresosDB() != null && relativelyScheduledTiming.dbGetTresosDB() != null
                && dbGetTresosDB() != relativelyScheduledTiming.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
        // Only children with short names take part in the duplicate short name check among
        // siblings.
        if (relativelyScheduledTiming instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) relativelyScheduledTiming);
        }
    }

    /**
     * {@inheritDoc}
     */
    public void removeRelativelyScheduledTiming(IRelativelyScheduledTiming relativelyScheduledTiming)
        throws TresosDBException {
        Assert.assertNotNull("relativelyScheduledTiming", relativelyScheduledTiming);
        dbLoadRelativelyScheduledTiming(false);
        if (m_relativelyScheduledTimings.contains(relativelyScheduledTiming)) {
            // The child is removed from the set before its back link is cleared, so a later
            // nonRecursiveRemove call for the same child finds it gone and does nothing.
            m_relativelyScheduledTimings.remove(relativelyScheduledTiming);
            relativelyScheduledTiming.setLinFrameTriggering(null);
            dbUnsetRelativelyScheduledTiming(relativelyScheduledTiming);
            clearShortNameCache();
        }
    }

    /**
     * Removes the object from this aggregate relativelyScheduledTiming association.
     * This method does not remove the opposite site of the composite association.
     * 
     * @param relativelyScheduledTiming
     *            The object to remove
     * @exception TresosDBException
     *                In an error occurred
     */
    public void nonRecursiveRemoveRelativelyScheduledTiming(IRelativelyScheduledTiming relativelyScheduledTiming)
        throws TresosDBException {
        Assert.assertNotNull("relativelyScheduledTiming", relativelyScheduledTiming);
        dbLoadRelativelyScheduledTiming(false);
        if (m_relativelyScheduledTimings.contains(relativelyScheduledTiming)) {
            m_relativelyScheduledTimings.remove(relativelyScheduledTiming);
            dbUnsetRelativelyScheduledTiming(relativelyScheduledTiming);
            clearShortNameCache();
        }
    }

    /**
     * Removes all objects from the composite relativelyScheduledTiming association
     * 
     * @exception TresosDBException
     *                In an error occurred
     */
    protected void unsetAllRelativelyScheduledTiming() throws TresosDBException {
        // A non-persistent object still gets an empty set from the load, so the null check below
        // only guards against the set staying null.
        dbLoadRelativelyScheduledTiming(false);
        if (m_relativelyScheduledTimings == null) {
            return;
        }
        // A copy is iterated, because clearing each child's link may change the live set. The set
        // is emptied in one step afterwards.
        for (IRelativelyScheduledTiming relativelyScheduledTiming : new ArrayList<IRelativelyScheduledTiming>(
                m_relativelyScheduledTimings)) {
            relativelyScheduledTiming.setLinFrameTriggering(null);
            dbUnsetRelativelyScheduledTiming(relativelyScheduledTiming);
        }
        m_relativelyScheduledTimings.clear();
        clearShortNameCache();
    }

    /**
     * {@inheritDoc}
     */
    public Set<? extends IRelativelyScheduledTiming> getRelativelyScheduledTimings() throws TresosDBException {
        dbLoadRelativelyScheduledTiming(false);
        // The returned set is a read-only view of the live field, so it shows later adds and
        // removes.
        return Collections.unmodifiableSet(m_relativelyScheduledTimings);
    }

    /**
     * {@inheritDoc}
     */
    public boolean isRelativelyScheduledTimingOptional() {
        return true;
    }

    /**
     * Sets an object of the aggregate relativelyScheduledTiming association (distributed)
     * 
     * @param relativelyScheduledTiming
     *            The object to set
     * @exception TresosDBException
     *                In an error occurred
     */
    private void dbSetRelativelyScheduledTiming(IRelativelyScheduledTiming relativelyScheduledTiming)
        throws TresosDBException {
        dbSetRelativelyScheduledTiming(relativelyScheduledTiming, DB_SAVE_BOTH);
    }

    /**
     * Set of children which have been set to database
     */
    private HashSet<IRelativelyScheduledTiming> m_dbIsSetRelativelyScheduledTimings =
        new HashSet<IRelativelyScheduledTiming>(4);

    /**
     * Sets an object of an aggregate relativelyScheduledTiming association (distributed)
     * 
     * @param relativelyScheduledTiming
     *            The object to set
     * @exception TresosDBException
     *                In an error occurred
     */
    private void dbSetRelativelyScheduledTiming(IRelativelyScheduledTiming relativelyScheduledTiming, int ref)
        throws TresosDBException {
        // Nothing is written while this object is unsaved. Its children are linked later by
        // dbSaveRelativelyScheduledTiming in dbSave.
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // An unsaved child is saved first so it has an id. A saved child is saved again
                // only to write its own associations.
                if (!relativelyScheduledTiming.dbIsPersistent()) {
                    ((IPersistentEntity) relativelyScheduledTiming).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity) relativelyScheduledTiming).dbSave(m_tresosDB, ref);
                }
                if (!m_dbIsSetRelativelyScheduledTimings.contains(relativelyScheduledTiming)) {
                    long otherId = relativelyScheduledTiming.dbGetId();
                    PreparedStatement query =
                        accessor.getPreparedStatement("LinFrameTriggering_dbSetRelativelyScheduledTiming");
                    try {
                        if (query == null) {
                            query =
                                accessor
                                        .createPreparedStatement("LinFrameTriggering_dbSetRelativelyScheduledTiming",
                                                accessor
                                                        .createUpdateRow("SYS_RelativelyScheduledTiming", "ID", null,
                                                                new String[] {"RelativelyScheduledTiming_LinFrameTriggering_ID"}));
                        }
                        // Parameter 1 is the new foreign key value and parameter 2 the child row
                        // id. The unset method uses the same statement with SQL NULL as the key.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        // The child is marked as linked only after the update runs without error,
                        // so a failed update is tried again on the next save.
                        m_dbIsSetRelativelyScheduledTimings.add(relativelyScheduledTiming);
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
     * Unsets an object of an aggregate relativelyScheduledTiming association (distributed)
     * 
     * @param relativelyScheduledTiming
     *            The object to unset
     */
    private void dbUnsetRelativelyScheduledTiming(IRelativelyScheduledTiming relativelyScheduledTiming) {
        if (dbIsPersistent() && relativelyScheduledTiming.dbIsPersistent()
                && m_dbIsSetRelativelyScheduledTimings.contains(relativelyScheduledTiming)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                long otherId = relativelyScheduledTiming.dbGetId();
                PreparedStatement query =
                    accessor.getPreparedStatement("LinFrameTriggering_dbSetRelativelyScheduledTiming");
                try {
                    if (query == null) {
                        query =
                            accessor.createPreparedStatement("LinFrameTriggering_dbSetRelativelyScheduledTiming",
                                    accessor.createUpdateRow("SYS_RelativelyScheduledTiming", "ID", null,
                                            new String[] {"RelativelyScheduledTiming_LinFrameTriggering_ID"}));
                    }
                    // The foreign key is cleared to SQL NULL. The child row stays, and only its
                    // link to this object goes.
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
        // The tracking entry is dropped in every case, so a later add writes the link again.
        m_dbIsSetRelativelyScheduledTimings.remove(relativelyScheduledTiming);
    }

    /**
     * Loads the relativelyScheduledTiming association of the object from the database
     * 
     * @param recurse
     *            Load children recursive
     */
    protected void dbLoadRelativelyScheduledTiming(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // The cache flag marks association slot 2 as loaded for this whole type. After the
                // first load, calls only make sure the set exists; a recursive call reloads from
                // the database.
                if (cache.isLoaded(dbGetType(), 2)) {
                    if (!recurse) {
                        if (m_relativelyScheduledTimings == null) {
                            m_relativelyScheduledTimings = new LinkedHashSet<IRelativelyScheduledTiming>();
                        }
                        return;
                    }
                    m_relativelyScheduledTimings = null;
                }

                List<String> dbLoadAttributesRelativelyScheduledTiming =
                    Arrays.asList(new String[] {"positionInTable", "delay", "newNad"});
                PreparedStatement query =
                    accessor.getPreparedStatement("LinFrameTriggering_dbLoadRelativelyScheduledTiming");
                try {
                    if (query == null) {
                        query =
                            accessor
                                    .createPreparedStatement("LinFrameTriggering_dbLoadRelativelyScheduledTiming",
                                            accessor
                                                    .createSelectRow("SYS_RelativelyScheduledTiming", "ID",
                                                            "RelativelyScheduledTiming_Type",
                                                            "RelativelyScheduledTiming_LinFrameTriggering_ID",
                                                            dbLoadAttributesRelativelyScheduledTiming
                                                                    .toArray(new String[dbLoadAttributesRelativelyScheduledTiming
                                                                            .size()])));
                    }
                    List<Pair<Long, IRelativelyScheduledTiming>> referencedIds =
                        new ArrayList<Pair<Long, IRelativelyScheduledTiming>>();
                    // Loads every timing row in the table along with its foreign key, which is the
                    // last column. Rows are not limited to this object, so one query fills the
                    // association for every owner.
                    RelativelyScheduledTiming.dbClassLoadRelativelyScheduledTiming(m_tresosDB, query,
                            dbLoadAttributesRelativelyScheduledTiming, recurse, referencedIds);
                    boolean isDbClassLoadLinFrameTriggering = false;
                    for (Pair<Long, IRelativelyScheduledTiming> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        ILinFrameTriggering other = (ILinFrameTriggering) cache.getEntity(dbGetType(), id);
                        // If an owner is not cached, all LIN frame triggerings are loaded, at most
                        // once per call, and the lookup is tried again. Owners still missing after
                        // that are skipped.
                        if (other == null && !isDbClassLoadLinFrameTriggering) {
                            dbClassLoadLinFrameTriggering(m_tresosDB, false);
                            isDbClassLoadLinFrameTriggering = true;
                            other = (ILinFrameTriggering) cache.getEntity(dbGetType(), id);
                        }
                        // Each child is handed to its owner's set and marked as linked, since its
                        // database row already holds the key.
                        if (other instanceof LinFrameTriggering) {
                            if (((LinFrameTriggering) other).m_relativelyScheduledTimings == null) {
                                ((LinFrameTriggering) other).m_relativelyScheduledTimings =
                                    new LinkedHashSet<IRelativelyScheduledTiming>();
                            }
                            ((LinFrameTriggering) other).m_relativelyScheduledTimings.add(referencedId.getLast());
                            ((LinFrameTriggering) other).m_dbIsSetRelativelyScheduledTimings.add(referencedId.getLast());
                        }
                    }
                    // Marks the association as loaded for the type only after every owner has its
                    // children. When an error is queued instead, the flag stays clear and the next
                    // call tries again.
                    cache.setLoaded(dbGetType(), 2);
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        synchronized (this) {
            // Objects that are not persistent, or that had no rows, still get an empty set, so
            // callers never see null.
            if (m_relativelyScheduledTimings == null) {
                m_relativelyScheduledTimings = new LinkedHashSet<IRelativelyScheduledTiming>();
            }
        }
    }

    /**
     * Saves the relativelyScheduledTiming association of the object to the database
     * 
     * @throws TresosDBException
     *             In case of an error
     */
    protected void dbSaveRelativelyScheduledTiming(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_relativelyScheduledTimings != null) {
                for (IRelativelyScheduledTiming o : m_relativelyScheduledTimings) {
                    dbSetRelativelyScheduledTiming(o, ref);
                }
            } else {
                // Creates an empty set if the association was never loaded, so the add and remove
                // methods have a set to work on.
                m_relativelyScheduledTimings = new LinkedHashSet<IRelativelyScheduledTiming>();
            }
        }
    }

    /**
     * Returns the list of possible parent classes of this elemet
     * 
     * @return The list of possible parent classes
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        // The entity types that can contain this element in the model. modelGetParent, however,
        // looks only at the physical channel.
        return Arrays
                .asList((Class<? extends IEntity>[]) new Class<?>[] {IARPackage.class, IAUTOSAR.class,
                    ICommunicationCluster.class, IPhysicalChannel.class});
    }

    /**
     * Returns the parent of the class
     * 
     * @return The parent of the class
     */
    public IClassEntity modelGetParent() {
        // The parent is the owning physical channel. Without one, the entity counts as a root.
        IClassEntity parent = (IClassEntity) getPhysicalChannel();
        if (parent != null) {
            return parent;
        }
        return null;
    }

    /**
     * Check if this IClassEntity has a parent or not
     * 
     * @return true if the IClassEntity has a parent else false
     */
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    /**
     * 
     * {@inheritDoc}
     */
    public IClassEntity newInstance() {
        // Uses the protected constructor, so the copy has a random UUID and no short name,
        // database or id.
        return new LinFrameTriggering();
    }

    /**
     * {@inheritDoc}
     */
    public String modelGetName(IClassEntity entity) {
        // Gives the role name only for timing children owned by this object. Any other entity
        // gives null.
        if (entity instanceof IRelativelyScheduledTiming) {
            if (entity.modelGetParent() == this) {
                return "relativelyScheduledTiming";
            }
        }
        return null;
    }

    public boolean modelAcceptsChilds() {
        return true;
    }

    /**
     * List of all names of child elements
     */
    private static List<String> s_modelChildNames = null;

    /**
     * {@inheritDoc}
     */
    public List<String> modelGetChildNames() {
        // Built on first use and then shared. Threads calling it first at the same time may each
        // build a list, but the contents are the same.
        if (s_modelChildNames == null) {
            List<String> modelChildNames =
                Arrays.asList(new String[] {"relativelyScheduledTiming"});
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    /**
     * {@inheritDoc}
     */
    public List<IClassEntity> modelGetChilds() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // Goes through the loading getter, so asking for the children also loads them from the
        // database.
        results.addAll(getRelativelyScheduledTimings_());
        return results;
    }

    /**
     * {@inheritDoc}
     */
    public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // Like the other switches below on a role name, a name that is not known raises
        // CODE_INVALID_TYPE, and a null name throws NullPointerException, as a switch on a string
        // does.
        switch (name) {
        case "relativelyScheduledTiming":
            results.addAll(getRelativelyScheduledTimings_());
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        return results;
    }

    /**
     * {@inheritDoc}
     */
    public void modelAddChild(String name, IClassEntity child) {
        switch (name) {
        case "relativelyScheduledTiming":
            if (!(child instanceof IRelativelyScheduledTiming)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "
                        + IRelativelyScheduledTiming.class.getSimpleName());
            }
            // Goes through addRelativelyScheduledTiming, so the duplicate, root, database and
            // short name checks all apply.
            addRelativelyScheduledTiming((IRelativelyScheduledTiming) child);
            return;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * {@inheritDoc}
     */
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
        case "relativelyScheduledTiming":
            if (!(child instanceof IRelativelyScheduledTiming)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "
                        + IRelativelyScheduledTiming.class.getSimpleName());
            }
            removeRelativelyScheduledTiming((IRelativelyScheduledTiming) child);
            return;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * {@inheritDoc}
     */
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
        case "relativelyScheduledTiming":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * {@inheritDoc}
     */
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
        case "relativelyScheduledTiming":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * {@inheritDoc}
     */
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
        case "relativelyScheduledTiming":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
        switch (name) {
        case "relativelyScheduledTiming":
            // The one child role is unordered, so sorting is refused for every name.
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * List of all names of references
     */
    private static List<String> s_modelReferenceNames = null;

    /**
     * {@inheritDoc}
     */
    public Class<?> modelGetChildType(String name) {
        switch (name) {
        case "relativelyScheduledTiming":
            return IRelativelyScheduledTiming.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * {@inheritDoc}
     */
    public List<String> modelGetReferenceNames() {
        if (s_modelReferenceNames == null) {
            List<String> modelReferenceNames =
                Arrays.asList(new String[] {"iPduTriggering", "frame", "framePort"});
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    /**
     * {@inheritDoc}
     */
    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // The double cast through the raw Collection widens the typed collection to IClassEntity,
        // which these interfaces do not share.
        results.addAll((Collection<? extends IClassEntity>) (Collection) getIPduTriggerings());
        if (getFrame() != null) {
            results.add((IClassEntity) getFrame());
        }
        results.addAll((Collection<? extends IClassEntity>) (Collection) getFramePorts());
        return results;
    }

    /**
     * {@inheritDoc}
     */
    public List<IClassEntity> modelGetReferences(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name) {
        case "iPduTriggering":
            results.addAll((Collection<? extends IClassEntity>) (Collection) getIPduTriggerings());
            break;
        case "frame":
            if (getFrame() != null) {
                results.add((IClassEntity) getFrame());
            }
            break;
        case "framePort":
            results.addAll((Collection<? extends IClassEntity>) (Collection) getFramePorts());
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        return results;
    }

    /**
     * {@inheritDoc}
     */
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
        case "iPduTriggering":
            return false;
        case "frame":
            return false;
        case "framePort":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * {@inheritDoc}
     */
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
        case "iPduTriggering":
            return true;
        case "frame":
            return true;
        case "framePort":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * {@inheritDoc}
     */
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
        case "iPduTriggering":
            return false;
        case "frame":
            return false;
        case "framePort":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * {@inheritDoc}
     */
    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
        switch (name) {
        case "iPduTriggering":
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
        case "frame":
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
        case "framePort":
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * {@inheritDoc}
     */
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
        case "iPduTriggering":
            if (!(ref instanceof IIPduTriggering)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
                        + IIPduTriggering.class.getSimpleName());
            }
            addIPduTriggering((IIPduTriggering) ref);
            break;
        case "frame":
            if (!(ref instanceof IFrame)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
                        + IFrame.class.getSimpleName());
            }
            // frame is single-valued, so adding it replaces any earlier frame.
            setFrame((IFrame) ref);
            break;
        case "framePort":
            if (!(ref instanceof IFramePort)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
                        + IFramePort.class.getSimpleName());
            }
            addFramePort((IFramePort) ref);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * {@inheritDoc}
     */
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
        case "iPduTriggering":
            if (!(ref instanceof IIPduTriggering)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
                        + IIPduTriggering.class.getSimpleName());
            }
            removeIPduTriggering((IIPduTriggering) ref);
            break;
        case "frame":
            if (!(ref instanceof IFrame)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
                        + IFrame.class.getSimpleName());
            }
            // Clears the single frame link. The given ref is only type-checked and is not compared
            // with the current frame.
            setFrame(null);
            break;
        case "framePort":
            if (!(ref instanceof IFramePort)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
                        + IFramePort.class.getSimpleName());
            }
            removeFramePort((IFramePort) ref);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * {@inheritDoc}
     */
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
        case "iPduTriggering":
            return false;
        case "frame":
            return true;
        case "framePort":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * List of all names of attributes
     */
    private static List<String> s_modelAttributeNames = null;

    /**
     * {@inheritDoc}
     */
    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
        case "iPduTriggering":
            return IIPduTriggering.class;
        case "frame":
            return IFrame.class;
        case "framePort":
            return IFramePort.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * {@inheritDoc}
     */
    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames =
                Arrays.asList(new String[] {"shortName", "category", "uuid",
                    "checksumType", "identifier"});
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /**
     * {@inheritDoc}
     */
    public List<Object> modelGetAttribute(String name) {
        // Gives an empty list for an invalid attribute and a one-element list otherwise, so
        // callers can tell unset values from set ones.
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
        case "checksumType":
            if (isChecksumTypeValid()) {
                results.add(getChecksumType());
            }
            break;
        case "identifier":
            if (isIdentifierValid()) {
                // The primitive identifier is boxed to a Long here, which matches what
                // modelAddAttribute expects.
                results.add(getIdentifier());
            }
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

    /**
     * {@inheritDoc}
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
        if (isChecksumTypeValid()) {
            results.add(getChecksumType());
        }
        if (isIdentifierValid()) {
            results.add(getIdentifier());
        }
        return results;
    }

    /**
     * {@inheritDoc}
     */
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
        case "checksumType":
            setChecksumType((LinChecksumType) value);
            break;
        case "identifier":
            // The value must be a Long. A null value throws on unboxing, and any other type throws
            // ClassCastException before the setter runs.
            setIdentifier((Long) value);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * {@inheritDoc}
     */
    public void modelRemoveAttribute(String name, Object value) {
        // The value argument is ignored. Each name only marks its attribute invalid, which saves
        // the entity when it is persistent.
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
        case "checksumType":
            setChecksumTypeInvalid();
            break;
        case "identifier":
            setIdentifierInvalid();
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * {@inheritDoc}
     */
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
        case "shortName":
            return true;
        case "category":
            return true;
        case "uuid":
            return true;
        case "checksumType":
            return true;
        case "identifier":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * {@inheritDoc}
     */
    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
        case "shortName":
            return String.class;
        case "category":
            return String.class;
        case "uuid":
            return String.class;
        case "checksumType":
            return LinChecksumType.class;
        case "identifier":
            // Reports the primitive long type, so reflective callers know the value can never be
            // null.
            return Long.TYPE;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * {@inheritDoc}
     */
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        if (status != null) {
            // Nothing is checked. When a status is given, it only records that verification is not
            // supported for this class.
            status.addStatus(TresosDBAPIOperationStatus
                    .VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4lin.lincommunication.LinFrameTriggering"));
        }
    }
    

    /**
     * {@inheritDoc}
     */
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Custom attribute definitions are looked up by the factory's model type and the entity
        // name, so every instance shares the same definitions.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity((dbGetFactory().getModelType()), "LinFrameTriggering");
    }

    /**
     * {@inheritDoc}
     */
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition((dbGetFactory().getModelType()), "LinFrameTriggering",
                attributeName);
    }
}
