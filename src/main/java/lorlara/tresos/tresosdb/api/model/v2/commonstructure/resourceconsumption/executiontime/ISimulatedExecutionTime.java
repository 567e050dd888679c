package lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.timevalue.ITimeValue;

/**
 * The simulated execution time specialization. The simulation is done with a simulation tool,
 * that includes predefined hardware exists to reproduce the execution time.
 * This execution time includes all access to the memory sections
 * and usage of internal behavior resulting in an execution of the
 * feature.
 * <p>
 * In addition to the probable execution time, the minimum and the maximum
 * execution time are required.
 * <p>
 * The following restrictions apply:
 * <br>
 * The following mandatory values must be set:<br>
 * - nominalExecutionTime: Nominal execution time.<br>
 * - maximumExecutionTime: Maximum execution time.<br>
 * - minimumExecutionTime: Minimum execution time.<br>
 */
public interface ISimulatedExecutionTime extends IEntity, IExecutionTime {
    /**
     * Maximum execution time.
     */
    public ITimeValue getMaximumExecutionTime();

    /**
     * Declared in a different order from IMeasuredExecutionTime, but has the same three mandatory
     * values.
     */
    public ITimeValue getValidMaximumExecutionTime();

    public boolean isMaximumExecutionTimeValid();

    public boolean isMaximumExecutionTimeOptional();

    /**
     * Same ITimeValue type as the nominal and minimum setters, so passing the wrong value still
     * compiles.
     */
    public void setMaximumExecutionTime(final ITimeValue val) throws TresosDBException;

    /**
     * Nominal execution time.
     */
    public ITimeValue getNominalExecutionTime();

    public ITimeValue getValidNominalExecutionTime();

    public boolean isNominalExecutionTimeValid();

    public boolean isNominalExecutionTimeOptional();

    /**
     * Mandatory per the class comment, together with the minimum and maximum.
     */
    public void setNominalExecutionTime(final ITimeValue val) throws TresosDBException;

    /**
     * Minimum execution time.
     */
    public ITimeValue getMinimumExecutionTime();

    public ITimeValue getValidMinimumExecutionTime();

    public boolean isMinimumExecutionTimeValid();

    public boolean isMinimumExecutionTimeOptional();

    /**
     * Same ITimeValue type as the nominal and maximum setters, so passing the wrong value still
     * compiles.
     */
    public void setMinimumExecutionTime(final ITimeValue val) throws TresosDBException;

}
