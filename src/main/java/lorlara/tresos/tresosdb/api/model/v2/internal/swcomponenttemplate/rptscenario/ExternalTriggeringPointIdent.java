package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.rptscenario;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.accesscount.AbstractAccessPoint;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.trigger.ExternalTriggeringPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.rptscenario.IExternalTriggeringPointIdent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.accesscount.RteApiReturnValueProvisionEnum;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.trigger.IExternalTriggeringPoint;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ExternalTriggeringPointIdent extends AbstractAccessPoint
                      implements IPersistentEntity
                      , IIdentifiableClassEntity
                      , IExternalTriggeringPointIdent
                      , IConstants
                      , IModelElementNames
{
    /**
     * This constructor is used by newInstance(). Each new object gets a fresh random UUID, which a
     * later load may overwrite.
     */
    protected ExternalTriggeringPointIdent() {
    this.setUuid(UUID.randomUUID().toString());
    }

    /**
     * An empty or missing short name is rejected before any field is set.
     */
    public ExternalTriggeringPointIdent(String shortName){
        Assert.assertNotEmpty("shortName", shortName);
        this.setShortName(shortName);
        this.setUuid(UUID.randomUUID().toString());
    }

    @Override
    public Class<? extends IEntity> getClassType(){
        return IExternalTriggeringPointIdent.class;
    }

    /**
     * This value is written to the discriminator column on insert and update, and it is compared
     * against column 2 on load. It is computed once, when the class is initialised, from the
     * factory singleton.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(ExternalTriggeringPointIdent.class);

    ///////////////////////////
    // Constructors and getters
    ///////////////////////////

    @Deprecated
    public ExternalTriggeringPointIdent(TresosDB tresosDB, long id){
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }
    
    /**
     * Initialize value objects with given DB information.
     * @param tresosDB
     * @param id
     * @param result the result set to load from
     * @param attributes the attributes included in the result set
     */
    @Deprecated
    public ExternalTriggeringPointIdent(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
     * Assign TresosDB database instance.
     * @param tresosDB
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Assigning the TresosDB the object already has does nothing, so super.dbSetTresosDB runs
        // only on a real change.
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }
    
    /**
     * 
     * @param  tresosDB TresosDB database instance which shall be searched
     * @param  recurse true to load all sub objects + references
     * @return all such objects from the database
     */
    public static LinkedHashSet<IExternalTriggeringPointIdent> dbClassLoadExternalTriggeringPointIdent(TresosDB tresosDB, boolean recurse) throws TresosDBException {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // Prepared statements are cached in the accessor under this name, so the name must stay
         // tied to this exact SQL.
         PreparedStatement selectIds = accessor.getPreparedStatement("ExternalTriggeringPointIdent_selectIds");
         if (selectIds == null) {
             selectIds = accessor.createPreparedStatement("ExternalTriggeringPointIdent_selectIds"
                 ,accessor.createSelectIds("SWC2_AbstractAccessPoint", "ID", "AbstractAccessPoint_Type", null)
             );
         }
         return dbClassLoadExternalTriggeringPointIdent(tresosDB, selectIds, null, recurse);
    }

    /**
     * 
     * @param  tresosDB TresosDB database instance which shall contain the object
     * @param  id    Database ID
     * @param  recurse true to load all sub objects + references
     * @return ExternalTriggeringPointIdent object from database
     */
    public static IExternalTriggeringPointIdent dbClassLoadExternalTriggeringPointIdent(TresosDB tresosDB, long id, boolean recurse)
              throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("ExternalTriggeringPointIdent_selectClassById"
            ,accessor.createSelectRowById("SWC2_AbstractAccessPoint", "ID", "AbstractAccessPoint_Type", null)
        );
        try {
            // Retrieve information requested
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            // Failures are queued on the TresosDB instead of being thrown, so callers must treat
            // null as "not loaded".
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IExternalTriggeringPointIdent> loadedClasses = dbClassLoadExternalTriggeringPointIdent(tresosDB, selectClassById, null, recurse);
        // The by-ID select returns at most one matching row, so the first element is taken. If
        // nothing is found, including when a row of another subtype is skipped, the result is
        // null.
        return (loadedClasses != null) && (loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }
    
    /**
     * Create ExternalTriggeringPointIdent objects from result of passed statement. All entities are automatically stored
     * in the entity cache of the database. If passed attributes are equals to null, then all values of single
     * value attributes are loaded from the result set, otherwise the attribute list is expected to contain all attributes
     * of this entity itself.
     *
     * @param tresosDB TresosDB database instance which shall be searched
     * @param statement database statement returning results of ExternalTriggeringPointIdent. First column of result set is interpreted as ID.
     * @param attributes list of attribute names included in the statement result
     * @return ExternalTriggeringPointIdent objects found
     */
    public static LinkedHashSet<IExternalTriggeringPointIdent> dbClassLoadExternalTriggeringPointIdent(TresosDB tresosDB
                                                         , PreparedStatement statement
                                                         , List<String> attributes
                                                         , boolean recurse) 
    {
        return dbClassLoadExternalTriggeringPointIdent(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Create ExternalTriggeringPointIdent objects from result of passed statement. All entities are automatically stored
     * in the entity cache of the database. If passed attributes are equals to null, then all values of single
     * value attributes are loaded from the result set, otherwise the attribute list is expected to contain all attributes
     * of this entity itself.
     *
     * @param tresosDB TresosDB database instance which shall be searched
     * @param statement database statement returning results of ExternalTriggeringPointIdent. First column of result set is interpreted as ID.
     * @param attributes list of attribute names included in the statement result
     * @param recurse true to load all sub objects + references
     * @param referingIds list of references to objects which reference the loaded objects. Expected to have two columns in the
     *        result set: first is the ID for the object in the role of the referencing entity. Second is the ExternalTriggeringPointIdent object. If set to null,
     *        then only the ExternalTriggeringPointIdent object is in the result set.
     * @return ExternalTriggeringPointIdent objects found
     */
    public static LinkedHashSet<IExternalTriggeringPointIdent> dbClassLoadExternalTriggeringPointIdent(TresosDB tresosDB
                                                         , PreparedStatement statement
                                                         , List<String> attributes
                                                         , boolean recurse
                                                         , List<Pair<Long, IExternalTriggeringPointIdent>> referingIds) 
    {
        LinkedHashSet<IExternalTriggeringPointIdent> classes = new LinkedHashSet<IExternalTriggeringPointIdent>();
     
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                // Prepared statements and result sets are shared through the accessor, so the
                // query and the whole read of its rows run under the accessor's lock.
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                     tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                     return classes;
                }
                if (result == null) {
                    return classes;
                }
                // Only when referencing pairs are requested is the column count read. The
                // referencing ID is then taken from the last column of each row. The value -1 is
                // never used as a column index.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IExternalTriggeringPointIdent o = dbClassLoadCreateClassExternalTriggeringPointIdent(tresosDB, result, attributes);
                    if (o == null) continue;
                    // The set keeps row order. Because the cache returns one instance per ID,
                    // duplicate rows for the same ID collapse into one entry.
                    classes.add(o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IExternalTriggeringPointIdent>(result.getLong(columns), o));
                    }
                }
                result.close();
            }
            // load sub object and references outside of loop 
            if (recurse) {
                for (IExternalTriggeringPointIdent o : classes) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        
        return classes;
    }

    /**
     * Create ExternalTriggeringPointIdent objects from result of passed statement. All entities are automatically stored
     * in the entity cache of the database. If passed attributes are equals to null, then all values of single
     * value attributes are loaded from the result set, otherwise the attribute list is expected to contain all attributes
     * of this entity itself. The short name of each read object is used as key of the resulting map.
     *
     * @param tresosDB TresosDB database instance which shall be searched
     * @param statement database statement returning results of ExternalTriggeringPointIdent. First column of result set is interpreted as ID.
     * @param attributes list of attribute names included in the statement result
     * @param recurse true to load all sub objects + references
     * @return ExternalTriggeringPointIdent objects found in database, using shortname as key
     */
    public static LinkedHashMap<String, IExternalTriggeringPointIdent> dbClassLoadIdentifiableExternalTriggeringPointIdent(TresosDB tresosDB
                                                         , PreparedStatement statement
                                                         , List<String> attributes
                                                         , boolean recurse) 
    {
        return dbClassLoadIdentifiableExternalTriggeringPointIdent(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Create ExternalTriggeringPointIdent objects from result of passed statement. All entities are automatically stored
     * in the entity cache of the database. If passed attributes are equals to null, then all values of single
     * value attributes are loaded from the result set, otherwise the attribute list is expected to contain all attributes
     * of this entity itself. The short name of each read object is used as key of the resulting map.
     *
     * @param tresosDB TresosDB database instance which shall be searched
     * @param statement database statement returning results of ExternalTriggeringPointIdent. First column of result set is interpreted as ID.
     * @param attributes list of attribute names included in the statement result
     * @param recurse true to load all sub objects + references
     * @param referingIds list of references to objects which reference the loaded objects. Expected to have two columns in the
     *        result set: first is the ID for the object in the role of the referencing entity. Second is the ExternalTriggeringPointIdent object. If set to null,
     *        then only the ExternalTriggeringPointIdent object is in the result set.
     * @return ExternalTriggeringPointIdent objects found in database, using shortname as key
     */
    public static LinkedHashMap<String, IExternalTriggeringPointIdent> dbClassLoadIdentifiableExternalTriggeringPointIdent(TresosDB tresosDB
                                                         , PreparedStatement statement
                                                         , List<String> attributes
                                                         , boolean recurse
                                                         , List<Pair<Long, IExternalTriggeringPointIdent>> referingIds) 
    {
        LinkedHashMap<String, IExternalTriggeringPointIdent> classes = new LinkedHashMap<String, IExternalTriggeringPointIdent>();
     
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                     tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                     return classes;
                }
                if (result == null) {
                    return classes;
                }
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IExternalTriggeringPointIdent o = dbClassLoadCreateClassExternalTriggeringPointIdent(tresosDB, result, attributes);
                    if (o == null) continue;
                    // The map is keyed by short name, so a later row with the same short name
                    // replaces the earlier entry. referingIds still receives a pair for both rows.
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IExternalTriggeringPointIdent>(result.getLong(columns), o));
                    }
                }
                result.close();
            }
            // load sub object and references outside of loop 
            if (recurse) {
                for (IExternalTriggeringPointIdent o : classes.values()) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        
        return classes;
    }

    /**
     * load an object based on a result set, either use existing object in java space or create new object
     * @param tresosDB
     * @param result
     * @param attributes
     * @return new or already existing object of type ExternalTriggeringPointIdent
     * @throws TresosDBException
     */
    private static IExternalTriggeringPointIdent dbClassLoadCreateClassExternalTriggeringPointIdent(TresosDB tresosDB
                                                           , ResultSet result
                                                           , List<String> attributes)
                      throws TresosDBException {
        try {
            long id = result.getLong(1);

            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            // Rows of other AbstractAccessPoint subtypes share this table. Their discriminator
            // maps to a class that is not an IExternalTriggeringPointIdent, so null is returned
            // and the calling loop skips the row.
            if (type == null || !IExternalTriggeringPointIdent.class.isAssignableFrom(type)) {
                return null;
            }
            // The cache is keyed by the table's base class AbstractAccessPoint and the row ID, so
            // each row maps to one Java instance across all subtypes sharing the table. An
            // instance already in the cache is returned as is and is not reloaded from this row.
            IExternalTriggeringPointIdent o = (IExternalTriggeringPointIdent)accessor.getPersistentEntityCache()
                .getEntity(AbstractAccessPoint.class, id);
            if (o == null) {
                try {
                    // With no attribute list, the (TresosDB, long) constructor runs dbLoad(),
                    // which issues its own select by ID. With a list, the values are read from the
                    // current row of the caller's result set, with no extra query.
                    if (attributes == null) {
                        Constructor<?> c = type.getConstructor(new Class<?>[] 
                            { TresosDB.class, long.class }
                        );
                        o = (IExternalTriggeringPointIdent)c.newInstance(tresosDB, id);
                    } else {
                        Constructor<?> c = type.getConstructor(new Class<?>[] 
                            { TresosDB.class, long.class, ResultSet.class, List.class }
                            );
                        o = (IExternalTriggeringPointIdent)c.newInstance(tresosDB, id, result, attributes);
                    }
                    // The instance is cached before it is returned, so later rows or lookups with
                    // the same ID get this same object.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
                } catch (Exception e) {
                    // Reflection failures, such as a missing constructor signature, are rethrown
                    // unchecked, so callers see them as IllegalStateException, not as a queued
                    // error.
                    throw new IllegalStateException("Cannot access class " + type.getName()
                                                    + ": " + e.getMessage(), e);
                }
            }
            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return null;
    }
    
    ///////////////////////////////////
    // Save and load / delete object DB
    ///////////////////////////////////
    
    /**
     * Loads all single valued attributes from the database.
     * The TresosDB and DB ID must be set for this method to be called successfully.
     * @return true if value objects were found successfully
     * @throws TresosDBException
     */
    @Override
    public boolean dbLoad() throws TresosDBException {
        return dbLoad((ResultSet)null, (List<String>)null);
    }

    /**
     * Loads all single valued attributes using the provided result set and
     * attribute list. If result set or attribute list is null, then the select statement will be used to retrieve
     * the required data. 
     * The TresosDB and DB ID must be set prior to call this method.
     * @param result [nullable] The result set to load from
     * @param attributes [nullable] The attributes included in the result set
     * @return true if value objects were found successfully
     * @throws TresosDBException
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // Checks
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor) {
            boolean ownQuery = false;
            
            if (result == null || attributes == null) {
                // load directly from DB
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("ExternalTriggeringPointIdent_selectClassSingleAttributes");
                String[] attrs = new String[] {"returnValueProvision", "category", "uuid", "shortName"};
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("ExternalTriggeringPointIdent_selectClassSingleAttributes"
                            ,accessor.createSelectRowById("SWC2_AbstractAccessPoint", "ID", "AbstractAccessPoint_Type", attrs)
                        );
                    }
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    
                    result = accessor.executeQuery(stmnt);
                    // If no row is found for m_dbId, the method returns false and leaves the
                    // fields untouched.
                    if (result == null || !result.next()) {
                         return false;
                    }
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }
            
            // Do check
            try {
                String discriminator = result.getString(2);
                // A row whose discriminator does not belong to this class is rejected with
                // INVALID_TYPE. This keeps an ID of another AbstractAccessPoint subtype from being
                // loaded into this object.
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            
            try {
                try {
                    // While this flag is set, dbSave returns at once. The setters called below can
                    // then fill fields from the row without writing them straight back to the
                    // database. The finally block clears the flag on every exit path.
                    m_dbLoop = true;
 
                    // Retrieve information requested
                    int idx = attributes.indexOf("returnValueProvision") + 3; //skip ID and discriminator columns, columns are 1-based
                    if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                        setReturnValueProvision(RteApiReturnValueProvisionEnum.valueOf(result.getString(idx)));
                    } else {
                        setReturnValueProvisionInvalid();
                    }

                    idx = attributes.indexOf("category") + 3; //skip ID and discriminator columns, columns are 1-based
                    if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                        setCategory(result.getString(idx));
                    } else {
                        setCategoryInvalid();
                    }

                    idx = attributes.indexOf("uuid") + 3; //skip ID and discriminator columns, columns are 1-based
                    if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                        setUuid(result.getString(idx));
                    } else {
                        setUuidInvalid();
                    }

                    idx = attributes.indexOf("shortName") + 3; //skip ID and discriminator columns, columns are 1-based
                    if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                        setShortName(result.getString(idx));
                    } else {
                        setShortNameInvalid();
                    }
                 
                // Only a result set this method opened itself is closed. A result set passed in
                // belongs to a caller that is still iterating it with next(), so closing it here
                // would end that caller's loop.
                if (ownQuery) {
                    result.close();
                }
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            } finally {
                m_dbLoop = false;
            }
            
            // Retrieve custom attributes lazily
            m_customAttributes = null;
        }
        return true;
    }
    
    /**
     * Loads all objects referenced by this object.
     * @throws TresosDBException
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
        
        dbLoadExternalTriggeringPoint(false);

    }
    
    /**
     * Save ExternalTriggeringPointIdent value object. The TresosDB and DB ID must be set prior to call this method.
     */
    @Override 
    public void dbSave() throws TresosDBException
    { 
        // do not save value objects, which are not yet part of a TresosDB
        if ((m_tresosDB != null) && (m_dbId >= 0))
        {
            this.dbSave(null, DB_SAVE_BOTH);
        }
    }
    
    /**
     * Save ExternalTriggeringPointIdent value object.
     * 
     * @param tresosDB TresosDB database instance where this object should be saved
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException  {
        this.dbSave(tresosDB, DB_SAVE_BOTH);
    }
    
    /**
     * Save ExternalTriggeringPointIdent value object.
     * 
     * @param tresosDB TresosDB database instance where this object should be saved
     * @param refs Bit mask for saving references to single and owned sub objects.
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        /**
         * skip saving while attributes are being loaded
         */
        if (m_dbLoop)
            return;
        
        // check for saving into another TresosDB
        if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0))
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        
        // refs is a bit mask, and at least one of the two low bits must be set. For example, 3
        // writes the row and single references, 1 writes only the row, 2 writes only single
        // references of an already persistent entity, and 4 is rejected.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        
        // if we are already part of TresosDB
        if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
            return;
        }
        
        // A null argument means the TresosDB already assigned is used. A non-null one is adopted
        // before the parent check below.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        // perform some model checks
        IEntity parentEntity = (IEntity)modelGetParent();
        // The parent must already belong to the target TresosDB before this row can be written.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is begun, committed or rolled back here only if none was open on entry. An
        // outer caller's transaction is left for that caller to finish.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
        
            // Only single reference was requested - update FK
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                // Update single value references
                
                dbSaveExternalTriggeringPoint(DB_SAVE_ASSOCIATIONS);
   
            } else if (m_dbId < 0) {
                // Insert object into database
                PreparedStatement insertSingleAttributes  
                    = accessor.getPreparedStatement("ExternalTriggeringPointIdent_insertSingleAttributes");
                try {
                    if (insertSingleAttributes == null) {
                        insertSingleAttributes = accessor.createPreparedStatement("ExternalTriggeringPointIdent_insertSingleAttributes"
                            ,accessor.createInsertRow("SWC2_AbstractAccessPoint", "AbstractAccessPoint_Type",  new String[] {"returnValueProvision", "category", "uuid", "shortName"})
                        );
                    }
                    // Parameter 1 is the discriminator, and parameters 2 to 5 follow the attribute
                    // array order. An attribute that is not valid is stored as SQL NULL, which
                    // dbLoad reads back as invalid.
                    insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    if (isReturnValueProvisionValid()) {
                        insertSingleAttributes.setString(2, getReturnValueProvision().toString());
                    } else {
                        insertSingleAttributes.setNull(2, Types.VARCHAR);
                    }
                    if (isCategoryValid()) {
                        insertSingleAttributes.setString(3, getCategory());
                    } else {
                        insertSingleAttributes.setNull(3, Types.VARCHAR);
                    }
                    if (isUuidValid()) {
                        insertSingleAttributes.setString(4, getUuid());
                    } else {
                        insertSingleAttributes.setNull(4, Types.VARCHAR);
                    }
                    if (isShortNameValid()) {
                        insertSingleAttributes.setString(5, getShortName());
                    } else {
                        insertSingleAttributes.setNull(5, Types.VARCHAR);
                    }

                    // Exactly one inserted row is expected. Any other count is queued as an error,
                    // and the owned transaction is rolled back in the finally block.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                        return;
                    }
                    
                    // Retrieve ID of last statement execution
                    m_dbId = accessor.queryId();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
                // save custom attribute values after updating own attributes
                dbSaveCustomAttributes();
                // store current instance in cache
                accessor.getPersistentEntityCache().addEntity(this);

                // Save single references if this was requested
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                                        dbSaveExternalTriggeringPoint(DB_SAVE_ASSOCIATIONS);
                }
            } else {
                // Update the table attributes only if entity already exists
                PreparedStatement updateSingleAttributes  
                    = accessor.getPreparedStatement("ExternalTriggeringPointIdent_updateSingleAttributes");
                try {
                    if (updateSingleAttributes == null) {
                        updateSingleAttributes = accessor.createPreparedStatement("ExternalTriggeringPointIdent_updateSingleAttributes"
                            ,accessor.createUpdateRow("SWC2_AbstractAccessPoint", "ID", "AbstractAccessPoint_Type"
                                , new String[] {"returnValueProvision", "category", "uuid", "shortName"}
                            )
                        );
                    }
                    updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    if (isReturnValueProvisionValid()) {
                        updateSingleAttributes.setString(2, getReturnValueProvision().toString());
                    } else {
                        updateSingleAttributes.setNull(2, Types.VARCHAR);
                    }
                    if (isCategoryValid()) {
                        updateSingleAttributes.setString(3, getCategory());
                    } else {
                        updateSingleAttributes.setNull(3, Types.VARCHAR);
                    }
                    if (isUuidValid()) {
                        updateSingleAttributes.setString(4, getUuid());
                    } else {
                        updateSingleAttributes.setNull(4, Types.VARCHAR);
                    }
                    if (isShortNameValid()) {
                        updateSingleAttributes.setString(5, getShortName());
                    } else {
                        updateSingleAttributes.setNull(5, Types.VARCHAR);
                    }

                    // The sixth parameter is the row ID for the WHERE clause, after the
                    // discriminator and the four attributes.
                    updateSingleAttributes.setLong(6, m_dbId);
                    if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "
                                                       + m_dbId + " of SWC2_AbstractAccessPoint"));
                        return;
                    }
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            } 
                
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // Any early return after beginTransaction skips the commit. When this method owns the
            // transaction, the finally block rolls it back in that case.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * Delete object from database. TresosDB and DB ID is unset.
     * @throws TresosDBException
     */
    @Override 
    public void dbDelete() throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        
        // Unpersist all child entities
        unsetAllExternalTriggeringPoint();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // Delete custom attributes
        dbDeleteCustomAttributes();
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
        
            // Delete the row of this entity
            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ExternalTriggeringPointIdent_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("ExternalTriggeringPointIdent_removeSingleAttributes"
                        ,accessor.deleteRowById("SWC2_AbstractAccessPoint", "ID")
                    );
                }
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
             m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
        // update cache
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1; 
    }
        
    /**
     * Return the ITresosDBFactory
     * @return the factory of TresosDB API
     */
    @Override  
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    ////////////////////
    // Getter and Setter
    ////////////////////
    
    private IExternalTriggeringPoint m_externalTriggeringPoint = null;
    protected void setExternalTriggeringPoint_(IExternalTriggeringPoint v){
        setExternalTriggeringPoint(v);
    }
    /**
     * This cast assumes the owner is the ExternalTriggeringPoint implementation. Any other
     * IExternalTriggeringPoint causes a ClassCastException.
     */
    protected ExternalTriggeringPoint getExternalTriggeringPoint_(){
        dbLoadExternalTriggeringPoint(false);
        return (ExternalTriggeringPoint)m_externalTriggeringPoint;
    }
    /**
     * Set association after checking that it may be set
     */
    @Override 
    public void setExternalTriggeringPoint(IExternalTriggeringPoint v) throws TresosDBException {
        // check model requirements
        dbLoadExternalTriggeringPoint(false);
        // Setting the same owner again does nothing, which avoids needless delete and relink work.
        if (m_externalTriggeringPoint == v) return;
        // make sure we can set the parent
        checkSetExternalTriggeringPoint(v);
        // Nonrecursive set for 1:1 identifiable to respect model
        nonRecursiveSetExternalTriggeringPoint(v);
    }
    
    /**
     * Non recursively set parent.
     * 
     * @param v - new parent
     */
    public void nonRecursiveSetExternalTriggeringPoint(IExternalTriggeringPoint v) throws TresosDBException {
        // check model requirements
        dbLoadExternalTriggeringPoint(false);
        if (m_externalTriggeringPoint == v) return;
        // The old owner is kept so its link to this object can be cleared and the row removed.
        IExternalTriggeringPoint old = m_externalTriggeringPoint;
        // check to remove the modified object.
        if (old instanceof ExternalTriggeringPoint) {
            ((ExternalTriggeringPoint)old).nonRecursiveSetIdent(null);
        }
        // check to unset if no new parent is set
        if (v == null) {
            m_externalTriggeringPoint = null;
            dbUnsetExternalTriggeringPoint(old);
            // also reset the parent TresosDB as a value object without parent is not in the TresosDB anymore
            dbSetTresosDB(null);
        }
        
        m_externalTriggeringPoint = v;
        // Also set 1:1 identifiable parent
        if (m_externalTriggeringPoint != null) {
            // Delete 1:1 relational parent
            if (m_externalTriggeringPoint.getIdent() instanceof ExternalTriggeringPointIdent) {
                ((ExternalTriggeringPointIdent)m_externalTriggeringPoint.getIdent()).nonRecursiveSetExternalTriggeringPoint(null);
            }
            // Update new parent in non recursive mode
            if (m_externalTriggeringPoint instanceof ExternalTriggeringPoint) {
                ((ExternalTriggeringPoint)m_externalTriggeringPoint).nonRecursiveSetIdent(this);
            }
            
            // also reset the parent TresosDB and set parent
            dbSetTresosDB(m_externalTriggeringPoint.dbGetTresosDB());
            dbSetExternalTriggeringPoint(m_externalTriggeringPoint);
            
        }
    }
    
        
    private void checkSetExternalTriggeringPoint(IExternalTriggeringPoint v) throws TresosDBException {
        if (v == null) {
            return;
        }
        // A persistent entity without a parent counts as a root, and a root may not be given a
        // parent here.
        if (this.dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        // check model - object must be part of same tresosDB if it's in a tresosDB yet
        if (this.dbGetTresosDB() != null && v.dbGetTresosDB() != null && this.dbGetTresosDB() != v.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }
    
    protected void unsetAllExternalTriggeringPoint() throws TresosDBException {
        setExternalTriggeringPoint(null);
    }
    /**
     *
     * @return [readonly or no opposite] 
     */
    @Override 
    public IExternalTriggeringPoint getExternalTriggeringPoint() throws TresosDBException {
        dbLoadExternalTriggeringPoint(false);
        return m_externalTriggeringPoint;
    }
    /**
     *
     * @return [readonly or no opposite] 
     */
    @Override 
    public IExternalTriggeringPoint getValidExternalTriggeringPoint() throws TresosDBException {
        // Valid means an owner is set. Otherwise an invalid-query exception is thrown.
        if (!isExternalTriggeringPointValid()) {
            throw newInvalidQueryException("ExternalTriggeringPoint");
        }
        return getExternalTriggeringPoint();
    }
    /**
     *
     * @return [readonly or no opposite] 
     */
    @Override 
    public boolean isExternalTriggeringPointValid()  throws TresosDBException {
        dbLoadExternalTriggeringPoint(false);
        return m_externalTriggeringPoint != null;
    }
    /**
     * Is the association optional?
     *
     * @return true if the association is optional
     */
    @Override
    public boolean isExternalTriggeringPointOptional() {
        return true;
    }
    
    private void dbSetExternalTriggeringPoint(IExternalTriggeringPoint v) throws TresosDBException {
        dbSetExternalTriggeringPoint(v, DB_SAVE_BOTH);
    }
    
    /**
     * This side writes no column for the link, so dbSaveExternalTriggeringPoint has no database
     * effect through this call.
     */
    private void dbSetExternalTriggeringPoint(IExternalTriggeringPoint v, int ref) throws TresosDBException
    {
        // do nothing
    }
    /**
     * An ident that loses its owner is deleted from the database, not kept as an orphan row.
     */
    private void dbUnsetExternalTriggeringPoint(IExternalTriggeringPoint v) {
        dbDelete();
    }
        
    protected void dbLoadExternalTriggeringPoint(boolean recurse) throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized(accessor) {
            // The same key 20 is passed to setLoaded below, and the two must match. Once it is
            // set, calls with recurse == false return without querying.
            if (!recurse && cache.isLoaded(this.dbGetType(), 20)) {
                return;
            }
            
            // Load the referenced objects to return
            // Declare attributes to be returned from sub class for passing to select statement 
            List<String> dbLoadAttributesExternalTriggeringPoint = Arrays.asList(new String[] {});
            // Retrieve identifiable by attribute where DB ID was stored into

            PreparedStatement query = accessor.getPreparedStatement("ExternalTriggeringPointIdent_dbLoadExternalTriggeringPoint");
            try {

                if (query == null) {
                    query = accessor.createPreparedStatement("ExternalTriggeringPointIdent_dbLoadExternalTriggeringPoint"
                        ,accessor.createSelectIdsFromJoin("SWC2_ExternalTriggeringPoint", "ID", null, "SWC2_AbstractAccessPoint", "ID", "ExternalTriggeringPointIdent_ExternalTriggeringPoint_ID", dbLoadAttributesExternalTriggeringPoint.toArray(new String[dbLoadAttributesExternalTriggeringPoint.size()]))
                    );
                }
                List<Pair<Long, IExternalTriggeringPoint>> referencedIds = new ArrayList<Pair<Long, IExternalTriggeringPoint>>();
                // One join query loads every owner together with the ID of its ident, not just the
                // owner of this instance. Each pair carries the ident ID first and the owner
                // second.
                ExternalTriggeringPoint.dbClassLoadExternalTriggeringPoint(m_tresosDB, query,dbLoadAttributesExternalTriggeringPoint , recurse, referencedIds);
                // This field is cleared first, so an ident with no pair in the result ends with no
                // owner.
                m_externalTriggeringPoint = null;
                // we need to call dbClassLoadExternalTriggeringPointIdent to complete or partially load the non loaded references of IdentIfiable
                boolean isDbClassLoadExternalTriggeringPointIdent = false;
                for (Pair<Long, IExternalTriggeringPoint> referencedId : referencedIds) {
                    long id = referencedId.getFirst();
                    IExternalTriggeringPointIdent other = (IExternalTriggeringPointIdent)cache.getEntity(this.dbGetType(), id);
                    // If any ident is not yet cached, all idents of this class are loaded once.
                    // The flag keeps that full load from repeating for later misses.
                    if (other == null && !isDbClassLoadExternalTriggeringPointIdent) {
                        dbClassLoadExternalTriggeringPointIdent(m_tresosDB, false);
                        isDbClassLoadExternalTriggeringPointIdent = true;
                        other = (IExternalTriggeringPointIdent)cache.getEntity(this.dbGetType(), id);
                    }
                    // The instanceof check also skips IDs that are still missing from the cache
                    // after the full load.
                    if (other instanceof ExternalTriggeringPointIdent) {
                        ((ExternalTriggeringPointIdent)other).m_externalTriggeringPoint = referencedId.getLast();
                    }
                }
                // The flag is set only after every cached ident has received its owner, and it is
                // not set if the load fails.
                cache.setLoaded(this.dbGetType(), 20);
                
                // Reset the cached short name
                clearShortNameCache();
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        } // synchronized            
    }    

    protected void dbSaveExternalTriggeringPoint(int ref) throws TresosDBException {
        if (!dbIsPersistent()) return;
        // we only need to update identifiables if we have some        
        if (m_externalTriggeringPoint != null) {
            // make sure (re-)save will do the job
            dbSetExternalTriggeringPoint(m_externalTriggeringPoint, ref);
        }
    }        

    ///////////////////////////////////
    // Static methods for model renderer
    ///////////////////////////////////

    /**
     * 
     * @return possible parent object types of an ExternalTriggeringPointIdent object
     */
    public static List<Class<? extends IEntity>> getParentTypes(){
        return Arrays.asList(
           new Class[] { 
              IARPackage.class, IAUTOSAR.class, IAtomicSwComponentType.class, IExternalTriggeringPoint.class, IRunnableEntity.class, ISwcInternalBehavior.class
            }
        );
    }

    /**
     * 
     * @return parent entity or null if none exists
     */
    @Override 
    public IClassEntity modelGetParent() {
        // Only the owning ExternalTriggeringPoint counts as the parent, so an ident without an
        // owner has no parent.
        IClassEntity parent = null;
        parent = (IClassEntity)getExternalTriggeringPoint();
        if (parent != null) return parent;

        return null;
    }

    /**
     * checks if model has parent element attached 
     * 
     * @return true if parent object is not null 
     */
    @Override 
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    /**
     * 
     * @return new instance of ExternalTriggeringPointIdent. Method is for use of model framework only and does not create model consistent entity! Use factory class to create such an entity instead.
     */
    @Override
    public IClassEntity newInstance() {
        return new ExternalTriggeringPointIdent();
    }

    /**
     * Get the name of the given child; this entity has no named children
     * @param entity child element
     * @return null
     */
    @Override
    public String modelGetName(IClassEntity entity) {
        return null;
    }
    
    /**
     * checks if this entity can manage childs
     */
    public boolean modelAcceptsChilds() {
        return false;
   }

    /**
     * 
     * @return A list of names  which identify the child associations for this element
     */
    @Override
    public List<String> modelGetChildNames() {
        return Collections.emptyList();
    }

    /**
     * 
     * @return child entities for all child associations
     */
    @Override
    public List<IClassEntity> modelGetChilds() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        return results;
    }

    /**
     * returns the value of the single- or multi-valued association given by name.
     * 
     * @param name The name of the child association
     * @return List of child entities; may be empty List
     */
    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        return new LinkedList<IClassEntity>();
    }

    /**
     * adds a new child to the specified multi-valued association
     * 
     * @param name [nonnull] The name of the child association
     * @param child [nonnull] The child to add 
     */
    @Override
    public void modelAddChild(String name, IClassEntity child) {
        // This entity has no child associations, so every name is rejected.
        switch(name) { 
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    /**
     * removes a child from the specified multi-valued association
     * 
     * @param name [nonnull] The name of the child association
     * @param child [nonnull] The child to remove 
     */
    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch(name) { 
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Is this child a single value association?
     * @param name [nonnull] The name of the child association
     * @return true if the attribute is a single value attribute
     */
    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch(name) { 
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    /**
     * Returns true if this child association is ATP splitable.
     * @param name [nonnull] The name of the child association
     * @return true if the child association is ATP splitable
     */
    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch(name) { 
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Returns true if this child association is ordered.
     * @param name [nonnull] The name of the child association
     * @return true if the child association is ordered
     */
    @Override
    public boolean modelIsChildOrdered(String name) {
        switch(name) { 
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    /**
     * @return the class of the child
     */
    public Class<?> modelGetChildType(String name) {
        switch(name) { 
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * 
     * @return [nonnull] A list with all association names of the entity
     */
    @Override
    public List<String> modelGetReferenceNames() {
        return Collections.emptyList();
    }

    /**
     * 
     * @return [nonnull] The referenced entities (also including the referenced identifiables) for all references
     */
    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        return results;
    }

    /**
     * @param name [nonnull] The name of the association
     * @return [nonnull] The read-only view of the referenced entity (including the referenced identifiable) for single or multi-valued reference
     */
    @Override
    public List<IClassEntity> modelGetReferences(String name) {      
        // This entity has no references, so every name is rejected.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }

    /**
     * Returns true if this model element is ATP splitable.
     * @param name [nonnull] The name of the reference
     * @return true if a reference with the identifier name is ATP splitable
     */
    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch(name) { 
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    /**
     * Returns when this model element was created with a Autosar standard version.
     * @param name [nonnull] The name of the reference
     * @return true if a reference with the identifier name is from the Autosar standard
     */
    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch(name) { 
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    /**
     * Returns true if this model element is ordered.
     * @param name [nonnull] The name of the reference
     * @return true if a reference with the identifier name is ordered
     */
    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch(name) { 
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    /**
     * adds a new reference to the specified multi-valued association
     * 
     * @param name [nonnull] The name of the association
     * @param ref [nonnull] The reference to add 
     */
    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch(name) { 
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * removes a reference from the specified multi-valued association
     * 
     * @param name [nonnull] The name of the association
     * @param ref [nonnull] The reference to remove 
     */
    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch(name) { 
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Is this reference a single valued association?
     * @param name [nonnull] The name of the reference
     * @return true if the attribute is single valued reference
     */
    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch(name) { 
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * This list is built lazily on first use and shared by all instances. Concurrent first calls
     * may each build an equal list, and the last assignment wins.
     */
    private static List<String> s_modelAttributeNames = null;

    /**
     * @return the class of the reference
     */
    public Class<?> modelGetReferenceType(String name) {
        switch(name) { 
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * 
     * @return [nonnull] A list with all attribute names of the entity
     */
    @Override
    public List<String> modelGetAttributeNames() {
        // build attribute meta information from scratch on first call
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList(new String[] {"returnValueProvision", "category", "uuid", "shortName"});
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames); 
        }

        // return cached meta information
        return s_modelAttributeNames;
    }

    /**
     * @param name <b>nonnull</b> Name of the value object attribute to return
     * @return list with single object for single valued attributes or list with several objects for multi valued attribute
     */
    @Override
    public List<Object> modelGetAttribute(String name) {
        // An invalid attribute yields an empty list, and a valid one yields exactly one element.
        // An unknown name throws.
        List<Object> results = new LinkedList<>();
        
        switch(name) { 
            case "returnValueProvision" : {
                if (isReturnValueProvisionValid()) {
                    Object val = getReturnValueProvision();
                results.add(val);
                }
                break;
            }
            case "category" : {
                if (isCategoryValid()) {
                    Object val = getCategory();
                results.add(val);
                }
                break;
            }
            case "uuid" : {
                if (isUuidValid()) {
                    Object val = getUuid();
                results.add(val);
                }
                break;
            }
            case "shortName" : {
                if (isShortNameValid()) {
                    Object val = getShortName();
                results.add(val);
                }
                break;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }
    
    /**
     * @return a list of all attributes
     */
    public List<Object> modelGetAttributes()
    {
        List<Object> results = new LinkedList<Object>();

        if(isReturnValueProvisionValid()) {
            Object val = getReturnValueProvision();
            results.add(val);
        }
        if(isCategoryValid()) {
            Object val = getCategory();
            results.add(val);
        }
        if(isUuidValid()) {
            Object val = getUuid();
            results.add(val);
        }
        if(isShortNameValid()) {
            Object val = getShortName();
            results.add(val);
        }
        return results;
    }
    
    /**
     * @param name <b>nonnull</b> Name of the value object attribute to return
     * @param value <b>nonnull</b> Added value
     */
    @Override
    public void modelAddAttribute(String name, Object value) {                
        switch(name) { 
            case "returnValueProvision" : {
                // The value must be a RteApiReturnValueProvisionEnum, or the cast throws
                // ClassCastException.
                setReturnValueProvision((RteApiReturnValueProvisionEnum)value);
                break;
            }
            case "category" : {
                setCategory((String)value);
                break;
            }
            case "uuid" : {
                setUuid((String)value);
                break;
            }
            case "shortName" : {
                setShortName((String)value);
                break;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * @param name <b>nonnull</b> Name of the value object attribute to return
     * @param value <b>Not Nullable</b> Removed value
     */
    @Override
    public void modelRemoveAttribute(String name, Object value) {                
        // The value argument is ignored. Removing a single-valued attribute simply marks it
        // invalid.
        switch(name) { 
            case "returnValueProvision" : {
                setReturnValueProvisionInvalid();
                break;
            }
            case "category" : {
                setCategoryInvalid();
                break;
            }
            case "uuid" : {
                setUuidInvalid();
                break;
            }
            case "shortName" : {
                setShortNameInvalid();
                break;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Is this value attribute a single valued attribute?
     * @param name [nonnull] The name of the value object attribute
     * @return true if the attribute is a single valued attribute
     */
    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        switch(name) { 
            case "returnValueProvision" : {
                return true;
            }
            case "category" : {
                return true;
            }
            case "uuid" : {
                return true;
            }
            case "shortName" : {
                return true;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * @return the class of the attribute
     */
    public Class<?> modelGetAttributeType(String name) {
        switch(name) { 
            case "returnValueProvision" : {
                return RteApiReturnValueProvisionEnum.class;
            }
            case "category" : {
                return String.class;
            }
            case "uuid" : {
                return String.class;
            }
            case "shortName" : {
                return String.class;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        // Only an AbstractVerifier can check this entity, after the checks of the superclass. A
        // missing or foreign verifier is reported through status, and only if a status is given.
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier)verifier).verifyExternalTriggeringPointIdent(this, status);
        } else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.rptscenario.ExternalTriggeringPointIdent"));
            }
        } else {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.rptscenario.ExternalTriggeringPointIdent"));
            }
        }
    }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Custom attribute definitions are looked up by model type and by this entity's name
        // string, so the string must match the registered entity name.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ExternalTriggeringPointIdent");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ExternalTriggeringPointIdent", attributeName);
    }

}
