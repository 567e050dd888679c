package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition._instanceref;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IPPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.IAssemblyConnectorPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.IComponentPrototype;

/**
 * AUTOSAR Element: AssemblyConnectorPrototype/provider.
 *
 */
public interface IAssemblyConnectorPrototype_provider extends IEntity {

   // 
   // PPortPrototype access
   //////////////////////////////////////////////////////////////////////

   // basic entity

   /**
    * Gets PPortPrototype element.
    * 
    * @return PPortPrototype element.
    */
   public IPPortPrototype getPPortPrototype();

   /**
    * @return true if PPortPrototype element is valid.
    */
   public boolean isPPortPrototypeValid();

   /**
    * @return true if PPortPrototype element is optional.
    */
   public boolean isPPortPrototypeOptional();

   /**
    * Changes PPortPrototype element with new one.
    * 
    * @param pPortPrototype - the new PPortPrototype element.
    */
   public void setPPortPrototype(IPPortPrototype pPortPrototype) throws TresosDBException;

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
   // AssemblyConnectorPrototype access
   //////////////////////////////////////////////////////////////////////

   // basic entity

   /**
    * Gets AssemblyConnectorPrototype element.
    * 
    * @return AssemblyConnectorPrototype element.
    */
   public IAssemblyConnectorPrototype getAssemblyConnectorPrototype();

   /**
    * @return true if AssemblyConnectorPrototype element is valid.
    */
   public boolean isAssemblyConnectorPrototypeValid();

   /**
    * @return true if AssemblyConnectorPrototype element is optional.
    */
   public boolean isAssemblyConnectorPrototypeOptional();

   /**
    * Changes AssemblyConnectorPrototype element with new one.
    * 
    * @param assemblyConnectorPrototype - the new AssemblyConnectorPrototype element.
    */
   public void setAssemblyConnectorPrototype(IAssemblyConnectorPrototype assemblyConnectorPrototype) throws TresosDBException;
}
