package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition._instanceref;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.IComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.IDelegationConnectorPrototype;

/**
 * AUTOSAR Element: DelegationConnectorPrototype/innerPort.
 *
 */
public interface IDelegationConnectorPrototype_innerPort extends IEntity {

   // 
   // ComponentPrototype access
   //////////////////////////////////////////////////////////////////////

   // basic entity

   /**
    * Gets ComponentPrototype element.
    * 
    * @return ComponentPrototype element.
    */
   public IComponentPrototype getComponentPrototype();

   /**
    * @return true if ComponentPrototype element is valid.
    */
   public boolean isComponentPrototypeValid();

   /**
    * @return true if ComponentPrototype element is optional.
    */
   public boolean isComponentPrototypeOptional();

   /**
    * Changes ComponentPrototype element with new one.
    * 
    * @param componentPrototype - the new ComponentPrototype element.
    */
   public void setComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException;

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
   // DelegationConnectorPrototype access
   //////////////////////////////////////////////////////////////////////

   // basic entity

   /**
    * Gets DelegationConnectorPrototype element.
    * 
    * @return DelegationConnectorPrototype element.
    */
   public IDelegationConnectorPrototype getDelegationConnectorPrototype();

   /**
    * @return true if DelegationConnectorPrototype element is valid.
    */
   public boolean isDelegationConnectorPrototypeValid();

   /**
    * @return true if DelegationConnectorPrototype element is optional.
    */
   public boolean isDelegationConnectorPrototypeOptional();

   /**
    * Changes DelegationConnectorPrototype element with new one.
    * 
    * @param delegationConnectorPrototype - the new DelegationConnectorPrototype element.
    */
   public void setDelegationConnectorPrototype(IDelegationConnectorPrototype delegationConnectorPrototype) throws TresosDBException;
}
