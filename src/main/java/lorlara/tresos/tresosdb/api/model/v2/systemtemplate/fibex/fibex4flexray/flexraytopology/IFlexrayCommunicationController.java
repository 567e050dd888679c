/*
 * Declares the model contract for a FlexRay communication controller entity, built on the generic
 * entity contract and the core communication controller contract. Every controller parameter
 * follows one six-method pattern: a raw getter, a validity query, a getter for the valid value
 * that declares TresosDBException, a setter, a call that marks the value invalid, and a query for
 * whether the parameter is optional. The controller also holds a set of FIFO configurations, which
 * are changed through add and remove calls rather than through the returned set. Parameters are
 * typed as long, boolean, double or boxed Long, depending on the attribute.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationController;

import java.util.Set;

public interface IFlexrayCommunicationController extends IEntity, ICommunicationController {

	/**
	 * This is the raw getter of the pattern. The interface does not say what it returns while the
	 * value is invalid, so callers that need a checked value should test isMicroPerCycleValid
	 * first or use getValidMicroPerCycle.
	 */
	long getMicroPerCycle();

	boolean isMicroPerCycleValid();

	/**
	 * Unlike getMicroPerCycle, this variant declares TresosDBException, so every caller must catch
	 * or propagate it. This holds for each getValid method in this interface.
	 */
	long getValidMicroPerCycle() throws TresosDBException;
	
	/**
	 * The setter declares TresosDBException, so a write can fail. Callers must not assume the new
	 * value is stored when the call throws.
	 */
	void setMicroPerCycle(final long microPerCycle) throws TresosDBException;

	/**
	 * A primitive long cannot be null, so clearing the value needs its own call instead of a
	 * special argument to setMicroPerCycle. The same reason applies to every set-invalid method
	 * here except those of the boxed Long key slot parameters.
	 */
	void setMicroPerCycleInvalid() throws TresosDBException;

	/**
	 * Tells whether this parameter may be left invalid. Validation code can use it to tell a
	 * missing optional parameter from a missing required one.
	 */
	boolean isMicroPerCycleOptional();

	long getExternRateCorrection();

	boolean isExternRateCorrectionValid();

	long getValidExternRateCorrection() throws TresosDBException;
	
	void setExternRateCorrection(final long externRateCorrection) throws TresosDBException;

	void setExternRateCorrectionInvalid() throws TresosDBException;

	boolean isExternRateCorrectionOptional();

	boolean getKeySlotUsedForStartUp();

	boolean isKeySlotUsedForStartUpValid();

	boolean getValidKeySlotUsedForStartUp() throws TresosDBException;
	
	void setKeySlotUsedForStartUp(final boolean keySlotUsedForStartUp) throws TresosDBException;

	void setKeySlotUsedForStartUpInvalid() throws TresosDBException;

	boolean isKeySlotUsedForStartUpOptional();

	long getDelayCompensationB();

	boolean isDelayCompensationBValid();

	long getValidDelayCompensationB() throws TresosDBException;
	
	void setDelayCompensationB(final long delayCompensationB) throws TresosDBException;

	void setDelayCompensationBInvalid() throws TresosDBException;

	boolean isDelayCompensationBOptional();

	long getDelayCompensationA();

	boolean isDelayCompensationAValid();

	long getValidDelayCompensationA() throws TresosDBException;
	
	void setDelayCompensationA(final long delayCompensationA) throws TresosDBException;

	void setDelayCompensationAInvalid() throws TresosDBException;

	boolean isDelayCompensationAOptional();

	boolean getKeySlotUsedForSync();

	boolean isKeySlotUsedForSyncValid();

	boolean getValidKeySlotUsedForSync() throws TresosDBException;
	
	void setKeySlotUsedForSync(final boolean keySlotUsedForSync) throws TresosDBException;

	void setKeySlotUsedForSyncInvalid() throws TresosDBException;

	boolean isKeySlotUsedForSyncOptional();

	long getClusterDriftDamping();

	boolean isClusterDriftDampingValid();

	long getValidClusterDriftDamping() throws TresosDBException;
	
	void setClusterDriftDamping(final long clusterDriftDamping) throws TresosDBException;

	void setClusterDriftDampingInvalid() throws TresosDBException;

	boolean isClusterDriftDampingOptional();

	long getMicroInitialOffsetB();

	boolean isMicroInitialOffsetBValid();

	long getValidMicroInitialOffsetB() throws TresosDBException;
	
	void setMicroInitialOffsetB(final long microInitialOffsetB) throws TresosDBException;

	void setMicroInitialOffsetBInvalid() throws TresosDBException;

	boolean isMicroInitialOffsetBOptional();

	long getAcceptedStartupRange();

	boolean isAcceptedStartupRangeValid();

	long getValidAcceptedStartupRange() throws TresosDBException;
	
	void setAcceptedStartupRange(final long acceptedStartupRange) throws TresosDBException;

	void setAcceptedStartupRangeInvalid() throws TresosDBException;

	boolean isAcceptedStartupRangeOptional();

	long getLatestTX();

	boolean isLatestTXValid();

	long getValidLatestTX() throws TresosDBException;
	
	void setLatestTX(final long latestTX) throws TresosDBException;

	void setLatestTXInvalid() throws TresosDBException;

	boolean isLatestTXOptional();

	/**
	 * This is the only double-typed parameter in the interface. Compare its values with a
	 * tolerance rather than ==, because binary floating point cannot hold most decimal fractions
	 * exactly; for example, 0.1 + 0.2 does not equal 0.3.
	 */
	double getMicrotickDuration();

	boolean isMicrotickDurationValid();

	double getValidMicrotickDuration() throws TresosDBException;
	
	void setMicrotickDuration(final double microtickDuration) throws TresosDBException;

	void setMicrotickDurationInvalid() throws TresosDBException;

	boolean isMicrotickDurationOptional();

	long getListenTimeout();

	boolean isListenTimeoutValid();

	long getValidListenTimeout() throws TresosDBException;
	
	void setListenTimeout(final long listenTimeout) throws TresosDBException;

	void setListenTimeoutInvalid() throws TresosDBException;

	boolean isListenTimeoutOptional();

	boolean getAllowHaltDueToClock();

	boolean isAllowHaltDueToClockValid();

	boolean getValidAllowHaltDueToClock() throws TresosDBException;
	
	void setAllowHaltDueToClock(final boolean allowHaltDueToClock) throws TresosDBException;

	void setAllowHaltDueToClockInvalid() throws TresosDBException;

	boolean isAllowHaltDueToClockOptional();

	/**
	 * This parameter is typed long, not boolean, although AllowHaltDueToClock next to it is
	 * boolean. Callers pass a number here, and a boolean will not compile.
	 */
	long getAllowPassiveToActive();

	boolean isAllowPassiveToActiveValid();

	long getValidAllowPassiveToActive() throws TresosDBException;
	
	void setAllowPassiveToActive(final long allowPassiveToActive) throws TresosDBException;

	void setAllowPassiveToActiveInvalid() throws TresosDBException;

	boolean isAllowPassiveToActiveOptional();

	long getMaximumDynamicPayloadLength();

	boolean isMaximumDynamicPayloadLengthValid();

	long getValidMaximumDynamicPayloadLength() throws TresosDBException;
	
	void setMaximumDynamicPayloadLength(final long maximumDynamicPayloadLength) throws TresosDBException;

	void setMaximumDynamicPayloadLengthInvalid() throws TresosDBException;

	boolean isMaximumDynamicPayloadLengthOptional();

	long getWakeUpPattern();

	boolean isWakeUpPatternValid();

	long getValidWakeUpPattern() throws TresosDBException;
	
	void setWakeUpPattern(final long wakeUpPattern) throws TresosDBException;

	void setWakeUpPatternInvalid() throws TresosDBException;

	boolean isWakeUpPatternOptional();

	/**
	 * The type is boxed Long, not primitive long, so null is a legal result. Unboxing a null
	 * result into a long, as in long id = getKeySlotID(), throws NullPointerException.
	 */
	Long getKeySlotID();

	boolean isKeySlotIDValid();

	Long getValidKeySlotID() throws TresosDBException;
	
	/**
	 * Because the parameter is a Long, the signature accepts null. The interface still provides
	 * setKeySlotIDInvalid as the declared way to mark the value invalid, and it does not say
	 * whether null means the same thing.
	 */
	void setKeySlotID(final Long keySlotID) throws TresosDBException;

	void setKeySlotIDInvalid() throws TresosDBException;

	boolean isKeySlotIDOptional();

	long getSamplesPerMicrotick();

	boolean isSamplesPerMicrotickValid();

	long getValidSamplesPerMicrotick() throws TresosDBException;
	
	void setSamplesPerMicrotick(final long samplesPerMicrotick) throws TresosDBException;

	void setSamplesPerMicrotickInvalid() throws TresosDBException;

	boolean isSamplesPerMicrotickOptional();

	long getExternOffsetCorrection();

	boolean isExternOffsetCorrectionValid();

	long getValidExternOffsetCorrection() throws TresosDBException;
	
	void setExternOffsetCorrection(final long externOffsetCorrection) throws TresosDBException;

	void setExternOffsetCorrectionInvalid() throws TresosDBException;

	boolean isExternOffsetCorrectionOptional();

	long getMicroInitialOffsetA();

	boolean isMicroInitialOffsetAValid();

	long getValidMicroInitialOffsetA() throws TresosDBException;
	
	void setMicroInitialOffsetA(final long microInitialOffsetA) throws TresosDBException;

	void setMicroInitialOffsetAInvalid() throws TresosDBException;

	boolean isMicroInitialOffsetAOptional();

	long getDecodingCorrection();

	boolean isDecodingCorrectionValid();

	long getValidDecodingCorrection() throws TresosDBException;
	
	void setDecodingCorrection(final long decodingCorrection) throws TresosDBException;

	void setDecodingCorrectionInvalid() throws TresosDBException;

	boolean isDecodingCorrectionOptional();

	long getMacroInitialOffsetA();

	boolean isMacroInitialOffsetAValid();

	long getValidMacroInitialOffsetA() throws TresosDBException;
	
	void setMacroInitialOffsetA(final long macroInitialOffsetA) throws TresosDBException;

	void setMacroInitialOffsetAInvalid() throws TresosDBException;

	boolean isMacroInitialOffsetAOptional();

	long getMacroInitialOffsetB();

	boolean isMacroInitialOffsetBValid();

	long getValidMacroInitialOffsetB() throws TresosDBException;

	void setMacroInitialOffsetB(final long macroInitialOffsetB) throws TresosDBException;

	void setMacroInitialOffsetBInvalid() throws TresosDBException;

	boolean isMacroInitialOffsetBOptional();

	long getOffsetCorrectionOut();

	boolean isOffsetCorrectionOutValid();

	long getValidOffsetCorrectionOut() throws TresosDBException;
	
	void setOffsetCorrectionOut(final long offsetCorrectionOut) throws TresosDBException;

	void setOffsetCorrectionOutInvalid() throws TresosDBException;

	boolean isOffsetCorrectionOutOptional();

	long getRateCorrectionOut();

	boolean isRateCorrectionOutValid();

	long getValidRateCorrectionOut() throws TresosDBException;
	
	void setRateCorrectionOut(final long rateCorrectionOut) throws TresosDBException;

	void setRateCorrectionOutInvalid() throws TresosDBException;

	boolean isRateCorrectionOutOptional();

	boolean getNmVectorEarlyUpdate();

	boolean isNmVectorEarlyUpdateValid();

	boolean getValidNmVectorEarlyUpdate() throws TresosDBException;
	
	void setNmVectorEarlyUpdate(final boolean nmVectorEarlyUpdate) throws TresosDBException;

	void setNmVectorEarlyUpdateInvalid() throws TresosDBException;

	boolean isNmVectorEarlyUpdateOptional();

	/**
	 * This parameter is a boxed Long like getKeySlotID, so the same null and unboxing rules apply
	 * to its getter, its valid getter and its setter.
	 */
	Long getSecondKeySlotId();

	boolean isSecondKeySlotIdValid();

	Long getValidSecondKeySlotId() throws TresosDBException;
	
	void setSecondKeySlotId(final Long secondKeySlotId) throws TresosDBException;

	void setSecondKeySlotIdInvalid() throws TresosDBException;

	boolean isSecondKeySlotIdOptional();

	boolean getTwoKeySlotMode();

	boolean isTwoKeySlotModeValid();

	boolean getValidTwoKeySlotMode() throws TresosDBException;

	void setTwoKeySlotMode(final boolean twoKeySlotMode) throws TresosDBException;

	void setTwoKeySlotModeInvalid() throws TresosDBException;

	boolean isTwoKeySlotModeOptional();

	boolean getFallBackInternal();

	boolean isFallBackInternalValid();

	boolean getValidFallBackInternal() throws TresosDBException;
	
	void setFallBackInternal(final boolean fallBackInternal) throws TresosDBException;

	void setFallBackInternalInvalid() throws TresosDBException;

	boolean isFallBackInternalOptional();

	boolean getKeySlotOnlyEnabled();

	boolean isKeySlotOnlyEnabledValid();

	boolean getValidKeySlotOnlyEnabled() throws TresosDBException;
	
	void setKeySlotOnlyEnabled(final boolean keySlotOnlyEnabled) throws TresosDBException;

	void setKeySlotOnlyEnabledInvalid() throws TresosDBException;

	boolean isKeySlotOnlyEnabledOptional();

	boolean getExternalSync();

	boolean isExternalSyncValid();

	boolean getValidExternalSync() throws TresosDBException;

	/**
	 * Unlike the other setters, this parameter is not final. In an interface, final on a parameter
	 * is not part of the method signature, so implementers are not bound either way.
	 */
	void setExternalSync(boolean externalSync) throws TresosDBException;

	void setExternalSyncInvalid() throws TresosDBException;

	boolean isExternalSyncOptional();
	
	/**
	 * Because of the wildcard, the compiler rejects adding any non-null element to the returned
	 * set. New FIFO configurations therefore go through addFlexrayFifo and removeFlexrayFifo.
	 */
	Set<? extends IFlexrayFifoConfiguration> getFlexrayFifos();

	/**
	 * Adding declares TresosDBException, so it can fail. The interface does not say whether adding
	 * the same FIFO twice is rejected or ignored.
	 */
	void addFlexrayFifo(final IFlexrayFifoConfiguration flexrayFifo) throws TresosDBException;

	void removeFlexrayFifo(final IFlexrayFifoConfiguration flexrayFifo) throws TresosDBException;

	/**
	 * Optionality is reported for the FIFO set as a whole, under a singular name, not for each
	 * FIFO entry.
	 */
	boolean isFlexrayFifoOptional();

}
