package lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * Bean IDiagnosticIoControlNeeds.
 */
public interface IDiagnosticIoControlNeeds extends IEntity, IDiagnosticCapabilityElement {
    /**
     * Returns the didNumber parameter's value.
     * The method will return the default value or a value that was set via "autosarVisitor" or "setDidNumber".
     * Check via "isDidNumberValid" to determine, whether the parameter's value is geared towards working models or not.
     *
     * @return                                            The valid or invalid configured (or default) value.
     */
    Long getDidNumber();
    /**
     * Returns the didNumberFlag parameter's state.
     *
     * @return                                            True, if the parameter's value is geared towards working models. False otherwise.
     */
    boolean isDidNumberValid();
    /**
     * Returns the didNumber parameter's value.
     * The method will return the default value or a value that was set via "autosarVisitor" or "setDidNumber".
     *
     * @return                                            The valid configured (or default) value.
     * @throws TresosDBException                          Thrown, if the current value is not valid.
     */
    Long getValidDidNumber() throws TresosDBException;
    /**
     * Sets the didNumber parameter's value to the given value.
     *
     * @param didNumber                    The new didNumber parameter's value.
     * @throws TresosDBException                          Thrown, if the new value is not valid.
     */
    void setDidNumber(Long didNumber) throws TresosDBException;
    /**
     * Sets the didNumber parameter's value to the given persisted value.
     *
     * @throws TresosDBException                          Thrown, if a valid value exists.
     */
    void setDidNumberInvalid() throws TresosDBException;
    /**
     * Returns the didNumber parameter's optional state.
     *
     * @return                                            True, if a value can be set. False, if a special value is necessary.
     */
    boolean isDidNumberOptional();

    /**
     * Returns the freezeCurrentStateSupported parameter's value.
     * The method will return the default value or a value that was set via "autosarVisitor" or "setFreezeCurrentStateSupported".
     * Check via "isFreezeCurrentStateSupportedValid" to determine, whether the parameter's value is geared towards working models or not.
     *
     * @return                                            The valid or invalid configured (or default) value.
     */
    boolean getFreezeCurrentStateSupported();
    /**
     * Returns the freezeCurrentStateSupportedFlag parameter's state.
     *
     * @return                                            True, if the parameter's value is geared towards working models. False otherwise.
     */
    boolean isFreezeCurrentStateSupportedValid();
    /**
     * Returns the freezeCurrentStateSupported parameter's value.
     * The method will return the default value or a value that was set via "autosarVisitor" or "setFreezeCurrentStateSupported".
     *
     * @return                                            The valid configured (or default) value.
     * @throws TresosDBException                          Thrown, if the current value is not valid.
     */
    boolean getValidFreezeCurrentStateSupported() throws TresosDBException;
    /**
     * Sets the freezeCurrentStateSupported parameter's value to the given value.
     *
     * @param freezeCurrentStateSupported                    The new freezeCurrentStateSupported parameter's value.
     * @throws TresosDBException                          Thrown, if the new value is not valid.
     */
    void setFreezeCurrentStateSupported(boolean freezeCurrentStateSupported) throws TresosDBException;
    /**
     * Sets the freezeCurrentStateSupported parameter's value to the given persisted value.
     *
     * @throws TresosDBException                          Thrown, if a valid value exists.
     */
    void setFreezeCurrentStateSupportedInvalid() throws TresosDBException;
    /**
     * Returns the freezeCurrentStateSupported parameter's optional state.
     *
     * @return                                            True, if a value can be set. False, if a special value is necessary.
     */
    boolean isFreezeCurrentStateSupportedOptional();

    /**
     * Returns the shortTermAdjustmentSupported parameter's value.
     * The method will return the default value or a value that was set via "autosarVisitor" or "setShortTermAdjustmentSupported".
     * Check via "isShortTermAdjustmentSupportedValid" to determine, whether the parameter's value is geared towards working models or not.
     *
     * @return                                            The valid or invalid configured (or default) value.
     */
    boolean getShortTermAdjustmentSupported();
    /**
     * Returns the shortTermAdjustmentSupportedFlag parameter's state.
     *
     * @return                                            True, if the parameter's value is geared towards working models. False otherwise.
     */
    boolean isShortTermAdjustmentSupportedValid();
    /**
     * Returns the shortTermAdjustmentSupported parameter's value.
     * The method will return the default value or a value that was set via "autosarVisitor" or "setShortTermAdjustmentSupported".
     *
     * @return                                            The valid configured (or default) value.
     * @throws TresosDBException                          Thrown, if the current value is not valid.
     */
    boolean getValidShortTermAdjustmentSupported() throws TresosDBException;
    /**
     * Sets the shortTermAdjustmentSupported parameter's value to the given value.
     *
     * @param shortTermAdjustmentSupported                    The new shortTermAdjustmentSupported parameter's value.
     * @throws TresosDBException                          Thrown, if the new value is not valid.
     */
    void setShortTermAdjustmentSupported(boolean shortTermAdjustmentSupported) throws TresosDBException;
    /**
     * Sets the shortTermAdjustmentSupported parameter's value to the given persisted value.
     *
     * @throws TresosDBException                          Thrown, if a valid value exists.
     */
    void setShortTermAdjustmentSupportedInvalid() throws TresosDBException;
    /**
     * Returns the shortTermAdjustmentSupported parameter's optional state.
     *
     * @return                                            True, if a value can be set. False, if a special value is necessary.
     */
    boolean isShortTermAdjustmentSupportedOptional();

    /**
     * Returns the resetToDefaultSupported parameter's value.
     * The method will return the default value or a value that was set via "autosarVisitor" or "setResetToDefaultSupported".
     * Check via "isResetToDefaultSupportedValid" to determine, whether the parameter's value is geared towards working models or not.
     *
     * @return                                            The valid or invalid configured (or default) value.
     */
    boolean getResetToDefaultSupported();
    /**
     * Returns the resetToDefaultSupportedFlag parameter's state.
     *
     * @return                                            True, if the parameter's value is geared towards working models. False otherwise.
     */
    boolean isResetToDefaultSupportedValid();
    /**
     * Returns the resetToDefaultSupported parameter's value.
     * The method will return the default value or a value that was set via "autosarVisitor" or "setResetToDefaultSupported".
     *
     * @return                                            The valid configured (or default) value.
     * @throws TresosDBException                          Thrown, if the current value is not valid.
     */
    boolean getValidResetToDefaultSupported() throws TresosDBException;
    /**
     * Sets the resetToDefaultSupported parameter's value to the given value.
     *
     * @param resetToDefaultSupported                    The new resetToDefaultSupported parameter's value.
     * @throws TresosDBException                          Thrown, if the new value is not valid.
     */
    void setResetToDefaultSupported(boolean resetToDefaultSupported) throws TresosDBException;
    /**
     * Sets the resetToDefaultSupported parameter's value to the given persisted value.
     *
     * @throws TresosDBException                          Thrown, if a valid value exists.
     */
    void setResetToDefaultSupportedInvalid() throws TresosDBException;
    /**
     * Returns the resetToDefaultSupported parameter's optional state.
     *
     * @return                                            True, if a value can be set. False, if a special value is necessary.
     */
    boolean isResetToDefaultSupportedOptional();

    /**
     * Returns the currentValue parameter's value.
     * The method will return the default value or a value that was set via "autosarVisitor" or "setCurrentValue".
     * Check via "isCurrentValueValid" to determine, whether the parameter's value is geared towards working models or not.
     *
     * @return                                            The valid or invalid configured (or default) value.
     */
    IDiagnosticValueNeeds getCurrentValue();
    /**
     * Returns the currentValue parameter's value.
     * The method will return the default value or a value that was set via "autosarVisitor" or "setCurrentValue".
     *
     * @return                                            The valid configured (or default) value.
     */
    IDiagnosticValueNeeds getValidCurrentValue();
    /**
     * Returns the currentValue parameter's state.
     *
     * @return                                            True, if the parameter's value is geared towards working models. False otherwise.
     */
    boolean isCurrentValueValid();
    /**
     * Returns the currentValue parameter's optional state.
     *
     * @return                                            True, if a value can be set. False, if a special value is necessary.
     */
    boolean isCurrentValueOptional();
    /**
     * Sets the currentValue parameter's value to the given value.
     *
     * @param currentValue                    The new currentValue parameter's value.
     * @throws TresosDBException                          Thrown, if the new value is not valid.
     */
    void setCurrentValue(IDiagnosticValueNeeds currentValue) throws TresosDBException;

}
