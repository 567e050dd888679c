/*
 * Maps primitive value specifications onto rows of the SWC_ValueSpecification table and keeps two
 * owner links in step, on both sides and in the database: one to a PortAPIOption and one to the
 * SwDataDefProps whose invalid value it is. Static loaders run a prepared query and turn each
 * row's ID and type discriminator into an instance through the factory and the shared
 * PersistentEntityCache, optionally pulling in all references afterwards. Each link is loaded
 * lazily by one join query that fills the field of every cached entity of this type, then sets a
 * per-type loaded flag, so getters and setters call the loader before reading the field. Setters
 * run a check, then a non-recursive step that also updates the other side; clearing either link
 * runs dbDelete on this entity. dbDelete unsets every link before removing the row, and all query
 * work is done while holding the DatabaseAccessor's lock.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.constants;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.datadefproperties.SwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.portapioptions.PortAPIOption;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IArraySpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IConstantSpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IPrimitiveSpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IRecordSpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IArrayElement;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IArrayType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IPrimitiveType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IRecordElement;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IRecordType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmInterface;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IArgumentPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IClientServerInterface;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IDataElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IOperationPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.ISenderReceiverInterface;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication.IInterRunnableVariable;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Implementation of the interface IPrimitiveSpecification.
 */
public abstract class AbstractPrimitiveSpecification
    extends
        AbstractValueSpecification
    implements
        IPersistentEntity, IIdentifiableClassEntity, IPrimitiveSpecification, IConstants, IModelElementNames
{
    // -------------------------------------
    //          TresosDB
    // -------------------------------------

    public void dbSetTresosDB( TresosDB tresosDB )
    {
        // Comparing by identity makes a repeated set a no-op. After dbDelete has cleared
        // m_tresosDB on a persistent entity, the later dbSetTresosDB(null) from a non-recursive
        // setter returns here.
        if ( m_tresosDB == tresosDB )
        {
            return;
        }

        super.dbSetTresosDB( tresosDB );
    }

    // -------------------------------------
    //          Loading
    // -------------------------------------

    public static LinkedHashSet<IPrimitiveSpecification> dbClassLoadAbstractPrimitiveSpecification(
        TresosDB tresosDB,
        boolean recurse )
        throws TresosDBException
    {
        // Loads every SWC_ValueSpecification row whose type resolves to a primitive specification.
        // The reference loaders below call this once when a referenced ID is missing from the
        // cache.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // The select is cached in the accessor under a fixed name and built only on first use. The
        // row factory reads the ID as column 1 and the discriminator as column 2.
        PreparedStatement selectIds =
            accessor
                .getPreparedStatement( "AbstractPrimitiveSpecification_selectIds" );

        if ( selectIds == null )
        {
            selectIds =
                accessor.createPreparedStatement( "AbstractPrimitiveSpecification_selectIds",
                                                  accessor
                                                      .createSelectIds( "SWC_ValueSpecification",
                                                                        "ID",
                                                                        "ValueSpecification_Type",
                                                                        null ) );
        }

        // Null attributes make new instances come from the (TresosDB, long) constructor, so no
        // attribute columns are read from the row.
        return dbClassLoadAbstractPrimitiveSpecification( tresosDB,
                                                          selectIds,
                                                          null,
                                                          recurse );
    }

    /**
     * Returns the specification with the given ID, or null when no row matches, its type is not
     * primitive, or binding the ID fails. The statement is created anew on each call instead of
     * being fetched from the accessor's shared statements.
     */
    public static IPrimitiveSpecification dbClassLoadAbstractPrimitiveSpecification(
        TresosDB tresosDB,
        long id,
        boolean recurse )
        throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // NOT SHARED!!!
        PreparedStatement selectClassById =
            accessor
                .createPreparedStatement( "AbstractPrimitiveSpecification_selectClassById",
                                          accessor
                                              .createSelectRowById( "SWC_ValueSpecification",
                                                                    "ID",
                                                                    "ValueSpecification_Type",
                                                                    null ) );

        try
        {
            // The ID is bound as parameter 1. A binding failure is queued as FAILED_SELECT and
            // reaches the caller only as a null result.
            selectClassById.setLong( 1,
                                     id );
        }
        catch ( SQLException e )
        {
            tresosDB.queueError( TresosDBOperationStatus
                .FAILED_SELECT( e.getMessage() ) );

            return null;
        }

        LinkedHashSet<IPrimitiveSpecification> loadedClasses =
            dbClassLoadAbstractPrimitiveSpecification( tresosDB,
                                               selectClassById,
                                               null,
                                               recurse );

        // An empty result gives null, for example an ID with no row or a row whose discriminator
        // is not primitive. Otherwise the first entity in insertion order is returned.
        return ( loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses
            .iterator()
            .next()
            : null );
    }

    /**
     * Same as the five-argument loader, but collects no referring IDs.
     */
    public static LinkedHashSet<IPrimitiveSpecification> dbClassLoadAbstractPrimitiveSpecification(
        TresosDB tresosDB,
        PreparedStatement statement,
        List<String> attributes,
        boolean recurse )
    {
        return dbClassLoadAbstractPrimitiveSpecification( tresosDB,
                                                          statement,
                                                          attributes,
                                                          recurse,
                                                          null );
    }

    /**
     * Returns the loaded entities in row order. Query and SQL failures are queued on tresosDB and
     * whatever was collected so far is returned, so callers get an empty or partial set instead of
     * an exception. An IllegalStateException from reflective construction is not caught here and
     * reaches the caller.
     */
    public static LinkedHashSet<IPrimitiveSpecification> dbClassLoadAbstractPrimitiveSpecification(
        TresosDB tresosDB,
        PreparedStatement statement,
        List<String> attributes,
        boolean recurse,
        List<Pair<Long, IPrimitiveSpecification>> referingIds )
    {
        LinkedHashSet<IPrimitiveSpecification> classes =
            new LinkedHashSet<IPrimitiveSpecification>();

        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            // Running the query, iterating and closing all happen under the accessor's lock, which
            // the reference loaders take as well. Other code locking the accessor therefore cannot
            // run queries while this ResultSet is being read.
            synchronized ( accessor )
            {
                ResultSet result =
                    null;
                
                try
                {
                    result = accessor.executeQuery( statement );
                }
                catch (TresosDBException e)
                {
                    tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
                    
                    return classes;
                }
                
                // A null result is handled like an empty one.
                if ( result == null )
                {
                    return classes;
                }

                IPrimitiveSpecification o;

                // When the caller wants referring IDs, the query must put the referring ID in its
                // last column. With 5 columns, for example, column 5 is read. The -1 is never
                // used, because a pair is only built when referingIds is non-null.
                int columns =
                    ( referingIds != null ? result.getMetaData()
                        .getColumnCount() : -1 );

                while ( result.next() )
                {
                    o =
                        dbClassLoadCreateClassAbstractPrimitiveSpecification( tresosDB,
                                                                      result,
                                                                      attributes );

                    // Rows whose discriminator is unknown or not a primitive specification come
                    // back as null and are skipped. A mixed SWC_ValueSpecification table therefore
                    // yields only primitive entries.
                    if ( o == null )
                    {
                        continue;
                    }

                    // The cache returns the same instance for an ID that is already loaded, so a
                    // repeated ID adds nothing to the set, while referingIds still gets one pair
                    // per row.
                    classes.add( o );

                    if ( referingIds != null )
                    {
                        referingIds.add( new Pair<Long, IPrimitiveSpecification>( new Long(
                            result
                                .getLong( columns ) ),
                                                                            o ) );
                    }
                }

                result.close();
            }

            // Referenced data is loaded only after the ResultSet is closed, because each
            // dbLoadReferenced may run its own queries.
            if ( recurse )
            {
                for ( IPrimitiveSpecification o : classes )
                {
                    ( (IPersistentEntity) o ).dbLoadReferenced();
                }
            }

            return classes;
        }
        catch ( SQLException e )
        {
            // SQL errors while reading rows or metadata are queued as FAILED_SELECT. Entities
            // added before the failure are still returned.
            tresosDB.queueError( TresosDBOperationStatus
                .FAILED_SELECT( e.getMessage() ) );

            return classes;
        }
    }

    /**
     * Same as the five-argument name-keyed loader, but collects no referring IDs.
     */
    public static LinkedHashMap<String, IPrimitiveSpecification> dbClassLoadIdentifiableAbstractPrimitiveSpecification(
        TresosDB tresosDB,
        PreparedStatement statement,
        List<String> attributes,
        boolean recurse )
    {
        return dbClassLoadIdentifiableAbstractPrimitiveSpecification( tresosDB,
                                                                      statement,
                                                                      attributes,
                                                                      recurse,
                                                                      null );
    }

    /**
     * Same flow as the set loader, but the result is keyed by short name for lookup by name.
     */
    public static LinkedHashMap<String, IPrimitiveSpecification> dbClassLoadIdentifiableAbstractPrimitiveSpecification(
        TresosDB tresosDB,
        PreparedStatement statement,
        List<String> attributes,
        boolean recurse,
        List<Pair<Long, IPrimitiveSpecification>> referingIds )
    {
        LinkedHashMap<String, IPrimitiveSpecification> classes =
            new LinkedHashMap<String, IPrimitiveSpecification>();

        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            synchronized ( accessor )
            {
                ResultSet result =
                    null;
                
                try
                {
                    result = accessor.executeQuery( statement );
                }
                catch (TresosDBException e)
                {
                    tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
                    
                    return classes;
                }
                
                if ( result == null )
                {
                    return classes;
                }

                IPrimitiveSpecification o;

                int columns =
                    ( referingIds != null ? result.getMetaData()
                        .getColumnCount() : -1 );

                while ( result.next() )
                {
                    o =
                        dbClassLoadCreateClassAbstractPrimitiveSpecification( tresosDB,
                                                                      result,
                                                                      attributes );

                    if ( o == null )
                    {
                        continue;
                    }

                    // If two rows share a short name, the later entity replaces the earlier one,
                    // while the key keeps its first position in the LinkedHashMap's iteration
                    // order. referingIds still holds a pair for both.
                    classes.put( o.getShortName(),
                                 o );

                    if ( referingIds != null )
                    {
                        referingIds.add( new Pair<Long, IPrimitiveSpecification>( new Long(
                            result
                                .getLong( columns ) ),
                                                                            o ) );
                    }
                }

                result.close();
            }

            if ( recurse )
            {
                for ( IPrimitiveSpecification o : classes.values() )
                {
                    ( (IPersistentEntity) o ).dbLoadReferenced();
                }
            }

            return classes;
        }
        catch ( SQLException e )
        {
            tresosDB.queueError( TresosDBOperationStatus
                .FAILED_SELECT( e.getMessage() ) );

            return classes;
        }
    }

    /**
     * Turns the current row into an entity, using column 1 as the ID and column 2 as the
     * discriminator that the factory maps to a class. Returns null for an unknown or non-primitive
     * class or an SQL error. Otherwise it reuses a cached instance or builds and caches a new one.
     */
    private static IPrimitiveSpecification dbClassLoadCreateClassAbstractPrimitiveSpecification(
        TresosDB tresosDB,
        ResultSet result,
        List<String> attributes )
        throws TresosDBException
    {
        IPrimitiveSpecification o;

        try
        {
            Class<?> type;
            long id =
                result.getLong( 1 );
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            String discriminator =
                result.getString( 2 );

            type = tresosDB.getFactory().getClass( discriminator );

            if ( type == null
                || !IPrimitiveSpecification.class.isAssignableFrom( type ) )
            {
                return null;
            }

            // The cache is keyed by AbstractValueSpecification.class and the ID. An entity already
            // loaded through any value-specification path keeps its identity and is not rebuilt or
            // refreshed from this row.
            o =
                (IPrimitiveSpecification) accessor
                    .getPersistentEntityCache()
                    .getEntity( AbstractValueSpecification.class,
                                id );

            if ( o == null )
            {
                try
                {
                    // With attribute names, the four-argument constructor gets the current row and
                    // can read those columns. Without them, only the ID is passed.
                    if ( attributes == null )
                    {
                        Constructor<?> c =
                            type.getConstructor( TresosDB.class,
                                                 long.class );
                        o =
                            (IPrimitiveSpecification) c.newInstance( tresosDB,
                                                             id );
                    }
                    else
                    {
                        Constructor<?> c =
                            type.getConstructor( TresosDB.class,
                                                 long.class,
                                                 ResultSet.class,
                                                 List.class );
                        o =
                            (IPrimitiveSpecification) c.newInstance( tresosDB,
                                                             id,
                                                             result,
                                                             attributes );
                    }

                    // Caching at once lets later rows and reference loaders with the same ID get
                    // this instance.
                    accessor.getPersistentEntityCache().addEntity( (IPersistentEntity) o );
                }
                catch ( Exception e )
                {
                    // Any reflection failure is rethrown unchecked with the class name, so it
                    // bypasses the callers' SQLException handlers. Examples are a class without
                    // the matching public constructor, since getConstructor finds only public
                    // ones, or a constructor that throws.
                    throw new IllegalStateException( "Cannot access class "
                        + type.getName() + ": " + e.getMessage(),
                                                     e );
                }
            }
        }
        catch ( SQLException e )
        {
            tresosDB.queueError( TresosDBOperationStatus
                .FAILED_SELECT( e.getMessage() ) );

            return null;
        }

        return o;
    }

    /**
     * Fills all seven references without forcing reloads. Passing false lets a loader skip work
     * already flagged as loaded for this type, as the portAPIOption and
     * swDataDefPropsOfInvalidValue loaders below do.
     */
    public void dbLoadReferenced()
        throws TresosDBException
    {
        dbLoadSwDataDefProps( false );

        dbLoadType( false );

        dbLoadArraySpecification( false );

        dbLoadConstantSpecification( false );

        dbLoadRecordSpecification( false );

        dbLoadPortAPIOption( false );

        dbLoadSwDataDefPropsOfInvalidValue( false );
    }

    // -------------------------------------
    //          Deleting
    // -------------------------------------

    public void dbDelete()
        throws TresosDBException
    {
        // A non-persistent entity is left untouched. Otherwise every reference is unset through
        // its setter so that owners drop this entity from their side. Then custom attributes and
        // the SWC_ValueSpecification row are removed, and finally the entity leaves the cache and
        // is detached.
        if ( !dbIsPersistent() )
        {
            return;
        }

        // Unsetting a present portAPIOption or swDataDefPropsOfInvalidValue link calls dbDelete
        // again from inside the non-recursive setter, and that nested call completes the deletion.
        // The later persistence check then stops this outer call from deleting twice.
        unsetAllSwDataDefProps();

        unsetAllType();

        unsetAllArraySpecification();

        unsetAllConstantSpecification();

        unsetAllRecordSpecification();

        unsetAllPortAPIOption();

        unsetAllSwDataDefPropsOfInvalidValue();

        // Unsetting the parent may already have deleted this entity.
        if ( !dbIsPersistent() )
        {
            return;
        }
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        // An open transaction of the caller is joined rather than nested. Only a transaction begun
        // here is committed or rolled back here.
        boolean hasTransaction = accessor.hasTransaction();

        try
        {
            if ( !hasTransaction )
            {
                accessor.beginTransaction();
            }

            try
            {
                // The delete statement is cached under a fixed name and built on first use, like
                // the select statements.
                PreparedStatement removeSingleAttributes =
                    accessor
                        .getPreparedStatement( "AbstractPrimitiveSpecification_removeSingleAttributes" );

                if ( removeSingleAttributes == null )
                {
                    removeSingleAttributes =
                        accessor
                            .createPreparedStatement( "AbstractPrimitiveSpecification_removeSingleAttributes",
                                                      accessor
                                                          .deleteRowById( "SWC_ValueSpecification",
                                                                          "ID" ) );
                }

                removeSingleAttributes.setLong( 1,
                                                m_dbId );
                accessor.executeUpdate( removeSingleAttributes );
            }
            catch ( TresosDBException e )
            {
                // A failed row delete is queued as FAILED_UPDATE but does not stop the commit
                // below or the detaching at the end.
                m_tresosDB.queueError( TresosDBOperationStatus
                    .FAILED_UPDATE( e.getMessage() ) );
            }

            if ( !hasTransaction )
            {
                accessor.commitTransaction();
            }
        }
        catch ( SQLException e )
        {
            m_tresosDB
                .queueError( TresosDBOperationStatus.FAILED_UPDATE( e
                    .getMessage() ) );
        }
        finally
        {
            // A transaction begun here is still open only when an SQLException skipped or broke
            // the commit, so it is rolled back.
            if ( !hasTransaction && accessor.hasTransaction() )
            {
                accessor.rollbackTransaction();
            }
        }
        
        // Cache removal and detaching happen even when the row delete failed. Afterwards this
        // object has no database and an ID of -1.
        accessor.getPersistentEntityCache().removeEntity( this );
        
        // detach the entity from its database
        m_tresosDB = null;
        m_dbId = -1;
    }

    // -------------------------------------
    //          Factory
    // -------------------------------------

    public ITresosDBFactory dbGetFactory()
    {
        // Each instance returns the same shared factory instance, whichever database it belongs
        // to.
        return TresosDBFactory.getInstance();
    }

    //--------------------------------------
    //          Attribute 'portAPIOption'
    //--------------------------------------

    private IPortAPIOption m_portAPIOption = null;
      
    /**
     * This method does recursive referencing.
     * 
     * @param portAPIOption Value of attribute 'portAPIOption'.
     */
    protected void setPortAPIOption_( IPortAPIOption portAPIOption )
    {
        // Goes through the checking setter, so the consistency checks and the owner's bookkeeping
        // both run.
        setPortAPIOption( portAPIOption );
    }
    
    /**
     * This method does not recursive referencing.
     * 
     * @return Value of attribute 'portAPIOption'.
     */
    protected PortAPIOption getPortAPIOption_()
    {
        // The cast throws ClassCastException if the stored option is some other IPortAPIOption
        // implementation; a null value passes through.
        dbLoadPortAPIOption( false );
        return (PortAPIOption) m_portAPIOption;
    }
    
    /**
     * This method is recursive!
     * 
     * @param portAPIOption Value of attribute 'portAPIOption'.
     */
    public void setPortAPIOption( IPortAPIOption portAPIOption )
        throws TresosDBException
    {
        // Loading first matters, because an unloaded field reads null. Setting null would then
        // look like a no-op and skip the owner's bookkeeping, and a new value would be compared
        // against a stale one.
        dbLoadPortAPIOption( false );
        
        if ( m_portAPIOption == portAPIOption )
        {
            return;
        }

        // verify
        checkSetPortAPIOption( portAPIOption );
        
        // Reached only after the checks pass, so a rejected value leaves both sides unchanged.
        nonRecursiveSetPortAPIOption( portAPIOption );
    }
    
    /**
     * Sets the reference without the consistency checks.
     * 
     * @param portAPIOption Value of attribute 'portAPIOption'.
     */
    public void nonRecursiveSetPortAPIOption( IPortAPIOption portAPIOption )
        throws TresosDBException
    {
        // Keeps both sides in step: the old option drops this value from its port argument values
        // and the new one adds it. Clearing deletes this entity from the database and detaches it,
        // so a value held by a PortAPIOption does not outlive the link. Loading first makes the
        // identity test compare against the stored value.
        dbLoadPortAPIOption( false );
        
        if (m_portAPIOption == portAPIOption)
        {
            return;
        }
        
        IPortAPIOption old =
            m_portAPIOption;
        
        // Only a PortAPIOption on the old side is updated; another IPortAPIOption implementation
        // is left as it is.
        if (old instanceof PortAPIOption)
        {
            ((PortAPIOption) old).nonRecursiveRemovePortArgValue(this);
        }

        // With null, dbUnsetPortAPIOption runs dbDelete, which itself calls unsetAllPortAPIOption.
        // The field is cleared first so that this nested setter sees null and returns at once
        // instead of recursing.
        if ( portAPIOption == null )
        {
            m_portAPIOption = null;
            
            // delete old
            dbUnsetPortAPIOption( old );

            // remove from tresosDB
            dbSetTresosDB( null );
        }

        m_portAPIOption = portAPIOption;
        
        // For a new owner, this value is first added to its port argument values. It then takes
        // over the owner's database, and the reference is saved. If the owner has no database,
        // dbSetTresosDB receives null.
        if (m_portAPIOption != null)
        {   
            if (m_portAPIOption instanceof PortAPIOption)
            {
                ((PortAPIOption) m_portAPIOption).nonRecursiveAddPortArgValue(this);
            }

            // set tresosDB
            dbSetTresosDB( m_portAPIOption.dbGetTresosDB() );
            
            // save ref
            dbSetPortAPIOption( m_portAPIOption );
        }
    }
    
    /** 
     * @param portAPIOption Value of attribute.
     */
    private void checkSetPortAPIOption( IPortAPIOption portAPIOption )
        throws TresosDBException
    {
        // Null is always accepted, because clearing a link needs no consistency check.
        if ( portAPIOption == null )
        {
            return;
        }

        // tresosDB check
        if ( dbGetTresosDB() != null && !modelHasParent() )
        {
            // An entity stored in a database without any parent counts as a root and cannot be
            // attached. modelHasParent may lazily load all five parent links to decide this.
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER,
                                         "Cannot set parent of root entity" );
        }
        
        // Both sides must share one TresosDB when both have one. A side without a database passes,
        // for example a new value attached to a stored option.
        if ( dbGetTresosDB() != null && portAPIOption.dbGetTresosDB() != null && dbGetTresosDB() != portAPIOption.dbGetTresosDB() )
        {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER,
                                         "Cannot add reference to entity in another TresosDB" );
        }
    }
    
    /** 
     * This method is recursive!
     */
    protected void unsetAllPortAPIOption()
        throws TresosDBException
    {
        // Goes through the checking setter. With null the check passes at once, so this detaches
        // the entity and, when a link existed, deletes it.
        setPortAPIOption( null );
    }
    
    /**
     * Returns the owning option, loading the link for all cached entities of this type on first
     * use. Returns null when no row links to this entity.
     */
    public IPortAPIOption getPortAPIOption()
        throws TresosDBException
    {
        // lazy loading
        dbLoadPortAPIOption( false );

        return m_portAPIOption;
    }
    
    /**
     * Validates reference 'portAPIOption'. 
     * 
     * @return True if reference 'portAPIOption' is present, false otherwise.
     */
    public boolean isPortAPIOptionValid()
        throws TresosDBException
    {
        // Only the presence of the link counts; the option's own content is not checked.
        return getPortAPIOption() != null;
    }

    /**
     * Check whether 'portAPIOption' is optional.
     * 
     * @return True if 'portAPIOption' is optional.
     */
    public boolean isPortAPIOptionOptional()
    {
        return true;
    }
    
    /**
     * @param portAPIOption Value of attribute.
     */
    @SuppressWarnings("unused")
    private void dbSetPortAPIOption( IPortAPIOption portAPIOption )
        throws TresosDBException
    {
        // Saves with the DB_SAVE_BOTH reference type, whereas dbSavePortAPIOption lets its caller
        // choose the type.
        dbSetPortAPIOption( portAPIOption, DB_SAVE_BOTH );
    }
    
    /**
     * @param portAPIOption Value of attribute.
     * @param ref The reference type.
     */
    @SuppressWarnings("unused")
    private void dbSetPortAPIOption( IPortAPIOption portAPIOption, int ref )
        throws TresosDBException
    {
    }

    /**
     * @param portAPIOption Value of attribute.
     */
    @SuppressWarnings("unused")
    private void dbUnsetPortAPIOption(IPortAPIOption portAPIOption)
    {
        // Unsetting the link deletes this whole entity, not only the link, whichever option is
        // passed.
        dbDelete();
    }

    /**
     * Loads the owning PortAPIOption of every primitive specification of this type in one join.
     * Each result is stored directly in the owner field, bypassing the setters, so no bookkeeping
     * or database writes happen. A cached per-type flag makes later calls return at once unless
     * recurse forces a reload. An entity that is not persistent loads nothing.
     */
    protected void dbLoadPortAPIOption( boolean recurse )
    {
        if ( dbIsPersistent() )
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            
            synchronized( accessor )
            {
                // The loaded flag is keyed by this entity's type and slot 8. The
                // swDataDefPropsOfInvalidValue loader uses slot 9, so the two links are flagged
                // separately.
                if ( !recurse && cache.isLoaded( this.dbGetType(), 8 ) )
                {
                    return;
                }
                
                // These column names are selected along with the join and passed to the
                // PortAPIOption loader, so new options can be built from the joined row.
                @SuppressWarnings("serial")
                List<String> dbLoadAttributesPortAPIOption =
                    Arrays.asList( new String[]{"enableTakeAddress", "indirectAPI"} );

                PreparedStatement query =
                    accessor.getPreparedStatement( "AbstractPrimitiveSpecification_dbLoadPortAPIOption" );

                try
                {
                    if ( query == null )
                    {
                        // The join pairs SWC_PortAPIOption rows with the SWC_ValueSpecification
                        // rows they hold through PortAPIOption_PortArgValue_ID. No ID of this
                        // entity is bound, so one run covers every linked value specification.
                        query =
                            accessor.createPreparedStatement( "AbstractPrimitiveSpecification_dbLoadPortAPIOption",
                                                              accessor
                                                                  .createSelectIdsFromJoin( "SWC_PortAPIOption",
                                                                                            "ID",
                                                                                            null,
                                                                                            "SWC_ValueSpecification",
                                                                                            "ID",
                                                                                            "PortAPIOption_PortArgValue_ID",
                                                                                            dbLoadAttributesPortAPIOption
                                                                                                .toArray( new String[dbLoadAttributesPortAPIOption
                                                                                                    .size()] ) ) );
                    }

                    // The loader adds one pair per row to referencedIds: the value-specification
                    // ID from the query's last column and the option built or reused for that row.
                    List<Pair<Long, IPortAPIOption>> referencedIds =
                        new ArrayList<Pair<Long, IPortAPIOption>>();
                    PortAPIOption.dbClassLoadPortAPIOption( m_tresosDB,
                                                         query,
                                                         dbLoadAttributesPortAPIOption,
                                                         recurse,
                                                         referencedIds );

                    // Cleared first, so that an entity no row names ends up with no owner instead
                    // of a stale one.
                    m_portAPIOption = null;
                    boolean isDbClassLoadAbstractPrimitiveSpecification =
                        false;
                    
                    for ( Pair<Long, IPortAPIOption> referencedId : referencedIds )
                    {
                        long id = referencedId.getFirst().longValue();

                        IPrimitiveSpecification other =
                            (IPrimitiveSpecification) cache.getEntity( dbGetType(),
                                                    id );
                        
                        // A value specification missing from the cache triggers one bulk load of
                        // all primitive specifications, and the flag keeps later misses in the
                        // same run from repeating it. For example, with three pairs of which two
                        // IDs are uncached, only the first miss queries.
                        if ( other == null
                            && !isDbClassLoadAbstractPrimitiveSpecification )
                        {
                            dbClassLoadAbstractPrimitiveSpecification( m_tresosDB,
                                                               false );
                            isDbClassLoadAbstractPrimitiveSpecification = true;
                            other =
                                (IPrimitiveSpecification) cache
                                    .getEntity( dbGetType(),
                                                id );
                        }
                        
                        // IDs whose entity is still absent after the bulk load, or that belong to
                        // another implementation, are skipped. Assigning the field directly avoids
                        // running setters on entities that are still being loaded.
                        if (other instanceof AbstractPrimitiveSpecification)
                        {
                            ((AbstractPrimitiveSpecification) other).m_portAPIOption = referencedId.getLast();
                        }
                    }
                    
                    // The flag is set only after all pairs are applied and only on success. After
                    // a TresosDBException it stays unset, so the next call tries again.
                    cache.setLoaded( this.dbGetType(), 8 );
                    
                    clearShortNameCache();
                }
                catch ( TresosDBException e )
                {
                    // Failures are queued as FAILED_UPDATE rather than thrown, so the field may
                    // stay null after a failed load.
                    m_tresosDB
                        .queueError( TresosDBOperationStatus
                            .FAILED_UPDATE( e.getMessage() ) );
                }
            }
        }
    }
    
    /**
     * @param ref The reference type.
     */
    protected void dbSavePortAPIOption( int ref )
        throws TresosDBException
    {
        // Writes nothing for an entity that is not persistent or has no option; ref is passed on
        // unchanged.
        if ( dbIsPersistent() && m_portAPIOption != null )
        {
            dbSetPortAPIOption( m_portAPIOption, ref );
        }
    }
    
    //--------------------------------------
    //          Attribute 'swDataDefPropsOfInvalidValue'
    //--------------------------------------

    private ISwDataDefProps m_swDataDefPropsOfInvalidValue = null;
      
    /**
     * This method does recursive referencing.
     * 
     * @param swDataDefPropsOfInvalidValue Value of attribute 'swDataDefPropsOfInvalidValue'.
     */
    protected void setSwDataDefPropsOfInvalidValue_( ISwDataDefProps swDataDefPropsOfInvalidValue )
    {
        // Runs the full setter with its checks and the two-sided update.
        setSwDataDefPropsOfInvalidValue( swDataDefPropsOfInvalidValue );
    }
    
    /**
     * This method does not recursive referencing.
     * 
     * @return Value of attribute 'swDataDefPropsOfInvalidValue'.
     */
    protected SwDataDefProps getSwDataDefPropsOfInvalidValue_()
    {
        // The cast throws ClassCastException if the stored props is some other ISwDataDefProps
        // implementation; a null value passes through.
        dbLoadSwDataDefPropsOfInvalidValue( false );
        return (SwDataDefProps) m_swDataDefPropsOfInvalidValue;
    }
    
    /**
     * This method is recursive!
     * 
     * @param swDataDefPropsOfInvalidValue Value of attribute 'swDataDefPropsOfInvalidValue'.
     */
    public void setSwDataDefPropsOfInvalidValue( ISwDataDefProps swDataDefPropsOfInvalidValue )
        throws TresosDBException
    {
        // Loads before comparing, for the same reason as setPortAPIOption: an unloaded field would
        // read null.
        dbLoadSwDataDefPropsOfInvalidValue( false );
        
        if ( m_swDataDefPropsOfInvalidValue == swDataDefPropsOfInvalidValue )
        {
            return;
        }

        // verify
        checkSetSwDataDefPropsOfInvalidValue( swDataDefPropsOfInvalidValue );
        
        nonRecursiveSetSwDataDefPropsOfInvalidValue( swDataDefPropsOfInvalidValue );
    }
    
    /**
     * Sets the reference without the consistency checks.
     * 
     * @param swDataDefPropsOfInvalidValue Value of attribute 'swDataDefPropsOfInvalidValue'.
     */
    public void nonRecursiveSetSwDataDefPropsOfInvalidValue( ISwDataDefProps swDataDefPropsOfInvalidValue )
        throws TresosDBException
    {
        // Links this value as the invalid value of a SwDataDefProps on both sides. A props holds
        // one invalid value, so the old props is told to drop this one, and the value the new
        // props held before is detached. Clearing deletes this entity, as for portAPIOption.
        dbLoadSwDataDefPropsOfInvalidValue( false );
        
        if (m_swDataDefPropsOfInvalidValue == swDataDefPropsOfInvalidValue)
        {
            return;
        }
        
        ISwDataDefProps old =
            m_swDataDefPropsOfInvalidValue;
        
        // Only a SwDataDefProps on the old side gets its invalid value cleared.
        if (old instanceof SwDataDefProps)
        {
            ((SwDataDefProps) old).nonRecursiveSetInvalidValue( null );
        }

        // The field is nulled before deletion, so the nested setter run by dbDelete sees no link
        // and returns.
        if ( swDataDefPropsOfInvalidValue == null )
        {
            m_swDataDefPropsOfInvalidValue = null;
            
            // delete old
            dbUnsetSwDataDefPropsOfInvalidValue( old );

            // remove from tresosDB
            dbSetTresosDB( null );
        }

        m_swDataDefPropsOfInvalidValue = swDataDefPropsOfInvalidValue;
        
        // Example: props P holds value A and this value is B. Setting P on B makes A drop P, which
        // through A's null path deletes A from the database. P is then pointed at B, B takes P's
        // database, and the link is saved.
        if (m_swDataDefPropsOfInvalidValue != null)
        {
            // the new swDataDefProps holds only one invalid value,
            // so its previous invalid value gets detached
            if ( m_swDataDefPropsOfInvalidValue.getInvalidValue() instanceof AbstractPrimitiveSpecification )
            {
                ( (AbstractPrimitiveSpecification) m_swDataDefPropsOfInvalidValue.getInvalidValue() )
                    .nonRecursiveSetSwDataDefPropsOfInvalidValue( null );
            }
            
            if (m_swDataDefPropsOfInvalidValue instanceof SwDataDefProps)
            {
                ((SwDataDefProps) m_swDataDefPropsOfInvalidValue).nonRecursiveSetInvalidValue( this );
            }

            // set tresosDB
            dbSetTresosDB( m_swDataDefPropsOfInvalidValue.dbGetTresosDB() );
            
            // save ref
            dbSetSwDataDefPropsOfInvalidValue( m_swDataDefPropsOfInvalidValue );
        }
    }
    
    /** 
     * @param swDataDefPropsOfInvalidValue Value of attribute.
     */
    private void checkSetSwDataDefPropsOfInvalidValue( ISwDataDefProps swDataDefPropsOfInvalidValue )
        throws TresosDBException
    {
        // Null is accepted; otherwise the same root and same-database rules as for portAPIOption
        // apply.
        if ( swDataDefPropsOfInvalidValue == null )
        {
            return;
        }

        // tresosDB check
        if ( dbGetTresosDB() != null && !modelHasParent() )
        {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER,
                                         "Cannot set parent of root entity" );
        }
        
        if ( dbGetTresosDB() != null && swDataDefPropsOfInvalidValue.dbGetTresosDB() != null && dbGetTresosDB() != swDataDefPropsOfInvalidValue.dbGetTresosDB() )
        {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER,
                                         "Cannot add reference to entity in another TresosDB" );
        }
    }
    
    /** 
     * This method is recursive!
     */
    protected void unsetAllSwDataDefPropsOfInvalidValue()
        throws TresosDBException
    {
        // With null the check passes at once, so this detaches the value and, when a link existed,
        // deletes this entity.
        setSwDataDefPropsOfInvalidValue( null );
    }
    
    /**
     * Returns the owning props, loading the link for all cached entities of this type on first
     * use. Returns null when no row links to this entity.
     */
    public ISwDataDefProps getSwDataDefPropsOfInvalidValue()
        throws TresosDBException
    {
        // lazy loading
        dbLoadSwDataDefPropsOfInvalidValue( false );
        
        return m_swDataDefPropsOfInvalidValue;
    }
    
    /**
     * Validates reference 'swDataDefPropsOfInvalidValue'. 
     * 
     * @return True if reference 'swDataDefPropsOfInvalidValue' is present, false otherwise.
     */
    public boolean isSwDataDefPropsOfInvalidValueValid()
        throws TresosDBException
    {
        // Reads the field after loading instead of going through the getter; the result is the
        // same presence test.
        dbLoadSwDataDefPropsOfInvalidValue( false );
        
        return m_swDataDefPropsOfInvalidValue != null;
    }

    /**
     * Check whether 'swDataDefPropsOfInvalidValue' is optional.
     * 
     * @return True if 'swDataDefPropsOfInvalidValue' is optional.
     */
    public boolean isSwDataDefPropsOfInvalidValueOptional()
    {
        return true;
    }
    
    /**
     * @param swDataDefPropsOfInvalidValue Value of attribute.
     */
    @SuppressWarnings("unused")
    private void dbSetSwDataDefPropsOfInvalidValue( ISwDataDefProps swDataDefPropsOfInvalidValue )
        throws TresosDBException
    {
        // Saves with the DB_SAVE_BOTH reference type, whereas dbSaveSwDataDefPropsOfInvalidValue
        // lets its caller choose the type.
        dbSetSwDataDefPropsOfInvalidValue( swDataDefPropsOfInvalidValue, DB_SAVE_BOTH );
    }
    
    /**
     * @param swDataDefPropsOfInvalidValue Value of attribute.
     * @param ref The reference type.
     */
    @SuppressWarnings("unused")
    private void dbSetSwDataDefPropsOfInvalidValue( ISwDataDefProps swDataDefPropsOfInvalidValue,
                                              int ref )
        throws TresosDBException
    {
    }

    /**
     * @param swDataDefPropsOfInvalidValue Value of attribute.
     */
    @SuppressWarnings("unused")
    private void dbUnsetSwDataDefPropsOfInvalidValue(ISwDataDefProps swDataDefPropsOfInvalidValue)
    {
        // Unsetting the link deletes this whole entity, whichever props is passed.
        dbDelete();
    }
    
    /**
     * Same loading pattern as dbLoadPortAPIOption, here for the SwDataDefProps that hold a
     * primitive specification as their invalid value. One join fills the field of every cached
     * entity of this type, and nothing is loaded for an entity that is not persistent.
     */
    protected void dbLoadSwDataDefPropsOfInvalidValue( boolean recurse )
        throws TresosDBException
    {
        if ( dbIsPersistent() )
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            
            synchronized( accessor )
            {
                // Slot 9 flags this link separately from the portAPIOption link in slot 8. recurse
                // bypasses the flag and reloads.
                if ( !recurse && cache.isLoaded( this.dbGetType(), 9 ) )
                {
                    return;
                }
                
                // These SwDataDefProps columns are selected with the join so that props can be
                // built from the joined row.
                @SuppressWarnings("serial")
                List<String> dbLoadAttributesSwDataDefPropsOfInvalidValue =
                    Arrays.asList( new String[]{"swCalibrationAccess",
                        "swImplPolicy", "swVariableAccessImplPolicy"} );

                PreparedStatement query =
                    accessor.getPreparedStatement( "AbstractPrimitiveSpecification_dbLoadSwDataDefPropsOfInvalidValue" );

                try
                {
                    if ( query == null )
                    {
                        // The join goes from CMN_SwDataDefProps to SWC_ValueSpecification through
                        // PrimitiveSpecification_SwDataDefPropsOfInvalidValue_ID. No ID is bound,
                        // so all links come back at once.
                        query =
                            accessor.createPreparedStatement( "AbstractPrimitiveSpecification_dbLoadSwDataDefPropsOfInvalidValue",
                                                              accessor
                                                                  .createSelectIdsFromJoin( "CMN_SwDataDefProps",
                                                                                            "ID",
                                                                                            null,
                                                                                            "SWC_ValueSpecification",
                                                                                            "ID",
                                                                                            "PrimitiveSpecification_SwDataDefPropsOfInvalidValue_ID",
                                                                                            dbLoadAttributesSwDataDefPropsOfInvalidValue
                                                                                                .toArray( new String[dbLoadAttributesSwDataDefPropsOfInvalidValue
                                                                                                    .size()] ) ) );
                    }

                    // Each pair holds the value-specification ID from the last column and the
                    // props built or reused for that row.
                    List<Pair<Long, ISwDataDefProps>> referencedIds =
                        new ArrayList<Pair<Long, ISwDataDefProps>>();
                    SwDataDefProps.dbClassLoadSwDataDefProps( m_tresosDB,
                                                         query,
                                                         dbLoadAttributesSwDataDefPropsOfInvalidValue,
                                                         recurse,
                                                         referencedIds );

                    // Cleared first, so that an entity no row names ends up without props instead
                    // of keeping a stale one.
                    m_swDataDefPropsOfInvalidValue = null;
                    boolean isDbClassLoadAbstractPrimitiveSpecification =
                        false;
                    
                    for ( Pair<Long, ISwDataDefProps> referencedId : referencedIds )
                    {
                        long id = referencedId.getFirst().longValue();

                        IPrimitiveSpecification other =
                            (IPrimitiveSpecification) cache.getEntity( dbGetType(),
                                                    id );
                        
                        // At most one bulk load of primitive specifications runs per call, on the
                        // first ID missing from the cache.
                        if ( other == null
                            && !isDbClassLoadAbstractPrimitiveSpecification )
                        {
                            dbClassLoadAbstractPrimitiveSpecification( m_tresosDB,
                                                               false );
                            isDbClassLoadAbstractPrimitiveSpecification = true;
                            other =
                                (IPrimitiveSpecification) cache
                                    .getEntity( dbGetType(),
                                                id );
                        }
                        
                        // The field is assigned directly so that no setter bookkeeping or database
                        // write runs during loading.
                        if (other instanceof AbstractPrimitiveSpecification)
                        {
                            ((AbstractPrimitiveSpecification) other).m_swDataDefPropsOfInvalidValue = referencedId.getLast();
                        }
                    }
                    
                    // Marked as loaded only after every pair is applied. After a failure the flag
                    // stays unset, so the next call retries.
                    cache.setLoaded( this.dbGetType(), 9 );
                    
                    clearShortNameCache();
                }
                catch ( TresosDBException e )
                {
                    // Errors are queued as FAILED_UPDATE rather than thrown.
                    m_tresosDB
                        .queueError( TresosDBOperationStatus
                            .FAILED_UPDATE( e.getMessage() ) );
                }
            }
        }
    }
    
    /**
     * @param ref The reference type.
     */
    protected void dbSaveSwDataDefPropsOfInvalidValue( int ref )
        throws TresosDBException
    {
        // Writes nothing for an entity that is not persistent or has no props; ref is passed
        // through.
        if ( dbIsPersistent() && m_swDataDefPropsOfInvalidValue != null )
        {
            dbSetSwDataDefPropsOfInvalidValue( m_swDataDefPropsOfInvalidValue, ref );
        }
    }
    
    // -------------------------------------
    //          Hierarchy
    // -------------------------------------

    public static List<Class<? extends IEntity>> getParentTypes()
    {
        // Builds a new fixed-size list of the 22 interface types on each call. Arrays.asList
        // rejects add and remove with UnsupportedOperationException.
        @SuppressWarnings("serial")
        List<Class<? extends IEntity>> parentTypes =
            Arrays.asList( new Class[]{IARPackage.class, IAUTOSAR.class,
                IArgumentPrototype.class, IArrayElement.class,
                IArraySpecification.class, IArrayType.class,
                ICalprmElementPrototype.class, ICalprmInterface.class,
                IClientServerInterface.class, IConstantSpecification.class,
                IDataElementPrototype.class, IInterRunnableVariable.class,
                IInternalBehavior.class, IOperationPrototype.class, IPortAPIOption.class,
                IPrimitiveType.class, IRecordElement.class,
                IRecordSpecification.class, IRecordType.class,
                ISenderReceiverInterface.class, ISwDataDefProps.class, IValueSpecification.class} );

        return parentTypes;
    }

    /**
     * Tries the owner links in a fixed order: array specification, constant specification, record
     * specification, port API option, then invalid-value props. The first link that is set is
     * returned, so an earlier one wins when several are set. Each getter may load its link from
     * the database, so this call can run queries. Null means no owner link is set.
     */
    public IClassEntity modelGetParent()
    {
        IClassEntity parent = null;
           
        parent =
            (IClassEntity) getArraySpecification();

        if ( parent != null )
        {
            return parent;
        }
           
        parent = (IClassEntity) getConstantSpecification();
        if ( parent != null )
        {
            return parent;
        }
           
        parent = (IClassEntity) getRecordSpecification();
        if ( parent != null )
        {
            return parent;
        }
           
        parent = (IClassEntity) getPortAPIOption();
        if ( parent != null )
        {
            return parent;
        }
           
        parent = (IClassEntity) getSwDataDefPropsOfInvalidValue();
        if ( parent != null )
        {
            return parent;
        }

        return null;
    }
    
    /**
     * Runs the full parent lookup including any lazy loads; the setter checks rely on it for the
     * root rule.
     */
    public boolean modelHasParent()
    {
        return modelGetParent() != null;
    }

    // -------------------------------------
    //          Verification
    // -------------------------------------

    public void verify( IVerifier verifier,
                        boolean recursive,
                        APIOperationStatus status )
    {
        // Only an AbstractVerifier runs checks, first the superclass part and then the
        // primitive-specific one. A null or foreign verifier runs nothing and only records
        // MISSING_VERIFIER or INCOMPATIBLE_VERIFIER when a status is given. No exception is
        // thrown.
        if ( verifier instanceof AbstractVerifier )
        {
            super.verify( verifier, recursive, status );
            
            ( (AbstractVerifier) verifier ).verifyPrimitiveSpecification( this,
                                                                      status );
        }
        else if ( verifier == null )
        {
            // With a null status the missing verifier goes unreported.
            if ( status != null )
            {
                status.addStatus( TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.constants.AbstractPrimitiveSpecification") );
            }
        }
        else
        {
            if ( status != null )
            {
                status.addStatus( TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER( verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.constants.AbstractPrimitiveSpecification" ) );
            }
        }
    }

    /**
     * Example: an old name "a" and a new, distinct "a" compare equal, so nothing happens. Old "a"
     * and new null differ, so the rename proceeds. Null to null stops at the identity test.
     */
    public void setShortName( String shortName )
        throws TresosDBException
    {
        // only act on an actual change; a value owned by a PortAPIOption is
        // renamed through its parent
        if ( ( m_shortName != shortName )
             && ( ( m_shortName == null ) || !m_shortName.equals( shortName ) ) )
        {
            // When m_dbLoop is set, the name is stored directly without consulting the owner
            // option.
            if ( !m_dbLoop )
            {
                // Looking up the owner may load the portAPIOption link. With a PortAPIOption
                // owner, the owner's entry is renamed first and then this name, both under the
                // owner's lock. If the owner's rename throws, this name is not changed.
                IEntity parent = getPortAPIOption();
                if ( parent != null )
                {
                    if ( parent instanceof PortAPIOption )
                    {
                        synchronized (parent)
                        {
                            ( (PortAPIOption) parent ).renamePortArgValue( this, shortName );
                            super.setShortName(shortName);
                        }
                    }
                    else
                    {
                        // The rename is refused with CODE_INVALID_TYPE and the name stays as it
                        // was, because only a PortAPIOption owner can have its entry renamed.
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + PortAPIOption.class.getSimpleName() );
                    }
                }
                else
                {
                    // Without an owner option the name changes only here.
                    super.setShortName(shortName);
                }
            }
            else
            {
                super.setShortName( shortName );
            }
        }
    }
}
