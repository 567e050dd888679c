/*
 * Declares a software-side diagnostic mapping that connects a diagnostic data element to a data
 * prototype reached through a system instance reference, together with a diagnostic parameter and
 * its element access. Each of the four properties has a getter, a valid getter, validity and
 * optionality checks, and a setter that can throw TresosDBException. Three of them (diagnostic
 * data element, parameter element access and diagnostic parameter) appear with identical
 * signatures in IDiagnosticServiceSwMapping.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDataElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterIdent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticmapping.servicemapping.IDiagnosticParameterElementAccess;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.IDataPrototypeInSystemInstanceRef;

public interface IDiagnosticServiceDataMapping extends IEntity, IDiagnosticSwMapping
{
  IDiagnosticDataElement getDiagnosticDataElement();
  IDiagnosticDataElement getValidDiagnosticDataElement();
  boolean isDiagnosticDataElementValid();
  boolean isDiagnosticDataElementOptional();
  void setDiagnosticDataElement(IDiagnosticDataElement value) throws TresosDBException;
  
  /**
   * The mapped side is typed as an IDataPrototypeInSystemInstanceRef, while the diagnostic side
   * above is a plain IDiagnosticDataElement.
   */
  IDataPrototypeInSystemInstanceRef getMappedDataElement();
  IDataPrototypeInSystemInstanceRef getValidMappedDataElement();
  boolean isMappedDataElementValid();
  boolean isMappedDataElementOptional();
  void setMappedDataElement(IDataPrototypeInSystemInstanceRef value) throws TresosDBException;
  
  IDiagnosticParameterElementAccess getParameterElementAccess();
  IDiagnosticParameterElementAccess getValidParameterElementAccess();
  boolean isParameterElementAccessValid();
  boolean isParameterElementAccessOptional();
  void setParameterElementAccess(IDiagnosticParameterElementAccess value)
    throws TresosDBException;
  
  /**
   * The parameter ident and the element access are separate properties, so each one is checked and
   * set on its own.
   */
  IDiagnosticParameterIdent getDiagnosticParameter();
  IDiagnosticParameterIdent getValidDiagnosticParameter();
  boolean isDiagnosticParameterValid();
  boolean isDiagnosticParameterOptional();
  void setDiagnosticParameter(IDiagnosticParameterIdent value) throws TresosDBException;
}
