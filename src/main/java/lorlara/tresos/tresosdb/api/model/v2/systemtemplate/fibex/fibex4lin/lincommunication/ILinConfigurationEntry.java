/*
 * The base for schedule entries that configure a LIN slave. It adds two references: the ILinSlave
 * controller and the ILinSlaveConfigIdent it targets. IAssignFrameId, IAssignNad,
 * IConditionalChangeNad, IDataDumpEntry and the other configuration entries extend it.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication;

import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinSlave;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinSlaveConfigIdent;

public interface ILinConfigurationEntry extends IEntity, IScheduleTableEntry {
    public ILinSlave getAssignedController();
    /**
     * In this interface the reference valid-getters declare no checked exception; only the setters
     * declare TresosDBException.
     */
    public ILinSlave getValidAssignedController();
    public boolean isAssignedControllerValid();
    public boolean isAssignedControllerOptional();
    public void setAssignedController(ILinSlave assignedController) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
    public ILinSlaveConfigIdent getAssignedLinSlaveConfig();
    public ILinSlaveConfigIdent getValidAssignedLinSlaveConfig();
    public boolean isAssignedLinSlaveConfigValid();
    public boolean isAssignedLinSlaveConfigOptional();
    public void setAssignedLinSlaveConfig(ILinSlaveConfigIdent assignedLinSlaveConfig) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
}
