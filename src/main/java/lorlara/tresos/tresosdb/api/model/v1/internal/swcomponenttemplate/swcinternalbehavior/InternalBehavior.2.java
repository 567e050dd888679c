package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.internalbehavior.IExclusiveArea;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.IServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.measurementandcalibration.characteristic.CalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IAtomicSoftwareComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcimplementation.ISwcImplementation;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.componentlocalcalprm.ILocalParameterInitValueAssignment;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication.IInterRunnableVariable;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.perinstancememory.IPerInstanceMemory;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

public class InternalBehavior extends AbstractIdentifiable
  implements IPersistentEntity, IIdentifiableClassEntity, IInternalBehavior, IConstants, IModelElementNames
{
	/**
	 * Bit 0 marks supportsMultipleInstantiation as valid. It starts set, so the default false
	 * counts as a real value and is written on the first insert.
	 */
	private long m_validMask = 1;

	// refs: 1 = non-recursive, 2 = recursive
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		if (m_dbLoop)
			return;
			
		// Once an entity has an id in one TresosDB, it cannot be saved into a different one.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB &&
				m_dbId >= 0)
		{
			throw new TresosDBException(3, "Object is already saved to another TresosDB");
		}

		// refs must have bit 1 or 2 set. A value of 3 on a new entity inserts it and then also
		// runs the recursive pass below.
		if ((refs & 3) == 0)
			throw new TresosDBException(3, "refs is not set");

		// A persistent entity passed an explicit database is only saved again when refs is 2. The
		// update branch below is reached only when tresosDB is null, which means the entity is
		// saved to the database it is already bound to.
		if (tresosDB != null && m_dbId >= 0 && refs != 2)
			return;

		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;

		IEntity instance = (IEntity)modelGetParent();
		// The parent must belong to the same database, or the row would point at a parent that is
		// not stored there.
		if (instance != null && instance.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(6, "Parent element is not part of the database");
			
		DatabaseAccessor dba = tresosDB.getDatabaseAccessor();
		// Despite its name, autocommit is true when a transaction is already open. In that case
		// this method neither begins nor commits, and the caller who opened the transaction
		// decides its outcome.
		boolean autocommit = dba.hasTransaction();
		
		try
		{
			if (!autocommit)
				dba.beginTransaction();
				
			if (refs == 2)
			{
				if (m_dbId < 0)
					throw new TresosDBException(8, "Entity is not persistent");

				dbSavePerInstanceCalprm(2);
				dbSavePortAPIOption(2);
				dbSavePerInstanceMemory(2);
				dbSaveExclusiveArea(2);
				dbSaveEvent(2);
				dbSaveServiceNeeds(2);
				dbSaveComponent(2);
				dbSaveRunnable(2);
				dbSaveInterRunnableVariable(2);
				dbSaveSharedCalprm(2);
				dbSaveARPackage(2);
				dbSaveImplementation(2);
				dbSaveInitValue(2);
			}
			else if (m_dbId < 0)
			{	
				PreparedStatement ps;
			
				ps = dba.getPreparedStatement("InternalBehavior_insertSingleAttributes");
					
				try
				{
					if (ps == null)
					{
						ps = dba.createPreparedStatement("InternalBehavior_insertSingleAttributes",
						           dba.createInsertRow("SWC_InternalBehavior", 
							         null, new String[]{"category", "shortName", "uuid", "supportsMultipleInstantiation"}));
					}
		
					// Parameter indexes 1 to 4 must follow the column order given when the
					// statement is created. An invalid attribute is stored as SQL NULL.
					if (isCategoryValid())
						ps.setString(1, getCategory());
					else
						ps.setNull(1, Types.VARCHAR);
					if (isShortNameValid())
						ps.setString(2, getShortName());
					else
						ps.setNull(2, Types.VARCHAR);
					if (isUuidValid())
						ps.setString(3, getUuid());
					else
						ps.setNull(3, Types.VARCHAR);
					if (isSupportsMultipleInstantiationValid())
						ps.setBoolean(4, getSupportsMultipleInstantiation());
					else
						ps.setNull(4, Types.BOOLEAN);
				
					// An error is queued rather than thrown. The finally block rolls back the
					// transaction this method opened, because commit is never reached.
					if (dba.executeUpdate(ps) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
						return;
					}
				
					// The generated id must be set before the child saves below, since they run
					// after it and may use this row's id.
					m_dbId = dba.queryId();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}			
				dbSaveCustomAttributes();
				dba.getPersistentEntityCache().addEntity(this);

				// This first pass saves the owned children non-recursively. Component, ARPackage
				// and implementation are saved only in the recursive pass.
				dbSavePerInstanceCalprm(1);
				dbSavePortAPIOption(1);
				dbSavePerInstanceMemory(1);
				dbSaveExclusiveArea(1);
				dbSaveEvent(1);
				dbSaveServiceNeeds(1);
				dbSaveRunnable(1);
				dbSaveInterRunnableVariable(1);
				dbSaveSharedCalprm(1);
				dbSaveInitValue(1);

				if ((refs & 2) != 0)
				{
					dbSavePerInstanceCalprm(2);
					dbSavePortAPIOption(2);
					dbSavePerInstanceMemory(2);
					dbSaveExclusiveArea(2);
					dbSaveEvent(2);
					dbSaveServiceNeeds(2);
					dbSaveComponent(2);
					dbSaveRunnable(2);
					dbSaveInterRunnableVariable(2);
					dbSaveSharedCalprm(2);
					dbSaveARPackage(2);
					dbSaveImplementation(2);
					dbSaveInitValue(2);
				}
			}
			else
			{
				PreparedStatement ps;
			
				ps = dba.getPreparedStatement("InternalBehavior_updateSingleAttributes");
					
				try
				{
					if (ps == null)
					{
						ps = dba.createPreparedStatement("InternalBehavior_updateSingleAttributes",
						             dba.createUpdateRow("SWC_InternalBehavior", "ID",
							         null, new String[]{"category", "shortName", "uuid", "supportsMultipleInstantiation"}));					
					}

					if (isCategoryValid())
						ps.setString(1, getCategory());
					else
						ps.setNull(1, Types.VARCHAR);
					if (isShortNameValid())
						ps.setString(2, getShortName());
					else
						ps.setNull(2, Types.VARCHAR);
					if (isUuidValid())
						ps.setString(3, getUuid());
					else
						ps.setNull(3, Types.VARCHAR);
					if (isSupportsMultipleInstantiationValid())
						ps.setBoolean(4, getSupportsMultipleInstantiation());
					else
						ps.setNull(4, Types.BOOLEAN);
				
					// Index 5 is the ID key column of the update row, after the four attribute
					// columns.
					ps.setLong(5, m_dbId);
					if (dba.executeUpdate(ps) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId +
								                                " of SWC_InternalBehavior"));
						return;
					}
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}			
			}
			
			if (!autocommit)
				dba.commitTransaction();
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			// Reached after an early return or an SQLException. A transaction this method opened
			// and did not commit is rolled back.
			if (!autocommit && dba.hasTransaction())
				dba.rollbackTransaction();
		}
	}
	
	public void dbDelete() throws TresosDBException
	{
		if (!dbIsPersistent())
			return;
		
		// All relations are unlinked before the row is deleted. These calls run outside the
		// transaction opened below.
		unsetAllPerInstanceCalprm();
		unsetAllPortAPIOption();
		unsetAllPerInstanceMemory();
		unsetAllExclusiveArea();
		unsetAllEvent();
		unsetAllServiceNeeds();
		unsetAllRunnable();
		unsetAllInterRunnableVariable();
		unsetAllSharedCalprm();
		unsetAllInitValue();
		unsetAllComponent();
		unsetAllImplementation();
		unsetAllARPackage();

		dbDeleteCustomAttributes();

		DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();	
		boolean autocommit = dba.hasTransaction();
		
		try
		{
			if (!autocommit)
				dba.beginTransaction();
		
			try
			{
				PreparedStatement ps = dba.getPreparedStatement("InternalBehavior_removeSingleAttributes");
					
				if (ps == null)
				{
					ps = dba.createPreparedStatement("InternalBehavior_removeSingleAttributes", dba.deleteRowById("SWC_InternalBehavior", "ID"));
				}
				
				ps.setLong(1, m_dbId);
				// The affected row count is not checked here.
				dba.executeUpdate(ps);
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if (!autocommit)
				dba.commitTransaction();
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			if (!autocommit && dba.hasTransaction())
				dba.rollbackTransaction();
		}

		// The cache entry and the database binding are cleared even if the delete queued an error.
		// An id of -1 marks the entity as not persistent.
		dba.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}
	
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}
	
	
	protected boolean m_supportsMultipleInstantiation = false;
	private LinkedHashMap<String, ICalprmElementPrototype> m_perInstanceCalprms = null;
	private LinkedHashSet<IPortAPIOption> m_portAPIOptions = null;
	private LinkedHashMap<String, IPerInstanceMemory> m_perInstanceMemorys = null;
	private LinkedHashMap<String, IExclusiveArea> m_exclusiveAreas = null;
	private LinkedHashMap<String, IRTEEvent> m_events = null;
	private LinkedHashMap<String, IServiceNeeds> m_serviceNeedss = null;
	private IAtomicSoftwareComponentType m_component = null;
	private LinkedHashMap<String, IRunnableEntity> m_runnables = null;
	private LinkedHashMap<String, IInterRunnableVariable> m_interRunnableVariables = null;
	private LinkedHashMap<String, ICalprmElementPrototype> m_sharedCalprms = null;
	private IARPackage m_aRPackage = null;
	private LinkedHashSet<ISwcImplementation> m_implementations = null;
	private LinkedHashSet<ILocalParameterInitValueAssignment> m_initValues = null;

	
/*
 *  supportsMultipleInstantiation
 */

	public synchronized void setSupportsMultipleInstantiation(boolean supportsMultipleInstantiation) throws TresosDBException
	{
		m_supportsMultipleInstantiation = supportsMultipleInstantiation;
		m_validMask |= (1L << 0); 
		dbSave();
	}
	
	public synchronized boolean getSupportsMultipleInstantiation()
	{
		return m_supportsMultipleInstantiation;
	}
	
	public synchronized boolean isSupportsMultipleInstantiationValid()
	{
		return (m_validMask & (1L << 0)) == (1L << 0);
	}

	public synchronized boolean isSupportsMultipleInstantiationOptional()
	{
		return false;
	}

	public synchronized void setSupportsMultipleInstantiationInvalid() throws TresosDBException
	{
		// Only the valid bit is cleared. The stored value stays, and the attribute is saved as
		// NULL.
		m_validMask &= ~(1L << 0);
		dbSave();
	}	

/*
 *  perInstanceCalprm
 */

	protected void setPerInstanceCalprms_(Map<String, ICalprmElementPrototype> perInstanceCalprms)
	{
		// All current entries are removed before the new ones are added. If an add throws, the old
		// entries are already gone.
		Map<String, ? extends ICalprmElementPrototype> list = getPerInstanceCalprms();
		
		if (list != null)
		{
			// copy first, removing changes the underlying map
			for (ICalprmElementPrototype entity : new ArrayList<ICalprmElementPrototype>(list.values()))
				removePerInstanceCalprm(entity);
		}
		if (perInstanceCalprms != null)
		{
			for (ICalprmElementPrototype entity : perInstanceCalprms.values())
				addPerInstanceCalprm(entity);
		}
	}
	
	protected LinkedHashMap<String, CalprmElementPrototype> getPerInstanceCalprms_()
	{
		dbLoadPerInstanceCalprm(false);			
		// This returns the live internal map, not a copy.
		return (LinkedHashMap)m_perInstanceCalprms;
	}
	
	public void addPerInstanceCalprm(ICalprmElementPrototype perInstanceCalprm) throws TresosDBException
	{
		Assert.assertNotNull("perInstanceCalprm", perInstanceCalprm);
		Assert.assertNotEmpty("perInstanceCalprm.getShortName()", perInstanceCalprm.getShortName());
			
		dbLoadPerInstanceCalprm(false);
		
		// Adding the same object under its own name again does nothing. A different object with
		// the same short name is rejected with code 1.
		if (m_perInstanceCalprms.containsKey(perInstanceCalprm.getShortName()))
		{
			if (m_perInstanceCalprms.get(perInstanceCalprm.getShortName()) == perInstanceCalprm)
				return;
			
			throw new TresosDBException(1, "A child with this short name already exists");
		}
		
		// The map is not changed here directly. Linking is handed to the child's non-recursive
		// parent setter.
		checkAddPerInstanceCalprm(perInstanceCalprm);
		((CalprmElementPrototype)perInstanceCalprm).nonRecursiveSetInternalBehaviorOfPerInstanceCalprm(this);
	}
	
	/**
	 * This method runs no checks. An entry with the same short name is overwritten.
	 */
	public void nonRecursiveAddPerInstanceCalprm(ICalprmElementPrototype perInstanceCalprm) throws TresosDBException
	{
		dbLoadPerInstanceCalprm(false);
		m_perInstanceCalprms.put(perInstanceCalprm.getShortName(), perInstanceCalprm);
		dbSetPerInstanceCalprm(perInstanceCalprm);
		clearShortNameCache();
	}

	private void checkAddPerInstanceCalprm(ICalprmElementPrototype perInstanceCalprm) throws TresosDBException
	{
		if (perInstanceCalprm == null)
			return;
			
		// A stored entity without a parent is a root and cannot be adopted. Children from another
		// TresosDB are refused, and the short name must not clash with existing children.
		IClassEntity parent = ((IClassEntity)perInstanceCalprm).modelGetParent();
		
		if (perInstanceCalprm.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(3, "Cannot add root entity as child");
		if (dbGetTresosDB() != null && perInstanceCalprm.dbGetTresosDB() != null && dbGetTresosDB() != perInstanceCalprm.dbGetTresosDB())
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		
		if (perInstanceCalprm instanceof IIdentifiableClassEntity)
			checkAddNewShortNameChild((IIdentifiableClassEntity)perInstanceCalprm);
	}
	
	public void removePerInstanceCalprm(ICalprmElementPrototype perInstanceCalprm) throws TresosDBException
	{
		Assert.assertNotNull("perInstanceCalprm", perInstanceCalprm);
		Assert.assertNotEmpty("perInstanceCalprm.getShortName()", perInstanceCalprm.getShortName());
		
		dbLoadPerInstanceCalprm(false);
		
		// Lookup is by short name only. If the name is absent, nothing happens.
		if (m_perInstanceCalprms.containsKey(perInstanceCalprm.getShortName()))
		{
			m_perInstanceCalprms.remove(perInstanceCalprm.getShortName());
			perInstanceCalprm.setInternalBehaviorOfPerInstanceCalprm(null);
		
			dbUnsetPerInstanceCalprm(perInstanceCalprm);
			clearShortNameCache();
		}
	}

	/**
	 * Unlike removePerInstanceCalprm, this leaves the child's back-reference untouched.
	 */
	public void nonRecursiveRemovePerInstanceCalprm(ICalprmElementPrototype perInstanceCalprm) throws TresosDBException
	{
		Assert.assertNotNull("perInstanceCalprm", perInstanceCalprm);
		Assert.assertNotEmpty("perInstanceCalprm.getShortName()", perInstanceCalprm.getShortName());
		
		dbLoadPerInstanceCalprm(false);
		
		if (m_perInstanceCalprms.containsKey(perInstanceCalprm.getShortName()))
		{
			m_perInstanceCalprms.remove(perInstanceCalprm.getShortName());
		
			dbUnsetPerInstanceCalprm(perInstanceCalprm);
			clearShortNameCache();
		}
	}

	@Deprecated
	@Internal
	public void renamePerInstanceCalprm(ICalprmElementPrototype perInstanceCalprm, String newShortName) throws TresosDBException
	{
		Assert.assertNotNull("perInstanceCalprm", perInstanceCalprm);
		Assert.assertNotEmpty("newShortName", newShortName);
	
		dbLoadPerInstanceCalprm(false);
			
		if (m_perInstanceCalprms.get(perInstanceCalprm.getShortName()) != perInstanceCalprm)
			throw new TresosDBException(7, "unknown child");
		
		if (m_perInstanceCalprms.containsKey(newShortName))
			throw new TresosDBException(1, "A child with this short name already exists");
			
		// The map is rebuilt so the renamed child keeps its position. For example, {a, b, c} with
		// b renamed to x becomes {a, x, c}. Neither the child's own short name nor the database is
		// changed here.
		LinkedHashMap<String, ICalprmElementPrototype> newPerInstanceCalprms = new LinkedHashMap<String, ICalprmElementPrototype>(m_perInstanceCalprms.size());

		for (final ICalprmElementPrototype child : m_perInstanceCalprms.values())
		{
			String shortname = (child == perInstanceCalprm) ? newShortName : child.getShortName();
			newPerInstanceCalprms.put(shortname, child);
		}
			
		m_perInstanceCalprms = newPerInstanceCalprms;
		clearShortNameCache();
	}

	protected void unsetAllPerInstanceCalprm() throws TresosDBException
	{
		dbLoadPerInstanceCalprm(false);

		if (m_perInstanceCalprms == null)
			return;
			
		// This iterates over a copy because unlinking a child can change the map.
		for (ICalprmElementPrototype perInstanceCalprm : new ArrayList<ICalprmElementPrototype>(m_perInstanceCalprms.values()))
		{
			perInstanceCalprm.setInternalBehaviorOfPerInstanceCalprm(null);
			dbUnsetPerInstanceCalprm(perInstanceCalprm);
		}

		m_perInstanceCalprms.clear();
		clearShortNameCache();
	}
	
	public Map<String, ? extends ICalprmElementPrototype> getPerInstanceCalprms() throws TresosDBException
	{
		dbLoadPerInstanceCalprm(false);
		// The returned map is a read-only view, so later changes to the children show through it.
		return Collections.unmodifiableMap(m_perInstanceCalprms);
	}
	
	public boolean isPerInstanceCalprmOptional()
	{
		return true;
	}
}
