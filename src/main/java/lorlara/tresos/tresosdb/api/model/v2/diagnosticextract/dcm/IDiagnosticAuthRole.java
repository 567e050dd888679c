/*
 * Declares the model contract for a diagnostic authentication role. It has a long bit position and
 * a boolean default flag. Each comes with a getter, validity check, throwing valid-getter, setter,
 * setInvalid and optional flag.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticCommonElement;

public interface IDiagnosticAuthRole extends IEntity, IDiagnosticCommonElement {

  long getBitPosition();

  boolean isBitPositionValid();

  long getValidBitPosition() throws TresosDBException;

  void setBitPosition(long bitPosition) throws TresosDBException;

  void setBitPositionInvalid() throws TresosDBException;

  boolean isBitPositionOptional();

  /**
   * Returns the flag itself; isIsDefaultValid and isIsDefaultOptional are the validity and
   * optional queries on that flag.
   */
  boolean getIsDefault();

  boolean isIsDefaultValid();

  boolean getValidIsDefault() throws TresosDBException;

  void setIsDefault(boolean isDefault) throws TresosDBException;

  void setIsDefaultInvalid() throws TresosDBException;

  boolean isIsDefaultOptional();
}
