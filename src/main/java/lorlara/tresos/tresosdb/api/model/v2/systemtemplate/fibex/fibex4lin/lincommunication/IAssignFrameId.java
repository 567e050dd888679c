/*
 * A configuration entry that pairs a numeric message id with the LIN frame triggering it assigns.
 * Both values are reached through getter, valid-getter, validity, optionality and setter methods,
 * and the id also has a setInvalid method.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication;

import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IAssignFrameId extends IEntity, ILinConfigurationEntry {
    /**
     * A primitive long cannot signal absence by null, so check isMessageIdValid, or call
     * getValidMessageId, which declares TresosDBException, before relying on this value.
     */
    public long getMessageId();
    public boolean isMessageIdValid();
    public long getValidMessageId() throws lorlara.tresos.tresosdb.api.log.TresosDBException;
    public void setMessageId(long messageId) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
    public void setMessageIdInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException;
    public boolean isMessageIdOptional();
    public ILinFrameTriggering getAssignedFrameTriggering();
    /**
     * Unlike getValidMessageId, this reference-typed valid-getter declares no checked exception.
     */
    public ILinFrameTriggering getValidAssignedFrameTriggering();
    public boolean isAssignedFrameTriggeringValid();
    public boolean isAssignedFrameTriggeringOptional();
    public void setAssignedFrameTriggering(ILinFrameTriggering assignedFrameTriggering) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
}
