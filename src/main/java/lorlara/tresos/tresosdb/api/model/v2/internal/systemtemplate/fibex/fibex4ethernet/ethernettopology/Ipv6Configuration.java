package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology;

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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv6Configuration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.INetworkEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IpAddressKeepEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.Ipv6AddressSourceEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Model entity for one IPv6 configuration, stored as a row of SYS2_NetworkEndpointAddress under
 * its own discriminator. Its DNS server addresses are kept in the
 * ATR2_Ipv6Configuration_DnsServerAddress table. While the instance is persistent, every setter
 * writes through to the database immediately.
 */
public class Ipv6Configuration extends AbstractNetworkEndpointAddress implements IPersistentEntity, IIpv6Configuration,
        IConstants, IModelElementNames {

    /** m_validMask is used to store the validity of primitive element attributes.<br> */
    private long m_validMask = 0;

    /** default constructor required for all model elements */
    public Ipv6Configuration() {
    }

    /**
     * Returns the geneirc class type of this class without the concrete class type information.<br>
     * For the current class this will return always
     * {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv6Configuration}.<br>
     */
    @Override
    public Class<? extends IEntity> getClassType() {
        return IIpv6Configuration.class;
    }

    /** The discriminator value used for single table inheritance */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(Ipv6Configuration.class);

    /**
     * Null means the defaultRouter attribute is invalid.
     */
    protected String m_defaultRouter;

    /**
     * Constructor with concrete id for internal use only.<br>
     * This constructor will not be available for non-internal use.
     * @param tresosDB reference to TresosDB
     * @param id the id of the entity within the database.
     * @deprecated Instances of the class are created through generated factory. Method should not be used in client code.
     */
    @Deprecated
    public Ipv6Configuration(TresosDB tresosDB, long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        // The constructor loads the row at once, so the id must already exist in the database.
        dbLoad();
    }

    /**
     * Constructor with concrete id for internal use only.<br>
     * This constructor will not be available for non-internal use.
     * @param tresosDB reference to TresosDB
     * @param id the id of the entity within the database.
     * @param result the result from the load SQL statement
     * @param attributes the attributes returned by the load SQL statement, is ignored if result is <code>null</code>. If
     *            <code>null</code> a new query will be started to load all attributes of this entity.
     * @deprecated Instances of the class are created through generated factory. Method should not be used in client code.
     */
    @Deprecated
    public Ipv6Configuration(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        // Fills the fields from the current row of result without a separate query when attributes
        // is given.
        dbLoad(result, attributes);
    }

    /**
     * Set reference to database<br>
     * This operation will not be available for non-internal use.
     * @param tresosDB reference to TresosDB
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Rebinding to the same database is skipped.
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Load all Ipv6Configuration instances.<br>
     * This operation will not be available for non-internal use.
     * @param tresosDB reference to TresosDB
     * @param recurse if <code>true</code> referenced objects will be loaded recursively. If <code>false</code> only the single table
     *            will be loaded, properties of referenced objects or referenced objects will not be loaded.
     * @return list of all Ipv6Configuration instances
     * @throws TresosDBException
     */
    public static LinkedHashSet<IIpv6Configuration> dbClassLoadIpv6Configuration(TresosDB tresosDB, boolean recurse)
            throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("Ipv6Configuration_selectIds");
        // The statement is created once and kept in the accessor under this name. Later calls
        // reuse it.
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("Ipv6Configuration_selectIds", accessor.createSelectIds(
                    "SYS2_NetworkEndpointAddress", "ID", "NetworkEndpointAddress_Type", null));
        }
        // With a null attribute list, each loaded instance fetches its own attributes with a
        // separate query.
        return dbClassLoadIpv6Configuration(tresosDB, selectIds, null, recurse);
    }

    /**
     * Load Ipv6Configuration instance with the given id.<br>
     * This operation will not be available for non-internal use.
     * @param tresosDB reference to TresosDB
     * @param id id of the Ipv6Configuration instance that should be loaded
     * @param recurse if <code>true</code> referenced objects will be loaded recursively. If <code>false</code> only the single table will be
     *            loaded, properties of referenced objects or referenced objects will not be loaded.
     * @return Ipv6Configuration instance with the given id or <code>null</code>
     * @throws TresosDBException
     */
    public static IIpv6Configuration dbClassLoadIpv6Configuration(TresosDB tresosDB, long id, boolean recurse)
            throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("Ipv6Configuration_selectClassById",
                accessor.createSelectRowById("SYS2_NetworkEndpointAddress", "ID", "NetworkEndpointAddress_Type", null));
        try {
            // The only parameter of the select is the id.
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IIpv6Configuration> loadedClasses = dbClassLoadIpv6Configuration(tresosDB, selectClassById, null, recurse);
        // An empty result or a failed load yields null.
        return loadedClasses == null || loadedClasses.size() <= 0 ? null : loadedClasses.iterator().next();
    }

    /**
     * Load Ipv6Configuration instances using the given PreparedStatement.<br>
     * This operation will not be available for non-internal use.<br>
     * A list of attributes returned by the SELECT statement can be given in the attributes parameter. If set all direct primitive properties
     * will have as the valid states as given by the SELECT statement. If the attributes parameter is <code>null</code> every instance
     * loads its attributes with its own query.
     * @param tresosDB reference to TresosDB
     * @param statement the PrepraredStatement used to load the instances
     * @param attributes a list of SELECT column names.
     * @param recurse if <code>true</code> referenced objects will be loaded recursively. If <code>false</code> only the single table will be
     *            loaded, properties of referenced objects or referenced objects will not be loaded.
     * @return list of Ipv6Configuration instances according to the given PrepraredStatement
     */
    public static LinkedHashSet<IIpv6Configuration> dbClassLoadIpv6Configuration(TresosDB tresosDB, PreparedStatement statement,
            List<String> attributes, boolean recurse) {
        return dbClassLoadIpv6Configuration(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Load Ipv6Configuration instances using the given PreparedStatement.<br>
     * This operation will not be available for non-internal use.<br>
     * A list of attributes returned by the SELECT statement can be given in the attributes parameter. If set all direct primitive properties
     * will have as the valid states as given by the SELECT statement. If the attributes parameter is <code>null</code> every instance
     * loads its attributes with its own query.
     * @param tresosDB reference to TresosDB
     * @param statement the PrepraredStatement used to load the instances
     * @param attributes a list of SELECT column names.
     * @param recurse if <code>true</code> referenced objects will be loaded recursively. If <code>false</code> only the single table will be
     *            loaded, properties of referenced objects or referenced objects will not be loaded.
     * @param referingIds <code>null</code> or a list of Pair instances where the first element of given Pair instances will be filled with
     *            the id of the last column of given PreparedStatement.<br>
     *            If the statements does return any other columns than single attributes this could be a feature to create lists of model
     *            references.
     * @return list of Ipv6Configuration instances according to the given PrepraredStatement
     */
    public static LinkedHashSet<IIpv6Configuration> dbClassLoadIpv6Configuration(TresosDB tresosDB, PreparedStatement statement,
            List<String> attributes, boolean recurse, List<Pair<Long, IIpv6Configuration>> referingIds) {
        LinkedHashSet<IIpv6Configuration> classes = new LinkedHashSet<IIpv6Configuration>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The prepared statements are shared by name through the accessor. Holding the
            // accessor lock keeps parameter binding, execution and result reading of concurrent
            // callers from interleaving.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    // Query failures are queued on the database, not thrown. The caller gets the
                    // rows collected so far, here none.
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
                // The column count is needed only for referingIds. The referring id is read from
                // the last column of each row, so the statement must put it after the entity
                // columns.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    // Rows with an unknown discriminator, or one that is not a subtype of
                    // IIpv6Configuration, yield null. They are skipped and are not recorded in
                    // referingIds either.
                    IIpv6Configuration o = dbClassLoadCreateClassIpv6Configuration(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IIpv6Configuration>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            // Referenced objects are loaded only after the result set is closed and the accessor
            // lock is released. Each instance then runs its own queries.
            if (recurse) {
                for (IIpv6Configuration o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
        return classes;
    }

    /**
     * Crete a TresosDB model class entity using the result set from a PrepraredStatement.<br>
     * This operation will not be available for non-internal use.
     * @param tresosDB reference to TresosDB
     * @param result the result set positioned on the row of the instance
     * @param attributes a list of SELECT column names.
     */
    private static IIpv6Configuration dbClassLoadCreateClassIpv6Configuration(TresosDB tresosDB, ResultSet result, List<String> attributes)
            throws TresosDBException {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            // The discriminator in column 2 selects the concrete class. Because of the
            // isAssignableFrom check below, subtypes of IIpv6Configuration stored in the same
            // table are created as their own class.
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if (type == null) {
                return null;
            }
            if (!IIpv6Configuration.class.isAssignableFrom(type)) {
                return null;
            }
            // The cache is keyed by AbstractNetworkEndpointAddress, since all subtypes share the
            // SYS2_NetworkEndpointAddress table and its id range. A row that is already cached
            // returns the existing instance and is not reloaded.
            IIpv6Configuration o = (IIpv6Configuration) accessor.getPersistentEntityCache().getEntity(
                    AbstractNetworkEndpointAddress.class, id);
            if (o == null) {
                try {
                    // Without an attribute list, the (TresosDB, long) constructor runs its own
                    // query per instance. With a list, the constructor reads the current row of
                    // result. That row must still be positioned when the constructor runs, which
                    // holds because this is called inside the caller's row loop.
                    if (attributes == null) {
                        @SuppressWarnings("unchecked")
                        Constructor<?> c = type.getConstructor(new Class< ? >[] { TresosDB.class, Long.TYPE });
                        o = (IIpv6Configuration) c.newInstance(new Object[] { tresosDB, new Long(id) });
                    } else {
                        @SuppressWarnings("unchecked")
                        Constructor<?> c = type.getConstructor(new Class< ? >[] { TresosDB.class, Long.TYPE, ResultSet.class, List.class });
                        o = (IIpv6Configuration) c.newInstance(new Object[] { tresosDB, new Long(id), result, attributes });
                    }
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                } catch (Exception e) {
                    // Any reflection failure, or a failure inside the constructor, is turned into
                    // an unchecked IllegalStateException, unlike SQL errors, which are only
                    // queued.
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
     * Load the instance from the database.<br>
     * @return <code>true</code> if instance was loaded, <code>false</code> otherwise.
     */
    @Override
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }

    /**
     * Load the instance from the database using a result row.<br>
     * This operation will not be available for non-internal use.<br>
     * If the result parameter is <code>null</code> a complete load is done by this operation. If result is not <code>null</code> only single
     * attributes and the attributes given by the attributes parameter set the valid state.
     * @param result the result row of an executed SELECT statement or <code>null</code>
     * @param attributes the a list of attributes which were loaded if result is not <code>null</code> or <code>null</code>
     * @return <code>true</code> if instance was loaded, <code>false</code> otherwise.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // A database id and a database reference are required. A transient instance cannot be
        // loaded.
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery = false;
            // If either the row or the column list is missing, the instance loads all eight single
            // attributes with its own query. A given attribute list is ignored when result is
            // null.
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("Ipv6Configuration_selectClassSingleAttributes");
                String[] attrs = new String[] { "defaultRouter", "hopCount", "ipAddressPrefixLength", "ipv6Address", "ipv6AddressSource",
                        "assignmentPriority", "ipAddressKeepBehavior", "enableAnycast" };

                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("Ipv6Configuration_selectClassSingleAttributes",
                                accessor.createSelectRowById("SYS2_NetworkEndpointAddress", "ID", "NetworkEndpointAddress_Type", attrs));
                    }
                    // The column list is the same array the SELECT was built from, so positions in
                    // attributes match the column order.
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);

                    result = accessor.executeQuery(stmnt);
                    if (result == null) {
                        return false;
                    }
                    if (!result.next()) {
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
                // A row whose discriminator is not exactly this class's value is rejected with
                // INVALID_TYPE. This includes rows of subtypes, and in that case no field is
                // changed.
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            try {
                // While m_dbLoop is set, dbSave returns at once. The setters below therefore only
                // fill the fields and do not write the values they just read back to the database.
                // The finally block clears the flag on every exit path.
                m_dbLoop = true;

                // Attribute columns start at column 3, because column 1 holds the id and column 2
                // the discriminator. The 0-based list position is therefore shifted by 3 to get
                // the 1-based JDBC column: "defaultRouter" at position 0 is read from column 3,
                // and "enableAnycast" at position 7 from column 10. Every name read below must
                // appear in attributes, in the same order as the SELECT columns.
                int idx = attributes.indexOf("defaultRouter") + 3;
                // When a column's metadata type is NULL, the attribute is marked invalid through
                // its ...Invalid() setter. Otherwise the value is read and passed to the normal
                // setter, which also sets the attribute's valid state.
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setDefaultRouter(result.getString(idx));
                } else {
                    setDefaultRouterInvalid();
                }
                idx = attributes.indexOf("hopCount") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setHopCount(result.getLong(idx));
                } else {
                    setHopCountInvalid();
                }
                idx = attributes.indexOf("ipAddressPrefixLength") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setIpAddressPrefixLength(result.getLong(idx));
                } else {
                    setIpAddressPrefixLengthInvalid();
                }
                idx = attributes.indexOf("ipv6Address") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setIpv6Address(result.getString(idx));
                } else {
                    setIpv6AddressInvalid();
                }
                idx = attributes.indexOf("ipv6AddressSource") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    // The column holds the text written by toString() at save time. Enum.valueOf
                    // throws IllegalArgumentException if that text is not a constant name of the
                    // enum.
                    setIpv6AddressSource(Ipv6AddressSourceEnum.valueOf(result.getString(idx)));
                } else {
                    setIpv6AddressSourceInvalid();
                }
                idx = attributes.indexOf("assignmentPriority") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setAssignmentPriority(result.getLong(idx));
                } else {
                    setAssignmentPriorityInvalid();
                }
                idx = attributes.indexOf("ipAddressKeepBehavior") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setIpAddressKeepBehavior(IpAddressKeepEnum.valueOf(result.getString(idx)));
                } else {
                    setIpAddressKeepBehaviorInvalid();
                }
                idx = attributes.indexOf("enableAnycast") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setEnableAnycast(result.getBoolean(idx));
                } else {
                    setEnableAnycastInvalid();
                }
                // A row passed in by the caller belongs to the caller's loop and is closed there.
                // Only a result set opened here is closed here.
                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }
            // Setting the list to null forces the next access to reload dnsServerAddress lazily
            // from its own table. The list is not read by the query above.
            flushDnsServerAddress();
            // Reset so custom attributes are fetched again after the reload.
            m_customAttributes = null;
        }
        return true;
    }

    @Override
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadNetworkEndpoint(false);
    }

    /**
     * load dnsServerAddresss from database.<br>
     * This operation will not be available for non-internal use.
     */
    private void dbLoadDnsServerAddresss() throws TresosDBException {
        synchronized (this) {
            // A non-null list means it was already loaded or already modified, and it must not be
            // overwritten with database content.
            if (m_dnsServerAddresss != null) {
                return;
            }
            // A transient instance starts with an empty, modifiable list, so addDnsServerAddress
            // works before the first save.
            if (!dbIsPersistent()) {
                setDnsServerAddresss_(new ArrayList<String>());
                return;
            }
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            PreparedStatement selectMultiAttributeDnsServerAddress = accessor
                    .getPreparedStatement("Ipv6Configuration_selectMultiAttributeDnsServerAddress");
            try {
                if (selectMultiAttributeDnsServerAddress == null) {
                    selectMultiAttributeDnsServerAddress = accessor.createPreparedStatement(
                            "Ipv6Configuration_selectMultiAttributeDnsServerAddress", accessor.createSelectRowById(
                                    "ATR2_Ipv6Configuration_DnsServerAddress", "Ipv6Configuration_ID", null, "ROWID",
                                    new String[] { "dnsServerAddress_Ip6AddressString" }));
                }
                ArrayList<String> v = new ArrayList<String>();
                selectMultiAttributeDnsServerAddress.setLong(1, m_dbId);
                ResultSet result = accessor.executeQuery(selectMultiAttributeDnsServerAddress);
                if (result != null) {
                    // Values are appended in result order. A missing result leaves an empty list.
                    while (result.next()) {
                        v.add(result.getString(2));
                    }
                }
                setDnsServerAddresss_(v);
                result.close();
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
        }
    }

    /**
     * Save the content of the Ipv6Configuration instance to the database it is already stored in.<br>
     * Nothing is done if the instance is not yet persistent; {@link #dbSave(TresosDB)} must be used in that case.
     */
    @Override
    public void dbSave() throws TresosDBException {
        // Writes only for an instance that already has a database and an id. For a transient
        // instance the setters change the fields in memory only, and the data is written by the
        // first dbSave(TresosDB).
        if (m_tresosDB != null && m_dbId >= 0) {
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    /**
     * Save the content of the Ipv6Configuration instance to the given database.<br>
     * @param tresosDB the database the instance should be saved to
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Save the content of the Ipv6Configuration instance to the database.<br>
     * If the instance is not yet persistent it is added to the given database. If tresosDB is <code>null</code> the instance is saved to
     * its current database. Saving an instance to a database other than the one it is stored in fails.
     * @param tresosDB the database the instance should be saved to or <code>null</code> to use the current database
     * @param refs the save mode for references
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // Suppresses writes while dbLoad is filling fields through the setters.
        if (m_dbLoop) {
            return;
        }
        // A persistent instance cannot be moved to a different database.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs is a bit mask. Bit 1 saves the single and multi attributes, bit 2 saves the network
        // endpoint reference, and 3 does both. A value with neither bit set, such as 0 or 4, is
        // rejected.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // A persistent instance given an explicit database is only processed for refs == 2. With
        // any other mode this call does nothing. Attribute updates of a persistent instance go
        // through dbSave() with a null database.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }
        // With no database given, the current one is used. A given database is bound to this
        // instance before the parent check below.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }

        // Read before writing, so an element whose parent lives in another database fails before
        // any row is touched.
        IEntity parentEntity = (IEntity) modelGetParent();
        // The parent, the network endpoint, must belong to the same database. Otherwise nothing is
        // written.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is opened here only if none is running. That way a call nested in an outer
        // transaction joins it instead of committing it early.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            // Mode 2 saves only the network endpoint reference and requires an existing row.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                dbSaveNetworkEndpoint(DB_SAVE_ASSOCIATIONS);
            } else {
                if (m_dbId >= 0) {
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("Ipv6Configuration_updateSingleAttributes");
                    try {
                        if (updateSingleAttributes == null) {
                            updateSingleAttributes = accessor
                                    .createPreparedStatement(
                                            "Ipv6Configuration_updateSingleAttributes",
                                            accessor.createUpdateRow(
                                                    "SYS2_NetworkEndpointAddress",
                                                    "ID",
                                                    "NetworkEndpointAddress_Type",
                                                    new String[] { "defaultRouter", "hopCount", "ipAddressPrefixLength", "ipv6Address",
                                                            "ipv6AddressSource", "assignmentPriority", "ipAddressKeepBehavior",
                                                            "enableAnycast" }));
                        }
                        // Parameter positions follow the column order given to createUpdateRow.
                        // Position 1 is the discriminator, positions 2 to 9 are the eight
                        // attributes in list order, and position 10 is the id in the WHERE part.
                        // Reordering that list requires renumbering all parameters.
                        updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        if (isDefaultRouterValid()) {
                            // An invalid attribute is stored as SQL NULL. dbLoad turns a NULL
                            // column back into the invalid state, so validity survives a save/load
                            // round trip.
                            updateSingleAttributes.setString(2, getDefaultRouter());
                        } else {
                            updateSingleAttributes.setNull(2, Types.VARCHAR);
                        }
                        if (isHopCountValid()) {
                            updateSingleAttributes.setLong(3, getHopCount());
                        } else {
                            updateSingleAttributes.setNull(3, Types.INTEGER);
                        }
                        if (isIpAddressPrefixLengthValid()) {
                            updateSingleAttributes.setLong(4, getIpAddressPrefixLength());
                        } else {
                            updateSingleAttributes.setNull(4, Types.INTEGER);
                        }
                        if (isIpv6AddressValid()) {
                            updateSingleAttributes.setString(5, getIpv6Address());
                        } else {
                            updateSingleAttributes.setNull(5, Types.VARCHAR);
                        }
                        if (isIpv6AddressSourceValid()) {
                            updateSingleAttributes.setString(6, getIpv6AddressSource().toString());
                        } else {
                            updateSingleAttributes.setNull(6, Types.VARCHAR);
                        }
                        if (isAssignmentPriorityValid()) {
                            updateSingleAttributes.setLong(7, getAssignmentPriority());
                        } else {
                            updateSingleAttributes.setNull(7, Types.INTEGER);
                        }
                        if (isIpAddressKeepBehaviorValid()) {
                            updateSingleAttributes.setString(8, getIpAddressKeepBehavior().toString());
                        } else {
                            updateSingleAttributes.setNull(8, Types.VARCHAR);
                        }
                        if (isEnableAnycastValid()) {
                            updateSingleAttributes.setBoolean(9, getEnableAnycast());
                        } else {
                            updateSingleAttributes.setNull(9, Types.BOOLEAN);
                        }
                        updateSingleAttributes.setLong(10, m_dbId);
                        // Exactly one row must match the id. Zero or several updated rows count as
                        // a failure, and the transaction is rolled back if this call owns it.
                        if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId
                                    + " of SYS2_NetworkEndpointAddress"));
                            return;
                        }
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }

                    // handling additional save operations
                    dbLoadDnsServerAddresss();
                    PreparedStatement deleteMultiAttributeDnsServerAddress = accessor
                            .getPreparedStatement("Ipv6Configuration_deleteMultiAttributeDnsServerAddress");
                    try {
                        if (deleteMultiAttributeDnsServerAddress == null) {
                            deleteMultiAttributeDnsServerAddress = accessor.createPreparedStatement(
                                    "Ipv6Configuration_deleteMultiAttributeDnsServerAddress",
                                    accessor.deleteRowById("ATR2_Ipv6Configuration_DnsServerAddress", "Ipv6Configuration_ID"));
                        }
                        deleteMultiAttributeDnsServerAddress.setLong(1, m_dbId);
                        accessor.executeUpdate(deleteMultiAttributeDnsServerAddress);
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    PreparedStatement insertMultiAttributeDnsServerAddress = accessor
                            .getPreparedStatement("Ipv6Configuration_insertMultiAttributeDnsServerAddress");
                    try {
                        if (insertMultiAttributeDnsServerAddress == null) {
                            insertMultiAttributeDnsServerAddress = accessor.createPreparedStatement(
                                    "Ipv6Configuration_insertMultiAttributeDnsServerAddress", accessor.createInsertRow(
                                            "ATR2_Ipv6Configuration_DnsServerAddress", null, new String[] { "Ipv6Configuration_ID",
                                                    "dnsServerAddress_Ip6AddressString" }));
                        }
                        // The list was loaded before the delete above if it had not been loaded
                        // yet. An untouched list is therefore written back
                        // unchanged rather than as empty.
                        for (String value : getDnsServerAddresss()) {
                            insertMultiAttributeDnsServerAddress.setLong(1, m_dbId);
                            insertMultiAttributeDnsServerAddress.setString(2, value);
                            if (accessor.executeUpdate(insertMultiAttributeDnsServerAddress) != 1) {
                                m_tresosDB.queueError(TresosDBOperationStatus
                                        .FAILED_UPDATE("Failed to update database with attribute dnsServerAddress"));
                                return;
                            }
                        }
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                } else {
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("Ipv6Configuration_insertSingleAttributes");
                    try {
                        if (insertSingleAttributes == null) {
                            insertSingleAttributes = accessor
                                    .createPreparedStatement(
                                            "Ipv6Configuration_insertSingleAttributes",
                                            accessor.createInsertRow(
                                                    "SYS2_NetworkEndpointAddress",
                                                    "NetworkEndpointAddress_Type",
                                                    new String[] { "defaultRouter", "hopCount", "ipAddressPrefixLength", "ipv6Address",
                                                            "ipv6AddressSource", "assignmentPriority", "ipAddressKeepBehavior",
                                                            "enableAnycast" }));
                        }
                        insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        if (isDefaultRouterValid()) {
                            insertSingleAttributes.setString(2, getDefaultRouter());
                        } else {
                            insertSingleAttributes.setNull(2, Types.VARCHAR);
                        }
                        if (isHopCountValid()) {
                            insertSingleAttributes.setLong(3, getHopCount());
                        } else {
                            insertSingleAttributes.setNull(3, Types.INTEGER);
                        }
                        if (isIpAddressPrefixLengthValid()) {
                            insertSingleAttributes.setLong(4, getIpAddressPrefixLength());
                        } else {
                            insertSingleAttributes.setNull(4, Types.INTEGER);
                        }
                        if (isIpv6AddressValid()) {
                            insertSingleAttributes.setString(5, getIpv6Address());
                        } else {
                            insertSingleAttributes.setNull(5, Types.VARCHAR);
                        }
                        if (isIpv6AddressSourceValid()) {
                            insertSingleAttributes.setString(6, getIpv6AddressSource().toString());
                        } else {
                            insertSingleAttributes.setNull(6, Types.VARCHAR);
                        }
                        if (isAssignmentPriorityValid()) {
                            insertSingleAttributes.setLong(7, getAssignmentPriority());
                        } else {
                            insertSingleAttributes.setNull(7, Types.INTEGER);
                        }
                        if (isIpAddressKeepBehaviorValid()) {
                            insertSingleAttributes.setString(8, getIpAddressKeepBehavior().toString());
                        } else {
                            insertSingleAttributes.setNull(8, Types.VARCHAR);
                        }
                        if (isEnableAnycastValid()) {
                            insertSingleAttributes.setBoolean(9, getEnableAnycast());
                        } else {
                            insertSingleAttributes.setNull(9, Types.BOOLEAN);
                        }
                        if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName()
                                    + " to database"));
                            return;
                        }
                        // The id generated by the insert is read before the dnsServerAddress rows
                        // are inserted, because those rows need it as their key. From this point
                        // on the instance counts as persistent.
                        m_dbId = accessor.queryId();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    dbSaveCustomAttributes();
                    // Registering the instance in the cache makes later loads of this id return
                    // this same object instead of a second copy.
                    accessor.getPersistentEntityCache().addEntity(this);
                    PreparedStatement insertMultiAttributeDnsServerAddress = accessor
                            .getPreparedStatement("Ipv6Configuration_insertMultiAttributeDnsServerAddress");
                    try {
                        if (insertMultiAttributeDnsServerAddress == null) {
                            insertMultiAttributeDnsServerAddress = accessor.createPreparedStatement(
                                    "Ipv6Configuration_insertMultiAttributeDnsServerAddress", accessor
                                            .createInsertRow("ATR2_Ipv6Configuration_DnsServerAddress", null, new String[] {
                                                    "Ipv6Configuration_ID", "dnsServerAddress_Ip6AddressString" }));
                        }
                        for (String value : getDnsServerAddresss()) {
                            insertMultiAttributeDnsServerAddress.setLong(1, m_dbId);
                            insertMultiAttributeDnsServerAddress.setString(2, value);
                            if (accessor.executeUpdate(insertMultiAttributeDnsServerAddress) != 1) {
                                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName()
                                        + " to database"));
                                return;
                            }
                        }
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    // On a first insert the network endpoint reference is saved only when bit 2 of
                    // refs is set.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        dbSaveNetworkEndpoint(DB_SAVE_ASSOCIATIONS);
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
            // Runs only when this call opened the transaction and commit was not reached. This
            // happens on any early return after a queued error, or on an exception. All writes of
            // this call are then rolled back. Inside an outer transaction nothing is rolled back
            // here.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * delete the Ipv6Configuration instance from the database.
     */
    @Override
    public void dbDelete() throws TresosDBException {
        // Deleting a transient instance does nothing.
        if (!dbIsPersistent()) {
            return;
        }
        // handling unsets in parent class
        unsetAllNetworkEndpoint();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // handling custom attributes
        dbDeleteCustomAttributes();

        // handling base delete operation
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            // The dnsServerAddress rows keyed by this id are removed before the main row. Errors
            // from either delete are queued and do not stop the commit.
            PreparedStatement removeMultiAttributeDnsServerAddress = accessor
                    .getPreparedStatement("Ipv6Configuration_removeMultiAttributeDnsServerAddress");
            try {
                if (removeMultiAttributeDnsServerAddress == null) {
                    removeMultiAttributeDnsServerAddress = accessor.createPreparedStatement(
                            "Ipv6Configuration_removeMultiAttributeDnsServerAddress",
                            accessor.deleteRowById("ATR2_Ipv6Configuration_DnsServerAddress", "Ipv6Configuration_ID"));
                }
                removeMultiAttributeDnsServerAddress.setLong(1, m_dbId);
                accessor.executeUpdate(removeMultiAttributeDnsServerAddress);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("Ipv6Configuration_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("Ipv6Configuration_removeSingleAttributes",
                            accessor.deleteRowById("SYS2_NetworkEndpointAddress", "ID"));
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

        // removing class from instance cache
        accessor.getPersistentEntityCache().removeEntity(this);
        // After deletion the instance is detached. dbSave() then writes nothing, and a later
        // dbSave(TresosDB) inserts it as a new row with a new id.
        m_tresosDB = null;
        m_dbId = -1;
    }

    /**
     * get the factory which created this object<br>
     * This operation will not be available for non-internal use.
     */
    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    protected List<String> m_dnsServerAddresss = null;
    /**
     * Primitive attributes have no null state, so their validity is kept in m_validMask: 0x01
     * hopCount, 0x02 ipAddressPrefixLength, 0x04 assignmentPriority, 0x08 enableAnycast. Object
     * attributes use null as the invalid state instead.
     */
    protected long m_hopCount;
    protected long m_ipAddressPrefixLength;
    protected String m_ipv6Address;
    protected Ipv6AddressSourceEnum m_ipv6AddressSource;
    protected long m_assignmentPriority;
    protected IpAddressKeepEnum m_ipAddressKeepBehavior;
    protected boolean m_enableAnycast;

    /**
     * Sets the value of attribute {@link IIpv6Configuration#getDefaultRouter() defaultRouter}.<br>
     * The attribute <code>defaultRouter</code> describes the IPv6 address of the default router of the assigned subnet.
     * @param defaultRouter the value to set
     * @throws TresosDBException if the operation failed
     * @see IIpv6Configuration#getDefaultRouter()
     */
    @Override
    public synchronized void setDefaultRouter(String defaultRouter) throws TresosDBException {
        // Passing null leaves the attribute invalid, the same as setDefaultRouterInvalid.
        m_defaultRouter = defaultRouter;
        dbSave();
    }

    /**
     * Returns the value of attribute {@link IIpv6Configuration#getDefaultRouter() defaultRouter}.<br>
     * The attribute <code>defaultRouter</code> describes the IPv6 address of the default router of the assigned subnet.
     * @return the value of <code>defaultRouter</code> or <code>null</code>
     * @see IIpv6Configuration#getDefaultRouter()
     */
    @Override
    public synchronized String getDefaultRouter() {
        return m_defaultRouter;
    }

    /**
     * Returns the value of attribute {@link IIpv6Configuration#getValidDefaultRouter() defaultRouter} if valid.<br>
     * The attribute <code>defaultRouter</code> describes the IPv6 address of the default router of the assigned subnet.
     * @return the value of <code>defaultRouter</code> (never <code>null</code>)
     * @throws TresosDBException if the state of the attribute is not valid
     * @see IIpv6Configuration#getValidDefaultRouter()
     */
    @Override
    public synchronized String getValidDefaultRouter() throws TresosDBException {
        if (!isDefaultRouterValid()) {
            throw newInvalidQueryException("DefaultRouter");
        }
        return getDefaultRouter();
    }

    /**
     * Checks if the attribute's value {@link IIpv6Configuration#getDefaultRouter() defaultRouter} is valid.<br>
     * The attribute <code>defaultRouter</code> describes the IPv6 address of the default router of the assigned subnet.
     * @return <code>true</code> if the state of the attribute is valid, <code>false</code> otherwise
     * @see IIpv6Configuration#getDefaultRouter()
     */
    @Override
    public synchronized boolean isDefaultRouterValid() {
        // For this String attribute, null is the invalid state, so there is no mask bit.
        return m_defaultRouter != null;
    }

    /**
     * Return true if feature defaultRouter is optional for new Ipv6Configuration in general<br>
     * except this _may_ be restricted due to invariants to existing instances in database.
     */
    @Override
    public synchronized boolean isDefaultRouterOptional() {
        return true;
    }

    /**
     * Unsets the value of attribute {@link IIpv6Configuration#getDefaultRouter() defaultRouter}.<br>
     * The attribute <code>defaultRouter</code> describes the IPv6 address of the default router of the assigned subnet.
     * @throws TresosDBException if the operation failed
     * @see IIpv6Configuration#getDefaultRouter()
     */
    @Override
    public synchronized void setDefaultRouterInvalid() throws TresosDBException {
        m_defaultRouter = null;
        dbSave();
    }

    protected void setDnsServerAddresss_(List<String> dnsServerAddresss) {
        m_dnsServerAddresss = dnsServerAddresss;
    }

    protected List<String> getDnsServerAddresss_() {
        dbLoadDnsServerAddresss();
        return m_dnsServerAddresss;
    }

    /**
     * Returns the value of attribute {@link IIpv6Configuration#getDnsServerAddresss() dnsServerAddress}.<br>
     * The attribute <code>dnsServerAddress</code> describes the IPv6 address of the assigned domain name system (DNS) server.
     * @return the value of <code>dnsServerAddress</code>
     * @see IIpv6Configuration#getDnsServerAddresss()
     */
    @Override
    public synchronized List< ? extends String> getDnsServerAddresss() {
        dbLoadDnsServerAddresss();
        // The returned list is a read-only view of the live list, so later add and remove calls
        // show through it.
        return Collections.unmodifiableList(m_dnsServerAddresss);
    }

    /**
     * Adds an instance to attribute {@link IIpv6Configuration#getDnsServerAddresss() dnsServerAddress}.<br>
     * The attribute <code>dnsServerAddress</code> describes the IPv6 address of the assigned domain name system (DNS) server.
     * @param dnsServerAddress instance to add
     * @throws TresosDBException if the operation failed
     * @see IIpv6Configuration#getDnsServerAddresss()
     */
    @Override
    public synchronized void addDnsServerAddress(String dnsServerAddress) throws TresosDBException {
        // Null entries are rejected. Duplicates are not checked and are stored once per add.
        Assert.assertNotNull("dnsServerAddress", dnsServerAddress);
        dbLoadDnsServerAddresss();
        try {
            m_dnsServerAddresss.add(dnsServerAddress);
        } catch (ClassCastException e) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Tried to use model element not generated by factory", e);
        }
        dbSave();
    }

    /**
     * Removes an instance from attribute {@link IIpv6Configuration#getDnsServerAddresss() dnsServerAddress}.<br>
     * The attribute <code>dnsServerAddress</code> describes the IPv6 address of the assigned domain name system (DNS) server.
     * @param dnsServerAddress instance to remove
     * @throws TresosDBException if the operation failed
     * @see IIpv6Configuration#getDnsServerAddresss()
     */
    @Override
    public synchronized void removeDnsServerAddress(String dnsServerAddress) throws TresosDBException {
        Assert.assertNotNull("dnsServerAddress", dnsServerAddress);
        dbLoadDnsServerAddresss();
        // Only the first equal entry is removed. The database is written only if something was
        // removed.
        if (m_dnsServerAddresss.contains(dnsServerAddress)) {
            m_dnsServerAddresss.remove(dnsServerAddress);
            dbSave();
        }
    }

    /**
     * flush multi attribute dnsServerAddresss.<br>
     * This operation will not be available for non-internal use.
     */
    protected void flushDnsServerAddress() {
        // Only drops the in-memory list. The next access reloads it from the database.
        m_dnsServerAddresss = null;
    }

    /**
     * Return true if feature dnsServerAddress is optional for new Ipv6Configuration in general<br>
     * except this _may_ be restricted due to invariants to existing instances in database.
     */
    @Override
    public synchronized boolean isDnsServerAddressOptional() {
        return true;
    }

    /**
     * Sets the value of attribute {@link IIpv6Configuration#getHopCount() hopCount}.<br>
     * The attribute <code>hopCount</code> describes the number of IP routers between a destination and the communication controller through
     * which this destination can be reached.
     * @param hopCount the value to set
     * @throws TresosDBException if the operation failed
     * @see IIpv6Configuration#getHopCount()
     */
    @Override
    public synchronized void setHopCount(long hopCount) throws TresosDBException {
        m_hopCount = hopCount;
        // Setting the value also sets its valid bit. dbSave writes the change right away if the
        // instance is persistent.
        m_validMask |= 0x01;
        dbSave();
    }

    /**
     * Returns the value of attribute {@link IIpv6Configuration#getHopCount() hopCount}.<br>
     * The attribute <code>hopCount</code> describes the number of IP routers between a destination and the communication controller through
     * which this destination can be reached.
     * @return the value of <code>hopCount</code>
     * @see IIpv6Configuration#getHopCount()
     */
    @Override
    public synchronized long getHopCount() {
        return m_hopCount;
    }

    /**
     * Returns the value of attribute {@link IIpv6Configuration#getValidHopCount() hopCount} if valid.<br>
     * The attribute <code>hopCount</code> describes the number of IP routers between a destination and the communication controller through
     * which this destination can be reached.
     * @return the value of <code>hopCount</code> (never <code>null</code>)
     * @throws TresosDBException if the state of the attribute is not valid
     * @see IIpv6Configuration#getValidHopCount()
     */
    @Override
    public synchronized long getValidHopCount() throws TresosDBException {
        if (!isHopCountValid()) {
            throw newInvalidQueryException("HopCount");
        }
        return getHopCount();
    }

    /**
     * Checks if the attribute's value {@link IIpv6Configuration#getHopCount() hopCount} is valid.<br>
     * The attribute <code>hopCount</code> describes the number of IP routers between a destination and the communication controller through
     * which this destination can be reached.
     * @return <code>true</code> if the state of the attribute is valid, <code>false</code> otherwise
     * @see IIpv6Configuration#getHopCount()
     */
    @Override
    public synchronized boolean isHopCountValid() {
        // Valid exactly when bit 0x01 of m_validMask is set.
        return (m_validMask & 0x01) == 0x01;
    }

    /**
     * Return true if feature hopCount is optional for new Ipv6Configuration in general<br>
     * except this _may_ be restricted due to invariants to existing instances in database.
     */
    @Override
    public synchronized boolean isHopCountOptional() {
        return true;
    }

    /**
     * Unsets the value of attribute {@link IIpv6Configuration#getHopCount() hopCount}.<br>
     * The attribute <code>hopCount</code> describes the number of IP routers between a destination and the communication controller through
     * which this destination can be reached.
     * @throws TresosDBException if the operation failed
     * @see IIpv6Configuration#getHopCount()
     */
    @Override
    public synchronized void setHopCountInvalid() throws TresosDBException {
        // Only the valid bit is cleared. getHopCount still returns the old value, while
        // getValidHopCount throws.
        m_validMask &= ~0x01;
        dbSave();
    }

    /**
     * Sets the value of attribute {@link IIpv6Configuration#getIpAddressPrefixLength() ipAddressPrefixLength}.<br>
     * The attribute <code>ipAddressPrefixLength</code> describes the length of the IP address prefix in bit.
     * @param ipAddressPrefixLength the value to set
     * @throws TresosDBException if the operation failed
     * @see IIpv6Configuration#getIpAddressPrefixLength()
     */
    @Override
    public synchronized void setIpAddressPrefixLength(long ipAddressPrefixLength) throws TresosDBException {
        m_ipAddressPrefixLength = ipAddressPrefixLength;
        m_validMask |= 0x02;
        dbSave();
    }

    /**
     * Returns the value of attribute {@link IIpv6Configuration#getIpAddressPrefixLength() ipAddressPrefixLength}.<br>
     * The attribute <code>ipAddressPrefixLength</code> describes the length of the IP address prefix in bit.
     * @return the value of <code>ipAddressPrefixLength</code>
     * @see IIpv6Configuration#getIpAddressPrefixLength()
     */
    @Override
    public synchronized long getIpAddressPrefixLength() {
        return m_ipAddressPrefixLength;
    }

    /**
     * Returns the value of attribute {@link IIpv6Configuration#getValidIpAddressPrefixLength() ipAddressPrefixLength} if valid.<br>
     * The attribute <code>ipAddressPrefixLength</code> describes the length of the IP address prefix in bit.
     * @return the value of <code>ipAddressPrefixLength</code> (never <code>null</code>)
     * @throws TresosDBException if the state of the attribute is not valid
     * @see IIpv6Configuration#getValidIpAddressPrefixLength()
     */
    @Override
    public synchronized long getValidIpAddressPrefixLength() throws TresosDBException {
        if (!isIpAddressPrefixLengthValid()) {
            throw newInvalidQueryException("IpAddressPrefixLength");
        }
        return getIpAddressPrefixLength();
    }

    /**
     * Checks if the attribute's value {@link IIpv6Configuration#getIpAddressPrefixLength() ipAddressPrefixLength} is valid.<br>
     * The attribute <code>ipAddressPrefixLength</code> describes the length of the IP address prefix in bit.
     * @return <code>true</code> if the state of the attribute is valid, <code>false</code> otherwise
     * @see IIpv6Configuration#getIpAddressPrefixLength()
     */
    @Override
    public synchronized boolean isIpAddressPrefixLengthValid() {
        // Valid exactly when bit 0x02 of m_validMask is set.
        return (m_validMask & 0x02) == 0x02;
    }

    /**
     * Return true if feature ipAddressPrefixLength is optional for new Ipv6Configuration in general<br>
     * except this _may_ be restricted due to invariants to existing instances in database.
     */
    @Override
    public synchronized boolean isIpAddressPrefixLengthOptional() {
        return true;
    }

    /**
     * Unsets the value of attribute {@link IIpv6Configuration#getIpAddressPrefixLength() ipAddressPrefixLength}.<br>
     * The attribute <code>ipAddressPrefixLength</code> describes the length of the IP address prefix in bit.
     * @throws TresosDBException if the operation failed
     * @see IIpv6Configuration#getIpAddressPrefixLength()
     */
    @Override
    public synchronized void setIpAddressPrefixLengthInvalid() throws TresosDBException {
        m_validMask &= ~0x02;
        dbSave();
    }

    /**
     * Sets the value of attribute {@link IIpv6Configuration#getIpv6Address() ipv6Address}.<br>
     * The attribute <code>ipv6Address</code> describes the IPv6 address of a destination in case of a static assigned IPv6 address.
     * @param ipv6Address the value to set
     * @throws TresosDBException if the operation failed
     * @see IIpv6Configuration#getIpv6Address()
     */
    @Override
    public synchronized void setIpv6Address(String ipv6Address) throws TresosDBException {
        m_ipv6Address = ipv6Address;
        dbSave();
    }

    /**
     * Returns the value of attribute {@link IIpv6Configuration#getIpv6Address() ipv6Address}.<br>
     * The attribute <code>ipv6Address</code> describes the IPv6 address of a destination in case of a static assigned IPv6 address.
     * @return the value of <code>ipv6Address</code> or <code>null</code>
     * @see IIpv6Configuration#getIpv6Address()
     */
    @Override
    public synchronized String getIpv6Address() {
        return m_ipv6Address;
    }

    /**
     * Returns the value of attribute {@link IIpv6Configuration#getValidIpv6Address() ipv6Address} if valid.<br>
     * The attribute <code>ipv6Address</code> describes the IPv6 address of a destination in case of a static assigned IPv6 address.
     * @return the value of <code>ipv6Address</code> (never <code>null</code>)
     * @throws TresosDBException if the state of the attribute is not valid
     * @see IIpv6Configuration#getValidIpv6Address()
     */
    @Override
    public synchronized String getValidIpv6Address() throws TresosDBException {
        if (!isIpv6AddressValid()) {
            throw newInvalidQueryException("Ipv6Address");
        }
        return getIpv6Address();
    }

    /**
     * Checks if the attribute's value {@link IIpv6Configuration#getIpv6Address() ipv6Address} is valid.<br>
     * The attribute <code>ipv6Address</code> describes the IPv6 address of a destination in case of a static assigned IPv6 address.
     * @return <code>true</code> if the state of the attribute is valid, <code>false</code> otherwise
     * @see IIpv6Configuration#getIpv6Address()
     */
    @Override
    public synchronized boolean isIpv6AddressValid() {
        return m_ipv6Address != null;
    }

    /**
     * Return true if feature ipv6Address is optional for new Ipv6Configuration in general<br>
     * except this _may_ be restricted due to invariants to existing instances in database.
     */
    @Override
    public synchronized boolean isIpv6AddressOptional() {
        return true;
    }

    /**
     * Unsets the value of attribute {@link IIpv6Configuration#getIpv6Address() ipv6Address}.<br>
     * The attribute <code>ipv6Address</code> describes the IPv6 address of a destination in case of a static assigned IPv6 address.
     * @throws TresosDBException if the operation failed
     * @see IIpv6Configuration#getIpv6Address()
     */
    @Override
    public synchronized void setIpv6AddressInvalid() throws TresosDBException {
        m_ipv6Address = null;
        dbSave();
    }

    /**
     * Sets the value of attribute {@link IIpv6Configuration#getIpv6AddressSource() ipv6AddressSource}.<br>
     * The attribute <code>ipv6AddressSource</code> describes the assignement method of a destination's IP address.
     * @param ipv6AddressSource the value to set
     * @throws TresosDBException if the operation failed
     * @see IIpv6Configuration#getIpv6AddressSource()
     */
    @Override
    public synchronized void setIpv6AddressSource(Ipv6AddressSourceEnum ipv6AddressSource) throws TresosDBException {
        m_ipv6AddressSource = ipv6AddressSource;
        dbSave();
    }

    /**
     * Returns the value of attribute {@link IIpv6Configuration#getIpv6AddressSource() ipv6AddressSource}.<br>
     * The attribute <code>ipv6AddressSource</code> describes the assignement method of a destination's IP address.
     * @return the value of <code>ipv6AddressSource</code> or <code>null</code>
     * @see IIpv6Configuration#getIpv6AddressSource()
     */
    @Override
    public synchronized Ipv6AddressSourceEnum getIpv6AddressSource() {
        return m_ipv6AddressSource;
    }

    /**
     * Returns the value of attribute {@link IIpv6Configuration#getValidIpv6AddressSource() ipv6AddressSource} if valid.<br>
     * The attribute <code>ipv6AddressSource</code> describes the assignement method of a destination's IP address.
     * @return the value of <code>ipv6AddressSource</code> (never <code>null</code>)
     * @throws TresosDBException if the state of the attribute is not valid
     * @see IIpv6Configuration#getValidIpv6AddressSource()
     */
    @Override
    public synchronized Ipv6AddressSourceEnum getValidIpv6AddressSource() throws TresosDBException {
        if (!isIpv6AddressSourceValid()) {
            throw newInvalidQueryException("Ipv6AddressSource");
        }
        return getIpv6AddressSource();
    }

    /**
     * Checks if the attribute's value {@link IIpv6Configuration#getIpv6AddressSource() ipv6AddressSource} is valid.<br>
     * The attribute <code>ipv6AddressSource</code> describes the assignement method of a destination's IP address.
     * @return <code>true</code> if the state of the attribute is valid, <code>false</code> otherwise
     * @see IIpv6Configuration#getIpv6AddressSource()
     */
    @Override
    public synchronized boolean isIpv6AddressSourceValid() {
        return m_ipv6AddressSource != null;
    }

    /**
     * Return true if feature ipv6AddressSource is optional for new Ipv6Configuration in general<br>
     * except this _may_ be restricted due to invariants to existing instances in database.
     */
    @Override
    public synchronized boolean isIpv6AddressSourceOptional() {
        return true;
    }

    /**
     * Unsets the value of attribute {@link IIpv6Configuration#getIpv6AddressSource() ipv6AddressSource}.<br>
     * The attribute <code>ipv6AddressSource</code> describes the assignement method of a destination's IP address.
     * @throws TresosDBException if the operation failed
     * @see IIpv6Configuration#getIpv6AddressSource()
     */
    @Override
    public synchronized void setIpv6AddressSourceInvalid() throws TresosDBException {
        m_ipv6AddressSource = null;
        dbSave();
    }

    /**
     * Sets the value of attribute {@link IIpv6Configuration#getAssignmentPriority() assignmentPriority}.<br>
     * The attribute <code>assignmentPriority</code> describes a cluster local priority to identify if a destination does have a unique
     * address within the cluster. This is needed since by default all destinations do respond to all addresses assigned to this destination.
     * @param assignmentPriority the value to set
     * @throws TresosDBException if the operation failed
     * @see IIpv6Configuration#getAssignmentPriority()
     */
    @Override
    public synchronized void setAssignmentPriority(long assignmentPriority) throws TresosDBException {
        m_assignmentPriority = assignmentPriority;
        m_validMask |= 0x04;
        dbSave();
    }

    /**
     * Returns the value of attribute {@link IIpv6Configuration#getAssignmentPriority() assignmentPriority}.<br>
     * The attribute <code>assignmentPriority</code> describes a cluster local priority to identify if a destination does have a unique
     * address within the cluster. This is needed since by default all destinations do respond to all addresses assigned to this destination.
     * @return the value of <code>assignmentPriority</code>
     * @see IIpv6Configuration#getAssignmentPriority()
     */
    @Override
    public synchronized long getAssignmentPriority() {
        return m_assignmentPriority;
    }

    /**
     * Returns the value of attribute {@link IIpv6Configuration#getValidAssignmentPriority() assignmentPriority} if valid.<br>
     * The attribute <code>assignmentPriority</code> describes a cluster local priority to identify if a destination does have a unique
     * address within the cluster. This is needed since by default all destinations do respond to all addresses assigned to this destination.
     * @return the value of <code>assignmentPriority</code> (never <code>null</code>)
     * @throws TresosDBException if the state of the attribute is not valid
     * @see IIpv6Configuration#getValidAssignmentPriority()
     */
    @Override
    public synchronized long getValidAssignmentPriority() throws TresosDBException {
        if (!isAssignmentPriorityValid()) {
            throw newInvalidQueryException("AssignmentPriority");
        }
        return getAssignmentPriority();
    }

    /**
     * Checks if the attribute's value {@link IIpv6Configuration#getAssignmentPriority() assignmentPriority} is valid.<br>
     * The attribute <code>assignmentPriority</code> describes a cluster local priority to identify if a destination does have a unique
     * address within the cluster. This is needed since by default all destinations do respond to all addresses assigned to this destination.
     * @return <code>true</code> if the state of the attribute is valid, <code>false</code> otherwise
     * @see IIpv6Configuration#getAssignmentPriority()
     */
    @Override
    public synchronized boolean isAssignmentPriorityValid() {
        // Valid exactly when bit 0x04 of m_validMask is set.
        return (m_validMask & 0x04) == 0x04;
    }

    /**
     * Return true if feature assignmentPriority is optional for new Ipv6Configuration in general<br>
     * except this _may_ be restricted due to invariants to existing instances in database.
     */
    @Override
    public synchronized boolean isAssignmentPriorityOptional() {
        return true;
    }

    /**
     * Unsets the value of attribute {@link IIpv6Configuration#getAssignmentPriority() assignmentPriority}.<br>
     * The attribute <code>assignmentPriority</code> describes a cluster local priority to identify if a destination does have a unique
     * address within the cluster. This is needed since by default all destinations do respond to all addresses assigned to this destination.
     * @throws TresosDBException if the operation failed
     * @see IIpv6Configuration#getAssignmentPriority()
     */
    @Override
    public synchronized void setAssignmentPriorityInvalid() throws TresosDBException {
        m_validMask &= ~0x04;
        dbSave();
    }

    /**
     * Sets the value of attribute {@link IIpv6Configuration#getIpAddressKeepBehavior() ipAddressKeepBehavior}.<br>
     * The attribute <code>ipAddressKeepBehavior</code> describes the behavior of how a destination has to handle its IP address after
     * communication controller restart.
     * @param ipAddressKeepBehavior the value to set
     * @throws TresosDBException if the operation failed
     * @see IIpv6Configuration#getIpAddressKeepBehavior()
     */
    @Override
    public synchronized void setIpAddressKeepBehavior(IpAddressKeepEnum ipAddressKeepBehavior) throws TresosDBException {
        m_ipAddressKeepBehavior = ipAddressKeepBehavior;
        dbSave();
    }

    /**
     * Returns the value of attribute {@link IIpv6Configuration#getIpAddressKeepBehavior() ipAddressKeepBehavior}.<br>
     * The attribute <code>ipAddressKeepBehavior</code> describes the behavior of how a destination has to handle its IP address after
     * communication controller restart.
     * @return the value of <code>ipAddressKeepBehavior</code> or <code>null</code>
     * @see IIpv6Configuration#getIpAddressKeepBehavior()
     */
    @Override
    public synchronized IpAddressKeepEnum getIpAddressKeepBehavior() {
        return m_ipAddressKeepBehavior;
    }

    /**
     * Returns the value of attribute {@link IIpv6Configuration#getValidIpAddressKeepBehavior() ipAddressKeepBehavior} if valid.<br>
     * The attribute <code>ipAddressKeepBehavior</code> describes the behavior of how a destination has to handle its IP address after
     * communication controller restart.
     * @return the value of <code>ipAddressKeepBehavior</code> (never <code>null</code>)
     * @throws TresosDBException if the state of the attribute is not valid
     * @see IIpv6Configuration#getValidIpAddressKeepBehavior()
     */
    @Override
    public synchronized IpAddressKeepEnum getValidIpAddressKeepBehavior() throws TresosDBException {
        if (!isIpAddressKeepBehaviorValid()) {
            throw newInvalidQueryException("IpAddressKeepBehavior");
        }
        return getIpAddressKeepBehavior();
    }

    /**
     * Checks if the attribute's value {@link IIpv6Configuration#getIpAddressKeepBehavior() ipAddressKeepBehavior} is valid.<br>
     * The attribute <code>ipAddressKeepBehavior</code> describes the behavior of how a destination has to handle its IP address after
     * communication controller restart.
     * @return <code>true</code> if the state of the attribute is valid, <code>false</code> otherwise
     * @see IIpv6Configuration#getIpAddressKeepBehavior()
     */
    @Override
    public synchronized boolean isIpAddressKeepBehaviorValid() {
        return m_ipAddressKeepBehavior != null;
    }

    /**
     * Return true if feature ipAddressKeepBehavior is optional for new Ipv6Configuration in general<br>
     * except this _may_ be restricted due to invariants to existing instances in database.
     */
    @Override
    public synchronized boolean isIpAddressKeepBehaviorOptional() {
        return true;
    }

    /**
     * Unsets the value of attribute {@link IIpv6Configuration#getIpAddressKeepBehavior() ipAddressKeepBehavior}.<br>
     * The attribute <code>ipAddressKeepBehavior</code> describes the behavior of how a destination has to handle its IP address after
     * communication controller restart.
     * @throws TresosDBException if the operation failed
     * @see IIpv6Configuration#getIpAddressKeepBehavior()
     */
    @Override
    public synchronized void setIpAddressKeepBehaviorInvalid() throws TresosDBException {
        m_ipAddressKeepBehavior = null;
        dbSave();
    }

    /**
     * Sets the value of attribute {@link IIpv6Configuration#getEnableAnycast() enableAnycast}.<br>
     * The attribute <code>enableAnycast</code> describes if a destination suports anycast addressing.
     * @param enableAnycast the value to set
     * @throws TresosDBException if the operation failed
     * @see IIpv6Configuration#getEnableAnycast()
     */
    @Override
    public synchronized void setEnableAnycast(boolean enableAnycast) throws TresosDBException {
        m_enableAnycast = enableAnycast;
        m_validMask |= 0x08;
        dbSave();
    }

    /**
     * Returns the value of attribute {@link IIpv6Configuration#getEnableAnycast() enableAnycast}.<br>
     * The attribute <code>enableAnycast</code> describes if a destination suports anycast addressing.
     * @return the value of <code>enableAnycast</code>
     * @see IIpv6Configuration#getEnableAnycast()
     */
    @Override
    public synchronized boolean getEnableAnycast() {
        return m_enableAnycast;
    }

    /**
     * Returns the value of attribute {@link IIpv6Configuration#getValidEnableAnycast() enableAnycast} if valid.<br>
     * The attribute <code>enableAnycast</code> describes if a destination suports anycast addressing.
     * @return the value of <code>enableAnycast</code> (never <code>null</code>)
     * @throws TresosDBException if the state of the attribute is not valid
     * @see IIpv6Configuration#getValidEnableAnycast()
     */
    @Override
    public synchronized boolean getValidEnableAnycast() throws TresosDBException {
        if (!isEnableAnycastValid()) {
            throw newInvalidQueryException("EnableAnycast");
        }
        return getEnableAnycast();
    }

    /**
     * Checks if the attribute's value {@link IIpv6Configuration#getEnableAnycast() enableAnycast} is valid.<br>
     * The attribute <code>enableAnycast</code> describes if a destination suports anycast addressing.
     * @return <code>true</code> if the state of the attribute is valid, <code>false</code> otherwise
     * @see IIpv6Configuration#getEnableAnycast()
     */
    @Override
    public synchronized boolean isEnableAnycastValid() {
        // Valid exactly when bit 0x08 of m_validMask is set.
        return (m_validMask & 0x08) == 0x08;
    }

    /**
     * Return true if feature enableAnycast is optional for new Ipv6Configuration in general<br>
     * except this _may_ be restricted due to invariants to existing instances in database.
     */
    @Override
    public synchronized boolean isEnableAnycastOptional() {
        return true;
    }

    /**
     * Unsets the value of attribute {@link IIpv6Configuration#getEnableAnycast() enableAnycast}.<br>
     * The attribute <code>enableAnycast</code> describes if a destination suports anycast addressing.
     * @throws TresosDBException if the operation failed
     * @see IIpv6Configuration#getEnableAnycast()
     */
    @Override
    public synchronized void setEnableAnycastInvalid() throws TresosDBException {
        m_validMask &= ~0x08;
        dbSave();
    }

    /**
     * Returns a list of possible parent types of the entity.
     * @return list of Class instances which define possible parent of the entity
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(IARPackage.class, IAUTOSAR.class, ICommunicationCluster.class, IEthernetPhysicalChannel.class,
                INetworkEndpoint.class);
    }

    /**
     * return the parent of the element<br>
     * For this element the parent is the assigned network endpoint.
     * @return the parent element or <code>null</code>
     */
    @Override
    public IClassEntity modelGetParent() {
        // The parent is the assigned network endpoint. Without an assignment the element has no
        // parent.
        IClassEntity parent = (IClassEntity) getNetworkEndpoint();
        if (parent != null) {
            return parent;
        }
        return null;
    }

    /**
     * return true if the element has a parent.
     */
    @Override
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    /**
     * Returns a created instance of the Model element class.
     */
    @Override
    public IClassEntity newInstance() {
        // Returns a transient instance with no database and no id.
        return new Ipv6Configuration();
    }

    /**
     * Return the model name of the model element<br>
     * This element has no model name.
     * @return always <code>null</code>
     */
    @Override
    public String modelGetName(IClassEntity entity) {
        return null;
    }

    /**
     * returns true if the model element accepts child elements<br>
     * The returned value of this method should be used as if an element cannot accept child elements operations like modelAddChild will be
     * rejected with an appropriate exception.<br>
     * Note that this method will not evaluated the related entity model to get the information. So it may differ from the information
     * returned by the metamodel class.
     */
    public boolean modelAcceptsChilds() {
        return false;
    }

    /**
     * returns a list of all child names of the model element<br>
     * The returned child names are the names of model elements the element can contain.
     * @return list of strings
     */
    @Override
    public List<String> modelGetChildNames() {
        return Collections.emptyList();
    }

    /**
     * returns a list of all childs of the model element<br>
     * The returned childs are all model elements the element contains.<br>
     * @return list of model elements<br>
     */
    @Override
    public List<IClassEntity> modelGetChilds() {
        return new LinkedList<IClassEntity>();
    }

    /**
     * returns a list of childs for the given name of the model element<br>
     * @param name the name of the child
     * @return list of model elements
     */
    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        return new LinkedList<IClassEntity>();
    }

    /**
     * this method is used to add a child to the model element<br>
     * If the given name is a single value child name and an element of the type already exists the operation will fail.<br>
     * If the child is ATP splitable be aware that the method will add the given child to all splits of the element.
     * @param name The name of the child.
     * @param child The element which is added as child. This parameter must not be <code>null</code>.
     */
    @Override
    public void modelAddChild(String name, IClassEntity child) {
        // empty method 'modelAddChild' because there are no childs for this class
        switch (name) {
            default:
                // This element has no children, so every name is rejected. A null name throws
                // NullPointerException from the String switch.
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * this method is used to remove a child of the model element<br>
     * The element will remove the given child from all splits.<br>
     * @param name The name of the child
     * @param child The element which will be removed.<br>
     *            This parameter must not be <code>null</code>.<br>
     *            If the child cannot be found the operation does nothing.
     */
    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        // empty method 'modelRemoveChild' because there are no childs for this class
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * return true if the model element is a single value child of the element<br>
     * This method can be used to check if the model element of the given name can be added by
     * {@link #modelAddChild(String, IClassEntity)} without running into a {@link TresosDBException}.
     * @param name The name of a possible model element.
     * @return <code>true</code> if the model element is a single child, <code>false</code> otherwise.
     */
    @Override
    public boolean modelIsSingleValueChild(String name) {
        // empty method 'modelIsSingleValueChild' because there are no childs for this class
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * return true if the model element is a ATP splitable child of the element<br>
     * This method can be used to check if the model element is a ATP splitable model element.
     * @param name The name of a possible model element.
     * @return <code>true</code> if the model element is a child and ATP splitable, <code>false</code> otherwise.
     */
    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        // empty method 'modelIsChildAtpSplitable' because there are no childs for this class
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * return true if the child is defined as ordered<br>
     * @param name the name of the child
     * @return <code>true</code> if the child is ordered, <code>false</code> otherwise
     */
    @Override
    public boolean modelIsChildOrdered(String name) {
        // empty method 'modelIsChildOrdered' because there are no childs for this class
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * return the type of the child<br>
     * @param name the name of the child
     * @return the type of the child
     */
    public Class< ? > modelGetChildType(String name) {
        // empty method 'modelGetChildType' because there are no childs for this class
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * returns a list of all reference names of the model element<br>
     * @return list of strings
     */
    @Override
    public List<String> modelGetReferenceNames() {
        return Collections.emptyList();
    }

    /**
     * returns a list of all references of the model element<br>
     * @return list of model elements<br>
     */
    public List<IClassEntity> modelGetReferences() {
        return new LinkedList<IClassEntity>();
    }

    /**
     * returns a list of references for the given name of the model element<br>
     * @param name the name of the child
     * @return list of model elements
     */
    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        // There are no association references, so every name is rejected.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }

    /**
     * return true if the model element is a ATP splitable reference of the element<br>
     * This method can be used to check if the model element is a ATP splitable model element.
     * @param name The name of a possible model element.
     * @return <code>true</code> if the model element is a reference and ATP splitable, <code>false</code> otherwise.
     */
    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        // empty method 'modelIsReferenceAtpSplitable' because there are no references for this class
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * return true if the model element is a automatic generated reference to parent<br>
     * This method can be used to check if the model element is a automatic generated reference to parent.
     * @param name The name of a possible model element.
     * @return <code>true</code> if the model element is a reference and automatic generated, <code>false</code> otherwise.
     */
    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        // empty method 'modelIsReferenceAutosarOrig' because there are no references for this class
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * return true if the association reference is defined as ordered<br>
     * @param name the name of the child
     * @return <code>true</code> if the child is ordered, <code>false</code> otherwise
     */
    @Override
    public boolean modelIsReferenceOrdered(String name) {
        // empty method 'modelIsReferenceOrdered' because there are no references for this class
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * this method is used to add a reference to the model element<br>
     * If the given name is a single value reference name and an element of the type already exists the operation will fail.<br>
     * If the reference is ATP splitable be aware that the method will add the given reference to all splits of the element.
     * @param name The name of the reference.
     * @param ref The element which is added as reference. This parameter must not be <code>null</code>.
     */
    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        // empty method 'modelAddReference' because there are no references for this class
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * this method is used to remove a reference of the model element<br>
     * The element will remove the given reference from all splits.<br>
     * @param name The name of the reference
     * @param ref The element which will be removed.<br>
     *            This parameter must not be <code>null</code>.<br>
     *            If the reference cannot be found the operation does nothing.
     */
    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        // empty method 'modelRemoveReference' because there are no references for this class
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * return true if the model element is a single value reference of the element<br>
     * This method can be used to check if the model element of the given name can be added by
     * {@link #modelAddReference(String, IClassEntity)} without running into a {@link TresosDBException}.
     * @param name The name of a possible model element.
     * @return <code>true</code> if the model element is a single reference, <code>false</code> otherwise.
     */
    @Override
    public boolean modelIsSingleValueReference(String name) {
        // empty method 'modelIsSingleValueReference' because there are no references for this class
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    private static List<String> s_modelAttributeNames = null;

    /**
     * return the type of the reference<br>
     * @param name the name of the reference
     * @return the type of the reference
     */
    public Class< ? > modelGetReferenceType(String name) {
        // empty method 'modelGetReferenceType' because there are no references for this class
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * returns a list of all attributes names of the model element<br>
     * @return list of strings<br>
     */
    @Override
    public List<String> modelGetAttributeNames() {
        // The list is built on first use and shared by all instances. Its order matches
        // modelGetAttributes.
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList("defaultRouter", "dnsServerAddress", "hopCount", "ipAddressPrefixLength",
                    "ipv6Address", "ipv6AddressSource", "assignmentPriority", "ipAddressKeepBehavior", "enableAnycast");
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /**
     * returns a list of attributes for the given name of the model element<br>
     * @param name the name of the attribute
     * @return list of attribute values
     */
    @Override
    public List<Object> modelGetAttribute(String name) {
        List<Object> results = new LinkedList<Object>();
        switch (name) {
            case "defaultRouter":
                if (isDefaultRouterValid()) {
                    results.add(getDefaultRouter());
                }
                break;
            case "dnsServerAddress":
                // Reads through the lazy loader, so the list comes from the database if it was not
                // loaded yet.
                results.addAll(getDnsServerAddresss_());
                break;
            case "hopCount":
                if (isHopCountValid()) {
                    results.add(Long.valueOf(getHopCount()));
                }
                break;
            case "ipAddressPrefixLength":
                if (isIpAddressPrefixLengthValid()) {
                    results.add(Long.valueOf(getIpAddressPrefixLength()));
                }
                break;
            case "ipv6Address":
                if (isIpv6AddressValid()) {
                    results.add(getIpv6Address());
                }
                break;
            case "ipv6AddressSource":
                if (isIpv6AddressSourceValid()) {
                    results.add(getIpv6AddressSource());
                }
                break;
            case "assignmentPriority":
                if (isAssignmentPriorityValid()) {
                    results.add(Long.valueOf(getAssignmentPriority()));
                }
                break;
            case "ipAddressKeepBehavior":
                if (isIpAddressKeepBehaviorValid()) {
                    results.add(getIpAddressKeepBehavior());
                }
                break;
            case "enableAnycast":
                if (isEnableAnycastValid()) {
                    results.add(Boolean.valueOf(getEnableAnycast()));
                }
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

    /**
     * returns a List of attributes of the model element<br>
     */
    public List<Object> modelGetAttributes() {
        // Invalid attributes are left out, so a value's position in the result depends on which
        // attributes are set.
        List<Object> results = new LinkedList<Object>();
        if (isDefaultRouterValid()) {
            results.add(getDefaultRouter());
        }
        results.addAll(getDnsServerAddresss_());
        if (isHopCountValid()) {
            results.add(Long.valueOf(getHopCount()));
        }
        if (isIpAddressPrefixLengthValid()) {
            results.add(Long.valueOf(getIpAddressPrefixLength()));
        }
        if (isIpv6AddressValid()) {
            results.add(getIpv6Address());
        }
        if (isIpv6AddressSourceValid()) {
            results.add(getIpv6AddressSource());
        }
        if (isAssignmentPriorityValid()) {
            results.add(Long.valueOf(getAssignmentPriority()));
        }
        if (isIpAddressKeepBehaviorValid()) {
            results.add(getIpAddressKeepBehavior());
        }
        if (isEnableAnycastValid()) {
            results.add(Boolean.valueOf(getEnableAnycast()));
        }
        return results;
    }

    /**
     * this method is used to add an attribute to the model element<br>
     * @param name The name of the attribute.
     * @param value The value which should be set.
     */
    @Override
    public void modelAddAttribute(String name, Object value) {
        // value must have the attribute's boxed type, or ClassCastException is thrown. Null for a
        // primitive attribute throws NullPointerException on unboxing. "dnsServerAddress" appends
        // to the list, and all other names replace the value.
        switch (name) {
            case "defaultRouter":
                setDefaultRouter((String) value);
                break;
            case "dnsServerAddress":
                addDnsServerAddress((String) value);
                break;
            case "hopCount":
                setHopCount(((Long) value).longValue());
                break;
            case "ipAddressPrefixLength":
                setIpAddressPrefixLength(((Long) value).longValue());
                break;
            case "ipv6Address":
                setIpv6Address((String) value);
                break;
            case "ipv6AddressSource":
                setIpv6AddressSource((Ipv6AddressSourceEnum) value);
                break;
            case "assignmentPriority":
                setAssignmentPriority(((Long) value).longValue());
                break;
            case "ipAddressKeepBehavior":
                setIpAddressKeepBehavior((IpAddressKeepEnum) value);
                break;
            case "enableAnycast":
                setEnableAnycast(((Boolean) value).booleanValue());
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * this method is used to remove an attribute of the model element<br>
     * @param name The name of the attribute
     * @param value The value which should be removed.<br>
     *            This parameter is <code>null</code> in case of single value attributes.
     */
    @Override
    public void modelRemoveAttribute(String name, Object value) {
        // value is used only for "dnsServerAddress". For single attributes the attribute is made
        // invalid and value is ignored.
        switch (name) {
            case "defaultRouter":
                setDefaultRouterInvalid();
                break;
            case "dnsServerAddress":
                removeDnsServerAddress((String) value);
                break;
            case "hopCount":
                setHopCountInvalid();
                break;
            case "ipAddressPrefixLength":
                setIpAddressPrefixLengthInvalid();
                break;
            case "ipv6Address":
                setIpv6AddressInvalid();
                break;
            case "ipv6AddressSource":
                setIpv6AddressSourceInvalid();
                break;
            case "assignmentPriority":
                setAssignmentPriorityInvalid();
                break;
            case "ipAddressKeepBehavior":
                setIpAddressKeepBehaviorInvalid();
                break;
            case "enableAnycast":
                setEnableAnycastInvalid();
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * return true if the model element is a single value attribute of the element<br>
     * This method can be used to check if the model element of the given name can be added by
     * {@link #modelAddAttribute(String, Object)} without running into a {@link TresosDBException}.
     * @param name The name of a possible model element.
     * @return <code>true</code> if the model element is a single attribute, <code>false</code> otherwise.
     */
    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        // Only dnsServerAddress holds several values. All other attributes hold one.
        switch (name) {
            case "defaultRouter":
                return true;
            case "dnsServerAddress":
                return false;
            case "hopCount":
                return true;
            case "ipAddressPrefixLength":
                return true;
            case "ipv6Address":
                return true;
            case "ipv6AddressSource":
                return true;
            case "assignmentPriority":
                return true;
            case "ipAddressKeepBehavior":
                return true;
            case "enableAnycast":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Primitive attributes report the primitive class (Long.TYPE, Boolean.TYPE), while
     * modelAddAttribute expects the boxed value.
     */
    public Class< ? > modelGetAttributeType(String name) {
        switch (name) {
            case "defaultRouter":
                return String.class;
            case "dnsServerAddress":
                return String.class;
            case "hopCount":
                return Long.TYPE;
            case "ipAddressPrefixLength":
                return Long.TYPE;
            case "ipv6Address":
                return String.class;
            case "ipv6AddressSource":
                return Ipv6AddressSourceEnum.class;
            case "assignmentPriority":
                return Long.TYPE;
            case "ipAddressKeepBehavior":
                return IpAddressKeepEnum.class;
            case "enableAnycast":
                return Boolean.TYPE;
        }
        // Reached for any name not listed, since the switch has no default.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }

    /**
     * verify the model structure of this instance with the given Verifier<br>
     * @param verifier the verifier which will verify the structure
     * @param recursive If true all sub elements will be verified too.<br>
     *            If false only this model element will be verified.
     * @param status The result status will contain all information if the method is false.
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // The inherited checks run first, then the class-specific check. Any other verifier type
        // only adds a status entry and verifies nothing.
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifyIpv6Configuration(this, status);
        } else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                        .MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.Ipv6Configuration"));
            }
        } else {
            if (status != null) {
                status
                        .addStatus(TresosDBAPIOperationStatus
                                .INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
                                        "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.Ipv6Configuration"));
            }
        }
    }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Custom attribute definitions are looked up by the factory's model type and the fixed
        // entity name "Ipv6Configuration".
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "Ipv6Configuration");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "Ipv6Configuration", attributeName);
    }
}
