/*
 * Declares a connector prototype that joins a provider instance reference to a requester instance
 * reference. Each side has its own getter, validity check, optionality check and setter, and the
 * setter can fail with TresosDBException. The link to the composition type comes from
 * IConnectorPrototype, not from this interface.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition._instanceref.IAssemblyConnectorPrototype_provider;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition._instanceref.IAssemblyConnectorPrototype_requester;

public interface IAssemblyConnectorPrototype extends IEntity, IConnectorPrototype {

	IAssemblyConnectorPrototype_provider getProvider();
	boolean isProviderValid();
	boolean isProviderOptional();
    void setProvider(IAssemblyConnectorPrototype_provider entity)  throws TresosDBException;

	IAssemblyConnectorPrototype_requester getRequester();
	boolean isRequesterValid();
	boolean isRequesterOptional();
    void setRequester(IAssemblyConnectorPrototype_requester entity)  throws TresosDBException;

}
