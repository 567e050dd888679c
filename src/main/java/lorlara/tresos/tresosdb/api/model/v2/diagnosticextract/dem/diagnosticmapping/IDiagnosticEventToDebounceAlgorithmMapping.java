/*
 * Declares a mapping that pairs an IDiagnosticEvent with the debounce algorithm properties applied
 * to it. Through IDiagnosticMapping it also carries provider and requester software clusters. Both
 * references follow the same pattern: getter, getValid getter, validity and optional checks, and a
 * setter that can throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticdebouncingalgorithm.IDiagnosticDebounceAlgorithmProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticEvent;

public interface IDiagnosticEventToDebounceAlgorithmMapping extends IEntity, IDiagnosticMapping {

   /**
    * Refers to the algorithm's properties element, not to the algorithm by name.
    */
   IDiagnosticDebounceAlgorithmProps getDebounceAlgorithm();
   
   IDiagnosticDebounceAlgorithmProps getValidDebounceAlgorithm();
                                                                     
   boolean isDebounceAlgorithmValid();
                                                                     
   boolean isDebounceAlgorithmOptional();
   
   void setDebounceAlgorithm(IDiagnosticDebounceAlgorithmProps debounceAlgorithm) throws TresosDBException;
      
   IDiagnosticEvent getDiagnosticEvent();
   
   IDiagnosticEvent getValidDiagnosticEvent();
                                                                     
   boolean isDiagnosticEventValid();
                                                                     
   boolean isDiagnosticEventOptional();
   
   void setDiagnosticEvent(IDiagnosticEvent diagnosticEvent) throws TresosDBException;
      
}
