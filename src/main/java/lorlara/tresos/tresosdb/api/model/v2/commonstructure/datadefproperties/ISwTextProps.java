/*
 * Declares text-related properties: an array size semantics enum, a fill character, a maximum text
 * size, a base type reference and a swDataDefProps reference. The three scalar attributes can be
 * marked invalid through setXInvalid, while the two references are only set.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.basetypes.ISwBaseType;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.ArraySizeSemanticsEnum;

public interface ISwTextProps extends IEntity {

   // arraySizeSemantics (1)
   ArraySizeSemanticsEnum getArraySizeSemantics();
   boolean isArraySizeSemanticsValid();
   ArraySizeSemanticsEnum getValidArraySizeSemantics() throws TresosDBException;
   void setArraySizeSemantics(ArraySizeSemanticsEnum element) throws TresosDBException;
   void setArraySizeSemanticsInvalid() throws TresosDBException;
   boolean isArraySizeSemanticsOptional();

   // swFillCharacter (1)
   long getSwFillCharacter();
   boolean isSwFillCharacterValid();
   long getValidSwFillCharacter() throws TresosDBException;
   void setSwFillCharacter(long element) throws TresosDBException;
   void setSwFillCharacterInvalid() throws TresosDBException;
   boolean isSwFillCharacterOptional();

   // swMaxTextSize (1)
   long getSwMaxTextSize();
   boolean isSwMaxTextSizeValid();
   /**
    * The same primitive-long rule as the fill character applies: use isSwMaxTextSizeValid, or
    * getValidSwMaxTextSize, which declares TresosDBException, to tell a set size from an unset
    * one.
    */
   long getValidSwMaxTextSize() throws TresosDBException;
   void setSwMaxTextSize(long element) throws TresosDBException;
   void setSwMaxTextSizeInvalid() throws TresosDBException;
   boolean isSwMaxTextSizeOptional();

   // baseType (1)
   ISwBaseType getBaseType();
   ISwBaseType getValidBaseType();
   boolean isBaseTypeValid();
   boolean isBaseTypeOptional();
   void setBaseType(ISwBaseType element) throws TresosDBException;

   // swDataDefProps (1)
   ISwDataDefProps getSwDataDefProps();
   ISwDataDefProps getValidSwDataDefProps();
   boolean isSwDataDefPropsValid();
   boolean isSwDataDefPropsOptional();
   void setSwDataDefProps(ISwDataDefProps element) throws TresosDBException;
}
