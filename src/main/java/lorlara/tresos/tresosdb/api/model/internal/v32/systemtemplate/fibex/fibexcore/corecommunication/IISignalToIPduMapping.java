package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.commonpatterns.enumerations.ByteOrderEnum;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.identifiable.IIdentifiable;

/**
 * Maps one signal into an I-Pdu. Each attribute has a getter, an isXValid check and an isXOptional
 * flag. Primitive and enum attributes can also be cleared with setXInvalid.
 */
public interface IISignalToIPduMapping extends IEntity, IIdentifiable {

    /**
     * This attribute denotes the byte order of the string.
     **/
    ByteOrderEnum getPackingByteOrder();

    boolean isPackingByteOrderValid();

    void setPackingByteOrder(final ByteOrderEnum packingByteOrder) throws TresosDBException;

    void setPackingByteOrderInvalid() throws TresosDBException;

    boolean isPackingByteOrderOptional();

    /**
     * This attribute defines the start position of the signal in a Destination I-Pdu.
     **/
    long getStartPosition();

    /**
     * A long has no null, so whether a start position is set can only be read here. The getter's
     * value alone cannot tell "unset" from 0.
     */
    boolean isStartPositionValid();

    void setStartPosition(final long startPosition) throws TresosDBException;

    void setStartPositionInvalid() throws TresosDBException;

    boolean isStartPositionOptional();

    /**
     * This attribute describes whether the Signal is transmitted as pending or triggered bit transfer
     * property.
     **/
    TransferPropertyEnum getTransferProperty();

    boolean isTransferPropertyValid();

    void setTransferProperty(final TransferPropertyEnum transferProperty) throws TresosDBException;

    void setTransferPropertyInvalid() throws TresosDBException;

    boolean isTransferPropertyOptional();

    /**
     * This attribute defines the bit position of the update-bit in the Pdu. This attribute is not present, if
     * the use of the update-bit is unspecified. Use of this attribute implicitly defines that an update-bit
     * exists for the Signal in the Pdu.
     **/
    long getUpdateIndicationBitPosition();

    /**
     * The update-bit is optional. Per the getter's comment, when this is not valid the use of an
     * update-bit is unspecified. Setting a position implies that an update-bit exists.
     */
    boolean isUpdateIndicationBitPositionValid();

    void setUpdateIndicationBitPosition(final long updateIndicationBitPosition) throws TresosDBException;

    void setUpdateIndicationBitPositionInvalid() throws TresosDBException;

    boolean isUpdateIndicationBitPositionOptional();

    /**
     * The Signal which is transported in the Pdu.
     **/
    IISignal getSignal();

    boolean isSignalValid();

    boolean isSignalOptional();

    /**
     * Reference attributes such as the signal have no Invalid setter. Only setSignal changes them.
     */
    void setSignal(final IISignal iSignal) throws TresosDBException;

    /**
     * The iSingalToIPduMapping is always a child element of an IPdu. However the IPdu can either be a
     * SignalIPdu or an NmPdu.
     **/
    ISignalIPdu getSignalIPdu();

    boolean isSignalIPduValid();

    boolean isSignalIPduOptional();

    void setSignalIPdu(final ISignalIPdu signalIPdu) throws TresosDBException;

    /**
     * The parent I-Pdu is reached through either getSignalIPdu or getNmPdu, depending on which
     * kind holds this mapping. Code looking for the parent has to check both.
     */
    INmPdu getNmPdu();

    boolean isNmPduValid();

    boolean isNmPduOptional();

    void setNmPdu(final INmPdu nmPdu) throws TresosDBException;
}
