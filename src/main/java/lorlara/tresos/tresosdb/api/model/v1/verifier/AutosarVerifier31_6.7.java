package lorlara.tresos.tresosdb.api.model.v1.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.util.v1.verifier.generated.operationstatus.TresosDBVerifierOperationStatus;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.auxillaryobjects.ISwAddrMethod;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.basetypes.ISwBaseType;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.implementation.ICode;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.resourceconsumption.IResourceConsumption;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.resourceconsumption.memorysectionusage.IMemorySection;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IBooleanLiteral;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.ICharLiteral;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IIntegerLiteral;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IOpaqueLiteral;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IRealLiteral;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IStringLiteral;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISoftwareComposition;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IDataMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISenderReceiverToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISenderReceiverToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4can.cancommunication.ICanFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4can.cantopology.ICanCluster;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4can.cantopology.ICanCommunicationController;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4flexray.ICommunicationCycle;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4flexray.ICycleCounter;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4flexray.ICycleRepetition;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4flexray.flexraycommunication.IAbsolutelyScheduledTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexRayCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCluster;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCommunicationController;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication.IAssignFrameIdTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication.IAssignNadTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication.IAssignmentTimingType;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication.IDataTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication.IFreeFormat;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication.ILinErrorResponse;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication.ILinFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication.ILinScheduleTable;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication.IRelativelyScheduledTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication.ISubstitutionFrame;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication.IUnassignFrameIdTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lintopology.ILinCluster;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lintopology.ILinCommunicationController;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lintopology.ILinMaster;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lintopology.ILinSlave;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.IDefaultValueElement;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.IFrameMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.IGateway;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.IIPduMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.ISignalMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.swmapping.ISwcToEcuMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.swmapping.ISwcToImplMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.swmapping._instanceref.ISwCompToEcuMapping_component;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.swmapping._instanceref.ISwCompToImplMapping_component;

/**
 * Walks one model element at a time and adds every problem it finds to the passed status instead
 * of throwing, so a single run reports all findings. Optional children are visited only when their
 * matching is...Valid() flag is true, and their getter is called only then.
 */
public class AutosarVerifier31_6 extends AbstractVerifier
{
    /**
     * Checks the implementation's own identity first, then its resource consumption, then each
     * code descriptor, so status entries appear in that order.
     */
    @Override
    public void verifyImplementation(
        IImplementation implementation,
        APIOperationStatus status)
    {
        verifyIdentifiable(
            implementation,
            status);

        // Resource consumption is optional. When the flag is false it is skipped and no entry is
        // added for its absence.
        if(implementation.isResourceConsumptionValid())
        {
            verifyResourceConsumption(
                implementation.getResourceConsumption(),
                status);
        }

        // Descriptors come from a map's values, so their order in the status follows that map's
        // iteration order. An empty map adds nothing.
        for(ICode child:
                implementation.getCodeDescriptors().values())
        {
            verifyCode(
                child,
                status);
        }
    }

    @Override
    public void verifyResourceConsumption(
        IResourceConsumption resourceConsumption,
        APIOperationStatus status)
    {
        verifyIdentifiable(
            resourceConsumption,
            status);

        for(IMemorySection child:
                resourceConsumption.getObjectFileSections().values())
        {
            verifyMemorySection(
                child,
                status);
        }
    }

    @Override
    public void verifyMemorySection(
        IMemorySection memorySection,
        APIOperationStatus status)
    {
        verifyIdentifiable(
            memorySection,
            status);
    }

    @Override
    public void verifySwAddrMethod(
        ISwAddrMethod swAddrMethod,
        APIOperationStatus status)
    {
        verifyIdentifiable(
            swAddrMethod,
            status);
    }

    /**
     * Unlike most checks here, this one does no identity check. Only the invalid value is
     * verified, and only when it is present.
     */
    @Override
    public void verifySwDataDefProps(
        ISwDataDefProps swDataDefProps,
        APIOperationStatus status)
    {
        if(swDataDefProps.isInvalidValueValid())
        {
            // The invalid value is tested against six literal types in a fixed order, and only the
            // first match is verified. A value of any other type passes without a status entry, so
            // a new literal type needs its own branch here.
            if(swDataDefProps.getInvalidValue() instanceof lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IBooleanLiteral)
            {

                verifyBooleanLiteral(
                    (IBooleanLiteral)swDataDefProps.getInvalidValue(),
                    status);
            }
            else if(swDataDefProps.getInvalidValue() instanceof lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.ICharLiteral)
            {

                verifyCharLiteral(
                    (ICharLiteral)swDataDefProps.getInvalidValue(),
                    status);
            }
            else if(swDataDefProps.getInvalidValue() instanceof lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IIntegerLiteral)
            {

                verifyIntegerLiteral(
                    (IIntegerLiteral)swDataDefProps.getInvalidValue(),
                    status);
            }
            else if(swDataDefProps.getInvalidValue() instanceof lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IOpaqueLiteral)
            {

                verifyOpaqueLiteral(
                    (IOpaqueLiteral)swDataDefProps.getInvalidValue(),
                    status);
            }
            else if(swDataDefProps.getInvalidValue() instanceof lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IRealLiteral)
            {

                verifyRealLiteral(
                    (IRealLiteral)swDataDefProps.getInvalidValue(),
                    status);
            }
            else if(swDataDefProps.getInvalidValue() instanceof lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IStringLiteral)
            {

                verifyStringLiteral(
                    (IStringLiteral)swDataDefProps.getInvalidValue(),
                    status);
            }
        }
    }

    @Override
    public void verifySwBaseType(
        ISwBaseType swBaseType,
        APIOperationStatus status)
    {
        verifyIdentifiable(
            swBaseType,
            status);
    }

    @Override
    public void verifySystem(
        ISystem system,
        APIOperationStatus status)
    {
        verifyIdentifiable(
            system,
            status);

        // The composition and the mapping are each optional and are checked independently. If
        // either is absent, nothing is reported at this level.
        if(system.isSoftwareCompositionValid())
        {
            verifySoftwareComposition(
                system.getSoftwareComposition(),
                status);
        }

        if(system.isMappingValid())
        {
            verifySystemMapping(
                system.getMapping(),
                status);
        }
    }

    @Override
    public void verifySystemMapping(
        ISystemMapping systemMapping,
        APIOperationStatus status)
    {
        verifyIdentifiable(
            systemMapping,
            status);

        for(ISwcToImplMapping child:
                systemMapping.getSwImplMappings().values())
        {
            verifySwcToImplMapping(
                child,
                status);
        }

        for(ISwcToEcuMapping child:
                systemMapping.getSwMappings().values())
        {
            verifySwcToEcuMapping(
                child,
                status);
        }

        // Data mappings come from a plain collection rather than map values. Each entry goes to
        // the first of the three mapping kinds it matches, and any other kind is skipped without a
        // status entry.
        for(IDataMapping child:
                systemMapping.getDataMappings())
        {
            if(child instanceof lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerToSignalGroupMapping)
            {

                verifyClientServerToSignalGroupMapping(
                    (IClientServerToSignalGroupMapping)child,
                    status);
            }
            else if(child instanceof lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISenderReceiverToSignalGroupMapping)
            {

                verifySenderReceiverToSignalGroupMapping(
                    (ISenderReceiverToSignalGroupMapping)child,
                    status);
            }
            else if(child instanceof lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISenderReceiverToSignalMapping)
            {

                verifySenderReceiverToSignalMapping(
                    (ISenderReceiverToSignalMapping)child,
                    status);
            }
        }
    }

    @Override
    public void verifySoftwareComposition(
        ISoftwareComposition softwareComposition,
        APIOperationStatus status)
    {
        verifyIdentifiable(
            softwareComposition,
            status);

        // Here an absent reference is an error. It is reported as a missing
        // "SOFTWARE-COMPOSITION-TREF" with the element's origin, and verification carries on.
        if(!softwareComposition.isSoftwareCompositionValid())
        {
            status.addStatus(
                TresosDBVerifierOperationStatus.MISSING_REFERENCE(
                    "SOFTWARE-COMPOSITION-TREF",
                    getOrigin(softwareComposition)));
        }
    }

    @Override
    public void verifySwcToEcuMapping(
        ISwcToEcuMapping swcToEcuMapping,
        APIOperationStatus status)
    {
        verifyIdentifiable(
            swcToEcuMapping,
            status);

        // A missing ECU reference is reported but does not stop the component checks below, so one
        // mapping can add several entries.
        if(!swcToEcuMapping.isEcuInstanceValid())
        {
            status.addStatus(
                TresosDBVerifierOperationStatus.MISSING_REFERENCE(
                    "ECU-INSTANCE-REF",
                    getOrigin(swcToEcuMapping)));
        }

        // At least one component is required. An empty list adds one MISSING_CHILD_N entry, and
        // the loop below then does nothing.
        if(swcToEcuMapping.getComponents().size()==0)
        {
            status.addStatus(
                TresosDBVerifierOperationStatus.MISSING_CHILD_N(
                    "SW-COMP-TO-ECU-MAPPING--COMPONENT",
                    getOrigin(swcToEcuMapping)));
        }

        for(ISwCompToEcuMapping_component child:
                swcToEcuMapping.getComponents())
        {
            verifySwCompToEcuMapping_component(
                child,
                status);
        }
    }

    @Override
    public void verifySwcToImplMapping(
        ISwcToImplMapping swcToImplMapping,
        APIOperationStatus status)
    {
        verifyIdentifiable(
            swcToImplMapping,
            status);

        // No minimum count is enforced here, unlike the ECU mapping above, so an empty component
        // list adds no entry.
        for(ISwCompToImplMapping_component child:
                swcToImplMapping.getComponents())
        {
            verifySwCompToImplMapping_component(
                child,
                status);
        }
    }

    /**
     * Both references are checked separately, so a component missing both adds two
     * MISSING_REFERENCE entries. This element has no identity check.
     */
    @Override
    public void verifySwCompToEcuMapping_component(
        ISwCompToEcuMapping_component swCompToEcuMapping_component,
        APIOperationStatus status)
    {
        if(!swCompToEcuMapping_component.isSoftwareCompositionValid())
        {
            status.addStatus(
                TresosDBVerifierOperationStatus.MISSING_REFERENCE(
                    "SOFTWARE-COMPOSITION-REF",
                    getOrigin(swCompToEcuMapping_component)));
        }

        if(!swCompToEcuMapping_component.isTargetComponentPrototypeValid())
        {
            status.addStatus(
                TresosDBVerifierOperationStatus.MISSING_REFERENCE(
                    "TARGET-COMPONENT-PROTOTYPE-REF",
                    getOrigin(swCompToEcuMapping_component)));
        }

    }

    @Override
    public void verifySwCompToImplMapping_component(
        ISwCompToImplMapping_component swCompToImplMapping_component,
        APIOperationStatus status)
    {
    }

    /**
     * The CAN checks only delegate to the shared frame-triggering, cluster and controller checks.
     * Rules common to all bus types belong in those shared checks.
     */
    @Override
    public void verifyCanFrameTriggering(
        ICanFrameTriggering canFrameTriggering,
        APIOperationStatus status)
    {
        verifyFrameTriggering(
            canFrameTriggering,
            status);
    }

    @Override
    public void verifyCanCluster(
        ICanCluster canCluster,
        APIOperationStatus status)
    {
        verifyCommunicationCluster(
            canCluster,
            status);
    }

    @Override
    public void verifyCanCommunicationController(
        ICanCommunicationController canCommunicationController,
        APIOperationStatus status)
    {
        verifyCommunicationController(
            canCommunicationController,
            status);
    }

    /**
     * Counter and repetition cycles both route here, so a check added to this method applies to
     * both kinds.
     */
    @Override
    public void verifyCommunicationCycle(
        ICommunicationCycle communicationCycle,
        APIOperationStatus status)
    {
    }

    @Override
    public void verifyCycleCounter(
        ICycleCounter cycleCounter,
        APIOperationStatus status)
    {
        verifyCommunicationCycle(
            cycleCounter,
            status);
    }

    @Override
    public void verifyCycleRepetition(
        ICycleRepetition cycleRepetition,
        APIOperationStatus status)
    {
        verifyCommunicationCycle(
            cycleRepetition,
            status);
    }

    @Override
    public void verifyAbsolutelyScheduledTiming(
        IAbsolutelyScheduledTiming absolutelyScheduledTiming,
        APIOperationStatus status)
    {
        // The cycle is optional. When present, it goes to the counter or repetition check
        // according to its runtime type. A cycle of any other type is not verified.
        if(absolutelyScheduledTiming.isCommunicationCycleValid())
        {
            if(absolutelyScheduledTiming.getCommunicationCycle() instanceof lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4flexray.ICycleCounter)
            {

                verifyCycleCounter(
                    (ICycleCounter)absolutelyScheduledTiming.getCommunicationCycle(),
                    status);
            }
            else if(absolutelyScheduledTiming.getCommunicationCycle() instanceof lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4flexray.ICycleRepetition)
            {

                verifyCycleRepetition(
                    (ICycleRepetition)absolutelyScheduledTiming.getCommunicationCycle(),
                    status);
            }
        }
    }

    @Override
    public void verifyFlexrayFrameTriggering(
        IFlexrayFrameTriggering flexrayFrameTriggering,
        APIOperationStatus status)
    {
        verifyFrameTriggering(
            flexrayFrameTriggering,
            status);

        // Every absolutely scheduled timing is checked after the shared frame-triggering check. An
        // empty list adds nothing.
        for(IAbsolutelyScheduledTiming child:
                flexrayFrameTriggering.getAbsolutelyScheduledTimings())
        {
            verifyAbsolutelyScheduledTiming(
                child,
                status);
        }
    }

    @Override
    public void verifyFlexrayCluster(
        IFlexrayCluster flexrayCluster,
        APIOperationStatus status)
    {
        verifyCommunicationCluster(
            flexrayCluster,
            status);
    }

    @Override
    public void verifyFlexRayCommunicationConnector(
        IFlexRayCommunicationConnector flexRayCommunicationConnector,
        APIOperationStatus status)
    {
        verifyCommunicationConnector(
            flexRayCommunicationConnector,
            status);
    }

    @Override
    public void verifyFlexrayCommunicationController(
        IFlexrayCommunicationController flexrayCommunicationController,
        APIOperationStatus status)
    {
        verifyCommunicationController(
            flexrayCommunicationController,
            status);
    }

    @Override
    public void verifyFlexrayPhysicalChannel(
        IFlexrayPhysicalChannel flexrayPhysicalChannel,
        APIOperationStatus status)
    {
        verifyPhysicalChannel(
            flexrayPhysicalChannel,
            status);
    }

    @Override
    public void verifyAssignFrameIdTiming(
        IAssignFrameIdTiming assignFrameIdTiming,
        APIOperationStatus status)
    {
        verifyAssignmentTimingType(
            assignFrameIdTiming,
            status);
    }

    /**
     * Assign-frame-id, assign-NAD and unassign-frame-id timings all pass through here on their way
     * to the relatively-scheduled check.
     */
    @Override
    public void verifyAssignmentTimingType(
        IAssignmentTimingType assignmentTimingType,
        APIOperationStatus status)
    {
        verifyRelativelyScheduledTiming(
            assignmentTimingType,
            status);
    }

    /**
     * This is reached from the assignment timings, from data timings and from each timing of a LIN
     * frame triggering. A check added here therefore affects all of them.
     */
    @Override
    public void verifyRelativelyScheduledTiming(
        IRelativelyScheduledTiming relativelyScheduledTiming,
        APIOperationStatus status)
    {
    }

    @Override
    public void verifyLinScheduleTable(
        ILinScheduleTable linScheduleTable,
        APIOperationStatus status)
    {
        verifyIdentifiable(
            linScheduleTable,
            status);
    }

    @Override
    public void verifyLinFrameTriggering(
        ILinFrameTriggering linFrameTriggering,
        APIOperationStatus status)
    {
        verifyFrameTriggering(
            linFrameTriggering,
            status);

        // Each timing is passed under its general type, and Java picks the overload at compile
        // time. So only the shared relatively-scheduled check runs for it, not a subtype check
        // such as the free-format check of a data timing.
        for(IRelativelyScheduledTiming child:
                linFrameTriggering.getRelativelyScheduledTimings())
        {
            verifyRelativelyScheduledTiming(
                child,
                status);
        }
    }

    @Override
    public void verifyAssignNadTiming(
        IAssignNadTiming assignNadTiming,
        APIOperationStatus status)
    {
        verifyAssignmentTimingType(
            assignNadTiming,
            status);
    }

    @Override
    public void verifyDataTiming(
        IDataTiming dataTiming,
        APIOperationStatus status)
    {
        // The shared timing check runs first. The free format is then verified only when present.
        verifyRelativelyScheduledTiming(
            dataTiming,
            status);

        if(dataTiming.isFreeFormatValid())
        {
            verifyFreeFormat(
                dataTiming.getFreeFormat(),
                status);
        }
    }

    @Override
    public void verifyFreeFormat(
        IFreeFormat freeFormat,
        APIOperationStatus status)
    {
    }

    @Override
    public void verifySubstitutionFrame(
        ISubstitutionFrame substitutionFrame,
        APIOperationStatus status)
    {
        verifyFrame(
            substitutionFrame,
            status);
    }

    @Override
    public void verifyUnassignFrameIdTiming(
        IUnassignFrameIdTiming unassignFrameIdTiming,
        APIOperationStatus status)
    {
        verifyAssignmentTimingType(
            unassignFrameIdTiming,
            status);
    }

    @Override
    public void verifyLinErrorResponse(
        ILinErrorResponse linErrorResponse,
        APIOperationStatus status)
    {
    }

    /**
     * The shared cluster check runs before the schedule tables. The tables come from map values,
     * so their order follows that map's iteration order.
     */
    @Override
    public void verifyLinCluster(
        ILinCluster linCluster,
        APIOperationStatus status)
    {
        verifyCommunicationCluster(
            linCluster,
            status);

        for(ILinScheduleTable child:
                linCluster.getScheduleTables().values())
        {
            verifyLinScheduleTable(
                child,
                status);
        }
    }

    /**
     * Master and slave both go through the LIN controller check, which in turn runs the generic
     * controller check. A rule for every LIN controller belongs there rather than in each role.
     */
    @Override
    public void verifyLinMaster(
        ILinMaster linMaster,
        APIOperationStatus status)
    {
        verifyLinCommunicationController(
            linMaster,
            status);
    }

    @Override
    public void verifyLinSlave(
        ILinSlave linSlave,
        APIOperationStatus status)
    {
        verifyLinCommunicationController(
            linSlave,
            status);

        // The error response is optional and is verified only when present. An absent one adds no
        // entry.
        if(linSlave.isLinErrorResponseValid())
        {
            verifyLinErrorResponse(
                linSlave.getLinErrorResponse(),
                status);
        }
    }

    @Override
    public void verifyLinCommunicationController(
        ILinCommunicationController linCommunicationController,
        APIOperationStatus status)
    {
        verifyCommunicationController(
            linCommunicationController,
            status);
    }

    @Override
    public void verifyDefaultValueElement(
        IDefaultValueElement defaultValueElement,
        APIOperationStatus status)
    {
    }

    @Override
    public void verifyFrameMapping(
        IFrameMapping frameMapping,
        APIOperationStatus status)
    {
    }

    /**
     * After the gateway's identity check, frame, signal and PDU mappings are checked in that
     * order. Each list may be empty.
     */
    @Override
    public void verifyGateway(
        IGateway gateway,
        APIOperationStatus status)
    {
        verifyIdentifiable(
            gateway,
            status);

        for(IFrameMapping child:
                gateway.getFrameMappings())
        {
            verifyFrameMapping(
                child,
                status);
        }

        for(ISignalMapping child:
                gateway.getSignalMappings())
        {
            verifySignalMapping(
                child,
                status);
        }

        for(IIPduMapping child:
                gateway.getIPduMappings())
        {
            verifyIPduMapping(
                child,
                status);
        }
    }

    @Override
    public void verifySignalMapping(
        ISignalMapping signalMapping,
        APIOperationStatus status)
    {
    }
}
