/*
 * A LIN schedule table with a long priority, a RunMode and a reference to an ILinCluster. Priority
 * and run mode use the five-method pattern, while the cluster reference has no setInvalid method.
 */
package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lintopology.ILinCluster;

/**
 * Among the LIN interfaces here, only this one directly extends IIdentifiable.
 */
public interface ILinScheduleTable extends IEntity, IIdentifiable {

	public long getPriority();

	public boolean isPriorityValid();

	public void setPriority(long priority) throws TresosDBException;

	public void setPriorityInvalid() throws TresosDBException;

	public boolean isPriorityOptional();

	public RunMode getRunMode();

	public boolean isRunModeValid();

	public void setRunMode(RunMode runMode) throws TresosDBException;

	public void setRunModeInvalid() throws TresosDBException;

	public boolean isRunModeOptional();

	public ILinCluster getLinCluster();

	public boolean isLinClusterValid();

	public boolean isLinClusterOptional();

	public void setLinCluster(ILinCluster linCluster) throws TresosDBException;

}
