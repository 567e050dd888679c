/*
 * Describes a LIN response-error setup: a numeric error position, a LIN frame triggering, a slave,
 * that slave's ILinSlaveConfig, and an IISignalTriggering from the core package. It extends only
 * IEntity, so it is not a schedule-table entry.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication;

import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinSlave;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinSlaveConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalTriggering;

public interface ILinErrorResponse extends IEntity {
    /**
     * This is the only primitive field here, and a long getter cannot return null, so consult
     * isResponseErrorPositionValid, or use getValidResponseErrorPosition, which declares
     * TresosDBException.
     */
    public long getResponseErrorPosition();
    public boolean isResponseErrorPositionValid();
    public long getValidResponseErrorPosition() throws lorlara.tresos.tresosdb.api.log.TresosDBException;
    public void setResponseErrorPosition(long responseErrorPosition) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
    public void setResponseErrorPositionInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException;
    public boolean isResponseErrorPositionOptional();
    public ILinFrameTriggering getFrameTriggering();
    public ILinFrameTriggering getValidFrameTriggering();
    public boolean isFrameTriggeringValid();
    public boolean isFrameTriggeringOptional();
    public void setFrameTriggering(ILinFrameTriggering frameTriggering) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
    public ILinSlave getLinSlave();
    public ILinSlave getValidLinSlave();
    public boolean isLinSlaveValid();
    public boolean isLinSlaveOptional();
    public void setLinSlave(ILinSlave linSlave) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
    /**
     * The type is ILinSlaveConfig, whereas ILinConfigurationEntry refers to ILinSlaveConfigIdent;
     * the two are distinct interfaces imported from the topology package.
     */
    public ILinSlaveConfig getLinSlaveConfig();
    public ILinSlaveConfig getValidLinSlaveConfig();
    public boolean isLinSlaveConfigValid();
    public boolean isLinSlaveConfigOptional();
    public void setLinSlaveConfig(ILinSlaveConfig linSlaveConfig) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
    /**
     * IISignalTriggering comes from the core communication package rather than the LIN one, so
     * setResponseError accepts any core signal triggering at the type level.
     */
    public IISignalTriggering getResponseError();
    public IISignalTriggering getValidResponseError();
    public boolean isResponseErrorValid();
    public boolean isResponseErrorOptional();
    public void setResponseError(IISignalTriggering responseError) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
}
