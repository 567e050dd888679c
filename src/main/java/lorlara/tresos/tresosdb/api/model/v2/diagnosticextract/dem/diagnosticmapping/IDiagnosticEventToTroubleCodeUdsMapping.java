/*
 * Declares a mapping that pairs an IDiagnosticEvent with a UDS trouble code. Through
 * IDiagnosticMapping it also carries provider and requester software clusters. Both references
 * follow the same pattern: getter, getValid getter, validity check, optional check and a setter
 * that can throw TresosDBException, with no invalidating call.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticEvent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeUds;

public interface IDiagnosticEventToTroubleCodeUdsMapping extends IEntity, IDiagnosticMapping {

   IDiagnosticTroubleCodeUds getTroubleCodeUds();
   
   IDiagnosticTroubleCodeUds getValidTroubleCodeUds();
                                                                     
   boolean isTroubleCodeUdsValid();
                                                                     
   boolean isTroubleCodeUdsOptional();
   
   void setTroubleCodeUds(IDiagnosticTroubleCodeUds troubleCodeUds) throws TresosDBException;
      
   IDiagnosticEvent getDiagnosticEvent();
   
   IDiagnosticEvent getValidDiagnosticEvent();
                                                                     
   boolean isDiagnosticEventValid();
                                                                     
   boolean isDiagnosticEventOptional();
   
   void setDiagnosticEvent(IDiagnosticEvent diagnosticEvent) throws TresosDBException;
      
}
