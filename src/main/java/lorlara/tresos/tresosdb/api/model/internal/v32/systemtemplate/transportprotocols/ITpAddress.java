/*
 * Declares an identifiable transport address: a number held as a long with the usual validity
 * calls, and a link to a general physical channel. IFlexrayIsoTpConnection and ILinTpChannel refer
 * to one through getMulticast.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.transportprotocols;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;

public interface ITpAddress extends IEntity, IIdentifiable {

    /**
     * @return TpAddress
     */
    long getTpAddress();
    /**
     * Any long, zero included, is a possible result of getTpAddress, so this query is what reports
     * whether an address is set.
     */
    boolean isTpAddressValid();
    void setTpAddress(long param) throws TresosDBException;
    void setTpAddressInvalid() throws TresosDBException;
    boolean isTpAddressOptional();

    /**
     * @return the physical channel
     */
    IPhysicalChannel getPhysicalChannel();
    boolean isPhysicalChannelValid();
    boolean isPhysicalChannelOptional();
    void setPhysicalChannel(IPhysicalChannel obj) throws TresosDBException;

}
