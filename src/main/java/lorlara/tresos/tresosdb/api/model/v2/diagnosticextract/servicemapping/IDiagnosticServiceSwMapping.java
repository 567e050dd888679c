/*
 * Declares the widest software-side diagnostic mapping in this package, with nine properties that
 * each repeat the getter, valid getter, validity check, optionality check and
 * TresosDBException-throwing setter pattern. It holds a diagnostic service instance, and it
 * references a service dependency in four forms: a flat SWC dependency, an SWC dependency instance
 * in the system, an SWC dependency instance in a composition, or a BSW service dependency ident.
 * Its data-side properties mirror IDiagnosticServiceDataMapping and add an accessed data prototype
 * in a client-server interface.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDataElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterIdent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticmapping.servicemapping.IDiagnosticParameterElementAccess;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.ISwcServiceDependencyInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.ISwcServiceDependencyInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.instanceref.IDataPrototypeInClientServerInterfaceInstanceRef;

public interface IDiagnosticServiceSwMapping extends IEntity, IDiagnosticSwMapping
{
  /**
   * The flat variant takes the SWC service dependency itself, not either of the instance-reference
   * forms below.
   */
  ISwcServiceDependency getMappedFlatSwcServiceDependency();
  ISwcServiceDependency getValidMappedFlatSwcServiceDependency();
  boolean isMappedFlatSwcServiceDependencyValid();
  boolean isMappedFlatSwcServiceDependencyOptional();
  void setMappedFlatSwcServiceDependency(ISwcServiceDependency value)
    throws TresosDBException;
  
  /**
   * The service instance is the only property here that no other mapping interface in this package
   * shares.
   */
  IDiagnosticServiceInstance getServiceInstance();
  IDiagnosticServiceInstance getValidServiceInstance();
  boolean isServiceInstanceValid();
  boolean isServiceInstanceOptional();
  void setServiceInstance(IDiagnosticServiceInstance value) throws TresosDBException;
  
  /**
   * The system-scoped reference carries an InSystem suffix here. The unsuffixed
   * MappedSwcServiceDependency below returns the composition-scoped reference, which is the
   * reverse of IDiagnosticFimFunctionMapping.
   */
  ISwcServiceDependencyInSystemInstanceRef getMappedSwcServiceDependencyInSystem();
  ISwcServiceDependencyInSystemInstanceRef getValidMappedSwcServiceDependencyInSystem();
  boolean isMappedSwcServiceDependencyInSystemValid();
  boolean isMappedSwcServiceDependencyInSystemOptional();
  void setMappedSwcServiceDependencyInSystem(
      ISwcServiceDependencyInSystemInstanceRef value) throws TresosDBException;
  
  /**
   * The same IBswServiceDependencyIdent wrapper type is used by IDiagnosticFimFunctionMapping for
   * its mapped BSW dependency.
   */
  IBswServiceDependencyIdent getMappedBswServiceDependency();
  IBswServiceDependencyIdent getValidMappedBswServiceDependency();
  boolean isMappedBswServiceDependencyValid();
  boolean isMappedBswServiceDependencyOptional();
  void setMappedBswServiceDependency(IBswServiceDependencyIdent value)
    throws TresosDBException;
  
  IDiagnosticDataElement getDiagnosticDataElement();
  IDiagnosticDataElement getValidDiagnosticDataElement();
  boolean isDiagnosticDataElementValid();
  boolean isDiagnosticDataElementOptional();
  void setDiagnosticDataElement(IDiagnosticDataElement value) throws TresosDBException;
  
  ISwcServiceDependencyInCompositionInstanceRef getMappedSwcServiceDependency();
  ISwcServiceDependencyInCompositionInstanceRef getValidMappedSwcServiceDependency();
  boolean isMappedSwcServiceDependencyValid();
  boolean isMappedSwcServiceDependencyOptional();
  void setMappedSwcServiceDependency(
      ISwcServiceDependencyInCompositionInstanceRef value) throws TresosDBException;
  
  IDiagnosticParameterElementAccess getParameterElementAccess();
  IDiagnosticParameterElementAccess getValidParameterElementAccess();
  boolean isParameterElementAccessValid();
  boolean isParameterElementAccessOptional();
  void setParameterElementAccess(IDiagnosticParameterElementAccess value)
    throws TresosDBException;
  
  /**
   * The accessed data prototype is typed as a client-server interface instance reference from the
   * system template transformer package. IDiagnosticServiceDataMapping uses a system instance
   * reference instead.
   */
  IDataPrototypeInClientServerInterfaceInstanceRef getAccessedDataPrototype();
  IDataPrototypeInClientServerInterfaceInstanceRef getValidAccessedDataPrototype();
  boolean isAccessedDataPrototypeValid();
  boolean isAccessedDataPrototypeOptional();
  void setAccessedDataPrototype(IDataPrototypeInClientServerInterfaceInstanceRef value)
    throws TresosDBException;
  
  IDiagnosticParameterIdent getDiagnosticParameter();
  IDiagnosticParameterIdent getValidDiagnosticParameter();
  boolean isDiagnosticParameterValid();
  boolean isDiagnosticParameterOptional();
  void setDiagnosticParameter(IDiagnosticParameterIdent value) throws TresosDBException;
}
