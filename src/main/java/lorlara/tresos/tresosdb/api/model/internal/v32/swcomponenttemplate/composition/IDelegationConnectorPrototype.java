/*
 * Declares a connector prototype that links an outer port to an inner port. The outer side is a
 * plain IPortPrototype. The inner side is a separate instance-reference entity, so it can also
 * name a component prototype and point back to this connector.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition._instanceref.IDelegationConnectorPrototype_innerPort;

public interface IDelegationConnectorPrototype extends IEntity, IConnectorPrototype {

	IPortPrototype getOuterPort();
	boolean isOuterPortValid();
	boolean isOuterPortOptional();
    void setOuterPort(IPortPrototype entity)  throws TresosDBException;

	/**
	 * Unlike getOuterPort, this returns a wrapper entity; the port itself is reached through its
	 * getPortPrototype.
	 */
	IDelegationConnectorPrototype_innerPort getInnerPort();
	boolean isInnerPortValid();
	boolean isInnerPortOptional();
    void setInnerPort(IDelegationConnectorPrototype_innerPort entity)  throws TresosDBException;

}
