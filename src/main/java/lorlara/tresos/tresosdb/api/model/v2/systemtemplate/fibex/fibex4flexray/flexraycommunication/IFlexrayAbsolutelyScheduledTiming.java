package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraycommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCycle;

/**
 * Definition for <code>&lt;IFlexrayAbsolutelyScheduledTiming&gt;</code>.
 */
public interface IFlexrayAbsolutelyScheduledTiming extends IEntity {

  /** Definition for "SlotID" Element. */
  Long getSlotID();

  /** Definition for "SlotID" Element. */
  boolean isSlotIDValid();

  /** Definition for "SlotID" Element. */
  Long getValidSlotID() throws TresosDBException;

  /** Definition for "SlotID" Element. */
  void setSlotID(final Long pSlotID) throws TresosDBException;

  /** Definition for "SlotID" Element. */
  void setSlotIDInvalid() throws TresosDBException;

  /** Definition for "SlotID" Element. Checks, if element is optional. */
  boolean isSlotIDOptional();

  /** Definition for "CommunicationCycle" Element. */
  ICommunicationCycle getCommunicationCycle();

  /** Definition for "CommunicationCycle" Element. */
  ICommunicationCycle getValidCommunicationCycle();

  /** Definition for "CommunicationCycle" Element. */
  boolean isCommunicationCycleValid();

  /** Definition for "CommunicationCycle" Element. Checks, if element is optional. */
  boolean isCommunicationCycleOptional();

  /** Definition for "CommunicationCycle" Element. */
  void setCommunicationCycle(final ICommunicationCycle pCommunicationCycle)
      throws TresosDBException;

  /** Definition for "FlexrayFrameTriggering" Element. */
  IFlexrayFrameTriggering getFlexrayFrameTriggering();

  /** Definition for "FlexrayFrameTriggering" Element. */
  IFlexrayFrameTriggering getValidFlexrayFrameTriggering();

  /** Definition for "FlexrayFrameTriggering" Element. */
  boolean isFlexrayFrameTriggeringValid();

  /** Definition for "FlexrayFrameTriggering" Element. Checks, if element is optional. */
  boolean isFlexrayFrameTriggeringOptional();

  /** Definition for "FlexrayFrameTriggering" Element. */
  void setFlexrayFrameTriggering(final IFlexrayFrameTriggering pFlexrayFrameTriggering)
      throws TresosDBException;
}
