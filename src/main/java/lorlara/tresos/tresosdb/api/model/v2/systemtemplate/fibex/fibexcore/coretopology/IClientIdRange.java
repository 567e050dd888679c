package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.localconstraints.IntervalTypeEnum;

/**
 * Each plain parameter here comes as the same six-method group. get returns the configured value
 * or the model default. isValid tells which of the two is active. getValid declares
 * TresosDBException instead of falling back to the default. set overwrites any earlier value.
 * setInvalid returns to the default. isOptional tells whether that reset is allowed at all.
 */
public interface IClientIdRange extends IEntity {


    /**
     * Start of the address range.
     * 
     * @return 'String' value of the parameter or the default value specified by the ARXML model. 
     */
    String getLowerLimit();
    
    /**
     * Tells whether the parameter has been given a value. This will be <code>false</code> if the 
     * parameter was reset before and not set afterwards. If this is <code>true</code>, then 
     * the value returned by <code>getLowerLimit()</code> was configured for this parameter 
     * explicitly.
     * 
     * @return 	<code>true</code> if the parameter has been configured; <code>false</code> 
     * 			if only the default value is active.
     */
    boolean isLowerLimitValid();
    
    /**
     * <p>
     * Get the current value of the parameter, if it has a value. If no value has been given 
     * for the parameter, a {@link lorlara.tresos.tresosdb.api.log.TresosDBException TresosDBException} 
     * is thrown. Calling <code>isLowerLimitValid()</code> prior to <code>getValidLowerLimit()</code> 
     * surely prevents the exception and is recommended if default-caused exceptions 
     * are not found acceptable.  
     *
     * @throws          lorlara.tresos.tresosdb.api.log.TresosDBException if the parameter has not been 
     *                  configured. 
     * @return          current value of the parameter in 'String'.
     */
    String getValidLowerLimit ()
            throws TresosDBException;
    
    /**
     * <p>
     * Set the new value of the parameter. If such a parameter has already been set for the entity, 
     * the new value is accepted and overrides the old one. 
     * The DB layer does not check whether the value given as a parameter matches the syntax & semantics
     * specified by the ARXML model.
     * </p>
     *@param lowerLimit: new value of the parameter in 'String'.
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException if the setting of the value of the parameter fails.
     */
    void setLowerLimit (final String lowerLimit)
            throws TresosDBException;

    /**
     * Makes the parameter not configured. The model default will be used from then on the parameter.
     *
     * @throws          lorlara.tresos.tresosdb.api.log.TresosDBException if the parameter has not been 
     *                  configured. 
     */
    void setLowerLimitInvalid()
            throws TresosDBException;

    /**
     * Tells whether the parameter is optional. If this is <code>false</code>, then 
     * <code>setLowerLimitInvalid()</code> is not allowed.
     * 
     * @return		<code>true</code> if <code>setLowerLimitInvalid()</code> is allowed;
     * 				<code>false</code> if not.
     */
    boolean isLowerLimitOptional();
    
    /**
     * Lower limit interval type
     * 
     * @return 'IntervalTypeEnum' value of the parameter or the default value specified by the ARXML model. 
     */
    IntervalTypeEnum getLowerLimitIntervalType();
    
    /**
     * Tells whether the parameter has been given a value. This will be <code>false</code> if the 
     * parameter was reset before and not set afterwards. If this is <code>true</code>, then 
     * the value returned by <code>getLowerLimitIntervalType()</code> was configured for this parameter 
     * explicitly.
     * 
     * @return 	<code>true</code> if the parameter has been configured; <code>false</code> 
     * 			if only the default value is active.
     */
    boolean isLowerLimitIntervalTypeValid();
    
    /**
     * <p>
     * Get the current value of the parameter, if it has a value. If no value has been given 
     * for the parameter, a {@link lorlara.tresos.tresosdb.api.log.TresosDBException TresosDBException} 
     * is thrown. Calling <code>isLowerLimitIntervalTypeValid()</code> prior to <code>getValidLowerLimitIntervalType()</code> 
     * surely prevents the exception and is recommended if default-caused exceptions 
     * are not found acceptable.  
     *
     * @throws          lorlara.tresos.tresosdb.api.log.TresosDBException if the parameter has not been 
     *                  configured. 
     * @return          current value of the parameter in 'IntervalTypeEnum'.
     */
    IntervalTypeEnum getValidLowerLimitIntervalType ()
            throws TresosDBException;
    
    /**
     * <p>
     * Set the new value of the parameter. If such a parameter has already been set for the entity, 
     * the new value is accepted and overrides the old one. 
     * The DB layer does not check whether the value given as a parameter matches the syntax & semantics
     * specified by the ARXML model.
     * </p>
     *@param lowerLimitIntervalType: new value of the parameter in 'IntervalType'.
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException if the setting of the value of the parameter fails.
     */
    void setLowerLimitIntervalType (final IntervalTypeEnum lowerLimitIntervalType)
            throws TresosDBException;

    /**
     * Makes the parameter not configured. The model default will be used from then on the parameter.
     *
     * @throws          lorlara.tresos.tresosdb.api.log.TresosDBException if the parameter has not been 
     *                  configured. 
     */
    void setLowerLimitIntervalTypeInvalid()
            throws TresosDBException;

    /**
     * Tells whether the parameter is optional. If this is <code>false</code>, then 
     * <code>setLowerLimitIntervalTypeInvalid()</code> is not allowed.
     * 
     * @return		<code>true</code> if <code>setLowerLimitIntervalTypeInvalid()</code> is allowed;
     * 				<code>false</code> if not.
     */
    boolean isLowerLimitIntervalTypeOptional();
    
    
    /**
     * End of the address range.
     * 
     * @return 'String' value of the parameter or the default value specified by the ARXML model. 
     */
    String getUpperLimit();
    
    /**
     * Tells whether the parameter has been given a value. This will be <code>false</code> if the 
     * parameter was reset before and not set afterwards. If this is <code>true</code>, then 
     * the value returned by <code>getUpperLimit()</code> was configured for this parameter 
     * explicitly.
     * 
     * @return 	<code>true</code> if the parameter has been configured; <code>false</code> 
     * 			if only the default value is active.
     */
    boolean isUpperLimitValid();
    
    /**
     * <p>
     * Get the current value of the parameter, if it has a value. If no value has been given 
     * for the parameter, a {@link lorlara.tresos.tresosdb.api.log.TresosDBException TresosDBException} 
     * is thrown. Calling <code>isUpperLimitValid()</code> prior to <code>getValidUpperLimit()</code> 
     * surely prevents the exception and is recommended if default-caused exceptions 
     * are not found acceptable.  
     *
     * @throws          lorlara.tresos.tresosdb.api.log.TresosDBException if the parameter has not been 
     *                  configured. 
     * @return          current value of the parameter in 'String'.
     */
    String getValidUpperLimit ()
            throws TresosDBException;
    
    /**
     * <p>
     * Set the new value of the parameter. If such a parameter has already been set for the entity, 
     * the new value is accepted and overrides the old one. 
     * The DB layer does not check whether the value given as a parameter matches the syntax & semantics
     * specified by the ARXML model.
     * </p>
     *@param upperLimit: new value of the parameter in 'String'.
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException if the setting of the value of the parameter fails.
     */
    void setUpperLimit (final String upperLimit)
            throws TresosDBException;

    /**
     * Makes the parameter not configured. The model default will be used from then on the parameter.
     *
     * @throws          lorlara.tresos.tresosdb.api.log.TresosDBException if the parameter has not been 
     *                  configured. 
     */
    void setUpperLimitInvalid()
            throws TresosDBException;

    /**
     * Tells whether the parameter is optional. If this is <code>false</code>, then 
     * <code>setUpperLimitInvalid()</code> is not allowed.
     * 
     * @return		<code>true</code> if <code>setUpperLimitInvalid()</code> is allowed;
     * 				<code>false</code> if not.
     */
    boolean isUpperLimitOptional();
    
    /**
     * Upper limit interval type
     * 
     * @return 'IntervalTypeEnum' value of the parameter or the default value specified by the ARXML model. 
     */
    IntervalTypeEnum getUpperLimitIntervalType();
    
    /**
     * Tells whether the parameter has been given a value. This will be <code>false</code> if the 
     * parameter was reset before and not set afterwards. If this is <code>true</code>, then 
     * the value returned by <code>getUpperLimitIntervalType()</code> was configured for this parameter 
     * explicitly.
     * 
     * @return 	<code>true</code> if the parameter has been configured; <code>false</code> 
     * 			if only the default value is active.
     */
    boolean isUpperLimitIntervalTypeValid();
    
    /**
     * <p>
     * Get the current value of the parameter, if it has a value. If no value has been given 
     * for the parameter, a {@link lorlara.tresos.tresosdb.api.log.TresosDBException TresosDBException} 
     * is thrown. Calling <code>isUpperLimitIntervalTypeValid()</code> prior to <code>getValidUpperLimitIntervalType()</code> 
     * surely prevents the exception and is recommended if default-caused exceptions 
     * are not found acceptable.  
     *
     * @throws          lorlara.tresos.tresosdb.api.log.TresosDBException if the parameter has not been 
     *                  configured. 
     * @return          current value of the parameter in 'IntervalTypeEnum'.
     */
    IntervalTypeEnum getValidUpperLimitIntervalType ()
            throws TresosDBException;
    
    /**
     * <p>
     * Set the new value of the parameter. If such a parameter has already been set for the entity, 
     * the new value is accepted and overrides the old one. 
     * The DB layer does not check whether the value given as a parameter matches the syntax & semantics
     * specified by the ARXML model.
     * </p>
     *@param upperLimitIntervalType: new value of the parameter in 'IntervalType'.
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException if the setting of the value of the parameter fails.
     */
    void setUpperLimitIntervalType (final IntervalTypeEnum upperLimitIntervalType)
            throws TresosDBException;

    /**
     * Makes the parameter not configured. The model default will be used from then on the parameter.
     *
     * @throws          lorlara.tresos.tresosdb.api.log.TresosDBException if the parameter has not been 
     *                  configured. 
     */
    void setUpperLimitIntervalTypeInvalid()
            throws TresosDBException;

    /**
     * Tells whether the parameter is optional. If this is <code>false</code>, then 
     * <code>setUpperLimitIntervalTypeInvalid()</code> is not allowed.
     * 
     * @return		<code>true</code> if <code>setUpperLimitIntervalTypeInvalid()</code> is allowed;
     * 				<code>false</code> if not.
     */
    boolean isUpperLimitIntervalTypeOptional();
    
    
    /**
     * Reference to an ECU instance on which the addresses in the lower and the upper limit were assigned.
     * 
     * @return IEcuInstance can be 'null' if there is no valid reference set. 
     */
    IEcuInstance getEcuInstance();
    
    /**
     * Tells whether the parameter is configured, and whether the value of the reference is valid. This 
     * will be <code>false</code> if</br>
     * -the reference was reset before and not set afterwards,</br>
     * -the parameter is actually a reference (pointing to another entity), and the referenced 
     * entity has gone under destruction.</br>
     * If this is <code>true</code>, then the value returned by <code>getEcuInstance()</code> 
     * is a valid reference.
     * 
     * <b>
     * Please note: the validity information returned by <code>isEcuInstanceValid()</code> relates 
     * to the parent of the referenced entity if the referenced entity is an inherited 
     * container. I.e. if the ECU-INSTANCE reference is actually a reference defined outside of 
     * the ECU-INSTANCE itself, and it points to an ECU-INSTANCE, then <code>isEcuInstanceValid()</code> 
     * returns <code>false</code> only if the ECU-INSTANCE was definitely deleted, regardless 
     * of the references pointing to it from below the ECU-INSTANCE. Inherited ECU-INSTANCEs 
     * according to the standard always inherit ECU-INSTANCEs from above.
     * </b>
     * 
     * @return <code>true</code> if the parameter has been configured and the referenced entity 
     * 			still exists; 
     * 		   <code>false</code> if the parameter has not been configured, or if the parameter is a 
     * 								reference and the referenced entity has been destroyed. 		
     */
    boolean isEcuInstanceValid();
    
    /**
     * <p>
     * Provides a reference to the entity if it is already configured, and to the linked entity if it is 
     * not configured, but an entity is linked because of an existing inheritance hierarchy. If not even 
     * a linked entity exists, then the method returns <code>NULL</code>.
     *
     * @return          reference to the entity that has a value
     *                  or is already configured, or to the linked entity. If not even a linked 
     *					entity exists, returns <code>null</code>. 
     */
    IEcuInstance getValidEcuInstance ();
    
    /**
     * Tells whether this reference pointing to another entity can be unset or not. If the reference 
     * cannot be reset, the actually valid value either gets referred from above (i.e. the entity 
     * has been derived from another entity), or there is a default value defined for 
     * the reference in the ARXML model.
     * 
     * <b>Please note: This flag does not tell whether there is an actually valid reference in 
     * place, or the reference refers to a destroyed entity.</b>
     * 
     * @return 		<code>true</code> if the reference can be reset and <code>setEcuInstance(<Entity>)</code> is allowed;
     * 				<code>false</code> if not.
     */
    boolean isEcuInstanceOptional();
    
    /**
     * <p>
     * Sets a reference pointing from the entity to another one. The setting of the reference fails if the reference 
     * cannot be created because one of the entities is already destroyed.
     * </p>
     * <p>
     * The DB layer does not check whether the value given as a parameter matches the syntax & semantics
     * specified by the ARXML model. <b> If no entity exists in the scope specified by the ARXML model, 
     * a dedicated instance of the entity must be manually instantiated before using this method.<b/>
     * </p>
     *@param ecuInstance: new value of the parameter in 'lorlara.tresos.tresosdb.api.model.IEntity'.
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException if the setting of the reference fails. 
     */
    void setEcuInstance (IEcuInstance ecuInstance)
            throws TresosDBException;
    
}
