package lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * Bean IDiagnosticStorageConditionNeeds.
 */
public interface IDiagnosticStorageConditionNeeds extends IEntity, IDiagnosticCapabilityElement {
    /**
     * Returns the initialStatus parameter's value.
     * The method will return the default value or a value that was set via "autosarVisitor" or "setInitialStatus".
     * Check via "isInitialStatusValid" to determine, whether the parameter's value is geared towards working models or not.
     *
     * @return                                            The valid or invalid configured (or default) value.
     */
    StorageConditionStatusEnum getInitialStatus();
    /**
     * Returns the initialStatusFlag parameter's state.
     *
     * @return                                            True, if the parameter's value is geared towards working models. False otherwise.
     */
    boolean isInitialStatusValid();
    /**
     * Returns the initialStatus parameter's value.
     * The method will return the default value or a value that was set via "autosarVisitor" or "setInitialStatus".
     *
     * @return                                            The valid configured (or default) value.
     * @throws TresosDBException                          Thrown, if the current value is not valid.
     */
    StorageConditionStatusEnum getValidInitialStatus() throws TresosDBException;
    /**
     * Sets the initialStatus parameter's value to the given value.
     *
     * @param initialStatus                    The new initialStatus parameter's value.
     * @throws TresosDBException                          Thrown, if the new value is not valid.
     */
    void setInitialStatus(StorageConditionStatusEnum initialStatus) throws TresosDBException;
    /**
     * Sets the initialStatus parameter's value to the given persisted value.
     *
     * @throws TresosDBException                          Thrown, if a valid value exists.
     */
    void setInitialStatusInvalid() throws TresosDBException;
    /**
     * Returns the initialStatus parameter's optional state.
     *
     * @return                                            True, if a value can be set. False, if a special value is necessary.
     */
    boolean isInitialStatusOptional();

}
