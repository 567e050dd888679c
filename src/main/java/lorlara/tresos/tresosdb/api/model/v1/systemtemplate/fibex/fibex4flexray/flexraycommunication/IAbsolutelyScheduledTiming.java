/*
 * Models one absolute scheduling entry of a FlexRay frame: a slot number, a communication cycle
 * reference and a reference back to a frame triggering, each read, written and checked through
 * paired getter, validity and optionality queries.
 */
package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4flexray.flexraycommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4flexray.ICommunicationCycle;

/**
 * Only the slot-id role has a setXInvalid method; the two reference roles can be reassigned, but
 * this interface gives no call to mark them unset. Every setter declares the checked
 * TresosDBException.
 */
public interface IAbsolutelyScheduledTiming extends IEntity {

    //role:slot-id
    long getSlotID();
    //role:slot-id
    boolean isSlotIDValid();
    //role:slot-id
    void setSlotID(long slotID) throws TresosDBException;
    //role:slot-id
    void setSlotIDInvalid() throws TresosDBException;
    //role:slot-id
    boolean isSlotIDOptional();

    //role:communication-cycle
    ICommunicationCycle getCommunicationCycle();
    //role:communication-cycle
    boolean isCommunicationCycleValid();
    //role:communication-cycle
    boolean isCommunicationCycleOptional();
    //role:communication-cycle
    void setCommunicationCycle(ICommunicationCycle _communicationCycle) throws TresosDBException;

    //role:flexray-frame-triggering
    IFlexrayFrameTriggering getFlexrayFrameTriggering();
    //role:flexray-frame-triggering
    boolean isFlexrayFrameTriggeringValid();
    //role:flexray-frame-triggering
    boolean isFlexrayFrameTriggeringOptional();
    //role:flexray-frame-triggering
    void setFlexrayFrameTriggering(IFlexrayFrameTriggering _flexrayFrameTriggering) throws TresosDBException;
}
