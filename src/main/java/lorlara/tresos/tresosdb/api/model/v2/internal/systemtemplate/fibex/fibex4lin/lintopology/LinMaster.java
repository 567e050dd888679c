package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lintopology;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.AbstractCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinSlaveConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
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
import java.util.UUID;

public class LinMaster extends AbstractLinCommunicationController implements IPersistentEntity,IIdentifiableClassEntity,ILinMaster,IConstants,IModelElementNames
{
    private long m_validMask = 0;


    protected LinMaster()
    {
        // A new random UUID is assigned on creation and is kept unless a later load or setUuid
        // replaces it.
        setUuid(UUID.randomUUID().toString());
    }

    public LinMaster(String shortName)
    {
        // The short name must not be empty.
        Assert.assertNotEmpty("shortName",shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    public Class<? extends IEntity> getClassType()
    {
        return ILinMaster.class;
    }

    /**
     * Property timeBaseJitter.
     */
    protected double m_timeBaseJitter;

    /**
     * Property timeBase.
     */
    protected double m_timeBase;

    /**
     * This is computed once, when the class is initialised. It is written as the type column and
     * checked in dbLoad.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(LinMaster.class);

    /*
     * The constructor creates an instance with the persistence id and loads the
     * basic attributes from the data base.
     *
     * tresosDB -
     *
     * id - persistence id of the instance
     *
     * deprecated
     */
    @Deprecated
    public LinMaster(TresosDB tresosDB, long id)
    {
        m_tresosDB = tresosDB;
        m_dbId = id;

        // The attributes are loaded at construction. A missing row or wrong discriminator leaves
        // the fields unset without an exception.
        dbLoad();
    }

    /*
     * The constructor creates an instance with the persistence id and loads
     * the basic attributes from the passed result set. This constructor is
     * intended for internal use only. The result set has to contain the
     * following columns: - id - type
     *
     * tresosDB - parameters must not be null
     *
     * id - persistence id of the instance
     *
     * result -
     *
     * attributes - List of model attributes names to load
     *
     * deprecated
     */
    @Deprecated
    public LinMaster(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        m_tresosDB = tresosDB;
        m_dbId = id;

        // The caller's result must be positioned on this instance's row, with id in column 1 and
        // type in column 2.
        dbLoad(result, attributes);
    }

    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // The same database is ignored, which also ends the walk over a tree of children. Only
        // slaves that are already loaded get the new database, and an unloaded set (null) is
        // skipped.
        if(m_tresosDB==tresosDB)
        {
            return;
        }

        super.dbSetTresosDB(tresosDB);


        if(m_linSlaves!=null)
        {
            for(ILinSlaveConfig child:m_linSlaves)
            {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
    }


    /**
     * Loads all instances that are stored in the objectstore
     *
     * tresosDB - database where the class are stored
     *
     * recurse - if recurse contained classes or not
     *
     * return list of all instances, never null
     */
    public static java.util.LinkedHashSet<ILinMaster> dbClassLoadLinMaster(TresosDB tresosDB, boolean recurse) throws TresosDBException
    {
        // get the database connection
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // get or create the prepared statement
        PreparedStatement selectIds = accessor.getPreparedStatement("LinMaster_selectIds");
        if(selectIds==null)
        {
            // With no attribute list, only id and type are selected, so each instance loads its
            // attributes through its own constructor.
            selectIds = accessor.createPreparedStatement("LinMaster_selectIds",accessor.createSelectIds("SYS2_CommunicationController","ID","CommunicationController_Type",null));
        }

        // load the classes
        return dbClassLoadLinMaster(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads the instance that is stored in the objectstore identified by the given instance id
     *
     * tresosDB - database where the class is stored
     *
     * id - id of the instance
     *
     * recurse - if recurse contained classes or not
     *
     * return instance or null
     */
    public static ILinMaster dbClassLoadLinMaster(TresosDB tresosDB, long id,boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // create the prepared statement
        PreparedStatement selectClassById = accessor.createPreparedStatement("LinMaster_selectClassById", accessor.createSelectRowById("SYS2_CommunicationController","ID","CommunicationController_Type",null));
        try
        {
            selectClassById.setLong(1,id);
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        // load the classes
        LinkedHashSet<ILinMaster> loadedClasses = dbClassLoadLinMaster(tresosDB,selectClassById,null,recurse);
        // An empty or null result gives null. For several rows only the first is returned.
        return  ((loadedClasses!=null) && (loadedClasses.size()>0))?loadedClasses.iterator().next():null;
    }

    /**
     * Loads all instances that are stored in the objectstore from the specified prepared statement
     *
     * tresosDB - database where the class is stored
     *
     * statement - prepared statement
     *
     * attributes - list of loaded model attributes or null if all attributes shall be loaded
     *
     * recurse - if recurse contained classes or not
     *
     * return list instances, never null
     */
     public static LinkedHashSet<ILinMaster> dbClassLoadLinMaster(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,boolean recurse)
    {
        return dbClassLoadLinMaster(tresosDB,statement,attributes,recurse,null);
    }

    /**
     * Loads all instances that are stored in the objectstore from the specified prepared statement
     *
     * tresosDB - database where the class is stored
     *
     * statement - prepared statement
     *
     * attributes - list of loaded model attributes or null if all attributes shall be loaded
     *
     * recurse - if recurse contained classes or not
     *
     * referingIds - receives an <id,ILinMaster> pair for each loaded instance, where id is read
     *            from the last column of the result set
     *
     * return list instances, never null
     */
    public static LinkedHashSet<ILinMaster> dbClassLoadLinMaster(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,boolean recurse, List<Pair<Long,ILinMaster>> referingIds)
    {
        LinkedHashSet<ILinMaster> classes = new LinkedHashSet<ILinMaster>();
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            ResultSet result = null;
            // The prepared statements are looked up by name from the accessor and shared.
            // Executing, iterating and closing all happen under the accessor's monitor.
            synchronized (accessor)
            {
                try
                {
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e)
                {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }

                if(result==null)
                {
                    return classes;
                }

                // The referring id is read from the last column, so its index is needed only when
                // pairs are collected. Otherwise -1 is stored and never used.
                int columns = (referingIds!=null)?result.getMetaData().getColumnCount():-1;
                while (result.next())
                {
                    ILinMaster entity = dbClassLoadCreateClassLinMaster(tresosDB,result,attributes);
                    if(entity==null)
                    {
                        continue;
                    }

                    classes.add(entity);
                    if(referingIds!=null)
                    {
                        referingIds.add(new Pair<Long,ILinMaster>(new Long(result.getLong(columns)),entity));
                    }
                }

                result.close();
            }

            // Referenced objects are loaded only after the result set is closed and the monitor
            // released, and only for the entities that were actually created.
            if(recurse)
            {
                for(ILinMaster entity:classes)
                {
                    ((IPersistentEntity) entity).dbLoadReferenced();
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
     * Loads all instances that are stored in the objectstore from the specified prepared statement
     *
     * tresosDB - database where the class is stored
     *
     * statement - prepared statement
     *
     * attributes - list of loaded model attributes or null if all attributes shall be loaded
     *
     * recurse - if recurse contained classes or not
     *
     * return map of loaded entities as <shortName,instance>, never null
     */
    public static java.util.LinkedHashMap<String,ILinMaster> dbClassLoadIdentifiableLinMaster(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        return dbClassLoadIdentifiableLinMaster(tresosDB,statement,attributes,recurse,null);
    }

    /**
     * Loads all instances that are stored in the objectstore from the specified prepared statement
     *
     * tresosDB - database where the class is stored
     *
     * statement - prepared statement
     *
     * attributes - list of loaded model attributes or null if all attributes shall be loaded
     *
     * recurse - if recurse contained classes or not
     *
     * referingIds - receives an <id,ILinMaster> pair for each loaded instance, where id is read
     *            from the last column of the result set
     *
     * return map of loaded entities as <shortName,instance>, never null
     */
    public static java.util.LinkedHashMap<String,ILinMaster> dbClassLoadIdentifiableLinMaster(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,ILinMaster>> referingIds)
    {
        LinkedHashMap<String,ILinMaster> classes = new LinkedHashMap<String,ILinMaster>();
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            ResultSet result = null;
            synchronized (accessor)
            {
                try
                {
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e)
                {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }

                if(result==null)
                {
                    return classes;
                }

                int columns = (referingIds!=null)?result.getMetaData().getColumnCount():-1;
                while (result.next())
                {
                    ILinMaster entity = dbClassLoadCreateClassLinMaster(tresosDB,result,attributes);
                    if(entity==null)
                    {
                        continue;
                    }

                    // The map is keyed by shortName. A later row with the same short name replaces
                    // the earlier entity but keeps the first key's position, and only the entity
                    // kept in the map is loaded recursively.
                    classes.put(entity.getShortName(),entity);
                    if(referingIds!=null)
                    {
                        referingIds.add(new Pair<Long,ILinMaster>(new Long(result.getLong(columns)),entity));
                    }
                }

                result.close();
            }

            if(recurse)
            {
                for(ILinMaster entity:classes.values())
                {
                    ((IPersistentEntity) entity).dbLoadReferenced();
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
     * Factory method that creates a new instance for the record set based on
     * the discriminator value.
     *
     * tresosDB - database where the instance shall be created
     *
     * result -
     *
     * return the cached or newly created instance, or null if the discriminator
     *        does not denote an ILinMaster
     */
    private static ILinMaster dbClassLoadCreateClassLinMaster(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
    {
        try
        {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            String discriminator = result.getString(2);
            // SYS2_CommunicationController is shared by several controller types. A row whose
            // discriminator does not map to an ILinMaster class is skipped, and the caller's loop
            // moves on to the next row.
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if((type==null) || !ILinMaster.class.isAssignableFrom(type))
            {
                return null;
            }

            // The cache is keyed by the AbstractCommunicationController type, not the concrete
            // class. A row that is already cached returns the existing instance, so one id always
            // maps to one object.
            @SuppressWarnings("unchecked") ILinMaster entity = (ILinMaster) accessor.getPersistentEntityCache().getEntity(AbstractCommunicationController.class, id);
            if (entity == null)
            {
                try
                {
                    if(attributes==null)
                    {
                        // Without an attribute list, the (TresosDB, long) constructor runs its own
                        // query for the row. With a list, the 4-argument constructor reads the
                        // current row of result, which must still be positioned on it. Every
                        // concrete class must offer both public constructors, and a reflection
                        // failure becomes an IllegalStateException.
                        Constructor<?> constructor = type.getConstructor(new Class<?>[]{TresosDB.class, long.class});
                        entity = (ILinMaster) constructor.newInstance(new Object[]{tresosDB,id});
                    }
                    else
                    {
                        Constructor<?> constructor = type.getConstructor(new Class<?>[]{TresosDB.class, long.class, ResultSet.class, List.class});
                        entity = (ILinMaster) constructor.newInstance(new Object[]{tresosDB,id,result,attributes});
                    }
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)entity);
                }
                catch (Exception e)
                {
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }
            return entity;
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }

        return null;
    }

    /*
     * Initializes the basic attributes of this instance from the data base.
     *
     * return true if success
     */
    public boolean dbLoad() throws TresosDBException
    {
        return dbLoad(null,null);
    }

    /*
     * Initializes the basic attributes of this instance from the passed
     * data base.
     *
     * result -  the result set.
     *
     * attributes -  List of model attributes names the result set contains
     *
     * return true if success
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
    {
        // m_dbId is -1 for an instance that is not stored, for example after dbDelete.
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
            // A missing result set or attribute list means the row is read here. This query
            // selects every attribute, and only result sets opened here are closed at the end.
            if((result==null) || (attributes==null))
            {
                ownQuery=true;
                PreparedStatement stmnt = accessor.getPreparedStatement("LinMaster_selectClassSingleAttributes");
                String attrs[] = {"protocolVersion","wakeUpByControllerSupported","category","uuid","shortName","timeBaseJitter","timeBase"};
                try
                {
                    if (stmnt==null)
                    {
                        stmnt = accessor.createPreparedStatement("LinMaster_selectClassSingleAttributes",accessor.createSelectRowById("SYS2_CommunicationController","ID","CommunicationController_Type",attrs));
                    }

                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1,m_dbId);

                    result = accessor.executeQuery(stmnt);
                    // next() moves to the single row for this id. No row means nothing is loaded
                    // and false is returned, without a queued error.
                    if((result==null) || !result.next())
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
                String discriminator = result.getString(2);
                // A row stored under another discriminator is refused with INVALID_TYPE, and no
                // attribute is changed.
                if(!DB_DISCRIMINATOR_VALUE.equals(discriminator))
                {
                    m_tresosDB.queueError(
                        TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            }
            catch (SQLException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }

            try
            {
                // The setters below each call dbSave(), which returns at once while m_dbLoop is
                // set, so loading does not write every value back to the row it was read from. The
                // finally block clears the flag on every path, including an SQLException.
                m_dbLoop=true;

                // Columns 1 and 2 of every row hold the id and the type discriminator, so the
                // model attributes start at column 3. The position in attributes is zero based, so
                // "protocolVersion" at index 0 reads column 3 and "timeBase" at index 6 reads
                // column 9. Every name read below must be present in attributes, because indexOf
                // returns -1 for a missing name and would select column 2.
                int idx = attributes.indexOf("protocolVersion")+3;
                // The test reads the declared column type from the result set metadata, not the
                // value of the current row. Only a column typed Types.NULL marks the attribute
                // invalid.
                if(result.getMetaData().getColumnType(idx)!=Types.NULL)
                {
                    setProtocolVersion(result.getString(idx));
                }
                else
                {
                    setProtocolVersionInvalid();
                }

                idx = attributes.indexOf("wakeUpByControllerSupported")+3;
                if(result.getMetaData().getColumnType(idx)!=Types.NULL)
                {
                    setWakeUpByControllerSupported(result.getBoolean(idx));
                }
                else
                {
                    setWakeUpByControllerSupportedInvalid();
                }

                idx = attributes.indexOf("category")+3;
                if(result.getMetaData().getColumnType(idx)!=Types.NULL)
                {
                    setCategory(result.getString(idx));
                }
                else
                {
                    setCategoryInvalid();
                }

                idx = attributes.indexOf("uuid")+3;
                if(result.getMetaData().getColumnType(idx)!=Types.NULL)
                {
                    setUuid(result.getString(idx));
                }
                else
                {
                    setUuidInvalid();
                }

                idx = attributes.indexOf("shortName")+3;
                if(result.getMetaData().getColumnType(idx)!=Types.NULL)
                {
                    setShortName(result.getString(idx));
                }
                else
                {
                    setShortNameInvalid();
                }

                idx = attributes.indexOf("timeBaseJitter")+3;
                if(result.getMetaData().getColumnType(idx)!=Types.NULL)
                {
                    setTimeBaseJitter(result.getDouble(idx));
                }
                else
                {
                    setTimeBaseJitterInvalid();
                }

                idx = attributes.indexOf("timeBase")+3;
                if(result.getMetaData().getColumnType(idx)!=Types.NULL)
                {
                    setTimeBase(result.getDouble(idx));
                }
                else
                {
                    setTimeBaseInvalid();
                }

                // A result set supplied by the caller stays open, because dbClassLoadLinMaster
                // keeps calling next() on it after this constructor returns.
                if(ownQuery)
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
                m_dbLoop=false;
            }

            // This runs only after a successful load and drops any custom attributes held in
            // memory.
            m_customAttributes = null;

            return true;
        }
    }

    /*
     * Loads the referenced ECU instance and LIN slaves from the objectstore.
     */
    public void dbLoadReferenced() throws TresosDBException
    {
        dbLoadEcuInstance(false);
        dbLoadLinSlave(false);

    }

    /*
     * Stores the values of the attributes of this instance in the database.
     * Nothing is done if this instance is not yet persistent.
     *
     * TresosDBException with status FAILED_UPDATE if an error occurred,
     * success otherwise.
     */
    public void dbSave() throws TresosDBException
    {
        // This saves only an instance that is already stored. A new instance must first be given a
        // database through dbSave(TresosDB).
        if((m_tresosDB==null) || (m_dbId<0))
        {
            return;
        }
        dbSave(null,DB_SAVE_BOTH);
    }

    /*
     * Stores the values of the attributes of this instance in the database.
     *
     * tresosDB - database where the instance shall be saved
     *
     * TresosDBException with status FAILED_UPDATE if an error occurred,
     * success otherwise.
     */
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        dbSave(tresosDB,DB_SAVE_BOTH);
    }

    /*
     * Stores the values of the attributes of this instance in the database.
     * If tresosDB is null the database this instance is assigned to is used.
     *
     * tresosDB -  database where the instance shall be saved
     *
     * refs - defines if also the referenced entities should be updated also.
     *
     * TresosDBException with status FAILED_UPDATE if an error occurred,
     * success otherwise.
     */
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {
        if(m_dbLoop)
        {
            return;
        }

        // An instance stored in one database cannot be saved into another one. An instance that is
        // not yet stored may be moved.
        if((tresosDB!=null) && (m_tresosDB!=null) && (tresosDB!=m_tresosDB) && (m_dbId>=0))
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }

        // refs is a bit set. Bit 1 covers the own row and the slave links, and bit 2 covers the
        // referenced ECU instance and slaves. dbSave() and dbSave(TresosDB) pass 3, meaning both
        // bits. A value without either bit is rejected here.
        if((refs&DB_SAVE_BOTH)==0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }

        // An already persistent entity passed an explicit database only has its references saved,
        // and only with refs 2. With refs 1 or 3 this returns without writing. For example,
        // dbSave(db) on a stored instance writes nothing, while dbSave() passes null and goes on
        // to the update branch.
        if((tresosDB!=null) && (m_dbId>=0) && (refs!=DB_SAVE_ASSOCIATIONS))
        {
            return;
        }

        if(tresosDB==null)
        {
            tresosDB=m_tresosDB;
        }
        else
        {
            m_tresosDB = tresosDB;
        }


        // The parent, which is the ECU instance, must already belong to the target database.
        IEntity parentEntity = (IEntity) modelGetParent();
        if((parentEntity!=null) && (parentEntity.dbGetTresosDB()!=tresosDB))
        {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }


        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The transaction is begun and committed only when the caller has none open. A caller's
        // own transaction is left for the caller to commit or roll back.
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if(!hasTransaction)
            {
                accessor.beginTransaction();
            }

            if(refs==DB_SAVE_ASSOCIATIONS)
            {
                if(m_dbId<0)
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
                dbSaveLinSlave(DB_SAVE_ASSOCIATIONS);

            }
            else if (m_dbId < 0)
            {
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("LinMaster_insertSingleAttributes");
                try
                {
                    if (insertSingleAttributes==null)
                    {
                        insertSingleAttributes = accessor.createPreparedStatement("LinMaster_insertSingleAttributes",accessor.createInsertRow("SYS2_CommunicationController","CommunicationController_Type",new String[]{"protocolVersion","wakeUpByControllerSupported","category","uuid","shortName","timeBaseJitter","timeBase"}));
                    }
                    // Parameter 1 is the discriminator. Parameters 2 to 8 follow the column array
                    // above in the same order, and an invalid attribute is written as SQL NULL.
                    insertSingleAttributes.setString(1,DB_DISCRIMINATOR_VALUE);
                    if(isProtocolVersionValid())
                    {
                        insertSingleAttributes.setString(2,getProtocolVersion());
                    }
                    else
                    {
                        insertSingleAttributes.setNull( 2,java.sql.Types.VARCHAR );
                    }
                    if(isWakeUpByControllerSupportedValid())
                    {
                        insertSingleAttributes.setBoolean(3,getWakeUpByControllerSupported());
                    }
                    else
                    {
                        insertSingleAttributes.setNull( 3,java.sql.Types.BOOLEAN );
                    }
                    if(isCategoryValid())
                    {
                        insertSingleAttributes.setString(4,getCategory());
                    }
                    else
                    {
                        insertSingleAttributes.setNull( 4,java.sql.Types.VARCHAR );
                    }
                    if(isUuidValid())
                    {
                        insertSingleAttributes.setString(5,getUuid());
                    }
                    else
                    {
                        insertSingleAttributes.setNull( 5,java.sql.Types.VARCHAR );
                    }
                    if(isShortNameValid())
                    {
                        insertSingleAttributes.setString(6,getShortName());
                    }
                    else
                    {
                        insertSingleAttributes.setNull( 6,java.sql.Types.VARCHAR );
                    }
                    if(isTimeBaseJitterValid())
                    {
                        insertSingleAttributes.setDouble(7,getTimeBaseJitter());
                    }
                    else
                    {
                        insertSingleAttributes.setNull( 7,java.sql.Types.DOUBLE );
                    }
                    if(isTimeBaseValid())
                    {
                        insertSingleAttributes.setDouble(8,getTimeBase());
                    }
                    else
                    {
                        insertSingleAttributes.setNull( 8,java.sql.Types.DOUBLE );
                    }

                    // Exactly one row must be inserted. Any other count queues FAILED_UPDATE and
                    // returns, and the open transaction is then rolled back in the finally block.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                        return;
                    }

                    // The new row id is taken right after the single-row insert. Everything below
                    // needs it: the custom attributes, the cache entry and the slave rows that
                    // point at this master.
                    m_dbId = accessor.queryId();
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }

                dbSaveCustomAttributes();
                // The entity is cached only after it has an id, because the cache is looked up by
                // type and id.
                accessor.getPersistentEntityCache().addEntity(this);

                // Only links that are missing are written here. Each slave is stored first if it
                // is new, and then its row is pointed at this master.
                dbSaveLinSlave(DB_SAVE_ENTITY);

                if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
                {
                    dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
                    dbSaveLinSlave(DB_SAVE_ASSOCIATIONS);

                }
            }
            else
            {
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("LinMaster_updateSingleAttributes");
                try
                {
                    if (updateSingleAttributes==null)
                    {
                        updateSingleAttributes = accessor.createPreparedStatement("LinMaster_updateSingleAttributes",accessor.createUpdateRow("SYS2_CommunicationController","ID","CommunicationController_Type",new String[]{"protocolVersion","wakeUpByControllerSupported","category","uuid","shortName","timeBaseJitter","timeBase"}));
                    }
                    // The parameter layout matches the insert, with the row id as parameter 9 for
                    // the WHERE clause.
                    updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    if(isProtocolVersionValid())
                    {
                        updateSingleAttributes.setString(2,getProtocolVersion());
                    }
                    else
                    {
                        updateSingleAttributes.setNull( 2,java.sql.Types.VARCHAR );
                    }
                    if(isWakeUpByControllerSupportedValid())
                    {
                        updateSingleAttributes.setBoolean(3,getWakeUpByControllerSupported());
                    }
                    else
                    {
                        updateSingleAttributes.setNull( 3,java.sql.Types.BOOLEAN );
                    }
                    if(isCategoryValid())
                    {
                        updateSingleAttributes.setString(4,getCategory());
                    }
                    else
                    {
                        updateSingleAttributes.setNull( 4,java.sql.Types.VARCHAR );
                    }
                    if(isUuidValid())
                    {
                        updateSingleAttributes.setString(5,getUuid());
                    }
                    else
                    {
                        updateSingleAttributes.setNull( 5,java.sql.Types.VARCHAR );
                    }
                    if(isShortNameValid())
                    {
                        updateSingleAttributes.setString(6,getShortName());
                    }
                    else
                    {
                        updateSingleAttributes.setNull( 6,java.sql.Types.VARCHAR );
                    }
                    if(isTimeBaseJitterValid())
                    {
                        updateSingleAttributes.setDouble(7,getTimeBaseJitter());
                    }
                    else
                    {
                        updateSingleAttributes.setNull( 7,java.sql.Types.DOUBLE );
                    }
                    if(isTimeBaseValid())
                    {
                        updateSingleAttributes.setDouble(8,getTimeBase());
                    }
                    else
                    {
                        updateSingleAttributes.setNull( 8,java.sql.Types.DOUBLE );
                    }
                    updateSingleAttributes.setLong(9, m_dbId);
                    if (accessor.executeUpdate(updateSingleAttributes) != 1)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_CommunicationController"));
                        return;
                    }
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }

            if(!hasTransaction)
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
            // An open transaction is seen here only when this call began it and did not reach the
            // commit. That happens after an early return on a failed insert or update, or after an
            // SQLException, and the transaction is then rolled back.
            if(!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }
    }

    /*
     * Deletes this instance from the objectstore.
     */
    public void dbDelete() throws TresosDBException
    {
        if(!dbIsPersistent())
        {
            return;
        }

        // The slave and ECU links are cleared before the row is deleted, so the slave rows no
        // longer point at this id.
        unsetAllLinSlave();
        unsetAllEcuInstance();
        // Unsetting the parent may already have deleted this entity.
        if(!dbIsPersistent())
        {
            return;
        }

        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if(!hasTransaction)
            {
                accessor.beginTransaction();
            }

            try
            {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("LinMaster_removeSingleAttributes");
                if (removeSingleAttributes==null)
                {
                    removeSingleAttributes = accessor.createPreparedStatement("LinMaster_removeSingleAttributes",accessor.deleteRowById("SYS2_CommunicationController","ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // The number of deleted rows is not checked. An instance whose row is already gone
                // is still removed from the cache below.
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch (TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }

            if(!hasTransaction)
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
            if(!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }

        accessor.getPersistentEntityCache().removeEntity(this);
        // From here the instance counts as not stored. dbSave() then does nothing, and dbLoad
        // throws because the id is not set.
        m_tresosDB=null;
        m_dbId=-1;
    }

    /**
     * Returns the factory this entity is created by.
     *
     * return factory this entity is created by.
     */
    public ITresosDBFactory dbGetFactory()
    {
        return TresosDBFactory.getInstance();
    }
    /*
     * Property linSlaves. There can be 0..n instances
     */
    private LinkedHashSet<ILinSlaveConfig> m_linSlaves = null;
    /**
     * Sets the time base jitter.
     */
    public synchronized void setTimeBaseJitter( double timeBaseJitter )  throws TresosDBException
    {
        m_timeBaseJitter = timeBaseJitter;
        // m_validMask bit 0x1 marks timeBaseJitter as set. The value is written to the row
        // immediately if the instance is stored.
        m_validMask |= 0x1;

        dbSave();
    }

    /**
     * Gets the time base jitter.
     */
    public synchronized double getTimeBaseJitter()
    {
        return m_timeBaseJitter;
    }

    /**
     * Gets the time base jitter (validated).
     * Throws a query exception if this attribute is invalid.
     */
    public synchronized double getValidTimeBaseJitter() throws TresosDBException
    {
        // This fails for an attribute that was never set or was set invalid, even though
        // getTimeBaseJitter would still return a number, 0.0 by default.
        if(!isTimeBaseJitterValid()) throw newInvalidQueryException("TimeBaseJitter");
        return getTimeBaseJitter();
    }

    /**
     * Is the time base jitter valid?
     */
    public synchronized boolean isTimeBaseJitterValid()
    {
        return (m_validMask & 0x1) == 0x1;
    }

    /**
     * Is the time base jitter optional?
     */
    public synchronized boolean isTimeBaseJitterOptional()
    {
        return true;
    }

    /**
     * Sets the time base jitter invalid.
     *
     */
    public synchronized void setTimeBaseJitterInvalid() throws TresosDBException
    {
        // 0xfffffffffffffffeL is ~0x1L and clears only the timeBaseJitter bit. The stored value
        // stays in the field, but the row receives NULL.
        m_validMask &= 0xfffffffffffffffeL;
        dbSave();
    }


    /**
     * Sets the time base.
     */
    public synchronized void setTimeBase( double timeBase )  throws TresosDBException
    {
        m_timeBase = timeBase;
        // Bit 0x2 of m_validMask marks timeBase as set.
        m_validMask |= 0x2;

        dbSave();
    }

    /**
     * Gets the time base.
     */
    public synchronized double getTimeBase()
    {
        return m_timeBase;
    }

    /**
     * Gets the time base (validated).
     * Throws a query exception if this attribute is invalid.
     */
    public synchronized double getValidTimeBase() throws TresosDBException
    {
        if(!isTimeBaseValid()) throw newInvalidQueryException("TimeBase");
        return getTimeBase();
    }

    /**
     * Is the time base valid?
     */
    public synchronized boolean isTimeBaseValid()
    {
        return (m_validMask & 0x2) == 0x2;
    }

    /**
     * Is the time base optional?
     */
    public synchronized boolean isTimeBaseOptional()
    {
        return true;
    }

    /**
     * Sets the time base invalid.
     *
     */
    public synchronized void setTimeBaseInvalid() throws TresosDBException
    {
        // 0xfffffffffffffffdL is ~0x2L and clears only the timeBase bit.
        m_validMask &= 0xfffffffffffffffdL;
        dbSave();
    }


    /**
     * Sets all subinstances of the multi instance property linSlaves. The current instances
     * referenced by the property are discarded.
     *
     * linSlaves - - A set of linSlaves or null to reset the property value.
     */
    protected void setLinSlaves_(java.util.Set<ILinSlaveConfig> linSlaves)
    {
        // The current slaves are removed before the new ones are added. Passing null only removes
        // them.
        java.util.Set<? extends ILinSlaveConfig> entities = getLinSlaves();
        if(entities!=null)
        {
            for(ILinSlaveConfig entity:new ArrayList<ILinSlaveConfig>(entities))
            {
                removeLinSlave(entity);
            }
        }

        if(linSlaves!=null)
        {
            for(ILinSlaveConfig entity:linSlaves)
            {
                addLinSlave(entity);
            }
        }
    }

    protected LinkedHashSet<LinSlaveConfig> getLinSlaves_()
    {
        dbLoadLinSlave(false);
        Object result = m_linSlaves;
        // This returns the internal set itself, not a copy, cast to the concrete element type
        // without a check.
        return (LinkedHashSet<LinSlaveConfig>) result;
    }

    /**
     * Adds an instance to the multi instance property linSlaves.
     *
     * linSlave - - must not be null
     *
     * throws TresosDBException - if the model element is already part of another model.
     */
    public void addLinSlave(ILinSlaveConfig linSlave)  throws TresosDBException
    {
        Assert.assertNotNull("linSlave",linSlave);

        dbLoadLinSlave(false);
        // Adding a slave that is already present does nothing.
        if(m_linSlaves.contains(linSlave))
        {
            return;
        }
        checkAddLinSlave(linSlave);
        ((LinSlaveConfig)linSlave).nonRecursiveSetLinMaster(this);
    }

        /**
         * This adds the slave and writes its link without the checks in checkAddLinSlave, and
         * without changing the slave's own master.
         */
        public void nonRecursiveAddLinSlave(ILinSlaveConfig linSlave)  throws TresosDBException
                {
        dbLoadLinSlave(false);
        m_linSlaves.add(linSlave);

        dbSetLinSlave(linSlave);
        clearShortNameCache();
    }

    private void checkAddLinSlave(ILinSlaveConfig linSlave) throws TresosDBException
    {
        if(linSlave==null)
        {
            return;
        }

        // A stored slave without a parent is a root element and may not be added. A slave from a
        // different database is refused as well, and a slave with a short name must not clash with
        // the short names of existing children.
        IClassEntity parent = ((IClassEntity) linSlave).modelGetParent();
        if((linSlave.dbGetTresosDB()!=null) && (parent==null))
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add root entity as child");
        }

        if(((dbGetTresosDB()!=null)) && (linSlave.dbGetTresosDB()!=null) && (dbGetTresosDB()!=linSlave.dbGetTresosDB()))
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
        }

        if(linSlave instanceof IIdentifiableClassEntity)
        {
            checkAddNewShortNameChild((IIdentifiableClassEntity)linSlave);
        }
    }

    /**
     * Removes an instance of the multi instance property linSlaves.
     *
     * linSlave - - must not be null
     */
    public void removeLinSlave(ILinSlaveConfig linSlave)  throws TresosDBException
    {
        Assert.assertNotNull("linSlave",linSlave);

        dbLoadLinSlave(false);
        if(m_linSlaves.contains(linSlave))
        {
            m_linSlaves.remove(linSlave);
            // Unlike nonRecursiveRemoveLinSlave, this also clears the master on the slave's side.
            linSlave.setLinMaster(null);
            dbUnsetLinSlave(linSlave);
            clearShortNameCache();
        }
    }

        public void nonRecursiveRemoveLinSlave(ILinSlaveConfig linSlave)  throws TresosDBException
                {
        Assert.assertNotNull("linSlave",linSlave);

        dbLoadLinSlave(false);
        if(m_linSlaves.contains(linSlave))
        {
            m_linSlaves.remove(linSlave);
            dbUnsetLinSlave(linSlave);
            clearShortNameCache();
        }
    }

    /**
     * Removes all instances that are registered with this instance for the multi instance property
     * linSlaves.
     */
    protected void unsetAllLinSlave()  throws TresosDBException
    {
        dbLoadLinSlave(false);
        if(m_linSlaves==null)
        {
            return;
        }

        // The loop runs over a copy, so changes that setLinMaster(null) makes to m_linSlaves
        // cannot disturb it. The set is emptied once afterwards.
        for(ILinSlaveConfig linSlave:new ArrayList<ILinSlaveConfig>(m_linSlaves))
        {
            linSlave.setLinMaster(null);
            dbUnsetLinSlave(linSlave);
        }

        m_linSlaves.clear();
        clearShortNameCache();
    }

    /**
     * Returns all instances that are included in the multi instance property
     * linSlaves.
     *
     * return list of instances
     *
     * throws TresosDBException if an error occurred
     */
    public java.util.Set<? extends ILinSlaveConfig> getLinSlaves()  throws TresosDBException
    {
        dbLoadLinSlave(false);
        // The returned set is read-only but live, so it reflects later adds and removes.
        return Collections.unmodifiableSet(m_linSlaves);
    }

    /**
     * Returns true if the multi instance property linSlaves is optional.
     */
    public boolean isLinSlaveOptional()
    {
        return true;
    }

    private void dbSetLinSlave(ILinSlaveConfig linSlave) throws TresosDBException
    {
        dbSetLinSlave(linSlave,DB_SAVE_BOTH);
    }

    private HashSet<ILinSlaveConfig> m_dbIsSetLinSlaves = new HashSet<ILinSlaveConfig>(4);

    private void dbSetLinSlave(ILinSlaveConfig linSlave, int ref) throws TresosDBException
    {
        if(dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                // A slave that is not yet stored is saved first, because the UPDATE below needs
                // its row id. With ref 2 a stored slave is saved again so that its references get
                // written.
                if(!linSlave.dbIsPersistent())
                {
                    ((IPersistentEntity)linSlave).dbSave(m_tresosDB,ref);
                }
                else
                {
                    if(ref==DB_SAVE_ASSOCIATIONS)
                    {
                        ((IPersistentEntity)linSlave).dbSave(m_tresosDB,ref);
                    }
                }

                // The foreign key is written once per slave. The slave is added to
                // m_dbIsSetLinSlaves only after the UPDATE succeeds, so a failed write is retried
                // on the next call.
                if(!m_dbIsSetLinSlaves.contains(linSlave))
                {
                    long otherId = linSlave.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("LinMaster_dbSetLinSlave");
                    try
                    {
                        if(query==null)
                        {
                            // The statement is created under a fixed name and reused by
                            // dbUnsetLinSlave.
                            query = accessor.createPreparedStatement("LinMaster_dbSetLinSlave",accessor.createUpdateRow("SYS2_LinSlaveConfig","ID",null,new String[]{"LinSlaveConfig_LinMaster_ID"}));
                        }
                        // Parameter 1 is the LinSlaveConfig_LinMaster_ID value to set, and
                        // parameter 2 picks the slave row by ID.
                        query.setLong( 1,m_dbId);
                        query.setLong( 2,otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetLinSlaves.add(linSlave);
                    }
                    catch (SQLException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }
        }
    }

    private void dbUnsetLinSlave (ILinSlaveConfig linSlave)
    {
        if(dbIsPersistent() && linSlave.dbIsPersistent())
        {
            if(m_dbIsSetLinSlaves.contains(linSlave))
            {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized (accessor)
                {
                    long otherId = linSlave.dbGetId();
                    // This reuses the statement registered for dbSetLinSlave. Binding NULL as the
                    // master id detaches the slave row.
                    PreparedStatement query = accessor.getPreparedStatement("LinMaster_dbSetLinSlave");
                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("LinMaster_dbSetLinSlave",accessor.createUpdateRow("SYS2_LinSlaveConfig","ID",null,new String[]{"LinSlaveConfig_LinMaster_ID"}));
                        }
                        query.setNull(1, java.sql.Types.INTEGER );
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
        }

        // The slave is forgotten as linked even when neither side is persistent, so adding it
        // again later writes the link anew.
        m_dbIsSetLinSlaves.remove(linSlave);
    }

    /**
     * Loads all elements of the multi instance property linSlaves
     */
    protected void dbLoadLinSlave(boolean recurse)
    {
        if(dbIsPersistent())
        {
            DatabaseAccessor accessor  = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                // The loaded flag is kept per type in the shared cache. Once one master has loaded
                // the slaves, every master of this type takes the fast path. When the query finds
                // no slaves for a master, that master just gets an empty set.
                if (cache.isLoaded(dbGetType(), 2))
                {
                    if (!recurse)
                    {
                        if (m_linSlaves == null)
                        {
                            m_linSlaves = new LinkedHashSet<ILinSlaveConfig>();
                        }
                        return;
                    }
                    // A recursive load discards the set held so far and rebuilds it from the
                    // database.
                    m_linSlaves = null;
                }

                List<String> dbLoadAttributesLinSlave = Arrays.asList(new String[]{"configuredNad","functionId","supplierId","variantId","protocolVersion","initialNad"});
                PreparedStatement query = accessor.getPreparedStatement("LinMaster_dbLoadLinSlave");
                try
                {
                    if (query==null)
                    {
                        // The slave rows are read together with the owning master id, which is the
                        // last column that dbClassLoadLinSlaveConfig puts into referencedIds. Each
                        // slave can then be attached to its own master, not only to this one.
                        query = accessor.createPreparedStatement("LinMaster_dbLoadLinSlave",accessor.createSelectRow("SYS2_LinSlaveConfig","ID",null,"LinSlaveConfig_LinMaster_ID",dbLoadAttributesLinSlave.toArray(new String[dbLoadAttributesLinSlave.size()])));
                    }
                    List<Pair<Long,ILinSlaveConfig>> referencedIds = new ArrayList<Pair<Long,ILinSlaveConfig>>();
                    LinSlaveConfig.dbClassLoadLinSlaveConfig(m_tresosDB,query,dbLoadAttributesLinSlave,recurse,referencedIds);

                    boolean isDbClassLoadLinMaster = false;
                    for(Pair<Long,ILinSlaveConfig> referencedId:referencedIds)
                    {
                        long id = referencedId.getFirst();
                        ILinMaster other = (ILinMaster) cache.getEntity(dbGetType(),id);
                        // A master that is not cached yet triggers one load of all masters, at
                        // most once per call. Later ids that are still missing are skipped.
                        if((other==null) && !isDbClassLoadLinMaster)
                        {
                            dbClassLoadLinMaster(m_tresosDB,false);
                            isDbClassLoadLinMaster = true;
                            other = (ILinMaster) cache.getEntity(dbGetType(),id);
                        }

                        if(other instanceof LinMaster)
                        {
                            if(((LinMaster)other).m_linSlaves==null)
                            {
                                ((LinMaster)other).m_linSlaves = new LinkedHashSet<ILinSlaveConfig>();
                            }

                            ((LinMaster)other).m_linSlaves.add(referencedId.getLast());
                            ((LinMaster)other).m_dbIsSetLinSlaves.add(referencedId.getLast());
                        }
                    }
                    // The loaded flag is set only after the slaves have been distributed. A
                    // TresosDBException before this point leaves the flag unset, so the next call
                    // queries again.
                    cache.setLoaded(dbGetType(),2 );

                    clearShortNameCache();
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        // A non-persistent master, or one whose load failed, still ends with a non-null set.
        // Callers such as addLinSlave and getLinSlaves depend on that.
        if(m_linSlaves==null)
        {
            synchronized(this)
            {
                if(m_linSlaves==null)
                {
                    m_linSlaves = new LinkedHashSet<ILinSlaveConfig>();
                }
            }
        }
    }

    /**
     * Stores all model elements of the multi instance property linSlaves
     *
     * ref - defines if also the referenced entities should be
     *         updated also.
     */
    protected void dbSaveLinSlave(int ref) throws TresosDBException
    {
        if(dbIsPersistent())
        {
            // A set that was never loaded is replaced by an empty one, so nothing is written for
            // it.
            if(m_linSlaves!=null)
            {
                for(ILinSlaveConfig linSlave:m_linSlaves)
                {
                    dbSetLinSlave(linSlave,ref);
                }
            }
            else
            {
                m_linSlaves = new LinkedHashSet<ILinSlaveConfig>();
            }
        }
    }


    // Interface IClassEntity


    public static java.util.List<Class<? extends IEntity>> getParentTypes()
    {
        return Arrays.asList(IARPackage.class,IAUTOSAR.class,IEcuInstance.class);
    }

    /**
     * Return parent entity
     *
     * return parent entity or null if this entity has no parent.
     */
    public IClassEntity modelGetParent()
    {
        IClassEntity parent;

        // Only an ECU instance is returned as the parent. Without one, this master counts as a
        // root.
        parent = (IClassEntity) getEcuInstance();
        if(parent!=null)
        {
            return parent;
        }

        return null;
    }

    /**
     * Does this entity has a parent?
     *
     * return true if this entitity has a parent.
     */
    public boolean modelHasParent()
    {
        return modelGetParent()!=null;
    }

    /**
     * Factory method for creating an new instance.
     */
    public IClassEntity newInstance()
    {
        // The no-argument constructor gives a new instance with a fresh UUID, no short name and no
        // database.
        return new LinMaster();
    }

    /**
     * Returns the model name of the given subinstance child. The given child must be
     * directly referenced by this instance.
     *
     * return model name
     */
    public String modelGetName(IClassEntity entity)
    {
        // A name is returned only for a slave whose parent is this master. Any other entity gives
        // null.
        if((entity instanceof ILinSlaveConfig) && entity.modelGetParent()==this)
        {
            return "linSlave";
        }
        return null;
    }

    /**
     * Return true if this entity permits childs.
     *
     * return true if this entitity permits childs
     */
    public boolean modelAcceptsChilds()
    {
        return true;
    }

    private static java.util.List<String> s_modelChildNames = null;

    /**
     * Return the names of the possible child properties.
     *
     * return possible child names
     */
    public java.util.List<String> modelGetChildNames()
    {
        // The list is built once and shared by all instances.
        if(s_modelChildNames==null)
        {
            List<String> modelChildNames = Arrays.asList(new String[]{"linSlave"});
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    /**
     * Returns the childs of this entity.
     *
     * return childs
     */
    public java.util.List<IClassEntity> modelGetChilds()
    {
        java.util.List<IClassEntity> results = new LinkedList<IClassEntity>();
        results.addAll(getLinSlaves_());
        return results;
    }

    /**
     * Returns the childs of this entity with the specified type.
     *
     * return childs
     */
    public java.util.List<IClassEntity> modelGetChilds(String name)
    {
        java.util.List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch(name)
        {
            case "linSlave":
            {
                results.addAll(getLinSlaves_());
                return results;
            }


            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
            }
        }
    }

    /**
     * Add the specified child.
     */
    public void modelAddChild(String name, IClassEntity child)
    {
        switch(name)
        {
            case "linSlave":
            {
                if(!(child instanceof ILinSlaveConfig))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ILinSlaveConfig.class.getSimpleName() );
                }
                addLinSlave((ILinSlaveConfig) child);
                return;
            }

            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
            }
        }
    }

    /**
     * Remove the specified child.
     */
    public void modelRemoveChild(String name, IClassEntity child)
    {
        switch(name)
        {
            case "linSlave":
            {
                if(!(child instanceof ILinSlaveConfig))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ILinSlaveConfig.class.getSimpleName() );
                }
                removeLinSlave((ILinSlaveConfig) child);
                return;
            }

            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
            }
        }
    }

    /**
     * Returns true if the corresponding property of this child is a single
     * value property. That means that this classes property is only identified by
     * its name not by the entity.
     */
    public boolean modelIsSingleValueChild(String name)
    {
        switch(name)
        {
            case "linSlave":
            {
                return false;
            }

            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
            }
        }
    }

    /**
     * Returns true if the corresponding property of this child can be split in ECU configurations.
     */
    public boolean modelIsChildAtpSplitable(String name)
    {
        switch(name)
        {
            case "linSlave":
            {
                return false;
            }

            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
            }
        }
    }

    /**
     * Returns true if the corresponding property of this child has ordering.
     */
    public boolean modelIsChildOrdered(String name)
    {
        switch(name)
        {
            case "linSlave":
            {
                return false;
            }

            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
            }
        }
    }

    /**
     * Returns the type of the child with the specified name.
     */
    public Class<?> modelGetChildType(String name)
    {
        switch(name)
        {
            case "linSlave":
            {
                return ILinSlaveConfig.class;
            }

            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
            }
        }
    }


    /**
     * Returns the names of the association targets of this entity.
     */
    public java.util.List<String> modelGetReferenceNames()
    {
        return Collections.emptyList();
    }

    /**
     * Returns all association targets of this entity.
     * return the referenced entities
     */
    public java.util.List<IClassEntity> modelGetReferences()
    {
        java.util.List<IClassEntity> results = new LinkedList<IClassEntity>();
        return results;
    }

    /**
     * Returns the association targets of this entity with the specified name.
     *
     * name - name of the association target.
     */
    public java.util.List<IClassEntity> modelGetReferences(String name)
    {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference" );
    }


    /**
     * Returns true if the corresponding property of this reference can be split in ECU configurations.
     */
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        switch(name)
        {
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
            }
        }
    }

    /**
     * Returns true if the corresponding reference is an AUTOSAR original reference. This means that this reference is defined in the AUTOSAR model.
     */
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        switch(name)
        {
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
            }
        }
    }

    /**
     * Returns true if this association has ordering.
     */
    public boolean modelIsReferenceOrdered(String name)
    {
        switch(name)
        {
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
            }
        }
    }

    /**
     * Adds a reference to this instance.
     *
     * name -  Name of the association target.
     *
     * ref -  target of the reference
     */
    public void modelAddReference(String name, IClassEntity ref)
    {
        switch(name)
        {

            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
            }
        }
    }

    /**
     * Removes a reference to this instance.
     *
     * ref - target of the reference.
     */
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        switch(name)
        {

            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
            }
        }
    }

    /**
    * Returns true if this is a single value reference. If this property returns true then the
    * target entity of this reference must be specified by the name only.
    */
    public boolean modelIsSingleValueReference(String name)
    {
        switch(name)
        {

            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
            }
        }
    }

    private static java.util.List<String> s_modelAttributeNames = null;

    /**
     * Returns the type of the association with the specified name.
     */
    public Class<?> modelGetReferenceType(String name)
    {
        switch(name)
        {

            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
            }
        }
    }


    /*
     * Returns the names of all attributes of this entity.
     */
    public java.util.List<String> modelGetAttributeNames()
    {
        if(s_modelAttributeNames==null)
        {
            List<String> modelAttributeNames = Arrays.asList(new String[]{"protocolVersion","wakeUpByControllerSupported","category","uuid","shortName","timeBaseJitter","timeBase"});
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /*
     * Returns all values of the attribute with the specified name.
     */
    public java.util.List<Object> modelGetAttribute(String name)
    {
        java.util.List<Object> results = new LinkedList<Object>();
        switch(name)
        {
            case "protocolVersion":
            {
                // An invalid attribute yields an empty list, not a null element.
                if (isProtocolVersionValid())
                {
                    results.add(getProtocolVersion());
                }
                break;
            }
            case "wakeUpByControllerSupported":
            {
                if (isWakeUpByControllerSupportedValid())
                {
                    results.add(getWakeUpByControllerSupported());
                }
                break;
            }
            case "category":
            {
                if (isCategoryValid())
                {
                    results.add(getCategory());
                }
                break;
            }
            case "uuid":
            {
                if (isUuidValid())
                {
                    results.add(getUuid());
                }
                break;
            }
            case "shortName":
            {
                if (isShortNameValid())
                {
                    results.add(getShortName());
                }
                break;
            }
            case "timeBaseJitter":
            {
                if (isTimeBaseJitterValid())
                {
                    results.add(getTimeBaseJitter());
                }
                break;
            }
            case "timeBase":
            {
                if (isTimeBaseValid())
                {
                    results.add(getTimeBase());
                }
                break;
            }

            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
            }
        }
        return results;
    }

    /*
     * Returns all model attributes of this entity.
     */
    public java.util.List<Object> modelGetAttributes()
    {
        java.util.List<Object> results = new LinkedList<Object>();
        // Invalid attributes are left out, so a position in this list does not identify an
        // attribute by itself.
        if (isProtocolVersionValid())
        {
            results.add(getProtocolVersion());
        }
        if (isWakeUpByControllerSupportedValid())
        {
            results.add(getWakeUpByControllerSupported());
        }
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
        if (isTimeBaseJitterValid())
        {
            results.add(getTimeBaseJitter());
        }
        if (isTimeBaseValid())
        {
            results.add(getTimeBase());
        }

        return results;
    }

    /*
     * Adds a value to the corresponding attribute.
     */
    public void modelAddAttribute(String name,Object value)
    {
        switch(name)
        {
            case "protocolVersion":
            {
                // value must have the attribute's type, or the cast throws ClassCastException. For
                // timeBaseJitter and timeBase, a null Double throws NullPointerException when it
                // is unboxed.
                setProtocolVersion((String)value);
                break;
            }
            case "wakeUpByControllerSupported":
            {
                setWakeUpByControllerSupported((Boolean)value);
                break;
            }
            case "category":
            {
                setCategory((String)value);
                break;
            }
            case "uuid":
            {
                setUuid((String)value);
                break;
            }
            case "shortName":
            {
                setShortName((String)value);
                break;
            }
            case "timeBaseJitter":
            {
                setTimeBaseJitter((Double)value);
                break;
            }
            case "timeBase":
            {
                setTimeBase((Double)value);
                break;
            }

            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
            }
        }
    }

    /*
     * Removes a value from the corresponding attribute by setting the attribute invalid.
     *
     * value -  not used.
     */
    public void modelRemoveAttribute(String name,Object value)
    {
        switch(name)
        {
            case "protocolVersion":
            {
                setProtocolVersionInvalid();
                break;
            }
            case "wakeUpByControllerSupported":
            {
                setWakeUpByControllerSupportedInvalid();
                break;
            }
            case "category":
            {
                setCategoryInvalid();
                break;
            }
            case "uuid":
            {
                setUuidInvalid();
                break;
            }
            case "shortName":
            {
                setShortNameInvalid();
                break;
            }
            case "timeBaseJitter":
            {
                setTimeBaseJitterInvalid();
                break;
            }
            case "timeBase":
            {
                setTimeBaseInvalid();
                break;
            }

            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
            }
        }
    }

   /**
     * Returns true if this property has a single value.
     * A single value property has just one value.
     * A multi value attribute can have any number of values.
     */
    public boolean modelIsSingleValueAttribute(String name)
    {
        switch(name)
        {
            case "protocolVersion":
            {
                return true;
            }
            case "wakeUpByControllerSupported":
            {
                return true;
            }
            case "category":
            {
                return true;
            }
            case "uuid":
            {
                return true;
            }
            case "shortName":
            {
                return true;
            }
            case "timeBaseJitter":
            {
                return true;
            }
            case "timeBase":
            {
                return true;
            }

            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
            }
        }
    }

    /**
     * Return the type of the correspong attribute.
     */
    public Class<?> modelGetAttributeType(String name)
    {
        switch(name)
        {
            case "protocolVersion":
            {
                return String.class;
            }
            case "wakeUpByControllerSupported":
            {
                return boolean.class;
            }
            case "category":
            {
                return String.class;
            }
            case "uuid":
            {
                return String.class;
            }
            case "shortName":
            {
                return String.class;
            }
            case "timeBaseJitter":
            {
                return double.class;
            }
            case "timeBase":
            {
                return double.class;
            }

            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
            }
        }
    }

    /*
     * Checks if this instance is valid based on the specified verfier. Problems are
     * reported to the passed operation status.
     *
     * verifier - this parameter is used by implementation.
     *
     * recursive - flag if also child entities should be verified. This parameter is
     * used by the implementation only.
     *
     * status - operation status if an errors occurs
     */
    public void verify(IVerifier verifier,boolean recursive,APIOperationStatus status)
    {
        // Only an AbstractVerifier runs the checks. A null verifier is reported as
        // MISSING_VERIFIER, and any other verifier as INCOMPATIBLE_VERIFIER. Nothing is reported
        // when status is null.
        if(verifier instanceof AbstractVerifier)
        {
            super.verify(verifier,recursive,status);
            ((AbstractVerifier)verifier).verifyLinMaster(this,status);
            // Slaves are verified only on request and are loaded first if needed.
            if(recursive)
            {
                for(ILinSlaveConfig child:getLinSlaves_())
                {
                    child.verify(verifier,true,status);
                }
            }
        }
        else if (verifier == null)
        {
            if (status != null)
            {
                status.addStatus(
                        TresosDBAPIOperationStatus.MISSING_VERIFIER(
                                "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lintopology.LinMaster"));
            }
        }
        else if (status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
                    "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lintopology.LinMaster"));
        }
    }

    /*
     * Returns a map of all possible custom attribute types supported by this entity.
     * The map contains the shortnames of all possible custom attribute types as key
     * and the corresponding custom attribute type as value.
     */
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "LinMaster");
    }

    /*
     * Returns the definition of the custom attribute specified by the passed name
     * or null if this custom attribute definition is not supported.
     */
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),"LinMaster",attributeName);
    }


}
