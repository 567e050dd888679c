package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticServiceClass;

/**
 * Represents aspects of a class containing one or more diagnostics for reading data by identifier.
 */
public interface IDiagnosticReadDataByIdentifierClass
  extends IEntity, IDiagnosticServiceClass 
{
  /** 
   * Returns the MaxDidToRead property value of this Entity.
   * 
   * MaxDidToRead (optional)
   * @return the MaxDidToRead value of this Entity.
   */
  public long getMaxDidToRead();

  /** 
   * Returns whether the MaxDidToRead property value is explicitly valid.
   * @return true iff the MaxDidToRead property value is valid.
   */
  public boolean isMaxDidToReadValid();

  /** 
   * Returns the MaxDidToRead property value of this Entity.
   * 
   * MaxDidToRead (optional)
   *
   * @return the MaxDidToRead value of this Entity.
   * @throws InvalidPropertyValueException if MaxDidToRead is explicitly marked as invalid.
   */
  public long getValidMaxDidToRead() throws TresosDBException;

  /** 
   * Sets the MaxDidToRead property value of this Entity.
   * 
   * MaxDidToRead (optional)
   *
   * @param maxDidToRead the new MaxDidToRead value of this Entity.
   */
  public void setMaxDidToRead(long maxDidToRead) throws TresosDBException;

  /**
   * Marks the MaxDidToRead property value as explicitly invalid.
   */
  public void setMaxDidToReadInvalid() throws TresosDBException;

  /** 
   * Returns whether the MaxDidToRead property is optional and might be hidden for UI(s).
   * 
   * @return true iff the MaxDidToRead property is optional.
   */
  public boolean isMaxDidToReadOptional();
}
