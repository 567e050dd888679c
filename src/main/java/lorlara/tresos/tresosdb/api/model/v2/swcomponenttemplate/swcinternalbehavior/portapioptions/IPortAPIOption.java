/*
 * Declares the port API option entity, which links a port prototype to settings for its API. It
 * holds two boolean flags and two enum settings, each with get, validity, throwing valid-get, set,
 * invalidate and optionality methods. It also holds single references to a port and an internal
 * behavior. Its two sets, of port argument values and supported features, are changed through add
 * and remove methods rather than a setter.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;

import java.util.Set;

public interface IPortAPIOption
    extends IEntity
{
  /**
   * These getters return a primitive boolean, so they cannot signal a missing value with null. The
   * matching isValid query is the interface's only way to tell a valid value from an invalid one.
   */
  public boolean getEnableTakeAddress();
  public boolean isEnableTakeAddressValid();
  public boolean getValidEnableTakeAddress() throws TresosDBException;
  public void setEnableTakeAddress (boolean inst) throws TresosDBException;
  public void setEnableTakeAddressInvalid() throws TresosDBException;
  public boolean isEnableTakeAddressOptional();
  public boolean getIndirectAPI();
  public boolean isIndirectAPIValid();
  public boolean getValidIndirectAPI() throws TresosDBException;
  public void setIndirectAPI (boolean inst) throws TresosDBException;
  public void setIndirectAPIInvalid() throws TresosDBException;
  public boolean isIndirectAPIOptional();
  public DataTransformationErrorHandlingEnum getErrorHandling();
  public boolean isErrorHandlingValid();
  public DataTransformationErrorHandlingEnum getValidErrorHandling() throws TresosDBException;
  public void setErrorHandling (DataTransformationErrorHandlingEnum inst) throws TresosDBException;
  public void setErrorHandlingInvalid() throws TresosDBException;
  public boolean isErrorHandlingOptional();
  public DataTransformationStatusForwardingEnum getTransformerStatusForwarding();
  public boolean isTransformerStatusForwardingValid();
  public DataTransformationStatusForwardingEnum getValidTransformerStatusForwarding() throws TresosDBException;
  public void setTransformerStatusForwarding (DataTransformationStatusForwardingEnum inst) throws TresosDBException;
  public void setTransformerStatusForwardingInvalid() throws TresosDBException;
  public boolean isTransformerStatusForwardingOptional();
  public IPortPrototype getPort();
  public IPortPrototype getValidPort();
  public boolean isPortValid();
  public boolean isPortOptional();
  public void setPort (IPortPrototype inst) throws TresosDBException;
  /**
   * Because of the wildcard return type, callers cannot add non-null elements through the returned
   * set. Elements are added and removed with addPortArgValue and removePortArgValue.
   */
  public Set<? extends IPortDefinedArgumentValue> getPortArgValues();
  public void addPortArgValue (IPortDefinedArgumentValue inst) throws TresosDBException;
  public void removePortArgValue (IPortDefinedArgumentValue inst) throws TresosDBException;
  public boolean isPortArgValueOptional();
  public ISwcInternalBehavior getSwcInternalBehavior();
  public ISwcInternalBehavior getValidSwcInternalBehavior();
  public boolean isSwcInternalBehaviorValid();
  public boolean isSwcInternalBehaviorOptional();
  public void setSwcInternalBehavior (ISwcInternalBehavior inst) throws TresosDBException;
  /**
   * Elements are ISwcSupportedFeature instances, for example ICommunicationBufferLocking. Each one
   * refers back to an IPortAPIOption through its own getPortAPIOption.
   */
  public Set<? extends ISwcSupportedFeature> getSupportedFeatures();
  public void addSupportedFeature (ISwcSupportedFeature inst) throws TresosDBException;
  public void removeSupportedFeature (ISwcSupportedFeature inst) throws TresosDBException;
  public boolean isSupportedFeatureOptional();
}
