/*
 * Persists and exposes one BSW called entity, mapping its five single-valued attributes
 * (minimumStartInterval, reentrancyLevel, category, uuid, shortName) to rows of the shared
 * CMN2_ExecutableEntity table, where a type column holding DB_DISCRIMINATOR_VALUE marks its rows.
 * Loading runs through the static dbClassLoad methods: they execute a query, build or reuse one
 * object per row through the accessor's persistent entity cache, and optionally call
 * dbLoadReferenced to fill in related objects. Saving inserts a new row or updates the existing
 * one, inside a transaction that this class opens and commits only when none is already active.
 * Deleting first unsets every child and reference role and then removes the row. The model API
 * switches on role names and must stay in step with the lists from modelGetChildNames,
 * modelGetReferenceNames and modelGetAttributeNames.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior;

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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswCalledEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalTriggeringPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModuleCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswSchedulerNamePrefix;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswVariableAccess;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.auxillaryobjects.ISwAddrMethod;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveArea;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveAreaNestingOrder;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntityActivationReason;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.ReentrancyLevelEnum;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.AbstractExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
* Class implementation for BSW-CALLED-ENTITY.
*/

public class BswCalledEntity
			extends AbstractBswModuleEntity 
			implements
			IPersistentEntity,
			IIdentifiableClassEntity,
			IBswCalledEntity,
			IConstants,
			IModelElementNames
{
    /**
     * Cloning mechanism, needed for persistence.
     */
    protected BswCalledEntity()
    {
        // Also reached through newInstance. A fresh random UUID is assigned here, but shortName
        // stays unset until a setter or dbLoad supplies it.
        setUuid( UUID.randomUUID().toString() );
    }

    /**
     * Default constructor for convenience for API users.
     */
     public BswCalledEntity(String shortName)
    {
        // The short name is checked before any state is set, so a failed assertion leaves no
        // half-initialised object behind. The random uuid that follows is written with the other
        // attributes on the first dbSave.
        Assert.assertNotEmpty( "shortName", shortName );

        setShortName( shortName );
        setUuid( UUID.randomUUID().toString() );
    }


     /**
      * Reports the public model interface, not this implementation class, so type comparisons see
      * IBswCalledEntity whatever concrete class was instantiated.
      */
     public java.lang.Class<? extends IEntity> getClassType()
     {
         return IBswCalledEntity.class;
     }


     /////////////////////////////////////////////////////////////////////////////////////////////
     //  Database part
     /////////////////////////////////////////////////////////////////////////////////////////////


     public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType( BswCalledEntity.class );


     /**
      * Constructor to manually load the object from the database using its id.
      *
      * @deprecated Constructors could disappear in future releases
      * @param tresosDB
      * @param id
      */
     @Deprecated
     public BswCalledEntity( TresosDB tresosDB, long id )
     {
         // The id and database must be assigned before dbLoad runs, because dbLoad throws
         // TresosDBException when m_dbId is negative or m_tresosDB is null. The boolean result is
         // discarded, so an absent row or a row of another type shows only as a queued error or a
         // false return, and the attributes stay unloaded.
         m_tresosDB = tresosDB;
         m_dbId     = id;

         dbLoad();
     }

     /**
      * Constructor to manually load the object from the database using id and optional {@link ResultSet} and
      * list of attribute names. If null values are passed in result list then no row is read. If no attributes
      * list is null then all attributes are read.
      *
      * @deprecated Constructors could disappear in future releases
      * @param tresosDB
      * @param id
      * @param result
      * @param attributes
      */
     @Deprecated
     public BswCalledEntity( TresosDB tresosDB, long id, ResultSet result, List<String> attributes )
     {
         // A null result or null attributes makes dbLoad run its own single-row query. With both
         // given, result must already be positioned on this entity's row, which is how
         // dbClassLoadCreateClassBswCalledEntity calls this constructor while it iterates.
         m_tresosDB = tresosDB;
         m_dbId     = id;

         dbLoad( result, attributes );
     }


     /**
      * Sets the TresosDB object this BswCalledEntity object is connected to. This will not save or
      * load the object! This is only to be used to correctly connect a transient BswCalledEntity with
      * a TresosDB. If it is already saved to a different database an Exception will be thrown!
      *
      * @param tresosDB The database to connect to
      */
     public void dbSetTresosDB( TresosDB tresosDB )
     {
         // Reconnecting to the same database does nothing. Any other value, null included, goes to
         // the inherited method, which the Javadoc says refuses a move when the object is already
         // saved elsewhere.
         if( m_tresosDB == tresosDB )
             return;

         super.dbSetTresosDB( tresosDB );
     }


     /**
      * Convenience method to load all BswCalledEntity objects from the given TresosDB object. All references are
      * only loaded if the recurse argument is set to true.
      *
      * @param tresosDB The database to use
      * @param recurse if all references should be loaded?
      * @return The loaded objects
      * @throws TresosDBException
      */
     public static LinkedHashSet<IBswCalledEntity> dbClassLoadBswCalledEntity( TresosDB tresosDB, boolean recurse )
         throws TresosDBException
     {
         // The id query is built once and kept by the accessor under the key
         // BswCalledEntity_selectIds. Later calls get the same PreparedStatement back from
         // getPreparedStatement instead of creating it again.
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

         // The select covers CMN2_ExecutableEntity with its ID and ExecutableEntity_Type columns.
         // Rows whose type does not map to an IBswCalledEntity class are dropped later, in
         // dbClassLoadCreateClassBswCalledEntity, not by this query.
         PreparedStatement selectIds = accessor.getPreparedStatement( "BswCalledEntity_selectIds" );

         if( selectIds == null )
         {
             selectIds = accessor.createPreparedStatement( "BswCalledEntity_selectIds",
                 accessor.createSelectIds( "CMN2_ExecutableEntity", "ID", "ExecutableEntity_Type", null ) );
         }

         // With null attributes every row is built through the two-argument constructor, so each
         // object runs its own attribute query after the id scan.
         return dbClassLoadBswCalledEntity( tresosDB, selectIds, null, recurse );
     }

     /**
      * Loads one entity by database id and returns the first object built from the result. It
      * returns null when the row is absent, has another type, or the query fails; SQL errors go to
      * the TresosDB error queue instead of being thrown.
      */
     public static IBswCalledEntity dbClassLoadBswCalledEntity( TresosDB tresosDB, long id, boolean recurse )
         throws TresosDBException
     {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

         // This method calls createPreparedStatement on every invocation under the fixed key
         // BswCalledEntity_selectClassById. The row select returns ID and type in columns 1 and 2,
         // the layout dbClassLoadCreateClassBswCalledEntity reads.
         PreparedStatement selectClassById = accessor.createPreparedStatement( "BswCalledEntity_selectClassById",
             accessor.createSelectRowById( "CMN2_ExecutableEntity", "ID", "ExecutableEntity_Type", null ) );

         try
         {
             // Parameter 1 of the row-by-id select is the id. A binding failure is queued as
             // FAILED_SELECT, and the method answers null instead of throwing.
             selectClassById.setLong( 1, id );
         }
         catch( SQLException e )
         {
             tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
             return null;
         }

         LinkedHashSet<IBswCalledEntity> loadedClasses = dbClassLoadBswCalledEntity( tresosDB, selectClassById, null,
             recurse );

         // The set keeps insertion order, so with a unique id its one element is the match. An
         // empty set, for example id 42 with no row, yields null.
         return ( loadedClasses == null || loadedClasses.size() <= 0 ? null : loadedClasses.iterator().next() );
     }


     /**
      * The method loads BswCalledEntity objects from the given TresosDB object using a prepared statement.
      *
      * @param tresosDB The database to use
      * @param statement The SQL statement
      * @param attributes The attributes that should be loaded or null if all attributes are to be loaded.
      * @param recurse Should references be loaded?
      * @return The loaded objects
      */
     public static LinkedHashSet<IBswCalledEntity> dbClassLoadBswCalledEntity( TresosDB tresosDB,
             PreparedStatement statement, List<String> attributes, boolean recurse )
     {
         // Passing null for referingIds means the column count is not read and no id pairs are
         // collected.
         return dbClassLoadBswCalledEntity( tresosDB, statement, attributes, recurse, null );
     }


     /**
      * The method loads BswCalledEntity objects from the given TresosDB object using a prepared statement.
      *
      * @param tresosDB The database to use
      * @param statement The SQL statement
      * @param attributes The attributes that should be loaded or null if all attributes are to be loaded.
      * @param recurse Should references be loaded?
      * @param referingIds Optional parameter to return referencing IDs of loaded objects
      * @return The loaded objects
      */
     public static LinkedHashSet<IBswCalledEntity> dbClassLoadBswCalledEntity( TresosDB tresosDB,
             PreparedStatement statement, List<String> attributes, boolean recurse,
             List<Pair<Long,IBswCalledEntity>> referingIds )
     {
         // The returned set is never null. A throwing query or a null result returns it empty. An
         // SQLException while reading queues an error and returns whatever objects were gathered
         // up to that point.
         LinkedHashSet<IBswCalledEntity> classes = new LinkedHashSet<IBswCalledEntity>();

         try
         {
             DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

             // Execution and row reading hold the accessor's monitor, which dbLoad also takes.
             // Building an object inside the loop can re-enter dbLoad on the same accessor, and
             // Java monitors are reentrant, so this nesting does not block.
             synchronized( accessor )
             {
                 ResultSet result = null;

                 try
                 {
                     // executeQuery can signal failure in two ways: it can throw
                     // TresosDBException, handled just below, or it can return null, handled after
                     // this block.
                     result = accessor.executeQuery( statement );
                 }
                 catch( TresosDBException e )
                 {
                     // A throwing query is reported as FAILED_SELECT and answered with the
                     // still-empty set. No SQLException path is involved.
                     tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
                     return classes;
                 }

                 // If there was an error executing the statement the result will be null
                 // Remark: This is different from no results! In that case an empty or filled
                 //         ResultSet is returned!
                 if( result == null )
                     return classes;

                 // When referring ids are requested, the last column of the query is taken to hold
                 // them. A query returning ID, type and one referring id has 3 columns, so
                 // result.getLong(3) is paired with each loaded object. With referingIds null, the
                 // value -1 is never used.
                 int columns = ( referingIds != null ? result.getMetaData().getColumnCount() : -1 );

                 while( result.next() )
                 {
                     // A row of another type gives null and is skipped without ending the loop. A
                     // row whose entity is already cached returns that same instance, which the
                     // set holds only once, yet a pair is still added to referingIds for each such
                     // row.
                     IBswCalledEntity o = dbClassLoadCreateClassBswCalledEntity( tresosDB, result, attributes );

                     if( o == null )
                         continue;

                     classes.add( o );

                     if( referingIds != null )
                         referingIds.add( new Pair<Long,IBswCalledEntity>( new Long( result.getLong( columns ) ), o ) );
                 }

                 // The result is closed while the lock is still held, before any referenced
                 // objects are loaded.
                 result.close();
             }

             // Referenced objects are loaded only after the lock is released and the result is
             // closed, so the nested loads they start run their own queries. Each object is cast
             // to IPersistentEntity, which every class built here must implement.
             if( recurse )
             {
                 for( IBswCalledEntity o : classes )
                     ( (IPersistentEntity) o ).dbLoadReferenced();
             }

             return classes;

         }
         catch( SQLException e )
         {
             tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
             return classes;
         }
     }


     /**
      * The method loads BswCalledEntity objects from the given TresosDB object using a prepared statement and
      * returns them mapped by their short names.
      *
      * @param tresosDB The database to use
      * @param statement The SQL statement
      * @param attributes The attributes that should be loaded or null if all attributes are to be loaded.
      * @param recurse Should references be loaded?
      * @return The loaded objects
      */
     public static LinkedHashMap<String,IBswCalledEntity> dbClassLoadIdentifiableBswCalledEntity( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse )
     {
         // Same as the set loader, but the objects are returned keyed by short name.
         return dbClassLoadIdentifiableBswCalledEntity( tresosDB, statement, attributes, recurse, null );
     }


     /**
      * The method loads BswCalledEntity objects from the given TresosDB object using a prepared statement.
      *
      * @param tresosDB The database to use
      * @param statement The SQL statement
      * @param attributes The attributes that should be loaded or null if all attributes are to be loaded.
      * @param recurse Should references be loaded?
      * @param referingIds Optional parameter to return referencing IDs of loaded objects
      * @return The loaded objects
      */
     public static LinkedHashMap<String,IBswCalledEntity> dbClassLoadIdentifiableBswCalledEntity( TresosDB tresosDB,
             PreparedStatement statement, List<String> attributes, boolean recurse,
             List<Pair<Long,IBswCalledEntity>> referingIds )
     {
         // Keys are short names. When two loaded entities share a short name, the later object
         // replaces the earlier one's value, and LinkedHashMap keeps the key in its first
         // position. referingIds still gets one pair per row, including the replaced object.
         LinkedHashMap<String,IBswCalledEntity> classes = new LinkedHashMap<String,IBswCalledEntity>();

         try
         {
             DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

             synchronized( accessor )
             {
                 ResultSet result = null;

                 try
                 {
                     result = accessor.executeQuery( statement );
                 }
                 catch( TresosDBException e )
                 {
                     tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
                     return classes;
                 }

                 // If there was an error executing the statement the result will be null
                 // Remark: This is different from no results! In that case an empty or filled
                 //         ResultSet is returned!
                 if( result == null )
                     return classes;

                 // As in the set loader, the last column supplies the referring id whenever a list
                 // is given.
                 int columns = ( referingIds != null ? result.getMetaData().getColumnCount() : -1 );

                 while( result.next() )
                 {
                     IBswCalledEntity o = dbClassLoadCreateClassBswCalledEntity( tresosDB, result, attributes );

                     if( o == null )
                         continue;

                     // getShortName is read right after construction, so the key is the short name
                     // as loaded from the row, or as already held by a cached instance.
                     classes.put( o.getShortName(), o );

                     if( referingIds != null )
                         referingIds.add( new Pair<Long,IBswCalledEntity>( new Long( result.getLong( columns ) ), o ) );
                 }

                 result.close();
             }

             // Only the values still in the map get dbLoadReferenced. An entity displaced by a
             // same-named one is not loaded recursively.
             if( recurse )
             {
                 for( IBswCalledEntity o : classes.values() )
                     ( (IPersistentEntity) o ).dbLoadReferenced();
             }

             return classes;

         }
         catch( SQLException e )
         {
             tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
             return classes;
         }
     }


     /**
      * Creates or looks up the BswCalledEntity object for the current row of the given ResultSet.
      *
      * @param tresosDB The database to use
      * @param result The result set positioned on the row to read
      * @param attributes The attributes that should be loaded or null if all attributes are to be loaded.
      * @return The loaded object or <code>null</code> if the row is of another type
      * @throws TresosDBException
      */
     private static IBswCalledEntity dbClassLoadCreateClassBswCalledEntity( TresosDB tresosDB, ResultSet result, List<String> attributes )
         throws TresosDBException
     {
         try
         {
             // The row layout is fixed: column 1 holds the database id and column 2 the
             // discriminator, and any attribute columns follow from column 3 on.
             long id = result.getLong( 1 );

             DatabaseAccessor accessor     = tresosDB.getDatabaseAccessor();

             String discriminator = result.getString( 2 );
             // The factory maps the discriminator to a class. An unknown discriminator, or a class
             // that does not implement IBswCalledEntity, returns null, which both loaders treat as
             // "skip this row".
             Class<?> type   = tresosDB.getFactory().getClass( discriminator );

             if( type == null || !IBswCalledEntity.class.isAssignableFrom( type ) )
                 return null;

             // The cache is queried with AbstractExecutableEntity.class and the id. An entity
             // already cached is returned as it is, and the current row's attribute columns are
             // not read into it.
             IBswCalledEntity o =  (IBswCalledEntity)accessor.getPersistentEntityCache().getEntity(
                     AbstractExecutableEntity.class, id );

             if( o == null )
             {
                 // Create an object by introspection.
                 try
                 {
                     // With no attribute list, the (TresosDB, long) constructor is used, and it
                     // loads through its own query. Otherwise the four-argument constructor reads
                     // directly from the current row. getConstructor finds only public
                     // constructors, so both must be public on the class the discriminator names.
                     if( attributes == null )
                     {
                         Constructor<?> c = type.getConstructor( new Class[] { TresosDB.class, long.class } );
                         o = (IBswCalledEntity) c.newInstance( new Object[] { tresosDB, id } );
                     }
                     else
                     {
                         Constructor<?> c = type.getConstructor( new Class[] { TresosDB.class, long.class, ResultSet.class, List.class } );
                         o = (IBswCalledEntity) c.newInstance( new Object[] { tresosDB, id, result, attributes } );
                     }

                     // The object is cached only after its constructor has returned, so a
                     // construction that throws never leaves a cache entry.
                     accessor.getPersistentEntityCache().addEntity( (IPersistentEntity)o );
                 }
                 catch( Exception e )
                 {
                     // Any reflection failure, including an exception thrown by the constructor
                     // itself, is wrapped in an unchecked IllegalStateException. The loaders catch
                     // only SQLException, so it propagates to their callers.
                     throw new IllegalStateException( "Cannot access class " + type.getName() + ": " + e.getMessage(), e );
                 }
             }

             return o;
         }
         catch( SQLException e )
         {
             tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
             return null;
         }
     }

     /**
      * Loads this BswCalledEntity entity from the database. Only the referenced ids for object attributes are loaded,
      * referenced samples are not loaded. Use method <code>dbLoadReferenced()</code>
      * to load all referenced objects.
      *
      * @return <tt>true</tt> if the object was successfully loaded
      * @throws TresosDBException if no TresosDB object or ID is specified
      * @see #dbLoadReferenced()
      */
     public boolean dbLoad() throws TresosDBException
     {
         // Passing null for both arguments makes dbLoad query the row for m_dbId itself.
         return dbLoad( null, null );
     }

     /**
      * Loads the values of this BswCalledEntity object from the given database result set and attribute list (and
      * from the database if necessary). If both <code>result</code> and <code>attributes</code> are provided this
      * method extracts all required information from those. Otherwise the attributes are loaded from the database.
      * If the <code>result</code> is not provided it is loaded from the database based on the returned ID. In contrast
      * to <code>dbLoad()</code> this method is an internal method that does not read any object references but only
      * the raw values (the database ids) of the references. Therefore, this method does not load any attached objects.
      *
      * @param result The database result set
      * @param attributes The list of the columns of <code>result</code> that should be extracted.
      * @return <tt>true</tt> if the object was loaded from the database
      * @throws TresosDBException
      */
     public boolean dbLoad( ResultSet result, List<String> attributes ) throws TresosDBException
     {
         // Both preconditions throw instead of queueing an error. A negative id is the transient
         // state, and dbDelete resets m_dbId to -1.
         if( m_dbId < 0 )
             throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "id is not set" );

         if( m_tresosDB == null )
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set" );

         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

         synchronized( accessor )
         {
             boolean ownQuery = false;

             // A caller-supplied row is used only when both result and attributes are given. If
             // either is null, both are replaced by the fixed five-attribute query, and ownQuery
             // records that this method must close the result it opened.
             if( result == null || attributes == null )
             {
                 ownQuery = true;

                 // The single-row statement is cached by the accessor under
                 // BswCalledEntity_selectClassSingleAttributes and created on first use.
                 PreparedStatement stmnt = accessor.getPreparedStatement( "BswCalledEntity_selectClassSingleAttributes" );

                 // The array fixes the column order of the select. With ID at 1 and type at 2,
                 // minimumStartInterval is read from column 3 and shortName from column 7. The
                 // same five names appear in the insert and update statements and in
                 // modelGetAttributeNames.
                 String[] attrs = new String[] { "minimumStartInterval", "reentrancyLevel", "category", "uuid", "shortName" };

                 try
                 {
                     if( stmnt == null )
                     {
                         stmnt = accessor.createPreparedStatement( "BswCalledEntity_selectClassSingleAttributes",
                                     accessor.createSelectRowById( "CMN2_ExecutableEntity", "ID", "ExecutableEntity_Type", attrs ) );
                     }

                     attributes = Arrays.asList( attrs );

                     // The id fills parameter 1. An absent row shows as next() returning false,
                     // and the method then answers false without queueing an error. The call to
                     // next() also positions the result on the row read below.
                     stmnt.setLong( 1, m_dbId );

                     result = accessor.executeQuery( stmnt );

                     if( result == null || !result.next() )
                         return false;
                 }
                 catch( SQLException e )
                 {
                     m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
                     return false;
                 }
                 catch( TresosDBException e )
                 {
                     m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
                     return false;
                 }
             }

             try
             {
                 // The type column is compared with DB_DISCRIMINATOR_VALUE, which the class
                 // initializer takes from the factory for this class. A row written for another
                 // type ends the load with INVALID_TYPE before any attribute is changed.
                 String discriminator = result.getString( 2 );


                 if( !DB_DISCRIMINATOR_VALUE.equals( discriminator ) )
                 {
                     m_tresosDB.queueError( TresosDBOperationStatus.INVALID_TYPE( this.getClass().getSimpleName(),
                         Long.toString( m_dbId ) ) );

                     return false;
                 }
             }
             catch( SQLException e )
             {
                 m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
                 return false;
             }

             try
             {
                 // m_dbLoop is raised while the setters run, so dbSave returns at once if a setter
                 // calls it during loading. The finally block lowers the flag again, even when
                 // reading fails.
                 m_dbLoop = true;

                 // These are the singly valued attributes.
                 // Remark: the attribute columns follow the ID column (1) and the type column (2)
                 int idx = attributes.indexOf( "minimumStartInterval" ) + 3;

                 // The null test asks the result metadata for the column's type, not for the
                 // value. A column typed java.sql.Types.NULL marks the attribute invalid;
                 // otherwise the value is read with the getter that matches it.
                 if( result.getMetaData().getColumnType( idx ) != java.sql.Types.NULL )
                     setMinimumStartInterval( result.getDouble( idx ) );
                 else
                     setMinimumStartIntervalInvalid();

                 // The attribute list must contain each of the five names in the same order as the
                 // result columns, because the column is found as the list position plus 3.
                 idx = attributes.indexOf( "reentrancyLevel" ) + 3;

                 // dbSave writes getReentrancyLevel().toString() and valueOf reads it back, so the
                 // round trip needs that text to equal a constant name. Text that matches no
                 // constant makes valueOf throw IllegalArgumentException out of this method.
                 if( result.getMetaData().getColumnType( idx ) != java.sql.Types.NULL )
                     setReentrancyLevel( ReentrancyLevelEnum.valueOf( result.getString( idx ) ) );
                 else
                     setReentrancyLevelInvalid();

                 // Category is stored as free text and set as it is, with no check of its content.
                 idx = attributes.indexOf( "category" ) + 3;

                 if( result.getMetaData().getColumnType( idx ) != java.sql.Types.NULL )
                     setCategory( result.getString( idx ) );
                 else
                     setCategoryInvalid();

                 // A loaded entity takes its uuid from the row. A column typed NULL marks the uuid
                 // invalid; no new uuid is generated here.
                 idx = attributes.indexOf( "uuid" ) + 3;

                 if( result.getMetaData().getColumnType( idx ) != java.sql.Types.NULL )
                     setUuid( result.getString( idx ) );
                 else
                     setUuidInvalid();

                 // shortName is the value the identifiable loader uses as its map key, so it must
                 // be filled before that loader calls getShortName.
                 idx = attributes.indexOf( "shortName" ) + 3;

                 if( result.getMetaData().getColumnType( idx ) != java.sql.Types.NULL )
                     setShortName( result.getString( idx ) );
                 else
                     setShortNameInvalid();

                 // Only a result this method opened is closed. A caller's result stays open,
                 // because the caller is still iterating over it.
                 if( ownQuery )
                     result.close();
             }
             catch( SQLException e )
             {
                 m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
                 return false;
             }
             finally
             {
                 // The flag is cleared on every exit from the try, including the SQLException
                 // return.
                 m_dbLoop = false;
             }

             // This runs only after a successful read. Every failure path returns earlier and
             // leaves m_customAttributes as it was.
             m_customAttributes   = null;

             return true;
         }
     }

     /**
      * Calls the loader of each role in turn with false. The calls cover the four child roles, the
      * owning bswInternalBehavior and the thirteen reference roles, in the same order dbSave uses
      * for associations.
      */
     public void dbLoadReferenced() throws TresosDBException
     {
            dbLoadCanEnterExclusiveArea( false );
            dbLoadRunsInsideExclusiveArea( false );
            dbLoadSwAddrMethod( false );
            dbLoadExclusiveAreaNestingOrder( false );
            dbLoadActivationReason( false );
            dbLoadRunsInside( false );
            dbLoadCanEnter( false );
            dbLoadImplementedEntry( false );
            dbLoadAccessedModeGroup( false );
            dbLoadActivationPoint( false );
            dbLoadManagedModeGroup( false );
            dbLoadCalledEntry( false );
            dbLoadBswInternalBehavior( false );
            dbLoadIssuedTrigger( false );
            dbLoadSchedulerNamePrefix( false );
            dbLoadDataSendPoint( false );
            dbLoadCallPoint( false );
            dbLoadDataReceivePoint( false );
     }



     /**
      * Saves this BswCalledEntity object. It is assumed that the TresosDB object this object will be beloning to is
      * already set.
      *
      * @throws TresosDBException
      */
     public void dbSave() throws TresosDBException
     {
         // A transient object, or one with no database, is skipped silently. dbSave(TresosDB) is
         // the entry point for a first save.
         if( m_tresosDB == null || m_dbId < 0 )
             return;

         // Passing null keeps m_tresosDB. For a persistent object this leads to the update branch
         // of the three-argument method.
         dbSave( null, DB_SAVE_BOTH );
     }

     /**
      * This method saves the current BswCalledEntity object in the defined TresosDB object including its references.
      *
      * @param tresosDB TresosDB object to store the BswCalledEntity in
      * @throws TresosDBException
      */
     public void dbSave( TresosDB tresosDB ) throws TresosDBException
     {
         // For an object that is already persistent, the guard in the three-argument method
         // returns before writing anything, because a database is passed. Updating such an object
         // goes through dbSave() instead.
         dbSave( tresosDB, DB_SAVE_BOTH );
     }

     /**
      * This method stores the BswCalledEntity object to the defined TresosDB object including its partially referenced objects.
      *
      * @param tresosDB TresosDB object to store the BswCalledEntity in
      * @param refs Defines which references should be saved.
      * The value is a bit mask built from the constands defined in <code>IPersistentEntity</code>
      *
      * @throws TresosDBException
      */
     public void dbSave( TresosDB tresosDB, int refs ) throws TresosDBException
     {
         // m_dbLoop is true while dbLoad fills in attributes, so a save started from a setter
         // during loading does nothing.
         if( m_dbLoop )
             return;

         // An object already persisted in one database cannot be saved into a different one. refs
         // must contain at least one of the bits in DB_SAVE_BOTH, or the method throws.
         if( tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0 )
             throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB" );

         if( ( refs & DB_SAVE_BOTH ) == 0 )
             throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "refs is not set" );

         // A persistent object given an explicit database counts as already saved, unless only
         // associations are requested. For example, dbSave(db) on a persistent object (refs
         // DB_SAVE_BOTH) returns here without touching the row, while dbSave() passes null and
         // reaches the update.
         if( ( tresosDB != null && m_dbId >= 0 ) && ( refs != DB_SAVE_ASSOCIATIONS ) )
             return;

         // Use the current DBContainer as default
         if( tresosDB == null )
             tresosDB = m_tresosDB;
         else
             m_tresosDB = tresosDB;

         // The parent must already belong to the target database; an entity without a parent skips
         // the check. m_tresosDB has been assigned just above, so it stays set even if this check
         // throws.
         IEntity parentEntity = (IEntity)modelGetParent();

         if( parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB )
             throw new TresosDBException( TresosDBException.CODE_DATABASE, "Parent element is not part of the database" );

         // The accessor of the resolved database is used. For a first save this is the database
         // passed in, now also stored in m_tresosDB.
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

         // hasTransaction records whether a caller already has a transaction open. Only when none
         // is open does this method begin, commit and, in the finally block, roll back a
         // transaction of its own.
         boolean hasTransaction = accessor.hasTransaction();

         try
         {
             // Begin a transaction
             if( !hasTransaction )
                 accessor.beginTransaction();

             // Save references
             if( refs == DB_SAVE_ASSOCIATIONS )
             {
                 // The associations-only path needs an existing row, so a transient entity throws
                 // CODE_STATE. The throw happens inside the try, and the finally block rolls back
                 // a transaction this method began.
                 if( m_dbId < 0 )
                     throw new TresosDBException( TresosDBException.CODE_STATE, "Entity is not persistent" );

                     // Each role writes its own association data with DB_SAVE_ASSOCIATIONS. The
                     // order matches dbLoadReferenced, including the four child roles and
                     // bswInternalBehavior.
                     dbSaveCanEnterExclusiveArea( DB_SAVE_ASSOCIATIONS );
                     dbSaveRunsInsideExclusiveArea( DB_SAVE_ASSOCIATIONS );
                     dbSaveSwAddrMethod( DB_SAVE_ASSOCIATIONS );
                     dbSaveExclusiveAreaNestingOrder( DB_SAVE_ASSOCIATIONS );
                     dbSaveActivationReason( DB_SAVE_ASSOCIATIONS );
                     dbSaveRunsInside( DB_SAVE_ASSOCIATIONS );
                     dbSaveCanEnter( DB_SAVE_ASSOCIATIONS );
                     dbSaveImplementedEntry( DB_SAVE_ASSOCIATIONS );
                     dbSaveAccessedModeGroup( DB_SAVE_ASSOCIATIONS );
                     dbSaveActivationPoint( DB_SAVE_ASSOCIATIONS );
                     dbSaveManagedModeGroup( DB_SAVE_ASSOCIATIONS );
                     dbSaveCalledEntry( DB_SAVE_ASSOCIATIONS );
                     dbSaveBswInternalBehavior( DB_SAVE_ASSOCIATIONS );
                     dbSaveIssuedTrigger( DB_SAVE_ASSOCIATIONS );
                     dbSaveSchedulerNamePrefix( DB_SAVE_ASSOCIATIONS );
                     dbSaveDataSendPoint( DB_SAVE_ASSOCIATIONS );
                     dbSaveCallPoint( DB_SAVE_ASSOCIATIONS );
                     dbSaveDataReceivePoint( DB_SAVE_ASSOCIATIONS );
     }
             // Save the BswCalledEntity attributes
             else
             {
                 // Save the single value attributes
                 if( m_dbId < 0 )
                 {
                     // BswCalledEntity is not in the database --> Add it
                     PreparedStatement insertSingleAttributes = accessor.getPreparedStatement( "BswCalledEntity_insertSingleAttributes" );

                     try
                     {
                         // The insert statement is cached under
                         // BswCalledEntity_insertSingleAttributes. Parameter 1 is the
                         // discriminator, and parameters 2 to 6 follow the attribute array, so
                         // minimumStartInterval is 2 and shortName is 6.
                         if( insertSingleAttributes == null )
                         {
                             insertSingleAttributes = accessor.createPreparedStatement(
                                 "BswCalledEntity_insertSingleAttributes", accessor.createInsertRow( "CMN2_ExecutableEntity", "ExecutableEntity_Type",
                                     new String[] { "minimumStartInterval", "reentrancyLevel", "category", "uuid", "shortName" } ) );
                         }

                         // The discriminator written here is the value dbLoad later compares
                         // against, so a row inserted by this class passes its own type check.
                         insertSingleAttributes.setString( 1, DB_DISCRIMINATOR_VALUE );

                         // An attribute not marked valid is stored as SQL NULL with a matching
                         // JDBC type: DOUBLE for the interval and VARCHAR for the text columns.
                         if( isMinimumStartIntervalValid() )
                             insertSingleAttributes.setDouble( 2, getMinimumStartInterval() );
                           else
                             insertSingleAttributes.setNull( 2, java.sql.Types.DOUBLE );

                         // The enum is written through toString, and dbLoad reads it back through
                         // ReentrancyLevelEnum.valueOf.
                         if( isReentrancyLevelValid() )
                             insertSingleAttributes.setString( 3,  getReentrancyLevel().toString() );
                           else
                             insertSingleAttributes.setNull( 3, java.sql.Types.VARCHAR );

                         if( isCategoryValid() )
                             insertSingleAttributes.setString( 4, getCategory() );
                           else
                             insertSingleAttributes.setNull( 4, java.sql.Types.VARCHAR );

                         if( isUuidValid() )
                             insertSingleAttributes.setString( 5, getUuid() );
                           else
                             insertSingleAttributes.setNull( 5, java.sql.Types.VARCHAR );

                         if( isShortNameValid() )
                             insertSingleAttributes.setString( 6, getShortName() );
                           else
                             insertSingleAttributes.setNull( 6, java.sql.Types.VARCHAR );

                         // Any count other than exactly one inserted row queues an error and
                         // returns. m_dbId stays negative, and the finally block rolls back the
                         // transaction if this method began it.
                         if( accessor.executeUpdate( insertSingleAttributes ) != 1 )
                         {
                             m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to add " + this.getClass().getSimpleName() + " to database" ) );
                             return;
                         }

                         // queryId supplies the id of the inserted row. The custom attributes, the
                         // cache entry and the child saves below all run only after m_dbId has
                         // been set.
                         m_dbId = accessor.queryId();
                     }
                     catch( TresosDBException e )
                     {
                         // A TresosDBException from preparing or running the insert is queued, not
                         // rethrown, and the early return leaves the rollback to the finally
                         // block.
                         m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                         return;
                     }

                     // Custom attributes are stored next. After that the entity is cached, so
                     // dbClassLoadCreateClassBswCalledEntity finds this instance instead of
                     // building a second one for the same id.
                     dbSaveCustomAttributes();

                     // Add the object to the cache
                     accessor.getPersistentEntityCache().addEntity( this );

                     // Save the aggregated children
                     dbSaveActivationReason( DB_SAVE_ENTITY );
                     // The four aggregated child roles are saved as entities with DB_SAVE_ENTITY.
                     // Their associations come only in the block below, and only if refs asks for
                     // them.
                     dbSaveDataSendPoint( DB_SAVE_ENTITY );
                     dbSaveCallPoint( DB_SAVE_ENTITY );
                     dbSaveDataReceivePoint( DB_SAVE_ENTITY );

                     // Save the references
                     if( ( refs & DB_SAVE_ASSOCIATIONS ) != 0 )
                     {
                             // Runs for DB_SAVE_BOTH. A DB_SAVE_ENTITY save of a new object stops
                             // after the row, the custom attributes and the four child entities,
                             // which leaves the associations to a later DB_SAVE_ASSOCIATIONS call.
                             dbSaveCanEnterExclusiveArea( DB_SAVE_ASSOCIATIONS );
                             dbSaveRunsInsideExclusiveArea( DB_SAVE_ASSOCIATIONS );
                             dbSaveSwAddrMethod( DB_SAVE_ASSOCIATIONS );
                             dbSaveExclusiveAreaNestingOrder( DB_SAVE_ASSOCIATIONS );
                             dbSaveActivationReason( DB_SAVE_ASSOCIATIONS );
                             dbSaveRunsInside( DB_SAVE_ASSOCIATIONS );
                             dbSaveCanEnter( DB_SAVE_ASSOCIATIONS );
                             dbSaveImplementedEntry( DB_SAVE_ASSOCIATIONS );
                             dbSaveAccessedModeGroup( DB_SAVE_ASSOCIATIONS );
                             dbSaveActivationPoint( DB_SAVE_ASSOCIATIONS );
                             dbSaveManagedModeGroup( DB_SAVE_ASSOCIATIONS );
                             dbSaveCalledEntry( DB_SAVE_ASSOCIATIONS );
                             dbSaveBswInternalBehavior( DB_SAVE_ASSOCIATIONS );
                             dbSaveIssuedTrigger( DB_SAVE_ASSOCIATIONS );
                             dbSaveSchedulerNamePrefix( DB_SAVE_ASSOCIATIONS );
                             dbSaveDataSendPoint( DB_SAVE_ASSOCIATIONS );
                             dbSaveCallPoint( DB_SAVE_ASSOCIATIONS );
                             dbSaveDataReceivePoint( DB_SAVE_ASSOCIATIONS );
                     }

                 }
                 // BswCalledEntity is already in the database --> Update it
                 else
                 {
                     // Save a single value attribute
                     // ========================
                     PreparedStatement updateSingleAttributes = accessor.getPreparedStatement( "BswCalledEntity_updateSingleAttributes" );

                     try
                     {
                         // The update statement is cached under
                         // BswCalledEntity_updateSingleAttributes. This branch writes only the
                         // single-valued columns; children and associations are not saved here,
                         // whatever refs holds.
                         if( updateSingleAttributes == null )
                         {
                             updateSingleAttributes = accessor.createPreparedStatement(
                                 "BswCalledEntity_updateSingleAttributes", accessor.createUpdateRow( "CMN2_ExecutableEntity", "ID", "ExecutableEntity_Type",
                                     new String[] { "minimumStartInterval", "reentrancyLevel", "category", "uuid", "shortName" } ) );
                         }

                         // The discriminator is rewritten with the attributes, so after the update
                         // the row's type column again holds this class's value.
                         updateSingleAttributes.setString( 1, DB_DISCRIMINATOR_VALUE );

                         if( isMinimumStartIntervalValid() )
                             updateSingleAttributes.setDouble( 2, getMinimumStartInterval() );
                           else
                             updateSingleAttributes.setNull( 2, java.sql.Types.DOUBLE );

                         if( isReentrancyLevelValid() )
                             updateSingleAttributes.setString( 3,  getReentrancyLevel().toString() );
                           else
                             updateSingleAttributes.setNull( 3, java.sql.Types.VARCHAR );

                         if( isCategoryValid() )
                             updateSingleAttributes.setString( 4, getCategory() );
                           else
                             updateSingleAttributes.setNull( 4, java.sql.Types.VARCHAR );

                         if( isUuidValid() )
                             updateSingleAttributes.setString( 5, getUuid() );
                           else
                             updateSingleAttributes.setNull( 5, java.sql.Types.VARCHAR );

                         if( isShortNameValid() )
                             updateSingleAttributes.setString( 6, getShortName() );
                           else
                             updateSingleAttributes.setNull( 6, java.sql.Types.VARCHAR );

                         // The update uses the same parameter layout as the insert, with the id
                         // added as parameter 7 to select the row.
                         updateSingleAttributes.setLong( 7, m_dbId );

                         // An update that changes no row, for example because the row was deleted
                         // elsewhere, is reported as FAILED_UPDATE with the id in the message.
                         if( accessor.executeUpdate( updateSingleAttributes ) != 1 )
                         {
                             m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to update row " + m_dbId + " of CMN2_ExecutableEntity" ) );
                             return;
                         }
                     }
                     catch( TresosDBException e )
                     {
                         // Errors from the update are queued, and the early return sends the
                         // transaction to the rollback in the finally block.
                         m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                         return;
                     }
                 }
             }

             // Commit the transaction
             if( !hasTransaction )
                 accessor.commitTransaction();

         }
         catch( SQLException e )
         {
             // An SQLException from beginning or committing the transaction is queued. The finally
             // block then rolls back if this method still holds its own transaction.
             m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
             return;
         }
         finally
         {
             // This runs on every exit. If this method opened the transaction and it is still
             // open, the commit did not happen because of an early return or an exception, so it
             // is rolled back. A caller's transaction is left for the caller.
             if( !hasTransaction && accessor.hasTransaction() )
                 accessor.rollbackTransaction();
         }
     }

     /**
      * This method removes the BswCalledEntity object from the table. The BswCalledEntity object can be used
      * for further actions.
      *
      * @throws TresosDBException
      *
      */
     public void dbDelete() throws TresosDBException
     {
         // A transient object has nothing to delete.
         if( !dbIsPersistent() )
             return;

            // All roles are cleared before the row is removed: the four child roles first, then
            // the references, and the owning BswInternalBehavior last.
            unsetAllActivationReason();
            unsetAllDataSendPoint();
            unsetAllCallPoint();
            unsetAllDataReceivePoint();
            unsetAllCanEnterExclusiveArea();
            unsetAllRunsInsideExclusiveArea();
            unsetAllSwAddrMethod();
            unsetAllExclusiveAreaNestingOrder();
            unsetAllRunsInside();
            unsetAllCanEnter();
            unsetAllImplementedEntry();
            unsetAllAccessedModeGroup();
            unsetAllActivationPoint();
            unsetAllManagedModeGroup();
            unsetAllCalledEntry();
            unsetAllIssuedTrigger();
            unsetAllSchedulerNamePrefix();
            unsetAllBswInternalBehavior();
         // Unsetting the parent may already have deleted this entity.
         if( !dbIsPersistent() )
             return;
         // Custom attributes are removed before, and outside, the transaction opened below.
         dbDeleteCustomAttributes();

         // m_tresosDB is still set at this point, because the persistence check just above
         // returned early if the parent unset had already detached the entity.
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

         boolean hasTransaction = accessor.hasTransaction();

         try
         {
             // Begin a transaction
             if( !hasTransaction )
                 accessor.beginTransaction();

             // Remove the BswCalledEntity row
             try
             {
                 // The delete statement is cached under BswCalledEntity_removeSingleAttributes and
                 // selects the row by its ID column.
                 PreparedStatement removeSingleAttributes = accessor.getPreparedStatement( "BswCalledEntity_removeSingleAttributes" );

                 if( removeSingleAttributes == null )
                     removeSingleAttributes = accessor.createPreparedStatement(
                         "BswCalledEntity_removeSingleAttributes", accessor.deleteRowById( "CMN2_ExecutableEntity", "ID" ) );

                 removeSingleAttributes.setLong( 1, m_dbId );

                 // The returned row count is not examined. Only an exception is reported, and the
                 // commit after it still runs.
                 accessor.executeUpdate( removeSingleAttributes );
             }
             catch( TresosDBException e )
             {
                 // A failed delete is queued without leaving the method, so the object is still
                 // detached below.
                 m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
             }

             // Commit the transaction
             if( !hasTransaction )
                 accessor.commitTransaction();
         }
         catch( SQLException e )
         {
             m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
         }
         finally
         {
             // As in dbSave, only a transaction this method began, and that is still open, is
             // rolled back here.
             if( !hasTransaction && accessor.hasTransaction() )
                 accessor.rollbackTransaction();
         }

         // Update the internal status of the object
         accessor.getPersistentEntityCache().removeEntity( this );

         // The object is detached even after a failed delete. The id -1 returns it to the
         // transient state that dbSave and dbLoad test with m_dbId < 0, and the in-memory
         // attribute values remain.
         m_tresosDB = null;
         m_dbId      = -1;
     }


     /**
      * Always returns the shared factory instance. The custom attribute lookups at the end of the
      * class use it to get the model type.
      */
     public ITresosDBFactory dbGetFactory()
     {
         return TresosDBFactory.getInstance();
     }



    // Model API part

     /**
      * Return all possible type of parent instances.
      * @return parent types
      */
     public static List<Class<? extends IEntity>> getParentTypes()
     {
         // Arrays.asList returns a fixed-size list: callers may replace elements but cannot add or
         // remove any.
         return Arrays.asList( new Class[] { IARPackage.class, IAUTOSAR.class, IBswInternalBehavior.class, IBswModuleDescription.class} );
     }

     /**
      * Get container of this element.
      *
      * @return parent model element or <code>null</code> if no parent available
      */
     public IClassEntity modelGetParent()
     {
          // Only the owning BswInternalBehavior is consulted. An entity with no such owner reports
          // no parent, even though getParentTypes lists further types, and dbSave then skips its
          // parent check.
          IClassEntity parent = (IClassEntity)getBswInternalBehavior();
          if( parent != null )
              return parent;

             return null;
     }

     /**
      * Get container of this element.
      *
      * @return <code>true</code> if parent is available, <code>false</code> otherwise
      */
     public boolean modelHasParent()
     {
         // This evaluates modelGetParent each time, so the answer follows the current
         // bswInternalBehavior value.
         return ( modelGetParent() != null );
     }


     public IClassEntity newInstance()
     {
          // Builds an empty instance through the protected constructor. It gets a new random uuid,
          // but no short name and no database link.
          return new BswCalledEntity();
     }


     /**
      * Returns the name of the given child in the current context.
      *
      * @param entity the child which name is requested
      * @return it's name
      */
     public String modelGetName( IClassEntity entity )
     {
          // Activation reasons and call points are recognised by type plus parent. dataSendPoint
          // and dataReceivePoint both hold IBswVariableAccess, so those two are told apart by
          // membership in their maps. An entity found in both maps is named dataSendPoint, because
          // that test comes first. An entity in none of the roles gives null.
          if( entity instanceof IExecutableEntityActivationReason && entity.modelGetParent() == this )
               return "activationReason";

          if( entity instanceof IBswVariableAccess && getDataSendPointMap().values().contains( entity ) )
               return "dataSendPoint";

          if( entity instanceof IBswModuleCallPoint && entity.modelGetParent() == this )
               return "callPoint";

          if( entity instanceof IBswVariableAccess && getDataReceivePointMap().values().contains( entity ) )
               return "dataReceivePoint";

         return null;
     }


     /**
      * Returns if current class entity is able to accept child object.
      *
      * @return <code>true</code> if this is a parent bean
      */
      public boolean modelAcceptsChilds()
      {
           // Always true, since this class owns four child roles.
           return true;
      }

     /**
      * Returns names of all child role.
      *
      * @return method to return names of all available children
      */
      private static List<String> s_modelChildNames = null;
      public List<String> modelGetChildNames()
      {
           // The list is built on the first call and then shared by every instance through the
           // static field, and the unmodifiable wrapper keeps callers from changing it. These four
           // names are the cases every child switch below accepts.
           if( s_modelChildNames == null )
           {
                List<String> modelChildNames = Arrays.asList( new String[] { "activationReason", "dataSendPoint", "callPoint", "dataReceivePoint" } );

                s_modelChildNames = Collections.unmodifiableList( modelChildNames );
           }
           return s_modelChildNames;
      }

     /**
      * @return all child objects
      */
     public List<IClassEntity> modelGetChilds()
     {
           // Children are collected role by role in modelGetChildNames order from the map values.
           // The result is a new list, so changing it does not change the entity.
           List<IClassEntity> results = new LinkedList<IClassEntity>();

              results.addAll( getActivationReasons_().values() );
              results.addAll( getDataSendPoints_().values() );
              results.addAll( getCallPoints_().values() );
              results.addAll( getDataReceivePoints_().values() );
           return results;
     }


     /**
      * Return all child objects of given type.
     * @param name
      *
      * @return all child objects of given type
      */
     public List<IClassEntity> modelGetChilds( String name )
     {
           // An unknown role name throws TresosDBException instead of returning an empty list, so
           // a misspelled name fails at once.
           List<IClassEntity> results = new LinkedList<IClassEntity>();

           // Switch and get the correct results list
           switch( name )
             {
                   case "activationReason":
                        results.addAll( getActivationReasons_().values() );
                        break;
                   case "dataSendPoint":
                        results.addAll( getDataSendPoints_().values() );
                        break;
                   case "callPoint":
                        results.addAll( getCallPoints_().values() );
                        break;
                   case "dataReceivePoint":
                        results.addAll( getDataReceivePoints_().values() );
                        break;
                 default:
                     throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
             }

           return results;
     }


     /**
      * Adds the given child to this container.
      *
     * @param name
     * @param child
      */
     public void modelAddChild( final String name, final IClassEntity child )
     {
           // Switch and add the child element
           switch( name )
           {
               case "activationReason":
                 {
                     // The type is tested before the cast, so a wrong child throws
                     // TresosDBException with CODE_INVALID_TYPE instead of a ClassCastException.
                     // The same pattern guards every role below.
                     if( !( child instanceof IExecutableEntityActivationReason ) )
                         throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IExecutableEntityActivationReason.class.getSimpleName() );

                     addActivationReason( (IExecutableEntityActivationReason)child );
                 }
               break;
               case "dataSendPoint":
                 {
                     if( !( child instanceof IBswVariableAccess ) )
                         throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IBswVariableAccess.class.getSimpleName() );

                     // dataSendPoint and dataReceivePoint accept the same IBswVariableAccess type,
                     // so the role name alone decides which list the child joins.
                     addDataSendPoint( (IBswVariableAccess)child );
                 }
               break;
               case "callPoint":
                 {
                     if( !( child instanceof IBswModuleCallPoint ) )
                         throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IBswModuleCallPoint.class.getSimpleName() );

                     addCallPoint( (IBswModuleCallPoint)child );
                 }
               break;
               case "dataReceivePoint":
                 {
                     if( !( child instanceof IBswVariableAccess ) )
                         throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IBswVariableAccess.class.getSimpleName() );

                     addDataReceivePoint( (IBswVariableAccess)child );
                 }
               break;
              default:
                  throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
          }
     }

     /**
      * Removes the given child from this container.
      *
      * @param name
      * @param child
      */
     public void modelRemoveChild( final String name, final IClassEntity child )
     {
           // Switch and remove the child element
           switch( name )
           {
               case "activationReason":
                 {
                     if( !( child instanceof IExecutableEntityActivationReason ) )
                         throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IExecutableEntityActivationReason.class.getSimpleName() );

                     // Removal mirrors modelAddChild: after the same type check, the role name
                     // picks the remove method.
                     removeActivationReason( (IExecutableEntityActivationReason)child );
                 }
               break;
               case "dataSendPoint":
                 {
                     if( !( child instanceof IBswVariableAccess ) )
                         throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IBswVariableAccess.class.getSimpleName() );

                     removeDataSendPoint( (IBswVariableAccess)child );
                 }
               break;
               case "callPoint":
                 {
                     if( !( child instanceof IBswModuleCallPoint ) )
                         throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IBswModuleCallPoint.class.getSimpleName() );

                     removeCallPoint( (IBswModuleCallPoint)child );
                 }
               break;
               case "dataReceivePoint":
                 {
                     if( !( child instanceof IBswVariableAccess ) )
                         throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IBswVariableAccess.class.getSimpleName() );

                     removeDataReceivePoint( (IBswVariableAccess)child );
                 }
               break;
              default:
                  throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
          }
     }

     /**
      * True if child is single valued, false otherwise.
     * @param name
      */
     public boolean modelIsSingleValueChild( final String name )
     {
           // Every child role is multi-valued, so every known name returns false. The switch is
           // there to reject unknown names with an exception.
           boolean isSingleValue = false;

           // Switch and get the attribute value
           switch( name )
             {
                   case "activationReason":
                      isSingleValue = false;
                      break;
                   case "dataSendPoint":
                      isSingleValue = false;
                      break;
                   case "callPoint":
                      isSingleValue = false;
                      break;
                   case "dataReceivePoint":
                      isSingleValue = false;
                      break;
                 default:
                     throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
             }

           return isSingleValue;
     }

     /**
      * True if child object is ATPSplitable, false otherwise.
     * @param name
      */
     public boolean modelIsChildAtpSplitable( final String name )
     {
           // None of the four child roles is splittable. As above, an unknown name is the only
           // case that changes the outcome, by throwing.
           boolean isATPSplitable = false;

           // Switch and get the attribute value
           switch( name )
             {
                   case "activationReason":
                      isATPSplitable = false;
                      break;
                   case "dataSendPoint":
                      isATPSplitable = false;
                      break;
                   case "callPoint":
                      isATPSplitable = false;
                      break;
                   case "dataReceivePoint":
                      isATPSplitable = false;
                      break;
                 default:
                     throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
             }

           return isATPSplitable;
     }

     /**
      * True if child is ordered (by add command), false otherwise.
     * @param name
      */
     public boolean modelIsChildOrdered( String name )
     {
           // Child order is reported as not significant for all four roles.
           boolean isOrdered = false;

           // Switch and get the attribute value
           switch( name )
             {
                   case "activationReason":
                      isOrdered = false;
                      break;
                   case "dataSendPoint":
                      isOrdered = false;
                      break;
                   case "callPoint":
                      isOrdered = false;
                      break;
                   case "dataReceivePoint":
                      isOrdered = false;
                      break;
                 default:
                     throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
             }

           return isOrdered;
     }


     /**
      * Filled lazily by modelGetReferenceNames and read by no other method here.
      */
     private static List<String> s_modelReferenceNames = null;


     public Class<?> modelGetChildType( String name )
     {
             // Both variable-access roles report IBswVariableAccess, so the returned type alone
             // does not identify the role.
             Class<?> clazz = null;

             // Switch and get the attribute value
             switch( name )
             {
                         case "activationReason":
                            clazz = IExecutableEntityActivationReason.class;
                            break;
                         case "dataSendPoint":
                            clazz = IBswVariableAccess.class;
                            break;
                         case "callPoint":
                            clazz = IBswModuleCallPoint.class;
                            break;
                         case "dataReceivePoint":
                            clazz = IBswVariableAccess.class;
                            break;
                     default:
                         throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
                 }

             return clazz;
     }


     /**
      * Returns role names of all link to other objects where this object is referencing.
      *
      */
     public List<String> modelGetReferenceNames()
     {
           // Uses the same lazy caching as the child names. The thirteen names are exactly the
           // cases accepted by every reference switch below.
           if( s_modelReferenceNames == null )
           {
                List<String> modelReferenceNames = Arrays.asList( new String[] { "canEnterExclusiveArea", "runsInsideExclusiveArea", "swAddrMethod", "exclusiveAreaNestingOrder", "runsInside", "canEnter", "implementedEntry", "accessedModeGroup", "activationPoint", "managedModeGroup", "calledEntry", "issuedTrigger", "schedulerNamePrefix" } );

                s_modelReferenceNames = Collections.unmodifiableList( modelReferenceNames );
           }

           return s_modelReferenceNames;
     }


     /**
      * Returns iterator over all referenced objects where this object is referencing to.
      *
      * @return iterator
      */
     public List<IClassEntity> modelGetReferences()
     {
           // Multi-valued roles are added whole through a raw Collection cast that bridges their
           // interface element types to IClassEntity. The three single-valued roles (swAddrMethod,
           // implementedEntry and schedulerNamePrefix) are added only when set, so the list never
           // holds null for them. The order follows modelGetReferenceNames.
           List<IClassEntity> results = new LinkedList<IClassEntity>();

           results.addAll( (Collection<? extends IClassEntity>)(Collection)getCanEnterExclusiveAreas() );
           results.addAll( (Collection<? extends IClassEntity>)(Collection)getRunsInsideExclusiveAreas() );
           if( getSwAddrMethod() != null )
              results.add( (IClassEntity)getSwAddrMethod() );
           results.addAll( (Collection<? extends IClassEntity>)(Collection)getExclusiveAreaNestingOrders() );
           results.addAll( (Collection<? extends IClassEntity>)(Collection)getRunsInsides() );
           results.addAll( (Collection<? extends IClassEntity>)(Collection)getCanEnters() );
           if( getImplementedEntry() != null )
              results.add( (IClassEntity)getImplementedEntry() );
           results.addAll( (Collection<? extends IClassEntity>)(Collection)getAccessedModeGroups() );
           results.addAll( (Collection<? extends IClassEntity>)(Collection)getActivationPoints() );
           results.addAll( (Collection<? extends IClassEntity>)(Collection)getManagedModeGroups() );
           results.addAll( (Collection<? extends IClassEntity>)(Collection)getCalledEntrys() );
           results.addAll( (Collection<? extends IClassEntity>)(Collection)getIssuedTriggers() );
           if( getSchedulerNamePrefix() != null )
              results.add( (IClassEntity)getSchedulerNamePrefix() );
           return results;
     }

     /**
      * Returns iterator over all referenced objects for the given role name.
      *
      * @param name role name
      * @return iterator
      */
     public List<IClassEntity> modelGetReferences( String name )
     {
             // For a single-valued role the list holds zero or one element. An unknown name throws
             // instead of returning an empty list.
             List<IClassEntity> results = new LinkedList<IClassEntity>();

             // Switch and get the attribute value
             switch( name )
             {
                         case "canEnterExclusiveArea":
                            results.addAll( (Collection<? extends IClassEntity>)(Collection)getCanEnterExclusiveAreas() );
                            break;
                         case "runsInsideExclusiveArea":
                            results.addAll( (Collection<? extends IClassEntity>)(Collection)getRunsInsideExclusiveAreas() );
                            break;
                         case "swAddrMethod":
                            if( getSwAddrMethod() != null )
                              results.add( (IClassEntity)getSwAddrMethod() );
                            break;
                         case "exclusiveAreaNestingOrder":
                            results.addAll( (Collection<? extends IClassEntity>)(Collection)getExclusiveAreaNestingOrders() );
                            break;
                         case "runsInside":
                            results.addAll( (Collection<? extends IClassEntity>)(Collection)getRunsInsides() );
                            break;
                         case "canEnter":
                            results.addAll( (Collection<? extends IClassEntity>)(Collection)getCanEnters() );
                            break;
                         case "implementedEntry":
                            if( getImplementedEntry() != null )
                              results.add( (IClassEntity)getImplementedEntry() );
                            break;
                         case "accessedModeGroup":
                            results.addAll( (Collection<? extends IClassEntity>)(Collection)getAccessedModeGroups() );
                            break;
                         case "activationPoint":
                            results.addAll( (Collection<? extends IClassEntity>)(Collection)getActivationPoints() );
                            break;
                         case "managedModeGroup":
                            results.addAll( (Collection<? extends IClassEntity>)(Collection)getManagedModeGroups() );
                            break;
                         case "calledEntry":
                            results.addAll( (Collection<? extends IClassEntity>)(Collection)getCalledEntrys() );
                            break;
                         case "issuedTrigger":
                            results.addAll( (Collection<? extends IClassEntity>)(Collection)getIssuedTriggers() );
                            break;
                         case "schedulerNamePrefix":
                            if( getSchedulerNamePrefix() != null )
                              results.add( (IClassEntity)getSchedulerNamePrefix() );
                            break;
                 default:
                     throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
             }

             return results;
     }


     /**
      * True if reference object is ATPSplitable, false otherwise.
     * @param name
      */
     public boolean modelIsReferenceAtpSplitable( final String name )
     {
           // All thirteen references report not splittable; only the name validation can change
           // the outcome.
           boolean isATPSplitable = false;

           // Switch and get the attribute value
           switch( name )
             {
                   case "canEnterExclusiveArea":
                      isATPSplitable = false;
                      break;
                   case "runsInsideExclusiveArea":
                      isATPSplitable = false;
                      break;
                   case "swAddrMethod":
                      isATPSplitable = false;
                      break;
                   case "exclusiveAreaNestingOrder":
                      isATPSplitable = false;
                      break;
                   case "runsInside":
                      isATPSplitable = false;
                      break;
                   case "canEnter":
                      isATPSplitable = false;
                      break;
                   case "implementedEntry":
                      isATPSplitable = false;
                      break;
                   case "accessedModeGroup":
                      isATPSplitable = false;
                      break;
                   case "activationPoint":
                      isATPSplitable = false;
                      break;
                   case "managedModeGroup":
                      isATPSplitable = false;
                      break;
                   case "calledEntry":
                      isATPSplitable = false;
                      break;
                   case "issuedTrigger":
                      isATPSplitable = false;
                      break;
                   case "schedulerNamePrefix":
                      isATPSplitable = false;
                      break;
                 default:
                     throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
             }

           return isATPSplitable;
     }

     /**
      * True if reference is auto origin, false otherwise.
     * @param name
      */
     public boolean modelIsReferenceAutosarOrig( final String name )
     {
           // All thirteen references report AUTOSAR origin, and the switch still rejects unknown
           // names.
           boolean isAutosarOrigin = false;

           // Switch and get the attribute value
           switch( name )
             {
                   case "canEnterExclusiveArea":
                      isAutosarOrigin = true;
                      break;
                   case "runsInsideExclusiveArea":
                      isAutosarOrigin = true;
                      break;
                   case "swAddrMethod":
                      isAutosarOrigin = true;
                      break;
                   case "exclusiveAreaNestingOrder":
                      isAutosarOrigin = true;
                      break;
                   case "runsInside":
                      isAutosarOrigin = true;
                      break;
                   case "canEnter":
                      isAutosarOrigin = true;
                      break;
                   case "implementedEntry":
                      isAutosarOrigin = true;
                      break;
                   case "accessedModeGroup":
                      isAutosarOrigin = true;
                      break;
                   case "activationPoint":
                      isAutosarOrigin = true;
                      break;
                   case "managedModeGroup":
                      isAutosarOrigin = true;
                      break;
                   case "calledEntry":
                      isAutosarOrigin = true;
                      break;
                   case "issuedTrigger":
                      isAutosarOrigin = true;
                      break;
                   case "schedulerNamePrefix":
                      isAutosarOrigin = true;
                      break;
                 default:
                     throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
             }

           return isAutosarOrigin;
     }

     /**
      * True if reference object is ordered (by add command), false otherwise.
     * @param name
      */
     public boolean modelIsReferenceOrdered( final String name )
     {
           // No reference role keeps insertion order, so callers must not rely on the order of
           // modelGetReferences.
           boolean isOrdered = false;

           // Switch and get the attribute value
           switch( name )
             {
                   case "canEnterExclusiveArea":
                      isOrdered = false;
                      break;
                   case "runsInsideExclusiveArea":
                      isOrdered = false;
                      break;
                   case "swAddrMethod":
                      isOrdered = false;
                      break;
                   case "exclusiveAreaNestingOrder":
                      isOrdered = false;
                      break;
                   case "runsInside":
                      isOrdered = false;
                      break;
                   case "canEnter":
                      isOrdered = false;
                      break;
                   case "implementedEntry":
                      isOrdered = false;
                      break;
                   case "accessedModeGroup":
                      isOrdered = false;
                      break;
                   case "activationPoint":
                      isOrdered = false;
                      break;
                   case "managedModeGroup":
                      isOrdered = false;
                      break;
                   case "calledEntry":
                      isOrdered = false;
                      break;
                   case "issuedTrigger":
                      isOrdered = false;
                      break;
                   case "schedulerNamePrefix":
                      isOrdered = false;
                      break;
                 default:
                     throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
             }

           return isOrdered;
     }

     /**
      * Adds the given reference to this container.
      *
     * @param name
     * @param ref
      */
     public void modelAddReference( final String name, final IClassEntity ref )
     {
           // Switch and add the choice element
           switch( name )
           {
               case "canEnterExclusiveArea":
                 {
                     // Each reference role checks for its expected interface first. Four roles
                     // (canEnterExclusiveArea, runsInsideExclusiveArea, runsInside and canEnter)
                     // take the same IExclusiveArea type and differ only in the add method called.
                     if( !( ref instanceof IExclusiveArea ) )
                         throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IExclusiveArea.class.getSimpleName() );

                     addCanEnterExclusiveArea( (IExclusiveArea)ref );
                 }
               break;
               case "runsInsideExclusiveArea":
                 {
                     if( !( ref instanceof IExclusiveArea ) )
                         throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IExclusiveArea.class.getSimpleName() );

                     addRunsInsideExclusiveArea( (IExclusiveArea)ref );
                 }
               break;
               case "swAddrMethod":
                 {
                     if( !( ref instanceof ISwAddrMethod ) )
                         throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwAddrMethod.class.getSimpleName() );

                     // Single-valued roles are set, not appended, so adding a second swAddrMethod
                     // replaces the first.
                     setSwAddrMethod( (ISwAddrMethod)ref );
                 }
               break;
               case "exclusiveAreaNestingOrder":
                 {
                     if( !( ref instanceof IExclusiveAreaNestingOrder ) )
                         throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IExclusiveAreaNestingOrder.class.getSimpleName() );

                     addExclusiveAreaNestingOrder( (IExclusiveAreaNestingOrder)ref );
                 }
               break;
               case "runsInside":
                 {
                     if( !( ref instanceof IExclusiveArea ) )
                         throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IExclusiveArea.class.getSimpleName() );

                     addRunsInside( (IExclusiveArea)ref );
                 }
               break;
               case "canEnter":
                 {
                     if( !( ref instanceof IExclusiveArea ) )
                         throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IExclusiveArea.class.getSimpleName() );

                     addCanEnter( (IExclusiveArea)ref );
                 }
               break;
               case "implementedEntry":
                 {
                     if( !( ref instanceof IBswModuleEntry ) )
                         throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswModuleEntry.class.getSimpleName() );

                     // As with swAddrMethod, a new implementedEntry replaces the current one.
                     setImplementedEntry( (IBswModuleEntry)ref );
                 }
               break;
               case "accessedModeGroup":
                 {
                     if( !( ref instanceof IModeDeclarationGroupPrototype ) )
                         throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IModeDeclarationGroupPrototype.class.getSimpleName() );

                     addAccessedModeGroup( (IModeDeclarationGroupPrototype)ref );
                 }
               break;
               case "activationPoint":
                 {
                     if( !( ref instanceof IBswInternalTriggeringPoint ) )
                         throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswInternalTriggeringPoint.class.getSimpleName() );

                     addActivationPoint( (IBswInternalTriggeringPoint)ref );
                 }
               break;
               case "managedModeGroup":
                 {
                     if( !( ref instanceof IModeDeclarationGroupPrototype ) )
                         throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IModeDeclarationGroupPrototype.class.getSimpleName() );

                     addManagedModeGroup( (IModeDeclarationGroupPrototype)ref );
                 }
               break;
               case "calledEntry":
                 {
                     if( !( ref instanceof IBswModuleEntry ) )
                         throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswModuleEntry.class.getSimpleName() );

                     addCalledEntry( (IBswModuleEntry)ref );
                 }
               break;
               case "issuedTrigger":
                 {
                     if( !( ref instanceof ITrigger ) )
                         throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ITrigger.class.getSimpleName() );

                     addIssuedTrigger( (ITrigger)ref );
                 }
               break;
               case "schedulerNamePrefix":
                 {
                     if( !( ref instanceof IBswSchedulerNamePrefix ) )
                         throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswSchedulerNamePrefix.class.getSimpleName() );

                     // schedulerNamePrefix is the third single-valued reference and is also
                     // replaced, not added.
                     setSchedulerNamePrefix( (IBswSchedulerNamePrefix)ref );
                 }
               break;
              default:
                  throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
          }
     }

     /**
      * Removes the given reference from this container.
      *
      * @param name role name
      * @param ref reference element
      */
     public void modelRemoveReference( final String name, final IClassEntity ref )
     {
           // Switch and remove the choice element
           switch( name )
           {
               case "canEnterExclusiveArea":
                 {
                     if( !( ref instanceof IExclusiveArea ) )
                         throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IExclusiveArea.class.getSimpleName() );

                     removeCanEnterExclusiveArea( (IExclusiveArea)ref );
                 }
               break;
               case "runsInsideExclusiveArea":
                 {
                     if( !( ref instanceof IExclusiveArea ) )
                         throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IExclusiveArea.class.getSimpleName() );

                     removeRunsInsideExclusiveArea( (IExclusiveArea)ref );
                 }
               break;
               case "swAddrMethod":
                 {
                     if( !( ref instanceof ISwAddrMethod ) )
                         throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwAddrMethod.class.getSimpleName() );

                     // For single-valued roles the reference is cleared to null once the type
                     // check passes. ref is not compared with the current value.
                     setSwAddrMethod( null );
                 }
               break;
               case "exclusiveAreaNestingOrder":
                 {
                     if( !( ref instanceof IExclusiveAreaNestingOrder ) )
                         throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IExclusiveAreaNestingOrder.class.getSimpleName() );

                     removeExclusiveAreaNestingOrder( (IExclusiveAreaNestingOrder)ref );
                 }
               break;
               case "runsInside":
                 {
                     if( !( ref instanceof IExclusiveArea ) )
                         throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IExclusiveArea.class.getSimpleName() );

                     removeRunsInside( (IExclusiveArea)ref );
                 }
               break;
               case "canEnter":
                 {
                     if( !( ref instanceof IExclusiveArea ) )
                         throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IExclusiveArea.class.getSimpleName() );

                     removeCanEnter( (IExclusiveArea)ref );
                 }
               break;
               case "implementedEntry":
                 {
                     if( !( ref instanceof IBswModuleEntry ) )
                         throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswModuleEntry.class.getSimpleName() );

                     // The implementedEntry reference is cleared whichever IBswModuleEntry is
                     // passed.
                     setImplementedEntry( null );
                 }
               break;
               case "accessedModeGroup":
                 {
                     if( !( ref instanceof IModeDeclarationGroupPrototype ) )
                         throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IModeDeclarationGroupPrototype.class.getSimpleName() );

                     removeAccessedModeGroup( (IModeDeclarationGroupPrototype)ref );
                 }
               break;
               case "activationPoint":
                 {
                     if( !( ref instanceof IBswInternalTriggeringPoint ) )
                         throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswInternalTriggeringPoint.class.getSimpleName() );

                     removeActivationPoint( (IBswInternalTriggeringPoint)ref );
                 }
               break;
               case "managedModeGroup":
                 {
                     if( !( ref instanceof IModeDeclarationGroupPrototype ) )
                         throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IModeDeclarationGroupPrototype.class.getSimpleName() );

                     removeManagedModeGroup( (IModeDeclarationGroupPrototype)ref );
                 }
               break;
               case "calledEntry":
                 {
                     if( !( ref instanceof IBswModuleEntry ) )
                         throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswModuleEntry.class.getSimpleName() );

                     removeCalledEntry( (IBswModuleEntry)ref );
                 }
               break;
               case "issuedTrigger":
                 {
                     if( !( ref instanceof ITrigger ) )
                         throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ITrigger.class.getSimpleName() );

                     removeIssuedTrigger( (ITrigger)ref );
                 }
               break;
               case "schedulerNamePrefix":
                 {
                     if( !( ref instanceof IBswSchedulerNamePrefix ) )
                         throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswSchedulerNamePrefix.class.getSimpleName() );

                     // schedulerNamePrefix is cleared the same way; the passed object is used only
                     // for the type check.
                     setSchedulerNamePrefix( null );
                 }
               break;
              default:
                  throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
          }
     }

     /**
      * True if reference is single valued, false otherwise.
      *
      * @param name role name
      */
     public boolean modelIsSingleValueReference( final String name )
     {
           // Exactly three roles are single-valued, matching the set and clear handling in
           // modelAddReference and modelRemoveReference.
           boolean isSingleValue = false;

           // Switch and get the attribute value
           switch( name )
             {
                   case "canEnterExclusiveArea":
                      isSingleValue = false;
                      break;
                   case "runsInsideExclusiveArea":
                      isSingleValue = false;
                      break;
                   case "swAddrMethod":
                      isSingleValue = true;
                      break;
                   case "exclusiveAreaNestingOrder":
                      isSingleValue = false;
                      break;
                   case "runsInside":
                      isSingleValue = false;
                      break;
                   case "canEnter":
                      isSingleValue = false;
                      break;
                   case "implementedEntry":
                      isSingleValue = true;
                      break;
                   case "accessedModeGroup":
                      isSingleValue = false;
                      break;
                   case "activationPoint":
                      isSingleValue = false;
                      break;
                   case "managedModeGroup":
                      isSingleValue = false;
                      break;
                   case "calledEntry":
                      isSingleValue = false;
                      break;
                   case "issuedTrigger":
                      isSingleValue = false;
                      break;
                   case "schedulerNamePrefix":
                      isSingleValue = true;
                      break;
                 default:
                     throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
             }

           return isSingleValue;
     }


     /**
      * Filled lazily by modelGetAttributeNames and read by no other method here.
      */
     private static List<String> s_modelAttributeNames = null;


     public Class<?> modelGetReferenceType( String name )
     {
             // The mapping from type to role is not one to one: four roles share IExclusiveArea,
             // and IBswModuleEntry and IModeDeclarationGroupPrototype each serve two roles.
             Class<?> clazz = null;

             // Switch and get the attribute value
             switch( name )
             {
                         case "canEnterExclusiveArea":
                            clazz = IExclusiveArea.class;
                            break;
                         case "runsInsideExclusiveArea":
                            clazz = IExclusiveArea.class;
                            break;
                         case "swAddrMethod":
                            clazz = ISwAddrMethod.class;
                            break;
                         case "exclusiveAreaNestingOrder":
                            clazz = IExclusiveAreaNestingOrder.class;
                            break;
                         case "runsInside":
                            clazz = IExclusiveArea.class;
                            break;
                         case "canEnter":
                            clazz = IExclusiveArea.class;
                            break;
                         case "implementedEntry":
                            clazz = IBswModuleEntry.class;
                            break;
                         case "accessedModeGroup":
                            clazz = IModeDeclarationGroupPrototype.class;
                            break;
                         case "activationPoint":
                            clazz = IBswInternalTriggeringPoint.class;
                            break;
                         case "managedModeGroup":
                            clazz = IModeDeclarationGroupPrototype.class;
                            break;
                         case "calledEntry":
                            clazz = IBswModuleEntry.class;
                            break;
                         case "issuedTrigger":
                            clazz = ITrigger.class;
                            break;
                         case "schedulerNamePrefix":
                            clazz = IBswSchedulerNamePrefix.class;
                            break;
                 default:
                     throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
             }

             return clazz;
     }


     /**
      * Returns all attribute names for current class context.
      *
      */
     public List<String> modelGetAttributeNames()
     {
           // The five names match the single-valued columns the database code reads and writes,
           // and they are the cases accepted by the attribute switches below.
           if( s_modelAttributeNames == null )
           {
                List<String> modelAttributeNames = Arrays.asList( new String[] { "minimumStartInterval", "reentrancyLevel", "category", "uuid", "shortName" } );

                s_modelAttributeNames = Collections.unmodifiableList( modelAttributeNames );
           }

           return s_modelAttributeNames;
     }


     /**
      * Get all values of the specified attribute.
      *
      * @param name attribute name
      * @return all attributes of given type
      */
     public List<Object> modelGetAttribute( String name )
     {
             // An attribute not marked valid gives an empty list, not null or a default, so
             // callers tell an unset attribute from a stored value by the list size.
             List<Object> results = new LinkedList<Object>();

             // Switch and get the attribute value
             switch( name )
             {
                         case "minimumStartInterval":
                            if( isMinimumStartIntervalValid() )
                              results.add( getMinimumStartInterval() );
                            break;
                         case "reentrancyLevel":
                            if( isReentrancyLevelValid() )
                              results.add( getReentrancyLevel() );
                            break;
                         case "category":
                            if( isCategoryValid() )
                              results.add( getCategory() );
                            break;
                         case "uuid":
                            if( isUuidValid() )
                              results.add( getUuid() );
                            break;
                         case "shortName":
                            if( isShortNameValid() )
                              results.add( getShortName() );
                            break;
                 default:
                     throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
             }

             return results;
     }


     /**
      * Return all attribute values as list.
      *
      * @return returns all attribute values of this bean
      */
      public List<Object> modelGetAttributes()
      {
        // Values are appended in attribute-name order, but invalid ones are skipped, so list
        // positions do not map to names. With only category and shortName valid, the list has two
        // elements, category first.
        List<Object> results = new LinkedList<Object>();

           if( isMinimumStartIntervalValid() )
              results.add( getMinimumStartInterval() );
           if( isReentrancyLevelValid() )
              results.add( getReentrancyLevel() );
           if( isCategoryValid() )
              results.add( getCategory() );
           if( isUuidValid() )
              results.add( getUuid() );
           if( isShortNameValid() )
              results.add( getShortName() );

        return results;
      }


     /**
      * Adds the given object as single-value attribute identified by role name.
      *
      * @param name role name
      * @param value attribute value
      */
     public void modelAddAttribute( final String name, final Object value )
     {
           // Switch and add the attribute value
           switch( name )
           {
               case "minimumStartInterval":
                 {
                     // The value must already have the attribute's Java type (Double,
                     // ReentrancyLevelEnum or String); anything else fails with
                     // ClassCastException. Each attribute is single-valued, so the setter replaces
                     // the old value.
                     setMinimumStartInterval( (Double)value );
                 }
               break;
               case "reentrancyLevel":
                 {
                     setReentrancyLevel( (ReentrancyLevelEnum)value );
                 }
               break;
               case "category":
                 {
                     setCategory( (String)value );
                 }
               break;
               case "uuid":
                 {
                     setUuid( (String)value );
                 }
               break;
               case "shortName":
                 {
                     setShortName( (String)value );
                 }
               break;
              default:
                  throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
          }
     }

     /**
      * Removes the given object as single-value attribute identified by role name.
      *
      * @param name role name
      * @param value value to remove
      */
     public void modelRemoveAttribute( final String name, final Object value )
     {
           // Switch and remove the attribute value
           switch( name )
           {
               case "minimumStartInterval":
                 {
                     // The value argument is ignored. Removing marks the attribute invalid, and
                     // later saves write an invalid attribute as SQL NULL.
                     setMinimumStartIntervalInvalid();
                 }
               break;
               case "reentrancyLevel":
                 {
                     setReentrancyLevelInvalid();
                 }
               break;
               case "category":
                 {
                     setCategoryInvalid();
                 }
               break;
               case "uuid":
                 {
                     setUuidInvalid();
                 }
               break;
               case "shortName":
                 {
                     setShortNameInvalid();
                 }
               break;
              default:
                  throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
          }
     }

     /**
      * True if role is single valued, false otherwise.
     * @param name
      */
     public boolean modelIsSingleValueAttribute( final String name )
     {
           // All five attributes are single-valued; the switch exists to reject unknown names.
           boolean isSingleValue = false;

           // Switch and set the attribute value
           switch( name )
             {
                   case "minimumStartInterval":
                      isSingleValue = true;
                      break;
                   case "reentrancyLevel":
                      isSingleValue = true;
                      break;
                   case "category":
                      isSingleValue = true;
                      break;
                   case "uuid":
                      isSingleValue = true;
                      break;
                   case "shortName":
                      isSingleValue = true;
                      break;
                 default:
                     throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
             }

           return isSingleValue;
     }

     /**
      *  Returns attribute type for given role. Only atomic attributes are returned.
      *
      * @param name
      * @return attribute type
      */
     public Class<?> modelGetAttributeType( String name )
     {
           // minimumStartInterval reports the primitive double.class, while modelAddAttribute
           // casts its value to Double and modelGetAttribute returns it boxed.
           Class<?> clazz = null;

           // Switch and get the attribute value
           switch( name )
             {
                   case "minimumStartInterval":
                      clazz = double.class;
                      break;
                   case "reentrancyLevel":
                      clazz = ReentrancyLevelEnum.class;
                      break;
                   case "category":
                      clazz = String.class;
                      break;
                   case "uuid":
                      clazz = String.class;
                      break;
                   case "shortName":
                      clazz = String.class;
                      break;
                 default:
                     throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
             }

           return clazz;
     }


     public void verify( IVerifier verifier, boolean recursive, APIOperationStatus status )
     {
         // Only AbstractVerifier subclasses run checks: first the inherited checks, then
         // verifyBswCalledEntity. A null verifier or any other implementation only adds a status
         // entry naming this class, and nothing is recorded when status is null.
         if( verifier instanceof AbstractVerifier )
         {
             super.verify( verifier, recursive, status);
             ((AbstractVerifier) verifier).verifyBswCalledEntity( this, status );
         }
         else  if( verifier == null )
         {
             if ( status != null )
             {
                 status.addStatus( TresosDBAPIOperationStatus.MISSING_VERIFIER( "lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswCalledEntity" ) );
             }
         }
         else
         {
             if ( status != null )
             {
                 status.addStatus( TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER( verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswCalledEntity" ) );
             }
         }
     }


     public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions()
     {
         // Definitions are looked up by the factory's model type and the fixed entity name
         // BswCalledEntity. The result is whatever AttributeDefinitionRegistry holds for that
         // pair.
         return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity( this.dbGetFactory().getModelType(), "BswCalledEntity" );
     }


     public AbstractAttributeDefinition getCustomAttributeDefinition( String attributeName )
     {
         // Same lookup as the method above, narrowed to one attribute name.
         return AttributeDefinitionRegistry.getAttributeDefinition( this.dbGetFactory().getModelType(), "BswCalledEntity", attributeName );
     }
}
