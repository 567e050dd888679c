package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraycommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFrameTriggering;

import java.util.Set;

/**
 * Definition for <code>&lt;IFlexrayFrameTriggering&gt;</code>.
 */
public interface IFlexrayFrameTriggering extends IEntity, IFrameTriggering {

  /** Definition for "PayloadPreambleIndicator" Element. */
  boolean getPayloadPreambleIndicator();

  /** Definition for "PayloadPreambleIndicator" Element. */
  boolean isPayloadPreambleIndicatorValid();

  /** Definition for "PayloadPreambleIndicator" Element. */
  boolean getValidPayloadPreambleIndicator() throws TresosDBException;

  /** Definition for "PayloadPreambleIndicator" Element. */
  void setPayloadPreambleIndicator(final boolean pPayloadPreambleIndicator)
      throws TresosDBException;

  /** Definition for "PayloadPreambleIndicator" Element. */
  void setPayloadPreambleIndicatorInvalid() throws TresosDBException;

  /** Definition for "PayloadPreambleIndicator" Element. Checks, if element is optional. */
  boolean isPayloadPreambleIndicatorOptional();

  /** Definition for "MessageId" Element. */
  Long getMessageId();

  /** Definition for "MessageId" Element. */
  boolean isMessageIdValid();

  /** Definition for "MessageId" Element. */
  Long getValidMessageId() throws TresosDBException;

  /** Definition for "MessageId" Element. */
  void setMessageId(final Long pMessageId) throws TresosDBException;

  /** Definition for "MessageId" Element. */
  void setMessageIdInvalid() throws TresosDBException;

  /** Definition for "MessageId" Element. Checks, if element is optional. */
  boolean isMessageIdOptional();

  /** Definition for "AllowDynamicLSduLength" Element. */
  boolean getAllowDynamicLSduLength();

  /** Definition for "AllowDynamicLSduLength" Element. */
  boolean isAllowDynamicLSduLengthValid();

  /** Definition for "AllowDynamicLSduLength" Element. */
  boolean getValidAllowDynamicLSduLength() throws TresosDBException;

  /** Definition for "AllowDynamicLSduLength" Element. */
  void setAllowDynamicLSduLength(final boolean pAllowDynamicLSduLength)
      throws TresosDBException;

  /** Definition for "AllowDynamicLSduLength" Element. */
  void setAllowDynamicLSduLengthInvalid() throws TresosDBException;

  /** Definition for "AllowDynamicLSduLength" Element. Checks, if element is optional. */
  boolean isAllowDynamicLSduLengthOptional();

  /** Definition for "AbsolutelyScheduledTimings" Aggregation. */
  Set<? extends IFlexrayAbsolutelyScheduledTiming> getAbsolutelyScheduledTimings();

  /** Definition for "AbsolutelyScheduledTimings" Aggregation. */
  void addAbsolutelyScheduledTiming(final IFlexrayAbsolutelyScheduledTiming pAbsolutelyScheduledTiming)
      throws TresosDBException;

  /** Definition for "AbsolutelyScheduledTimings" Aggregation. */
  void removeAbsolutelyScheduledTiming(final IFlexrayAbsolutelyScheduledTiming pAbsolutelyScheduledTiming)
      throws TresosDBException;

  /** Definition for "AbsolutelyScheduledTimings" Aggregation. Checks, if element is optional. */
  boolean isAbsolutelyScheduledTimingOptional();
}
