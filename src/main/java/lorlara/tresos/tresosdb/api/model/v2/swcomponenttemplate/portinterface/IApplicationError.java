/*
 * Declares an identifiable application error that carries a numeric error code and a link to a
 * client-server interface.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

public interface IApplicationError extends IEntity, IIdentifiable
{

   long getErrorCode ();
   boolean isErrorCodeValid ();
   /**
    * Unlike getErrorCode, this is declared to throw TresosDBException. A long has no null, so
    * validity is read through isErrorCodeValid and cleared through setErrorCodeInvalid.
    */
   long getValidErrorCode () throws TresosDBException;
   
   void setErrorCode (long errorCode) throws TresosDBException;
   void setErrorCodeInvalid () throws TresosDBException;
   
   boolean isErrorCodeOptional ();

   IClientServerInterface getClientServerInterface ();
   IClientServerInterface getValidClientServerInterface ();
   boolean isClientServerInterfaceValid ();
   
   boolean isClientServerInterfaceOptional ();

   void setClientServerInterface (IClientServerInterface clientServerInterface) throws TresosDBException;
   
}
