/*
 * Declares a supported feature that records whether buffer locking is supported, as a
 * SupportBufferLockingEnum, with the usual getter, validity query, throwing valid getter, setter,
 * invalidate call and optionality query.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface ICommunicationBufferLocking
    extends IEntity, ISwcSupportedFeature
{
  public SupportBufferLockingEnum getSupportBufferLocking();
  public boolean isSupportBufferLockingValid();
  public SupportBufferLockingEnum getValidSupportBufferLocking() throws TresosDBException;
  public void setSupportBufferLocking (SupportBufferLockingEnum inst) throws TresosDBException;
  public void setSupportBufferLockingInvalid() throws TresosDBException;
  public boolean isSupportBufferLockingOptional();
}
