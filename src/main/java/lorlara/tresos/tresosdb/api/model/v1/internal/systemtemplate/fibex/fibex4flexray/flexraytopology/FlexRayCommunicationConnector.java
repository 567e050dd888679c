/*
 * Maps FlexRay communication connector entities to rows of SYS_CommunicationConnector, where a
 * type column holds DB_DISCRIMINATOR_VALUE and six single-valued attributes follow. The static
 * loaders run a select, keep rows whose discriminator the factory maps to a FlexRay connector
 * class, reuse instances from the accessor's entity cache or build them reflectively through the
 * database constructors, and those constructors call dbLoad. dbLoad fills each attribute or marks
 * it invalid while m_dbLoop is set, so the dbSave call inside setWakeUpChannel returns at once
 * instead of writing the row back. dbSave inserts or updates the row inside a transaction it opens
 * only when none is active, and dbDelete unsets associations before removing the row. The model*
 * methods give a generic tree view with one child list "ecuCommPortInstance", two single
 * references and six attributes.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4flexray.flexraytopology;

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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.coretopology.CommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexRayCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommConnectorPort;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationController;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Persistent entity for a FlexRay communication connector, stored in table SYS_CommunicationConnector.
 */
public class FlexRayCommunicationConnector extends CommunicationConnector implements IPersistentEntity, IIdentifiableClassEntity, IFlexRayCommunicationConnector, IConstants, IModelElementNames {
    /**
     * Holds validity flags for attributes declared in this class. Only bit 0x1 is used here, and
     * it marks m_wakeUpChannel as holding a value.
     */
    private long m_validMask = 0;

    /**
     * Returns the public interface rather than the implementation class, so callers see the same
     * type whatever concrete class the factory built.
     */
    @Override
    public Class<? extends IEntity> getClassType() {
        return IFlexRayCommunicationConnector.class;
    }

    /**
     * Builds a detached instance with a fresh random UUID and no short name. newInstance uses this
     * constructor.
     */
    protected FlexRayCommunicationConnector() {
        super();

        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Rejects the short name through Assert.assertNotEmpty before storing it. The new instance
     * gets a random UUID and stays detached until it is saved.
     */
    public FlexRayCommunicationConnector(String shortName) {
        super();

        Assert.assertNotEmpty("shortName", shortName);

        setShortName(shortName);

        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Type string that the factory assigns to this class. It is written to the type column on
     * insert and update, and dbLoad compares it with column 2 so that a row stored under another
     * type is not read as this one.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(FlexRayCommunicationConnector.class);
    /**
     * Raw wakeUpChannel value. It means something only while bit 0x1 of m_validMask is set.
     */
    protected boolean m_wakeUpChannel;

    /**
     * Loads row id at once through dbLoad, which runs its own query. The reflective loader calls
     * this constructor when it has no attribute list.
     */
    @Deprecated
    public FlexRayCommunicationConnector(TresosDB tresosDB, long id) {
        m_tresosDB = tresosDB;

        m_dbId = id;

        dbLoad();
    }

    /**
     * Reads the attributes from a result already positioned on this entity's row. attributes gives
     * the column order, as dbLoad expects.
     */
    @Deprecated
    public FlexRayCommunicationConnector(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;

        m_dbId = id;

        dbLoad(result, attributes);
    }

    /**
     * Returns early when the same database is already set, so the superclass handling runs only
     * when the database actually changes.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        if (m_tresosDB == tresosDB)
            return;

        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Looks up the id-selecting statement under a fixed name and creates it on first use. It
     * passes null attributes, so each new instance loads itself through the two-argument
     * constructor and its own dbLoad query.
     */
    public static LinkedHashSet<IFlexRayCommunicationConnector> dbClassLoadFlexRayCommunicationConnector(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        PreparedStatement selectIds = accessor.getPreparedStatement("FlexRayCommunicationConnector_selectIds");

        if (selectIds == null) // then create one
        {
            selectIds = accessor.createPreparedStatement("FlexRayCommunicationConnector_selectIds", accessor.createSelectIds("SYS_CommunicationConnector", "ID", "CommunicationConnector_Type", null));
        }

        return dbClassLoadFlexRayCommunicationConnector(tresosDB, selectIds, null, recurse);
    }

    /**
     * Returns the connector stored under id, or null when the row is missing, belongs to another
     * type or the bind fails. A failure is queued as FAILED_SELECT and not thrown.
     */
    public static IFlexRayCommunicationConnector dbClassLoadFlexRayCommunicationConnector(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        PreparedStatement selectClassById = accessor.createPreparedStatement("FlexRayCommunicationConnector_selectClassById", accessor.createSelectRowById("SYS_CommunicationConnector", "ID", "CommunicationConnector_Type", null));

        try {
            // Binds the id to the statement's only parameter.
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        LinkedHashSet<IFlexRayCommunicationConnector> loadedClasses = dbClassLoadFlexRayCommunicationConnector(tresosDB, selectClassById, null, recurse);

        // The set keeps query order, so the first element is the row the id matched. An empty set
        // gives null.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    /**
     * Same as the five-argument loader, but collects no referring ids.
     */
    public static LinkedHashSet<IFlexRayCommunicationConnector> dbClassLoadFlexRayCommunicationConnector(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadFlexRayCommunicationConnector(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Core loader. It holds the accessor's monitor while the result set is read, so dbLoad calls
     * on the same accessor wait their turn. Query and SQL errors are queued as FAILED_SELECT, and
     * whatever was built up to that point is returned. When referingIds is given, each built
     * entity is paired with the long in the row's last column.
     */
    public static LinkedHashSet<IFlexRayCommunicationConnector> dbClassLoadFlexRayCommunicationConnector(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IFlexRayCommunicationConnector>> referingIds) {
        LinkedHashSet<IFlexRayCommunicationConnector> classes = new LinkedHashSet<IFlexRayCommunicationConnector>();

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

                // A null result is treated as no rows, and an empty set is returned.
                if (result == null)
                    return classes;

                // Column count is read only when referring ids are wanted. The last column carries
                // that id; for example, with 9 columns getLong(9) is used.
                int columns = referingIds != null? result.getMetaData().getColumnCount(): -1;

                while (result.next()) {
                    // Null when the row's discriminator maps to no class or to a class that is not
                    // a FlexRay connector. Such rows are skipped.
                    IFlexRayCommunicationConnector o = dbClassLoadCreateClassFlexRayCommunicationConnector(tresosDB, result, attributes);

                    if (o == null)
                        continue;

                    // An entity returned twice from the cache appears only once, because the set
                    // compares elements.
                    classes.add(o);

                    if (referingIds != null)
                        referingIds.add(new Pair<Long, IFlexRayCommunicationConnector>( new Long(result.getLong(columns)), o));
                }

                result.close();
            }

            // Referenced entities are loaded after the monitor is released and the result is
            // closed, so their own queries do not run while this result set is open.
            if (recurse) {
                for (IFlexRayCommunicationConnector o: classes)
                    ((IPersistentEntity)o).dbLoadReferenced();
            }
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }

        return classes;
    }

    /**
     * Same as the five-argument map loader, but collects no referring ids.
     */
    public static LinkedHashMap<String, IFlexRayCommunicationConnector> dbClassLoadIdentifiableFlexRayCommunicationConnector(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadIdentifiableFlexRayCommunicationConnector(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Works like the set loader but keys entities by short name. When two rows share a short name,
     * the later entity replaces the earlier value, and LinkedHashMap keeps the position of the
     * first insertion.
     */
    public static LinkedHashMap<String, IFlexRayCommunicationConnector> dbClassLoadIdentifiableFlexRayCommunicationConnector(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IFlexRayCommunicationConnector>> referingIds) {
        LinkedHashMap<String, IFlexRayCommunicationConnector> classes = new LinkedHashMap<String, IFlexRayCommunicationConnector>();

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

                int columns = referingIds != null? result.getMetaData().getColumnCount(): -1;

                while (result.next()) {
                    IFlexRayCommunicationConnector o = dbClassLoadCreateClassFlexRayCommunicationConnector(tresosDB, result, attributes);

                    if (o == null)
                        continue;

                    // The key is read after construction, so it is the short name dbLoad just
                    // loaded, which may be null if that column was NULL.
                    classes.put(o.getShortName(), o);

                    if (referingIds != null)
                        referingIds.add(new Pair<Long, IFlexRayCommunicationConnector>( new Long(result.getLong(columns)), o));
                }

                result.close();
            }

            if (recurse) {
                for (IFlexRayCommunicationConnector o: classes.values())
                    ((IPersistentEntity)o).dbLoadReferenced();
            }
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }

        return classes;
    }

    /**
     * Expects column 1 to hold the row id and column 2 the discriminator. The cache is keyed by
     * CommunicationConnector.class and id, so one id yields one shared instance. Reflection
     * failures become IllegalStateException, which is unchecked, while SQL errors are queued and
     * give null.
     */
    private static IFlexRayCommunicationConnector dbClassLoadCreateClassFlexRayCommunicationConnector(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            long id = result.getLong(1);

            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            String discriminator = result.getString(2);
            Class<?> type = tresosDB.getFactory().getClass(discriminator);

            // Unknown discriminators and classes outside the FlexRay connector interface return
            // null instead of failing, which lets the loaders skip other connector kinds in the
            // shared table.
            if (type == null || !(IFlexRayCommunicationConnector.class.isAssignableFrom(type)))
                return null;

            IFlexRayCommunicationConnector o = (IFlexRayCommunicationConnector)accessor.getPersistentEntityCache().getEntity(CommunicationConnector.class, id);

            if (o == null) {
                try {
                    // With no attribute list the instance queries its own row. Otherwise it reads
                    // the caller's current row, which must include the attribute columns.
                    if (attributes == null) {
                        Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, long.class });

                        o = (IFlexRayCommunicationConnector)c.newInstance(new Object[] { tresosDB, id });
                    } else {
                        Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, long.class, ResultSet.class, List.class });

                        o = (IFlexRayCommunicationConnector)c.newInstance(new Object[] { tresosDB, id, result, attributes });
                    }

                    // Registered only after the constructor has loaded it, so the cache never
                    // hands out a half-loaded instance from this path.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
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
     * Loads through dbLoad's own single-row query.
     */
    @Override
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }

    /**
     * Requires m_dbId >= 0 and a database, and throws TresosDBException otherwise. Other failures
     * are queued and return false. Column layout is 1 id, 2 discriminator, then attributes from 3
     * on. A missing row returns false without a queued error.
     */
    @Override
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        if (m_dbId < 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");

        if (m_tresosDB == null)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        synchronized(accessor) {
            boolean ownQuery = false;

            // If either argument is null, both are replaced, so a caller's result without its
            // attribute list is ignored in favour of a fresh query.
            if (result == null || attributes == null) {
                ownQuery = true;

                PreparedStatement stmnt = accessor.getPreparedStatement("FlexRayCommunicationConnector_selectClassSingleAttributes");

                String[] attrs = new String[] {
                        "nmAddress",
                        "tpAddress",
                        "category",
                        "shortName",
                        "uuid",
                        "wakeUpChannel"
                };

                try {
                    if (stmnt == null) // then create one
                    {
                        stmnt = accessor.createPreparedStatement("FlexRayCommunicationConnector_selectClassSingleAttributes", accessor.createSelectRowById("SYS_CommunicationConnector", "ID", "CommunicationConnector_Type", attrs));
                    }

                    // The fixed attribute list is used so column positions match the statement
                    // just built.
                    attributes = Arrays.asList(attrs);

                    // Binds this entity's id to the select's only parameter.
                    stmnt.setLong(1, m_dbId);

                    result = accessor.executeQuery(stmnt);

                    if (result == null)
                        return false;

                    // Moves to the single matching row, which the caller-supplied path expects to
                    // be positioned already.
                    if (!result.next())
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

                // An exact string match is needed. A row written by another connector type is
                // rejected with INVALID_TYPE before any attribute is touched.
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }

            try {
                // While this flag is set, dbSave returns immediately, so setters called during
                // loading do not write the values back to the row.
                m_dbLoop = true;

    // load SINGLE_VALUE attributes.
                int idx;

    // Column = list index + 3. nmAddress at index 0 reads column 3, and wakeUpChannel at index 5
    // reads column 8.
    idx = attributes.indexOf("nmAddress")+3;

    // A column reported as java.sql.Types.NULL marks the attribute invalid instead of reading a
    // default 0 into it.
    if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        setNmAddress( result.getLong(idx) );
    else
        setNmAddressInvalid();



    // tpAddress sits at index 1 of the list, so it is read from column 4.
    idx = attributes.indexOf("tpAddress")+3;

    if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        setTpAddress( result.getLong(idx) );
    else
        setTpAddressInvalid();



    // category sits at index 2, so it is read from column 5.
    idx = attributes.indexOf("category")+3;

    if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        setCategory( result.getString(idx) );
    else
        setCategoryInvalid();



    // shortName sits at index 3, so it is read from column 6.
    idx = attributes.indexOf("shortName")+3;

    if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        setShortName( result.getString(idx) );
    else
        setShortNameInvalid();



    // uuid sits at index 4, so it is read from column 7.
    idx = attributes.indexOf("uuid")+3;

    if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        setUuid( result.getString(idx) );
    else
        setUuidInvalid();



    // The boolean is read with getBoolean. An invalid value leaves m_wakeUpChannel unchanged and
    // only clears its valid bit.
    idx = attributes.indexOf("wakeUpChannel")+3;

    if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        setWakeUpChannel( result.getBoolean(idx) );
    else
        setWakeUpChannelInvalid();



                // Only a result this method opened is closed. A caller's result stays open so the
                // caller can keep iterating it.
                if (ownQuery)
                    result.close();
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                // Cleared in finally so a failed load does not leave later saves suppressed.
                m_dbLoop = false;
            }

            // Reached only after a successful load. Every failure path returns before this and
            // leaves m_customAttributes as it was.
            m_customAttributes = null;

            return true;
        }
    }

    /**
     * Loads the four associations in a fixed order, each with false as its argument.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadCommController(false);
        dbLoadChannel(false);
        dbLoadEcuCommPortInstance(false);
        dbLoadEcuInstance(false);
    }

    /**
     * Does nothing when the entity has no database or no id, so setters on a new unsaved object
     * change memory only.
     */
    @Override
    public void dbSave() throws TresosDBException {
        if (m_tresosDB == null || m_dbId < 0)
            return;

        dbSave(null, DB_SAVE_BOTH);
    }

    /**
     * Attaches the entity to tresosDB if it is not yet attached, and saves both the row and its
     * associations.
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Returns at once during dbLoad. Throws when the entity already belongs to a different
     * database or when refs has no bit of DB_SAVE_BOTH. An explicit database with an existing row
     * does nothing unless only associations are requested. Failures inside the transaction are
     * queued as FAILED_UPDATE, not thrown.
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        if (m_dbLoop)
            return;

        if (tresosDB != null && m_tresosDB != null && (tresosDB != m_tresosDB) && m_dbId >= 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");

        if ((refs & DB_SAVE_BOTH) == 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
            return;

        // From here on, tresosDB and m_tresosDB point to the same database. A null argument means
        // reuse the current one.
        if (tresosDB == null)
            tresosDB = m_tresosDB;
        else
            m_tresosDB = tresosDB;

        // The parent is the ECU instance from modelGetParent. A null parent passes, but a parent
        // attached to another database throws.
        IEntity parentEntity = (IEntity)modelGetParent();

        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
            throw new TresosDBException(TresosDBException.CODE_DATABASE,  "Parent element is not part of the database");

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // A transaction is opened, committed or rolled back here only when none was already
        // active, so an outer transaction keeps control.
        boolean hasTransaction = accessor.hasTransaction();

        try
        {
            if (!hasTransaction)
                accessor.beginTransaction();

            // An associations-only save needs an existing row, because the associations refer to
            // its id.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0)
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

                dbSaveCommController(DB_SAVE_ASSOCIATIONS);
                dbSaveChannel(DB_SAVE_ASSOCIATIONS);
                dbSaveEcuCommPortInstance(DB_SAVE_ASSOCIATIONS);
                dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
            } else {
                // Insert path. Parameter 1 is the discriminator, followed by the six attributes in
                // the same order as the column list. Invalid values are bound as SQL NULL with a
                // matching type.
                if (m_dbId < 0) { // then insert
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("FlexRayCommunicationConnector_insertSingleAttributes");

                    try {
                        if (insertSingleAttributes == null) // then create one
                        {
                            insertSingleAttributes = accessor.createPreparedStatement("FlexRayCommunicationConnector_insertSingleAttributes", accessor.createInsertRow("SYS_CommunicationConnector", "CommunicationConnector_Type", new String[] { "nmAddress", "tpAddress", "category", "shortName", "uuid", "wakeUpChannel" }));
                        }

                        int idx = 1;

                        insertSingleAttributes.setString(idx++, DB_DISCRIMINATOR_VALUE);

                        if (isNmAddressValid())
                            insertSingleAttributes.setLong(idx++ , getNmAddress() );
                        else
                            insertSingleAttributes.setNull(idx++, java.sql.Types.INTEGER);

                        if (isTpAddressValid())
                            insertSingleAttributes.setLong(idx++ , getTpAddress() );
                        else
                            insertSingleAttributes.setNull(idx++, java.sql.Types.INTEGER);

                        if (isCategoryValid())
                            insertSingleAttributes.setString(idx++, getCategory());
                        else
                            insertSingleAttributes.setNull(idx++, java.sql.Types.VARCHAR);

                        if (isShortNameValid())
                            insertSingleAttributes.setString(idx++, getShortName());
                        else
                            insertSingleAttributes.setNull(idx++, java.sql.Types.VARCHAR);

                        if (isUuidValid())
                            insertSingleAttributes.setString(idx++, getUuid());
                        else
                            insertSingleAttributes.setNull(idx++, java.sql.Types.VARCHAR);

                        if (isWakeUpChannelValid())
                            insertSingleAttributes.setBoolean(idx++, getWakeUpChannel());
                        else
                            insertSingleAttributes.setNull(idx++, java.sql.Types.BOOLEAN);

                        // Exactly one row must be inserted. Otherwise the error is queued and the
                        // method returns, and the finally block rolls back a transaction this call
                        // opened.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                            return;
                        }

                        // The generated id must be known before custom attributes and the cache
                        // entry are stored, since both refer to it.
                        m_dbId = accessor.queryId();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }

                    dbSaveCustomAttributes();

                    // Cached after the id is set, so later loads of this id return this same
                    // instance.
                    accessor.getPersistentEntityCache().addEntity(this);

                    // Port instances are contained children, so they are saved as entities on
                    // every insert. Their associations are saved only when refs asks for them.
                    dbSaveEcuCommPortInstance(DB_SAVE_ENTITY);

                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
                    {
                        dbSaveCommController(DB_SAVE_ASSOCIATIONS);
                        dbSaveChannel(DB_SAVE_ASSOCIATIONS);
                        dbSaveEcuCommPortInstance(DB_SAVE_ASSOCIATIONS);
                        dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
                    }
                } else { // then update
                    // Update path. It binds the same discriminator and six attributes as the
                    // insert, then the id as parameter 8 for the row filter.
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("FlexRayCommunicationConnector_updateSingleAttributes");

                    try {
                        if (updateSingleAttributes == null) // then create one
                        {
                            updateSingleAttributes = accessor.createPreparedStatement("FlexRayCommunicationConnector_updateSingleAttributes", accessor.createUpdateRow("SYS_CommunicationConnector", "ID", "CommunicationConnector_Type", new String[] { "nmAddress", "tpAddress", "category", "shortName", "uuid", "wakeUpChannel" }));
                        }

                        int idx = 1;

                        updateSingleAttributes.setString(idx++, DB_DISCRIMINATOR_VALUE);

                        if (isNmAddressValid())
                            updateSingleAttributes.setLong(idx++ , getNmAddress() );
                        else
                            updateSingleAttributes.setNull(idx++, java.sql.Types.INTEGER);

                        if (isTpAddressValid())
                            updateSingleAttributes.setLong(idx++ , getTpAddress() );
                        else
                            updateSingleAttributes.setNull(idx++, java.sql.Types.INTEGER);

                        if (isCategoryValid())
                            updateSingleAttributes.setString(idx++, getCategory());
                        else
                            updateSingleAttributes.setNull(idx++, java.sql.Types.VARCHAR);

                        if (isShortNameValid())
                            updateSingleAttributes.setString(idx++, getShortName());
                        else
                            updateSingleAttributes.setNull(idx++, java.sql.Types.VARCHAR);

                        if (isUuidValid())
                            updateSingleAttributes.setString(idx++, getUuid());
                        else
                            updateSingleAttributes.setNull(idx++, java.sql.Types.VARCHAR);

                        if (isWakeUpChannelValid())
                            updateSingleAttributes.setBoolean(idx++, getWakeUpChannel());
                        else
                            updateSingleAttributes.setNull(idx++, java.sql.Types.BOOLEAN);

                        updateSingleAttributes.setLong(idx++, m_dbId);

                        // Any count other than one row is treated as failure, and the transaction
                        // opened here is rolled back in finally.
                        if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS_CommunicationConnector"));
                            return;
                        }
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }

                }
            }

            // Commits only a transaction opened by this call. Early returns skip this line, which
            // leaves the transaction open for the rollback below.
            if (!hasTransaction)
                accessor.commitTransaction();
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // Rolls back when this call opened a transaction that is still active, meaning the
            // commit was never reached.
            if (!hasTransaction && accessor.hasTransaction())
                accessor.rollbackTransaction();
        }
    }

    /**
     * A detached entity is left alone. Associations are unset before the row is removed, and
     * custom attributes are deleted before the row. Errors from the row delete are queued, not
     * thrown.
     */
    @Override
    public void dbDelete() throws TresosDBException {
        if (!dbIsPersistent())
            return;

        unsetAllEcuCommPortInstance();
        unsetAllCommController();
        unsetAllChannel();
        unsetAllEcuInstance();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent())
            return;
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        boolean hasTransaction = accessor.hasTransaction();

        try
        {
            if (!hasTransaction)
                accessor.beginTransaction();

            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("FlexRayCommunicationConnector_removeSingleAttributes");

                if (removeSingleAttributes == null) // then create one
                {
                    removeSingleAttributes = accessor.createPreparedStatement("FlexRayCommunicationConnector_removeSingleAttributes", accessor.deleteRowById("SYS_CommunicationConnector", "ID"));
                }

                removeSingleAttributes.setLong(1, m_dbId);

                // The affected row count is not checked.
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

        // The entity is removed from the cache and detached even if the delete failed. Afterwards
        // dbIsPersistent is false and dbSave() does nothing.
        accessor.getPersistentEntityCache().removeEntity(this);

        m_tresosDB = null;
        m_dbId = -1;
    }

    /**
     * Always returns the factory singleton, whichever database the entity belongs to.
     */
    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    // public single_value attribute accessor methods

    /**
     * This method sets the value of the attribute "wakeUpChannel".
     */
    @Override
    public synchronized void setWakeUpChannel(boolean wakeUpChannel) throws TresosDBException {
        // Sets the value, marks it valid, then writes the whole row through dbSave. That write
        // does nothing while the entity is detached or being loaded.
        m_wakeUpChannel = wakeUpChannel;
        m_validMask |= 0x1;

        dbSave();
    }

    /**
     * This method gets the value of the attribute "wakeUpChannel".
     */
    @Override
    public synchronized boolean getWakeUpChannel() {
        return m_wakeUpChannel;
    }

    /**
     * This method returns true if the value of the attribute "wakeUpChannel" is valid.
     */
    @Override
    public synchronized boolean isWakeUpChannelValid() {
        // True only while bit 0x1 is set. A new instance has the mask at 0, so the value starts
        // out invalid.
        return (m_validMask & 0x1) == 0x1;
    }

    /**
     * This method returns true if "wakeUpChannel" is optional.
     */
    @Override
    public synchronized boolean isWakeUpChannelOptional() {
        // wakeUpChannel is always optional.
        return true;
    }

    /**
     * This method unsets the current value of the attribute "wakeUpChannel". After this call, isWakeUpChannelValid() returns false.
     */
    @Override
    public synchronized void setWakeUpChannelInvalid() throws TresosDBException {
        // Only the valid bit is cleared. m_wakeUpChannel keeps its old value, which
        // getWakeUpChannel still returns, while the saved row gets NULL.
        m_validMask &= ~0x1;

        dbSave();
    }

    /**
     * Lists the three types declared as possible containers, though modelGetParent resolves only
     * the ECU instance.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(
            IARPackage.class,
            IAUTOSAR.class,
            IEcuInstance.class
        );
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetParent()
     */
    @Override
    public IClassEntity modelGetParent() {
        // The parent comes only from the ECU instance association, and null means none is set.
        IClassEntity parent = (IClassEntity)getEcuInstance();

        if (parent != null)
            return parent;

        return null;
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelHasParent()
     */
    @Override
    public boolean modelHasParent() {
        // True exactly when an ECU instance is set.
        return modelGetParent() != null;
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#newInstance()
     */
    @Override
    public IClassEntity newInstance() {
        // Returns a new detached connector with a new random UUID. No state is copied from this
        // one.
        return new FlexRayCommunicationConnector();
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetName(lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
     */
    @Override
    public String modelGetName(IClassEntity entity) {
        // Names a child only when it is a port whose parent is this connector. Any other entity
        // gives null.
        if (entity instanceof ICommConnectorPort && entity.modelGetParent() == this)
            return "ecuCommPortInstance";

        return null;
    }

    @Override
    public boolean modelAcceptsChilds() {
        return true;
    }

    /**
     * Child names, built on the first call to modelGetChildNames and then shared as an
     * unmodifiable list by all instances.
     */
    private static List<String> s_modelChildNames = null;

    /* (non-Javadoc)
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChildNames()
     */
    @Override
    public List<String> modelGetChildNames() {
        if (s_modelChildNames == null) {
            List<String> modelChildNames = Arrays.asList(
                "ecuCommPortInstance"
            );
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }

        return s_modelChildNames;
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChilds()
     */
    @Override
    public List<IClassEntity> modelGetChilds() {
        // Builds a new list on each call, so changing it does not change the connector's ports.
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        results.addAll( getEcuCommPortInstances_().values() );

        return results;
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChilds(java.lang.String)
     */
    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        // Switching on a null name throws NullPointerException, and an unknown name throws
        // TresosDBException with CODE_INVALID_TYPE.
        switch (name) {

        case "ecuCommPortInstance":
            results.addAll( getEcuCommPortInstances_().values() );
            return results;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelAddChild(java.lang.String, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
     */
    @Override
    public void modelAddChild(String name, IClassEntity child) {
        // Checks the type before adding. Only ICommConnectorPort children are accepted, under the
        // single child name.
        switch (name) {

        case "ecuCommPortInstance":
            if (!(child instanceof ICommConnectorPort))
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICommConnectorPort.class.getSimpleName());

            addEcuCommPortInstance((ICommConnectorPort)child);
            return;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelRemoveChild(java.lang.String, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
     */
    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        // Same type check as modelAddChild, then removes the port from this connector.
        switch (name) {

        case "ecuCommPortInstance":
            if (!(child instanceof ICommConnectorPort))
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICommConnectorPort.class.getSimpleName());

            removeEcuCommPortInstance((ICommConnectorPort)child);
            return;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsSingleValueChild(java.lang.String)
     */
    @Override
    public boolean modelIsSingleValueChild(String name) {
        // Ports form a list of children, not a single child.
        switch (name) {

        case "ecuCommPortInstance":
            return false;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsChildAtpSplitable(java.lang.String)
     */
    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        // The port list is not ATP-splitable.
        switch (name) {

        case "ecuCommPortInstance":
            return false;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsChildOrdered(java.lang.String)
     */
    @Override
    public boolean modelIsChildOrdered(String name) {
        // The port list is unordered, which is why modelSortOrderedChilds refuses to sort it.
        switch (name) {

        case "ecuCommPortInstance":
            return false;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelSortOrderedChilds(java.lang.String, java.util.Comparator)
     */
    @Override
    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
        // Throws for every name, since the only containment list is unordered.
        switch (name) {

        case "ecuCommPortInstance":
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Reference names, built on the first call to modelGetReferenceNames and shared by all
     * instances.
     */
    private static List<String> s_modelReferenceNames = null;

    /* (non-Javadoc)
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChildType(java.lang.String)
     */
    @Override
    public Class<?> modelGetChildType(String name) {
        // Declared element type for the port list.
        switch (name) {

        case "ecuCommPortInstance":
            return ICommConnectorPort.class;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetReferenceNames()
     */
    @Override
    public List<String> modelGetReferenceNames() {
        // The two references, controller and channel, in a fixed order.
        if (s_modelReferenceNames == null) {
            List<String> modelReferenceNames = Arrays.asList(
                "commController",
                "channel"
            );
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }

        return s_modelReferenceNames;
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetReferences()
     */
    @Override
    public List<IClassEntity> modelGetReferences() {
        // Returns up to two entries, controller first and then channel. An unset reference is left
        // out, not added as null.
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        if (getCommController() != null)
            results.add((IClassEntity)getCommController());

        if (getChannel() != null)
            results.add((IClassEntity)getChannel());

        return results;
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetReferences(java.lang.String)
     */
    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        // Returns a list of zero or one element for the named reference, and throws for an unknown
        // name.
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        switch (name) {

        case "commController":
            if (getCommController() != null)
                results.add((IClassEntity)getCommController());
            break;

        case "channel":
            if (getChannel() != null)
                results.add((IClassEntity)getChannel());
            break;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }

        return results;
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelAddReference(java.lang.String, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
     */
    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        // Both references are single-valued, so adding one replaces the previous target.
        switch (name) {

        case "commController":
            if (!(ref instanceof ICommunicationController))
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICommunicationController.class.getSimpleName());

            setCommController((ICommunicationController)ref);
            return;

        case "channel":
            if (!(ref instanceof IPhysicalChannel))
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPhysicalChannel.class.getSimpleName());

            setChannel((IPhysicalChannel)ref);
            return;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelRemoveReference(java.lang.String, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
     */
    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        // ref is only type-checked. The current reference is cleared even when it points to a
        // different object than ref.
        switch (name) {

        case "commController":
            if (!(ref instanceof ICommunicationController))
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICommunicationController.class.getSimpleName());

            setCommController(null);
            return;

        case "channel":
            if (!(ref instanceof IPhysicalChannel))
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPhysicalChannel.class.getSimpleName());

            setChannel(null);
            return;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsReferenceAtpSplitable(java.lang.String)
     */
    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        // Neither reference is ATP-splitable.
        switch (name) {

        case "commController":
        case "channel":
            return false;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsReferenceAutosarOrig(java.lang.String)
     */
    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        // Both references report true here.
        switch (name) {

        case "commController":
        case "channel":
            return true;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsReferenceOrdered(java.lang.String)
     */
    @Override
    public boolean modelIsReferenceOrdered(String name) {
        // Neither reference is ordered.
        switch (name) {

        case "commController":
        case "channel":
            return false;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelSortOrderedReferences(java.lang.String, java.util.Comparator)
     */
    @Override
    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
        // Throws for every name, since neither reference is ordered.
        switch (name) {

        case "commController":
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
        case "channel":
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsSingleValueReference(java.lang.String)
     */
    @Override
    public boolean modelIsSingleValueReference(String name) {
        // Each reference holds at most one target.
        switch (name) {

        case "commController":
        case "channel":
            return true;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Attribute names, built on the first call to modelGetAttributeNames and shared by all
     * instances.
     */
    private static List<String> s_modelAttributeNames = null;

    /* (non-Javadoc)
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetReferenceType(java.lang.String)
     */
    @Override
    public Class<?> modelGetReferenceType(String name) {
        // Declared target type for each reference. modelAddReference checks against the same
        // types.
        switch (name) {

        case "commController":
            return ICommunicationController.class;

        case "channel":
            return IPhysicalChannel.class;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetAttributeNames()
     */
    @Override
    public List<String> modelGetAttributeNames() {
        // Same order as the column lists used by dbLoad and dbSave.
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList(
                "nmAddress",
                "tpAddress",
                "category",
                "shortName",
                "uuid",
                "wakeUpChannel"
            );
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }

        return s_modelAttributeNames;
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetAttribute(java.lang.String)
     */
    @Override
    public List<Object> modelGetAttribute(String name) {
        // Returns an empty list for an invalid attribute and a one-element list otherwise.
        // Primitive values are boxed.
        List<Object> results = new LinkedList<Object>();

        switch (name) {

        case "nmAddress":
            if (isNmAddressValid())
                results.add(getNmAddress());
            return results;

        case "tpAddress":
            if (isTpAddressValid())
                results.add(getTpAddress());
            return results;

        case "category":
            if (isCategoryValid())
                results.add(getCategory());
            return results;

        case "shortName":
            if (isShortNameValid())
                results.add(getShortName());
            return results;

        case "uuid":
            if (isUuidValid())
                results.add(getUuid());
            return results;

        case "wakeUpChannel":
            if (isWakeUpChannelValid())
                results.add(getWakeUpChannel());
            return results;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetAttributes()
     */
    @Override
    public List<Object> modelGetAttributes() {
        // Invalid attributes are left out, so positions shift. With nmAddress invalid, element 0
        // is tpAddress.
        List<Object> results = new LinkedList<Object>();

        if (isNmAddressValid())
            results.add(getNmAddress());

        if (isTpAddressValid())
            results.add(getTpAddress());

        if (isCategoryValid())
            results.add(getCategory());

        if (isShortNameValid())
            results.add(getShortName());

        if (isUuidValid())
            results.add(getUuid());

        if (isWakeUpChannelValid())
            results.add(getWakeUpChannel());

        return results;
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelAddAttribute(java.lang.String, java.lang.Object)
     */
    @Override
    public void modelAddAttribute(String name, Object value) {
        // value is cast to the attribute's boxed type, and a wrong type throws ClassCastException.
        // For wakeUpChannel a null value fails when it is unboxed to boolean.
        switch (name) {

        case "nmAddress":
            setNmAddress((Long)value);
            return;

        case "tpAddress":
            setTpAddress((Long)value);
            return;

        case "category":
            setCategory((String)value);
            return;

        case "shortName":
            setShortName((String)value);
            return;

        case "uuid":
            setUuid((String)value);
            return;

        case "wakeUpChannel":
            setWakeUpChannel((Boolean)value);
            return;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelRemoveAttribute(java.lang.String, java.lang.Object)
     */
    @Override
    public void modelRemoveAttribute(String name, Object value) {
        // value is ignored. The named attribute is simply marked invalid, which saves NULL for it.
        switch (name) {

        case "nmAddress":
            setNmAddressInvalid();
            return;

        case "tpAddress":
            setTpAddressInvalid();
            return;

        case "category":
            setCategoryInvalid();
            return;

        case "shortName":
            setShortNameInvalid();
            return;

        case "uuid":
            setUuidInvalid();
            return;

        case "wakeUpChannel":
            setWakeUpChannelInvalid();
            return;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsSingleValueAttribute(java.lang.String)
     */
    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        // All six attributes are single-valued. An unknown name throws.
        switch (name) {

        case "nmAddress":
        case "tpAddress":
        case "category":
        case "shortName":
        case "uuid":
        case "wakeUpChannel":
            return true;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetAttributeType(java.lang.String)
     */
    @Override
    public Class<?> modelGetAttributeType(String name) {
        // Returns primitive classes for the numeric and boolean attributes, and String for the
        // text ones.
        switch (name) {

        case "nmAddress":
        case "tpAddress":
            return long.class;

        case "category":
        case "shortName":
        case "uuid":
            return String.class;

        case "wakeUpChannel":
            return boolean.class;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Only an AbstractVerifier checks the entity: first the superclass rules, then the
     * FlexRay-specific ones. A null or foreign verifier adds a status entry when status is not
     * null and checks nothing.
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifyFlexRayCommunicationConnector (this, status);
        } else if (verifier == null) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4flexray.flexraytopology.FlexRayCommunicationConnector"));
        } else {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4flexray.flexraytopology.FlexRayCommunicationConnector"));
        }
    }
    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v1.internal.Entity#getCustomAttributeDefinitions()
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Looks up definitions by the factory's model type and the fixed entity name
        // "FlexRayCommunicationConnector".
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "FlexRayCommunicationConnector"); //$NON-NLS-1$
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v1.internal.Entity#getCustomAttributeDefinition(String)
     */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        // Single-definition lookup with the same model type and entity name.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "FlexRayCommunicationConnector", attributeName); //$NON-NLS-1$
    }


}
