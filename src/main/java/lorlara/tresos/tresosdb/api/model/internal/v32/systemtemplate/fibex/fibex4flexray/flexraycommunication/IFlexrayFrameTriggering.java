package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4flexray.flexraycommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IFrameTriggering;

import java.util.Set;

/**
 *
 * This meta-class encodes a frame that is being exchanged on one or more Flexray
 * channels.
 *
 */
public interface IFlexrayFrameTriggering extends IEntity,IFrameTriggering {
  /**
   *
   * Gets the "PAYLOAD-PREAMBLE-INDICATOR" sub-element
   * <p>
   *
   *
   * <b>ATP type:</b> {@link simpleType}<br>
   *
   */
  boolean getPayloadPreambleIndicator();

  /**
   * A boolean has no spare value to mark unset, so false may also mean invalid; check this before
   * reading getPayloadPreambleIndicator.
   */
  boolean isPayloadPreambleIndicatorValid();

  /**
   *
   * Sets the "PAYLOAD-PREAMBLE-INDICATOR" sub-element
   * <p>
   *
   * <b>ATP type:</b> {@link simpleType}<br>
   *
   */
  void setPayloadPreambleIndicator(boolean payloadPreambleIndicator) throws TresosDBException;

  /**
   *
   * Sets the "PAYLOAD-PREAMBLE-INDICATOR" sub-element to its invalid value.
   * <p>
   *
   * @see {@link IFlexrayFrameTriggering#setPayloadPreambleIndicator(boolean)}
   *
   * <b>ATP type:</b> {@link simpleType}<br>
   *
   */
  void setPayloadPreambleIndicatorInvalid() throws TresosDBException;

  boolean isPayloadPreambleIndicatorOptional();

  /**
   *
   * Gets the "ABSOLUTELY-SCHEDULED-TIMING" sub-element
   * <p>
   *
   * <b>ATP type:</b> {@link AbsolutelyScheduledTiming}<br>
   *
   */
  Set<? extends IAbsolutelyScheduledTiming> getAbsolutelyScheduledTimings();

  /**
   *
   * Adds the "ABSOLUTELY-SCHEDULED-TIMING" sub-element
   * <p>
   *
   * @param absolutelyScheduledTiming The element which shall be added to the model.
   * <p>
   *
   */
  void addAbsolutelyScheduledTiming(IAbsolutelyScheduledTiming absolutelyScheduledTiming) throws TresosDBException;

  /**
   *
   * Removes <code>absolutelyScheduledTiming</code> from the "ABSOLUTELY-SCHEDULED-TIMING" sub-element
   * <p>
   *
   * <b>ATP type:</b> {@link AbsolutelyScheduledTiming}<br>
   *
   */
  void removeAbsolutelyScheduledTiming(IAbsolutelyScheduledTiming absolutelyScheduledTiming) throws TresosDBException;

  /**
   * Set<? extends IAbsolutelyScheduledTiming> accepts no additions through the returned set, so
   * add and remove go through the methods above. As a Set it holds each equal timing once.
   */
  boolean isAbsolutelyScheduledTimingOptional();

}
