package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IAbstractRuleBasedValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IApplicationRuleBasedValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.INumericalOrText;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.INumericalRuleBasedValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.INumericalValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRecordValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IReferenceValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleArguments;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleBasedAxisCont;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleBasedValueCont;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleBasedValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.ITextValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataType;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataTypeElement;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IImplementationElementInParameterInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcDataAccessDetails;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcDataInstance;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcFunction;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcFunctionDataRefSet;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcParameterElementGroup;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcSupportData;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcSwEmulationMethodSupport;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IRoleBasedMcDataAssignment;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclaration;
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

// Verification overrides that check specification, mode, mapping and measurement elements
// and report failed validity checks to an operation status.
public class AutosarVerifier42_14 extends AbstractVerifier {

  ////////////////////
  //
  // AUTOSAR 4.2 - ELEMENTS
  //
  ////////////////////

  // commonstructure.constants
  @Override
  public void verifyNumericalValueSpecification(INumericalValueSpecification numericalValueSpecification, APIOperationStatus status) {

    // Verify data

    // value
    if (numericalValueSpecification.isValueValid() == false) {
      // A null status makes this a silent pass. isValueValid() is still called, but nothing is
      // reported and the path lookup is skipped. The same null guard appears before every report
      // in this class.
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "NumericalValueSpecification", getNearestIdentifiableClassNameAndAsPath(numericalValueSpecification)));
    }

  }

  /**
   * A record must hold at least one field, so an empty field list is the only failure reported
   * here.
   */
  @Override
  public void verifyRecordValueSpecification(IRecordValueSpecification recordValueSpecification, APIOperationStatus status) {

    // Verify data

    // field
    if (recordValueSpecification.getFields().size() < 1) {
      // The minimum and the actual count are passed as strings, so an empty record reports "1" and
      // "0". The count is read a second time for the message.
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("field", "RecordValueSpecification", getNearestIdentifiableClassNameAndAsPath(recordValueSpecification), "1", Integer.toString(recordValueSpecification.getFields().size())));
    }

  }

  /**
   * Performs no checks, so every reference value specification passes without adding a status.
   */
  @Override
  public void verifyReferenceValueSpecification(IReferenceValueSpecification referenceValueSpecification, APIOperationStatus status) {
  }

  /**
   * Same shape as the numerical check: a single value check, reported with AA3 when it fails.
   */
  @Override
  public void verifyTextValueSpecification(ITextValueSpecification textValueSpecification, APIOperationStatus status) {

    // Verify data

    // value
    if (textValueSpecification.isValueValid() == false) {
      // Only the element's own isValueValid() result decides this failure; nothing else about the
      // text is inspected here.
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "TextValueSpecification", getNearestIdentifiableClassNameAndAsPath(textValueSpecification)));
    }

  }

  /**
   * No checks, so an abstract rule-based specification never adds a status from this verifier.
   */
  @Override
  public void verifyAbstractRuleBasedValueSpecification(IAbstractRuleBasedValueSpecification abstractRuleBasedValueSpecification, APIOperationStatus status) {
  }

  /**
   * Only the category is checked.
   */
  @Override
  public void verifyApplicationRuleBasedValueSpecification(IApplicationRuleBasedValueSpecification applicationRuleBasedValueSpecification, APIOperationStatus status) {

    // Verify data

    // category
    if (applicationRuleBasedValueSpecification.isCategoryValid() == false) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "ApplicationRuleBasedValueSpecification", getNearestIdentifiableClassNameAndAsPath(applicationRuleBasedValueSpecification)));
    }

  }

  /**
   * The element itself decides whether its rule-based values are valid. This method only turns a
   * false result into an RA7 status.
   */
  @Override
  public void verifyRuleBasedValueCont(IRuleBasedValueCont ruleBasedValueCont, APIOperationStatus status) {

    // Verify data

    // ruleBasedValues
    if (ruleBasedValueCont.isRuleBasedValuesValid() == false) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("ruleBasedValues", "RuleBasedValueCont", getNearestIdentifiableClassNameAndAsPath(ruleBasedValueCont)));
    }

  }

  /**
   * Rule and arguments are checked independently, so one element can add two statuses, with the
   * rule reported first.
   */
  @Override
  public void verifyRuleBasedValueSpecification(IRuleBasedValueSpecification ruleBasedValueSpecification, APIOperationStatus status) {

    // Verify data

    // rule
    if (ruleBasedValueSpecification.isRuleValid() == false) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rule", "RuleBasedValueSpecification", getNearestIdentifiableClassNameAndAsPath(ruleBasedValueSpecification)));
    }

    // arguments
    if (ruleBasedValueSpecification.isArgumentsValid() == false) {
      // A failure in the arguments is reported with RA7, while a failure in the rule uses AA3, so
      // the two show up under different codes.
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("arguments", "RuleBasedValueSpecification", getNearestIdentifiableClassNameAndAsPath(ruleBasedValueSpecification)));
    }

  }

  /**
   * No checks for rule arguments; any instance passes.
   */
  @Override
  public void verifyRuleArguments(IRuleArguments ruleArguments, APIOperationStatus status) {
  }

  /**
   * No checks for numerical-or-text entries; any instance passes.
   */
  @Override
  public void verifyNumericalOrText(INumericalOrText numericalOrText, APIOperationStatus status) {
  }

  /**
   * Four independent checks. A failure does not stop the later ones, so up to four statuses are
   * added, in the order category, swAxisIndex, swArraysize, ruleBasedValues.
   */
  @Override
  public void verifyRuleBasedAxisCont(IRuleBasedAxisCont ruleBasedAxisCont, APIOperationStatus status) {

    // Verify data

    // category
    if (ruleBasedAxisCont.isCategoryValid() == false) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "RuleBasedAxisCont", getNearestIdentifiableClassNameAndAsPath(ruleBasedAxisCont)));
    }

    // swAxisIndex
    if (ruleBasedAxisCont.isSwAxisIndexValid() == false) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swAxisIndex", "RuleBasedAxisCont", getNearestIdentifiableClassNameAndAsPath(ruleBasedAxisCont)));
    }

    // swArraysize
    if (ruleBasedAxisCont.isSwArraysizeValid() == false) {
      // swArraysize and ruleBasedValues report RA7, while the two fields before them report AA3.
      // Swapping codes changes what callers receive for each field.
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swArraysize", "RuleBasedAxisCont", getNearestIdentifiableClassNameAndAsPath(ruleBasedAxisCont)));
    }

    // ruleBasedValues
    if (ruleBasedAxisCont.isRuleBasedValuesValid() == false) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("ruleBasedValues", "RuleBasedAxisCont", getNearestIdentifiableClassNameAndAsPath(ruleBasedAxisCont)));
    }

  }

  /**
   * Only ruleBasedValues is checked, reported with RA7 as in the rule-based containers.
   */
  @Override
  public void verifyNumericalRuleBasedValueSpecification(INumericalRuleBasedValueSpecification numericalRuleBasedValueSpecification, APIOperationStatus status) {

    // Verify data

    // ruleBasedValues
    if (numericalRuleBasedValueSpecification.isRuleBasedValuesValid() == false) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("ruleBasedValues", "NumericalRuleBasedValueSpecification", getNearestIdentifiableClassNameAndAsPath(numericalRuleBasedValueSpecification)));
    }

  }

  // commonstructure.modedeclaration
  @Override
  public void verifyModeDeclaration(IModeDeclaration modeDeclaration, APIOperationStatus status) {
  }

  /**
   * Requires a valid initial mode reference and at least one mode declaration. Both checks run
   * even when the first one fails.
   */
  @Override
  public void verifyModeDeclarationGroup(IModeDeclarationGroup modeDeclarationGroup, APIOperationStatus status) {

    // Verify data

    // initialMode
    if (modeDeclarationGroup.isInitialModeValid() == false) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("initialMode", "ModeDeclarationGroup", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroup)));
    }

    // modeDeclaration
    if (modeDeclarationGroup.getModeDeclarations().size() < 1) {
      // Uses RA11A instead of the RA9A used by the other minimum-count checks, with the same
      // arguments: field, type, path, minimum "1" and actual count. A group with no declarations
      // reports "1" and "0".
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("modeDeclaration", "ModeDeclarationGroup", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroup), "1", Integer.toString(modeDeclarationGroup.getModeDeclarations().size())));
    }

  }

  /**
   * Only the type reference is checked, reported with RA1.
   */
  @Override
  public void verifyModeDeclarationGroupPrototype(IModeDeclarationGroupPrototype modeDeclarationGroupPrototype, APIOperationStatus status) {

    // Verify data

    // type
    if (modeDeclarationGroupPrototype.isTypeValid() == false) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type", "ModeDeclarationGroupPrototype", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroupPrototype)));
    }

  }

  /**
   * The two mode groups of the mapping are checked separately. A mapping with both invalid adds
   * two RA1 statuses, first before second.
   */
  @Override
  public void verifyModeDeclarationGroupPrototypeMapping(IModeDeclarationGroupPrototypeMapping modeDeclarationGroupPrototypeMapping, APIOperationStatus status) {

    // Verify data

    // firstModeGroup
    if (modeDeclarationGroupPrototypeMapping.isFirstModeGroupValid() == false) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstModeGroup", "ModeDeclarationGroupPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroupPrototypeMapping)));
    }

    // secondModeGroup
    if (modeDeclarationGroupPrototypeMapping.isSecondModeGroupValid() == false) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondModeGroup", "ModeDeclarationGroupPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroupPrototypeMapping)));
    }

  }

  /**
   * The mode group and the implementation data type are each checked, and each failure is reported
   * on its own.
   */
  @Override
  public void verifyModeRequestTypeMap(IModeRequestTypeMap modeRequestTypeMap, APIOperationStatus status) {

    // Verify data

    // modeGroup
    if (modeRequestTypeMap.isModeGroupValid() == false) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("modeGroup", "ModeRequestTypeMap", getNearestIdentifiableClassNameAndAsPath(modeRequestTypeMap)));
    }

    // implementationDataType
    if (modeRequestTypeMap.isImplementationDataTypeValid() == false) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implementationDataType", "ModeRequestTypeMap", getNearestIdentifiableClassNameAndAsPath(modeRequestTypeMap)));
    }

  }

  /**
   * Only the error reaction policy is checked, reported with AA3.
   */
  @Override
  public void verifyModeErrorBehavior(IModeErrorBehavior modeErrorBehavior, APIOperationStatus status) {

    // Verify data

    // errorReactionPolicy
    if (modeErrorBehavior.isErrorReactionPolicyValid() == false) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("errorReactionPolicy", "ModeErrorBehavior", getNearestIdentifiableClassNameAndAsPath(modeErrorBehavior)));
    }

  }

  /**
   * Exited and entered modes are checked separately, with the exited mode reported first.
   */
  @Override
  public void verifyModeTransition(IModeTransition modeTransition, APIOperationStatus status) {

    // Verify data

    // exitedMode
    if (modeTransition.isExitedModeValid() == false) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("exitedMode", "ModeTransition", getNearestIdentifiableClassNameAndAsPath(modeTransition)));
    }

    // enteredMode
    if (modeTransition.isEnteredModeValid() == false) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("enteredMode", "ModeTransition", getNearestIdentifiableClassNameAndAsPath(modeTransition)));
    }

  }

  // commonstructure.swcbswmapping
  @Override
  public void verifySwcBswRunnableMapping(ISwcBswRunnableMapping swcBswRunnableMapping, APIOperationStatus status) {

    // Verify data

    // swcRunnable
    if (swcBswRunnableMapping.isSwcRunnableValid() == false) {
      // Both ends of the runnable mapping are checked, and swcRunnable is reported before
      // bswEntity.
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swcRunnable", "SwcBswRunnableMapping", getNearestIdentifiableClassNameAndAsPath(swcBswRunnableMapping)));
    }

    // bswEntity
    if (swcBswRunnableMapping.isBswEntityValid() == false) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswEntity", "SwcBswRunnableMapping", getNearestIdentifiableClassNameAndAsPath(swcBswRunnableMapping)));
    }

  }

  /**
   * The BSW side fails with RA1 and the SWC side with RA7, so the two halves of one pair carry
   * different codes.
   */
  @Override
  public void verifySwcBswSynchronizedModeGroupPrototype(ISwcBswSynchronizedModeGroupPrototype swcBswSynchronizedModeGroupPrototype, APIOperationStatus status) {

    // Verify data

    // bswModeGroup
    if (swcBswSynchronizedModeGroupPrototype.isBswModeGroupValid() == false) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswModeGroup", "SwcBswSynchronizedModeGroupPrototype", getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedModeGroupPrototype)));
    }

    // swcModeGroup
    if (swcBswSynchronizedModeGroupPrototype.isSwcModeGroupValid() == false) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swcModeGroup", "SwcBswSynchronizedModeGroupPrototype", getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedModeGroupPrototype)));
    }

  }

  /**
   * Same split as the synchronized mode group: bswTrigger uses RA1 and swcTrigger uses RA7.
   */
  @Override
  public void verifySwcBswSynchronizedTrigger(ISwcBswSynchronizedTrigger swcBswSynchronizedTrigger, APIOperationStatus status) {

    // Verify data

    // bswTrigger
    if (swcBswSynchronizedTrigger.isBswTriggerValid() == false) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswTrigger", "SwcBswSynchronizedTrigger", getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedTrigger)));
    }

    // swcTrigger
    if (swcBswSynchronizedTrigger.isSwcTriggerValid() == false) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swcTrigger", "SwcBswSynchronizedTrigger", getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedTrigger)));
    }

  }

  /**
   * Both behaviors of the mapping are checked, and each failure is reported with RA1.
   */
  @Override
  public void verifySwcBswMapping(ISwcBswMapping swcBswMapping, APIOperationStatus status) {

    // Verify data

    // swcBehavior
    if (swcBswMapping.isSwcBehaviorValid() == false) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swcBehavior", "SwcBswMapping", getNearestIdentifiableClassNameAndAsPath(swcBswMapping)));
    }

    // bswBehavior
    if (swcBswMapping.isBswBehaviorValid() == false) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswBehavior", "SwcBswMapping", getNearestIdentifiableClassNameAndAsPath(swcBswMapping)));
    }

  }

  // commonstructure.implementationdatatypes
  @Override
  public void verifyImplementationDataTypeElement(IImplementationDataTypeElement implementationDataTypeElement, APIOperationStatus status) {
  }

  /**
   * Implementation data types and their elements pass here without any checks.
   */
  @Override
  public void verifyImplementationDataType(IImplementationDataType implementationDataType, APIOperationStatus status) {
  }

  // commonstructure.measurementcalibrationsupport
  @Override
  public void verifyImplementationElementInParameterInstanceRef(IImplementationElementInParameterInstanceRef implementationElementInParameterInstanceRef, APIOperationStatus status) {

    // Verify data

    // target
    if (implementationElementInParameterInstanceRef.isTargetValid() == false) {
      // Target and context are checked independently; each failure adds its own RA1 status.
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("target", "ImplementationElementInParameterInstanceRef", getNearestIdentifiableClassNameAndAsPath(implementationElementInParameterInstanceRef)));
    }

    // context
    if (implementationElementInParameterInstanceRef.isContextValid() == false) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("context", "ImplementationElementInParameterInstanceRef", getNearestIdentifiableClassNameAndAsPath(implementationElementInParameterInstanceRef)));
    }

  }

  /**
   * Three independent checks: shortLabel with AA3, then the ROM and RAM locations with RA1.
   */
  @Override
  public void verifyMcParameterElementGroup(IMcParameterElementGroup mcParameterElementGroup, APIOperationStatus status) {

    // Verify data

    // shortLabel
    if (mcParameterElementGroup.isShortLabelValid() == false) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "McParameterElementGroup", getNearestIdentifiableClassNameAndAsPath(mcParameterElementGroup)));
    }

    // romLocation
    if (mcParameterElementGroup.isRomLocationValid() == false) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("romLocation", "McParameterElementGroup", getNearestIdentifiableClassNameAndAsPath(mcParameterElementGroup)));
    }

    // ramLocation
    if (mcParameterElementGroup.isRamLocationValid() == false) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ramLocation", "McParameterElementGroup", getNearestIdentifiableClassNameAndAsPath(mcParameterElementGroup)));
    }

  }

  /**
   * No checks; support data passes without adding a status.
   */
  @Override
  public void verifyMcSupportData(IMcSupportData mcSupportData, APIOperationStatus status) {
  }

  /**
   * Category and shortLabel are both reported with AA3, with the category first.
   */
  @Override
  public void verifyMcSwEmulationMethodSupport(IMcSwEmulationMethodSupport mcSwEmulationMethodSupport, APIOperationStatus status) {

    // Verify data

    // category
    if (mcSwEmulationMethodSupport.isCategoryValid() == false) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "McSwEmulationMethodSupport", getNearestIdentifiableClassNameAndAsPath(mcSwEmulationMethodSupport)));
    }

    // shortLabel
    if (mcSwEmulationMethodSupport.isShortLabelValid() == false) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "McSwEmulationMethodSupport", getNearestIdentifiableClassNameAndAsPath(mcSwEmulationMethodSupport)));
    }

  }

  /**
   * No checks; a data instance passes without adding a status.
   */
  @Override
  public void verifyMcDataInstance(IMcDataInstance mcDataInstance, APIOperationStatus status) {
  }

  /**
   * Both lists must hold at least one entry. An element with neither adds two RA9A statuses, with
   * variableAccess first.
   */
  @Override
  public void verifyMcDataAccessDetails(IMcDataAccessDetails mcDataAccessDetails, APIOperationStatus status) {

    // Verify data

    // variableAccess
    if (mcDataAccessDetails.getVariableAccesss().size() < 1) {
      // The message carries minimum "1" and the list size read again at this point, for example
      // "1" and "0" for an empty list.
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("variableAccess", "McDataAccessDetails", getNearestIdentifiableClassNameAndAsPath(mcDataAccessDetails), "1", Integer.toString(mcDataAccessDetails.getVariableAccesss().size())));
    }

    // rteEvent
    if (mcDataAccessDetails.getRteEvents().size() < 1) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("rteEvent", "McDataAccessDetails", getNearestIdentifiableClassNameAndAsPath(mcDataAccessDetails), "1", Integer.toString(mcDataAccessDetails.getRteEvents().size())));
    }

  }

  /**
   * No checks for role-based data assignments; any instance passes.
   */
  @Override
  public void verifyRoleBasedMcDataAssignment(IRoleBasedMcDataAssignment roleBasedMcDataAssignment, APIOperationStatus status) {
  }

  /**
   * No checks for functions; any instance passes.
   */
  @Override
  public void verifyMcFunction(IMcFunction mcFunction, APIOperationStatus status) {
  }

  /**
   * No checks for function data reference sets; any instance passes.
   */
  @Override
  public void verifyMcFunctionDataRefSet(IMcFunctionDataRefSet mcFunctionDataRefSet, APIOperationStatus status) {
  }

}
