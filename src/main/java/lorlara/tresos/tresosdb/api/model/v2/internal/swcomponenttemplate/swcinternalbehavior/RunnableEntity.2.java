package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.AbstractExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.dataelements.VariableAccess;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IParameterAccess;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IVariableAccess;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeAccessPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeSwitchPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IWaitPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.runnableentity.IRunnableEntityArgument;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.IAsynchronousServerCallResultPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.IServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.trigger.IExternalTriggeringPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.trigger.IInternalTriggeringPoint;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

public class RunnableEntity extends AbstractExecutableEntity implements IPersistentEntity, IIdentifiableClassEntity, IRunnableEntity, IConstants, IModelElementNames {

    /**
     * Bit 0x1 is the valid flag of CanBeInvokedConcurrently. It starts set because that field
     * defaults to true.
     */
    private long m_validMask = 0x1;

    /**
     * Written into ExecutableEntity_Type so that rows of this class can be told apart in the
     * shared CMN2_ExecutableEntity table.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType( RunnableEntity.class );

    protected String m_symbol;

    @Override
    public void dbSave( TresosDB tresosDB, int refs ) throws TresosDBException {

        if ( m_dbLoop )
            return;

        // An entity that already has a row in one TresosDB cannot be saved into another.
        if ( tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0 )
            throw new TresosDBException( 3, "Object is already saved to another TresosDB" );

        // refs: 1 saves the owned children, 2 saves the references
        if ( ( refs & 3 ) == 0 )
            throw new TresosDBException( 3, "refs is not set" );

        // A persistent entity saved with refs 1 or 3 under an explicit database returns here, so
        // the update branch below is reached only when tresosDB is null, as from the setters'
        // dbSave() calls.
        if ( tresosDB != null && m_dbId >= 0 && refs != 2 )
            return;

        // A null argument means the database this entity was last saved to. Otherwise the given
        // database is adopted.
        if ( tresosDB == null )
            tresosDB = m_tresosDB;
        else
            m_tresosDB = tresosDB;

        // The parent must already belong to the same database, so a parent has to be saved before
        // its children.
        IEntity parent = (IEntity) modelGetParent();
        if ( parent != null && parent.dbGetTresosDB() != tresosDB )
            throw new TresosDBException( 6, "Parent element is not part of the database" );

        DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
        // When a transaction is already open, this call joins it and leaves begin, commit and
        // rollback to its owner.
        boolean hasTransaction = dbAccessor.hasTransaction();

        try {

            if ( !hasTransaction )
                dbAccessor.beginTransaction();

            // The refs 2 pass only writes references, so the row must already exist. It never
            // inserts or updates the row's own columns.
            if ( refs == 2 ) {

                if ( m_dbId < 0 )
                    throw new TresosDBException( 8, "Entity is not persistent" );

                dbSaveCanEnterExclusiveArea( 2 );
                dbSaveRunsInsideExclusiveArea( 2 );
                dbSaveSwAddrMethod( 2 );
                dbSaveExclusiveAreaNestingOrder( 2 );
                dbSaveActivationReason( 2 );
                dbSaveRunsInside( 2 );
                dbSaveCanEnter( 2 );
                dbSaveDataReadAccess( 2 );
                dbSaveDataSendPoint( 2 );
                dbSaveWaitPoint( 2 );
                dbSaveServerCallPoint( 2 );
                dbSaveModeSwitchPoint( 2 );
                dbSaveDataWriteAccess( 2 );
                dbSaveTriggeredByEvent( 2 );
                dbSaveReadLocalVariable( 2 );
                dbSaveAsynchronousServerCallResultPoint( 2 );
                dbSaveParameterAccess( 2 );
                dbSaveExternalTriggeringPoint( 2 );
                dbSaveDataReceivePointByValue( 2 );
                dbSaveWrittenLocalVariable( 2 );
                dbSaveModeAccessPoint( 2 );
                dbSaveInternalTriggeringPoint( 2 );
                dbSaveDataReceivePointByArgument( 2 );
                dbSaveSwcInternalBehavior( 2 );
                dbSaveArgument( 2 );

            } else {

                if ( m_dbId < 0 ) {

                    PreparedStatement insertStatement = dbAccessor.getPreparedStatement( "RunnableEntity_insertSingleAttributes" );

                    try {

                        if ( insertStatement == null ) {

                            String query = dbAccessor.createInsertRow( "CMN2_ExecutableEntity", "ExecutableEntity_Type", new String[] {
                                                                       // MinimumStartInterval
                                                                       "minimumStartInterval",
                                                                       // ReentrancyLevel
                                                                       "reentrancyLevel",
                                                                       // Category
                                                                       "category",
                                                                       // UUID
                                                                       "uuid",
                                                                       // ShortName
                                                                       "shortName",
                                                                       // Symbol
                                                                       "symbol",
                                                                       // CanBeInvokedConcurrently
                                                                       "canBeInvokedConcurrently" } );

                            insertStatement = dbAccessor.createPreparedStatement( "RunnableEntity_insertSingleAttributes", query );
                        }

                        // Parameter 1 is the ExecutableEntity_Type discriminator. Parameters 2 to
                        // 8 must follow the order of the column array above, so adding a column
                        // means shifting every later index.
                        insertStatement.setString( 1, RunnableEntity.DB_DISCRIMINATOR_VALUE );

                        // An attribute whose valid flag is off is stored as SQL NULL rather than
                        // as its current field value.
                        if ( isMinimumStartIntervalValid() )
                            insertStatement.setDouble( 2, getMinimumStartInterval() );
                        else
                            insertStatement.setNull( 2, java.sql.Types.DOUBLE );

                        // The reentrancy level is stored as the text of its toString.
                        if ( isReentrancyLevelValid() )
                            insertStatement.setString( 3, getReentrancyLevel().toString() );
                        else
                            insertStatement.setNull( 3, java.sql.Types.VARCHAR );

                        if ( isCategoryValid() )
                            insertStatement.setString( 4, getCategory() );
                        else
                            insertStatement.setNull( 4, java.sql.Types.VARCHAR );

                        if ( isUuidValid() )
                            insertStatement.setString( 5, getUuid() );
                        else
                            insertStatement.setNull( 5, java.sql.Types.VARCHAR );

                        if ( isShortNameValid() )
                            insertStatement.setString( 6, getShortName() );
                        else
                            insertStatement.setNull( 6, java.sql.Types.VARCHAR );

                        if ( isSymbolValid() )
                            insertStatement.setString( 7, getSymbol() );
                        else
                            insertStatement.setNull( 7, java.sql.Types.VARCHAR );

                        if ( isCanBeInvokedConcurrentlyValid() )
                            insertStatement.setBoolean( 8, getCanBeInvokedConcurrently() );
                        else
                            insertStatement.setNull( 8, java.sql.Types.BOOLEAN );

                        // Exactly one inserted row is expected. On any other count the error is
                        // only queued, m_dbId stays negative, and the return skips the commit so
                        // the finally block rolls back.
                        if ( dbAccessor.executeUpdate( insertStatement ) != 1 ) {
                            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to add " + getClass().getSimpleName() + " to database" ) );
                            return;
                        }

                        // The id is taken right after the insert so that the custom attributes and
                        // owned children saved below can refer to this row.
                        m_dbId = dbAccessor.queryId();

                    } catch ( TresosDBException t ) {
                        // Failures are queued on the database instead of thrown, so the caller of
                        // dbSave sees no exception.
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( t.getMessage() ) );
                        return;
                    }

                    dbSaveCustomAttributes();

                    dbAccessor.getPersistentEntityCache().addEntity( this );

                    // Owned children are saved with refs 1 first. All references are written only
                    // in the refs 2 pass below, after every owned child has a row.
                    dbSaveActivationReason( 1 );

                    dbSaveDataReadAccess( 1 );

                    dbSaveDataSendPoint( 1 );

                    dbSaveWaitPoint( 1 );

                    dbSaveServerCallPoint( 1 );

                    dbSaveModeSwitchPoint( 1 );

                    dbSaveDataWriteAccess( 1 );

                    dbSaveReadLocalVariable( 1 );

                    dbSaveAsynchronousServerCallResultPoint( 1 );

                    dbSaveParameterAccess( 1 );

                    dbSaveExternalTriggeringPoint( 1 );

                    dbSaveDataReceivePointByValue( 1 );

                    dbSaveWrittenLocalVariable( 1 );

                    dbSaveModeAccessPoint( 1 );

                    dbSaveInternalTriggeringPoint( 1 );

                    dbSaveDataReceivePointByArgument( 1 );

                    dbSaveArgument( 1 );

                    // With refs 3 the reference pass runs in the same call. With refs 1 it is left
                    // for a later dbSave with refs 2.
                    if ( ( refs & 2 ) != 0 ) {

                        dbSaveCanEnterExclusiveArea( 2 );
                        dbSaveRunsInsideExclusiveArea( 2 );
                        dbSaveSwAddrMethod( 2 );
                        dbSaveExclusiveAreaNestingOrder( 2 );
                        dbSaveActivationReason( 2 );
                        dbSaveRunsInside( 2 );
                        dbSaveCanEnter( 2 );
                        dbSaveDataReadAccess( 2 );
                        dbSaveDataSendPoint( 2 );
                        dbSaveWaitPoint( 2 );
                        dbSaveServerCallPoint( 2 );
                        dbSaveModeSwitchPoint( 2 );
                        dbSaveDataWriteAccess( 2 );
                        dbSaveTriggeredByEvent( 2 );
                        dbSaveReadLocalVariable( 2 );
                        dbSaveAsynchronousServerCallResultPoint( 2 );
                        dbSaveParameterAccess( 2 );
                        dbSaveExternalTriggeringPoint( 2 );
                        dbSaveDataReceivePointByValue( 2 );
                        dbSaveWrittenLocalVariable( 2 );
                        dbSaveModeAccessPoint( 2 );
                        dbSaveInternalTriggeringPoint( 2 );
                        dbSaveDataReceivePointByArgument( 2 );
                        dbSaveSwcInternalBehavior( 2 );
                        dbSaveArgument( 2 );
                    }

                } else {

                    // This branch rewrites only this entity's own columns. Owned children and
                    // references are not saved again here.
                    PreparedStatement updateStatement = dbAccessor.getPreparedStatement( "RunnableEntity_updateSingleAttributes" );

                    try {

                        if ( updateStatement == null ) {

                            String query = dbAccessor.createUpdateRow( "CMN2_ExecutableEntity", "ID", "ExecutableEntity_Type", new String[] {
                                                                       // MinimumStartInterval
                                                                       "minimumStartInterval",
                                                                       // ReentrancyLevel
                                                                       "reentrancyLevel",
                                                                       // Category
                                                                       "category",
                                                                       // UUID
                                                                       "uuid",
                                                                       // ShortName
                                                                       "shortName",
                                                                       // Symbol
                                                                       "symbol",
                                                                       // CanBeInvokedConcurrently
                                                                       "canBeInvokedConcurrently" } );

                            updateStatement = dbAccessor.createPreparedStatement( "RunnableEntity_updateSingleAttributes", query );
                        }

                        updateStatement.setString( 1, RunnableEntity.DB_DISCRIMINATOR_VALUE );

                        if ( isMinimumStartIntervalValid() )
                            updateStatement.setDouble( 2, getMinimumStartInterval() );
                        else
                            updateStatement.setNull( 2, java.sql.Types.DOUBLE );

                        if ( isReentrancyLevelValid() )
                            updateStatement.setString( 3, getReentrancyLevel().toString() );
                        else
                            updateStatement.setNull( 3, java.sql.Types.VARCHAR );

                        if ( isCategoryValid() )
                            updateStatement.setString( 4, getCategory() );
                        else
                            updateStatement.setNull( 4, java.sql.Types.VARCHAR );

                        if ( isUuidValid() )
                            updateStatement.setString( 5, getUuid() );
                        else
                            updateStatement.setNull( 5, java.sql.Types.VARCHAR );

                        if ( isShortNameValid() )
                            updateStatement.setString( 6, getShortName() );
                        else
                            updateStatement.setNull( 6, java.sql.Types.VARCHAR );

                        if ( isSymbolValid() )
                            updateStatement.setString( 7, getSymbol() );
                        else
                            updateStatement.setNull( 7, java.sql.Types.VARCHAR );

                        if ( isCanBeInvokedConcurrentlyValid() )
                            updateStatement.setBoolean( 8, getCanBeInvokedConcurrently() );
                        else
                            updateStatement.setNull( 8, java.sql.Types.BOOLEAN );

                        // Parameter 9 is the ID value matched by createUpdateRow against the "ID"
                        // column. It comes after the seven attribute parameters.
                        updateStatement.setLong( 9, m_dbId );

                        if ( dbAccessor.executeUpdate( updateStatement ) != 1 ) {
                            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to update row " + m_dbId + " of CMN2_ExecutableEntity" ) );
                            return;
                        }

                    } catch ( TresosDBException t ) {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( t.getMessage() ) );
                        return;
                    }
                }
            }

            if ( !hasTransaction )
                dbAccessor.commitTransaction();

        } catch ( SQLException s ) {

            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( s.getMessage() ) );

        } finally {

            // Any exit that skipped the commit, whether an early return after a queued error or a
            // SQLException, leaves the transaction this call opened still active, and it is rolled
            // back here. A transaction owned by an outer caller is never touched.
            if ( !hasTransaction )
                if ( dbAccessor.hasTransaction() )
                    dbAccessor.rollbackTransaction();
        }
    }

    @Override
    public void dbDelete() throws TresosDBException {

        // Deleting an entity that was never saved does nothing.
        if ( !dbIsPersistent() )
            return;

        // All owned children and references are unset while m_dbId is still set, because the row
        // and the id are dropped only afterwards.
        unsetAllActivationReason();
        unsetAllDataReadAccess();
        unsetAllDataSendPoint();
        unsetAllWaitPoint();
        unsetAllServerCallPoint();
        unsetAllModeSwitchPoint();
        unsetAllDataWriteAccess();
        unsetAllReadLocalVariable();
        unsetAllAsynchronousServerCallResultPoint();
        unsetAllParameterAccess();
        unsetAllExternalTriggeringPoint();
        unsetAllDataReceivePointByValue();
        unsetAllWrittenLocalVariable();
        unsetAllModeAccessPoint();
        unsetAllInternalTriggeringPoint();
        unsetAllDataReceivePointByArgument();
        unsetAllArgument();

        unsetAllCanEnterExclusiveArea();
        unsetAllRunsInsideExclusiveArea();
        unsetAllSwAddrMethod();
        unsetAllExclusiveAreaNestingOrder();
        unsetAllRunsInside();
        unsetAllCanEnter();
        unsetAllTriggeredByEvent();
        unsetAllSwcInternalBehavior();

        dbDeleteCustomAttributes();

        DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();

        boolean hasTransaction = dbAccessor.hasTransaction();

        try {

            if ( !hasTransaction )
                dbAccessor.beginTransaction();

            try {

                PreparedStatement updateStatement = dbAccessor.getPreparedStatement( "RunnableEntity_removeSingleAttributes" );

                if ( updateStatement == null ) {

                    String query = dbAccessor.deleteRowById( "CMN2_ExecutableEntity", "ID" );

                    updateStatement = dbAccessor.createPreparedStatement( "RunnableEntity_removeSingleAttributes", query );
                }

                updateStatement.setLong( 1, m_dbId );

                // The affected row count is not checked, so deleting an id with no row passes
                // without an error.
                dbAccessor.executeUpdate( updateStatement );

            } catch ( TresosDBException e ) {

                // A failed row delete is only queued. The commit below still applies the child and
                // reference removals done above.
                m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );

            }

            if ( !hasTransaction )
                dbAccessor.commitTransaction();

        } catch ( SQLException s ) {

            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( s.getMessage() ) );

        } finally {

            if ( !hasTransaction )
                if ( dbAccessor.hasTransaction() )
                    dbAccessor.rollbackTransaction();
        }

        // This runs whether or not the row delete succeeded. Afterwards m_dbId is -1, so a later
        // dbSave takes the insert path.
        dbAccessor.getPersistentEntityCache().removeEntity( this );

        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    protected boolean m_canBeInvokedConcurrently = true;

    private LinkedHashMap<String,IVariableAccess> m_dataReadAccesss = null;

    private LinkedHashMap<String,IVariableAccess> m_dataSendPoints = null;

    private LinkedHashMap<String,IWaitPoint> m_waitPoints = null;

    private LinkedHashMap<String,IServerCallPoint> m_serverCallPoints = null;

    private LinkedHashMap<String,IModeSwitchPoint> m_modeSwitchPoints = null;

    private LinkedHashMap<String,IVariableAccess> m_dataWriteAccesss = null;

    private LinkedHashSet<IRTEEvent> m_triggeredByEvents = null;

    private LinkedHashMap<String,IVariableAccess> m_readLocalVariables = null;

    private LinkedHashMap<String,IAsynchronousServerCallResultPoint> m_asynchronousServerCallResultPoints = null;

    private LinkedHashMap<String,IParameterAccess> m_parameterAccesss = null;

    private LinkedHashSet<IExternalTriggeringPoint> m_externalTriggeringPoints = null;

    private LinkedHashMap<String,IVariableAccess> m_dataReceivePointByValues = null;

    private LinkedHashMap<String,IVariableAccess> m_writtenLocalVariables = null;

    private LinkedHashSet<IModeAccessPoint> m_modeAccessPoints = null;

    private LinkedHashMap<String,IInternalTriggeringPoint> m_internalTriggeringPoints = null;

    private LinkedHashMap<String,IVariableAccess> m_dataReceivePointByArguments = null;

    private ISwcInternalBehavior m_swcInternalBehavior = null;

    private LinkedHashSet<IRunnableEntityArgument> m_arguments = null;

    /**
     * Every setter persists at once through dbSave(), so a failed save is queued as an error while
     * the in-memory value is already changed.
     */
    @Override
    public synchronized void setSymbol( String symbol ) throws TresosDBException {

        m_symbol = symbol;

        dbSave();
    }

    @Override
    public synchronized String getSymbol() {
        return m_symbol;
    }

    @Override
    public synchronized String getValidSymbol() throws TresosDBException {
        if ( !isSymbolValid() )
            throw newInvalidQueryException( "Symbol" );

        return getSymbol();
    }

    @Override
    public synchronized boolean isSymbolValid() {
        // Symbol has no mask bit, so null is the only invalid state and setSymbol(null) equals
        // setSymbolInvalid().
        return m_symbol != null;
    }

    @Override
    public synchronized boolean isSymbolOptional() {
        return true;
    }

    @Override
    public synchronized void setSymbolInvalid() throws TresosDBException {

        m_symbol = null;

        dbSave();
    }

    @Override
    public synchronized void setCanBeInvokedConcurrently( boolean canBeInvokedConcurrently ) throws TresosDBException {

        m_canBeInvokedConcurrently = canBeInvokedConcurrently;

        // Any explicit set marks the value valid again, even when it equals the current value.
        m_validMask |= 0x1;

        dbSave();
    }

    @Override
    public synchronized boolean getCanBeInvokedConcurrently() {
        return m_canBeInvokedConcurrently;
    }

    @Override
    public synchronized boolean getValidCanBeInvokedConcurrently() throws TresosDBException {
        if ( !isCanBeInvokedConcurrentlyValid() )
            throw newInvalidQueryException( "CanBeInvokedConcurrently" );

        return getCanBeInvokedConcurrently();
    }

    @Override
    public synchronized boolean isCanBeInvokedConcurrentlyValid() {
        return ( m_validMask & 0x1 ) == 0x1;
    }

    @Override
    public synchronized boolean isCanBeInvokedConcurrentlyOptional() {
        return false;
    }

    @Override
    public synchronized void setCanBeInvokedConcurrentlyInvalid() throws TresosDBException {

        // Only the valid bit is cleared. The field keeps its last value, so
        // getCanBeInvokedConcurrently still returns it while the row stores NULL.
        m_validMask &= ~0x1L;

        dbSave();
    }

    /**
     * All current entries are removed before the new ones are added. A null map leaves the
     * collection empty.
     */
    protected void setDataReadAccesss_( Map<String,IVariableAccess> dataReadAccesss ) {

        Map<String,? extends IVariableAccess> entities = getDataReadAccesss();

        if ( entities != null )
            for ( IVariableAccess entity : entities.values() )
                removeDataReadAccess( entity );

        if ( dataReadAccesss != null )
            for ( IVariableAccess entity : dataReadAccesss.values() )
                addDataReadAccess( entity );
    }

    /**
     * The entries are assumed to be VariableAccess instances. The cast is unchecked, so a
     * different IVariableAccess implementation fails only when an element is used.
     */
    @SuppressWarnings("unchecked")
    protected LinkedHashMap<String,VariableAccess> getDataReadAccesss_() {

        dbLoadDataReadAccess( false );

        Object result = m_dataReadAccesss;
        return ( LinkedHashMap<String,VariableAccess> ) result;
    }

    /**
     * Children are keyed by short name, so the short name must be non-empty. Adding the same
     * instance again is a no-op, and a different child with a taken name throws with code 1.
     */
    @Override
    public void addDataReadAccess( IVariableAccess dataReadAccess ) throws TresosDBException {

        Assert.assertNotNull( "dataReadAccess", dataReadAccess );
        Assert.assertNotEmpty( "dataReadAccess.getShortName()", dataReadAccess.getShortName() );

        dbLoadDataReadAccess( false );

        if ( m_dataReadAccesss.containsKey( dataReadAccess.getShortName() ) ) {

            if ( m_dataReadAccesss.get( dataReadAccess.getShortName() ) == dataReadAccess )
                return;

            IIdentifiableClassEntity e = (IIdentifiableClassEntity) m_dataReadAccesss.get( dataReadAccess.getShortName() );

            throw new TresosDBException( 1, "A child with the short name " + dataReadAccess.getShortName() + " already exists in " + e.modelGetAsPath() );
        }

        checkAddDataReadAccess( dataReadAccess );

        ( (VariableAccess) dataReadAccess ).nonRecursiveSetRunnableEntityOfDataReadAccess( this );
    }

    /**
     * This skips the duplicate check and the child-side link, and simply overwrites any entry with
     * the same short name before persisting the link and clearing the short-name cache.
     */
    public void nonRecursiveAddDataReadAccess( IVariableAccess dataReadAccess ) throws TresosDBException {

        dbLoadDataReadAccess( false );

        m_dataReadAccesss.put( dataReadAccess.getShortName(), dataReadAccess );

        dbSetDataReadAccess( dataReadAccess );

        clearShortNameCache();
    }

}
