package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition._instanceref.IAssemblyConnectorPrototype_provider;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition._instanceref.IAssemblyConnectorPrototype_requester;

/**
 * An assembly connector represents a relationship between a
 * requiring and a providing port of components contained in
 * a composition of components.
 */
public interface IAssemblyConnectorPrototype extends IEntity, IConnectorPrototype {


    /**
     * Requester and provider have their own _instanceref types instead of IPortPrototype. So a
     * bare port prototype cannot be passed to either setter, and a value for one end does not fit
     * the other.
     */
    IAssemblyConnectorPrototype_requester getRequester();

    boolean isRequesterValid();

    boolean isRequesterOptional();

    void setRequester(IAssemblyConnectorPrototype_requester requester) throws TresosDBException;


    IAssemblyConnectorPrototype_provider getProvider();

    boolean isProviderValid();

    boolean isProviderOptional();

    void setProvider(IAssemblyConnectorPrototype_provider provider) throws TresosDBException;

}
