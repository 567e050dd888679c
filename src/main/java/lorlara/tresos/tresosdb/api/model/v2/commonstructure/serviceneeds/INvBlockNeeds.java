package lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.RamBlockStatusControlEnum;

public interface INvBlockNeeds extends IEntity, IServiceNeeds {

	/**
	 * @return Property reliability of INvBlockNeeds. This may be unresolved!
	 * 
	 */
	public NvBlockNeedsReliabilityEnum getReliability();
	
	/**
	 * @return true if reliability of INvBlockNeeds is valid, i.e. the returned value is meaningful and has been explicitly set, false otherwise.
	 * 
	 */
	public boolean isReliabilityValid();

	/**
	 * @return Only returns valid reliability of INvBlockNeeds, i.e. resolves InvalidValues.
	 * 
	 * @throws TresosDBException if the value is not valid
	 */
	public NvBlockNeedsReliabilityEnum getValidReliability() throws TresosDBException;

	/**
	 * Sets reliability of INvBlockNeeds.
	 */
	public void setReliability(NvBlockNeedsReliabilityEnum reliability) throws TresosDBException;
	
	/**
	 * Marks reliability of INvBlockNeeds as invalid.
	 */
	public void setReliabilityInvalid() throws TresosDBException;

	/**
	 * @return true if reliability of INvBlockNeeds is optional, according to the meta-model.
	 */
	public boolean isReliabilityOptional();
	
	
	/**
	 * @return Property writingPriority of INvBlockNeeds. This may be unresolved!
	 * 
	 */
	public NvBlockNeedsWritingPriorityEnum getWritingPriority();
	
	/**
	 * @return true if writingPriority of INvBlockNeeds is valid, i.e. the returned value is meaningful and has been explicitly set, false otherwise.
	 * 
	 */
	public boolean isWritingPriorityValid();

	/**
	 * @return Only returns valid writingPriority of INvBlockNeeds, i.e. resolves InvalidValues.
	 * 
	 * @throws TresosDBException if the value is not valid
	 */
	public NvBlockNeedsWritingPriorityEnum getValidWritingPriority() throws TresosDBException;

	/**
	 * Sets writingPriority of INvBlockNeeds.
	 */
	public void setWritingPriority(NvBlockNeedsWritingPriorityEnum writingPriority) throws TresosDBException;
	
	/**
	 * Marks writingPriority of INvBlockNeeds as invalid.
	 */
	public void setWritingPriorityInvalid() throws TresosDBException;

	/**
	 * @return true if writingPriority of INvBlockNeeds is optional, according to the meta-model.
	 */
	public boolean isWritingPriorityOptional();
	
	
	/**
	 * @return Property writingFrequency of INvBlockNeeds. This may be unresolved!
	 * 
	 */
	public Long getWritingFrequency();
	
	/**
	 * @return true if writingFrequency of INvBlockNeeds is valid, i.e. the returned value is meaningful and has been explicitly set, false otherwise.
	 * 
	 */
	public boolean isWritingFrequencyValid();

	/**
	 * @return Only returns valid writingFrequency of INvBlockNeeds, i.e. resolves InvalidValues.
	 * 
	 * @throws TresosDBException if the value is not valid
	 */
	public Long getValidWritingFrequency() throws TresosDBException;

	/**
	 * Sets writingFrequency of INvBlockNeeds.
	 */
	public void setWritingFrequency(Long writingFrequency) throws TresosDBException;
	
	/**
	 * Marks writingFrequency of INvBlockNeeds as invalid.
	 */
	public void setWritingFrequencyInvalid() throws TresosDBException;

	/**
	 * @return true if writingFrequency of INvBlockNeeds is optional, according to the meta-model.
	 */
	public boolean isWritingFrequencyOptional();
	
	
	/**
	 * @return Property nDataSets of INvBlockNeeds. This may be unresolved!
	 * 
	 */
	public Long getNDataSets();
	
	/**
	 * @return true if nDataSets of INvBlockNeeds is valid, i.e. the returned value is meaningful and has been explicitly set, false otherwise.
	 * 
	 */
	public boolean isNDataSetsValid();

	/**
	 * @return Only returns valid nDataSets of INvBlockNeeds, i.e. resolves InvalidValues.
	 * 
	 * @throws TresosDBException if the value is not valid
	 */
	public Long getValidNDataSets() throws TresosDBException;

	/**
	 * Sets nDataSets of INvBlockNeeds.
	 */
	public void setNDataSets(Long nDataSets) throws TresosDBException;
	
	/**
	 * Marks nDataSets of INvBlockNeeds as invalid.
	 */
	public void setNDataSetsInvalid() throws TresosDBException;

	/**
	 * @return true if nDataSets of INvBlockNeeds is optional, according to the meta-model.
	 */
	public boolean isNDataSetsOptional();
	
	
	/**
	 * @return Property readonly of INvBlockNeeds. This may be unresolved!
	 * 
	 */
	public boolean getReadonly();
	
	/**
	 * @return true if readonly of INvBlockNeeds is valid, i.e. the returned value is meaningful and has been explicitly set, false otherwise.
	 * 
	 */
	public boolean isReadonlyValid();

	/**
	 * @return Only returns valid readonly of INvBlockNeeds, i.e. resolves InvalidValues.
	 * 
	 * @throws TresosDBException if the value is not valid
	 */
	public boolean getValidReadonly() throws TresosDBException;

	/**
	 * Sets readonly of INvBlockNeeds.
	 */
	public void setReadonly(boolean readonly) throws TresosDBException;
	
	/**
	 * Marks readonly of INvBlockNeeds as invalid.
	 */
	public void setReadonlyInvalid() throws TresosDBException;

	/**
	 * @return true if readonly of INvBlockNeeds is optional, according to the meta-model.
	 */
	public boolean isReadonlyOptional();

	
	/**
	 * @return Property resistantToChangedSw of INvBlockNeeds. This may be unresolved!
	 * 
	 */
	public boolean getResistantToChangedSw();
	
	/**
	 * @return true if resistantToChangedSw of INvBlockNeeds is valid, i.e. the returned value is meaningful and has been explicitly set, false otherwise.
	 * 
	 */
	public boolean isResistantToChangedSwValid();

	/**
	 * @return Only returns valid resistantToChangedSw of INvBlockNeeds, i.e. resolves InvalidValues.
	 * 
	 * @throws TresosDBException if the value is not valid
	 */
	public boolean getValidResistantToChangedSw() throws TresosDBException;

	/**
	 * Sets resistantToChangedSw of INvBlockNeeds.
	 */
	public void setResistantToChangedSw(boolean resistantToChangedSw) throws TresosDBException;
	
	/**
	 * Marks resistantToChangedSw of INvBlockNeeds as invalid.
	 */
	public void setResistantToChangedSwInvalid() throws TresosDBException;

	/**
	 * @return true if resistantToChangedSw of INvBlockNeeds is optional, according to the meta-model.
	 */
	public boolean isResistantToChangedSwOptional();
	
	
	/**
	 * @return Property restoreAtStart of INvBlockNeeds. This may be unresolved!
	 * 
	 */
	public boolean getRestoreAtStart();
	
	/**
	 * @return true if restoreAtStart of INvBlockNeeds is valid, i.e. the returned value is meaningful and has been explicitly set, false otherwise.
	 * 
	 */
	public boolean isRestoreAtStartValid();

	/**
	 * @return Only returns valid restoreAtStart of INvBlockNeeds, i.e. resolves InvalidValues.
	 * 
	 * @throws TresosDBException if the value is not valid
	 */
	public boolean getValidRestoreAtStart() throws TresosDBException;

	/**
	 * Sets restoreAtStart of INvBlockNeeds.
	 */
	public void setRestoreAtStart(boolean restoreAtStart) throws TresosDBException;
	
	/**
	 * Marks restoreAtStart of INvBlockNeeds as invalid.
	 */
	public void setRestoreAtStartInvalid() throws TresosDBException;

	/**
	 * @return true if restoreAtStart of INvBlockNeeds is optional, according to the meta-model.
	 */
	public boolean isRestoreAtStartOptional();
	
	
	/**
	 * @return Property writeOnlyOnce of INvBlockNeeds. This may be unresolved!
	 * 
	 */
	public boolean getWriteOnlyOnce();
	
	/**
	 * @return true if writeOnlyOnce of INvBlockNeeds is valid, i.e. the returned value is meaningful and has been explicitly set, false otherwise.
	 * 
	 */
	public boolean isWriteOnlyOnceValid();

	/**
	 * @return Only returns valid writeOnlyOnce of INvBlockNeeds, i.e. resolves InvalidValues.
	 * 
	 * @throws TresosDBException if the value is not valid
	 */
	public boolean getValidWriteOnlyOnce() throws TresosDBException;

	/**
	 * Sets writeOnlyOnce of INvBlockNeeds.
	 */
	public void setWriteOnlyOnce(boolean writeOnlyOnce) throws TresosDBException;
	
	/**
	 * Marks writeOnlyOnce of INvBlockNeeds as invalid.
	 */
	public void setWriteOnlyOnceInvalid() throws TresosDBException;

	/**
	 * @return true if writeOnlyOnce of INvBlockNeeds is optional, according to the meta-model.
	 */
	public boolean isWriteOnlyOnceOptional();
	
	
	/**
	 * @return Property storeAtShutdown of INvBlockNeeds. This may be unresolved!
	 * 
	 */
	public boolean getStoreAtShutdown();
	
	/**
	 * @return true if storeAtShutdown of INvBlockNeeds is valid, i.e. the returned value is meaningful and has been explicitly set, false otherwise.
	 * 
	 */
	public boolean isStoreAtShutdownValid();

	/**
	 * @return Only returns valid storeAtShutdown of INvBlockNeeds, i.e. resolves InvalidValues.
	 * 
	 * @throws TresosDBException if the value is not valid
	 */
	public boolean getValidStoreAtShutdown() throws TresosDBException;

	/**
	 * Sets storeAtShutdown of INvBlockNeeds.
	 */
	public void setStoreAtShutdown(boolean storeAtShutdown) throws TresosDBException;
	
	/**
	 * Marks storeAtShutdown of INvBlockNeeds as invalid.
	 */
	public void setStoreAtShutdownInvalid() throws TresosDBException;

	/**
	 * @return true if storeAtShutdown of INvBlockNeeds is optional, according to the meta-model.
	 */
	public boolean isStoreAtShutdownOptional();
	
	
	/**
	 * @return Property calcRamBlockCrc of INvBlockNeeds. This may be unresolved!
	 * 
	 */
	public boolean getCalcRamBlockCrc();
	
	/**
	 * @return true if calcRamBlockCrc of INvBlockNeeds is valid, i.e. the returned value is meaningful and has been explicitly set, false otherwise.
	 * 
	 */
	public boolean isCalcRamBlockCrcValid();

	/**
	 * @return Only returns valid calcRamBlockCrc of INvBlockNeeds, i.e. resolves InvalidValues.
	 * 
	 * @throws TresosDBException if the value is not valid
	 */
	public boolean getValidCalcRamBlockCrc() throws TresosDBException;

	/**
	 * Sets calcRamBlockCrc of INvBlockNeeds.
	 */
	public void setCalcRamBlockCrc(boolean calcRamBlockCrc) throws TresosDBException;
	
	/**
	 * Marks calcRamBlockCrc of INvBlockNeeds as invalid.
	 */
	public void setCalcRamBlockCrcInvalid() throws TresosDBException;

	/**
	 * @return true if calcRamBlockCrc of INvBlockNeeds is optional, according to the meta-model.
	 */
	public boolean isCalcRamBlockCrcOptional();
	
	
	/**
	 * @return Property checkStaticBlockId of INvBlockNeeds. This may be unresolved!
	 * 
	 */
	public boolean getCheckStaticBlockId();
	
	/**
	 * @return true if checkStaticBlockId of INvBlockNeeds is valid, i.e. the returned value is meaningful and has been explicitly set, false otherwise.
	 * 
	 */
	public boolean isCheckStaticBlockIdValid();

	/**
	 * @return Only returns valid checkStaticBlockId of INvBlockNeeds, i.e. resolves InvalidValues.
	 * 
	 * @throws TresosDBException if the value is not valid
	 */
	public boolean getValidCheckStaticBlockId() throws TresosDBException;

	/**
	 * Sets checkStaticBlockId of INvBlockNeeds.
	 */
	public void setCheckStaticBlockId(boolean checkStaticBlockId) throws TresosDBException;
	
	/**
	 * Marks checkStaticBlockId of INvBlockNeeds as invalid.
	 */
	public void setCheckStaticBlockIdInvalid() throws TresosDBException;

	/**
	 * @return true if checkStaticBlockId of INvBlockNeeds is optional, according to the meta-model.
	 */
	public boolean isCheckStaticBlockIdOptional();
	
	
	/**
	 * @return Property writeVerification of INvBlockNeeds. This may be unresolved!
	 * 
	 */
	public boolean getWriteVerification();
	
	/**
	 * @return true if writeVerification of INvBlockNeeds is valid, i.e. the returned value is meaningful and has been explicitly set, false otherwise.
	 * 
	 */
	public boolean isWriteVerificationValid();

	/**
	 * @return Only returns valid writeVerification of INvBlockNeeds, i.e. resolves InvalidValues.
	 * 
	 * @throws TresosDBException if the value is not valid
	 */
	public boolean getValidWriteVerification() throws TresosDBException;

	/**
	 * Sets writeVerification of INvBlockNeeds.
	 */
	public void setWriteVerification(boolean writeVerification) throws TresosDBException;
	
	/**
	 * Marks writeVerification of INvBlockNeeds as invalid.
	 */
	public void setWriteVerificationInvalid() throws TresosDBException;

	/**
	 * @return true if writeVerification of INvBlockNeeds is optional, according to the meta-model.
	 */
	public boolean isWriteVerificationOptional();
	
	
	/**
	 * @return Property nRomBlocks of INvBlockNeeds. This may be unresolved!
	 * 
	 */
	public Long getNRomBlocks();
	
	/**
	 * @return true if nRomBlocks of INvBlockNeeds is valid, i.e. the returned value is meaningful and has been explicitly set, false otherwise.
	 * 
	 */
	public boolean isNRomBlocksValid();

	/**
	 * @return Only returns valid nRomBlocks of INvBlockNeeds, i.e. resolves InvalidValues.
	 * 
	 * @throws TresosDBException if the value is not valid
	 */
	public Long getValidNRomBlocks() throws TresosDBException;

	/**
	 * Sets nRomBlocks of INvBlockNeeds.
	 */
	public void setNRomBlocks(Long nRomBlocks) throws TresosDBException;
	
	/**
	 * Marks nRomBlocks of INvBlockNeeds as invalid.
	 */
	public void setNRomBlocksInvalid() throws TresosDBException;

	/**
	 * @return true if nRomBlocks of INvBlockNeeds is optional, according to the meta-model.
	 */
	public boolean isNRomBlocksOptional();
	
	
	/**
	 * @return Property ramBlockStatusControl of INvBlockNeeds. This may be unresolved!
	 * 
	 */
	public RamBlockStatusControlEnum getRamBlockStatusControl();

	/**
	 * @return true if ramBlockStatusControl of INvBlockNeeds is valid, i.e. the returned value is meaningful and has been explicitly set, false otherwise.
	 * 
	 */
	public boolean isRamBlockStatusControlValid();

	/**
	 * @return Only returns valid ramBlockStatusControl of INvBlockNeeds, i.e. resolves InvalidValues.
	 * 
	 * @throws TresosDBException if the value is not valid
	 */
	public RamBlockStatusControlEnum getValidRamBlockStatusControl() throws TresosDBException;

	/**
	 * Sets ramBlockStatusControl of INvBlockNeeds.
	 */
	public void setRamBlockStatusControl(RamBlockStatusControlEnum ramBlockStatusControl) throws TresosDBException;

	/**
	 * Marks ramBlockStatusControl of INvBlockNeeds as invalid.
	 */
	public void setRamBlockStatusControlInvalid() throws TresosDBException;

	/**
	 * @return true if ramBlockStatusControl of INvBlockNeeds is optional, according to the meta-model.
	 */
	public boolean isRamBlockStatusControlOptional();
	
	
	/**
	 * @return Property cyclicWritingPeriod of INvBlockNeeds. This may be unresolved!
	 * 
	 */
	public double getCyclicWritingPeriod();
	
	/**
	 * @return true if cyclicWritingPeriod of INvBlockNeeds is valid, i.e. the returned value is meaningful and has been explicitly set, false otherwise.
	 * 
	 */
	public boolean isCyclicWritingPeriodValid();

	/**
	 * @return Only returns valid cyclicWritingPeriod of INvBlockNeeds, i.e. resolves InvalidValues.
	 * 
	 * @throws TresosDBException if the value is not valid
	 */
	public double getValidCyclicWritingPeriod() throws TresosDBException;

	/**
	 * Sets cyclicWritingPeriod of INvBlockNeeds.
	 */
	public void setCyclicWritingPeriod(double cyclicWritingPeriod) throws TresosDBException;
	
	/**
	 * Marks cyclicWritingPeriod of INvBlockNeeds as invalid.
	 */
	public void setCyclicWritingPeriodInvalid() throws TresosDBException;

	/**
	 * @return true if cyclicWritingPeriod of INvBlockNeeds is optional, according to the meta-model.
	 */
	public boolean isCyclicWritingPeriodOptional();
	
	
	/**
	 * @return Property storeCyclic of INvBlockNeeds. This may be unresolved!
	 * 
	 */
	public boolean getStoreCyclic();
	
	/**
	 * @return true if storeCyclic of INvBlockNeeds is valid, i.e. the returned value is meaningful and has been explicitly set, false otherwise.
	 * 
	 */
	public boolean isStoreCyclicValid();

	/**
	 * @return Only returns valid storeCyclic of INvBlockNeeds, i.e. resolves InvalidValues.
	 * 
	 * @throws TresosDBException if the value is not valid
	 */
	public boolean getValidStoreCyclic() throws TresosDBException;

	/**
	 * Sets storeCyclic of INvBlockNeeds.
	 */
	public void setStoreCyclic(boolean storeCyclic) throws TresosDBException;
	
	/**
	 * Marks storeCyclic of INvBlockNeeds as invalid.
	 */
	public void setStoreCyclicInvalid() throws TresosDBException;

	/**
	 * @return true if storeCyclic of INvBlockNeeds is optional, according to the meta-model.
	 */
	public boolean isStoreCyclicOptional();
	
	
	/**
	 * @return Property storeEmergency of INvBlockNeeds. This may be unresolved!
	 * 
	 */
	public boolean getStoreEmergency();
	
	/**
	 * @return true if storeEmergency of INvBlockNeeds is valid, i.e. the returned value is meaningful and has been explicitly set, false otherwise.
	 * 
	 */
	public boolean isStoreEmergencyValid();

	/**
	 * @return Only returns valid storeEmergency of INvBlockNeeds, i.e. resolves InvalidValues.
	 * 
	 * @throws TresosDBException if the value is not valid
	 */
	public boolean getValidStoreEmergency() throws TresosDBException;

	/**
	 * Sets storeEmergency of INvBlockNeeds.
	 */
	public void setStoreEmergency(boolean storeEmergency) throws TresosDBException;
	
	/**
	 * Marks storeEmergency of INvBlockNeeds as invalid.
	 */
	public void setStoreEmergencyInvalid() throws TresosDBException;

	/**
	 * @return true if storeEmergency of INvBlockNeeds is optional, according to the meta-model.
	 */
	public boolean isStoreEmergencyOptional();
	
	
	/**
	 * @return Property storeImmediate of INvBlockNeeds. This may be unresolved!
	 * 
	 */
	public boolean getStoreImmediate();
	
	/**
	 * @return true if storeImmediate of INvBlockNeeds is valid, i.e. the returned value is meaningful and has been explicitly set, false otherwise.
	 * 
	 */
	public boolean isStoreImmediateValid();

	/**
	 * @return Only returns valid storeImmediate of INvBlockNeeds, i.e. resolves InvalidValues.
	 * 
	 * @throws TresosDBException if the value is not valid
	 */
	public boolean getValidStoreImmediate() throws TresosDBException;

	/**
	 * Sets storeImmediate of INvBlockNeeds.
	 */
	public void setStoreImmediate(boolean storeImmediate) throws TresosDBException;
	
	/**
	 * Marks storeImmediate of INvBlockNeeds as invalid.
	 */
	public void setStoreImmediateInvalid() throws TresosDBException;

	/**
	 * @return true if storeImmediate of INvBlockNeeds is optional, according to the meta-model.
	 */
	public boolean isStoreImmediateOptional();
	
	
	/**
	 * @return Property useAutoValidationAtShutDown of INvBlockNeeds. This may be unresolved!
	 * 
	 */
	public boolean getUseAutoValidationAtShutDown();
	
	/**
	 * @return true if useAutoValidationAtShutDown of INvBlockNeeds is valid, i.e. the returned value is meaningful and has been explicitly set, false otherwise.
	 * 
	 */
	public boolean isUseAutoValidationAtShutDownValid();

	/**
	 * @return Only returns valid useAutoValidationAtShutDown of INvBlockNeeds, i.e. resolves InvalidValues.
	 * 
	 * @throws TresosDBException if the value is not valid
	 */
	public boolean getValidUseAutoValidationAtShutDown() throws TresosDBException;

	/**
	 * Sets useAutoValidationAtShutDown of INvBlockNeeds.
	 */
	public void setUseAutoValidationAtShutDown(boolean useAutoValidationAtShutDown) throws TresosDBException;
	
	/**
	 * Marks useAutoValidationAtShutDown of INvBlockNeeds as invalid.
	 */
	public void setUseAutoValidationAtShutDownInvalid() throws TresosDBException;

	/**
	 * @return true if useAutoValidationAtShutDown of INvBlockNeeds is optional, according to the meta-model.
	 */
	public boolean isUseAutoValidationAtShutDownOptional();
	
	
	/**
	 * @return Property useCRCCompMechanism of INvBlockNeeds. This may be unresolved!
	 * 
	 */
	public boolean getUseCRCCompMechanism();
	
	/**
	 * @return true if useCRCCompMechanism of INvBlockNeeds is valid, i.e. the returned value is meaningful and has been explicitly set, false otherwise.
	 * 
	 */
	public boolean isUseCRCCompMechanismValid();

	/**
	 * @return Only returns valid useCRCCompMechanism of INvBlockNeeds, i.e. resolves InvalidValues.
	 * 
	 * @throws TresosDBException if the value is not valid
	 */
	public boolean getValidUseCRCCompMechanism() throws TresosDBException;

	/**
	 * Sets useCRCCompMechanism of INvBlockNeeds.
	 */
	public void setUseCRCCompMechanism(boolean useCRCCompMechanism) throws TresosDBException;
	
	/**
	 * Marks useCRCCompMechanism of INvBlockNeeds as invalid.
	 */
	public void setUseCRCCompMechanismInvalid() throws TresosDBException;

	/**
	 * @return true if useCRCCompMechanism of INvBlockNeeds is optional, according to the meta-model.
	 */
	public boolean isUseCRCCompMechanismOptional();
	
	
	/**
	 * @return Property selectBlockForFirstInitAll of INvBlockNeeds. This may be unresolved!
	 * 
	 */
	public boolean getSelectBlockForFirstInitAll();
	
	/**
	 * @return true if selectBlockForFirstInitAll of INvBlockNeeds is valid, i.e. the returned value is meaningful and has been explicitly set, false otherwise.
	 * 
	 */
	public boolean isSelectBlockForFirstInitAllValid();

	/**
	 * @return Only returns valid selectBlockForFirstInitAll of INvBlockNeeds, i.e. resolves InvalidValues.
	 * 
	 * @throws TresosDBException if the value is not valid
	 */
	public boolean getValidSelectBlockForFirstInitAll() throws TresosDBException;

	/**
	 * Sets selectBlockForFirstInitAll of INvBlockNeeds.
	 */
	public void setSelectBlockForFirstInitAll(boolean selectBlockForFirstInitAll) throws TresosDBException;
	
	/**
	 * Marks selectBlockForFirstInitAll of INvBlockNeeds as invalid.
	 */
	public void setSelectBlockForFirstInitAllInvalid() throws TresosDBException;

	/**
	 * @return true if selectBlockForFirstInitAll of INvBlockNeeds is optional, according to the meta-model.
	 */
	public boolean isSelectBlockForFirstInitAllOptional();
	
	
	/**
	 * @return Property storeOnChange of INvBlockNeeds. This may be unresolved!
	 * 
	 */
	public boolean getStoreOnChange();
	
	/**
	 * @return true if storeOnChange of INvBlockNeeds is valid, i.e. the returned value is meaningful and has been explicitly set, false otherwise.
	 * 
	 */
	public boolean isStoreOnChangeValid();

	/**
	 * @return Only returns valid storeOnChange of INvBlockNeeds, i.e. resolves InvalidValues.
	 * 
	 * @throws TresosDBException if the value is not valid
	 */
	public boolean getValidStoreOnChange() throws TresosDBException;

	/**
	 * Sets storeOnChange of INvBlockNeeds.
	 */
	public void setStoreOnChange(boolean storeOnChange) throws TresosDBException;
	
	/**
	 * Marks storeOnChange of INvBlockNeeds as invalid.
	 */
	public void setStoreOnChangeInvalid() throws TresosDBException;

	/**
	 * @return true if storeOnChange of INvBlockNeeds is optional, according to the meta-model.
	 */
	public boolean isStoreOnChangeOptional();
	
	
	/**
	 * @return Property nvBlockDescriptor of INvBlockNeeds. This may be unresolved!
	 * 
	 */
	public INvBlockDescriptor getNvBlockDescriptor();
	
	/**
	 * @return true if nvBlockDescriptor of INvBlockNeeds is valid, i.e. the returned value is meaningful and has been explicitly set, false otherwise.
	 * 
	 */
	public boolean isNvBlockDescriptorValid();

	/**
	 * @return Only returns valid nvBlockDescriptor of INvBlockNeeds, i.e. resolves InvalidValues.
	 * 
	 */
	public INvBlockDescriptor getValidNvBlockDescriptor();

	/**
	 * Sets nvBlockDescriptor of INvBlockNeeds.
	 */
	public void setNvBlockDescriptor(INvBlockDescriptor nvBlockDescriptor) throws TresosDBException;
	
	/**
	 * @return true if nvBlockDescriptor of INvBlockNeeds is optional, according to the meta-model.
	 */
	public boolean isNvBlockDescriptorOptional();
	
}
