/*
 * Declares the service port of a service connector as its own entity. It names a port prototype,
 * an IServiceComponentPrototype and the IServiceConnectorPrototype it belongs to. Each reference
 * has a getter, a validity check, an optionality check and a setter that may throw
 * TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition._instanceref;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.IServiceConnectorPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.services.IServiceComponentPrototype;

public interface IServiceConnectorPrototype_servicePort extends IEntity {

	IPortPrototype getPortPrototype();
	boolean isPortPrototypeValid();
	boolean isPortPrototypeOptional();
    void setPortPrototype(IPortPrototype entity)  throws TresosDBException;

	/**
	 * Where other instance references point to an IComponentPrototype, this one points to an
	 * IServiceComponentPrototype from the services package.
	 */
	IServiceComponentPrototype getServiceComponentPrototype();
	boolean isServiceComponentPrototypeValid();
	boolean isServiceComponentPrototypeOptional();
    void setServiceComponentPrototype(IServiceComponentPrototype entity)  throws TresosDBException;

	/**
	 * Back reference to the connector, whose getServicePort returns an entity of this type.
	 */
	IServiceConnectorPrototype getServiceConnectorPrototype();
	boolean isServiceConnectorPrototypeValid();
	boolean isServiceConnectorPrototypeOptional();
    void setServiceConnectorPrototype(IServiceConnectorPrototype entity)  throws TresosDBException;

}
