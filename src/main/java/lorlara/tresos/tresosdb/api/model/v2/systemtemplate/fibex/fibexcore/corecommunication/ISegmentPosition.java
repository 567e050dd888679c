package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.primitivetypes.ByteOrderEnum;

/**
 * Describes one segment of a multiplexed part: its length, position and byte order, each with its
 * own validity flag.
 */
public interface ISegmentPosition extends IEntity {
    /** 
     * Length of a segment in BaseUnits. The length has to be an integer multiple of
            the pdu minimum multiplexer period. The presence of multiple segment length
            in a pdu needs the presence
            a multiplexer and as such makes this pdu shared. 
     */
    long getSegmentLength();


    boolean isSegmentLengthValid();

    long getValidSegmentLength() throws TresosDBException;


    /**
     * Per the comment above, the length must be a multiple of the minimum multiplexer period. With
     * a period of 8, lengths of 8, 16 and 24 fit, but 12 does not. The setter signature does not
     * enforce this.
     */
    void setSegmentLength(long segmentLength) throws TresosDBException;


    void setSegmentLengthInvalid() throws TresosDBException;

    boolean isSegmentLengthOptional();

    /** 
     * Position of a segment in units of BaseUnit.
            This parameter can be used as a substitute for MultiplexerMinimumPeriod.
            If there are several instances of MultiplexedPart used, there
            must be equally many instances of this parameter or none must be used. 
     */
    long getSegmentPosition();


    boolean isSegmentPositionValid();

    long getValidSegmentPosition() throws TresosDBException;


    void setSegmentPosition(long segmentPosition) throws TresosDBException;


    void setSegmentPositionInvalid() throws TresosDBException;

    boolean isSegmentPositionOptional();

    /** 
     * Byte order within the segment. 
     */
    ByteOrderEnum getSegmentByteOrder();


    boolean isSegmentByteOrderValid();

    ByteOrderEnum getValidSegmentByteOrder() throws TresosDBException;


    void setSegmentByteOrder(ByteOrderEnum segmentByteOrder) throws TresosDBException;


    void setSegmentByteOrderInvalid() throws TresosDBException;

    boolean isSegmentByteOrderOptional();

    IMultiplexedPart getMultiplexedPart();

    IMultiplexedPart getValidMultiplexedPart();


    boolean isMultiplexedPartValid();

    boolean isMultiplexedPartOptional();

    /**
     * The reference to the multiplexed part is set without an invalidating counterpart.
     */
    void setMultiplexedPart(IMultiplexedPart multiplexedPart) throws TresosDBException;

}
