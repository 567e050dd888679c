/*
 * Declares a node entity with two long attributes, one boolean and one NmCoordinatorRoleEnum, each
 * using the six-member validity pattern. It also holds separate sets of transmitted and received
 * INmPdu, plus single references to an INmEcu, an ICommunicationController and an INmCluster. The
 * transmit and receive sets are changed only through their own add and remove pairs.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.INmPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationController;

import java.util.Set;

public interface INmNode extends IEntity, IIdentifiable {
	long getNmNodeId();
	boolean isNmNodeIdValid();
	/**
	 * This is the throwing counterpart of getNmNodeId, declared with TresosDBException. A long has
	 * no null, so 0 is a real id and not a marker for "unset".
	 */
	long getValidNmNodeId() throws TresosDBException;
	void setNmNodeId(long nmNodeId) throws TresosDBException;
	void setNmNodeIdInvalid() throws TresosDBException;
	boolean isNmNodeIdOptional();
	boolean getNmPassiveModeEnabled();
	boolean isNmPassiveModeEnabledValid();
	boolean getValidNmPassiveModeEnabled() throws TresosDBException;
	void setNmPassiveModeEnabled(boolean nmPassiveModeEnabled) throws TresosDBException;
	void setNmPassiveModeEnabledInvalid() throws TresosDBException;
	boolean isNmPassiveModeEnabledOptional();
	/**
	 * NmCoordCluster is held as a plain long. The node's actual cluster reference is the separate
	 * INmCluster returned by getNmCluster.
	 */
	long getNmCoordCluster();
	boolean isNmCoordClusterValid();
	long getValidNmCoordCluster() throws TresosDBException;
	void setNmCoordCluster(long nmCoordCluster) throws TresosDBException;
	void setNmCoordClusterInvalid() throws TresosDBException;
	boolean isNmCoordClusterOptional();
	/**
	 * The enum type is a reference type and could be null, yet it still has its own isValid and
	 * setInvalid like the primitive attributes.
	 */
	NmCoordinatorRoleEnum getNmCoordinatorRole();
	boolean isNmCoordinatorRoleValid();
	NmCoordinatorRoleEnum getValidNmCoordinatorRole() throws TresosDBException;
	void setNmCoordinatorRole(NmCoordinatorRoleEnum nmCoordinatorRole) throws TresosDBException;
	void setNmCoordinatorRoleInvalid() throws TresosDBException;
	boolean isNmCoordinatorRoleOptional();
	// association referencing INmEcu
	INmEcu getNmIfEcu();
	INmEcu getValidNmIfEcu();
	boolean isNmIfEcuValid();
	boolean isNmIfEcuOptional();
	void setNmIfEcu(INmEcu newNmIfEcuRef) throws TresosDBException;
	// association referencing transmitted INmPdu
	Set<? extends INmPdu> getTxNmPdus();
	/**
	 * Transmitted and received PDUs are kept in two separate sets. Adding a PDU to one does not
	 * place it in the other through this interface.
	 */
	void addTxNmPdu(INmPdu newTxNmPduRef) throws TresosDBException;
	void removeTxNmPdu(INmPdu txNmPduRef) throws TresosDBException;
	boolean isTxNmPduOptional();
	// association referencing received INmPdu
	Set<? extends INmPdu> getRxNmPdus();
	void addRxNmPdu(INmPdu newRxNmPduRef) throws TresosDBException;
	void removeRxNmPdu(INmPdu rxNmPduRef) throws TresosDBException;
	boolean isRxNmPduOptional();
	// association referencing ICommunicationController
	ICommunicationController getController();
	ICommunicationController getValidController();
	boolean isControllerValid();
	boolean isControllerOptional();
	void setController(ICommunicationController newControllerRef) throws TresosDBException;
	// association referencing INmCluster
	INmCluster getNmCluster();
	INmCluster getValidNmCluster();
	boolean isNmClusterValid();
	boolean isNmClusterOptional();
	/**
	 * INmConfig holds clusters through addNmCluster, and this per-node reference is set by a
	 * separate call.
	 */
	void setNmCluster(INmCluster newNmClusterRef) throws TresosDBException;
}
