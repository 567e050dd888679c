/*
 * Adds two boolean flags to INmClusterCoupling, busload reduction and immediate restart, each with
 * the six-method validity shape. It also adds a set of coupled clusters typed to ICanNmCluster, so
 * only CAN clusters can be added through it.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Set;

public interface ICanNmClusterCoupling extends IEntity, INmClusterCoupling {

	public boolean getNmBusloadReductionEnabled();

	public boolean isNmBusloadReductionEnabledValid();

	public boolean getValidNmBusloadReductionEnabled() throws TresosDBException;

	public void setNmBusloadReductionEnabled(boolean nmBusloadReductionEnabled) throws TresosDBException;

	public void setNmBusloadReductionEnabledInvalid() throws TresosDBException;

	public boolean isNmBusloadReductionEnabledOptional();

	public boolean getNmImmediateRestartEnabled();

	public boolean isNmImmediateRestartEnabledValid();

	public boolean getValidNmImmediateRestartEnabled() throws TresosDBException;

	public void setNmImmediateRestartEnabled(boolean nmImmediateRestartEnabled) throws TresosDBException;

	public void setNmImmediateRestartEnabledInvalid() throws TresosDBException;

	public boolean isNmImmediateRestartEnabledOptional();	

	/**
	 * The wildcard set is for reading; add and remove change membership, and
	 * isCoupledClusterOptional is one flag for the whole set.
	 */
	public Set<? extends ICanNmCluster> getCoupledClusters();

	public void addCoupledCluster(ICanNmCluster coupledCluster) throws TresosDBException;

	public void removeCoupledCluster(ICanNmCluster coupledCluster) throws TresosDBException;

	public boolean isCoupledClusterOptional();

}
