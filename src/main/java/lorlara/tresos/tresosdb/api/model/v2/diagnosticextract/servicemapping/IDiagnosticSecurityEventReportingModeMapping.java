/*
 * Declares a diagnostic mapping entity that links a diagnostic data element to security event
 * context properties, and it extends IDiagnosticMapping directly. Both properties use the getter,
 * valid getter, validity check, optionality check and throwing setter pattern.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDataElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticMapping;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.ISecurityEventContextProps;

public interface IDiagnosticSecurityEventReportingModeMapping
  extends IEntity, IDiagnosticMapping
{
  /**
   * These accessors use the same DataElement names and types as IDiagnosticDemProvidedDataMapping.
   * They do not use the DiagnosticDataElement names found in the software-side mappings.
   */
  IDiagnosticDataElement getDataElement();
  IDiagnosticDataElement getValidDataElement();
  boolean isDataElementValid();
  boolean isDataElementOptional();
  void setDataElement(IDiagnosticDataElement value) throws TresosDBException;
  
  ISecurityEventContextProps getSecurityEvent();
  ISecurityEventContextProps getValidSecurityEvent();
  boolean isSecurityEventValid();
  boolean isSecurityEventOptional();
  void setSecurityEvent(ISecurityEventContextProps value) throws TresosDBException;
}
