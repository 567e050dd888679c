/*
 * Describes a LIN error response through a numeric position plus references to a LIN frame
 * triggering and a LIN slave. The position follows the five-method pattern, while the two
 * references have no setInvalid method.
 */
package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lintopology.ILinSlave;

public interface ILinErrorResponse extends IEntity {

	public long getResponseErrorPosition();

	public boolean isResponseErrorPositionValid();

	public void setResponseErrorPosition(long version) throws TresosDBException;

	public void setResponseErrorPositionInvalid() throws TresosDBException;

	public boolean isResponseErrorPositionOptional();

	/**
	 * Both references are typed with the LIN-specific interfaces, ILinFrameTriggering and
	 * ILinSlave, rather than the generic core types.
	 */
	public ILinFrameTriggering getFrameTriggering();

	public boolean isFrameTriggeringValid();

	public boolean isFrameTriggeringOptional();

	public void setFrameTriggering(ILinFrameTriggering frameTriggering) throws TresosDBException;

	public ILinSlave getLinSlave();

	public boolean isLinSlaveValid();

	public boolean isLinSlaveOptional();

	public void setLinSlave(ILinSlave linSlave) throws TresosDBException;

}
