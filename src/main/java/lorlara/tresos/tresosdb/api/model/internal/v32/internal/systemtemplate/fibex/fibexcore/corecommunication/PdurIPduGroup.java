package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.autosar.ARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IPdurIPduGroup;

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

public class PdurIPduGroup extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IPdurIPduGroup, IConstants, IModelElementNames
{
    protected String m_communicationMode;

    protected PdurIPduGroup()
    {
        super();
        setUuid(UUID.randomUUID().toString());
    }

    public PdurIPduGroup(String shortName)
    {
        super();
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    @Override
    public Class< ? extends IEntity> getClassType()
    {
        return IPdurIPduGroup.class;
    }

    public Class< ? > dbGetType()
    {
        return PdurIPduGroup.class;
    }

    @Deprecated
    public PdurIPduGroup(TresosDB tresosDB, long id)
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    @Deprecated
    public PdurIPduGroup(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
     * @generated
     */
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        if (m_tresosDB == tresosDB)
        {
            return;
        }

        super.dbSetTresosDB(tresosDB);
    }

    /**
     * @generated
     */
    public static LinkedHashSet<IPdurIPduGroup> dbClassLoadPdurIPduGroup(TresosDB tresosDB, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("PdurIPduGroup_selectIds");
        if (selectIds == null)
            selectIds = accessor.createPreparedStatement("PdurIPduGroup_selectIds", accessor.createSelectIds("SYS_PdurIPduGroup", "ID", null, null));
        return dbClassLoadPdurIPduGroup(tresosDB, selectIds, null, recurse);
    }

    /**
     * @generated
     */
    public static IPdurIPduGroup dbClassLoadPdurIPduGroup(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("PdurIPduGroup_selectClassById",
                accessor.createSelectRowById("SYS_PdurIPduGroup", "ID", null, null));
        try
        {
            selectClassById.setLong(1, id);
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IPdurIPduGroup> loadedClasses = dbClassLoadPdurIPduGroup(tresosDB, selectClassById, null, recurse);
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    /**
     * @generated
     */
    public static LinkedHashSet<IPdurIPduGroup> dbClassLoadPdurIPduGroup(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        return dbClassLoadPdurIPduGroup(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * @generated
     */
    public static LinkedHashSet<IPdurIPduGroup> dbClassLoadPdurIPduGroup(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IPdurIPduGroup>> referingIds)
    {
        LinkedHashSet<IPdurIPduGroup> classes = new LinkedHashSet<IPdurIPduGroup>();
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
                    return classes;

                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

                while (result.next())
                {
                    IPdurIPduGroup o = PdurIPduGroup.dbClassLoadCreateClassPdurIPduGroup(tresosDB, result, attributes);
                    if (o == null)
                        continue;

                    classes.add(o);
                    if (referingIds != null)
                        referingIds.add(new Pair<Long, IPdurIPduGroup>(new Long(result.getLong(columns)), o));

                }

                result.close();
            }

            if (recurse)
                for (IPdurIPduGroup o : classes)
                {
                    ((IPersistentEntity) o).dbLoadReferenced();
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
     * @generated
     */
    public static LinkedHashMap<String, IPdurIPduGroup> dbClassLoadIdentifiablePdurIPduGroup(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        return dbClassLoadIdentifiablePdurIPduGroup(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * @generated
     */
    public static LinkedHashMap<String, IPdurIPduGroup> dbClassLoadIdentifiablePdurIPduGroup(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
            boolean recurse, List<Pair<Long, IPdurIPduGroup>> referingIds)
    {
        LinkedHashMap<String, IPdurIPduGroup> classes = new LinkedHashMap<String, IPdurIPduGroup>();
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
                    return classes;

                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

                while (result.next())
                {
                    IPdurIPduGroup o = PdurIPduGroup.dbClassLoadCreateClassPdurIPduGroup(tresosDB, result, attributes);
                    if (o == null)
                        continue;

                    classes.put(o.getShortName(), o);
                    if (referingIds != null)
                        referingIds.add(new Pair<Long, IPdurIPduGroup>(new Long(result.getLong(columns)), o));
                }

                result.close();
            }

            if (recurse)
                for (IPdurIPduGroup o : classes.values())
                {
                    ((IPersistentEntity) o).dbLoadReferenced();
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
     * @generated
     */
    private static IPdurIPduGroup dbClassLoadCreateClassPdurIPduGroup(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
    {
        try
        {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            IPdurIPduGroup o = (IPdurIPduGroup) accessor.getPersistentEntityCache().getEntity(PdurIPduGroup.class, id);
            if (o == null)
            {
                if (attributes == null)
                {
                    o = new PdurIPduGroup(tresosDB, id);
                }
                else
                {
                    o = new PdurIPduGroup(tresosDB, id, result, attributes);
                }
                // id and type is set now, so we can add it to the cache
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }

            return o;
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    /**
     * @generated
     */
    public boolean dbLoad() throws TresosDBException
    {
        return dbLoad(null, null);
    }

    /**
     * @generated
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
    {
        if (m_dbId < 0L)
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
            if (result == null || attributes == null)
            {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("PdurIPduGroup_selectClassSingleAttributes");
                String[] attrs = { "shortName", "category", "uuid", "communicationMode" };
                try
                {
                    if (stmnt == null)
                        stmnt = accessor.createPreparedStatement("PdurIPduGroup_selectClassSingleAttributes", accessor.createSelectRowById("SYS_PdurIPduGroup", "ID",
                                null, attrs));

                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    if (result == null || !result.next())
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

                m_dbLoop = true;
                int idx = attributes.indexOf("shortName") + 2;

                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setShortName(result.getString(idx));
                }
                else
                {
                    setShortNameInvalid();
                }

                idx = attributes.indexOf("category") + 2;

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

                idx = attributes.indexOf("communicationMode") + 2;

                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setCommunicationMode(result.getString(idx));
                }
                else
                {
                    setCommunicationModeInvalid();
                }

                if (ownQuery)
                    result.close();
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

            m_customAttributes = null;
        }
        return true;
    }

    /**
     * @generated
     */
    public void dbLoadReferenced() throws TresosDBException
    {
        dbLoadIPdu(false);
        dbLoadARPackage(false);
    }

    /**
     * @generated
     */
    public void dbSave() throws TresosDBException
    {
        if (m_tresosDB == null || m_dbId < 0L)
            return;

        dbSave(null, DB_SAVE_BOTH);
    }

    /**
     * @generated
     */
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * @generated
     */
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {
        if (m_dbLoop)
            return;

        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0L)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }

        if ((refs & DB_SAVE_BOTH) == 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }

        if (tresosDB != null && m_dbId >= 0L && refs != DB_SAVE_ASSOCIATIONS)
            return;

        if (tresosDB == null)
        {
            tresosDB = m_tresosDB;
        }
        else
        {
            m_tresosDB = tresosDB;
        }

        // check parent
        IEntity parentEntity = (IEntity) modelGetParent();
        if (parentEntity != null)
        {
            if (parentEntity.dbGetTresosDB() != tresosDB)
            {
                throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
            }
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        /*
         * ###################################### Start transaction ######################################
         */
        // support advance call to dbSave within transaction
        boolean hasTransaction = accessor.hasTransaction();

        try
        {
            if (!hasTransaction)
                accessor.beginTransaction();

            if (refs == DB_SAVE_ASSOCIATIONS)
            {
                // do not create new instance, but store references only
                if (m_dbId < 0L)
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

                dbSaveIPdu(DB_SAVE_ASSOCIATIONS);

                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
            }
            else
            {
                if (m_dbId < 0L)
                {
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("PdurIPduGroup_insertSingleAttributes");
                    try
                    {

                        if (insertSingleAttributes == null)
                            insertSingleAttributes = accessor.createPreparedStatement("PdurIPduGroup_insertSingleAttributes", accessor.createInsertRow("SYS_PdurIPduGroup",
                                    null, new String[] { "shortName", "category", "uuid", "communicationMode" }));

                        if (isShortNameValid())
                        {
                            insertSingleAttributes.setString(1, getShortName());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(1, Types.VARCHAR);
                        }

                        if (isCategoryValid())
                        {
                            insertSingleAttributes.setString(2, getCategory());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(2, Types.VARCHAR);
                        }

                        if (isUuidValid())
                        {
                            insertSingleAttributes.setString(3, getUuid());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(3, Types.VARCHAR);
                        }

                        if (isCommunicationModeValid())
                        {
                            insertSingleAttributes.setString(4, getCommunicationMode());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(4, Types.VARCHAR);
                        }

                        if (accessor.executeUpdate(insertSingleAttributes) != 1)
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                            return;
                        }

                        m_dbId = accessor.queryId();
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    dbSaveCustomAttributes();

                    // insert object into cache / loaded
                    accessor.getPersistentEntityCache().addEntity(this);

                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
                    {
                        dbSaveIPdu(DB_SAVE_ASSOCIATIONS);

                        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                    }
                }
                else
                {
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("PdurIPduGroup_updateSingleAttributes");
                    try
                    {
                        if (updateSingleAttributes == null)
                            updateSingleAttributes = accessor.createPreparedStatement("PdurIPduGroup_updateSingleAttributes", accessor.createUpdateRow("SYS_PdurIPduGroup",
                                    "ID", null, new String[] { "shortName", "category", "uuid", "communicationMode" }));

                        if (isShortNameValid())
                        {
                            updateSingleAttributes.setString(1, getShortName());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(1, Types.VARCHAR);
                        }

                        if (isCategoryValid())
                        {
                            updateSingleAttributes.setString(2, getCategory());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(2, Types.VARCHAR);
                        }

                        if (isUuidValid())
                        {
                            updateSingleAttributes.setString(3, getUuid());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(3, Types.VARCHAR);
                        }

                        if (isCommunicationModeValid())
                        {
                            updateSingleAttributes.setString(4, getCommunicationMode());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(4, Types.VARCHAR);
                        }

                        updateSingleAttributes.setLong(5, m_dbId);
                        if (accessor.executeUpdate(updateSingleAttributes) != 1)
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS_PdurIPduGroup"));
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
                accessor.commitTransaction();
        }
        catch (SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            if (!hasTransaction && accessor.hasTransaction())
                accessor.rollbackTransaction();
        }
        /*
         * ###################################### End transaction ######################################
         */
    }

    /**
     * @generated
     */
    public void dbDelete() throws TresosDBException
    {
        if (!dbIsPersistent())
            return;

        unsetAllIPdu();

        unsetAllARPackage();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent())
            return;
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        /*
         * ###################################### Start transaction ######################################
         */
        // support advance call to dbDelete within transaction
        boolean hasTransaction = accessor.hasTransaction();

        try
        {
            if (!hasTransaction)
                accessor.beginTransaction();

            try
            {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("PdurIPduGroup_removeSingleAttributes");
                if (removeSingleAttributes == null)
                    removeSingleAttributes = accessor.createPreparedStatement("PdurIPduGroup_removeSingleAttributes", accessor.deleteRowById("SYS_PdurIPduGroup", "ID"));
                removeSingleAttributes.setLong(1, m_dbId);

                accessor.executeUpdate(removeSingleAttributes);
            }
            catch (TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }

            if (!hasTransaction)
                accessor.commitTransaction();

        }
        catch (SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            if (!hasTransaction && accessor.hasTransaction())
                accessor.rollbackTransaction();
        }
        /*
         * ###################################### End transaction ######################################
         */

        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1L;
    }

    /**
     * @generated
     */
    public ITresosDBFactory dbGetFactory()
    {
        return TresosDBFactory.getInstance();
    }

    /**
     * generated
     */
    private LinkedHashSet<IIPduTriggering> m_iPdus = null;

    /**
     * generated
     */
    private IARPackage m_aRPackage = null;

    /**
     * Setter for attribute communicationMode
     * 
     * @generated
     */
    public synchronized void setCommunicationMode(String communicationMode) throws TresosDBException
    {
        m_communicationMode = communicationMode;
        dbSave();
    }

    /**
     * Getter for attribute communicationMode
     * 
     * @generated
     */
    public synchronized String getCommunicationMode()
    {
        return m_communicationMode;
    }

    /**
     * Check, if attribute communicationMode is set
     * 
     * @generated
     */
    public synchronized boolean isCommunicationModeValid()
    {
        return m_communicationMode != null;
    }

    /**
     * Check, if setting communicationMode is optional
     * 
     * @generated
     */
    public synchronized boolean isCommunicationModeOptional()
    {
        return false;
    }

    /**
     * Revert communicationMode to invalid
     * 
     * @generated
     */
    public synchronized void setCommunicationModeInvalid() throws TresosDBException
    {
        m_communicationMode = null;
        dbSave();
    }

    /**
     * @generated
     */
    protected void setIPdus_(Set<IIPduTriggering> iPdus)
    {
        Set< ? extends IIPduTriggering> entities = getIPdus();
        if (entities != null)
        {
            for (IIPduTriggering entity : new ArrayList<IIPduTriggering>(entities))
            {
                removeIPdu(entity);
            }
        }

        if (iPdus != null)
        {
            for (IIPduTriggering entity : iPdus)
            {
                addIPdu(entity);
            }
        }
    }

    /**
     * @generated nonmodifiable
     */
    @SuppressWarnings("unchecked")
    protected LinkedHashSet<IPduTriggering> getIPdus_()
    {
        dbLoadIPdu(false);
        checkIPdu();
        return (LinkedHashSet) m_iPdus;
    }

    /**
     * @generated
     */
    public void addIPdu(IIPduTriggering iPdu) throws TresosDBException
    {
        Assert.assertNotNull("iPdu", iPdu);
        dbLoadIPdu(false);
        if (m_iPdus.contains(iPdu))
            return;

        checkAddIPdu(iPdu);
        m_iPdus.add(iPdu);
        dbSetIPdu(iPdu);
    }

    /**
     * @generated
     */
    private void checkAddIPdu(IIPduTriggering iPdu) throws TresosDBException
    {
        if (dbGetTresosDB() != null && iPdu.dbGetTresosDB() != null)
        {
            if (dbGetTresosDB() != iPdu.dbGetTresosDB())
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
            }
        }
    }

    /**
     * @generated
     */
    public void removeIPdu(IIPduTriggering iPdu) throws TresosDBException
    {
        Assert.assertNotNull("iPdu", iPdu);
        dbLoadIPdu(false);
        if (!m_iPdus.contains(iPdu))
            return;

        m_iPdus.remove(iPdu);
        dbUnsetIPdu(iPdu);
    }

    /**
     * @generated
     */
    protected void unsetAllIPdu() throws TresosDBException
    {
        Set< ? extends IIPduTriggering> iPdus = m_iPdus;
        m_iPdus = null;
        dbUnsetIPdu(iPdus);
    }

    /**
     * @generated nonmodifiable
     */
    public Set< ? extends IIPduTriggering> getIPdus() throws TresosDBException
    {
        dbLoadIPdu(false);
        checkIPdu();
        return Collections.unmodifiableSet(m_iPdus);
    }

    /**
     * @generated
     */
    private void checkIPdu() throws TresosDBException
    {
        if (dbIsPersistent())
        {
            Set<IIPduTriggering> dangling = null;
            for (IIPduTriggering iPdu : m_iPdus)
            {
                if (!iPdu.dbIsPersistent())
                {
                    if (dangling == null)
                        dangling = new HashSet<IIPduTriggering>();
                    dangling.add(iPdu);
                }
            }

            if (dangling != null)
            {
                m_iPdus.removeAll(dangling);
                dbUnsetIPdus_Dangling(dangling);
            }
        }
    }

    /**
     * @generated
     */
    public boolean isIPduOptional()
    {
        return true;
    }

    /**
     * @generated
     */
    private void dbSetIPdu(IIPduTriggering iPdu) throws TresosDBException
    {
        dbSetIPdu(iPdu, DB_SAVE_BOTH);
    }

    /**
     * @generated
     */
    private HashSet<IIPduTriggering> m_dbIsSetIPdus = new HashSet<IIPduTriggering>(4);

    /**
     * @generated
     */
    private void dbSetIPdu(IIPduTriggering iPdu, int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                if (!iPdu.dbIsPersistent())
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("PdurIPduGroup",
                            "iPdu", getNearestIdentifiableAsPath(), "IIPduTriggering"));

                if (!m_dbIsSetIPdus.contains(iPdu))
                {

                    long otherId = iPdu.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("PdurIPduGroup_dbSetIPdu");
                    try
                    {
                        if (query == null)
                            query = accessor.createPreparedStatement("PdurIPduGroup_dbSetIPdu", accessor.createInsertRow("REF_PdurIPduGroup_iPdu", null, new String[] {
                                    "ID", "PdurIPduGroup_IPdu_ID" }));

                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetIPdus.add(iPdu);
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
        }
    }

    /**
     * @generated
     */
    private void dbUnsetIPdu(IIPduTriggering iPdu)
    {
        if (dbIsPersistent() && iPdu.dbIsPersistent() && m_dbIsSetIPdus.contains(iPdu))
        {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                PreparedStatement query = accessor.getPreparedStatement("PdurIPduGroup_dbUnSetIPdu");
                try
                {
                    if (query == null)
                        query = accessor.createPreparedStatement("PdurIPduGroup_dbUnSetIPdu", accessor.deleteRowById2("REF_PdurIPduGroup_iPdu", "ID",
                                "PdurIPduGroup_IPdu_ID"));
                    query.setLong(1, m_dbId);
                    query.setLong(2, iPdu.dbGetId());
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

        m_dbIsSetIPdus.remove(iPdu);
    }

    /**
     * @generated
     */
    private void dbUnsetIPdus_Dangling(Set<IIPduTriggering> dangling)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                PreparedStatement query = accessor.getPreparedStatement("PdurIPduGroup_dbUnSetIPdus_Dangling");
                try
                {
                    if (query == null)
                        query = accessor.createPreparedStatement("PdurIPduGroup_dbUnSetIPdus_Dangling", accessor.deleteRowByExclusionSelect("REF_PdurIPduGroup_iPdu",
                                "ID", "PdurIPduGroup_IPdu_ID", "SYS_IPduTriggering", "ID"));
                    query.setLong(1, m_dbId);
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

        // remove from cache
        m_dbIsSetIPdus.removeAll(dangling);
    }

    private void dbUnsetIPdu(Set< ? extends IIPduTriggering> iPdus)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                PreparedStatement query = accessor.getPreparedStatement("PdurIPduGroup_dbUnSetAllIPdu");
                try
                {
                    if (query == null)
                        query = accessor.createPreparedStatement("PdurIPduGroup_dbUnSetAllIPdu", accessor.deleteRowById("REF_PdurIPduGroup_iPdu", "ID"));
                    query.setLong(1, m_dbId);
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

        if (iPdus != null)
        {
            for (IIPduTriggering iPdu : iPdus)
            {
                m_dbIsSetIPdus.remove(iPdu);
            }
        }
    }

    /**
     * @generated
     */
    protected void dbLoadIPdu(boolean recurse)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                if (cache.isLoaded(dbGetType(), 0))
                {
                    if (!recurse)
                    {
                        if (m_iPdus == null)
                            m_iPdus = new LinkedHashSet<IIPduTriggering>();
                        return;
                    }
                    // recursive load requested, delete old values and load again
                    m_iPdus = null;
                }

                List<String> dbLoadAttributesIPdu = Arrays.asList(new String[] { "shortName", "category", "uuid" });
                PreparedStatement query = accessor.getPreparedStatement("PdurIPduGroup_dbLoadIPdu");
                try
                {
                    if (query == null)
                        query = accessor.createPreparedStatement("PdurIPduGroup_dbLoadIPdu", accessor.createSelectIdsFromJoin("SYS_IPduTriggering", "ID", null,
                                "REF_PdurIPduGroup_iPdu", "ID", "PdurIPduGroup_IPdu_ID", dbLoadAttributesIPdu.toArray(new String[dbLoadAttributesIPdu.size()])));

                    List<Pair<Long, IIPduTriggering>> referencedIds = new ArrayList<Pair<Long, IIPduTriggering>>();
                    IPduTriggering.dbClassLoadIPduTriggering(m_tresosDB, query, dbLoadAttributesIPdu, recurse, referencedIds);
                    boolean isDbClassLoadPdurIPduGroup = false;
                    for (Pair<Long, IIPduTriggering> referencedId : referencedIds)
                    {
                        long id = referencedId.getFirst();
                        IPdurIPduGroup other = (IPdurIPduGroup) cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadPdurIPduGroup)
                        {
                            dbClassLoadPdurIPduGroup(m_tresosDB, false); // load all PdurIPduGroups
                            isDbClassLoadPdurIPduGroup = true;
                            other = (IPdurIPduGroup) cache.getEntity(dbGetType(), id);
                        }
                        if (other != null)
                        {
                            if (((PdurIPduGroup) other).m_iPdus == null)
                                ((PdurIPduGroup) other).m_iPdus = new LinkedHashSet<IIPduTriggering>();
                            ((PdurIPduGroup) other).m_iPdus.add(referencedId.getLast());
                            ((PdurIPduGroup) other).m_dbIsSetIPdus.add(referencedId.getLast());
                        }
                    }

                    cache.setLoaded(dbGetType(), 0);
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        if (m_iPdus == null)
            m_iPdus = new LinkedHashSet<IIPduTriggering>();
    }

    /**
     * @generated
     */
    protected void dbSaveIPdu(int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            if (m_iPdus != null)
            {
                for (IIPduTriggering o : m_iPdus)
                {
                    dbSetIPdu(o, ref);
                }
            }
            else
            {
                m_iPdus = new LinkedHashSet<IIPduTriggering>();
            }
        }
    }

    protected void setARPackage_(IARPackage aRPackage)
    {
        setARPackage(aRPackage);
    }

    /**
     * @generated nonmodifiable
     */
    protected ARPackage getARPackage_()
    {
        dbLoadARPackage(false);
        return (ARPackage) m_aRPackage;
    }

    /**
     * @generated
     */
    public void setARPackage(IARPackage aRPackage) throws TresosDBException
    {
        dbLoadARPackage(false);
        if (m_aRPackage == aRPackage)
            return;

        checkSetARPackage(aRPackage);

        nonRecursiveSetARPackage(aRPackage);
    }

    /**
     * @generated
     */
    public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException
    {
        dbLoadARPackage(false);
        if (m_aRPackage == aRPackage)
            return;

        IARPackage old = m_aRPackage;

        if (old instanceof ARPackage)
        {
            ((ARPackage) old).nonRecursiveRemovePdurIPduGroup(this);
        }

        if (aRPackage == null)
        {
            m_aRPackage = null;
            dbUnsetARPackage(old);
            dbSetTresosDB(null);
        }

        m_aRPackage = aRPackage;

        if (m_aRPackage != null)
        {
            if (m_aRPackage instanceof ARPackage)
            {
                ((ARPackage) m_aRPackage).nonRecursiveAddPdurIPduGroup(this);
            }

            dbSetTresosDB(m_aRPackage.dbGetTresosDB());
            dbSetARPackage(m_aRPackage);
        }
    }

    /**
     * @generated
     */
    private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException
    {
        if (aRPackage == null)
            return;

        if (dbGetTresosDB() != null)
        {
            if (!modelHasParent())
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
            }
        }

        if (dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null)
        {
            if (dbGetTresosDB() != aRPackage.dbGetTresosDB())
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
            }
        }
    }

    /**
     * @generated
     */
    protected void unsetAllARPackage() throws TresosDBException
    {
        setARPackage(null);
    }

    /**
     * @generated
     */
    public IARPackage getARPackage() throws TresosDBException
    {
        dbLoadARPackage(false);
        return m_aRPackage;
    }

    /**
     * @generated
     */
    public boolean isARPackageValid() throws TresosDBException
    {
        return getARPackage() != null;
    }

    /**
     * @generated
     */
    public boolean isARPackageOptional()
    {
        return false;
    }

    /**
     * @generated
     */
    private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException
    {
        dbSetARPackage(aRPackage, DB_SAVE_BOTH);
    }

    /**
     * @generated
     */
    private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException
    {
    }

    /**
     * @generated
     */
    private void dbUnsetARPackage(IARPackage aRPackage)
    {
        dbDelete(); // as child of aRPackage
    }

    /**
     * @generated
     */
    protected void dbLoadARPackage(boolean recurse)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized (accessor)
            {
                if (recurse || !cache.isLoaded(dbGetType(), 1))
                {
                    List<String> dbLoadAttributesARPackage = Arrays.asList(new String[] { "shortName", "category", "uuid" });
                    PreparedStatement query = accessor.getPreparedStatement("PdurIPduGroup_dbLoadARPackage");
                    try
                    {
                        if (query == null)
                            query = accessor.createPreparedStatement("PdurIPduGroup_dbLoadARPackage", accessor.createSelectIdsFromJoin("CMN_ARPackage", "ID", null,
                                    "SYS_PdurIPduGroup", "ID", "ARPackage_PdurIPduGroup_ID", dbLoadAttributesARPackage
                                            .toArray(new String[dbLoadAttributesARPackage.size()])));

                        List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
                        ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);

                        m_aRPackage = null;
                        boolean isDbClassLoadPdurIPduGroup = false;
                        for (Pair<Long, IARPackage> referencedId : referencedIds)
                        {
                            long id = referencedId.getFirst();
                            IPdurIPduGroup other = (IPdurIPduGroup) cache.getEntity(dbGetType(), id);
                            if (other == null && !isDbClassLoadPdurIPduGroup)
                            {
                                dbClassLoadPdurIPduGroup(m_tresosDB, false); // load all PdurIPduGroups
                                isDbClassLoadPdurIPduGroup = true;
                                other = (IPdurIPduGroup) cache.getEntity(dbGetType(), id);
                            }

                            if (other instanceof PdurIPduGroup)
                                ((PdurIPduGroup) other).m_aRPackage = referencedId.getLast();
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
    }

    /**
     * @generated
     */
    protected void dbSaveARPackage(int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            if (m_aRPackage != null)
            {
                dbSetARPackage(m_aRPackage, ref);
            }
        }
    }

    /**
     * List of types, that can be parent of this entity
     * 
     * @generated
     */
    @SuppressWarnings("unchecked")
    public static List<Class< ? extends IEntity>> getParentTypes()
    {
        return Arrays.<Class< ? extends IEntity>> asList(IARPackage.class, IAUTOSAR.class);
    }

    /**
     * Get the object's parent object in the object tree
     * 
     * @generated
     */
    public IClassEntity modelGetParent()
    {
        IClassEntity parent = null;

        parent = (IClassEntity) getARPackage();
        if (parent != null)
            return parent;

        return null;
    }

    /**
     * Check if this object can have a parent
     * 
     * @generated
     */
    public boolean modelHasParent()
    {
        return modelGetParent() != null;
    }

    /**
     * Create new instance of this object
     * 
     * @generated
     */
    public IClassEntity newInstance()
    {
        return new PdurIPduGroup();
    }

    /**
     * Get name of object, that describes the typed child
     * 
     * @generated
     */
    public String modelGetName(IClassEntity entity)
    {
        // @generated not
        return null;
    }

    /**
     * Check if the object accepts childs. Also known as entity
     * 
     * @generated
     */
    public boolean modelAcceptsChilds()
    {
        return false;
    }

    /**
     * List of possible types of childs
     * 
     * @generated
     */
    public List<String> modelGetChildNames()
    {
        return Collections.emptyList();
    }

    /**
     * List of childs
     * 
     * @generated
     */
    public List<IClassEntity> modelGetChilds()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        return results;
    }

    /**
     * List of typed childs
     * 
     * @generated
     */
    public List<IClassEntity> modelGetChilds(String name)
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        return results;
    }

    /**
     * Add a typed child to the object
     * 
     * @generated
     */
    public void modelAddChild(String name, IClassEntity child)
    {
        switch (name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Remove the typed child from the object
     * 
     * @generated
     */
    public void modelRemoveChild(String name, IClassEntity child)
    {
        switch (name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Check if the typed child is a single value
     * 
     * @generated
     */
    public boolean modelIsSingleValueChild(String name)
    {
        switch (name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Check, if the typed child is valid/splitable
     * 
     * @generated
     */
    public boolean modelIsChildAtpSplitable(String name)
    {
        switch (name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Check, if the typed child is ordered
     * 
     * @generated
     */
    public boolean modelIsChildOrdered(String name)
    {
        switch (name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Sort childs in the given order
     * 
     * @generated
     */
    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
    {
        switch (name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * @generated
     */
    private static List<String> s_modelReferenceNames = null;

    /**
     * Return type of child for given name
     * 
     * @generated
     */
    public Class< ? > modelGetChildType(String name)
    {
        switch (name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * List of possible types of references
     * 
     * @generated
     */
    public List<String> modelGetReferenceNames()
    {
        if (s_modelReferenceNames == null)
        {
            List<String> modelReferenceNames = Arrays.asList(new String[] { "iPdu" });

            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }

        return s_modelReferenceNames;
    }

    /**
     * List of references
     * 
     * @generated
     */
    @SuppressWarnings("unchecked")
    public List<IClassEntity> modelGetReferences()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        results.addAll((Collection< ? extends IClassEntity>) (Collection) getIPdus());

        return results;
    }

    /**
     * List of typed references
     * 
     * @generated
     */
    @SuppressWarnings("unchecked")
    public List<IClassEntity> modelGetReferences(String name)
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        switch (name)
        {
        case "iPdu":
        {
            results.addAll((Collection< ? extends IClassEntity>) (Collection) getIPdus());
        }
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }

        return results;
    }

    /**
     * Check, if the typed reference is valid/splitable
     * 
     * @generated
     */
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        switch (name)
        {
        case "iPdu":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * Check, if the typed reference is a autosar original reference
     * 
     * @generated
     */
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        switch (name)
        {
        case "iPdu":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * Check, if the typed reference is ordered
     * 
     * @generated
     */
    public boolean modelIsReferenceOrdered(String name)
    {
        switch (name)
        {
        case "iPdu":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * Sort referenced objects in the given order (if the reference is ordered and it is no containment reference)
     * 
     * @generated
     */
    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
    {
        switch (name)
        {
        case "iPdu":
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * Add a typed reference to the object
     * 
     * @generated
     */
    public void modelAddReference(String name, IClassEntity ref)
    {
        switch (name)
        {
        case "iPdu":
            if (!(ref instanceof IIPduTriggering))
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IIPduTriggering.class.getSimpleName());
            addIPdu((IIPduTriggering) ref);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Remove the typed reference from the object
     * 
     * @generated
     */
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        switch (name)
        {
        case "iPdu":
            if (!(ref instanceof IIPduTriggering))
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IIPduTriggering.class.getSimpleName());
            removeIPdu((IIPduTriggering) ref);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Check if the typed reference is a single value
     * 
     * @generated
     */
    public boolean modelIsSingleValueReference(String name)
    {
        switch (name)
        {
        case "iPdu":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * @generated
     */
    private static List<String> s_modelAttributeNames = null;

    /**
     * Return type of association for given name
     * 
     * @generated
     */
    public Class< ? > modelGetReferenceType(String name)
    {
        switch (name)
        {
        case "iPdu":
            return IIPduTriggering.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * List of possible types of attributes
     * 
     * @generated
     */
    public List<String> modelGetAttributeNames()
    {
        if (s_modelAttributeNames == null)
        {
            List<String> modelAttributeNames = Arrays.asList(new String[] { "shortName", "category", "uuid", "communicationMode" });

            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }

        return s_modelAttributeNames;
    }

    /**
     * Return value of attribute
     * 
     * @generated
     */
    public List<Object> modelGetAttribute(String name)
    {
        List<Object> results = new LinkedList<Object>();

        switch (name)
        {
        case "shortName":
        {
            if (isShortNameValid())
                results.add(getShortName());
        }
            break;
        case "category":
        {
            if (isCategoryValid())
                results.add(getCategory());
        }
            break;
        case "uuid":
        {
            if (isUuidValid())
                results.add(getUuid());
        }
            break;
        case "communicationMode":
        {
            if (isCommunicationModeValid())
                results.add(getCommunicationMode());
        }
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }

        return results;
    }

    /**
     * Return value of all attributes
     * 
     * @generated
     */
    public List<Object> modelGetAttributes()
    {
        List<Object> results = new LinkedList<Object>();

        if (isShortNameValid())
            results.add(getShortName());

        if (isCategoryValid())
            results.add(getCategory());

        if (isUuidValid())
            results.add(getUuid());

        if (isCommunicationModeValid())
            results.add(getCommunicationMode());

        return results;
    }

    /**
     * Add value to attribute
     * 
     * @generated
     */
    public void modelAddAttribute(String name, Object value)
    {
        switch (name)
        {
        case "shortName":
        {
            {
                setShortName((String) value);
            }
        }
            break;
        case "category":
        {
            {
                setCategory((String) value);
            }
        }
            break;
        case "uuid":
        {
            {
                setUuid((String) value);
            }
        }
            break;
        case "communicationMode":
        {
            {
                setCommunicationMode((String) value);
            }
        }
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Remove value from attribute
     * 
     * @generated
     */
    public void modelRemoveAttribute(String name, Object value)
    {
        switch (name)
        {
        case "shortName":
        {
            setShortNameInvalid();
        }
            break;
        case "category":
        {
            setCategoryInvalid();
        }
            break;
        case "uuid":
        {
            setUuidInvalid();
        }
            break;
        case "communicationMode":
        {
            setCommunicationModeInvalid();
        }
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Check if attribute is a single value
     * 
     * @generated
     */
    public boolean modelIsSingleValueAttribute(String name)
    {
        switch (name)
        {
        case "shortName":
            return true;
        case "category":
            return true;
        case "uuid":
            return true;
        case "communicationMode":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Return type of attribute for given name
     * 
     * @generated
     */
    public Class< ? > modelGetAttributeType(String name)
    {
        switch (name)
        {
        case "shortName":
        {
            return String.class;
        }
        case "category":
        {
            return String.class;
        }
        case "uuid":
        {
            return String.class;
        }
        case "communicationMode":
        {
            return String.class;
        }
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Verifies the condition and adds a list of verification errors to the status object
     * 
     * @generated
     */
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        if (status != null)
            status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.PdurIPduGroup"));
    }

    /**
     * Returns the map of attribute definition for all custom attributes of the entity.
     * 
     * @generated
     */
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "PdurIPduGroup");
    }

    /**
     * Returns the custom attribute definition for the parameter
     * 
     * @generated
     */
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "PdurIPduGroup", attributeName);
    }

    // @generated not
    @Override
    public void setShortName(java.lang.String shortName) throws TresosDBException
    {
        if (m_shortName == shortName)
        {
            return;
        }
        
        if ((m_shortName == null) || (!m_shortName.equals(shortName)))
        {
            if (!m_dbLoop)
            {
                IEntity parent = (IEntity) getARPackage();
                if (parent != null)
                {
                    if (!(parent instanceof ARPackage))
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ARPackage.class.getSimpleName());
                    synchronized (parent)
                    {
                        ((ARPackage) parent).renamePdurIPduGroup(this, shortName);
                        super.setShortName(shortName);
                    }
                    return;
                }
            }
            super.setShortName(shortName);
        }
    }
    
}
