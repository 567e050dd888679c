package lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * Bean IDiagEventDebounceCounterBased.
 */
public interface IDiagEventDebounceCounterBased extends IEntity, IDiagEventDebounceAlgorithm {
    /**
     * Returns the counterDecrementStepSize parameter's value.
     * The method will return the default value or a value that was set via "autosarVisitor" or "setCounterDecrementStepSize".
     * Check via "isCounterDecrementStepSizeValid" to determine, whether the parameter's value is geared towards working models or not.
     *
     * @return                                            The valid or invalid configured (or default) value.
     */
    long getCounterDecrementStepSize();
    /**
     * Returns the counterDecrementStepSizeFlag parameter's state.
     *
     * @return                                            True, if the parameter's value is geared towards working models. False otherwise.
     */
    boolean isCounterDecrementStepSizeValid();
    /**
     * Returns the counterDecrementStepSize parameter's value.
     * The method will return the default value or a value that was set via "autosarVisitor" or "setCounterDecrementStepSize".
     *
     * @return                                            The valid configured (or default) value.
     * @throws TresosDBException                          Thrown, if the current value is not valid.
     */
    long getValidCounterDecrementStepSize() throws TresosDBException;
    /**
     * Sets the counterDecrementStepSize parameter's value to the given value.
     *
     * @param counterDecrementStepSize                    The new counterDecrementStepSize parameter's value.
     * @throws TresosDBException                          Thrown, if the new value is not valid.
     */
    void setCounterDecrementStepSize(long counterDecrementStepSize) throws TresosDBException;
    /**
     * Sets the counterDecrementStepSize parameter's value to the given persisted value.
     *
     * @throws TresosDBException                          Thrown, if a valid value exists.
     */
    void setCounterDecrementStepSizeInvalid() throws TresosDBException;
    /**
     * Returns the counterDecrementStepSize parameter's optional state.
     *
     * @return                                            True, if a value can be set. False, if a special value is necessary.
     */
    boolean isCounterDecrementStepSizeOptional();

    /**
     * Returns the counterJumpDownValue parameter's value.
     * The method will return the default value or a value that was set via "autosarVisitor" or "setCounterJumpDownValue".
     * Check via "isCounterJumpDownValueValid" to determine, whether the parameter's value is geared towards working models or not.
     *
     * @return                                            The valid or invalid configured (or default) value.
     */
    long getCounterJumpDownValue();
    /**
     * Returns the counterJumpDownValueFlag parameter's state.
     *
     * @return                                            True, if the parameter's value is geared towards working models. False otherwise.
     */
    boolean isCounterJumpDownValueValid();
    /**
     * Returns the counterJumpDownValue parameter's value.
     * The method will return the default value or a value that was set via "autosarVisitor" or "setCounterJumpDownValue".
     *
     * @return                                            The valid configured (or default) value.
     * @throws TresosDBException                          Thrown, if the current value is not valid.
     */
    long getValidCounterJumpDownValue() throws TresosDBException;
    /**
     * Sets the counterJumpDownValue parameter's value to the given value.
     *
     * @param counterJumpDownValue                    The new counterJumpDownValue parameter's value.
     * @throws TresosDBException                          Thrown, if the new value is not valid.
     */
    void setCounterJumpDownValue(long counterJumpDownValue) throws TresosDBException;
    /**
     * Sets the counterJumpDownValue parameter's value to the given persisted value.
     *
     * @throws TresosDBException                          Thrown, if a valid value exists.
     */
    void setCounterJumpDownValueInvalid() throws TresosDBException;
    /**
     * Returns the counterJumpDownValue parameter's optional state.
     *
     * @return                                            True, if a value can be set. False, if a special value is necessary.
     */
    boolean isCounterJumpDownValueOptional();

    /**
     * Returns the counterJumpUpValue parameter's value.
     * The method will return the default value or a value that was set via "autosarVisitor" or "setCounterJumpUpValue".
     * Check via "isCounterJumpUpValueValid" to determine, whether the parameter's value is geared towards working models or not.
     *
     * @return                                            The valid or invalid configured (or default) value.
     */
    long getCounterJumpUpValue();
    /**
     * Returns the counterJumpUpValueFlag parameter's state.
     *
     * @return                                            True, if the parameter's value is geared towards working models. False otherwise.
     */
    boolean isCounterJumpUpValueValid();
    /**
     * Returns the counterJumpUpValue parameter's value.
     * The method will return the default value or a value that was set via "autosarVisitor" or "setCounterJumpUpValue".
     *
     * @return                                            The valid configured (or default) value.
     * @throws TresosDBException                          Thrown, if the current value is not valid.
     */
    long getValidCounterJumpUpValue() throws TresosDBException;
    /**
     * Sets the counterJumpUpValue parameter's value to the given value.
     *
     * @param counterJumpUpValue                    The new counterJumpUpValue parameter's value.
     * @throws TresosDBException                          Thrown, if the new value is not valid.
     */
    void setCounterJumpUpValue(long counterJumpUpValue) throws TresosDBException;
    /**
     * Sets the counterJumpUpValue parameter's value to the given persisted value.
     *
     * @throws TresosDBException                          Thrown, if a valid value exists.
     */
    void setCounterJumpUpValueInvalid() throws TresosDBException;
    /**
     * Returns the counterJumpUpValue parameter's optional state.
     *
     * @return                                            True, if a value can be set. False, if a special value is necessary.
     */
    boolean isCounterJumpUpValueOptional();

    /**
     * Returns the counterFailedThreshold parameter's value.
     * The method will return the default value or a value that was set via "autosarVisitor" or "setCounterFailedThreshold".
     * Check via "isCounterFailedThresholdValid" to determine, whether the parameter's value is geared towards working models or not.
     *
     * @return                                            The valid or invalid configured (or default) value.
     */
    long getCounterFailedThreshold();
    /**
     * Returns the counterFailedThresholdFlag parameter's state.
     *
     * @return                                            True, if the parameter's value is geared towards working models. False otherwise.
     */
    boolean isCounterFailedThresholdValid();
    /**
     * Returns the counterFailedThreshold parameter's value.
     * The method will return the default value or a value that was set via "autosarVisitor" or "setCounterFailedThreshold".
     *
     * @return                                            The valid configured (or default) value.
     * @throws TresosDBException                          Thrown, if the current value is not valid.
     */
    long getValidCounterFailedThreshold() throws TresosDBException;
    /**
     * Sets the counterFailedThreshold parameter's value to the given value.
     *
     * @param counterFailedThreshold                    The new counterFailedThreshold parameter's value.
     * @throws TresosDBException                          Thrown, if the new value is not valid.
     */
    void setCounterFailedThreshold(long counterFailedThreshold) throws TresosDBException;
    /**
     * Sets the counterFailedThreshold parameter's value to the given persisted value.
     *
     * @throws TresosDBException                          Thrown, if a valid value exists.
     */
    void setCounterFailedThresholdInvalid() throws TresosDBException;
    /**
     * Returns the counterFailedThreshold parameter's optional state.
     *
     * @return                                            True, if a value can be set. False, if a special value is necessary.
     */
    boolean isCounterFailedThresholdOptional();

    /**
     * Returns the counterPassedThreshold parameter's value.
     * The method will return the default value or a value that was set via "autosarVisitor" or "setCounterPassedThreshold".
     * Check via "isCounterPassedThresholdValid" to determine, whether the parameter's value is geared towards working models or not.
     *
     * @return                                            The valid or invalid configured (or default) value.
     */
    long getCounterPassedThreshold();
    /**
     * Returns the counterPassedThresholdFlag parameter's state.
     *
     * @return                                            True, if the parameter's value is geared towards working models. False otherwise.
     */
    boolean isCounterPassedThresholdValid();
    /**
     * Returns the counterPassedThreshold parameter's value.
     * The method will return the default value or a value that was set via "autosarVisitor" or "setCounterPassedThreshold".
     *
     * @return                                            The valid configured (or default) value.
     * @throws TresosDBException                          Thrown, if the current value is not valid.
     */
    long getValidCounterPassedThreshold() throws TresosDBException;
    /**
     * Sets the counterPassedThreshold parameter's value to the given value.
     *
     * @param counterPassedThreshold                    The new counterPassedThreshold parameter's value.
     * @throws TresosDBException                          Thrown, if the new value is not valid.
     */
    void setCounterPassedThreshold(long counterPassedThreshold) throws TresosDBException;
    /**
     * Sets the counterPassedThreshold parameter's value to the given persisted value.
     *
     * @throws TresosDBException                          Thrown, if a valid value exists.
     */
    void setCounterPassedThresholdInvalid() throws TresosDBException;
    /**
     * Returns the counterPassedThreshold parameter's optional state.
     *
     * @return                                            True, if a value can be set. False, if a special value is necessary.
     */
    boolean isCounterPassedThresholdOptional();

    /**
     * Returns the counterJumpUp parameter's value.
     * The method will return the default value or a value that was set via "autosarVisitor" or "setCounterJumpUp".
     * Check via "isCounterJumpUpValid" to determine, whether the parameter's value is geared towards working models or not.
     *
     * @return                                            The valid or invalid configured (or default) value.
     */
    boolean getCounterJumpUp();
    /**
     * Returns the counterJumpUpFlag parameter's state.
     *
     * @return                                            True, if the parameter's value is geared towards working models. False otherwise.
     */
    boolean isCounterJumpUpValid();
    /**
     * Returns the counterJumpUp parameter's value.
     * The method will return the default value or a value that was set via "autosarVisitor" or "setCounterJumpUp".
     *
     * @return                                            The valid configured (or default) value.
     * @throws TresosDBException                          Thrown, if the current value is not valid.
     */
    boolean getValidCounterJumpUp() throws TresosDBException;
    /**
     * Sets the counterJumpUp parameter's value to the given value.
     *
     * @param counterJumpUp                    The new counterJumpUp parameter's value.
     * @throws TresosDBException                          Thrown, if the new value is not valid.
     */
    void setCounterJumpUp(boolean counterJumpUp) throws TresosDBException;
    /**
     * Sets the counterJumpUp parameter's value to the given persisted value.
     *
     * @throws TresosDBException                          Thrown, if a valid value exists.
     */
    void setCounterJumpUpInvalid() throws TresosDBException;
    /**
     * Returns the counterJumpUp parameter's optional state.
     *
     * @return                                            True, if a value can be set. False, if a special value is necessary.
     */
    boolean isCounterJumpUpOptional();

    /**
     * Returns the counterJumpDown parameter's value.
     * The method will return the default value or a value that was set via "autosarVisitor" or "setCounterJumpDown".
     * Check via "isCounterJumpDownValid" to determine, whether the parameter's value is geared towards working models or not.
     *
     * @return                                            The valid or invalid configured (or default) value.
     */
    boolean getCounterJumpDown();
    /**
     * Returns the counterJumpDownFlag parameter's state.
     *
     * @return                                            True, if the parameter's value is geared towards working models. False otherwise.
     */
    boolean isCounterJumpDownValid();
    /**
     * Returns the counterJumpDown parameter's value.
     * The method will return the default value or a value that was set via "autosarVisitor" or "setCounterJumpDown".
     *
     * @return                                            The valid configured (or default) value.
     * @throws TresosDBException                          Thrown, if the current value is not valid.
     */
    boolean getValidCounterJumpDown() throws TresosDBException;
    /**
     * Sets the counterJumpDown parameter's value to the given value.
     *
     * @param counterJumpDown                    The new counterJumpDown parameter's value.
     * @throws TresosDBException                          Thrown, if the new value is not valid.
     */
    void setCounterJumpDown(boolean counterJumpDown) throws TresosDBException;
    /**
     * Sets the counterJumpDown parameter's value to the given persisted value.
     *
     * @throws TresosDBException                          Thrown, if a valid value exists.
     */
    void setCounterJumpDownInvalid() throws TresosDBException;
    /**
     * Returns the counterJumpDown parameter's optional state.
     *
     * @return                                            True, if a value can be set. False, if a special value is necessary.
     */
    boolean isCounterJumpDownOptional();

    /**
     * Returns the counterIncrementStepSize parameter's value.
     * The method will return the default value or a value that was set via "autosarVisitor" or "setCounterIncrementStepSize".
     * Check via "isCounterIncrementStepSizeValid" to determine, whether the parameter's value is geared towards working models or not.
     *
     * @return                                            The valid or invalid configured (or default) value.
     */
    long getCounterIncrementStepSize();
    /**
     * Returns the counterIncrementStepSizeFlag parameter's state.
     *
     * @return                                            True, if the parameter's value is geared towards working models. False otherwise.
     */
    boolean isCounterIncrementStepSizeValid();
    /**
     * Returns the counterIncrementStepSize parameter's value.
     * The method will return the default value or a value that was set via "autosarVisitor" or "setCounterIncrementStepSize".
     *
     * @return                                            The valid configured (or default) value.
     * @throws TresosDBException                          Thrown, if the current value is not valid.
     */
    long getValidCounterIncrementStepSize() throws TresosDBException;
    /**
     * Sets the counterIncrementStepSize parameter's value to the given value.
     *
     * @param counterIncrementStepSize                    The new counterIncrementStepSize parameter's value.
     * @throws TresosDBException                          Thrown, if the new value is not valid.
     */
    void setCounterIncrementStepSize(long counterIncrementStepSize) throws TresosDBException;
    /**
     * Sets the counterIncrementStepSize parameter's value to the given persisted value.
     *
     * @throws TresosDBException                          Thrown, if a valid value exists.
     */
    void setCounterIncrementStepSizeInvalid() throws TresosDBException;
    /**
     * Returns the counterIncrementStepSize parameter's optional state.
     *
     * @return                                            True, if a value can be set. False, if a special value is necessary.
     */
    boolean isCounterIncrementStepSizeOptional();

    /**
     * Returns the counterBasedFdcThresholdStorageValue parameter's value.
     * The method will return the default value or a value that was set via "autosarVisitor" or "setCounterBasedFdcThresholdStorageValue".
     * Check via "isCounterBasedFdcThresholdStorageValueValid" to determine, whether the parameter's value is geared towards working models or not.
     *
     * @return                                            The valid or invalid configured (or default) value.
     */
    long getCounterBasedFdcThresholdStorageValue();
    /**
     * Returns the counterBasedFdcThresholdStorageValueFlag parameter's state.
     *
     * @return                                            True, if the parameter's value is geared towards working models. False otherwise.
     */
    boolean isCounterBasedFdcThresholdStorageValueValid();
    /**
     * Returns the counterBasedFdcThresholdStorageValue parameter's value.
     * The method will return the default value or a value that was set via "autosarVisitor" or "setCounterBasedFdcThresholdStorageValue".
     *
     * @return                                            The valid configured (or default) value.
     * @throws TresosDBException                          Thrown, if the current value is not valid.
     */
    long getValidCounterBasedFdcThresholdStorageValue() throws TresosDBException;
    /**
     * Sets the counterBasedFdcThresholdStorageValue parameter's value to the given value.
     *
     * @param counterBasedFdcThresholdStorageValue                    The new counterBasedFdcThresholdStorageValue parameter's value.
     * @throws TresosDBException                          Thrown, if the new value is not valid.
     */
    void setCounterBasedFdcThresholdStorageValue(long counterBasedFdcThresholdStorageValue) throws TresosDBException;
    /**
     * Sets the counterBasedFdcThresholdStorageValue parameter's value to the given persisted value.
     *
     * @throws TresosDBException                          Thrown, if a valid value exists.
     */
    void setCounterBasedFdcThresholdStorageValueInvalid() throws TresosDBException;
    /**
     * Returns the counterBasedFdcThresholdStorageValue parameter's optional state.
     *
     * @return                                            True, if a value can be set. False, if a special value is necessary.
     */
    boolean isCounterBasedFdcThresholdStorageValueOptional();

}
