/*
 * Declares a port interface holding operations and possible errors, each in a String-keyed map
 * with add and remove calls. It also carries the service flag and package from IPortInterface.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Map;

public interface IClientServerInterface extends IEntity, IPortInterface {
    
    Map<String, ? extends IOperationPrototype> getOperations();
    
    void addOperation(IOperationPrototype operation) throws TresosDBException;
    
    void removeOperation(IOperationPrototype operation) throws TresosDBException;
    
    boolean isOperationOptional();
    
    /**
     * Errors here are keyed by String, while IOperationPrototype keeps its possible errors in a
     * Set.
     */
    Map<String, ? extends IApplicationError> getPossibleErrors();
    
    void addPossibleError(IApplicationError possibleError) throws TresosDBException;
    
    void removePossibleError(IApplicationError possibleError) throws TresosDBException;
    
    boolean isPossibleErrorOptional();
    
}
