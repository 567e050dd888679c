package lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * Bean IDiagnosticEventInfoNeeds.
 */
public interface IDiagnosticEventInfoNeeds extends IEntity, IDiagnosticCapabilityElement {
    /**
     * Returns the dtcKind parameter's value.
     * The method will return the default value or a value that was set via "autosarVisitor" or "setDtcKind".
     * Check via "isDtcKindValid" to determine, whether the parameter's value is geared towards working models or not.
     *
     * @return                                            The valid or invalid configured (or default) value.
     */
    DtcKindEnum getDtcKind();
    /**
     * Returns the dtcKindFlag parameter's state.
     *
     * @return                                            True, if the parameter's value is geared towards working models. False otherwise.
     */
    boolean isDtcKindValid();
    /**
     * Returns the dtcKind parameter's value.
     * The method will return the default value or a value that was set via "autosarVisitor" or "setDtcKind".
     *
     * @return                                            The valid configured (or default) value.
     * @throws TresosDBException                          Thrown, if the current value is not valid.
     */
    DtcKindEnum getValidDtcKind() throws TresosDBException;
    /**
     * Sets the dtcKind parameter's value to the given value.
     *
     * @param dtcKind                    The new dtcKind parameter's value.
     * @throws TresosDBException                          Thrown, if the new value is not valid.
     */
    void setDtcKind(DtcKindEnum dtcKind) throws TresosDBException;
    /**
     * Sets the dtcKind parameter's value to the given persisted value.
     *
     * @throws TresosDBException                          Thrown, if a valid value exists.
     */
    void setDtcKindInvalid() throws TresosDBException;
    /**
     * Returns the dtcKind parameter's optional state.
     *
     * @return                                            True, if a value can be set. False, if a special value is necessary.
     */
    boolean isDtcKindOptional();

    /**
     * Returns the dtcNumber parameter's value.
     * The method will return the default value or a value that was set via "autosarVisitor" or "setDtcNumber".
     * Check via "isDtcNumberValid" to determine, whether the parameter's value is geared towards working models or not.
     *
     * @return                                            The valid or invalid configured (or default) value.
     */
    long getDtcNumber();
    /**
     * Returns the dtcNumberFlag parameter's state.
     *
     * @return                                            True, if the parameter's value is geared towards working models. False otherwise.
     */
    boolean isDtcNumberValid();
    /**
     * Returns the dtcNumber parameter's value.
     * The method will return the default value or a value that was set via "autosarVisitor" or "setDtcNumber".
     *
     * @return                                            The valid configured (or default) value.
     * @throws TresosDBException                          Thrown, if the current value is not valid.
     */
    long getValidDtcNumber() throws TresosDBException;
    /**
     * Sets the dtcNumber parameter's value to the given value.
     *
     * @param dtcNumber                    The new dtcNumber parameter's value.
     * @throws TresosDBException                          Thrown, if the new value is not valid.
     */
    void setDtcNumber(long dtcNumber) throws TresosDBException;
    /**
     * Sets the dtcNumber parameter's value to the given persisted value.
     *
     * @throws TresosDBException                          Thrown, if a valid value exists.
     */
    void setDtcNumberInvalid() throws TresosDBException;
    /**
     * Returns the dtcNumber parameter's optional state.
     *
     * @return                                            True, if a value can be set. False, if a special value is necessary.
     */
    boolean isDtcNumberOptional();

    /**
     * Returns the obdDtcNumber parameter's value.
     * The method will return the default value or a value that was set via "autosarVisitor" or "setObdDtcNumber".
     * Check via "isObdDtcNumberValid" to determine, whether the parameter's value is geared towards working models or not.
     *
     * @return                                            The valid or invalid configured (or default) value.
     */
    long getObdDtcNumber();
    /**
     * Returns the obdDtcNumberFlag parameter's state.
     *
     * @return                                            True, if the parameter's value is geared towards working models. False otherwise.
     */
    boolean isObdDtcNumberValid();
    /**
     * Returns the obdDtcNumber parameter's value.
     * The method will return the default value or a value that was set via "autosarVisitor" or "setObdDtcNumber".
     *
     * @return                                            The valid configured (or default) value.
     * @throws TresosDBException                          Thrown, if the current value is not valid.
     */
    long getValidObdDtcNumber() throws TresosDBException;
    /**
     * Sets the obdDtcNumber parameter's value to the given value.
     *
     * @param obdDtcNumber                    The new obdDtcNumber parameter's value.
     * @throws TresosDBException                          Thrown, if the new value is not valid.
     */
    void setObdDtcNumber(long obdDtcNumber) throws TresosDBException;
    /**
     * Sets the obdDtcNumber parameter's value to the given persisted value.
     *
     * @throws TresosDBException                          Thrown, if a valid value exists.
     */
    void setObdDtcNumberInvalid() throws TresosDBException;
    /**
     * Returns the obdDtcNumber parameter's optional state.
     *
     * @return                                            True, if a value can be set. False, if a special value is necessary.
     */
    boolean isObdDtcNumberOptional();

    /**
     * Returns the udsDtcNumber parameter's value.
     * The method will return the default value or a value that was set via "autosarVisitor" or "setUdsDtcNumber".
     * Check via "isUdsDtcNumberValid" to determine, whether the parameter's value is geared towards working models or not.
     *
     * @return                                            The valid or invalid configured (or default) value.
     */
    long getUdsDtcNumber();
    /**
     * Returns the udsDtcNumberFlag parameter's state.
     *
     * @return                                            True, if the parameter's value is geared towards working models. False otherwise.
     */
    boolean isUdsDtcNumberValid();
    /**
     * Returns the udsDtcNumber parameter's value.
     * The method will return the default value or a value that was set via "autosarVisitor" or "setUdsDtcNumber".
     *
     * @return                                            The valid configured (or default) value.
     * @throws TresosDBException                          Thrown, if the current value is not valid.
     */
    long getValidUdsDtcNumber() throws TresosDBException;
    /**
     * Sets the udsDtcNumber parameter's value to the given value.
     *
     * @param udsDtcNumber                    The new udsDtcNumber parameter's value.
     * @throws TresosDBException                          Thrown, if the new value is not valid.
     */
    void setUdsDtcNumber(long udsDtcNumber) throws TresosDBException;
    /**
     * Sets the udsDtcNumber parameter's value to the given persisted value.
     *
     * @throws TresosDBException                          Thrown, if a valid value exists.
     */
    void setUdsDtcNumberInvalid() throws TresosDBException;
    /**
     * Returns the udsDtcNumber parameter's optional state.
     *
     * @return                                            True, if a value can be set. False, if a special value is necessary.
     */
    boolean isUdsDtcNumberOptional();

}
