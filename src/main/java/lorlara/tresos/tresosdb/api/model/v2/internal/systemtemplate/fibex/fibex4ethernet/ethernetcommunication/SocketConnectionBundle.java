/*
 * Maps one socket connection bundle of the model onto a row of SYS2_SocketConnectionBundle and
 * keeps its five scalar attributes, two owned child sets (PDU identifiers and socket connections),
 * one server-port reference and an optional SoAdConfig parent in step with the database. The
 * static loaders run a prepared query and reuse instances from the accessor's
 * PersistentEntityCache, or build and register new ones; they can also collect, from each row's
 * last column, the id of the owner that refers to it. Each relation is loaded lazily for all
 * bundles at once. The first access runs one query, hands every result to its owning bundle by
 * foreign-key id and marks a per-type cache slot (0 to 3) as loaded. Setters write through dbSave
 * only once the entity is bound to a TresosDB and has an id, and dbSave inserts or updates the row
 * inside a transaction that it opens only when none is active.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractReferrable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketConnectionBundle;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketConnectionIpduIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.UdpChecksumCalculationEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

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
import java.util.Set;

/**
 * The in-memory fields and sets are the working state. The m_dbIsSet* markers record which of
 * those links have already been written as foreign keys, so each link is written once and is only
 * cleared where it is known to exist.
 */
public class SocketConnectionBundle extends AbstractReferrable implements IPersistentEntity, IIdentifiableClassEntity, ISocketConnectionBundle, IConstants, IModelElementNames
{

	/**
	 * attribute valid flags
	 */
	private long m_validMask = (long)0;

	/**
	 * attribute cache
	 * and class attribute fields
	 */
	protected long m_flowLabel;
	/**
	 * Like m_flowLabel, this value only counts when its bit in m_validMask is set: bit 1 marks
	 * flowLabel, bit 2 this field and bit 4 differentiatedServiceField.
	 */
	protected boolean m_pathMtuDiscoveryEnabled;
	protected long m_differentiatedServiceField;
	/**
	 * This attribute does not use a bit in m_validMask. Its validity is its own non-nullness, so
	 * setUdpChecksumHandlingInvalid simply stores null.
	 */
	protected UdpChecksumCalculationEnum m_udpChecksumHandling;

    /**
     * default constructor needed for factory
     */
    protected SocketConnectionBundle()
    {

    }

    /**
     * Creates a transient bundle. assertNotEmpty rejects a null or empty name before setShortName
     * runs. With no TresosDB bound, getSoAdConfig finds no parent, so the name goes straight to
     * the superclass setter.
     */
    public SocketConnectionBundle(String shortName)
    {
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
    }

    @Override
    public Class<? extends IEntity> getClassType()
    {
        return ISocketConnectionBundle.class;
    }

    /**
     * getClassType returns the public interface. This method returns the implementation class,
     * which the PersistentEntityCache uses as the key both for entities by id and for the
     * per-relation loaded slots.
     */
    @Override
    public Class<?> dbGetType()
    {
        return SocketConnectionBundle.class;
    }

    /**
     * @deprecated use factory Methods of TresosDBFactory instead
     */
	@Deprecated
    public SocketConnectionBundle(TresosDB tresosDB, long id)
    {
        // The id and database are bound first because dbLoad throws when m_dbId is negative or
        // m_tresosDB is null.
        m_tresosDB = tresosDB;
        m_dbId = id;
        // dbLoad runs its own single-row query. When no row has this id it returns false, and the
        // new object keeps its default field values.
        dbLoad();
    }

    /**
     * @deprecated use factory Methods of TresosDBFactory instead
     */
	@Deprecated
    public SocketConnectionBundle(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        // Reads the attributes from the row the caller's ResultSet is already positioned on. That
        // row must have ID in column 1 followed by the attributes in the order of the list.
        dbLoad(result, attributes);
    }

    /**
     * Rebinds this bundle, and recursively its owned children, to another database or to null. The
     * identity check ends the walk when nothing changes. The server port is a reference, not a
     * child, so its binding is left as it is.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        if (m_tresosDB == tresosDB)
        {
            return;
        }

        super.dbSetTresosDB(tresosDB);

        // Only children already held in memory are rebound. A null set means nothing was loaded,
        // so there is nothing to reach.
        if (m_pdus != null)
        {
            for (ISocketConnectionIpduIdentifier child : m_pdus)
            {
                ((AbstractARObject)child).dbSetTresosDB(tresosDB);
            }
        }
        if (m_bundledConnections != null)
        {
            for (ISocketConnection child : m_bundledConnections)
            {
                ((AbstractARObject)child).dbSetTresosDB(tresosDB);
            }
        }
    }

    /**
     * Loads every bundle row of the table. The id-only statement is created once and then kept by
     * the accessor under its name. Because attributes is passed as null, each newly built instance
     * runs its own dbLoad query.
     */
    public static LinkedHashSet<ISocketConnectionBundle> dbClassLoadSocketConnectionBundle(TresosDB tresosDB, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("SocketConnectionBundle_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("SocketConnectionBundle_selectIds", accessor.createSelectIds("SYS2_SocketConnectionBundle", "ID", null, null));
        }
        return dbClassLoadSocketConnectionBundle(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads one bundle by id. Returns null when binding the id fails (the error is queued) or when
     * the query yields no entity; otherwise the first bundle in iteration order is returned.
     */
    public static ISocketConnectionBundle dbClassLoadSocketConnectionBundle(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("SocketConnectionBundle_selectClassById", accessor.createSelectRowById("SYS2_SocketConnectionBundle", "ID", null, null));
        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<ISocketConnectionBundle> loadedClasses = dbClassLoadSocketConnectionBundle(tresosDB, selectClassById, null, recurse);
        return loadedClasses != null && loadedClasses.size()>0 ? loadedClasses.iterator().next() : null;
    }

    /**
     * Same as the five-argument form, without collecting referring ids.
     */
    public static LinkedHashSet<ISocketConnectionBundle> dbClassLoadSocketConnectionBundle(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        return dbClassLoadSocketConnectionBundle(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Runs the statement under the accessor lock and turns each row into a bundle, keeping
     * first-seen order; the Set drops a bundle that appears twice. Failures are queued on tresosDB
     * instead of thrown, and whatever was gathered before the failure is returned. An empty result
     * can therefore mean either no rows or an error.
     */
    public static LinkedHashSet<ISocketConnectionBundle> dbClassLoadSocketConnectionBundle(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISocketConnectionBundle>> referingIds)
    {
        LinkedHashSet<ISocketConnectionBundle> classes = new LinkedHashSet<ISocketConnectionBundle>();
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                ResultSet result = null;
                try
                {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e)
                {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
                // The referring id is read from the last column, so its index is the column count.
                // For example, with ID, four attributes and an owner key, the count is 6 and
                // getLong(6) reads the owner. The metadata is only queried when ids are requested.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    ISocketConnectionBundle o = SocketConnectionBundle.dbClassLoadCreateClassSocketConnectionBundle(tresosDB, result, attributes);
                    // Null comes back only when reading the id failed. That row is skipped; its
                    // error was already queued.
                    if(o == null) {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null) {
                        // Each pair is (owning entity id, loaded bundle). The relation loaders use
                        // the first value to decide which owner receives the second.
                        referingIds.add(new Pair<Long,ISocketConnectionBundle>(new Long(result.getLong(columns)), o));
                    }
                }
                // The result is closed before any referenced loads start, since those issue
                // further queries through the same accessor.
                result.close();
            }
            
            // With recurse, each bundle's four relations are loaded after the query, outside the
            // accessor lock.
            if (recurse) {
                for (ISocketConnectionBundle o : classes)
                {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }

            return classes;
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    public static LinkedHashMap<String, ISocketConnectionBundle> dbClassLoadIdentifiableSocketConnectionBundle(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        return dbClassLoadIdentifiableSocketConnectionBundle(tresosDB,statement,attributes, recurse, null);
    }

    /**
     * Same flow as the set loader, but keyed by short name. When two rows share a name, put
     * replaces the earlier bundle, the key keeps its first position, and only the later bundle
     * stays in the map. Both bundles are still appended to referingIds.
     */
    public static LinkedHashMap<String, ISocketConnectionBundle> dbClassLoadIdentifiableSocketConnectionBundle(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISocketConnectionBundle>> referingIds)
    {
        LinkedHashMap<String, ISocketConnectionBundle> classes = new LinkedHashMap<String, ISocketConnectionBundle>();
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                ResultSet result = null;
                try
                {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e)
                {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    ISocketConnectionBundle o = SocketConnectionBundle.dbClassLoadCreateClassSocketConnectionBundle(tresosDB, result, attributes);
                    if(o == null) {
                        continue;
                    }
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long,ISocketConnectionBundle>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            
            if (recurse) {
                for (ISocketConnectionBundle o : classes.values())
                {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }

            return classes;
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Turns the current row into a bundle while keeping one instance per id. Column 1 is the id,
     * and the cache is asked first, so a bundle loaded earlier is returned unchanged even if this
     * row carries newer values. Only a newly built instance is registered.
     */
    private static ISocketConnectionBundle dbClassLoadCreateClassSocketConnectionBundle(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
    {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            ISocketConnectionBundle o = (ISocketConnectionBundle)accessor.getPersistentEntityCache().getEntity(SocketConnectionBundle.class,id);
            if (o == null) {
                // Without an attribute list the row's layout is unknown, so the instance queries
                // for itself. With a list, it reads straight from this row.
                if (attributes == null) {
                    o = new SocketConnectionBundle(tresosDB, id);
                }
                else {
                    o = new SocketConnectionBundle(tresosDB, id, result, attributes);
                }
                // Registering the instance lets later lookups by SocketConnectionBundle.class and
                // id, including those in the relation loaders, return this same instance.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            }
            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    /**
     * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoad()
     */
    @Override
    public boolean dbLoad() throws TresosDBException
    {
        // Passing nulls makes the two-argument form issue its own query for this id.
        return dbLoad(null, null);
    }

    /**
     * Fills the five attributes from a row. If result or attributes is null, a prepared single-row
     * query for m_dbId with a fixed attribute list is run instead, and the method returns false
     * when no row exists. Columns are found by name: ID is column 1, so attribute k of the list
     * (counting from 0) is column k + 2. With the own list, flowLabel (index 1) is column 3 and
     * udpChecksumHandling (index 4) is column 6; a name absent from the list gives -1 + 2, column
     * 1.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
    {
        if (m_dbId < 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
            boolean ownQuery = false;
            // A missing argument on either side discards the other one too, since a caller's row
            // cannot be read without its attribute layout.
            if (result == null || attributes == null)
            {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("SocketConnectionBundle_selectClassSingleAttributes");
                String[] attrs = {
                    "shortName", 
                    "flowLabel", 
                    "pathMtuDiscoveryEnabled", 
                    "differentiatedServiceField", 
                    "udpChecksumHandling"
                    };
                try
                {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("SocketConnectionBundle_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_SocketConnectionBundle", "ID", null, attrs));
                    }
                    
                    // The caller's list is replaced so that the index arithmetic below matches the
                    // columns of this query.
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // next() moves onto the one expected row. False here means the id has no row,
                    // and the fields stay untouched.
                    if (result == null || !result.next())
                    {
                        return false;
                    }
                } catch (SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                } catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }
            try
            {
                // While m_dbLoop is set, the setters' dbSave calls return at once and setShortName
                // skips the parent rename. Loading therefore neither writes back nor re-registers
                // what it just read. The finally block resets the flag even when a read fails.
                m_dbLoop = true;

                    int idx;
                    // shortName
                    idx =  attributes.indexOf("shortName") + 2;
                    // When the column type reported by the metadata is NULL, the attribute is
                    // marked invalid instead of being read. This matches the setNull calls that
                    // dbSave uses for invalid attributes.
                    if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) 
                    {
                        setShortName(result.getString(idx));
                    }
                    else { 
                        setShortNameInvalid();
                    }       
                    
                    // flowLabel
                    idx =  attributes.indexOf("flowLabel") + 2;
                    if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) 
                    {
                        setFlowLabel(result.getLong(idx));
                    }
                    else { 
                        setFlowLabelInvalid();
                    }       
                    
                    // pathMtuDiscoveryEnabled
                    idx =  attributes.indexOf("pathMtuDiscoveryEnabled") + 2;
                    if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) 
                    {
                        setPathMtuDiscoveryEnabled(result.getBoolean(idx));
                    }
                    else { 
                        setPathMtuDiscoveryEnabledInvalid();
                    }       
                    
                    // differentiatedServiceField
                    idx =  attributes.indexOf("differentiatedServiceField") + 2;
                    if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) 
                    {
                        setDifferentiatedServiceField(result.getLong(idx));
                    }
                    else { 
                        setDifferentiatedServiceFieldInvalid();
                    }       
                    
                    // udpChecksumHandling
                    idx =  attributes.indexOf("udpChecksumHandling") + 2;
                    if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) 
                    {
                        // valueOf accepts only text that matches a constant name exactly and
                        // throws IllegalArgumentException otherwise. dbSave stores the constant's
                        // toString() text, so the two must agree.
                        setUdpChecksumHandling(UdpChecksumCalculationEnum.valueOf(result.getString(idx)));
                    }
                    else { 
                        setUdpChecksumHandlingInvalid();
                    }       

                // A result set supplied by the caller stays open for the caller's own loop. Only
                // the one opened here is closed.
                if (ownQuery)
                {
                    result.close();
                }
            }
            catch (SQLException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            finally
            {
                m_dbLoop = false;
            }

            // m_customAttributes is reset to null after every successful load, so no values from
            // before the reload remain in it.
            m_customAttributes = null;

            return true;
        }
    }

    /**
     * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoadReferenced()
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
        // Loads all four relations in a fixed order without recursion. Each call returns quickly
        // once its slot is marked loaded for this type.
        dbLoadPdu(false);
        dbLoadServerPort(false);
        dbLoadBundledConnection(false);
        dbLoadSoAdConfig(false);
    }

    /**
     * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave()
     */
    @Override
    public void dbSave() throws TresosDBException
    {
        // This is the path the setters take. A transient bundle, with no database or a negative
        // id, writes nothing here, so values set before the first save are stored only by the
        // later insert.
        if (m_tresosDB != null && m_dbId >= 0)
        {
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    /**
     * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave(lorlara.tresos.tresosdb.api.model.TresosDB)
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        // Uses DB_SAVE_BOTH, which is the mode of the plain dbSave() as well.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * After insert m_dbId must be set.
     * 
     * INSERT or UPDATE in transaction.
     * 
     * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave(lorlara.tresos.tresosdb.api.model.TresosDB, int)
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {
        // During a load the setters call back into here. Returning at once keeps those calls from
        // writing rows.
        if (m_dbLoop) {
            return;
        }

        // A bundle that already has an id in one database cannot be saved into a different one.
        // Passing the same database, or null, is allowed.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs must contain at least one bit of DB_SAVE_BOTH; a value of 0, for example, throws.
        if ((refs & DB_SAVE_BOTH) == 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // an entity that is already persistent only gets its references saved
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
        {
            return;
        }

        // A null argument keeps the current binding. A non-null one becomes the binding, which is
        // how a first save attaches the bundle to a database.
        if (tresosDB == null)
        {
            tresosDB = m_tresosDB;
        }
        else {
            m_tresosDB = tresosDB;
        }        

        // The SoAdConfig parent has to be bound to the same database before this child can be
        // saved. For a persistent bundle, getSoAdConfig may run a query here.
        IEntity parentEntity = (IEntity)modelGetParent();        
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is begun and committed here only when the caller has none. Inside a
        // caller's transaction this save joins it, and the commit or rollback stays with the
        // caller.
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            // refs == DB_SAVE_ASSOCIATIONS only re-links children and the server port, so the row itself must already
            // exist.
            if (refs == DB_SAVE_ASSOCIATIONS)
            {
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                // Each loaded child is saved again in association mode, and its foreign key is
                // written if not yet marked. The server port key is written unless already set.
                // The SoAdConfig step writes nothing because the parent side holds that key.
                dbSavePdu(DB_SAVE_ASSOCIATIONS);
                dbSaveServerPort(DB_SAVE_ASSOCIATIONS);
                dbSaveBundledConnection(DB_SAVE_ASSOCIATIONS);
                dbSaveSoAdConfig(DB_SAVE_ASSOCIATIONS);
            }
            else {
                if (m_dbId < 0){
                    // The insert statement is prepared once per accessor and reused. Parameters 1
                    // to 5 follow the order of the column list.
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SocketConnectionBundle_insertSingleAttributes");
                    try
                    {
                        if (insertSingleAttributes == null)
                        {
                            insertSingleAttributes = accessor.createPreparedStatement("SocketConnectionBundle_insertSingleAttributes", accessor.createInsertRow("SYS2_SocketConnectionBundle", null, new String[] 
                            { 
                                "shortName", 
                                "flowLabel", 
                                "pathMtuDiscoveryEnabled", 
                                "differentiatedServiceField", 
                                "udpChecksumHandling" 
                                }));
                        }
                        
                        // Each invalid attribute is written as SQL NULL with its column type,
                        // which dbLoad later reads back as invalid.
                        if (isShortNameValid())
                        {
                            insertSingleAttributes.setString(1, getShortName());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
                        }
                        
                        if (isFlowLabelValid())
                        {
                            insertSingleAttributes.setLong(2, getFlowLabel());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(2, java.sql.Types.INTEGER);
                        }
                        
                        if (isPathMtuDiscoveryEnabledValid())
                        {
                            insertSingleAttributes.setBoolean(3, getPathMtuDiscoveryEnabled());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(3, java.sql.Types.BOOLEAN);
                        }
                        
                        if (isDifferentiatedServiceFieldValid())
                        {
                            insertSingleAttributes.setLong(4, getDifferentiatedServiceField());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(4, java.sql.Types.INTEGER);
                        }
                        
                        if (isUdpChecksumHandlingValid())
                        {
                            insertSingleAttributes.setString(5, getUdpChecksumHandling().toString());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
                        }
    
                        // Exactly one inserted row is expected. Any other count queues an error
                        // and returns before the commit, so the finally block rolls back a
                        // transaction opened here.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1)
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                            return;
                        }
                        // The generated id must be known before any child link, because dbSetPdu
                        // and dbSetBundledConnection write m_dbId into the children's rows.
                        m_dbId = accessor.queryId();
                    } catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }

                    dbSaveCustomAttributes();

                    // The instance is registered as soon as it has an id, so loaders that look up
                    // owners by id get this instance rather than building a second one.
                    accessor.getPersistentEntityCache().addEntity(this);


                    // Two passes. DB_SAVE_ENTITY first stores each transient child's own row and
                    // links it to this bundle. The association pass below then runs when every
                    // child has an id. dbSetServerPort throws for a server port that is not
                    // persistent, so the referenced address must have been saved before that pass.
                    dbSavePdu(DB_SAVE_ENTITY);
                    dbSaveBundledConnection(DB_SAVE_ENTITY);

                    // The association pass runs only when refs carries the DB_SAVE_ASSOCIATIONS
                    // bit.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
                    {
                        dbSavePdu(DB_SAVE_ASSOCIATIONS);
                        dbSaveServerPort(DB_SAVE_ASSOCIATIONS);
                        dbSaveBundledConnection(DB_SAVE_ASSOCIATIONS);
                        dbSaveSoAdConfig(DB_SAVE_ASSOCIATIONS);

                    }
                }
                else {
                    // An existing row gets all five columns rewritten from the current fields.
                    // Relations are not touched on this path. Parameter 6 binds the ID key column.
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SocketConnectionBundle_updateSingleAttributes");
                    try
                    {
                        if (updateSingleAttributes == null)
                        {
                            updateSingleAttributes = accessor.createPreparedStatement("SocketConnectionBundle_updateSingleAttributes", accessor.createUpdateRow("SYS2_SocketConnectionBundle", "ID", null, new String[]
                            { 
                                "shortName", 
                                "flowLabel", 
                                "pathMtuDiscoveryEnabled", 
                                "differentiatedServiceField", 
                                "udpChecksumHandling" 
                                }));
                        }
                        
                        if (isShortNameValid())
                        {
                            updateSingleAttributes.setString(1, getShortName());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
                        }
    
                        if (isFlowLabelValid())
                        {
                            updateSingleAttributes.setLong(2, getFlowLabel());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(2, java.sql.Types.INTEGER);
                        }
    
                        if (isPathMtuDiscoveryEnabledValid())
                        {
                            updateSingleAttributes.setBoolean(3, getPathMtuDiscoveryEnabled());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(3, java.sql.Types.BOOLEAN);
                        }
    
                        if (isDifferentiatedServiceFieldValid())
                        {
                            updateSingleAttributes.setLong(4, getDifferentiatedServiceField());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(4, java.sql.Types.INTEGER);
                        }
    
                        if (isUdpChecksumHandlingValid())
                        {
                            updateSingleAttributes.setString(5, getUdpChecksumHandling().toString());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
                        }
    
                        updateSingleAttributes.setLong(6, m_dbId);
                        
    
                        // Zero or several updated rows count as failure, for example when the row
                        // has been removed by other means.
                        if (accessor.executeUpdate(updateSingleAttributes) != 1)
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_SocketConnectionBundle"));
                            return;
                        }
                    } catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }
            // Only a transaction opened here is committed.
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
        }
        finally {
            // This runs after a commit as well as after an early return or an exception. The
            // hasTransaction check makes the rollback apply only when a transaction opened here is
            // still active, that is, when the commit was not reached.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbDelete()
     */
    @Override
    public void dbDelete() throws TresosDBException
    {
        // A transient bundle has no row to delete.
        if (!dbIsPersistent()) {
            return;
        }

        // unsetAll has its own save
        unsetAllPdu();
        // Children are detached before the row goes, so their key columns are set to NULL instead
        // of still pointing at a removed id.
        unsetAllBundledConnection();

        // single references
        unsetAllServerPort();

        // When a parent is set, clearing it runs nonRecursiveSetSoAdConfig(null), whose
        // dbUnsetSoAdConfig calls dbDelete again. m_soAdConfig is already null at that point, so
        // the inner setSoAdConfig(null) returns early and the inner call removes the row.
        unsetAllSoAdConfig();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // Custom attributes are removed while m_dbId still identifies the row.
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            try
            {
                // The row is deleted by ID. A failure is queued but does not stop the commit or
                // the reset below.
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SocketConnectionBundle_removeSingleAttributes");
                if (removeSingleAttributes == null)
                {
                    removeSingleAttributes = accessor.createPreparedStatement("SocketConnectionBundle_removeSingleAttributes", accessor.deleteRowById("SYS2_SocketConnectionBundle", "ID"));
                }
    
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally {
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }

        // Cache removal and the reset of the binding run even if the delete failed. Since dbSave
        // inserts whenever m_dbId is negative, the same object can later be saved again as a new
        // row.
        accessor.getPersistentEntityCache().removeEntity(this);

        m_tresosDB = null;
        m_dbId = -1;
    }

    /**
     * @see lorlara.tresos.tresosdb.api.model.IEntity#dbGetFactory()
     */
    @Override
    public ITresosDBFactory dbGetFactory()
    {
        return TresosDBFactory.getInstance();
    }

    /**
     * Owned PDU identifiers. The set is null until a load or save creates it, and it holds only
     * what has been loaded or added in memory.
     */
    private  LinkedHashSet<ISocketConnectionIpduIdentifier> m_pdus = null; // agg_multiple_child

    /**
     * The referenced address. Its key is stored in this bundle's own row, in
     * SocketConnectionBundle_ServerPort_ID.
     */
    private ISocketAddress m_serverPort = null; // single_reference

    /**
     * Owned socket connections. Their rows carry the key back to this bundle, in
     * SocketConnection_SocketConnectionBundle_ID.
     */
    private  LinkedHashSet<ISocketConnection> m_bundledConnections = null; // agg_multiple_child

    /**
     * The parent. The key linking the two is read from the SoAdConfig_ConnectionBundle_ID column,
     * and this class never writes it.
     */
    private ISoAdConfig m_soAdConfig = null; // single_parent_optional

    /**
     * Stores the value and sets bit 1 of m_validMask. The write-through dbSave reaches the
     * database only for a persistent bundle.
     */
    @Override
    public synchronized void setFlowLabel(long flowLabel) throws TresosDBException
    {
        m_flowLabel = flowLabel;        
        m_validMask |= 1l;        
        dbSave();
    }

    @Override
    public synchronized long getFlowLabel()
    {
        return m_flowLabel ;
    }

    /**
     * getFlowLabel returns the stored value whatever its validity, including an old value left
     * after setFlowLabelInvalid, so this variant is the one that checks.
     */
    @Override
    public synchronized long getValidFlowLabel() throws TresosDBException
    {
        if(!isFlowLabelValid())
            throw newInvalidQueryException("FlowLabel"); 
            
        return getFlowLabel(); 
    }

    @Override
    public synchronized boolean isFlowLabelValid()
    {
        // Tests bit 1. For example, a mask of 5 (bits 1 and 4) reports flowLabel and
        // differentiatedServiceField as valid but not pathMtuDiscoveryEnabled.
        return (m_validMask & 1l) == 1l;
    }

    @Override
    public synchronized boolean isFlowLabelOptional() 
    {
        return true;
    }
    @Override
    public synchronized void setFlowLabelInvalid() throws TresosDBException
    {
        // Clears only bit 1. m_flowLabel keeps its old value, which is why readers must check
        // validity.
        m_validMask &= ~(1l);
        dbSave();
    }
    

    @Override
    public synchronized void setPathMtuDiscoveryEnabled(boolean pathMtuDiscoveryEnabled) throws TresosDBException
    {
        m_pathMtuDiscoveryEnabled = pathMtuDiscoveryEnabled;        
        // Bit 2 marks this attribute valid.
        m_validMask |= 2l;        
        dbSave();
    }

    @Override
    public synchronized boolean getPathMtuDiscoveryEnabled()
    {
        return m_pathMtuDiscoveryEnabled ;
    }

    @Override
    public synchronized boolean getValidPathMtuDiscoveryEnabled() throws TresosDBException
    {
        if(!isPathMtuDiscoveryEnabledValid())
            throw newInvalidQueryException("PathMtuDiscoveryEnabled"); 
            
        return getPathMtuDiscoveryEnabled(); 
    }

    @Override
    public synchronized boolean isPathMtuDiscoveryEnabledValid()
    {
        return (m_validMask & 2l) == 2l;
    }

    @Override
    public synchronized boolean isPathMtuDiscoveryEnabledOptional() 
    {
        return true;
    }
    @Override
    public synchronized void setPathMtuDiscoveryEnabledInvalid() throws TresosDBException
    {
        // Clears bit 2 only; the boolean keeps its last value.
        m_validMask &= ~(2l);
        dbSave();
    }
    

    @Override
    public synchronized void setDifferentiatedServiceField(long differentiatedServiceField) throws TresosDBException
    {
        m_differentiatedServiceField = differentiatedServiceField;        
        // Bit 4 marks this attribute valid.
        m_validMask |= 4l;        
        dbSave();
    }

    @Override
    public synchronized long getDifferentiatedServiceField()
    {
        return m_differentiatedServiceField ;
    }

    @Override
    public synchronized long getValidDifferentiatedServiceField() throws TresosDBException
    {
        if(!isDifferentiatedServiceFieldValid())
            throw newInvalidQueryException("DifferentiatedServiceField"); 
            
        return getDifferentiatedServiceField(); 
    }

    @Override
    public synchronized boolean isDifferentiatedServiceFieldValid()
    {
        return (m_validMask & 4l) == 4l;
    }

    @Override
    public synchronized boolean isDifferentiatedServiceFieldOptional() 
    {
        return true;
    }
    @Override
    public synchronized void setDifferentiatedServiceFieldInvalid() throws TresosDBException
    {
        // Clears bit 4 only; the stored number is kept.
        m_validMask &= ~(4l);
        dbSave();
    }
    

    @Override
    public synchronized void setUdpChecksumHandling(UdpChecksumCalculationEnum udpChecksumHandling) throws TresosDBException
    {
        // Validity here means non-null, so passing null has the same effect as
        // setUdpChecksumHandlingInvalid.
        m_udpChecksumHandling = udpChecksumHandling;
        
        dbSave();
    }

    @Override
    public synchronized UdpChecksumCalculationEnum getUdpChecksumHandling()
    {
        return m_udpChecksumHandling;
    }

    @Override
    public synchronized UdpChecksumCalculationEnum getValidUdpChecksumHandling() throws TresosDBException
    {
        if(!isUdpChecksumHandlingValid())
            throw newInvalidQueryException("UdpChecksumHandling"); 
            
        return getUdpChecksumHandling(); 
    }

    @Override
    public synchronized boolean isUdpChecksumHandlingValid()
    {
        return m_udpChecksumHandling != null;
    }

    @Override
    public synchronized boolean isUdpChecksumHandlingOptional() 
    {
        return true;
    }
    @Override
    public synchronized void setUdpChecksumHandlingInvalid() throws TresosDBException
    {
        m_udpChecksumHandling = null;
        dbSave();
    }
    

    /**
     * Replaces the whole child set: every current child is removed, which also clears its back
     * link and key column, and then each given child is added. A null argument means remove all.
     * The copy into an ArrayList is required because getPdus is a view of m_pdus, and removePdu
     * changes that set while the loop runs.
     */
    protected void setPdus_(Set<ISocketConnectionIpduIdentifier> pdus) 
    {
        Set<? extends ISocketConnectionIpduIdentifier> entities = getPdus();
        if (entities != null)
        {
            for (ISocketConnectionIpduIdentifier entity : new ArrayList<ISocketConnectionIpduIdentifier>(entities))
            {
                removePdu(entity);
            }
        }
        if (pdus != null)
        {
            for (ISocketConnectionIpduIdentifier entity : pdus)
            {
                addPdu(entity);
            }
        }
    }

    /**
     * Returns the live m_pdus set, not a copy, cast to the implementation type. modelGetChilds and
     * verify read it directly.
     */
    protected LinkedHashSet<SocketConnectionIpduIdentifier> getPdus_() 
    {
        dbLoadPdu(false);
        Object result = m_pdus; 
        return (LinkedHashSet<SocketConnectionIpduIdentifier>) result;
    }

    /**
     * Null is rejected, and a child already in the set returns at once. After the checks, the
     * child is given this bundle through its non-recursive setter. Within this class only
     * nonRecursiveAddPdu inserts into m_pdus and writes the key.
     */
    @Override
    public void addPdu(ISocketConnectionIpduIdentifier pdu) throws TresosDBException
    {
        Assert.assertNotNull("pdu", pdu);
        dbLoadPdu(false);
        if (m_pdus.contains(pdu))
        {
            return;
        }
        checkAddPdu(pdu);
        ((SocketConnectionIpduIdentifier)pdu).nonRecursiveSetSocketConnectionBundle(this);
    }

    /**
     * Adds the child without checks or back link. The set gets the child, dbSetPdu writes the key
     * if this bundle is persistent, and the short-name cache is cleared because the set of
     * children changed.
     */
    public void nonRecursiveAddPdu(ISocketConnectionIpduIdentifier pdu) throws TresosDBException
    {
        dbLoadPdu(false);
        m_pdus.add(pdu);
        dbSetPdu(pdu);
        clearShortNameCache();
    }

    /**
     * Three rules apply. A child bound to a database but without a parent is a root and cannot be
     * added. Parent and child may not belong to different databases. An identifiable child must
     * also pass checkAddNewShortNameChild.
     */
    private void checkAddPdu(ISocketConnectionIpduIdentifier pdu) throws TresosDBException
    {
        if (pdu == null)
        {
            return;
        }

        IClassEntity parent = ((IClassEntity) pdu).modelGetParent();
        if (pdu.dbGetTresosDB() != null && parent == null)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if (dbGetTresosDB() != null && pdu.dbGetTresosDB() != null && dbGetTresosDB() != pdu.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }

        if (pdu instanceof IIdentifiableClassEntity)
        {
            checkAddNewShortNameChild((IIdentifiableClassEntity) pdu);
        }
    }

    /**
     * Removal also calls the child's setSocketConnectionBundle(null), so both sides drop the link,
     * and then clears the key column. A child that is not in the set is ignored.
     */
    @Override
    public void removePdu(ISocketConnectionIpduIdentifier pdu) throws TresosDBException
    {
        Assert.assertNotNull("pdu", pdu);
        dbLoadPdu(false);
        if (m_pdus.contains(pdu))
        {
            m_pdus.remove(pdu);
            pdu.setSocketConnectionBundle(null);            
            dbUnsetPdu(pdu);
            clearShortNameCache();
        }
    }

    /**
     * For callers that handle the child's side themselves. Only the set, the key column and the
     * name cache change.
     */
    public void nonRecursiveRemovePdu(ISocketConnectionIpduIdentifier pdu) throws TresosDBException
    {
        Assert.assertNotNull("pdu", pdu);
        dbLoadPdu(false);
        if (m_pdus.contains(pdu))
        {
            m_pdus.remove(pdu);
            dbUnsetPdu(pdu);
            clearShortNameCache();
        }
    }

    /**
     * Detaches every child and sets each key to NULL. Iterating a copy lets the children's setters
     * change m_pdus during the loop, and clear() empties the set afterwards whatever they did.
     */
    protected void unsetAllPdu() throws TresosDBException
    {
        dbLoadPdu(false);
        if (m_pdus == null)
        {
            return;
        }
        for (ISocketConnectionIpduIdentifier pdu : new ArrayList<ISocketConnectionIpduIdentifier>(m_pdus))
        {
            pdu.setSocketConnectionBundle(null);
            dbUnsetPdu(pdu);
        }
        m_pdus.clear();
        clearShortNameCache();
    }

    @Override
    public Set<? extends ISocketConnectionIpduIdentifier> getPdus() throws TresosDBException
    {
        dbLoadPdu(false);
        // The view is backed by m_pdus, so later adds and removes show through it, while callers
        // cannot change the set through it.
        return Collections.unmodifiableSet(m_pdus);
    }

    @Override
    public boolean isPduOptional() 
    {
        return true;
    }

    private void dbSetPdu(ISocketConnectionIpduIdentifier pdu) throws TresosDBException
    {
        dbSetPdu(pdu, DB_SAVE_BOTH);
    }

    /**
     * Children whose key column is known to point at this bundle, filled by dbSetPdu and
     * dbLoadPdu. It prevents a second UPDATE for the same child and lets dbUnsetPdu skip children
     * that were never linked in the database.
     */
    private HashSet<ISocketConnectionIpduIdentifier> m_dbIsSetPdus = new HashSet<ISocketConnectionIpduIdentifier>(4);

    /**
     * Only a persistent bundle writes anything. A transient child is first saved with the given
     * mode so that it gets an id; a persistent child is saved again only in the association pass.
     * Then the child's key column is set to m_dbId, once per child. SQL and database errors are
     * queued and the child stays unmarked, so a later call tries again.
     */
    private void dbSetPdu(ISocketConnectionIpduIdentifier pdu, int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                if (!pdu.dbIsPersistent()) {
                    ((IPersistentEntity)pdu).dbSave(m_tresosDB, ref);
                }
                else if (ref == DB_SAVE_ASSOCIATIONS){
                    ((IPersistentEntity)pdu).dbSave(m_tresosDB, ref);
                }
                if (!m_dbIsSetPdus.contains(pdu))
                {
                    long otherId = pdu.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("SocketConnectionBundle_dbSetPdu");
                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("SocketConnectionBundle_dbSetPdu", accessor.createUpdateRow("SYS2_SocketConnectionIpduIdentifier", "ID", null, new String[]
                            { "SocketConnectionIpduIdentifier_SocketConnectionBundle_ID" }));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetPdus.add(pdu);
                    } catch (SQLException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Writes NULL into the child's key column when both sides are persistent and the link was
     * recorded. The marker is removed in every case, so a later add writes the key again.
     */
    private void dbUnsetPdu(ISocketConnectionIpduIdentifier pdu)
    {
        if (dbIsPersistent() && pdu.dbIsPersistent() && m_dbIsSetPdus.contains(pdu))
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                long otherId = pdu.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("SocketConnectionBundle_dbSetPdu");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("SocketConnectionBundle_dbSetPdu", accessor.createUpdateRow("SYS2_SocketConnectionIpduIdentifier", "ID", null, new String[]
                        { "SocketConnectionIpduIdentifier_SocketConnectionBundle_ID" }));
                    }
                    query.setNull(1, java.sql.Types.INTEGER); // we must set null in case there is a not null constraint
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                } catch (SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetPdus.remove(pdu);
    }

    /**
     * Loads the PDU children of all bundles with one query and stores each child in the set of its
     * owning bundle, not only in this one. Slot 0 marks this relation as loaded for the type, so
     * later calls only make sure m_pdus is not null. With recurse the slot is ignored: this
     * bundle's set is discarded and the query runs again, loading the children's own relations as
     * well.
     */
    protected void dbLoadPdu(boolean recurse)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                if (cache.isLoaded(this.dbGetType(), 0))
                {
                    if (!recurse)
                    {
                        if (m_pdus == null)
                        {
                            m_pdus = new LinkedHashSet<ISocketConnectionIpduIdentifier>();
                        }
                        return;
                    }
                    m_pdus = null;
                }
                // The class loader reads each row's referring id from its last column and takes
                // these four names as the attribute columns after ID.
                List<String> dbLoadAttributesPdu = Arrays.asList(new String[] {
                    "headerId", 
                    "pduCollectionPduTimeout", 
                    "pduCollectionTrigger", 
                    "pduCollectionSemantics"
                    });
                PreparedStatement query = accessor.getPreparedStatement("SocketConnectionBundle_dbLoadPdu");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("SocketConnectionBundle_dbLoadPdu", accessor.createSelectRow("SYS2_SocketConnectionIpduIdentifier", "ID", null, "SocketConnectionIpduIdentifier_SocketConnectionBundle_ID", dbLoadAttributesPdu.toArray(new String[dbLoadAttributesPdu.size()])));
                    }
                    List<Pair<Long, ISocketConnectionIpduIdentifier>> referencedIds = new ArrayList<Pair<Long, ISocketConnectionIpduIdentifier>>();
                    SocketConnectionIpduIdentifier.dbClassLoadSocketConnectionIpduIdentifier(m_tresosDB, query, dbLoadAttributesPdu, recurse, referencedIds);
                    boolean isDbClassLoadSocketConnectionBundle = false;
                    // For each (owner id, child) pair the owner is looked up in the cache. If it
                    // is missing, all bundles are loaded once for this call and the lookup is
                    // repeated. For example, rows for owners 7 and 9 with only 7 cached trigger
                    // one full load, after which the second child goes into bundle 9's set. An
                    // owner that still cannot be found leaves its child unassigned.
                    for (Pair<Long, ISocketConnectionIpduIdentifier> referencedId : referencedIds)
                    {
                        long id = referencedId.getFirst();
                        ISocketConnectionBundle other = (ISocketConnectionBundle) cache.getEntity(this.dbGetType(), id);
                        if (other == null && !isDbClassLoadSocketConnectionBundle)
                        {
                            dbClassLoadSocketConnectionBundle(m_tresosDB, false); // ensure all elements loaded
                            isDbClassLoadSocketConnectionBundle = true;
                            other = (ISocketConnectionBundle) cache.getEntity(this.dbGetType(), id);
                        }
                        if (other instanceof SocketConnectionBundle)
                        {
                            if (((SocketConnectionBundle)other).m_pdus == null) {
                               ((SocketConnectionBundle)other).m_pdus = new LinkedHashSet<ISocketConnectionIpduIdentifier>();
                            }

                            ((SocketConnectionBundle)other).m_pdus.add(referencedId.getLast());
                            ((SocketConnectionBundle)other).m_dbIsSetPdus.add(referencedId.getLast());
                        }
                    }
                    // The slot is marked only after the whole distribution succeeds. After a
                    // queued error the slot stays unset, and the next call queries again.
                    cache.setLoaded(this.dbGetType(), 0);
                    clearShortNameCache();
                } catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // This also runs for transient bundles, so callers can rely on a non-null set after any
        // call of dbLoadPdu.
        synchronized (this)
        {
            if (m_pdus == null)
            {
                m_pdus = new LinkedHashSet<ISocketConnectionIpduIdentifier>();
            }
        }
    }

    /**
     * Applies dbSetPdu with the given mode to each loaded child. A never-loaded set is replaced by
     * an empty one, so nothing is saved for it.
     */
    protected void dbSavePdu(int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            if (m_pdus != null)
            {
                for (ISocketConnectionIpduIdentifier o : m_pdus)
                {
                    dbSetPdu(o, ref);
                }
            }
            else {
                m_pdus = new LinkedHashSet<ISocketConnectionIpduIdentifier>();
            }
        }
    }
    protected void setServerPort_(ISocketAddress serverPort) 
    {
        setServerPort(serverPort);
    }

    /**
     * Like getServerPort, but cast to the implementation class.
     */
    protected SocketAddress getServerPort_() 
    {
        dbLoadServerPort(false);
        checkServerPort();
        return  (SocketAddress)m_serverPort;
    }

    /**
     * Loads the stored reference first, so the comparison and the unset act on the stored value.
     * The same instance returns early. Otherwise the database check runs, the old key is cleared
     * and the new key is written; passing null only clears.
     */
    @Override
    public void setServerPort(ISocketAddress serverPort) throws TresosDBException
    {
        dbLoadServerPort(false);

        if (m_serverPort == serverPort)
        {
            return;
        }
        checkSetServerPort(serverPort);

        if (m_serverPort != null) {
            dbUnsetServerPort(m_serverPort); 
        }
        
        m_serverPort = serverPort;
        if (m_serverPort != null)
        {
            dbSetServerPort(m_serverPort);
        }
    }

    /**
     * Only a database mismatch is rejected. Unlike adding a child, referencing a root entity is
     * allowed.
     */
    private void checkSetServerPort(ISocketAddress serverPort) throws TresosDBException
    {

        if (serverPort == null) {
            return;
        }
        if (dbGetTresosDB() != null && serverPort.dbGetTresosDB() != null && dbGetTresosDB() != serverPort.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllServerPort() throws TresosDBException
    {
        setServerPort(null);
    }

    /**
     * A referenced address that is no longer persistent while this bundle is persistent is dropped
     * by checkServerPort before returning. The getter can therefore return null and also clear the
     * stored key.
     */
    @Override
    public ISocketAddress getServerPort() throws TresosDBException
    {
        dbLoadServerPort(false);
        checkServerPort();
        return m_serverPort;
    }

    @Override
    public ISocketAddress getValidServerPort() throws TresosDBException
    {
        if ( ! isServerPortValid()) {
            throw newInvalidQueryException("ServerPort");
        }
        return getServerPort();
    }

    @Override
    public boolean isServerPortValid() throws TresosDBException
    {
        dbLoadServerPort(false);
        checkServerPort();
        return m_serverPort != null;
    }

    @Override
    public boolean isServerPortOptional()
    {
        // The reference is reported as not optional, but the field may still be null;
        // isServerPortValid tells the two apart.
        return false;
    }

    private void checkServerPort() throws TresosDBException
    {
        // Setting null here also writes NULL into this row's server-port column, through
        // setServerPort.
        if (dbIsPersistent() && m_serverPort != null && !m_serverPort.dbIsPersistent())
        {
            setServerPort(null);
        }

    }

    private void dbSetServerPort(ISocketAddress serverPort) throws TresosDBException
    {
        dbSetServerPort(serverPort, DB_SAVE_BOTH);
    }

    /**
     * True once this row's server-port column holds the current reference, either written by
     * dbSetServerPort or found by dbLoadServerPort.
     */
    private boolean m_dbIsSetServerPort = false;

    /**
     * This bundle does not own the address, so a non-persistent port is not saved here but
     * rejected with an exception. The column is written once, until dbUnsetServerPort resets the
     * flag. Parameter 1 is the port id and parameter 2 this row's id.
     */
    private void dbSetServerPort(ISocketAddress serverPort, int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                if (!serverPort.dbIsPersistent())
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SocketConnectionBundle", "serverPort", getNearestIdentifiableAsPath(), "ISocketAddress"));
                }
                if (!m_dbIsSetServerPort)
                {
                    long otherId = serverPort.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("SocketConnectionBundle_dbSetServerPort");
                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("SocketConnectionBundle_dbSetServerPort", accessor.createUpdateRow("SYS2_SocketConnectionBundle", "ID", null, new String[]
                            { "SocketConnectionBundle_ServerPort_ID" }));
                        }
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        m_dbIsSetServerPort = true;
                    } catch (SQLException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Clears the column of this bundle's own row, so the argument is not needed for the SQL. The
     * flag is reset even when nothing was written.
     */
    private void dbUnsetServerPort(ISocketAddress serverPort)
    {
        if (dbIsPersistent() && m_dbIsSetServerPort)
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                PreparedStatement query = accessor.getPreparedStatement("SocketConnectionBundle_dbSetServerPort");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("SocketConnectionBundle_dbSetServerPort", accessor.createUpdateRow("SYS2_SocketConnectionBundle", "ID", null, new String[]
                        { "SocketConnectionBundle_ServerPort_ID" }));
                    }
                    query.setNull(1, java.sql.Types.INTEGER); // we must set null in case there is a not null constraint
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetServerPort = false;
    }

    /**
     * Loads the server port of every bundle with one join query and uses slot 1. This bundle's
     * field is set to null first, so it ends up null when no row names it. Each pair then gives an
     * owning bundle id and the address it refers to.
     */
    protected void dbLoadServerPort(boolean recurse)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                // Without recurse, a loaded slot ends the call. Unlike the child sets, nothing
                // needs creating afterwards because null is a valid state here.
                if (!recurse && cache.isLoaded(this.dbGetType(), 1)) {
                    return;
                }
                List<String> dbLoadAttributesServerPort = Arrays.asList(new String[] { 
                "category", 
                "uuid", 
                "shortName", 
                "ipAddress", 
                "portAddress", 
                "differentiatedServiceField", 
                "flowLabel", 
                "pathMtuDiscoveryEnabled", 
                "pduCollectionMaxBufferSize", 
                "pduCollectionTimeout", 
                "udpChecksumHandling" 
                });
                PreparedStatement query = accessor.getPreparedStatement("SocketConnectionBundle_dbLoadServerPort");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("SocketConnectionBundle_dbLoadServerPort", accessor.createSelectIdsFromJoin("SYS2_SocketAddress", "ID", null, "SYS2_SocketConnectionBundle", "ID", "SocketConnectionBundle_ServerPort_ID", dbLoadAttributesServerPort.toArray(new String[dbLoadAttributesServerPort.size()])));
                    }
                    List<Pair<Long, ISocketAddress>> referencedIds = new ArrayList<Pair<Long, ISocketAddress>>();
                    SocketAddress.dbClassLoadSocketAddress(m_tresosDB, query, dbLoadAttributesServerPort, recurse, referencedIds);
                    m_serverPort = null;
                    boolean isDbClassLoadSocketConnectionBundle = false;
                    for (Pair<Long, ISocketAddress> referencedId : referencedIds)
                    {
                        long id = referencedId.getFirst();
                        ISocketConnectionBundle other = (ISocketConnectionBundle) cache.getEntity(this.dbGetType(), id);
                        if (other == null && !isDbClassLoadSocketConnectionBundle)
                        {
                            dbClassLoadSocketConnectionBundle(m_tresosDB, false);
                            isDbClassLoadSocketConnectionBundle = true;
                                other = (ISocketConnectionBundle) cache.getEntity(this.dbGetType(), id);
                        }
                        if (other instanceof SocketConnectionBundle)
                        {
                            ((SocketConnectionBundle)other).m_serverPort = referencedId.getLast();
                            ((SocketConnectionBundle)other).m_dbIsSetServerPort = true;
                        }
                    }
                    cache.setLoaded(this.dbGetType(), 1);
                } catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                }
            }
        }
    }

    /**
     * Writes the key only when a port is set. When the flag is already true, dbSetServerPort
     * writes nothing.
     */
    protected void dbSaveServerPort(int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            if (m_serverPort != null)
            {
                dbSetServerPort(m_serverPort, ref);
            }
        }
    }

    /**
     * Same replace-all pattern as setPdus_, for socket connections. The copy is needed because
     * removeBundledConnection changes the set behind the view being iterated.
     */
    protected void setBundledConnections_(Set<ISocketConnection> bundledConnections) 
    {
        Set<? extends ISocketConnection> entities = getBundledConnections();
        if (entities != null)
        {
            for (ISocketConnection entity : new ArrayList<ISocketConnection>(entities))
            {
                removeBundledConnection(entity);
            }
        }
        if (bundledConnections != null)
        {
            for (ISocketConnection entity : bundledConnections)
            {
                addBundledConnection(entity);
            }
        }
    }

    /**
     * Returns the live set, not a copy, cast to the implementation type.
     */
    protected LinkedHashSet<SocketConnection> getBundledConnections_() 
    {
        dbLoadBundledConnection(false);
        Object result = m_bundledConnections; 
        return (LinkedHashSet<SocketConnection>) result;
    }

    /**
     * Same flow as addPdu: null is rejected, members return at once, and after the checks the
     * connection is given this bundle through its non-recursive setter. This method does not
     * insert into m_bundledConnections itself.
     */
    @Override
    public void addBundledConnection(ISocketConnection bundledConnection) throws TresosDBException
    {
        Assert.assertNotNull("bundledConnection", bundledConnection);
        dbLoadBundledConnection(false);
        if (m_bundledConnections.contains(bundledConnection))
        {
            return;
        }
        checkAddBundledConnection(bundledConnection);
        ((SocketConnection)bundledConnection).nonRecursiveSetSocketConnectionBundle(this);
    }

    /**
     * Adds without checks or back link. The set gets the connection, its key is written if this
     * bundle is persistent, and the short-name cache is cleared.
     */
    public void nonRecursiveAddBundledConnection(ISocketConnection bundledConnection) throws TresosDBException
    {
        dbLoadBundledConnection(false);
        m_bundledConnections.add(bundledConnection);
        dbSetBundledConnection(bundledConnection);
        clearShortNameCache();
    }

    /**
     * Same three rules as checkAddPdu: no root entity as child, no mix of databases, and a name
     * check for identifiable children.
     */
    private void checkAddBundledConnection(ISocketConnection bundledConnection) throws TresosDBException
    {
        if (bundledConnection == null)
        {
            return;
        }

        IClassEntity parent = ((IClassEntity) bundledConnection).modelGetParent();
        if (bundledConnection.dbGetTresosDB() != null && parent == null)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if (dbGetTresosDB() != null && bundledConnection.dbGetTresosDB() != null && dbGetTresosDB() != bundledConnection.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }

        if (bundledConnection instanceof IIdentifiableClassEntity)
        {
            checkAddNewShortNameChild((IIdentifiableClassEntity) bundledConnection);
        }
    }

    /**
     * Removal also calls setSocketConnectionBundle(null) on the connection and then clears its key
     * column. A connection that is not in the set is ignored.
     */
    @Override
    public void removeBundledConnection(ISocketConnection bundledConnection) throws TresosDBException
    {
        Assert.assertNotNull("bundledConnection", bundledConnection);
        dbLoadBundledConnection(false);
        if (m_bundledConnections.contains(bundledConnection))
        {
            m_bundledConnections.remove(bundledConnection);
            bundledConnection.setSocketConnectionBundle(null);
            dbUnsetBundledConnection(bundledConnection);
            clearShortNameCache();
        }
    }

    /**
     * Changes only the set, the key column and the name cache, leaving the connection's own side
     * alone.
     */
    public void nonRecursiveRemoveBundledConnection(ISocketConnection bundledConnection) throws TresosDBException
    {
        Assert.assertNotNull("bundledConnection", bundledConnection);
        dbLoadBundledConnection(false);
        if (m_bundledConnections.contains(bundledConnection))
        {
            m_bundledConnections.remove(bundledConnection);
            dbUnsetBundledConnection(bundledConnection);
            clearShortNameCache();
        }
    }

    /**
     * Iterates a copy because the connections' setters may change the set, and then empties it
     * with clear().
     */
    protected void unsetAllBundledConnection() throws TresosDBException
    {
        dbLoadBundledConnection(false);
        if (m_bundledConnections == null)
        {
            return;
        }
        for (ISocketConnection bundledConnection : new ArrayList<ISocketConnection>(m_bundledConnections))
        {
            bundledConnection.setSocketConnectionBundle(null);
            dbUnsetBundledConnection(bundledConnection);
        }
        m_bundledConnections.clear();
        clearShortNameCache();
    }

    /**
     * A read-only view backed by the loaded set.
     */
    @Override
    public Set<? extends ISocketConnection> getBundledConnections() throws TresosDBException
    {
        dbLoadBundledConnection(false);
        return Collections.unmodifiableSet(m_bundledConnections);
    }

    @Override
    public boolean isBundledConnectionOptional() 
    {
        // The role counts as required, yet the set may be empty; nothing here enforces a minimum
        // size.
        return false;
    }

    private void dbSetBundledConnection(ISocketConnection bundledConnection) throws TresosDBException
    {
        dbSetBundledConnection(bundledConnection, DB_SAVE_BOTH);
    }

    /**
     * Connections whose key column is known to point at this bundle. It is used exactly like
     * m_dbIsSetPdus.
     */
    private HashSet<ISocketConnection> m_dbIsSetBundledConnections = new HashSet<ISocketConnection>(4);

    /**
     * Writes the connection's key column once, after saving a transient connection so that it has
     * an id. A persistent connection is saved again only in the association pass. Errors are
     * queued and leave the connection unmarked, so a later call retries.
     */
    private void dbSetBundledConnection(ISocketConnection bundledConnection, int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                if (!bundledConnection.dbIsPersistent()) {
                    ((IPersistentEntity)bundledConnection).dbSave(m_tresosDB, ref);
                }
                else if (ref == DB_SAVE_ASSOCIATIONS){
                    ((IPersistentEntity)bundledConnection).dbSave(m_tresosDB, ref);
                }
                if (!m_dbIsSetBundledConnections.contains(bundledConnection))
                {
                    long otherId = bundledConnection.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("SocketConnectionBundle_dbSetBundledConnection");
                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("SocketConnectionBundle_dbSetBundledConnection", accessor.createUpdateRow("SYS2_SocketConnection", "ID", null, new String[]
                            { "SocketConnection_SocketConnectionBundle_ID" }));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetBundledConnections.add(bundledConnection);
                    } catch (SQLException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Writes NULL into the connection's key column only when both sides are persistent and the
     * link was recorded. The marker is dropped in every case.
     */
    private void dbUnsetBundledConnection(ISocketConnection bundledConnection)
    {
        if (dbIsPersistent() && bundledConnection.dbIsPersistent() && m_dbIsSetBundledConnections.contains(bundledConnection))
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                long otherId = bundledConnection.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("SocketConnectionBundle_dbSetBundledConnection");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("SocketConnectionBundle_dbSetBundledConnection", accessor.createUpdateRow("SYS2_SocketConnection", "ID", null, new String[]
                        { "SocketConnection_SocketConnectionBundle_ID" }));
                    }
                    query.setNull(1, java.sql.Types.INTEGER); // we must set null in case there is a not null constraint
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                } catch (SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetBundledConnections.remove(bundledConnection);
    }

    /**
     * Slot 2 version of dbLoadPdu. One query fetches the connections of all bundles and hands each
     * to its owner by the id from the last column. A missing owner triggers at most one full
     * bundle load per call, and with recurse this bundle's set is rebuilt.
     */
    protected void dbLoadBundledConnection(boolean recurse)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                if (cache.isLoaded(this.dbGetType(), 2))
                {
                    if (!recurse)
                    {
                        if (m_bundledConnections == null)
                        {
                            m_bundledConnections = new LinkedHashSet<ISocketConnection>();
                        }
                        return;
                    }
                    m_bundledConnections = null;
                }
                // The class loader takes these nine names as the attribute columns after ID.
                List<String> dbLoadAttributesBundledConnection = Arrays.asList(new String[] {
                    "autosarConnector", 
                    "clientIpAddrFromConnectionRequest", 
                    "clientPortFromConnectionRequest", 
                    "pduCollectionMaxBufferSize", 
                    "pduCollectionTimeout", 
                    "runtimeIpAddressConfiguration", 
                    "runtimePortConfiguration", 
                    "socketProtocol", 
                    "shortLabel"
                    });
                PreparedStatement query = accessor.getPreparedStatement("SocketConnectionBundle_dbLoadBundledConnection");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("SocketConnectionBundle_dbLoadBundledConnection", accessor.createSelectRow("SYS2_SocketConnection", "ID", null, "SocketConnection_SocketConnectionBundle_ID", dbLoadAttributesBundledConnection.toArray(new String[dbLoadAttributesBundledConnection.size()])));
                    }
                    List<Pair<Long, ISocketConnection>> referencedIds = new ArrayList<Pair<Long, ISocketConnection>>();
                    SocketConnection.dbClassLoadSocketConnection(m_tresosDB, query, dbLoadAttributesBundledConnection, recurse, referencedIds);
                    boolean isDbClassLoadSocketConnectionBundle = false;
                    for (Pair<Long, ISocketConnection> referencedId : referencedIds)
                    {
                        long id = referencedId.getFirst();
                        ISocketConnectionBundle other = (ISocketConnectionBundle) cache.getEntity(this.dbGetType(), id);
                        if (other == null && !isDbClassLoadSocketConnectionBundle)
                        {
                            dbClassLoadSocketConnectionBundle(m_tresosDB, false); // ensure all elements loaded
                            isDbClassLoadSocketConnectionBundle = true;
                            other = (ISocketConnectionBundle) cache.getEntity(this.dbGetType(), id);
                        }
                        if (other instanceof SocketConnectionBundle)
                        {
                            if (((SocketConnectionBundle)other).m_bundledConnections == null) {
                               ((SocketConnectionBundle)other).m_bundledConnections = new LinkedHashSet<ISocketConnection>();
                            }

                            ((SocketConnectionBundle)other).m_bundledConnections.add(referencedId.getLast());
                            ((SocketConnectionBundle)other).m_dbIsSetBundledConnections.add(referencedId.getLast());
                        }
                    }
                    // Set only after every pair was distributed without a queued error.
                    cache.setLoaded(this.dbGetType(), 2);
                    clearShortNameCache();
                } catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // This also runs for a transient bundle, so the set is never null after the call.
        synchronized (this)
        {
            if (m_bundledConnections == null)
            {
                m_bundledConnections = new LinkedHashSet<ISocketConnection>();
            }
        }
    }

    /**
     * Applies dbSetBundledConnection with the given mode to each loaded connection. A set that was
     * never loaded becomes empty instead.
     */
    protected void dbSaveBundledConnection(int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            if (m_bundledConnections != null)
            {
                for (ISocketConnection o : m_bundledConnections)
                {
                    dbSetBundledConnection(o, ref);
                }
            }
            else {
                m_bundledConnections = new LinkedHashSet<ISocketConnection>();
            }
        }
    }
    protected void setSoAdConfig_(ISoAdConfig soAdConfig) 
    {
        setSoAdConfig(soAdConfig);
    }

    /**
     * Loads slot 3 if needed and returns the parent cast to the implementation type.
     */
    protected SoAdConfig getSoAdConfig_() 
    {
        dbLoadSoAdConfig(false);
        return (SoAdConfig)m_soAdConfig;
    }

    /**
     * After the identity check and checkSetSoAdConfig, this delegates to
     * nonRecursiveSetSoAdConfig, which updates both sides through the parents' non-recursive
     * methods.
     */
    @Override
    public void setSoAdConfig(ISoAdConfig soAdConfig) throws TresosDBException
    {
        dbLoadSoAdConfig(false);
        if (m_soAdConfig == soAdConfig)
        {
            return;
        }
        checkSetSoAdConfig(soAdConfig);
        nonRecursiveSetSoAdConfig(soAdConfig);
    }

    /**
     * Moves the bundle between parents, and the old parent drops it from its list first. Setting
     * null deletes the bundle from the database through dbUnsetSoAdConfig and then unbinds it and
     * its children. A new parent adds the bundle to its list and passes its database binding on to
     * the bundle and its children.
     */
    public void nonRecursiveSetSoAdConfig(ISoAdConfig soAdConfig) throws TresosDBException
    {
        dbLoadSoAdConfig(false);
        if (m_soAdConfig == soAdConfig)
        {
            return;
        }

        ISoAdConfig old = m_soAdConfig;
        if (old instanceof SoAdConfig)
        {
            ((SoAdConfig)old).nonRecursiveRemoveConnectionBundle(this);
        }
        if (soAdConfig == null)
        {
            m_soAdConfig = null;
            
            // This must run while m_tresosDB is still set, because dbDelete needs the accessor.
            // The binding is cleared only afterwards.
            dbUnsetSoAdConfig(old);
            

            dbSetTresosDB(null);
        }
        m_soAdConfig = soAdConfig;
        if (m_soAdConfig != null)
        {
            if (m_soAdConfig instanceof SoAdConfig) {
                ((SoAdConfig)m_soAdConfig).nonRecursiveAddConnectionBundle(this);
            }
            // The bundle takes the parent's database, so a parent without a database leaves the
            // bundle unbound as well.
            dbSetTresosDB(m_soAdConfig.dbGetTresosDB());
            dbSetSoAdConfig(m_soAdConfig);
        }
    }

    /**
     * A bundle bound to a database but without a parent counts as a root and cannot be placed
     * under a parent. When both sides have a database, the two must match.
     */
    private void checkSetSoAdConfig(ISoAdConfig soAdConfig) throws TresosDBException
    {
        if (soAdConfig == null) {
            return;
        }

        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }

        if (dbGetTresosDB() != null && soAdConfig.dbGetTresosDB() != null && dbGetTresosDB() != soAdConfig.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * For a persistent bundle that has a parent, detaching the parent this way also deletes the
     * bundle's row.
     */
    protected void unsetAllSoAdConfig() throws TresosDBException
    {
        setSoAdConfig(null);
    }

    @Override
    public ISoAdConfig getSoAdConfig() throws TresosDBException
    {
        dbLoadSoAdConfig(false);
        return m_soAdConfig;
    }

    @Override
    public ISoAdConfig getValidSoAdConfig() throws TresosDBException
    {
        if (!isSoAdConfigValid()) {
            throw newInvalidQueryException("SoAdConfig");
        }
        return getSoAdConfig();
    }

    @Override
    public boolean isSoAdConfigValid() throws TresosDBException
    {
        // Validity is the presence of a parent, read through getSoAdConfig, so this check may run
        // a query.
        return getSoAdConfig() != null; 
    }

    @Override
    public boolean isSoAdConfigOptional()
    {
        return true;
    }

    private void dbSetSoAdConfig(ISoAdConfig soAdConfig) throws TresosDBException
    {
        dbSetSoAdConfig(soAdConfig, DB_SAVE_BOTH);
    }

    private void dbSetSoAdConfig(ISoAdConfig soAdConfig, int ref) throws TresosDBException
    {
        // nothing to do here, done by parent
    }

    /**
     * Removing the parent link is done by deleting this bundle from the database, unlike the
     * reference and child unsets, which write NULL.
     */
    private void dbUnsetSoAdConfig(ISoAdConfig soAdConfig)
    {
        dbDelete();
    }

    /**
     * Uses slot 3 and requests no attribute columns for the parents. Each pair gives a bundle id
     * and its parent, and this bundle's field is reset to null first. Unlike the child loaders,
     * nothing is created for a transient bundle, because null is the no-parent state.
     */
    protected void dbLoadSoAdConfig(boolean recurse)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                if (!recurse && cache.isLoaded(this.dbGetType(), 3)) {
                    return;
                }
                List<String> dbLoadAttributesSoAdConfig = Arrays.asList(new String[] { 
                });
                PreparedStatement query = accessor.getPreparedStatement("SocketConnectionBundle_dbLoadSoAdConfig");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("SocketConnectionBundle_dbLoadSoAdConfig", accessor.createSelectIdsFromJoin("SYS2_SoAdConfig", "ID", null, "SYS2_SocketConnectionBundle", "ID", "SoAdConfig_ConnectionBundle_ID", dbLoadAttributesSoAdConfig.toArray(new String[dbLoadAttributesSoAdConfig.size()])));
                    }
                    List<Pair<Long, ISoAdConfig>> referencedIds = new ArrayList<Pair<Long, ISoAdConfig>>();
                    SoAdConfig.dbClassLoadSoAdConfig(m_tresosDB, query, dbLoadAttributesSoAdConfig, recurse, referencedIds);
                    m_soAdConfig = null;
                    boolean isDbClassLoadSocketConnectionBundle = false;
                    for (Pair<Long, ISoAdConfig> referencedId : referencedIds)
                    {
                        long id = referencedId.getFirst();
                        ISocketConnectionBundle other = (ISocketConnectionBundle) cache.getEntity(this.dbGetType(), id);
                        if (other == null && !isDbClassLoadSocketConnectionBundle)
                        {
                            dbClassLoadSocketConnectionBundle(m_tresosDB, false); // ensure all elements loaded
                            isDbClassLoadSocketConnectionBundle = true;
                            other = (ISocketConnectionBundle) cache.getEntity(this.dbGetType(), id);
                        }
                        if (other instanceof SocketConnectionBundle)
                        {
                            ((SocketConnectionBundle)other).m_soAdConfig = (ISoAdConfig)referencedId.getLast();
                        }
                    }
                    cache.setLoaded(this.dbGetType(), 3);
                    clearShortNameCache();
                } catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Calls dbSetSoAdConfig, which writes nothing, since the parent side holds the key.
     */
    protected void dbSaveSoAdConfig(int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            if (m_soAdConfig != null)
            {
                dbSetSoAdConfig(m_soAdConfig, ref);
            }
        }
    }

    /**
     * Lists five possible parent types, while modelGetParent here consults only the SoAdConfig
     * link.
     */
    public static List<Class<? extends IEntity>> getParentTypes()
    {
        return Arrays.asList(
            IARPackage.class, 
            IAUTOSAR.class, 
            ICommunicationCluster.class, 
            IEthernetPhysicalChannel.class, 
            ISoAdConfig.class
        );
    }

    @Override
    public IClassEntity modelGetParent()
    {
        // Reading the parent may load slot 3 for a persistent bundle.
        IClassEntity parent = (IClassEntity) getSoAdConfig();
        
        if (parent != null) return parent;        
        
        return null;
    }

    @Override
    public boolean modelHasParent()
    {
        return (modelGetParent() != null);
    }

    @Override
    public IClassEntity newInstance()
    {
        // A blank instance from the protected constructor, with no name and no database.
        return new SocketConnectionBundle();
    }

    /**
     * Gives the role name of a direct child. The type selects pdu or bundledConnection, and the
     * parent check makes a matching entity that belongs to another bundle yield null.
     */
    @Override
    public String modelGetName(IClassEntity entity)
    {
        if (entity instanceof ISocketConnectionIpduIdentifier && entity.modelGetParent() == this) return "pdu";
        if (entity instanceof ISocketConnection && entity.modelGetParent() == this) return "bundledConnection";
        return null;
    }

    public boolean modelAcceptsChilds()
    {
        return true;
    }

    /**
     * Built on first use and then shared, unmodifiable, by all instances.
     */
    private static List<String> s_modelChildNames = null;
    @Override
    public List<String> modelGetChildNames()
    {
        if (s_modelChildNames == null) {
            List<String> modelChildNames = Arrays.asList(new String[]{
             "pdu", 
             "bundledConnection"            });
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    /**
     * PDU identifiers come first, then bundled connections. Both sets are loaded if needed, and
     * the list is a fresh copy of them.
     */
    @Override
    public List<IClassEntity> modelGetChilds()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        results.addAll(getPdus_());
        results.addAll(getBundledConnections_());
        return results;

    }

    /**
     * Unknown names throw TresosDBException. A null name throws NullPointerException from the
     * string switch.
     */
    @Override
    public List<IClassEntity> modelGetChilds(String name)
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name)
        {
        case "pdu" : 
            results.addAll(getPdus_());
            break;
        case "bundledConnection" : 
            results.addAll(getBundledConnections_());
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        return results;

    }

    /**
     * Checks the child's type for the named role, then uses addPdu or addBundledConnection, so
     * every adding rule applies.
     */
    @Override
    public void modelAddChild(String name, IClassEntity child)
    {
        switch (name)
        {
        case "pdu" : 
            if (!(child instanceof ISocketConnectionIpduIdentifier)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISocketConnectionIpduIdentifier.class.getSimpleName());
            }
            addPdu((ISocketConnectionIpduIdentifier)child);
            break;
        case "bundledConnection" : 
            if (!(child instanceof ISocketConnection)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISocketConnection.class.getSimpleName());
            }
            addBundledConnection((ISocketConnection)child);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }

    }

    /**
     * Type check first, then removePdu or removeBundledConnection, which also clear the child's
     * back link and key column.
     */
    @Override
    public void modelRemoveChild(String name, IClassEntity child)
    {
        switch (name)
        {
        case "pdu" : 
            if (!(child instanceof ISocketConnectionIpduIdentifier)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISocketConnectionIpduIdentifier.class.getSimpleName());
            }
            removePdu((ISocketConnectionIpduIdentifier)child);
            break;
        case "bundledConnection" : 
            if (!(child instanceof ISocketConnection)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISocketConnection.class.getSimpleName());
            }
            removeBundledConnection((ISocketConnection)child);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }

    }

    /**
     * Both roles hold many children, so neither is single-valued.
     */
    @Override
    public boolean modelIsSingleValueChild(String name)
    {
        switch (name)
        {
        case "pdu" : 
            return false;
        case "bundledConnection" : 
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name)
    {
        switch (name)
        {
        case "pdu" : 
            return false;
        case "bundledConnection" : 
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name)
    {
        switch (name)
        {
        case "pdu" : 
            return false;
        case "bundledConnection" : 
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Cache for modelGetReferenceNames, built on its first call.
     */
    private static List<String> s_modelReferenceNames = null;
    public Class<?> modelGetChildType(String name)
    {
        switch (name)
        {
        case "pdu" : 
            return ISocketConnectionIpduIdentifier.class;
        case "bundledConnection" : 
            return ISocketConnection.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public List<String> modelGetReferenceNames()
    {
        if (s_modelReferenceNames == null) {
            List<String> modelReferenceNames = Arrays.asList(new String[]{
             "serverPort"            });
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    /**
     * Zero or one entry: the server port when one is set. getServerPort is called twice, and each
     * call can run checkServerPort.
     */
    public List<IClassEntity> modelGetReferences()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        if (getServerPort() != null) {
            results.add((IClassEntity) getServerPort());
        }
        return results;
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name)
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name)
        {
        case "serverPort" : 
            if (getServerPort() != null) {
                results.add((IClassEntity) getServerPort());
            }

            return results;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        switch (name)
        {
        case "serverPort" : 
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        switch (name)
        {
        case "serverPort" : 
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name)
    {
        switch (name)
        {
        case "serverPort" : 
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * Replaces any current server port, because the reference holds a single value.
     */
    @Override
    public void modelAddReference(String name, IClassEntity ref)
    {
        switch (name)
        {
        case "serverPort" : 
            if (!(ref instanceof ISocketAddress)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISocketAddress.class.getSimpleName());
            }
            setServerPort((ISocketAddress)ref);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * The ref argument is only type-checked; whatever server port is stored is cleared.
     */
    @Override
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        switch (name)
        {
        case "serverPort" : 
            if (!(ref instanceof ISocketAddress)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISocketAddress.class.getSimpleName());
            }
            setServerPort(null);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String name)
    {
        switch (name)
        {
        case "serverPort" : 
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Cache for modelGetAttributeNames, built on its first call.
     */
    private static List<String> s_modelAttributeNames = null;
    public Class<?> modelGetReferenceType(String name)
    {
        switch (name)
        {
        case "serverPort" : 
            return ISocketAddress.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public List<String> modelGetAttributeNames()
    {
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList(new String[]{
             "shortName", 
             "flowLabel", 
             "pathMtuDiscoveryEnabled", 
             "differentiatedServiceField", 
             "udpChecksumHandling"            });
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /**
     * Returns an empty list for an invalid attribute and a one-element list otherwise. Primitive
     * values come back boxed, so a flowLabel of 5 is a Long 5.
     */
    @Override
    public List<Object> modelGetAttribute(String name)
    {
        List<Object> results = new LinkedList<Object>();
        switch (name)
        {
        case "shortName" :
            if (isShortNameValid()) {
                results.add(getShortName());
            }     
            
            break;
        case "flowLabel" :
            if (isFlowLabelValid()) {
                results.add(getFlowLabel());
            }     
            
            break;
        case "pathMtuDiscoveryEnabled" :
            if (isPathMtuDiscoveryEnabledValid()) {
                results.add(getPathMtuDiscoveryEnabled());
            }     
            
            break;
        case "differentiatedServiceField" :
            if (isDifferentiatedServiceFieldValid()) {
                results.add(getDifferentiatedServiceField());
            }     
            
            break;
        case "udpChecksumHandling" :
            if (isUdpChecksumHandlingValid()) {
                results.add(getUdpChecksumHandling());
            }     
            
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

    /**
     * Values of all valid attributes in the fixed order shortName, flowLabel,
     * pathMtuDiscoveryEnabled, differentiatedServiceField, udpChecksumHandling, without names.
     * Positions shift when an attribute is invalid: with flowLabel invalid, the second entry is
     * the boolean.
     */
    public List<Object> modelGetAttributes()
    {
        List<Object> results = new LinkedList<Object>();
        if (isShortNameValid()) {
            results.add(getShortName());
        }     
        
        if (isFlowLabelValid()) {
            results.add(getFlowLabel());
        }     
        
        if (isPathMtuDiscoveryEnabledValid()) {
            results.add(getPathMtuDiscoveryEnabled());
        }     
        
        if (isDifferentiatedServiceFieldValid()) {
            results.add(getDifferentiatedServiceField());
        }     
        
        if (isUdpChecksumHandlingValid()) {
            results.add(getUdpChecksumHandling());
        }     
        
        return results;
    }

    /**
     * Casts value to the boxed type. An Integer passed for flowLabel throws ClassCastException,
     * and a null Long or Boolean throws NullPointerException when unboxed. A null
     * udpChecksumHandling makes that attribute invalid.
     */
    @Override
    public void modelAddAttribute(String name, Object value)
    {
        switch (name)
        {
        case "shortName" :
            setShortName((String)value);
            break;
        case "flowLabel" :
            setFlowLabel((Long)value);
            break;
        case "pathMtuDiscoveryEnabled" :
            setPathMtuDiscoveryEnabled((Boolean)value);
            break;
        case "differentiatedServiceField" :
            setDifferentiatedServiceField((Long)value);
            break;
        case "udpChecksumHandling" :
            setUdpChecksumHandling((UdpChecksumCalculationEnum)value);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * The value is ignored; the named attribute is made invalid.
     */
    @Override
    public void modelRemoveAttribute(String name, Object value)
    {
        switch (name)
        {
        case "shortName" : 
            setShortNameInvalid();
            break;
        case "flowLabel" : 
            setFlowLabelInvalid();
            break;
        case "pathMtuDiscoveryEnabled" : 
            setPathMtuDiscoveryEnabledInvalid();
            break;
        case "differentiatedServiceField" : 
            setDifferentiatedServiceFieldInvalid();
            break;
        case "udpChecksumHandling" : 
            setUdpChecksumHandlingInvalid();
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name)
    {
        switch (name)
        {
        case "shortName" : 
            return true;
        case "flowLabel" : 
            return true;
        case "pathMtuDiscoveryEnabled" : 
            return true;
        case "differentiatedServiceField" : 
            return true;
        case "udpChecksumHandling" : 
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Primitive classes are reported for the numeric and boolean attributes, while
     * modelAddAttribute expects their boxed forms.
     */
    public Class<?> modelGetAttributeType(String name)
    {
        switch (name)
        {
        case "shortName" : 
            return String.class;
        case "flowLabel" : 
            return long.class;
        case "pathMtuDiscoveryEnabled" : 
            return boolean.class;
        case "differentiatedServiceField" : 
            return long.class;
        case "udpChecksumHandling" : 
            return UdpChecksumCalculationEnum.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * An AbstractVerifier runs the superclass checks, then the bundle-specific check, then each
     * child if recursion is requested. A null verifier and any other verifier type are only
     * reported, and with a null status nothing is reported at all.
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        if (verifier instanceof AbstractVerifier)
        {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifySocketConnectionBundle(this, status);
            // Children are verified with recursion on, using the live sets, which are loaded first
            // if needed.
            if (recursive) {
                for (ISocketConnectionIpduIdentifier child : this.getPdus_())
                {
                    child.verify(verifier, true, status);
                }
                for (ISocketConnection child : this.getBundledConnections_())
                {
                    child.verify(verifier, true, status);
                }

            }
        }
        else if (verifier == null)
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.SocketConnectionBundle"));
            }

        }
        else if (status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.SocketConnectionBundle"));
        }
    }

    @Override
    public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions() {        
        // Definitions are looked up by the factory's model type and the fixed entity name
        // SocketConnectionBundle.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SocketConnectionBundle");
    }
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {        
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SocketConnectionBundle", attributeName);
    }

    @Override
    public void setShortName(String shortName) throws TresosDBException {
        // don't want to save twice. But parent must be fixed if it's different
        if (m_shortName != shortName && (m_shortName == null || ! m_shortName.equals(shortName))) {
            // Equal names end the method before this point. During a load the parent is not asked
            // to rename, since the name comes from the stored row. Otherwise a parent that is not
            // a SoAdConfig throws. A SoAdConfig parent renames its entry first and then the name
            // is set, both while holding the parent's monitor.
            if (!m_dbLoop) {
                IEntity parent = (IEntity)getSoAdConfig();
                if (parent != null) {
                    if (!(parent instanceof SoAdConfig)) {
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from "+SoAdConfig.class.getSimpleName());
                    }
                    synchronized (parent) {
                        ((SoAdConfig)parent).renameConnectionBundle(this,shortName);
                        super.setShortName(shortName);
                    }
                    return;
                }
            }
            // Without a parent, or while loading, the superclass sets the name directly.
            super.setShortName(shortName);
        }
    }    
}
