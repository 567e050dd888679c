package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition._instanceref;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IRPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.IAssemblyConnectorPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.IComponentPrototype;

/**
 * AUTOSAR Element: AssemblyConnectorPrototype/requester.
 *
 */
public interface IAssemblyConnectorPrototype_requester extends IEntity {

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
   // RPortPrototype access
   //////////////////////////////////////////////////////////////////////

   // basic entity

   /**
    * Gets RPortPrototype element.
    * 
    * @return RPortPrototype element.
    */
   public IRPortPrototype getRPortPrototype();

   /**
    * @return true if RPortPrototype element is valid.
    */
   public boolean isRPortPrototypeValid();

   /**
    * @return true if RPortPrototype element is optional.
    */
   public boolean isRPortPrototypeOptional();

   /**
    * Changes RPortPrototype element with new one.
    * 
    * @param rPortPrototype - the new RPortPrototype element.
    */
   public void setRPortPrototype(IRPortPrototype rPortPrototype) throws TresosDBException;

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
