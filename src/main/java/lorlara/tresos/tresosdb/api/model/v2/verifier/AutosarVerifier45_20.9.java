package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.ICompositeRuleBasedValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.INotAvailableValueSpecification;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptExecutionContext;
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

/**
 * Verifier for this schema level. Each override checks one model element and adds one status to
 * the given operation status for every rule the element breaks. The checks inside a method are
 * independent and do not stop at the first failure, so an element that breaks several rules gets
 * several statuses, in the order the checks appear. Only the status argument may be null. Every
 * checking method dereferences the element without a guard, so a null element fails before any
 * reporting.
 */
public class AutosarVerifier45_20 extends AbstractVerifier {
@Override
public void verifyCompositeRuleBasedValueSpecification(ICompositeRuleBasedValueSpecification compositeRuleBasedValueSpecification, APIOperationStatus anOperationStatus) {
// The validity test sits left of the null test on the status. The getter therefore runs even when
// there is nowhere to report, and a null status silences the report but not the call. The same
// holds for every check below.
if (!compositeRuleBasedValueSpecification.isRuleValid() && anOperationStatus != null)
anOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rule", "CompositeRuleBasedValueSpecification", getNearestIdentifiableClassNameAndAsPath(compositeRuleBasedValueSpecification)));
// Only an empty argument list is caught. The status carries the expected minimum "1" and the
// actual count, so an element with no arguments reports "1" against "0". The list size is read
// twice: once for the test and once for the message.
if (compositeRuleBasedValueSpecification.getArguments().size() < 1 && anOperationStatus != null)
anOperationStatus.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("argument", "CompositeRuleBasedValueSpecification", getNearestIdentifiableClassNameAndAsPath(compositeRuleBasedValueSpecification), "1", Integer.toString(compositeRuleBasedValueSpecification.getArguments().size())));
}
/**
 * No rule is checked for this element kind. The override leaves the operation status untouched
 * whatever the element holds.
 */
@Override
public void verifyNotAvailableValueSpecification(INotAvailableValueSpecification notAvailableValueSpecification, APIOperationStatus anOperationStatus) {}
/**
 * Mode declarations are accepted without checks. Only the owning group is checked, further down.
 */
@Override
public void verifyModeDeclaration(IModeDeclaration modeDeclaration, APIOperationStatus anOperationStatus) {}
@Override
public void verifyModeDeclarationGroup(IModeDeclarationGroup modeDeclarationGroup, APIOperationStatus anOperationStatus) {
if (!modeDeclarationGroup.isInitialModeValid() && anOperationStatus != null)
anOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("initialMode", "ModeDeclarationGroup", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroup)));
// A group with no mode declarations is reported even when the initial mode check above has already
// failed.
if (modeDeclarationGroup.getModeDeclarations().size() < 1 && anOperationStatus != null)
anOperationStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("modeDeclaration", "ModeDeclarationGroup", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroup), "1", Integer.toString(modeDeclarationGroup.getModeDeclarations().size())));
}
@Override
public void verifyModeDeclarationGroupPrototype(IModeDeclarationGroupPrototype modeDeclarationGroupPrototype, APIOperationStatus anOperationStatus) {
if (!modeDeclarationGroupPrototype.isTypeValid() && anOperationStatus != null)
anOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type", "ModeDeclarationGroupPrototype", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroupPrototype)));
}
@Override
public void verifyModeDeclarationGroupPrototypeMapping(IModeDeclarationGroupPrototypeMapping modeDeclarationGroupPrototypeMapping, APIOperationStatus anOperationStatus) {
// Both mode groups of the mapping are checked. A mapping with neither valid yields two statuses.
if (!modeDeclarationGroupPrototypeMapping.isFirstModeGroupValid() && anOperationStatus != null)
anOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstModeGroup", "ModeDeclarationGroupPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroupPrototypeMapping)));
if (!modeDeclarationGroupPrototypeMapping.isSecondModeGroupValid() && anOperationStatus != null)
anOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondModeGroup", "ModeDeclarationGroupPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroupPrototypeMapping)));
}
@Override
public void verifyModeRequestTypeMap(IModeRequestTypeMap modeRequestTypeMap, APIOperationStatus anOperationStatus) {
// The mode group and the implementation data type of the map are checked independently.
if (!modeRequestTypeMap.isModeGroupValid() && anOperationStatus != null)
anOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("modeGroup", "ModeRequestTypeMap", getNearestIdentifiableClassNameAndAsPath(modeRequestTypeMap)));
if (!modeRequestTypeMap.isImplementationDataTypeValid() && anOperationStatus != null)
anOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implementationDataType", "ModeRequestTypeMap", getNearestIdentifiableClassNameAndAsPath(modeRequestTypeMap)));
}
@Override
public void verifyModeErrorBehavior(IModeErrorBehavior modeErrorBehavior, APIOperationStatus anOperationStatus) {
if (!modeErrorBehavior.isErrorReactionPolicyValid() && anOperationStatus != null)
anOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("errorReactionPolicy", "ModeErrorBehavior", getNearestIdentifiableClassNameAndAsPath(modeErrorBehavior)));
}
@Override
public void verifyModeTransition(IModeTransition modeTransition, APIOperationStatus anOperationStatus) {
// The exited mode and the entered mode of the transition are reported separately under their own
// attribute names.
if (!modeTransition.isExitedModeValid() && anOperationStatus != null)
anOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("exitedMode", "ModeTransition", getNearestIdentifiableClassNameAndAsPath(modeTransition)));
if (!modeTransition.isEnteredModeValid() && anOperationStatus != null)
anOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("enteredMode", "ModeTransition", getNearestIdentifiableClassNameAndAsPath(modeTransition)));
}
@Override
public void verifySwcBswRunnableMapping(ISwcBswRunnableMapping swcBswRunnableMapping, APIOperationStatus anOperationStatus) {
// Both ends of the runnable mapping must be valid, and each failing end is reported on its own.
if (!swcBswRunnableMapping.isSwcRunnableValid() && anOperationStatus != null)
anOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swcRunnable", "SwcBswRunnableMapping", getNearestIdentifiableClassNameAndAsPath(swcBswRunnableMapping)));
if (!swcBswRunnableMapping.isBswEntityValid() && anOperationStatus != null)
anOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswEntity", "SwcBswRunnableMapping", getNearestIdentifiableClassNameAndAsPath(swcBswRunnableMapping)));
}
@Override
public void verifySwcBswSynchronizedModeGroupPrototype(ISwcBswSynchronizedModeGroupPrototype swcBswSynchronizedModeGroupPrototype, APIOperationStatus anOperationStatus) {
if (!swcBswSynchronizedModeGroupPrototype.isBswModeGroupValid() && anOperationStatus != null)
anOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswModeGroup", "SwcBswSynchronizedModeGroupPrototype", getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedModeGroupPrototype)));
// The SWC side is raised through RA7, while the BSW side above uses RA1. The factory called, not
// the attribute name, decides which status is added, so keep each attribute paired with its own
// factory.
if (!swcBswSynchronizedModeGroupPrototype.isSwcModeGroupValid() && anOperationStatus != null)
anOperationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swcModeGroup", "SwcBswSynchronizedModeGroupPrototype", getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedModeGroupPrototype)));
}
@Override
public void verifySwcBswSynchronizedTrigger(ISwcBswSynchronizedTrigger swcBswSynchronizedTrigger, APIOperationStatus anOperationStatus) {
if (!swcBswSynchronizedTrigger.isBswTriggerValid() && anOperationStatus != null)
anOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswTrigger", "SwcBswSynchronizedTrigger", getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedTrigger)));
// As with the synchronized mode group, the SWC trigger uses RA7 and the BSW trigger uses RA1.
if (!swcBswSynchronizedTrigger.isSwcTriggerValid() && anOperationStatus != null)
anOperationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swcTrigger", "SwcBswSynchronizedTrigger", getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedTrigger)));
}
@Override
public void verifySwcBswMapping(ISwcBswMapping swcBswMapping, APIOperationStatus anOperationStatus) {
// Both behaviors of the mapping are checked, and each failure is reported on its own.
if (!swcBswMapping.isSwcBehaviorValid() && anOperationStatus != null)
anOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swcBehavior", "SwcBswMapping", getNearestIdentifiableClassNameAndAsPath(swcBswMapping)));
if (!swcBswMapping.isBswBehaviorValid() && anOperationStatus != null)
anOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswBehavior", "SwcBswMapping", getNearestIdentifiableClassNameAndAsPath(swcBswMapping)));
}
/**
 * Neither implementation data type override reports anything for any input.
 */
@Override
public void verifyImplementationDataTypeElement(IImplementationDataTypeElement implementationDataTypeElement, APIOperationStatus anOperationStatus) {}
@Override
public void verifyImplementationDataType(IImplementationDataType implementationDataType, APIOperationStatus anOperationStatus) {}
@Override
public void verifyImplementationElementInParameterInstanceRef(IImplementationElementInParameterInstanceRef implementationElementInParameterInstanceRef, APIOperationStatus anOperationStatus) {
// Target and context are checked independently, and both are reported through RA1.
if (!implementationElementInParameterInstanceRef.isTargetValid() && anOperationStatus != null)
anOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("target", "ImplementationElementInParameterInstanceRef", getNearestIdentifiableClassNameAndAsPath(implementationElementInParameterInstanceRef)));
if (!implementationElementInParameterInstanceRef.isContextValid() && anOperationStatus != null)
anOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("context", "ImplementationElementInParameterInstanceRef", getNearestIdentifiableClassNameAndAsPath(implementationElementInParameterInstanceRef)));
}
@Override
public void verifyMcParameterElementGroup(IMcParameterElementGroup mcParameterElementGroup, APIOperationStatus anOperationStatus) {
// The short label goes through AA3, like rule, errorReactionPolicy, category and symbol elsewhere
// in this class. The two location attributes use RA1.
if (!mcParameterElementGroup.isShortLabelValid() && anOperationStatus != null)
anOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "McParameterElementGroup", getNearestIdentifiableClassNameAndAsPath(mcParameterElementGroup)));
if (!mcParameterElementGroup.isRomLocationValid() && anOperationStatus != null)
anOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("romLocation", "McParameterElementGroup", getNearestIdentifiableClassNameAndAsPath(mcParameterElementGroup)));
if (!mcParameterElementGroup.isRamLocationValid() && anOperationStatus != null)
anOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ramLocation", "McParameterElementGroup", getNearestIdentifiableClassNameAndAsPath(mcParameterElementGroup)));
}
/**
 * Support data is accepted without checks. Its parts, such as the emulation method support and the
 * data instances, each have their own override.
 */
@Override
public void verifyMcSupportData(IMcSupportData mcSupportData, APIOperationStatus anOperationStatus) {}
@Override
public void verifyMcSwEmulationMethodSupport(IMcSwEmulationMethodSupport mcSwEmulationMethodSupport, APIOperationStatus anOperationStatus) {
// Category and short label both go through AA3. Each is reported on its own when invalid.
if (!mcSwEmulationMethodSupport.isCategoryValid() && anOperationStatus != null)
anOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "McSwEmulationMethodSupport", getNearestIdentifiableClassNameAndAsPath(mcSwEmulationMethodSupport)));
if (!mcSwEmulationMethodSupport.isShortLabelValid() && anOperationStatus != null)
anOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "McSwEmulationMethodSupport", getNearestIdentifiableClassNameAndAsPath(mcSwEmulationMethodSupport)));
}
/**
 * Data instances report nothing. Their access details are checked separately through
 * verifyMcDataAccessDetails.
 */
@Override
public void verifyMcDataInstance(IMcDataInstance mcDataInstance, APIOperationStatus anOperationStatus) {}
@Override
public void verifyMcDataAccessDetails(IMcDataAccessDetails mcDataAccessDetails, APIOperationStatus anOperationStatus) {
// Each of the two lists must hold at least one entry and is reported separately. Details with both
// lists empty therefore produce two statuses, each giving "1" as expected and "0" as found.
if (mcDataAccessDetails.getVariableAccesss().size() < 1 && anOperationStatus != null)
anOperationStatus.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("variableAccess", "McDataAccessDetails", getNearestIdentifiableClassNameAndAsPath(mcDataAccessDetails), "1", Integer.toString(mcDataAccessDetails.getVariableAccesss().size())));
if (mcDataAccessDetails.getRteEvents().size() < 1 && anOperationStatus != null)
anOperationStatus.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("rteEvent", "McDataAccessDetails", getNearestIdentifiableClassNameAndAsPath(mcDataAccessDetails), "1", Integer.toString(mcDataAccessDetails.getRteEvents().size())));
}
/**
 * Nothing is checked for this element kind, so the status stays unchanged.
 */
@Override
public void verifyRoleBasedMcDataAssignment(IRoleBasedMcDataAssignment roleBasedMcDataAssignment, APIOperationStatus anOperationStatus) {}
/**
 * Nothing is checked for this element kind, so the status stays unchanged.
 */
@Override
public void verifyMcFunction(IMcFunction mcFunction, APIOperationStatus anOperationStatus) {}
@Override
public void verifyRteEventInEcuInstanceRef(IRteEventInEcuInstanceRef rteEventInEcuInstanceRef, APIOperationStatus anOperationStatus) {
// All three parts of the reference are checked separately, and each failure names its own
// attribute. A reference with none of them valid yields three statuses.
if (!rteEventInEcuInstanceRef.isContextAtomicComponentValid() && anOperationStatus != null)
anOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextAtomicComponent", "RteEventInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(rteEventInEcuInstanceRef)));
if (!rteEventInEcuInstanceRef.isContextRootCompositionValid() && anOperationStatus != null)
anOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRootComposition", "RteEventInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(rteEventInEcuInstanceRef)));
if (!rteEventInEcuInstanceRef.isTargetRteEventValid() && anOperationStatus != null)
anOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRteEvent", "RteEventInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(rteEventInEcuInstanceRef)));
}
@Override
public void verifyVariableAccessInEcuInstanceRef(IVariableAccessInEcuInstanceRef variableAccessInEcuInstanceRef, APIOperationStatus anOperationStatus) {
// These are the same three kinds of check as for the RTE event reference, but here the target is
// checked first. The order of the statuses follows the order of the checks.
if (!variableAccessInEcuInstanceRef.isTargetVariableAccessValid() && anOperationStatus != null)
anOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetVariableAccess", "VariableAccessInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableAccessInEcuInstanceRef)));
if (!variableAccessInEcuInstanceRef.isContextAtomicComponentValid() && anOperationStatus != null)
anOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextAtomicComponent", "VariableAccessInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableAccessInEcuInstanceRef)));
if (!variableAccessInEcuInstanceRef.isContextRootCompositionValid() && anOperationStatus != null)
anOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRootComposition", "VariableAccessInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableAccessInEcuInstanceRef)));
}
@Override
public void verifyRptComponent(IRptComponent rptComponent, APIOperationStatus anOperationStatus) {
// This minimum-count check goes through RA11A, like the mode declaration check, rather than the
// RA9A used for arguments and access details. The arguments have the same shape: the name of the
// list, the element kind, the path, the expected "1" and the actual size.
if (rptComponent.getRptExecutableEntitys().size() < 1 && anOperationStatus != null)
anOperationStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("rptExecutableEntity", "RptComponent", getNearestIdentifiableClassNameAndAsPath(rptComponent), "1", Integer.toString(rptComponent.getRptExecutableEntitys().size())));
}
/**
 * Execution contexts report nothing. Checks for runtime measurement support live in the component
 * and executable entity overrides.
 */
@Override
public void verifyRptExecutionContext(IRptExecutionContext rptExecutionContext, APIOperationStatus anOperationStatus) {}
@Override
public void verifyRptExecutableEntity(IRptExecutableEntity rptExecutableEntity, APIOperationStatus anOperationStatus) {
if (!rptExecutableEntity.isSymbolValid() && anOperationStatus != null)
anOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbol", "RptExecutableEntity", getNearestIdentifiableClassNameAndAsPath(rptExecutableEntity)));
// This check does not depend on the symbol check above. An entity with an invalid symbol and no
// events is reported twice.
if (rptExecutableEntity.getRptExecutableEntityEvents().size() < 1 && anOperationStatus != null)
anOperationStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("rptExecutableEntityEvent", "RptExecutableEntity", getNearestIdentifiableClassNameAndAsPath(rptExecutableEntity), "1", Integer.toString(rptExecutableEntity.getRptExecutableEntityEvents().size())));
}
}
