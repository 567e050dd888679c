package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.internalbehavior.IExclusiveArea;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.internalbehavior.AbstractExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.internalbehavior.ExclusiveArea;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmAccess;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.dataelements.IDataReadAccess;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.dataelements.IDataReceivePoint;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.dataelements.IDataSendPoint;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.dataelements.IDataWriteAccess;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication.IInterRunnableVariable;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeSwitchPoint;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.rteevents.IWaitPoint;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servercall.IServerCallPoint;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

public class RunnableEntity extends AbstractExecutableEntity implements IPersistentEntity, IIdentifiableClassEntity,
IRunnableEntity, IConstants, IModelElementNames {

    /**
     * Bit 0 marks canBeInvokedConcurrently as valid and bit 1 marks minimumStartInterval. Both
     * bits start set, so the defaults true and 0.0 count as valid until made invalid. Symbol has
     * no bit; it is valid whenever it is non-null.
     */
    private long m_validMask = 1 << 0 | 1 << 1;

    // model attributes
    protected String m_symbol;
    protected boolean m_canBeInvokedConcurrently = true;
    protected double m_minimumStartInterval = 0.0;

    private LinkedHashSet<IExclusiveArea> m_canEnterExclusiveAreas = null;
    private LinkedHashMap<String,IDataReadAccess> m_dataReadAccesss = null;
    private LinkedHashSet<IExclusiveArea> m_runsInsideExclusiveAreas = null;
    private LinkedHashSet<ICalprmElementPrototype> m_sharedCalprmAccesss = null;
    private LinkedHashSet<ICalprmElementPrototype> m_perInstanceCalprmAccesss = null;
    private LinkedHashMap<String,ICalprmAccess> m_calprmAccesss = null;
    private LinkedHashMap<String,IDataSendPoint> m_dataSendPoints = null;
    private LinkedHashMap<String,IWaitPoint> m_waitPoints = null;
    private LinkedHashMap<String,IServerCallPoint> m_serverCallPoints = null;
    private LinkedHashMap<String,IModeSwitchPoint> m_modeSwitchPoints = null;
    private LinkedHashMap<String,IDataReceivePoint> m_dataReceivePoints = null;
    private LinkedHashMap<String,IDataWriteAccess> m_dataWriteAccesss = null;
    private LinkedHashSet<IInterRunnableVariable> m_readVariables = null;
    private LinkedHashSet<IInterRunnableVariable> m_writtenVariables = null;
    private IInternalBehavior m_internalBehavior = null;
    private LinkedHashSet<IRTEEvent> m_triggeredByEvents = null;

    /**
     * This value is written as parameter 1 of every insert and update, so rows of this class in
     * the shared table can be told apart.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(RunnableEntity.class);

    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {
        // avoid circular dbSave
        if (m_dbLoop == true)
        {
            return;
        }

        // A persistent entity stays bound to the database it was first saved to.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
        {
            throw new TresosDBException(3, "Object is already saved to another TresosDB");
        }

        // refs is a bit set. Bit 1 saves this row and its owned children, and bit 2 saves
        // references. A value of 3 does both, and a value with neither bit set is rejected.
        if ((refs & 3) == 0)
        {
            throw new TresosDBException(3, "refs is not set");
        }

        // An entity that already has a row and is handed a database returns here unless refs is 2.
        // So attribute updates reach the update branch only when tresosDB is null. For example,
        // dbSave(db, 1) or dbSave(db, 3) on a saved entity writes nothing.
        if (tresosDB != null && m_dbId >= 0 && refs != 2)
        {
            return;
        }

        // A null argument means the database this entity is already bound to.
        if (tresosDB == null)
        {
            tresosDB = m_tresosDB;
        }
        else
        {
            m_tresosDB = tresosDB;
        }

        IEntity parentEntity = (IEntity)modelGetParent();

        // The parent must already be in the same database; an entity without a parent passes.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
        {
            throw new TresosDBException(6, "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // Nested calls from children, references and setters join the caller's transaction instead
        // of opening their own.
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }

            // When only the reference bit is set, the row must already exist, and nothing of the
            // row itself is rewritten.
            if (refs == 2)
            {
                if (m_dbId < 0)
                {
                    throw new TresosDBException(8, "Entity is not persistent");
                }


                dbSaveCanEnterExclusiveArea(2);

                dbSaveDataReadAccess(2);

                dbSaveRunsInsideExclusiveArea(2);

                dbSaveSharedCalprmAccess(2);

                dbSavePerInstanceCalprmAccess(2);

                dbSaveCalprmAccess(2);

                dbSaveDataSendPoint(2);

                dbSaveWaitPoint(2);

                dbSaveServerCallPoint(2);

                dbSaveModeSwitchPoint(2);

                dbSaveDataReceivePoint(2);

                dbSaveDataWriteAccess(2);

                dbSaveReadVariable(2);

                dbSaveWrittenVariable(2);

                dbSaveInternalBehavior(2);

                dbSaveTriggeredByEvent(2);
            }
            else
            {
                if (m_dbId < 0)
                {
                    // insert this entity
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("RunnableEntity_insertSingleAttributes");
                    try
                    {
                        if (insertSingleAttributes == null)
                        {
                            // The statement is created once and cached under its name in the
                            // accessor, and later saves reuse it.
                            insertSingleAttributes = accessor.createPreparedStatement("RunnableEntity_insertSingleAttributes", accessor.createInsertRow("CMN_ExecutableEntity", "ExecutableEntity_Type", new String[] {
                                    "category",
                                    "shortName",
                                    "uuid",
                                    "symbol",
                                    "canBeInvokedConcurrently",
                                    "minimumStartInterval"
                                    }));
                        }
                        // Parameter 1 is the type discriminator column of the shared
                        // CMN_ExecutableEntity table. Parameters 2 to 7 follow the column list in
                        // order. An invalid attribute is stored as NULL, not as its in-memory
                        // value.
                        insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        if (isCategoryValid())
                        {
                            insertSingleAttributes.setString(2, getCategory());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(2, Types.VARCHAR);
                        }
                        if (isShortNameValid())
                        {
                            insertSingleAttributes.setString(3, getShortName());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(3, Types.VARCHAR);
                        }
                        if (isUuidValid())
                        {
                            insertSingleAttributes.setString(4, getUuid());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(4, Types.VARCHAR);
                        }
                        if (isSymbolValid())
                        {
                            insertSingleAttributes.setString(5, getSymbol());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(5, Types.VARCHAR);
                        }
                        if (isCanBeInvokedConcurrentlyValid())
                        {
                            insertSingleAttributes.setBoolean(6, getCanBeInvokedConcurrently());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(6, Types.BOOLEAN);
                        }
                        if (isMinimumStartIntervalValid())
                        {
                            insertSingleAttributes.setDouble(7, getMinimumStartInterval());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(7, Types.DOUBLE);
                        }
                        // Exactly one row must be inserted. Otherwise the error is queued instead
                        // of thrown, m_dbId stays negative and the transaction is rolled back.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1)
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                            return;
                        }
                        // Children are saved only after this row has its id.
                        m_dbId = accessor.queryId();
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }

                    dbSaveCustomAttributes();
                    accessor.getPersistentEntityCache().addEntity(this);

                    // Only the map-held collections are saved in the insert pass. Exclusive areas,
                    // calprm prototypes, variables, the internal behavior and events wait for the
                    // reference bit.
                    dbSaveDataReadAccess(1);

                    dbSaveCalprmAccess(1);

                    dbSaveDataSendPoint(1);

                    dbSaveWaitPoint(1);

                    dbSaveServerCallPoint(1);

                    dbSaveModeSwitchPoint(1);

                    dbSaveDataReceivePoint(1);

                    dbSaveDataWriteAccess(1);

                    // With refs 3 the references are saved in the same call. With refs 1 a later
                    // call with refs 2 is needed.
                    if ((refs & 2) != 0)
                    {

                        dbSaveCanEnterExclusiveArea(2);

                        dbSaveDataReadAccess(2);

                        dbSaveRunsInsideExclusiveArea(2);

                        dbSaveSharedCalprmAccess(2);

                        dbSavePerInstanceCalprmAccess(2);

                        dbSaveCalprmAccess(2);

                        dbSaveDataSendPoint(2);

                        dbSaveWaitPoint(2);

                        dbSaveServerCallPoint(2);

                        dbSaveModeSwitchPoint(2);

                        dbSaveDataReceivePoint(2);

                        dbSaveDataWriteAccess(2);

                        dbSaveReadVariable(2);

                        dbSaveWrittenVariable(2);

                        dbSaveInternalBehavior(2);

                        dbSaveTriggeredByEvent(2);
                    }
                }
                else
                {
                    // update this entity
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("RunnableEntity_updateSingleAttributes");
                    try
                    {
                        if (updateSingleAttributes == null)
                        {
                            updateSingleAttributes = accessor.createPreparedStatement("RunnableEntity_updateSingleAttributes", accessor.createUpdateRow("CMN_ExecutableEntity", "ID", "ExecutableEntity_Type", new String[] {
                                    "category",
                                    "shortName",
                                    "uuid",
                                    "symbol",
                                    "canBeInvokedConcurrently",
                                    "minimumStartInterval"
                                }));
                        }
                        updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        if (isCategoryValid())
                        {
                            updateSingleAttributes.setString(2, getCategory());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(2, Types.VARCHAR);
                        }
                        if (isShortNameValid())
                        {
                            updateSingleAttributes.setString(3, getShortName());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(3, Types.VARCHAR);
                        }
                        if (isUuidValid())
                        {
                            updateSingleAttributes.setString(4, getUuid());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(4, Types.VARCHAR);
                        }
                        if (isSymbolValid())
                        {
                            updateSingleAttributes.setString(5, getSymbol());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(5, Types.VARCHAR);
                        }
                        if (isCanBeInvokedConcurrentlyValid())
                        {
                            updateSingleAttributes.setBoolean(6, getCanBeInvokedConcurrently());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(6, Types.BOOLEAN);
                        }
                        if (isMinimumStartIntervalValid())
                        {
                            updateSingleAttributes.setDouble(7, getMinimumStartInterval());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(7, Types.DOUBLE);
                        }

                        // Parameter 8 is the ID for the row match, placed after the discriminator
                        // and the six attribute values.
                        updateSingleAttributes.setLong(8, m_dbId);

                        if (accessor.executeUpdate(updateSingleAttributes) != 1)
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN_ExecutableEntity"));
                            return;
                        }
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }
            if (!hasTransaction)
            {
                accessor.commitTransaction();
            }
        }
        catch (SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            // This runs when this call opened the transaction but never reached the commit. That
            // includes the early returns after a queued error, so a failed insert or update leaves
            // nothing half written. A transaction opened by the caller is left for the caller to
            // finish.
            if (!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }
    }

    @Override
    public void dbDelete() throws TresosDBException
    {
        if (!dbIsPersistent())
        {
            // delete only applies to persistent entities
            return;
        }

        // Children and references are unset before the row is deleted, and custom attributes just
        // before it.
        unsetAllDataReadAccess();

        unsetAllCalprmAccess();

        unsetAllDataSendPoint();

        unsetAllWaitPoint();

        unsetAllServerCallPoint();

        unsetAllModeSwitchPoint();

        unsetAllDataReceivePoint();

        unsetAllDataWriteAccess();

        unsetAllCanEnterExclusiveArea();

        unsetAllRunsInsideExclusiveArea();

        unsetAllSharedCalprmAccess();

        unsetAllPerInstanceCalprmAccess();

        unsetAllReadVariable();

        unsetAllWrittenVariable();

        unsetAllTriggeredByEvent();

        unsetAllInternalBehavior();

        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }
            try
            {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("RunnableEntity_removeSingleAttributes");
                if (removeSingleAttributes == null)
                {
                    // delete the entity row
                    removeSingleAttributes = accessor.createPreparedStatement("RunnableEntity_removeSingleAttributes", accessor.deleteRowById("CMN_ExecutableEntity", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // A TresosDBException from here is queued, and the commit below still runs.
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch (TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if (!hasTransaction)
            {
                accessor.commitTransaction();
            }
        }
        catch (SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            if (!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }

        // update database cache
        accessor.getPersistentEntityCache().removeEntity(this);

        // reset TresosDB state
        m_tresosDB = null;
        // A negative id marks the entity as not saved, which is what the checks in dbSave test
        // for.
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory()
    {
        return TresosDBFactory.getInstance();
    }

    @Override
    public synchronized void setSymbol(String symbol) throws TresosDBException
    {
        m_symbol = symbol;
        // Every setter writes the change through at once.
        dbSave();
    }

    @Override
    public synchronized String getSymbol()
    {
        return m_symbol;
    }

    @Override
    public synchronized boolean isSymbolValid()
    {
        // Passing null to setSymbol has the same effect as setSymbolInvalid.
        return m_symbol != null;
    }

    @Override
    public synchronized boolean isSymbolOptional()
    {
        return false;
    }

    @Override
    public synchronized void setSymbolInvalid() throws TresosDBException
    {
        m_symbol = null;
        dbSave();
    }

    @Override
    public synchronized void setCanBeInvokedConcurrently(boolean canBeInvokedConcurrently) throws TresosDBException
    {
        m_canBeInvokedConcurrently = canBeInvokedConcurrently;
        m_validMask |= (1 << 0);
        dbSave();
    }

    @Override
    public synchronized boolean getCanBeInvokedConcurrently()
    {
        return m_canBeInvokedConcurrently;
    }

    @Override
    public synchronized boolean isCanBeInvokedConcurrentlyValid()
    {
        return (m_validMask & (1 << 0)) == (1 << 0);
    }

    @Override
    public synchronized boolean isCanBeInvokedConcurrentlyOptional()
    {
        return false;
    }

    @Override
    public synchronized void setCanBeInvokedConcurrentlyInvalid() throws TresosDBException
    {
        // Only the valid bit is cleared. The getter still returns the last value while the
        // database stores NULL.
        m_validMask &= ~(1L << 0 );
        dbSave();
    }

    @Override
    public synchronized void setMinimumStartInterval(double minimumStartInterval) throws TresosDBException
    {
        m_minimumStartInterval = minimumStartInterval;
        m_validMask |= (1 << 1);
        dbSave();
    }

    @Override
    public synchronized double getMinimumStartInterval()
    {
        return m_minimumStartInterval;
    }

    @Override
    public synchronized boolean isMinimumStartIntervalValid()
    {
        return (m_validMask & (1 << 1)) == (1 << 1);
    }

    @Override
    public synchronized boolean isMinimumStartIntervalOptional()
    {
        return true;
    }

    @Override
    public synchronized void setMinimumStartIntervalInvalid() throws TresosDBException
    {
        // Only the valid bit is cleared. The getter still returns the last value while the
        // database stores NULL.
        m_validMask &= ~(1L << 1 );
        dbSave();
    }
    
    // used by API to replace all references
    protected void setCanEnterExclusiveAreas_(Set<IExclusiveArea> canEnterExclusiveAreas)
    {
       // remove existing set
       Set<? extends IExclusiveArea> entities = getCanEnterExclusiveAreas();
       if (entities != null)
       {
          for (IExclusiveArea entity : entities)
          {
             removeCanEnterExclusiveArea(entity);
          }
       }
       
       // add the new ones
       if (canEnterExclusiveAreas != null)
       {
          // A null argument only clears all references.
          for (IExclusiveArea entity : canEnterExclusiveAreas)
          {
             addCanEnterExclusiveArea(entity);
          }
       }
    }

    protected LinkedHashSet<ExclusiveArea> getCanEnterExclusiveAreas_()
    {
       // This returns the live internal set rather than a read-only view, after the same load and
       // dangling check as the public getter. Changes made through it skip the database calls done
       // in add and remove.
       dbLoadCanEnterExclusiveArea(false);
       checkCanEnterExclusiveArea();
       Object result = m_canEnterExclusiveAreas;
       return (LinkedHashSet<ExclusiveArea>)result;
    }

    // REFERENCE
    // used by API to add reference
    @Override
    public void addCanEnterExclusiveArea(IExclusiveArea canEnterExclusiveArea) throws TresosDBException
    {
        Assert.assertNotNull("canEnterExclusiveArea", canEnterExclusiveArea);
        
        dbLoadCanEnterExclusiveArea(false);
        // Adding a reference that is already held does nothing, not even the database check.
        if (m_canEnterExclusiveAreas.contains(canEnterExclusiveArea))  
        {
           return;
        }

        // a reference has to stay in the same database
        checkAddCanEnterExclusiveArea(canEnterExclusiveArea);
        
        // The in-memory set is updated first, then the database.
        m_canEnterExclusiveAreas.add(canEnterExclusiveArea);
        dbSetCanEnterExclusiveArea(canEnterExclusiveArea); 
    }
    
    private void checkAddCanEnterExclusiveArea(IExclusiveArea canEnterExclusiveArea) throws TresosDBException
    {
       // The check applies only when both sides belong to a database. An entity without one can be
       // referenced, and it is dropped on a later read if it is still not persistent.
       if (dbGetTresosDB() != null && canEnterExclusiveArea.dbGetTresosDB() != null && (dbGetTresosDB() != canEnterExclusiveArea.dbGetTresosDB()))
       {
          throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
       } 
    }
    
    // used by API to remove reference
    @Override
    public void removeCanEnterExclusiveArea(IExclusiveArea canEnterExclusiveArea) throws TresosDBException
    {
        Assert.assertNotNull("canEnterExclusiveArea", canEnterExclusiveArea);
        
        dbLoadCanEnterExclusiveArea(false);
        // Removing a reference that is not held is a no-op.
        if (m_canEnterExclusiveAreas.contains(canEnterExclusiveArea)) 
        {
           m_canEnterExclusiveAreas.remove(canEnterExclusiveArea);
           dbUnsetCanEnterExclusiveArea(canEnterExclusiveArea);
        }
    }
    // used by API to unset all references
    protected void unsetAllCanEnterExclusiveArea() throws TresosDBException
    {
        Set<? extends IExclusiveArea> canEnterExclusiveAreas = m_canEnterExclusiveAreas;
        // The field is cleared before the database unset. The old set, which is null if it was
        // never loaded, is passed to dbUnsetCanEnterExclusiveArea.
        m_canEnterExclusiveAreas = null;
        dbUnsetCanEnterExclusiveArea(canEnterExclusiveAreas);
    }
    // used by API to obtain references
    @Override
    public Set<? extends IExclusiveArea> getCanEnterExclusiveAreas() throws TresosDBException
    {
        dbLoadCanEnterExclusiveArea(false);
        checkCanEnterExclusiveArea();
        // Callers get a read-only view; changes must go through add and remove.
        return Collections.unmodifiableSet(m_canEnterExclusiveAreas);
    }
    
    private void checkCanEnterExclusiveArea() throws TresosDBException
    {
        // Only a persistent entity prunes. Before its first save, references to unsaved targets
        // are kept.
        if (dbIsPersistent())
        {
           // drop references to entities that are not persistent
           Set<IExclusiveArea> dangling = null;
           // Targets are collected first and removed after the loop, so the set is not changed
           // while it is being iterated.
           for (IExclusiveArea canEnterExclusiveArea : m_canEnterExclusiveAreas)
           {
              if (!canEnterExclusiveArea.dbIsPersistent())
              {
                 if (dangling == null)
                 {
                    dangling = new HashSet<>();
                 }
                 
                 dangling.add(canEnterExclusiveArea);
              }
           }
           
           if (dangling != null)
           {
              m_canEnterExclusiveAreas.removeAll(dangling);
              dbUnsetCanEnterExclusiveAreas_Dangling(dangling);
           }
        }
    }
    
    @Override
    public boolean isCanEnterExclusiveAreaOptional()
    {
        return true;
    }
    // END REFERENCE

}
