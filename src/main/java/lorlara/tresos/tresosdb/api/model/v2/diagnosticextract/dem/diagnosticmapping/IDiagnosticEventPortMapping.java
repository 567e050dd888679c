/*
 * Declares a mapping, also an IDiagnosticSwMapping, that ties an IDiagnosticEvent to the service
 * dependency that reports it. The dependency can be given in four ways: a basic-software
 * dependency ident, a plain ISwcServiceDependency, an instance reference within a system, or an
 * instance reference within a composition. Every reference, the event included, follows the same
 * five calls: getter, getValid getter, validity check, optional check and a setter that can throw
 * TresosDBException. The getValid getters declare no checked exception, and there is no
 * invalidating call.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticEvent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.ISwcServiceDependencyInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.ISwcServiceDependencyInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IBswServiceDependencyIdent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticSwMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;

public interface IDiagnosticEventPortMapping extends IEntity, IDiagnosticSwMapping {

   /**
    * Is the only reference here that targets basic software rather than a software component; the
    * enable-condition port mapping has no such reference.
    */
   IBswServiceDependencyIdent getBswServiceDependency();
   
   IBswServiceDependencyIdent getValidBswServiceDependency();
                                                                     
   boolean isBswServiceDependencyValid();
                                                                     
   boolean isBswServiceDependencyOptional();
   
   void setBswServiceDependency(IBswServiceDependencyIdent bswServiceDependency) throws TresosDBException;
      
   /**
    * Names the dependency without any instance context, in contrast to the two instance references
    * that follow.
    */
   ISwcServiceDependency getSwcFlatServiceDependency();
   
   ISwcServiceDependency getValidSwcFlatServiceDependency();
                                                                     
   boolean isSwcFlatServiceDependencyValid();
                                                                     
   boolean isSwcFlatServiceDependencyOptional();
   
   void setSwcFlatServiceDependency(ISwcServiceDependency swcFlatServiceDependency) throws TresosDBException;
      
   ISwcServiceDependencyInSystemInstanceRef getSwcServiceDependencyInSystem();
   
   ISwcServiceDependencyInSystemInstanceRef getValidSwcServiceDependencyInSystem();
                                                                     
   boolean isSwcServiceDependencyInSystemValid();
                                                                     
   boolean isSwcServiceDependencyInSystemOptional();
   
   void setSwcServiceDependencyInSystem(ISwcServiceDependencyInSystemInstanceRef swcServiceDependencyInSystem) throws TresosDBException;
      
   ISwcServiceDependencyInCompositionInstanceRef getSwcServiceDependency();
   
   ISwcServiceDependencyInCompositionInstanceRef getValidSwcServiceDependency();
                                                                     
   boolean isSwcServiceDependencyValid();
                                                                     
   boolean isSwcServiceDependencyOptional();
   
   void setSwcServiceDependency(ISwcServiceDependencyInCompositionInstanceRef swcServiceDependency) throws TresosDBException;
      
   /**
    * Holds the event side of the mapping, which every reference above is tied to.
    */
   IDiagnosticEvent getDiagnosticEvent();
   
   IDiagnosticEvent getValidDiagnosticEvent();
                                                                     
   boolean isDiagnosticEventValid();
                                                                     
   boolean isDiagnosticEventOptional();
   
   void setDiagnosticEvent(IDiagnosticEvent diagnosticEvent) throws TresosDBException;
      
}
