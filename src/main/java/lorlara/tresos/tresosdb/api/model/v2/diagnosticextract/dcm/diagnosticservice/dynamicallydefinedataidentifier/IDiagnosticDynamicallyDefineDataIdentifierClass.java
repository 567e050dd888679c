package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.dynamicallydefinedataidentifier;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticServiceClass;

import java.util.List;

/**
 * Represents aspects of a class containing one or more dynamically defined data identifier diagnostics.
 */
public interface IDiagnosticDynamicallyDefineDataIdentifierClass
  extends IEntity, IDiagnosticServiceClass
{

  /**
   * Returns the CheckPerSourceId property value of this Entity.
   *
   * CheckPerSourceId (optional)
   *
   * @return the CheckPerSourceId value of this Entity.
   */
  public boolean getCheckPerSourceId();

  /**
   * Returns whether the CheckPerSourceId property value is explicitly valid.
   * @return true iff the CheckPerSourceId property value is valid
   */
  public boolean isCheckPerSourceIdValid();

  /**
   * Returns the CheckPerSourceId property value of this Entity.
   *
   * CheckPerSourceId (optional)
   *
   * @return the CheckPerSourceId value of this Entity.
   * @throws InvalidPropertyValueException if the CheckPerSourceId is explicitly marked as invalid.
   */
  public boolean getValidCheckPerSourceId() throws TresosDBException;

  /**
   * Sets the CheckPerSourceId property value of this Entity.
   *
   * CheckPerSourceId (optional)
   *
   * @param checkPerSourceId the new CheckPerSourceId value of this Entity.
   */
  public void setCheckPerSourceId(boolean checkPerSourceId) throws TresosDBException;

  /**
   * Marks the CheckPerSourceId property value as explicitly invalid.
   */
  public void setCheckPerSourceIdInvalid() throws TresosDBException;

  /**
   * Check if the CheckPerSourceId property optional and hidden for UI.
   *
   * @return true iff the CheckPerSourceId property is optional.
   */
  public boolean isCheckPerSourceIdOptional();

  /**
   * Returns the ConfigurationHandling property value of this Entity.
   *
   * configurationHandling (optional)
   *
   * @return the ConfigurationHandling value of this Entity.
   */
  public DiagnosticHandleDDDIConfigurationEnum getConfigurationHandling();

  /**
   * Returns whether the ConfigurationHandling property value is explicitly valid.
   * @return true iff the ConfigurationHandling property value is valid
   */
  public boolean isConfigurationHandlingValid();

  /**
   * Returns the ConfigurationHandling property value of this Entity.
   *
   * configurationHandling (optional and can be invalid)
   *
   * @return the ConfigurationHandling value of this Entity.
   * @throws InvalidPropertyValueException if the ConfigurationHandling is explicitly marked as invalid.
   */
  public DiagnosticHandleDDDIConfigurationEnum getValidConfigurationHandling() throws TresosDBException;

  /**
   * Sets the ConfigurationHandling property value of this Entity.
   *
   * configurationHandling (optional)
   *
   * @param configurationHandling the new ConfigurationHandling value of this Entity.
   */
  public void setConfigurationHandling(DiagnosticHandleDDDIConfigurationEnum configurationHandling) throws TresosDBException;

  /**
   * Marks the ConfigurationHandling property value as explicitly invalid.
   */
  public void setConfigurationHandlingInvalid() throws TresosDBException;

  /**
   * Check if the ConfigurationHandling property optional and hidden for UI.
   *
   * @return true iff the ConfigurationHandling property is optional.
   */
  public boolean isConfigurationHandlingOptional();


  /**
   * Returns a list of subfunctions via which DDDIs can be configured.
   *
   * @return the subfunctions of this Entity.
   */
  public List<? extends DiagnosticDynamicallyDefineDataIdentifierSubfunctionEnum> getSubfunctions();


  /**
   * Adds a new subfunction via which DDDIs can be configured.
   *
   * @param subfunction The new subfunction of this Entity.
   */
  public void addSubfunction(DiagnosticDynamicallyDefineDataIdentifierSubfunctionEnum subfunction) throws TresosDBException;

  /**
   * Removes a subfunction from this Entity.
   *
   * @param subfunction The subfunction to remove.
   */
  public void removeSubfunction(DiagnosticDynamicallyDefineDataIdentifierSubfunctionEnum subfunction) throws TresosDBException;

  /**
   * Check if the list of Subfunction elements is optional and bound
   * to a multi-value selection box.
   *
   * @return true iff the Subfunction list is optional.
   */
  public boolean isSubfunctionOptional();
}
