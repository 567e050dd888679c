/*
 * Declares an identifiable model entity whose one own property is a reference to an
 * ISystemMapping, exposed through getter, getValid, isValid, isOptional and a setter that can
 * throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;

public interface ICryptoServiceMapping extends IEntity,IIdentifiable {

/* system-mapping */
	public ISystemMapping getSystemMapping();
	public ISystemMapping getValidSystemMapping();
	public  boolean isSystemMappingValid();
	public boolean isSystemMappingOptional();
	public void setSystemMapping(ISystemMapping newSystemMapping) throws TresosDBException;

}
