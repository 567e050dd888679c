/*
 * Models a FlexRay communication controller as an entity whose parameters are independent
 * properties. Every property follows one five-method pattern: a getter returning a primitive, an
 * isValid query, a setter taking that primitive, a setInvalid call and an isOptional query. A
 * long, boolean or double cannot hold null, so whether a value is present is reported only by the
 * separate isValid query and not by the value itself. Both kinds of write declare
 * TresosDBException, so a caller must expect any change to be refused.
 */
package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4flexray.flexraytopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationController;

/**
 * Extends both IEntity and ICommunicationController, so an instance can be passed to code written
 * against the generic controller type, while the FlexRay-specific properties below are reachable
 * only through this interface.
 */
public interface IFlexrayCommunicationController extends IEntity, ICommunicationController {

	/**
	 * Returns the stored number as a long. Read isMicroPerCycleValid to learn whether that number
	 * is set, because every long value, including zero, is a possible real setting.
	 */
	public long getMicroPerCycle();

	/**
	 * The interface asks validity and optionality through two separate methods. Neither answer is
	 * derived from the other in this contract.
	 */
	public boolean isMicroPerCycleValid();

	/**
	 * Besides setMicroPerCycleInvalid, this is the only method here that changes MicroPerCycle. It
	 * accepts any long, including zero and negative numbers.
	 */
	public void setMicroPerCycle(long value) throws TresosDBException;

	/**
	 * Clearing the property is a dedicated call rather than a special argument to the setter. That
	 * keeps the whole long range free for real values.
	 */
	public void setMicroPerCycleInvalid() throws TresosDBException;

	public boolean isMicroPerCycleOptional();

	/**
	 * Uses the get prefix even though it returns boolean. Every boolean getter in this interface
	 * does the same, so the is prefix marks only the Valid and Optional queries.
	 */
	public boolean getDynamicSegmentEnable();

	public boolean isDynamicSegmentEnableValid();

	public void setDynamicSegmentEnable(boolean value) throws TresosDBException;

	public void setDynamicSegmentEnableInvalid() throws TresosDBException;

	public boolean isDynamicSegmentEnableOptional();

	public long getMaxDrift();

	public boolean isMaxDriftValid();

	public void setMaxDrift(long value) throws TresosDBException;

	public void setMaxDriftInvalid() throws TresosDBException;

	public boolean isMaxDriftOptional();

	public long getExternRateCorrection();

	public boolean isExternRateCorrectionValid();

	public void setExternRateCorrection(long value) throws TresosDBException;

	public void setExternRateCorrectionInvalid() throws TresosDBException;

	public boolean isExternRateCorrectionOptional();

	public boolean getKeySlotUsedForStartUp();

	public boolean isKeySlotUsedForStartUpValid();

	public void setKeySlotUsedForStartUp(boolean value) throws TresosDBException;

	public void setKeySlotUsedForStartUpInvalid() throws TresosDBException;

	public boolean isKeySlotUsedForStartUpOptional();

	/**
	 * DelayCompensationB and DelayCompensationA are two separate properties. Each has its own
	 * valid and optional queries, so a caller must check each side on its own.
	 */
	public long getDelayCompensationB();

	public boolean isDelayCompensationBValid();

	public void setDelayCompensationB(long value) throws TresosDBException;

	public void setDelayCompensationBInvalid() throws TresosDBException;

	public boolean isDelayCompensationBOptional();

	public long getDelayCompensationA();

	public boolean isDelayCompensationAValid();

	public void setDelayCompensationA(long value) throws TresosDBException;

	public void setDelayCompensationAInvalid() throws TresosDBException;

	public boolean isDelayCompensationAOptional();

	public boolean getKeySlotUsedForSync();

	public boolean isKeySlotUsedForSyncValid();

	public void setKeySlotUsedForSync(boolean value) throws TresosDBException;

	public void setKeySlotUsedForSyncInvalid() throws TresosDBException;

	public boolean isKeySlotUsedForSyncOptional();

	public long getClusterDriftDamping();

	public boolean isClusterDriftDampingValid();

	public void setClusterDriftDamping(long value) throws TresosDBException;

	public void setClusterDriftDampingInvalid() throws TresosDBException;

	public boolean isClusterDriftDampingOptional();

	/**
	 * The A counterpart, MicroInitialOffsetA, is declared much further down. Declaration order
	 * does not put paired properties together, so search by name when changing one side.
	 */
	public long getMicroInitialOffsetB();

	public boolean isMicroInitialOffsetBValid();

	public void setMicroInitialOffsetB(long value) throws TresosDBException;

	public void setMicroInitialOffsetBInvalid() throws TresosDBException;

	public boolean isMicroInitialOffsetBOptional();

	public boolean getSingleSlotEnabled();

	public boolean isSingleSlotEnabledValid();

	public void setSingleSlotEnabled(boolean value) throws TresosDBException;

	public void setSingleSlotEnabledInvalid() throws TresosDBException;

	public boolean isSingleSlotEnabledOptional();

	/**
	 * AcceptedStartupRange is a long with the same five-method pattern. Nothing in the signature
	 * limits the range of the number passed in.
	 */
	public long getAcceptedStartupRange();

	public boolean isAcceptedStartupRangeValid();

	public void setAcceptedStartupRange(long value) throws TresosDBException;

	public void setAcceptedStartupRangeInvalid() throws TresosDBException;

	public boolean isAcceptedStartupRangeOptional();

	public long getLatestTX();

	public boolean isLatestTXValid();

	public void setLatestTX(long value) throws TresosDBException;

	public void setLatestTXInvalid() throws TresosDBException;

	public boolean isLatestTXOptional();

	/**
	 * MicrotickDuration is one of only two double properties, the other being MicroPerMacroNom.
	 * Every other numeric property here is long, so code that copies values between properties
	 * cannot assume one numeric type.
	 */
	public double getMicrotickDuration();

	public boolean isMicrotickDurationValid();

	public void setMicrotickDuration(double value) throws TresosDBException;

	public void setMicrotickDurationInvalid() throws TresosDBException;

	public boolean isMicrotickDurationOptional();

	/**
	 * MicroPerMacroNom is a double like MicrotickDuration. Its validity is tracked separately from
	 * that property.
	 */
	public double getMicroPerMacroNom();

	public boolean isMicroPerMacroNomValid();

	public void setMicroPerMacroNom(double value) throws TresosDBException;

	public void setMicroPerMacroNomInvalid() throws TresosDBException;

	public boolean isMicroPerMacroNomOptional();

	public long getListenTimeout();

	public boolean isListenTimeoutValid();

	public void setListenTimeout(long value) throws TresosDBException;

	public void setListenTimeoutInvalid() throws TresosDBException;

	public boolean isListenTimeoutOptional();

	/**
	 * AllowHaltDueToClock is a boolean. Its getter returns a plain value, so an invalid state
	 * shows only through isAllowHaltDueToClockValid.
	 */
	public boolean getAllowHaltDueToClock();

	public boolean isAllowHaltDueToClockValid();

	public void setAllowHaltDueToClock(boolean value) throws TresosDBException;

	public void setAllowHaltDueToClockInvalid() throws TresosDBException;

	public boolean isAllowHaltDueToClockOptional();

	public boolean getStartUpNode();

	public boolean isStartUpNodeValid();

	public void setStartUpNode(boolean value) throws TresosDBException;

	public void setStartUpNodeInvalid() throws TresosDBException;

	public boolean isStartUpNodeOptional();

	/**
	 * SyncSlot is a numeric slot value held as a long. It is independent of the boolean
	 * KeySlotUsedForSync above.
	 */
	public long getSyncSlot();

	public boolean isSyncSlotValid();

	public void setSyncSlot(long value) throws TresosDBException;

	public void setSyncSlotInvalid() throws TresosDBException;

	public boolean isSyncSlotOptional();

	/**
	 * AllowPassiveToActive is typed long, not boolean, so callers pass and receive a number for
	 * it.
	 */
	public long getAllowPassiveToActive();

	public boolean isAllowPassiveToActiveValid();

	public void setAllowPassiveToActive(long value) throws TresosDBException;

	public void setAllowPassiveToActiveInvalid() throws TresosDBException;

	public boolean isAllowPassiveToActiveOptional();

	public long getMaximumDynamicPayloadLength();

	public boolean isMaximumDynamicPayloadLengthValid();

	public void setMaximumDynamicPayloadLength(long value) throws TresosDBException;

	public void setMaximumDynamicPayloadLengthInvalid() throws TresosDBException;

	public boolean isMaximumDynamicPayloadLengthOptional();

	public long getWakeUpPattern();

	public boolean isWakeUpPatternValid();

	public void setWakeUpPattern(long value) throws TresosDBException;

	public void setWakeUpPatternInvalid() throws TresosDBException;

	public boolean isWakeUpPatternOptional();

	/**
	 * KeySlotID is a long, kept separate from the boolean properties KeySlotUsedForStartUp and
	 * KeySlotUsedForSync. Each of the three has its own valid flag.
	 */
	public long getKeySlotID();

	public boolean isKeySlotIDValid();

	public void setKeySlotID(long value) throws TresosDBException;

	public void setKeySlotIDInvalid() throws TresosDBException;

	public boolean isKeySlotIDOptional();

	public long getSamplesPerMicrotick();

	public boolean isSamplesPerMicrotickValid();

	public void setSamplesPerMicrotick(long value) throws TresosDBException;

	public void setSamplesPerMicrotickInvalid() throws TresosDBException;

	public boolean isSamplesPerMicrotickOptional();

	/**
	 * ExternOffsetCorrection pairs by name with ExternRateCorrection declared near the top. Both
	 * are long properties with independent validity.
	 */
	public long getExternOffsetCorrection();

	public boolean isExternOffsetCorrectionValid();

	public void setExternOffsetCorrection(long value) throws TresosDBException;

	public void setExternOffsetCorrectionInvalid() throws TresosDBException;

	public boolean isExternOffsetCorrectionOptional();

	public long getMicroInitialOffsetA();

	public boolean isMicroInitialOffsetAValid();

	public void setMicroInitialOffsetA(long value) throws TresosDBException;

	public void setMicroInitialOffsetAInvalid() throws TresosDBException;

	public boolean isMicroInitialOffsetAOptional();

	public long getDecodingCorrection();

	public boolean isDecodingCorrectionValid();

	public void setDecodingCorrection(long value) throws TresosDBException;

	public void setDecodingCorrectionInvalid() throws TresosDBException;

	public boolean isDecodingCorrectionOptional();

	/**
	 * MacroInitialOffsetA and the following MacroInitialOffsetB are two long properties, each with
	 * its own set of five methods.
	 */
	public long getMacroInitialOffsetA();

	public boolean isMacroInitialOffsetAValid();

	public void setMacroInitialOffsetA(long value) throws TresosDBException;

	public void setMacroInitialOffsetAInvalid() throws TresosDBException;

	public boolean isMacroInitialOffsetAOptional();

	public long getMacroInitialOffsetB();

	public boolean isMacroInitialOffsetBValid();

	public void setMacroInitialOffsetB(long value) throws TresosDBException;

	public void setMacroInitialOffsetBInvalid() throws TresosDBException;

	public boolean isMacroInitialOffsetBOptional();

	/**
	 * OffsetCorrectionOut and the following RateCorrectionOut are both long values following the
	 * same pattern.
	 */
	public long getOffsetCorrectionOut();

	public boolean isOffsetCorrectionOutValid();

	public void setOffsetCorrectionOut(long value) throws TresosDBException;

	public void setOffsetCorrectionOutInvalid() throws TresosDBException;

	public boolean isOffsetCorrectionOutOptional();

	public long getRateCorrectionOut();

	public boolean isRateCorrectionOutValid();

	public void setRateCorrectionOut(long value) throws TresosDBException;

	public void setRateCorrectionOutInvalid() throws TresosDBException;

	public boolean isRateCorrectionOutOptional();

	/**
	 * The four Nm-prefixed properties that close the interface are all boolean. Each follows the
	 * same five-method pattern as the rest.
	 */
	public boolean getNmControlBitVectorEnabled();

	public boolean isNmControlBitVectorEnabledValid();

	public void setNmControlBitVectorEnabled(boolean value) throws TresosDBException;

	public void setNmControlBitVectorEnabledInvalid() throws TresosDBException;

	public boolean isNmControlBitVectorEnabledOptional();

	public boolean getNmNodeDetectionEnabled();

	public boolean isNmNodeDetectionEnabledValid();

	public void setNmNodeDetectionEnabled(boolean value) throws TresosDBException;

	public void setNmNodeDetectionEnabledInvalid() throws TresosDBException;

	public boolean isNmNodeDetectionEnabledOptional();

	public boolean getNmSourceNodeIdentifierEnabled();

	public boolean isNmSourceNodeIdentifierEnabledValid();

	public void setNmSourceNodeIdentifierEnabled(boolean value) throws TresosDBException;

	public void setNmSourceNodeIdentifierEnabledInvalid() throws TresosDBException;

	public boolean isNmSourceNodeIdentifierEnabledOptional();

	public boolean getNmUserDataEnabled();

	public boolean isNmUserDataEnabledValid();

	public void setNmUserDataEnabled(boolean value) throws TresosDBException;

	public void setNmUserDataEnabledInvalid() throws TresosDBException;

	public boolean isNmUserDataEnabledOptional();

}
