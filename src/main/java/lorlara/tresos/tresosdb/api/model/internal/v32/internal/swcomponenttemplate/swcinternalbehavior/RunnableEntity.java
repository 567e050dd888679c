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

import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswbehavior.IBswModuleEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.internalbehavior.IExclusiveArea;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.measurementandcalibration.characteristic.CalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication.IInterRunnableVariable;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;
import java.util.Collections;
import java.util.Set;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication.InterRunnableVariable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Runnable entity with two reference sets, sharedCalprmAccess and writtenVariable. Each is held in
 * memory and mirrored as rows of a REF_ table keyed by this entity's ID and the target's ID.
 */
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.internalbehavior.ExclusiveArea;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.measurementandcalibration.characteristic.CalprmAccess;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * Holds two relations. calprmAccess children are owned, keyed by short name, and linked through a
 * column in the child's row. runsInsideExclusiveArea targets are plain references stored as rows
 * in a separate link table. Both are loaded lazily from the database.
 */
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Internal;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.ModeSwitchPoint;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;

/**
 * Runnable entity with three child collections keyed by short name: mode switch points, data write
 * accesses and wait points. In the database each child row holds the owning entity's ID in a link
 * column. Each collection is read the first time it is needed.
 */
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.dataelements.DataReadAccess;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.rteevents.WaitPoint;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.bswmoduletemplate.bswbehavior.BswModuleEntity;
import java.util.Set;

/**
 * Persistent runnable entity. Its data read accesses, read variables and BSW entity are loaded
 * lazily from the database. While the entity is persistent, every change to them is written
 * through at once.
 */
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.dataelements.DataReceivePoint;
import java.util.Set;

/**
 * Persistent runnable entity holding an optional BswEntity reference, a set of per-instance
 * calibration-parameter references, and data receive points keyed by String.
 */
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.servercall.AbstractServerCallPoint;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.dataelements.DataSendPoint;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.rteevents.AbstractRTEEvent;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.runnableentity.RunnableEntityArgument;
import java.util.Set;

/**
 * Runnable entity whose relations are loaded lazily from the database. The collections stay null
 * until a load or save call creates them, so members read them only after calling the matching
 * dbLoad method.
 */
import lorlara.tresos.tresosdb.api.internal.util.EntityUtils;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

/**
 * Persistent model entity for a runnable. Its arguments are loaded lazily and in bulk for all
 * runnables at once, and only the argument role keeps an order. TresosDBException is thrown from
 * methods with no throws clause, so it is unchecked and reaches callers of the model API directly.
 */
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import java.util.Map;

/**
 * A runnable entity of a software component's internal behavior. It exposes its references and
 * attributes to the generic model layer by name, and it keeps its short name in step with the
 * owning InternalBehavior.
 */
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
                        o = c.newInstance(tresosDB,
                            id);
                    } else
                    {
                        @SuppressWarnings("unchecked")
                        Constructor<IRunnableEntity> c =
                            (Constructor<IRunnableEntity>)type
                            .getConstructor(TresosDB.class, long.class,
                            ResultSet.class, List.class);
                        o = c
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
                TresosDBException.CODE_INVALID_PARAMETER,
                "id is not set"); //$NON-NLS-1$
        }
        if (m_tresosDB == null)
        {
            throw new TresosDBException(
                TresosDBException.CODE_INVALID_PARAMETER,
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
        dbLoadSharedCalprmAccess(false);
        dbLoadWrittenVariable(false);
        dbLoadCanEnterExclusiveArea(false);
        dbLoadCalprmAccess(false);
        dbLoadRunsInsideExclusiveArea(false);
        dbLoadModeSwitchPoint(false);
        dbLoadDataWriteAccess(false);
        dbLoadWaitPoint(false);
        dbLoadDataReadAccess(false);
        dbLoadReadVariable(false);
        dbLoadBswEntity(false);
        dbLoadPerInstanceCalprmAccess(false);
        dbLoadDataReceivePoint(false);
        dbLoadServerCallPoint(false);
        dbLoadDataSendPoint(false);
        dbLoadInternalBehavior(false);
        dbLoadTriggeredByEvent(false);
        dbLoadArgument(false);
    }

    @Override
    public void dbSave() throws TresosDBException
    {
        // An entity without a database or without an assigned ID is not saved, and nothing is
        // reported.
        if (m_tresosDB != null && m_dbId >= 0)
        {
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		if (m_dbLoop)
			return;

		// check for reassigning to different TresosDB
		if ((tresosDB != null && m_tresosDB != null) && (tresosDB != m_tresosDB)
				&& m_dbId >=0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}

		// Bit 1 saves this row and its compositions; bit 2 cascades into all compositions and
		// references. At least one bit is required, so refs = 0 fails here.
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

		// An already persistent entity given an explicit database is not written again unless refs
		// is exactly 2. For example, refs = 1 or 3 returns here and writes nothing.
		if (tresosDB != null && m_dbId >=0 && refs != DB_SAVE_ASSOCIATIONS)
			return;

		// A null argument means "save to the database already bound"; a non-null one binds this
		// entity to it.
		if(tresosDB==null)
			tresosDB=m_tresosDB;
		else
			m_tresosDB=tresosDB;

		// check that the parent is saved in the same database
		IEntity parentEntity = (IEntity) modelGetParent();
		// The parent must already be bound to the same database, so a child cannot be saved before
		// its parent.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}


		DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
		// Only a transaction started by this call is committed or rolled back here; an outer
		// transaction stays under its owner's control.
		boolean hasTransaction = databaseAccessor.hasTransaction();
		try
		{
			if (!hasTransaction)
				databaseAccessor.beginTransaction();

			// save all compositions
			if (refs == DB_SAVE_ASSOCIATIONS)
			{				
				// The cascade-only mode presumes the row already exists, so it cannot insert the
				// entity.
				if (m_dbId<0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

				dbSaveSharedCalprmAccess(DB_SAVE_ASSOCIATIONS);
				dbSaveWrittenVariable(DB_SAVE_ASSOCIATIONS);
				dbSaveCanEnterExclusiveArea(DB_SAVE_ASSOCIATIONS);
				dbSaveCalprmAccess(DB_SAVE_ASSOCIATIONS);
				dbSaveRunsInsideExclusiveArea(DB_SAVE_ASSOCIATIONS);
				dbSaveModeSwitchPoint(DB_SAVE_ASSOCIATIONS);
				dbSaveDataWriteAccess(DB_SAVE_ASSOCIATIONS);
				dbSaveWaitPoint(DB_SAVE_ASSOCIATIONS);
				dbSaveDataReadAccess(DB_SAVE_ASSOCIATIONS);
				dbSaveReadVariable(DB_SAVE_ASSOCIATIONS);
				dbSaveBswEntity(DB_SAVE_ASSOCIATIONS);
				dbSavePerInstanceCalprmAccess(DB_SAVE_ASSOCIATIONS);
				dbSaveDataReceivePoint(DB_SAVE_ASSOCIATIONS);
				dbSaveServerCallPoint(DB_SAVE_ASSOCIATIONS);
				dbSaveDataSendPoint(DB_SAVE_ASSOCIATIONS);
				dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
				dbSaveTriggeredByEvent(DB_SAVE_ASSOCIATIONS);
				dbSaveArgument(DB_SAVE_ASSOCIATIONS);
			} else {
				// start: not cascading
				if (m_dbId<0)
				{
					PreparedStatement insertSingleAttributes = databaseAccessor.getPreparedStatement("RunnableEntity_insertSingleAttributes");
					try
					{
						if(insertSingleAttributes==null)
						{
							insertSingleAttributes = databaseAccessor.createPreparedStatement("RunnableEntity_insertSingleAttributes", 
									databaseAccessor.createInsertRow( "CMN_ExecutableEntity", "ExecutableEntity_Type", new String [] {
										"shortName", "category", "uuid", "canBeInvokedConcurrently", "minimumStartInterval", "symbol"} ));
						}

						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE );
						if (isShortNameValid())
						insertSingleAttributes.setString(2, getShortName());
						else
						insertSingleAttributes.setNull(2, Types.VARCHAR);
						if (isCategoryValid())
						insertSingleAttributes.setString(3, getCategory());
						else
						insertSingleAttributes.setNull(3, Types.VARCHAR);
						if (isUuidValid())
						insertSingleAttributes.setString(4, getUuid());
						else
						insertSingleAttributes.setNull(4, Types.VARCHAR);
						if (isCanBeInvokedConcurrentlyValid())
						insertSingleAttributes.setBoolean(5, getCanBeInvokedConcurrently());
						else
						insertSingleAttributes.setNull(5, Types.BOOLEAN);
						if (isMinimumStartIntervalValid())
						insertSingleAttributes.setDouble(6, getMinimumStartInterval());
						else
						insertSingleAttributes.setNull(6, Types.DOUBLE);
						if (isSymbolValid())
						insertSingleAttributes.setString(7, getSymbol());
						else
						insertSingleAttributes.setNull(7, Types.VARCHAR);

						if (databaseAccessor.executeUpdate(insertSingleAttributes)!=1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database"));
							// The early return skips the commit, so the finally block rolls back a
							// transaction this call began.
							return;
						}
						// The new ID must be set before custom attributes, the cache entry and the
						// compositions are saved below, since they run after this point.
						m_dbId = databaseAccessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

					dbSaveCustomAttributes();
					databaseAccessor.getPersistentEntityCache().addEntity(this);

					// The keyed compositions are saved with refs = 1 right after the row insert,
					// so a freshly inserted entity always has them stored.
					dbSaveCalprmAccess(DB_SAVE_ENTITY);
					dbSaveModeSwitchPoint(DB_SAVE_ENTITY);
					dbSaveDataWriteAccess(DB_SAVE_ENTITY);
					dbSaveWaitPoint(DB_SAVE_ENTITY);
					dbSaveDataReadAccess(DB_SAVE_ENTITY);					
					dbSaveDataReceivePoint(DB_SAVE_ENTITY);
					dbSaveServerCallPoint(DB_SAVE_ENTITY);
					dbSaveDataSendPoint(DB_SAVE_ENTITY);
					dbSaveArgument(DB_SAVE_ENTITY);
					
					// start: save composites
					if ((refs & DB_SAVE_ASSOCIATIONS)!=0)
					{
						dbSaveSharedCalprmAccess(DB_SAVE_ASSOCIATIONS);
						dbSaveWrittenVariable(DB_SAVE_ASSOCIATIONS);
						dbSaveCanEnterExclusiveArea(DB_SAVE_ASSOCIATIONS);
						dbSaveCalprmAccess(DB_SAVE_ASSOCIATIONS);
						dbSaveRunsInsideExclusiveArea(DB_SAVE_ASSOCIATIONS);
						dbSaveModeSwitchPoint(DB_SAVE_ASSOCIATIONS);
						dbSaveDataWriteAccess(DB_SAVE_ASSOCIATIONS);
						dbSaveWaitPoint(DB_SAVE_ASSOCIATIONS);
						dbSaveDataReadAccess(DB_SAVE_ASSOCIATIONS);
						dbSaveReadVariable(DB_SAVE_ASSOCIATIONS);
						dbSaveBswEntity(DB_SAVE_ASSOCIATIONS);
						dbSavePerInstanceCalprmAccess(DB_SAVE_ASSOCIATIONS);
						dbSaveDataReceivePoint(DB_SAVE_ASSOCIATIONS);
						dbSaveServerCallPoint(DB_SAVE_ASSOCIATIONS);
						dbSaveDataSendPoint(DB_SAVE_ASSOCIATIONS);
						dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
						dbSaveTriggeredByEvent(DB_SAVE_ASSOCIATIONS);
						dbSaveArgument(DB_SAVE_ASSOCIATIONS);
					}			
					// end: save composites
				}
				else
				{
					// update single attributes
					PreparedStatement updateSingleAttributes = databaseAccessor.getPreparedStatement("RunnableEntity_updateSingleAttributes");
					try
					{
						if(updateSingleAttributes==null)
						{
							updateSingleAttributes = databaseAccessor.createPreparedStatement("RunnableEntity_updateSingleAttributes", 
								databaseAccessor.createUpdateRow( "CMN_ExecutableEntity", "ID", "ExecutableEntity_Type", new String [] {
									"shortName", "category", "uuid", "canBeInvokedConcurrently", "minimumStartInterval", "symbol"} ));
						}

						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE );
						if (isShortNameValid())
						updateSingleAttributes.setString(2, getShortName());
						else
						updateSingleAttributes.setNull(2, Types.VARCHAR);
						if (isCategoryValid())
						updateSingleAttributes.setString(3, getCategory());
						else
						updateSingleAttributes.setNull(3, Types.VARCHAR);
						if (isUuidValid())
						updateSingleAttributes.setString(4, getUuid());
						else
						updateSingleAttributes.setNull(4, Types.VARCHAR);
						if (isCanBeInvokedConcurrentlyValid())
						updateSingleAttributes.setBoolean(5, getCanBeInvokedConcurrently());
						else
						updateSingleAttributes.setNull(5, Types.BOOLEAN);
						if (isMinimumStartIntervalValid())
						updateSingleAttributes.setDouble(6, getMinimumStartInterval());
						else
						updateSingleAttributes.setNull(6, Types.DOUBLE);
						if (isSymbolValid())
						updateSingleAttributes.setString(7, getSymbol());
						else
						updateSingleAttributes.setNull(7, Types.VARCHAR);

						// Parameter 8 is the ID in the WHERE clause; parameters 1 to 7 match the
						// insert order.
						updateSingleAttributes.setLong(8, m_dbId);
	
						if (databaseAccessor.executeUpdate(updateSingleAttributes)!=1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of " + "CMN_ExecutableEntity"));
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
				// end: not cascading
			}

			if (!hasTransaction)
				databaseAccessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// Still open only if commit was not reached, after an early return or an exception.
			if (!hasTransaction && databaseAccessor.hasTransaction())
				databaseAccessor.rollbackTransaction();
		}
	}

	@Override
	public void dbDelete() throws TresosDBException
	{
		// Deleting an entity that was never saved is a no-op.
		if (!dbIsPersistent())
			return;
		// start: delete composited elements
		unsetAllCalprmAccess();
		unsetAllModeSwitchPoint();
		unsetAllDataWriteAccess();
		unsetAllWaitPoint();
		unsetAllDataReadAccess();	
		unsetAllDataReceivePoint();
		unsetAllServerCallPoint();
		unsetAllDataSendPoint();
		unsetAllArgument();
		// for shared objects
		unsetAllSharedCalprmAccess();
		unsetAllWrittenVariable();
		unsetAllCanEnterExclusiveArea();
		unsetAllRunsInsideExclusiveArea();
		unsetAllReadVariable();
		unsetAllBswEntity();
		unsetAllPerInstanceCalprmAccess();
		unsetAllTriggeredByEvent();
		unsetAllInternalBehavior();
		// unsetting the parent may already have deleted this entity
		if (!dbIsPersistent())
			return;
		// delete attributes
		dbDeleteCustomAttributes();
		// delete row itself
		DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = databaseAccessor.hasTransaction();
		try {
			if (!hasTransaction)
				databaseAccessor.beginTransaction();
			
			try {
				PreparedStatement removeSingleAttributes = databaseAccessor.getPreparedStatement("RunnableEntity_removeSingleAttributes");
				if(removeSingleAttributes==null)
					removeSingleAttributes = databaseAccessor.createPreparedStatement("RunnableEntity_removeSingleAttributes", 
						databaseAccessor.deleteRowById( "CMN_ExecutableEntity", "ID" ) );
				removeSingleAttributes.setLong(1, m_dbId);
				databaseAccessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
	
			if (!hasTransaction)
				databaseAccessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && databaseAccessor.hasTransaction())
				databaseAccessor.rollbackTransaction();
		}
		// Runs after the delete attempt even if only an error was queued, leaving the entity
		// detached with m_dbId = -1 (not persistent).
		databaseAccessor.getPersistentEntityCache().removeEntity(this);		
		m_tresosDB = null;
		m_dbId=-1;
	}
	
    @Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	protected boolean m_canBeInvokedConcurrently = true;
	protected double m_minimumStartInterval = 0.0;
	protected String m_symbol;
	private LinkedHashSet<ICalprmElementPrototype> m_sharedCalprmAccesss = null;
	private LinkedHashSet<IInterRunnableVariable> m_writtenVariables = null;
	private LinkedHashSet<IExclusiveArea> m_canEnterExclusiveAreas = null;
	private LinkedHashSet<IExclusiveArea> m_runsInsideExclusiveAreas = null;
	private LinkedHashSet<IInterRunnableVariable> m_readVariables = null;
	private IBswModuleEntity m_bswEntity = null;
	private LinkedHashSet<ICalprmElementPrototype> m_perInstanceCalprmAccesss = null;
	private IInternalBehavior m_internalBehavior = null;
	private LinkedHashSet<IRTEEvent> m_triggeredByEvents = null;

  
	/**
	 * Every setter marks the value valid and saves at once, so each change is written through.
	 */
	@Override
	public synchronized void setCanBeInvokedConcurrently(boolean canBeInvokedConcurrently) throws TresosDBException {
		m_canBeInvokedConcurrently = canBeInvokedConcurrently;
		m_validMask |= 1;
		dbSave();
	}
	
	@Override
	public synchronized boolean getCanBeInvokedConcurrently() {
		return m_canBeInvokedConcurrently;
	}
	
	@Override
	public synchronized boolean isCanBeInvokedConcurrentlyValid() {
		// With m_validMask = 3 this is true; after setCanBeInvokedConcurrentlyInvalid the mask is
		// 2 and this is false.
		return (m_validMask & 1) == 1;
	}

	@Override
	public synchronized boolean isCanBeInvokedConcurrentlyOptional() {
		return false;
	}

	@Override
	public synchronized void setCanBeInvokedConcurrentlyInvalid() throws TresosDBException {
		m_validMask &= ~1;
		dbSave();
	}
  
	@Override
	public synchronized void setMinimumStartInterval(double minimumStartInterval) throws TresosDBException {
		m_minimumStartInterval = minimumStartInterval;
		m_validMask |= 2;
		dbSave();
	}
	
	@Override
	public synchronized double getMinimumStartInterval() {
		return m_minimumStartInterval;
	}
	
	@Override
	public synchronized boolean isMinimumStartIntervalValid() {
		return (m_validMask & 2) == 2;
	}

	@Override
	public synchronized boolean isMinimumStartIntervalOptional() {
		return false;
	}

	@Override
	public synchronized void setMinimumStartIntervalInvalid() throws TresosDBException {
		m_validMask &= ~2;
		dbSave();
	}
  
	@Override
	public synchronized void setSymbol(String symbol) throws TresosDBException {
		// Validity follows null here rather than a mask bit, so setSymbol(null) has the same
		// effect as setSymbolInvalid.
		m_symbol = symbol;
		dbSave();
	}
	
	@Override
	public synchronized String getSymbol() {
		return m_symbol;
	}
	
	@Override
	public synchronized boolean isSymbolValid() {
		// A null symbol is written as SQL NULL by dbSave.
		return m_symbol != null;
	}

	@Override
	public synchronized boolean isSymbolOptional() {
		return false;
	}

	@Override
	public synchronized void setSymbolInvalid() throws TresosDBException {
		m_symbol = null;
		dbSave();
	}

	/**
	 * Replaces the whole set through remove and add, so each change reaches the database. A null
	 * argument only clears the set.
	 */
	protected void setSharedCalprmAccesss_(Set<ICalprmElementPrototype> sharedCalprmAccesss)
	{
		Set<? extends ICalprmElementPrototype> entities = getSharedCalprmAccesss();
		if (entities!=null)
		{
			// iterate over a copy, since removing changes the backing set
			for(ICalprmElementPrototype entity:new LinkedHashSet<ICalprmElementPrototype>(entities))
			{
				removeSharedCalprmAccess(entity);
			}
		}

		if (sharedCalprmAccesss != null)
		{
			for(ICalprmElementPrototype entity:sharedCalprmAccesss)
			{
				addSharedCalprmAccess(entity);
			}
		}
	}


	/**
	 * Casts through a wildcard to the implementation type and returns the backing set itself, not
	 * the unmodifiable view that getSharedCalprmAccesss returns.
	 */
	@SuppressWarnings("unchecked")
	protected LinkedHashSet<CalprmElementPrototype> getSharedCalprmAccesss_()
	{
		dbLoadSharedCalprmAccess(false);
		checkSharedCalprmAccess();
        return (LinkedHashSet<CalprmElementPrototype>) (LinkedHashSet<?>) m_sharedCalprmAccesss;
	}
	
	@Override
	public void addSharedCalprmAccess(ICalprmElementPrototype sharedCalprmAccess) throws TresosDBException
	{
    	// Null entries are rejected before any loading or database work.
    	Assert.assertNotNull("sharedCalprmAccess", sharedCalprmAccess);

		// Loaded first so the duplicate check also sees references stored in the database.
		dbLoadSharedCalprmAccess(false);
    	// Adding a reference that is already present does nothing and writes nothing.
    	if (m_sharedCalprmAccesss.contains(sharedCalprmAccess))
    		return;

		// Checked before the in-memory add, so a rejected reference leaves the set unchanged.
		checkAddSharedCalprmAccess(sharedCalprmAccess);
		m_sharedCalprmAccesss.add(sharedCalprmAccess);
		dbSetSharedCalprmAccess(sharedCalprmAccess);
	}
     
	private void checkAddSharedCalprmAccess(ICalprmElementPrototype sharedCalprmAccess) throws TresosDBException
	{
		// Allowed when either side is not yet bound to a database; rejected only when both are
		// bound to different ones.
		if (dbGetTresosDB() != null && sharedCalprmAccess.dbGetTresosDB() != null)
		{
			if (dbGetTresosDB() != sharedCalprmAccess.dbGetTresosDB())
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	@Override
	public void removeSharedCalprmAccess(ICalprmElementPrototype sharedCalprmAccess) throws TresosDBException
	{
    	Assert.assertNotNull("sharedCalprmAccess", sharedCalprmAccess);
    	
		dbLoadSharedCalprmAccess(false);
    	// Removing an absent reference is a no-op.
    	if (!m_sharedCalprmAccesss.contains(sharedCalprmAccess))
    		return;
    	m_sharedCalprmAccesss.remove(sharedCalprmAccess);		
		dbUnsetSharedCalprmAccess(sharedCalprmAccess);
	}

	protected void unsetAllSharedCalprmAccess() throws TresosDBException
	{
		// The field is nulled before the database unset, and the set is not loaded first.
		Set<? extends ICalprmElementPrototype> sharedCalprmAccesss = m_sharedCalprmAccesss;
		m_sharedCalprmAccesss = null;
		dbUnsetSharedCalprmAccess(sharedCalprmAccesss);
	}

	@Override
	public Set<? extends ICalprmElementPrototype> getSharedCalprmAccesss() throws TresosDBException
	{
		dbLoadSharedCalprmAccess(false);
		checkSharedCalprmAccess();
        // Read-only view; changes must go through add and remove so that the database stays in
        // step.
        return Collections.unmodifiableSet(m_sharedCalprmAccesss);
	}
	

	/**
	 * Precondition: m_sharedCalprmAccesss has been loaded (non-null). Entries whose target is no
	 * longer persistent are dropped from memory and from the database together.
	 */
	private void checkSharedCalprmAccess() throws TresosDBException {
		if (dbIsPersistent()) {
			Set<ICalprmElementPrototype> setOfDanglingReferences = null;
			for (Iterator<ICalprmElementPrototype> it = m_sharedCalprmAccesss.iterator(); it.hasNext();) {
				ICalprmElementPrototype object = it.next();
				if (!object.dbIsPersistent()) {
					if (setOfDanglingReferences == null) {
						setOfDanglingReferences = new HashSet<>();
					}
					setOfDanglingReferences.add(object);
				}
			}
			if (setOfDanglingReferences != null) {
				m_sharedCalprmAccesss.removeAll(setOfDanglingReferences);
				dbUnsetSharedCalprmAccesss_Dangling(setOfDanglingReferences);
			}
		}
	}

	@Override
	public boolean isSharedCalprmAccessOptional() {
		return true;
	}

	private void dbSetSharedCalprmAccess(ICalprmElementPrototype sharedCalprmAccess) throws TresosDBException {
		dbSetSharedCalprmAccess(sharedCalprmAccess, DB_SAVE_BOTH);
	}

	/**
	 * References that already have a row in REF_RunnableEntity_sharedCalprmAccess. Set skips
	 * inserting these again, and single unset deletes only these.
	 */
	private HashSet<ICalprmElementPrototype> m_dbIsSetSharedCalprmAccesss = new HashSet<>(4);

	private void dbSetSharedCalprmAccess(ICalprmElementPrototype sharedCalprmAccess, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			final DatabaseAccessor da = m_tresosDB.getDatabaseAccessor();
			synchronized (da) {
				// Checked before any write. A reference to a non-persistent target cannot be
				// stored, because it has no ID for the second column.
				if (!sharedCalprmAccess.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("RunnableEntity", "sharedCalprmAccess",
									getNearestIdentifiableAsPath(), "ICalprmElementPrototype"));
				}
				// Already-tracked references are skipped, so saving twice inserts no duplicate
				// row.
				if (!m_dbIsSetSharedCalprmAccesss.contains(sharedCalprmAccess)) {
					long otherId = sharedCalprmAccess.dbGetId();
					PreparedStatement ps = da.getPreparedStatement("RunnableEntity_dbSetSharedCalprmAccess");
					try {
						if (ps == null) {
							ps = da.createPreparedStatement("RunnableEntity_dbSetSharedCalprmAccess",
									da.createInsertRow("REF_RunnableEntity_sharedCalprmAccess",
											null,
											new String[] { "ID",
													"RunnableEntity_SharedCalprmAccess_ID" }));
						}
						ps.setLong(1, m_dbId);
						ps.setLong(2, otherId);
						dbExecuteUpdate(ps);
						// Tracked only after the insert ran. SQL failures are queued rather than
						// thrown, so the reference stays untracked and a later save tries the
						// insert again.
						m_dbIsSetSharedCalprmAccesss.add(sharedCalprmAccess);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetSharedCalprmAccess(ICalprmElementPrototype sharedCalprmAccess) {
		if (dbIsPersistent()) {
			if (sharedCalprmAccess.dbIsPersistent() && m_dbIsSetSharedCalprmAccesss.contains(sharedCalprmAccess)) {
				final DatabaseAccessor da = m_tresosDB.getDatabaseAccessor();
				synchronized (da) {
					PreparedStatement ps = da.getPreparedStatement("RunnableEntity_dbUnSetSharedCalprmAccess");
					try {
						if (ps == null) {
							ps = da.createPreparedStatement("RunnableEntity_dbUnSetSharedCalprmAccess",
									da.deleteRowById2("REF_RunnableEntity_sharedCalprmAccess",
											"ID",
											"RunnableEntity_SharedCalprmAccess_ID"));
						}
						ps.setLong(1, m_dbId);
						ps.setLong(2, sharedCalprmAccess.dbGetId());
						dbExecuteUpdate(ps);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
		// Tracking is cleared even when no delete was issued or the delete failed.
		m_dbIsSetSharedCalprmAccesss.remove(sharedCalprmAccess);
	}

	private void dbUnsetSharedCalprmAccesss_Dangling(Set<ICalprmElementPrototype> dangling) {
		if (dbIsPersistent()) {
			final DatabaseAccessor da = m_tresosDB.getDatabaseAccessor();
			synchronized (da) {
				PreparedStatement ps = da.getPreparedStatement("RunnableEntity_dbUnSetSharedCalprmAccesss_Dangling");
				try {
					if (ps == null) {
						// Only this entity's ID is bound. Which of its rows go is decided by the
						// exclusion select against SWC_CalprmElementPrototype, not by the dangling
						// set passed in.
						ps = da.createPreparedStatement("RunnableEntity_dbUnSetSharedCalprmAccesss_Dangling",
								da.deleteRowByExclusionSelect("REF_RunnableEntity_sharedCalprmAccess",
										"ID", "RunnableEntity_SharedCalprmAccess_ID",
										"SWC_CalprmElementPrototype", "ID"));
					}
					ps.setLong(1, m_dbId);
					dbExecuteUpdate(ps);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The dangling set is used only to clear tracking, and this runs whether or not this
		// entity is persistent.
		m_dbIsSetSharedCalprmAccesss.removeAll(dangling);
	}

	/**
	 * Deletes every row for this entity's ID, whatever the passed set holds. The set, which may be
	 * null, only clears tracking.
	 */
	private void dbUnsetSharedCalprmAccess(Set<? extends ICalprmElementPrototype> sharedCalprmAccesss) {
		if (dbIsPersistent()) {
			final DatabaseAccessor da = m_tresosDB.getDatabaseAccessor();
			synchronized (da) {
				PreparedStatement ps = da.getPreparedStatement("RunnableEntity_dbUnSetAllSharedCalprmAccess");
				try {
					if (ps == null) {
						ps = da.createPreparedStatement("RunnableEntity_dbUnSetAllSharedCalprmAccess",
								da.deleteRowById("REF_RunnableEntity_sharedCalprmAccess",
										"ID"));
					}
					ps.setLong(1, m_dbId);
					dbExecuteUpdate(ps);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if (sharedCalprmAccesss != null) {
			for (Iterator<? extends ICalprmElementPrototype> it = sharedCalprmAccesss.iterator(); it.hasNext();) {
				ICalprmElementPrototype object = it.next();
				m_dbIsSetSharedCalprmAccesss.remove(object);
			}
		}
	}

	/**
	 * One query loads the references of all RunnableEntity instances of this type. The rows are
	 * spread to each owner found in the cache, and a per-type loaded flag (key 0) stops this from
	 * repeating. With recurse the load runs again even if the flag is set.
	 */
	protected void dbLoadSharedCalprmAccess(boolean recurse) {
		if (dbIsPersistent()) {
			final DatabaseAccessor da = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache pec = da.getPersistentEntityCache();
			synchronized (da) {
				if (pec.isLoaded(dbGetType(), 0)) {
					if (!recurse) {
						if (m_sharedCalprmAccesss == null) {
							m_sharedCalprmAccesss = new LinkedHashSet<>();
						}
						return;
					} else {
						m_sharedCalprmAccesss = null;
						// continue with dbref-loading
					}
				}

				String[] dbLoadAttributesSharedCalprmAccess_ = { "shortName", "category",
						"uuid" };
				List<String> dbLoadAttributesSharedCalprmAccess = Arrays
						.asList(dbLoadAttributesSharedCalprmAccess_);

				PreparedStatement ps = da.getPreparedStatement("RunnableEntity_dbLoadSharedCalprmAccess");
				try {
					if (ps == null) {
						ps = da.createPreparedStatement("RunnableEntity_dbLoadSharedCalprmAccess",
								da.createSelectIdsFromJoin("SWC_CalprmElementPrototype", "ID",
										null,
										"REF_RunnableEntity_sharedCalprmAccess",
										"ID",
										"RunnableEntity_SharedCalprmAccess_ID",
										dbLoadAttributesSharedCalprmAccess.toArray(
												new String[dbLoadAttributesSharedCalprmAccess.size()])));
					}

					List<Pair<Long, ICalprmElementPrototype>> referencedIds = new ArrayList<>();
					CalprmElementPrototype
							.dbClassLoadCalprmElementPrototype(m_tresosDB, ps,
									dbLoadAttributesSharedCalprmAccess, recurse, referencedIds);

					// If an owner is not cached, all RunnableEntity instances are class-loaded at
					// most once per call and the lookup is retried. Rows whose owner is still
					// missing are dropped.
					boolean isDbClassLoadRunnableEntity = false;
					for (Pair<Long, ICalprmElementPrototype> p : referencedIds) {
						long id = (Long) p.getFirst();
						IRunnableEntity o = (IRunnableEntity) pec.getEntity(dbGetType(), id);
						if (o == null && !isDbClassLoadRunnableEntity) {
							dbClassLoadRunnableEntity(m_tresosDB, false);
							isDbClassLoadRunnableEntity = true;
							o = (IRunnableEntity) pec.getEntity(dbGetType(), id);
						}
						if (o != null) {
							if (((RunnableEntity) o).m_sharedCalprmAccesss == null) {
								((RunnableEntity) o).m_sharedCalprmAccesss = new LinkedHashSet<>();
							}
							((RunnableEntity) o).m_sharedCalprmAccesss.add(p.getLast());
							((RunnableEntity) o).m_dbIsSetSharedCalprmAccesss.add(p.getLast());
						}
					}
					// Set only after every row was handed out. On a TresosDBException the flag
					// stays unset, so the next call loads again.
					pec.setLoaded(dbGetType(), 0);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The field is non-null afterwards even when this entity is not persistent or loading
		// failed.
		if (m_sharedCalprmAccesss == null) {
			m_sharedCalprmAccesss = new LinkedHashSet<>();
		}
	}

	/**
	 * Writes a row for each in-memory reference not yet tracked. A null set is replaced by an
	 * empty one and nothing is written.
	 */
	protected void dbSaveSharedCalprmAccess(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_sharedCalprmAccesss != null) {
				for (ICalprmElementPrototype o : m_sharedCalprmAccesss) {
					dbSetSharedCalprmAccess(o, ref);
				}
			} else {
				m_sharedCalprmAccesss = new LinkedHashSet<>();
			}
		}
	}

	protected void setWrittenVariables_(Set<IInterRunnableVariable> writtenVariables) {
		Set<? extends IInterRunnableVariable> entities = getWrittenVariables();
		if (entities != null) {
			for (IInterRunnableVariable entity : new LinkedHashSet<IInterRunnableVariable>(entities)) {
				removeWrittenVariable(entity);
			}
		}
		if (writtenVariables != null) {
			for (IInterRunnableVariable entity : writtenVariables) {
				addWrittenVariable(entity);
			}
		}
	}

	/**
	 * Returns the live internal set, not a copy. The cast through Object does not check that the
	 * elements are InterRunnableVariable.
	 */
	protected LinkedHashSet<InterRunnableVariable> getWrittenVariables_() {
		dbLoadWrittenVariable(false);
		checkWrittenVariable();
		return (LinkedHashSet<InterRunnableVariable>) (Object) m_writtenVariables;
	}

	@Override
	public void addWrittenVariable(IInterRunnableVariable writtenVariable) throws TresosDBException {
		Assert.assertNotNull("writtenVariable", writtenVariable);
		// The set is loaded first so that the contains check also sees references already stored
		// in the database.
		dbLoadWrittenVariable(false);
		// A duplicate add is a no-op and issues no database call.
		if (m_writtenVariables.contains(writtenVariable)) {
			return;
		}
		checkAddWrittenVariable(writtenVariable);
		m_writtenVariables.add(writtenVariable);

		dbSetWrittenVariable(writtenVariable);
	}

	private void checkAddWrittenVariable(IInterRunnableVariable writtenVariable) throws TresosDBException {

		// The cross-database check applies only when both sides belong to a TresosDB. If either
		// side has none, the add passes.
		if ((dbGetTresosDB() != null) && (writtenVariable.dbGetTresosDB() != null)) {
			if (dbGetTresosDB() != writtenVariable.dbGetTresosDB()) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
						"Cannot add reference to entity in another TresosDB");
			}
		}

	}

	@Override
	public void removeWrittenVariable(IInterRunnableVariable writtenVariable) throws TresosDBException {
		Assert.assertNotNull("writtenVariable", writtenVariable);

		dbLoadWrittenVariable(false);
		// Removing an absent variable is a no-op.
		if (!m_writtenVariables.contains(writtenVariable)) {
			return;
		}
		m_writtenVariables.remove(writtenVariable);

		dbUnsetWrittenVariable(writtenVariable);
	}

	/**
	 * The field is nulled before the rows are deleted, so the next access goes through
	 * dbLoadWrittenVariable again and gets a fresh set.
	 */
	protected void unsetAllWrittenVariable() throws TresosDBException {
		Set<? extends IInterRunnableVariable> writtenVariables = m_writtenVariables;
		m_writtenVariables = null;

		dbUnsetWrittenVariable(writtenVariables);
	}

	@Override
	public Set<? extends IInterRunnableVariable> getWrittenVariables() throws TresosDBException {
		dbLoadWrittenVariable(false);
		checkWrittenVariable();
		// Read-only view, but live: later adds and removes show through it.
		return Collections.unmodifiableSet(m_writtenVariables);
	}

	/**
	 * Precondition: m_writtenVariables has been loaded. Entries whose target is no longer
	 * persistent are removed from memory and from REF_RunnableEntity_writtenVariable.
	 */
	private void checkWrittenVariable() throws TresosDBException {
		if (dbIsPersistent()) {
			Set<IInterRunnableVariable> setOfDanglingReferences = null;
			for (Iterator<IInterRunnableVariable> it = m_writtenVariables.iterator(); it.hasNext();) {
				IInterRunnableVariable object = it.next();
				if (!object.dbIsPersistent()) {
					if (setOfDanglingReferences == null) {
						setOfDanglingReferences = new HashSet<>();
					}
					setOfDanglingReferences.add(object);
				}
			}
			if (setOfDanglingReferences != null) {
				m_writtenVariables.removeAll(setOfDanglingReferences);
				dbUnsetWrittenVariables_Dangling(setOfDanglingReferences);
			}
		}
	}

	@Override
	public boolean isWrittenVariableOptional() {
		return true;
	}

	private void dbSetWrittenVariable(IInterRunnableVariable writtenVariable) throws TresosDBException {
		dbSetWrittenVariable(writtenVariable, DB_SAVE_BOTH);
	}

	/**
	 * Written variables that already have a row in REF_RunnableEntity_writtenVariable. It guards
	 * against duplicate inserts and limits single deletes to existing rows.
	 */
	private HashSet<IInterRunnableVariable> m_dbIsSetWrittenVariables = new HashSet<>(4);

	private void dbSetWrittenVariable(IInterRunnableVariable writtenVariable, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			final DatabaseAccessor da = m_tresosDB.getDatabaseAccessor();
			synchronized (da) {
				if (!writtenVariable.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("RunnableEntity", "writtenVariable",
									getNearestIdentifiableAsPath(), "IInterRunnableVariable"));
				}
				// Already-tracked variables get no second insert.
				if (!m_dbIsSetWrittenVariables.contains(writtenVariable)) {
					long otherId = writtenVariable.dbGetId();
					PreparedStatement ps = da.getPreparedStatement("RunnableEntity_dbSetWrittenVariable");
					try {
						if (ps == null) {
							ps = da.createPreparedStatement("RunnableEntity_dbSetWrittenVariable",
									da.createInsertRow("REF_RunnableEntity_writtenVariable", null,
											new String[] { "ID",
													"RunnableEntity_WrittenVariable_ID" }));
						}
						ps.setLong(1, m_dbId);
						ps.setLong(2, otherId);
						dbExecuteUpdate(ps);
						// Tracked only after the insert ran. A queued failure leaves it untracked
						// so a later save retries.
						m_dbIsSetWrittenVariables.add(writtenVariable);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetWrittenVariable(IInterRunnableVariable writtenVariable) {
		if (dbIsPersistent()) {
			if (writtenVariable.dbIsPersistent() && m_dbIsSetWrittenVariables.contains(writtenVariable)) {
				final DatabaseAccessor da = m_tresosDB.getDatabaseAccessor();
				synchronized (da) {
					PreparedStatement ps = da.getPreparedStatement("RunnableEntity_dbUnSetWrittenVariable");
					try {
						if (ps == null) {
							ps = da.createPreparedStatement("RunnableEntity_dbUnSetWrittenVariable",
									da.deleteRowById2("REF_RunnableEntity_writtenVariable",
											"ID", "RunnableEntity_WrittenVariable_ID"));
						}
						ps.setLong(1, m_dbId);
						ps.setLong(2, writtenVariable.dbGetId());
						dbExecuteUpdate(ps);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
		// Tracking is cleared even when no delete was issued.
		m_dbIsSetWrittenVariables.remove(writtenVariable);
	}

	private void dbUnsetWrittenVariables_Dangling(Set<IInterRunnableVariable> dangling) {
		if (dbIsPersistent()) {
			final DatabaseAccessor da = m_tresosDB.getDatabaseAccessor();
			synchronized (da) {
				PreparedStatement ps = da.getPreparedStatement("RunnableEntity_dbUnSetWrittenVariables_Dangling");
				try {
					if (ps == null) {
						// Only this entity's ID is bound. The exclusion select against
						// SWC_InterRunnableVariable picks the rows, not the passed set.
						ps = da.createPreparedStatement("RunnableEntity_dbUnSetWrittenVariables_Dangling",
								da.deleteRowByExclusionSelect("REF_RunnableEntity_writtenVariable",
										"ID", "RunnableEntity_WrittenVariable_ID",
										"SWC_InterRunnableVariable", "ID"));
					}
					ps.setLong(1, m_dbId);
					dbExecuteUpdate(ps);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetWrittenVariables.removeAll(dangling);
	}

	/**
	 * Deletes every row for this entity's ID. The passed set, which may be null, only clears
	 * tracking.
	 */
	private void dbUnsetWrittenVariable(Set<? extends IInterRunnableVariable> writtenVariables) {
		if (dbIsPersistent()) {
			final DatabaseAccessor da = m_tresosDB.getDatabaseAccessor();
			synchronized (da) {
				PreparedStatement ps = da.getPreparedStatement("RunnableEntity_dbUnSetAllWrittenVariable");
				try {
					if (ps == null) {
						ps = da.createPreparedStatement("RunnableEntity_dbUnSetAllWrittenVariable",
								da.deleteRowById("REF_RunnableEntity_writtenVariable",
										"ID"));
					}
					ps.setLong(1, m_dbId);
					dbExecuteUpdate(ps);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if (writtenVariables != null) {
			for (Iterator<? extends IInterRunnableVariable> it = writtenVariables.iterator(); it.hasNext();) {
				IInterRunnableVariable object = it.next();
				m_dbIsSetWrittenVariables.remove(object);
			}
		}
	}

  
  /**
   * Keyed by the child's short name; null until first loaded.
   */
  
  
  
  /**
   * A null argument only removes the existing references.
   */
  protected void setCanEnterExclusiveAreas_(final Set<IExclusiveArea> canEnterExclusiveAreas) {
    Set<? extends IExclusiveArea> _canEnterExclusiveAreas = this.getCanEnterExclusiveAreas();
    if (_canEnterExclusiveAreas!=null) {
      for (final IExclusiveArea e : new ArrayList<IExclusiveArea>(_canEnterExclusiveAreas)) {
        this.removeCanEnterExclusiveArea(e);
      }
    }
    if (canEnterExclusiveAreas!=null) {
      for (final IExclusiveArea e_1 : canEnterExclusiveAreas) {
        this.addCanEnterExclusiveArea(e_1);
      }
    }
  }
  
  /**
   * Unlike getCanEnterExclusiveAreas, this returns the internal set itself. Changes made through
   * it are not written to the database.
   */
  protected LinkedHashSet<ExclusiveArea> getCanEnterExclusiveAreas_() {
    this.dbLoadCanEnterExclusiveArea(false);
    this.checkCanEnterExclusiveArea();
    return (LinkedHashSet) this.m_canEnterExclusiveAreas;
  }
  
  /**
   * Adding an area that is already referenced does nothing. Otherwise the in-memory set is updated
   * before the database row is written.
   */
  @Override
  public void addCanEnterExclusiveArea(final IExclusiveArea canEnterExclusiveArea) throws TresosDBException {
    Assert.assertNotNull("canEnterExclusiveArea", canEnterExclusiveArea);
    this.dbLoadCanEnterExclusiveArea(false);
    if (this.m_canEnterExclusiveAreas.contains(canEnterExclusiveArea)) {
      return;
    }
    this.checkAddCanEnterExclusiveArea(canEnterExclusiveArea);
    this.m_canEnterExclusiveAreas.add(canEnterExclusiveArea);
    this.dbSetCanEnterExclusiveArea(canEnterExclusiveArea);
  }
  
  /**
   * A null TresosDB on either side is allowed; only two different, non-null databases are
   * rejected.
   */
  private void checkAddCanEnterExclusiveArea(final IExclusiveArea canEnterExclusiveArea) throws TresosDBException {
    if (this.dbGetTresosDB() != null && canEnterExclusiveArea.dbGetTresosDB() != null
        && this.dbGetTresosDB() != canEnterExclusiveArea.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }
  
  /**
   * Removing an area that is not referenced does nothing.
   */
  @Override
  public void removeCanEnterExclusiveArea(final IExclusiveArea canEnterExclusiveArea) throws TresosDBException {
    Assert.assertNotNull("canEnterExclusiveArea", canEnterExclusiveArea);
    this.dbLoadCanEnterExclusiveArea(false);
    if (!this.m_canEnterExclusiveAreas.contains(canEnterExclusiveArea)) {
      return;
    }
    this.m_canEnterExclusiveAreas.remove(canEnterExclusiveArea);
    this.dbUnsetCanEnterExclusiveArea(canEnterExclusiveArea);
  }
  
  /**
   * The field is cleared first, so the next read builds the set again through
   * dbLoadCanEnterExclusiveArea. One statement then deletes every reference row of this entity.
   */
  protected void unsetAllCanEnterExclusiveArea() throws TresosDBException {
    final Set<? extends IExclusiveArea> canEnterExclusiveAreas = this.m_canEnterExclusiveAreas;
    this.m_canEnterExclusiveAreas = null;
    this.dbUnsetCanEnterExclusiveArea(canEnterExclusiveAreas);
  }
  
  /**
   * Returns a read-only view of the live set, so later changes show through it.
   */
  @Override
  public Set<? extends IExclusiveArea> getCanEnterExclusiveAreas() throws TresosDBException {
    this.dbLoadCanEnterExclusiveArea(false);
    this.checkCanEnterExclusiveArea();
    return Collections.<IExclusiveArea>unmodifiableSet(this.m_canEnterExclusiveAreas);
  }
  
  /**
   * Drops references whose target is no longer persistent, in memory and in the database, before a
   * caller sees them. This only runs while this entity is persistent.
   */
  private void checkCanEnterExclusiveArea() throws TresosDBException {
    if (this.dbIsPersistent()) {
      HashSet<IExclusiveArea> dangling = null;
      for (final IExclusiveArea p : this.m_canEnterExclusiveAreas) {
        boolean _dbIsPersistent = p.dbIsPersistent();
        boolean _not = (!_dbIsPersistent);
        if (_not) {
          if ((dangling == null)) {
            HashSet<IExclusiveArea> _hashSet = new HashSet<IExclusiveArea>();
            dangling = _hashSet;
          }
          dangling.add(p);
        }
      }
      if ((dangling != null)) {
        this.m_canEnterExclusiveAreas.removeAll(dangling);
        this.dbUnsetCanEnterExclusiveAreas_Dangling(dangling);
      }
    }
  }
  
  @Override
  public boolean isCanEnterExclusiveAreaOptional() {
    // An empty set of can-enter areas is valid.
    return true;
  }
  
  /**
   * Save the reference to 'canEnterExclusiveArea' to the database.
   */
  private void dbSetCanEnterExclusiveArea(final IExclusiveArea canEnterExclusiveArea) throws TresosDBException {
    this.dbSetCanEnterExclusiveArea(canEnterExclusiveArea, DB_SAVE_BOTH);
  }
  
  /**
   * Tracks which references already have a row in the database. An insert is skipped for areas in
   * this set, and a delete only runs for areas in it.
   */
  private HashSet<IExclusiveArea> m_dbIsSetCanEnterExclusiveAreas = new HashSet<IExclusiveArea>(4);
  
  /**
   * A reference row is written only while both this entity and the target are persistent. SQL
   * failures are queued on the TresosDB, not thrown. The area is then not added to the tracking
   * set, so a later dbSaveCanEnterExclusiveArea tries the insert again.
   */
  private void dbSetCanEnterExclusiveArea(final IExclusiveArea canEnterExclusiveArea, final int ref) throws TresosDBException {
    if (this.dbIsPersistent()) {
      final DatabaseAccessor dba = this.m_tresosDB.getDatabaseAccessor();
      // Prepared statements are cached in the accessor by name and shared, so binding and
      // executing must hold the accessor lock.
      synchronized (dba) {
        boolean _dbIsPersistent = canEnterExclusiveArea.dbIsPersistent();
        boolean _not = (!_dbIsPersistent);
        if (_not) {
          throw new TresosDBException(TresosDBException.CODE_STATE, 
            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("RunnableEntity", 
              "canEnterExclusiveArea", this.getNearestIdentifiableAsPath(), 
              "IExclusiveArea"));
        }
        boolean _contains = this.m_dbIsSetCanEnterExclusiveAreas.contains(canEnterExclusiveArea);
        boolean _not_1 = (!_contains);
        if (_not_1) {
          final long id = canEnterExclusiveArea.dbGetId();
          PreparedStatement insertStatement = null;
          try {
            PreparedStatement _preparedStatement = dba.getPreparedStatement("RunnableEntity_dbSetCanEnterExclusiveArea");
            insertStatement = _preparedStatement;
            if ((insertStatement == null)) {
              PreparedStatement _createInsertRow = dba.createInsertRow("REF_RunnableEntity_canEnterExclusiveArea", null, new String[]{"ID", "RunnableEntity_CanEnterExclusiveArea_ID"});
              PreparedStatement _createPreparedStatement = dba.createPreparedStatement("RunnableEntity_dbSetCanEnterExclusiveArea", _createInsertRow);
              insertStatement = _createPreparedStatement;
            }
            // The column order matches the insert row: first this entity's ID, then the target's
            // ID.
            insertStatement.setLong(1, this.m_dbId);
            insertStatement.setLong(2, id);
            this.dbExecuteUpdate(insertStatement);
            this.m_dbIsSetCanEnterExclusiveAreas.add(canEnterExclusiveArea);
          } catch (final SQLException e) {
            this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (final TresosDBException e_1) {
            this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e_1.getMessage()));
          }
        }
      }
    }
  }
  
  /**
   * Remove relation to 'canEnterExclusiveArea' from database.
   */
  private void dbUnsetCanEnterExclusiveArea(final IExclusiveArea canEnterExclusiveArea) {
    boolean _dbIsPersistent = this.dbIsPersistent();
    if (_dbIsPersistent) {
      boolean _dbIsPersistent_1 = canEnterExclusiveArea.dbIsPersistent();
      if (_dbIsPersistent_1) {
        boolean _contains = this.m_dbIsSetCanEnterExclusiveAreas.contains(canEnterExclusiveArea);
        if (_contains) {
          final DatabaseAccessor dba = this.m_tresosDB.getDatabaseAccessor();
          synchronized (dba) {
            PreparedStatement deleteStatement = null;
            try {
              PreparedStatement _preparedStatement = dba.getPreparedStatement("RunnableEntity_dbUnSetCanEnterExclusiveArea");
              deleteStatement = _preparedStatement;
              if ((deleteStatement == null)) {
                PreparedStatement _deleteRowById2 = dba.deleteRowById2(
                  "REF_RunnableEntity_canEnterExclusiveArea", "ID", "RunnableEntity_CanEnterExclusiveArea_ID");
                PreparedStatement _createPreparedStatement = dba.createPreparedStatement("RunnableEntity_dbUnSetCanEnterExclusiveArea", _deleteRowById2);
                deleteStatement = _createPreparedStatement;
              }
              deleteStatement.setLong(1, this.m_dbId);
              deleteStatement.setLong(2, canEnterExclusiveArea.dbGetId());
              this.dbExecuteUpdate(deleteStatement);
            } catch (final SQLException e) {
              this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (final TresosDBException e_1) {
              this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e_1.getMessage()));
            }
          }
        }
      }
    }
    // Always dropped from the tracking set, even when nothing was deleted because this entity or
    // the target is not persistent.
    this.m_dbIsSetCanEnterExclusiveAreas.remove(canEnterExclusiveArea);
  }
  
  /**
   * The delete statement is bound only to this entity's ID. The given set is used just to update
   * the tracking set afterwards.
   */
  private void dbUnsetCanEnterExclusiveAreas_Dangling(final Set<IExclusiveArea> danglingCanEnterExclusiveAreas) {
    boolean _dbIsPersistent = this.dbIsPersistent();
    if (_dbIsPersistent) {
      final DatabaseAccessor dba = this.m_tresosDB.getDatabaseAccessor();
      synchronized (dba) {
        PreparedStatement deleteStatement = null;
        try {
          PreparedStatement _preparedStatement = dba.getPreparedStatement("RunnableEntity_dbUnSetCanEnterExclusiveAreas_Dangling");
          deleteStatement = _preparedStatement;
          if ((deleteStatement == null)) {
            PreparedStatement _deleteRowByExclusionSelect = dba.deleteRowByExclusionSelect("REF_RunnableEntity_canEnterExclusiveArea", 
              "ID", "RunnableEntity_CanEnterExclusiveArea_ID", "CMN_ExclusiveArea", 
              "ID");
            PreparedStatement _createPreparedStatement = dba.createPreparedStatement("RunnableEntity_dbUnSetCanEnterExclusiveAreas_Dangling", _deleteRowByExclusionSelect);
            deleteStatement = _createPreparedStatement;
          }
          deleteStatement.setLong(1, this.m_dbId);
          this.dbExecuteUpdate(deleteStatement);
        } catch (final SQLException e) {
          this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (final TresosDBException e_1) {
          this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e_1.getMessage()));
        }
      }
    }
    this.m_dbIsSetCanEnterExclusiveAreas.removeAll(danglingCanEnterExclusiveAreas);
  }
  
  /**
   * Remove all relations related to 'can-enter-exclusive-areas' from
   * the database.
   */
  private void dbUnsetCanEnterExclusiveArea(final Set<? extends IExclusiveArea> canEnterExclusiveAreas) {
    boolean _dbIsPersistent = this.dbIsPersistent();
    if (_dbIsPersistent) {
      final DatabaseAccessor dba = this.m_tresosDB.getDatabaseAccessor();
      synchronized (dba) {
        PreparedStatement deleteStatement = null;
        try {
          PreparedStatement _preparedStatement = dba.getPreparedStatement("RunnableEntity_dbUnSetAllCanEnterExclusiveArea");
          deleteStatement = _preparedStatement;
          if ((deleteStatement == null)) {
            PreparedStatement _deleteRowById = dba.deleteRowById("REF_RunnableEntity_canEnterExclusiveArea", "ID");
            PreparedStatement _createPreparedStatement = dba.createPreparedStatement(
              "RunnableEntity_dbUnSetAllCanEnterExclusiveArea", _deleteRowById);
            deleteStatement = _createPreparedStatement;
          }
          deleteStatement.setLong(1, this.m_dbId);
          this.dbExecuteUpdate(deleteStatement);
        } catch (final SQLException e) {
          this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (final TresosDBException e_1) {
          this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e_1.getMessage()));
        }
      }
    }
    // The field may still be null if it was never loaded. In that case the rows are deleted but no
    // tracking entries are removed.
    if ((canEnterExclusiveAreas != null)) {
      for (final IExclusiveArea next : canEnterExclusiveAreas) {
        this.m_dbIsSetCanEnterExclusiveAreas.remove(next);
      }
    }
  }
  
  /**
   * Loads the can-enter references for every RunnableEntity in the cache with one query, not just
   * for this one. A class-wide loaded flag in the cache marks that this was done, so later calls
   * only make sure the field is non-null. With recurse set, the query runs again even if the flag
   * is set.
   */
  protected void dbLoadCanEnterExclusiveArea(final boolean recurse) {
    if (this.dbIsPersistent()) {
      final DatabaseAccessor dba = this.m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = dba.getPersistentEntityCache();
      synchronized (dba) {
        boolean _isLoaded = cache.isLoaded(this.dbGetType(), 2);
        if (_isLoaded) {
          if ((!recurse)) {
            if ((this.m_canEnterExclusiveAreas == null)) {
              LinkedHashSet<IExclusiveArea> _linkedHashSet = new LinkedHashSet<IExclusiveArea>();
              this.m_canEnterExclusiveAreas = _linkedHashSet;
            }
            return;
          }
          this.m_canEnterExclusiveAreas = null;
        }
        final List<String> dbLoadAttributesCanEnterExclusiveArea = Arrays.<String>asList(new String[]{"shortName", "category", "uuid"});
        PreparedStatement dbLoadCanEnterExclusiveArea = null;
        try {
          PreparedStatement _preparedStatement = dba.getPreparedStatement("RunnableEntity_dbLoadCanEnterExclusiveArea");
          dbLoadCanEnterExclusiveArea = _preparedStatement;
          if ((dbLoadCanEnterExclusiveArea == null)) {
            PreparedStatement _createSelectIdsFromJoin = dba.createSelectIdsFromJoin("CMN_ExclusiveArea", 
              "ID", null, "REF_RunnableEntity_canEnterExclusiveArea", 
              "ID", "RunnableEntity_CanEnterExclusiveArea_ID", dbLoadAttributesCanEnterExclusiveArea.toArray(new String[dbLoadAttributesCanEnterExclusiveArea.size()]));
            PreparedStatement _createPreparedStatement = dba.createPreparedStatement("RunnableEntity_dbLoadCanEnterExclusiveArea", _createSelectIdsFromJoin);
            dbLoadCanEnterExclusiveArea = _createPreparedStatement;
          }
          final List<Pair<Long, IExclusiveArea>> childs = new ArrayList<Pair<Long, IExclusiveArea>>();
          ExclusiveArea.dbClassLoadExclusiveArea(this.m_tresosDB, dbLoadCanEnterExclusiveArea, 
            dbLoadAttributesCanEnterExclusiveArea, recurse, childs);
          boolean canEnterParentLoaded = false;
          // Each pair holds the owner's ID and the referenced area. The first owner missing from
          // the cache triggers one load of all RunnableEntity rows; canEnterParentLoaded keeps
          // that to one load per call. Owners still not found are skipped.
          for (final Pair<Long, IExclusiveArea> child : childs) {
            {
              final long ownerId = (child.getFirst()).longValue();
              IRunnableEntity owner = ((IRunnableEntity) cache.getEntity(this.dbGetType(), ownerId));
              if (((owner == null) && (!canEnterParentLoaded))) {
                RunnableEntity.dbClassLoadRunnableEntity(this.m_tresosDB, false);
                canEnterParentLoaded = true;
                owner = ((IRunnableEntity) cache.getEntity(this.dbGetType(), ownerId));
              }
              if ((owner != null)) {
                if (((RunnableEntity) owner).m_canEnterExclusiveAreas==null) {
                  ((RunnableEntity) owner).m_canEnterExclusiveAreas = new LinkedHashSet<IExclusiveArea>();
                }
                ((RunnableEntity) owner).m_canEnterExclusiveAreas.add(child.getLast());
                ((RunnableEntity) owner).m_dbIsSetCanEnterExclusiveAreas.add(child.getLast());
              }
            }
          }
          // Set only after every row has been handed out. If loading throws, the error is queued,
          // the flag stays unset and the next call tries again.
          cache.setLoaded(this.dbGetType(), 2);
        } catch (final TresosDBException e) {
          this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Callers such as addCanEnterExclusiveArea use the field right away, so it must be non-null
    // even when this entity is not persistent or loading failed.
    if ((this.m_canEnterExclusiveAreas == null)) {
      LinkedHashSet<IExclusiveArea> _linkedHashSet_1 = new LinkedHashSet<IExclusiveArea>();
      this.m_canEnterExclusiveAreas = _linkedHashSet_1;
    }
  }
  
  /**
   * Save the references to 'canEnterExclusiveAreas' to the database.
   */
  protected void dbSaveCanEnterExclusiveArea(final int ref) throws TresosDBException {
    if (this.dbIsPersistent()) {
      if ((this.m_canEnterExclusiveAreas != null)) {
        for (final IExclusiveArea canEnterExclusiveArea : this.m_canEnterExclusiveAreas) {
          this.dbSetCanEnterExclusiveArea(canEnterExclusiveArea, ref);
        }
      } else {
        LinkedHashSet<IExclusiveArea> _linkedHashSet = new LinkedHashSet<IExclusiveArea>();
        this.m_canEnterExclusiveAreas = _linkedHashSet;
      }
    }
  }
  
  /**
   * A null argument only removes the existing children.
   */
  protected void setCalprmAccesss_(final Map<String, ICalprmAccess> calprmAccesss) {
    Map<String, ? extends ICalprmAccess> _calprmAccesss = this.getCalprmAccesss();
    if (_calprmAccesss!=null) {
      Collection<? extends ICalprmAccess> _values = new ArrayList<ICalprmAccess>(_calprmAccesss.values());
      Iterator<? extends ICalprmAccess> _iterator = _values.iterator();
      while (_iterator.hasNext()) {
        final ICalprmAccess e = _iterator.next();
        this.removeCalprmAccess(e);
      }
    }
    if (calprmAccesss!=null) {
      Collection<? extends ICalprmAccess> _values_1 = calprmAccesss.values();
      Iterator<? extends ICalprmAccess> _iterator_1 = _values_1.iterator();
      while (_iterator_1.hasNext()) {
        final ICalprmAccess e_1 = _iterator_1.next();
        this.addCalprmAccess(e_1);
      }
    }
  }
  
  /**
   * Returns the internal map itself, not a read-only view.
   */
  protected LinkedHashMap<String, CalprmAccess> getCalprmAccesss_() {
    this.dbLoadCalprmAccess(false);
    return (LinkedHashMap) this.m_calprmAccesss;
  }
  
  /**
   * Children are keyed by short name, so the short name must be non-empty. Adding the same
   * instance again does nothing. A different instance with a short name already in use is
   * rejected.
   */
  @Override
  public void addCalprmAccess(final ICalprmAccess calprmAccess) throws TresosDBException {
    Assert.assertNotNull("calprmAccess", calprmAccess);
    Assert.assertNotEmpty("calprmAccess.getShortName()", calprmAccess.getShortName());
    this.dbLoadCalprmAccess(false);
    boolean _containsKey = this.m_calprmAccesss.containsKey(calprmAccess.getShortName());
    if (_containsKey) {
      if ((this.m_calprmAccesss.get(calprmAccess.getShortName()) == calprmAccess)) {
        return;
      }
      throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
    }
    this.checkAddCalprmAccess(calprmAccess);
    ((CalprmAccess) calprmAccess).nonRecursiveSetRunnableEntity(this);
  }
  
  /**
   * No null or duplicate check here: put replaces any child with the same short name.
   */
  public void nonRecursiveAddCalprmAccess(final ICalprmAccess calprmAccess) throws TresosDBException {
    this.dbLoadCalprmAccess(false);
    {
      this.m_calprmAccesss.put(calprmAccess.getShortName(), calprmAccess);
      this.dbSetCalprmAccess(calprmAccess);
      // The map changed, so cached short-name lookups must be dropped.
      this.clearShortNameCache();
    }
  }
  
  /**
   * Same scheme as dbLoadCanEnterExclusiveArea, but with its own loaded flag in the cache. This
   * reference also loads communicationApproach for each variable.
   */
  protected void dbLoadWrittenVariable(final boolean recurse) {
    if (this.dbIsPersistent()) {
      final DatabaseAccessor dba = this.m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = dba.getPersistentEntityCache();
      synchronized (dba) {
        boolean _isLoaded = cache.isLoaded(this.dbGetType(), 1);
        if (_isLoaded) {
          if ((!recurse)) {
            if ((this.m_writtenVariables == null)) {
              LinkedHashSet<IInterRunnableVariable> _linkedHashSet = new LinkedHashSet<IInterRunnableVariable>();
              this.m_writtenVariables = _linkedHashSet;
            }
            return;
          }
          this.m_writtenVariables = null;
        }
        final List<String> dbLoadAttributesWrittenVariable = Arrays.<String>asList(new String[]{"shortName", "category", "uuid", "communicationApproach"});
        PreparedStatement dbLoadWrittenVariable = null;
        try {
          PreparedStatement _preparedStatement = dba.getPreparedStatement("RunnableEntity_dbLoadWrittenVariable");
          dbLoadWrittenVariable = _preparedStatement;
          if ((dbLoadWrittenVariable == null)) {
            PreparedStatement _createSelectIdsFromJoin = dba.createSelectIdsFromJoin("SWC_InterRunnableVariable", 
              "ID", null, "REF_RunnableEntity_writtenVariable", 
              "ID", "RunnableEntity_WrittenVariable_ID", dbLoadAttributesWrittenVariable.toArray(new String[dbLoadAttributesWrittenVariable.size()]));
            PreparedStatement _createPreparedStatement = dba.createPreparedStatement("RunnableEntity_dbLoadWrittenVariable", _createSelectIdsFromJoin);
            dbLoadWrittenVariable = _createPreparedStatement;
          }
          final List<Pair<Long, IInterRunnableVariable>> childs = new ArrayList<Pair<Long, IInterRunnableVariable>>();
          InterRunnableVariable.dbClassLoadInterRunnableVariable(this.m_tresosDB, dbLoadWrittenVariable, 
            dbLoadAttributesWrittenVariable, recurse, childs);
          boolean writtenParentLoaded = false;
          for (final Pair<Long, IInterRunnableVariable> child : childs) {
            {
              final long ownerId = (child.getFirst()).longValue();
              IRunnableEntity owner = ((IRunnableEntity) cache.getEntity(this.dbGetType(), ownerId));
              // The first owner missing from the cache triggers one load of all RunnableEntity
              // rows; writtenParentLoaded keeps that to one load per call.
              if (((owner == null) && (!writtenParentLoaded))) {
                RunnableEntity.dbClassLoadRunnableEntity(this.m_tresosDB, false);
                writtenParentLoaded = true;
                owner = ((IRunnableEntity) cache.getEntity(this.dbGetType(), ownerId));
              }
              if ((owner != null)) {
                if (((RunnableEntity) owner).m_writtenVariables==null) {
                  ((RunnableEntity) owner).m_writtenVariables = new LinkedHashSet<IInterRunnableVariable>();
                }
                ((RunnableEntity) owner).m_writtenVariables.add(child.getLast());
                ((RunnableEntity) owner).m_dbIsSetWrittenVariables.add(child.getLast());
              }
            }
          }
          // Not set when loading throws, so the next call runs the query again.
          cache.setLoaded(this.dbGetType(), 1);
        } catch (final TresosDBException e) {
          this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Guarantees a non-null set even when this entity is not persistent or loading failed.
    if ((this.m_writtenVariables == null)) {
      LinkedHashSet<IInterRunnableVariable> _linkedHashSet_1 = new LinkedHashSet<IInterRunnableVariable>();
      this.m_writtenVariables = _linkedHashSet_1;
    }
  }
  
  /**
   * Save the references to 'writtenVariables' to the database.
   */
  protected void dbSaveWrittenVariable(final int ref) throws TresosDBException {
    if (this.dbIsPersistent()) {
      if ((this.m_writtenVariables != null)) {
        for (final IInterRunnableVariable writtenVariable : this.m_writtenVariables) {
          this.dbSetWrittenVariable(writtenVariable, ref);
        }
      } else {
        LinkedHashSet<IInterRunnableVariable> _linkedHashSet = new LinkedHashSet<IInterRunnableVariable>();
        this.m_writtenVariables = _linkedHashSet;
      }
    }
  }

  
  /**
   * A null child is accepted silently. A child attached to a TresosDB without a parent is
   * rejected, and so is a child from a different TresosDB. Identifiable children must also pass
   * the short-name check.
   */
  private void checkAddCalprmAccess(lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmAccess calprmAccess)
    throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    if (calprmAccess == null) {
      return;
    }
    lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity parent = ((lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity) calprmAccess).modelGetParent();
    
    if (calprmAccess.dbGetTresosDB() != null && parent == null) {
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }
    // The cross-database check applies only when both sides are attached to a TresosDB.
    if (dbGetTresosDB() != null && calprmAccess.dbGetTresosDB() != null && dbGetTresosDB() != calprmAccess.dbGetTresosDB()) {
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
    if (calprmAccess instanceof lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity) {
      checkAddNewShortNameChild((lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity) calprmAccess);
    }
  }

  /**
   * Membership is checked by short name only, so the entry removed is whichever child is mapped
   * under that name. An unknown name is a no-op.
   */
  @Override
  public void removeCalprmAccess(lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmAccess calprmAccess) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    lorlara.tresos.lib2.api.internal.Assert.assertNotNull("calprmAccess", calprmAccess);
    lorlara.tresos.lib2.api.internal.Assert.assertNotEmpty("calprmAccess.getShortName()", calprmAccess.getShortName());
    
    dbLoadCalprmAccess(false);
    if (m_calprmAccesss.containsKey(calprmAccess.getShortName())) {
      m_calprmAccesss.remove(calprmAccess.getShortName());
      calprmAccess.setRunnableEntity(null);
      dbUnsetCalprmAccess(calprmAccess);
      clearShortNameCache();
    }
  }
    
  /**
   * Same as removeCalprmAccess, except that the child's runnable entity link is left unchanged.
   */
  public void nonRecursiveRemoveCalprmAccess(lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmAccess calprmAccess)
    throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    lorlara.tresos.lib2.api.internal.Assert.assertNotNull("calprmAccess", calprmAccess);
    lorlara.tresos.lib2.api.internal.Assert.assertNotEmpty("calprmAccess.getShortName()", calprmAccess.getShortName());
    dbLoadCalprmAccess(false);
    if (m_calprmAccesss.containsKey(calprmAccess.getShortName())) {
      m_calprmAccesss.remove(calprmAccess.getShortName());
      dbUnsetCalprmAccess(calprmAccess);
      clearShortNameCache();
    }
  }

  /**
   * Rebuilds the map so the renamed child keeps its position. For example, keys A, B, C with B
   * renamed to X become A, X, C. Only the map key changes here; the child's own short name and the
   * database are left as they are. Renaming to the current name throws, because that key already
   * exists.
   */
  @Deprecated
  @lorlara.tresos.lib2.api.internal.Internal
  public void renameCalprmAccess(lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmAccess calprmAccess, String newShortName)
    throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    lorlara.tresos.lib2.api.internal.Assert.assertNotNull("calprmAccess", calprmAccess);
    lorlara.tresos.lib2.api.internal.Assert.assertNotEmpty("newShortName", newShortName);
    
    dbLoadCalprmAccess(false);
    // Identity check: the argument must be the very object registered under its current short
    // name.
    if (m_calprmAccesss.get(calprmAccess.getShortName()) != calprmAccess) {
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_MODEL, "unknown child");
    }
    if (m_calprmAccesss.containsKey(newShortName)) {
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
    }
    @SuppressWarnings("unchecked")
    java.util.LinkedHashMap<java.lang.String, lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmAccess> newCalprmAccesss = new java.util.LinkedHashMap<java.lang.String, lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmAccess>(m_calprmAccesss.size());
    for (lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmAccess child : m_calprmAccesss.values()) {
      String shortname = child == calprmAccess ? newShortName : child.getShortName();
      newCalprmAccesss.put(shortname, child);
    }
    m_calprmAccesss = newCalprmAccesss;
    clearShortNameCache();
  }

  protected void unsetAllCalprmAccess() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    dbLoadCalprmAccess(false);
    if (m_calprmAccesss == null) {
      return;
    }
    // Iterates over a copy, so calls made on each child cannot disturb the traversal of
    // m_calprmAccesss.
    for (lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmAccess calprmAccess : new java.util.ArrayList<lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmAccess>(m_calprmAccesss.values())) {
      calprmAccess.setRunnableEntity(null);
      dbUnsetCalprmAccess(calprmAccess);
    }
    m_calprmAccesss.clear();
    clearShortNameCache();
  }

  /**
   * Access method for CalprmAccess
   */
  @Override
  public java.util.Map<java.lang.String, ? extends lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmAccess> getCalprmAccesss() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    // A read-only live view; changes go through the add, remove and rename methods.
    dbLoadCalprmAccess(false);
    return java.util.Collections.unmodifiableMap(m_calprmAccesss);
  }
  @Override
  public boolean isCalprmAccessOptional() {
    return true;
  }
    
  /**
   * InternalAccess
   */
  private void dbSetCalprmAccess(lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmAccess calprmAccess) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    dbSetCalprmAccess(calprmAccess, DB_SAVE_BOTH);
  }
    
  /**
   * Children whose link column is known to point at this entity in the database; it keeps repeated
   * saves from issuing the same update twice.
   */
  private java.util.HashSet<lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmAccess> m_dbIsSetCalprmAccesss = new java.util.HashSet<lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmAccess>(4);
    
  /**
   * Writes this entity's id into the child's row in SWC_CalprmAccess, but only when this entity is
   * persistent. A child that is not persistent yet is saved first so that it has an id to update.
   * A child that is already persistent is saved again only when ref is 2. Errors are queued rather
   * than thrown, and the child is then not recorded as set, so a later call tries the update
   * again.
   */
  private void dbSetCalprmAccess(lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmAccess calprmAccess, int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    if (dbIsPersistent()) {
      lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      
      synchronized (accessor) {
        if (!calprmAccess.dbIsPersistent()) {
          ((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity) calprmAccess).dbSave(m_tresosDB, ref);
        }
        else if (ref == DB_SAVE_ASSOCIATIONS) {
          ((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity) calprmAccess).dbSave(m_tresosDB, ref);
        }
        if (!m_dbIsSetCalprmAccesss.contains(calprmAccess)) {
          long otherId = calprmAccess.dbGetId();
                    
          // Prepared statements are cached on the accessor under this name and built on first use.
          java.sql.PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetCalprmAccess");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("RunnableEntity_dbSetCalprmAccess", accessor.createUpdateRow("SWC_CalprmAccess", "ID", null, new String[] { "RunnableEntity_CalprmAccess_ID" }));
            }
            // Parameter 1 is the value written to RunnableEntity_CalprmAccess_ID and parameter 2
            // selects the child's row by ID; dbUnsetCalprmAccess reuses the same statement with
            // parameter 1 set to NULL.
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            m_dbIsSetCalprmAccesss.add(calprmAccess);    
          }
          catch (java.sql.SQLException e) {
            m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
            m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }
    
  /**
   * Clears the child's link column only when both sides are persistent and the link is recorded as
   * written.
   */
  private void dbUnsetCalprmAccess(lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmAccess calprmAccess) {
    if (dbIsPersistent() && calprmAccess.dbIsPersistent() && m_dbIsSetCalprmAccesss.contains(calprmAccess)) {
      lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            
      synchronized (accessor) {
        long otherId = calprmAccess.dbGetId();
                
        java.sql.PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetCalprmAccess");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("RunnableEntity_dbSetCalprmAccess", accessor.createUpdateRow("SWC_CalprmAccess", "ID", null, new String[] { "RunnableEntity_CalprmAccess_ID" }));
          }
          query.setNull(1, java.sql.Types.INTEGER);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
        }
        catch (java.sql.SQLException e) {
          m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
          m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // The record is dropped even when no update ran or the update failed.
    m_dbIsSetCalprmAccesss.remove(calprmAccess);
  }
  
  /**
   * InternalAccess
   */
  protected void dbLoadCalprmAccess(boolean recurse) {
    if (dbIsPersistent()) {
      lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // Once the type is marked loaded, a non-recursive call trusts that an earlier load already
        // filled this map if it had children, so an absent map only means "no children" and
        // becomes an empty one.
        if (cache.isLoaded(dbGetType(), 3)) {
          if (!recurse) {
            if (m_calprmAccesss == null) {
              @SuppressWarnings("unchecked")
              java.util.LinkedHashMap<java.lang.String, lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmAccess> newVal = new java.util.LinkedHashMap<java.lang.String, lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmAccess>();
              m_calprmAccesss = newVal;
            }
            return;
          }
          else {
            // A recursive call discards the current map so it is rebuilt entirely from the
            // database rows.
            m_calprmAccesss = null;
          }
        }
        java.util.List<java.lang.String> dbLoadAttributesCalprmAccess = java.util.Arrays.asList(new String[] { "shortName", "category", "uuid" });
        java.sql.PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbLoadCalprmAccess");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("RunnableEntity_dbLoadCalprmAccess", accessor.createSelectRow("SWC_CalprmAccess", "ID", null, "RunnableEntity_CalprmAccess_ID", dbLoadAttributesCalprmAccess.toArray(new String[dbLoadAttributesCalprmAccess.size()])));
          }
          java.util.List<lorlara.tresos.lib2.util.Pair<java.lang.Long, lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmAccess>> reIds =
            new java.util.ArrayList<>();
          lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.measurementandcalibration.characteristic.CalprmAccess.dbClassLoadIdentifiableCalprmAccess(m_tresosDB, query, dbLoadAttributesCalprmAccess, recurse, reIds);
          boolean isDbClassLoadRunnableEntity = false;
          for (lorlara.tresos.lib2.util.Pair<java.lang.Long, lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmAccess> entry : reIds) {
            long id = entry.getFirst();
            if (id == m_dbId) {
              if (m_calprmAccesss == null) {
                @SuppressWarnings("unchecked")
                java.util.LinkedHashMap<java.lang.String, lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmAccess> newVal = new java.util.LinkedHashMap<java.lang.String, lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmAccess>();
                m_calprmAccesss = newVal;
              }
              // Keyed by the child's short name, so a later row with the same short name replaces
              // the earlier one in the map.
              m_calprmAccesss.put(entry.getLast().getShortName(), entry.getLast());
              m_dbIsSetCalprmAccesss.add(entry.getLast());
            }
            else {
              lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IRunnableEntity other = (lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IRunnableEntity) cache.getEntity(dbGetType(), id);
              if (other == null) {
                // The class-wide load runs at most once per call; an id that is still not cached
                // afterwards has its row skipped.
                if (!isDbClassLoadRunnableEntity) {
                  dbClassLoadRunnableEntity(m_tresosDB, false);
                  // INFO the id was not in the cache, try again after loading cache
                  isDbClassLoadRunnableEntity = true;
                  other = (lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IRunnableEntity) cache.getEntity(dbGetType(), id);
                }
              }
              if (other instanceof lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.RunnableEntity) {
                if (((lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.RunnableEntity) other).m_calprmAccesss == null) {
                  ((lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.RunnableEntity) other).m_calprmAccesss = new java.util.LinkedHashMap<java.lang.String, lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmAccess>();
                }
                ((lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.RunnableEntity) other).m_calprmAccesss.put(entry.getLast().getShortName(),
                  entry.getLast());
                ((lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.RunnableEntity) other).m_dbIsSetCalprmAccesss.add(entry.getLast());
              }
            }
          }
          
          // Reached only when the load succeeds. On TresosDBException the error is queued, the
          // loaded flag stays unset, and the next call queries again.
          cache.setLoaded(dbGetType(), 3);
          clearShortNameCache();
        }
        catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
          m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }

      }
    }
    // Guarantees a non-null map for non-persistent entities and after a failed load.
    synchronized (this) {
      if (m_calprmAccesss == null) {
        @SuppressWarnings("unchecked")
        java.util.LinkedHashMap<java.lang.String, lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmAccess> newVal = new java.util.LinkedHashMap<java.lang.String, lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmAccess>();
        m_calprmAccesss = newVal;
      }
    }
  }
    
  /**
   * InternalAccess
   */
  protected void dbSaveCalprmAccess(int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    if (dbIsPersistent()) {
      if (m_calprmAccesss != null) {
        for (lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmAccess o : m_calprmAccesss.values()) {
          dbSetCalprmAccess(o, ref);
        }
      }
      else {
        m_calprmAccesss = new java.util.LinkedHashMap<java.lang.String, lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmAccess>();
      }
    }
  }
    
  @SuppressWarnings("unused")
  protected void setRunsInsideExclusiveAreas_(Set<lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.internalbehavior.IExclusiveArea> runsInsideExclusiveAreas) {
    Set<? extends lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.internalbehavior.IExclusiveArea> entities = getRunsInsideExclusiveAreas();
    if (entities != null) {
      for (lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.internalbehavior.IExclusiveArea entity : new ArrayList<lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.internalbehavior.IExclusiveArea>(entities)) {
        removeRunsInsideExclusiveArea(entity);
      }
    }
    // A null argument leaves the relation empty.
    if (runsInsideExclusiveAreas != null) {
      for (lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.internalbehavior.IExclusiveArea entity : runsInsideExclusiveAreas) {
        addRunsInsideExclusiveArea(entity);
      }
    }
  }
    
  /**
   * Returns the internal set itself, cast to ExclusiveArea elements. The cast holds only as long
   * as every member is an ExclusiveArea.
   */
  @SuppressWarnings("unchecked")
  protected LinkedHashSet<lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.internalbehavior.ExclusiveArea> getRunsInsideExclusiveAreas_() {
    dbLoadRunsInsideExclusiveArea(false);
    checkRunsInsideExclusiveArea();
    Object result = (Object) m_runsInsideExclusiveAreas;
    return (LinkedHashSet<lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.internalbehavior.ExclusiveArea>) result;
  }
    
  /**
   * Adding an area that is already present is a no-op; the check runs before the in-memory set or
   * the database changes.
   */
  @Override
  public void addRunsInsideExclusiveArea(lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.internalbehavior.IExclusiveArea runsInsideExclusiveArea) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    lorlara.tresos.lib2.api.internal.Assert.assertNotNull("runsInsideExclusiveArea", runsInsideExclusiveArea);
    dbLoadRunsInsideExclusiveArea(false);
    if (m_runsInsideExclusiveAreas.contains(runsInsideExclusiveArea)) {
      return;
    }
    checkAddRunsInsideExclusiveArea(runsInsideExclusiveArea);
    m_runsInsideExclusiveAreas.add(runsInsideExclusiveArea);
    dbSetRunsInsideExclusiveArea(runsInsideExclusiveArea);
  }

  /**
   * Only the database check applies here, because this is a reference and not a child: there is no
   * parent or short-name rule.
   */
  private void checkAddRunsInsideExclusiveArea(IExclusiveArea runsInsideExclusiveArea) throws TresosDBException {
    if(dbGetTresosDB() != null && runsInsideExclusiveArea.dbGetTresosDB() != null &&
        dbGetTresosDB() != runsInsideExclusiveArea.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }
    
  /**
   * Non recursive remove
   */
  @Override
  public void removeRunsInsideExclusiveArea(lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.internalbehavior.IExclusiveArea runsInsideExclusiveArea) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    lorlara.tresos.lib2.api.internal.Assert.assertNotNull("runsInsideExclusiveArea", runsInsideExclusiveArea);
    dbLoadRunsInsideExclusiveArea(false);
    if (!m_runsInsideExclusiveAreas.contains(runsInsideExclusiveArea)) {
      return;
    }
    m_runsInsideExclusiveAreas.remove(runsInsideExclusiveArea);
    dbUnsetRunsInsideExclusiveArea(runsInsideExclusiveArea);
  }

  /**
   * The field is detached before the rows are removed, so the next access reloads from the
   * database.
   */
  protected void unsetAllRunsInsideExclusiveArea() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    Set<? extends lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.internalbehavior.IExclusiveArea> runsInsideExclusiveAreas = m_runsInsideExclusiveAreas;
    m_runsInsideExclusiveAreas = null;
    dbUnsetRunsInsideExclusiveArea(runsInsideExclusiveAreas);
  }

  @Override
  public java.util.Set<? extends lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.internalbehavior.IExclusiveArea> getRunsInsideExclusiveAreas()
    throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    dbLoadRunsInsideExclusiveArea(false);
    checkRunsInsideExclusiveArea();
    return java.util.Collections.unmodifiableSet(m_runsInsideExclusiveAreas);
  }
    
  /**
   * Drops references to areas that are no longer persistent. They are collected first and removed
   * afterwards, so the set is not modified while it is being iterated. Nothing is checked while
   * this entity itself is not persistent.
   */
  private void checkRunsInsideExclusiveArea() throws TresosDBException {
    if (dbIsPersistent()) {
      java.util.Set<lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.internalbehavior.IExclusiveArea> dangling = null;
      for (lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.internalbehavior.IExclusiveArea runsInsideExclusiveArea : m_runsInsideExclusiveAreas) {
        if (!runsInsideExclusiveArea.dbIsPersistent()) {
          if (dangling == null) {
            dangling = new java.util.HashSet<lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.internalbehavior.IExclusiveArea>();
          }
          dangling.add(runsInsideExclusiveArea);
        }
      }
      if (dangling != null) {
        m_runsInsideExclusiveAreas.removeAll(dangling);
        dbUnsetRunsInsideExclusiveAreas_Dangling(dangling);
      }
    }
  }
  @Override
  public boolean isRunsInsideExclusiveAreaOptional() {
    return true;
  }
    
  /**
   * InternalAccess
   */
  private void dbSetRunsInsideExclusiveArea(lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.internalbehavior.IExclusiveArea runsInsideExclusiveArea) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    dbSetRunsInsideExclusiveArea(runsInsideExclusiveArea, DB_SAVE_BOTH);
  }
    
  /**
   * Areas whose link row is known to exist in the database.
   */
  private java.util.HashSet<lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.internalbehavior.IExclusiveArea> m_dbIsSetRunsInsideExclusiveAreas = new java.util.HashSet<lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.internalbehavior.IExclusiveArea>(4);
    
  /**
   * Inserts a (this id, area id) row into REF_RunnableEntity_runsInsideExclusiveArea. Unlike the
   * calprmAccess children, a target that is not persistent is never saved from here; the call
   * throws instead.
   */
  private void dbSetRunsInsideExclusiveArea(lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.internalbehavior.IExclusiveArea runsInsideExclusiveArea, int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    if (dbIsPersistent()) {
      lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            
      synchronized (accessor) {
        if (!runsInsideExclusiveArea.dbIsPersistent()) {
          throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_STATE,
            lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("RunnableEntity", "runsInsideExclusiveArea", getNearestIdentifiableAsPath(), "IExclusiveArea"));
        }
        if (!m_dbIsSetRunsInsideExclusiveAreas.contains(runsInsideExclusiveArea)) {
          long otherId = runsInsideExclusiveArea.dbGetId();
                    
          java.sql.PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetRunsInsideExclusiveArea");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("RunnableEntity_dbSetRunsInsideExclusiveArea", accessor.createInsertRow("REF_RunnableEntity_runsInsideExclusiveArea", null, new String[] { "ID", "RunnableEntity_RunsInsideExclusiveArea_ID" }));
            }
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            m_dbIsSetRunsInsideExclusiveAreas.add(runsInsideExclusiveArea);
          }
          catch (java.sql.SQLException e) {
            m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
            m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }
  /**
   * Deletes the link row matched by both ids. The record of the written link is dropped in every
   * case.
   */
  private void dbUnsetRunsInsideExclusiveArea(lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.internalbehavior.IExclusiveArea runsInsideExclusiveArea) {
    if (dbIsPersistent() && runsInsideExclusiveArea.dbIsPersistent() && m_dbIsSetRunsInsideExclusiveAreas.contains(runsInsideExclusiveArea)) {
      lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            
      synchronized (accessor) {
        java.sql.PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbUnSetRunsInsideExclusiveArea");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("RunnableEntity_dbUnSetRunsInsideExclusiveArea", accessor.deleteRowById2("REF_RunnableEntity_runsInsideExclusiveArea", "ID", "RunnableEntity_RunsInsideExclusiveArea_ID"));
          }
          query.setLong(1, m_dbId);
          query.setLong(2, runsInsideExclusiveArea.dbGetId());
          dbExecuteUpdate(query);
        }
        catch (java.sql.SQLException e) {
          m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
          m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetRunsInsideExclusiveAreas.remove(runsInsideExclusiveArea);
  }
    

	
	private void dbUnsetRunsInsideExclusiveAreas_Dangling(Set<IExclusiveArea> dangling)
	{
		if (dbIsPersistent()) // in persistent storage
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			// Prepared statements are cached per accessor and shared, so binding and executing
			// must stay under its lock.
			synchronized (accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbUnSetRunsInsideExclusiveAreas_Dangling");						
					try
					{
					if (query == null)
					{
						// delete intersection rows whose exclusive area no longer exists
						query = accessor
								.createPreparedStatement("RunnableEntity_dbUnSetRunsInsideExclusiveAreas_Dangling",
										accessor.deleteRowByExclusionSelect("REF_RunnableEntity_runsInsideExclusiveArea",
												"ID", "RunnableEntity_RunsInsideExclusiveArea_ID",
												"CMN_ExclusiveArea", "ID"));
					}
					// Deletes only this entity's rows whose exclusive area id has no row in
					// CMN_ExclusiveArea.
					query.setLong(1, m_dbId);				
					dbExecuteUpdate(query);
				} catch (SQLException e)
				{
					// Failures are queued, not thrown; the local bookkeeping below is changed even
					// when the DELETE failed.
					m_tresosDB
							.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e)
				{
					m_tresosDB
							.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetRunsInsideExclusiveAreas.removeAll(dangling);	
	}

	private void dbUnsetRunsInsideExclusiveArea(
			Set<? extends IExclusiveArea> runsInsideExclusiveAreas)
	{
		if (dbIsPersistent()) // in persistent storage
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbUnSetAllRunsInsideExclusiveArea");						
					try
					{
					if (query == null)
					{
						// delete all intersection rows of this entity
						query = accessor
								.createPreparedStatement("RunnableEntity_dbUnSetAllRunsInsideExclusiveArea",
										accessor.deleteRowById("REF_RunnableEntity_runsInsideExclusiveArea",
												"ID"));
					}
					query.setLong(1, m_dbId);				
					dbExecuteUpdate(query);
				} catch (SQLException e)
				{
					m_tresosDB
							.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e)
				{
					m_tresosDB
							.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// A null set leaves the local record unchanged although the database rows are already
		// gone.
		if (runsInsideExclusiveAreas != null)
		{
			for (IExclusiveArea runsInsideExclusiveArea : runsInsideExclusiveAreas)
			{
				m_dbIsSetRunsInsideExclusiveAreas.remove(runsInsideExclusiveArea);
			}
		}
	}
	
	protected void dbLoadRunsInsideExclusiveArea(boolean recurse)
	{
		if (dbIsPersistent()) // in persistent storage
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				// The flag under slot 4 is set only after a full load below and covers every
				// RunnableEntity of this type at once, so a non-recursive call after it only needs
				// an empty set to stand in for "no references".
				if (cache.isLoaded(dbGetType(), 4) )
				{
					if (!recurse)
					{
						if (m_runsInsideExclusiveAreas == null)
						{
							m_runsInsideExclusiveAreas = new LinkedHashSet<IExclusiveArea>();
						}
						return;
					} else
					{
						// invalidate all children
						m_runsInsideExclusiveAreas = null;
					}
				}
				// The query carries no parameter for this entity: it reads the whole intersection
				// table and hands each exclusive area to whichever cached runnable refers to it,
				// which is why the loaded flag is per type and not per object.
				List<String> dbLoadAttributesRunsInsideExclusiveArea = Arrays.asList(
						new String[]
						{
							"shortName", "category", "uuid"	});
				// join of intersection table and exclusive areas
				PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbLoadRunsInsideExclusiveArea");
				try
				{
					if (query == null)
					{
						query = accessor
								.createPreparedStatement("RunnableEntity_dbLoadRunsInsideExclusiveArea",
										accessor.createSelectIdsFromJoin("CMN_ExclusiveArea", "ID", null,
											"REF_RunnableEntity_runsInsideExclusiveArea", "ID",
											"RunnableEntity_RunsInsideExclusiveArea_ID",
											dbLoadAttributesRunsInsideExclusiveArea
													.toArray(new String[dbLoadAttributesRunsInsideExclusiveArea
															.size()])));
					}
					// load the referenced exclusive areas with the ids of their referring runnables
					List<Pair<Long, IExclusiveArea>> referencedIds = new ArrayList<Pair<Long, IExclusiveArea>>();
					ExclusiveArea.dbClassLoadExclusiveArea(m_tresosDB, query,
									dbLoadAttributesRunsInsideExclusiveArea, recurse,referencedIds);

					boolean isDbClassLoadRunnableEntity = false;
					for (Pair<Long, IExclusiveArea> referencedId : referencedIds)
					{
						// get the entity from cache
						long id = referencedId.getFirst();
						IRunnableEntity other = (IRunnableEntity) cache.getEntity(dbGetType(), id);
						// The bulk class load runs at most once per call; after it, an id still
						// missing from the cache is skipped, so its reference is dropped from
						// memory without an error.
						if (other == null && !isDbClassLoadRunnableEntity)
						{
							// load all runnable entities at once
							dbClassLoadRunnableEntity(m_tresosDB,false);
							isDbClassLoadRunnableEntity = true;
							// try again
							other = (IRunnableEntity) cache.getEntity(dbGetType(), id);
						}
						if (other != null)
						{
							if (((RunnableEntity)other).m_runsInsideExclusiveAreas == null)
							{
								((RunnableEntity)other).m_runsInsideExclusiveAreas = new LinkedHashSet<IExclusiveArea>();
							}
							((RunnableEntity)other).m_runsInsideExclusiveAreas.add(referencedId.getLast());
							((RunnableEntity)other).m_dbIsSetRunsInsideExclusiveAreas.add(referencedId.getLast());
						}
					}
					cache.setLoaded(dbGetType(), 4);
				} catch (TresosDBException e)
				{
					m_tresosDB
							.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if (m_runsInsideExclusiveAreas == null)
		{
			m_runsInsideExclusiveAreas = new LinkedHashSet<IExclusiveArea>();
		}

	}

	protected void dbSaveRunsInsideExclusiveArea(int ref) throws TresosDBException
	{
		if (dbIsPersistent()) // in persistent storage
		{
			// A null set means nothing was loaded or added, so nothing is written and an empty set
			// is put in place.
			if (m_runsInsideExclusiveAreas != null)
			{
				for (IExclusiveArea o : m_runsInsideExclusiveAreas)
				{
					dbSetRunsInsideExclusiveArea(o,ref);
				}
			}else{
				// lazy initialization
				m_runsInsideExclusiveAreas = new LinkedHashSet<IExclusiveArea>();
			}
		}
	}

	/**
	 * Every current child is removed before the new ones are added, so the result holds exactly
	 * the given map's values.
	 */
	protected void setModeSwitchPoints_(Map<String, IModeSwitchPoint> modeSwitchPoints)
    {
        // remove all mapped modeSwitchPoints from the manager
        Map<String, ? extends IModeSwitchPoint> entities = getModeSwitchPoints();
        if (entities != null)
        {
	        for (IModeSwitchPoint entity : new ArrayList<IModeSwitchPoint>(entities.values()))
	        {
	            removeModeSwitchPoint(entity);
	        }
        }

        if (modeSwitchPoints != null)
        {
            for (IModeSwitchPoint entity : modeSwitchPoints.values())
            {
                addModeSwitchPoint(entity);
            }
        }

    }

	/**
	 * Unchecked cast; valid only while every value in the map is a ModeSwitchPoint.
	 */
	protected LinkedHashMap<String, ModeSwitchPoint> getModeSwitchPoints_()
	{
		dbLoadModeSwitchPoint(false);
		Object result = m_modeSwitchPoints;
		return (LinkedHashMap) result;
	}

	/**
	 * @see IRunnableEntity#addModeSwitchPoint(IModeSwitchPoint)
	 */
	@Override
	public void addModeSwitchPoint(IModeSwitchPoint modeSwitchPoint) throws TresosDBException
	{
		Assert.assertNotNull("modeSwitchPoint", modeSwitchPoint);
		Assert.assertNotEmpty("modeSwitchPoint.getShortName()", modeSwitchPoint.getShortName());

		dbLoadModeSwitchPoint(false);
		// Re-adding the same object under its name is a no-op; a different object with that name
		// is rejected with code 1.
		if (m_modeSwitchPoints.containsKey(modeSwitchPoint.getShortName()))
		{
			if (m_modeSwitchPoints.get(modeSwitchPoint.getShortName()) == modeSwitchPoint)
			{
				return; // done!
		    }
			// short name already exists
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}

		// perform general checks
	    checkAddModeSwitchPoint(modeSwitchPoint);

	    ((ModeSwitchPoint) modeSwitchPoint).nonRecursiveSetRunnableEntity(this);
	}

	// without any checks
	public void nonRecursiveAddModeSwitchPoint(IModeSwitchPoint modeSwitchPoint) throws TresosDBException
	{
		dbLoadModeSwitchPoint(false);
		// No checks: an existing entry with the same short name is replaced.
		m_modeSwitchPoints.put(modeSwitchPoint.getShortName(), modeSwitchPoint);
		dbSetModeSwitchPoint(modeSwitchPoint);
		clearShortNameCache();
	}

	private void checkAddModeSwitchPoint(IModeSwitchPoint modeSwitchPoint) throws TresosDBException
	{
		if (modeSwitchPoint == null)
		{
			return;
		}
	    IClassEntity parent = ((IClassEntity) modeSwitchPoint).modelGetParent();
	    // check the assigned database
	    if (modeSwitchPoint.dbGetTresosDB() != null && parent == null)
	    {
	        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
	    }
	    // Children from a different TresosDB are rejected; a null database on either side passes.
	    if (dbGetTresosDB() != null && modeSwitchPoint.dbGetTresosDB() != null
	        && dbGetTresosDB() != modeSwitchPoint.dbGetTresosDB())
	    {
	        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	    }
		if (modeSwitchPoint instanceof IIdentifiableClassEntity)
		{
			checkAddNewShortNameChild((IIdentifiableClassEntity) modeSwitchPoint);
		}
	}

	@Override
	public void removeModeSwitchPoint(IModeSwitchPoint modeSwitchPoint) throws TresosDBException
	{
		Assert.assertNotNull("modeSwitchPoint", modeSwitchPoint);
		Assert.assertNotEmpty("modeSwitchPoint.getShortName()", modeSwitchPoint.getShortName());

		dbLoadModeSwitchPoint(false);
		if (m_modeSwitchPoints.containsKey(modeSwitchPoint.getShortName()))
		{
			m_modeSwitchPoints.remove(modeSwitchPoint.getShortName());
			// Unlike nonRecursiveRemoveModeSwitchPoint, this also clears the child's back
			// reference.
			modeSwitchPoint.setRunnableEntity(null);
			dbUnsetModeSwitchPoint(modeSwitchPoint);
			clearShortNameCache();
		}
	}
	
	/**
	 * Leaves the child's back reference untouched; only the map entry and the foreign key are
	 * removed.
	 */
	public void nonRecursiveRemoveModeSwitchPoint(IModeSwitchPoint modeSwitchPoint) throws TresosDBException
	{
		Assert.assertNotNull("modeSwitchPoint", modeSwitchPoint);
		Assert.assertNotEmpty("modeSwitchPoint.getShortName()", modeSwitchPoint.getShortName());

		dbLoadModeSwitchPoint(false);
		if (m_modeSwitchPoints.containsKey(modeSwitchPoint.getShortName()))
		{
			m_modeSwitchPoints.remove(modeSwitchPoint.getShortName());
			dbUnsetModeSwitchPoint(modeSwitchPoint);
			clearShortNameCache();
		}
	}

	/**
	 * @see IRunnableEntity#renameModeSwitchPoint(IModeSwitchPoint, String)
	 */
	@SuppressWarnings("boxing")
    @Deprecated
	@Internal
	public void renameModeSwitchPoint(IModeSwitchPoint modeSwitchPoint, String newShortName) throws TresosDBException
	{
		Assert.assertNotNull("modeSwitchPoint", modeSwitchPoint);
		Assert.assertNotEmpty("newShortName", newShortName);

		dbLoadModeSwitchPoint(false);
		// throws exception
		if (m_modeSwitchPoints.get(modeSwitchPoint.getShortName()) != modeSwitchPoint)
		{
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		}
		if (m_modeSwitchPoints.containsKey(newShortName))
		{
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}

        // The map is rebuilt so the renamed child keeps its position; insertion order of a
        // LinkedHashMap would otherwise move it to the end.
        LinkedHashMap<String, IModeSwitchPoint> newModeSwitchPoints = new LinkedHashMap<String, IModeSwitchPoint>(
            m_modeSwitchPoints.size());
		for (IModeSwitchPoint child : m_modeSwitchPoints.values())
		{
			// when we get here we are sure the short name doesn't exist yet
            String shortname = (child == modeSwitchPoint) ? newShortName : child.getShortName();
            newModeSwitchPoints.put(shortname, child);
		}
		m_modeSwitchPoints = newModeSwitchPoints;
		clearShortNameCache();
	}
	
	protected void unsetAllModeSwitchPoint()
		throws TresosDBException
	{
		dbLoadModeSwitchPoint(false);
		if (m_modeSwitchPoints == null)
		{
			return;
		}
		// Iterates a copy so changes made to the map during setRunnableEntity(null) cannot break
		// the loop.
		for (IModeSwitchPoint modeSwitchPoint : new ArrayList<IModeSwitchPoint>(m_modeSwitchPoints.values()))
		{
			modeSwitchPoint.setRunnableEntity(null);
			dbUnsetModeSwitchPoint(modeSwitchPoint);
		}
		m_modeSwitchPoints.clear();
		clearShortNameCache();
	}
	
	/**
	 * @see IRunnableEntity#getModeSwitchPoints()
	 */
	@Override
	public Map<String, ? extends IModeSwitchPoint> getModeSwitchPoints() throws TresosDBException
	{
		dbLoadModeSwitchPoint(false);
		// A read-only view of the live map, not a snapshot; later additions and removals show
		// through it.
		return Collections.unmodifiableMap(m_modeSwitchPoints);
	}
	
	@Override
	public boolean isModeSwitchPointOptional()
	{
		// A runnable entity may have no mode switch points at all.
		return true;
	}	
	
	private HashSet<IModeSwitchPoint> m_dbIsSetModeSwitchPoints = new HashSet<IModeSwitchPoint>(4);

	private void dbSetModeSwitchPoint(IModeSwitchPoint modeSwitchPoint) throws TresosDBException
	{
		dbSetModeSwitchPoint(modeSwitchPoint, DB_SAVE_BOTH);
	}

	private void dbSetModeSwitchPoint(IModeSwitchPoint modeSwitchPoint,int ref) throws TresosDBException
	{
		if (dbIsPersistent()) // in persistent storage
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				// save the child when it is not yet persistent, and always for ref 2
				if (!modeSwitchPoint.dbIsPersistent())
				{
					((IPersistentEntity)modeSwitchPoint).dbSave(m_tresosDB,ref);
				}else if (ref == DB_SAVE_ASSOCIATIONS)
				{
					((IPersistentEntity)modeSwitchPoint).dbSave(m_tresosDB,ref);
				}
				
				// Skips the UPDATE for a child whose foreign key was already written.
				if (!m_dbIsSetModeSwitchPoints.contains(modeSwitchPoint))
				{
					long otherId = modeSwitchPoint.dbGetId();

					PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetModeSwitchPoint");
				
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("RunnableEntity_dbSetModeSwitchPoint",
										accessor.createUpdateRow("SWC_ModeSwitchPoint", "ID", null,
											new String[] { "RunnableEntity_ModeSwitchPoint_ID"}));
						}

						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
				      	 // Recorded only after the UPDATE succeeds, so a failed write is retried
				      	 // on the next call.
				      	 m_dbIsSetModeSwitchPoints.add(modeSwitchPoint);
				      	 
					} catch (SQLException e)
					{
						m_tresosDB
								.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e)
					{
						m_tresosDB
								.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}		
	}
	
	private void dbUnsetModeSwitchPoint(IModeSwitchPoint modeSwitchPoint)
	{
		// Only a link recorded in m_dbIsSetModeSwitchPoints has a foreign key to clear, and both
		// sides must be persistent to have ids.
		if (dbIsPersistent() && modeSwitchPoint.dbIsPersistent() && m_dbIsSetModeSwitchPoints.contains(modeSwitchPoint)) // in persistent storage
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{				
				long otherId = modeSwitchPoint.dbGetId();
				// Shares the prepared statement with dbSetModeSwitchPoint; only the value bound to
				// parameter 1 differs.
				PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetModeSwitchPoint");						
				try
				{
					if (query == null)
					{
						query = accessor
								.createPreparedStatement("RunnableEntity_dbSetModeSwitchPoint",
										accessor.createUpdateRow("SWC_ModeSwitchPoint", "ID", null,
												new String[] { "RunnableEntity_ModeSwitchPoint_ID"}));
					}

					// 4 is java.sql.Types.INTEGER; writing NULL into the foreign key detaches the
					// child row but keeps it in the table.
					query.setNull(1, 4);					
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (SQLException e)
				{
					m_tresosDB
							.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e)
				{
					m_tresosDB
							.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		// also remove it locally
		m_dbIsSetModeSwitchPoints.remove(modeSwitchPoint);
	}

   /**
    * Loads mode switch points for every runnable entity of this type in one query, not just for
    * this instance. A type-wide flag in the entity cache marks the load as done. With recurse set,
    * the load runs again even when the flag is already set. When this entity is not persistent,
    * the method only makes sure the map is not null.
    */
   protected void dbLoadModeSwitchPoint(boolean recurse)
   {
      if (dbIsPersistent())
      {
         lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor)
         {
            // The loaded flag is kept per type, not per instance. Slot 5 is used here and slot 6
            // for data write accesses, and the two must stay distinct.
            if (cache.isLoaded(dbGetType(), 5))
            {
               if (!recurse)
               {
                  // The type is already loaded but no row pointed at this instance, so it gets an
                  // empty map. Callers never see null.
                  if (m_modeSwitchPoints == null)
                  {
                     m_modeSwitchPoints = new java.util.LinkedHashMap<String,lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeSwitchPoint>();
                  }
                  return;
               }
               else
               {
                  // Only this instance's map is dropped. Other instances keep their maps, and
                  // reloaded entries replace any existing entry with the same short name.
                  m_modeSwitchPoints = null;
               }
            }
            // The same attribute list builds the SELECT and is handed to the loader, so both agree
            // on the columns. The statement is cached by name on first use, so later edits to this
            // list do not change an already cached statement.
            java.util.List<String> dbLoadAttributesModeSwitchPoint = java.util.Arrays.asList(new String[]{"shortName", "category", "uuid"});
            java.sql.PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbLoadModeSwitchPoint");
            try
            {
               if (query == null)
               {
                  query = accessor.createPreparedStatement("RunnableEntity_dbLoadModeSwitchPoint", accessor.createSelectRow("SWC_ModeSwitchPoint", "ID", null, "RunnableEntity_ModeSwitchPoint_ID", dbLoadAttributesModeSwitchPoint.toArray(new String[dbLoadAttributesModeSwitchPoint.size()])));
               }
               java.util.List<lorlara.tresos.lib2.util.Pair<Long,lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeSwitchPoint>> referencedIds = new java.util.ArrayList<lorlara.tresos.lib2.util.Pair<Long,lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeSwitchPoint>>();
               // Fills referencedIds with pairs of the link column value and the loaded child.
               // Those pairs are then sorted below by owner.
               lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.ModeSwitchPoint.dbClassLoadIdentifiableModeSwitchPoint(m_tresosDB,query,dbLoadAttributesModeSwitchPoint,recurse,referencedIds);
               // Keeps the type-wide load of runnable entities to at most once per call, however
               // many children point at owners that are not in the cache.
               boolean isDbClassLoadRunnableEntity = false;
               // Children whose parent is another runnable entity are handed to that entity
               for (lorlara.tresos.lib2.util.Pair<Long,lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeSwitchPoint> entry : referencedIds)
               {
                  long id = entry.getFirst();
                  if (id == m_dbId)
                  {
                     if (m_modeSwitchPoints == null)
                     {
                        m_modeSwitchPoints = new java.util.LinkedHashMap<String,lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeSwitchPoint>();
                     }
                     m_modeSwitchPoints.put(entry.getLast().getShortName(),entry.getLast());
                     m_dbIsSetModeSwitchPoints.add(entry.getLast());
                  }
                  else
                  {
                     IRunnableEntity other = (IRunnableEntity) cache.getEntity(dbGetType(), id);
                     if (other == null)
                     {
                        if (!isDbClassLoadRunnableEntity)
                        {
                           // After loading all runnable entities, the lookup is retried once. A
                           // later unknown owner in the same pass is not retried: it stays null
                           // and its child is skipped.
                           dbClassLoadRunnableEntity(m_tresosDB, false);
                           isDbClassLoadRunnableEntity = true;
                           other = (IRunnableEntity) cache.getEntity(dbGetType(), id);
                        }
                     }
                     // A child whose owner is still unknown fails this test, because null is never
                     // an instance, and is dropped.
                     if (other instanceof RunnableEntity)
                     {
                        if (((RunnableEntity) other).m_modeSwitchPoints == null)
                        {
                           ((RunnableEntity) other).m_modeSwitchPoints = new java.util.LinkedHashMap<String,lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeSwitchPoint>();
                        }
                        ((RunnableEntity) other).m_modeSwitchPoints.put(entry.getLast().getShortName(),entry.getLast());
                        ((RunnableEntity) other).m_dbIsSetModeSwitchPoints.add(entry.getLast());
                     }
                  }
               }
               // Set only after every pair has been placed. If the loader throws, the flag stays
               // unset and the next call loads again.
               cache.setLoaded(dbGetType(), 5);
               clearShortNameCache();
            }
            catch (TresosDBException e)
            {
               // The error is queued and the cache stays unloaded.
               m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      // Runs outside the accessor lock, so the map is never null for transient entities or after a
      // failed load.
      synchronized (this)
      {
         if (m_modeSwitchPoints == null)
         {
            m_modeSwitchPoints = new java.util.LinkedHashMap<String,lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeSwitchPoint>();
         }
      }
   }

   /**
    * Writes the link for every child already in the map, passing ref through. If the map was never
    * filled there is nothing to write, and an empty map is created instead.
    */
   protected void dbSaveModeSwitchPoint(int ref) throws TresosDBException
   {
      if (dbIsPersistent())
      {
         if (m_modeSwitchPoints != null)
         {
            for (lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeSwitchPoint o : m_modeSwitchPoints.values())
            {
               dbSetModeSwitchPoint(o, ref);
            }
         }
         else
         {
            m_modeSwitchPoints = new java.util.LinkedHashMap<String,lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeSwitchPoint>();
         }
      }
   }

   /**
    * Replaces all children. Existing ones are removed before the new ones are added, so a new
    * child may reuse an old short name without the duplicate check failing. A null map only
    * clears.
    */
   protected void setDataWriteAccesss_(final java.util.Map<String,lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.dataelements.IDataWriteAccess> dataWriteAccesss)
   {
      final java.util.Map<String,? extends lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.dataelements.IDataWriteAccess> entities = getDataWriteAccesss();
      if (entities != null)
      {
         for ( final lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.dataelements.IDataWriteAccess entity : new ArrayList<lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.dataelements.IDataWriteAccess>(entities.values()) )
         {
            removeDataWriteAccess(entity);
         }
      }
      if (dataWriteAccesss != null)
      {
         for ( final lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.dataelements.IDataWriteAccess entity : dataWriteAccesss.values() )
         {
            addDataWriteAccess(entity);
         }
      }
   }

   /**
    * Returns the live map rather than a copy, with an unchecked cast to the implementation type.
    */
   protected java.util.LinkedHashMap<String,lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.dataelements.DataWriteAccess> getDataWriteAccesss_()
   {
      dbLoadDataWriteAccess(false);
      // Unchecked view of the children as their implementation type
      final Object result = m_dataWriteAccesss;
      return (java.util.LinkedHashMap) result;
   }

   /**
    * Adding the same instance again does nothing. A different child with a taken short name fails
    * with code 1. This method never puts into the map itself; it hands this entity to the child's
    * nonRecursiveSetRunnableEntity.
    */
   @Override
   public void addDataWriteAccess( final lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.dataelements.IDataWriteAccess dataWriteAccess )
      throws lorlara.tresos.tresosdb.api.log.TresosDBException
   {
      lorlara.tresos.lib2.api.internal.Assert.assertNotNull("dataWriteAccess", dataWriteAccess);
      lorlara.tresos.lib2.api.internal.Assert.assertNotEmpty("dataWriteAccess.getShortName()", dataWriteAccess.getShortName());
      dbLoadDataWriteAccess(false);
      if (m_dataWriteAccesss.containsKey(dataWriteAccess.getShortName()))
      {
         if (m_dataWriteAccesss.get(dataWriteAccess.getShortName()) == dataWriteAccess)
         {
            return;
         }
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_DUPLICATE_ENTRY,"A child with this short name already exists");
      }
      // Checked before the child is linked, so a failing check leaves both sides unchanged.
      checkAddDataWriteAccess(dataWriteAccess);
      ((lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.dataelements.DataWriteAccess) dataWriteAccess).nonRecursiveSetRunnableEntity(this);
   }

   /**
    * Performs no null, name or duplicate checks. An existing entry with the same short name is
    * replaced, and the link is written to the database.
    */
   public void nonRecursiveAddDataWriteAccess( final lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.dataelements.IDataWriteAccess dataWriteAccess ) throws lorlara.tresos.tresosdb.api.log.TresosDBException
   {
      dbLoadDataWriteAccess(false);
      m_dataWriteAccesss.put(dataWriteAccess.getShortName(), dataWriteAccess);
      dbSetDataWriteAccess(dataWriteAccess);
      clearShortNameCache();
   }

   /**
    * A null child passes silently. The root and cross-database checks apply only when the child
    * already belongs to a TresosDB. The short-name check runs last.
    */
   private void checkAddDataWriteAccess(final lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.dataelements.IDataWriteAccess dataWriteAccess) throws  lorlara.tresos.tresosdb.api.log.TresosDBException
   {
      if (dataWriteAccess == null) return;
      final lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity parent = ((lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity) dataWriteAccess).modelGetParent();
      if (dataWriteAccess.dbGetTresosDB() != null && parent == null)
      {
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER,"Cannot add root entity as child");
      }
      if (dbGetTresosDB() != null && dataWriteAccess.dbGetTresosDB() != null && dbGetTresosDB() != dataWriteAccess.dbGetTresosDB())
      {
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
      }
      if (dataWriteAccess instanceof lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity) checkAddNewShortNameChild((lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity) dataWriteAccess);
   }

   /**
    * An unknown short name is a no-op. Unlike the non-recursive variant, this also clears the
    * child's own reference to its runnable entity.
    */
   @Override
   public void removeDataWriteAccess( final lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.dataelements.IDataWriteAccess dataWriteAccess )
      throws lorlara.tresos.tresosdb.api.log.TresosDBException
   {
      lorlara.tresos.lib2.api.internal.Assert.assertNotNull("dataWriteAccess", dataWriteAccess);
      lorlara.tresos.lib2.api.internal.Assert.assertNotEmpty("dataWriteAccess.getShortName()", dataWriteAccess.getShortName());
      dbLoadDataWriteAccess(false);
      if (m_dataWriteAccesss.containsKey(dataWriteAccess.getShortName()))
      {
         m_dataWriteAccesss.remove(dataWriteAccess.getShortName());
         dataWriteAccess.setRunnableEntity( null );
         dbUnsetDataWriteAccess(dataWriteAccess);
         clearShortNameCache();
      }
   }

   /**
    * Removes the child from this side and the database link only. The child's own reference is
    * left as it is.
    */
   public void nonRecursiveRemoveDataWriteAccess( final lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.dataelements.IDataWriteAccess dataWriteAccess ) throws  lorlara.tresos.tresosdb.api.log.TresosDBException
   {
      lorlara.tresos.lib2.api.internal.Assert.assertNotNull("dataWriteAccess", dataWriteAccess);
      lorlara.tresos.lib2.api.internal.Assert.assertNotEmpty("dataWriteAccess.getShortName()", dataWriteAccess.getShortName());
      dbLoadDataWriteAccess(false);
      if (m_dataWriteAccesss.containsKey(dataWriteAccess.getShortName()))
      {
         m_dataWriteAccesss.remove(dataWriteAccess.getShortName());
         dbUnsetDataWriteAccess(dataWriteAccess);
         clearShortNameCache();
      }
   }

   /**
    * Renaming to the child's current name fails with code 1, because that key already exists. The
    * child's own short name and the database are not touched here.
    */
   @Deprecated
   @lorlara.tresos.lib2.api.internal.Internal
   public void renameDataWriteAccess(
      final lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.dataelements.IDataWriteAccess dataWriteAccess,
      final String newShortName)
      throws lorlara.tresos.tresosdb.api.log.TresosDBException
   {
      lorlara.tresos.lib2.api.internal.Assert.assertNotNull("dataWriteAccess", dataWriteAccess);
      lorlara.tresos.lib2.api.internal.Assert.assertNotEmpty("newShortName", newShortName);
      dbLoadDataWriteAccess(false);
      if (m_dataWriteAccesss.get(dataWriteAccess.getShortName()) != dataWriteAccess)
      {
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_MODEL, "unknown child");
      }
      if (m_dataWriteAccesss.containsKey(newShortName))
      {
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_DUPLICATE_ENTRY,"A child with this short name already exists");
      }
      // The map is rebuilt so the renamed child keeps its position. Example: keys a, b, c with b
      // renamed to x give a, x, c.
      final java.util.LinkedHashMap<String,lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.dataelements.IDataWriteAccess> newDataWriteAccesss = new java.util.LinkedHashMap<String,lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.dataelements.IDataWriteAccess>(m_dataWriteAccesss.size());
      for (final lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.dataelements.IDataWriteAccess child : m_dataWriteAccesss.values())
      {
         String shortname = child == dataWriteAccess ? newShortName : child.getShortName();
         newDataWriteAccesss.put(shortname, child);
      }
      m_dataWriteAccesss = newDataWriteAccesss;
      clearShortNameCache();
   }

   /**
    * Detaches every child on both sides and in the database, then empties the map.
    */
   protected void unsetAllDataWriteAccess() throws  lorlara.tresos.tresosdb.api.log.TresosDBException
   {
      dbLoadDataWriteAccess(false);
      if (m_dataWriteAccesss == null) return;
      // Iterates over a copy, so changes made to the map by the calls in the loop do not disturb
      // the iteration.
      for ( final lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.dataelements.IDataWriteAccess dataWriteAccess : new java.util.ArrayList<lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.dataelements.IDataWriteAccess>(m_dataWriteAccesss.values()) )
      {
         dataWriteAccess.setRunnableEntity(null);
         dbUnsetDataWriteAccess(dataWriteAccess);
      }
      m_dataWriteAccesss.clear();
      clearShortNameCache();
   }

   /**
    * An unmodifiable but live view. Later adds and removes show through it.
    */
   @Override
   public java.util.Map<String,? extends lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.dataelements.IDataWriteAccess> getDataWriteAccesss()
      throws lorlara.tresos.tresosdb.api.log.TresosDBException
   {
      dbLoadDataWriteAccess(false);
      return java.util.Collections.unmodifiableMap(m_dataWriteAccesss);
   }

   @Override
   public boolean isDataWriteAccessOptional()
   {
      // Data write accesses are always reported as optional.
      return true;
   }

   /**
    * Uses ref 3 when no ref is given.
    */
   private void dbSetDataWriteAccess(lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.dataelements.IDataWriteAccess dataWriteAccess) throws lorlara.tresos.tresosdb.api.log.TresosDBException
   {
      dbSetDataWriteAccess(dataWriteAccess, DB_SAVE_BOTH);
   }

   /**
    * Data write accesses whose link column is known to hold this entity's ID. This prevents
    * repeated UPDATEs, and a child is added only after its update succeeds.
    */
   private java.util.HashSet<lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.dataelements.IDataWriteAccess> m_dbIsSetDataWriteAccesss = new java.util.HashSet<lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.dataelements.IDataWriteAccess>(4);

   /**
    * A transient child is saved first so it has a row ID for the update. With ref 2, an already
    * persistent child is saved again as well. Failures are queued rather than thrown.
    */
   private void dbSetDataWriteAccess(lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.dataelements.IDataWriteAccess dataWriteAccess, int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException
   {
      if (dbIsPersistent())
      {
         lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            if (!dataWriteAccess.dbIsPersistent())
            {
               ((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity)dataWriteAccess).dbSave(m_tresosDB, ref);
            }
            else if (ref == DB_SAVE_ASSOCIATIONS)
            {
               ((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity)dataWriteAccess).dbSave(m_tresosDB, ref);
            }
            if (!m_dbIsSetDataWriteAccesss.contains(dataWriteAccess))
            {
               long otherId = dataWriteAccess.dbGetId();
               java.sql.PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetDataWriteAccess");
               try
               {
                  if (query == null)
                  {
                     query = accessor.createPreparedStatement("RunnableEntity_dbSetDataWriteAccess",
                        accessor.createUpdateRow("SWC_DataWriteAccess", "ID", null, new String[]{"RunnableEntity_DataWriteAccess_ID"})
                     );
                  }
                  // Parameter 1 is the new link value and parameter 2 is the child's row ID.
                  query.setLong(1, m_dbId);
                  query.setLong(2, otherId);
                  dbExecuteUpdate(query);
                  m_dbIsSetDataWriteAccesss.add(dataWriteAccess);
               }
               catch (java.sql.SQLException e)
               {
                  m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
               catch (lorlara.tresos.tresosdb.api.log.TresosDBException e)
               {
                  m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
   }

   /**
    * The link is set to NULL only when both sides are persistent and the link is marked as set.
    * The mark is always removed, even when the update fails.
    */
   private void dbUnsetDataWriteAccess(lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.dataelements.IDataWriteAccess dataWriteAccess)
   {
      if (dbIsPersistent() && dataWriteAccess.dbIsPersistent())
      {
         if (m_dbIsSetDataWriteAccesss.contains(dataWriteAccess))
         {
            lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
               long otherId = dataWriteAccess.dbGetId();
               java.sql.PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetDataWriteAccess");
               try
               {
                  if (query == null)
                  {
                     query = accessor.createPreparedStatement("RunnableEntity_dbSetDataWriteAccess",
                        accessor.createUpdateRow("SWC_DataWriteAccess", "ID", null, new String[]{"RunnableEntity_DataWriteAccess_ID"})
                     );
                  }
                  // SQL NULL in the link column detaches the child row from any runnable entity.
                  query.setNull(1, java.sql.Types.INTEGER);
                  query.setLong(2, otherId);
                  dbExecuteUpdate(query);
               }
               catch (java.sql.SQLException e)
               {
                  m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
               catch (lorlara.tresos.tresosdb.api.log.TresosDBException e)
               {
                  m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
      m_dbIsSetDataWriteAccesss.remove(dataWriteAccess);
   }

   /**
    * Same scheme as the mode switch point load, using slot 6 of the type-wide loaded flag.
    */
   protected void dbLoadDataWriteAccess(boolean recurse)
   {
      if (dbIsPersistent())
      {
         lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor)
         {
            // Slot 6 must stay distinct from the slot 5 used for mode switch points.
            if (cache.isLoaded(dbGetType(), 6))
            {
               if (!recurse)
               {
                  if (m_dataWriteAccesss == null)
                  {
                     m_dataWriteAccesss = new java.util.LinkedHashMap<String,lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.dataelements.IDataWriteAccess>();
                  }
                  return;
               }
               else
               {
                  m_dataWriteAccesss = null;
               }
            }
            java.util.List<String> dbLoadAttributesDataWriteAccess = java.util.Arrays.asList(new String[]{"shortName", "category", "uuid"});
            java.sql.PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbLoadDataWriteAccess");
            try
            {
               if (query == null)
               {
                  query = accessor.createPreparedStatement("RunnableEntity_dbLoadDataWriteAccess", accessor.createSelectRow("SWC_DataWriteAccess", "ID", null, "RunnableEntity_DataWriteAccess_ID", dbLoadAttributesDataWriteAccess.toArray(new String[dbLoadAttributesDataWriteAccess.size()])));
               }
               java.util.List<lorlara.tresos.lib2.util.Pair<Long,lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.dataelements.IDataWriteAccess>> referencedIds = new java.util.ArrayList<lorlara.tresos.lib2.util.Pair<Long,lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.dataelements.IDataWriteAccess>>();
               lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.dataelements.DataWriteAccess.dbClassLoadIdentifiableDataWriteAccess(m_tresosDB,query,dbLoadAttributesDataWriteAccess,recurse,referencedIds);
               boolean isDbClassLoadRunnableEntity = false;
               // Children whose parent is another runnable entity are handed to that entity
               for (lorlara.tresos.lib2.util.Pair<Long,lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.dataelements.IDataWriteAccess> entry : referencedIds)
               {
                  long id = entry.getFirst();
                  if (id == m_dbId)
                  {
                     if (m_dataWriteAccesss == null)
                     {
                        m_dataWriteAccesss = new java.util.LinkedHashMap<String,lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.dataelements.IDataWriteAccess>();
                     }
                     m_dataWriteAccesss.put(entry.getLast().getShortName(),entry.getLast());
                     m_dbIsSetDataWriteAccesss.add(entry.getLast());
                  }
                  else
                  {
                     IRunnableEntity other = (IRunnableEntity) cache.getEntity(dbGetType(), id);
                     if (other == null)
                     {
                        if (!isDbClassLoadRunnableEntity)
                        {
                           dbClassLoadRunnableEntity(m_tresosDB, false);
                           isDbClassLoadRunnableEntity = true;
                           other = (IRunnableEntity) cache.getEntity(dbGetType(), id);
                        }
                     }
                     if (other instanceof RunnableEntity)
                     {
                        if (((RunnableEntity) other).m_dataWriteAccesss == null)
                        {
                           ((RunnableEntity) other).m_dataWriteAccesss = new java.util.LinkedHashMap<String,lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.dataelements.IDataWriteAccess>();
                        }
                        ((RunnableEntity) other).m_dataWriteAccesss.put(entry.getLast().getShortName(),entry.getLast());
                        ((RunnableEntity) other).m_dbIsSetDataWriteAccesss.add(entry.getLast());
                     }
                  }
               }
               // Set only after every pair has been placed. A failure leaves the flag unset so the
               // next call loads again.
               cache.setLoaded(dbGetType(), 6);
               clearShortNameCache();
            }
            catch (TresosDBException e)
            {
               // The error is queued and the cache stays unloaded.
               m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      synchronized (this)
      {
         if (m_dataWriteAccesss == null)
         {
            m_dataWriteAccesss = new java.util.LinkedHashMap<String,lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.dataelements.IDataWriteAccess>();
         }
      }
   }

   /**
    * Writes the link for every loaded child with the given ref. If nothing was loaded, it only
    * creates an empty map.
    */
   protected void dbSaveDataWriteAccess(int ref) throws TresosDBException
   {
      if (dbIsPersistent())
      {
         if (m_dataWriteAccesss != null)
         {
            for (lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.dataelements.IDataWriteAccess o : m_dataWriteAccesss.values())
            {
               dbSetDataWriteAccess(o, ref);
            }
         }
         else
         {
            m_dataWriteAccesss = new java.util.LinkedHashMap<String,lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.dataelements.IDataWriteAccess>();
         }
      }
   }

   /**
    * Replaces all wait points. Old ones are removed first, so new children may reuse their short
    * names. A null map only clears.
    */
   protected void setWaitPoints_(final java.util.Map<String,lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.rteevents.IWaitPoint> waitPoints)
   {
      final java.util.Map<String,? extends lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.rteevents.IWaitPoint> entities = getWaitPoints();
      if (entities != null)
      {
         for ( final lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.rteevents.IWaitPoint entity : new ArrayList<lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.rteevents.IWaitPoint>(entities.values()) )
         {
            removeWaitPoint(entity);
         }
      }
      if (waitPoints != null)
      {
         for ( final lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.rteevents.IWaitPoint entity : waitPoints.values() )
         {
            addWaitPoint(entity);
         }
      }
   }

   /**
    * Live map with an unchecked cast to the implementation type.
    */
   protected java.util.LinkedHashMap<String,lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.rteevents.WaitPoint> getWaitPoints_()
   {
      dbLoadWaitPoint(false);
      // Unchecked view of the children as their implementation type
      final Object result = m_waitPoints;
      return (java.util.LinkedHashMap) result;
   }

   /**
    * The same instance added again is a no-op, and a different child with a taken short name fails
    * with code 1. The map is left to the child's nonRecursiveSetRunnableEntity.
    */
   @Override
   public void addWaitPoint( final lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.rteevents.IWaitPoint waitPoint )
      throws lorlara.tresos.tresosdb.api.log.TresosDBException
   {
      lorlara.tresos.lib2.api.internal.Assert.assertNotNull("waitPoint", waitPoint);
      lorlara.tresos.lib2.api.internal.Assert.assertNotEmpty("waitPoint.getShortName()", waitPoint.getShortName());
      dbLoadWaitPoint(false);
      if (m_waitPoints.containsKey(waitPoint.getShortName()))
      {
         if (m_waitPoints.get(waitPoint.getShortName()) == waitPoint)
         {
            return;
         }
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_DUPLICATE_ENTRY,"A child with this short name already exists");
      }
      checkAddWaitPoint(waitPoint);
      ((lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.rteevents.WaitPoint) waitPoint).nonRecursiveSetRunnableEntity(this);
   }

   /**
    * No null or duplicate checks. Any entry with the same short name is replaced before the link
    * is written.
    */
   public void nonRecursiveAddWaitPoint( final lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.rteevents.IWaitPoint waitPoint ) throws lorlara.tresos.tresosdb.api.log.TresosDBException
   {
      dbLoadWaitPoint(false);
      m_waitPoints.put(waitPoint.getShortName(), waitPoint);
      dbSetWaitPoint(waitPoint);
      clearShortNameCache();
   }

	/**
	 * A null child passes unchecked. A child that is in a database but has no parent is treated as
	 * a root and rejected. References across two different TresosDBs are rejected only when both
	 * sides have one.
	 */
	private void checkAddWaitPoint(IWaitPoint waitPoint) throws TresosDBException {
		if (waitPoint == null)
			return;
		IClassEntity parent = ((IClassEntity)waitPoint).modelGetParent();

		if (waitPoint.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		
		if (dbGetTresosDB() != null && waitPoint.dbGetTresosDB() != null && dbGetTresosDB() != waitPoint.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");

		if (waitPoint instanceof IIdentifiableClassEntity)
			checkAddNewShortNameChild((IIdentifiableClassEntity)waitPoint);
	}

	@Override
	public void removeWaitPoint(IWaitPoint waitPoint)	throws TresosDBException {
		// Entries are matched by short name only, so whichever child is stored under that name is
		// removed. The child's back reference is cleared before its database link.
		Assert.assertNotNull("waitPoint", waitPoint);
		Assert.assertNotEmpty("waitPoint.getShortName()", waitPoint.getShortName());
		
		dbLoadWaitPoint(false);
		if (m_waitPoints.containsKey(waitPoint.getShortName())) {
			m_waitPoints.remove(waitPoint.getShortName());
			waitPoint.setRunnableEntity(null);
			dbUnsetWaitPoint(waitPoint);
			clearShortNameCache();
		}
	}
	
    public void nonRecursiveRemoveWaitPoint(IWaitPoint waitPoint) throws TresosDBException {
    	Assert.assertNotNull("waitPoint", waitPoint);
    	Assert.assertNotEmpty("waitPoint.getShortName()", waitPoint.getShortName());

    	dbLoadWaitPoint(false);
    	if (m_waitPoints.containsKey(waitPoint.getShortName())) {
            m_waitPoints.remove(waitPoint.getShortName());
            // the child's back reference is left untouched here
    		dbUnsetWaitPoint(waitPoint);
    		clearShortNameCache();
    	}
    }

	@Deprecated
	@Internal
	public void renameWaitPoint(IWaitPoint waitPoint, String newShortName) throws TresosDBException {
		Assert.assertNotNull("waitPoint", waitPoint);
		Assert.assertNotEmpty("newShortName", newShortName);
		
		dbLoadWaitPoint(false);
		// The child must be the exact instance stored under its current name. The new name must be
		// unused.
		if (m_waitPoints.get(waitPoint.getShortName()) != waitPoint)
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		if (m_waitPoints.containsKey(newShortName))
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		// The map is rebuilt so the renamed child keeps its position in iteration order. Only the
		// map key changes here; the database is not written.
		LinkedHashMap<String, IWaitPoint> newWaitPoints = new LinkedHashMap<String, IWaitPoint>(m_waitPoints.size());
		for (IWaitPoint child : m_waitPoints.values()) {
			String shortname = (child == waitPoint) ? newShortName : child.getShortName();
			newWaitPoints.put(shortname, child);
		}
		m_waitPoints = newWaitPoints;
		clearShortNameCache();
	}

	protected void unsetAllWaitPoint() throws TresosDBException {
		dbLoadWaitPoint(false);
		if (m_waitPoints == null)
			return;
		// This iterates over a copy, so the loop stays valid even if setRunnableEntity(null)
		// changes m_waitPoints.
		for (IWaitPoint waitPoint : new ArrayList<IWaitPoint>(m_waitPoints.values())) {
			waitPoint.setRunnableEntity(null);
			dbUnsetWaitPoint(waitPoint);
		}
		m_waitPoints.clear();
		clearShortNameCache();
	}

	@Override
	public Map<String, ? extends IWaitPoint> getWaitPoints() throws TresosDBException {
		dbLoadWaitPoint(false);
		// This is a read-only view of the live map, not a snapshot.
		return Collections.unmodifiableMap(m_waitPoints);
	}

	@Override
	public boolean isWaitPointOptional() {
		return true;
	}

	private void dbSetWaitPoint(IWaitPoint waitPoint) throws TresosDBException {
		dbSetWaitPoint(waitPoint, DB_SAVE_BOTH);
	}

        /**
         * Children whose owner link is known to be stored in the database. dbSetWaitPoint skips
         * the update for members, and dbUnsetWaitPoint only clears links found here. Entries are
         * added only after a successful update or a load.
         */
        private HashSet<IWaitPoint> m_dbIsSetWaitPoints = new HashSet<IWaitPoint>(4);

	/**
	 * Children that are not persistent yet are saved first so they have an ID to link to. With ref
	 * 2, an already persistent child is saved again as well. Failures are queued, not thrown, and
	 * the child stays unmarked so a later save retries the link.
	 */
	private void dbSetWaitPoint(IWaitPoint waitPoint, int ref) throws TresosDBException {
		
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
                                //ensure, waitPoint has persistent state
				if (!waitPoint.dbIsPersistent())
					((IPersistentEntity) waitPoint).dbSave(m_tresosDB, ref);
				else if (ref == DB_SAVE_ASSOCIATIONS)
					((IPersistentEntity) waitPoint).dbSave(m_tresosDB, ref);
                                // only write the link if it is not stored yet
                                if (!m_dbIsSetWaitPoints.contains(waitPoint)) {
                                    long otherId = waitPoint.dbGetId();
                                    PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetWaitPoint");
                                    try {
    				if (query == null) {
                                        query = accessor.createPreparedStatement("RunnableEntity_dbSetWaitPoint", accessor.createUpdateRow("SWC_WaitPoint", "ID", null, new String[]{"RunnableEntity_WaitPoint_ID"}) );
                                    };
			// Parameter 1 is the owner column and parameter 2 is the child's row ID.
			query.setLong(1, m_dbId);
                                        query.setLong(2, otherId);
			dbExecuteUpdate(query);
                                        m_dbIsSetWaitPoints.add(waitPoint);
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
	 * This reuses the set statement with NULL as the owner, which detaches the child row without
	 * deleting it. It runs only for links known to be stored.
	 */
	private void dbUnsetWaitPoint(IWaitPoint waitPoint) {
		if (dbIsPersistent()) {
                        if (waitPoint.dbIsPersistent() && m_dbIsSetWaitPoints.contains(waitPoint)) {
                                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                                synchronized (accessor) {
	                                        long otherId = waitPoint.dbGetId();
                                        PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetWaitPoint");
                                        try {
		    				if (query == null) {
                                                query = accessor.createPreparedStatement("RunnableEntity_dbSetWaitPoint", accessor.createUpdateRow("SWC_WaitPoint", "ID", null, new String[]{"RunnableEntity_WaitPoint_ID"}) );
		    				};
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
                }
                // The mark is dropped even when nothing was written, so a later set writes the
                // link again.
                m_dbIsSetWaitPoints.remove(waitPoint);
	}

	protected void dbLoadWaitPoint(boolean recurse) {
		if (dbIsPersistent()) {
	        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	        PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
                                // A single load fills wait points for every runnable entity of
                                // this type, so this flag is shared across the type. When it is
                                // already set, a non-recursive call only makes sure the map exists
                                // and does no query. A recursive call drops the map and reloads.
                                if (cache.isLoaded(dbGetType(), 7)) {
                                    if(!recurse) {
                                        if (m_waitPoints == null) m_waitPoints = new LinkedHashMap<String, IWaitPoint>();
                                        return;
                                    }
                                    else {
                                            m_waitPoints = null;
                                    }
				};
                                
		        List<String> dbLoadAttributesWaitPoint = Arrays.asList(new String[]{"shortName", "category", "uuid", "timeout"});
                                PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbLoadWaitPoint");
                                try {
		    		if (query == null)
                                    query = accessor.createPreparedStatement("RunnableEntity_dbLoadWaitPoint",  accessor.createSelectRow("SWC_WaitPoint", "ID", null, "RunnableEntity_WaitPoint_ID", dbLoadAttributesWaitPoint.toArray(new String[dbLoadAttributesWaitPoint.size()]) ) );
                                        List<Pair<Long,IWaitPoint>> referencedIds = new ArrayList<Pair<Long,IWaitPoint>>();
                                        WaitPoint.dbClassLoadIdentifiableWaitPoint(m_tresosDB, query, dbLoadAttributesWaitPoint, recurse, referencedIds);
                                        boolean isDbClassLoadRunnableEntity = false;
                                        for(Pair<Long,IWaitPoint> entry : referencedIds) {
                                            long id = entry.getFirst();

                                            // Rows whose owner column matches this entity go into
                                            // this map. Rows owned by other entities are handed to
                                            // them below, which is why one query per type is
                                            // enough.
                                            if (id == m_dbId) {
                                                if (m_waitPoints == null) 
                                                    m_waitPoints = new LinkedHashMap<String, IWaitPoint>();
                                                m_waitPoints.put(entry.getLast().getShortName(), entry.getLast());
                                                // Rows loaded from the database already carry the
                                                // link, so they are marked as stored and a later
                                                // save does not write them again.
                                                m_dbIsSetWaitPoints.add(entry.getLast());
                    } else {
                                            // the wait point belongs to another runnable entity
                                            IRunnableEntity other = (IRunnableEntity) cache.getEntity(dbGetType(), id);
                                                // When the owner is not in the cache yet, all
                                                // runnable entities of this type are loaded. This
                                                // happens at most once per pass, however many
                                                // unknown owners appear.
                                                if (other == null && !isDbClassLoadRunnableEntity) {
                                                dbClassLoadRunnableEntity(m_tresosDB, false);
                                                isDbClassLoadRunnableEntity = true;
                                                other = (IRunnableEntity) cache.getEntity(dbGetType(), id);
                                            }
                                            if(other instanceof RunnableEntity) {
                                                if(((RunnableEntity)other).m_waitPoints == null) ((RunnableEntity)other).m_waitPoints = new LinkedHashMap<String, IWaitPoint>();
                                                    ((RunnableEntity)other).m_waitPoints.put(entry.getLast().getShortName(), entry.getLast());
                                                    ((RunnableEntity)other).m_dbIsSetWaitPoints.add(entry.getLast());
                                            }
                                        }
                                        }
                                            // This is reached only when loading did not throw. On
                                            // TresosDBException the flag stays unset and the next
                                            // call runs the query again.
                                            cache.setLoaded(dbGetType(), 7);
                                            clearShortNameCache();
				} catch (TresosDBException e) {
		            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		// This guarantees a non-null map after every call, even when the entity is not persistent,
		// the load failed, or no row belonged to this entity. Callers dereference m_waitPoints
		// without checking.
		synchronized (this) {
			if (m_waitPoints == null)
				m_waitPoints = new LinkedHashMap<String, IWaitPoint>();
		}

	}

	/**
	 * When the map was never loaded, it is replaced by an empty one and nothing is written. Only
	 * children already held in memory get their links saved.
	 */
	protected void dbSaveWaitPoint(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_waitPoints != null) {
				for (IWaitPoint o : m_waitPoints.values())
					dbSetWaitPoint(o, ref);
			}
			else {
				m_waitPoints = new LinkedHashMap<String, IWaitPoint>();
			}
		}
	}

	/**
	 * This replaces all children. Every current child is removed first, then each given one is
	 * added. A null map leaves none.
	 */
	protected void setDataReadAccesss_(Map<String, IDataReadAccess> dataReadAccesss){
		Map<String, ? extends IDataReadAccess> entities = getDataReadAccesss();
		if (entities != null) {
			for (IDataReadAccess entity: new ArrayList<IDataReadAccess>(entities.values())) {
				removeDataReadAccess(entity);
			}
		}
		if (dataReadAccesss != null) {
			for (IDataReadAccess entity: dataReadAccesss.values()) {
				addDataReadAccess(entity);
			}
		}
	}

	/**
	 * This is an unchecked cast that returns the field itself, not a copy. Every value is expected
	 * to be a DataReadAccess.
	 */
	protected LinkedHashMap<String, DataReadAccess> getDataReadAccesss_() {
		dbLoadDataReadAccess(false);
		Object result = m_dataReadAccesss;
		return (LinkedHashMap)result;
	}

	@Override
	public void addDataReadAccess(IDataReadAccess dataReadAccess) throws TresosDBException {
		Assert.assertNotNull("dataReadAccess", dataReadAccess);
		Assert.assertNotEmpty("dataReadAccess.getShortName()", dataReadAccess.getShortName());

		dbLoadDataReadAccess(false);
		// Adding the same instance again does nothing. A different child with the same short name
		// fails with code 1.
		if (m_dataReadAccesss.containsKey(dataReadAccess.getShortName())) {
			if (m_dataReadAccesss.get(dataReadAccess.getShortName()) == dataReadAccess)
				return;
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}
		// This method does not put into m_dataReadAccesss itself. It only validates and hands over
		// to the child's nonRecursiveSetRunnableEntity.
		checkAddDataReadAccess(dataReadAccess);
		((DataReadAccess)dataReadAccess).nonRecursiveSetRunnableEntity(this);
		
	}

		/**
		 * There is no duplicate or null check here. A child with an existing short name replaces
		 * the earlier entry, and its link is written right away.
		 */
		public void nonRecursiveAddDataReadAccess(IDataReadAccess dataReadAccess) throws TresosDBException {
			dbLoadDataReadAccess(false);
			m_dataReadAccesss.put(dataReadAccess.getShortName(), dataReadAccess);
			dbSetDataReadAccess(dataReadAccess);
			clearShortNameCache();
		}
		
	private void checkAddDataReadAccess(IDataReadAccess dataReadAccess) throws TresosDBException {
		if (dataReadAccess == null)
			return;
		IClassEntity parent = ((IClassEntity)dataReadAccess).modelGetParent();

		if (dataReadAccess.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		

		if (dbGetTresosDB() != null && dataReadAccess.dbGetTresosDB() != null && dbGetTresosDB() != dataReadAccess.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");

		if (dataReadAccess instanceof IIdentifiableClassEntity)
			checkAddNewShortNameChild((IIdentifiableClassEntity)dataReadAccess);
	}

	@Override
	public void removeDataReadAccess(IDataReadAccess dataReadAccess) throws TresosDBException {
		Assert.assertNotNull("dataReadAccess", dataReadAccess);
		Assert.assertNotEmpty("dataReadAccess.getShortName()", dataReadAccess.getShortName());
		
		dbLoadDataReadAccess(false);
		// Entries are matched by short name only. The back reference is cleared before the
		// database link is unset.
		if (m_dataReadAccesss.containsKey(dataReadAccess.getShortName())) {
			m_dataReadAccesss.remove(dataReadAccess.getShortName());
			dataReadAccess.setRunnableEntity(null);
			dbUnsetDataReadAccess(dataReadAccess);
			clearShortNameCache();
		}
	}
	
    public void nonRecursiveRemoveDataReadAccess(IDataReadAccess dataReadAccess) throws TresosDBException {
    	Assert.assertNotNull("dataReadAccess", dataReadAccess);
    	Assert.assertNotEmpty("dataReadAccess.getShortName()", dataReadAccess.getShortName());

    	dbLoadDataReadAccess(false);
    	if (m_dataReadAccesss.containsKey(dataReadAccess.getShortName())) {
            m_dataReadAccesss.remove(dataReadAccess.getShortName());
            // the child's back reference is left untouched here
    		dbUnsetDataReadAccess(dataReadAccess);
    		clearShortNameCache();
    	}
    }

	@Deprecated
	@Internal
	public void renameDataReadAccess(IDataReadAccess dataReadAccess, String newShortName) throws TresosDBException {
		Assert.assertNotNull("dataReadAccess", dataReadAccess);
		Assert.assertNotEmpty("newShortName", newShortName);
		
		dbLoadDataReadAccess(false);
		// The child must be the exact instance stored under its current name, and the new name
		// must be free.
		if (m_dataReadAccesss.get(dataReadAccess.getShortName()) != dataReadAccess)
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		if (m_dataReadAccesss.containsKey(newShortName))
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		// The map is rebuilt to keep the renamed child's position. Only the key changes, and
		// nothing is written to the database.
		LinkedHashMap<String, IDataReadAccess> newDataReadAccesss = new LinkedHashMap<String, IDataReadAccess>(m_dataReadAccesss.size());
		for (IDataReadAccess child : m_dataReadAccesss.values()) {
			String shortname = (child == dataReadAccess) ? newShortName : child.getShortName();
			newDataReadAccesss.put(shortname, child);
		}
		m_dataReadAccesss = newDataReadAccesss;
		clearShortNameCache();
	}

	protected void unsetAllDataReadAccess() throws TresosDBException {
		dbLoadDataReadAccess(false);
		if (m_dataReadAccesss == null)
			return;
		// This iterates over a copy so that changes to m_dataReadAccesss made while detaching a
		// child do not break the loop.
		for (IDataReadAccess dataReadAccess : new ArrayList<IDataReadAccess>(m_dataReadAccesss.values())) {
			dataReadAccess.setRunnableEntity(null);
			dbUnsetDataReadAccess(dataReadAccess);
		}
		m_dataReadAccesss.clear();
		clearShortNameCache();
	}

	@Override
	public Map<String, ? extends IDataReadAccess> getDataReadAccesss() throws TresosDBException {
		dbLoadDataReadAccess(false);
		return Collections.unmodifiableMap(m_dataReadAccesss);
	}

	@Override
	public boolean isDataReadAccessOptional() {
		return true;
	}

	private void dbSetDataReadAccess(IDataReadAccess dataReadAccess) throws TresosDBException {
		dbSetDataReadAccess(dataReadAccess, DB_SAVE_BOTH);
	}

        /**
         * Children whose owner link is known to be stored. It is filled after a successful update
         * and cleared on unset.
         */
        private HashSet<IDataReadAccess> m_dbIsSetDataReadAccesss = new HashSet<IDataReadAccess>(4);

	/**
	 * Unsaved children are saved first to obtain an ID. With ref 2, persistent ones are saved
	 * again too. Errors are queued, and the child stays unmarked so a later call retries.
	 */
	private void dbSetDataReadAccess(IDataReadAccess dataReadAccess, int ref) throws TresosDBException {
		
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
                                //ensure, dataReadAccess has persistent state
				if (!dataReadAccess.dbIsPersistent())
					((IPersistentEntity) dataReadAccess).dbSave(m_tresosDB, ref);
				else if (ref == DB_SAVE_ASSOCIATIONS)
					((IPersistentEntity) dataReadAccess).dbSave(m_tresosDB, ref);
                                // only write the link if it is not stored yet
                                if (!m_dbIsSetDataReadAccesss.contains(dataReadAccess)) {
                                    long otherId = dataReadAccess.dbGetId();
                                    PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetDataReadAccess");
                                    try {
    				if (query == null) {
                                        query = accessor.createPreparedStatement("RunnableEntity_dbSetDataReadAccess", accessor.createUpdateRow("SWC_DataReadAccess", "ID", null, new String[]{"RunnableEntity_DataReadAccess_ID"}) );
                                    };
			// Parameter 1 is the owner column and parameter 2 is the child's row ID.
			query.setLong(1, m_dbId);
                                        query.setLong(2, otherId);
			dbExecuteUpdate(query);
                                        m_dbIsSetDataReadAccesss.add(dataReadAccess);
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
	 * Writing NULL as the owner detaches the row without deleting it. This runs only for links
	 * marked as stored.
	 */
	private void dbUnsetDataReadAccess(IDataReadAccess dataReadAccess) {
		if (dbIsPersistent()) {
                        if (dataReadAccess.dbIsPersistent() && m_dbIsSetDataReadAccesss.contains(dataReadAccess)) {
                                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                                synchronized (accessor) {
	                                        long otherId = dataReadAccess.dbGetId();
                                        PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetDataReadAccess");
                                        try {
		    				if (query == null) {
                                                query = accessor.createPreparedStatement("RunnableEntity_dbSetDataReadAccess", accessor.createUpdateRow("SWC_DataReadAccess", "ID", null, new String[]{"RunnableEntity_DataReadAccess_ID"}) );
		    				};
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
                }
                // The mark is removed even when no update ran, so re-adding writes the link again.
                m_dbIsSetDataReadAccesss.remove(dataReadAccess);
	}

	/**
	 * Loads the data read accesses of all runnable entities in one query, not only this one. After
	 * that the cache flag makes later calls cheap, and recurse forces a full reload.
	 */
	protected void dbLoadDataReadAccess(boolean recurse)
	{
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {

				// The flag is only set at the end of a successful load, so after a failure the
				// next call queries again.
				if (cache.isLoaded(dbGetType(), 8)) {

					if (! recurse) {
						if (m_dataReadAccesss == null) {
							m_dataReadAccesss = new LinkedHashMap<String, IDataReadAccess>();
						}
						return;
					}

					// With recurse the current map is dropped so the reload rebuilds it from
					// scratch.
					m_dataReadAccesss = null;
				}

				List<String> dbLoadAttributesDataReadAccess =
					Arrays.asList("shortName", "category", "uuid");

				PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbLoadDataReadAccess");
				try {

					if (query == null) {

						query = accessor.createPreparedStatement(
							"RunnableEntity_dbLoadDataReadAccess",
							accessor.createSelectRow(
								"SWC_DataReadAccess",
								"ID",
								null,
								"RunnableEntity_DataReadAccess_ID",
								dbLoadAttributesDataReadAccess.toArray(
									new String[dbLoadAttributesDataReadAccess.size()])
							)
						);
					}

					java.util.List<Pair<Long, IDataReadAccess>> referencedIds =
						new ArrayList<Pair<Long, IDataReadAccess>>();

					// Fills referencedIds with pairs of owning entity id and loaded access.
					DataReadAccess.dbClassLoadIdentifiableDataReadAccess(
						m_tresosDB, query, dbLoadAttributesDataReadAccess, recurse, referencedIds);

					boolean isDbClassLoadRunnableEntity = false;

					for (Pair<Long, IDataReadAccess> entry : referencedIds) {

						long id = entry.getFirst();
						// Rows owned by this entity go straight into its own map. A later access
						// with an equal short name replaces an earlier one.
						if (id == m_dbId) {
							if (m_dataReadAccesss == null) {
								m_dataReadAccesss = new LinkedHashMap<String, IDataReadAccess>();
							}
							m_dataReadAccesss.put(entry.getLast().getShortName(), entry.getLast());

							m_dbIsSetDataReadAccesss.add(entry.getLast());
						} else {

							IRunnableEntity other = (IRunnableEntity)
								cache.getEntity(dbGetType(), id);

							// An owner missing from the cache triggers one class-wide load of
							// runnable entities per call, not one per row.
							if (other == null && ! isDbClassLoadRunnableEntity) {
								dbClassLoadRunnableEntity(m_tresosDB, false);
								isDbClassLoadRunnableEntity = true;

								other = (IRunnableEntity)
									cache.getEntity(dbGetType(), id);
							}

							// Also false when the owner is still missing after the class load, in
							// which case the row is skipped.
							if (other instanceof RunnableEntity) {

								if (((RunnableEntity) other).m_dataReadAccesss == null) {
									((RunnableEntity) other).m_dataReadAccesss = new LinkedHashMap<String, IDataReadAccess>();
								}
								((RunnableEntity) other).m_dataReadAccesss.put(
									entry.getLast().getShortName(), entry.getLast());

								((RunnableEntity) other).m_dbIsSetDataReadAccesss.add(entry.getLast());
							}
						}
					}

					cache.setLoaded(dbGetType(), 8);

					// The short names held in the maps just changed, so cached short-name lookups
					// are stale.
					clearShortNameCache();

				} catch (TresosDBException e) {
					// Errors are queued, not thrown, and the loaded flag stays unset.
					m_tresosDB.queueError(
						TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		// Callers rely on a non-null map after this method, also for a non-persistent entity or
		// after an error.
		synchronized (this) {
			if (m_dataReadAccesss == null) {
				m_dataReadAccesss = new LinkedHashMap<String, IDataReadAccess>();
			}
		}
	}

	/**
	 * Writes every access held in memory. For a persistent entity an unloaded map becomes an empty
	 * one.
	 */
	protected void dbSaveDataReadAccess(int ref)
		throws TresosDBException
	{
		if (dbIsPersistent()) {
			if (m_dataReadAccesss != null) {
				for (IDataReadAccess o : m_dataReadAccesss.values()) {
					dbSetDataReadAccess(o, ref);
				}
			} else {
				m_dataReadAccesss = new LinkedHashMap<String, IDataReadAccess>();
			}
		}
	}

	/**
	 * Replaces the read variables by removing each current one and adding each new one, so every
	 * change goes through the same checks and database writes as single calls. A null argument
	 * only clears.
	 */
	protected void setReadVariables_(Set<IInterRunnableVariable> readVariables)
	{
		Set<? extends IInterRunnableVariable> entities = getReadVariables();
		if (entities != null) {
			for (IInterRunnableVariable entity : new ArrayList<IInterRunnableVariable>(entities)) {
				removeReadVariable(entity);
			}
		}

		if (readVariables != null) {
			for (IInterRunnableVariable entity : readVariables) {
				addReadVariable(entity);
			}
		}
	}

	/**
	 * Like getReadVariables, but returns the live set typed as the implementation class, without a
	 * read-only wrapper.
	 */
	protected LinkedHashSet<InterRunnableVariable> getReadVariables_()
	{
		dbLoadReadVariable(false);
		checkReadVariable();

		@SuppressWarnings({"unchecked", "rawtypes"})
		LinkedHashSet<InterRunnableVariable> result =
			(LinkedHashSet) m_readVariables;
		return result;
	}

	/** {@inheritDoc} */
	@Override
	public void addReadVariable(IInterRunnableVariable readVariable)
		throws TresosDBException
	{
		Assert.assertNotNull("readVariable", readVariable);
		dbLoadReadVariable(false);

		// Adding a variable already present is a no-op and skips the TresosDB check.
		if (m_readVariables.contains(readVariable)) {
			return;
		}

		checkAddReadVariable(readVariable);

		// Memory is updated before the row is written. A failed write is queued as an error and
		// not rolled back.
		m_readVariables.add(readVariable);
		dbSetReadVariable(readVariable);
	}

	/**
	 * Only refuses a reference between two different databases. If either side has none, the
	 * reference is allowed.
	 */
	private void checkAddReadVariable(IInterRunnableVariable readVariable)
		throws TresosDBException
	{
		if (dbGetTresosDB() != null && readVariable.dbGetTresosDB() != null) {
			if (dbGetTresosDB() != readVariable.dbGetTresosDB()) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
			}
		}
	}

	/** {@inheritDoc} */
	@Override
	public void removeReadVariable(IInterRunnableVariable readVariable)
		throws TresosDBException
	{
		Assert.assertNotNull("readVariable", readVariable);
		dbLoadReadVariable(false);

		// Removing an absent variable is a no-op.
		if (! m_readVariables.contains(readVariable)) {
			return;
		}

		m_readVariables.remove(readVariable);
		dbUnsetReadVariable(readVariable);
	}


	/**
	 * Drops the in-memory set and deletes all reference rows of this entity with one statement.
	 * The next access reloads the set or starts empty.
	 */
	protected void unsetAllReadVariable()
		throws TresosDBException
	{
		Set<? extends IInterRunnableVariable> readVariables = m_readVariables;

		m_readVariables = null;
		dbUnsetReadVariable(readVariables);
	}

	/** {@inheritDoc} */
	@Override
	public Set<? extends IInterRunnableVariable> getReadVariables()
		throws TresosDBException
	{
		dbLoadReadVariable(false);
		checkReadVariable();

		// Callers get a read-only view, so changes must go through add and remove.
		return Collections.unmodifiableSet(m_readVariables);
	}

	/**
	 * Removes references to variables that are no longer persistent, both in memory and in the
	 * table. They are collected first so the set is not changed while it is being iterated.
	 */
	private void checkReadVariable()
		throws TresosDBException
	{
		if (dbIsPersistent()) {
			Set<IInterRunnableVariable> dangling = null;

			for (IInterRunnableVariable readVariable : m_readVariables) {

				if (! readVariable.dbIsPersistent()) {
					if (dangling == null) {
						dangling = new HashSet<IInterRunnableVariable>();
					}
					dangling.add(readVariable);
				}
			}

			if (dangling != null) {
				m_readVariables.removeAll(dangling);
				dbUnsetReadVariables_Dangling(dangling);
			}
		}
	}

	/** {@inheritDoc} */
	@Override
	public boolean isReadVariableOptional()
	{
		return true;
	}

	private void dbSetReadVariable(IInterRunnableVariable readVariable)
		throws TresosDBException
	{
		dbSetReadVariable(readVariable, DB_SAVE_BOTH);
	}

	private HashSet<IInterRunnableVariable> m_dbIsSetReadVariables =
		new HashSet<IInterRunnableVariable>(4);

	private void dbSetReadVariable(IInterRunnableVariable readVariable, int ref)
		throws TresosDBException
	{
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				if (! readVariable.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
							"RunnableEntity", "readVariable", getNearestIdentifiableAsPath(), "IInterRunnableVariable")
					);
				}

				// Skips the insert if this reference was already written, which keeps duplicate
				// rows out.
				if (! m_dbIsSetReadVariables.contains(readVariable)) {

					long otherId = readVariable.dbGetId();

					PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetReadVariable");
					try {

						if (query == null) {
							query = accessor.createPreparedStatement(
								"RunnableEntity_dbSetReadVariable",
								accessor.createInsertRow(
									"REF_RunnableEntity_readVariable",
									null,
									new String[] {"ID", "RunnableEntity_ReadVariable_ID"})
							);
						}

						// Parameter 1 is this entity's id and parameter 2 the variable's id,
						// matching the column order above.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);

						dbExecuteUpdate(query);

						// Marked only after a successful insert, so a failed one is tried again on
						// the next save.
						m_dbIsSetReadVariables.add(readVariable);

					} catch (SQLException e) {
						// SQL failures are queued, not thrown. Only a non-persistent target
						// throws.
						m_tresosDB.queueError(
							TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(
							TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetReadVariable(IInterRunnableVariable readVariable)
	{
		if (dbIsPersistent()) {
			if (readVariable.dbIsPersistent()) {

				if (m_dbIsSetReadVariables.contains(readVariable)) {
					DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

					synchronized (accessor) {

						PreparedStatement query = accessor.getPreparedStatement(
							"RunnableEntity_dbUnSetReadVariable");

						try {
							if (query == null) {
								query = accessor.createPreparedStatement(
									"RunnableEntity_dbUnSetReadVariable",
									accessor.deleteRowById2(
										"REF_RunnableEntity_readVariable",
										"ID",
										"RunnableEntity_ReadVariable_ID")
								);
							}

							query.setLong(1, m_dbId);
							query.setLong(2, readVariable.dbGetId());

							dbExecuteUpdate(query);

						} catch (SQLException e) {
							m_tresosDB.queueError(
								TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						} catch (TresosDBException e) {
							m_tresosDB.queueError(
								TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						}
					}
				}
			}
		}
		// Tracking is cleared even when nothing was deleted, so a later set writes the row again.
		m_dbIsSetReadVariables.remove(readVariable);
	}

	/**
	 * One statement keyed on this entity's id handles every dangling reference. The set is used
	 * only to clear tracking.
	 */
	private void dbUnsetReadVariables_Dangling(Set<IInterRunnableVariable> dangling)
	{
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				PreparedStatement query = accessor.getPreparedStatement(
					"RunnableEntity_dbUnSetReadVariables_Dangling");

				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
							"RunnableEntity_dbUnSetReadVariables_Dangling",
							accessor.deleteRowByExclusionSelect(
								"REF_RunnableEntity_readVariable",
								"ID",
								"RunnableEntity_ReadVariable_ID",
								"SWC_InterRunnableVariable",
								"ID")
						);
					}

					query.setLong(1, m_dbId);

					dbExecuteUpdate(query);

				} catch (SQLException e) {
					m_tresosDB.queueError(
						TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(
						TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetReadVariables.removeAll(dangling);
	}

	/**
	 * Deletes every reference row of this entity. The set may be null and is used only to clear
	 * tracking.
	 */
	private void dbUnsetReadVariable(Set<? extends IInterRunnableVariable> readVariables)
	{
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				PreparedStatement query =
					accessor.getPreparedStatement("RunnableEntity_dbUnSetAllReadVariable");

				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
							"RunnableEntity_dbUnSetAllReadVariable",
							accessor.deleteRowById(
								"REF_RunnableEntity_readVariable", "ID")
						);
					}
					query.setLong(1, m_dbId);

					dbExecuteUpdate(query);

				} catch (SQLException e) {
					m_tresosDB.queueError(
						TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(
						TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		if (readVariables != null) {
			for (IInterRunnableVariable readVariable : readVariables) {
				m_dbIsSetReadVariables.remove(readVariable);
			}
		}
	}

	/**
	 * Same scheme as dbLoadDataReadAccess, but with its own cache flag. Every row, including this
	 * entity's own, is resolved through the cache.
	 */
	protected void dbLoadReadVariable(boolean recurse)
	{
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 9)) {

					if (! recurse) {
						if (m_readVariables == null) {
							m_readVariables = new LinkedHashSet<IInterRunnableVariable>();
						}
						return;
					}

					m_readVariables = null;
				}

				List<String> dbLoadAttributesReadVariable = Arrays.asList(
					"shortName", "category", "uuid", "communicationApproach"
				);

				PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbLoadReadVariable");
				try {
					if (query == null) {

						query = accessor.createPreparedStatement(
							"RunnableEntity_dbLoadReadVariable",
							accessor.createSelectIdsFromJoin(
								"SWC_InterRunnableVariable",
								"ID",
								null,
								"REF_RunnableEntity_readVariable",
								"ID",
								"RunnableEntity_ReadVariable_ID",
								dbLoadAttributesReadVariable.toArray(
									new String[dbLoadAttributesReadVariable.size()])
							)
						);
					}

					java.util.List<Pair<Long, IInterRunnableVariable>> referencedIds =
						new ArrayList<Pair<Long, IInterRunnableVariable>>();

					InterRunnableVariable.dbClassLoadInterRunnableVariable(
						m_tresosDB, query, dbLoadAttributesReadVariable, recurse, referencedIds);

					boolean isDbClassLoadRunnableEntity = false;

					for (Pair<Long, IInterRunnableVariable> referencedId : referencedIds) {

						long id = referencedId.getFirst();

						IRunnableEntity other = (IRunnableEntity)
							cache.getEntity(dbGetType(), id);

						if (other == null && ! isDbClassLoadRunnableEntity) {
							dbClassLoadRunnableEntity(m_tresosDB, false);
							isDbClassLoadRunnableEntity = true;

							other = (IRunnableEntity)
								cache.getEntity(dbGetType(), id);
						}

						if (other != null) {
							if (((RunnableEntity) other).m_readVariables == null) {
								((RunnableEntity) other).m_readVariables = new LinkedHashSet<IInterRunnableVariable>();
							}
							((RunnableEntity) other).m_readVariables.add(referencedId.getLast());

							((RunnableEntity) other).m_dbIsSetReadVariables.add(referencedId.getLast());
						}
					}

					cache.setLoaded(dbGetType(), 9);

				} catch (TresosDBException e) {
					m_tresosDB.queueError(
						TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		// Guarantees a non-null set after return, also when nothing was loaded.
		if (m_readVariables == null) {
			m_readVariables = new LinkedHashSet<IInterRunnableVariable>();
		}
	}

	protected void dbSaveReadVariable(int ref)
		throws TresosDBException
	{
		if (dbIsPersistent()) {
			if (m_readVariables != null) {
				for (IInterRunnableVariable o : m_readVariables) {
					dbSetReadVariable(o, ref);
				}
			} else {
				m_readVariables = new LinkedHashSet<IInterRunnableVariable>();
			}
		}
	}

	protected void setBswEntity_(IBswModuleEntity bswEntity)
	{
		setBswEntity(bswEntity);
	}

	protected BswModuleEntity getBswEntity_()
	{
		dbLoadBswEntity(false);
		checkBswEntity();

		return (BswModuleEntity) m_bswEntity;
	}

	/** {@inheritDoc} */
	@Override
	public void setBswEntity(IBswModuleEntity bswEntity)
		throws TresosDBException
	{
		dbLoadBswEntity(false);

		// Identity comparison. Setting the same entity again writes nothing.
		if (m_bswEntity == bswEntity) {
			return;
		}
		// Checked before the old reference is released, so a rejected entity leaves the current
		// one in place.
		checkSetBswEntity(bswEntity);

		// The old reference is released before the new one is written.
		if (m_bswEntity != null) {
			dbUnsetBswEntity(m_bswEntity);
		}

		m_bswEntity = bswEntity;

		if (m_bswEntity != null) {
			dbSetBswEntity(m_bswEntity);
		}
	}

	private void checkSetBswEntity(IBswModuleEntity bswEntity)
		throws TresosDBException
	{
		// Null clears the reference and is always allowed.
		if (bswEntity == null) {
			return;
		}

		if (dbGetTresosDB() != null && bswEntity.dbGetTresosDB() != null) {
			if (dbGetTresosDB() != bswEntity.dbGetTresosDB()) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
			}
		}
	}

	/**
	 * Goes through setBswEntity so the database column is updated as well.
	 */
	protected void unsetAllBswEntity()
		throws TresosDBException
	{
		setBswEntity(null);
	}

	/** {@inheritDoc} */
	@Override
	public IBswModuleEntity getBswEntity()
		throws TresosDBException
	{
		dbLoadBswEntity(false);
		checkBswEntity();

		return m_bswEntity;
	}

	/** {@inheritDoc} */
	@Override
	public boolean isBswEntityValid()
		throws TresosDBException
	{
		dbLoadBswEntity(false);
		checkBswEntity();

		return m_bswEntity != null;
	}

	/** {@inheritDoc} */
	@Override
	public boolean isBswEntityOptional()
	{
		return true;
	}

	/**
	 * A reference to a BSW entity that is no longer persistent is cleared through setBswEntity,
	 * which also updates the table.
	 */
	private void checkBswEntity()
		throws TresosDBException
	{
		if (dbIsPersistent() && m_bswEntity != null) {
			if (! m_bswEntity.dbIsPersistent()) {
				setBswEntity(null);
			}
		}
	}

	private void dbSetBswEntity(IBswModuleEntity bswEntity)
		throws TresosDBException
	{
		dbSetBswEntity(bswEntity, DB_SAVE_BOTH);
	}

	/**
	 * One flag for the single reference, true once the column was written.
	 */
	private boolean m_dbIsSetBswEntity = false;

	private void dbSetBswEntity(IBswModuleEntity bswEntity, int ref)
		throws TresosDBException
	{
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				if (! bswEntity.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
							"RunnableEntity", "bswEntity", getNearestIdentifiableAsPath(), "IBswModuleEntity")
					);
				}

				if (! m_dbIsSetBswEntity) {

					long otherId = bswEntity.dbGetId();

					PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetBswEntity");
					try {

						if (query == null) {
							query = accessor.createPreparedStatement(
								"RunnableEntity_dbSetBswEntity",
								accessor.createUpdateRow(
									"CMN_ExecutableEntity",
									"ID",
									null,
									new String[] {"RunnableEntity_BswEntity_ID"})
							);
						}

						// Unlike the read-variable insert, the referenced id comes first and this
						// entity's id second.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);

						dbExecuteUpdate(query);

						// Set only after a successful update, so a failed one is tried again.
						m_dbIsSetBswEntity = true;

					} catch (SQLException e) {
						m_tresosDB.queueError(
							TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(
							TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

   /**
    * Writes SQL NULL into RunnableEntity_BswEntity_ID of this entity's CMN_ExecutableEntity row,
    * but only when the reference was recorded as stored. SQL failures are queued, not thrown.
    */
   private void dbUnsetBswEntity(IBswModuleEntity bswEntity) 
      {
      if (dbIsPersistent())
         {
         if (m_dbIsSetBswEntity)
            {
            final DatabaseAccessor da = m_tresosDB.getDatabaseAccessor();
   
            synchronized (da)
               {
               PreparedStatement stmt = da.getPreparedStatement("RunnableEntity_dbSetBswEntity");
      
               try
                  {
                  // Statements are cached on the accessor under this key and built on first use.
                  // Because one statement object is shared, binding and executing happen inside
                  // synchronized(da).
                  if (stmt == null)
                     stmt = da.createPreparedStatement("RunnableEntity_dbSetBswEntity", da.createUpdateRow(
                        "CMN_ExecutableEntity", "ID", null, new String[] { "RunnableEntity_BswEntity_ID" }));
      
                  stmt.setNull(1, Types.INTEGER);
      
                  stmt.setLong(2, m_dbId);
                  dbExecuteUpdate(stmt);
                  }
               catch (SQLException sqlex)
                  {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(sqlex.getMessage()));
                  }
               catch (TresosDBException tdbex)
                  {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(tdbex.getMessage()));
                  }
               }
            }
   
         // The flag is cleared even when the update failed, because errors are only queued.
         m_dbIsSetBswEntity = false;
         }
      else
         {
         m_dbIsSetBswEntity = false;
         }
      }


   /**
    * One join loads the BswEntity reference for every RunnableEntity row at once. Load slot 10
    * makes this run once per type unless recurse forces a reload.
    */
   protected void dbLoadBswEntity(boolean recurse)
      {
      if( dbIsPersistent() )
         {

         final DatabaseAccessor da = m_tresosDB.getDatabaseAccessor();
         final PersistentEntityCache pec = da.getPersistentEntityCache();
   
         synchronized (da)
            {
            if( recurse || !pec.isLoaded(dbGetType(), 10) )
               {
                  
               // The same attribute list goes to the query builder and to the loader, so the
               // selected columns line up.
               final List<String> dbLoadAttributes_BswEntity = Arrays.asList(new String[] { "shortName", "category", "uuid", "interruptCategory", "interruptSource"});
               PreparedStatement stmt = da.getPreparedStatement("RunnableEntity_dbLoadBswEntity");
         	   try
         	      {
         	      if (stmt == null)
         	         stmt = da.createPreparedStatement("RunnableEntity_dbLoadBswEntity", da.createSelectIdsFromJoin(
									                      	        "CMN_ExecutableEntity", "ID", "ExecutableEntity_Type",
									                      	        "CMN_ExecutableEntity", "ID", "RunnableEntity_BswEntity_ID",
									                      	        dbLoadAttributes_BswEntity.toArray(new String[dbLoadAttributes_BswEntity.size()])));
               
                final List<Pair<Long,IBswModuleEntity>> referencedIds = new ArrayList<Pair<Long,IBswModuleEntity>>();
                // Fills referencedIds with pairs of RunnableEntity row ID and the BswModuleEntity
                // loaded for it.
                BswModuleEntity.dbClassLoadBswModuleEntity(m_tresosDB, stmt, dbLoadAttributes_BswEntity, recurse, referencedIds);

                // Cleared first, so this entity ends with null when the join returns no row for
                // it.
                m_bswEntity = null;
                boolean isDbClassLoadRunnableEntity = false;
                for (final Pair<Long,IBswModuleEntity> referencedId : referencedIds)
                   {
                   final long id = referencedId.getFirst();
                   IRunnableEntity other = (IRunnableEntity) pec.getEntity(dbGetType(), id);
                   // If the owning runnable is not cached, every runnable is class-loaded, at most
                   // once per call. Pairs whose owner is still missing afterwards are skipped.
                   if( other == null && !isDbClassLoadRunnableEntity )
                      {
                      dbClassLoadRunnableEntity(m_tresosDB,false);
                      isDbClassLoadRunnableEntity = true;
                      other = (IRunnableEntity) pec.getEntity(dbGetType(), id);
                      }

                   if( other instanceof RunnableEntity )
                      {
                      ((RunnableEntity)other).m_bswEntity = referencedId.getLast();
                      ((RunnableEntity)other).m_dbIsSetBswEntity = true;
                      }
                   }

               // Set only when the whole load succeeded. A TresosDBException skips this line, so
               // the next call queries again.
               pec.setLoaded(dbGetType(), 10);
               }
               catch (TresosDBException tdbex)
                  {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT( tdbex.getMessage()));
                  }
               }
            }
         }

      }


   /**
    * A null reference writes nothing here.
    */
   protected void dbSaveBswEntity(int ref) throws TresosDBException
      {
      if( dbIsPersistent() )
         {
         if( m_bswEntity != null )
            dbSetBswEntity(m_bswEntity,ref);
         }
      }

   /**
    * Replaces the set through the public remove and add calls, so each change also updates the
    * database. A null argument leaves the set empty.
    */
   protected void setPerInstanceCalprmAccesss_(Set<ICalprmElementPrototype> perInstanceCalprmAccesss) {
      Set<? extends ICalprmElementPrototype> entities = getPerInstanceCalprmAccesss();
      if( entities != null ) {
         for( ICalprmElementPrototype perInstanceCalprmAccess : new ArrayList<ICalprmElementPrototype>(entities) ) {
            removePerInstanceCalprmAccess(perInstanceCalprmAccess);
         }
      }
      if( perInstanceCalprmAccesss != null ) {
         for( ICalprmElementPrototype perInstanceCalprmAccess : perInstanceCalprmAccesss ) {
            addPerInstanceCalprmAccess(perInstanceCalprmAccess);
         }
      }
   }

   /**
    * Returns the backing set itself, after the same load and dangling check as the public getter.
    */
   protected LinkedHashSet<CalprmElementPrototype> getPerInstanceCalprmAccesss_() {
             dbLoadPerInstanceCalprmAccess(false);
      
                     checkPerInstanceCalprmAccess(); 
                     return (LinkedHashSet)m_perInstanceCalprmAccesss; 
          }

   @Override
   public void addPerInstanceCalprmAccess(ICalprmElementPrototype perInstanceCalprmAccess) throws TresosDBException {
      Assert.assertNotNull("perInstanceCalprmAccess", perInstanceCalprmAccess);

      // Loading first lets the duplicate test see stored references. Adding an existing element is
      // a silent no-op.
      dbLoadPerInstanceCalprmAccess(false);

      if( m_perInstanceCalprmAccesss.contains(perInstanceCalprmAccess) )
         return;

      // Checked before the in-memory set is changed, so a rejected reference leaves the set
      // unchanged.
      checkAddPerInstanceCalprmAccess(perInstanceCalprmAccess);

      m_perInstanceCalprmAccesss.add(perInstanceCalprmAccess);

      dbSetPerInstanceCalprmAccess(perInstanceCalprmAccess);
      }

   private void checkAddPerInstanceCalprmAccess(ICalprmElementPrototype perInstanceCalprmAccess)
      throws TresosDBException {
                  // Rejects the reference only when both entities belong to a TresosDB and the two
                  // differ. If either side has none, the reference is accepted.
                  if (dbGetTresosDB() != null && perInstanceCalprmAccess.dbGetTresosDB() != null && dbGetTresosDB() != perInstanceCalprmAccess.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
   }
   
   @Override
   public void removePerInstanceCalprmAccess(ICalprmElementPrototype perInstanceCalprmAccess) throws TresosDBException {
      Assert.assertNotNull("perInstanceCalprmAccess", perInstanceCalprmAccess);

      dbLoadPerInstanceCalprmAccess(false);

      // Removing an element that is not referenced does nothing.
      if( !m_perInstanceCalprmAccesss.contains(perInstanceCalprmAccess) )
         return;

      m_perInstanceCalprmAccesss.remove(perInstanceCalprmAccess);

      dbUnsetPerInstanceCalprmAccess(perInstanceCalprmAccess);
      }

   /**
    * The field is nulled before the rows are deleted. A later access goes through the loader,
    * which gives an empty set once the type is marked loaded.
    */
   protected void unsetAllPerInstanceCalprmAccess() throws TresosDBException {
      final Set<? extends ICalprmElementPrototype> oldPerInstanceCalprmAccesss = m_perInstanceCalprmAccesss;
      m_perInstanceCalprmAccesss = null;

      dbUnsetPerInstanceCalprmAccess(oldPerInstanceCalprmAccesss);
      }

   @Override                                  
   public Set<? extends ICalprmElementPrototype> getPerInstanceCalprmAccesss() throws TresosDBException {
      dbLoadPerInstanceCalprmAccess(false);

      checkPerInstanceCalprmAccess();

      // An unmodifiable view of the live set, so later changes remain visible through it.
      return Collections.unmodifiableSet(m_perInstanceCalprmAccesss);
      }

   /**
    * Applies only when this entity is persistent. Referenced prototypes that are no longer
    * persistent are dropped from memory and from the reference table. They are collected first and
    * removed afterwards so the set is not changed while it is being iterated.
    */
   private void checkPerInstanceCalprmAccess() throws TresosDBException {
            if( dbIsPersistent() )
               {
         Set<ICalprmElementPrototype> dangling = null;
         for( ICalprmElementPrototype perInstanceCalprmAccess : m_perInstanceCalprmAccesss ) {
            if( !perInstanceCalprmAccess.dbIsPersistent() ){
               if( dangling == null )
                  dangling = new HashSet<ICalprmElementPrototype>();
               dangling.add(perInstanceCalprmAccess);
               }
            }

         if( dangling != null ) {
            m_perInstanceCalprmAccesss.removeAll(dangling);
            // Only this entity's ID is bound here, so the delete removes every row of this
            // runnable whose target ID has no matching row in SWC_CalprmElementPrototype. The
            // dangling set itself is used only to clear the written-row tracking.
            dbUnsetPerInstanceCalprmAccesss_Dangling(dangling);
            }
         }
   }
            
   
   @Override
   public boolean isPerInstanceCalprmAccessOptional() {
         return true;
      }

   private void dbSetPerInstanceCalprmAccess(ICalprmElementPrototype perInstanceCalprmAccess) throws TresosDBException {
         dbSetPerInstanceCalprmAccess(perInstanceCalprmAccess, DB_SAVE_BOTH);
      }

   /**
    * Records which references already have a row in REF_RunnableEntity_perInstanceCalprmAccess.
    * Saves then insert no second row for the same pair, and single unsets delete only rows known
    * to exist.
    */
   private HashSet<ICalprmElementPrototype> m_dbIsSetPerInstanceCalprmAccesss = new HashSet<ICalprmElementPrototype>(4);

   private void dbSetPerInstanceCalprmAccess(ICalprmElementPrototype perInstanceCalprmAccess, int ref) throws TresosDBException {
         if (dbIsPersistent()) {
               final DatabaseAccessor da = m_tresosDB.getDatabaseAccessor();
               synchronized (da) {
                  // A persistent runnable may not reference an unsaved prototype. This is thrown
                  // rather than queued.
                  if( !perInstanceCalprmAccess.dbIsPersistent() )
                     throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("RunnableEntity", "perInstanceCalprmAccess", this.getNearestIdentifiableAsPath(), "ICalprmElementPrototype"));
      
                  if( !m_dbIsSetPerInstanceCalprmAccesss.contains(perInstanceCalprmAccess) ) {
                     final long otherId = perInstanceCalprmAccess.dbGetId();
      
              PreparedStatement stmt = da.getPreparedStatement("RunnableEntity_dbSetPerInstanceCalprmAccess");
              try {
                  if (stmt == null)
                      stmt = da.createPreparedStatement("RunnableEntity_dbSetPerInstanceCalprmAccess",da.createInsertRow("REF_RunnableEntity_perInstanceCalprmAccess", null, new String[] { "ID", "RunnableEntity_PerInstanceCalprmAccess_ID"}));
      
        			 stmt.setLong(1, m_dbId);
        			 stmt.setLong(2, otherId);

                  dbExecuteUpdate(stmt);
      
                         // Recorded only after the insert returns. If the insert fails, the error
                         // is queued and the reference stays unrecorded, so a later save tries the
                         // insert again.
                         m_dbIsSetPerInstanceCalprmAccesss.add(perInstanceCalprmAccess);
			     }
			     catch (SQLException sqlex) {
				     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(sqlex.getMessage()));
			     }
                     catch (TresosDBException tdbex) {
                             m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(tdbex.getMessage()));
                         }
                         }
                      }
         }
      }

   private void dbUnsetPerInstanceCalprmAccess(ICalprmElementPrototype perInstanceCalprmAccess) {
      // Deletes only when both sides are persistent and the row was recorded as written. The
      // tracking entry is removed in every case.
      if (dbIsPersistent() && perInstanceCalprmAccess.dbIsPersistent() && m_dbIsSetPerInstanceCalprmAccesss.contains(perInstanceCalprmAccess)) {
         final DatabaseAccessor da = m_tresosDB.getDatabaseAccessor();

         synchronized (da) {
            PreparedStatement stmt = da.getPreparedStatement("RunnableEntity_dbUnSetPerInstanceCalprmAccess");
		try {
			if (stmt == null){
                  stmt = da.createPreparedStatement("RunnableEntity_dbUnSetPerInstanceCalprmAccess",da.deleteRowById2("REF_RunnableEntity_perInstanceCalprmAccess", "ID", "RunnableEntity_PerInstanceCalprmAccess_ID" ));
               }

                     stmt.setLong(1, m_dbId);
                     stmt.setLong(2, perInstanceCalprmAccess.dbGetId());

                  dbExecuteUpdate(stmt);
               }
            catch (SQLException sqlex) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(sqlex.getMessage()));
               }
            catch (TresosDBException tdbex) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(tdbex.getMessage()));
               }
            }

         }

      m_dbIsSetPerInstanceCalprmAccesss.remove(perInstanceCalprmAccess);
      }

   private void dbUnsetPerInstanceCalprmAccesss_Dangling(Set<ICalprmElementPrototype> dangling) {
      if (dbIsPersistent()) {
         final DatabaseAccessor da = m_tresosDB.getDatabaseAccessor();

         synchronized (da) {
            PreparedStatement stmt = da.getPreparedStatement("RunnableEntity_dbUnSetPerInstanceCalprmAccesss_Dangling");
		try {

			if (stmt == null) {
                stmt = da.createPreparedStatement("RunnableEntity_dbUnSetPerInstanceCalprmAccesss_Dangling",da.deleteRowByExclusionSelect("REF_RunnableEntity_perInstanceCalprmAccess", "ID", "RunnableEntity_PerInstanceCalprmAccess_ID", "SWC_CalprmElementPrototype", "ID"));
            }

                  stmt.setLong(1, m_dbId);

                  dbExecuteUpdate(stmt);
               }
            catch (SQLException sqlex) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(sqlex.getMessage()));
               }
            catch (TresosDBException tdbex) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(tdbex.getMessage()));
            }
            }

         }

      m_dbIsSetPerInstanceCalprmAccesss.removeAll(dangling);
   }

   /**
    * Deletes every reference row of this runnable, whatever set is passed. The argument, which may
    * be null, is used only to clear tracking entries.
    */
   private void dbUnsetPerInstanceCalprmAccess(Set<? extends ICalprmElementPrototype> perInstanceCalprmAccesss) {
      if (dbIsPersistent()) {
         final DatabaseAccessor da = m_tresosDB.getDatabaseAccessor();
         synchronized (da) {
            PreparedStatement stmt = da.getPreparedStatement("RunnableEntity_dbUnSetAllPerInstanceCalprmAccess");
		try {
			if (stmt == null){
                  stmt = da.createPreparedStatement("RunnableEntity_dbUnSetAllPerInstanceCalprmAccess",da.deleteRowById("REF_RunnableEntity_perInstanceCalprmAccess", "ID"));
               }

                  stmt.setLong(1, m_dbId);

                  dbExecuteUpdate(stmt);
               }
            catch (SQLException sqlex) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(sqlex.getMessage()));
               }
            catch (TresosDBException tdbex) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(tdbex.getMessage()));
               }
            }

      }
      if( perInstanceCalprmAccesss != null ){
         for( ICalprmElementPrototype perInstanceCalprmAccess : perInstanceCalprmAccesss ) {
            m_dbIsSetPerInstanceCalprmAccesss.remove(perInstanceCalprmAccess);
            }
         }
      }

   /**
    * One join loads the references of every RunnableEntity row, not just this one, and marks load
    * slot 11 for the type. After that, calls without recurse only make sure the set is
    * non-null. With recurse, only this object's set is reset. Other entities' sets
    * receive the reloaded entries, and LinkedHashSet drops the duplicates.
    */
   protected void dbLoadPerInstanceCalprmAccess(boolean recurse) {
      if (dbIsPersistent()) {
         final DatabaseAccessor da = m_tresosDB.getDatabaseAccessor();
         final PersistentEntityCache pec = da.getPersistentEntityCache();

             synchronized (da) {
            if (pec.isLoaded(dbGetType(), 11)) {
                  if( !recurse ) {
                     if (m_perInstanceCalprmAccesss == null)
                        m_perInstanceCalprmAccesss = new LinkedHashSet<ICalprmElementPrototype>();
                     return;
                     }
                  /* reset if referencees must be loaded */
                  m_perInstanceCalprmAccesss = null;
               }

               final List<String> dbLoadAttributes_PerInstanceCalprmAccess = Arrays.asList(new String[] { "shortName", "category", "uuid"});
               PreparedStatement stmt = da.getPreparedStatement("RunnableEntity_dbLoadPerInstanceCalprmAccess");
         	   try
         	      {
               if (stmt == null)
                  stmt = da.createPreparedStatement("RunnableEntity_dbLoadPerInstanceCalprmAccess", da.createSelectIdsFromJoin(
                                                      "SWC_CalprmElementPrototype", "ID", null,
                                                      "REF_RunnableEntity_perInstanceCalprmAccess", "ID", "RunnableEntity_PerInstanceCalprmAccess_ID",
                                                      dbLoadAttributes_PerInstanceCalprmAccess.toArray(new String[dbLoadAttributes_PerInstanceCalprmAccess.size()])));
                  
         		   final List<Pair<Long, ICalprmElementPrototype>> referencedIds = new ArrayList<Pair<Long, ICalprmElementPrototype>>();
         		   CalprmElementPrototype.dbClassLoadCalprmElementPrototype(m_tresosDB, stmt,dbLoadAttributes_PerInstanceCalprmAccess, recurse, referencedIds);

                    boolean isDbClassLoadRunnableEntity = false;
         		   for (final Pair<Long, ICalprmElementPrototype> referencedId : referencedIds) {
         		       final long id = referencedId.getFirst();
         		       IRunnableEntity other = (IRunnableEntity) pec.getEntity(dbGetType(), id);
         		       if (other == null && !isDbClassLoadRunnableEntity) {
         		            dbClassLoadRunnableEntity(m_tresosDB, false);
         		            isDbClassLoadRunnableEntity = true;
         		            other = (IRunnableEntity) pec.getEntity(dbGetType(), id);
         		        }

         		       if (other != null) {
         		            if( ((RunnableEntity)other).m_perInstanceCalprmAccesss == null )
         		               ((RunnableEntity)other).m_perInstanceCalprmAccesss = new LinkedHashSet<ICalprmElementPrototype>();
         		            ((RunnableEntity)other).m_perInstanceCalprmAccesss.add(referencedId.getLast());
         		            ((RunnableEntity)other).m_dbIsSetPerInstanceCalprmAccesss.add(referencedId.getLast());
         		        }
         		    }

               // Only reached without an exception, so a failed load is retried on the next call.
               pec.setLoaded(dbGetType(), 11);
         		   }
         		catch (TresosDBException tdbex) {
         		   m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(tdbex.getMessage()));
         		   }
         	}
         	}
      // Guarantees a non-null set on return, even when the entity is not persistent or the load
      // failed. The add, remove and check paths dereference it without a null test.
      if (m_perInstanceCalprmAccesss == null) {
         m_perInstanceCalprmAccesss = new LinkedHashSet<ICalprmElementPrototype>();
      }
      }

   /**
    * Writes every in-memory reference. Ones already written are skipped by the tracking set. If
    * the set was never loaded, nothing is written and an empty set is installed.
    */
   protected void dbSavePerInstanceCalprmAccess(int ref) throws TresosDBException {
         if (dbIsPersistent()) {
            /*
             * If not loaded, nothing has to be changed.
             */
            if( m_perInstanceCalprmAccesss != null)
               {
            for( ICalprmElementPrototype perInstanceCalprmAccess : m_perInstanceCalprmAccesss ) {
               dbSetPerInstanceCalprmAccess(perInstanceCalprmAccess,ref);
                   }
               }
            else
               m_perInstanceCalprmAccesss = new LinkedHashSet<ICalprmElementPrototype>();
         }
      }
      
   /**
    * Only the values of the argument are used. Each one is re-added through addDataReceivePoint
    * after all current points are removed.
    */
   protected void setDataReceivePoints_(Map<String, IDataReceivePoint> dataReceivePoints) {
      Map<String, ? extends IDataReceivePoint> entities = getDataReceivePoints();
      //first delete all old roles
      if( entities != null ){ 
         for( IDataReceivePoint dataReceivePoint : new ArrayList<IDataReceivePoint>(entities.values()) ){
            removeDataReceivePoint(dataReceivePoint);
            }
         }
      //now add the new roles
      if( dataReceivePoints != null ){ 
         for( IDataReceivePoint dataReceivePoint : dataReceivePoints.values() ){
            addDataReceivePoint(dataReceivePoint);
            }
         }   
      }

   /**
    * Loads, then returns the backing map itself.
    */
   protected LinkedHashMap<String,DataReceivePoint> getDataReceivePoints_() {
             dbLoadDataReceivePoint(false);
      
                     return (LinkedHashMap)m_dataReceivePoints; 
          }

    @Override
    public void addDataReceivePoint(IDataReceivePoint dataReceivePoint) throws TresosDBException {
        Assert.assertNotNull("dataReceivePoint", dataReceivePoint);
        Assert.assertNotEmpty("dataReceivePoint.getShortName()", dataReceivePoint.getShortName());
        // Children are loaded first so the duplicate check sees persisted ones. Adding the same
        // instance again does nothing; a different instance with the same short name fails with
        // code 1.
        dbLoadDataReceivePoint(false);
        if (m_dataReceivePoints.containsKey(dataReceivePoint.getShortName())) {
            if (m_dataReceivePoints.get(dataReceivePoint.getShortName()) == dataReceivePoint) {
                return;
            } else {
                throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
            }
        }
        // This method never puts into the map itself; linking goes through the child's
        // nonRecursiveSetRunnableEntity. The cast fails with ClassCastException for any
        // implementation other than DataReceivePoint.
        checkAddDataReceivePoint(dataReceivePoint);
        ((DataReceivePoint)dataReceivePoint).nonRecursiveSetRunnableEntity(this);
    }

    /**
     * No null, short-name or duplicate check here. An entry already stored under the same short
     * name is replaced in the map.
     */
    public void nonRecursiveAddDataReceivePoint(IDataReceivePoint dataReceivePoint) throws TresosDBException {
        dbLoadDataReceivePoint(false);
        m_dataReceivePoints.put(dataReceivePoint.getShortName(), dataReceivePoint);
        dbSetDataReceivePoint(dataReceivePoint);
        clearShortNameCache();
    }

    /**
     * A null child passes silently. Rejects a child that belongs to a database but has no parent,
     * and a child from a different TresosDB. A child with no TresosDB at all is allowed.
     */
    private void checkAddDataReceivePoint(IDataReceivePoint dataReceivePoint) throws TresosDBException {
        if (dataReceivePoint == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity)dataReceivePoint).modelGetParent();
        if ((dataReceivePoint.dbGetTresosDB() != null) && (parent == null)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        } else if ((dbGetTresosDB() != null) && (dataReceivePoint.dbGetTresosDB() != null) && (dbGetTresosDB() != dataReceivePoint.dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
        if (dataReceivePoint instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity)dataReceivePoint);
        }
    }

    @Override
    public void removeDataReceivePoint(IDataReceivePoint dataReceivePoint) throws TresosDBException {
        Assert.assertNotNull("dataReceivePoint", dataReceivePoint);
        Assert.assertNotEmpty("dataReceivePoint.getShortName()", dataReceivePoint.getShortName());
        dbLoadDataReceivePoint(false);
        // Lookup is by short name only. Removing a name that is not present does nothing.
        if (m_dataReceivePoints.containsKey(dataReceivePoint.getShortName())) {
            m_dataReceivePoints.remove(dataReceivePoint.getShortName());
            dataReceivePoint.setRunnableEntity(null);
            dbUnsetDataReceivePoint(dataReceivePoint);
            clearShortNameCache();
        }
    }

    /**
     * Same as removeDataReceivePoint, but it leaves the child's back-reference untouched.
     */
    public void nonRecursiveRemoveDataReceivePoint(IDataReceivePoint dataReceivePoint) throws TresosDBException {
        Assert.assertNotNull("dataReceivePoint", dataReceivePoint);
        Assert.assertNotEmpty("dataReceivePoint.getShortName()", dataReceivePoint.getShortName());
        dbLoadDataReceivePoint(false);
        if (m_dataReceivePoints.containsKey(dataReceivePoint.getShortName())) {
            m_dataReceivePoints.remove(dataReceivePoint.getShortName());
            dbUnsetDataReceivePoint(dataReceivePoint);
            clearShortNameCache();
        }
    }

    @Internal
    @Deprecated
    public void renameDataReceivePoint(IDataReceivePoint dataReceivePoint, String newShortName) throws TresosDBException {
        Assert.assertNotNull("dataReceivePoint", dataReceivePoint);
        Assert.assertNotEmpty("newShortName", newShortName);
        dbLoadDataReceivePoint(false);
        // The object stored under the child's current short name must be this exact instance,
        // otherwise the call fails with code 7.
        if (m_dataReceivePoints.get(dataReceivePoint.getShortName()) != dataReceivePoint) {
            throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
        }
        if (m_dataReceivePoints.containsKey(newShortName)) {
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        }
        LinkedHashMap<String, IDataReceivePoint> newDataReceivePoints = new LinkedHashMap<>(m_dataReceivePoints.size());
        for (IDataReceivePoint child:m_dataReceivePoints.values()) {
            String shortname = child == dataReceivePoint ? newShortName : child.getShortName();
            newDataReceivePoints.put(shortname, child);
        }
        m_dataReceivePoints = newDataReceivePoints;
        clearShortNameCache();
    }

    protected void unsetAllDataReceivePoint() throws TresosDBException {
        dbLoadDataReceivePoint(false);
        if (m_dataReceivePoints == null) {
            return;
        }
        // Iterates over a snapshot so calls made inside the loop can change the map without a
        // ConcurrentModificationException.
        for (IDataReceivePoint dataReceivePoint:new ArrayList<>(m_dataReceivePoints.values())) {
            dataReceivePoint.setRunnableEntity(null);
            dbUnsetDataReceivePoint(dataReceivePoint);
        }
        m_dataReceivePoints.clear();
        clearShortNameCache();
    }

    @Override
    public Map<String, ? extends IDataReceivePoint> getDataReceivePoints() throws TresosDBException {
        dbLoadDataReceivePoint(false);
        // A read-only view of the live map; later changes show through it.
        return Collections.unmodifiableMap(m_dataReceivePoints);
    }

    @Override
    public boolean isDataReceivePointOptional() {
        return true;
    }

    private void dbSetDataReceivePoint(IDataReceivePoint dataReceivePoint) throws TresosDBException {
        dbSetDataReceivePoint(dataReceivePoint, DB_SAVE_BOTH);
    }

    /**
     * Children whose row in SWC_DataReceivePoint currently points at this owner. It prevents
     * repeated UPDATEs and decides whether dbUnset touches the database.
     */
    private HashSet<IDataReceivePoint> m_dbIsSetDataReceivePoints = new HashSet<>(4);

    /**
     * Only a persistent owner writes. A non-persistent child is saved first so it has an id; with
     * ref 2 a persistent child is saved again too. On failure the error is queued and the child is
     * not marked as set, so a later call retries the UPDATE.
     */
    private void dbSetDataReceivePoint(IDataReceivePoint dataReceivePoint, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                if (!dataReceivePoint.dbIsPersistent()) {
                    ((IPersistentEntity)dataReceivePoint).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity)dataReceivePoint).dbSave(m_tresosDB, ref);
                }
                if (!m_dbIsSetDataReceivePoints.contains(dataReceivePoint)) {
                    long otherId = dataReceivePoint.dbGetId();
                    // The statement is cached on the accessor by name and shared with
                    // dbUnsetDataReceivePoint. Parameter 1 is the owner id (or NULL), parameter 2
                    // is the child's ID.
                    PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetDataReceivePoint");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("RunnableEntity_dbSetDataReceivePoint", accessor.createUpdateRow("SWC_DataReceivePoint", "ID", null, new String[] {"RunnableEntity_DataReceivePoint_ID"}));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetDataReceivePoints.add(dataReceivePoint);
                    } catch(SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch(TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Clears the link only when both sides are persistent and the link was recorded. The tracking
     * entry is removed in every case, even when the UPDATE fails.
     */
    private void dbUnsetDataReceivePoint(IDataReceivePoint dataReceivePoint) {
        if (dbIsPersistent() && dataReceivePoint.dbIsPersistent()) {
            if (m_dbIsSetDataReceivePoints.contains(dataReceivePoint)) {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized(accessor) {
                    long otherId = dataReceivePoint.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetDataReceivePoint");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("RunnableEntity_dbSetDataReceivePoint", accessor.createUpdateRow("SWC_DataReceivePoint", "ID", null, new String[] {"RunnableEntity_DataReceivePoint_ID"}));
                        }
                        // 4 is java.sql.Types.INTEGER.
                        query.setNull(1, 4);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                    } catch(SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch(TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
        m_dbIsSetDataReceivePoints.remove(dataReceivePoint);
    }

    /**
     * Lazily fills m_dataReceivePoints. Loading works per type, not per instance: one SELECT reads
     * the rows of every RunnableEntity owner and sorts each child into its owner's map. The cache
     * flag for (dbGetType(), 12) then marks the type as done. Errors are queued on the database,
     * not thrown.
     */
    protected void dbLoadDataReceivePoint(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor) {
                // Once the type is loaded, a non-recursive call only makes sure a map exists. A
                // recursive call drops the current map and reloads it from the database.
                if (cache.isLoaded(dbGetType(), 12)) {
                    if (!recurse) {
                        if (m_dataReceivePoints == null) {
                            m_dataReceivePoints = new LinkedHashMap<>();
                        }
                        return;
                    }
                    m_dataReceivePoints = null;
                }
                List<String> dbLoadAttributesDataReceivePoint = Arrays.asList("shortName", "category", "uuid");
                PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbLoadDataReceivePoint");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("RunnableEntity_dbLoadDataReceivePoint", accessor.createSelectRow("SWC_DataReceivePoint", "ID", null, "RunnableEntity_DataReceivePoint_ID", dbLoadAttributesDataReceivePoint.toArray(new String[dbLoadAttributesDataReceivePoint.size()])));
                    }
                    List<Pair<Long,IDataReceivePoint>> referencedIds = new ArrayList<>();
                    DataReceivePoint.dbClassLoadIdentifiableDataReceivePoint(m_tresosDB, query, dbLoadAttributesDataReceivePoint, recurse, referencedIds);
                    boolean isDbClassLoadRunnableEntity = false;
                    for (Pair<Long,IDataReceivePoint> entry : referencedIds) {
                        long id = entry.getFirst();
                        // Rows owned by this instance go into its own map. Rows for other owners
                        // go into their maps. Adding a child to m_dbIsSetDataReceivePoints records
                        // that its database link already exists, so dbSet skips the update and
                        // dbUnset will clear it.
                        if (id == m_dbId) {
                            if (m_dataReceivePoints == null) {
                                m_dataReceivePoints = new LinkedHashMap<>();
                            }
                            m_dataReceivePoints.put(entry.getLast().getShortName(), entry.getLast());
                            m_dbIsSetDataReceivePoints.add(entry.getLast());
                        } else {
                            IRunnableEntity other = (IRunnableEntity)cache.getEntity(dbGetType(), id);
                            // If another owner is not cached yet, all RunnableEntity instances are
                            // class-loaded at most once per call, then the lookup is retried. A
                            // row whose owner still is not a RunnableEntity is dropped.
                            if ((other == null) && !isDbClassLoadRunnableEntity) {
                                dbClassLoadRunnableEntity(m_tresosDB, false);
                                isDbClassLoadRunnableEntity = true;
                                other = (IRunnableEntity)cache.getEntity(dbGetType(), id);
                            }
                            if (other instanceof RunnableEntity) {
                                if (((RunnableEntity)other).m_dataReceivePoints == null) {
                                    ((RunnableEntity)other).m_dataReceivePoints = new LinkedHashMap<>();
                                }
                                ((RunnableEntity)other).m_dataReceivePoints.put(entry.getLast().getShortName(), entry.getLast());
                                ((RunnableEntity)other).m_dbIsSetDataReceivePoints.add(entry.getLast());
                            }
                        }
                    }
                    // This is reached only after every row has been distributed. If an exception
                    // stops the load, the flag stays unset and a later call queries again.
                    cache.setLoaded(dbGetType(), 12);
                    clearShortNameCache();
                } catch(TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // A non-persistent entity, or one whose load failed, still ends with an empty map, so
        // callers never see null.
        synchronized(this) {
            if (m_dataReceivePoints == null) {
                m_dataReceivePoints = new LinkedHashMap<>();
            }
        }
    }

    /**
     * Writes the link for each child already in memory, using the given ref. It does not load from
     * the database first; if nothing was loaded yet, it only starts an empty map.
     */
    protected void dbSaveDataReceivePoint(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_dataReceivePoints != null) {
                for (IDataReceivePoint o:m_dataReceivePoints.values()) {
                    dbSetDataReceivePoint(o, ref);
                }
            } else {
                m_dataReceivePoints = new LinkedHashMap<>();
            }
        }
    }


    /**
     * Replaces all server call points: every current one is removed, then each given one is added.
     * A null argument leaves the collection empty.
     */
    protected void setServerCallPoints_(Map<String, IServerCallPoint> serverCallPoints) {
        Map<String, ? extends IServerCallPoint> entities = getServerCallPoints();
        if (entities != null) {
            for (IServerCallPoint entity:new ArrayList<IServerCallPoint>(entities.values())) {
                removeServerCallPoint(entity);
            }
        }
        if (serverCallPoints != null) {
            for (IServerCallPoint entity:serverCallPoints.values()) {
                addServerCallPoint(entity);
            }
        }
    }

    /**
     * Unchecked cast through Object. The live map is returned, so a caller's changes affect this
     * entity.
     */
    protected LinkedHashMap<String, AbstractServerCallPoint> getServerCallPoints_() {
        dbLoadServerCallPoint(false);
        Object result = m_serverCallPoints;
        return (LinkedHashMap)result;
    }

    @Override
    public void addServerCallPoint(IServerCallPoint serverCallPoint) throws TresosDBException {
        Assert.assertNotNull("serverCallPoint", serverCallPoint);
        Assert.assertNotEmpty("serverCallPoint.getShortName()", serverCallPoint.getShortName());
        dbLoadServerCallPoint(false);
        // Same rule as for data receive points: the same instance again does nothing, a different
        // one with a taken short name fails with code 1.
        if (m_serverCallPoints.containsKey(serverCallPoint.getShortName())) {
            if (m_serverCallPoints.get(serverCallPoint.getShortName()) == serverCallPoint) {
                return;
            } else {
                throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
            }
        }
        // Linking is left to the child's nonRecursiveSetRunnableEntity; only
        // AbstractServerCallPoint subclasses pass the cast.
        checkAddServerCallPoint(serverCallPoint);
        ((AbstractServerCallPoint)serverCallPoint).nonRecursiveSetRunnableEntity(this);
    }

    /**
     * No validation; an existing entry with the same short name is replaced.
     */
    public void nonRecursiveAddServerCallPoint(IServerCallPoint serverCallPoint) throws TresosDBException {
        dbLoadServerCallPoint(false);
        m_serverCallPoints.put(serverCallPoint.getShortName(), serverCallPoint);
        dbSetServerCallPoint(serverCallPoint);
        clearShortNameCache();
    }

    private void checkAddServerCallPoint(IServerCallPoint serverCallPoint) throws TresosDBException {
        if (serverCallPoint == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity)serverCallPoint).modelGetParent();
        if ((serverCallPoint.dbGetTresosDB() != null) && (parent == null)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        } else if ((dbGetTresosDB() != null) && (serverCallPoint.dbGetTresosDB() != null) && (dbGetTresosDB() != serverCallPoint.dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
        if (serverCallPoint instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity)serverCallPoint);
        }
    }

    @Override
    public void removeServerCallPoint(IServerCallPoint serverCallPoint) throws TresosDBException {
        Assert.assertNotNull("serverCallPoint", serverCallPoint);
        Assert.assertNotEmpty("serverCallPoint.getShortName()", serverCallPoint.getShortName());
        dbLoadServerCallPoint(false);
        // Lookup is by short name; a missing name does nothing.
        if (m_serverCallPoints.containsKey(serverCallPoint.getShortName())) {
            m_serverCallPoints.remove(serverCallPoint.getShortName());
            serverCallPoint.setRunnableEntity(null);
            dbUnsetServerCallPoint(serverCallPoint);
            clearShortNameCache();
        }
    }

    /**
     * Leaves the child's back-reference untouched.
     */
    public void nonRecursiveRemoveServerCallPoint(IServerCallPoint serverCallPoint) throws TresosDBException {
        Assert.assertNotNull("serverCallPoint", serverCallPoint);
        Assert.assertNotEmpty("serverCallPoint.getShortName()", serverCallPoint.getShortName());
        dbLoadServerCallPoint(false);
        if (m_serverCallPoints.containsKey(serverCallPoint.getShortName())) {
            m_serverCallPoints.remove(serverCallPoint.getShortName());
            dbUnsetServerCallPoint(serverCallPoint);
            clearShortNameCache();
        }
    }

    @Internal
    @Deprecated
    public void renameServerCallPoint(IServerCallPoint serverCallPoint, String newShortName) throws TresosDBException {
        Assert.assertNotNull("serverCallPoint", serverCallPoint);
        Assert.assertNotEmpty("newShortName", newShortName);
        dbLoadServerCallPoint(false);
        if (m_serverCallPoints.get(serverCallPoint.getShortName()) != serverCallPoint) {
            throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
        }
        if (m_serverCallPoints.containsKey(newShortName)) {
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        }
        LinkedHashMap<String, IServerCallPoint> newServerCallPoints = new LinkedHashMap<>(m_serverCallPoints.size());
        for (IServerCallPoint child:m_serverCallPoints.values()) {
            String shortname = child == serverCallPoint ? newShortName : child.getShortName();
            newServerCallPoints.put(shortname, child);
        }
        m_serverCallPoints = newServerCallPoints;
        clearShortNameCache();
    }

    protected void unsetAllServerCallPoint() throws TresosDBException {
        dbLoadServerCallPoint(false);
        if (m_serverCallPoints == null) {
            return;
        }
        // Iterates over a snapshot so the map may change during the loop.
        for (IServerCallPoint serverCallPoint:new ArrayList<>(m_serverCallPoints.values())) {
            serverCallPoint.setRunnableEntity(null);
            dbUnsetServerCallPoint(serverCallPoint);
        }
        m_serverCallPoints.clear();
        clearShortNameCache();
    }

    @Override
    public Map<String, ? extends IServerCallPoint> getServerCallPoints() throws TresosDBException {
        dbLoadServerCallPoint(false);
        return Collections.unmodifiableMap(m_serverCallPoints);
    }

    @Override
    public boolean isServerCallPointOptional() {
        return true;
    }

    private void dbSetServerCallPoint(IServerCallPoint serverCallPoint) throws TresosDBException {
        dbSetServerCallPoint(serverCallPoint, DB_SAVE_BOTH);
    }

    /**
     * Server call points whose database link to this owner is recorded as set.
     */
    private HashSet<IServerCallPoint> m_dbIsSetServerCallPoints = new HashSet<>(4);

   
   // fields

   // server call points whose link to this runnable entity is already stored in the database
   
   private void dbSetServerCallPoint(IServerCallPoint serverCallPoint, int ref) throws TresosDBException {
      // Nothing is written while this entity is transient. Those links are only written by a later
      // dbSaveServerCallPoint call.
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         // Holding the accessor lock keeps one thread at a time on the shared prepared statements
         // and the entity cache.
         synchronized (accessor) {
            // The child must be stored before its id is read below. A ref of 2 saves it again even
            // when it is already stored.
            if (!serverCallPoint.dbIsPersistent()) {
               ((IPersistentEntity)serverCallPoint).dbSave(m_tresosDB, ref);
            } else if (ref == DB_SAVE_ASSOCIATIONS) {
               ((IPersistentEntity)serverCallPoint).dbSave(m_tresosDB, ref);
            }
            // The set records links already written, so repeated saves skip the update. An entity
            // is added only after the update succeeds, so a failed write is tried again on the
            // next save.
            if (!m_dbIsSetServerCallPoints.contains(serverCallPoint)) {
               long otherId = serverCallPoint.dbGetId();
               PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetServerCallPoint");
               try {
                  if (query == null) {
                     query = accessor.createPreparedStatement(
                           "RunnableEntity_dbSetServerCallPoint", accessor
                                 .createUpdateRow(
                                       "SWC_ServerCallPoint",
                                       "ID",
                                       null,
                                       new String[] {
                                            "RunnableEntity_ServerCallPoint_ID" }));
                  }
                  query.setLong(1, m_dbId);
                  query.setLong(2, otherId);
                  // Errors are queued on the TresosDB rather than thrown, so callers get no
                  // exception when the link is not written.
                  dbExecuteUpdate(query);
                  m_dbIsSetServerCallPoints.add(serverCallPoint);
               } catch (SQLException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
                        .getMessage()));
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
                        .getMessage()));
               }
            }
         }
      }
   }
   
   private void dbUnsetServerCallPoint(IServerCallPoint serverCallPoint) {
      if (dbIsPersistent() && serverCallPoint.dbIsPersistent() && m_dbIsSetServerCallPoints.contains(serverCallPoint)) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            long otherId = serverCallPoint.dbGetId();
            // Uses the same statement name as the set method, so both must build identical SQL.
            // Parameter 1 is the owner id, set to NULL here to detach; parameter 2 is the child
            // id.
            PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetServerCallPoint");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("RunnableEntity_dbSetServerCallPoint", accessor.createUpdateRow("SWC_ServerCallPoint", "ID", null, new String[]{"RunnableEntity_ServerCallPoint_ID"}));
               }
               query.setNull(1, java.sql.Types.INTEGER);
               query.setLong(2, otherId);
               dbExecuteUpdate(query);
            } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      // Tracking is cleared even when no update ran or the update failed, so a later set writes
      // the link again.
      m_dbIsSetServerCallPoints.remove(serverCallPoint);
   }
   
   protected void dbLoadServerCallPoint(boolean recurse) {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor) {
            // Loading is done once per entity type, not per instance: this flag is set only after
            // a successful load. Without recurse a later call just makes sure the map exists; with
            // recurse the map is dropped and everything is read again.
            if (cache.isLoaded(dbGetType(), 13)) {
               if (!recurse) {
                  if (m_serverCallPoints == null) {
                     m_serverCallPoints = new LinkedHashMap<String, IServerCallPoint>();
                  }
                  return;
               } else {
                  m_serverCallPoints = null;
               }
            }

            List<String> dbLoadAttributesServerCallPoint = Arrays.asList(new String[] {"shortName", "category", "uuid", "timeout"});
            
            PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbLoadServerCallPoint");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("RunnableEntity_dbLoadServerCallPoint", accessor.createSelectRow("SWC_ServerCallPoint", "ID", "ServerCallPoint_Type", "RunnableEntity_ServerCallPoint_ID", dbLoadAttributesServerCallPoint.toArray(new String[dbLoadAttributesServerCallPoint.size()])));
               }

               List<Pair<Long, IServerCallPoint>> referencedIds = new ArrayList<Pair<Long, IServerCallPoint>>();
               AbstractServerCallPoint.dbClassLoadIdentifiableAbstractServerCallPoint(m_tresosDB, query, dbLoadAttributesServerCallPoint, recurse, referencedIds);
               boolean isDbClassLoadRunnableEntity = false;
               // One query can return call points owned by other runnable entities. Each is filed
               // under its owner. With m_dbId 7, a pair (7, p) goes into this map, while (9, q)
               // goes into the map of runnable entity 9, so later loads of that entity can return
               // early.
               for (Pair<Long, IServerCallPoint> entry : referencedIds) {
                  long id = entry.getFirst();
                  if (id == m_dbId) {
                     if (m_serverCallPoints == null) {
                        m_serverCallPoints = new LinkedHashMap<String, IServerCallPoint>();
                     }
                     m_serverCallPoints.put(entry.getLast().getShortName(), entry.getLast());
                     m_dbIsSetServerCallPoints.add(entry.getLast());
                  } else {
                     IRunnableEntity other = (IRunnableEntity)cache.getEntity(dbGetType(), id);
                     // An owner missing from the cache triggers at most one load of all runnable
                     // entities per call. If the owner is still missing afterwards, or is not a
                     // RunnableEntity, that call point is dropped.
                     if (other == null && !isDbClassLoadRunnableEntity) {
                        dbClassLoadRunnableEntity(m_tresosDB, false);
                        isDbClassLoadRunnableEntity = true;
                        other = (IRunnableEntity)cache.getEntity(dbGetType(), id);
                     }
                     if (other instanceof RunnableEntity) {
                        if (((RunnableEntity)other).m_serverCallPoints == null) {
                           ((RunnableEntity)other).m_serverCallPoints = new LinkedHashMap<String, IServerCallPoint>();
                        }
                        ((RunnableEntity)other).m_serverCallPoints.put(entry.getLast().getShortName(), entry.getLast());
                        ((RunnableEntity)other).m_dbIsSetServerCallPoints.add(entry.getLast());
                     }
                  }
               }
               cache.setLoaded(dbGetType(), 13);
               clearShortNameCache();
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      // Runs even for transient entities and after a queued load error, so callers can use the map
      // right after this method without a null check.
      synchronized (this) {
         if (m_serverCallPoints == null) {
            m_serverCallPoints = new LinkedHashMap<String, IServerCallPoint>();
         }
      }
   }
   
   protected void dbSaveServerCallPoint(int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         // A map that was never loaded is set to empty rather than loaded, so no call points are
         // saved in that case.
         if (m_serverCallPoints != null) {
            for (IServerCallPoint o : m_serverCallPoints.values()) {
               dbSetServerCallPoint(o, ref);
            }
         } else {
            m_serverCallPoints = new LinkedHashMap<String, IServerCallPoint>();
         }
      }
   }
   
   protected void setDataSendPoints_(Map<String, IDataSendPoint> dataSendPoints) {
      // Every current child is removed before the new ones are added. A null argument just leaves
      // the entity with no data send points.
      Map<String, ? extends IDataSendPoint> entities = getDataSendPoints();
      if (entities != null) {
         // copy first: removing changes the map behind the view
         for (IDataSendPoint entity : new ArrayList<IDataSendPoint>(entities.values())) {
            removeDataSendPoint(entity);
         }
      }
      if (dataSendPoints != null) {
         for (IDataSendPoint entity : dataSendPoints.values()) {
            addDataSendPoint(entity);
         }
      }
   }
   
   protected LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.dataelements.DataSendPoint> getDataSendPoints_() {
      dbLoadDataSendPoint(false);
      // Returns the internal map itself, not a copy or read-only view.
      Object result = m_dataSendPoints;
      return (LinkedHashMap) result;
   }
   
   @Override
   public void addDataSendPoint(IDataSendPoint dataSendPoint) throws TresosDBException {
      Assert.assertNotNull("dataSendPoint", dataSendPoint);
      Assert.assertNotEmpty("dataSendPoint.getShortName()", dataSendPoint.getShortName());
      dbLoadDataSendPoint(false);
      // The same instance under its own name is a no-op; a different child with that name is
      // rejected with code 1.
      if (m_dataSendPoints.containsKey(dataSendPoint.getShortName())) {
         if (m_dataSendPoints.get(dataSendPoint.getShortName()) == dataSendPoint) {
            return;
         } else {
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
         }
      }
      checkAddDataSendPoint(dataSendPoint);
      ((DataSendPoint)dataSendPoint).nonRecursiveSetRunnableEntity(this);
   }
   
   public void nonRecursiveAddDataSendPoint(IDataSendPoint dataSendPoint) throws TresosDBException {
      dbLoadDataSendPoint(false);
      // No duplicate check: an existing child with the same short name is replaced in the map.
      m_dataSendPoints.put(dataSendPoint.getShortName(), dataSendPoint);
      dbSetDataSendPoint(dataSendPoint);
      clearShortNameCache();
   }
   
   private void checkAddDataSendPoint(IDataSendPoint dataSendPoint) throws TresosDBException {
      // A null child passes the checks without error.
      if (dataSendPoint == null) {
         return;
      }
      IClassEntity parent = ((IClassEntity)dataSendPoint).modelGetParent();
      // A child that belongs to a TresosDB but has no parent is treated as a root entity and
      // rejected.
      if (dataSendPoint.dbGetTresosDB() != null && parent == null) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
      }
      // Only rejected when both sides belong to a TresosDB; a child with none passes this check.
      if (dbGetTresosDB() != null && dataSendPoint.dbGetTresosDB() != null && dbGetTresosDB() != dataSendPoint.dbGetTresosDB()) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");   
      }
      if (dataSendPoint instanceof IIdentifiableClassEntity) {
         checkAddNewShortNameChild((IIdentifiableClassEntity)dataSendPoint);
      }
   }
   
   @Override
   public void removeDataSendPoint(IDataSendPoint dataSendPoint) throws TresosDBException {
      Assert.assertNotNull("dataSendPoint", dataSendPoint);
      Assert.assertNotEmpty("dataSendPoint.getShortName()", dataSendPoint.getShortName());
      dbLoadDataSendPoint(false);
      // Matching is by short name alone.
      if (m_dataSendPoints.containsKey(dataSendPoint.getShortName())) {
         m_dataSendPoints.remove(dataSendPoint.getShortName());
         // Clears the child's link to this entity as well. The non-recursive variant below leaves
         // the child's link as it is.
         dataSendPoint.setRunnableEntity(null);
         dbUnsetDataSendPoint(dataSendPoint);
         clearShortNameCache();
      }
   }
   
   public void nonRecursiveRemoveDataSendPoint(IDataSendPoint dataSendPoint) throws TresosDBException {
      Assert.assertNotNull("dataSendPoint", dataSendPoint);
      Assert.assertNotEmpty("dataSendPoint.getShortName()", dataSendPoint.getShortName());
      dbLoadDataSendPoint(false);
      if (m_dataSendPoints.containsKey(dataSendPoint.getShortName())) {
         m_dataSendPoints.remove(dataSendPoint.getShortName());
         dbUnsetDataSendPoint(dataSendPoint);
         clearShortNameCache();
      }
   }
   
   @Deprecated
   @Internal
   public void renameDataSendPoint(IDataSendPoint dataSendPoint, String newShortName) throws TresosDBException {
      Assert.assertNotNull("dataSendPoint", dataSendPoint);
      Assert.assertNotEmpty("newShortName", newShortName);
      dbLoadDataSendPoint(false);
      if (m_dataSendPoints.get(dataSendPoint.getShortName()) != dataSendPoint) {
         throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
      }
      if (m_dataSendPoints.containsKey(newShortName)) {
         throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
      }
      // The map is rebuilt so the renamed child keeps its position. Keys a, b, c with b renamed to
      // x give a, x, c. Only the key changes here; the child's own short name and the database are
      // left as they are.
      LinkedHashMap<String, IDataSendPoint> newDataSendPoints = new LinkedHashMap<String, IDataSendPoint>(m_dataSendPoints.size());
      for (IDataSendPoint child : m_dataSendPoints.values()) {
         String shortname = (child == dataSendPoint) ? newShortName : child.getShortName();
         newDataSendPoints.put(shortname, child);
      }
      m_dataSendPoints = newDataSendPoints;
      clearShortNameCache();
   }
   
   protected void unsetAllDataSendPoint() throws TresosDBException {
      dbLoadDataSendPoint(false);
      if (m_dataSendPoints == null) {
         return;
      }
      // Iterates over a copy so the loop still works if the map changes while children are
      // unlinked.
      for (IDataSendPoint dataSendPoint : new ArrayList<IDataSendPoint>(m_dataSendPoints.values())) {
         dataSendPoint.setRunnableEntity(null);
         dbUnsetDataSendPoint(dataSendPoint);
      }
      m_dataSendPoints.clear();
      clearShortNameCache();
   }
   
   @Override
   public Map<String, ? extends IDataSendPoint> getDataSendPoints() throws TresosDBException {
      dbLoadDataSendPoint(false);
      // Read-only view of the live map; it reflects later adds and removes.
      return Collections.unmodifiableMap(m_dataSendPoints);
   }
   
   @Override
   public boolean isDataSendPointOptional() {
      return true;
   }
   
   private void dbSetDataSendPoint(IDataSendPoint dataSendPoint) throws TresosDBException {
      // Default ref used when a single child is added.
      dbSetDataSendPoint(dataSendPoint, DB_SAVE_BOTH);
   }
   /**
    * Same role as m_dbIsSetServerCallPoints, for data send points.
    */
   private HashSet<IDataSendPoint> m_dbIsSetDataSendPoints = new HashSet<IDataSendPoint>(4);
   private void dbSetDataSendPoint(IDataSendPoint dataSendPoint, int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            if (!dataSendPoint.dbIsPersistent()) {
               ((IPersistentEntity)dataSendPoint).dbSave(m_tresosDB, ref);
            } else if (ref == DB_SAVE_ASSOCIATIONS) {
               ((IPersistentEntity)dataSendPoint).dbSave(m_tresosDB, ref);
            }
            if (!m_dbIsSetDataSendPoints.contains(dataSendPoint)) {
               long otherId = dataSendPoint.dbGetId();
               PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetDataSendPoint");
               try {
                  if (query == null) {
                     query = accessor.createPreparedStatement(
                           "RunnableEntity_dbSetDataSendPoint", accessor
                                 .createUpdateRow(
                                       "SWC_DataSendPoint",
                                       "ID",
                                       null,
                                       new String[] {
                                            "RunnableEntity_DataSendPoint_ID" }));
                  }
                  query.setLong(1, m_dbId);
                  query.setLong(2, otherId);
                  dbExecuteUpdate(query);
                  m_dbIsSetDataSendPoints.add(dataSendPoint);
               } catch (SQLException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
                        .getMessage()));
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
                        .getMessage()));
               }
            }
         }
      }
   }
   
   private void dbUnsetDataSendPoint(IDataSendPoint dataSendPoint) {
      if (dbIsPersistent() && dataSendPoint.dbIsPersistent() && m_dbIsSetDataSendPoints.contains(dataSendPoint)) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            long otherId = dataSendPoint.dbGetId();
            PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetDataSendPoint");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("RunnableEntity_dbSetDataSendPoint", accessor.createUpdateRow("SWC_DataSendPoint", "ID", null, new String[]{"RunnableEntity_DataSendPoint_ID"}));
               }
               query.setNull(1, java.sql.Types.INTEGER);
               query.setLong(2, otherId);
               dbExecuteUpdate(query);
            } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      m_dbIsSetDataSendPoints.remove(dataSendPoint);
   }
   
   protected void dbLoadDataSendPoint(boolean recurse) {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor) {
            if (cache.isLoaded(dbGetType(), 14)) {
               if (!recurse) {
                  if (m_dataSendPoints == null) {
                     m_dataSendPoints = new LinkedHashMap<String, IDataSendPoint>();
                  }
                  return;
               } else {
                  m_dataSendPoints = null;
               }
            }

            List<String> dbLoadAttributesDataSendPoint = Arrays.asList(new String[] {"shortName", "category", "uuid"});
            
            PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbLoadDataSendPoint");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("RunnableEntity_dbLoadDataSendPoint", accessor.createSelectRow("SWC_DataSendPoint", "ID", null, "RunnableEntity_DataSendPoint_ID", dbLoadAttributesDataSendPoint.toArray(new String[dbLoadAttributesDataSendPoint.size()])));
               }

               List<Pair<Long, IDataSendPoint>> referencedIds = new ArrayList<Pair<Long, IDataSendPoint>>();
               DataSendPoint.dbClassLoadIdentifiableDataSendPoint(m_tresosDB, query, dbLoadAttributesDataSendPoint, recurse, referencedIds);
               boolean isDbClassLoadRunnableEntity = false;
               for (Pair<Long, IDataSendPoint> entry : referencedIds) {
                  long id = entry.getFirst();
                  if (id == m_dbId) {
                     if (m_dataSendPoints == null) {
                        m_dataSendPoints = new LinkedHashMap<String, IDataSendPoint>();
                     }
                     m_dataSendPoints.put(entry.getLast().getShortName(), entry.getLast());
                     m_dbIsSetDataSendPoints.add(entry.getLast());
                  } else {
                     IRunnableEntity other = (IRunnableEntity)cache.getEntity(dbGetType(), id);
                     if (other == null && !isDbClassLoadRunnableEntity) {
                        dbClassLoadRunnableEntity(m_tresosDB, false);
                        isDbClassLoadRunnableEntity = true;
                        other = (IRunnableEntity)cache.getEntity(dbGetType(), id);
                     }
                     if (other instanceof RunnableEntity) {
                        if (((RunnableEntity)other).m_dataSendPoints == null) {
                           ((RunnableEntity)other).m_dataSendPoints = new LinkedHashMap<String, IDataSendPoint>();
                        }
                        ((RunnableEntity)other).m_dataSendPoints.put(entry.getLast().getShortName(), entry.getLast());
                        ((RunnableEntity)other).m_dbIsSetDataSendPoints.add(entry.getLast());
                     }
                  }
               }
               cache.setLoaded(dbGetType(), 14);
               clearShortNameCache();
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      synchronized (this) {
         if (m_dataSendPoints == null) {
            m_dataSendPoints = new LinkedHashMap<String, IDataSendPoint>();
         }
      }
   }

  // cardinality: 0..n
  // cardinality: 1
  // cardinality: 0..n
  // cardinality: 0..n

  // cardinality: 0..n
  protected void dbSaveDataSendPoint(int ref) throws TresosDBException {
    // Only persistent entities are touched: existing send points are saved again with the given
    // ref, and a missing map is replaced by an empty one.
    if (dbIsPersistent()) {
      if (m_dataSendPoints != null) {
        for (IDataSendPoint o : m_dataSendPoints.values()) {
          dbSetDataSendPoint(o, ref);
        }
      } else {
        m_dataSendPoints = new LinkedHashMap<>();
      }
    }
  }

  // cardinality: 1
  /**
   * setInternalBehavior with visibility of the underlying implementation class
   */
  protected void setInternalBehavior_(IInternalBehavior internalBehavior) {
    setInternalBehavior(internalBehavior);
  }

  // cardinality: 1
  /**
   * getInternalBehavior with visibility of the underlying implementation class
   */
  protected InternalBehavior getInternalBehavior_() {
    dbLoadInternalBehavior(false);
    return (InternalBehavior) m_internalBehavior;
  }

  // cardinality: 1
  @Override
  public void setInternalBehavior(IInternalBehavior internalBehavior) throws TresosDBException {
    dbLoadInternalBehavior(false);
    if (m_internalBehavior == internalBehavior) {
      return;
    }
    // Validation runs only on this path; nonRecursiveSetInternalBehavior skips it, so direct
    // callers must ensure the same rules hold.
    checkSetInternalBehavior(internalBehavior);
    nonRecursiveSetInternalBehavior(internalBehavior);
  }

  public void nonRecursiveSetInternalBehavior(IInternalBehavior internalBehavior) throws TresosDBException {
    dbLoadInternalBehavior(false);
    // The same instance is a no-op, so re-setting the current behavior never unlinks and relinks
    // it.
    if (m_internalBehavior == internalBehavior) {
      return;
    }
    IInternalBehavior old = m_internalBehavior;
    // The old parent drops this runnable before the new one is linked, so the runnable never sits
    // in two behaviors' lists at once.
    if (old instanceof InternalBehavior) {
      ((InternalBehavior) old).nonRecursiveRemoveRunnable(this);
    }

    // Clearing the parent deletes this entity's record and detaches it from its TresosDB. It is
    // not merely unlinked.
    if (internalBehavior == null) {
      m_internalBehavior = null;
      dbUnsetInternalBehavior(old);
      dbSetTresosDB(null);
    }

    m_internalBehavior = internalBehavior;

    if (m_internalBehavior != null) {
      if (m_internalBehavior instanceof InternalBehavior) {
        ((InternalBehavior) m_internalBehavior).nonRecursiveAddRunnable(this);
      }
      // The parent's TresosDB is adopted before the link is written, so the write goes to the
      // parent's database.
      dbSetTresosDB(m_internalBehavior.dbGetTresosDB());
      dbSetInternalBehavior(m_internalBehavior);
    }
  }

  private void checkSetInternalBehavior(IInternalBehavior internalBehavior) throws TresosDBException {
    if (internalBehavior == null) {
      return;
    }
    // An entity already stored without a model parent is a root, and a root cannot be reparented.
    if (dbGetTresosDB() != null && !modelHasParent()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
          "Cannot set parent of root entity");
    }
    // Mixing databases is rejected only when both sides have one; a transient side passes.
    if (dbGetTresosDB() != null && internalBehavior.dbGetTresosDB() != null
        && dbGetTresosDB() != internalBehavior.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
          "Cannot add reference to entity in another TresosDB");
    }
  }

  // cardinality: 1
  protected void unsetAllInternalBehavior() throws TresosDBException {
    setInternalBehavior(null);
  }

  // cardinality: 1
  @Override
  public IInternalBehavior getInternalBehavior() throws TresosDBException {
    dbLoadInternalBehavior(false);
    return m_internalBehavior;
  }

  // cardinality: 1
  @Override
  public boolean isInternalBehaviorValid() throws TresosDBException {
    return getInternalBehavior() != null;
  }

  // cardinality: 1
  @Override
  public boolean isInternalBehaviorOptional() {
    return false;
  }

  // cardinality: 1
  private void dbSetInternalBehavior(IInternalBehavior internalBehavior) throws TresosDBException {
    dbSetInternalBehavior(internalBehavior, DB_SAVE_BOTH);
  }

  // cardinality: 1
  private void dbSetInternalBehavior(IInternalBehavior internalBehavior, int ref)
      throws TresosDBException {
  }

  // cardinality: 1
  private void dbUnsetInternalBehavior(IInternalBehavior internalBehavior) {
    // The behavior argument is unused. Unsetting always deletes this entity's own record.
    dbDelete();
  }

  // cardinality: 1
  @SuppressWarnings("boxing")
  protected void dbLoadInternalBehavior(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // The load is batched per type: flag 15 marks the behavior links of all runnables in the
        // cache as loaded. Later calls skip it unless recurse is true.
        if (recurse || !cache.isLoaded(dbGetType(), 15)) {
          List<String> dbLoadAttributesInternalBehavior = Arrays.asList("shortName", "category",
              "uuid", "supportsMultipleInstantiation");
          PreparedStatement query =
              accessor.getPreparedStatement("RunnableEntity_dbLoadInternalBehavior");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("RunnableEntity_dbLoadInternalBehavior",
                  accessor.createSelectIdsFromJoin("SWC_InternalBehavior", "ID", //$NON-NLS-1$
                      null, "CMN_ExecutableEntity", "ID", "InternalBehavior_Runnable_ID",
                      dbLoadAttributesInternalBehavior.toArray(
                          new String[dbLoadAttributesInternalBehavior.size()])));
            }

            List<Pair<Long, IInternalBehavior>> referencedIds = new ArrayList<>();
            InternalBehavior.dbClassLoadInternalBehavior(m_tresosDB, query,
                dbLoadAttributesInternalBehavior, recurse, referencedIds);

            // This entity is reset first, so it stays null if the result holds no row for it.
            m_internalBehavior = null;
            boolean isDbClassLoadRunnableEntity = false;
            for (Pair<Long, IInternalBehavior> referencedId : referencedIds) {
              long id = referencedId.getFirst();
              IRunnableEntity other = (IRunnableEntity) cache.getEntity(dbGetType(), id);
              // A runnable missing from the cache triggers one full class load at most. Ids still
              // missing afterwards are skipped.
              if (other == null && !isDbClassLoadRunnableEntity) {
                dbClassLoadRunnableEntity(m_tresosDB, false);
                isDbClassLoadRunnableEntity = true;
                other = (IRunnableEntity) cache.getEntity(dbGetType(), id);
              }
              if (other instanceof RunnableEntity) {
                ((RunnableEntity) other).m_internalBehavior = referencedId.getLast();
              }
            }
            cache.setLoaded(dbGetType(), 15);
            clearShortNameCache();
          } catch (TresosDBException e) {
            // Errors are queued, not thrown, and the loaded flag stays unset, so the next call
            // tries again.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  // cardinality: 1
  protected void dbSaveInternalBehavior(int ref) throws TresosDBException {
    if (dbIsPersistent() && m_internalBehavior != null) {
      dbSetInternalBehavior(m_internalBehavior, ref);
    }
  }

  // cardinality: 0..n
  /**
   * setTriggeredByEvents with visibility of the underlying implementation class
   */
  @SuppressWarnings("unchecked")
  protected void setTriggeredByEvents_(Set<IRTEEvent> triggeredByEvents) {
    Set<? extends IRTEEvent> entities = getTriggeredByEvents();
    if (entities != null) {
      for (IRTEEvent entity : new ArrayList<IRTEEvent>(entities)) {
        removeTriggeredByEvent(entity);
      }
    }
    // A null set only clears the current events.
    if (triggeredByEvents != null) {
      for (IRTEEvent entity : triggeredByEvents) {
        addTriggeredByEvent(entity);
      }
    }
  }

  // cardinality: 0..n
  /**
   * getTriggeredByEvents with visibility of the underlying implementation class
   */
  protected LinkedHashSet<AbstractRTEEvent> getTriggeredByEvents_() {
    dbLoadTriggeredByEvent(false);
    // Events that stopped being persistent are purged before the live set is returned. The set is
    // not a copy.
    checkTriggeredByEvent();
    @SuppressWarnings("unchecked")
    LinkedHashSet<AbstractRTEEvent> result = (LinkedHashSet) m_triggeredByEvents;
    return result;
  }

  // cardinality: 0..n
  /**
   * add an element to triggeredByEvents in multiplicity 0..n
   */
  @Override
  public void addTriggeredByEvent(IRTEEvent triggeredByEvent) throws TresosDBException {
    Assert.assertNotNull("triggeredByEvent", triggeredByEvent); //$NON-NLS-1$
    dbLoadTriggeredByEvent(false);
    // A duplicate add is ignored without error and without running the database check.
    if (m_triggeredByEvents.contains(triggeredByEvent)) {
      // silent return
      return;
    }
    checkAddTriggeredByEvent(triggeredByEvent);
    m_triggeredByEvents.add(triggeredByEvent);
    // The event's back-reference is set before the link is persisted.
    triggeredByEvent.setStartOnEvent(this);
    dbSetTriggeredByEvent(triggeredByEvent);
  }

  private void checkAddTriggeredByEvent(IRTEEvent triggeredByEvent) throws TresosDBException {
    if (dbGetTresosDB() != null && triggeredByEvent.dbGetTresosDB() != null
        && dbGetTresosDB() != triggeredByEvent.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
          "Cannot add reference to entity in another TresosDB");
    }
  }

  // cardinality: 0..n
  /**
   * remove an element from triggeredByEvents in multiplicity 0..n
   */
  @Override
  public void removeTriggeredByEvent(IRTEEvent triggeredByEvent) throws TresosDBException {
    Assert.assertNotNull("triggeredByEvent", triggeredByEvent); //$NON-NLS-1$
    dbLoadTriggeredByEvent(false);
    if (!m_triggeredByEvents.contains(triggeredByEvent)) {
      // silent return
      return;
    }
    m_triggeredByEvents.remove(triggeredByEvent);
    triggeredByEvent.setStartOnEvent(null);
    dbUnsetTriggeredByEvent(triggeredByEvent);
  }

  // cardinality: 0..n
  protected void unsetAllTriggeredByEvent() throws TresosDBException {
    dbLoadTriggeredByEvent(false);
    if (m_triggeredByEvents == null) {
      return;
    }

    // The old set is swapped out before back-references are cleared. The loop walks a copy of a
    // set no longer held by this entity, so removals through this entity during the loop find
    // nothing.
    Set<? extends IRTEEvent> triggeredByEvents = m_triggeredByEvents;
    m_triggeredByEvents = new LinkedHashSet<>();
    for (IRTEEvent triggeredByEvent : new ArrayList<>(triggeredByEvents)) {
      triggeredByEvent.setStartOnEvent(null);
    }
    dbUnsetTriggeredByEvent(triggeredByEvents);
  }

  // cardinality: 0..n
  @Override
  public Set<? extends IRTEEvent> getTriggeredByEvents() throws TresosDBException {
    dbLoadTriggeredByEvent(false);
    checkTriggeredByEvent();
    return Collections.unmodifiableSet(m_triggeredByEvents);
  }

  private void checkTriggeredByEvent() throws TresosDBException {
    // This only applies to persistent entities. Dangling events are collected first and removed
    // afterwards, so the set is not changed while it is iterated.
    if (dbIsPersistent()) {
      Set<IRTEEvent> dangling = null;
      for (IRTEEvent triggeredByEvent : m_triggeredByEvents) {
        if (!triggeredByEvent.dbIsPersistent()) {
          if (dangling == null) {
            dangling = new HashSet<>();
          }
          dangling.add(triggeredByEvent);
        }
      }
      if (dangling != null) {
        m_triggeredByEvents.removeAll(dangling);
        for (IRTEEvent triggeredByEvent : dangling) {
          triggeredByEvent.setStartOnEvent(null);
          dbUnsetTriggeredByEvent(triggeredByEvent);
        }
      }
    }
  }

  // cardinality: 0..n
  @Override
  public boolean isTriggeredByEventOptional() {
    return true;
  }

  // cardinality: 0..n
  private void dbSetTriggeredByEvent(IRTEEvent triggeredByEvent) throws TresosDBException {
    dbSetTriggeredByEvent(triggeredByEvent, DB_SAVE_BOTH);
  }

  // cardinality: 0..n
  private void dbSetTriggeredByEvent(IRTEEvent triggeredByEvent, int ref) throws TresosDBException {
  }

  // cardinality: 0..n
  private void dbUnsetTriggeredByEvent(IRTEEvent triggeredByEvent) {
  }

  // cardinality: 0..n
  private void dbUnsetTriggeredByEvent(Set<? extends IRTEEvent> triggeredByEvents) {
  }

  // cardinality: 0..n
  @SuppressWarnings("boxing")
  protected void dbLoadTriggeredByEvent(boolean recurse) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // Once flag 16 is set, a plain call just ensures a non-null set. A recursive call drops
        // this entity's set and reloads.
        if (cache.isLoaded(dbGetType(), 16)) {
          if (recurse) {
            m_triggeredByEvents = null;
          } else {
            if (m_triggeredByEvents == null) {
              m_triggeredByEvents = new LinkedHashSet<>();
            }
            return;
          }
        }
        List<String> dbLoadAttributesTriggeredByEvent =
            Arrays.asList("shortName", "category", "uuid", "period", "activation");
        PreparedStatement query =
            accessor.getPreparedStatement("RunnableEntity_dbLoadTriggeredByEvent");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("RunnableEntity_dbLoadTriggeredByEvent",
                accessor.createSelectIdsFromJoin("SWC_RTEEvent", "ID", "RTEEvent_Type", //$NON-NLS-1$
                    "REF_RunnableEntity_triggeredByEvent", "ID",
                    "RunnableEntity_TriggeredByEvent_ID", dbLoadAttributesTriggeredByEvent
                        .toArray(new String[dbLoadAttributesTriggeredByEvent.size()])));
          }

          List<Pair<Long, IRTEEvent>> referencedIds = new ArrayList<>();
          AbstractRTEEvent.dbClassLoadAbstractRTEEvent(m_tresosDB, query,
              dbLoadAttributesTriggeredByEvent, recurse, referencedIds);

          boolean isDbClassLoadRunnableEntity = false;
          for (Pair<Long, IRTEEvent> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            IRunnableEntity other = (IRunnableEntity) cache.getEntity(dbGetType(), id);
            if (other == null && !isDbClassLoadRunnableEntity) {
              dbClassLoadRunnableEntity(m_tresosDB, false);
              isDbClassLoadRunnableEntity = true;
              other = (IRunnableEntity) cache.getEntity(dbGetType(), id);
            }
            if (other instanceof RunnableEntity) {
              // The batch fills the sets of every cached runnable, not just this one.
              if (((RunnableEntity) other).m_triggeredByEvents == null) {
                ((RunnableEntity) other).m_triggeredByEvents = new LinkedHashSet<>();
              }
              ((RunnableEntity) other).m_triggeredByEvents.add(referencedId.getLast());
            }
          }
          if (m_triggeredByEvents == null) {
            m_triggeredByEvents = new LinkedHashSet<>();
          }
          cache.setLoaded(dbGetType(), 16);
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Transient entities also end up with an empty set, so callers can use m_triggeredByEvents
    // without a null check.
    synchronized (this) {
      if (m_triggeredByEvents == null) {
        m_triggeredByEvents = new LinkedHashSet<>();
      }
    }
  }

  // cardinality: 0..n
  protected void dbSaveTriggeredByEvent(int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      if (m_triggeredByEvents == null) {
        m_triggeredByEvents = new LinkedHashSet<>();
      }
    }
  }

  // cardinality: 0..n
  /**
   * setArguments with visibility of the underlying implementation class
   */
  @SuppressWarnings("unchecked")
  protected void setArguments_(Set<IRunnableEntityArgument> arguments) {
    Set<? extends IRunnableEntityArgument> entities = getArguments();
    if (entities != null) {
      for (IRunnableEntityArgument entity : new ArrayList<IRunnableEntityArgument>(entities)) {
        removeArgument(entity);
      }
    }
    if (arguments != null) {
      for (IRunnableEntityArgument entity : arguments) {
        addArgument(entity);
      }
    }
  }

  // cardinality: 0..n
  /**
   * getArguments with visibility of the underlying implementation class
   */
  protected LinkedHashSet<RunnableEntityArgument> getArguments_() {
    dbLoadArgument(false);
    @SuppressWarnings("unchecked")
    LinkedHashSet<RunnableEntityArgument> result = (LinkedHashSet) m_arguments;
    return result;
  }

  // cardinality: 0..n
  /**
   * add an element to arguments in multiplicity 0..n
   */
  @Override
  public void addArgument(IRunnableEntityArgument argument) throws TresosDBException {
    Assert.assertNotNull("argument", argument); //$NON-NLS-1$
    dbLoadArgument(false);
    // A duplicate add is ignored without error.
    if (m_arguments.contains(argument)) {
      // silent return
      return;
    }
    // The argument must be a RunnableEntityArgument, or the cast below throws ClassCastException.
    // This method never inserts into m_arguments itself; only nonRecursiveAddArgument does.
    checkAddArgument(argument);
    ((RunnableEntityArgument) argument).nonRecursiveSetRunnableEntity(this);
  }

  /**
   * This skips the null, duplicate and consistency checks, and it does not touch the argument's
   * back-reference.
   */
  public void nonRecursiveAddArgument(IRunnableEntityArgument argument) throws TresosDBException {
    dbLoadArgument(false);
    m_arguments.add(argument);
    dbSetArgument(argument);
    clearShortNameCache();
  }

  private void checkAddArgument(IRunnableEntityArgument argument) throws TresosDBException {
    if (argument == null) {
      return;
    }
    // A stored argument without a model parent is a root and cannot become a child.
    IClassEntity parent = ((IClassEntity) argument).modelGetParent();
    if (argument.dbGetTresosDB() != null && parent == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
          "Cannot add root entity as child");
    }
    if (dbGetTresosDB() != null && argument.dbGetTresosDB() != null
        && dbGetTresosDB() != argument.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
          "Cannot add reference to entity in another TresosDB");
    }
    // Short-name uniqueness among children is enforced only for identifiable arguments.
    if (argument instanceof IIdentifiableClassEntity) {
      checkAddNewShortNameChild((IIdentifiableClassEntity) argument);
    }
  }

  // cardinality: 0..n
  /**
   * remove an element from arguments in multiplicity 0..n
   */
  @Override
  public void removeArgument(IRunnableEntityArgument argument) throws TresosDBException {
    Assert.assertNotNull("argument", argument); //$NON-NLS-1$
    dbLoadArgument(false);
    if (m_arguments.contains(argument)) {
      m_arguments.remove(argument);
      // Unlike nonRecursiveRemoveArgument, this also clears the argument's back-reference.
      argument.setRunnableEntity(null);
      dbUnsetArgument(argument);
      clearShortNameCache();
    }
  }

  public void nonRecursiveRemoveArgument(IRunnableEntityArgument argument) throws TresosDBException {
    Assert.assertNotNull("argument", argument); //$NON-NLS-1$
    dbLoadArgument(false);
    if (m_arguments.contains(argument)) {
      m_arguments.remove(argument);
      dbUnsetArgument(argument);
      clearShortNameCache();
    }
  }

  // cardinality: 0..n
  /**
   * Remove all arguments.
   */
  protected void unsetAllArgument() throws TresosDBException {
    dbLoadArgument(false);
    if (m_arguments == null) {
      return;
    }
    // The loop iterates a copy because setRunnableEntity(null) may change m_arguments during the
    // loop.
    for (IRunnableEntityArgument argument : new ArrayList<>(m_arguments)) {
      argument.setRunnableEntity(null);
      dbUnsetArgument(argument);
    }
    m_arguments.clear();
    clearShortNameCache();
  }

  // cardinality: 0..n
  @Override
  public Set<? extends IRunnableEntityArgument> getArguments() throws TresosDBException {
    dbLoadArgument(false);
    return Collections.unmodifiableSet(m_arguments);
  }

  // cardinality: 0..n
  @Override
  public boolean isArgumentOptional() {
    return true;
  }

  // cardinality: 0..n
  private void dbSetArgument(IRunnableEntityArgument argument) throws TresosDBException {
    dbSetArgument(argument, DB_SAVE_BOTH);
  }

  /**
   * Holds arguments whose foreign key was already written, so each gets at most one update while
   * it is in this set.
   */
  private HashSet<IRunnableEntityArgument> m_dbIsSetArguments = new HashSet<>(4);

  // cardinality: 0..n
  private void dbSetArgument(IRunnableEntityArgument argument, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        // A transient argument is saved first so it has an id to reference. With ref 2, an already
        // persistent argument is saved again.
        if (!argument.dbIsPersistent()) {
          ((IPersistentEntity) argument).dbSave(m_tresosDB, ref);
        } else if (ref == DB_SAVE_ASSOCIATIONS) {
          ((IPersistentEntity) argument).dbSave(m_tresosDB, ref);
        }
        if (!m_dbIsSetArguments.contains(argument)) {
          long otherId = argument.dbGetId();
          PreparedStatement query =
              accessor.getPreparedStatement("RunnableEntity_dbSetArgument");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("RunnableEntity_dbSetArgument", //$NON-NLS-1$
                  accessor.createUpdateRow("SWC_RunnableEntityArgument", "ID", null, //$NON-NLS-1$
                      new String[] { "RunnableEntityArgument_RunnableEntity_ID", }));
            }
            // Binds this entity's id as the new value of RunnableEntityArgument_RunnableEntity_ID
            // and the argument's id as the row key.
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            // The argument is recorded only after a successful update. Failures are queued, so a
            // later call writes the row again.
            m_dbIsSetArguments.add(argument);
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
   * Detaches an argument by setting its owner column to NULL. The database is touched only when
   * this entity and the argument are persistent and the link was recorded as set. The argument is
   * always dropped from the set, even when no update ran or the update failed.
   */
  private void dbUnsetArgument(IRunnableEntityArgument argument) {
    if (dbIsPersistent() && argument.dbIsPersistent() && m_dbIsSetArguments.contains(argument)) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        long otherId = argument.dbGetId();
        // The prepared statement is cached under this name and created on first use. Any other
        // user of the same name must build the same update, or the parameter positions below will
        // not match.
        PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetArgument");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("RunnableEntity_dbSetArgument", accessor.createUpdateRow("SWC_RunnableEntityArgument", "ID", null, new String[] { "RunnableEntityArgument_RunnableEntity_ID" }));
          }
          
          // Parameter 1 is the owner column and parameter 2 is the argument's row ID. The order
          // follows the single update column and the ID key passed to createUpdateRow.
          query.setNull(1, Types.INTEGER);
          query.setLong(2, otherId);
          
          dbExecuteUpdate(query);
        }
        catch (SQLException e) {
          // Failures are queued instead of thrown, so the caller continues and the in-memory set
          // is still updated below.
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }

    m_dbIsSetArguments.remove(argument);
  }
  
  /**
   * Loads the arguments of every runnable in one query and attaches them to their owners. Cache
   * flag 17 records that this has happened for the type. When recurse is true, the load runs again
   * even if the flag is set. Afterwards m_arguments is non-null whether or not the load ran or
   * failed.
   */
  protected void dbLoadArgument(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // The flag covers all runnables of this type. A runnable with no arguments gets no set
        // during the bulk load, so it receives an empty set here.
        if (cache.isLoaded(dbGetType(), 17)) {
          if (!recurse) {
            if (m_arguments == null) {
              m_arguments = new LinkedHashSet<IRunnableEntityArgument>();
            }
          
            return;
          }
            
          // Drops only this entity's set so it is rebuilt from the query below. Sets of other
          // runnables are added to, not replaced.
          m_arguments = null;
        }
        
        // The same column list is used to build the select and to read its rows, so both always
        // agree on column order.
        List<String> dbLoadAttributesArgument = Arrays.asList(new String[] { 
                        "symbol" });
        PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbLoadArgument");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("RunnableEntity_dbLoadArgument", accessor.createSelectRow("SWC_RunnableEntityArgument", "ID", null, "RunnableEntityArgument_RunnableEntity_ID", dbLoadAttributesArgument.toArray(new String[dbLoadAttributesArgument.size()])));
          }
          
          // Each pair holds the owner's ID and the loaded argument.
          List<Pair<Long, IRunnableEntityArgument>> referencedIds = new ArrayList<Pair<Long, IRunnableEntityArgument>>();
          RunnableEntityArgument.dbClassLoadRunnableEntityArgument(m_tresosDB, query, dbLoadAttributesArgument, recurse, referencedIds);
          // Attach each loaded argument to its owning runnable entity, loading the owners once if needed
          boolean isDbClassLoadRunnableEntity = false;
          for (Pair<Long, IRunnableEntityArgument> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            IRunnableEntity other = (IRunnableEntity) cache.getEntity(dbGetType(), id);
            // A missing owner triggers one class-wide load of all runnables. The flag stops this
            // from repeating for every argument. An owner still missing after that load is
            // skipped, because instanceof fails on null.
            if (other == null && !isDbClassLoadRunnableEntity) {
              dbClassLoadRunnableEntity(m_tresosDB, false);
              isDbClassLoadRunnableEntity = true;
              other = (IRunnableEntity) cache.getEntity(dbGetType(), id);
            }

            if (other instanceof RunnableEntity) {
              if (((RunnableEntity) other).m_arguments == null) {
                ((RunnableEntity) other).m_arguments = new LinkedHashSet<IRunnableEntityArgument>();
              }
            
              ((RunnableEntity) other).m_arguments.add(referencedId.getLast());
              ((RunnableEntity) other).m_dbIsSetArguments.add(referencedId.getLast());
            }
          }
          
          // This step runs only when no exception occurred. After a failed load the flag stays
          // unset, so the next call queries again.
          cache.setLoaded(dbGetType(), 17);
          
          // New children have just been attached, so the cached short names are dropped.
          clearShortNameCache();
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }

    // Also reached for non-persistent entities and after a failed load, so callers can always rely
    // on a non-null set.
    synchronized (this) {
      if (m_arguments == null) {
        m_arguments = new LinkedHashSet<IRunnableEntityArgument>();
      }
    }
  }
  
  /**
   * Writes the owner link with ref for each argument held in memory. If the arguments were never
   * loaded, nothing is written, and the set becomes empty rather than being read from the
   * database.
   */
  protected void dbSaveArgument(int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      if (m_arguments != null) {
        for (IRunnableEntityArgument o : m_arguments) {
          dbSetArgument(o, ref);
        }
      }
      else {
        m_arguments = new LinkedHashSet<IRunnableEntityArgument>();
      }
    }
  }
  
  public static List<Class<? extends IEntity>> getParentTypes() {
    return Arrays.asList(new Class[] {
      IARPackage.class,
      IAUTOSAR.class,
      IInternalBehavior.class,
    });
  }
  
  @Override
  public IClassEntity modelGetParent() {
    IClassEntity parent;
    parent = (IClassEntity) getInternalBehavior();
    if (parent != null) {
      return parent;
    }
    return null;
  }
  
  @Override
  public boolean modelHasParent() {
    return modelGetParent() != null;
  }
  
  @Override
  public IClassEntity newInstance() {
  	return new RunnableEntity();
  }

  /**
   * Returns the role name of a direct child, or null when the entity is not a child of this
   * runnable. Checks run in order and the first match wins, so an entity implementing several of
   * these interfaces gets the earliest role.
   */
  @Override
  public String modelGetName(IClassEntity entity) {
    
    if (entity instanceof ICalprmAccess && entity.modelGetParent() == this) {
      return "calprmAccess";
    }
    
    if (entity instanceof IModeSwitchPoint && entity.modelGetParent() == this) {
      return "modeSwitchPoint";
    }
    
    if (entity instanceof IDataWriteAccess && entity.modelGetParent() == this) {
      return "dataWriteAccess";
    }
    
    if (entity instanceof IWaitPoint && entity.modelGetParent() == this) {
      return "waitPoint";
    }
    
    if (entity instanceof IDataReadAccess && entity.modelGetParent() == this) {
      return "dataReadAccess";
    }
    
    if (entity instanceof IDataReceivePoint && entity.modelGetParent() == this) {
      return "dataReceivePoint";
    }
    
    if (entity instanceof IServerCallPoint && entity.modelGetParent() == this) {
      return "serverCallPoint";
    }
    
    if (entity instanceof IDataSendPoint && entity.modelGetParent() == this) {
      return "dataSendPoint";
    }
    
    if (entity instanceof IRunnableEntityArgument && entity.modelGetParent() == this) {
      return "argument";
    }
    

    return null;
  }

  public boolean modelAcceptsChilds() {
    return true;
  }

  /**
   * Built lazily and shared by all instances. Concurrent first calls may each build a list, but
   * every such list holds the same names.
   */
  private static List<String> s_modelChildNames = null;
  
  @Override
  public List<String> modelGetChildNames() {
		if (s_modelChildNames == null) {
			// The order here matches the concatenation order in modelGetChilds and the switch
			// cases below. Keep them in step when adding a role.
			List<String> modelChildNames = Arrays.asList(new String[] {
			"calprmAccess",
			"modeSwitchPoint",
			"dataWriteAccess",
			"waitPoint",
			"dataReadAccess",
			"dataReceivePoint",
			"serverCallPoint",
			"dataSendPoint",
			"argument",
      });
			s_modelChildNames = Collections.<String>unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

  /**
   * Children are returned role by role in modelGetChildNames order. Arguments come last, in their
   * set order.
   */
  @Override
  public List<IClassEntity> modelGetChilds() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    
    results.addAll(getCalprmAccesss_().values());
    
    results.addAll(getModeSwitchPoints_().values());
    
    results.addAll(getDataWriteAccesss_().values());
    
    results.addAll(getWaitPoints_().values());
    
    results.addAll(getDataReadAccesss_().values());
    
    results.addAll(getDataReceivePoints_().values());
    
    results.addAll(getServerCallPoints_().values());
    
    results.addAll(getDataSendPoints_().values());
    
    results.addAll(getArguments_());
    
    return results;
  }

  /**
   * An unknown role name throws TresosDBException with code 2 instead of returning an empty list.
   */
  @Override
  public List<IClassEntity> modelGetChilds(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
        
    switch (name) {
      case "calprmAccess": {
				results.addAll(getCalprmAccesss_().values());
      	
        break;
      }
      case "modeSwitchPoint": {
				results.addAll(getModeSwitchPoints_().values());
      	
        break;
      }
      case "dataWriteAccess": {
				results.addAll(getDataWriteAccesss_().values());
      	
        break;
      }
      case "waitPoint": {
				results.addAll(getWaitPoints_().values());
      	
        break;
      }
      case "dataReadAccess": {
				results.addAll(getDataReadAccesss_().values());
      	
        break;
      }
      case "dataReceivePoint": {
				results.addAll(getDataReceivePoints_().values());
      	
        break;
      }
      case "serverCallPoint": {
				results.addAll(getServerCallPoints_().values());
      	
        break;
      }
      case "dataSendPoint": {
				results.addAll(getDataSendPoints_().values());
      	
        break;
      }
      case "argument": {
				results.addAll(getArguments_());
      	
        break;
      }
      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
    }
    
    return results;
  }

  @Override
  public void modelAddChild(String name, IClassEntity child) {
    switch (name) {
      case "calprmAccess": {
      	if (!(child instanceof ICalprmAccess)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICalprmAccess.class.getSimpleName());
        }
        addCalprmAccess((ICalprmAccess) child);
        
        break;
      }
      case "modeSwitchPoint": {
      	if (!(child instanceof IModeSwitchPoint)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IModeSwitchPoint.class.getSimpleName());
        }
        addModeSwitchPoint((IModeSwitchPoint) child);
        
        break;
      }
      case "dataWriteAccess": {
      	if (!(child instanceof IDataWriteAccess)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDataWriteAccess.class.getSimpleName());
        }
        addDataWriteAccess((IDataWriteAccess) child);
        
        break;
      }
      case "waitPoint": {
      	if (!(child instanceof IWaitPoint)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IWaitPoint.class.getSimpleName());
        }
        addWaitPoint((IWaitPoint) child);
        
        break;
      }
      case "dataReadAccess": {
      	if (!(child instanceof IDataReadAccess)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDataReadAccess.class.getSimpleName());
        }
        addDataReadAccess((IDataReadAccess) child);
        
        break;
      }
      case "dataReceivePoint": {
      	if (!(child instanceof IDataReceivePoint)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDataReceivePoint.class.getSimpleName());
        }
        addDataReceivePoint((IDataReceivePoint) child);
        
        break;
      }
      case "serverCallPoint": {
      	if (!(child instanceof IServerCallPoint)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IServerCallPoint.class.getSimpleName());
        }
        addServerCallPoint((IServerCallPoint) child);
        
        break;
      }
      case "dataSendPoint": {
      	if (!(child instanceof IDataSendPoint)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDataSendPoint.class.getSimpleName());
        }
        addDataSendPoint((IDataSendPoint) child);
        
        break;
      }
      case "argument": {
      	if (!(child instanceof IRunnableEntityArgument)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRunnableEntityArgument.class.getSimpleName());
        }
        addArgument((IRunnableEntityArgument) child);
        
        break;
      }
      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
    }
  }

  /**
   * Uses the same role and type checks as modelAddChild. A mismatch throws before anything is
   * removed.
   */
  @Override
  public void modelRemoveChild(String name, IClassEntity child) {

    
    switch (name) {
      case "calprmAccess": {
      	if (!(child instanceof ICalprmAccess)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICalprmAccess.class.getSimpleName());
        }
        removeCalprmAccess((ICalprmAccess) child);
        
        break;
      }
      case "modeSwitchPoint": {
      	if (!(child instanceof IModeSwitchPoint)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IModeSwitchPoint.class.getSimpleName());
        }
        removeModeSwitchPoint((IModeSwitchPoint) child);
        
        break;
      }
      case "dataWriteAccess": {
      	if (!(child instanceof IDataWriteAccess)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDataWriteAccess.class.getSimpleName());
        }
        removeDataWriteAccess((IDataWriteAccess) child);
        
        break;
      }
      case "waitPoint": {
      	if (!(child instanceof IWaitPoint)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IWaitPoint.class.getSimpleName());
        }
        removeWaitPoint((IWaitPoint) child);
        
        break;
      }
      case "dataReadAccess": {
      	if (!(child instanceof IDataReadAccess)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDataReadAccess.class.getSimpleName());
        }
        removeDataReadAccess((IDataReadAccess) child);
        
        break;
      }
      case "dataReceivePoint": {
      	if (!(child instanceof IDataReceivePoint)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDataReceivePoint.class.getSimpleName());
        }
        removeDataReceivePoint((IDataReceivePoint) child);
        
        break;
      }
      case "serverCallPoint": {
      	if (!(child instanceof IServerCallPoint)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IServerCallPoint.class.getSimpleName());
        }
        removeServerCallPoint((IServerCallPoint) child);
        
        break;
      }
      case "dataSendPoint": {
      	if (!(child instanceof IDataSendPoint)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDataSendPoint.class.getSimpleName());
        }
        removeDataSendPoint((IDataSendPoint) child);
        
        break;
      }
      case "argument": {
      	if (!(child instanceof IRunnableEntityArgument)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRunnableEntityArgument.class.getSimpleName());
        }
        removeArgument((IRunnableEntityArgument) child);
        
        break;
      }
      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
    }
  }

  /**
   * Every containment of a runnable is multi-valued.
   */
  @Override
  public boolean modelIsSingleValueChild(String name) {
    
    switch (name) {
      case "calprmAccess": {
        return false;
      }
      case "modeSwitchPoint": {
        return false;
      }
      case "dataWriteAccess": {
        return false;
      }
      case "waitPoint": {
        return false;
      }
      case "dataReadAccess": {
        return false;
      }
      case "dataReceivePoint": {
        return false;
      }
      case "serverCallPoint": {
        return false;
      }
      case "dataSendPoint": {
        return false;
      }
      case "argument": {
        return false;
      }
      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
    }
  }
  
  @Override
  public boolean modelIsChildAtpSplitable(String name) {
    
    switch (name) {
      case "calprmAccess": {
        return false;
      }
      case "modeSwitchPoint": {
        return false;
      }
      case "dataWriteAccess": {
        return false;
      }
      case "waitPoint": {
        return false;
      }
      case "dataReadAccess": {
        return false;
      }
      case "dataReceivePoint": {
        return false;
      }
      case "serverCallPoint": {
        return false;
      }
      case "dataSendPoint": {
        return false;
      }
      case "argument": {
        return false;
      }
      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
    }
  }
  
  /**
   * Only "argument" is ordered. This must stay in step with modelSortOrderedChilds and the
   * insertion-ordered set behind getArguments_.
   */
  @Override
  public boolean modelIsChildOrdered(String name) {
    
    switch (name) {
      case "calprmAccess": {
        return false;
      }
      case "modeSwitchPoint": {
        return false;
      }
      case "dataWriteAccess": {
        return false;
      }
      case "waitPoint": {
        return false;
      }
      case "dataReadAccess": {
        return false;
      }
      case "dataReceivePoint": {
        return false;
      }
      case "serverCallPoint": {
        return false;
      }
      case "dataSendPoint": {
        return false;
      }
      case "argument": {
        return true;
      }
      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
    }
  }

  /**
   * Only ordered roles can be sorted. Every other known role throws, and an unknown name throws as
   * well.
   */
  public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
    
    switch (name) {
      case "calprmAccess": {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
      }
      case "modeSwitchPoint": {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
      }
      case "dataWriteAccess": {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
      }
      case "waitPoint": {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
      }
      case "dataReadAccess": {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
      }
      case "dataReceivePoint": {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
      }
      case "serverCallPoint": {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
      }
      case "dataSendPoint": {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
      }
      case "argument": {
        // Sorts the argument set in place, so the new order is what modelGetChilds and persistence
        // see next.
        EntityUtils.sortClassEntitySet(getArguments_(), comparator);
        break;
      }
      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
    }
  }

  /**
   * Cache for modelGetReferenceNames, filled on its first call.
   */
  private static List<String> s_modelReferenceNames = null;
  
  /**
   * Maps a role name to the interface that modelAddChild and modelRemoveChild require for that
   * role.
   */
  public Class<?> modelGetChildType(String name) {
    switch (name) {
      case "calprmAccess": {
        return ICalprmAccess.class;
      }
      case "modeSwitchPoint": {
        return IModeSwitchPoint.class;
      }
      case "dataWriteAccess": {
        return IDataWriteAccess.class;
      }
      case "waitPoint": {
        return IWaitPoint.class;
      }
      case "dataReadAccess": {
        return IDataReadAccess.class;
      }
      case "dataReceivePoint": {
        return IDataReceivePoint.class;
      }
      case "serverCallPoint": {
        return IServerCallPoint.class;
      }
      case "dataSendPoint": {
        return IDataSendPoint.class;
      }
      case "argument": {
        return IRunnableEntityArgument.class;
      }
      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
    }
  }

  @Override
  public List<String> modelGetReferenceNames() {
		// These are references, not containments, so none of them appear in modelGetChilds.
		// Concurrent first calls build lists with equal content.
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(new String[] {
			"sharedCalprmAccess",
			"writtenVariable",
			"canEnterExclusiveArea",
			"runsInsideExclusiveArea",
			"readVariable",
			"bswEntity",
			"perInstanceCalprmAccess",
			"triggeredByEvent",
      });
			s_modelReferenceNames = Collections.<String>unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

    public List<IClassEntity> modelGetReferences()
    {
        // A new list is built on every call, so callers may change it without affecting this
        // entity. References are appended one kind after another in a fixed order, and the
        // optional BSW entity is placed between readVariable and perInstanceCalprmAccess.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // The detour through the raw Collection type is needed because the getters return lists of
        // the specific reference interfaces, which do not convert directly to a collection of
        // IClassEntity. The cast is unchecked, so an element that does not implement IClassEntity
        // fails only when it is later used as one.
        results.addAll(( Collection< ? extends IClassEntity>) ( Collection) getSharedCalprmAccesss());
        results.addAll(( Collection< ? extends IClassEntity>) ( Collection) getWrittenVariables());
        results.addAll(( Collection< ? extends IClassEntity>) ( Collection) getCanEnterExclusiveAreas());
        results.addAll(( Collection< ? extends IClassEntity>) ( Collection) getRunsInsideExclusiveAreas());
        results.addAll(( Collection< ? extends IClassEntity>) ( Collection) getReadVariables());
        // bswEntity is single-valued and may be unset; a null entry is never added to the result.
        if(getBswEntity() != null)
        {
            results.add((IClassEntity) getBswEntity());
        }
        results.addAll(( Collection< ? extends IClassEntity>) ( Collection) getPerInstanceCalprmAccesss());
        results.addAll(( Collection< ? extends IClassEntity>) ( Collection) getTriggeredByEvents());
        return results;
    }
    
    @Override
    public List<IClassEntity> modelGetReferences(String name)
    {
        // The accepted names are the same eight as in modelGetReferences(). An unknown name throws
        // instead of returning an empty list, so an empty result means a known reference with no
        // targets.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch(name)
        {
            case "sharedCalprmAccess" :
            {
                results.addAll(( Collection< ? extends IClassEntity>) ( Collection) getSharedCalprmAccesss());
            } break;
            case "writtenVariable" :
            {
                results.addAll(( Collection< ? extends IClassEntity>) ( Collection) getWrittenVariables());
            } break;
            case "canEnterExclusiveArea" :
            {
                results.addAll(( Collection< ? extends IClassEntity>) ( Collection) getCanEnterExclusiveAreas());
            } break;
            case "runsInsideExclusiveArea" :
            {
                results.addAll(( Collection< ? extends IClassEntity>) ( Collection) getRunsInsideExclusiveAreas());
            } break;
            case "readVariable" :
            {
                results.addAll(( Collection< ? extends IClassEntity>) ( Collection) getReadVariables());
            } break;
            case "bswEntity" :
            {
                if(getBswEntity() != null)
                {
                    results.add((IClassEntity) getBswEntity());
                }
            } break;
            case "perInstanceCalprmAccess" :
            {
                results.addAll(( Collection< ? extends IClassEntity>) ( Collection) getPerInstanceCalprmAccesss());
            } break;
            case "triggeredByEvent" :
            {
                results.addAll(( Collection< ? extends IClassEntity>) ( Collection) getTriggeredByEvents());
            } break;
            default :
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
            }
        }
        return results;
    }
    
    /**
     * None of the known references is split across packages; an unknown name throws with error
     * code 2 like the other queries.
     */
    @Override
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        switch(name)
        {
            case "sharedCalprmAccess" :
            {
                return false;
            }
            case "writtenVariable" :
            {
                return false;
            }
            case "canEnterExclusiveArea" :
            {
                return false;
            }
            case "runsInsideExclusiveArea" :
            {
                return false;
            }
            case "readVariable" :
            {
                return false;
            }
            case "bswEntity" :
            {
                return false;
            }
            case "perInstanceCalprmAccess" :
            {
                return false;
            }
            case "triggeredByEvent" :
            {
                return false;
            }
            default :
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
            }
        }
    }
    
    @Override
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        switch(name)
        {
            case "sharedCalprmAccess" :
            {
                return true;
            }
            case "writtenVariable" :
            {
                return true;
            }
            case "canEnterExclusiveArea" :
            {
                return true;
            }
            case "runsInsideExclusiveArea" :
            {
                return true;
            }
            case "readVariable" :
            {
                return true;
            }
            case "bswEntity" :
            {
                return true;
            }
            case "perInstanceCalprmAccess" :
            {
                return true;
            }
            case "triggeredByEvent" :
            {
                // triggeredByEvent is the only reference reported as not part of the original
                // model; all the others report true.
                return false;
            }
            default :
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
            }
        }
    }
    
    @Override
    public boolean modelIsReferenceOrdered(String name)
    {
        switch(name)
        {
            case "sharedCalprmAccess" :
            {
                return false;
            }
            case "writtenVariable" :
            {
                return false;
            }
            case "canEnterExclusiveArea" :
            {
                return false;
            }
            case "runsInsideExclusiveArea" :
            {
                return false;
            }
            case "readVariable" :
            {
                return false;
            }
            case "bswEntity" :
            {
                return false;
            }
            case "perInstanceCalprmAccess" :
            {
                return false;
            }
            case "triggeredByEvent" :
            {
                return false;
            }
            default :
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
            }
        }
    }
    
    /**
     * No reference of this entity is ordered, matching modelIsReferenceOrdered, so every known
     * name throws and the comparator is never used. Unknown names throw with a different message.
     */
    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
    {
        switch(name)
        {
            case "sharedCalprmAccess" :
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+name+" is not ordered");
            }
            case "writtenVariable" :
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+name+" is not ordered");
            }
            case "canEnterExclusiveArea" :
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+name+" is not ordered");
            }
            case "runsInsideExclusiveArea" :
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+name+" is not ordered");
            }
            case "readVariable" :
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+name+" is not ordered");
            }
            case "bswEntity" :
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+name+" is not ordered");
            }
            case "perInstanceCalprmAccess" :
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+name+" is not ordered");
            }
            case "triggeredByEvent" :
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+name+" is not ordered");
            }
            default :
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
            }
        }
    }
    
    @Override
    public void modelAddReference(String name, IClassEntity ref)
    {
        switch(name)
        {
            case "sharedCalprmAccess" :
            {
                // The type checks in modelAddReference and modelRemoveReference must agree with
                // modelGetReferenceType, which maps both exclusive-area references to
                // IExclusiveArea and both variable references to IInterRunnableVariable.
                if(!(ref instanceof ICalprmElementPrototype))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICalprmElementPrototype.class.getSimpleName());
                }
                addSharedCalprmAccess(( ICalprmElementPrototype) ref);
            } break;
            case "writtenVariable" :
            {
                if(!(ref instanceof IInterRunnableVariable))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IInterRunnableVariable.class.getSimpleName());
                }
                addWrittenVariable(( IInterRunnableVariable) ref);
            } break;
            case "canEnterExclusiveArea" :
            {
                if(!(ref instanceof IExclusiveArea))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IExclusiveArea.class.getSimpleName());
                }
                addCanEnterExclusiveArea(( IExclusiveArea) ref);
            } break;
            case "runsInsideExclusiveArea" :
            {
                if(!(ref instanceof IExclusiveArea))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IExclusiveArea.class.getSimpleName());
                }
                addRunsInsideExclusiveArea(( IExclusiveArea) ref);
            } break;
            case "readVariable" :
            {
                if(!(ref instanceof IInterRunnableVariable))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IInterRunnableVariable.class.getSimpleName());
                }
                addReadVariable(( IInterRunnableVariable) ref);
            } break;
            case "bswEntity" :
            {
                if(!(ref instanceof IBswModuleEntity))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswModuleEntity.class.getSimpleName());
                }
                // bswEntity is the only single-valued reference here, so adding one replaces any
                // earlier value instead of adding to a list.
                setBswEntity(( IBswModuleEntity) ref);
            } break;
            case "perInstanceCalprmAccess" :
            {
                if(!(ref instanceof ICalprmElementPrototype))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICalprmElementPrototype.class.getSimpleName());
                }
                addPerInstanceCalprmAccess(( ICalprmElementPrototype) ref);
            } break;
            case "triggeredByEvent" :
            {
                if(!(ref instanceof IRTEEvent))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRTEEvent.class.getSimpleName());
                }
                addTriggeredByEvent(( IRTEEvent) ref);
            } break;
            default :
            {
                // Unknown names here use the message "Unknown association", while the query
                // methods above use "Unknown reference type"; both use error code 2.
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
            }
        }
    }
    
    @Override
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        switch(name)
        {
            case "sharedCalprmAccess" :
            {
                if(!(ref instanceof ICalprmElementPrototype))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICalprmElementPrototype.class.getSimpleName());
                }
                removeSharedCalprmAccess(( ICalprmElementPrototype) ref);
            } break;
            case "writtenVariable" :
            {
                if(!(ref instanceof IInterRunnableVariable))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IInterRunnableVariable.class.getSimpleName());
                }
                removeWrittenVariable(( IInterRunnableVariable) ref);
            } break;
            case "canEnterExclusiveArea" :
            {
                if(!(ref instanceof IExclusiveArea))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IExclusiveArea.class.getSimpleName());
                }
                removeCanEnterExclusiveArea(( IExclusiveArea) ref);
            } break;
            case "runsInsideExclusiveArea" :
            {
                if(!(ref instanceof IExclusiveArea))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IExclusiveArea.class.getSimpleName());
                }
                removeRunsInsideExclusiveArea(( IExclusiveArea) ref);
            } break;
            case "readVariable" :
            {
                if(!(ref instanceof IInterRunnableVariable))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IInterRunnableVariable.class.getSimpleName());
                }
                removeReadVariable(( IInterRunnableVariable) ref);
            } break;
            case "bswEntity" :
            {
                if(!(ref instanceof IBswModuleEntity))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswModuleEntity.class.getSimpleName());
                }
                // This clears the single BSW entity reference whatever entity is passed. The
                // argument is only type-checked and is never compared with the current value.
                setBswEntity(null);
            } break;
            case "perInstanceCalprmAccess" :
            {
                if(!(ref instanceof ICalprmElementPrototype))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICalprmElementPrototype.class.getSimpleName());
                }
                removePerInstanceCalprmAccess(( ICalprmElementPrototype) ref);
            } break;
            case "triggeredByEvent" :
            {
                if(!(ref instanceof IRTEEvent))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRTEEvent.class.getSimpleName());
                }
                removeTriggeredByEvent(( IRTEEvent) ref);
            } break;
            default :
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
            }
        }
    }
    
    /**
     * Only bswEntity holds at most one target; every other reference is a list.
     */
    @Override
    public boolean modelIsSingleValueReference(String name)
    {
        switch(name)
        {
            case "sharedCalprmAccess" :
            {
                return false;
            }
            case "writtenVariable" :
            {
                return false;
            }
            case "canEnterExclusiveArea" :
            {
                return false;
            }
            case "runsInsideExclusiveArea" :
            {
                return false;
            }
            case "readVariable" :
            {
                return false;
            }
            case "bswEntity" :
            {
                return true;
            }
            case "perInstanceCalprmAccess" :
            {
                return false;
            }
            case "triggeredByEvent" :
            {
                return false;
            }
            default :
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
            }
        }
    }
    
    /**
     * This list is static, so it is built once and shared by all instances; it is filled on the
     * first call of modelGetAttributeNames.
     */
    private static List<String>  s_modelAttributeNames = null;
    
    public Class<?> modelGetReferenceType(String name)
    {
        switch(name)
        {
            case "sharedCalprmAccess" :
            {
                return ICalprmElementPrototype.class;
            }
            case "writtenVariable" :
            {
                return IInterRunnableVariable.class;
            }
            case "canEnterExclusiveArea" :
            {
                return IExclusiveArea.class;
            }
            case "runsInsideExclusiveArea" :
            {
                return IExclusiveArea.class;
            }
            case "readVariable" :
            {
                return IInterRunnableVariable.class;
            }
            case "bswEntity" :
            {
                return IBswModuleEntity.class;
            }
            case "perInstanceCalprmAccess" :
            {
                return ICalprmElementPrototype.class;
            }
            case "triggeredByEvent" :
            {
                return IRTEEvent.class;
            }
            default :
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
            }
        }
    }
    
    @Override
    public List<String> modelGetAttributeNames()
    {
        if(s_modelAttributeNames == null)
        {
            // This order defines the order used by modelGetAttributes, and the same six names must
            // appear in every attribute switch of this class.
            List<String> modelAttributeNames = Arrays.asList( "shortName", "category", "uuid", "canBeInvokedConcurrently", "minimumStartInterval", "symbol");
            // Wrapping the list makes it read-only, so the shared cache cannot be changed through
            // the returned reference.
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    @Override
    public List<Object> modelGetAttribute(String name)
    {
        // The result is empty when the attribute is not valid and otherwise holds exactly one
        // value, so callers must check for emptiness, not for null.
        List<Object> results = new LinkedList<Object>();
        switch(name)
        {
            case "shortName" :
            {
                if(isShortNameValid())
                {
                    results.add(getShortName());
                }
            } break;
            case "category" :
            {
                if(isCategoryValid())
                {
                    results.add(getCategory());
                }
            } break;
            case "uuid" :
            {
                if(isUuidValid())
                {
                    results.add(getUuid());
                }
            } break;
            case "canBeInvokedConcurrently" :
            {
                if(isCanBeInvokedConcurrentlyValid())
                {
                    results.add(getCanBeInvokedConcurrently());
                }
            } break;
            case "minimumStartInterval" :
            {
                if(isMinimumStartIntervalValid())
                {
                    results.add(getMinimumStartInterval());
                }
            } break;
            case "symbol" :
            {
                if(isSymbolValid())
                {
                    results.add(getSymbol());
                }
            } break;
            default :
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
            }
        }
        return results;
    }

     /**
      * Only valid attributes contribute a value, so positions in this list match
      * modelGetAttributeNames only when all six are valid. For example, with category invalid the
      * list has five entries and the second one is the uuid.
      */
     public List<Object> modelGetAttributes()
     {
        List<Object> results = new LinkedList<Object>();
        if(isShortNameValid())
        {
            results.add(getShortName());
        }
        if(isCategoryValid())
        {
            results.add(getCategory());
        }
        if(isUuidValid())
        {
            results.add(getUuid());
        }
        if(isCanBeInvokedConcurrentlyValid())
        {
            results.add(getCanBeInvokedConcurrently());
        }
        if(isMinimumStartIntervalValid())
        {
            results.add(getMinimumStartInterval());
        }
        if(isSymbolValid())
        {
            results.add(getSymbol());
        }
        return results;
     }

    @Override
    public void modelAddAttribute(String name, Object value)
    {
        switch(name)
        {
            case "shortName" :
            {
                setShortName(( String) value);
            } break;
            case "category" :
            {
                setCategory(( String) value);
            } break;
            case "uuid" :
            {
                setUuid(( String) value);
            } break;
            case "canBeInvokedConcurrently" :
            {
                // The value must be a boxed Boolean. Other types fail with a ClassCastException
                // before the setter is reached.
                setCanBeInvokedConcurrently(( Boolean) value);
            } break;
            case "minimumStartInterval" :
            {
                // The value must already be a boxed Double. An Integer or any other type fails
                // with a ClassCastException here, even though modelGetAttributeType reports the
                // primitive double type.
                setMinimumStartInterval(( Double) value);
            } break;
            case "symbol" :
            {
                setSymbol(( String) value);
            } break;
            default :
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
            }
        }
    }

    @Override
    public void modelRemoveAttribute(String name, Object value)
    {
        switch(name)
        {
            case "shortName" :
            {
                // The passed value is ignored. Removing a single-valued attribute only marks it
                // invalid, so it is left out of modelGetAttribute and modelGetAttributes
                // afterwards.
                setShortNameInvalid();
            } break;
            case "category" :
            {
                setCategoryInvalid();
            } break;
            case "uuid" :
            {
                setUuidInvalid();
            } break;
            case "canBeInvokedConcurrently" :
            {
                setCanBeInvokedConcurrentlyInvalid();
            } break;
            case "minimumStartInterval" :
            {
                setMinimumStartIntervalInvalid();
            } break;
            case "symbol" :
            {
                setSymbolInvalid();
            } break;
            default :
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
            }
        }
    }

    /**
     * All six attributes hold at most one value, which is why modelGetAttribute returns at most
     * one entry.
     */
    @Override
    public boolean modelIsSingleValueAttribute(String name)
    {
        switch(name)
        {
            case "shortName" :
            {
                return true;
            }
            case "category" :
            {
                return true;
            }
            case "uuid" :
            {
                return true;
            }
            case "canBeInvokedConcurrently" :
            {
                return true;
            }
            case "minimumStartInterval" :
            {
                return true;
            }
            case "symbol" :
            {
                return true;
            }
            default :
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
            }
        }
    }

    public Class<?> modelGetAttributeType(String name)
    {
        switch(name)
        {
            case "shortName" :
            {
                return String.class;
            }
            case "category" :
            {
                return String.class;
            }
            case "uuid" :
            {
                return String.class;
            }
            case "canBeInvokedConcurrently" :
            {
                // Primitive class objects are reported here, while modelAddAttribute expects the
                // boxed wrapper types. Callers that build values from this type must box them.
                return Boolean.TYPE;
            }
            case "minimumStartInterval" :
            {
                return Double.TYPE;
            }
            case "symbol" :
            {
                return String.class;
            }
            default :
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
            }
        }
    }

	/**
     * {@inheritDoc}
     */
    @Override
    public void verify( IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        // Verification only reports that it is not supported; the verifier and the recursive flag
        // are never used. A null status makes this a no-op.
        if(status != null)
    	{
            status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.RunnableEntity"));
    	}
    }

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// The lookup key is the factory's model type together with the literal entity name
		// "RunnableEntity", so renaming this class does not change which definitions are found.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "RunnableEntity");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		// This uses the same key as getCustomAttributeDefinitions, narrowed to one attribute name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "RunnableEntity", attributeName);
	}

	/**
     * {@inheritDoc}
     */
    @Override
    public void setShortName(String shortName) throws TresosDBException
    {
        // The identity check lets an unchanged reference, including null replacing null, return
        // without any work; the equals check below then skips a new string with equal content. A
        // null name replacing a non-null one still passes both checks and goes on to the rename.
        if(m_shortName != shortName)
        {
            if((m_shortName == null) || (!m_shortName.equals(shortName)))
            {
                // While m_dbLoop is set, the parent is not told about the new name and only this
                // entity's field changes. Outside that state, every name change goes through the
                // parent first.
                if(!m_dbLoop)
                {
                    IEntity parent = getInternalBehavior();
                    if(parent != null)
                    {
                        // A parent of any other type is rejected before anything is renamed, so on
                        // this error neither the parent nor this entity changes its name.
                        if(!(parent instanceof InternalBehavior))
                        {
                            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + InternalBehavior.class.getSimpleName());
                        }
                        // the parent keeps its runnables by name, so it is renamed there first
                        synchronized(parent)
                        {
                            (( InternalBehavior) parent).renameRunnable( this, shortName);
                            // This runs inside the same lock as the parent rename, so other code
                            // that locks the parent never sees the parent and this entity holding
                            // different names.
                            super.setShortName(shortName);
                        }
                    }
                    else
                    {
                        // With no parent there is nothing to keep in step, so only this entity's
                        // own name changes.
                        super.setShortName(shortName);
                    }
                }
                else
                {
                    super.setShortName(shortName);
                }
            }
        }
    }
}
