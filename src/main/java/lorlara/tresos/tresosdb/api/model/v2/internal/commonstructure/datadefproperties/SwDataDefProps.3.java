package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.datadefproperties;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.types.Numerical;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.auxillaryobjects.ISwAddrMethod;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.basetypes.ISwBaseType;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationparameter.ISwCalprmAxisSet;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.DisplayPresentationEnum;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwBitRepresentation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDependency;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwPointerTargetProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwTextProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.SwCalibrationAccessEnum;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.SwImplPolicyEnum;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatInstanceDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IDataConstr;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataType;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataTypeElement;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcDataInstance;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceprocesstask.ISwServiceArg;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.systemconstant.ISwSystemconst;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDataElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.environmentalcondition.IDiagnosticEnvDataElementCondition;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.timevalue.ITimeValue;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ICompositeNetworkRepresentation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ISenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuMethod;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationCompositeElementDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationPrimitiveDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IAutosarDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayout;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnit;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IAutosarVariableRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IParameterAccess;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.instantiationdatadefprops.IInstantiationDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.perinstancememory.IPerInstanceMemory;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltArgument;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeTransformationProps;
import java.util.Collections;
import java.util.List;

/**
 * Persistent holder of data definition properties. Every attribute is optional and has the same
 * set of accessors: set, get, getValid, isValid, isOptional and setInvalid. Each public mutator
 * changes the in-memory field first and then calls dbSave(). If dbSave() throws, the field has
 * already changed.
 */
public class SwDataDefProps extends AbstractARObject implements IPersistentEntity, ISwDataDefProps, IConstants, IModelElementNames  {
  // bit 0: step size set, bit 1: virtual flag set
  private long m_validMask = 0L;
  /**
   * Reference-typed attributes count as valid exactly when non-null. So passing null to their
   * setter has the same effect as the matching setXxxInvalid. Only the two primitives use
   * m_validMask.
   */
  protected String m_additionalNativeTypeQualifier;
  protected String m_displayFormat;
  protected double m_stepSize;
  protected String m_swAlignment;
  protected SwCalibrationAccessEnum m_swCalibrationAccess;
  protected SwImplPolicyEnum m_swImplPolicy;
  protected Numerical m_swIntendedResolution;
  protected boolean m_swIsVirtual;
  protected Numerical m_swValueBlockSize;
  protected DisplayPresentationEnum m_displayPresentation;
  /**
   * This stays null until dbLoadSwValueBlockSizeMults runs. Read it only through the accessors.
   */
  protected List<Numerical> m_swValueBlockSizeMults = null;
  protected String m_mcFunction;
  protected String m_swInterpolationMethod;
  private ISwDataDependency m_swDataDependency = null;
  private ISwAddrMethod m_swAddrMethod = null;
  private ISwCalprmAxisSet m_swCalprmAxisSet = null;
  private ITimeValue m_swRefreshTiming = null;
  private ISwTextProps m_swTextProps = null;
  private IValueSpecification m_invalidValue = null;
  private ISwRecordLayout m_swRecordLayout = null;
  private IApplicationPrimitiveDataType m_valueAxisDataType = null;
  private IDataConstr m_dataConstr = null;
  private IUnit m_unit = null;
  private ISwBaseType m_baseType = null;
  private ICompuMethod m_compuMethod = null;
  private ISwBitRepresentation m_swBitRepresentation = null;
  private IImplementationDataType m_implementationDataType = null;
  private IMcDataInstance m_mcDataInstanceVar = null;
  private IAutosarVariableRef m_autosarVariable = null;
  private IMcDataInstance m_mcDataInstance = null;
  private IImplementationDataTypeElement m_implementationDataTypeElement = null;
  private IFlatInstanceDescriptor m_flatInstanceDescriptor = null;
  private ISystemSignal m_systemSignal = null;
  private IISignal m_iSignal = null;
  private IDataPrototypeTransformationProps m_dataPrototypeTransformationProps = null;
  private IAutosarDataType m_autosarDataType = null;
  private IApplicationCompositeElementDataPrototype m_applicationCompositeElementDataPrototype = null;
  private IAutosarDataPrototype m_autosarDataPrototype = null;
  private IParameterAccess m_parameterAccess = null;
  private IPerInstanceMemory m_perInstanceMemory = null;
  private IInstantiationDataDefProps m_instantiationDataDefProps = null;
  private ICompositeNetworkRepresentation m_compositeNetworkRepresentation = null;
  private ISenderComSpec m_senderComSpec = null;
  private IReceiverComSpec m_receiverComSpec = null;
  private IDiagnosticDataElement m_diagnosticDataElement = null;
  private IDiagnosticEnvDataElementCondition m_diagnosticEnvDataElementCondition = null;
  private IDltArgument m_dltArgument = null;
  private ISwPointerTargetProps m_swPointerTargetProps0 = null;
  private ISwServiceArg m_swServiceArg = null;
  private ISwSystemconst m_swSystemconst = null;

  /**
   * Public accessors synchronize on this object. Each setter is a read-modify-save step that
   * another thread cannot interleave with.
   */
  @Override
  public synchronized void setAdditionalNativeTypeQualifier(String additionalNativeTypeQualifier) throws TresosDBException {
    this.m_additionalNativeTypeQualifier = additionalNativeTypeQualifier;
    dbSave();
  }

  @Override
  public synchronized String getAdditionalNativeTypeQualifier() {
    return this.m_additionalNativeTypeQualifier;
  }

  @Override
  public synchronized String getValidAdditionalNativeTypeQualifier() throws TresosDBException {
    if (!isAdditionalNativeTypeQualifierValid()) {
      // An unset attribute makes getValid* throw instead of returning null, so callers can rely on
      // a non-null result.
      throw newInvalidQueryException("AdditionalNativeTypeQualifier");
    }
    return getAdditionalNativeTypeQualifier();
  }

  @Override
  public synchronized boolean isAdditionalNativeTypeQualifierValid() {
    return this.m_additionalNativeTypeQualifier != null;
  }

  @Override
  public synchronized boolean isAdditionalNativeTypeQualifierOptional() {
    // Every isXxxOptional in this class returns the constant true, regardless of the current
    // value.
    return true;
  }

  @Override
  public synchronized void setAdditionalNativeTypeQualifierInvalid() throws TresosDBException {
    this.m_additionalNativeTypeQualifier = null;
    dbSave();
  }

  @Override
  public synchronized void setDisplayFormat(String displayFormat) throws TresosDBException {
    this.m_displayFormat = displayFormat;
    dbSave();
  }

  @Override
  public synchronized String getDisplayFormat() {
    return this.m_displayFormat;
  }

  @Override
  public synchronized String getValidDisplayFormat() throws TresosDBException {
    if (!isDisplayFormatValid()) {
      throw newInvalidQueryException("DisplayFormat");
    }
    return getDisplayFormat();
  }

  @Override
  public synchronized boolean isDisplayFormatValid() {
    return this.m_displayFormat != null;
  }

  @Override
  public synchronized boolean isDisplayFormatOptional() {
    return true;
  }

  @Override
  public synchronized void setDisplayFormatInvalid() throws TresosDBException {
    this.m_displayFormat = null;
    dbSave();
  }

  @Override
  public synchronized void setStepSize(double stepSize) throws TresosDBException {
    this.m_stepSize = stepSize;
    // Bit 0 is set together with the value, so even 0.0 counts as a valid step size.
    this.m_validMask |= 1L << 0;
    dbSave();
  }

  @Override
  public synchronized double getStepSize() {
    // This returns the stored double whether or not bit 0 is set. Before any set it is 0.0, which
    // cannot be told apart from a real step size of 0.0 without isStepSizeValid.
    return this.m_stepSize;
  }

  @Override
  public synchronized double getValidStepSize() throws TresosDBException {
    if (!isStepSizeValid()) {
      throw newInvalidQueryException("StepSize");
    }
    return getStepSize();
  }

  @Override
  public synchronized boolean isStepSizeValid() {
    // The shift binds tighter than &, so this tests bit 0 only. For example, after setStepSize and
    // setSwIsVirtual the mask is 0b11 (3). After setStepSizeInvalid it is 0b10 (2), so this
    // returns false while isSwIsVirtualValid stays true.
    return (this.m_validMask & 1L << 0) == 1L << 0;
  }

  @Override
  public synchronized boolean isStepSizeOptional() {
    return true;
  }

  @Override
  public synchronized void setStepSizeInvalid() throws TresosDBException {
    // Only the validity bit is cleared. m_stepSize keeps its last value, so getStepSize still
    // returns it and only getValidStepSize reports the attribute as unset.
    this.m_validMask &= ~(1L << 0);
    dbSave();
  }

  @Override
  public synchronized void setSwAlignment(String swAlignment) throws TresosDBException {
    this.m_swAlignment = swAlignment;
    dbSave();
  }

  @Override
  public synchronized String getSwAlignment() {
    return this.m_swAlignment;
  }

  @Override
  public synchronized String getValidSwAlignment() throws TresosDBException {
    if (!isSwAlignmentValid()) {
      throw newInvalidQueryException("SwAlignment");
    }
    return getSwAlignment();
  }

  @Override
  public synchronized boolean isSwAlignmentValid() {
    return this.m_swAlignment != null;
  }

  @Override
  public synchronized boolean isSwAlignmentOptional() {
    return true;
  }

  @Override
  public synchronized void setSwAlignmentInvalid() throws TresosDBException {
    this.m_swAlignment = null;
    dbSave();
  }

  @Override
  public synchronized void setSwCalibrationAccess(SwCalibrationAccessEnum swCalibrationAccess) throws TresosDBException {
    this.m_swCalibrationAccess = swCalibrationAccess;
    dbSave();
  }

  @Override
  public synchronized SwCalibrationAccessEnum getSwCalibrationAccess() {
    return this.m_swCalibrationAccess;
  }

  @Override
  public synchronized SwCalibrationAccessEnum getValidSwCalibrationAccess() throws TresosDBException {
    if (!isSwCalibrationAccessValid()) {
      throw newInvalidQueryException("SwCalibrationAccess");
    }
    return getSwCalibrationAccess();
  }

  @Override
  public synchronized boolean isSwCalibrationAccessValid() {
    return this.m_swCalibrationAccess != null;
  }

  @Override
  public synchronized boolean isSwCalibrationAccessOptional() {
    return true;
  }

  @Override
  public synchronized void setSwCalibrationAccessInvalid() throws TresosDBException {
    this.m_swCalibrationAccess = null;
    dbSave();
  }

  @Override
  public synchronized void setSwImplPolicy(SwImplPolicyEnum swImplPolicy) throws TresosDBException {
    this.m_swImplPolicy = swImplPolicy;
    dbSave();
  }

  @Override
  public synchronized SwImplPolicyEnum getSwImplPolicy() {
    return this.m_swImplPolicy;
  }

  @Override
  public synchronized SwImplPolicyEnum getValidSwImplPolicy() throws TresosDBException {
    if (!isSwImplPolicyValid()) {
      throw newInvalidQueryException("SwImplPolicy");
    }
    return getSwImplPolicy();
  }

  @Override
  public synchronized boolean isSwImplPolicyValid() {
    return this.m_swImplPolicy != null;
  }

  @Override
  public synchronized boolean isSwImplPolicyOptional() {
    return true;
  }

  @Override
  public synchronized void setSwImplPolicyInvalid() throws TresosDBException {
    this.m_swImplPolicy = null;
    dbSave();
  }

  @Override
  public synchronized void setSwIntendedResolution(Numerical swIntendedResolution) throws TresosDBException {
    this.m_swIntendedResolution = swIntendedResolution;
    dbSave();
  }

  @Override
  public synchronized Numerical getSwIntendedResolution() {
    return this.m_swIntendedResolution;
  }

  @Override
  public synchronized Numerical getValidSwIntendedResolution() throws TresosDBException {
    if (!isSwIntendedResolutionValid()) {
      throw newInvalidQueryException("SwIntendedResolution");
    }
    return getSwIntendedResolution();
  }

  @Override
  public synchronized boolean isSwIntendedResolutionValid() {
    return this.m_swIntendedResolution != null;
  }

  @Override
  public synchronized boolean isSwIntendedResolutionOptional() {
    return true;
  }

  @Override
  public synchronized void setSwIntendedResolutionInvalid() throws TresosDBException {
    this.m_swIntendedResolution = null;
    dbSave();
  }

  @Override
  public synchronized void setSwIsVirtual(boolean swIsVirtual) throws TresosDBException {
    this.m_swIsVirtual = swIsVirtual;
    // Bit 1 marks the flag as set, so an explicit false is reported as valid.
    this.m_validMask |= 1L << 1;
    dbSave();
  }

  @Override
  public synchronized boolean getSwIsVirtual() {
    // This is false when never set, the same as an explicit false. Use isSwIsVirtualValid to tell
    // the two apart.
    return this.m_swIsVirtual;
  }

  @Override
  public synchronized boolean getValidSwIsVirtual() throws TresosDBException {
    if (!isSwIsVirtualValid()) {
      throw newInvalidQueryException("SwIsVirtual");
    }
    return getSwIsVirtual();
  }

  @Override
  public synchronized boolean isSwIsVirtualValid() {
    // This tests bit 1 only. Bit 0, the step size bit, does not affect the result.
    return (this.m_validMask & 1L << 1) == 1L << 1;
  }

  @Override
  public synchronized boolean isSwIsVirtualOptional() {
    return true;
  }

  @Override
  public synchronized void setSwIsVirtualInvalid() throws TresosDBException {
    // Like setStepSizeInvalid, this leaves m_swIsVirtual as it was. getSwIsVirtual keeps returning
    // the old flag.
    this.m_validMask &= ~(1L << 1);
    dbSave();
  }

  @Override
  public synchronized void setSwValueBlockSize(Numerical swValueBlockSize) throws TresosDBException {
    this.m_swValueBlockSize = swValueBlockSize;
    dbSave();
  }

  @Override
  public synchronized Numerical getSwValueBlockSize() {
    return this.m_swValueBlockSize;
  }

  @Override
  public synchronized Numerical getValidSwValueBlockSize() throws TresosDBException {
    if (!isSwValueBlockSizeValid()) {
      throw newInvalidQueryException("SwValueBlockSize");
    }
    return getSwValueBlockSize();
  }

  @Override
  public synchronized boolean isSwValueBlockSizeValid() {
    return this.m_swValueBlockSize != null;
  }

  @Override
  public synchronized boolean isSwValueBlockSizeOptional() {
    return true;
  }

  @Override
  public synchronized void setSwValueBlockSizeInvalid() throws TresosDBException {
    this.m_swValueBlockSize = null;
    dbSave();
  }

  @Override
  public synchronized void setDisplayPresentation(DisplayPresentationEnum displayPresentation) throws TresosDBException {
    this.m_displayPresentation = displayPresentation;
    dbSave();
  }

  @Override
  public synchronized DisplayPresentationEnum getDisplayPresentation() {
    return this.m_displayPresentation;
  }

  @Override
  public synchronized DisplayPresentationEnum getValidDisplayPresentation() throws TresosDBException {
    if (!isDisplayPresentationValid()) {
      throw newInvalidQueryException("DisplayPresentation");
    }
    return getDisplayPresentation();
  }

  @Override
  public synchronized boolean isDisplayPresentationValid() {
    return this.m_displayPresentation != null;
  }

  @Override
  public synchronized boolean isDisplayPresentationOptional() {
    return true;
  }

  @Override
  public synchronized void setDisplayPresentationInvalid() throws TresosDBException {
    this.m_displayPresentation = null;
    dbSave();
  }

  /**
   * This replaces the list reference directly. There is no load, no dbSave and no synchronization,
   * unlike the public mutators.
   */
  protected void setSwValueBlockSizeMults_(List<Numerical> swValueBlockSizeMults) {
    this.m_swValueBlockSizeMults = swValueBlockSizeMults;
  }

  /**
   * This is not synchronized. It returns the live list, so changes made through it bypass dbSave.
   */
  protected List<Numerical> getSwValueBlockSizeMults_() {
    dbLoadSwValueBlockSizeMults();
    return this.m_swValueBlockSizeMults;
  }

  @Override
  public synchronized List<? extends Numerical> getSwValueBlockSizeMults() {
    dbLoadSwValueBlockSizeMults();
    // Callers get a read-only view. All changes have to go through addSwValueBlockSizeMult and
    // removeSwValueBlockSizeMult so that dbSave runs.
    return Collections.unmodifiableList(this.m_swValueBlockSizeMults);
  }

  @Override
  public synchronized void addSwValueBlockSizeMult(Numerical swValueBlockSizeMult) throws TresosDBException {
    // A null element is rejected before the list is loaded or changed.
    Assert.assertNotNull("swValueBlockSizeMult", swValueBlockSizeMult);
    dbLoadSwValueBlockSizeMults();
    try {
      this.m_swValueBlockSizeMults.add(swValueBlockSizeMult);
    } catch (ClassCastException e) {
      throw new TresosDBException(2, "Tried to use model element not generated by factory", e);
    }
    dbSave();
  }

  @Override
  public synchronized void removeSwValueBlockSizeMult(Numerical swValueBlockSizeMult) throws TresosDBException {
    Assert.assertNotNull("swValueBlockSizeMult", swValueBlockSizeMult);
    dbLoadSwValueBlockSizeMults();
    // Removing an element that is not present changes nothing and skips dbSave.
    if (!this.m_swValueBlockSizeMults.contains(swValueBlockSizeMult)) {
      return;
    }
    // List.remove(Object) drops only the first equal element, so a duplicate entry stays in the
    // list.
    this.m_swValueBlockSizeMults.remove(swValueBlockSizeMult);
    dbSave();
  }

  /**
   * This drops the cached list. Every accessor here calls dbLoadSwValueBlockSizeMults before
   * touching the field.
   */
  protected void flushSwValueBlockSizeMult() {
    this.m_swValueBlockSizeMults = null;
  }

  @Override
  public synchronized boolean isSwValueBlockSizeMultOptional() {
    return true;
  }

  @Override
  public synchronized void setMcFunction(String mcFunction) throws TresosDBException {
    this.m_mcFunction = mcFunction;
    dbSave();
  }

  @Override
  public synchronized String getMcFunction() {
    return this.m_mcFunction;
  }

  @Override
  public synchronized String getValidMcFunction() throws TresosDBException {
    if (!isMcFunctionValid()) {
      throw newInvalidQueryException("McFunction");
    }
    return getMcFunction();
  }

  @Override
  public synchronized boolean isMcFunctionValid() {
    return this.m_mcFunction != null;
  }

  @Override
  public synchronized boolean isMcFunctionOptional() {
    return true;
  }

  @Override
  public synchronized void setMcFunctionInvalid() throws TresosDBException {
    this.m_mcFunction = null;
    dbSave();
  }

  @Override
  public synchronized void setSwInterpolationMethod(String swInterpolationMethod) throws TresosDBException {
    this.m_swInterpolationMethod = swInterpolationMethod;
    dbSave();
  }

  @Override
  public synchronized String getSwInterpolationMethod() {
    return this.m_swInterpolationMethod;
  }

  @Override
  public synchronized String getValidSwInterpolationMethod() throws TresosDBException {
    if (!isSwInterpolationMethodValid()) {
      throw newInvalidQueryException("SwInterpolationMethod");
    }
    return getSwInterpolationMethod();
  }

  @Override
  public synchronized boolean isSwInterpolationMethodValid() {
    return this.m_swInterpolationMethod != null;
  }

  @Override
  public synchronized boolean isSwInterpolationMethodOptional() {
    return true;
  }

  @Override
  public synchronized void setSwInterpolationMethodInvalid() throws TresosDBException {
    this.m_swInterpolationMethod = null;
    dbSave();
  }

  /**
   * This delegates to the full setter, so the check and the link update on the dependency side
   * both run.
   */
  protected void setSwDataDependency_(ISwDataDependency swDataDependency) {
    setSwDataDependency(swDataDependency);
  }

  /**
   * The cast requires that the stored dependency is a SwDataDependency.
   */
  protected SwDataDependency getSwDataDependency_() {
    dbLoadSwDataDependency(false);
    return (SwDataDependency) this.m_swDataDependency;
  }

  @Override
public void setSwDataDependency(ISwDataDependency swDataDependency) throws TresosDBException {
    // The stored dependency is loaded first, so the identity check below compares against the
    // persisted state rather than an unloaded null.
    dbLoadSwDataDependency(false);
    // This is a reference comparison. Passing the current object, or null when none is set, is a
    // no-op and skips checkSetSwDataDependency.
    if (this.m_swDataDependency == swDataDependency) {
      return;
    }
    // Validation runs before either side is touched, so a rejected value leaves both objects
    // unchanged. A non-null argument must be a SwDataDependency because of the cast that follows.
    checkSetSwDataDependency(swDataDependency);
    // the link is maintained from the dependency side
    if (swDataDependency == null) {
      ((SwDataDependency) this.m_swDataDependency).nonRecursiveSetSwDataDefProps(null);
    } else {
      ((SwDataDependency) swDataDependency).nonRecursiveSetSwDataDefProps(this);
    }
  }

  /**
   * This updates only this side and never calls back into the dependency. That lets the two
   * objects set each other without looping.
   */
  public void nonRecursiveSetSwDataDependency(ISwDataDependency swDataDependency) throws TresosDBException {
    dbLoadSwDataDependency(false);
    if (this.m_swDataDependency == swDataDependency) {
      return;
    }
    this.m_swDataDependency = swDataDependency;
    // Only a non-null dependency is written through dbSetSwDataDependency. Clearing to null
    // changes just the field.
    if (this.m_swDataDependency != null)
      dbSetSwDataDependency(this.m_swDataDependency);
  }

}
