/*
 * Base contract for port interfaces, including the mode switch and trigger interfaces: an
 * isService flag, a ServiceProviderEnum service kind and an IARPackage reference. Each value
 * property has a plain getter, a validity check, a getValid getter that declares
 * TresosDBException, a setter, a setInvalid call and an optionality check. The package reference
 * has no setInvalid call.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ServiceProviderEnum;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

public interface IPortInterface extends IEntity, IIdentifiable {

    /**
     * The return type is a primitive and cannot be null, so whether the flag is actually set has
     * to be read from isIsServiceValid.
     */
    public boolean getIsService();

    public boolean isIsServiceValid();

    public boolean getValidIsService() throws TresosDBException;

    public void setIsService(boolean isService) throws TresosDBException;

    public void setIsServiceInvalid() throws TresosDBException;

    public boolean isIsServiceOptional();



    public ServiceProviderEnum getServiceKind();

    public boolean isServiceKindValid();

    public ServiceProviderEnum getValidServiceKind() throws TresosDBException;

    public void setServiceKind(ServiceProviderEnum serviceKind) throws TresosDBException;

    public void setServiceKindInvalid() throws TresosDBException;

    public boolean isServiceKindOptional();


    
    public IARPackage getARPackage();

    public IARPackage getValidARPackage();
    
    public boolean isARPackageValid();

    public boolean isARPackageOptional();
    
    public void setARPackage(IARPackage arPackage) throws TresosDBException;

}
