package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.computationmethod;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.localconstraints.IntervalTypeEnum;

/**
 * AUTOSAR Element: CompuScale.
 *
 */
public interface ICompuScale extends IEntity {

   // 
   // shortLabel access
   //////////////////////////////////////////////////////////////////////

   // simple entity

   /**
    * Gets shortLabel attribute.
    * 
    * @return shortLabel attribute.
    */
   public String getShortLabel();

   /**
    * @return true if shortLabel attribute is valid.
    */
   public boolean isShortLabelValid();

   /**
    * @return true if shortLabel attribute is optional.
    */
   public boolean isShortLabelOptional();

   /**
    * Changes shortLabel value.
    * 
    * @param shortLabel - the new shortLabel value.
    */
   public void setShortLabel(String shortLabel) throws TresosDBException;

   /**
    * Sets shortLabel value to invalid.
    */
   public void setShortLabelInvalid() throws TresosDBException;

   // 
   // lowerLimit access
   //////////////////////////////////////////////////////////////////////

   // simple entity

   /**
    * Gets lowerLimit attribute.
    * 
    * @return lowerLimit attribute.
    */
   public String getLowerLimit();

   /**
    * @return true if lowerLimit attribute is valid.
    */
   public boolean isLowerLimitValid();

   /**
    * @return true if lowerLimit attribute is optional.
    */
   public boolean isLowerLimitOptional();

   /**
    * Changes lowerLimit value.
    * 
    * @param lowerLimit - the new lowerLimit value.
    */
   public void setLowerLimit(String lowerLimit) throws TresosDBException;

   /**
    * Sets lowerLimit value to invalid.
    */
   public void setLowerLimitInvalid() throws TresosDBException;

   // 
   // lowerLimit/intervalType access
   //////////////////////////////////////////////////////////////////////

   // simple entity

   /**
    * Gets lowerLimit/intervalType element.
    * 
    * @return lowerLimit/intervalType element.
    */
   public IntervalTypeEnum getLowerLimitIntervalType();

   /**
    * @return true if lowerLimit/intervalType element is valid.
    */
   public boolean isLowerLimitIntervalTypeValid();

   /**
    * @return true if lowerLimit/intervalType element is optional.
    */
   public boolean isLowerLimitIntervalTypeOptional();

   /**
    * Changes lowerLimit/intervalType value.
    * 
    * @param intervalType - the new lowerLimit/intervalType value.
    */
   public void setLowerLimitIntervalType(IntervalTypeEnum intervalType) throws TresosDBException;

   /**
    * Sets lowerLimit/intervalType value to invalid.
    */
   public void setLowerLimitIntervalTypeInvalid() throws TresosDBException;

   // 
   // upperLimit access
   //////////////////////////////////////////////////////////////////////

   // simple entity

   /**
    * Gets upperLimit attribute.
    * 
    * @return upperLimit attribute.
    */
   public String getUpperLimit();

   /**
    * @return true if upperLimit attribute is valid.
    */
   public boolean isUpperLimitValid();

   /**
    * @return true if upperLimit attribute is optional.
    */
   public boolean isUpperLimitOptional();

   /**
    * Changes upperLimit value.
    * 
    * @param upperLimit - the new upperLimit value.
    */
   public void setUpperLimit(String upperLimit) throws TresosDBException;

   /**
    * Sets upperLimit value to invalid.
    */
   public void setUpperLimitInvalid() throws TresosDBException;

   // 
   // upperLimit/intervalType access
   //////////////////////////////////////////////////////////////////////

   // simple entity

   /**
    * Gets upperLimit/intervalType element.
    * 
    * @return upperLimit/intervalType element.
    */
   public IntervalTypeEnum getUpperLimitIntervalType();

   /**
    * @return true if upperLimit/intervalType element is valid.
    */
   public boolean isUpperLimitIntervalTypeValid();

   /**
    * @return true if upperLimit/intervalType element is optional.
    */
   public boolean isUpperLimitIntervalTypeOptional();

   /**
    * Changes upperLimit/intervalType value.
    * 
    * @param intervalType - the new upperLimit/intervalType value.
    */
   public void setUpperLimitIntervalType(IntervalTypeEnum intervalType) throws TresosDBException;

   /**
    * Sets upperLimit/intervalType value to invalid.
    */
   public void setUpperLimitIntervalTypeInvalid() throws TresosDBException;

   // 
   // CompuConst access
   //////////////////////////////////////////////////////////////////////

   // basic entity

   /**
    * Gets CompuConst element.
    * 
    * @return CompuConst element.
    */
   public ICompuConst getCompuConst();

   /**
    * @return true if CompuConst element is valid.
    */
   public boolean isCompuConstValid();

   /**
    * @return true if CompuConst element is optional.
    */
   public boolean isCompuConstOptional();

   /**
    * Changes CompuConst element with new one.
    * 
    * @param compuConst - the new CompuConst element.
    */
   public void setCompuConst(ICompuConst compuConst) throws TresosDBException;

   // 
   // CompuRationalCoeffs access
   //////////////////////////////////////////////////////////////////////

   // basic entity

   /**
    * Gets CompuRationalCoeffs element.
    * 
    * @return CompuRationalCoeffs element.
    */
   public ICompuRationalCoeffs getCompuRationalCoeffs();

   /**
    * @return true if CompuRationalCoeffs element is valid.
    */
   public boolean isCompuRationalCoeffsValid();

   /**
    * @return true if CompuRationalCoeffs element is optional.
    */
   public boolean isCompuRationalCoeffsOptional();

   /**
    * Changes CompuRationalCoeffs element with new one.
    * 
    * @param compuRationalCoeffs - the new CompuRationalCoeffs element.
    */
   public void setCompuRationalCoeffs(ICompuRationalCoeffs compuRationalCoeffs) throws TresosDBException;

   // 
   // Compu access
   //////////////////////////////////////////////////////////////////////

   // basic entity

   /**
    * Gets Compu element.
    * 
    * @return Compu element.
    */
   public ICompu getCompu();

   /**
    * @return true if Compu element is valid.
    */
   public boolean isCompuValid();

   /**
    * @return true if Compu element is optional.
    */
   public boolean isCompuOptional();

   /**
    * Changes Compu element with new one.
    * 
    * @param compu - the new Compu element.
    */
   public void setCompu(ICompu compu) throws TresosDBException;
}
