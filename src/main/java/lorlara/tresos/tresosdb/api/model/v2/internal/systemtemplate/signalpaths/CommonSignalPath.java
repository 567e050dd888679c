package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.signalpaths;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ICommonSignalPath;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISwcToSwcOperationArguments;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISwcToSwcSignal;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Persistent CommonSignalPath entity, stored as a row of SYS2_SignalPathConstraint that is told
 * apart by its discriminator. It has no attribute columns of its own. The contained operations and
 * signals are linked through back-reference columns in the children's tables.
 */
public class CommonSignalPath
    extends AbstractSignalPathConstraint
    implements IPersistentEntity, ICommonSignalPath, IConstants, IModelElementNames
{
    /**
     * Creates an entity that is not yet persistent. Its database and id are set on the first
     * dbSave.
     */
    public CommonSignalPath()
    {
        super();
    }

    @Override
    public Class< ? extends IEntity> getClassType()
    {
        return ICommonSignalPath.class;
    }

    /**
     * The value of the <code>SignalPathConstraint_Type</code> discriminator entry of entities of type this class.
     */
    public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType( CommonSignalPath.class);

    /**
     * Internal constructor to load instance from database.
     * @param tresosDB The TresosDB in which to load to instance.
     * @param id The row in the database to load the instance from. 
     */
    @Deprecated
    public CommonSignalPath( TresosDB tresosDB, long id)
    {
        // Loads at once. dbLoad throws if the id is negative or the database is null.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Internal constructor to create instance from database result set.
     * @param tresosDB The TresosDB in which to load to instance.
     * @param id The row loaded from the database.
     * @param result The result set to extract attributes from. The result set is assumed to be at the first row in the result set.
     * @param attributes The names of the attributes to resolve from the result set.
     */
    @Deprecated
    public CommonSignalPath( TresosDB tresosDB, long id, ResultSet result, List< String> attributes)
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad( result, attributes);
    }

    /**
     * Sets the database of this entity and of the contained child objects.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void dbSetTresosDB( TresosDB tresosDB)
    {
        // Returning on the same database keeps the children from being walked again.
        if( m_tresosDB == tresosDB)
        {
            // Also if tresosDB == null
            return;
        }

        super.dbSetTresosDB( tresosDB);
        if( m_operations != null)
        {
            for( ISwcToSwcOperationArguments child: m_operations)
            {
                ((AbstractARObject)child).dbSetTresosDB( tresosDB);
            }
        }
        if( m_signals != null)
        {
            for( ISwcToSwcSignal child: m_signals)
            {
                ((AbstractARObject)child).dbSetTresosDB( tresosDB);
            }
        }
    }

    /**
     * Internal method to load all objects of the type CommonSignalPath from the database. Also instances of subclasses.
     * @param tresosdb The database to load the objects from.
     * @param recurse true if the references should be load too.
     * @return Set of loaded objects of the type CommonSignalPath.
     * @throws TresosDBException If there is any error executing the statement.
     */
    public static LinkedHashSet< ICommonSignalPath> dbClassLoadCommonSignalPath( TresosDB tresosDB, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Statements are cached on the accessor by name and are created only on first use.
        PreparedStatement stmt = accessor.getPreparedStatement( "CommonSignalPath_selectIds");
        if( stmt == null)
        {
            // Rows of other types in the shared table are dropped by
            // dbClassLoadCreateClassCommonSignalPath.
            stmt = accessor.createPreparedStatement( "CommonSignalPath_selectIds", accessor.createSelectIds(
                "SYS2_SignalPathConstraint",
                "ID",
                "SignalPathConstraint_Type",
                null));
        }
        return dbClassLoadCommonSignalPath( tresosDB, stmt, null, recurse);
    }

    /**
     * Internal method to load the object of type CommonSignalPath with the given id from the database.
     * @param tresosdb The database to load the objects from.
     * @param id rowid of the object to load.
     * @param recurse true if the references should be load too.
     * @return The loaded object or <code>null</code>.
     * @throws TresosDBException If there is any error executing the statement.
     */
    public static ICommonSignalPath dbClassLoadCommonSignalPath( TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The id is bound as parameter 1.
        PreparedStatement stmt = accessor.createPreparedStatement( "CommonSignalPath_selectClassById", accessor.createSelectRowById(
            "SYS2_SignalPathConstraint",
            "ID",
            "SignalPathConstraint_Type",
            null));
        try
        {
            stmt.setLong( 1, id);
        }
        catch( SQLException e)
        {
            tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
            return null;
        }
        LinkedHashSet< ICommonSignalPath> loadedClasses = dbClassLoadCommonSignalPath( tresosDB, stmt, null, recurse);
        // Returns the first loaded object, or null when no row matched or the row was not an
        // ICommonSignalPath.
        return (loadedClasses == null || loadedClasses.size() <= 0) ? null : loadedClasses.iterator().next();
    }

    /**
     * Internal method to load objects of the type CommonSignalPath using the given statement containing a select statement to find references.
     * @param tresosdb The database to load the objects from.
     * @param statement The statement to load the objects from.
     * @param attributes The attributes to instantiate instances with.
     * @param recurse true if the references should be load too.
     * @return Set of loaded objects of the type CommonSignalPath.
     */
    public static LinkedHashSet< ICommonSignalPath> dbClassLoadCommonSignalPath( TresosDB tresosDB, PreparedStatement statement, List< String> attributes, boolean recurse)
    {
        return dbClassLoadCommonSignalPath( tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Internal method to load objects of the type CommonSignalPath using the given statement containing a select statement to find references.
     * @param tresosdb The database to load the objects from.
     * @param stmt The statement to load the objects from.
     * @param attributes The attributes to instantiate instances with.
     * @param recurse true if the references should be load too.
     * @param referingIds Optional parameter to return referencing objects. If not <code>null</code> this list will be filled with elements of the result set. The result set must contain the id of the referencing object in the last column after the columns to create new instances from. Each entry pairs that id with the created object.
     * @return Set of loaded objects of the type CommonSignalPath.
     */
    public static LinkedHashSet< ICommonSignalPath> dbClassLoadCommonSignalPath( TresosDB tresosDB, PreparedStatement stmt, List< String> attributes, boolean recurse, List< Pair< Long, ICommonSignalPath>> referingIds)
    {
        // Never returns null. SQL and query errors are queued on the TresosDB, and whatever rows
        // were read before the error are returned.
        LinkedHashSet< ICommonSignalPath> classes = new LinkedHashSet< ICommonSignalPath>();
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Rows are read while holding the accessor's lock. Referenced objects are loaded only
            // after the result set is closed and the lock is released.
            synchronized( accessor)
            {
                ResultSet result = null;
                try
                {
                    result = accessor.executeQuery( stmt);
                }
                catch( TresosDBException e)
                {
                    tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
                    return classes;
                }
                if( result == null)
                {
                    return classes;
                }
                // The column count is read only when referencing ids are wanted, because the
                // referencing id is the last column. For a row of ID, type, direction and parent
                // ID, columns is 4 and getLong(4) gives the parent's id.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while( result.next())
                {
                    ICommonSignalPath o = dbClassLoadCreateClassCommonSignalPath( tresosDB, result, attributes);
                    if( o == null)
                    {
                        // Skipped rows have no entry in referingIds either.
                        continue;
                    }
                    classes.add( o);
                    if( referingIds != null)
                    {
                        referingIds.add( new Pair< Long, ICommonSignalPath>( result.getLong( columns), o));
                    }
                }
                result.close();
            }
            if( recurse)
            {
                for( ICommonSignalPath o: classes)
                {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
        }
        catch( SQLException e)
        {
            tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
        }
        return classes;
    }

    /**
     * Internally used to create a new object of the current class at result.
     * Based on the discriminator entry this class may be a subclass of the given class. If an entity with the loaded <code>id</code> is already in the entity cache, the cached instance will be returned instead.
     */
    private static ICommonSignalPath dbClassLoadCreateClassCommonSignalPath( TresosDB tresosDB, ResultSet result, List< String> attributes) throws TresosDBException
    {
        try
        {
            // Column 1 holds the row id and column 2 the discriminator. Every select passed to the
            // class loaders must start with these two columns.
            long id = result.getLong( 1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString( 2);
            Class< ?> type = tresosDB.getFactory().getClass( discriminator);
            // The table is shared by several SignalPathConstraint types, so rows whose
            // discriminator maps to no class, or to a class that is not an ICommonSignalPath, are
            // dropped.
            if( type == null || !ICommonSignalPath.class.isAssignableFrom( type))
            {
                return null;
            }
            // The cache key is the base class AbstractSignalPathConstraint, so all subclasses
            // share the id space of SYS2_SignalPathConstraint. A row that was already loaded
            // yields the same instance.
            ICommonSignalPath o = (ICommonSignalPath)accessor.getPersistentEntityCache().getEntity( AbstractSignalPathConstraint.class, id);
            if( o == null)
            {
                try
                {
                    // Each concrete subclass needs both public constructors, (TresosDB, long) and
                    // (TresosDB, long, ResultSet, List). A missing one ends in the
                    // IllegalStateException below.
                    if( attributes == null)
                    {
                        Constructor< ?> c = type.getConstructor( TresosDB.class, Long.TYPE);
                        o = (ICommonSignalPath)c.newInstance( tresosDB, id);
                    }
                    else
                    {
                        Constructor< ?> c = type.getConstructor( TresosDB.class, Long.TYPE, ResultSet.class, List.class);
                        o = (ICommonSignalPath)c.newInstance( tresosDB, id, result, attributes);
                    }
                    // The instance goes into the cache right away, so later rows and lookups with
                    // the same id reuse it.
                    accessor.getPersistentEntityCache().addEntity( (IPersistentEntity)o);
                }
                catch( Exception e)
                {
                    throw new IllegalStateException( "Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }
            return o;
        }
        catch( SQLException e)
        {
            // A column read failure is queued, and the caller skips the row.
            tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
            return null;
        }
    }

    /**
     * Load all attributes from the database. The element must have been already created.
     */
    @Override
    public boolean dbLoad() throws TresosDBException
    {
        return dbLoad( null, null);
    }

    /**
     * Load all attributes from the database. The element must have been already created.
     */
    public boolean dbLoad( ResultSet result, List< String> attributes) throws TresosDBException
    {
        // Both the id and the database must be set. Otherwise error code 3 is thrown.
        if( m_dbId < 0)
        {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if( m_tresosDB == null)
        {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // Only the custom attributes are reset. This class has no own columns, so result and
        // attributes are not read.
        synchronized( accessor)
        {
            // Default values
            m_customAttributes = null;
        }
        return true;
    }

    /**
     * Loads all referenced objects.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
        dbLoadSystemMapping( false);
        dbLoadOperation( false);
        dbLoadSignal( false);
    }

    /**
     * Saves the entity to the database.
     */
    @Override
    public void dbSave() throws TresosDBException
    {
        // Does nothing for an entity that has no database or no id yet. Otherwise it saves both
        // the row and the dependents.
        if( m_tresosDB != null && m_dbId >= 0)
        {
            dbSave( null, DB_SAVE_BOTH);
        }
    }

    /**
     * Saves the entity to the given TresosDB.
     */
    @Override
    public void dbSave( TresosDB tresosDB) throws TresosDBException
    {
        dbSave( tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Internal method to save an entity .
     */
    @Override
    public void dbSave( TresosDB tresosDB, int refs) throws TresosDBException
    {
        // While m_dbLoop is set, the save returns at once.
        if( m_dbLoop)
        {
            return;
        }
        if( tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
        {
            // The instance has already been added to the database
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs is a bit set. Value 1 writes the row of this entity, value 2 saves its dependents,
        // and 3 does both. Zero is rejected.
        if( (refs & DB_SAVE_BOTH) == 0)
        {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // An entity that is already persistent, when saved with an explicit database, is only
        // processed for refs 2, the save of its dependents.
        if( tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
        {
            // Either root shall be saved of it is a contained save. No other saves of a non root element shall be allowed.
            return;
        }
        // A null tresosDB means the database the entity already belongs to.
        if( tresosDB == null)
        {
            tresosDB = m_tresosDB;
        }
        else
        {
            // Only the database to save to shall be set. The contents of the parent will be checked.
            m_tresosDB = tresosDB;
        }
        // The parent must belong to the same database. m_tresosDB has already been assigned when
        // this check throws.
        IEntity parentEntity = (IEntity)modelGetParent();
        if( parentEntity != null
            && parentEntity.dbGetTresosDB() != tresosDB)
        {
            throw new TresosDBException( TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Transaction ownership rule: this call begins, commits and rolls back only when no
        // transaction was open on entry. A nested save joins the caller's transaction and leaves
        // commit or rollback to it. The early returns after a queued error skip the commit, so the
        // finally block rolls back a transaction this call opened.
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if( !hasTransaction)
            {
                accessor.beginTransaction();
            }

            // refs 2 saves only the dependents and requires a row that already exists.
            if( refs == DB_SAVE_ASSOCIATIONS)
            {
                if( m_dbId < 0)
                {
                    throw new TresosDBException( TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                // Save dependent objects of the entity
                dbSaveSystemMapping( DB_SAVE_ASSOCIATIONS);
                dbSaveOperation( DB_SAVE_ASSOCIATIONS);
                dbSaveSignal( DB_SAVE_ASSOCIATIONS);
            }
            else
            {
                if( m_dbId < 0)
                {
                    // Save new entity.
                    PreparedStatement stmt = accessor.getPreparedStatement( "CommonSignalPath_insertSingleAttributes");
                    try
                    {
                        if( stmt == null)
                        {
                            stmt = accessor.createPreparedStatement( "CommonSignalPath_insertSingleAttributes", accessor.createInsertRow(
                                "SYS2_SignalPathConstraint",
                                "SignalPathConstraint_Type",
                                new String[] {}));
                        }
                        // And add the discriminator to statement
                        stmt.setString( 1, DB_DISCRIMINATOR_VALUE);
                        // Now execute
                        if( accessor.executeUpdate( stmt) != 1)
                        {
                            // Also if the element could not be added to the database the attributes will be kept.
                            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to add " + getClass().getSimpleName() + " to database"));
                            return;
                        }
                        // The generated id is read right after the insert on the same accessor.
                        m_dbId = accessor.queryId();
                    }
                    catch ( TresosDBException e)
                    {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
                        return;
                    }
                    // Save custom attributes
                    dbSaveCustomAttributes();
                    // m_dbId is set before the children are saved. dbSaveOperation and
                    // dbSaveSignal do nothing unless dbIsPersistent() holds. The children are
                    // first saved with refs 1, which writes their rows and back references. They
                    // are saved again with 2 only when dependents were requested. The system
                    // mapping is saved only in that second step.
                    accessor.getPersistentEntityCache().addEntity( this);
                    // Save dependent objects
                    dbSaveOperation( DB_SAVE_ENTITY);
                    dbSaveSignal( DB_SAVE_ENTITY);
                    if( (refs & DB_SAVE_ASSOCIATIONS) != 0)
                    {
                        // Save dependent objects of the entity
                        dbSaveSystemMapping( DB_SAVE_ASSOCIATIONS);
                        dbSaveOperation( DB_SAVE_ASSOCIATIONS);
                        dbSaveSignal( DB_SAVE_ASSOCIATIONS);
                    }
                }
                else
                {
                    PreparedStatement stmt = accessor.getPreparedStatement( "CommonSignalPath_updateSingleAttributes");
                    try
                    {
                        if( stmt == null)
                        {
                            stmt = accessor.createPreparedStatement( "CommonSignalPath_updateSingleAttributes", accessor.createUpdateRow(
                                "SYS2_SignalPathConstraint",
                                "ID",
                                "SignalPathConstraint_Type",
                                new String[] {}));
                        }
                        // Parameter 1 is the discriminator and parameter 2 the row id.
                        stmt.setString( 1, DB_DISCRIMINATOR_VALUE);
                        stmt.setLong( 2, m_dbId);
                        if( accessor.executeUpdate( stmt) != 1)
                        {
                            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to update row " + m_dbId + " of SYS2_SignalPathConstraint"));
                            return;
                        }
                    }
                    catch ( TresosDBException e)
                    {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
                        return;
                    }
                }
            }

            if( !hasTransaction)
            {
                accessor.commitTransaction();
            }
        }
        catch( SQLException e)
        {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
        }
        finally
        {
            if( !hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * Deletes an entity from the database.
     */
    @Override
    public void dbDelete() throws TresosDBException
    {
        // A non-persistent entity has no row, so there is nothing to delete.
        if( !dbIsPersistent())
        {
            // No action required
            return;
        }
        // Remove the containment references
        unsetAllOperation();
        unsetAllSignal();
        unsetAllSystemMapping();
        // Unsetting the parent may already have deleted this entity.
        if( !dbIsPersistent())
        {
            return;
        }
        // Remove custom attributes
        dbDeleteCustomAttributes();

        // Remove the element
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if( !hasTransaction)
            {
                accessor.beginTransaction();
            }
            try
            {
                // Attributes
                PreparedStatement stmt = accessor.getPreparedStatement( "CommonSignalPath_removeSingleAttributes");
                if( stmt == null)
                {
                    stmt = accessor.createPreparedStatement( "CommonSignalPath_removeSingleAttributes", accessor.deleteRowById(
                        "SYS2_SignalPathConstraint",
                        "ID"));
                }
                stmt.setLong( 1, m_dbId);
                // The number of deleted rows is not checked.
                accessor.executeUpdate( stmt);
            }
            catch( TresosDBException e)
            {
                m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
            }
            if( !hasTransaction)
            {
                accessor.commitTransaction();
            }
        }
        catch( SQLException e)
        {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
        }
        finally
        {
            if( !hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }

        // Invalidate object
        accessor.getPersistentEntityCache().removeEntity( this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    /**
     * Returns the factory to create the corresponding entity.
     */
    @Override
    public ITresosDBFactory dbGetFactory()
    {
        return TresosDBFactory.getInstance();
    }

    // Associations

    // Members to store the contained elements.

    private LinkedHashSet< ISwcToSwcOperationArguments> m_operations = null;

    /*
     * Setter, Getter, Add, Remove methods of the association.
     */
    
    protected void setOperations_( Set<ISwcToSwcOperationArguments> operations)
    {
        Set< ? extends ISwcToSwcOperationArguments> entities = getOperations();
        if( entities != null)
        {
            for( ISwcToSwcOperationArguments entity: new ArrayList<ISwcToSwcOperationArguments>(entities))
            {
                removeOperation( entity);
            }
        }
        if( operations != null)
        {
            for( ISwcToSwcOperationArguments entity: operations)
            {
                addOperation( entity);
            }
        }
    }
    
    protected LinkedHashSet< SwcToSwcOperationArguments> getOperations_()
    {
        dbLoadOperation( false);
        // The double cast through Object changes only the element type of the same set.
        return (LinkedHashSet<SwcToSwcOperationArguments>)(Object)m_operations;
    }

    @Override
    public void addOperation( ISwcToSwcOperationArguments operation) throws TresosDBException
    {
        Assert.assertNotNull( "operation", operation);
        dbLoadOperation( false);
        // Adding a contained child twice does nothing. This method does not touch m_operations
        // itself. The link is made through the child's nonRecursiveSetCommonSignalPath.
        if( m_operations.contains( operation))
        {
            return;
        }
        checkAddOperation( operation);
        ((SwcToSwcOperationArguments)operation).nonRecursiveSetCommonSignalPath( this);
    }

    /**
     * Adds without a null check, a duplicate check or a change on the child's side, then writes
     * the back reference.
     */
    public void nonRecursiveAddOperation( ISwcToSwcOperationArguments operation) throws TresosDBException
    {
        dbLoadOperation( false);
        m_operations.add( operation);
        dbSetOperation( operation);
    }

    private void checkAddOperation( ISwcToSwcOperationArguments operation) throws TresosDBException
    {
        if( operation == null)
        {
            return;
        }
        // A null child passes. A child that is stored in a database but has no parent is a root
        // and is rejected. So is a child stored in a different database.
        IClassEntity parent = ((IClassEntity)operation).modelGetParent();
        if( operation.dbGetTresosDB() != null
            && parent == null)
        {
            // The other element is in the database and it has no parent. Thus it is a root element and cannot be added as child.
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if( dbGetTresosDB() != null
            && operation.dbGetTresosDB() != null
            && dbGetTresosDB() != operation.dbGetTresosDB())
        {
            // The other element is part of a different database
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    @Override
    public void removeOperation( ISwcToSwcOperationArguments operation) throws TresosDBException
    {
        Assert.assertNotNull( "operation", operation);
        dbLoadOperation( false);
        if( m_operations.contains( operation))
        {
            m_operations.remove( operation);
            // Removal also clears the child's side and the database column.
            operation.setCommonSignalPath( null);
            dbUnsetOperation( operation);
        }
    }

    public void nonRecursiveRemoveOperation( ISwcToSwcOperationArguments operation) throws TresosDBException
    {
        Assert.assertNotNull( "operation", operation);
        dbLoadOperation( false);
        if( m_operations.contains( operation))
        {
            m_operations.remove( operation);
            dbUnsetOperation( operation);
        }
    }

    protected void unsetAllOperation() throws TresosDBException
    {
        dbLoadOperation( false);
        if( m_operations == null)
        {
            return;
        }
        // The loop runs over a copy, so m_operations may change while the children are being
        // unset.
        List< ISwcToSwcOperationArguments> l = new ArrayList< ISwcToSwcOperationArguments>( m_operations);
        for( ISwcToSwcOperationArguments operation: l)
        {
            operation.setCommonSignalPath( null);
            dbUnsetOperation( operation);
        }
        m_operations.clear();
    }
    
    @Override
    public Set< ? extends ISwcToSwcOperationArguments> getOperations() throws TresosDBException
    {
        dbLoadOperation( false);
        // Returns a read-only view that follows later changes to the set.
        return Collections.unmodifiableSet( m_operations);
    }

    @Override
    public boolean isOperationOptional()
    {
        return true;
    }

    /**
     * Convenience method to set the back reference in the database, If this is a persistent element. Otherwise nothing happens.
     * Forwards invocation to dbSetOperation( operation, ref).
     */
    private void dbSetOperation( ISwcToSwcOperationArguments operation) throws TresosDBException
    {
        // Ref 3 saves both the child's row and its dependents.
        dbSetOperation( operation, DB_SAVE_BOTH);
    }

    // Contained operations whose back reference is already stored in the database
    private HashSet< ISwcToSwcOperationArguments> m_dbIsSetOperations = new HashSet< ISwcToSwcOperationArguments>( 4);
    
    private void dbSetOperation( ISwcToSwcOperationArguments operation, int ref) throws TresosDBException
    {
        // Writes the child's back-reference column once per child. A child that is not yet
        // persistent is saved first. With ref 2 it is saved even if it is already persistent.
        // m_dbIsSetOperations records children whose column is already written. After a failure
        // the child stays unrecorded, so a later call tries again.
        if( dbIsPersistent()
            // For non-persistent objects this function does nothing
            )
        {
            // Set the association
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized( accessor)
            {
                // Verify whether the opposite object is saved as well
                if( !operation.dbIsPersistent())
                {
                    // If the other object is not saved at the database save it too.
                    ((IPersistentEntity)operation).dbSave( m_tresosDB, ref);
                }
                else if( ref == DB_SAVE_ASSOCIATIONS)
                {
                    // If it is an explicit save of children we also expect children to be saved.
                    ((IPersistentEntity)operation).dbSave( m_tresosDB, ref);
                }
                // Set the opposite of the reference, too. The referenced object may be created prior to the database or have been unregistered.
                if( !m_dbIsSetOperations.contains( operation))
                {
                    // The id is read after the possible save above, so a newly saved child already
                    // has one.
                    long otherId = operation.dbGetId();
                    PreparedStatement stmt = accessor.getPreparedStatement( "CommonSignalPath_dbSetOperation");
                    try
                    {
                        if( stmt == null)
                        {
                            stmt = accessor.createPreparedStatement( "CommonSignalPath_dbSetOperation", accessor.createUpdateRow(
                                "SYS2_SwcToSwcOperationArguments",
                                "ID",
                                null,
                                new String[] {"SwcToSwcOperationArguments_CommonSignalPath_ID"}));
                        }
                        // Parameter 1 is this entity's id, stored into the child's
                        // CommonSignalPath column. Parameter 2 selects the child row.
                        stmt.setLong( 1, m_dbId);
                        stmt.setLong( 2, otherId);
                        dbExecuteUpdate( stmt);
                        m_dbIsSetOperations.add( operation);
                    }
                    catch( SQLException e)
                    {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
                    }
                    catch( TresosDBException e)
                    {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetOperation( ISwcToSwcOperationArguments operation)
    {
        // The column is cleared only when both sides are persistent and the child was recorded as
        // written. The record is dropped in every case.
        if( dbIsPersistent()
            // For non-persistent objects this function does nothing
            && operation.dbIsPersistent()
            && m_dbIsSetOperations.contains( operation))
        {
            // Unset the association. Is the referenced element persistent as well, the element does not need to be saved.
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized( accessor)
            {
                // Clear the opposite of the reference, too.
                long otherId = operation.dbGetId();
                // The same named statement as the set case is used, with NULL as parameter 1.
                PreparedStatement stmt = accessor.getPreparedStatement( "CommonSignalPath_dbSetOperation");
                try
                {
                    if( stmt == null)
                    {
                        stmt = accessor.createPreparedStatement( "CommonSignalPath_dbSetOperation", accessor.createUpdateRow(
                                "SYS2_SwcToSwcOperationArguments",
                                "ID",
                                null,
                                new String[] {"SwcToSwcOperationArguments_CommonSignalPath_ID"}));
                    }
                    stmt.setNull( 1, java.sql.Types.INTEGER);
                    stmt.setLong( 2, otherId);
                    dbExecuteUpdate( stmt);
                }
                catch( SQLException e)
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
                }
                catch( TresosDBException e)
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
                }
            }
        }
        m_dbIsSetOperations.remove( operation);
    }

    /**
     * Loads all referenced objects of type SwcToSwcOperationArguments where attribute CommonSignalPath is set to this object. If nothing is loaded the field m_operations is set to an empty set.
     * @param recurse If <code>true</code> the objects of class SwcToSwcOperationArguments will be loaded from database regardless whether they are already loaded into memory.
     */
    @SuppressWarnings("unchecked")
    protected void dbLoadOperation( boolean recurse)
    {
        if( dbIsPersistent())
        {
            // For a persistent object the relation is loaded from the database.
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized( accessor)
            {
                // The loaded flag is kept per entity type and association index (0 for operations,
                // 1 for signals), not per instance. One query loads the operations of every
                // CommonSignalPath and hands each one to its owner below. Later calls on any
                // instance of the type return without a query.
                if( cache.isLoaded( dbGetType(), 0))
                {
                    if( recurse)
                    {
                        // With recurse, only this instance's set is cleared before the reload.
                        // Other instances keep their sets, and the sets ignore the entries that
                        // are added again.
                        m_operations = null;
                    }
                    else
                    {
                        if( m_operations == null)
                        {
                            // Create an empty set
                            m_operations = new LinkedHashSet< ISwcToSwcOperationArguments>();
                        }
                        return;
                    }
                }
                // The attributes to load
                List< String> dbLoadAttributesOperation = Arrays.asList(
                    "direction");
                // Perform the select statement
                PreparedStatement stmt = accessor.getPreparedStatement( "CommonSignalPath_dbLoadOperation");
                try
                {
                    if( stmt == null)
                    {
                        stmt = accessor.createPreparedStatement( "CommonSignalPath_dbLoadOperation", accessor.createSelectRow(
                            "SYS2_SwcToSwcOperationArguments",
                            "ID",
                            null,
                            "SwcToSwcOperationArguments_CommonSignalPath_ID",
                            dbLoadAttributesOperation.toArray( new String[ dbLoadAttributesOperation.size()])));
                    }
                    List< Pair< Long, ISwcToSwcOperationArguments>> referencedIds = new ArrayList< Pair< Long, ISwcToSwcOperationArguments>>();
                    SwcToSwcOperationArguments.dbClassLoadSwcToSwcOperationArguments( m_tresosDB, stmt, dbLoadAttributesOperation, recurse, referencedIds);
                    // Check for each SwcToSwcOperationArguments returned in the result set whether the CommonSignalPath is cached and thus already has a set of associated objects.
                    // Because the class might not have been loaded already (and then getEntity returns null) we only retrieve the entities once.
                    boolean isDbClassLoadCommonSignalPath = false;
                    for( Pair< Long, ISwcToSwcOperationArguments> referencedId: referencedIds)
                    {
                        long id = referencedId.getFirst();
                        ICommonSignalPath o = (ICommonSignalPath)cache.getEntity( dbGetType(), id);
                        if( o == null)
                        {
                            if( !isDbClassLoadCommonSignalPath)
                            {
                                // The entity has not yet been loaded into memory. By calling the dbClassLoad all elements will be initially loaded into memory.
                                dbClassLoadCommonSignalPath( m_tresosDB, false);
                                isDbClassLoadCommonSignalPath = true;
                                // Reset o to the correct instance from the memory cache
                                o = (ICommonSignalPath)cache.getEntity( dbGetType(), id);
                            }
                        }
                        // Verify that the CommonSignalPath is in the memory cache by either of the two operations of this if conditions.
                        if( o instanceof CommonSignalPath)
                        {
                            if( ((CommonSignalPath)o).m_operations == null)
                            {
                                ((CommonSignalPath)o).m_operations = new LinkedHashSet< ISwcToSwcOperationArguments>();
                            }
                            ((CommonSignalPath)o).m_operations.add( referencedId.getLast());
                            ((CommonSignalPath)o).m_dbIsSetOperations.add( referencedId.getLast());
                        }
                    }
                    // Mark the association as loaded
                    cache.setLoaded( dbGetType(), 0);
                }
                catch( TresosDBException e)
                {
                    // On failure the flag stays unset, so the next access queries again.
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
                }
            }
        }
        // Non-persistent entities, and loads that failed, still end with a non-null set.
        synchronized( this)
        {
            if( m_operations == null)
            {
                // Create an empty set
                m_operations = new LinkedHashSet< ISwcToSwcOperationArguments>();
            }
        }
    }

    /**
     * For back reference the use of the add/removeOperation() method is strongly recommended for associations and classes containing lots of attributes.
     */
    @SuppressWarnings("unchecked")
    protected void dbSaveOperation( int ref) throws TresosDBException
    {
        // For a persistent entity, writes the back reference of every contained child. A set that
        // was never loaded becomes empty.
        if( dbIsPersistent())
        {
            if( m_operations != null)
            {
                for( ISwcToSwcOperationArguments o: m_operations)
                {
                    dbSetOperation( o, ref);
                }
            }
            else
            {
                m_operations = new LinkedHashSet< ISwcToSwcOperationArguments>();
            }
        }
    }

    /**
     * For back reference the use of the add/removeSignal() method is strongly recommended for associations and classes containing lots of attributes.
     */
    private LinkedHashSet< ISwcToSwcSignal> m_signals = null;

    /*
     * Setter, Getter, Add, Remove methods of the association.
     */
    
    protected void setSignals_( Set<ISwcToSwcSignal> signals)
    {
        Set< ? extends ISwcToSwcSignal> entities = getSignals();
        if( entities != null)
        {
            for( ISwcToSwcSignal entity: new ArrayList<ISwcToSwcSignal>(entities))
            {
                removeSignal( entity);
            }
        }
        if( signals != null)
        {
            for( ISwcToSwcSignal entity: signals)
            {
                addSignal( entity);
            }
        }
    }
    
    protected LinkedHashSet< SwcToSwcSignal> getSignals_()
    {
        dbLoadSignal( false);
        return (LinkedHashSet<SwcToSwcSignal>)(Object)m_signals;
    }

    @Override
    public void addSignal( ISwcToSwcSignal signal) throws TresosDBException
    {
        Assert.assertNotNull( "signal", signal);
        dbLoadSignal( false);
        // Adding a contained signal twice does nothing. The link is made through the child's
        // nonRecursiveSetCommonSignalPath.
        if( m_signals.contains( signal))
        {
            return;
        }
        checkAddSignal( signal);
        ((SwcToSwcSignal)signal).nonRecursiveSetCommonSignalPath( this);
    }

    public void nonRecursiveAddSignal( ISwcToSwcSignal signal) throws TresosDBException
    {
        dbLoadSignal( false);
        m_signals.add( signal);
        dbSetSignal( signal);
    }

    private void checkAddSignal( ISwcToSwcSignal signal) throws TresosDBException
    {
        if( signal == null)
        {
            return;
        }
        // Same rules as checkAddOperation.
        IClassEntity parent = ((IClassEntity)signal).modelGetParent();
        if( signal.dbGetTresosDB() != null
            && parent == null)
        {
            // The other element is in the database and it has no parent. Thus it is a root element and cannot be added as child.
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if( dbGetTresosDB() != null
            && signal.dbGetTresosDB() != null
            && dbGetTresosDB() != signal.dbGetTresosDB())
        {
            // The other element is part of a different database
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    @Override
    public void removeSignal( ISwcToSwcSignal signal) throws TresosDBException
    {
        Assert.assertNotNull( "signal", signal);
        dbLoadSignal( false);
        if( m_signals.contains( signal))
        {
            m_signals.remove( signal);
            signal.setCommonSignalPath( null);
            dbUnsetSignal( signal);
        }
    }

    public void nonRecursiveRemoveSignal( ISwcToSwcSignal signal) throws TresosDBException
    {
        Assert.assertNotNull( "signal", signal);
        dbLoadSignal( false);
        if( m_signals.contains( signal))
        {
            m_signals.remove( signal);
            dbUnsetSignal( signal);
        }
    }

    protected void unsetAllSignal() throws TresosDBException
    {
        dbLoadSignal( false);
        if( m_signals == null)
        {
            return;
        }
        // The loop runs over a copy, so m_signals may change while the children are being unset.
        List< ISwcToSwcSignal> l = new ArrayList< ISwcToSwcSignal>( m_signals);
        for( ISwcToSwcSignal signal: l)
        {
            signal.setCommonSignalPath( null);
            dbUnsetSignal( signal);
        }
        m_signals.clear();
    }
    
    @Override
    public Set< ? extends ISwcToSwcSignal> getSignals() throws TresosDBException
    {
        dbLoadSignal( false);
        return Collections.unmodifiableSet( m_signals);
    }

    @Override
    public boolean isSignalOptional()
    {
        return true;
    }

    /**
     * Convenience method to set the back reference in the database, If this is a persistent element. Otherwise nothing happens.
     * Forwards invocation to dbSetSignal( signal, ref).
     */
    private void dbSetSignal( ISwcToSwcSignal signal) throws TresosDBException
    {
        dbSetSignal( signal, DB_SAVE_BOTH);
    }

    // Contained signals whose back reference is already stored in the database
    private HashSet< ISwcToSwcSignal> m_dbIsSetSignals = new HashSet< ISwcToSwcSignal>( 4);
    
    private void dbSetSignal( ISwcToSwcSignal signal, int ref) throws TresosDBException
    {
        // Same rules as dbSetOperation, for the signal back-reference column
        // SwcToSwcSignal_CommonSignalPath_ID.
        if( dbIsPersistent()
            // For non-persistent objects this function does nothing
            )
        {
            // Set the association
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized( accessor)
            {
                // Verify whether the opposite object is saved as well
                if( !signal.dbIsPersistent())
                {
                    // If the other object is not saved at the database save it too.
                    ((IPersistentEntity)signal).dbSave( m_tresosDB, ref);
                }
                else if( ref == DB_SAVE_ASSOCIATIONS)
                {
                    // If it is an explicit save of children we also expect children to be saved.
                    ((IPersistentEntity)signal).dbSave( m_tresosDB, ref);
                }
                // Set the opposite of the reference, too. The referenced object may be created prior to the database or have been unregistered.
                if( !m_dbIsSetSignals.contains( signal))
                {
                    long otherId = signal.dbGetId();
                    PreparedStatement stmt = accessor.getPreparedStatement( "CommonSignalPath_dbSetSignal");
                    try
                    {
                        if( stmt == null)
                        {
                            stmt = accessor.createPreparedStatement( "CommonSignalPath_dbSetSignal", accessor.createUpdateRow(
                                "SYS2_SwcToSwcSignal",
                                "ID",
                                null,
                                new String[] {"SwcToSwcSignal_CommonSignalPath_ID"}));
                        }
                        stmt.setLong( 1, m_dbId);
                        stmt.setLong( 2, otherId);
                        dbExecuteUpdate( stmt);
                        m_dbIsSetSignals.add( signal);
                    }
                    catch( SQLException e)
                    {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
                    }
                    catch( TresosDBException e)
                    {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetSignal( ISwcToSwcSignal signal)
    {
        // Same rules as dbUnsetOperation. The tracking entry is removed even when no update runs.
        if( dbIsPersistent()
            // For non-persistent objects this function does nothing
            && signal.dbIsPersistent()
            && m_dbIsSetSignals.contains( signal))
        {
            // Unset the association. Is the referenced element persistent as well, the element does not need to be saved.
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized( accessor)
            {
                // Clear the opposite of the reference, too.
                long otherId = signal.dbGetId();
                PreparedStatement stmt = accessor.getPreparedStatement( "CommonSignalPath_dbSetSignal");
                try
                {
                    if( stmt == null)
                    {
                        stmt = accessor.createPreparedStatement( "CommonSignalPath_dbSetSignal", accessor.createUpdateRow(
                                "SYS2_SwcToSwcSignal",
                                "ID",
                                null,
                                new String[] {"SwcToSwcSignal_CommonSignalPath_ID"}));
                    }
                    stmt.setNull( 1, java.sql.Types.INTEGER);
                    stmt.setLong( 2, otherId);
                    dbExecuteUpdate( stmt);
                }
                catch( SQLException e)
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
                }
                catch( TresosDBException e)
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
                }
            }
        }
        m_dbIsSetSignals.remove( signal);
    }

    /**
     * Loads all referenced objects of type SwcToSwcSignal where attribute CommonSignalPath is set to this object. If nothing is loaded the field m_signals is set to an empty set.
     * @param recurse If <code>true</code> the objects of class SwcToSwcSignal will be loaded from database regardless whether they are already loaded into memory.
     */
    @SuppressWarnings("unchecked")
    protected void dbLoadSignal( boolean recurse)
    {
        if( dbIsPersistent())
        {
            // For a persistent object the relation is loaded from the database.
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized( accessor)
            {
                // Signals use association index 1 of the same per-type loaded flag. See
                // dbLoadOperation.
                if( cache.isLoaded( dbGetType(), 1))
                {
                    if( recurse)
                    {
                        m_signals = null;
                    }
                    else
                    {
                        if( m_signals == null)
                        {
                            // Create an empty set
                            m_signals = new LinkedHashSet< ISwcToSwcSignal>();
                        }
                        return;
                    }
                }
                // The attributes to load
                List< String> dbLoadAttributesSignal = Arrays.asList(
                    );
                // Perform the select statement
                PreparedStatement stmt = accessor.getPreparedStatement( "CommonSignalPath_dbLoadSignal");
                try
                {
                    if( stmt == null)
                    {
                        stmt = accessor.createPreparedStatement( "CommonSignalPath_dbLoadSignal", accessor.createSelectRow(
                            "SYS2_SwcToSwcSignal",
                            "ID",
                            null,
                            "SwcToSwcSignal_CommonSignalPath_ID",
                            dbLoadAttributesSignal.toArray( new String[ dbLoadAttributesSignal.size()])));
                    }
                    List< Pair< Long, ISwcToSwcSignal>> referencedIds = new ArrayList< Pair< Long, ISwcToSwcSignal>>();
                    SwcToSwcSignal.dbClassLoadSwcToSwcSignal( m_tresosDB, stmt, dbLoadAttributesSignal, recurse, referencedIds);
                    // Check for each SwcToSwcSignal returned in the result set whether the CommonSignalPath is cached and thus already has a set of associated objects.
                    // Because the class might not have been loaded already (and then getEntity returns null) we only retrieve the entities once.
                    boolean isDbClassLoadCommonSignalPath = false;
                    for( Pair< Long, ISwcToSwcSignal> referencedId: referencedIds)
                    {
                        long id = referencedId.getFirst();
                        ICommonSignalPath o = (ICommonSignalPath)cache.getEntity( dbGetType(), id);
                        if( o == null)
                        {
                            if( !isDbClassLoadCommonSignalPath)
                            {
                                // The entity has not yet been loaded into memory. By calling the dbClassLoad all elements will be initially loaded into memory.
                                dbClassLoadCommonSignalPath( m_tresosDB, false);
                                isDbClassLoadCommonSignalPath = true;
                                // Reset o to the correct instance from the memory cache
                                o = (ICommonSignalPath)cache.getEntity( dbGetType(), id);
                            }
                        }
                        // Verify that the CommonSignalPath is in the memory cache by either of the two operations of this if conditions.
                        if( o instanceof CommonSignalPath)
                        {
                            if( ((CommonSignalPath)o).m_signals == null)
                            {
                                ((CommonSignalPath)o).m_signals = new LinkedHashSet< ISwcToSwcSignal>();
                            }
                            ((CommonSignalPath)o).m_signals.add( referencedId.getLast());
                            ((CommonSignalPath)o).m_dbIsSetSignals.add( referencedId.getLast());
                        }
                    }
                    // Mark the association as loaded
                    cache.setLoaded( dbGetType(), 1);
                }
                catch( TresosDBException e)
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
                }
            }
        }
        synchronized( this)
        {
            if( m_signals == null)
            {
                // Create an empty set
                m_signals = new LinkedHashSet< ISwcToSwcSignal>();
            }
        }
    }

    /**
     * For back reference the use of the add/removeSignal() method is strongly recommended for associations and classes containing lots of attributes.
     */
    @SuppressWarnings("unchecked")
    protected void dbSaveSignal( int ref) throws TresosDBException
    {
        if( dbIsPersistent())
        {
            if( m_signals != null)
            {
                for( ISwcToSwcSignal o: m_signals)
                {
                    dbSetSignal( o, ref);
                }
            }
            else
            {
                m_signals = new LinkedHashSet< ISwcToSwcSignal>();
            }
        }
    }

    @SuppressWarnings("unchecked")
    public static List< Class< ? extends IEntity>> getParentTypes()
    {
        return Arrays.asList( new Class[] {
            IARPackage.class,
            IAUTOSAR.class,
            ISystem.class,
            ISystemMapping.class});
    }

    /**
     * Returns the parent in the AUTOSAR model or <code>null</code> if this is the root element.
     */
    @Override
    public IClassEntity modelGetParent()
    {
        // Only the system mapping counts as a parent. Without one the entity is treated as a root.
        IClassEntity parent = (IClassEntity)getSystemMapping();
        if( parent != null)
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

    /**
     * Creates a new instance of the object.
     * A new entity must be added by <code>addChild()</code> to a parent entity.
     * If <code>dbSave()</code> or any other <code>dbSave(...)</code> method is called on a new entity, they will attach the entity to the appropriate database table and entry.
     */
    @Override
    public IClassEntity newInstance()
    {
        return new CommonSignalPath();
    }

    @Override
    public String modelGetName( IClassEntity entity)
    {
        // A name is returned only for this entity's own children. For any other entity the result
        // is null.
        if( entity instanceof ISwcToSwcOperationArguments
            && entity.modelGetParent() == this)
        {
            return "operation";
        }
        if( entity instanceof ISwcToSwcSignal
            && entity.modelGetParent() == this)
        {
            return "signal";
        }
        return null;
    }

    public boolean modelAcceptsChilds()
    {
        return true;
    }

    /**
     * Built on first use. Concurrent first calls may each build an equal list.
     */
    private static List< String> s_modelChildNames = null;
    @Override
    public List< String> modelGetChildNames()
    {
        if( s_modelChildNames == null)
        {
            List< String> modelChildNames = Arrays.asList( "operation", "signal");
            s_modelChildNames = Collections.unmodifiableList( modelChildNames);
        }
        return s_modelChildNames;
    }

    /**
     * Returns a list with all childs of this object.
     */
    @Override
    public List< IClassEntity> modelGetChilds()
    {
        // Operations come before signals.
        List< IClassEntity> results = new LinkedList< IClassEntity>();
        results.addAll( getOperations_());
        results.addAll( getSignals_());
        return results;
    }

    @Override
    public List< IClassEntity> modelGetChilds( String name)
    {
        List< IClassEntity> results = new LinkedList< IClassEntity>();
        switch( name)
        {
        case "operation":
            results.addAll( getOperations_());
            break;
        case "signal":
            results.addAll( getSignals_());
            break;
        default:
            // Any name other than "operation" or "signal" throws error code 2.
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        return results;
    }

    @Override
    public void modelAddChild( String name, IClassEntity child)
    {
        switch( name)
        {
        case "operation":
            if( !(child instanceof ISwcToSwcOperationArguments))
            {
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwcToSwcOperationArguments.class.getSimpleName());
            }
            // The child's type is checked before it is handed to addOperation or addSignal.
            addOperation( (ISwcToSwcOperationArguments)child);
            break;
        case "signal":
            if( !(child instanceof ISwcToSwcSignal))
            {
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwcToSwcSignal.class.getSimpleName());
            }
            addSignal( (ISwcToSwcSignal)child);
            break;
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public void modelRemoveChild( String name, IClassEntity child)
    {
        switch( name)
        {
        case "operation":
            if( !(child instanceof ISwcToSwcOperationArguments))
            {
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwcToSwcOperationArguments.class.getSimpleName());
            }
            removeOperation( (ISwcToSwcOperationArguments)child);
            break;
        case "signal":
            if( !(child instanceof ISwcToSwcSignal))
            {
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwcToSwcSignal.class.getSimpleName());
            }
            removeSignal( (ISwcToSwcSignal)child);
            break;
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueChild( String name)
    {
        switch( name)
        {
        case "operation":
            // Both child kinds hold many values, cannot be split and are unordered.
            return false;
        case "signal":
            return false;
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable( String name)
    {
        switch( name)
        {
        case "operation":
            return false;
        case "signal":
            return false;
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildOrdered( String name)
    {
        switch( name)
        {
        case "operation":
            return false;
        case "signal":
            return false;
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public Class< ?> modelGetChildType( String name)
    {
        switch( name)
        {
        case "operation":
            return ISwcToSwcOperationArguments.class;
        case "signal":
            return ISwcToSwcSignal.class;
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public List< String> modelGetReferenceNames()
    {
        return Collections.emptyList();
    }

    public List< IClassEntity> modelGetReferences()
    {
        return new LinkedList< IClassEntity>();
    }

    @Override
    public List< IClassEntity> modelGetReferences( String name)
    {
        // This class has no association references, so every name throws.
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }
    
    @Override
    public boolean modelIsReferenceAtpSplitable( String name)
    {
        switch( name)
        {
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig( String name)
    {
        switch( name)
        {
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    @Override
    public boolean modelIsReferenceOrdered( String name)
    {
        switch( name)
        {
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public void modelAddReference( String name, IClassEntity ref)
    {
        switch( name)
        {
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public void modelRemoveReference( String name, IClassEntity ref)
    {
        switch( name)
        {
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    @Override
    public boolean modelIsSingleValueReference( String name)
    {
        switch( name)
        {
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    public Class< ?> modelGetReferenceType( String name)
    {
        switch( name)
        {
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public List<String> modelGetAttributeNames()
    {
        return Collections.emptyList();
    }
    @Override
    public List<Object> modelGetAttribute( String name)
    {
        // This class has no model attributes, so every name throws.
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
    }
    public List< Object> modelGetAttributes()
    {
        return new LinkedList< Object>();
    }
    @Override
    public void modelAddAttribute( String name, Object value)
    {
        switch( name)
        {
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    @Override
    public void modelRemoveAttribute( String name, Object value)
    {
        switch( name)
        {
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    @Override
    public boolean modelIsSingleValueAttribute( String name)
    {
        switch( name)
        {
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    public Class< ?> modelGetAttributeType( String name)
    {
        switch( name)
        {
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    

    /**
     * Verifies the element with the given verifier if it is an instance of AbstractVerifier.
     * @param verifier The verifier to verify the element with.
     * @param recursive True if all child nodes of the element shall be verified too.
     * @param status Optional operation status to collect the results of the verification.
     */
    @Override
    public void verify( IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        // Only an AbstractVerifier verifies. The inherited checks run first, then this class's
        // check, then each child when recursive. A null verifier or a verifier of another type is
        // only reported through status, and nothing is reported when status is null.
        if( verifier instanceof AbstractVerifier)
        {
            super.verify( verifier, recursive, status);
            ((AbstractVerifier)verifier).verifyCommonSignalPath( this, status);
            if( recursive)
            {
                for( ISwcToSwcOperationArguments child: getOperations_())
                {
                    child.verify( verifier, true, status);
                }
                for( ISwcToSwcSignal child: getSignals_())
                {
                    child.verify( verifier, true, status);
                }
            }
        }
        else if( verifier == null)
        {
            if(status != null)
            {
                status.addStatus( TresosDBAPIOperationStatus.MISSING_VERIFIER( "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.signalpaths.CommonSignalPath"));
            }
        }
        else
        {
            if( status != null)
            {
                status.addStatus( TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER( verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.signalpaths.CommonSignalPath"));
            }
        }
    }
    
    //------------------------------------------------------------------------------------
    // Custom Attributes
    //------------------------------------------------------------------------------------

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
      // Definitions are looked up by the factory's model type and the entity name
      // "CommonSignalPath".
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
        dbGetFactory().getModelType(), "CommonSignalPath");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition( String attributeName)
    {
      return AttributeDefinitionRegistry.getAttributeDefinition(
        dbGetFactory().getModelType(), "CommonSignalPath", attributeName);
    }
}
