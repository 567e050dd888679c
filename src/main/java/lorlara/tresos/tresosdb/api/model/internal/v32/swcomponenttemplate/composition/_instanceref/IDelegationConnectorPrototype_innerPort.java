/*
 * Declares the inner port of a delegation connector as its own entity. It names a port prototype,
 * the component prototype that holds the port, and the IDelegationConnectorPrototype it belongs
 * to. Each reference has a getter, a validity check, an optionality check and a setter that may
 * throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition._instanceref;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.IComponentPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.IDelegationConnectorPrototype;

public interface IDelegationConnectorPrototype_innerPort extends IEntity {

	IPortPrototype getPortPrototype();
	boolean isPortPrototypeValid();
	boolean isPortPrototypeOptional();
    void setPortPrototype(IPortPrototype entity)  throws TresosDBException;

	/**
	 * The component prototype sets which inner component the port is taken from;
	 * IDelegationConnectorPrototype has no such reference for its outer port.
	 */
	IComponentPrototype getComponentPrototype();
	boolean isComponentPrototypeValid();
	boolean isComponentPrototypeOptional();
    void setComponentPrototype(IComponentPrototype entity)  throws TresosDBException;

	/**
	 * Back reference to the connector, whose getInnerPort returns an entity of this type.
	 */
	IDelegationConnectorPrototype getDelegationConnectorPrototype();
	boolean isDelegationConnectorPrototypeValid();
	boolean isDelegationConnectorPrototypeOptional();
    void setDelegationConnectorPrototype(IDelegationConnectorPrototype entity)  throws TresosDBException;

}
