package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * Represents a diagnostic instance for read scaling data by identifier.
 */
public interface IDiagnosticReadScalingDataByIdentifier
  extends IEntity, IDiagnosticDataByIdentifier 
{
  /** 
   * Get the ReadScalingDataClass property value of this Entity.
   * 
   * ReadScalingDataClass (optional and can be invalid)
   * @return the ReadScalingDataClass value of this Entity, could be <code>null</code>.
   */
  public IDiagnosticReadScalingDataByIdentifierClass getReadScalingDataClass();

  /** 
   * Returns the ReadScalingDataClass property value of this Entity.
   * 
   * ReadScalingDataClass (optional)
   * @return the ReadScalingDataClass value of this Entity, <code>null</code> excluded.
   * @throws InvalidPropertyValueException if ReadScalingDataClass is explicitly marked as invalid
   */
  public IDiagnosticReadScalingDataByIdentifierClass getValidReadScalingDataClass();

  /** 
   * Returns whether the ReadScalingDataClass property value is explicitly valid.
   * @return true iff the ReadScalingDataClass property value is valid.
   */
  public boolean isReadScalingDataClassValid();


  /** 
   * Check if the ReadScalingDataClass property is optional and hidden for UI,
   * otherwise it is mandatory and the user is forced to select a value.
   * 
   * @return true iff the ReadScalingDataClass property is optional.
   */
  public boolean isReadScalingDataClassOptional();

  /** 
   * Sets the ReadScalingDataClass property value for this Entity.
   * 
   * ReadScalingDataClass (optional)
   *
   * @param readScalingDataClass The ReadScalingDataClass value of this Entity to set.
   */
  public void setReadScalingDataClass(IDiagnosticReadScalingDataByIdentifierClass readScalingDataClass) throws TresosDBException;
}
