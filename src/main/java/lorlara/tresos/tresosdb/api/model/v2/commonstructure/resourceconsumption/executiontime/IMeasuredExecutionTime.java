package lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.timevalue.ITimeValue;

/**
 * The measured execution time specialization. A measurement is done
 * on a given hardware configuration to determine the execution time.
 * Maybe the environment can show a variable execution time, which
 * requires a minimum and maximum execution time.
 * This execution time includes all access to the memory sections
 * and usage of internal behavior resulting in an execution of the
 * feature.
 * <p>
 * In addition to the probable execution time, the minimum and the maximum
 * execution time are required.
 * <p>
 * The following restrictions apply:<br>
 * The following mandatory values must be set:<br>
 * - nominalExecutionTime: Nominal execution time.<br>
 * - maximumExecutionTime: Maximum execution time.<br>
 * - minimumExecutionTime: Minimum execution time.<br>
 */
public interface IMeasuredExecutionTime extends IEntity, IExecutionTime {

    /**
     * Nominal execution time.
     */
    public ITimeValue getNominalExecutionTime();

    /**
     * Declares no checked exception; only the setter declares TresosDBException.
     */
    public ITimeValue getValidNominalExecutionTime();

    public boolean isNominalExecutionTimeValid();

    public boolean isNominalExecutionTimeOptional();

    /**
     * Nominal, minimum and maximum are all mandatory per the class comment. A measured range of 10
     * to 14 with a nominal of 12 needs three separate setter calls.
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

    /**
     * Maximum execution time.
     */
    public ITimeValue getMaximumExecutionTime();

    public ITimeValue getValidMaximumExecutionTime();

    public boolean isMaximumExecutionTimeValid();

    public boolean isMaximumExecutionTimeOptional();

    /**
     * Same ITimeValue type as the nominal and minimum setters, so passing the wrong value still
     * compiles.
     */
    public void setMaximumExecutionTime(final ITimeValue val) throws TresosDBException;

}
