package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.transportprotocols;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;

/**
 * Common access to the physical channel of transport protocol channels and connections.
 */
public interface ITpChannel extends IEntity {

    /**
     * @return the physical channel
     */
    IPhysicalChannel getPhysicalChannel();
    /**
     * The channel can only be queried and set; there is no Invalid setter, unlike the primitive
     * attributes in the extending types.
     */
    boolean isPhysicalChannelValid();
    boolean isPhysicalChannelOptional();
    void setPhysicalChannel(IPhysicalChannel obj) throws TresosDBException;

}
