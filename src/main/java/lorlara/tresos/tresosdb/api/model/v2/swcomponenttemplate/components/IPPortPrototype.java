/*
 * Specializes the provided port with a single provided port interface, reached through a getter, a
 * valid getter, a validity check, an optional flag and a setter that may throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterface;

public interface IPPortPrototype extends IEntity, IAbstractProvidedPortPrototype {
	IPortInterface getProvidedInterface();		
	IPortInterface getValidProvidedInterface();		
	boolean isProvidedInterfaceValid();		
	boolean isProvidedInterfaceOptional();		
	void setProvidedInterface(IPortInterface providedInterface) throws TresosDBException;		
}
