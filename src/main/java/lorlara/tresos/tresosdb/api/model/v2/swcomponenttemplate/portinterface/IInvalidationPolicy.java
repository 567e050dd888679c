/*
 * Declares an invalidation policy that pairs a handle-invalid setting with one variable data
 * element and links it to a sender-receiver interface.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.HandleInvalidEnum;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;

public interface IInvalidationPolicy extends IEntity
{

   /**
    * This is an enum value with isHandleInvalidValid and setHandleInvalidInvalid. The doubled name
    * setHandleInvalidInvalid is the setXInvalid pattern applied to the handleInvalid property.
    */
   HandleInvalidEnum getHandleInvalid ();
   boolean isHandleInvalidValid ();
   HandleInvalidEnum getValidHandleInvalid () throws TresosDBException;
   
   void setHandleInvalid (HandleInvalidEnum handleInvalid) throws TresosDBException;
   void setHandleInvalidInvalid () throws TresosDBException;
   
   boolean isHandleInvalidOptional ();

   /**
    * Holds a single data element, whereas IMetaDataItemSet keeps a Set of them.
    */
   IVariableDataPrototype getDataElement ();
   IVariableDataPrototype getValidDataElement ();
   boolean isDataElementValid ();
   
   boolean isDataElementOptional ();

   void setDataElement (IVariableDataPrototype dataElement) throws TresosDBException;

   ISenderReceiverInterface getSenderReceiverInterface ();
   ISenderReceiverInterface getValidSenderReceiverInterface ();
   boolean isSenderReceiverInterfaceValid ();
   
   boolean isSenderReceiverInterfaceOptional ();

   void setSenderReceiverInterface (ISenderReceiverInterface senderReceiverInterface) throws TresosDBException;
   
}
