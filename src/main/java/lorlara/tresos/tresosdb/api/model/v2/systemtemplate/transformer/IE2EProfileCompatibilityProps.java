/*
 * Declares identifiable E2E profile compatibility props with one boolean setting,
 * transitToInvalidExtended, and a link to an ARPackage. The boolean group has a setInvalid member
 * and a getValid declared to throw TresosDBException, which the ARPackage group lacks.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

public interface IE2EProfileCompatibilityProps extends IEntity, IIdentifiable {

    /**
     * A boolean return has no null, so isTransitToInvalidExtendedValid is the separate query to
     * pair with this getter.
     */
    public boolean getTransitToInvalidExtended();        
    public boolean isTransitToInvalidExtendedValid();
    public boolean getValidTransitToInvalidExtended()                throws TresosDBException;    
    public void setTransitToInvalidExtended(boolean transitToInvalidExtended) throws TresosDBException;    
    public void setTransitToInvalidExtendedInvalid()                 throws TresosDBException;
    public boolean isTransitToInvalidExtendedOptional();        

    public IARPackage getARPackage();        
    public IARPackage getValidARPackage();        
    public boolean isARPackageValid();
    public boolean isARPackageOptional();        
    public void setARPackage(IARPackage arPackage)                   throws TresosDBException;    

}
