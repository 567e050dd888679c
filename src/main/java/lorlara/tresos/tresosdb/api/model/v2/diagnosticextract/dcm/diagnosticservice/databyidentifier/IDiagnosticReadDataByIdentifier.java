package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * Represents a diagnostic instance for diagnostic read data by identifier.
 */
public interface IDiagnosticReadDataByIdentifier
  extends IEntity, IDiagnosticDataByIdentifier
{
  /** 
   * Get the ReadClass property value of this Entity.
   * 
   * ReadClass (optional and can be invalid)
   * @return the ReadClass value of this Entity, could be <code>null</code>.
   */
  public IDiagnosticReadDataByIdentifierClass getReadClass();

  /** 
   * Returns the ReadClass property value of this Entity.
   * 
   * ReadClass (optional)
   * @return the ReadClass value of this Entity, <code>null</code> excluded.
   * @throws InvalidPropertyValueException if ReadClass is explicitly marked as invalid
   */
  public IDiagnosticReadDataByIdentifierClass getValidReadClass();

  /** 
   * Returns whether the ReadClass property value is explicitly valid.
   * @return true iff the ReadClass property value is valid.
   */
  public boolean isReadClassValid();

  /** 
   * Check if the ReadClass property is optional and hidden for UI,
   * otherwise it is mandatory and the user is forced to select a value.
   * 
   * @return true iff the ReadClass property is optional.
   */
  public boolean isReadClassOptional();

  /** 
   * Sets the ReadClass property value for this Entity.
   * 
   * ReadClass (optional)
   *
   * @param readClass The ReadClass value of this Entity to set.
   */
  public void setReadClass(IDiagnosticReadDataByIdentifierClass readClass) throws TresosDBException;
}
