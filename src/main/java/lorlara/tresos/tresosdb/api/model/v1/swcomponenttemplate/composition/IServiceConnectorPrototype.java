/*
 * Links an application component's port to a service component's port, holding both ends as
 * instance references from the _instanceref package rather than as plain port prototypes.
 */
package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition._instanceref.IServiceConnectorPrototype_applicationPort;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition._instanceref.IServiceConnectorPrototype_servicePort;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.services.IEcuSwComposition;

/**
 * A service connector represents a relationship between a service
 * requiring application component and a service providing
 * service component.
 */
public interface IServiceConnectorPrototype extends IEntity, IConnectorPrototype {


    /**
     * Each end has its own valid, optional and set trio, so either end can be checked separately
     * before use.
     */
    IServiceConnectorPrototype_applicationPort getApplicationPort();

    boolean isApplicationPortValid();

    boolean isApplicationPortOptional();

    void setApplicationPort(IServiceConnectorPrototype_applicationPort applicationPort) throws TresosDBException;


    IServiceConnectorPrototype_servicePort getServicePort();

    boolean isServicePortValid();

    boolean isServicePortOptional();

    void setServicePort(IServiceConnectorPrototype_servicePort servicePort) throws TresosDBException;


    /**
     * A second container reference alongside the composition type inherited from
     * IConnectorPrototype; the two are set independently through their own setters.
     */
    IEcuSwComposition getEcuSwComposition();

    boolean isEcuSwCompositionValid();

    boolean isEcuSwCompositionOptional();

    void setEcuSwComposition(IEcuSwComposition ecuSwComposition) throws TresosDBException;

}
