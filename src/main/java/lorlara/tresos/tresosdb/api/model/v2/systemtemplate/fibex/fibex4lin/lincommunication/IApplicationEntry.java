/*
 * A schedule-table entry that refers to one LIN frame triggering. It has a getter, a valid-getter,
 * validity and optionality queries, and a setter that declares TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication;

import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IApplicationEntry extends IEntity, IScheduleTableEntry {
    public ILinFrameTriggering getFrameTriggering();
    public ILinFrameTriggering getValidFrameTriggering();
    public boolean isFrameTriggeringValid();
    public boolean isFrameTriggeringOptional();
    public void setFrameTriggering(ILinFrameTriggering frameTriggering) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
}
