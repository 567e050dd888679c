/*
 * Declares an identifiable client-server operation with a diagnostic argument integrity flag, a
 * set of possible errors, a String-keyed map of arguments, and links to a client-server interface
 * and two composite interfaces. Single links follow the get, getValid, validity, optionality and
 * set pattern. Collections follow get, add, remove and optionality.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.abstractplatform.ICompositeInterface;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

import java.util.Map;
import java.util.Set;

public interface IClientServerOperation extends IEntity, IIdentifiable
{

   /**
    * A boolean cannot be null, so isDiagArgIntegrityValid and setDiagArgIntegrityInvalid track
    * whether the flag holds a value. getValidDiagArgIntegrity is declared to throw
    * TresosDBException.
    */
   boolean getDiagArgIntegrity ();
   boolean isDiagArgIntegrityValid ();
   boolean getValidDiagArgIntegrity () throws TresosDBException;
   
   void setDiagArgIntegrity (boolean diagArgIntegrity) throws TresosDBException;
   void setDiagArgIntegrityInvalid () throws TresosDBException;
   
   boolean isDiagArgIntegrityOptional ();

   /**
    * Possible errors are a Set here, while IClientServerInterface keeps its possible errors in a
    * String-keyed Map.
    */
   Set<? extends IApplicationError> getPossibleErrors ();
   void addPossibleError (IApplicationError possibleError) throws TresosDBException;
   void removePossibleError (IApplicationError possibleError) throws TresosDBException;
   boolean isPossibleErrorOptional ();
   
   Map<String, ? extends IArgumentDataPrototype> getArguments ();
   void addArgument (IArgumentDataPrototype argument) throws TresosDBException;
   void removeArgument (IArgumentDataPrototype argument) throws TresosDBException;
   boolean isArgumentOptional ();
   
   IClientServerInterface getClientServerInterface ();
   IClientServerInterface getValidClientServerInterface ();
   boolean isClientServerInterfaceValid ();
   
   boolean isClientServerInterfaceOptional ();

   void setClientServerInterface (IClientServerInterface clientServerInterface) throws TresosDBException;

   ICompositeInterface getApplicationInterface ();
   ICompositeInterface getValidApplicationInterface ();
   boolean isApplicationInterfaceValid ();
   
   boolean isApplicationInterfaceOptional ();

   void setApplicationInterface (ICompositeInterface applicationInterface) throws TresosDBException;

   /**
    * The composite interface has no getValid variant, unlike the application interface above.
    */
   ICompositeInterface getCompositeInterface ();
   boolean isCompositeInterfaceValid ();
   
   boolean isCompositeInterfaceOptional ();

   void setCompositeInterface (ICompositeInterface compositeInterface) throws TresosDBException;
   
}
