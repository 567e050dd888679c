package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * Extending ICommunicationCycle also gives this type both timing slots. The separate IEntity in
 * the extends list adds nothing, since ICommunicationCycle already extends it. getCycleCounter
 * returns a primitive long, so only isCycleCounterValid separates a configured counter from the
 * model default.
 */
public interface ICycleCounter extends IEntity, ICommunicationCycle {


    /**
     * 
     * 
     * @return 'long' value of the parameter or the default value specified by the ARXML model. 
     */
    long getCycleCounter();
    
    /**
     * Tells whether the parameter has been given a value. This will be <code>false</code> if the 
     * parameter was reset before and not set afterwards. If this is <code>true</code>, then 
     * the value returned by <code>getCycleCounter()</code> was configured for this parameter 
     * explicitly.
     * 
     * @return 	<code>true</code> if the parameter has been configured; <code>false</code> 
     * 			if only the default value is active.
     */
    boolean isCycleCounterValid();
    
    /**
     * <p>
     * Get the current value of the parameter, if it has a value. If no value has been given 
     * for the parameter, a {@link lorlara.tresos.tresosdb.api.log.TresosDBException TresosDBException} 
     * is thrown. Calling <code>isCycleCounterValid()</code> prior to <code>getValidCycleCounter()</code> 
     * surely prevents the exception and is recommended if default-caused exceptions 
     * are not found acceptable.  
     *
     * @throws          lorlara.tresos.tresosdb.api.log.TresosDBException if the parameter has not been 
     *                  configured. 
     * @return          current value of the parameter in 'long'.
     */
    long getValidCycleCounter ()
            throws TresosDBException;
    
    /**
     * <p>
     * Set the new value of the parameter. If such a parameter has already been set for the entity, 
     * the new value is accepted and overrides the old one. 
     * The DB layer does not check whether the value given as a parameter matches the syntax & semantics
     * specified by the ARXML model.
     * </p>
     *@param cycleCounter: new value of the parameter in 'long'.
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException if the setting of the value of the parameter fails.
     */
    void setCycleCounter (final long cycleCounter)
            throws TresosDBException;

    /**
     * Makes the parameter not configured. The model default will be used from then on the parameter.
     *
     * @throws          lorlara.tresos.tresosdb.api.log.TresosDBException if the parameter has not been 
     *                  configured. 
     */
    void setCycleCounterInvalid()
            throws TresosDBException;

    /**
     * Tells whether the parameter is optional. If this is <code>false</code>, then 
     * <code>setCycleCounterInvalid()</code> is not allowed.
     * 
     * @return		<code>true</code> if <code>setCycleCounterInvalid()</code> is allowed;
     * 				<code>false</code> if not.
     */
    boolean isCycleCounterOptional();
    
}
