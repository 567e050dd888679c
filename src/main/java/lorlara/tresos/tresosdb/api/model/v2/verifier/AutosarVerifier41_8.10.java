package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationvalue.ISwValueCont;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationvalue.ISwValues;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatInstanceDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatMap;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IDataConstr;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IDataConstrRule;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IInternalConstrs;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IPhysConstrs;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IScaleConstr;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.instancerefs.IRteEventInEcuInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.instancerefs.IVariableAccessInEcuInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceprocesstask.ISwServiceArg;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.systemconstant.ISwSystemconst;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITriggerMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cancommunication.ICanFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cancommunication.ICanFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cancommunication.IRxIdentifierRange;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCommunicationControllerAttributes;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanControllerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanControllerConfigurationRequirements;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ICanCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ICanCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ICanPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IComponentClustering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IComponentSeparation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IEcuPartition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IEcuResourceEstimation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IMappingConstraint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToEcuMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToEcuMappingConstraint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToImplMapping;

// Verify overrides for AUTOSAR model elements, which check validity flags and add failure entries
// to the operation status when a check does not pass.
public class AutosarVerifier41_8 extends AbstractVerifier {

  /**
   * Three independent checks with no early return. A ref that fails all three adds three entries,
   * in this order: context component, context root composition, target event. Each entry carries
   * the field name, the element type, and the class and path of the nearest identifiable.
   */
  @Override
  public void verifyRteEventInEcuInstanceRef(IRteEventInEcuInstanceRef rteEventInEcuInstanceRef, APIOperationStatus status) {
    
    // The validity call runs before the null test, so isContextAtomicComponentValid is evaluated
    // even when status is null. Only the report is skipped, so a null status makes this method do
    // nothing beyond those calls.
    if (!rteEventInEcuInstanceRef.isContextAtomicComponentValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextAtomicComponent", "RteEventInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(rteEventInEcuInstanceRef)));
    }
    
    if (!rteEventInEcuInstanceRef.isContextRootCompositionValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRootComposition", "RteEventInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(rteEventInEcuInstanceRef)));
    }
    
    if (!rteEventInEcuInstanceRef.isTargetRteEventValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRteEvent", "RteEventInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(rteEventInEcuInstanceRef)));
    }
  }

  /**
   * Same pattern as the RTE event ref, but the target is checked first. Entries therefore appear
   * as target access, context component, context root composition.
   */
  @Override
  public void verifyVariableAccessInEcuInstanceRef(IVariableAccessInEcuInstanceRef variableAccessInEcuInstanceRef, APIOperationStatus status) {
    
    if (!variableAccessInEcuInstanceRef.isTargetVariableAccessValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetVariableAccess", "VariableAccessInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableAccessInEcuInstanceRef)));
    }
    
    if (!variableAccessInEcuInstanceRef.isContextAtomicComponentValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextAtomicComponent", "VariableAccessInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableAccessInEcuInstanceRef)));
    }
    
    if (!variableAccessInEcuInstanceRef.isContextRootCompositionValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRootComposition", "VariableAccessInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableAccessInEcuInstanceRef)));
    }
  }

  /**
   * Adds nothing to status for any input, including a null status.
   */
  @Override
  public void verifySwValues(ISwValues swValues, APIOperationStatus status) {
    
  }

  @Override
  public void verifySwValueCont(ISwValueCont swValueCont, APIOperationStatus status) {
    
    if (!swValueCont.isUnitValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("unit", "SwValueCont", getNearestIdentifiableClassNameAndAsPath(swValueCont)));
    }
  }

  @Override
  public void verifySwSystemconst(ISwSystemconst swSystemconst, APIOperationStatus status) {
    
  }

  @Override
  public void verifyDataConstrRule(IDataConstrRule dataConstrRule, APIOperationStatus status) {
    
  }

  @Override
  public void verifyInternalConstrs(IInternalConstrs internalConstrs, APIOperationStatus status) {
    
  }

  @Override
  public void verifyScaleConstr(IScaleConstr scaleConstr, APIOperationStatus status) {
    
  }

  @Override
  public void verifyPhysConstrs(IPhysConstrs physConstrs, APIOperationStatus status) {
    
  }

  @Override
  public void verifyDataConstr(IDataConstr dataConstr, APIOperationStatus status) {
    
  }

  @Override
  public void verifyTriggerMapping(ITriggerMapping triggerMapping, APIOperationStatus status) {
    
    if (!triggerMapping.isFirstTriggerValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstTrigger", "TriggerMapping", getNearestIdentifiableClassNameAndAsPath(triggerMapping)));
    }
    
    if (!triggerMapping.isSecondTriggerValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondTrigger", "TriggerMapping", getNearestIdentifiableClassNameAndAsPath(triggerMapping)));
    }
  }

  @Override
  public void verifyTrigger(ITrigger trigger, APIOperationStatus status) {
    
  }

  @Override
  public void verifyFlatInstanceDescriptor(IFlatInstanceDescriptor flatInstanceDescriptor, APIOperationStatus status) {
    
  }

  @Override
  public void verifyFlatMap(IFlatMap flatMap, APIOperationStatus status) {
    
    // Multiplicity rule: at least one instance. The message gets the expected minimum "1" and the
    // actual count as text, so an empty map reports ("1", "0"). getInstances() is called a second
    // time to build the message.
    if (flatMap.getInstances().size() < 1 && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("instance", "FlatMap", getNearestIdentifiableClassNameAndAsPath(flatMap), "1", Integer.toString(flatMap.getInstances().size())));
    }
  }

  @Override
  public void verifySwServiceArg(ISwServiceArg swServiceArg, APIOperationStatus status) {
    
  }

  @Override
  public void verifySystem(ISystem system, APIOperationStatus status) {
    
    if (!system.isSystemVersionValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("systemVersion", "System", getNearestIdentifiableClassNameAndAsPath(system)));
    }
  }

  @Override
  public void verifySystemMapping(ISystemMapping systemMapping, APIOperationStatus status) {
    
  }

  @Override
  public void verifyRootSwCompositionPrototype(IRootSwCompositionPrototype rootSwCompositionPrototype, APIOperationStatus status) {
    
    if (!rootSwCompositionPrototype.isSoftwareCompositionValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("softwareComposition", "RootSwCompositionPrototype", getNearestIdentifiableClassNameAndAsPath(rootSwCompositionPrototype)));
    }
  }

  @Override
  public void verifySwcToEcuMapping(ISwcToEcuMapping swcToEcuMapping, APIOperationStatus status) {
    
    if (!swcToEcuMapping.isEcuInstanceValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "SwcToEcuMapping", getNearestIdentifiableClassNameAndAsPath(swcToEcuMapping)));
    }
    
    // This count check runs whether or not the ecuInstance check failed. A mapping with no valid
    // ECU instance and no components adds two entries.
    if (swcToEcuMapping.getComponents().size() < 1 && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("component", "SwcToEcuMapping", getNearestIdentifiableClassNameAndAsPath(swcToEcuMapping),  "1", Integer.toString(swcToEcuMapping.getComponents().size())));
    }
  }

  @Override
  public void verifySwcToImplMapping(ISwcToImplMapping swcToImplMapping, APIOperationStatus status) {
    
    // The component count is checked before componentImplementation, so its entry comes first when
    // both fail.
    if (swcToImplMapping.getComponents().size() < 1 && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("component", "SwcToImplMapping", getNearestIdentifiableClassNameAndAsPath(swcToImplMapping),  "1", Integer.toString(swcToImplMapping.getComponents().size())));
    }
    
    if (!swcToImplMapping.isComponentImplementationValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("componentImplementation", "SwcToImplMapping", getNearestIdentifiableClassNameAndAsPath(swcToImplMapping)));
    }
  }

  @Override
  public void verifyEcuPartition(IEcuPartition ecuPartition, APIOperationStatus status) {
    
    if (!ecuPartition.isExecInUserModeValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("execInUserMode", "EcuPartition", getNearestIdentifiableClassNameAndAsPath(ecuPartition)));
    }
  }

  @Override
  public void verifyComponentClustering(IComponentClustering componentClustering, APIOperationStatus status) {
    
    // At least one clustered component is required. With none, the entry carries "1" and "0".
    if (componentClustering.getClusteredComponents().size() < 1 && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("clusteredComponent", "ComponentClustering", getNearestIdentifiableClassNameAndAsPath(componentClustering),  "1", Integer.toString(componentClustering.getClusteredComponents().size())));
    }
  }

  @Override
  public void verifyMappingConstraint(IMappingConstraint mappingConstraint, APIOperationStatus status) {
    
  }

  @Override
  public void verifyComponentSeparation(IComponentSeparation componentSeparation, APIOperationStatus status) {
    
    // The two comparisons together mean the size differs from 2, so exactly two separated
    // components are required. The bound is passed twice, then the actual count: three components
    // report ("2", "2", "3") and one reports ("2", "2", "1").
    if ((componentSeparation.getSeparatedComponents().size() > 2 || componentSeparation.getSeparatedComponents().size() < 2) && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("separatedComponent", "ComponentSeparation", getNearestIdentifiableClassNameAndAsPath(componentSeparation),  "2", "2", Integer.toString(componentSeparation.getSeparatedComponents().size())));
    }
  }

  @Override
  public void verifySwcToEcuMappingConstraint(ISwcToEcuMappingConstraint swcToEcuMappingConstraint, APIOperationStatus status) {
    
    // The type and the component are checked independently, each under its own status code. A
    // constraint can therefore add one entry, two, or none.
    if (!swcToEcuMappingConstraint.isSwcToEcuMappingConstraintTypeValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swcToEcuMappingConstraintType", "SwcToEcuMappingConstraint", getNearestIdentifiableClassNameAndAsPath(swcToEcuMappingConstraint)));
    }
    
    if (!swcToEcuMappingConstraint.isComponentValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("component", "SwcToEcuMappingConstraint", getNearestIdentifiableClassNameAndAsPath(swcToEcuMappingConstraint)));
    }
  }

  @Override
  public void verifyEcuResourceEstimation(IEcuResourceEstimation ecuResourceEstimation, APIOperationStatus status) {
    
    if (!ecuResourceEstimation.isEcuInstanceValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "EcuResourceEstimation", getNearestIdentifiableClassNameAndAsPath(ecuResourceEstimation)));
    }
  }

  @Override
  public void verifyCanFrameTriggering(ICanFrameTriggering canFrameTriggering, APIOperationStatus status) {
    
    if (!canFrameTriggering.isCanAddressingModeValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("canAddressingMode", "CanFrameTriggering", getNearestIdentifiableClassNameAndAsPath(canFrameTriggering)));
    }
  }

  @Override
  public void verifyCanFrame(ICanFrame canFrame, APIOperationStatus status) {
    
  }

  @Override
  public void verifyRxIdentifierRange(IRxIdentifierRange rxIdentifierRange, APIOperationStatus status) {
    
    // The lower and upper IDs are each checked on their own. This method never compares them, so
    // it does not report a range whose lower ID is above its upper ID.
    if (!rxIdentifierRange.isLowerCanIdValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("lowerCanId", "RxIdentifierRange", getNearestIdentifiableClassNameAndAsPath(rxIdentifierRange)));
    }
    
    if (!rxIdentifierRange.isUpperCanIdValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("upperCanId", "RxIdentifierRange", getNearestIdentifiableClassNameAndAsPath(rxIdentifierRange)));
    }
  }

  @Override
  public void verifyCanCluster(ICanCluster canCluster, APIOperationStatus status) {
    
  }

  @Override
  public void verifyCanCommunicationController(ICanCommunicationController canCommunicationController, APIOperationStatus status) {
    
  }

  @Override
  public void verifyAbstractCanCommunicationConnector(IAbstractCanCommunicationConnector abstractCanCommunicationConnector, APIOperationStatus status) {
    
  }

  @Override
  public void verifyAbstractCanCommunicationController(IAbstractCanCommunicationController abstractCanCommunicationController, APIOperationStatus status) {
    
    // The controller attributes are reported with the RA7 code rather than RA1. Both are reached
    // only when status is non-null.
    if (!abstractCanCommunicationController.isCanControllerAttributesValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("canControllerAttributes", "AbstractCanCommunicationController", getNearestIdentifiableClassNameAndAsPath(abstractCanCommunicationController)));
    }
  }

  @Override
  public void verifyAbstractCanCommunicationControllerAttributes(IAbstractCanCommunicationControllerAttributes abstractCanCommunicationControllerAttributes, APIOperationStatus status) {
    
  }

  @Override
  public void verifyAbstractCanPhysicalChannel(IAbstractCanPhysicalChannel abstractCanPhysicalChannel, APIOperationStatus status) {
    
  }

  @Override
  public void verifyCanControllerConfiguration(ICanControllerConfiguration canControllerConfiguration, APIOperationStatus status) {
    
    // Each of the three timing fields is reported separately, in this order: syncJumpWidth,
    // timeSeg1, timeSeg2. No relation between them is checked here.
    if (!canControllerConfiguration.isSyncJumpWidthValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncJumpWidth", "CanControllerConfiguration", getNearestIdentifiableClassNameAndAsPath(canControllerConfiguration)));
    }
    
    if (!canControllerConfiguration.isTimeSeg1Valid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSeg1", "CanControllerConfiguration", getNearestIdentifiableClassNameAndAsPath(canControllerConfiguration)));
    }
    
    if (!canControllerConfiguration.isTimeSeg2Valid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSeg2", "CanControllerConfiguration", getNearestIdentifiableClassNameAndAsPath(canControllerConfiguration)));
    }
  }

  @Override
  public void verifyCanControllerConfigurationRequirements(ICanControllerConfigurationRequirements canControllerConfigurationRequirements, APIOperationStatus status) {
    
  }

  @Override
  public void verifyAbstractCanCluster(IAbstractCanCluster abstractCanCluster, APIOperationStatus status) {
    
  }

  @Override
  public void verifyCanCommunicationConnector(ICanCommunicationConnector canCommunicationConnector, APIOperationStatus status) {
    
  }

  @Override
  public void verifyCanPhysicalChannel(ICanPhysicalChannel canPhysicalChannel, APIOperationStatus status) {
    
  }
}
