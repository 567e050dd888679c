/*
 * Declares a diagnostic mapping entity that pairs a string data provider with a diagnostic data
 * element. It extends IDiagnosticMapping directly, not IDiagnosticSwMapping.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDataElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticMapping;

public interface IDiagnosticDemProvidedDataMapping extends IEntity, IDiagnosticMapping
{
  String getDataProvider();
  boolean isDataProviderValid();
  /**
   * The two properties differ: only the string property's valid getter declares TresosDBException,
   * and only it has a setter that marks the value invalid without supplying a new one.
   */
  String getValidDataProvider() throws TresosDBException;
  void setDataProvider(String value) throws TresosDBException;
  void setDataProviderInvalid() throws TresosDBException;
  boolean isDataProviderOptional();
  IDiagnosticDataElement getDataElement();
  IDiagnosticDataElement getValidDataElement();
  boolean isDataElementValid();
  boolean isDataElementOptional();
  void setDataElement(IDiagnosticDataElement value) throws TresosDBException;
}
