package lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.types.Numerical;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.auxillaryobjects.ISwAddrMethod;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.basetypes.ISwBaseType;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationparameter.ISwCalprmAxisSet;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IValueSpecification;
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

import java.util.List;

/**
 * This meta-class represents the ability to describe additional data definition properties of  a DataPrototype on implementation level. These render additional information about this ImElement which is related to its actual type (the DataConstr).
 */
public interface ISwDataDefProps extends IEntity {

	/**
	* Gets the value of the ADDITIONAL-NATIVE-TYPE-QUALIFIER eInfo.
	*/
	String getAdditionalNativeTypeQualifier();

	/**
	* Does the eInfo ADDITIONAL-NATIVE-TYPE-QUALIFIER of this entity have a valid (not <code>null</code>) value?
	* @return <code>true</code> if there's a non-<code>null</code> value, <code>false</code> otherwise.
	*/
	boolean isAdditionalNativeTypeQualifierValid();

	/**
	* Returns the value of the eInfo ADDITIONAL-NATIVE-TYPE-QUALIFIER if it is valid, otherwise an exception is raised.
	* In case the meta-model says that this value is optional, there is still no guarantee that a string with a certain value
	* will be returned, since at extract time, there could be other constraints added which further restrict  the optionality.
	* @return the valid value of this eInfo
	* @throws TresosDBException if the eInfo doesn't have a value
	*/
	String getValidAdditionalNativeTypeQualifier() throws TresosDBException;

	/**
	* Sets the value of the eInfo ADDITIONAL-NATIVE-TYPE-QUALIFIER.
	*/
	void setAdditionalNativeTypeQualifier(String additionalNativeTypeQualifier) throws TresosDBException;

	/**
	* Makes the value of the eInfo ADDITIONAL-NATIVE-TYPE-QUALIFIER invalid.
	*/
	void setAdditionalNativeTypeQualifierInvalid() throws TresosDBException;

	/**
	 * Whether ADDITIONAL-NATIVE-TYPE-QUALIFIER may be left unset. Validity only means non-null, so
	 * an empty string still counts as a present value.
	 */
	boolean isAdditionalNativeTypeQualifierOptional();

	/**
	* Gets the value of the DISPLAY-FORMAT eInfo.
	*/
	String getDisplayFormat();

	/**
	* Does the eInfo DISPLAY-FORMAT of this entity have a valid (not <code>null</code>) value?
	* @return <code>true</code> if there's a non-<code>null</code> value, <code>false</code> otherwise.
	*/
	boolean isDisplayFormatValid();

	/**
	* Returns the value of the eInfo DISPLAY-FORMAT if it is valid, otherwise an exception is raised.
	* In case the meta-model says that this value is optional, there is still no guarantee that a string with a certain value
	* will be returned, since at extract time, there could be other constraints added which further restrict  the optionality.
	* @return the valid value of this eInfo
	* @throws TresosDBException if the eInfo doesn't have a value
	*/
	String getValidDisplayFormat() throws TresosDBException;

	/**
	* Sets the value of the eInfo DISPLAY-FORMAT.
	*/
	void setDisplayFormat(String displayFormat) throws TresosDBException;

	/**
	* Makes the value of the eInfo DISPLAY-FORMAT invalid.
	*/
	void setDisplayFormatInvalid() throws TresosDBException;

	/**
	 * Whether DISPLAY-FORMAT may be left unset. Being optional does not stop getValidDisplayFormat
	 * from throwing TresosDBException while isDisplayFormatValid is false.
	 */
	boolean isDisplayFormatOptional();

	/**
	* Gets the value of the STEP-SIZE eInfo.
	*/
	double getStepSize();

	/**
	* Does the eInfo STEP-SIZE of this entity have a valid (not <code>null</code>) value?
	* @return <code>true</code> if there's a non-<code>null</code> value, <code>false</code> otherwise.
	*/
	boolean isStepSizeValid();

	/**
	* Returns the value of the eInfo STEP-SIZE if it is valid, otherwise an exception is raised.
	* In case the meta-model says that this value is optional, there is still no guarantee that a string with a certain value
	* will be returned, since at extract time, there could be other constraints added which further restrict  the optionality.
	* @return the valid value of this eInfo
	* @throws TresosDBException if the eInfo doesn't have a value
	*/
	double getValidStepSize() throws TresosDBException;

	/**
	* Sets the value of the eInfo STEP-SIZE.
	*/
	void setStepSize(double stepSize) throws TresosDBException;

	/**
	* Makes the value of the eInfo STEP-SIZE invalid.
	*/
	void setStepSizeInvalid() throws TresosDBException;

	/**
	 * Whether STEP-SIZE may be left unset. getStepSize returns a primitive double that cannot be
	 * null, so its result alone does not show that a step size is present; check isStepSizeValid
	 * first.
	 */
	boolean isStepSizeOptional();

	/**
	* Gets the value of the SW-ALIGNMENT eInfo.
	*/
	String getSwAlignment();

	/**
	* Does the eInfo SW-ALIGNMENT of this entity have a valid (not <code>null</code>) value?
	* @return <code>true</code> if there's a non-<code>null</code> value, <code>false</code> otherwise.
	*/
	boolean isSwAlignmentValid();

	/**
	* Returns the value of the eInfo SW-ALIGNMENT if it is valid, otherwise an exception is raised.
	* In case the meta-model says that this value is optional, there is still no guarantee that a string with a certain value
	* will be returned, since at extract time, there could be other constraints added which further restrict  the optionality.
	* @return the valid value of this eInfo
	* @throws TresosDBException if the eInfo doesn't have a value
	*/
	String getValidSwAlignment() throws TresosDBException;

	/**
	* Sets the value of the eInfo SW-ALIGNMENT.
	*/
	void setSwAlignment(String swAlignment) throws TresosDBException;

	/**
	* Makes the value of the eInfo SW-ALIGNMENT invalid.
	*/
	void setSwAlignmentInvalid() throws TresosDBException;

	/**
	 * Whether SW-ALIGNMENT may be left unset. It is held as a String, not a number, and an empty
	 * string is non-null, so it still counts as valid.
	 */
	boolean isSwAlignmentOptional();

	/**
	* Gets the value of the SW-CALIBRATION-ACCESS eInfo.
	*/
	SwCalibrationAccessEnum getSwCalibrationAccess();

	/**
	* Does the eInfo SW-CALIBRATION-ACCESS of this entity have a valid (not <code>null</code>) value?
	* @return <code>true</code> if there's a non-<code>null</code> value, <code>false</code> otherwise.
	*/
	boolean isSwCalibrationAccessValid();

	/**
	* Returns the value of the eInfo SW-CALIBRATION-ACCESS if it is valid, otherwise an exception is raised.
	* In case the meta-model says that this value is optional, there is still no guarantee that a string with a certain value
	* will be returned, since at extract time, there could be other constraints added which further restrict  the optionality.
	* @return the valid value of this eInfo
	* @throws TresosDBException if the eInfo doesn't have a value
	*/
	SwCalibrationAccessEnum getValidSwCalibrationAccess() throws TresosDBException;

	/**
	* Sets the value of the eInfo SW-CALIBRATION-ACCESS.
	*/
	void setSwCalibrationAccess(SwCalibrationAccessEnum swCalibrationAccess) throws TresosDBException;

	/**
	* Makes the value of the eInfo SW-CALIBRATION-ACCESS invalid.
	*/
	void setSwCalibrationAccessInvalid() throws TresosDBException;

	/**
	 * Whether SW-CALIBRATION-ACCESS may be left unset. The setter only accepts
	 * SwCalibrationAccessEnum constants; setSwCalibrationAccessInvalid is the declared way to
	 * clear the value.
	 */
	boolean isSwCalibrationAccessOptional();

	/**
	* Gets the value of the SW-IMPL-POLICY eInfo.
	*/
	SwImplPolicyEnum getSwImplPolicy();

	/**
	* Does the eInfo SW-IMPL-POLICY of this entity have a valid (not <code>null</code>) value?
	* @return <code>true</code> if there's a non-<code>null</code> value, <code>false</code> otherwise.
	*/
	boolean isSwImplPolicyValid();

	/**
	* Returns the value of the eInfo SW-IMPL-POLICY if it is valid, otherwise an exception is raised.
	* In case the meta-model says that this value is optional, there is still no guarantee that a string with a certain value
	* will be returned, since at extract time, there could be other constraints added which further restrict  the optionality.
	* @return the valid value of this eInfo
	* @throws TresosDBException if the eInfo doesn't have a value
	*/
	SwImplPolicyEnum getValidSwImplPolicy() throws TresosDBException;

	/**
	* Sets the value of the eInfo SW-IMPL-POLICY.
	*/
	void setSwImplPolicy(SwImplPolicyEnum swImplPolicy) throws TresosDBException;

	/**
	* Makes the value of the eInfo SW-IMPL-POLICY invalid.
	*/
	void setSwImplPolicyInvalid() throws TresosDBException;

	/**
	 * Whether SW-IMPL-POLICY may be left unset. Even when this returns true, getValidSwImplPolicy
	 * throws TresosDBException while isSwImplPolicyValid is false.
	 */
	boolean isSwImplPolicyOptional();

	/**
	* Gets the value of the SW-INTENDED-RESOLUTION eInfo.
	*/
	Numerical getSwIntendedResolution();

	/**
	* Does the eInfo SW-INTENDED-RESOLUTION of this entity have a valid (not <code>null</code>) value?
	* @return <code>true</code> if there's a non-<code>null</code> value, <code>false</code> otherwise.
	*/
	boolean isSwIntendedResolutionValid();

	/**
	* Returns the value of the eInfo SW-INTENDED-RESOLUTION if it is valid, otherwise an exception is raised.
	* In case the meta-model says that this value is optional, there is still no guarantee that a string with a certain value
	* will be returned, since at extract time, there could be other constraints added which further restrict  the optionality.
	* @return the valid value of this eInfo
	* @throws TresosDBException if the eInfo doesn't have a value
	*/
	Numerical getValidSwIntendedResolution() throws TresosDBException;

	/**
	* Sets the value of the eInfo SW-INTENDED-RESOLUTION.
	*/
	void setSwIntendedResolution(Numerical swIntendedResolution) throws TresosDBException;

	/**
	* Makes the value of the eInfo SW-INTENDED-RESOLUTION invalid.
	*/
	void setSwIntendedResolutionInvalid() throws TresosDBException;

	/**
	 * Whether SW-INTENDED-RESOLUTION may be left unset. The value is a Numerical object, and
	 * validity here means that object is non-null.
	 */
	boolean isSwIntendedResolutionOptional();

	/**
	* Gets the value of the SW-IS-VIRTUAL eInfo.
	*/
	boolean getSwIsVirtual();

	/**
	* Does the eInfo SW-IS-VIRTUAL of this entity have a valid (not <code>null</code>) value?
	* @return <code>true</code> if there's a non-<code>null</code> value, <code>false</code> otherwise.
	*/
	boolean isSwIsVirtualValid();

	/**
	* Returns the value of the eInfo SW-IS-VIRTUAL if it is valid, otherwise an exception is raised.
	* In case the meta-model says that this value is optional, there is still no guarantee that a string with a certain value
	* will be returned, since at extract time, there could be other constraints added which further restrict  the optionality.
	* @return the valid value of this eInfo
	* @throws TresosDBException if the eInfo doesn't have a value
	*/
	boolean getValidSwIsVirtual() throws TresosDBException;

	/**
	* Sets the value of the eInfo SW-IS-VIRTUAL.
	*/
	void setSwIsVirtual(boolean swIsVirtual) throws TresosDBException;

	/**
	* Makes the value of the eInfo SW-IS-VIRTUAL invalid.
	*/
	void setSwIsVirtualInvalid() throws TresosDBException;

	/**
	 * Whether SW-IS-VIRTUAL may be left unset. getSwIsVirtual returns a primitive boolean, so
	 * without isSwIsVirtualValid a false result cannot be told apart from an unset value.
	 */
	boolean isSwIsVirtualOptional();

	/**
	* Gets the value of the SW-VALUE-BLOCK-SIZE eInfo.
	*/
	Numerical getSwValueBlockSize();

	/**
	* Does the eInfo SW-VALUE-BLOCK-SIZE of this entity have a valid (not <code>null</code>) value?
	* @return <code>true</code> if there's a non-<code>null</code> value, <code>false</code> otherwise.
	*/
	boolean isSwValueBlockSizeValid();

	/**
	* Returns the value of the eInfo SW-VALUE-BLOCK-SIZE if it is valid, otherwise an exception is raised.
	* In case the meta-model says that this value is optional, there is still no guarantee that a string with a certain value
	* will be returned, since at extract time, there could be other constraints added which further restrict  the optionality.
	* @return the valid value of this eInfo
	* @throws TresosDBException if the eInfo doesn't have a value
	*/
	Numerical getValidSwValueBlockSize() throws TresosDBException;

	/**
	* Sets the value of the eInfo SW-VALUE-BLOCK-SIZE.
	*/
	void setSwValueBlockSize(Numerical swValueBlockSize) throws TresosDBException;

	/**
	* Makes the value of the eInfo SW-VALUE-BLOCK-SIZE invalid.
	*/
	void setSwValueBlockSizeInvalid() throws TresosDBException;

	/**
	 * Whether the single SW-VALUE-BLOCK-SIZE may be left unset. It is kept apart from the
	 * SW-VALUE-BLOCK-SIZE-MULT list below, which has no validity pair.
	 */
	boolean isSwValueBlockSizeOptional();

	/**
	* Gets the value of the DISPLAY-PRESENTATION eInfo.
	*/
	DisplayPresentationEnum getDisplayPresentation();

	/**
	* Does the eInfo DISPLAY-PRESENTATION of this entity have a valid (not <code>null</code>) value?
	* @return <code>true</code> if there's a non-<code>null</code> value, <code>false</code> otherwise.
	*/
	boolean isDisplayPresentationValid();

	/**
	* Returns the value of the eInfo DISPLAY-PRESENTATION if it is valid, otherwise an exception is raised.
	* In case the meta-model says that this value is optional, there is still no guarantee that a string with a certain value
	* will be returned, since at extract time, there could be other constraints added which further restrict  the optionality.
	* @return the valid value of this eInfo
	* @throws TresosDBException if the eInfo doesn't have a value
	*/
	DisplayPresentationEnum getValidDisplayPresentation() throws TresosDBException;

	/**
	* Sets the value of the eInfo DISPLAY-PRESENTATION.
	*/
	void setDisplayPresentation(DisplayPresentationEnum displayPresentation) throws TresosDBException;

	/**
	* Makes the value of the eInfo DISPLAY-PRESENTATION invalid.
	*/
	void setDisplayPresentationInvalid() throws TresosDBException;

	/**
	 * Whether DISPLAY-PRESENTATION may be left unset. ARXML text must first go through
	 * DisplayPresentationEnum.fromStringValue. An unknown token fails there with
	 * IllegalArgumentException, not TresosDBException, before this setter is reached.
	 */
	boolean isDisplayPresentationOptional();

	/**
	* Gets the value of the SW-VALUE-BLOCK-SIZE-MULT eInfo.
	*/
	List<? extends Numerical> getSwValueBlockSizeMults();

	/**
	* Adds the specified instance to the value list of the eInfo SW-VALUE-BLOCK-SIZE-MULT.
	*/
	void addSwValueBlockSizeMult(Numerical swValueBlockSizeMult) throws TresosDBException;

	/**
	* Removes the specified instance from the value list of the eInfo SW-VALUE-BLOCK-SIZE-MULT.
	*/
	void removeSwValueBlockSizeMult(Numerical swValueBlockSizeMult) throws TresosDBException;

	/**
	 * SW-VALUE-BLOCK-SIZE-MULT is a list with no ...Valid or ...Invalid methods, so an optional
	 * list is simply empty. The getter returns List<? extends Numerical>, which accepts no
	 * elements except null, so add through addSwValueBlockSizeMult.
	 */
	boolean isSwValueBlockSizeMultOptional();

	/**
	* Gets the value of the MC-FUNCTION eInfo.
	*/
	String getMcFunction();

	/**
	* Does the eInfo MC-FUNCTION of this entity have a valid (not <code>null</code>) value?
	* @return <code>true</code> if there's a non-<code>null</code> value, <code>false</code> otherwise.
	*/
	boolean isMcFunctionValid();

	/**
	* Returns the value of the eInfo MC-FUNCTION if it is valid, otherwise an exception is raised.
	* In case the meta-model says that this value is optional, there is still no guarantee that a string with a certain value
	* will be returned, since at extract time, there could be other constraints added which further restrict  the optionality.
	* @return the valid value of this eInfo
	* @throws TresosDBException if the eInfo doesn't have a value
	*/
	String getValidMcFunction() throws TresosDBException;

	/**
	* Sets the value of the eInfo MC-FUNCTION.
	*/
	void setMcFunction(String mcFunction) throws TresosDBException;

	/**
	* Makes the value of the eInfo MC-FUNCTION invalid.
	*/
	void setMcFunctionInvalid() throws TresosDBException;

	/**
	 * Whether MC-FUNCTION may be left unset. As with the other String eInfos, validity only means
	 * non-null.
	 */
	boolean isMcFunctionOptional();

	/**
	* Gets the value of the SW-INTERPOLATION-METHOD eInfo.
	*/
	String getSwInterpolationMethod();

	/**
	* Does the eInfo SW-INTERPOLATION-METHOD of this entity have a valid (not <code>null</code>) value?
	* @return <code>true</code> if there's a non-<code>null</code> value, <code>false</code> otherwise.
	*/
	boolean isSwInterpolationMethodValid();

	/**
	* Returns the value of the eInfo SW-INTERPOLATION-METHOD if it is valid, otherwise an exception is raised.
	* In case the meta-model says that this value is optional, there is still no guarantee that a string with a certain value
	* will be returned, since at extract time, there could be other constraints added which further restrict  the optionality.
	* @return the valid value of this eInfo
	* @throws TresosDBException if the eInfo doesn't have a value
	*/
	String getValidSwInterpolationMethod() throws TresosDBException;

	/**
	* Sets the value of the eInfo SW-INTERPOLATION-METHOD.
	*/
	void setSwInterpolationMethod(String swInterpolationMethod) throws TresosDBException;

	/**
	* Makes the value of the eInfo SW-INTERPOLATION-METHOD invalid.
	*/
	void setSwInterpolationMethodInvalid() throws TresosDBException;

	/**
	 * Whether SW-INTERPOLATION-METHOD may be left unset. The setter takes any String, so unlike
	 * the enum-typed eInfos above, its signature imposes no fixed set of values.
	 */
	boolean isSwInterpolationMethodOptional();

	/**
	* Gets the value of the SW-DATA-DEPENDENCY eInfo, this is an aggregation.
	*/
	ISwDataDependency getSwDataDependency();

	/**
	* Returns the value of the SW-DATA-DEPENDENCY property if it is valid, otherwise an exception is raised. This is an aggregation.
	*/
	ISwDataDependency getValidSwDataDependency();

	/**
	* Does the SW-DATA-DEPENDENCY eInfo of this entity have a valid (not <code>null</code>) value?
	* @return <code>true</code> if there's a non-<code>null</code> value, <code>false</code> otherwise.
	*/
	boolean isSwDataDependencyValid();

	/**
	 * Whether SW-DATA-DEPENDENCY may be absent. ISwDataDependency aggregates an ISwDataDefProps of
	 * its own, so the types nest. A recursive walk needs a stop condition, such as the ...Valid
	 * checks.
	 */
	boolean isSwDataDependencyOptional();

	/**
	* Sets the value of the eInfo SW-DATA-DEPENDENCY. This is an aggregation.
	*/
	void setSwDataDependency(ISwDataDependency swDataDependency) throws TresosDBException;

	/**
	* Gets the value of the SW-POINTER-TARGET-PROPS eInfo, this is an aggregation.
	*/
	ISwPointerTargetProps getSwPointerTargetProps();

	/**
	* Returns the value of the SW-POINTER-TARGET-PROPS property if it is valid, otherwise an exception is raised. This is an aggregation.
	*/
	ISwPointerTargetProps getValidSwPointerTargetProps();

	/**
	* Does the SW-POINTER-TARGET-PROPS eInfo of this entity have a valid (not <code>null</code>) value?
	* @return <code>true</code> if there's a non-<code>null</code> value, <code>false</code> otherwise.
	*/
	boolean isSwPointerTargetPropsValid();

	/**
	 * Whether SW-POINTER-TARGET-PROPS may be absent. These members are separate from the
	 * SwPointerTargetProps0 members further down, which carry the same tag name, so keep the
	 * suffix straight when wiring callers.
	 */
	boolean isSwPointerTargetPropsOptional();

	/**
	* Sets the value of the eInfo SW-POINTER-TARGET-PROPS. This is an aggregation.
	*/
	void setSwPointerTargetProps(ISwPointerTargetProps swPointerTargetProps) throws TresosDBException;

	/**
	* Gets the value of the SW-ADDR-METHOD eInfo, this is an aggregation.
	*/
	ISwAddrMethod getSwAddrMethod();

	/**
	* Returns the value of the SW-ADDR-METHOD property if it is valid, otherwise an exception is raised. This is an aggregation.
	*/
	ISwAddrMethod getValidSwAddrMethod();

	/**
	* Does the SW-ADDR-METHOD eInfo of this entity have a valid (not <code>null</code>) value?
	* @return <code>true</code> if there's a non-<code>null</code> value, <code>false</code> otherwise.
	*/
	boolean isSwAddrMethodValid();

	/**
	 * Whether SW-ADDR-METHOD may be absent. Like every aggregation and reference here, it has no
	 * ...Invalid setter. getValidSwAddrMethod declares no checked exception, so the compiler does
	 * not force callers to handle a missing value.
	 */
	boolean isSwAddrMethodOptional();

	/**
	* Sets the value of the eInfo SW-ADDR-METHOD. This is an aggregation.
	*/
	void setSwAddrMethod(ISwAddrMethod swAddrMethod) throws TresosDBException;

	/**
	* Gets the value of the SW-CALPRM-AXIS-SET eInfo, this is an aggregation.
	*/
	ISwCalprmAxisSet getSwCalprmAxisSet();

	/**
	* Returns the value of the SW-CALPRM-AXIS-SET property if it is valid, otherwise an exception is raised. This is an aggregation.
	*/
	ISwCalprmAxisSet getValidSwCalprmAxisSet();

	/**
	* Does the SW-CALPRM-AXIS-SET eInfo of this entity have a valid (not <code>null</code>) value?
	* @return <code>true</code> if there's a non-<code>null</code> value, <code>false</code> otherwise.
	*/
	boolean isSwCalprmAxisSetValid();

	/**
	 * Whether SW-CALPRM-AXIS-SET may be absent. Test presence with isSwCalprmAxisSetValid before
	 * calling getValidSwCalprmAxisSet, which raises an exception when nothing is set.
	 */
	boolean isSwCalprmAxisSetOptional();

	/**
	* Sets the value of the eInfo SW-CALPRM-AXIS-SET. This is an aggregation.
	*/
	void setSwCalprmAxisSet(ISwCalprmAxisSet swCalprmAxisSet) throws TresosDBException;

	/**
	* Gets the value of the SW-REFRESH-TIMING eInfo, this is an aggregation.
	*/
	ITimeValue getSwRefreshTiming();

	/**
	* Returns the value of the SW-REFRESH-TIMING property if it is valid, otherwise an exception is raised. This is an aggregation.
	*/
	ITimeValue getValidSwRefreshTiming();

	/**
	* Does the SW-REFRESH-TIMING eInfo of this entity have a valid (not <code>null</code>) value?
	* @return <code>true</code> if there's a non-<code>null</code> value, <code>false</code> otherwise.
	*/
	boolean isSwRefreshTimingValid();

	/**
	 * Whether SW-REFRESH-TIMING may be absent. It is an ITimeValue aggregation with no ...Invalid
	 * setter, unlike the attribute eInfos above.
	 */
	boolean isSwRefreshTimingOptional();

	/**
	* Sets the value of the eInfo SW-REFRESH-TIMING. This is an aggregation.
	*/
	void setSwRefreshTiming(ITimeValue swRefreshTiming) throws TresosDBException;

	/**
	* Gets the value of the SW-TEXT-PROPS eInfo, this is an aggregation.
	*/
	ISwTextProps getSwTextProps();

	/**
	* Returns the value of the SW-TEXT-PROPS property if it is valid, otherwise an exception is raised. This is an aggregation.
	*/
	ISwTextProps getValidSwTextProps();

	/**
	* Does the SW-TEXT-PROPS eInfo of this entity have a valid (not <code>null</code>) value?
	* @return <code>true</code> if there's a non-<code>null</code> value, <code>false</code> otherwise.
	*/
	boolean isSwTextPropsValid();

	/**
	 * Whether SW-TEXT-PROPS may be absent. Presence is read through isSwTextPropsValid;
	 * getValidSwTextProps raises an exception when it is missing.
	 */
	boolean isSwTextPropsOptional();

	/**
	* Sets the value of the eInfo SW-TEXT-PROPS. This is an aggregation.
	*/
	void setSwTextProps(ISwTextProps swTextProps) throws TresosDBException;

	/**
	* Gets the value of the INVALID-VALUE eInfo, this is an aggregation.
	*/
	IValueSpecification getInvalidValue();

	/**
	* Returns the value of the INVALID-VALUE property if it is valid, otherwise an exception is raised. This is an aggregation.
	*/
	IValueSpecification getValidInvalidValue();

	/**
	* Does the INVALID-VALUE eInfo of this entity have a valid (not <code>null</code>) value?
	* @return <code>true</code> if there's a non-<code>null</code> value, <code>false</code> otherwise.
	*/
	boolean isInvalidValueValid();

	/**
	 * Whether INVALID-VALUE may be absent. "Valid" in isInvalidValueValid and getValidInvalidValue
	 * refers to whether an INVALID-VALUE is present, not to the value it holds.
	 */
	boolean isInvalidValueOptional();

	/**
	* Sets the value of the eInfo INVALID-VALUE. This is an aggregation.
	*/
	void setInvalidValue(IValueSpecification invalidValue) throws TresosDBException;

	/**
	* Gets the value of the SW-RECORD-LAYOUT eInfo, this is an aggregation.
	*/
	ISwRecordLayout getSwRecordLayout();

	/**
	* Returns the value of the SW-RECORD-LAYOUT property if it is valid, otherwise an exception is raised. This is an aggregation.
	*/
	ISwRecordLayout getValidSwRecordLayout();

	/**
	* Does the SW-RECORD-LAYOUT eInfo of this entity have a valid (not <code>null</code>) value?
	* @return <code>true</code> if there's a non-<code>null</code> value, <code>false</code> otherwise.
	*/
	boolean isSwRecordLayoutValid();

	/**
	 * Whether SW-RECORD-LAYOUT may be absent. It is an aggregation, so it has no ...Invalid
	 * setter; check isSwRecordLayoutValid before getValidSwRecordLayout.
	 */
	boolean isSwRecordLayoutOptional();

	/**
	* Sets the value of the eInfo SW-RECORD-LAYOUT. This is an aggregation.
	*/
	void setSwRecordLayout(ISwRecordLayout swRecordLayout) throws TresosDBException;

	/**
	* Gets the value of the VALUE-AXIS-DATA-TYPE eInfo, this is an aggregation.
	*/
	IApplicationPrimitiveDataType getValueAxisDataType();

	/**
	* Returns the value of the VALUE-AXIS-DATA-TYPE property if it is valid, otherwise an exception is raised. This is an aggregation.
	*/
	IApplicationPrimitiveDataType getValidValueAxisDataType();

	/**
	* Does the VALUE-AXIS-DATA-TYPE eInfo of this entity have a valid (not <code>null</code>) value?
	* @return <code>true</code> if there's a non-<code>null</code> value, <code>false</code> otherwise.
	*/
	boolean isValueAxisDataTypeValid();

	/**
	 * Whether VALUE-AXIS-DATA-TYPE may be absent. It is documented as an aggregation and typed
	 * IApplicationPrimitiveDataType; check isValueAxisDataTypeValid before
	 * getValidValueAxisDataType.
	 */
	boolean isValueAxisDataTypeOptional();

	/**
	* Sets the value of the eInfo VALUE-AXIS-DATA-TYPE. This is an aggregation.
	*/
	void setValueAxisDataType(IApplicationPrimitiveDataType valueAxisDataType) throws TresosDBException;

	/**
	* Gets the value of the DATA-CONSTR eInfo, this is an aggregation.
	*/
	IDataConstr getDataConstr();

	/**
	* Returns the value of the DATA-CONSTR property if it is valid, otherwise an exception is raised. This is an aggregation.
	*/
	IDataConstr getValidDataConstr();

	/**
	* Does the DATA-CONSTR eInfo of this entity have a valid (not <code>null</code>) value?
	* @return <code>true</code> if there's a non-<code>null</code> value, <code>false</code> otherwise.
	*/
	boolean isDataConstrValid();

	/**
	 * Whether DATA-CONSTR may be absent. getValidDataConstr raises an exception when it is missing
	 * but declares no checked exception, so handling that case is up to the caller.
	 */
	boolean isDataConstrOptional();

	/**
	* Sets the value of the eInfo DATA-CONSTR. This is an aggregation.
	*/
	void setDataConstr(IDataConstr dataConstr) throws TresosDBException;

	/**
	* Gets the value of the UNIT eInfo. This is a reference.
	*/
	IUnit getUnit();

	/**
	* Returns the value of the UNIT property if it is valid, otherwise an exception is raised. This is a reference.
	*/
	IUnit getValidUnit();

	/**
	* Does the UNIT eInfo of this entity have a valid (not <code>null</code>) value?
	* @return <code>true</code> if there's a non-<code>null</code> value, <code>false</code> otherwise.
	*/
	boolean isUnitValid();

	/**
	 * Whether UNIT may be absent. UNIT is the first of the reference eInfos; like the
	 * aggregations, it has no ...Invalid setter.
	 */
	boolean isUnitOptional();

	/**
	* Sets the value of the eInfo UNIT. This is a reference.
	*/
	void setUnit(IUnit unit) throws TresosDBException;

	/**
	* Gets the value of the BASE-TYPE eInfo. This is a reference.
	*/
	ISwBaseType getBaseType();

	/**
	* Returns the value of the BASE-TYPE property if it is valid, otherwise an exception is raised. This is a reference.
	*/
	ISwBaseType getValidBaseType();

	/**
	* Does the BASE-TYPE eInfo of this entity have a valid (not <code>null</code>) value?
	* @return <code>true</code> if there's a non-<code>null</code> value, <code>false</code> otherwise.
	*/
	boolean isBaseTypeValid();

	/**
	 * Whether BASE-TYPE may be absent. It is a reference typed ISwBaseType; check isBaseTypeValid
	 * before getValidBaseType.
	 */
	boolean isBaseTypeOptional();

	/**
	* Sets the value of the eInfo BASE-TYPE. This is a reference.
	*/
	void setBaseType(ISwBaseType baseType) throws TresosDBException;

	/**
	* Gets the value of the COMPU-METHOD eInfo. This is a reference.
	*/
	ICompuMethod getCompuMethod();

	/**
	* Returns the value of the COMPU-METHOD property if it is valid, otherwise an exception is raised. This is a reference.
	*/
	ICompuMethod getValidCompuMethod();

	/**
	* Does the COMPU-METHOD eInfo of this entity have a valid (not <code>null</code>) value?
	* @return <code>true</code> if there's a non-<code>null</code> value, <code>false</code> otherwise.
	*/
	boolean isCompuMethodValid();

	/**
	 * Whether COMPU-METHOD may be absent. It is a reference; getValidCompuMethod raises an
	 * exception when none is set, without declaring a checked one.
	 */
	boolean isCompuMethodOptional();

	/**
	* Sets the value of the eInfo COMPU-METHOD. This is a reference.
	*/
	void setCompuMethod(ICompuMethod compuMethod) throws TresosDBException;

	/**
	* Gets the value of the SW-BIT-REPRESENTATION eInfo, this is an aggregation.
	*/
	ISwBitRepresentation getSwBitRepresentation();

	/**
	* Returns the value of the SW-BIT-REPRESENTATION property if it is valid, otherwise an exception is raised. This is an aggregation.
	*/
	ISwBitRepresentation getValidSwBitRepresentation();

	/**
	* Does the SW-BIT-REPRESENTATION eInfo of this entity have a valid (not <code>null</code>) value?
	* @return <code>true</code> if there's a non-<code>null</code> value, <code>false</code> otherwise.
	*/
	boolean isSwBitRepresentationValid();

	/**
	 * Whether SW-BIT-REPRESENTATION may be absent. ISwBitRepresentation requires an
	 * ISwDataDefProps of its own, so each bit representation nests another instance of this type.
	 * Walks must stop on invalid children.
	 */
	boolean isSwBitRepresentationOptional();

	/**
	* Sets the value of the eInfo SW-BIT-REPRESENTATION. This is an aggregation.
	*/
	void setSwBitRepresentation(ISwBitRepresentation swBitRepresentation) throws TresosDBException;

	/**
	* Gets the value of the IMPLEMENTATION-DATA-TYPE eInfo, this is a reference.
	*/
	IImplementationDataType getImplementationDataType();

	/**
	* Returns the value of the IMPLEMENTATION-DATA-TYPE property if it is valid, otherwise an exception is raised. This is a reference.
	*/
	IImplementationDataType getValidImplementationDataType();

	/**
	* Does the IMPLEMENTATION-DATA-TYPE eInfo of this entity have a valid (not <code>null</code>) value?
	* @return <code>true</code> if there's a non-<code>null</code> value, <code>false</code> otherwise.
	*/
	boolean isImplementationDataTypeValid();

	/**
	 * Whether IMPLEMENTATION-DATA-TYPE may be absent. It is separate from
	 * IMPLEMENTATION-DATA-TYPE-ELEMENT further down, which has its own accessors.
	 */
	boolean isImplementationDataTypeOptional();

	/**
	* Sets the value of the eInfo IMPLEMENTATION-DATA-TYPE. This is a reference.
	*/
	void setImplementationDataType(IImplementationDataType implementationDataType) throws TresosDBException;

	/**
	* Gets the value of the MC-DATA-INSTANCE-VAR eInfo. This is a reference.
	*/
	IMcDataInstance getMcDataInstanceVar();

	/**
	* Returns the value of the MC-DATA-INSTANCE-VAR property if it is valid, otherwise an exception is raised. This is a reference.
	*/
	IMcDataInstance getValidMcDataInstanceVar();

	/**
	* Does the MC-DATA-INSTANCE-VAR eInfo of this entity have a valid (not <code>null</code>) value?
	* @return <code>true</code> if there's a non-<code>null</code> value, <code>false</code> otherwise.
	*/
	boolean isMcDataInstanceVarValid();

	/**
	 * Whether MC-DATA-INSTANCE-VAR may be absent. It has the same IMcDataInstance type as
	 * MC-DATA-INSTANCE below but is its own eInfo with its own getter, test and setter, so keep
	 * the -Var suffix when choosing.
	 */
	boolean isMcDataInstanceVarOptional();

	/**
	* Sets the value of the eInfo MC-DATA-INSTANCE-VAR. This is a reference.
	*/
	void setMcDataInstanceVar(IMcDataInstance mcDataInstanceVar) throws TresosDBException;

	/**
	* Gets the value of the AUTOSAR-VARIABLE eInfo. This is a reference.
	*/
	IAutosarVariableRef getAutosarVariable();

	/**
	* Returns the value of the AUTOSAR-VARIABLE property if it is valid, otherwise an exception is raised. This is a reference.
	*/
	IAutosarVariableRef getValidAutosarVariable();

	/**
	* Does the AUTOSAR-VARIABLE eInfo of this entity have a valid (not <code>null</code>) value?
	* @return <code>true</code> if there's a non-<code>null</code> value, <code>false</code> otherwise.
	*/
	boolean isAutosarVariableValid();

	/**
	 * Whether AUTOSAR-VARIABLE may be absent. It is a reference typed IAutosarVariableRef; check
	 * isAutosarVariableValid before getValidAutosarVariable.
	 */
	boolean isAutosarVariableOptional();

	/**
	* Sets the value of the eInfo AUTOSAR-VARIABLE. This is a reference.
	*/
	void setAutosarVariable(IAutosarVariableRef autosarVariable) throws TresosDBException;

	/**
	* Gets the value of the MC-DATA-INSTANCE eInfo. This is a reference.
	*/
	IMcDataInstance getMcDataInstance();

	/**
	* Returns the value of the MC-DATA-INSTANCE property if it is valid, otherwise an exception is raised. This is a reference.
	*/
	IMcDataInstance getValidMcDataInstance();

	/**
	* Does the MC-DATA-INSTANCE eInfo of this entity have a valid (not <code>null</code>) value?
	* @return <code>true</code> if there's a non-<code>null</code> value, <code>false</code> otherwise.
	*/
	boolean isMcDataInstanceValid();

	/**
	 * Whether MC-DATA-INSTANCE may be absent. The type checker cannot catch a mix-up with
	 * MC-DATA-INSTANCE-VAR above, since both take IMcDataInstance.
	 */
	boolean isMcDataInstanceOptional();

	/**
	* Sets the value of the eInfo MC-DATA-INSTANCE. This is a reference.
	*/
	void setMcDataInstance(IMcDataInstance mcDataInstance) throws TresosDBException;

	/**
	* Gets the value of the IMPLEMENTATION-DATA-TYPE-ELEMENT eInfo, this is a reference.
	*/
	IImplementationDataTypeElement getImplementationDataTypeElement();

	/**
	* Returns the value of the IMPLEMENTATION-DATA-TYPE-ELEMENT property if it is valid, otherwise an exception is raised. This is a reference.
	*/
	IImplementationDataTypeElement getValidImplementationDataTypeElement();

	/**
	* Does the IMPLEMENTATION-DATA-TYPE-ELEMENT eInfo of this entity have a valid (not <code>null</code>) value?
	* @return <code>true</code> if there's a non-<code>null</code> value, <code>false</code> otherwise.
	*/
	boolean isImplementationDataTypeElementValid();

	/**
	 * Whether IMPLEMENTATION-DATA-TYPE-ELEMENT may be absent. It is a reference distinct from
	 * IMPLEMENTATION-DATA-TYPE, with its own validity test.
	 */
	boolean isImplementationDataTypeElementOptional();

	/**
	* Sets the value of the eInfo IMPLEMENTATION-DATA-TYPE-ELEMENT. This is a reference.
	*/
	void setImplementationDataTypeElement(IImplementationDataTypeElement implementationDataTypeElement) throws TresosDBException;

	/**
	* Gets the value of the FLAT-INSTANCE-DESCRIPTOR eInfo, this is a reference.
	*/
	IFlatInstanceDescriptor getFlatInstanceDescriptor();

	/**
	* Returns the value of the FLAT-INSTANCE-DESCRIPTOR property if it is valid, otherwise an exception is raised. This is a reference.
	*/
	IFlatInstanceDescriptor getValidFlatInstanceDescriptor();

	/**
	* Does the FLAT-INSTANCE-DESCRIPTOR eInfo of this entity have a valid (not <code>null</code>) value?
	* @return <code>true</code> if there's a non-<code>null</code> value, <code>false</code> otherwise.
	*/
	boolean isFlatInstanceDescriptorValid();

	/**
	 * Whether FLAT-INSTANCE-DESCRIPTOR may be absent. getValidFlatInstanceDescriptor raises an
	 * exception when it is missing, so test isFlatInstanceDescriptorValid first.
	 */
	boolean isFlatInstanceDescriptorOptional();

	/**
	* Sets the value of the eInfo FLAT-INSTANCE-DESCRIPTOR. This is a reference.
	*/
	void setFlatInstanceDescriptor(IFlatInstanceDescriptor flatInstanceDescriptor) throws TresosDBException;

	/**
	* Gets the value of the SYSTEM-SIGNAL eInfo, this is a reference.
	*/
	ISystemSignal getSystemSignal();

	/**
	* Returns the value of the SYSTEM-SIGNAL property if it is valid, otherwise an exception is raised. This is a reference.
	*/
	ISystemSignal getValidSystemSignal();

	/**
	* Does the SYSTEM-SIGNAL eInfo of this entity have a valid (not <code>null</code>) value?
	* @return <code>true</code> if there's a non-<code>null</code> value, <code>false</code> otherwise.
	*/
	boolean isSystemSignalValid();

	/**
	 * Whether SYSTEM-SIGNAL may be absent. It is separate from I-SIGNAL below; each reference has
	 * its own validity test.
	 */
	boolean isSystemSignalOptional();

	/**
	* Sets the value of the eInfo SYSTEM-SIGNAL. This is a reference.
	*/
	void setSystemSignal(ISystemSignal systemSignal) throws TresosDBException;

	/**
	* Gets the value of the I-SIGNAL eInfo, this is a reference.
	*/
	IISignal getISignal();

	/**
	* Returns the value of the I-SIGNAL property if it is valid, otherwise an exception is raised. This is a reference.
	*/
	IISignal getValidISignal();

	/**
	* Does the I-SIGNAL eInfo of this entity have a valid (not <code>null</code>) value?
	* @return <code>true</code> if there's a non-<code>null</code> value, <code>false</code> otherwise.
	*/
	boolean isISignalValid();

	/**
	 * Whether I-SIGNAL may be absent. Its accessors are named getISignal and isISignalValid, with
	 * type IISignal.
	 */
	boolean isISignalOptional();

	/**
	* Sets the value of the eInfo I-SIGNAL. This is a reference.
	*/
	void setISignal(IISignal iSignal) throws TresosDBException;

	/**
	* Gets the value of the DATA-PROTOTYPE-TRANSFORMATION-PROPS eInfo, this is a reference.
	*/
	IDataPrototypeTransformationProps getDataPrototypeTransformationProps();

	/**
	* Returns the value of the DATA-PROTOTYPE-TRANSFORMATION-PROPS property if it is valid, otherwise an exception is raised. This is a reference.
	*/
	IDataPrototypeTransformationProps getValidDataPrototypeTransformationProps();

	/**
	* Does the DATA-PROTOTYPE-TRANSFORMATION-PROPS eInfo of this entity have a valid (not <code>null</code>) value?
	* @return <code>true</code> if there's a non-<code>null</code> value, <code>false</code> otherwise.
	*/
	boolean isDataPrototypeTransformationPropsValid();

	/**
	 * Whether DATA-PROTOTYPE-TRANSFORMATION-PROPS may be absent. It is a reference with no
	 * ...Invalid setter; check isDataPrototypeTransformationPropsValid before the getValid
	 * accessor.
	 */
	boolean isDataPrototypeTransformationPropsOptional();

	/**
	* Sets the value of the eInfo DATA-PROTOTYPE-TRANSFORMATION-PROPS. This is a reference.
	*/
	void setDataPrototypeTransformationProps(IDataPrototypeTransformationProps dataPrototypeTransformationProps) throws TresosDBException;

	/**
	* Gets the value of the AUTOSAR-DATA-TYPE eInfo, this is a reference.
	*/
	IAutosarDataType getAutosarDataType();

	/**
	* Returns the value of the AUTOSAR-DATA-TYPE property if it is valid, otherwise an exception is raised. This is a reference.
	*/
	IAutosarDataType getValidAutosarDataType();

	/**
	* Does the AUTOSAR-DATA-TYPE eInfo of this entity have a valid (not <code>null</code>) value?
	* @return <code>true</code> if there's a non-<code>null</code> value, <code>false</code> otherwise.
	*/
	boolean isAutosarDataTypeValid();

	/**
	 * Whether AUTOSAR-DATA-TYPE may be absent. getValidAutosarDataType raises an exception when
	 * none is set, without declaring a checked one.
	 */
	boolean isAutosarDataTypeOptional();

	/**
	* Sets the value of the eInfo AUTOSAR-DATA-TYPE. This is a reference.
	*/
	void setAutosarDataType(IAutosarDataType autosarDataType) throws TresosDBException;

	/**
	* Gets the value of the APPLICATION-COMPOSITE-ELEMENT-DATA-PROTOTYPE eInfo, this is a reference.
	*/
	IApplicationCompositeElementDataPrototype getApplicationCompositeElementDataPrototype();

	/**
	* Returns the value of the APPLICATION-COMPOSITE-ELEMENT-DATA-PROTOTYPE property if it is valid, otherwise an exception is raised. This is a reference.
	*/
	IApplicationCompositeElementDataPrototype getValidApplicationCompositeElementDataPrototype();

	/**
	* Does the APPLICATION-COMPOSITE-ELEMENT-DATA-PROTOTYPE eInfo of this entity have a valid (not <code>null</code>) value?
	* @return <code>true</code> if there's a non-<code>null</code> value, <code>false</code> otherwise.
	*/
	boolean isApplicationCompositeElementDataPrototypeValid();

	/**
	 * Whether APPLICATION-COMPOSITE-ELEMENT-DATA-PROTOTYPE may be absent. It is a reference; check
	 * isApplicationCompositeElementDataPrototypeValid before the getValid accessor.
	 */
	boolean isApplicationCompositeElementDataPrototypeOptional();

	/**
	* Sets the value of the eInfo APPLICATION-COMPOSITE-ELEMENT-DATA-PROTOTYPE. This is a reference.
	*/
	void setApplicationCompositeElementDataPrototype(IApplicationCompositeElementDataPrototype applicationCompositeElementDataPrototype) throws TresosDBException;

	/**
	* Gets the value of the AUTOSAR-DATA-PROTOTYPE eInfo, this is a reference.
	*/
	IAutosarDataPrototype getAutosarDataPrototype();

	/**
	* Returns the value of the AUTOSAR-DATA-PROTOTYPE property if it is valid, otherwise an exception is raised. This is a reference.
	*/
	IAutosarDataPrototype getValidAutosarDataPrototype();

	/**
	* Does the AUTOSAR-DATA-PROTOTYPE eInfo of this entity have a valid (not <code>null</code>) value?
	* @return <code>true</code> if there's a non-<code>null</code> value, <code>false</code> otherwise.
	*/
	boolean isAutosarDataPrototypeValid();

	/**
	 * Whether AUTOSAR-DATA-PROTOTYPE may be absent. It is separate from the
	 * APPLICATION-COMPOSITE-ELEMENT-DATA-PROTOTYPE reference above.
	 */
	boolean isAutosarDataPrototypeOptional();

	/**
	* Sets the value of the eInfo AUTOSAR-DATA-PROTOTYPE. This is a reference.
	*/
	void setAutosarDataPrototype(IAutosarDataPrototype autosarDataPrototype) throws TresosDBException;

	/**
	* Gets the value of the PARAMETER-ACCESS eInfo, this is a reference.
	*/
	IParameterAccess getParameterAccess();

	/**
	* Returns the value of the PARAMETER-ACCESS property if it is valid, otherwise an exception is raised. This is a reference.
	*/
	IParameterAccess getValidParameterAccess();

	/**
	* Does the PARAMETER-ACCESS eInfo of this entity have a valid (not <code>null</code>) value?
	* @return <code>true</code> if there's a non-<code>null</code> value, <code>false</code> otherwise.
	*/
	boolean isParameterAccessValid();

	/**
	 * Whether PARAMETER-ACCESS may be absent. getValidParameterAccess raises an exception when it
	 * is missing, so test isParameterAccessValid first.
	 */
	boolean isParameterAccessOptional();

	/**
	* Sets the value of the eInfo PARAMETER-ACCESS. This is a reference.
	*/
	void setParameterAccess(IParameterAccess parameterAccess) throws TresosDBException;

	/**
	* Gets the value of the PER-INSTANCE-MEMORY eInfo, this is a reference.
	*/
	IPerInstanceMemory getPerInstanceMemory();

	/**
	* Returns the value of the PER-INSTANCE-MEMORY property if it is valid, otherwise an exception is raised. This is a reference.
	*/
	IPerInstanceMemory getValidPerInstanceMemory();

	/**
	* Does the PER-INSTANCE-MEMORY eInfo of this entity have a valid (not <code>null</code>) value?
	* @return <code>true</code> if there's a non-<code>null</code> value, <code>false</code> otherwise.
	*/
	boolean isPerInstanceMemoryValid();

	/**
	 * Whether PER-INSTANCE-MEMORY may be absent. It is a reference with no ...Invalid setter, like
	 * the other non-attribute eInfos.
	 */
	boolean isPerInstanceMemoryOptional();

	/**
	* Sets the value of the eInfo PER-INSTANCE-MEMORY. This is a reference.
	*/
	void setPerInstanceMemory(IPerInstanceMemory perInstanceMemory) throws TresosDBException;

	/**
	* Gets the value of the INSTANTIATION-DATA-DEF-PROPS eInfo, this is a reference.
	*/
	IInstantiationDataDefProps getInstantiationDataDefProps();

	/**
	* Returns the value of the INSTANTIATION-DATA-DEF-PROPS property if it is valid, otherwise an exception is raised. This is a reference.
	*/
	IInstantiationDataDefProps getValidInstantiationDataDefProps();

	/**
	* Does the INSTANTIATION-DATA-DEF-PROPS eInfo of this entity have a valid (not <code>null</code>) value?
	* @return <code>true</code> if there's a non-<code>null</code> value, <code>false</code> otherwise.
	*/
	boolean isInstantiationDataDefPropsValid();

	/**
	 * Whether INSTANTIATION-DATA-DEF-PROPS may be absent. It is a reference; check
	 * isInstantiationDataDefPropsValid before getValidInstantiationDataDefProps.
	 */
	boolean isInstantiationDataDefPropsOptional();

	/**
	* Sets the value of the eInfo INSTANTIATION-DATA-DEF-PROPS. This is a reference.
	*/
	void setInstantiationDataDefProps(IInstantiationDataDefProps instantiationDataDefProps) throws TresosDBException;

	/**
	* Gets the value of the COMPOSITE-NETWORK-REPRESENTATION eInfo, this is an aggregation.
	*/
	ICompositeNetworkRepresentation getCompositeNetworkRepresentation();

	/**
	* Returns the value of the COMPOSITE-NETWORK-REPRESENTATION property if it is valid, otherwise an exception is raised. This is an aggregation.
	*/
	ICompositeNetworkRepresentation getValidCompositeNetworkRepresentation();

	/**
	* Does the COMPOSITE-NETWORK-REPRESENTATION eInfo of this entity have a valid (not <code>null</code>) value?
	* @return <code>true</code> if there's a non-<code>null</code> value, <code>false</code> otherwise.
	*/
	boolean isCompositeNetworkRepresentationValid();

	/**
	 * Whether COMPOSITE-NETWORK-REPRESENTATION may be absent. This marks a return to aggregations
	 * after the run of references above.
	 */
	boolean isCompositeNetworkRepresentationOptional();

	/**
	* Sets the value of the eInfo COMPOSITE-NETWORK-REPRESENTATION. This is an aggregation.
	*/
	void setCompositeNetworkRepresentation(ICompositeNetworkRepresentation compositeNetworkRepresentation) throws TresosDBException;

	/**
	* Gets the value of the SENDER-COM-SPEC eInfo, this is an aggregation.
	*/
	ISenderComSpec getSenderComSpec();

	/**
	* Returns the value of the SENDER-COM-SPEC property if it is valid, otherwise an exception is raised. This is an aggregation.
	*/
	ISenderComSpec getValidSenderComSpec();

	/**
	* Does the SENDER-COM-SPEC eInfo of this entity have a valid (not <code>null</code>) value?
	* @return <code>true</code> if there's a non-<code>null</code> value, <code>false</code> otherwise.
	*/
	boolean isSenderComSpecValid();

	/**
	 * Whether SENDER-COM-SPEC may be absent. It is an aggregation; getValidSenderComSpec raises an
	 * exception when nothing is set.
	 */
	boolean isSenderComSpecOptional();

	/**
	* Sets the value of the eInfo SENDER-COM-SPEC. This is an aggregation.
	*/
	void setSenderComSpec(ISenderComSpec senderComSpec) throws TresosDBException;

	/**
	* Gets the value of the RECEIVER-COM-SPEC eInfo, this is an aggregation.
	*/
	IReceiverComSpec getReceiverComSpec();

	/**
	* Returns the value of the RECEIVER-COM-SPEC property if it is valid, otherwise an exception is raised. This is an aggregation.
	*/
	IReceiverComSpec getValidReceiverComSpec();

	/**
	* Does the RECEIVER-COM-SPEC eInfo of this entity have a valid (not <code>null</code>) value?
	* @return <code>true</code> if there's a non-<code>null</code> value, <code>false</code> otherwise.
	*/
	boolean isReceiverComSpecValid();

	/**
	 * Whether RECEIVER-COM-SPEC may be absent. It is independent of SENDER-COM-SPEC above, with
	 * its own validity test and setter.
	 */
	boolean isReceiverComSpecOptional();

	/**
	* Sets the value of the eInfo RECEIVER-COM-SPEC. This is an aggregation.
	*/
	void setReceiverComSpec(IReceiverComSpec receiverComSpec) throws TresosDBException;

	/**
	* Gets the value of the DIAGNOSTIC-DATA-ELEMENT eInfo, this is a reference.
	*/
	IDiagnosticDataElement getDiagnosticDataElement();

	/**
	* Returns the value of the DIAGNOSTIC-DATA-ELEMENT property if it is valid, otherwise an exception is raised. This is a reference.
	*/
	IDiagnosticDataElement getValidDiagnosticDataElement();

	/**
	* Does the DIAGNOSTIC-DATA-ELEMENT eInfo of this entity have a valid (not <code>null</code>) value?
	* @return <code>true</code> if there's a non-<code>null</code> value, <code>false</code> otherwise.
	*/
	boolean isDiagnosticDataElementValid();

	/**
	 * Whether DIAGNOSTIC-DATA-ELEMENT may be absent. It is a reference; check
	 * isDiagnosticDataElementValid before getValidDiagnosticDataElement.
	 */
	boolean isDiagnosticDataElementOptional();

	/**
	* Sets the value of the eInfo DIAGNOSTIC-DATA-ELEMENT. This is a reference.
	*/
	void setDiagnosticDataElement(IDiagnosticDataElement diagnosticDataElement) throws TresosDBException;

	/**
	* Gets the value of the DIAGNOSTIC-ENV-DATA-ELEMENT-CONDITION eInfo, this is a reference.
	*/
	IDiagnosticEnvDataElementCondition getDiagnosticEnvDataElementCondition();

	/**
	* Returns the value of the DIAGNOSTIC-ENV-DATA-ELEMENT-CONDITION property if it is valid, otherwise an exception is raised. This is a reference.
	*/
	IDiagnosticEnvDataElementCondition getValidDiagnosticEnvDataElementCondition();

	/**
	* Does the DIAGNOSTIC-ENV-DATA-ELEMENT-CONDITION eInfo of this entity have a valid (not <code>null</code>) value?
	* @return <code>true</code> if there's a non-<code>null</code> value, <code>false</code> otherwise.
	*/
	boolean isDiagnosticEnvDataElementConditionValid();

	/**
	 * Whether DIAGNOSTIC-ENV-DATA-ELEMENT-CONDITION may be absent. It is a reference with no
	 * ...Invalid setter.
	 */
	boolean isDiagnosticEnvDataElementConditionOptional();

	/**
	* Sets the value of the eInfo DIAGNOSTIC-ENV-DATA-ELEMENT-CONDITION. This is a reference.
	*/
	void setDiagnosticEnvDataElementCondition(IDiagnosticEnvDataElementCondition diagnosticEnvDataElementCondition) throws TresosDBException;

	/**
	* Gets the value of the DLT-ARGUMENT eInfo, this is a reference.
	*/
	IDltArgument getDltArgument();

	/**
	* Returns the value of the DLT-ARGUMENT property if it is valid, otherwise an exception is raised. This is a reference.
	*/
	IDltArgument getValidDltArgument();

	/**
	* Does the DLT-ARGUMENT eInfo of this entity have a valid (not <code>null</code>) value?
	* @return <code>true</code> if there's a non-<code>null</code> value, <code>false</code> otherwise.
	*/
	boolean isDltArgumentValid();

	/**
	 * Whether DLT-ARGUMENT may be absent. getValidDltArgument raises an exception when none is
	 * set, without declaring a checked one.
	 */
	boolean isDltArgumentOptional();

	/**
	* Sets the value of the eInfo DLT-ARGUMENT. This is a reference.
	*/
	void setDltArgument(IDltArgument dltArgument) throws TresosDBException;

	/**
	* Gets the value of the SW-POINTER-TARGET-PROPS eInfo, this is an aggregation.
	*/
	ISwPointerTargetProps getSwPointerTargetProps0();

	/**
	* Returns the value of the SW-POINTER-TARGET-PROPS property if it is valid, otherwise an exception is raised. This is an aggregation.
	*/
	ISwPointerTargetProps getValidSwPointerTargetProps0();

	/**
	* Does the SW-POINTER-TARGET-PROPS eInfo of this entity have a valid (not <code>null</code>) value?
	* @return <code>true</code> if there's a non-<code>null</code> value, <code>false</code> otherwise.
	*/
	boolean isSwPointerTargetProps0Valid();

	/**
	 * Whether the suffixed SW-POINTER-TARGET-PROPS may be absent. It has the same tag name and
	 * type as the unsuffixed members above, but its own getter, test and setter.
	 */
	boolean isSwPointerTargetProps0Optional();

	/**
	* Sets the value of the eInfo SW-POINTER-TARGET-PROPS. This is an aggregation.
	*/
	void setSwPointerTargetProps0(ISwPointerTargetProps swPointerTargetProps) throws TresosDBException;

	/**
	* Gets the value of the SW-SERVICE-ARG eInfo, this is a reference.
	*/
	ISwServiceArg getSwServiceArg();

	/**
	* Returns the value of the SW-SERVICE-ARG property if it is valid, otherwise an exception is raised. This is a reference.
	*/
	ISwServiceArg getValidSwServiceArg();

	/**
	* Does the SW-SERVICE-ARG eInfo of this entity have a valid (not <code>null</code>) value?
	* @return <code>true</code> if there's a non-<code>null</code> value, <code>false</code> otherwise.
	*/
	boolean isSwServiceArgValid();

	/**
	 * Whether SW-SERVICE-ARG may be absent. It is a reference; check isSwServiceArgValid before
	 * getValidSwServiceArg.
	 */
	boolean isSwServiceArgOptional();

	/**
	* Sets the value of the eInfo SW-SERVICE-ARG. This is a reference.
	*/
	void setSwServiceArg(ISwServiceArg swServiceArg) throws TresosDBException;

	/**
	* Gets the value of the SW-SYSTEMCONST eInfo, this is a reference.
	*/
	ISwSystemconst getSwSystemconst();

	/**
	* Returns the value of the SW-SYSTEMCONST property if it is valid, otherwise an exception is raised. This is a reference.
	*/
	ISwSystemconst getValidSwSystemconst();

	/**
	* Does the SW-SYSTEMCONST eInfo of this entity have a valid (not <code>null</code>) value?
	* @return <code>true</code> if there's a non-<code>null</code> value, <code>false</code> otherwise.
	*/
	boolean isSwSystemconstValid();

	/**
	 * Whether SW-SYSTEMCONST may be absent. It is a reference; getValidSwSystemconst raises an
	 * exception when it is missing.
	 */
	boolean isSwSystemconstOptional();

	/**
	* Sets the value of the eInfo SW-SYSTEMCONST. This is a reference.
	*/
	void setSwSystemconst(ISwSystemconst swSystemconst) throws TresosDBException;
}
