package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDynamicDataIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticInfoType;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterSupportInfo;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticRequestRoutineResults;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticStartRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticStopRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticSupportInfoByte;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticAccessPermission;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticSecurityLevel;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticSession;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.cleardiagnosticinfo.IDiagnosticClearDiagnosticInformation;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.cleardiagnosticinfo.IDiagnosticClearDiagnosticInformationClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.communicationcontrol.IDiagnosticComControl;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.communicationcontrol.IDiagnosticComControlClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.communicationcontrol.IDiagnosticComControlSpecificChannel;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.communicationcontrol.IDiagnosticComControlSubNodeChannel;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.IDataPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.IPModeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.ISwcServiceDependencyInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.ISwcServiceDependencyInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IBswServiceDependencyIdent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticDemProvidedDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticFimFunctionMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticServiceDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticServiceSwMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticSwMapping;

/**
 * Verification overrides for diagnostic and service-mapping elements, each of which
 * reports failed checks into an operation status.
 */
public class AutosarVerifier43_16 extends AbstractVerifier  {
    /**
     * This override checks nothing, so the call never adds an entry, whatever the element holds.
     */
    @Override
    public void verifyDiagnosticDynamicDataIdentifier(IDiagnosticDynamicDataIdentifier diagnosticDynamicDataIdentifier, APIOperationStatus status) {
    }
    /**
     * No checks are made here, so status is left unchanged.
     */
    @Override
    public void verifyDiagnosticRequestRoutineResults(IDiagnosticRequestRoutineResults diagnosticRequestRoutineResults, APIOperationStatus status) {
    }
    /**
     * A null status still runs the isIdValid check but records nothing. The routine itself is used
     * before status is tested, so a null routine is not guarded against. Every check in this class
     * follows this pattern.
     */
    @Override
    public void verifyDiagnosticRoutine(IDiagnosticRoutine diagnosticRoutine, APIOperationStatus status) {
        if (!diagnosticRoutine.isIdValid()) {
            if (status!=null) {
                // The type name is a fixed literal, not read from the runtime class. It stays the
                // same for any implementation and must be changed by hand if the type is renamed.
                // The path is computed again for each failure that is reported.
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id", "DiagnosticRoutine", this.getNearestIdentifiableClassNameAndAsPath(diagnosticRoutine)));
            }
        }
    }
    /**
     * No checks are made here, so status is left unchanged.
     */
    @Override
    public void verifyDiagnosticStartRoutine(IDiagnosticStartRoutine diagnosticStartRoutine, APIOperationStatus status) {
    }
    /**
     * No checks are made here, so status is left unchanged.
     */
    @Override
    public void verifyDiagnosticStopRoutine(IDiagnosticStopRoutine diagnosticStopRoutine, APIOperationStatus status) {
    }
    /**
     * No checks are made here, so status is left unchanged.
     */
    @Override
    public void verifyDiagnosticCommonElement(IDiagnosticCommonElement diagnosticCommonElement, APIOperationStatus status) {
    }
    /**
     * Only the support info bit is checked for this element.
     */
    @Override
    public void verifyDiagnosticParameterSupportInfo(IDiagnosticParameterSupportInfo diagnosticParameterSupportInfo, APIOperationStatus status) {
        if (!diagnosticParameterSupportInfo.isSupportInfoBitValid()) {
            if (status!=null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportInfoBit", "DiagnosticParameterSupportInfo", this.getNearestIdentifiableClassNameAndAsPath(diagnosticParameterSupportInfo)));
            }
        }
    }

    /**
     * Position and size are checked separately, so a bad position does not hide a bad size. One
     * element can add two entries.
     */
    @Override
    public void verifyDiagnosticSupportInfoByte(IDiagnosticSupportInfoByte diagnosticSupportInfoByte, APIOperationStatus status) {
        if (!diagnosticSupportInfoByte.isPositionValid()) {
            if (status!=null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("position", "DiagnosticSupportInfoByte", this.getNearestIdentifiableClassNameAndAsPath(diagnosticSupportInfoByte)));
            }
        }
        if (!diagnosticSupportInfoByte.isSizeValid()) {
            if (status!=null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("size", "DiagnosticSupportInfoByte", this.getNearestIdentifiableClassNameAndAsPath(diagnosticSupportInfoByte)));
            }
        }
    }

    /**
     * Only the id is checked; no other field of the info type is read.
     */
    @Override
    public void verifyDiagnosticInfoType(IDiagnosticInfoType diagnosticInfoType, APIOperationStatus status) {
        if (!diagnosticInfoType.isIdValid()) {
            if (status!=null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id", "DiagnosticInfoType", this.getNearestIdentifiableClassNameAndAsPath(diagnosticInfoType)));
            }
        }
    }

    /**
     * Id and pidSize are checked separately, so one identifier can add two AA3 entries, id first.
     */
    @Override
    public void verifyDiagnosticParameterIdentifier(IDiagnosticParameterIdentifier diagnosticParameterIdentifier, APIOperationStatus status) {
        if (!diagnosticParameterIdentifier.isIdValid()) {
            if (status!=null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id", "DiagnosticParameterIdentifier", this.getNearestIdentifiableClassNameAndAsPath(diagnosticParameterIdentifier)));
            }
        }
        if (!diagnosticParameterIdentifier.isPidSizeValid()) {
            if (status!=null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("pidSize", "DiagnosticParameterIdentifier", this.getNearestIdentifiableClassNameAndAsPath(diagnosticParameterIdentifier)));
            }
        }
    }

    /**
     * No checks are made here, so status is left unchanged.
     */
    @Override
    public void verifyBswServiceDependencyIdent(IBswServiceDependencyIdent bswServiceDependencyIdent, APIOperationStatus status) {
    }

    /**
     * Only the data provider is checked for this mapping.
     */
    @Override
    public void verifyDiagnosticDemProvidedDataMapping(IDiagnosticDemProvidedDataMapping diagnosticDemProvidedDataMapping, APIOperationStatus status) {
        if (!diagnosticDemProvidedDataMapping.isDataProviderValid()) {
            if (status!=null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataProvider", "DiagnosticDemProvidedDataMapping", this.getNearestIdentifiableClassNameAndAsPath(diagnosticDemProvidedDataMapping)));
            }
        }
    }

    /**
     * Two different failure factories are used here: RA7 for mappedDataElement and RA1 for
     * diagnosticDataElement. Keep each factory paired with its field name when editing.
     */
    @Override
    public void verifyDiagnosticServiceDataMapping(IDiagnosticServiceDataMapping diagnosticServiceDataMapping, APIOperationStatus status) {
        if (!diagnosticServiceDataMapping.isMappedDataElementValid()) {
            if (status!=null) {
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("mappedDataElement", "DiagnosticServiceDataMapping", this.getNearestIdentifiableClassNameAndAsPath(diagnosticServiceDataMapping)));
            }
        }
        if (!diagnosticServiceDataMapping.isDiagnosticDataElementValid()) {
            if (status!=null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticDataElement", "DiagnosticServiceDataMapping", this.getNearestIdentifiableClassNameAndAsPath(diagnosticServiceDataMapping)));
            }
        }
    }

    /**
     * No checks are made here, so status is left unchanged.
     */
    @Override
    public void verifyDiagnosticServiceSwMapping(IDiagnosticServiceSwMapping diagnosticServiceSwMapping, APIOperationStatus status) {
    }

    /**
     * No checks are made here, so status is left unchanged.
     */
    @Override
    public void verifyDiagnosticSwMapping(IDiagnosticSwMapping diagnosticSwMapping, APIOperationStatus status) {
    }

    /**
     * No checks are made here, so status is left unchanged.
     */
    @Override
    public void verifyDiagnosticFimFunctionMapping(IDiagnosticFimFunctionMapping diagnosticFimFunctionMapping, APIOperationStatus status) {
    }

    /**
     * The three checks are independent, so one instance ref can add up to three entries. They are
     * added in the order written: target, then context list, then base.
     */
    @Override
    public void verifySwcServiceDependencyInCompositionInstanceRef(ISwcServiceDependencyInCompositionInstanceRef swcServiceDependencyInCompositionInstanceRef, APIOperationStatus status) {
        if (!swcServiceDependencyInCompositionInstanceRef.isTargetSwcServiceDependencyValid()) {
            if (status!=null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetSwcServiceDependency", "SwcServiceDependencyInCompositionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(swcServiceDependencyInCompositionInstanceRef)));
            }
        }
        // Only an empty list fails here; one or more prototypes pass. The expected minimum goes in
        // as the string "1" and the actual count as its decimal text, so an empty list reports "1"
        // and "0".
        if (swcServiceDependencyInCompositionInstanceRef.getContextSwComponentPrototypes().size() < 1) {
            if (status!=null) {
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype", "SwcServiceDependencyInCompositionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(swcServiceDependencyInCompositionInstanceRef), "1", Integer.toString(swcServiceDependencyInCompositionInstanceRef.getContextSwComponentPrototypes().size())));
            }
        }
        if (!swcServiceDependencyInCompositionInstanceRef.isBaseValid()) {
            if (status!=null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("base", "SwcServiceDependencyInCompositionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(swcServiceDependencyInCompositionInstanceRef)));
            }
        }
    }

    /**
     * Only the context port is checked for this instance ref.
     */
    @Override
    public void verifyDataPrototypeInSystemInstanceRef(IDataPrototypeInSystemInstanceRef dataPrototypeInSystemInstanceRef, APIOperationStatus status) {
        if (!dataPrototypeInSystemInstanceRef.isContextPortValid()) {
            if (status!=null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", "DataPrototypeInSystemInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(dataPrototypeInSystemInstanceRef)));
            }
        }
    }

    /**
     * All five checks always run, even after an earlier one fails. Entries are added in the order
     * written, so callers that list the failures see target mode first and context composition
     * last.
     */
    @Override
    public void verifyPModeInSystemInstanceRef(IPModeInSystemInstanceRef pModeInSystemInstanceRef, APIOperationStatus status) {
        if (!pModeInSystemInstanceRef.isTargetModeValid()) {
            if (status!=null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetMode", "PModeInSystemInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(pModeInSystemInstanceRef)));
            }
        }
        if (!pModeInSystemInstanceRef.isContextModeDeclarationGroupValid()) {
            if (status!=null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextModeDeclarationGroup", "PModeInSystemInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(pModeInSystemInstanceRef)));
            }
        }
        if (!pModeInSystemInstanceRef.isContextPPortValid()) {
            if (status!=null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPPort", "PModeInSystemInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(pModeInSystemInstanceRef)));
            }
        }
        // As with the context prototypes, only an empty list fails. The entry carries "1" as the
        // minimum and the real count, which is "0" whenever this branch is taken.
        if (pModeInSystemInstanceRef.getContextComponents().size() < 1) {
            if (status!=null) {
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextComponent", "PModeInSystemInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(pModeInSystemInstanceRef), "1", Integer.toString(pModeInSystemInstanceRef.getContextComponents().size())));
            }
        }
        if (!pModeInSystemInstanceRef.isContextCompositionValid()) {
            if (status!=null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextComposition", "PModeInSystemInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(pModeInSystemInstanceRef)));
            }
        }
    }

    /**
     * The three reference checks are independent, so a single instance ref can add up to three RA1
     * entries, starting with base.
     */
    @Override
    public void verifySwcServiceDependencyInSystemInstanceRef(ISwcServiceDependencyInSystemInstanceRef swcServiceDependencyInSystemInstanceRef, APIOperationStatus status) {
        if (!swcServiceDependencyInSystemInstanceRef.isBaseValid()) {
            if (status!=null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("base", "SwcServiceDependencyInSystemInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(swcServiceDependencyInSystemInstanceRef)));
            }
        }
        if (!swcServiceDependencyInSystemInstanceRef.isTargetSwcServiceDependencyValid()) {
            if (status!=null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetSwcServiceDependency", "SwcServiceDependencyInSystemInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(swcServiceDependencyInSystemInstanceRef)));
            }
        }
        if (!swcServiceDependencyInSystemInstanceRef.isContextRootSwCompositionValid()) {
            if (status!=null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRootSwComposition", "SwcServiceDependencyInSystemInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(swcServiceDependencyInSystemInstanceRef)));
            }
        }
    }

    /**
     * No checks are made here, so status is left unchanged.
     */
    @Override
    public void verifyDiagnosticAccessPermission(IDiagnosticAccessPermission diagnosticAccessPermission, APIOperationStatus status) {
    }

    /**
     * The four field checks are independent, so one security level can add up to four AA3 entries,
     * in the order keySize, numFailedSecurityAccess, securityDelayTime, seedSize.
     */
    @Override
    public void verifyDiagnosticSecurityLevel(IDiagnosticSecurityLevel diagnosticSecurityLevel, APIOperationStatus status) {
        if (!diagnosticSecurityLevel.isKeySizeValid()) {
            if (status!=null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("keySize", "DiagnosticSecurityLevel", this.getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityLevel)));
            }
        }
        if (!diagnosticSecurityLevel.isNumFailedSecurityAccessValid()) {
            if (status!=null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numFailedSecurityAccess", "DiagnosticSecurityLevel", this.getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityLevel)));
            }
        }
        if (!diagnosticSecurityLevel.isSecurityDelayTimeValid()) {
            if (status!=null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("securityDelayTime", "DiagnosticSecurityLevel", this.getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityLevel)));
            }
        }
        if (!diagnosticSecurityLevel.isSeedSizeValid()) {
            if (status!=null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("seedSize", "DiagnosticSecurityLevel", this.getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityLevel)));
            }
        }
    }

    /**
     * The four field checks are independent, so one session can add up to four AA3 entries,
     * starting with id.
     */
    @Override
    public void verifyDiagnosticSession(IDiagnosticSession diagnosticSession, APIOperationStatus status) {
        if (!diagnosticSession.isIdValid()) {
            if (status!=null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id", "DiagnosticSession", this.getNearestIdentifiableClassNameAndAsPath(diagnosticSession)));
            }
        }
        if (!diagnosticSession.isJumpToBootLoaderValid()) {
            if (status!=null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("jumpToBootLoader", "DiagnosticSession", this.getNearestIdentifiableClassNameAndAsPath(diagnosticSession)));
            }
        }
        if (!diagnosticSession.isP2ServerMaxValid()) {
            if (status!=null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("p2ServerMax", "DiagnosticSession", this.getNearestIdentifiableClassNameAndAsPath(diagnosticSession)));
            }
        }
        if (!diagnosticSession.isP2StarServerMaxValid()) {
            if (status!=null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("p2StarServerMax", "DiagnosticSession", this.getNearestIdentifiableClassNameAndAsPath(diagnosticSession)));
            }
        }
    }

    /**
     * Only the class reference is checked, and a failure is reported with RA1.
     */
    @Override
    public void verifyDiagnosticClearDiagnosticInformation(IDiagnosticClearDiagnosticInformation diagnosticClearDiagnosticInformation, APIOperationStatus status) {
        if (!diagnosticClearDiagnosticInformation.isClearDiagnosticInformationClassValid()) {
            if (status!=null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("clearDiagnosticInformationClass", "DiagnosticClearDiagnosticInformation", this.getNearestIdentifiableClassNameAndAsPath(diagnosticClearDiagnosticInformation)));
            }
        }
    }

    /**
     * No checks are made here; the reference to this class is checked in
     * verifyDiagnosticClearDiagnosticInformation instead.
     */
    @Override
    public void verifyDiagnosticClearDiagnosticInformationClass(IDiagnosticClearDiagnosticInformationClass diagnosticClearDiagnosticInformationClass, APIOperationStatus status) {
    }

    /**
     * Only the class reference is checked, and a failure is reported with RA1.
     */
    @Override
    public void verifyDiagnosticComControl(IDiagnosticComControl diagnosticComControl, APIOperationStatus status) {
        if (!diagnosticComControl.isComControlClassValid()) {
            if (status!=null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("comControlClass", "DiagnosticComControl", this.getNearestIdentifiableClassNameAndAsPath(diagnosticComControl)));
            }
        }
    }

    /**
     * No checks are made here; the reference to this class is checked in
     * verifyDiagnosticComControl instead.
     */
    @Override
    public void verifyDiagnosticComControlClass(IDiagnosticComControlClass diagnosticComControlClass, APIOperationStatus status) {
    }

    /**
     * The number is reported with AA3 and the channel reference with RA1. Both checks always run.
     */
    @Override
    public void verifyDiagnosticComControlSubNodeChannel(IDiagnosticComControlSubNodeChannel diagnosticComControlSubNodeChannel, APIOperationStatus status) {
        if (!diagnosticComControlSubNodeChannel.isSubNodeNumberValid()) {
            if (status!=null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("subNodeNumber", "DiagnosticComControlSubNodeChannel", this.getNearestIdentifiableClassNameAndAsPath(diagnosticComControlSubNodeChannel)));
            }
        }
        if (!diagnosticComControlSubNodeChannel.isSubNodeChannelValid()) {
            if (status!=null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("subNodeChannel", "DiagnosticComControlSubNodeChannel", this.getNearestIdentifiableClassNameAndAsPath(diagnosticComControlSubNodeChannel)));
            }
        }
    }

    /**
     * The subnet number is reported with AA3 and the channel reference with RA1. Both checks
     * always run.
     */
    @Override
    public void verifyDiagnosticComControlSpecificChannel(IDiagnosticComControlSpecificChannel diagnosticComControlSpecificChannel, APIOperationStatus status) {
        if (!diagnosticComControlSpecificChannel.isSubnetNumberValid()) {
            if (status!=null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("subnetNumber", "DiagnosticComControlSpecificChannel", this.getNearestIdentifiableClassNameAndAsPath(diagnosticComControlSpecificChannel)));
            }
        }
        if (!diagnosticComControlSpecificChannel.isSpecificChannelValid()) {
            if (status!=null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("specificChannel", "DiagnosticComControlSpecificChannel", this.getNearestIdentifiableClassNameAndAsPath(diagnosticComControlSpecificChannel)));
            }
        }
    }

}
