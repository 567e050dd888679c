/*
 * Keeps one internal behavior of the model as a database-backed object with ten child roles, a
 * component reference, an owning package, a set of implementations and one boolean attribute. Each
 * child collection stays null until a dbLoad* method reads every child row of that kind in one
 * query, hands each row to its owner through the shared PersistentEntityCache and marks that kind
 * loaded for the whole class. Adding or removing a child updates the in-memory collection, writes
 * or clears the child's owner column and records the link in a matching m_dbIsSet* set. dbSave
 * inserts or updates this row in a transaction, and the model* methods expose the same data by
 * string role names.
 */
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
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.internalbehavior.IExclusiveArea;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceneeds.IServiceNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.componentlocalcalprm.ILocalParameterInitValueAssignment;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication.IInterRunnableVariable;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.perinstancememory.IPerInstanceMemory;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;

import java.sql.PreparedStatement;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Internal;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceneeds.ServiceNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IAtomicSoftwareComponentType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcimplementation.ISwcImplementation;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;

import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.measurementandcalibration.characteristic.CalprmElementPrototype;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.internalbehavior.ExclusiveArea;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication.InterRunnableVariable;
import java.util.Map;

import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.rteevents.AbstractRTEEvent;
import java.util.Map;

import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.components.AbstractAtomicSoftwareComponentType;
import java.util.Map;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.portapioptions.PortAPIOption;
import java.util.Set;

import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.componentlocalcalprm.LocalParameterInitValueAssignment;
import java.util.Set;

import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.autosar.ARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.perinstancememory.PerInstanceMemory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcimplementation.SwcImplementation;
import java.util.LinkedList;
import java.util.Set;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import java.util.Collection;
import java.util.Comparator;
/**
 * Serves three views of one element: the typed behavior API, the persistence protocol (dbLoad,
 * dbSave, dbDelete) and the generic class model, whose model* methods address children, references
 * and attributes by role name strings.
 */
public class InternalBehavior 
       extends AbstractIdentifiable 
    implements IPersistentEntity, 
               IIdentifiableClassEntity,
               IInternalBehavior,
               IConstants,
               IModelElementNames
{
    /**
     * A null collection means its children have not been read or initialised yet, so code that
     * touches a field directly must call the matching dbLoad*(false) first; the public getters and
     * the add and remove methods all do. Maps are keyed by the child's short name and keep
     * insertion order, which modelGetChilds passes on.
     */
    private LinkedHashMap<String,IServiceNeeds> m_serviceNeedss;
    private LinkedHashMap<String,ICalprmElementPrototype> m_perInstanceCalprms;
    private LinkedHashMap<String,IInterRunnableVariable> m_interRunnableVariables;
    private LinkedHashMap<String,IExclusiveArea> m_exclusiveAreas;
    private LinkedHashMap<String,IRTEEvent> m_events;
    private LinkedHashMap<String,IRunnableEntity> m_runnables;
    /**
     * Port API options and init values are held in insertion-ordered sets and matched by object
     * equality rather than by a short-name key, so adding an equal element twice leaves one entry
     * and raises no duplicate error.
     */
    private LinkedHashSet<IPortAPIOption> m_portAPIOptions;
    private LinkedHashMap<String,ICalprmElementPrototype> m_sharedCalprms;
    private LinkedHashSet<ILocalParameterInitValueAssignment> m_initValues;
    private LinkedHashMap<String,IPerInstanceMemory> m_perInstanceMemorys;

    /**
     * Validity flags for optional attribute values: bit 0x1 says whether
     * supportsMultipleInstantiation holds a value. With mask 0x1 the stored boolean is reported
     * and saved; after setSupportsMultipleInstantiationInvalid the mask is 0x0, dbSave writes SQL
     * NULL and modelGetAttribute returns an empty list.
     */
    private long m_validMask;

    /**
     * Protected API constructor (parameterless).
     */
    protected InternalBehavior()
    {
        // Used by newInstance for generic model creation; the object starts outside any TresosDB,
        // with every child collection unloaded.
        m_serviceNeedss = null;
        m_perInstanceCalprms = null;
        m_interRunnableVariables = null;
        m_exclusiveAreas = null;
        m_events = null;
        m_runnables = null;
        m_portAPIOptions = null;
        m_sharedCalprms = null;
        m_initValues = null;
        m_perInstanceMemorys = null;

        // The flag starts valid with the field default of false, so a fresh behavior reports
        // supportsMultipleInstantiation as false rather than as unset.
        m_validMask =  0x1L;

        // Only the API constructors create a random UUID; the database constructors take the uuid
        // from the stored row instead.
        setUuid(java.util.UUID.randomUUID().toString());
    }

    /**
     * Public API constructor.
     * 
     * @param shortName the short name to set
     */
    public InternalBehavior( 
                String shortName)
    {
        m_serviceNeedss = null;
        m_perInstanceCalprms = null;
        m_interRunnableVariables = null;
        m_exclusiveAreas = null;
        m_events = null;
        m_runnables = null;
        m_portAPIOptions = null;
        m_sharedCalprms = null;
        m_initValues = null;
        m_perInstanceMemorys = null;

        m_validMask =  0x1L;

        // A null or empty short name is rejected before it is stored, because short names key the
        // child maps of a parent. setShortName finds no package on a new object and just stores
        // the name.
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);

        setUuid(java.util.UUID.randomUUID().toString());
    }

    /*---------------------------------------------------------------------------------------------
     * IEntity implementation
     *---------------------------------------------------------------------------------------------*/

    /**
     * @see lorlara.tresos.tresosdb.api.model.IEntity#getClassType()
     */
    @Override
    public Class<? extends IEntity> getClassType()
    {
        // use the public interface type as class type
        return IInternalBehavior.class;
    }

    /*---------------------------------------------------------------------------------------------
     * IPersistentEntity implementation
     *---------------------------------------------------------------------------------------------*/

    /**
     * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbGetType()
     */
    @Override
    public Class<?> dbGetType()
    {
        // return the type used for this implementation
        return InternalBehavior.class;
    }

    /**
     * Public API constructor.
     * 
     * @param tresosDB the tresosDB to use
     * @param id the id of the element
     */
    @Deprecated
    public InternalBehavior( 
                TresosDB tresosDB,
                long id)
    {
        m_serviceNeedss = null;
        m_perInstanceCalprms = null;
        m_interRunnableVariables = null;
        m_exclusiveAreas = null;
        m_events = null;
        m_runnables = null;
        m_portAPIOptions = null;
        m_sharedCalprms = null;
        m_initValues = null;
        m_perInstanceMemorys = null;

        m_validMask =  0x1L;

        // The database and id must be bound first: dbLoad throws when m_dbId is negative or
        // m_tresosDB is null.
        m_tresosDB = tresosDB;
        m_dbId = id;

        // With no result set, dbLoad issues its own single-row query for this id to read the four
        // scalar attributes; no children or references are loaded here.
        dbLoad();
    }

    /**
     * Public API constructor.
     * 
     * @param tresosDB the tresosDB to use
     * @param id the id of the element
     * @param result the result set containig the data for this object
     * @param attributes the list of attributes contained in the result set and to initialize
     */
    @Deprecated
    public InternalBehavior( 
                TresosDB tresosDB,
                long id,
                java.sql.ResultSet result,
                java.util.List<String> attributes)
    {
        m_serviceNeedss = null;
        m_perInstanceCalprms = null;
        m_interRunnableVariables = null;
        m_exclusiveAreas = null;
        m_events = null;
        m_runnables = null;
        m_portAPIOptions = null;
        m_sharedCalprms = null;
        m_initValues = null;
        m_perInstanceMemorys = null;

        m_validMask =  0x1L;

        // Bound before loading for the same reason as in the id-only constructor: dbLoad checks
        // both fields and throws if either is missing.
        m_tresosDB = tresosDB;
        m_dbId = id;

        // Reads the scalar attributes from the row the caller's result set currently points at,
        // using the attribute list to locate each column, so no extra query is run; the caller
        // keeps ownership of the result set and advances it.
        dbLoad(result, attributes);
    }

    /**
     * Sets the TresosDB of this element and of all its child elements.
     */
    @Override
    public void dbSetTresosDB( 
                TresosDB tresosDB)
    {
        // The identity comparison stops the walk early, so repeating the call with the same
        // database does not descend into the children again.
        if (m_tresosDB == tresosDB)
        {
            // no change
            return;
        }
       
        // The superclass binds this object first, then each child collection that is already
        // loaded is rebound.
        super.dbSetTresosDB(tresosDB);

        // Only non-null collections are walked; children not yet read from the database are left
        // untouched. The component, the package and the implementations are not updated here.
        if (m_serviceNeedss != null )
        {
            for (IServiceNeeds child : m_serviceNeedss.values())
            {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }

        if (m_perInstanceCalprms != null )
        {
            for (ICalprmElementPrototype child : m_perInstanceCalprms.values())
            {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }

        if (m_interRunnableVariables != null )
        {
            for (IInterRunnableVariable child : m_interRunnableVariables.values())
            {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }

        if (m_exclusiveAreas != null )
        {
            for (IExclusiveArea child : m_exclusiveAreas.values())
            {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }

        if (m_events != null )
        {
            for (IRTEEvent child : m_events.values())
            {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }

        if (m_runnables != null )
        {
            for (IRunnableEntity child : m_runnables.values())
            {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }

        if (m_portAPIOptions != null )
        {
            for (IPortAPIOption child : m_portAPIOptions)
            {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }

        if (m_sharedCalprms != null )
        {
            for (ICalprmElementPrototype child : m_sharedCalprms.values())
            {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }

        if (m_initValues != null )
        {
            for (ILocalParameterInitValueAssignment child : m_initValues)
            {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }

        if (m_perInstanceMemorys != null )
        {
            for (IPerInstanceMemory child : m_perInstanceMemorys.values())
            {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
    }

    /**
     * Loads all InternalBehavior elements from the database.
     */
    public static LinkedHashSet<IInternalBehavior> dbClassLoadInternalBehavior( 
                TresosDB tresosDB,
                boolean recurse)
          throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        // Loads every row of SWC_InternalBehavior. The id-only select is built once and cached in
        // the accessor under a fixed name, so later calls reuse the same prepared statement.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        PreparedStatement selectIds = accessor.getPreparedStatement("InternalBehavior_selectIds");
        if (selectIds == null)
        {
            selectIds = accessor.createPreparedStatement(
                "InternalBehavior_selectIds",
                accessor.createSelectIds("SWC_InternalBehavior", "ID", null, null));
        }

        // Null attributes make dbClassLoadCreateClassInternalBehavior build each missing behavior
        // with the id-only constructor, which runs a separate query per behavior for its
        // attributes. The dbLoad* child loaders call this method with recurse false to find owners
        // missing from the cache.
        return dbClassLoadInternalBehavior(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads the InternalBehavior element with the given database id.
     */
    public static IInternalBehavior dbClassLoadInternalBehavior( 
                TresosDB tresosDB,
                long id,
                boolean recurse)
          throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // Unlike the loader for all rows, this builds the by-id statement on every call instead of
        // looking for a cached one first.
        PreparedStatement selectClassById = accessor.createPreparedStatement(
            "InternalBehavior_selectClassById",
            accessor.createSelectRowById("SWC_InternalBehavior", "ID", null, null));

        try
        {
            selectClassById.setLong(1, id);
        }
        catch (java.sql.SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(
                e.getMessage()));
            // A failure while binding the id is queued on the database's error queue and reported
            // to the caller as null rather than thrown.
            return null;
        }

        // An id matches at most one row, so the first element of the set is the result; an empty
        // set, as after a failed query, yields null.
        LinkedHashSet<IInternalBehavior> loadedClasses = dbClassLoadInternalBehavior(tresosDB, selectClassById, null, recurse);
        return (loadedClasses != null && loadedClasses.size() > 0) ? 
                   loadedClasses.iterator().next() : null;
    }

    /**
     * Public API for loading InternalBehavior elements
     *
     * @param tresosDB the TresosDB to load the data from
     * @param statement the prepared statement to use for elements
     * @param attributes the list of available attributes from the statement to use to load the data
     * @param recurse if set to true all referenced entities are also loaded
     * @return a set of all elements
     */
    public static LinkedHashSet<IInternalBehavior> dbClassLoadInternalBehavior( 
                TresosDB tresosDB,
                PreparedStatement statement,
                java.util.List<String> attributes,
                boolean recurse)
    {
        // Delegates without a referring-id list, so the last column of each row is never read as
        // an owner id.
        return dbClassLoadInternalBehavior(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Public API for loading InternalBehavior elements
     *
     * @param tresosDB the TresosDB to load the data from
     * @param statement the prepared statement to use for elements
     * @param attributes the list of available attributes from the statement to use to load the data
     * @param recurse if set to true all referenced entities are also loaded
     * @param referingIds a set containig all database ids referencing each InternalBehavior object
     * @return a set of all elements
     */
    public static LinkedHashSet<IInternalBehavior> dbClassLoadInternalBehavior( 
                TresosDB tresosDB,
                PreparedStatement statement,
                java.util.List<String> attributes,
                boolean recurse,
                java.util.List<Pair<Long, IInternalBehavior>> referingIds)
    {
        // Query and SQL failures are queued on the TresosDB and the elements gathered so far are
        // returned, possibly as an empty set.
        LinkedHashSet<IInternalBehavior> classes = new LinkedHashSet<IInternalBehavior>();
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            // The result set is consumed under the accessor's monitor, which serialises this with
            // other code that synchronises on the same accessor. Java monitors are reentrant, so
            // nested loads from the same thread do not block.
            synchronized (accessor)
            {
                java.sql.ResultSet result = null;
                try
                {
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e)
                {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(
                        e.getMessage()));
                    return classes;
                }

                // executeQuery may hand back null instead of throwing; that is treated as an empty
                // result.
                if (result == null)
                {
                    // Error on retrieving data from database
                    return classes;
                }

                // When the caller wants owner ids, the last column's index is computed once; -1
                // marks it unused. For example a result with five columns yields 5, so each row's
                // owner id is read from column 5.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

                while (result.next())
                {
                    // Each row yields the cached instance for its id when one exists, so repeated
                    // loads return the same objects.
                    IInternalBehavior o = dbClassLoadCreateClassInternalBehavior(tresosDB, result, attributes);

                    if (o == null)
                    {
                        // Error on retrieving data from database
                        continue;
                    }

                    // A LinkedHashSet keeps the query's row order and collapses a repeated object
                    // to its first occurrence.
                    classes.add(o);

                    if (referingIds != null)
                    {
                        // Pairs the value of the row's last column with the loaded object, so a
                        // caller that selected behaviors through a foreign key learns which row
                        // referred to each one.
                        referingIds.add(new lorlara.tresos.lib2.util.Pair<java.lang.Long, IInternalBehavior> (
                            new Long(result.getLong(columns)), o));
                    }
                }

                result.close();
            }

            // Referenced entities are loaded after the lock block ends, one behavior at a time
            // through dbLoadReferenced; each relation loader takes the accessor lock again on its
            // own.
            if (recurse)
            {
                for (IInternalBehavior o : classes)
                {
                    // this will automatically load all referenced entities
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }

            return classes;
        }
        catch (java.sql.SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            // A failure while iterating still returns the elements read before it.
            return classes;
        }
    }

    /**
     * Public API for loading identifiable InternalBehavior elements
     */
    public static LinkedHashMap<String, IInternalBehavior> dbClassLoadIdentifiableInternalBehavior( 
                TresosDB tresosDB,
                PreparedStatement statement,
                java.util.List<String> attributes,
                boolean recurse)
    {
        // Same as the set-returning loader, but the result is keyed by short name for callers that
        // look behaviors up by name.
        return dbClassLoadIdentifiableInternalBehavior(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Public API for loading identifiable InternalBehavior elements
     *
     * @param tresosDB the TresosDB to load the data from
     * @param statement the prepared statement to use for elements
     * @param attributes the list of available attributes from the statement to use to load the data
     * @param recurse if set to true all referenced entities are also loaded
     * @param referingIds a set containig all database ids referencing each InternalBehavior object
     * @return a map of all elements using the short name of the element as the key
     */
    public static LinkedHashMap<String, IInternalBehavior> dbClassLoadIdentifiableInternalBehavior( 
                TresosDB tresosDB,
                PreparedStatement statement,
                java.util.List<String> attributes,
                boolean recurse,
                java.util.List<Pair<Long, IInternalBehavior>> referingIds)
    {
        // The map keeps row order; query and SQL failures are queued and the entries gathered so
        // far are returned.
        LinkedHashMap<String, IInternalBehavior> classes = new LinkedHashMap<String, IInternalBehavior>();
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            synchronized (accessor)
            {
                java.sql.ResultSet result = null;
                try
                {
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e)
                {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(
                        e.getMessage()));
                    return classes;
                }

                if (result == null)
                {
                    // Error on retrieving data from database
                    return classes;
                }

                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

                while (result.next())
                {
                    IInternalBehavior o = dbClassLoadCreateClassInternalBehavior(tresosDB, result, attributes);

                    if (o == null)
                    {
                        // Error on retrieving data from database
                        continue;
                    }

                    // Keyed by short name: if two rows share a name, the later object replaces the
                    // earlier one in the map, while both stay in the entity cache.
                    classes.put(o.getShortName(), o);

                    if (referingIds != null)
                    {
                        referingIds.add(new lorlara.tresos.lib2.util.Pair<java.lang.Long, IInternalBehavior> (
                            new Long(result.getLong(columns)), o));
                    }
                }

                result.close();
            }

            if (recurse)
            {
                for (IInternalBehavior o : classes.values())
                {
                    // this will automatically load all referenced entities
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }

            return classes;
        }
        catch (java.sql.SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Helper method for loading InternalBehavior elements
     * 
     * @param tresosDB the tresosDB to use
     * @param result the result containing the database data
     * @param attributes the list of available attributes 
     * @return the loaded or cached element or null on error
     */
    private static IInternalBehavior dbClassLoadCreateClassInternalBehavior( 
                TresosDB tresosDB, 
                java.sql.ResultSet result,
                java.util.List<String> attributes) throws TresosDBException
    {
        try
        {
            // Column 1 is read as the row id, so every statement passed to the loaders must select
            // ID first.
            long id = result.getLong(1);

            // check if identifiable is already loaded (this should take care 
            // for possible loops when loading referenced entities)
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // A cache hit returns the existing instance without reading this row's attribute
            // columns, so in-memory values on that instance are not overwritten by the query
            // result.
            IInternalBehavior o = 
                (IInternalBehavior) accessor.getPersistentEntityCache().getEntity(InternalBehavior.class, id);

            if (o == null)
            {
                // With no attribute list the current row cannot be mapped to attributes, so the
                // id-only constructor queries on its own; otherwise the columns of the current row
                // are used.
                if (attributes == null)
                {
                    o = new InternalBehavior(tresosDB, id);
                } 
                else 
                {
                    o = new InternalBehavior(tresosDB, id, result, attributes);
                }

                // The new object enters the cache only after its constructor has loaded the
                // attributes, so a later lookup for this id returns this populated instance.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }

            return o;
        }
        catch (java.sql.SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(
                e.getMessage()));
            return null;
        }
    }

    /**
     * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoad()
     */
    @Override
    public boolean dbLoad() throws TresosDBException
    {
        // Passing nulls makes the two-argument overload run its own query for this id.
        return dbLoad(null, null);
    }

    /**
     * Loads the single attributes of this element, either from the given result set
     * or, if no result set or attributes are given, from an own query.
     */
    public boolean dbLoad(
                java.sql.ResultSet result, 
                java.util.List<String> attributes) throws TresosDBException
    {
        // These preconditions are thrown, while query failures below are queued and reported as
        // false.
        if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        synchronized (accessor)
        {
            
            boolean ownQuery = false;
            
            // If either argument is missing, an own query is used and both are replaced by a fixed
            // four-attribute list, so the column lookups below match that query's layout.
            if (result == null || attributes == null)
            {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("InternalBehavior_selectClassSingleAttributes");
                String[] attrs =
                { "shortName", 
                   "category", 
                   "uuid", 
                   "supportsMultipleInstantiation" };
                try
                {
                    if (stmnt == null)
                    {
                        stmnt = accessor.createPreparedStatement(
                                    "InternalBehavior_selectClassSingleAttributes",
                                     accessor.createSelectRowById("SWC_InternalBehavior", "ID", null, attrs));
                    }
    
                    // The attribute list is set from the same array that built the statement, so
                    // column positions and indexOf results agree.
                    attributes = java.util.Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
    
                    result = accessor.executeQuery(stmnt);
                    // A missing row, such as an id that was deleted, reports false without
                    // changing any attribute.
                    if (result == null || !result.next())
                    {
                        // Error on retrieving data from database
                        return false;
                    }
                }
                catch (java.sql.SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(
                        e.getMessage()));
                    return false;
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(
                        e.getMessage()));
                    return false;
                }
            }
            
            try
            {
                // m_dbLoop marks that attributes are being filled from the database: setShortName
                // then skips renaming the entry in the package, and dbSave returns at once, so
                // setSupportsMultipleInstantiation does not write the value straight back.
                m_dbLoop = true;
                int idx = 0;

                // result columns are 1-based and start after the id column
                idx = attributes.indexOf("shortName") + 2;
                // Example with the own query's list [shortName, category, uuid,
                // supportsMultipleInstantiation]: shortName has index 0 and is read from column 2,
                // supportsMultipleInstantiation has index 3 and is read from column 5. A column
                // reported as Types.NULL marks the attribute invalid instead of setting it.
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

                idx = attributes.indexOf("supportsMultipleInstantiation") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    // This setter calls dbSave, which returns at once while m_dbLoop is set.
                    setSupportsMultipleInstantiation(result.getBoolean(idx));
                }
                else
                {
                    setSupportsMultipleInstantiationInvalid();
                }
                
                // Only a result set created here is closed; a caller's result set stays open for
                // the caller to advance.
                if (ownQuery)
                {
                    result.close();
                }
            }
            catch (java.sql.SQLException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(
                    e.getMessage()));
                return false;
            }
            finally
            {
                // Reset in finally so an SQL failure does not leave dbSave and the package rename
                // in setShortName suppressed for this object.
                m_dbLoop = false;
            }

            // The superclass's custom-attribute field is cleared after a successful load.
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
        // Loads all thirteen relations without recursion. Each loader marks its kind loaded for
        // the whole class, so the first behavior to call this pays for the queries and later
        // behaviors mostly return from the loaded checks.
        dbLoadServiceNeeds(false);        
        dbLoadPerInstanceCalprm(false);        
        dbLoadInterRunnableVariable(false);        
        dbLoadExclusiveArea(false);        
        dbLoadEvent(false);        
        dbLoadComponent(false);        
        dbLoadRunnable(false);        
        dbLoadPortAPIOption(false);        
        dbLoadSharedCalprm(false);        
        dbLoadInitValue(false);        
        dbLoadPerInstanceMemory(false);        
        dbLoadARPackage(false);        
        dbLoadImplementation(false);        
    }

    /**
     * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave()
     */
    @Override
    public void dbSave() throws TresosDBException
    {
        // Only an object that already has a row is saved by this overload; a new object must go
        // through dbSave(TresosDB) to be inserted.
        if (m_tresosDB == null || m_dbId < 0)
        {
            // object is not part of TresosDB, do not save here!
            return;
        }
        // With an existing row and DB_SAVE_BOTH, the full overload takes the update branch, which
        // rewrites the four attribute columns and does not visit the children.
        dbSave(null, DB_SAVE_BOTH);
    }

    /**
     * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave( lorlara.tresos.tresosdb.api.model.TresosDB
     *      )
     */
    @Override
    public void dbSave( 
                TresosDB tresosDB) throws TresosDBException
    {
        // Saving into a given database: if the object already has a row there, the full overload
        // returns without writing anything.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB, int refs)
            throws TresosDBException {
        // Set while dbLoad fills attributes; the attribute setters call dbSave, and this return
        // keeps them from writing back values just read.
        if (m_dbLoop) {
            return;
        }
        // An object that has a row in one TresosDB cannot be saved into a different one; the same
        // database or null is accepted.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0L) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs is used as bit flags; a value with none of the DB_SAVE_BOTH bits set is rejected.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // Saving an already persistent object into a named database is a no-op unless only the
        // associations pass is requested.
        if (tresosDB != null && m_dbId >= 0L && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }
        // A null argument means the current database; a non-null one becomes this object's
        // database before it is compared with the parent's.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        // The parent package must already belong to the same database; saving under a parent
        // outside it is refused.
        IEntity entity = (IEntity) modelGetParent();
        if (entity != null) {
            if (entity.dbGetTresosDB() != tresosDB) {
                throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
            }
        }
        DatabaseAccessor dba = tresosDB.getDatabaseAccessor();
        // Remembers whether a caller's transaction is open; in that case this call only joins it
        // and leaves commit and rollback to the caller.
        boolean hasTransaction = dba.hasTransaction();
        try {
            if (!hasTransaction) { dba.beginTransaction(); }
            // Associations-only pass: requires a row and asks every relation, including the
            // component, the package and the implementations, to write its links.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0L) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                dbSaveServiceNeeds(DB_SAVE_ASSOCIATIONS);
                dbSavePerInstanceCalprm(DB_SAVE_ASSOCIATIONS);
                dbSaveInterRunnableVariable(DB_SAVE_ASSOCIATIONS);
                dbSaveExclusiveArea(DB_SAVE_ASSOCIATIONS);
                dbSaveEvent(DB_SAVE_ASSOCIATIONS);
                dbSaveComponent(DB_SAVE_ASSOCIATIONS);
                dbSaveRunnable(DB_SAVE_ASSOCIATIONS);
                dbSavePortAPIOption(DB_SAVE_ASSOCIATIONS);
                dbSaveSharedCalprm(DB_SAVE_ASSOCIATIONS);
                dbSaveInitValue(DB_SAVE_ASSOCIATIONS);
                dbSavePerInstanceMemory(DB_SAVE_ASSOCIATIONS);
                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                dbSaveImplementation(DB_SAVE_ASSOCIATIONS);
            } else {
                // Insert branch for an object without a row; the INSERT statement is cached in the
                // accessor by name after its first build.
                if (m_dbId < 0L) {
                    PreparedStatement ps = dba.getPreparedStatement("InternalBehavior_insertSingleAttributes");
                    try {
                        if (ps == null) {
                            ps = dba.createPreparedStatement("InternalBehavior_insertSingleAttributes", dba.createInsertRow("SWC_InternalBehavior", null, new String[] {"shortName", "category", "uuid", "supportsMultipleInstantiation"}));
                        }
                        // Each invalid attribute is written as SQL NULL of the matching type,
                        // mirroring how dbLoad marks a NULL column invalid.
                        if (isShortNameValid()) {
                            ps.setString(1, getShortName());
                        } else {
                            ps.setNull(1, Types.VARCHAR);
                        }
                        if (isCategoryValid()) {
                            ps.setString(2, getCategory());
                        } else {
                            ps.setNull(2, Types.VARCHAR);
                        }
                        if (isUuidValid()) {
                            ps.setString(3, getUuid());
                        } else {
                            ps.setNull(3, Types.VARCHAR);
                        }
                        if (isSupportsMultipleInstantiationValid()) {
                            ps.setBoolean(4, getSupportsMultipleInstantiation());
                        } else {
                            ps.setNull(4, Types.BOOLEAN);
                        }
                        // Exactly one affected row counts as success; anything else queues an
                        // error and returns before the commit, so the finally block rolls back a
                        // transaction opened here.
                        if (dba.executeUpdate(ps) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + InternalBehavior.this.getClass().getSimpleName() + " to database"));
                            return;
                        }
                        // The generated key becomes m_dbId. This must precede the child saves,
                        // because each dbSet* helper checks dbIsPersistent and writes m_dbId into
                        // the child's owner column.
                        m_dbId = dba.queryId();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    // Custom attributes and the cache entry are handled as soon as the id exists,
                    // before any child is saved, so cache lookups by this id during the child
                    // saves find this object.
                    dbSaveCustomAttributes();
                    dba.getPersistentEntityCache().addEntity(InternalBehavior.this);
                    // First pass saves each contained child as an entity and links it. The
                    // component, the package and the implementations are not part of this pass.
                    dbSaveServiceNeeds(DB_SAVE_ENTITY);
                    dbSavePerInstanceCalprm(DB_SAVE_ENTITY);
                    dbSaveInterRunnableVariable(DB_SAVE_ENTITY);
                    dbSaveExclusiveArea(DB_SAVE_ENTITY);
                    dbSaveEvent(DB_SAVE_ENTITY);
                    dbSaveRunnable(DB_SAVE_ENTITY);
                    dbSavePortAPIOption(DB_SAVE_ENTITY);
                    dbSaveSharedCalprm(DB_SAVE_ENTITY);
                    dbSaveInitValue(DB_SAVE_ENTITY);
                    dbSavePerInstanceMemory(DB_SAVE_ENTITY);
                    // Second pass, when requested, writes associations for every relation,
                    // including the references skipped in the first pass.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        dbSaveServiceNeeds(DB_SAVE_ASSOCIATIONS);
                        dbSavePerInstanceCalprm(DB_SAVE_ASSOCIATIONS);
                        dbSaveInterRunnableVariable(DB_SAVE_ASSOCIATIONS);
                        dbSaveExclusiveArea(DB_SAVE_ASSOCIATIONS);
                        dbSaveEvent(DB_SAVE_ASSOCIATIONS);
                        dbSaveComponent(DB_SAVE_ASSOCIATIONS);
                        dbSaveRunnable(DB_SAVE_ASSOCIATIONS);
                        dbSavePortAPIOption(DB_SAVE_ASSOCIATIONS);
                        dbSaveSharedCalprm(DB_SAVE_ASSOCIATIONS);
                        dbSaveInitValue(DB_SAVE_ASSOCIATIONS);
                        dbSavePerInstanceMemory(DB_SAVE_ASSOCIATIONS);
                        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                        dbSaveImplementation(DB_SAVE_ASSOCIATIONS);
                    }
                } else {
                    // Update branch for an existing row; child collections are not visited here.
                    PreparedStatement ps = dba.getPreparedStatement("InternalBehavior_updateSingleAttributes");
                    try {
                        if (ps == null) {
                            ps = dba.createPreparedStatement("InternalBehavior_updateSingleAttributes", dba.createUpdateRow("SWC_InternalBehavior", "ID", null, new String[] {"shortName", "category", "uuid", "supportsMultipleInstantiation"}));
                        }
                        if (isShortNameValid()) {
                            ps.setString(1, getShortName());
                        } else {
                            ps.setNull(1, Types.VARCHAR);
                        }
                        if (isCategoryValid()) {
                            ps.setString(2, getCategory());
                        } else {
                            ps.setNull(2, Types.VARCHAR);
                        }
                        if (isUuidValid()) {
                            ps.setString(3, getUuid());
                        } else {
                            ps.setNull(3, Types.VARCHAR);
                        }
                        if (isSupportsMultipleInstantiationValid()) {
                            ps.setBoolean(4, getSupportsMultipleInstantiation());
                        } else {
                            ps.setNull(4, Types.BOOLEAN);
                        }
                        // The row id binds the fifth parameter, after the four attribute values,
                        // matching the UPDATE built with ID as its key column.
                        ps.setLong(5, m_dbId);
                        if (dba.executeUpdate(ps) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_InternalBehavior"));
                            return;
                        }
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }
            // Commits only a transaction this call opened.
            if (!hasTransaction) { dba.commitTransaction(); }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // Runs on every exit; it rolls back only a transaction opened by this call that is
            // still open, as after an early return that skipped the commit or after an
            // SQLException.
            if (!hasTransaction && dba.hasTransaction()) { dba.rollbackTransaction(); }
        }
    }

    @Override
    public void dbDelete()
            throws TresosDBException {
        // Deleting an object without a row does nothing.
        if (!dbIsPersistent()) {
            return;
        }
        // Children and references are detached before the row is removed, clearing each owner
        // column or link row so no child still points at the deleted id.
        unsetAllServiceNeeds();
        unsetAllPerInstanceCalprm();
        unsetAllInterRunnableVariable();
        unsetAllExclusiveArea();
        unsetAllEvent();
        unsetAllRunnable();
        unsetAllPortAPIOption();
        unsetAllSharedCalprm();
        unsetAllInitValue();
        unsetAllPerInstanceMemory();
        // The component link row is deleted through setComponent(null). The package is unset last,
        // and unsetting it runs dbDelete again through dbUnsetARPackage.
        unsetAllComponent();
        unsetAllImplementation();
        unsetAllARPackage();
        // Checked again because unsetAllARPackage reaches dbDelete recursively when a package was
        // set; that inner call already removes the row and resets m_dbId and m_tresosDB, and this
        // check keeps the outer call from deleting a second time.
        if (!dbIsPersistent()) {
            return;
        }
        // Custom attributes are removed before the row itself and outside the transaction opened
        // below.
        dbDeleteCustomAttributes();
        DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = dba.hasTransaction();
        try {
            if (!hasTransaction) { dba.beginTransaction(); }
            try {
                PreparedStatement ps = dba.getPreparedStatement("InternalBehavior_removeSingleAttributes");
                if (ps == null) {
                    ps = dba.createPreparedStatement("InternalBehavior_removeSingleAttributes", dba.deleteRowById("SWC_InternalBehavior", "ID"));
                }
                ps.setLong(1, m_dbId);
                // The affected-row count is not checked, so a row that is already gone is not
                // reported.
                dba.executeUpdate(ps);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if (!hasTransaction) { dba.commitTransaction(); }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!hasTransaction && dba.hasTransaction()) { dba.rollbackTransaction(); }
        }
        // After the attempt, whether it succeeded or not, the object leaves the cache and becomes
        // unbound with id -1, so a later dbSave(TresosDB) would insert it as a new row.
        dba.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1L;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        // All behaviors share the factory singleton, whose model type also selects the custom
        // attribute definitions.
        return TresosDBFactory.getInstance();
    }

    /**
     * Value of the one boolean attribute; meaningful only while bit 0x1 of m_validMask is set.
     */
    protected boolean m_supportsMultipleInstantiation = false;

    @Override
    public synchronized void setSupportsMultipleInstantiation(boolean value)
            throws TresosDBException {
        // Setting a value also marks it valid and saves at once; dbSave does nothing for an object
        // without a row or while dbLoad is running.
        m_supportsMultipleInstantiation = value;
        m_validMask |= 0x1L;
        dbSave();
    }

    @Override
    public synchronized boolean getSupportsMultipleInstantiation() {
        return m_supportsMultipleInstantiation;
    }

    @Override
    public synchronized boolean isSupportsMultipleInstantiationValid() {
        // Tests bit 0x1: with mask 0x1 the result is true, with mask 0x0 it is false.
        return (m_validMask & 0x1L) == 0x1L;
    }

    @Override
    public synchronized boolean isSupportsMultipleInstantiationOptional() {
        // The attribute is not optional in this model.
        return false;
    }

    @Override
    public synchronized void setSupportsMultipleInstantiationInvalid()
            throws TresosDBException {
        // Clearing bit 0x1 keeps the stored boolean but makes dbSave write NULL and
        // modelGetAttribute return an empty list; the row is saved at once.
        m_validMask &= ~0x1L;
        dbSave();
    }

    /**
     * Replaces all service needs: every current child is removed through removeServiceNeeds, which
     * detaches it and clears its owner column, then each new one is added through addServiceNeeds
     * with its checks. A null map just clears.
     */
    protected void setServiceNeedss_(Map<String, IServiceNeeds> v) {
        Map<String, ? extends IServiceNeeds> map = getServiceNeedss();
        if (map != null) {
            // Iterates a copy because removeServiceNeeds modifies m_serviceNeedss during the loop.
            for (IServiceNeeds o : new ArrayList<IServiceNeeds>(map.values())) {
                removeServiceNeeds(o);
            }
        }
        if (v != null) {
            for (IServiceNeeds o : v.values()) {
                addServiceNeeds(o);
            }
        }
    }

    protected LinkedHashMap<String, ServiceNeeds> getServiceNeedss_() {
        dbLoadServiceNeeds(false);
        // The unchecked cast returns the live field viewed with the implementation type, not a
        // copy.
        return (LinkedHashMap) m_serviceNeedss;
    }

    @Override
    public void addServiceNeeds(IServiceNeeds value)
            throws TresosDBException {
        // A null child or one without a short name fails here, before the collection is loaded,
        // since the short name is the map key.
        Assert.assertNotNull("serviceNeeds", value);
        Assert.assertNotEmpty("serviceNeeds.getShortName()", value.getShortName());
        dbLoadServiceNeeds(false);
        // Adding the same object again returns silently; a different object under an existing
        // short name is rejected as a duplicate.
        if (m_serviceNeedss.containsKey(value.getShortName())) {
            if (m_serviceNeedss.get(value.getShortName()) == value) {
                return;
            }
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        }
        // This method itself neither touches m_serviceNeedss nor writes to the database: after the
        // checks it hands this behavior to the child through nonRecursiveSetInternalBehavior,
        // while the map entry and the owner-column write live in nonRecursiveAddServiceNeeds.
        checkAddServiceNeeds(value);
        ((ServiceNeeds) value).nonRecursiveSetInternalBehavior(this);
    }

    /**
     * Inserts without validation and without telling the child about its parent: loads the map,
     * stores the child under its short name, links it in the database and clears the short-name
     * cache.
     */
    public void nonRecursiveAddServiceNeeds(IServiceNeeds value)
            throws TresosDBException {
        dbLoadServiceNeeds(false);
        m_serviceNeedss.put(value.getShortName(), value);
        // When this behavior has a row, dbSetServiceNeeds saves a new child first so it has an id,
        // then writes this behavior's id into the child's owner column.
        dbSetServiceNeeds(value);
        clearShortNameCache();
    }

    private void checkAddServiceNeeds(IServiceNeeds value)
            throws TresosDBException {
        // A null child passes the checks here; the public add method's assertions reject it before
        // this is reached.
        if (value == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity) value).modelGetParent();
        // A child that is stored in a database but has no parent is a root entity there and cannot
        // be adopted.
        if (value.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        // Both sides must belong to the same TresosDB when both are bound; an unbound side is
        // accepted.
        if (dbGetTresosDB() != null && value.dbGetTresosDB() != null && dbGetTresosDB() != value.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
        // The superclass's short-name check runs only for identifiable children.
        if (value instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) value);
        }
    }

    @Override
    public void removeServiceNeeds(IServiceNeeds value)
            throws TresosDBException {
        Assert.assertNotNull("serviceNeeds", value);
        Assert.assertNotEmpty("serviceNeeds.getShortName()", value.getShortName());
        dbLoadServiceNeeds(false);
        // Membership is decided by short name alone; a name not in the map is ignored.
        if (m_serviceNeedss.containsKey(value.getShortName())) {
            m_serviceNeedss.remove(value.getShortName());
            // The map entry is removed before the child's parent is cleared, so if the child
            // reacts by calling nonRecursiveRemoveServiceNeeds it finds no entry and does nothing.
            value.setInternalBehavior(null);
            dbUnsetServiceNeeds(value);
            clearShortNameCache();
        }
    }

    /**
     * Same as removeServiceNeeds but leaves the child's parent field alone; the owner column and
     * the link record are still cleared.
     */
    public void nonRecursiveRemoveServiceNeeds(IServiceNeeds value)
            throws TresosDBException {
        Assert.assertNotNull("serviceNeeds", value);
        Assert.assertNotEmpty("serviceNeeds.getShortName()", value.getShortName());
        dbLoadServiceNeeds(false);
        if (m_serviceNeedss.containsKey(value.getShortName())) {
            m_serviceNeedss.remove(value.getShortName());
            dbUnsetServiceNeeds(value);
            clearShortNameCache();
        }
    }

    @Deprecated
    @Internal
    public void renameServiceNeeds(IServiceNeeds value, String newShortName)
            throws TresosDBException {
        Assert.assertNotNull("serviceNeeds", value);
        Assert.assertNotEmpty("newShortName", newShortName);
        dbLoadServiceNeeds(false);
        // The child must be stored under its current short name; the identity check rejects both
        // unknown children and stale keys.
        if (m_serviceNeedss.get(value.getShortName()) != value) {
            throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
        }
        if (m_serviceNeedss.containsKey(newShortName)) {
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        }
        // Rebuilds the map instead of removing and re-putting, so the renamed child keeps its
        // position: renaming B to X in {A, B, C} gives {A, X, C}, not {A, C, X}. Only the key
        // changes here; the child's own name and the database are not touched.
        LinkedHashMap<String, IServiceNeeds> tcs = new LinkedHashMap<String, IServiceNeeds>(m_serviceNeedss.size());
        for (IServiceNeeds tc : m_serviceNeedss.values()) {
            String shortname = (tc == value) ? newShortName : tc.getShortName();
            tcs.put(shortname, tc);
        }
        m_serviceNeedss = tcs;
        clearShortNameCache();
    }

    protected void unsetAllServiceNeeds()
            throws TresosDBException {
        // Loads first so children that exist only in the database are detached too; the loop runs
        // over a copy because setInternalBehavior(null) can reach back into this map.
        dbLoadServiceNeeds(false);
        if (m_serviceNeedss == null) {
            return;
        }
        for (IServiceNeeds obj : new ArrayList<IServiceNeeds>(m_serviceNeedss.values())) {
            obj.setInternalBehavior(null);
            dbUnsetServiceNeeds(obj);
        }
        m_serviceNeedss.clear();
        clearShortNameCache();
    }

    @Override
    public Map<String, ? extends IServiceNeeds> getServiceNeedss()
            throws TresosDBException {
        dbLoadServiceNeeds(false);
        // Callers get a read-only live view: later adds and removes show through it, but it cannot
        // be modified directly.
        return Collections.unmodifiableMap(m_serviceNeedss);
    }

    @Override
    public boolean isServiceNeedsOptional() {
        // Service needs are an optional role, so an empty map is valid.
        return true;
    }

    /**
     * Children whose owner column is known to hold this behavior's id, whether written by
     * dbSetServiceNeeds or read by dbLoadServiceNeeds; it decides whether a write or a clear is
     * needed and loses an entry in dbUnsetServiceNeeds.
     */
    private HashSet<IServiceNeeds> m_dbIsSetServiceNeedss = new HashSet<IServiceNeeds>(4);

    private void dbSetServiceNeeds(IServiceNeeds value)
            throws TresosDBException {
        dbSetServiceNeeds(value, DB_SAVE_BOTH);
    }






    /**
     * Single component reference, kept in the link table
     * REF_AtomicSoftwareComponentType_internalBehavior rather than in a column of this row; null
     * until loaded or set.
     */
    private IAtomicSoftwareComponentType m_component = null;






    /**
     * Owning package, filled by dbLoadARPackage through a join of CMN_ARPackage with
     * SWC_InternalBehavior.
     */
    private IARPackage m_aRPackage = null;

    /**
     * Implementations referring to this behavior; null until dbLoadImplementation runs.
     */
    private LinkedHashSet<ISwcImplementation> m_implementations = null;




    private void dbSetServiceNeeds(IServiceNeeds serviceNeeds, int ref) throws TresosDBException {
        // Nothing is written while this behavior has no row; the insert branch of dbSave later
        // links every child through dbSaveServiceNeeds.
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // A child without a row is saved first with the same refs value so it has an id to
                // link; an existing child is saved again only during the associations pass.
                if (!serviceNeeds.dbIsPersistent()) {
                    ((IPersistentEntity) serviceNeeds).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity) serviceNeeds).dbSave(m_tresosDB, ref);
                }
                // The UPDATE runs once per child: later saves skip children already recorded,
                // until dbUnsetServiceNeeds drops the record.
                if (!m_dbIsSetServiceNeedss.contains(serviceNeeds)) {
                    long otherId = serviceNeeds.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("InternalBehavior_dbSetServiceNeeds");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("InternalBehavior_dbSetServiceNeeds", accessor
                                    .createUpdateRow("CMN_ServiceNeeds",
                                            "ID",
                                            null,
                                            new String[]{"InternalBehavior_ServiceNeeds_ID"}));
                        }
                        // Parameter 1 is the new owner value, parameter 2 the child's ID in
                        // CMN_ServiceNeeds.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        // Recorded only after the UPDATE succeeded, so a failed write is tried
                        // again on the next save.
                        m_dbIsSetServiceNeedss.add(serviceNeeds);
                    } catch (SQLException e) {
                        // Errors are queued rather than thrown; the in-memory add has already
                        // happened even when the link was not written.
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetServiceNeeds(IServiceNeeds serviceNeeds) {
        // A NULL is written only when both sides have rows and the link was recorded; in every
        // case the record is dropped at the end, so a later add writes the link again.
        if (dbIsPersistent() && serviceNeeds.dbIsPersistent() && m_dbIsSetServiceNeedss.contains(serviceNeeds)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                long otherId = serviceNeeds.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("InternalBehavior_dbSetServiceNeeds");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("InternalBehavior_dbSetServiceNeeds", accessor
                                .createUpdateRow("CMN_ServiceNeeds",
                                        "ID",
                                        null,
                                        new String[]{"InternalBehavior_ServiceNeeds_ID"}));
                    }
                    // clear the back reference of the child row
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
        m_dbIsSetServiceNeedss.remove(serviceNeeds);
    }

    /**
     * Slot 0 of the class-wide loaded flags. Child rows are read together with their owner column;
     * rows owned by this behavior fill its map and rows owned by another behavior go to that
     * behavior's map. A non-persistent behavior skips the database and just gets an empty map.
     */
    protected void dbLoadServiceNeeds(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {

                // The loaded flag is kept per class and slot, not per object, so once any behavior
                // has loaded slot 0 the others return here with their current, possibly empty,
                // map.
                if (cache.isLoaded(dbGetType(), 0)) {
                    if (!recurse) {
                        if (m_serviceNeedss == null) {
                            m_serviceNeedss = new LinkedHashMap<String, IServiceNeeds>();
                        }
                        return;
                    } else {
                        // A recursive request discards this behavior's map and reads again; other
                        // behaviors' maps are not cleared, so entries read for them are put again
                        // under the same keys.
                        m_serviceNeedss = null;
                    }
                }

                // The same list builds the statement and is passed to the child loader, so both
                // see one column order; the statement also selects the ServiceNeeds_Type column.
                final List<String> dbLoadAttributesServiceNeeds = Arrays.asList(new String[]{"shortName",
                        "category", "uuid", "maxCommMode", "NDataSets", "readonly", "reliability",
                        "resistantToChangedSw", "restoreAtStart", "writeOnlyOnce", "writingFrequency",
                        "writingPriority", "ramBlockStatusControl", "storeAtShutdown", "testId", "infoType",
                        "dataLength", "testId", "unitAndScalingId", "onBoardMonitorId", "parameterId", "dataLength",
                        "standard", "iumprGroup", "connectionType", "activateAtStart", "enableDeactivation",
                        "expectedAliveCycle", "maxAliveCycle", "minAliveCycle", "toleratedFailedCycles"});

                PreparedStatement query =
                        accessor.getPreparedStatement("InternalBehavior_dbLoadServiceNeeds");
                try {
                    if (query == null) {
                        // The select is cached in the accessor under a fixed name after its first
                        // build.
                        query =
                                accessor.createPreparedStatement("InternalBehavior_dbLoadServiceNeeds", accessor
                                        .createSelectRow(
                                                "CMN_ServiceNeeds",
                                                "ID",
                                                "ServiceNeeds_Type",
                                                "InternalBehavior_ServiceNeeds_ID",
                                                dbLoadAttributesServiceNeeds.toArray(new String[dbLoadAttributesServiceNeeds
                                                        .size()])));
                    }
                    List<Pair<Long, IServiceNeeds>> referencedIds =
                            new ArrayList<Pair<Long, IServiceNeeds>>();
                    // The child loader fills referencedIds with pairs of owner id and child.
                    ServiceNeeds.dbClassLoadIdentifiableServiceNeeds(m_tresosDB, query,
                            dbLoadAttributesServiceNeeds, recurse, referencedIds);
                    // Guards the fallback below so all behaviors are loaded from the database at
                    // most once per call, however many unknown owners appear.
                    boolean isDbClassLoadInternalBehavior = false;
                    for (Pair<Long, IServiceNeeds> entry : referencedIds) {
                        long id = entry.getFirst();
                        // Example: with this behavior's id 7, a row owned by 7 goes into this map;
                        // a row owned by 9 goes into behavior 9's map, after loading all behaviors
                        // if 9 is not cached yet.
                        if (id == m_dbId) {
                            if (m_serviceNeedss == null) {
                                m_serviceNeedss = new LinkedHashMap<String, IServiceNeeds>();
                            }
                            m_serviceNeedss.put(entry.getLast().getShortName(), entry.getLast());
                            m_dbIsSetServiceNeedss.add(entry.getLast());
                        } else {
                            // the loaded child belongs to another behavior: attach it there
                            IInternalBehavior other =
                                    (IInternalBehavior) cache
                                            .getEntity(dbGetType(), id);
                            // An owner not yet in memory triggers a non-recursive load of every
                            // behavior, which puts them in the cache, and the lookup is retried
                            // once.
                            if ((other == null) && !isDbClassLoadInternalBehavior) {
                                dbClassLoadInternalBehavior(m_tresosDB, false);
                                isDbClassLoadInternalBehavior = true;
                                other =
                                        (IInternalBehavior) cache
                                                .getEntity(dbGetType(), id);
                            }
                            // If the owner still cannot be found, that child is not attached to
                            // any behavior.
                            if (other instanceof InternalBehavior) {
                                if (((InternalBehavior) other).m_serviceNeedss == null) {
                                    ((InternalBehavior) other).m_serviceNeedss = new LinkedHashMap<String, IServiceNeeds>();
                                }
                                ((InternalBehavior) other).m_serviceNeedss.put(entry.getLast().getShortName(),
                                        entry.getLast());
                                ((InternalBehavior) other).m_dbIsSetServiceNeedss.add(entry.getLast());
                            }
                        }
                    }
                    // Marked loaded only after every row was distributed; on a TresosDBException
                    // the flag stays unset and the next access queries again.
                    cache.setLoaded(dbGetType(), 0);
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }

            }
        }
        // Guarantees a non-null map on every path, including non-persistent objects and failed
        // loads, which the add and remove methods dereference without checking.
        synchronized (this) {
            if (m_serviceNeedss == null) {
                m_serviceNeedss = new LinkedHashMap<String, IServiceNeeds>();
            }
        }
    }

    /**
     * Called from dbSave with DB_SAVE_ENTITY and with DB_SAVE_ASSOCIATIONS; each child is linked
     * or saved again through dbSetServiceNeeds.
     */
    protected void dbSaveServiceNeeds(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_serviceNeedss != null) {
                for (IServiceNeeds o : m_serviceNeedss.values()) {
                    dbSetServiceNeeds(o, ref);
                }
            } else {
                // A null field on a persistent behavior becomes an empty map, and no child is
                // written in that case.
                m_serviceNeedss = new LinkedHashMap<String, IServiceNeeds>();
            }
        }
    }

    /**
     * Replaces the per-instance calibration parameters: all current ones are removed through
     * removePerInstanceCalprm, then each entry of the given map is added with full checks; null
     * just clears.
     */
    protected void setPerInstanceCalprms_(final Map<String, ICalprmElementPrototype> perInstanceCalprms) {
        Map<String, ? extends ICalprmElementPrototype> entities = getPerInstanceCalprms();
        if (entities != null) {
            for (ICalprmElementPrototype entity : new ArrayList<ICalprmElementPrototype>(entities.values())) {
                removePerInstanceCalprm(entity);
            }
        }
        if (perInstanceCalprms != null) {
            for (ICalprmElementPrototype entity : perInstanceCalprms.values()) {
                addPerInstanceCalprm(entity);
            }
        }
    }

    protected LinkedHashMap<String, CalprmElementPrototype> getPerInstanceCalprms_() {
        dbLoadPerInstanceCalprm(false);
        // Routed through Object to permit the cast to the implementation type; the live field is
        // returned, not a copy.
        Object result = m_perInstanceCalprms;
        return (LinkedHashMap<String, CalprmElementPrototype>) result;
    }

    @Override
    public void addPerInstanceCalprm(final ICalprmElementPrototype perInstanceCalprm) throws TresosDBException {
        Assert.assertNotNull("perInstanceCalprm", perInstanceCalprm);
        Assert.assertNotEmpty("perInstanceCalprm.getShortName()", perInstanceCalprm.getShortName());
        dbLoadPerInstanceCalprm(false);
        // Same duplicate rule as for service needs: the same object again is a no-op, another
        // object under its name is rejected.
        if (m_perInstanceCalprms.containsKey(perInstanceCalprm.getShortName())) {
            if (m_perInstanceCalprms.get(perInstanceCalprm.getShortName()) == perInstanceCalprm) {
                return;
            }
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
                    "A child with this short name already exists");
        }
        // The per-instance parent setter is used; shared parameters use a separate setter, so one
        // prototype type serves two roles with different owner columns.
        checkAddPerInstanceCalprm(perInstanceCalprm);
        ((CalprmElementPrototype) perInstanceCalprm).nonRecursiveSetInternalBehaviorOfPerInstanceCalprm(this);
    }

    public void nonRecursiveAddPerInstanceCalprm(final ICalprmElementPrototype perInstanceCalprm)
            throws TresosDBException {
        dbLoadPerInstanceCalprm(false);
        // Stored under the short name; the UPDATE then sets InternalBehavior_PerInstanceCalprm_ID
        // on the child's SWC_CalprmElementPrototype row.
        m_perInstanceCalprms.put(perInstanceCalprm.getShortName(), perInstanceCalprm);
        dbSetPerInstanceCalprm(perInstanceCalprm);
        clearShortNameCache();
    }

    private void checkAddPerInstanceCalprm(final ICalprmElementPrototype perInstanceCalprm) throws TresosDBException {
        if (perInstanceCalprm == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity) perInstanceCalprm).modelGetParent();
        if ((perInstanceCalprm.dbGetTresosDB() != null) && (parent == null)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if (((dbGetTresosDB() != null) && (perInstanceCalprm.dbGetTresosDB() != null))
                && (dbGetTresosDB() != perInstanceCalprm.dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
        if (perInstanceCalprm instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) perInstanceCalprm);
        }
    }

    @Override
    public void removePerInstanceCalprm(final ICalprmElementPrototype perInstanceCalprm) throws TresosDBException {
        Assert.assertNotNull("perInstanceCalprm", perInstanceCalprm);
        Assert.assertNotEmpty("perInstanceCalprm.getShortName()", perInstanceCalprm.getShortName());
        dbLoadPerInstanceCalprm(false);
        if (m_perInstanceCalprms.containsKey(perInstanceCalprm.getShortName())) {
            m_perInstanceCalprms.remove(perInstanceCalprm.getShortName());
            // Clears the child's per-instance owner, not its shared owner.
            perInstanceCalprm.setInternalBehaviorOfPerInstanceCalprm(null);
            dbUnsetPerInstanceCalprm(perInstanceCalprm);
            clearShortNameCache();
        }
    }

    public void nonRecursiveRemovePerInstanceCalprm(final ICalprmElementPrototype perInstanceCalprm)
            throws TresosDBException {
        Assert.assertNotNull("perInstanceCalprm", perInstanceCalprm);
        Assert.assertNotEmpty("perInstanceCalprm.getShortName()", perInstanceCalprm.getShortName());
        dbLoadPerInstanceCalprm(false);
        if (m_perInstanceCalprms.containsKey(perInstanceCalprm.getShortName())) {
            m_perInstanceCalprms.remove(perInstanceCalprm.getShortName());
            dbUnsetPerInstanceCalprm(perInstanceCalprm);
            clearShortNameCache();
        }
    }

    @Deprecated
    @Internal
    public void renamePerInstanceCalprm(final ICalprmElementPrototype perInstanceCalprm, final String newShortName)
            throws TresosDBException {
        Assert.assertNotNull("perInstanceCalprm", perInstanceCalprm);
        Assert.assertNotEmpty("newShortName", newShortName);
        dbLoadPerInstanceCalprm(false);
        if (m_perInstanceCalprms.get(perInstanceCalprm.getShortName()) != perInstanceCalprm) {
            throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
        }
        if (m_perInstanceCalprms.containsKey(newShortName)) {
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
                    "A child with this short name already exists");
        }
        // Same order-preserving rebuild as the other rename methods; only the map key changes.
        LinkedHashMap<String, ICalprmElementPrototype> newPerInstanceCalprms =
                new LinkedHashMap<String, ICalprmElementPrototype>(m_perInstanceCalprms.size());
        for (ICalprmElementPrototype child : m_perInstanceCalprms.values()) {
            String shortname = (child == perInstanceCalprm) ? newShortName : child.getShortName();
            newPerInstanceCalprms.put(shortname, child);
        }
        m_perInstanceCalprms = newPerInstanceCalprms;
        clearShortNameCache();
    }

    protected void unsetAllPerInstanceCalprm() throws TresosDBException {
        dbLoadPerInstanceCalprm(false);
        if (m_perInstanceCalprms == null) {
            return;
        }
        for (ICalprmElementPrototype perInstanceCalprm : new ArrayList<ICalprmElementPrototype>(
                m_perInstanceCalprms.values())) {
            // Detaches each child from its per-instance owner and clears its owner column, over a
            // copy of the values.
            perInstanceCalprm.setInternalBehaviorOfPerInstanceCalprm(null);
            dbUnsetPerInstanceCalprm(perInstanceCalprm);
        }
        m_perInstanceCalprms.clear();
        clearShortNameCache();
    }

    @Override
    public Map<String, ? extends ICalprmElementPrototype> getPerInstanceCalprms() throws TresosDBException {
        dbLoadPerInstanceCalprm(false);
        // Read-only live view of the per-instance map, loaded on first use.
        return Collections.unmodifiableMap(m_perInstanceCalprms);
    }

    @Override
    public boolean isPerInstanceCalprmOptional() {
        return true;
    }

    private void dbSetPerInstanceCalprm(ICalprmElementPrototype perInstanceCalprm) throws TresosDBException {
        dbSetPerInstanceCalprm(perInstanceCalprm, DB_SAVE_BOTH);
    }

    /**
     * Link record for InternalBehavior_PerInstanceCalprm_ID, kept apart from the shared-parameter
     * record although both roles live in SWC_CalprmElementPrototype.
     */
    private HashSet<ICalprmElementPrototype> m_dbIsSetPerInstanceCalprms = new HashSet<ICalprmElementPrototype>(4);

    private void dbSetPerInstanceCalprm(ICalprmElementPrototype perInstanceCalprm, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!perInstanceCalprm.dbIsPersistent()) {
                    ((IPersistentEntity) perInstanceCalprm).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity) perInstanceCalprm).dbSave(m_tresosDB, ref);
                }
                if (!m_dbIsSetPerInstanceCalprms.contains(perInstanceCalprm)) {
                    long otherId = perInstanceCalprm.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("InternalBehavior_dbSetPerInstanceCalprm");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("InternalBehavior_dbSetPerInstanceCalprm", accessor
                                    .createUpdateRow("SWC_CalprmElementPrototype",
                                            "ID",
                                            null,
                                            new String[]{"InternalBehavior_PerInstanceCalprm_ID"}));
                        }
                        // Writes this id into the per-instance owner column of the child row whose
                        // ID is parameter 2.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetPerInstanceCalprms.add(perInstanceCalprm);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetPerInstanceCalprm(ICalprmElementPrototype perInstanceCalprm) {
        if (dbIsPersistent() && perInstanceCalprm.dbIsPersistent()
                && m_dbIsSetPerInstanceCalprms.contains(perInstanceCalprm)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                long otherId = perInstanceCalprm.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("InternalBehavior_dbSetPerInstanceCalprm");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("InternalBehavior_dbSetPerInstanceCalprm", accessor
                                .createUpdateRow("SWC_CalprmElementPrototype",
                                        "ID",
                                        null,
                                        new String[]{"InternalBehavior_PerInstanceCalprm_ID"}));
                    }
                    // NULL in the owner column detaches the child in the database; the prototype
                    // row itself stays.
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
        // Dropped in every case, so a later add writes the owner column again.
        m_dbIsSetPerInstanceCalprms.remove(perInstanceCalprm);
    }

	

	/**
	 * The inter-runnable variables of this behavior, keyed by short name.
	 */
	
	

	protected void dbLoadPerInstanceCalprm(boolean recurse) {
		// Slot 1 of the class-wide loaded flags; the statement passes no type column for
		// prototypes and selects them by InternalBehavior_PerInstanceCalprm_ID.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 1)) {
					if (!recurse) {
						if (m_perInstanceCalprms==null) {
							m_perInstanceCalprms = new LinkedHashMap<String, ICalprmElementPrototype>();
						}
						return;
					} else {
						m_perInstanceCalprms = null;
					}
				}
				
				// Only the three identifiable attributes are read for prototypes.
				List<String> dbLoadAttributesPerInstanceCalprm = Arrays.asList(
						"shortName",
						"category",
						"uuid"
				);
				PreparedStatement query = accessor.getPreparedStatement("InternalBehavior_dbLoadPerInstanceCalprm");
				try {
					if (query==null) {
						query = accessor.createPreparedStatement("InternalBehavior_dbLoadPerInstanceCalprm", accessor.createSelectRow("SWC_CalprmElementPrototype", "ID",
									null,
									"InternalBehavior_PerInstanceCalprm_ID",
									dbLoadAttributesPerInstanceCalprm.toArray(new String[dbLoadAttributesPerInstanceCalprm.size()])));
					}
					List<Pair<Long,ICalprmElementPrototype>> referencedIds = new ArrayList<Pair<Long,ICalprmElementPrototype>>();
					// The identifiable prototype loader also fills referencedIds with owner id and
					// child, which the loop below distributes.
					CalprmElementPrototype.dbClassLoadIdentifiableCalprmElementPrototype(m_tresosDB, query, dbLoadAttributesPerInstanceCalprm,
					                    recurse, referencedIds);
					boolean isDbClassLoadInternalBehavior = false;
					for (Pair<Long, ICalprmElementPrototype> entry : referencedIds) {
						long id = entry.getFirst();
						if (id==m_dbId) {
							if (m_perInstanceCalprms==null) {
								m_perInstanceCalprms = new LinkedHashMap<String, ICalprmElementPrototype>();
							}
						  m_perInstanceCalprms.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetPerInstanceCalprms.add(entry.getLast());
						} else {
							IInternalBehavior other = (IInternalBehavior) cache.getEntity(dbGetType(), id);
							if (other==null && !isDbClassLoadInternalBehavior) {
								dbClassLoadInternalBehavior(m_tresosDB, false);
								isDbClassLoadInternalBehavior = true;
								other = (IInternalBehavior) cache.getEntity(dbGetType(), id);
							}
							if (other instanceof InternalBehavior) {
								if (((InternalBehavior)other).m_perInstanceCalprms==null) {
									((InternalBehavior)other).m_perInstanceCalprms = new LinkedHashMap<String, ICalprmElementPrototype>();
								}
							  	((InternalBehavior)other).m_perInstanceCalprms.put(entry.getLast().getShortName(), entry.getLast());
								((InternalBehavior)other).m_dbIsSetPerInstanceCalprms.add(entry.getLast());
							}
						}
					}
					// Marked loaded for the class only after distribution, so a failed load is
					// retried on the next access.
					cache.setLoaded(dbGetType(), 1);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}				
		}
		// Ensures a non-null map for non-persistent behaviors and failed loads.
		synchronized (this) {
			if (m_perInstanceCalprms==null) {
				m_perInstanceCalprms = new LinkedHashMap<String, ICalprmElementPrototype>();
			}
		}
	}
	
	/**
	 * Saves or links every loaded per-instance parameter; a persistent behavior with a null field
	 * gets an empty map and writes nothing.
	 */
	protected void dbSavePerInstanceCalprm(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_perInstanceCalprms!=null) {
				for (final ICalprmElementPrototype o: m_perInstanceCalprms.values()) {
					dbSetPerInstanceCalprm(o, ref);
				}
			} else {
				m_perInstanceCalprms = new LinkedHashMap<String, ICalprmElementPrototype>();
			}
		}
	}
	
	/**
	 * Replaces the inter-runnable variables: every current one is removed, then each given one is
	 * added through addInterRunnableVariable with its checks; null just clears.
	 */
	protected void setInterRunnableVariables_(Map<String,IInterRunnableVariable> interRunnableVariables) {
		Map<String, ? extends IInterRunnableVariable> entities = getInterRunnableVariables();
		if (entities!=null) {
			for (IInterRunnableVariable entity : new ArrayList<IInterRunnableVariable>(entities.values())) {
				removeInterRunnableVariable(entity);					
			}
		}
		if (interRunnableVariables!=null) {
			for (IInterRunnableVariable entity : interRunnableVariables.values()) {
				addInterRunnableVariable(entity);					
			}
		}
	}
	
	protected LinkedHashMap<String, InterRunnableVariable> getInterRunnableVariables_() {
		// Loads the variables before handing out the live map cast to the implementation type.
		dbLoadInterRunnableVariable(false);
		Object result = m_interRunnableVariables;
		return (LinkedHashMap<String, InterRunnableVariable>) result;
	}
	
	/**
	 * @see lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior#addInterRunnableVariable(lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication.IInterRunnableVariable)
	 */
	@Override
	public void addInterRunnableVariable(IInterRunnableVariable interRunnableVariable) throws TresosDBException {
		Assert.assertNotNull("interRunnableVariable", interRunnableVariable); //$NON-NLS-1$
		Assert.assertNotEmpty("interRunnableVariable.getShortName()", interRunnableVariable.getShortName());
		dbLoadInterRunnableVariable(false);
		if (m_interRunnableVariables.containsKey(interRunnableVariable.getShortName())) {
			if (m_interRunnableVariables.get(interRunnableVariable.getShortName())==interRunnableVariable) {
				// child already belongs to parent.
				return;
			}
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}
		
		// After the checks only the child's parent is set; the map entry and the database link are
		// in nonRecursiveAddInterRunnableVariable.
		checkAddInterRunnableVariable(interRunnableVariable);
			
		((InterRunnableVariable)interRunnableVariable).nonRecursiveSetInternalBehavior(this);
	}
	
	public void nonRecursiveAddInterRunnableVariable(IInterRunnableVariable interRunnableVariable) throws TresosDBException {
		dbLoadInterRunnableVariable(false);
		m_interRunnableVariables.put(interRunnableVariable.getShortName(), interRunnableVariable);
		// Writes InternalBehavior_InterRunnableVariable_ID on the child's
		// SWC_InterRunnableVariable row when this behavior has a row.
		dbSetInterRunnableVariable(interRunnableVariable);
		clearShortNameCache();		
	}
	
	private void checkAddInterRunnableVariable(IInterRunnableVariable interRunnableVariable) throws TresosDBException {
		if (interRunnableVariable==null) {
			return;
		}
		IClassEntity parent = ((IClassEntity)interRunnableVariable).modelGetParent();
		if ((interRunnableVariable.dbGetTresosDB()!=null) && (parent==null)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (dbGetTresosDB()!=null && interRunnableVariable.dbGetTresosDB()!=null && dbGetTresosDB()!=interRunnableVariable.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		if (interRunnableVariable instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity)interRunnableVariable);
		}
	}
	
	/**
	 * @see lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior#removeInterRunnableVariable(lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication.IInterRunnableVariable)
	 */
	@Override
	public void removeInterRunnableVariable(IInterRunnableVariable interRunnableVariable) throws TresosDBException {
		Assert.assertNotNull("interRunnableVariable", interRunnableVariable); //$NON-NLS-1$
		Assert.assertNotEmpty("interRunnableVariable.getShortName()", interRunnableVariable.getShortName());
		dbLoadInterRunnableVariable(false);
		if (m_interRunnableVariables.containsKey(interRunnableVariable.getShortName())) {			
			m_interRunnableVariables.remove(interRunnableVariable.getShortName());				
			// The map entry is removed before the child's parent is cleared, so a child reacting
			// with nonRecursiveRemoveInterRunnableVariable finds nothing left to remove.
			interRunnableVariable.setInternalBehavior(null);
			dbUnsetInterRunnableVariable(interRunnableVariable);
			clearShortNameCache();
		}
	}
	
	public void nonRecursiveRemoveInterRunnableVariable(IInterRunnableVariable interRunnableVariable) throws TresosDBException {
		Assert.assertNotNull("interRunnableVariable", interRunnableVariable); //$NON-NLS-1$
		Assert.assertNotEmpty("interRunnableVariable.getShortName()", interRunnableVariable.getShortName());
		dbLoadInterRunnableVariable(false);
		if (m_interRunnableVariables.containsKey(interRunnableVariable.getShortName())) {			
			m_interRunnableVariables.remove(interRunnableVariable.getShortName());				
			dbUnsetInterRunnableVariable(interRunnableVariable);
			clearShortNameCache();
		}
	}
	
	/**
	 * Re-keys the given child under a new short name, keeping the order of the children.
	 */
	@Deprecated
	@Internal
	public void renameInterRunnableVariable(IInterRunnableVariable interRunnableVariable, String newShortName) throws TresosDBException {
		Assert.assertNotNull("interRunnableVariable", interRunnableVariable); //$NON-NLS-1$
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadInterRunnableVariable(false);
		if (m_interRunnableVariables.get(interRunnableVariable.getShortName())!=interRunnableVariable) {
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		}
		if (m_interRunnableVariables.containsKey(newShortName)) {
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");			
		}
		
		// Same order-preserving rebuild as the other rename methods; only the map key changes.
		LinkedHashMap<String, IInterRunnableVariable> newInterRunnableVariables = new LinkedHashMap<String, IInterRunnableVariable>(
				m_interRunnableVariables.size());
		for (IInterRunnableVariable child : m_interRunnableVariables.values()) {
			String shortname = (child==interRunnableVariable) ? newShortName : child.getShortName();
			newInterRunnableVariables.put(shortname, child);
		}
		m_interRunnableVariables = newInterRunnableVariables;
		
		clearShortNameCache();
	}
	
	/**
	 * Detaches all inter-runnable variables from this behavior and clears the collection.
	 */
	protected void unsetAllInterRunnableVariable() throws TresosDBException {
		dbLoadInterRunnableVariable(false);
		if (m_interRunnableVariables==null) {
			return;
	    }
		// Iterates a copy because clearing each child's parent can reach back into this map.
		for (IInterRunnableVariable interRunnableVariable : new ArrayList<IInterRunnableVariable>(m_interRunnableVariables.values())) {
			interRunnableVariable.setInternalBehavior(null);
			dbUnsetInterRunnableVariable(interRunnableVariable);
		}
		m_interRunnableVariables.clear();
		clearShortNameCache();
	}
	
	/**
	 * @see lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior#getInterRunnableVariables()
	 */
	@Override
	public Map<String, ? extends IInterRunnableVariable> getInterRunnableVariables() throws TresosDBException {
		dbLoadInterRunnableVariable(false);
		// Read-only live view, loaded on first use.
		return Collections.unmodifiableMap(m_interRunnableVariables);	
	}
	
	/**
	 * @see lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior#isInterRunnableVariableOptional()
	 */
	@Override
	public boolean isInterRunnableVariableOptional() {
		return true;
	}
	
	private void dbSetInterRunnableVariable(IInterRunnableVariable interRunnableVariable) throws TresosDBException {
		dbSetInterRunnableVariable(interRunnableVariable, DB_SAVE_BOTH);
	}
	
	
	/**
	 * Variables whose owner column is known to hold this behavior's id; consulted before each
	 * write and clear.
	 */
	private HashSet<IInterRunnableVariable> m_dbIsSetInterRunnableVariables = new HashSet<IInterRunnableVariable>(4);

	private void dbSetInterRunnableVariable(IInterRunnableVariable interRunnableVariable, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!interRunnableVariable.dbIsPersistent()) {
					((IPersistentEntity)interRunnableVariable).dbSave(m_tresosDB,ref);
				} else if (ref==DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity)interRunnableVariable).dbSave(m_tresosDB,ref);
				}

				// The owner column is written once per variable until dbUnsetInterRunnableVariable
				// drops the record.
				if (!m_dbIsSetInterRunnableVariables.contains(interRunnableVariable)) {

					long otherId = interRunnableVariable.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("InternalBehavior_dbSetInterRunnableVariable");
					try {
						if (query==null) {
							query = accessor.createPreparedStatement("InternalBehavior_dbSetInterRunnableVariable", accessor.createUpdateRow("SWC_InterRunnableVariable", "ID",
										null, new String[]{"InternalBehavior_InterRunnableVariable_ID"}));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetInterRunnableVariables.add(interRunnableVariable);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	
	private void dbUnsetInterRunnableVariable(IInterRunnableVariable interRunnableVariable) {
		if (dbIsPersistent() && interRunnableVariable.dbIsPersistent()) {
			if (m_dbIsSetInterRunnableVariables.contains(interRunnableVariable)) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					
					long otherId = interRunnableVariable.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("InternalBehavior_dbSetInterRunnableVariable");
					try {
						if (query==null) {
							query = accessor.createPreparedStatement("InternalBehavior_dbSetInterRunnableVariable", accessor.createUpdateRow("SWC_InterRunnableVariable", "ID",
										null, new String[]{"InternalBehavior_InterRunnableVariable_ID"}));
						}
						// NULL detaches the variable row from this behavior; the row itself
						// remains.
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
		}
		// Dropped in every case, so a later add writes the link again.
		m_dbIsSetInterRunnableVariables.remove(interRunnableVariable);
	}
	
	/**
	 * Slot 2 of the class-wide loaded flags; same distribution of rows to their owning behaviors
	 * as for service needs.
	 */
	protected void dbLoadInterRunnableVariable(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 2)) {
					if (!recurse) {
						if (m_interRunnableVariables==null) {
							m_interRunnableVariables = new LinkedHashMap<String, IInterRunnableVariable>();
						}
						return;
					} else {
						m_interRunnableVariables = null;
					}
				}
				
				// communicationApproach is read in addition to the identifiable attributes.
				List<String> dbLoadAttributesInterRunnableVariable = Arrays.asList(
						"shortName",
						"category",
						"uuid",
						"communicationApproach"
				);
				PreparedStatement query = accessor.getPreparedStatement("InternalBehavior_dbLoadInterRunnableVariable");
				try {
					if (query==null) {
						query = accessor.createPreparedStatement("InternalBehavior_dbLoadInterRunnableVariable", accessor.createSelectRow("SWC_InterRunnableVariable", "ID",
									null,
									"InternalBehavior_InterRunnableVariable_ID",
									dbLoadAttributesInterRunnableVariable.toArray(new String[dbLoadAttributesInterRunnableVariable.size()])));
					}
					List<Pair<Long,IInterRunnableVariable>> referencedIds = new ArrayList<Pair<Long,IInterRunnableVariable>>();
					// The variable loader returns owner-id and child pairs through referencedIds.
					InterRunnableVariable.dbClassLoadIdentifiableInterRunnableVariable(m_tresosDB, query, dbLoadAttributesInterRunnableVariable,
					                    recurse, referencedIds);
					boolean isDbClassLoadInternalBehavior = false;
					for (Pair<Long, IInterRunnableVariable> entry : referencedIds) {
						long id = entry.getFirst();
						if (id==m_dbId) {
							if (m_interRunnableVariables==null) {
								m_interRunnableVariables = new LinkedHashMap<String, IInterRunnableVariable>();
							}
						  m_interRunnableVariables.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetInterRunnableVariables.add(entry.getLast());
						} else {
							// A row owned by another behavior is attached to that cached behavior,
							// loading all behaviors once if the owner is missing.
							IInternalBehavior other = (IInternalBehavior) cache.getEntity(dbGetType(), id);
							if (other==null && !isDbClassLoadInternalBehavior) {
								dbClassLoadInternalBehavior(m_tresosDB, false);
								isDbClassLoadInternalBehavior = true;
								other = (IInternalBehavior) cache.getEntity(dbGetType(), id);
							}
							if (other instanceof InternalBehavior) {
								if (((InternalBehavior)other).m_interRunnableVariables==null) {
									((InternalBehavior)other).m_interRunnableVariables = new LinkedHashMap<String, IInterRunnableVariable>();
								}
							  	((InternalBehavior)other).m_interRunnableVariables.put(entry.getLast().getShortName(), entry.getLast());
								((InternalBehavior)other).m_dbIsSetInterRunnableVariables.add(entry.getLast());
							}
						}
					}
					// Slot 2 is marked loaded for the class only after all rows were distributed.
					cache.setLoaded(dbGetType(), 2);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}				
		}
		// Ensures a non-null map for non-persistent behaviors and failed loads.
		synchronized (this) {
			if (m_interRunnableVariables==null) {
				m_interRunnableVariables = new LinkedHashMap<String, IInterRunnableVariable>();
			}
		}
	}
	
	/**
	 * Links or re-saves every loaded variable for the given pass; a persistent behavior with a
	 * null field gets an empty map.
	 */
	protected void dbSaveInterRunnableVariable(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_interRunnableVariables!=null) {
				for (final IInterRunnableVariable o: m_interRunnableVariables.values()) {
					dbSetInterRunnableVariable(o, ref);
				}
			} else {
				m_interRunnableVariables = new LinkedHashMap<String, IInterRunnableVariable>();
			}
		}
	}
	
	/**
	 * Replaces the exclusive areas: every current one is removed, then each given one is added
	 * with full checks; null just clears.
	 */
	protected void setExclusiveAreas_(Map<String,IExclusiveArea> exclusiveAreas) {
		Map<String, ? extends IExclusiveArea> entities = getExclusiveAreas();
		if (entities!=null) {
			for (IExclusiveArea entity : new ArrayList<IExclusiveArea>(entities.values())) {
				removeExclusiveArea(entity);					
			}
		}
		if (exclusiveAreas!=null) {
			for (IExclusiveArea entity : exclusiveAreas.values()) {
				addExclusiveArea(entity);					
			}
		}
	}
	
	protected LinkedHashMap<String, ExclusiveArea> getExclusiveAreas_() {
		// Loads the areas before handing out the live map cast to the implementation type.
		dbLoadExclusiveArea(false);
		Object result = m_exclusiveAreas;
		return (LinkedHashMap<String, ExclusiveArea>) result;
	}
	

    @Override
    public void addExclusiveArea(IExclusiveArea exclusiveArea) throws TresosDBException {
        Assert.assertNotNull("exclusiveArea", exclusiveArea);
        Assert.assertNotEmpty("exclusiveArea.getShortName()", exclusiveArea.getShortName());

        dbLoadExclusiveArea(false);
        // Same duplicate rule as the other named children: same object is a no-op, another object
        // under the name is rejected.
        if (m_exclusiveAreas.containsKey(exclusiveArea.getShortName())) {
            if (m_exclusiveAreas.get(exclusiveArea.getShortName()) == exclusiveArea) {
                return;
            } else {
                throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
            }
        }
        // After the checks only the child's parent is set; nonRecursiveAddExclusiveArea does the
        // map and database steps.
        checkAddExclusiveArea(exclusiveArea);

        ((ExclusiveArea) exclusiveArea).nonRecursiveSetInternalBehavior(this);
    }

    public void nonRecursiveAddExclusiveArea(IExclusiveArea exclusiveArea) throws TresosDBException {
        dbLoadExclusiveArea(false);
        m_exclusiveAreas.put(exclusiveArea.getShortName(), exclusiveArea);
        // Writes InternalBehavior_ExclusiveArea_ID on the area's CMN_ExclusiveArea row when this
        // behavior has a row.
        dbSetExclusiveArea(exclusiveArea);
        clearShortNameCache();
    }

    private void checkAddExclusiveArea(IExclusiveArea exclusiveArea) throws TresosDBException {

        if (exclusiveArea == null) {
            return;
        }

        IClassEntity parent = ((IClassEntity) exclusiveArea).modelGetParent();

        if (exclusiveArea.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }

        if (dbGetTresosDB() != null && exclusiveArea.dbGetTresosDB() != null && dbGetTresosDB() != exclusiveArea.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }

        if (exclusiveArea instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) exclusiveArea);
        }

    }

    @Override
    public void removeExclusiveArea(IExclusiveArea exclusiveArea) throws TresosDBException {
        Assert.assertNotNull("exclusiveArea", exclusiveArea);
        Assert.assertNotEmpty("exclusiveArea.getShortName()", exclusiveArea.getShortName());

        dbLoadExclusiveArea(false);
        if (m_exclusiveAreas.containsKey(exclusiveArea.getShortName())) {
            m_exclusiveAreas.remove(exclusiveArea.getShortName());
            // Cleared after the map entry is gone, so a call back into
            // nonRecursiveRemoveExclusiveArea finds nothing to remove.
            exclusiveArea.setInternalBehavior(null);

            dbUnsetExclusiveArea(exclusiveArea);
            clearShortNameCache();
        }
    }

    public void nonRecursiveRemoveExclusiveArea(IExclusiveArea exclusiveArea) throws TresosDBException {
        Assert.assertNotNull("exclusiveArea", exclusiveArea);
        Assert.assertNotEmpty("exclusiveArea.getShortName()", exclusiveArea.getShortName());

        dbLoadExclusiveArea(false);
        if (m_exclusiveAreas.containsKey(exclusiveArea.getShortName())) {
            m_exclusiveAreas.remove(exclusiveArea.getShortName());
            dbUnsetExclusiveArea(exclusiveArea);
            clearShortNameCache();

        }
    }

    @Internal
    @Deprecated
    public void renameExclusiveArea(IExclusiveArea exclusiveArea, String newShortName) throws TresosDBException {
        Assert.assertNotNull("exclusiveArea", exclusiveArea);
        Assert.assertNotEmpty("newShortName", newShortName);

        dbLoadExclusiveArea(false);
        if (m_exclusiveAreas.get(exclusiveArea.getShortName()) != exclusiveArea) {
            throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
        }

        if (m_exclusiveAreas.containsKey(newShortName)) {
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        }

        // Same order-preserving rebuild as the other rename methods; only the map key changes.
        LinkedHashMap<String, IExclusiveArea> newExclusiveAreas = new LinkedHashMap<String, IExclusiveArea>(m_exclusiveAreas.size());
        for (IExclusiveArea child : m_exclusiveAreas.values()) {
            String shortname = (child == exclusiveArea) ? newShortName : child.getShortName();

            newExclusiveAreas.put(shortname, child);
        }
        m_exclusiveAreas = newExclusiveAreas;

        clearShortNameCache();
    }
    protected void unsetAllExclusiveArea() throws TresosDBException {
        dbLoadExclusiveArea(false);
        if (m_exclusiveAreas == null) {
            return;
        }
        // Iterates a copy because clearing each area's parent can reach back into this map.
        for (IExclusiveArea exclusiveArea : new ArrayList<IExclusiveArea>(m_exclusiveAreas.values())) {
            exclusiveArea.setInternalBehavior(null);
            dbUnsetExclusiveArea(exclusiveArea);
        }
        m_exclusiveAreas.clear();
        clearShortNameCache();
    }

    @Override
    public Map<String, ? extends IExclusiveArea> getExclusiveAreas() throws TresosDBException {
        dbLoadExclusiveArea(false);

        return Collections.unmodifiableMap(m_exclusiveAreas);
    }

    @Override
    public boolean isExclusiveAreaOptional() {
        return true;
    }

	private void dbSetExclusiveArea(IExclusiveArea exclusiveArea) throws TresosDBException {
        dbSetExclusiveArea(exclusiveArea, DB_SAVE_BOTH);
    }

    /**
     * Areas whose owner column is known to hold this behavior's id; consulted before each write
     * and clear.
     */
    private HashSet<IExclusiveArea> m_dbIsSetExclusiveAreas = new HashSet<IExclusiveArea>(4);

    private void dbSetExclusiveArea(IExclusiveArea exclusiveArea, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor){
				// A new area is saved first to get an id; an existing one is saved again only in
				// the associations pass.
				if (!exclusiveArea.dbIsPersistent()) {
		            ((IPersistentEntity) exclusiveArea).dbSave(m_tresosDB, ref);
		        } else if (ref == DB_SAVE_ASSOCIATIONS) {
		            ((IPersistentEntity) exclusiveArea).dbSave(m_tresosDB, ref);
		        }
		        // The owner column is written once per area until dbUnsetExclusiveArea drops the
		        // record.
		        if (!m_dbIsSetExclusiveAreas.contains(exclusiveArea)) {
					long otherId = exclusiveArea.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("InternalBehavior_dbSetExclusiveArea");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("InternalBehavior_dbSetExclusiveArea", accessor.createUpdateRow("CMN_ExclusiveArea", "ID", null, new String[]{"InternalBehavior_ExclusiveArea_ID"}));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetExclusiveAreas.add(exclusiveArea);
					} catch (SQLException e) {
		                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {	
		                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}				
				}
			}
		}
    }

	private void dbUnsetExclusiveArea(IExclusiveArea exclusiveArea) {
		if (dbIsPersistent()) {
			if (exclusiveArea.dbIsPersistent() && m_dbIsSetExclusiveAreas.contains(exclusiveArea)) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized(accessor){
					long otherId = exclusiveArea.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("InternalBehavior_dbSetExclusiveArea");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("InternalBehavior_dbSetExclusiveArea", accessor.createUpdateRow("CMN_ExclusiveArea", "ID", null, new String[]{"InternalBehavior_ExclusiveArea_ID"}));
						}
						// NULL detaches the area row from this behavior; the row itself remains.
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
		}
		// Dropped in every case, so a later add writes the link again.
		m_dbIsSetExclusiveAreas.remove(exclusiveArea);
	}
	
    /**
     * Slot 3 of the class-wide loaded flags; same distribution of rows to their owning behaviors
     * as for service needs.
     */
    protected void dbLoadExclusiveArea(boolean recurse) {
        if (dbIsPersistent()){
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            
            synchronized(accessor){
                if (cache.isLoaded(dbGetType(), 3)){
                    if (!recurse){
                        if (m_exclusiveAreas == null){
                            m_exclusiveAreas = new LinkedHashMap<String, IExclusiveArea>();
                        }
                        return;
                    } else {
                        m_exclusiveAreas = null;
                    }
                }
            
                List<String> dbLoadAttributesExclusiveArea =  Arrays.asList("shortName", "category", "uuid");
                PreparedStatement query = accessor.getPreparedStatement("InternalBehavior_dbLoadExclusiveArea");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("InternalBehavior_dbLoadExclusiveArea", accessor.createSelectRow("CMN_ExclusiveArea", "ID", null, "InternalBehavior_ExclusiveArea_ID", dbLoadAttributesExclusiveArea.toArray(new String[dbLoadAttributesExclusiveArea.size()])));
                    }
                    List<Pair<Long, IExclusiveArea>> referencedIds = new ArrayList<Pair<Long, IExclusiveArea>>();
                    // The area loader returns owner-id and child pairs through referencedIds.
                    ExclusiveArea.dbClassLoadIdentifiableExclusiveArea(m_tresosDB, query, dbLoadAttributesExclusiveArea, recurse, referencedIds);
                    boolean isDbClassLoadInternalBehavior = false;
                    // Loaded areas belonging to other behaviors are handed to those cached instances
                    for (Pair<Long, IExclusiveArea> entry : referencedIds) {
                        long id = entry.getFirst();
                        if (id == m_dbId) {
                            if (m_exclusiveAreas == null) {
                                m_exclusiveAreas = new LinkedHashMap<String, IExclusiveArea>();
                            }
                            m_exclusiveAreas.put(entry.getLast().getShortName(), entry.getLast());
                            m_dbIsSetExclusiveAreas.add(entry.getLast());
                        } else {
                            // Owners other than this behavior are looked up in the cache, with one
                            // full behavior load as fallback.
                            IInternalBehavior other = (IInternalBehavior) cache.getEntity(dbGetType(), id);
                            if (other == null && !isDbClassLoadInternalBehavior) {
                                InternalBehavior.dbClassLoadInternalBehavior(m_tresosDB, false);
                                isDbClassLoadInternalBehavior = true;
                                other = (IInternalBehavior) cache.getEntity(dbGetType(), id);
                            }
                            if (other instanceof InternalBehavior){
                                if (((InternalBehavior)other).m_exclusiveAreas == null) {
                                    ((InternalBehavior)other).m_exclusiveAreas = new LinkedHashMap<String, IExclusiveArea>();
                                }
                                ((InternalBehavior)other).m_exclusiveAreas.put(entry.getLast().getShortName(), entry.getLast());
                                ((InternalBehavior)other).m_dbIsSetExclusiveAreas.add(entry.getLast());
                            }
                        }
                    }
                    // Slot 3 is marked loaded only after distribution, so a failed load is retried
                    // next time.
                    cache.setLoaded(dbGetType(), 3);
                    clearShortNameCache();
                    
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } 
            }
        }
        // Ensures a non-null map for non-persistent behaviors and failed loads.
        synchronized(this){
            if (m_exclusiveAreas == null) {
                m_exclusiveAreas = new LinkedHashMap<String, IExclusiveArea>();
            }
        }
    }

	/**
	 * Links or re-saves every loaded area for the given pass; a persistent behavior with a null
	 * field gets an empty map.
	 */
	protected void dbSaveExclusiveArea(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
			if (m_exclusiveAreas != null) {
		        for (IExclusiveArea o: m_exclusiveAreas.values()) {
		            dbSetExclusiveArea(o, ref);
		        }
			} else {
				m_exclusiveAreas = new LinkedHashMap<String, IExclusiveArea>();
			}
        }
    }

    
    /**
     * Replaces the RTE events: every current one is removed, then each given one is added with
     * full checks; null just clears.
     */
    protected void setEvents_(Map<String, IRTEEvent> events) {
        Map<String, ? extends IRTEEvent> entities = getEvents();
        if (entities != null) {
            for (IRTEEvent entity: new ArrayList<IRTEEvent>(entities.values())) {
                removeEvent(entity);
            }
        }
        if (events != null) {
            for (IRTEEvent entity: events.values()) {
                addEvent(entity);
            }
        }
    }

    /**
     * The raw cast returns the live event map viewed as AbstractRTEEvent values, not a copy.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected LinkedHashMap<String, AbstractRTEEvent> getEvents_() {
        dbLoadEvent(false);
        return (LinkedHashMap) m_events;
    }

    @Override
    public void addEvent(IRTEEvent event) throws TresosDBException {
        Assert.assertNotNull("event", event);
        Assert.assertNotEmpty("event.getShortName()", event.getShortName());

        dbLoadEvent(false);
        // Same duplicate rule as the other named children: same object is a no-op, another object
        // under the name is rejected.
        if (m_events.containsKey(event.getShortName())) {
            if (m_events.get(event.getShortName()) == event) {
                return;
            } else {
                throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
            }
        }
        // After the checks only the event's parent is set; nonRecursiveAddEvent does the map and
        // database steps.
        checkAddEvent(event);

        ((AbstractRTEEvent) event).nonRecursiveSetInternalBehavior(this);
    }

    public void nonRecursiveAddEvent(IRTEEvent event) throws TresosDBException {
        dbLoadEvent(false);
        m_events.put(event.getShortName(), event);
        // Writes InternalBehavior_Event_ID on the event's SWC_RTEEvent row when this behavior has
        // a row.
        dbSetEvent(event);
        clearShortNameCache();
    }

    private void checkAddEvent(IRTEEvent event) throws TresosDBException {

        if (event == null) {
            return;
        }

        IClassEntity parent = ((IClassEntity) event).modelGetParent();

        if (event.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }

        if (dbGetTresosDB() != null && event.dbGetTresosDB() != null && dbGetTresosDB() != event.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }

        if (event instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) event);
        }

    }

    @Override
    public void removeEvent(IRTEEvent event) throws TresosDBException {
        Assert.assertNotNull("event", event);
        Assert.assertNotEmpty("event.getShortName()", event.getShortName());

        dbLoadEvent(false);
        if (m_events.containsKey(event.getShortName())) {
            m_events.remove(event.getShortName());
            // Cleared after the map entry is gone, so a call back into nonRecursiveRemoveEvent
            // finds nothing to remove.
            event.setInternalBehavior(null);

            dbUnsetEvent(event);
            clearShortNameCache();
        }
    }

    public void nonRecursiveRemoveEvent(IRTEEvent event) throws TresosDBException {
        Assert.assertNotNull("event", event);
        Assert.assertNotEmpty("event.getShortName()", event.getShortName());

        dbLoadEvent(false);
        if (m_events.containsKey(event.getShortName())) {
            m_events.remove(event.getShortName());
            dbUnsetEvent(event);
            clearShortNameCache();

        }
    }

    @Internal
    @Deprecated
    public void renameEvent(IRTEEvent event, String newShortName) throws TresosDBException {
        Assert.assertNotNull("event", event);
        Assert.assertNotEmpty("newShortName", newShortName);

        dbLoadEvent(false);
        if (m_events.get(event.getShortName()) != event) {
            throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
        }

        if (m_events.containsKey(newShortName)) {
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        }

        // Same order-preserving rebuild as the other rename methods; only the map key changes.
        LinkedHashMap<String, IRTEEvent> newEvents = new LinkedHashMap<String, IRTEEvent>(m_events.size());
        for (IRTEEvent child : m_events.values()) {
            String shortname = (child == event) ? newShortName : child.getShortName();

            newEvents.put(shortname, child);
        }
        m_events = newEvents;

        clearShortNameCache();
    }
    protected void unsetAllEvent() throws TresosDBException {
        dbLoadEvent(false);
        if (m_events == null) {
            return;
        }
        // Iterates a copy because clearing each event's parent can reach back into this map.
        for (IRTEEvent event : new ArrayList<IRTEEvent>(m_events.values())) {
            event.setInternalBehavior(null);
            dbUnsetEvent(event);
        }
        m_events.clear();
        clearShortNameCache();
    }

    @Override
    public Map<String, ? extends IRTEEvent> getEvents() throws TresosDBException {
        dbLoadEvent(false);

        // Read-only live view, loaded on first use.
        return Collections.unmodifiableMap(m_events);
    }

    @Override
    public boolean isEventOptional() {
        return true;
    }

	private void dbSetEvent(IRTEEvent event) throws TresosDBException {
        dbSetEvent(event, DB_SAVE_BOTH);
    }

    /**
     * Events whose owner column is known to hold this behavior's id; consulted before each write
     * and clear.
     */
    private HashSet<IRTEEvent> m_dbIsSetEvents = new HashSet<IRTEEvent>(4);

    private void dbSetEvent(IRTEEvent event, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor){
				// A new event is saved first to get an id; an existing one is saved again only in
				// the associations pass.
				if (!event.dbIsPersistent()) {
		            ((IPersistentEntity) event).dbSave(m_tresosDB, ref);
		        } else if (ref == DB_SAVE_ASSOCIATIONS) {
		            ((IPersistentEntity) event).dbSave(m_tresosDB, ref);
		        }
		        // The owner column is written once per event until dbUnsetEvent drops the record.
		        if (!m_dbIsSetEvents.contains(event)) {
					long otherId = event.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("InternalBehavior_dbSetEvent");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("InternalBehavior_dbSetEvent", accessor.createUpdateRow("SWC_RTEEvent", "ID", null, new String[]{"InternalBehavior_Event_ID"}));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetEvents.add(event);
					} catch (SQLException e) {
		                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {	
		                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}				
				}
			}
		}
    }

	//*****************************
	// Relations
	//*****************************
	
	
	
	//*****************************
	// Estructura de la persistencia
	//*****************************
	// mantiene los elementos m_dbIsSet seteados en memoria
	private void dbUnsetEvent(IRTEEvent event) {
		// A NULL is written only when both sides have rows and the link was recorded.
		if (dbIsPersistent() && event.dbIsPersistent()) {
			if (m_dbIsSetEvents.contains(event)) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized(accessor) {
					long otherId = event.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("InternalBehavior_dbSetEvent");
					{
						try {
							if (query == null)
								query = accessor.createPreparedStatement("InternalBehavior_dbSetEvent", accessor.createUpdateRow("SWC_RTEEvent", "ID", null, new String[]{"InternalBehavior_Event_ID"}));
							
							// NULL detaches the event row from this behavior; the row itself
							// remains.
							query.setNull(1, Types.INTEGER);
							query.setLong(2, otherId );
							dbExecuteUpdate(query);
						} catch (SQLException e) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						} catch (TresosDBException e) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						}
					}
				}
			}
		}

		// Dropped in every case, so a later add writes the link again.
		m_dbIsSetEvents.remove(event);
	}
	
	
	/**
	 * <pre>
	 * Loads all RTEEvent's instances for this (as parent) from the database into the memory.
	 * 
	 * @param recurse if true, RTEEvent's Children are also loaded recursively
	 * 
	 * </pre>
	 */
	protected void dbLoadEvent(boolean recurse) {
		// Slot 4 of the class-wide loaded flags; event rows are distributed to their owning
		// behaviors like the other keyed children.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// The branches are ordered differently from the other loaders but follow the same
				// rule: a recursive request discards and reloads, otherwise a loaded slot returns
				// early.
				if (cache.isLoaded(dbGetType(), 4)) {
					if (recurse)
						m_events = null;
					else {
						if (m_events == null) {
							m_events = new LinkedHashMap<String, IRTEEvent>(); // wird gesetzt
						}
						return;
					}
				}
				// period and activation are read in addition to the identifiable attributes.
				List<String> dbLoadAttributesEvent = Arrays.asList( new String[]{	"shortName", "category", "uuid", "period", "activation"});
				
				PreparedStatement query = accessor.getPreparedStatement("InternalBehavior_dbLoadEvent");
				try {
					if (query == null) {
						// The statement also selects RTEEvent_Type from SWC_RTEEvent, the table's
						// type column.
						query = accessor.createPreparedStatement("InternalBehavior_dbLoadEvent",
							accessor.createSelectRow(
								"SWC_RTEEvent",
								"ID", "RTEEvent_Type",
								"InternalBehavior_Event_ID",
								dbLoadAttributesEvent.toArray(new String[dbLoadAttributesEvent.size()])));
					}
					List<Pair<Long, IRTEEvent>> referencedIds = new ArrayList<>();
					// Loaded through the abstract event loader, which returns owner-id and event
					// pairs through referencedIds.
					AbstractRTEEvent.dbClassLoadIdentifiableAbstractRTEEvent(m_tresosDB, query, dbLoadAttributesEvent, recurse, referencedIds);
					boolean isDbClassLoadInternalBehavior = false;
					for (Pair<Long, IRTEEvent> entry : referencedIds) {
						long id = entry.getFirst();
						if (id == m_dbId) {
							if (m_events == null) {
								m_events = new LinkedHashMap<String, IRTEEvent>(); // wird gesetzt
							}
							m_events.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetEvents.add(entry.getLast());
						}
						else {
							// Owners other than this behavior are looked up in the cache, with one
							// full behavior load as fallback.
							IInternalBehavior other = (IInternalBehavior)cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadInternalBehavior) {
								dbClassLoadInternalBehavior(m_tresosDB, false);
								isDbClassLoadInternalBehavior = true;
								other = (IInternalBehavior)cache.getEntity(dbGetType(), id);
							}
							if (other instanceof InternalBehavior) {
								if (((InternalBehavior)other).m_events == null) {
									((InternalBehavior)other).m_events = new LinkedHashMap<String, IRTEEvent>(); // wird gesetzt
								}
								((InternalBehavior)other).m_events.put(entry.getLast().getShortName(), entry.getLast());
								((InternalBehavior)other).m_dbIsSetEvents.add(entry.getLast());
							}
						}
					}
					// Slot 4 is marked loaded only after distribution, so a failed load is retried
					// next time.
					cache.setLoaded(dbGetType(), 4);
					clearShortNameCache();
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Ensures a non-null map for non-persistent behaviors and failed loads.
		synchronized (this) {
			if (m_events == null) {
				m_events = new LinkedHashMap<String, IRTEEvent>(); // wird gesetzt
			}
		}
	}
	
	
	/**
	 * <pre>	
	 * Consistently persists the values of all modified fields of RTEEvent collection into the database
	 * </pre>
	 */
	protected void dbSaveEvent(int ref) throws TresosDBException {
		// Links or re-saves every loaded event for the given pass.
		if (dbIsPersistent()) {
			if (m_events != null) {

				for (IRTEEvent o : m_events.values()) {
					dbSetEvent(o, ref);
				}

			} // (m_events != null)
			else {
				m_events = new LinkedHashMap<String, IRTEEvent>(); // wird gesetzt
			}
		}
	}

	//*****************************
	// Beziehungen
	//*****************************
	// Beziehung - Component
	// Relation Extended Setter
	/**
	 * <pre>
	 * Sets the relation extended Component to the given component.
	 * 
	 * @param component - The Component which should be set.
	 * 
	 * </pre>
	 */
	protected void setComponent_(IAtomicSoftwareComponentType component) {
		// Delegates to setComponent, so the same checks and database bookkeeping apply.
		setComponent(component);
	}
	/**
	 * <pre>
	 * @return The Component of the relation.
	 * 
	 * </pre>
	 */
	protected AbstractAtomicSoftwareComponentType getComponent_() {
		// Loads and drops a component that no longer has a row before casting it.
		dbLoadComponent(false);
		checkComponent();
		return (AbstractAtomicSoftwareComponentType)m_component;
	}

	
	/**
	 * Loads the stored reference first so the equality check compares against it, not against an
	 * unloaded null.
	 */
	public void setComponent(IAtomicSoftwareComponentType component) throws TresosDBException {
		dbLoadComponent(false);
		if (m_component == component) {
			return;
		}
		// Only the database check applies; an existing component may be replaced freely.
		checkSetComponent(component);
		nonRecursiveSetComponent(component);
	} 

	/**
	 * Swaps the component in memory and in the link table, telling both the old and the new
	 * component about the change.
	 */
	public void nonRecursiveSetComponent(IAtomicSoftwareComponentType component) throws TresosDBException {
		dbLoadComponent(false);
		if (m_component == component) {
			return;
		}
		IAtomicSoftwareComponentType old = m_component;
		if (old != null) {
			// m_component is cleared before old.removeInternalBehavior(this), so if the old
			// component calls back with setComponent(null) or nonRecursiveSetComponent(null), the
			// equality check sees null and returns.
			m_component = null;
			old.removeInternalBehavior(this);
			
			// The link row is deleted after the in-memory detach, which also resets the
			// recorded-link flag for the new insert.
			dbUnsetComponent(old);
		}
		// Assigned before addInternalBehavior(this) for the same reason: a call back with the same
		// component returns at the equality check.
		m_component = component;
		if (m_component != null) {
			m_component.addInternalBehavior(this);
			// The link is written last; dbSetComponent throws if the new component has no row yet.
			dbSetComponent(m_component);
		}
	}
	
	
	/**
	 * <pre>
	 * Checks, if the setter of the relation can be called.
	 * 
	 * @param component - The Component which should be set.
	 * 
	 * </pre>
	 */
	private void checkSetComponent(IAtomicSoftwareComponentType component) throws TresosDBException {
		// A null component skips the checks; it means clearing the reference.
		if (component == null) {
			return;
		}
		if (dbGetTresosDB() != null && component.dbGetTresosDB() != null && dbGetTresosDB() != component.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	
	/**
	 * <pre>
	 * Unsets Component.
	 * 
	 * </pre>
	 */
	protected void unsetAllComponent() throws TresosDBException {
		// Clearing goes through setComponent, which deletes the link row and tells the old
		// component.
		setComponent(null);
	}
	
	/**
	 * The persistence check runs on every read, so a component that lost its row is dropped before
	 * being returned.
	 */
	public IAtomicSoftwareComponentType getComponent() throws TresosDBException {
		dbLoadComponent(false);
		checkComponent();
		return m_component;
	}
	
	/**
	 * Valid means a component is still set after loading and the persistence check.
	 */
	public boolean isComponentValid() throws TresosDBException {
		return (getComponent() != null);
	}

	/**
	 * The component reference is not optional, though setComponent still accepts null.
	 */
	public boolean isComponentOptional() {
		return false;
	}
	
	// //*********************************
	// die in der Relation referenzierte Instanz wurde zwischenzeitlich disposed
	private void checkComponent() throws TresosDBException {
		// When this behavior has a row but its component no longer does, the reference is dropped
		// in memory, the component is told to forget this behavior and the link row is deleted.
		if (dbIsPersistent() && m_component != null) {
			if (!m_component.dbIsPersistent()) {
				IAtomicSoftwareComponentType old = m_component;
				m_component = null;
				old.removeInternalBehavior(this);
				
				dbUnsetComponent(old);
			}
		}
	}
	
	// ////////////////
	private void dbSetComponent(IAtomicSoftwareComponentType component) throws TresosDBException {
		// Uses DB_SAVE_BOTH; the refs value does not change what is written for the component.
		dbSetComponent(component, DB_SAVE_BOTH);
	}
	
	/**
	 * Whether the link row in REF_AtomicSoftwareComponentType_internalBehavior is recorded as
	 * existing; a single component replaces the set used for children.
	 */
	private boolean m_dbIsSetComponent = false;
	private void dbSetComponent(IAtomicSoftwareComponentType component, int ref) throws TresosDBException {
		if (dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				// A component is not saved on demand like a child: linking to one without a row
				// raises CODE_STATE.
				if (!component.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("InternalBehavior", "component", getNearestIdentifiableAsPath(), "IAtomicSoftwareComponentType"));
				}
				
				// The INSERT runs only if no link row is recorded; since nonRecursiveSetComponent
				// unsets the old component first, a replacement inserts a fresh row.
				if (!m_dbIsSetComponent)
				{
					long otherId = component.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("InternalBehavior_dbSetComponent");
					
					{
						try {
							if (query == null) {
								// The inserted columns are the behavior's id and the component's
								// id, bound to parameters 1 and 2.
								query = accessor.createPreparedStatement("InternalBehavior_dbSetComponent",
									accessor.createInsertRow(
										"REF_AtomicSoftwareComponentType_internalBehavior",
										null,
										new String[]{"AtomicSoftwareComponentType_InternalBehavior_ID", "ID"}));
							}
							query.setLong(1, m_dbId);
							query.setLong(2, otherId);
							dbExecuteUpdate(query);
							
							// Recorded only after the insert succeeded, so a failed insert is
							// tried again on the next save.
							m_dbIsSetComponent = true;
							
							
						}
						catch (SQLException e) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						} catch (TresosDBException e) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						}
					}
				}
			}
		}
	}

	private void dbUnsetComponent(IAtomicSoftwareComponentType component) {
		// A null component is accepted: the delete keys on this behavior's id only.
		if (dbIsPersistent() && (component == null || component.dbIsPersistent())) {
			if (m_dbIsSetComponent)
			{
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized(accessor) {
					PreparedStatement query = accessor.getPreparedStatement("InternalBehavior_dbUnSetComponent");
					{
						try {
							if (query == null)
								query = accessor.createPreparedStatement("InternalBehavior_dbUnSetComponent", accessor.deleteRowById("REF_AtomicSoftwareComponentType_internalBehavior", "AtomicSoftwareComponentType_InternalBehavior_ID"));
							
							// Deletes every link row for this behavior's id.
							query.setLong(1, m_dbId);
							dbExecuteUpdate(query);
						} catch (SQLException e) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						} catch (TresosDBException e) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						}
					}
				}
			}
		}
		// Reset in every case so the next dbSetComponent inserts a fresh link row.
		m_dbIsSetComponent = false;
	}
	
	// //*********************************
	protected void dbLoadComponent(boolean recurse) {
		// Slot 5. Unlike the collection loaders, a loaded slot returns without any initialisation
		// and there is no final fallback, so m_component stays null until set or found in a link
		// row.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				if (!recurse && cache.isLoaded(dbGetType(), 5)) {
					return;
				}
				List<String> dbLoadAttributesComponent = Arrays.asList( 
					new String[]{"shortName", "category", "uuid"});
				
				PreparedStatement query = accessor.getPreparedStatement("InternalBehavior_dbLoadComponent");
				try {
					if (query == null) {
						// Joins SWC_ComponentType with the link table, selecting
						// ComponentType_Type for each component found.
						query = accessor.createPreparedStatement("InternalBehavior_dbLoadComponent",
							accessor.createSelectIdsFromJoin(
								"SWC_ComponentType",
								"ID", "ComponentType_Type",
								"REF_AtomicSoftwareComponentType_internalBehavior",
								"AtomicSoftwareComponentType_InternalBehavior_ID", "ID",
								dbLoadAttributesComponent.toArray(new String[dbLoadAttributesComponent.size()])));
					}
					List<Pair<Long, IAtomicSoftwareComponentType>> referencedIds = new ArrayList<>();
					// Loaded through the abstract atomic component loader with the same owner-id
					// and object pairs as the child loaders.
					AbstractAtomicSoftwareComponentType.dbClassLoadAbstractAtomicSoftwareComponentType(m_tresosDB, query, dbLoadAttributesComponent, recurse, referencedIds);
					// This behavior's reference is cleared before distribution, so it ends up null
					// when no link row names it; other behaviors keep their value unless a row
					// names them.
					m_component = null;
					boolean isDbClassLoadInternalBehavior = false;
					for (Pair<Long, IAtomicSoftwareComponentType> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						// Every pair, including one for this behavior, is resolved through the
						// cache lookup.
						IInternalBehavior other = (IInternalBehavior)cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadInternalBehavior) {
							dbClassLoadInternalBehavior(m_tresosDB, false);
							isDbClassLoadInternalBehavior = true;
							other = (IInternalBehavior)cache.getEntity(dbGetType(), id);
						}
						// Sets the owner's component directly, bypassing setComponent, and marks
						// the link as existing so no duplicate insert follows.
						if (other instanceof InternalBehavior) {
							((InternalBehavior)other).m_component = referencedId.getLast();
							((InternalBehavior)other).m_dbIsSetComponent = true;
						}
						
					}
					// Slot 5 is marked loaded for the class after the loop.
					cache.setLoaded(dbGetType(), 5);
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	
	/**
	 * Saving re-links the current component; dbSetComponent skips the insert when the link is
	 * recorded.
	 */
	protected void dbSaveComponent(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_component != null) {
				dbSetComponent(m_component, ref);
			}
		}
	}
	
	// Beziehung - Runnables
	// Relation Extended Setter
	/**
	 * <pre>
	 * Sets the relation extended Runnables to the given runnables.
	 * 
	 * @param runnables - The Runnables which should be set.
	 * 
	 * </pre>
	 */
	protected void setRunnables_(Map<String, IRunnableEntity> runnables) {
		// Replaces the runnables: every current one is removed, then each given one is added with
		// full checks; null just clears.
		Map<String, ? extends IRunnableEntity> entities = getRunnables();
		if(entities != null){
			for (IRunnableEntity entity : new ArrayList<IRunnableEntity>(entities.values())) {
				removeRunnable(entity);
			}
		}
		if(runnables != null){
			for(IRunnableEntity entity: runnables.values()){
				addRunnable(entity);
			}
		}
	}
	
	/**
	 * <pre>
	 * @return The Runnables of the relation.
	 * 
	 * </pre>
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	protected LinkedHashMap<String, RunnableEntity> getRunnables_() {
		// The raw cast returns the live runnable map viewed with the implementation type, not a
		// copy.
		dbLoadRunnable(false);
		return (LinkedHashMap)m_runnables;
	}
	
	
	
	/**
	 * Same validation as the other named children; the child receives this behavior through
	 * RunnableEntity.nonRecursiveSetInternalBehavior.
	 */
	public void addRunnable(IRunnableEntity runnable) throws TresosDBException {
		Assert.assertNotNull("runnable", runnable);
		Assert.assertNotEmpty("runnable.getShortName()", runnable.getShortName());
		dbLoadRunnable(false);
		if (m_runnables.containsKey(runnable.getShortName())) { // if already added, do nothing
			if (m_runnables.get(runnable.getShortName()) == runnable) {
				return;
			}
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}
		checkAddRunnable(runnable);
		((RunnableEntity)runnable).nonRecursiveSetInternalBehavior(this);
	}

	public void nonRecursiveAddRunnable(IRunnableEntity runnable) throws TresosDBException {
		dbLoadRunnable(false);
		m_runnables.put(runnable.getShortName(), runnable);
		// Writes InternalBehavior_Runnable_ID on the runnable's CMN_ExecutableEntity row when this
		// behavior has a row.
		dbSetRunnable(runnable);
		clearShortNameCache();
	}
	
	private void checkAddRunnable(IRunnableEntity runnable) throws TresosDBException {
		if (runnable == null) { // do nothing if the added object is null
			return;
		}
		
		IClassEntity parent = ((IClassEntity)runnable).modelGetParent();
		if (runnable.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && runnable.dbGetTresosDB() != null && dbGetTresosDB() != runnable.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		
		if(runnable instanceof IIdentifiableClassEntity){
			checkAddNewShortNameChild((IIdentifiableClassEntity)runnable);
		}
		
	}

	public void removeRunnable(IRunnableEntity runnable) throws TresosDBException {
		Assert.assertNotNull("runnable", runnable);
		Assert.assertNotEmpty("runnable.getShortName()", runnable.getShortName());

		dbLoadRunnable(false);
		if (m_runnables.containsKey(runnable.getShortName())) {
			m_runnables.remove(runnable.getShortName());
			// Cleared after the map entry is gone, so a call back into nonRecursiveRemoveRunnable
			// finds nothing to remove.
			runnable.setInternalBehavior(null);
			dbUnsetRunnable(runnable);
			clearShortNameCache();
		}
	}

	
	public void nonRecursiveRemoveRunnable(IRunnableEntity runnable) throws TresosDBException {
		Assert.assertNotNull("runnable", runnable);
		Assert.assertNotEmpty("runnable.getShortName()", runnable.getShortName());

		dbLoadRunnable(false);
		if (m_runnables.containsKey(runnable.getShortName())) {
			m_runnables.remove(runnable.getShortName());
			
			dbUnsetRunnable(runnable);
			clearShortNameCache();
		}
	}
	
	@Deprecated
	@Internal
	public void renameRunnable(IRunnableEntity runnable, String newShortName) throws TresosDBException {
		Assert.assertNotNull("runnable", runnable); //$NON-NLS-1$
		Assert.assertNotEmpty("newShortName", newShortName); //$NON-NLS-1$

		dbLoadRunnable(false);

		if (m_runnables.get(runnable.getShortName()) != runnable) {
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		}
		if (m_runnables.containsKey(newShortName)) {
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}

		// Same order-preserving rebuild as the other rename methods; only the map key changes.
		LinkedHashMap<String, IRunnableEntity> newRunnables = new LinkedHashMap<String, IRunnableEntity>(m_runnables.size());
		for (IRunnableEntity child : m_runnables.values()) {
			String shortname = (child == runnable ? newShortName : child.getShortName());
			newRunnables.put(shortname, child);
		}
		m_runnables = newRunnables;
		clearShortNameCache();
	}
	

	
	/**
	 * <pre>
	 * Unsets all Runnables.
	 * 
	 * </pre>
	 */
	
	protected void unsetAllRunnable() throws TresosDBException {
		dbLoadRunnable(false);
		if (m_runnables == null) {
			return;
		}
		// Iterates a copy because clearing each runnable's parent can reach back into this map.
		for (IRunnableEntity runnable : new ArrayList<IRunnableEntity>(m_runnables.values())) {
			runnable.setInternalBehavior(null);
			dbUnsetRunnable(runnable);
		}
		m_runnables.clear();
		clearShortNameCache();
	}

	
	public Map<String, ? extends IRunnableEntity> getRunnables() throws TresosDBException {
		dbLoadRunnable(false);
		return Collections.unmodifiableMap(m_runnables);
	}

	/**
	 * Runnables are the one child role reported as not optional; the map may still be empty.
	 */
	public boolean isRunnableOptional() {
		return false;
	}

	
	// ////////////////
	private void dbSetRunnable(IRunnableEntity runnable) throws TresosDBException {
		dbSetRunnable(runnable, DB_SAVE_BOTH);
	}
	
	/**
	 * Runnables whose owner column is known to hold this behavior's id; consulted before each
	 * write and clear.
	 */
	private HashSet<IRunnableEntity> m_dbIsSetRunnables = new HashSet<IRunnableEntity>(4);
	

    // Reference to other data objects of type Runnable

    private void dbSetRunnable(IRunnableEntity runnable, int ref)
            throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
            synchronized (dbAccessor) {
                if (!runnable.dbIsPersistent()) {
                    // save new referenced entity
                    ((IPersistentEntity) runnable).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    // an already persistent entity is saved again for ref 2
                    ((IPersistentEntity) runnable).dbSave(m_tresosDB, ref);
                }

                // The owner column is written once per runnable until dbUnsetRunnable drops the
                // record.
                if (!m_dbIsSetRunnables.contains(runnable)) {
                    // set reference in this (database)
                    long id2 = runnable.dbGetId();
                    PreparedStatement dbStatement = dbAccessor.getPreparedStatement(
                            "InternalBehavior_dbSetRunnable");
                    try {
                        if (dbStatement == null) {
                            dbStatement = dbAccessor.createPreparedStatement(
                                    "InternalBehavior_dbSetRunnable",
                                    dbAccessor.createUpdateRow(
                                            "CMN_ExecutableEntity",
                                            "ID", null,
                                            new String[]{
                                                    "InternalBehavior_Runnable_ID"}));
                        }

                        dbStatement.setLong(1, m_dbId);
                        dbStatement.setLong(2, id2);
                        dbExecuteUpdate(dbStatement);

                        // remember changes in java data model
                        m_dbIsSetRunnables.add(runnable);
                    } catch (SQLException ex) {
                        m_tresosDB.queueError(
                                TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                    } catch (TresosDBException ex) {
                        m_tresosDB.queueError(
                                TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetRunnable(IRunnableEntity runnable) {
        // forces a new write to db if set again
        if (dbIsPersistent() && runnable.dbIsPersistent()
                && m_dbIsSetRunnables.contains(runnable)) {
            // removes the reference in the database row of the runnable;
            // the referenced object itself is not deleted
            DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
            synchronized (dbAccessor) {
                long id2 = runnable.dbGetId();
                PreparedStatement dbStatement = dbAccessor.getPreparedStatement(
                        "InternalBehavior_dbSetRunnable");
                try {
                    if (dbStatement == null) {
                        dbStatement = dbAccessor.createPreparedStatement(
                                "InternalBehavior_dbSetRunnable",
                                dbAccessor.createUpdateRow(
                                        "CMN_ExecutableEntity",
                                        "ID", null,
                                        new String[]{
                                                "InternalBehavior_Runnable_ID"}));
                    }

                    dbStatement.setNull(1, Types.INTEGER);
                    dbStatement.setLong(2, id2);
                    dbExecuteUpdate(dbStatement);
                } catch (SQLException ex) {
                    m_tresosDB.queueError(
                            TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                } catch (TresosDBException ex) {
                    m_tresosDB.queueError(
                            TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                }
            }
        }
        // remove reference in java data model
        m_dbIsSetRunnables.remove(runnable);
    }

    // load the reference children collections
    protected void dbLoadRunnable(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = dbAccessor.getPersistentEntityCache();
            synchronized (dbAccessor) {
                // Slot 6 of the class-wide loaded flags; the same distribution of rows to owning
                // behaviors as for service needs.
                boolean alreadySet = cache.isLoaded(dbGetType(), 6);
                if (alreadySet) {
                    if (!recurse) {
                        // collection of shallow loaded objects already set
                        if (m_runnables == null) {
                            m_runnables = new LinkedHashMap<>();
                        }
                        return;
                    }
                    // reset results from the shallow load
                    m_runnables = null;
                }
                // canBeInvokedConcurrently, minimumStartInterval and symbol are read in addition
                // to the identifiable attributes; the statement also selects
                // ExecutableEntity_Type.
                List<String> dbLoadAttributesRunnable =
                        Arrays.asList(
                                "shortName",
                                "category",
                                "uuid",
                                "canBeInvokedConcurrently",
                                "minimumStartInterval",
                                "symbol");
                PreparedStatement dbStatement = dbAccessor.getPreparedStatement(
                        "InternalBehavior_dbLoadRunnable");
                try {
                    if (dbStatement == null) {
                        dbStatement = dbAccessor.createPreparedStatement(
                                "InternalBehavior_dbLoadRunnable",
                                dbAccessor.createSelectRow("CMN_ExecutableEntity",
                                        "ID", "ExecutableEntity_Type",
                                        "InternalBehavior_Runnable_ID",
                                        dbLoadAttributesRunnable.toArray(new String[dbLoadAttributesRunnable.size()])));
                    }

                    List<Pair<Long, IRunnableEntity>> referencedIds =
                            new ArrayList<>();
                    // The runnable loader returns owner-id and child pairs through referencedIds.
                    RunnableEntity.dbClassLoadIdentifiableRunnableEntity(
                            m_tresosDB,
                            dbStatement,
                            dbLoadAttributesRunnable,
                            recurse,
                            referencedIds);
                    boolean isDbClassLoadInternalBehavior = false;
                    for (Pair<Long, IRunnableEntity> entry : referencedIds) {
                        long id = entry.getFirst().longValue();
                        // attach to result root object
                        if (id == m_dbId) {
                            if (m_runnables == null) {
                                m_runnables = new LinkedHashMap<>();
                            }
                            m_runnables.put(
                                    ((IRunnableEntity) entry.getLast()).getShortName(),
                                    entry.getLast());
                            m_dbIsSetRunnables.add(entry.getLast());
                            continue;
                        }
                        // Owners other than this behavior are looked up in the cache, with one
                        // full behavior load as fallback.
                        IInternalBehavior parent =
                                (IInternalBehavior) cache.getEntity(dbGetType(), id);
                        // make sure that the parent is also loaded
                        if ((parent == null) && !isDbClassLoadInternalBehavior) {
                            dbClassLoadInternalBehavior(m_tresosDB, false);
                            isDbClassLoadInternalBehavior = true;
                            parent = (IInternalBehavior) cache.getEntity(dbGetType(), id);
                        }
                        if (parent instanceof InternalBehavior) {
                            // attach to result collection
                            if (((InternalBehavior) parent).m_runnables == null) {
                                ((InternalBehavior) parent).m_runnables = new LinkedHashMap<>();
                            }
                            ((InternalBehavior) parent).m_runnables
                                    .put(
                                            ((IRunnableEntity) entry.getLast()).getShortName(),
                                            entry.getLast());

                            // remember the reference
                            ((InternalBehavior) parent).m_dbIsSetRunnables.add(entry.getLast());
                        }
                    }

                    // mark the collection of set references as loaded
                    cache.setLoaded(dbGetType(), 6);
                    // reset the short name / update caches
                    clearShortNameCache();
                } catch (TresosDBException ex) {
                    m_tresosDB.queueError(
                            TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                }
            }
        }
        synchronized (this) {
            // make sure that the reference collection is not null for non
            // persistent data entities
            if (m_runnables == null) {
                m_runnables = new LinkedHashMap<>();
            }
        }
    }

    // write references into the db
    protected void dbSaveRunnable(int ref) throws TresosDBException {
        // Links or re-saves every loaded runnable for the given pass.
        if (dbIsPersistent()) {
            if (m_runnables != null) {
                for (IRunnableEntity o : m_runnables.values()) {
                    dbSetRunnable(o, ref);
                }
            } else {
                // start with an empty collection on a persistent entity
                m_runnables = new LinkedHashMap<>();
            }
        }
    }

    // Non-public method to set the collection of a multiplicity many attribute
    // of type PortAPIOption
    protected void setPortAPIOptions_(Set<IPortAPIOption> portAPIOptions) {
        // Replaces the port API options: every current one is removed through removePortAPIOption,
        // then each given one is added; null just clears.
        Set<? extends IPortAPIOption> toRemove = getPortAPIOptions();
        if (toRemove != null) {
            for (IPortAPIOption o : new ArrayList<IPortAPIOption>(toRemove)) {
                removePortAPIOption(o);
            }
        }
        if (portAPIOptions != null) {
            for (IPortAPIOption o : portAPIOptions) {
                addPortAPIOption(o);
            }
        }
    }

    // Returns the internal collection of a multiplicity many attribute of type
    // PortAPIOption
    protected LinkedHashSet<PortAPIOption> getPortAPIOptions_() {
        // The raw cast returns the live option set viewed with the implementation type.
        dbLoadPortAPIOption(false);
        return (LinkedHashSet) m_portAPIOptions;
    }

    // Adds an element of type PortAPIOption
    @Override
    public void addPortAPIOption(IPortAPIOption portAPIOption) throws TresosDBException {
        // No short-name assertion here: options are matched by equality in a set.
        Assert.assertNotNull("portAPIOption", portAPIOption);
        dbLoadPortAPIOption(false);
        // An option already present is a no-op; there is no duplicate error for this role.
        if (m_portAPIOptions.contains(portAPIOption)) {
            return;
        }

        // checkAddNewShortNameChild runs only if the option is identifiable.
        checkAddPortAPIOption(portAPIOption);

        ((PortAPIOption) portAPIOption).nonRecursiveSetInternalBehavior(this);
    }

    public void nonRecursiveAddPortAPIOption(IPortAPIOption portAPIOption)
            throws TresosDBException {
        dbLoadPortAPIOption(false);
        // Added to the set; the UPDATE then writes PortAPIOption_InternalBehavior_ID on the
        // option's SWC_PortAPIOption row.
        m_portAPIOptions.add(portAPIOption);
        dbSetPortAPIOption(portAPIOption);

        clearShortNameCache();
    }

    private void checkAddPortAPIOption(IPortAPIOption portAPIOption)
            throws TresosDBException {
        if (portAPIOption == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity) portAPIOption).modelGetParent();
        if ((portAPIOption.dbGetTresosDB() != null) && (parent == null)) {
            throw new TresosDBException(
                    TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add root entity as child");
        }
        if ((dbGetTresosDB() != null) && (portAPIOption.dbGetTresosDB() != null)) {
            if (dbGetTresosDB() != portAPIOption.dbGetTresosDB()) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                        "Cannot add reference to entity in another TresosDB");
            }
        }
        if (portAPIOption instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) portAPIOption);
        }
    }

    // Removes an element of type PortAPIOption
    @Override
    public void removePortAPIOption(IPortAPIOption portAPIOption) throws TresosDBException {
        Assert.assertNotNull("portAPIOption", portAPIOption);
        dbLoadPortAPIOption(false);
        if (!m_portAPIOptions.contains(portAPIOption)) {
            return;
        }

        m_portAPIOptions.remove(portAPIOption);
        // Removed from the set before its parent is cleared, so a call back into
        // nonRecursiveRemovePortAPIOption finds nothing to remove.
        portAPIOption.setInternalBehavior(null);
        dbUnsetPortAPIOption(portAPIOption);

        clearShortNameCache();
    }

    public void nonRecursiveRemovePortAPIOption(IPortAPIOption portAPIOption)
            throws TresosDBException {
        Assert.assertNotNull("portAPIOption", portAPIOption);
        dbLoadPortAPIOption(false);
        if (!m_portAPIOptions.contains(portAPIOption)) {
            return;
        }
        m_portAPIOptions.remove(portAPIOption);
        dbUnsetPortAPIOption(portAPIOption);

        clearShortNameCache();
    }

    // Remove all elements
    protected void unsetAllPortAPIOption() throws TresosDBException {
        dbLoadPortAPIOption(false);
        if (m_portAPIOptions == null) {
            return;
        }
        // Iterates a copy because clearing each option's parent can reach back into the set.
        for (IPortAPIOption portAPIOption :
                new ArrayList<>(m_portAPIOptions)) {
            portAPIOption.setInternalBehavior(null);
            dbUnsetPortAPIOption(portAPIOption);
        }
        m_portAPIOptions.clear();

        clearShortNameCache();
    }

    // returns an unmodifiable view of the port API options
    @Override
    public Set<? extends IPortAPIOption> getPortAPIOptions()
            throws TresosDBException {
        dbLoadPortAPIOption(false);

        // Read-only live view of the set, loaded on first use.
        return Collections.unmodifiableSet(m_portAPIOptions);
    }

    // Return whether this is a optional child
    @Override
    public boolean isPortAPIOptionOptional() {
        return true;
    }

    private void dbSetPortAPIOption(IPortAPIOption portAPIOption)
            throws TresosDBException {
        dbSetPortAPIOption(portAPIOption, DB_SAVE_BOTH);
    }

    // Reference to other data objects of type PortAPIOption
    private HashSet<IPortAPIOption> m_dbIsSetPortAPIOptions = new HashSet<>(4);

    private void dbSetPortAPIOption(IPortAPIOption portAPIOption, int ref)
            throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
            synchronized (dbAccessor) {
                if (!portAPIOption.dbIsPersistent()) {
                    // save new referenced entity
                    ((IPersistentEntity) portAPIOption).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    // an already persistent entity is saved again for ref 2
                    ((IPersistentEntity) portAPIOption).dbSave(m_tresosDB, ref);
                }

                // The owner column is written once per option until dbUnsetPortAPIOption drops the
                // record.
                if (!m_dbIsSetPortAPIOptions.contains(portAPIOption)) {
                    // set reference in this (database)
                    long id2 = portAPIOption.dbGetId();
                    PreparedStatement dbStatement = dbAccessor.getPreparedStatement(
                            "InternalBehavior_dbSetPortAPIOption");
                    try {
                        if (dbStatement == null) {
                            dbStatement = dbAccessor.createPreparedStatement(
                                    "InternalBehavior_dbSetPortAPIOption",
                                    dbAccessor.createUpdateRow(
                                            "SWC_PortAPIOption",
                                            "ID", null,
                                            new String[]{
                                                    "PortAPIOption_InternalBehavior_ID"}));
                        }

                        dbStatement.setLong(1, m_dbId);
                        dbStatement.setLong(2, id2);
                        dbExecuteUpdate(dbStatement);

                        // remember changes in java data model
                        m_dbIsSetPortAPIOptions.add(portAPIOption);
                    } catch (SQLException ex) {
                        m_tresosDB.queueError(
                                TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                    } catch (TresosDBException ex) {
                        m_tresosDB.queueError(
                                TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetPortAPIOption(IPortAPIOption portAPIOption) {
        // forces a new write to db if set again
        if (dbIsPersistent() && portAPIOption.dbIsPersistent()
                && m_dbIsSetPortAPIOptions.contains(portAPIOption)) {
            // removes the reference in the database row of the port API option;
            // the referenced object itself is not deleted
            DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
            synchronized (dbAccessor) {
                long id2 = portAPIOption.dbGetId();
                PreparedStatement dbStatement = dbAccessor.getPreparedStatement(
                        "InternalBehavior_dbSetPortAPIOption");
                try {
                    if (dbStatement == null) {
                        dbStatement = dbAccessor.createPreparedStatement(
                                "InternalBehavior_dbSetPortAPIOption",
                                dbAccessor.createUpdateRow(
                                        "SWC_PortAPIOption",
                                        "ID", null,
                                        new String[]{
                                                "PortAPIOption_InternalBehavior_ID"}));
                    }

                    dbStatement.setNull(1, Types.INTEGER);
                    dbStatement.setLong(2, id2);
                    dbExecuteUpdate(dbStatement);
                } catch (SQLException ex) {
                    m_tresosDB.queueError(
                            TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                } catch (TresosDBException ex) {
                    m_tresosDB.queueError(
                            TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                }
            }
        }
        // remove reference in java data model
        m_dbIsSetPortAPIOptions.remove(portAPIOption);
    }

    // load the reference children collections
    protected void dbLoadPortAPIOption(boolean recurse) {
        // Slot 7 of the class-wide loaded flags for port API options.
        if (dbIsPersistent()) {
            DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = dbAccessor.getPersistentEntityCache();
            synchronized (dbAccessor) {
                boolean alreadySet = cache.isLoaded(dbGetType(), 7);
                if (alreadySet) {
                    if (!recurse) {
                        // collection of shallow loaded objects already set
                        if (m_portAPIOptions == null) {
                            m_portAPIOptions = new LinkedHashSet<>();
                        }
                        return;
                    }
                    // reset results from the shallow load
                    m_portAPIOptions = null;
                }
                // Only enableTakeAddress and indirectAPI are read; options carry no short name.
                List<String> dbLoadAttributesPortAPIOption =
                        Arrays.asList(
                                "enableTakeAddress",
                                "indirectAPI");
                PreparedStatement dbStatement = dbAccessor.getPreparedStatement(
                        "InternalBehavior_dbLoadPortAPIOption");
                try {
                    if (dbStatement == null) {
                        dbStatement = dbAccessor.createPreparedStatement(
                                "InternalBehavior_dbLoadPortAPIOption",
                                dbAccessor.createSelectRow("SWC_PortAPIOption",
                                        "ID", null,
                                        "PortAPIOption_InternalBehavior_ID",
                                        dbLoadAttributesPortAPIOption.toArray(new String[dbLoadAttributesPortAPIOption.size()])));
                    }

                    List<Pair<Long, IPortAPIOption>> referencedIds =
                            new ArrayList<>();
                    // Loaded through the plain option loader rather than an identifiable one,
                    // returning owner-id and option pairs.
                    PortAPIOption.dbClassLoadPortAPIOption(
                            m_tresosDB,
                            dbStatement,
                            dbLoadAttributesPortAPIOption,
                            recurse,
                            referencedIds);
                    boolean isDbClassLoadInternalBehavior = false;
                    // Unlike the keyed loaders there is no shortcut for this behavior's own id:
                    // every owner, this one included, is found through the cache, so options reach
                    // this behavior's set through its cache entry.
                    for (Pair<Long, IPortAPIOption> entry : referencedIds) {
                        long id = entry.getFirst().longValue();
                        IInternalBehavior parent =
                                (IInternalBehavior) cache.getEntity(dbGetType(), id);
                        // make sure that the parent is also loaded
                        if ((parent == null) && !isDbClassLoadInternalBehavior) {
                            dbClassLoadInternalBehavior(m_tresosDB, false);
                            isDbClassLoadInternalBehavior = true;
                            parent = (IInternalBehavior) cache.getEntity(dbGetType(), id);
                        }
                        if (parent instanceof InternalBehavior) {
                            // attach to result collection
                            if (((InternalBehavior) parent).m_portAPIOptions == null) {
                                ((InternalBehavior) parent).m_portAPIOptions = new LinkedHashSet<>();
                            }
                            ((InternalBehavior) parent).m_portAPIOptions
                                    .add(
                                            entry.getLast());

                            // remember the reference
                            ((InternalBehavior) parent).m_dbIsSetPortAPIOptions.add(entry.getLast());
                        }
                    }

                    // mark the collection of set references as loaded
                    cache.setLoaded(dbGetType(), 7);
                    // reset the short name / update caches
                    clearShortNameCache();
                } catch (TresosDBException ex) {
                    m_tresosDB.queueError(
                            TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                }
            }
        }
        synchronized (this) {
            // make sure that the reference collection is not null for non
            // persistent data entities
            if (m_portAPIOptions == null) {
                // Ensures a non-null set for non-persistent behaviors and failed loads.
                m_portAPIOptions = new LinkedHashSet<>();
            }
        }
    }

    // write references into the db
    protected void dbSavePortAPIOption(int ref) throws TresosDBException {
        // Links or re-saves every loaded option for the given pass.
        if (dbIsPersistent()) {
            if (m_portAPIOptions != null) {
                for (IPortAPIOption o : m_portAPIOptions) {
                    dbSetPortAPIOption(o, ref);
                }
            } else {
                // start with an empty collection on a persistent entity
                m_portAPIOptions = new LinkedHashSet<>();
            }
        }
    }

    // Non-public method to set the collection of a multiplicity many attribute
    // of type SharedCalprm
    protected void setSharedCalprms_(Map<String, ICalprmElementPrototype> sharedCalprms) {
        // Replaces the shared calibration parameters: every current one is removed, then each
        // given one is added with full checks; null just clears.
        Map<String, ? extends ICalprmElementPrototype> toRemove = getSharedCalprms();
        if (toRemove != null) {
            for (ICalprmElementPrototype o : new ArrayList<ICalprmElementPrototype>(toRemove.values())) {
                removeSharedCalprm(o);
            }
        }
        if (sharedCalprms != null) {
            for (ICalprmElementPrototype o : sharedCalprms.values()) {
                addSharedCalprm(o);
            }
        }
    }

    // Returns the internal collection of a multiplicity many attribute of type
    // SharedCalprm
    protected LinkedHashMap<String, CalprmElementPrototype> getSharedCalprms_() {
        dbLoadSharedCalprm(false);
        return (LinkedHashMap) m_sharedCalprms;
    }

    // Adds an element of type SharedCalprm
    @Override
    public void addSharedCalprm(ICalprmElementPrototype sharedCalprm) throws TresosDBException {
        Assert.assertNotNull("sharedCalprm", sharedCalprm);
        Assert.assertNotEmpty("sharedCalprm.getShortName()", sharedCalprm.getShortName());
        dbLoadSharedCalprm(false);
        if (m_sharedCalprms.containsKey(sharedCalprm.getShortName())) {
            if (m_sharedCalprms.get(sharedCalprm.getShortName()) == sharedCalprm) {
                return;
            }
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
                    "A child with this short name already exists");
        }

        // The shared-role parent setter is used, distinct from the per-instance one.
        checkAddSharedCalprm(sharedCalprm);

        ((CalprmElementPrototype) sharedCalprm).nonRecursiveSetInternalBehaviorOfSharedCalprm(this);
    }

    public void nonRecursiveAddSharedCalprm(ICalprmElementPrototype sharedCalprm)
            throws TresosDBException {
        dbLoadSharedCalprm(false);
        // Stored under the short name; the UPDATE then sets InternalBehavior_SharedCalprm_ID, the
        // shared owner column in SWC_CalprmElementPrototype.
        m_sharedCalprms.put(sharedCalprm.getShortName(), sharedCalprm);
        dbSetSharedCalprm(sharedCalprm);

        clearShortNameCache();
    }

   private void checkAddSharedCalprm(ICalprmElementPrototype sharedCalprm) throws TresosDBException {
      if (sharedCalprm == null) {
         return;
      }
      IClassEntity parent = ((IClassEntity)sharedCalprm).modelGetParent();
      if ((sharedCalprm.dbGetTresosDB() != null) && (parent == null)) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                     "Cannot add root entity as child");
      }
      if ((dbGetTresosDB() != null) && (sharedCalprm.dbGetTresosDB() != null) && (dbGetTresosDB() != sharedCalprm.dbGetTresosDB())) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                     "Cannot add reference to entity in another TresosDB");
      }
      if (sharedCalprm instanceof IIdentifiableClassEntity) {
         checkAddNewShortNameChild((IIdentifiableClassEntity)sharedCalprm);
      }
   }

   @Override
   public void removeSharedCalprm(ICalprmElementPrototype sharedCalprm) throws TresosDBException {
      Assert.assertNotNull("sharedCalprm", sharedCalprm);
      Assert.assertNotEmpty("sharedCalprm.getShortName()", sharedCalprm.getShortName());
      dbLoadSharedCalprm(false);
      if (m_sharedCalprms.containsKey(sharedCalprm.getShortName())) {
         m_sharedCalprms.remove(sharedCalprm.getShortName());
         // Clears the child's shared owner, not its per-instance owner.
         sharedCalprm.setInternalBehaviorOfSharedCalprm(null);
         dbUnsetSharedCalprm(sharedCalprm);
         clearShortNameCache();
      }
   }

   public void nonRecursiveRemoveSharedCalprm(ICalprmElementPrototype sharedCalprm) throws TresosDBException {
      Assert.assertNotNull("sharedCalprm", sharedCalprm);
      Assert.assertNotEmpty("sharedCalprm.getShortName()", sharedCalprm.getShortName());
      dbLoadSharedCalprm(false);
      if (m_sharedCalprms.containsKey(sharedCalprm.getShortName())) {
         m_sharedCalprms.remove(sharedCalprm.getShortName());
         dbUnsetSharedCalprm(sharedCalprm);
         clearShortNameCache();
      }
   }

   @Deprecated
   @Internal
   public void renameSharedCalprm(ICalprmElementPrototype sharedCalprm,
                                  String newShortName) throws TresosDBException {
      Assert.assertNotNull("sharedCalprm", sharedCalprm);
      Assert.assertNotEmpty("newShortName", newShortName);
      dbLoadSharedCalprm(false);
      if (m_sharedCalprms.get(sharedCalprm.getShortName()) != sharedCalprm) {
         throw new TresosDBException(TresosDBException.CODE_MODEL,
                                     "unknown child");
      }
      if (m_sharedCalprms.containsKey(newShortName)) {
         throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
                                     "A child with this short name already exists");
      }
      // Same order-preserving rebuild as the other rename methods; only the map key changes.
      LinkedHashMap<String,ICalprmElementPrototype> newSharedCalprms =
         new LinkedHashMap<>(m_sharedCalprms.size());
      for (ICalprmElementPrototype child: m_sharedCalprms.values()) {
         String shortname = ((child == sharedCalprm)? newShortName: child.getShortName());
         newSharedCalprms.put(shortname, child);
      }
      m_sharedCalprms = newSharedCalprms;
      clearShortNameCache();
   }

   protected void unsetAllSharedCalprm() throws TresosDBException {
      dbLoadSharedCalprm(false);
      if (m_sharedCalprms == null) {
         return;
      }
      // Iterates a copy because clearing each shared owner can reach back into this map.
      for (ICalprmElementPrototype sharedCalprm: new ArrayList<>(m_sharedCalprms.values())) {
         sharedCalprm.setInternalBehaviorOfSharedCalprm(null);
         dbUnsetSharedCalprm(sharedCalprm);
      }
      m_sharedCalprms.clear();
      clearShortNameCache();
   }

   @Override
   public Map<String,? extends ICalprmElementPrototype> getSharedCalprms() throws TresosDBException {
      dbLoadSharedCalprm(false);
      return Collections.unmodifiableMap(m_sharedCalprms);
   }

   @Override
   public boolean isSharedCalprmOptional() {
      return true;
   }

   private void dbSetSharedCalprm(ICalprmElementPrototype sharedCalprm) throws TresosDBException {
      dbSetSharedCalprm(sharedCalprm, DB_SAVE_BOTH);
   }

   /**
    * Link record for the shared owner column, separate from the per-instance record.
    */
   private HashSet<ICalprmElementPrototype> m_dbIsSetSharedCalprms = new HashSet<ICalprmElementPrototype>(4);

   private void dbSetSharedCalprm(ICalprmElementPrototype sharedCalprm, int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized(accessor)
         {
            if (!sharedCalprm.dbIsPersistent()) {
               ((IPersistentEntity)sharedCalprm).dbSave(m_tresosDB, ref);
            } else if (ref == DB_SAVE_ASSOCIATIONS) {
               ((IPersistentEntity)sharedCalprm).dbSave(m_tresosDB, ref);
            }
            // The shared owner column is written once per prototype until dbUnsetSharedCalprm
            // drops the record.
            if (!m_dbIsSetSharedCalprms.contains(sharedCalprm)) {
               long otherId = sharedCalprm.dbGetId();
               PreparedStatement query =
                  accessor.getPreparedStatement("InternalBehavior_dbSetSharedCalprm");
               try {
                  if (query == null) {
                     query = accessor.createPreparedStatement("InternalBehavior_dbSetSharedCalprm",
                                                              accessor.createUpdateRow("SWC_CalprmElementPrototype",
                                                                                       "ID",
                                                                                       null,
                                                                                       new String[] {"InternalBehavior_SharedCalprm_ID"}));
                  }
                  query.setLong(1, m_dbId);
                  query.setLong(2, otherId);
                  dbExecuteUpdate(query);
                  m_dbIsSetSharedCalprms.add(sharedCalprm);
               } catch (SQLException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
   }

   private void dbUnsetSharedCalprm(ICalprmElementPrototype sharedCalprm) {
      if (dbIsPersistent() && sharedCalprm.dbIsPersistent() &&
          m_dbIsSetSharedCalprms.contains(sharedCalprm)) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized(accessor)
         {
            long otherId = sharedCalprm.dbGetId();
            PreparedStatement query =
               accessor.getPreparedStatement("InternalBehavior_dbSetSharedCalprm");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("InternalBehavior_dbSetSharedCalprm",
                                                           accessor.createUpdateRow("SWC_CalprmElementPrototype",
                                                                                    "ID",
                                                                                    null,
                                                                                    new String[] {"InternalBehavior_SharedCalprm_ID"}));
               }
               // NULL detaches the prototype from its shared owner; its per-instance owner column
               // is not touched.
               query.setNull(1, 4);
               query.setLong(2, otherId);
               dbExecuteUpdate(query);
            } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      m_dbIsSetSharedCalprms.remove(sharedCalprm);
   }

   protected void dbLoadSharedCalprm(boolean recurse) {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized(accessor)
         {
            // Slot 8 of the class-wide loaded flags; rows are selected by
            // InternalBehavior_SharedCalprm_ID.
            if (cache.isLoaded(dbGetType(), 8)) {
               if (!recurse) {
                  if (m_sharedCalprms == null) {
                     m_sharedCalprms = new LinkedHashMap<>();
                  }
                  return;
               }
               m_sharedCalprms = null;
            }
            List<String> dbLoadAttributesSharedCalprm = Arrays.asList(new String[] {"shortName",
               "category", "uuid"});
            PreparedStatement query =
               accessor.getPreparedStatement("InternalBehavior_dbLoadSharedCalprm");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("InternalBehavior_dbLoadSharedCalprm",
                                                           accessor.createSelectRow("SWC_CalprmElementPrototype",
                                                                                    "ID",
                                                                                    null,
                                                                                    "InternalBehavior_SharedCalprm_ID",
                                                                                    dbLoadAttributesSharedCalprm.toArray(new String[dbLoadAttributesSharedCalprm.size()])));
               }
               List<Pair<Long,ICalprmElementPrototype>> referencedIds = new ArrayList<>();
               // The same prototype loader as for per-instance parameters, fed a statement over
               // the shared owner column.
               CalprmElementPrototype.dbClassLoadIdentifiableCalprmElementPrototype(m_tresosDB,
                                                                                    query,
                                                                                    dbLoadAttributesSharedCalprm,
                                                                                    recurse,
                                                                                    referencedIds);
               boolean isDbClassLoadInternalBehavior = false;
               for (Pair<Long,ICalprmElementPrototype> entry: referencedIds) {
                  long id = entry.getFirst();
                  // Rows owned by this behavior fill its map; other owners are resolved through
                  // the cache.
                  if (id == m_dbId) {
                     if (m_sharedCalprms == null) {
                        m_sharedCalprms = new LinkedHashMap<>();
                     }
                     m_sharedCalprms.put(entry.getLast().getShortName(), entry.getLast());
                     m_dbIsSetSharedCalprms.add(entry.getLast());
                  } else {
                     IInternalBehavior other =
                        (IInternalBehavior)cache.getEntity(dbGetType(), id);
                     if (other == null && !isDbClassLoadInternalBehavior) {
                        dbClassLoadInternalBehavior(m_tresosDB, false);
                        isDbClassLoadInternalBehavior = true;
                        other = (IInternalBehavior)cache.getEntity(dbGetType(), id);
                     }
                     if (other instanceof InternalBehavior) {
                        if (((InternalBehavior)other).m_sharedCalprms == null) {
                           ((InternalBehavior)other).m_sharedCalprms = new LinkedHashMap<>();
                        }
                        ((InternalBehavior)other).m_sharedCalprms.put(entry.getLast().getShortName(), entry.getLast());
                        ((InternalBehavior)other).m_dbIsSetSharedCalprms.add(entry.getLast());
                     }
                  }
               }
               // Slot 8 is marked loaded only after distribution, so a failed load is retried next
               // time.
               cache.setLoaded(dbGetType(), 8);
               clearShortNameCache();
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      synchronized(this) {
         if (m_sharedCalprms == null) {
            m_sharedCalprms = new LinkedHashMap<>();
         }
      }
   }

   /**
    * Links or re-saves every loaded shared parameter for the given pass.
    */
   protected void dbSaveSharedCalprm(int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         if (m_sharedCalprms != null) {
            for (ICalprmElementPrototype o : m_sharedCalprms.values()) {
               dbSetSharedCalprm(o, ref);
            }
         } else {
            m_sharedCalprms = new LinkedHashMap<>();
         }
      }
   }

   /**
    * Replaces the init value assignments: every current one is removed, then each given one is
    * added; null just clears.
    */
   protected void setInitValues_(Set<ILocalParameterInitValueAssignment> initValues) {
      Set<? extends ILocalParameterInitValueAssignment> entities = getInitValues();
      if (entities != null) {
         for (ILocalParameterInitValueAssignment entity: new ArrayList<ILocalParameterInitValueAssignment>(entities)) {
            removeInitValue(entity);
         }
      }
      if (initValues != null) {
         for (ILocalParameterInitValueAssignment entity: initValues) {
            addInitValue(entity);
         }
      }
   }

   protected LinkedHashSet<LocalParameterInitValueAssignment> getInitValues_() {
      dbLoadInitValue(false);
      // The raw cast returns the live set viewed with the implementation type.
      @SuppressWarnings({"rawtypes", "unchecked"})
      LinkedHashSet<LocalParameterInitValueAssignment> result = (LinkedHashSet)m_initValues;
      return result;
   }

   @Override
   public void addInitValue(ILocalParameterInitValueAssignment initValue)
      throws TresosDBException {
      Assert.assertNotNull("initValue", initValue);
      dbLoadInitValue(false);
      // An assignment already present is a no-op; there is no short-name key for this role.
      if (m_initValues.contains(initValue)) {
         return;
      }
      // After the checks only the assignment's parent is set; nonRecursiveAddInitValue does the
      // set and database steps.
      checkAddInitValue(initValue);
      ((LocalParameterInitValueAssignment)initValue).nonRecursiveSetInternalBehavior(this);
   }

   public void nonRecursiveAddInitValue(ILocalParameterInitValueAssignment initValue)
      throws TresosDBException {
      dbLoadInitValue(false);
      // Added to the set; the UPDATE writes LocalParameterInitValueAssignment_InternalBehavior_ID
      // on the assignment's SWC_LocalParameterInitValueAssignment row.
      m_initValues.add(initValue);
      dbSetInitValue(initValue);
      clearShortNameCache();
   }

   private void checkAddInitValue(ILocalParameterInitValueAssignment initValue) throws TresosDBException {
      if (initValue == null) {
         return;
      }
      IClassEntity parent = ((IClassEntity)initValue).modelGetParent();
      if ((initValue.dbGetTresosDB() != null) && (parent == null)) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                     "Cannot add root entity as child");
      }
      if ((dbGetTresosDB() != null) && (initValue.dbGetTresosDB() != null) && (dbGetTresosDB() != initValue.dbGetTresosDB())) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                     "Cannot add reference to entity in another TresosDB");
      }
      if (initValue instanceof IIdentifiableClassEntity) {
         checkAddNewShortNameChild((IIdentifiableClassEntity)initValue);
      }
   }

   @Override
   public void removeInitValue(ILocalParameterInitValueAssignment initValue)
      throws TresosDBException {
      Assert.assertNotNull("initValue", initValue);
      dbLoadInitValue(false);
      if (m_initValues.contains(initValue)) {
         m_initValues.remove(initValue);
         // Removed from the set before the parent is cleared, so a call back into
         // nonRecursiveRemoveInitValue finds nothing to remove.
         initValue.setInternalBehavior(null);
         dbUnsetInitValue(initValue);
         clearShortNameCache();
      }
   }

   public void nonRecursiveRemoveInitValue(ILocalParameterInitValueAssignment initValue)
      throws TresosDBException {
      Assert.assertNotNull("initValue", initValue);
      dbLoadInitValue(false);
      if (m_initValues.contains(initValue)) {
         m_initValues.remove(initValue);
         dbUnsetInitValue(initValue);
         clearShortNameCache();
      }
   }

   protected void unsetAllInitValue() throws TresosDBException {
      dbLoadInitValue(false);
      if (m_initValues == null) {
         return;
      }
      // Iterates a copy because clearing each parent can reach back into the set.
      for (ILocalParameterInitValueAssignment initValue: new ArrayList<>(m_initValues)) {
         initValue.setInternalBehavior(null);
         dbUnsetInitValue(initValue);
      }
      m_initValues.clear();
      clearShortNameCache();
   }

   @Override
   public Set<? extends ILocalParameterInitValueAssignment> getInitValues() throws TresosDBException {
      dbLoadInitValue(false);
      return Collections.unmodifiableSet(m_initValues);
   }

   @Override
   public boolean isInitValueOptional() {
      return true;
   }

   private void dbSetInitValue(ILocalParameterInitValueAssignment initValue) throws TresosDBException {
      dbSetInitValue(initValue, DB_SAVE_BOTH);
   }

   /**
    * Assignments whose owner column is known to hold this behavior's id.
    */
   private HashSet<ILocalParameterInitValueAssignment> m_dbIsSetInitValues = new HashSet<ILocalParameterInitValueAssignment>(4);

   private void dbSetInitValue(ILocalParameterInitValueAssignment initValue, int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized(accessor)
         {
            if (!initValue.dbIsPersistent()) {
               ((IPersistentEntity)initValue).dbSave(m_tresosDB, ref);
            } else if (ref == DB_SAVE_ASSOCIATIONS) {
               ((IPersistentEntity)initValue).dbSave(m_tresosDB, ref);
            }
            // The owner column is written once per assignment until dbUnsetInitValue drops the
            // record.
            if (!m_dbIsSetInitValues.contains(initValue)) {
               long otherId = initValue.dbGetId();
               PreparedStatement query =
                  accessor.getPreparedStatement("InternalBehavior_dbSetInitValue");
               try {
                  if (query == null) {
                     query = accessor.createPreparedStatement("InternalBehavior_dbSetInitValue",
                                                              accessor.createUpdateRow("SWC_LocalParameterInitValueAssignment",
                                                                                       "ID",
                                                                                       null,
                                                                                       new String[] {"LocalParameterInitValueAssignment_InternalBehavior_ID"}));
                  }
                  query.setLong(1, m_dbId);
                  query.setLong(2, otherId);
                  dbExecuteUpdate(query);
                  m_dbIsSetInitValues.add(initValue);
               } catch (SQLException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
   }

   private void dbUnsetInitValue(ILocalParameterInitValueAssignment initValue) {
      if (dbIsPersistent() && initValue.dbIsPersistent() &&
          m_dbIsSetInitValues.contains(initValue)) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized(accessor)
         {
            long otherId = initValue.dbGetId();
            PreparedStatement query =
               accessor.getPreparedStatement("InternalBehavior_dbSetInitValue");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("InternalBehavior_dbSetInitValue",
                                                           accessor.createUpdateRow("SWC_LocalParameterInitValueAssignment",
                                                                                    "ID",
                                                                                    null,
                                                                                    new String[] {"LocalParameterInitValueAssignment_InternalBehavior_ID"}));
               }
               // NULL detaches the assignment row from this behavior; the row itself remains.
               query.setNull(1, 4);
               query.setLong(2, otherId);
               dbExecuteUpdate(query);
            } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      m_dbIsSetInitValues.remove(initValue);
   }

	protected void dbLoadInitValue(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Slot 9 of the class-wide loaded flags for init value assignments.
				if (cache.isLoaded(dbGetType(), 9)) {
					if (!recurse) {
						if (m_initValues == null) {
							m_initValues = new LinkedHashSet<ILocalParameterInitValueAssignment>();
						}
						return;
					} else {
						m_initValues = null;
					}
				}
				// With an empty attribute list, the statement names no attribute columns.
				List<String> dbLoadAttributesInitValue = Arrays
						.asList(new String[]{});
				PreparedStatement query = accessor
						.getPreparedStatement("InternalBehavior_dbLoadInitValue");
				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement(
										"InternalBehavior_dbLoadInitValue",
										accessor
												.createSelectRow(
														"SWC_LocalParameterInitValueAssignment",
														"ID",
														null,
														"LocalParameterInitValueAssignment_InternalBehavior_ID",
														dbLoadAttributesInitValue
																.toArray(new String[dbLoadAttributesInitValue
																		.size()])));
					}
					List<Pair<Long, ILocalParameterInitValueAssignment>> referencedIds = new ArrayList<Pair<Long, ILocalParameterInitValueAssignment>>();
					// Loaded through the plain assignment loader, which returns owner-id and child
					// pairs.
					LocalParameterInitValueAssignment
							.dbClassLoadLocalParameterInitValueAssignment(
									m_tresosDB, query,
									dbLoadAttributesInitValue, recurse,
									referencedIds);
					boolean isDbClassLoadInternalBehavior = false;
					// As with port API options, every owner, this behavior included, is resolved
					// through the cache.
					for (Pair<Long, ILocalParameterInitValueAssignment> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IInternalBehavior other = (IInternalBehavior) cache
								.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadInternalBehavior) {
							dbClassLoadInternalBehavior(m_tresosDB, false);
							isDbClassLoadInternalBehavior = true;
							other = (IInternalBehavior) cache.getEntity(
									dbGetType(), id);
						}
						if (other instanceof InternalBehavior) {
							if (((InternalBehavior) other).m_initValues == null) {
								((InternalBehavior) other).m_initValues = new LinkedHashSet<ILocalParameterInitValueAssignment>();
							}
							((InternalBehavior) other).m_initValues
									.add(referencedId.getLast());
							((InternalBehavior) other).m_dbIsSetInitValues
									.add(referencedId.getLast());
						}
					}
					// Slot 9 is marked loaded only after distribution, so a failed load is retried
					// next time.
					cache.setLoaded(dbGetType(), 9);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB
							.queueError(TresosDBOperationStatus
									.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Ensures a non-null set for non-persistent behaviors and failed loads.
		synchronized (this) {
			if (m_initValues == null) {
				m_initValues = new LinkedHashSet<ILocalParameterInitValueAssignment>();
			}
		}
	}

	protected void dbSaveInitValue(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_initValues != null) {
				for (ILocalParameterInitValueAssignment o : m_initValues) {
					dbSetInitValue(o, ref);
				}
			} else {
				m_initValues = new LinkedHashSet<ILocalParameterInitValueAssignment>();
			}
		}
	}

	/**
	 * Replaces the per-instance memories: every current one is removed, then each given one is
	 * added with full checks; null just clears.
	 */
	protected void setPerInstanceMemorys_(
			Map<String, IPerInstanceMemory> perInstanceMemorys) {
		/* remove current child elements */
		Map<String, ? extends IPerInstanceMemory> entities = getPerInstanceMemorys();
		if (entities != null) {
			for (IPerInstanceMemory entity : new ArrayList<IPerInstanceMemory>(
					entities.values())) {
				removePerInstanceMemory(entity);
			}
		}
		/* add new child elements */
		if (perInstanceMemorys != null) {
			for (IPerInstanceMemory entity : perInstanceMemorys.values()) {
				addPerInstanceMemory(entity);
			}
		}
	}

	/**
	 * Loads first, then returns the live map cast to the implementation type.
	 */
	protected LinkedHashMap<String, PerInstanceMemory> getPerInstanceMemorys_() {
		dbLoadPerInstanceMemory(false);
		Object result = m_perInstanceMemorys;
		return (LinkedHashMap<String, PerInstanceMemory>) result;
	}

	@Override
	public void addPerInstanceMemory(IPerInstanceMemory perInstanceMemory)
			throws TresosDBException {

		Assert.assertNotNull("perInstanceMemory", perInstanceMemory);
		Assert.assertNotEmpty("perInstanceMemory.getShortName()",
				perInstanceMemory.getShortName());

		dbLoadPerInstanceMemory(false);

		// Same duplicate rule as the other named children: same object is a no-op, another object
		// under the name is rejected.
		if (m_perInstanceMemorys.containsKey(perInstanceMemory.getShortName())) {
			if (m_perInstanceMemorys
					.get(perInstanceMemory.getShortName()) == perInstanceMemory) {
				return;
			} else {
				throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
						"A child with this short name already exists");
			}
		}

		// After the checks only the child's parent is set; nonRecursiveAddPerInstanceMemory does
		// the map and database steps.
		checkAddPerInstanceMemory(perInstanceMemory);

		((PerInstanceMemory) perInstanceMemory)
				.nonRecursiveSetInternalBehavior(this);
	}

	public void nonRecursiveAddPerInstanceMemory(
			IPerInstanceMemory perInstanceMemory) throws TresosDBException {
		dbLoadPerInstanceMemory(false);
		m_perInstanceMemorys.put(perInstanceMemory.getShortName(),
				perInstanceMemory);
		// Writes InternalBehavior_PerInstanceMemory_ID on the child's SWC_PerInstanceMemory row
		// when this behavior has a row.
		dbSetPerInstanceMemory(perInstanceMemory);
		clearShortNameCache();
	}

	private void checkAddPerInstanceMemory(IPerInstanceMemory perInstanceMemory)
			throws TresosDBException {

		if (perInstanceMemory == null) {
			return;
		}

		IClassEntity parent = ((IClassEntity) perInstanceMemory).modelGetParent();

		if (perInstanceMemory.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add root entity as child");
		}
		if (this.dbGetTresosDB() != null
				&& perInstanceMemory.dbGetTresosDB() != null
				&& this.dbGetTresosDB() != perInstanceMemory.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}

		if (perInstanceMemory instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) perInstanceMemory);
		}
	}

	@Override
	public void removePerInstanceMemory(IPerInstanceMemory perInstanceMemory)
			throws TresosDBException {

		Assert.assertNotNull("perInstanceMemory", perInstanceMemory);
		Assert.assertNotEmpty("perInstanceMemory.getShortName()",
				perInstanceMemory.getShortName());

		dbLoadPerInstanceMemory(false);

		if (m_perInstanceMemorys.containsKey(perInstanceMemory.getShortName())) {
			m_perInstanceMemorys.remove(perInstanceMemory.getShortName());
			// Cleared after the map entry is gone, so a call back into
			// nonRecursiveRemovePerInstanceMemory finds nothing to remove.
			perInstanceMemory.setInternalBehavior(null);
			dbUnsetPerInstanceMemory(perInstanceMemory);
			clearShortNameCache();
		}
	}

	public void nonRecursiveRemovePerInstanceMemory(
			IPerInstanceMemory perInstanceMemory) throws TresosDBException {

		Assert.assertNotNull("perInstanceMemory", perInstanceMemory);
		Assert.assertNotEmpty("perInstanceMemory.getShortName()",
				perInstanceMemory.getShortName());

		dbLoadPerInstanceMemory(false);

		if (m_perInstanceMemorys.containsKey(perInstanceMemory.getShortName())) {
			m_perInstanceMemorys.remove(perInstanceMemory.getShortName());
			dbUnsetPerInstanceMemory(perInstanceMemory);
			clearShortNameCache();
		}
	}

	@Internal
	@Deprecated
	public void renamePerInstanceMemory(IPerInstanceMemory perInstanceMemory,
			String newShortName) throws TresosDBException {

		Assert.assertNotNull("perInstanceMemory", perInstanceMemory);
		Assert.assertNotEmpty("newShortName", newShortName);

		dbLoadPerInstanceMemory(false);

		if (m_perInstanceMemorys
				.get(perInstanceMemory.getShortName()) != perInstanceMemory) {
			throw new TresosDBException(TresosDBException.CODE_MODEL,
					"unknown child");
		}

		if (m_perInstanceMemorys.containsKey(newShortName)) {
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
					"A child with this short name already exists");
		}

		// Same order-preserving rebuild as the other rename methods; only the map key changes.
		LinkedHashMap<String, IPerInstanceMemory> newPerInstanceMemorys = new LinkedHashMap<String, IPerInstanceMemory>(
				m_perInstanceMemorys.size());
		for (IPerInstanceMemory child : m_perInstanceMemorys.values()) {
			String shortname = (child == perInstanceMemory ? newShortName
					: child.getShortName());
			newPerInstanceMemorys.put(shortname, child);
		}
		m_perInstanceMemorys = newPerInstanceMemorys;
		clearShortNameCache();
	}

	protected void unsetAllPerInstanceMemory() throws TresosDBException {
		dbLoadPerInstanceMemory(false);
		if (m_perInstanceMemorys == null) {
			return;
		}
		// Iterates a copy because clearing each parent can reach back into this map.
		for (IPerInstanceMemory perInstanceMemory : new ArrayList<IPerInstanceMemory>(
				m_perInstanceMemorys.values())) {
			perInstanceMemory.setInternalBehavior(null);
			dbUnsetPerInstanceMemory(perInstanceMemory);
		}
		m_perInstanceMemorys.clear();
		clearShortNameCache();
	}


	@Override
	public Map<String, ? extends IPerInstanceMemory> getPerInstanceMemorys()
			throws TresosDBException {
		dbLoadPerInstanceMemory(false);
		return Collections.unmodifiableMap(m_perInstanceMemorys);
	}

	@Override
	public boolean isPerInstanceMemoryOptional() {
		return true;
	}

	private void dbSetPerInstanceMemory(IPerInstanceMemory perInstanceMemory)
			throws TresosDBException {
		dbSetPerInstanceMemory(perInstanceMemory, DB_SAVE_BOTH);
	}

	/**
	 * Memories whose owner column is known to hold this behavior's id.
	 */
	private HashSet<IPerInstanceMemory> m_dbIsSetPerInstanceMemorys = new HashSet<IPerInstanceMemory>(
			4);

	private void dbSetPerInstanceMemory(IPerInstanceMemory perInstanceMemory,
			int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// Same save-before-link rule as the other children, written as nested branches.
				if (!perInstanceMemory.dbIsPersistent()) {
					((IPersistentEntity) perInstanceMemory).dbSave(m_tresosDB,
							ref);
				} else {
					if (ref == DB_SAVE_ASSOCIATIONS) {
						((IPersistentEntity) perInstanceMemory).dbSave(
								m_tresosDB, ref);
					}
				}
				// The owner column is written once per memory until dbUnsetPerInstanceMemory drops
				// the record.
				if (!m_dbIsSetPerInstanceMemorys.contains(perInstanceMemory)) {
					long otherId = perInstanceMemory.dbGetId();
					PreparedStatement query = accessor
							.getPreparedStatement("InternalBehavior_dbSetPerInstanceMemory");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement(
									"InternalBehavior_dbSetPerInstanceMemory",
									accessor.createUpdateRow(
											"SWC_PerInstanceMemory", "ID", null,
											new String[]{
													"InternalBehavior_PerInstanceMemory_ID"}));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetPerInstanceMemorys.add(perInstanceMemory);
					} catch (SQLException e) {
						m_tresosDB
								.queueError(TresosDBOperationStatus
										.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB
								.queueError(TresosDBOperationStatus
										.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetPerInstanceMemory(IPerInstanceMemory perInstanceMemory) {
		if (dbIsPersistent() && perInstanceMemory.dbIsPersistent()
				&& m_dbIsSetPerInstanceMemorys.contains(perInstanceMemory)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = perInstanceMemory.dbGetId();
				PreparedStatement query = accessor
						.getPreparedStatement("InternalBehavior_dbSetPerInstanceMemory");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"InternalBehavior_dbSetPerInstanceMemory",
								accessor.createUpdateRow(
										"SWC_PerInstanceMemory", "ID", null,
										new String[]{
												"InternalBehavior_PerInstanceMemory_ID"}));
					}
					query.setNull(1, 4);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB
							.queueError(TresosDBOperationStatus
									.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB
							.queueError(TresosDBOperationStatus
									.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Dropped in every case, so a later add writes the link again.
		m_dbIsSetPerInstanceMemorys.remove(perInstanceMemory);
	}

	protected void dbLoadPerInstanceMemory(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Slot 10 of the class-wide loaded flags for per-instance memories.
				if (cache.isLoaded(dbGetType(), 10)) {
					if (!recurse) {
						if (m_perInstanceMemorys == null) {
							m_perInstanceMemorys = new LinkedHashMap<String, IPerInstanceMemory>();
						}
						return;
					} else {
						m_perInstanceMemorys = null;
					}
				}
				// type and typeDefinition are read in addition to the identifiable attributes.
				List<String> dbLoadAttributesPerInstanceMemory = Arrays
						.asList(new String[]{"shortName", "category", "uuid",
								"type", "typeDefinition"});
				PreparedStatement query = accessor
						.getPreparedStatement("InternalBehavior_dbLoadPerInstanceMemory");
				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement(
										"InternalBehavior_dbLoadPerInstanceMemory",
										accessor
												.createSelectRow(
														"SWC_PerInstanceMemory",
														"ID",
														null,
														"InternalBehavior_PerInstanceMemory_ID",
														dbLoadAttributesPerInstanceMemory
																.toArray(new String[dbLoadAttributesPerInstanceMemory
																		.size()])));
					}
					List<Pair<Long, IPerInstanceMemory>> referencedIds = new ArrayList<Pair<Long, IPerInstanceMemory>>();
					// The identifiable memory loader returns owner-id and child pairs through
					// referencedIds.
					PerInstanceMemory
							.dbClassLoadIdentifiablePerInstanceMemory(
									m_tresosDB, query,
									dbLoadAttributesPerInstanceMemory, recurse,
									referencedIds);
					boolean isDbClassLoadInternalBehavior = false;
					for (Pair<Long, IPerInstanceMemory> entry : referencedIds) {
						long id = entry.getFirst();
						// Rows owned by this behavior fill its map directly; the continue skips
						// the cache lookup used for other owners.
						if (id == m_dbId) {
							if (m_perInstanceMemorys == null) {
								m_perInstanceMemorys = new LinkedHashMap<String, IPerInstanceMemory>();
							}
							m_perInstanceMemorys
									.put(entry.getLast().getShortName(),
											entry.getLast());
							m_dbIsSetPerInstanceMemorys.add(entry.getLast());
							continue;
						}
						IInternalBehavior other = (IInternalBehavior) cache
								.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadInternalBehavior) {
							dbClassLoadInternalBehavior(m_tresosDB, false);
							isDbClassLoadInternalBehavior = true;
							other = (IInternalBehavior) cache.getEntity(
									dbGetType(), id);
						}
						if (other instanceof InternalBehavior) {
							if (((InternalBehavior) other).m_perInstanceMemorys == null) {
								((InternalBehavior) other).m_perInstanceMemorys = new LinkedHashMap<String, IPerInstanceMemory>();
							}
							((InternalBehavior) other).m_perInstanceMemorys
									.put(entry.getLast().getShortName(),
											entry.getLast());
							((InternalBehavior) other).m_dbIsSetPerInstanceMemorys
									.add(entry.getLast());
						}
					}
					// Slot 10 is marked loaded only after distribution, so a failed load is
					// retried next time.
					cache.setLoaded(dbGetType(), 10);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB
							.queueError(TresosDBOperationStatus
									.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Ensures a non-null map for non-persistent behaviors and failed loads.
		synchronized (this) {
			if (m_perInstanceMemorys == null) {
				m_perInstanceMemorys = new LinkedHashMap<String, IPerInstanceMemory>();
			}
		}
	}

	/**
	 * Links or re-saves every loaded memory for the given pass.
	 */
	protected void dbSavePerInstanceMemory(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_perInstanceMemorys != null) {
				for (IPerInstanceMemory o : m_perInstanceMemorys.values()) {
					dbSetPerInstanceMemory(o, ref);
				}
			} else {
				m_perInstanceMemorys = new LinkedHashMap<String, IPerInstanceMemory>();
			}
		}
	}

	/**
	 * Delegates to setARPackage, so its checks and the detach behaviour apply.
	 */
	protected void setARPackage_(IARPackage aRPackage) {
		setARPackage(aRPackage);
	}

	/**
	 * Loads the package relation before casting the stored value.
	 */
	protected ARPackage getARPackage_() {
		dbLoadARPackage(false);
		return (ARPackage) m_aRPackage;
	}

	@Override
	public void setARPackage(IARPackage aRPackage) throws TresosDBException {
		// Loads the current package first so the equality check compares against the stored value.
		dbLoadARPackage(false);
		if (m_aRPackage == aRPackage) {
			return;
		}
		// checks before setting
		checkSetARPackage(aRPackage);

		// The checks run before any state changes, so a rejected package leaves this behavior
		// where it was.
		nonRecursiveSetARPackage(aRPackage);
	}

	/**
	 * Moves this behavior between packages, updating both packages, the database binding and, on
	 * detach, the stored row.
	 */
	public void nonRecursiveSetARPackage(IARPackage aRPackage)
			throws TresosDBException {
		dbLoadARPackage(false);
		if (m_aRPackage == aRPackage) {
			return;
		}
		IARPackage old = m_aRPackage;
		// Only an ARPackage instance is told to drop this behavior; another IARPackage
		// implementation is not notified.
		if (old instanceof ARPackage) {
			((ARPackage) old).nonRecursiveRemoveInternalBehavior(this);
		}
		// Detaching from the package removes this behavior from the database: dbUnsetARPackage
		// runs dbDelete, and the TresosDB is then cleared for this object and its loaded children.
		if (aRPackage == null) {
			m_aRPackage = null;
			dbUnsetARPackage(old);
			dbSetTresosDB(null);
		}
		// A non-null package is stored before it is notified, so a call back with the same package
		// returns at the equality check.
		m_aRPackage = aRPackage;
		if (m_aRPackage != null) {
			if (m_aRPackage instanceof ARPackage) {
				((ARPackage) m_aRPackage).nonRecursiveAddInternalBehavior(this);
			}
			// The package's database is adopted and pushed down to every loaded child through
			// dbSetTresosDB; a package without a database leaves this behavior unbound.
			dbSetTresosDB(m_aRPackage.dbGetTresosDB());
			dbSetARPackage(m_aRPackage);
		}
	}

   /**
    * A null package skips the checks; it means detaching.
    */
   private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException {
      if (aRPackage == null) return;
      // A behavior stored in a database without a parent is a root there and cannot be moved under
      // a package.
      if (dbGetTresosDB() != null && modelHasParent() == false)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
      // Both sides must belong to the same TresosDB when both are bound.
      if (((dbGetTresosDB() != null) && (aRPackage.dbGetTresosDB() != null) && (dbGetTresosDB() != aRPackage.dbGetTresosDB())))
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
   }

   /**
    * Clearing the package goes through the detach path of nonRecursiveSetARPackage, which deletes
    * this behavior's row.
    */
   protected void unsetAllARPackage() throws TresosDBException {
      setARPackage(null);
   }

   /**
    * Get the parent package.
    * @return The parent package
    */
   @Override
   public IARPackage getARPackage() throws TresosDBException {
      // Reading the package may query the database on the first access for the class.
      dbLoadARPackage(false);
      return m_aRPackage;
   }

   @Override
   public boolean isARPackageValid() throws TresosDBException {
      // Valid means a package is set after loading.
      return getARPackage() != null;
   }

   @Override
   public boolean isARPackageOptional() {
      // The package parent is not optional in this model.
      return false;
   }

   private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException {
      dbSetARPackage(aRPackage, DB_SAVE_BOTH);
   }

   private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException {
   }

   /**
    * Detaching from the package is carried out as deletion of this behavior.
    */
   private void dbUnsetARPackage(IARPackage aRPackage) {
      dbDelete();
   }
   
   /**
    * Slot 11. Queries only when recursing or not yet loaded, and has no fallback initialisation,
    * because a missing package is represented by null.
    */
   protected void dbLoadARPackage(boolean recurse) {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor) {
            if (recurse || !cache.isLoaded(this.dbGetType(), 11)) {
               List<String> dbLoadAttributesARPackage = Arrays.asList("shortName", "category", "uuid");
               PreparedStatement query = accessor.getPreparedStatement("InternalBehavior_dbLoadARPackage");
               try {
                  if (query == null) {
                     // Joins CMN_ARPackage with SWC_InternalBehavior over
                     // ARPackage_InternalBehavior_ID to find each behavior's package.
                     PreparedStatement dbLoadSQL = accessor.createSelectIdsFromJoin("CMN_ARPackage", "ID", null, "SWC_InternalBehavior", "ID", "ARPackage_InternalBehavior_ID", dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()]));
                     query = accessor.createPreparedStatement("InternalBehavior_dbLoadARPackage", dbLoadSQL);
                  }
                  List<Pair<Long,IARPackage>> referencedIds = new ArrayList<Pair<Long,IARPackage>>();
                  ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);
                  // Cleared before distribution, so this behavior ends up without a package when
                  // no row names it.
                  m_aRPackage = null;
                  boolean isDbClassLoadInternalBehavior = false;
                  for (Pair<Long,IARPackage> referencedId : referencedIds) {
                     long id = referencedId.getFirst();
                     IInternalBehavior other = (IInternalBehavior)cache.getEntity(this.dbGetType(), id);
                     if ((other == null) && (isDbClassLoadInternalBehavior == false)) {
                        dbClassLoadInternalBehavior(m_tresosDB, false);
                        isDbClassLoadInternalBehavior = true;
                        other = (IInternalBehavior)cache.getEntity(this.dbGetType(), id);
                     }
                     // Sets the owner's package directly, without notifying the package or
                     // changing the database binding.
                     if (other instanceof InternalBehavior) {
                        ((InternalBehavior)other).m_aRPackage = referencedId.getLast();
                     }
                  } 
                  // Slot 11 is marked loaded for the class after distribution.
                  cache.setLoaded(this.dbGetType(), 11);
                  clearShortNameCache();
               } catch(TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
   }
   
   /**
    * Delegates to dbSetARPackage for the current package when this behavior has a row.
    */
   protected void dbSaveARPackage(int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         if (m_aRPackage != null) {
            dbSetARPackage(m_aRPackage, ref);
         }
      }
   }
   
   /**
    * Replaces the implementations: every current one is removed through removeImplementation, then
    * each given one is added; null just clears.
    */
   protected void setImplementations_(Set<ISwcImplementation> implementations) {
      Set<? extends ISwcImplementation> entities = getImplementations();
      if (entities != null) {
         for (ISwcImplementation entity : new ArrayList<ISwcImplementation>(entities)) removeImplementation(entity);
      }
      if (implementations != null) {
         for (ISwcImplementation entity : implementations) addImplementation(entity);
      }
   }

   /**
    * Loads and drops implementations that lost their row before returning the live set with a raw
    * cast.
    */
   protected LinkedHashSet<SwcImplementation> getImplementations_() {
      dbLoadImplementation(false);
      checkImplementation();
      return (LinkedHashSet) m_implementations;
   }

   /**
    * @param implementation The implementation
    */
   @Override
   public void addImplementation(ISwcImplementation implementation) throws TresosDBException {
      Assert.assertNotNull("implementation", implementation);
      dbLoadImplementation(false);
      // An implementation already in the set is a no-op.
      if (m_implementations.contains(implementation)) return;
      // Only the database check applies; implementations are references, so there is no parent or
      // short-name check.
      checkAddImplementation(implementation);
      // Stored before implementation.setBehavior(this), so a call back into addImplementation with
      // this object returns at the contains check.
      m_implementations.add(implementation);
      implementation.setBehavior(this);
      dbSetImplementation(implementation);
   }
   
   /**
    * Both sides must belong to the same TresosDB when both are bound.
    */
   private void checkAddImplementation(ISwcImplementation implementation) throws TresosDBException {
     if (((dbGetTresosDB() != null) && (implementation.dbGetTresosDB() != null) && (dbGetTresosDB() != implementation.dbGetTresosDB())))
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
   }

   /**
    * @param implementation The implementation
    */
   @Override
   public void removeImplementation(ISwcImplementation implementation) throws TresosDBException {
      Assert.assertNotNull("implementation", implementation);
      dbLoadImplementation(false);
      if (m_implementations.contains(implementation) == false) return;
      // Removed before setBehavior(null), so a call back into removeImplementation finds nothing
      // to remove.
      m_implementations.remove(implementation);
      implementation.setBehavior(null);
      dbUnsetImplementation(implementation);
   }
   
   protected void unsetAllImplementation() throws TresosDBException {
      dbLoadImplementation(false);
      if (m_implementations == null) return;
      // The old set is swapped for an empty one before the implementations are detached, so a call
      // back into removeImplementation during the loop finds an empty set and returns.
      Set<? extends ISwcImplementation> implementations = m_implementations;
      m_implementations = new LinkedHashSet<ISwcImplementation>();
      for (ISwcImplementation implementation : new ArrayList<ISwcImplementation>(implementations)) {
         implementation.setBehavior(null); 
      }
      dbUnsetImplementation(implementations);
   }
   
   /**
    * @return Immutable
    */
   @Override
   public Set<? extends ISwcImplementation> getImplementations() throws TresosDBException {
      dbLoadImplementation(false);
      // The persistence check runs on every read before the read-only view is returned.
      checkImplementation();
      return Collections.unmodifiableSet(m_implementations);
   }

   /**
    * Drops implementations that no longer have a database row while this behavior still has one,
    * and clears their behavior reference.
    */
   private void checkImplementation() throws TresosDBException {
      if (dbIsPersistent()) {
         Set<ISwcImplementation> dangling = null;
         for (ISwcImplementation implementation : m_implementations) {
            if (!implementation.dbIsPersistent()) {
               if (dangling == null) dangling = new HashSet<ISwcImplementation>();
               dangling.add(implementation);
            }
         }
         if (dangling != null) {
            // Dangling entries are collected first and removed afterwards, so the set is not
            // modified while it is iterated.
            m_implementations.removeAll(dangling);
            for (ISwcImplementation implementation : dangling) {
                implementation.setBehavior(null);
                dbUnsetImplementation(implementation);
            }
         }
      }
   }
   
   @Override
   public boolean isImplementationOptional() {
      // The implementation reference is not optional in this model, though the set may be empty.
      return false;
   }

   private void dbSetImplementation(ISwcImplementation implementation) throws TresosDBException {
      dbSetImplementation(implementation, DB_SAVE_BOTH);
   }

   private void dbSetImplementation(ISwcImplementation implementation, int ref) throws TresosDBException {
   }

   private void dbUnsetImplementation(ISwcImplementation implementation) {
   }
   
   private void dbUnsetImplementation(Set<? extends ISwcImplementation> implementations) {
   }
   
   /**
    * Slot 12 of the class-wide loaded flags for implementations.
    */
   protected void dbLoadImplementation(boolean recurse) throws TresosDBException {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor) {
            if (cache.isLoaded(this.dbGetType(), 12)) {
               if (!recurse) {
                  if (m_implementations == null) { 
                     m_implementations = new LinkedHashSet<ISwcImplementation>();
                  }
                  return;
               }
               m_implementations = null;
            }
            // Implementation attributes read with each row, including version and vendor columns.
            List<String> dbLoadAttributesImplementation = Arrays.asList("codeGenerator", "programmingLanguage", "swMajorVersion", "swMinorVersion", "swPatchVersion", "vendorId", "shortName", "category", "uuid", "requiredRTEVendor");
            PreparedStatement query = accessor.getPreparedStatement("InternalBehavior_dbLoadImplementation");
            try {
               if (query == null) {
                  // Joins CMN_Implementation with REF_InternalBehavior_implementation over
                  // InternalBehavior_Implementation_ID, selecting Implementation_Type as well.
                  PreparedStatement dbLoadSQL = accessor.createSelectIdsFromJoin("CMN_Implementation", "ID", "Implementation_Type", "REF_InternalBehavior_implementation", "ID", "InternalBehavior_Implementation_ID", dbLoadAttributesImplementation.toArray(new String[dbLoadAttributesImplementation.size()]));
                  query = accessor.createPreparedStatement("InternalBehavior_dbLoadImplementation", dbLoadSQL);
               }
               List<Pair<Long,ISwcImplementation>> referencedIds = new ArrayList<Pair<Long,ISwcImplementation>>(); 
               // The implementation loader returns owner-id and implementation pairs through
               // referencedIds.
               SwcImplementation.dbClassLoadSwcImplementation(m_tresosDB, query, dbLoadAttributesImplementation, recurse, referencedIds);
               boolean isDbClassLoadInternalBehavior = false;
               for (Pair<Long,ISwcImplementation> referencedId : referencedIds) {
                  long id = referencedId.getFirst();
                  IInternalBehavior other = (IInternalBehavior)cache.getEntity(this.dbGetType(), id);
                  if ((other == null) && (isDbClassLoadInternalBehavior == false)) {
                     dbClassLoadInternalBehavior(m_tresosDB, false);
                     isDbClassLoadInternalBehavior = true;
                     other = (IInternalBehavior)cache.getEntity(this.dbGetType(), id);
                  }
                  // Every owner, this behavior included, is resolved through the cache and
                  // receives its implementation in its set.
                  if (other instanceof InternalBehavior) {
                     if (((InternalBehavior)other).m_implementations == null)
                        ((InternalBehavior)other).m_implementations = new LinkedHashSet<ISwcImplementation>();
                     ((InternalBehavior)other).m_implementations.add(referencedId.getLast());
                  }
               } 
               // Ensures this behavior's set exists even when no row named it.
               if (m_implementations == null) { 
                  m_implementations = new LinkedHashSet<ISwcImplementation>();
               }
               // Slot 12 is marked loaded for the class after distribution.
               cache.setLoaded(this.dbGetType(), 12);
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      // Ensures a non-null set for non-persistent behaviors and failed loads.
      synchronized (this) {
         if (m_implementations == null) { 
            m_implementations = new LinkedHashSet<ISwcImplementation>();
         }
      }
   }
   
   /**
    * Only makes sure a persistent behavior has a non-null set.
    */
   protected void dbSaveImplementation(int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         if (m_implementations == null) m_implementations = new LinkedHashSet<ISwcImplementation>();
      }
   }
   
   /**
    * Types that can contain a behavior in the generic model: a package or the root AUTOSAR
    * element.
    */
   public static List<Class<? extends IEntity>> getParentTypes() {
      return Arrays.asList(new Class[]{IARPackage.class, IAUTOSAR.class});
   }

   @Override
   public IClassEntity modelGetParent() {
      // Reading the package triggers dbLoadARPackage, so asking for the parent can query the
      // database.
      IClassEntity parent = (IClassEntity) getARPackage();
      if (parent != null) return parent;
      return null;
   }

   @Override
   public boolean modelHasParent() {
      // True exactly when a package is set after loading.
      return modelGetParent() != null;
   }
   
   @Override
   public IClassEntity newInstance() {
      // Produces an empty, unbound instance with a fresh UUID through the protected constructor.
      return new InternalBehavior();
   }

   @Override
   public String modelGetName(IClassEntity entity) {
      // Maps a child to its role name. Most roles are recognised by type plus parent identity;
      // prototypes appear in two calibration roles, so membership in the per-instance or shared
      // map decides instead.
      if ((entity instanceof IServiceNeeds) && (entity.modelGetParent() == this))
         return "serviceNeeds";
      // Per-instance is tested before shared, so a prototype present in both maps reports
      // perInstanceCalprm.
      if ((entity instanceof ICalprmElementPrototype) && (getPerInstanceCalprms().values().contains(entity)))
         return "perInstanceCalprm";
      if ((entity instanceof IInterRunnableVariable) && (entity.modelGetParent() == this))
         return "interRunnableVariable";
      if ((entity instanceof IExclusiveArea) && (entity.modelGetParent() == this))
         return "exclusiveArea";
      if ((entity instanceof IRTEEvent) && (entity.modelGetParent() == this))
         return "event";
      if ((entity instanceof IRunnableEntity) && (entity.modelGetParent() == this))
         return "runnable";
      if ((entity instanceof IPortAPIOption) && (entity.modelGetParent() == this))
         return "portAPIOption";
      if ((entity instanceof ICalprmElementPrototype) && (getSharedCalprms().values().contains(entity)))
         return "sharedCalprm";
      if ((entity instanceof ILocalParameterInitValueAssignment) && (entity.modelGetParent() == this))
         return "initValue";
      if ((entity instanceof IPerInstanceMemory) && (entity.modelGetParent() == this))
         return "perInstanceMemory";
      // Null for an entity that is not a child of this behavior in any role.
      return null;
   }

   public boolean modelAcceptsChilds() {
      return true;
   }

   private static List<String> s_modelChildNames = null;

   @Override
   public List<String> modelGetChildNames() {
      // Built on first call and reused by every instance; callers cannot modify the list.
      if (s_modelChildNames == null) {
         final List<String> modelChildNames = Arrays.asList("serviceNeeds", "perInstanceCalprm", "interRunnableVariable", "exclusiveArea", "event", "runnable", "portAPIOption", "sharedCalprm", "initValue", "perInstanceMemory");
         s_modelChildNames = Collections.unmodifiableList(modelChildNames);
      }
      return s_modelChildNames;
   }

   @Override
   public List<IClassEntity> modelGetChilds() {
      // Concatenates the ten roles in the order of modelGetChildNames, each loaded on demand
      // through its internal getter; the returned LinkedList is a new list that callers may
      // change.
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      results.addAll(getServiceNeedss_().values());
      results.addAll(getPerInstanceCalprms_().values());
      results.addAll(getInterRunnableVariables_().values());
      results.addAll(getExclusiveAreas_().values());
      results.addAll(getEvents_().values());
      results.addAll(getRunnables_().values());
      results.addAll(getPortAPIOptions_());
      results.addAll(getSharedCalprms_().values());
      results.addAll(getInitValues_());
      results.addAll(getPerInstanceMemorys_().values());
      return results;
   }

   @Override
   public List<IClassEntity> modelGetChilds(String name) {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      // Same roles as modelGetChilds, selected by name; an unknown name raises CODE_INVALID_TYPE.
      switch(name) {
         case "serviceNeeds": results.addAll(getServiceNeedss_().values()); break;
         case "perInstanceCalprm": results.addAll(getPerInstanceCalprms_().values()); break;
         case "interRunnableVariable": results.addAll(getInterRunnableVariables_().values()); break;
         case "exclusiveArea": results.addAll(getExclusiveAreas_().values()); break;
         case "event": results.addAll(getEvents_().values()); break;
         case "runnable": results.addAll(getRunnables_().values()); break;
         case "portAPIOption": results.addAll(getPortAPIOptions_()); break;
         case "sharedCalprm": results.addAll(getSharedCalprms_().values()); break;
         case "initValue": results.addAll(getInitValues_()); break;
         case "perInstanceMemory": results.addAll(getPerInstanceMemorys_().values()); break;
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
      return results;
   }

   @Override
   public void modelAddChild(String name, IClassEntity child) {
      // Adds through the typed add methods, so the same duplicate and database checks apply; the
      // child's type must match the role or CODE_INVALID_TYPE is raised.
      switch(name) {
         case "serviceNeeds":
            if (child instanceof IServiceNeeds) addServiceNeeds((IServiceNeeds)child);
            else throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IServiceNeeds.class.getSimpleName());
            break;
         case "perInstanceCalprm":
            if (child instanceof ICalprmElementPrototype) addPerInstanceCalprm((ICalprmElementPrototype)child);
            else throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICalprmElementPrototype.class.getSimpleName());
            break;
         case "interRunnableVariable":
            if (child instanceof IInterRunnableVariable) addInterRunnableVariable((IInterRunnableVariable)child);
            else throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IInterRunnableVariable.class.getSimpleName());
            break;
         case "exclusiveArea":
            if (child instanceof IExclusiveArea) addExclusiveArea((IExclusiveArea)child);
            else throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IExclusiveArea.class.getSimpleName());
            break;
         case "event":
            if (child instanceof IRTEEvent) addEvent((IRTEEvent)child);
            else throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRTEEvent.class.getSimpleName());
            break;
         case "runnable":
            if (child instanceof IRunnableEntity) addRunnable((IRunnableEntity)child);
            else throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRunnableEntity.class.getSimpleName());
            break;
         case "portAPIOption":
            if (child instanceof IPortAPIOption) addPortAPIOption((IPortAPIOption)child);
            else throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPortAPIOption.class.getSimpleName());
            break;
         case "sharedCalprm":
            if (child instanceof ICalprmElementPrototype) addSharedCalprm((ICalprmElementPrototype)child);
            else throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICalprmElementPrototype.class.getSimpleName());
            break;
         case "initValue":
            if (child instanceof ILocalParameterInitValueAssignment) addInitValue((ILocalParameterInitValueAssignment)child);
            else throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ILocalParameterInitValueAssignment.class.getSimpleName());
            break;
         case "perInstanceMemory":
            if (child instanceof IPerInstanceMemory) addPerInstanceMemory((IPerInstanceMemory)child);
            else throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPerInstanceMemory.class.getSimpleName());
            break;
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

	@Override
	public void modelRemoveChild(String name, IClassEntity child) 
	{					
		// Removes through the typed remove methods after checking the child's type against the
		// role.
		switch (name) {

				case "serviceNeeds": {
					if (!(child instanceof IServiceNeeds)) {
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " +IServiceNeeds.class.getSimpleName() );
					} else { 
	 					this.removeServiceNeeds((IServiceNeeds) child);
	 				}
					break;
				}			

				case "perInstanceCalprm": {
					if (!(child instanceof ICalprmElementPrototype)) {
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " +ICalprmElementPrototype.class.getSimpleName() );
					} else { 
	 					this.removePerInstanceCalprm((ICalprmElementPrototype) child);
	 				}
					break;
				}			

				case "interRunnableVariable": {
					if (!(child instanceof IInterRunnableVariable)) {
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " +IInterRunnableVariable.class.getSimpleName() );
					} else { 
	 					this.removeInterRunnableVariable((IInterRunnableVariable) child);
	 				}
					break;
				}			

				case "exclusiveArea": {
					if (!(child instanceof IExclusiveArea)) {
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " +IExclusiveArea.class.getSimpleName() );
					} else { 
	 					this.removeExclusiveArea((IExclusiveArea) child);
	 				}
					break;
				}			

				case "event": {
					if (!(child instanceof IRTEEvent)) {
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " +IRTEEvent.class.getSimpleName() );
					} else { 
	 					this.removeEvent((IRTEEvent) child);
	 				}
					break;
				}			

				case "runnable": {
					if (!(child instanceof IRunnableEntity)) {
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " +IRunnableEntity.class.getSimpleName() );
					} else { 
	 					this.removeRunnable((IRunnableEntity) child);
	 				}
					break;
				}			

				case "portAPIOption": {
					if (!(child instanceof IPortAPIOption)) {
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " +IPortAPIOption.class.getSimpleName() );
					} else { 
	 					this.removePortAPIOption((IPortAPIOption) child);
	 				}
					break;
				}			

				case "sharedCalprm": {
					if (!(child instanceof ICalprmElementPrototype)) {
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " +ICalprmElementPrototype.class.getSimpleName() );
					} else { 
	 					this.removeSharedCalprm((ICalprmElementPrototype) child);
	 				}
					break;
				}			

				case "initValue": {
					if (!(child instanceof ILocalParameterInitValueAssignment)) {
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " +ILocalParameterInitValueAssignment.class.getSimpleName() );
					} else { 
	 					this.removeInitValue((ILocalParameterInitValueAssignment) child);
	 				}
					break;
				}			

				case "perInstanceMemory": {
					if (!(child instanceof IPerInstanceMemory)) {
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " +IPerInstanceMemory.class.getSimpleName() );
					} else { 
	 					this.removePerInstanceMemory((IPerInstanceMemory) child);
	 				}
					break;
				}

					default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
				}
		}

				@Override
				public boolean modelIsSingleValueChild(String name) 
				{					
						// Every child role holds many values.
						switch (name) {

				case "serviceNeeds": {
					return false;
				}			

				case "perInstanceCalprm": {
					return false;
				}			

				case "interRunnableVariable": {
					return false;
				}			

				case "exclusiveArea": {
					return false;
				}			

				case "event": {
					return false;
				}			

				case "runnable": {
					return false;
				}			

				case "portAPIOption": {
					return false;
				}			

				case "sharedCalprm": {
					return false;
				}			

				case "initValue": {
					return false;
				}			

				case "perInstanceMemory": {
					return false;
				}

					default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
				}
		}

					@Override
					public boolean modelIsChildAtpSplitable(String name) 
					{					
						// Every child role answers false here.
						switch (name) {

				case "serviceNeeds": {
					return false;
				}			

				case "perInstanceCalprm": {
					return false;
				}			

				case "interRunnableVariable": {
					return false;
				}			

				case "exclusiveArea": {
					return false;
				}			

				case "event": {
					return false;
				}			

				case "runnable": {
					return false;
				}			

				case "portAPIOption": {
					return false;
				}			

				case "sharedCalprm": {
					return false;
				}			

				case "initValue": {
					return false;
				}			

				case "perInstanceMemory": {
					return false;
				}

						default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
					}
			}	

				@Override
				public boolean modelIsChildOrdered(String name) 
				{					
					// Every child role is unordered, which is why modelSortOrderedChilds rejects
					// them all.
					switch (name) {

				case "serviceNeeds": {
					return false;
				}			

				case "perInstanceCalprm": {
					return false;
				}			

				case "interRunnableVariable": {
					return false;
				}			

				case "exclusiveArea": {
					return false;
				}			

				case "event": {
					return false;
				}			

				case "runnable": {
					return false;
				}			

				case "portAPIOption": {
					return false;
				}			

				case "sharedCalprm": {
					return false;
				}			

				case "initValue": {
					return false;
				}			

				case "perInstanceMemory": {
					return false;
				}

					default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
				}
			}

				public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) 
				{					
					// Known roles throw because none is ordered; an unknown name throws with a
					// different message.
					switch (name) {

				case "serviceNeeds": {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
				}			

				case "perInstanceCalprm": {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
				}			

				case "interRunnableVariable": {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
				}			

				case "exclusiveArea": {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
				}			

				case "event": {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
				}			

				case "runnable": {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
				}			

				case "portAPIOption": {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
				}			

				case "sharedCalprm": {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
				}			

				case "initValue": {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
				}			

				case "perInstanceMemory": {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
				}

					default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
				}
			}

			/**
			 * Reference-name list built on first use and shared by all instances.
			 */
			private static List<String> s_modelReferenceNames = null;

			public Class<?> modelGetChildType(String name) 
			{					
				// Interface type expected in each child role; both calibration roles expect
				// ICalprmElementPrototype.
				switch (name) {

				case "serviceNeeds": {
					return IServiceNeeds.class;
				}			

				case "perInstanceCalprm": {
					return ICalprmElementPrototype.class;
				}			

				case "interRunnableVariable": {
					return IInterRunnableVariable.class;
				}			

				case "exclusiveArea": {
					return IExclusiveArea.class;
				}			

				case "event": {
					return IRTEEvent.class;
				}			

				case "runnable": {
					return IRunnableEntity.class;
				}			

				case "portAPIOption": {
					return IPortAPIOption.class;
				}			

				case "sharedCalprm": {
					return ICalprmElementPrototype.class;
				}			

				case "initValue": {
					return ILocalParameterInitValueAssignment.class;
				}			

				case "perInstanceMemory": {
					return IPerInstanceMemory.class;
				}

				default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
			}

		@Override
		public List<String> modelGetReferenceNames() {
			// Two references, component and implementation, built on first call into a read-only
			// list.
			if(s_modelReferenceNames == null){
				List<String> modelReferenceNames = Arrays.asList(new String[]{
							"component"
							,"implementation"
							});
				s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
			}
									
			return s_modelReferenceNames;
		}			

		/**
		 * Component first when set, then all current implementations; both getters drop references
		 * that lost their database row before returning them.
		 */
		public List<IClassEntity> modelGetReferences() {
			List<IClassEntity> results = new LinkedList<IClassEntity>();
				if(this.getComponent() != null) {
					results.add((IClassEntity) this.getComponent());
				}
				// The double cast through the raw Collection is needed because implementations are
				// typed by their interface, not by IClassEntity.
				results.addAll((Collection<? extends IClassEntity>) (Collection) this.getImplementations());
			return results;
		}

		@Override
		public List<IClassEntity> modelGetReferences(String name) {
			List<IClassEntity> results = new LinkedList<IClassEntity>();
			
			// Same references as modelGetReferences, selected by name; an unknown name raises
			// CODE_INVALID_TYPE.
			switch(name) {
				case "component": {
							if(this.getComponent() != null) {
								results.add((IClassEntity) this.getComponent());
							}
					break;
				}						
						
				case "implementation": {
						results.addAll((Collection<? extends IClassEntity>) (Collection) this.getImplementations());
					break;
				}						
				
				default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}
			
			return results;
		}

				@Override
				public boolean modelIsReferenceAtpSplitable(String name)
				{					
				switch(name) {
					case "component": {
						return false;
					}
							
					case "implementation": {
						return false;
					}
					
					default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
				}
				}		

				@Override
				public boolean modelIsReferenceAutosarOrig(String name) 
				{					
					// Only the component reference answers true here.
					switch(name) {
						case "component": {
							return true;
						}
								
						case "implementation": {
							return false;
						}
						
						default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
					}
				}

				@Override
				public boolean modelIsReferenceOrdered(String name) 
				{					
					switch(name) {
						case "component": {
							return false;
						}
								
						case "implementation": {
							return false;
						}
						
						default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
					}
			}

				public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) 
				{					
					// Both references throw because neither is ordered; an unknown name throws
					// with a different message.
					switch (name) {

				case "component": {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
						"Containment reference " + name + " is not ordered");
				}			

				case "implementation": {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
						"Containment reference " + name + " is not ordered");
				}

					default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
				}
			}

		@Override
		public void modelAddReference(String name, IClassEntity ref) 
		{					
							// The component role replaces the current component through
							// setComponent; the implementation role adds to the set.
							switch (name) {

				case "component": {
					if (!(ref instanceof IAtomicSoftwareComponentType)) {
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IAtomicSoftwareComponentType.class.getSimpleName() );
					} else { 
	 					this.setComponent((IAtomicSoftwareComponentType) ref);
	 				}
					break;
				}

				case "implementation": {
					if (!(ref instanceof ISwcImplementation)) {
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwcImplementation.class.getSimpleName() );
					} else { 
	 					this.addImplementation((ISwcImplementation) ref);
	 				}
					break;
				}
								
								default:
									throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
							}
						}

				@Override
				public void modelRemoveReference(String name, IClassEntity ref) 
				{					
						switch (name) {

				case "component": {
					if (!(ref instanceof IAtomicSoftwareComponentType)) {
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IAtomicSoftwareComponentType.class.getSimpleName() );
					} else { 
	 					// The passed ref is only type-checked; the current component is cleared
	 					// whichever component is passed.
	 					this.setComponent(null);
	 				}
					break;
				}	

				case "implementation": {
					if (!(ref instanceof ISwcImplementation)) {
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwcImplementation.class.getSimpleName() );
					} else { 
	 					this.removeImplementation((ISwcImplementation) ref);
	 				}
					break;
				}
				
				default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
			}
		}

			@Override
			public boolean modelIsSingleValueReference(String name) 
			{					
					// The component is single-valued, implementations are many-valued.
					switch (name) {
						case "component": {
							return true;
						}
						
						case "implementation": {
							return false;
						}
						
						default:
							throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
					}
			}
						
		/**
		 * Attribute-name list built on first use and shared by all instances.
		 */
		private static List<String> s_modelAttributeNames = null;

		public Class<?> modelGetReferenceType(String name) 
		{					
				// Interface type expected for each reference role.
				switch (name) {
						case "component": {
							return IAtomicSoftwareComponentType.class;
						}
						
						case "implementation": {
							return ISwcImplementation.class;
						}
						
						default:
							throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
					}
			}

		@Override
		public List<String> modelGetAttributeNames() {
			// The four scalar attributes, in the same order as the columns dbLoad and dbSave use.
			if(s_modelAttributeNames == null){
				List<String> modelAttributeNames = Arrays.asList(new String[]{
							"shortName"
							,"category"
							,"uuid"
							,"supportsMultipleInstantiation"
							});
				s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
			}
			return s_modelAttributeNames;
		}

			@Override
			public List<Object> modelGetAttribute(String name)
			{
				// Returns an empty list for an attribute marked invalid and a one-element list
				// otherwise.
				List<Object> results = new LinkedList<>();								
			
							switch(name) {
								case "shortName": {
											if(this.isShortNameValid()){
												results.add(this.getShortName()); 
											}
									break;
								}
								
								case "category": {
											if(this.isCategoryValid()){
												results.add(this.getCategory()); 
											}
									break;
								}
								
								case "uuid": {
											if(this.isUuidValid()){
												results.add(this.getUuid()); 
											}
									break;
								}
								
								case "supportsMultipleInstantiation": {
											if(this.isSupportsMultipleInstantiationValid()){
												results.add(this.getSupportsMultipleInstantiation()); 
											}
									break;
								}
								
								default: {
									throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
								}
							}
						
								return results;
							}

		public List<Object> modelGetAttributes()
		{
			// Lists valid attributes in a fixed order; invalid ones are left out, so positions
			// shift.
			List<Object> results = new LinkedList<>();
			
					if(this.isShortNameValid()){
						results.add(this.getShortName()); 
					}
					if(this.isCategoryValid()){
						results.add(this.getCategory()); 
					}
					if(this.isUuidValid()){
						results.add(this.getUuid()); 
					}
					if(this.isSupportsMultipleInstantiationValid()){
						results.add(this.getSupportsMultipleInstantiation()); 
					}
							
			return results;
		}

		@Override
		public void modelAddAttribute(String name, Object value) {
					// Values are cast to the attribute's type; setting
					// supportsMultipleInstantiation also saves at once.
					switch(name) {
							case "shortName": {
									this.setShortName((String) value);
									break;
								}
								
							case "category": {
									this.setCategory((String) value);
									break;
								}
								
							case "uuid": {
									this.setUuid((String) value);
									break;
								}
								
							case "supportsMultipleInstantiation": {
									this.setSupportsMultipleInstantiation((Boolean) value);
									break;
								}
								
							default: {
								throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
							}
						}
							}

			@Override
			public void modelRemoveAttribute(String name, Object value) {
					// The value argument is ignored; removing marks the attribute invalid.
					switch(name) {
						case "shortName": {
							this.setShortNameInvalid();
							break;
						}
						
						case "category": {
							this.setCategoryInvalid();
							break;
						}
						
						case "uuid": {
							this.setUuidInvalid();
							break;
						}
						
						case "supportsMultipleInstantiation": {
							this.setSupportsMultipleInstantiationInvalid();
							break;
						}
						
						default: {
							throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
						}
					}
			}

			@Override
			public boolean modelIsSingleValueAttribute(String name)
			{
					// Every attribute is single-valued.
					switch(name) {
						case "shortName": {
							return true;
						}

						case "category": {
							return true;
						}

						case "uuid": {
							return true;
						}

						case "supportsMultipleInstantiation": {
							return true;
						}

						default: {
							throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
						}
					}
				}

				public Class<?> modelGetAttributeType(String name)
				{
						// supportsMultipleInstantiation reports the primitive boolean type, the
						// others String.
						switch(name) {
						case "shortName": {
							return String.class;
						}
						
						case "category": {
							return String.class;
						}
						
						case "uuid": {
							return String.class;
						}
						
						case "supportsMultipleInstantiation": {
							return boolean.class;
						}
							
					default: {
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
					}
				}    
			}

		  @Override
		  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status){
		    // Verification is not implemented for this type; a status is added only when a status
		    // object is given.
		    if(status != null){
		      status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.InternalBehavior"));
		    }
		  }

		  @Override
		  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
		  {
			// Custom attribute definitions come from the registry for the factory's model type
			// under the name InternalBehavior.
			return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "InternalBehavior");
	  	  }

		  @Override
		  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
		  {
		 	// Looks up one custom attribute definition by name in the same registry scope.
		 	return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "InternalBehavior", attributeName);
		  }

			/*
			 * Renames the entry in the owning package as well, so that the
			 * package keeps its name index in sync.
			 */
			@Override
			public void setShortName(String shortName) throws TresosDBException
			{
				// The identity test covers both-null and the same string, equals covers equal
				// strings, so only a real change goes further.
				if(m_shortName != shortName && (m_shortName == null || !m_shortName.equals(shortName))){
					// During dbLoad the name is stored directly, without touching the package.
					if(!m_dbLoop){
						
						// getARPackage may load the package from the database on first access.
						IEntity parent = this.getARPackage();
						
							if(parent != null) {
								// Only an ARPackage can rename its entry; any other parent type
								// raises CODE_INVALID_TYPE.
								if(!(parent instanceof ARPackage)){
									throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ARPackage.class.getSimpleName() );
								} else {
									// The package is renamed first, while getShortName still
									// returns the old name, and both steps run under the package's
									// monitor so other code synchronising on it does not
									// interleave.
									synchronized(parent) {
										((ARPackage) parent).renameInternalBehavior(this, shortName);
										super.setShortName(shortName);
									}
								}
				
							} else {
								// Without a package there is nothing to rename, so the name is
								// stored directly.
								super.setShortName(shortName);
							}
						} else {
						super.setShortName(shortName);
					}
				}
			}
}
