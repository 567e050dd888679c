/*
 * Loads, deletes and verifies IIdsMapping entities stored as rows of the IdsCommonElement table. A
 * type discriminator column in each row picks the concrete class, which is built by reflection.
 * The static loaders run a prepared statement while holding the accessor's lock and turn each row
 * into an entity, reusing one from the shared persistent-entity cache when its id is already
 * there. They can also record a per-row referring id and afterwards load each entity's referenced
 * parent. Instance methods detach an entity from its ARPackage and delete its row, report the
 * ARPackage as model parent and pass verification on to an AbstractVerifier.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IIdsMapping;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Abstract persistence and model base for IIdsMapping implementations; concrete subclasses are
 * created reflectively from the discriminator stored with each row.
 */
public abstract class AbstractIdsMapping
    extends AbstractIdsCommonElement
    implements
        IPersistentEntity,
        IIdentifiableClassEntity,
        IIdsMapping,
        IConstants,
        IModelElementNames
{

    @Override
    public void dbSetTresosDB( TresosDB tresosDB)
    {
        // Returns early when already bound to this same TresosDB instance, so the superclass
        // setter only runs when the database actually changes.
        if ( tresosDB == m_tresosDB)
            return;
        super.dbSetTresosDB( tresosDB);
    }

    
    public static LinkedHashSet<IIdsMapping> dbClassLoadAbstractIdsMapping( TresosDB tresosDB, boolean recurse)
        throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The select-all statement is cached in the accessor under this name and built only on the
        // first call.
        PreparedStatement statement = accessor.getPreparedStatement( "AbstractIdsMapping_selectIds");
        if ( statement == null)
        {
            statement = accessor.createPreparedStatement( "AbstractIdsMapping_selectIds", accessor.createSelectIds( "IdsCommonElement", "ID", "IdsCommonElement_Type", null));
        }

        // A null attribute list means each new entity is built with the two-argument (TresosDB,
        // long) constructor.
        return dbClassLoadAbstractIdsMapping( tresosDB, statement, null, recurse);
    }

    
    public static IIdsMapping dbClassLoadAbstractIdsMapping( TresosDB tresosDB, long id, boolean recurse)
        throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Unlike the select-all loader, this builds its statement on every call instead of looking
        // up a cached one.
        PreparedStatement statement = accessor.createPreparedStatement( "AbstractIdsMapping_selectClassById", accessor.createSelectRowById( "IdsCommonElement", "ID", "IdsCommonElement_Type", null));
        try
        {
            statement.setLong( 1, id);
        }
        catch ( SQLException e)
        {
            tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
            return null;
        }

        LinkedHashSet<IIdsMapping> loadedClasses = dbClassLoadAbstractIdsMapping( tresosDB, statement, null, recurse);
        // Returns null when no row matched, the row's discriminator is not an IIdsMapping type, or
        // the query failed.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null; 
    }

    
    public static LinkedHashSet<IIdsMapping> dbClassLoadAbstractIdsMapping( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        return dbClassLoadAbstractIdsMapping( tresosDB, statement, attributes, recurse, null);
    }

    
    public static LinkedHashSet<IIdsMapping> dbClassLoadAbstractIdsMapping( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IIdsMapping>> referingIds )
    {
        LinkedHashSet<IIdsMapping> classes = new LinkedHashSet<IIdsMapping>();
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The lock on the accessor is held while the statement runs and its rows are read.
            // Other loaders sharing this accessor therefore cannot use it partway through this
            // result set.
            synchronized ( accessor)
            {
                ResultSet result = null;
                try
                {
                    result = accessor.executeQuery( statement);
                }
                catch ( TresosDBException e)
                {
                    tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
                    // An error is queued rather than thrown, and the caller gets an empty set.
                    return classes;
                }
                if ( result == null)
                    return classes;

                // When referring ids are wanted, the last column of each row holds them. For a
                // four-column result, each pair gets result.getLong(4). Otherwise the -1 is never
                // read.
                int columns = referingIds!=null ? result.getMetaData().getColumnCount() : -1;
                while ( result.next())
                {
                    IIdsMapping o = dbClassLoadCreateClassAbstractIdsMapping( tresosDB, result, attributes);
                    // Rows whose discriminator maps to no IIdsMapping class are skipped and add no
                    // referring-id pair.
                    if ( o == null)
                        continue;
                    classes.add( o);
                    if ( referingIds!=null)
                        referingIds.add( new Pair<Long,IIdsMapping>( new Long( result.getLong( columns)), o));
                }

                result.close();
            }

            // Referenced parents are loaded only after the lock is released and the result is
            // closed, so that loading issues its own queries.
            if ( recurse)
                for ( IIdsMapping o : classes)
                    ( (IPersistentEntity) o).dbLoadReferenced();
        }
        catch ( SQLException e)
        {
            // An SQLException partway through still returns the entities gathered so far.
            tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
        }
        
        return classes;
    }

    
    public static LinkedHashMap<String, IIdsMapping> dbClassLoadIdentifiableAbstractIdsMapping( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        return dbClassLoadIdentifiableAbstractIdsMapping( tresosDB, statement, attributes, recurse, null);
    }

    
    public static LinkedHashMap<String, IIdsMapping> dbClassLoadIdentifiableAbstractIdsMapping( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IIdsMapping>> referingIds)
    {
        LinkedHashMap<String, IIdsMapping> classes = new LinkedHashMap<String, IIdsMapping>();
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized ( accessor)
            {
                ResultSet result = null;
                try
                {
                    result = accessor.executeQuery( statement);
                }
                catch ( TresosDBException e)
                {
                    tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
                    return classes;
                }
                if ( result == null)
                    return classes;

                int columns = referingIds!=null ? result.getMetaData().getColumnCount() : -1;
                while ( result.next())
                {
                    IIdsMapping o = dbClassLoadCreateClassAbstractIdsMapping( tresosDB, result, attributes);
                    if ( o == null)
                        continue;
                    // Entities are keyed by short name. If two rows share a name, the later entity
                    // replaces the earlier one but keeps the key's first position, while both rows
                    // still add pairs to referingIds.
                    classes.put( o.getShortName(), o);
                    if ( referingIds!=null)
                        referingIds.add( new Pair<Long,IIdsMapping>( new Long( result.getLong( columns)), o));
                }

                result.close();
            }
            
            if ( recurse)
                for ( IIdsMapping o : classes.values())
                    ( (IPersistentEntity) o).dbLoadReferenced();
        }
        catch ( SQLException e)
        {
            tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
        }
        
        return classes;
    }

    
    private static IIdsMapping dbClassLoadCreateClassAbstractIdsMapping( TresosDB tresosDB, ResultSet result, List<String> attributes)
        throws TresosDBException
    {
        try
        {
            // Column 1 must hold the row ID and column 2 the type discriminator, which matches the
            // select statements built above.
            long id = result.getLong( 1);

            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString( 2);
            Class<?> type = tresosDB.getFactory().getClass( discriminator);

            // The factory maps the discriminator to a class. Unknown or non-IIdsMapping types
            // yield null so that callers skip the row.
            if ( type == null || !IIdsMapping.class.isAssignableFrom( type))
                return null;

            // The cache is keyed by AbstractIdsCommonElement.class and the id, so an entity
            // already loaded for this row is returned as-is and its constructor is not run again.
            IIdsMapping o = (IIdsMapping) accessor.getPersistentEntityCache().getEntity( AbstractIdsCommonElement.class, id);
            if ( o == null)
            {
                try
                {
                    if ( attributes == null)
                    {
                        Constructor<?> c = type.getConstructor( TresosDB.class, Long.TYPE);
                        o = (IIdsMapping) c.newInstance( tresosDB, id);
                    }
                    else
                    {
                        // With an attribute list, the current ResultSet row and the list are
                        // handed to the four-argument constructor.
                        Constructor<?> c = type.getConstructor( TresosDB.class, Long.TYPE, ResultSet.class, java.util.List.class);
                        o = (IIdsMapping) c.newInstance( tresosDB, id, result, attributes);
                    }
        
                    // Newly built entities are cached so later loads of the same id reuse this
                    // instance.
                    accessor.getPersistentEntityCache().addEntity( (IPersistentEntity) o);
                }
                catch ( Exception e)
                {
                    // Reflection failures are thrown as an unchecked exception rather than queued
                    // like SQL errors.
                    throw new IllegalStateException( "Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }
            return o;
        }
        catch ( SQLException e)
        {
            tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
        }
        return null;
    }


    /**
     * Only the parent ARPackage link is loaded, and the false argument is passed through to
     * dbLoadARPackage.
     */
    public void dbLoadReferenced()
        throws TresosDBException
    {
        // Load parent
        dbLoadARPackage( false);
    }


    public void dbDelete()
        throws TresosDBException
    {
        // Deleting an entity that is not persistent does nothing.
        if ( !dbIsPersistent())
            return;

        // Unset to-parent references
        unsetAllARPackage();
        // Unsetting the parent may already have deleted this entity.
        if ( !dbIsPersistent())
            return;

        // Delete custom attributes
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // A transaction is opened, committed and rolled back here only if none was active already.
        // Otherwise the caller's transaction owns the change.
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if ( !hasTransaction)
                accessor.beginTransaction();

            // Delete Single attributes
            try
            {
                // This cached statement deletes the IdsCommonElement row whose ID equals this
                // entity's id.
                PreparedStatement statement = accessor.getPreparedStatement( "AbstractIdsMapping_removeSingleAttributes");
                if ( statement == null)
                    statement = accessor.createPreparedStatement( "AbstractIdsMapping_removeSingleAttributes", accessor.deleteRowById( "IdsCommonElement", "ID"));

                statement.setLong( 1, m_dbId);
                accessor.executeUpdate( statement);
            }
            catch ( TresosDBException e)
            {
                // A failed delete is queued, not thrown, and the transaction is still committed
                // afterwards.
                m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
            }
            
            if ( !hasTransaction)
                accessor.commitTransaction();
        }
        catch ( SQLException e)
        {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
        }
        finally
        {
            // This is reached with a transaction still open only when an SQLException skipped the
            // commit. The transaction opened here is then rolled back.
            if ( !hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }

        // The entity leaves the cache and loses its database link and id even if the row delete
        // failed. After this, m_tresosDB is null and the id is -1.
        accessor.getPersistentEntityCache().removeEntity( this);

        m_tresosDB = null;
        m_dbId = -1;
    }
    

    public ITresosDBFactory dbGetFactory()
    {
        // Always returns the shared factory singleton, whatever TresosDB this entity belongs to.
        return TresosDBFactory.getInstance();
    }

    /***************************************************************************
     * Generic structure model interfaces.
     **************************************************************************/
    public static List<Class<? extends IEntity>> getParentTypes()
    {
        // Both ARPackage and AUTOSAR are listed as allowed parent types.
        return Arrays.asList( IARPackage.class, IAUTOSAR.class);
    }

    public IClassEntity modelGetParent()
    {
        // Only getARPackage is consulted, so the result is the ARPackage or null.
        IClassEntity parent = (IClassEntity) getARPackage();
        if (parent != null)
            return parent;
        return null;
    }

    public boolean modelHasParent()
    {
        return modelGetParent() != null;
    }

    /***************************************************************************
     * Consistency model interfaces.
     **************************************************************************/ 
    @Override
    public void verify( IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        // Only an AbstractVerifier runs checks: first the superclass checks, then the
        // IdsMapping-specific ones. A null or other verifier just adds a status, and only when
        // status is not null.
        if ( verifier instanceof AbstractVerifier)
        {
            super.verify( verifier, recursive, status);
            ( (AbstractVerifier) verifier).verifyIdsMapping( this, status);
        }
        else if ( verifier == null)
        {
            if ( status != null)
                status.addStatus( TresosDBAPIOperationStatus.MISSING_VERIFIER( AbstractIdsMapping.class.getName()));
        }
        else
        {
            if ( status != null)
                status.addStatus( TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER( verifier.getClass().getName(), AbstractIdsMapping.class.getName()));
        }
    }

}
