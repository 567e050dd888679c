package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.rteevents;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.dataelements.DataSendPoint;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.modedeclaration.IModeDisablingDependency;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.dataelements.IDataSendPoint;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.rteevents.IDataSendCompletedEvent;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * This event is raised when the data element has been sent out via send-point.
 */
public class DataSendCompletedEvent
    extends lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.rteevents.AbstractRTEEvent
    implements  
          IPersistentEntity,
          IIdentifiableClassEntity,
          lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.rteevents.IDataSendCompletedEvent,
          lorlara.tresos.tresosdb.api.model.v1.internal.IConstants,
          lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames
{
            
    /**
     * default constructor
     * Constructor will generate and set a uuid attribute.
     */
    protected DataSendCompletedEvent() 
    {
        // Every new instance gets a fresh random UUID. A later dbLoad replaces it with the stored
        // value.
        setUuid(UUID.randomUUID().toString());
    }
                
                
    /**
     * constructor
     * Constructor will generate and set a uuid attribute.
     *
     * @param shortName
     */
    public DataSendCompletedEvent(java.lang.String shortName) 
                  {
        // An empty short name is rejected before anything is set.
        Assert.assertNotEmpty("shortName", shortName);
        
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }
            
    /**
     * get the class type
     *
     * @return class type
     *
     */
    @Override
    public Class<? extends IEntity> getClassType() 
    {
        return IDataSendCompletedEvent.class;
    }
                

    /**
     * This type string is stored in the RTEEvent_Type column for this class. dbLoad compares rows
     * against it, and saves write it as parameter 1.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DataSendCompletedEvent.class);

    /**
     * constructor for internal use only
     *
     * @deprecated creates an instance without checking for an existing instance of this entity on the database
     * 
     * @param tresosdb
     * @param id
     */
    @Deprecated
    public DataSendCompletedEvent(final TresosDB tresosDB, final long id) 
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        
        // The row is read at once. The result of dbLoad is ignored, so a missing or mismatching
        // row still yields an instance.
        dbLoad();
    }
        

    /**
     * constructor for internal use only
     *
     * @deprecated creates an instance without checking for an existing instance of this entity on the database
     * 
     * @param tresosdb
     * @param id
     */
    @Deprecated
    public DataSendCompletedEvent(final TresosDB tresosDB, final long id, final ResultSet result, final List<String> attributes ) {
        m_tresosDB = tresosDB;
        m_dbId = id;

        // The attributes are read from the caller's current row instead of querying again.
        dbLoad(result, attributes);
    }


    @Override
    public void dbSetTresosDB(final TresosDB tresosDB)
    {
        // With the same TresosDB instance there is nothing to change.
        if ( m_tresosDB == tresosDB ) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }


    /**
     * get all instances of entity DataSendCompletedEvent on the database
     * Will recursively load referenced instances, if recurse is true.
     *
     * @param tresosDB
     * @param recurse
     *
     * @throws TresosDBException
     *
     * @return list of instances of type IDataSendCompletedEvent
     */
    public static LinkedHashSet<IDataSendCompletedEvent> dbClassLoadDataSendCompletedEvent(final TresosDB tresosDB, final boolean recurse) throws TresosDBException {

        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        PreparedStatement selectIds = accessor.getPreparedStatement("DataSendCompletedEvent_selectIds");
        if ( selectIds == null ) {
            // The statement is built on first use and afterwards found by name in the accessor.
            selectIds = accessor.createPreparedStatement("DataSendCompletedEvent_selectIds",accessor.createSelectIds("SWC_RTEEvent", "ID", "RTEEvent_Type",null));
        }

        // No attribute list is passed, so each new instance loads its attributes with its own
        // query.
        return dbClassLoadDataSendCompletedEvent(tresosDB, selectIds, null, recurse);
    }
    
        
    /**
     * get certain instance of entity DataSendCompletedEvent on the database
     * Will recursively load referenced instances, if recurse is true.
     *
     * @param tresosDB
     * @param id
     * @param recurse
     *
     * @throws TresosDBException
     *
     * @return an instance of type IDataSendCompletedEvent or null, if the requested instance does not exists.
     */
    public static IDataSendCompletedEvent dbClassLoadDataSendCompletedEvent(final TresosDB tresosDB, final long id, final boolean recurse) throws TresosDBException {

        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // The statement is created on each call and bound to the requested id.
        final PreparedStatement selectClassById = accessor.createPreparedStatement("DataSendCompletedEvent_selectClassById",accessor.createSelectRowById("SWC_RTEEvent", "ID", "RTEEvent_Type",null));

        try {
            selectClassById.setLong(1, id);
        } catch ( final SQLException e ) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        
        final LinkedHashSet<IDataSendCompletedEvent> loadedClasses = dbClassLoadDataSendCompletedEvent( tresosDB, selectClassById, null, recurse ) ;
        // The first instance is returned. Null is returned when no row matches or the id could not
        // be bound.
        return ((loadedClasses != null) && (loadedClasses.size() > 0 )) ? loadedClasses.iterator().next() : null;
        
    }

        
    /**
     * get all instances of entity DataSendCompletedEvent on the database described by prepared statement
     * Will recursively load referenced instances, if recurse is true.
     *
     * @param tresosDB
     * @param statement
     * @param attributes
     * @param recurse
     *
     * @return list of instances of type IDataSendCompletedEvent
     */
    public static LinkedHashSet<IDataSendCompletedEvent> dbClassLoadDataSendCompletedEvent(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse ) {
        return dbClassLoadDataSendCompletedEvent(tresosDB, statement, attributes, recurse, null);
    }

        
    /**
     * get all instances of entity DataSendCompletedEvent on the database described by prepared statement
     * Will recursively load referenced instances, if recurse is true.
     *
     * @param tresosDB
     * @param statement
     * @param attributes - selected attributes or null, if all attributes are selected
     * @param recurse
     * @param referingIds Adds pairs of load objects and their id on the database. Used to assign the objects to the correct references
     *                    and speed up loading references. If the parameter is not null, the last column of the sql statement must
     *                    identify the id on the database of these objects.
     *
     * @return list of instances of type IDataSendCompletedEvent
     */
    public static LinkedHashSet<IDataSendCompletedEvent> dbClassLoadDataSendCompletedEvent(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long,IDataSendCompletedEvent>> referingIds ) {
        final LinkedHashSet<IDataSendCompletedEvent> classes = new LinkedHashSet<IDataSendCompletedEvent>();
        
        try {
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The accessor is locked while the prepared statement runs and its result set is read.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch ( final TresosDBException e ) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    // A failed query yields an empty set and a queued error rather than an
                    // exception. The same holds for the SQL errors caught below.
                    return classes;
                }
                if ( result == null ) {
                    return classes;
                }

                // When referingIds is given, the statement's last column carries the database id
                // of the referring object. Its position is taken from the column count once,
                // before the loop. Otherwise -1 is kept and never read.
                final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

                while ( result.next() ) {
                    final IDataSendCompletedEvent o = dbClassLoadCreateClassDataSendCompletedEvent(tresosDB, result, attributes);
                    // Rows of other event types in the shared table are skipped.
                    if ( o == null ) {
                        continue;
                    }
                    classes.add(o);

                    if (referingIds != null) {
                        referingIds.add(new Pair<Long,IDataSendCompletedEvent>( new Long(result.getLong(columns)),o));
                    }
                }
                result.close();
            }

            // Referenced objects are loaded outside the locked block, after the result set is
            // closed, since these loads run further queries on the same accessor.
            if ( recurse ) {
                for (final IDataSendCompletedEvent o : classes ) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }

            return classes;
        } catch ( final SQLException e ) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }
            
    
    /**
     * get all instances of entity DataSendCompletedEvent on the database described by prepared statement
     * Will recursively load referenced instances, if recurse is true.
     *
     * @param tresosDB
     * @param statement
     * @param attributes
     * @param recurse
     *
     * @return list of instances of type IDataSendCompletedEvent
     */
    public static LinkedHashMap<java.lang.String,IDataSendCompletedEvent> dbClassLoadIdentifiableDataSendCompletedEvent(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse ) {
        return dbClassLoadIdentifiableDataSendCompletedEvent(tresosDB, statement, attributes, recurse, null);
    }

        
    /**
     * get all instances of entity DataSendCompletedEvent on the database described by prepared statement
     * Will recursively load referenced instances, if recurse is true.
     *
     * @param tresosDB
     * @param statement
     * @param attributes - selected attributes or null, if all attributes are selected
     * @param recurse
     * @param referingIds Adds pairs of load objects and their id on the database. Used to assign the objects to the correct references
     *                    and speed up loading references. If the parameter is not null, the last column of the sql statement must
     *                    identify the id on the database of these objects.
     *
     * @return list of instances of type IDataSendCompletedEvent
     */
    public static LinkedHashMap<java.lang.String,IDataSendCompletedEvent> dbClassLoadIdentifiableDataSendCompletedEvent(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long,IDataSendCompletedEvent>> referingIds ) {
        final LinkedHashMap<java.lang.String,IDataSendCompletedEvent> classes = new LinkedHashMap<java.lang.String,IDataSendCompletedEvent>();
        
        try {
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch ( final TresosDBException e ) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if ( result == null ) {
                    return classes;
                }

                final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

                while ( result.next() ) {
                    final IDataSendCompletedEvent o = dbClassLoadCreateClassDataSendCompletedEvent(tresosDB, result, attributes);
                    if ( o == null ) {
                        continue;
                    }
                    // The map is keyed by short name. A later row with the same short name
                    // replaces the earlier one in the map, while referingIds keeps both.
                    classes.put(o.getShortName(), o);

                    if (referingIds != null) {
                        referingIds.add(new Pair<Long,IDataSendCompletedEvent>( new Long(result.getLong(columns)),o));
                    }
                }
                result.close();
            }
            if ( recurse ) {
                for (final IDataSendCompletedEvent o : classes.values() ) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }

            return classes;
        } catch ( final SQLException e ) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }
            
    
    private static IDataSendCompletedEvent dbClassLoadCreateClassDataSendCompletedEvent(final TresosDB tresosDB, final ResultSet result, final List<String> attributes) throws TresosDBException {
        try {
            final long id = result.getLong(1);

            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            final String discriminator = result.getString(2);
            final Class<?> type = tresosDB.getFactory().getClass(discriminator);
            // Rows whose discriminator maps to no class, or to a class not implementing
            // IDataSendCompletedEvent, give null and are skipped by the callers.
            if ( (type == null) || !IDataSendCompletedEvent.class.isAssignableFrom(type) ) {
                return null;
            }

            // The cache key is the base class AbstractRTEEvent together with the row id. A row
            // already loaded therefore yields the same instance and is not built again.
            IDataSendCompletedEvent o = (IDataSendCompletedEvent) accessor.getPersistentEntityCache().getEntity(AbstractRTEEvent.class,id);
            if ( o == null ) {
                try
                {
                    if ( attributes == null ) {
                        // The concrete class comes from the discriminator and may be a subclass.
                        // Without an attribute list, the two-argument constructor runs its own
                        // query. Otherwise the current row is reused.
                        final Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, long.class });
                        o = (IDataSendCompletedEvent) c.newInstance(new Object[] { tresosDB, id });
                    } else {
                        final Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, long.class, ResultSet.class, List.class });
                        o = (IDataSendCompletedEvent) c.newInstance(new Object[] { tresosDB, id, result, attributes });
                    }
                    // The instance is registered right after creation, so later rows or references
                    // with the same id reuse it.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                }
                catch (final Exception e)
                {
                    // Reflection failures are rethrown unchecked with the class name.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(),e);
                }
            }

            return o;
        } catch ( final SQLException e ) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
     }
            
    
    @Override
    public boolean dbLoad() throws TresosDBException
    {
        return dbLoad(null, null);
    }
            
    /**
    * load all attribute values from database
    */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
    {
        // A negative id means the object has no row yet.
        if (m_dbId < 0) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"id is not set");
        }
        if (m_tresosDB == null) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"TresosDB is not set");
        }
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor)
        {
            boolean ownQuery = false;
            // The caller's row is used only when both the result and the attribute list are given.
            // Otherwise this object runs its own single-row query for the three attributes.
            if ( (result == null) || (attributes == null) )
            {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("DataSendCompletedEvent_selectClassSingleAttributes");
                final String[] attrs = {"category", "shortName", "uuid"};
                try
                {
                    if (stmnt == null)
                    {
                      stmnt = accessor.createPreparedStatement("DataSendCompletedEvent_selectClassSingleAttributes",accessor.createSelectRowById("SWC_RTEEvent","ID","RTEEvent_Type",attrs));
                    }
                    // attributes is replaced by the list matching the statement's columns, so the
                    // index lookups below follow the own query's layout.
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // next() moves onto the row. A missing row returns false without queuing an
                    // error. A result set passed in by a caller must already sit on the current
                    // row.
                    if ((result == null) || !result.next()) {
                        return false;
                    }
                } catch ( final SQLException e ) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                } catch ( final TresosDBException e ) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }
            try
            {
                final String discriminator = result.getString(2);
                // The shared table holds rows of several event types. A row whose discriminator
                // differs is rejected with INVALID_TYPE.
                if ( !DB_DISCRIMINATOR_VALUE.equals(discriminator) )
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            }
            catch ( final SQLException e )
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } 
            try
            {
                m_dbLoop = true;
                // The result set holds the ID in column 1 and the discriminator in column 2, so
                // attribute columns start at 3. indexOf counts from zero, hence the offset. With
                // the own query list {"category", "shortName", "uuid"}, category is read from
                // column 3, shortName from 4 and uuid from 5.
                int idx = attributes.indexOf("category") + 3;
                // A NULL column type marks the attribute invalid instead of setting a value.
                if ( result.getMetaData().getColumnType(idx) != java.sql.Types.NULL )
                {
                    setCategory(result.getString(idx));
                }
                else
                {
                    setCategoryInvalid();
                }
                idx = attributes.indexOf("shortName") + 3;
                if ( result.getMetaData().getColumnType(idx) != java.sql.Types.NULL )
                {
                    setShortName(result.getString(idx));
                }
                else
                {
                    setShortNameInvalid();
                }
                idx = attributes.indexOf("uuid") + 3;
                if ( result.getMetaData().getColumnType(idx) != java.sql.Types.NULL )
                {
                    setUuid(result.getString(idx));
                }
                else
                {
                    setUuidInvalid();
                }
                // Only a result set opened here is closed. A caller's result set stays open for
                // its own loop.
                if (ownQuery)
                {
                    result.close();
                }
            }
            catch (final SQLException e)
            {
                this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            finally
            {
                // Reset in finally, so a failed load does not leave saving disabled.
                m_dbLoop = false;
            }
          // Custom attributes are cleared only after a successful load.
          m_customAttributes = null;
          return true;
        }
    }
       
    @Override
    public void dbLoadReferenced()
        throws TresosDBException
    {
        dbLoadStartOnEvent(false);
        dbLoadModeDependency(false);
        dbLoadInternalBehavior(false);
        dbLoadEventSource(false);

    }
        
    /**
     * Save in database, if object has an id and is stored in database, otherwise it will not be saved.
     *
     * @throws TresosDBException
     */
    @Override
    public void dbSave() throws TresosDBException
    {
        if ((m_tresosDB != null) && ( m_dbId >= 0 ))
        {
            // Only objects that already have a row and a TresosDB are saved here. A new object
            // needs dbSave(TresosDB).
            dbSave(null, DB_SAVE_BOTH);
        }
    }
        
    /**
     * Save in database using provided TresosDB
     *
     * @param tresosDB - TresosDB; can be null. Uses the TresosDB of the object, if not set.
     *
     * @throws TresosDBException
     */
    @Override
    public void dbSave(final TresosDB tresosDB) throws TresosDBException
    {
        // Saves the row and its references.
        this.dbSave(tresosDB, DB_SAVE_BOTH);
    }
        
    /**
     * New object is saved to database. A new id is set. Referenced objects may be saved, too.
     *
     * @param tresosDB
     * @param refs - define with bitmask, which refenced objects should be saved
     *
     * @throws TresosDBException
     */
    @Override
    public void dbSave(TresosDB tresosDB, final int refs) throws TresosDBException
    {
        // m_dbLoop is true while dbLoad applies the loaded values. Any save triggered meanwhile
        // returns at once, so the loaded values are not written back.
        if (m_dbLoop) {
            return;
        }
        // An object already stored in one TresosDB cannot be saved to another. An object without a
        // row simply adopts the given one below.
        if ((tresosDB != null) && (this.m_tresosDB != null) && (tresosDB != this.m_tresosDB) && (this.m_dbId >= 0)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Object is already saved to another TresosDB");
        }
        // refs is a bit mask: 1 saves this row and 2 saves the references, so 3 does both. A value
        // with neither bit set, such as 0 or 4, is rejected.
        if (( refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"refs is not set");
        }

        // With an explicit TresosDB, an object that already has an id is left unchanged unless
        // refs is exactly 2. Updating the row needs dbSave() or a null TresosDB.
        if ((tresosDB != null) && (this.m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
            return;
        }
        // A null argument keeps the object's current TresosDB. A non-null one is adopted by this
        // object.
        if (tresosDB == null) {
            tresosDB = this.m_tresosDB;
        } else {
            this.m_tresosDB = tresosDB;
        }
        final IEntity parentEntity = (IEntity) this.modelGetParent();
        // The parent, if any, must belong to the same TresosDB, so a child is never stored under a
        // parent of another database.
        if ( (parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB) ) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE,"Parent element is not part of the database");
        }
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // An open transaction is joined, not nested. This method begins, commits and rolls back
        // only when it found none open.
        final boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if ( !hasTransaction ) {
                accessor.beginTransaction();
            }
            if (refs == DB_SAVE_ASSOCIATIONS)
            {
                // Saving only the references needs a row id to refer from.
                if ( this.m_dbId < 0 ) {
                    throw new TresosDBException(TresosDBException.CODE_STATE,"Entity is not persistent");
                }
                dbSaveStartOnEvent(DB_SAVE_ASSOCIATIONS);
                dbSaveModeDependency(DB_SAVE_ASSOCIATIONS);
                dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
                dbSaveEventSource(DB_SAVE_ASSOCIATIONS);
            }
            else
            {
                if ( m_dbId < 0 )
                {
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DataSendCompletedEvent_insertSingleAttributes");
                    try
                    {
                        if ( insertSingleAttributes == null ) {
                            insertSingleAttributes = accessor.createPreparedStatement("DataSendCompletedEvent_insertSingleAttributes",accessor.createInsertRow("SWC_RTEEvent","RTEEvent_Type",new String[] {"category", "shortName", "uuid"}));
                        }
                        // Parameter 1 is the discriminator value, and parameters 2 to 4 follow the
                        // attribute order category, shortName, uuid. Invalid attributes are stored
                        // as NULL.
                        insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        if ( isCategoryValid() ) {
                            insertSingleAttributes.setString(2, getCategory());
                        } else {
                            insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                        }
                        if ( isShortNameValid() ) {
                            insertSingleAttributes.setString(3, getShortName());
                        } else {
                            insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                        }
                        if ( isUuidValid() ) {
                            insertSingleAttributes.setString(4, getUuid());
                        } else {
                            insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                        }
                        // The insert must affect exactly one row. On any other count the error is
                        // queued, and the finally block rolls back a transaction begun here.
                        if ( accessor.executeUpdate(insertSingleAttributes) != 1 ) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                            return;
                        }
                        // queryId returns the id generated by the insert just executed. From here
                        // on m_dbId is no longer negative.
                        m_dbId = accessor.queryId();
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    // Custom attributes and the cache entry are handled after the insert because
                    // both need the new id.
                    dbSaveCustomAttributes();
                    accessor.getPersistentEntityCache().addEntity(this);
                    // On every insert the mode dependency is saved with 1, whatever refs holds.
                    // The other references are saved only when bit 2 is set.
                    dbSaveModeDependency(DB_SAVE_ENTITY);
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
                    {
                        dbSaveStartOnEvent(DB_SAVE_ASSOCIATIONS);
                        dbSaveModeDependency(DB_SAVE_ASSOCIATIONS);
                        dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
                        dbSaveEventSource(DB_SAVE_ASSOCIATIONS);
                    }
                }
                else
                {
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DataSendCompletedEvent_updateSingleAttributes");
                    try
                    {
                        if ( updateSingleAttributes == null ) {
                            updateSingleAttributes = accessor.createPreparedStatement("DataSendCompletedEvent_updateSingleAttributes",accessor.createUpdateRow("SWC_RTEEvent","ID","RTEEvent_Type",new String[] {"category", "shortName", "uuid"}));
                        }
                        updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        if ( isCategoryValid() ) {
                            updateSingleAttributes.setString(2, getCategory());
                        } else {
                            updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                        }
                        if ( isShortNameValid() ) {
                            updateSingleAttributes.setString(3, getShortName());
                        } else {
                            updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                        }
                        if ( isUuidValid() ) {
                            updateSingleAttributes.setString(4, getUuid());
                        } else {
                            updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                        }
                        // Parameter 5 selects the row by id. It follows the discriminator and the
                        // three attributes.
                        updateSingleAttributes.setLong(5, m_dbId);
                        // The update must hit exactly one row. Otherwise the error is queued and
                        // no commit happens.
                        if ( accessor.executeUpdate(updateSingleAttributes) != 1 ) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_RTEEvent"));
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
            if ( !hasTransaction ) {
                accessor.commitTransaction();
            }
        }
        catch ( final SQLException e )
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
        }
        finally
        {
            // The transaction is still open here only after an early return or exception before
            // the commit, so the rollback undoes partial writes made here. An outer transaction is
            // left to its owner.
            if(!hasTransaction) {
                if ( accessor.hasTransaction() ) {
                    accessor.rollbackTransaction();
                }
            }
        }        

    }
            
    @Override
    public void dbDelete() throws TresosDBException
    {
        // An object without a row has nothing to delete.
        if ( !dbIsPersistent() ) {
            return;
        }

        // References, the mode dependency and custom attributes are released while the object
        // still has its id, so their database entries can be updated before the own row is
        // removed.
        unsetAllModeDependency();
        unsetAllStartOnEvent();
        unsetAllEventSource();
        unsetAllInternalBehavior();
        // Unsetting the parent may already have deleted this entity.
        if ( !dbIsPersistent() ) {
            return;
        }
        dbDeleteCustomAttributes();
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        final boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if ( !hasTransaction ) {
                accessor.beginTransaction();
            }
            try
            {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DataSendCompletedEvent_removeSingleAttributes");
                if ( removeSingleAttributes == null ) {
                    removeSingleAttributes = accessor.createPreparedStatement("DataSendCompletedEvent_removeSingleAttributes",accessor.deleteRowById("SWC_RTEEvent","ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch (TresosDBException e)
            {
                // A failed delete is queued, but the commit below still runs.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if ( !hasTransaction ) {
                accessor.commitTransaction();
            }
        }
        catch ( final SQLException e )
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            if(!hasTransaction)  {
                if ( accessor.hasTransaction() ) {
                    accessor.rollbackTransaction();
                }
            }
        }

        // The object is detached in every case, even when the delete failed. It is removed from
        // the cache, loses its TresosDB and gets id -1.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;        
        m_dbId = -1;

    }
            
           
    /**
     * Get AbstractTresosDBFactory
     *
     * @return AbstractTresosDBFactory
     *
     */
    @Override
    public ITresosDBFactory dbGetFactory() 
    {
        return TresosDBFactory.getInstance();
    }

           
    private IDataSendPoint m_eventSource = null;
    protected void setEventSource_(final IDataSendPoint eventSource)
    {
        setEventSource(eventSource);
    }
    
    
    /**
     * get value of attribute eventSource
     * 
     * @return value of eventSource
     *
     * @throws TresosDBException
     */
    protected DataSendPoint getEventSource_()
    {
        dbLoadEventSource(false);
        
          checkEventSource();

       
       return (DataSendPoint) m_eventSource;
      }
    
       
    /**
     * set value of attribute eventSource
     * 
     * @param eventSource value
     *
     * @throws TresosDBException
     */
    @Override
    public void setEventSource(final IDataSendPoint eventSource) throws TresosDBException
    {
        // The stored value is loaded first, so the comparison sees the database state.
        dbLoadEventSource(false);

        // Assigning the same instance again, or null when already null, writes nothing.
        if ( m_eventSource == eventSource ) {
            return;
        }
        // The check runs before anything changes, so a rejected point leaves the old reference in
        // place.
        checkSetEventSource(eventSource);

        // The old column value is cleared before the new one is written.
        if ( m_eventSource != null ) {
            dbUnsetEventSource(m_eventSource);
        }

        m_eventSource = eventSource;
        
        if ( m_eventSource != null ) {
            dbSetEventSource(m_eventSource);
        }

   }
        
    private void checkSetEventSource( final IDataSendPoint eventSource ) throws TresosDBException
    {
        // Null is always accepted, since it removes the reference.
        if ( ( eventSource == null ) ) {
            return;
        }

        // The cross-database check applies only when both sides already belong to a TresosDB.
        if ( ( dbGetTresosDB() != null ) && ( eventSource.dbGetTresosDB() != null ) ) {

            if ( dbGetTresosDB() != eventSource.dbGetTresosDB()) {

                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
            }
        }
    }

    
    protected void unsetAllEventSource() throws TresosDBException 
    {
        setEventSource(null);
    }    
    
    
    /**
     * get value of attribute eventSource
     * 
     * @return value of eventSource
     *
     * @throws TresosDBException
     */
    @Override
    public IDataSendPoint getEventSource() throws TresosDBException
    {
        dbLoadEventSource(false);
        checkEventSource();
       
       return m_eventSource;
      }
        
        
     /**
      * returns true if the value of attribute eventSource is valid
      *  
     * @return value of eventSource a boolean representation of the validity of attribute eventSource
     *
     * @throws TresosDBException
      */
    @Override
    public boolean isEventSourceValid() throws TresosDBException
    {
        dbLoadEventSource(false);
        checkEventSource();
        return (m_eventSource != null);
    }
        

    /**
     * returns true if usage of attribute eventSource is optional
     *  
     * @return boolean
     *
     */
    @Override
    public boolean isEventSourceOptional()
    {
        // eventSource is mandatory in the model, yet the setter still accepts null.
        // isEventSourceValid then returns false.
        return false;
    }

    private void checkEventSource() throws TresosDBException
    {
        // A persistent event does not keep a reference to a point without a row. Such a reference
        // is dropped through setEventSource(null).
        if ( dbIsPersistent() && ( m_eventSource != null ) && !m_eventSource.dbIsPersistent()) {
            setEventSource(null);
        }
    }


    private void dbSetEventSource(final IDataSendPoint eventSource)  throws TresosDBException
    {
        dbSetEventSource(eventSource, DB_SAVE_BOTH);
    }
    
    private boolean m_dbIsSetEventSource = false;
    
    private void dbSetEventSource( final IDataSendPoint eventSource, final int ref ) throws TresosDBException
    {
        if ( dbIsPersistent() ) {

            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
            
                // A reference is stored in the database only once its target has a row of its own.
                // Otherwise code 8 is thrown and nothing is written.
                if ( !eventSource.dbIsPersistent() ) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DataSendCompletedEvent","eventSource",getNearestIdentifiableAsPath(),"IDataSendPoint"));
                }
                // The column is written only when it is not already marked as set. setEventSource
                // clears the mark through dbUnsetEventSource before it assigns a new point, so a
                // replaced reference is always written again.
                if ( !m_dbIsSetEventSource ) {
                    final long otherId = eventSource.dbGetId();

                    PreparedStatement query = accessor.getPreparedStatement("DataSendCompletedEvent_dbSetEventSource");

                    try
                    {
                        if ( query == null ) {
                            // Parameter 1 is the referenced point's id and parameter 2 the id of
                            // this event's row. The unset path uses the same named statement and
                            // writes NULL instead.
                            query = accessor.createPreparedStatement("DataSendCompletedEvent_dbSetEventSource",accessor.createUpdateRow("SWC_RTEEvent","ID",null,new String[] {"DataSendCompletedEvent_EventSource_ID"}));
                        }
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        
                        dbExecuteUpdate(query);
                        m_dbIsSetEventSource = true;
                    }
                    catch(SQLException e)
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
    
    private void dbUnsetEventSource(final IDataSendPoint eventSource) 
    {

        if ( dbIsPersistent() && m_dbIsSetEventSource) {
        
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
            
                PreparedStatement query = accessor.getPreparedStatement("DataSendCompletedEvent_dbSetEventSource");

                try
                {
                    if ( query == null ) {
                        query = accessor.createPreparedStatement("DataSendCompletedEvent_dbSetEventSource",accessor.createUpdateRow("SWC_RTEEvent","ID",null,new String[] {"DataSendCompletedEvent_EventSource_ID"}));
                    }
                    query.setNull(1, java.sql.Types.INTEGER);
                    query.setLong(2, m_dbId);
                    
                    dbExecuteUpdate(query);
                }
                catch(SQLException e)
                {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }

            }
        }
        // The mark is cleared even when nothing was written, so a later save of a persistent
        // object writes the column anew.
        m_dbIsSetEventSource = false;
    }


    protected void dbLoadEventSource(final boolean recurse)
    {
        if ( dbIsPersistent() ) {
                
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized (accessor) {
            
                // The loaded flag is kept per entity type, not per instance. One query fills
                // eventSource for every DataSendCompletedEvent in the cache, so later
                // non-recursive calls on any instance return at once. With recurse set to true the
                // query always runs again.
                if ( !recurse && cache.isLoaded(dbGetType(),2) ) {
                    return;
                }
                final List<String> dbLoadAttributesEventSource = Arrays.asList(new String[] {"category", "shortName", "uuid"});

                PreparedStatement query = accessor.getPreparedStatement("DataSendCompletedEvent_dbLoadEventSource");
                try
                {
                    if ( query == null ) {
                        // The join selects the data send points referenced through the
                        // DataSendCompletedEvent_EventSource_ID column of SWC_RTEEvent. The loader
                        // below reads the id of the referring event from the last column.
                        query = accessor.createPreparedStatement("DataSendCompletedEvent_dbLoadEventSource",accessor.createSelectIdsFromJoin("SWC_DataSendPoint","ID",null,"SWC_RTEEvent","ID","DataSendCompletedEvent_EventSource_ID",dbLoadAttributesEventSource.toArray(new String[dbLoadAttributesEventSource.size()])));
                    }
                    final List<Pair<Long,IDataSendPoint>> referencedIds = new ArrayList<Pair<Long,IDataSendPoint>>();
                    // Each pair filled here holds the referring event id first and the loaded data
                    // send point last.
                    DataSendPoint.dbClassLoadDataSendPoint(m_tresosDB, query, dbLoadAttributesEventSource, recurse,referencedIds);

                    // Only this instance is reset before the loop. It stays null if no row refers
                    // back to it.
                    m_eventSource = null;
                    boolean isDbClassLoadDataSendCompletedEvent = false;
                    for( Pair<Long,IDataSendPoint> referencedId : referencedIds) {
                        final long id = referencedId.getFirst();
                        IDataSendCompletedEvent other = (IDataSendCompletedEvent) cache.getEntity(this.dbGetType(),id);
                        // An event id that is missing from the cache triggers one load of all
                        // events of this class. This happens at most once per call, however many
                        // ids are missing.
                        if (( other == null ) && !isDbClassLoadDataSendCompletedEvent) {
                            dbClassLoadDataSendCompletedEvent(m_tresosDB, false);
                            isDbClassLoadDataSendCompletedEvent = true;
                            other = (IDataSendCompletedEvent) cache.getEntity(this.dbGetType(),id);
                        }
                        // Ids whose entity is still absent, or is not of this class, are skipped.
                        // The set flag tells a later setEventSource that the column already holds
                        // this value.
                        if ( other instanceof DataSendCompletedEvent) {
                           ((DataSendCompletedEvent)other).m_eventSource = referencedId.getLast();
                           ((DataSendCompletedEvent)other).m_dbIsSetEventSource = true;
                        }

                    }
                    // The type is marked as loaded only after every pair has been assigned. If an
                    // exception leaves the try block, the flag stays unset and the next call
                    // queries again.
                    cache.setLoaded(this.dbGetType(),2);
                }
                catch (TresosDBException e)
                {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                }

            }
        }
    }

    protected void dbSaveEventSource(final int ref) throws TresosDBException
    {
        if ( dbIsPersistent() ) {
            // A null reference is not written, and the column is left as it is.
            if ( m_eventSource != null ) {
                dbSetEventSource(m_eventSource, ref);
            }
        }
    }

                                        
    /**
     * returns parent types of this class
     * @return parent types
     */
    public static List<Class<? extends IEntity>> getParentTypes() 
    {
        // These are the types that may contain this event.
        return Arrays.asList((Class<? extends IEntity>)IARPackage.class,
                (Class<? extends IEntity>)IAUTOSAR.class,
                (Class<? extends IEntity>)IInternalBehavior.class
                            );
    }
                                                      
    
           
    /**
     * get the parent object
     * @return parent object or null, if object has no parent
     */
    @Override
    public lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity modelGetParent() {

                // Only the internal behavior is consulted as parent, although getParentTypes also
                // lists package and AUTOSAR types.
                lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior parent = getInternalBehavior();
        if ( parent != null ) {
           return (IClassEntity) parent;
        }
        
        return null;
    }
           
    
    /**
     * checks if object has a parent set
     * @return true, if object has a parent
     */
    @Override
    public boolean modelHasParent() {
        return ( modelGetParent() != null );
    }
                                                                                                    
    
    /**
     * create a new instance of the class
     *
     * @return newly created instance
     */
    @Override
    public IClassEntity newInstance() {
        // The new instance is created through the protected constructor, so it has a fresh UUID
        // but no short name.
        return new DataSendCompletedEvent();
    }
                                                                                                                                    
    
    /**
     * get the name of the containment reference or of the single value attribute the specified object 
     * belongs to.
     *
     * @param entity for which name should be returned
     * 
     * @return null, if name is unkown
     */
    @Override
     public String modelGetName(final IClassEntity entity) {

        // The comparison is by identity, so an equal but distinct object yields null.
        if ( ( entity instanceof IModeDisablingDependency ) && ( getModeDependency() == entity ) ) {
            return "modeDependency";
        }
        
        return null;
    }
                                                                                                    
    
    /**
     * Returns true if the class can have one or more nested childs
     *  
     * @return boolean true for classes which are derived from a class, that has containment reference
     * 
     */
    public boolean modelAcceptsChilds() {
                    // Always true, since modeDependency is a contained child.
                    return true;
    }
            
                                                    
    private static List<String> s_modelChildNames = null;
            
    /**
     * returns a list of all possible names of nested childs
     *  
     * @return list of nested childs the class can have
     * 
     */
    @Override
    public List<String> modelGetChildNames() {
        // The list is built lazily on first use, is shared by all instances and cannot be
        // modified.
        if ( s_modelChildNames == null ) {
            final List<String> modelChildNames = Arrays.asList(new String[] {"modeDependency"});
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }
                                    
    
     /**
     * Get list of all child objects, that are part of this object
     *  
     * @return List of child objects
     * 
     */
    @Override
    public List<IClassEntity> modelGetChilds() {
        final List<IClassEntity> results = new LinkedList<IClassEntity>();
                        
        final IClassEntity modeDependency = (IClassEntity) getModeDependency();
        if (modeDependency != null)
        {
            results.add( modeDependency );
        }

        return results;
    }

                                    
    /**
     * Get list of child objects, that are part of this object and identified by name
     *  
     * @param name - reference or attribute name of the child
     * 
     * @return List of child objects for given name
     * 
     */
    @Override
    public List<IClassEntity> modelGetChilds(final String name) {
        final List<IClassEntity> results = new LinkedList<IClassEntity>();
                        
        switch (name) {


                                            case "modeDependency": {
                    final IClassEntity modeDependency = (IClassEntity) getModeDependency();
                    if ( modeDependency != null )
                    {
                        results.add( modeDependency );
                    }
                    break;
                }
            
            
            default:
            // TresosDBException is thrown from methods without a throws clause, so it is
            // unchecked.
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
        }
        return results;
    }
                                    
     /**
     * Add child reference to this object
     *         
     * @param name - name of the child or attribute
     * @param child to be added to this object
     * 
     */
    @Override
    public void modelAddChild(final String name, final IClassEntity child) {
        switch (name) {

                                                    case "modeDependency":
                if (!(child instanceof IModeDisablingDependency))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from " + IModeDisablingDependency.class.getSimpleName());
                }
                setModeDependency((IModeDisablingDependency)child);
                break;
            
                                default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
        }
    }
                                    
    
    /**
     * Remove child reference from this object
     *     
     * @param name - reference or attribute name of the child
     * @param child to be removed from this object
     * 
     */
    @Override
    public void modelRemoveChild(final String name, final IClassEntity child) {
        switch (name) {

                                                    case "modeDependency":
                // Any IModeDisablingDependency clears the current one, whether or not it is the
                // instance held.
                if ((child instanceof IModeDisablingDependency))
                {
                    setModeDependency(null);
                }
                else
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from " + IModeDisablingDependency.class.getSimpleName());
                }
                break;
            
                                default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
        }
    }
                                    
    
    /**
     * Return true, if containment reference or attribute is a single value
     * 
     * @param name - name of the reference or attribute
     * 
     * @return true, if reference or attribute is a single value
     * 
     * @throws TresosDBException if name is unknown
     */
     @Override
     public boolean modelIsSingleValueChild(final String name) {
        switch (name) {

                                                    case "modeDependency":
                return true;
            
                                default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
        }
     }
     
                                                                                
     /**
     * Returns true, if usage of containment reference is splitable
     * 
     * @param name - name of the reference
     * 
     * @return true, if attribute is splitable
     * 
     * @throws TresosDBException if name is unknown
     */
     @Override
     public boolean modelIsChildAtpSplitable(final String name) {
        switch (name) {

                                                    case "modeDependency":
                return false;
               
            
                                default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
        }
     }
     
                                                                                
     /**
     * Returns true, if containment reference is ordered
     * 
     * @param name - name of the reference
     * 
     * @return true, if containment is ordered
     * 
     * @throws TresosDBException if name is unknown
     */
     @Override
     public boolean modelIsChildOrdered(final String name) {
        switch (name) {

                                                    case "modeDependency":
                return false;
               
            
                                default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
        }
     }
     
     /**
      * sort ordered containment reference. Throws, if the containment reference is not ordered.
     *
     * @param name - name of the containment reference
     *
     * @param comparator - comparator object
     */

     public void modelSortOrderedChilds(final String name, final Comparator<IClassEntity> comparator) {
        switch (name) {

                                                    case "modeDependency":
                // modeDependency is single valued, so sorting is rejected.
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Containment reference "+ name + " is not ordered"); 
            
                                default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
        }
     }
                                                                                                                                                            
     private static List<String> s_modelReferenceNames = null;

    /**
    * Returns the type of the nested child
    *  
    * @return type of the nested child
    * 
    * @throws TresosDBException, if name isn't part of the class
    * 
    */
      public Class<?> modelGetChildType(final String name) 
      {
        switch (name) {
                                                    case "modeDependency":
            return IModeDisablingDependency.class;
            
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
        }
     }
     
           
    /**
     * Get all possible non containment referenced objects names
     *
     * @return list of the names
     *
     */
    @Override
    public List<String> modelGetReferenceNames() 
    {
        if ( s_modelReferenceNames == null ) {
            final List<String> modelReferenceNames = Arrays.asList(new String[] {"startOnEvent", "eventSource"});
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    } 
                                                    
    
    /**
     * Get a list of all referenced objects (none containment references)
     *  
     * @return list of referenced objects
     *         
     */
    public List<IClassEntity> modelGetReferences() {
        final List<IClassEntity> results = new LinkedList<IClassEntity>();

                                        // getStartOnEvent and getEventSource are each called
                                        // twice. getEventSource may load from the database and may
                                        // drop a reference to a point without a row.
                                        if ( getStartOnEvent() != null ) {
                results.add( (IClassEntity) getStartOnEvent());
        }
                                    if ( getEventSource() != null ) {
                results.add( (IClassEntity) getEventSource());
        }
        
        return results;
    }

                                                                
    /**
     * Get  the referenced objects (none containment references) by name
     * 
     * @param name of the reference
     *  
     * @return list of referenced objects
     *         an empty list if there aren't any references
     *
     */
    @Override
    public List<IClassEntity> modelGetReferences(final String name) {
        final List<IClassEntity> results = new LinkedList<IClassEntity>();

        switch (name) {
                    
                        case "startOnEvent":
                if ( getStartOnEvent() != null ) {
                    results.add( (IClassEntity) getStartOnEvent());
                }
                break;
            
            case "eventSource":
                if ( getEventSource() != null ) {
                    results.add( (IClassEntity) getEventSource());
                }
                break;
            
            default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
        }
        return results;
    }


     /**
     * Returns true, if usage of referenced object is splitable
     * 
     * @param name - name of the reference
     * 
     * @return true, if attribute is splitable
     * 
     * @throws TresosDBException if name is unknown
     */
     @Override
     public boolean modelIsReferenceAtpSplitable(final String name) {
        switch (name) {
                    
                        case "startOnEvent":
                return false;
            
            case "eventSource":
                return false;
               
            
                            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
        }
	}

                                                                                
     /**
     * Returns true, if referenced object is defined as orig
     * 
     * @param name - name of the reference
     * 
     * @return true, if attribute is orig
     * 
     * @throws TresosDBException if name is unknown
     */
     @Override
     public boolean modelIsReferenceAutosarOrig(final String name) {
        switch (name) {
                    
                        case "startOnEvent":
                return true;
            
            case "eventSource":
                return true;
               
            
                            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
        }
     }
     
                                                                                
     /**
     * Returns true, if referenced object is defined as orderd
     * 
     * @param name - name of the reference
     * 
     * @return true, if attribute is ordered
     * 
     * @throws TresosDBException if name is unknown
     */
     @Override
     public boolean modelIsReferenceOrdered(final String name) {
        switch (name) {
                    
                        case "startOnEvent":
                return false;
            
            case "eventSource":
                return false;
               
            
                            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
        }
     }
     
     /**
      * sort ordered refences. Throws, if the references are not ordered.
     *
     * @param name - name of the reference
     *
     * @param comparator - comparator object
     */

     public void modelSortOrderedReferences(final String name, final Comparator<IClassEntity> comparator) {
        switch (name) {
                    
                        case "startOnEvent":
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Containment reference "+ name + " is not ordered");
            
            case "eventSource":
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Containment reference "+ name + " is not ordered");
               
            
                            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
        }
     }
                            
           
                    
    /**
     * Add non containment referenced object
     *
     * @param name of the reference
     *
     * @param ref the object to be referenced
     * 
     */
    @Override
    public void modelAddReference(final String name, final IClassEntity ref) {
        switch (name) {
                    
                        case "startOnEvent":
                if (!(ref instanceof IRunnableEntity))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from " + IRunnableEntity.class.getSimpleName());
                }
                setStartOnEvent((IRunnableEntity)ref);
                break;
             
            case "eventSource":
                if (!(ref instanceof IDataSendPoint))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from " + IDataSendPoint.class.getSimpleName());
                }
                setEventSource((IDataSendPoint)ref);
                break;
             
            
                default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
        }
    }
                            

    /**
     * Remove non containment referenced object
     *
     * @param name of the reference
     *
     * @param ref the object to be referenced
     * 
     */
    @Override
    public void modelRemoveReference(final String name, final IClassEntity ref) {
        switch (name) {
                    
                        case "startOnEvent":
                 if ((ref instanceof IRunnableEntity ))
                 {
                    setStartOnEvent(null);
                 }
                 else
                 {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from " + IRunnableEntity.class.getSimpleName());
                 }
                break;
             
            case "eventSource":
                 if ((ref instanceof IDataSendPoint ))
                 {
                    setEventSource(null);
                 }
                 else
                 {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from " + IDataSendPoint.class.getSimpleName());
                 }
                break;
             
            
                default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
        }
    }
                                
    
    /**
     * Return true, if non containment reference or attribute is a single value
     * 
     * @param name - name of the reference or attribute
     * 
     * @return true, if reference or attribute is a single value
     * 
     * @throws TresosDBException if name is unknown
     */
     @Override
     public boolean modelIsSingleValueReference(final String name) {
        switch (name) {
                    
                        case "startOnEvent":
                return true;
            
            case "eventSource":
                return true;
               
            
                            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
        }
     }
     
         
    private static List<String> s_modelAttributeNames = null;
                    
    /**
    * Returns the type of the referenced object
    *  
    * @return type of the referenced object
    * 
    * @throws TresosDBException, if name isn't part of the class
    * 
    */
      public Class<?> modelGetReferenceType(final String name) 
      {
        switch (name) {
                    
                        case "startOnEvent":
                return IRunnableEntity.class;
            
            case "eventSource":
                return IDataSendPoint.class;
            
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
        }
     }
                           
          
    /**
     * Get all possible attribute names
     *
     * @return list of the attribute names
     *
     */
    @Override
    public List<String> modelGetAttributeNames() 
    {
        if ( s_modelAttributeNames == null ) {
            final List<String> modelAttributeNames = Arrays.asList(new String[] {"category", "shortName", "uuid"});
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    
    /** Get the values of a certain attribute
     *
     * @param name of the attribute
     * 
     * @return list of values of the attribute.
     *         an empty list if there aren't any attributes
     *
     */
    @Override
    public List<Object> modelGetAttribute(final String name)
    {
        final List<Object> results = new LinkedList<Object>();
        switch (name) {
            
                case "category" :
                    if ( isCategoryValid() ) {
                        results.add( getCategory() );
                    }
                    break;
                            
                case "shortName" :
                    if ( isShortNameValid() ) {
                        results.add( getShortName() );
                    }
                    break;
                            
                case "uuid" :
                    if ( isUuidValid() ) {
                        results.add( getUuid() );
                    }
                    break;
                            
            
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
        }    
        return results;
    }
                            
                            

    /** Get all attributes
     *
     * @return list of all attribute values 
     *         an empty list if there aren't any attributes
     *
     */
    public List<Object> modelGetAttributes()
    {
        final List<Object> results = new LinkedList<Object>();
                                             if ( isCategoryValid() ) {
                results.add( getCategory());
                }
                                if ( isShortNameValid() ) {
                results.add( getShortName());
                }
                                if ( isUuidValid() ) {
                results.add( getUuid());
                }
        
        return results;
    }
    
                            
    /**
     * Add new attribute
     *
     * @param name - of the attribute
     */
    @Override
    public void modelAddAttribute(final String name, final Object value)
    {
        switch (name) {
                    
                  case "category" :
                      // value must be a String or null, otherwise the cast throws
                      // ClassCastException.
                      setCategory((java.lang.String) value);
                    break;
                        
                  case "shortName" :
                      setShortName((java.lang.String) value);
                    break;
                        
                  case "uuid" :
                      setUuid((java.lang.String) value);
                    break;
                        
                                
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
        }    
    }
    
    
    /**
     * Remove old attribute
     *
     * @param name - of the attribute
     * 
     * @param value of the attribute
     */
    @Override
    public void modelRemoveAttribute(final String name, final Object value)
    {
        switch (name) {
                    
                  case "category" :
                      // The value argument is ignored, and the attribute is marked invalid
                      // whatever is passed.
                      setCategoryInvalid();
                    break;
                        
                  case "shortName" :
                      setShortNameInvalid();
                    break;
                        
                  case "uuid" :
                      setUuidInvalid();
                    break;
                        
                                
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
        }    
    }
    
 
     /**
     * Return true, if containment reference or attribute is a single value
     * 
     * @param name - name of the reference or attribute
     * 
     * @return true, if reference or attribute is a single value
     * 
     * @throws TresosDBException if name is unknown
     */
    @Override
    public boolean modelIsSingleValueAttribute(final String name)
    {
        switch (name) {
                    
                  case "category" :
                      return true;
                        
                  case "shortName" :
                      return true;
                        
                  case "uuid" :
                      return true;
                        
                                
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
        }    
    }

                                                                                     
    /**
     * Get the type of attribute
     *
     * @param name - of the attribute
     */
    public Class<?> modelGetAttributeType(final String name)
    {
        switch (name) {
                    
                  case "category" :
                      return java.lang.String.class;
                        
                  case "shortName" :
                      return java.lang.String.class;
                        
                  case "uuid" :
                      return java.lang.String.class;
                        
                                
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
        }    
    }

        
      
    /**
     * Starts model verification of this object.
     * @param verifier - verifying object; if null, no verification will be done and a missing verifier status is added.
     * @param recursive - passed on to the verification of the super class
     * 
     * @param status contains the errors and warnings of the verification
     *
     */
    @Override
    public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status)
    {
        // Only AbstractVerifier instances can check this class. The checks of the base class run
        // first, then those specific to DataSendCompletedEvent.
        if (verifier instanceof AbstractVerifier) 
        {
            super.verify(verifier, recursive, status);
            
            ((AbstractVerifier)verifier).verifyDataSendCompletedEvent(this, status);
        } 
        else if (verifier == null) 
        {
            // For a null or incompatible verifier only a status is added. With a null status
            // nothing is reported.
            if (status != null) 
            {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.rteevents.DataSendCompletedEvent"));
			}
		} 
        else 
        {
            if (status != null) 
            {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.rteevents.DataSendCompletedEvent"));
			}
		}
    }
        
    /**
     * Returns all custom attribute definitions of the object's class.
     * 
     * @return map with custom attribute definitions associated with attribute name
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() 
    {
        // Definitions are looked up by the factory's model type and this class's name.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "DataSendCompletedEvent");
    }
        
    /**
     * Returns the custom attribute definition for the specified custom AttributeName.
     * 
     * @return custom attribute definition associated with the passed attribute name
     * 
     * @see #getCustomAttributeDefinitions()
     */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName)
    {
        return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "DataSendCompletedEvent", attributeName);
    }
}
