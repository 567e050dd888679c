/*
 * Declares an argument data prototype with a direction, a server argument implementation policy, a
 * link to a client-server operation and a type blueprint. Each is exposed through get, getValid,
 * validity, optionality and set methods.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IAutosarDataType;

public interface IArgumentDataPrototype extends IEntity, IAutosarDataPrototype
{

   /**
    * Direction values come from ArgumentDirectionEnum, whose fromStringValue maps the texts IN,
    * OUT and INOUT to constants.
    */
   ArgumentDirectionEnum getDirection ();
   boolean isDirectionValid ();
   /**
    * The enum-valued getValid methods are declared to throw TresosDBException, while the reference
    * getValid methods below are not.
    */
   ArgumentDirectionEnum getValidDirection () throws TresosDBException;
   
   void setDirection (ArgumentDirectionEnum direction) throws TresosDBException;
   /**
    * Takes no value. It is the counterpart of isDirectionValid.
    */
   void setDirectionInvalid () throws TresosDBException;
   
   boolean isDirectionOptional ();

   ServerArgumentImplPolicyEnum getServerArgumentImplPolicy ();
   boolean isServerArgumentImplPolicyValid ();
   ServerArgumentImplPolicyEnum getValidServerArgumentImplPolicy () throws TresosDBException;
   
   void setServerArgumentImplPolicy (ServerArgumentImplPolicyEnum serverArgumentImplPolicy) throws TresosDBException;
   void setServerArgumentImplPolicyInvalid () throws TresosDBException;
   
   boolean isServerArgumentImplPolicyOptional ();

   IClientServerOperation getClientServerOperation ();
   IClientServerOperation getValidClientServerOperation ();
   boolean isClientServerOperationValid ();
   
   boolean isClientServerOperationOptional ();

   void setClientServerOperation (IClientServerOperation clientServerOperation) throws TresosDBException;

   IAutosarDataType getTypeBlueprint ();
   IAutosarDataType getValidTypeBlueprint ();
   boolean isTypeBlueprintValid ();
   
   boolean isTypeBlueprintOptional ();

   void setTypeBlueprint (IAutosarDataType typeBlueprint) throws TresosDBException;
   
}
