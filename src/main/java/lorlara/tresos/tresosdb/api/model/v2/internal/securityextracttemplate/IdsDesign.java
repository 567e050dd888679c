/*
 * Maps one design entity, carrying the attributes category, uuid and shortName, onto rows of the
 * "IdsDesign" table, and loads, inserts, updates and deletes those rows through the shared
 * DatabaseAccessor, whose prepared statements are created once and then fetched by name. The
 * static dbClassLoad methods run a query and turn each row into an instance through the
 * PersistentEntityCache, so one database ID always yields the same object. Two associations are
 * loaded lazily and in bulk for all designs at once: a set of IIdsCommonElement references stored
 * as rows of REF2_IdsDesign_element, and the parent ARPackage found by a join. Clearing the parent
 * package deletes the design from the database. The model methods give generic, name-based access
 * to the three attributes and the "element" reference, and most database failures are queued on
 * the TresosDB instead of thrown.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IIdsCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IIdsDesign;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * An identifiable entity whose database state is kept in m_dbId and m_tresosDB from the
 * superclass; a negative m_dbId means no row exists yet, and dbSave then inserts instead of
 * updating.
 */
public class IdsDesign
    extends AbstractIdentifiable
    implements IPersistentEntity, IIdentifiableClassEntity, IIdsDesign, IConstants, IModelElementNames {

    /**
     * Used by newInstance; the object gets a fresh random UUID but no short name and stays
     * detached from any database until it is saved.
     */
    protected IdsDesign() {
        setUuid( UUID.randomUUID().toString() );
    }
    
    /**
     * Rejects an empty short name through Assert before storing it, then assigns a random UUID;
     * the design exists only in memory until dbSave writes a row for it.
     */
    public IdsDesign( String shortName ) {
        Assert.assertNotEmpty( "shortName", shortName );
        setShortName( shortName );
        setUuid( UUID.randomUUID().toString() );
    }
    
    /**
     * Reports the public interface type, while dbGetType below reports the implementation class
     * used as the key in the entity cache.
     */
    public Class<? extends IEntity> getClassType() {
        return IIdsDesign.class;
    }

    /**
     * This class object is the key for cache.getEntity and for the per-type isLoaded flags used by
     * dbLoadElement and dbLoadARPackage.
     */
    public Class<?> dbGetType() {
        return IdsDesign.class;
    }
    
    /**
        Create instance representing an existing database element.
        This constructor is only used while populating the data model.
     */
    @Deprecated
    public IdsDesign( TresosDB tresosDB, long id ) {
        // With no result set given, dbLoad runs its own single-row query for this id; a missing
        // row leaves the attributes untouched because dbLoad then just returns false.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }
    
    /**
        Create instance representing an existing database element.
        This constructor is only used while populating the data model.
     */
    @Deprecated
    public IdsDesign( TresosDB tresosDB, long id, ResultSet result, List<String> attributes ) {
        // Reads the attributes from a row the caller has already positioned; the attributes list
        // gives the order of the columns that follow the ID column.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad( result, attributes );
    }
    
    public void dbSetTresosDB( TresosDB tresosDB ) {
        // Returns early when the design already belongs to this database, so the superclass work
        // only runs when the database actually changes.
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB( tresosDB );
    }

    @SuppressWarnings("hiding")
    public static LinkedHashSet<IIdsDesign> dbClassLoadIdsDesign( TresosDB tresosDB, boolean recurse )
        throws TresosDBException
    {
        // The statement selecting every IdsDesign ID is created on first use and stored in the
        // accessor under its name, so later calls reuse it.
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement( "IdsDesign_selectIds" );
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement( "IdsDesign_selectIds", accessor.createSelectIds( "IdsDesign", "ID", null, null ) );
        }
        // Passing null attributes makes each row go through the per-id constructor, which issues
        // its own query for the attribute columns.
        return dbClassLoadIdsDesign( tresosDB, selectIds, null, recurse );
    }
    
    @SuppressWarnings("hiding")
    public static IIdsDesign dbClassLoadIdsDesign( TresosDB tresosDB, long id, boolean recurse )
        throws TresosDBException
    {
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Builds a statement that selects one row by ID; the single parameter, the ID, is bound
        // below.
        PreparedStatement selectClassById = accessor.createPreparedStatement( "IdsDesign_selectClassById", accessor.createSelectRowById( "IdsDesign", "ID", null, null ) );
        try {
            selectClassById.setLong( 1, id );
        }
        catch (java.sql.SQLException e) {
            // A failure to bind the ID is queued as a select error and the caller gets null rather
            // than an exception.
            tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
            return null;
        }
        LinkedHashSet<IIdsDesign> loadedClasses = dbClassLoadIdsDesign( tresosDB, selectClassById, null, recurse );
        // The query selects at most one row by its ID, so the first element of the set is the
        // design; an empty or null set gives null.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    @SuppressWarnings("hiding")
    public static LinkedHashSet<IIdsDesign> dbClassLoadIdsDesign( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse ) {
        // Convenience overload that collects no referring IDs.
        return dbClassLoadIdsDesign( tresosDB, statement, attributes, recurse, null);
    }

    @SuppressWarnings("hiding")
    public static LinkedHashSet<IIdsDesign> dbClassLoadIdsDesign( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IIdsDesign>> referingIds ) {
        // Runs the given query, turns each row into a cached design and returns them in row order;
        // a LinkedHashSet drops repeats, so a design found in two rows appears once while
        // referingIds still receives one pair per row.
        LinkedHashSet<IIdsDesign> classes = new LinkedHashSet<IIdsDesign>();
        try {
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The accessor is shared by all entities of the database; holding its lock keeps query
            // execution and iteration over the result from interleaving with other users of the
            // same accessor.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery( statement );
                }
                catch (TresosDBException e) {
                    tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
                    // A failed query is queued as an error and yields an empty set, never null.
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
                // the referring id is the last column of the result
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IIdsDesign o = dbClassLoadCreateClassIdsDesign( tresosDB, result, attributes );
                    // A null comes back when the ID column could not be read; that error is
                    // already queued, so the row is skipped.
                    if (o == null) {
                        continue;                       
                    }
                    classes.add( o );
                    if (referingIds != null) {
                        referingIds.add( new Pair<Long, IIdsDesign>( new Long( result.getLong( columns ) ), o ) );
                    }
                }
                result.close();
            }
            // Referenced associations are loaded only after the lock block has ended and the
            // result set is closed, so each design's follow-up queries run on their own.
            if (recurse) {
                for (Iterator<IIdsDesign> i = classes.iterator(); i.hasNext();) {
                    ( (IPersistentEntity) i.next() ).dbLoadReferenced();
                }
            }
        }
        catch (java.sql.SQLException e) {
            tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
        }
        return classes;
    }
    
    @SuppressWarnings("hiding")
    public static LinkedHashMap<String, IIdsDesign> dbClassLoadIdentifiableIdsDesign( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse ) {
        // Convenience overload of the short-name keyed loader without referring IDs.
        return dbClassLoadIdentifiableIdsDesign( tresosDB, statement, attributes, recurse, null);
    }

    @SuppressWarnings("hiding")
    public static LinkedHashMap<String, IIdsDesign> dbClassLoadIdentifiableIdsDesign( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IIdsDesign>> referingIds ) {
        // Same loading steps as dbClassLoadIdsDesign, but the result is keyed by short name in row
        // order; two designs with the same short name keep only the later one in the map, although
        // both stay in the cache and in referingIds.
        LinkedHashMap<String, IIdsDesign> classes = new LinkedHashMap<String, IIdsDesign>();
        try {
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery( statement );
                }
                catch (TresosDBException e) {
                    tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
                // As in the set variant, the last column index is only computed when referring IDs
                // are collected.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IIdsDesign o = dbClassLoadCreateClassIdsDesign( tresosDB, result, attributes );
                    if (o == null) {
                        continue;                       
                    }
                    // Keyed by the short name read from the row, which may be null when that
                    // column was reported as invalid.
                    classes.put( o.getShortName(), o );
                    if (referingIds != null) {
                        referingIds.add( new Pair<Long, IIdsDesign>( new Long( result.getLong( columns ) ), o ) );
                    }
                }
                result.close();
            }
            // Recursive loading walks the map values, so designs displaced by a duplicate short
            // name are not loaded further.
            if (recurse) {
                for (IIdsDesign o : classes.values()) {
                    ( (IPersistentEntity) o ).dbLoadReferenced();
                }
            }
        }
        catch (java.sql.SQLException e) {
            tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
        }
        return classes;
    }
    
    /**
     * Reads the ID from column 1 and returns the cached design for it when one exists, so repeated
     * queries never create a second object for the same row; a new design is built either by its
     * own query (attributes null) or from the current row, then registered in the cache.
     */
    static private IIdsDesign dbClassLoadCreateClassIdsDesign( TresosDB tresosDB, ResultSet result, List<String> attributes )
        throws TresosDBException
    {
        try {
            long id = result.getLong( 1 );
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            IIdsDesign o = (IIdsDesign) accessor.getPersistentEntityCache().getEntity( IdsDesign.class, id );
            if (o == null) {
                if (attributes == null) {
                    o = new IdsDesign( tresosDB, id );
                }
                else {
                    o = new IdsDesign( tresosDB, id, result, attributes );
                }
                accessor.getPersistentEntityCache().addEntity( (IPersistentEntity) o );
            }
            return o;
        }
        catch (java.sql.SQLException e) {
            // SQL errors are queued and reported as null, which the callers treat as a row to
            // skip.
            tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
            return null;
        }
    }

    public boolean dbLoad()
        throws TresosDBException
    {
        // Passing nulls forces dbLoad to query the row itself.
        return dbLoad( null, null );
    }

    /**
     * Fills category, uuid and shortName from the database and returns false when the row is
     * missing or a query fails; it throws only when the ID or database is not set.
     */
    public boolean dbLoad( ResultSet result, List<String> attributes )
        throws TresosDBException
    {
        if (m_dbId < 0) {
           throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "id is not set" );
        }
        if (m_tresosDB == null) {
           throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set" );
        }
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery = false;
            // Either argument being null means the caller supplied no usable row, so this method
            // runs its own query and owns the result set.
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement( "IdsDesign_selectClassSingleAttributes" );
                // The order here defines the column order of the select and therefore the indices
                // computed below.
                String[] attrs = { "category", "uuid", "shortName" };
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement( "IdsDesign_selectClassSingleAttributes", accessor.createSelectRowById( "IdsDesign", "ID", null, attrs ) );
                    }
                    attributes = Arrays.<String> asList( attrs );
                    stmnt.setLong( 1, m_dbId );
                    result = accessor.executeQuery( stmnt );
                    // No row for this ID means the entity no longer exists in the table, so
                    // nothing is loaded and false is returned.
                    if (result == null || !result.next()) {
                        return false;
                    }
                } catch (java.sql.SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }
            try {
                // While m_dbLoop is set, setShortName skips the parent rename and dbSave returns
                // at once, so values read from the database are not written back or pushed to the
                // parent; finally always clears the flag.
                m_dbLoop = true;
                // column 1 holds the ID, the attributes follow
                int idx = attributes.indexOf( "category" ) + 2;
                // When the column's reported type is NULL the attribute is marked invalid instead
                // of being read.
                if (result.getMetaData().getColumnType( idx ) != java.sql.Types.NULL) {
                    setCategory( result.getString( idx ) );
                }
                else {
                    setCategoryInvalid();
                }
                idx = attributes.indexOf( "uuid" ) + 2;
                if (result.getMetaData().getColumnType( idx ) != java.sql.Types.NULL) {
                    setUuid( result.getString( idx ) );
                }
                else {
                    setUuidInvalid();
                }
                idx = attributes.indexOf( "shortName" ) + 2;
                if (result.getMetaData().getColumnType( idx ) != java.sql.Types.NULL) {
                    setShortName( result.getString( idx ) );
                }
                else {
                    setShortNameInvalid();
                }
                // Only a result set opened by this method is closed; a caller's result set stays
                // open so it can move on to its next row.
                if (ownQuery) {
                    result.close();
                }
            } catch (java.sql.SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }
            // Drops the custom attribute values held in memory once the row has been read.
            m_customAttributes = null;
            return true;
        }
    }
    
    /**
     * Loads both associations without recursion; the dbClassLoad methods call this when asked to
     * recurse.
     */
    public void dbLoadReferenced()
        throws TresosDBException
    {
        dbLoadElement( false );
        dbLoadARPackage( false );
    }

    public void dbSave()
        throws TresosDBException
    {
        // Only a design that is attached and already has a row is saved; the null database
        // argument makes the full save update the existing row.
        if (m_tresosDB != null && m_dbId >= 0) {
            dbSave( null, DB_SAVE_BOTH );
        }
    }
    public void dbSave( TresosDB tresosDB )
        throws TresosDBException
    {
        // Saves attributes and associations to the given database, inserting a row if the design
        // has none yet.
        dbSave( tresosDB, DB_SAVE_BOTH );
    }
            
    /**
     * Writes the design to the database: refs selects attributes, associations or both. A new
     * design is inserted, a persistent one updated, and with DB_SAVE_ASSOCIATIONS alone only the
     * link rows are written.
     */
    @SuppressWarnings("hiding")
    public void dbSave( TresosDB tresosDB, int refs )
        throws TresosDBException
    {
         // Saving during dbLoad would write freshly read values straight back, so it is skipped.
         if (m_dbLoop) {
            return;
        }
        // A design with a row in one database cannot be saved into a different one.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB" );
        }
        // refs must contain at least one of the bits in DB_SAVE_BOTH.
        if ( (refs & DB_SAVE_BOTH) == 0 ) {
           throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "refs is not set" );
        }
        // A persistent design saved to an explicit database has nothing more to do unless only its
        // associations are requested.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }
        // A null argument means the design's current database; a non-null one is adopted as the
        // design's database.
        if ( tresosDB == null ) {
            tresosDB = m_tresosDB;
        }
        else {
            m_tresosDB = tresosDB;
        }
        IEntity parentEntity = (IEntity) modelGetParent();
        // The parent package must live in the same database, otherwise the row would point outside
        // it.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException( TresosDBException.CODE_DATABASE, "Parent element is not part of the database" );
        }
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // When the caller already runs a transaction the save joins it; only a transaction begun
        // here is committed or rolled back here.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            if ( refs == DB_SAVE_ASSOCIATIONS) {
                // Associations refer to this design's ID, so writing them needs an existing row.
                if (m_dbId < 0) {
                    throw new TresosDBException( TresosDBException.CODE_STATE, "Entity is not persistent" );
                }
                dbSaveElement( DB_SAVE_ASSOCIATIONS );
                dbSaveARPackage( DB_SAVE_ASSOCIATIONS );
            }
            else if (m_dbId < 0) {
            	// Insert path: each attribute is bound as its value when valid and as an SQL NULL
            	// of type VARCHAR otherwise, in the order category, uuid, shortName.
            	PreparedStatement insertSingleAttributes = accessor.getPreparedStatement( "IdsDesign_insertSingleAttributes" );
                try {
                    if (insertSingleAttributes == null) {
                        insertSingleAttributes = accessor.createPreparedStatement( "IdsDesign_insertSingleAttributes", accessor.createInsertRow( "IdsDesign", null, new String[]{ "category", "uuid", "shortName" } ) );
                    }
                    if (isCategoryValid()) {
                        insertSingleAttributes.setString( 1, getCategory() );
                    }
                    else {
                        insertSingleAttributes.setNull( 1, java.sql.Types.VARCHAR );
                    }
                    if (isUuidValid()) {
                        insertSingleAttributes.setString( 2, getUuid() );
                    }
                    else {
                        insertSingleAttributes.setNull( 2, java.sql.Types.VARCHAR );
                    }
                    if (isShortNameValid()) {
                        insertSingleAttributes.setString( 3, getShortName() );
                    }
                    else {
                        insertSingleAttributes.setNull( 3, java.sql.Types.VARCHAR );
                    }
                    int count = accessor.executeUpdate( insertSingleAttributes );
                    // Exactly one inserted row is expected; the early return skips the commit, so
                    // the finally block rolls back a transaction begun here.
                    if (count != 1) {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to add " + getClass().getSimpleName() + " to database" ) );
                        return;
                    }
                    // The new row's key becomes the design's ID, which makes it persistent; only
                    // after that can custom attributes and link rows refer to it.
                    m_dbId = accessor.queryId();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
                    return;
                }
                dbSaveCustomAttributes();
                // Registering in the cache lets later queries for this ID return this same object.
                accessor.getPersistentEntityCache().addEntity( this );
                if ( (refs & DB_SAVE_ASSOCIATIONS) != 0 ) {
                    dbSaveElement( DB_SAVE_ASSOCIATIONS );
                    dbSaveARPackage( DB_SAVE_ASSOCIATIONS );
                }
            }
            else {
            	// Update path: the three attributes are bound as in the insert and the row ID goes
            	// into the fourth parameter.
            	PreparedStatement updateSingleAttributes = accessor.getPreparedStatement( "IdsDesign_updateSingleAttributes" );
                try {
                    if (updateSingleAttributes == null) {
                        updateSingleAttributes = accessor.createPreparedStatement( "IdsDesign_updateSingleAttributes", accessor.createUpdateRow( "IdsDesign", "ID", null, new String[]{ "category", "uuid", "shortName" } ) );
                    }
                    if (isCategoryValid()) {
                        updateSingleAttributes.setString( 1, getCategory() );
                    }
                    else {
                        updateSingleAttributes.setNull( 1, java.sql.Types.VARCHAR );
                    }
                    if (isUuidValid()) {
                        updateSingleAttributes.setString( 2, getUuid() );
                    }
                    else {
                        updateSingleAttributes.setNull( 2, java.sql.Types.VARCHAR );
                    }
                    if (isShortNameValid()) {
                        updateSingleAttributes.setString( 3, getShortName() );
                    }
                    else {
                        updateSingleAttributes.setNull( 3, java.sql.Types.VARCHAR );
                    }
                    updateSingleAttributes.setLong( 4, m_dbId );
                    int count = accessor.executeUpdate( updateSingleAttributes );
                    // Anything other than one updated row is queued as an error and the
                    // transaction begun here is rolled back in finally.
                    if (count != 1) {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to update row " + m_dbId + " of IdsDesign" ) );
                        return;
                    }
                } catch (TresosDBException e) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                    return;
                }
            }
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        }
        catch (java.sql.SQLException e) {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
        } finally {
            // The transaction is still open here only if this method began it and did not reach
            // its commit, because of an exception or an early return.
            if (!hasTransaction &&  accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }
    
    public void dbDelete()
        throws TresosDBException
    {
        // A design without a row has nothing to delete.
        if (!dbIsPersistent()) {
            return;
        }
        // The element link rows go first; clearing the parent then calls dbUnsetARPackage, which
        // calls dbDelete again, so the check below decides whether the row is already gone.
        unsetAllElement();
        unsetAllARPackage();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // Custom attribute data is removed before the design's own row.
        dbDeleteCustomAttributes();
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement( "IdsDesign_removeSingleAttributes" );
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement( "IdsDesign_removeSingleAttributes", accessor.deleteRowById( "IdsDesign", "ID" ) );
                }
                removeSingleAttributes.setLong( 1, m_dbId );
                // The number of deleted rows is not checked; a missing row is not treated as an
                // error.
                accessor.executeUpdate( removeSingleAttributes );
            }
            catch (TresosDBException e) {
                m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
            }
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        }
        catch (java.sql.SQLException e) {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
        } finally {
            if (!hasTransaction &&  accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
        // After deletion the design is removed from the cache, detached from its database and
        // given ID -1, so a later save with a database argument inserts it as a new row.
        accessor.getPersistentEntityCache().removeEntity( this );
        m_tresosDB = null;
        m_dbId = -1;
    }

    public ITresosDBFactory dbGetFactory() {
        // Every design uses the same factory instance, whose model type selects the custom
        // attribute definitions below.
        return TresosDBFactory.getInstance();
        }

/**
 * In-memory element references; null until dbLoadElement creates the set, and reset to null by
 * unsetAllElement.
 */
private LinkedHashSet<IIdsCommonElement> m_elements = null;
/**
 * The parent package; set from the database by dbLoadARPackage or by nonRecursiveSetARPackage.
 */
private IARPackage m_aRPackage = null;

    /**
     * Internal setter for the <em>elements</em>: replaces the current
     * elements by the given ones.
     */
    protected void setElements_(Set<IIdsCommonElement> elements) {
        // remove the old elements and add the new ones
        final Set<? extends IIdsCommonElement> entities = getElements();
        if (entities != null) {
            for (IIdsCommonElement entity : new ArrayList<IIdsCommonElement>(entities)) {
                removeElement(entity);
            }
        }
        if (elements != null) {
            for (IIdsCommonElement entity : elements) {
                addElement(entity);
            }
        }
    }

    @SuppressWarnings("unchecked")
    protected LinkedHashSet<AbstractIdsCommonElement> getElements_() {
        dbLoadElement( false );
        checkElement();
        Object result = m_elements;
        return (LinkedHashSet<AbstractIdsCommonElement>) result;
    }

    /**
     * Add one element to elements.
     */
    public void addElement(IIdsCommonElement element)
        throws TresosDBException
    {
        Assert.assertNotNull("element", element);
        // Loading first makes the duplicate check see references already stored in the database; a
        // duplicate is ignored and causes no database write.
        dbLoadElement(false);
        if ( m_elements.contains( element ) ) {
            return;
        }
        checkAddElement( element );
        // The element is added in memory before its link row is written; when the design is not
        // persistent only the in-memory set changes.
        m_elements.add( element );
        dbSetElement( element );
    }
    
    private void checkAddElement( IIdsCommonElement element )
        throws TresosDBException
    {
        // The check applies only when both sides are attached to a database; a detached design or
        // element may always be added.
        if (dbGetTresosDB() != null && element.dbGetTresosDB() != null && dbGetTresosDB() != element.dbGetTresosDB()) {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
        }
    }

    /**
     * Remove one element from elements.
       This will NOT destroy the element, only the reference to it is removed.
     */
    public void removeElement(IIdsCommonElement element)
        throws TresosDBException
    {
        Assert.assertNotNull("element", element);
        // An element that is not referenced is ignored; otherwise it leaves the set and its link
        // row is deleted, while the element itself remains.
        dbLoadElement(false);
        if ( !m_elements.contains( element ) ) {
            return;
        }
        m_elements.remove( element );
        dbUnsetElement( element );
    }

    protected void unsetAllElement()
        throws TresosDBException
    {
        // The set is detached before the rows are deleted; the next dbLoadElement then gives an
        // empty set, without querying again, when the type is already marked loaded.
        Set<? extends IIdsCommonElement> elements = m_elements;
        m_elements = null;
        dbUnsetElement( elements );
    }

    public Set<? extends IIdsCommonElement> getElements()
        throws TresosDBException
    {
        // The returned view is read-only but follows later changes to the set; dangling references
        // are pruned before it is returned.
        dbLoadElement(false);
        checkElement();
        Set<IIdsCommonElement> result = m_elements;
        return Collections.<IIdsCommonElement>unmodifiableSet( result );
    }
    
    /**
     * Remove all dangling references in the local instance.
     */
    private void checkElement()
        throws TresosDBException
    {
        // Pruning happens only for a persistent design: referenced elements that have lost their
        // row are dropped from memory and their link rows removed in one statement.
        if ( dbIsPersistent() ) {
            // Remove all non-persistent elements
            Set<IIdsCommonElement> dangling = null;
            for ( Iterator<IIdsCommonElement> iterator = m_elements.iterator(); iterator.hasNext(); ) {
                IIdsCommonElement element = iterator.next();
                if ( !element.dbIsPersistent() ) {
                    if ( dangling == null ) {
                        dangling = new HashSet<IIdsCommonElement>();
                    }
                    dangling.add( element );
                }
            }
            if ( dangling != null ) {
                m_elements.removeAll( dangling );
                dbUnsetElements_Dangling( dangling );
            }
        }
    }

    public boolean isElementOptional() {
        // The element reference may be empty.
        return true;
    }

    private void dbSetElement(IIdsCommonElement element)
        throws TresosDBException
    {
        // Writes the link row for a single element added through addElement.
        dbSetElement(element, DB_SAVE_BOTH);
    }
    
    // elements whose reference row is already stored in the database
    private HashSet<IIdsCommonElement> m_dbIsSetElements = new HashSet<IIdsCommonElement>( 4 );
    
    /**
     * Writes one link row for a persistent design; for a detached design nothing happens and the
     * reference stays in memory until dbSaveElement writes it. The ref argument is not used.
     */
    private void dbSetElement(IIdsCommonElement element, int ref)
        throws TresosDBException
    {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // A persistent design may only reference elements that have rows of their own,
                // since the link row stores the element's ID.
                if (!element.dbIsPersistent()) {
                    throw new TresosDBException(
                            TresosDBException.CODE_STATE,
                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                            "IdsDesign", "element", getNearestIdentifiableAsPath(), "IIdsCommonElement"));
                }
                if (!m_dbIsSetElements.contains(element)) {
                    long otherId = element.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement( "IdsDesign_dbSetElement" );
                    try {
                        if (query == null) {
                            // The link row holds the design's ID and the element's ID; design 7
                            // referencing element 42 gives the row (7, 42).
                            query = accessor.createPreparedStatement( "IdsDesign_dbSetElement", accessor.createInsertRow( "REF2_IdsDesign_element", null, new String[]{ "ID", "IdsDesign_Element_ID" } ) );
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        // The element is marked as stored only after the insert succeeded; on a
                        // failure it stays unmarked, so a later save tries again.
                        m_dbIsSetElements.add(element);
                    } catch (java.sql.SQLException e) {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetElement(IIdsCommonElement element)
    {
        // A row is deleted only when both sides are persistent and the row is known to exist; the
        // element is dropped from the tracking set in every case.
        if (dbIsPersistent() && element.dbIsPersistent() && m_dbIsSetElements.contains(element)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement( "IdsDesign_dbUnSetElement" );
                try {
                    if (query == null) {
                        // The delete matches both ID columns, so only the one link between this
                        // design and this element is removed.
                        query = accessor.createPreparedStatement( "IdsDesign_dbUnSetElement", accessor.deleteRowById2( "REF2_IdsDesign_element", "ID", "IdsDesign_Element_ID" ) );
                    }
                    query.setLong(1, m_dbId);
                    query.setLong(2, element.dbGetId());
                    dbExecuteUpdate(query);
                }
                catch (java.sql.SQLException e) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
                }
            }
        }
        m_dbIsSetElements.remove(element);
    }

    private void dbUnsetElements_Dangling(Set<IIdsCommonElement> dangling)
    {
        // The single parameter is this design's ID; the statement itself picks out the element IDs
        // that are gone, so the passed set is only used to update the tracking set afterwards.
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement( "IdsDesign_dbUnSetElements_Dangling" );
                try {
                    // deletes the reference rows whose element no longer exists
                    if (query == null) {
                        query = accessor.createPreparedStatement( "IdsDesign_dbUnSetElements_Dangling", accessor.deleteRowByExclusionSelect( "REF2_IdsDesign_element", "ID", "IdsDesign_Element_ID", "IdsCommonElement", "ID" ) );
                    }
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                }
                catch (java.sql.SQLException e) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
                }
            }
        }
        m_dbIsSetElements.removeAll(dangling);
    }

    private void dbUnsetElement(Set<? extends IIdsCommonElement> elements)
    {
        // Deletes every link row of this design by its ID alone, whatever the set contains; the
        // set, which may be null, only tells which elements to drop from the tracking set.
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement( "IdsDesign_dbUnSetAllElement" );
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement( "IdsDesign_dbUnSetAllElement", accessor.deleteRowById( "REF2_IdsDesign_element", "ID" ) );
                    }
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                }
                catch (java.sql.SQLException e) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
                }
            }
        }
        if (elements != null) {
            for (Iterator<? extends IIdsCommonElement> i = elements.iterator(); i.hasNext();) {
                m_dbIsSetElements.remove(i.next());
            }
        }
    }
    
    /**
     * Loads the element references of every design in one join query and hands each element to the
     * design that references it, then marks the type as loaded in cache slot 0 so later calls skip
     * the query. With recurse the query runs again and the loaded elements are loaded recursively
     * too.
     */
    protected void dbLoadElement( boolean recurse ) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Once loaded, a non-recursive call only makes sure this design has a set; a
                // recursive call clears this design's set so the reload fills it again.
                if (cache.isLoaded( dbGetType(), 0 )) {
                    if (!recurse) {
                        if (m_elements == null) {
                            m_elements = new LinkedHashSet<IIdsCommonElement>();
                        }
                        return;
                    }
                    m_elements = null;
                }
                // The columns read for each referenced element row, in the order the element
                // loader expects them.
                List<String> dbLoadAttributesElement = Arrays.<String> asList(
                    new String[] {"category", "uuid", "shortName", "idsmInstanceId", "timestampFormat", "affectedApplication", "affectedBswModule", "affectedFunctionalCluster", "id_"}
                    
                );
                PreparedStatement query = accessor.getPreparedStatement( "IdsDesign_dbLoadElement" );
                try {
                    // query should be created in synchronized block
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                            "IdsDesign_dbLoadElement",
                            accessor.createSelectIdsFromJoin(
                                "IdsCommonElement", "ID", "IdsCommonElement_Type",
                                "REF2_IdsDesign_element", "ID", "IdsDesign_Element_ID",
                                dbLoadAttributesElement.toArray( new String[ dbLoadAttributesElement.size() ] )
                            )
                        );
                    }
                    List<Pair<Long, IIdsCommonElement>> referencedIds = new ArrayList<Pair<Long, IIdsCommonElement>>();
                    // Each pair in referencedIds holds the referring design's ID and the element,
                    // one pair per link row.
                    AbstractIdsCommonElement.dbClassLoadAbstractIdsCommonElement( m_tresosDB, query, dbLoadAttributesElement, recurse, referencedIds );
                    // distribute the loaded elements to all referring designs
                    boolean isDbClassLoadIdsDesign = false;
                    for (Iterator<Pair<Long, IIdsCommonElement>> iterator = referencedIds.iterator(); iterator.hasNext();) {
                        Pair<Long, IIdsCommonElement> referencedId = iterator.next();
                        long id = referencedId.getFirst();
                        IdsDesign other = (IdsDesign) cache.getEntity( dbGetType(), id );
                        // A design ID not in the cache triggers one load of all designs, at most
                        // once per call, after which the lookup is repeated; an ID still unknown
                        // is skipped.
                        if (other == null && !isDbClassLoadIdsDesign) {
                            IdsDesign.dbClassLoadIdsDesign( m_tresosDB, false );
                            isDbClassLoadIdsDesign = true;
                            other = (IdsDesign) cache.getEntity( dbGetType(), id );
                        }
                        if (other != null) {
                            if (other.m_elements == null) {
                                other.m_elements = new LinkedHashSet<IIdsCommonElement>();
                            }
                            // The element is placed in the design's set and also marked as stored,
                            // because its link row already exists and must not be inserted again
                            // on save.
                            other.m_elements.add( referencedId.getLast() );
                            other.m_dbIsSetElements.add( referencedId.getLast() );
                        }
                        
                    }
                    // The loaded flag is set only after all pairs are handed out; when an
                    // exception is queued instead, the flag stays unset and the next call queries
                    // again.
                    cache.setLoaded( dbGetType(), 0 );
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
                }
            }
        }
        // Detached designs, and failed loads, still end with an empty set, so callers never see
        // null.
        if (m_elements == null) {
            m_elements = new LinkedHashSet<IIdsCommonElement>();
        }
    }
    
    /**
     * Writes link rows for all in-memory elements not yet stored; dbSave calls it after inserting
     * the row, when references added while detached can first be stored. The ref value is passed
     * through unchanged.
     */
    protected void dbSaveElement( int ref ) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_elements != null) {
                for (Iterator<IIdsCommonElement> iterator = m_elements.iterator(); iterator.hasNext(); ) {
                    IIdsCommonElement o = iterator.next();
                    dbSetElement( o, ref );
                }
            }
            else {
                m_elements = new LinkedHashSet<IIdsCommonElement>();
            }
        }
    }
    

    /**
     * Internal setter for the <em>aRPackage</em>.
     */
    protected void setARPackage_(IARPackage aRPackage) {
        // call the public interface method
        setARPackage(aRPackage);
    }

    /**
     * Casts to the implementation type; a package held through another IARPackage implementation
     * would raise a ClassCastException.
     */
    protected ARPackage getARPackage_() {
        dbLoadARPackage(false);
        return (ARPackage) m_aRPackage;
    }

    /**
     * Set ARPackage.
     */
    public void setARPackage(IARPackage aRPackage)
        throws TresosDBException
    {
        // The parent is loaded before the comparison so an unchanged value causes no work; the
        // checks run before anything is changed.
        dbLoadARPackage(false);
        if (m_aRPackage == aRPackage) {
            return;
        }
        checkSetARPackage(aRPackage);
        nonRecursiveSetARPackage( aRPackage );
    }

    /**
     * Moves the design from its old package to the new one without the checks of setARPackage. A
     * null package deletes the design's row and detaches it from the database; a new package
     * adopts the design and gives it the package's database.
     */
    public void nonRecursiveSetARPackage(IARPackage aRPackage)
        throws TresosDBException
    {
        dbLoadARPackage(false);
        if (m_aRPackage == aRPackage) {
            return;
        }
        IARPackage old = m_aRPackage;
        // The old package is told first, so the design is never listed by both packages at once.
        if (old instanceof ARPackage) {
            ( (ARPackage) old ).nonRecursiveRemoveIdsDesign( this );
        }
        // Losing the parent removes the design from the database through dbUnsetARPackage, then
        // detaches it from the database.
        if (aRPackage == null) {
            m_aRPackage = null;
            dbUnsetARPackage(old);
            dbSetTresosDB( null );
        }
        m_aRPackage = aRPackage;
        if (m_aRPackage != null) {
            if (m_aRPackage instanceof ARPackage) {
                ( (ARPackage) m_aRPackage ).nonRecursiveAddIdsDesign( this );
            }
            // The design follows its package into that package's database, or is detached if the
            // package has none.
            dbSetTresosDB( m_aRPackage.dbGetTresosDB() );
            dbSetARPackage( m_aRPackage );
        }
    }

    private void checkSetARPackage(IARPackage aRPackage)
        throws TresosDBException
    {
        // Clearing the parent is always allowed here.
        if (aRPackage == null) {
            return;
        }
        // An attached design without a parent is treated as a root and cannot be given one.
        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity" );
        }
        // Both sides must use the same database when both are attached.
        if (dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null && dbGetTresosDB() != aRPackage.dbGetTresosDB()) {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
        }
    }

    protected void unsetAllARPackage()
        throws TresosDBException
    {
        // call the public interface method
        setARPackage(null);
    }

    public IARPackage getARPackage()
        throws TresosDBException
    {
        // Loads the parent association on first use, then returns whatever is held in memory.
        dbLoadARPackage(false);
        return m_aRPackage;
    }

    public IARPackage getValidARPackage()
        throws TresosDBException
    {
        // Throws when no parent is set, rather than returning null as getARPackage does.
        if (!isARPackageValid()) {
            throw newInvalidQueryException( "ARPackage" );
        }
        return getARPackage();
    }
    
    public boolean isARPackageValid()
        throws TresosDBException
    {
        // The parent counts as valid exactly when one is set; the call may first load it.
        return getARPackage() != null;
    }
    
    public boolean isARPackageOptional() {
        // The parent package may be absent.
        return true;
    }

    private void dbSetARPackage(IARPackage aRPackage)
        throws TresosDBException
    {
        // Kept for symmetry with the element association; the overload below does nothing.
        dbSetARPackage(aRPackage, DB_SAVE_BOTH);
    }
    
    private void dbSetARPackage(IARPackage aRPackage, int ref)
        throws TresosDBException
    {
        // nothing is stored for the parent package
    }

    /**
     * The argument is ignored; losing the parent always deletes this design.
     */
    private void dbUnsetARPackage(IARPackage aRPackage) {
        // without a parent package the design is removed from the database
        dbDelete();
    }

    /**
     * Loads the parent package of every design in one join query and assigns each package to its
     * design, marking the type in cache slot 1; a non-recursive call returns at once once that
     * slot is set.
     */
    protected void dbLoadARPackage( boolean recurse ) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if ( !recurse && cache.isLoaded( dbGetType(), 1 ) ) {
                    return;
                }
                // The package columns read by the join, in the order the package loader expects
                // them.
                List<String> dbLoadAttributesARPackage = Arrays.<String> asList(
                    new String[] {
                        "category",
                        "uuid",
                        "shortName"
                    }
                );
                PreparedStatement query = accessor.getPreparedStatement( "IdsDesign_dbLoadARPackage" );
                try {
                    // query should be created in synchronized block
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                            "IdsDesign_dbLoadARPackage",
                            accessor.createSelectIdsFromJoin(
                                "CMN2_ARPackage", "ID", null,
                                "IdsDesign", "ID", "ARPackage_IdsDesign_ID",
                                dbLoadAttributesARPackage.toArray( new String[ dbLoadAttributesARPackage.size() ] )
                            )
                        );
                    }
                    List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
                    // Each pair holds a design ID and its package, so one query serves all designs
                    // at once.
                    ARPackage.dbClassLoadARPackage( m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds );
                    // This design is cleared first, so it ends with no parent when the query
                    // returns no row for it.
                    m_aRPackage = null;
                    boolean isDbClassLoadIdsDesign = false;
                    for (Iterator<Pair<Long, IARPackage>> iterator = referencedIds.iterator(); iterator.hasNext();) {
                        Pair<Long, IARPackage> referencedId = iterator.next();
                        long id = referencedId.getFirst();
                        IIdsDesign other = (IIdsDesign) cache.getEntity( dbGetType(), id );
                        // As in dbLoadElement, an unknown design ID triggers at most one load of
                        // all designs before the lookup is repeated.
                        if (other == null && !isDbClassLoadIdsDesign) {
                            IdsDesign.dbClassLoadIdsDesign( m_tresosDB, false );
                            isDbClassLoadIdsDesign = true;
                            other = (IIdsDesign) cache.getEntity( dbGetType(), id );
                        }
                        if (other instanceof IdsDesign) {
                            ( (IdsDesign) other ).m_aRPackage = referencedId.getLast();
                        }
                    }
                    cache.setLoaded( dbGetType(), 1 );
                    // Runs only after a successful load, once the parents of the loaded designs
                    // have been assigned.
                    clearShortNameCache();
                }
                catch (TresosDBException e) {
                    // On failure the slot stays unmarked, so the next call queries again.
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
                }
            }
        }
    }
    
    protected void dbSaveARPackage( int ref ) throws TresosDBException {
        // Passes the parent to dbSetARPackage, which writes nothing, so this call has no database
        // effect.
        if (dbIsPersistent() && m_aRPackage != null) {
            dbSetARPackage( m_aRPackage, ref );
        }
    }
    

    public static List<Class<? extends IEntity>> getParentTypes() {
        // Lists two possible parent types, although modelGetParent below only consults the
        // package.
        return Arrays.<Class<? extends IEntity>> asList( new Class[]{ IARPackage.class, IAUTOSAR.class } );
    }

    /**
     * The parent is the package, loaded on demand; without one the design has no model parent.
     */
    public IClassEntity modelGetParent()
    {
         {
            IClassEntity parent = (IClassEntity) getARPackage();
            if (parent != null) {
                return parent;
            }
        }
        return null;
    }

    public boolean modelHasParent()
    {
        // Also triggers loading of the parent package, which checkSetARPackage relies on.
        return modelGetParent() != null;
    }

    public IClassEntity newInstance()
    {
        // The new instance has a random UUID, no short name and no database.
        return new IdsDesign();
    }

    public String modelGetName(IClassEntity entity)
    {
        // No name is derived for any entity.
        return null;
    }

    public boolean modelAcceptsChilds()
    {
        // A design has no children, so the child methods that follow return empty lists or throw
        // for every name.
        return false;
    }

    public List<String> modelGetChildNames()
    {
        return Collections.<String> emptyList();
    }

    public List<IClassEntity> modelGetChilds()
    {
        // A new, empty, mutable list is returned on each call.
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        return results;
    }

    public List<IClassEntity> modelGetChilds(String name)
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        return results;
    }

    public void modelAddChild(String name, IClassEntity child)
    {
        // Only the default branch exists, so every child name throws CODE_INVALID_TYPE.
        switch(name) {
 
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public void modelRemoveChild(String name, IClassEntity child)
    {
        switch(name) {
 
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public boolean modelIsSingleValueChild(String name)
    {
        switch(name) {
 
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public boolean modelIsChildAtpSplitable(String name)
    {
        switch(name) {
 
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public boolean modelIsChildOrdered(String name)
    {
        switch(name) {
 
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Cached list of reference names, built on first use; concurrent first calls may each build an
     * equal list, and the last assignment is the one kept.
     */
    private static List<String> s_modelReferenceNames = null;
    
    public Class<?> modelGetChildType(String name)
    {
        switch(name) {
 
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public List<String> modelGetReferenceNames()
    {
        // The single reference name is "element"; the list cannot be modified by callers.
        if (s_modelReferenceNames == null) {
            List<String> modelReferenceNames = Arrays.<String> asList(
                new String[] { "element" }
            );
            s_modelReferenceNames = Collections.unmodifiableList( modelReferenceNames );
        }
        return s_modelReferenceNames;
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public List<IClassEntity> modelGetReferences()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // Copies the elements into a new list through a raw cast; reading them loads the
        // association and prunes dangling references first.
        results.addAll( (Collection<? extends IClassEntity>) (Collection) getElements() );
        return results;
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public List<IClassEntity> modelGetReferences(String name)
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // Only "element" is known; every other name throws CODE_INVALID_TYPE.
        switch(name) {
            case "element":
                results.addAll( (Collection<? extends IClassEntity>) (Collection) getElements() );
                break;
 
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        return results;
    }

    /**
     * The element reference is reported as splittable.
     */
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        switch(name) {
         case "element":
            return true;
 
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    public boolean modelIsReferenceAutosarOrig(String name)
    {
        // The element reference is reported as autosar-orig.
        switch(name) {
         case "element":
            return true;
 
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    public boolean modelIsReferenceOrdered(String name)
    {
        // The element reference is reported as unordered, although the in-memory set keeps
        // insertion order.
        switch(name) {
         case "element":
            return false;
 
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    public void modelAddReference(String name, IClassEntity ref)
    {
        switch(name) {
         case "element":
            // The type is checked before the cast, so a wrong type throws CODE_INVALID_TYPE
            // instead of a ClassCastException; addElement then ignores duplicates.
            if (!( ref instanceof IIdsCommonElement)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IIdsCommonElement.class.getSimpleName());
            }
            addElement( (IIdsCommonElement) ref );
            break;
 
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    public void modelRemoveReference(String name, IClassEntity ref)
    {
        switch(name) {
         case "element":
            // Same type check as modelAddReference; removing an element that is not referenced
            // does nothing.
            if (!( ref instanceof IIdsCommonElement)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IIdsCommonElement.class.getSimpleName());
            }
            removeElement( (IIdsCommonElement) ref );
            break;
 
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    public boolean modelIsSingleValueReference(String name)
    {
        // The element reference holds many values.
        switch(name) {
 
             case "element":
                 return false;
 
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
   /**
    * Cached list of attribute names, built lazily in the same way as s_modelReferenceNames.
    */
   private static List<String> s_modelAttributeNames = null;
   
    public Class<?> modelGetReferenceType(String name)
    {
        // Elements are typed by their interface.
        switch(name) {
         case "element":
                 return IIdsCommonElement.class;
 
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    public List<String> modelGetAttributeNames()
    {
        // The names follow the column order used by dbLoad and dbSave.
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.<String> asList(
                new String[] { "category", "uuid", "shortName" }
            );
            s_modelAttributeNames = Collections.unmodifiableList( modelAttributeNames );
        }
        return s_modelAttributeNames;
    }
    
    public List<Object> modelGetAttribute(String name)
    {
        // Returns a list with zero or one value: an invalid attribute yields an empty list, an
        // unknown name throws.
        List<Object> results = new LinkedList<Object>();
        switch(name) {
            case "category":
                if (isCategoryValid()) {
                    results.add( getCategory() );
                }
                break;
            case "uuid":
                if (isUuidValid()) {
                    results.add( getUuid() );
                }
                break;
            case "shortName":
                if (isShortNameValid()) {
                    results.add( getShortName() );
                }
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }
    
    public List<Object> modelGetAttributes()
    {
        // Only valid attributes are added, so positions shift when one is missing; an invalid
        // category gives the list [uuid, shortName].
        List<Object> results = new LinkedList<Object>();

        if (isCategoryValid()) {
            results.add( getCategory() );
        }
        
        if (isUuidValid()) {
            results.add( getUuid() );
        }
        
        if (isShortNameValid()) {
            results.add( getShortName() );
        }
        
        return results;
    }

    public void modelAddAttribute(String name, Object value)
    {
        // Values are cast to String, so a value of another type raises a ClassCastException; a
        // shortName goes through the overridden setShortName and renames the design in its
        // package.
        switch(name) {
         case "category":
            setCategory( (String) value );
            break;
        case "uuid":
           setUuid( (String) value );
           break;
        case "shortName":
           setShortName( (String) value );
           break;
 
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    public void modelRemoveAttribute(String name, Object value)
    {
        // The value is ignored; the named attribute is marked invalid, which later saves store as
        // SQL NULL.
        switch(name) {
         case "category":
                setCategoryInvalid();
           break;
        case "uuid":
                setUuidInvalid();
           break;
        case "shortName":
                setShortNameInvalid();
           break;
         
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    public boolean modelIsSingleValueAttribute(String name)
    {
        // All three attributes hold one value each.
        switch(name) {
        case "category":
            return true;
        case "uuid":
            return true;
        case "shortName":
            return true;
 
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    public Class<?> modelGetAttributeType(String name)
    {
        // All three attributes are strings, matching the VARCHAR columns written by dbSave.
        switch(name) {
        case "category":
            return String.class;
        case "uuid":
            return String.class;
        case "shortName":
            return String.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    

    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifyIdsDesign(this, status);
        }
        else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate.IdsDesign"));
            }
        }
        else {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate.IdsDesign"));
            }
        }
    }
    
    @Override
        public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up by the factory's model type and the entity name "IdsDesign".
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "IdsDesign");
    }
    
    @Override
        public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        // Looks up a single definition the same way; the registry decides what an unknown name
        // returns.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "IdsDesign", attributeName);
    }
    
    @Override
    public void setShortName( String shortName )
        throws TresosDBException
    {
        // Proceeds only on a real change: "A" replaced by an equal "A" does nothing, two nulls do
        // nothing, while null replaced by "B" or "A" replaced by null goes on.
        if (m_shortName != shortName && (m_shortName == null || !m_shortName.equals( shortName ))) {
            if (!m_dbLoop) {
                IEntity parent = (IEntity) getARPackage();
                if (parent != null) {
                    if (!(parent instanceof ARPackage)) {
                        // A parent of any other IARPackage implementation cannot track the rename,
                        // so it is rejected.
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ARPackage.class.getSimpleName());
                    }
                    // the parent keeps its designs by short name
                    synchronized (parent) {
                        ((ARPackage) parent).renameIdsDesign(this, shortName);
                        // The package rename and the field update happen under the package's lock,
                        // so other code locking the package sees both or neither.
                        super.setShortName(shortName);
                    }
                    return;
                }
            }
            // Without a parent, or during dbLoad, only the field is changed.
            super.setShortName( shortName );
        }
    }
}
