/*
 * Declares a sub-element reference that points at one application composite element through an
 * instance ref, with get, getValid, validity, optionality and set access to that single link.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.instancerefs.IApplicationCompositeElementInPortInterfaceInstanceRef;

public interface IApplicationCompositeDataTypeSubElementRef extends IEntity, ISubElementRef
{

   IApplicationCompositeElementInPortInterfaceInstanceRef getApplicationCompositeElement ();
   IApplicationCompositeElementInPortInterfaceInstanceRef getValidApplicationCompositeElement ();
   boolean isApplicationCompositeElementValid ();
   
   boolean isApplicationCompositeElementOptional ();

   /**
    * Declared to throw TresosDBException, so a refused assignment reaches the caller as a checked
    * exception.
    */
   void setApplicationCompositeElement (IApplicationCompositeElementInPortInterfaceInstanceRef applicationCompositeElement) throws TresosDBException;
   
}
