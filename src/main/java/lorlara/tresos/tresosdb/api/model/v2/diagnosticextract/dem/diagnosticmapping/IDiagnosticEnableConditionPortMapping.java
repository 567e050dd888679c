/*
 * Declares a mapping, also an IDiagnosticSwMapping, that ties an IDiagnosticEnableCondition to a
 * software-component service dependency. The dependency can be given in three ways: as an instance
 * reference within a composition, as a plain ISwcServiceDependency, or as an instance reference
 * within a system. Each reference has a getter, a getValid getter, validity and optional checks,
 * and a setter that can throw TresosDBException. Unlike the freeze-frame attributes, the getValid
 * getters here declare no checked exception, and there is no call that marks a value invalid.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticcondition.IDiagnosticEnableCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.ISwcServiceDependencyInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.ISwcServiceDependencyInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticSwMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;

public interface IDiagnosticEnableConditionPortMapping extends IEntity, IDiagnosticSwMapping {

   ISwcServiceDependencyInCompositionInstanceRef getSwcServiceDependency();
   
   ISwcServiceDependencyInCompositionInstanceRef getValidSwcServiceDependency();
                                                                     
   boolean isSwcServiceDependencyValid();
                                                                     
   boolean isSwcServiceDependencyOptional();
   
   void setSwcServiceDependency(ISwcServiceDependencyInCompositionInstanceRef swcServiceDependency) throws TresosDBException;
      
   /**
    * Names the dependency directly instead of through an instance reference, so it carries no
    * composition or system context.
    */
   ISwcServiceDependency getSwcFlatServiceDependency();
   
   ISwcServiceDependency getValidSwcFlatServiceDependency();
                                                                     
   boolean isSwcFlatServiceDependencyValid();
                                                                     
   boolean isSwcFlatServiceDependencyOptional();
   
   void setSwcFlatServiceDependency(ISwcServiceDependency swcFlatServiceDependency) throws TresosDBException;
      
   /**
    * Holds the condition side of the mapping; the three dependency references form the port side.
    */
   IDiagnosticEnableCondition getEnableCondition();
   
   IDiagnosticEnableCondition getValidEnableCondition();
                                                                     
   boolean isEnableConditionValid();
                                                                     
   boolean isEnableConditionOptional();
   
   void setEnableCondition(IDiagnosticEnableCondition enableCondition) throws TresosDBException;
      
   /**
    * Holds the system-level counterpart of the composition instance reference; each is set and
    * checked on its own.
    */
   ISwcServiceDependencyInSystemInstanceRef getSwcServiceDependencyInSystem();
   
   ISwcServiceDependencyInSystemInstanceRef getValidSwcServiceDependencyInSystem();
                                                                     
   boolean isSwcServiceDependencyInSystemValid();
                                                                     
   boolean isSwcServiceDependencyInSystemOptional();
   
   void setSwcServiceDependencyInSystem(ISwcServiceDependencyInSystemInstanceRef swcServiceDependencyInSystem) throws TresosDBException;
      
}
