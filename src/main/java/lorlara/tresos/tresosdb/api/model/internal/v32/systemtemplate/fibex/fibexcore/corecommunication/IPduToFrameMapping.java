package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.commonpatterns.enumerations.ByteOrderEnum;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.identifiable.IIdentifiable;

/**
 * Places one Pdu inside one Frame, with a start position, an optional update-bit position and an
 * optional byte order.
 */
public interface IPduToFrameMapping extends IEntity, IIdentifiable {

    /**
     * This attribute defines the bit position of the update-bit of a Pdu. If it is not available the position
     * will be resolved from <code>Identifiable.category</code> value.
     **/
    long getUpdateIndicationBitPosition();

    /**
     * When this is not valid, per the getter's comment, the update-bit position is resolved from
     * the Identifiable category value.
     */
    boolean isUpdateIndicationBitPositionValid();

    void setUpdateIndicationBitPosition(final long updateIndicationBitPosition) throws TresosDBException;

    void setUpdateIndicationBitPositionInvalid() throws TresosDBException;

    boolean isUpdateIndicationBitPositionOptional();

    /**
     * This attribute defines the start position of a Pdu in a Frame. Currently only start positions in byte
     * boundaries are possible, but the signature is prepared for possible changes.
     **/
    long getStartPosition();

    /**
     * Per the getter's comment, only byte-boundary start positions are possible. The long type
     * leaves room for other positions.
     */
    boolean isStartPositionValid();

    void setStartPosition(final long startPosition) throws TresosDBException;

    void setStartPositionInvalid() throws TresosDBException;

    boolean isStartPositionOptional();

    /**
     * This attribute denotes the byte order of a Pdu within a Frame. If it is not available, the packingByteOrder
     * as specified by the Frame is valid.
     **/
    ByteOrderEnum getPackingByteOrder();

    /**
     * When this is not valid, the packingByteOrder specified by the Frame applies.
     */
    boolean isPackingByteOrderValid();

    void setPackingByteOrder(final ByteOrderEnum packingByteOrder) throws TresosDBException;

    void setPackingByteOrderInvalid() throws TresosDBException;

    boolean isPackingByteOrderOptional();

    /**
     * The Pdu which is mapped to the Frame
     **/
    IPdu getPdu();

    /**
     * The Pdu and Frame ends of the mapping are references without Invalid setters.
     */
    boolean isPduValid();

    boolean isPduOptional();

    void setPdu(final IPdu pdu) throws TresosDBException;

    /**
     * The Frame to which the Pdu is mapped to
     **/
    IFrame getFrame();

    boolean isFrameValid();

    boolean isFrameOptional();

    void setFrame(final IFrame frame) throws TresosDBException;
}
