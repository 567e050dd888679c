package lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * Bean IDiagnosticCommunicationManagerNeeds.
 */
public interface IDiagnosticCommunicationManagerNeeds extends IEntity, IDiagnosticCapabilityElement {
    /**
     * Returns the serviceRequestCallbackType parameter's value.
     * The method will return the default value or a value that was set via "autosarVisitor" or "setServiceRequestCallbackType".
     * Check via "isServiceRequestCallbackTypeValid" to determine, whether the parameter's value is geared towards working models or not.
     *
     * @return                                            The valid or invalid configured (or default) value.
     */
    DiagnosticServiceRequestCallbackTypeEnum getServiceRequestCallbackType();
    /**
     * Returns the serviceRequestCallbackTypeFlag parameter's state.
     *
     * @return                                            True, if the parameter's value is geared towards working models. False otherwise.
     */
    boolean isServiceRequestCallbackTypeValid();
    /**
     * Returns the serviceRequestCallbackType parameter's value.
     * The method will return the default value or a value that was set via "autosarVisitor" or "setServiceRequestCallbackType".
     *
     * @return                                            The valid configured (or default) value.
     * @throws TresosDBException                          Thrown, if the current value is not valid.
     */
    DiagnosticServiceRequestCallbackTypeEnum getValidServiceRequestCallbackType() throws TresosDBException;
    /**
     * Sets the serviceRequestCallbackType parameter's value to the given value.
     *
     * @param serviceRequestCallbackType                    The new serviceRequestCallbackType parameter's value.
     * @throws TresosDBException                          Thrown, if the new value is not valid.
     */
    void setServiceRequestCallbackType(DiagnosticServiceRequestCallbackTypeEnum serviceRequestCallbackType) throws TresosDBException;
    /**
     * Sets the serviceRequestCallbackType parameter's value to the given persisted value.
     *
     * @throws TresosDBException                          Thrown, if a valid value exists.
     */
    void setServiceRequestCallbackTypeInvalid() throws TresosDBException;
    /**
     * Returns the serviceRequestCallbackType parameter's optional state.
     *
     * @return                                            True, if a value can be set. False, if a special value is necessary.
     */
    boolean isServiceRequestCallbackTypeOptional();

}
