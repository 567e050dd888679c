/*
 * Base for timings placed in a LIN schedule table: a position within the table, a delay held as a
 * double, the ILinScheduleTable it sits in, and an ILinFrameTriggering. IDataTiming and
 * IAssignmentTimingType build on it, and ILinFrameTriggering keeps a set of these entries.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lincommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IRelativelyScheduledTiming extends IEntity {

    long getPositionInTable();

    boolean isPositionInTableValid();

    void setPositionInTable(long avalue) throws TresosDBException;

    void setPositionInTableInvalid(  ) throws TresosDBException;

    boolean isPositionInTableOptional();

    /**
     * Unlike the long position, the delay can be fractional. Both are primitives, so each has a
     * setXInvalid counterpart.
     */
    double getDelay();

    boolean isDelayValid();

    void setDelay(double avalue) throws TresosDBException;

    void setDelayInvalid(  ) throws TresosDBException;

    boolean isDelayOptional();

    ILinScheduleTable getScheduleTable();

    boolean isScheduleTableValid();

    boolean isScheduleTableOptional();

    void setScheduleTable(ILinScheduleTable avalue) throws TresosDBException;

    ILinFrameTriggering getLinFrameTriggering();

    boolean isLinFrameTriggeringValid();

    boolean isLinFrameTriggeringOptional();


    void setLinFrameTriggering(ILinFrameTriggering avalue) throws TresosDBException;

}
