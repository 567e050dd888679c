/*
 * Specializes the required port with a required port interface and a may-be-unconnected flag.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterface;

public interface IRPortPrototype extends IEntity, IAbstractRequiredPortPrototype {
	/**
	 * The flag is a primitive boolean with no null state. Its validity is read with
	 * isMayBeUnconnectedValid and cleared with setMayBeUnconnectedInvalid. Unlike the other valid
	 * getters, getValidMayBeUnconnected declares TresosDBException.
	 */
	boolean getMayBeUnconnected();		
	boolean isMayBeUnconnectedValid();		
	boolean getValidMayBeUnconnected() throws TresosDBException;		
	void setMayBeUnconnected(boolean mayBeUnconnected) throws TresosDBException;		
	void setMayBeUnconnectedInvalid() throws TresosDBException;		
	boolean isMayBeUnconnectedOptional();		
	IPortInterface getRequiredInterface();		
	IPortInterface getValidRequiredInterface();		
	boolean isRequiredInterfaceValid();		
	boolean isRequiredInterfaceOptional();		
	void setRequiredInterface(IPortInterface requiredInterface) throws TresosDBException;		
}
