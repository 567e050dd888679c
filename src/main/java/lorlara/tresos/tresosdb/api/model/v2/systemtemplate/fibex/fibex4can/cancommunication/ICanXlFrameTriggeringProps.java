/*
 * Holds CAN XL frame triggering properties as four long attributes (acceptance field, priority ID,
 * SDU type and VCID) plus a reference to a CAN frame triggering. Each long follows the same
 * pattern: a raw getter, a validity check, a getValid form declaring TresosDBException, a setter,
 * setInvalid, and an optional flag.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cancommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * in AUTOSAR schemas, this is called CAN-XL-FRAME-TRIGGERING-PROPS
 *
 */
public interface ICanXlFrameTriggeringProps
      extends
         IEntity {
   long getAcceptanceField();
   boolean isAcceptanceFieldValid();
   long getValidAcceptanceField() throws TresosDBException;
   void setAcceptanceField(long newAcceptanceField) throws TresosDBException;
   void setAcceptanceFieldInvalid() throws TresosDBException;
   boolean isAcceptanceFieldOptional();
   long getPriorityId();
   boolean isPriorityIdValid();
   long getValidPriorityId() throws TresosDBException;
   void setPriorityId(long newPriorityId) throws TresosDBException;
   void setPriorityIdInvalid() throws TresosDBException;
   boolean isPriorityIdOptional();
   long getSduType();
   boolean isSduTypeValid();
   long getValidSduType() throws TresosDBException;
   void setSduType(long newSduType) throws TresosDBException;
   void setSduTypeInvalid() throws TresosDBException;
   boolean isSduTypeOptional();
   long getVcid();
   boolean isVcidValid();
   long getValidVcid() throws TresosDBException;
   void setVcid(long newVcid) throws TresosDBException;
   void setVcidInvalid() throws TresosDBException;
   boolean isVcidOptional();
   /**
    * Points to the triggering whose getCanXlFrameTriggeringProps returns this kind of object; it
    * offers no setInvalid, and its getValid form declares no checked exception.
    */
   ICanFrameTriggering getCanFrameTriggering();
   ICanFrameTriggering getValidCanFrameTriggering();
   boolean isCanFrameTriggeringValid();
   boolean isCanFrameTriggeringOptional();
   void setCanFrameTriggering(ICanFrameTriggering newCanFrameTriggering) throws TresosDBException;
}
