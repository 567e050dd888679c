/*
 * Base shared by the provided, required and combined port interfaces. Each port links to a
 * component type and to a port interface.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterface;

public interface IPortPrototype extends IEntity, IIdentifiable {
	ISwComponentType getSwComponentType();		
	ISwComponentType getValidSwComponentType();		
	boolean isSwComponentTypeValid();		
	boolean isSwComponentTypeOptional();		
	void setSwComponentType(ISwComponentType swComponentType) throws TresosDBException;		
	/**
	 * Unlike the component type link, the interface has only a getter and a setter, with no valid
	 * or optional variants. The parameter is named _interface because interface is a Java keyword.
	 */
	IPortInterface getInterface();		
	void setInterface(IPortInterface _interface) throws TresosDBException;		
}
