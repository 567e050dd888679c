/*
 * Declares a data mapping from a variable data prototype instance reference to a system signal
 * group, with a composite type mapping alongside. It has the same shape as
 * ISenderReceiverCompositeElementToSignalMapping but targets ISystemSignalGroup instead of
 * ISystemSignal. Only the setters declare TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignalGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IVariableDataPrototypeInSystemInstanceRef;

public interface ISenderReceiverToSignalGroupMapping extends IEntity,
		IDataMapping {

	/**
	 * This is the counterpart of
	 * ISenderRecCompositeTypeMapping.getSenderReceiverToSignalGroupMapping; this interface alone
	 * does not tie setting one side to the other.
	 */
	public ISenderRecCompositeTypeMapping getTypeMapping();

	public ISenderRecCompositeTypeMapping getValidTypeMapping();

	public boolean isTypeMappingValid();

	public boolean isTypeMappingOptional();

	public void setTypeMapping(
			final ISenderRecCompositeTypeMapping typeMapping)
			throws TresosDBException;

	public ISystemSignalGroup getSignalGroup();

	public ISystemSignalGroup getValidSignalGroup();

	public boolean isSignalGroupValid();

	public boolean isSignalGroupOptional();

	public void setSignalGroup(final ISystemSignalGroup signalGroup)
			throws TresosDBException;

	public IVariableDataPrototypeInSystemInstanceRef getDataElement();

	public IVariableDataPrototypeInSystemInstanceRef getValidDataElement();

	public boolean isDataElementValid();

	public boolean isDataElementOptional();

	public void setDataElement(
			final IVariableDataPrototypeInSystemInstanceRef dataElement)
			throws TresosDBException;

}
