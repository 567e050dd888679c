/*
 * Declares the model contract for a diagnostic security level. It has five numeric attributes:
 * access data record size, key size, failed-access count, delay time and seed size. Each uses the
 * same six-member pattern of getter, validity check, throwing valid-getter, setter, setInvalid and
 * optional flag. The primitive types cannot hold null, so an unset value is expressed through the
 * invalid state.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticCommonElement;

public interface IDiagnosticSecurityLevel extends IEntity, IDiagnosticCommonElement {

  long getAccessDataRecordSize();

  boolean isAccessDataRecordSizeValid();

  long getValidAccessDataRecordSize() throws TresosDBException;

  void setAccessDataRecordSize(long accessDataRecordSize) throws TresosDBException;

  /**
   * Clearing a value goes through this call rather than a sentinel number, because the long setter
   * accepts any long, zero included.
   */
  void setAccessDataRecordSizeInvalid() throws TresosDBException;

  boolean isAccessDataRecordSizeOptional();

  long getKeySize();

  boolean isKeySizeValid();

  long getValidKeySize() throws TresosDBException;

  void setKeySize(long keySize) throws TresosDBException;

  void setKeySizeInvalid() throws TresosDBException;

  boolean isKeySizeOptional();

  /**
   * Holds a count, as a long, unlike the delay time below.
   */
  long getNumFailedSecurityAccess();

  boolean isNumFailedSecurityAccessValid();

  long getValidNumFailedSecurityAccess() throws TresosDBException;

  void setNumFailedSecurityAccess(long numFailedSecurityAccess) throws TresosDBException;

  void setNumFailedSecurityAccessInvalid() throws TresosDBException;

  boolean isNumFailedSecurityAccessOptional();

  /**
   * The delay time is the only double here; the other four attributes are long.
   */
  double getSecurityDelayTime();

  boolean isSecurityDelayTimeValid();

  double getValidSecurityDelayTime() throws TresosDBException;

  void setSecurityDelayTime(double securityDelayTime) throws TresosDBException;

  void setSecurityDelayTimeInvalid() throws TresosDBException;

  boolean isSecurityDelayTimeOptional();

  /**
   * The seed size sits beside the key size as a separate attribute, and each can be valid or
   * invalid on its own.
   */
  long getSeedSize();

  boolean isSeedSizeValid();

  long getValidSeedSize() throws TresosDBException;

  void setSeedSize(long seedSize) throws TresosDBException;

  void setSeedSizeInvalid() throws TresosDBException;

  boolean isSeedSizeOptional();
}
