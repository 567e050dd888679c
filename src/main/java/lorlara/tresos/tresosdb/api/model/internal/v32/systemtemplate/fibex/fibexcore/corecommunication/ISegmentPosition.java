package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.commonpatterns.enumerations.ByteOrderEnum;

/**
 * Places one segment of an I-Pdu inside a Multiplexed I-Pdu, with its own byte order, length and
 * position.
 */
public interface ISegmentPosition extends IEntity {

    /**
     * This attribute denotes the byte order of an I-Pdu in a store configuration.
     **/
    ByteOrderEnum getSegmentByteOrder();

    boolean isSegmentByteOrderValid();

    void setSegmentByteOrder(final ByteOrderEnum segmentByteOrder) throws TresosDBException;

    void setSegmentByteOrderInvalid() throws TresosDBException;

    boolean isSegmentByteOrderOptional();

    /**
     * This attribute defines the length of the segment in bits.
     **/
    long getSegmentLength();

    /**
     * Per the getter's comment, the segment length is in bits. For example, a 2-byte segment has
     * length 16.
     */
    boolean isSegmentLengthValid();

    void setSegmentLength(final long segmentLength) throws TresosDBException;

    void setSegmentLengthInvalid() throws TresosDBException;

    boolean isSegmentLengthOptional();

    /**
     * This attribute contains the position of a segment of an I-Pdu inside the Multiplexed I-Pdu.
     **/
    long getSegmentPosition();

    boolean isSegmentPositionValid();

    void setSegmentPosition(final long segmentPosition) throws TresosDBException;

    void setSegmentPositionInvalid() throws TresosDBException;

    boolean isSegmentPositionOptional();

    /**
     * In case a segment contains another I-Pdu, this is represented using the multiplexedPart.
     **/
    IMultiplexedPart getMultiplexedPart();

    /**
     * A nested multiplexed part lets a segment contain another I-Pdu, so the structure can
     * recurse.
     */
    boolean isMultiplexedPartValid();

    boolean isMultiplexedPartOptional();

    void setMultiplexedPart(final IMultiplexedPart multiplexedPart) throws TresosDBException;
}
