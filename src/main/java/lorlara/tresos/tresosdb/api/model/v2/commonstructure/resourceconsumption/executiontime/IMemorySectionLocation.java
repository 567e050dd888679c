package lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.memorysectionusage.IMemorySection;

/**
 * Links a memory section of the Software with an execution time.
 * <p>
 * The following must be set:
 * <br>
 * - softwareMemorySection: Reference to the section of the memory.
 */
public interface IMemorySectionLocation extends IEntity {

    /**
     * Reference to the section of the memory.
     */
    public IMemorySection getSoftwareMemorySection();

    public IMemorySection getValidSoftwareMemorySection();

    public boolean isSoftwareMemorySectionValid();

    public boolean isSoftwareMemorySectionOptional();

    /**
     * The only value the class comment requires.
     */
    public void setSoftwareMemorySection(final IMemorySection val) throws TresosDBException;

    /**
     * Reference to the execution time of the Software.
     */
    public IExecutionTime getExecutionTime();

    public IExecutionTime getValidExecutionTime();

    public boolean isExecutionTimeValid();

    public boolean isExecutionTimeOptional();

    /**
     * Back reference to the IExecutionTime whose getMemorySectionLocations holds this entity.
     */
    public void setExecutionTime(final IExecutionTime val) throws TresosDBException;

}
