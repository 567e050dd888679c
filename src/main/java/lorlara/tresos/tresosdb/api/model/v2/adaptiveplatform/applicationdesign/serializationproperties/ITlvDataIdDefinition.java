/*
 * Declares the accessors of a TLV data id definition. It holds a numeric id plus five single
 * references: an application record element, an argument data prototype, a definition set, SOME/IP
 * transformation signal properties and an implementation data type element. The id is a primitive
 * long and cannot be null, so its presence is expressed through isIdValid, getValidId and
 * setIdInvalid. Each reference uses a group of get, getValid, isValid, isOptional and set. In
 * those groups only the setter declares TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.adaptiveplatform.applicationdesign.serializationproperties;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataTypeElement;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationRecordElement;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IArgumentDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ISOMEIPTransformationISignalProps;

public interface ITlvDataIdDefinition extends IEntity {

    /**
     * Returns a primitive long, so the return value alone cannot show that no id is present;
     * isIdValid reports that separately.
     */
    long getId();

    boolean isIdValid();

    /**
     * Unlike getId, this declares TresosDBException, so the two getters differ in how a caller
     * must handle them.
     */
    long getValidId() throws TresosDBException;

    void setId(long id) throws TresosDBException;

    /**
     * Along with setId, this is the only declared way to change what isIdValid reports.
     */
    void setIdInvalid() throws TresosDBException;

    boolean isIdOptional();

    IApplicationRecordElement getTlvRecordElement();

    IApplicationRecordElement getValidTlvRecordElement();

    boolean isTlvRecordElementValid();

    boolean isTlvRecordElementOptional();

    void setTlvRecordElement(IApplicationRecordElement tlvRecordElement) throws TresosDBException;

    IArgumentDataPrototype getTlvArgument();

    IArgumentDataPrototype getValidTlvArgument();

    boolean isTlvArgumentValid();

    boolean isTlvArgumentOptional();

    void setTlvArgument(IArgumentDataPrototype tlvArgument) throws TresosDBException;

    /**
     * Refers to an ITlvDataIdDefinitionSet, which in turn holds definitions of this type in a set,
     * so the two interfaces refer to each other.
     */
    ITlvDataIdDefinitionSet getTlvDataIdDefinitionSet();

    ITlvDataIdDefinitionSet getValidTlvDataIdDefinitionSet();

    boolean isTlvDataIdDefinitionSetValid();

    boolean isTlvDataIdDefinitionSetOptional();

    void setTlvDataIdDefinitionSet(ITlvDataIdDefinitionSet tlvDataIdDefinitionSet) throws TresosDBException;

    ISOMEIPTransformationISignalProps getSOMEIPTransformationISignalProps();

    ISOMEIPTransformationISignalProps getValidSOMEIPTransformationISignalProps();

    boolean isSOMEIPTransformationISignalPropsValid();

    boolean isSOMEIPTransformationISignalPropsOptional();

    void setSOMEIPTransformationISignalProps(ISOMEIPTransformationISignalProps signalProps) throws TresosDBException;

    /**
     * Its setter's parameter name differs from the getter's, but both handle the same
     * IImplementationDataTypeElement type.
     */
    IImplementationDataTypeElement getTlvImplementationDataTypeElement();

    IImplementationDataTypeElement getValidTlvImplementationDataTypeElement();

    boolean isTlvImplementationDataTypeElementValid();

    boolean isTlvImplementationDataTypeElementOptional();

    void setTlvImplementationDataTypeElement(IImplementationDataTypeElement implementationDataTypeElement) throws TresosDBException;

}
