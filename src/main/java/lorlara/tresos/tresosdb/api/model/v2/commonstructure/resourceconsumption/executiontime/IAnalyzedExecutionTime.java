package lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.timevalue.ITimeValue;

/**
 * The analyzed execution time specialization. A static code analyzis is done
 * to determine the execution time.
 * This execution time includes all access to the memory sections and usage of internal
 * behavior resulting in an execution of the feature.
 * <p>
 * The following restrictions apply:
 * <br>
 * The following mandatory values must be set:<br>
 * - bestCaseExecutionTime: Best case execution time.<br>
 * - worstCaseExecutionTime: Worst case execution time.<br>
 */
public interface IAnalyzedExecutionTime extends IEntity, IExecutionTime {

    /**
     * Best case execution time.
     */
    public ITimeValue getBestCaseExecutionTime();

    /**
     * Declares no checked exception; only the setter declares TresosDBException.
     */
    public ITimeValue getValidBestCaseExecutionTime();

    public boolean isBestCaseExecutionTimeValid();

    public boolean isBestCaseExecutionTimeOptional();

    /**
     * Mandatory per the class comment, together with the worst case time. Both use the same
     * ITimeValue type, so swapping the two arguments compiles.
     */
    public void setBestCaseExecutionTime(final ITimeValue val) throws TresosDBException;

    /**
     * Worst case execution time.
     */
    public ITimeValue getWorstCaseExecutionTime();

    public ITimeValue getValidWorstCaseExecutionTime();

    public boolean isWorstCaseExecutionTimeValid();

    public boolean isWorstCaseExecutionTimeOptional();

    /**
     * Mandatory per the class comment, together with the best case time.
     */
    public void setWorstCaseExecutionTime(final ITimeValue val) throws TresosDBException;

}
