package lorlara.tresos.tresosdb.api.model.v2.factory;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifyTresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IApplicationRuleBasedValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IApplicationValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IArrayValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.ICompositeRuleBasedValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantReference;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMapping;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.INotAvailableValueSpecification;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcParameterElementGroup;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcSupportData;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcSwEmulationMethodSupport;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IRoleBasedMcDataAssignment;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.instancerefs.IRteEventInEcuInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.instancerefs.IVariableAccessInEcuInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptComponent;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroup;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeErrorBehavior;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeRequestTypeMap;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeTransition;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.IHardwareConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.ISoftwareContext;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IAnalyzedExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IMeasuredExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IMemorySectionLocation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IRoughEstimateOfExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.ISimulatedExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.heapusage.IMeasuredHeapUsage;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.heapusage.IRoughEstimateHeapUsage;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.heapusage.IWorstCaseHeapUsage;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.memorysectionusage.IMemorySection;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.memorysectionusage.ISectionNamePrefix;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.stackusage.IMeasuredStackUsage;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.stackusage.IRoughEstimateStackUsage;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.stackusage.IWorstCaseStackUsage;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswMapping;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswRunnableMapping;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswSynchronizedModeGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswSynchronizedTrigger;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.ApplicationRuleBasedValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.ApplicationValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.ArrayValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.CompositeRuleBasedValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.ConstantReference;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.ConstantSpecification;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.ConstantSpecificationMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.ConstantSpecificationMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.NotAvailableValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.NumericalOrText;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.NumericalRuleBasedValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.NumericalValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.RecordValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.ReferenceValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.RuleArguments;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.RuleBasedAxisCont;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.RuleBasedValueCont;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.RuleBasedValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.TextValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.implementationdatatypes.ImplementationDataType;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.implementationdatatypes.ImplementationDataTypeElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.ImplementationElementInParameterInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.McDataAccessDetails;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.McDataInstance;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.McFunction;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.McParameterElementGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.McSupportData;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.McSwEmulationMethodSupport;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.RoleBasedMcDataAssignment;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.instancerefs.RteEventInEcuInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.instancerefs.VariableAccessInEcuInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.rptsupport.RptComponent;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.modedeclaration.ModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.modedeclaration.ModeDeclarationGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.modedeclaration.ModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.modedeclaration.ModeDeclarationGroupPrototypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.modedeclaration.ModeErrorBehavior;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.modedeclaration.ModeRequestTypeMap;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.modedeclaration.ModeTransition;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.HardwareConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.SoftwareContext;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.executiontime.AnalyzedExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.executiontime.MeasuredExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.executiontime.MemorySectionLocation;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.executiontime.RoughEstimateOfExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.executiontime.SimulatedExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.heapusage.MeasuredHeapUsage;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.heapusage.RoughEstimateHeapUsage;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.heapusage.WorstCaseHeapUsage;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.memorysectionusage.MemorySection;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.memorysectionusage.SectionNamePrefix;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.stackusage.MeasuredStackUsage;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.stackusage.RoughEstimateStackUsage;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.stackusage.WorstCaseStackUsage;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.swcbswmapping.SwcBswMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.swcbswmapping.SwcBswRunnableMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.swcbswmapping.SwcBswSynchronizedModeGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.swcbswmapping.SwcBswSynchronizedTrigger;

// Factory methods that create model objects for stack, heap, execution time, memory section,
// constant, mode declaration, software-to-basic-software mapping, implementation data type,
// measurement and calibration, and rpt component elements.
public class TresosDBFactory implements ITresosDBFactory, IVerifyTresosDBFactory {

  // commonstructure.resourceconsumption

  @Override
  public IHardwareConfiguration createHardwareConfiguration() {
    // The factory has no fields. Every create method returns a new object on each call, and
    // nothing is cached or shared between calls. Return types are the public interfaces, so
    // callers never depend on the internal implementation classes.
    return new HardwareConfiguration();
  }

  @Override
  public ISoftwareContext createSoftwareContext() {
    return new SoftwareContext();
  }

  /**
   * Like every method here that takes a shortName, this one only passes the argument to the
   * constructor. Names are neither checked nor deduplicated here, so two calls with the same name
   * give two distinct objects.
   */
  @Override
  public IMemorySection createMemorySection(String shortName) {
    return new MemorySection(shortName);
  }

  /**
   * Deprecated form that builds the prefix with a null short name, since it takes no argument.
   * Code that has a name should call the overload below.
   */
  @Deprecated
  @Override
  public ISectionNamePrefix createSectionNamePrefix() {
    return new SectionNamePrefix(null);
  }

  /**
   * The short name goes to the constructor unchanged. This factory does no null or empty check, so
   * any such rule belongs to SectionNamePrefix.
   */
  @Override
  public ISectionNamePrefix createSectionNamePrefix(String shortName) {
    return new SectionNamePrefix(shortName);
  }

  @Override
  public IMeasuredStackUsage createMeasuredStackUsage(String shortName) {
    return new MeasuredStackUsage(shortName);
  }

  @Override
  public IRoughEstimateStackUsage createRoughEstimateStackUsage(String shortName) {
    return new RoughEstimateStackUsage(shortName);
  }

  @Override
  public IWorstCaseStackUsage createWorstCaseStackUsage(String shortName) {
    return new WorstCaseStackUsage(shortName);
  }

  @Override
  public IMeasuredHeapUsage createMeasuredHeapUsage(String shortName) {
    return new MeasuredHeapUsage(shortName);
  }

  @Override
  public IRoughEstimateHeapUsage createRoughEstimateHeapUsage(String shortName) {
    return new RoughEstimateHeapUsage(shortName);
  }

  @Override
  public IWorstCaseHeapUsage createWorstCaseHeapUsage(String shortName) {
    return new WorstCaseHeapUsage(shortName);
  }

  @Override
  public IAnalyzedExecutionTime createAnalyzedExecutionTime(String shortName) {
    return new AnalyzedExecutionTime(shortName);
  }

  /**
   * Unlike the execution time objects around it, the memory section location gets no short name
   * from this factory.
   */
  @Override
  public IMemorySectionLocation createMemorySectionLocation() {
    return new MemorySectionLocation();
  }

  @Override
  public IMeasuredExecutionTime createMeasuredExecutionTime(String shortName) {
    return new MeasuredExecutionTime(shortName);
  }

  @Override
  public IRoughEstimateOfExecutionTime createRoughEstimateOfExecutionTime(String shortName) {
    return new RoughEstimateOfExecutionTime(shortName);
  }

  @Override
  public ISimulatedExecutionTime createSimulatedExecutionTime(String shortName) {
    return new SimulatedExecutionTime(shortName);
  }

  // commonstructure.constants

  @Override
  public IApplicationValueSpecification createApplicationValueSpecification() {
    // Value specifications, references and mappings in this group are created without a short
    // name. Only the constant specification and the mapping set take one.
    return new ApplicationValueSpecification();
  }

  @Override
  public IArrayValueSpecification createArrayValueSpecification() {
    return new ArrayValueSpecification();
  }

  @Override
  public IConstantReference createConstantReference() {
    return new ConstantReference();
  }

  @Override
  public IConstantSpecification createConstantSpecification(String shortName) {
    // The name is passed through as given. A null or repeated name is not rejected at this point.
    return new ConstantSpecification(shortName);
  }

  @Override
  public IConstantSpecificationMapping createConstantSpecificationMapping() {
    return new ConstantSpecificationMapping();
  }

  @Override
  public IConstantSpecificationMappingSet createConstantSpecificationMappingSet(String shortName) {
    return new ConstantSpecificationMappingSet(shortName);
  }

  @Override
  public INumericalValueSpecification createNumericalValueSpecification() {
    return new NumericalValueSpecification();
  }

  @Override
  public IRecordValueSpecification createRecordValueSpecification() {
    return new RecordValueSpecification();
  }

  @Override
  public IReferenceValueSpecification createReferenceValueSpecification() {
    return new ReferenceValueSpecification();
  }

  @Override
  public ITextValueSpecification createTextValueSpecification() {
    return new TextValueSpecification();
  }

  /**
   * The rule based value objects are created empty, with no arguments. This factory supplies no
   * rule, axis or value content to them.
   */
  @Override
  public IApplicationRuleBasedValueSpecification createApplicationRuleBasedValueSpecification() {
    return new ApplicationRuleBasedValueSpecification();
  }

  @Override
  public IRuleBasedValueCont createRuleBasedValueCont() {
    return new RuleBasedValueCont();
  }

  @Override
  public IRuleBasedValueSpecification createRuleBasedValueSpecification() {
    return new RuleBasedValueSpecification();
  }

  @Override
  public IRuleArguments createRuleArguments() {
    return new RuleArguments();
  }

  @Override
  public INumericalOrText createNumericalOrText() {
    return new NumericalOrText();
  }

  @Override
  public IRuleBasedAxisCont createRuleBasedAxisCont() {
    return new RuleBasedAxisCont();
  }

  @Override
  public INumericalRuleBasedValueSpecification createNumericalRuleBasedValueSpecification() {
    return new NumericalRuleBasedValueSpecification();
  }
  @Override
  public ICompositeRuleBasedValueSpecification createCompositeRuleBasedValueSpecification() {
    return new CompositeRuleBasedValueSpecification();
  }

  @Override
  public INotAvailableValueSpecification createNotAvailableValueSpecification() {
    // The not-available specification is created like the others, with no arguments and no short
    // name.
    return new NotAvailableValueSpecification();
  }

  // commonstructure.modedeclaration

  @Override
  public IModeDeclaration createModeDeclaration(String shortName) {
    // In this group, declarations, groups, group prototypes and transitions take a short name. The
    // prototype mapping, request type map and error behavior do not.
    return new ModeDeclaration(shortName);
  }

  @Override
  public IModeDeclarationGroup createModeDeclarationGroup(String shortName) {
    return new ModeDeclarationGroup(shortName);
  }

  @Override
  public IModeDeclarationGroupPrototype createModeDeclarationGroupPrototype(String shortName) {
    return new ModeDeclarationGroupPrototype(shortName);
  }

  @Override
  public IModeDeclarationGroupPrototypeMapping createModeDeclarationGroupPrototypeMapping() {
    // This factory gives the mapping no name and no linked prototypes.
    return new ModeDeclarationGroupPrototypeMapping();
  }

  @Override
  public IModeRequestTypeMap createModeRequestTypeMap() {
    return new ModeRequestTypeMap();
  }

  @Override
  public IModeErrorBehavior createModeErrorBehavior() {
    return new ModeErrorBehavior();
  }

  @Override
  public IModeTransition createModeTransition(String shortName) {
    return new ModeTransition(shortName);
  }

  // commonstructure.swcbswmapping

  @Override
  public ISwcBswRunnableMapping createSwcBswRunnableMapping() {
    // The runnable mapping, synchronized mode group prototype and synchronized trigger take no
    // short name. Only the enclosing SwcBswMapping below is created with one.
    return new SwcBswRunnableMapping();
  }

  @Override
  public ISwcBswSynchronizedModeGroupPrototype createSwcBswSynchronizedModeGroupPrototype() {
    return new SwcBswSynchronizedModeGroupPrototype();
  }

  @Override
  public ISwcBswSynchronizedTrigger createSwcBswSynchronizedTrigger() {
    return new SwcBswSynchronizedTrigger();
  }

  @Override
  public ISwcBswMapping createSwcBswMapping(String shortName) {
    // The short name is passed unchanged to the constructor, with no check here.
    return new SwcBswMapping(shortName);
  }

  // commonstructure.implementationdatatypes

  @Override
  public IImplementationDataTypeElement createImplementationDataTypeElement(String shortName) {
    // Both implementation data type objects require a short name. The factory forwards it without
    // validation.
    return new ImplementationDataTypeElement(shortName);
  }

  @Override
  public IImplementationDataType createImplementationDataType(String shortName) {
    return new ImplementationDataType(shortName);
  }

  // commonstructure.measurementcalibrationsupport

  @Override
  public IImplementationElementInParameterInstanceRef createImplementationElementInParameterInstanceRef() {
    // Instance references in this group are created without a short name. Data instances and
    // functions below are the only named objects besides the rpt component.
    return new ImplementationElementInParameterInstanceRef();
  }

  @Override
  public IMcParameterElementGroup createMcParameterElementGroup() {
    return new McParameterElementGroup();
  }

  @Override
  public IMcSupportData createMcSupportData() {
    return new McSupportData();
  }

  @Override
  public IMcSwEmulationMethodSupport createMcSwEmulationMethodSupport() {
    return new McSwEmulationMethodSupport();
  }

  @Override
  public IMcDataInstance createMcDataInstance(String shortName) {
    // The short name is forwarded as given. Null or duplicate handling is left to McDataInstance.
    return new McDataInstance(shortName);
  }

  @Override
  public IMcDataAccessDetails createMcDataAccessDetails() {
    return new McDataAccessDetails();
  }

  @Override
  public IRoleBasedMcDataAssignment createRoleBasedMcDataAssignment() {
    return new RoleBasedMcDataAssignment();
  }

  @Override
  public IMcFunction createMcFunction(String shortName) {
    return new McFunction(shortName);
  }

  /**
   * The ECU instance references are created with no arguments, so the factory sets no target on
   * them.
   */
  @Override
  public IRteEventInEcuInstanceRef createRteEventInEcuInstanceRef() {
    return new RteEventInEcuInstanceRef();
  }

  @Override
  public IVariableAccessInEcuInstanceRef createVariableAccessInEcuInstanceRef() {
    return new VariableAccessInEcuInstanceRef();
  }

  @Override
  public IRptComponent createRptComponent(String shortName) {
    // The rpt component is named at creation, like the other named elements. The factory adds
    // nothing beyond the short name.
    return new RptComponent(shortName);
  }

}
