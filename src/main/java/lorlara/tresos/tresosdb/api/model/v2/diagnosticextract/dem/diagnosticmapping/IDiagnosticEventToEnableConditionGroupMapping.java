/*
 * Declares a mapping that pairs an IDiagnosticEvent with an enable condition group. Through
 * IDiagnosticMapping it also carries provider and requester software clusters. Each side has a
 * getter, a getValid getter, validity and optional checks, and a setter that can throw
 * TresosDBException; there is no call that marks a value invalid.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticconditiongroup.IDiagnosticEnableConditionGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticEvent;

public interface IDiagnosticEventToEnableConditionGroupMapping extends IEntity, IDiagnosticMapping {

   /**
    * Refers to a whole group of conditions; single conditions are mapped through
    * IDiagnosticEnableConditionPortMapping.
    */
   IDiagnosticEnableConditionGroup getEnableConditionGroup();
   
   IDiagnosticEnableConditionGroup getValidEnableConditionGroup();
                                                                     
   boolean isEnableConditionGroupValid();
                                                                     
   boolean isEnableConditionGroupOptional();
   
   void setEnableConditionGroup(IDiagnosticEnableConditionGroup enableConditionGroup) throws TresosDBException;
      
   IDiagnosticEvent getDiagnosticEvent();
   
   IDiagnosticEvent getValidDiagnosticEvent();
                                                                     
   boolean isDiagnosticEventValid();
                                                                     
   boolean isDiagnosticEventOptional();
   
   void setDiagnosticEvent(IDiagnosticEvent diagnosticEvent) throws TresosDBException;
      
}
