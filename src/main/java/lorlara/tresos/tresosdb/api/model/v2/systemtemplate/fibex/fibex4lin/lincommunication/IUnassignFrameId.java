/*
 * Has the same shape as IAssignFrameId: a numeric message id plus a LIN frame triggering, here the
 * unassigned one, reached through the same kind of accessors.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication;

import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IUnassignFrameId extends IEntity, ILinConfigurationEntry {
    /**
     * The id is a primitive long, so consult isMessageIdValid before trusting the raw value.
     */
    public long getMessageId();
    public boolean isMessageIdValid();
    public long getValidMessageId() throws lorlara.tresos.tresosdb.api.log.TresosDBException;
    public void setMessageId(long messageId) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
    public void setMessageIdInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException;
    public boolean isMessageIdOptional();
    /**
     * This interface is declared apart from IAssignFrameId, so despite the matching accessors the
     * two are unrelated types and cannot be used in place of each other.
     */
    public ILinFrameTriggering getUnassignedFrameTriggering();
    public ILinFrameTriggering getValidUnassignedFrameTriggering();
    public boolean isUnassignedFrameTriggeringValid();
    public boolean isUnassignedFrameTriggeringOptional();
    public void setUnassignedFrameTriggering(ILinFrameTriggering unassignedFrameTriggering) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
}
