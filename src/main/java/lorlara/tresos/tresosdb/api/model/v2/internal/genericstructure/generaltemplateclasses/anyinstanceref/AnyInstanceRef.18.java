package lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.anyinstanceref;

import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.anyinstanceref.IAnyInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.PortGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.ClientServerOperation;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.ModeDeclarationMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeDeclarationMapping;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A persistent model element holding three optional references: a port group, a mode declaration
 * mapping and a client-server operation. Each is cached in a field, loaded in bulk for all
 * instances, and stored in its own ID column of CMN2_AnyInstanceRef.
 */
public class AnyInstanceRef extends AbstractARObject 
	implements IPersistentEntity, IAnyInstanceRef, IConstants, IModelElementNames
{
	/**
	 * @see IAnyInstanceRef#getValidTargetPortGroup()
	 */
	public IPortGroup getValidTargetPortGroup() throws TresosDBException
	{
		// Unlike the plain getter, this throws rather than returning null when no target is set.
		if (!isTargetPortGroupValid())
		{
			throw newInvalidQueryException("TargetPortGroup");
		}
		return getTargetPortGroup();
	}
	
	private IPortGroup m_targetPortGroup = null;

	/**
	 * @see IAnyInstanceRef#isTargetPortGroupValid()
	 */
	public boolean isTargetPortGroupValid() throws TresosDBException
	{
		dbLoadTargetPortGroup(false);
		checkTargetPortGroup();
		return m_targetPortGroup != null;
	}

	/**
	 * @see IAnyInstanceRef#isTargetPortGroupOptional()
	 */
	public boolean isTargetPortGroupOptional()
	{
		// A null target is allowed, so callers must handle an absent port group.
		return true;
	}

	private void checkTargetPortGroup() throws TresosDBException
	{
		// This is the same cleanup for the port group. It runs after the load, so a stale cached
		// target is removed before the null test.
		if (dbIsPersistent() && m_targetPortGroup != null && !m_targetPortGroup.dbIsPersistent())
		{
			setTargetPortGroup(null);
		}
	}
	
	private void dbSetTargetPortGroup(IPortGroup targetPortGroup) throws TresosDBException
	{
		dbSetTargetPortGroup(targetPortGroup, 3);
	}
	
	private boolean m_dbIsSetTargetPortGroup = false;
	
	private void dbSetTargetPortGroup(IPortGroup targetPortGroup, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			// Prepared statements are shared per accessor by name, so parameter binding and
			// execution must not interleave across threads.
			synchronized(accessor)
			{
				// This check runs before the written-flag test, so a non-persistent target always
				// throws, even when nothing would be written.
				if (!targetPortGroup.dbIsPersistent())
				{	
					throw new TresosDBException(8, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AnyInstanceRef", "targetPortGroup", getNearestIdentifiableAsPath(), "IPortGroup"));
				}
				// Once this instance's column holds a value, no new write happens. The flag is set
				// only after the update succeeds, so a failed write leaves it false and a later
				// save retries. SQL errors are queued, not thrown.
				if (!m_dbIsSetTargetPortGroup)
				{
					long otherId = targetPortGroup.dbGetId();
					
					PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbSetTargetPortGroup");
					
					try
					{
						if (query == null)
						{					
							query = accessor.createPreparedStatement("AnyInstanceRef_dbSetTargetPortGroup", accessor.createUpdateRow("CMN2_AnyInstanceRef", "ID", null, new String[] {"AnyInstanceRef_TargetPortGroup_ID"}));
						}
			
						// Parameter 1 is the foreign-key value and parameter 2 is this row's ID.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						
						dbExecuteUpdate(query);
			
						m_dbIsSetTargetPortGroup = true;
					}
					catch (SQLException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}		
		}
	}	
	
	private void dbUnsetTargetPortGroup(IPortGroup targetPortGroup)
	{
		// The UPDATE reuses the statement name of the set path because both write the same single
		// column, here with NULL.
		if (dbIsPersistent() && m_dbIsSetTargetPortGroup)
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			synchronized(accessor){
			
				PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbSetTargetPortGroup");
		
				try
				{
					if (query == null)
					{					
						query = accessor.createPreparedStatement("AnyInstanceRef_dbSetTargetPortGroup", accessor.createUpdateRow("CMN2_AnyInstanceRef", "ID", null, new String[] {"AnyInstanceRef_TargetPortGroup_ID"}));
					}	
					
					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);
			
					dbExecuteUpdate(query);							
				}
				catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		// The flag is cleared even when this instance is not persistent or the update failed, so
		// the next set always attempts a write.
		m_dbIsSetTargetPortGroup = false;
	}
	
	protected void dbLoadTargetPortGroup(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			
			synchronized (accessor) 
			{
				// The join loads this reference for every AnyInstanceRef row at once. The per-type
				// flag 26 skips repeat loads unless recurse forces a reload, and it must match the
				// key passed to setLoaded below.
				if (!(recurse || !cache.isLoaded(dbGetType(), 26)))
				{
					return;
				}
		
				// The join statement is built from this list only once per accessor and then
				// reused by name. The list passed to dbClassLoadPortGroup must therefore stay the
				// same as the one first used to build it.
				List<String> dbLoadAttributesTargetPortGroup = Arrays.asList(new String[] {"category", "uuid", "shortName"});
				PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbLoadTargetPortGroup");
				
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("AnyInstanceRef_dbLoadTargetPortGroup", accessor.createSelectIdsFromJoin("SWC2_PortGroup", "ID", null, "CMN2_AnyInstanceRef", "ID", "AnyInstanceRef_TargetPortGroup_ID", (String[])dbLoadAttributesTargetPortGroup.toArray(new String[dbLoadAttributesTargetPortGroup.size()])));
					}
					
					List<Pair<Long, IPortGroup>> referencedIds = new ArrayList<Pair<Long, IPortGroup>>();
								
					PortGroup.dbClassLoadPortGroup(m_tresosDB, query, dbLoadAttributesTargetPortGroup, recurse, referencedIds);
					
					// Clears only this instance's field. The loop below refills every cached
					// AnyInstanceRef that has a target, this one included, so a row with no target
					// is left null.
					m_targetPortGroup = null;
		
					boolean isDbClassLoadAnyInstanceRef = false;
		
					for (Pair<Long, IPortGroup> referencedId : referencedIds)   
					{
						long id = referencedId.getFirst();
		
						// The first element of each pair is the owning AnyInstanceRef's ID, so it
						// is looked up under this class's type. The second element is the loaded
						// target.
						IAnyInstanceRef other = (IAnyInstanceRef)cache.getEntity(dbGetType(), id);
		
						// An owner id missing from the cache triggers at most one bulk load of all
						// AnyInstanceRef rows per call, not one load per missing id.
						if (other == null && !isDbClassLoadAnyInstanceRef)   
						{
							dbClassLoadAnyInstanceRef(m_tresosDB, false);
							
							isDbClassLoadAnyInstanceRef = true;
							
							other = (IAnyInstanceRef)cache.getEntity(dbGetType(), id);
						}
		
						// This also filters out a null owner, one still missing after the bulk
						// load, and any other IAnyInstanceRef implementation. Their targets are
						// dropped.
						if (other instanceof AnyInstanceRef)   
						{
							((AnyInstanceRef)other).m_targetPortGroup = referencedId.getLast();
							((AnyInstanceRef)other).m_dbIsSetTargetPortGroup = true;
						}
					}

					// The flag is set only after a successful load. On a failure the error is
					// queued instead of thrown, the flag stays unset, and the next access tries
					// again.
					cache.setLoaded(dbGetType(), 26);
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}
	
	protected void dbSaveTargetPortGroup(int ref) throws TresosDBException
	{
		// Writes only a non-null target. Repeated saves reach the database once, because the set
		// path skips the write after a successful update.
		if (dbIsPersistent() && m_targetPortGroup != null)
		{
			dbSetTargetPortGroup(m_targetPortGroup, ref);
		}
	}	
	
	protected void setTargetModeDeclarationMapping_(IModeDeclarationMapping targetModeDeclarationMapping)
	{
		setTargetModeDeclarationMapping(targetModeDeclarationMapping);
	}
	
	/**
	 * The cast requires the stored target to be a ModeDeclarationMapping. Any other
	 * IModeDeclarationMapping implementation set through the public setter makes this throw
	 * ClassCastException.
	 */
	protected ModeDeclarationMapping getTargetModeDeclarationMapping_()
	{
		dbLoadTargetModeDeclarationMapping(false);
		checkTargetModeDeclarationMapping();
		return (ModeDeclarationMapping)m_targetModeDeclarationMapping;
	}
		
	private IModeDeclarationMapping m_targetModeDeclarationMapping = null;

	/**
	 * @see IAnyInstanceRef#setTargetModeDeclarationMapping(IModeDeclarationMapping)
	 */
	public void setTargetModeDeclarationMapping(IModeDeclarationMapping targetModeDeclarationMapping) throws TresosDBException
	{
		dbLoadTargetModeDeclarationMapping(false);
		// The current value is loaded first so this identity comparison sees the stored state.
		// Setting the same instance again returns without touching the database.
		if (m_targetModeDeclarationMapping == targetModeDeclarationMapping) return;
		// Validation runs before the old reference is unset, so a rejected target leaves the
		// existing reference intact in memory and in the table.
		checkSetTargetModeDeclarationMapping(targetModeDeclarationMapping);
		if (m_targetModeDeclarationMapping != null) 
			dbUnsetTargetModeDeclarationMapping(m_targetModeDeclarationMapping);
		m_targetModeDeclarationMapping = targetModeDeclarationMapping;
		if (m_targetModeDeclarationMapping != null) 
			dbSetTargetModeDeclarationMapping(m_targetModeDeclarationMapping);
	}
	
	private void checkSetTargetModeDeclarationMapping(IModeDeclarationMapping targetModeDeclarationMapping) throws TresosDBException
	{
		if (targetModeDeclarationMapping == null) return;
		// Rejects the target only when both sides belong to a TresosDB and those differ. A null
		// target or a target not yet attached to any TresosDB passes.
		if (dbGetTresosDB() != null && targetModeDeclarationMapping.dbGetTresosDB() != null && dbGetTresosDB() != targetModeDeclarationMapping.dbGetTresosDB())
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
	}
	
	protected void unsetAllTargetModeDeclarationMapping() throws TresosDBException
	{
		setTargetModeDeclarationMapping(null);
	}

	/**
	 * @see IAnyInstanceRef#getTargetModeDeclarationMapping()
	 */
	public IModeDeclarationMapping getTargetModeDeclarationMapping() throws TresosDBException
	{
		dbLoadTargetModeDeclarationMapping(false);
		checkTargetModeDeclarationMapping();
		return m_targetModeDeclarationMapping;
	}

	/**
	 * @see IAnyInstanceRef#getValidTargetModeDeclarationMapping()
	 */
	public IModeDeclarationMapping getValidTargetModeDeclarationMapping() throws TresosDBException
	{
		if (!isTargetModeDeclarationMappingValid())
		{
			throw newInvalidQueryException("TargetModeDeclarationMapping");
		}
		return getTargetModeDeclarationMapping();
	}

	/**
	 * @see IAnyInstanceRef#isTargetModeDeclarationMappingValid()
	 */
	public boolean isTargetModeDeclarationMappingValid() throws TresosDBException
	{
		dbLoadTargetModeDeclarationMapping(false);
		checkTargetModeDeclarationMapping();
		return m_targetModeDeclarationMapping != null;
	}

	/**
	 * @see IAnyInstanceRef#isTargetModeDeclarationMappingOptional()
	 */
	public boolean isTargetModeDeclarationMappingOptional()
	{
		return true;
	}

	private void checkTargetModeDeclarationMapping() throws TresosDBException
	{
		// When this instance is persistent and the target no longer is, the reference is dropped
		// through the setter. Reads therefore never return a non-persistent target.
		if (dbIsPersistent() && m_targetModeDeclarationMapping != null && !m_targetModeDeclarationMapping.dbIsPersistent())
		{
			setTargetModeDeclarationMapping(null);
		}
	}
	
	private void dbSetTargetModeDeclarationMapping(IModeDeclarationMapping targetModeDeclarationMapping) throws TresosDBException
	{
		dbSetTargetModeDeclarationMapping(targetModeDeclarationMapping, 3);
	}
	
	private boolean m_dbIsSetTargetModeDeclarationMapping = false;
	
	private void dbSetTargetModeDeclarationMapping(IModeDeclarationMapping targetModeDeclarationMapping, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			synchronized(accessor)
			{
				if (!targetModeDeclarationMapping.dbIsPersistent())
				{	
					throw new TresosDBException(8, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AnyInstanceRef", "targetModeDeclarationMapping", getNearestIdentifiableAsPath(), "IModeDeclarationMapping"));
				}
				// This uses the same write-once rule as the port group. The flag is true only
				// after a successful update of this column.
				if (!m_dbIsSetTargetModeDeclarationMapping)
				{
					long otherId = targetModeDeclarationMapping.dbGetId();
					
					PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbSetTargetModeDeclarationMapping");
					
					try
					{
						if (query == null)
						{					
							query = accessor.createPreparedStatement("AnyInstanceRef_dbSetTargetModeDeclarationMapping", accessor.createUpdateRow("CMN2_AnyInstanceRef", "ID", null, new String[] {"AnyInstanceRef_TargetModeDeclarationMapping_ID"}));
						}
			
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						
						dbExecuteUpdate(query);
			
						m_dbIsSetTargetModeDeclarationMapping = true;
					}
					catch (SQLException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}		
		}
	}	
	
	private void dbUnsetTargetModeDeclarationMapping(IModeDeclarationMapping targetModeDeclarationMapping)
	{
		if (dbIsPersistent() && m_dbIsSetTargetModeDeclarationMapping)
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			synchronized(accessor){
			
				PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbSetTargetModeDeclarationMapping");
		
				try
				{
					if (query == null)
					{					
						query = accessor.createPreparedStatement("AnyInstanceRef_dbSetTargetModeDeclarationMapping", accessor.createUpdateRow("CMN2_AnyInstanceRef", "ID", null, new String[] {"AnyInstanceRef_TargetModeDeclarationMapping_ID"}));
					}	
					
					// This clears the mode declaration mapping column through the set statement,
					// binding NULL as parameter 1.
					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);
			
					dbExecuteUpdate(query);							
				}
				catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		// Cleared unconditionally, so a failed or skipped unset still lets the next set write.
		m_dbIsSetTargetModeDeclarationMapping = false;
	}
	
	protected void dbLoadTargetModeDeclarationMapping(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			
			synchronized (accessor) 
			{
				// This works the same way as the port-group load but uses its own per-type flag,
				// 27. The three references are loaded and marked independently.
				if (!(recurse || !cache.isLoaded(dbGetType(), 27)))
				{
					return;
				}
		
				List<String> dbLoadAttributesTargetModeDeclarationMapping = Arrays.asList(new String[] {"category", "uuid", "shortName"});
				PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbLoadTargetModeDeclarationMapping");
				
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("AnyInstanceRef_dbLoadTargetModeDeclarationMapping", accessor.createSelectIdsFromJoin("SWC2_ModeDeclarationMapping", "ID", null, "CMN2_AnyInstanceRef", "ID", "AnyInstanceRef_TargetModeDeclarationMapping_ID", (String[])dbLoadAttributesTargetModeDeclarationMapping.toArray(new String[dbLoadAttributesTargetModeDeclarationMapping.size()])));
					}
					
					List<Pair<Long, IModeDeclarationMapping>> referencedIds = new ArrayList<Pair<Long, IModeDeclarationMapping>>();
								
					ModeDeclarationMapping.dbClassLoadModeDeclarationMapping(m_tresosDB, query, dbLoadAttributesTargetModeDeclarationMapping, recurse, referencedIds);
					
					m_targetModeDeclarationMapping = null;
		
					boolean isDbClassLoadAnyInstanceRef = false;
		
					for (Pair<Long, IModeDeclarationMapping> referencedId : referencedIds)   
					{
						long id = referencedId.getFirst();
		
						IAnyInstanceRef other = (IAnyInstanceRef)cache.getEntity(dbGetType(), id);
		
						if (other == null && !isDbClassLoadAnyInstanceRef)   
						{
							dbClassLoadAnyInstanceRef(m_tresosDB, false);
							
							isDbClassLoadAnyInstanceRef = true;
							
							other = (IAnyInstanceRef)cache.getEntity(dbGetType(), id);
						}
		
						if (other instanceof AnyInstanceRef)   
						{
							((AnyInstanceRef)other).m_targetModeDeclarationMapping = referencedId.getLast();
							((AnyInstanceRef)other).m_dbIsSetTargetModeDeclarationMapping = true;
						}
					}

					cache.setLoaded(dbGetType(), 27);
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}
	
	protected void dbSaveTargetModeDeclarationMapping(int ref) throws TresosDBException
	{
		if (dbIsPersistent() && m_targetModeDeclarationMapping != null)
		{
			dbSetTargetModeDeclarationMapping(m_targetModeDeclarationMapping, ref);
		}
	}	
	
	protected void setTargetClientServerOperation_(IClientServerOperation targetClientServerOperation)
	{
		setTargetClientServerOperation(targetClientServerOperation);
	}
	
	protected ClientServerOperation getTargetClientServerOperation_()
	{
		dbLoadTargetClientServerOperation(false);
		checkTargetClientServerOperation();
		return (ClientServerOperation)m_targetClientServerOperation;
	}
		
	private IClientServerOperation m_targetClientServerOperation = null;

	/**
	 * @see IAnyInstanceRef#setTargetClientServerOperation(IClientServerOperation)
	 */
	public void setTargetClientServerOperation(IClientServerOperation targetClientServerOperation) throws TresosDBException
	{
		dbLoadTargetClientServerOperation(false);
		// An identical target returns early. The check comes before unsetting, and the unset comes
		// before the new write, for the reasons given at the mode declaration mapping setter.
		if (m_targetClientServerOperation == targetClientServerOperation) return;
		checkSetTargetClientServerOperation(targetClientServerOperation);
		if (m_targetClientServerOperation != null) 
			dbUnsetTargetClientServerOperation(m_targetClientServerOperation);
		m_targetClientServerOperation = targetClientServerOperation;
		if (m_targetClientServerOperation != null) 
			dbSetTargetClientServerOperation(m_targetClientServerOperation);
	}
	
	private void checkSetTargetClientServerOperation(IClientServerOperation targetClientServerOperation) throws TresosDBException
	{
		if (targetClientServerOperation == null) return;
		// This applies the same cross-TresosDB rule as for the mode declaration mapping. Only two
		// distinct, non-null TresosDB owners are rejected.
		if (dbGetTresosDB() != null && targetClientServerOperation.dbGetTresosDB() != null && dbGetTresosDB() != targetClientServerOperation.dbGetTresosDB())
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
	}
	
	protected void unsetAllTargetClientServerOperation() throws TresosDBException
	{
		setTargetClientServerOperation(null);
	}

	/**
	 * @see IAnyInstanceRef#getTargetClientServerOperation()
	 */
	public IClientServerOperation getTargetClientServerOperation() throws TresosDBException
	{
		dbLoadTargetClientServerOperation(false);
		checkTargetClientServerOperation();
		return m_targetClientServerOperation;
	}

	/**
	 * @see IAnyInstanceRef#getValidTargetClientServerOperation()
	 */
	public IClientServerOperation getValidTargetClientServerOperation() throws TresosDBException
	{
		if (!isTargetClientServerOperationValid())
		{
			throw newInvalidQueryException("TargetClientServerOperation");
		}
		return getTargetClientServerOperation();
	}

	/**
	 * @see IAnyInstanceRef#isTargetClientServerOperationValid()
	 */
	public boolean isTargetClientServerOperationValid() throws TresosDBException
	{
		dbLoadTargetClientServerOperation(false);
		checkTargetClientServerOperation();
		return m_targetClientServerOperation != null;
	}

	/**
	 * @see IAnyInstanceRef#isTargetClientServerOperationOptional()
	 */
	public boolean isTargetClientServerOperationOptional()
	{
		return true;
	}

	private void checkTargetClientServerOperation() throws TresosDBException
	{
		// A client-server operation that is no longer persistent is dropped on read through the
		// setter. This also unsets its column.
		if (dbIsPersistent() && m_targetClientServerOperation != null && !m_targetClientServerOperation.dbIsPersistent())
		{
			setTargetClientServerOperation(null);
		}
	}
	
	private void dbSetTargetClientServerOperation(IClientServerOperation targetClientServerOperation) throws TresosDBException
	{
		dbSetTargetClientServerOperation(targetClientServerOperation, 3);
	}
	
	private boolean m_dbIsSetTargetClientServerOperation = false;
	
	private void dbSetTargetClientServerOperation(IClientServerOperation targetClientServerOperation, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			synchronized(accessor)
			{
				if (!targetClientServerOperation.dbIsPersistent())
				{	
					throw new TresosDBException(8, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AnyInstanceRef", "targetClientServerOperation", getNearestIdentifiableAsPath(), "IClientServerOperation"));
				}
				// This follows the same write-once rule. The flag is set only after the update
				// succeeds, and errors are queued, not thrown.
				if (!m_dbIsSetTargetClientServerOperation)
				{
					long otherId = targetClientServerOperation.dbGetId();
					
					PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbSetTargetClientServerOperation");
					
					try
					{
						if (query == null)
						{					
							query = accessor.createPreparedStatement("AnyInstanceRef_dbSetTargetClientServerOperation", accessor.createUpdateRow("CMN2_AnyInstanceRef", "ID", null, new String[] {"AnyInstanceRef_TargetClientServerOperation_ID"}));
						}
			
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						
						dbExecuteUpdate(query);
			
						m_dbIsSetTargetClientServerOperation = true;
					}
					catch (SQLException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}		
		}
	}	
	
}
