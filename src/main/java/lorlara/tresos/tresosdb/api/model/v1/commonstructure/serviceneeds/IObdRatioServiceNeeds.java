/*
 * Adds a String IUMPR group and a connection-kind enum to the service needs. It also adds
 * references to two other service needs: one IFunctionInhibitionNeeds and one
 * IDiagnosticEventNeeds.
 */
package lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IObdRatioServiceNeeds extends IEntity, IServiceNeeds {

    String getIumprGroup();

    boolean isIumprGroupValid();

    void setIumprGroup(String value) throws TresosDBException;

    void setIumprGroupInvalid() throws TresosDBException;

    boolean isIumprGroupOptional();

    ObdRatioConnectionKind getConnectionType();

    boolean isConnectionTypeValid();

    void setConnectionType(ObdRatioConnectionKind value) throws TresosDBException;

    void setConnectionTypeInvalid() throws TresosDBException;

    boolean isConnectionTypeOptional();

    /**
     * Unlike the value attributes above, the reference attributes have no set-invalid method. Only
     * a getter, a validity query, an optionality query and a setter are declared for them.
     */
    IFunctionInhibitionNeeds getUsedFid();

    boolean isUsedFidValid();

    boolean isUsedFidOptional();

    void setUsedFid(IFunctionInhibitionNeeds value) throws TresosDBException;

    IDiagnosticEventNeeds getRateBasedMonitoredEvent();

    boolean isRateBasedMonitoredEventValid();

    boolean isRateBasedMonitoredEventOptional();

    void setRateBasedMonitoredEvent(IDiagnosticEventNeeds value) throws TresosDBException;
}
