package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswbehavior.IBswModuleEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.internalbehavior.IExclusiveArea;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.internalbehavior.AbstractExecutableEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.measurementandcalibration.characteristic.CalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmAccess;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.dataelements.IDataReadAccess;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.dataelements.IDataReceivePoint;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.dataelements.IDataSendPoint;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.dataelements.IDataWriteAccess;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication.IInterRunnableVariable;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeSwitchPoint;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.rteevents.IWaitPoint;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.runnableentity.IRunnableEntityArgument;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.servercall.IServerCallPoint;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

public class RunnableEntity extends AbstractExecutableEntity implements IPersistentEntity, IIdentifiableClassEntity, IRunnableEntity, IConstants, IModelElementNames 
{
	/**
	 * Bit 1 marks canBeInvokedConcurrently as valid and bit 2 marks minimumStartInterval as valid.
	 * Both start set (3 = 1 | 2) because both fields have defaults; clearing bit 1 leaves 2.
	 */
	private long m_validMask = 3;
	/**
	 * Bound as the first parameter of the insert and update statements, as the
	 * ExecutableEntity_Type value of the CMN_ExecutableEntity row.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(RunnableEntity.class);

	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		if (m_dbLoop)
			return;

		// check for reassigning to different TresosDB
		if ((tresosDB != null && m_tresosDB != null) && (tresosDB != m_tresosDB)
				&& m_dbId >=0)
		{
			throw new TresosDBException(3, "Object is already saved to another TresosDB");
		}

		// Bit 1 saves this row and its compositions; bit 2 cascades into all compositions and
		// references. At least one bit is required, so refs = 0 fails here.
		if ((refs & 3) == 0)
			throw new TresosDBException(3, "refs is not set");

		// An already persistent entity given an explicit database is not written again unless refs
		// is exactly 2. For example, refs = 1 or 3 returns here and writes nothing.
		if (tresosDB != null && m_dbId >=0 && refs != 2)
			return;

		// A null argument means "save to the database already bound"; a non-null one binds this
		// entity to it.
		if(tresosDB==null)
			tresosDB=m_tresosDB;
		else
			m_tresosDB=tresosDB;

		// check that the parent is saved in the same database
		IEntity parentEntity = (IEntity) modelGetParent();
		// The parent must already be bound to the same database, so a child cannot be saved before
		// its parent.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
		{
			throw new TresosDBException(6, "Parent element is not part of the database");
		}


		DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
		// Only a transaction started by this call is committed or rolled back here; an outer
		// transaction stays under its owner's control.
		boolean transactionActive = databaseAccessor.hasTransaction();
		try
		{
			if (!transactionActive)
				databaseAccessor.beginTransaction();

			// save all compositions
			if (refs == 2)
			{				
				// The cascade-only mode presumes the row already exists, so it cannot insert the
				// entity.
				if (m_dbId<0)
					throw new TresosDBException(8, "Entity is not persistent");

				dbSaveSharedCalprmAccess(2);
				dbSaveWrittenVariable(2);
				dbSaveCanEnterExclusiveArea(2);
				dbSaveCalprmAccess(2);
				dbSaveRunsInsideExclusiveArea(2);
				dbSaveModeSwitchPoint(2);
				dbSaveDataWriteAccess(2);
				dbSaveWaitPoint(2);
				dbSaveDataReadAccess(2);
				dbSaveReadVariable(2);
				dbSaveBswEntity(2);
				dbSavePerInstanceCalprmAccess(2);
				dbSaveDataReceivePoint(2);
				dbSaveServerCallPoint(2);
				dbSaveDataSendPoint(2);
				dbSaveInternalBehavior(2);
				dbSaveTriggeredByEvent(2);
				dbSaveArgument(2);
			} else {
				// start: not cascading
				if (m_dbId<0)
				{
					PreparedStatement insertSingleAttributes = databaseAccessor.getPreparedStatement("RunnableEntity_insertSingleAttributes");
					try
					{
						if(insertSingleAttributes==null)
						{
							insertSingleAttributes = databaseAccessor.createPreparedStatement("RunnableEntity_insertSingleAttributes", 
									databaseAccessor.createInsertRow( "CMN_ExecutableEntity", "ExecutableEntity_Type", new String [] {
										"shortName", "category", "uuid", "canBeInvokedConcurrently", "minimumStartInterval", "symbol"} ));
						}

						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE );
						if (isShortNameValid())
						insertSingleAttributes.setString(2, getShortName());
						else
						insertSingleAttributes.setNull(2, Types.VARCHAR);
						if (isCategoryValid())
						insertSingleAttributes.setString(3, getCategory());
						else
						insertSingleAttributes.setNull(3, Types.VARCHAR);
						if (isUuidValid())
						insertSingleAttributes.setString(4, getUuid());
						else
						insertSingleAttributes.setNull(4, Types.VARCHAR);
						if (isCanBeInvokedConcurrentlyValid())
						insertSingleAttributes.setBoolean(5, getCanBeInvokedConcurrently());
						else
						insertSingleAttributes.setNull(5, Types.BOOLEAN);
						if (isMinimumStartIntervalValid())
						insertSingleAttributes.setDouble(6, getMinimumStartInterval());
						else
						insertSingleAttributes.setNull(6, Types.DOUBLE);
						if (isSymbolValid())
						insertSingleAttributes.setString(7, getSymbol());
						else
						insertSingleAttributes.setNull(7, Types.VARCHAR);

						if (databaseAccessor.executeUpdate(insertSingleAttributes)!=1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database"));
							// The early return skips the commit, so the finally block rolls back a
							// transaction this call began.
							return;
						}
						// The new ID must be set before custom attributes, the cache entry and the
						// compositions are saved below, since they run after this point.
						m_dbId = databaseAccessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

					dbSaveCustomAttributes();
					databaseAccessor.getPersistentEntityCache().addEntity(this);

					// The keyed compositions are saved with refs = 1 right after the row insert,
					// so a freshly inserted entity always has them stored.
					dbSaveCalprmAccess(1);
					dbSaveModeSwitchPoint(1);
					dbSaveDataWriteAccess(1);
					dbSaveWaitPoint(1);
					dbSaveDataReadAccess(1);					
					dbSaveDataReceivePoint(1);
					dbSaveServerCallPoint(1);
					dbSaveDataSendPoint(1);
					dbSaveArgument(1);
					
					// start: save composites
					if ((refs & 2)!=0)
					{
						dbSaveSharedCalprmAccess(2);
						dbSaveWrittenVariable(2);
						dbSaveCanEnterExclusiveArea(2);
						dbSaveCalprmAccess(2);
						dbSaveRunsInsideExclusiveArea(2);
						dbSaveModeSwitchPoint(2);
						dbSaveDataWriteAccess(2);
						dbSaveWaitPoint(2);
						dbSaveDataReadAccess(2);
						dbSaveReadVariable(2);
						dbSaveBswEntity(2);
						dbSavePerInstanceCalprmAccess(2);
						dbSaveDataReceivePoint(2);
						dbSaveServerCallPoint(2);
						dbSaveDataSendPoint(2);
						dbSaveInternalBehavior(2);
						dbSaveTriggeredByEvent(2);
						dbSaveArgument(2);
					}			
					// end: save composites
				}
				else
				{
					// update single attributes
					PreparedStatement updateSingleAttributes = databaseAccessor.getPreparedStatement("RunnableEntity_updateSingleAttributes");
					try
					{
						if(updateSingleAttributes==null)
						{
							updateSingleAttributes = databaseAccessor.createPreparedStatement("RunnableEntity_updateSingleAttributes", 
								databaseAccessor.createUpdateRow( "CMN_ExecutableEntity", "ID", "ExecutableEntity_Type", new String [] {
									"shortName", "category", "uuid", "canBeInvokedConcurrently", "minimumStartInterval", "symbol"} ));
						}

						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE );
						if (isShortNameValid())
						updateSingleAttributes.setString(2, getShortName());
						else
						updateSingleAttributes.setNull(2, Types.VARCHAR);
						if (isCategoryValid())
						updateSingleAttributes.setString(3, getCategory());
						else
						updateSingleAttributes.setNull(3, Types.VARCHAR);
						if (isUuidValid())
						updateSingleAttributes.setString(4, getUuid());
						else
						updateSingleAttributes.setNull(4, Types.VARCHAR);
						if (isCanBeInvokedConcurrentlyValid())
						updateSingleAttributes.setBoolean(5, getCanBeInvokedConcurrently());
						else
						updateSingleAttributes.setNull(5, Types.BOOLEAN);
						if (isMinimumStartIntervalValid())
						updateSingleAttributes.setDouble(6, getMinimumStartInterval());
						else
						updateSingleAttributes.setNull(6, Types.DOUBLE);
						if (isSymbolValid())
						updateSingleAttributes.setString(7, getSymbol());
						else
						updateSingleAttributes.setNull(7, Types.VARCHAR);

						// Parameter 8 is the ID in the WHERE clause; parameters 1 to 7 match the
						// insert order.
						updateSingleAttributes.setLong(8, m_dbId);
	
						if (databaseAccessor.executeUpdate(updateSingleAttributes)!=1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of " + "CMN_ExecutableEntity"));
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
				// end: not cascading
			}

			if (!transactionActive)
				databaseAccessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// Still open only if commit was not reached, after an early return or an exception.
			if (!transactionActive && databaseAccessor.hasTransaction())
				databaseAccessor.rollbackTransaction();
		}
	}

	@Override
	public void dbDelete() throws TresosDBException
	{
		// Deleting an entity that was never saved is a no-op.
		if (!dbIsPersistent())
			return;
		// start: delete composited elements
		unsetAllCalprmAccess();
		unsetAllModeSwitchPoint();
		unsetAllDataWriteAccess();
		unsetAllWaitPoint();
		unsetAllDataReadAccess();	
		unsetAllDataReceivePoint();
		unsetAllServerCallPoint();
		unsetAllDataSendPoint();
		unsetAllArgument();
		// for shared objects
		unsetAllSharedCalprmAccess();
		unsetAllWrittenVariable();
		unsetAllCanEnterExclusiveArea();
		unsetAllRunsInsideExclusiveArea();
		unsetAllReadVariable();
		unsetAllBswEntity();
		unsetAllPerInstanceCalprmAccess();
		unsetAllTriggeredByEvent();
		unsetAllInternalBehavior();
		// delete attributes
		dbDeleteCustomAttributes();
		// delete row itself
		DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
		boolean transactionActive = databaseAccessor.hasTransaction();
		try {
			if (!transactionActive)
				databaseAccessor.beginTransaction();
			
			try {
				PreparedStatement removeSingleAttributes = databaseAccessor.getPreparedStatement("RunnableEntity_removeSingleAttributes");
				if(removeSingleAttributes==null)
					removeSingleAttributes = databaseAccessor.createPreparedStatement("RunnableEntity_removeSingleAttributes", 
						databaseAccessor.deleteRowById( "CMN_ExecutableEntity", "ID" ) );
				removeSingleAttributes.setLong(1, m_dbId);
				databaseAccessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
	
			if (!transactionActive)
				databaseAccessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!transactionActive && databaseAccessor.hasTransaction())
				databaseAccessor.rollbackTransaction();
		}
		// Runs after the delete attempt even if only an error was queued, leaving the entity
		// detached with m_dbId = -1 (not persistent).
		databaseAccessor.getPersistentEntityCache().removeEntity(this);		
		m_tresosDB = null;
		m_dbId=-1;
	}
	
    @Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	protected boolean m_canBeInvokedConcurrently = true;
	protected double m_minimumStartInterval = 0.0;
	protected String m_symbol;
	private LinkedHashSet<ICalprmElementPrototype> m_sharedCalprmAccesss = null;
	private LinkedHashSet<IInterRunnableVariable> m_writtenVariables = null;
	private LinkedHashSet<IExclusiveArea> m_canEnterExclusiveAreas = null;
	private LinkedHashMap<String, ICalprmAccess> m_calprmAccesss = null;
	private LinkedHashSet<IExclusiveArea> m_runsInsideExclusiveAreas = null;
	private LinkedHashMap<String, IModeSwitchPoint> m_modeSwitchPoints = null;
	private LinkedHashMap<String, IDataWriteAccess> m_dataWriteAccesss = null;
	private LinkedHashMap<String, IWaitPoint> m_waitPoints = null;
	private LinkedHashMap<String, IDataReadAccess> m_dataReadAccesss = null;
	private LinkedHashSet<IInterRunnableVariable> m_readVariables = null;
	private IBswModuleEntity m_bswEntity = null;
	private LinkedHashSet<ICalprmElementPrototype> m_perInstanceCalprmAccesss = null;
	private LinkedHashMap<String, IDataReceivePoint> m_dataReceivePoints = null;
	private LinkedHashMap<String, IServerCallPoint> m_serverCallPoints = null;
	private LinkedHashMap<String, IDataSendPoint> m_dataSendPoints = null;
	private IInternalBehavior m_internalBehavior = null;
	private LinkedHashSet<IRTEEvent> m_triggeredByEvents = null;
	private LinkedHashSet<IRunnableEntityArgument> m_arguments = null;

  
	/**
	 * Every setter marks the value valid and saves at once, so each change is written through.
	 */
	@Override
	public synchronized void setCanBeInvokedConcurrently(boolean canBeInvokedConcurrently) throws TresosDBException {
		m_canBeInvokedConcurrently = canBeInvokedConcurrently;
		m_validMask |= 1;
		dbSave();
	}
	
	@Override
	public synchronized boolean getCanBeInvokedConcurrently() {
		return m_canBeInvokedConcurrently;
	}
	
	@Override
	public synchronized boolean isCanBeInvokedConcurrentlyValid() {
		// With m_validMask = 3 this is true; after setCanBeInvokedConcurrentlyInvalid the mask is
		// 2 and this is false.
		return (m_validMask & 1) == 1;
	}

	@Override
	public synchronized boolean isCanBeInvokedConcurrentlyOptional() {
		return false;
	}

	@Override
	public synchronized void setCanBeInvokedConcurrentlyInvalid() throws TresosDBException {
		m_validMask &= ~1;
		dbSave();
	}
  
	@Override
	public synchronized void setMinimumStartInterval(double minimumStartInterval) throws TresosDBException {
		m_minimumStartInterval = minimumStartInterval;
		m_validMask |= 2;
		dbSave();
	}
	
	@Override
	public synchronized double getMinimumStartInterval() {
		return m_minimumStartInterval;
	}
	
	@Override
	public synchronized boolean isMinimumStartIntervalValid() {
		return (m_validMask & 2) == 2;
	}

	@Override
	public synchronized boolean isMinimumStartIntervalOptional() {
		return false;
	}

	@Override
	public synchronized void setMinimumStartIntervalInvalid() throws TresosDBException {
		m_validMask &= ~2;
		dbSave();
	}
  
	@Override
	public synchronized void setSymbol(String symbol) throws TresosDBException {
		// Validity follows null here rather than a mask bit, so setSymbol(null) has the same
		// effect as setSymbolInvalid.
		m_symbol = symbol;
		dbSave();
	}
	
	@Override
	public synchronized String getSymbol() {
		return m_symbol;
	}
	
	@Override
	public synchronized boolean isSymbolValid() {
		// A null symbol is written as SQL NULL by dbSave.
		return m_symbol != null;
	}

	@Override
	public synchronized boolean isSymbolOptional() {
		return false;
	}

	@Override
	public synchronized void setSymbolInvalid() throws TresosDBException {
		m_symbol = null;
		dbSave();
	}

	/**
	 * Replaces the whole set through remove and add, so each change reaches the database. A null
	 * argument only clears the set.
	 */
	protected void setSharedCalprmAccesss_(Set<ICalprmElementPrototype> sharedCalprmAccesss)
	{
		Set<? extends ICalprmElementPrototype> entities = getSharedCalprmAccesss();
		if (entities!=null)
		{
			// iterate over a copy, since removing changes the backing set
			for(ICalprmElementPrototype entity:new LinkedHashSet<ICalprmElementPrototype>(entities))
			{
				removeSharedCalprmAccess(entity);
			}
		}

		if (sharedCalprmAccesss != null)
		{
			for(ICalprmElementPrototype entity:sharedCalprmAccesss)
			{
				addSharedCalprmAccess(entity);
			}
		}
	}


	/**
	 * Casts through a wildcard to the implementation type and returns the backing set itself, not
	 * the unmodifiable view that getSharedCalprmAccesss returns.
	 */
	@SuppressWarnings("unchecked")
	protected LinkedHashSet<CalprmElementPrototype> getSharedCalprmAccesss_()
	{
		dbLoadSharedCalprmAccess(false);
		checkSharedCalprmAccess();
        return (LinkedHashSet<CalprmElementPrototype>) (LinkedHashSet<?>) m_sharedCalprmAccesss;
	}
	
	@Override
	public void addSharedCalprmAccess(ICalprmElementPrototype sharedCalprmAccess) throws TresosDBException
	{
    	// Null entries are rejected before any loading or database work.
    	Assert.assertNotNull("sharedCalprmAccess", sharedCalprmAccess);

		// Loaded first so the duplicate check also sees references stored in the database.
		dbLoadSharedCalprmAccess(false);
    	// Adding a reference that is already present does nothing and writes nothing.
    	if (m_sharedCalprmAccesss.contains(sharedCalprmAccess))
    		return;

		// Checked before the in-memory add, so a rejected reference leaves the set unchanged.
		checkAddSharedCalprmAccess(sharedCalprmAccess);
		m_sharedCalprmAccesss.add(sharedCalprmAccess);
		dbSetSharedCalprmAccess(sharedCalprmAccess);
	}
     
	private void checkAddSharedCalprmAccess(ICalprmElementPrototype sharedCalprmAccess) throws TresosDBException
	{
		// Allowed when either side is not yet bound to a database; rejected only when both are
		// bound to different ones.
		if (dbGetTresosDB() != null && sharedCalprmAccess.dbGetTresosDB() != null)
		{
			if (dbGetTresosDB() != sharedCalprmAccess.dbGetTresosDB())
				throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	@Override
	public void removeSharedCalprmAccess(ICalprmElementPrototype sharedCalprmAccess) throws TresosDBException
	{
    	Assert.assertNotNull("sharedCalprmAccess", sharedCalprmAccess);
    	
		dbLoadSharedCalprmAccess(false);
    	// Removing an absent reference is a no-op.
    	if (!m_sharedCalprmAccesss.contains(sharedCalprmAccess))
    		return;
    	m_sharedCalprmAccesss.remove(sharedCalprmAccess);		
		dbUnsetSharedCalprmAccess(sharedCalprmAccess);
	}

	protected void unsetAllSharedCalprmAccess() throws TresosDBException
	{
		// The field is nulled before the database unset, and the set is not loaded first.
		Set<? extends ICalprmElementPrototype> sharedCalprmAccesss = m_sharedCalprmAccesss;
		m_sharedCalprmAccesss = null;
		dbUnsetSharedCalprmAccess(sharedCalprmAccesss);
	}

	@Override
	public Set<? extends ICalprmElementPrototype> getSharedCalprmAccesss() throws TresosDBException
	{
		dbLoadSharedCalprmAccess(false);
		checkSharedCalprmAccess();
        // Read-only view; changes must go through add and remove so that the database stays in
        // step.
        return Collections.unmodifiableSet(m_sharedCalprmAccesss);
	}
	
}// end class RunnableEntity
