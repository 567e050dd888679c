/*
 * Declares the common base of port API supported features, which carries only a reference to an
 * IPortAPIOption. ICommunicationBufferLocking extends it with its own attribute.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface ISwcSupportedFeature
    extends IEntity
{
  public IPortAPIOption getPortAPIOption();
  public IPortAPIOption getValidPortAPIOption();
  public boolean isPortAPIOptionValid();
  public boolean isPortAPIOptionOptional();
  public void setPortAPIOption (IPortAPIOption inst) throws TresosDBException;
}
