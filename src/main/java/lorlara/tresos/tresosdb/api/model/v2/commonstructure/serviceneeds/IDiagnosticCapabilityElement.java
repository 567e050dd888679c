package lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.List;

/**
 * Bean IDiagnosticCapabilityElement.
 */
public interface IDiagnosticCapabilityElement extends IEntity, IServiceNeeds {
    /**
     * Returns the audience parameter's value.
     * There is no default.
     *
     * @return                                            The value.
     */
    List<? extends DiagnosticAudienceEnum> getAudiences();
    /**
     * Sets the audience parameter's value to the given value.
     *
     * @param audience                    The new audience parameter's value.
     * @throws TresosDBException                          Thrown, if the new value is not valid.
     */
    void addAudience(DiagnosticAudienceEnum audience) throws TresosDBException;
    /**
     * Removes the audience parameter's value with the given value.
     *
     * @param audience                    The new audience parameter's value.
     * @throws TresosDBException                          Thrown, if no such value exists.
     */
    void removeAudience(DiagnosticAudienceEnum audience) throws TresosDBException;
    /**
     * Returns the audience parameter's optional state.
     *
     * @return                                            True, if a value can be set. False, if a special value is necessary.
     */
    boolean isAudienceOptional();

    /**
     * Returns the diagRequirement parameter's value.
     * The method will return the default value or a value that was set via "autosarVisitor" or "setDiagRequirement".
     * Check via "isDiagRequirementValid" to determine, whether the parameter's value is geared towards working models or not.
     *
     * @return                                            The valid or invalid configured (or default) value.
     */
    String getDiagRequirement();
    /**
     * Returns the diagRequirementFlag parameter's state.
     *
     * @return                                            True, if the parameter's value is geared towards working models. False otherwise.
     */
    boolean isDiagRequirementValid();
    /**
     * Returns the diagRequirement parameter's value.
     * The method will return the default value or a value that was set via "autosarVisitor" or "setDiagRequirement".
     *
     * @return                                            The valid configured (or default) value.
     * @throws TresosDBException                          Thrown, if the current value is not valid.
     */
    String getValidDiagRequirement() throws TresosDBException;
    /**
     * Sets the diagRequirement parameter's value to the given value.
     *
     * @param diagRequirement                    The new diagRequirement parameter's value.
     * @throws TresosDBException                          Thrown, if the new value is not valid.
     */
    void setDiagRequirement(String diagRequirement) throws TresosDBException;
    /**
     * Sets the diagRequirement parameter's value to the given persisted value.
     *
     * @throws TresosDBException                          Thrown, if a valid value exists.
     */
    void setDiagRequirementInvalid() throws TresosDBException;
    /**
     * Returns the diagRequirement parameter's optional state.
     *
     * @return                                            True, if a value can be set. False, if a special value is necessary.
     */
    boolean isDiagRequirementOptional();

    /**
     * Returns the securityAccessLevel parameter's value.
     * The method will return the default value or a value that was set via "autosarVisitor" or "setSecurityAccessLevel".
     * Check via "isSecurityAccessLevelValid" to determine, whether the parameter's value is geared towards working models or not.
     *
     * @return                                            The valid or invalid configured (or default) value.
     */
    Long getSecurityAccessLevel();
    /**
     * Returns the securityAccessLevelFlag parameter's state.
     *
     * @return                                            True, if the parameter's value is geared towards working models. False otherwise.
     */
    boolean isSecurityAccessLevelValid();
    /**
     * Returns the securityAccessLevel parameter's value.
     * The method will return the default value or a value that was set via "autosarVisitor" or "setSecurityAccessLevel".
     *
     * @return                                            The valid configured (or default) value.
     * @throws TresosDBException                          Thrown, if the current value is not valid.
     */
    Long getValidSecurityAccessLevel() throws TresosDBException;
    /**
     * Sets the securityAccessLevel parameter's value to the given value.
     *
     * @param securityAccessLevel                    The new securityAccessLevel parameter's value.
     * @throws TresosDBException                          Thrown, if the new value is not valid.
     */
    void setSecurityAccessLevel(Long securityAccessLevel) throws TresosDBException;
    /**
     * Sets the securityAccessLevel parameter's value to the given persisted value.
     *
     * @throws TresosDBException                          Thrown, if a valid value exists.
     */
    void setSecurityAccessLevelInvalid() throws TresosDBException;
    /**
     * Returns the securityAccessLevel parameter's optional state.
     *
     * @return                                            True, if a value can be set. False, if a special value is necessary.
     */
    boolean isSecurityAccessLevelOptional();

}
