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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IInstantiationRTEEventProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IInstantiationTimingEventProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IPassThroughSwConnector;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IComponentInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IInstanceEventInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IPPortInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IPortInCompositionTypeInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IRPortInCompositionInstanceRef;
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.IModeSwitchEventTriggeredActivity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.rptscenario.IExternalTriggeringPointIdent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.rptscenario.IModeAccessPointIdent;

/**
 * Verifier whose methods each check one kind of model element and append one status entry per
 * failing property. The checks in a method are independent, so one element can add several
 * entries, in the order of the checks. Every check calls the element before testing status, so a
 * null element fails at once, while a null status only suppresses reporting.
 */
public class AutosarVerifier43_17 extends AbstractVerifier  {


    /**
     * Only the type reference is checked; a failure is reported with the property name "type", the
     * element kind without its interface prefix, and the location of the nearest identifiable
     * element.
     */
    @Override
    public void verifySwComponentPrototype(ISwComponentPrototype swComponentPrototype, APIOperationStatus status) {
        // The validity getter runs before the null test on status, so it is evaluated even when
        // nothing will be recorded.
        if (!swComponentPrototype.isTypeValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type", "SwComponentPrototype", getNearestIdentifiableClassNameAndAsPath(swComponentPrototype)));
        }
    }

    /**
     * Short label and refined event are checked separately, so both failures can be reported for
     * the same element.
     */
    @Override
    public void verifyInstantiationRTEEventProps(IInstantiationRTEEventProps instantiationRTEEventProps, APIOperationStatus status) {
        if (!instantiationRTEEventProps.isShortLabelValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "InstantiationRTEEventProps", getNearestIdentifiableClassNameAndAsPath(instantiationRTEEventProps)));
        }
        // The refined event is reported with the RA7 status rather than RA1, unlike the reference
        // checks elsewhere in this class.
        if (!instantiationRTEEventProps.isRefinedEventValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("refinedEvent", "InstantiationRTEEventProps", getNearestIdentifiableClassNameAndAsPath(instantiationRTEEventProps)));
        }
    }

    @Override
    public void verifyInstantiationTimingEventProps(IInstantiationTimingEventProps instantiationTimingEventProps, APIOperationStatus status) {
        if (!instantiationTimingEventProps.isPeriodValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("period", "InstantiationTimingEventProps", getNearestIdentifiableClassNameAndAsPath(instantiationTimingEventProps)));
        }
    }

    /**
     * The provided and required outer ports are checked independently; a connector missing both
     * yields two entries, provided port first.
     */
    @Override
    public void verifyPassThroughSwConnector(IPassThroughSwConnector passThroughSwConnector, APIOperationStatus status) {
        if (!passThroughSwConnector.isProvidedOuterPortValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedOuterPort", "PassThroughSwConnector", getNearestIdentifiableClassNameAndAsPath(passThroughSwConnector)));
        }
        if (!passThroughSwConnector.isRequiredOuterPortValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requiredOuterPort", "PassThroughSwConnector", getNearestIdentifiableClassNameAndAsPath(passThroughSwConnector)));
        }
    }

    @Override
    public void verifyPPortInCompositionInstanceRef(IPPortInCompositionInstanceRef pPortInCompositionInstanceRef, APIOperationStatus status) {
        if (!pPortInCompositionInstanceRef.isTargetPPortValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetPPort", "PPortInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(pPortInCompositionInstanceRef)));
        }
        if (!pPortInCompositionInstanceRef.isContextComponentValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextComponent", "PPortInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(pPortInCompositionInstanceRef)));
        }
    }

    /**
     * Context component is checked before the target port here, the reverse of the P-port method
     * above, which changes the order of reported entries.
     */
    @Override
    public void verifyRPortInCompositionInstanceRef(IRPortInCompositionInstanceRef rPortInCompositionInstanceRef, APIOperationStatus status) {
        if (!rPortInCompositionInstanceRef.isContextComponentValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextComponent", "RPortInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(rPortInCompositionInstanceRef)));
        }
        if (!rPortInCompositionInstanceRef.isTargetRPortValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRPort", "RPortInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(rPortInCompositionInstanceRef)));
        }
    }

    @Override
    public void verifyComponentInCompositionInstanceRef(IComponentInCompositionInstanceRef componentInCompositionInstanceRef, APIOperationStatus status) {
        if (!componentInCompositionInstanceRef.isTargetComponentValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetComponent", "ComponentInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(componentInCompositionInstanceRef)));
        }
    }

    /**
     * Performs no checks, so this element never adds to the status.
     */
    @Override
    public void verifyPortInCompositionTypeInstanceRef(IPortInCompositionTypeInstanceRef portInCompositionTypeInstanceRef, APIOperationStatus status) {
    }

    /**
     * Needs both a non-empty context path and a valid target event; each rule reports on its own.
     */
    @Override
    public void verifyInstanceEventInCompositionInstanceRef(IInstanceEventInCompositionInstanceRef instanceEventInCompositionInstanceRef, APIOperationStatus status) {
        // At least one context component prototype is required. The minimum and the actual count
        // are passed as strings, so an empty list reports "1" and "0". The list is read twice,
        // once for the test and once for the count.
        if (instanceEventInCompositionInstanceRef.getContextComponentPrototypes().size() < 1 && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextComponentPrototype", "InstanceEventInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(instanceEventInCompositionInstanceRef),"1", Integer.toString(instanceEventInCompositionInstanceRef.getContextComponentPrototypes().size())));
        }
        if (!instanceEventInCompositionInstanceRef.isTargetEventValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetEvent", "InstanceEventInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(instanceEventInCompositionInstanceRef)));
        }
    }

    @Override
    public void verifyNvBlockDataMapping(INvBlockDataMapping nvBlockDataMapping, APIOperationStatus status) {
        if (!nvBlockDataMapping.isNvRamBlockElementValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("nvRamBlockElement", "NvBlockDataMapping", getNearestIdentifiableClassNameAndAsPath(nvBlockDataMapping)));
        }
    }

    /**
     * Three checks run in a fixed order: nvBlockNeeds, then the mapping count, then ramBlock.
     * Reported entries follow that order.
     */
    @Override
    public void verifyNvBlockDescriptor(INvBlockDescriptor nvBlockDescriptor, APIOperationStatus status) {
        if (!nvBlockDescriptor.isNvBlockNeedsValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("nvBlockNeeds", "NvBlockDescriptor", getNearestIdentifiableClassNameAndAsPath(nvBlockDescriptor)));
        }
        // Same at-least-one rule as the context-prototype checks, reported with RA9A instead of
        // RA2A; an empty mapping list reports expected "1" and actual "0".
        if (nvBlockDescriptor.getNvBlockDataMappings().size() < 1 && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("nvBlockDataMapping", "NvBlockDescriptor", getNearestIdentifiableClassNameAndAsPath(nvBlockDescriptor),"1", Integer.toString(nvBlockDescriptor.getNvBlockDataMappings().size())));
        }
        if (!nvBlockDescriptor.isRamBlockValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("ramBlock", "NvBlockDescriptor", getNearestIdentifiableClassNameAndAsPath(nvBlockDescriptor)));
        }
    }

    /**
     * The role and the mode switch event are reported with different status kinds, AA3 and RA1,
     * though both are plain validity checks.
     */
    @Override
    public void verifyModeSwitchEventTriggeredActivity(IModeSwitchEventTriggeredActivity modeSwitchEventTriggeredActivity, APIOperationStatus status) {
        if (!modeSwitchEventTriggeredActivity.isRoleValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("role", "ModeSwitchEventTriggeredActivity", getNearestIdentifiableClassNameAndAsPath(modeSwitchEventTriggeredActivity)));
        }
        if (!modeSwitchEventTriggeredActivity.isSwcModeSwitchEventValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swcModeSwitchEvent", "ModeSwitchEventTriggeredActivity", getNearestIdentifiableClassNameAndAsPath(modeSwitchEventTriggeredActivity)));
        }
    }

    @Override
    public void verifyEndToEndDescription(IEndToEndDescription endToEndDescription, APIOperationStatus status) {
        if (!endToEndDescription.isCategoryValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "EndToEndDescription", getNearestIdentifiableClassNameAndAsPath(endToEndDescription)));
        }
    }

    /**
     * Performs no checks; the status is left unchanged.
     */
    @Override
    public void verifyEndToEndProtectionSet(IEndToEndProtectionSet endToEndProtectionSet, APIOperationStatus status) {
    }

    @Override
    public void verifyEndToEndProtection(IEndToEndProtection endToEndProtection, APIOperationStatus status) {
        if (!endToEndProtection.isEndToEndProfileValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("endToEndProfile", "EndToEndProtection", getNearestIdentifiableClassNameAndAsPath(endToEndProtection)));
        }
    }

    /**
     * Performs no checks; the status is left unchanged.
     */
    @Override
    public void verifyEndToEndProtectionVariablePrototype(IEndToEndProtectionVariablePrototype endToEndProtectionVariablePrototype, APIOperationStatus status) {
    }

    /**
     * Performs no checks; the status is left unchanged.
     */
    @Override
    public void verifyExternalTriggeringPointIdent(IExternalTriggeringPointIdent externalTriggeringPointIdent, APIOperationStatus status) {
    }

    /**
     * Performs no checks; the status is left unchanged.
     */
    @Override
    public void verifyModeAccessPointIdent(IModeAccessPointIdent modeAccessPointIdent, APIOperationStatus status) {
    }

    /**
     * Performs no checks; the status is left unchanged.
     */
    @Override
    public void verifyDataPrototypeGroup(IDataPrototypeGroup dataPrototypeGroup, APIOperationStatus status) {
    }

    @Override
    public void verifyRunnableEntityGroup(IRunnableEntityGroup runnableEntityGroup, APIOperationStatus status) {
    }

    @Override
    public void verifyConsistencyNeeds(IConsistencyNeeds consistencyNeeds, APIOperationStatus status) {
    }

    /**
     * Target group validity is checked before the context path; each failure is recorded
     * separately.
     */
    @Override
    public void verifyInnerDataPrototypeGroupInCompositionInstanceRef(IInnerDataPrototypeGroupInCompositionInstanceRef innerDataPrototypeGroupInCompositionInstanceRef, APIOperationStatus status) {
        if (!innerDataPrototypeGroupInCompositionInstanceRef.isTargetDataPrototypeGroupValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataPrototypeGroup", "InnerDataPrototypeGroupInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(innerDataPrototypeGroupInCompositionInstanceRef)));
        }
        // An empty context list reports expected "1" and actual "0"; any non-empty list passes,
        // whatever its length.
        if (innerDataPrototypeGroupInCompositionInstanceRef.getContextSwComponentPrototypes().size() < 1 && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype", "InnerDataPrototypeGroupInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(innerDataPrototypeGroupInCompositionInstanceRef),"1", Integer.toString(innerDataPrototypeGroupInCompositionInstanceRef.getContextSwComponentPrototypes().size())));
        }
    }

    /**
     * Same two rules as the data prototype group reference: a valid target and at least one
     * context prototype.
     */
    @Override
    public void verifyInnerRunnableEntityGroupInCompositionInstanceRef(IInnerRunnableEntityGroupInCompositionInstanceRef innerRunnableEntityGroupInCompositionInstanceRef, APIOperationStatus status) {
        if (!innerRunnableEntityGroupInCompositionInstanceRef.isTargetRunnableEntityGroupValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRunnableEntityGroup", "InnerRunnableEntityGroupInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(innerRunnableEntityGroupInCompositionInstanceRef)));
        }
        if (innerRunnableEntityGroupInCompositionInstanceRef.getContextSwComponentPrototypes().size() < 1 && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype", "InnerRunnableEntityGroupInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(innerRunnableEntityGroupInCompositionInstanceRef),"1", Integer.toString(innerRunnableEntityGroupInCompositionInstanceRef.getContextSwComponentPrototypes().size())));
        }
    }

    /**
     * Same two rules: a valid target runnable and at least one context prototype.
     */
    @Override
    public void verifyRunnableEntityInCompositionInstanceRef(IRunnableEntityInCompositionInstanceRef runnableEntityInCompositionInstanceRef, APIOperationStatus status) {
        if (!runnableEntityInCompositionInstanceRef.isTargetRunnableEntityValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRunnableEntity", "RunnableEntityInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(runnableEntityInCompositionInstanceRef)));
        }
        if (runnableEntityInCompositionInstanceRef.getContextSwComponentPrototypes().size() < 1 && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype", "RunnableEntityInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(runnableEntityInCompositionInstanceRef),"1", Integer.toString(runnableEntityInCompositionInstanceRef.getContextSwComponentPrototypes().size())));
        }
    }

    /**
     * Three independent rules: a valid target, at least one context prototype, and a valid context
     * port. They report in that order.
     */
    @Override
    public void verifyVariableDataPrototypeInCompositionInstanceRef(IVariableDataPrototypeInCompositionInstanceRef variableDataPrototypeInCompositionInstanceRef, APIOperationStatus status) {
        if (!variableDataPrototypeInCompositionInstanceRef.isTargetVariableDataPrototypeValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetVariableDataPrototype", "VariableDataPrototypeInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInCompositionInstanceRef)));
        }
        // Both the minimum and the actual count are passed as strings; an empty list gives "1" and
        // "0".
        if (variableDataPrototypeInCompositionInstanceRef.getContextSwComponentPrototypes().size() < 1 && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype", "VariableDataPrototypeInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInCompositionInstanceRef),"1", Integer.toString(variableDataPrototypeInCompositionInstanceRef.getContextSwComponentPrototypes().size())));
        }
        if (!variableDataPrototypeInCompositionInstanceRef.isContextPortPrototypeValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPortPrototype", "VariableDataPrototypeInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInCompositionInstanceRef)));
        }
    }

    @Override
    public void verifyDataFilter(IDataFilter dataFilter, APIOperationStatus status) {
        if (!dataFilter.isDataFilterTypeValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataFilterType", "DataFilter", getNearestIdentifiableClassNameAndAsPath(dataFilter)));
        }
    }

    /**
     * Performs no checks; the status is left unchanged.
     */
    @Override
    public void verifyExclusiveArea(IExclusiveArea exclusiveArea, APIOperationStatus status) {
    }

    /**
     * Only the minimum start interval is checked here.
     */
    @Override
    public void verifyExecutableEntity(IExecutableEntity executableEntity, APIOperationStatus status) {
        if (!executableEntity.isMinimumStartIntervalValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minimumStartInterval", "ExecutableEntity", getNearestIdentifiableClassNameAndAsPath(executableEntity)));
        }
    }

    /**
     * Performs no checks; the status is left unchanged.
     */
    @Override
    public void verifyInternalBehavior(IInternalBehavior internalBehavior, APIOperationStatus status) {
    }

    /**
     * Performs no checks; the status is left unchanged.
     */
    @Override
    public void verifyAbstractEvent(IAbstractEvent abstractEvent, APIOperationStatus status) {
    }

    /**
     * Only the bit position is checked; its allowed range is decided by the validity getter, not
     * here.
     */
    @Override
    public void verifyExecutableEntityActivationReason(IExecutableEntityActivationReason executableEntityActivationReason, APIOperationStatus status) {
        if (!executableEntityActivationReason.isBitPositionValid() && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bitPosition", "ExecutableEntityActivationReason", getNearestIdentifiableClassNameAndAsPath(executableEntityActivationReason)));
        }
    }

    /**
     * Performs no checks; the status is left unchanged.
     */
    @Override
    public void verifyExclusiveAreaNestingOrder(IExclusiveAreaNestingOrder exclusiveAreaNestingOrder, APIOperationStatus status) {
    }

}
