package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.commonpatterns.enumerations.ByteOrderEnum;

/**
 * A Multiplexed I-Pdu. A selector field, described by byte order, length and start position,
 * chooses the content of the dynamic part. The static part carries the content that is always
 * present.
 */
public interface IMultiplexedIPdu extends IEntity, IIPdu {

    /**
     * Denotes the byte order of the SelectorField of this Multiplexed I-Pdu.
     **/
    ByteOrderEnum getSelectorFieldByteOrder();

    boolean isSelectorFieldByteOrderValid();

    void setSelectorFieldByteOrder(final ByteOrderEnum selectorFieldByteOrder) throws TresosDBException;

    void setSelectorFieldByteOrderInvalid() throws TresosDBException;

    boolean isSelectorFieldByteOrderOptional();

    /**
     * Denotes the length of the SelectorField of this Multiplexed I-Pdu.
     **/
    long getSelectorFieldLength();

    /**
     * The selector length and start position are plain longs. Check validity before using them,
     * since 0 is also a legal getter result.
     */
    boolean isSelectorFieldLengthValid();

    void setSelectorFieldLength(final long selectorFieldLength) throws TresosDBException;

    void setSelectorFieldLengthInvalid() throws TresosDBException;

    boolean isSelectorFieldLengthOptional();

    /**
     * Denotes the start position of the SelectorField of this Multiplexed I-Pdu (in bits).
     **/
    long getSelectorFieldStartPosition();

    /**
     * Per the getter's comment, the start position counts bits, not bytes.
     */
    boolean isSelectorFieldStartPositionValid();

    void setSelectorFieldStartPosition(final long selectorFieldStartPosition) throws TresosDBException;

    void setSelectorFieldStartPositionInvalid() throws TresosDBException;

    boolean isSelectorFieldStartPositionOptional();

    /**
     * This attribute represents the triggering behavior of a Multiplexed I-Pdu. The transmission mode
     * &quot;COMMUNICATION-NONE&quot; is called SILENT-TRIGGER mode and can be used for example to model
     * multiplexed I-Pdus which are not necessarily sent in one of the possible modes.
     **/
    TriggerMode getTriggerMode();

    /**
     * The trigger mode can be cleared with setTriggerModeInvalid, unlike the static and dynamic
     * part references below.
     */
    boolean isTriggerModeValid();

    void setTriggerMode(final TriggerMode triggerMode) throws TresosDBException;

    void setTriggerModeInvalid() throws TresosDBException;

    boolean isTriggerModeOptional();

    /**
     * A multiplexed I-Pdu can either be an extension of an AbstractIPdu/IPdu or can carry such a Pdu.
     * Therefore the StaticPart is the part of the MultiplexedIPdu which describes the &quot;normal&quot;
     * Pdu.
     **/
    IStaticPart getStaticPart();

    /**
     * The static and dynamic parts are references without an Invalid setter. Each has its own
     * validity and optionality check.
     */
    boolean isStaticPartValid();

    boolean isStaticPartOptional();

    void setStaticPart(final IStaticPart staticPart) throws TresosDBException;

    /**
     * This attribute models the dynamic part of a Multiplexed I-Pdu. A multiplexed Frame can either be an
     * extension of an AbstractIPdu/IPdu or can carry such a Pdu. Therefore the dynamic part is the part of
     * the MutliplexedIpdu which provides the possibility to either have static Pdus or dynamic Pdus that can
     * consist of a variable number of IPdus.
     **/
    IDynamicPart getDynamicPart();

    boolean isDynamicPartValid();

    boolean isDynamicPartOptional();

    void setDynamicPart(final IDynamicPart dynamicPart) throws TresosDBException;
}
