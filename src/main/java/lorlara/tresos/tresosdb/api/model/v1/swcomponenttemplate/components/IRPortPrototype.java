/*
 * Describes a required port: the interface it needs plus any number of required communication
 * specs, mirroring IPPortPrototype with required in place of provided.
 */
package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.IRPortComSpec;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IPortInterface;

import java.util.Set;

/**
 * RPortPrototypes are used in ComponentTypes to specify required
 * interfaces instantiated using PortInterfaces
 */
public interface IRPortPrototype extends IEntity, IPortPrototype {


    /**
     * The wildcard stops callers adding elements to the returned set, so new specs go through
     * addRequiredComSpec, which declares TresosDBException.
     */
    Set<? extends IRPortComSpec> getRequiredComSpecs();

    void addRequiredComSpec(IRPortComSpec requiredComSpec) throws TresosDBException;

    void removeRequiredComSpec(IRPortComSpec requiredComSpec) throws TresosDBException;

    boolean isRequiredComSpecOptional();


    /**
     * Uses the same IPortInterface type that IPPortPrototype provides.
     */
    IPortInterface getRequiredInterface();

    boolean isRequiredInterfaceValid();

    boolean isRequiredInterfaceOptional();

    void setRequiredInterface(IPortInterface requiredInterface) throws TresosDBException;

}
