/*
 * Declares a CAN identifier range with lower and upper bounds, plus a reference to a CAN frame
 * triggering. Each bound is a long with validity, invalidation and optionality calls.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4can.cancommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IRxIdentifierRange extends IEntity {

    /**
     * Both bounds are primitive longs, so an unset bound shows only through isLowerCanIdValid or
     * isUpperCanIdValid.
     */
    long getLowerCanId();
    boolean isLowerCanIdValid();
    void setLowerCanId(long lowerCanId) throws TresosDBException;
    void setLowerCanIdInvalid() throws TresosDBException;
    boolean isLowerCanIdOptional();

    long getUpperCanId();
    boolean isUpperCanIdValid();
    void setUpperCanId(long upperCanId) throws TresosDBException;
    void setUpperCanIdInvalid() throws TresosDBException;
    boolean isUpperCanIdOptional();

    /**
     * This back reference goes to the frame triggering, which reaches this range through
     * getRxIdentifierRange.
     */
    ICanFrameTriggering getCanFrameTriggering();
    boolean isCanFrameTriggeringValid();
    boolean isCanFrameTriggeringOptional();
    void setCanFrameTriggering(ICanFrameTriggering canFrameTriggering) throws TresosDBException;

}
