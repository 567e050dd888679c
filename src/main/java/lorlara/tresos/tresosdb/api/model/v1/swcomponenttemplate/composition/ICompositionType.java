/*
 * A component type built from component prototypes and the connectors that join them, keeping its
 * ports and package from IComponentType.
 */
package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IComponentType;

import java.util.Map;

/**
 * Component type composed of component prototypes and the
 * connectors between them.
 */
public interface ICompositionType extends IEntity, IComponentType {

    /**
     * The wildcard blocks direct puts, so prototypes enter through addComponent and leave through
     * removeComponent.
     */
    Map<String, ? extends IComponentPrototype> getComponents();

    void addComponent(IComponentPrototype component) throws TresosDBException;

    void removeComponent(IComponentPrototype component) throws TresosDBException;

    boolean isComponentOptional();


    /**
     * Holds any connector subtype, such as assembly, delegation or service connectors.
     */
    Map<String, ? extends IConnectorPrototype> getConnectors();

    void addConnector(IConnectorPrototype connector) throws TresosDBException;

    void removeConnector(IConnectorPrototype connector) throws TresosDBException;

    boolean isConnectorOptional();

}
