/*
 * Maps one kind of composite type mapping, an array mapping, onto a relational store and exposes
 * it through a generic, name-driven model tree. Static loaders run queries on the shared
 * SYS_SenderRecCompositeTypeMapping table, keep only rows whose type column resolves to an array
 * mapping class, build each object by reflection, and register it in the accessor's
 * PersistentEntityCache so that each row has one object. Instance save, load and delete methods
 * insert, update or remove that row inside a transaction that is owned only when the caller has
 * none open. The single containment role, "arrayElementMapping", is held in a lazily loaded
 * in-memory set. It is linked to the store by writing this object's id into each child's
 * foreign-key column, and a second set records which children already carry that link. The model*
 * methods answer by child-role name; this type has no plain attributes and no association
 * references.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.datamapping;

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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISenderRecArrayElementMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISenderRecArrayTypeMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISenderRecRecordElementMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISenderRecRecordTypeMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISenderReceiverToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * @x.category crud
 */
public class SenderRecArrayTypeMapping
extends
AbstractSenderRecCompositeTypeMapping
implements
IPersistentEntity,
ISenderRecArrayTypeMapping,
IConstants,
IModelElementNames
{

    /** Creates a new empty object. */
    public SenderRecArrayTypeMapping(){
    }

    /**
     * Returns the public interface rather than the implementation class, so code that keys on
     * entity type sees ISenderRecArrayTypeMapping for this object and for any subclass that does
     * not override it.
     */
    @Override
    public Class< ? extends IEntity> getClassType(){
        return ISenderRecArrayTypeMapping.class;
    }

    /**
     * Computed once when the class is initialised, from the factory singleton. Every insert and
     * update writes this value into the type column, and the loaders pass column 2 back through
     * the factory's getClass to pick the class, so the two mappings must agree.
     */
    public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance()
            .getType(SenderRecArrayTypeMapping.class);

    /**
     * Looked up by reflection in dbClassLoadCreateClassSenderRecArrayTypeMapping when no attribute
     * list is given, so this exact (TresosDB, long) signature must remain. It loads at once, so
     * dbLoad's precondition checks apply: a negative id or a null database throws.
     */
    @Deprecated
    public SenderRecArrayTypeMapping( final TresosDB tresosDB, final long id ){
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * The reflective loader picks this (TresosDB, long, ResultSet, List) variant when an attribute
     * list is supplied; the row cursor is passed on to dbLoad while it still points at the current
     * row.
     */
    @Deprecated
    public SenderRecArrayTypeMapping( final TresosDB tresosDB, final long id, final ResultSet result,
            final List<String> attributes ){
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad( result, attributes );
    }

    /**
     * The identity check stops repeated propagation when the same database is set again. Only
     * children already loaded into the set are moved to the new database; an unloaded collection
     * is left alone. Each child is cast to AbstractARObject, so any child of another class would
     * raise ClassCastException here.
     */
    @Override
    public void dbSetTresosDB( final TresosDB tresosDB ){
        if ( m_tresosDB == tresosDB ) {
            return;
        }
        super.dbSetTresosDB( tresosDB );
        if ( m_arrayElementMappings != null ) {
            for ( final ISenderRecArrayElementMapping child : m_arrayElementMappings ) {
                ((AbstractARObject)child).dbSetTresosDB( tresosDB );
            }
        }
    }

    /**
    * @x.category crud
    */
    static public LinkedHashSet<ISenderRecArrayTypeMapping> dbClassLoadSenderRecArrayTypeMapping(
            final TresosDB tresosDB, final boolean recurse ) throws TresosDBException{

        // Loads every array mapping reachable through the composite table's id query. Rows of
        // other composite kinds share the table, but the per-row factory discards them, so the
        // returned set holds only array mappings.
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // get prepared statement
        PreparedStatement selectIds = accessor.getPreparedStatement( "SenderRecArrayTypeMapping_selectIds" );
        // The statement is created once and cached under a fixed key in the accessor; later calls
        // reuse it, so that key must not be used for any other SQL.
        if ( selectIds == null ) {
            selectIds = accessor.createPreparedStatement( "SenderRecArrayTypeMapping_selectIds",
                    accessor.createSelectIds( "SYS_SenderRecCompositeTypeMapping", "ID",
                            "SenderRecCompositeTypeMapping_Type", null ) );
        }

        // load referenced elements
        return dbClassLoadSenderRecArrayTypeMapping( tresosDB, selectIds, null, recurse );
    }

    /**
    * @x.category crud
    */
    static public ISenderRecArrayTypeMapping dbClassLoadSenderRecArrayTypeMapping( final TresosDB tresosDB,
            final long id, final boolean recurse ) throws TresosDBException{

        // Single-row variant: it creates the by-id statement on each call and binds the id as
        // parameter 1 before delegating to the batch loader.
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // get prepared statement
        final PreparedStatement selectClassById = accessor.createPreparedStatement(
                "SenderRecArrayTypeMapping_selectClassById",
                accessor.createSelectRowById( "SYS_SenderRecCompositeTypeMapping", "ID",
                        "SenderRecCompositeTypeMapping_Type", null ) );

        // set parameters
        try {
            selectClassById.setLong( 1, id );
        }
        catch ( final SQLException e ) {
            // A failed bind is reported through the database's error queue instead of being
            // thrown, and the caller gets null, the same result as when no row matched.
            tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
            return null;
        }

        // load referenced elements
        final LinkedHashSet<ISenderRecArrayTypeMapping> loadedClasses = dbClassLoadSenderRecArrayTypeMapping( tresosDB,
                selectClassById, null, recurse );
        // The LinkedHashSet keeps query order, so the first element is the first matching row.
        // Null covers three cases: no row, a row whose type is not an array mapping, and a query
        // error queued by the batch loader.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    static public LinkedHashSet<ISenderRecArrayTypeMapping> dbClassLoadSenderRecArrayTypeMapping(
            final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes,
            final boolean recurse ){

        // Delegates with no list of referring ids, so the batch loader does not read the extra
        // trailing column.
        return dbClassLoadSenderRecArrayTypeMapping( tresosDB, statement, attributes, recurse, null );
    }

    static public LinkedHashSet<ISenderRecArrayTypeMapping> dbClassLoadSenderRecArrayTypeMapping(
            final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes,
            final boolean recurse, final List<Pair<Long, ISenderRecArrayTypeMapping>> referingIds ){

        // Errors are queued, never thrown from here, so the returned set may be empty or partial.
        // A caller cannot tell failure from no rows except through the error queue.
        final LinkedHashSet<ISenderRecArrayTypeMapping> classes = new LinkedHashSet<ISenderRecArrayTypeMapping>();
        try {
            // select referenced element
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Query execution and iteration over the result set run under the accessor's lock, so
            // no other thread issues a statement on the same accessor while this cursor is open.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery( statement );
                }
                catch ( final TresosDBException e ) {
                    tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
                    return classes;
                }
                if ( result == null ) {
                    return classes;
                }

                // extract object
                final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while ( result.next() ) {
                    final ISenderRecArrayTypeMapping o = dbClassLoadCreateClassSenderRecArrayTypeMapping( tresosDB,
                            result, attributes );
                    // Rows with an unknown type, a type that is not an array mapping, or an SQL
                    // error while reading are skipped instead of ending the loop.
                    if ( o == null ) {
                        continue;
                    }
                    // Because the cache hands back the same object for the same id, the set
                    // quietly drops a row that maps to an object already collected.
                    classes.add( o );

                    if ( referingIds != null ) {
                        // A pair is recorded for every accepted row, even when the set already
                        // held that object, so the list can be longer than the returned set.
                        referingIds.add( new Pair<Long, ISenderRecArrayTypeMapping>( new Long( result.getLong( columns ) ), o ) );
                    }
                }
                result.close();
            }

            // load referenced elements
            if ( recurse ) {
                // Referenced data is loaded only after the result set is closed and the lock block
                // has ended, so the nested queries do not run while this cursor is still open.
                for ( final ISenderRecArrayTypeMapping o : classes ) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
        }
        catch ( final SQLException e ) {
            // An SQL failure while reading rows ends the loop; what was collected so far is still
            // returned.
            tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
        }
        return classes;
    }

    private static ISenderRecArrayTypeMapping dbClassLoadCreateClassSenderRecArrayTypeMapping(
            final TresosDB tresosDB, final ResultSet result, final List<String> attributes )
        throws TresosDBException{

        // The statements built by the loaders put the row id in column 1 and the type
        // discriminator in column 2; this method relies on that column order.
        try {
            // id
            final long id = result.getLong( 1 );

            // create object
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            final String discriminator = result.getString( 2 );
            // The factory maps the stored discriminator back to a class; an unknown value gives
            // null, and the row is skipped.
            final Class<?> type = tresosDB.getFactory().getClass( discriminator );
            if ( type == null ) {
                return null;
            }
            // Filters out rows of sibling composite mapping kinds, which share the table and id
            // space but are not assignable to this interface.
            if ( !ISenderRecArrayTypeMapping.class.isAssignableFrom( type ) ) {
                return null;
            }
            // The cache is keyed by the shared base class and the id, so a row already loaded
            // under any composite subtype returns its existing object. That object is returned as
            // is and is not refreshed from the row, so in-memory changes are kept.
            ISenderRecArrayTypeMapping o = (ISenderRecArrayTypeMapping)accessor
                .getPersistentEntityCache().getEntity( AbstractSenderRecCompositeTypeMapping.class, id );
            if ( o == null ) {
                try {
                    Constructor< ? > c;
                    // The constructor chosen depends on whether an attribute list was passed. Both
                    // constructors call dbLoad themselves, so the new object is loaded before it
                    // is cached.
                    if ( attributes == null ) {
                        c = type.getConstructor( TresosDB.class, long.class );
                        o = (ISenderRecArrayTypeMapping)c.newInstance( tresosDB, id );
                    }
                    else {
                        c = type.getConstructor( TresosDB.class, long.class, ResultSet.class, List.class );
                        o = (ISenderRecArrayTypeMapping)c.newInstance( tresosDB, id, result, attributes );
                    }

                    // Registration comes after construction, so while the constructor's dbLoad
                    // runs, the cache does not yet hold this id.
                    accessor.getPersistentEntityCache().addEntity( (IPersistentEntity)o );
                }
                catch ( final Exception e ) {
                    // Reflection failures become an unchecked IllegalStateException. The batch
                    // loader catches only SQLException, so this escapes to its caller instead of
                    // going to the error queue.
                    throw new IllegalStateException( "Cannot access class " + type.getName() + ": " + e.getMessage(), e );
                }
            }

            return o;
        }
        catch ( final SQLException e ) {
            tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
            return null;
        }
    }

    /**
    * @x.category crud
    */
    @Override
    public boolean dbLoad() throws TresosDBException{

        // Delegates with no row and no attribute list, which is the same as a plain reload.
        return dbLoad( null, null );
    }

    /**
    * @x.category crud
    */
    public boolean dbLoad( final ResultSet result, final List<String> attributes ) throws TresosDBException{

        // check preconditions
        if ( m_dbId < 0 ) {
            // A negative id marks an object that has never been inserted, so there is no row to
            // load.
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "id is not set" );
        }
        if ( m_tresosDB == null ) {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set" );
        }
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        // This type stores no columns besides its id and type, so neither the result nor the
        // attributes are read. The only effect is to drop cached custom attributes under the
        // accessor lock, and the call returns true whenever the preconditions pass.
        synchronized (accessor) {
            m_customAttributes = null;
        }
        return true;
    }

    /**
    * @x.category crud
    */
    @Override
    public void dbLoadReferenced() throws TresosDBException{

        // Loads the three inherited parent-side relations and then the containment set, each
        // non-recursively, so this call does not walk further down the tree.
        dbLoadSenderRecArrayElementMapping( false );
        dbLoadSenderReceiverToSignalGroupMapping( false );
        dbLoadSenderRecRecordElementMapping( false );

        // containment references
        dbLoadArrayElementMapping( false );
    }

    /**
    * @x.category crud
    */
    @Override
    public void dbSave() throws TresosDBException{

        // A detached object or one that has never been inserted is skipped. Passing a null
        // database below selects the current one and, for an object with an id, reaches the update
        // branch.
        if ( m_tresosDB == null ) {
            return;
        }
        if ( m_dbId < 0 ) {
            return;
        }
        // Saves both the entity row and its associations.
        dbSave( null, DB_SAVE_BOTH );
    }

    /**
    * @x.category crud
    */
    @Override
    public void dbSave( final TresosDB tresosDB ) throws TresosDBException{

        // For an object that already has an id, this call returns without writing, because of the
        // check against DB_SAVE_ASSOCIATIONS further down.
        dbSave( tresosDB, DB_SAVE_BOTH );
    }

    /**
    * @x.category crud
    */
    @Override
    public void dbSave( TresosDB tresosDB, final int refs ) throws TresosDBException{

        // The inherited m_dbLoop flag makes this method return at once while it is set, so a
        // re-entrant save along a cycle of related objects stops here.
        if ( m_dbLoop ) {
            return;
        }

        // An object that already has an id belongs to the database that assigned it; saving it
        // into a different database instance is rejected.
        if ( tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0 ) {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB" );
        }

        // refs must contain at least one bit of DB_SAVE_BOTH. For example, refs 0 is rejected,
        // while DB_SAVE_ENTITY alone or DB_SAVE_ASSOCIATIONS alone is accepted.
        if ( (refs & DB_SAVE_BOTH) == 0 ) {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "refs is not set" );
        }

        // When a database is passed and the object already has an id, only refs==DB_SAVE_ASSOCIATIONS goes on. So
        // dbSave(tresosDB) with refs 3 does nothing for an object that is already persistent.
        // dbSave() passes null and so reaches the update branch.
        if ( tresosDB != null && m_dbId >= 0 ) {
            if ( refs != DB_SAVE_ASSOCIATIONS ) {
                return;
            }
        }

        if ( tresosDB == null ) {
            // use existing database
            tresosDB = m_tresosDB;
        }
        else { // tresosDB != null
            // The object is attached to the given database before any SQL runs, because the insert
            // branch reports errors through m_tresosDB and stores the generated id against it.
            m_tresosDB = tresosDB;
        }

        // The parent chosen by modelGetParent must already live in the same database; a transient
        // parent, whose database is null, fails this check too.
        final IEntity parentEntity = (IEntity)modelGetParent();
        if ( parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB ) {
            throw new TresosDBException( TresosDBException.CODE_DATABASE, "Parent element is not part of the database" );
        }

        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // This call begins and commits a transaction only if none is open. The finally block rolls
        // back only a transaction this call began and did not commit, so every early return in the
        // try, such as a failed insert, undoes this call's partial writes.
        final boolean hasTransaction = accessor.hasTransaction();
        try {
            if ( !hasTransaction ) {
                accessor.beginTransaction();
            }

            // An associations-only pass needs a stored row to link from, so an object with no id
            // is an error here rather than being inserted.
            if ( refs == DB_SAVE_ASSOCIATIONS ) {
                if ( m_dbId < 0 ) {
                    throw new TresosDBException( TresosDBException.CODE_STATE, "Entity is not persistent" );
                }
                dbSaveSenderRecArrayElementMapping( DB_SAVE_ASSOCIATIONS );
                dbSaveSenderReceiverToSignalGroupMapping( DB_SAVE_ASSOCIATIONS );
                dbSaveSenderRecRecordElementMapping( DB_SAVE_ASSOCIATIONS );

                // containment references
                dbSaveArrayElementMapping( DB_SAVE_ASSOCIATIONS );
            }
            else {
                // The insert order matters: the row is inserted, the generated id is fetched,
                // custom attributes and the cache entry are added, and only then are children
                // saved. Linking a child writes m_dbId into its foreign key and requires this
                // object to be persistent.
                if ( m_dbId < 0 ) {
                    // insert single object attributes
                    PreparedStatement insertSingleAttributes = accessor
                        .getPreparedStatement( "SenderRecArrayTypeMapping_insertSingleAttributes" );
                    try {
                        if ( insertSingleAttributes == null ) {
                            insertSingleAttributes = accessor.createPreparedStatement(
                                    "SenderRecArrayTypeMapping_insertSingleAttributes",
                                    accessor.createInsertRow( "SYS_SenderRecCompositeTypeMapping",
                                            "SenderRecCompositeTypeMapping_Type", new String[0] ) );
                        }
                        // Parameter 1 is the type discriminator; the empty column array means the
                        // row carries no other data besides its generated id.
                        insertSingleAttributes.setString( 1, DB_DISCRIMINATOR_VALUE );

                        // Any affected-row count other than one aborts. m_dbId stays -1, and since
                        // commit is skipped, a transaction begun here is rolled back in finally.
                        if ( accessor.executeUpdate( insertSingleAttributes ) != 1 ) {
                            m_tresosDB
                                .queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to add "
                                        + this.getClass().getSimpleName() + " to database" ) );
                            return;
                        }
                        // Reads the id generated by the insert just run on this accessor, so no
                        // other statement may run on it in between.
                        m_dbId = accessor.queryId();
                    }
                    catch ( final TresosDBException e ) {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                        return;
                    }
                    dbSaveCustomAttributes();
                    // Registered only after an id exists, because the cache is keyed by id; from
                    // here on, loaders resolve this row to this same object.
                    accessor.getPersistentEntityCache().addEntity( this );

                    // containment references
                    dbSaveArrayElementMapping( DB_SAVE_ENTITY );

                    // With DB_SAVE_BOTH the association passes run in the same call. With
                    // DB_SAVE_ENTITY alone they are left for a later dbSave(db,
                    // DB_SAVE_ASSOCIATIONS), which the check above lets through for a persistent
                    // object.
                    if ( (refs & DB_SAVE_ASSOCIATIONS) != 0 ) {
                        dbSaveSenderRecArrayElementMapping( DB_SAVE_ASSOCIATIONS );
                        dbSaveSenderReceiverToSignalGroupMapping( DB_SAVE_ASSOCIATIONS );
                        dbSaveSenderRecRecordElementMapping( DB_SAVE_ASSOCIATIONS );

                        // containment references
                        dbSaveArrayElementMapping( DB_SAVE_ASSOCIATIONS );
                    }
                }
                else {
                    // update single object attributes
                    PreparedStatement updateSingleAttributes = accessor
                        .getPreparedStatement( "SenderRecArrayTypeMapping_updateSingleAttributes" );
                    try {
                        if ( updateSingleAttributes == null ) {
                            updateSingleAttributes = accessor.createPreparedStatement(
                                    "SenderRecArrayTypeMapping_updateSingleAttributes",
                                    accessor.createUpdateRow( "SYS_SenderRecCompositeTypeMapping", "ID",
                                            "SenderRecCompositeTypeMapping_Type", new String[0] ) );
                        }
                        // An update rewrites only the type column; parameter 2 is this row's id.
                        updateSingleAttributes.setString( 1, DB_DISCRIMINATOR_VALUE );
                        updateSingleAttributes.setLong( 2, m_dbId );

                        // A count other than one, for example when the row has already been
                        // removed, is queued as an error, and a transaction begun here is rolled
                        // back.
                        if ( accessor.executeUpdate( updateSingleAttributes ) != 1 ) {
                            m_tresosDB
                                .queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to update row "
                                        + m_dbId + " of SYS_SenderRecCompositeTypeMapping" ) );
                            return;
                        }
                    }
                    catch ( final TresosDBException e ) {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                        return;
                    }
                }
            }

            if ( !hasTransaction ) {
                // Reached only when no early return happened, so commit marks the whole save as
                // applied.
                accessor.commitTransaction();
            }
        }
        catch ( final SQLException e ) {
            // SQL failures from beginning or committing the transaction are queued, not thrown;
            // the finally block still undoes an owned transaction.
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
        }
        finally {
            if ( !hasTransaction && accessor.hasTransaction() ) {
                // This is still open only when commit was not reached.
                accessor.rollbackTransaction();
            }
        }
    }

    /**
    * @x.category crud
    */
    @Override
    public void dbDelete() throws TresosDBException{

        // A transient object has nothing stored, so deleting it does nothing; its in-memory
        // children are kept.
        if ( !dbIsPersistent() ) {
            return;
        }

        // delete direct sub objects
        unsetAllArrayElementMapping();

        // don't unset any referenced objects since they're not children

        // delete sub object references
        unsetAllSenderRecArrayElementMapping();
        unsetAllSenderReceiverToSignalGroupMapping();
        unsetAllSenderRecRecordElementMapping();

        // Unsetting the parent may already have deleted this entity.
        if ( !dbIsPersistent() ) {
            // Per the note above, this second check stops a second delete of a row that unsetting
            // the parent has already removed.
            return;
        }
        // Custom attributes are removed before the entity row, while m_dbId still identifies them.
        dbDeleteCustomAttributes();
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        final boolean hasTransaction = accessor.hasTransaction();
        try {
            if ( !hasTransaction ) {
                accessor.beginTransaction();
            }

            // delete single objects attributes
            try {
                PreparedStatement removeSingleAttributes = accessor
                    .getPreparedStatement( "SenderRecArrayTypeMapping_removeSingleAttributes" );
                if ( removeSingleAttributes == null ) {
                    removeSingleAttributes = accessor.createPreparedStatement(
                            "SenderRecArrayTypeMapping_removeSingleAttributes",
                            accessor.deleteRowById( "SYS_SenderRecCompositeTypeMapping", "ID" ) );
                }

                removeSingleAttributes.setLong( 1, m_dbId );

                // The affected-row count is not checked, so a row that is already gone does not
                // count as an error.
                accessor.executeUpdate( removeSingleAttributes );

            }
            catch ( final TresosDBException e ) {
                m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
            }

            if ( !hasTransaction ) {
                accessor.commitTransaction();
            }
        }
        catch ( final SQLException e ) {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
        }
        finally {
            if ( !hasTransaction && accessor.hasTransaction() ) {
                accessor.rollbackTransaction();
            }
        }
        // After deletion the object is detached: it leaves the cache, drops its database and
        // resets its id to -1. dbIsPersistent is then false, and a later dbSave with a database
        // inserts it as a new row.
        accessor.getPersistentEntityCache().removeEntity( this );
        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory(){
        // Every instance reports the factory singleton, which also supplies the model type for the
        // custom attribute lookups at the end of the file.
        return TresosDBFactory.getInstance();
    }

    // containment reference

    private LinkedHashSet<ISenderRecArrayElementMapping> m_arrayElementMappings = null;

    /**
     * Replaces the whole containment set. The null field below means the set has not been loaded
     * yet. Every current child is removed through the public remove path, which also clears its
     * back pointer and foreign key, and then every given child is added. A null argument just
     * empties the set.
     */
    protected void setArrayElementMappings_(
            final Set<ISenderRecArrayElementMapping> arrayElementMappings ){

        final Set<? extends ISenderRecArrayElementMapping> entities = getArrayElementMappings();

        // remove all elements from array

        if ( entities != null ) {
            // Iterates over a copy, because removeArrayElementMapping deletes from the backing set
            // during the loop.
            for ( final ISenderRecArrayElementMapping entity : new ArrayList<ISenderRecArrayElementMapping>(entities) ) {
                removeArrayElementMapping( entity );
            }
        }

        if ( arrayElementMappings != null ) {
            for ( final ISenderRecArrayElementMapping entity : arrayElementMappings ) {
                addArrayElementMapping( entity );
            }
        }
    }

    /**
     * Returns the live backing set, cast unchecked to the implementation element type; elements
     * are assumed to be SenderRecArrayElementMapping. Changing it directly skips the foreign-key
     * updates done by add and remove.
     */
    protected LinkedHashSet<SenderRecArrayElementMapping> getArrayElementMappings_(){

        dbLoadArrayElementMapping( false );
        final Object result = m_arrayElementMappings;
        @SuppressWarnings("unchecked")
        final LinkedHashSet<SenderRecArrayElementMapping> r = (LinkedHashSet<SenderRecArrayElementMapping>)result;
        return r;
    }

    @Override
    public void addArrayElementMapping( final ISenderRecArrayElementMapping arrayElementMapping )
            throws TresosDBException{

        // Loading first makes the membership test see children that exist only in the store;
        // adding an existing member does nothing.
        Assert.assertNotNull( "arrayElementMapping", arrayElementMapping );
        dbLoadArrayElementMapping( false );
        if ( m_arrayElementMappings.contains( arrayElementMapping ) ) {
            return;
        }
        // The set is not changed here. After validation, the child's
        // nonRecursiveSetSenderRecArrayTypeMapping receives this owner. The cast requires the
        // implementation class, so other implementations of the interface raise
        // ClassCastException.
        checkAddArrayElementMapping( arrayElementMapping );
        ((SenderRecArrayElementMapping)arrayElementMapping).nonRecursiveSetSenderRecArrayTypeMapping( this );
    }

    /**
     * Adds to the set and writes the foreign key without touching the child's back pointer.
     * Repeating the call is harmless, because the set ignores duplicates and
     * dbSetArrayElementMapping skips children whose link is already marked.
     */
    public void nonRecursiveAddArrayElementMapping( final ISenderRecArrayElementMapping arrayElementMapping )
            throws TresosDBException{

        dbLoadArrayElementMapping( false );
        m_arrayElementMappings.add( arrayElementMapping );
        dbSetArrayElementMapping( arrayElementMapping );
    }

    private void checkAddArrayElementMapping( final ISenderRecArrayElementMapping arrayElementMapping )
            throws TresosDBException{

        if ( arrayElementMapping == null ) {
            return;
        }
        // A child that is already stored but has no parent is a root element and cannot be
        // adopted. A child with no database is accepted and is saved into this object's database
        // when the link is written. A child from a different database is rejected.
        final IClassEntity parent = ((IClassEntity)arrayElementMapping).modelGetParent();
        if ( arrayElementMapping.dbGetTresosDB() != null && parent == null ) {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child" );
        }
        if ( dbGetTresosDB() != null && arrayElementMapping.dbGetTresosDB() != null
                && dbGetTresosDB() != arrayElementMapping.dbGetTresosDB() ) {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
        }
    }

    @Override
    public void removeArrayElementMapping( final ISenderRecArrayElementMapping arrayElementMapping )
            throws TresosDBException{

        // Removal clears the child's back pointer and then nulls its foreign key; removing a
        // non-member does nothing.
        Assert.assertNotNull( "arrayElementMapping", arrayElementMapping );
        dbLoadArrayElementMapping( false );
        if ( m_arrayElementMappings.contains( arrayElementMapping ) ) {
            m_arrayElementMappings.remove( arrayElementMapping );
            arrayElementMapping.setSenderRecArrayTypeMapping( null );
            dbUnsetArrayElementMapping( arrayElementMapping );
        }
    }

    /**
     * Same as removal, but it leaves the child's back pointer as it is.
     */
    public void nonRecursiveRemoveArrayElementMapping( final ISenderRecArrayElementMapping arrayElementMapping )
            throws TresosDBException{

        Assert.assertNotNull( "arrayElementMapping", arrayElementMapping );
        dbLoadArrayElementMapping( false );
        if ( m_arrayElementMappings.contains( arrayElementMapping ) ) {
            m_arrayElementMappings.remove( arrayElementMapping );
            dbUnsetArrayElementMapping( arrayElementMapping );
        }
    }

    protected void unsetAllArrayElementMapping() throws TresosDBException{

        dbLoadArrayElementMapping( false );
        if ( m_arrayElementMappings == null ) {
            return;
        }
        // Loops over a copy, since setSenderRecArrayTypeMapping(null) on a child may reach back
        // into this set; the set is cleared after the loop either way.
        for ( final ISenderRecArrayElementMapping arrayElementMapping : new ArrayList<ISenderRecArrayElementMapping>(
                m_arrayElementMappings ) ) {
            arrayElementMapping.setSenderRecArrayTypeMapping( null );
            dbUnsetArrayElementMapping( arrayElementMapping );
        }
        m_arrayElementMappings.clear();
    }

    @Override
    public Set<? extends ISenderRecArrayElementMapping> getArrayElementMappings() throws TresosDBException{

        dbLoadArrayElementMapping( false );
        // Returns a read-only view of the backing set, not a copy, so later changes to the
        // children show through it.
        return Collections.unmodifiableSet( m_arrayElementMappings );
    }

    @Override
    public boolean isArrayElementMappingOptional(){

        // The containment may be empty.
        return true;
    }

    private void dbSetArrayElementMapping( final ISenderRecArrayElementMapping arrayElementMapping )
            throws TresosDBException{

        dbSetArrayElementMapping( arrayElementMapping, DB_SAVE_BOTH );
    }

    /**
     * Holds the children whose stored foreign key is known to point at this row, so the link
     * update is sent once per child. Entries are added after a successful update or when a load
     * distributes children, and removed on unset.
     */
    private HashSet<ISenderRecArrayElementMapping> m_dbIsSetArrayElementMappings = new HashSet<ISenderRecArrayElementMapping>( 4 );

    private void dbSetArrayElementMapping( final ISenderRecArrayElementMapping arrayElementMapping, final int ref )
            throws TresosDBException{

        // For a transient owner nothing is written; the children stay only in memory until
        // dbSaveArrayElementMapping runs after this object's insert.
        if ( dbIsPersistent() ) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // A child with no id is saved first, with the same refs, to obtain one. A child
                // that is already stored is saved again only in an associations pass.
                if ( !arrayElementMapping.dbIsPersistent() ) {
                    ((IPersistentEntity)arrayElementMapping).dbSave( m_tresosDB, ref );
                }
                else {
                    if ( ref == DB_SAVE_ASSOCIATIONS ) {
                        ((IPersistentEntity)arrayElementMapping).dbSave( m_tresosDB, ref );
                    }
                }

                if ( !m_dbIsSetArrayElementMappings.contains( arrayElementMapping ) ) {
                    final long otherId = arrayElementMapping.dbGetId();

                    // update relation
                    PreparedStatement query = accessor
                        .getPreparedStatement( "SenderRecArrayTypeMapping_dbSetArrayElementMapping" );
                    try {
                        if ( query == null ) {
                            query = accessor.createPreparedStatement( "SenderRecArrayTypeMapping_dbSetArrayElementMapping",
                                    accessor.createUpdateRow( "SYS_SenderRecArrayElementMapping", "ID", null,
                                            new String[]{"SenderRecArrayElementMapping_SenderRecArrayTypeMapping_ID"} ) );
                        }
                        // Parameter 1 is this owner's id, written into the child's foreign-key
                        // column; parameter 2 selects the child's row by its id.
                        query.setLong( 1, m_dbId );
                        query.setLong( 2, otherId );

                        dbExecuteUpdate( query );
                        // The link is marked only after a successful update, so after a queued
                        // failure the next call tries the update again.
                        m_dbIsSetArrayElementMappings.add( arrayElementMapping );
                    }
                    catch ( final SQLException e ) {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                    }
                    catch ( final TresosDBException e ) {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                    }
                }
            }
        }
    }

    private void dbUnsetArrayElementMapping( final ISenderRecArrayElementMapping arrayElementMapping ){

        // The store is touched only if both rows exist and the link is marked; in every other case
        // only the mark is dropped.
        if ( dbIsPersistent() && arrayElementMapping.dbIsPersistent() ) {
            if ( m_dbIsSetArrayElementMappings.contains( arrayElementMapping ) ) {
                final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized (accessor) {
                    final long otherId = arrayElementMapping.dbGetId();

                    // update relation
                    PreparedStatement query = accessor
                        .getPreparedStatement( "SenderRecArrayTypeMapping_dbSetArrayElementMapping" );
                    try {
                        if ( query == null ) {
                            query = accessor.createPreparedStatement( "SenderRecArrayTypeMapping_dbSetArrayElementMapping",
                                    accessor.createUpdateRow( "SYS_SenderRecArrayElementMapping", "ID", null,
                                            new String[]{"SenderRecArrayElementMapping_SenderRecArrayTypeMapping_ID"} ) );
                        }
                        // 4 is java.sql.Types.INTEGER, the SQL type stated for the null written
                        // into the foreign key.
                        query.setNull( 1, 4 );
                        query.setLong( 2, otherId );
                        dbExecuteUpdate( query );
                    }
                    catch ( final SQLException e ) {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                    }
                    catch ( final TresosDBException e ) {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                    }
                }
            }
        }

        // The mark is dropped even when no update ran or the update failed.
        m_dbIsSetArrayElementMappings.remove( arrayElementMapping );
    }

    protected void dbLoadArrayElementMapping( final boolean recurse ){

        // A transient owner skips the query and just gets an empty set below.
        if ( dbIsPersistent() ) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // this array is already loaded
                if ( cache.isLoaded( dbGetType(), 3 ) ) {
                    if ( !recurse ) {
                        if ( m_arrayElementMappings == null ) {
                            m_arrayElementMappings = new LinkedHashSet<ISenderRecArrayElementMapping>();
                        }
                        return;
                    }

                    // Only this object's set is reset before the reload; other owners' sets are
                    // only added to below, so their existing members stay.
                    m_arrayElementMappings = null;
                }

                // select referenced elements
                final List<String> dbLoadAttributesArrayElementMapping = Arrays.asList( new String[0] );

                // No parameter is bound on this query. Its rows are spread by their referring id,
                // so a single run fills the child sets of every array mapping that appears in the
                // result.
                PreparedStatement query = accessor
                    .getPreparedStatement( "SenderRecArrayTypeMapping_dbLoadArrayElementMapping" );
                try {
                    if ( query == null ) {
                        query = accessor.createPreparedStatement( "SenderRecArrayTypeMapping_dbLoadArrayElementMapping",
                                accessor.createSelectRow( "SYS_SenderRecArrayElementMapping", "ID", null,
                                        "SenderRecArrayElementMapping_SenderRecArrayTypeMapping_ID",
                                        dbLoadAttributesArrayElementMapping
                                                .toArray( new String[dbLoadAttributesArrayElementMapping.size()] ) ) );
                    }

                    // load referenced elements
                    final List<Pair<Long, ISenderRecArrayElementMapping>> referencedIds = new ArrayList<Pair<Long, ISenderRecArrayElementMapping>>();
                    // Each pair holds a child's foreign-key value, read from the last column, and
                    // the child object.
                    SenderRecArrayElementMapping.dbClassLoadSenderRecArrayElementMapping( m_tresosDB, query,
                            dbLoadAttributesArrayElementMapping, recurse, referencedIds );

                    // set this attribute in referenced elements
                    boolean isDbClassLoadSenderRecArrayTypeMapping = false;
                    for ( final Pair<Long, ISenderRecArrayElementMapping> referencedId : referencedIds ) {
                        // Example: rows (child A, owner 10), (child B, owner 10) and (child C,
                        // owner 12) put A and B into owner 10's set and C into owner 12's. Each
                        // child is also marked as linked.
                        final long id = referencedId.getFirst();
                        ISenderRecArrayTypeMapping other = (ISenderRecArrayTypeMapping)cache.getEntity( dbGetType(), id );
                        // If an owner is not in the cache yet, the whole class is loaded once per
                        // call and the lookup is tried again. The flag stops that load from
                        // repeating for later misses.
                        if ( other == null && !isDbClassLoadSenderRecArrayTypeMapping ) {
                            dbClassLoadSenderRecArrayTypeMapping( m_tresosDB, false );
                            isDbClassLoadSenderRecArrayTypeMapping = true;
                            other = (ISenderRecArrayTypeMapping)cache.getEntity( dbGetType(), id );
                        }
                        // This test also skips a null owner, so a child whose owner still cannot
                        // be found is left unattached.
                        if ( other instanceof SenderRecArrayTypeMapping ) {
                            if ( ((SenderRecArrayTypeMapping)other).m_arrayElementMappings == null ) {
                                ((SenderRecArrayTypeMapping)other).m_arrayElementMappings = new LinkedHashSet<ISenderRecArrayElementMapping>();
                            }
                            ((SenderRecArrayTypeMapping)other).m_arrayElementMappings.add( referencedId.getLast() );
                            ((SenderRecArrayTypeMapping)other).m_dbIsSetArrayElementMappings
                                .add( referencedId.getLast() );
                        }
                    }
                    // The type is marked loaded only after all children were distributed. A queued
                    // error skips this line, so the next access queries again.
                    cache.setLoaded( dbGetType(), 3 );
                }
                catch ( final TresosDBException e ) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                }
            }
        }
        // Runs on every path, including transient objects, so callers may treat the set as never
        // null after this call. The lock is on this object because the transient path has no
        // accessor lock.
        synchronized (this) {
            if ( m_arrayElementMappings == null ) {
                m_arrayElementMappings = new LinkedHashSet<ISenderRecArrayElementMapping>();
            }
        }
    }

    /**
    * should be called after saving the object.
    */
    protected void dbSaveArrayElementMapping( final int ref ) throws TresosDBException{

        // Intended to run right after this object is stored: it walks the in-memory children and
        // saves and links each one with the given refs. An unloaded set becomes empty, because a
        // freshly inserted row cannot yet have stored children.
        if ( dbIsPersistent() ) {
            if ( m_arrayElementMappings != null ) {
                for ( final ISenderRecArrayElementMapping o : m_arrayElementMappings ) {
                    dbSetArrayElementMapping( o, ref );
                }
            }
            else {
                m_arrayElementMappings = new LinkedHashSet<ISenderRecArrayElementMapping>();
            }
        }
    }

    public static List<Class<? extends IEntity>> getParentTypes(){
        // Arrays.asList gives a fixed-size list, so callers cannot add or remove entries.
        return Arrays.asList(IARPackage.class, IAUTOSAR.class, ISenderRecArrayElementMapping.class,
                ISenderRecArrayTypeMapping.class, ISenderRecRecordElementMapping.class,
                ISenderRecRecordTypeMapping.class, ISenderReceiverToSignalGroupMapping.class, ISystem.class,
                ISystemMapping.class);
    }

    /**
     * The first non-null container wins, checked in a fixed order: array element mapping, then
     * signal group mapping, then record element mapping. If more than one is set, the array
     * element mapping is returned.
     */
    @Override
    public IClassEntity modelGetParent(){

        // child of ISenderReceiverToSignalGroupMapping
        // child of ISenderRecRecordElementMapping
        // child of ISenderRecArrayElementMapping
        IClassEntity parent = (IClassEntity)getSenderRecArrayElementMapping();
        if ( parent != null ) {
            return parent;
        }
        parent = (IClassEntity)getSenderReceiverToSignalGroupMapping();
        if ( parent != null ) {
            return parent;
        }
        parent = (IClassEntity)getSenderRecRecordElementMapping();
        if ( parent != null ) {
            return parent;
        }
        return null;
    }

    @Override
    public boolean modelHasParent(){

        // Uses the same lookup, so the same getter order applies.
        return modelGetParent() != null;
    }

    @Override
    public IClassEntity newInstance(){

        // Returns a blank instance with no id and no database; nothing is loaded or cached.
        return new SenderRecArrayTypeMapping();
    }

    @Override
    public String modelGetName( final IClassEntity entity ){

        // collection
        if ( entity instanceof ISenderRecArrayElementMapping ) {
            // Only a direct child gets the role name; any other entity, including a grandchild,
            // gets null.
            if ( entity.modelGetParent() == this ) {
                return "arrayElementMapping";
            } // if child
        } // if ISenderRecArrayElementMapping

        return null;
    }

    public boolean modelAcceptsChilds(){
        return true;
    }


    /**
     * Built on the first call and shared by all instances; if two threads build it at once, both
     * produce equal read-only lists.
     */
    private static List<String> s_modelChildNames = null;

    @Override
    public List<String> modelGetChildNames(){

        if ( s_modelChildNames == null ) {
            final List<String> modelChildNames = Arrays.asList(
                // containment references
                "arrayElementMapping" );
            s_modelChildNames = Collections.unmodifiableList( modelChildNames );
        }
        return s_modelChildNames;
    }

    @Override
    public List<IClassEntity> modelGetChilds(){

        // A fresh list is returned, so callers may change it without touching the containment set;
        // building it triggers the lazy load.
        final List<IClassEntity> results = new LinkedList<IClassEntity>();

        // containment references
        results.addAll( getArrayElementMappings_() );
        return results;
    }

    @Override
    public List<IClassEntity> modelGetChilds( final String name ){

        final List<IClassEntity> results = new LinkedList<IClassEntity>();
        // Switching on a null name throws NullPointerException before any case is tried.
        switch ( name ) {
            // containment references
            case "arrayElementMapping" : {
                results.addAll( getArrayElementMappings_() );
                return results;
            }
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
        }
    }

    @Override
    public void modelAddChild( final String name, final IClassEntity child ){

        switch ( name ) {
            // containment references
            case "arrayElementMapping" : {
                // The type is checked before delegating, so a wrong kind of child gives
                // CODE_INVALID_TYPE instead of a ClassCastException.
                if ( !(child instanceof ISenderRecArrayElementMapping) ) {
                    throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
                            "child is not derived from " + ISenderRecArrayElementMapping.class.getSimpleName() );
                }
                // The add then follows the public path, including validation and setting the
                // child's back pointer.
                addArrayElementMapping( (ISenderRecArrayElementMapping)child );
                return;
            }
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
        }
    }

    @Override
    public void modelRemoveChild( final String name, final IClassEntity child ){

        switch ( name ) {
            // containment references
            case "arrayElementMapping" : {
                if ( !(child instanceof ISenderRecArrayElementMapping) ) {
                    throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
                            "child is not derived from " + ISenderRecArrayElementMapping.class.getSimpleName() );
                }
                // Removing a child that is not a member does nothing.
                removeArrayElementMapping( (ISenderRecArrayElementMapping)child );
                return;
            }
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
        }
    }

    @Override
    public boolean modelIsSingleValueChild( final String name ){

        switch ( name ) {
            // containment references
            case "arrayElementMapping" : {
                // The role holds many children, not one.
                return false;
            }
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable( final String name ){

        switch ( name ) {
            // containment references
            case "arrayElementMapping" : {
                // This role reports false for the split query.
                return false;
            }
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
        }
    }

    @Override
    public boolean modelIsChildOrdered( final String name ){

        switch ( name ) {
            // containment references
            case "arrayElementMapping" : {
                return false;
            }
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
        }
    }

    public void modelSortOrderedChilds( final String name, final Comparator<IClassEntity> comparator ){

        switch ( name ) {
            // containment references
            case "arrayElementMapping" : {
                // The role is unordered, as modelIsChildOrdered says, so sorting is rejected even
                // for a known name.
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered" );
            }
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
        }
    }

    public Class< ? > modelGetChildType( final String name ){

        switch ( name ) {
            // containment references
            case "arrayElementMapping" : {
                // Reports the interface, not the implementation class, as the allowed child type.
                return ISenderRecArrayElementMapping.class;
            }
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
        }
    }


    // reference


    @Override
    public List<String> modelGetReferenceNames(){

        // This type has no association references: the name list is empty and immutable, and every
        // named query below throws.
        return Collections.emptyList();
    }

    public List<IClassEntity> modelGetReferences(){

        // A new, empty and changeable list for each call.
        return new LinkedList<IClassEntity>();
    }

    @Override
    public List<IClassEntity> modelGetReferences( final String name ){

        // Every name is rejected, since no reference is declared.
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference" );
    }

    @Override
    public boolean modelIsReferenceAtpSplitable( final String name ){

        // A switch with only a default branch, so every name, known or not, throws.
        switch ( name ) {
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig( final String name ){

        // Every name throws here too.
        switch ( name ) {
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
        }
    }

    @Override
    public boolean modelIsReferenceOrdered( final String name ){

        // Every name throws here too.
        switch ( name ) {
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
        }
    }

    public void modelSortOrderedReferences( final String name, final Comparator<IClassEntity> comparator ){

        // Sorting references always throws, as there are none.
        switch ( name ) {
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
        }
    }


    // association

    @Override
    public void modelAddReference( final String name, final IClassEntity ref ){

        // Adding an association always throws; this type declares none.
        switch ( name ) {
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
        }
    }

    @Override
    public void modelRemoveReference( final String name, final IClassEntity ref ){

        // Removing an association always throws.
        switch ( name ) {
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
        }
    }

    @Override
    public boolean modelIsSingleValueReference( final String name ){

        // Every name throws here too.
        switch ( name ) {
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
        }
    }

    public Class< ? > modelGetReferenceType( final String name ){

        // Every name throws here too.
        switch ( name ) {
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
        }
    }


    // attribute

    @Override
    public List<String> modelGetAttributeNames(){

        // No plain attributes; custom attributes are reached through the definition methods at the
        // end.
        return Collections.emptyList();
    }

    @Override
    public List<Object> modelGetAttribute( final String name ){

        // Every name is rejected, since the attribute list is empty.
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute" );
    }

    public List<Object> modelGetAttributes(){

        // A new, empty and changeable list for each call.
        return new LinkedList<Object>();
    }

    @Override
    public void modelAddAttribute( final String name, final Object value ){

        // Adding an attribute always throws.
        switch ( name ) {
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
        }
    }

    @Override
    public void modelRemoveAttribute( final String name, final Object value ){

        // Removing an attribute always throws.
        switch ( name ) {
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute( final String name ){

        // Every name throws here too.
        switch ( name ) {
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
        }
    }

    public Class< ? > modelGetAttributeType( final String name ){

        // Every name throws here too.
        switch ( name ) {
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
        }
    }

    @Override
    public void verify( final IVerifier verifier, final boolean recursive, final APIOperationStatus status ){
        // Only AbstractVerifier can check this type. The inherited checks run first, then the
        // type-specific check, then, when recursive, each child.
        if ( (verifier instanceof AbstractVerifier) ) {
            super.verify( verifier, recursive, status );
            ((AbstractVerifier)verifier).verifySenderRecArrayTypeMapping( this, status );
            if ( recursive ) {
                // containment references
                for ( final ISenderRecArrayElementMapping child : getArrayElementMappings_() ) {
                    // Children are always verified with recursive set to true, so a recursive call
                    // covers the whole subtree below this object.
                    child.verify( verifier, true, status );
                }
            }
        }
        else {
            // A null verifier or one of another kind is not an error: it is reported through
            // status, and nothing at all happens when status is null.
            if ( verifier == null ) {
                if ( status != null ) {
                    status.addStatus( TresosDBAPIOperationStatus.MISSING_VERIFIER( SenderRecArrayTypeMapping.class
                        .getName() ) );
                }
            }
            else {
                if ( status != null ) {
                    status.addStatus( TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER( verifier.getClass()
                        .getName(), SenderRecArrayTypeMapping.class.getName() ) );
                }
            }
        }
    }

    @Override
    public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions(){

        // The definitions are looked up by the factory's model type and this entity's name string,
        // so they follow whatever the registry holds for that pair.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity( dbGetFactory().getModelType(),
                "SenderRecArrayTypeMapping" );
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition( final String attributeName ){

        // The same key pair plus the attribute name selects a single definition from the registry.
        return AttributeDefinitionRegistry.getAttributeDefinition( dbGetFactory().getModelType(),
                "SenderRecArrayTypeMapping", attributeName );
    }
}
