/*
 * Declares a record-element entry of a client-server mapping with five references: a composite
 * type mapping, a record type mapping, a system signal, an application record element and an
 * implementation data type element. All five use the same get, getValid, isValid, isOptional and
 * set methods, and each setter may throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataTypeElement;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationRecordElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;

public interface IClientServerRecordElementMapping extends IEntity  {
    IClientServerCompositeTypeMapping getComplexTypeMapping();
    IClientServerCompositeTypeMapping getValidComplexTypeMapping();
	boolean isComplexTypeMappingValid();
    boolean isComplexTypeMappingOptional();
    void setComplexTypeMapping(IClientServerCompositeTypeMapping element) throws TresosDBException;
    /**
     * This link is kept apart from getComplexTypeMapping, although a record type mapping is also a
     * composite type mapping, so each link has its own setter and validity check.
     */
    IClientServerRecordTypeMapping getClientServerRecordTypeMapping();
    IClientServerRecordTypeMapping getValidClientServerRecordTypeMapping();
	boolean isClientServerRecordTypeMappingValid();
    boolean isClientServerRecordTypeMappingOptional();
    void setClientServerRecordTypeMapping(IClientServerRecordTypeMapping element) throws TresosDBException;
    ISystemSignal getSystemSignal();
    ISystemSignal getValidSystemSignal();
	boolean isSystemSignalValid();
    boolean isSystemSignalOptional();
    void setSystemSignal(ISystemSignal element) throws TresosDBException;
    /**
     * An application record element and an implementation data type element can both be
     * referenced, each with its own validity and optionality checks.
     */
    IApplicationRecordElement getApplicationRecordElement();
    IApplicationRecordElement getValidApplicationRecordElement();
	boolean isApplicationRecordElementValid();
    boolean isApplicationRecordElementOptional();
    void setApplicationRecordElement(IApplicationRecordElement element) throws TresosDBException;
    IImplementationDataTypeElement getImplementationRecordElement();
    IImplementationDataTypeElement getValidImplementationRecordElement();
	boolean isImplementationRecordElementValid();
    boolean isImplementationRecordElementOptional();
    void setImplementationRecordElement(IImplementationDataTypeElement element) throws TresosDBException;

}
