/*
 * Declares a coupling entity that extends INmClusterCoupling with an enum-typed schedule variant,
 * two boolean switches and a set of coupled IFlexrayNmCluster members. The scalar settings follow
 * the six-method pattern of get, validity test, checked valid-get, set, mark-invalid and optional
 * query, while the set is grown through addCoupledCluster and shrunk through removeCoupledCluster,
 * both of which declare TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Set;

public interface IFlexrayNmClusterCoupling extends IEntity, INmClusterCoupling {

	FlexrayNmScheduleVariant getNmScheduleVariant();

	boolean isNmScheduleVariantValid();

	FlexrayNmScheduleVariant getValidNmScheduleVariant() throws TresosDBException;

	void setNmScheduleVariant(final FlexrayNmScheduleVariant nmScheduleVariant) throws TresosDBException;

	void setNmScheduleVariantInvalid() throws TresosDBException;

	boolean isNmScheduleVariantOptional();

	boolean getNmControlBitVectorEnabled();

	boolean isNmControlBitVectorEnabledValid();

	boolean getValidNmControlBitVectorEnabled() throws TresosDBException;

	void setNmControlBitVectorEnabled(final boolean nmControlBitVectorEnabled) throws TresosDBException;

	void setNmControlBitVectorEnabledInvalid() throws TresosDBException;

	boolean isNmControlBitVectorEnabledOptional();

	boolean getNmDataDisabled();

	boolean isNmDataDisabledValid();

	boolean getValidNmDataDisabled() throws TresosDBException;

	void setNmDataDisabled(final boolean nmDataDisabled) throws TresosDBException;

	void setNmDataDisabledInvalid() throws TresosDBException;

	boolean isNmDataDisabledOptional();

	/**
	 * The wildcard element type stops callers from adding clusters through the returned set's own
	 * add method at compile time, so additions go through addCoupledCluster.
	 */
	Set<? extends IFlexrayNmCluster> getCoupledClusters();

	void addCoupledCluster(final IFlexrayNmCluster coupledCluster) throws TresosDBException;

	void removeCoupledCluster(final IFlexrayNmCluster coupledCluster) throws TresosDBException;

	boolean isCoupledClusterOptional();

}
