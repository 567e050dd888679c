/*
 * Ties a LIN error response to a frame triggering, a LIN slave, a slave configuration and a
 * numeric response error position. Each reference property has a getter, a validity check, an
 * optionality check and a setter. The position is a primitive long, so it also has a method to
 * mark it invalid.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lincommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lintopology.ILinSlave;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lintopology.ILinSlaveConfig;

public interface ILinErrorResponse extends IEntity {

    long getResponseErrorPosition();

    boolean isResponseErrorPositionValid();

    void setResponseErrorPosition(long avalue) throws TresosDBException;

    /**
     * A long has no null, so check isResponseErrorPositionValid before trusting
     * getResponseErrorPosition.
     */
    void setResponseErrorPositionInvalid(  ) throws TresosDBException;

    boolean isResponseErrorPositionOptional();

    ILinFrameTriggering getFrameTriggering();

    boolean isFrameTriggeringValid();

    boolean isFrameTriggeringOptional();

    void setFrameTriggering(ILinFrameTriggering avalue) throws TresosDBException;

    ILinSlave getLinSlave();

    boolean isLinSlaveValid();

    boolean isLinSlaveOptional();

    void setLinSlave(ILinSlave avalue) throws TresosDBException;

    ILinSlaveConfig getLinSlaveConfig();

    boolean isLinSlaveConfigValid();

    boolean isLinSlaveConfigOptional();

    void setLinSlaveConfig(ILinSlaveConfig avalue) throws TresosDBException;

}
