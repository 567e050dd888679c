package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.computationmethod;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.valuemodel.IVf;

import java.util.List;
import java.util.Set;

/**
 * AUTOSAR Element: CompuNominatorDenominator.
 *
 */
public interface ICompuNominatorDenominator extends IEntity {

   // 
   // V access
   //////////////////////////////////////////////////////////////////////

   // simple entity

   /**
    * Gets List of V items.
    * 
    * @return List of V items.
    */
   public List<? extends String> getVs();

   /**
    * Adds new V item.
    * 
    * @param v - the V item to add.
    */
   public void addV(String v) throws TresosDBException;

   /**
    * Removes existing V item.
    * 
    * @param v - the V item to remove.
    */
   public void removeV(String v) throws TresosDBException;

   /**
    * @return true if V items are optional.
    */
   public boolean isVOptional();

   // 
   // VF access
   //////////////////////////////////////////////////////////////////////

   // basic entity

   /**
    * Gets Set of VF items.
    * 
    * @return Set of VF items.
    */
   public Set<? extends IVf> getVfs();

   /**
    * Adds new VF item.
    * 
    * @param vf - the VF item to add.
    */
   public void addVf(IVf vf) throws TresosDBException;

   /**
    * Removes existing VF item.
    * 
    * @param vf - the VF item to remove.
    */
   public void removeVf(IVf vf) throws TresosDBException;

   /**
    * @return true if VF items are optional.
    */
   public boolean isVfOptional();

   // 
   // CompuRationalCoeffsOfCompuNumerator access
   //////////////////////////////////////////////////////////////////////

   // basic entity

   /**
    * Gets CompuRationalCoeffsOfCompuNumerator element.
    * 
    * @return CompuRationalCoeffsOfCompuNumerator element.
    */
   public ICompuRationalCoeffs getCompuRationalCoeffsOfCompuNumerator();

   /**
    * @return true if CompuRationalCoeffsOfCompuNumerator element is valid.
    */
   public boolean isCompuRationalCoeffsOfCompuNumeratorValid();

   /**
    * @return true if CompuRationalCoeffsOfCompuNumerator element is optional.
    */
   public boolean isCompuRationalCoeffsOfCompuNumeratorOptional();

   /**
    * Changes CompuRationalCoeffsOfCompuNumerator element with new one.
    * 
    * @param compuRationalCoeffs - the new CompuRationalCoeffsOfCompuNumerator element.
    */
   public void setCompuRationalCoeffsOfCompuNumerator(ICompuRationalCoeffs compuRationalCoeffs) throws TresosDBException;

   // 
   // CompuRationalCoeffsOfCompuDenominator access
   //////////////////////////////////////////////////////////////////////

   // basic entity

   /**
    * Gets CompuRationalCoeffsOfCompuDenominator element.
    * 
    * @return CompuRationalCoeffsOfCompuDenominator element.
    */
   public ICompuRationalCoeffs getCompuRationalCoeffsOfCompuDenominator();

   /**
    * @return true if CompuRationalCoeffsOfCompuDenominator element is valid.
    */
   public boolean isCompuRationalCoeffsOfCompuDenominatorValid();

   /**
    * @return true if CompuRationalCoeffsOfCompuDenominator element is optional.
    */
   public boolean isCompuRationalCoeffsOfCompuDenominatorOptional();

   /**
    * Changes CompuRationalCoeffsOfCompuDenominator element with new one.
    * 
    * @param compuRationalCoeffs - the new CompuRationalCoeffsOfCompuDenominator element.
    */
   public void setCompuRationalCoeffsOfCompuDenominator(ICompuRationalCoeffs compuRationalCoeffs) throws TresosDBException;
}
