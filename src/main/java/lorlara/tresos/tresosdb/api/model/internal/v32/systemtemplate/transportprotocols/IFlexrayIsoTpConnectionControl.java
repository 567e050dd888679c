/*
 * Declares the control parameters of a FlexRay ISO transport connection. These are integer limits
 * such as retries and buffer sizes, floating-point time values, an acknowledgement type and a link
 * to a FlexRay physical channel. Every scalar attribute is reached through the same five calls: a
 * getter, a validity query, a setter, a call that marks it invalid, and a query whether the
 * attribute may be absent. Setters and invalidators can throw TresosDBException.
 * IFlexrayIsoTpConnection reaches this type through getTpConnectionControl.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.transportprotocols;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayPhysicalChannel;

/**
 * Extends IIdentifiable as well as IEntity, unlike IFlexrayIsoTpEcu, which extends only IEntity.
 */
public interface IFlexrayIsoTpConnectionControl extends IEntity, IIdentifiable {

    /**
     * @return Acknowledgement Type
     */
    TpAckType getAckType();
    /**
     * TpAckType comes back as a reference, but its validity is still reported by a separate query,
     * as for the primitive attributes below.
     */
    boolean isAckTypeValid();
    void setAckType(TpAckType param) throws TresosDBException;
    void setAckTypeInvalid() throws TresosDBException;
    boolean isAckTypeOptional();

    /**
     * @return Maximum Ar Time
     */
    long getMaxAr();
    /**
     * getMaxAr returns a primitive long, which has no null value, so whether the attribute holds a
     * value is told by this query and not by the returned number.
     */
    boolean isMaxArValid();
    void setMaxAr(long param) throws TresosDBException;
    /**
     * Clearing uses this call rather than a special argument to setMaxAr, and it can throw
     * TresosDBException just as the setter can.
     */
    void setMaxArInvalid() throws TresosDBException;
    /**
     * Asks whether the attribute may be left out at all, which is a different question from
     * isMaxArValid, which asks whether it currently holds a value.
     */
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
     * @return Max Buffer Size
     */
    long getMaxBufferSize();
    boolean isMaxBufferSizeValid();
    void setMaxBufferSize(long param) throws TresosDBException;
    void setMaxBufferSizeInvalid() throws TresosDBException;
    boolean isMaxBufferSizeOptional();

    /**
     * @return Maximum FC Wait
     */
    long getMaxFcWait();
    boolean isMaxFcWaitValid();
    void setMaxFcWait(long param) throws TresosDBException;
    void setMaxFcWaitInvalid() throws TresosDBException;
    boolean isMaxFcWaitOptional();

    /**
     * @return Max Fr If
     */
    long getMaxFrIf();
    boolean isMaxFrIfValid();
    void setMaxFrIf(long param) throws TresosDBException;
    void setMaxFrIfInvalid() throws TresosDBException;
    boolean isMaxFrIfOptional();

    /**
     * @return Maximum Number Of N-PDUs Per Cycle
     */
    long getMaxNumberOfNpduPerCycle();
    boolean isMaxNumberOfNpduPerCycleValid();
    void setMaxNumberOfNpduPerCycle(long param) throws TresosDBException;
    void setMaxNumberOfNpduPerCycleInvalid() throws TresosDBException;
    boolean isMaxNumberOfNpduPerCycleOptional();

    /**
     * @return Maximum Retries
     */
    long getMaxRetries();
    boolean isMaxRetriesValid();
    void setMaxRetries(long param) throws TresosDBException;
    void setMaxRetriesInvalid() throws TresosDBException;
    boolean isMaxRetriesOptional();

    /**
     * @return Separation Cycle Exponent
     */
    long getSeparationCycleExponent();
    boolean isSeparationCycleExponentValid();
    void setSeparationCycleExponent(long param) throws TresosDBException;
    void setSeparationCycleExponentInvalid() throws TresosDBException;
    boolean isSeparationCycleExponentOptional();

    /**
     * @return Time Br
     */
    double getTimeBr();
    /**
     * The Time and Timeout attributes, from here to TimeoutCr, are double while the Max attributes
     * above are long. Copying a time into a long needs an explicit cast, which drops the fraction,
     * so 2.7 becomes 2.
     */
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
     * @return Timeout Cr
     */
    double getTimeoutCr();
    boolean isTimeoutCrValid();
    void setTimeoutCr(double param) throws TresosDBException;
    void setTimeoutCrInvalid() throws TresosDBException;
    boolean isTimeoutCrOptional();

    /**
     * @return the FlexRay physical channel
     */
    IFlexrayPhysicalChannel getFlexrayPhysicalChannel();
    /**
     * The channel reference has validity and optional queries but no
     * setFlexrayPhysicalChannelInvalid call, unlike the scalar attributes above.
     */
    boolean isFlexrayPhysicalChannelValid();
    boolean isFlexrayPhysicalChannelOptional();
    void setFlexrayPhysicalChannel(IFlexrayPhysicalChannel obj) throws TresosDBException;

}
