package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.DiagnosticClearDtcLimitationEnum;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.DiagnosticEventDisplacementStrategyEnum;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.DiagnosticMemoryEntryStorageTriggerEnum;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.DiagnosticStatusBitHandlingTestFailedSinceLastClearEnum;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.DiagnosticTypeOfFreezeFrameRecordNumerationEnum;

/**
 * Every attribute here follows one pattern. There is a plain getter, isXValid, getValidX that
 * throws TresosDBException when the value is not valid, a setter that takes any value including
 * invalid ones, setXInvalid, and isXOptional. Validity is kept apart from the stored value, so the
 * plain getters never report that nothing is set.
 */
public interface IDiagnosticMemoryDestination extends IEntity, IDiagnosticCommonElement {

   /**
    * This method returns the value of the given attribute.
    *
    * @return The value of the attribute as it is stored in the database.
    */
   DiagnosticTypeOfFreezeFrameRecordNumerationEnum getTypeOfFreezeFrameRecordNumeration();

   /**
    * This method returns whether the value of the attribute is valid.
    */
   boolean isTypeOfFreezeFrameRecordNumerationValid();

   /**
    * This method returns the value of the given attribute if it is valid. Otherwise a respective exception is thrown.
    *
    * @throws TresosDBException is thrown if the attribute value does not exist or can not be retrieved due to another error condition
    */
   DiagnosticTypeOfFreezeFrameRecordNumerationEnum getValidTypeOfFreezeFrameRecordNumeration() throws TresosDBException;

   /**
    * This method sets the value to the new value. It can be anything, even invalid values.
    *
    * @throws TresosDBException is thrown if the attribute value does not match to the type of the attribute or another error condition is detected
    */
   void setTypeOfFreezeFrameRecordNumeration(DiagnosticTypeOfFreezeFrameRecordNumerationEnum arg) throws TresosDBException;

   /**
    * This method sets the attribute to an invalid state.
    *
    * @throws TresosDBException is thrown if the attribute is still valid, but can not be set to an invalid state
    */
   void setTypeOfFreezeFrameRecordNumerationInvalid() throws TresosDBException;

   /**
    * This method returns whether the attribute is optional.
    *
    */
   boolean isTypeOfFreezeFrameRecordNumerationOptional();

   /**
    * This method returns the value of the given attribute.
    *
    * @return The value of the attribute as it is stored in the database.
    */
   long getDtcStatusAvailabilityMask();

   /**
    * This method returns whether the value of the attribute is valid.
    */
   boolean isDtcStatusAvailabilityMaskValid();

   /**
    * This method returns the value of the given attribute if it is valid. Otherwise a respective exception is thrown.
    *
    * @throws TresosDBException is thrown if the attribute value does not exist or can not be retrieved due to another error condition
    */
   long getValidDtcStatusAvailabilityMask() throws TresosDBException;

   /**
    * This method sets the value to the new value. It can be anything, even invalid values.
    *
    * @throws TresosDBException is thrown if the attribute value does not match to the type of the attribute or another error condition is detected
    */
   void setDtcStatusAvailabilityMask(long arg) throws TresosDBException;

   /**
    * This method sets the attribute to an invalid state.
    *
    * @throws TresosDBException is thrown if the attribute is still valid, but can not be set to an invalid state
    */
   void setDtcStatusAvailabilityMaskInvalid() throws TresosDBException;

   /**
    * This method returns whether the attribute is optional.
    *
    */
   boolean isDtcStatusAvailabilityMaskOptional();

   /**
    * This method returns the value of the given attribute.
    *
    * @return The value of the attribute as it is stored in the database.
    */
   DiagnosticEventDisplacementStrategyEnum getEventDisplacementStrategy();

   /**
    * This method returns whether the value of the attribute is valid.
    */
   boolean isEventDisplacementStrategyValid();

   /**
    * This method returns the value of the given attribute if it is valid. Otherwise a respective exception is thrown.
    *
    * @throws TresosDBException is thrown if the attribute value does not exist or can not be retrieved due to another error condition
    */
   DiagnosticEventDisplacementStrategyEnum getValidEventDisplacementStrategy() throws TresosDBException;

   /**
    * This method sets the value to the new value. It can be anything, even invalid values.
    *
    * @throws TresosDBException is thrown if the attribute value does not match to the type of the attribute or another error condition is detected
    */
   void setEventDisplacementStrategy(DiagnosticEventDisplacementStrategyEnum arg) throws TresosDBException;

   /**
    * This method sets the attribute to an invalid state.
    *
    * @throws TresosDBException is thrown if the attribute is still valid, but can not be set to an invalid state
    */
   void setEventDisplacementStrategyInvalid() throws TresosDBException;

   /**
    * This method returns whether the attribute is optional.
    *
    */
   boolean isEventDisplacementStrategyOptional();

   /**
    * This method returns the value of the given attribute.
    *
    * @return The value of the attribute as it is stored in the database.
    */
   long getMaxNumberOfEventEntries();

   /**
    * This method returns whether the value of the attribute is valid.
    */
   boolean isMaxNumberOfEventEntriesValid();

   /**
    * This method returns the value of the given attribute if it is valid. Otherwise a respective exception is thrown.
    *
    * @throws TresosDBException is thrown if the attribute value does not exist or can not be retrieved due to another error condition
    */
   long getValidMaxNumberOfEventEntries() throws TresosDBException;

   /**
    * This method sets the value to the new value. It can be anything, even invalid values.
    *
    * @throws TresosDBException is thrown if the attribute value does not match to the type of the attribute or another error condition is detected
    */
   void setMaxNumberOfEventEntries(long arg) throws TresosDBException;

   /**
    * This method sets the attribute to an invalid state.
    *
    * @throws TresosDBException is thrown if the attribute is still valid, but can not be set to an invalid state
    */
   void setMaxNumberOfEventEntriesInvalid() throws TresosDBException;

   /**
    * This method returns whether the attribute is optional.
    *
    */
   boolean isMaxNumberOfEventEntriesOptional();

   /**
    * This method returns the value of the given attribute.
    *
    * @return The value of the attribute as it is stored in the database.
    */
   DiagnosticMemoryEntryStorageTriggerEnum getMemoryEntryStorageTrigger();

   /**
    * This method returns whether the value of the attribute is valid.
    */
   boolean isMemoryEntryStorageTriggerValid();

   /**
    * This method returns the value of the given attribute if it is valid. Otherwise a respective exception is thrown.
    *
    * @throws TresosDBException is thrown if the attribute value does not exist or can not be retrieved due to another error condition
    */
   DiagnosticMemoryEntryStorageTriggerEnum getValidMemoryEntryStorageTrigger() throws TresosDBException;

   /**
    * This method sets the value to the new value. It can be anything, even invalid values.
    *
    * @throws TresosDBException is thrown if the attribute value does not match to the type of the attribute or another error condition is detected
    */
   void setMemoryEntryStorageTrigger(DiagnosticMemoryEntryStorageTriggerEnum arg) throws TresosDBException;

   /**
    * This method sets the attribute to an invalid state.
    *
    * @throws TresosDBException is thrown if the attribute is still valid, but can not be set to an invalid state
    */
   void setMemoryEntryStorageTriggerInvalid() throws TresosDBException;

   /**
    * This method returns whether the attribute is optional.
    *
    */
   boolean isMemoryEntryStorageTriggerOptional();

   /**
    * This method returns the value of the given attribute.
    *
    * @return The value of the attribute as it is stored in the database.
    */
   boolean getAgingRequiresTestedCycle();

   /**
    * This method returns whether the value of the attribute is valid.
    */
   boolean isAgingRequiresTestedCycleValid();

   /**
    * This method returns the value of the given attribute if it is valid. Otherwise a respective exception is thrown.
    *
    * @throws TresosDBException is thrown if the attribute value does not exist or can not be retrieved due to another error condition
    */
   boolean getValidAgingRequiresTestedCycle() throws TresosDBException;

   /**
    * This method sets the value to the new value. It can be anything, even invalid values.
    *
    * @throws TresosDBException is thrown if the attribute value does not match to the type of the attribute or another error condition is detected
    */
   void setAgingRequiresTestedCycle(boolean arg) throws TresosDBException;

   /**
    * This method sets the attribute to an invalid state.
    *
    * @throws TresosDBException is thrown if the attribute is still valid, but can not be set to an invalid state
    */
   void setAgingRequiresTestedCycleInvalid() throws TresosDBException;

   /**
    * This method returns whether the attribute is optional.
    *
    */
   boolean isAgingRequiresTestedCycleOptional();

   /**
    * This method returns the value of the given attribute.
    *
    * @return The value of the attribute as it is stored in the database.
    */
   DiagnosticClearDtcLimitationEnum getClearDtcLimitation();

   /**
    * This method returns whether the value of the attribute is valid.
    */
   boolean isClearDtcLimitationValid();

   /**
    * This method returns the value of the given attribute if it is valid. Otherwise a respective exception is thrown.
    *
    * @throws TresosDBException is thrown if the attribute value does not exist or can not be retrieved due to another error condition
    */
   DiagnosticClearDtcLimitationEnum getValidClearDtcLimitation() throws TresosDBException;

   /**
    * This method sets the value to the new value. It can be anything, even invalid values.
    *
    * @throws TresosDBException is thrown if the attribute value does not match to the type of the attribute or another error condition is detected
    */
   void setClearDtcLimitation(DiagnosticClearDtcLimitationEnum arg) throws TresosDBException;

   /**
    * This method sets the attribute to an invalid state.
    *
    * @throws TresosDBException is thrown if the attribute is still valid, but can not be set to an invalid state
    */
   void setClearDtcLimitationInvalid() throws TresosDBException;

   /**
    * This method returns whether the attribute is optional.
    *
    */
   boolean isClearDtcLimitationOptional();

   /**
    * This method returns the value of the given attribute.
    *
    * @return The value of the attribute as it is stored in the database.
    */
   DiagnosticStatusBitHandlingTestFailedSinceLastClearEnum getStatusBitHandlingTestFailedSinceLastClear();

   /**
    * This method returns whether the value of the attribute is valid.
    */
   boolean isStatusBitHandlingTestFailedSinceLastClearValid();

   /**
    * This method returns the value of the given attribute if it is valid. Otherwise a respective exception is thrown.
    *
    * @throws TresosDBException is thrown if the attribute value does not exist or can not be retrieved due to another error condition
    */
   DiagnosticStatusBitHandlingTestFailedSinceLastClearEnum getValidStatusBitHandlingTestFailedSinceLastClear() throws TresosDBException;

   /**
    * This method sets the value to the new value. It can be anything, even invalid values.
    *
    * @throws TresosDBException is thrown if the attribute value does not match to the type of the attribute or another error condition is detected
    */
   void setStatusBitHandlingTestFailedSinceLastClear(DiagnosticStatusBitHandlingTestFailedSinceLastClearEnum arg) throws TresosDBException;

   /**
    * This method sets the attribute to an invalid state.
    *
    * @throws TresosDBException is thrown if the attribute is still valid, but can not be set to an invalid state
    */
   void setStatusBitHandlingTestFailedSinceLastClearInvalid() throws TresosDBException;

   /**
    * This method returns whether the attribute is optional.
    *
    */
   boolean isStatusBitHandlingTestFailedSinceLastClearOptional();

   /**
    * This method returns the value of the given attribute.
    *
    * @return The value of the attribute as it is stored in the database.
    */
   boolean getStatusBitStorageTestFailed();

   /**
    * This method returns whether the value of the attribute is valid.
    */
   boolean isStatusBitStorageTestFailedValid();

   /**
    * This method returns the value of the given attribute if it is valid. Otherwise a respective exception is thrown.
    *
    * @throws TresosDBException is thrown if the attribute value does not exist or can not be retrieved due to another error condition
    */
   boolean getValidStatusBitStorageTestFailed() throws TresosDBException;

   /**
    * This method sets the value to the new value. It can be anything, even invalid values.
    *
    * @throws TresosDBException is thrown if the attribute value does not match to the type of the attribute or another error condition is detected
    */
   void setStatusBitStorageTestFailed(boolean arg) throws TresosDBException;

   /**
    * This method sets the attribute to an invalid state.
    *
    * @throws TresosDBException is thrown if the attribute is still valid, but can not be set to an invalid state
    */
   void setStatusBitStorageTestFailedInvalid() throws TresosDBException;

   /**
    * This method returns whether the attribute is optional.
    *
    */
   boolean isStatusBitStorageTestFailedOptional();

}
