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
 * Walks an object tree and records each problem as an entry on the passed status instead of
 * throwing, so one run can report many findings. Each method checks its own object and then
 * descends into its children, so entries appear in traversal order, parent before children.
 */
public class AutosarVerifier31_7 extends AbstractVerifier {

  @Override
  public void verifyImplementation(IImplementation implementation, APIOperationStatus status) {
    verifyIdentifiable(implementation, status);
    if (implementation.isResourceConsumptionValid()) {
      verifyResourceConsumption(implementation.getResourceConsumption(), status);
    }
    for (ICode child : implementation.getCodeDescriptors().values()) {
      verifyCode(child, status);
    }
  }

  @Override
  public void verifyResourceConsumption(IResourceConsumption resourceConsumption, APIOperationStatus status) {
    verifyIdentifiable(resourceConsumption, status);
    for (IMemorySection child : resourceConsumption.getObjectFileSections().values()) {
      verifyMemorySection(child, status);
    }
  }

  @Override
  public void verifyMemorySection(IMemorySection memorySection, APIOperationStatus status) {
    verifyIdentifiable(memorySection, status);
  }

  @Override
  public void verifySwAddrMethod(ISwAddrMethod swAddrMethod, APIOperationStatus status) {
    verifyIdentifiable(swAddrMethod, status);
  }

  /**
   * Only the invalid value is checked; the props object itself gets no verifyIdentifiable call
   * here. An invalid value whose type matches none of the six literal interfaces is skipped
   * without any status entry.
   */
  @Override
  public void verifySwDataDefProps(ISwDataDefProps swDataDefProps, APIOperationStatus status) {
    // Optional parts are only visited when their isValid flag is set. A missing invalid value is
    // not reported, unlike the required references checked further down.
    if (swDataDefProps.isInvalidValueValid()) {
      // The first matching instanceof wins. If one object implemented two literal interfaces,
      // moving a branch would change which verifier runs.
      if (swDataDefProps.getInvalidValue() instanceof IBooleanLiteral) {
      verifyBooleanLiteral((IBooleanLiteral) swDataDefProps.getInvalidValue(), status);
      } else if (swDataDefProps.getInvalidValue() instanceof ICharLiteral) {
      verifyCharLiteral((ICharLiteral) swDataDefProps.getInvalidValue(), status);
      } else if (swDataDefProps.getInvalidValue() instanceof IIntegerLiteral) {
      verifyIntegerLiteral((IIntegerLiteral) swDataDefProps.getInvalidValue(), status);
      } else if (swDataDefProps.getInvalidValue() instanceof IOpaqueLiteral) {
      verifyOpaqueLiteral((IOpaqueLiteral) swDataDefProps.getInvalidValue(), status);
      } else if (swDataDefProps.getInvalidValue() instanceof IRealLiteral) {
      verifyRealLiteral((IRealLiteral) swDataDefProps.getInvalidValue(), status);
      } else if (swDataDefProps.getInvalidValue() instanceof IStringLiteral) {
      verifyStringLiteral((IStringLiteral) swDataDefProps.getInvalidValue(), status);
      }
    }
  }

  @Override
  public void verifySwBaseType(ISwBaseType swBaseType, APIOperationStatus status) {
    verifyIdentifiable(swBaseType, status);
  }

  @Override
  public void verifySystem(ISystem system, APIOperationStatus status) {
    verifyIdentifiable(system, status);
    if (system.isSoftwareCompositionValid()) {
      verifySoftwareComposition(system.getSoftwareComposition(), status);
    }
    if (system.isMappingValid()) {
      verifySystemMapping(system.getMapping(), status);
    }
  }

  /**
   * Implementation mappings are checked before ECU mappings, then data mappings, and the status
   * entries follow that order.
   */
  @Override
  public void verifySystemMapping(ISystemMapping systemMapping, APIOperationStatus status) {
    verifyIdentifiable(systemMapping, status);
    for (ISwcToImplMapping child : systemMapping.getSwImplMappings().values()) {
      verifySwcToImplMapping(child, status);
    }
    for (ISwcToEcuMapping child : systemMapping.getSwMappings().values()) {
      verifySwcToEcuMapping(child, status);
    }
    // The data mappings are dispatched in a fixed instanceof order. A mapping of any other
    // IDataMapping type is skipped without an entry.
    for (IDataMapping child : systemMapping.getDataMappings()) {
      if (child instanceof IClientServerToSignalGroupMapping) {
        verifyClientServerToSignalGroupMapping((IClientServerToSignalGroupMapping) child, status);
      } else if (child instanceof ISenderReceiverToSignalGroupMapping) {
        verifySenderReceiverToSignalGroupMapping((ISenderReceiverToSignalGroupMapping) child, status);
      } else if (child instanceof ISenderReceiverToSignalMapping) {
        verifySenderReceiverToSignalMapping((ISenderReceiverToSignalMapping) child, status);
      }
    }
  }

  /**
   * This checks the composition's own reference, not the System's link to it; verifySystem only
   * calls this when that link is valid.
   */
  @Override
  public void verifySoftwareComposition(ISoftwareComposition softwareComposition, APIOperationStatus status) {
    verifyIdentifiable(softwareComposition, status);
    if (!softwareComposition.isSoftwareCompositionValid()) {
      // The string is the element name shown in the report, so it must stay in step with the
      // model's tag name.
      status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("SOFTWARE-COMPOSITION-TREF", getOrigin(softwareComposition)));
    }
  }

  /**
   * The ECU reference and the component count are checked independently, so one mapping can add
   * two entries, plus any from its components.
   */
  @Override
  public void verifySwcToEcuMapping(ISwcToEcuMapping swcToEcuMapping, APIOperationStatus status) {
    verifyIdentifiable(swcToEcuMapping, status);
    if (!swcToEcuMapping.isEcuInstanceValid()) {
      status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("ECU-INSTANCE-REF", getOrigin(swcToEcuMapping)));
    }
    // An empty component list is reported as a missing child, and the loop below then does
    // nothing. A non-empty list gets no such entry.
    if (swcToEcuMapping.getComponents().size() == 0) {
      status.addStatus(TresosDBVerifierOperationStatus.MISSING_CHILD_N("SW-COMP-TO-ECU-MAPPING--COMPONENT", getOrigin(swcToEcuMapping)));
    }
    for (ISwCompToEcuMapping_component child : swcToEcuMapping.getComponents()) {
      verifySwCompToEcuMapping_component(child, status);
    }
  }

  /**
   * Unlike the ECU mapping, an empty component list is not reported here.
   */
  @Override
  public void verifySwcToImplMapping(ISwcToImplMapping swcToImplMapping, APIOperationStatus status) {
    verifyIdentifiable(swcToImplMapping, status);
    for (ISwCompToImplMapping_component child : swcToImplMapping.getComponents()) {
      verifySwCompToImplMapping_component(child, status);
    }
  }

  /**
   * Both references are tested separately, so a component with neither adds two MISSING_REFERENCE
   * entries. No verifyIdentifiable call is made for it.
   */
  @Override
  public void verifySwCompToEcuMapping_component(ISwCompToEcuMapping_component swCompToEcuMapping_component, APIOperationStatus status) {
    if (!swCompToEcuMapping_component.isSoftwareCompositionValid()) {
      status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("SOFTWARE-COMPOSITION-REF", getOrigin(swCompToEcuMapping_component)));
    }
    if (!swCompToEcuMapping_component.isTargetComponentPrototypeValid()) {
      status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("TARGET-COMPONENT-PROTOTYPE-REF", getOrigin(swCompToEcuMapping_component)));
    }
  }

  @Override
  public void verifySwCompToImplMapping_component(ISwCompToImplMapping_component swCompToImplMapping_component, APIOperationStatus status) {
  }

  @Override
  public void verifyCanFrameTriggering(ICanFrameTriggering canFrameTriggering, APIOperationStatus status) {
    verifyFrameTriggering(canFrameTriggering, status);
  }

  @Override
  public void verifyCanCluster(ICanCluster canCluster, APIOperationStatus status) {
    verifyCommunicationCluster(canCluster, status);
  }

  @Override
  public void verifyCanCommunicationController(ICanCommunicationController canCommunicationController, APIOperationStatus status) {
    verifyCommunicationController(canCommunicationController, status);
  }

  @Override
  public void verifyCommunicationCycle(ICommunicationCycle communicationCycle, APIOperationStatus status) {
  }

  @Override
  public void verifyCycleCounter(ICycleCounter cycleCounter, APIOperationStatus status) {
    verifyCommunicationCycle(cycleCounter, status);
  }

  @Override
  public void verifyCycleRepetition(ICycleRepetition cycleRepetition, APIOperationStatus status) {
    verifyCommunicationCycle(cycleRepetition, status);
  }

  /**
   * Nothing is recorded when the communication cycle is absent or of a type other than counter or
   * repetition.
   */
  @Override
  public void verifyAbsolutelyScheduledTiming(IAbsolutelyScheduledTiming absolutelyScheduledTiming, APIOperationStatus status) {
    if (absolutelyScheduledTiming.isCommunicationCycleValid()) {
      // Both branches end in verifyCommunicationCycle, which adds no entries in this class.
      // Overriding that method changes the result for both cycle kinds.
      if (absolutelyScheduledTiming.getCommunicationCycle() instanceof ICycleCounter) {
        verifyCycleCounter((ICycleCounter) absolutelyScheduledTiming.getCommunicationCycle(), status);
      } else if (absolutelyScheduledTiming.getCommunicationCycle() instanceof ICycleRepetition) {
        verifyCycleRepetition((ICycleRepetition) absolutelyScheduledTiming.getCommunicationCycle(), status);
      }
    }
  }

  /**
   * The frame-triggering checks run first, then each absolutely scheduled timing in list order.
   */
  @Override
  public void verifyFlexrayFrameTriggering(IFlexrayFrameTriggering flexrayFrameTriggering, APIOperationStatus status) {
    verifyFrameTriggering(flexrayFrameTriggering, status);
    for (IAbsolutelyScheduledTiming child : flexrayFrameTriggering.getAbsolutelyScheduledTimings()) {
      verifyAbsolutelyScheduledTiming(child, status);
    }
  }

  @Override
  public void verifyFlexrayCluster(IFlexrayCluster flexrayCluster, APIOperationStatus status) {
    verifyCommunicationCluster(flexrayCluster, status);
  }

  @Override
  public void verifyFlexRayCommunicationConnector(IFlexRayCommunicationConnector flexRayCommunicationConnector, APIOperationStatus status) {
    verifyCommunicationConnector(flexRayCommunicationConnector, status);
  }

  @Override
  public void verifyFlexrayCommunicationController(IFlexrayCommunicationController flexrayCommunicationController, APIOperationStatus status) {
    verifyCommunicationController(flexrayCommunicationController, status);
  }

  @Override
  public void verifyFlexrayPhysicalChannel(IFlexrayPhysicalChannel flexrayPhysicalChannel, APIOperationStatus status) {
    verifyPhysicalChannel(flexrayPhysicalChannel, status);
  }

  /**
   * Assign-frame-id, assign-NAD and unassign-frame-id timings all pass through
   * verifyAssignmentTimingType into verifyRelativelyScheduledTiming.
   */
  @Override
  public void verifyAssignFrameIdTiming(IAssignFrameIdTiming assignFrameIdTiming, APIOperationStatus status) {
    verifyAssignmentTimingType(assignFrameIdTiming, status);
  }

  @Override
  public void verifyAssignmentTimingType(IAssignmentTimingType assignmentTimingType, APIOperationStatus status) {
    verifyRelativelyScheduledTiming(assignmentTimingType, status);
  }

  /**
   * This is the shared end point for every LIN timing kind and for the timings of LIN frame
   * triggerings. Anything added here applies to all of them.
   */
  @Override
  public void verifyRelativelyScheduledTiming(IRelativelyScheduledTiming relativelyScheduledTiming, APIOperationStatus status) {
  }

  @Override
  public void verifyLinScheduleTable(ILinScheduleTable linScheduleTable, APIOperationStatus status) {
    verifyIdentifiable(linScheduleTable, status);
  }

  /**
   * Each timing goes through the generic relatively scheduled check, not its specific verifier.
   * Free formats inside data timings are therefore not reached from here.
   */
  @Override
  public void verifyLinFrameTriggering(ILinFrameTriggering linFrameTriggering, APIOperationStatus status) {
    verifyFrameTriggering(linFrameTriggering, status);
    for (IRelativelyScheduledTiming child : linFrameTriggering.getRelativelyScheduledTimings()) {
      verifyRelativelyScheduledTiming(child, status);
    }
  }

  @Override
  public void verifyAssignNadTiming(IAssignNadTiming assignNadTiming, APIOperationStatus status) {
    verifyAssignmentTimingType(assignNadTiming, status);
  }

  /**
   * The free format is only visited when present; its absence adds no entry.
   */
  @Override
  public void verifyDataTiming(IDataTiming dataTiming, APIOperationStatus status) {
    verifyRelativelyScheduledTiming(dataTiming, status);
    if (dataTiming.isFreeFormatValid()) {
      verifyFreeFormat(dataTiming.getFreeFormat(), status);
    }
  }

  @Override
  public void verifyFreeFormat(IFreeFormat freeFormat, APIOperationStatus status) {
  }

  @Override
  public void verifySubstitutionFrame(ISubstitutionFrame substitutionFrame, APIOperationStatus status) {
    verifyFrame(substitutionFrame, status);
  }

  @Override
  public void verifyUnassignFrameIdTiming(IUnassignFrameIdTiming unassignFrameIdTiming, APIOperationStatus status) {
    verifyAssignmentTimingType(unassignFrameIdTiming, status);
  }

  @Override
  public void verifyLinErrorResponse(ILinErrorResponse linErrorResponse, APIOperationStatus status) {
  }

  /**
   * The cluster-level checks run before the schedule tables, so their entries come first.
   */
  @Override
  public void verifyLinCluster(ILinCluster linCluster, APIOperationStatus status) {
    verifyCommunicationCluster(linCluster, status);
    for (ILinScheduleTable child : linCluster.getScheduleTables().values()) {
      verifyLinScheduleTable(child, status);
    }
  }

  /**
   * Master and slave both go through verifyLinCommunicationController. A check added there applies
   * to both, while slave-only checks belong in verifyLinSlave.
   */
  @Override
  public void verifyLinMaster(ILinMaster linMaster, APIOperationStatus status) {
    verifyLinCommunicationController(linMaster, status);
  }

  /**
   * The error response is optional and is only descended into when its flag is valid.
   */
  @Override
  public void verifyLinSlave(ILinSlave linSlave, APIOperationStatus status) {
    verifyLinCommunicationController(linSlave, status);
    if (linSlave.isLinErrorResponseValid()) {
      verifyLinErrorResponse(linSlave.getLinErrorResponse(), status);
    }
  }

  @Override
  public void verifyLinCommunicationController(ILinCommunicationController linCommunicationController, APIOperationStatus status) {
    verifyCommunicationController(linCommunicationController, status);
  }

  @Override
  public void verifyDefaultValueElement(IDefaultValueElement defaultValueElement, APIOperationStatus status) {
  }

  @Override
  public void verifyFrameMapping(IFrameMapping frameMapping, APIOperationStatus status) {
  }

  /**
   * Frame, signal and IPdu mappings are visited in that order. Only the gateway itself gets the
   * identifiable check; the mapping verifiers here add no entries of their own.
   */
  @Override
  public void verifyGateway(IGateway gateway, APIOperationStatus status) {
    verifyIdentifiable(gateway, status);
    for (IFrameMapping child : gateway.getFrameMappings()) {
      verifyFrameMapping(child, status);
    }
    for (ISignalMapping child : gateway.getSignalMappings()) {
      verifySignalMapping(child, status);
    }
    for (IIPduMapping child : gateway.getIPduMappings()) {
      verifyIPduMapping(child, status);
    }
  }

  @Override
  public void verifySignalMapping(ISignalMapping signalMapping, APIOperationStatus status) {
  }

}
