/*
 * Declares the mapping of one record element on the sender/receiver path. It ties an application
 * record element and an implementation data type element to a system signal, and it holds both a
 * composite-typed and a record-typed type mapping reference. It can also carry a text table
 * mapping for each direction between sender, signal and receiver. It mirrors
 * ISenderRecArrayElementMapping, except that the application and implementation elements sit here
 * directly rather than behind an indexed element. All seven references share the five-method
 * pattern, and only the setters declare TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataTypeElement;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationRecordElement;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITextTableMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;

public interface ISenderRecRecordElementMapping extends IEntity {

	/**
	 * Declared with the composite supertype, so it accepts any ISenderRecCompositeTypeMapping. The
	 * record-typed property below is separate, and nothing here forces the two to refer to the
	 * same object.
	 */
	public ISenderRecCompositeTypeMapping getComplexTypeMapping();

	public ISenderRecCompositeTypeMapping getValidComplexTypeMapping();

	public boolean isComplexTypeMappingValid();

	public boolean isComplexTypeMappingOptional();

	public void setComplexTypeMapping(
			final ISenderRecCompositeTypeMapping complexTypeMapping)
			throws TresosDBException;

	/**
	 * This is the counterpart of ISenderRecRecordTypeMapping.getRecordElementMappings; adding this
	 * element to that set and setting this reference are separate calls.
	 */
	public ISenderRecRecordTypeMapping getSenderRecRecordTypeMapping();

	public ISenderRecRecordTypeMapping getValidSenderRecRecordTypeMapping();

	public boolean isSenderRecRecordTypeMappingValid();

	public boolean isSenderRecRecordTypeMappingOptional();

	public void setSenderRecRecordTypeMapping(
			final ISenderRecRecordTypeMapping senderRecRecordTypeMapping)
			throws TresosDBException;

	public ISystemSignal getSystemSignal();

	public ISystemSignal getValidSystemSignal();

	public boolean isSystemSignalValid();

	public boolean isSystemSignalOptional();

	public void setSystemSignal(final ISystemSignal systemSignal)
			throws TresosDBException;

	/**
	 * Typed as the general IImplementationDataTypeElement, the same type IIndexedArrayElement uses
	 * for its implementation array element.
	 */
	public IImplementationDataTypeElement getImplementationRecordElement();

	public IImplementationDataTypeElement getValidImplementationRecordElement();

	public boolean isImplementationRecordElementValid();

	public boolean isImplementationRecordElementOptional();

	public void setImplementationRecordElement(
			final IImplementationDataTypeElement implementationRecordElement)
			throws TresosDBException;

	public IApplicationRecordElement getApplicationRecordElement();

	public IApplicationRecordElement getValidApplicationRecordElement();

	public boolean isApplicationRecordElementValid();

	public boolean isApplicationRecordElementOptional();

	public void setApplicationRecordElement(
			final IApplicationRecordElement applicationRecordElement)
			throws TresosDBException;

	/**
	 * The sender-to-signal and signal-to-receiver text table mappings are independent properties
	 * of the same ITextTableMapping type, so each direction can be set or left unset on its own.
	 */
	public ITextTableMapping getSenderToSignalTextTableMapping();

	public ITextTableMapping getValidSenderToSignalTextTableMapping();

	public boolean isSenderToSignalTextTableMappingValid();

	public boolean isSenderToSignalTextTableMappingOptional();

	public void setSenderToSignalTextTableMapping(
			final ITextTableMapping senderToSignalTextTableMapping)
			throws TresosDBException;

	public ITextTableMapping getSignalToReceiverTextTableMapping();

	public ITextTableMapping getValidSignalToReceiverTextTableMapping();

	public boolean isSignalToReceiverTextTableMappingValid();

	public boolean isSignalToReceiverTextTableMappingOptional();

	public void setSignalToReceiverTextTableMapping(
			final ITextTableMapping signalToReceiverTextTableMapping)
			throws TresosDBException;

}
