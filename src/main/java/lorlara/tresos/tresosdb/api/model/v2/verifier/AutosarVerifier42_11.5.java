package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.filter.IDataFilter;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IAbstractEvent;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveArea;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveAreaNestingOrder;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntityActivationReason;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IComMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticEventNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IEcuStateMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IFunctionInhibitionNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.INvBlockNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IObdControlServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IObdInfoServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IObdMonitorServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IObdPidServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IObdRatioServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ISupervisedEntityNeeds;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.endtoendprotection.IEndToEndDescription;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.endtoendprotection.IEndToEndProtection;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.endtoendprotection.IEndToEndProtectionSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.endtoendprotection.IEndToEndProtectionVariablePrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.IConsistencyNeeds;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.IDataPrototypeGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.IRunnableEntityGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.instanceref.IInnerDataPrototypeGroupInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.instanceref.IInnerRunnableEntityGroupInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.instanceref.IRunnableEntityInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.instanceref.IVariableDataPrototypeInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.rptscenario.IExternalTriggeringPointIdent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.rptscenario.IModeAccessPointIdent;

/**
 * Verifier whose methods each check one kind of model element and call addStatus on apiOSVerifier
 * once for every check that fails. Checks inside a method are independent, so one element can
 * produce several statuses, in the order the checks appear. A null apiOSVerifier turns every
 * method into a no-op for reporting. The element argument must not be null, because it is
 * dereferenced before apiOSVerifier is tested.
 */
public class AutosarVerifier42_11 extends AbstractVerifier
{
    /**
     * Three independent checks: nvBlockNeeds, at least one nvBlockDataMapping, and ramBlock. All
     * three can fail on the same descriptor, and each adds its own status.
     */
    @Override
    public void verifyNvBlockDescriptor(INvBlockDescriptor nvBlockDescriptor, APIOperationStatus apiOSVerifier)
    {
        // The model getter runs before the null test on apiOSVerifier, so it is still evaluated
        // when nothing can be recorded. Swapping the operands would skip it in that case.
        if (!nvBlockDescriptor.isNvBlockNeedsValid() && apiOSVerifier != null)
        {
            apiOSVerifier.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("nvBlockNeeds", "NvBlockDescriptor", getNearestIdentifiableClassNameAndAsPath(nvBlockDescriptor)));
        }
        // The lower bound is one mapping and is passed as the string "1". The actual count is
        // passed as well, and size() is called a second time to build it. With no mappings the
        // status carries expected "1" and actual "0".
        if (nvBlockDescriptor.getNvBlockDataMappings().size() < 1 && apiOSVerifier != null)
        {
            apiOSVerifier.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("nvBlockDataMapping", "NvBlockDescriptor", getNearestIdentifiableClassNameAndAsPath(nvBlockDescriptor), "1", Integer.toString(nvBlockDescriptor.getNvBlockDataMappings().size())));
        }
        // Checked even when the mapping count already failed, so an empty and incomplete
        // descriptor yields two or three statuses.
        if (!nvBlockDescriptor.isRamBlockValid() && apiOSVerifier != null)
        {
            apiOSVerifier.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("ramBlock", "NvBlockDescriptor", getNearestIdentifiableClassNameAndAsPath(nvBlockDescriptor)));
        }
    }

    /**
     * Only the category of an EndToEndDescription is checked here.
     */
    @Override
    public void verifyEndToEndDescription(IEndToEndDescription endToEndDescription, APIOperationStatus apiOSVerifier)
    {
        if (!endToEndDescription.isCategoryValid() && apiOSVerifier != null)
        {
            apiOSVerifier.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "EndToEndDescription", getNearestIdentifiableClassNameAndAsPath(endToEndDescription)));
        }
    }

    /**
     * Empty override: nothing is checked and no status is added for an EndToEndProtectionSet,
     * whatever apiOSVerifier is.
     */
    @Override
    public void verifyEndToEndProtectionSet(IEndToEndProtectionSet endToEndProtectionSet, APIOperationStatus apiOSVerifier)
    {}

    /**
     * Only the profile is checked. No status is added here for the protection's other content.
     */
    @Override
    public void verifyEndToEndProtection(IEndToEndProtection endToEndProtection, APIOperationStatus apiOSVerifier)
    {
        if (!endToEndProtection.isEndToEndProfileValid() && apiOSVerifier != null)
        {
            apiOSVerifier.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("endToEndProfile", "EndToEndProtection", getNearestIdentifiableClassNameAndAsPath(endToEndProtection)));
        }
    }

    /**
     * Empty override: this element kind never adds a status here. The same holds for the other
     * methods with empty bodies below.
     */
    @Override
    public void verifyEndToEndProtectionVariablePrototype(IEndToEndProtectionVariablePrototype endToEndProtectionVariablePrototype, APIOperationStatus apiOSVerifier)
    {}

    @Override
    public void verifyExternalTriggeringPointIdent(IExternalTriggeringPointIdent externalTriggeringPointIdent, APIOperationStatus apiOSVerifier)
    {}

    @Override
    public void verifyModeAccessPointIdent(IModeAccessPointIdent modeAccessPointIdent, APIOperationStatus apiOSVerifier)
    {}

    @Override
    public void verifyDataPrototypeGroup(IDataPrototypeGroup dataPrototypeGroup, APIOperationStatus apiOSVerifier)
    {}

    @Override
    public void verifyRunnableEntityGroup(IRunnableEntityGroup runnableEntityGroup, APIOperationStatus apiOSVerifier)
    {}

    @Override
    public void verifyConsistencyNeeds(IConsistencyNeeds consistencyNeeds, APIOperationStatus apiOSVerifier)
    {}

    /**
     * Instance refs share one pattern: the target reference goes through the RA1 factory, and the
     * context list must hold at least one entry through the RA2A factory.
     */
    @Override
    public void verifyInnerDataPrototypeGroupInCompositionInstanceRef(IInnerDataPrototypeGroupInCompositionInstanceRef innerDataPrototypeGroupInCompositionInstanceRef, APIOperationStatus apiOSVerifier)
    {
        if (!innerDataPrototypeGroupInCompositionInstanceRef.isTargetDataPrototypeGroupValid() && apiOSVerifier != null)
        {
            apiOSVerifier.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataPrototypeGroup", "InnerDataPrototypeGroupInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(innerDataPrototypeGroupInCompositionInstanceRef)));
        }
        // Bound and count are passed as strings, as with the NvBlockDescriptor mappings. An empty
        // context list reports expected "1" and actual "0".
        if (innerDataPrototypeGroupInCompositionInstanceRef.getContextSwComponentPrototypes().size() < 1 && apiOSVerifier != null)
        {
            apiOSVerifier.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype", "InnerDataPrototypeGroupInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(innerDataPrototypeGroupInCompositionInstanceRef), "1", Integer.toString(innerDataPrototypeGroupInCompositionInstanceRef.getContextSwComponentPrototypes().size())));
        }
    }

    @Override
    public void verifyInnerRunnableEntityGroupInCompositionInstanceRef(IInnerRunnableEntityGroupInCompositionInstanceRef innerRunnableEntityGroupInCompositionInstanceRef, APIOperationStatus apiOSVerifier)
    {
        if (!innerRunnableEntityGroupInCompositionInstanceRef.isTargetRunnableEntityGroupValid() && apiOSVerifier != null)
        {
            apiOSVerifier.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRunnableEntityGroup", "InnerRunnableEntityGroupInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(innerRunnableEntityGroupInCompositionInstanceRef)));
        }
        // Same minimum of one context prototype as the data prototype group ref. The count sent in
        // the status is re-read with a second size() call.
        if (innerRunnableEntityGroupInCompositionInstanceRef.getContextSwComponentPrototypes().size() < 1 && apiOSVerifier != null)
        {
            apiOSVerifier.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype", "InnerRunnableEntityGroupInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(innerRunnableEntityGroupInCompositionInstanceRef), "1", Integer.toString(innerRunnableEntityGroupInCompositionInstanceRef.getContextSwComponentPrototypes().size())));
        }
    }

    @Override
    public void verifyRunnableEntityInCompositionInstanceRef(IRunnableEntityInCompositionInstanceRef runnableEntityInCompositionInstanceRef, APIOperationStatus apiOSVerifier)
    {
        if (!runnableEntityInCompositionInstanceRef.isTargetRunnableEntityValid() && apiOSVerifier != null)
        {
            apiOSVerifier.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRunnableEntity", "RunnableEntityInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(runnableEntityInCompositionInstanceRef)));
        }
        // An instance ref that fails both checks gets two statuses, target first.
        if (runnableEntityInCompositionInstanceRef.getContextSwComponentPrototypes().size() < 1 && apiOSVerifier != null)
        {
            apiOSVerifier.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype", "RunnableEntityInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(runnableEntityInCompositionInstanceRef), "1", Integer.toString(runnableEntityInCompositionInstanceRef.getContextSwComponentPrototypes().size())));
        }
    }

    /**
     * Unlike the other instance refs, this one has a third check, on the context port prototype.
     * Up to three statuses per element.
     */
    @Override
    public void verifyVariableDataPrototypeInCompositionInstanceRef(IVariableDataPrototypeInCompositionInstanceRef variableDataPrototypeInCompositionInstanceRef, APIOperationStatus apiOSVerifier)
    {
        if (!variableDataPrototypeInCompositionInstanceRef.isTargetVariableDataPrototypeValid() && apiOSVerifier != null)
        {
            apiOSVerifier.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetVariableDataPrototype",
                    "VariableDataPrototypeInCompositionInstanceRef",
                    getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInCompositionInstanceRef)));
        }
        if (variableDataPrototypeInCompositionInstanceRef.getContextSwComponentPrototypes().size() < 1 && apiOSVerifier != null)
        {
            apiOSVerifier.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype",
                    "VariableDataPrototypeInCompositionInstanceRef",
                    getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInCompositionInstanceRef), "1", Integer.toString(variableDataPrototypeInCompositionInstanceRef.getContextSwComponentPrototypes().size())));
        }
        // Runs after the context list check, so a missing port is still reported when the list is
        // empty.
        if (!variableDataPrototypeInCompositionInstanceRef.isContextPortPrototypeValid() && apiOSVerifier != null)
        {
            apiOSVerifier.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPortPrototype",
                    "VariableDataPrototypeInCompositionInstanceRef",
                    getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInCompositionInstanceRef)));
        }
    }

    /**
     * Only the filter type is checked. Any values that go with the type get no check here.
     */
    @Override
    public void verifyDataFilter(IDataFilter dataFilter, APIOperationStatus apiOSVerifier)
    {
        if (!dataFilter.isDataFilterTypeValid() && apiOSVerifier != null)
        {
            apiOSVerifier.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataFilterType", "DataFilter", getNearestIdentifiableClassNameAndAsPath(dataFilter)));
        }
    }

    @Override
    public void verifyExclusiveArea(IExclusiveArea exclusiveArea, APIOperationStatus apiOSVerifier)
    {}

    /**
     * Only minimumStartInterval is checked, through the AA3 factory like the other single-value
     * checks in this class.
     */
    @Override
    public void verifyExecutableEntity(IExecutableEntity executableEntity, APIOperationStatus apiOSVerifier)
    {
        if (!executableEntity.isMinimumStartIntervalValid() && apiOSVerifier != null)
        {
            apiOSVerifier.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minimumStartInterval", "ExecutableEntity", getNearestIdentifiableClassNameAndAsPath(executableEntity)));
        }
    }

    @Override
    public void verifyInternalBehavior(IInternalBehavior internalBehavior, APIOperationStatus apiOSVerifier)
    {}

    @Override
    public void verifyAbstractEvent(IAbstractEvent abstractEvent, APIOperationStatus apiOSVerifier)
    {}

    /**
     * bitPosition is checked only through the element's own flag. No range is applied here.
     */
    @Override
    public void verifyExecutableEntityActivationReason(IExecutableEntityActivationReason executableEntityActivationReason, APIOperationStatus apiOSVerifier)
    {
        if (!executableEntityActivationReason.isBitPositionValid() && apiOSVerifier != null)
        {
            apiOSVerifier.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bitPosition", "ExecutableEntityActivationReason", getNearestIdentifiableClassNameAndAsPath(executableEntityActivationReason)));
        }
    }

    @Override
    public void verifyExclusiveAreaNestingOrder(IExclusiveAreaNestingOrder exclusiveAreaNestingOrder, APIOperationStatus apiOSVerifier)
    {}

    /**
     * Only maxCommMode is checked for ComMgrUserNeeds.
     */
    @Override
    public void verifyComMgrUserNeeds(IComMgrUserNeeds comMgrUserNeeds, APIOperationStatus apiOSVerifier)
    {
        if (!comMgrUserNeeds.isMaxCommModeValid() && apiOSVerifier != null)
        {
            apiOSVerifier.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxCommMode", "ComMgrUserNeeds", getNearestIdentifiableClassNameAndAsPath(comMgrUserNeeds)));
        }
    }

    /**
     * Empty override: the general service needs element adds no status here. The checks that exist
     * are in the specific needs methods below.
     */
    @Override
    public void verifyServiceNeeds(IServiceNeeds serviceNeeds, APIOperationStatus apiOSVerifier)
    {}

    @Override
    public void verifyDiagnosticEventNeeds(IDiagnosticEventNeeds diagnosticEventNeeds, APIOperationStatus apiOSVerifier)
    {}

    @Override
    public void verifyEcuStateMgrUserNeeds(IEcuStateMgrUserNeeds ecuStateMgrUserNeeds, APIOperationStatus apiOSVerifier)
    {}

    @Override
    public void verifyFunctionInhibitionNeeds(IFunctionInhibitionNeeds functionInhibitionNeeds, APIOperationStatus apiOSVerifier)
    {}

    @Override
    public void verifyNvBlockNeeds(INvBlockNeeds nvBlockNeeds, APIOperationStatus apiOSVerifier)
    {}

    /**
     * Only testId is checked for control service needs. The monitor service needs below check
     * testId plus two more values.
     */
    @Override
    public void verifyObdControlServiceNeeds(IObdControlServiceNeeds obdControlServiceNeeds, APIOperationStatus apiOSVerifier)
    {
        if (!obdControlServiceNeeds.isTestIdValid() && apiOSVerifier != null)
        {
            apiOSVerifier.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("testId", "ObdControlServiceNeeds", getNearestIdentifiableClassNameAndAsPath(obdControlServiceNeeds)));
        }
    }

    @Override
    public void verifyObdInfoServiceNeeds(IObdInfoServiceNeeds obdInfoServiceNeeds, APIOperationStatus apiOSVerifier)
    {
        if (!obdInfoServiceNeeds.isInfoTypeValid() && apiOSVerifier != null)
        {
            apiOSVerifier.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("infoType", "ObdInfoServiceNeeds", getNearestIdentifiableClassNameAndAsPath(obdInfoServiceNeeds)));
        }
    }

    /**
     * Three independent AA3 checks. A monitor needs element can add up to three statuses, in the
     * order testId, unitAndScalingId, onBoardMonitorId.
     */
    @Override
    public void verifyObdMonitorServiceNeeds(IObdMonitorServiceNeeds obdMonitorServiceNeeds, APIOperationStatus apiOSVerifier)
    {
        if (!obdMonitorServiceNeeds.isTestIdValid() && apiOSVerifier != null)
        {
            apiOSVerifier.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("testId", "ObdMonitorServiceNeeds", getNearestIdentifiableClassNameAndAsPath(obdMonitorServiceNeeds)));
        }
        if (!obdMonitorServiceNeeds.isUnitAndScalingIdValid() && apiOSVerifier != null)
        {
            apiOSVerifier.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("unitAndScalingId", "ObdMonitorServiceNeeds", getNearestIdentifiableClassNameAndAsPath(obdMonitorServiceNeeds)));
        }
        if (!obdMonitorServiceNeeds.isOnBoardMonitorIdValid() && apiOSVerifier != null)
        {
            apiOSVerifier.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("onBoardMonitorId", "ObdMonitorServiceNeeds", getNearestIdentifiableClassNameAndAsPath(obdMonitorServiceNeeds)));
        }
    }

    /**
     * parameterId and standard are checked separately, so both can be reported for one element.
     */
    @Override
    public void verifyObdPidServiceNeeds(IObdPidServiceNeeds obdPidServiceNeeds, APIOperationStatus apiOSVerifier)
    {
        if (!obdPidServiceNeeds.isParameterIdValid() && apiOSVerifier != null)
        {
            apiOSVerifier.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("parameterId", "ObdPidServiceNeeds", getNearestIdentifiableClassNameAndAsPath(obdPidServiceNeeds)));
        }
        if (!obdPidServiceNeeds.isStandardValid() && apiOSVerifier != null)
        {
            apiOSVerifier.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("standard", "ObdPidServiceNeeds", getNearestIdentifiableClassNameAndAsPath(obdPidServiceNeeds)));
        }
    }

    /**
     * The first two checks use the AA3 factory. rateBasedMonitoredEvent uses the RA1 factory, the
     * same one used for the target references above.
     */
    @Override
    public void verifyObdRatioServiceNeeds(IObdRatioServiceNeeds obdRatioServiceNeeds, APIOperationStatus apiOSVerifier)
    {
        if (!obdRatioServiceNeeds.isIumprGroupValid() && apiOSVerifier != null)
        {
            apiOSVerifier.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("iumprGroup", "ObdRatioServiceNeeds", getNearestIdentifiableClassNameAndAsPath(obdRatioServiceNeeds)));
        }
        if (!obdRatioServiceNeeds.isConnectionTypeValid() && apiOSVerifier != null)
        {
            apiOSVerifier.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("connectionType", "ObdRatioServiceNeeds", getNearestIdentifiableClassNameAndAsPath(obdRatioServiceNeeds)));
        }
        if (!obdRatioServiceNeeds.isRateBasedMonitoredEventValid() && apiOSVerifier != null)
        {
            apiOSVerifier.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("rateBasedMonitoredEvent", "ObdRatioServiceNeeds", getNearestIdentifiableClassNameAndAsPath(obdRatioServiceNeeds)));
        }
    }

    /**
     * Six independent checks, so up to six statuses for one element. The min, expected and max
     * alive cycles are each validated only through their own flag. This method never compares them
     * with each other.
     */
    @Override
    public void verifySupervisedEntityNeeds(ISupervisedEntityNeeds supervisedEntityNeeds, APIOperationStatus apiOSVerifier)
    {
        if (!supervisedEntityNeeds.isActivateAtStartValid() && apiOSVerifier != null)
        {
            apiOSVerifier.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("activateAtStart", "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
        }
        if (!supervisedEntityNeeds.isEnableDeactivationValid() && apiOSVerifier != null)
        {
            apiOSVerifier.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("enableDeactivation", "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
        }
        // The alive-cycle checks run in the order expected, min, max, and their statuses are added
        // in that order.
        if (!supervisedEntityNeeds.isExpectedAliveCycleValid() && apiOSVerifier != null)
        {
            apiOSVerifier.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("expectedAliveCycle", "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
        }
        if (!supervisedEntityNeeds.isMinAliveCycleValid() && apiOSVerifier != null)
        {
            apiOSVerifier.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minAliveCycle", "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
        }
        if (!supervisedEntityNeeds.isMaxAliveCycleValid() && apiOSVerifier != null)
        {
            apiOSVerifier.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxAliveCycle", "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
        }
        if (!supervisedEntityNeeds.isToleratedFailedCyclesValid() && apiOSVerifier != null)
        {
            apiOSVerifier.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("toleratedFailedCycles", "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
        }
    }

}
