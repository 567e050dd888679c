/*
 * Persists one BSW module dependency and keeps its in-memory links in step with database rows.
 * Static loaders run a query and turn each row into an instance, reusing any instance already in
 * the accessor's PersistentEntityCache. dbLoad copies the four plain attributes in, while dbSave
 * and dbDelete write or remove the row inside a transaction they open only when none is running.
 * Each relation is loaded lazily for every cached instance at once, flagged in the cache, and
 * mirrored by m_dbIsSet fields that record which link rows exist. Setters write through at once on
 * persistent objects, except while m_dbLoop marks a load in progress.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswinterfaces;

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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswoverview.BswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.AbstractServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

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
 * Relations are stored in three ways. The two IBswModuleEntry sets live in REF2 link tables
 * holding (owner ID, target ID) pairs. The serviceItem children are tied by a foreign-key column
 * in each child's CMN2_ServiceNeeds row. targetModuleRef is a column in this object's own
 * BSW2_BswModuleDependency row. The parent description is also read through a column of this row,
 * and losing the parent deletes the object. An m_dbId below zero means not yet saved; dbDelete
 * returns to that state and clears m_tresosDB.
 */
public class BswModuleDependency extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IBswModuleDependency, IConstants, IModelElementNames
{
    /**
     * Creates a new empty instance of this class.
     */
    protected BswModuleDependency()
    {
        // Generate UUID for this Object
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Creates a new instance of this class.
     * 
     * @param shortName the new element's short-name.
     */
    public BswModuleDependency(String shortName)
    {
        // Rejects a null or empty short name first. On a fresh object setShortName finds no
        // parent, because without a database getBswModuleDescription loads nothing, so it falls
        // through to the inherited setter. The uuid is set after the name.
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }


    /**
     * Reports the public interface as the entity type, while dbGetType reports the concrete class;
     * the concrete class is the key used for cache lookups and loaded-flags throughout this class.
     */
    @Override
    public Class<? extends IEntity> getClassType()
    {
        return IBswModuleDependency.class;
    }

    /**
     * Used as the PersistentEntityCache key, so all instances of this class share one set of
     * loaded-flags per relation slot (0 to 4).
     */
    @Override
    public Class<?> dbGetType()
    {
        return BswModuleDependency.class;
    }

    // Constructors for internal use

    /**
     * Creates a new object.
     * 
     * @param tresosDB tresosDB.
     * @param id the object's id.
     */
    @SuppressWarnings("javadoc")
    @Deprecated
    public BswModuleDependency(TresosDB tresosDB, long id)
    {
        // The database and id are assigned before dbLoad because dbLoad throws when either is
        // missing; a negative id therefore throws out of this constructor. A failed query only
        // makes dbLoad return false, which is ignored here, so the object is built with its
        // attributes unset.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }


    /**
     * Creates a new object.
     * 
     * @param tresosDB tresosDB.
     * @param id the object's id.
     * @param result ResultSet to load custom attributes from.
     * @param attributes List of attribute names.
     */
    @SuppressWarnings("javadoc")
    @Deprecated
    public BswModuleDependency(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        // Same as the constructor above, but the attributes are read from the row the cursor of
        // result is on, using attributes to find their columns. dbLoad does not close a result it
        // did not open, so the caller's cursor walk can continue.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
     * Returns early when the database is unchanged, which also stops the cascade from repeating.
     * Otherwise the base class takes the new database and each loaded serviceItem child is moved
     * with it. Children not loaded yet (m_serviceItems null) are left alone.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        if (m_tresosDB == tresosDB)
        {
            return;
        }

        super.dbSetTresosDB(tresosDB);

        if (m_serviceItems != null)
        {
            for (IServiceNeeds child : m_serviceItems.values())
            {
                ((AbstractARObject)child).dbSetTresosDB(tresosDB);
            }
        }
    }

    /**
     * Creates a new {@link BswModuleDependency} objects from the given {@link TresosDB}.
     * 
     * @param tresosDB the {@link TresosDB} to load from.
     * @param recurse if set to true, all objects refered to by this object will be loaded, regardless if they were already loaded or not.
     * @return a set containing the created {@link BswModuleDependency} objects.
     * @throws TresosDBException if the query fails
     */
    @SuppressWarnings("javadoc")
    public static LinkedHashSet<IBswModuleDependency> dbClassLoadBswModuleDependency(TresosDB tresosDB, boolean recurse) throws TresosDBException
    {
        // Reuses the select-all-ids statement registered under a fixed key, creating and
        // registering it on first use. Because attributes is passed as null, each new object then
        // loads its own attributes through dbLoad.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("BswModuleDependency_selectIds");
        if (selectIds == null)
        {
            selectIds = accessor.createPreparedStatement("BswModuleDependency_selectIds", accessor.createSelectIds("BSW2_BswModuleDependency", "ID", null, null));
        }
        return dbClassLoadBswModuleDependency(tresosDB, selectIds, null, recurse);
    }

    /**
     * Creates a {@link BswModuleDependency} object from the given {@link TresosDB}.
     * 
     * @param tresosDB the {@link TresosDB} to load from.
     * @param id the id of the object to be loaded.
     * @param recurse if set to true, all objects refered to by this object will be loaded, regardless if they were already loaded or not.
     * @return a {@link IBswModuleDependency} object if it was created successfully, otherwise null.
     * @throws TresosDBException if the query fails
     */
    @SuppressWarnings("javadoc")
    public static IBswModuleDependency dbClassLoadBswModuleDependency(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
    {
        // This overload calls createPreparedStatement under its key on each call, binds the id as
        // parameter 1 and returns the first object of the result. An unknown id yields an empty
        // set and therefore null.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("BswModuleDependency_selectClassById", accessor.createSelectRowById("BSW2_BswModuleDependency", "ID", null, null));
        try
        {
            selectClassById.setLong(1, id);
        }
        catch (SQLException e)
        {
            // A bind failure is queued on the database's error list instead of being thrown, and
            // null is returned, the same result as for a missing row.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        LinkedHashSet<IBswModuleDependency> loadedClasses = dbClassLoadBswModuleDependency(tresosDB, selectClassById, null, recurse);
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }

    /**
     * Creates new {@link BswModuleDependency} objects from the given {@link TresosDB}.
     * 
     * @param tresosDB the {@link TresosDB} to load from.
     * @param statement the {@link PreparedStatement} to be used for loading the objects.
     * @param recurse if set to true, all objects refered to by this object will be loaded, regardless if they were already loaded or not.
     * @return a set containing the created {@link BswModuleDependency} objects.
     */
    @SuppressWarnings("javadoc")
    public static LinkedHashSet<IBswModuleDependency> dbClassLoadBswModuleDependency(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        // Delegates with no foreign-key list, so the column count is never read.
        return dbClassLoadBswModuleDependency(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Creates new {@link BswModuleDependency} objects from the given {@link TresosDB}.
     * 
     * @param tresosDB the {@link TresosDB} to load from.
     * @param statement the {@link PreparedStatement} to be used for loading the objects.
     * @param recurse if set to true, all objects refered to by this object will be loaded, regardless if they were already loaded or not.
     * @param referingIds if this is not null, the foreign key (the last column) from the table is loaded into this ArrayList.
     *            This list will contain objects of the type {@link Pair} containing the value of the column and the object created by this method.
     * @return a set containing the created {@link BswModuleDependency} objects.
     */
    @SuppressWarnings("javadoc")
    public static LinkedHashSet<IBswModuleDependency> dbClassLoadBswModuleDependency(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
            List<Pair<Long, IBswModuleDependency>> referingIds)
    {
        // Holds the accessor lock for the whole cursor walk, since the statement and its result
        // set belong to the shared accessor; the recursive loading of referenced objects runs
        // after the lock block ends. Failures of the query itself are queued rather than thrown,
        // and the objects built so far (possibly none) are returned.
        LinkedHashSet<IBswModuleDependency> classes = new LinkedHashSet<>();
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

                // A null result means the accessor produced nothing to read; the still empty set
                // is returned.
                if (result == null)
                {
                    return classes;
                }

                // Index of the table's foreign key
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

                // The column count doubles as the 1-based index of the last column, which holds
                // the foreign key when referingIds is given. For example, a join returning ID,
                // four attributes and a key column has 6 columns, so the key is read with
                // getLong(6). When referingIds is null the count is not needed and -1 is kept.
                while (result.next())
                {
                    // Rows that fail to convert are skipped and do not end the walk. When a join
                    // repeats the same ID across rows, the cache hands back one object, so classes
                    // keeps it once while referingIds gains one pair per row and each owner still
                    // gets its pair.
                    IBswModuleDependency o = dbClassLoadCreateClassBswModuleDependency(tresosDB, result, attributes);
                    if (o == null)
                    {
                        // Already logged
                        continue;
                    }
                    classes.add(o);

                    if (referingIds != null)
                    {
                        // The key column of the current row is boxed; per JDBC, getLong reads a
                        // SQL NULL there as 0.
                        referingIds.add(new Pair<>(new Long(result.getLong(columns)), o));
                    }
                }

                result.close();
            }

            // Referenced objects are loaded per object with dbLoadReferenced after the lock is
            // released. Each relation loader fills all instances of the class and then flags the
            // cache, so only the first object in the set does real query work for a given
            // relation.
            if (recurse)
            {
                for (IBswModuleDependency o : classes)
                {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }

            return classes;
        }
        catch (SQLException e)
        {
            // An SQLException from next, getMetaData or getLong ends the walk; objects created
            // before it stay in the returned set and in the cache.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Creates new {@link BswModuleDependency} objects from the given {@link TresosDB}.
     * This method creates a map using the short-names and has an extra parameter which allows to only load specific attributes.
     * 
     * @param tresosDB the {@link TresosDB} to load from.
     * @param recurse if set to true, all objects refered to by this object will be loaded, regardless if they were already loaded or not.
     * @return a map containing the created {@link BswModuleDependency} objects.
     */
    @SuppressWarnings("javadoc")
    public static LinkedHashMap<String, IBswModuleDependency> dbClassLoadIdentifiableBswModuleDependency(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
            boolean recurse)
    {
        // Delegates with no foreign-key list.
        return dbClassLoadIdentifiableBswModuleDependency(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Creates new {@link BswModuleDependency} objects from the given {@link TresosDB}.
     * This method creates a map using the short-names and has an extra parameter which allows to only load specific attributes.
     * 
     * @param tresosDB the {@link TresosDB} to load from.
     * @param recurse if set to true, all objects refered to by this object will be loaded, regardless if they were already loaded or not.
     * @param referingIds if this is not null, the foreign key (the last column) from the table is loaded into this ArrayList.
     *            This list will contain objects of the type {@link Pair} containing the value of the column and the object created by this method.
     * @return a map containing the created {@link BswModuleDependency} objects.
     */
    @SuppressWarnings("javadoc")
    public static LinkedHashMap<String, IBswModuleDependency> dbClassLoadIdentifiableBswModuleDependency(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
            boolean recurse, List<Pair<Long, IBswModuleDependency>> referingIds)
    {
        // Same walk as the set-returning loader, but keyed by short name for lookup by name. A
        // later row with an equal short name replaces the earlier value and keeps the original
        // position, as LinkedHashMap.put does.
        LinkedHashMap<String, IBswModuleDependency> classes = new LinkedHashMap<>();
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

                // Index of the table's foreign key
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

                while (result.next())
                {
                    IBswModuleDependency o = dbClassLoadCreateClassBswModuleDependency(tresosDB, result, attributes);
                    if (o == null)
                    {
                        // Already logged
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
                for (IBswModuleDependency o : classes.values())
                {
                    ((IPersistentEntity)o).dbLoadReferenced();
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
     * Helper method for creating {@link BswModuleDependency} objects out of a {@link ResultSet}.<br>
     * Checks the cache if the object already exists and returns that object if possible.
     * 
     * @param tresosDB tresosDB
     * @param result the {@link ResultSet} containing the data of the objects to be loaded. The first column has to contain the object's ID.
     * @param attributes List of attribute names.
     * @return a {@link IBswModuleDependency} object if it was created successfully, otherwise null.
     * @throws TresosDBException if the query fails
     */
    @SuppressWarnings("javadoc")
    private static IBswModuleDependency dbClassLoadCreateClassBswModuleDependency(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
    {
        try
        {
            // Column 1 must hold the ID. The cache is checked first so that an object already in
            // memory, with its loaded relations, is returned instead of being rebuilt from the
            // row; only a newly built object is added to the cache. With attributes null the new
            // object runs its own attribute query, otherwise it reads from this row.
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            IBswModuleDependency o = (IBswModuleDependency)accessor.getPersistentEntityCache().getEntity(BswModuleDependency.class, id);
            if (o == null)
            {
                if (attributes == null)
                {
                    o = new BswModuleDependency(tresosDB, id);
                }
                else
                {
                    o = new BswModuleDependency(tresosDB, id, result, attributes);
                }
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            }
            return o;
        }
        catch (SQLException e)
        {
            // Only SQLException is caught here; a TresosDBException thrown by the constructor's
            // dbLoad passes on to the caller.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    /**
     * Passing two nulls forces dbLoad to run its own by-id query.
     */
    @Override
    public boolean dbLoad() throws TresosDBException
    {
        return dbLoad(null, null);
    }

    /**
     * Loads the single attributes of this object, either from the given {@link ResultSet} or by an own query.<br>
     * 
     * @param result pre loaded {@link ResultSet}, or null to run an own query.
     * @param attributes List of attribute names in the result, or null to run an own query.
     * @return boolean if loading was successful or not
     * @throws TresosDBException if the id or the TresosDB is not set
     */
    @SuppressWarnings("javadoc")
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
    {
        // Both checks throw rather than return false, since without an id or a database there is
        // nothing to query.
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

            // Use query for loading attributes if the result set or attributes are null
            boolean ownQuery = false;
            // If either parameter is null an own query runs. attributes is then replaced by the
            // fixed list matching that query's column order, so the index arithmetic below works
            // on both paths.
            if (result == null || attributes == null)
            {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("BswModuleDependency_selectClassSingleAttributes");

                // The +2 offset below reads name i of this list from column i+2, so category comes
                // from column 2, uuid from 3, shortName from 4 and targetModuleId from 5.
                String[] attrs = {"category", "uuid", "shortName", "targetModuleId"};
                try
                {
                    if (stmnt == null)
                    {
                        stmnt = accessor.createPreparedStatement("BswModuleDependency_selectClassSingleAttributes", accessor.createSelectRowById("BSW2_BswModuleDependency", "ID", null, attrs));
                    }

                    attributes = Arrays.asList(attrs);

                    // The statement is shared under its key, so the id is rebound on every call
                    // before executing.
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    if (result == null)
                    {
                        // Already logged
                        return false;
                    }

                    // Move to the first row
                    if (!result.next())
                    {
                        // No row for this id returns false with every attribute left as it was.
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
                // m_dbLoop is set before the setters run so that each setter's dbSave returns at
                // once and does not write the just-read values back. The finally block clears it
                // even when reading fails. It also makes setShortName skip the parent rename, so
                // loading does not touch the parent's child map.
                m_dbLoop = true;

                // All attributes are read as Strings; a column type of 0 (NULL) marks an unset attribute
                int idx = attributes.indexOf("category") + 2;
                // Worked example: with the own query's list, indexOf("category") is 0, so idx is 2
                // and column 2 is read; targetModuleId at index 3 is read from column 5.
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

                idx = attributes.indexOf("targetModuleId") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    // targetModuleId is stored as text and parsed with Long.valueOf, so a stored
                    // "42" becomes 42L and a non-numeric string throws NumberFormatException out
                    // of dbLoad.
                    setTargetModuleId(Long.valueOf(result.getString(idx)));
                }
                else
                {
                    setTargetModuleIdInvalid();
                }

                // Only a result opened by this method is closed; a caller's result stays open for
                // the caller's own cursor walk.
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

            // The cached custom attributes are discarded only after a successful load; every
            // failure path above returns before reaching this line.
            m_customAttributes = null;
            return true;
        }
    }

    /**
     * Loads every relation without recursion. Each call returns at once when the cache already
     * flags that relation as loaded for this class, so calling this for many objects costs at most
     * one query per relation.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
        dbLoadExpectedCallback(false);
        dbLoadRequiredEntry(false);
        dbLoadServiceItem(false);
        dbLoadBswModuleDescription(false);
        dbLoadTargetModuleRef(false);
    }

    @Override
    public void dbSave() throws TresosDBException
    {
        // A transient object, or one without a database, is skipped silently, which lets the
        // attribute setters call dbSave unconditionally. For a persistent object tresosDB stays
        // null, so the 'already persistent' early return below is bypassed and the update branch
        // runs.
        if (m_tresosDB == null || m_dbId < 0)
        {
            return;
        }

        dbSave(null, DB_SAVE_BOTH);
    }

    /**
     * Saves into the given database with both passes. For an object already persistent in that
     * same database, the three-argument form returns without writing anything.
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {
        // Saves triggered by setters while dbLoad is copying values in end here.
        if (m_dbLoop)
        {
            return;
        }

        // Throw an exception when the user tries to save this entity to another TresosDB object
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
        {
            // An object saved to one database cannot be moved by saving it into another; passing
            // the same instance again is accepted.
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }

        // At least one save mode has to be given
        if ((refs & DB_SAVE_BOTH) == 0)
        {
            // refs must share at least one bit with DB_SAVE_BOTH; a refs of 0, for example, throws
            // here.
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }

        // A TresosDB is given, but the entity is already saved and only references are not requested
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
        {
            // Already persistent
            return;
        }

        // Reaching this point means no database was given, the object is new, or only links were
        // requested; dbSave(db) on an already saved object has stopped just above. From here
        // tresosDB is the target database: null falls back to the current one, and a given one is
        // adopted before the parent check.
        if (tresosDB == null)
        {
            tresosDB = m_tresosDB;
        }
        else
        {
            m_tresosDB = tresosDB;
        }

        // Check for a valid parent to get its database id
        IEntity parentEntity = (IEntity)(modelGetParent());
        // A parent must already belong to the target database, so a child cannot be saved into a
        // database its parent is not in; a parentless object passes this check.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
        {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // hasTransaction records whether a caller already opened a transaction. Only when none was
        // open does this method begin, commit and, in finally, roll back, so a nested save joins
        // the outer transaction and leaves the commit to the outer caller.
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }

            // refs == DB_SAVE_ASSOCIATIONS is the reference-only pass. It requires an existing row and writes link
            // rows and the children's references, never the attribute row.
            if (refs == DB_SAVE_ASSOCIATIONS)
            {
                // The association-only pass needs the row to exist, because every link statement
                // below binds m_dbId.
                if (m_dbId < 0)
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                // Each dbSave call below writes only the links not yet recorded as set, so
                // repeating the association pass inserts nothing twice; for serviceItem it also
                // forwards the association pass to each child that is already persistent.
                dbSaveExpectedCallback(DB_SAVE_ASSOCIATIONS);
                dbSaveRequiredEntry(DB_SAVE_ASSOCIATIONS);
                dbSaveServiceItem(DB_SAVE_ASSOCIATIONS);
                dbSaveBswModuleDescription(DB_SAVE_ASSOCIATIONS);
                dbSaveTargetModuleRef(DB_SAVE_ASSOCIATIONS);
            }
            else if (m_dbId < 0) // Object is not persistent yet
            {
                // Insert CLASS row
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("BswModuleDependency_insertSingleAttributes");

                // Parameters 1 to 4 follow the column array given to createInsertRow: category,
                // uuid, shortName, targetModuleId. An invalid (null) value is written as SQL NULL
                // typed VARCHAR, matching dbLoad, which reads every attribute as a string.
                try
                {
                    if (insertSingleAttributes == null)
                    {
                        insertSingleAttributes = accessor.createPreparedStatement("BswModuleDependency_insertSingleAttributes", accessor.createInsertRow("BSW2_BswModuleDependency", null,
                                new String[] {"category", "uuid", "shortName", "targetModuleId"}));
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

                    if (isTargetModuleIdValid())
                    {
                        // targetModuleId is stored as its decimal text, which dbLoad parses back
                        // with Long.valueOf; for example, 42L is written as "42".
                        insertSingleAttributes.setString(4, getTargetModuleId().toString());
                    }
                    else
                    {
                        insertSingleAttributes.setNull(4, Types.VARCHAR);
                    }

                    // Exactly one inserted row is required. Any other count queues an error and
                    // returns, and the finally block then rolls back a transaction this call
                    // opened.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                        return;
                    }
                    // queryId supplies the new row's id as reported by the accessor; from here on
                    // m_dbId is the row key bound by every link statement.
                    m_dbId = accessor.queryId();

                }
                catch (TresosDBException e)
                {
                    // A TresosDBException from building or running the insert is queued, not
                    // rethrown, and the transaction this call opened is rolled back in finally.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }

                // Save the custom attributes
                dbSaveCustomAttributes();

                // Save the object to the cache
                accessor.getPersistentEntityCache().addEntity(this);

                // The children are first saved as entities only, so every serviceItem has a row
                // and its foreign key before any link pass runs. The association pass that follows
                // can then write link rows, which need both ends persistent.
                dbSaveServiceItem(DB_SAVE_ENTITY);

                // Without the association bit (an entity-only save), link rows are left for a
                // later dbSave(db, DB_SAVE_ASSOCIATIONS).
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
                {
                    dbSaveExpectedCallback(DB_SAVE_ASSOCIATIONS);
                    dbSaveRequiredEntry(DB_SAVE_ASSOCIATIONS);
                    dbSaveServiceItem(DB_SAVE_ASSOCIATIONS);
                    dbSaveBswModuleDescription(DB_SAVE_ASSOCIATIONS);
                    dbSaveTargetModuleRef(DB_SAVE_ASSOCIATIONS);
                }
            }
            else
            {
                // Update the object
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("BswModuleDependency_updateSingleAttributes");

                // Same parameter order as the insert, with the row id bound last as parameter 5;
                // for example, updating row 17 binds 17 to parameter 5. This branch rewrites only
                // the four attribute columns and writes no links.
                try
                {
                    if (updateSingleAttributes == null)
                    {
                        updateSingleAttributes = accessor.createPreparedStatement("BswModuleDependency_updateSingleAttributes", accessor.createUpdateRow("BSW2_BswModuleDependency", "ID", null,
                                new String[] {"category", "uuid", "shortName", "targetModuleId"}));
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

                    if (isTargetModuleIdValid())
                    {

                        updateSingleAttributes.setString(4, getTargetModuleId().toString());
                    }
                    else
                    {
                        updateSingleAttributes.setNull(4, Types.VARCHAR);
                    }

                    updateSingleAttributes.setLong(5, m_dbId);

                    // A count other than 1, for example 0 when no row has this id, queues an
                    // error, and the transaction this call opened is rolled back.
                    if (accessor.executeUpdate(updateSingleAttributes) != 1)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of BSW2_BswModuleDependency"));
                        return;
                    }
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }

            // Only paths that fall through to here commit; every early return above skips the
            // commit, and the finally block then rolls back.
            if (!hasTransaction)
            {
                accessor.commitTransaction();
            }

        }
        catch (SQLException e)
        {
            // An SQLException from the transaction calls is queued as an update failure.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
        }
        finally
        {
            // If the accessor still has a transaction that this call began, it was not committed
            // and is rolled back; a transaction an outer caller opened is left untouched.
            if (!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * Detaches the children first, then the references, then the parent. Clearing a set parent
     * leads through dbUnsetBswModuleDescription back into dbDelete, and that inner call deletes
     * the row and resets m_dbId. Its own unset calls find everything already cleared, and the
     * outer call then stops at the second persistence check.
     */
    @Override
    public void dbDelete() throws TresosDBException
    {
        if (!dbIsPersistent())
        {
            return;
        }

        // Each serviceItem is detached through setBswModuleDependency(null), and its link column
        // is cleared by dbUnsetServiceItem while this row still exists.
        unsetAllServiceItem();
        // Each of these two calls drops its in-memory set and deletes all link rows owned by this
        // id in one statement.
        unsetAllExpectedCallback();
        unsetAllRequiredEntry();

        // The target reference is cleared while the object is still persistent, so its column is
        // nulled and m_dbIsSetTargetModuleRef is reset. The parent comes last because that step
        // can end in the row's deletion.
        unsetAllTargetModuleRef();
        unsetAllBswModuleDescription();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent())
        {
            return;
        }
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }

            // Delete the row of the object
            try
            {
                // A failing delete is queued and the commit still runs. The object is then dropped
                // from the cache and reset to transient regardless, so its in-memory state ends
                // detached.
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("BswModuleDependency_removeSingleAttributes");

                if (removeSingleAttributes == null)
                {
                    removeSingleAttributes = accessor.createPreparedStatement("BswModuleDependency_removeSingleAttributes", accessor.deleteRowById("BSW2_BswModuleDependency", "ID"));
                }

                removeSingleAttributes.setLong(1, m_dbId);
                // The number of deleted rows is not checked, so a row that is already missing
                // raises no error.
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

        // Remove the entity from the cache
        accessor.getPersistentEntityCache().removeEntity(this);

        // Clearing m_tresosDB and setting m_dbId to -1 returns the object to the transient state
        // the public constructor starts from, so a later dbSave(db) inserts a fresh row with a new
        // id.
        m_tresosDB = null;
        m_dbId = -1;
    }

    /**
     * The shared factory also provides the model type used below to look up custom attribute
     * definitions.
     */
    @Override
    public ITresosDBFactory dbGetFactory()
    {
        return TresosDBFactory.getInstance();
    }

    // ATTRIBUTES
    // Attribute: targetModuleId

    protected Long m_targetModuleId;

    /**
     * Assigns the value, then writes through with dbSave(). On a transient object that call
     * returns without effect, and during dbLoad m_dbLoop stops it.
     */
    @Override
    public synchronized void setTargetModuleId(Long targetModuleId) throws TresosDBException
    {
        this.m_targetModuleId = targetModuleId;
        dbSave();
    }

    @Override
    public synchronized Long getTargetModuleId()
    {
        return m_targetModuleId;
    }

    @Override
    public synchronized Long getValidTargetModuleId() throws TresosDBException
    {
        if (!isTargetModuleIdValid())
        {
            throw newInvalidQueryException("TargetModuleId");
        }

        return getTargetModuleId();
    }

    /**
     * Validity is only a non-null check with no separate flag, so storing null and calling
     * setTargetModuleIdInvalid lead to the same state.
     */
    @Override
    public synchronized boolean isTargetModuleIdValid()
    {
        return m_targetModuleId != null;
    }

    @Override
    public synchronized boolean isTargetModuleIdOptional()
    {
        return true;
    }

    /**
     * The column becomes SQL NULL, because dbSave now runs at once for a persistent object and
     * binds NULL for an invalid value.
     */
    @Override
    public synchronized void setTargetModuleIdInvalid() throws TresosDBException
    {
        this.m_targetModuleId = null;
        dbSave();
    }

    // REFERENCES
    // Reference: expectedCallbacks

    /**
     * Do NOT manipulate this field this may break the referential consistency of your data model.
     */
    private LinkedHashSet<IBswModuleEntry> m_expectedCallbacks = null;
    /**
     * Like m_expectedCallbacks, null means not loaded yet. dbLoadRequiredEntry leaves it non-null
     * on return, so code after that call may dereference it.
     */
    private LinkedHashSet<IBswModuleEntry> m_requiredEntrys = null;

    /**
     * Replaces the set by removing each current entry and then adding the new ones, so every
     * change goes through the normal link-row writes. Iterating a copy is required because
     * removeExpectedCallback changes the live set that getExpectedCallbacks only wraps. Example:
     * current {A, B} and new {B, C} delete and reinsert B's row. Passing null just clears the set.
     */
    protected void setExpectedCallbacks_(Set<IBswModuleEntry> expectedCallbacks)
    {
        Set<? extends IBswModuleEntry> entities = getExpectedCallbacks();
        if (entities != null)
        {
            for (IBswModuleEntry entity : new ArrayList<IBswModuleEntry>(entities))
            {
                removeExpectedCallback(entity);
            }
        }
        if (expectedCallbacks != null)
        {
            for (IBswModuleEntry entity : expectedCallbacks)
            {
                addExpectedCallback(entity);
            }
        }
    }

    /**
     * Returns the live internal set rather than a view, after loading and pruning dangling
     * entries. The cast through Object is unchecked at runtime because of erasure.
     */
    protected LinkedHashSet<BswModuleEntry> getExpectedCallbacks_()
    {
        dbLoadExpectedCallback(false);
        checkExpectedCallback();

        @SuppressWarnings("unchecked")
        LinkedHashSet<BswModuleEntry> result = (LinkedHashSet<BswModuleEntry>)(Object)m_expectedCallbacks;
        return result;
    }

    /**
     * Same remove-then-add replacement as setExpectedCallbacks_, applied to the required entries.
     */
    protected void setRequiredEntrys_(Set<IBswModuleEntry> requiredEntrys)
    {
        Set<? extends IBswModuleEntry> entities = getRequiredEntrys();
        if (entities != null)
        {
            for (IBswModuleEntry entity : new ArrayList<IBswModuleEntry>(entities))
            {
                removeRequiredEntry(entity);
            }
        }
        if (requiredEntrys != null)
        {
            for (IBswModuleEntry entity : requiredEntrys)
            {
                addRequiredEntry(entity);
            }
        }
    }

    /**
     * Live internal set of required entries after loading and pruning, cast the same way as
     * getExpectedCallbacks_.
     */
    protected LinkedHashSet<BswModuleEntry> getRequiredEntrys_()
    {
        dbLoadRequiredEntry(false);
        checkRequiredEntry();

        @SuppressWarnings("unchecked")
        LinkedHashSet<BswModuleEntry> result = (LinkedHashSet<BswModuleEntry>)(Object)m_requiredEntrys;
        return result;
    }

    /**
     * Loads the set before the duplicate check, so an entry already linked in the database is
     * recognised and not inserted twice. The in-memory add comes before the link row is written,
     * and that write demands that the entry be persistent whenever this object is.
     */
    @Override
    public void addExpectedCallback(IBswModuleEntry expectedCallback) throws TresosDBException
    {
        Assert.assertNotNull("expectedCallback", expectedCallback);
        dbLoadExpectedCallback(false);
        if (m_expectedCallbacks.contains(expectedCallback))
        {
            return;
        }
        checkAddExpectedCallback(expectedCallback);
        m_expectedCallbacks.add(expectedCallback);
        dbSetExpectedCallback(expectedCallback);
    }

    /**
     * Only two different non-null databases are rejected. A transient entry, which has no
     * database, passes this check, but the link write then throws if this object is persistent.
     */
    private void checkAddExpectedCallback(IBswModuleEntry expectedCallback) throws TresosDBException
    {
        // If this is a persistent object, only entities from the same TresosDB may be added
        if (dbGetTresosDB() != null && expectedCallback.dbGetTresosDB() != null && dbGetTresosDB() != expectedCallback.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Absent entries are ignored. The link row is deleted only if m_dbIsSetExpectedCallbacks
     * records that one was written.
     */
    @Override
    public void removeExpectedCallback(IBswModuleEntry expectedCallback) throws TresosDBException
    {
        Assert.assertNotNull("expectedCallback", expectedCallback);
        dbLoadExpectedCallback(false);
        if (!m_expectedCallbacks.contains(expectedCallback))
        {
            return;
        }
        m_expectedCallbacks.remove(expectedCallback);
        dbUnsetExpectedCallback(expectedCallback);
    }

    /**
     * The field is nulled before the database call. The relation stays flagged as loaded in the
     * cache, so the next access gets a new empty set rather than a reload. The bulk delete removes
     * every link row for this id.
     */
    protected void unsetAllExpectedCallback() throws TresosDBException
    {
        Set<? extends IBswModuleEntry> expectedCallbacks = m_expectedCallbacks;
        m_expectedCallbacks = null;
        dbUnsetExpectedCallback(expectedCallbacks);
    }

    /**
     * Returns a read-only view of the live set, so later adds and removes show through it; a
     * caller that changes the set while iterating must copy it first.
     */
    @Override
    public Set<? extends IBswModuleEntry> getExpectedCallbacks() throws TresosDBException
    {
        dbLoadExpectedCallback(false);
        checkExpectedCallback();
        return Collections.unmodifiableSet(m_expectedCallbacks);
    }

    /**
     * Drops entries that are no longer persistent, because their own rows were deleted, from
     * memory and from the link table. Only persistent owners are checked, since a transient owner
     * has no link rows. Collecting first and removing afterwards avoids changing the set while
     * iterating over it.
     */
    private void checkExpectedCallback() throws TresosDBException
    {
        if (dbIsPersistent())
        {
            Set<IBswModuleEntry> dangling = null;
            for (IBswModuleEntry expectedCallback : m_expectedCallbacks)
            {
                if (!expectedCallback.dbIsPersistent())
                {
                    if (dangling == null)
                    {
                        dangling = new HashSet<>();
                    }
                    dangling.add(expectedCallback);
                }
            }
            if (dangling != null)
            {
                m_expectedCallbacks.removeAll(dangling);
                // A single statement, bound only to this object's id, clears the stale link rows
                // rather than one delete per dangling entry; the record is then cleaned for
                // exactly the collected entries.
                dbUnsetExpectedCallbacks_Dangling(dangling);
            }
        }
    }

    @Override
    public boolean isExpectedCallbackOptional()
    {
        return true;
    }

    private void dbSetExpectedCallback(IBswModuleEntry expectedCallback) throws TresosDBException
    {
        dbSetExpectedCallback(expectedCallback, DB_SAVE_BOTH);
    }

    /** Keeps the references that were set in the database. */
    private HashSet<IBswModuleEntry> m_dbIsSetExpectedCallbacks = new HashSet<>(4);

    /**
     * Inserts the (owner id, entry id) row into REF2_BswModuleDependency_expectedCallback unless
     * m_dbIsSetExpectedCallbacks already holds the entry, so repeated saves insert each link once.
     * A transient owner writes nothing, which is why dbSave later replays every entry through
     * dbSaveExpectedCallback.
     */
    @SuppressWarnings("null")
    private void dbSetExpectedCallback(IBswModuleEntry expectedCallback, int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                // A persistent owner cannot link to a transient entry, because the link row needs
                // the entry's id; this case throws rather than being queued.
                if (!expectedCallback.dbIsPersistent())
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("BswModuleDependency", "expectedCallback", getNearestIdentifiableAsPath(), "IBswModuleEntry"));
                }
                if (!m_dbIsSetExpectedCallbacks.contains(expectedCallback))
                {
                    long otherId = expectedCallback.dbGetId();

                    PreparedStatement query = accessor.getPreparedStatement("BswModuleDependency_dbSetExpectedCallback");
                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("BswModuleDependency_dbSetExpectedCallback",
                                    accessor.createInsertRow("REF2_BswModuleDependency_expectedCallback", null, new String[] {"ID", "BswModuleDependency_ExpectedCallback_ID"}));
                        }

                        // Parameter 1 is this object's id and parameter 2 the entry's id, in the
                        // column order given to createInsertRow.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);

                        dbExecuteUpdate(query);

                        // The entry is recorded only after the insert succeeds; after a queued
                        // failure it stays unrecorded, so the next save retries it.
                        m_dbIsSetExpectedCallbacks.add(expectedCallback);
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
     * Deletes the one link row for this pair only when both ends are persistent and the row is
     * recorded as written. The record entry is removed in every case, including for a transient
     * owner.
     */
    private void dbUnsetExpectedCallback(IBswModuleEntry expectedCallback)
    {
        if (dbIsPersistent() && expectedCallback.dbIsPersistent())
        {
            if (m_dbIsSetExpectedCallbacks.contains(expectedCallback))
            {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized (accessor)
                {

                    PreparedStatement query = accessor.getPreparedStatement("BswModuleDependency_dbUnSetExpectedCallback");
                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("BswModuleDependency_dbUnSetExpectedCallback",
                                    accessor.deleteRowById2("REF2_BswModuleDependency_expectedCallback", "ID", "BswModuleDependency_ExpectedCallback_ID"));
                        }

                        // deleteRowById2 matches both columns, so this owner's other links and
                        // other owners' links to the same entry are kept.
                        query.setLong(1, m_dbId);
                        query.setLong(2, expectedCallback.dbGetId());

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
        m_dbIsSetExpectedCallbacks.remove(expectedCallback);
    }

    private void dbUnsetExpectedCallbacks_Dangling(Set<IBswModuleEntry> dangling)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {

                PreparedStatement query = accessor.getPreparedStatement("BswModuleDependency_dbUnSetExpectedCallbacks_Dangling");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("BswModuleDependency_dbUnSetExpectedCallbacks_Dangling", accessor.deleteRowByExclusionSelect(
                                "REF2_BswModuleDependency_expectedCallback", "ID", "BswModuleDependency_ExpectedCallback_ID", "BSW2_BswModuleEntry", "ID"));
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
        m_dbIsSetExpectedCallbacks.removeAll(dangling);
    }

    /**
     * Bulk delete used by unsetAllExpectedCallback: deleteRowById on the owner column removes
     * every link row of this object in one statement. The set passed in only drives the record
     * cleanup and may be null.
     */
    @SuppressWarnings("null")
    private void dbUnsetExpectedCallback(Set<? extends IBswModuleEntry> expectedCallbacks)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {

                PreparedStatement query = accessor.getPreparedStatement("BswModuleDependency_dbUnSetAllExpectedCallback");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("BswModuleDependency_dbUnSetAllExpectedCallback",
                                accessor.deleteRowById("REF2_BswModuleDependency_expectedCallback", "ID"));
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
        if (expectedCallbacks != null)
        {
            for (IBswModuleEntry expectedCallback : expectedCallbacks)
            {
                m_dbIsSetExpectedCallbacks.remove(expectedCallback);
            }
        }
    }

    /**
     * Loads the expectedCallback links of every BswModuleDependency at once. The join is not bound
     * to this object's id, each returned pair carries the owning dependency's id and the entry,
     * and each owner found in the cache gets the entry added to its set and its record. Slot 0 of
     * the cache then blocks further queries. recurse forces a new query and lets the referenced
     * entries load their own references.
     */
    protected void dbLoadExpectedCallback(boolean recurse)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                // Check if the list is already loaded
                if (cache.isLoaded(dbGetType(), 0))
                {
                    // With the relation already flagged, a set that is still null means no link
                    // row named this object when the class-wide load ran, so it gets an empty set.
                    if (!recurse)
                    {
                        if (m_expectedCallbacks == null)
                        {
                            m_expectedCallbacks = new LinkedHashSet<>();
                        }
                        return;
                    }
                    // Null the current list if recurse is requested to reference the new entities
                    m_expectedCallbacks = null;
                }

                // The same list is passed to the join builder and to the loader, so their column
                // positions and names agree.
                List<String> dbLoadAttributesExpectedCallback = Arrays.asList(new String[] {"category", "uuid", "shortName",
                        "serviceId", "isSynchronous", "role", "executionContext",
                        "callType", "isReentrant", "swServiceImplPolicy", "bswEntryKind",
                        "functionPrototypeEmitter"});

                PreparedStatement query = accessor.getPreparedStatement("BswModuleDependency_dbLoadExpectedCallback");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("BswModuleDependency_dbLoadExpectedCallback",
                                accessor.createSelectIdsFromJoin("BSW2_BswModuleEntry", "ID", null, "REF2_BswModuleDependency_expectedCallback", "ID",
                                        "BswModuleDependency_ExpectedCallback_ID", dbLoadAttributesExpectedCallback.toArray(new String[dbLoadAttributesExpectedCallback.size()])));
                    }
                    List<Pair<Long, IBswModuleEntry>> referencedIds = new ArrayList<>();

                    // referencedIds receives one (owner id, entry) pair per link row, so an entry
                    // linked from two dependencies appears twice, once for each owner.
                    BswModuleEntry.dbClassLoadBswModuleEntry(m_tresosDB, query, dbLoadAttributesExpectedCallback, recurse, referencedIds);

                    // The whole class is loaded at most once per call, on the first owner id
                    // missing from the cache; an owner still missing after that has its links
                    // skipped. Example: pairs for owners 5 and 9 with only 5 cached make the miss
                    // on 9 load all dependencies, and then 9 is looked up again.
                    boolean isDbClassLoadBswModuleDependency = false;
                    for (Pair<Long, IBswModuleEntry> referencedId : referencedIds)
                    {
                        long id = referencedId.getFirst().longValue();
                        IBswModuleDependency other = (IBswModuleDependency)cache.getEntity(dbGetType(), id);
                        if (other == null)
                        {
                            // On the first missing BswModuleDependency load all BswModuleDependency objects
                            if (!isDbClassLoadBswModuleDependency)
                            {
                                dbClassLoadBswModuleDependency(m_tresosDB, false);
                                isDbClassLoadBswModuleDependency = true;
                                other = (IBswModuleDependency)cache.getEntity(dbGetType(), id);
                            }
                        }
                        if (other != null)
                        {
                            if (((BswModuleDependency)other).m_expectedCallbacks == null)
                            {
                                ((BswModuleDependency)other).m_expectedCallbacks = new LinkedHashSet<>();
                            }
                            // Add and forget about the rest
                            ((BswModuleDependency)other).m_expectedCallbacks.add(referencedId.getLast());
                            ((BswModuleDependency)other).m_dbIsSetExpectedCallbacks.add(referencedId.getLast());
                        }
                    }

                    // The relation is flagged as loaded only after all pairs are distributed; a
                    // TresosDBException before this point leaves the flag unset, so the next
                    // access queries again.
                    cache.setLoaded(dbGetType(), 0);
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Makes sure callers get a set rather than null, including a transient object, which never
        // queries.
        if (m_expectedCallbacks == null)
        {
            m_expectedCallbacks = new LinkedHashSet<>();
        }
    }

    /**
     * Replays every in-memory entry through dbSetExpectedCallback. Recorded entries are skipped
     * there, so after an insert only the links made while the object was transient are written. A
     * null set is replaced by an empty one without loading.
     */
    protected void dbSaveExpectedCallback(int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            if (m_expectedCallbacks != null)
            {
                for (IBswModuleEntry o : m_expectedCallbacks)
                {
                    dbSetExpectedCallback(o, ref);
                }
            }
            else
            {
                m_expectedCallbacks = new LinkedHashSet<>();
            }
        }
    }

    // Reference: requiredEntrys

    @Override
    public void addRequiredEntry(IBswModuleEntry requiredEntry) throws TresosDBException
    {
        // Same order as addExpectedCallback: load, skip duplicates, check databases, add in
        // memory, then write the link row.
        Assert.assertNotNull("requiredEntry", requiredEntry);
        dbLoadRequiredEntry(false);
        if (m_requiredEntrys.contains(requiredEntry))
        {
            return;
        }
        checkAddRequiredEntry(requiredEntry);
        m_requiredEntrys.add(requiredEntry);
        dbSetRequiredEntry(requiredEntry);
    }

    /**
     * Rejects only two different non-null databases; a transient entry passes this check.
     */
    private void checkAddRequiredEntry(IBswModuleEntry requiredEntry) throws TresosDBException
    {
        // If this is a persistent object, only entities from the same TresosDB may be added
        if (dbGetTresosDB() != null && requiredEntry.dbGetTresosDB() != null && dbGetTresosDB() != requiredEntry.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Ignores absent entries and deletes the link row only when one is recorded.
     */
    @Override
    public void removeRequiredEntry(IBswModuleEntry requiredEntry) throws TresosDBException
    {
        Assert.assertNotNull("requiredEntry", requiredEntry);
        dbLoadRequiredEntry(false);
        if (!m_requiredEntrys.contains(requiredEntry))
        {
            return;
        }
        m_requiredEntrys.remove(requiredEntry);
        dbUnsetRequiredEntry(requiredEntry);
    }

    /**
     * As with expected callbacks, the next access after this yields an empty set rather than a
     * reload, because the relation stays flagged as loaded.
     */
    protected void unsetAllRequiredEntry() throws TresosDBException
    {
        Set<? extends IBswModuleEntry> requiredEntrys = m_requiredEntrys;
        m_requiredEntrys = null;
        dbUnsetRequiredEntry(requiredEntrys);
    }

    /**
     * Read-only live view of the required entries after loading and pruning.
     */
    @Override
    public Set<? extends IBswModuleEntry> getRequiredEntrys() throws TresosDBException
    {
        dbLoadRequiredEntry(false);
        checkRequiredEntry();
        return Collections.unmodifiableSet(m_requiredEntrys);
    }

    /**
     * Prunes required entries whose rows were deleted, both from memory and from
     * REF2_BswModuleDependency_requiredEntry.
     */
    private void checkRequiredEntry() throws TresosDBException
    {
        if (dbIsPersistent())
        {
            Set<IBswModuleEntry> dangling = null;
            for (IBswModuleEntry requiredEntry : m_requiredEntrys)
            {
                if (!requiredEntry.dbIsPersistent())
                {
                    if (dangling == null)
                    {
                        dangling = new HashSet<>();
                    }
                    dangling.add(requiredEntry);
                }
            }
            if (dangling != null)
            {
                m_requiredEntrys.removeAll(dangling);
                dbUnsetRequiredEntrys_Dangling(dangling);
            }
        }
    }

    @Override
    public boolean isRequiredEntryOptional()
    {
        return true;
    }

    private void dbSetRequiredEntry(IBswModuleEntry requiredEntry) throws TresosDBException
    {
        dbSetRequiredEntry(requiredEntry, DB_SAVE_BOTH);
    }

    /** Keeps the references that were set in the database. */
    private HashSet<IBswModuleEntry> m_dbIsSetRequiredEntrys = new HashSet<>(4);

    /**
     * Inserts one (owner id, entry id) row into REF2_BswModuleDependency_requiredEntry for each
     * entry not yet recorded. A transient owner writes nothing, and a transient entry on a
     * persistent owner throws.
     */
    @SuppressWarnings("null")
    private void dbSetRequiredEntry(IBswModuleEntry requiredEntry, int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                if (!requiredEntry.dbIsPersistent())
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("BswModuleDependency", "requiredEntry", getNearestIdentifiableAsPath(), "IBswModuleEntry"));
                }
                if (!m_dbIsSetRequiredEntrys.contains(requiredEntry))
                {
                    long otherId = requiredEntry.dbGetId();

                    PreparedStatement query = accessor.getPreparedStatement("BswModuleDependency_dbSetRequiredEntry");
                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("BswModuleDependency_dbSetRequiredEntry",
                                    accessor.createInsertRow("REF2_BswModuleDependency_requiredEntry", null, new String[] {"ID", "BswModuleDependency_RequiredEntry_ID"}));
                        }

                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);

                        dbExecuteUpdate(query);

                        // The entry is recorded only after a successful insert, so a failed insert
                        // is retried by the next dbSaveRequiredEntry.
                        m_dbIsSetRequiredEntrys.add(requiredEntry);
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
     * Deletes the single pair row only when both ends are persistent and the link is recorded; the
     * record is cleared in every case.
     */
    private void dbUnsetRequiredEntry(IBswModuleEntry requiredEntry)
    {
        if (dbIsPersistent() && requiredEntry.dbIsPersistent())
        {
            if (m_dbIsSetRequiredEntrys.contains(requiredEntry))
            {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized (accessor)
                {

                    PreparedStatement query = accessor.getPreparedStatement("BswModuleDependency_dbUnSetRequiredEntry");
                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("BswModuleDependency_dbUnSetRequiredEntry",
                                    accessor.deleteRowById2("REF2_BswModuleDependency_requiredEntry", "ID", "BswModuleDependency_RequiredEntry_ID"));
                        }

                        query.setLong(1, m_dbId);
                        query.setLong(2, requiredEntry.dbGetId());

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
        m_dbIsSetRequiredEntrys.remove(requiredEntry);
    }

    /**
     * The statement is bound only to this owner's id and covers all stale rows at once.
     */
    private void dbUnsetRequiredEntrys_Dangling(Set<IBswModuleEntry> dangling)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {

                PreparedStatement query = accessor.getPreparedStatement("BswModuleDependency_dbUnSetRequiredEntrys_Dangling");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("BswModuleDependency_dbUnSetRequiredEntrys_Dangling", accessor.deleteRowByExclusionSelect(
                                "REF2_BswModuleDependency_requiredEntry", "ID", "BswModuleDependency_RequiredEntry_ID", "BSW2_BswModuleEntry", "ID"));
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
        m_dbIsSetRequiredEntrys.removeAll(dangling);
    }

    /**
     * Deletes every requiredEntry link row of this owner. The set argument may be null and only
     * cleans the record.
     */
    @SuppressWarnings("null")
    private void dbUnsetRequiredEntry(Set<? extends IBswModuleEntry> requiredEntrys)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {

                PreparedStatement query = accessor.getPreparedStatement("BswModuleDependency_dbUnSetAllRequiredEntry");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("BswModuleDependency_dbUnSetAllRequiredEntry",
                                accessor.deleteRowById("REF2_BswModuleDependency_requiredEntry", "ID"));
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
        if (requiredEntrys != null)
        {
            for (IBswModuleEntry requiredEntry : requiredEntrys)
            {
                m_dbIsSetRequiredEntrys.remove(requiredEntry);
            }
        }
    }

    /**
     * Class-wide load of requiredEntry links into every cached owner, flagged in slot 1; pairs are
     * distributed, and the whole class is loaded on a miss, in the same way as in
     * dbLoadExpectedCallback.
     */
    protected void dbLoadRequiredEntry(boolean recurse)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                // Check if the list is already loaded
                if (cache.isLoaded(dbGetType(), 1))
                {
                    if (!recurse)
                    {
                        if (m_requiredEntrys == null)
                        {
                            m_requiredEntrys = new LinkedHashSet<>();
                        }
                        return;
                    }
                    // Null the current list if recurse is requested to reference the new entities
                    m_requiredEntrys = null;
                }

                List<String> dbLoadAttributesRequiredEntry = Arrays.asList(new String[] {"category", "uuid", "shortName",
                        "serviceId", "isSynchronous", "role", "executionContext",
                        "callType", "isReentrant", "swServiceImplPolicy", "bswEntryKind",
                        "functionPrototypeEmitter"});

                PreparedStatement query = accessor.getPreparedStatement("BswModuleDependency_dbLoadRequiredEntry");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("BswModuleDependency_dbLoadRequiredEntry",
                                accessor.createSelectIdsFromJoin("BSW2_BswModuleEntry", "ID", null, "REF2_BswModuleDependency_requiredEntry", "ID",
                                        "BswModuleDependency_RequiredEntry_ID", dbLoadAttributesRequiredEntry.toArray(new String[dbLoadAttributesRequiredEntry.size()])));
                    }
                    List<Pair<Long, IBswModuleEntry>> referencedIds = new ArrayList<>();

                    BswModuleEntry.dbClassLoadBswModuleEntry(m_tresosDB, query, dbLoadAttributesRequiredEntry, recurse, referencedIds);

                    // The full class load runs at most once per call, on the first owner id not
                    // found in the cache.
                    boolean isDbClassLoadBswModuleDependency = false;
                    for (Pair<Long, IBswModuleEntry> referencedId : referencedIds)
                    {
                        long id = referencedId.getFirst().longValue();
                        IBswModuleDependency other = (IBswModuleDependency)cache.getEntity(dbGetType(), id);
                        if (other == null)
                        {
                            // On the first missing BswModuleDependency load all BswModuleDependency objects
                            if (!isDbClassLoadBswModuleDependency)
                            {
                                dbClassLoadBswModuleDependency(m_tresosDB, false);
                                isDbClassLoadBswModuleDependency = true;
                                other = (IBswModuleDependency)cache.getEntity(dbGetType(), id);
                            }
                        }
                        if (other != null)
                        {
                            if (((BswModuleDependency)other).m_requiredEntrys == null)
                            {
                                ((BswModuleDependency)other).m_requiredEntrys = new LinkedHashSet<>();
                            }
                            // Add and forget about the rest
                            ((BswModuleDependency)other).m_requiredEntrys.add(referencedId.getLast());
                            ((BswModuleDependency)other).m_dbIsSetRequiredEntrys.add(referencedId.getLast());
                        }
                    }

                    // Set only after the distribution succeeded, so a failure leaves the relation
                    // to be queried again.
                    cache.setLoaded(dbGetType(), 1);
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        if (m_requiredEntrys == null)
        {
            m_requiredEntrys = new LinkedHashSet<>();
        }
    }

    /**
     * Writes the links added while the owner was transient once it has a row; recorded links are
     * skipped.
     */
    protected void dbSaveRequiredEntry(int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            if (m_requiredEntrys != null)
            {
                for (IBswModuleEntry o : m_requiredEntrys)
                {
                    dbSetRequiredEntry(o, ref);
                }
            }
            else
            {
                m_requiredEntrys = new LinkedHashSet<>();
            }
        }
    }

    // Containment: serviceItems

    /**
     * Do NOT manipulate this field this may break the referential consistency of your data model.
     */
    private LinkedHashMap<String, IServiceNeeds> m_serviceItems = null;

    /**
     * Removes all current children and adds the new ones through the public methods, keyed by each
     * child's own short name; the keys of the map passed in are not used. Removing detaches each
     * child from this object through setBswModuleDependency(null).
     */
    protected void setServiceItems_(Map<String, IServiceNeeds> serviceItems)
    {
        Map<String, ? extends IServiceNeeds> entities = getServiceItems();
        if (entities != null)
        {
            for (IServiceNeeds entity : new ArrayList<IServiceNeeds>(entities.values()))
            {
                removeServiceItem(entity);
            }
        }
        if (serviceItems != null)
        {
            for (IServiceNeeds entity : serviceItems.values())
            {
                addServiceItem(entity);
            }
        }
    }

    /**
     * Returns the live map cast to the abstract child type; unlike the reference getters, it does
     * no pruning.
     */
    protected LinkedHashMap<String, AbstractServiceNeeds> getServiceItems_()
    {
        dbLoadServiceItem(false);

        @SuppressWarnings("unchecked")
        LinkedHashMap<String, AbstractServiceNeeds> result = (LinkedHashMap<String, AbstractServiceNeeds>)(Object)m_serviceItems;
        return result;
    }

    @Override
    public void addServiceItem(IServiceNeeds serviceItem) throws TresosDBException
    {
        // Assert object
        Assert.assertNotNull("serviceItem", serviceItem);
        // Children are keyed by short name, so an empty name is refused. The same object again is
        // a no-op, and a different object under that name throws CODE_DUPLICATE_ENTRY naming the
        // existing child's path. After the checks the child's nonRecursiveSetBswModuleDependency
        // is called; this method does not put the child into m_serviceItems itself.
        Assert.assertNotEmpty("serviceItem.getShortName()", serviceItem.getShortName());

        // Loading first makes the duplicate check cover children that so far exist only in the
        // database.
        dbLoadServiceItem(false);
        if (m_serviceItems.containsKey(serviceItem.getShortName()))
        {
            if (m_serviceItems.get(serviceItem.getShortName()) == serviceItem)
            {
                return;
            }
            IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity)m_serviceItems.get(serviceItem.getShortName());
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
                    "A child with the short name " + serviceItem.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
        }

        // Runs after the duplicate check, so a child already present under its name never reaches
        // the root and database checks.
        checkAddServiceItem(serviceItem);

        ((AbstractServiceNeeds)serviceItem).nonRecursiveSetBswModuleDependency(this);
    }

    /**
     * Only adds the given serviceItem to this object, skipping all other procedures.<br>
     * This method is not intended to be used by the user.
     * 
     * @param serviceItem the ServiceItem to add
     * @throws TresosDBException
     */
    @SuppressWarnings("javadoc")
    public void nonRecursiveAddServiceItem(IServiceNeeds serviceItem) throws TresosDBException
    {
        // Puts without a duplicate check, so an existing key is overwritten. It then writes the
        // child's foreign key when this object is persistent, and clears the short-name cache
        // because the set of child names changed.
        dbLoadServiceItem(false);
        m_serviceItems.put(serviceItem.getShortName(), serviceItem);
        dbSetServiceItem(serviceItem);
        clearShortNameCache();
    }


    /**
     * A child that already has a database but no parent is a root object and cannot be adopted. A
     * child must share this object's database when both have one, and identifiable children also
     * go through checkAddNewShortNameChild.
     */
    private void checkAddServiceItem(IServiceNeeds serviceItem) throws TresosDBException
    {
        if (serviceItem == null)
        {
            return;
        }

        IClassEntity parent = ((IClassEntity)serviceItem).modelGetParent();
        if (serviceItem.dbGetTresosDB() != null && parent == null)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }

        if (dbGetTresosDB() != null && serviceItem.dbGetTresosDB() != null && dbGetTresosDB() != serviceItem.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }

        if (serviceItem instanceof IIdentifiableClassEntity)
        {
            checkAddNewShortNameChild((IIdentifiableClassEntity)serviceItem);
        }
    }

    /**
     * Looks the child up by its short name; a name not in the map makes the call a no-op. The key
     * is dropped before setBswModuleDependency(null) runs, so if that call reaches
     * nonRecursiveRemoveServiceItem the key is already gone and nothing is done twice. The child's
     * foreign-key column is then cleared and the short-name cache reset.
     */
    @Override
    public void removeServiceItem(IServiceNeeds serviceItem) throws TresosDBException
    {
        // Assert object
        Assert.assertNotNull("serviceItem", serviceItem);
        Assert.assertNotEmpty("serviceItem.getShortName()", serviceItem.getShortName());

        dbLoadServiceItem(false);
        if (m_serviceItems.containsKey(serviceItem.getShortName()))
        {
            m_serviceItems.remove(serviceItem.getShortName());

            serviceItem.setBswModuleDependency(null);
            dbUnsetServiceItem(serviceItem);

            clearShortNameCache();
        }
    }

    /**
     * Only removes the given serviceItem from this object, skipping all other procedures.<br>
     * This method is not intended to be used by the user.
     * 
     * @param serviceItem
     * @throws TresosDBException
     */
    @SuppressWarnings("javadoc")
    public void nonRecursiveRemoveServiceItem(IServiceNeeds serviceItem) throws TresosDBException
    {
        // Assert object
        Assert.assertNotNull("serviceItem", serviceItem);
        // Counterpart of nonRecursiveAddServiceItem: drops the key and clears the child's foreign
        // key without calling back into the child, so a child can detach itself through it without
        // recursion.
        Assert.assertNotEmpty("serviceItem.getShortName()", serviceItem.getShortName());

        dbLoadServiceItem(false);
        if (m_serviceItems.containsKey(serviceItem.getShortName()))
        {
            m_serviceItems.remove(serviceItem.getShortName());
            dbUnsetServiceItem(serviceItem);
            clearShortNameCache();
        }
    }

    /**
     * Renames the map key of one child while keeping its position, by rebuilding the map in
     * iteration order with the new key substituted. Example: keys A, B, C with B renamed to X give
     * A, X, C. It refuses a child not stored under its current name and a new name that is already
     * taken. The child's own short name is not changed here.
     */
    @Deprecated
    @Internal
    public void renameServiceItem(IServiceNeeds serviceItem, String newShortName) throws TresosDBException
    {
        Assert.assertNotNull("serviceItem", serviceItem);
        Assert.assertNotEmpty("newShortName", newShortName);
        dbLoadServiceItem(false);
        if (m_serviceItems.get(serviceItem.getShortName()) != serviceItem)
        {
            throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
        }
        if (m_serviceItems.containsKey(newShortName))
        {
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        }

        // create new map and copy/replace all entries of childs map
        LinkedHashMap<String, IServiceNeeds> newServiceItems = new LinkedHashMap<>(m_serviceItems.size());

        for (IServiceNeeds child : m_serviceItems.values())
        {
            String shortname = (child == serviceItem) ? newShortName : child.getShortName();
            newServiceItems.put(shortname, child);
        }

        m_serviceItems = newServiceItems;
        clearShortNameCache();

    }

    /**
     * Loads first so that children existing only in the database are detached too. Each child is
     * detached from this object and its foreign-key column cleared, and then the map is emptied in
     * one step.
     */
    protected void unsetAllServiceItem() throws TresosDBException
    {
        dbLoadServiceItem(false);
        if (m_serviceItems == null)
        {
            return;
        }

        // Iterate over a copy, the map may change while the children are unset
        for (IServiceNeeds serviceItem : new ArrayList<>(m_serviceItems.values()))
        {

            serviceItem.setBswModuleDependency(null);
            dbUnsetServiceItem(serviceItem);
        }
        m_serviceItems.clear();

        clearShortNameCache();
    }

    /**
     * Read-only live view, iterating in insertion or load order.
     */
    @Override
    public Map<String, ? extends IServiceNeeds> getServiceItems() throws TresosDBException
    {
        dbLoadServiceItem(false);
        return Collections.unmodifiableMap(m_serviceItems);
    }

    @Override
    public boolean isServiceItemOptional()
    {
        return true;
    }

    private void dbSetServiceItem(IServiceNeeds serviceItem) throws TresosDBException
    {
        dbSetServiceItem(serviceItem, DB_SAVE_BOTH);
    }

    /** Keeps the references that were set in the database. */
    private HashSet<IServiceNeeds> m_dbIsSetServiceItems = new HashSet<>(4);

    /**
     * For a persistent owner the child is saved first, since its row must exist before its foreign
     * key can be set. A transient child is saved with the given ref, and a persistent one is saved
     * again only on the association pass, so that its own links get written. The foreign key in
     * the child's CMN2_ServiceNeeds row is then set to this object's id, once per child as
     * recorded in m_dbIsSetServiceItems.
     */
    private void dbSetServiceItem(IServiceNeeds serviceItem, int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                // Make sure that the serviceItem is stored in the database before saving the parent
                if (!serviceItem.dbIsPersistent())
                {
                    ((IPersistentEntity)serviceItem).dbSave(m_tresosDB, ref);
                }
                else if (ref == DB_SAVE_ASSOCIATIONS)
                {
                    ((IPersistentEntity)serviceItem).dbSave(m_tresosDB, ref);
                }

                if (!m_dbIsSetServiceItems.contains(serviceItem))
                {
                    long otherId = serviceItem.dbGetId();

                    PreparedStatement query = accessor.getPreparedStatement("BswModuleDependency_dbSetServiceItem");
                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("BswModuleDependency_dbSetServiceItem", accessor.createUpdateRow("CMN2_ServiceNeeds", "ID", null,
                                    new String[] {"BswModuleDependency_ServiceItem_ID"}));
                        }

                        // Parameter 1 is the column value (this id) and parameter 2 the child's
                        // row id, the same value-then-id order as the attribute update. The
                        // statement key is shared with dbUnsetServiceItem, which binds NULL
                        // instead.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);

                        dbExecuteUpdate(query);

                        m_dbIsSetServiceItems.add(serviceItem);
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
     * Clears the foreign key in the child's row by binding NULL through the statement
     * dbSetServiceItem uses. This runs only when both rows exist and the link is recorded, while
     * the record is cleared in every case.
     */
    private void dbUnsetServiceItem(IServiceNeeds serviceItem)
    {
        if (dbIsPersistent())
        {
            if (serviceItem.dbIsPersistent())
            {
                if (m_dbIsSetServiceItems.contains(serviceItem))
                {
                    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                    synchronized (accessor)
                    {
                        long otherId = serviceItem.dbGetId();

                        PreparedStatement query = accessor.getPreparedStatement("BswModuleDependency_dbSetServiceItem");
                        try
                        {
                            if (query == null)
                            {
                                query = accessor.createPreparedStatement("BswModuleDependency_dbSetServiceItem", accessor.createUpdateRow("CMN2_ServiceNeeds", "ID", null,
                                        new String[] {"BswModuleDependency_ServiceItem_ID"}));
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
            }
        }
        m_dbIsSetServiceItems.remove(serviceItem);
    }

    /**
     * Loads the serviceItem children of every BswModuleDependency at once from CMN2_ServiceNeeds,
     * whose select takes the owner column BswModuleDependency_ServiceItem_ID as its last column,
     * and flags slot 2. Children of this object go straight into its own map, and the others go to
     * their cached owners.
     */
    protected void dbLoadServiceItem(boolean recurse)
    {
        if (dbIsPersistent())
        {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                // Check if the list is already loaded
                if (cache.isLoaded(dbGetType(), 2))
                {
                    if (!recurse)
                    {
                        if (m_serviceItems == null)
                        {
                            m_serviceItems = new LinkedHashMap<>();
                        }
                        return;
                    }
                    // Null the current list if recurse is requested to reference the new entities
                    m_serviceItems = null;
                }

                List<String> dbLoadAttributesServiceItem = Arrays.asList(new String[] {"category", "uuid", "shortName",
                        "maxCommMode", "diagRequirement", "securityAccessLevel", "dtcKind", "dtcNumber",
                        "considerPtoStatus", "obdDtcNumber", "udsDtcNumber", "reportBehavior",
                        "prestoredFreezeframeStoredInNvm", "usesMonitorData", "reliability", "writingPriority",
                        "writingFrequency", "NDataSets", "readonly", "resistantToChangedSw", "restoreAtStart",
                        "writeOnlyOnce", "storeAtShutdown", "calcRamBlockCrc", "checkStaticBlockId",
                        "writeVerification", "NRomBlocks", "ramBlockStatusControl", "cyclicWritingPeriod",
                        "storeCyclic", "storeEmergency", "storeImmediate", "useAutoValidationAtShutDown",
                        "useCRCCompMechanism", "selectBlockForFirstInitAll", "storeOnChange", "testId", "infoType",
                        "dataLength", "testId", "unitAndScalingId", "onBoardMonitorId", "updateKind", "parameterId",
                        "dataLength", "standard", "iumprGroup", "connectionType", "denominatorGroup", "activateAtStart",
                        "enableDeactivation", "expectedAliveCycle", "minAliveCycle", "maxAliveCycle",
                        "toleratedFailedCycles", "maximumKeyLength", "cryptoKeyDescription", "algorithmFamily",
                        "algorithmMode", "serviceRequestCallbackType", "didNumber", "freezeCurrentStateSupported",
                        "shortTermAdjustmentSupported", "resetToDefaultSupported", "diagRoutineType", "ridNumber",
                        "didNumber", "dataLength", "diagnosticValueAccess", "fixedLength", "processingStyle",
                        "initialStatus", "dtcKind", "dtcNumber", "obdDtcNumber", "udsDtcNumber", "operationCycle",
                        "operationCycleAutomaticEnd", "operationCycleAutostart", "initialStatus", "dataLengthRequest",
                        "dataLengthResponse", "routingActivationType", "dataLengthRequest", "dataLengthResponse",
                        "routingActivationType", "dtcFormatType", "notificationTime",
                        "verificationStatusIndicationMode", "type", "denominatorCondition", "useSmartSensorApi"});

                PreparedStatement query = accessor.getPreparedStatement("BswModuleDependency_dbLoadServiceItem");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("BswModuleDependency_dbLoadServiceItem",
                                accessor.createSelectRow("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type",
                                        "BswModuleDependency_ServiceItem_ID", dbLoadAttributesServiceItem.toArray(new String[dbLoadAttributesServiceItem.size()])));
                    }
                    List<Pair<Long, IServiceNeeds>> referencedIds = new ArrayList<>();
                    // The identifiable loader keys its own result by short name, but only
                    // referencedIds is used here: one (owner id, child) pair per row.
                    AbstractServiceNeeds.dbClassLoadIdentifiableAbstractServiceNeeds(m_tresosDB, query, dbLoadAttributesServiceItem, recurse, referencedIds);
                    boolean isDbClassLoadBswModuleDependency = false;
                    for (Pair<Long, IServiceNeeds> entry : referencedIds)
                    {
                        long id = entry.getFirst().longValue();
                        // Pairs that belong to this object are handled without a cache lookup and
                        // fill this instance's map directly.
                        if (id == m_dbId)
                        {
                            if (m_serviceItems == null)
                            {
                                m_serviceItems = new LinkedHashMap<>();
                            }
                            // The map is keyed by the loaded child's short name, so a second child
                            // with the same name replaces the first.
                            m_serviceItems.put(entry.getLast().getShortName(), entry.getLast());
                            m_dbIsSetServiceItems.add(entry.getLast());
                        }
                        else
                        {
                            IBswModuleDependency other = (IBswModuleDependency)cache.getEntity(dbGetType(), id);
                            if (other == null)
                            {
                                // On the first missing BswModuleDependency load all BswModuleDependency objects
                                if (!isDbClassLoadBswModuleDependency)
                                {
                                    dbClassLoadBswModuleDependency(m_tresosDB, false);
                                    isDbClassLoadBswModuleDependency = true;
                                    other = (IBswModuleDependency)cache.getEntity(dbGetType(), id);
                                }
                            }
                            // instanceof also rejects a null lookup, so an owner still missing
                            // after the full class load is skipped.
                            if (other instanceof BswModuleDependency)
                            {
                                if (((BswModuleDependency)other).m_serviceItems == null)
                                {
                                    ((BswModuleDependency)other).m_serviceItems = new LinkedHashMap<>();
                                }
                                // Add and forget about the rest
                                ((BswModuleDependency)other).m_serviceItems.put(entry.getLast().getShortName(), entry.getLast());
                                ((BswModuleDependency)other).m_dbIsSetServiceItems.add(entry.getLast());
                            }
                        }
                    }

                    cache.setLoaded(dbGetType(), 2);
                    // This object's short-name cache is reset because its child map may have just
                    // been filled.
                    clearShortNameCache();
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Runs for transient objects too, under this object's monitor, so the map is not null
        // after this call.
        synchronized (this)
        {
            if (m_serviceItems == null)
            {
                m_serviceItems = new LinkedHashMap<>();
            }
        }
    }

    /**
     * Passes ref on to every child. With DB_SAVE_ENTITY each transient child is saved and linked;
     * with DB_SAVE_ASSOCIATIONS each child also writes its own links. dbSave uses the first and
     * then the second on insert.
     */
    protected void dbSaveServiceItem(int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            if (m_serviceItems != null)
            {
                for (IServiceNeeds o : m_serviceItems.values())
                {
                    dbSetServiceItem(o, ref);
                }
            }
            else
            {
                m_serviceItems = new LinkedHashMap<>();
            }
        }
    }

    // Reference: bswModuleDescription

    /**
     * Do NOT manipulate this field this may break the referential consistency of your data model.
     */
    private IBswModuleDescription m_bswModuleDescription = null;

    /**
     * Delegates to the public setter, so the parent checks and the parents' child-list updates
     * apply.
     */
    protected void setBswModuleDescription_(IBswModuleDescription bswModuleDescription)
    {
        setBswModuleDescription(bswModuleDescription);
    }

    /**
     * Casts to the concrete class, so any other IBswModuleDescription implementation would throw
     * ClassCastException here.
     */
    protected BswModuleDescription getBswModuleDescription_()
    {
        dbLoadBswModuleDescription(false);
        return (BswModuleDescription)m_bswModuleDescription;
    }

    /**
     * A no-op when the parent is unchanged; otherwise it checks and then switches parents. Setting
     * null on a persistent object ends in its deletion through dbUnsetBswModuleDescription.
     */
    @Override
    public void setBswModuleDescription(IBswModuleDescription bswModuleDescription) throws TresosDBException
    {
        dbLoadBswModuleDescription(false);
        // Loading first makes the comparison see the stored parent, not a null that is only
        // unloaded.
        if (m_bswModuleDescription == bswModuleDescription)
        {
            return;
        }
        checkSetBswModuleDescription(bswModuleDescription);
        nonRecursiveSetBswModuleDescription(bswModuleDescription);
    }

    /**
     * Does only set the parent of this object skipping all other procedures.<br>
     * This method is not intended to be used by the user.
     * 
     * @param bswModuleDescription the new parent for this object
     * @throws TresosDBException
     */
    @SuppressWarnings("javadoc")
    public void nonRecursiveSetBswModuleDescription(IBswModuleDescription bswModuleDescription) throws TresosDBException
    {
        // Switch order: leave the old parent's child list, then either delete the object when the
        // new parent is null, or join the new parent's list and adopt its database for itself and
        // its loaded children. Example: moving from description P to Q removes this object from
        // P's list, adds it to Q's and takes Q's TresosDB, without deleting the row.
        dbLoadBswModuleDescription(false);
        if (m_bswModuleDescription != bswModuleDescription)
        {
            IBswModuleDescription old = m_bswModuleDescription;
            if (old instanceof BswModuleDescription)
            {
                ((BswModuleDescription)old).nonRecursiveRemoveBswModuleDependency(this);
            }
            if (bswModuleDescription == null)
            {
                // The field is nulled before dbUnsetBswModuleDescription runs, so the dbDelete it
                // triggers finds no parent in unsetAllBswModuleDescription and does not come back
                // into this branch.
                m_bswModuleDescription = null;
                dbUnsetBswModuleDescription(old);
                dbSetTresosDB(null);
            }
            m_bswModuleDescription = bswModuleDescription;
            if (m_bswModuleDescription != null)
            {
                if (m_bswModuleDescription instanceof BswModuleDescription)
                {
                    ((BswModuleDescription)m_bswModuleDescription).nonRecursiveAddBswModuleDependency(this);
                }
                // Taking the parent's database keeps the child in the same TresosDB as its parent;
                // a transient parent hands over null.
                dbSetTresosDB(m_bswModuleDescription.dbGetTresosDB());
                dbSetBswModuleDescription(m_bswModuleDescription);
            }
        }
    }

    /**
     * A persistent object without a parent is a root and may not be given one, and a parent in a
     * different non-null database is refused. Null always passes, since it means detaching.
     */
    private void checkSetBswModuleDescription(IBswModuleDescription bswModuleDescription) throws TresosDBException
    {
        if (bswModuleDescription == null)
        {
            return;
        }
        if (dbGetTresosDB() != null && !modelHasParent())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        if (dbGetTresosDB() != null && (bswModuleDescription.dbGetTresosDB() != null) && (dbGetTresosDB() != bswModuleDescription.dbGetTresosDB()))
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Used by dbDelete; it goes through the public setter, and so through the delete path when a
     * parent is set.
     */
    protected void unsetAllBswModuleDescription() throws TresosDBException
    {
        setBswModuleDescription(null);
    }

    /**
     * Loads the parent on first use; a transient object returns whatever was set in memory.
     */
    @Override
    public IBswModuleDescription getBswModuleDescription() throws TresosDBException
    {
        dbLoadBswModuleDescription(false);
        return m_bswModuleDescription;
    }

    @Override
    public IBswModuleDescription getValidBswModuleDescription() throws TresosDBException
    {
        if (!isBswModuleDescriptionValid())
        {
            throw newInvalidQueryException("BswModuleDescription");
        }
        return getBswModuleDescription();
    }

    /**
     * Validity means a parent is set, loading it first if needed.
     */
    @Override
    public boolean isBswModuleDescriptionValid() throws TresosDBException
    {
        return getBswModuleDescription() != null;
    }

    @Override
    public boolean isBswModuleDescriptionOptional()
    {
        return true;
    }

    private void dbSetBswModuleDescription(IBswModuleDescription bswModuleDescription) throws TresosDBException
    {
        dbSetBswModuleDescription(bswModuleDescription, DB_SAVE_BOTH);
    }

    private void dbSetBswModuleDescription(IBswModuleDescription bswModuleDescription, int ref) throws TresosDBException
    {
    }

    /**
     * dbDelete returns at once for a transient object, so detaching an unsaved object only changes
     * memory.
     */
    private void dbUnsetBswModuleDescription(IBswModuleDescription bswModuleDescription)
    {
        // Without a parent the object is removed from the database
        dbDelete();
    }

    /**
     * Upon successful execution of this method, <br>
     * either m_bswModuleDescription will be null or <br>
     * a valid {@link IBswModuleDescription} object will be stored in m_bswModuleDescription.
     */
    protected void dbLoadBswModuleDescription(boolean recurse)
    {
        // Resolves the parent of every BswModuleDependency in one join of
        // BSW2_BswModuleDescription with this table on the column
        // BswModuleDescription_BswModuleDependency_ID, then flags slot 3. With recurse false a
        // flagged relation returns at once and leaves the field as it is.
        if (dbIsPersistent())
        {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                // Check if the reference is already loaded
                if (!recurse && cache.isLoaded(dbGetType(), 3))
                {
                    return;
                }

                List<String> dbLoadAttributesBswModuleDescription = Arrays.asList(new String[] {"category", "uuid", "shortName",
                        "moduleId"});

                PreparedStatement query = accessor.getPreparedStatement("BswModuleDependency_dbLoadBswModuleDescription");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("BswModuleDependency_dbLoadBswModuleDescription",
                                accessor.createSelectIdsFromJoin("BSW2_BswModuleDescription", "ID", null, "BSW2_BswModuleDependency", "ID",
                                        "BswModuleDescription_BswModuleDependency_ID", dbLoadAttributesBswModuleDescription.toArray(new String[dbLoadAttributesBswModuleDescription.size()])));
                    }

                    List<Pair<Long, IBswModuleDescription>> referencedIds = new ArrayList<>();
                    BswModuleDescription.dbClassLoadBswModuleDescription(m_tresosDB, query, dbLoadAttributesBswModuleDescription, recurse, referencedIds);
                    // This object's field is nulled first, so when no row names it the object ends
                    // without a parent; other instances are only assigned in the loop, never
                    // nulled.
                    m_bswModuleDescription = null;
                    boolean isDbClassLoadBswModuleDependency = false;
                    for (Pair<Long, IBswModuleDescription> referencedId : referencedIds)
                    {
                        long id = referencedId.getFirst().longValue();
                        IBswModuleDependency other = (IBswModuleDependency)cache.getEntity(dbGetType(), id);
                        if (other == null)
                        {
                            // On the first missing BswModuleDependency load all BswModuleDependency objects
                            if (!isDbClassLoadBswModuleDependency)
                            {
                                dbClassLoadBswModuleDependency(m_tresosDB, false);
                                isDbClassLoadBswModuleDependency = true;
                                other = (IBswModuleDependency)cache.getEntity(dbGetType(), id);
                            }
                        }
                        if (other instanceof BswModuleDependency)
                        {
                            ((BswModuleDependency)other).m_bswModuleDescription = referencedId.getLast();
                        }
                    }

                    // The flag and the short-name cache reset run only after a successful
                    // distribution.
                    cache.setLoaded(dbGetType(), 3);
                    clearShortNameCache();
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    protected void dbSaveBswModuleDescription(int ref) throws TresosDBException
    {
        if (dbIsPersistent() && m_bswModuleDescription != null)
        {
            dbSetBswModuleDescription(m_bswModuleDescription, ref);
        }
    }


    // Reference: targetModuleRef

    /**
     * Do NOT manipulate this field this may break the referential consistency of your data model.
     */
    private IBswModuleDescription m_targetModuleRef = null;

    /**
     * Delegates to the public setter with its checks and link writes.
     */
    protected void setTargetModuleRef_(IBswModuleDescription targetModuleRef)
    {
        setTargetModuleRef(targetModuleRef);
    }

    /**
     * Prunes a target whose row was deleted, then returns it cast to the concrete class.
     */
    protected BswModuleDescription getTargetModuleRef_()
    {
        dbLoadTargetModuleRef(false);
        checkTargetModuleRef();
        return (BswModuleDescription)m_targetModuleRef;
    }

    /**
     * Order: load, no-op if unchanged, check databases, clear the old column value, store the new
     * object, write its id. Setting null stops after clearing. A transient target on a persistent
     * owner throws in dbSetTargetModuleRef.
     */
    @Override
    public void setTargetModuleRef(IBswModuleDescription targetModuleRef) throws TresosDBException
    {
        // Loading first makes the unchanged check compare against the stored target.
        dbLoadTargetModuleRef(false);
        if (m_targetModuleRef == targetModuleRef)
        {
            return;
        }

        checkSetTargetModuleRef(targetModuleRef);

        if (m_targetModuleRef != null)
        {
            // Remove the old reference
            dbUnsetTargetModuleRef(m_targetModuleRef);
        }

        // Set the new reference
        m_targetModuleRef = targetModuleRef;

        if (m_targetModuleRef != null)
        {
            dbSetTargetModuleRef(m_targetModuleRef);
        }
    }

    /**
     * Only two different non-null databases are refused; null always passes.
     */
    private void checkSetTargetModuleRef(IBswModuleDescription targetModuleRef) throws TresosDBException
    {
        if (targetModuleRef == null)
        {
            return;
        }
        if (dbGetTresosDB() != null && targetModuleRef.dbGetTresosDB() != null && dbGetTresosDB() != targetModuleRef.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Clears the column while the owner still has its row.
     */
    protected void unsetAllTargetModuleRef() throws TresosDBException
    {
        setTargetModuleRef(null);
    }

    /**
     * The getter and the validity check both prune a deleted target first, through
     * setTargetModuleRef(null), which also clears the column.
     */
    @Override
    public IBswModuleDescription getTargetModuleRef() throws TresosDBException
    {
        dbLoadTargetModuleRef(false);
        checkTargetModuleRef();
        return m_targetModuleRef;
    }


    @Override
    public IBswModuleDescription getValidTargetModuleRef() throws TresosDBException
    {
        if (!isTargetModuleRefValid())
        {
            throw newInvalidQueryException("TargetModuleRef");
        }
        return getTargetModuleRef();
    }

    @Override
    public boolean isTargetModuleRefValid() throws TresosDBException
    {
        dbLoadTargetModuleRef(false);
        checkTargetModuleRef();
        return m_targetModuleRef != null;
    }

    @Override
    public boolean isTargetModuleRefOptional()
    {
        return true;
    }

    /**
     * A persistent owner whose target has lost its row drops the reference through the public
     * setter, so the column is nulled too; a transient owner keeps its target.
     */
    private void checkTargetModuleRef() throws TresosDBException
    {
        if (dbIsPersistent() && m_targetModuleRef != null && !(m_targetModuleRef.dbIsPersistent()))
        {
            setTargetModuleRef(null);
        }
    }

    private void dbSetTargetModuleRef(IBswModuleDescription targetModuleRef) throws TresosDBException
    {
        dbSetTargetModuleRef(targetModuleRef, DB_SAVE_BOTH);
    }

    /** Set to true if the reference was set in the database. */
    private boolean m_dbIsSetTargetModuleRef = false;

    /**
     * Writes the target's id into this object's own BswModuleDependency_TargetModuleRef_ID column,
     * but only while m_dbIsSetTargetModuleRef is false. Parameter 1 is the target id and parameter
     * 2 this row's id; the flag is set only after the update succeeds.
     */
    private void dbSetTargetModuleRef(IBswModuleDescription targetModuleRef, int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                if (!targetModuleRef.dbIsPersistent())
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("BswModuleDependency", "targetModuleRef", getNearestIdentifiableAsPath(), "IBswModuleDescription"));
                }
                if (!m_dbIsSetTargetModuleRef)
                {
                    long otherId = targetModuleRef.dbGetId();

                    PreparedStatement query = accessor.getPreparedStatement("BswModuleDependency_dbSetTargetModuleRef");
                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("BswModuleDependency_dbSetTargetModuleRef", accessor.createUpdateRow("BSW2_BswModuleDependency", "ID", null,
                                    new String[] {"BswModuleDependency_TargetModuleRef_ID"}));
                        }

                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);

                        dbExecuteUpdate(query);

                        m_dbIsSetTargetModuleRef = true;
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
     * Writes NULL through the same statement key, but only for a persistent owner whose column is
     * known to be set. The flag is reset in every case, so the dbSetTargetModuleRef call that
     * follows in setTargetModuleRef writes the new id.
     */
    private void dbUnsetTargetModuleRef(IBswModuleDescription targetModuleRef)
    {
        if (dbIsPersistent() && m_dbIsSetTargetModuleRef)
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {

                PreparedStatement query = accessor.getPreparedStatement("BswModuleDependency_dbSetTargetModuleRef");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("BswModuleDependency_dbSetTargetModuleRef", accessor.createUpdateRow("BSW2_BswModuleDependency", "ID", null,
                                new String[] {"BswModuleDependency_TargetModuleRef_ID"}));
                    }

                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, m_dbId);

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
        m_dbIsSetTargetModuleRef = false;
    }

    /**
     * Upon successful execution of this method, <br>
     * either m_targetModuleRef will be null or <br>
     * a valid {@link IBswModuleDescription} object will be stored in m_targetModuleRef.
     * @param recurse reload the reference even if it was already loaded
     */
    protected void dbLoadTargetModuleRef(boolean recurse)
    {
        // Loads the target of every BswModuleDependency in one join on the
        // BswModuleDependency_TargetModuleRef_ID column and flags slot 4. Each owner found
        // receives the description with its flag set, so a later change first clears the stored
        // column. A query failure here is queued as a select failure.
        if (dbIsPersistent())
        {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                // Check if the reference is already loaded
                if (recurse || !cache.isLoaded(dbGetType(), 4))
                {
                    List<String> dbLoadAttributesTargetModuleRef = Arrays.asList(new String[] {"category", "uuid", "shortName",
                            "moduleId"});

                    PreparedStatement query = accessor.getPreparedStatement("BswModuleDependency_dbLoadTargetModuleRef");
                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("BswModuleDependency_dbLoadTargetModuleRef",
                                    accessor.createSelectIdsFromJoin("BSW2_BswModuleDescription", "ID", null, "BSW2_BswModuleDependency", "ID", "BswModuleDependency_TargetModuleRef_ID",
                                            dbLoadAttributesTargetModuleRef.toArray(new String[dbLoadAttributesTargetModuleRef.size()])));
                        }

                        List<Pair<Long, IBswModuleDescription>> referencedIds = new ArrayList<>();
                        BswModuleDescription.dbClassLoadBswModuleDescription(m_tresosDB, query, dbLoadAttributesTargetModuleRef, recurse, referencedIds);
                        // Nulled before distribution, so when no row names this object it ends
                        // without a target.
                        m_targetModuleRef = null;
                        boolean isDbClassLoadBswModuleDependency = false;
                        for (Pair<Long, IBswModuleDescription> referencedId : referencedIds)
                        {
                            long id = referencedId.getFirst().longValue();
                            IBswModuleDependency other = (IBswModuleDependency)cache.getEntity(dbGetType(), id);
                            if (other == null)
                            {
                                // On the first missing BswModuleDependency load all BswModuleDependency objects
                                if (!isDbClassLoadBswModuleDependency)
                                {
                                    dbClassLoadBswModuleDependency(m_tresosDB, false);
                                    isDbClassLoadBswModuleDependency = true;
                                    other = (IBswModuleDependency)cache.getEntity(dbGetType(), id);
                                }
                            }
                            if (other instanceof BswModuleDependency)
                            {
                                ((BswModuleDependency)other).m_targetModuleRef = (IBswModuleDescription)referencedId.getLast();
                                ((BswModuleDependency)other).m_dbIsSetTargetModuleRef = true;
                            }
                        }

                        cache.setLoaded(dbGetType(), 4);
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Writes the column for a target set while the owner was transient; a target already flagged
     * as written is skipped.
     */
    protected void dbSaveTargetModuleRef(int ref) throws TresosDBException
    {
        if (dbIsPersistent() && m_targetModuleRef != null)
        {
            dbSetTargetModuleRef(m_targetModuleRef, ref);
        }
    }


    /**
     * Lists the three types a dependency may be placed under; modelGetParent below resolves only
     * the BswModuleDescription parent.
     */
    public static List<Class<? extends IEntity>> getParentTypes()
    {
        return Arrays.asList(new Class[] {IARPackage.class, IAUTOSAR.class, IBswModuleDescription.class});
    }

    /**
     * The parent is the loaded BswModuleDescription, so asking for it may query the database; null
     * means no parent.
     */
    @Override
    public IClassEntity modelGetParent()
    {
        IClassEntity parent = (IClassEntity)getBswModuleDescription();
        if (parent != null)
        {
            return parent;
        }
        return null;
    }

    /**
     * Loads the parent to answer; checkSetBswModuleDescription relies on this to spot root
     * objects.
     */
    @Override
    public boolean modelHasParent()
    {
        return modelGetParent() != null;
    }

    /**
     * Creates a new instance of this class.
     */
    @Override
    public IClassEntity newInstance()
    {
        // Uses the protected constructor, so the new instance has a fresh uuid but no short name,
        // database or id.
        return new BswModuleDependency();
    }

    /**
     * Names a child relation only for serviceItem children whose parent is this object; any other
     * entity gives null.
     */
    @Override
    public String modelGetName(IClassEntity entity)
    {
        if (entity instanceof IServiceNeeds && entity.modelGetParent() == this)
        {
            return "serviceItem";
        }
        return null;
    }

    public boolean modelAcceptsChilds()
    {
        return true;
    }

    private static List<String> s_modelChildNames = null;

    /**
     * Built on the first call and then shared by all instances; the unmodifiable view keeps
     * callers from changing it.
     */
    @Override
    public List<String> modelGetChildNames()
    {
        if (s_modelChildNames == null)
        {
            // Build list of valid child names.
            List<String> modelChildNames = Arrays.asList(new String[] {"serviceItem"});
            // Create unmodifable view of list
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }

        return s_modelChildNames;
    }

    /**
     * Returns a fresh list in the service-item map's order, so changing it does not change this
     * object.
     */
    @Override
    public List<IClassEntity> modelGetChilds()
    {
        List<IClassEntity> results = new LinkedList<>();
        results.addAll(getServiceItems_().values());
        return results;
    }

    /**
     * serviceItem is the only child name; any other name throws CODE_INVALID_TYPE, as every name
     * switch of this class does.
     */
    @Override
    public List<IClassEntity> modelGetChilds(final String name)
    {
        List<IClassEntity> results = new LinkedList<>();
        switch (name)
        {
        case "serviceItem":
            results.addAll(getServiceItems_().values());
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        return results;
    }


    /**
     * The child's type is checked before forwarding to addServiceItem, so a wrong type fails with
     * CODE_INVALID_TYPE rather than ClassCastException.
     */
    @Override
    public void modelAddChild(final String name, final IClassEntity child)
    {
        switch (name)
        {
        case "serviceItem":
            if (!(child instanceof IServiceNeeds))
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IServiceNeeds.class.getSimpleName());
            }
            addServiceItem((IServiceNeeds)child);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Forwards to removeServiceItem, which also detaches the child from this object.
     */
    @Override
    public void modelRemoveChild(final String name, final IClassEntity child)
    {
        switch (name)
        {
        case "serviceItem":
            if (!(child instanceof IServiceNeeds))
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IServiceNeeds.class.getSimpleName());
            }
            removeServiceItem((IServiceNeeds)child);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * serviceItem holds many children, so this returns false.
     */
    @Override
    public boolean modelIsSingleValueChild(final String name)
    {
        switch (name)
        {
        case "serviceItem":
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
        case "serviceItem":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(final String name)
    {
        switch (name)
        {
        case "serviceItem":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    private static List<String> s_modelReferenceNames = null;

    /**
     * Gives the interface type that modelAddChild checks for.
     */
    public Class<?> modelGetChildType(final String name)
    {
        switch (name)
        {
        case "serviceItem":
            return IServiceNeeds.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Names the three references in the same order in which modelGetReferences lists them.
     */
    @Override
    public List<String> modelGetReferenceNames()
    {
        if (s_modelReferenceNames == null)
        {
            List<String> modelReferenceNames = Arrays.asList(new String[] {"expectedCallback", "requiredEntry",
                    "targetModuleRef"});
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    /**
     * Collects the expected callbacks, then the required entries, then the target if one is set;
     * each getter loads and prunes first. The double cast through a raw Collection only satisfies
     * the compiler, and no element is checked as it is added.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public List<IClassEntity> modelGetReferences()
    {
        List<IClassEntity> results = new LinkedList<>();
        results.addAll((Collection<? extends IClassEntity>)(Collection)getExpectedCallbacks());
        results.addAll((Collection<? extends IClassEntity>)(Collection)getRequiredEntrys());
        if (getTargetModuleRef() != null)
        {
            results.add((IClassEntity)getTargetModuleRef());
        }
        return results;
    }

    /**
     * Returns one reference set by name; the target contributes at most one element.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public List<IClassEntity> modelGetReferences(final String name)
    {
        List<IClassEntity> results = new LinkedList<>();
        switch (name)
        {
        case "expectedCallback":
            results.addAll((Collection<? extends IClassEntity>)(Collection)getExpectedCallbacks());
            break;
        case "requiredEntry":
            results.addAll((Collection<? extends IClassEntity>)(Collection)getRequiredEntrys());
            break;
        case "targetModuleRef":
            if (getTargetModuleRef() != null)
            {
                results.add((IClassEntity)getTargetModuleRef());
            }
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        return results;
    }

    /**
     * Only the two set-valued references are splittable.
     */
    @Override
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        switch (name)
        {
        case "expectedCallback":
            return true;
        case "requiredEntry":
            return true;
        case "targetModuleRef":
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
        case "expectedCallback":
            return true;
        case "requiredEntry":
            return true;
        case "targetModuleRef":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(final String name)
    {
        switch (name)
        {
        case "expectedCallback":
            return false;
        case "requiredEntry":
            return false;
        case "targetModuleRef":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * Checks the reference type, then forwards: set references are added, and the single target
     * replaces any existing one.
     */
    @Override
    public void modelAddReference(String name, IClassEntity ref)
    {
        switch (name)
        {
        case "expectedCallback":
            if (!(ref instanceof IBswModuleEntry))
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswModuleEntry.class.getSimpleName());
            }
            addExpectedCallback((IBswModuleEntry)ref);
            break;
        case "requiredEntry":
            if (!(ref instanceof IBswModuleEntry))
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswModuleEntry.class.getSimpleName());
            }
            addRequiredEntry((IBswModuleEntry)ref);
            break;
        case "targetModuleRef":
            if (!(ref instanceof IBswModuleDescription))
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswModuleDescription.class.getSimpleName());
            }
            setTargetModuleRef((IBswModuleDescription)ref);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * For targetModuleRef the reference is cleared for any passed object of the right type, since
     * at most one target exists.
     */
    @Override
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        switch (name)
        {
        case "expectedCallback":
            if (!(ref instanceof IBswModuleEntry))
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswModuleEntry.class.getSimpleName());
            }
            removeExpectedCallback((IBswModuleEntry)ref);
            break;
        case "requiredEntry":
            if (!(ref instanceof IBswModuleEntry))
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswModuleEntry.class.getSimpleName());
            }
            removeRequiredEntry((IBswModuleEntry)ref);
            break;
        case "targetModuleRef":
            if (!(ref instanceof IBswModuleDescription))
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswModuleDescription.class.getSimpleName());
            }
            setTargetModuleRef(null);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Only targetModuleRef is single-valued.
     */
    @Override
    public boolean modelIsSingleValueReference(final String name)
    {
        switch (name)
        {
        case "expectedCallback":
            return false;
        case "requiredEntry":
            return false;
        case "targetModuleRef":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @SuppressWarnings("javadoc")
    private static List<String> s_modelAttributeNames = null;

    /**
     * Gives the reference type that modelAddReference checks for.
     */
    public Class<?> modelGetReferenceType(final String name)
    {
        switch (name)
        {
        case "expectedCallback":
            return IBswModuleEntry.class;
        case "requiredEntry":
            return IBswModuleEntry.class;
        case "targetModuleRef":
            return IBswModuleDescription.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * The same four attributes, in the same order, as the row columns that dbSave writes and
     * dbLoad reads.
     */
    @Override
    public List<String> modelGetAttributeNames()
    {
        if (s_modelAttributeNames == null)
        {
            // Build list of valid attribute names.
            List<String> modelAttributeNames = Arrays.asList(new String[] {"category", "uuid", "shortName",
                    "targetModuleId"});

            // Create unmodifable view of list
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }

        return s_modelAttributeNames;
    }

    /**
     * An invalid attribute yields an empty list and a valid one a single element, so callers can
     * tell unset from set without null checks.
     */
    @Override
    public List<Object> modelGetAttribute(final String name)
    {
        List<Object> results = new LinkedList<>();
        switch (name)
        {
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
        case "targetModuleId":
            if (isTargetModuleIdValid())
            {
                results.add(getTargetModuleId());
            }
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

    /**
     * Returns values only, without names, in the order of modelGetAttributeNames and leaving
     * invalid ones out. For example, with only uuid and shortName set the list is [uuid,
     * shortName], so positions do not map back to names.
     */
    public List<Object> modelGetAttributes()
    {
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
        if (isTargetModuleIdValid())
        {
            results.add(getTargetModuleId());
        }
        return results;
    }

    /**
     * Casts value to the attribute's type, so a wrong type throws ClassCastException; a null
     * targetModuleId stores null, which marks it invalid.
     */
    @Override
    public void modelAddAttribute(String name, Object value)
    {
        switch (name)
        {
        case "category":
            setCategory((String)value);
            break;
        case "uuid":
            setUuid((String)value);
            break;
        case "shortName":
            setShortName((String)value);
            break;
        case "targetModuleId":
            setTargetModuleId((Long)value);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Each name maps to its invalidating setter, which writes through on a persistent object.
     */
    @Override
    public void modelRemoveAttribute(String name, Object value)
    {
        switch (name)
        {
        case "category":
            setCategoryInvalid();
            break;
        case "uuid":
            setUuidInvalid();
            break;
        case "shortName":
            setShortNameInvalid();
            break;
        case "targetModuleId":
            setTargetModuleIdInvalid();
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(final String name)
    {
        switch (name)
        {
        case "category":
            return true;
        case "uuid":
            return true;
        case "shortName":
            return true;
        case "targetModuleId":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Matches the casts in modelAddAttribute; targetModuleId is the only Long attribute.
     */
    public Class<?> modelGetAttributeType(final String name)
    {
        switch (name)
        {
        case "category":
            return String.class;
        case "uuid":
            return String.class;
        case "shortName":
            return String.class;
        case "targetModuleId":
            return Long.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Only an AbstractVerifier can check this class: it runs the inherited checks, then
     * verifyBswModuleDependency, then, when recursive, each serviceItem child with recursion on. A
     * null or other verifier only adds a status entry, and adds nothing when status is null.
     */
    @Override
    public void verify(final IVerifier verifier, boolean recursive, final APIOperationStatus status)
    {
        if (verifier instanceof AbstractVerifier)
        {
            super.verify(verifier, recursive, status);

            ((AbstractVerifier)verifier).verifyBswModuleDependency(this, status);
            if (recursive)
            {
                for (IServiceNeeds child : getServiceItems_().values())
                {
                    child.verify(verifier, true, status);
                }
            }
        }
        else if (verifier == null)
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswinterfaces.BswModuleDependency.class
                        .getName()));
            }
        }
        else
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
                        lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswinterfaces.BswModuleDependency.class.getName()));
            }
        }
    }

    /**
     * Looked up by the factory's model type and the fixed entity name.
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "BswModuleDependency");
    }

    /**
     * Returns a single definition by attribute name within the same lookup.
     */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "BswModuleDependency", attributeName);
    }

    /**
     * An unchanged name returns at once. While dbLoad runs (m_dbLoop) the parent is skipped and
     * only the inherited setter runs. Otherwise a BswModuleDescription parent renames its child
     * key and then the name is set, both under the parent's lock, so the parent's map and this
     * name change together. A parent of any other type throws CODE_INVALID_TYPE, and finding the
     * parent may query the database.
     */
    @Override
    public void setShortName(String shortName) throws TresosDBException
    {
        if ((m_shortName == shortName) || ((m_shortName != null) && m_shortName.equals(shortName)))
            {
            return;
            }
        if (!m_dbLoop)
            {
            IEntity parent = getBswModuleDescription();
            if (parent != null)
            {
                if (!(parent instanceof BswModuleDescription))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + BswModuleDescription.class.getSimpleName());
                }
                synchronized (parent)
                {
                    ((BswModuleDescription)parent).renameBswModuleDependency(this, shortName);
                    super.setShortName(shortName);
                }
                return;
            }
            }
            super.setShortName(shortName);
        }
    }
