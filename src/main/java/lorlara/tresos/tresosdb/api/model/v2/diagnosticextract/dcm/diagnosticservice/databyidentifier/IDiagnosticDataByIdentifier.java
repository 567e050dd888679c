package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticAbstractDataIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticServiceInstance;

/**
 * Represents a diagnostic instance for diagnostic read/write data by identifier.
 */
public interface IDiagnosticDataByIdentifier
  extends IEntity, IDiagnosticServiceInstance 
{
  /** 
   * Get the DataIdentifier property value of this Entity.
   * 
   * DataIdentifier (optional and can be invalid)
   * @return the value of this Entity, could be <code>null</code>.
   */
  public IDiagnosticAbstractDataIdentifier getDataIdentifier();

  /** 
   * Returns the DataIdentifier property value of this Entity.
   * 
   * DataIdentifier (optional)
   * @return the DataIdentifier value of this Entity, <code>null</code> excluded.
   * @throws InvalidPropertyValueException if DataIdentifier is explicitly marked as invalid
   */
  public IDiagnosticAbstractDataIdentifier getValidDataIdentifier();

  /** 
   * Returns whether the DataIdentifier property value is explicitly valid.
   * @return true iff the DataIdentifier property value is valid.
   */
  public boolean isDataIdentifierValid();

  /** 
   * Check if the DataIdentifier property is optional and hidden for UI,
   * otherwise it is mandatory and the user is forced to select a value.
   * 
   * @return true iff the DataIdentifier property is optional.
   */
  public boolean isDataIdentifierOptional();

  /** 
   * Sets the DataIdentifier property value for this Entity.
   * 
   * DataIdentifier (optional)
   *
   * @param dataIdentifier The DataIdentifier value of this Entity to set.
   */
  public void setDataIdentifier(IDiagnosticAbstractDataIdentifier dataIdentifier) throws TresosDBException;
}
