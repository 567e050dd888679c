/*
 * Declares the base provide-port com spec, extended here by the mode switch sender, NV provide and
 * parameter provide specs. It gives each of them a reference to its provided port prototype.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractProvidedPortPrototype;

public interface IPPortComSpec extends IEntity
{
	IAbstractProvidedPortPrototype getAbstractProvidedPortPrototype();
	IAbstractProvidedPortPrototype getValidAbstractProvidedPortPrototype();
	boolean isAbstractProvidedPortPrototypeValid();
	boolean isAbstractProvidedPortPrototypeOptional();
	void setAbstractProvidedPortPrototype(IAbstractProvidedPortPrototype abstractProvidedPortPrototype) throws TresosDBException;
	/**
	 * Only the optional and valid queries exist for the PPortPrototype property; no getter or
	 * setter for it is declared.
	 */
	boolean isPPortPrototypeOptional();
	boolean isPPortPrototypeValid();
}
