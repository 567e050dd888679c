package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.primitivetypes.ByteOrderEnum;

/**
 * Places one Pdu into one Frame at a start position with a packing byte order. Each scalar
 * attribute carries its own validity flag beside its value.
 */
public interface IPduToFrameMapping extends IEntity, IIdentifiable {
    /** 
       * The update indication bit needs to be set by the transport
       * protocol driver when Pdus are routed dynamically. 
       */
    long getUpdateIndicationBitPosition();


    /**
     * A long cannot be null, so an unset bit position is reported here and not through the value
     * returned by getUpdateIndicationBitPosition.
     */
    boolean isUpdateIndicationBitPositionValid();

    long getValidUpdateIndicationBitPosition() throws TresosDBException;


    void setUpdateIndicationBitPosition(long updateIndicationBitPosition) throws TresosDBException;


    void setUpdateIndicationBitPositionInvalid() throws TresosDBException;

    boolean isUpdateIndicationBitPositionOptional();

    /** 
     * The start position within the destination Frame. Values can
            range from 0 to some Frame-specific max. value. 
     */
    long getStartPosition();


    boolean isStartPositionValid();

    long getValidStartPosition() throws TresosDBException;


    void setStartPosition(long startPosition) throws TresosDBException;


    void setStartPositionInvalid() throws TresosDBException;

    boolean isStartPositionOptional();

    /** 
     * Byte order of the Pdu within the Frame. 
     */
    ByteOrderEnum getPackingByteOrder();


    boolean isPackingByteOrderValid();

    ByteOrderEnum getValidPackingByteOrder() throws TresosDBException;


    void setPackingByteOrder(ByteOrderEnum packingByteOrder) throws TresosDBException;


    void setPackingByteOrderInvalid() throws TresosDBException;

    boolean isPackingByteOrderOptional();

    /** 
     * The pdu that is mapped into the frame. 
     */
    IPdu getPdu();

    /**
     * Unlike the scalar getValid methods, this one declares no TresosDBException.
     */
    IPdu getValidPdu();


    boolean isPduValid();

    boolean isPduOptional();

    /**
     * There is no setPduInvalid, so the reference is changed only through this setter.
     */
    void setPdu(IPdu pdu) throws TresosDBException;

    /** 
     * The frame that is carrying the Pdu. 
     */
    IFrame getFrame();

    IFrame getValidFrame();


    boolean isFrameValid();

    boolean isFrameOptional();

    void setFrame(IFrame frame) throws TresosDBException;

}
