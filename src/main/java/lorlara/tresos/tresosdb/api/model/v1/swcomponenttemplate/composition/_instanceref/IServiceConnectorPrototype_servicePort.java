package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition._instanceref;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.IServiceConnectorPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.services.IServiceComponentPrototype;

/**
 * AUTOSAR Element: ServiceConnectorPrototype/servicePort.
 *
 */
public interface IServiceConnectorPrototype_servicePort extends IEntity {

   // 
   // ServiceComponentPrototype access
   //////////////////////////////////////////////////////////////////////

   // basic entity

   /**
    * Gets ServiceComponentPrototype element.
    * 
    * @return ServiceComponentPrototype element.
    */
   public IServiceComponentPrototype getServiceComponentPrototype();

   /**
    * @return true if ServiceComponentPrototype element is valid.
    */
   public boolean isServiceComponentPrototypeValid();

   /**
    * @return true if ServiceComponentPrototype element is optional.
    */
   public boolean isServiceComponentPrototypeOptional();

   /**
    * Changes ServiceComponentPrototype element with new one.
    * 
    * @param serviceComponentPrototype - the new ServiceComponentPrototype element.
    */
   public void setServiceComponentPrototype(IServiceComponentPrototype serviceComponentPrototype) throws TresosDBException;

   // 
   // PortPrototype access
   //////////////////////////////////////////////////////////////////////

   // basic entity

   /**
    * Gets PortPrototype element.
    * 
    * @return PortPrototype element.
    */
   public IPortPrototype getPortPrototype();

   /**
    * @return true if PortPrototype element is valid.
    */
   public boolean isPortPrototypeValid();

   /**
    * @return true if PortPrototype element is optional.
    */
   public boolean isPortPrototypeOptional();

   /**
    * Changes PortPrototype element with new one.
    * 
    * @param portPrototype - the new PortPrototype element.
    */
   public void setPortPrototype(IPortPrototype portPrototype) throws TresosDBException;

   // 
   // ServiceConnectorPrototype access
   //////////////////////////////////////////////////////////////////////

   // basic entity

   /**
    * Gets ServiceConnectorPrototype element.
    * 
    * @return ServiceConnectorPrototype element.
    */
   public IServiceConnectorPrototype getServiceConnectorPrototype();

   /**
    * @return true if ServiceConnectorPrototype element is valid.
    */
   public boolean isServiceConnectorPrototypeValid();

   /**
    * @return true if ServiceConnectorPrototype element is optional.
    */
   public boolean isServiceConnectorPrototypeOptional();

   /**
    * Changes ServiceConnectorPrototype element with new one.
    * 
    * @param serviceConnectorPrototype - the new ServiceConnectorPrototype element.
    */
   public void setServiceConnectorPrototype(IServiceConnectorPrototype serviceConnectorPrototype) throws TresosDBException;
}
