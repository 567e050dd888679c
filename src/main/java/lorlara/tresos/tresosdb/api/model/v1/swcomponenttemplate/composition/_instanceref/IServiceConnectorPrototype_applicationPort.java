package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition._instanceref;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.IComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.IServiceConnectorPrototype;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISoftwareComposition;

import java.util.Set;

/**
 * AUTOSAR Element: ServiceConnectorPrototype/applicationPort.
 *
 */
public interface IServiceConnectorPrototype_applicationPort extends IEntity {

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
   // ComponentPrototype access
   //////////////////////////////////////////////////////////////////////

   // composite entity

   /**
    * Gets Set of ComponentPrototype elements.
    * 
    * @return Set of ComponentPrototype elements.
    */
   public Set<? extends IComponentPrototype> getComponentPrototypes();

   /**
    * Adds new ComponentPrototype element.
    * 
    * @param componentPrototype - the ComponentPrototype element to add.
    */
   public void addComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException;

   /**
    * Removes existing ComponentPrototype element.
    * 
    * @param componentPrototype - the ComponentPrototype element to remove.
    */
   public void removeComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException;

   /**
    * @return true if ComponentPrototype elements are optional.
    */
   public boolean isComponentPrototypeOptional();

   // 
   // SoftwareComposition access
   //////////////////////////////////////////////////////////////////////

   // basic entity

   /**
    * Gets SoftwareComposition element.
    * 
    * @return SoftwareComposition element.
    */
   public ISoftwareComposition getSoftwareComposition();

   /**
    * @return true if SoftwareComposition element is valid.
    */
   public boolean isSoftwareCompositionValid();

   /**
    * @return true if SoftwareComposition element is optional.
    */
   public boolean isSoftwareCompositionOptional();

   /**
    * Changes SoftwareComposition element with new one.
    * 
    * @param softwareComposition - the new SoftwareComposition element.
    */
   public void setSoftwareComposition(ISoftwareComposition softwareComposition) throws TresosDBException;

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
