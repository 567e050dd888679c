package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4flexray.flexraycommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4flexray.ICommunicationCycle;

/**
 *
 * This meta-class expresses the assignment of a slot for a FlexrayFrameTriggering
 * and cycle. More general term: PduToFrameMapping.
 *
 */
public interface IAbsolutelyScheduledTiming extends IEntity {
  /**
   *
   * Gets the "SLOT-ID" sub-element
   * <p>
   *
   * This element gives the slot ID.
   *
   * @return invalid value : {@link Long#MIN_VALUE}
   *
   * <b>ATP type:</b> {@link simpleType}<br>
   *
   */
  long getSlotID();

  /**
   * An unset SLOT-ID reads Long.MIN_VALUE; check this before using the value as a slot number or
   * as a key.
   */
  boolean isSlotIDValid();

  /**
   *
   * Sets the "SLOT-ID" sub-element
   * <p>
   *
   * This element gives the slot ID.
   *
   * <b>ATP type:</b> {@link simpleType}<br>
   *
   */
  void setSlotID(long slotID) throws TresosDBException;

  /**
   *
   * Sets the "SLOT-ID" sub-element to its invalid value (<code>Long.MIN_VALUE</code>).
   * <p>
   *
   * @see {@link IAbsolutelyScheduledTiming#setSlotID(long)}
   *
   * <b>ATP type:</b> {@link simpleType}<br>
   *
   */
  void setSlotIDInvalid() throws TresosDBException;

  boolean isSlotIDOptional();

  /**
   *
   * Gets the "COMMUNICATION-CYCLE" sub-element
   * <p>
   *
   * <b>ATP type:</b> {@link ICommunicationCycle}<br>
   * <b>ATP redefined in:</b> {@link ICycleCounter}, {@link ICycleRepetition}<br>
   *
   */
  ICommunicationCycle getCommunicationCycle();

  /**
   * The cycle is typed as ICommunicationCycle, but per the redefinition note it is an
   * ICycleCounter or an ICycleRepetition. These carry different fields, a single counter against a
   * base plus a repetition.
   */
  boolean isCommunicationCycleValid();

  boolean isCommunicationCycleOptional();

  /**
   *
   * Sets the "COMMUNICATION-CYCLE" sub-element
   * <p>
   *
   * <b>ATP type:</b> {@link ICommunicationCycle}<br>
   * <b>ATP redefined in:</b> {@link ICycleCounter}, {@link ICycleRepetition}<br>
   *
   */
  void setCommunicationCycle(ICommunicationCycle communicationCycle) throws TresosDBException;

  /**
   *
   * Gets the "FLEXRAY-FRAME-TRIGGERING" BACKREFERENCE
   * <p>
   *
   * <b>ATP type:</b> {@link FlexrayFrameTriggering}<br>
   *
   * This back reference identifies the FlexrayFrameTriggering to which this ScheduledTiming
   * refers.
   *
   */
  IFlexrayFrameTriggering getFlexrayFrameTriggering();

  /**
   * Back reference to the triggering that lists this timing among its ABSOLUTELY-SCHEDULED-TIMING
   * elements; check validity before following it.
   */
  boolean isFlexrayFrameTriggeringValid();

  boolean isFlexrayFrameTriggeringOptional();

  /**
   *
   * Sets the "FLEXRAY-FRAME-TRIGGERING" BACKREFERENCE
   * <p>
   *
   * <b>ATP type:</b> {@link FlexrayFrameTriggering}<br>
   *
   * This back reference identifies the FlexrayFrameTriggering to which this ScheduledTiming
   * refers.
   *
   */
  void setFlexrayFrameTriggering(IFlexrayFrameTriggering flexrayFrameTriggering) throws TresosDBException;

}
