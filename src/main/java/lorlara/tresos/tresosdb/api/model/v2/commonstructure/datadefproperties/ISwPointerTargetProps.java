/*
 * Declares a model entity carrying a target category string, a function pointer signature
 * reference and two swDataDefProps references of the same type.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;

public interface ISwPointerTargetProps extends IEntity {

   // targetCategory (1)
   String getTargetCategory();
   boolean isTargetCategoryValid();
   String getValidTargetCategory() throws TresosDBException;
   void setTargetCategory(String element) throws TresosDBException;
   /**
    * Only the string attribute has a setInvalid method and a getValid that declares
    * TresosDBException; the three reference attributes are changed through their setters alone.
    */
   void setTargetCategoryInvalid() throws TresosDBException;
   boolean isTargetCategoryOptional();

   // functionPointerSignature (1)
   IBswModuleEntry getFunctionPointerSignature();
   IBswModuleEntry getValidFunctionPointerSignature();
   boolean isFunctionPointerSignatureValid();
   boolean isFunctionPointerSignatureOptional();
   void setFunctionPointerSignature(IBswModuleEntry element) throws TresosDBException;

   // swDataDefProps (1)
   ISwDataDefProps getSwDataDefProps();
   ISwDataDefProps getValidSwDataDefProps();
   boolean isSwDataDefPropsValid();
   boolean isSwDataDefPropsOptional();
   void setSwDataDefProps(ISwDataDefProps element) throws TresosDBException;

   // swDataDefProps0 (1)
   ISwDataDefProps getSwDataDefProps0();
   ISwDataDefProps getValidSwDataDefProps0();
   boolean isSwDataDefProps0Valid();
   boolean isSwDataDefProps0Optional();
   void setSwDataDefProps0(ISwDataDefProps element) throws TresosDBException;
}
