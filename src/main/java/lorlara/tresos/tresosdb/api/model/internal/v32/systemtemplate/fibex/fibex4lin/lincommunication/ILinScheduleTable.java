/*
 * Describes a LIN schedule table as an identifiable element with a numeric priority, a RunMode and
 * an ILinCluster. Timings reach a table through IRelativelyScheduledTiming.getScheduleTable, and
 * this interface declares no accessor for its entries.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lincommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lintopology.ILinCluster;

public interface ILinScheduleTable extends IEntity, IIdentifiable {

    long getPriority();

    boolean isPriorityValid();

    void setPriority(long avalue) throws TresosDBException;

    void setPriorityInvalid(  ) throws TresosDBException;

    boolean isPriorityOptional();

    /**
     * Values come from RunMode, whose ARXML strings are RUN-CONTINUOUS and RUN-ONCE.
     */
    RunMode getRunMode();

    boolean isRunModeValid();

    void setRunMode(RunMode avalue) throws TresosDBException;

    void setRunModeInvalid(  ) throws TresosDBException;

    boolean isRunModeOptional();

    ILinCluster getLinCluster();

    boolean isLinClusterValid();
    
    boolean isLinClusterOptional();


    void setLinCluster(ILinCluster avalue) throws TresosDBException;

}
