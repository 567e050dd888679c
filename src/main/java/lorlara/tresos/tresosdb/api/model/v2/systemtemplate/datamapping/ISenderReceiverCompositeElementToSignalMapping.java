/*
 * Declares a data mapping that links a variable data prototype instance reference to a single
 * system signal through a composite type mapping. Each of its three references uses the same
 * getter, validity-asserting getter, validity check, optionality query and setter, and the type is
 * also an IDataMapping.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IVariableDataPrototypeInSystemInstanceRef;

public interface ISenderReceiverCompositeElementToSignalMapping extends
		IEntity, IDataMapping {

	/**
	 * This is the counterpart of
	 * ISenderRecCompositeTypeMapping.getSenderReceiverCompositeElementToSignalMapping; the two
	 * ends are set by separate calls.
	 */
	public ISenderRecCompositeTypeMapping getTypeMapping();

	public ISenderRecCompositeTypeMapping getValidTypeMapping();

	public boolean isTypeMappingValid();

	public boolean isTypeMappingOptional();

	public void setTypeMapping(
			final ISenderRecCompositeTypeMapping typeMapping)
			throws TresosDBException;

	/**
	 * Unlike ISenderReceiverToSignalGroupMapping, the target here is a single ISystemSignal rather
	 * than a signal group.
	 */
	public ISystemSignal getSystemSignal();

	public ISystemSignal getValidSystemSignal();

	public boolean isSystemSignalValid();

	public boolean isSystemSignalOptional();

	public void setSystemSignal(final ISystemSignal systemSignal)
			throws TresosDBException;

	public IVariableDataPrototypeInSystemInstanceRef getDataElement();

	public IVariableDataPrototypeInSystemInstanceRef getValidDataElement();

	public boolean isDataElementValid();

	public boolean isDataElementOptional();

	public void setDataElement(
			final IVariableDataPrototypeInSystemInstanceRef dataElement)
			throws TresosDBException;

}
