/*
 * Declares a prototype that holds a reference to a service component type and a back link to the
 * ECU software composition containing it.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.services;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IServiceComponentType;

public interface IServiceComponentPrototype extends IEntity, IIdentifiable {
    
    IServiceComponentType getServiceComponent();
    
    boolean isServiceComponentValid();
    
    boolean isServiceComponentOptional();
    
    void setServiceComponent(IServiceComponentType serviceComponent) throws TresosDBException;
    
    /**
     * This link matches IEcuSwComposition.getComponents, which holds this prototype from the other
     * side. Setting it may throw TresosDBException.
     */
    IEcuSwComposition getEcuSwComposition();
    
    boolean isEcuSwCompositionValid();
    
    boolean isEcuSwCompositionOptional();
    
    void setEcuSwComposition(IEcuSwComposition ecuSwComposition) throws TresosDBException;
    
}
