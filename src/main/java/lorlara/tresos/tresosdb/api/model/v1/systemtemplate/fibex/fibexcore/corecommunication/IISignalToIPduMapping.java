/*
 * Contract for an identifiable mapping that places a signal into a signal I-PDU: it holds a start
 * position, an update indication bit position, a packing byte order, a transfer property and
 * references to the signal and the I-PDU. Primitive and enum attributes use the get, valid, set,
 * set-invalid, optional pattern; the two references lack the invalidating setter.
 */
package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.commonpatterns.enumerations.ByteOrderEnum;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.identifiable.IIdentifiable;

public interface IISignalToIPduMapping extends IEntity, IIdentifiable {

    /**
     * A long with no null value, so isUpdateIndicationBitPositionValid tells whether this position
     * is set.
     */
    long getUpdateIndicationBitPosition();

    boolean isUpdateIndicationBitPositionValid();

    void setUpdateIndicationBitPosition(long updateIndicationBitPosition) throws TresosDBException;

    void setUpdateIndicationBitPositionInvalid() throws TresosDBException;

    boolean isUpdateIndicationBitPositionOptional();

    /**
     * Uses ByteOrderEnum, the same type multiplexed I-PDUs use for their selector field and data
     * parts.
     */
    ByteOrderEnum getPackingByteOrder();

    boolean isPackingByteOrderValid();

    void setPackingByteOrder(ByteOrderEnum packingByteOrder) throws TresosDBException;

    void setPackingByteOrderInvalid() throws TresosDBException;

    boolean isPackingByteOrderOptional();

    /**
     * Read this only when isStartPositionValid is true; the long alone cannot show whether it is
     * set.
     */
    long getStartPosition();

    boolean isStartPositionValid();

    void setStartPosition(long startPosition) throws TresosDBException;

    void setStartPositionInvalid() throws TresosDBException;

    boolean isStartPositionOptional();

    /**
     * TransferPropertyEnum lives in this package; an enum reference, yet it has its own
     * invalidating setter below.
     */
    TransferPropertyEnum getTransferProperty();

    boolean isTransferPropertyValid();

    void setTransferProperty(TransferPropertyEnum transferProperty) throws TresosDBException;

    void setTransferPropertyInvalid() throws TresosDBException;

    boolean isTransferPropertyOptional();

    /**
     * The mapped signal; its system signal is reached through the IISignal's getSystemSignal.
     */
    IISignal getSignal();

    boolean isSignalValid();

    boolean isSignalOptional();

    void setSignal(IISignal signal) throws TresosDBException;

    /**
     * The target I-PDU is typed ISignalIPdu, not the general IIPdu.
     */
    ISignalIPdu getSignalIPdu();

    boolean isSignalIPduValid();

    boolean isSignalIPduOptional();

    void setSignalIPdu(ISignalIPdu signalIPdu) throws TresosDBException;

}
