/*
 * Declares a coupling subtype of INmClusterCoupling. It adds two boolean flags and a set of
 * coupled clusters, and inherits the INmConfig reference. The flags follow the six-member validity
 * pattern, and the set is changed only through addCoupledCluster and removeCoupledCluster.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Set;

public interface IUdpNmClusterCoupling extends IEntity, INmClusterCoupling {
	boolean getNmBusLoadReductionEnabled();
	boolean isNmBusLoadReductionEnabledValid();
	boolean getValidNmBusLoadReductionEnabled() throws TresosDBException;
	void setNmBusLoadReductionEnabled(boolean nmBusLoadReductionEnabled) throws TresosDBException;
	void setNmBusLoadReductionEnabledInvalid() throws TresosDBException;
	boolean isNmBusLoadReductionEnabledOptional();
	boolean getNmImmediateRestartEnabled();
	boolean isNmImmediateRestartEnabledValid();
	boolean getValidNmImmediateRestartEnabled() throws TresosDBException;
	void setNmImmediateRestartEnabled(boolean nmImmediateRestartEnabled) throws TresosDBException;
	void setNmImmediateRestartEnabledInvalid() throws TresosDBException;
	boolean isNmImmediateRestartEnabledOptional();
	// association referencing IUdpNmCluster
	Set<? extends IUdpNmCluster> getCoupledClusters();
	/**
	 * The parameter is IUdpNmCluster, not INmCluster, so a cluster of any other INmCluster subtype
	 * cannot be added here without a cast.
	 */
	void addCoupledCluster(IUdpNmCluster newCoupledClusterRef) throws TresosDBException;
	void removeCoupledCluster(IUdpNmCluster coupledClusterRef) throws TresosDBException;
	boolean isCoupledClusterOptional();
}
