/*
 * Declares a mapping that pairs an IDiagnosticEvent with a storage condition group. Through
 * IDiagnosticMapping it also carries provider and requester software clusters. It lists the event
 * first, but follows the same five-call pattern for each reference: getter, getValid getter,
 * validity check, optional check and a setter that can throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticconditiongroup.IDiagnosticStorageConditionGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticEvent;

public interface IDiagnosticEventToStorageConditionGroupMapping extends IEntity, IDiagnosticMapping {

   IDiagnosticEvent getDiagnosticEvent();
   
   IDiagnosticEvent getValidDiagnosticEvent();
                                                                     
   boolean isDiagnosticEventValid();
                                                                     
   boolean isDiagnosticEventOptional();
   
   void setDiagnosticEvent(IDiagnosticEvent diagnosticEvent) throws TresosDBException;
      
   /**
    * Refers to a storage group, as opposed to the enable condition group used by
    * IDiagnosticEventToEnableConditionGroupMapping.
    */
   IDiagnosticStorageConditionGroup getStorageConditionGroup();
   
   IDiagnosticStorageConditionGroup getValidStorageConditionGroup();
                                                                     
   boolean isStorageConditionGroupValid();
                                                                     
   boolean isStorageConditionGroupOptional();
   
   void setStorageConditionGroup(IDiagnosticStorageConditionGroup storageConditionGroup) throws TresosDBException;
      
}
