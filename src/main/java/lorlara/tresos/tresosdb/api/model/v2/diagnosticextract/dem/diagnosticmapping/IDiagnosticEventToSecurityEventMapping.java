/*
 * Declares a mapping that pairs an IDiagnosticEvent with security event context properties from
 * the security extract model. Through IDiagnosticMapping it also carries provider and requester
 * software clusters. Each reference has a getter, a getValid getter, validity and optional checks,
 * and a setter that can throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticEvent;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.ISecurityEventContextProps;

public interface IDiagnosticEventToSecurityEventMapping extends IEntity, IDiagnosticMapping {

   /**
    * Points into the security extract model rather than the diagnostic one, so this mapping links
    * the two models.
    */
   ISecurityEventContextProps getSecurityEventProps();
   
   ISecurityEventContextProps getValidSecurityEventProps();
                                                                     
   boolean isSecurityEventPropsValid();
                                                                     
   boolean isSecurityEventPropsOptional();
   
   void setSecurityEventProps(ISecurityEventContextProps securityEventProps) throws TresosDBException;
      
   IDiagnosticEvent getDiagnosticEvent();
   
   IDiagnosticEvent getValidDiagnosticEvent();
                                                                     
   boolean isDiagnosticEventValid();
                                                                     
   boolean isDiagnosticEventOptional();
   
   void setDiagnosticEvent(IDiagnosticEvent diagnosticEvent) throws TresosDBException;
      
}
