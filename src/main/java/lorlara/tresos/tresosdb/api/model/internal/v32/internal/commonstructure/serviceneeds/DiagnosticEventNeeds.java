/*
 * Stores DIAGNOSTIC-EVENT-NEEDS model elements as rows of the shared CMN_ServiceNeeds table, where
 * the ServiceNeeds_Type column holds a discriminator that the factory supplies when the class
 * initializes. The static loaders run a select and turn each row into an entity: they look up the
 * row's class through the factory, reuse an object already in the accessor's cache or build one by
 * reflection, and can then load the referenced parents. The instance methods dbLoad, dbSave and
 * dbDelete read, insert or update, and remove the row holding shortName, category and uuid, either
 * joining the caller's transaction or opening and closing their own. m_dbId and m_tresosDB are
 * shared state: a negative id means the entity is not persistent, and dbDelete resets both.
 * Through the generic tree interface the element exposes three single-valued string attributes, no
 * children and no references.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceneeds;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceneeds.IDiagnosticEventNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.UUID;

/**
 * <code>DiagnosticEventNeeds</code> represents <code>DIAGNOSTIC-EVENT-NEEDS</code> of Autosar.
 */
public class DiagnosticEventNeeds extends ServiceNeeds implements IPersistentEntity, IIdentifiableClassEntity, 
    IDiagnosticEventNeeds, IConstants, IModelElementNames
{
    
    /**
     * Constructs a new instance and initializes mandatory attributes.
     */
    protected DiagnosticEventNeeds()
    {
        // The no-argument constructor leaves shortName unset and only assigns a random UUID
        // string; newInstance uses it to produce a blank element.
        super();
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Constructs a new instance and initializes mandatory attributes.
     * @param shortName - short name
     */
    public DiagnosticEventNeeds(java.lang.String shortName)
    {
        super();
        // shortName must pass Assert.assertNotEmpty before it is stored, and a fresh random UUID
        // is assigned as well, so two elements with equal short names still get different uuid
        // values.
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Returns the class type of the {@link IClassEntity} interface.
     * @return Class
     */
    public Class<? extends IEntity> getClassType()
    {
        // Reports the model interface IDiagnosticEventNeeds, not this implementation class, as the
        // entity type.
        return IDiagnosticEventNeeds.class;
    }

    /**
     * <code>DB_DISCRIMINATOR_VALUE</code> is the database discriminator value for settings 
     * in the database for this class.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticEventNeeds.class);

    /**
     * Used internally by TresosDB to give access to the database id.
     * DO NOT USE.
     * @param tresosDB
     * @param id
     */
    @Deprecated
    public DiagnosticEventNeeds (TresosDB tresosDB, long id)
    {
        super();
        // The database and id are set before dbLoad, which throws if either is missing, and the
        // row is read at once through dbLoad's own select. If no row exists, dbLoad returns false
        // and the object keeps its default state. A type mismatch makes dbLoad queue INVALID_TYPE
        // and also return false.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Used internally by TresosDB in lazy loading.
     * DO NOT USE.
     * @param tresosDB
     * @param id
     */
    @Deprecated
    public DiagnosticEventNeeds(TresosDB tresosDB, long id, java.sql.ResultSet result,
            java.util.List<java.lang.String> attributes)
    {
        // Uses the row the caller's result set is currently on; dbLoad reads its columns without
        // advancing or closing it, so the caller's result.next() loop can continue. The superclass
        // constructor is called implicitly here.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
     * Defines the tresosDB
     * @param tresosDB
     */
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // Re-attaching to the same database instance does nothing; only a different instance is
        // passed on to the superclass.
        if (m_tresosDB == tresosDB)
        {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }

    /**
     * <code>dbClassLoadDiagnosticEventNeeds</code> DIAGNOSTIC-EVENT-NEEDS from the database.
     * @return List of DiagnosticEventNeeds, never <code>null</code>.
     */
    public static LinkedHashSet<IDiagnosticEventNeeds> dbClassLoadDiagnosticEventNeeds(TresosDB tresosDB, boolean recurse)
                    throws TresosDBException
    {
        // The select is cached in the accessor under DiagnosticEventNeeds_selectIds and built on
        // first use over the shared table. Because that table holds several ServiceNeeds types,
        // the per-row helper skips rows whose discriminator maps to a class that does not
        // implement IDiagnosticEventNeeds.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticEventNeeds_selectIds");
        if (selectIds == null)
        {
            selectIds = accessor.createPreparedStatement("DiagnosticEventNeeds_selectIds", 
                accessor.createSelectIds("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
        }
        // Passing null attributes means each entity not already cached is built with the
        // (TresosDB, long) constructor, which runs its own single-row query; no referring ids are
        // collected.
        return dbClassLoadDiagnosticEventNeeds(tresosDB, selectIds, null, recurse);
    }

    /**
     * <code>dbClassLoadDiagnosticEventNeeds</code> DIAGNOSTIC-EVENT-NEEDS from the database.
     * @return IDiagnosticEventNeeds , may be <code>null</code>.
     */
    public static IDiagnosticEventNeeds dbClassLoadDiagnosticEventNeeds(TresosDB tresosDB, long id, boolean recurse)
                    throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Unlike the other statements in this class, this one is created anew on each call under
        // its key and is not first fetched from the accessor.
        PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticEventNeeds_selectClassById",
                accessor.createSelectRowById("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
        try
        {
            // Parameter 1 is the id the row is selected by; an SQL failure while setting it queues
            // FAILED_SELECT and yields null instead of throwing.
            selectClassById.setLong(1, id);
        }
        catch (java.sql.SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IDiagnosticEventNeeds> loadedClasses 
                = dbClassLoadDiagnosticEventNeeds(tresosDB, selectClassById, null, recurse);
        // The set keeps query order, so its first element is the entity for this id; an empty set,
        // e.g. for an unknown id or a row of an unrelated type, gives null.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    /**
     * Returns the list of IDiagnosticEventNeeds returned by the 
     * PreparedStatement <code>statement</code>.
     * @param tresosDB
     * @param statement
     * @param attributes
     * @param recurse, whether to load composite relations recursivly
     * @return List of IDiagnosticEventNeeds , never <code>null</code>.
     */
    public static LinkedHashSet<IDiagnosticEventNeeds> dbClassLoadDiagnosticEventNeeds(TresosDB tresosDB,
            PreparedStatement statement, java.util.List<java.lang.String> attributes, boolean recurse)
    {
        // Delegates with referingIds set to null, so the last column is never read as a referring
        // id.
        return dbClassLoadDiagnosticEventNeeds(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Returns the list of IDiagnosticEventNeeds returned by the 
     * PreparedStatement <code>statement</code>.
     * @param tresosDB
     * @param statement
     * @param attributes
     * @param recurse, whether to load composite relations recursivly
     * @param referingIds list of Pairs representing the relevant id referring to the IDiagnosticEventNeeds.
     *      It is build in parrallel to the returned list.
     * @return List of IDiagnosticEventNeeds , never <code>null</code>.
     */
    public static LinkedHashSet<IDiagnosticEventNeeds> dbClassLoadDiagnosticEventNeeds(TresosDB tresosDB,
            PreparedStatement statement, java.util.List<java.lang.String> attributes, boolean recurse,
            List<Pair<Long,IDiagnosticEventNeeds>> referingIds)
    {
        // The result set is created before any work starts, so every return below, including those
        // after a query or SQL failure, hands back an empty or partly filled set; these errors go
        // to the database's error queue instead of being thrown.
        LinkedHashSet<IDiagnosticEventNeeds> classes = new LinkedHashSet<IDiagnosticEventNeeds>();
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Holding the accessor's lock while the result set is open keeps other threads that
            // lock the same accessor out in the meantime. The entity constructors called inside
            // lock it again, which Java permits because monitors are reentrant.
            synchronized (accessor)
            {
                java.sql.ResultSet result = null;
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
                // When referingIds is given, the last column of each row is taken as the referring
                // id; e.g. a 5-column result pairs result.getLong(5) with each entity. The value
                // -1 only marks that no such column is read.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next())
                {
                    // The helper returns null for a row of an unrelated type or one it cannot
                    // read; such rows are skipped and add nothing to either collection.
                    IDiagnosticEventNeeds o = dbClassLoadCreateClassDiagnosticEventNeeds(tresosDB, result, attributes);
                    if (o == null)
                    {
                        continue;
                    }
                    // If two rows carry the same id, the cache yields the same object both times,
                    // so the set holds it once while referingIds gets one pair per row; the two
                    // collections can therefore differ in length.
                    classes.add(o);
                    if (referingIds != null)
                    {
                        referingIds.add(new Pair<Long,IDiagnosticEventNeeds>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            // Referenced elements are loaded only after the result set is closed and the lock
            // released, one dbLoadReferenced call per distinct entity.
            if (recurse)
            {
                for (IDiagnosticEventNeeds o : classes)
                {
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
     * Returns the list of IDiagnosticEventNeeds returned by the 
     * PreparedStatement <code>statement</code>.
     * @param tresosDB
     * @param statement
     * @param attributes
     * @param recurse, whether to load composite relations recursivly
     * @return List of IDiagnosticEventNeeds, never <code>null</code>.
     */
    public static LinkedHashMap<String,IDiagnosticEventNeeds> dbClassLoadIdentifiableDiagnosticEventNeeds(TresosDB tresosDB,
            PreparedStatement statement, java.util.List<java.lang.String> attributes, boolean recurse)
    {
        // Same as the set-returning loader, but collects the entities into a map keyed by short
        // name.
        return dbClassLoadIdentifiableDiagnosticEventNeeds(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Returns the list of IDiagnosticEventNeeds returned by the 
     * PreparedStatement <code>statement</code>.
     * @param tresosDB
     * @param statement
     * @param attributes
     * @param recurse, whether to load composite relations recursivly
     * @param referingIds list of Pairs representing the relevant id referring to the IDiagnosticEventNeeds.
     *      It is build in parrallel to the returned list.
     * @return List of IDiagnosticEventNeeds, never <code>null</code>.
     */
    public static LinkedHashMap<String,IDiagnosticEventNeeds> dbClassLoadIdentifiableDiagnosticEventNeeds(TresosDB tresosDB,
            PreparedStatement statement, java.util.List<java.lang.String> attributes, boolean recurse,
            List<Pair<Long,IDiagnosticEventNeeds>> referingIds)
    {
        // Every return path hands back this map, which is never null; query and SQL failures are
        // queued on the database instead of being thrown.
        LinkedHashMap<String,IDiagnosticEventNeeds> classes = new LinkedHashMap<String,IDiagnosticEventNeeds>();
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
                    IDiagnosticEventNeeds o = dbClassLoadCreateClassDiagnosticEventNeeds(tresosDB, result, attributes);
                    if (o == null)
                    {
                        continue;
                    }
                    // Rows are keyed by getShortName(). A later row with an equal short name
                    // replaces the earlier entity but keeps the key's first position in the
                    // LinkedHashMap, while referingIds still receives a pair for both rows.
                    classes.put(o.getShortName(), o);
                    if (referingIds != null)
                    {
                        referingIds.add(new Pair<Long,IDiagnosticEventNeeds>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            if (recurse)
            {
                // Only the map's values are visited, so an entity replaced by a later row with the
                // same short name never has its references loaded here.
                for (IDiagnosticEventNeeds o : classes.values())
                {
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
     * Helper method for <tt>dbClassLoadDiagnosticEventNeeds</tt>
     * @param tresosDB
     * @param result
     * @param attributes
     * @return IDiagnosticEventNeeds, <code>null</code> if the row is of another type or cannot be read
     * @throws TresosDBException
     */
    private static IDiagnosticEventNeeds dbClassLoadCreateClassDiagnosticEventNeeds (TresosDB tresosDB,
        java.sql.ResultSet result, java.util.List<java.lang.String> attributes)
                    throws TresosDBException
    {
        try
        {
            // Every statement used with this helper must return the id in column 1 and the
            // discriminator in column 2; dbLoad reads attribute values from column 3 onward.
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            // The factory maps the discriminator text to an implementation class. An unknown value
            // (null class) or a class outside the IDiagnosticEventNeeds hierarchy skips the row,
            // which lets one query on the shared table serve several types.
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if (type == null || !IDiagnosticEventNeeds.class.isAssignableFrom(type))
            {
                return null;
            }
            // search if object already exists in this TresosDB
            IDiagnosticEventNeeds o = (IDiagnosticEventNeeds)accessor.getPersistentEntityCache()
                    .getEntity(ServiceNeeds.class, id);
            // The cache is keyed by the base type ServiceNeeds.class plus the id, matching the
            // shared table. A hit returns that object as it is, without reading the row again.
            if (o == null)
            {
                try
                {
                    // Without an attribute list, the (TresosDB, long) constructor is used, and it
                    // selects the row again by id. With a list, the four-argument constructor
                    // reads the current row instead. The class found above must offer the matching
                    // public constructor, as this class does.
                    if (attributes == null)
                    {
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
                        o = (IDiagnosticEventNeeds)c.newInstance(tresosDB, id);
                    }
                    else
                    {
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class
                                , java.sql.ResultSet.class, java.util.List.class);
                        o = (IDiagnosticEventNeeds)c.newInstance(tresosDB, id, result, attributes);
                    }
                    // add entity to cache
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
                }
                catch (Exception e)
                {
                    // Any reflection failure, including a TresosDBException thrown by the
                    // constructor's dbLoad and wrapped by reflection, is rethrown as an unchecked
                    // IllegalStateException. It is not queued, and since the loaders catch only
                    // SQLException it reaches their callers.
                    throw new IllegalStateException("Cannot access class " 
                        + type.getName() + ": " + e.getMessage(), e);
                }
            }
            return o;
        }
        catch (java.sql.SQLException e)
        {
            // An SQL failure while reading the id or the discriminator is queued, and the row is
            // treated as unreadable (null).
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    /**
     * Loads the attributes and references of the object from the database.
     * @return <code>true</code> if the object contents were loaded from the database.
     */
    public boolean dbLoad() throws TresosDBException
    {
        // Both null arguments make dbLoad run its own select for m_dbId.
        return dbLoad(null, null);
    }

    /**
     * Loads the attributes and references of the object from the database.
     * @param result
     * @param attributes
     * @return <code>true</code> if the object contents were loaded from the database.
     */
    public boolean dbLoad(java.sql.ResultSet result, java.util.List<java.lang.String> attributes) throws TresosDBException
    {
        // A negative id means the entity was never saved or has been deleted, so there is no row
        // to select; both checks throw instead of queuing an error.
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
            java.sql.PreparedStatement stmnt;
            boolean ownQuery = false;
            // If either argument is missing, both are replaced by the method's own query and its
            // fixed attribute list, so a result set passed without a list is not used.
            if (result == null || attributes == null)
            {
                ownQuery = true;
                // The statement is cached in the accessor under this key and built only when
                // absent.
                stmnt = accessor.getPreparedStatement("DiagnosticEventNeeds_selectClassSingleAttributes");
                String[] attrs = 
                {
                    "shortName", "category", "uuid"
                };
                try
                {
                    if (stmnt == null)
                    {
                        stmnt = accessor.createPreparedStatement("DiagnosticEventNeeds_selectClassSingleAttributes",
                            accessor.createSelectRowById("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", attrs));
                    }
                    // This list defines the column order read below: shortName in column 3,
                    // category in 4 and uuid in 5.
                    attributes = java.util.Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    if (result == null)
                    {
                        return false;
                    }
                    // A missing row returns false without queuing an error. A caller-supplied
                    // result set skips this step because the caller has already moved the cursor
                    // to the row.
                    if (!result.next())
                    {
                        return false;
                    }
                }
                catch (java.sql.SQLException e)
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
            // checking correct discriminator
            try
            {
                // A row stored under any discriminator other than this class's value is refused
                // with INVALID_TYPE, and nothing is set.
                String discriminator = result.getString(2);
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(
                            this.getClass().getSimpleName(), java.lang.Long.toString(m_dbId)));
                    return false;
                }
            }
            catch (java.sql.SQLException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            try
            {
                // m_dbLoop stays true while the setters run, and dbSave returns at once while it
                // is set, so a save reached during loading does not write the row back. The
                // finally block clears it even after an SQL error.
                m_dbLoop = true;
                // Attribute columns start at 3, after the id and the discriminator, so the list
                // position plus 3 gives the column; e.g. with the default list, category at index
                // 1 is read from column 4. A column whose metadata type is Types.NULL puts the
                // attribute into its invalid state instead of storing a value.
                int idx = attributes.indexOf("shortName") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                {
                    setShortName(result.getString(idx));
                }
                else
                {
                    setShortNameInvalid();
                }
                idx = attributes.indexOf("category") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                {
                    setCategory(result.getString(idx));
                }
                else
                {
                    setCategoryInvalid();
                }
                idx = attributes.indexOf("uuid") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                {
                    setUuid(result.getString(idx));
                }
                else
                {
                    setUuidInvalid();
                }
                // Only a result set opened by this method is closed; a caller's result set stays
                // open for its next() loop.
                if (ownQuery)
                {
                    result.close();
                }
            }
            catch (java.sql.SQLException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            finally
            {
                m_dbLoop = false;
            }
            // Any SQL failure above returns false before this reset, so m_customAttributes is
            // cleared only after all three attributes were read.
            m_customAttributes = null;
            return true;
        }
    }

    public void dbLoadReferenced() throws TresosDBException
    {
        // Loads the two relations that can serve as this element's parent, in the same order
        // modelGetParent checks them; the loaders call this for each entity when recurse is true.
        dbLoadInternalBehavior(false);
        dbLoadBswModuleDependency(false);
    }

    /**
     * Saves the attributes and references of the object in the database.
     */
    public void dbSave() throws TresosDBException
    {
        // Nothing is written without an attached database or with a negative id, so a new entity
        // must first be inserted through dbSave(TresosDB).
        if (m_tresosDB == null || m_dbId < 0)
        {
            // cannot save, as this is a new entity
            return;
        }
        dbSave(null, DB_SAVE_BOTH);
    }

    /**
     * Saves the attributes and references of the object in the given database.
     */
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        // Passing a database lets a new entity (negative id) be inserted into it. For an entity
        // already persistent, this call writes nothing, because the three-argument method returns
        // early when a database is given and refs is not DB_SAVE_ASSOCIATIONS.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Saves the attributes and references of the object in the database.
     */
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {
        // dbLoad sets this flag while its setters run, so a save reached during loading is
        // skipped.
        if (m_dbLoop)
        {
            return;
        }
        // An entity that is persistent in one database cannot be saved into a different instance;
        // an entity with a negative id may be saved to any database.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs is a bit mask; a value sharing no bit with DB_SAVE_BOTH is rejected.
        if ((refs & DB_SAVE_BOTH) == 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // An entity that is already persistent is not written again when a database is passed in,
        // unless only references are requested (refs == DB_SAVE_ASSOCIATIONS). Updating the row needs dbSave() or a
        // null database.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
        {
            return;
        }
        // A null argument means the attached database. A non-null one is adopted as this entity's
        // database before anything is written.
        if (tresosDB == null)
        {
            tresosDB = m_tresosDB;
        }
        else
        {
            m_tresosDB = tresosDB;
        }
        // The parent returned by modelGetParent must belong to the same database; an element
        // without a parent passes this check.
        IEntity parentEntity = (IEntity)modelGetParent();
        if (parentEntity != null 
                && (parentEntity).dbGetTresosDB() != tresosDB) 
        {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // An open transaction is joined rather than nested. Only a transaction begun here is
        // committed here, and the finally block rolls it back if it is still open, e.g. after an
        // early return because an insert or update did not affect exactly one row.
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }
            // With refs == DB_SAVE_ASSOCIATIONS only the references are written and the row is left as it is.
            if (refs == DB_SAVE_ASSOCIATIONS)
            {
                // only the references are saved, the entity itself must already be persistent
                if (m_dbId < 0)
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                // References are saved in the same order in which dbLoadReferenced loads them.
                dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
                dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
            }
            else
            {
                // A negative id selects insert mode; otherwise the existing row is updated.
                if (m_dbId < 0)
                {
                    //insert modus
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticEventNeeds_insertSingleAttributes");
                    try
                    {
                        if (insertSingleAttributes == null)
                        {
                            insertSingleAttributes = accessor.createPreparedStatement("DiagnosticEventNeeds_insertSingleAttributes", 
                                accessor.createInsertRow("CMN_ServiceNeeds", "ServiceNeeds_Type", 
                                    new String[]{"shortName", "category", "uuid"}));
                        }
                        // Parameter 1 is the discriminator and parameters 2 to 4 are shortName,
                        // category and uuid; an attribute in its invalid state is written as SQL
                        // NULL of type VARCHAR.
                        insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        if (isShortNameValid())
                        {
                            insertSingleAttributes.setString(2, getShortName());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                        }
                        if (isCategoryValid())
                        {
                            insertSingleAttributes.setString(3, getCategory());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                        }
                        if (isUuidValid())
                        {
                            insertSingleAttributes.setString(4, getUuid());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                        }
                        // Exactly one inserted row is expected. Any other count queues
                        // FAILED_UPDATE and returns before m_dbId is set, so the entity stays
                        // non-persistent.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1)
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " 
                                    + this.getClass().getSimpleName() + " to database"));
                            return;
                        }
                        // The generated id is fetched right after the insert, inside the same
                        // transaction; from here on the entity counts as persistent.
                        m_dbId = accessor.queryId();
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    // Custom attributes are written only once m_dbId exists. The cache entry makes
                    // later loads of this id return this very object.
                    dbSaveCustomAttributes();
                    accessor.getPersistentEntityCache().addEntity(this);
                    // On insert, references are written as well whenever the mask has the
                    // DB_SAVE_ASSOCIATIONS bit set.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
                    {
                        dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
                        dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
                    }
                }
                else
                {
                    //update modus
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticEventNeeds_updateSingleAttributes");
                    try
                    {
                        if (updateSingleAttributes == null)
                        {
                            updateSingleAttributes = accessor.createPreparedStatement("DiagnosticEventNeeds_updateSingleAttributes", 
                                accessor.createUpdateRow("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", 
                                    new String[]{"shortName", "category", "uuid"}));
                        }
                        // set type discriminator to support tables for multiple types
                        updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        if (isShortNameValid())
                        {
                            updateSingleAttributes.setString(2, getShortName());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                        }
                        if (isCategoryValid())
                        {
                            updateSingleAttributes.setString(3, getCategory());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                        }
                        if (isUuidValid())
                        {
                            updateSingleAttributes.setString(4, getUuid());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                        }
                        // Parameter 5 is the id that selects the row; parameters 1 to 4 follow the
                        // insert's order. Update mode rewrites only these columns, and neither
                        // references nor custom attributes are written on this path.
                        updateSingleAttributes.setLong(5, m_dbId);
                        // Any count other than one, e.g. 0 when no row has this id, queues an
                        // error naming the row and returns, so a transaction opened here is rolled
                        // back in the finally block.
                        if (accessor.executeUpdate(updateSingleAttributes) != 1)
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " 
                                    + m_dbId + " of CMN_ServiceNeeds"));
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
            // SQLExceptions from setting parameters or from transaction handling are queued on the
            // database, not thrown.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            if (!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * Deletes the attributes and references of the object from the database.
     */
    public void dbDelete() throws TresosDBException
    {
        // There is nothing to delete for an entity that was never saved or has already been
        // removed.
        if (!dbIsPersistent())
        {
            return;
        }
 
        // unset all composite relations
        unsetAllInternalBehavior();
        unsetAllBswModuleDependency();
 
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent())
        {
            return;
        }
        // Custom attributes are deleted before the transaction handling below starts.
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
                // The delete statement is cached under its own key, like the select, insert and
                // update statements.
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticEventNeeds_removeSingleAttributes");
                if (removeSingleAttributes == null)
                {
                    removeSingleAttributes = accessor.createPreparedStatement("DiagnosticEventNeeds_removeSingleAttributes", 
                        accessor.deleteRowById("CMN_ServiceNeeds", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch (TresosDBException e)
            {
                // A TresosDBException from the delete is queued, and execution continues to the
                // commit.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if (!hasTransaction)
            {
                accessor.commitTransaction();
            }
        }
        catch (java.sql.SQLException e)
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
        // The entity leaves the cache and gets id -1 and no database, so dbSave() then writes
        // nothing, while a later dbSave(TresosDB) inserts a new row.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory()
    {
        // Every instance returns the same factory singleton, whatever database it belongs to.
        return TresosDBFactory.getInstance();
    }

    /**
     * Returns a list of all types of parents of this class.
     * 
     * @return a list of all types of parents of this class, never <code>null</code>
     */
    public static java.util.List<Class<? extends IEntity>> getParentTypes()
    {
        // Arrays.asList returns a new fixed-size list on each call, naming five parent types.
        return java.util.Arrays.asList(new Class [] {
            IARPackage.class, IAUTOSAR.class, IBswModuleDependency.class, IBswModuleDescription.class, IInternalBehavior.class}
        );
    }

    // implementation of IClassEntity (tree-interface)

    public IClassEntity modelGetParent()
    {
        // The two parent relations are checked in order, so if both are set the InternalBehavior
        // parent wins; null means neither is set, and dbSave then skips its parent check.
        IClassEntity parent = ((IClassEntity)getInternalBehavior());
        if (parent != null)
        {
            return parent;
        }
        parent = ((IClassEntity)getBswModuleDependency());
        if (parent != null)
        {
            return parent;
        }
        return null;
    }

    public boolean modelHasParent()
    {
        return modelGetParent() != null;
    }

    public IClassEntity newInstance()
    {
        // The result is a blank element with a fresh UUID and no short name, not attached to any
        // database.
        return new DiagnosticEventNeeds();
    }


    // IIdentifiable implementation

    public java.lang.String modelGetName(IClassEntity entity)
    {
        // Returns null for any entity passed in.
        return null;
    }

    public boolean modelAcceptsChilds()
    {
        return false;
    }

    public java.util.List<java.lang.String> modelGetChildNames()
    {
       // The element has no child slots. The name-taking child methods below throw for any name,
       // except modelGetChilds(name), which returns an empty list.
       return java.util.Collections.emptyList();
    }

    public java.util.List<IClassEntity> modelGetChilds()
    {
        // A new mutable list is returned on each call, so a caller's changes never reach the
        // element.
        java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
        return results;
    }

    public java.util.List<IClassEntity> modelGetChilds(java.lang.String name)
    {
        return new java.util.LinkedList<IClassEntity>();
    }

    @SuppressWarnings("unused")
    public void modelAddChild(java.lang.String name, IClassEntity child)
    {
        // Each switch here has only a default branch, so any name throws. TresosDBException is
        // thrown without a throws clause, which means it is unchecked.
        switch (name)
        {
        default :
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @SuppressWarnings("unused")
    public void modelRemoveChild(java.lang.String name, IClassEntity child)
    {
        switch (name)
        {
        default :
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public boolean modelIsSingleValueChild(java.lang.String name)
    {
        switch (name)
        {
        default :
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @SuppressWarnings("unused")
    public boolean modelIsChildAtpSplitable(java.lang.String name)
    {
        switch (name)
        {
        default :
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public boolean modelIsChildOrdered(java.lang.String name)
    {
        switch (name)
        {
        default :
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public void modelSortOrderedChilds(java.lang.String name, 
            final Comparator<IClassEntity> comparator)
    {
        switch (name)
        {
        default :
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public Class<?> modelGetChildType(java.lang.String name)
    {
        switch (name)
        {
        default :
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public java.util.List<java.lang.String> modelGetReferenceNames()
    {
        // No association references exist. modelGetReferences(name) and every per-name reference
        // query below throw TresosDBException for any name.
        return java.util.Collections.emptyList();
    }

    public java.util.List<IClassEntity> modelGetReferences()
    {
        java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
        return results;
    }

    public java.util.List<IClassEntity> modelGetReferences(java.lang.String name)
    {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }

    public boolean modelIsReferenceAtpSplitable(java.lang.String name)
    {
        switch (name)
        {
        default :
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    public boolean modelIsReferenceAutosarOrig (java.lang.String name)
    {
        switch (name)
        {
        default :
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @SuppressWarnings("unused")
    public boolean modelIsReferenceOrdered(java.lang.String name)
    {
        switch (name)
        {
        default :
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @SuppressWarnings("unused")
    public void modelSortOrderedReferences(java.lang.String name, 
            final Comparator<IClassEntity> comparator)
    {
        switch (name)
        {
        default :
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    public void modelAddReference(java.lang.String name, IClassEntity ref)
    {
        switch (name)
        {
        default :
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    public void modelRemoveReference(java.lang.String name, IClassEntity ref)
    {
        switch (name)
        {
        default :
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    public boolean modelIsSingleValueReference(java.lang.String name)
    {
        switch (name)
        {
        default :
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @SuppressWarnings("unused")
    public Class<?> modelGetReferenceType(java.lang.String name)
    {
        switch (name)
        {
        default :
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Holds the attribute names once modelGetAttributeNames has first been called, shared by all
     * instances.
     */
    private static List<String> s_modelAttributeNames = null;

    public java.util.List<java.lang.String> modelGetAttributeNames()
    {
        if (s_modelAttributeNames == null)
        {
            final java.lang.String mannames [] = 
            {
                "shortName", "category", "uuid"
            };
            List<String> modelAttributeNames = java.util.Arrays.asList(mannames);
            // The list is wrapped as unmodifiable because it is shared. Its order matches the
            // column order used in dbLoad and dbSave.
            s_modelAttributeNames = java.util.Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    public java.util.List<Object> modelGetAttribute(java.lang.String name)
    {
        // Returns at most one value; an attribute in its invalid state yields an empty list, not
        // null.
        java.util.List<Object> results = new java.util.LinkedList<Object>();
        switch (name)
        {
        case "shortName" :
            if (isShortNameValid())
            {
                results.add(getShortName());
            }
            break;
        case "category" :
            if (isCategoryValid())
            {
                results.add(getCategory());
            }
            break;
        case "uuid" :
            if (isUuidValid())
            {
                results.add(getUuid());
            }
            break;
        default :
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

    public java.util.List<Object> modelGetAttributes()
    {
        // Values appear in the order shortName, category, uuid with invalid ones left out, so a
        // position does not identify an attribute; e.g. with category invalid the list is
        // [shortName, uuid].
        java.util.List<Object> results = new java.util.LinkedList<Object>();
        if (isShortNameValid())
        {
            results.add(getShortName());
        }
        if (isCategoryValid())
        {
            results.add(getCategory());
        }
        if (isUuidValid())
        {
            results.add(getUuid());
        }
        return results;
    }

    @SuppressWarnings("unused")
    public void modelAddAttribute(java.lang.String name, Object value)
    {
        switch (name)
        {
        case "shortName" :
            // Values are cast to String, so a value of another type fails with ClassCastException.
            // All three attributes are single-valued, so adding replaces the old value.
            setShortName((java.lang.String)value);
            break;
        case "category" :
            setCategory((java.lang.String)value);
            break;
        case "uuid" :
            setUuid((java.lang.String)value);
            break;
        default :
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @SuppressWarnings("unused")
    public void modelRemoveAttribute(java.lang.String name, Object value)
    {
        // value is ignored: removing puts the attribute into its invalid state, which dbSave then
        // writes as SQL NULL.
        switch (name)
        {
        case "shortName" :
            setShortNameInvalid();
            break;
        case "category" :
            setCategoryInvalid();
            break;
        case "uuid" :
            setUuidInvalid();
            break;
        default :
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    public boolean modelIsSingleValueAttribute(java.lang.String name)
    {
        // All three attributes are single-valued strings, matching modelGetAttributeType below.
        switch (name)
        {
        case "shortName" :
            return true;
        case "category" :
            return true;
        case "uuid" :
            return true;
        default :
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    public Class<?> modelGetAttributeType(java.lang.String name)
    {
        switch (name)
        {
        case "shortName" :
            return String.class;
        case "category" :
            return String.class;
        case "uuid" :
            return String.class;
        default :
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        // No checks are run and verifier and recursive are ignored; a status, when given, only
        // records that verification is not supported for this class.
        if (status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED
                    ("lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceneeds.DiagnosticEventNeeds"));
        }
    }

    @Override
    public java.util.Map<java.lang.String,AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // Definitions are looked up in the registry by the factory's model type and the fixed
        // entity name DiagnosticEventNeeds; the single-attribute variant below uses the same two
        // keys plus the attribute name.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType()
            , "DiagnosticEventNeeds");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(java.lang.String attributeName)
    {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType()
            , "DiagnosticEventNeeds", attributeName);
    }

}
