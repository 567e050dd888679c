package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnostictestresult;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictestresult.IDiagnosticMeasurementIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * An MID (Measurement Identifier) shall be assigned to an Spn in order to
 * configure the type of aggregation or result of this SPN to be used in the
 * type of test result defined for this operation cycle.
 * 
 */
@SuppressWarnings("deprecation")
public class DiagnosticMeasurementIdentifier extends AbstractDiagnosticCommonElement
    implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticMeasurementIdentifier, IConstants, IModelElementNames
{
    /**
     * Bit 0x01 records whether obdMid holds a valid value. A mask of 0 means obdMid starts out
     * invalid until it is set or loaded.
     */
    private long m_validMask = 0;
    
    /**
     * Creates an intance of {@link DiagnosticMeasurementIdentifier}. The giving values will be
     *    stored in non
     *    persistent attributes. You can persist this object by calling
     *    {@link DiagnosticMeasurementIdentifier#dbSave(TresosDB)}.
     */
    protected DiagnosticMeasurementIdentifier()
    {
        // A fresh UUID is assigned and the short name is left unset. newInstance uses this
        // constructor.
        setUuid(UUID.randomUUID().toString());
    }

    public DiagnosticMeasurementIdentifier( String shortName )
    {
        // An empty short name is rejected before any field is set.
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }
    
    @Override
    @SuppressWarnings("unchecked")
    public Class<? extends IEntity> getClassType()
    {
        return IDiagnosticMeasurementIdentifier.class;
    }
    

    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticMeasurementIdentifier.class);

    protected long m_obdMid;
    
    /**
     * Creates an empty instance of
     *    {@link DiagnosticMeasurementIdentifier}. Use this constructor only if you
     *    want to create an object to load an entity from the database. Every
     *    other case {@link DiagnosticMeasurementIdentifier#DiagnosticMeasurementIdentifier()}
     *    should be used instead. The entity will not be loaded yet, but an
     *    attempt to retrieve values from the entity will load the entity
     *    content.
     *    
     * @param tresosDB parent TresosDB
     * @param id id of the entity to load
     */
    @Deprecated
    public DiagnosticMeasurementIdentifier(TresosDB tresosDB, long id)
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        // The row is read right away. A negative id or a null database throws, and query failures
        // are queued on tresosDB.
        dbLoad();
    }
    
    /**
     * Creates an empty instance of
     *    {@link DiagnosticMeasurementIdentifier}. Use this constructor only if you
     *    want to create an object to load an entity from the database. Every
     *    other case {@link DiagnosticMeasurementIdentifier#DiagnosticMeasurementIdentifier()}
     *    should be used instead. The entity will be loaded using the values
     *    from the prepared result set.
     *    
     * @param tresosDB parent TresosDB
     * @param id id of the entity to load
     * @param result prepared result set
     * @throws TresosDBException if the object is not persisted yet or TresosDB is unknown
     */
    @Deprecated
    public DiagnosticMeasurementIdentifier(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        // The result set must be positioned on this entity's row; it is neither advanced nor
        // closed here.
        dbLoad(result, attributes);
    }
    
    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // Rebinding to the same database is skipped.
        if (m_tresosDB==tresosDB)
            return;
        super.dbSetTresosDB(tresosDB);
    }
    
    /**
     * Loads all {@link IDiagnosticMeasurementIdentifier} objects stored in the
     *    database.
     *    
     * @param tresosDB parent TresosDB
     * @return list of {@link IDiagnosticMeasurementIdentifier} objects stored in the
     *    database
     * @throws TresosDBException if the query failed
     */
     @SuppressWarnings("unchecked")
     public static LinkedHashSet<IDiagnosticMeasurementIdentifier> dbClassLoadDiagnosticMeasurementIdentifier(TresosDB tresosDB, boolean recurse) throws TresosDBException
     {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // The statement is built once under this name and then reused from the accessor.
        PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticMeasurementIdentifier_selectIds");
        if (selectIds == null)
        {
            selectIds = accessor.createPreparedStatement("DiagnosticMeasurementIdentifier_selectIds", 
                accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID",
                                         "DiagnosticCommonElement_Type", null));
        }
        return dbClassLoadDiagnosticMeasurementIdentifier(tresosDB, selectIds, null, recurse);
     }
    
    /**
     * Load {@link IDiagnosticMeasurementIdentifier} object from this class using the
     *    specified id.
     *    
     * @param tresosDB parent TresosDB
     * @param id id of the entity to load
     * @return {@link IDiagnosticMeasurementIdentifier} object or null if no entity with
     *    the specified id exists
     * @throws TresosDBException if the query failed
     */
    public static IDiagnosticMeasurementIdentifier dbClassLoadDiagnosticMeasurementIdentifier(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
    {
       DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

       // Unlike the other loaders, this statement is created on every call rather than looked up
       // first.
       PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticMeasurementIdentifier_selectClassById", 
           accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID",
                                        "DiagnosticCommonElement_Type", null));

       try
       {
           selectClassById.setLong(1, id);
       }
       catch ( SQLException e )
       {
           // A failure to bind the id is queued and reported as "not found".
           tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
           return null;
       }
       LinkedHashSet<IDiagnosticMeasurementIdentifier> loadedClasses = dbClassLoadDiagnosticMeasurementIdentifier(tresosDB, selectClassById, null, recurse);
       // An empty or null set gives null, the same answer as for an id with no row.
       return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }
    
    public static LinkedHashSet<IDiagnosticMeasurementIdentifier> dbClassLoadDiagnosticMeasurementIdentifier(
           TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        return dbClassLoadDiagnosticMeasurementIdentifier(tresosDB, statement, attributes, recurse, null);
    }

    public static LinkedHashSet<IDiagnosticMeasurementIdentifier> dbClassLoadDiagnosticMeasurementIdentifier(
            TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticMeasurementIdentifier>> referingIds)
    {
        LinkedHashSet<IDiagnosticMeasurementIdentifier> classes = new LinkedHashSet<IDiagnosticMeasurementIdentifier>();
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Prepared statements are kept by name on the accessor. Executing and walking the
            // result happen under its lock so that no other thread reuses the statement meanwhile.
            synchronized(accessor)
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

                if (result==null)
                    return classes;

                // When referring ids are wanted, the statement is expected to carry them in its
                // last column. The column count is used as the index of that column.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while(result.next())
                {
                    IDiagnosticMeasurementIdentifier o = dbClassLoadCreateClassDiagnosticMeasurementIdentifier(tresosDB, result, attributes);
                    if (o == null)
                        continue;
                    classes.add( o );
                    
                    if (referingIds != null)
                    {
                        referingIds.add(new Pair<Long, IDiagnosticMeasurementIdentifier>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            
            // Referenced entities are loaded only after the result set is closed and the lock is
            // released, because each of them runs further queries.
            if (recurse)
            {
                for(IDiagnosticMeasurementIdentifier o : classes)
                {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    public static LinkedHashMap<String, IDiagnosticMeasurementIdentifier> dbClassLoadIdentifiableDiagnosticMeasurementIdentifier(
            TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        return dbClassLoadIdentifiableDiagnosticMeasurementIdentifier(tresosDB, statement, attributes, recurse, null);
    }

    public static LinkedHashMap<String, IDiagnosticMeasurementIdentifier> dbClassLoadIdentifiableDiagnosticMeasurementIdentifier(
            TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticMeasurementIdentifier>> referingIds)
    {
        LinkedHashMap<String, IDiagnosticMeasurementIdentifier> classes = new LinkedHashMap<String, IDiagnosticMeasurementIdentifier>();
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized(accessor)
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

                if (result==null)
                    return classes;

                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while(result.next())
                {
                    IDiagnosticMeasurementIdentifier o = dbClassLoadCreateClassDiagnosticMeasurementIdentifier(tresosDB, result, attributes);
                    if (o == null)
                        continue;
                    // Entries are keyed by short name. A later row with the same short name
                    // replaces the earlier value but keeps its first position in the map.
                    classes.put( o.getShortName(), o );
                    
                    if (referingIds != null)
                    {
                        referingIds.add(new Pair<Long, IDiagnosticMeasurementIdentifier>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            if (recurse)
            {
                for(IDiagnosticMeasurementIdentifier o : classes.values())
                {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }
    
    
    private static IDiagnosticMeasurementIdentifier dbClassLoadCreateClassDiagnosticMeasurementIdentifier(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
    {
        try
        {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            // A discriminator the factory does not know, or one for an unrelated type, yields
            // null, and the callers skip that row.
            if (type == null || !IDiagnosticMeasurementIdentifier.class.isAssignableFrom(type))
                return null;
            // The cache is keyed by the shared base class and the id. Every element type in this
            // table therefore resolves to one instance per id, and a row already loaded is
            // returned without a new query.
            IDiagnosticMeasurementIdentifier o = (IDiagnosticMeasurementIdentifier)accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);
            if (o == null)
            {
                try
                {
                    // Without an attribute list, the (TresosDB, long) constructor runs its own
                    // query. With a list, the four-argument constructor reads the current row.
                    // Every type the factory maps a discriminator to must offer both public
                    // constructors, or an IllegalStateException is thrown.
                    if (attributes == null)
                    {
                        @SuppressWarnings("unchecked")
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
                        o = (IDiagnosticMeasurementIdentifier)c.newInstance(tresosDB, id);
                    }
                    else
                    {
                        @SuppressWarnings("unchecked")
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                        o = (IDiagnosticMeasurementIdentifier)c.newInstance(tresosDB, id, result, attributes);
                    }
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
                }
                catch (Exception e)
                {
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }
            return o;
        }
        catch ( SQLException e )
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }
    
    /**
     * Load this entity.
     * @throws TresosDBException if id or TresosDB is not set
     */
    @Override
    public boolean dbLoad() throws TresosDBException
    {
        return dbLoad(null, null);
    }
    
    /**
     * Load this entity.
     * @throws TresosDBException if id or TresosDB is not set
     */
    @SuppressWarnings("deprecation")
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
    {
        // A negative id means the entity was never saved or has been deleted.
        if (m_dbId < 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set"); 
        if (m_tresosDB == null)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set"); 

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor)
        {
            boolean ownQuery = false;
            // The caller's row is reused only when both the result set and the attribute list are
            // given. The result set must already be positioned on the row for this id. Otherwise
            // this method runs its own single-row query with the fixed four-attribute list.
            if (result == null || attributes == null)
            {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticMeasurementIdentifier_selectClassSingleAttributes");
                String[] attrs = new String[] {
                "category",
                "uuid",
                "shortName",
                "obdMid",
                };
                try
                {
                    if (stmnt == null)
                    {
                        stmnt = accessor.createPreparedStatement("DiagnosticMeasurementIdentifier_selectClassSingleAttributes", 
                            accessor.createSelectRowById("DIA2_DiagnosticCommonElement", 
                                                         "ID",
                                                         "DiagnosticCommonElement_Type", attrs));
                    }
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);

                    if (result == null)
                        return false;
                    
                    // If no row exists for the id, the fields are left untouched and false is
                    // returned.
                    if (!result.next())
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
                // The discriminator in column 2 must equal this class's own value. A row written
                // for another type in the shared table is rejected with INVALID_TYPE and nothing
                // is loaded.
                String discriminator = result.getString(2);
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            }
            catch ( SQLException e )
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
                
            try
            {
                // While this flag is set, dbSave returns at once. The setters below therefore only
                // fill fields and do not write each loaded value straight back to the table. The
                // finally block clears the flag again on every path.
                m_dbLoop = true;
                
                // Columns 1 and 2 of the row hold the ID and the discriminator, so the attribute
                // at list position k is JDBC column k + 3. For example, "category" at index 0
                // reads column 3 and "obdMid" at index 3 reads column 6. Each of the four names
                // must be present in the list for its value to be read from its own column.
                int idx = attributes.indexOf("category") + 3;
                // A column whose metadata type is NULL marks the attribute invalid instead of
                // setting it. This keeps the valid flags in line with what the row holds.
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setCategory(result.getString(idx));
                }
                else
                    setCategoryInvalid();
                idx = attributes.indexOf("uuid") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setUuid(result.getString(idx));
                }
                else
                    setUuidInvalid();
                idx = attributes.indexOf("shortName") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setShortName(result.getString(idx));
                }
                else
                    setShortNameInvalid();
                idx = attributes.indexOf("obdMid") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setObdMid(result.getLong(idx));
                }
                else
                    setObdMidInvalid();
                // Only the result set opened here is closed. A result set passed in stays open and
                // stays positioned; the caller that iterates it owns it.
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
            // This is reached only after a successful load; every early return above leaves it as
            // it was.
            m_customAttributes = null;
            
            return true;
        }
    }
    
    /**
     * Loads all associated entities of this object.
    */
    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
        dbLoadARPackage(false);
    }
    
    /**
     * Saves this entity into the tresosDB. This entity must have been persisted
     *    to any tresosDB first by calling {@link DiagnosticMeasurementIdentifier#dbSave(TresosDB)}. This
     *    method will not persist an entity with out these attributes and
     *    changes will not be queued.
     * @throws TresosDBException if the entity has not been persisted to a TresosDB yet or gets persisted to a different TresosDB
     */
    public void dbSave() throws TresosDBException
    {
        // On an object that was never saved this does nothing, so setters on a transient object
        // change only fields.
        if (m_tresosDB != null && m_dbId >= 0)
            dbSave(null, DB_SAVE_BOTH);
    }
    
    /**
     * Persists this entity to the given tresosDB.
     * @param tresosDB parent TresosDB
     * @throws TresosDBException if the entity is already persisted to a different TresosDB
     */
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }
    
    /**
     * Persists this entity to the given tresosDB. With refs 2 only the
     *    associated entities of an already persisted entity are saved.
     *    
     * @param tresosDB parent TresosDB
     * @param refs bit mask selecting what to save
     * @throws TresosDBException if the entity is already persisted to a different TresosDB
     */
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {
        if (m_dbLoop)
            return;
        
        // An object with an id belongs to one database. Saving it to a second one is refused
        // rather than moved.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        // refs is a bit mask. Bit 1 writes this row and bit 2 writes the ARPackage association.
        // The value 3 does both, and a value with neither bit set is rejected.
        if ( (refs & DB_SAVE_BOTH) == 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set"); 
        
        // An entity that is already persistent is not saved again through this overload unless
        // refs is exactly 2. dbSave(tresosDB) on a saved object therefore does nothing. Attribute
        // changes reach the table through dbSave(), which passes a null database.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
            return;
        
        if (tresosDB == null)
            tresosDB = m_tresosDB;
        else
            m_tresosDB = tresosDB;
        
        IEntity parentEntity = (IEntity)modelGetParent();
        // The ARPackage parent must already be stored in the same database, so parents have to be
        // saved before their children.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is begun, committed or rolled back here only when none was open on entry.
        // Inside a caller's transaction the caller decides the outcome.
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction)
                accessor.beginTransaction();
            
            // With refs 2 only the association is written, and the entity must already have a row.
            if (refs == DB_SAVE_ASSOCIATIONS)
            {
                if (m_dbId < 0)
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
            }
            else
            {
                if (m_dbId < 0 )
                {
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticMeasurementIdentifier_insertSingleAttributes");
                    
                    try
                    {
                        if (insertSingleAttributes == null)
                        {
                            insertSingleAttributes = accessor.createPreparedStatement("DiagnosticMeasurementIdentifier_insertSingleAttributes", 
                               accessor.createInsertRow("DIA2_DiagnosticCommonElement",
                                                        "DiagnosticCommonElement_Type",
                                                        new String[] {
                                                                        "category",
                                                                        "uuid",
                                                                        "shortName",
                                                                        "obdMid",
                                                                      }));
                        }
                        
                        // Parameter 1 is the discriminator. Parameters 2 to 5 follow the order of
                        // the column array above, so the two must change together.
                        insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    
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
                        if (isShortNameValid())
                        {
                            insertSingleAttributes.setString(4, getShortName());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(4, Types.VARCHAR);
                        }
                        if (isObdMidValid())
                        {
                            insertSingleAttributes.setLong(5, getObdMid());
                        }
                        else
                        {
                            // An invalid obdMid is stored as SQL NULL of type INTEGER.
                            insertSingleAttributes.setNull(5, Types.INTEGER);
                        }
                    
                        if (accessor.executeUpdate( insertSingleAttributes) != 1)
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database")); 
                            return;
                        }
                        // The id is read back right after the insert. It must be set before the
                        // custom attributes are saved and before the entity enters the cache,
                        // which is keyed by id.
                        m_dbId = accessor.queryId();
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
                        return;
                    }
                    dbSaveCustomAttributes();
                    
                    accessor.getPersistentEntityCache().addEntity(this);
                    
                    // Only a fresh insert with bit 2 set also saves the ARPackage association. The
                    // update branch below writes this row alone.
                    if ((refs&DB_SAVE_ASSOCIATIONS) != 0)
                    {
                        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                    }
                }
                else
                {
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticMeasurementIdentifier_updateSingleAttributes");

                    try
                    {
                        if (updateSingleAttributes == null)
                        {
                            updateSingleAttributes = accessor.createPreparedStatement("DiagnosticMeasurementIdentifier_updateSingleAttributes", 
                                accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID",
                                                         "DiagnosticCommonElement_Type",
                                                         new String[] {
                                                                       "category",
                                                                       "uuid",
                                                                       "shortName",
                                                                       "obdMid",
                                                                      }));
                        }
                        updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        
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
                        if (isShortNameValid())
                        {
                            updateSingleAttributes.setString(4, getShortName());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(4, Types.VARCHAR);
                        }
                        if (isObdMidValid())
                        {
                            updateSingleAttributes.setLong(5, getObdMid());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(5, Types.INTEGER);
                        }
                        // Parameter 6 binds the ID in the WHERE clause, after the discriminator
                        // and the four attribute values.
                        updateSingleAttributes.setLong(6, m_dbId);
                    
                        if (accessor.executeUpdate(updateSingleAttributes) != 1)
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of " + "DIA2_DiagnosticCommonElement")); 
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
            // When this call opened the transaction and it is still open, the commit was not
            // reached. This happens after an early return on a failed insert or update, or after
            // an SQLException. The partial work is rolled back.
            if ((!hasTransaction) && accessor.hasTransaction())
                accessor.rollbackTransaction();
        }
    }
    
    /**
     * Deletes this entity from the database.
     * @throws TresosDBException if something went wrong deleting this entity from the database
     */
    public void dbDelete() throws TresosDBException
    {
        if (!dbIsPersistent())
            return;
        // The ARPackage association is removed before the row itself is deleted.
        unsetAllARPackage();
        
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent())
            return;
        dbDeleteCustomAttributes();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction)
                accessor.beginTransaction();
            
            try
            {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticMeasurementIdentifier_removeSingleAttributes");
                
                if (removeSingleAttributes == null)
                {
                    removeSingleAttributes = accessor.createPreparedStatement("DiagnosticMeasurementIdentifier_removeSingleAttributes", 
                       accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID" ));
                }
                removeSingleAttributes.setLong(1, m_dbId);
            
                accessor.executeUpdate( removeSingleAttributes);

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
            if ((!hasTransaction) && accessor.hasTransaction())
                accessor.rollbackTransaction();
        }
        
        // After this point the entity is transient again with id -1. A later dbSave(TresosDB)
        // inserts it as a new row.
        accessor.getPersistentEntityCache().removeEntity(this);
        
        m_tresosDB = null;
        m_dbId = -1;
    }
    
    public ITresosDBFactory dbGetFactory()
    {
        return TresosDBFactory.getInstance();
    }

    /**                                                                                                                                          
    * The Measurement Identifier (MID) identifies an OBD relevant diagnostic test result and is defined as single byte 0x00 to 0xFD. 
    * The values in both ranges 0x81 to 0xAF as well as 0xF1 to 0xFD are manufacturer specific and 
    * have to be described using this parameter. The respective Service is SID 06. The absolute numbers of MIDs to be supported has to be described. 
    * Values: 0x81 - 0xAF and 0xF1 - 0xFD
    * 
    * @param obdMid new value for ObdMid
    * @throws TresosDBException if the value could not be saved to the database
    */
    @Override
    public synchronized void setObdMid( long obdMid)
            throws TresosDBException
    {
        m_obdMid = obdMid;
        // The value is stored as given; no range is checked here. It is written at once when the
        // object is persistent.
        m_validMask |= 0x01;
        dbSave();
    }
    
    /**                                                                                                                                          
    * The Measurement Identifier (MID) identifies an OBD relevant diagnostic test result and is defined as single byte 0x00 to 0xFD. 
    * The values in both ranges 0x81 to 0xAF as well as 0xF1 to 0xFD are manufacturer specific and 
    * have to be described using this parameter. The respective Service is SID 06. The absolute numbers of MIDs to be supported has to be described. 
    * Values: 0x81 - 0xAF and 0xF1 - 0xFD
    * 
    * @InvalidState may contain invalid value if isObdMidValid() == false
    * @return the current ObdMid value; see {@InvalidState} for details
    */
    @Override
    public synchronized long getObdMid()
    {
       return m_obdMid;
    }

    /**                                                                                                                                          
    * The Measurement Identifier (MID) identifies an OBD relevant diagnostic test result and is defined as single byte 0x00 to 0xFD. 
    * The values in both ranges 0x81 to 0xAF as well as 0xF1 to 0xFD are manufacturer specific and 
    * have to be described using this parameter. The respective Service is SID 06. The absolute numbers of MIDs to be supported has to be described. 
    * Values: 0x81 - 0xAF and 0xF1 - 0xFD
    * 
    * @throws InvalidQueryTresosDBException if the current ObdMid value is not valid, see {@InvalidState} for details
    * @see IDiagnosticMeasurementIdentifier#getObdMid()
    */
    @Override
    public synchronized long getValidObdMid()
            throws TresosDBException
    {
       // This accessor throws where getObdMid would return a value that is not valid.
       if (!isObdMidValid())
          throw newInvalidQueryException("ObdMid");
       return getObdMid();
    }
    
    /*
    * @return true if the current ObdMid value is valid; see {@InvalidState} for details
    */
    @Override
    public synchronized boolean isObdMidValid()
    {
       return (m_validMask & 0x01) == 0x01;
    }

    /**                                                                                                                                          
    * The Measurement Identifier (MID) identifies an OBD relevant diagnostic test result and is defined as single byte 0x00 to 0xFD. 
    * The values in both ranges 0x81 to 0xAF as well as 0xF1 to 0xFD are manufacturer specific and 
    * have to be described using this parameter. The respective Service is SID 06. The absolute numbers of MIDs to be supported has to be described. 
    * Values: 0x81 - 0xAF and 0xF1 - 0xFD
    */
     @Override
     public synchronized  boolean isObdMidOptional(){
          return false;
     }
    /**                                                                                                                                          
    * The Measurement Identifier (MID) identifies an OBD relevant diagnostic test result and is defined as single byte 0x00 to 0xFD. 
    * The values in both ranges 0x81 to 0xAF as well as 0xF1 to 0xFD are manufacturer specific and 
    * have to be described using this parameter. The respective Service is SID 06. The absolute numbers of MIDs to be supported has to be described. 
    * Values: 0x81 - 0xAF and 0xF1 - 0xFD
    * 
    * Marks the current ObdMid value as invalid.
    */
    @Override
    public synchronized void setObdMidInvalid()
            throws TresosDBException
    {
        // Only the valid bit is cleared. getObdMid still returns the old number, while
        // getValidObdMid throws.
        m_validMask &= ~0x01;
        dbSave();
    }

        public static List<Class<?extends IEntity>> getParentTypes()
    {
            return Arrays.asList(IARPackage.class, IAUTOSAR.class);
    }

        @Override
        public IClassEntity modelGetParent()
    {
           // Only the ARPackage is taken as parent; with none set the result is null.
           IClassEntity parent = (IClassEntity)getARPackage();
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
            return new DiagnosticMeasurementIdentifier();
        }
	
	@Override
	public String modelGetName( IClassEntity entity )
	{
		return null;
	}
	
          
        public boolean modelAcceptsChilds()
	{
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
            return new LinkedList<>();
	}

	@Override
	public List<IClassEntity> modelGetChilds( String name )
	{
            return new LinkedList<IClassEntity>();
	}

	@Override
	public void modelAddChild( String name, IClassEntity child )
	{
		// This element has no children, so every name is rejected with code 2.
		switch (name)
		{

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild( String name, IClassEntity child )
	{
		switch (name)
		{
                        
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild( String name )
	{
		switch (name)
		{

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable( String name )
	{
		switch (name)
		{

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered( String name )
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
            return new LinkedList<>();
	}

	@Override
	public List<IClassEntity> modelGetReferences( String name )
	{
		// This element has no association references, so every name is rejected.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	@Override
	public boolean modelIsReferenceAtpSplitable( String name )
	{
		switch (name)
		{

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig( String name )
	{
		switch (name)
		{

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered( String name )
	{
		switch (name)
		{

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference( String name, IClassEntity ref )
	{
		switch (name)
		{

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference( String name, IClassEntity ref )
	{
		switch (name)
		{

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference( String name )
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
            // Built lazily without locking; two threads may each build a list, and both hold the
            // same names.
            if (s_modelAttributeNames == null)
            {
                List<String> modelAttributeNames = Arrays.asList("category", "uuid", "shortName", "obdMid");
                s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
            }
            return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute( String name )
	{
            // An invalid attribute gives an empty list rather than null.
            List<Object> results = new LinkedList<>();
		switch (name)
		{
			case "category":
				if (isCategoryValid())
					results.add(getCategory());
				break;
			case "uuid":
				if (isUuidValid())
					results.add(getUuid());
				break;
			case "shortName":
				if (isShortNameValid())
					results.add(getShortName());
				break;
			case "obdMid":
				if (isObdMidValid())
					results.add(getObdMid());
				break;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

        /**
         * Invalid attributes are left out, so positions shift. With category invalid, index 0
         * holds the uuid, so this list cannot be matched to the attribute names by index.
         */
        public List<Object> modelGetAttributes()
        {
            List<Object> results = new LinkedList<>();
            if (isCategoryValid())
		results.add(getCategory());
            if (isUuidValid())
		results.add(getUuid());
            if (isShortNameValid())
		results.add(getShortName());
            if (isObdMidValid())
		results.add(getObdMid());
            return results;
        }
    
        @Override
	public void modelAddAttribute( String name, Object value )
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
			case "obdMid":
                                // The value must be a boxed Long. An Integer throws
                                // ClassCastException and null throws NullPointerException on
                                // unboxing.
                                setObdMid((Long)value);
                                break;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute( String name, Object value )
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
			case "obdMid":
                                setObdMidInvalid();
                                break;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute( String name )
	{
		switch (name)
		{
			case "category":
				return true;
			case "uuid":
				return true;
			case "shortName":
				return true;
			case "obdMid":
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
			case "obdMid":
                                // The type is reported as primitive long, while modelAddAttribute
                                // and modelGetAttribute work with a boxed Long.
                                return Long.TYPE;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
    
    @Override
    public void verify( IVerifier verifier, boolean recursive, APIOperationStatus status )
    {
        // Only an AbstractVerifier runs checks, first the superclass checks and then the
        // class-specific ones. A null or foreign verifier only adds a status entry, and nothing is
        // recorded when status is null.
        if (verifier instanceof AbstractVerifier)
        {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier)verifier).verifyDiagnosticMeasurementIdentifier(this, status);
        }
        else if (verifier == null)
        {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnostictestresult.DiagnosticMeasurementIdentifier"));
        }
        else
        {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnostictestresult.DiagnosticMeasurementIdentifier"));
        }
    }
    
    /**
     * Returns all custom attribute definitions associated with this entity.
     * The returned map can be modified and modifications will be apply to the registry. 
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // Definitions are looked up by the factory's model type and this class's simple name.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnostictestresult.DiagnosticMeasurementIdentifier.class.getSimpleName());
    }
    
    /**
     * Returns the custom attribute definitions with the specified name.
     * Note: modifications to the definition will not be applied to the registry. To register a modified definition {@link AttributeDefinitionRegistry#registerAttributeDefinition(String, String, AbstractAttributeDefinition)}. 
     * @param attributeName name of the custom attribute
     * @return the attribute definition or null if this attribute does not exist
     */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnostictestresult.DiagnosticMeasurementIdentifier.class.getSimpleName(), attributeName);
    }
    
}
