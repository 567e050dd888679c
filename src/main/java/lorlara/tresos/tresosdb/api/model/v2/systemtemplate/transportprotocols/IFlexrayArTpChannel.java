/*
 * Declares the editable model of a FlexRay ArTp channel as typed attributes and links, and most of
 * them carry a validity state apart from their value. Each scalar attribute (object-typed,
 * boolean, long or double) has six calls: a plain getter, a validity query, a getter that declares
 * TresosDBException, a setter, an invalidating call and an optionality query. The two single links
 * drop the invalidating call. The three multi-valued links are read as a Map or Set and changed
 * only through add and remove. The channel links to its IFlexrayArTpConfig and lists
 * IFlexrayArTpConnection entries, NPdus and PDU pools.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.INPdu;

import java.util.Map;
import java.util.Set;

/**
 * TresosDBException is declared on every setter, invalidating call, add and remove, and on the
 * scalar getValid methods, so only the remaining getters and queries can be called without
 * handling it.
 */
public interface IFlexrayArTpChannel extends IEntity {


	/**
	 * FrArTpAckType and MaximumMessageLengthType are the two object-typed scalar values here, yet
	 * they follow the same six-call pattern as the primitives, so their validity has its own query
	 * such as isAckTypeValid.
	 */
	public FrArTpAckType getAckType();

	public boolean isAckTypeValid();

	/**
	 * getValidAckType declares TresosDBException while getAckType does not, so code moving from
	 * one to the other must catch or rethrow the checked exception.
	 */
	public FrArTpAckType getValidAckType() throws TresosDBException;

	public void setAckType(FrArTpAckType inAckType) throws TresosDBException;

	public void setAckTypeInvalid() throws TresosDBException;

	public boolean isAckTypeOptional();


	public boolean getExtendedAddressing();

	public boolean isExtendedAddressingValid();

	public boolean getValidExtendedAddressing() throws TresosDBException;

	public void setExtendedAddressing(boolean inExtendedAddressing) throws TresosDBException;

	public void setExtendedAddressingInvalid() throws TresosDBException;

	public boolean isExtendedAddressingOptional();


	/**
	 * getMaxAr returns a primitive long, which cannot be null, so the return value alone cannot
	 * show that the count is unset or invalid; isMaxArValid is the separate query for that.
	 */
	public long getMaxAr();

	public boolean isMaxArValid();

	public long getValidMaxAr() throws TresosDBException;

	public void setMaxAr(long inMaxAr) throws TresosDBException;

	public void setMaxArInvalid() throws TresosDBException;

	public boolean isMaxArOptional();


	public long getMaxAs();

	public boolean isMaxAsValid();

	public long getValidMaxAs() throws TresosDBException;

	public void setMaxAs(long inMaxAs) throws TresosDBException;

	public void setMaxAsInvalid() throws TresosDBException;

	public boolean isMaxAsOptional();


	public long getMaxBs();

	public boolean isMaxBsValid();

	public long getValidMaxBs() throws TresosDBException;

	public void setMaxBs(long inMaxBs) throws TresosDBException;

	public void setMaxBsInvalid() throws TresosDBException;

	public boolean isMaxBsOptional();


	public long getMaxBufferRequest();

	public boolean isMaxBufferRequestValid();

	public long getValidMaxBufferRequest() throws TresosDBException;

	public void setMaxBufferRequest(long inMaxBufferRequest) throws TresosDBException;

	public void setMaxBufferRequestInvalid() throws TresosDBException;

	public boolean isMaxBufferRequestOptional();


	public long getMaxFrIf();

	public boolean isMaxFrIfValid();

	public long getValidMaxFrIf() throws TresosDBException;

	public void setMaxFrIf(long inMaxFrIf) throws TresosDBException;

	public void setMaxFrIfInvalid() throws TresosDBException;

	public boolean isMaxFrIfOptional();


	public MaximumMessageLengthType getMaximumMessageLength();

	public boolean isMaximumMessageLengthValid();

	public MaximumMessageLengthType getValidMaximumMessageLength() throws TresosDBException;

	public void setMaximumMessageLength(MaximumMessageLengthType inMaximumMessageLength) throws TresosDBException;

	public void setMaximumMessageLengthInvalid() throws TresosDBException;

	public boolean isMaximumMessageLengthOptional();


	public long getMaxRetries();

	public boolean isMaxRetriesValid();

	public long getValidMaxRetries() throws TresosDBException;

	public void setMaxRetries(long inMaxRetries) throws TresosDBException;

	public void setMaxRetriesInvalid() throws TresosDBException;

	public boolean isMaxRetriesOptional();


	/**
	 * MinimumSeparationTime and the Time and Timeout attributes that follow are doubles, while the
	 * Max attributes are longs; passing a fractional value to a long setter needs an explicit
	 * cast, which truncates toward zero, so (long) 2.9 gives 2.
	 */
	public double getMinimumSeparationTime();

	public boolean isMinimumSeparationTimeValid();

	public double getValidMinimumSeparationTime() throws TresosDBException;

	public void setMinimumSeparationTime(double inMinimumSeparationTime) throws TresosDBException;

	public void setMinimumSeparationTimeInvalid() throws TresosDBException;

	public boolean isMinimumSeparationTimeOptional();


	public boolean getMulticastSegmentation();

	public boolean isMulticastSegmentationValid();

	public boolean getValidMulticastSegmentation() throws TresosDBException;

	public void setMulticastSegmentation(boolean inMulticastSegmentation) throws TresosDBException;

	public void setMulticastSegmentationInvalid() throws TresosDBException;

	public boolean isMulticastSegmentationOptional();


	public double getTimeBr();

	public boolean isTimeBrValid();

	public double getValidTimeBr() throws TresosDBException;

	public void setTimeBr(double inTimeBr) throws TresosDBException;

	public void setTimeBrInvalid() throws TresosDBException;

	public boolean isTimeBrOptional();


	public double getTimeBuffer();

	public boolean isTimeBufferValid();

	public double getValidTimeBuffer() throws TresosDBException;

	public void setTimeBuffer(double inTimeBuffer) throws TresosDBException;

	public void setTimeBufferInvalid() throws TresosDBException;

	public boolean isTimeBufferOptional();


	public double getTimeCs();

	public boolean isTimeCsValid();

	public double getValidTimeCs() throws TresosDBException;

	public void setTimeCs(double inTimeCs) throws TresosDBException;

	public void setTimeCsInvalid() throws TresosDBException;

	public boolean isTimeCsOptional();


	public double getTimeFrIf();

	public boolean isTimeFrIfValid();

	public double getValidTimeFrIf() throws TresosDBException;

	public void setTimeFrIf(double inTimeFrIf) throws TresosDBException;

	public void setTimeFrIfInvalid() throws TresosDBException;

	public boolean isTimeFrIfOptional();


	public double getTimeoutAr();

	public boolean isTimeoutArValid();

	public double getValidTimeoutAr() throws TresosDBException;

	public void setTimeoutAr(double inTimeoutAr) throws TresosDBException;

	public void setTimeoutArInvalid() throws TresosDBException;

	public boolean isTimeoutArOptional();


	public double getTimeoutAs();

	public boolean isTimeoutAsValid();

	public double getValidTimeoutAs() throws TresosDBException;

	public void setTimeoutAs(double inTimeoutAs) throws TresosDBException;

	public void setTimeoutAsInvalid() throws TresosDBException;

	public boolean isTimeoutAsOptional();


	public double getTimeoutBs();

	public boolean isTimeoutBsValid();

	public double getValidTimeoutBs() throws TresosDBException;

	public void setTimeoutBs(double inTimeoutBs) throws TresosDBException;

	public void setTimeoutBsInvalid() throws TresosDBException;

	public boolean isTimeoutBsOptional();


	public double getTimeoutCr();

	public boolean isTimeoutCrValid();

	public double getValidTimeoutCr() throws TresosDBException;

	public void setTimeoutCr(double inTimeoutCr) throws TresosDBException;

	public void setTimeoutCrInvalid() throws TresosDBException;

	public boolean isTimeoutCrOptional();


	public boolean getTransmitCancellation();

	public boolean isTransmitCancellationValid();

	public boolean getValidTransmitCancellation() throws TresosDBException;

	public void setTransmitCancellation(boolean inTransmitCancellation) throws TresosDBException;

	public void setTransmitCancellationInvalid() throws TresosDBException;

	public boolean isTransmitCancellationOptional();


	public long getMaxFcWait();

	public boolean isMaxFcWaitValid();

	public long getValidMaxFcWait() throws TresosDBException;

	public void setMaxFcWait(long inMaxFcWait) throws TresosDBException;

	public void setMaxFcWaitInvalid() throws TresosDBException;

	public boolean isMaxFcWaitOptional();


	public double getMinimumMulticastSeperationTime();

	public boolean isMinimumMulticastSeperationTimeValid();

	public double getValidMinimumMulticastSeperationTime() throws TresosDBException;

	public void setMinimumMulticastSeperationTime(double inMinimumMulticastSeperationTime) throws TresosDBException;

	public void setMinimumMulticastSeperationTimeInvalid() throws TresosDBException;

	public boolean isMinimumMulticastSeperationTimeOptional();


	public boolean getCancellation();

	public boolean isCancellationValid();

	public boolean getValidCancellation() throws TresosDBException;

	public void setCancellation(boolean inCancellation) throws TresosDBException;

	public void setCancellationInvalid() throws TresosDBException;

	public boolean isCancellationOptional();


    /**
     * FlowControlPdu and FlexrayArTpConfig are single links with five calls each: there is no
     * invalidating call, and their getValid methods, unlike the scalar ones, declare no checked
     * exception.
     */
    public INPdu getFlowControlPdu();

    public INPdu getValidFlowControlPdu();

    public boolean isFlowControlPduValid();

    public boolean isFlowControlPduOptional();

    public void setFlowControlPdu(INPdu inFlowControlPdu) throws TresosDBException;


    /**
     * getPduPools returns a String-keyed Map, while getTpConnections and getNPdus return Sets; the
     * ? extends wildcard stops callers from putting INPdu values into the returned map, so
     * additions go through addPduPool.
     */
    public Map<String, ? extends INPdu> getPduPools();

    /**
     * addPduPool takes one INPdu and no key, so the String key it appears under in getPduPools is
     * chosen by the implementation, not the caller.
     */
    public void addPduPool(INPdu inPduPools) throws TresosDBException;

    public void removePduPool(INPdu inPduPools) throws TresosDBException;

    public boolean isPduPoolOptional();


	/**
	 * IFlexrayArTpConnection declares setFlexrayArTpChannel, which points back to a channel, so
	 * adding a connection here and setting its channel there are two separate calls.
	 */
	public Set<? extends IFlexrayArTpConnection> getTpConnections();

	public void addTpConnection(IFlexrayArTpConnection inTpConnections) throws TresosDBException;

	public void removeTpConnection(IFlexrayArTpConnection inTpConnections) throws TresosDBException;

	public boolean isTpConnectionOptional();


    /**
     * The linked IFlexrayArTpConfig has its own getTpChannels set; addTpChannel there and
     * setFlexrayArTpConfig here are distinct calls.
     */
    public IFlexrayArTpConfig getFlexrayArTpConfig();

    public IFlexrayArTpConfig getValidFlexrayArTpConfig();

    public boolean isFlexrayArTpConfigValid();

    public boolean isFlexrayArTpConfigOptional();

    public void setFlexrayArTpConfig(IFlexrayArTpConfig inFlexrayArTpConfig) throws TresosDBException;


	public Set<? extends INPdu> getNPdus();

	public void addNPdu(INPdu inNPdus) throws TresosDBException;

	public void removeNPdu(INPdu inNPdus) throws TresosDBException;

	public boolean isNPduOptional();

}
