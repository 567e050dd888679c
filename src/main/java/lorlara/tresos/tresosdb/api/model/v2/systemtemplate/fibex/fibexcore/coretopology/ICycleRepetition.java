package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * The repetition count comes as a CycleRepetitionType constant. Derive the number from its token,
 * since the enum ordinal does not follow numeric order. Reading ARXML text goes through
 * CycleRepetitionType.fromStringValue, which throws IllegalArgumentException for null or any token
 * outside the twelve listed.
 */
public interface ICycleRepetition extends IEntity, ICommunicationCycle {


    /**
     * 
     * 
     * @return 'long' value of the parameter or the default value specified by the ARXML model. 
     */
    long getBaseCycle();
    
    /**
     * Tells whether the parameter has been given a value. This will be <code>false</code> if the 
     * parameter was reset before and not set afterwards. If this is <code>true</code>, then 
     * the value returned by <code>getBaseCycle()</code> was configured for this parameter 
     * explicitly.
     * 
     * @return 	<code>true</code> if the parameter has been configured; <code>false</code> 
     * 			if only the default value is active.
     */
    boolean isBaseCycleValid();
    
    /**
     * <p>
     * Get the current value of the parameter, if it has a value. If no value has been given 
     * for the parameter, a {@link lorlara.tresos.tresosdb.api.log.TresosDBException TresosDBException} 
     * is thrown. Calling <code>isBaseCycleValid()</code> prior to <code>getValidBaseCycle()</code> 
     * surely prevents the exception and is recommended if default-caused exceptions 
     * are not found acceptable.  
     *
     * @throws          lorlara.tresos.tresosdb.api.log.TresosDBException if the parameter has not been 
     *                  configured. 
     * @return          current value of the parameter in 'long'.
     */
    long getValidBaseCycle ()
            throws TresosDBException;
    
    /**
     * <p>
     * Set the new value of the parameter. If such a parameter has already been set for the entity, 
     * the new value is accepted and overrides the old one. 
     * The DB layer does not check whether the value given as a parameter matches the syntax & semantics
     * specified by the ARXML model.
     * </p>
     *@param baseCycle: new value of the parameter in 'long'.
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException if the setting of the value of the parameter fails.
     */
    void setBaseCycle (final long baseCycle)
            throws TresosDBException;

    /**
     * Makes the parameter not configured. The model default will be used from then on the parameter.
     *
     * @throws          lorlara.tresos.tresosdb.api.log.TresosDBException if the parameter has not been 
     *                  configured. 
     */
    void setBaseCycleInvalid()
            throws TresosDBException;

    /**
     * Tells whether the parameter is optional. If this is <code>false</code>, then 
     * <code>setBaseCycleInvalid()</code> is not allowed.
     * 
     * @return		<code>true</code> if <code>setBaseCycleInvalid()</code> is allowed;
     * 				<code>false</code> if not.
     */
    boolean isBaseCycleOptional();
    
    
    /**
     * 
     * 
     * @return 'CycleRepetitionType' value of the parameter or the default value specified by the ARXML model. 
     */
    CycleRepetitionType getCycleRepetition();
    
    /**
     * Tells whether the parameter has been given a value. This will be <code>false</code> if the 
     * parameter was reset before and not set afterwards. If this is <code>true</code>, then 
     * the value returned by <code>getCycleRepetition()</code> was configured for this parameter 
     * explicitly.
     * 
     * @return 	<code>true</code> if the parameter has been configured; <code>false</code> 
     * 			if only the default value is active.
     */
    boolean isCycleRepetitionValid();
    
    /**
     * <p>
     * Get the current value of the parameter, if it has a value. If no value has been given 
     * for the parameter, a {@link lorlara.tresos.tresosdb.api.log.TresosDBException TresosDBException} 
     * is thrown. Calling <code>isCycleRepetitionValid()</code> prior to <code>getValidCycleRepetition()</code> 
     * surely prevents the exception and is recommended if default-caused exceptions 
     * are not found acceptable.  
     *
     * @throws          lorlara.tresos.tresosdb.api.log.TresosDBException if the parameter has not been 
     *                  configured. 
     * @return          current value of the parameter in 'CycleRepetitionType'.
     */
    CycleRepetitionType getValidCycleRepetition ()
            throws TresosDBException;
    
    /**
     * <p>
     * Set the new value of the parameter. If such a parameter has already been set for the entity, 
     * the new value is accepted and overrides the old one. 
     * The DB layer does not check whether the value given as a parameter matches the syntax & semantics
     * specified by the ARXML model.
     * </p>
     *@param cycleRepetition: new value of the parameter in 'CycleRepetition'.
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException if the setting of the value of the parameter fails.
     */
    void setCycleRepetition (final CycleRepetitionType cycleRepetition)
            throws TresosDBException;

    /**
     * Makes the parameter not configured. The model default will be used from then on the parameter.
     *
     * @throws          lorlara.tresos.tresosdb.api.log.TresosDBException if the parameter has not been 
     *                  configured. 
     */
    void setCycleRepetitionInvalid()
            throws TresosDBException;

    /**
     * Tells whether the parameter is optional. If this is <code>false</code>, then 
     * <code>setCycleRepetitionInvalid()</code> is not allowed.
     * 
     * @return		<code>true</code> if <code>setCycleRepetitionInvalid()</code> is allowed;
     * 				<code>false</code> if not.
     */
    boolean isCycleRepetitionOptional();
    
}
