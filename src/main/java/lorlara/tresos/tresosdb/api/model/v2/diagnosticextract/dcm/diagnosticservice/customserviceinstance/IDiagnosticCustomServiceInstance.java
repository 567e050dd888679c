package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.customserviceinstance;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticCustomServiceClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticServiceInstance;

/**
 * Represents a diagnostic instance of type custom service.
 */
public interface IDiagnosticCustomServiceInstance
  extends IEntity, IDiagnosticServiceInstance 
{
  /** 
   * Get the CustomServiceClass property value of this Entity.
   * 
   * CustomServiceClass (optional and can be invalid)
   * @return the CustomServiceClass value of this Entity, could be <code>null</code>.
   */
  public IDiagnosticCustomServiceClass getCustomServiceClass();

  /** 
   * Returns the CustomServiceClass property value of this Entity.
   * 
   * CustomServiceClass (optional)
   * @return the CustomServiceClass value of this Entity, <code>null</code> excluded.
   * @throws InvalidPropertyValueException if CustomServiceClass is explicitly marked as invalid
   */
  public IDiagnosticCustomServiceClass getValidCustomServiceClass();

  /** 
   * Returns whether the CustomServiceClass property value is explicitly valid.
   * @return true iff the CustomServiceClass property value is valid.
   */
  public boolean isCustomServiceClassValid();

  /** 
   * Check if the CustomServiceClass property is optional and hidden for UI,
   * otherwise it is mandatory and the user is forced to select a value.
   * 
   * @return true iff the CustomServiceClass property is optional.
   */
  public boolean isCustomServiceClassOptional();

  /** 
   * Sets the CustomServiceClass property value for this Entity.
   * 
   * CustomServiceClass (optional)
   *
   * @param customServiceClass The CustomServiceClass value of this Entity to set.
   */
  public void setCustomServiceClass(IDiagnosticCustomServiceClass customServiceClass) throws TresosDBException;
}
