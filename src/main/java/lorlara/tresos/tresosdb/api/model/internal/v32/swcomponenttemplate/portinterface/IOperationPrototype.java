/*
 * Declares an operation of a client-server interface, made of a set of possible errors, a
 * String-keyed map of arguments and a link back to the interface.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.identifiable.IIdentifiable;

import java.util.Map;
import java.util.Set;

public interface IOperationPrototype extends IEntity, IIdentifiable {
    
    /**
     * Because this is a Set and not a map, errors are held without a String key, unlike
     * IClientServerInterface.getPossibleErrors.
     */
    Set<? extends IApplicationError> getPossibleErrors();
    
    void addPossibleError(IApplicationError possibleError) throws TresosDBException;
    
    void removePossibleError(IApplicationError possibleError) throws TresosDBException;
    
    boolean isPossibleErrorOptional();
    
    /**
     * Each IArgumentPrototype in this map points back here through getOperationPrototype.
     */
    Map<String, ? extends IArgumentPrototype> getArguments();
    
    void addArgument(IArgumentPrototype argument) throws TresosDBException;
    
    void removeArgument(IArgumentPrototype argument) throws TresosDBException;
    
    boolean isArgumentOptional();
    
    IClientServerInterface getClientServerInterface();
    
    boolean isClientServerInterfaceValid();
    
    boolean isClientServerInterfaceOptional();
    
    void setClientServerInterface(IClientServerInterface clientServerInterface)
            throws TresosDBException;
    
}
