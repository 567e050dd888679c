package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

/**
 * The wake-up flag follows the usual value pattern. Because it is a primitive boolean, false from
 * getWakeUpByControllerSupported may be either a configured value or the model default.
 * isWakeUpByControllerSupportedValid is the only way to tell the two apart, and
 * getValidWakeUpByControllerSupported declares TresosDBException when nothing is configured.
 */
public interface ICommunicationController extends IEntity, IIdentifiable {


    /**
     * If this property is set to TRUE, the wakeup by controller is enabled. This is e.g. limited by the corresponding automotive feature.
     * 
     * @return 'boolean' value of the parameter or the default value specified by the ARXML model. 
     */
    boolean getWakeUpByControllerSupported();
    
    /**
     * Tells whether the parameter has been given a value. This will be <code>false</code> if the 
     * parameter was reset before and not set afterwards. If this is <code>true</code>, then 
     * the value returned by <code>getWakeUpByControllerSupported()</code> was configured for this parameter 
     * explicitly.
     * 
     * @return 	<code>true</code> if the parameter has been configured; <code>false</code> 
     * 			if only the default value is active.
     */
    boolean isWakeUpByControllerSupportedValid();
    
    /**
     * <p>
     * Get the current value of the parameter, if it has a value. If no value has been given 
     * for the parameter, a {@link lorlara.tresos.tresosdb.api.log.TresosDBException TresosDBException} 
     * is thrown. Calling <code>isWakeUpByControllerSupportedValid()</code> prior to <code>getValidWakeUpByControllerSupported()</code> 
     * surely prevents the exception and is recommended if default-caused exceptions 
     * are not found acceptable.  
     *
     * @throws          lorlara.tresos.tresosdb.api.log.TresosDBException if the parameter has not been 
     *                  configured. 
     * @return          current value of the parameter in 'boolean'.
     */
    boolean getValidWakeUpByControllerSupported ()
            throws TresosDBException;
    
    /**
     * <p>
     * Set the new value of the parameter. If such a parameter has already been set for the entity, 
     * the new value is accepted and overrides the old one. 
     * The DB layer does not check whether the value given as a parameter matches the syntax & semantics
     * specified by the ARXML model.
     * </p>
     *@param wakeUpByControllerSupported: new value of the parameter in 'boolean'.
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException if the setting of the value of the parameter fails.
     */
    void setWakeUpByControllerSupported (final boolean wakeUpByControllerSupported)
            throws TresosDBException;

    /**
     * Makes the parameter not configured. The model default will be used from then on the parameter.
     *
     * @throws          lorlara.tresos.tresosdb.api.log.TresosDBException if the parameter has not been 
     *                  configured. 
     */
    void setWakeUpByControllerSupportedInvalid()
            throws TresosDBException;

    /**
     * Tells whether the parameter is optional. If this is <code>false</code>, then 
     * <code>setWakeUpByControllerSupportedInvalid()</code> is not allowed.
     * 
     * @return		<code>true</code> if <code>setWakeUpByControllerSupportedInvalid()</code> is allowed;
     * 				<code>false</code> if not.
     */
    boolean isWakeUpByControllerSupportedOptional();
    
    
    /**
     * This is a backreference used to allow both directions to allow navigation in the ECU view of 
     * the Interconnection Matrix and in the BUS/networking view. The BUS/networking view has a 
     * connection between the ECU and the Communication Connector, hence also providing a Network Role 
     * for the ECU and a Role within the Network.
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
    void setEcuInstance (final IEcuInstance ecuInstance)
            throws TresosDBException;
    
}
