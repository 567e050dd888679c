package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.dynamicallydefinedataidentifier;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDynamicDataIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticServiceInstance;

/**
 * Represents a diagnostic instance for diagnostic dynamically define data identifiers.
 */
public interface IDiagnosticDynamicallyDefineDataIdentifier
  extends IEntity, IDiagnosticServiceInstance
{

  /**
   * Returns the MaxSourceElement property value of this Entity.
   *
   * MaxSourceElement (optional)
   *
   * @return the MaxSourceElement value of this Entity.
   */
  public long getMaxSourceElement();

  /**
   * Returns whether the MaxSourceElement property value is explicitly valid.
   * @return true iff the MaxSourceElement property value is valid
   */
  public boolean isMaxSourceElementValid();

  /**
   * Returns the MaxSourceElement property value of this Entity.
   *
   * MaxSourceElement (optional)
   *
   * @return the MaxSourceElement value of this Entity.
   * @throws InvalidPropertyValueException if the MaxSourceElement is explicitly marked as invalid.
   */
  public long getValidMaxSourceElement() throws TresosDBException;

  /**
   * Sets the MaxSourceElement property value of this Entity.
   *
   * MaxSourceElement (optional)
   *
   * @param maxSourceElement the new MaxSourceElement value of this Entity.
   */
  public void setMaxSourceElement(long maxSourceElement) throws TresosDBException;

  /**
   * Marks the MaxSourceElement property value as explicitly invalid.
   */
  public void setMaxSourceElementInvalid() throws TresosDBException;

  /**
   * Check if the MaxSourceElement property optional and hidden for UI.
   *
   * @return true iff the MaxSourceElement property is optional.
   */
  public boolean isMaxSourceElementOptional();


  /**
   * Returns the DataIdentifier property of this DDID.
   *
   * DataIdentifier (optional)
   *
   * @return the DataIdentifier value of this Entity.
   */
  public IDiagnosticDynamicDataIdentifier getDataIdentifier();

  /**
   * Returns the DataIdentifier property of this DDID.
   *
   * DataIdentifier (optional)
   *
   * @return the DataIdentifier value of this Entity.
   * @throws InvalidPropertyValueException if DataIdentifier is explicitly marked as invalid
   */
  public IDiagnosticDynamicDataIdentifier getValidDataIdentifier();

  /**
   * Returns whether the DataIdentifier property value is explicitly valid.
   * @return true iff the DataIdentifier property value is valid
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
  public void setDataIdentifier(IDiagnosticDynamicDataIdentifier dataIdentifier) throws TresosDBException;

  /**
   * Get the DynamicallyDefineDataIdentifierClass property value of this Entity.
   *
   * DynamicallyDefineDataIdentifierClass (optional and can be invalid)
   * @return the DynamicallyDefineDataIdentifierClass value of this Entity, could be <code>null</code>.
   */
  public IDiagnosticDynamicallyDefineDataIdentifierClass getDynamicallyDefineDataIdentifierClass();

  /**
   * Get the DynamicallyDefineDataIdentifierClass property value of this Entity.
   *
   * DynamicallyDefineDataIdentifierClass (optional)
   * @return the DynamicallyDefineDataIdentifierClass value of this Entity, <code>null</code> excluded.
   * @throws InvalidPropertyValueException if DynamicallyDefineDataIdentifierClass is explicitly marked as invalid
   */
  public IDiagnosticDynamicallyDefineDataIdentifierClass getValidDynamicallyDefineDataIdentifierClass();

  /**
   * Returns whether the DynamicallyDefineDataIdentifierClass property value is explicitly valid.
   * @return true iff the DynamicallyDefineDataIdentifierClass property value is valid.
   */
  public boolean isDynamicallyDefineDataIdentifierClassValid();

  /**
   * Check if the DynamicallyDefineDataIdentifierClass property is optional and hidden for UI,
   * otherwise it is mandatory and the user is forced to select a value.
   *
   * @return true iff the DynamicallyDefineDataIdentifierClass property is optional.
   */
  public boolean isDynamicallyDefineDataIdentifierClassOptional();

  /**
   * Sets the DynamicallyDefineDataIdentifierClass property value of this Entity.
   *
   * DynamicallyDefineDataIdentifierClass (optional)
   *
   * @param dynamicallyDefineDataIdentifierClass the new DynamicallyDefineDataIdentifierClass value of this Entity.
   */
  public void setDynamicallyDefineDataIdentifierClass(IDiagnosticDynamicallyDefineDataIdentifierClass dynamicallyDefineDataIdentifierClass) throws TresosDBException;

}
