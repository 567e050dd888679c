/*
 * Describes one frame mapping as a pair of frame triggerings, a source and a target, together with
 * the gateway that lists it in getFrameMappings. Every reference offers get, isValid, isOptional
 * and set, with no setInvalid, and setters may throw TresosDBException, so callers check isValid
 * before using a getter.
 */
package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IFrameTriggering;

/**
 * Define a mapping between frames in different frame triggering.<br>
 */
public interface IFrameMapping extends 
    IEntity {

    IFrameTriggering getTargetFrame();

    boolean isTargetFrameValid();

    boolean isTargetFrameOptional();
	
    void setTargetFrame(IFrameTriggering targetFrame) throws TresosDBException;


    IFrameTriggering getSourceFrame();

    boolean isSourceFrameValid();

    boolean isSourceFrameOptional();
	
    void setSourceFrame(IFrameTriggering sourceFrame) throws TresosDBException;


    IGateway getGateway();

    boolean isGatewayValid();

    boolean isGatewayOptional();
	
    void setGateway(IGateway gateway) throws TresosDBException;

}
