package lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.heapusage.IHeapUsage;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.stackusage.IStackUsage;

/**
 * Contains a description of a hardware configuration, on which the measurement
 * is done.
 * <p>
 * The following restrictions apply:
 * <br>
 * The optional value 'additionalInformation' and the following mandatory
 * values must be set:<br>
 * - processorSpeed: Operating frequency of the processor as text. Unit can be arbitrary, but the Unit must be
 * added to the value itself.<br>
 * - processorMode: Processor specific description of the configuration that
 * is used in the features execution.<br>
 * The following sub-entities can be set:<br>
 * - stackUsage: The stack usage description.<br>
 * - executionTime: The execution time description.<br>
 * - heapUsage: The heap usage description.<br>
 */
public interface IHardwareConfiguration extends IEntity {

    /**
     * Additional information.
     */
    public String getAdditionalInformation();

    /**
     * Validity is reported apart from the value that getAdditionalInformation returns.
     */
    public boolean isAdditionalInformationValid();

    /**
     * Unlike getAdditionalInformation, this declares TresosDBException, so every caller must catch
     * or propagate it.
     */
    public String getValidAdditionalInformation() throws TresosDBException;

    public void setAdditionalInformation(final String val) throws TresosDBException;

    /**
     * Marking the value invalid is its own call, separate from setAdditionalInformation.
     */
    public void setAdditionalInformationInvalid() throws TresosDBException;

    public boolean isAdditionalInformationOptional();

    /**
     * Operating frequency of the processor. Unit can be arbitrary, but the Unit must be added to the value.
     */
    public String getProcessorSpeed();

    public boolean isProcessorSpeedValid();

    public String getValidProcessorSpeed() throws TresosDBException;

    /**
     * Free text. The class comment requires the unit to be part of the string, so a speed of 80
     * MHz is stored as one value with its unit, not as a bare 80.
     */
    public void setProcessorSpeed(final String val) throws TresosDBException;

    public void setProcessorSpeedInvalid() throws TresosDBException;

    public boolean isProcessorSpeedOptional();

    /**
     * The processor mode.
     */
    public String getProcessorMode();

    public boolean isProcessorModeValid();

    public String getValidProcessorMode() throws TresosDBException;

    /**
     * Mandatory per the class comment, like processorSpeed.
     */
    public void setProcessorMode(final String val) throws TresosDBException;

    public void setProcessorModeInvalid() throws TresosDBException;

    public boolean isProcessorModeOptional();

    /**
     * The stack usage.
     */
    public IStackUsage getStackUsage();

    /**
     * The entity-typed getValid variants declare no checked exception, unlike
     * getValidProcessorSpeed.
     */
    public IStackUsage getValidStackUsage();

    public boolean isStackUsageValid();

    public boolean isStackUsageOptional();

    /**
     * Per the class comment this sub-entity can be set but is not required.
     */
    public void setStackUsage(final IStackUsage val) throws TresosDBException;

    /**
     * The execution time.
     */
    public IExecutionTime getExecutionTime();

    public IExecutionTime getValidExecutionTime();

    public boolean isExecutionTimeValid();

    public boolean isExecutionTimeOptional();

    public void setExecutionTime(final IExecutionTime val) throws TresosDBException;

    /**
     * The heap usage.
     */
    public IHeapUsage getHeapUsage();

    public IHeapUsage getValidHeapUsage();

    public boolean isHeapUsageValid();

    public boolean isHeapUsageOptional();

    public void setHeapUsage(final IHeapUsage val) throws TresosDBException;

}
