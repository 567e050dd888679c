package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.internalbehavior.AbstractExecutableEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmAccess;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.dataelements.IDataReadAccess;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.dataelements.IDataReceivePoint;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.dataelements.IDataSendPoint;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.dataelements.IDataWriteAccess;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeSwitchPoint;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.rteevents.IWaitPoint;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.runnableentity.IRunnableEntityArgument;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.servercall.IServerCallPoint;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.UUID;

public class RunnableEntity
    extends AbstractExecutableEntity
    implements IPersistentEntity,
        IIdentifiableClassEntity, IRunnableEntity, IConstants, IModelElementNames
{
    /**
     * These collections stay null until filled. Every walk over them checks for null first.
     */
    private LinkedHashMap<String, ICalprmAccess> m_calprmAccesss = null;
    private LinkedHashMap<String, IModeSwitchPoint> m_modeSwitchPoints = null;
    private LinkedHashMap<String, IDataWriteAccess> m_dataWriteAccesss = null;
    private LinkedHashMap<String, IWaitPoint> m_waitPoints = null;
    private LinkedHashMap<String, IDataReadAccess> m_dataReadAccesss = null;
    private LinkedHashMap<String, IDataReceivePoint> m_dataReceivePoints = null;
    private LinkedHashMap<String, IServerCallPoint> m_serverCallPoints = null;
    private LinkedHashMap<String, IDataSendPoint> m_dataSendPoints = null;
    private LinkedHashSet<IRunnableEntityArgument> m_arguments = null;
    private long m_validMask = 0x3;

    /**
     * The protected constructor skips the short-name check and sets only a random UUID.
     */
    protected RunnableEntity()
    {
        setUuid(UUID.randomUUID().toString());
    }

    public RunnableEntity(String shortName)
    {
        // The short name must be non-empty. A random UUID is assigned so each new entity starts
        // with a distinct identifier.
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    @Override
    public Class<? extends IEntity> getClassType()
    {
        return IRunnableEntity.class;
    }

    /**
     * Evaluated once when the class loads, via the factory singleton. dbLoad compares each row's
     * column 2 against it.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.
        getInstance().getType(RunnableEntity.class);

    /**
     * The entity loads immediately. dbLoad's boolean result is dropped, so a missing or mismatched
     * row leaves the fields at their defaults with only a queued error.
     */
    @Deprecated
    public RunnableEntity(TresosDB tresosDB, long id)
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * The result must already be positioned on this entity's row, because dbLoad does not advance
     * it.
     */
    @Deprecated
    public RunnableEntity(TresosDB tresosDB, long id, ResultSet result,
        List<String> attributes)
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // Reassigning the same TresosDB, compared by identity, returns early without walking the
        // children.
        if (m_tresosDB == tresosDB)
        {
            return;
        }
        // The entity itself is reassigned first, then each child collection that has been filled.
        // Collections that are still null are skipped.
        super.dbSetTresosDB(tresosDB);

        if (m_calprmAccesss != null)
        {
            for (ICalprmAccess child: m_calprmAccesss.values())
            {
                ((AbstractARObject)child).dbSetTresosDB(tresosDB);
            }
        }

        if (m_modeSwitchPoints != null)
        {
            for (IModeSwitchPoint child: m_modeSwitchPoints.values())
            {
                ((AbstractARObject)child).dbSetTresosDB(tresosDB);
            }
        }

        if (m_dataWriteAccesss != null)
        {
            for (IDataWriteAccess child: m_dataWriteAccesss.values())
            {
                ((AbstractARObject)child).dbSetTresosDB(tresosDB);
            }
        }

        if (m_waitPoints != null)
        {
            for (IWaitPoint child: m_waitPoints.values())
            {
                ((AbstractARObject)child).dbSetTresosDB(tresosDB);
            }
        }

        if (m_dataReadAccesss != null)
        {
            for (IDataReadAccess child: m_dataReadAccesss.values())
            {
                ((AbstractARObject)child).dbSetTresosDB(tresosDB);
            }
        }

        if (m_dataReceivePoints != null)
        {
            for (IDataReceivePoint child: m_dataReceivePoints.values())
            {
                ((AbstractARObject)child).dbSetTresosDB(tresosDB);
            }
        }

        if (m_serverCallPoints != null)
        {
            for (IServerCallPoint child: m_serverCallPoints.values())
            {
                ((AbstractARObject)child).dbSetTresosDB(tresosDB);
            }
        }

        if (m_dataSendPoints != null)
        {
            for (IDataSendPoint child: m_dataSendPoints.values())
            {
                ((AbstractARObject)child).dbSetTresosDB(tresosDB);
            }
        }

        if (m_arguments != null)
        {
            for (IRunnableEntityArgument child: m_arguments)
            {
                ((AbstractARObject)child).dbSetTresosDB(tresosDB);
            }
        }
    }

    /**
     * The select-all statement is created once under its name and reused from the accessor
     * afterwards.
     */
    public static LinkedHashSet<IRunnableEntity> dbClassLoadRunnableEntity(
        TresosDB tresosDB, boolean recurse)
        throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement(
            "RunnableEntity_selectIds");
        if (selectIds == null)
        {
            selectIds = accessor.createPreparedStatement(
                "RunnableEntity_selectIds",
                accessor.createSelectIds("CMN_ExecutableEntity", "ID",
                "ExecutableEntity_Type", null));
        }
        return dbClassLoadRunnableEntity(tresosDB, selectIds, null,
            recurse);
    }

    /**
     * The single-ID variant returns the first loaded entity, or null if no row matched, the type
     * did not fit, or binding the ID failed.
     */
    public static IRunnableEntity dbClassLoadRunnableEntity(TresosDB tresosDB,
        long id, boolean recurse)
        throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement(
            "RunnableEntity_selectClassById",
            accessor.createSelectRowById("CMN_ExecutableEntity", "ID",
            "ExecutableEntity_Type", null));

        try
        {
            selectClassById.setLong(1, id);
        } catch (SQLException e)
        {
            tresosDB.queueError(
                TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        LinkedHashSet<IRunnableEntity> loadedClasses =
            dbClassLoadRunnableEntity(tresosDB, selectClassById, null,
            recurse);
        return (loadedClasses != null) && (loadedClasses.size() > 0) ?
            loadedClasses.iterator().next() : null;
    }

    public static LinkedHashSet<IRunnableEntity> dbClassLoadRunnableEntity(
        TresosDB tresosDB, PreparedStatement statement,
        List<String> attributes, boolean recurse)
    {
        return dbClassLoadRunnableEntity(tresosDB, statement, attributes,
            recurse, null);
    }

    /**
     * The ID of the referring row is taken from the result's last column. It is read only when
     * referingIds is non-null, otherwise columns stays -1.
     */
    public static LinkedHashSet<IRunnableEntity> dbClassLoadRunnableEntity(
        TresosDB tresosDB, PreparedStatement statement,
        List<String> attributes, boolean recurse,
        List<Pair<Long, IRunnableEntity>> referingIds)
    {
        LinkedHashSet<IRunnableEntity> classes =
            new LinkedHashSet<IRunnableEntity>();
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The accessor lock covers the query and the walk over its rows. dbLoadReferenced runs
            // only after the lock is released and the result is closed.
            synchronized (accessor)
            {
                ResultSet result = null;

                try
                {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e)
                {
                    tresosDB.queueError(
                        TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                // A null result from the accessor yields an empty set and no error is queued.
                if (null == result)
                {
                    return classes;
                }

                // the referring id is held in the last column
                int columns = (referingIds != null) ?
                    result.getMetaData().getColumnCount() : -1;
                while (result.next())
                {
                    IRunnableEntity o = dbClassLoadCreateClassRunnableEntity(
                        tresosDB, result, attributes);
                    if (o == null)
                    {
                        continue;
                    }
                    // first add
                    classes.add(o); // because of possible recursion in the next
                    // step

                    if (referingIds != null)
                    {
                        referingIds.add(new Pair<Long, IRunnableEntity>(
                            new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }

            // Referenced elements are loaded only after every row has been read, so no nested
            // query runs while this result is open.
            if (true == recurse)
            {
                for (IRunnableEntity o: classes)
                {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
        } catch (SQLException e)
        {
            tresosDB.queueError(
                TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    public static LinkedHashMap<String, IRunnableEntity>
        dbClassLoadIdentifiableRunnableEntity(TresosDB tresosDB,
        PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        return dbClassLoadIdentifiableRunnableEntity(tresosDB, statement,
            attributes, recurse, null);
    }

    public static LinkedHashMap<String, IRunnableEntity>
        dbClassLoadIdentifiableRunnableEntity(TresosDB tresosDB,
        PreparedStatement statement, List<String> attributes, boolean recurse,
        List<Pair<Long, IRunnableEntity>> referingIds)
    {
        // Entities are keyed by short name. A later row with the same short name replaces the
        // earlier entity but keeps the first one's insertion position, while referingIds still
        // receives a pair for each row.
        LinkedHashMap<String, IRunnableEntity> classes =
            new LinkedHashMap<String, IRunnableEntity>();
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
                    tresosDB.queueError(
                        TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (null == result)
                {
                    return classes;
                }

                // the referring id is held in the last column
                int columns = (referingIds != null) ?
                    result.getMetaData().getColumnCount() : -1;
                while (result.next())
                {
                    IRunnableEntity o = dbClassLoadCreateClassRunnableEntity(
                        tresosDB, result, attributes);
                    if (o == null)
                    {
                        continue;
                    }
                    // first add
                    classes.put(o.getShortName(), o); // because of possible
                    // recursion in the next
                    // step

                    if (referingIds != null)
                    {
                        referingIds.add(new Pair<Long, IRunnableEntity>(
                            new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }

            if (true == recurse)
            {
                for (IRunnableEntity o: classes.values())
                {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
        } catch (SQLException e)
        {
            tresosDB.queueError(
                TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    private static IRunnableEntity dbClassLoadCreateClassRunnableEntity(
        TresosDB tresosDB, ResultSet result, List<String> attributes)
        throws TresosDBException
    {
        try
        {
            // the ID is at position 1
            long id = result.getLong(1);

            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            String discriminator = result.getString(2);
            Class<?> type = (Class<?>)tresosDB.getFactory().getClass(
                discriminator);
            // Null is returned when the discriminator maps to no class or to one that is not a
            // runnable entity. The loaders then skip the row.
            if (null == type || !IRunnableEntity.class.isAssignableFrom(type))
            {
                return null;
            }
            // The cache is keyed on AbstractExecutableEntity and the ID, so all subtypes share one
            // ID space. A cached instance is returned as is and the current row's values are not
            // applied to it.
            IRunnableEntity o = (IRunnableEntity)accessor.
                getPersistentEntityCache().
                getEntity(AbstractExecutableEntity.class, id);
            if (o == null)
            {
                try
                {
                    // Without an attribute list, the (TresosDB, long) constructor runs its own
                    // query by ID. With one, the four-argument constructor reads the current row.
                    // Every concrete type named by a discriminator needs a public constructor with
                    // the matching signature.
                    if (attributes == null)
                    {
                        @SuppressWarnings("unchecked")
                        Constructor<IRunnableEntity> c =
                            (Constructor<IRunnableEntity>)type.
                            getConstructor(TresosDB.class, long.class);
                        o = (IRunnableEntity)c.newInstance(tresosDB,
                            id);
                    } else
                    {
                        @SuppressWarnings("unchecked")
                        Constructor<IRunnableEntity> c =
                            (Constructor<IRunnableEntity>)type
                            .getConstructor(TresosDB.class, long.class,
                            ResultSet.class, List.class);
                        o = (IRunnableEntity)c
                            .newInstance(tresosDB, id, result, attributes);
                    }
                    accessor.getPersistentEntityCache().addEntity(
                        (IPersistentEntity)o);
                } catch (Exception e)
                {
                    // Reflection failures are rethrown unchecked rather than queued, so they
                    // propagate out of the loaders, which catch only SQLException.
                    throw new IllegalStateException("Cannot access class " + //$NON-NLS-1$
                        type.getName() + ": " + e.getMessage(), e); //$NON-NLS-1$
                }
            }
            return o;
        } catch (SQLException e)
        {
            tresosDB.queueError(
                TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return null;
    }

    @Override
    public boolean dbLoad() throws TresosDBException
    {
        return dbLoad(null, null);
    }

    public boolean dbLoad(ResultSet result, List<String> attributes)
        throws TresosDBException
    {
        // A negative ID means the entity has no database row yet.
        if (m_dbId < 0)
        {
            throw new TresosDBException(
                3,
                "id is not set"); //$NON-NLS-1$
        }
        if (m_tresosDB == null)
        {
            throw new TresosDBException(
                3,
                "TresosDB is not set"); //$NON-NLS-1$
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
            boolean ownQuery = false;
            // Both a row and its attribute list are needed to read from a caller's result. If
            // either is null, this method runs its own single-row query and replaces attributes
            // with attrs, so the indices below match that query's columns.
            if (result == null || attributes == null)
            {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement(
                    "RunnableEntity_selectClassSingleAttributes"); //$NON-NLS-1$
                String[] attrs = {
                    "shortName", //$NON-NLS-1$
                    "category", //$NON-NLS-1$
                    "uuid", //$NON-NLS-1$
                    "canBeInvokedConcurrently", //$NON-NLS-1$
                    "minimumStartInterval", //$NON-NLS-1$
                    "symbol" //$NON-NLS-1$
                };

                try
                {
                    if (stmnt == null)
                    {
                        stmnt = accessor.createPreparedStatement(
                            "RunnableEntity_selectClassSingleAttributes", //$NON-NLS-1$
                            accessor.createSelectRowById("CMN_ExecutableEntity", //$NON-NLS-1$
                            "ID", "ExecutableEntity_Type", //$NON-NLS-1$//$NON-NLS-2$
                            attrs));
                    }
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // No row for this ID returns false without queuing an error.
                    if (result == null || result.next() == false)
                    {
                        return false;
                    }
                } catch (SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus
                        .FAILED_SELECT(e.getMessage()));
                    return false;
                } catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus
                        .FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }

            try
            {
                String discriminator = result.getString(2);
                // The table holds rows of several executable-entity types. A row whose
                // discriminator differs from this class's is rejected with INVALID_TYPE and
                // nothing is set.
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
                {

                    m_tresosDB.queueError(
                        TresosDBOperationStatus.INVALID_TYPE(
                            getClass().getSimpleName(),
                            Long.toString(
                                m_dbId)));
                    return false;
                }
            } catch (SQLException e)
            {
                m_tresosDB.queueError(
                    TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }

            try
            {
                // The flag is set only while setters apply loaded values. The finally block clears
                // it, so an SQLException cannot leave it set.
                m_dbLoop = true;
                // attribute columns follow the ID and discriminator columns
                int idx = attributes.indexOf("shortName") + 3; //$NON-NLS-1$
                // The test uses the column type from the result metadata, not the row value. A
                // column typed NULL marks the attribute invalid instead of passing a value to its
                // setter.
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setShortName(result.getString(idx));
                } else
                {
                    setShortNameInvalid();
                }
                idx = attributes.indexOf("category") + 3; //$NON-NLS-1$
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setCategory(result.getString(idx));
                } else
                {
                    setCategoryInvalid();
                }
                idx = attributes.indexOf("uuid") + 3; //$NON-NLS-1$
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setUuid(result.getString(idx));
                } else
                {
                    setUuidInvalid();
                }
                idx = attributes.indexOf("canBeInvokedConcurrently") + 3; //$NON-NLS-1$
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setCanBeInvokedConcurrently(result.getBoolean(idx));
                } else
                {
                    setCanBeInvokedConcurrentlyInvalid();
                }
                idx = attributes.indexOf("minimumStartInterval") + 3; //$NON-NLS-1$
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setMinimumStartInterval(result.getDouble(idx));
                } else
                {
                    setMinimumStartIntervalInvalid();
                }
                idx = attributes.indexOf("symbol") + 3; //$NON-NLS-1$
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setSymbol(result.getString(idx));
                } else
                {
                    setSymbolInvalid();
                }

                // Only a result opened here is closed here. A caller's result stays open, and its
                // cursor is never moved by this method, so the caller must position it on the row
                // beforehand.
                if (ownQuery)
                {
                    result.close();
                }
            } catch (SQLException e)
            {
                m_tresosDB.queueError(
                    TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally
            {
                m_dbLoop = false;
            }
            // Custom attributes are cleared only after a successful load. Every failure path
            // returns before this point.
            m_customAttributes = null;
            return true;
        }
    }

    @Override
    public void dbLoadReferenced()
        throws TresosDBException
    {
        dbLoadSharedCalprmAccess(true);
        dbLoadWrittenVariable(true);
        dbLoadCanEnterExclusiveArea(true);
        dbLoadCalprmAccess(true);
        dbLoadRunsInsideExclusiveArea(true);
        dbLoadModeSwitchPoint(true);
        dbLoadDataWriteAccess(true);
        dbLoadWaitPoint(true);
        dbLoadDataReadAccess(true);
        dbLoadReadVariable(true);
        dbLoadBswEntity(true);
        dbLoadPerInstanceCalprmAccess(true);
        dbLoadDataReceivePoint(true);
        dbLoadServerCallPoint(true);
        dbLoadDataSendPoint(true);
        dbLoadInternalBehavior(true);
        dbLoadTriggeredByEvent(true);
        dbLoadArgument(true);
    }

    @Override
    public void dbSave() throws TresosDBException
    {
        // An entity without a database or without an assigned ID is not saved, and nothing is
        // reported.
        if (m_tresosDB != null && m_dbId >= 0)
        {
            dbSave(null, 3);
        }
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        dbSave(tresosDB, 3);
    }
}
