/*
 * Declares a metadata item with a length, a text value specification as its type, and a link to a
 * metadata item set.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.ITextValueSpecification;

public interface IMetaDataItem extends IEntity
{

   /**
    * Length is a long, so its absence is shown through isLengthValid and set through
    * setLengthInvalid rather than with null. getValidLength is declared to throw
    * TresosDBException.
    */
   long getLength ();
   boolean isLengthValid ();
   long getValidLength () throws TresosDBException;
   
   void setLength (long length) throws TresosDBException;
   void setLengthInvalid () throws TresosDBException;
   
   boolean isLengthOptional ();

   ITextValueSpecification getMetaDataItemType ();
   ITextValueSpecification getValidMetaDataItemType ();
   boolean isMetaDataItemTypeValid ();
   
   boolean isMetaDataItemTypeOptional ();

   void setMetaDataItemType (ITextValueSpecification metaDataItemType) throws TresosDBException;

   IMetaDataItemSet getMetaDataItemSet ();
   IMetaDataItemSet getValidMetaDataItemSet ();
   boolean isMetaDataItemSetValid ();
   
   boolean isMetaDataItemSetOptional ();

   void setMetaDataItemSet (IMetaDataItemSet metaDataItemSet) throws TresosDBException;
   
}
