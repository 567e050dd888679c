/*
 * Declares a metadata item set that holds a Set of metadata items and a Set of variable data
 * elements, linked to one sender-receiver interface.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;

import java.util.Set;

public interface IMetaDataItemSet extends IEntity
{

   /**
    * IMetaDataItem has its own setMetaDataItemSet for the reverse link, and nothing in these
    * declarations says that addMetaDataItem sets it.
    */
   Set<? extends IMetaDataItem> getMetaDataItems ();
   void addMetaDataItem (IMetaDataItem metaDataItem) throws TresosDBException;
   void removeMetaDataItem (IMetaDataItem metaDataItem) throws TresosDBException;
   boolean isMetaDataItemOptional ();
   
   /**
    * The wildcard Set type means changes go through addDataElement and removeDataElement.
    */
   Set<? extends IVariableDataPrototype> getDataElements ();
   void addDataElement (IVariableDataPrototype dataElement) throws TresosDBException;
   void removeDataElement (IVariableDataPrototype dataElement) throws TresosDBException;
   boolean isDataElementOptional ();
   
   ISenderReceiverInterface getSenderReceiverInterface ();
   ISenderReceiverInterface getValidSenderReceiverInterface ();
   boolean isSenderReceiverInterfaceValid ();
   
   boolean isSenderReceiverInterfaceOptional ();

   void setSenderReceiverInterface (ISenderReceiverInterface senderReceiverInterface) throws TresosDBException;
   
}
