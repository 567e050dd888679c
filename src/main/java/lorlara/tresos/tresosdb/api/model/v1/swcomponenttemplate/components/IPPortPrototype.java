/*
 * Describes a provided port: the interface it offers plus any number of provided communication
 * specs, on top of the owning component type inherited from IPortPrototype.
 */
package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.IPPortComSpec;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IPortInterface;

import java.util.Set;

/**
 * PPortPrototypes are used in ComponentTypes to specify provided
 * interfaces instantiated using PortInterfaces.
 */
public interface IPPortPrototype extends IEntity, IPortPrototype {


    /**
     * Callers cannot add elements to the returned set because of the wildcard, so new specs go
     * through addProvidedComSpec, which declares TresosDBException.
     */
    Set<? extends IPPortComSpec> getProvidedComSpecs();

    void addProvidedComSpec(IPPortComSpec providedComSpec) throws TresosDBException;

    void removeProvidedComSpec(IPPortComSpec providedComSpec) throws TresosDBException;

    boolean isProvidedComSpecOptional();


    IPortInterface getProvidedInterface();

    boolean isProvidedInterfaceValid();

    boolean isProvidedInterfaceOptional();

    void setProvidedInterface(IPortInterface providedInterface) throws TresosDBException;

}
