/*
 * Maps one diagnostic session entity to rows of the DIA2_DiagnosticCommonElement table and exposes
 * it through a generic name-based model interface. The static dbClassLoad methods run a query and
 * turn each row into an instance, reusing instances held in the accessor's persistent entity cache
 * or building new ones by reflection through the deprecated constructors, which then call dbLoad.
 * Setters change a field, update the validity state and call dbSave, which writes the change back
 * only once the entity has a database and a row id. dbSave inserts or updates the row and the
 * package link inside the accessor's transaction, and dbDelete removes them and detaches the
 * object. The m_dbLoop flag links loading and saving: while dbLoad fills fields through the
 * setters, their dbSave calls return at once.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticSession;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class DiagnosticSession extends AbstractDiagnosticCommonElement implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticSession, IConstants, IModelElementNames {

    /**
     * Validity bits for the primitive attributes: 0x0001 is id, 0x0002 is p2ServerMax and 0x0004
     * is p2StarServerMax. It starts at 0, so all three begin invalid; jumpToBootLoader tracks
     * validity through null instead.
     */
    private long m_validMask = 0;

    /**
     * Used by newInstance; it gives the entity a fresh random UUID but no short name, and leaves
     * it unsaved.
     */
    protected DiagnosticSession() {
        super();
        this.setUuid( java.util.UUID.randomUUID().toString() );
    }

    /**
     * Rejects an empty short name through the assertion before anything is set, then assigns a
     * random UUID, so a new session always starts with valid uuid and shortName.
     */
    public DiagnosticSession(final String shortName) {
        super();
        lorlara.tresos.lib2.api.internal.Assert.assertNotEmpty( "shortName", shortName );
        this.setShortName( shortName );
        this.setUuid( java.util.UUID.randomUUID().toString() );
    }

    /**
     * Returns the public interface type rather than this implementation class, so code that groups
     * entities by type sees IDiagnosticSession.
     */
    public Class<? extends IEntity> getClassType() {
        return( IDiagnosticSession.class );
    }

    /**
     * Type tag written into the discriminator column on insert and update, and compared with
     * column 2 in dbLoad to reject rows that belong to another type.
     */
    public static final String DB_DISCRIMINATOR_VALUE = lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory.getInstance().getType( DiagnosticSession.class );

    /**
     * Loads the row with the given id at once; dbLoad throws when tresosDB is null or id is
     * negative. dbClassLoadCreateClassDiagnosticSession finds this constructor through
     * getConstructor, which only sees public constructors, so it must stay public with exactly
     * these parameter types.
     */
    @Deprecated
    public DiagnosticSession(final TresosDB tresosDB, final long id) {
        super();
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Fills the object from the current row of a result the caller has already positioned; the
     * attributes list gives each column's position. Reflection finds it by the signature
     * (TresosDB, long, ResultSet, List).
     */
    @Deprecated
    public DiagnosticSession(final TresosDB tresosDB, final long id, ResultSet result, final List<String> attributes) {
        super();
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad( result, attributes );
    }

    /**
     * Skips the superclass work when the same database is set again.
     */
    public void dbSetTresosDB(final TresosDB tresosDB) {
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB( tresosDB );
    }

    /**
     * Loads every row of the shared table that the created statement selects, keeping only the
     * rows whose type the factory maps to an IDiagnosticSession.
     */
    public static LinkedHashSet<IDiagnosticSession> dbClassLoadDiagnosticSession(final TresosDB tresosDB, final boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The prepared statement is cached on the accessor under a fixed key, so only the first
        // call builds the SQL.
        PreparedStatement selectIds = accessor.getPreparedStatement( "DiagnosticSession_selectIds" );
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement( "DiagnosticSession_selectIds", accessor.createSelectIds( "DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null ) );
        }
        // Null attributes make each new instance run its own dbLoad query rather than read from
        // this id result.
        return dbClassLoadDiagnosticSession( tresosDB, selectIds, null, recurse );
    }

    /**
     * Returns the session with the given id, or null when the row is missing, has another type or
     * the id cannot be bound.
     */
    public static IDiagnosticSession dbClassLoadDiagnosticSession(final TresosDB tresosDB, final long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Unlike the other loaders, this one creates the statement on every call instead of first
        // looking it up by key.
        PreparedStatement selectClassById = accessor.createPreparedStatement( "DiagnosticSession_selectClassById", accessor.createSelectRowById( "DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null ) );
        try {
            selectClassById.setLong( 1, id );
        } catch (SQLException sqlex) {
            tresosDB.queueError( lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT( sqlex.getMessage() ) );
            return null;
        }
        LinkedHashSet<IDiagnosticSession> loadedClasses = dbClassLoadDiagnosticSession( tresosDB, selectClassById, null, recurse );
        // At most one row can match an id, so the first element of the ordered set is the result.
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }

    /**
     * Same as the five-argument form without collecting referring ids.
     */
    public static LinkedHashSet<IDiagnosticSession> dbClassLoadDiagnosticSession(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, boolean recurse) {
        return dbClassLoadDiagnosticSession( tresosDB, statement, attributes, recurse, null );
    }

    /**
     * Builds instances row by row in query order; a LinkedHashSet keeps that order and drops an
     * instance returned twice, such as one served from the cache. Failures are queued on tresosDB
     * and the set collected so far is returned instead of throwing.
     */
    public static LinkedHashSet<IDiagnosticSession> dbClassLoadDiagnosticSession(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, boolean recurse, final List<Pair<Long, IDiagnosticSession> > referingIds) {
        LinkedHashSet<IDiagnosticSession> classes = new LinkedHashSet<IDiagnosticSession>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Locks the shared accessor so no other thread runs a query on it while this result is
            // being read.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery( statement );
                } catch (TresosDBException e) {
                    tresosDB.queueError( lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
                    // A failed query gives an empty set, not null; callers test the size.
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
                // When referring ids are wanted, the query's last column holds them; with 4
                // columns, getLong(4) is read for each kept row.
                final int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IDiagnosticSession o = dbClassLoadCreateClassDiagnosticSession( tresosDB, result, attributes );
                    // Rows whose discriminator maps to an unrelated or unknown class are skipped
                    // silently.
                    if (o == null) {
                        continue;
                    }
                    classes.add( o );
                    // Each pair links the referring id to the instance, so a caller can attach
                    // loaded children to their owners.
                    if (referingIds != null) referingIds.add( new Pair<Long, IDiagnosticSession>( new Long( result.getLong(columns) ), o ) );
                }
                result.close();
            }
            // Referenced elements load after the lock is released and only for instances actually
            // returned.
            if (recurse) {
                for (IDiagnosticSession o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
            return classes;
        } catch (SQLException e) {
            tresosDB.queueError( lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
        }
        return classes;
    }

    public static LinkedHashMap<String, IDiagnosticSession> dbClassLoadIdentifiableDiagnosticSession(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, boolean recurse) {
        return dbClassLoadIdentifiableDiagnosticSession( tresosDB, statement, attributes, recurse, null );
    }

    /**
     * Same as the set-based loader but keyed by short name. If two rows share a short name, the
     * later instance replaces the earlier one at the earlier key's position, while referingIds
     * still gets a pair for both.
     */
    public static LinkedHashMap<String, IDiagnosticSession> dbClassLoadIdentifiableDiagnosticSession(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, boolean recurse, final List<Pair<Long, IDiagnosticSession> > referingIds) {
        LinkedHashMap<String, IDiagnosticSession> classes = new LinkedHashMap<String, IDiagnosticSession>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery( statement );
                } catch (TresosDBException e) {
                    tresosDB.queueError( lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
                final int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IDiagnosticSession o = dbClassLoadCreateClassDiagnosticSession( tresosDB, result, attributes );
                    if (o == null) {
                        continue;
                    }
                    classes.put( o.getShortName(), o );
                    if (referingIds != null) referingIds.add( new Pair<Long, IDiagnosticSession>( new Long( result.getLong(columns) ), o ) );
                }
                result.close();
            }
            if (recurse) {
                for (IDiagnosticSession o : classes.values()) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
            return classes;
        } catch (SQLException e) {
            tresosDB.queueError( lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
        }
        return classes;
    }

    /**
     * Turns the current row into an instance: column 1 is the row id, column 2 the discriminator.
     * It returns null when the factory gives no class or the class is not an IDiagnosticSession,
     * and null after queueing an error when a column cannot be read.
     */
    @SuppressWarnings("unchecked")
    private static IDiagnosticSession dbClassLoadCreateClassDiagnosticSession(final TresosDB tresosDB, final ResultSet result, final List<String> attributes) throws TresosDBException {
        try {
            long id = result.getLong( 1 );
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString( 2 );
            Class<?> type = tresosDB.getFactory().getClass( discriminator );
            if ((type == null) || !IDiagnosticSession.class.isAssignableFrom( type )) return null;
            // The cache is keyed by the common base class and the id, so any entity type in this
            // shared table is found by its row id alone and is never built twice.
            IDiagnosticSession o = (IDiagnosticSession) accessor.getPersistentEntityCache().getEntity( AbstractDiagnosticCommonElement.class, id );
            if (o == null) {
                try {
                    // With no attribute list the two-argument constructor queries the row again;
                    // otherwise the four-argument one reads the caller's current row.
                    if (attributes == null) {
                        Constructor<?> c = type.getConstructor( new Class[] { TresosDB.class, long.class } );
                        o = (IDiagnosticSession) c.newInstance( new Object[] { tresosDB, id } );
                    } else {
                        Constructor<?> c = type.getConstructor( new Class[] { TresosDB.class, long.class, ResultSet.class, List.class } );
                        o = (IDiagnosticSession) c.newInstance( new Object[] { tresosDB, id, result, attributes } );
                    }
                    // Caching right after construction lets later loads of the same id return this
                    // object.
                    accessor.getPersistentEntityCache().addEntity( (IPersistentEntity) o );
                } catch (Exception e) {
                    throw new IllegalStateException( "Cannot access class " + type.getName() + ": " + e.getMessage(), e );
                }
            }
            return o;
        } catch (SQLException e) {
            tresosDB.queueError( lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
            return null;
        }
    }

    /**
     * Reloads this object from its own row by forcing the self-query path.
     */
    public boolean dbLoad() throws TresosDBException {
        return this.dbLoad(null, null);
    }

    /**
     * Fills the fields from one row and returns true, or returns false after queueing an error
     * when the row is missing, has another type or cannot be read. Missing id or database is a
     * usage error and throws instead.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // m_dbId is -1 for an object that was never saved or was deleted.
        if (m_dbId < 0) {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "id is not set" );
        }
        if (m_tresosDB == null) {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set" );
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // Holds the accessor lock for the whole read so the shared prepared statement and its
        // result cannot be reused by another thread meanwhile.
        synchronized (accessor) {
            boolean ownQuery = false;
            // Either missing argument means the caller's row cannot be used, so a private query
            // replaces both.
            if ((result == null) || (attributes == null)) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement( "DiagnosticSession_selectClassSingleAttributes" );
                String[] attrs = new String[] { "category", "uuid", "shortName", "id_", "jumpToBootLoader", "p2ServerMax", "p2StarServerMax" };
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement( "DiagnosticSession_selectClassSingleAttributes", accessor.createSelectRowById( "DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", attrs ) );
                    }
                    // The list matches the selected column order, so the index arithmetic below
                    // finds the right column.
                    attributes = java.util.Arrays.asList( attrs );
                    stmnt.setLong( 1, m_dbId );
                    result = accessor.executeQuery( stmnt );
                    // next() moves onto the single row; no row means the id does not exist, and
                    // the method reports false.
                    if ((result == null) || (!result.next())) {
                        return false;
                    }
                } catch (SQLException e) {
                    m_tresosDB.queueError( lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
                    return false;
                } catch (TresosDBException e) {
                    m_tresosDB.queueError( lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
                    return false;
                }
            }
            try {
                // A row written by another entity type is rejected rather than read into the wrong
                // fields.
                String discriminator = result.getString( 2 );
                if (!DB_DISCRIMINATOR_VALUE.equals( discriminator )) {
                    m_tresosDB.queueError( lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.INVALID_TYPE( this.getClass().getSimpleName(), Long.toString( m_dbId ) ) );
                    return false;
                }
            } catch (SQLException e) {
                m_tresosDB.queueError( lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
                return false;
            }
            try {
                // Each setter below calls dbSave; with this flag set, dbSave returns at once, so
                // loading never writes the values back.
                m_dbLoop = true;
                // columns 1 and 2 hold the row id and the discriminator
                int idx = attributes.indexOf( "category" ) + 3;
                // Each attribute is set when the column's metadata type is not Types.NULL, and
                // otherwise reset with the matching setXInvalid.
                if (result.getMetaData().getColumnType( idx ) != java.sql.Types.NULL) {
                    this.setCategory( result.getString( idx ) );
                } else {
                    this.setCategoryInvalid();
                }
                idx = attributes.indexOf( "uuid" ) + 3;
                if (result.getMetaData().getColumnType( idx ) != java.sql.Types.NULL) {
                    this.setUuid( result.getString( idx ) );
                } else {
                    this.setUuidInvalid();
                }
                idx = attributes.indexOf( "shortName" ) + 3;
                if (result.getMetaData().getColumnType( idx ) != java.sql.Types.NULL) {
                    this.setShortName( result.getString( idx ) );
                } else {
                    this.setShortNameInvalid();
                }
                // The database column is named id_, while the model attribute name is id.
                idx = attributes.indexOf( "id_" ) + 3;
                if (result.getMetaData().getColumnType( idx ) != java.sql.Types.NULL) {
                    this.setId( result.getLong( idx ) );
                } else {
                    this.setIdInvalid();
                }
                idx = attributes.indexOf( "jumpToBootLoader" ) + 3;
                if (result.getMetaData().getColumnType( idx ) != java.sql.Types.NULL) {
                    // The stored text must equal an enum constant name; Enum.valueOf throws
                    // IllegalArgumentException for any other string.
                    this.setJumpToBootLoader( lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.DiagnosticJumpToBootLoaderEnum.valueOf( result.getString( idx ) ) );
                } else {
                    this.setJumpToBootLoaderInvalid();
                }
                idx = attributes.indexOf( "p2ServerMax" ) + 3;
                if (result.getMetaData().getColumnType( idx ) != java.sql.Types.NULL) {
                    this.setP2ServerMax( result.getDouble( idx ) );
                } else {
                    this.setP2ServerMaxInvalid();
                }
                idx = attributes.indexOf( "p2StarServerMax" ) + 3;
                if (result.getMetaData().getColumnType( idx ) != java.sql.Types.NULL) {
                    this.setP2StarServerMax( result.getDouble( idx ) );
                } else {
                    this.setP2StarServerMaxInvalid();
                }
                // Only a result opened here is closed; a result passed in stays open for the
                // caller, who may still be iterating it.
                if (ownQuery) result.close();
            } catch (SQLException e) {
                m_tresosDB.queueError( lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
                return false;
            } finally {
                // The flag is cleared even after an SQLException, so later setters write through
                // again.
                m_dbLoop = false;
            }
            // Dropped after each successful load, so any custom attribute data held before the
            // load is discarded.
            m_customAttributes = null;
            return true;
        }
    }

    /**
     * After a load, only the package link is loaded; this type has no other references or
     * children.
     */
    public void dbLoadReferenced() throws TresosDBException {
        this.dbLoadARPackage( false );
    }

    /**
     * Write-through hook for every setter: nothing is written until the entity has a database and
     * a row id, and then the full save runs against the stored database.
     */
    public void dbSave() throws TresosDBException {
        if ((m_tresosDB == null) || (m_dbId < 0)) {
            return;
        }
        this.dbSave( null, DB_SAVE_BOTH );
    }

    /**
     * Saves attributes and the package link; on an already saved entity this returns without doing
     * anything, as the checks below show.
     */
    public void dbSave(final TresosDB tresosDB) throws TresosDBException {
        this.dbSave( tresosDB, DB_SAVE_BOTH );
    }

    /**
     * refs uses two bits and at least one must be set; 3 is the default. refs == DB_SAVE_ASSOCIATIONS only saves the
     * package link and needs an existing row. Other values insert or update the row, and bit 2
     * also saves the link after an insert.
     */
    public void dbSave(TresosDB tresosDB, final int refs) throws TresosDBException {
        // Saving is suppressed while dbLoad is filling fields.
        if (m_dbLoop) return;
        // An entity belongs to one database; moving a saved entity to another one throws.
        if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB" );
        }
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "refs is not set" );
        }
        // A database passed for an already saved entity is taken as a request to attach, not to
        // update, so nothing is written.
        if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
            return;
        }
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        // The parent package must already belong to the same database, so parents have to be saved
        // before their children.
        IEntity parentEntity = (IEntity) this.modelGetParent();
        if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
            throw new TresosDBException( TresosDBException.CODE_DATABASE, "Parent element is not part of the database" );
        }
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Joins the caller's transaction if one is open, and only begins, commits or rolls back
        // one it started itself.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            // Association-only saves need an existing row, because the link refers to this
            // entity's id.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException( TresosDBException.CODE_STATE, "Entity is not persistent" );
                }
                dbSaveARPackage( DB_SAVE_ASSOCIATIONS );
            } else if (m_dbId < 0) {
                // Insert path for an unsaved entity: it gets its row id here.
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement( "DiagnosticSession_insertSingleAttributes" );
                try {
                    if (insertSingleAttributes == null) {
                        insertSingleAttributes = accessor.createPreparedStatement( "DiagnosticSession_insertSingleAttributes", accessor.createInsertRow( "DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type", new String[] { "category", "uuid", "shortName", "id_", "jumpToBootLoader", "p2ServerMax", "p2StarServerMax" } ) );
                    }
                    // Parameter 1 is the discriminator; parameters 2 to 8 follow the column array
                    // order, and each invalid attribute is bound as SQL NULL with its column type.
                    insertSingleAttributes.setString( 1, DB_DISCRIMINATOR_VALUE );
                    if (this.isCategoryValid()) {
                        insertSingleAttributes.setString( 2, this.getCategory() );
                    } else {
                        insertSingleAttributes.setNull( 2, java.sql.Types.VARCHAR );
                    }
                    if (this.isUuidValid()) {
                        insertSingleAttributes.setString( 3, this.getUuid() );
                    } else {
                        insertSingleAttributes.setNull( 3, java.sql.Types.VARCHAR );
                    }
                    if (this.isShortNameValid()) {
                        insertSingleAttributes.setString( 4, this.getShortName() );
                    } else {
                        insertSingleAttributes.setNull( 4, java.sql.Types.VARCHAR );
                    }
                    if (this.isIdValid()) {
                        insertSingleAttributes.setLong( 5, this.getId() );
                    } else {
                        insertSingleAttributes.setNull( 5, java.sql.Types.INTEGER );
                    }
                    if (this.isJumpToBootLoaderValid()) {
                        insertSingleAttributes.setString( 6, this.getJumpToBootLoader().toString() );
                    } else {
                        insertSingleAttributes.setNull( 6, java.sql.Types.VARCHAR );
                    }
                    if (this.isP2ServerMaxValid()) {
                        insertSingleAttributes.setDouble( 7, this.getP2ServerMax() );
                    } else {
                        insertSingleAttributes.setNull( 7, java.sql.Types.DOUBLE );
                    }
                    if (this.isP2StarServerMaxValid()) {
                        insertSingleAttributes.setDouble( 8, this.getP2StarServerMax() );
                    } else {
                        insertSingleAttributes.setNull( 8, java.sql.Types.DOUBLE );
                    }
                    // Exactly one inserted row counts as success; otherwise the error is queued
                    // and the early return leaves the own transaction open, so the finally block
                    // rolls it back.
                    if (accessor.executeUpdate( insertSingleAttributes ) != 1) {
                        m_tresosDB.queueError( lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE( "Failed to add " + this.getClass().getSimpleName() + " to database" ) );
                        return;
                    }
                    // The new row id is taken from the accessor right after the insert, which is
                    // why the insert and this call run in one sequence.
                    m_dbId = accessor.queryId();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError( lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                    return;
                }
                // Custom attributes and the cache entry need the id assigned above; the package
                // link is saved last, and with refs 3 it is saved here as well.
                this.dbSaveCustomAttributes();
                accessor.getPersistentEntityCache().addEntity( this );
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    dbSaveARPackage( DB_SAVE_ASSOCIATIONS );
                }
            } else {
                // Update path for a saved entity; it writes every attribute again, not only the
                // changed one.
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement( "DiagnosticSession_updateSingleAttributes" );
                try {
                    if (updateSingleAttributes == null) {
                        updateSingleAttributes = accessor.createPreparedStatement( "DiagnosticSession_updateSingleAttributes", accessor.createUpdateRow( "DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", new String[] { "category", "uuid", "shortName", "id_", "jumpToBootLoader", "p2ServerMax", "p2StarServerMax" } ) );
                    }
                    updateSingleAttributes.setString( 1, DB_DISCRIMINATOR_VALUE );
                    if (this.isCategoryValid()) {
                        updateSingleAttributes.setString( 2, this.getCategory() );
                    } else {
                        updateSingleAttributes.setNull( 2, java.sql.Types.VARCHAR );
                    }
                    if (this.isUuidValid()) {
                        updateSingleAttributes.setString( 3, this.getUuid() );
                    } else {
                        updateSingleAttributes.setNull( 3, java.sql.Types.VARCHAR );
                    }
                    if (this.isShortNameValid()) {
                        updateSingleAttributes.setString( 4, this.getShortName() );
                    } else {
                        updateSingleAttributes.setNull( 4, java.sql.Types.VARCHAR );
                    }
                    if (this.isIdValid()) {
                        updateSingleAttributes.setLong( 5, this.getId() );
                    } else {
                        updateSingleAttributes.setNull( 5, java.sql.Types.INTEGER );
                    }
                    if (this.isJumpToBootLoaderValid()) {
                        updateSingleAttributes.setString( 6, this.getJumpToBootLoader().toString() );
                    } else {
                        updateSingleAttributes.setNull( 6, java.sql.Types.VARCHAR );
                    }
                    if (this.isP2ServerMaxValid()) {
                        updateSingleAttributes.setDouble( 7, this.getP2ServerMax() );
                    } else {
                        updateSingleAttributes.setNull( 7, java.sql.Types.DOUBLE );
                    }
                    if (this.isP2StarServerMaxValid()) {
                        updateSingleAttributes.setDouble( 8, this.getP2StarServerMax() );
                    } else {
                        updateSingleAttributes.setNull( 8, java.sql.Types.DOUBLE );
                    }
                    // Parameter 9 is the row id matched by the update's ID condition.
                    updateSingleAttributes.setLong( 9, m_dbId );
                    if (accessor.executeUpdate( updateSingleAttributes ) != 1) {
                        m_tresosDB.queueError( lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE( "Failed to update row " + m_dbId + " of DIA2_DiagnosticCommonElement" ) );
                        return;
                    }
                } catch (TresosDBException e) {
                    m_tresosDB.queueError( lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                    return;
                }
            }
            // Commit only an own transaction; a caller's transaction is left for the caller to
            // finish.
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError( lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
        } finally {
            // If an own transaction is still open here, the commit was never reached because of an
            // early return or exception, and all changes from this call are rolled back.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * Removes the package link, custom attributes and row, then detaches the object so it can no
     * longer write through.
     */
    public void dbDelete() throws TresosDBException {
        if (!this.dbIsPersistent()) return;
        // Unsetting the package link runs first, as the check below it shows.
        this.unsetAllARPackage();
        // Unsetting the parent may already have deleted this entity.
        if (!this.dbIsPersistent()) return;
        // Custom attributes are deleted before the row, outside the transaction opened below.
        this.dbDeleteCustomAttributes();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement( "DiagnosticSession_removeSingleAttributes" );
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement( "DiagnosticSession_removeSingleAttributes", accessor.deleteRowById( "DIA2_DiagnosticCommonElement", "ID" ) );
                }
                removeSingleAttributes.setLong( 1, m_dbId );
                // Deletes the single row with this id; a failure is queued, not thrown.
                accessor.executeUpdate( removeSingleAttributes );
            } catch (TresosDBException e) {
                m_tresosDB.queueError( lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
            }
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError( lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
        } finally {
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
        // Cache removal and the reset to no database and id -1 run after the transaction block
        // whatever its outcome, so later setters no longer write through.
        accessor.getPersistentEntityCache().removeEntity( this );
        m_tresosDB = null;
        m_dbId = -1;
    }

    /**
     * Every instance uses the same factory singleton, which also supplies the discriminator and
     * the model type for custom attributes.
     */
    public ITresosDBFactory dbGetFactory() {
        return lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory.getInstance();
    }

    /**
     * Raw id value; it means something only while bit 0x0001 of m_validMask is set, and it reads 0
     * before any set.
     */
    protected long m_id;

    /**
     * Storing a value marks it valid, and dbSave writes it to the row when the entity is
     * persistent.
     */
    public synchronized void setId(final long id) throws TresosDBException {
        m_id = id;
        m_validMask |= 0x0001;
        this.dbSave();
    }

    /**
     * Returns the stored value even when invalid; getValidId is the checked form.
     */
    public synchronized long getId() {
        return m_id;
    }

    /**
     * Throws instead of returning a value whose validity bit is cleared.
     */
    public synchronized long getValidId() throws TresosDBException {
        if (!this.isIdValid()) {
            throw this.newInvalidQueryException( "Id" );
        }
        return this.getId();
    }

    public synchronized boolean isIdValid() {
        return ((m_validMask & 0x0001) == 0x0001);
    }

    /**
     * Every attribute of this class reports itself as optional.
     */
    public synchronized boolean isIdOptional() {
        return true;
    }

    /**
     * Clears only the validity bit; m_id keeps its old value but is written as NULL on the next
     * save.
     */
    public synchronized void setIdInvalid() throws TresosDBException {
        m_validMask &= ~0x0001;
        this.dbSave();
    }

    /**
     * Null means invalid; no mask bit is used for this attribute.
     */
    protected lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.DiagnosticJumpToBootLoaderEnum m_jumpToBootLoader;

    public synchronized void setJumpToBootLoader(final lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.DiagnosticJumpToBootLoaderEnum jumpToBootLoader) throws TresosDBException {
        m_jumpToBootLoader = jumpToBootLoader;
        this.dbSave();
    }

    public synchronized lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.DiagnosticJumpToBootLoaderEnum getJumpToBootLoader() {
        return m_jumpToBootLoader;
    }

    public synchronized lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.DiagnosticJumpToBootLoaderEnum getValidJumpToBootLoader() throws TresosDBException {
        if (!this.isJumpToBootLoaderValid()) {
            throw this.newInvalidQueryException( "JumpToBootLoader" );
        }
        return this.getJumpToBootLoader();
    }

    /**
     * Validity is whether the enum value is non-null.
     */
    public synchronized boolean isJumpToBootLoaderValid() {
        return (m_jumpToBootLoader != null);
    }

    public synchronized boolean isJumpToBootLoaderOptional() {
        return true;
    }

    /**
     * Setting null is what marks this attribute invalid.
     */
    public synchronized void setJumpToBootLoaderInvalid() throws TresosDBException {
        m_jumpToBootLoader = null;
        this.dbSave();
    }

    /**
     * Raw value, meaningful only while bit 0x0002 is set.
     */
    protected double m_p2ServerMax;

    /**
     * Any double, including 0.0, marks the attribute valid; only setP2ServerMaxInvalid clears it.
     */
    public synchronized void setP2ServerMax(final double p2ServerMax) throws TresosDBException {
        m_p2ServerMax = p2ServerMax;
        m_validMask |= 0x0002;
        this.dbSave();
    }

    public synchronized double getP2ServerMax() {
        return m_p2ServerMax;
    }

    /**
     * Throws when bit 0x0002 is clear rather than returning the default 0.0.
     */
    public synchronized double getValidP2ServerMax() throws TresosDBException {
        if (!this.isP2ServerMaxValid()) {
            throw this.newInvalidQueryException( "P2ServerMax" );
        }
        return this.getP2ServerMax();
    }

    public synchronized boolean isP2ServerMaxValid() {
        return ((m_validMask & 0x0002) == 0x0002);
    }

    public synchronized boolean isP2ServerMaxOptional() {
        return true;
    }

    public synchronized void setP2ServerMaxInvalid() throws TresosDBException {
        m_validMask &= ~0x0002;
        this.dbSave();
    }

    /**
     * Raw value, meaningful only while bit 0x0004 is set.
     */
    protected double m_p2StarServerMax;

    /**
     * Sets bit 0x0004 and writes through; the other validity bits stay unchanged.
     */
    public synchronized void setP2StarServerMax(final double p2StarServerMax) throws TresosDBException {
        m_p2StarServerMax = p2StarServerMax;
        m_validMask |= 0x0004;
        this.dbSave();
    }

    public synchronized double getP2StarServerMax() {
        return m_p2StarServerMax;
    }

    public synchronized double getValidP2StarServerMax() throws TresosDBException {
        if (!this.isP2StarServerMaxValid()) {
            throw this.newInvalidQueryException( "P2StarServerMax" );
        }
        return this.getP2StarServerMax();
    }

    public synchronized boolean isP2StarServerMaxValid() {
        return ((m_validMask & 0x0004) == 0x0004);
    }

    public synchronized boolean isP2StarServerMaxOptional() {
        return true;
    }

    /**
     * Clears bit 0x0004; the next save writes SQL NULL for this column.
     */
    public synchronized void setP2StarServerMaxInvalid() throws TresosDBException {
        m_validMask &= ~0x0004;
        this.dbSave();
    }

    /**
     * Lists the two types accepted as a parent, although modelGetParent below only reads the
     * package link.
     */
    public static List<Class<? extends IEntity> > getParentTypes() {
        return (java.util.Arrays.asList( new Class[] { lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage.class, lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR.class } ));
    }

    /**
     * The parent is the package link alone; null means the session is not placed in any package.
     */
    public IClassEntity modelGetParent() {
        IClassEntity parent;
        parent = (IClassEntity) this.getARPackage();
        if (parent != null) {
            return (parent);
        } else {
            return null;
        }
    }

    public boolean modelHasParent() {
        return (this.modelGetParent() != null);
    }

    /**
     * Creates a fresh unsaved session with a new UUID and no short name, for generic copy or
     * creation code.
     */
    public IClassEntity newInstance() {
        return new DiagnosticSession();
    }

    /**
     * Always returns null, whatever entity is passed.
     */
    public String modelGetName(final IClassEntity entity) {
        return null;
    }

    /**
     * This type has no child roles: the child lists are always empty and every per-name child
     * query throws.
     */
    public boolean modelAcceptsChilds() {
        return false;
    }

    public List<String> modelGetChildNames() {
        return Collections.emptyList();
    }

    public List<IClassEntity> modelGetChilds() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        return (results);
    }

    public List<IClassEntity> modelGetChilds(final String name) {
        return (new LinkedList<IClassEntity>());
    }

    /**
     * With no cases, every name falls through to the default branch and throws the unchecked
     * TresosDBException.
     */
    public void modelAddChild(final String name, final IClassEntity child) {
        switch (name) {
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
        }
    }

    public void modelRemoveChild(final String name, final IClassEntity child) {
        switch (name) {
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
        }
    }

    public boolean modelIsSingleValueChild(final String name) {
        switch (name) {
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
        }
    }

    public boolean modelIsChildAtpSplitable(final String name) {
        switch (name) {
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
        }
    }

    public boolean modelIsChildOrdered(final String name) {
        switch (name) {
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
        }
    }

    public Class<?> modelGetChildType(final String name) {
        switch (name) {
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
        }
    }

    /**
     * This type has no association references; the per-name reference methods throw for any name.
     */
    public List<String> modelGetReferenceNames() {
        return Collections.emptyList();
    }

    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        return (results);
    }

    /**
     * Throws for every name, since no reference names exist.
     */
    public List<IClassEntity> modelGetReferences(final String name) {
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference" );
    }

    public boolean modelIsReferenceAtpSplitable(final String name) {
        switch (name) {
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
        }
    }

    public boolean modelIsReferenceAutosarOrig(final String name) {
        switch (name) {
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
        }
    }

    public boolean modelIsReferenceOrdered(final String name) {
        switch (name) {
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
        }
    }

    public void modelAddReference(final String name, final IClassEntity ref) {
        switch (name) {
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
        }
    }

    public void modelRemoveReference(final String name, final IClassEntity ref) {
        switch (name) {
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
        }
    }

    public boolean modelIsSingleValueReference(final String name) {
        switch (name) {
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
        }
    }

    public Class<?> modelGetReferenceType(final String name) {
        switch (name) {
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
        }
    }

    /**
     * Lazily built, read-only list of the model attribute names, shared by all instances.
     */
    private static List<String> s_modelAttributeNames = null;

    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            // Model names use id where the database column is id_; the generic accessors below use
            // these model names.
            List<String> modelAttributeNames = java.util.Arrays.asList( new String[] { "category", "uuid", "shortName", "id", "jumpToBootLoader", "p2ServerMax", "p2StarServerMax" } );
            s_modelAttributeNames = Collections.unmodifiableList( modelAttributeNames );
        }
        return s_modelAttributeNames;
    }

    /**
     * Returns an empty list for an invalid attribute and a one-element list for a valid one;
     * primitives come back boxed.
     */
    public List<Object> modelGetAttribute(final String name) {
        List<Object> results = new LinkedList<Object>();
        switch (name) {
        case "category":
            if (this.isCategoryValid()) {
                results.add( this.getCategory() );
            }
            break;
        case "uuid":
            if (this.isUuidValid()) {
                results.add( this.getUuid() );
            }
            break;
        case "shortName":
            if (this.isShortNameValid()) {
                results.add( this.getShortName() );
            }
            break;
        case "id":
            if (this.isIdValid()) {
                results.add( this.getId() );
            }
            break;
        case "jumpToBootLoader":
            if (this.isJumpToBootLoaderValid()) {
                results.add( this.getJumpToBootLoader() );
            }
            break;
        case "p2ServerMax":
            if (this.isP2ServerMaxValid()) {
                results.add( this.getP2ServerMax() );
            }
            break;
        case "p2StarServerMax":
            if (this.isP2StarServerMaxValid()) {
                results.add( this.getP2StarServerMax() );
            }
            break;
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
        }
        return (results);
    }

    /**
     * Valid values only, in fixed attribute order, with no names attached: if id is invalid,
     * jumpToBootLoader takes the slot id would have had, so positions do not identify attributes.
     */
    public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<Object>();
        if (this.isCategoryValid()) {
            results.add( this.getCategory() );
        }
        if (this.isUuidValid()) {
            results.add( this.getUuid() );
        }
        if (this.isShortNameValid()) {
            results.add( this.getShortName() );
        }
        if (this.isIdValid()) {
            results.add( this.getId() );
        }
        if (this.isJumpToBootLoaderValid()) {
            results.add( this.getJumpToBootLoader() );
        }
        if (this.isP2ServerMaxValid()) {
            results.add( this.getP2ServerMax() );
        }
        if (this.isP2StarServerMaxValid()) {
            results.add( this.getP2StarServerMax() );
        }
        return (results);
    }

    /**
     * Casts value to the attribute's type and calls the matching setter, which writes through when
     * persistent. A value of the wrong type throws ClassCastException.
     */
    public void modelAddAttribute(final String name, final Object value) {
        switch (name) {
        case "category":
            this.setCategory( (String) value );
            break;
        case "uuid":
            this.setUuid( (String) value );
            break;
        case "shortName":
            this.setShortName( (String) value );
            break;
        case "id":
            // Needs a Long: an Integer throws ClassCastException, and null throws
            // NullPointerException when unboxed; the Double casts below behave the same way.
            this.setId( (Long) value );
            break;
        case "jumpToBootLoader":
            this.setJumpToBootLoader( (lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.DiagnosticJumpToBootLoaderEnum) value );
            break;
        case "p2ServerMax":
            this.setP2ServerMax( (Double) value );
            break;
        case "p2StarServerMax":
            this.setP2StarServerMax( (Double) value );
            break;
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
        }
    }

    /**
     * The value argument is ignored; each case just marks that single-valued attribute invalid.
     */
    public void modelRemoveAttribute(final String name, final Object value) {
        switch (name) {
        case "category":
            this.setCategoryInvalid();
            break;
        case "uuid":
            this.setUuidInvalid();
            break;
        case "shortName":
            this.setShortNameInvalid();
            break;
        case "id":
            this.setIdInvalid();
            break;
        case "jumpToBootLoader":
            this.setJumpToBootLoaderInvalid();
            break;
        case "p2ServerMax":
            this.setP2ServerMaxInvalid();
            break;
        case "p2StarServerMax":
            this.setP2StarServerMaxInvalid();
            break;
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
        }
    }

    /**
     * All seven attributes are single-valued; any other name throws.
     */
    public boolean modelIsSingleValueAttribute(final String name) {
        switch (name) {
        case "category":
            return true;
        case "uuid":
            return true;
        case "shortName":
            return true;
        case "id":
            return true;
        case "jumpToBootLoader":
            return true;
        case "p2ServerMax":
            return true;
        case "p2StarServerMax":
            return true;
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
        }
    }

    /**
     * id and the two maximum values report primitive types, although modelAddAttribute expects
     * them boxed as Long or Double.
     */
    public Class<?> modelGetAttributeType(final String name) {
        switch (name) {
        case "category":
            return String.class;
        case "uuid":
            return String.class;
        case "shortName":
            return String.class;
        case "id":
            return long.class;
        case "jumpToBootLoader":
            return lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.DiagnosticJumpToBootLoaderEnum.class;
        case "p2ServerMax":
            return double.class;
        case "p2StarServerMax":
            return double.class;
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
        }
    }

    /**
     * Only an AbstractVerifier can check this type: it runs the superclass checks first, then the
     * session-specific ones. A null or other verifier only adds a status entry, and nothing at all
     * when status is null.
     */
    @Override
    public void verify(IVerifier verifier, final boolean recursive, final APIOperationStatus status) {
        if (verifier instanceof lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier) {
            super.verify( verifier, recursive, status );
            ((lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier) verifier).verifyDiagnosticSession(this, status);
        } else if (verifier == null) {
            if (status != null) {
                status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.MISSING_VERIFIER( "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.DiagnosticSession" ));
            }
        } else {
            if (status != null) {
                status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER( verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.DiagnosticSession"));
            }
        }
    }

    /**
     * Custom attribute definitions are looked up by the factory's model type and the fixed entity
     * name DiagnosticSession.
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity( this.dbGetFactory().getModelType(), "DiagnosticSession" );
    }

    /**
     * Same lookup as above, narrowed to one attribute name.
     */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition( this.dbGetFactory().getModelType(), "DiagnosticSession", attributeName );
    }
}
