/*
 * Declares SOME/IP service-discovery client timing values for event groups. There are two long
 * values and one double, each with get, isValid, a throwing getValid, set, setInvalid and
 * isOptional. There are also two references, a request-response delay and an AR package, each with
 * a throwing setter and non-throwing getters.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IRequestResponseDelay;

public interface ISomeipSdClientEventGroupTimingConfig

  extends IEntity, IIdentifiable {

  /**
   * A primitive long, so absence cannot be shown by null. Validity is queried through
   * isTimeToLiveValid or getValidTimeToLive.
   */
  public long getTimeToLive();

  public boolean isTimeToLiveValid();

  public long getValidTimeToLive()
    throws TresosDBException;

  public void setTimeToLive(final long pTimeToLive)
    throws TresosDBException;

  public void setTimeToLiveInvalid()
    throws TresosDBException;

  public boolean isTimeToLiveOptional();

  /**
   * The retry delay is a double while the retry maximum below is a long. A count and a delay are
   * therefore set through different numeric types.
   */
  public double getSubscribeEventgroupRetryDelay();

  public boolean isSubscribeEventgroupRetryDelayValid();

  public double getValidSubscribeEventgroupRetryDelay()
    throws TresosDBException;

  public void setSubscribeEventgroupRetryDelay(final double pSubscribeEventgroupRetryDelay)
    throws TresosDBException;

  public void setSubscribeEventgroupRetryDelayInvalid()
    throws TresosDBException;

  public boolean isSubscribeEventgroupRetryDelayOptional();

  public long getSubscribeEventgroupRetryMax();

  public boolean isSubscribeEventgroupRetryMaxValid();

  public long getValidSubscribeEventgroupRetryMax()
    throws TresosDBException;

  public void setSubscribeEventgroupRetryMax(final long pSubscribeEventgroupRetryMax)
    throws TresosDBException;

  public void setSubscribeEventgroupRetryMaxInvalid()
    throws TresosDBException;

  public boolean isSubscribeEventgroupRetryMaxOptional();

  /**
   * Unlike the numeric attributes, this reference has no setInvalid method, and its getValid
   * declares no checked exception.
   */
  public IRequestResponseDelay getRequestResponseDelay();

  public IRequestResponseDelay getValidRequestResponseDelay();

  public boolean isRequestResponseDelayValid();

  public boolean isRequestResponseDelayOptional();

  public void setRequestResponseDelay(IRequestResponseDelay pRequestResponseDelay)
    throws TresosDBException;

  public IARPackage getARPackage();

  public IARPackage getValidARPackage();

  public boolean isARPackageValid();

  public boolean isARPackageOptional();

  public void setARPackage(IARPackage pARPackage)
    throws TresosDBException;

}
