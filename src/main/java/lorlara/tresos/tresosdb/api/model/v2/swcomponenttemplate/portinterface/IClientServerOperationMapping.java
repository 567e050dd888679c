/*
 * Declares a mapping from a first to a second client-server operation, linked to a client-server
 * interface mapping. It holds a set of argument mappings and a first-to-second data
 * transformation.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataTransformation;

import java.util.Set;

public interface IClientServerOperationMapping extends IEntity
{

   /**
    * Both operations are IClientServerOperation, so only the accessor name tells first from
    * second.
    */
   IClientServerOperation getSecondOperation ();
   IClientServerOperation getValidSecondOperation ();
   boolean isSecondOperationValid ();
   
   boolean isSecondOperationOptional ();

   void setSecondOperation (IClientServerOperation secondOperation) throws TresosDBException;

   /**
    * Argument mappings are IDataPrototypeMapping entries, which link back to a client-server
    * operation mapping through their own accessors.
    */
   Set<? extends IDataPrototypeMapping> getArgumentMappings ();
   void addArgumentMapping (IDataPrototypeMapping argumentMapping) throws TresosDBException;
   void removeArgumentMapping (IDataPrototypeMapping argumentMapping) throws TresosDBException;
   boolean isArgumentMappingOptional ();
   
   IClientServerOperation getFirstOperation ();
   IClientServerOperation getValidFirstOperation ();
   boolean isFirstOperationValid ();
   
   boolean isFirstOperationOptional ();

   void setFirstOperation (IClientServerOperation firstOperation) throws TresosDBException;

   IClientServerInterfaceMapping getClientServerInterfaceMapping ();
   IClientServerInterfaceMapping getValidClientServerInterfaceMapping ();
   boolean isClientServerInterfaceMappingValid ();
   
   boolean isClientServerInterfaceMappingOptional ();

   void setClientServerInterfaceMapping (IClientServerInterfaceMapping clientServerInterfaceMapping) throws TresosDBException;

   /**
    * Only the first-to-second transformation is exposed here, whereas IDataPrototypeMapping also
    * has a second-to-first one.
    */
   IDataTransformation getFirstToSecondDataTransformation ();
   IDataTransformation getValidFirstToSecondDataTransformation ();
   boolean isFirstToSecondDataTransformationValid ();
   
   boolean isFirstToSecondDataTransformationOptional ();

   void setFirstToSecondDataTransformation (IDataTransformation firstToSecondDataTransformation) throws TresosDBException;
   
}
