package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.ConstantSpecificationMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.AbstractSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.datatypes.DataTypeMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ICompositionSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IInstantiationRTEEventProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwConnector;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IDataTypeMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnitGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.IConsistencyNeeds;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.ISwComponentMappingConstraints;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * CompositionSwComponentType
 * <p>
 * An AUTOSAR composition type allows the structural definition of a composition
 * of software-components. It specifies an “inner structure”. It complements the
 * "outer structure" by assigning the ports of the composition.
 */
public class CompositionSwComponentType extends AbstractSwComponentType implements IPersistentEntity, IIdentifiableClassEntity, ICompositionSwComponentType, IConstants, IModelElementNames
{
    // ------------------------------------------------------------------------
    // Constructor
    // ------------------------------------------------------------------------

    /**
     * Creates an unnamed instance with a random UUID.
     */
    protected CompositionSwComponentType()
    {
        // The no-argument constructor is what newInstance uses; it leaves the short name unset, so
        // until attributes are added only the uuid is valid and isShortNameValid reports false.
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Creates a transient, unsaved entity; it has no database handle or id until dbSave(tresosDB)
     * assigns them.
     */
    public CompositionSwComponentType(final String shortName)
    {
        // An empty or null short name is rejected here because children of a parent and the
        // identifiable loaders key this entity by its short name.
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        // Every new instance gets its own random UUID; loading the row later through dbLoad
        // overwrites it with the stored value.
        setUuid(UUID.randomUUID().toString());
    }

    // ------------------------------------------------------------------------
    // EntityDef
    // ------------------------------------------------------------------------

    @Override
    public Class<? extends IEntity> getClassType()
    {
        // The interface is returned, not the concrete class, so type checks made through
        // getClassType match every implementation of the composition interface.
        return ICompositionSwComponentType.class;
    }

    // ------------------------------------------------------------------------
    // IPersistentEntity
    // ------------------------------------------------------------------------

    public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(CompositionSwComponentType.class);

    /**
     * Called reflectively by the row loader when no attribute list is given; the handle and id are
     * assigned before dbLoad because dbLoad throws when the id is negative or the handle is null.
     */
    @Deprecated
    public CompositionSwComponentType(TresosDB tresosDB, long id)
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        // With no result set this dbLoad runs its own single-row query for m_dbId.
        dbLoad();
    }

    /**
     * Called reflectively by the row loader when an attribute list is given; dbLoad then reads the
     * attribute columns from the row the caller's ResultSet is currently positioned on instead of
     * querying again.
     */
    @Deprecated
    public CompositionSwComponentType(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        // The caller still owns and iterates the result, so dbLoad must not advance or close it
        // here.
        dbLoad(result, attributes);
    }

    /**
     * Moves this entity and every loaded owned child to another database handle; referenced
     * mapping sets are not propagated because this entity does not own them.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // The identity check stops repeated propagation when the same handle is set twice, for
        // example when a parent and a child call each other.
        if (m_tresosDB == tresosDB)
        {
            // already set to the currently set tresosDB object.
            return;
        }
        // The base class call runs before the children are visited, so the new handle is in place
        // on this entity when each child is switched.
        super.dbSetTresosDB(tresosDB);

        // A null collection means the relation was never loaded or set, so there is nothing in
        // memory to switch; the check avoids triggering a load here.
        if (m_components != null)
        {
            // Each child is cast to AbstractARObject to reach dbSetTresosDB, so every child held
            // in these collections must extend that class.
            for (final ISwComponentPrototype child : m_components.values())
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
        }
        if (m_connectors != null)
        {
            for (final ISwConnector child : m_connectors.values())
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
        }
        if (m_instantiationRTEEventPropss != null)
        {
            for (final IInstantiationRTEEventProps child : m_instantiationRTEEventPropss)
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
        }
    }

    /**
     * Loads every row of SWC2_SwComponentType that maps to a composition class; the prepared
     * statement is cached in the accessor under a fixed name and created only on first use.
     */
    public static LinkedHashSet<ICompositionSwComponentType> dbClassLoadCompositionSwComponentType(TresosDB tresosDB, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Looking up the statement by name first reuses one compiled statement for all later calls
        // on the same accessor.
        PreparedStatement selectIds = accessor.getPreparedStatement("CompositionSwComponentType_selectIds");
        if (selectIds == null)
        {
            // With a null attribute list the statement selects only id and discriminator, so each
            // new entity falls back to the two-argument constructor and runs its own dbLoad query.
            selectIds = accessor.createPreparedStatement("CompositionSwComponentType_selectIds", 
                    accessor.createSelectIds("SWC2_SwComponentType", "ID", "SwComponentType_Type", null));
        }
        // Rows of other component types share the table; the row loader skips them by
        // discriminator, so the result holds compositions and their subclasses only.
        return dbClassLoadCompositionSwComponentType(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads one row by id and returns the entity, or null when the row is missing, is not a
     * composition, or a SQL error was queued.
     */
    public static ICompositionSwComponentType dbClassLoadCompositionSwComponentType(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // This statement is created on each call rather than looked up with getPreparedStatement
        // first, and it is registered under the name CompositionSwComponentType_selectClassById.
        PreparedStatement selectClassById = accessor.createPreparedStatement("CompositionSwComponentType_selectClassById", 
                accessor.createSelectRowById("SWC2_SwComponentType", "ID", "SwComponentType_Type", null));
        try
        {
            // Parameter 1 of the generated select is the id; a failure to bind it is queued on the
            // handle and reported as null, not thrown.
            selectClassById.setLong(1, id);
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        LinkedHashSet<ICompositionSwComponentType> loadedClasses = dbClassLoadCompositionSwComponentType(tresosDB, selectClassById, null, recurse);
        // The set keeps row order, so the first element is the entity of the first matching row;
        // an empty or null set yields null.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    /**
     * Convenience overload for callers that do not need the referring id of each row.
     */
    public static LinkedHashSet<ICompositionSwComponentType> dbClassLoadCompositionSwComponentType(TresosDB tresosDB, PreparedStatement statement,
            List<String> attributes, boolean recurse)
    {
        return dbClassLoadCompositionSwComponentType(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Core loader: runs the given statement, turns each row into a cached entity, and can record
     * for each row the id held in the last column, which the relation loaders use to find the
     * owner of each child or link.
     */
    public static LinkedHashSet<ICompositionSwComponentType> dbClassLoadCompositionSwComponentType(TresosDB tresosDB, PreparedStatement statement,
            List<String> attributes, boolean recurse, List<Pair<Long, ICompositionSwComponentType>> referingIds)
    {
        // The result is never null; on any failure it is returned empty or partly filled and the
        // error is queued on the handle.
        LinkedHashSet<ICompositionSwComponentType> classes = new LinkedHashSet<ICompositionSwComponentType>();
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            // Locking the accessor keeps other threads from reusing the shared prepared statements
            // or interleaving with this result set while rows are read.
            synchronized (accessor)
            {
                ResultSet result = null;
                try
                {
                    // A TresosDBException from executing the query is queued as FAILED_SELECT and
                    // ends the load with an empty set instead of propagating.
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e)
                {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                // A null result set is treated like a query with no rows.
                if (result == null)
                    return classes;
                // The last column carries the referring id only when the caller's statement
                // appends it; for example with five columns getLong(5) is read for each row. The
                // count is read once, and -1 is a placeholder never used because referingIds is
                // null then.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next())
                {
                    // A null entity means the row's discriminator maps to no composition class, or
                    // an SQL error was queued for it; such rows are skipped.
                    ICompositionSwComponentType o = dbClassLoadCreateClassCompositionSwComponentType(tresosDB, result, attributes);
                    if (o == null)
                        continue;
                    // The LinkedHashSet keeps row order and drops duplicates, so an entity linked
                    // from two owners appears once in the set.
                    classes.add(o);
                    // A pair is added for every row, even when the set already held the entity;
                    // two link rows pointing at the same entity from owners 7 and 9 give the pairs
                    // (7, e) and (9, e) and one set element.
                    if (referingIds != null)
                        referingIds.add(new Pair<Long, ICompositionSwComponentType>(Long.valueOf(result.getLong(columns)), o));
                }
                // The own result set is closed while still holding the accessor lock, before any
                // recursive loading takes the lock again.
                result.close();
            }

            // load referenced objects, if required
            if (recurse)
            {
                // Referenced relations are loaded after the lock block ends, once all rows are in
                // the cache, so owners and children created in this load can find each other.
                for (final ICompositionSwComponentType o : classes)
                    ((IPersistentEntity) o).dbLoadReferenced();
            }

            return classes;
        }
        catch (SQLException e)
        {
            // SQL errors from next, the metadata or getLong are queued as FAILED_SELECT and the
            // rows loaded so far are returned.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Convenience overload of the short-name keyed loader without referring ids.
     */
    public static LinkedHashMap<String, ICompositionSwComponentType> dbClassLoadIdentifiableCompositionSwComponentType(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        return dbClassLoadIdentifiableCompositionSwComponentType(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Same flow as the set-based loader, but returns entities keyed by short name in row order,
     * which is what owners of identifiable children store.
     */
    public static LinkedHashMap<String, ICompositionSwComponentType> dbClassLoadIdentifiableCompositionSwComponentType(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ICompositionSwComponentType>> referingIds)
    {
        // The map is never null; failures leave it empty or partly filled, with the error queued
        // on the handle.
        LinkedHashMap<String, ICompositionSwComponentType> classes = new LinkedHashMap<String, ICompositionSwComponentType>();
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            // The accessor lock serialises use of the shared statement and the result set with
            // other database work on the same accessor.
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
                // As in the set-based loader, the referring id is read from the last column only
                // when the caller asked for pairs.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next())
                {
                    ICompositionSwComponentType o = dbClassLoadCreateClassCompositionSwComponentType(tresosDB, result, attributes);
                    if (o == null)
                        continue;
                    // Keying by short name means a later row with the same name replaces the
                    // earlier one in the map, while both rows still add a pair to referingIds;
                    // rows with names a and a yield one map entry and two pairs.
                    classes.put(o.getShortName(), o);
                    if (referingIds != null)
                        referingIds.add(new Pair<Long, ICompositionSwComponentType>(Long.valueOf(result.getLong(columns)), o));
                }
                // The result set is closed inside the lock before recursion so nested loads do not
                // hold it open.
                result.close();
            }

            // load referenced objects, if required
            if (recurse)
            {
                // Recursion runs over the map values, so an entity replaced by a duplicate short
                // name does not get its references loaded here.
                for (final ICompositionSwComponentType o : classes.values())
                    ((IPersistentEntity) o).dbLoadReferenced();
            }

            return classes;
        }
        catch (SQLException e)
        {
            // SQL failures are queued and the partial map is returned rather than thrown.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Turns the current row into an entity, reusing the cached instance for the same id so one
     * object exists per row in each accessor.
     */
    private static ICompositionSwComponentType dbClassLoadCreateClassCompositionSwComponentType(TresosDB tresosDB, ResultSet result, List<String> attributes)
            throws TresosDBException
    {
        try
        {
            // Column 1 is always the row id in the statements this class builds.
            final long id = result.getLong(1);

            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Column 2 is always the type discriminator, which the factory maps back to a Java
            // class.
            final String discriminator = result.getString(2);
            final Class<?> type = tresosDB.getFactory().getClass(discriminator);
            // isAssignableFrom admits subclasses, so a subclass discriminator produces an instance
            // of that subclass; anything else, or an unknown discriminator, returns null and the
            // caller skips the row.
            if (type == null || !ICompositionSwComponentType.class.isAssignableFrom(type))
                return null;

            // The cache is keyed by the base component type and id; if the entity is already
            // cached, its attributes are not re-read from this row, so in-memory values stay as
            // they are.
            ICompositionSwComponentType o = (ICompositionSwComponentType) (accessor.getPersistentEntityCache().getEntity(AbstractSwComponentType.class, id));
            if (o == null)
            {
                try
                {
                    // A null attribute list selects the two-argument constructor, which queries
                    // its own row; otherwise the four-argument constructor reads from the caller's
                    // current row.
                    if (attributes == null)
                    {
                        // getConstructor finds only public constructors with exactly these
                        // parameter types, which is why the deprecated loading constructors are
                        // public; a missing one lands in the catch below.
                        Constructor<?> c = type.getConstructor(new Class<?>[]
                        { TresosDB.class, Long.TYPE });
                        o = (ICompositionSwComponentType) (c.newInstance(new Object[]
                        { tresosDB, Long.valueOf(id) }));
                    }
                    else
                    {
                        Constructor<?> c = type.getConstructor(new Class<?>[]
                        { TresosDB.class, Long.TYPE, ResultSet.class, List.class });
                        // The constructor reads from the row the loop has already advanced to, so
                        // it must not call next on the result set.
                        o = (ICompositionSwComponentType) (c.newInstance(new Object[]
                        { tresosDB, Long.valueOf(id), result, attributes }));
                    }
                    // The entity is cached right after construction so later rows and relation
                    // loaders resolve the same id to this object.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                }
                catch (Exception e)
                {
                    // Reflection and constructor failures become an unchecked
                    // IllegalStateException rather than a queued error, so they end the whole
                    // load.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }
            return o;
        }
        catch (SQLException e)
        {
            // SQL errors while reading id or discriminator are queued and the row is reported as
            // null, which makes callers skip it.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    /**
     * With both arguments null, dbLoad always runs its own query for m_dbId.
     */
    @Override
    public boolean dbLoad() throws TresosDBException
    {
        return dbLoad(null, null);
    }

    /**
     * Fills category, uuid and shortName from a row; returns false on a missing row, a wrong
     * discriminator or a queued SQL error, and throws only when id or handle are unset.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
    {
        // A negative id marks an entity that has no row, so there is nothing to load.
        if (m_dbId < 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        if (m_tresosDB == null)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // The lock covers the query and the reads so the shared prepared statement is not rebound
        // by another thread meanwhile.
        synchronized (accessor)
        {
            boolean ownQuery = false;
            // If either argument is null the row is queried here; a result passed without an
            // attribute list is therefore ignored.
            if (result == null || attributes == null)
            {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("CompositionSwComponentType_selectClassSingleAttributes");
                // The order of these names sets both the selected column order and the index
                // arithmetic below, so the two must change together.
                String[] attrs =
                { "category", "uuid", "shortName" };
                try
                {
                    if (stmnt == null)
                    {
                        stmnt = accessor.createPreparedStatement("CompositionSwComponentType_selectClassSingleAttributes", 
                                accessor.createSelectRowById("SWC2_SwComponentType", "ID", "SwComponentType_Type", attrs));
                    }
                    // The attribute list is replaced so the index lookups below match the columns
                    // of the own query.
                    attributes = Arrays.asList(attrs);
                    // Parameter 1 of the select-by-id statement is the row id.
                    stmnt.setLong(1, m_dbId); /* Setting the id in the statement! */
                    result = accessor.executeQuery(stmnt);
                    // A missing row returns false without queuing an error, because the result is
                    // simply empty.
                    if (result == null || !result.next())
                        return false;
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
                // Column 2 holds the discriminator in both the own query and the statements used
                // by the class loaders.
                final String discriminator = result.getString(2);
                // The comparison is exact equality with this class's discriminator, unlike the
                // assignability test in the row loader, so a row written for another type is
                // reported as INVALID_TYPE and nothing is read.
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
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
                // While m_dbLoop is true, any dbSave reached through the setters below returns at
                // once, so values just read from the row are not written back; the finally block
                // clears it on every path.
                m_dbLoop = true;
                int idx;

                // Columns are found by list position plus 3: columns 1 and 2 are id and
                // discriminator and JDBC indexes start at 1, so category at index 0 is column 3,
                // uuid column 4, shortName column 5. Each of the three names must be in
                // attributes.
                idx = attributes.indexOf("category") + 3;
                // A column whose metadata type is Types.NULL marks the attribute invalid instead
                // of storing a null string, the same state dbSave writes back as SQL NULL.
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setCategory(result.getString(idx));
                }
                else
                {
                    setCategoryInvalid();
                }
                idx = attributes.indexOf("uuid") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setUuid(result.getString(idx));
                }
                else
                {
                    setUuidInvalid();
                }
                idx = attributes.indexOf("shortName") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setShortName(result.getString(idx));
                }
                else
                {
                    setShortNameInvalid();
                }

                // Only a result set opened here is closed; a caller's result set is still being
                // iterated by the class loader loop.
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
                // The flag is reset even after an exception so later saves are not silently
                // skipped.
                m_dbLoop = false;
            }
            // Any custom attribute values held in memory are discarded after a successful load.
            m_customAttributes = null;
        }

        // True means the discriminator matched and all three attributes were read without SQL
        // errors.
        return true;
    }

    /**
     * Loads every relation of this entity, each with recurse false, so a relation already marked
     * loaded in the cache is not queried again but only given an empty collection if still null.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
        dbLoadPortGroup(false);
        dbLoadPort(false);
        dbLoadARPackage(false);
        dbLoadConsistencyNeeds(false);
        dbLoadUnitGroup(false);
        dbLoadSwcMappingConstraint(false);
        dbLoadConstantValueMapping(false);
        dbLoadComponent(false);
        dbLoadConnector(false);
        dbLoadDataTypeMapping(false);
        dbLoadInstantiationRTEEventProps(false);
    }

    /**
     * An entity without a handle or without a row is skipped, since there is no target to update.
     */
    @Override
    public void dbSave() throws TresosDBException
    {
        if (m_tresosDB == null || m_dbId < 0)
            return; // not set => not changeable

        // A null handle keeps the current one and lets the call reach the update branch for an
        // existing row.
        dbSave(null, DB_SAVE_BOTH);
    }

    /**
     * Saving into a named database with both flags inserts a new entity and all its links; see the
     * existing note below on existing rows.
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Writes this entity and, depending on refs, its owned children and link rows; most failures
     * are queued on the handle rather than thrown, and the own transaction is then rolled back.
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {
        // m_dbLoop is set only while dbLoad applies loaded values, so saves triggered during a
        // load do nothing.
        if (m_dbLoop)
            return;

        // A persisted entity stays bound to its database; passing a different handle throws
        // instead of copying the row.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }

        // refs must contain at least one of the bits in DB_SAVE_BOTH; zero throws.
        if ((refs & DB_SAVE_BOTH) == 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        // When a database is named for an entity that already has a row, only refs == DB_SAVE_ASSOCIATIONS does any
        // work. refs 1 or 3 return here without updating the row. dbSave() passes null and so
        // still reaches the update branch.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
            return; // already saved => not changeable

        // A null argument keeps the current handle; otherwise this entity adopts the given one
        // before anything is written.
        if (tresosDB == null)
            tresosDB = m_tresosDB;
        else
            m_tresosDB = tresosDB;

        // A parent must already belong to the same database, so parents have to be saved before
        // their children; a parent without a handle fails this check, while having no parent
        // passes.
        IEntity parentEntity = (IEntity) modelGetParent();
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
        {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        // The accessor comes from the handle chosen above, which is the new one on a first save.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        /*
         * Only begin and commit a transaction here if none is running yet.
         */
        final boolean hasTransaction = accessor.hasTransaction();
        try
        {
            // A transaction is opened only when none is running, so a caller saving a larger tree
            // keeps control of commit and rollback.
            if (!hasTransaction)
                accessor.beginTransaction();

            /* save not only contained */
            if (refs == DB_SAVE_ASSOCIATIONS)
            {
                // ID may be NULL if failed
                if (m_dbId < 0)
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

                // The association pass requires an existing row; for owned children it forwards
                // the flag so they also save their own associations, and for references it writes
                // link rows not yet recorded.
                dbSavePortGroup(DB_SAVE_ASSOCIATIONS);
                dbSavePort(DB_SAVE_ASSOCIATIONS);
                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                dbSaveConsistencyNeeds(DB_SAVE_ASSOCIATIONS);
                dbSaveUnitGroup(DB_SAVE_ASSOCIATIONS);
                dbSaveSwcMappingConstraint(DB_SAVE_ASSOCIATIONS);
                dbSaveConstantValueMapping(DB_SAVE_ASSOCIATIONS);
                dbSaveComponent(DB_SAVE_ASSOCIATIONS);
                dbSaveConnector(DB_SAVE_ASSOCIATIONS);
                dbSaveDataTypeMapping(DB_SAVE_ASSOCIATIONS);
                dbSaveInstantiationRTEEventProps(DB_SAVE_ASSOCIATIONS);
            }
            else
            { // save only contained
                /* not in database => insert , own id == null */
                if (m_dbId < 0)
                {
                    // Insert branch: the parameter order is discriminator, category, uuid,
                    // shortName, matching the column list given to createInsertRow.
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("CompositionSwComponentType_insertSingleAttributes"); 
                    try
                    {
                        if (insertSingleAttributes == null)
                        {
                            insertSingleAttributes = accessor.createPreparedStatement("CompositionSwComponentType_insertSingleAttributes", 
                                    accessor.createInsertRow("SWC2_SwComponentType", "SwComponentType_Type", 
                                    new String[]
                                    { "category", "uuid", "shortName" }));
                        }
                        insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        // Each invalid attribute is written as SQL NULL, which dbLoad maps back to
                        // the invalid state.
                        if (isCategoryValid())
                            insertSingleAttributes.setString(2, getCategory());
                        else
                            insertSingleAttributes.setNull(2, Types.VARCHAR);
                        if (isUuidValid())
                            insertSingleAttributes.setString(3, getUuid());
                        else
                            insertSingleAttributes.setNull(3, Types.VARCHAR);
                        if (isShortNameValid())
                            insertSingleAttributes.setString(4, getShortName());
                        else
                            insertSingleAttributes.setNull(4, Types.VARCHAR);

                        // Exactly one inserted row is expected; otherwise an error is queued and
                        // the method returns, and the finally block rolls back a transaction
                        // opened by this call.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1)
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                            return;
                        }
                        // The generated id must be stored before any child is saved, because
                        // children and link rows are written with m_dbId as their owner.
                        m_dbId = accessor.queryId();
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    // Custom attributes are saved only once the row exists, since they hang off
                    // the new id.
                    dbSaveCustomAttributes();
                    // Caching the entity now lets relation loaders and children resolve this id to
                    // this object.
                    accessor.getPersistentEntityCache().addEntity(this);

                    // The first pass saves owned children with the entity flag only, giving each
                    // of them a row and a foreign key to this entity; references are left out
                    // because link rows need targets that already exist.
                    dbSavePortGroup(DB_SAVE_ENTITY);
                    dbSavePort(DB_SAVE_ENTITY);
                    dbSaveConsistencyNeeds(DB_SAVE_ENTITY);
                    dbSaveComponent(DB_SAVE_ENTITY);
                    dbSaveConnector(DB_SAVE_ENTITY);
                    dbSaveInstantiationRTEEventProps(DB_SAVE_ENTITY);
                    // The association pass runs only after every owned child has a row, for
                    // example when refs is DB_SAVE_BOTH from dbSave(tresosDB).
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) // saving other referenced elements
                    {
                        dbSavePortGroup(DB_SAVE_ASSOCIATIONS);
                        dbSavePort(DB_SAVE_ASSOCIATIONS);
                        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                        dbSaveConsistencyNeeds(DB_SAVE_ASSOCIATIONS);
                        dbSaveUnitGroup(DB_SAVE_ASSOCIATIONS);
                        dbSaveSwcMappingConstraint(DB_SAVE_ASSOCIATIONS);
                        dbSaveConstantValueMapping(DB_SAVE_ASSOCIATIONS);
                        dbSaveComponent(DB_SAVE_ASSOCIATIONS);
                        dbSaveConnector(DB_SAVE_ASSOCIATIONS);
                        dbSaveDataTypeMapping(DB_SAVE_ASSOCIATIONS);
                        dbSaveInstantiationRTEEventProps(DB_SAVE_ASSOCIATIONS);
                    }
                }
                else
                {
                    // Update branch: the same four attribute parameters as the insert, followed by
                    // the id as parameter 5 for the WHERE clause.
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("CompositionSwComponentType_updateSingleAttributes"); 
                    try
                    {
                        if (updateSingleAttributes == null)
                        {
                            updateSingleAttributes = accessor.createPreparedStatement("CompositionSwComponentType_updateSingleAttributes", 
                                    accessor.createUpdateRow("SWC2_SwComponentType", "ID", "SwComponentType_Type", 
                                    new String[]
                                    { "category", "uuid", "shortName" }));
                        }
                        updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        // Invalid attributes are overwritten with SQL NULL, so clearing an
                        // attribute in memory and saving clears it in the row.
                        if (isCategoryValid())
                            updateSingleAttributes.setString(2, getCategory());
                        else
                            updateSingleAttributes.setNull(2, Types.VARCHAR);
                        if (isUuidValid())
                            updateSingleAttributes.setString(3, getUuid());
                        else
                            updateSingleAttributes.setNull(3, Types.VARCHAR);
                        if (isShortNameValid())
                            updateSingleAttributes.setString(4, getShortName());
                        else
                            updateSingleAttributes.setNull(4, Types.VARCHAR);
                        updateSingleAttributes.setLong(5, m_dbId);

                        // Any row count other than 1 (for example 0 when the row was deleted
                        // elsewhere) is queued as a failed update and ends the save.
                        if (accessor.executeUpdate(updateSingleAttributes) != 1)
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC2_SwComponentType"));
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

            // The commit is done only by the call that opened the transaction.
            if (!hasTransaction)
                accessor.commitTransaction();
        }
        catch (SQLException e)
        {
            // SQL errors end the save after queuing; the finally block then rolls back an own
            // transaction.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
        }
        finally
        {
            // Rolls back only a transaction opened here that is still active, which happens after
            // an early return or an exception before the commit; a caller's transaction is left
            // alone.
            if (!hasTransaction && accessor.hasTransaction())
                accessor.rollbackTransaction();
        }
    }

    /**
     * Deletes the row after detaching all relations; a non-persistent entity is left untouched.
     */
    @Override
    public void dbDelete() throws TresosDBException
    {
        if (!dbIsPersistent())
            return;

        // Owned children are unlinked first, then references, and the package last; this clears
        // foreign keys and link rows before the own row goes.
        unsetAllPortGroup();
        unsetAllPort();
        unsetAllConsistencyNeeds();
        unsetAllComponent();
        unsetAllConnector();
        unsetAllInstantiationRTEEventProps();
        unsetAllUnitGroup();
        unsetAllSwcMappingConstraint();
        unsetAllConstantValueMapping();
        unsetAllDataTypeMapping();
        unsetAllARPackage();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent())
            return;
        // Custom attributes are removed before the row they depend on.
        dbDeleteCustomAttributes();

        // The accessor is taken after the unsets, which do not clear m_tresosDB on this path.
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        final boolean hasTransaction = accessor.hasTransaction();
        try
        {
            // As in dbSave, a transaction is opened only when the caller has none.
            if (!hasTransaction)
                accessor.beginTransaction();

            try
            {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("CompositionSwComponentType_removeSingleAttributes"); 
                if (removeSingleAttributes == null)
                {
                    // The delete statement is keyed on ID; parameter 1 is this entity's id.
                    removeSingleAttributes = accessor.createPreparedStatement("CompositionSwComponentType_removeSingleAttributes", 
                            accessor.deleteRowById("SWC2_SwComponentType", "ID")); 
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // The number of deleted rows is not checked here.
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch (TresosDBException e)
            {
                // A failed delete is queued but does not stop the method; commit, cache removal
                // and the reset below still run.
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
            // Rolls back only a transaction opened by this call that is still active after an
            // exception.
            if (!hasTransaction && accessor.hasTransaction())
                accessor.rollbackTransaction();
        }

        // Removing the entity from the cache keeps later loads of the same id from returning this
        // detached object.
        accessor.getPersistentEntityCache().removeEntity(this);
        // Clearing the handle and setting the id to -1 detaches the entity; a later dbSave() then
        // returns at once, and dbSave(tresosDB) would insert it as new.
        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory()
    {
        // The factory is the shared singleton, whatever database handle this entity has.
        return TresosDBFactory.getInstance();
    }

    /**
     * Referenced constant value mapping sets, not owned; null until the first load or access, then
     * a LinkedHashSet in insertion order.
     */
    private LinkedHashSet<IConstantSpecificationMappingSet> m_constantValueMappings = null;

    /**
     * Replaces the whole set through remove and add, so each change also updates the link table; a
     * null argument only clears.
     */
    protected void setConstantValueMappings_(Set<IConstantSpecificationMappingSet> constantValueMappings)
    {
        Set<? extends IConstantSpecificationMappingSet> entities = getConstantValueMappings();
        if (entities != null)
        {
            // The current set is copied first because removeConstantValueMapping changes the
            // underlying set during the loop.
            for (final IConstantSpecificationMappingSet entity : new ArrayList<IConstantSpecificationMappingSet>(entities))
            {
                removeConstantValueMapping(entity);
            }
        }
        if (constantValueMappings != null)
        {
            for (final IConstantSpecificationMappingSet entity : constantValueMappings)
            {
                addConstantValueMapping(entity);
            }
        }
    }

    /**
     * Returns the live set, not a view, with an unchecked cast of the element type; changes made
     * through it skip the link table updates of add and remove.
     */
    protected LinkedHashSet<ConstantSpecificationMappingSet> getConstantValueMappings_()
    {
        // Loading first guarantees a non-null set even when the entity is not persistent.
        dbLoadConstantValueMapping(false);
        // Entries whose targets are no longer persistent are dropped before the set is handed out.
        checkConstantValueMapping();
        Object result = m_constantValueMappings;
        return (LinkedHashSet<ConstantSpecificationMappingSet>) result;
    }

    @Override
    public void addConstantValueMapping(final IConstantSpecificationMappingSet constantValueMapping) throws TresosDBException
    {
        // A null reference is rejected before any loading happens.
        Assert.assertNotNull("constantValueMapping", constantValueMapping);

        // Loading first makes the duplicate check below see links already in the database.
        dbLoadConstantValueMapping(false);

        // Adding a reference already held is a no-op, so repeated adds do not insert duplicate
        // link rows.
        if (m_constantValueMappings.contains(constantValueMapping))
            return;

        // The cross-database check runs before the set is changed, so a rejected reference leaves
        // no trace.
        checkAddConstantValueMapping(constantValueMapping);
        m_constantValueMappings.add(constantValueMapping);
        // The link row is written at once when this entity is persistent; otherwise
        // dbSaveConstantValueMapping writes it later.
        dbSetConstantValueMapping(constantValueMapping);
    }

    /**
     * Rejects only a reference whose database differs from this entity's; if either side has no
     * handle, the check passes.
     */
    private void checkAddConstantValueMapping(IConstantSpecificationMappingSet constantValueMapping) throws TresosDBException
    {
        /*
         * References must not cross TresosDB boundaries.
         */
        if (dbGetTresosDB() != null && constantValueMapping.dbGetTresosDB() != null && dbGetTresosDB() != constantValueMapping.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    @Override
    public void removeConstantValueMapping(IConstantSpecificationMappingSet constantValueMapping) throws TresosDBException
    {
        Assert.assertNotNull("constantValueMapping", constantValueMapping);

        dbLoadConstantValueMapping(false);

        // Removing a reference that is not held does nothing.
        if (!m_constantValueMappings.contains(constantValueMapping))
            return;

        m_constantValueMappings.remove(constantValueMapping);
        // The link row is deleted only if it is recorded as written; the tracking entry is dropped
        // either way.
        dbUnsetConstantValueMapping(constantValueMapping);
    }

    /**
     * Sets the field to null rather than emptying it; the next load then sees the relation marked
     * loaded and starts from an empty set instead of reloading the removed links.
     */
    protected void unsetAllConstantValueMapping() throws TresosDBException
    {
        Set<? extends IConstantSpecificationMappingSet> constantValueMappings = m_constantValueMappings;
        m_constantValueMappings = null;
        // Deletes every link row of this entity in one statement and clears the tracking entries
        // for the entries that were held.
        dbUnsetConstantValueMapping(constantValueMappings);
    }

    /**
     * Returns a read-only view of the live set, so later adds and removes show through it.
     */
    @Override
    public Set<? extends IConstantSpecificationMappingSet> getConstantValueMappings() throws TresosDBException
    {
        dbLoadConstantValueMapping(false);
        checkConstantValueMapping();
        return Collections.unmodifiableSet(m_constantValueMappings);
    }

    /**
     * Removes entries whose target entity is no longer persistent, for example one deleted after
     * the link was made; only a persistent owner is checked.
     */
    private void checkConstantValueMapping() throws TresosDBException
    {
        if (dbIsPersistent())
        {
            Set<IConstantSpecificationMappingSet> dangling = null;
            // Dangling entries are collected first and removed after the loop, since removing
            // while iterating the set would throw ConcurrentModificationException.
            for (final IConstantSpecificationMappingSet constantValueMapping : m_constantValueMappings)
            {
                if (!constantValueMapping.dbIsPersistent())
                {
                    if (dangling == null)
                        dangling = new HashSet<IConstantSpecificationMappingSet>();
                    dangling.add(constantValueMapping);
                }
            }
            if (dangling != null)
            {
                m_constantValueMappings.removeAll(dangling);
                // Database cleanup runs only if something dangling was found, which keeps the
                // common case free of writes.
                dbUnsetConstantValueMappings_Dangling(dangling);
            }
        }
    }

    @Override
    public boolean isConstantValueMappingOptional()
    {
        // The relation may be empty; the same holds for every relation of this class.
        return true;
    }

    private void dbSetConstantValueMapping(IConstantSpecificationMappingSet constantValueMapping) throws TresosDBException
    {
        // The default ref is DB_SAVE_BOTH; this overload is used by addConstantValueMapping.
        dbSetConstantValueMapping(constantValueMapping, DB_SAVE_BOTH);
    }

    /**
     * Tracks which targets already have a link row for this entity, so saves and adds insert each
     * link only once; relation loads mark the loaded links as well.
     */
    private HashSet<IConstantSpecificationMappingSet> m_dbIsSetConstantValueMappings = new HashSet<IConstantSpecificationMappingSet>(4);

    /**
     * Writes the link row for one reference; the ref value is not used in the body.
     */
    private void dbSetConstantValueMapping(IConstantSpecificationMappingSet constantValueMapping, int ref) throws TresosDBException
    {
        // A transient owner has no id to link with, so nothing is written;
        // dbSaveConstantValueMapping writes the links once it is saved.
        if (!dbIsPersistent())
            return;

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
            // Unlike owned children, a referenced target is never saved here; it must already have
            // a row, or an exception naming this entity's path is thrown.
            if (!constantValueMapping.dbIsPersistent())
            {
                throw new TresosDBException(TresosDBException.CODE_STATE, 
                    TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("CompositionSwComponentType", 
                    "constantValueMapping", 
                    getNearestIdentifiableAsPath(), 
                    "IConstantSpecificationMappingSet")); //$NON-NLS-1$ 
            }
    
            // A link already recorded is skipped, which makes repeated saves idempotent.
            if (!m_dbIsSetConstantValueMappings.contains(constantValueMapping))
            {
                final long otherId = constantValueMapping.dbGetId();

                PreparedStatement query = accessor.getPreparedStatement("CompositionSwComponentType_dbSetConstantValueMapping");
                try
                {
                    if (query == null)
                    {
                        // Inserts one row (owner ID, target ID) into the REF2 link table;
                        // parameter 1 is this id, parameter 2 the target id.
                        query = accessor.createPreparedStatement("CompositionSwComponentType_dbSetConstantValueMapping", 
                                accessor.createInsertRow("REF2_CompositionSwComponentType_constantValueMapping", null, 
                                new String[]
                                { "ID", "CompositionSwComponentType_ConstantValueMapping_ID" })); //$NON-NLS-1$ 
                    }
                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                    // The link is recorded only after the insert succeeds, so a failed insert is
                    // retried on the next save.
                    m_dbIsSetConstantValueMappings.add(constantValueMapping);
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

    /**
     * Deletes the one link row for a reference when owner and target are persistent and the link
     * is recorded; the tracking entry is removed in every case.
     */
    private void dbUnsetConstantValueMapping(IConstantSpecificationMappingSet constantValueMapping)
    {
            if (dbIsPersistent() && constantValueMapping.dbIsPersistent() && m_dbIsSetConstantValueMappings.contains(constantValueMapping))
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                PreparedStatement query = accessor.getPreparedStatement("CompositionSwComponentType_dbUnSetConstantValueMapping"); //$NON-NLS-1$
                try
                {
                    if (query == null)
                    {
                        // The delete matches both columns, ID and target ID, so only this one link
                        // row is removed.
                        query = accessor.createPreparedStatement("CompositionSwComponentType_dbUnSetConstantValueMapping", 
                                accessor.deleteRowById2("REF2_CompositionSwComponentType_constantValueMapping", 
                                "ID", "CompositionSwComponentType_ConstantValueMapping_ID")); //$NON-NLS-1$ 
                    }
                    query.setLong(1, m_dbId);
                    query.setLong(2, constantValueMapping.dbGetId());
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
        // The tracking entry is removed even when no delete ran, so a later add writes the link
        // again.
        m_dbIsSetConstantValueMappings.remove(constantValueMapping);
    }

    /**
     * Deletes every link row of this entity whose target id no longer exists in the target table,
     * in one statement however many entries dangle.
     */
    private void dbUnsetConstantValueMappings_Dangling(Set<IConstantSpecificationMappingSet> dangling)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                PreparedStatement query = accessor.getPreparedStatement("CompositionSwComponentType_dbUnSetConstantValueMappings_Dangling"); //$NON-NLS-1$
                try
                {
                    if (query == null)
                    {
                        // deleteRowByExclusionSelect builds the delete against
                        // CMN2_ConstantSpecificationMappingSet by its ID column; only parameter 1,
                        // this entity's id, is bound.
                        query = accessor.createPreparedStatement("CompositionSwComponentType_dbUnSetConstantValueMappings_Dangling", 
                                accessor.deleteRowByExclusionSelect("REF2_CompositionSwComponentType_constantValueMapping", 
                                "ID", "CompositionSwComponentType_ConstantValueMapping_ID", 
                                "CMN2_ConstantSpecificationMappingSet", "ID")); //$NON-NLS-1$ 
                    }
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
        // The dangling targets are dropped from tracking whether or not the delete succeeded.
        m_dbIsSetConstantValueMappings.removeAll(dangling);
    }

    /**
     * Deletes all link rows of this entity with one statement and then forgets the given entries;
     * a null set, when the relation was never loaded, only runs the delete.
     */
    private void dbUnsetConstantValueMapping(Set<? extends IConstantSpecificationMappingSet> constantValueMappings)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                PreparedStatement query = accessor.getPreparedStatement("CompositionSwComponentType_dbUnSetAllConstantValueMapping"); //$NON-NLS-1$
                try
                {
                    if (query == null)
                    {
                        // deleteRowById on the link table removes every row whose ID column equals
                        // this entity's id.
                        query = accessor.createPreparedStatement("CompositionSwComponentType_dbUnSetAllConstantValueMapping", 
                                accessor.deleteRowById("REF2_CompositionSwComponentType_constantValueMapping", "ID")); //$NON-NLS-1$ 
                    }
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
        // Only the entries passed in are removed from tracking; targets linked later stay
        // recorded.
        if (constantValueMappings != null)
        {
            for (final IConstantSpecificationMappingSet constantValueMapping : constantValueMappings)
            {
                m_dbIsSetConstantValueMappings.remove(constantValueMapping);
            }
        }
    }

    /**
     * Loads the constant value mapping links of every composition with one join query and files
     * each link under its owner; recurse true discards this entity's set and reloads.
     */
    protected void dbLoadConstantValueMapping(boolean recurse)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                // Slot 13 is the loaded flag of this relation for this type in the shared cache;
                // isLoaded here and setLoaded below must use the same number, and it must differ
                // from the other relations' slots.
                if (cache.isLoaded(dbGetType(), 13))
                {
                    if (!recurse)
                    {
                        // Once the relation is loaded, an entity with no links has a null set
                        // until this line gives it an empty one.
                        if (m_constantValueMappings == null)
                            m_constantValueMappings = new LinkedHashSet<IConstantSpecificationMappingSet>();
                        return;
                    }
                    // recurse forces a fresh load; the field is cleared so the distribution below
                    // rebuilds it.
                    m_constantValueMappings = null;
                }
    
                // Attribute names for the target rows; their order decides the column order of the
                // target rows in the join.
                List<String> dbLoadAttributesConstantValueMapping = Arrays.asList(new String[]
                { "category", "uuid", "shortName" });
    
                PreparedStatement query = accessor.getPreparedStatement("CompositionSwComponentType_dbLoadConstantValueMapping"); //$NON-NLS-1$ 
                try
                {
                    if (query == null)
                    {
                        // The join selects target rows through the link table and appends the
                        // owning composition's ID as the last column, which the class loader reads
                        // into the pairs.
                        query = accessor.createPreparedStatement("CompositionSwComponentType_dbLoadConstantValueMapping", 
                            accessor.createSelectIdsFromJoin("CMN2_ConstantSpecificationMappingSet", "ID", null, "REF2_CompositionSwComponentType_constantValueMapping", "ID", "CompositionSwComponentType_ConstantValueMapping_ID", dbLoadAttributesConstantValueMapping.toArray(new String[dbLoadAttributesConstantValueMapping.size()])));
                    }
                    List<Pair<Long, IConstantSpecificationMappingSet>> referencedIds = new ArrayList<Pair<Long, IConstantSpecificationMappingSet>>();
                    // Fills referencedIds with (owner id, target) pairs, one per link row, while
                    // caching the targets.
                    ConstantSpecificationMappingSet.dbClassLoadConstantSpecificationMappingSet(m_tresosDB, query, dbLoadAttributesConstantValueMapping, recurse, referencedIds);
                    // Guards the bulk load below so it runs at most once per call, however many
                    // owners are missing.
                    boolean isDbClassLoadCompositionSwComponentType = false;
                    for (final Pair<Long, IConstantSpecificationMappingSet> referencedId : referencedIds)
                    {
                        final long id = referencedId.getFirst();
                        // Every link is filed under its owner, including this entity when it is
                        // cached. For link rows (7,A), (9,B) and (7,C), composition 7 ends with
                        // {A, C} and composition 9 with {B}.
                        ICompositionSwComponentType other = (ICompositionSwComponentType) cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadCompositionSwComponentType)
                        {
                            // A missing owner triggers one load of all compositions, which puts
                            // each of them in the cache before the lookup is retried.
                            dbClassLoadCompositionSwComponentType(m_tresosDB, false);
                            isDbClassLoadCompositionSwComponentType = true;
                            other = (ICompositionSwComponentType) cache.getEntity(dbGetType(), id);
                        }
                        if (other != null)
                        {
                            // Links loaded from the database are also recorded as written, so a
                            // later save does not insert them again.
                            if (((CompositionSwComponentType) other).m_constantValueMappings == null)
                                ((CompositionSwComponentType) other).m_constantValueMappings = new LinkedHashSet<IConstantSpecificationMappingSet>();
                            ((CompositionSwComponentType) other).m_constantValueMappings.add(referencedId.getLast());
                            ((CompositionSwComponentType) other).m_dbIsSetConstantValueMappings.add(referencedId.getLast());
                        }
                    }
                    // The relation is marked loaded only after all links are filed; on an error
                    // the flag stays unset and the next call retries.
                    cache.setLoaded(dbGetType(), 13);
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // A transient entity, or one whose load failed, ends with an empty set, so callers can
        // always use the field.
        if (m_constantValueMappings == null)
            m_constantValueMappings = new LinkedHashSet<IConstantSpecificationMappingSet>();
    }

    /**
     * Writes the link rows of every held reference, skipping those already recorded; an unloaded
     * set is replaced by an empty one and nothing is written.
     */
    protected void dbSaveConstantValueMapping(int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            if (m_constantValueMappings != null)
            {
                for (final IConstantSpecificationMappingSet o : m_constantValueMappings)
                    dbSetConstantValueMapping(o, ref);
            }
            else
            {
                m_constantValueMappings = new LinkedHashSet<IConstantSpecificationMappingSet>();
            }
        }
    }

    /**
     * Owned component prototypes keyed by short name in insertion order; null until first loaded
     * or accessed.
     */
    private LinkedHashMap<String, ISwComponentPrototype> m_components = null;

    /**
     * Replaces all components through remove and add, so each change also updates the child rows;
     * a null map only clears.
     */
    protected void setComponents_(Map<String, ISwComponentPrototype> components)
    {
        Map<String, ? extends ISwComponentPrototype> entities = getComponents();
        if (entities != null)
        {
            // The values are copied before the loop because removeComponent changes the map being
            // iterated.
            for (final ISwComponentPrototype entity : new ArrayList<ISwComponentPrototype>(entities.values()))
            {
                removeComponent(entity);
            }
        }
        if (components != null)
        {
            for (final ISwComponentPrototype entity : components.values())
            {
                addComponent(entity);
            }
        }
    }

    /**
     * Returns the live map with an unchecked cast of the value type; changes through it skip the
     * foreign key updates of add and remove.
     */
    protected LinkedHashMap<String, SwComponentPrototype> getComponents_()
    {
        dbLoadComponent(false);
        Object result = m_components;
        return (LinkedHashMap<String, SwComponentPrototype>) result;
    }

    @Override
    public void addComponent(final ISwComponentPrototype component) throws TresosDBException
    {
        // Both checks run before loading because the short name is the map key used for every
        // lookup below.
        Assert.assertNotNull("component", component);
        Assert.assertNotEmpty("component.getShortName()", component.getShortName());

        // Loading first makes the duplicate check see children already stored in the database.
        dbLoadComponent(false);

        // Adding the same object again is a no-op, while a different child with the same short
        // name throws and names the path of the child already there.
        if (m_components.containsKey(component.getShortName()))
        {
            if (m_components.get(component.getShortName()) == component)
                return;
            IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_components.get(component.getShortName());
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + component.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
        }

        // addComponent does not put the child into the map itself; the entry and the foreign key
        // are written by nonRecursiveAddComponent.
        checkAddComponent(component);
        ((SwComponentPrototype) component).nonRecursiveSetCompositionSwComponentType(this);
    }

    /**
     * Puts the child and writes its foreign key without duplicate or parent checks, which
     * addComponent does before; a child with an existing short name replaces the old entry.
     */
    public void nonRecursiveAddComponent(final ISwComponentPrototype component) throws TresosDBException
    {
        dbLoadComponent(false);
        m_components.put(component.getShortName(), component);
        dbSetComponent(component);
        // The short name cache is cleared after every change to the children.
        clearShortNameCache();
    }

    /**
     * Validates a new child: a null child passes, and the checks below throw for root entities,
     * children from another database and clashing short names.
     */
    private void checkAddComponent(ISwComponentPrototype component) throws TresosDBException
    {
        if (component == null)
            return;	

        IClassEntity parent;
        // modelGetParent on the child tells a stored root entity, which has a handle but no
        // parent, from a child already placed somewhere.
        parent = ((IClassEntity) component).modelGetParent();

        /*
         * A persistent entity without parent is a root entity and cannot become a child.
         */
        if (component.dbGetTresosDB() != null && parent == null)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }

        /*
         * References must not cross TresosDB boundaries.
         */
        if (dbGetTresosDB() != null && component.dbGetTresosDB() != null && dbGetTresosDB() != component.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }

        /*
         * Short names must be unique among the children.
         */
        if (component instanceof IIdentifiableClassEntity)
            checkAddNewShortNameChild((IIdentifiableClassEntity) component);
    }

    /**
     * Removes the child stored under the given child's short name, clears the given child's
     * back-reference and nulls its foreign key; a name not present does nothing.
     */
    @Override
    public void removeComponent(ISwComponentPrototype component) throws TresosDBException
    {
        Assert.assertNotNull("component", component);
        Assert.assertNotEmpty("component.getShortName()", component.getShortName());

        dbLoadComponent(false);

        if (m_components.containsKey(component.getShortName()))
        {
            m_components.remove(component.getShortName());

            // The child's back-reference is cleared before the database unlink runs.
            component.setCompositionSwComponentType(null);
            dbUnsetComponent(component);
            // The short name cache is cleared because the set of child names changed.
            clearShortNameCache();
        }
    }

    /**
     * Removes the entry and nulls the foreign key without touching the child's back-reference.
     */
    public void nonRecursiveRemoveComponent(final ISwComponentPrototype component) throws TresosDBException
    {
        Assert.assertNotNull("component", component);
        Assert.assertNotEmpty("component.getShortName()", component.getShortName());

        dbLoadComponent(false);

        if (m_components.containsKey(component.getShortName()))
        {
            m_components.remove(component.getShortName());
            dbUnsetComponent(component);
            clearShortNameCache();
        }
    }

    /**
     * Re-keys one child in memory under a new short name; the child's own name and the database
     * are not changed here.
     */
    @Deprecated
    @Internal
    public void renameComponent(ISwComponentPrototype component, String newShortName) throws TresosDBException
    {
        Assert.assertNotNull("component", component);
        Assert.assertNotEmpty("newShortName", newShortName);

        dbLoadComponent(false);

        // The child must be the exact object stored under its current short name, or the call
        // throws.
        if(m_components.get(component.getShortName()) != component)
        {
            throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
        }

        // The new short name must be free among the components, or the call throws.
        if (m_components.containsKey(newShortName))
        {
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        }

        // keep the ordering
        LinkedHashMap<String, ISwComponentPrototype> newComponents = new LinkedHashMap<String, ISwComponentPrototype>(m_components.size());
        // Rebuilding the map keeps the child's position: renaming b to x in {a, b, c} gives {a, x,
        // c}, whereas a remove and put would move it to the end.
        for (final ISwComponentPrototype child : m_components.values())
        {
            String shortname = (child == component ? newShortName : child.getShortName() );
            newComponents.put(shortname, child);
        }
        // The new map replaces the field, so views returned earlier by getComponents keep showing
        // the old map.
        m_components = newComponents;

        clearShortNameCache();
    }

    /**
     * Detaches every component: clears its back-reference, nulls its foreign key, then empties the
     * map.
     */
    protected void unsetAllComponent() throws TresosDBException
    {
        dbLoadComponent(false);

        if (m_components == null) // not loaded and not set
            return;
        // avoid concurent modification exceptions
        for (final ISwComponentPrototype component : new ArrayList<ISwComponentPrototype>(m_components.values()))
        {
            // Each child's back-reference is cleared before its database link, with the map left
            // intact until the loop ends.
            component.setCompositionSwComponentType(null);
            dbUnsetComponent(component);
        }
        // Clearing after the loop keeps the copied list and the map consistent while children are
        // detached.
        m_components.clear();
        clearShortNameCache();
    }

    @Override
    public Map<String, ? extends ISwComponentPrototype> getComponents() throws TresosDBException
    {
        dbLoadComponent(false);

        // The view is read-only and follows later changes until renameComponent replaces the map.
        return Collections.unmodifiableMap(m_components);
    }

    @Override
    public boolean isComponentOptional()
    {
        return true;
    }

    private void dbSetComponent(ISwComponentPrototype component) throws TresosDBException
    {
        // The default ref is DB_SAVE_BOTH, so a child added to a persistent composition is saved
        // with its associations.
        dbSetComponent(component, DB_SAVE_BOTH);
    }

    /**
     * Tracks which children already have their foreign key pointing at this entity, so each key is
     * written only once.
     */
    private HashSet<ISwComponentPrototype> m_dbIsSetComponents = new HashSet<ISwComponentPrototype>(4);

    /**
     * Saves the child if needed and points its foreign key at this entity; nothing happens while
     * this entity has no row.
     */
    private void dbSetComponent(ISwComponentPrototype component, int ref) throws TresosDBException
    {
        if (!dbIsPersistent())
            return;

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
            // An unsaved child is saved into this database with the given ref, since it is owned;
            // a saved child is saved again only in the association pass.
            if (!component.dbIsPersistent())
                ((IPersistentEntity) component).dbSave(m_tresosDB, ref);
            else if (ref == DB_SAVE_ASSOCIATIONS)
                ((IPersistentEntity) component).dbSave(m_tresosDB, ref);
    
            // The foreign key is written once per child; loaded children are already recorded.
            if (!m_dbIsSetComponents.contains(component))
            {
                final long otherId = component.dbGetId();
    
                PreparedStatement query = accessor.getPreparedStatement("CompositionSwComponentType_dbSetComponent"); //$NON-NLS-1$
                try
                {
                    if (query == null)
                    {
                        // The update sets CompositionSwComponentType_Component_ID on the prototype
                        // row; parameter 1 is this id and parameter 2 the child id.
                        query = accessor.createPreparedStatement("CompositionSwComponentType_dbSetComponent", 
                                accessor.createUpdateRow("SWC2_SwComponentPrototype", "ID", null, 
                                new String[]
                                { "CompositionSwComponentType_Component_ID" })); //$NON-NLS-1$ 
                    }
                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                    // The child is recorded only after a successful update, so a failed write is
                    // retried on the next save.
                    m_dbIsSetComponents.add(component);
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

    /**
     * Unlinks a child by setting its foreign key to NULL, reusing the statement of dbSetComponent;
     * for child 42 the row with ID 42 gets a NULL owner.
     */
    private void dbUnsetComponent(ISwComponentPrototype component)
    {
            if (dbIsPersistent() && component.dbIsPersistent() && m_dbIsSetComponents.contains(component))
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                final long otherId = component.dbGetId();
    
                PreparedStatement query = accessor.getPreparedStatement("CompositionSwComponentType_dbSetComponent"); //$NON-NLS-1$
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("CompositionSwComponentType_dbSetComponent", 
                                accessor.createUpdateRow("SWC2_SwComponentPrototype", "ID", null, 
                                new String[]
                                { "CompositionSwComponentType_Component_ID" })); //$NON-NLS-1$ 
                    }
                    // Parameter 1 is the owner column, here NULL, and parameter 2 the child id.
                    query.setNull(1, Types.INTEGER);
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
        // The tracking entry is removed even when no update ran, so a later add writes the foreign
        // key again.
        m_dbIsSetComponents.remove(component);
    }

    /**
     * Loads the component prototypes of every composition with one query and files each under the
     * composition named in its foreign key.
     */
    protected void dbLoadComponent(boolean recurse)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
    
            synchronized (accessor)
            {
                // Slot 14 is this relation's loaded flag; isLoaded and setLoaded here must use the
                // same number.
                if (cache.isLoaded(dbGetType(), 14))
                {
                    if (!recurse)
                    {
                        if (m_components == null)
                            m_components = new LinkedHashMap<String, ISwComponentPrototype>();
                        return;
                    }
                    // recurse true discards the map so the children are rebuilt from the database.
                    m_components = null;
                }
    
                List<String> dbLoadAttributesComponent = Arrays.asList(new String[]
                { "category", "uuid", "shortName" });
      
                PreparedStatement query = accessor.getPreparedStatement("CompositionSwComponentType_dbLoadComponent"); //$NON-NLS-1$ 
                try
                {
                    if (query == null)
                    {
                        // Selects prototype rows with no discriminator column and appends the
                        // owner foreign key as the last column, which becomes the id in each pair.
                        query = accessor.createPreparedStatement("CompositionSwComponentType_dbLoadComponent", 
                            accessor.createSelectRow("SWC2_SwComponentPrototype", "ID", null, 
                            "CompositionSwComponentType_Component_ID", 
                            dbLoadAttributesComponent.toArray(new String[dbLoadAttributesComponent.size()])));
                    }
                    List<Pair<Long, ISwComponentPrototype>> referencedIds = new ArrayList<Pair<Long, ISwComponentPrototype>>();
                    // The short name keyed loader returns a map that is not used here; only the
                    // pairs drive the filing below.
                    SwComponentPrototype.dbClassLoadIdentifiableSwComponentPrototype(m_tresosDB, query, dbLoadAttributesComponent, recurse, referencedIds);
                    boolean isDbClassLoadCompositionSwComponentType = false;
                    for (final Pair<Long, ISwComponentPrototype> entry : referencedIds)
                    {
                        final long id = entry.getFirst();
                        // Children of this entity go straight into its own map without a cache
                        // lookup.
                        if (id == m_dbId) // only add to ourself
                        {
                            if (m_components == null)
                                m_components = new LinkedHashMap<String, ISwComponentPrototype>();
                            m_components.put(entry.getLast().getShortName(), entry.getLast());
                            m_dbIsSetComponents.add(entry.getLast());
                        }
                        else
                        {
                            // Children of other compositions are filed under their owner, loading
                            // all compositions once if an owner is missing.
                            ICompositionSwComponentType other = (ICompositionSwComponentType) cache.getEntity(dbGetType(), id);
                            if (other == null && !isDbClassLoadCompositionSwComponentType)
                            {
                                dbClassLoadCompositionSwComponentType(m_tresosDB, false);
                                isDbClassLoadCompositionSwComponentType = true;
                                other = (ICompositionSwComponentType) cache.getEntity(dbGetType(), id);
                            }
                            // instanceof skips both a null lookup and an owner of another class.
                            if (other instanceof CompositionSwComponentType)
                            {
                                if (((CompositionSwComponentType) other).m_components == null)
                                    ((CompositionSwComponentType) other).m_components = new LinkedHashMap<String, ISwComponentPrototype>();
                                ((CompositionSwComponentType) other).m_components.put(entry.getLast().getShortName(), entry.getLast());
                                ((CompositionSwComponentType) other).m_dbIsSetComponents.add(entry.getLast());
                            }
                        }
                    }
                    // The flag is set after all rows are filed; on an error it stays unset and the
                    // next call retries.
                    cache.setLoaded(dbGetType(), 14);
                    // Child maps changed, so cached short names are dropped.
                    clearShortNameCache();
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Locking on this entity keeps two threads from each creating a new map for the same
        // entity.
        synchronized (this)
        {
            if (m_components == null)
                m_components = new LinkedHashMap<String, ISwComponentPrototype>();
        }
    }

    /**
     * Saves each held component with the given ref and writes its foreign key if not yet recorded;
     * an unloaded map becomes empty and nothing is written.
     */
    protected void dbSaveComponent(int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            if (m_components != null)
            {
                    for (final ISwComponentPrototype o : m_components.values())
                    dbSetComponent(o, ref);
            }
            else
                m_components = new LinkedHashMap<String, ISwComponentPrototype>();
        }
    }

    /**
     * Owned connectors keyed by short name in insertion order; null until first loaded or
     * accessed.
     */
    private LinkedHashMap<String, ISwConnector> m_connectors = null;

    /**
     * Replaces all connectors through remove and add; a null map only clears.
     */
    protected void setConnectors_(Map<String, ISwConnector> connectors)
    {
        Map<String, ? extends ISwConnector> entities = getConnectors();
        if (entities != null)
        {
            // The values are copied because removeConnector changes the map during the loop.
            for (final ISwConnector entity : new ArrayList<ISwConnector>(entities.values()))
            {
                removeConnector(entity);
            }
        }
        if (connectors != null)
        {
            for (final ISwConnector entity : connectors.values())
            {
                addConnector(entity);
            }
        }
    }

    /**
     * Returns the live map with an unchecked cast; changes through it skip the database updates.
     */
    protected LinkedHashMap<String, AbstractSwConnector> getConnectors_()
    {
        dbLoadConnector(false);
        Object result = m_connectors;
        return (LinkedHashMap<String, AbstractSwConnector>) result;
    }

    @Override
    public void addConnector(final ISwConnector connector) throws TresosDBException
    {
        Assert.assertNotNull("connector", connector);
        // The short name is required because it is the map key for every connector lookup.
        Assert.assertNotEmpty("connector.getShortName()", connector.getShortName());

        dbLoadConnector(false);

        // The same object is a no-op; a different connector with the same short name throws and
        // names the existing child's path.
        if (m_connectors.containsKey(connector.getShortName()))
        {
            if (m_connectors.get(connector.getShortName()) == connector)
                return;
            IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_connectors.get(connector.getShortName());
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + connector.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
        }

        // addConnector does not put into the map itself; the entry and the foreign key are written
        // by nonRecursiveAddConnector.
        checkAddConnector(connector);
        ((AbstractSwConnector) connector).nonRecursiveSetCompositionSwComponentType(this);
    }

    /**
     * Puts the connector and writes its foreign key without checks; an existing short name is
     * replaced.
     */
    public void nonRecursiveAddConnector(final ISwConnector connector) throws TresosDBException
    {
        dbLoadConnector(false);
        m_connectors.put(connector.getShortName(), connector);
        dbSetConnector(connector);
        clearShortNameCache();
    }

    /**
     * Same three checks as for components: no root entity, no foreign database, no clashing short
     * name.
     */
    private void checkAddConnector(ISwConnector connector) throws TresosDBException
    {
        if (connector == null)
            return;	

        IClassEntity parent;
        parent = ((IClassEntity) connector).modelGetParent();

        /*
         * A persistent entity without parent is a root entity and cannot become a child.
         */
        if (connector.dbGetTresosDB() != null && parent == null)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }

        /*
         * References must not cross TresosDB boundaries.
         */
        if (dbGetTresosDB() != null && connector.dbGetTresosDB() != null && dbGetTresosDB() != connector.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }

        /*
         * Short names must be unique among the children.
         */
        if (connector instanceof IIdentifiableClassEntity)
            checkAddNewShortNameChild((IIdentifiableClassEntity) connector);
    }

    /**
     * Removes the connector stored under the given short name, clears the given connector's
     * back-reference and nulls its foreign key.
     */
    @Override
    public void removeConnector(ISwConnector connector) throws TresosDBException
    {
        Assert.assertNotNull("connector", connector);
        Assert.assertNotEmpty("connector.getShortName()", connector.getShortName());

        dbLoadConnector(false);

        if (m_connectors.containsKey(connector.getShortName()))
        {
            m_connectors.remove(connector.getShortName());

            connector.setCompositionSwComponentType(null);
            dbUnsetConnector(connector);
            clearShortNameCache();
        }
    }

    /**
     * Removes the entry and the foreign key without touching the connector's back-reference.
     */
    public void nonRecursiveRemoveConnector(final ISwConnector connector) throws TresosDBException
    {
        Assert.assertNotNull("connector", connector);
        Assert.assertNotEmpty("connector.getShortName()", connector.getShortName());

        dbLoadConnector(false);

        if (m_connectors.containsKey(connector.getShortName()))
        {
            m_connectors.remove(connector.getShortName());
            dbUnsetConnector(connector);
            clearShortNameCache();
        }
    }

    /**
     * Re-keys one connector in memory, keeping its position as in renameComponent; the database is
     * not touched.
     */
    @Deprecated
    @Internal
    public void renameConnector(ISwConnector connector, String newShortName) throws TresosDBException
    {
        Assert.assertNotNull("connector", connector);
        Assert.assertNotEmpty("newShortName", newShortName);

        dbLoadConnector(false);

        // The connector must be the object stored under its current short name.
        if(m_connectors.get(connector.getShortName()) != connector)
        {
            throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
        }

        if (m_connectors.containsKey(newShortName))
        {
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        }

        // keep the ordering
        LinkedHashMap<String, ISwConnector> newConnectors = new LinkedHashMap<String, ISwConnector>(m_connectors.size());
        // Rebuilding keeps the order: renaming c2 to z in {c1, c2, c3} gives {c1, z, c3}.
        for (final ISwConnector child : m_connectors.values())
        {
            String shortname = (child == connector ? newShortName : child.getShortName() );
            newConnectors.put(shortname, child);
        }
        m_connectors = newConnectors;

        clearShortNameCache();
    }

    /**
     * Clears every connector's back-reference and foreign key, then empties the map.
     */
    protected void unsetAllConnector() throws TresosDBException
    {
        dbLoadConnector(false);

        if (m_connectors == null) // not loaded and not set
            return;
        // avoid concurent modification exceptions
        for (final ISwConnector connector : new ArrayList<ISwConnector>(m_connectors.values()))
        {
            // Back-reference first, then the database link, as in unsetAllComponent.
            connector.setCompositionSwComponentType(null);
            dbUnsetConnector(connector);
        }
        m_connectors.clear();
        clearShortNameCache();
    }

    @Override
    public Map<String, ? extends ISwConnector> getConnectors() throws TresosDBException
    {
        dbLoadConnector(false);

        // A read-only live view until renameConnector replaces the map.
        return Collections.unmodifiableMap(m_connectors);
    }

    @Override
    public boolean isConnectorOptional()
    {
        return true;
    }

    private void dbSetConnector(ISwConnector connector) throws TresosDBException
    {
        dbSetConnector(connector, DB_SAVE_BOTH);
    }

    /**
     * Tracks connectors whose foreign key already points at this entity.
     */
    private HashSet<ISwConnector> m_dbIsSetConnectors = new HashSet<ISwConnector>(4);

    /**
     * Saves the connector if needed and sets its owner foreign key; skipped while this entity has
     * no row.
     */
    private void dbSetConnector(ISwConnector connector, int ref) throws TresosDBException
    {
        if (!dbIsPersistent())
            return;

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
            // An unsaved connector is saved into this database; a saved one only in the
            // association pass.
            if (!connector.dbIsPersistent())
                ((IPersistentEntity) connector).dbSave(m_tresosDB, ref);
            else if (ref == DB_SAVE_ASSOCIATIONS)
                ((IPersistentEntity) connector).dbSave(m_tresosDB, ref);
    
            if (!m_dbIsSetConnectors.contains(connector))
            {
                final long otherId = connector.dbGetId();
    
                PreparedStatement query = accessor.getPreparedStatement("CompositionSwComponentType_dbSetConnector"); //$NON-NLS-1$
                try
                {
                    if (query == null)
                    {
                        // The update sets CompositionSwComponentType_Connector_ID on
                        // SWC2_SwConnector; parameter 1 is this id, parameter 2 the connector id.
                        query = accessor.createPreparedStatement("CompositionSwComponentType_dbSetConnector", 
                                accessor.createUpdateRow("SWC2_SwConnector", "ID", null, 
                                new String[]
                                { "CompositionSwComponentType_Connector_ID" })); //$NON-NLS-1$ 
                    }
                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                    // Recorded only after success, so a failed write is retried by the next save.
                    m_dbIsSetConnectors.add(connector);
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

    /**
     * Nulls the connector's owner foreign key with the statement shared with dbSetConnector; the
     * tracking entry is removed in every case.
     */
    private void dbUnsetConnector(ISwConnector connector)
    {
            if (dbIsPersistent() && connector.dbIsPersistent() && m_dbIsSetConnectors.contains(connector))
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                final long otherId = connector.dbGetId();
    
                PreparedStatement query = accessor.getPreparedStatement("CompositionSwComponentType_dbSetConnector"); //$NON-NLS-1$
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("CompositionSwComponentType_dbSetConnector", 
                                accessor.createUpdateRow("SWC2_SwConnector", "ID", null, 
                                new String[]
                                { "CompositionSwComponentType_Connector_ID" })); //$NON-NLS-1$ 
                    }
                    // NULL as owner detaches the connector row without deleting it.
                    query.setNull(1, Types.INTEGER);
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
        m_dbIsSetConnectors.remove(connector);
    }

    /**
     * Loads the connectors of every composition in one query and files each under its owner.
     */
    protected void dbLoadConnector(boolean recurse)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
    
            synchronized (accessor)
            {
                // Slot 15 is this relation's loaded flag, used by both isLoaded and setLoaded.
                if (cache.isLoaded(dbGetType(), 15))
                {
                    if (!recurse)
                    {
                        if (m_connectors == null)
                            m_connectors = new LinkedHashMap<String, ISwConnector>();
                        return;
                    }
                    m_connectors = null;
                }
    
                List<String> dbLoadAttributesConnector = Arrays.asList(new String[]
                { "category", "uuid", "shortName" });
      
                PreparedStatement query = accessor.getPreparedStatement("CompositionSwComponentType_dbLoadConnector"); //$NON-NLS-1$ 
                try
                {
                    if (query == null)
                    {
                        // Unlike the component query, this select includes the SwConnector_Type
                        // discriminator so the abstract loader can build the concrete connector
                        // class for each row.
                        query = accessor.createPreparedStatement("CompositionSwComponentType_dbLoadConnector", 
                            accessor.createSelectRow("SWC2_SwConnector", "ID", "SwConnector_Type", 
                            "CompositionSwComponentType_Connector_ID", 
                            dbLoadAttributesConnector.toArray(new String[dbLoadAttributesConnector.size()])));
                    }
                    List<Pair<Long, ISwConnector>> referencedIds = new ArrayList<Pair<Long, ISwConnector>>();
                    // The pairs hold (owner id, connector); the returned map is not used here.
                    AbstractSwConnector.dbClassLoadIdentifiableAbstractSwConnector(m_tresosDB, query, dbLoadAttributesConnector, recurse, referencedIds);
                    boolean isDbClassLoadCompositionSwComponentType = false;
                    for (final Pair<Long, ISwConnector> entry : referencedIds)
                    {
                        final long id = entry.getFirst();
                        // Connectors of this entity are filed directly; others go to their owner
                        // after at most one bulk load of compositions.
                        if (id == m_dbId) // only add to ourself
                        {
                            if (m_connectors == null)
                                m_connectors = new LinkedHashMap<String, ISwConnector>();
                            m_connectors.put(entry.getLast().getShortName(), entry.getLast());
                            m_dbIsSetConnectors.add(entry.getLast());
                        }
                        else
                        {
                            ICompositionSwComponentType other = (ICompositionSwComponentType) cache.getEntity(dbGetType(), id);
                            if (other == null && !isDbClassLoadCompositionSwComponentType)
                            {
                                dbClassLoadCompositionSwComponentType(m_tresosDB, false);
                                isDbClassLoadCompositionSwComponentType = true;
                                other = (ICompositionSwComponentType) cache.getEntity(dbGetType(), id);
                            }
                            if (other instanceof CompositionSwComponentType)
                            {
                                if (((CompositionSwComponentType) other).m_connectors == null)
                                    ((CompositionSwComponentType) other).m_connectors = new LinkedHashMap<String, ISwConnector>();
                                ((CompositionSwComponentType) other).m_connectors.put(entry.getLast().getShortName(), entry.getLast());
                                ((CompositionSwComponentType) other).m_dbIsSetConnectors.add(entry.getLast());
                            }
                        }
                    }
                    // Marking loaded after filing means a failed load is retried later.
                    cache.setLoaded(dbGetType(), 15);
                    clearShortNameCache();
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Locking on this entity keeps two threads from creating separate maps.
        synchronized (this)
        {
            if (m_connectors == null)
                m_connectors = new LinkedHashMap<String, ISwConnector>();
        }
    }

    /**
     * Saves each held connector with the given ref; an unloaded map is replaced by an empty one.
     */
    protected void dbSaveConnector(int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            if (m_connectors != null)
            {
                    for (final ISwConnector o : m_connectors.values())
                    dbSetConnector(o, ref);
            }
            else
                m_connectors = new LinkedHashMap<String, ISwConnector>();
        }
    }

    /**
     * Referenced data type mapping sets, not owned; null until first loaded or accessed.
     */
    private LinkedHashSet<IDataTypeMappingSet> m_dataTypeMappings = null;

    /**
     * Replaces all references through remove and add, so the link table follows; null only clears.
     */
    protected void setDataTypeMappings_(Set<IDataTypeMappingSet> dataTypeMappings)
    {
        Set<? extends IDataTypeMappingSet> entities = getDataTypeMappings();
        if (entities != null)
        {
            // Copied because removeDataTypeMapping changes the set during the loop.
            for (final IDataTypeMappingSet entity : new ArrayList<IDataTypeMappingSet>(entities))
            {
                removeDataTypeMapping(entity);
            }
        }
        if (dataTypeMappings != null)
        {
            for (final IDataTypeMappingSet entity : dataTypeMappings)
            {
                addDataTypeMapping(entity);
            }
        }
    }

    /**
     * Returns the live set with an unchecked cast after pruning dangling entries; changes through
     * it skip the link table.
     */
    protected LinkedHashSet<DataTypeMappingSet> getDataTypeMappings_()
    {
        dbLoadDataTypeMapping(false);
        checkDataTypeMapping();
        Object result = m_dataTypeMappings;
        return (LinkedHashSet<DataTypeMappingSet>) result;
    }

    @Override
    public void addDataTypeMapping(final IDataTypeMappingSet dataTypeMapping) throws TresosDBException
    {
        Assert.assertNotNull("dataTypeMapping", dataTypeMapping);

        // Loading first makes the duplicate check see links already stored.
        dbLoadDataTypeMapping(false);

        // A reference already held is ignored, so no duplicate link row is inserted.
        if (m_dataTypeMappings.contains(dataTypeMapping))
            return;

        checkAddDataTypeMapping(dataTypeMapping);
        m_dataTypeMappings.add(dataTypeMapping);
        // Written at once when persistent; otherwise dbSaveDataTypeMapping writes it when this
        // entity is saved.
        dbSetDataTypeMapping(dataTypeMapping);
    }

    /**
     * Only differing database handles are rejected; a side without a handle passes.
     */
    private void checkAddDataTypeMapping(IDataTypeMappingSet dataTypeMapping) throws TresosDBException
    {
        /*
         * References must not cross TresosDB boundaries.
         */
        if (dbGetTresosDB() != null && dataTypeMapping.dbGetTresosDB() != null && dbGetTresosDB() != dataTypeMapping.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    @Override
    public void removeDataTypeMapping(IDataTypeMappingSet dataTypeMapping) throws TresosDBException
    {
        Assert.assertNotNull("dataTypeMapping", dataTypeMapping);

        dbLoadDataTypeMapping(false);

        // Removing an unheld reference is a no-op.
        if (!m_dataTypeMappings.contains(dataTypeMapping))
            return;

        m_dataTypeMappings.remove(dataTypeMapping);
        dbUnsetDataTypeMapping(dataTypeMapping);
    }

    /**
     * Sets the field to null and deletes all link rows; the next load, with the relation marked
     * loaded, starts from an empty set.
     */
    protected void unsetAllDataTypeMapping() throws TresosDBException
    {
        Set<? extends IDataTypeMappingSet> dataTypeMappings = m_dataTypeMappings;
        m_dataTypeMappings = null;
        dbUnsetDataTypeMapping(dataTypeMappings);
    }

    @Override
    public Set<? extends IDataTypeMappingSet> getDataTypeMappings() throws TresosDBException
    {
        dbLoadDataTypeMapping(false);
        checkDataTypeMapping();
        // Read-only view of the live set.
        return Collections.unmodifiableSet(m_dataTypeMappings);
    }

    /**
     * Drops references whose targets are no longer persistent, then deletes their link rows; only
     * runs for a persistent owner.
     */
    private void checkDataTypeMapping() throws TresosDBException
    {
        if (dbIsPersistent())
        {
            Set<IDataTypeMappingSet> dangling = null;
            // Dangling entries are gathered first and removed afterwards, avoiding
            // ConcurrentModificationException.
            for (final IDataTypeMappingSet dataTypeMapping : m_dataTypeMappings)
            {
                if (!dataTypeMapping.dbIsPersistent())
                {
                    if (dangling == null)
                        dangling = new HashSet<IDataTypeMappingSet>();
                    dangling.add(dataTypeMapping);
                }
            }
            if (dangling != null)
            {
                m_dataTypeMappings.removeAll(dangling);
                dbUnsetDataTypeMappings_Dangling(dangling);
            }
        }
    }

    @Override
    public boolean isDataTypeMappingOptional()
    {
        return true;
    }

    private void dbSetDataTypeMapping(IDataTypeMappingSet dataTypeMapping) throws TresosDBException
    {
        dbSetDataTypeMapping(dataTypeMapping, DB_SAVE_BOTH);
    }

    /**
     * Tracks targets whose link row is already written, so each link is inserted once.
     */
    private HashSet<IDataTypeMappingSet> m_dbIsSetDataTypeMappings = new HashSet<IDataTypeMappingSet>(4);

    /**
     * Writes one link row; the ref value is not used in the body.
     */
    private void dbSetDataTypeMapping(IDataTypeMappingSet dataTypeMapping, int ref) throws TresosDBException
    {
        if (!dbIsPersistent())
            return;

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
            // A target without a row cannot be linked and is not saved here, so an exception
            // naming this entity's path is thrown.
            if (!dataTypeMapping.dbIsPersistent())
            {
                throw new TresosDBException(TresosDBException.CODE_STATE, 
                    TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("CompositionSwComponentType", 
                    "dataTypeMapping", 
                    getNearestIdentifiableAsPath(), 
                    "IDataTypeMappingSet")); //$NON-NLS-1$ 
            }
    
            if (!m_dbIsSetDataTypeMappings.contains(dataTypeMapping))
            {
                final long otherId = dataTypeMapping.dbGetId();
    
                PreparedStatement query = accessor.getPreparedStatement("CompositionSwComponentType_dbSetDataTypeMapping"); //$NON-NLS-1$
                try
                {
                    if (query == null)
                    {
                        // Inserts (owner ID, target ID) into
                        // REF2_CompositionSwComponentType_dataTypeMapping.
                        query = accessor.createPreparedStatement("CompositionSwComponentType_dbSetDataTypeMapping", 
                                accessor.createInsertRow("REF2_CompositionSwComponentType_dataTypeMapping", null, 
                                new String[]
                                { "ID", "CompositionSwComponentType_DataTypeMapping_ID" })); //$NON-NLS-1$ 
                    }
                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                    // Recorded only after the insert succeeds, so a failure is retried on the next
                    // save.
                    m_dbIsSetDataTypeMappings.add(dataTypeMapping);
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

    /**
     * Deletes one link row when both sides are persistent and the link is recorded; tracking is
     * cleared either way.
     */
    private void dbUnsetDataTypeMapping(IDataTypeMappingSet dataTypeMapping)
    {
            if (dbIsPersistent() && dataTypeMapping.dbIsPersistent() && m_dbIsSetDataTypeMappings.contains(dataTypeMapping))
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                PreparedStatement query = accessor.getPreparedStatement("CompositionSwComponentType_dbUnSetDataTypeMapping"); //$NON-NLS-1$
                try
                {
                    if (query == null)
                    {
                        // The delete matches both ID and target ID, removing only this one link.
                        query = accessor.createPreparedStatement("CompositionSwComponentType_dbUnSetDataTypeMapping", 
                                accessor.deleteRowById2("REF2_CompositionSwComponentType_dataTypeMapping", 
                                "ID", "CompositionSwComponentType_DataTypeMapping_ID")); //$NON-NLS-1$ 
                    }
                    query.setLong(1, m_dbId);
                    query.setLong(2, dataTypeMapping.dbGetId());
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
        m_dbIsSetDataTypeMappings.remove(dataTypeMapping);
    }

    /**
     * Deletes all link rows of this entity whose target id is missing from
     * SWC2_DataTypeMappingSet, in one statement, then drops the dangling entries from tracking.
     */
    private void dbUnsetDataTypeMappings_Dangling(Set<IDataTypeMappingSet> dangling)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                PreparedStatement query = accessor.getPreparedStatement("CompositionSwComponentType_dbUnSetDataTypeMappings_Dangling"); //$NON-NLS-1$
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("CompositionSwComponentType_dbUnSetDataTypeMappings_Dangling", 
                                accessor.deleteRowByExclusionSelect("REF2_CompositionSwComponentType_dataTypeMapping", 
                                "ID", "CompositionSwComponentType_DataTypeMapping_ID", 
                                "SWC2_DataTypeMappingSet", "ID")); //$NON-NLS-1$ 
                    }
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
        m_dbIsSetDataTypeMappings.removeAll(dangling);
    }

    /**
     * Deletes every link row of this entity and forgets the entries passed in; a null set only
     * runs the delete.
     */
    private void dbUnsetDataTypeMapping(Set<? extends IDataTypeMappingSet> dataTypeMappings)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                PreparedStatement query = accessor.getPreparedStatement("CompositionSwComponentType_dbUnSetAllDataTypeMapping"); //$NON-NLS-1$
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("CompositionSwComponentType_dbUnSetAllDataTypeMapping", 
                                accessor.deleteRowById("REF2_CompositionSwComponentType_dataTypeMapping", "ID")); //$NON-NLS-1$ 
                    }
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
        if (dataTypeMappings != null)
        {
            for (final IDataTypeMappingSet dataTypeMapping : dataTypeMappings)
            {
                m_dbIsSetDataTypeMappings.remove(dataTypeMapping);
            }
        }
    }

    /**
     * Loads data type mapping links for every composition with one join query and files each under
     * its owner.
     */
    protected void dbLoadDataTypeMapping(boolean recurse)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                // Slot 16 is this relation's loaded flag, shared by isLoaded and setLoaded.
                if (cache.isLoaded(dbGetType(), 16))
                {
                    if (!recurse)
                    {
                        if (m_dataTypeMappings == null)
                            m_dataTypeMappings = new LinkedHashSet<IDataTypeMappingSet>();
                        return;
                    }
                    m_dataTypeMappings = null;
                }
    
                List<String> dbLoadAttributesDataTypeMapping = Arrays.asList(new String[]
                { "category", "uuid", "shortName" });
    
                PreparedStatement query = accessor.getPreparedStatement("CompositionSwComponentType_dbLoadDataTypeMapping"); //$NON-NLS-1$ 
                try
                {
                    if (query == null)
                    {
                        // Joins target rows with the link table and appends the owner ID as the
                        // last column, which becomes the first element of each pair.
                        query = accessor.createPreparedStatement("CompositionSwComponentType_dbLoadDataTypeMapping", 
                            accessor.createSelectIdsFromJoin("SWC2_DataTypeMappingSet", "ID", null, "REF2_CompositionSwComponentType_dataTypeMapping", "ID", "CompositionSwComponentType_DataTypeMapping_ID", dbLoadAttributesDataTypeMapping.toArray(new String[dbLoadAttributesDataTypeMapping.size()])));
                    }
                    List<Pair<Long, IDataTypeMappingSet>> referencedIds = new ArrayList<Pair<Long, IDataTypeMappingSet>>();
                    DataTypeMappingSet.dbClassLoadDataTypeMappingSet(m_tresosDB, query, dbLoadAttributesDataTypeMapping, recurse, referencedIds);
                    boolean isDbClassLoadCompositionSwComponentType = false;
                    for (final Pair<Long, IDataTypeMappingSet> referencedId : referencedIds)
                    {
                        final long id = referencedId.getFirst();
                        // Each link goes to its owner from the cache; for rows (3,M) and (3,N)
                        // composition 3 ends with {M, N}.
                        ICompositionSwComponentType other = (ICompositionSwComponentType) cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadCompositionSwComponentType)
                        {
                            // One bulk load of all compositions fills the cache when an owner is
                            // missing, at most once per call.
                            dbClassLoadCompositionSwComponentType(m_tresosDB, false);
                            isDbClassLoadCompositionSwComponentType = true;
                            other = (ICompositionSwComponentType) cache.getEntity(dbGetType(), id);
                        }
                        if (other != null)
                        {
                            if (((CompositionSwComponentType) other).m_dataTypeMappings == null)
                                ((CompositionSwComponentType) other).m_dataTypeMappings = new LinkedHashSet<IDataTypeMappingSet>();
                            ((CompositionSwComponentType) other).m_dataTypeMappings.add(referencedId.getLast());
                            ((CompositionSwComponentType) other).m_dbIsSetDataTypeMappings.add(referencedId.getLast());
                        }
                    }
                    // The flag is set only after distribution; on an error the next call retries.
                    cache.setLoaded(dbGetType(), 16);
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // A transient entity or a failed load still ends with an empty, usable set.
        if (m_dataTypeMappings == null)
            m_dataTypeMappings = new LinkedHashSet<IDataTypeMappingSet>();
    }

    /**
     * Writes link rows for held references not yet recorded; an unloaded set becomes empty.
     */
    protected void dbSaveDataTypeMapping(int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            if (m_dataTypeMappings != null)
            {
                for (final IDataTypeMappingSet o : m_dataTypeMappings)
                    dbSetDataTypeMapping(o, ref);
            }
            else
            {
                m_dataTypeMappings = new LinkedHashSet<IDataTypeMappingSet>();
            }
        }
    }

    /**
     * Owned instantiation RTE event props in insertion order; a set, not a map, so duplicates are
     * judged by equals rather than by short name.
     */
    private LinkedHashSet<IInstantiationRTEEventProps> m_instantiationRTEEventPropss = null;

    /**
     * Replaces all entries through remove and add; a null set only clears.
     */
    protected void setInstantiationRTEEventPropss_(Set<IInstantiationRTEEventProps> instantiationRTEEventPropss)
    {
        Set<? extends IInstantiationRTEEventProps> entities = getInstantiationRTEEventPropss();
        if (entities != null)
        {
            // Copied because removeInstantiationRTEEventProps changes the set during the loop.
            for (final IInstantiationRTEEventProps entity : new ArrayList<IInstantiationRTEEventProps>(entities))
            {
                removeInstantiationRTEEventProps(entity);
            }
        }
        if (instantiationRTEEventPropss != null)
        {
            for (final IInstantiationRTEEventProps entity : instantiationRTEEventPropss)
            {
                addInstantiationRTEEventProps(entity);
            }
        }
    }

    /**
     * Returns the live set with an unchecked cast; changes through it skip the database updates.
     */
    protected LinkedHashSet<AbstractInstantiationRTEEventProps> getInstantiationRTEEventPropss_()
    {
        dbLoadInstantiationRTEEventProps(false);
        Object result = m_instantiationRTEEventPropss;
        return (LinkedHashSet<AbstractInstantiationRTEEventProps>) result;
    }

    @Override
    public void addInstantiationRTEEventProps(final IInstantiationRTEEventProps instantiationRTEEventProps) throws TresosDBException
    {
        Assert.assertNotNull("instantiationRTEEventProps", instantiationRTEEventProps);

        dbLoadInstantiationRTEEventProps(false);

        // An entry already held is a no-op, judged by set membership rather than by short name.
        if (m_instantiationRTEEventPropss.contains(instantiationRTEEventProps))
            return;

        // addInstantiationRTEEventProps does not add to the set itself; the entry and the foreign
        // key are written by nonRecursiveAddInstantiationRTEEventProps.
        checkAddInstantiationRTEEventProps(instantiationRTEEventProps);
        ((AbstractInstantiationRTEEventProps) instantiationRTEEventProps).nonRecursiveSetCompositionSwComponentType(this);
    }

    /**
     * Adds the entry and writes its foreign key without checks; these are done by
     * addInstantiationRTEEventProps.
     */
    public void nonRecursiveAddInstantiationRTEEventProps(final IInstantiationRTEEventProps instantiationRTEEventProps) throws TresosDBException
    {
        dbLoadInstantiationRTEEventProps(false);
        m_instantiationRTEEventPropss.add(instantiationRTEEventProps);
        dbSetInstantiationRTEEventProps(instantiationRTEEventProps);
        clearShortNameCache();
    }

    /**
     * Same checks as for the other owned children; the short name check applies only when the
     * entry is identifiable.
     */
    private void checkAddInstantiationRTEEventProps(IInstantiationRTEEventProps instantiationRTEEventProps) throws TresosDBException
    {
        if (instantiationRTEEventProps == null)
            return;	

        IClassEntity parent;
        parent = ((IClassEntity) instantiationRTEEventProps).modelGetParent();

        /*
         * A persistent entity without parent is a root entity and cannot become a child.
         */
        if (instantiationRTEEventProps.dbGetTresosDB() != null && parent == null)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }

        /*
         * References must not cross TresosDB boundaries.
         */
        if (dbGetTresosDB() != null && instantiationRTEEventProps.dbGetTresosDB() != null && dbGetTresosDB() != instantiationRTEEventProps.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }

        /*
         * Short names must be unique among the children.
         */
        if (instantiationRTEEventProps instanceof IIdentifiableClassEntity)
            checkAddNewShortNameChild((IIdentifiableClassEntity) instantiationRTEEventProps);
    }

    @Override
    public void removeInstantiationRTEEventProps(IInstantiationRTEEventProps instantiationRTEEventProps) throws TresosDBException
    {
        Assert.assertNotNull("instantiationRTEEventProps", instantiationRTEEventProps);

        dbLoadInstantiationRTEEventProps(false);

        // Only an entry held in the set is detached; its back-reference is cleared before the
        // foreign key is nulled.
        if (m_instantiationRTEEventPropss.contains(instantiationRTEEventProps))
        {
            m_instantiationRTEEventPropss.remove(instantiationRTEEventProps);

            instantiationRTEEventProps.setCompositionSwComponentType(null);
            dbUnsetInstantiationRTEEventProps(instantiationRTEEventProps);
            clearShortNameCache();
        }
    }

    /**
     * Removes the entry and the foreign key without touching its back-reference.
     */
    public void nonRecursiveRemoveInstantiationRTEEventProps(final IInstantiationRTEEventProps instantiationRTEEventProps) throws TresosDBException
    {
        Assert.assertNotNull("instantiationRTEEventProps", instantiationRTEEventProps);

        dbLoadInstantiationRTEEventProps(false);

        if (m_instantiationRTEEventPropss.contains(instantiationRTEEventProps))
        {
            m_instantiationRTEEventPropss.remove(instantiationRTEEventProps);
            dbUnsetInstantiationRTEEventProps(instantiationRTEEventProps);
            clearShortNameCache();
        }
    }

    /**
     * Clears each entry's back-reference and foreign key, then empties the set.
     */
    protected void unsetAllInstantiationRTEEventProps() throws TresosDBException
    {
        dbLoadInstantiationRTEEventProps(false);

        if (m_instantiationRTEEventPropss == null) // not loaded and not set
            return;
        // avoid concurent modification exceptions
        for (final IInstantiationRTEEventProps instantiationRTEEventProps : new ArrayList<IInstantiationRTEEventProps>(m_instantiationRTEEventPropss))
        {
            instantiationRTEEventProps.setCompositionSwComponentType(null);
            dbUnsetInstantiationRTEEventProps(instantiationRTEEventProps);
        }
        m_instantiationRTEEventPropss.clear();
        clearShortNameCache();
    }

    @Override
    public Set<? extends IInstantiationRTEEventProps> getInstantiationRTEEventPropss() throws TresosDBException
    {
        dbLoadInstantiationRTEEventProps(false);

        // Read-only view of the live set.
        return Collections.unmodifiableSet(m_instantiationRTEEventPropss);
    }

    @Override
    public boolean isInstantiationRTEEventPropsOptional()
    {
        return true;
    }

    private void dbSetInstantiationRTEEventProps(IInstantiationRTEEventProps instantiationRTEEventProps) throws TresosDBException
    {
        dbSetInstantiationRTEEventProps(instantiationRTEEventProps, DB_SAVE_BOTH);
    }

    /**
     * Tracks entries whose foreign key already points at this entity.
     */
    private HashSet<IInstantiationRTEEventProps> m_dbIsSetInstantiationRTEEventPropss = new HashSet<IInstantiationRTEEventProps>(4);

    /**
     * Saves the entry if needed and sets its owner foreign key; skipped while this entity has no
     * row.
     */
    private void dbSetInstantiationRTEEventProps(IInstantiationRTEEventProps instantiationRTEEventProps, int ref) throws TresosDBException
    {
        if (!dbIsPersistent())
            return;

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
            // An unsaved entry is saved into this database; a saved one only again in the
            // association pass.
            if (!instantiationRTEEventProps.dbIsPersistent())
                ((IPersistentEntity) instantiationRTEEventProps).dbSave(m_tresosDB, ref);
            else if (ref == DB_SAVE_ASSOCIATIONS)
                ((IPersistentEntity) instantiationRTEEventProps).dbSave(m_tresosDB, ref);
    
            if (!m_dbIsSetInstantiationRTEEventPropss.contains(instantiationRTEEventProps))
            {
                final long otherId = instantiationRTEEventProps.dbGetId();
    
                PreparedStatement query = accessor.getPreparedStatement("CompositionSwComponentType_dbSetInstantiationRTEEventProps"); //$NON-NLS-1$
                try
                {
                    if (query == null)
                    {
                        // The update sets InstantiationRTEEventProps_CompositionSwComponentType_ID
                        // on the entry row; parameter 1 is this id, parameter 2 the entry id.
                        query = accessor.createPreparedStatement("CompositionSwComponentType_dbSetInstantiationRTEEventProps", 
                                accessor.createUpdateRow("SWC2_InstantiationRTEEventProps", "ID", null, 
                                new String[]
                                { "InstantiationRTEEventProps_CompositionSwComponentType_ID" })); //$NON-NLS-1$ 
                    }
                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                    m_dbIsSetInstantiationRTEEventPropss.add(instantiationRTEEventProps);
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

    /**
     * Nulls the entry's owner foreign key with the statement shared with the set method; tracking
     * is cleared in every case.
     */
    private void dbUnsetInstantiationRTEEventProps(IInstantiationRTEEventProps instantiationRTEEventProps)
    {
            if (dbIsPersistent() && instantiationRTEEventProps.dbIsPersistent() && m_dbIsSetInstantiationRTEEventPropss.contains(instantiationRTEEventProps))
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                final long otherId = instantiationRTEEventProps.dbGetId();
    
                PreparedStatement query = accessor.getPreparedStatement("CompositionSwComponentType_dbSetInstantiationRTEEventProps"); //$NON-NLS-1$
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("CompositionSwComponentType_dbSetInstantiationRTEEventProps", 
                                accessor.createUpdateRow("SWC2_InstantiationRTEEventProps", "ID", null, 
                                new String[]
                                { "InstantiationRTEEventProps_CompositionSwComponentType_ID" })); //$NON-NLS-1$ 
                    }
                    query.setNull(1, Types.INTEGER);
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
        m_dbIsSetInstantiationRTEEventPropss.remove(instantiationRTEEventProps);
    }

    /**
     * Loads the entries of every composition in one query and files each under its owner.
     */
    protected void dbLoadInstantiationRTEEventProps(boolean recurse)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
    
            synchronized (accessor)
            {
                // Slot 17 is this relation's loaded flag, shared by isLoaded and setLoaded.
                if (cache.isLoaded(dbGetType(), 17))
                {
                    if (!recurse)
                    {
                        if (m_instantiationRTEEventPropss == null)
                            m_instantiationRTEEventPropss = new LinkedHashSet<IInstantiationRTEEventProps>();
                        return;
                    }
                    m_instantiationRTEEventPropss = null;
                }
    
                // These entries are loaded with shortLabel and period, not the category, uuid and
                // shortName columns used for the other relations.
                List<String> dbLoadAttributesInstantiationRTEEventProps = Arrays.asList(new String[]
                { "shortLabel", "period" });
      
                PreparedStatement query = accessor.getPreparedStatement("CompositionSwComponentType_dbLoadInstantiationRTEEventProps"); //$NON-NLS-1$ 
                try
                {
                    if (query == null)
                    {
                        // The select includes the InstantiationRTEEventProps_Type discriminator
                        // and appends the owner foreign key as the last column.
                        query = accessor.createPreparedStatement("CompositionSwComponentType_dbLoadInstantiationRTEEventProps", 
                            accessor.createSelectRow("SWC2_InstantiationRTEEventProps", "ID", "InstantiationRTEEventProps_Type", 
                            "InstantiationRTEEventProps_CompositionSwComponentType_ID", 
                            dbLoadAttributesInstantiationRTEEventProps.toArray(new String[dbLoadAttributesInstantiationRTEEventProps.size()])));
                    }
                    List<Pair<Long, IInstantiationRTEEventProps>> referencedIds = new ArrayList<Pair<Long, IInstantiationRTEEventProps>>();
                    // A set-based loader is used because these entries are not keyed by short
                    // name.
                    AbstractInstantiationRTEEventProps.dbClassLoadAbstractInstantiationRTEEventProps(m_tresosDB, query, dbLoadAttributesInstantiationRTEEventProps, recurse, referencedIds);
                    boolean isDbClassLoadCompositionSwComponentType = false;
                    for (final Pair<Long, IInstantiationRTEEventProps> referencedId : referencedIds)
                    {
                        final long id = referencedId.getFirst();
                        ICompositionSwComponentType other = (ICompositionSwComponentType) cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadCompositionSwComponentType)
                        {
                            dbClassLoadCompositionSwComponentType(m_tresosDB, false);
                            isDbClassLoadCompositionSwComponentType = true;
                            other = (ICompositionSwComponentType) cache.getEntity(dbGetType(), id);
                        }
                        // Entries of this entity are filed through the same cache lookup as
                        // others; a null or non-composition owner is skipped.
                        if (other instanceof CompositionSwComponentType)
                        {
                            if (((CompositionSwComponentType) other).m_instantiationRTEEventPropss == null)
                                ((CompositionSwComponentType) other).m_instantiationRTEEventPropss = new LinkedHashSet<IInstantiationRTEEventProps>();
                            ((CompositionSwComponentType) other).m_instantiationRTEEventPropss.add(referencedId.getLast());
                            ((CompositionSwComponentType) other).m_dbIsSetInstantiationRTEEventPropss.add(referencedId.getLast());
                        }
                    }
                    // The flag is set after filing; on an error the next call retries.
                    cache.setLoaded(dbGetType(), 17);
                    clearShortNameCache();
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Locking on this entity keeps two threads from creating separate sets.
        synchronized (this)
        {
            if (m_instantiationRTEEventPropss == null)
                m_instantiationRTEEventPropss = new LinkedHashSet<IInstantiationRTEEventProps>();
        }
    }

    /**
     * Saves each held entry with the given ref; an unloaded set becomes empty.
     */
    protected void dbSaveInstantiationRTEEventProps(int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            if (m_instantiationRTEEventPropss != null)
            {
                    for (final IInstantiationRTEEventProps o : m_instantiationRTEEventPropss)
                    dbSetInstantiationRTEEventProps(o, ref);
            }
            else
                m_instantiationRTEEventPropss = new LinkedHashSet<IInstantiationRTEEventProps>();
        }
    }

    /**
     * Returns the types of elements that may contain this element.
     */
    public static java.util.List<java.lang.Class<? extends IEntity>> getParentTypes()
    {
        // Lists the package and the top-level type as the element types that may contain a
        // composition.
        return Arrays.asList(new Class[]
        { IARPackage.class, IAUTOSAR.class });
    }
    
    // ------------------------------------------------------------------------
    // IArXML22
    // ------------------------------------------------------------------------

    @Override
    public IClassEntity modelGetParent()
    {
        IClassEntity parent;
        // The parent is read only from getARPackage; null makes this entity a root, which checkAdd
        // methods elsewhere refuse to add as a child.
        parent = (IClassEntity) getARPackage();
        if (parent != null )
            return parent;

        return null;
    }

    @Override
    public boolean modelHasParent()
    {
        return modelGetParent() != null;
    }

    @Override
    public IClassEntity newInstance()
    {
        // Returns a fresh unnamed, unsaved instance with its own random uuid.
        return new CompositionSwComponentType();
    }

    @Override
    public String modelGetName(IClassEntity entity)
    {
        // Gives the role name of a direct child; the parent check makes an entity of a matching
        // type owned elsewhere return null, and the first matching type wins.
        if (entity instanceof IPortGroup && entity.modelGetParent() == this)
            return "portGroup";
        if (entity instanceof IPortPrototype && entity.modelGetParent() == this)
            return "port";
        if (entity instanceof IConsistencyNeeds && entity.modelGetParent() == this)
            return "consistencyNeeds";
        if (entity instanceof ISwComponentPrototype && entity.modelGetParent() == this)
            return "component";
        if (entity instanceof ISwConnector && entity.modelGetParent() == this)
            return "connector";
        if (entity instanceof IInstantiationRTEEventProps && entity.modelGetParent() == this)
            return "instantiationRTEEventProps";
        return null;
    }

    public boolean modelAcceptsChilds()
    {
        // Compositions always accept child entities.
        return true;		
    }

    private static List<String> s_modelChildNames = null;
    
    @Override
    public List<String> modelGetChildNames()
    {
        // The list is built on the first call and then shared by all instances; its order matches
        // the order in which modelGetChilds concatenates the children.
        if( s_modelChildNames == null )
        {
            List<String> modelChildNames;
            modelChildNames = Arrays.asList( "portGroup", "port", "consistencyNeeds", "component", "connector", "instantiationRTEEventProps" );			
            s_modelChildNames = Collections.unmodifiableList( modelChildNames );
        }
        return s_modelChildNames;
    }

    @Override
    public List<IClassEntity> modelGetChilds()
    {
        // Children are gathered role by role in the order of modelGetChildNames; each internal
        // getter loads its relation first.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        results.addAll(getPortGroups_().values());
        results.addAll(getPorts_().values());
        results.addAll(getConsistencyNeedss_().values());
        results.addAll(getComponents_().values());
        results.addAll(getConnectors_().values());
        results.addAll(getInstantiationRTEEventPropss_());		
        return results;
    }
    
    @Override
    public List<IClassEntity> modelGetChilds(String name)
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // Names are compared exactly; an unknown name throws CODE_INVALID_TYPE, which callers must
        // handle as unchecked.
        if( name.equals( "portGroup") )
            results.addAll(getPortGroups_().values());
        else if( name.equals( "port") )
            results.addAll(getPorts_().values());
        else if( name.equals( "consistencyNeeds") )
            results.addAll(getConsistencyNeedss_().values());
        else if( name.equals( "component") )
            results.addAll(getComponents_().values());
        else if( name.equals( "connector") )
            results.addAll(getConnectors_().values());
        else if( name.equals( "instantiationRTEEventProps") )
            results.addAll(getInstantiationRTEEventPropss_());		
        else
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        return results;
    }
    
    @Override
    public void modelAddChild(String name, IClassEntity child)
    {
        // The role name picks the add method and the child must implement that role's interface,
        // else CODE_INVALID_TYPE is thrown.
        if( name.equals( "portGroup") )
        {		
            if( child instanceof IPortGroup )
                addPortGroup((IPortGroup)child);
            else
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+IPortGroup.class.getSimpleName());
        }
        else if( name.equals( "port") )
        {		
            if( child instanceof IPortPrototype )
                addPort((IPortPrototype)child);
            else
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+IPortPrototype.class.getSimpleName());
        }
        else if( name.equals( "consistencyNeeds") )
        {		
            if( child instanceof IConsistencyNeeds )
                addConsistencyNeeds((IConsistencyNeeds)child);
            else
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+IConsistencyNeeds.class.getSimpleName());
        }
        else if( name.equals( "component") )
        {		
            if( child instanceof ISwComponentPrototype )
                addComponent((ISwComponentPrototype)child);
            else
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+ISwComponentPrototype.class.getSimpleName());
        }
        else if( name.equals( "connector") )
        {		
            if( child instanceof ISwConnector )
                addConnector((ISwConnector)child);
            else
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+ISwConnector.class.getSimpleName());
        }
        else if( name.equals( "instantiationRTEEventProps") )
        {		
            if( child instanceof IInstantiationRTEEventProps )
                addInstantiationRTEEventProps((IInstantiationRTEEventProps)child);
            else
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+IInstantiationRTEEventProps.class.getSimpleName());
        }		
        else
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    }
    
    @Override
    public void modelRemoveChild(String name, IClassEntity child)
    {
        // Mirrors modelAddChild with the remove methods and the same type checks.
        if( name.equals( "portGroup") )
        {		
            if( child instanceof IPortGroup )
                removePortGroup((IPortGroup)child);
            else
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+IPortGroup.class.getSimpleName());
        }
        else if( name.equals( "port") )
        {		
            if( child instanceof IPortPrototype )
                removePort((IPortPrototype)child);
            else
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+IPortPrototype.class.getSimpleName());
        }
        else if( name.equals( "consistencyNeeds") )
        {		
            if( child instanceof IConsistencyNeeds )
                removeConsistencyNeeds((IConsistencyNeeds)child);
            else
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+IConsistencyNeeds.class.getSimpleName());
        }
        else if( name.equals( "component") )
        {		
            if( child instanceof ISwComponentPrototype )
                removeComponent((ISwComponentPrototype)child);
            else
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+ISwComponentPrototype.class.getSimpleName());
        }
        else if( name.equals( "connector") )
        {		
            if( child instanceof ISwConnector )
                removeConnector((ISwConnector)child);
            else
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+ISwConnector.class.getSimpleName());
        }
        else if( name.equals( "instantiationRTEEventProps") )
        {		
            if( child instanceof IInstantiationRTEEventProps )
                removeInstantiationRTEEventProps((IInstantiationRTEEventProps)child);
            else
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+IInstantiationRTEEventProps.class.getSimpleName());
        }		
        else
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    }
    
    @Override
    public boolean modelIsSingleValueChild(String name)
    {
        // All six child roles hold many values.
        if( name.equals( "portGroup") )
        {		
            return false;
        }
        else if( name.equals( "port") )
        {		
            return false;
        }
        else if( name.equals( "consistencyNeeds") )
        {		
            return false;
        }
        else if( name.equals( "component") )
        {		
            return false;
        }
        else if( name.equals( "connector") )
        {		
            return false;
        }
        else if( name.equals( "instantiationRTEEventProps") )
        {		
            return false;
        }		
        else
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    }
    
    @Override
    public boolean modelIsChildAtpSplitable(String name)
    {
        // Every child role except portGroup reports true.
        if( name.equals( "portGroup") )
        {		
            return false;
        }
        else if( name.equals( "port") )
        {		
            return true;
        }
        else if( name.equals( "consistencyNeeds") )
        {		
            return true;
        }
        else if( name.equals( "component") )
        {		
            return true;
        }
        else if( name.equals( "connector") )
        {		
            return true;
        }
        else if( name.equals( "instantiationRTEEventProps") )
        {		
            return true;
        }		
        else
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    }
    
    @Override
    public boolean modelIsChildOrdered(String name)
    {
        // No child role is ordered, although the maps keep insertion order.
        if( name.equals( "portGroup") )
        {		
            return false;
        }
        else if( name.equals( "port") )
        {		
            return false;
        }
        else if( name.equals( "consistencyNeeds") )
        {		
            return false;
        }
        else if( name.equals( "component") )
        {		
            return false;
        }
        else if( name.equals( "connector") )
        {		
            return false;
        }
        else if( name.equals( "instantiationRTEEventProps") )
        {		
            return false;
        }		
        else
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    }
    
    /**
     * Built lazily by modelGetReferenceNames and shared by all instances.
     */
    private static List<String> s_modelReferenceNames = null;

    public Class<?> modelGetChildType(String name)
    {
        // Maps each child role to the interface a child must implement, matching the checks in
        // modelAddChild.
        if( name.equals( "portGroup") )
            return IPortGroup.class;
        else if( name.equals( "port") )
            return IPortPrototype.class;
        else if( name.equals( "consistencyNeeds") )
            return IConsistencyNeeds.class;
        else if( name.equals( "component") )
            return ISwComponentPrototype.class;
        else if( name.equals( "connector") )
            return ISwConnector.class;
        else if( name.equals( "instantiationRTEEventProps") )
            return IInstantiationRTEEventProps.class;		
        else
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    }
    
    @Override
    public List<String> modelGetReferenceNames()
    {
        // Built on first call; the order of names matches the concatenation order in
        // modelGetReferences.
        if (s_modelReferenceNames == null)
        {
            List<String> modelReferenceNames;
            modelReferenceNames = Arrays.asList( "unitGroup", "swcMappingConstraint", "constantValueMapping", "dataTypeMapping" );			
            s_modelReferenceNames = Collections.unmodifiableList( modelReferenceNames );
        }
        return s_modelReferenceNames;		
    }
    
    public List<IClassEntity> modelGetReferences()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // The double cast through a raw Collection is unchecked; each public getter loads its
        // relation and the mapping getters also prune dangling entries.
        results.addAll((Collection<? extends IClassEntity>) (Collection) getUnitGroups());
        results.addAll((Collection<? extends IClassEntity>) (Collection) getSwcMappingConstraints());
        results.addAll((Collection<? extends IClassEntity>) (Collection) getConstantValueMappings());
        results.addAll((Collection<? extends IClassEntity>) (Collection) getDataTypeMappings());		
        return results;
    }
    
    @Override
    public List<IClassEntity> modelGetReferences(String name)
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // Unknown reference names throw CODE_INVALID_TYPE.
        if(  name.equals( "unitGroup") )
            results.addAll((Collection<? extends IClassEntity>) (Collection) getUnitGroups());
        else if(  name.equals( "swcMappingConstraint") )
            results.addAll((Collection<? extends IClassEntity>) (Collection) getSwcMappingConstraints());
        else if(  name.equals( "constantValueMapping") )
            results.addAll((Collection<? extends IClassEntity>) (Collection) getConstantValueMappings());
        else if(  name.equals( "dataTypeMapping") )
            results.addAll((Collection<? extends IClassEntity>) (Collection) getDataTypeMappings());		
        else
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
        return results;
    }
    
    
    @Override
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        // Only the two mapping references report true.
        if( name.equals( "unitGroup") )
        {		
            return false;
        }
        else if( name.equals( "swcMappingConstraint") )
        {		
            return false;
        }
        else if( name.equals( "constantValueMapping") )
        {		
            return true;
        }
        else if( name.equals( "dataTypeMapping") )
        {		
            return true;
        }		
        else
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
    }
    
    @Override
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        // All four references report true.
        if( name.equals( "unitGroup") )
        {		
            return true;
        }
        else if( name.equals( "swcMappingConstraint") )
        {		
            return true;
        }
        else if( name.equals( "constantValueMapping") )
        {		
            return true;
        }
        else if( name.equals( "dataTypeMapping") )
        {		
            return true;
        }		
        else
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
    }
    
    @Override
    public boolean modelIsReferenceOrdered(String name)
    {
        // No reference is ordered.
        if( name.equals( "unitGroup") )
        {		
            return false;
        }
        else if( name.equals( "swcMappingConstraint") )
        {		
            return false;
        }
        else if( name.equals( "constantValueMapping") )
        {		
            return false;
        }
        else if( name.equals( "dataTypeMapping") )
        {		
            return false;
        }		
        else
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
    }
    
    @Override
    public void modelAddReference(String name, IClassEntity ref)
    {
        // Each name picks the add method and requires the matching interface, else
        // CODE_INVALID_TYPE.
        if( name.equals( "unitGroup") )
        {		
            if( ref instanceof IUnitGroup  )
                addUnitGroup((IUnitGroup)ref);
            else
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IUnitGroup.class.getSimpleName());
        }
        else if( name.equals( "swcMappingConstraint") )
        {		
            if( ref instanceof ISwComponentMappingConstraints  )
                addSwcMappingConstraint((ISwComponentMappingConstraints)ref);
            else
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+ISwComponentMappingConstraints.class.getSimpleName());
        }
        else if( name.equals( "constantValueMapping") )
        {		
            if( ref instanceof IConstantSpecificationMappingSet  )
                addConstantValueMapping((IConstantSpecificationMappingSet)ref);
            else
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IConstantSpecificationMappingSet.class.getSimpleName());
        }
        else if( name.equals( "dataTypeMapping") )
        {		
            if( ref instanceof IDataTypeMappingSet  )
                addDataTypeMapping((IDataTypeMappingSet)ref);
            else
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IDataTypeMappingSet.class.getSimpleName());
        }		
        else
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
    }
    
    @Override
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        // Same dispatch with the remove methods.
        if( name.equals( "unitGroup") )
        {		
            if( ref instanceof IUnitGroup  )
                removeUnitGroup((IUnitGroup)ref);
            else
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IUnitGroup.class.getSimpleName());
        }
        else if( name.equals( "swcMappingConstraint") )
        {		
            if( ref instanceof ISwComponentMappingConstraints  )
                removeSwcMappingConstraint((ISwComponentMappingConstraints)ref);
            else
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+ISwComponentMappingConstraints.class.getSimpleName());
        }
        else if( name.equals( "constantValueMapping") )
        {		
            if( ref instanceof IConstantSpecificationMappingSet  )
                removeConstantValueMapping((IConstantSpecificationMappingSet)ref);
            else
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IConstantSpecificationMappingSet.class.getSimpleName());
        }
        else if( name.equals( "dataTypeMapping") )
        {		
            if( ref instanceof IDataTypeMappingSet  )
                removeDataTypeMapping((IDataTypeMappingSet)ref);
            else
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IDataTypeMappingSet.class.getSimpleName());
        }		
        else
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
    }
    
    @Override
    public boolean modelIsSingleValueReference(String name)
    {
        // All four references hold many values.
        if( name.equals( "unitGroup") )
        {		
            return false;
        }
        else if( name.equals( "swcMappingConstraint") )
        {		
            return false;
        }
        else if( name.equals( "constantValueMapping") )
        {		
            return false;
        }
        else if( name.equals( "dataTypeMapping") )
        {		
            return false;
        }		
        else
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
    }
    
    /**
     * Built lazily by modelGetAttributeNames and shared by all instances.
     */
    private static List<String> s_modelAttributeNames = null;
    
    public Class<?> modelGetReferenceType(String name)
    {
        // Maps each reference name to the interface a target must implement.
        if( name.equals( "unitGroup") )
            return IUnitGroup.class;
        else if( name.equals( "swcMappingConstraint") )
            return ISwComponentMappingConstraints.class;
        else if( name.equals( "constantValueMapping") )
            return IConstantSpecificationMappingSet.class;
        else if( name.equals( "dataTypeMapping") )
            return IDataTypeMappingSet.class;		
        else
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
    }
    
    @Override
    public List<String> modelGetAttributeNames()
    {
        // The attribute names and their order match those used by dbLoad and dbSave.
        if (s_modelAttributeNames == null)
        {
            List<String> modelAttributeNames;
            modelAttributeNames = Arrays.asList( "category", "uuid", "shortName" );		
            s_modelAttributeNames = Collections.unmodifiableList( modelAttributeNames );
        }
        return s_modelAttributeNames;		
    }
    
    @Override
    public List<Object> modelGetAttribute(String name)
    {
        // Returns an empty list for an invalid attribute and a one-element list otherwise.
        List<Object> results = new LinkedList<Object>();
        if( name.equals( "category") )
        {
            if( isCategoryValid() )
                results.add( getCategory() );
        }
        else if( name.equals( "uuid") )
        {
            if( isUuidValid() )
                results.add( getUuid() );
        }
        else if( name.equals( "shortName") )
        {
            if( isShortNameValid() )
                results.add( getShortName() );
        }		
        else
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
        return results;
    }
    
    public List<Object> modelGetAttributes()
    {
        // Invalid attributes are skipped, so positions in the result do not identify the
        // attribute; with no valid category the uuid comes first.
        List<Object> results = new LinkedList<Object>();
        if( isCategoryValid() )
            results.add( getCategory() );
        if( isUuidValid() )
            results.add( getUuid() );
        if( isShortNameValid() )
            results.add( getShortName() );		
        return results;
    }
    
    @Override
    public void modelAddAttribute(String name, Object value)
    {
        // The value is cast to String, so any other type throws ClassCastException.
        if( name.equals( "category") )
            setCategory((String)value);
        else if( name.equals( "uuid") )
            setUuid((String)value);
        else if( name.equals( "shortName") )
            setShortName((String)value);		
        else
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
    }
    
    @Override
    public void modelRemoveAttribute(String name, Object value)
    {
        // The value argument is ignored; removing an attribute marks it invalid, which dbSave
        // stores as SQL NULL.
        if( name.equals( "category") )
            setCategoryInvalid();
        else if( name.equals( "uuid") )
            setUuidInvalid();
        else if( name.equals( "shortName") )
            setShortNameInvalid();		
        else
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
    }
    
    @Override
    public boolean modelIsSingleValueAttribute(String name)
    {
        // All three attributes are single-valued.
        if( name.equals( "category") )
            return true;
        else if( name.equals( "uuid") )
            return true;
        else if( name.equals( "shortName") )
            return true;		
        else
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);	
    }

    public Class<?> modelGetAttributeType(String name)
    {
        // All three attributes are strings.
        if( name.equals( "category") )
            return String.class;
        else if( name.equals( "uuid") )
            return String.class;
        else if( name.equals( "shortName") )
            return String.class;				
        else
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
    }

    // ------------------------------------------------------------------------
    // IVerifyable
    // ------------------------------------------------------------------------
    @Override
    public void verify( IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        // Only an AbstractVerifier can check this type; other cases add a status entry when a
        // status object is given.
        if( verifier instanceof AbstractVerifier )
        {
            // The base class checks run before this type's own check.
            super.verify(verifier, recursive, status);

            ((AbstractVerifier) verifier).verifyCompositionSwComponentType(this, status);

            // Recursion covers only the children whose collections this class holds, each verified
            // recursively.
            if (recursive )
            {
                for( final ISwComponentPrototype child : getComponents_().values() )
                {
                    child.verify(verifier, true, status);
                }
                for( final ISwConnector child : getConnectors_().values() )
                {
                    child.verify(verifier, true, status);
                }
                for( final IInstantiationRTEEventProps child : getInstantiationRTEEventPropss_() )
                {
                    child.verify(verifier, true, status);
                }
            }
        }
        else if( verifier == null )
        {
            // A null verifier adds MISSING_VERIFIER; with a null status it is silently ignored.
            if( status != null )
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition.CompositionSwComponentType"));
        }							
        else 
        {
            // A verifier of another class adds INCOMPATIBLE_VERIFIER with its class name; nothing
            // else is checked.
            if( status != null )
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition.CompositionSwComponentType"));
        }
    }

    @Override
    public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // Custom attribute definitions are looked up by the factory's model type and the fixed
        // entity name.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "CompositionSwComponentType");
    } 

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        // Returns the definition of one custom attribute for this entity name and model type.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),"CompositionSwComponentType",attributeName);
    }
}
