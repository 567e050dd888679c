package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.computationmethod;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.valuemodel.IVf;

/**
 * AUTOSAR Element: CompuConst.
 *
 */
public interface ICompuConst extends IEntity {

   // 
   // V access
   //////////////////////////////////////////////////////////////////////

   // simple entity

   /**
    * Gets V attribute.
    * 
    * @return V attribute.
    */
   public String getV();

   /**
    * @return true if V attribute is valid.
    */
   public boolean isVValid();

   /**
    * @return true if V attribute is optional.
    */
   public boolean isVOptional();

   /**
    * Changes V value.
    * 
    * @param v - the new V value.
    */
   public void setV(String v) throws TresosDBException;

   /**
    * Sets V value to invalid.
    */
   public void setVInvalid() throws TresosDBException;

   // 
   // Vt access
   //////////////////////////////////////////////////////////////////////

   // simple entity

   /**
    * Gets Vt attribute.
    * 
    * @return Vt attribute.
    */
   public String getVt();

   /**
    * @return true if Vt attribute is valid.
    */
   public boolean isVtValid();

   /**
    * @return true if Vt attribute is optional.
    */
   public boolean isVtOptional();

   /**
    * Changes Vt value.
    * 
    * @param vt - the new Vt value.
    */
   public void setVt(String vt) throws TresosDBException;

   /**
    * Sets Vt value to invalid.
    */
   public void setVtInvalid() throws TresosDBException;

   // 
   // VF access
   //////////////////////////////////////////////////////////////////////

   // basic entity

   /**
    * Gets VF element.
    * 
    * @return VF element.
    */
   public IVf getVf();

   /**
    * @return true if VF element is valid.
    */
   public boolean isVfValid();

   /**
    * @return true if VF element is optional.
    */
   public boolean isVfOptional();

   /**
    * Changes VF element with new one.
    * 
    * @param vf - the new VF element.
    */
   public void setVf(IVf vf) throws TresosDBException;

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

   // 
   // CompuScaleOfCompuConst access
   //////////////////////////////////////////////////////////////////////

   // basic entity

   /**
    * Gets CompuScaleOfCompuConst element.
    * 
    * @return CompuScaleOfCompuConst element.
    */
   public ICompuScale getCompuScaleOfCompuConst();

   /**
    * @return true if CompuScaleOfCompuConst element is valid.
    */
   public boolean isCompuScaleOfCompuConstValid();

   /**
    * @return true if CompuScaleOfCompuConst element is optional.
    */
   public boolean isCompuScaleOfCompuConstOptional();

   /**
    * Changes CompuScaleOfCompuConst element with new one.
    * 
    * @param compuScale - the new CompuScaleOfCompuConst element.
    */
   public void setCompuScaleOfCompuConst(ICompuScale compuScale) throws TresosDBException;
}
