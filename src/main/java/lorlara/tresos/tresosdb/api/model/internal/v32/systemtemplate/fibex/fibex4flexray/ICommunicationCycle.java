package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4flexray;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4flexray.flexraycommunication.IAbsolutelyScheduledTiming;

/**
 * Base of ICycleCounter and ICycleRepetition; IAbsolutelyScheduledTiming.getCommunicationCycle
 * returns this type, and this back reference points at such a timing.
 */
public interface ICommunicationCycle extends IEntity {
  /**
   *
   * Gets the "ABSOLUTELY-SCHEDULED-TIMING" BACKREFERENCE
   * <p>
   *
   * <b>ATP type:</b> {@link AbsolutelyScheduledTiming}<br>
   *
   * This back reference collects all AbsolutelyScheduledTimings that apply to this
   * Communication Cycle
   *
   */
  IAbsolutelyScheduledTiming getAbsolutelyScheduledTiming();

  boolean isAbsolutelyScheduledTimingValid();

  boolean isAbsolutelyScheduledTimingOptional();

  /**
   *
   * Sets the "ABSOLUTELY-SCHEDULED-TIMING" BACKREFERENCE
   * <p>
   *
   * <b>ATP type:</b> {@link AbsolutelyScheduledTiming}<br>
   *
   * This back reference collects all AbsolutelyScheduledTimings that apply to this
   * Communication Cycle
   *
   */
  void setAbsolutelyScheduledTiming(IAbsolutelyScheduledTiming absolutelyScheduledTiming) throws TresosDBException;

}
