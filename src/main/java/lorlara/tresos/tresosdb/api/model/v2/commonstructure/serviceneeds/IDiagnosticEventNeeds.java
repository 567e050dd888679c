package lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Set;

/**
 * Bean IDiagnosticEventNeeds.
 */
public interface IDiagnosticEventNeeds extends IEntity, IDiagnosticCapabilityElement {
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
    Long getDtcNumber();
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
    Long getValidDtcNumber() throws TresosDBException;
    /**
     * Sets the dtcNumber parameter's value to the given value.
     *
     * @param dtcNumber                    The new dtcNumber parameter's value.
     * @throws TresosDBException                          Thrown, if the new value is not valid.
     */
    void setDtcNumber(Long dtcNumber) throws TresosDBException;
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
     * Returns the considerPtoStatus parameter's value.
     * The method will return the default value or a value that was set via "autosarVisitor" or "setConsiderPtoStatus".
     * Check via "isConsiderPtoStatusValid" to determine, whether the parameter's value is geared towards working models or not.
     *
     * @return                                            The valid or invalid configured (or default) value.
     */
    boolean getConsiderPtoStatus();
    /**
     * Returns the considerPtoStatusFlag parameter's state.
     *
     * @return                                            True, if the parameter's value is geared towards working models. False otherwise.
     */
    boolean isConsiderPtoStatusValid();
    /**
     * Returns the considerPtoStatus parameter's value.
     * The method will return the default value or a value that was set via "autosarVisitor" or "setConsiderPtoStatus".
     *
     * @return                                            The valid configured (or default) value.
     * @throws TresosDBException                          Thrown, if the current value is not valid.
     */
    boolean getValidConsiderPtoStatus() throws TresosDBException;
    /**
     * Sets the considerPtoStatus parameter's value to the given value.
     *
     * @param considerPtoStatus                    The new considerPtoStatus parameter's value.
     * @throws TresosDBException                          Thrown, if the new value is not valid.
     */
    void setConsiderPtoStatus(boolean considerPtoStatus) throws TresosDBException;
    /**
     * Sets the considerPtoStatus parameter's value to the given persisted value.
     *
     * @throws TresosDBException                          Thrown, if a valid value exists.
     */
    void setConsiderPtoStatusInvalid() throws TresosDBException;
    /**
     * Returns the considerPtoStatus parameter's optional state.
     *
     * @return                                            True, if a value can be set. False, if a special value is necessary.
     */
    boolean isConsiderPtoStatusOptional();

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

    /**
     * Returns the reportBehavior parameter's value.
     * The method will return the default value or a value that was set via "autosarVisitor" or "setReportBehavior".
     * Check via "isReportBehaviorValid" to determine, whether the parameter's value is geared towards working models or not.
     *
     * @return                                            The valid or invalid configured (or default) value.
     */
    ReportBehaviorEnum getReportBehavior();
    /**
     * Returns the reportBehaviorFlag parameter's state.
     *
     * @return                                            True, if the parameter's value is geared towards working models. False otherwise.
     */
    boolean isReportBehaviorValid();
    /**
     * Returns the reportBehavior parameter's value.
     * The method will return the default value or a value that was set via "autosarVisitor" or "setReportBehavior".
     *
     * @return                                            The valid configured (or default) value.
     * @throws TresosDBException                          Thrown, if the current value is not valid.
     */
    ReportBehaviorEnum getValidReportBehavior() throws TresosDBException;
    /**
     * Sets the reportBehavior parameter's value to the given value.
     *
     * @param reportBehavior                    The new reportBehavior parameter's value.
     * @throws TresosDBException                          Thrown, if the new value is not valid.
     */
    void setReportBehavior(ReportBehaviorEnum reportBehavior) throws TresosDBException;
    /**
     * Sets the reportBehavior parameter's value to the given persisted value.
     *
     * @throws TresosDBException                          Thrown, if a valid value exists.
     */
    void setReportBehaviorInvalid() throws TresosDBException;
    /**
     * Returns the reportBehavior parameter's optional state.
     *
     * @return                                            True, if a value can be set. False, if a special value is necessary.
     */
    boolean isReportBehaviorOptional();

    /**
     * Returns the prestoredFreezeframeStoredInNvm parameter's value.
     * The method will return the default value or a value that was set via "autosarVisitor" or "setPrestoredFreezeframeStoredInNvm".
     * Check via "isPrestoredFreezeframeStoredInNvmValid" to determine, whether the parameter's value is geared towards working models or not.
     *
     * @return                                            The valid or invalid configured (or default) value.
     */
    boolean getPrestoredFreezeframeStoredInNvm();
    /**
     * Returns the prestoredFreezeframeStoredInNvmFlag parameter's state.
     *
     * @return                                            True, if the parameter's value is geared towards working models. False otherwise.
     */
    boolean isPrestoredFreezeframeStoredInNvmValid();
    /**
     * Returns the prestoredFreezeframeStoredInNvm parameter's value.
     * The method will return the default value or a value that was set via "autosarVisitor" or "setPrestoredFreezeframeStoredInNvm".
     *
     * @return                                            The valid configured (or default) value.
     * @throws TresosDBException                          Thrown, if the current value is not valid.
     */
    boolean getValidPrestoredFreezeframeStoredInNvm() throws TresosDBException;
    /**
     * Sets the prestoredFreezeframeStoredInNvm parameter's value to the given value.
     *
     * @param prestoredFreezeframeStoredInNvm                    The new prestoredFreezeframeStoredInNvm parameter's value.
     * @throws TresosDBException                          Thrown, if the new value is not valid.
     */
    void setPrestoredFreezeframeStoredInNvm(boolean prestoredFreezeframeStoredInNvm) throws TresosDBException;
    /**
     * Sets the prestoredFreezeframeStoredInNvm parameter's value to the given persisted value.
     *
     * @throws TresosDBException                          Thrown, if a valid value exists.
     */
    void setPrestoredFreezeframeStoredInNvmInvalid() throws TresosDBException;
    /**
     * Returns the prestoredFreezeframeStoredInNvm parameter's optional state.
     *
     * @return                                            True, if a value can be set. False, if a special value is necessary.
     */
    boolean isPrestoredFreezeframeStoredInNvmOptional();

    /**
     * Returns the usesMonitorData parameter's value.
     * The method will return the default value or a value that was set via "autosarVisitor" or "setUsesMonitorData".
     * Check via "isUsesMonitorDataValid" to determine, whether the parameter's value is geared towards working models or not.
     *
     * @return                                            The valid or invalid configured (or default) value.
     */
    boolean getUsesMonitorData();
    /**
     * Returns the usesMonitorDataFlag parameter's state.
     *
     * @return                                            True, if the parameter's value is geared towards working models. False otherwise.
     */
    boolean isUsesMonitorDataValid();
    /**
     * Returns the usesMonitorData parameter's value.
     * The method will return the default value or a value that was set via "autosarVisitor" or "setUsesMonitorData".
     *
     * @return                                            The valid configured (or default) value.
     * @throws TresosDBException                          Thrown, if the current value is not valid.
     */
    boolean getValidUsesMonitorData() throws TresosDBException;
    /**
     * Sets the usesMonitorData parameter's value to the given value.
     *
     * @param usesMonitorData                    The new usesMonitorData parameter's value.
     * @throws TresosDBException                          Thrown, if the new value is not valid.
     */
    void setUsesMonitorData(boolean usesMonitorData) throws TresosDBException;
    /**
     * Sets the usesMonitorData parameter's value to the given persisted value.
     *
     * @throws TresosDBException                          Thrown, if a valid value exists.
     */
    void setUsesMonitorDataInvalid() throws TresosDBException;
    /**
     * Returns the usesMonitorData parameter's optional state.
     *
     * @return                                            True, if a value can be set. False, if a special value is necessary.
     */
    boolean isUsesMonitorDataOptional();

    /**
     * Returns the inhibitingFid parameter's value.
     * The method will return the default value or a value that was set via "autosarVisitor" or "setInhibitingFid".
     * Check via "isInhibitingFidValid" to determine, whether the parameter's value is geared towards working models or not.
     *
     * @return                                            The valid or invalid configured (or default) value.
     */
    IFunctionInhibitionNeeds getInhibitingFid();
    /**
     * Returns the inhibitingFid parameter's value.
     * The method will return the default value or a value that was set via "autosarVisitor" or "setInhibitingFid".
     *
     * @return                                            The valid configured (or default) value.
     */
    IFunctionInhibitionNeeds getValidInhibitingFid();
    /**
     * Returns the inhibitingFid parameter's state.
     *
     * @return                                            True, if the parameter's value is geared towards working models. False otherwise.
     */
    boolean isInhibitingFidValid();
    /**
     * Returns the inhibitingFid parameter's optional state.
     *
     * @return                                            True, if a value can be set. False, if a special value is necessary.
     */
    boolean isInhibitingFidOptional();
    /**
     * Sets the inhibitingFid parameter's value to the given value.
     *
     * @param inhibitingFid                    The new inhibitingFid parameter's value.
     * @throws TresosDBException                          Thrown, if the new value is not valid.
     */
    void setInhibitingFid(IFunctionInhibitionNeeds inhibitingFid) throws TresosDBException;

    /**
     * Returns the diagEventDebounceAlgorithm parameter's value.
     * The method will return the default value or a value that was set via "autosarVisitor" or "setDiagEventDebounceAlgorithm".
     * Check via "isDiagEventDebounceAlgorithmValid" to determine, whether the parameter's value is geared towards working models or not.
     *
     * @return                                            The valid or invalid configured (or default) value.
     */
    IDiagEventDebounceAlgorithm getDiagEventDebounceAlgorithm();
    /**
     * Returns the diagEventDebounceAlgorithm parameter's value.
     * The method will return the default value or a value that was set via "autosarVisitor" or "setDiagEventDebounceAlgorithm".
     *
     * @return                                            The valid configured (or default) value.
     */
    IDiagEventDebounceAlgorithm getValidDiagEventDebounceAlgorithm();
    /**
     * Returns the diagEventDebounceAlgorithm parameter's state.
     *
     * @return                                            True, if the parameter's value is geared towards working models. False otherwise.
     */
    boolean isDiagEventDebounceAlgorithmValid();
    /**
     * Returns the diagEventDebounceAlgorithm parameter's optional state.
     *
     * @return                                            True, if a value can be set. False, if a special value is necessary.
     */
    boolean isDiagEventDebounceAlgorithmOptional();
    /**
     * Sets the diagEventDebounceAlgorithm parameter's value to the given value.
     *
     * @param diagEventDebounceAlgorithm                    The new diagEventDebounceAlgorithm parameter's value.
     * @throws TresosDBException                          Thrown, if the new value is not valid.
     */
    void setDiagEventDebounceAlgorithm(IDiagEventDebounceAlgorithm diagEventDebounceAlgorithm) throws TresosDBException;

    /**
     * Returns the inhibitingSecondaryFid parameter's value.
     * There is no default.
     *
     * @return                                            The value.
     */
    Set<? extends IFunctionInhibitionNeeds> getInhibitingSecondaryFids();
    /**
     * Sets the inhibitingSecondaryFid parameter's value to the given value.
     *
     * @param inhibitingSecondaryFid                    The new inhibitingSecondaryFid parameter's value.
     * @throws TresosDBException                          Thrown, if the new value is not valid.
     */
    void addInhibitingSecondaryFid(IFunctionInhibitionNeeds inhibitingSecondaryFid) throws TresosDBException;
    /**
     * Removes the inhibitingSecondaryFid parameter's value with the given value.
     *
     * @param inhibitingSecondaryFid                    The new inhibitingSecondaryFid parameter's value.
     * @throws TresosDBException                          Thrown, if no such value exists.
     */
    void removeInhibitingSecondaryFid(IFunctionInhibitionNeeds inhibitingSecondaryFid) throws TresosDBException;
    /**
     * Returns the inhibitingSecondaryFid parameter's optional state.
     *
     * @return                                            True, if a value can be set. False, if a special value is necessary.
     */
    boolean isInhibitingSecondaryFidOptional();

    /**
     * Returns the deferringFid parameter's value.
     * There is no default.
     *
     * @return                                            The value.
     */
    Set<? extends IFunctionInhibitionNeeds> getDeferringFids();
    /**
     * Sets the deferringFid parameter's value to the given value.
     *
     * @param deferringFid                    The new deferringFid parameter's value.
     * @throws TresosDBException                          Thrown, if the new value is not valid.
     */
    void addDeferringFid(IFunctionInhibitionNeeds deferringFid) throws TresosDBException;
    /**
     * Removes the deferringFid parameter's value with the given value.
     *
     * @param deferringFid                    The new deferringFid parameter's value.
     * @throws TresosDBException                          Thrown, if no such value exists.
     */
    void removeDeferringFid(IFunctionInhibitionNeeds deferringFid) throws TresosDBException;
    /**
     * Returns the deferringFid parameter's optional state.
     *
     * @return                                            True, if a value can be set. False, if a special value is necessary.
     */
    boolean isDeferringFidOptional();

}
