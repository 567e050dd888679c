package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.computationmethod;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Set;

/**
 * AUTOSAR Element: Compu.
 *
 */
public interface ICompu extends IEntity {

   // 
   // CompuDefaultValue access
   //////////////////////////////////////////////////////////////////////

   // basic entity

   /**
    * Gets CompuDefaultValue element.
    * 
    * @return CompuDefaultValue element.
    */
   public ICompuConst getCompuDefaultValue();

   /**
    * @return true if CompuDefaultValue element is valid.
    */
   public boolean isCompuDefaultValueValid();

   /**
    * @return true if CompuDefaultValue element is optional.
    */
   public boolean isCompuDefaultValueOptional();

   /**
    * Changes CompuDefaultValue element with new one.
    * 
    * @param compuDefaultValue - the new CompuDefaultValue element.
    */
   public void setCompuDefaultValue(ICompuConst compuDefaultValue) throws TresosDBException;

   // 
   // CompuScale access
   //////////////////////////////////////////////////////////////////////

   // composite entity

   /**
    * Gets Set of CompuScale elements.
    * 
    * @return Set of CompuScale elements.
    */
   public Set<? extends ICompuScale> getCompuScales();

   /**
    * Adds new CompuScale element.
    * 
    * @param compuScale - the CompuScale element to add.
    */
   public void addCompuScale(ICompuScale compuScale) throws TresosDBException;

   /**
    * Removes existing CompuScale element.
    * 
    * @param compuScale - the CompuScale element to remove.
    */
   public void removeCompuScale(ICompuScale compuScale) throws TresosDBException;

   /**
    * @return true if CompuScale elements are optional.
    */
   public boolean isCompuScaleOptional();

   // 
   // CompuMethod access
   //////////////////////////////////////////////////////////////////////

   // basic entity

   /**
    * Gets CompuMethod element.
    * 
    * @return CompuMethod element.
    */
   public ICompuMethod getCompuMethodOfCompuPhysToInternal();

   /**
    * @return true if CompuMethod element is valid.
    */
   public boolean isCompuMethodOfCompuPhysToInternalValid();

   /**
    * @return true if CompuMethod element is optional.
    */
   public boolean isCompuMethodOfCompuPhysToInternalOptional();

   /**
    * Changes CompuMethod element with new one.
    * 
    * @param compuMethod - the new CompuMethod element.
    */
   public void setCompuMethodOfCompuPhysToInternal(ICompuMethod compuMethod) throws TresosDBException;

   // 
   // CompuMethod access
   //////////////////////////////////////////////////////////////////////

   // basic entity

   /**
    * Gets CompuMethod element.
    * 
    * @return CompuMethod element.
    */
   public ICompuMethod getCompuMethodOfCompuInternalToPhys();

   /**
    * @return true if CompuMethod element is valid.
    */
   public boolean isCompuMethodOfCompuInternalToPhysValid();

   /**
    * @return true if CompuMethod element is optional.
    */
   public boolean isCompuMethodOfCompuInternalToPhysOptional();

   /**
    * Changes CompuMethod element with new one.
    * 
    * @param compuMethod - the new CompuMethod element.
    */
   public void setCompuMethodOfCompuInternalToPhys(ICompuMethod compuMethod) throws TresosDBException;
}
