/*
 * Base of the LIN timings shown here. It places an entry by a double delay and a long position in
 * a table, and links it to an ILinScheduleTable and an ILinFrameTriggering. Delay and position use
 * the five-method pattern, while the two links lack setInvalid.
 */
package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IRelativelyScheduledTiming extends IEntity {

	public double getDelay();

	public boolean isDelayValid();

	public void setDelay(double delayValue) throws TresosDBException;

	public void setDelayInvalid() throws TresosDBException;

	public boolean isDelayOptional();

	public long getPositionInTable();

	public boolean isPositionInTableValid();

	public void setPositionInTable(long positionValue) throws TresosDBException;

	public void setPositionInTableInvalid() throws TresosDBException;

	public boolean isPositionInTableOptional();

	public ILinScheduleTable getScheduleTable();

	public boolean isScheduleTableValid();

	public boolean isScheduleTableOptional();

	public void setScheduleTable(ILinScheduleTable linScheduleTable) throws TresosDBException;

	/**
	 * ILinFrameTriggering also holds a set of these timings, so this relation can be read from
	 * both the timing and the triggering.
	 */
	public ILinFrameTriggering getLinFrameTriggering();

	public boolean isLinFrameTriggeringValid();

	public boolean isLinFrameTriggeringOptional();

	public void setLinFrameTriggering(ILinFrameTriggering frameTriggering) throws TresosDBException;

}
