/*
 * Declares the contract for a FlexRay communication controller entity in the tresosdb model. It
 * adds FlexRay timing, synchronisation, key-slot and network-management settings to IEntity and
 * the core ICommunicationController. Scalar settings share one pattern: a getter, an isXValid
 * flag, a setter, a setXInvalid call and an isXOptional flag, so whether a setting is present is
 * tracked apart from its value. Mutators declare the checked TresosDBException, while getters and
 * flags declare none. The controller also exposes a set of IFlexrayFifoConfiguration entities, and
 * that type in turn has accessors for a controller reference.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4flexray.flexraytopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationController;

import java.util.Set;

/**
 * Because it extends both IEntity and ICommunicationController, an instance can be passed wherever
 * the core controller type is expected, with the FlexRay settings below added on top.
 */
public interface  IFlexrayCommunicationController extends IEntity, ICommunicationController {
		
		/**
		 * Integer settings return a primitive long, which cannot be null, so whether
		 * AcceptedStartupRange holds a value is read from isAcceptedStartupRangeValid rather than
		 * from the returned number.
		 */
		long getAcceptedStartupRange();
		boolean isAcceptedStartupRangeValid();
		void setAcceptedStartupRange(long acceptedStartupRange) throws TresosDBException;
		/**
		 * Marking a setting invalid is a call of its own that takes no argument, so a caller can
		 * switch a setting between present and absent without picking a placeholder number;
		 * isAcceptedStartupRangeOptional is a separate question from validity.
		 */
		void setAcceptedStartupRangeInvalid() throws TresosDBException;
		boolean isAcceptedStartupRangeOptional();
		
		/**
		 * Boolean settings are read with a get prefix, which keeps them apart from the is-prefixed
		 * Valid and Optional flags of the same name: getAllowHaltDueToClock is the setting itself,
		 * and isAllowHaltDueToClockValid tells whether it is present.
		 */
		boolean getAllowHaltDueToClock();
		boolean isAllowHaltDueToClockValid();
		void setAllowHaltDueToClock(boolean allowHaltDueToClock) throws TresosDBException;
		void setAllowHaltDueToClockInvalid() throws TresosDBException;
		boolean isAllowHaltDueToClockOptional();
		
		/**
		 * AllowPassiveToActive is typed long, unlike the boolean Allow setting above, so it holds
		 * a number rather than a flag.
		 */
		long getAllowPassiveToActive();
		boolean isAllowPassiveToActiveValid();
		void setAllowPassiveToActive(long allowPassiveToActive) throws TresosDBException;
		void setAllowPassiveToActiveInvalid() throws TresosDBException;
		boolean isAllowPassiveToActiveOptional();
		
		long getClusterDriftDamping();
		boolean isClusterDriftDampingValid();
		void setClusterDriftDamping(long clusterDriftDamping) throws TresosDBException;
		void setClusterDriftDampingInvalid() throws TresosDBException;
		boolean isClusterDriftDampingOptional();
		
		long getDecodingCorrection();
		boolean isDecodingCorrectionValid();
		void setDecodingCorrection(long decodingCorrection) throws TresosDBException;
		void setDecodingCorrectionInvalid() throws TresosDBException;
		boolean isDecodingCorrectionOptional();
		
		/**
		 * DelayCompensationA and DelayCompensationB are separate properties with their own
		 * validity, so one can be present while the other is absent. The same holds for the
		 * MacroInitialOffset and MicroInitialOffset A and B pairs further down.
		 */
		long getDelayCompensationA();
		boolean isDelayCompensationAValid();
		void setDelayCompensationA(long delayCompensationA) throws TresosDBException;
		void setDelayCompensationAInvalid() throws TresosDBException;
		boolean isDelayCompensationAOptional();
		
		long getDelayCompensationB();
		boolean isDelayCompensationBValid();
		void setDelayCompensationB(long delayCompensationB) throws TresosDBException;
		void setDelayCompensationBInvalid() throws TresosDBException;
		boolean isDelayCompensationBOptional();
		
		boolean getDynamicSegmentEnable();
		boolean isDynamicSegmentEnableValid();
		void setDynamicSegmentEnable(boolean dynamicSegmentEnable) throws TresosDBException;
		void setDynamicSegmentEnableInvalid() throws TresosDBException;
		boolean isDynamicSegmentEnableOptional();
		
		boolean getExternalSync();
		boolean isExternalSyncValid();
		void setExternalSync(boolean externalSync) throws TresosDBException;
		void setExternalSyncInvalid() throws TresosDBException;
		boolean isExternalSyncOptional();
		
		long getExternOffsetCorrection();
		boolean isExternOffsetCorrectionValid();
		void setExternOffsetCorrection(long externOffsetCorrection) throws TresosDBException;
		void setExternOffsetCorrectionInvalid() throws TresosDBException;
		boolean isExternOffsetCorrectionOptional();
		
		long getExternRateCorrection();
		boolean isExternRateCorrectionValid();
		void setExternRateCorrection(long externRateCorrection) throws TresosDBException;
		void setExternRateCorrectionInvalid() throws TresosDBException;
		boolean isExternRateCorrectionOptional();
		
		boolean getFallBackInternal();
		boolean isFallBackInternalValid();
		void setFallBackInternal(boolean fallBackInternal) throws TresosDBException;
		void setFallBackInternalInvalid() throws TresosDBException;
		boolean isFallBackInternalOptional();
		
		/**
		 * KeySlotID uses the boxed Long for both getter and setter, unlike the primitive long
		 * settings, so null is representable at the type level. A caller who unboxes a null result
		 * into a long gets a NullPointerException, and presence still has its own isKeySlotIDValid
		 * flag.
		 */
		Long getKeySlotID();
		boolean isKeySlotIDValid();
		void setKeySlotID(Long keySlotId) throws TresosDBException;
		void setKeySlotIDInvalid() throws TresosDBException;
		boolean isKeySlotIDOptional();
		
		/**
		 * KeySlotOnlyEnabled, KeySlotUsedForStartUp and KeySlotUsedForSync are independent boolean
		 * settings next to KeySlotID, each with its own valid and optional flags.
		 */
		boolean getKeySlotOnlyEnabled();
		boolean isKeySlotOnlyEnabledValid();
		void setKeySlotOnlyEnabled(boolean keySlotOnlyEnabled) throws TresosDBException;
		void setKeySlotOnlyEnabledInvalid() throws TresosDBException;
		boolean isKeySlotOnlyEnabledOptional();
		
		boolean getKeySlotUsedForStartUp();
		boolean isKeySlotUsedForStartUpValid();
		void setKeySlotUsedForStartUp(boolean keySlotUsedForStartUp) throws TresosDBException;
		void setKeySlotUsedForStartUpInvalid() throws TresosDBException;
		boolean isKeySlotUsedForStartUpOptional();
		
		boolean getKeySlotUsedForSync();
		boolean isKeySlotUsedForSyncValid();
		void setKeySlotUsedForSync(boolean keySlotUsedForSync) throws TresosDBException;
		void setKeySlotUsedForSyncInvalid() throws TresosDBException;
		boolean isKeySlotUsedForSyncOptional();
		
		long getLatestTX();
		boolean isLatestTXValid();
		void setLatestTX(long latestTX) throws TresosDBException;
		void setLatestTXInvalid() throws TresosDBException;
		boolean isLatestTXOptional();
		
		long getListenTimeout();
		boolean isListenTimeoutValid();
		void setListenTimeout(long listenTimeout) throws TresosDBException;
		void setListenTimeoutInvalid() throws TresosDBException;
		boolean isListenTimeoutOptional();
		
		long getMacroInitialOffsetA();
		boolean isMacroInitialOffsetAValid();
		void setMacroInitialOffsetA(long macroInitialOffsetA) throws TresosDBException;
		void setMacroInitialOffsetAInvalid() throws TresosDBException;
		boolean isMacroInitialOffsetAOptional();
		
		long getMacroInitialOffsetB();
		boolean isMacroInitialOffsetBValid();
		void setMacroInitialOffsetB(long macroInitialOffsetB) throws TresosDBException;
		void setMacroInitialOffsetBInvalid() throws TresosDBException;
		boolean isMacroInitialOffsetBOptional();
		
		long getMaximumDynamicPayloadLength();
		boolean isMaximumDynamicPayloadLengthValid();
		void setMaximumDynamicPayloadLength(long maximumDynamicPayloadLength) throws TresosDBException;
		void setMaximumDynamicPayloadLengthInvalid() throws TresosDBException;
		boolean isMaximumDynamicPayloadLengthOptional();
		
		long getMicroInitialOffsetA();
		boolean isMicroInitialOffsetAValid();
		void setMicroInitialOffsetA(long microInitialOffsetA) throws TresosDBException;
		void setMicroInitialOffsetAInvalid() throws TresosDBException;
		boolean isMicroInitialOffsetAOptional();
		
		long getMicroInitialOffsetB();
		boolean isMicroInitialOffsetBValid();
		void setMicroInitialOffsetB(long microInitialOffsetB) throws TresosDBException;
		void setMicroInitialOffsetBInvalid() throws TresosDBException;
		boolean isMicroInitialOffsetBOptional();
		
		long getMicroPerCycle();
		boolean isMicroPerCycleValid();
		void setMicroPerCycle(long microPerCycle) throws TresosDBException;
		void setMicroPerCycleInvalid() throws TresosDBException;
		boolean isMicroPerCycleOptional();
		
		/**
		 * MicroPerMacroNom and MicrotickDuration are the only double-typed settings in this
		 * interface, so they can hold fractional values that the long settings cannot.
		 */
		double getMicroPerMacroNom();
		boolean isMicroPerMacroNomValid();
		void setMicroPerMacroNom(double microPerMacroNom) throws TresosDBException;
		void setMicroPerMacroNomInvalid() throws TresosDBException;
		boolean isMicroPerMacroNomOptional();
		
		double getMicrotickDuration();
		boolean isMicrotickDurationValid();
		void setMicrotickDuration(double microtickDuration) throws TresosDBException;
		void setMicrotickDurationInvalid() throws TresosDBException;
		boolean isMicrotickDurationOptional();
		
		/**
		 * The five Nm settings from here to NmVectorEarlyUpdate are separate booleans, each with
		 * its own valid, invalidate and optional methods rather than one shared flag.
		 */
		boolean getNmControlBitVectorEnabled();
		boolean isNmControlBitVectorEnabledValid();
		void setNmControlBitVectorEnabled(boolean nmControlBitVectorEnabled) throws TresosDBException;
		void setNmControlBitVectorEnabledInvalid() throws TresosDBException;
		boolean isNmControlBitVectorEnabledOptional();
		
		boolean getNmNodeDetectionEnabled();
		boolean isNmNodeDetectionEnabledValid();
		void setNmNodeDetectionEnabled(boolean nmNodeDetectionEnabled) throws TresosDBException;
		void setNmNodeDetectionEnabledInvalid() throws TresosDBException;
		boolean isNmNodeDetectionEnabledOptional();
		
		boolean getNmSourceNodeIdentifierEnabled();
		boolean isNmSourceNodeIdentifierEnabledValid();
		void setNmSourceNodeIdentifierEnabled(boolean nmSourceNodeIdentifierEnabled) throws TresosDBException;
		void setNmSourceNodeIdentifierEnabledInvalid() throws TresosDBException;
		boolean isNmSourceNodeIdentifierEnabledOptional();
		
		boolean getNmUserDataEnabled();
		boolean isNmUserDataEnabledValid();
		void setNmUserDataEnabled(boolean nmUserDataEnabled) throws TresosDBException;
		void setNmUserDataEnabledInvalid() throws TresosDBException;
		boolean isNmUserDataEnabledOptional();
		
		boolean getNmVectorEarlyUpdate();
		boolean isNmVectorEarlyUpdateValid();
		void setNmVectorEarlyUpdate(boolean nmVectorEarlyUpdate) throws TresosDBException;
		void setNmVectorEarlyUpdateInvalid() throws TresosDBException;
		boolean isNmVectorEarlyUpdateOptional();
		
		long getOffsetCorrectionOut();
		boolean isOffsetCorrectionOutValid();
		void setOffsetCorrectionOut(long offsetCorrectionOut) throws TresosDBException;
		void setOffsetCorrectionOutInvalid() throws TresosDBException;
		boolean isOffsetCorrectionOutOptional();
		
		long getRateCorrectionOut();
		boolean isRateCorrectionOutValid();
		void setRateCorrectionOut(long rateCorrectionOut) throws TresosDBException;
		void setRateCorrectionOutInvalid() throws TresosDBException;
		boolean isRateCorrectionOutOptional();
		
		long getSamplesPerMicrotick();
		boolean isSamplesPerMicrotickValid();
		void setSamplesPerMicrotick(long samplesPerMicrotick) throws TresosDBException;
		void setSamplesPerMicrotickInvalid() throws TresosDBException;
		boolean isSamplesPerMicrotickOptional();
		
		/**
		 * SecondKeySlotId is the other boxed Long setting besides KeySlotID. Its suffix is spelled
		 * Id here but ID on KeySlotID, so both spellings must be called exactly as written.
		 */
		Long getSecondKeySlotId();
		boolean isSecondKeySlotIdValid();
		void setSecondKeySlotId(Long secondKeySlotId) throws TresosDBException;
		void setSecondKeySlotIdInvalid() throws TresosDBException;
		boolean isSecondKeySlotIdOptional();
		
		boolean getStartUpNode();
		boolean isStartUpNodeValid();
		void setStartUpNode(boolean startUpNode) throws TresosDBException;
		void setStartUpNodeInvalid() throws TresosDBException;
		boolean isStartUpNodeOptional();
		
		long getSyncSlot();
		boolean isSyncSlotValid();
		void setSyncSlot(long syncSlot) throws TresosDBException;
		void setSyncSlotInvalid() throws TresosDBException;
		boolean isSyncSlotOptional();
		
		/**
		 * TwoKeySlotMode is typed long rather than boolean, so it is set with a number.
		 */
		long getTwoKeySlotMode();
		boolean isTwoKeySlotModeValid();
		void setTwoKeySlotMode(long twoKeySlotMode) throws TresosDBException;
		void setTwoKeySlotModeInvalid() throws TresosDBException;
		boolean isTwoKeySlotModeOptional();
		
		long getWakeUpPattern();
		boolean isWakeUpPatternValid();
		void setWakeUpPattern(long wakeUpPattern) throws TresosDBException;
		void setWakeUpPatternInvalid() throws TresosDBException;
		boolean isWakeUpPatternOptional();
		
		/**
		 * FIFO configurations are a collection rather than a single value, so there is no valid
		 * flag or setInvalid call. Because the returned Set has a wildcard element type, nothing
		 * but null can be added through it, so changes go through addFlexrayFifo and
		 * removeFlexrayFifo, either of which may throw TresosDBException.
		 */
		Set<? extends IFlexrayFifoConfiguration> getFlexrayFifos();
		void addFlexrayFifo(IFlexrayFifoConfiguration flexrayFifo) throws TresosDBException;
		void removeFlexrayFifo(IFlexrayFifoConfiguration flexrayFifo) throws TresosDBException;
		boolean isFlexrayFifoOptional();
}
