package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * Represents a diagnostic instance for diagnostic write data by identifier.
 */
public interface IDiagnosticWriteDataByIdentifier
  extends IEntity, IDiagnosticDataByIdentifier 
{
  /** 
   * Get the WriteClass property value of this Entity.
   * 
   * WriteClass (optional and can be invalid)
   * @return the WriteClass value of this Entity, could be <code>null</code>.
   */
  public IDiagnosticWriteDataByIdentifierClass getWriteClass();

  /** 
   * Returns the WriteClass property value of this Entity.
   * 
   * WriteClass (optional)
   * @return the WriteClass value of this Entity, <code>null</code> excluded.
   * @throws InvalidPropertyValueException if WriteClass is explicitly marked as invalid
   */
  public IDiagnosticWriteDataByIdentifierClass getValidWriteClass();

  /** 
   * Returns whether the WriteClass property value is explicitly valid.
   * @return true iff the WriteClass property value is valid.
   */
  public boolean isWriteClassValid();

  /** 
   * Check if the WriteClass property is optional and hidden for UI,
   * otherwise it is mandatory and the user is forced to select a value.
   * 
   * @return true iff the WriteClass property is optional.
   */
  public boolean isWriteClassOptional();

  /** 
   * Sets the WriteClass property value for this Entity.
   * 
   * WriteClass (optional)
   *
   * @param writeClass The WriteClass value of this Entity to set.
   */
  public void setWriteClass(IDiagnosticWriteDataByIdentifierClass writeClass) throws TresosDBException;
}
