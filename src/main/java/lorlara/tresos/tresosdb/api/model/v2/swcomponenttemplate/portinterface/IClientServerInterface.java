/*
 * Declares a port interface that lists client-server operations and possible application errors.
 * Both are String-keyed maps, and their add and remove methods are declared to throw
 * TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Map;

public interface IClientServerInterface extends IEntity, IPortInterface
{

   /**
    * The wildcard value type stops callers from putting operations into the map directly, so
    * changes go through addOperation and removeOperation.
    */
   Map<String, ? extends IClientServerOperation> getOperations ();
   void addOperation (IClientServerOperation operation) throws TresosDBException;
   void removeOperation (IClientServerOperation operation) throws TresosDBException;
   boolean isOperationOptional ();
   
   Map<String, ? extends IApplicationError> getPossibleErrors ();
   void addPossibleError (IApplicationError possibleError) throws TresosDBException;
   void removePossibleError (IApplicationError possibleError) throws TresosDBException;
   boolean isPossibleErrorOptional ();
   
}
