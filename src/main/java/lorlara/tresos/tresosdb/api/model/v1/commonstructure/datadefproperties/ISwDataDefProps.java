package lorlara.tresos.tresosdb.api.model.v1.commonstructure.datadefproperties;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.auxillaryobjects.ISwAddrMethod;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.basetypes.ISwBaseType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.computationmethod.ICompuMethod;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IPrimitiveSpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IArrayElement;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IPrimitiveType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IRecordElement;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.units.IUnit;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IArgumentPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IDataElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication.IInterRunnableVariable;

/**
 * This interface provides methods regarding ISwDataDefProps entitites <br>
 *	Data object properties which are only relevant at system/ECU-level.
 *	Be aware: These properties are mainly related to an implementation viewed
 *	from the black box.
 */
public interface ISwDataDefProps extends IEntity

{

	/**
	 * @return {@link SwCalibrationAccessEnum} optional
	 */
	public SwCalibrationAccessEnum getSwCalibrationAccess();

	/** @return whether {@link #getSwCalibrationAccess()} is valid */
	public boolean isSwCalibrationAccessValid();
	
	/**
	 * @param swCalibrationAccess
	 * @throws TresosDBException if {@link #isSwCalibrationAccessOptional()}=false and swCalibrationAccess=null.
	 */
	public void setSwCalibrationAccess(SwCalibrationAccessEnum swCalibrationAccess) throws TresosDBException;
	/** set {@link #getSwCalibrationAccess()} to not be valid */
	public void setSwCalibrationAccessInvalid() throws TresosDBException;
	
	/** @return whether {@link #getSwCalibrationAccess()} is optional */
	public boolean isSwCalibrationAccessOptional();
	
	
	
	/**
	 * @return {@link SwImplPolicyEnum} optional
	 */
	public SwImplPolicyEnum getSwImplPolicy();

	/** @return whether {@link #getSwImplPolicy()} is valid */
	public boolean isSwImplPolicyValid();
	
	/**
	 * @param swImplPolicy
	 * @throws TresosDBException if {@link #isSwImplPolicyOptional()}=false and swImplPolicy=null.
	 */
	public void setSwImplPolicy(SwImplPolicyEnum swImplPolicy) throws TresosDBException;
	/** set {@link #getSwImplPolicy()} to not be valid */
	public void setSwImplPolicyInvalid() throws TresosDBException;
	
	/** @return whether {@link #getSwImplPolicy()} is optional */
	public boolean isSwImplPolicyOptional();
	
	
	
	/**
	 * @return {@link SwVariableAccessImplPolicyEnum} optional
	 */
	public SwVariableAccessImplPolicyEnum getSwVariableAccessImplPolicy();

	/** @return whether {@link #getSwVariableAccessImplPolicy()} is valid */
	public boolean isSwVariableAccessImplPolicyValid();
	
	/**
	 * @param swVariableAccessImplPolicy
	 * @throws TresosDBException if {@link #isSwVariableAccessImplPolicyOptional()}=false and swVariableAccessImplPolicy=null.
	 */
	public void setSwVariableAccessImplPolicy(SwVariableAccessImplPolicyEnum swVariableAccessImplPolicy) throws TresosDBException;
	/** set {@link #getSwVariableAccessImplPolicy()} to not be valid */
	public void setSwVariableAccessImplPolicyInvalid() throws TresosDBException;
	
	/** @return whether {@link #getSwVariableAccessImplPolicy()} is optional */
	public boolean isSwVariableAccessImplPolicyOptional();
	
	
	/**
	 * In the arxml the tag "invalid-value" can be used by different compositetypes like:
	 * array-value-specification
	 * constant-reference
	 * numerical-value-specification
	 * record-value-specification
	 * application-value-specification
	 * text-value-specification
	 * 
	 *  
	 * @return IPrimitiveSpecification optional
	 */
	public IPrimitiveSpecification getInvalidValue();

	/**
	 * @return whether {@link #getInvalidValue()} is valid
	 */
	public boolean isInvalidValueValid();
	
	/**
	 * @return whether {@link #getInvalidValue()} is optional
	 */
	public boolean isInvalidValueOptional();
	
	/**
	 * @param invalidValue
	 * @throws TresosDBException if {@link #isInvalidValueOptional()}=false and invalidValue=null.
	 */
	public void setInvalidValue(IPrimitiveSpecification invalidValue) throws TresosDBException;


	/**
	 * @return ISwAddrMethod optional
	 */
	public ISwAddrMethod getSwAddrMethod();

	/**
	 * @return whether {@link #getSwAddrMethod()} is valid
	 */
	public boolean isSwAddrMethodValid();
	
	/**
	 * @return whether {@link #getSwAddrMethod()} is optional
	 */
	public boolean isSwAddrMethodOptional();
	
	/**
	 * @param swAddrMethod
	 * @throws TresosDBException if {@link #isSwAddrMethodOptional()}=false and swAddrMethod=null.
	 */
	public void setSwAddrMethod(ISwAddrMethod swAddrMethod) throws TresosDBException;


	/**
	 * @return ICompuMethod optional
	 */
	public ICompuMethod getCompuMethod();

	/**
	 * @return whether {@link #getCompuMethod()} is valid
	 */
	public boolean isCompuMethodValid();
	
	/**
	 * @return whether {@link #getCompuMethod()} is optional
	 */
	public boolean isCompuMethodOptional();
	
	/**
	 * @param compuMethod
	 * @throws TresosDBException if {@link #isCompuMethodOptional()}=false and compuMethod=null.
	 */
	public void setCompuMethod(ICompuMethod compuMethod) throws TresosDBException;


	/**
	 * @return IUnit optional
	 */
	public IUnit getUnit();

	/**
	 * @return whether {@link #getUnit()} is valid
	 */
	public boolean isUnitValid();
	
	/**
	 * @return whether {@link #getUnit()} is optional
	 */
	public boolean isUnitOptional();
	
	/**
	 * @param unit
	 * @throws TresosDBException if {@link #isUnitOptional()}=false and unit=null.
	 */
	public void setUnit(IUnit unit) throws TresosDBException;


	/**
	 * @return ISwBaseType optional
	 */
	public ISwBaseType getBaseType();

	/**
	 * @return whether {@link #getBaseType()} is valid
	 */
	public boolean isBaseTypeValid();
	
	/**
	 * @return whether {@link #getBaseType()} is optional
	 */
	public boolean isBaseTypeOptional();
	
	/**
	 * @param baseType
	 * @throws TresosDBException if {@link #isBaseTypeOptional()}=false and baseType=null.
	 */
	public void setBaseType(ISwBaseType baseType) throws TresosDBException;


	/**
	 * @return ICalprmElementPrototype optional
	 */
	public ICalprmElementPrototype getCalprmElementPrototype();

	/**
	 * @return whether {@link #getCalprmElementPrototype()} is valid
	 */
	public boolean isCalprmElementPrototypeValid();
	
	/**
	 * @return whether {@link #getCalprmElementPrototype()} is optional
	 */
	public boolean isCalprmElementPrototypeOptional();
	
	/**
	 * @param calprmElementPrototype
	 * @throws TresosDBException if {@link #isCalprmElementPrototypeOptional()}=false and calprmElementPrototype=null.
	 */
	public void setCalprmElementPrototype(ICalprmElementPrototype calprmElementPrototype) throws TresosDBException;


	/**
	 * @return IArrayElement optional
	 */
	public IArrayElement getArrayElement();

	/**
	 * @return whether {@link #getArrayElement()} is valid
	 */
	public boolean isArrayElementValid();
	
	/**
	 * @return whether {@link #getArrayElement()} is optional
	 */
	public boolean isArrayElementOptional();
	
	/**
	 * @param arrayElement
	 * @throws TresosDBException if {@link #isArrayElementOptional()}=false and arrayElement=null.
	 */
	public void setArrayElement(IArrayElement arrayElement) throws TresosDBException;


	/**
	 * @return IPrimitiveType optional
	 */
	public IPrimitiveType getPrimitiveType();

	/**
	 * @return whether {@link #getPrimitiveType()} is valid
	 */
	public boolean isPrimitiveTypeValid();
	
	/**
	 * @return whether {@link #getPrimitiveType()} is optional
	 */
	public boolean isPrimitiveTypeOptional();
	
	/**
	 * @param primitiveType
	 * @throws TresosDBException if {@link #isPrimitiveTypeOptional()}=false and primitiveType=null.
	 */
	public void setPrimitiveType(IPrimitiveType primitiveType) throws TresosDBException;


	/**
	 * @return IRecordElement optional
	 */
	public IRecordElement getRecordElement();

	/**
	 * @return whether {@link #getRecordElement()} is valid
	 */
	public boolean isRecordElementValid();
	
	/**
	 * @return whether {@link #getRecordElement()} is optional
	 */
	public boolean isRecordElementOptional();
	
	/**
	 * @param recordElement
	 * @throws TresosDBException if {@link #isRecordElementOptional()}=false and recordElement=null.
	 */
	public void setRecordElement(IRecordElement recordElement) throws TresosDBException;


	/**
	 * @return IValueSpecification optional
	 */
	public IValueSpecification getValueSpecification();

	/**
	 * @return whether {@link #getValueSpecification()} is valid
	 */
	public boolean isValueSpecificationValid();
	
	/**
	 * @return whether {@link #getValueSpecification()} is optional
	 */
	public boolean isValueSpecificationOptional();
	
	/**
	 * @param valueSpecification
	 * @throws TresosDBException if {@link #isValueSpecificationOptional()}=false and valueSpecification=null.
	 */
	public void setValueSpecification(IValueSpecification valueSpecification) throws TresosDBException;


	/**
	 * @return IArgumentPrototype optional
	 */
	public IArgumentPrototype getArgumentPrototype();

	/**
	 * @return whether {@link #getArgumentPrototype()} is valid
	 */
	public boolean isArgumentPrototypeValid();
	
	/**
	 * @return whether {@link #getArgumentPrototype()} is optional
	 */
	public boolean isArgumentPrototypeOptional();
	
	/**
	 * @param argumentPrototype
	 * @throws TresosDBException if {@link #isArgumentPrototypeOptional()}=false and argumentPrototype=null.
	 */
	public void setArgumentPrototype(IArgumentPrototype argumentPrototype) throws TresosDBException;


	/**
	 * @return IDataElementPrototype optional
	 */
	public IDataElementPrototype getDataElementPrototype();

	/**
	 * @return whether {@link #getDataElementPrototype()} is valid
	 */
	public boolean isDataElementPrototypeValid();
	
	/**
	 * @return whether {@link #getDataElementPrototype()} is optional
	 */
	public boolean isDataElementPrototypeOptional();
	
	/**
	 * @param dataElementPrototype
	 * @throws TresosDBException if {@link #isDataElementPrototypeOptional()}=false and dataElementPrototype=null.
	 */
	public void setDataElementPrototype(IDataElementPrototype dataElementPrototype) throws TresosDBException;


	/**
	 * @return IInterRunnableVariable optional
	 */
	public IInterRunnableVariable getInterRunnableVariable();

	/**
	 * @return whether {@link #getInterRunnableVariable()} is valid
	 */
	public boolean isInterRunnableVariableValid();
	
	/**
	 * @return whether {@link #getInterRunnableVariable()} is optional
	 */
	public boolean isInterRunnableVariableOptional();
	
	/**
	 * @param interRunnableVariable
	 * @throws TresosDBException if {@link #isInterRunnableVariableOptional()}=false and interRunnableVariable=null.
	 */
	public void setInterRunnableVariable(IInterRunnableVariable interRunnableVariable) throws TresosDBException;


	
}
