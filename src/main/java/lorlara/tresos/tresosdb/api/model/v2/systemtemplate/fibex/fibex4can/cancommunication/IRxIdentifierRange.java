/*
 * Describes a receive identifier range as a lower and an upper CAN ID. Both are long attributes
 * with validity checks, getValid forms declaring TresosDBException, and setInvalid methods, and
 * there is a reference to the CAN frame triggering that exposes the range through
 * getRxIdentifierRange.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cancommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IRxIdentifierRange
      extends
         IEntity {
   long getLowerCanId();
   boolean isLowerCanIdValid();
   long getValidLowerCanId() throws TresosDBException;
   void setLowerCanId(long newLowerCanId) throws TresosDBException;
   void setLowerCanIdInvalid() throws TresosDBException;
   boolean isLowerCanIdOptional();
   long getUpperCanId();
   boolean isUpperCanIdValid();
   long getValidUpperCanId() throws TresosDBException;
   void setUpperCanId(long newUpperCanId) throws TresosDBException;
   void setUpperCanIdInvalid() throws TresosDBException;
   boolean isUpperCanIdOptional();
   /**
    * Has no setInvalid; only the setter declares TresosDBException.
    */
   ICanFrameTriggering getCanFrameTriggering();
   ICanFrameTriggering getValidCanFrameTriggering();
   boolean isCanFrameTriggeringValid();
   boolean isCanFrameTriggeringOptional();
   void setCanFrameTriggering(ICanFrameTriggering newCanFrameTriggering) throws TresosDBException;
}
