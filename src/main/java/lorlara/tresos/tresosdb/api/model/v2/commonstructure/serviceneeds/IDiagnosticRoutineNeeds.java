package lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * Bean IDiagnosticRoutineNeeds.
 */
public interface IDiagnosticRoutineNeeds extends IEntity, IDiagnosticCapabilityElement {
    /**
     * Returns the diagRoutineType parameter's value.
     * The method will return the default value or a value that was set via "autosarVisitor" or "setDiagRoutineType".
     * Check via "isDiagRoutineTypeValid" to determine, whether the parameter's value is geared towards working models or not.
     *
     * @return                                            The valid or invalid configured (or default) value.
     */
    DiagnosticRoutineTypeEnum getDiagRoutineType();
    /**
     * Returns the diagRoutineTypeFlag parameter's state.
     *
     * @return                                            True, if the parameter's value is geared towards working models. False otherwise.
     */
    boolean isDiagRoutineTypeValid();
    /**
     * Returns the diagRoutineType parameter's value.
     * The method will return the default value or a value that was set via "autosarVisitor" or "setDiagRoutineType".
     *
     * @return                                            The valid configured (or default) value.
     * @throws TresosDBException                          Thrown, if the current value is not valid.
     */
    DiagnosticRoutineTypeEnum getValidDiagRoutineType() throws TresosDBException;
    /**
     * Sets the diagRoutineType parameter's value to the given value.
     *
     * @param diagRoutineType                    The new diagRoutineType parameter's value.
     * @throws TresosDBException                          Thrown, if the new value is not valid.
     */
    void setDiagRoutineType(DiagnosticRoutineTypeEnum diagRoutineType) throws TresosDBException;
    /**
     * Sets the diagRoutineType parameter's value to the given persisted value.
     *
     * @throws TresosDBException                          Thrown, if a valid value exists.
     */
    void setDiagRoutineTypeInvalid() throws TresosDBException;
    /**
     * Returns the diagRoutineType parameter's optional state.
     *
     * @return                                            True, if a value can be set. False, if a special value is necessary.
     */
    boolean isDiagRoutineTypeOptional();

    /**
     * Returns the ridNumber parameter's value.
     * The method will return the default value or a value that was set via "autosarVisitor" or "setRidNumber".
     * Check via "isRidNumberValid" to determine, whether the parameter's value is geared towards working models or not.
     *
     * @return                                            The valid or invalid configured (or default) value.
     */
    Long getRidNumber();
    /**
     * Returns the ridNumberFlag parameter's state.
     *
     * @return                                            True, if the parameter's value is geared towards working models. False otherwise.
     */
    boolean isRidNumberValid();
    /**
     * Returns the ridNumber parameter's value.
     * The method will return the default value or a value that was set via "autosarVisitor" or "setRidNumber".
     *
     * @return                                            The valid configured (or default) value.
     * @throws TresosDBException                          Thrown, if the current value is not valid.
     */
    Long getValidRidNumber() throws TresosDBException;
    /**
     * Sets the ridNumber parameter's value to the given value.
     *
     * @param ridNumber                    The new ridNumber parameter's value.
     * @throws TresosDBException                          Thrown, if the new value is not valid.
     */
    void setRidNumber(Long ridNumber) throws TresosDBException;
    /**
     * Sets the ridNumber parameter's value to the given persisted value.
     *
     * @throws TresosDBException                          Thrown, if a valid value exists.
     */
    void setRidNumberInvalid() throws TresosDBException;
    /**
     * Returns the ridNumber parameter's optional state.
     *
     * @return                                            True, if a value can be set. False, if a special value is necessary.
     */
    boolean isRidNumberOptional();

}
