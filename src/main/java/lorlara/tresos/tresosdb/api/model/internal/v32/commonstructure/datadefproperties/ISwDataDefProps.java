package lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.auxillaryobjects.ISwAddrMethod;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.auxillaryobjects.ISwRecordLayout;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.basetypes.ISwBaseType;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IDataConstr;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceprocesstask.ISwServiceArg;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.computationmethod.ICompuMethod;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IPrimitiveSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IArrayElement;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IPrimitiveType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IRecordElement;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.units.IUnit;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.nvblockcomponent.INvBlockDataPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IArgumentPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IDataElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication.IInterRunnableVariable;

/**
 * Every setter throws the checked TresosDBException, so callers must catch or declare it.
 * ISwPointer, ISwArraysize, ISwTextProps, ISwVariableRef and ISwDataDependency each refer back to
 * an ISwDataDefProps. The types therefore allow reference cycles, and a recursive walk over these
 * attributes has to guard against visiting the same object twice.
 */
public interface ISwDataDefProps extends IEntity {
 
    /**
     * @return the value of the swCalibrationAccess attribute
     */
    SwCalibrationAccessEnum getSwCalibrationAccess();

    /**
     * The getter returns the enum constant. Its string form, from getStringValue, is hyphenated,
     * such as READ-ONLY for READONLY.
     */
    boolean isSwCalibrationAccessValid();

    /**
     * @param swCalibrationAccess {@link SwCalibrationAccessEnum}
     */
    void setSwCalibrationAccess(SwCalibrationAccessEnum swCalibrationAccess) throws TresosDBException;
    /**
     * In this interface only swCalibrationAccess, swImplPolicy and displayFormat offer a call to
     * mark them invalid. The object-valued attributes have only their setters.
     */
    void setSwCalibrationAccessInvalid() throws TresosDBException;

    boolean isSwCalibrationAccessOptional();

    /**
     * @return the value of the swImplPolicy attribute
     */
    SwImplPolicyEnum getSwImplPolicy();

    boolean isSwImplPolicyValid();

    /**
     * @param swImplPolicy {@link SwImplPolicyEnum}
     */
    void setSwImplPolicy(SwImplPolicyEnum swImplPolicy) throws TresosDBException;
    void setSwImplPolicyInvalid() throws TresosDBException;

    boolean isSwImplPolicyOptional();

    /**
     * @return the value of the displayFormat attribute
     */
	String getDisplayFormat();

	/**
	 * displayFormat is held as a plain String, and this interface declares no parsed form of it.
	 */
	boolean isDisplayFormatValid();

	/**
	 * @param displayFormat
	 * @throws TresosDBException
	 */
	void setDisplayFormat(String displayFormat) throws TresosDBException;

	void setDisplayFormatInvalid() throws TresosDBException;
	
	boolean isDisplayFormatOptional();

    /**
     * @return the value of the invalidValue attribute
     */
    IPrimitiveSpecification getInvalidValue();

    /**
     * isInvalidValueValid follows the isXValid pattern of the other attributes. It asks about the
     * invalidValue attribute itself, not whether some data value is invalid.
     */
    boolean isInvalidValueValid();

    boolean isInvalidValueOptional();

    /**
     * @param invalidValue {@link IPrimitiveSpecification}
     */
    void setInvalidValue(IPrimitiveSpecification invalidValue) throws TresosDBException;

    /**
     * @return the value of the unit attribute
     */
    IUnit getUnit();

    boolean isUnitValid();

    boolean isUnitOptional();

    /**
     * @param unit {@link IUnit}
     */
    void setUnit(IUnit unit) throws TresosDBException;

    /**
     * @return the value of the swAddrMethod attribute
     */
    ISwAddrMethod getSwAddrMethod();

    boolean isSwAddrMethodValid();

    boolean isSwAddrMethodOptional();

    /**
     * @param swAddrMethod {@link ISwAddrMethod}
     */
    void setSwAddrMethod(ISwAddrMethod swAddrMethod) throws TresosDBException;

    /**
     * @return the value of the baseType attribute
     */
    ISwBaseType getBaseType();

    boolean isBaseTypeValid();

    boolean isBaseTypeOptional();

    /**
     * @param baseType {@link ISwBaseType}
     */
    void setBaseType(ISwBaseType baseType) throws TresosDBException;

    /**
     * @return the value of the compuMethod attribute
     */
    ICompuMethod getCompuMethod();

    boolean isCompuMethodValid();

    boolean isCompuMethodOptional();

    /**
     * @param compuMethod {@link ICompuMethod}
     */
    void setCompuMethod(ICompuMethod compuMethod) throws TresosDBException;

    /**
     * @return the value of the argumentPrototype attribute
     */
    IArgumentPrototype getArgumentPrototype();

    boolean isArgumentPrototypeValid();

    boolean isArgumentPrototypeOptional();

    /**
     * @param argumentPrototype {@link IArgumentPrototype}
     */
    void setArgumentPrototype(IArgumentPrototype argumentPrototype) throws TresosDBException;

    /**
     * @return the value of the dataElementPrototype attribute
     */
    IDataElementPrototype getDataElementPrototype();

    boolean isDataElementPrototypeValid();

    boolean isDataElementPrototypeOptional();

    /**
     * @param dataElementPrototype {@link IDataElementPrototype}
     */
    void setDataElementPrototype(IDataElementPrototype dataElementPrototype) throws TresosDBException;

    /**
     * @return the value of the calprmElementPrototype attribute
     */
    ICalprmElementPrototype getCalprmElementPrototype();

    boolean isCalprmElementPrototypeValid();

    boolean isCalprmElementPrototypeOptional();

    /**
     * @param calprmElementPrototype {@link ICalprmElementPrototype}
     */
    void setCalprmElementPrototype(ICalprmElementPrototype calprmElementPrototype) throws TresosDBException;

    /**
     * @return the value of the valueSpecification attribute
     */
    IValueSpecification getValueSpecification();

    boolean isValueSpecificationValid();

    boolean isValueSpecificationOptional();

    /**
     * @param valueSpecification {@link IValueSpecification}
     */
    void setValueSpecification(IValueSpecification valueSpecification) throws TresosDBException;

    /**
     * @return the value of the arrayElement attribute
     */
    IArrayElement getArrayElement();

    boolean isArrayElementValid();

    boolean isArrayElementOptional();

    /**
     * @param arrayElement {@link IArrayElement}
     */
    void setArrayElement(IArrayElement arrayElement) throws TresosDBException;

    /**
     * @return the value of the primitiveType attribute
     */
    IPrimitiveType getPrimitiveType();

    boolean isPrimitiveTypeValid();

    boolean isPrimitiveTypeOptional();

    /**
     * @param primitiveType {@link IPrimitiveType}
     */
    void setPrimitiveType(IPrimitiveType primitiveType) throws TresosDBException;

    /**
     * @return the value of the recordElement attribute
     */
    IRecordElement getRecordElement();

    boolean isRecordElementValid();

    boolean isRecordElementOptional();

    /**
     * @param recordElement {@link IRecordElement}
     */
    void setRecordElement(IRecordElement recordElement) throws TresosDBException;

    /**
     * @return the value of the interRunnableVariable attribute
     */
    IInterRunnableVariable getInterRunnableVariable();

    boolean isInterRunnableVariableValid();

    boolean isInterRunnableVariableOptional();

    /**
     * @param interRunnableVariable {@link IInterRunnableVariable}
     */
    void setInterRunnableVariable(IInterRunnableVariable interRunnableVariable) throws TresosDBException;

    /**
     * @return the value of the dataConstr attribute
     */
    IDataConstr getDataConstr();

    boolean isDataConstrValid();

    boolean isDataConstrOptional();

    /**
     * @param dataConstr {@link IDataConstr}
     */
    void setDataConstr(IDataConstr dataConstr) throws TresosDBException;

    /**
     * @return the value of the swValueBlockSize attribute
     */
    ISwArraysize getSwValueBlockSize();

    /**
     * swValueBlockSize uses ISwArraysize, whose own swDataDefProps attribute points back to this
     * type.
     */
    boolean isSwValueBlockSizeValid();

    boolean isSwValueBlockSizeOptional();

    /**
     * @param swValueBlockSize {@link ISwArraysize}
     */
    void setSwValueBlockSize(ISwArraysize swValueBlockSize) throws TresosDBException;

    /**
     * @return the value of the swPointer attribute
     */
    ISwPointer getSwPointer();

    /**
     * swPointer and swPointer0 are separate attributes of the same ISwPointer type, each with its
     * own getter, setter and validity check. Code handling one does not cover the other.
     */
    boolean isSwPointerValid();

    boolean isSwPointerOptional();

    /**
     * @param swPointer {@link ISwPointer}
     */
    void setSwPointer(ISwPointer swPointer) throws TresosDBException;

    /**
     * @return the value of the swRecordLayout attribute
     */
    ISwRecordLayout getSwRecordLayout();

    boolean isSwRecordLayoutValid();

    boolean isSwRecordLayoutOptional();

    /**
     * @param swRecordLayout {@link ISwRecordLayout}
     */
    void setSwRecordLayout(ISwRecordLayout swRecordLayout) throws TresosDBException;

    /**
     * @return the value of the swHostVariable attribute
     */
    ISwVariableRef getSwHostVariable();

    /**
     * swHostVariable is an ISwVariableRef, which carries its own swDataDefProps back to this type.
     */
    boolean isSwHostVariableValid();

    boolean isSwHostVariableOptional();

    /**
     * @param swHostVariable {@link ISwVariableRef}
     */
    void setSwHostVariable(ISwVariableRef swHostVariable) throws TresosDBException;

    /**
     * @return the value of the swDataDependency attribute
     */
    ISwDataDependency getSwDataDependency();

    /**
     * ISwDataDependency and ISwDataDependencyArgs refer to each other and also back to this type.
     */
    boolean isSwDataDependencyValid();

    boolean isSwDataDependencyOptional();

    /**
     * @param swDataDependency {@link ISwDataDependency}
     */
    void setSwDataDependency(ISwDataDependency swDataDependency) throws TresosDBException;

    /**
     * @return the value of the swTextProps attribute
     */
    ISwTextProps getSwTextProps();

    /**
     * The ISwTextProps held here refers back to this type through its swDataDefProps.
     */
    boolean isSwTextPropsValid();

    boolean isSwTextPropsOptional();

    /**
     * @param swTextProps {@link ISwTextProps}
     */
    void setSwTextProps(ISwTextProps swTextProps) throws TresosDBException;

    /**
     * @return the value of the swPointer0 attribute
     */
    ISwPointer getSwPointer0();

    boolean isSwPointer0Valid();

    boolean isSwPointer0Optional();

    /**
     * @param swPointer0 {@link ISwPointer}
     */
    void setSwPointer0(ISwPointer swPointer0) throws TresosDBException;

    /**
     * @return the value of the swServiceArg attribute
     */
    ISwServiceArg getSwServiceArg();

    /**
     * This swServiceArg is a different attribute from the swServiceArg of ISwArraysize, although
     * both use ISwServiceArg.
     */
    boolean isSwServiceArgValid();

    boolean isSwServiceArgOptional();

    /**
     * @param swServiceArg {@link ISwServiceArg}
     */
    void setSwServiceArg(ISwServiceArg swServiceArg) throws TresosDBException;

    /**
     * @return the value of the nvBlockDataPrototype attribute
     */
    INvBlockDataPrototype getNvBlockDataPrototype();

    boolean isNvBlockDataPrototypeValid();

    boolean isNvBlockDataPrototypeOptional();

    /**
     * @param nvBlockDataPrototype {@link INvBlockDataPrototype}
     */
    void setNvBlockDataPrototype(INvBlockDataPrototype nvBlockDataPrototype) throws TresosDBException;

}
