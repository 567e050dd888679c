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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IClientIdDefinition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IClientIdDefinitionSet;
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

/**
 * Verification hooks for a range of AUTOSAR model elements, each reporting
 * failed validity checks to the operation status.
 */
public class AutosarVerifier42_10 extends AbstractVerifier {

  /**
   * Checks the three references of the instance ref one after another, with no early return. Each
   * invalid reference adds its own RA1 entry, so up to three entries can be added in the order
   * shown.
   */
  @Override
  public void verifyRteEventInEcuInstanceRef(
    IRteEventInEcuInstanceRef rteEventInEcuInstanceRef,
    APIOperationStatus status) {
    // When status is null the validity methods are still called, but nothing is recorded. The
    // element itself must not be null, because it is dereferenced before status is looked at.
    if (!rteEventInEcuInstanceRef.isContextAtomicComponentValid()) {
      if (status != null) {
        status.addStatus(
          TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
            "contextAtomicComponent", "RteEventInEcuInstanceRef",
            getNearestIdentifiableClassNameAndAsPath(
              rteEventInEcuInstanceRef)));
      }
    }
    if (!rteEventInEcuInstanceRef.isContextRootCompositionValid()) {
      if (status != null) {
        status.addStatus(
          TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
            "contextRootComposition", "RteEventInEcuInstanceRef",
            getNearestIdentifiableClassNameAndAsPath(
              rteEventInEcuInstanceRef)));
      }
    }
    if (!rteEventInEcuInstanceRef.isTargetRteEventValid()) {
      if (status != null) {
        status.addStatus(
          TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
            "targetRteEvent", "RteEventInEcuInstanceRef",
            getNearestIdentifiableClassNameAndAsPath(
              rteEventInEcuInstanceRef)));
      }
    }
  }

  /**
   * Same pattern as the RTE event ref. Here the target is checked first, then the two context
   * references, each reported on its own.
   */
  @Override
  public void verifyVariableAccessInEcuInstanceRef(
    IVariableAccessInEcuInstanceRef variableAccessInEcuInstanceRef,
    APIOperationStatus status) {
    if (!variableAccessInEcuInstanceRef.isTargetVariableAccessValid()) {
      if (status != null) {
        status.addStatus(
          TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
            "targetVariableAccess", "VariableAccessInEcuInstanceRef",
            getNearestIdentifiableClassNameAndAsPath(
              variableAccessInEcuInstanceRef)));
      }
    }
    if (!variableAccessInEcuInstanceRef.isContextAtomicComponentValid()) {
      if (status != null) {
        status.addStatus(
          TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
            "contextAtomicComponent",
            "VariableAccessInEcuInstanceRef",
            getNearestIdentifiableClassNameAndAsPath(
              variableAccessInEcuInstanceRef)));
      }
    }
    if (!variableAccessInEcuInstanceRef.isContextRootCompositionValid()) {
      if (status != null) {
        status.addStatus(
          TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
            "contextRootComposition",
            "VariableAccessInEcuInstanceRef",
            getNearestIdentifiableClassNameAndAsPath(
              variableAccessInEcuInstanceRef)));
      }
    }
  }

  /**
   * This element type gets no checks, so a call never adds to the status. The same holds for every
   * other override with an empty body.
   */
  @Override
  public void verifySwValues(ISwValues swValues, APIOperationStatus status) {
  }

  /**
   * Only the unit reference is checked. A failure adds one RA1 entry naming unit and SwValueCont.
   */
  @Override
  public void verifySwValueCont(ISwValueCont swValueCont,
    APIOperationStatus status) {
    if (!swValueCont.isUnitValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "unit", "SwValueCont",
          getNearestIdentifiableClassNameAndAsPath(swValueCont)));
      }
    }
  }

  @Override
  public void verifySwSystemconst(ISwSystemconst swSystemconst,
    APIOperationStatus status) {
  }

  @Override
  public void verifyDataConstrRule(IDataConstrRule dataConstrRule,
    APIOperationStatus status) {
  }

  @Override
  public void verifyInternalConstrs(IInternalConstrs internalConstrs,
    APIOperationStatus status) {
  }

  @Override
  public void verifyScaleConstr(IScaleConstr scaleConstr,
    APIOperationStatus status) {
  }

  @Override
  public void verifyPhysConstrs(IPhysConstrs physConstrs,
    APIOperationStatus status) {
  }

  @Override
  public void verifyDataConstr(IDataConstr dataConstr,
    APIOperationStatus status) {
  }

  @Override
  public void verifyTriggerMapping(ITriggerMapping triggerMapping,
    APIOperationStatus status) {
    // Both triggers are checked independently. A mapping with two invalid triggers adds two RA1
    // entries, first trigger first.
    if (!triggerMapping.isFirstTriggerValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "firstTrigger", "TriggerMapping",
          getNearestIdentifiableClassNameAndAsPath(triggerMapping)));
      }
    }
    if (!triggerMapping.isSecondTriggerValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "secondTrigger", "TriggerMapping",
          getNearestIdentifiableClassNameAndAsPath(triggerMapping)));
      }
    }
  }

  @Override
  public void verifyTrigger(ITrigger trigger, APIOperationStatus status) {
  }

  @Override
  public void verifyFlatInstanceDescriptor(
    IFlatInstanceDescriptor flatInstanceDescriptor,
    APIOperationStatus status) {
  }

  @Override
  public void verifyFlatMap(IFlatMap flatMap, APIOperationStatus status) {
    // Only an empty instance list fails here; there is no upper limit. RA11A takes the minimum "1"
    // and the actual count as strings, so an empty map reports "1" and "0".
    if (flatMap.getInstances().size() < 1) {
      if (status != null) {
        status
          .addStatus(TresosDBAPIOperationStatus
            .RA11A_VERIFICATION_FAILED(
              "instance", "FlatMap",
              getNearestIdentifiableClassNameAndAsPath(flatMap), "1",
              Integer.toString(flatMap.getInstances().size())));
      }
    }
  }

  @Override
  public void verifySwServiceArg(ISwServiceArg swServiceArg,
    APIOperationStatus status) {
  }

  /**
   * Only the system version is checked, and a failure is reported with AA3.
   */
  @Override
  public void verifySystem(ISystem system, APIOperationStatus status) {
    if (!system.isSystemVersionValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "systemVersion", "System",
          getNearestIdentifiableClassNameAndAsPath(system)));
      }
    }
  }

  @Override
  public void verifySystemMapping(ISystemMapping systemMapping,
    APIOperationStatus status) {
  }

  /**
   * Only the software composition reference is checked, reported with RA1.
   */
  @Override
  public void verifyRootSwCompositionPrototype(
    IRootSwCompositionPrototype rootSwCompositionPrototype,
    APIOperationStatus status) {
    if (!rootSwCompositionPrototype.isSoftwareCompositionValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "softwareComposition", "RootSwCompositionPrototype",
          getNearestIdentifiableClassNameAndAsPath(rootSwCompositionPrototype)));
      }
    }
  }

  /**
   * Both checks always run, so a definition with a bad id and a bad operation adds two entries.
   */
  @Override
  public void verifyClientIdDefinition(
    IClientIdDefinition clientIdDefinition, APIOperationStatus status) {
    if (!clientIdDefinition.isClientIdValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "clientId", "ClientIdDefinition",
          getNearestIdentifiableClassNameAndAsPath(clientIdDefinition)));
      }
    }
    // The operation check reports through RA7, while the client id check above uses AA3. Each
    // check keeps its own status factory, so changing one does not change the other.
    if (!clientIdDefinition.isClientServerOperationValid()) {
      if (status != null) {
        status
          .addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
            "clientServerOperation", "ClientIdDefinition",
            getNearestIdentifiableClassNameAndAsPath(
              clientIdDefinition)));
      }
    }
  }

  @Override
  public void verifyClientIdDefinitionSet(
    IClientIdDefinitionSet clientIdDefinitionSet,
    APIOperationStatus status) {
  }

  /**
   * The ECU instance reference is checked first with RA1, then the component count.
   */
  @Override
  public void verifySwcToEcuMapping(ISwcToEcuMapping swcToEcuMapping,
    APIOperationStatus status) {
    if (!swcToEcuMapping.isEcuInstanceValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "ecuInstance", "SwcToEcuMapping",
          getNearestIdentifiableClassNameAndAsPath(swcToEcuMapping)));
      }
    }
    // This count check runs even when the ECU instance check above has already failed, so one
    // mapping can add two entries. An empty component list reports minimum "1" and actual "0"
    // through RA9A.
    if (swcToEcuMapping.getComponents().size() < 1) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
          "component", "SwcToEcuMapping",
          getNearestIdentifiableClassNameAndAsPath(swcToEcuMapping),
          "1",
          Integer.toString(swcToEcuMapping.getComponents().size())));
      }
    }
  }

  @Override
  public void verifySwcToImplMapping(ISwcToImplMapping swcToImplMapping,
    APIOperationStatus status) {
    // The component count is checked before the implementation reference. Both checks always run,
    // and any failing one adds its own entry in this order.
    if (swcToImplMapping.getComponents().size() < 1) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
          "component", "SwcToImplMapping",
          getNearestIdentifiableClassNameAndAsPath(swcToImplMapping),
          "1",
          Integer.toString(swcToImplMapping.getComponents().size())));
      }
    }
    if (!swcToImplMapping.isComponentImplementationValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "componentImplementation", "SwcToImplMapping",
          getNearestIdentifiableClassNameAndAsPath(swcToImplMapping)));
      }
    }
  }

  /**
   * Only the user mode flag is checked, reported with AA3.
   */
  @Override
  public void verifyEcuPartition(IEcuPartition ecuPartition,
    APIOperationStatus status) {
    if (!ecuPartition.isExecInUserModeValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "execInUserMode", "EcuPartition",
          getNearestIdentifiableClassNameAndAsPath(ecuPartition)));
      }
    }
  }

  @Override
  public void verifyComponentClustering(
    IComponentClustering componentClustering,
    APIOperationStatus status) {
    // At least one clustered component is required. An empty list reports "1" as the minimum and
    // "0" as the actual count; any count of one or more passes.
    if (componentClustering.getClusteredComponents().size() < 1) {
      if (status != null) {
        status
          .addStatus(TresosDBAPIOperationStatus
            .RA9A_VERIFICATION_FAILED(
              "clusteredComponent", "ComponentClustering",
              getNearestIdentifiableClassNameAndAsPath(
                componentClustering),
              "1",
              Integer.toString(componentClustering
                .getClusteredComponents().size())));
      }
    }
  }

  @Override
  public void verifyMappingConstraint(IMappingConstraint mappingConstraint,
    APIOperationStatus status) {
  }

  /**
   * Requires exactly two separated components. The count is stored once in size for the test, and
   * the reported count is read from the same list.
   */
  @Override
  public void verifyComponentSeparation(
    IComponentSeparation componentSeparation,
    APIOperationStatus status) {
    // Any count other than exactly two fails, since size > 2 || size < 2 holds just when size !=
    // 2. The entry gets "2" and "2" as its two bounds, then the count read again from the list.
    // Three components give "2", "2", "3", and an empty list gives "2", "2", "0".
    int size = componentSeparation.getSeparatedComponents().size();
    if (size > 2 || size < 2) {
      if (status != null) {
        status
          .addStatus(TresosDBAPIOperationStatus
            .RA9B_VERIFICATION_FAILED(
              "separatedComponent", "ComponentSeparation",
              getNearestIdentifiableClassNameAndAsPath(
                componentSeparation),
              "2", "2",
              Integer.toString(componentSeparation
                .getSeparatedComponents().size())));
      }
    }
  }

  @Override
  public void verifySwcToEcuMappingConstraint(
    ISwcToEcuMappingConstraint swcToEcuMappingConstraint,
    APIOperationStatus status) {
    // The constraint type goes to AA3 and the component to RA7. Both run regardless of the other's
    // result.
    if (!swcToEcuMappingConstraint.isSwcToEcuMappingConstraintTypeValid()) {
      if (status != null) {
        status
          .addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "swcToEcuMappingConstraintType", "SwcToEcuMappingConstraint",
            getNearestIdentifiableClassNameAndAsPath(
              swcToEcuMappingConstraint)));
      }
    }
    if (!swcToEcuMappingConstraint.isComponentValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
          "component", "SwcToEcuMappingConstraint",
          getNearestIdentifiableClassNameAndAsPath(
            swcToEcuMappingConstraint)));
      }
    }
  }

  /**
   * Only the ECU instance reference is checked, reported with RA1.
   */
  @Override
  public void verifyEcuResourceEstimation(
    IEcuResourceEstimation ecuResourceEstimation,
    APIOperationStatus status) {
    if (!ecuResourceEstimation.isEcuInstanceValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "ecuInstance", "EcuResourceEstimation",
          getNearestIdentifiableClassNameAndAsPath(ecuResourceEstimation)));
      }
    }
  }

  /**
   * Only the addressing mode is checked, reported with AA3.
   */
  @Override
  public void verifyCanFrameTriggering(
    ICanFrameTriggering canFrameTriggering, APIOperationStatus status) {
    if (!canFrameTriggering.isCanAddressingModeValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "canAddressingMode", "CanFrameTriggering",
          getNearestIdentifiableClassNameAndAsPath(canFrameTriggering)));
      }
    }
  }

  @Override
  public void verifyCanFrame(ICanFrame canFrame, APIOperationStatus status) {
  }

  @Override
  public void verifyRxIdentifierRange(IRxIdentifierRange rxIdentifierRange,
    APIOperationStatus status) {
    // Each bound is checked on its own. A range with both bounds invalid adds two entries, lower
    // first.
    if (!rxIdentifierRange.isLowerCanIdValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "lowerCanId", "RxIdentifierRange",
          getNearestIdentifiableClassNameAndAsPath(rxIdentifierRange)));
      }
    }
    if (!rxIdentifierRange.isUpperCanIdValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "upperCanId", "RxIdentifierRange",
          getNearestIdentifiableClassNameAndAsPath(rxIdentifierRange)));
      }
    }
  }

  @Override
  public void verifyCanCluster(ICanCluster canCluster,
    APIOperationStatus status) {
  }

  @Override
  public void verifyCanCommunicationController(
    ICanCommunicationController canCommunicationController,
    APIOperationStatus status) {
  }

  @Override
  public void verifyAbstractCanCommunicationConnector(
    IAbstractCanCommunicationConnector abstractCanCommunicationConnector,
    APIOperationStatus status) {
  }

  /**
   * Only the controller attributes are checked here, reported with RA7.
   */
  @Override
  public void verifyAbstractCanCommunicationController(
    IAbstractCanCommunicationController abstractCanCommunicationController,
    APIOperationStatus status) {
    if (!abstractCanCommunicationController.isCanControllerAttributesValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
          "canControllerAttributes", "AbstractCanCommunicationController",
          getNearestIdentifiableClassNameAndAsPath(abstractCanCommunicationController)));
      }
    }
  }

  @Override
  public void verifyAbstractCanCommunicationControllerAttributes(
    IAbstractCanCommunicationControllerAttributes abstractCanCommunicationControllerAttributes,
    APIOperationStatus status) {
  }

  @Override
  public void verifyAbstractCanPhysicalChannel(
    IAbstractCanPhysicalChannel abstractCanPhysicalChannel,
    APIOperationStatus status) {
  }

  /**
   * The three timing values are checked separately, and each failure adds its own AA3 entry in the
   * order sync jump width, time segment 1, time segment 2.
   */
  @Override
  public void verifyCanControllerConfiguration(
    ICanControllerConfiguration canControllerConfiguration,
    APIOperationStatus status) {
    if (!canControllerConfiguration.isSyncJumpWidthValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "syncJumpWidth", "CanControllerConfiguration",
          getNearestIdentifiableClassNameAndAsPath(canControllerConfiguration)));
      }
    }
    if (!canControllerConfiguration.isTimeSeg1Valid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "timeSeg1", "CanControllerConfiguration",
          getNearestIdentifiableClassNameAndAsPath(canControllerConfiguration)));
      }
    }
    if (!canControllerConfiguration.isTimeSeg2Valid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "timeSeg2", "CanControllerConfiguration",
          getNearestIdentifiableClassNameAndAsPath(canControllerConfiguration)));
      }
    }
  }

  @Override
  public void verifyCanControllerConfigurationRequirements(
    ICanControllerConfigurationRequirements canControllerConfigurationRequirements,
    APIOperationStatus status) {
  }

  @Override
  public void verifyAbstractCanCluster(
    IAbstractCanCluster abstractCanCluster, APIOperationStatus status) {
  }

  @Override
  public void verifyCanCommunicationConnector(
    ICanCommunicationConnector canCommunicationConnector,
    APIOperationStatus status) {
  }

  @Override
  public void verifyCanPhysicalChannel(
    ICanPhysicalChannel canPhysicalChannel, APIOperationStatus status) {
  }
}
