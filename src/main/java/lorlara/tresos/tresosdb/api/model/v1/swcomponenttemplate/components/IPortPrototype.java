package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.identifiable.IIdentifiable;

/**
 * AUTOSAR component instantiation of a PortInterface for a
 * given ComponentType.
 *
 * Abstract base class for any kind of port prototype.
 */
public interface IPortPrototype extends IEntity, IIdentifiable {

    IComponentType getComponentType();

    boolean isComponentTypeValid();

    boolean isComponentTypeOptional();

    /**
     * This reference is set separately from IComponentType.addPort, and nothing declared here ties
     * the two calls together.
     */
    void setComponentType(IComponentType componentType) throws TresosDBException;

}
