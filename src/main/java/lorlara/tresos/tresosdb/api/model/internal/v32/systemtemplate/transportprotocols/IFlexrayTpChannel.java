/*
 * Declares the parameters of a FlexRay transport channel: integer limits, floating-point times,
 * boolean switches, an acknowledgement type and a maximum message length type. It also links the
 * channel to connections, a flow-control N-PDU, PDU pools and N-PDUs. Each scalar follows the
 * five-call pattern of getter, validity query, setter, invalidator and optional query. Single
 * references have no invalidator, and collections use get, add, remove and optional. Many names
 * match IFlexrayIsoTpConnectionControl, but neither type inherits from the other, so moving
 * settings between them means calling each pair of accessors.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.transportprotocols;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.INPdu;

import java.util.Map;
import java.util.Set;

/**
 * As an ITpChannel it also carries a general IPhysicalChannel through getPhysicalChannel, separate
 * from the attributes declared here.
 */
public interface IFlexrayTpChannel extends IEntity, ITpChannel {

    /**
     * @return Acknowledgement Type
     */
    TpAckType getAckType();
    boolean isAckTypeValid();
    void setAckType(TpAckType param) throws TresosDBException;
    void setAckTypeInvalid() throws TresosDBException;
    boolean isAckTypeOptional();

    /**
     * @return ExtendedAddressing
     */
    boolean getExtendedAddressing();
    /**
     * The boolean getter has no unset value, so isExtendedAddressingValid tells a stored false
     * apart from no value.
     */
    boolean isExtendedAddressingValid();
    void setExtendedAddressing(boolean param) throws TresosDBException;
    void setExtendedAddressingInvalid() throws TresosDBException;
    boolean isExtendedAddressingOptional();

    /**
     * @return Maximum Ar Time
     */
    long getMaxAr();
    boolean isMaxArValid();
    void setMaxAr(long param) throws TresosDBException;
    void setMaxArInvalid() throws TresosDBException;
    boolean isMaxArOptional();

    /**
     * @return Maximum As Time
     */
    long getMaxAs();
    boolean isMaxAsValid();
    void setMaxAs(long param) throws TresosDBException;
    void setMaxAsInvalid() throws TresosDBException;
    boolean isMaxAsOptional();

    /**
     * @return Maximum Bs Time
     */
    long getMaxBs();
    /**
     * MaxBs and MaxBufferRequest have no same-named counterpart in IFlexrayIsoTpConnectionControl.
     * That type's MaxBufferSize, MaxNumberOfNpduPerCycle and SeparationCycleExponent have none
     * here, so copying between the two cannot pair every attribute by name.
     */
    boolean isMaxBsValid();
    void setMaxBs(long param) throws TresosDBException;
    void setMaxBsInvalid() throws TresosDBException;
    boolean isMaxBsOptional();


    /**
     * @return Maximum Buffer Request
     */
    long getMaxBufferRequest();
    boolean isMaxBufferRequestValid();
    void setMaxBufferRequest(long param) throws TresosDBException;
    void setMaxBufferRequestInvalid() throws TresosDBException;
    boolean isMaxBufferRequestOptional();

    /**
     * @return Max Fr If
     */
    long getMaxFrIf();
    boolean isMaxFrIfValid();
    void setMaxFrIf(long param) throws TresosDBException;
    void setMaxFrIfInvalid() throws TresosDBException;
    boolean isMaxFrIfOptional();

    /**
     * @return Maximum Message Length
     */
    MaximumMessageLengthType getMaximumMessageLength();
    /**
     * Message length is typed as MaximumMessageLengthType rather than a number, so it cannot be
     * compared with or assigned to the long Max attributes directly.
     */
    boolean isMaximumMessageLengthValid();
    void setMaximumMessageLength(MaximumMessageLengthType param) throws TresosDBException;
    void setMaximumMessageLengthInvalid() throws TresosDBException;
    boolean isMaximumMessageLengthOptional();

    /**
     * @return Maximum Retries
     */
    long getMaxRetries();
    boolean isMaxRetriesValid();
    void setMaxRetries(long param) throws TresosDBException;
    void setMaxRetriesInvalid() throws TresosDBException;
    boolean isMaxRetriesOptional();

    /**
     * @return Minimum Separation Time
     */
    double getMinimumSeparationTime();
    /**
     * Separation times are double while the Max attributes are long, and putting a double into a
     * long needs an explicit cast that drops the fraction.
     */
    boolean isMinimumSeparationTimeValid();
    void setMinimumSeparationTime(double param) throws TresosDBException;
    void setMinimumSeparationTimeInvalid() throws TresosDBException;
    boolean isMinimumSeparationTimeOptional();


    /**
     * @return Multicast Segmentation
     */
    boolean getMulticastSegmentation();
    boolean isMulticastSegmentationValid();
    void setMulticastSegmentation(boolean param) throws TresosDBException;
    void setMulticastSegmentationInvalid() throws TresosDBException;
    boolean isMulticastSegmentationOptional();

    /**
     * @return Time Br
     */
    double getTimeBr();
    boolean isTimeBrValid();
    void setTimeBr(double param) throws TresosDBException;
    void setTimeBrInvalid() throws TresosDBException;
    boolean isTimeBrOptional();

    /**
     * @return Time Buffer
     */
    double getTimeBuffer();
    boolean isTimeBufferValid();
    void setTimeBuffer(double param) throws TresosDBException;
    void setTimeBufferInvalid() throws TresosDBException;
    boolean isTimeBufferOptional();

    /**
     * @return Time Cs
     */
    double getTimeCs();
    boolean isTimeCsValid();
    void setTimeCs(double param) throws TresosDBException;
    void setTimeCsInvalid() throws TresosDBException;
    boolean isTimeCsOptional();

    /**
     * @return Time Fr If
     */
    double getTimeFrIf();
    boolean isTimeFrIfValid();
    void setTimeFrIf(double param) throws TresosDBException;
    void setTimeFrIfInvalid() throws TresosDBException;
    boolean isTimeFrIfOptional();

    /**
     * @return Timeout Ar
     */
    double getTimeoutAr();
    boolean isTimeoutArValid();
    void setTimeoutAr(double param) throws TresosDBException;
    void setTimeoutArInvalid() throws TresosDBException;
    boolean isTimeoutArOptional();

    /**
     * @return Timeout As
     */
    double getTimeoutAs();
    boolean isTimeoutAsValid();
    void setTimeoutAs(double param) throws TresosDBException;
    void setTimeoutAsInvalid() throws TresosDBException;
    boolean isTimeoutAsOptional();

    /**
     * @return Timeout Bs
     */
    double getTimeoutBs();
    boolean isTimeoutBsValid();
    void setTimeoutBs(double param) throws TresosDBException;
    void setTimeoutBsInvalid() throws TresosDBException;
    boolean isTimeoutBsOptional();

    /**
     * @return Transmit Cancellation
     */
    boolean getTransmitCancellation();
    boolean isTransmitCancellationValid();
    void setTransmitCancellation(boolean param) throws TresosDBException;
    void setTransmitCancellationInvalid() throws TresosDBException;
    boolean isTransmitCancellationOptional();

    /**
     * @return Timeout Cr
     */
    double getTimeoutCr();
    boolean isTimeoutCrValid();
    void setTimeoutCr(double param) throws TresosDBException;
    void setTimeoutCrInvalid() throws TresosDBException;
    boolean isTimeoutCrOptional();

    /**
     * @return Maximum FC Wait
     */
    long getMaxFcWait();
    boolean isMaxFcWaitValid();
    void setMaxFcWait(long param) throws TresosDBException;
    void setMaxFcWaitInvalid() throws TresosDBException;
    boolean isMaxFcWaitOptional();

    /**
     * @return Minimum Multicast Separation Time
     */
    double getMinimumMulticastSeparationTime();
    boolean isMinimumMulticastSeparationTimeValid();
    void setMinimumMulticastSeparationTime(double param) throws TresosDBException;
    void setMinimumMulticastSeparationTimeInvalid() throws TresosDBException;
    boolean isMinimumMulticastSeparationTimeOptional();

    /**
     * @return the TP connections of this channel
     */
    Set<? extends IFlexRayTpConnection> getTpConnections();
    /**
     * Because of the wildcard bound, elements read as IFlexRayTpConnection but nothing other than
     * null can be added through the returned set, so use addTpConnection.
     */
    void addTpConnection(IFlexRayTpConnection obj) throws TresosDBException;
    void removeTpConnection(IFlexRayTpConnection obj) throws TresosDBException;
    boolean isTpConnectionOptional();

    /**
     * @return Flow Control N Pdu
     */
    INPdu getFlowControlPdu();
    /**
     * The flow-control PDU is a single reference with no setFlowControlPduInvalid call, unlike the
     * scalar attributes.
     */
    boolean isFlowControlPduValid();
    boolean isFlowControlPduOptional();
    void setFlowControlPdu(INPdu obj) throws TresosDBException;

    /**
     * @return the PDU pools of this channel, keyed by name
     */
    Map<String, ? extends INPdu> getPduPools();
    /**
     * addPduPool takes only the N-PDU while getPduPools returns a map keyed by String, so the key
     * of each added PDU is chosen by the implementation, not passed in by the caller.
     */
    void addPduPool(INPdu obj) throws TresosDBException;
    void removePduPool(INPdu obj) throws TresosDBException;
    boolean isPduPoolOptional();

    /**
     * @return NPDUs in this channel
     */
    Set<? extends  INPdu> getNPdus();
    /**
     * These N-PDUs form a set separate from the pool map and from getFlowControlPdu, and nothing
     * in this interface ties the three together.
     */
    void addNPdu(INPdu obj) throws TresosDBException;
    void removeNPdu(INPdu obj) throws TresosDBException;
    boolean isNPduOptional();
}
