/*
 * Declares a mapping between a first and a second application error, linked to a client-server
 * interface mapping. Each of the three links has get, getValid, validity, optionality and set
 * methods.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IClientServerApplicationErrorMapping extends IEntity
{

   /**
    * The first and second errors are both typed as IApplicationError, so the two roles are kept
    * apart only by which accessor is used.
    */
   IApplicationError getFirstApplicationError ();
   IApplicationError getValidFirstApplicationError ();
   boolean isFirstApplicationErrorValid ();
   
   boolean isFirstApplicationErrorOptional ();

   void setFirstApplicationError (IApplicationError firstApplicationError) throws TresosDBException;

   IApplicationError getSecondApplicationError ();
   IApplicationError getValidSecondApplicationError ();
   boolean isSecondApplicationErrorValid ();
   
   boolean isSecondApplicationErrorOptional ();

   void setSecondApplicationError (IApplicationError secondApplicationError) throws TresosDBException;

   IClientServerInterfaceMapping getClientServerInterfaceMapping ();
   IClientServerInterfaceMapping getValidClientServerInterfaceMapping ();
   boolean isClientServerInterfaceMappingValid ();
   
   boolean isClientServerInterfaceMappingOptional ();

   void setClientServerInterfaceMapping (IClientServerInterfaceMapping clientServerInterfaceMapping) throws TresosDBException;
   
}
