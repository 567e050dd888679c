/*
 * Declares what client-server, sender-receiver and NV data interfaces share: a service flag and
 * the package that holds the interface.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.identifiable.IIdentifiable;

public interface IPortInterface extends IEntity, IIdentifiable {
    
    boolean getIsService();
    
    boolean isIsServiceValid();
    
    void setIsService(boolean isService) throws TresosDBException;
    
    /**
     * Only the boolean flag has an invalidating call; the package link changes only through
     * setARPackage.
     */
    void setIsServiceInvalid() throws TresosDBException;
    
    boolean isIsServiceOptional();
    
    IARPackage getARPackage();
    
    boolean isARPackageValid();
    
    boolean isARPackageOptional();
    
    void setARPackage(IARPackage arPackage) throws TresosDBException;
    
}
