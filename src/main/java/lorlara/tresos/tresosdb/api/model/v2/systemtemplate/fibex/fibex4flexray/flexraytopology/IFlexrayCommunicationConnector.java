package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;

import java.math.BigInteger;

/**
 * Definition for <code>&lt;IFlexrayCommunicationConnector&gt;</code>.
 */
public interface IFlexrayCommunicationConnector extends IEntity, ICommunicationConnector {

  /** Definition for "WakeUpChannel" Element. */
  boolean getWakeUpChannel();

  /** Definition for "WakeUpChannel" Element. */
  boolean isWakeUpChannelValid();

  /** Definition for "WakeUpChannel" Element. */
  boolean getValidWakeUpChannel() throws TresosDBException;

  /** Definition for "WakeUpChannel" Element. */
  void setWakeUpChannel(final boolean pWakeUpChannel) throws TresosDBException;

  /** Definition for "WakeUpChannel" Element. */
  void setWakeUpChannelInvalid() throws TresosDBException;

  /** Definition for "WakeUpChannel" Element. Checks, if element is optional. */
  boolean isWakeUpChannelOptional();

  /** Definition for "NmReadySleepTime" Element. */
  double getNmReadySleepTime();

  /** Definition for "NmReadySleepTime" Element. */
  boolean isNmReadySleepTimeValid();

  /** Definition for "NmReadySleepTime" Element. */
  double getValidNmReadySleepTime() throws TresosDBException;

  /** Definition for "NmReadySleepTime" Element. */
  void setNmReadySleepTime(final double pNmReadySleepTime) throws TresosDBException;

  /** Definition for "NmReadySleepTime" Element. */
  void setNmReadySleepTimeInvalid() throws TresosDBException;

  /** Definition for "NmReadySleepTime" Element. Checks, if element is optional. */
  boolean isNmReadySleepTimeOptional();

  /** Definition for "PncFilterDataMask" Element. */
  BigInteger getPncFilterDataMask();

  /** Definition for "PncFilterDataMask" Element. */
  boolean isPncFilterDataMaskValid();

  /** Definition for "PncFilterDataMask" Element. */
  BigInteger getValidPncFilterDataMask() throws TresosDBException;

  /** Definition for "PncFilterDataMask" Element. */
  void setPncFilterDataMask(final BigInteger pPncFilterDataMask) throws TresosDBException;

  /** Definition for "PncFilterDataMask" Element. */
  void setPncFilterDataMaskInvalid() throws TresosDBException;

  /** Definition for "PncFilterDataMask" Element. Checks, if element is optional. */
  boolean isPncFilterDataMaskOptional();
}
