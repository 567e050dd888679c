/*
 * Pairs a source and a target frame triggering under a gateway. Each of the three references is
 * exposed as a getter, a validity query, an optional query and a setter. IGateway keeps a set of
 * these mappings, and each mapping points back to its gateway through getGateway.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IFrameTriggering;

public interface IFrameMapping extends IEntity{
	

	IFrameTriggering getSourceFrame();

	boolean isSourceFrameValid();

	boolean isSourceFrameOptional();

	/**
	 * @throws TresosDBException 
	 */
	void setSourceFrame(IFrameTriggering sourceFrame) throws TresosDBException;

	IFrameTriggering getTargetFrame();

	boolean isTargetFrameValid();

	boolean isTargetFrameOptional();

	/**
	 * @throws TresosDBException 
	 */
	void setTargetFrame(IFrameTriggering targetFrame) throws TresosDBException;

	IGateway getGateway();

	boolean isGatewayValid();

	boolean isGatewayOptional();

	/**
	 * @throws TresosDBException 
	 */
	void setGateway(IGateway gateway) throws TresosDBException;

}
