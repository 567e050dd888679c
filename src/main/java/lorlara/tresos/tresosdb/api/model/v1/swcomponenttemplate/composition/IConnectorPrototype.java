/*
 * Base contract for the assembly, delegation and service connectors, giving each a reference to
 * the composition that contains it.
 */
package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.identifiable.IIdentifiable;

/**
 * Basic Connectors connect AUTOSAR components through
 * compatible PortPrototypes.
 */
public interface IConnectorPrototype extends IEntity, IIdentifiable {

    /**
     * Counterpart of ICompositionType.getConnectors, seen from the connector side.
     */
    ICompositionType getCompositionType();

    boolean isCompositionTypeValid();

    boolean isCompositionTypeOptional();

    void setCompositionType(ICompositionType compositionType) throws TresosDBException;

}
