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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IInstanceEventInCompositionInstanceRef;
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.rptscenario.IExternalTriggeringPointIdent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.rptscenario.IModeAccessPointIdent;

// Verifier that checks AUTOSAR objects and reports any failures to the operation status.
public class AutosarVerifier42_14 extends AbstractVerifier {

    /**
     * @param instanceEventInCompositionInstanceRef
     *            the AUTOSAR object
     * @param status
     *            the current operation status
     */
    public void verifyInstanceEventInCompositionInstanceRef(final IInstanceEventInCompositionInstanceRef instanceEventInCompositionInstanceRef,
                                                            final APIOperationStatus status)
    {
        // 1..* aggregation
        if (instanceEventInCompositionInstanceRef.getContextComponentPrototypes().size() < 1) {
            // The object is dereferenced by the size test before status is looked at. A null
            // object therefore throws NullPointerException even when status is null, while a null
            // status only suppresses the report.
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextComponentPrototype", "InstanceEventInCompositionInstanceRef",
                                                                                      getNearestIdentifiableClassNameAndAsPath(instanceEventInCompositionInstanceRef), "1",
                                                                                      Integer.toString(instanceEventInCompositionInstanceRef.getContextComponentPrototypes().size())));
        }
        // 1 mandatory reference
        if (!instanceEventInCompositionInstanceRef.isTargetEventValid()) {
            // With a null status the failure is dropped without any trace. The validity getter
            // still runs, so a call with a null status checks nothing visible and only exercises
            // the getters.
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetEvent", "InstanceEventInCompositionInstanceRef",
                                                                                     getNearestIdentifiableClassNameAndAsPath(instanceEventInCompositionInstanceRef)));
        }
    }

    /**
     * @param nvBlockDataMapping
     *            the AUTOSAR object
     * @param status
     *            the current operation status
     */
    public void verifyNvBlockDataMapping(final INvBlockDataMapping nvBlockDataMapping, final APIOperationStatus status)
    {
        // 1 mandatory reference
        if (!nvBlockDataMapping.isNvRamBlockElementValid()) {
            // Role and class names are passed as string literals, not read from the object. They
            // must be kept in step with the metamodel names by hand when those change.
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("nvRamBlockElement", "NvBlockDataMapping",
                                                                                     getNearestIdentifiableClassNameAndAsPath(nvBlockDataMapping)));
        }
    }

    /**
     * @param nvBlockDescriptor
     *            the AUTOSAR object
     * @param status
     *            the current operation status
     */
    public void verifyNvBlockDescriptor(final INvBlockDescriptor nvBlockDescriptor, final APIOperationStatus status)
    {
        // 1 mandatory reference
        if (!nvBlockDescriptor.isNvBlockNeedsValid()) {
            // The three checks in this method are independent with no early return. A descriptor
            // missing everything adds three entries, in the order nvBlockNeeds,
            // nvBlockDataMapping, ramBlock.
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("nvBlockNeeds", "NvBlockDescriptor",
                                                                                     getNearestIdentifiableClassNameAndAsPath(nvBlockDescriptor)));
        }
        // 1..* aggregation
        if (nvBlockDescriptor.getNvBlockDataMappings().size() < 1) {
            // The literal "1" is the lower bound of the 1..* multiplicity, and the second count is
            // the actual list size. An empty mapping list reports expected 1, found 0. The size is
            // read again when the message is built rather than reused from the condition.
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("nvBlockDataMapping", "NvBlockDescriptor",
                                                                                      getNearestIdentifiableClassNameAndAsPath(nvBlockDescriptor), "1",
                                                                                      Integer.toString(nvBlockDescriptor.getNvBlockDataMappings().size())));
        }
        // 1 mandatory reference
        if (!nvBlockDescriptor.isRamBlockValid()) {
            // The ramBlock reference uses the same RA7 status as nvBlockNeeds. Only the role-name
            // string distinguishes the two entries.
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("ramBlock", "NvBlockDescriptor",
                                                                                     getNearestIdentifiableClassNameAndAsPath(nvBlockDescriptor)));
        }
    }

    /**
     * @param endToEndDescription
     *            the AUTOSAR object
     * @param status
     *            the current operation status
     */
    public void verifyEndToEndDescription(final IEndToEndDescription endToEndDescription, final APIOperationStatus status)
    {
        // 1 mandant attribute
        if (!endToEndDescription.isCategoryValid()) {
            // Category is the only rule checked for an end-to-end description; every other
            // property is accepted as is.
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "EndToEndDescription",
                                                                                     getNearestIdentifiableClassNameAndAsPath(endToEndDescription)));
        }
    }

    /**
     * @param endToEndProtectionSet
     *            the AUTOSAR object
     * @param status
     *            the current operation status
     */
    public void verifyEndToEndProtectionSet(final IEndToEndProtectionSet endToEndProtectionSet, final APIOperationStatus status)
    {
    }

    /**
     * @param endToEndProtection
     *            the AUTOSAR object
     * @param status
     *            the current operation status
     */
    public void verifyEndToEndProtection(final IEndToEndProtection endToEndProtection, final APIOperationStatus status)
    {
        // 1 mandatory reference
        if (!endToEndProtection.isEndToEndProfileValid()) {
            // endToEndProfile is the sole check here. A missing profile yields one RA7 entry, and
            // nothing else about the protection is verified in this method.
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("endToEndProfile", "EndToEndProtection",
                                                                                     getNearestIdentifiableClassNameAndAsPath(endToEndProtection)));
        }
    }

    /**
     * @param endToEndProtectionVariablePrototype
     *            the AUTOSAR object
     * @param status
     *            the current operation status
     */
    public void verifyEndToEndProtectionVariablePrototype(final IEndToEndProtectionVariablePrototype endToEndProtectionVariablePrototype,
                                                          final APIOperationStatus status)
    {
    }

    /**
     * @param externalTriggeringPointIdent
     *            the AUTOSAR object
     * @param status
     *            the current operation status
     */
    public void verifyExternalTriggeringPointIdent(final IExternalTriggeringPointIdent externalTriggeringPointIdent, final APIOperationStatus status)
    {
    }

    /**
     * @param modeAccessPointIdent
     *            the AUTOSAR object
     * @param status
     *            the current operation status
     */
    public void verifyModeAccessPointIdent(final IModeAccessPointIdent modeAccessPointIdent, final APIOperationStatus status)
    {
    }

    /**
     * @param dataPrototypeGroup
     *            the AUTOSAR object
     * @param status
     *            the current operation status
     */
    public void verifyDataPrototypeGroup(final IDataPrototypeGroup dataPrototypeGroup, final APIOperationStatus status)
    {
    }

    /**
     * @param runnableEntityGroup
     *            the AUTOSAR object
     * @param status
     *            the current operation status
     */
    public void verifyRunnableEntityGroup(final IRunnableEntityGroup runnableEntityGroup, final APIOperationStatus status)
    {
    }

    /**
     * @param consistencyNeeds
     *            the AUTOSAR object
     * @param status
     *            the current operation status
     */
    public void verifyConsistencyNeeds(final IConsistencyNeeds consistencyNeeds, final APIOperationStatus status)
    {
    }

    /**
     * @param innerDataPrototypeGroupInCompositionInstanceRef
     *            the AUTOSAR object
     * @param status
     *            the current operation status
     */
    public void verifyInnerDataPrototypeGroupInCompositionInstanceRef(final IInnerDataPrototypeGroupInCompositionInstanceRef innerDataPrototypeGroupInCompositionInstanceRef,
                                                                      final APIOperationStatus status)
    {
        // 1 mandatory reference
        if (!innerDataPrototypeGroupInCompositionInstanceRef.isTargetDataPrototypeGroupValid()) {
            // Instance refs report a missing target with RA1 and a short context list with RA2A.
            // NvBlockDescriptor uses the RA7 and RA9A pair for the same kinds of failure.
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataPrototypeGroup", "InnerDataPrototypeGroupInCompositionInstanceRef",
                                                                                     getNearestIdentifiableClassNameAndAsPath(innerDataPrototypeGroupInCompositionInstanceRef)));
        }
        // 1..* aggregation
        if (innerDataPrototypeGroupInCompositionInstanceRef.getContextSwComponentPrototypes().size() < 1) {
            // The expected count is always the literal "1". The actual count is the list size when
            // the message is built, for example "0" for an empty context list, so it can only ever
            // be 0 when this branch is taken on an unchanged list.
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype",
                                                                                      "InnerDataPrototypeGroupInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(innerDataPrototypeGroupInCompositionInstanceRef), "1",
                                                                                      Integer.toString(innerDataPrototypeGroupInCompositionInstanceRef.getContextSwComponentPrototypes().size())));
        }
    }

    /**
     * @param innerRunnableEntityGroupInCompositionInstanceRef
     *            the AUTOSAR object
     * @param status
     *            the current operation status
     */
    public void verifyInnerRunnableEntityGroupInCompositionInstanceRef(final IInnerRunnableEntityGroupInCompositionInstanceRef innerRunnableEntityGroupInCompositionInstanceRef,
                                                                       final APIOperationStatus status)
    {
        // 1 mandatory reference
        if (!innerRunnableEntityGroupInCompositionInstanceRef.isTargetRunnableEntityGroupValid()) {
            // A missing target runnable entity group is reported with RA1 and carries no counts,
            // only the role, class name and location.
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRunnableEntityGroup", "InnerRunnableEntityGroupInCompositionInstanceRef",
                                                                                     getNearestIdentifiableClassNameAndAsPath(innerRunnableEntityGroupInCompositionInstanceRef)));
        }
        // 1..* aggregation
        if (innerRunnableEntityGroupInCompositionInstanceRef.getContextSwComponentPrototypes().size() < 1) {
            // At least one context component prototype is required. Expected "1" and the actual
            // size are passed as strings.
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype",
                                                                                      "InnerRunnableEntityGroupInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(innerRunnableEntityGroupInCompositionInstanceRef), "1",
                                                                                      Integer.toString(innerRunnableEntityGroupInCompositionInstanceRef.getContextSwComponentPrototypes().size())));
        }
    }

    /**
     * @param runnableEntityInCompositionInstanceRef
     *            the AUTOSAR object
     * @param status
     *            the current operation status
     */
    public void verifyRunnableEntityInCompositionInstanceRef(final IRunnableEntityInCompositionInstanceRef runnableEntityInCompositionInstanceRef,
                                                             final APIOperationStatus status)
    {
        // 1 mandatory reference
        if (!runnableEntityInCompositionInstanceRef.isTargetRunnableEntityValid()) {
            // The target runnable entity reference is mandatory. Its failure does not stop the
            // context-list check below.
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRunnableEntity", "RunnableEntityInCompositionInstanceRef",
                                                                                     getNearestIdentifiableClassNameAndAsPath(runnableEntityInCompositionInstanceRef)));
        }
        // 1..* aggregation
        if (runnableEntityInCompositionInstanceRef.getContextSwComponentPrototypes().size() < 1) {
            // Same 1..* rule as the other instance refs. An empty list produces one entry
            // reporting a count of "0".
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype",
                                                                                      "RunnableEntityInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(runnableEntityInCompositionInstanceRef), "1",
                                                                                      Integer.toString(runnableEntityInCompositionInstanceRef.getContextSwComponentPrototypes().size())));
        }
    }

    /**
     * @param variableDataPrototypeInCompositionInstanceRef
     *            the AUTOSAR object
     * @param status
     *            the current operation status
     */
    public void verifyVariableDataPrototypeInCompositionInstanceRef(final IVariableDataPrototypeInCompositionInstanceRef variableDataPrototypeInCompositionInstanceRef,
                                                                    final APIOperationStatus status)
    {
        // 1 mandatory reference
        if (!variableDataPrototypeInCompositionInstanceRef.isTargetVariableDataPrototypeValid()) {
            // This reference has two mandatory references and one aggregation. Each is checked on
            // its own: the target first, then the context component list, then the context port.
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetVariableDataPrototype", "VariableDataPrototypeInCompositionInstanceRef",
                                                                                     getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInCompositionInstanceRef)));
        }
        // 1..* aggregation
        if (variableDataPrototypeInCompositionInstanceRef.getContextSwComponentPrototypes().size() < 1) {
            // This mirrors the context-list rule of the other instance refs. The reported count is
            // taken from the list at message time.
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype",
                                                                                      "VariableDataPrototypeInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInCompositionInstanceRef), "1",
                                                                                      Integer.toString(variableDataPrototypeInCompositionInstanceRef.getContextSwComponentPrototypes().size())));
        }
        // 1 mandatory reference
        if (!variableDataPrototypeInCompositionInstanceRef.isContextPortPrototypeValid()) {
            // contextPortPrototype is a single reference, so it is reported with RA1 and no
            // counts, unlike the list check just above it.
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPortPrototype", "VariableDataPrototypeInCompositionInstanceRef",
                                                                                     getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInCompositionInstanceRef)));
        }
    }

    /**
     * @param dataFilter
     *            the AUTOSAR object
     * @param status
     *            the current operation status
     */
    public void verifyDataFilter(final IDataFilter dataFilter, final APIOperationStatus status)
    {
        // 1 mandant attribute
        if (!dataFilter.isDataFilterTypeValid()) {
            // dataFilterType is the only property of a data filter that is checked. Any other
            // filter settings pass unchecked.
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataFilterType", "DataFilter",
                                                                                     getNearestIdentifiableClassNameAndAsPath(dataFilter)));
        }
    }

    /**
     * @param exclusiveArea
     *            the AUTOSAR object
     * @param status
     *            the current operation status
     */
    public void verifyExclusiveArea(final IExclusiveArea exclusiveArea, final APIOperationStatus status)
    {
    }

    /**
     * @param executableEntity
     *            the AUTOSAR object
     * @param status
     *            the current operation status
     */
    public void verifyExecutableEntity(final IExecutableEntity executableEntity, final APIOperationStatus status)
    {
        // The minimum start interval is checked as an attribute and reported with
        // AA3_VERIFICATION_FAILED, the same status the mandatory attribute checks use. Callers
        // filtering results by status cannot tell this check apart from those except by the role
        // name.
        if (!executableEntity.isMinimumStartIntervalValid()) {
            // A null status drops this failure just as it does for the other checks in this class.
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minimumStartInterval", "ExecutableEntity",
                                                                                     getNearestIdentifiableClassNameAndAsPath(executableEntity)));
        }
    }

    /**
     * @param internalBehavior
     *            the AUTOSAR object
     * @param status
     *            the current operation status
     */
    public void verifyInternalBehavior(final IInternalBehavior internalBehavior, final APIOperationStatus status)
    {
    }

    /**
     * @param abstractEvent
     *            the AUTOSAR object
     * @param status
     *            the current operation status
     */
    public void verifyAbstractEvent(final IAbstractEvent abstractEvent, final APIOperationStatus status)
    {
    }

    /**
     * @param executableEntityActivationReason
     *            the AUTOSAR object
     * @param status
     *            the current operation status
     */
    public void verifyExecutableEntityActivationReason(final IExecutableEntityActivationReason executableEntityActivationReason, final APIOperationStatus status)
    {
        // The bit position is reported through the same attribute status, AA3_VERIFICATION_FAILED.
        // It is the only property of an activation reason this method checks.
        if (!executableEntityActivationReason.isBitPositionValid()) {
            // The location argument identifies the entry in the status; role and class name are
            // fixed literals.
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bitPosition", "ExecutableEntityActivationReason",
                                                                                     getNearestIdentifiableClassNameAndAsPath(executableEntityActivationReason)));
        }
    }

    /**
     * @param exclusiveAreaNestingOrder
     *            the AUTOSAR object
     * @param status
     *            the current operation status
     */
    public void verifyExclusiveAreaNestingOrder(final IExclusiveAreaNestingOrder exclusiveAreaNestingOrder, final APIOperationStatus status)
    {
    }

    /**
     * @param comMgrUserNeeds
     *            the AUTOSAR object
     * @param status
     *            the current operation status
     */
    public void verifyComMgrUserNeeds(final IComMgrUserNeeds comMgrUserNeeds, final APIOperationStatus status)
    {
        // 1 mandant attribute
        if (!comMgrUserNeeds.isMaxCommModeValid()) {
            // maxCommMode is the only property verified for communication manager user needs.
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxCommMode", "ComMgrUserNeeds",
                                                                                     getNearestIdentifiableClassNameAndAsPath(comMgrUserNeeds)));
        }
    }

    /**
     * @param serviceNeeds
     *            the AUTOSAR object
     * @param status
     *            the current operation status
     */
    public void verifyServiceNeeds(final IServiceNeeds serviceNeeds, final APIOperationStatus status)
    {
    }

    /**
     * @param diagnosticEventNeeds
     *            the AUTOSAR object
     * @param status
     *            the current operation status
     */
    public void verifyDiagnosticEventNeeds(final IDiagnosticEventNeeds diagnosticEventNeeds, final APIOperationStatus status)
    {
    }

    /**
     * @param ecuStateMgrUserNeeds
     *            the AUTOSAR object
     * @param status
     *            the current operation status
     */
    public void verifyEcuStateMgrUserNeeds(final IEcuStateMgrUserNeeds ecuStateMgrUserNeeds, final APIOperationStatus status)
    {
    }

    /**
     * @param functionInhibitionNeeds
     *            the AUTOSAR object
     * @param status
     *            the current operation status
     */
    public void verifyFunctionInhibitionNeeds(final IFunctionInhibitionNeeds functionInhibitionNeeds, final APIOperationStatus status)
    {
    }

    /**
     * @param nvBlockNeeds
     *            the AUTOSAR object
     * @param status
     *            the current operation status
     */
    public void verifyNvBlockNeeds(final INvBlockNeeds nvBlockNeeds, final APIOperationStatus status)
    {
    }

    /**
     * @param obdControlServiceNeeds
     *            the AUTOSAR object
     * @param status
     *            the current operation status
     */
    public void verifyObdControlServiceNeeds(final IObdControlServiceNeeds obdControlServiceNeeds, final APIOperationStatus status)
    {
        // 1 mandant attribute
        if (!obdControlServiceNeeds.isTestIdValid()) {
            // testId is the only attribute checked on OBD control service needs.
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("testId", "ObdControlServiceNeeds",
                                                                                     getNearestIdentifiableClassNameAndAsPath(obdControlServiceNeeds)));
        }
    }

    /**
     * @param obdInfoServiceNeeds
     *            the AUTOSAR object
     * @param status
     *            the current operation status
     */
    public void verifyObdInfoServiceNeeds(final IObdInfoServiceNeeds obdInfoServiceNeeds, final APIOperationStatus status)
    {
        // 1 mandant attribute
        if (!obdInfoServiceNeeds.isInfoTypeValid()) {
            // infoType is the only attribute checked on OBD info service needs.
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("infoType", "ObdInfoServiceNeeds",
                                                                                     getNearestIdentifiableClassNameAndAsPath(obdInfoServiceNeeds)));
        }
    }

    /**
     * @param obdMonitorServiceNeeds
     *            the AUTOSAR object
     * @param status
     *            the current operation status
     */
    public void verifyObdMonitorServiceNeeds(final IObdMonitorServiceNeeds obdMonitorServiceNeeds, final APIOperationStatus status)
    {
        // 1 mandant attribute
        if (!obdMonitorServiceNeeds.isTestIdValid()) {
            // The role name "testId" is the same one ObdControlServiceNeeds reports. The
            // class-name argument is what tells entries from the two verifiers apart.
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("testId", "ObdMonitorServiceNeeds",
                                                                                     getNearestIdentifiableClassNameAndAsPath(obdMonitorServiceNeeds)));
        }
        // 1 mandant attribute
        if (!obdMonitorServiceNeeds.isUnitAndScalingIdValid()) {
            // This check runs even when testId has already failed. The entries accumulate in the
            // status.
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("unitAndScalingId", "ObdMonitorServiceNeeds",
                                                                                     getNearestIdentifiableClassNameAndAsPath(obdMonitorServiceNeeds)));
        }
        // The onBoardMonitorId check uses AA3 like the two checks above it. All three run
        // regardless of earlier failures, so one object can add up to three entries, in the order
        // testId, unitAndScalingId, onBoardMonitorId.
        if (!obdMonitorServiceNeeds.isOnBoardMonitorIdValid()) {
            // A null status suppresses this entry too, but the getter above has already been
            // called.
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("onBoardMonitorId", "ObdMonitorServiceNeeds",
                                                                                     getNearestIdentifiableClassNameAndAsPath(obdMonitorServiceNeeds)));
        }
    }

    /**
     * @param obdPidServiceNeeds
     *            the AUTOSAR object
     * @param status
     *            the current operation status
     */
    public void verifyObdPidServiceNeeds(final IObdPidServiceNeeds obdPidServiceNeeds, final APIOperationStatus status)
    {
        // 1 mandant attribute
        if (!obdPidServiceNeeds.isParameterIdValid()) {
            // parameterId and standard are checked independently, so both can be reported for one
            // object.
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("parameterId", "ObdPidServiceNeeds",
                                                                                     getNearestIdentifiableClassNameAndAsPath(obdPidServiceNeeds)));
        }
        // 1 mandant attribute
        if (!obdPidServiceNeeds.isStandardValid()) {
            // The standard attribute uses the same AA3 status as parameterId, and only the role
            // name separates them.
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("standard", "ObdPidServiceNeeds",
                                                                                     getNearestIdentifiableClassNameAndAsPath(obdPidServiceNeeds)));
        }
    }

    /**
     * @param obdRatioServiceNeeds
     *            the AUTOSAR object
     * @param status
     *            the current operation status
     */
    public void verifyObdRatioServiceNeeds(final IObdRatioServiceNeeds obdRatioServiceNeeds, final APIOperationStatus status)
    {
        // 1 mandant attribute
        if (!obdRatioServiceNeeds.isIumprGroupValid()) {
            // The three checks of this method do not depend on each other. A failing iumprGroup
            // does not skip the rest.
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("iumprGroup", "ObdRatioServiceNeeds",
                                                                                     getNearestIdentifiableClassNameAndAsPath(obdRatioServiceNeeds)));
        }
        // 1 mandant attribute
        if (!obdRatioServiceNeeds.isConnectionTypeValid()) {
            // connectionType is reported with AA3 like iumprGroup.
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("connectionType", "ObdRatioServiceNeeds",
                                                                                     getNearestIdentifiableClassNameAndAsPath(obdRatioServiceNeeds)));
        }
        // This reference check reports through RA1_VERIFICATION_FAILED, the status the
        // instance-ref verifiers in this class use for their targets. The other plain references
        // here, such as those on NvBlockDescriptor and EndToEndProtection, report through
        // RA7_VERIFICATION_FAILED instead.
        if (!obdRatioServiceNeeds.isRateBasedMonitoredEventValid()) {
            // The entry carries the role "rateBasedMonitoredEvent" and the class name
            // "ObdRatioServiceNeeds", with no counts.
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("rateBasedMonitoredEvent", "ObdRatioServiceNeeds",
                                                                                     getNearestIdentifiableClassNameAndAsPath(obdRatioServiceNeeds)));
        }
    }
}
