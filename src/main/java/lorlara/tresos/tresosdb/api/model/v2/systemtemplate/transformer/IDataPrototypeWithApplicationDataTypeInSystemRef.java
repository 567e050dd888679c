/*
 * Narrows a system data prototype reference to one whose data prototype is an application data
 * prototype instance reference. That single slot is added on top of the tag ID and transformation
 * props inherited from IDataPrototypeInSystemRef.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.instanceref.IApplicationDataPrototypeInSystemInstanceRef;

public interface IDataPrototypeWithApplicationDataTypeInSystemRef extends IEntity, IDataPrototypeInSystemRef {
    
    public IApplicationDataPrototypeInSystemInstanceRef getDataPrototype();        
    public IApplicationDataPrototypeInSystemInstanceRef getValidDataPrototype();        
    public boolean isDataPrototypeValid();
    public boolean isDataPrototypeOptional();        
    public void setDataPrototype(IApplicationDataPrototypeInSystemInstanceRef dataPrototype) throws TresosDBException;    

}
