/*
 * Declares an alternative entity with a long selector code and a boolean flag as scalar
 * attributes, plus references to an IISignalIPdu and an IDynamicPart. IDynamicPart lists
 * alternatives through getDynamicPartAlternatives, so the two types can point at each other. The
 * signatures do not say whether setting one side updates the other.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IDynamicPartAlternative extends IEntity {

   
   // ======================== SelectorFieldCode ==============================================

   public long getSelectorFieldCode();
   /**
    * getSelectorFieldCode returns a primitive long, so a selector code of 0 cannot be told from an
    * invalid one by value; ask this first.
    */
   public boolean isSelectorFieldCodeValid();
   public long getValidSelectorFieldCode() throws lorlara.tresos.tresosdb.api.log.TresosDBException;
   public void setSelectorFieldCode(long selectorFieldCode) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
   public void setSelectorFieldCodeInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException;
   public boolean isSelectorFieldCodeOptional();
   
   // ======================== InitialDynamicPart ==============================================

   public boolean getInitialDynamicPart();
   /**
    * A primitive boolean getter can only answer true or false. Without this query, an invalid flag
    * would read the same as a configured one.
    */
   public boolean isInitialDynamicPartValid();
   public boolean getValidInitialDynamicPart() throws lorlara.tresos.tresosdb.api.log.TresosDBException;
   public void setInitialDynamicPart(boolean initialDynamicPart) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
   public void setInitialDynamicPartInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException;
   public boolean isInitialDynamicPartOptional();
   
   // ======================== IPdu ==============================================

   public IISignalIPdu getIPdu();
   /**
    * getValidIPdu declares no TresosDBException, unlike getValidSelectorFieldCode above, so it
    * gives no checked failure when the reference is invalid; check isIPduValid before relying on
    * its result.
    */
   public IISignalIPdu getValidIPdu();
   public boolean isIPduValid();
   public boolean isIPduOptional();
   public void setIPdu(IISignalIPdu iPdu) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
   
   // ======================== DynamicPart ==============================================

   public IDynamicPart getDynamicPart();
   public IDynamicPart getValidDynamicPart();
   public boolean isDynamicPartValid();
   public boolean isDynamicPartOptional();
   public void setDynamicPart(IDynamicPart dynamicPart) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
   
}
