package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortDetails;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPhysicalChannel;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CouplingPort extends AbstractIdentifiable
									 implements IPersistentEntity, IIdentifiableClassEntity, ICouplingPort, IConstants, IModelElementNames {
	
	private ICouplingElement m_couplingElement = null;
	
	/**
	 * Loads this link for every CouplingPort in one query rather than just for this one. Slot 3 in
	 * the cache marks it as done, so later calls return early unless recurse is true. Errors are
	 * queued on the TresosDB, not thrown.
	 */
	protected void dbLoadCouplingElement(boolean recurse) {
		//load couplingElement
		if (dbIsPersistent()) {
			DatabaseAccessor da = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = da.getPersistentEntityCache();
			// Holding the accessor lock keeps the loaded check, the query and the linking atomic
			// for everything else that shares this accessor.
			synchronized (da) {
				if(!recurse && cache.isLoaded(this.dbGetType(), 3)) 
					return;
				
				List<String> attributesCouplingElement = Arrays.asList("category", "uuid", "shortName", "couplingType");  		
				PreparedStatement selectCouplingElement = da.getPreparedStatement("CouplingPort_dbLoadCouplingElement");
				try	{
					if(selectCouplingElement == null) {
						String stm = da.createSelectIdsFromJoin(
								"SYS2_CouplingElement", "ID", null,
								"SYS2_CouplingPort", "ID",
								"CouplingElement_CouplingPort_ID", 
								attributesCouplingElement.toArray(new String[attributesCouplingElement.size()]));
						selectCouplingElement = da.createPreparedStatement("CouplingPort_dbLoadCouplingElement", stm);
					}

					List<Pair<Long, ICouplingElement>> ids = new ArrayList<Pair<Long, ICouplingElement>>();
					CouplingElement.dbClassLoadCouplingElement(m_tresosDB, selectCouplingElement, attributesCouplingElement, recurse, ids);	

					// Cleared first so this port ends up with null when no row refers to it. Only
					// ports found in the results get a new value.
					this.m_couplingElement = null;

					boolean clEntLoaded = false;
					for (Pair<Long, ICouplingElement> e : ids) {
						// link loaded entities					
						long id = e.getFirst();
						ICouplingPort tmp = (ICouplingPort) cache.getEntity(dbGetType(), id);
						// When a referring port is not cached yet, all ports are loaded into the
						// cache. The flag limits this to once per call, however many ids are
						// missing.
						if(tmp == null && !clEntLoaded) {
							this.dbClassLoadCouplingPort(m_tresosDB, false); // update cache
							clEntLoaded = true;
							tmp = (ICouplingPort) cache.getEntity(dbGetType(), id);
						}
						if(tmp instanceof CouplingPort) {
							((CouplingPort)tmp).m_couplingElement = e.getLast();
						}
					}

					// Save that this class has been loaded.
					cache.setLoaded(this.dbGetType(), 3);
					this.clearShortNameCache();
				} catch (TresosDBException e1) {
					m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE(e1.getMessage()));
				}
			}
		}
	}

	protected void dbSaveCouplingElement(int saveMode) throws TresosDBException {
		// Writes nothing when the port is not persistent or the reference is null.
		if(this.dbIsPersistent() && m_couplingElement != null) {
			dbSetCouplingElement(m_couplingElement, saveMode);
		}
	}
	
	private IEthernetCommunicationController m_ethernetCommunicationController = null;
	
	protected void setEthernetCommunicationController_(IEthernetCommunicationController ec) {
		setEthernetCommunicationController(ec);
	}
	
	protected EthernetCommunicationController getEthernetCommunicationController_() {
		dbLoadEthernetCommunicationController(false);
		return (EthernetCommunicationController)m_ethernetCommunicationController;
	}

	@Override
	public void setEthernetCommunicationController(IEthernetCommunicationController ec) throws TresosDBException {
		dbLoadEthernetCommunicationController(false);
		// Returns early for the same reference. Without this, setting null twice would run the
		// delete path again.
		if(m_ethernetCommunicationController == ec) return;
		
		checkSetEthernetCommunicationController(ec);
		this.nonRecursiveSetEthernetCommunicationController(ec);
	}
	
	public void nonRecursiveSetEthernetCommunicationController(IEthernetCommunicationController ec) throws TresosDBException {
		dbLoadEthernetCommunicationController(false);
		if(m_ethernetCommunicationController == ec) return;
		
		// remove old ec reference to me if old ec is valid
		IEthernetCommunicationController p = m_ethernetCommunicationController;
		// The old controller drops this port before anything else changes, so it never lists a
		// port that belongs to another controller.
		if(p instanceof EthernetCommunicationController) {
			((EthernetCommunicationController)p).nonRecursiveRemoveCouplingPort(this);
		}
		
		// unset old ec
		if(ec == null) {
			// Setting the controller to null deletes this port's row and detaches it from its
			// TresosDB. A port without a controller does not stay persistent.
			m_ethernetCommunicationController = null;
			dbUnsetEthernetCommunicationController(p);
			// unset persistent
			dbSetTresosDB(null);
		}

		// set new ec
		m_ethernetCommunicationController = ec;
		
		// add new ec reference to me if new ec is valid
		if(m_ethernetCommunicationController != null) {
			if(m_ethernetCommunicationController instanceof EthernetCommunicationController) {
				((EthernetCommunicationController)m_ethernetCommunicationController).nonRecursiveAddCouplingPort(this);
			}
			// The port joins the new controller's TresosDB before the reference is written. An
			// unattached port becomes persistent this way.
			dbSetTresosDB(m_ethernetCommunicationController.dbGetTresosDB());
			dbSetEthernetCommunicationController(m_ethernetCommunicationController);
		}
		
	}
	
	private void checkSetEthernetCommunicationController(IEthernetCommunicationController ec) throws TresosDBException {
		if(ec == null) return;
		
		// A port that is persistent but has no parent counts as a root, and a root may not be
		// given a parent.
		if(this.dbGetTresosDB() != null && !this.modelHasParent()) {
			throw new TresosDBException(3, "Cannot set parent of root entity");
		}
		if(this.dbGetTresosDB() != null && ec.dbGetTresosDB() != null && this.dbGetTresosDB() != ec.dbGetTresosDB()) {
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	protected void unsetAllEthernetCommunicationController() throws TresosDBException {
		setEthernetCommunicationController(null);
	}	

	@Override
	public IEthernetCommunicationController getEthernetCommunicationController() throws TresosDBException {
		dbLoadEthernetCommunicationController(false);
		return m_ethernetCommunicationController;
	}
	
	@Override
	public IEthernetCommunicationController getValidEthernetCommunicationController() throws TresosDBException {
		// Throws instead of returning null when no controller is set.
		if (!isEthernetCommunicationControllerValid()) {
			throw newInvalidQueryException("EthernetCommunicationController");
		}
		return getEthernetCommunicationController();
	}
	
	@Override
	public boolean isEthernetCommunicationControllerValid() throws TresosDBException{
		return (getEthernetCommunicationController() != null);
	}

	@Override
	public boolean isEthernetCommunicationControllerOptional() {
		return true;
	}
	
	private void dbSetEthernetCommunicationController(IEthernetCommunicationController ec) throws TresosDBException {
		dbSetEthernetCommunicationController(ec, 3);
	}

	/**
	 * This body is empty, so saving writes nothing for this reference from the port's side.
	 */
	private void dbSetEthernetCommunicationController(IEthernetCommunicationController ec, int mode) throws TresosDBException {
		// the reference is not written from this side
	}
	
	private void dbUnsetEthernetCommunicationController(IEthernetCommunicationController ec) {
		dbDelete();
	}

	protected void dbLoadEthernetCommunicationController(boolean recurse) {
		//load ethernetCommunicationController
		if (dbIsPersistent()) {
			DatabaseAccessor da = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = da.getPersistentEntityCache();
			synchronized (da) {
				// Slot 4 is the load-once marker for this link. It is shared by all CouplingPort
				// instances of this type.
				if(!recurse && cache.isLoaded(this.dbGetType(), 4)) 
					return;
				
				List<String> attributes = Arrays.asList(
						"wakeUpByControllerSupported",
						"category",
						"uuid",
						"shortName",
						"maximumTransmitBufferLength",
						"maximumReceiveBufferLength",
						"macUnicastAddress",
						"maximumTransmissionUnit",
						"macLayerType",
						"slaveActAsPassiveCommunicationSlave",
						"slaveQualifiedUnexpectedLinkDownTime");  		
				PreparedStatement select = da.getPreparedStatement("CouplingPort_dbLoadEthernetCommunicationController");
				try	{
					if(select == null) {
						String stm = da.createSelectIdsFromJoin(
								"SYS2_CommunicationController", "ID", "CommunicationController_Type",
								"SYS2_CouplingPort", "ID",
								"EthernetCommunicationController_CouplingPort_ID", 
								attributes.toArray(new String[attributes.size()]));
						select = da.createPreparedStatement("CouplingPort_dbLoadEthernetCommunicationController", stm);
					}

					List<Pair<Long, IEthernetCommunicationController>> ids = new ArrayList<Pair<Long, IEthernetCommunicationController>>();
					EthernetCommunicationController.dbClassLoadEthernetCommunicationController(m_tresosDB, select, attributes, recurse, ids);	

					// Cleared before linking, as for the coupling element. Ports not in the
					// results keep null.
					this.m_ethernetCommunicationController = null;

					boolean clEntLoaded = false;
					for (Pair<Long, IEthernetCommunicationController> e : ids) {
						// link loaded entities					
						long id = e.getFirst();
						ICouplingPort tmp = (ICouplingPort) cache.getEntity(dbGetType(), id);
						if(tmp == null && !clEntLoaded) {
							this.dbClassLoadCouplingPort(m_tresosDB, false); // update cache
							clEntLoaded = true;
							tmp = (ICouplingPort) cache.getEntity(dbGetType(), id);
						}
						if(tmp instanceof CouplingPort) {
							((CouplingPort)tmp).m_ethernetCommunicationController = e.getLast();
						}
					}
						

					// Save that this class has been loaded.
					cache.setLoaded(this.dbGetType(), 4);
					this.clearShortNameCache();
				} catch (TresosDBException e1) {
					m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE(e1.getMessage()));
				}
			}
		}
	}
	
	/**
	 * Calls the empty controller writer, so it never changes the database.
	 */
	protected void dbSaveEthernetCommunicationController(int saveMode) throws TresosDBException {
		if(this.dbIsPersistent() && m_ethernetCommunicationController != null) {
			dbSetEthernetCommunicationController(m_ethernetCommunicationController, saveMode);
		}
	}	

	/**
	 * A plain reference, unlike the controller. Changing it updates only this port's VlanModifier
	 * column and never deletes the port.
	 */
	private IEthernetPhysicalChannel m_vlanModifier = null;
	
	protected void setVlanModifier_(IEthernetPhysicalChannel vm) {
		setVlanModifier(vm);
	}
	
	/**
	 * Casts to the concrete class. A reference of any other IEthernetPhysicalChannel
	 * implementation fails with ClassCastException.
	 */
	protected EthernetPhysicalChannel getVlanModifier_() {
		dbLoadVlanModifier(false);
		checkVlanModifier();
		return (EthernetPhysicalChannel)m_vlanModifier;
	}

	@Override
	public void setVlanModifier(IEthernetPhysicalChannel vm) throws TresosDBException {
		dbLoadVlanModifier(false);
		if(m_vlanModifier == vm) return;
		
		checkSetVlanModifier(vm);
		
		// The old column value is cleared before the new one is written, so the "already written"
		// flag starts from false.
		if(m_vlanModifier != null) {
			dbUnsetVlanModifier(m_vlanModifier);
		}
		m_vlanModifier = vm;
		if(m_vlanModifier != null) {
			dbSetVlanModifier(m_vlanModifier);
		}
	}
	
	private void checkSetVlanModifier(IEthernetPhysicalChannel vm) throws TresosDBException {
		if(vm == null) return;
		if(this.dbGetTresosDB() != null && vm.dbGetTresosDB() != null && this.dbGetTresosDB() != vm.dbGetTresosDB()) {
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	protected void unsetAllVlanModifier() throws TresosDBException {
		setVlanModifier(null);
	}	

	@Override
	public IEthernetPhysicalChannel getVlanModifier() throws TresosDBException {
		dbLoadVlanModifier(false);
		checkVlanModifier();
		return m_vlanModifier;
	}

	@Override
	public IEthernetPhysicalChannel getValidVlanModifier() throws TresosDBException {
		// Throws when the reference is unset. This includes the case where checkVlanModifier has
		// just dropped a non-persistent target.
		if (!isVlanModifierValid()) {
			throw newInvalidQueryException("VlanModifier");
		}
		return getVlanModifier();
	}

	@Override
	public boolean isVlanModifierValid() throws TresosDBException {
		dbLoadVlanModifier(false);
		checkVlanModifier();
		return m_vlanModifier != null;
	}

	@Override
	public boolean isVlanModifierOptional() {
		return true;
	}
	
	private void checkVlanModifier() throws TresosDBException {
		// A target that is no longer persistent drops the reference, which also nulls the stored
		// column. Every getter runs this after loading.
		if(dbIsPersistent() && m_vlanModifier != null && !m_vlanModifier.dbIsPersistent()) {
			setVlanModifier(null);
		}
	}
	
	private void dbSetVlanModifier(IEthernetPhysicalChannel vm) throws TresosDBException {
		dbSetVlanModifier(vm, 3);
	}
	
	/**
	 * True once the column in the database holds the current reference. It stops repeated writes
	 * and lets an unset skip the update when nothing was written.
	 */
	private boolean m_dbIsSetVlanModifier = false; 
	private void dbSetVlanModifier(IEthernetPhysicalChannel vm, int mode) throws TresosDBException {
		// While this port is not persistent, nothing is written and the flag stays false.
		// dbSaveVlanModifier writes the value later.
		if (dbIsPersistent()) {
			DatabaseAccessor da = this.m_tresosDB.getDatabaseAccessor();
			synchronized (da) {
				// The target must be persistent, because its database id is stored. This check
				// runs even when the value is already written.
				if(!vm.dbIsPersistent()) {
					throw new TresosDBException(8, 
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
									"CouplingPort", "vlanModifier", 
									this.getNearestIdentifiableAsPath(),
									"IEthernetPhysicalChannel"));
				}
				if(m_dbIsSetVlanModifier) return;
				
				long id = vm.dbGetId();
				PreparedStatement set = da.getPreparedStatement("CouplingPort_dbSetVlanModifier");
				try	{
					if (set == null) {
						String stm = da.createUpdateRow("SYS2_CouplingPort", "ID",
								null, 
								new String[] { "CouplingPort_VlanModifier_ID" });
						set = da.createPreparedStatement("CouplingPort_dbSetVlanModifier", stm);
					}
					set.setLong(1, id);
					set.setLong(2, m_dbId);
					this.dbExecuteUpdate(set);
					m_dbIsSetVlanModifier = true;
				} catch (SQLException e1) {
					m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE(e1.getMessage()));
				} catch (TresosDBException e1) {
					m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE(e1.getMessage()));
				}
			}
		}
	}	
	
	private void dbUnsetVlanModifier(IEthernetPhysicalChannel vm) {
		if (dbIsPersistent() && m_dbIsSetVlanModifier) {
			DatabaseAccessor da = this.m_tresosDB.getDatabaseAccessor();
			synchronized (da) {
				// Uses the same statement key and SQL as the set. Only parameter 1 differs, and
				// here it is bound to SQL NULL.
				PreparedStatement unset = da.getPreparedStatement("CouplingPort_dbSetVlanModifier");
				try {
					if (unset == null) {
						String stm = da.createUpdateRow("SYS2_CouplingPort", "ID", 
								null, 
								new String[] { "CouplingPort_VlanModifier_ID" });
						unset = da.createPreparedStatement("CouplingPort_dbSetVlanModifier", stm);
					}
					unset.setNull(1, Types.INTEGER);
					unset.setLong(2, m_dbId);
					this.dbExecuteUpdate(unset);
				} catch (SQLException e) {
					m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Reset even when nothing was executed, so the next set always writes.
		m_dbIsSetVlanModifier = false;
	}		

	protected void dbLoadVlanModifier(boolean recurse) {
		//load vlanModifier
		if (dbIsPersistent()) {
			DatabaseAccessor da = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = da.getPersistentEntityCache();
			synchronized (da) {
				// Slot 5 marks the VlanModifier link as loaded for this type.
				if(!recurse && cache.isLoaded(this.dbGetType(), 5)) 
					return;
				
				List<String> attributesVlanModifier = Arrays.asList(
						"category",
						"uuid",
						"shortName");
						
				PreparedStatement selectVlanModifier = da.getPreparedStatement("CouplingPort_dbLoadVlanModifier");
				try	{
					if(selectVlanModifier == null) {
						String stm = da.createSelectIdsFromJoin(
								"SYS2_PhysicalChannel", "ID", "PhysicalChannel_Type",
								"SYS2_CouplingPort", "ID",
								"CouplingPort_VlanModifier_ID", 
								attributesVlanModifier.toArray(new String[attributesVlanModifier.size()]));

						selectVlanModifier = da.createPreparedStatement("CouplingPort_dbLoadVlanModifier", stm);
					}

					List<Pair<Long, IEthernetPhysicalChannel>> ids = new ArrayList<Pair<Long, IEthernetPhysicalChannel>>();
					EthernetPhysicalChannel.dbClassLoadEthernetPhysicalChannel(m_tresosDB, selectVlanModifier, attributesVlanModifier, recurse, ids);	

					this.m_vlanModifier = null;

					boolean clEntLoaded = false;
					for (Pair<Long, IEthernetPhysicalChannel> e : ids) {
						// link loaded entities					
						long id = e.getFirst();
						ICouplingPort tmp = (ICouplingPort) cache.getEntity(dbGetType(), id);
						if(tmp == null && !clEntLoaded) {
							this.dbClassLoadCouplingPort(m_tresosDB, false); // update cache
							clEntLoaded = true;
							tmp = (ICouplingPort) cache.getEntity(dbGetType(), id);
						}
						// Ports loaded from the database are marked as written, so a later unset
						// issues the update that nulls the column.
						if(tmp instanceof CouplingPort) {
							((CouplingPort)tmp).m_vlanModifier = e.getLast();
							((CouplingPort)tmp).m_dbIsSetVlanModifier = true;
						}
					}

					// Save that this class has been loaded.
					cache.setLoaded(this.dbGetType(), 5);
				} catch (TresosDBException e1) {
					// Load failures are queued as FAILED_SELECT. The other loaders here queue
					// FAILED_UPDATE.
					m_tresosDB.queueError (TresosDBOperationStatus.FAILED_SELECT(e1.getMessage()));
				}
			}
		}
	}

	/**
	 * Writes the current reference after the port becomes persistent. The flag check in
	 * dbSetVlanModifier prevents a second write.
	 */
	protected void dbSaveVlanModifier(int saveMode) throws TresosDBException {
		if(this.dbIsPersistent() && m_vlanModifier != null) {
			dbSetVlanModifier(m_vlanModifier, saveMode);
		}
	}
	
	private ICouplingPortDetails m_couplingPortDetails = null;
	
	protected void setCouplingPortDetails_(ICouplingPortDetails cpd) {
		setCouplingPortDetails(cpd);
	}
	
	protected CouplingPortDetails getCouplingPortDetails_() {
		dbLoadCouplingPortDetails(false);
		return (CouplingPortDetails)m_couplingPortDetails;
	}
	
}
