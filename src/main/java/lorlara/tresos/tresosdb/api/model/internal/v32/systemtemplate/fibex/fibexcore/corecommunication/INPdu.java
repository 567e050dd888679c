package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.transportprotocols.IFlexrayTpChannel;

/**
 * An N-Pdu with an optional reference to a FlexRay TP channel.
 */
public interface INPdu extends IEntity, IIPdu {

    /**
     * This attribute is a reference to a FlexrayTpChannel. The FlexrayTpChannel specifies the ECU specific
     * FlexRay protocol parameter of the N-Pdu. If this attribute is not provided the configured FRAG-ID-Range
     * of the Dcm-Module in this type of N-Pdu supported by the ECU-INSTANCE is used.
     **/
    IFlexrayTpChannel getFlexrayTpChannelOfPduPool();

    /**
     * When this is not valid, per the getter's comment, the FRAG-ID range configured in the Dcm
     * module for this N-Pdu type applies instead.
     */
    boolean isFlexrayTpChannelOfPduPoolValid();

    boolean isFlexrayTpChannelOfPduPoolOptional();

    void setFlexrayTpChannelOfPduPool(final IFlexrayTpChannel flexrayTpChannelOfPduPool) throws TresosDBException;
}
