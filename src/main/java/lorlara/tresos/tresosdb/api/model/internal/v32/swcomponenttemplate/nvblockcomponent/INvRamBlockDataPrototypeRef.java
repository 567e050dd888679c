/*
 * Models a reference that picks out data inside an NV RAM block. It can point at the data through
 * several prototype kinds: an argument, a data element, a calibration element, an inter-runnable
 * variable or an NV block data prototype. It can narrow that choice with an array element, a
 * record element, a value specification or an array index. It also links to the
 * INvBlockDataMapping whose getNvRamBlockElementRef returns this type. Object references share the
 * get, isValid, isOptional and set pattern, while the index works differently.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.nvblockcomponent;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IArrayElement;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IRecordElement;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IArgumentPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IDataElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication.IInterRunnableVariable;

public interface INvRamBlockDataPrototypeRef extends IEntity{

  // array-index
    
    long getArrayIndex();
    boolean isArrayIndexValid();
    void setArrayIndex(long value) throws TresosDBException;
    /**
     * Being a primitive long, the index has no null to mark it unset, so the interface offers
     * setArrayIndexInvalid to clear it; callers should check isArrayIndexValid before trusting the
     * value from getArrayIndex.
     */
    void setArrayIndexInvalid() throws TresosDBException;
    boolean isArrayIndexOptional();
    
   // argument-prototype

    IArgumentPrototype getArgumentPrototype();
    /**
     * Each target kind has its own validity check, so a caller resolving the reference has to test
     * them one by one to find which are set.
     */
    boolean isArgumentPrototypeValid();
    boolean isArgumentPrototypeOptional();
    void setArgumentPrototype(IArgumentPrototype value) throws TresosDBException;
    
    // data-element-prototype

    IDataElementPrototype getDataElementPrototype();
    boolean isDataElementPrototypeValid();
    boolean isDataElementPrototypeOptional();
    void setDataElementPrototype(IDataElementPrototype value) throws TresosDBException;
    
    // calprm-element-prototype

    ICalprmElementPrototype getCalprmElementPrototype();
    boolean isCalprmElementPrototypeValid();
    boolean isCalprmElementPrototypeOptional();
    void setCalprmElementPrototype(ICalprmElementPrototype value) throws TresosDBException;
    
    // value-specification

    IValueSpecification getValueSpecification();
    boolean isValueSpecificationValid();
    boolean isValueSpecificationOptional();
    void setValueSpecification(IValueSpecification value) throws TresosDBException;
    
    // array-element

    IArrayElement getArrayElement();
    boolean isArrayElementValid();
    boolean isArrayElementOptional();
    void setArrayElement(IArrayElement value) throws TresosDBException;
    
    // record-element

    IRecordElement getRecordElement();
    boolean isRecordElementValid();
    boolean isRecordElementOptional();
    void setRecordElement(IRecordElement value) throws TresosDBException;
    
    // inter-runnable-variable

    IInterRunnableVariable getInterRunnableVariable();
    boolean isInterRunnableVariableValid();
    boolean isInterRunnableVariableOptional();
    void setInterRunnableVariable(IInterRunnableVariable value) throws TresosDBException;
    
    // nv-block-data-prototype

    INvBlockDataPrototype getNvBlockDataPrototype();
    boolean isNvBlockDataPrototypeValid();
    boolean isNvBlockDataPrototypeOptional();
    void setNvBlockDataPrototype(INvBlockDataPrototype value) throws TresosDBException;
    
    // nv-block-data-mapping
    
    INvBlockDataMapping getNvBlockDataMapping();
    /**
     * This link lets code holding only the reference reach the mapping, and from it the block
     * descriptor through getNvBlockDescriptor.
     */
    boolean isNvBlockDataMappingValid();
    boolean isNvBlockDataMappingOptional();
    void setNvBlockDataMapping(INvBlockDataMapping value) throws TresosDBException;
 
}
