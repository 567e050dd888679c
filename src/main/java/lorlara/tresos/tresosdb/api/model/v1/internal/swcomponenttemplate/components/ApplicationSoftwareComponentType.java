/*
 * Stores application software component types as rows of the SWC_ComponentType table and exposes
 * them through a name-keyed model interface. The static class-load methods run a select statement
 * and build or reuse one instance per row through the accessor's persistent entity cache. They can
 * then load the elements each instance references. On an instance, dbLoad reads the three
 * single-valued attributes category, shortName and uuid from a row. dbSave and dbDelete insert,
 * update or remove that row, beginning a transaction only when none is already open. The model*
 * methods answer queries for one containment ("port"), one reference ("internalBehavior") and
 * those three attributes, and throw for any other name. Instances share three fields: m_tresosDB,
 * m_dbId (negative means not yet persistent) and m_dbLoop, which makes dbSave return at once while
 * a load is setting attributes.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.components;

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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IApplicationSoftwareComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Concrete persistent entity for one component type. The row layout puts the id in column 1 and
 * the discriminator in column 2. The attribute columns start at column 3, in the order category,
 * shortName, uuid, both for loading and for the insert and update parameters.
 */
public class ApplicationSoftwareComponentType extends AbstractAtomicSoftwareComponentType implements IPersistentEntity, IIdentifiableClassEntity, IApplicationSoftwareComponentType, IConstants, IModelElementNames

{
    /**
     * No-argument form used by newInstance. It leaves shortName and category unset, assigns a
     * fresh random UUID, and leaves the object unbound to any database.
     */
    protected ApplicationSoftwareComponentType(  )
    {
        setUuid( UUID.randomUUID().toString() );
    }


    /**
     * The assertion rejects an empty shortName before any state is set. The UUID is random, so two
     * objects built with the same short name still get different uuid values.
     */
    public ApplicationSoftwareComponentType( String shortName )
    {
        Assert.assertNotEmpty( "shortName", shortName );
        setShortName( shortName );
        setUuid( UUID.randomUUID().toString() );
    }


    /**
     * Returns the public interface rather than the implementation class, so type comparisons made
     * through getClassType see every implementation of the interface as the same type.
     */
    @Override
    public Class<? extends IEntity> getClassType (  )
    {
        return IApplicationSoftwareComponentType.class;
    }


    // ------------------------------------------------------
    // Persistence support
    // ------------------------------------------------------

    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType( ApplicationSoftwareComponentType.class );


    /**
     * Called reflectively by the row factory when no attribute list is supplied. dbLoad then runs
     * its own single-row query for this id. A TresosDBException from dbLoad, such as a negative id
     * or a null database, propagates out of the constructor. A missing row or a wrong
     * discriminator only queues an error and leaves the attributes unset.
     */
    @Deprecated
    public ApplicationSoftwareComponentType( TresosDB tresosDB, long id )
    {
        m_tresosDB = tresosDB;
        m_dbId = id;

        // Note: NEVER add this element to the tresosDB entity cache here. The entity cache is used in the
        // database load methods to verify if a an entity is already loaded from the database.

        dbLoad();
    }


    /**
     * Variant for a caller that already holds a result set positioned on this object's row. The
     * attributes list maps each attribute name to its column, so no further query is run.
     */
    @Deprecated
    public ApplicationSoftwareComponentType( TresosDB tresosDB, long id, ResultSet result, List<String> attributes )
    {
        m_tresosDB = tresosDB;
        m_dbId = id;

        // Note: NEVER add this element to the tresosDB entity cache here. The entity cache is used in the
        // database load methods to verify if a an entity is already loaded from the database.

        dbLoad( result, attributes );
    }


    /**
     * Returns early when the object is already bound to the same database instance, so the
     * superclass logic only runs on an actual change.
     */
    @Override
    public void dbSetTresosDB ( TresosDB tresosDB )
    {
        if ( m_tresosDB == tresosDB ) return;
        super.dbSetTresosDB( tresosDB );
    }


    /**
     * Loads every row of the table whose discriminator resolves to this interface or a subtype of
     * it. The select statement is registered under a fixed name in the accessor and built only on
     * first use, then reused on later calls. Rows come back in result-set order inside a
     * LinkedHashSet.
     */
    public static LinkedHashSet<IApplicationSoftwareComponentType> dbClassLoadApplicationSoftwareComponentType( TresosDB tresosDB, boolean recurse ) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement( "ApplicationSoftwareComponentType_selectIds" );
        if ( selectIds == null )
        {
            selectIds = accessor.createPreparedStatement( "ApplicationSoftwareComponentType_selectIds",
                    accessor.createSelectIds( "SWC_ComponentType", "ID", "ComponentType_Type", null ) );
        }
        return dbClassLoadApplicationSoftwareComponentType( tresosDB, selectIds, null, recurse );
    }


    /**
     * Builds the select-by-id statement on every call. Column 1 of the row is the id and column 2
     * is the discriminator. The method returns the first entity produced, or null when the bind
     * fails, no row matches, or the row's discriminator does not resolve to an assignable class.
     */
    public static IApplicationSoftwareComponentType dbClassLoadApplicationSoftwareComponentType ( TresosDB tresosDB, long id, boolean recurse ) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement( "ApplicationSoftwareComponentType_selectClassById",
                accessor.createSelectRowById( "SWC_ComponentType", "ID", "ComponentType_Type", null ) );

        try
        {
            // Binds the id to the statement's single placeholder. A failure queues FAILED_SELECT
            // and yields null rather than throwing.
            selectClassById.setLong( 1, id );
        }
        catch ( SQLException e )
        {
            tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ));
            return null;
        }

        LinkedHashSet<IApplicationSoftwareComponentType> loadedClasses = dbClassLoadApplicationSoftwareComponentType( tresosDB, selectClassById, null, recurse );
        return ( loadedClasses != null && loadedClasses.size() > 0 ) ? loadedClasses.iterator().next() : null;
    }


    /**
     * Convenience overload that does not collect referring ids.
     */
    public static LinkedHashSet<IApplicationSoftwareComponentType> dbClassLoadApplicationSoftwareComponentType( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse )
    {
        return dbClassLoadApplicationSoftwareComponentType( tresosDB, statement, attributes, recurse, null );
    }

    /**
     * Central loader. It runs the statement, turns each row into an entity through the cache-aware
     * factory and returns them in row order. Query and SQL failures are queued on the database
     * object and whatever was collected so far is returned, so callers never get null. A null
     * result from executeQuery also yields an empty set.
     */
    public static LinkedHashSet<IApplicationSoftwareComponentType> dbClassLoadApplicationSoftwareComponentType( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IApplicationSoftwareComponentType>> referingIds )
    {
        LinkedHashSet<IApplicationSoftwareComponentType> classes = new LinkedHashSet<IApplicationSoftwareComponentType>();

        try
        {
            // Select ID for all objects of type ApplicationSoftwareComponentType and create those
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The whole query and row iteration run while holding the accessor's monitor. This
            // keeps other threads that share the same accessor and synchronize on it from
            // interleaving statement use.
            synchronized ( accessor )
            {
                ResultSet result = null;
                try
                {
                    result = accessor.executeQuery( statement );
                }
                catch ( TresosDBException e )
                {
                    tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ));
                    return classes;
                }
                if ( result == null ) return classes;

                // When referring ids are requested, they are read from the last column of each
                // row. For example, a four-column result gives columns = 4 and getLong(4). The
                // value -1 is only a placeholder, because it is never read when referingIds is
                // null.
                int columns = ( referingIds != null ) ? result.getMetaData().getColumnCount() : -1;
                while ( result.next() )
                {
                    // Rows whose discriminator does not map to a subtype of this interface produce
                    // null and are skipped. They add nothing to the set or to referingIds.
                    IApplicationSoftwareComponentType o = dbClassLoadCreateClassApplicationSoftwareComponentType( tresosDB, result, attributes );
                    if ( o == null ) continue;

                    classes.add( o );
                    if ( referingIds != null )
                    {
                        // Pairs the id from the row's last column with the entity built from that
                        // row, in row order.
                        referingIds.add( new Pair<Long, IApplicationSoftwareComponentType>( new Long( result.getLong( columns )),o ));
                    }
                }
                result.close();
            }

            // Recursively load all elements in subtree which are not loaded up to now
            if ( recurse )
            {
                // Referenced elements are loaded only after the lock on the accessor is released
                // and the result is closed. Each entity in the set has dbLoadReferenced called
                // once.
                for ( IApplicationSoftwareComponentType o : classes )
                {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
            return classes;
        }
        catch ( SQLException e )
        {
            tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ));
            return classes;
        }
    }

    /**
     * Convenience overload of the name-keyed loader that does not collect referring ids.
     */
    public static LinkedHashMap<String, IApplicationSoftwareComponentType> dbClassLoadIdentifiableApplicationSoftwareComponentType( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse )
    {
        return dbClassLoadIdentifiableApplicationSoftwareComponentType( tresosDB, statement, attributes, recurse, null );
    }


    /**
     * Same flow as the set-returning loader, but the map is keyed by each entity's short name. If
     * two rows share a short name, the later entity replaces the earlier value while keeping the
     * key's original insertion position. Both rows are still recorded in referingIds when
     * requested.
     */
    public static LinkedHashMap<String, IApplicationSoftwareComponentType> dbClassLoadIdentifiableApplicationSoftwareComponentType( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IApplicationSoftwareComponentType>> referingIds )
    {
        LinkedHashMap<String, IApplicationSoftwareComponentType> classes = new LinkedHashMap<String, IApplicationSoftwareComponentType>();

        try
        {
            // Select ID for all objects of type ApplicationSoftwareComponentType and create those
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized ( accessor )
            {
                ResultSet result = null;
                try
                {
                    result = accessor.executeQuery( statement );
                }
                catch ( TresosDBException e )
                {
                    tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ));
                    return classes;
                }
                if ( result == null ) return classes;

                int columns = ( referingIds != null ) ? result.getMetaData().getColumnCount() : -1;
                while ( result.next() )
                {
                    IApplicationSoftwareComponentType o = dbClassLoadCreateClassApplicationSoftwareComponentType( tresosDB, result, attributes );
                    if ( o == null ) continue;

                    // Uses the shortName set while the entity was constructed and loaded.
                    classes.put( o.getShortName(), o );
                    if ( referingIds != null )
                    {
                        referingIds.add( new Pair<Long, IApplicationSoftwareComponentType>( new Long( result.getLong( columns )), o ));
                    }
                }
                result.close();
            }

            // Recursively load all elements in subtree which are not loaded up to now
            if ( recurse )
            {
                // Runs on the map's values, so an entity replaced by a duplicate short name is not
                // reached here.
                for ( IApplicationSoftwareComponentType o : classes.values() )
                {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
            return classes;
        }
        catch ( SQLException e )
        {
            tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ));
            return classes;
        }
    }

    /**
     * Turns the current row into an entity. The discriminator in column 2 is mapped to a class by
     * the database's factory, and only classes assignable to this interface are accepted, so
     * subclasses are accepted too. The cache is checked first so that one id always yields the
     * same object. The lookup is keyed on AbstractComponentType.class, so any component type
     * already cached under that id is reused.
     */
    private static IApplicationSoftwareComponentType dbClassLoadCreateClassApplicationSoftwareComponentType ( TresosDB tresosDB, ResultSet result, List<String> attributes ) throws TresosDBException
    {
        try
        {
            long id = result.getLong( 1 );
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            String discriminator = result.getString( 2 );
            Class<?> type = tresosDB.getFactory().getClass( discriminator );
            // A discriminator that is unknown to the factory or unrelated to this interface is not
            // an error. The row is simply skipped.
            if ( type == null || !IApplicationSoftwareComponentType.class.isAssignableFrom( type ))
                return null;

            // Create object of type ApplicationSoftwareComponentType if it was not already created by derived class
            IApplicationSoftwareComponentType o = (IApplicationSoftwareComponentType)accessor.getPersistentEntityCache().getEntity(
                    AbstractComponentType.class, id );
            if ( o == null )
            {
                try
                {
                    // The attribute list decides which constructor is used. With null, the
                    // two-argument constructor makes the entity query its own row. Otherwise, the
                    // four-argument constructor reads from this result set's current row.
                    if ( attributes == null )
                    {
                        Constructor<?> c = type.getConstructor( TresosDB.class, long.class );
                        o = (IApplicationSoftwareComponentType)c.newInstance( tresosDB, id );
                    }
                    else
                    {
                        Constructor<?> c = type.getConstructor( TresosDB.class, long.class, ResultSet.class, List.class );
                        o = (IApplicationSoftwareComponentType)c.newInstance( tresosDB, id, result, attributes );
                    }
                    // The entity is added to the cache here, after construction, because the
                    // constructors must not add themselves.
                    accessor.getPersistentEntityCache().addEntity( (IPersistentEntity)o );
                }
                catch ( Exception e )
                {
                    // Any reflection failure is wrapped in an IllegalStateException, including a
                    // missing constructor or an exception thrown inside the constructor, so it
                    // escapes the queued-error handling used for SQL failures.
                    throw new IllegalStateException( "Cannot access class " + type.getName() + ": " + e.getMessage(), e );
                }
            }
            return o;
        }
        catch ( SQLException e )
        {
            tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ));
            return null;
        }
    }


    /**
     * Passes nulls so that dbLoad runs its own query by id.
     */
    @Override
    public boolean dbLoad (  ) throws TresosDBException
    {
        return dbLoad( null, null );
    }


    /**
     * Fills category, shortName and uuid from a row. It returns false, after queueing an error
     * where there is one, when the row is missing, the discriminator differs or a SQL call fails.
     * It returns true once all three attributes are read. The id must be non-negative and the
     * database set, or it throws.
     */
    public boolean dbLoad ( ResultSet result, List<String> attributes ) throws TresosDBException
    {
        if ( m_dbId < 0 )
        {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "id is not set" );
        }

        if ( m_tresosDB == null )
        {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set" );
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized ( accessor )
        {
            boolean ownQuery = false;
            // Null for either argument means the caller has no row, so a query is run here. A
            // caller-supplied result set must already be positioned on the row, because no next()
            // is called for it.
            if ( result == null || attributes == null )
            {
                ownQuery = true;
                // The statement is shared through the accessor under a fixed name and created only
                // if missing. The attrs order below fixes the column order of its select list.
                PreparedStatement stmnt = accessor.getPreparedStatement( "ApplicationSoftwareComponentType_selectClassSingleAttributes" );
                final String[] attrs = new String[]
                {
                    "category",
                    "shortName",
                    "uuid"
                };

                try
                {
                    if ( stmnt == null )
                    {
                        stmnt = accessor.createPreparedStatement(
                            "ApplicationSoftwareComponentType_selectClassSingleAttributes", accessor.createSelectRowById(
                                "SWC_ComponentType", "ID", "ComponentType_Type", attrs ) );
                    }
                    // The local attribute list is replaced with the statement's own column order,
                    // so the index lookups below match the query that was just run.
                    attributes = Arrays.asList( attrs );
                    stmnt.setLong( 1, m_dbId );
                    result = accessor.executeQuery( stmnt );
                    // next() positions the cursor on the only expected row. An empty result means
                    // no row exists for this id, and the method returns false without queueing an
                    // error.
                    if ( result == null || !result.next() )
                    {
                        return false;
                    }
                }
                catch ( SQLException e )
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
                    return false;
                }
                catch ( TresosDBException e )
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
                    return false;
                }
            }

            // Check if the discriminator matches the class
            // Note: This is required because of the single table model mapping. For queries
            // on persistent base class there is only the base class discriminator but no
            // discrimintor of the derived class
            try
            {
                String discriminator = result.getString( 2 );
                // The comparison is exact. A row carrying a subclass's discriminator is rejected
                // here with INVALID_TYPE, even though the class-load factory would accept it.
                if ( !DB_DISCRIMINATOR_VALUE.equals( discriminator ))
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.INVALID_TYPE( getClass().getSimpleName(), Long.toString( m_dbId )) );
                    return false;
                }
            }
            catch ( SQLException e )
            {
                m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ));
                return false;
            }

            try
            {
                // dbSave returns immediately while this flag is set, so any save reached from the
                // setters below is skipped. The finally block clears the flag on every exit path.
                m_dbLoop = true;

                // indexOf is zero-based, and columns 1 and 2 hold the id and discriminator. The
                // offset is therefore 3. For example, with the default attrs, category is at index
                // 0 and maps to column 3, and uuid is at index 2 and maps to column 5.
                int idx = attributes.indexOf( "category" ) + 3;
                // If the result metadata reports SQL type NULL for the column, the attribute is
                // marked invalid instead of assigned. Otherwise the string value is taken as it
                // is.
                if ( result.getMetaData().getColumnType( idx ) != java.sql.Types.NULL )
                {
                    setCategory( result.getString( idx ) );
                }
                else
                {
                    setCategoryInvalid();
                }

                idx = attributes.indexOf( "shortName" ) + 3;
                if ( result.getMetaData().getColumnType( idx ) != java.sql.Types.NULL )
                {
                    setShortName( result.getString( idx ) );
                }
                else
                {
                    setShortNameInvalid();
                }

                idx = attributes.indexOf( "uuid" ) + 3;
                if ( result.getMetaData().getColumnType( idx ) != java.sql.Types.NULL )
                {
                    setUuid( result.getString( idx ) );
                }
                else
                {
                    setUuidInvalid();
                }
                // Only a result set opened by this method is closed. A caller's result set stays
                // open so the caller can move on to further rows.
                if ( ownQuery )
                {
                    result.close();
                }
            }
            catch ( SQLException e )
            {
                m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ));
                return false;
            }
            finally
            {
                m_dbLoop = false;
            }
            // Reached only after all three attributes were read without error. The early returns
            // above leave m_customAttributes unchanged.
            m_customAttributes = null;
        }

        return true;
    }


    /**
     * Loads the three referenced groups in a fixed order: ports, then the AR package, then
     * internal behaviors. Each call passes false.
     */
    @Override
    public void dbLoadReferenced (  ) throws TresosDBException
    {
        dbLoadPort( false );
        dbLoadARPackage( false );
        dbLoadInternalBehavior( false );
    }


    /**
     * Saves only an object that is already persistent and bound. The null database leads the full
     * save to reuse m_tresosDB and take the update path. An unsaved object is left untouched.
     */
    @Override
    public void dbSave (  ) throws TresosDBException
    {
        if ( m_tresosDB != null && m_dbId >= 0 )
        {
            dbSave( null, DB_SAVE_BOTH );
        }
    }


    /**
     * Saves both the row and its associations into the given database, using the same checks as
     * the three-argument form.
     */
    @Override
    public void dbSave ( TresosDB tresosDB ) throws TresosDBException
    {
        dbSave( tresosDB, DB_SAVE_BOTH );
    }


    /**
     * Persists the entity. refs selects the row (DB_SAVE_ENTITY), the links (DB_SAVE_ASSOCIATIONS)
     * or both. A transaction is opened only if the accessor has none, and it is committed or
     * rolled back here. Errors from SQL and the database layer are queued instead of thrown.
     * Invalid arguments and state problems throw TresosDBException.
     */
    @Override
    public void dbSave ( TresosDB tresosDB, int refs ) throws TresosDBException
    {
        // Avoid recursion
        if ( m_dbLoop ) return;

        // An object that is persistent in one database cannot be saved into a different one.
        // Passing the same database, or null, is allowed.
        if ( tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
        {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB" );
        }

        // At least one of the two flags inside DB_SAVE_BOTH must be set. For example, refs = 0
        // throws here.
        if ( ( refs & DB_SAVE_BOTH ) == 0 )
        {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "refs is not set" );
        }

        // When an explicit database is given for an already persistent object, only an
        // associations-only save goes on. A repeated entity or combined save returns silently, so
        // such an object can only reach the update branch through dbSave() with null.
        if ( tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS )
        {
            // Object already saved and only links may be saved again
            return;
        }

        // From here on, tresosDB and m_tresosDB refer to the same database. This either reuses the
        // existing binding or binds the object to the given database.
        if ( tresosDB == null )
        {
            tresosDB = m_tresosDB;
        }
        else
        {
            m_tresosDB = tresosDB;
        }

        IEntity parentEntity = (IEntity)modelGetParent();
        // The parent, which is the AR package, must already belong to the target database before
        // the child's row can be written.
        if ( parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB )
        {
            throw new TresosDBException( TresosDBException.CODE_DATABASE, "Parent element is not part of the database" );
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Records whether a transaction was already open, so that commit and rollback are done
        // here only for a transaction started here.
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if ( !hasTransaction )
            {
                accessor.beginTransaction();
            }

            // An associations-only save needs an existing row, so it throws for an unsaved object.
            // It then saves the port, AR package and internal behavior links.
            if ( refs == DB_SAVE_ASSOCIATIONS )
            {
                if ( m_dbId < 0 )
                {
                    throw new TresosDBException( TresosDBException.CODE_STATE, "Entity is not persistent" );
                }
                dbSavePort( DB_SAVE_ASSOCIATIONS );
                dbSaveARPackage( DB_SAVE_ASSOCIATIONS );
                dbSaveInternalBehavior( DB_SAVE_ASSOCIATIONS );
            }
            else if ( m_dbId < 0 )
            {
                // Object has to be added to database
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement( "ApplicationSoftwareComponentType_insertSingleAttributes" );
                try
                {
                    if ( insertSingleAttributes == null )
                    {
                        insertSingleAttributes = accessor.createPreparedStatement(
                            "ApplicationSoftwareComponentType_insertSingleAttributes", accessor.createInsertRow(
                                "SWC_ComponentType", "ComponentType_Type", new String[]
                                    { "category",
                                        "shortName",
                                        "uuid" } ) );
                    }
                    // Parameter 1 is the discriminator, and parameters 2 to 4 follow the category,
                    // shortName, uuid order of the column list. An invalid attribute is written as
                    // SQL NULL so that the column is still bound.
                    insertSingleAttributes.setString( 1, DB_DISCRIMINATOR_VALUE );
                    if ( isCategoryValid() )
                    {
                        insertSingleAttributes.setString( 2, getCategory() );
                    }
                    else
                    {
                        insertSingleAttributes.setNull( 2, java.sql.Types.VARCHAR );
                    }
                    if ( isShortNameValid() )
                    {
                        insertSingleAttributes.setString( 3, getShortName() );
                    }
                    else
                    {
                        insertSingleAttributes.setNull( 3, java.sql.Types.VARCHAR );
                    }
                    if ( isUuidValid() )
                    {
                        insertSingleAttributes.setString( 4, getUuid() );
                    }
                    else
                    {
                        insertSingleAttributes.setNull( 4, java.sql.Types.VARCHAR );
                    }
                    // Anything other than exactly one inserted row queues an error and returns.
                    // The finally block then rolls back a transaction that was started here.
                    if ( accessor.executeUpdate( insertSingleAttributes ) != 1 )
                    {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to add " + getClass().getSimpleName() + " to database" ));
                        return;
                    }
                    // The new row's id, read back through the accessor, makes the object
                    // persistent. This comes before the steps below, which depend on it.
                    m_dbId = accessor.queryId();
                }
                catch ( TresosDBException e )
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ));
                    return;
                }

                // Save custom attributes
                dbSaveCustomAttributes();

                // Add object to entity cache
                accessor.getPersistentEntityCache().addEntity( this );

                // Store all sub objects in containment tree
                dbSavePort( DB_SAVE_ENTITY );

                // Store all sub objects in link tree
                if ( ( refs & DB_SAVE_ASSOCIATIONS ) != 0 )
                {
                    dbSavePort( DB_SAVE_ASSOCIATIONS );
                    dbSaveARPackage( DB_SAVE_ASSOCIATIONS );
                    dbSaveInternalBehavior( DB_SAVE_ASSOCIATIONS );
                }
            }
            else
            {
                // Object already modeled in DB, update data
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement( "ApplicationSoftwareComponentType_updateSingleAttributes" );
                try
                {
                    if ( updateSingleAttributes == null )
                    {
                        updateSingleAttributes = accessor.createPreparedStatement(
                            "ApplicationSoftwareComponentType_updateSingleAttributes", accessor.createUpdateRow(
                                "SWC_ComponentType", "ID", "ComponentType_Type", new String[]
                                    { "category",
                                        "shortName",
                                        "uuid" } ) );
                    }
                    // The binding order matches the insert. Parameter 5 is the row id used in the
                    // WHERE clause of the update.
                    updateSingleAttributes.setString( 1, DB_DISCRIMINATOR_VALUE );
                    if ( isCategoryValid() )
                    {
                        updateSingleAttributes.setString( 2, getCategory() );
                    }
                    else
                    {
                        updateSingleAttributes.setNull( 2, java.sql.Types.VARCHAR );
                    }
                    if ( isShortNameValid() )
                    {
                        updateSingleAttributes.setString( 3, getShortName() );
                    }
                    else
                    {
                        updateSingleAttributes.setNull( 3, java.sql.Types.VARCHAR );
                    }
                    if ( isUuidValid() )
                    {
                        updateSingleAttributes.setString( 4, getUuid() );
                    }
                    else
                    {
                        updateSingleAttributes.setNull( 4, java.sql.Types.VARCHAR );
                    }
                    updateSingleAttributes.setLong( 5, m_dbId );
                    // If no row is updated (for example, because the row was deleted elsewhere),
                    // the method queues an error and returns without committing.
                    if ( accessor.executeUpdate( updateSingleAttributes ) != 1 )
                    {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to update row " + m_dbId + " of SWC_ComponentType" ));
                        return;
                    }
                }
                catch ( TresosDBException e )
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ));
                    return;
                }
            }

            // Reached only on a successful path. Every early return skips the commit.
            if ( !hasTransaction )
            {
                accessor.commitTransaction();
            }
        }
        catch ( SQLException e )
        {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ));
        }
        finally
        {
            // Still being inside a transaction that was started here means the commit was not
            // reached, whether through an early return or an exception. That transaction is rolled
            // back.
            if ( !hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }
    }


    /**
     * Removes the row and detaches the object. Port, internal behavior and AR package references
     * are cleared first. Persistence is checked again afterwards, because clearing them can
     * already delete the entity, as noted below.
     */
    @Override
    public void dbDelete (  ) throws TresosDBException
    {
        if ( !dbIsPersistent() ) return;

        // Remove all references
        unsetAllPort();
        unsetAllInternalBehavior();
        unsetAllARPackage();
        // Unsetting the parent may already have deleted this entity.
        if ( !dbIsPersistent() ) return;

        // Delete custom attributes
        dbDeleteCustomAttributes();

        // Read after the references are cleared, so m_tresosDB is known to be non-null at this
        // point, because of the second persistence check.
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();

        try
        {
            if ( !hasTransaction )
            {
                accessor.beginTransaction();
            }

            try
            {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement( "ApplicationSoftwareComponentType_removeSingleAttributes" );
                if ( removeSingleAttributes == null )
                {
                    removeSingleAttributes = accessor.createPreparedStatement(
                        "ApplicationSoftwareComponentType_removeSingleAttributes", accessor.deleteRowById(
                            "SWC_ComponentType", "ID" ) );
                }
                removeSingleAttributes.setLong( 1, m_dbId );
                // The affected row count is not checked. A missing row passes without an error.
                accessor.executeUpdate( removeSingleAttributes );
            }
            catch ( TresosDBException e )
            {
                m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ));
            }

            // Commits only a transaction started here. A queued delete error does not prevent the
            // commit.
            if ( !hasTransaction )
            {
                accessor.commitTransaction();
            }
        }
        catch ( SQLException e )
        {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ));
        }
        finally
        {
            if ( !hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }

        // The object is removed from the cache and marked non-persistent (id -1, no database)
        // whether or not the delete statement succeeded.
        accessor.getPersistentEntityCache().removeEntity( this );
        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
	public ITresosDBFactory dbGetFactory() {
        // Every instance uses the shared factory singleton, whichever database it is bound to.
        return TresosDBFactory.getInstance();
    }

    // ----------------------------------------------------
    // Implementation of interface IClassEntity
    // ----------------------------------------------------

    public static List<Class<? extends IEntity>> getParentTypes ()
    {
        // Lists both the AR package and AUTOSAR as possible parent types, while modelGetParent
        // below consults only the AR package.
        return Arrays.asList( new Class[] { IARPackage.class, IAUTOSAR.class } );
    }


    /**
     * The parent is the AR package when one is set, and null otherwise.
     */
    @Override
    public IClassEntity modelGetParent (  )
    {
        IClassEntity parent = null;
        parent = (IClassEntity)getARPackage(); if ( parent != null ) return parent;

        return null;
    }


    @Override
    public boolean modelHasParent (  )
    {
        // Derived from modelGetParent, so only an AR package counts as a parent.
        return ( modelGetParent() != null );
    }


    @Override
    public IClassEntity newInstance (  )
    {
        // Creates a fresh, unsaved object through the protected constructor. It has a new random
        // UUID and no short name.
        return new ApplicationSoftwareComponentType();
    }


    @Override
    public String modelGetName ( IClassEntity entity )
    {
        // The name "port" is returned only when the entity is a port whose parent is this exact
        // object. Any other entity gets null.
        if ( entity instanceof IPortPrototype && entity.modelGetParent() == this ) return "port";
        return null;
    }


    /**
     * Always true, because this type has the "port" containment.
     */
    public boolean modelAcceptsChilds (  )
    {
        return true;
    }

    /**
     * Built lazily and shared by all instances. Concurrent first calls may each build an equal
     * list, and whichever is stored last is kept.
     */
    private static List<String> s_modelChildNames = null;

    @Override
    public List<String> modelGetChildNames (  )
    {
        if ( s_modelChildNames == null )
        {
            List<String> modelChildNames = Arrays.asList( new String [] {
                "port"
            });
            // Store in static variable so that its immutable
            s_modelChildNames = Collections.unmodifiableList( modelChildNames );
        }
        return s_modelChildNames;
    }


    /**
     * Returns a new list on each call, holding the values of the port map. Changing the returned
     * list does not change the ports.
     */
    @Override
    public List<IClassEntity> modelGetChilds (  )
    {
        // Create a single list of all child values and return the list
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        results.addAll( getPorts_().values() );
        return results;
    }


    @Override
    public List<IClassEntity> modelGetChilds ( String name )
    {
        // A null name throws NullPointerException from the switch on a String, before the default
        // case is reached. The same holds for the other name-keyed methods below.
        switch ( name )
        {
            case "port":
            {
                List<IClassEntity> results = new LinkedList<IClassEntity>();
                results.addAll( getPorts_().values() );
                return results;
            }
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
        }
    }


    @Override
    public void modelAddChild ( String name, IClassEntity child )
    {
        switch ( name )
        {
            case "port":
            {
                // The type check happens before the add, so a wrong child type throws without
                // changing the port collection.
                if ( !( child instanceof IPortPrototype ))
                    throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPortPrototype.class.getSimpleName() );
                addPort( (IPortPrototype)child );
                break;
            }
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
        }
    }


    @Override
    public void modelRemoveChild ( String name, IClassEntity child )
    {
        switch ( name )
        {
            case "port":
            {
                // The same type check applies on removal. A non-port throws instead of being
                // ignored.
                if ( !( child instanceof IPortPrototype ))
                    throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPortPrototype.class.getSimpleName() );
                removePort( (IPortPrototype)child );
                break;
            }
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
        }
    }


    /**
     * The port containment holds many values, so false is returned.
     */
    @Override
    public boolean modelIsSingleValueChild ( String name )
    {
        switch ( name )
        {
            case "port":
                return false;
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
        }
    }


    /**
     * Ports are never reported as splittable.
     */
    @Override
    public boolean modelIsChildAtpSplitable ( String name )
    {
        switch ( name )
        {
            case "port":
                return false;
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
        }
    }


    /**
     * Ports are unordered, which is why modelSortOrderedChilds rejects them.
     */
    @Override
    public boolean modelIsChildOrdered ( String name )
    {
        switch ( name )
        {
            case "port":
                return false;
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
        }
    }


    /**
     * Always throws. For "port" it throws because the containment is unordered, and for any other
     * name because the name is unknown.
     */
    public void modelSortOrderedChilds ( String name, Comparator<IClassEntity> comparator )
    {
        switch ( name )
        {
            case "port":
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered" );
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
        }
    }

    /**
     * Lazily filled cache of reference names, shared by all instances in the same way as the child
     * names.
     */
    private static List<String> s_modelReferenceNames = null;

    /**
     * The element type the "port" containment accepts in modelAddChild.
     */
    public Class<?> modelGetChildType ( String name )
    {
        switch ( name )
        {
            case "port":
                return IPortPrototype.class;
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
        }
    }

    /**
     * The only reference name is "internalBehavior".
     */
    @Override
    public List<String> modelGetReferenceNames (  )
    {
        if ( s_modelReferenceNames == null )
        {
            List<String> modelReferenceNames = Arrays.asList( new String [] {
                "internalBehavior"
            });
            // Store in static variable so that its immutable
            s_modelReferenceNames = Collections.unmodifiableList( modelReferenceNames );
        }
        return s_modelReferenceNames;
    }

    /**
     * The double cast widens the internal behavior collection to IClassEntity. It relies on the
     * elements also implementing IClassEntity.
     */
    public List<IClassEntity> modelGetReferences (  )
    {
        // Create a single list of all reference values and return the list
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        results.addAll( (Collection<? extends IClassEntity>)(Collection)getInternalBehaviors() );
        return results;
    }

    /**
     * Returns a new list of the internal behaviors for "internalBehavior", and throws for any
     * other name.
     */
    @Override
    public List<IClassEntity> modelGetReferences ( String name )
    {
        switch ( name )
        {
            case "internalBehavior":
            {
                List<IClassEntity> results = new LinkedList<IClassEntity>();
                results.addAll( (Collection<? extends IClassEntity>)(Collection)getInternalBehaviors() );
                return results;
            }
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
        }
    }


    /**
     * The internal behavior reference is never reported as splittable.
     */
    @Override
    public boolean modelIsReferenceAtpSplitable ( String name )
    {
        switch ( name )
        {
            case "internalBehavior":
                return false;
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
        }
    }


    /**
     * Always false for the only known reference.
     */
    @Override
    public boolean modelIsReferenceAutosarOrig ( String name )
    {
        switch ( name )
        {
            case "internalBehavior":
                return false;
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
        }
    }


    /**
     * Reported as unordered, which is why modelSortOrderedReferences always throws for it.
     */
    @Override
    public boolean modelIsReferenceOrdered ( String name )
    {
        switch ( name )
        {
            case "internalBehavior":
                return false;
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
        }
    }


    /**
     * Always throws, because no ordered reference exists on this type.
     */
    public void modelSortOrderedReferences ( String name, Comparator<IClassEntity> comparator )
    {
        switch ( name )
        {
            case "internalBehavior":
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered" );
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
        }
    }

    /**
     * Only IInternalBehavior values are accepted, and a wrong type throws before anything is
     * added.
     */
    @Override
    public void modelAddReference ( String name, IClassEntity ref )
    {
        switch ( name )
        {
            case "internalBehavior":
            {
                if ( !( ref instanceof IInternalBehavior ))
                    throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IInternalBehavior.class.getSimpleName() );
                addInternalBehavior( (IInternalBehavior)ref );
                break;
            }
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
        }
    }


    /**
     * The same type check as for adding, followed by removal of the behavior.
     */
    @Override
    public void modelRemoveReference ( String name, IClassEntity ref )
    {
        switch ( name )
        {
            case "internalBehavior":
            {
                if ( !( ref instanceof IInternalBehavior ))
                    throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IInternalBehavior.class.getSimpleName() );
                removeInternalBehavior( (IInternalBehavior)ref );
                break;
            }
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
        }
    }


    /**
     * The reference holds many values.
     */
    @Override
    public boolean modelIsSingleValueReference ( String name )
    {
        switch ( name )
        {
            case "internalBehavior":
                return false;
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
        }
    }

    /**
     * Lazily filled cache of attribute names, shared by all instances.
     */
    private static List<String> s_modelAttributeNames = null;

    /**
     * The element type expected by modelAddReference for "internalBehavior".
     */
    public Class<?> modelGetReferenceType ( String name )
    {
        switch ( name )
        {
            case "internalBehavior":
                return IInternalBehavior.class;
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
        }
    }


    /**
     * The order category, shortName, uuid matches the order of the database columns and of
     * modelGetAttributes.
     */
    @Override
    public List<String> modelGetAttributeNames (  )
    {

        if ( s_modelAttributeNames == null )
        {
            List<String> modelAttributeNames = Arrays.asList( new String [] {
                "category",
                "shortName",
                "uuid"
            });
            // Store in static variable so that its immutable
            s_modelAttributeNames = Collections.unmodifiableList( modelAttributeNames );
        }
        return s_modelAttributeNames;
    }


    /**
     * Returns a new list with one element when the named attribute is valid, and an empty list
     * when it is invalid. An unknown name throws before any lookup.
     */
    @Override
    public List<Object> modelGetAttribute ( String name )
    {
        // Create a single list of all attribute values and return the list
        List<Object> results = new LinkedList<Object>();

        switch ( name )
        {
            case "category":
                if ( isCategoryValid() )
                {
                    results.add( getCategory() );
                }
                break;
            case "shortName":
                if ( isShortNameValid() )
                {
                    results.add( getShortName() );
                }
                break;
            case "uuid":
                if ( isUuidValid() )
                {
                    results.add( getUuid() );
                }
                break;
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
        }
        return results;
    }

    /**
     * Valid values are listed in column order, and invalid ones are left out, so positions are not
     * fixed. For example, with category invalid the list is [shortName, uuid].
     */
    public List<Object> modelGetAttributes (  )
    {
        // Create a single list of all attribute values and return the list
        List<Object> results = new LinkedList<Object>();

        if ( isCategoryValid() )
        {
            results.add( getCategory() );
        }
        if ( isShortNameValid() )
        {
            results.add( getShortName() );
        }
        if ( isUuidValid() )
        {
            results.add( getUuid() );
        }
        return results;
    }


    /**
     * Each attribute holds one value, so adding replaces it. A value that is not a String throws
     * ClassCastException from the cast.
     */
    @Override
    public void modelAddAttribute ( String name, Object value )
    {
        switch ( name )
        {
            case "category":
                setCategory( (String)value );
                break;
            case "shortName":
                setShortName( (String)value );
                break;
            case "uuid":
                setUuid( (String)value );
                break;
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
        }
    }


    /**
     * The value argument is ignored. Removing an attribute marks it invalid, whatever value is
     * passed.
     */
    @Override
    public void modelRemoveAttribute ( String name, Object value )
    {
        switch ( name )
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
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
        }
    }


    /**
     * All three attributes are single-valued.
     */
    @Override
    public boolean modelIsSingleValueAttribute ( String name )
    {
        switch ( name )
        {
            case "category":
                return true;
            case "shortName":
                return true;
            case "uuid":
                return true;
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
        }
    }

    /**
     * All three attributes are strings, matching the VARCHAR binding used when they are saved.
     */
    public Class<?> modelGetAttributeType ( String name )
    {
        switch ( name )
        {
            case "category":
                return String.class;
            case "shortName":
                return String.class;
            case "uuid":
                return String.class;
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
        }
    }


    /**
     * There are three cases. An AbstractVerifier runs the superclass checks and then the checks
     * specific to this type. A null verifier adds MISSING_VERIFIER. Any other verifier adds
     * INCOMPATIBLE_VERIFIER. Statuses are recorded only when status is non-null, and the recursive
     * flag is passed only to the superclass.
     */
    @Override
    public void verify ( IVerifier verifier, boolean recursive, APIOperationStatus status )
    {
        if (verifier instanceof AbstractVerifier)
        {
            super.verify( verifier, recursive, status );
            ((AbstractVerifier)verifier).verifyApplicationSoftwareComponentType( this, status );
        }
        else if ( verifier == null )
        {
            if ( status != null )
            {
                status.addStatus( TresosDBAPIOperationStatus.MISSING_VERIFIER(
                        "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.components.ApplicationSoftwareComponentType" ));
            }
        }
        else if ( status != null )
        {
            status.addStatus( TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
                    verifier.getClass().getName(),
                    "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.components.ApplicationSoftwareComponentType" ));
        }
    }

    //------------------------------------------------------------------------------

    @Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // Definitions are looked up by the factory's model type and the fixed entity name
        // "ApplicationSoftwareComponentType", not by the runtime class.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity( dbGetFactory().getModelType(),
            "ApplicationSoftwareComponentType" );
    }

    @Override
	public AbstractAttributeDefinition getCustomAttributeDefinition( String attributeName )
    {
        // Looks up one custom attribute definition by name, using the same model type and entity
        // name as the map above.
        return AttributeDefinitionRegistry.getAttributeDefinition( dbGetFactory().getModelType(),
            "ApplicationSoftwareComponentType", attributeName );
    }
}
