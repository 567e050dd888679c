/*
 * Declares a mapping between a first and a second AUTOSAR data prototype. It has transformations
 * in both directions, sets of text table and sub-element mappings, and links to a
 * variable-and-parameter interface mapping and to a client-server operation mapping. Single links
 * follow get, getValid, validity, optionality and set. Sets follow get, add, remove and
 * optionality.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataTransformation;

import java.util.Set;

public interface IDataPrototypeMapping extends IEntity
{

   /**
    * The wildcard Set type blocks direct insertion, so addTextTableMapping and
    * removeTextTableMapping are the only write path.
    */
   Set<? extends ITextTableMapping> getTextTableMappings ();
   void addTextTableMapping (ITextTableMapping textTableMapping) throws TresosDBException;
   void removeTextTableMapping (ITextTableMapping textTableMapping) throws TresosDBException;
   boolean isTextTableMappingOptional ();
   
   /**
    * Both prototypes are IAutosarDataPrototype, so only the accessor name separates the second
    * role from the first.
    */
   IAutosarDataPrototype getSecondDataPrototype ();
   IAutosarDataPrototype getValidSecondDataPrototype ();
   boolean isSecondDataPrototypeValid ();
   
   boolean isSecondDataPrototypeOptional ();

   void setSecondDataPrototype (IAutosarDataPrototype secondDataPrototype) throws TresosDBException;

   IAutosarDataPrototype getFirstDataPrototype ();
   IAutosarDataPrototype getValidFirstDataPrototype ();
   boolean isFirstDataPrototypeValid ();
   
   boolean isFirstDataPrototypeOptional ();

   void setFirstDataPrototype (IAutosarDataPrototype firstDataPrototype) throws TresosDBException;

   /**
    * This link and the client-server operation mapping link below each point to a mapping that can
    * hold this entry. IClientServerOperationMapping lists IDataPrototypeMapping entries through
    * getArgumentMappings.
    */
   IVariableAndParameterInterfaceMapping getVariableAndParameterInterfaceMapping ();
   IVariableAndParameterInterfaceMapping getValidVariableAndParameterInterfaceMapping ();
   boolean isVariableAndParameterInterfaceMappingValid ();
   
   boolean isVariableAndParameterInterfaceMappingOptional ();

   void setVariableAndParameterInterfaceMapping (IVariableAndParameterInterfaceMapping variableAndParameterInterfaceMapping) throws TresosDBException;

   IClientServerOperationMapping getClientServerOperationMapping ();
   IClientServerOperationMapping getValidClientServerOperationMapping ();
   boolean isClientServerOperationMappingValid ();
   
   boolean isClientServerOperationMappingOptional ();

   void setClientServerOperationMapping (IClientServerOperationMapping clientServerOperationMapping) throws TresosDBException;

   /**
    * Sub-element mappings form a second set alongside text table mappings, with the same get, add,
    * remove and optionality methods.
    */
   Set<? extends ISubElementMapping> getSubElementMappings ();
   void addSubElementMapping (ISubElementMapping subElementMapping) throws TresosDBException;
   void removeSubElementMapping (ISubElementMapping subElementMapping) throws TresosDBException;
   boolean isSubElementMappingOptional ();
   
   IDataTransformation getFirstToSecondDataTransformation ();
   IDataTransformation getValidFirstToSecondDataTransformation ();
   boolean isFirstToSecondDataTransformationValid ();
   
   boolean isFirstToSecondDataTransformationOptional ();

   void setFirstToSecondDataTransformation (IDataTransformation firstToSecondDataTransformation) throws TresosDBException;

   /**
    * The reverse-direction transformation has its own validity, optionality and setter, separate
    * from the first-to-second one.
    */
   IDataTransformation getSecondToFirstDataTransformation ();
   IDataTransformation getValidSecondToFirstDataTransformation ();
   boolean isSecondToFirstDataTransformationValid ();
   
   boolean isSecondToFirstDataTransformationOptional ();

   void setSecondToFirstDataTransformation (IDataTransformation secondToFirstDataTransformation) throws TresosDBException;
   
}
