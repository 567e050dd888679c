package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * A static part both holds segment positions, through IMultiplexedPart, and carries the static
 * content.
 */
public interface IStaticPart extends IEntity, IMultiplexedPart {

    /**
     * In case the multiplexed I-PDU contains a static Segment, then Either an IPdu or an MultiplexedIPdu.
     **/
    ISignalIPdu getIPdu();

    /**
     * Per the getter's comment, the static segment holds either an IPdu or a MultiplexedIPdu.
     * Check both validity flags.
     */
    boolean isIPduValid();

    boolean isIPduOptional();

    void setIPdu(final ISignalIPdu iPdu) throws TresosDBException;

    /**
     * In case the static part of a multiplexed I-PDU contains another multiplexed I-PDU, the built up tree
     * can go as deep as possible.
     **/
    IMultiplexedIPdu getMultiplexedIPdu();

    /**
     * A Multiplexed I-Pdu here has its own static part, so nesting can repeat to any depth.
     */
    boolean isMultiplexedIPduValid();

    boolean isMultiplexedIPduOptional();

    void setMultiplexedIPdu(final IMultiplexedIPdu multiplexedIPdu) throws TresosDBException;
}
