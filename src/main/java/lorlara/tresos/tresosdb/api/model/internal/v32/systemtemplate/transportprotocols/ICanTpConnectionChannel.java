/*
 * Declares the attributes and references of a CAN TP connection channel, on top of IEntity and
 * ITpChannel. Twelve scalar attributes each have a getter, validity test, setter, invalidating
 * setter and optionality test. These are the addressing format, block size, channel mode, minimum
 * separation time, two flags, target address type and five timeouts. References to PDUs, a
 * multicast address, the SDU and the source node have a getter, validity and optionality tests and
 * a setter. The target nodes form a set with add and remove, and every mutator is declared to
 * throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.transportprotocols;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IIPdu;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.INPdu;

import java.util.Set;

public interface ICanTpConnectionChannel extends IEntity, ITpChannel {
    /**
     * Values come from CanTpAddressingFormatType, whose fromStringValue turns "STANDARD",
     * "EXTENDED" or "MIXED" into a constant.
     */
    CanTpAddressingFormatType getAddressingFormat();

    boolean isAddressingFormatValid();
    void setAddressingFormat(CanTpAddressingFormatType addressingFormat) throws TresosDBException;
    void setAddressingFormatInvalid() throws TresosDBException;
    boolean isAddressingFormatOptional();

    /**
     * A primitive long cannot be null, so isBlockSizeValid and setBlockSizeInvalid are how this
     * interface tests for and marks an unset value.
     */
    long getBlockSize();

    boolean isBlockSizeValid();
    void setBlockSize(long blockSize) throws TresosDBException;
    void setBlockSizeInvalid() throws TresosDBException;
    boolean isBlockSizeOptional();

    /**
     * Uses CanTpChannelModeType, whose string forms are HALF-DUPLEX-MODE and FULL-DUPLEX-MODE
     * rather than the constant names.
     */
    CanTpChannelModeType getChannelModeType();

    boolean isChannelModeTypeValid();
    void setChannelModeType(CanTpChannelModeType channelModeType) throws TresosDBException;
    void setChannelModeTypeInvalid() throws TresosDBException;
    boolean isChannelModeTypeOptional();

    /**
     * A double with no unit or range fixed by the signature. As with the other scalars, being
     * unset is tracked through the valid flag.
     */
    double getMinimumSeparationTime();

    boolean isMinimumSeparationTimeValid();
    void setMinimumSeparationTime(double minimumSeparationTime) throws TresosDBException;
    void setMinimumSeparationTimeInvalid() throws TresosDBException;
    boolean isMinimumSeparationTimeOptional();

    /**
     * A primitive boolean has no third value, so isMulticastAddressingValid separates an unset
     * attribute from an explicit false. The same holds for paddingActivation.
     */
    boolean getMulticastAddressing();

    boolean isMulticastAddressingValid();
    void setMulticastAddressing(boolean multicastAddressing) throws TresosDBException;
    void setMulticastAddressingInvalid() throws TresosDBException;
    boolean isMulticastAddressingOptional();

    boolean getPaddingActivation();

    boolean isPaddingActivationValid();
    void setPaddingActivation(boolean paddingActivation) throws TresosDBException;
    void setPaddingActivationInvalid() throws TresosDBException;
    boolean isPaddingActivationOptional();

    NetworkTargetAddressType getTaType();

    boolean isTaTypeValid();
    void setTaType(NetworkTargetAddressType taType) throws TresosDBException;
    void setTaTypeInvalid() throws TresosDBException;
    boolean isTaTypeOptional();

    /**
     * First of five timeouts (As, Br, Bs, Cr, Cs) that share the same double-valued shape with
     * validity, invalidation and optionality methods.
     */
    double getTimeoutAs();

    boolean isTimeoutAsValid();
    void setTimeoutAs(double timeoutAs) throws TresosDBException;
    void setTimeoutAsInvalid() throws TresosDBException;
    boolean isTimeoutAsOptional();

    double getTimeoutBr();

    boolean isTimeoutBrValid();
    void setTimeoutBr(double timeoutBr) throws TresosDBException;
    void setTimeoutBrInvalid() throws TresosDBException;
    boolean isTimeoutBrOptional();

    double getTimeoutBs();

    boolean isTimeoutBsValid();
    void setTimeoutBs(double timeoutBs) throws TresosDBException;
    void setTimeoutBsInvalid() throws TresosDBException;
    boolean isTimeoutBsOptional();

    double getTimeoutCr();

    boolean isTimeoutCrValid();
    void setTimeoutCr(double timeoutCr) throws TresosDBException;
    void setTimeoutCrInvalid() throws TresosDBException;
    boolean isTimeoutCrOptional();

    double getTimeoutCs();

    boolean isTimeoutCsValid();
    void setTimeoutCs(double timeoutCs) throws TresosDBException;
    void setTimeoutCsInvalid() throws TresosDBException;
    boolean isTimeoutCsOptional();

    /**
     * Unlike the scalar attributes, the reference members have no invalidating setter. setDataPdu
     * is the only declared way to change this one.
     */
    INPdu getDataPdu();

    boolean isDataPduValid();
    boolean isDataPduOptional();
    void setDataPdu(INPdu dataPdu) throws TresosDBException;

    INPdu getFlowControlPdu();

    boolean isFlowControlPduValid();
    boolean isFlowControlPduOptional();
    void setFlowControlPdu(INPdu flowControlPdu) throws TresosDBException;

    /**
     * Separate from the boolean multicastAddressing attribute. This is an ITpAddress reference
     * with its own validity and optionality tests.
     */
    ITpAddress getMulticast();

    boolean isMulticastValid();
    boolean isMulticastOptional();
    void setMulticast(ITpAddress multicast) throws TresosDBException;

    IIPdu getTpSdu();

    boolean isTpSduValid();
    boolean isTpSduOptional();
    void setTpSdu(IIPdu tpSdu) throws TresosDBException;

    /**
     * The wildcard element type stops insertion through the returned set. Use addTarget and
     * removeTarget instead.
     */
    Set<? extends ICanTpNode> getTargets();
    void addTarget(ICanTpNode target) throws TresosDBException;
    void removeTarget(ICanTpNode target) throws TresosDBException;
    boolean isTargetOptional();

    /**
     * The same ICanTpNode type serves as source and as target set members. These signatures do not
     * stop one node from being both.
     */
    ICanTpNode getSource();

    boolean isSourceValid();
    boolean isSourceOptional();
    void setSource(ICanTpNode source) throws TresosDBException;
}
