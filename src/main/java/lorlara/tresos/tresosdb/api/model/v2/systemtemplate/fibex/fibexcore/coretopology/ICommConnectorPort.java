package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.CommunicationDirectionType;

/**
 * This interface holds one value group for the communication direction and one reference group for
 * the connector. The direction group follows the usual pattern. getValidCommunicationDirection
 * declares TresosDBException when nothing is configured, while the plain getter returns the model
 * default instead.
 */
public interface ICommConnectorPort extends IEntity, IIdentifiable {




    /**
     * 
     * 
     * @return 'CommunicationDirectionType' value of the parameter or the default value specified by the ARXML model. 
     */
    CommunicationDirectionType getCommunicationDirection();
    
    /**
     * Tells whether the parameter has been given a value. This will be <code>false</code> if the 
     * parameter was reset before and not set afterwards. If this is <code>true</code>, then 
     * the value returned by <code>getCommunicationDirection()</code> was configured for this parameter 
     * explicitly.
     * 
     * @return 	<code>true</code> if the parameter has been configured; <code>false</code> 
     * 			if only the default value is active.
     */
    boolean isCommunicationDirectionValid();
    
    /**
     * <p>
     * Get the current value of the parameter, if it has a value. If no value has been given 
     * for the parameter, a {@link lorlara.tresos.tresosdb.api.log.TresosDBException TresosDBException} 
     * is thrown. Calling <code>isCommunicationDirectionValid()</code> prior to <code>getValidCommunicationDirection()</code> 
     * surely prevents the exception and is recommended if default-caused exceptions 
     * are not found acceptable.  
     *
     * @throws          lorlara.tresos.tresosdb.api.log.TresosDBException if the parameter has not been 
     *                  configured. 
     * @return          current value of the parameter in 'CommunicationDirectionType'.
     */
    CommunicationDirectionType getValidCommunicationDirection ()
            throws TresosDBException;
    
    /**
     * <p>
     * Set the new value of the parameter. If such a parameter has already been set for the entity, 
     * the new value is accepted and overrides the old one. 
     * The DB layer does not check whether the value given as a parameter matches the syntax & semantics
     * specified by the ARXML model.
     * </p>
     *@param communicationDirection: new value of the parameter in 'CommunicationDirectionType'.
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException if the setting of the value of the parameter fails.
     */
    void setCommunicationDirection (final CommunicationDirectionType communicationDirection)
            throws TresosDBException;

    /**
     * Makes the parameter not configured. The model default will be used from then on the parameter.
     *
     * @throws          lorlara.tresos.tresosdb.api.log.TresosDBException if the parameter has not been 
     *                  configured. 
     */
    void setCommunicationDirectionInvalid()
            throws TresosDBException;

    /**
     * Tells whether the parameter is optional. If this is <code>false</code>, then 
     * <code>setCommunicationDirectionInvalid()</code> is not allowed.
     * 
     * @return		<code>true</code> if <code>setCommunicationDirectionInvalid()</code> is allowed;
     * 				<code>false</code> if not.
     */
    boolean isCommunicationDirectionOptional();
    
    
    /**
     * The Communication Port can either be linked to a Communication Controller directly
     *  (BusParticipant can be used in a Bus that is only connected to 1 Communication Controller) 
     *  or the Communication Port is linked to the EcuInstance (BusParticipant has multiple physical attachments to 
     *  an ECU but there can be multiple BusParticipants in 1 Bus for 1 ECU. Still the Parts of the
     *   ECU are switched on or off at the same time).
     * 
     * @return ICommunicationConnector can be 'null' if there is no valid reference set. 
     */
    ICommunicationConnector getCommunicationConnector();
    
    /**
     * Tells whether the parameter is configured, and whether the value of the reference is valid. This 
     * will be <code>false</code> if</br>
     * -the reference was reset before and not set afterwards,</br>
     * -the parameter is actually a reference (pointing to another entity), and the referenced 
     * entity has gone under destruction.</br>
     * If this is <code>true</code>, then the value returned by <code>getCommunicationConnector()</code> 
     * is a valid reference.
     * 
     * <b>
     * Please note: the validity information returned by <code>isCommunicationConnectorValid()</code> relates 
     * to the parent of the referenced entity if the referenced entity is an inherited 
     * container. I.e. if the COMMUNICATION-CONNECTOR reference is actually a reference defined outside of 
     * the COMMUNICATION-CONNECTOR itself, and it points to a COMMUNICATION-CONNECTOR, then <code>isCommunicationConnectorValid()</code> 
     * returns <code>false</code> only if the COMMUNICATION-CONNECTOR was definitely deleted.
     * </b>
     * 
     * @return <code>true</code> if the parameter has been configured and the referenced entity 
     * 			still exists; 
     * 		   <code>false</code> if the parameter has not been configured, or if the parameter is a 
     * 								reference and the referenced entity has been destroyed. 		
     */
    boolean isCommunicationConnectorValid();
    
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
    ICommunicationConnector getValidCommunicationConnector ();
    
    /**
     * Tells whether this reference pointing to another entity can be unset or not. If the reference 
     * cannot be reset, the actually valid value either gets referred from above (i.e. the entity 
     * has been derived from another entity), or there is a default value defined for 
     * the reference in the ARXML model.
     * 
     * <b>Please note: This flag does not tell whether there is an actually valid reference in 
     * place, or the reference refers to a destroyed entity.</b>
     * 
     * @return 		<code>true</code> if the reference can be reset and <code>setCommunicationConnector(<Entity>)</code> is allowed;
     * 				<code>false</code> if not.
     */
    boolean isCommunicationConnectorOptional();
    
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
     *@param communicationConnector: new value of the parameter in 'lorlara.tresos.tresosdb.api.model.IEntity'.
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException if the setting of the reference fails. 
     */
    void setCommunicationConnector (final ICommunicationConnector communicationConnector)
            throws TresosDBException;
    
}
