/*
 * Declares the requester side of an assembly connector as its own entity. It names a component
 * prototype, an IRPortPrototype port and the IAssemblyConnectorPrototype it belongs to. Each
 * reference has a getter, a validity check, an optionality check and a setter that may throw
 * TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition._instanceref;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IRPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.IAssemblyConnectorPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.IComponentPrototype;

public interface IAssemblyConnectorPrototype_requester extends IEntity {

	IComponentPrototype getComponentPrototype();
	boolean isComponentPrototypeValid();
	boolean isComponentPrototypeOptional();
    void setComponentPrototype(IComponentPrototype entity)  throws TresosDBException;

	/**
	 * The port is typed as IRPortPrototype here, while the provider side uses IPPortPrototype.
	 */
	IRPortPrototype getRPortPrototype();
	boolean isRPortPrototypeValid();
	boolean isRPortPrototypeOptional();
    void setRPortPrototype(IRPortPrototype entity)  throws TresosDBException;

	/**
	 * Back reference to the connector, whose getRequester returns an entity of this type.
	 */
	IAssemblyConnectorPrototype getAssemblyConnectorPrototype();
	boolean isAssemblyConnectorPrototypeValid();
	boolean isAssemblyConnectorPrototypeOptional();
    void setAssemblyConnectorPrototype(IAssemblyConnectorPrototype entity)  throws TresosDBException;

}
