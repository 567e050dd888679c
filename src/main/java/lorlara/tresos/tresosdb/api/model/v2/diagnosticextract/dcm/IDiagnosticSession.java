/*
 * Declares the model contract for a diagnostic session. It has a long id, a jump-to-bootloader
 * choice and two double timing limits. Each uses the getter, validity check, throwing
 * valid-getter, setter, setInvalid and optional-flag pattern.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticCommonElement;

public interface IDiagnosticSession extends IEntity, IDiagnosticCommonElement {

  long getId();

  boolean isIdValid();

  /**
   * Like the other valid-getters here, this declares TresosDBException where the plain getId does
   * not.
   */
  long getValidId() throws TresosDBException;

  void setId(long id) throws TresosDBException;

  void setIdInvalid() throws TresosDBException;

  boolean isIdOptional();

  /**
   * Uses DiagnosticJumpToBootLoaderEnum, so the value is one of its five constants; text taken
   * from ARXML goes through fromStringValue.
   */
  DiagnosticJumpToBootLoaderEnum getJumpToBootLoader();

  boolean isJumpToBootLoaderValid();

  DiagnosticJumpToBootLoaderEnum getValidJumpToBootLoader() throws TresosDBException;

  void setJumpToBootLoader(DiagnosticJumpToBootLoaderEnum jumpToBootLoader) throws TresosDBException;

  /**
   * An enum setter could take null, yet an explicit invalid call is still provided to match the
   * numeric attributes.
   */
  void setJumpToBootLoaderInvalid() throws TresosDBException;

  boolean isJumpToBootLoaderOptional();

  /**
   * Both server-max limits are doubles and each has its own validity state, so either one can be
   * set without the other.
   */
  double getP2ServerMax();

  boolean isP2ServerMaxValid();

  double getValidP2ServerMax() throws TresosDBException;

  void setP2ServerMax(double p2ServerMax) throws TresosDBException;

  void setP2ServerMaxInvalid() throws TresosDBException;

  boolean isP2ServerMaxOptional();

  double getP2StarServerMax();

  boolean isP2StarServerMaxValid();

  double getValidP2StarServerMax() throws TresosDBException;

  void setP2StarServerMax(double p2StarServerMax) throws TresosDBException;

  void setP2StarServerMaxInvalid() throws TresosDBException;

  boolean isP2StarServerMaxOptional();
}
