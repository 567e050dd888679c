/*
 * Declares the plain sender/receiver data mapping, which links one variable data prototype
 * instance reference to a system signal. It can also carry text table mappings for the
 * signal-to-receiver and sender-to-signal directions. It has no type mapping reference, unlike the
 * composite and signal group mappings. Every reference uses getter, validity-asserting getter,
 * validity check, optionality query and a setter declared to throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITextTableMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IVariableDataPrototypeInSystemInstanceRef;

public interface ISenderReceiverToSignalMapping extends IEntity, IDataMapping {

	public IVariableDataPrototypeInSystemInstanceRef getDataElement();

	public IVariableDataPrototypeInSystemInstanceRef getValidDataElement();

	public boolean isDataElementValid();

	public boolean isDataElementOptional();

	public void setDataElement(
			final IVariableDataPrototypeInSystemInstanceRef dataElement)
			throws TresosDBException;

	/**
	 * The signal is referenced directly here, with no composite or array type mapping in between.
	 */
	public ISystemSignal getSystemSignal();

	public ISystemSignal getValidSystemSignal();

	public boolean isSystemSignalValid();

	public boolean isSystemSignalOptional();

	public void setSystemSignal(final ISystemSignal systemSignal)
			throws TresosDBException;

	/**
	 * The same pair of text table mappings also appears on ISenderRecArrayTypeMapping and
	 * ISenderRecRecordElementMapping, each direction held and validated on its own.
	 */
	public ITextTableMapping getSignalToReceiverTextTableMapping();

	public ITextTableMapping getValidSignalToReceiverTextTableMapping();

	public boolean isSignalToReceiverTextTableMappingValid();

	public boolean isSignalToReceiverTextTableMappingOptional();

	public void setSignalToReceiverTextTableMapping(
			final ITextTableMapping signalToReceiverTextTableMapping)
			throws TresosDBException;

	public ITextTableMapping getSenderToSignalTextTableMapping();

	public ITextTableMapping getValidSenderToSignalTextTableMapping();

	public boolean isSenderToSignalTextTableMappingValid();

	public boolean isSenderToSignalTextTableMappingOptional();

	public void setSenderToSignalTextTableMapping(
			final ITextTableMapping senderToSignalTextTableMapping)
			throws TresosDBException;

}
