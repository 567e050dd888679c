package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticAbstractDataIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDataElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDataIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDynamicDataIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameter;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticRequestRoutineResults;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticStartRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticStopRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticAccessPermission;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticSecurityLevel;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticSession;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.cleardiagnosticinfo.IDiagnosticClearDiagnosticInformation;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.cleardiagnosticinfo.IDiagnosticClearDiagnosticInformationClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.communicationcontrol.IDiagnosticComControl;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.communicationcontrol.IDiagnosticComControlClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.communicationcontrol.IDiagnosticComControlSubNodeChannel;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticcondition.IDiagnosticCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticcondition.IDiagnosticEnableCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticcondition.IDiagnosticStorageCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticconditiongroup.IDiagnosticConditionGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticconditiongroup.IDiagnosticEnableConditionGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticconditiongroup.IDiagnosticStorageConditionGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticdebouncingalgorithm.IDiagnosticDebounceAlgorithmProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticOperationCyclePortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticStorageConditionPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.IDataPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.ISwcServiceDependencyInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IBswServiceDependencyIdent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticDemProvidedDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticServiceDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticServiceSwMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticSwMapping;

/**
 * Each override checks one kind of diagnostic-extract element and adds one status entry for every
 * rule the element fails. The element argument is always dereferenced, so it must not be null. The
 * status may be null; then the checks still run but nothing is recorded. Overrides with an empty
 * body add no entry for their element kind.
 */
public class AutosarVerifier42_13 extends AbstractVerifier {

    /**
     * Reports an RA1 failure for "operationCycle" when the mapping's operation cycle is not valid.
     * The attribute and class names in the message are string literals, so they do not follow a
     * rename of the model accessors.
     */
    @Override
    public void verifyDiagnosticOperationCyclePortMapping(IDiagnosticOperationCyclePortMapping diagnosticOperationCyclePortMapping, APIOperationStatus status) {

        if (!diagnosticOperationCyclePortMapping.isOperationCycleValid()) {
            // A null status is tolerated here and in every method below. The validity test above
            // has already run, but its failure is dropped instead of recorded, so a caller passing
            // null learns nothing from the call.
            if(status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("operationCycle", "DiagnosticOperationCyclePortMapping", getNearestIdentifiableClassNameAndAsPath(diagnosticOperationCyclePortMapping)));
        }
    }

    /**
     * Reports an RA1 failure when the referenced storage condition is not valid.
     */
    @Override
    public void verifyDiagnosticStorageConditionPortMapping(IDiagnosticStorageConditionPortMapping diagnosticStorageConditionPortMapping, APIOperationStatus status) {

        if (!diagnosticStorageConditionPortMapping.isDiagnosticStorageConditionValid()) {
            if(status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticStorageCondition", "DiagnosticStorageConditionPortMapping", getNearestIdentifiableClassNameAndAsPath(diagnosticStorageConditionPortMapping)));
        }
    }

    /**
     * Only the init value is checked, and a failure is reported with AA3.
     */
    @Override
    public void verifyDiagnosticCondition(IDiagnosticCondition diagnosticCondition, APIOperationStatus status) {

        if (!diagnosticCondition.isInitValueValid()) {
            if(status!=null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initValue", "DiagnosticCondition", getNearestIdentifiableClassNameAndAsPath(diagnosticCondition)));
        }
    }

    /**
     * No status entry is added for storage conditions by this verifier.
     */
    @Override
    public void verifyDiagnosticStorageCondition(IDiagnosticStorageCondition diagnosticStorageCondition, APIOperationStatus status) {
    }

    /**
     * No status entry is added for enable conditions by this verifier.
     */
    @Override
    public void verifyDiagnosticEnableCondition(IDiagnosticEnableCondition diagnosticEnableCondition, APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticConditionGroup(IDiagnosticConditionGroup diagnosticConditionGroup, APIOperationStatus status) {
    }

    /**
     * A group with no storage conditions fails a lower-bound multiplicity rule and is reported
     * with RA2A. The required minimum "1" and the actual count go in as strings, so an empty group
     * yields "1" and "0". Only the lower bound is checked, and any count of one or more passes.
     */
    @Override
    public void verifyDiagnosticStorageConditionGroup(IDiagnosticStorageConditionGroup diagnosticStorageConditionGroup, APIOperationStatus status) {

        if (diagnosticStorageConditionGroup.getStorageConditions().size() < 1) {
            if(status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("storageCondition", "DiagnosticStorageConditionGroup", getNearestIdentifiableClassNameAndAsPath(diagnosticStorageConditionGroup), "1", Integer.toString(diagnosticStorageConditionGroup.getStorageConditions().size())));
        }
    }

    /**
     * This applies the same at-least-one rule as storage condition groups, here to enable
     * conditions. An empty group is reported with RA2A and the counts "1" and "0".
     */
    @Override
    public void verifyDiagnosticEnableConditionGroup(IDiagnosticEnableConditionGroup diagnosticEnableConditionGroup, APIOperationStatus status) {

        if (diagnosticEnableConditionGroup.getEnableConditions().size() < 1) {
            if(status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("enableCondition", "DiagnosticEnableConditionGroup", getNearestIdentifiableClassNameAndAsPath(diagnosticEnableConditionGroup), "1", Integer.toString(diagnosticEnableConditionGroup.getEnableConditions().size())));
        }
    }

    /**
     * The two checks are independent. An invalid debounce behavior is reported with AA3 and an
     * invalid debounce algorithm with RA7. Both can be reported for the same element, behavior
     * first.
     */
    @Override
    public void verifyDiagnosticDebounceAlgorithmProps(IDiagnosticDebounceAlgorithmProps diagnosticDebounceAlgorithmProps, APIOperationStatus status) {

        if (!diagnosticDebounceAlgorithmProps.isDebounceBehaviorValid()) {
            if(status!=null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("debounceBehavior", "DiagnosticDebounceAlgorithmProps", getNearestIdentifiableClassNameAndAsPath(diagnosticDebounceAlgorithmProps)));
        }
        if (!diagnosticDebounceAlgorithmProps.isDebounceAlgorithmValid()) {
            if(status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("debounceAlgorithm", "DiagnosticDebounceAlgorithmProps", getNearestIdentifiableClassNameAndAsPath(diagnosticDebounceAlgorithmProps)));
        }
    }

    /**
     * Only the id is checked, and a failure is reported with AA3. The class name in the message is
     * the abstract one, whatever concrete identifier is passed in.
     */
    @Override
    public void verifyDiagnosticAbstractDataIdentifier(IDiagnosticAbstractDataIdentifier diagnosticAbstractDataIdentifier, APIOperationStatus status) {

        if (!diagnosticAbstractDataIdentifier.isIdValid()) {
            if(status!=null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id", "DiagnosticAbstractDataIdentifier", getNearestIdentifiableClassNameAndAsPath(diagnosticAbstractDataIdentifier)));
        }
    }

    /**
     * No status entry is added for data elements by this verifier; they are checked only through
     * the parameters and mappings that refer to them.
     */
    @Override
    public void verifyDiagnosticDataElement(IDiagnosticDataElement diagnosticDataElement, APIOperationStatus status) {
    }

    /**
     * This is the same lower-bound rule as the condition groups, but the failure is reported with
     * RA9A rather than RA2A. An identifier without data elements gives "1" as the expected count
     * and "0" as the actual one.
     */
    @Override
    public void verifyDiagnosticDataIdentifier(IDiagnosticDataIdentifier diagnosticDataIdentifier, APIOperationStatus status) {

        if (diagnosticDataIdentifier.getDataElements().size() < 1) {
            if(status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("dataElement", "DiagnosticDataIdentifier", getNearestIdentifiableClassNameAndAsPath(diagnosticDataIdentifier), "1", Integer.toString(diagnosticDataIdentifier.getDataElements().size())));
        }
    }

    /**
     * A bitOffset failure is reported with AA3, while a failing dataElement reference uses RA7.
     * Both may be reported for one parameter, bitOffset first.
     */
    @Override
    public void verifyDiagnosticParameter(IDiagnosticParameter diagnosticParameter, APIOperationStatus status) {

        if (!diagnosticParameter.isBitOffsetValid()) {
            if(status!=null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bitOffset", "DiagnosticParameter", getNearestIdentifiableClassNameAndAsPath(diagnosticParameter)));
        }
        if (!diagnosticParameter.isDataElementValid()) {
            if(status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataElement", "DiagnosticParameter", getNearestIdentifiableClassNameAndAsPath(diagnosticParameter)));
        }
    }

    @Override
    public void verifyDiagnosticDynamicDataIdentifier(IDiagnosticDynamicDataIdentifier diagnosticDynamicDataIdentifier, APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticRequestRoutineResults(IDiagnosticRequestRoutineResults diagnosticRequestRoutineResults, APIOperationStatus status) {
    }

    /**
     * Only the routine id is checked, and a failure is reported with AA3.
     */
    @Override
    public void verifyDiagnosticRoutine(IDiagnosticRoutine diagnosticRoutine, APIOperationStatus status) {

        if (!diagnosticRoutine.isIdValid()) {
            if(status!=null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id", "DiagnosticRoutine", getNearestIdentifiableClassNameAndAsPath(diagnosticRoutine)));
        }
    }

    @Override
    public void verifyDiagnosticStartRoutine(IDiagnosticStartRoutine diagnosticStartRoutine, APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticStopRoutine(IDiagnosticStopRoutine diagnosticStopRoutine, APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticCommonElement(IDiagnosticCommonElement diagnosticCommonElement, APIOperationStatus status) {
    }

    @Override
    public void verifyBswServiceDependencyIdent(IBswServiceDependencyIdent bswServiceDependencyIdent, APIOperationStatus status) {
    }

    /**
     * Only the data provider is checked, and a failure is reported with AA3.
     */
    @Override
    public void verifyDiagnosticDemProvidedDataMapping(IDiagnosticDemProvidedDataMapping diagnosticDemProvidedDataMapping, APIOperationStatus status) {

        if (!diagnosticDemProvidedDataMapping.isDataProviderValid()) {
            if(status!=null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataProvider", "DiagnosticDemProvidedDataMapping", getNearestIdentifiableClassNameAndAsPath(diagnosticDemProvidedDataMapping)));
        }
    }

    /**
     * A failing mappedDataElement is reported with RA7 and a failing diagnosticDataElement with
     * RA1. Neither check depends on the other.
     */
    @Override
    public void verifyDiagnosticServiceDataMapping(IDiagnosticServiceDataMapping diagnosticServiceDataMapping, APIOperationStatus status) {

        if (!diagnosticServiceDataMapping.isMappedDataElementValid()) {
            if(status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("mappedDataElement", "DiagnosticServiceDataMapping", getNearestIdentifiableClassNameAndAsPath(diagnosticServiceDataMapping)));
        }
        if (!diagnosticServiceDataMapping.isDiagnosticDataElementValid()) {
            if(status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticDataElement", "DiagnosticServiceDataMapping", getNearestIdentifiableClassNameAndAsPath(diagnosticServiceDataMapping)));
        }
    }

    @Override
    public void verifyDiagnosticServiceSwMapping(IDiagnosticServiceSwMapping diagnosticServiceSwMapping, APIOperationStatus status) {
    }

    @Override
    public void verifyDiagnosticSwMapping(IDiagnosticSwMapping diagnosticSwMapping, APIOperationStatus status) {
    }

    /**
     * The three checks run in a fixed order: target, then context prototypes, then base. The
     * status entries appear in that order, and a failing check never stops the later ones, so one
     * reference can add up to three entries.
     */
    @Override
    public void verifySwcServiceDependencyInCompositionInstanceRef(ISwcServiceDependencyInCompositionInstanceRef swcServiceDependencyInCompositionInstanceRef, APIOperationStatus status) {

        if (!swcServiceDependencyInCompositionInstanceRef.isTargetSwcServiceDependencyValid()) {
            if(status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetSwcServiceDependency", "SwcServiceDependencyInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(swcServiceDependencyInCompositionInstanceRef)));
        }
        // The context prototype list must hold at least one entry. An empty list is reported with
        // RA2A and the counts "1" and "0".
        if (swcServiceDependencyInCompositionInstanceRef.getContextSwComponentPrototypes().size() < 1) {
            if(status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype", "SwcServiceDependencyInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(swcServiceDependencyInCompositionInstanceRef), "1", Integer.toString(swcServiceDependencyInCompositionInstanceRef.getContextSwComponentPrototypes().size())));
        }
        if (!swcServiceDependencyInCompositionInstanceRef.isBaseValid()) {
            if(status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("base", "SwcServiceDependencyInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(swcServiceDependencyInCompositionInstanceRef)));
        }
    }

    /**
     * Only the context port is checked, and a failure is reported with RA1.
     */
    @Override
    public void verifyDataPrototypeInSystemInstanceRef(IDataPrototypeInSystemInstanceRef dataPrototypeInSystemInstanceRef, APIOperationStatus status) {

        if (!dataPrototypeInSystemInstanceRef.isContextPortValid()) {
            if(status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", "DataPrototypeInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(dataPrototypeInSystemInstanceRef)));
        }
    }

    @Override
    public void verifyDiagnosticAccessPermission(IDiagnosticAccessPermission diagnosticAccessPermission, APIOperationStatus status) {
    }

    /**
     * Each of the five attributes is tested on its own and reported with AA3, so one security
     * level can add up to five entries. They come in the order accessDataRecordSize, keySize,
     * numFailedSecurityAccess, securityDelayTime, seedSize.
     */
    @Override
    public void verifyDiagnosticSecurityLevel(IDiagnosticSecurityLevel diagnosticSecurityLevel, APIOperationStatus status) {

        if (!diagnosticSecurityLevel.isAccessDataRecordSizeValid()) {
            if(status!=null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("accessDataRecordSize", "DiagnosticSecurityLevel", getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityLevel)));
        }
        if (!diagnosticSecurityLevel.isKeySizeValid()) {
            if(status!=null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("keySize", "DiagnosticSecurityLevel", getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityLevel)));
        }
        if (!diagnosticSecurityLevel.isNumFailedSecurityAccessValid()) {
            if(status!=null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numFailedSecurityAccess", "DiagnosticSecurityLevel", getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityLevel)));
        }
        if (!diagnosticSecurityLevel.isSecurityDelayTimeValid()) {
            if(status!=null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("securityDelayTime", "DiagnosticSecurityLevel", getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityLevel)));
        }
        if (!diagnosticSecurityLevel.isSeedSizeValid()) {
            if(status!=null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("seedSize", "DiagnosticSecurityLevel", getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityLevel)));
        }
    }

    /**
     * Four independent AA3 checks cover id, jumpToBootLoader, p2ServerMax and p2StarServerMax. A
     * session can add up to four entries, in that order.
     */
    @Override
    public void verifyDiagnosticSession(IDiagnosticSession diagnosticSession, APIOperationStatus status) {

        if (!diagnosticSession.isIdValid()) {
            if(status!=null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id", "DiagnosticSession", getNearestIdentifiableClassNameAndAsPath(diagnosticSession)));
        }
        if (!diagnosticSession.isJumpToBootLoaderValid()) {
            if(status!=null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("jumpToBootLoader", "DiagnosticSession", getNearestIdentifiableClassNameAndAsPath(diagnosticSession)));
        }
        if (!diagnosticSession.isP2ServerMaxValid()) {
            if(status!=null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("p2ServerMax", "DiagnosticSession", getNearestIdentifiableClassNameAndAsPath(diagnosticSession)));
        }
        if (!diagnosticSession.isP2StarServerMaxValid()) {
            if(status!=null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("p2StarServerMax", "DiagnosticSession", getNearestIdentifiableClassNameAndAsPath(diagnosticSession)));
        }
    }

    /**
     * Only the class reference is checked, and a failure is reported with RA1.
     */
    @Override
    public void verifyDiagnosticClearDiagnosticInformation(IDiagnosticClearDiagnosticInformation diagnosticClearDiagnosticInformation, APIOperationStatus status) {

        if (!diagnosticClearDiagnosticInformation.isClearDiagnosticInformationClassValid()) {
            if(status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("clearDiagnosticInformationClass", "DiagnosticClearDiagnosticInformation", getNearestIdentifiableClassNameAndAsPath(diagnosticClearDiagnosticInformation)));
        }
    }

    @Override
    public void verifyDiagnosticClearDiagnosticInformationClass(IDiagnosticClearDiagnosticInformationClass diagnosticClearDiagnosticInformationClass, APIOperationStatus status) {
    }

    /**
     * Only the com control class reference is checked, and a failure is reported with RA1.
     */
    @Override
    public void verifyDiagnosticComControl(IDiagnosticComControl diagnosticComControl, APIOperationStatus status) {

        if (!diagnosticComControl.isComControlClassValid()) {
            if(status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("comControlClass", "DiagnosticComControl", getNearestIdentifiableClassNameAndAsPath(diagnosticComControl)));
        }
    }

    @Override
    public void verifyDiagnosticComControlClass(IDiagnosticComControlClass diagnosticComControlClass, APIOperationStatus status) {
    }

    /**
     * subNodeNumber failures use AA3 and subNodeChannel failures use RA1. Both can be reported for
     * the same channel.
     */
    @Override
    public void verifyDiagnosticComControlSubNodeChannel(IDiagnosticComControlSubNodeChannel diagnosticComControlSubNodeChannel, APIOperationStatus status) {

        if (!diagnosticComControlSubNodeChannel.isSubNodeNumberValid()) {
            if(status!=null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("subNodeNumber", "DiagnosticComControlSubNodeChannel", getNearestIdentifiableClassNameAndAsPath(diagnosticComControlSubNodeChannel)));
        }
        if (!diagnosticComControlSubNodeChannel.isSubNodeChannelValid()) {
            if(status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("subNodeChannel", "DiagnosticComControlSubNodeChannel", getNearestIdentifiableClassNameAndAsPath(diagnosticComControlSubNodeChannel)));
        }
    }
}
