package lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior;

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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswBackgroundEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDistinguishedPartition;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModuleEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.instancerefs.IModeInBswModuleDescriptionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntityActivationReason;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.AbstractEvent;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * This JAVA class represents the model element BswBackgroundEvent.
 */
public class BswBackgroundEvent extends AbstractBswScheduleEvent implements IPersistentEntity, IIdentifiableClassEntity,
        IBswBackgroundEvent, IConstants, IModelElementNames {

    /**
     * Internal constructor used by model provider to create object.
     */
    protected BswBackgroundEvent() {
        // Every new instance gets a fresh random UUID. dbLoad replaces it with the stored value.
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * User constructor.
     * 
     * @param shortName
     *          The obligatory shortName, cannot be <code>null</code> or empty
     */
    public BswBackgroundEvent(String shortName) {
        // An empty or null short name is rejected before any field is set.
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Returns the type of the element.
     * 
     * @return Type of the element
     */
    @Override
    public Class<? extends IEntity> getClassType() {
        return IBswBackgroundEvent.class;
    }

    /**
     * The TresosDB discriminator value of this type.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(BswBackgroundEvent.class);

    /**
     * Construct POJO object and load values from database line <code>id</code>.
     * <p>
     * <b>Deprecated:</b> Use the class load methods to create loaded POJO objects.
     * 
     * @param tresosDB
     *          TresosDB where to load the POJO
     * @param id
     *          database id where the POJO values are stored
     */
    @Deprecated
    public BswBackgroundEvent(TresosDB tresosDB, long id) {
        // The deprecated constructor loads at once. The reflective loader depends on it.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Construct POJO object and load values from the ResultSet <code>result</code>.
     * <p>
     * <b>Deprecated:</b> Use the class load methods to create loaded POJO objects.
     * 
     * @param tresosDB
     *          TresosDB where to load the POJO
     * @param id
     *          database id where the POJO values are stored
     * @param result
     *          ResultSet which holds all values. A simple select all for one or more rows in any table.
     * @param attributes
     *          List of all single attribute names which are required to load in the class. The logical names of the
     *          attributes must be known.
     */
    @Deprecated
    public BswBackgroundEvent(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        // Reads from the caller's current row. The caller keeps ownership of the result set.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Rebinding to the same TresosDB does nothing.
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Loads all instances of this type from the database specified with <code>tresosDB</code>.
     * 
     * @param tresosDB
     *          TresosDB which holds the persistent data
     * @param recurse
     *          indicator if referenced POJO are to be loaded recursively
     * @throws NullPointerException
     *           if tresosDB is <code>null</code>
     * @throws TresosDBException
     *           if a database error occurs
     * @return LinkedHashSet with loaded POJO objects, never <code>null</code>
     */
    public static LinkedHashSet<IBswBackgroundEvent> dbClassLoadBswBackgroundEvent(TresosDB tresosDB, boolean recurse)
            throws TresosDBException {
        DatabaseAccessor acc = tresosDB.getDatabaseAccessor();
        PreparedStatement stmnt = acc.getPreparedStatement("BswBackgroundEvent_selectIds");
        if (stmnt == null) {
            // The statement is created once, under its name, and reused on later calls. It selects
            // ids with no attribute columns, so each instance loads its own row.
            stmnt = acc.createPreparedStatement("BswBackgroundEvent_selectIds", acc.createSelectIds("CMN2_AbstractEvent", "ID",
                    "AbstractEvent_Type", null));
        }
        return dbClassLoadBswBackgroundEvent(tresosDB, stmnt, null, recurse);
    }

    /**
     * Loads the instance of this type with id <code>id</code> from the database specified with <code>tresosDB</code>.
     * 
     * @param tresosDB
     *          TresosDB which holds the persistent data
     * @param id
     *          id of the row to be loaded
     * @param recurse
     *          indicator if referenced POJO are to be loaded recursively
     * @throws NullPointerException
     *           if tresosDB is <code>null</code>
     * @throws TresosDBException
     *           if a database error occurs
     * @return POJO object with correct type or <code>null</code>
     */
    public static IBswBackgroundEvent dbClassLoadBswBackgroundEvent(TresosDB tresosDB, long id, boolean recurse)
            throws TresosDBException {
        DatabaseAccessor acc = tresosDB.getDatabaseAccessor();
        // This statement is created on every call rather than looked up by name.
        PreparedStatement stmnt = acc.createPreparedStatement("BswBackgroundEvent_selectClassById", acc
                .createSelectRowById("CMN2_AbstractEvent", "ID", "AbstractEvent_Type", null));
        try {
            stmnt.setLong(1, id);
        } catch (SQLException ex) {
            // A failure to bind the id is queued, and null is returned.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
            return null;
        }
        LinkedHashSet<IBswBackgroundEvent> classes = dbClassLoadBswBackgroundEvent(tresosDB, stmnt, null, recurse);
        // Only the first loaded row is returned. No row, or a database error, gives null.
        return (classes == null || classes.size() <= 0) ? null : classes.iterator().next();
    }

    /**
     * Loads all instances of this type with the select statement <code>statement</code> on the database specified with
     * <code>tresosDB</code>.
     * 
     * @param tresosDB
     *          TresosDB which holds the persistent data
     * @param statement
     *          Prepared select statement with the correct signature as defined in the database. This must be a
     *          <i>select *</i> or a <i>select &lt;column list&gt;</i>
     * @param attributes
     *          List of single attribute names which are loaded. If it is <code>null</code>, all are assumed.
     * @param recurse
     *          indicator if referenced POJO are to be loaded recursively
     * @throws IllegalStateException
     *           if a POJO cannot be instantiated
     * @return LinkedHashSet with loaded POJO objects, never <code>null</code>
     */
    public static LinkedHashSet<IBswBackgroundEvent> dbClassLoadBswBackgroundEvent(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse) {
        // Delegates without collecting referring ids.
        return dbClassLoadBswBackgroundEvent(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Loads all instances of this type with a prepared select statement <code>statement</code> on the database specified
     * with <code>tresosDB</code>.
     * <p>
     * The additional <code>referingIds</code> list is filled with pairs of the value in the last column of each row and
     * the loaded POJO.
     * 
     * @param tresosDB
     *          TresosDB which holds the persistent data
     * @param statement
     *          Prepared select statement with the correct signature as defined in the database. This must be a
     *          <i>select *</i> or a <i>select &lt;column list&gt;</i>
     * @param attributes
     *          List of single attribute names which are loaded. If it is <code>null</code>, all are assumed.
     * @param recurse
     *          indicator if referenced POJO are to be loaded recursively
     * @param referingIds
     *          list which receives the last column value of each row together with the loaded POJO. May be
     *          <code>null</code>.
     * @throws IllegalStateException
     *           if a POJO cannot be instantiated
     * @return LinkedHashSet with loaded POJO objects, never <code>null</code>
     */
    public static LinkedHashSet<IBswBackgroundEvent> dbClassLoadBswBackgroundEvent(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse,
            List<Pair<Long, IBswBackgroundEvent>> referingIds) {
        LinkedHashSet<IBswBackgroundEvent> classes = new LinkedHashSet<IBswBackgroundEvent>();
        try {
            DatabaseAccessor acc = tresosDB.getDatabaseAccessor();
            // The query, the iteration and the cache lookups run under the accessor lock. Database
            // errors are queued, and whatever was collected so far is returned.
            synchronized (acc) {
                ResultSet result = null;
                try {
                    result = acc.executeQuery(statement);
                } catch (TresosDBException ex) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
                    // A failed query returns an empty set. Callers can tell it apart from "no
                    // rows" only through the queued status.
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
                // The column count is read only when referring ids are collected. The last column
                // of each row then supplies the referring id. When no list is passed, -1 is never
                // used.
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    // Rows of other types give null and are skipped. The statement may therefore
                    // select across the whole CMN2_AbstractEvent table.
                    IBswBackgroundEvent o = dbClassLoadCreateClassBswBackgroundEvent(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IBswBackgroundEvent>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            // Referenced objects are loaded only after the result set is closed and the accessor
            // lock is released. Each object then issues its own queries.
            if (recurse) {
                for (IBswBackgroundEvent o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        } catch (SQLException ex) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
            return classes;
        }
        return classes;
    }

    /**
     * Loads all instances of this type with the select statement <code>statement</code> on the database specified with
     * <code>tresosDB</code>.
     * 
     * @param tresosDB
     *          TresosDB which holds the persistent data
     * @param statement
     *          Prepared select statement with the correct signature as defined in the database. This must be a
     *          <i>select *</i> or a <i>select &lt;column list&gt;</i>
     * @param attributes
     *          List of single attribute names which are loaded. If it is <code>null</code>, all are assumed.
     * @param recurse
     *          indicator if referenced POJO are to be loaded recursively
     * @throws IllegalStateException
     *           if a POJO cannot be instantiated
     * @return LinkedHashMap with the short names and loaded POJO objects, never <code>null</code>
     */
    public static LinkedHashMap<String, IBswBackgroundEvent> dbClassLoadIdentifiableBswBackgroundEvent(
            TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        // Delegates without collecting referring ids.
        return dbClassLoadIdentifiableBswBackgroundEvent(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Loads all instances of this type with a prepared select statement <code>statement</code> on the database specified
     * with <code>tresosDB</code>.
     * <p>
     * The additional <code>referingIds</code> list is filled with pairs of the value in the last column of each row and
     * the loaded POJO.
     * 
     * @param tresosDB
     *          TresosDB which holds the persistent data
     * @param statement
     *          Prepared select statement with the correct signature as defined in the database. This must be a
     *          <i>select *</i> or a <i>select &lt;column list&gt;</i>
     * @param attributes
     *          List of single attribute names which are loaded. If it is <code>null</code>, all are assumed.
     * @param recurse
     *          indicator if referenced POJO are to be loaded recursively
     * @param referingIds
     *          list which receives the last column value of each row together with the loaded POJO. May be
     *          <code>null</code>.
     * @throws IllegalStateException
     *           if a POJO cannot be instantiated
     * @return LinkedHashMap with the short names and the loaded POJO objects, never <code>null</code>
     */
    public static LinkedHashMap<String, IBswBackgroundEvent> dbClassLoadIdentifiableBswBackgroundEvent(
            TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
            List<Pair<Long, IBswBackgroundEvent>> referingIds) {
        LinkedHashMap<String, IBswBackgroundEvent> classes = new LinkedHashMap<String, IBswBackgroundEvent>();
        try {
            DatabaseAccessor acc = tresosDB.getDatabaseAccessor();
            synchronized (acc) {
                ResultSet result = null;
                try {
                    result = acc.executeQuery(statement);
                } catch (TresosDBException ex) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IBswBackgroundEvent o = dbClassLoadCreateClassBswBackgroundEvent(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    // The map is keyed by short name. A later row with the same short name
                    // replaces the earlier entry, while referingIds still receives a pair for both
                    // rows.
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IBswBackgroundEvent>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            if (recurse) {
                for (IBswBackgroundEvent o : classes.values()) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        } catch (SQLException ex) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
            return classes;
        }
        return classes;
    }

    /**
     * Create POJO object of stored type of TresosDB by loading single attributes from the ResultSet.
     * 
     * @param tresosDB
     *          TresosDB where to load the POJO
     * @param result
     *          ResultSet which holds all values. A simple select all for one or more rows in any table. First column
     *          must be a <code>long</code> value which holds the database id, the second the discriminator.
     * @param attributes
     *          List of all single attribute names which are required to load in the class. The logical names of the
     *          attributes must be known.
     * @throws IllegalStateException
     *           if the POJO cannot be instantiated
     * @return POJO object of registered type identified by the TresosDB of type IBswBackgroundEvent, or
     *         <code>null</code> if the type does not match or a database error occurred
     */
    private static IBswBackgroundEvent dbClassLoadCreateClassBswBackgroundEvent(TresosDB tresosDB, ResultSet result,
            List<String> attributes) throws TresosDBException {
        try {
            // Column 1 must hold the database id and column 2 the discriminator. Every select used
            // by these loaders has to keep that column order.
            long id = result.getLong(1);
            DatabaseAccessor acc = tresosDB.getDatabaseAccessor();
            String typename = result.getString(2);
            final Class<?> ctype = tresosDB.getFactory().getClass(typename);
            // Rows whose discriminator maps to no class, or to a class that is not an
            // IBswBackgroundEvent, give null and the caller skips them. Subtypes are accepted, so
            // a load through this type can return instances of subclasses.
            if (ctype == null || !IBswBackgroundEvent.class.isAssignableFrom(ctype)) {
                return null;
            }
            // The cache is keyed by AbstractEvent.class and the row id, so it is shared by every
            // type stored in CMN2_AbstractEvent. An instance already held there is returned as it
            // is, and the values in the current row are not applied to it.
            IBswBackgroundEvent o = (IBswBackgroundEvent) acc.getPersistentEntityCache().getEntity(AbstractEvent.class,
                    id);
            if (o == null) {
                try {
                    Constructor<?> cons;
                    Object param[];
                    // The class is created through reflection. With no attribute list, the
                    // (TresosDB, long) constructor runs and queries its own row again. With a
                    // list, the (TresosDB, long, ResultSet, List) constructor reads the current
                    // row. Every class the factory maps to this type needs both public
                    // constructors, so the deprecated constructors above must stay.
                    if (attributes == null) {
                        cons = ctype.getConstructor(TresosDB.class, Long.TYPE);
                        param = new Object[] { tresosDB, id };
                    } else {
                        cons = ctype.getConstructor(TresosDB.class, Long.TYPE, ResultSet.class, List.class);
                        param = new Object[] { tresosDB, id, result, attributes };
                    }
                    o = (IBswBackgroundEvent) cons.newInstance(param);
                    // The instance goes into the cache only after its constructor has loaded it. A
                    // constructor that fails leaves nothing in the cache.
                    acc.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                } catch (Exception ex) {
                    // Reflective failures, and failures thrown by the constructor's own load, come
                    // out as an IllegalStateException rather than as a queued error.
                    throw new IllegalStateException("Cannot access class " + ctype.getName() + ": " + ex.getMessage(), ex);
                }
            }
            return o;
        } catch (SQLException ex) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
        }
        return null;
    }

    /**
     * Loads the single attributes of the instance of this type with id <code>m_dbId</code> from the database of this
     * POJO. If no row is found or a database error occurs, <code>false</code> is returned.
     * 
     * @throws TresosDBException
     *           if {@link #m_dbId} or the TresosDB is not set
     * @return boolean <code>true</code> if data is loaded / current POJO holds persistent data
     */
    @Override
    public boolean dbLoad() throws TresosDBException {
        // Null arguments make dbLoad run its own query for this id.
        return dbLoad(null, null);
    }

    /**
     * Loads the single attributes of the instance of this type with id <code>m_dbId</code>. In case <code>result</code>
     * and <code>attributes</code> are not <code>null</code>, data is loaded from the current line of the result set.
     * Otherwise the single attributes are queried from the database. If no row is found or a database error occurs,
     * <code>false</code> is returned.
     * 
     * @param result
     *          ResultSet with the line which holds the values, may be <code>null</code>
     * @param attributes
     *          List of all single attribute names which are required to load in the class. The logical names of the
     *          attributes must be known. In case of <code>result</code> is <code>null</code>, this is not used and
     *          normally <code>null</code> as well
     * @throws TresosDBException
     *           if {@link #m_dbId} or the TresosDB is not set
     * @return boolean <code>true</code> if data is loaded / current POJO holds persistent data
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // A negative id means the object is not persistent.
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        DatabaseAccessor acc = m_tresosDB.getDatabaseAccessor();
        synchronized (acc) {
            PreparedStatement stmnt;
            String[] attrs;
            boolean ownQuery = false;

            // If either argument is null, this method runs its own query and replaces the
            // attribute list with the fixed order used in that select. The index arithmetic below
            // then matches the selected columns.
            if (result == null || attributes == null) {
                // query all single attributes of this row

                ownQuery = true;
                stmnt = acc.getPreparedStatement("BswBackgroundEvent_selectClassSingleAttributes");
                attrs = new String[] { "category", "uuid", "shortName" };
                try {
                    if (stmnt == null) {
                        stmnt = acc.createPreparedStatement("BswBackgroundEvent_selectClassSingleAttributes", acc
                                .createSelectRowById("CMN2_AbstractEvent", "ID", "AbstractEvent_Type", attrs));
                    }
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = acc.executeQuery(stmnt);
                    // next() positions the own result set on its single row. A result set passed
                    // in by a caller must already be positioned on the row to read.
                    if (result == null || !result.next()) {
                        return false;
                    }
                } catch (SQLException ex) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
                    return false;
                } catch (TresosDBException ex) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
                    return false;
                }
            }

            try {
                String typename = result.getString(2);
                // The discriminator must match this exact type. A row of any other type queues
                // INVALID_TYPE and leaves the fields unchanged.
                if (!DB_DISCRIMINATOR_VALUE.equals(typename)) {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long
                            .toString(m_dbId)));
                    return false;
                }
            } catch (SQLException ex) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
                return false;
            }

            try {
                // attribute columns start at index 3, after id and discriminator
                m_dbLoop = true;
                int idx;

                // Attribute columns follow the id and the discriminator, so the column is the list
                // position plus 3. With the list ["category", "uuid", "shortName"], category is
                // read from column 3, uuid from 4 and shortName from 5. The list must contain all
                // three names.
                idx = attributes.indexOf("category") + 3;
                // The column metadata type decides this. A column typed NULL marks the attribute
                // invalid. Otherwise the string value is taken.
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

                // Only a result set this method opened is closed here. A caller's result set stays
                // open, because the class loaders keep calling next() on it.
                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException ex) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }

            // The custom attributes held in memory are dropped after each successful load.
            m_customAttributes = null;

        }
        return true;
    }

    /**
     * Loads all references of this instance which are persistent and not yet loaded.
     * 
     * @throws TresosDBException
     *           if a database error occurs
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadActivationReasonRepresentation(false);
        dbLoadStartsOnEvent(false);
        dbLoadBswInternalBehavior(false);
        dbLoadDisabledInMode(false);
        dbLoadContextLimitation(false);
    }

    /**
     * Saves all attributes and references of this instance if it is persistent.
     * 
     * @throws TresosDBException
     *           if a database error occurs
     */
    @Override
    public void dbSave() throws TresosDBException {
        // An object that is not persistent is not saved. This overload never inserts.
        if (m_tresosDB == null || m_dbId < 0) {
            return;
        }
        // 3 saves both the attributes and the references.
        dbSave(null, DB_SAVE_BOTH);
    }

    /**
     * Saves all attributes and references of this instance to the database specified with <code>tresosDB</code>. If the
     * current POJO is not persistent, it will be added to <code>tresosDB</code>.
     * <p>
     * The database id is set from the generated unique identifier.
     * 
     * @param tresosDB
     *          TresosDB where to save the POJO, or <code>null</code> to save to current TresosDB.
     * @throws TresosDBException
     *           if the object is already saved to another TresosDB
     * @throws TresosDBException
     *           if a database error occurs
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        // 3 saves both the attributes and the references.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Saves all attributes and references of this instance to the database specified with <code>tresosDB</code>. If the
     * current POJO is not persistent, it will be added to <code>tresosDB</code>.
     * <p>
     * The database id is set from the generated unique identifier.
     * 
     * @param tresosDB
     *          TresosDB where to save the POJO,or <code>null</code> to save to current TresosDB.
     * @param refs
     *          flag with values for all references
     * @throws TresosDBException
     *           if the object is already saved to another TresosDB or <code>ref</code> is not set
     * @throws TresosDBException
     *           if a database error occurs
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // Saves are suppressed while dbLoad is filling the fields.
        if (m_dbLoop) {
            return;
        }
        // An object that is persistent in one TresosDB cannot be saved into another one.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // Bit value 1 means single attributes and bit value 2 means references, so 3 saves both.
        // Only 2 saves references alone. 1 saves attributes only. Any value with neither low bit
        // set, such as 0 or 4, is rejected.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // An object that is already persistent and is passed a TresosDB does nothing unless ref is
        // 2. Updating its attributes goes through dbSave() or a null TresosDB.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }

        // check for correct anchor parent
        IEntity parent = (IEntity)modelGetParent();
        // The parent, when there is one, must already belong to the target TresosDB. An object
        // without a parent can be saved.
        if (parent != null && parent.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        DatabaseAccessor acc = tresosDB.getDatabaseAccessor();
        // A surrounding transaction is reused. Begin, commit and rollback happen only when this
        // call opened the transaction.
        boolean hasTransaction = acc.hasTransaction();
        try {
            if (!hasTransaction) {
                acc.beginTransaction();
            }
            if (refs == DB_SAVE_ASSOCIATIONS) {
                // check for persistency before saving the references
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                dbSaveActivationReasonRepresentation(DB_SAVE_ASSOCIATIONS);
                dbSaveStartsOnEvent(DB_SAVE_ASSOCIATIONS);
                dbSaveBswInternalBehavior(DB_SAVE_ASSOCIATIONS);
                dbSaveDisabledInMode(DB_SAVE_ASSOCIATIONS);
                dbSaveContextLimitation(DB_SAVE_ASSOCIATIONS);
            } else {
                if (m_dbId < 0) {
                    // not persistent: insert single attributes
                    PreparedStatement stmnt = acc.getPreparedStatement("BswBackgroundEvent_insertSingleAttributes");
                    try {
                        if (stmnt == null) {
                            stmnt = acc.createPreparedStatement("BswBackgroundEvent_insertSingleAttributes", acc
                                    .createInsertRow("CMN2_AbstractEvent", "AbstractEvent_Type", new String[] { "category", "uuid", "shortName" }));
                        }
                        // Parameter 1 is the discriminator. Parameters 2 to 4 follow the column
                        // array "category", "uuid", "shortName". An invalid attribute is stored as
                        // SQL NULL, which dbLoad reads back as invalid.
                        stmnt.setString(1, DB_DISCRIMINATOR_VALUE);
                        if (isCategoryValid()) {
                            stmnt.setString(2, getCategory());
                        } else {
                            stmnt.setNull(2, Types.VARCHAR);
                        }
                        if (isUuidValid()) {
                            stmnt.setString(3, getUuid());
                        } else {
                            stmnt.setNull(3, Types.VARCHAR);
                        }
                        if (isShortNameValid()) {
                            stmnt.setString(4, getShortName());
                        } else {
                            stmnt.setNull(4, Types.VARCHAR);
                        }

                        // Exactly one inserted row counts as success. Any other count queues
                        // FAILED_UPDATE.
                        if (acc.executeUpdate(stmnt) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
                                    + getClass().getSimpleName() + " to database"));
                            // Returning here skips the commit. If this call began the transaction,
                            // the finally block rolls it back.
                            return;
                        }
                        // The generated id must be set before the cache entry and the reference
                        // saves below, which depend on m_dbId.
                        m_dbId = acc.queryId();
                    } catch (TresosDBException ex) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                        return;
                    }

                    dbSaveCustomAttributes();
                    acc.getPersistentEntityCache().addEntity(this);
                    // The disabledInMode children are saved with ref 1 on every insert, even when
                    // references are not requested.
                    dbSaveDisabledInMode(DB_SAVE_ENTITY);
                    // With the reference bit set, the references are written only after the row
                    // exists and m_dbId is known.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        // now all references
                        dbSaveActivationReasonRepresentation(DB_SAVE_ASSOCIATIONS);
                        dbSaveStartsOnEvent(DB_SAVE_ASSOCIATIONS);
                        dbSaveBswInternalBehavior(DB_SAVE_ASSOCIATIONS);
                        dbSaveDisabledInMode(DB_SAVE_ASSOCIATIONS);
                        dbSaveContextLimitation(DB_SAVE_ASSOCIATIONS);
                    }
                } else {
                    // update own attributes, invalid ones are set to NULL
                    PreparedStatement stmnt = acc.getPreparedStatement("BswBackgroundEvent_updateSingleAttributes");
                    try {
                        if (stmnt == null) {
                            stmnt = acc.createPreparedStatement("BswBackgroundEvent_updateSingleAttributes", acc.createUpdateRow(
                                    "CMN2_AbstractEvent", "ID", "AbstractEvent_Type", new String[] { "category", "uuid", "shortName" }));
                        }
                        stmnt.setString(1, DB_DISCRIMINATOR_VALUE);
                        if (isCategoryValid()) {
                            stmnt.setString(2, getCategory());
                        } else {
                            stmnt.setNull(2, Types.VARCHAR);
                        }
                        if (isUuidValid()) {
                            stmnt.setString(3, getUuid());
                        } else {
                            stmnt.setNull(3, Types.VARCHAR);
                        }
                        if (isShortNameValid()) {
                            stmnt.setString(4, getShortName());
                        } else {
                            stmnt.setNull(4, Types.VARCHAR);
                        }
                        // Parameter 5 is the row id in the WHERE clause, after the same four
                        // values as the insert.
                        stmnt.setLong(5, m_dbId);

                        // Exactly one updated row counts as success.
                        if (acc.executeUpdate(stmnt) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId
                                    + " of CMN2_AbstractEvent"));
                            return;
                        }
                    } catch (TresosDBException ex) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                        return;
                    }
                }
            }

            if (!hasTransaction) {
                acc.commitTransaction();
            }
        } catch (SQLException ex) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
        } finally {
            // hasTransaction is still true only when the commit was not reached. In that case a
            // transaction this call began is rolled back.
            if (!hasTransaction && acc.hasTransaction()) {
                acc.rollbackTransaction();
            }
        }
    }

    /**
     * Delete POJO with all inherited data from its database / TresosDB. All references and custom attributes are removed
     * as well as the POJO itself.
     * <p>
     * In case of error, an exception is queued to {@link #m_tresosDB} status.
     */
    @Override
    public void dbDelete() throws TresosDBException {
        // Deleting an object that is not persistent does nothing.
        if (!dbIsPersistent()) {
            return;
        }

        // Children and references are released before the row is deleted. The link to the parent
        // behavior is released last.
        unsetAllDisabledInMode();
        unsetAllActivationReasonRepresentation();
        unsetAllStartsOnEvent();
        unsetAllContextLimitation();

        unsetAllBswInternalBehavior();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }

        dbDeleteCustomAttributes();

        DatabaseAccessor acc = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = acc.hasTransaction();
        try {
            if (!hasTransaction) {
                acc.beginTransaction();
            }

            try {
                PreparedStatement stmnt = acc.getPreparedStatement("BswBackgroundEvent_removeSingleAttributes");
                if (stmnt == null) {
                    stmnt = acc.createPreparedStatement("BswBackgroundEvent_removeSingleAttributes", acc.deleteRowById("CMN2_AbstractEvent", "ID"));
                }
                stmnt.setLong(1, m_dbId);
                // The number of deleted rows is not checked. Errors are queued, not thrown.
                acc.executeUpdate(stmnt);
            } catch (TresosDBException ex) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
            }

            if (!hasTransaction) {
                acc.commitTransaction();
            }
        } catch (SQLException ex) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
        } finally {
            if (!hasTransaction && acc.hasTransaction()) {
                acc.rollbackTransaction();
            }
        }

        // The cache entry, the TresosDB and the id are reset even if the delete failed. After
        // this, dbIsPersistent no longer holds for this object.
        acc.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    /**
     * Returns allowed parent types of the element.
     * 
     * @return List with allowed parent types
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        // The allowed parent types are listed in a fixed order.
        return Arrays.asList(
            IARPackage.class, 
            IAUTOSAR.class, 
            IBswInternalBehavior.class, 
            IBswModuleDescription.class
        );
    }

    /**
     * Returns the parent model element.
     * 
     * @return Parent element of current element, may be <code>null</code> for no parent
     */
    @Override
    public IClassEntity modelGetParent() {
        // Only the BswInternalBehavior link is consulted. With no behavior set, the element has no
        // parent.
        IClassEntity parent;

        // take first parent element, which is not null
        parent = (IClassEntity)getBswInternalBehavior();
        if (parent != null) {
            return parent;
        }
        return null;
    }

    /**
     * Returns if the element has a parent model element.
     * 
     * @return <code>true</code> if the model element has a parent, otherwise <code>false</code>
     */
    @Override
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    /**
     * Creates a new, not persistent instance of the POJO.
     * 
     * @return new instance, never <code>null</code>
     */
    @Override
    public IClassEntity newInstance() {
        return new BswBackgroundEvent();
    }

    /**
     * Returns the name of the element.
     * 
     * @param entity
     *          Element for which the name is retrieved
     * 
     * @return Name of the element, or <code>null</code> if entity is not a known child
     */
    @Override
    public String modelGetName(IClassEntity entity) {
        // A child gets the name "disabledInMode" only if this event is its parent. Any other
        // entity gives null.
        if (entity instanceof IModeInBswModuleDescriptionInstanceRef && entity.modelGetParent() == this) {
            return "disabledInMode";
        }
        return null;
    }

    /**
     * Returns if the element is able to having childs.
     * 
     * @return <code>true</code> if child elements are supported by model element, otherwise <code>false</code>
     */
    public boolean modelAcceptsChilds() {
        return true;
    }

    private static List<String> s_modelChildNames = null;

    /**
     * Returns the ordered list with all possible names of child elements.
     * 
     * @return Read only list of allowed names of child elements
     */
    @Override
    public List<String> modelGetChildNames() {
        // The static list is built lazily and without locking. Two threads that race here each
        // build an equal, read-only list.
        if (s_modelChildNames == null) {
            List<String> modelChildNames = Arrays.asList("disabledInMode");
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    /**
     * Returns all child elements.
     * 
     * @return List of all child elements
     */
    @Override
    public List<IClassEntity> modelGetChilds() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // A new list is returned each time, so changing it does not change the children.
        results.addAll(getDisabledInModes_());
        return results;
    }

    /**
     * Returns child element by its name. If not single value child, all child elements of current name are returned.
     * 
     * @param name
     *          Name of the child element
     * 
     * @return List of all child elements
     * @throws TresosDBException
     *           if name is not a known child
     */
    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name) {
            case "disabledInMode":
                results.addAll(getDisabledInModes_());
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        return results;
    }

    /**
     * Adds a new child element with refered name.
     * 
     * @param name
     *          Name of the new child element
     * @param child
     *          Reference to new child element to be added.
     * @throws TresosDBException
     *           if name is not a known child or child has the wrong type
     */
    @Override
    public void modelAddChild(String name, IClassEntity child) {
        switch (name) {
            case "disabledInMode":
            {
                if (!(child instanceof IModeInBswModuleDescriptionInstanceRef)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "
                            + IModeInBswModuleDescriptionInstanceRef.class.getSimpleName());
                }
                this
                        .addDisabledInMode((IModeInBswModuleDescriptionInstanceRef) child);
                return;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Removes a child element with refered name.
     * 
     * @param name
     *          Name of the child element
     * @param child
     *          Reference to a referable as child element
     * @throws TresosDBException
     *           if name is not a known child or child has the wrong type
     */
    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
            case "disabledInMode":
            {
                if (!(child instanceof IModeInBswModuleDescriptionInstanceRef)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "
                            + IModeInBswModuleDescriptionInstanceRef.class.getSimpleName());
                }
                removeDisabledInMode(
                        (IModeInBswModuleDescriptionInstanceRef) child);
                return;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Returns true if child element is a single value reference.
     * 
     * @param name
     *          Name of the child element
     * @return true if a single valued child, otherwise false
     * @throws TresosDBException
     *           if name is not a known child
     */
    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
            case "disabledInMode":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Returns true if child element is <i>atp.Splitable</i>.
     * 
     * @param name
     *          Name of the child element
     * @return true if an <i>atp.Splitable</i> child, otherwise false
     * @throws TresosDBException
     *           if name is not a known child
     */
    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
            case "disabledInMode":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Returns true if child element is ordered.
     * 
     * @param name
     *          Name of the child element
     * @return true if an ordered child, otherwise false
     * @throws TresosDBException
     *           if name is not a known child
     */
    @Override
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
            case "disabledInMode":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    private static List<String> s_modelReferenceNames = null;

    /**
     * Returns the required element type for the child name. Unknown names throw.
     */
    public Class<?> modelGetChildType(String name) {
        switch (name) {
            case "disabledInMode":
                return IModeInBswModuleDescriptionInstanceRef.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Returns the ordered list with all possible names of reference elements.
     * 
     * @return Read only list of allowed names of reference elements
     */
    @Override
    public List<String> modelGetReferenceNames() {
        // The static list is built lazily and without locking, in the same way as the child names.
        if (s_modelReferenceNames == null) {
            List<String> modelReferenceNames = Arrays.asList("activationReasonRepresentation", "startsOnEvent", "contextLimitation");
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    /**
     * Returns all reference elements.
     * 
     * @return List of linked elements
     */
    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        if (getActivationReasonRepresentation() != null) {
            results.add((IClassEntity) getActivationReasonRepresentation());
        }
        if (getStartsOnEvent() != null) {
            results.add((IClassEntity) getStartsOnEvent());
        }
        // The raw cast relies on every context limitation being an IClassEntity.
        results.addAll((Collection<? extends IClassEntity>) (Collection) getContextLimitations());
        return results;
    }

    /**
     * Returns all reference elements of name <code>name</code>.
     * 
     * @param name
     *          Name of reference elements
     * @return List of linked elements
     * @throws TresosDBException
     *           if name is not a known reference
     */
    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name) {
            case "activationReasonRepresentation":
                if (getActivationReasonRepresentation() != null) {
                    results.add((IClassEntity) getActivationReasonRepresentation());
                }
                break;
            case "startsOnEvent":
                if (getStartsOnEvent() != null) {
                    results.add((IClassEntity) getStartsOnEvent());
                }
                break;
            case "contextLimitation":
                results.addAll((Collection<? extends IClassEntity>) (Collection) getContextLimitations());
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        return results;
    }

    /**
     * Returns true if reference element containment is <i>atp.Splitable</i>.
     * 
     * @param name
     *          Name of the reference element
     * @return true if an <i>atp.Splitable</i> reference, otherwise false
     * @throws TresosDBException
     *           if name is not a known reference
     */
    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
            case "activationReasonRepresentation":
                return false;
            case "startsOnEvent":
                return false;
            case "contextLimitation":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * Returns true if reference element containment is in AUTOSAR ORIG domain space.
     * 
     * @param name
     *          Name of the reference element
     * @return true if contained, otherwise false
     * @throws TresosDBException
     *           if name is not a known reference
     */
    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
            case "activationReasonRepresentation":
                return true;
            case "startsOnEvent":
                return true;
            case "contextLimitation":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * Returns true if reference element is ordered.
     * 
     * @param name
     *          Name of the reference element
     * @return true if an ordered reference, otherwise false
     * @throws TresosDBException
     *           if name is not a known reference
     */
    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
            case "activationReasonRepresentation":
                return false;
            case "startsOnEvent":
                return false;
            case "contextLimitation":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * Adds a new reference element.
     * 
     * @param name
     *          Name of the new reference element
     * @param ref
     *          Reference to new reference element to be added.
     * @throws TresosDBException
     *           if name is not a known reference or ref has the wrong type
     */
    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
            case "activationReasonRepresentation":
            {
                if (!(ref instanceof IExecutableEntityActivationReason)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
                            + IExecutableEntityActivationReason.class.getSimpleName());
                }
                // A single-valued reference is replaced, not added.
                setActivationReasonRepresentation((IExecutableEntityActivationReason) ref);
                break;
            }
            case "startsOnEvent":
            {
                if (!(ref instanceof IBswModuleEntity)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
                            + IBswModuleEntity.class.getSimpleName());
                }
                // A single-valued reference is replaced, not added.
                setStartsOnEvent((IBswModuleEntity) ref);
                break;
            }
            case "contextLimitation":
            {
                if (!(ref instanceof IBswDistinguishedPartition)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
                            + IBswDistinguishedPartition.class.getSimpleName());
                }
                this
                        .addContextLimitation((IBswDistinguishedPartition) ref);
                break;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Removes an reference element.
     * 
     * @param name
     *          Name of the reference element
     * @param ref
     *          Reference to reference element to be removed.
     * @throws TresosDBException
     *           if name is not a known reference or ref has the wrong type
     */
    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
            case "activationReasonRepresentation":
            {
                if (!(ref instanceof IExecutableEntityActivationReason)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
                            + IExecutableEntityActivationReason.class.getSimpleName());
                }
                // The argument is only type-checked. Whatever value is currently set is cleared,
                // even if it differs from ref.
                setActivationReasonRepresentation(null);
                break;
            }
            case "startsOnEvent":
            {
                if (!(ref instanceof IBswModuleEntity)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
                            + IBswModuleEntity.class.getSimpleName());
                }
                // The argument is only type-checked. The current value is cleared, even if it
                // differs from ref.
                setStartsOnEvent(null);
                break;
            }
            case "contextLimitation":
            {
                if (!(ref instanceof IBswDistinguishedPartition)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
                            + IBswDistinguishedPartition.class.getSimpleName());
                }
                removeContextLimitation(
                        (IBswDistinguishedPartition) ref);
                break;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Returns true if reference element is a single value reference.
     * 
     * @param name
     *          Name of the reference element
     * @return true if a single valued reference, otherwise false
     * @throws TresosDBException
     *           if name is not a known reference
     */
    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
            case "activationReasonRepresentation":
                return true;
            case "startsOnEvent":
                return true;
            case "contextLimitation":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    private static List<String> s_modelAttributeNames = null;

    /**
     * Returns the required element type for the reference name. Unknown names throw.
     */
    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
            case "activationReasonRepresentation":
                return IExecutableEntityActivationReason.class;
            case "startsOnEvent":
                return IBswModuleEntity.class;
            case "contextLimitation":
                return IBswDistinguishedPartition.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Returns the ordered list with all possible names of attributes.
     * 
     * @return Read only list of allowed names of attributes
     */
    @Override
    public List<String> modelGetAttributeNames() {
        // The static list is built lazily. Its order is the same as the column order in the SQL
        // statements above.
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList("category", "uuid", "shortName");
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /**
     * Returns the values of an attribute.
     * 
     * @param name
     *          Name of the attribute
     * 
     * @return List of all valid values
     * @throws TresosDBException
     *           if name is not a known attribute
     */
    @Override
    public List<Object> modelGetAttribute(String name) {
        List<Object> results = new LinkedList<Object>();
        switch (name) {
            case "category":
                // Invalid attributes give an empty list rather than null.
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

    /**
     * Returns all attributes.
     * 
     * @return List of all valid values
     */
    public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<Object>();
        // Only valid attributes are listed, so positions in the result do not identify attributes.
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
     * Adds an attribute value.
     * 
     * @param name
     *          Name of the attribute
     * @param value
     *          value of the attribute
     * @throws TresosDBException
     *           if name is not a known attribute
     */
    @Override
    public void modelAddAttribute(String name, Object value) {
        switch (name) {
            case "category":
                // A value that is not a String fails the cast.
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
     * Removes an attribute value.
     * 
     * @param name
     *          Name of the attribute
     * @throws TresosDBException
     *           if name is not a known attribute
     */
    @Override
    public void modelRemoveAttribute(String name, Object value) {
        switch (name) {
            case "category":
                // The value argument is ignored. The attribute is only marked invalid.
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
     * Returns true if attribute is a single value.
     * 
     * @param name
     *          Name of the attribute
     * @return true if a single valued attribute, otherwise false
     * @throws TresosDBException
     *           if name is not a known attribute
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
     * Returns attribute class type.
     * 
     * @param name
     *          Name of the attribute
     * @return Base type of the attribute
     * @throws TresosDBException
     *           if name is not a known attribute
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

    /**
     * Verifies the current object with given verifier. A missing or incompatible verifier is reported to status.
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        if (verifier instanceof AbstractVerifier) {
            // The inherited checks run first, then the checks specific to this type.
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifyBswBackgroundEvent(this, status);
        } else if (verifier == null) {
            // A null status drops the report silently.
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                        .MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswBackgroundEvent"));
            }
        } else {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
                        "lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswBackgroundEvent"));
            }
        }
    }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Custom attribute definitions are looked up by model type and by the element name
        // "BswBackgroundEvent".
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
                "BswBackgroundEvent");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
                "BswBackgroundEvent", attributeName);
    }

}
