/*
 * Declares a composition type, which is a component type that also holds component prototypes and
 * connector prototypes. Callers read both collections as maps with String keys. They change them
 * only through the add and remove methods, passing the entity itself, and these methods may throw
 * TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IComponentType;

import java.util.Map;

public interface ICompositionType extends IEntity, IComponentType {

	/**
	 * The interface does not say how the String key is taken from each prototype.
	 */
	java.util.Map<String, ? extends IComponentPrototype> getComponents();
	void addComponent(IComponentPrototype entity) throws TresosDBException;
    void removeComponent(IComponentPrototype entity) throws TresosDBException;

    boolean isComponentOptional();

	java.util.Map<String, ? extends IConnectorPrototype> getConnectors();
	void addConnector(IConnectorPrototype entity) throws TresosDBException;
    void removeConnector(IConnectorPrototype entity) throws TresosDBException;

    boolean isConnectorOptional();

}
