package lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.heapusage.IHeapUsage;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.stackusage.IStackUsage;

/**
 * A software context for the feature. This is the set of all low-level settings, that are relevant
 * for the resource consumption of a feature.
 */
public interface ISoftwareContext extends IEntity {

    /**
     * The state of the Software. Describes if the Software is debug or release build.
     */
    public String getState();

    /**
     * Validity is reported apart from the value that getState returns.
     */
    public boolean isStateValid();

    /**
     * Unlike getState, this declares TresosDBException, so callers must catch or propagate it.
     */
    public String getValidState() throws TresosDBException;

    /**
     * Taken as plain text, so the type does not restrict it to the debug or release states named
     * above.
     */
    public void setState(final String val) throws TresosDBException;

    public void setStateInvalid() throws TresosDBException;

    public boolean isStateOptional();

    /**
     * The input data, that is processed by the feature or function.
     */
    public String getInput();

    public boolean isInputValid();

    public String getValidInput() throws TresosDBException;

    /**
     * Plain text describing the processed input.
     */
    public void setInput(final String val) throws TresosDBException;

    public void setInputInvalid() throws TresosDBException;

    public boolean isInputOptional();

    /**
     * [optional] Stack usage of the SoftwareContext.
     */
    public IStackUsage getStackUsage();

    /**
     * The entity-typed getValid variants declare no checked exception, unlike getValidState.
     */
    public IStackUsage getValidStackUsage();

    public boolean isStackUsageValid();

    public boolean isStackUsageOptional();

    public void setStackUsage(IStackUsage val) throws TresosDBException;

    /**
     * [optional] Heap usage of the SoftwareContext.
     */
    public IHeapUsage getHeapUsage();

    public IHeapUsage getValidHeapUsage();

    public boolean isHeapUsageValid();

    public boolean isHeapUsageOptional();

    public void setHeapUsage(IHeapUsage val) throws TresosDBException;

    /**
     * [optional] Execution time of the SoftwareContext.
     */
    public IExecutionTime getExecutionTime();

    public IExecutionTime getValidExecutionTime();

    public boolean isExecutionTimeValid();

    public boolean isExecutionTimeOptional();

    public void setExecutionTime(IExecutionTime val) throws TresosDBException;

}
