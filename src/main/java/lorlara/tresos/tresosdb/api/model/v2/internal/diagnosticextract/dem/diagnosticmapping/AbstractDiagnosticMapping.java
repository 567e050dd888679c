/*
 * Stores diagnostic mappings as rows of the DIA2_DiagnosticCommonElement table and lazily loads
 * their two optional references to CpSoftwareCluster entities, the provider and the requester. The
 * static loaders run a prepared query while holding the accessor lock, create each row's concrete
 * class by reflection from the factory discriminator, and reuse any instance already held in the
 * PersistentEntityCache. Each reference is kept in a field plus a flag that records whether its
 * foreign-key column has been written. Getters and setters first run a bulk load that fills the
 * reference for every cached mapping of the type at once and marks it loaded in the cache.
 * Deletion clears both references and the parent package, removes the row inside a transaction,
 * then detaches the entity from the cache.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticmapping;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticMasterToSlaveEventMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.CpSoftwareCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareCluster;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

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
 * Abstract base for the concrete mapping classes, which the loaders pick by discriminator and
 * build through their (TresosDB, long) or (TresosDB, long, ResultSet, List) constructors; it adds
 * the provider and requester software-cluster references to the common element it extends.
 */
@SuppressWarnings("javadoc")
public abstract class AbstractDiagnosticMapping
    extends AbstractDiagnosticCommonElement
    implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticMapping, IConstants,
    IModelElementNames
{

    /**
     * Returns early when the entity is already bound to this database, so the base class logic
     * runs only when the database really changes.
     */
    @Override
    public void dbSetTresosDB( TresosDB tresosDB )
    {
        if ( m_tresosDB == tresosDB )
            return;
        super.dbSetTresosDB( tresosDB );
    }

    /**
     * Loads every row of the table that resolves to a mapping type; the select is registered with
     * the accessor under a fixed name, so it is built on the first call and reused afterwards. No
     * attribute list is passed, so each new entity is built with the (TresosDB, long) constructor.
     */
    @SuppressWarnings({ "cast", "unchecked" })
    public static LinkedHashSet<IDiagnosticMapping> dbClassLoadAbstractDiagnosticMapping(
            TresosDB tresosDB, boolean recurse ) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor
            .getPreparedStatement( "AbstractDiagnosticMapping_selectIds" );
        // The accessor returns null for a name it has not seen yet, which is the only case in
        // which the statement is created.
        if ( selectIds == null )
        {
            selectIds = accessor.createPreparedStatement(
                "AbstractDiagnosticMapping_selectIds", accessor.createSelectIds(
                    "DIA2_DiagnosticCommonElement",
                    "ID", "DiagnosticCommonElement_Type",
                    null ) );
        }
        // The cast is redundant because the delegate already returns this set type; the unchecked
        // and cast warnings are suppressed on the method for it.
        return (LinkedHashSet<IDiagnosticMapping>) dbClassLoadAbstractDiagnosticMapping(
            tresosDB, selectIds, null, recurse );
    }

    /**
     * Loads one mapping by row id and returns null when no row matches, when the row's
     * discriminator is not a mapping type, or when binding or querying fails. Unlike the bulk
     * loader, it builds its select through createPreparedStatement on every call.
     */
    public static IDiagnosticMapping dbClassLoadAbstractDiagnosticMapping(
            TresosDB tresosDB, long id, boolean recurse ) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById =
            accessor.createPreparedStatement(
                "AbstractDiagnosticMapping_selectClassById", accessor.createSelectRowById(
                    "DIA2_DiagnosticCommonElement",
                    "ID", "DiagnosticCommonElement_Type",
                    null ) );
        try
        {
            // The select takes the id as its only parameter, at index 1.
            selectClassById.setLong( 1, id );
        }
        catch ( SQLException e )
        {
            // A binding failure is queued as FAILED_SELECT instead of thrown, so the caller sees
            // null.
            tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(
                e.getMessage() ) );
            return null;
        }
        @SuppressWarnings({ "cast", "unchecked" })
        LinkedHashSet<IDiagnosticMapping> loadedClasses =
            (LinkedHashSet<IDiagnosticMapping>) dbClassLoadAbstractDiagnosticMapping(
                tresosDB, selectClassById, null, recurse );
        // Only the first entity in insertion order is returned, and an empty set gives null.
        return ( loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses
            .iterator().next() : null );
    }

    /**
     * Convenience overload that does not collect referring ids.
     */
    public static LinkedHashSet<IDiagnosticMapping> dbClassLoadAbstractDiagnosticMapping(
            TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
            boolean recurse ) {
        return dbClassLoadAbstractDiagnosticMapping( tresosDB, statement, attributes, recurse,
            null );
    }

    /**
     * Core loader that turns each result row into a mapping while the accessor lock is held. When
     * referingIds is given, the last column of every row is read as a long and paired with the
     * entity built from that row. The ownership loaders use this to learn which mapping points at
     * each loaded entity. For example, with 6 columns the pair gets getLong(6).
     */
    public static LinkedHashSet<IDiagnosticMapping> dbClassLoadAbstractDiagnosticMapping(
            TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
            boolean recurse, List<Pair<Long, IDiagnosticMapping>> referingIds ) {
        LinkedHashSet<IDiagnosticMapping> classes = new LinkedHashSet<IDiagnosticMapping>();
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized ( accessor )
            {
                ResultSet result = null;
                try
                {
                    // Query failures are queued as FAILED_SELECT and an empty set is returned, so
                    // callers must check the error queue to tell an error from no rows.
                    result = accessor.executeQuery( statement );
                }
                catch ( TresosDBException e )
                {
                    tresosDB.queueError( TresosDBOperationStatus
                        .FAILED_SELECT( e.getMessage() ) );
                    return classes;
                }
                // A null result set is treated as no rows.
                if ( result == null )
                    return classes;
                // The column count is read only when referring ids are wanted; the -1 is never
                // used because the pair is built only in that case.
                int columns = ( referingIds != null ? result.getMetaData()
                    .getColumnCount() : -1 );
                while ( result.next() )
                {
                    IDiagnosticMapping o =
                        dbClassLoadCreateClassAbstractDiagnosticMapping(
                            tresosDB, result, attributes );
                    // Rows whose discriminator names no mapping type, or whose lookup failed, give
                    // null and are skipped, so the set can hold fewer entries than there were
                    // rows.
                    if ( o == null )
                        continue;
                    // Two rows can resolve to the same cached instance; the set keeps it once at
                    // its first position, while referingIds still gets one pair per row.
                    classes.add( o );
                    if ( referingIds != null )
                        referingIds.add( new Pair<Long, IDiagnosticMapping>(
                            new Long( result.getLong( columns ) ), o ) );
                }
                result.close();
            }
            // Referenced entities are loaded after the result set is closed and the synchronized
            // block has ended. A TresosDBException thrown here is not caught by the SQLException
            // handler below and reaches the caller.
            if ( recurse )
                for ( IDiagnosticMapping o : classes )
                {
                    ( (IPersistentEntity) o ).dbLoadReferenced();
                }
        }
        catch ( SQLException e )
        {
            // SQL errors while reading rows are queued, and the caller gets the entities built
            // before the failure.
            tresosDB.queueError( TresosDBOperationStatus
                .FAILED_SELECT( e.getMessage() ) );
        }
        return classes;
    }

    /**
     * Same as the set loader, but the result is keyed by short name.
     */
    public static LinkedHashMap<String, IDiagnosticMapping> dbClassLoadIdentifiableAbstractDiagnosticMapping(
            TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
            boolean recurse ) {
        return dbClassLoadIdentifiableAbstractDiagnosticMapping( tresosDB, statement,
            attributes, recurse, null );
    }

    /**
     * Identifiable variant of the core loader. It shares the referring-id handling of the set
     * version and differs only in keying entities by short name.
     */
    public static LinkedHashMap<String, IDiagnosticMapping> dbClassLoadIdentifiableAbstractDiagnosticMapping(
            TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
            boolean recurse, List<Pair<Long, IDiagnosticMapping>> referingIds ) {
        LinkedHashMap<String, IDiagnosticMapping> classes =
            new LinkedHashMap<String, IDiagnosticMapping>();
        try
        {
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
                    tresosDB.queueError( TresosDBOperationStatus
                        .FAILED_SELECT( e.getMessage() ) );
                    return classes;
                }
                if ( result == null )
                    return classes;
                int columns = ( referingIds != null ? result.getMetaData()
                    .getColumnCount() : -1 );
                while ( result.next() )
                {
                    IDiagnosticMapping o =
                        dbClassLoadCreateClassAbstractDiagnosticMapping(
                            tresosDB, result, attributes );
                    if ( o == null )
                        continue;
                    // With duplicate short names a later row replaces the earlier entry while
                    // keeping its original map position. For example, rows A and B both named X
                    // leave B under X, but referingIds still holds pairs for both.
                    classes.put( o.getShortName(), o );
                    if ( referingIds != null )
                        referingIds.add( new Pair<Long, IDiagnosticMapping>(
                            new Long( result.getLong( columns ) ), o ) );
                }
                result.close();
            }
            if ( recurse )
                for ( IDiagnosticMapping o : classes.values() )
                {
                    ( (IPersistentEntity) o ).dbLoadReferenced();
                }
        }
        catch ( SQLException e )
        {
            tresosDB.queueError( TresosDBOperationStatus
                .FAILED_SELECT( e.getMessage() ) );
        }
        return classes;
    }

    /**
     * Builds or fetches the entity for the current row: column 1 is the row id and column 2 the
     * discriminator that the factory maps to a class. It returns null when the class is unknown or
     * does not implement IDiagnosticMapping.
     */
    @SuppressWarnings({ "cast", "unchecked" })
    private static IDiagnosticMapping dbClassLoadCreateClassAbstractDiagnosticMapping(
            TresosDB tresosDB, ResultSet result, List<String> attributes )
        throws TresosDBException
    {
        try
        {
            long id = result.getLong( 1 );
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString( 2 );
            Class<?> type = tresosDB.getFactory().getClass( discriminator );
            if ( type == null || !IDiagnosticMapping.class.isAssignableFrom( type ) )
                return null;
            // The cache is keyed by AbstractDiagnosticCommonElement.class and the id, so a mapping
            // already loaded through any query is returned as the same instance and no new object
            // is built.
            IDiagnosticMapping o =
                (IDiagnosticMapping) accessor.getPersistentEntityCache().getEntity(
                    AbstractDiagnosticCommonElement.class, id );
            if ( o == null )
            {
                try
                {
                    // Without an attribute list only the id is given to the new entity; with one,
                    // the four-argument constructor also receives the current row and the names of
                    // the attribute columns it carries.
                    if ( attributes == null )
                    {
                        Constructor<?> c =
                            type.getConstructor( TresosDB.class, Long.TYPE );
                        o = (IDiagnosticMapping) c.newInstance( tresosDB, id );
                    }
                    else
                    {
                        Constructor<?> c =
                            type.getConstructor( TresosDB.class, Long.TYPE,
                                ResultSet.class, List.class );
                        o =
                            (IDiagnosticMapping) c.newInstance( tresosDB, id, result,
                                attributes );
                    }
                    // Registering the new instance makes later loads of the same id reuse it
                    // instead of building a second object.
                    accessor.getPersistentEntityCache().addEntity( (IPersistentEntity) o );
                }
                catch ( Exception e )
                {
                    // Reflection failures such as a missing constructor or an exception inside it
                    // are rethrown unchecked, with the class name, rather than queued.
                    throw new IllegalStateException( "Cannot access class " +
                        type.getName() + ": " + e.getMessage(), e );
                }
            }
            return o;
        }
        catch ( SQLException e )
        {
            // A failure reading the id or discriminator is queued and the row is skipped by the
            // caller.
            tresosDB.queueError( TresosDBOperationStatus
                .FAILED_SELECT( e.getMessage() ) );
            return null;
        }
    }

    /**
     * Loads the parent package and both software-cluster references; passing false lets each
     * loader return at once if its bulk load was already done for this type.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
        dbLoadARPackage( false );
        dbLoadProviderSoftwareCluster( false );
        dbLoadRequesterSoftwareCluster( false );
    }

    /**
     * Deleting a non-persistent entity is a no-op. References are cleared before the parent, so
     * their foreign-key columns are nulled while the row still exists.
     */
    @Override
    public void dbDelete() throws TresosDBException
    {
        if ( !dbIsPersistent() )
            return;
        // Both unsets go through the public setters, which write NULL to the column only if it had
        // been written.
        unsetAllProviderSoftwareCluster();
        unsetAllRequesterSoftwareCluster();
        unsetAllARPackage();

        // Unsetting the parent may already have deleted this entity.
        if ( !dbIsPersistent() )
            return;
        // Custom attributes are removed before the row itself.
        dbDeleteCustomAttributes();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            // A transaction is opened only if none is active, so inside a caller's transaction the
            // delete becomes part of it and is committed by the caller.
            if ( !hasTransaction )
                accessor.beginTransaction();
            try
            {
                PreparedStatement removeSingleAttributes =
                    accessor
                        .getPreparedStatement( "AbstractDiagnosticMapping_removeSingleAttributes" );
                if ( removeSingleAttributes == null )
                {
                    removeSingleAttributes =
                        accessor.createPreparedStatement(
                            "AbstractDiagnosticMapping_removeSingleAttributes",
                            accessor.deleteRowById( "DIA2_DiagnosticCommonElement",
                                "ID" ) );
                }
                // The delete statement's single parameter is this entity's row id.
                removeSingleAttributes.setLong( 1, m_dbId );
                accessor.executeUpdate( removeSingleAttributes );
            }
            catch ( TresosDBException e )
            {
                // A failed delete is queued as FAILED_UPDATE, and the transaction started here is
                // still committed.
                m_tresosDB.queueError( TresosDBOperationStatus
                    .FAILED_UPDATE( e.getMessage() ) );
            }
            if ( !hasTransaction )
                accessor.commitTransaction();
        }
        catch ( SQLException e )
        {
            m_tresosDB
                .queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
        }
        finally
        {
            // Rolls back only a transaction this method began that is still open, which happens
            // when commit or an earlier step threw.
            if ( !hasTransaction && accessor.hasTransaction() )
                accessor.rollbackTransaction();
        }
        // The entity is detached from the cache and its database and id are cleared on every path
        // that reaches this point, including after queued errors.
        accessor.getPersistentEntityCache().removeEntity( this );
        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory()
    {
        // All instances share the factory singleton.
        return TresosDBFactory.getInstance();
    }

    /**
     * In-memory provider reference; it stays null until loaded or set, and the bulk load may
     * overwrite it for instances other than this.
     */
    private ICpSoftwareCluster m_providerSoftwareCluster = null;

    private ICpSoftwareCluster m_requesterSoftwareCluster = null;

    /**
     * Protected entry point that delegates to the public setter, so the load, the database check
     * and the column update still run.
     */
    protected void setProviderSoftwareCluster_(
            ICpSoftwareCluster providerSoftwareCluster )
    {
        setProviderSoftwareCluster( providerSoftwareCluster );
    }

    /**
     * Same as the public getter, but the result is cast to the concrete class, which assumes the
     * stored reference is a CpSoftwareCluster.
     */
    protected CpSoftwareCluster getProviderSoftwareCluster_()
    {
        dbLoadProviderSoftwareCluster( false );
        checkProviderSoftwareCluster();
        return (CpSoftwareCluster) m_providerSoftwareCluster;
    }

    /**
     * The reference is loaded first so the comparison below sees the persisted value and not an
     * unloaded null. Setting the current value is a no-op. Otherwise the old column value is
     * cleared before the new reference is written, and passing null only clears it.
     */
    @Override
    public void setProviderSoftwareCluster( ICpSoftwareCluster providerSoftwareCluster )
        throws TresosDBException
    {
        dbLoadProviderSoftwareCluster( false );
        if ( m_providerSoftwareCluster == providerSoftwareCluster )
            return;
        checkSetProviderSoftwareCluster( providerSoftwareCluster );
        if ( m_providerSoftwareCluster != null )
            this.dbUnsetProviderSoftwareCluster( m_providerSoftwareCluster );
        m_providerSoftwareCluster = providerSoftwareCluster;
        if ( m_providerSoftwareCluster != null )
            this.dbSetProviderSoftwareCluster( m_providerSoftwareCluster );
    }

    /**
     * Null is always accepted. A reference is rejected only when both entities are bound to a
     * database and those databases differ, so a reference to a detached cluster passes this check.
     */
    private void checkSetProviderSoftwareCluster(
            ICpSoftwareCluster providerSoftwareCluster ) throws TresosDBException
    {
        if ( providerSoftwareCluster == null )
            return;
        if ( dbGetTresosDB() != null && providerSoftwareCluster.dbGetTresosDB() != null &&
            dbGetTresosDB() != providerSoftwareCluster.dbGetTresosDB() )
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER,
                "Cannot add reference to entity in another TresosDB" );
    }

    /**
     * Used by dbDelete to clear the reference through the normal setter path.
     */
    protected void unsetAllProviderSoftwareCluster() throws TresosDBException
    {
        setProviderSoftwareCluster( null );
    }

    /**
     * The load and check run before the field is read, so a cluster that has stopped being
     * persistent is returned as null after being cleared.
     */
    @Override
    public ICpSoftwareCluster getProviderSoftwareCluster() throws TresosDBException
    {
        dbLoadProviderSoftwareCluster( false );
        checkProviderSoftwareCluster();
        return m_providerSoftwareCluster;
    }

    /**
     * Throws an invalid-query exception instead of returning null when no provider cluster is set.
     */
    @Override
    public ICpSoftwareCluster getValidProviderSoftwareCluster() throws TresosDBException
    {
        if ( !isProviderSoftwareClusterValid() )
            throw newInvalidQueryException( "ProviderSoftwareCluster" );
        return getProviderSoftwareCluster();
    }

    /**
     * Valid means a reference is present after loading and after stale references have been
     * dropped.
     */
    @Override
    public boolean isProviderSoftwareClusterValid() throws TresosDBException
    {
        dbLoadProviderSoftwareCluster( false );
        checkProviderSoftwareCluster();
        return m_providerSoftwareCluster != null;
    }

    @Override
    public boolean isProviderSoftwareClusterOptional()
    {
        // The provider reference may be absent.
        return true;
    }

    /**
     * Runs only for a persistent mapping. A referenced cluster that is no longer persistent is
     * cleared through the setter, which also writes NULL to the column.
     */
    private void checkProviderSoftwareCluster() throws TresosDBException
    {
        if ( !dbIsPersistent() )
            return;
        if ( m_providerSoftwareCluster != null )
            if ( !m_providerSoftwareCluster.dbIsPersistent() )
                setProviderSoftwareCluster( null );
    }

    /**
     * Writes the column with the DB_SAVE_BOTH mode; the mode does not affect the statement built
     * below.
     */
    private void dbSetProviderSoftwareCluster( ICpSoftwareCluster providerSoftwareCluster )
        throws TresosDBException
    {
        dbSetProviderSoftwareCluster( providerSoftwareCluster, DB_SAVE_BOTH );
    }

    /**
     * True once the foreign-key column holds the current reference's id. It stops the value from
     * being written again and is reset by the unset step.
     */
    private boolean m_dbIsSetProviderSoftwareCluster = false;

    /**
     * Does nothing for a non-persistent mapping, which keeps the reference only in memory until
     * dbSaveProviderSoftwareCluster writes it. A non-persistent target is thrown as CODE_STATE
     * rather than queued, and this check comes before the already-written test.
     */
    private void dbSetProviderSoftwareCluster(
        ICpSoftwareCluster providerSoftwareCluster, int ref ) throws TresosDBException
    {
        if ( !dbIsPersistent() )
            return;
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized ( accessor )
        {
            if ( !providerSoftwareCluster.dbIsPersistent() )
                throw new TresosDBException(
                    TresosDBException.CODE_STATE,
                    TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                        "AbstractDiagnosticMapping", "providerSoftwareCluster",
                        getNearestIdentifiableAsPath(), "ICpSoftwareCluster" ) );
            if ( m_dbIsSetProviderSoftwareCluster )
                return;
            long otherId = providerSoftwareCluster.dbGetId();
            PreparedStatement query =
                accessor
                    .getPreparedStatement( "AbstractDiagnosticMapping_dbSetProviderSoftwareCluster" );
            try
            {
                if ( query == null )
                    query = accessor
                        .createPreparedStatement(
                            "AbstractDiagnosticMapping_dbSetProviderSoftwareCluster",
                            accessor.createUpdateRow( "DIA2_DiagnosticCommonElement",
                                "ID", null,
                                new String[] { "DiagnosticMapping_ProviderSoftwareCluster_ID" } ) );
                // Parameter 1 is the new column value and parameter 2 the row id of this mapping.
                query.setLong( 1, otherId );
                query.setLong( 2, m_dbId );
                dbExecuteUpdate( query );
                // The flag is set only after the update succeeds, so a queued failure leaves it
                // false and a later save tries again.
                m_dbIsSetProviderSoftwareCluster = true;
            }
            catch ( SQLException e )
            {
                m_tresosDB.queueError( TresosDBOperationStatus
                    .FAILED_UPDATE( e.getMessage() ) );
            }
            catch ( TresosDBException e )
            {
                m_tresosDB.queueError( TresosDBOperationStatus
                    .FAILED_UPDATE( e.getMessage() ) );
            }
        }
    }

    /**
     * Writes SQL NULL only when the column was written; the flag is cleared in every case. The
     * argument is not read, because the row id identifies the column to clear.
     */
    private void dbUnsetProviderSoftwareCluster(
        ICpSoftwareCluster providerSoftwareCluster )
    {
        if ( dbIsPersistent() && m_dbIsSetProviderSoftwareCluster )
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized ( accessor )
            {
                PreparedStatement query =
                    accessor
                        .getPreparedStatement( "AbstractDiagnosticMapping_dbSetProviderSoftwareCluster" );
                try
                {
                    // Reuses the update statement named for the set operation, since setting and
                    // clearing differ only in the bound value.
                    if ( query == null )
                        query =
                            accessor
                                .createPreparedStatement(
                                    "AbstractDiagnosticMapping_dbSetProviderSoftwareCluster",
                                    accessor.createUpdateRow(
                                        "DIA2_DiagnosticCommonElement",
                                        "ID", null,
                                        new String[] { "DiagnosticMapping_ProviderSoftwareCluster_ID" } ) );
                    query.setNull( 1, java.sql.Types.INTEGER );
                    query.setLong( 2, m_dbId );
                    dbExecuteUpdate( query );
                }
                catch ( SQLException e )
                {
                    m_tresosDB.queueError( TresosDBOperationStatus
                        .FAILED_UPDATE( e.getMessage() ) );
                }
                catch ( TresosDBException e )
                {
                    m_tresosDB.queueError( TresosDBOperationStatus
                        .FAILED_UPDATE( e.getMessage() ) );
                }
            }
        }
        m_dbIsSetProviderSoftwareCluster = false;
    }

    /**
     * Bulk load: one join query fetches every referenced provider cluster together with the id of
     * the mapping that refers to it, and the result is copied into the fields of all matching
     * cached mappings. The cache marker 120 for this type keeps this reference's loaded state
     * apart from the requester's marker 121. Once set, calls with recurse false return at once,
     * while recurse true always queries again.
     */
    @SuppressWarnings("javadoc")
    protected void dbLoadProviderSoftwareCluster( boolean recurse )
    {
        if ( !dbIsPersistent() )
            return;
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized ( accessor )
        {
            if ( !recurse && cache.isLoaded( dbGetType(), 120 ) )
                return;
            // These attributes are selected along with each cluster row and passed to the cluster
            // constructor.
            List<String> dbLoadAttributesProviderSoftwareCluster =
                Arrays.asList( "category",
                    "uuid",
                    "shortName",
                    "softwareClusterId" );
            PreparedStatement query =
                accessor
                    .getPreparedStatement( "AbstractDiagnosticMapping_dbLoadProviderSoftwareCluster" );
            try
            {
                if ( query == null )
                    query = accessor
                        .createPreparedStatement(
                            "AbstractDiagnosticMapping_dbLoadProviderSoftwareCluster",
                            accessor
                                .createSelectIdsFromJoin(
                                    "SYS2_CpSoftwareCluster",
                                    "ID", null,
                                    "DIA2_DiagnosticCommonElement",
                                    "ID",
                                    "DiagnosticMapping_ProviderSoftwareCluster_ID",
                                    dbLoadAttributesProviderSoftwareCluster
                                        .toArray( new String[dbLoadAttributesProviderSoftwareCluster
                                            .size()] ) ) );
                List<Pair<Long, ICpSoftwareCluster>> referencedIds = new ArrayList<Pair<Long, ICpSoftwareCluster>>();
                // Each pair holds the id of a referring mapping as its first value and the loaded
                // cluster as its second.
                CpSoftwareCluster.dbClassLoadCpSoftwareCluster( m_tresosDB, query,
                    dbLoadAttributesProviderSoftwareCluster, recurse, referencedIds );
                // This mapping's field is reset before the pairs are applied, so it stays null
                // when no row refers to it.
                m_providerSoftwareCluster = null;
                // the whole class is loaded at most once to resolve referencing mappings not yet cached
                boolean isDbClassLoadAbstractDiagnosticMapping = false;
                for ( Pair<Long, ICpSoftwareCluster> referencedId : referencedIds )
                {
                    long id = referencedId.getFirst();
                    IDiagnosticMapping other = (IDiagnosticMapping) cache.getEntity(
                        dbGetType(), id );
                    // On the first cache miss the whole mapping class is loaded once and the
                    // lookup is retried; later misses are not retried. For example, with pairs for
                    // ids 7 and 9 where only 7 is cached, one class load runs while handling 9.
                    if ( other == null && !isDbClassLoadAbstractDiagnosticMapping )
                    {
                        dbClassLoadAbstractDiagnosticMapping( m_tresosDB, false );
                        isDbClassLoadAbstractDiagnosticMapping = true;
                        other = (IDiagnosticMapping) cache.getEntity( dbGetType(), id );
                    }
                    // Ids that still do not resolve, or that resolve to another kind of entity,
                    // are skipped because instanceof is false for null.
                    if ( !( other instanceof AbstractDiagnosticMapping ) )
                        continue;
                    ( (AbstractDiagnosticMapping) other ).m_providerSoftwareCluster =
                        referencedId.getLast();
                    ( (AbstractDiagnosticMapping) other ).m_dbIsSetProviderSoftwareCluster =
                        true;
                }
                // The marker is set only after all pairs are applied; a queued select failure
                // leaves it unset, so the next call loads again.
                cache.setLoaded( dbGetType(), 120 );
            }
            catch ( TresosDBException e )
            {
                m_tresosDB.queueError( TresosDBOperationStatus
                    .FAILED_SELECT( e.getMessage() ) );
            }
        }
    }

    /**
     * Writes a reference set while this mapping was not yet persistent. If the column was already
     * written, the flag makes it a no-op.
     */
    protected void dbSaveProviderSoftwareCluster( int ref ) throws TresosDBException
    {
        if ( !dbIsPersistent() )
            return;
        if ( m_providerSoftwareCluster != null )
            dbSetProviderSoftwareCluster( m_providerSoftwareCluster, ref );
    }

    /**
     * Requester counterpart of setProviderSoftwareCluster_, delegating to the public setter.
     */
    protected void setRequesterSoftwareCluster_(
            ICpSoftwareCluster requesterSoftwareCluster )
    {
        setRequesterSoftwareCluster( requesterSoftwareCluster );
    }

    /**
     * Requester counterpart of getProviderSoftwareCluster_, casting the loaded reference to the
     * concrete class.
     */
    protected CpSoftwareCluster getRequesterSoftwareCluster_()
    {
        dbLoadRequesterSoftwareCluster( false );
        checkRequesterSoftwareCluster();
        return (CpSoftwareCluster) m_requesterSoftwareCluster;
    }

    /**
     * Same order as the provider setter: load, compare, check the database, clear the old column,
     * assign, then write the new value.
     */
    @Override
    public void setRequesterSoftwareCluster( ICpSoftwareCluster requesterSoftwareCluster )
        throws TresosDBException
    {
        dbLoadRequesterSoftwareCluster( false );
        if ( m_requesterSoftwareCluster == requesterSoftwareCluster )
            return;
        checkSetRequesterSoftwareCluster( requesterSoftwareCluster );
        if ( m_requesterSoftwareCluster != null )
            this.dbUnsetRequesterSoftwareCluster( m_requesterSoftwareCluster );
        m_requesterSoftwareCluster = requesterSoftwareCluster;
        if ( m_requesterSoftwareCluster != null )
            this.dbSetRequesterSoftwareCluster( m_requesterSoftwareCluster );
    }

    /**
     * Accepts null, and rejects only when both entities are bound to different databases.
     */
    private void checkSetRequesterSoftwareCluster(
            ICpSoftwareCluster requesterSoftwareCluster ) throws TresosDBException
    {
        if ( requesterSoftwareCluster == null )
            return;
        if ( dbGetTresosDB() != null && requesterSoftwareCluster.dbGetTresosDB() != null &&
            dbGetTresosDB() != requesterSoftwareCluster.dbGetTresosDB() )
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER,
                "Cannot add reference to entity in another TresosDB" );
    }

    protected void unsetAllRequesterSoftwareCluster() throws TresosDBException
    {
        setRequesterSoftwareCluster( null );
    }

    /**
     * Loads, drops a non-persistent target, and then returns the requester reference, which may be
     * null.
     */
    @Override
    public ICpSoftwareCluster getRequesterSoftwareCluster() throws TresosDBException
    {
        dbLoadRequesterSoftwareCluster( false );
        checkRequesterSoftwareCluster();
        return m_requesterSoftwareCluster;
    }

    /**
     * Throws an invalid-query exception when no requester cluster is set.
     */
    @Override
    public ICpSoftwareCluster getValidRequesterSoftwareCluster() throws TresosDBException
    {
        if ( !isRequesterSoftwareClusterValid() )
            throw newInvalidQueryException( "RequesterSoftwareCluster" );
        return getRequesterSoftwareCluster();
    }

    @Override
    public boolean isRequesterSoftwareClusterValid() throws TresosDBException
    {
        dbLoadRequesterSoftwareCluster( false );
        checkRequesterSoftwareCluster();
        return m_requesterSoftwareCluster != null;
    }

    @Override
    public boolean isRequesterSoftwareClusterOptional()
    {
        return true;
    }

    /**
     * For a persistent mapping, clears a requester reference whose target is no longer persistent,
     * writing NULL to its column.
     */
    private void checkRequesterSoftwareCluster() throws TresosDBException
    {
        if ( !dbIsPersistent() )
            return;
        if ( m_requesterSoftwareCluster != null )
            if ( !m_requesterSoftwareCluster.dbIsPersistent() )
                setRequesterSoftwareCluster( null );
    }

    private void dbSetRequesterSoftwareCluster( ICpSoftwareCluster requesterSoftwareCluster )
        throws TresosDBException
    {
        dbSetRequesterSoftwareCluster( requesterSoftwareCluster, DB_SAVE_BOTH );
    }

    /**
     * True once the requester column holds the current reference's id; reset by
     * dbUnsetRequesterSoftwareCluster.
     */
    private boolean m_dbIsSetRequesterSoftwareCluster = false;

    /**
     * Mirrors the provider write: skipped while this mapping is not persistent, throws for a
     * non-persistent target, and skips an already-written column. Otherwise it binds the target id
     * and this row id and sets the flag only on success.
     */
    private void dbSetRequesterSoftwareCluster(
        ICpSoftwareCluster requesterSoftwareCluster, int ref ) throws TresosDBException
    {
        if ( !dbIsPersistent() )
            return;
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized ( accessor )
        {
            if ( !requesterSoftwareCluster.dbIsPersistent() )
                throw new TresosDBException(
                    TresosDBException.CODE_STATE,
                    TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                        "AbstractDiagnosticMapping", "requesterSoftwareCluster",
                        getNearestIdentifiableAsPath(), "ICpSoftwareCluster" ) );
            if ( m_dbIsSetRequesterSoftwareCluster )
                return;
            long otherId = requesterSoftwareCluster.dbGetId();
            PreparedStatement query =
                accessor
                    .getPreparedStatement( "AbstractDiagnosticMapping_dbSetRequesterSoftwareCluster" );
            try
            {
                if ( query == null )
                    query = accessor
                        .createPreparedStatement(
                            "AbstractDiagnosticMapping_dbSetRequesterSoftwareCluster",
                            accessor.createUpdateRow( "DIA2_DiagnosticCommonElement",
                                "ID", null,
                                new String[] { "DiagnosticMapping_RequesterSoftwareCluster_ID" } ) );
                query.setLong( 1, otherId );
                query.setLong( 2, m_dbId );
                dbExecuteUpdate( query );
                m_dbIsSetRequesterSoftwareCluster = true;
            }
            catch ( SQLException e )
            {
                m_tresosDB.queueError( TresosDBOperationStatus
                    .FAILED_UPDATE( e.getMessage() ) );
            }
            catch ( TresosDBException e )
            {
                m_tresosDB.queueError( TresosDBOperationStatus
                    .FAILED_UPDATE( e.getMessage() ) );
            }
        }
    }

    /**
     * Nulls the requester column only if it was written, and always clears the flag.
     */
    private void dbUnsetRequesterSoftwareCluster(
        ICpSoftwareCluster requesterSoftwareCluster )
    {
        if ( dbIsPersistent() && m_dbIsSetRequesterSoftwareCluster )
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized ( accessor )
            {
                PreparedStatement query =
                    accessor
                        .getPreparedStatement( "AbstractDiagnosticMapping_dbSetRequesterSoftwareCluster" );
                try
                {
                    if ( query == null )
                        query =
                            accessor
                                .createPreparedStatement(
                                    "AbstractDiagnosticMapping_dbSetRequesterSoftwareCluster",
                                    accessor.createUpdateRow(
                                        "DIA2_DiagnosticCommonElement",
                                        "ID", null,
                                        new String[] { "DiagnosticMapping_RequesterSoftwareCluster_ID" } ) );
                    query.setNull( 1, java.sql.Types.INTEGER );
                    query.setLong( 2, m_dbId );
                    dbExecuteUpdate( query );
                }
                catch ( SQLException e )
                {
                    m_tresosDB.queueError( TresosDBOperationStatus
                        .FAILED_UPDATE( e.getMessage() ) );
                }
                catch ( TresosDBException e )
                {
                    m_tresosDB.queueError( TresosDBOperationStatus
                        .FAILED_UPDATE( e.getMessage() ) );
                }
            }
        }
        m_dbIsSetRequesterSoftwareCluster = false;
    }

    /**
     * Bulk-loads the requester reference for all cached mappings of this type, using cache marker
     * 121 and the same single retry through a full class load as the provider loader.
     */
    @SuppressWarnings("javadoc")
    protected void dbLoadRequesterSoftwareCluster( boolean recurse )
    {
        if ( !dbIsPersistent() )
            return;
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized ( accessor )
        {
            if ( !recurse && cache.isLoaded( dbGetType(), 121 ) )
                return;
            List<String> dbLoadAttributesRequesterSoftwareCluster =
                Arrays.asList( "category",
                    "uuid",
                    "shortName",
                    "softwareClusterId" );
            PreparedStatement query =
                accessor
                    .getPreparedStatement( "AbstractDiagnosticMapping_dbLoadRequesterSoftwareCluster" );
            try
            {
                if ( query == null )
                    query = accessor
                        .createPreparedStatement(
                            "AbstractDiagnosticMapping_dbLoadRequesterSoftwareCluster",
                            accessor
                                .createSelectIdsFromJoin(
                                    "SYS2_CpSoftwareCluster",
                                    "ID", null,
                                    "DIA2_DiagnosticCommonElement",
                                    "ID",
                                    "DiagnosticMapping_RequesterSoftwareCluster_ID",
                                    dbLoadAttributesRequesterSoftwareCluster
                                        .toArray( new String[dbLoadAttributesRequesterSoftwareCluster
                                            .size()] ) ) );
                List<Pair<Long, ICpSoftwareCluster>> referencedIds = new ArrayList<Pair<Long, ICpSoftwareCluster>>();
                CpSoftwareCluster.dbClassLoadCpSoftwareCluster( m_tresosDB, query,
                    dbLoadAttributesRequesterSoftwareCluster, recurse, referencedIds );
                // Reset first, so a mapping that no row refers to ends with a null requester.
                m_requesterSoftwareCluster = null;
                // the whole class is loaded at most once to resolve referencing mappings not yet cached
                boolean isDbClassLoadAbstractDiagnosticMapping = false;
                for ( Pair<Long, ICpSoftwareCluster> referencedId : referencedIds )
                {
                    long id = referencedId.getFirst();
                    IDiagnosticMapping other = (IDiagnosticMapping) cache.getEntity(
                        dbGetType(), id );
                    if ( other == null && !isDbClassLoadAbstractDiagnosticMapping )
                    {
                        dbClassLoadAbstractDiagnosticMapping( m_tresosDB, false );
                        isDbClassLoadAbstractDiagnosticMapping = true;
                        other = (IDiagnosticMapping) cache.getEntity( dbGetType(), id );
                    }
                    if ( !( other instanceof AbstractDiagnosticMapping ) )
                        continue;
                    ( (AbstractDiagnosticMapping) other ).m_requesterSoftwareCluster =
                        referencedId.getLast();
                    ( (AbstractDiagnosticMapping) other ).m_dbIsSetRequesterSoftwareCluster =
                        true;
                }
                // Marked loaded only after every pair is applied; on a queued failure the next
                // call queries again.
                cache.setLoaded( dbGetType(), 121 );
            }
            catch ( TresosDBException e )
            {
                m_tresosDB.queueError( TresosDBOperationStatus
                    .FAILED_SELECT( e.getMessage() ) );
            }
        }
    }

    /**
     * Writes a requester reference set before this mapping became persistent. It is a no-op when
     * the column was already written.
     */
    protected void dbSaveRequesterSoftwareCluster( int ref ) throws TresosDBException
    {
        if ( !dbIsPersistent() )
            return;
        if ( m_requesterSoftwareCluster != null )
            dbSetRequesterSoftwareCluster( m_requesterSoftwareCluster, ref );
    }

    /**
     * Lists the entity types that may contain a mapping; each call returns a new fixed-size list.
     */
    public static List<Class<? extends IEntity>> getParentTypes()
    {
        return Arrays.asList( IARPackage.class, IAUTOSAR.class,
            IDiagnosticMasterToSlaveEventMappingSet.class );

    }

    /**
     * Only the AR package is consulted, so the result is null when the mapping has no package.
     */
    @Override
    public IClassEntity modelGetParent()
    {
        IClassEntity parent = (IClassEntity) getARPackage();
        if ( parent != null )
            return parent;
        return null;
    }

    @Override
    public boolean modelHasParent()
    {
        return modelGetParent() != null;
    }

    /**
     * An AbstractVerifier runs the inherited checks and then the mapping-specific checks. A null
     * verifier adds MISSING_VERIFIER and any other verifier adds INCOMPATIBLE_VERIFIER, each only
     * when a status object is given; with a null status nothing is reported.
     */
    @Override
    public void verify( IVerifier verifier, boolean recursive, APIOperationStatus status )
    {
        if ( verifier instanceof AbstractVerifier )
        {
            super.verify( verifier, recursive, status );
            ( (AbstractVerifier) verifier ).verifyDiagnosticMapping( this, status );
        }
        else
        {
            if ( verifier == null )
            {
                if ( status != null )
                    status
                        .addStatus( TresosDBAPIOperationStatus
                            .MISSING_VERIFIER( "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticmapping.AbstractDiagnosticMapping" ) );
            }
            else
            {
                if ( status != null )
                    status
                        .addStatus( TresosDBAPIOperationStatus
                            .INCOMPATIBLE_VERIFIER(
                                verifier.getClass().getName(),
                                "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticmapping.AbstractDiagnosticMapping" ) );
            }
        }
    }
}
