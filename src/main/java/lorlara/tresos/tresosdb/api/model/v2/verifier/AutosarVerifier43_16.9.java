package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataType;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataTypeElement;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IImplementationElementInParameterInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcDataAccessDetails;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcDataInstance;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcFunction;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcParameterElementGroup;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcSupportData;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcSwEmulationMethodSupport;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IRoleBasedMcDataAssignment;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.instancerefs.IRteEventInEcuInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.instancerefs.IVariableAccessInEcuInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptComponent;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptExecutableEntityEvent;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptExecutionContext;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroup;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeErrorBehavior;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeRequestTypeMap;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeTransition;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswMapping;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswRunnableMapping;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswSynchronizedModeGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswSynchronizedTrigger;

/**
 * Verification hooks for one set of model element kinds. Each method runs every check for its
 * element and adds one status entry per failed check. A failure never stops the later checks, so
 * one element can yield several entries, in the order the checks appear. The element argument is
 * dereferenced before status is looked at, so it must not be null. A null status is allowed and
 * makes every method return without recording anything.
 */
public class AutosarVerifier43_16 extends AbstractVerifier {

  /**
   * Reports an invalid initial mode and an empty mode declaration list separately, so a group with
   * both problems gets two entries.
   */
  @Override
  public void verifyModeDeclarationGroup(IModeDeclarationGroup modeDeclarationGroup, APIOperationStatus status) {
    if (!modeDeclarationGroup.isInitialModeValid()) {
      // The validity check runs even when status is null; only the recording depends on it, so
      // with a null status the result is discarded.
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("initialMode",
            "ModeDeclarationGroup", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroup)));
      }
    }

    // Minimum multiplicity check. The entry carries the required minimum "1" and the actual size
    // as text, so an empty list reports "1" against "0". The size is read again when the message
    // is built rather than reused from the condition.
    if (modeDeclarationGroup.getModeDeclarations().size() < 1) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("modeDeclaration",
            "ModeDeclarationGroup", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroup), "1",
            Integer.toString(modeDeclarationGroup.getModeDeclarations().size())));
      }
    }
  }

  /**
   * Only the type reference is checked here.
   */
  @Override
  public void verifyModeDeclarationGroupPrototype(IModeDeclarationGroupPrototype modeDeclarationGroupPrototype,
      APIOperationStatus status) {
    if (!modeDeclarationGroupPrototype.isTypeValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type",
            "ModeDeclarationGroupPrototype", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroupPrototype)));
      }
    }
  }

  /**
   * The two mode group ends are checked independently. A mapping with neither end valid gets two
   * entries with the same element path and different feature names.
   */
  @Override
  public void verifyModeDeclarationGroupPrototypeMapping(IModeDeclarationGroupPrototypeMapping modeDeclarationGroupPrototypeMapping,
      APIOperationStatus status) {
    if (!modeDeclarationGroupPrototypeMapping.isFirstModeGroupValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstModeGroup",
            "ModeDeclarationGroupPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroupPrototypeMapping)));
      }
    }
    if (!modeDeclarationGroupPrototypeMapping.isSecondModeGroupValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondModeGroup",
            "ModeDeclarationGroupPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroupPrototypeMapping)));
      }
    }
  }

  /**
   * The mode group and the implementation data type are checked independently, both through RA1.
   */
  @Override
  public void verifyModeRequestTypeMap(IModeRequestTypeMap modeRequestTypeMap, APIOperationStatus status) {
    if (!modeRequestTypeMap.isModeGroupValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("modeGroup",
            "ModeRequestTypeMap", getNearestIdentifiableClassNameAndAsPath(modeRequestTypeMap)));
      }
    }
    if (!modeRequestTypeMap.isImplementationDataTypeValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implementationDataType",
            "ModeRequestTypeMap", getNearestIdentifiableClassNameAndAsPath(modeRequestTypeMap)));
      }
    }
  }

  /**
   * The error reaction policy is reported through the AA3 factory, not RA1 like the reference
   * checks, so callers see a different code for it.
   */
  @Override
  public void verifyModeErrorBehavior(IModeErrorBehavior modeErrorBehavior, APIOperationStatus status) {
    if (!modeErrorBehavior.isErrorReactionPolicyValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("errorReactionPolicy",
            "ModeErrorBehavior", getNearestIdentifiableClassNameAndAsPath(modeErrorBehavior)));
      }
    }
  }

  /**
   * Exited and entered mode are separate checks; exited mode is always reported first.
   */
  @Override
  public void verifyModeTransition(IModeTransition modeTransition, APIOperationStatus status) {
    if (!modeTransition.isExitedModeValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("exitedMode",
            "ModeTransition", getNearestIdentifiableClassNameAndAsPath(modeTransition)));
      }
    }
    if (!modeTransition.isEnteredModeValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("enteredMode",
            "ModeTransition", getNearestIdentifiableClassNameAndAsPath(modeTransition)));
      }
    }
  }

  /**
   * Both ends of the runnable mapping are checked, SWC side first.
   */
  @Override
  public void verifySwcBswRunnableMapping(ISwcBswRunnableMapping swcBswRunnableMapping,
      APIOperationStatus status) {
    if (!swcBswRunnableMapping.isSwcRunnableValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swcRunnable",
            "SwcBswRunnableMapping", getNearestIdentifiableClassNameAndAsPath(swcBswRunnableMapping)));
      }
    }
    if (!swcBswRunnableMapping.isBswEntityValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswEntity",
            "SwcBswRunnableMapping", getNearestIdentifiableClassNameAndAsPath(swcBswRunnableMapping)));
      }
    }
  }

  /**
   * The BSW side is reported through RA1 and the SWC side through RA7. Failures on the two sides
   * therefore differ by code as well as by feature name, and keeping the factories apart preserves
   * that.
   */
  @Override
  public void verifySwcBswSynchronizedModeGroupPrototype(ISwcBswSynchronizedModeGroupPrototype swcBswSynchronizedModeGroupPrototype,
      APIOperationStatus status) {
    if (!swcBswSynchronizedModeGroupPrototype.isBswModeGroupValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswModeGroup",
            "SwcBswSynchronizedModeGroupPrototype", getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedModeGroupPrototype)));
      }
    }
    if (!swcBswSynchronizedModeGroupPrototype.isSwcModeGroupValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swcModeGroup",
            "SwcBswSynchronizedModeGroupPrototype", getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedModeGroupPrototype)));
      }
    }
  }

  /**
   * Same split as for the synchronized mode group prototype: RA1 for the BSW trigger, RA7 for the
   * SWC trigger.
   */
  @Override
  public void verifySwcBswSynchronizedTrigger(ISwcBswSynchronizedTrigger swcBswSynchronizedTrigger,
      APIOperationStatus status) {
    if (!swcBswSynchronizedTrigger.isBswTriggerValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswTrigger",
            "SwcBswSynchronizedTrigger", getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedTrigger)));
      }
    }
    if (!swcBswSynchronizedTrigger.isSwcTriggerValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swcTrigger",
            "SwcBswSynchronizedTrigger", getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedTrigger)));
      }
    }
  }

  /**
   * The SWC behavior is checked before the BSW behavior, both through RA1.
   */
  @Override
  public void verifySwcBswMapping(ISwcBswMapping swcBswMapping, APIOperationStatus status) {
    if (!swcBswMapping.isSwcBehaviorValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swcBehavior",
            "SwcBswMapping", getNearestIdentifiableClassNameAndAsPath(swcBswMapping)));
      }
    }
    if (!swcBswMapping.isBswBehaviorValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswBehavior",
            "SwcBswMapping", getNearestIdentifiableClassNameAndAsPath(swcBswMapping)));
      }
    }
  }

  @Override
  public void verifyImplementationDataTypeElement(IImplementationDataTypeElement implementationDataTypeElement,
      APIOperationStatus status) {
  }

  @Override
  public void verifyImplementationDataType(IImplementationDataType implementationDataType,
      APIOperationStatus status) {
  }

  /**
   * Target and context are checked independently; the target entry comes first.
   */
  @Override
  public void verifyImplementationElementInParameterInstanceRef(IImplementationElementInParameterInstanceRef implementationElementInParameterInstanceRef,
      APIOperationStatus status) {
    if (!implementationElementInParameterInstanceRef.isTargetValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("target",
            "ImplementationElementInParameterInstanceRef", getNearestIdentifiableClassNameAndAsPath(implementationElementInParameterInstanceRef)));
      }
    }
    if (!implementationElementInParameterInstanceRef.isContextValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("context",
            "ImplementationElementInParameterInstanceRef", getNearestIdentifiableClassNameAndAsPath(implementationElementInParameterInstanceRef)));
      }
    }
  }

  /**
   * The short label goes through AA3, while both location references go through RA1. The ROM
   * location is checked before the RAM location.
   */
  @Override
  public void verifyMcParameterElementGroup(IMcParameterElementGroup mcParameterElementGroup,
      APIOperationStatus status) {
    if (!mcParameterElementGroup.isShortLabelValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel",
            "McParameterElementGroup", getNearestIdentifiableClassNameAndAsPath(mcParameterElementGroup)));
      }
    }
    if (!mcParameterElementGroup.isRomLocationValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("romLocation",
            "McParameterElementGroup", getNearestIdentifiableClassNameAndAsPath(mcParameterElementGroup)));
      }
    }
    if (!mcParameterElementGroup.isRamLocationValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ramLocation",
            "McParameterElementGroup", getNearestIdentifiableClassNameAndAsPath(mcParameterElementGroup)));
      }
    }
  }

  @Override
  public void verifyMcSupportData(IMcSupportData mcSupportData, APIOperationStatus status) {
  }

  /**
   * Both checks on this element use AA3; category is reported before short label.
   */
  @Override
  public void verifyMcSwEmulationMethodSupport(IMcSwEmulationMethodSupport mcSwEmulationMethodSupport,
      APIOperationStatus status) {
    if (!mcSwEmulationMethodSupport.isCategoryValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category",
            "McSwEmulationMethodSupport", getNearestIdentifiableClassNameAndAsPath(mcSwEmulationMethodSupport)));
      }
    }
    if (!mcSwEmulationMethodSupport.isShortLabelValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel",
            "McSwEmulationMethodSupport", getNearestIdentifiableClassNameAndAsPath(mcSwEmulationMethodSupport)));
      }
    }
  }

  @Override
  public void verifyMcDataInstance(IMcDataInstance mcDataInstance, APIOperationStatus status) {
  }

  /**
   * Both lists must hold at least one entry. These checks use the RA9A factory with the same
   * minimum and actual arguments as the RA11A checks elsewhere in this class. An element with both
   * lists empty gets two entries.
   */
  @Override
  public void verifyMcDataAccessDetails(IMcDataAccessDetails mcDataAccessDetails, APIOperationStatus status) {
    if (mcDataAccessDetails.getVariableAccesss().size() < 1) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("variableAccess",
            "McDataAccessDetails", getNearestIdentifiableClassNameAndAsPath(mcDataAccessDetails), "1",
            Integer.toString(mcDataAccessDetails.getVariableAccesss().size())));
      }
    }

    if (mcDataAccessDetails.getRteEvents().size() < 1) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("rteEvent",
            "McDataAccessDetails", getNearestIdentifiableClassNameAndAsPath(mcDataAccessDetails), "1",
            Integer.toString(mcDataAccessDetails.getRteEvents().size())));
      }
    }
  }

  @Override
  public void verifyRoleBasedMcDataAssignment(IRoleBasedMcDataAssignment roleBasedMcDataAssignment,
      APIOperationStatus status) {
  }

  @Override
  public void verifyMcFunction(IMcFunction mcFunction, APIOperationStatus status) {
  }

  /**
   * Three independent reference checks, context references first and target last.
   * VariableAccessInEcuInstanceRef checks its target first, so the order of status entries differs
   * between the two kinds.
   */
  @Override
  public void verifyRteEventInEcuInstanceRef(IRteEventInEcuInstanceRef rteEventInEcuInstanceRef,
      APIOperationStatus status) {
    if (!rteEventInEcuInstanceRef.isContextAtomicComponentValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextAtomicComponent",
            "RteEventInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(rteEventInEcuInstanceRef)));
      }
    }
    if (!rteEventInEcuInstanceRef.isContextRootCompositionValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRootComposition",
            "RteEventInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(rteEventInEcuInstanceRef)));
      }
    }
    if (!rteEventInEcuInstanceRef.isTargetRteEventValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRteEvent",
            "RteEventInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(rteEventInEcuInstanceRef)));
      }
    }
  }

  /**
   * Target first, then the two context references, all through RA1.
   */
  @Override
  public void verifyVariableAccessInEcuInstanceRef(IVariableAccessInEcuInstanceRef variableAccessInEcuInstanceRef,
      APIOperationStatus status) {
    if (!variableAccessInEcuInstanceRef.isTargetVariableAccessValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetVariableAccess",
            "VariableAccessInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableAccessInEcuInstanceRef)));
      }
    }
    if (!variableAccessInEcuInstanceRef.isContextAtomicComponentValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextAtomicComponent",
            "VariableAccessInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableAccessInEcuInstanceRef)));
      }
    }
    if (!variableAccessInEcuInstanceRef.isContextRootCompositionValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRootComposition",
            "VariableAccessInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableAccessInEcuInstanceRef)));
      }
    }
  }

  /**
   * An RptComponent needs at least one executable entity; an empty list reports "1" against "0".
   */
  @Override
  public void verifyRptComponent(IRptComponent rptComponent, APIOperationStatus status) {
    if (rptComponent.getRptExecutableEntitys().size() < 1) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("rptExecutableEntity",
            "RptComponent", getNearestIdentifiableClassNameAndAsPath(rptComponent), "1",
            Integer.toString(rptComponent.getRptExecutableEntitys().size())));
      }
    }
  }

  @Override
  public void verifyRptExecutionContext(IRptExecutionContext rptExecutionContext, APIOperationStatus status) {
  }

  /**
   * The symbol check runs before the event count check, so a symbol failure is always listed
   * first.
   */
  @Override
  public void verifyRptExecutableEntity(IRptExecutableEntity rptExecutableEntity, APIOperationStatus status) {
    if (!rptExecutableEntity.isSymbolValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbol",
            "RptExecutableEntity", getNearestIdentifiableClassNameAndAsPath(rptExecutableEntity)));
      }
    }
    if (rptExecutableEntity.getRptExecutableEntityEvents().size() < 1) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("rptExecutableEntityEvent",
            "RptExecutableEntity", getNearestIdentifiableClassNameAndAsPath(rptExecutableEntity), "1",
            Integer.toString(rptExecutableEntity.getRptExecutableEntityEvents().size())));
      }
    }
  }

  /**
   * Four independent checks. The event id goes through AA3. Each of the three lists goes through
   * RA2A with "1" as the minimum, so an event with all lists empty and an invalid id produces four
   * entries.
   */
  @Override
  public void verifyRptExecutableEntityEvent(IRptExecutableEntityEvent rptExecutableEntityEvent,
      APIOperationStatus status) {
    if (!rptExecutableEntityEvent.isRptEventIdValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rptEventId",
            "RptExecutableEntityEvent", getNearestIdentifiableClassNameAndAsPath(rptExecutableEntityEvent)));
      }
    }
    if (rptExecutableEntityEvent.getRptServicePointPosts().size() < 1) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("rptServicePointPost",
            "RptExecutableEntityEvent", getNearestIdentifiableClassNameAndAsPath(rptExecutableEntityEvent), "1",
            Integer.toString(rptExecutableEntityEvent.getRptServicePointPosts().size())));
      }
    }
    if (rptExecutableEntityEvent.getRptServicePointPres().size() < 1) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("rptServicePointPre",
            "RptExecutableEntityEvent", getNearestIdentifiableClassNameAndAsPath(rptExecutableEntityEvent), "1",
            Integer.toString(rptExecutableEntityEvent.getRptServicePointPres().size())));
      }
    }
    if (rptExecutableEntityEvent.getExecutionContexts().size() < 1) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("executionContext",
            "RptExecutableEntityEvent", getNearestIdentifiableClassNameAndAsPath(rptExecutableEntityEvent), "1",
            Integer.toString(rptExecutableEntityEvent.getExecutionContexts().size())));
      }
    }
  }
}
