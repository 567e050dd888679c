package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.computationmethod;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.units.IUnit;

/**
 * AUTOSAR Element: CompuMethod.
 *
 */
public interface ICompuMethod extends IEntity, IIdentifiable {

   // 
   // displayFormat access
   //////////////////////////////////////////////////////////////////////

   // simple entity

   /**
    * Gets displayFormat attribute.
    * 
    * @return displayFormat attribute.
    */
   public String getDisplayFormat();

   /**
    * @return true if displayFormat attribute is valid.
    */
   public boolean isDisplayFormatValid();

   /**
    * @return true if displayFormat attribute is optional.
    */
   public boolean isDisplayFormatOptional();

   /**
    * Changes displayFormat value.
    * 
    * @param displayFormat - the new displayFormat value.
    */
   public void setDisplayFormat(String displayFormat) throws TresosDBException;

   /**
    * Sets displayFormat value to invalid.
    */
   public void setDisplayFormatInvalid() throws TresosDBException;

   // 
   // CompuPhysToInternal access
   //////////////////////////////////////////////////////////////////////

   // basic entity

   /**
    * Gets CompuPhysToInternal element.
    * 
    * @return CompuPhysToInternal element.
    */
   public ICompu getCompuPhysToInternal();

   /**
    * @return true if CompuPhysToInternal element is valid.
    */
   public boolean isCompuPhysToInternalValid();

   /**
    * @return true if CompuPhysToInternal element is optional.
    */
   public boolean isCompuPhysToInternalOptional();

   /**
    * Changes CompuPhysToInternal element with new one.
    * 
    * @param compuPhysToInternal - the new CompuPhysToInternal element.
    */
   public void setCompuPhysToInternal(ICompu compuPhysToInternal) throws TresosDBException;

   // 
   // Unit access
   //////////////////////////////////////////////////////////////////////

   // basic entity

   /**
    * Gets Unit element.
    * 
    * @return Unit element.
    */
   public IUnit getUnit();

   /**
    * @return true if Unit element is valid.
    */
   public boolean isUnitValid();

   /**
    * @return true if Unit element is optional.
    */
   public boolean isUnitOptional();

   /**
    * Changes Unit element with new one.
    * 
    * @param unit - the new Unit element.
    */
   public void setUnit(IUnit unit) throws TresosDBException;

   // 
   // CompuInternalToPhys access
   //////////////////////////////////////////////////////////////////////

   // basic entity

   /**
    * Gets CompuInternalToPhys element.
    * 
    * @return CompuInternalToPhys element.
    */
   public ICompu getCompuInternalToPhys();

   /**
    * @return true if CompuInternalToPhys element is valid.
    */
   public boolean isCompuInternalToPhysValid();

   /**
    * @return true if CompuInternalToPhys element is optional.
    */
   public boolean isCompuInternalToPhysOptional();

   /**
    * Changes CompuInternalToPhys element with new one.
    * 
    * @param compuInternalToPhys - the new CompuInternalToPhys element.
    */
   public void setCompuInternalToPhys(ICompu compuInternalToPhys) throws TresosDBException;

   // 
   // ARPackage access
   //////////////////////////////////////////////////////////////////////

   // basic entity

   /**
    * Gets ARPackage element.
    * 
    * @return ARPackage element.
    */
   public IARPackage getARPackage();

   /**
    * @return true if ARPackage element is valid.
    */
   public boolean isARPackageValid();

   /**
    * @return true if ARPackage element is optional.
    */
   public boolean isARPackageOptional();

   /**
    * Changes ARPackage element with new one.
    * 
    * @param arPackage - the new ARPackage element.
    */
   public void setARPackage(IARPackage arPackage) throws TresosDBException;
}
