/*
 * Persists an EthIpProps element in the SYS2_EthIpProps table and exposes it to a generic model
 * API: three string attributes, up to one IPv4 and one IPv6 child, and an owning ARPackage. Static
 * loaders turn query rows into instances shared through the PersistentEntityCache by row ID, and
 * can pair each instance with a foreign key read from the row's last column. Link getters and
 * setters first run a lazy loader, which fills that link for every cached instance and then sets a
 * per-type load flag. Saves and deletes run inside a transaction that they open only when none is
 * active.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthIpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4Props;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv6Props;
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

/**
 * m_tresosDB and m_dbId are inherited; m_dbId below zero means the element has no row yet, and
 * dbLoad, dbSave and dbDelete check this before touching the database.
 */
public class EthIpProps extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IEthIpProps, IConstants, IModelElementNames
{
    /**
     * Used by newInstance; the short name stays unset, but a random UUID is still assigned, so
     * every instance starts with one.
     */
    protected EthIpProps()
    {
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Constructor for new, not yet persistent elements; an empty short name fails the assertion
     * before any field is set.
     */
    public EthIpProps(String shortName)
    {
        super();

        Assert.assertNotEmpty("shortName", shortName);

        setShortName(shortName);

        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Returns the public interface type, whereas dbGetType returns the implementation class that
     * the entity cache and the load flags are keyed by.
     */
    @Override
    public Class<? extends IEntity> getClassType()
    {
        return IEthIpProps.class;
    }

    @Override
    public Class<?> dbGetType()
    {
        return EthIpProps.class;
    }

    /**
     * Loads the single attributes of row id at once through dbLoad, which runs its own query; the
     * row factory uses this path when no attribute list is given.
     */
    @Deprecated
    public EthIpProps(TresosDB tresosDB, long id)
    {
        super();

        m_tresosDB = tresosDB;
        m_dbId = id;

        dbLoad();
    }

    /**
     * Fills the attributes from the current row of a result set the caller already holds, so no
     * second query runs; attributes names the columns that follow the leading ID column.
     */
    @Deprecated
    public EthIpProps(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        super();

        m_tresosDB = tresosDB;
        m_dbId = id;

        dbLoad(result, attributes);
    }

    /**
     * Propagates the database to both children so the whole subtree stays in one TresosDB; the
     * identity check stops the walk when nothing changes.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        if (m_tresosDB == tresosDB)
        {
            return;
        }

        super.dbSetTresosDB(tresosDB);

        if (m_ipv4Props != null)
        {
            ((AbstractARObject) m_ipv4Props).dbSetTresosDB(tresosDB);
        }
        if (m_ipv6Props != null)
        {
            ((AbstractARObject) m_ipv6Props).dbSetTresosDB(tresosDB);
        }
    }

    public static LinkedHashSet<IEthIpProps> dbClassLoadEthIpProps(TresosDB tresosDB, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // Statements are kept by name in the accessor, so the SQL text is built only on the first
        // call and then reused.
        PreparedStatement selectIds = accessor.getPreparedStatement("EthIpProps_selectIds");
        if (selectIds == null)
        {
            selectIds = accessor.createPreparedStatement("EthIpProps_selectIds", accessor.createSelectIds("SYS2_EthIpProps", "ID", null, null));
        }

        // Null attributes make each newly created instance run its own dbLoad query instead of
        // reading from this result.
        return dbClassLoadEthIpProps(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads one element by row ID and returns it, or null when the row is missing or binding the
     * ID fails; binding errors are queued on the database, not thrown.
     */
    public static IEthIpProps dbClassLoadEthIpProps(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        PreparedStatement selectClassById = accessor.createPreparedStatement("EthIpProps_selectClassById", accessor.createSelectRowById("SYS2_EthIpProps", "ID", null, null));

        try
        {
            selectClassById.setLong(1, id);
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        LinkedHashSet<IEthIpProps> loadedClasses = dbClassLoadEthIpProps(tresosDB, selectClassById, null, recurse);

        // The set holds at most one element here because the query selects by ID.
        return (loadedClasses != null) && (loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }

    public static LinkedHashSet<IEthIpProps> dbClassLoadEthIpProps(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        return dbClassLoadEthIpProps(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Core loader: runs statement under the accessor lock, turns each row into a cached instance
     * and returns them in query order. When referingIds is given, each instance is paired with the
     * value of its row's last column, so association loaders learn which owner a row belongs to.
     * Query and SQL errors are queued on tresosDB, never thrown, and whatever was collected up to
     * that point is returned.
     */
    public static LinkedHashSet<IEthIpProps> dbClassLoadEthIpProps(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IEthIpProps>> referingIds)
    {
        LinkedHashSet<IEthIpProps> classes = new LinkedHashSet<>();

        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Other code that synchronizes on the same accessor waits until this result set has
            // been read and closed.
            synchronized (accessor)
            {
                ResultSet result = null;
                try
                {
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e)
                {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    // A failed query returns the empty set; callers can tell it from a table with
                    // no rows only through the queued error.
                    return classes;
                }
                if (result == null)
                {
                    return classes;
                }

                // The column count is read only when foreign keys are collected, because it is the
                // index of the last column; with columns ID, category, uuid, shortName and an
                // owner ID it is 5.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

                while (result.next())
                {
                    IEthIpProps o = dbClassLoadCreateClassEthIpProps(tresosDB, result, attributes);
                    // Null means the row ID could not be read and the error was already queued, so
                    // that row is skipped.
                    if (o == null)
                    {
                        continue;
                    }

                    // A LinkedHashSet keeps query order and holds a cached instance only once,
                    // even if its ID appears in two rows.
                    classes.add(o);

                    if (referingIds != null)
                    {
                        // For a row with SQL NULL in that column, getLong yields 0, so the
                        // instance is paired with ID 0.
                        referingIds.add(new Pair<>(new Long(result.getLong(columns)), o));
                    }
                }

                result.close();
            }

            // Referenced links are loaded only when recurse is set, after the lock block has
            // ended, one element at a time.
            if (recurse)
            {
                for (IEthIpProps o : classes)
                {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        }
        catch (SQLException e)
        {
            // Any SQL failure, including one while reading rows, ends loading; the elements
            // collected before it are still returned.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }

        return classes;
    }

    public static LinkedHashMap<String, IEthIpProps> dbClassLoadIdentifiableEthIpProps(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        return dbClassLoadIdentifiableEthIpProps(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Works like the set loader but keys the results by short name. With two rows both named eth0,
     * the second put replaces the first instance while the key keeps its first position, so the
     * map can hold fewer elements than there were rows.
     */
    public static LinkedHashMap<String, IEthIpProps> dbClassLoadIdentifiableEthIpProps(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
            List<Pair<Long, IEthIpProps>> referingIds)
    {
        LinkedHashMap<String, IEthIpProps> classes = new LinkedHashMap<>();

        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                ResultSet result = null;
                try
                {
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e)
                {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null)
                {
                    return classes;
                }

                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

                while (result.next())
                {
                    IEthIpProps o = dbClassLoadCreateClassEthIpProps(tresosDB, result, attributes);
                    if (o == null)
                    {
                        continue;
                    }

                    classes.put(o.getShortName(), o);

                    if (referingIds != null)
                    {
                        referingIds.add(new Pair<>(new Long(result.getLong(columns)), o));
                    }
                }

                result.close();
            }

            if (recurse)
            {
                // Only instances still present in the map are recursed into, so one replaced by a
                // later duplicate name is not.
                for (IEthIpProps o : classes.values())
                {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }

        return classes;
    }

    /**
     * Maps one row to an instance, with the ID in column 1. The cache is checked first, so a row
     * ID yields the same object on every load, and a cached instance is returned as it is, without
     * re-reading the row's attributes. Only on a cache miss is a new instance built: with null
     * attributes it queries its own row, otherwise it reads from this one.
     */
    private static IEthIpProps dbClassLoadCreateClassEthIpProps(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
    {
        IEthIpProps o;

        try
        {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            o = (IEthIpProps) accessor.getPersistentEntityCache().getEntity(EthIpProps.class, id);

            if (o == null)
            {
                if (attributes == null)
                {
                    o = new EthIpProps(tresosDB, id);
                }
                else
                {
                    o = new EthIpProps(tresosDB, id, result, attributes);
                }

                // Caching the instance here is what lets later lookups by ID, such as those in the
                // association loaders, find this same object.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        return o;
    }

    @Override
    public boolean dbLoad() throws TresosDBException
    {
        return dbLoad(null, null);
    }

    /**
     * Copies category, uuid and shortName of row m_dbId into this object. Without a result or an
     * attribute list it runs its own query, and result.next() must find the row; otherwise the
     * caller's result must already be positioned on the row. It returns false after queuing the
     * error when the row is missing or a query fails, and throws when the ID or the database is
     * unset.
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
            // If either argument is missing, the load is standalone, and both are replaced by an
            // own query and its fixed attribute list.
            if ((result == null) || (attributes == null))
            {
                ownQuery = true;

                PreparedStatement stmnt = accessor.getPreparedStatement("EthIpProps_selectClassSingleAttributes");
                final String[] attrs = new String[]
                { "category", "uuid", "shortName" };

                try
                {
                    if (stmnt == null)
                    {
                        // The statement is built once and kept under its name; its single
                        // parameter is the row ID.
                        stmnt = accessor.createPreparedStatement("EthIpProps_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_EthIpProps", "ID", null, attrs));
                    }

                    attributes = Arrays.asList(attrs);

                    stmnt.setLong(1, m_dbId);

                    result = accessor.executeQuery(stmnt);
                    if ((result == null) || !result.next())
                    {
                        return false;
                    }
                }
                catch (SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }

            try
            {
                // Set while fields are copied, so setShortName skips the package rename and a
                // dbSave reached during the load returns at once; reset in finally.
                m_dbLoop = true;

                // Column 1 holds the ID, so the attribute at list index i sits in column i + 2:
                // category at index 0 maps to column 2, uuid to 3 and shortName to 4.
                int idx = attributes.indexOf("category") + 2;
                // A column type reported as NULL marks the attribute invalid instead of storing a
                // value.
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setCategory(result.getString(idx));
                }
                else
                {
                    setCategoryInvalid();
                }

                idx = attributes.indexOf("uuid") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setUuid(result.getString(idx));
                }
                else
                {
                    setUuidInvalid();
                }

                idx = attributes.indexOf("shortName") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setShortName(result.getString(idx));
                }
                else
                {
                    setShortNameInvalid();
                }

                // Only a result set opened here is closed; a caller's result set stays open for
                // the caller's own iteration.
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

            // m_customAttributes is reset after each successful load, so custom values held from
            // before the load are not kept.
            m_customAttributes = null;
        }

        return true;
    }

    /**
     * Loads the IPv4, IPv6 and package links; each loader does nothing once its link is marked
     * loaded for this type in the cache.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
        dbLoadIpv4Props(false);
        dbLoadIpv6Props(false);

        dbLoadARPackage(false);
    }

    @Override
    public void dbSave() throws TresosDBException
    {
        // A transient element, or one without a database, is not saved by this overload at all.
        if ((m_tresosDB == null) || (m_dbId < 0))
        {
            return;
        }

        dbSave(null, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * refs selects the work: any value other than DB_SAVE_ASSOCIATIONS writes the row and the
     * children, the association flag writes links, and DB_SAVE_BOTH does both. A new element is
     * inserted and takes its generated ID; a persistent one has its row updated. Errors are queued
     * and end the method, and the transaction is committed only if this call opened it.
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {
        // While dbLoad is copying fields, the save returns at once, so values read from the
        // database are not written back.
        if (m_dbLoop)
            return;

        // An element whose row lives in one TresosDB cannot be saved into another; a transient
        // element may be saved into any database.
        if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0))
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // A refs value with neither flag would save nothing, so it is rejected.
        if ((refs & DB_SAVE_BOTH) == 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }

        // Saving an already persistent element to an explicit database runs only the association
        // pass; other requests return because the row already exists.
        if ((tresosDB != null) && (m_dbId >= 0))
        {
            if (refs != DB_SAVE_ASSOCIATIONS)
                return;
        }

        // With no database argument the current one is used; an argument becomes the element's
        // database for this save and afterwards.
        if (tresosDB == null)
        {
            tresosDB = m_tresosDB;
        }
        else
        {
            m_tresosDB = tresosDB;
        }

        // The parent package must already belong to the target database, so an element cannot be
        // written under a package that is stored elsewhere.
        IEntity parentEntity = (IEntity) modelGetParent();
        if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB))
        {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // Only a transaction opened here is committed or rolled back here; inside a caller's
        // transaction, the caller decides.
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }

            if (refs == DB_SAVE_ASSOCIATIONS)
            {
                // The association pass needs this row's ID as a foreign key, so it requires a
                // persistent element.
                if (m_dbId < 0)
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

                dbSaveIpv4Props(DB_SAVE_ASSOCIATIONS);
                dbSaveIpv6Props(DB_SAVE_ASSOCIATIONS);

                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
            }
            else
            {
                if (m_dbId < 0)
                {
                    // Insert branch: parameters 1 to 3 are category, uuid and shortName, each
                    // bound as SQL NULL when invalid.
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("EthIpProps_insertSingleAttributes");
                    try
                    {
                        if (insertSingleAttributes == null)
                        {
                            insertSingleAttributes = accessor.createPreparedStatement("EthIpProps_insertSingleAttributes", accessor.createInsertRow("SYS2_EthIpProps", null,
                                    new String[]
                                    { "category", "uuid", "shortName" }));
                        }

                        if (isCategoryValid())
                        {
                            insertSingleAttributes.setString(1, getCategory());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(1, Types.VARCHAR);
                        }

                        if (isUuidValid())
                        {
                            insertSingleAttributes.setString(2, getUuid());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(2, Types.VARCHAR);
                        }

                        if (isShortNameValid())
                        {
                            insertSingleAttributes.setString(3, getShortName());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(3, Types.VARCHAR);
                        }

                        // Exactly one inserted row is expected; any other count queues an error
                        // and returns before the commit, so the finally block rolls back a
                        // transaction opened here.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1)
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                            return;
                        }

                        // The generated key becomes m_dbId; the custom attributes and children
                        // saved after this point need it.
                        m_dbId = accessor.queryId();
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }

                    dbSaveCustomAttributes();

                    // The element is cached before its children are saved, so lookups by this ID
                    // during those saves find this same instance.
                    accessor.getPersistentEntityCache().addEntity(this);

                    // Children get the entity pass first so that each has an ID; links are written
                    // afterwards, and only if the association flag is set.
                    dbSaveIpv4Props(DB_SAVE_ENTITY);
                    dbSaveIpv6Props(DB_SAVE_ENTITY);

                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
                    {
                        dbSaveIpv4Props(DB_SAVE_ASSOCIATIONS);
                        dbSaveIpv6Props(DB_SAVE_ASSOCIATIONS);

                        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                    }
                }
                else
                {
                    // Update branch: the same three parameters, plus the row ID as parameter 4 for
                    // the WHERE clause.
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("EthIpProps_updateSingleAttributes");
                    try
                    {
                        if (updateSingleAttributes == null)
                        {
                            updateSingleAttributes = accessor.createPreparedStatement("EthIpProps_updateSingleAttributes", accessor.createUpdateRow("SYS2_EthIpProps", "ID", null,
                                    new String[]
                                    { "category", "uuid", "shortName" }));
                        }

                        if (isCategoryValid())
                        {
                            updateSingleAttributes.setString(1, getCategory());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(1, Types.VARCHAR);
                        }

                        if (isUuidValid())
                        {
                            updateSingleAttributes.setString(2, getUuid());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(2, Types.VARCHAR);
                        }

                        if (isShortNameValid())
                        {
                            updateSingleAttributes.setString(3, getShortName());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(3, Types.VARCHAR);
                        }

                        updateSingleAttributes.setLong(4, m_dbId);

                        // If the update does not hit exactly one row, the error is queued and a
                        // transaction opened here is rolled back.
                        if (accessor.executeUpdate(updateSingleAttributes) != 1)
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_EthIpProps"));
                            return;
                        }
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }

            if (!hasTransaction)
            {
                accessor.commitTransaction();
            }
        }
        catch (SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            // Still open here only when the commit was skipped because of an early return or an
            // exception.
            if (!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * Detaches both children and the package, then removes the row, drops the instance from the
     * cache and clears the database and the ID, leaving a transient object.
     */
    @Override
    public void dbDelete() throws TresosDBException
    {
        if (!dbIsPersistent())
            return;

        // Children are unset first, while this element is still persistent and its link loaders
        // still work.
        unsetAllIpv4Props();
        unsetAllIpv6Props();

        unsetAllARPackage();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent())
            return;
        // Custom attributes are removed before the row itself.
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }

            try
            {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("EthIpProps_removeSingleAttributes");
                if (removeSingleAttributes == null)
                {
                    removeSingleAttributes = accessor.createPreparedStatement("EthIpProps_removeSingleAttributes", accessor.deleteRowById("SYS2_EthIpProps", "ID"));
                }

                removeSingleAttributes.setLong(1, m_dbId);

                accessor.executeUpdate(removeSingleAttributes);
            }
            catch (TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }

            if (!hasTransaction)
            {
                accessor.commitTransaction();
            }
        }
        catch (SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            if (!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }

        // The cache entry is removed and the ID reset whether or not the delete statement reported
        // an error; an ID of -1 marks the object as having no row again.
        accessor.getPersistentEntityCache().removeEntity(this);

        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory()
    {
        return TresosDBFactory.getInstance();
    }

    // Ipv4Props

    private IIpv4Props m_ipv4Props = null;

    /**
     * Protected alias that forwards to the public setter.
     */
    protected void setIpv4Props_(IIpv4Props ipv4Props)
    {
        setIpv4Props(ipv4Props);
    }

    /**
     * Casts to the implementation class, so a child of another IIpv4Props implementation fails
     * with ClassCastException.
     */
    protected Ipv4Props getIpv4Props_()
    {
        dbLoadIpv4Props(false);

        return (Ipv4Props) m_ipv4Props;
    }

    /**
     * Loads the current link, rejects invalid children, then lets the child side record the change
     * through nonRecursiveSetEthIpProps instead of assigning m_ipv4Props here. For null, the
     * current child is the one told to detach; when both are null, the identity check returns
     * first, so nothing is dereferenced.
     */
    @Override
    public void setIpv4Props(IIpv4Props ipv4Props) throws TresosDBException
    {
        dbLoadIpv4Props(false);

        if (m_ipv4Props == ipv4Props)
        {
            return;
        }

        checkSetIpv4Props(ipv4Props);

        if (ipv4Props == null)
        {
            ((Ipv4Props) m_ipv4Props).nonRecursiveSetEthIpProps(null);
        }
        else
        {
            ((Ipv4Props) ipv4Props).nonRecursiveSetEthIpProps(this);
        }
    }

    // for internal use only
    public void nonRecursiveSetIpv4Props(IIpv4Props ipv4Props) throws TresosDBException
    {
        // Updates only this side of the link. When a child is set and this element is persistent,
        // dbSetIpv4Props writes the foreign key into the child's row; clearing the link to null
        // issues no statement here.
        dbLoadIpv4Props(false);

        if (m_ipv4Props == ipv4Props)
        {
            return;
        }

        m_ipv4Props = ipv4Props;

        if (m_ipv4Props != null)
        {
            dbSetIpv4Props(m_ipv4Props);
        }

        clearShortNameCache();
    }

    /**
     * Checks run before linking: a persistent child without a parent is a root and cannot become a
     * child, both sides must share a database when each has one, and identifiable children go
     * through checkAddNewShortNameChild.
     */
    private void checkSetIpv4Props(IIpv4Props ipv4Props) throws TresosDBException
    {
        if (ipv4Props == null)
        {
            // don't check if ipv4Props is remove
            return;
        }

        IClassEntity parent = ((IClassEntity) ipv4Props).modelGetParent();
        if ((ipv4Props.dbGetTresosDB() != null) && (parent == null))
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if ((dbGetTresosDB() != null) && (ipv4Props.dbGetTresosDB() != null) && (dbGetTresosDB() != ipv4Props.dbGetTresosDB()))
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }

        if (ipv4Props instanceof IIdentifiableClassEntity)
        {
            checkAddNewShortNameChild((IIdentifiableClassEntity) ipv4Props);
        }
    }

    /**
     * Used by dbDelete; passing null through setIpv4Props makes the child side detach as well.
     */
    protected void unsetAllIpv4Props() throws TresosDBException
    {
        setIpv4Props(null);
    }

    @Override
    public IIpv4Props getIpv4Props() throws TresosDBException
    {
        dbLoadIpv4Props(false);

        return m_ipv4Props;
    }

    @Override
    public IIpv4Props getValidIpv4Props() throws TresosDBException
    {
        // Unlike getIpv4Props, which returns null, this throws the exception built by
        // newInvalidQueryException when no child is set.
        if (!isIpv4PropsValid())
        {
            throw newInvalidQueryException("Ipv4Props");
        }

        return getIpv4Props();
    }

    @Override
    public boolean isIpv4PropsValid() throws TresosDBException
    {
        dbLoadIpv4Props(false);

        return (m_ipv4Props != null);
    }

    /**
     * Always true: an element is complete without an IPv4 child.
     */
    @Override
    public boolean isIpv4PropsOptional()
    {
        return true;
    }

    // private methods

    private void dbSetIpv4Props(IIpv4Props ipv4Props) throws TresosDBException
    {
        dbSetIpv4Props(ipv4Props, DB_SAVE_BOTH);
    }

    /**
     * Writes the link into the child's row by setting its Ipv4Props_EthIpProps_ID column to this
     * element's ID. A new child is first saved with the given ref so that it has an ID; a
     * persistent child is saved again only for the association pass. Nothing happens while this
     * element has no row.
     */
    private void dbSetIpv4Props(IIpv4Props ipv4Props, int ref) throws TresosDBException
    {
        if (!dbIsPersistent())
            return;

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
            if (!ipv4Props.dbIsPersistent())
            {
                // If object is new save ref only at first
                ((IPersistentEntity) ipv4Props).dbSave(m_tresosDB, ref);
            }
            else if (ref == DB_SAVE_ASSOCIATIONS)
            {
                // If object is already persistent save object as first node only
                ((IPersistentEntity) ipv4Props).dbSave(m_tresosDB, ref);
            }

            long otherId = ipv4Props.dbGetId();

            PreparedStatement query;
            query = accessor.getPreparedStatement("EthIpProps_dbSetIpv4Props");
            try
            {
                if (query == null)
                {
                    query = accessor.createPreparedStatement("EthIpProps_dbSetIpv4Props",
                            accessor.createUpdateRow("SYS2_Ipv4Props", "ID", null,
                                    new String[]
                                    { "Ipv4Props_EthIpProps_ID" }));
                }

                // Parameter 1 is the new column value, this element's ID; parameter 2 is the
                // child's ID, used in the WHERE clause.
                query.setLong(1, m_dbId);
                query.setLong(2, otherId);

                dbExecuteUpdate(query);
            }
            catch (SQLException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            catch (TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    /**
     * Loads the IPv4 link for all cached EthIpProps at once. One query over SYS2_Ipv4Props yields
     * every child with its owner ID in the last column, and each owner gets its m_ipv4Props set.
     * Slot 0 of the type's load flags then marks the link as loaded, so later calls skip the query
     * unless recurse is true.
     */
    protected void dbLoadIpv4Props(boolean recurse)
    {
        if (!dbIsPersistent())
            return;

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor)
        {
            if (recurse || !cache.isLoaded(dbGetType(), 0))
            {
                final List<String> dbLoadAttributesIpv4Props = Arrays.asList();

                PreparedStatement query = accessor.getPreparedStatement("EthIpProps_dbLoadIpv4Props");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("EthIpProps_dbLoadIpv4Props", accessor.createSelectRow("SYS2_Ipv4Props", "ID", null, "Ipv4Props_EthIpProps_ID",
                                dbLoadAttributesIpv4Props.toArray(new String[dbLoadAttributesIpv4Props.size()])));
                    }

                    List<Pair<Long, IIpv4Props>> referencedIds = new ArrayList<>();
                    Ipv4Props.dbClassLoadIpv4Props(m_tresosDB, query, dbLoadAttributesIpv4Props, recurse, referencedIds);

                    // Cleared before the loop, so this element ends with no child when no row
                    // names it as its owner.
                    m_ipv4Props = null;

                    boolean isDbClassLoadEthIpProps = false;
                    for (Pair<Long, IIpv4Props> referencedId : referencedIds)
                    {
                        long id = referencedId.getFirst();
                        IEthIpProps other = (IEthIpProps) cache.getEntity(dbGetType(), id);
                        if (other == null)
                        {
                            // An owner missing from the cache triggers loading all EthIpProps
                            // rows, at most once per call; an ID that is still missing afterwards
                            // is skipped.
                            if (!isDbClassLoadEthIpProps)
                            {
                                dbClassLoadEthIpProps(m_tresosDB, false);
                                isDbClassLoadEthIpProps = true;

                                other = (IEthIpProps) cache.getEntity(dbGetType(), id);
                            }
                        }

                        // The field is assigned directly, bypassing the setters, so loading
                        // triggers no database writes or checks.
                        if (other instanceof EthIpProps)
                        {
                            ((EthIpProps) other).m_ipv4Props = referencedId.getLast();
                        }
                    }

                    cache.setLoaded(dbGetType(), 0);

                    clearShortNameCache();
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Saves the current child link, if one is set, using the given pass; does nothing for a
     * transient element.
     */
    protected void dbSaveIpv4Props(int ref) throws TresosDBException
    {
        if (!dbIsPersistent())
            return;

        if (m_ipv4Props != null)
        {
            dbSetIpv4Props(m_ipv4Props, ref);
        }
    }

    // Ipv6Props

    private IIpv6Props m_ipv6Props = null;

    protected void setIpv6Props_(IIpv6Props ipv6Props)
    {
        setIpv6Props(ipv6Props);
    }

    /**
     * Casts to the implementation class, like getIpv4Props_.
     */
    protected Ipv6Props getIpv6Props_()
    {
        dbLoadIpv6Props(false);

        return (Ipv6Props) m_ipv6Props;
    }

    /**
     * Same flow as setIpv4Props, applied to the IPv6 child: the child's nonRecursiveSetEthIpProps
     * records the change.
     */
    @Override
    public void setIpv6Props(IIpv6Props ipv6Props) throws TresosDBException
    {
        dbLoadIpv6Props(false);

        if (m_ipv6Props == ipv6Props)
        {
            return;
        }

        checkSetIpv6Props(ipv6Props);

        if (ipv6Props == null)
        {
            ((Ipv6Props) m_ipv6Props).nonRecursiveSetEthIpProps(null);
        }
        else
        {
            ((Ipv6Props) ipv6Props).nonRecursiveSetEthIpProps(this);
        }
    }

    // for internal use only
    public void nonRecursiveSetIpv6Props(IIpv6Props ipv6Props) throws TresosDBException
    {
        // Updates only this side; a non-null child of a persistent element gets this ID written
        // into its Ipv6Props_EthIpProps_ID column.
        dbLoadIpv6Props(false);

        if (m_ipv6Props == ipv6Props)
        {
            return;
        }

        m_ipv6Props = ipv6Props;

        if (m_ipv6Props != null)
        {
            dbSetIpv6Props(m_ipv6Props);
        }

        clearShortNameCache();
    }

    /**
     * Same checks as for IPv4: no persistent root as a child, a shared database when both sides
     * have one, and the short-name check for identifiable children.
     */
    private void checkSetIpv6Props(IIpv6Props ipv6Props) throws TresosDBException
    {
        if (ipv6Props == null)
        {
            // don't check if ipv6Props is remove
            return;
        }

        IClassEntity parent = ((IClassEntity) ipv6Props).modelGetParent();
        if ((ipv6Props.dbGetTresosDB() != null) && (parent == null))
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if ((dbGetTresosDB() != null) && (ipv6Props.dbGetTresosDB() != null) && (dbGetTresosDB() != ipv6Props.dbGetTresosDB()))
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }

        if (ipv6Props instanceof IIdentifiableClassEntity)
        {
            checkAddNewShortNameChild((IIdentifiableClassEntity) ipv6Props);
        }
    }

    /**
     * Used by dbDelete to detach the IPv6 child through the normal setter.
     */
    protected void unsetAllIpv6Props() throws TresosDBException
    {
        setIpv6Props(null);
    }

    @Override
    public IIpv6Props getIpv6Props() throws TresosDBException
    {
        dbLoadIpv6Props(false);

        return m_ipv6Props;
    }

    @Override
    public IIpv6Props getValidIpv6Props() throws TresosDBException
    {
        // Throws instead of returning null when no IPv6 child is set.
        if (!isIpv6PropsValid())
        {
            throw newInvalidQueryException("Ipv6Props");
        }

        return getIpv6Props();
    }

    @Override
    public boolean isIpv6PropsValid() throws TresosDBException
    {
        dbLoadIpv6Props(false);

        return (m_ipv6Props != null);
    }

    @Override
    public boolean isIpv6PropsOptional()
    {
        return true;
    }

    // private methods

    private void dbSetIpv6Props(IIpv6Props ipv6Props) throws TresosDBException
    {
        dbSetIpv6Props(ipv6Props, DB_SAVE_BOTH);
    }

    /**
     * Saves a new child first so that it has an ID, then sets the child's owner column to this ID;
     * parameter 1 is this ID and parameter 2 is the child's ID.
     */
    private void dbSetIpv6Props(IIpv6Props ipv6Props, int ref) throws TresosDBException
    {
        if (!dbIsPersistent())
            return;

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
            if (!ipv6Props.dbIsPersistent())
            {
                // If object is new save ref only at first
                ((IPersistentEntity) ipv6Props).dbSave(m_tresosDB, ref);
            }
            else if (ref == DB_SAVE_ASSOCIATIONS)
            {
                // If object is already persistent save object as first node only
                ((IPersistentEntity) ipv6Props).dbSave(m_tresosDB, ref);
            }

            long otherId = ipv6Props.dbGetId();

            PreparedStatement query;
            query = accessor.getPreparedStatement("EthIpProps_dbSetIpv6Props");
            try
            {
                if (query == null)
                {
                    query = accessor.createPreparedStatement("EthIpProps_dbSetIpv6Props",
                            accessor.createUpdateRow("SYS2_Ipv6Props", "ID", null,
                                    new String[]
                                    { "Ipv6Props_EthIpProps_ID" }));
                }

                query.setLong(1, m_dbId);
                query.setLong(2, otherId);

                dbExecuteUpdate(query);
            }
            catch (SQLException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            catch (TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    /**
     * Bulk loader for the IPv6 link, using load flag slot 1; the steps match dbLoadIpv4Props.
     */
    protected void dbLoadIpv6Props(boolean recurse)
    {
        if (!dbIsPersistent())
            return;

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor)
        {
            if (recurse || !cache.isLoaded(dbGetType(), 1))
            {
                final List<String> dbLoadAttributesIpv6Props = Arrays.asList();

                PreparedStatement query = accessor.getPreparedStatement("EthIpProps_dbLoadIpv6Props");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("EthIpProps_dbLoadIpv6Props", accessor.createSelectRow("SYS2_Ipv6Props", "ID", null, "Ipv6Props_EthIpProps_ID",
                                dbLoadAttributesIpv6Props.toArray(new String[dbLoadAttributesIpv6Props.size()])));
                    }

                    List<Pair<Long, IIpv6Props>> referencedIds = new ArrayList<>();
                    Ipv6Props.dbClassLoadIpv6Props(m_tresosDB, query, dbLoadAttributesIpv6Props, recurse, referencedIds);

                    // Cleared first, so an element that no row names as owner ends without an IPv6
                    // child.
                    m_ipv6Props = null;

                    boolean isDbClassLoadEthIpProps = false;
                    for (Pair<Long, IIpv6Props> referencedId : referencedIds)
                    {
                        long id = referencedId.getFirst();
                        IEthIpProps other = (IEthIpProps) cache.getEntity(dbGetType(), id);
                        if (other == null)
                        {
                            if (!isDbClassLoadEthIpProps)
                            {
                                dbClassLoadEthIpProps(m_tresosDB, false);
                                isDbClassLoadEthIpProps = true;

                                other = (IEthIpProps) cache.getEntity(dbGetType(), id);
                            }
                        }

                        // Assigned directly, bypassing the setters, so no database write happens
                        // during the load.
                        if (other instanceof EthIpProps)
                        {
                            ((EthIpProps) other).m_ipv6Props = referencedId.getLast();
                        }
                    }

                    cache.setLoaded(dbGetType(), 1);

                    clearShortNameCache();
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    protected void dbSaveIpv6Props(int ref) throws TresosDBException
    {
        if (!dbIsPersistent())
            return;

        if (m_ipv6Props != null)
        {
            dbSetIpv6Props(m_ipv6Props, ref);
        }
    }

    // ARPackage

    private IARPackage m_aRPackage = null;

    protected void setARPackage_(IARPackage aRPackage)
    {
        setARPackage(aRPackage);
    }

    protected ARPackage getARPackage_()
    {
        dbLoadARPackage(false);

        return (ARPackage) m_aRPackage;
    }

    /**
     * Loads the current package, rejects invalid targets, then delegates to
     * nonRecursiveSetARPackage, which updates both the package's list and this side.
     */
    @Override
    public void setARPackage(IARPackage aRPackage) throws TresosDBException
    {
        dbLoadARPackage(false);

        if (m_aRPackage == aRPackage)
        {
            return;
        }

        checkSetARPackage(aRPackage);

        nonRecursiveSetARPackage(aRPackage);
    }

    // for internal use only
    public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException
    {
        // Moves this element between packages, starting by removing it from the old package's
        // list. Setting null deletes the row through dbUnsetARPackage and then detaches the
        // database. Setting a package adds this element to the package's list and adopts the
        // package's database, which also reaches both children through dbSetTresosDB.
        dbLoadARPackage(false);

        if (m_aRPackage == aRPackage)
        {
            return;
        }

        IARPackage old = m_aRPackage;

        if (old instanceof ARPackage)
        {
            ((ARPackage) old).nonRecursiveRemoveEthIpProps(this);
        }
        if (aRPackage == null)
        {
            // m_aRPackage is cleared before dbUnsetARPackage, so the nested setARPackage(null)
            // inside dbDelete finds no package left to remove.
            m_aRPackage = null;

            dbUnsetARPackage(old);

            dbSetTresosDB(null);
        }

        m_aRPackage = aRPackage;

        if (m_aRPackage != null)
        {
            if (m_aRPackage instanceof ARPackage)
            {
                ((ARPackage) m_aRPackage).nonRecursiveAddEthIpProps(this);
            }

            // Adopting the package's database keeps the subtree in one TresosDB.
            dbSetTresosDB(m_aRPackage.dbGetTresosDB());
            dbSetARPackage(m_aRPackage);
        }
    }

    /**
     * Only a non-null package is checked: a persistent element without a parent counts as a root
     * and cannot be placed under a package, and both sides must share a database when each has
     * one.
     */
    private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException
    {
        if (aRPackage == null)
        {
            // don't check if aRPackage is remove
            return;
        }

        if ((dbGetTresosDB() != null) && !modelHasParent())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        if ((dbGetTresosDB() != null) && (aRPackage.dbGetTresosDB() != null) && (dbGetTresosDB() != aRPackage.dbGetTresosDB()))
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Used by dbDelete; clearing the package also runs the row deletion in
     * nonRecursiveSetARPackage.
     */
    protected void unsetAllARPackage() throws TresosDBException
    {
        setARPackage(null);
    }

    @Override
    public IARPackage getARPackage() throws TresosDBException
    {
        dbLoadARPackage(false);

        return m_aRPackage;
    }

    @Override
    public IARPackage getValidARPackage() throws TresosDBException
    {
        if (!isARPackageValid())
        {
            throw newInvalidQueryException("ARPackage");
        }

        return getARPackage();
    }

    /**
     * Goes through getARPackage, so it also triggers the lazy package load.
     */
    @Override
    public boolean isARPackageValid() throws TresosDBException
    {
        return (getARPackage() != null);
    }

    @Override
    public boolean isARPackageOptional()
    {
        return true;
    }

    // private methods

    private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException
    {
        dbSetARPackage(aRPackage, DB_SAVE_BOTH);
    }

    private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException
    {
    }

    /**
     * Detaching from the package deletes this element's row and cache entry via dbDelete.
     */
    private void dbUnsetARPackage(IARPackage aRPackage)
    {
        dbDelete();
    }

    /**
     * Loads the package link for all cached EthIpProps with one join of CMN2_ARPackage and
     * SYS2_EthIpProps, reading the package's category, uuid and shortName. Each pair holds an
     * EthIpProps ID taken from the row's last column and the package to assign. Load flag slot 2
     * then marks the link as loaded.
     */
    protected void dbLoadARPackage(boolean recurse)
    {
        if (!dbIsPersistent())
            return;

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor)
        {
            if (recurse || !cache.isLoaded(dbGetType(), 2))
            {
                final List<String> dbLoadAttributesARPackage = Arrays.asList("category", "uuid", "shortName");

                PreparedStatement query = accessor.getPreparedStatement("EthIpProps_dbLoadARPackage");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("EthIpProps_dbLoadARPackage",
                                accessor.createSelectIdsFromJoin("CMN2_ARPackage", "ID", null, "SYS2_EthIpProps", "ID", "ARPackage_EthIpProps_ID",
                                        dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));
                    }

                    List<Pair<Long, IARPackage>> referencedIds = new ArrayList<>();
                    ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);

                    // Cleared first, so this element ends without a package when the join returns
                    // no row for it.
                    m_aRPackage = null;

                    boolean isDbClassLoadEthIpProps = false;
                    for (Pair<Long, IARPackage> referencedId : referencedIds)
                    {
                        long id = referencedId.getFirst();
                        IEthIpProps other = (IEthIpProps) cache.getEntity(dbGetType(), id);
                        if (other == null)
                        {
                            if (!isDbClassLoadEthIpProps)
                            {
                                // As in the child loaders, all EthIpProps rows are loaded at most
                                // once per call to resolve owners not yet cached.
                                dbClassLoadEthIpProps(m_tresosDB, false);
                                isDbClassLoadEthIpProps = true;

                                other = (IEthIpProps) cache.getEntity(dbGetType(), id);
                            }
                        }

                        if (other instanceof EthIpProps)
                        {
                            ((EthIpProps) other).m_aRPackage = referencedId.getLast();
                        }
                    }

                    cache.setLoaded(dbGetType(), 2);

                    clearShortNameCache();
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Applies the given pass to the current package link, if one is set and this element is
     * persistent.
     */
    protected void dbSaveARPackage(int ref) throws TresosDBException
    {
        if (!dbIsPersistent())
            return;

        if (m_aRPackage != null)
        {
            dbSetARPackage(m_aRPackage, ref);
        }
    }

    /**
     * Lists the types an EthIpProps may be placed under; modelGetParent itself only reports the
     * ARPackage.
     */
    public static List<Class<? extends IEntity>> getParentTypes()
    {
        return Arrays.asList(IARPackage.class, IAUTOSAR.class);
    }

    // model common
    @Override
    public IClassEntity modelGetParent()
    {
        // The package is the only parent consulted; with none set, the element has no parent and
        // counts as a root in the set checks.
        IClassEntity parent = (IClassEntity) getARPackage();
        if (parent != null)
        {
            return parent;
        }
        return null;
    }

    @Override
    public boolean modelHasParent()
    {
        return modelGetParent() != null;
    }

    /**
     * Creates a blank instance with a fresh UUID and no short name.
     */
    @Override
    public IClassEntity newInstance()
    {
        return new EthIpProps();
    }

    // model names
    @Override
    public String modelGetName(IClassEntity entity)
    {
        // Returns the role name only when entity is the current child in that role; any other
        // entity, even one of a matching type, yields null.
        if (entity instanceof IIpv4Props)
        {
            if (getIpv4Props() == entity)
            {
                return "ipv4Props";
            }
        }
        if (entity instanceof IIpv6Props)
        {
            if (getIpv6Props() == entity)
            {
                return "ipv6Props";
            }
        }
        return null;
    }
    
    // model children

    public boolean modelAcceptsChilds()
    {
        return true;
    }

    /**
     * Child role names, built on first use and then shared by all instances as an unmodifiable
     * list.
     */
    private static List<String> s_modelChildNames = null;

    @Override
    public List<String> modelGetChildNames()
    {
        if (s_modelChildNames == null)
        {
            List<String> modelChildNames = Arrays.asList(
                        "ipv4Props",
                        "ipv6Props"
                );
            
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        
        return s_modelChildNames;
    }

    @Override
    public List<IClassEntity> modelGetChilds()
    {
        // Returns the present children in role order, IPv4 before IPv6; each getter may trigger
        // its lazy load first.
        List<IClassEntity> results = new LinkedList<>();
                
        IClassEntity ipv4Props = (IClassEntity) getIpv4Props();
        if (ipv4Props != null)
        {
            results.add(ipv4Props);
        }
        IClassEntity ipv6Props = (IClassEntity) getIpv6Props();
        if (ipv6Props != null)
        {
            results.add(ipv6Props);
        }
        
        return results;
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name)
    {
        // Returns an empty list when the role has no child, and throws for unknown role names.
        List<IClassEntity> results = new LinkedList<>();

        switch (name) {
            case "ipv4Props":
                {
                    IClassEntity ipv4Props = (IClassEntity) getIpv4Props();
                    if (ipv4Props != null)
                    {
                        results.add(ipv4Props);
                    }
                }
                break;
            case "ipv6Props":
                {
                    IClassEntity ipv6Props = (IClassEntity) getIpv6Props();
                    if (ipv6Props != null)
                    {
                        results.add(ipv6Props);
                    }
                }
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }

        return results;
    }

    @Override
    public void modelAddChild(String name, IClassEntity child)
    {
        // Adds by role name after a type check; because each role holds one child, adding replaces
        // the current one through the setter.
        switch (name) {
            case "ipv4Props":
                if (!(child instanceof IIpv4Props))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IIpv4Props.class.getSimpleName());
                }
                setIpv4Props((IIpv4Props) child);
                break;
            case "ipv6Props":
                if (!(child instanceof IIpv6Props))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IIpv6Props.class.getSimpleName());
                }
                setIpv6Props((IIpv6Props) child);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child)
    {
        // Only the child's type is checked: the role is cleared whichever instance of that type is
        // passed.
        switch (name) {
            case "ipv4Props":
                if (!(child instanceof IIpv4Props))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IIpv4Props.class.getSimpleName());
                }
                setIpv4Props(null);
                break;
            case "ipv6Props":
                if (!(child instanceof IIpv6Props))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IIpv6Props.class.getSimpleName());
                }
                setIpv6Props(null);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueChild(String name)
    {
        // Both roles hold at most one child; unknown names throw.
        switch (name) {
            case "ipv4Props":
                return true;
            case "ipv6Props":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name)
    {
        // Returns false for both child roles; unknown names throw.
        switch (name) {
            case "ipv4Props":
                return false;
            case "ipv6Props":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name)
    {
        // Returns false for both roles, since neither holds more than one child.
        switch (name) {
            case "ipv4Props":
                return false;
            case "ipv6Props":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Gives the interface type expected for each role, matching the type checks in modelAddChild.
     */
    public Class<?> modelGetChildType(String name)
    {
        switch (name) {
            case "ipv4Props":
                return IIpv4Props.class;
            case "ipv6Props":
                return IIpv6Props.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    // model references

    @Override
    public List<String> modelGetReferenceNames()
    {
        // This element has no association references, so every per-name reference method below
        // throws for any name.
        return Collections.emptyList();
    }
    
    public List<IClassEntity> modelGetReferences()
    {
        // Returns a new empty list on each call.
        List<IClassEntity> results = new LinkedList<>();
		
        return results;
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name)
    {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name)
    {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    @Override
    public void modelAddReference(String name, IClassEntity ref)
    {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String name)
    {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    public Class<?> modelGetReferenceType(String name)
    {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    // model attributes
    private static List<String> s_modelAttributeNames = null;

    @Override
    public List<String> modelGetAttributeNames()
    {
        // Attribute names in the same order as modelGetAttributes and the column list used by
        // dbLoad.
        if (s_modelAttributeNames == null)
        {
            List<String> modelAttributeNames = Arrays.asList(
                    "category",
                    "uuid",
                    "shortName"
                    );
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        
        return s_modelAttributeNames;
    }

    @Override
    public List<Object> modelGetAttribute(String name)
    {
        // Zero or one value per name: an invalid attribute yields an empty list, not a null
        // element.
        List<Object> results = new LinkedList<>();

        switch (name) {
            case "category":
                if (isCategoryValid())
                {
                    results.add(getCategory());
                }
                break;
            case "uuid":
                if (isUuidValid())
                {
                    results.add(getUuid());
                }
                break;
            case "shortName":
                if (isShortNameValid())
                {
                    results.add(getShortName());
                }
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        
        return results;
    }

    public List<Object> modelGetAttributes()
    {
        // Collects only valid attributes, so positions shift when one is invalid: with category
        // invalid, index 0 holds the uuid.
        List<Object> results = new LinkedList<>();

        if (isCategoryValid())
        {
            results.add(getCategory());
        }
        if (isUuidValid())
        {
            results.add(getUuid());
        }
        if (isShortNameValid())
        {
            results.add(getShortName());
        }

        return results;
    }

    @Override
    public void modelAddAttribute(String name, Object value)
    {
        // The value is cast to String, so a value of another type fails with ClassCastException;
        // shortName goes through setShortName and thus through the package rename.
        switch (name) {
            case "category":
                setCategory((String)value);
                break;
            case "uuid":
                setUuid((String)value);
                break;
            case "shortName":
                setShortName((String)value);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void modelRemoveAttribute(String name, Object value)
    {
        // Marks the attribute invalid; the value argument is not consulted.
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
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name)
    {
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

    public Class<?> modelGetAttributeType(String name)
    {
        // All three attributes are strings.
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

    // model helper methods

    @SuppressWarnings("deprecation")
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        // AbstractVerifier
        if (verifier instanceof AbstractVerifier)
        {
            // Base checks run first, then the type-specific check, then recursion into each
            // present child with recursive forced to true.
            super.verify(verifier, recursive, status);
    
            ((AbstractVerifier) verifier).verifyEthIpProps(this, status);
    
            if (recursive)
            {
                if (getIpv4Props() != null)
                {
                    getIpv4Props().verify(verifier, true, status);
                }
                if (getIpv6Props() != null)
                {
                    getIpv6Props().verify(verifier, true, status);
                }
            }
        }
        else if (verifier == null)
        {
            // Without a verifier, only a status entry is added, and only when status is non-null.
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(EthIpProps.class.getName()));
            }
        }
        else
        { // IVerifier
            if (status != null)
            {
                // A verifier of another kind is reported as incompatible, and no checks run.
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), EthIpProps.class.getName()));
            }
        }
    }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // Definitions are looked up in the registry by the factory's model type and the fixed
        // entity name EthIpProps.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "EthIpProps");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "EthIpProps", attributeName);
    }

    @Override
    public void setShortName(String shortName) throws TresosDBException
    {
        // The name changes only when it differs; the reference check comes first and the null test
        // guards equals. Outside a database load, a package parent is told first through
        // renameEthIpProps with the new name, and the field is updated afterwards, both under the
        // package's lock. A parent that is not an ARPackage throws; with no parent, or during a
        // load, the name is set directly.
        if ((m_shortName != shortName) && ((m_shortName == null) || !m_shortName.equals(shortName)))
        {
            if (!m_dbLoop)
            {
                // getARPackage may run the lazy package load before the parent is known.
                IEntity parent = getARPackage();
                if (parent != null)
                {
                    if (!(parent instanceof ARPackage))
                    {
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ARPackage.class.getSimpleName());
                    }
    
                    synchronized (parent)
                    {
                        ((ARPackage) parent).renameEthIpProps(this, shortName);
    
                        super.setShortName(shortName);
                    }
                    
                    return;
                }
            }

            super.setShortName(shortName);
        }
    }
}
