/*
 * Declares a mapping that ties a system signal to a client/server to signal group mapping. Each
 * reference is exposed through the same getter, validity-asserting getter, validity check,
 * optionality query and TresosDBException-throwing setter. Unlike the to-signal mappings in this
 * package, it does not extend IDataMapping.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;

public interface ISequenceCounterMapping extends IEntity {

	public ISystemSignal getSystemSignal();

	public ISystemSignal getValidSystemSignal();

	public boolean isSystemSignalValid();

	public boolean isSystemSignalOptional();

	public void setSystemSignal(final ISystemSignal systemSignal)
			throws TresosDBException;

	public IClientServerToSignalGroupMapping getClientServerToSignalGroupMapping();

	public IClientServerToSignalGroupMapping getValidClientServerToSignalGroupMapping();

	public boolean isClientServerToSignalGroupMappingValid();

	public boolean isClientServerToSignalGroupMappingOptional();

	public void setClientServerToSignalGroupMapping(
			final IClientServerToSignalGroupMapping clientServerToSignalGroupMapping)
			throws TresosDBException;

}
