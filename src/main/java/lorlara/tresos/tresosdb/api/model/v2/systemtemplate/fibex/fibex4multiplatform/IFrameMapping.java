/*
 * Declares an entity that links a source frame triggering to a target frame triggering, with a
 * back reference to an IGateway whose getFrameMappings set holds IFrameMapping entries. Each of
 * the three references has the same members: a getter, a getValid variant, validity and optional
 * queries, and a setter that may throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFrameTriggering;

public interface IFrameMapping extends IEntity
{
/// IFrameTriggering ref: target-frame

	public IFrameTriggering getTargetFrame();

	public IFrameTriggering getValidTargetFrame();

	public boolean isTargetFrameValid();

	public boolean isTargetFrameOptional();

	public void setTargetFrame( IFrameTriggering targetFrame)  throws TresosDBException;

/// IFrameTriggering ref: source-frame

	public IFrameTriggering getSourceFrame();

	public IFrameTriggering getValidSourceFrame();

	public boolean isSourceFrameValid();

	public boolean isSourceFrameOptional();

	public void setSourceFrame( IFrameTriggering sourceFrame)  throws TresosDBException;

/// IGateway ref: gateway

	public IGateway getGateway();

	public IGateway getValidGateway();

	public boolean isGatewayValid();

	public boolean isGatewayOptional();

	public void setGateway( IGateway gateway)  throws TresosDBException;
}
