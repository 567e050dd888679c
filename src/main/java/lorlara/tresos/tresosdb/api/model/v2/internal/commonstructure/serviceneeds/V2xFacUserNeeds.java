package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IV2xFacUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class V2xFacUserNeeds extends AbstractServiceNeeds implements IPersistentEntity, IIdentifiableClassEntity, IV2xFacUserNeeds,
      IConstants, IModelElementNames
{
   // Instance creation and destruction

   protected V2xFacUserNeeds()
   {
      // Each new instance gets its own random UUID. A database load later overwrites it.
      setUuid(UUID.randomUUID().toString());
   }

   public V2xFacUserNeeds(String shortName)
   {
      // The public constructor requires a non-empty short name. The protected one, used by
      // newInstance, leaves the short name unset.
      Assert.assertNotEmpty("shortName", shortName);
      setShortName(shortName);
      setUuid(UUID.randomUUID().toString());
   }

   @Override
public Class<? extends IEntity> getClassType()
    {
        // The interface type is returned, not the implementation class.
        return IV2xFacUserNeeds.class;
    }

    // Database attributes

    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(V2xFacUserNeeds.class);

    // Persistence

    /**
     * Constructor. This should not be called from user code since it doesn't create sub elements and attributes. This should be called
     * from within the code when a new instance is created by class loading
     * 
     * @param tresosDB the database connection
     * @param id the id of the instance
     */
    @Deprecated
    public V2xFacUserNeeds(TresosDB tresosDB, long id)
    {
        m_tresosDB = tresosDB;
        m_dbId = id;

        dbLoad();
    }

    /**
     * Constructor. This should not be called from user code since it doesn't create sub elements and attributes. This should be called
     * from within the code when a new instance is created by class loading
     * 
     * @param tresosDB the database connection
     * @param id the id of the instance
     * @param result the result set containing the instance data
     * @param attributes the attributes of the instance available in the result set
     */
    @Deprecated
    public V2xFacUserNeeds(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        m_tresosDB = tresosDB;
        m_dbId = id;

        dbLoad(result, attributes);
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // Rebinding to the same database is a no-op and does not reach the superclass.
        if (m_tresosDB == tresosDB)
        {
            return;
        }

        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Static think that loads all IV2xFacUserNeeds stored in the database.
     * 
     * It uses the cached prepared statement if present. Otherwise it creates a standard select on the data table, that stores data of
     * this type
     * 
     * @param tresosDB the database connection
     * @param recurse whether we should recursive load sub elements of the class on the way
     * @return the loaded instances
     * @throws TresosDBException if an error occurs
     */
    public static LinkedHashSet<IV2xFacUserNeeds> dbClassLoadV2xFacUserNeeds(TresosDB tresosDB, boolean recurse)
        throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("V2xFacUserNeeds_selectIds");

        // The statement is looked up by name first and built only when none is registered under
        // that key.
        if (selectIds == null)
        {
                selectIds = accessor.createPreparedStatement("V2xFacUserNeeds_selectIds", accessor
                    .createSelectIds("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
        }

        return V2xFacUserNeeds.dbClassLoadV2xFacUserNeeds(tresosDB, selectIds, null, recurse);
    }

    /**
     * Static think that loads the IV2xFacUserNeeds with the given id from the database.
     * 
     * @param tresosDB the database connection
     * @param recurse whether we should recursive load sub elements of the class on the way
     * @param id the id of the class instance
     * @return a separate instance of this instance type for this database and this id
     * @throws TresosDBException if an error occurs
     */
    public static IV2xFacUserNeeds dbClassLoadV2xFacUserNeeds(TresosDB tresosDB, long id, boolean recurse)
        throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Parameter 1 is the id. The selected row carries the id in column 1 and the discriminator
        // in column 2, as read by the class-load helper.
        PreparedStatement selectClassById = accessor.createPreparedStatement("V2xFacUserNeeds_selectClassById", accessor
            .createSelectRowById("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", null));

        try
        {
            selectClassById.setLong(1, id);
        }
        catch (SQLException e)
        {
            // Failure is queued on the database and reported as null, not thrown.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        LinkedHashSet<IV2xFacUserNeeds> loadedClasses = V2xFacUserNeeds
            .dbClassLoadV2xFacUserNeeds(tresosDB, selectClassById, null, recurse);
        // Null both when no row exists and when the row's type does not match; only the first
        // loaded entity is returned.
        return (loadedClasses != null) && (loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }

    /**
     * Static think that loads all IV2xFacUserNeeds stored in the database using a prepared statement. The statement needs to hold the id
     * of V2xFacUserNeeds at position 0 as long if attributes is equal to null. Otherwise the attributes to be loaded must be in the
     * position of the element in attributes but shifted to start with position 2.
     * 
     * @param tresosDB the database connection
     * @param statement the prepared statement that can be used for loading
     * @param attributes the attributes that should be loaded. If null all attributes should be load
     * @param recurse whether we should recursive load sub elements of the class on the way
     * @return the loaded instances
     * @throws TresosDBException if an error occurs
     */
    public static LinkedHashSet<IV2xFacUserNeeds> dbClassLoadV2xFacUserNeeds(TresosDB tresosDB, PreparedStatement statement,
        List<String> attributes, boolean recurse)
    {
        return dbClassLoadV2xFacUserNeeds(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Static think that loads all IV2xFacUserNeeds stored in the database using a prepared statement. The statement needs to hold the id
     * of V2xFacUserNeeds at position 0 as long if attributes is equal to null. Otherwise the attributes to be loaded must be in the
     * position of the element in attributes but shifted to start with position 2.
     * 
     * @param tresosDB the database connection
     * @param statement the prepared statement that can be used for loading
     * @param attributes the attributes that should be loaded. If null all attributes should be load
     * @param recurse whether we should recursive load sub elements of the class on the way
     * @param referingIds an optional list of pairs filled with the referring id and the loaded identifiable (to resolve references when
     *            class loading uuid or ids based references). The elements of the pair are filled in the same order like the returned
     *            loadedClasses, but each pair only for class instance
     * @return the loaded instances
     * @throws TresosDBException if an error occurs
     */
    public static LinkedHashSet<IV2xFacUserNeeds> dbClassLoadV2xFacUserNeeds(TresosDB tresosDB, PreparedStatement statement,
        List<String> attributes, boolean recurse, List<Pair<Long, IV2xFacUserNeeds>> referingIds)
    {
        LinkedHashSet<IV2xFacUserNeeds> classes = new LinkedHashSet<IV2xFacUserNeeds>();
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Statements and result sets are shared through the accessor, so query execution and
            // row reading are serialised on it.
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

                    // A failed query is queued and yields an empty set. The caller cannot tell
                    // this apart from a table with no matching rows.
                    return classes;
                }

                if (result == null)
                {
                    return classes;
                }

                // The column count is needed only to locate the referring id, so it is not
                // computed when no pair list is requested.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next())
                {
                    IV2xFacUserNeeds entity = dbClassLoadCreateClassV2xFacUserNeeds(tresosDB, result, attributes);
                    if (entity == null)
                    {
                        // Rows whose discriminator is unknown or not an IV2xFacUserNeeds type are
                        // skipped silently.
                        continue;
                    }

                    classes.add(entity);
                    if (referingIds != null)
                    {
                        // The referring id is read from the last column of the row. One pair is
                        // added per row, even when the same cached entity was already in the set,
                        // so the pair list can be longer than the returned set.
                        referingIds.add(new Pair<Long, IV2xFacUserNeeds>(new Long(result.getLong(columns)), entity));
                    }
                }

                result.close();
            }

            // Referenced elements are loaded after the result set is closed and outside the lock,
            // because dbLoadReferenced runs its own queries on the same accessor.
            if (recurse)
            {
                Iterator<IV2xFacUserNeeds> it = classes.iterator();
                while (it.hasNext())
                {
                    ((IPersistentEntity) it.next()).dbLoadReferenced();
                }
            }
        }
        catch (SQLException e)
        {
            // Errors are queued and the instances loaded so far are still returned.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }

        return classes;
    }

    /**
     * Static think that loads all IV2xFacUserNeeds stored in the database using a prepared statement. The statement needs to hold the id
     * of V2xFacUserNeeds at position 0 as long if attributes equal null. Otherwise the attributes to be loaded must be in the position
     * of the element in attributes but shifted to start with position 2.
     * 
     * @param tresosDB the database connection
     * @param statement the prepared statement used for identifiable loading
     * @param attributes the attributes that should be loaded. If null all attributes should be load
     * @param recurse whether we should recursive load sub elements of the class on the way
     * @return the loaded instances mapped by their short names
     * @throws TresosDBException if an error occurs
     */
    public static LinkedHashMap<String, IV2xFacUserNeeds> dbClassLoadIdentifiableV2xFacUserNeeds(TresosDB tresosDB,
        PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        return dbClassLoadIdentifiableV2xFacUserNeeds(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Static think that loads all IV2xFacUserNeeds stored in the database using a prepared statement. The statement needs to hold the id
     * of V2xFacUserNeeds at position 0 as long if attributes equal null. Otherwise the attributes to be loaded must be in the position
     * of the element in attributes but shifted to start with position 2.
     * 
     * @param tresosDB the database connection
     * @param statement the prepared statement used for identifiable loading
     * @param attributes the attributes that should be loaded. If null all attributes should be load
     * @param recurse whether we should recursive load sub elements of the class on the way
     * @param referingIds an optional list of pairs filled with the referring id and the loaded identifiable (to resolve references when
     *            class loading uuid or ids based references). The elements of the pair are filled in the same order like the returned
     *            loadedClasses, but each pair only for class instance
     * @return the loaded instances mapped by their short names
     * @throws TresosDBException if an error occurs
     */
    public static LinkedHashMap<String, IV2xFacUserNeeds> dbClassLoadIdentifiableV2xFacUserNeeds(TresosDB tresosDB,
        PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IV2xFacUserNeeds>> referingIds)
    {
        LinkedHashMap<String, IV2xFacUserNeeds> classes = new LinkedHashMap<String, IV2xFacUserNeeds>();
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
                    IV2xFacUserNeeds entity = dbClassLoadCreateClassV2xFacUserNeeds(tresosDB, result, attributes);
                    if (entity == null)
                    {
                        continue;
                    }

                    // Keyed by short name. A later row with an equal short name replaces the
                    // earlier entity but keeps the first insertion position, and a referring-id
                    // pair is still added for both rows.
                    classes.put(entity.getShortName(), entity);
                    if (referingIds != null)
                    {
                        referingIds.add(new Pair<Long, IV2xFacUserNeeds>(new Long(result.getLong(columns)), entity));
                    }
                }

                result.close();
            }

            if (recurse)
            {
                Iterator<IV2xFacUserNeeds> it = classes.values().iterator();
                while (it.hasNext())
                {
                    ((IPersistentEntity) it.next()).dbLoadReferenced();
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
     * Creates a new IV2xFacUserNeeds instance from database data.
     * 
     * Should be called when loading the data from a database result set that contains the data of the other type.
     * 
     * @param tresosDB the database connection
     * @param result the result set containing the data instance of this type
     * @param attributes the attributes that should be loaded. If null all attributes should be load
     * @return the class loaded from the database
     * @throws TresosDBException if an error occurs
     */
    private static IV2xFacUserNeeds dbClassLoadCreateClassV2xFacUserNeeds(TresosDB tresosDB, ResultSet result,
        List<String> attributes) throws TresosDBException
    {
        try
        {
            // Column 1 is the id and column 2 the discriminator, for every statement passed to the
            // class loaders.
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            // Check whether the object holds the correct type
            String discriminator = result.getString(2);
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if (type == null)
            {
                // A discriminator the factory does not know yields null, and the row is skipped.
                return null;
            }
            if (!IV2xFacUserNeeds.class.isAssignableFrom(type))
            {
                return null;
            }

            // The cache is keyed by AbstractServiceNeeds.class, so all ServiceNeeds subtypes
            // stored in the same table share one id space. A cached entity is returned as is, and
            // the current row is not applied to it again.
            IV2xFacUserNeeds entity = (IV2xFacUserNeeds) accessor.getPersistentEntityCache().getEntity(AbstractServiceNeeds.class, id);
            if (entity == null)
            {
                // Create the object using its constructor.
                // The constructor is per definition public (required by the factory)
                try
                {
                    Constructor<?> constructor;
                    // With no attribute list the (TresosDB, long) constructor runs its own
                    // single-row query. Otherwise the four-argument constructor reads from the row
                    // the cursor is on now. The concrete type may be a subtype, so it must declare
                    // both public constructors.
                    if (attributes == null)
                    {
                        constructor = type.getConstructor(TresosDB.class, long.class);
                        entity = (IV2xFacUserNeeds) constructor.newInstance(tresosDB, id);
                    }
                    else
                    {
                        Class<?>[] parameter = new Class<?>[] {
                            TresosDB.class, long.class, ResultSet.class, List.class
                        };
                        constructor = type.getConstructor(parameter);
                        entity = (IV2xFacUserNeeds) constructor.newInstance(tresosDB, id, result, attributes);
                    }

                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) entity);
                }
                catch (Exception e)
                {
                    // Any reflective failure becomes an unchecked IllegalStateException. It is not
                    // caught by the SQLException handlers of the class-load callers and escapes to
                    // their callers.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }

            return entity;
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

            return null;
        }
    }

    /**
     * (Re)loads the values of the single valued containments (attributes) of the object from the database.
     * 
     * @throws TresosDBException If loading of containments fail
     */
    @Override
    public boolean dbLoad() throws TresosDBException
    {
        return dbLoad(null, null);
    }

    /**
     * (Re)loads the values of the single valued containments (attributes) of the object from the database.
     * 
     * @param result the result set containing the data instance of this type
     * @param attributes the attributes that should be loaded. If null all attributes should be load
     * @throws TresosDBException If loading of containments fail
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
    {
        // Requires both an id of 0 or more and a bound database. The persistence constructors call
        // this right after setting them, so they throw if either is missing.
        if (m_dbId<0)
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
            // Either argument missing means the object runs its own query with the fixed attribute
            // list. In that case the result is moved to its first row; a caller-supplied result
            // must already be positioned on the row.
            if ((result == null) || (attributes == null))
            {
                ownQuery = true;

                PreparedStatement stmnt = accessor.getPreparedStatement("V2xFacUserNeeds_selectClassSingleAttributes");
                String[] attrs = { "category", "uuid", "shortName" };
                try
                {
                    if (stmnt == null)
                    {
                        stmnt = accessor.createPreparedStatement("V2xFacUserNeeds_selectClassSingleAttributes", accessor
                            .createSelectRowById("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", attrs));
                    }

                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // No row for this id means nothing is loaded and false is returned.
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
                // Check whether the object holds the correct type
                String discriminator = result.getString(2);

                // Exact match on this class's discriminator, so a row of a subtype is rejected
                // here. Class loading accepts subtypes through isAssignableFrom.
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));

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
                // While m_dbLoop is set, dbSave returns at once. Setters called during the load
                // therefore cannot write the half-loaded object back. The finally block resets the
                // flag on every exit path.
                m_dbLoop = true;

                // Read category
                int idx = attributes.indexOf("category") + 3;
                // A column reported with type NULL marks the attribute invalid instead of setting
                // it.
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                {
                    setCategory(result.getString(idx));
                }
                else
                {
                    setCategoryInvalid();
                }

                // Read uuid
                idx = attributes.indexOf("uuid") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                {
                    setUuid(result.getString(idx));
                }
                else
                {
                    setUuidInvalid();
                }

                // Read shortName
                idx = attributes.indexOf("shortName") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                {
                    setShortName(result.getString(idx));
                }
                else
                {
                    setShortNameInvalid();
                }

                // Only a result set opened here is closed. A caller's result set stays open so it
                // can continue with further rows.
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

            // Cached custom attribute values are dropped after a reload.
            m_customAttributes = null;
        }

        return true;
    }

    /**
     * (Re)loads the values of the referenced elements and the multi valued containments (attribute containers) of the object from the
     * database.
     * 
     * @throws TresosDBException If loading of referenced elements or attribute containers fail
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
        dbLoadSwcServiceDependency(false);
        dbLoadBswModuleDependency(false);
        dbLoadBswServiceDependency(false);
    }

    /**
     * Save the object to the database, but only if it is currently saved in the database.
     * 
     * @throws TresosDBException if saving failed
     */
    @Override
    public void dbSave() throws TresosDBException
    {
        // Saves only objects that are already persistent. A new object needs dbSave(TresosDB) to
        // be inserted.
        if ((m_tresosDB == null) || (m_dbId < 0))
        {
            return;
        }
    
        // 3 saves both the row and the references.
        this.dbSave(null, DB_SAVE_BOTH);
    }

    /**
     * Save the object to the database (inserts it, if it does not have an id assigned).
     * 
     * @param tresosDB if not null the element is saved to this database
     * @throws TresosDBException if saving failed
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        this.dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Save the object and all (optional the direct references) to the database.
     * 
     * @param tresosDB if not null the element is saved to this database
     * @param refs bit mask of what to save (direct attributes and/or references)
     * @throws TresosDBException if saving failed
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {
        if (m_dbLoop)
        {
            return;
        }

        // A persistent object cannot be saved into a second TresosDB.
        if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0))
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }

        // refs is a bit mask: bit 2 means references, and bit 1 means the row and its attributes.
        // 1 saves only the row, 2 saves only references, and 3 saves both. A value with neither
        // bit set is rejected.
        if ((refs & DB_SAVE_BOTH) == 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }

        // When a database is passed and the object is already persistent, only a references-only
        // save (refs == DB_SAVE_ASSOCIATIONS) proceeds. Updating the row goes through dbSave() with a null database.
        if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS))
        {
            return;
        }

        if (tresosDB == null)
        {
            tresosDB = m_tresosDB;
        }
        else
        {
            m_tresosDB = tresosDB;
        }

        IEntity parentEntity = (IEntity) modelGetParent();
        // The parent must already belong to the target database, so parents have to be saved
        // before this element.
        if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB))
        {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // A transaction is opened and committed only if none is active. Otherwise the work joins
        // the caller's transaction and is committed or rolled back there.
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }

            if (refs == DB_SAVE_ASSOCIATIONS)
            {
                if (m_dbId < 0)
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }

                dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
                dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
                dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
            }
            else
            {
                if (m_dbId < 0)
                {
                    // Attributes
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("V2xFacUserNeeds_insertSingleAttributes");
                    try
                    {
                        if (insertSingleAttributes == null)
                        {
                            insertSingleAttributes = accessor.createPreparedStatement("V2xFacUserNeeds_insertSingleAttributes", accessor
                                .createInsertRow("CMN2_ServiceNeeds", "ServiceNeeds_Type", new String[] {
                                   "category", "uuid", "shortName"
                                }));
                        }

                        // Parameter 1 is the discriminator and parameters 2 to 4 follow the column
                        // order category, uuid, shortName. An invalid attribute is stored as SQL
                        // NULL.
                        insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

                        // Bind category
                        if (isCategoryValid())
                        {
                            insertSingleAttributes.setString(2, getCategory());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                        }

                        // Bind uuid
                        if (isUuidValid())
                        {
                            insertSingleAttributes.setString(3, getUuid());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                        }

                        // Bind shortName
                        if (isShortNameValid())
                        {
                            insertSingleAttributes.setString(4, getShortName());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                        }

                        // Exactly one row must be affected. Any other count is queued as a failure
                        // and the transaction is rolled back.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1)
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName()
                                + " to database"));
                            // Returning here skips the commit, so the finally block rolls back the
                            // transaction this call opened. Errors are queued rather than thrown.
                            return;
                        }

                        // The generated id must be read right after the insert. The cache
                        // registration, custom attributes and reference saves below all depend on
                        // it.
                        m_dbId = accessor.queryId();
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

                        return;
                    }

                    // Save custom attributes
                    dbSaveCustomAttributes();

                    // Registered only now, because the cache lookup in class loading is by id.
                    accessor.getPersistentEntityCache().addEntity(this);

                    // References are saved only after the row exists. The update branch writes the
                    // row only, so references of an already persistent object are saved only with
                    // refs == 2.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
                    {
                        dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
                        dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
                        dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
                    }
                }
                else
                {
                    // Update the object
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("V2xFacUserNeeds_updateSingleAttributes");
                    try
                    {
                        if (updateSingleAttributes == null)
                        {
                            updateSingleAttributes = accessor.createPreparedStatement("V2xFacUserNeeds_updateSingleAttributes", accessor
                                .createUpdateRow("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", new String[] {
                                   "category", "uuid", "shortName"
                                }));
                        }

                        updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

                        // Bind category
                        if (isCategoryValid())
                        {
                            updateSingleAttributes.setString(2, getCategory());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                        }

                        // Bind uuid
                        if (isUuidValid())
                        {
                            updateSingleAttributes.setString(3, getUuid());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                        }

                        // Bind shortName
                        if (isShortNameValid())
                        {
                            updateSingleAttributes.setString(4, getShortName());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                        }

                        // Parameter 5 is the row id used in the WHERE clause.
                        updateSingleAttributes.setLong(5, m_dbId);

                        if (accessor.executeUpdate(updateSingleAttributes) != 1)
                        {
                            m_tresosDB
                                .queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_ServiceNeeds"));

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
            // Rolls back only a transaction this call started and did not commit: after an early
            // return, or after an SQLException.
            if (!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * Delete the object from the database.
     * 
     * @throws TresosDBException if deleting failed
     */
    @Override
    public void dbDelete() throws TresosDBException
    {
        if (!dbIsPersistent())
        {
            return;
        }

        // References and custom attributes are removed before the row, and outside the transaction
        // opened below.
        unsetAllSwcServiceDependency();
        unsetAllBswModuleDependency();
        unsetAllBswServiceDependency();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent())
        {
            return;
        }
        // remove all custom attributes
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
                // Attributes and direct sub elements
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("V2xFacUserNeeds_removeSingleAttributes");
                if (removeSingleAttributes == null)
                {
                    removeSingleAttributes = accessor.createPreparedStatement("V2xFacUserNeeds_removeSingleAttributes", accessor
                        .deleteRowById("CMN2_ServiceNeeds", "ID"));
                }

                removeSingleAttributes.setLong(1, m_dbId);

                // The affected row count is not checked.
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

        // Runs on every path past the persistence check, including when the delete was queued as
        // failed. Afterwards the object counts as not persistent (id -1, no database).
        accessor.getPersistentEntityCache().removeEntity(this);

        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory()
    {
        return TresosDBFactory.getInstance();
    }

    // Model element access methods

    public static List<Class<? extends IEntity>> getParentTypes()
    {
        return Arrays.asList(IARPackage.class, IAUTOSAR.class, IAtomicSwComponentType.class, IBswInternalBehavior.class,
            IBswModuleDependency.class, IBswModuleDescription.class, IBswServiceDependency.class, ISwcInternalBehavior.class,
            ISwcServiceDependency.class);
    }

    @Override
    public IClassEntity modelGetParent()
    {
        // First test all parents defined in model
        IClassEntity parent;

        // The first non-null of the three candidates is the parent, checked in this order.
        parent = (IClassEntity) getSwcServiceDependency();
        if (parent != null)
        {
            return parent;
        }

        parent = (IClassEntity) getBswModuleDependency();
        if (parent != null)
        {
            return parent;
        }

        parent = (IClassEntity) getBswServiceDependency();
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

    @Override
    public IClassEntity newInstance()
    {
        // The result has a fresh UUID and no short name.
        return new V2xFacUserNeeds();
    }

    @Override
    public String modelGetName(IClassEntity entity)
    {
        // Always null for this type.
        return null;
    }

    public boolean modelAcceptsChilds()
    {
        // This type never accepts children.
        return false;
    }

    @Override
    public List<String> modelGetChildNames()
    {
        return Collections.emptyList();
    }

    @Override
    public List<IClassEntity> modelGetChilds()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        return results;
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name)
    {
        return new LinkedList<IClassEntity>();
    }

    @Override
    public void modelAddChild(String name, IClassEntity child)
    {
        switch (name)
        {
        default:
            // There are no children, so every name is rejected. TresosDBException is thrown here
            // without a throws clause, so it is an unchecked exception.
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child)
    {
        switch (name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueChild(String name)
    {
        switch (name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name)
    {
        switch (name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name)
    {
        switch (name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public Class<?> modelGetChildType(String name)
    {
        switch (name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public List<String> modelGetReferenceNames()
    {
        return Collections.emptyList();
    }

    public List<IClassEntity> modelGetReferences()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        return results;
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name)
    {
        // There are no references, so every name is rejected.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        switch (name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        switch (name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name)
    {
        switch (name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref)
    {
        switch (name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        switch (name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String name)
    {
        switch (name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    public Class<?> modelGetReferenceType(String name)
    {
        switch (name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    private static List<String> s_modelAttributeNames = null;

    @Override
    public List<String> modelGetAttributeNames()
    {
        // Lazy, unsynchronised initialisation. Two threads may both build the list, and each gets
        // an equal, unmodifiable list.
        if (s_modelAttributeNames == null)
        {
            // Fill all attribute names
            List<String> modelAttributeNames = Arrays.asList("category", "uuid", "shortName");

            // Make attribute names immutable
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }

        return s_modelAttributeNames;
    }

    @Override
    public List<Object> modelGetAttribute(String name)
    {
        // An invalid attribute yields an empty list, not null.
        List<Object> results = new LinkedList<Object>();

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

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }

        return results;
    }

    public List<Object> modelGetAttributes()
    {
        // Invalid attributes are left out, so positions in this list do not line up with
        // modelGetAttributeNames.
        List<Object> results = new LinkedList<Object>();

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
        switch (name)
        {
            case "category":
                // The value must be a String; anything else throws ClassCastException.
                setCategory((String) value);
                break;

            case "uuid":
                setUuid((String) value);
                break;

            case "shortName":
                setShortName((String) value);
                break;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void modelRemoveAttribute(String name, Object value)
    {
        // The value argument is ignored; the named attribute is marked invalid.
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

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name)
    {
        switch (name)
        {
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
        switch (name)
        {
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

    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        // Only an AbstractVerifier performs checks. A null or foreign verifier is reported only
        // when a status object is given.
        if (verifier instanceof AbstractVerifier)
        {
            // An AbstractVerifier offers the type specific verification of this element
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifyV2xFacUserNeeds(this, status);
        }
        else if (verifier == null)
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
                    "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.V2xFacUserNeeds"));
            }
        }
        else
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
                    "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.V2xFacUserNeeds"));
            }
        }
    }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // Looked up by the fixed entity name, so a subtype gets the same definitions unless it
        // overrides this.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "V2xFacUserNeeds");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "V2xFacUserNeeds", attributeName);
    }
}
