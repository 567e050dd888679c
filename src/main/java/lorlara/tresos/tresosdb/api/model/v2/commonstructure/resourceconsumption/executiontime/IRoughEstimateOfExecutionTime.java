package lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.timevalue.ITimeValue;

/**
 * The rough estimate of the execution time specialization. This rough estimated
 * execution time includes all access to the memory sections and usage of internal
 * behavior resulting in an execution of the feature.
 * <p>
 * The following optional values must be set:<br>
 * - additionalInformation: Additional information which helps to understand the
 * calculation.<br>
 * - estimatedExecutionTime: Estimated average execution time.<br>
 */
public interface IRoughEstimateOfExecutionTime extends IEntity, IExecutionTime {

    /**
     * Additional information which helps to understand the calculation.
     */
    public String getAdditionalInformation();

    public boolean isAdditionalInformationValid();

    /**
     * Unlike getAdditionalInformation, this declares TresosDBException, so callers must catch or
     * propagate it.
     */
    public String getValidAdditionalInformation() throws TresosDBException;

    public void setAdditionalInformation(final String val) throws TresosDBException;

    public void setAdditionalInformationInvalid() throws TresosDBException;

    /**
     * The class comment calls this value optional yet requires it to be set.
     */
    public boolean isAdditionalInformationOptional();

    /**
     * Estimated average execution time.
     */
    public ITimeValue getEstimatedExecutionTime();

    public ITimeValue getValidEstimatedExecutionTime();

    public boolean isEstimatedExecutionTimeValid();

    /**
     * The class comment calls this value optional yet requires it to be set.
     */
    public boolean isEstimatedExecutionTimeOptional();

    /**
     * Holds a single average, unlike the minimum, nominal and maximum values of the measured and
     * simulated variants.
     */
    public void setEstimatedExecutionTime(final ITimeValue val) throws TresosDBException;

}
