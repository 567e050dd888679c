package lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * Bean IDiagEventDebounceTimeBased.
 */
public interface IDiagEventDebounceTimeBased extends IEntity, IDiagEventDebounceAlgorithm {
    /**
     * Returns the timeFailedThreshold parameter's value.
     * The method will return the default value or a value that was set via "autosarVisitor" or "setTimeFailedThreshold".
     * Check via "isTimeFailedThresholdValid" to determine, whether the parameter's value is geared towards working models or not.
     *
     * @return                                            The valid or invalid configured (or default) value.
     */
    double getTimeFailedThreshold();
    /**
     * Returns the timeFailedThresholdFlag parameter's state.
     *
     * @return                                            True, if the parameter's value is geared towards working models. False otherwise.
     */
    boolean isTimeFailedThresholdValid();
    /**
     * Returns the timeFailedThreshold parameter's value.
     * The method will return the default value or a value that was set via "autosarVisitor" or "setTimeFailedThreshold".
     *
     * @return                                            The valid configured (or default) value.
     * @throws TresosDBException                          Thrown, if the current value is not valid.
     */
    double getValidTimeFailedThreshold() throws TresosDBException;
    /**
     * Sets the timeFailedThreshold parameter's value to the given value.
     *
     * @param timeFailedThreshold                    The new timeFailedThreshold parameter's value.
     * @throws TresosDBException                          Thrown, if the new value is not valid.
     */
    void setTimeFailedThreshold(double timeFailedThreshold) throws TresosDBException;
    /**
     * Sets the timeFailedThreshold parameter's value to the given persisted value.
     *
     * @throws TresosDBException                          Thrown, if a valid value exists.
     */
    void setTimeFailedThresholdInvalid() throws TresosDBException;
    /**
     * Returns the timeFailedThreshold parameter's optional state.
     *
     * @return                                            True, if a value can be set. False, if a special value is necessary.
     */
    boolean isTimeFailedThresholdOptional();

    /**
     * Returns the timePassedThreshold parameter's value.
     * The method will return the default value or a value that was set via "autosarVisitor" or "setTimePassedThreshold".
     * Check via "isTimePassedThresholdValid" to determine, whether the parameter's value is geared towards working models or not.
     *
     * @return                                            The valid or invalid configured (or default) value.
     */
    double getTimePassedThreshold();
    /**
     * Returns the timePassedThresholdFlag parameter's state.
     *
     * @return                                            True, if the parameter's value is geared towards working models. False otherwise.
     */
    boolean isTimePassedThresholdValid();
    /**
     * Returns the timePassedThreshold parameter's value.
     * The method will return the default value or a value that was set via "autosarVisitor" or "setTimePassedThreshold".
     *
     * @return                                            The valid configured (or default) value.
     * @throws TresosDBException                          Thrown, if the current value is not valid.
     */
    double getValidTimePassedThreshold() throws TresosDBException;
    /**
     * Sets the timePassedThreshold parameter's value to the given value.
     *
     * @param timePassedThreshold                    The new timePassedThreshold parameter's value.
     * @throws TresosDBException                          Thrown, if the new value is not valid.
     */
    void setTimePassedThreshold(double timePassedThreshold) throws TresosDBException;
    /**
     * Sets the timePassedThreshold parameter's value to the given persisted value.
     *
     * @throws TresosDBException                          Thrown, if a valid value exists.
     */
    void setTimePassedThresholdInvalid() throws TresosDBException;
    /**
     * Returns the timePassedThreshold parameter's optional state.
     *
     * @return                                            True, if a value can be set. False, if a special value is necessary.
     */
    boolean isTimePassedThresholdOptional();

    /**
     * Returns the timeBasedFdcThresholdStorageValue parameter's value.
     * The method will return the default value or a value that was set via "autosarVisitor" or "setTimeBasedFdcThresholdStorageValue".
     * Check via "isTimeBasedFdcThresholdStorageValueValid" to determine, whether the parameter's value is geared towards working models or not.
     *
     * @return                                            The valid or invalid configured (or default) value.
     */
    double getTimeBasedFdcThresholdStorageValue();
    /**
     * Returns the timeBasedFdcThresholdStorageValueFlag parameter's state.
     *
     * @return                                            True, if the parameter's value is geared towards working models. False otherwise.
     */
    boolean isTimeBasedFdcThresholdStorageValueValid();
    /**
     * Returns the timeBasedFdcThresholdStorageValue parameter's value.
     * The method will return the default value or a value that was set via "autosarVisitor" or "setTimeBasedFdcThresholdStorageValue".
     *
     * @return                                            The valid configured (or default) value.
     * @throws TresosDBException                          Thrown, if the current value is not valid.
     */
    double getValidTimeBasedFdcThresholdStorageValue() throws TresosDBException;
    /**
     * Sets the timeBasedFdcThresholdStorageValue parameter's value to the given value.
     *
     * @param timeBasedFdcThresholdStorageValue                    The new timeBasedFdcThresholdStorageValue parameter's value.
     * @throws TresosDBException                          Thrown, if the new value is not valid.
     */
    void setTimeBasedFdcThresholdStorageValue(double timeBasedFdcThresholdStorageValue) throws TresosDBException;
    /**
     * Sets the timeBasedFdcThresholdStorageValue parameter's value to the given persisted value.
     *
     * @throws TresosDBException                          Thrown, if a valid value exists.
     */
    void setTimeBasedFdcThresholdStorageValueInvalid() throws TresosDBException;
    /**
     * Returns the timeBasedFdcThresholdStorageValue parameter's optional state.
     *
     * @return                                            True, if a value can be set. False, if a special value is necessary.
     */
    boolean isTimeBasedFdcThresholdStorageValueOptional();

}
