/*
 * Declares a sub-element reference with two separate links into implementation data, a variable
 * instance ref and a parameter instance ref. Each has get, getValid, validity, optionality and set
 * methods.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IArParameterInImplementationDataInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IArVariableInImplementationDataInstanceRef;

public interface IImplementationDataTypeSubElementRef extends IEntity, ISubElementRef
{

   /**
    * The variable link and the parameter link are typed separately, and each has its own setter
    * and validity check.
    */
   IArVariableInImplementationDataInstanceRef getImplementationDataTypeElement ();
   IArVariableInImplementationDataInstanceRef getValidImplementationDataTypeElement ();
   boolean isImplementationDataTypeElementValid ();
   
   boolean isImplementationDataTypeElementOptional ();

   void setImplementationDataTypeElement (IArVariableInImplementationDataInstanceRef implementationDataTypeElement) throws TresosDBException;

   /**
    * The parameter accessors mirror the variable accessors one to one, and both setters are
    * declared to throw TresosDBException.
    */
   IArParameterInImplementationDataInstanceRef getParameterImplementationDataTypeElement ();
   IArParameterInImplementationDataInstanceRef getValidParameterImplementationDataTypeElement ();
   boolean isParameterImplementationDataTypeElementValid ();
   
   boolean isParameterImplementationDataTypeElementOptional ();

   void setParameterImplementationDataTypeElement (IArParameterInImplementationDataInstanceRef parameterImplementationDataTypeElement) throws TresosDBException;
   
}
