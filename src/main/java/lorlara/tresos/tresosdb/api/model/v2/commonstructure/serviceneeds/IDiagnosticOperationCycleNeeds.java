package lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * Bean IDiagnosticOperationCycleNeeds.
 */
public interface IDiagnosticOperationCycleNeeds extends IEntity, IDiagnosticCapabilityElement {
    /**
     * Returns the operationCycle parameter's value.
     * The method will return the default value or a value that was set via "autosarVisitor" or "setOperationCycle".
     * Check via "isOperationCycleValid" to determine, whether the parameter's value is geared towards working models or not.
     *
     * @return                                            The valid or invalid configured (or default) value.
     */
    OperationCycleTypeEnum getOperationCycle();
    /**
     * Returns the operationCycleFlag parameter's state.
     *
     * @return                                            True, if the parameter's value is geared towards working models. False otherwise.
     */
    boolean isOperationCycleValid();
    /**
     * Returns the operationCycle parameter's value.
     * The method will return the default value or a value that was set via "autosarVisitor" or "setOperationCycle".
     *
     * @return                                            The valid configured (or default) value.
     * @throws TresosDBException                          Thrown, if the current value is not valid.
     */
    OperationCycleTypeEnum getValidOperationCycle() throws TresosDBException;
    /**
     * Sets the operationCycle parameter's value to the given value.
     *
     * @param operationCycle                    The new operationCycle parameter's value.
     * @throws TresosDBException                          Thrown, if the new value is not valid.
     */
    void setOperationCycle(OperationCycleTypeEnum operationCycle) throws TresosDBException;
    /**
     * Sets the operationCycle parameter's value to the given persisted value.
     *
     * @throws TresosDBException                          Thrown, if a valid value exists.
     */
    void setOperationCycleInvalid() throws TresosDBException;
    /**
     * Returns the operationCycle parameter's optional state.
     *
     * @return                                            True, if a value can be set. False, if a special value is necessary.
     */
    boolean isOperationCycleOptional();

    /**
     * Returns the operationCycleAutomaticEnd parameter's value.
     * The method will return the default value or a value that was set via "autosarVisitor" or "setOperationCycleAutomaticEnd".
     * Check via "isOperationCycleAutomaticEndValid" to determine, whether the parameter's value is geared towards working models or not.
     *
     * @return                                            The valid or invalid configured (or default) value.
     */
    boolean getOperationCycleAutomaticEnd();
    /**
     * Returns the operationCycleAutomaticEndFlag parameter's state.
     *
     * @return                                            True, if the parameter's value is geared towards working models. False otherwise.
     */
    boolean isOperationCycleAutomaticEndValid();
    /**
     * Returns the operationCycleAutomaticEnd parameter's value.
     * The method will return the default value or a value that was set via "autosarVisitor" or "setOperationCycleAutomaticEnd".
     *
     * @return                                            The valid configured (or default) value.
     * @throws TresosDBException                          Thrown, if the current value is not valid.
     */
    boolean getValidOperationCycleAutomaticEnd() throws TresosDBException;
    /**
     * Sets the operationCycleAutomaticEnd parameter's value to the given value.
     *
     * @param operationCycleAutomaticEnd                    The new operationCycleAutomaticEnd parameter's value.
     * @throws TresosDBException                          Thrown, if the new value is not valid.
     */
    void setOperationCycleAutomaticEnd(boolean operationCycleAutomaticEnd) throws TresosDBException;
    /**
     * Sets the operationCycleAutomaticEnd parameter's value to the given persisted value.
     *
     * @throws TresosDBException                          Thrown, if a valid value exists.
     */
    void setOperationCycleAutomaticEndInvalid() throws TresosDBException;
    /**
     * Returns the operationCycleAutomaticEnd parameter's optional state.
     *
     * @return                                            True, if a value can be set. False, if a special value is necessary.
     */
    boolean isOperationCycleAutomaticEndOptional();

    /**
     * Returns the operationCycleAutostart parameter's value.
     * The method will return the default value or a value that was set via "autosarVisitor" or "setOperationCycleAutostart".
     * Check via "isOperationCycleAutostartValid" to determine, whether the parameter's value is geared towards working models or not.
     *
     * @return                                            The valid or invalid configured (or default) value.
     */
    boolean getOperationCycleAutostart();
    /**
     * Returns the operationCycleAutostartFlag parameter's state.
     *
     * @return                                            True, if the parameter's value is geared towards working models. False otherwise.
     */
    boolean isOperationCycleAutostartValid();
    /**
     * Returns the operationCycleAutostart parameter's value.
     * The method will return the default value or a value that was set via "autosarVisitor" or "setOperationCycleAutostart".
     *
     * @return                                            The valid configured (or default) value.
     * @throws TresosDBException                          Thrown, if the current value is not valid.
     */
    boolean getValidOperationCycleAutostart() throws TresosDBException;
    /**
     * Sets the operationCycleAutostart parameter's value to the given value.
     *
     * @param operationCycleAutostart                    The new operationCycleAutostart parameter's value.
     * @throws TresosDBException                          Thrown, if the new value is not valid.
     */
    void setOperationCycleAutostart(boolean operationCycleAutostart) throws TresosDBException;
    /**
     * Sets the operationCycleAutostart parameter's value to the given persisted value.
     *
     * @throws TresosDBException                          Thrown, if a valid value exists.
     */
    void setOperationCycleAutostartInvalid() throws TresosDBException;
    /**
     * Returns the operationCycleAutostart parameter's optional state.
     *
     * @return                                            True, if a value can be set. False, if a special value is necessary.
     */
    boolean isOperationCycleAutostartOptional();

}
