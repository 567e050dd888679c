/*
 * Stores an AUTOSAR data read access element as one row of the SWC_DataReadAccess table and maps
 * it to an in-memory entity. Static loaders run prepared statements through the DatabaseAccessor.
 * They keep one instance per row in the accessor's PersistentEntityCache, and instance methods
 * insert, update or delete that row inside a transaction. Two references (an RPortPrototype and a
 * DataElementPrototype) and the parent RunnableEntity are loaded lazily in bulk for all cached
 * instances, with per-kind loaded flags kept in the cache. The m_dbLoop flag is set while dbLoad
 * fills fields; during that time saves and parent renames are suppressed. A generic model
 * interface exposes attributes and references by name. Setting a null parent deletes the row.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.dataelements;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.components.RPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.portinterface.DataElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.RunnableEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IRPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IDataElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.dataelements.IDataReadAccess;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

/**
 * Internal implementation of IDataReadAccess.
 */
public class DataReadAccess 
    extends AbstractIdentifiable
    implements IPersistentEntity, IIdentifiableClassEntity, IDataReadAccess, IConstants, IModelElementNames
{

    // c'tor used by newInstance()
    protected DataReadAccess()
    {
        // Only a fresh random UUID is set here; short name, category and the database binding stay
        // unset until a caller fills them.
        setUuid(java.util.UUID.randomUUID().toString());
    }

    // c'tor for new elements
    public DataReadAccess(String shortName)
    {
        // A null or empty short name is rejected before any field is set. The UUID is generated
        // per instance, so two elements built with the same short name still get different UUIDs.
        lorlara.tresos.lib2.api.internal.Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(java.util.UUID.randomUUID().toString());
    }

    @Override
    public Class<? extends IEntity> getClassType() 
    {
        // Reports the public interface type, while dbGetType reports the implementation class; the
        // persistence code below keys the entity cache and its loaded flags on dbGetType.
        return IDataReadAccess.class;
    }

    @Override
    public Class<?> dbGetType() 
    {
        return DataReadAccess.class;
    }

    @Deprecated
    public DataReadAccess( TresosDB tresosDB, long id )
    {
        // Binds to an existing row and reads its attributes at once through a separate query, so
        // construction itself queries the database and throws if the ID is negative.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    @Deprecated
    public DataReadAccess( TresosDB tresosDB, long id, ResultSet result, java.util.List<String> attributes )
    {
        // Fills the fields from the row the caller's ResultSet is positioned on; attributes gives
        // the column order, and the ResultSet is left open so the caller can keep iterating.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    @Override
    public void dbSetTresosDB( lorlara.tresos.tresosdb.api.model.TresosDB tresosDB )
    {
        // Skips the superclass work when the database is unchanged; nonRecursiveSetRunnableEntity
        // calls this with the parent's database each time a parent is set.
        if( m_tresosDB == tresosDB )
            return;
        super.dbSetTresosDB(tresosDB);
    }

    static public java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.dataelements.IDataReadAccess> dbClassLoadDataReadAccess( TresosDB tresosDB, boolean recurse )
        throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        // Loads every row of SWC_DataReadAccess. The ID-only statement is built once and kept
        // under its name in the accessor; because no attribute list is passed on, each new
        // instance then runs its own dbLoad query.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        java.sql.PreparedStatement selectIds = accessor.getPreparedStatement("DataReadAccess_selectIds");

        if( selectIds == null )
            selectIds = accessor.createPreparedStatement("DataReadAccess_selectIds",
                                                         accessor.createSelectIds("SWC_DataReadAccess","ID",null,null));

        return dbClassLoadDataReadAccess(tresosDB,selectIds,null,recurse);
    }

    static public lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.dataelements.IDataReadAccess dbClassLoadDataReadAccess( TresosDB tresosDB, long id, boolean recurse )
        throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // Loads a single row by ID through the general loader. Errors in binding or querying are
        // queued on tresosDB instead of being thrown, and the method then returns null.
        java.sql.PreparedStatement selectClassById = accessor.createPreparedStatement("DataReadAccess_selectClassById",
                                                                                      accessor.createSelectRowById("SWC_DataReadAccess","ID",null,null));
        try
        {
            selectClassById.setLong(1, id);
        }
        catch (java.sql.SQLException e)
        {
            tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.dataelements.IDataReadAccess> loadedClasses = dbClassLoadDataReadAccess(tresosDB,selectClassById,null,recurse);

        // The first entity in row order is returned; an empty or null set means no row matched or
        // the query failed.
        return ( loadedClasses != null && loadedClasses.size() > 0 )?(loadedClasses.iterator().next()):null;
    }

    static public java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.dataelements.IDataReadAccess> dbClassLoadDataReadAccess( TresosDB tresosDB, java.sql.PreparedStatement statement, java.util.List<String> attributes, boolean recurse )
    {
        // Convenience form for callers that do not need referring IDs.
        return dbClassLoadDataReadAccess( tresosDB, statement, attributes, recurse, null );
    }

    static public java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.dataelements.IDataReadAccess> dbClassLoadDataReadAccess( TresosDB tresosDB, java.sql.PreparedStatement statement, java.util.List<String> attributes, boolean recurse, java.util.List<lorlara.tresos.lib2.util.Pair<Long,lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.dataelements.IDataReadAccess>> referingIds )
    {
        // Entities keep row order, and because the cache hands back the same instance for a
        // repeated ID, a duplicate row adds nothing. Failures are queued on tresosDB, and the set
        // collected so far is returned, which is empty but not null on early failure.
        java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.dataelements.IDataReadAccess> classes = new java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.dataelements.IDataReadAccess>();

        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The accessor lock serialises the query and the row walk with other users of the same
            // accessor; loading of referenced entities happens after this block ends.
            synchronized(accessor)
            {
                java.sql.ResultSet result = null;
                try
                {
                   result= accessor.executeQuery(statement);
                }
                catch (lorlara.tresos.tresosdb.api.log.TresosDBException e)
                {
                    tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }

                // A null result is handled the same way as one with no rows.
                if( result == null )
                    return classes;

                // When referingIds is given, the last column holds the ID of the row that refers
                // to each loaded entity; for example a five-column result is read at column 5.
                // Without the list, -1 marks that column as unused.
                int columns = (referingIds!=null)?(result.getMetaData().getColumnCount()):(-1);
    
                while( result.next() )
                {
                    lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.dataelements.IDataReadAccess o = dbClassLoadCreateClassDataReadAccess(tresosDB,result,attributes);
                    // Null means the row's ID could not be read; that row is skipped and the walk
                    // goes on.
                    if( o == null )
                        continue;
                    classes.add(o);
                    // Pairs the referring ID with the entity so the caller can attach each loaded
                    // entity to the row that points at it.
                    if( referingIds != null )
                        referingIds.add(new lorlara.tresos.lib2.util.Pair(new Long(result.getLong(columns)),o));
                }
               
                result.close();
            }

            // Referenced entities are loaded only once the set is complete; after the first pass
            // the per-kind loaded flags in the cache make further dbLoadReferenced calls return
            // without querying.
            if( recurse )
            {
                java.util.Iterator<lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.dataelements.IDataReadAccess> it = classes.iterator();
                while( it.hasNext() )((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity)(it.next())).dbLoadReferenced();
            }
        }
        catch(java.sql.SQLException e)
        {
            // An SQLException while reading rows or metadata ends the walk; entities already added
            // stay in the returned set.
            tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }

        return classes;
    }

    static public java.util.LinkedHashMap<String,lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.dataelements.IDataReadAccess> dbClassLoadIdentifiableDataReadAccess( TresosDB tresosDB, java.sql.PreparedStatement statement, java.util.List<String> attributes, boolean recurse )
    {
        return dbClassLoadIdentifiableDataReadAccess (tresosDB,statement,attributes,recurse,null);
    }
    
    static public java.util.LinkedHashMap<String,lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.dataelements.IDataReadAccess> dbClassLoadIdentifiableDataReadAccess( TresosDB tresosDB, java.sql.PreparedStatement statement, java.util.List<String> attributes, boolean recurse, java.util.List<lorlara.tresos.lib2.util.Pair<Long,lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.dataelements.IDataReadAccess>> referingIds )
    {
        // Same flow as dbClassLoadDataReadAccess, but keyed by short name. A later row with an
        // equal short name replaces the earlier entry and keeps its position, so the map can hold
        // fewer entities than there were rows.
        java.util.LinkedHashMap<String,lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.dataelements.IDataReadAccess> classes = new java.util.LinkedHashMap<String,lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.dataelements.IDataReadAccess>();
        
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized(accessor)
            {
                java.sql.ResultSet result = null;
                try
                {
                   result= accessor.executeQuery(statement);
                }
                catch (lorlara.tresos.tresosdb.api.log.TresosDBException e)
                {
                    tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
    
                if( result == null )
                    return classes;
    
                int columns = (referingIds!=null)?(result.getMetaData().getColumnCount()):(-1);
    
                while( result.next() )
                {
                    lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.dataelements.IDataReadAccess o = dbClassLoadCreateClassDataReadAccess(tresosDB,result,attributes);
                    if( o == null )
                        continue;
                    classes.put(o.getShortName(),o);
                    // Even a row whose entity was replaced in the map still gets its pair added to
                    // referingIds.
                    if( referingIds != null )
                        referingIds.add(new lorlara.tresos.lib2.util.Pair(new Long(result.getLong(columns)),o));
                }
                
                result.close();
            }
                
            if( recurse )
            {
                // Iterates the map values, so only entities still present after short-name
                // replacement get their references loaded here.
                java.util.Iterator<lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.dataelements.IDataReadAccess> it = classes.values().iterator();
                while( it.hasNext() )((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity)(it.next())).dbLoadReferenced();
            }
        }
        catch(java.sql.SQLException e)
        {
            tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }

        return classes;
    }

    static private lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.dataelements.IDataReadAccess dbClassLoadCreateClassDataReadAccess( TresosDB tresosDB, java.sql.ResultSet result, java.util.List<String> attributes )
        throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        try
        {
            // Column 1 is read as the row ID; dbLoad relies on the same layout by offsetting
            // attribute positions by 2.
            long id = result.getLong(1);

            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            // The cache keeps one instance per class and ID. An entity already in memory is
            // returned as it is, and its fields are not overwritten from this row.
            lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.dataelements.IDataReadAccess o = (lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.dataelements.IDataReadAccess)accessor.getPersistentEntityCache().getEntity(DataReadAccess.class,id);
    
            if( o == null )
            {
                // Without an attribute list the new instance runs its own query; with one it reads
                // the caller's current row.
                if( attributes == null )
                    o = new DataReadAccess(tresosDB,id);
                else
                    o = new DataReadAccess(tresosDB,id,result,attributes);

                // Registered only after construction succeeded, so later lookups by this ID return
                // this instance.
                accessor.getPersistentEntityCache().addEntity((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity)o);
            }

            return o;
        }
        catch(java.sql.SQLException e)
        {
            tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }

        // Reached only after an SQLException has been queued; the callers skip the null.
        return null;
    }

    @Override
    public boolean dbLoad()
        throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        // Passing nulls makes dbLoad run its own single-row query for this ID.
        return dbLoad(null,null);
    }

    public boolean dbLoad( ResultSet result, List<String> attributes )
        throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        // Both checks throw, unlike the query failures below, which are queued and give false.
        if( m_dbId < 0 )
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"id is not set");

        if( m_tresosDB == null )
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"TresosDB is not set");

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
            boolean ownQuery=false;

            // Either argument being null forces a fresh query, so a supplied result set is ignored
            // unless an attribute list comes with it.
            if( result == null || attributes == null )
            {
                ownQuery=true;

                PreparedStatement stmnt = accessor.getPreparedStatement("DataReadAccess_selectClassSingleAttributes");

                // The order of this array sets the column order of the query and, through
                // attributes, the column each field is read from.
                final String[] attrs = new String[]{"category","shortName","uuid"};

                try
                {
                    if( stmnt == null )
                        stmnt = accessor.createPreparedStatement("DataReadAccess_selectClassSingleAttributes",
                                                                 accessor.createSelectRowById("SWC_DataReadAccess","ID",null,attrs));

                    attributes = Arrays.asList(attrs);

                    stmnt.setLong(1, m_dbId);

                    result = accessor.executeQuery(stmnt);
                    // False with no field changed when no row has this ID; otherwise the result is
                    // left on the row to be read.
                    if( result == null || !result.next() )
                        return false;
                }
                catch (java.sql.SQLException e)
                {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }

            try
            {
                // While this flag is set, dbSave returns at once and setShortName skips its parent
                // rename, so the setters below only fill fields. The finally block clears it on
                // every exit, including an SQLException.
                m_dbLoop = true;

                int idx = 0;
                
                // JDBC columns start at 1 and column 1 holds the ID, so a name at list position p
                // is read from column p + 2. With the default list, category is column 2,
                // shortName 3 and uuid 4. Each of the three names must be in attributes; an absent
                // name gives -1 + 2 = 1, the ID column.
                idx = attributes.indexOf("category")+2;
                // A column whose reported type is NULL marks the field invalid instead of storing
                // a value.
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                    setCategory(result.getString(idx));
                else
                    setCategoryInvalid();
                idx = attributes.indexOf("shortName")+2;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                    setShortName(result.getString(idx));
                else
                    setShortNameInvalid();
                idx = attributes.indexOf("uuid")+2;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                    setUuid(result.getString(idx));
                else
                    setUuidInvalid();

                // Only a result this method opened is closed; a caller-supplied one stays open for
                // the caller's loop.
                if( ownQuery )
                    result.close();
            }
            catch(SQLException e)
            {
                m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            finally
            {
                m_dbLoop = false;
            }

            // Reset after every successful load, whether the values came from this method's own
            // query or from a caller's row.
            m_customAttributes = null;

            return true;
        }
    }

    @Override
    public void dbLoadReferenced()
        throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        // Each call fills one reference kind for all cached DataReadAccess entities and marks it
        // loaded, so repeated calls run no further queries.
        dbLoadRPortPrototype(false);
        dbLoadDataElementPrototype(false);
        dbLoadRunnableEntity(false);
    }

    @Override
    public void dbSave()
        throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        // Does nothing for an entity that is not bound to a database or has no row. Passing a null
        // database makes an existing row take the update branch below.
        if( m_tresosDB == null || m_dbId < 0 )
            return;

        dbSave(null,DB_SAVE_BOTH);
    }

    @Override
    public void dbSave( TresosDB tresosDB )
        throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        // Saves in DB_SAVE_BOTH mode into the given database, which is adopted when the entity has
        // none yet.
        dbSave( tresosDB, DB_SAVE_BOTH );
    }

    /**
     * refs == DB_SAVE_ASSOCIATIONS writes only the stored reference IDs of an existing row. Any other value with bit
     * 1 or bit 2 set inserts or updates the attribute columns. A value with neither of the low two
     * bits set is rejected.
     */
    @Override
    public void dbSave( TresosDB tresosDB, int refs )
        throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        // A save reached while dbLoad is filling fields is ignored, so loading does not write back
        // the values it is reading.
        if( m_dbLoop )
            return;

        // Once it has a row, an entity stays tied to its database. Passing a different one is an
        // error, while passing null or the same database is allowed.
        if( tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0 )
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER,
                                                                         "Object is already saved to another TresosDB");

        // Rejects a mode in which neither of the DB_SAVE_BOTH bits is set.
        if( (refs&DB_SAVE_BOTH) == 0 )
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER,"refs is not set");

        // With an explicit database, an entity that already has a row is left alone unless only
        // its associations are asked for. Attribute updates of an existing row need a null
        // database argument, as dbSave() passes.
        if( tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS )
            return;

        // A null argument reuses the bound database; otherwise the argument becomes the bound one
        // before the parent check.
        if( tresosDB == null )
            tresosDB = m_tresosDB;
        else
            m_tresosDB = tresosDB;

        // modelGetParent returns the runnable entity, so that parent must already belong to the
        // same database; an entity without a parent passes.
        lorlara.tresos.tresosdb.api.model.IEntity parentEntity = (lorlara.tresos.tresosdb.api.model.IEntity)modelGetParent();

        if( parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB )
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_DATABASE,
                                                                         "Parent element is not part of the database");

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // A transaction is opened only when none is running, so a save nested in a caller's
        // transaction is committed or rolled back by that caller.
        boolean hasTransaction = accessor.hasTransaction();

        try
        {
            if( !hasTransaction )
                accessor.beginTransaction();

            if( refs == DB_SAVE_ASSOCIATIONS )
            {
                // refs == DB_SAVE_ASSOCIATIONS rewrites only reference columns, so the row must exist already.
                if( m_dbId < 0 )
                    throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_STATE,
                                                                                 "Entity is not persistent");
    
                dbSaveRPortPrototype(DB_SAVE_ASSOCIATIONS);
                dbSaveDataElementPrototype(DB_SAVE_ASSOCIATIONS);
                dbSaveRunnableEntity(DB_SAVE_ASSOCIATIONS);
            }
            else
            {
                // A negative ID means there is no row yet. The attributes are inserted and the
                // generated ID is taken; then custom attributes are saved and the entity is
                // registered in the cache. References are written last, because the reference
                // writes only happen once the entity is persistent.
                if( m_dbId < 0 )
                {
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DataReadAccess_insertSingleAttributes");
                    try
                    {
                        if( insertSingleAttributes == null )
                            insertSingleAttributes = accessor.createPreparedStatement("DataReadAccess_insertSingleAttributes",
                                                                                      accessor.createInsertRow("SWC_DataReadAccess",
                                                                                                               null,
                                                                                                               new String[] {"category","shortName","uuid"}));
        
                        // Parameters 1 to 3 follow the column array above; an invalid field is
                        // stored as SQL NULL.
                        if( isCategoryValid() )
                            insertSingleAttributes.setString(1, getCategory());
                        else
                            insertSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
                        if( isShortNameValid() )
                            insertSingleAttributes.setString(2, getShortName());
                        else
                            insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                        if( isUuidValid() )
                            insertSingleAttributes.setString(3, getUuid());
                        else
                            insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
    
                        // Any count other than one inserted row is queued as an error. The early
                        // return skips the commit, so the finally block rolls back a transaction
                        // that this call opened.
                        if( accessor.executeUpdate(insertSingleAttributes) != 1  )
                        {
                            m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                            return;
                        }
        
                        // The new ID comes from the accessor right after the insert and before any
                        // other statement runs.
                        m_dbId = accessor.queryId();
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }

                    dbSaveCustomAttributes();

                    accessor.getPersistentEntityCache().addEntity(this);
                    
                    // The association bit decides whether references set before the first save are
                    // written now; each save helper writes only a non-null reference.
                    if( (refs & DB_SAVE_ASSOCIATIONS) != 0 )
                    {
                        dbSaveRPortPrototype(DB_SAVE_ASSOCIATIONS);
                        dbSaveDataElementPrototype(DB_SAVE_ASSOCIATIONS);
                        dbSaveRunnableEntity(DB_SAVE_ASSOCIATIONS);
                    }
                }
                else
                {
                    // An existing row gets all three attribute columns rewritten from the current
                    // fields, and parameter 4 binds this row's ID.
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DataReadAccess_updateSingleAttributes");
                    try
                    {
                        if( updateSingleAttributes == null )
                            updateSingleAttributes = accessor.createPreparedStatement("DataReadAccess_updateSingleAttributes",
                                                                                      accessor.createUpdateRow("SWC_DataReadAccess",
                                                                                                               "ID",
                                                                                                               null,
                                                                                                               new String[] {"category","shortName","uuid"}));

                        if( isCategoryValid() )
                            updateSingleAttributes.setString(1, getCategory());
                        else
                            updateSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
                        if( isShortNameValid() )
                            updateSingleAttributes.setString(2, getShortName());
                        else
                            updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                        if( isUuidValid() )
                            updateSingleAttributes.setString(3, getUuid());
                        else
                            updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);

                        updateSingleAttributes.setLong(4, m_dbId);

                        // A count of zero or several changed rows is queued as an error; without
                        // the commit, the finally block rolls back this call's transaction.
                        if( accessor.executeUpdate(updateSingleAttributes) != 1  )
                        {
                            m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_DataReadAccess"));
                            return;
                        }
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }

            // Commits only a transaction this call began; an enclosing one stays open.
            if( !hasTransaction )
                accessor.commitTransaction();
        }
        catch(java.sql.SQLException e)
        {
            m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            // The transaction can still be open here only after an early return or an exception,
            // and then this call's own transaction is rolled back.
            if( !hasTransaction && accessor.hasTransaction() )
                accessor.rollbackTransaction();
        }
    }

    @Override
    public void dbDelete()
        throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        // Deleting an entity that was never stored does nothing.
        if( !dbIsPersistent() )
            return;

        // The references are cleared first, which writes NULL into their columns, and then the
        // parent link is cleared. Clearing the parent runs dbDelete again through
        // dbUnsetRunnableEntity, and that inner call removes the row.
        unsetAllRPortPrototype();
        unsetAllDataElementPrototype();
        unsetAllRunnableEntity();

        // Unsetting the parent may already have deleted this entity.
        if( !dbIsPersistent() )
            return;
        // Custom attributes are removed before the row itself.
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        boolean hasTransaction = accessor.hasTransaction();

        try
        {
            if( !hasTransaction )
                accessor.beginTransaction();

            try
            {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DataReadAccess_removeSingleAttributes");
                if( removeSingleAttributes == null )
                    removeSingleAttributes = accessor.createPreparedStatement("DataReadAccess_removeSingleAttributes",
                                                                              accessor.deleteRowById("SWC_DataReadAccess","ID"));
                removeSingleAttributes.setLong(1, m_dbId);
                // The row count of the delete is not checked; only a thrown TresosDBException is
                // queued.
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch (TresosDBException e)
            {
                m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }

            if( !hasTransaction )
                accessor.commitTransaction();
        }
        catch(java.sql.SQLException e)
        {
            m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            if( !hasTransaction && accessor.hasTransaction() )
                accessor.rollbackTransaction();
        }

        // After the row is gone, the entity leaves the cache and is unbound. ID -1 makes it
        // non-persistent, so saving it into a database again takes the insert branch.
        accessor.getPersistentEntityCache().removeEntity(this);

        m_tresosDB = null;

        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory()
    {
        // All instances return the same shared factory.
        return lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory.getInstance();
    }

    /**
     * The reference fields are filled lazily by their dbLoad methods and can be null.
     * m_rPortPrototype and m_dataElementPrototype mirror foreign-key columns of this entity's row,
     * and m_runnableEntity holds the parent.
     */
    private lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IRPortPrototype m_rPortPrototype = null;
    private lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IDataElementPrototype m_dataElementPrototype = null;
    private lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IRunnableEntity m_runnableEntity = null;

    protected void setRPortPrototype_( lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IRPortPrototype rPortPrototype )
    {
        setRPortPrototype( rPortPrototype );
    }

    protected lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.components.RPortPrototype getRPortPrototype_()
    {
        // Same load and check as getRPortPrototype, then narrows to the internal class; a
        // reference of another IRPortPrototype implementation throws ClassCastException.
        dbLoadRPortPrototype(false);
        
        checkRPortPrototype();

        return (lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.components.RPortPrototype)m_rPortPrototype;
    }

    @Override
    public void setRPortPrototype( lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IRPortPrototype rPortPrototype )
        throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        // Loading first makes the comparison below see the stored reference rather than an
        // unloaded null.
        dbLoadRPortPrototype(false);
        
        if( m_rPortPrototype == rPortPrototype )
            return;

        // Rejects a target bound to a different database before any column is touched.
        checkSetRPortPrototype(rPortPrototype);

        // The old column value is cleared before the new one is written; when this entity is not
        // persistent, both steps only change the field.
        if( m_rPortPrototype != null )
            dbUnsetRPortPrototype(m_rPortPrototype);

        m_rPortPrototype = rPortPrototype;

        if( m_rPortPrototype != null )
            dbSetRPortPrototype(m_rPortPrototype);
    }

    private void checkSetRPortPrototype( lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IRPortPrototype rPortPrototype )
        throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        // Null clears the reference and is always accepted; the check also passes when this entity
        // or the target has no database.
        if( rPortPrototype == null )
            return;

        if( dbGetTresosDB() != null && rPortPrototype.dbGetTresosDB() != null &&
            dbGetTresosDB() != rPortPrototype.dbGetTresosDB() )
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER,
                                                                         "Cannot add reference to entity in another TresosDB");
    }

    protected void unsetAllRPortPrototype()
        throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        setRPortPrototype(null);
    }

    @Override
    public lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IRPortPrototype getRPortPrototype()
        throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        dbLoadRPortPrototype(false);

        checkRPortPrototype();

        return m_rPortPrototype;
    }

    @Override
    public boolean isRPortPrototypeValid()
        throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        dbLoadRPortPrototype(false);

        checkRPortPrototype();

        return m_rPortPrototype != null;
    }

    @Override
    public boolean isRPortPrototypeOptional()
    {
        return false;
    }

    private void checkRPortPrototype()
        throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        // A persistent entity drops a reference to a target that is no longer persistent; the drop
        // goes through setRPortPrototype, so the column is cleared too.
        if( dbIsPersistent() && m_rPortPrototype != null && !m_rPortPrototype.dbIsPersistent() )
            setRPortPrototype(null);
    }

    private void dbSetRPortPrototype( IRPortPrototype rPortPrototype )
        throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        dbSetRPortPrototype( rPortPrototype, DB_SAVE_BOTH );
    }

    /**
     * True while the RPortPrototype column of this row holds the current target's ID. It stops
     * dbSetRPortPrototype from writing the same value again and lets dbUnsetRPortPrototype skip a
     * NULL write when nothing was stored.
     */
    private boolean m_dbIsSetRPortPrototype = false;

    private void dbSetRPortPrototype( IRPortPrototype rPortPrototype, int ref )
        throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        // Before the entity has a row nothing is written; dbSave writes the reference after the
        // insert.
        if( dbIsPersistent() )
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                // The target must already be stored, because its ID goes into the column; an
                // unsaved target throws CODE_STATE instead of being queued.
                if( !rPortPrototype.dbIsPersistent() )
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                                                lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DataReadAccess","rPortPrototype",this.getNearestIdentifiableAsPath(),"IRPortPrototype"));

                if( !m_dbIsSetRPortPrototype )
                {
                    long otherId = rPortPrototype.dbGetId();

                    // Set and unset share this named statement: parameter 1 is the target ID or
                    // NULL, and parameter 2 is this row's ID.
                    PreparedStatement query = accessor.getPreparedStatement("DataReadAccess_dbSetRPortPrototype");
                    try
                    {
                        if( query == null )
                            query = accessor.createPreparedStatement("DataReadAccess_dbSetRPortPrototype",
                                                                     accessor.createUpdateRow("SWC_DataReadAccess","ID",null,
                                                                                              new String[] {"DataReadAccess_RPortPrototype_ID"}));
                        query.setLong(1,otherId);
                        query.setLong(2,m_dbId);

                        dbExecuteUpdate(query);

                        // Set only after a successful update, so a failed write is tried again on
                        // the next save.
                        m_dbIsSetRPortPrototype = true;
                    }
                    catch (java.sql.SQLException e)
                    {
                        m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetRPortPrototype( IRPortPrototype rPortPrototype )
    {
        // A NULL is written only when this entity is stored and the column is marked as set.
        if( dbIsPersistent() && m_dbIsSetRPortPrototype )
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                PreparedStatement query = accessor.getPreparedStatement("DataReadAccess_dbSetRPortPrototype");
                try
                {
                    if( query == null )
                        query = accessor.createPreparedStatement("DataReadAccess_dbSetRPortPrototype",
                                                                 accessor.createUpdateRow("SWC_DataReadAccess","ID",null,
                                                                                          new String[] {"DataReadAccess_RPortPrototype_ID"}));
                    query.setNull(1,java.sql.Types.INTEGER);
                    query.setLong(2,m_dbId);
                    
                    dbExecuteUpdate(query);
                }
                catch (java.sql.SQLException e)
                {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        // Cleared in every case, so the next dbSetRPortPrototype writes the new ID.
        m_dbIsSetRPortPrototype = false;
    }

    protected void dbLoadRPortPrototype( boolean recurse )
    {
        // Fills the RPortPrototype reference of cached DataReadAccess entities with one join
        // query. Flag 0 in the cache marks this kind as loaded for the class, so later calls
        // return early unless recurse is set.
        if( dbIsPersistent() )
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                if( !recurse && cache.isLoaded(dbGetType(),0) )
                    return;

                // The attributes travel with the join so that each referenced port is built from
                // the joined row rather than by its own query; the list order sets the column
                // positions.
                java.util.List<String> dbLoadAttributesRPortPrototype = Arrays.asList("category","shortName","uuid");

                PreparedStatement query = accessor.getPreparedStatement("DataReadAccess_dbLoadRPortPrototype");
                try
                {
                    if( query == null )
                        query = accessor.createPreparedStatement("DataReadAccess_dbLoadRPortPrototype",
                                                                 accessor.createSelectIdsFromJoin("SWC_PortPrototype","ID","PortPrototype_Type","SWC_DataReadAccess","ID","DataReadAccess_RPortPrototype_ID",
                                                                 dbLoadAttributesRPortPrototype.toArray(new String[dbLoadAttributesRPortPrototype.size()])));

                    java.util.List<lorlara.tresos.lib2.util.Pair<Long,IRPortPrototype>> referencedIds = new ArrayList<lorlara.tresos.lib2.util.Pair<Long,IRPortPrototype>>();
                    // referencedIds receives pairs of the referring DataReadAccess ID, taken from
                    // the last column, and the loaded port.
                    RPortPrototype.dbClassLoadRPortPrototype(m_tresosDB,query,dbLoadAttributesRPortPrototype,recurse,referencedIds);

                    // Cleared before the loop so this entity ends with no reference when no pair
                    // names it; other cached instances keep their value unless a pair names them.
                    m_rPortPrototype = null;
                    
                    boolean isDbClassLoadDataReadAccess = false;

                    for( lorlara.tresos.lib2.util.Pair<Long,IRPortPrototype> referencedId : referencedIds )
                    {
                        long id = ((Long)(referencedId.getFirst())).longValue();
                        IDataReadAccess other = (IDataReadAccess)cache.getEntity(dbGetType(),id);
                        // A referring ID that is missing from the cache triggers one load of all
                        // DataReadAccess rows, at most once per call; an ID still not found after
                        // that is skipped.
                        if( other == null && !isDbClassLoadDataReadAccess )
                        {
                            dbClassLoadDataReadAccess(m_tresosDB,false);
                            isDbClassLoadDataReadAccess = true;
                            other = (IDataReadAccess)cache.getEntity(dbGetType(),id);
                        }
                        // Assigning the fields directly records the stored link without writing it
                        // back, as setRPortPrototype would.
                        if( other instanceof DataReadAccess )
                        {
                            ((DataReadAccess)other).m_rPortPrototype = (IRPortPrototype)(referencedId.getLast());
                            ((DataReadAccess)other).m_dbIsSetRPortPrototype = true;
                        }
                    }
                    cache.setLoaded(dbGetType(),0);
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                }
            }
        }
    }

    protected void dbSaveRPortPrototype( int ref )
        throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        // Writes the reference during dbSave, but only when the column is not already marked as
        // set.
        if( dbIsPersistent() && m_rPortPrototype != null )
            dbSetRPortPrototype(m_rPortPrototype,ref);
    }

    protected void setDataElementPrototype_( lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IDataElementPrototype dataElementPrototype )
    {
        setDataElementPrototype( dataElementPrototype );
    }

    protected lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.portinterface.DataElementPrototype getDataElementPrototype_()
    {
        dbLoadDataElementPrototype(false);
        
        checkDataElementPrototype();

        return (lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.portinterface.DataElementPrototype)m_dataElementPrototype;
    }

    @Override
    public void setDataElementPrototype( lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IDataElementPrototype dataElementPrototype )
        throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        // As in setRPortPrototype: load, compare, check the database, clear the old column, then
        // write the new one.
        dbLoadDataElementPrototype(false);
        
        if( m_dataElementPrototype == dataElementPrototype )
            return;

        checkSetDataElementPrototype(dataElementPrototype);

        if( m_dataElementPrototype != null )
            dbUnsetDataElementPrototype(m_dataElementPrototype);

        m_dataElementPrototype = dataElementPrototype;

        if( m_dataElementPrototype != null )
            dbSetDataElementPrototype(m_dataElementPrototype);
    }

    private void checkSetDataElementPrototype( lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IDataElementPrototype dataElementPrototype )
        throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        // Null always passes; only two different non-null databases are rejected.
        if( dataElementPrototype == null )
            return;

        if( dbGetTresosDB() != null && dataElementPrototype.dbGetTresosDB() != null &&
            dbGetTresosDB() != dataElementPrototype.dbGetTresosDB() )
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER,
                                                                         "Cannot add reference to entity in another TresosDB");
    }

    protected void unsetAllDataElementPrototype()
        throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        setDataElementPrototype(null);
    }

    @Override
    public lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IDataElementPrototype getDataElementPrototype()
        throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        dbLoadDataElementPrototype(false);

        checkDataElementPrototype();

        return m_dataElementPrototype;
    }

    @Override
    public boolean isDataElementPrototypeValid()
        throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        dbLoadDataElementPrototype(false);

        checkDataElementPrototype();

        return m_dataElementPrototype != null;
    }

    @Override
    public boolean isDataElementPrototypeOptional()
    {
        return false;
    }

    private void checkDataElementPrototype()
        throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        // A stored entity loses a data element reference whose target is no longer stored, and the
        // cleared column is written through the setter.
        if( dbIsPersistent() && m_dataElementPrototype != null && !m_dataElementPrototype.dbIsPersistent() )
            setDataElementPrototype(null);
    }

    private void dbSetDataElementPrototype( IDataElementPrototype dataElementPrototype )
        throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        dbSetDataElementPrototype( dataElementPrototype, DB_SAVE_BOTH );
    }

    /**
     * Tracks whether the DataElementPrototype column holds the current target's ID. A write or the
     * bulk load sets it, and dbUnsetDataElementPrototype clears it.
     */
    private boolean m_dbIsSetDataElementPrototype = false;

    private void dbSetDataElementPrototype( IDataElementPrototype dataElementPrototype, int ref )
        throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        if( dbIsPersistent() )
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                // The target must be stored first, because its ID is written into the column.
                if( !dataElementPrototype.dbIsPersistent() )
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                                                lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DataReadAccess","dataElementPrototype",this.getNearestIdentifiableAsPath(),"IDataElementPrototype"));

                if( !m_dbIsSetDataElementPrototype )
                {
                    long otherId = dataElementPrototype.dbGetId();

                    PreparedStatement query = accessor.getPreparedStatement("DataReadAccess_dbSetDataElementPrototype");
                    try
                    {
                        if( query == null )
                            query = accessor.createPreparedStatement("DataReadAccess_dbSetDataElementPrototype",
                                                                     accessor.createUpdateRow("SWC_DataReadAccess","ID",null,
                                                                                              new String[] {"DataReadAccess_DataElementPrototype_ID"}));
                        // Parameter 1 is the target ID and parameter 2 this row's ID; unset binds
                        // NULL to parameter 1 in the same statement.
                        query.setLong(1,otherId);
                        query.setLong(2,m_dbId);

                        dbExecuteUpdate(query);

                        m_dbIsSetDataElementPrototype = true;
                    }
                    catch (java.sql.SQLException e)
                    {
                        m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetDataElementPrototype( IDataElementPrototype dataElementPrototype )
    {
        // Nothing is written unless a value was marked as stored.
        if( dbIsPersistent() && m_dbIsSetDataElementPrototype )
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                PreparedStatement query = accessor.getPreparedStatement("DataReadAccess_dbSetDataElementPrototype");
                try
                {
                    if( query == null )
                        query = accessor.createPreparedStatement("DataReadAccess_dbSetDataElementPrototype",
                                                                 accessor.createUpdateRow("SWC_DataReadAccess","ID",null,
                                                                                          new String[] {"DataReadAccess_DataElementPrototype_ID"}));
                    query.setNull(1,java.sql.Types.INTEGER);
                    query.setLong(2,m_dbId);
                    
                    dbExecuteUpdate(query);
                }
                catch (java.sql.SQLException e)
                {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        // Cleared whatever the outcome of the write.
        m_dbIsSetDataElementPrototype = false;
    }

    protected void dbLoadDataElementPrototype( boolean recurse )
    {
        if( dbIsPersistent() )
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                // Flag 1 marks this reference kind as loaded; the steps match the RPortPrototype
                // load, with isQueued as an extra attribute of the joined element rows.
                if( !recurse && cache.isLoaded(dbGetType(),1) )
                    return;

                java.util.List<String> dbLoadAttributesDataElementPrototype = Arrays.asList("category","shortName","uuid","isQueued");

                PreparedStatement query = accessor.getPreparedStatement("DataReadAccess_dbLoadDataElementPrototype");
                try
                {
                    if( query == null )
                        query = accessor.createPreparedStatement("DataReadAccess_dbLoadDataElementPrototype",
                                                                 accessor.createSelectIdsFromJoin("SWC_DataElementPrototype","ID",null,"SWC_DataReadAccess","ID","DataReadAccess_DataElementPrototype_ID",
                                                                 dbLoadAttributesDataElementPrototype.toArray(new String[dbLoadAttributesDataElementPrototype.size()])));

                    java.util.List<lorlara.tresos.lib2.util.Pair<Long,IDataElementPrototype>> referencedIds = new ArrayList<lorlara.tresos.lib2.util.Pair<Long,IDataElementPrototype>>();
                    // Loads the referenced data elements from the join and pairs each one with the
                    // ID of the DataReadAccess row that points to it.
                    DataElementPrototype.dbClassLoadDataElementPrototype(m_tresosDB,query,dbLoadAttributesDataElementPrototype,recurse,referencedIds);

                    m_dataElementPrototype = null;
                    
                    boolean isDbClassLoadDataReadAccess = false;

                    for( lorlara.tresos.lib2.util.Pair<Long,IDataElementPrototype> referencedId : referencedIds )
                    {
                        long id = ((Long)(referencedId.getFirst())).longValue();
                        IDataReadAccess other = (IDataReadAccess)cache.getEntity(dbGetType(),id);
                        // Cache gaps trigger at most one full class load per call; IDs that stay
                        // unmatched are skipped.
                        if( other == null && !isDbClassLoadDataReadAccess )
                        {
                            dbClassLoadDataReadAccess(m_tresosDB,false);
                            isDbClassLoadDataReadAccess = true;
                            other = (IDataReadAccess)cache.getEntity(dbGetType(),id);
                        }
                        // Direct field assignment records the stored link and marks it set without
                        // a database write.
                        if( other instanceof DataReadAccess )
                        {
                            ((DataReadAccess)other).m_dataElementPrototype = (IDataElementPrototype)(referencedId.getLast());
                            ((DataReadAccess)other).m_dbIsSetDataElementPrototype = true;
                        }
                    }
                    cache.setLoaded(dbGetType(),1);
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                }
            }
        }
    }

    protected void dbSaveDataElementPrototype( int ref )
        throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        // Only a non-null reference of a stored entity is written, and only while the set flag is
        // false.
        if( dbIsPersistent() && m_dataElementPrototype != null )
            dbSetDataElementPrototype(m_dataElementPrototype,ref);
    }

    protected void setRunnableEntity_( lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IRunnableEntity runnableEntity )
    {
        setRunnableEntity( runnableEntity );
    }

    protected lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.RunnableEntity getRunnableEntity_()
    {
        dbLoadRunnableEntity(false);
        
        // Unlike the reference getters, no persistence check runs here, so the parent is returned
        // exactly as loaded.
        return (lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.RunnableEntity)m_runnableEntity;
    }

    @Override
    public void setRunnableEntity( lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IRunnableEntity runnableEntity )
        throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        // setRunnableEntity adds the root and database checks; nonRecursiveSetRunnableEntity
        // carries out the move itself.
        dbLoadRunnableEntity(false);
        
        if( m_runnableEntity == runnableEntity )
            return;

        checkSetRunnableEntity(runnableEntity);

        nonRecursiveSetRunnableEntity(runnableEntity);
    }

    public void nonRecursiveSetRunnableEntity( lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IRunnableEntity runnableEntity )
        throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        // Updates the parent collections through the nonRecursive methods of RunnableEntity,
        // removing this entity from the old parent before adding it to the new one.
        dbLoadRunnableEntity(false);

        if( m_runnableEntity == runnableEntity )
            return;

        IRunnableEntity old = m_runnableEntity;

        // Only RunnableEntity instances have their collection updated here; for other
        // IRunnableEntity implementations the link is kept on this side only.
        if( old instanceof RunnableEntity )
            ((RunnableEntity)old).nonRecursiveRemoveDataReadAccess(this);

        if( runnableEntity == null )
        {
            // The field is cleared before dbUnsetRunnableEntity because that call runs dbDelete,
            // whose setRunnableEntity(null) must find null and return instead of re-entering this
            // path. Removing the parent therefore deletes this entity's row and unbinds it from
            // its database.
            m_runnableEntity = null;

            dbUnsetRunnableEntity(old);
            
            dbSetTresosDB(null);
        }

        m_runnableEntity = runnableEntity;

        if( m_runnableEntity != null )
        {
            if( m_runnableEntity instanceof RunnableEntity )
                ((RunnableEntity)m_runnableEntity).nonRecursiveAddDataReadAccess(this);

            // A child joins its parent's database; for an unbound parent this is null.
            dbSetTresosDB(m_runnableEntity.dbGetTresosDB());

            // dbSetRunnableEntity has an empty body, so no column is written when the parent is
            // set.
            dbSetRunnableEntity(m_runnableEntity);                
        }
    }

    private void checkSetRunnableEntity( lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IRunnableEntity runnableEntity )
        throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        if( runnableEntity == null )
            return;

        // An entity bound to a database but without a parent cannot be given one; moves are
        // allowed only for unbound entities or ones that already have a parent.
        if( dbGetTresosDB() != null && !modelHasParent() )
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER,
                                                                         "Cannot set parent of root entity");

        // Parent and child must not be bound to two different databases.
        if( dbGetTresosDB() != null && runnableEntity.dbGetTresosDB() != null &&
            dbGetTresosDB() != runnableEntity.dbGetTresosDB() )
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER,
                                                                         "Cannot add reference to entity in another TresosDB");
    }

    protected void unsetAllRunnableEntity()
        throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        setRunnableEntity(null);
    }

    @Override
    public lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IRunnableEntity getRunnableEntity()
        throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        dbLoadRunnableEntity(false);

        return m_runnableEntity;
    }

    @Override
    public boolean isRunnableEntityValid()
        throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        // The parent is optional, so false is a valid state here.
        return (getRunnableEntity()!=null);
    }

    @Override
    public boolean isRunnableEntityOptional()
    {
        return true;
    }

    private void dbSetRunnableEntity( IRunnableEntity runnableEntity )
        throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        dbSetRunnableEntity( runnableEntity, DB_SAVE_BOTH );
    }

    /**
     * Has an empty body, so the calls from dbSaveRunnableEntity and nonRecursiveSetRunnableEntity
     * write no column.
     */
    private void dbSetRunnableEntity( IRunnableEntity runnableEntity, int ref )
        throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
    }

    private void dbUnsetRunnableEntity( IRunnableEntity runnableEntity )
    {
        // Losing the parent deletes this entity from the database.
        dbDelete();
    }

    protected void dbLoadRunnableEntity( boolean recurse )
    {
        if( dbIsPersistent() )
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                // Flag 2 marks the parent link as loaded. Unlike the two references, no set flag
                // is kept, and clearShortNameCache runs after the load.
                if( !recurse && cache.isLoaded(dbGetType(),2) )
                    return;

                // symbol, canBeInvokedConcurrently and minimumStartInterval are extra attributes
                // of the joined runnable rows, read into the loaded RunnableEntity objects.
                java.util.List<String> dbLoadAttributesRunnableEntity = Arrays.asList("category","shortName","uuid","symbol","canBeInvokedConcurrently","minimumStartInterval");

                PreparedStatement query = accessor.getPreparedStatement("DataReadAccess_dbLoadRunnableEntity");
                try
                {
                    if( query == null )
                        query = accessor.createPreparedStatement("DataReadAccess_dbLoadRunnableEntity",
                                                                 accessor.createSelectIdsFromJoin("CMN_ExecutableEntity","ID","ExecutableEntity_Type","SWC_DataReadAccess","ID","RunnableEntity_DataReadAccess_ID",
                                                                 dbLoadAttributesRunnableEntity.toArray(new String[dbLoadAttributesRunnableEntity.size()])));

                    java.util.List<lorlara.tresos.lib2.util.Pair<Long,IRunnableEntity>> referencedIds = new ArrayList<lorlara.tresos.lib2.util.Pair<Long,IRunnableEntity>>();
                    RunnableEntity.dbClassLoadRunnableEntity(m_tresosDB,query,dbLoadAttributesRunnableEntity,recurse,referencedIds);

                    m_runnableEntity = null;
                    
                    boolean isDbClassLoadDataReadAccess = false;

                    for( lorlara.tresos.lib2.util.Pair<Long,IRunnableEntity> referencedId : referencedIds )
                    {
                        long id = ((Long)(referencedId.getFirst())).longValue();
                        IDataReadAccess other = (IDataReadAccess)cache.getEntity(dbGetType(),id);
                        if( other == null && !isDbClassLoadDataReadAccess )
                        {
                            dbClassLoadDataReadAccess(m_tresosDB,false);
                            isDbClassLoadDataReadAccess = true;
                            other = (IDataReadAccess)cache.getEntity(dbGetType(),id);
                        }
                        // Only the child's field is set here; the parent's own collection is not
                        // touched by this load.
                        if( other instanceof DataReadAccess )
                        {
                            ((DataReadAccess)other).m_runnableEntity = (IRunnableEntity)(referencedId.getLast());
                        }
                    }
                    cache.setLoaded(dbGetType(),2);
                    clearShortNameCache();
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    protected void dbSaveRunnableEntity( int ref )
        throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        if( dbIsPersistent() && m_runnableEntity != null )
            dbSetRunnableEntity(m_runnableEntity,ref);
    }

    public static List<Class<? extends IEntity>> getParentTypes()
    {
        // Lists the declared parent types; modelGetParent below reports only the runnable entity.
        return Arrays.asList( IARPackage.class,
                              IAUTOSAR.class,
                              IInternalBehavior.class,
                              IRunnableEntity.class );
    }

    // =========================================================================
    // IClassEntity interface
    // =========================================================================

    @Override
    public IClassEntity modelGetParent()
    {
        {
            // Reading the parent may load the link from the database on the first call for the
            // class.
            lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IRunnableEntity parent = getRunnableEntity();
            if( parent != null )
                return (IClassEntity)parent;
        }

        return null;
    }

    @Override
    public boolean modelHasParent()
    {
        return modelGetParent()!=null;
    }

    @Override
    public IClassEntity newInstance() 
    {
        return new DataReadAccess();
    }

    @Override
    public String modelGetName( IClassEntity entity )
    {
        // No name is given for any entity.
        return null;
    }

    public boolean modelAcceptsChilds()
    {
        // The child name list is empty, so this returns false.
        return (modelGetChildNames().size()>0);
    }

    // =========================================================================
    // child handling
    // =========================================================================

    private static List<String> s_modelChildNames = java.util.Collections.emptyList();

    public List<String> modelGetChildNames()
    {
        // Shared immutable empty list, because this type has no contained children.
        return s_modelChildNames;
    }

    public List<IClassEntity> modelGetChilds()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        return results;
    }

    public List<IClassEntity> modelGetChilds(String name)
    {
        return new LinkedList<IClassEntity>();
    }

    public void modelAddChild(String name, IClassEntity child)
    {
        // With no cases, every name is rejected, and a null name throws NullPointerException from
        // the string switch.
        switch( name )
        {
           default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
        }
    }

    public void modelRemoveChild(String name, IClassEntity child)
    {
        switch( name )
        {
           default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
        }
    }

    public boolean modelIsSingleValueChild(String name)
    {
        switch( name )
        {
           default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
        }
    }

    public boolean modelIsChildAtpSplitable( String name )
    {
        switch( name )
        {
           default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
        }
    }

    public boolean modelIsChildOrdered( String name )
    {
        switch( name )
        {
           default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
        }
    }

    public void modelSortOrderedChilds( String name, java.util.Comparator<IClassEntity> comparator )
    {
        switch( name )
        {
           default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
        }
    }

    // =========================================================================
    // reference handling
    // =========================================================================

    private static java.util.List<String> s_modelReferenceNames = null;

    public Class<?> modelGetChildType(String name)
    {
        // Every name throws, in line with the empty child name list.
        switch( name )
        {
           default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
        }
    }

    public java.util.List<String> modelGetReferenceNames()
    {
        // Built once and kept in a static unmodifiable list shared by all instances.
        if( s_modelReferenceNames == null )
        {
            java.util.List<String> modelReferenceNames = Arrays.asList("rPortPrototype","dataElementPrototype");
            s_modelReferenceNames = java.util.Collections.unmodifiableList(modelReferenceNames);
        }

        return s_modelReferenceNames;
    }

    public java.util.List<IClassEntity> modelGetReferences()
    {
        java.util.List<IClassEntity> results = new LinkedList<IClassEntity>();

        // Only references that are set appear, in the order rPortPrototype then
        // dataElementPrototype; the getters may drop a reference whose target is no longer
        // persistent before it is listed.
        if( getRPortPrototype() != null )
            results.add((IClassEntity)getRPortPrototype());
        if( getDataElementPrototype() != null )
            results.add((IClassEntity)getDataElementPrototype());

        return results;
    }

    public java.util.List<IClassEntity> modelGetReferences( String name )
    {
        java.util.List<IClassEntity> results = new LinkedList<IClassEntity>();

        // An unset reference gives an empty list, while an unknown name throws.
        switch( name )
        {
           case "rPortPrototype":
               if( getRPortPrototype() != null )
                   results.add((IClassEntity)getRPortPrototype());
               break;
          case "dataElementPrototype":
               if( getDataElementPrototype() != null )
                   results.add((IClassEntity)getDataElementPrototype());
               break;
          default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
        }

        return results;
    }

    public boolean modelIsReferenceAtpSplitable( String name )
    {
        switch( name )
        {
           case "rPortPrototype":
            return false;
           case "dataElementPrototype":
            return false;
           default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
        }
    }

    public boolean modelIsReferenceAutosarOrig( String name )
    {
        switch( name )
        {
           case "rPortPrototype":
            return true;
           case "dataElementPrototype":
            return true;
           default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
        }
    }

    public boolean modelIsReferenceOrdered( String name )
    {
        switch( name )
        {
           case "rPortPrototype":
            return false;
           case "dataElementPrototype":
            return false;
           default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
        }
    }

    public void modelSortOrderedReferences( String name, java.util.Comparator<IClassEntity> comparator )
    {
        // Both references are single-valued and unordered, so every name throws.
        switch( name )
        {
           case "rPortPrototype":
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Containment reference "+name+" is not ordered");
           case "dataElementPrototype":
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Containment reference "+name+" is not ordered");
           default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
        }
    }

    public void modelAddReference( String name, IClassEntity ref )
    {
        // The type check guards the cast; a null ref fails instanceof and throws, so clearing goes
        // through modelRemoveReference.
        switch( name )
        {
           case "rPortPrototype":
            if( !(ref instanceof IRPortPrototype) )
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from "+IRPortPrototype.class.getSimpleName());
            setRPortPrototype((IRPortPrototype)ref);
            break;
           case "dataElementPrototype":
            if( !(ref instanceof IDataElementPrototype) )
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from "+IDataElementPrototype.class.getSimpleName());
            setDataElementPrototype((IDataElementPrototype)ref);
            break;
           default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
        }
    }

    public void modelRemoveReference( String name, IClassEntity ref )
    {
        // The passed ref only has to match the type; the reference is cleared whatever instance
        // ref is.
        switch( name )
        {
           case "rPortPrototype":
            if( !(ref instanceof IRPortPrototype) )
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from "+IRPortPrototype.class.getSimpleName());
            setRPortPrototype(null);
            break;
           case "dataElementPrototype":
            if( !(ref instanceof IDataElementPrototype) )
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from "+IDataElementPrototype.class.getSimpleName());
            setDataElementPrototype(null);
            break;
           default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
        }
    }

    public boolean modelIsSingleValueReference(String name)
    {
        switch( name )
        {
           case "rPortPrototype":
            return true;
           case "dataElementPrototype":
            return true;
           default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
        }
    }


    // =========================================================================
    // attributes
    // =========================================================================

    private static java.util.List<String> s_modelAttributeNames = null;

    public Class<?> modelGetReferenceType(String name)
    {
        switch( name )
        {
           case "rPortPrototype":
            return IRPortPrototype.class;
           case "dataElementPrototype":
            return IDataElementPrototype.class;
          default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
        }
    }

    public java.util.List<String> modelGetAttributeNames()
    {
        // Same lazy static list as for the reference names.
        if( s_modelAttributeNames == null )
        {
            java.util.List<String> modelAttributeNames = Arrays.asList("category","shortName","uuid");
            s_modelAttributeNames = java.util.Collections.unmodifiableList(modelAttributeNames);
        }

        return s_modelAttributeNames;
    }

    public java.util.List<Object> modelGetAttribute( String name )
    {
        java.util.List<Object> results = new LinkedList<Object>();

        // An invalid attribute yields an empty list and a valid one a single-element list.
        switch( name )
        {
           case "category":
               if( isCategoryValid() )
                   results.add(getCategory());
               break;
          case "shortName":
               if( isShortNameValid() )
                   results.add(getShortName());
               break;
          case "uuid":
               if( isUuidValid() )
                   results.add(getUuid());
               break;
          default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
        }

        return results;
    }

    public java.util.List<Object> modelGetAttributes()
    {
        java.util.List<Object> results = new LinkedList<Object>();

        // Values are listed without names in the fixed order category, shortName, uuid, skipping
        // invalid ones, so positions shift when one is missing.
        if( isCategoryValid() )
            results.add(getCategory() );
        if( isShortNameValid() )
            results.add(getShortName() );
        if( isUuidValid() )
            results.add(getUuid() );

        return results;
    }

    public void modelAddAttribute( String name, Object value )
    {
        // value is cast to String, so any other type throws ClassCastException. shortName goes
        // through the overridden setShortName and may rename this entity in its parent.
        switch( name )
        {
           case "category":
            setCategory((String)value);
            break;
           case "shortName":
            setShortName((String)value);
            break;
           case "uuid":
            setUuid((String)value);
            break;
           default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
        }
    }

    public void modelRemoveAttribute( String name, Object value )
    {
        // value is ignored, and the named attribute is marked invalid.
        switch( name )
        {
           case "category":
            setCategoryInvalid();
            break;
           case "shortName":
            setShortNameInvalid();
            break;
           case "uuid":
            setUuidInvalid();
            break;
           default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
        }
    }

    public boolean modelIsSingleValueAttribute( String name )
    {
        switch( name )
        {
           case "category":
               return true;
           case "shortName":
               return true;
           case "uuid":
               return true;
           default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
        }
    }

    public Class<?> modelGetAttributeType( String name )
    {
        switch( name )
        {
           case "category":
            return String.class;
           case "shortName":
            return String.class;
           case "uuid":
            return String.class;
           default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
        }
    }

// =============================================================================
// API interface
// =============================================================================

    @Override
    public void verify( IVerifier verifier, boolean recursive, APIOperationStatus status )
    {
        // Only an AbstractVerifier runs checks, first the inherited ones and then those for this
        // type. A null or other verifier runs no check and adds a status entry only when status is
        // given.
        if( verifier instanceof AbstractVerifier )
        {
            super.verify( verifier, recursive, status);

            ((AbstractVerifier)verifier).verifyDataReadAccess(this, status);
        }
        else if( verifier == null )
        {
           if( status != null )
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.dataelements.DataReadAccess"));
        }
        else
        {
            if( status != null )
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.dataelements.DataReadAccess"));
        }
    }

    // =========================================================================
    // custom attributes
    // =========================================================================
    
    @Override
    public java.util.Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // Definitions are looked up by the model type of the shared factory under the fixed entity
        // name DataReadAccess.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DataReadAccess");
    }
    
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition( String attributeName )
    {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DataReadAccess", attributeName);
    }    

    // =========================================================================
    // overridden setShortName
    // =========================================================================
    
    @Override
    public void setShortName( String shortName )
        throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        // An equal name, compared null-safely, changes nothing and skips both the parent and the
        // superclass.
        if( !(m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName))) )
        {
            if( !m_dbLoop )
            {
                // Outside dbLoad, the parent's renameDataReadAccess runs before the field changes,
                // both under the parent's lock. Reading the parent may load the link from the
                // database.
                lorlara.tresos.tresosdb.api.model.IEntity parent = (lorlara.tresos.tresosdb.api.model.IEntity)getRunnableEntity();
                if( parent != null )
                {
                    // A parent of another IRunnableEntity implementation is rejected, and the name
                    // stays unchanged.
                    if( !(parent instanceof lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.RunnableEntity) )
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"parent is not derived from "+RunnableEntity.class.getSimpleName());

                    synchronized( parent )
                    {
                        ((lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.RunnableEntity)parent).renameDataReadAccess(this,shortName);
                        super.setShortName(shortName);
                    }
                    return;
                }
            }

            // Reached during dbLoad or when there is no parent; the name changes without any
            // parent being told.
            super.setShortName(shortName);

            return;
        }
    }

}
