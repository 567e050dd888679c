/*
 * Declares OBD ratio service needs with an Iumpr group string, a connection kind, and links to the
 * function inhibition needs and diagnostic event needs it uses.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IObdRatioServiceNeeds extends IEntity, IServiceNeeds {
	String getIumprGroup();
	boolean isIumprGroupValid();
	void setIumprGroup(final String iumprGroup) throws TresosDBException;
	void setIumprGroupInvalid() throws TresosDBException;
	boolean isIumprGroupOptional();

	ObdRatioConnectionKind getConnectionType();
	boolean isConnectionTypeValid();
	void setConnectionType(final ObdRatioConnectionKind connectionType) throws TresosDBException;
	void setConnectionTypeInvalid() throws TresosDBException;
	boolean isConnectionTypeOptional();

	/**
	 * Both links point at sibling service-needs types in this package. Like other references, they
	 * have a getter, a validity query, an optionality query and a setter, but no invalidating
	 * setter.
	 */
	IFunctionInhibitionNeeds getUsedFid();
	boolean isUsedFidValid();
	boolean isUsedFidOptional();
	void setUsedFid(final IFunctionInhibitionNeeds usedFid) throws TresosDBException;

	IDiagnosticEventNeeds getRateBasedMonitoredEvent();
	boolean isRateBasedMonitoredEventValid();
	boolean isRateBasedMonitoredEventOptional();
	void setRateBasedMonitoredEvent(final IDiagnosticEventNeeds rateBasedMonitoredEvent) throws TresosDBException;

}
