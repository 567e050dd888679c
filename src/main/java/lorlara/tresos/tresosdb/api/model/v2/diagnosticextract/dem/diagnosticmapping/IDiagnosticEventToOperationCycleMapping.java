/*
 * Declares a mapping that pairs an IDiagnosticEvent with an IDiagnosticOperationCycle. Through
 * IDiagnosticMapping it also carries provider and requester software clusters. Both references
 * expose the same five calls: getter, getValid getter, validity check, optional check and a setter
 * that can throw TresosDBException, with no way to mark a value invalid.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticEvent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticoperationcycle.IDiagnosticOperationCycle;

public interface IDiagnosticEventToOperationCycleMapping extends IEntity, IDiagnosticMapping {

   IDiagnosticOperationCycle getOperationCycle();
   
   IDiagnosticOperationCycle getValidOperationCycle();
                                                                     
   boolean isOperationCycleValid();
                                                                     
   boolean isOperationCycleOptional();
   
   void setOperationCycle(IDiagnosticOperationCycle operationCycle) throws TresosDBException;
      
   IDiagnosticEvent getDiagnosticEvent();
   
   IDiagnosticEvent getValidDiagnosticEvent();
                                                                     
   boolean isDiagnosticEventValid();
                                                                     
   boolean isDiagnosticEventOptional();
   
   void setDiagnosticEvent(IDiagnosticEvent diagnosticEvent) throws TresosDBException;
      
}
