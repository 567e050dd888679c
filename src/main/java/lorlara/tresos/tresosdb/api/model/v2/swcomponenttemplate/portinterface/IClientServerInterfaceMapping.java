/*
 * Declares a port interface mapping that groups operation mappings and application error mappings.
 * Each is held in a Set and changed through add and remove methods.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Set;

public interface IClientServerInterfaceMapping extends IEntity, IPortInterfaceMapping
{

   /**
    * The wildcard Set types block direct insertion, so changes go through addOperationMapping,
    * removeOperationMapping, addErrorMapping and removeErrorMapping.
    */
   Set<? extends IClientServerOperationMapping> getOperationMappings ();
   void addOperationMapping (IClientServerOperationMapping operationMapping) throws TresosDBException;
   void removeOperationMapping (IClientServerOperationMapping operationMapping) throws TresosDBException;
   boolean isOperationMappingOptional ();
   
   Set<? extends IClientServerApplicationErrorMapping> getErrorMappings ();
   void addErrorMapping (IClientServerApplicationErrorMapping errorMapping) throws TresosDBException;
   void removeErrorMapping (IClientServerApplicationErrorMapping errorMapping) throws TresosDBException;
   boolean isErrorMappingOptional ();
   
}
