package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.nvblockcomponent;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.NvBlockSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.VariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.servicemapping.RoleBasedPortAssignment;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.INvBlockSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IParameterDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedPortAssignment;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Descriptor entity linking a ROM block, an optional RAM block, a set of client-server port
 * assignments and an owning component type. References are read lazily from the database, and
 * writes go to the row of the referenced entity.
 */
public class NvBlockDescriptor extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, INvBlockDescriptor, IConstants, IModelElementNames{
	
	private IParameterDataPrototype m_romBlock = null;
	private IVariableDataPrototype m_ramBlock = null;
	private LinkedHashSet<IRoleBasedPortAssignment> m_clientServerPorts = null;
	private INvBlockSwComponentType m_nvBlockSwComponentType = null;
	
	protected void dbSaveRomBlock(int ref) throws TresosDBException {
		
		// Nothing is written while this descriptor is unsaved or has no ROM block.
		if (dbIsPersistent() && m_romBlock!=null) {
			dbSetRomBlock(m_romBlock, ref);
		} 
	}	
	
	protected void setRamBlock_(IVariableDataPrototype ramBlock){
		setRamBlock(ramBlock);
	}
	
	protected VariableDataPrototype getRamBlock_(){
		dbLoadRamBlock(false);
		return (VariableDataPrototype)m_ramBlock;
	}
	
	
	/**
	 * @category SETTER
	 * @exception lorlara.tresos.tresosdb.api.log.TresosDBException Thrown, if
	 *                an error occured.
	 */
	public void setRamBlock(IVariableDataPrototype ramBlock) throws TresosDBException {
		
		dbLoadRamBlock(false);
		
		// Identity comparison, so setting the current block again does nothing. This also
		// guarantees that when ramBlock is null below, m_ramBlock is not null.
		if (m_ramBlock==ramBlock) return;
		
		checkSetRamBlock(ramBlock);
		// The link is changed from the prototype's side through nonRecursiveSetNvBlockDescriptor.
		// Clearing goes through the block that is currently set.
		if (ramBlock==null) {
			((VariableDataPrototype)m_ramBlock).nonRecursiveSetNvBlockDescriptor(null);
		} else {
			((VariableDataPrototype)ramBlock).nonRecursiveSetNvBlockDescriptor(this);
		}
		
	}

	
	/**
	 * WARNING: This method must only be called indirectly through the setter of the reference! No integrity checks are executed!!!
	 * @internal
	 * @category SETTER
	 * @exception lorlara.tresos.tresosdb.api.log.TresosDBException Thrown, if
	 *                an error occured.
	 */
	public void nonRecursiveSetRamBlock(IVariableDataPrototype ramBlock) throws TresosDBException {
		
		dbLoadRamBlock(false);
		
		// Identity comparison: re-setting the same block skips the database write.
		if (m_ramBlock==ramBlock) return;
		m_ramBlock = ramBlock;
		// A null block only changes the field here; no row is updated.
		if(m_ramBlock != null) {
			dbSetRamBlock(m_ramBlock);
		}
		clearShortNameCache();
	}

	
	/**
	 * A null block passes every check, because clearing is always allowed.
	 */
	private void checkSetRamBlock(IVariableDataPrototype ramBlock) throws TresosDBException {
		if (ramBlock==null) return;
		
		// Check for generated element if already available in tree
		if (((IClassEntity)ramBlock).modelGetParent()== null && ramBlock.dbGetTresosDB()!=null)
			throw new TresosDBException(3, "Cannot add root entity as child");
		
		// Check correct nesting in model
		if (dbGetTresosDB()!=null && ramBlock.dbGetTresosDB()!=null && dbGetTresosDB()!=ramBlock.dbGetTresosDB())
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
	
		// Check ShortName clash
		if (ramBlock instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity)ramBlock);
		}
	}
	
	protected void unsetAllRamBlock() throws TresosDBException {
		setRamBlock(null);
	}
	
	/**
	 * @category GETTER
	 * @exception lorlara.tresos.tresosdb.api.log.TresosDBException Thrown, if
	 *                an error occured.
	 */
	public IVariableDataPrototype getRamBlock() throws TresosDBException {
		dbLoadRamBlock(false);
		return m_ramBlock;
	}

	
	
	/**
	 * @category GETTER
	 * @exception lorlara.tresos.tresosdb.api.log.TresosDBException Thrown, if
	 *                an error occured. 
	 */
	public IVariableDataPrototype getValidRamBlock() throws TresosDBException {
		if (!isRamBlockValid()) throw newInvalidQueryException("RamBlock");
		return getRamBlock();
	}
	
	/**
	 * @category INFO
	 * @exception lorlara.tresos.tresosdb.api.log.TresosDBException Thrown, if
	 *                an error occured.
	 */
	public boolean isRamBlockValid() throws TresosDBException {
		dbLoadRamBlock(false);
		return m_ramBlock!=null;
	}	
	
	
	/**
	 * @category INFO
	 */
	public boolean isRamBlockOptional() {
		return true;
	}
	
	private void dbSetRamBlock(IVariableDataPrototype ramBlock)
			throws TresosDBException {
		// Default ref value 3: an already persistent block is not saved again.
		dbSetRamBlock(ramBlock, 3);
	}

	private void dbSetRamBlock(IVariableDataPrototype ramBlock, int ref)
			throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor databaseAccessor = m_tresosDB
					.getDatabaseAccessor();
			synchronized (databaseAccessor) {
				// An unsaved block is saved first so that it has an id. With ref 2 an already
				// persistent block is saved again.
				if (!ramBlock.dbIsPersistent()) {
					((IPersistentEntity)ramBlock).dbSave(m_tresosDB, ref);
				} else if (ref==2) {
					((IPersistentEntity)ramBlock).dbSave(m_tresosDB, ref);
				}
				long ramBlockId = ramBlock.dbGetId();
				String key = "NvBlockDescriptor_dbSetRamBlock";
				PreparedStatement ps = databaseAccessor.getPreparedStatement(key);
				try {
					if (ps == null) {
						ps = databaseAccessor.createPreparedStatement(
								key,
								databaseAccessor.createUpdateRow(
										"SWC2_AutosarDataPrototype", "ID", null,
										new String[] { "VariableDataPrototype_NvBlockDescriptor_ID" }
										));
					}
					// Parameter 1 is the descriptor id written into the link column. Parameter 2
					// is the ID of the prototype row to update. The link is stored on the
					// prototype row, not on the descriptor.
					ps.setLong(1, m_dbId);
					ps.setLong(2, ramBlockId);
					dbExecuteUpdate(ps);
				} catch (SQLException e) {
					// Failures are queued on the database rather than thrown, so the in-memory
					// link stays set even if the row was not updated.
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

	}

	protected void dbLoadRamBlock(boolean recurse) {
		
		if (!dbIsPersistent()) return;
		
		final DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache entityCache = databaseAccessor.getPersistentEntityCache();
		
		synchronized (databaseAccessor) {
			// The loaded flag is kept per type and slot 6, not per instance. One query fills the
			// RAM block of every cached descriptor of this type. After that, non-recursive calls
			// return without querying.
			if (!recurse && entityCache.isLoaded(dbGetType(), 6)) {
				return;
			}
			// This list is used both to build the select and to read its results, so the two stay
			// in the same column order.
			List<String> dbLoadAttributesRamBlock = Arrays.asList(new String[]{"category", "uuid", "shortName"});
				String key = "NvBlockDescriptor_dbLoadRamBlock";
				PreparedStatement ps = databaseAccessor.getPreparedStatement(key);
				try {
					if (ps == null) {
						ps = databaseAccessor.createPreparedStatement(
								key,
								databaseAccessor.createSelectRow(
										"SWC2_AutosarDataPrototype", "ID", "AutosarDataPrototype_Type", "VariableDataPrototype_NvBlockDescriptor_ID", 
										(java.lang.String[])dbLoadAttributesRamBlock.toArray(new java.lang.String[dbLoadAttributesRamBlock.size()])
										));
					}
					List<Pair<Long, IVariableDataPrototype>> referencedIds = new ArrayList<Pair<Long, IVariableDataPrototype>>();
					VariableDataPrototype.dbClassLoadVariableDataPrototype(m_tresosDB, ps, dbLoadAttributesRamBlock, recurse, (List<Pair<Long, IVariableDataPrototype>>)referencedIds);
					// Only this instance is reset. If no row refers to it, its block stays null.
					m_ramBlock = null;
					boolean isdbClassLoadNvBlockDescriptor = false;
					for (Pair<Long, IVariableDataPrototype> ref : referencedIds) {
						long refId = ((Long)((Pair<Long, IVariableDataPrototype>)ref).getFirst()).longValue();
						// Get referenced entity from cache
						INvBlockDescriptor referencedEntity = (INvBlockDescriptor)entityCache.getEntity(dbGetType(), refId);
						// All descriptors of this type are class-loaded at most once per call, and
						// only on the first cache miss.
						if (referencedEntity==null && !isdbClassLoadNvBlockDescriptor) {
							dbClassLoadNvBlockDescriptor(m_tresosDB, false);
							isdbClassLoadNvBlockDescriptor = true;
							// Update from cache
							referencedEntity = (INvBlockDescriptor)entityCache.getEntity(dbGetType(), refId);
						}
						// A descriptor still missing from the cache after the class load is
						// skipped.
						if(referencedEntity instanceof NvBlockDescriptor) {
							((NvBlockDescriptor)referencedEntity).m_ramBlock = ((IVariableDataPrototype)((Pair<Long, IVariableDataPrototype>)ref).getLast());
						}
					}
					// On an exception this flag stays unset, so the next call queries again.
					entityCache.setLoaded(dbGetType(), 6);
					// Clear the short name cache because of loaded nested shortnames
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				}
		}
			
	}

	protected void dbSaveRamBlock(int ref) throws TresosDBException {
		
		if (dbIsPersistent() && m_ramBlock!=null) {
			dbSetRamBlock(m_ramBlock, ref);
		}
	}
	
	
	protected void setClientServerPorts_(final Set<IRoleBasedPortAssignment> clientServerPorts){
		Set<? extends IRoleBasedPortAssignment> c = getClientServerPorts();
		if (c != null) {
			for (IRoleBasedPortAssignment o : c) {
				removeClientServerPort(o);
			}
		}
		if (clientServerPorts != null) 
			for(IRoleBasedPortAssignment o : clientServerPorts) {
				addClientServerPort(o);
			}
	}	
	
	protected LinkedHashSet<RoleBasedPortAssignment> getClientServerPorts_(){
		dbLoadClientServerPort(false);
		return (LinkedHashSet)m_clientServerPorts;
	}
	
	
	
	/**
	 * @category SETTER
	 * @exception lorlara.tresos.tresosdb.api.log.TresosDBException Thrown, if
	 *                an error occured.
	 */
	public void addClientServerPort(IRoleBasedPortAssignment clientServerPort) throws TresosDBException {
		// The Assert call runs before anything else, so a null argument never reaches the set.
		Assert.assertNotNull("clientServerPort", clientServerPort);
		
		dbLoadClientServerPort(false);
		
		// Adding a port that is already present does nothing.
		if (m_clientServerPorts.contains(clientServerPort)) return;
		
		checkAddClientServerPort(clientServerPort);
		((RoleBasedPortAssignment)clientServerPort).nonRecursiveSetNvBlockDescriptor(this);
		
	}

	
	/**
	 * WARNING: This method must only be called indirectly through the setter of the reference! No integrity checks are executed!!!
	 * @internal
	 * @category SETTER
	 * @exception lorlara.tresos.tresosdb.api.log.TresosDBException Thrown, if
	 *                an error occured.
	 */
	public void nonRecursiveAddClientServerPort(IRoleBasedPortAssignment clientServerPort) throws TresosDBException {
		
		dbLoadClientServerPort(false);
		
		// No duplicate check is done here. The set ignores repeats, and m_dbIsSetClientServerPorts
		// skips the repeated update.
		m_clientServerPorts.add(clientServerPort);
		dbSetClientServerPort(clientServerPort);
		clearShortNameCache();
	}

	
	private void checkAddClientServerPort(IRoleBasedPortAssignment clientServerPort) throws TresosDBException {
		if (clientServerPort==null) return;
		
		// Check for generated element if already available in tree
		if (((IClassEntity)clientServerPort).modelGetParent()== null && clientServerPort.dbGetTresosDB()!=null)
			throw new TresosDBException(3, "Cannot add root entity as child");
		
		// Check correct nesting in model
		if (dbGetTresosDB()!=null && clientServerPort.dbGetTresosDB()!=null && dbGetTresosDB()!=clientServerPort.dbGetTresosDB())
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
	
		// Check ShortName clash
		if (clientServerPort instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity)clientServerPort);
		}
	}
	
	
	/**
	 * @category SETTER
	 * @exception lorlara.tresos.tresosdb.api.log.TresosDBException Thrown, if
	 *                an error occured.
	 */
	public void removeClientServerPort(IRoleBasedPortAssignment clientServerPort) throws TresosDBException {
		Assert.assertNotNull("clientServerPort", clientServerPort);
		
		dbLoadClientServerPort(false);
		if (m_clientServerPorts.contains(clientServerPort)) {
			// The port leaves the set before its back-reference is cleared. Any call back into
			// this descriptor for the same port then finds it absent and does nothing.
			m_clientServerPorts.remove(clientServerPort);
			clientServerPort.setNvBlockDescriptor(null);
			dbUnsetClientServerPort(clientServerPort);
			clearShortNameCache();
		}
	}
	
	/**
	 * WARNING: This method must only be called indirectly through the setter of the reference! No integrity checks are executed!!!
	 * @internal
	 * @category SETTER
	 * @exception lorlara.tresos.tresosdb.api.log.TresosDBException Thrown, if
	 *                an error occured.
	 */
	public void nonRecursiveRemoveClientServerPort(IRoleBasedPortAssignment clientServerPort) throws TresosDBException {
		// Same as removeClientServerPort, but the port's back-reference is left untouched.
		Assert.assertNotNull("clientServerPort", clientServerPort);
		
		dbLoadClientServerPort(false);
		if (m_clientServerPorts.contains(clientServerPort)) {
			m_clientServerPorts.remove(clientServerPort);
			dbUnsetClientServerPort(clientServerPort);
			clearShortNameCache();
		}
	}

	protected void unsetAllClientServerPort() throws TresosDBException {
			dbLoadClientServerPort(false);
			if( m_clientServerPorts == null) {
				return;
			}
			// The loop runs over a copy, so changes to m_clientServerPorts made during the loop do
			// not disturb the iteration.
			for (IRoleBasedPortAssignment clientServerPort : new ArrayList<IRoleBasedPortAssignment>(m_clientServerPorts)) {
				clientServerPort.setNvBlockDescriptor(null);
				dbUnsetClientServerPort(clientServerPort);
			}
			m_clientServerPorts.clear();
			clearShortNameCache();
	}
	
	/**
	 * @category GETTER
	 * @exception lorlara.tresos.tresosdb.api.log.TresosDBException Thrown if
	 *                the reference cannot be evaluated.
	 */
	public Set<? extends IRoleBasedPortAssignment> getClientServerPorts() throws TresosDBException {
		dbLoadClientServerPort(false);
		// This is a read-only view. Changes must go through addClientServerPort and
		// removeClientServerPort so that the back-references and rows stay in step.
		return Collections.unmodifiableSet(m_clientServerPorts);
	}

	/**
	 * @category INFO
	 */
	public boolean isClientServerPortOptional() {
		return true;
	}
	
	private void dbSetClientServerPort(
			IRoleBasedPortAssignment clientServerPort)
			throws TresosDBException {
		// Default ref value 3: an already persistent port is not saved again.
		dbSetClientServerPort(clientServerPort, 3);
	}

	/**
	 * Holds the ports whose rows already point to this descriptor. It is filled on a successful
	 * update and by loading, and it prevents repeated updates.
	 */
	private HashSet<IRoleBasedPortAssignment> m_dbIsSetClientServerPorts = new HashSet<IRoleBasedPortAssignment>(4);
	private void dbSetClientServerPort(
			IRoleBasedPortAssignment clientServerPort, int ref)
			throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor databaseAccessor = m_tresosDB
					.getDatabaseAccessor();
			synchronized (databaseAccessor) {
				if (!clientServerPort.dbIsPersistent()) {
					((IPersistentEntity)clientServerPort).dbSave(m_tresosDB, ref);
				} else if (ref==2) {
					((IPersistentEntity)clientServerPort).dbSave(m_tresosDB, ref);
				}
				
				// This check comes after the save, so a ref of 2 still re-saves a port that is
				// already linked.
				if (m_dbIsSetClientServerPorts.contains(clientServerPort)) return;
				long clientServerPortId = clientServerPort.dbGetId();
				String key = "NvBlockDescriptor_dbSetClientServerPort";
				PreparedStatement ps = databaseAccessor.getPreparedStatement(key);
				try {
					if (ps == null) {
						ps = databaseAccessor.createPreparedStatement(
								key,
								databaseAccessor.createUpdateRow(
										"SWC2_RoleBasedPortAssignment", "ID", null,
										new String[] { "RoleBasedPortAssignment_NvBlockDescriptor_ID" }
										));
					}
					ps.setLong(1, m_dbId);
					ps.setLong(2, clientServerPortId);
					dbExecuteUpdate(ps);
					// The port is recorded only after the update succeeds. After a failure it
					// stays unrecorded, and a later save writes it again.
					m_dbIsSetClientServerPorts.add(clientServerPort);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	
	private void dbUnsetClientServerPort(IRoleBasedPortAssignment clientServerPort) {
		// Only rows known to point to this descriptor are cleared.
		if (dbIsPersistent() && clientServerPort.dbIsPersistent() && m_dbIsSetClientServerPorts.contains(clientServerPort)) {
			
			DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
			synchronized (databaseAccessor) {

				long clientServerPortId = clientServerPort.dbGetId();
				// This shares the statement key and SQL with dbSetClientServerPort. Only the value
				// of parameter 1 differs.
				String key = "NvBlockDescriptor_dbSetClientServerPort";
				PreparedStatement ps = databaseAccessor.getPreparedStatement(key);
				try {
					if (ps == null) {
						ps = databaseAccessor.createPreparedStatement(
								key,
								databaseAccessor.createUpdateRow(
										"SWC2_RoleBasedPortAssignment", "ID", null,
										new String[] { "RoleBasedPortAssignment_NvBlockDescriptor_ID" }
										));
					}
					// Type code 4 is java.sql.Types.INTEGER. It writes NULL into the link column.
					ps.setNull(1, 4);
					ps.setLong(2, clientServerPortId);
					dbExecuteUpdate(ps);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The port is dropped from tracking even when no row was cleared, so a later set writes
		// the row again.
		m_dbIsSetClientServerPorts.remove(clientServerPort);
	}
	
	protected void dbLoadClientServerPort(boolean recurse) {
		 
		if (dbIsPersistent()) {
			
			DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache entityCache = databaseAccessor.getPersistentEntityCache();

			synchronized (databaseAccessor) {
				// Slot 7 marks the client-server ports as loaded for the whole type. A recursive
				// call discards the set and queries again.
				if (entityCache.isLoaded(dbGetType(), 7)) {
					if (!recurse) {
						if (m_clientServerPorts==null) m_clientServerPorts = new LinkedHashSet<IRoleBasedPortAssignment>();
						return;
					} else {
						// Reset before a recursive reload
						m_clientServerPorts = null;
					}
				}
					List<String> dbLoadAttributesClientServerPort = Arrays.asList(new String[]{"role"});
					String key = "NvBlockDescriptor_dbLoadClientServerPort";
					PreparedStatement ps = databaseAccessor.getPreparedStatement(key);
					try {
						if (ps == null) {
							ps = databaseAccessor.createPreparedStatement(
									key,
									databaseAccessor.createSelectRow(
											"SWC2_RoleBasedPortAssignment", "ID", null, "RoleBasedPortAssignment_NvBlockDescriptor_ID", 
											(java.lang.String[])dbLoadAttributesClientServerPort.toArray(new java.lang.String[dbLoadAttributesClientServerPort.size()])
											));
						}
						List<Pair<Long, IRoleBasedPortAssignment>> referencedIds = new ArrayList<Pair<Long, IRoleBasedPortAssignment>>();
						// The loader appends one pair to referencedIds for each row it reads: the
						// descriptor id, then the port.
						RoleBasedPortAssignment.dbClassLoadRoleBasedPortAssignment(m_tresosDB, ps, dbLoadAttributesClientServerPort, recurse, (List<Pair<Long, IRoleBasedPortAssignment>>)referencedIds);
						boolean isdbClassLoadNvBlockDescriptor = false;
						for (Pair<Long, IRoleBasedPortAssignment> ref : referencedIds) {
							long refId = ((Long)((Pair<Long, IRoleBasedPortAssignment>)ref).getFirst()).longValue();
							// Get referenced entity from cache
							INvBlockDescriptor referencedEntity = (INvBlockDescriptor)entityCache.getEntity(dbGetType(), refId);
							if (referencedEntity==null && !isdbClassLoadNvBlockDescriptor) {
								dbClassLoadNvBlockDescriptor(m_tresosDB, false);
								isdbClassLoadNvBlockDescriptor = true;
								// Update from cache
								referencedEntity = (INvBlockDescriptor)entityCache.getEntity(dbGetType(), refId);
							}
							if (referencedEntity instanceof NvBlockDescriptor) {
								// Sets are created lazily for each descriptor reached through this
								// load, not only for this instance.
								if (((NvBlockDescriptor)referencedEntity).m_clientServerPorts==null) ((NvBlockDescriptor)referencedEntity).m_clientServerPorts = new LinkedHashSet<IRoleBasedPortAssignment>();
								((NvBlockDescriptor)referencedEntity).m_clientServerPorts.add(((IRoleBasedPortAssignment)((Pair<Long, IRoleBasedPortAssignment>)ref).getLast()));
								((NvBlockDescriptor)referencedEntity).m_dbIsSetClientServerPorts.add(((IRoleBasedPortAssignment)((Pair<Long, IRoleBasedPortAssignment>)ref).getLast()));
							}
						}
						// On an exception this flag stays unset, so the next call queries again.
						entityCache.setLoaded(dbGetType(), 7);
						// Clear the short name cache because of loaded nested shortnames
						clearShortNameCache();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
					}
			}
		}
		// Every path ends with a non-null set, including unsaved descriptors and failed loads.
		// Callers can therefore use m_clientServerPorts directly.
		synchronized(this) {
			if (m_clientServerPorts==null) m_clientServerPorts = new LinkedHashSet<IRoleBasedPortAssignment>();
		}
	}
	
	
	protected void dbSaveClientServerPort(int ref) throws TresosDBException{
		
		// Each port is linked with the given ref. Ports that are already tracked are only saved
		// again, not updated again.
		if (dbIsPersistent()) {
			if (m_clientServerPorts != null) {
				for (IRoleBasedPortAssignment o : m_clientServerPorts) {
					dbSetClientServerPort(o, ref);
				}
			} else m_clientServerPorts = new LinkedHashSet<IRoleBasedPortAssignment>();
		}
	}
	
	
	protected void setNvBlockSwComponentType_(INvBlockSwComponentType nvBlockSwComponentType){
		setNvBlockSwComponentType(nvBlockSwComponentType);
	}	
	
	protected NvBlockSwComponentType getNvBlockSwComponentType_(){
		dbLoadNvBlockSwComponentType(false);
		return (NvBlockSwComponentType)m_nvBlockSwComponentType;
	}
	
	/**
	 * @category SETTER
	 * @exception lorlara.tresos.tresosdb.api.log.TresosDBException Thrown, if
	 *                an error occured.
	 */
	public void setNvBlockSwComponentType(INvBlockSwComponentType nvBlockSwComponentType) throws TresosDBException {
		
		dbLoadNvBlockSwComponentType(false);
		
		// Identity comparison: setting the current owner again does nothing.
		if (m_nvBlockSwComponentType==nvBlockSwComponentType) return;
		
		checkSetNvBlockSwComponentType(nvBlockSwComponentType);
		
		// Unlike setRamBlock, the field is set directly through this descriptor's own
		// non-recursive setter once the checks pass.
		nonRecursiveSetNvBlockSwComponentType(nvBlockSwComponentType);
	}
}
