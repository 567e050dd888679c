/*
 * Declares a software-side diagnostic mapping that holds a diagnostic function identifier together
 * with references to service dependencies. Each of its four properties follows the same pattern: a
 * getter, a valid getter, validity and optionality checks, and a setter that can throw
 * TresosDBException. The dependency can be held in one of three forms: a BSW service dependency
 * ident, a flat SWC service dependency, or an instance reference to an SWC service dependency in
 * the system.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFunctionIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.ISwcServiceDependencyInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;

public interface IDiagnosticFimFunctionMapping extends IEntity, IDiagnosticSwMapping
{
  IBswServiceDependencyIdent getMappedBswServiceDependency();
  IBswServiceDependencyIdent getValidMappedBswServiceDependency();
  boolean isMappedBswServiceDependencyValid();
  boolean isMappedBswServiceDependencyOptional();
  void setMappedBswServiceDependency(IBswServiceDependencyIdent value)
    throws TresosDBException;
  
  IDiagnosticFunctionIdentifier getMappedFunction();
  IDiagnosticFunctionIdentifier getValidMappedFunction();
  boolean isMappedFunctionValid();
  boolean isMappedFunctionOptional();
  void setMappedFunction(IDiagnosticFunctionIdentifier value) throws TresosDBException;
  
  ISwcServiceDependency getMappedFlatSwcServiceDependency();
  ISwcServiceDependency getValidMappedFlatSwcServiceDependency();
  boolean isMappedFlatSwcServiceDependencyValid();
  boolean isMappedFlatSwcServiceDependencyOptional();
  void setMappedFlatSwcServiceDependency(ISwcServiceDependency value)
    throws TresosDBException;
    
  /**
   * Here the unsuffixed MappedSwcServiceDependency name returns the in-system instance reference.
   * IDiagnosticServiceSwMapping uses the same name for its in-composition reference instead.
   */
  ISwcServiceDependencyInSystemInstanceRef getMappedSwcServiceDependency();
  ISwcServiceDependencyInSystemInstanceRef getValidMappedSwcServiceDependency();
  boolean isMappedSwcServiceDependencyValid();
  boolean isMappedSwcServiceDependencyOptional();
  void setMappedSwcServiceDependency(ISwcServiceDependencyInSystemInstanceRef value)
    throws TresosDBException;
}
