package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.AbstractCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IJ1939TpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IJ1939TpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ITpAddress;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class J1939TpNode
        extends AbstractIdentifiable
        implements IPersistentEntity,
                   IIdentifiableClassEntity,
                   IJ1939TpNode,
                   IConstants,
                   IModelElementNames
{
    /**
     * This constructor is used by newInstance. It gives the node a fresh UUID but no short name
     * and no database.
     */
    protected J1939TpNode()
    {
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * A short name is required. The UUID is random for every new node, so two nodes never share
     * one by default.
     */
    public J1939TpNode(String shortName)
    {
        Assert.assertNotEmpty("shortName",shortName);

        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    public Class<? extends IEntity> getClassType()
    {
        return IJ1939TpNode.class;
    }

    @Override
    public Class<?> dbGetType()
    {
        return J1939TpNode.class;
    }

    /**
     * The node is loaded from the database as it is constructed, and a failure is queued on the
     * database rather than thrown.
     */
    @Deprecated
    public J1939TpNode(TresosDB tresosDB,
                       long id)
    {
        super();

        m_tresosDB = tresosDB;
        m_dbId = id;

        dbLoad();
    }

    /**
     * The fields are read from the current row of the given result set, using the attribute list
     * to find the columns.
     */
    @SuppressWarnings("deprecation")
    @Deprecated
    public J1939TpNode(TresosDB tresosDB,
                       long id,
                       ResultSet result,
                       List<String> attributes)
    {
        super();

        m_tresosDB = tresosDB;
        m_dbId = id;

        dbLoad(result,attributes);
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // Passing the same database again does nothing, which also covers null after dbDelete has
        // already cleared it.
        if (m_tresosDB == tresosDB)
            return;

        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Loads all instances of this class from the TresosDB.
     * @param tresosDB the TresosDB from which the class instances are to be loaded
     * @param recurse load referenced elements. do not load the connected objects of connected objects.
     * @return the loaded J1939TpNode 's as LinkedHashSet. Return
     * an empty LinkedHashSet if no class instance could be loaded or
     * if any error did occure.
     * @throws TresosDBException
     */
    public static LinkedHashSet<IJ1939TpNode> dbClassLoadJ1939TpNode(TresosDB tresosDB,
                                                                     boolean recurse)
            throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // The statement is created once and then found by name on later calls.
        PreparedStatement selectIds = accessor.getPreparedStatement("J1939TpNode_selectIds");
        if (selectIds == null)
            selectIds = accessor.createPreparedStatement("J1939TpNode_selectIds",accessor.createSelectIds("SYS2_J1939TpNode","ID",null,null));

        return dbClassLoadJ1939TpNode(tresosDB,selectIds,null,recurse);
    }

    /**
     * Loads the entity specified by <code>id</code>
     * @param tresosDB the TresosDB from which the class instances are to be loaded
     * @param id the entity id
     * @param recurse load referenced elements. do not load the connected objects of connected objects
     * @return the loaded J1939TpNode or <code>null</code> if the entity could not be loaded
     * @throws TresosDBException
     */
    public static IJ1939TpNode dbClassLoadJ1939TpNode(TresosDB tresosDB,
                                                      long id,
                                                      boolean recurse)
            throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        PreparedStatement selectClassById = accessor.createPreparedStatement("J1939TpNode_selectClassById",
                                                                             accessor.createSelectRowById("SYS2_J1939TpNode","ID",null,null));

        try {
            selectClassById.setLong(1,id);
        }
        catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

            return null;
        }

        // The statement selects by primary key, so at most one entity comes back. An empty set,
        // including after an error, gives null.
        LinkedHashSet<IJ1939TpNode> loadedClasses = dbClassLoadJ1939TpNode(tresosDB,selectClassById,null,recurse);

        return ((loadedClasses != null) && (loadedClasses.size() > 0))
               ? loadedClasses.iterator().next()
               : null;
    }

    /**
     * Loads instances of this class from the TresosDB using the specified <code>statement</code>.
     * @param tresosDB the TresosDB from which the class instances are to be loaded
     * @param statement an SQL statement to select the class instances to be loaded
     * @param recurse load referenced elements. do not load the connected objects of connected objects.
     * @return the loaded J1939TpNode 's as LinkedHashSet. Return
     * an empty LinkedHashSet if no class instance could be loaded or
     * if any error did occure.
     */
    public static LinkedHashSet<IJ1939TpNode> dbClassLoadJ1939TpNode(TresosDB tresosDB,
                                                                     PreparedStatement statement,
                                                                     List<String> attributes,
                                                                     boolean recurse)
    {
        return dbClassLoadJ1939TpNode(tresosDB,statement,attributes,recurse,null);
    }

    /**
     * Loads instances of this class from the TresosDB using the specified <code>statement</code>.
     * @param tresosDB the TresosDB from which the class instances are to be loaded
     * @param statement an SQL statement to select the class instances to be loaded
     * @param recurse load referenced elements. do not load the connected objects of connected objects.
     * @return the loaded J1939TpNode 's as LinkedHashSet. Return
     * an empty LinkedHashSet if no class instance could be loaded or
     * if any error did occure.
     */
    public static LinkedHashSet<IJ1939TpNode> dbClassLoadJ1939TpNode(TresosDB tresosDB,
                                                                     PreparedStatement statement,
                                                                     List<String> attributes,
                                                                     boolean recurse,
                                                                     List<Pair<Long,IJ1939TpNode>> referingIds)
    {
        LinkedHashSet<IJ1939TpNode> classes = new LinkedHashSet<IJ1939TpNode>();

        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            // The query, the row reads and the cache lookups all run under the accessor's lock.
            // Referenced entities are loaded after the lock is released.
            synchronized (accessor) {
                ResultSet result = null;

                try {
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

                    return classes;
                }

                if (result == null)
                    return classes;

                // When referring ids are wanted, the query's last column holds the id of the
                // referring row. For example, ID plus three attributes plus the referring id is
                // five columns, and column 5 is read for each row. The value -1 is never used as a
                // column index because it is read only when referingIds is non-null.
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

                while (result.next()) {
                    IJ1939TpNode o = dbClassLoadCreateClassJ1939TpNode(tresosDB,result,attributes);

                    // A row that failed to load is skipped, and the rest are still returned.
                    if (o == null)
                        continue;

                    classes.add(o);

                    if (referingIds != null)
                        referingIds.add(new Pair<Long,IJ1939TpNode>(new Long(result.getLong(columns)),o));
                }

                // The result set is closed only on the normal path. An SQLException while reading
                // skips the close and is queued as an error.
                result.close();
            }

            // With recurse, only the directly loaded entities resolve their references. Those
            // referenced entities are loaded with recurse false, so the chain stops after one
            // level.
            if (recurse) {
                for (IJ1939TpNode o : classes)
                    ((IPersistentEntity)o).dbLoadReferenced();
            }
        }
        catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }

        return classes;
    }

    /**
     * Loads instances of this class from the TresosDB using the specified <code>statement</code>.
     * @param tresosDB the TresosDB from which the class instances are to be loaded
     * @param statement an SQL statement to select the class instances to be loaded
     * @param attributes the attributes to load
     * @param recurse load referenced elements. do not load the connected objects of connected objects.
     * @return the loaded J1939TpNode 's as LinkedHashMap keyed by short name. Return
     * an empty LinkedHashMap if no class instance could be loaded or
     * if any error did occure.
     */
    public static LinkedHashMap<String,IJ1939TpNode> dbClassLoadIdentifiableJ1939TpNode(TresosDB tresosDB,
                                                                                        PreparedStatement statement,
                                                                                        List<String> attributes,
                                                                                        boolean recurse)
    {
        return dbClassLoadIdentifiableJ1939TpNode(tresosDB,statement,attributes,recurse,null);
    }

    /**
     * Loads instances of this class from the TresosDB using the specified <code>statement</code>.
     * @param tresosDB the TresosDB from which the class instances are to be loaded
     * @param statement an SQL statement to select the class instances to be loaded
     * @param attributes the attributes to load
     * @param recurse load referenced elements. do not load the connected objects of connected objects.
     * @param referingIds a list to collect referring ids
     * @return the loaded J1939TpNode 's as LinkedHashMap keyed by short name. Return
     * an empty LinkedHashMap if no class instance could be loaded or
     * if any error did occure.
     */
    public static LinkedHashMap<String,IJ1939TpNode> dbClassLoadIdentifiableJ1939TpNode(TresosDB tresosDB,
                                                                                        PreparedStatement statement,
                                                                                        List<String> attributes,
                                                                                        boolean recurse,
                                                                                        List<Pair<Long,IJ1939TpNode>> referingIds)
    {
        LinkedHashMap<String,IJ1939TpNode> classes = new LinkedHashMap<String,IJ1939TpNode>();

        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            synchronized (accessor) {
                ResultSet result = null;

                try {
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

                    return classes;
                }

                if (result == null)
                    return classes;

                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

                while (result.next()) {
                    IJ1939TpNode o = dbClassLoadCreateClassJ1939TpNode(tresosDB,result,attributes);

                    if (o == null)
                        continue;

                    // The map is keyed by short name, so a later row with the same name replaces
                    // an earlier one while keeping the earlier key's position.
                    classes.put(o.getShortName(),o);

                    if (referingIds != null)
                        referingIds.add(new Pair<Long,IJ1939TpNode>(new Long(result.getLong(columns)),o));
                }

                result.close();
            }

            if (recurse) {
                for (IJ1939TpNode o : classes.values())
                    ((IPersistentEntity)o).dbLoadReferenced();
            }
        }
        catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }

        return classes;
    }

    /**
     * Loads the class represented by the data of one row.
     * @param tresosDB the TresosDB from which the class is to be loaded
     * @param result the ResultSet containing the row to load
     * @param attributes a list of attributes that should be loaded
     * @return the loaded instance
     * @throws TresosDBException
     */
    private static IJ1939TpNode dbClassLoadCreateClassJ1939TpNode(TresosDB tresosDB,
                                                                  ResultSet result,
                                                                  List<String> attributes)
            throws TresosDBException
    {
        try {
            long id = result.getLong(1);

            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            // The cache is checked first so that each database id maps to a single object. A new
            // instance is created and cached only on a miss.
            IJ1939TpNode o = (IJ1939TpNode)accessor.getPersistentEntityCache().getEntity(J1939TpNode.class,id);

            if (o == null) {
                // Without an attribute list, the constructor issues its own query by id. With a
                // list, it reads the current row of this result set.
                if (attributes == null)
                    o = new J1939TpNode(tresosDB,id);
                else
                    o = new J1939TpNode(tresosDB,id,result,attributes);

                accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            }

            return o;
        }
        catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

            return null;
        }
    }

    /**
     * The table J1939TpNode.
     */
    private static final String TABLE_NAME = "SYS2_J1939TpNode";

    /**
     * The columns written by the insert and update statements of this class.
     */
    private static final String[] PREPARED_STATEMENT_UPDATE_COLUMNS = { "category",
                                                                        "uuid",
                                                                        "shortName" };

    /**
     * Load all attributes from the TresosDB.
     * @return <code>true</code> if all attributes could be loaded.
     *         <code>false</code> if any error did occure
     * @throws TresosDBException
     */
    public boolean dbLoad()
            throws TresosDBException
    {
        return dbLoad(null,null);
    }

    /**
     * Load the attributes from the <code>ResultSet</code> or the TresosDB if the
     * ResultSet is <code>null</code>.
     * @param result the ResultSet holding the data or <code>null</code> if the data has
     *               to be loaded from the TresosDB
     * @param attributes only meaningful if result is not null. In that case
     *                   it contains the list of attributes that should be read from
     *                   the ResultSet.
     * @return <code>true</code> if all attributes could be loaded.
     *         <code>false</code> if any error did occure.
     * @throws TresosDBException
     */
    public boolean dbLoad(ResultSet result,
                          List<String> attributes)
            throws TresosDBException
    {
        // Loading needs both a row id and a database, so it refuses to run on a transient entity.
        if (m_dbId < 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                        "id is not set");

        if (m_tresosDB == null)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                        "TresosDB is not set");

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        synchronized (accessor) {
            boolean ownQuery = false;

            // If either the result or the attribute list is missing, this method runs its own
            // query for the three attributes and closes it afterwards. A result set passed in by
            // the caller is never closed here.
            if ((result == null) || (attributes == null)) {
                ownQuery = true;

                PreparedStatement stmnt = accessor.getPreparedStatement("J1939TpNode_selectClassSingleAttributes");

                String[] attrs = { "category", "uuid", "shortName" };

                try {
                    if (stmnt == null)
                        stmnt = accessor.createPreparedStatement("J1939TpNode_selectClassSingleAttributes",
                                                                 accessor.createSelectRowById(TABLE_NAME,"ID",null,attrs));

                    attributes = Arrays.asList(attrs);

                    stmnt.setLong(1,m_dbId);

                    result = accessor.executeQuery(stmnt);

                    // No row for this id counts as a failed load, and nothing is queued.
                    if ((result == null) || !result.next())
                        return false;
                }
                catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

                    return false;
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

                    return false;
                }
            }

            // Load class attributes
            try {
                // While this flag is set, dbSave returns immediately and setShortName skips the
                // rename through the parent, so filling fields from the database does not write
                // back or rename siblings. The finally block always clears it.
                m_dbLoop = true;

                // Column 1 of every result row is the ID, so the attribute at list position p is
                // read from column p+2. For example, with the list {category, uuid, shortName},
                // "uuid" is at position 1 and is read from column 3.
                int idx = attributes.indexOf("category")+2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setCategory(result.getString(idx));
                else
                    setCategoryInvalid();

                idx = attributes.indexOf("uuid")+2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setUuid(result.getString(idx));
                else
                    setUuidInvalid();

                idx = attributes.indexOf("shortName")+2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setShortName(result.getString(idx));
                else
                    setShortNameInvalid();

                if (ownQuery)
                    result.close();
            }
            catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

                return false;
            }
            finally {
                m_dbLoop = false;
            }

            // Any cached custom attributes are dropped after every successful load.
            m_customAttributes = null;

            return true;
        }
    }

    /**
     * Load referenced objects from TresosDB.
     * @throws TresosDBException
     */
    public void dbLoadReferenced()
            throws TresosDBException
    {
        // Load the associations to load the referenced objects
        dbLoadConnector(false);
        dbLoadTpAddress(false);
        dbLoadJ1939TpConfig(false);
    }

    /**
     * Save this instance to the TresosDB assigned to it.
     * If this instance is not assigned to a TresosDB,
     * nothing will happen.
     * No references or parent will be saved!
     * @throws TresosDBException
     */
    public void dbSave()
            throws TresosDBException
    {
        // Without a database or a row id there is nothing to update, so this overload only
        // rewrites existing rows, with attributes and associations.
        if ((m_tresosDB == null) || (m_dbId < 0))
            return;

        dbSave(null,DB_SAVE_BOTH);
    }

    public void dbSave(TresosDB tresosDB)
            throws TresosDBException
    {
        dbSave(tresosDB,DB_SAVE_BOTH);
    }

    public void dbSave(TresosDB tresosDB,
                       int refs)
            throws TresosDBException
    {
        // Saving is suppressed while dbLoad is filling this entity.
        if (m_dbLoop)
            return;

        // Check if this object is already assigned to a TresosDB
        if ((tresosDB != null) && (m_tresosDB != null) &&
            (tresosDB != m_tresosDB) && (m_dbId >= 0))
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                        "Object is already saved to another TresosDB");

        // Check refs: either REF_SINGLE or REF_ALL must be set
        if ((refs & DB_SAVE_BOTH) == 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                        "refs is not set");

        // Check if this object should be saved at all
        // If the object is already added to a TresosDB and
        // only the associations should be saved,
        // nothing has to be done
        if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS))
            return;

        // Set TresosDB
        if (tresosDB == null)
            tresosDB = m_tresosDB;
        else
            m_tresosDB = tresosDB;

        // Check if the parent is already in the same database,
        // if it is contained in another database -> error
        IEntity parentEntity = (IEntity)modelGetParent();

        // The parent has to be in the same database before this node is written, so a node never
        // gets a row whose parent lives elsewhere.
        if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB))
            throw new TresosDBException(TresosDBException.CODE_DATABASE,
                                        "Parent element is not part of the database");

        // Save this objects attributes:
        //   Determine if an insert or an update statement has
        //   to be made and execute the SQL statement
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // A transaction is opened only if none is active, so a save nested in an outer transaction
        // joins it and leaves commit or rollback to the caller.
        boolean hasTransaction = accessor.hasTransaction();

        try {
            if (!hasTransaction)
                accessor.beginTransaction();

            if (refs == DB_SAVE_ASSOCIATIONS) {
                // An associations-only save needs an existing row id for the foreign key updates.
                if (m_dbId < 0)
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                                                "Entity is not persistent");

                dbSaveConnector(DB_SAVE_ASSOCIATIONS);
                dbSaveTpAddress(DB_SAVE_ASSOCIATIONS);
                dbSaveJ1939TpConfig(DB_SAVE_ASSOCIATIONS);
            }
            else {
                if (m_dbId < 0) {
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("J1939TpNode_insertSingleAttributes");

                    try {
                        if (insertSingleAttributes == null)
                            insertSingleAttributes = accessor.createPreparedStatement("J1939TpNode_insertSingleAttributes",
                                                                                      accessor.createInsertRow(TABLE_NAME,null,PREPARED_STATEMENT_UPDATE_COLUMNS));

                        // attribute 'category'
                        if (isCategoryValid())
                            insertSingleAttributes.setString(1,getCategory());
                        else
                            insertSingleAttributes.setNull(1,Types.VARCHAR);

                        // attribute 'uuid'
                        if (isUuidValid())
                            insertSingleAttributes.setString(2,getUuid());
                        else
                            insertSingleAttributes.setNull(2,Types.VARCHAR);

                        // attribute 'shortName'
                        if (isShortNameValid())
                            insertSingleAttributes.setString(3,getShortName());
                        else
                            insertSingleAttributes.setNull(3,Types.VARCHAR);

                        if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database"));

                            return;
                        }

                        // The new row's id makes the entity persistent. It has to be set before
                        // the custom attributes are saved, the entity is cached, or the
                        // associations are written, since all of these use m_dbId.
                        m_dbId = accessor.queryId();
                    }
                    catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

                        return;
                    }

                    // Save custom attributes
                    dbSaveCustomAttributes();

                    // The cache keeps one instance per id. The class loaders look here first, so
                    // reloading this row returns this same object.
                    accessor.getPersistentEntityCache().addEntity(this);

                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        dbSaveConnector(DB_SAVE_ASSOCIATIONS);
                        dbSaveTpAddress(DB_SAVE_ASSOCIATIONS);
                        dbSaveJ1939TpConfig(DB_SAVE_ASSOCIATIONS);
                    }
                }
                else {
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("J1939TpNode_updateSingleAttributes");

                    try {
                        if (updateSingleAttributes == null)
                            updateSingleAttributes = accessor.createPreparedStatement("J1939TpNode_updateSingleAttributes",
                                                                                      accessor.createUpdateRow(TABLE_NAME,"ID",null,PREPARED_STATEMENT_UPDATE_COLUMNS));

                        // attribute 'category'
                        if (isCategoryValid())
                            updateSingleAttributes.setString(1,getCategory());
                        else
                            updateSingleAttributes.setNull(1,Types.VARCHAR);

                        // attribute 'uuid'
                        if (isUuidValid())
                            updateSingleAttributes.setString(2,getUuid());
                        else
                            updateSingleAttributes.setNull(2,Types.VARCHAR);

                        // attribute 'shortName'
                        if (isShortNameValid())
                            updateSingleAttributes.setString(3,getShortName());
                        else
                            updateSingleAttributes.setNull(3,Types.VARCHAR);

                        // Parameter 4 is the ID in the WHERE clause of the update, after the three
                        // columns.
                        updateSingleAttributes.setLong(4,m_dbId);

                        // Exactly one row must change. Any other count queues an error and leaves
                        // the transaction to be rolled back by the finally block.
                        if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of "+TABLE_NAME));

                            return;
                        }
                    }
                    catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

                        return;
                    }
                }
            }

            if (!hasTransaction)
                accessor.commitTransaction();
        }
        catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally {
            // A transaction that this call opened and did not commit is rolled back here. That
            // covers the early returns after a failed insert or update, as well as a thrown
            // exception.
            if (!hasTransaction && accessor.hasTransaction())
                accessor.rollbackTransaction();
        }
    }

    /**
     * Delete this instance from the TresosDB assigned.
     * If this instance is not assigned to a TresosDB,
     * nothing will happen.
     * @throws TresosDBException
     */
    public void dbDelete()
            throws TresosDBException
    {
        // A transient entity has no row, so deletion does nothing.
        if (!dbIsPersistent())
            return;

        // The references are cleared first, while the entity is still persistent, so their foreign
        // key columns are nulled and the parent drops this node from its collection.
        unsetAllConnector();
        unsetAllTpAddress();
        unsetAllJ1939TpConfig();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent())
            return;
        // Delete custom attributes
        dbDeleteCustomAttributes();

        // Delete attributes
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction)
                accessor.beginTransaction();

            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("J1939TpNode_removeSingleAttributes");

                if (removeSingleAttributes == null)
                    removeSingleAttributes = accessor.createPreparedStatement("J1939TpNode_removeSingleAttributes",accessor.deleteRowById(TABLE_NAME,"ID"));

                removeSingleAttributes.setLong(1,m_dbId);

                accessor.executeUpdate(removeSingleAttributes);
            }
            catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }

            if (!hasTransaction)
                accessor.commitTransaction();
        }
        catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally {
            if (!hasTransaction && accessor.hasTransaction())
                accessor.rollbackTransaction();
        }

        // The entity is removed from the cache after the row is gone. Resetting the id to -1 then
        // makes dbIsPersistent false, so the object can be saved again as a new row.
        accessor.getPersistentEntityCache().removeEntity(this);

        m_tresosDB = null;
        m_dbId = -1;
    }

    public ITresosDBFactory dbGetFactory()
    {
        return TresosDBFactory.getInstance();
    }

    private ICommunicationConnector m_connector = null;

    private ITpAddress m_tpAddress = null;

    private IJ1939TpConfig m_j1939TpConfig = null;

    protected void setConnector_(ICommunicationConnector connector)
    {
        setConnector(connector);
    }

    protected AbstractCommunicationConnector getConnector_()
    {
        dbLoadConnector(false);
        checkConnector();

        return (AbstractCommunicationConnector)m_connector;
    }

    public void setConnector(ICommunicationConnector connector)
            throws TresosDBException
    {
        // The current value is loaded first so that the identity check below compares against the
        // stored reference, not against an unloaded null.
        dbLoadConnector(false);

        // Do not do anything if the reference is
        // already set to the new value
        if (m_connector == connector)
            return;

        // Check if this reference might be set
        checkSetConnector(connector);

        // Remove this object from the associated object
        if (m_connector != null)
            dbUnsetConnector(m_connector);

        // Set reference to new object
        m_connector = connector;

        // Add this object to the associated object
        if (m_connector != null)
            dbSetConnector(m_connector);
    }

    /**
     * Check if the modification of this reference is possible.
     * @throws TresosDBException
     */
    private void checkSetConnector(ICommunicationConnector connector)
            throws TresosDBException
    {
        if (connector == null)
            return;
        else
        if ((dbGetTresosDB() != null) && (connector.dbGetTresosDB() != null) && (dbGetTresosDB() != connector.dbGetTresosDB()))
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                        "Cannot add reference to entity in another TresosDB");
    }

    protected void unsetAllConnector()
            throws TresosDBException
    {
        setConnector(null);
    }

    public ICommunicationConnector getConnector()
            throws TresosDBException
    {
        dbLoadConnector(false);
        checkConnector();

        return m_connector;
    }

    public ICommunicationConnector getValidConnector()
            throws TresosDBException
    {
        if (!isConnectorValid())
            throw newInvalidQueryException("Connector");

        return getConnector();
    }

    public boolean isConnectorValid()
            throws TresosDBException
    {
        dbLoadConnector(false);
        checkConnector();

        return m_connector != null;
    }

    public boolean isConnectorOptional()
    {
        return true;
    }

    private void checkConnector()
            throws TresosDBException
    {
        // A persistent node that points at a connector which is no longer persistent drops the
        // reference, so callers never see a deleted target. This goes through setConnector and so
        // also nulls the column.
        if (dbIsPersistent() && (m_connector != null) && !m_connector.dbIsPersistent())
            setConnector(null);
    }

    /**
     * Set the reference to the associated object if this object
     * is assigned to a TresosDB.
     * @param connector the object to reference
     * @throws TresosDBException
     */
    private void dbSetConnector(ICommunicationConnector connector)
            throws TresosDBException
    {
        dbSetConnector(connector,DB_SAVE_BOTH);
    }

    private boolean m_dbIsSetConnector = false;

    /**
     * Set the reference to the associated object if this object
     * is assigned to a TresosDB. Referencing a transient object is an error.
     * @param connector the object to reference
     * @param ref the reference flags
     * @throws TresosDBException
     */
    private void dbSetConnector(ICommunicationConnector connector,
                                int ref)
            throws TresosDBException
    {
        // Set association only if this object is persistent
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor) {
                // A persistent node may only reference a persistent connector, because the foreign
                // key needs the other row's id. This check runs before the flag test, so it
                // applies even when nothing would be written.
                if (!connector.dbIsPersistent())
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                                                TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("J1939TpNode", "connector", getNearestIdentifiableAsPath(), "ICommunicationConnector"));

                // The column is written only once while the flag is set. dbUnsetConnector clears
                // the flag, so the next set writes the new id.
                if (!m_dbIsSetConnector) {
                    long otherId = connector.dbGetId();

                    PreparedStatement query = accessor.getPreparedStatement("J1939TpNode_dbSetConnector");

                    try {
                        if (query == null)
                            query = accessor.createPreparedStatement("J1939TpNode_dbSetConnector",accessor.createUpdateRow(TABLE_NAME, "ID", null, new String[] { "J1939TpNode_Connector_ID" }));

                        query.setLong(1,otherId);
                        query.setLong(2,m_dbId);

                        dbExecuteUpdate(query);

                        m_dbIsSetConnector = true;
                    }
                    catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Remove the reference to the associated object if this object is persistent
     * @param connector the object to unreference
     */
    private void dbUnsetConnector(ICommunicationConnector connector)
    {
        // The association is removed only if this object was persistent
        if (dbIsPersistent() && m_dbIsSetConnector) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("J1939TpNode_dbSetConnector");

                try {
                    if (query == null)
                        query = accessor.createPreparedStatement("J1939TpNode_dbSetConnector",accessor.createUpdateRow(TABLE_NAME, "ID", null, new String[] { "J1939TpNode_Connector_ID" }));

                    query.setNull(1,Types.INTEGER);
                    query.setLong(2,m_dbId);

                    dbExecuteUpdate(query);
                }
                catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        // The flag is always cleared, even when this node is transient or the update failed, so
        // the next set will try to write.
        m_dbIsSetConnector = false;
    }

    /**
     * Load the referenced object from the TresosDB.
     * @param recurse load referenced elements. do not load the connected objects of connected objects
     */
    protected void dbLoadConnector(boolean recurse)
    {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized (accessor) {
                // recurse forces the join to be run again even when this association is already
                // marked loaded.
                if (recurse || !cache.isLoaded(dbGetType(),0)) {
                    List<String> dbLoadAttributesConnector = Arrays.asList(new String[] {
                        "category",
                        "uuid",
                        "shortName",
                        "pncGatewayType",
                        "createEcuWakeupSource",
                        "dynamicPncToChannelMappingEnabled",
                        "pncWakeupCanId",
                        "pncWakeupCanIdMask",
                        "pncWakeupDataMask",
                        "pncWakeupDlc",
                        "pncWakeupCanIdExtended",
                        "wakeUpChannel",
                        "nmReadySleepTime",
                        "pncFilterDataMask",
                        "initialNad",
                        "scheduleChangeNextTimeBase",
                        "ipV6PathMtuEnabled",
                        "ipV6PathMtuTimeout",
                        "maximumTransmissionUnit",
                        "pncFilterDataMask",
                        "neighborCacheSize",
                        "pathMtuEnabled",
                        "pathMtuTimeout"});

                    PreparedStatement query = accessor.getPreparedStatement("J1939TpNode_dbLoadConnector");

                    try {
                        if (query == null)
                            query = accessor.createPreparedStatement("J1939TpNode_dbLoadConnector",accessor.createSelectIdsFromJoin("SYS2_CommunicationConnector","ID","CommunicationConnector_Type",TABLE_NAME,"ID","J1939TpNode_Connector_ID",dbLoadAttributesConnector.toArray(new String[dbLoadAttributesConnector.size()])));

                        List<Pair<Long,ICommunicationConnector>> referencedIds = new ArrayList<Pair<Long,ICommunicationConnector>>();

                        AbstractCommunicationConnector.dbClassLoadAbstractCommunicationConnector(m_tresosDB,query,dbLoadAttributesConnector,recurse,referencedIds);

                        // Start from null so that a node with no matching row ends up with no
                        // connector after the load instead of keeping a stale value.
                        m_connector = null;

                        boolean isDbClassLoadJ1939TpNode = false;

                        // A single join query returns the connector of every J1939TpNode that has
                        // one. Each pair is (node id, connector), and the connector is stored on
                        // whichever cached node owns that id, not only on this one.
                        for (Pair<Long,ICommunicationConnector> referencedId : referencedIds) {
                            long id = referencedId.getFirst();

                            IJ1939TpNode other = (IJ1939TpNode)cache.getEntity(dbGetType(),id);

                            // The other association accessor could not be found
                            // run query
                            if ((other == null) && !isDbClassLoadJ1939TpNode) {
                                dbClassLoadJ1939TpNode(m_tresosDB,false);

                                isDbClassLoadJ1939TpNode = true;

                                other = (IJ1939TpNode)cache.getEntity(dbGetType(),id);
                            }

                            if (other instanceof J1939TpNode) {
                                ((J1939TpNode)other).m_connector = referencedId.getLast();
                                ((J1939TpNode)other).m_dbIsSetConnector = true;
                            }
                        }

                        // Slot 0 marks the connector association as loaded for the whole type, so
                        // later non-recursive calls skip the query until recurse forces it again.
                        // Slots 1 and 2 serve tpAddress and the config.
                        cache.setLoaded(dbGetType(),0);
                    }
                    catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    }

                }
            }
        }
    }

    /**
     * Save the associated object if this object is persistent.
     */
    protected void dbSaveConnector(int ref)
            throws TresosDBException
    {
        // Only an already-linked target is written. The ref flags pass through, but the column is
        // still skipped when the written flag is set.
        if (dbIsPersistent() && (m_connector != null))
            dbSetConnector(m_connector,ref);
    }

    protected void setTpAddress_(ITpAddress tpAddress)
    {
        setTpAddress(tpAddress);
    }

    protected TpAddress getTpAddress_()
    {
        dbLoadTpAddress(false);
        checkTpAddress();

        return (TpAddress)m_tpAddress;
    }

    public void setTpAddress(ITpAddress tpAddress)
            throws TresosDBException
    {
        // The stored address is loaded before the identity check, so setting the current value
        // again does nothing.
        dbLoadTpAddress(false);

        // Do not do anything if the reference is
        // already set to the new value
        if (m_tpAddress == tpAddress)
            return;

        // Check if this reference might be set
        checkSetTpAddress(tpAddress);

        // Remove this object from the associated object
        if (m_tpAddress != null)
            dbUnsetTpAddress(m_tpAddress);

        // Set reference to new object
        m_tpAddress = tpAddress;

        // Add this object to the associated object
        if (m_tpAddress != null)
            dbSetTpAddress(m_tpAddress);
    }

    /**
     * Check if the modification of this reference is possible.
     * @throws TresosDBException
     */
    private void checkSetTpAddress(ITpAddress tpAddress)
            throws TresosDBException
    {
        if (tpAddress == null)
            return;
        else
        if ((dbGetTresosDB() != null) && (tpAddress.dbGetTresosDB() != null) && (dbGetTresosDB() != tpAddress.dbGetTresosDB()))
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                        "Cannot add reference to entity in another TresosDB");
    }

    protected void unsetAllTpAddress()
            throws TresosDBException
    {
        setTpAddress(null);
    }

    public ITpAddress getTpAddress()
            throws TresosDBException
    {
        dbLoadTpAddress(false);
        checkTpAddress();

        return m_tpAddress;
    }

    public ITpAddress getValidTpAddress()
            throws TresosDBException
    {
        if (!isTpAddressValid())
            throw newInvalidQueryException("TpAddress");

        return getTpAddress();
    }

    public boolean isTpAddressValid()
            throws TresosDBException
    {
        dbLoadTpAddress(false);
        checkTpAddress();

        return m_tpAddress != null;
    }

    public boolean isTpAddressOptional()
    {
        return true;
    }

    private void checkTpAddress()
            throws TresosDBException
    {
        // A reference to an address that is no longer persistent is dropped on read.
        if (dbIsPersistent() && (m_tpAddress != null) && !m_tpAddress.dbIsPersistent())
            setTpAddress(null);
    }

    /**
     * Set the reference to the associated object if this object
     * is assigned to a TresosDB.
     * @param tpAddress the object to reference
     * @throws TresosDBException
     */
    private void dbSetTpAddress(ITpAddress tpAddress)
            throws TresosDBException
    {
        dbSetTpAddress(tpAddress,DB_SAVE_BOTH);
    }

    private boolean m_dbIsSetTpAddress = false;

    /**
     * Set the reference to the associated object if this object
     * is assigned to a TresosDB. Referencing a transient object is an error.
     * @param tpAddress the object to reference
     * @param ref the reference flags
     * @throws TresosDBException
     */
    private void dbSetTpAddress(ITpAddress tpAddress,
                                int ref)
            throws TresosDBException
    {
        // Set association only if this object is persistent
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor) {
                if (!tpAddress.dbIsPersistent())
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                                                TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("J1939TpNode", "tpAddress", getNearestIdentifiableAsPath(), "ITpAddress"));

                // The address id is written only once until dbUnsetTpAddress clears the flag.
                if (!m_dbIsSetTpAddress) {
                    long otherId = tpAddress.dbGetId();

                    PreparedStatement query = accessor.getPreparedStatement("J1939TpNode_dbSetTpAddress");

                    try {
                        if (query == null)
                            query = accessor.createPreparedStatement("J1939TpNode_dbSetTpAddress",accessor.createUpdateRow(TABLE_NAME, "ID", null, new String[] { "J1939TpNode_TpAddress_ID" }));

                        query.setLong(1,otherId);
                        query.setLong(2,m_dbId);

                        dbExecuteUpdate(query);

                        m_dbIsSetTpAddress = true;
                    }
                    catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Remove the reference to the associated object if this object is persistent
     * @param tpAddress the object to unreference
     */
    private void dbUnsetTpAddress(ITpAddress tpAddress)
    {
        // The association is removed only if this object was persistent
        if (dbIsPersistent() && m_dbIsSetTpAddress) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("J1939TpNode_dbSetTpAddress");

                try {
                    if (query == null)
                        query = accessor.createPreparedStatement("J1939TpNode_dbSetTpAddress",accessor.createUpdateRow(TABLE_NAME, "ID", null, new String[] { "J1939TpNode_TpAddress_ID" }));

                    query.setNull(1,Types.INTEGER);
                    query.setLong(2,m_dbId);

                    dbExecuteUpdate(query);
                }
                catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        m_dbIsSetTpAddress = false;
    }

    /**
     * Load the referenced object from the TresosDB.
     * @param recurse load referenced elements. do not load the connected objects of connected objects
     */
    protected void dbLoadTpAddress(boolean recurse)
    {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized (accessor) {
                if (recurse || !cache.isLoaded(dbGetType(),1)) {
                    List<String> dbLoadAttributesTpAddress = Arrays.asList(new String[] {
                        "category",
                        "uuid",
                        "shortName",
                        "tpAddress"});

                    PreparedStatement query = accessor.getPreparedStatement("J1939TpNode_dbLoadTpAddress");

                    try {
                        if (query == null)
                            query = accessor.createPreparedStatement("J1939TpNode_dbLoadTpAddress",accessor.createSelectIdsFromJoin("SYS2_TpAddress","ID",null,TABLE_NAME,"ID","J1939TpNode_TpAddress_ID",dbLoadAttributesTpAddress.toArray(new String[dbLoadAttributesTpAddress.size()])));

                        List<Pair<Long,ITpAddress>> referencedIds = new ArrayList<Pair<Long,ITpAddress>>();

                        TpAddress.dbClassLoadTpAddress(m_tresosDB,query,dbLoadAttributesTpAddress,recurse,referencedIds);

                        m_tpAddress = null;

                        // The same single-load rule applies as for the connector: the full class
                        // is loaded at most once per pass to resolve nodes missing from the cache.
                        boolean isDbClassLoadJ1939TpNode = false;

                        for (Pair<Long,ITpAddress> referencedId : referencedIds) {
                            long id = referencedId.getFirst();

                            IJ1939TpNode other = (IJ1939TpNode)cache.getEntity(dbGetType(),id);

                            // The other association accessor could not be found
                            // run query
                            if ((other == null) && !isDbClassLoadJ1939TpNode) {
                                dbClassLoadJ1939TpNode(m_tresosDB,false);

                                isDbClassLoadJ1939TpNode = true;

                                other = (IJ1939TpNode)cache.getEntity(dbGetType(),id);
                            }

                            if (other instanceof J1939TpNode) {
                                ((J1939TpNode)other).m_tpAddress = referencedId.getLast();
                                ((J1939TpNode)other).m_dbIsSetTpAddress = true;
                            }
                        }

                        // Slot 1 marks the tpAddress association as loaded for every node of this
                        // type.
                        cache.setLoaded(dbGetType(),1);
                    }
                    catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    }

                }
            }
        }
    }

    /**
     * Save the associated object if this object is persistent.
     */
    protected void dbSaveTpAddress(int ref)
            throws TresosDBException
    {
        if (dbIsPersistent() && (m_tpAddress != null))
            dbSetTpAddress(m_tpAddress,ref);
    }

    protected void setJ1939TpConfig_(IJ1939TpConfig j1939TpConfig)
    {
        setJ1939TpConfig(j1939TpConfig);
    }

    /**
     * Unlike the other getters, this one does not drop a parent that is no longer persistent.
     */
    protected J1939TpConfig getJ1939TpConfig_()
    {
        dbLoadJ1939TpConfig(false);

        return (J1939TpConfig)m_j1939TpConfig;
    }

    public void setJ1939TpConfig(IJ1939TpConfig j1939TpConfig)
            throws TresosDBException
    {
        dbLoadJ1939TpConfig(false);

        // Do not do anything if the reference is
        // already set to the new value
        if (m_j1939TpConfig == j1939TpConfig)
            return;

        // Check if this reference might be set
        checkSetJ1939TpConfig(j1939TpConfig);

        // Execute non-recursive set of this type
        nonRecursiveSetJ1939TpConfig(j1939TpConfig);
    }

    /**
     * Execute non-recursive set of this reference.
     * @param j1939TpConfig the object
     * @throws TresosDBException
     */
    public void nonRecursiveSetJ1939TpConfig(IJ1939TpConfig j1939TpConfig)
            throws TresosDBException
    {
        // The stored parent is loaded again here because this method is public and can be called
        // without setJ1939TpConfig's checks.
        dbLoadJ1939TpConfig(false);

        if (m_j1939TpConfig == j1939TpConfig)
            return;

        // Remove this object from the associated object
        IJ1939TpConfig old = m_j1939TpConfig;

        // The node is taken out of the old config's collection with the non-recursive call, so
        // that config does not call back into this setter.
        if (old instanceof J1939TpConfig)
            ((J1939TpConfig)old).nonRecursiveRemoveTpNode(this);

        if (j1939TpConfig == null) {
            m_j1939TpConfig = null;

            // The reference is cleared before this call on purpose: dbUnsetJ1939TpConfig runs
            // dbDelete, and dbDelete calls unsetAllJ1939TpConfig, which sees a null parent and
            // returns at once instead of coming back here. Detaching a node from its config
            // therefore deletes the node's row and makes the node transient again.
            dbUnsetJ1939TpConfig(old);
            // dbDelete has already set m_tresosDB to null, so this call takes the early return in
            // dbSetTresosDB. It stays here for the case where dbDelete returned early because the
            // node was not persistent.
            dbSetTresosDB(null);
        }

        // Set reference to new object
        m_j1939TpConfig = j1939TpConfig;

        // Add this object to the associated object
        if (m_j1939TpConfig != null) {
            // The order is: register with the new config, take over its TresosDB, then write the
            // association. The association write needs dbIsPersistent to reflect the new database.
            if (m_j1939TpConfig instanceof J1939TpConfig)
                ((J1939TpConfig)m_j1939TpConfig).nonRecursiveAddTpNode(this);

            dbSetTresosDB(m_j1939TpConfig.dbGetTresosDB());

            dbSetJ1939TpConfig(m_j1939TpConfig);
        }
    }

    /**
     * Check if the modification of this reference is possible.
     * @throws TresosDBException
     */
    private void checkSetJ1939TpConfig(IJ1939TpConfig j1939TpConfig)
            throws TresosDBException
    {
        // A null config is always allowed here, and it leads to the node's deletion in
        // nonRecursiveSetJ1939TpConfig.
        if (j1939TpConfig == null)
            return;
        else
        if ((dbGetTresosDB() != null) && !modelHasParent())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                        "Cannot set parent of root entity");
        else
        if ((dbGetTresosDB() != null) && (j1939TpConfig.dbGetTresosDB() != null) && (dbGetTresosDB() != j1939TpConfig.dbGetTresosDB()))
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                        "Cannot add reference to entity in another TresosDB");
    }

    protected void unsetAllJ1939TpConfig()
            throws TresosDBException
    {
        setJ1939TpConfig(null);
    }

    public IJ1939TpConfig getJ1939TpConfig()
            throws TresosDBException
    {
        dbLoadJ1939TpConfig(false);

        return m_j1939TpConfig;
    }

    public IJ1939TpConfig getValidJ1939TpConfig()
            throws TresosDBException
    {
        if (!isJ1939TpConfigValid())
            throw newInvalidQueryException("J1939TpConfig");

        return getJ1939TpConfig();
    }

    /**
     * Asking whether the config is valid triggers its lazy load.
     */
    public boolean isJ1939TpConfigValid()
            throws TresosDBException
    {
        return getJ1939TpConfig() != null;
    }

    public boolean isJ1939TpConfigOptional()
    {
        return true;
    }

    /**
     * Set the reference to the associated object if this object
     * is assigned to a TresosDB.
     * @param j1939TpConfig the object to reference
     * @throws TresosDBException
     */
    private void dbSetJ1939TpConfig(IJ1939TpConfig j1939TpConfig)
            throws TresosDBException
    {
        dbSetJ1939TpConfig(j1939TpConfig,DB_SAVE_BOTH);
    }

    private void dbSetJ1939TpConfig(IJ1939TpConfig j1939TpConfig,
                                    int ref)
            throws TresosDBException
    {
    }

    private void dbUnsetJ1939TpConfig(IJ1939TpConfig j1939TpConfig)
    {
        // Clearing the parent deletes this node from the database, along with its connector,
        // address and custom attributes, because a node cannot exist without its config.
        dbDelete();
    }

    /**
     * Load the referenced object from the TresosDB.
     * @param recurse load referenced elements. do not load the connected objects of connected objects
     */
    protected void dbLoadJ1939TpConfig(boolean recurse)
    {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized (accessor) {
                if (recurse || !cache.isLoaded(dbGetType(),2)) {
                    List<String> dbLoadAttributesJ1939TpConfig = Arrays.asList(new String[] {
                        "category",
                        "uuid",
                        "shortName"});

                    PreparedStatement query = accessor.getPreparedStatement("J1939TpNode_dbLoadJ1939TpConfig");

                    try {
                        if (query == null)
                            query = accessor.createPreparedStatement("J1939TpNode_dbLoadJ1939TpConfig",accessor.createSelectIdsFromJoin("SYS2_TpConfig","ID","TpConfig_Type",TABLE_NAME,"ID","J1939TpConfig_TpNode_ID",dbLoadAttributesJ1939TpConfig.toArray(new String[dbLoadAttributesJ1939TpConfig.size()])));

                        List<Pair<Long,IJ1939TpConfig>> referencedIds = new ArrayList<Pair<Long,IJ1939TpConfig>>();

                        J1939TpConfig.dbClassLoadJ1939TpConfig(m_tresosDB,query,dbLoadAttributesJ1939TpConfig,recurse,referencedIds);

                        // Every node's config is reassigned from a single join over the config
                        // table. A node that no row refers to keeps null.
                        m_j1939TpConfig = null;

                        boolean isDbClassLoadJ1939TpNode = false;

                        for (Pair<Long,IJ1939TpConfig> referencedId : referencedIds) {
                            long id = referencedId.getFirst();

                            IJ1939TpNode other = (IJ1939TpNode)cache.getEntity(dbGetType(),id);

                            // The other association accessor could not be found
                            // run query
                            if ((other == null) && !isDbClassLoadJ1939TpNode) {
                                dbClassLoadJ1939TpNode(m_tresosDB,false);

                                isDbClassLoadJ1939TpNode = true;

                                other = (IJ1939TpNode)cache.getEntity(dbGetType(),id);
                            }

                            if (other instanceof J1939TpNode)
                                ((J1939TpNode)other).m_j1939TpConfig = referencedId.getLast();
                        }

                        // Slot 2 marks the parent association as loaded for the type, and the
                        // short name cache is cleared after each reload of parents.
                        cache.setLoaded(dbGetType(),2);

                        clearShortNameCache();
                    }
                    catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }

                }
            }
        }
    }

    /**
     * Save the associated object if this object is persistent.
     */
    protected void dbSaveJ1939TpConfig(int ref)
            throws TresosDBException
    {
        // The call passes the flags, but nothing is written for the parent link in this path.
        if (dbIsPersistent() && (m_j1939TpConfig != null))
            dbSetJ1939TpConfig(m_j1939TpConfig,ref);
    }

    public static List<Class<? extends IEntity>> getParentTypes()
    {
        return Arrays.asList(
               new Class[] { IARPackage.class,IAUTOSAR.class,IJ1939TpConfig.class });
    }

    /**
     * Only the config is reported as the parent, even though getParentTypes lists more types. A
     * node with no config has no parent.
     */
    public IClassEntity modelGetParent()
    {
        // J1939TpConfig
        {
            IClassEntity o = (IClassEntity)getJ1939TpConfig();

            if (o != null)
                return o;
        }

        return null;
    }

    public boolean modelHasParent()
    {
        return modelGetParent() != null;
    }

    public IClassEntity newInstance()
    {
        return new J1939TpNode();
    }

    public String modelGetName(IClassEntity entity)
    {
        return null;
    }

    /**
     * Check if objects of this class have child objects
     * @return <code>true</code> if this class has childs
     */
    public boolean modelAcceptsChilds()
    {
        return false;
    }

    public List<String> modelGetChildNames()
    {
        return Collections.emptyList();
    }

    public List<IClassEntity> modelGetChilds()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        // modelAcceptsChilds() is false, no binding allowed

        return results;
    }

    public List<IClassEntity> modelGetChilds(String name)
    {
        return new LinkedList<IClassEntity>();
    }

    /**
     * This class has no children, so every child name falls through to the error.
     */
    public void modelAddChild(String name, IClassEntity child)
    {
        // modelAcceptsChilds() is false, no binding allowed

        switch (name) {
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    public void modelRemoveChild(String name, IClassEntity child)
    {
        // modelAcceptsChilds() is false, no binding allowed

        switch (name) {
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    public boolean modelIsSingleValueChild(String name)
    {
        // modelAcceptsChilds() is false, no binding allowed

        switch (name) {
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    /**
     * Checks if a child element is atp-splitable.
     * @param name the name of the child to be checked
     * @return true or false, depending on whether the child is atp-splitable
     */
    public boolean modelIsChildAtpSplitable(String name)
    {
        // modelAcceptsChilds() is false, no binding allowed

        switch (name) {
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    /**
     * Checks if a child element is ordered or not.
     * @param name the name of the child to be checked
     * @return true or false, depending on whether the child is ordered
     */
    public boolean modelIsChildOrdered(String name)
    {
        // modelAcceptsChilds() is false, no binding allowed

        switch (name) {
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    public Class<?> modelGetChildType(String name)
    {
        // modelAcceptsChilds() is false, no binding allowed

        switch (name) {
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    private static List<String> s_modelReferenceNames = null;

    /**
     * The list is built on the first call and then shared as an unmodifiable list. The parent
     * config is not listed because it is reached through modelGetParent.
     */
    public List<String> modelGetReferenceNames()
    {
        if (s_modelReferenceNames == null) {
            List<String> modelReferenceNames = Arrays.asList(new String[] {
                        "connector",
                        "tpAddress"
            });

            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }

        return s_modelReferenceNames;
    }

    public List<IClassEntity> modelGetReferences()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        // Connector
        if (getConnector() != null)
            results.add((IClassEntity)getConnector());

        // TpAddress
        if (getTpAddress() != null)
            results.add((IClassEntity)getTpAddress());

        return results;
    }

    public List<IClassEntity> modelGetReferences(String name)
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        switch (name) {
        // connector
        case "connector":

            // Connector
            if (getConnector() != null)
                results.add((IClassEntity)getConnector());

            break;

        // tpAddress
        case "tpAddress":

            // TpAddress
            if (getTpAddress() != null)
                results.add((IClassEntity)getTpAddress());

            break;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
        }

        return results;
    }

    public boolean modelIsReferenceAtpSplitable(String name)
    {
        switch (name) {
        // connector
        case "connector":
            return false;

        // tpAddress
        case "tpAddress":
            return false;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
        }
    }

    public boolean modelIsReferenceAutosarOrig(String name)
    {
        switch (name) {
        // connector
        case "connector":
            return true;

        // tpAddress
        case "tpAddress":
            return true;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
        }
    }

    public boolean modelIsReferenceOrdered(String name)
    {
        switch (name) {
        // connector
        case "connector":
            return false;

        // tpAddress
        case "tpAddress":
            return false;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
        }
    }

    public void modelAddReference(String name, IClassEntity ref)
    {
        switch (name) {
        // connector
        case "connector":
            // A value of the wrong type is rejected before anything changes. A null ref also fails
            // this test.
            if (!(ref instanceof ICommunicationConnector))
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from "+ICommunicationConnector.class.getSimpleName());

            setConnector((ICommunicationConnector)ref);

            break;

        // tpAddress
        case "tpAddress":
            if (!(ref instanceof ITpAddress))
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from "+ITpAddress.class.getSimpleName());

            setTpAddress((ITpAddress)ref);

            break;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
        }
    }

    public void modelRemoveReference(String name, IClassEntity ref)
    {
        switch (name) {
        // connector
        case "connector":
            if (!(ref instanceof ICommunicationConnector))
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from "+ICommunicationConnector.class.getSimpleName());

            // Only the type of ref is checked. The single reference is cleared even if it points
            // at a different object.
            setConnector(null);

            break;

        // tpAddress
        case "tpAddress":
            if (!(ref instanceof ITpAddress))
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from "+ITpAddress.class.getSimpleName());

            // As with the connector, the address is cleared whatever object was passed, as long as
            // the type matches.
            setTpAddress(null);

            break;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
        }
    }

    public boolean modelIsSingleValueReference(String name)
    {
        switch (name) {
        // connector
        case "connector":
            return true;

        // tpAddress
        case "tpAddress":
            return true;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
        }
    }

    public Class<?> modelGetReferenceType(String name)
    {
        switch (name) {
        // connector
        case "connector":
            return ICommunicationConnector.class;

        // tpAddress
        case "tpAddress":
            return ITpAddress.class;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
        }
    }

    private static List<String> s_modelAttributeNames = null;

    public List<String> modelGetAttributeNames()
    {
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList(new String[] {
                        "category",
                        "uuid",
                        "shortName"
            });

            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }

        return s_modelAttributeNames;
    }

    /**
     * An invalid attribute gives an empty list rather than a null entry.
     */
    public List<Object> modelGetAttribute(String name)
    {
        List<Object> results = new LinkedList<Object>();

        switch (name) {
        // category
        case "category":

            if (isCategoryValid())
                results.add(getCategory());

            break;

        // uuid
        case "uuid":

            if (isUuidValid())
                results.add(getUuid());

            break;

        // shortName
        case "shortName":

            if (isShortNameValid())
                results.add(getShortName());

            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
        }

        return results;
    }

    public List<Object> modelGetAttributes()
    {
        List<Object> results = new LinkedList<Object>();

        // category
        if (isCategoryValid())
            results.add(getCategory());

        // uuid
        if (isUuidValid())
            results.add(getUuid());

        // shortName
        if (isShortNameValid())
            results.add(getShortName());

        return results;
    }

    public void modelAddAttribute(String name, Object value)
    {
        switch (name) {
        // category
        case "category":

            setCategory((String)value);

            break;

        // uuid
        case "uuid":

            setUuid((String)value);

            break;

        // shortName
        case "shortName":

            setShortName((String)value);

            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
        }
    }

    /**
     * Removing an attribute marks it invalid whatever value is passed, so it is later stored as
     * SQL NULL.
     */
    public void modelRemoveAttribute(String name, Object value)
    {
        switch (name) {
        // category
        case "category":

            setCategoryInvalid();

            break;

        // uuid
        case "uuid":

            setUuidInvalid();

            break;

        // shortName
        case "shortName":

            setShortNameInvalid();

            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
        }
    }

    public boolean modelIsSingleValueAttribute(String name)
    {
        switch (name) {
        // category
        case "category":
            return true;

        // uuid
        case "uuid":
            return true;

        // shortName
        case "shortName":
            return true;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
        }
    }

    public Class<?> modelGetAttributeType(String name)
    {
        switch (name) {
        // category
        case "category":
            return String.class;

        // uuid
        case "uuid":
            return String.class;

        // shortName
        case "shortName":
            return String.class;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
        }
    }

    public void verify(IVerifier verifier,
                       boolean recursive,
                       APIOperationStatus status)
    {
        // Only an AbstractVerifier can check this class. A null verifier or another kind is
        // reported as a status, and nothing is reported when status is null.
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier,recursive,status);

            ((AbstractVerifier)verifier).verifyJ1939TpNode(this,status);
        }
        else
        if (verifier == null) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.J1939TpNode"));
        }
        else {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.J1939TpNode"));
        }
    }

    public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // Custom attribute definitions are looked up by the factory's model type and the fixed
        // entity name "J1939TpNode".
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),"J1939TpNode");
    }

    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),"J1939TpNode",attributeName);
    }

    public void setShortName(String shortName)
        throws TresosDBException
    {
        // Nothing happens when the name is unchanged. The check covers the same reference, both
        // values null, and equal strings.
        if ((m_shortName != shortName) && ((m_shortName == null) || !m_shortName.equals(shortName))) {
            // During a database load the name is set directly, without informing the parent.
            if (!m_dbLoop) {
                IEntity parent = (IEntity)getJ1939TpConfig();

                if (parent != null) {
                    if (!(parent instanceof J1939TpConfig))
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"parent is not derived from "+J1939TpConfig.class.getSimpleName());

                    // The parent's rename and this node's own name change happen together under
                    // the parent's lock. renameTpNode is called with the new name before the field
                    // changes.
                    synchronized (parent) {
                        ((J1939TpConfig)parent).renameTpNode(this,shortName);

                        super.setShortName(shortName);
                    }

                    return;
                }
            }

            super.setShortName(shortName);
        }
    }

}
