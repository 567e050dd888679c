package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.computationmethod;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * AUTOSAR Element: CompuRationalCoeffs.
 *
 */
public interface ICompuRationalCoeffs extends IEntity {

   // 
   // CompuNumerator access
   //////////////////////////////////////////////////////////////////////

   // basic entity

   /**
    * Gets CompuNumerator element.
    * 
    * @return CompuNumerator element.
    */
   public ICompuNominatorDenominator getCompuNumerator();

   /**
    * @return true if CompuNumerator element is valid.
    */
   public boolean isCompuNumeratorValid();

   /**
    * @return true if CompuNumerator element is optional.
    */
   public boolean isCompuNumeratorOptional();

   /**
    * Changes CompuNumerator element with new one.
    * 
    * @param compuNumerator - the new CompuNumerator element.
    */
   public void setCompuNumerator(ICompuNominatorDenominator compuNumerator) throws TresosDBException;

   // 
   // CompuDenominator access
   //////////////////////////////////////////////////////////////////////

   // basic entity

   /**
    * Gets CompuDenominator element.
    * 
    * @return CompuDenominator element.
    */
   public ICompuNominatorDenominator getCompuDenominator();

   /**
    * @return true if CompuDenominator element is valid.
    */
   public boolean isCompuDenominatorValid();

   /**
    * @return true if CompuDenominator element is optional.
    */
   public boolean isCompuDenominatorOptional();

   /**
    * Changes CompuDenominator element with new one.
    * 
    * @param compuDenominator - the new CompuDenominator element.
    */
   public void setCompuDenominator(ICompuNominatorDenominator compuDenominator) throws TresosDBException;

   // 
   // CompuScale access
   //////////////////////////////////////////////////////////////////////

   // basic entity

   /**
    * Gets CompuScale element.
    * 
    * @return CompuScale element.
    */
   public ICompuScale getCompuScale();

   /**
    * @return true if CompuScale element is valid.
    */
   public boolean isCompuScaleValid();

   /**
    * @return true if CompuScale element is optional.
    */
   public boolean isCompuScaleOptional();

   /**
    * Changes CompuScale element with new one.
    * 
    * @param compuScale - the new CompuScale element.
    */
   public void setCompuScale(ICompuScale compuScale) throws TresosDBException;
}
