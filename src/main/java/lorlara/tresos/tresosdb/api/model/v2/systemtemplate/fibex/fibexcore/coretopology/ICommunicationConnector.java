package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

import java.util.Map;

/**
 * This interface combines three value groups (PNC gateway type, wake-up source creation, dynamic
 * PNC-to-channel mapping), a list of filter masks, two single references and one list of
 * back-references.
 */
public interface ICommunicationConnector extends IEntity, IIdentifiable {


    /**
     * Gateway Type compliant to the definition in <xs:simpleType name="PNC-GATEWAY-TYPE-ENUM">
     * 
     * @return 'PncGatewayTypeEnum' value of the parameter or the default value specified by the ARXML model. 
     */
    PncGatewayTypeEnum getPncGatewayType();
    
    /**
     * Tells whether the parameter has been given a value. This will be <code>false</code> if the 
     * parameter was reset before and not set afterwards. If this is <code>true</code>, then 
     * the value returned by <code>getPncGatewayType()</code> was configured for this parameter 
     * explicitly.
     * 
     * @return 	<code>true</code> if the parameter has been configured; <code>false</code> 
     * 			if only the default value is active.
     */
    boolean isPncGatewayTypeValid();
    
    /**
     * <p>
     * Get the current value of the parameter, if it has a value. If no value has been given 
     * for the parameter, a {@link lorlara.tresos.tresosdb.api.log.TresosDBException TresosDBException} 
     * is thrown. Calling <code>isPncGatewayTypeValid()</code> prior to <code>getValidPncGatewayType()</code> 
     * surely prevents the exception and is recommended if default-caused exceptions 
     * are not found acceptable.  
     *
     * @throws          lorlara.tresos.tresosdb.api.log.TresosDBException if the parameter has not been 
     *                  configured. 
     * @return          current value of the parameter in 'PncGatewayTypeEnum'.
     */
    PncGatewayTypeEnum getValidPncGatewayType ()
            throws TresosDBException;
    
    /**
     * <p>
     * Set the new value of the parameter. If such a parameter has already been set for the entity, 
     * the new value is accepted and overrides the old one. 
     * The DB layer does not check whether the value given as a parameter matches the syntax & semantics
     * specified by the ARXML model.
     * </p>
     *@param pncGatewayType: new value of the parameter in 'PncGatewayType'.
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException if the setting of the value of the parameter fails.
     */
    void setPncGatewayType (final PncGatewayTypeEnum pncGatewayType)
            throws TresosDBException;

    /**
     * Makes the parameter not configured. The model default will be used from then on the parameter.
     *
     * @throws          lorlara.tresos.tresosdb.api.log.TresosDBException if the parameter has not been 
     *                  configured. 
     */
    void setPncGatewayTypeInvalid()
            throws TresosDBException;

    /**
     * Tells whether the parameter is optional. If this is <code>false</code>, then 
     * <code>setPncGatewayTypeInvalid()</code> is not allowed.
     * 
     * @return		<code>true</code> if <code>setPncGatewayTypeInvalid()</code> is allowed;
     * 				<code>false</code> if not.
     */
    boolean isPncGatewayTypeOptional();
    
    
    /**
     * If the option is set a ECUWakeupSource for the controller connected to this connector is created.
     * The name of the wake up source within the ECU corresponds to the short name of the CommControllerVariant parent.
     * Begin of attributes corresponding to PncCommServConfig
     *
     * @return 'boolean' value of the parameter or the default value specified by the ARXML model. 
     */
    boolean getCreateEcuWakeupSource();
    
    /**
     * Tells whether the parameter has been given a value. This will be <code>false</code> if the 
     * parameter was reset before and not set afterwards. If this is <code>true</code>, then 
     * the value returned by <code>getCreateEcuWakeupSource()</code> was configured for this parameter 
     * explicitly.
     * 
     * @return 	<code>true</code> if the parameter has been configured; <code>false</code> 
     * 			if only the default value is active.
     */
    boolean isCreateEcuWakeupSourceValid();
    
    /**
     * <p>
     * Get the current value of the parameter, if it has a value. If no value has been given 
     * for the parameter, a {@link lorlara.tresos.tresosdb.api.log.TresosDBException TresosDBException} 
     * is thrown. Calling <code>isCreateEcuWakeupSourceValid()</code> prior to <code>getValidCreateEcuWakeupSource()</code> 
     * surely prevents the exception and is recommended if default-caused exceptions 
     * are not found acceptable.  
     *
     * @throws          lorlara.tresos.tresosdb.api.log.TresosDBException if the parameter has not been 
     *                  configured. 
     * @return          current value of the parameter in 'boolean'.
     */
    boolean getValidCreateEcuWakeupSource ()
            throws TresosDBException;
    
    /**
     * <p>
     * Set the new value of the parameter. If such a parameter has already been set for the entity, 
     * the new value is accepted and overrides the old one. 
     * The DB layer does not check whether the value given as a parameter matches the syntax & semantics
     * specified by the ARXML model.
     * </p>
     *@param createEcuWakeupSource: new value of the parameter in 'boolean'.
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException if the setting of the value of the parameter fails.
     */
    void setCreateEcuWakeupSource (final boolean createEcuWakeupSource)
            throws TresosDBException;

    /**
     * Makes the parameter not configured. The model default will be used from then on the parameter.
     *
     * @throws          lorlara.tresos.tresosdb.api.log.TresosDBException if the parameter has not been 
     *                  configured. 
     */
    void setCreateEcuWakeupSourceInvalid()
            throws TresosDBException;

    /**
     * Tells whether the parameter is optional. If this is <code>false</code>, then 
     * <code>setCreateEcuWakeupSourceInvalid()</code> is not allowed.
     * 
     * @return		<code>true</code> if <code>setCreateEcuWakeupSourceInvalid()</code> is allowed;
     * 				<code>false</code> if not.
     */
    boolean isCreateEcuWakeupSourceOptional();
    
    
    /**
     * 
     * 
     * @return 'boolean' value of the parameter or the default value specified by the ARXML model. 
     */
    boolean getDynamicPncToChannelMappingEnabled();
    
    /**
     * Tells whether the parameter has been given a value. This will be <code>false</code> if the 
     * parameter was reset before and not set afterwards. If this is <code>true</code>, then 
     * the value returned by <code>getDynamicPncToChannelMappingEnabled()</code> was configured for this parameter 
     * explicitly.
     * 
     * @return 	<code>true</code> if the parameter has been configured; <code>false</code> 
     * 			if only the default value is active.
     */
    boolean isDynamicPncToChannelMappingEnabledValid();
    
    /**
     * <p>
     * Get the current value of the parameter, if it has a value. If no value has been given 
     * for the parameter, a {@link lorlara.tresos.tresosdb.api.log.TresosDBException TresosDBException} 
     * is thrown. Calling <code>isDynamicPncToChannelMappingEnabledValid()</code> prior to <code>getValidDynamicPncToChannelMappingEnabled()</code> 
     * surely prevents the exception and is recommended if default-caused exceptions 
     * are not found acceptable.  
     *
     * @throws          lorlara.tresos.tresosdb.api.log.TresosDBException if the parameter has not been 
     *                  configured. 
     * @return          current value of the parameter in 'boolean'.
     */
    boolean getValidDynamicPncToChannelMappingEnabled ()
            throws TresosDBException;
    
    /**
     * <p>
     * Set the new value of the parameter. If such a parameter has already been set for the entity, 
     * the new value is accepted and overrides the old one. 
     * The DB layer does not check whether the value given as a parameter matches the syntax & semantics
     * specified by the ARXML model.
     * </p>
     *@param dynamicPncToChannelMappingEnabled: new value of the parameter in 'boolean'.
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException if the setting of the value of the parameter fails.
     */
    void setDynamicPncToChannelMappingEnabled (final boolean dynamicPncToChannelMappingEnabled)
            throws TresosDBException;

    /**
     * Makes the parameter not configured. The model default will be used from then on the parameter.
     *
     * @throws          lorlara.tresos.tresosdb.api.log.TresosDBException if the parameter has not been 
     *                  configured. 
     */
    void setDynamicPncToChannelMappingEnabledInvalid()
            throws TresosDBException;

    /**
     * Tells whether the parameter is optional. If this is <code>false</code>, then 
     * <code>setDynamicPncToChannelMappingEnabledInvalid()</code> is not allowed.
     * 
     * @return		<code>true</code> if <code>setDynamicPncToChannelMappingEnabledInvalid()</code> is allowed;
     * 				<code>false</code> if not.
     */
    boolean isDynamicPncToChannelMappingEnabledOptional();
    
    
    /**
     * An Array of "pncFilterArraySize32bit-1" entries shall be provided, addressing either a 32bit  
     * PNC filter mask (offset: 0 .. "pncFilterArraySize32bit-1") 
     * or a 8 bit simple PNC filter mask (offset: "pnFilterArraySize32bit" ..  "plcFilterArraySize32bit-1 
     * +pnFilterArraySize8bit-1") (position in the array, not the absolute memory address). 
     * It shall be assumed that invalid PNC filter mask entries have all bits set to 0. 
     * No additional free bit mask lengths will be supported (e.g. 1, 2, 4 bit)
     */
    long[] getPncFilterArrayMasks();
    
    /**
     * <p>
     * Adds a new sub-entity to the list but does not overwrite entities (of the same value, if it is a container) already added. 
     * Unless the type value of the entity is ENUMERATION_REFERENCE or LINKER_REFERENCE, a new instance must be manually
     * created and then added to the other entity. Otherwise, adding will always fail.
     * </p>
     * 
     * @param pncFilterArrayMask: sub-entity to be added
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException may throw a and thrown if either 
     * 			the current or new sub-entity is LINKER_REFERENCE. 
     */
    void addPncFilterArrayMask (long pncFilterArrayMask)
            throws TresosDBException;
    
    /**
     * <p>
     * Removes an entity of same type and same key value from the list. If the entity, which we 
     * want to remove, is a container, then the contained parameters that are used as values must be the same, not just the key. 
     * (The final consequence would be that removing a container causes all references pointing to that container 
     * to become invalid, regardless whether the container is still definitely there but the reference refers 
     * to something else.)
     * </p>
     * 
     * @param pncFilterArrayMask : sub-entity to be removed if exists
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException 
     */
    void removePncFilterArrayMask (long pncFilterArrayMask)
            throws TresosDBException;
    
    /**
     * 
     * 
     * @return Tells whether the parameter is optional. If this is 'false', then 
     * 'addPncFilterArrayMask()' or 'removePncFilterArrayMask()' is not allowed.
     */
    boolean isPncFilterArrayMaskOptional();
    
    
    /**
     * 
     * 
     * @return ICommunicationController can be 'null' if there is no valid reference set. 
     */
    ICommunicationController getCommController();
    
    /**
     * Tells whether the parameter is configured, and whether the value of the reference is valid. This 
     * will be <code>false</code> if</br>
     * -the reference was reset before and not set afterwards,</br>
     * -the parameter is actually a reference (pointing to another entity), and the referenced 
     * entity has gone under destruction.</br>
     * If this is <code>true</code>, then the value returned by <code>getCommController()</code> 
     * is a valid reference.
     * 
     * <b>
     * Please note: the validity information returned by <code>isCommControllerValid()</code> relates 
     * to the parent of the referenced entity if the referenced entity is an inherited 
     * container. I.e. if the COMM-CONTROLLER reference is actually a reference defined outside of 
     * the COMM-CONTROLLER itself, and it points to an COMM-CONTROLLER, then <code>isCommControllerValid()</code> 
     * returns <code>false</code> only if the COMM-CONTROLLER was definitely deleted, regardless 
     * of the references pointing to it from below the COMM-CONTROLLER. Inherited COMM-CONTROLLERs 
     * according to the standard always inherit COMM-CONTROLLERs from above.
     * </b>
     * 
     * @return <code>true</code> if the parameter has been configured and the referenced entity 
     * 			still exists; 
     * 		   <code>false</code> if the parameter has not been configured, or if the parameter is a 
     * 								reference and the referenced entity has been destroyed. 		
     */
    boolean isCommControllerValid();
    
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
    ICommunicationController getValidCommController ();
    
    /**
     * Tells whether this reference pointing to another entity can be unset or not. If the reference 
     * cannot be reset, the actually valid value either gets referred from above (i.e. the entity 
     * has been derived from another entity), or there is a default value defined for 
     * the reference in the ARXML model.
     * 
     * <b>Please note: This flag does not tell whether there is an actually valid reference in 
     * place, or the reference refers to a destroyed entity.</b>
     * 
     * @return 		<code>true</code> if the reference can be reset and <code>setCommController(<Entity>)</code> is allowed;
     * 				<code>false</code> if not.
     */
    boolean isCommControllerOptional();
    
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
     *@param commController: new value of the parameter in 'lorlara.tresos.tresosdb.api.model.IEntity'.
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException if the setting of the reference fails. 
     */
    void setCommController (final ICommunicationController commController)
            throws TresosDBException;
    
    
    /**
     * This is a backreference used to allow both directions to allow navigation in the ECU view of 
     * the Interconnection Matrix and in the BUS/networking view. The BUS/networking view has a 
     * connection between the ECU and the Communication Connector, hence also providing a Network Role 
     * for the ECU and a Role within the Network.
     * 
     * @return Map<String,? extends ICommConnectorPort> value of the parameter or the default value specified by the ARXML model. 
     */
    Map<String,? extends ICommConnectorPort> getEcuCommPortInstances();
    
    /**
     * <p>
     * Adds a new sub-entity to the list but does not overwrite entities (of the same value, if it is a container) already added. 
     * Unless the type value of the entity is ENUMERATION_REFERENCE or LINKER_REFERENCE, a new instance must be manually
     * created and then added to the other entity. Otherwise, adding will always fail.
     * </p>
     * <p>
     * This is the backreference used to make possible to navigate from Communication Connector to the ECU Instance Communication Port (Network view), as well as form the ECU to the Communication Connector (ECU view). 
     * A Communicaiton Connector can reference more than one PhysicalChannel (same physical topology). 
     * It can add as much backrefernces to CommunicationPorts (Each hanging under a CommConnectorPort of an ECU)
     * </p>
     * @param ecuCommPortInstance: sub-entity to be added
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException may throw a and thrown if either 
     * 			the current or new sub-entity is LINKER_REFERENCE. 
     */
    void addEcuCommPortInstance (ICommConnectorPort ecuCommPortInstance)
            throws TresosDBException;
    
    /**
     * <p>
     * Removes an entity of same type and same key value from the list. If the entity, which we 
     * want to remove, is a container, then the contained parameters that are used as values must be the same, not just the key. 
     * (The final consequence would be that removing a container causes all references pointing to that container 
     * to become invalid, regardless whether the container is still definitely there but the reference refers 
     * to something else.)
     * </p>
     * 
     * @param ecuCommPortInstance : sub-entity to be removed if exists
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException 
     */
    void removeEcuCommPortInstance (ICommConnectorPort ecuCommPortInstance)
            throws TresosDBException;
    
    /**
     * 
     * 
     * @return Tells whether the parameter is optional. If this is 'false', then 
     * 'addEcuCommPortInstance()' or 'removeEcuCommPortInstance()' is not allowed.
     */
    boolean isEcuCommPortInstanceOptional();
    
    
    /**
     * This is a reference to the ECU Instance which uses the connector. The ECU-instance could be 
     * absent in case of multiple bus participants in 1 bus but only 1 attachment per Ecu. Multiple 
     * Bus participants without ECU instance could be connected to 1 Bus (the bus participant 
     * is connected to only 1 Communication Controller). 
     * Example: FlexRay bus has 3 Ecus: ECU1, ECU2 and ECU3. ECU1 and ECU3 have 2 Comm controllers 
     * connected to the bus. This means that there are 5 BusParticipant->Comm Controller mappings. As 
     * in a flexray bus there are maximum two Comm Controllers for 2 nodes (ECUs) then there
     *  4 Bus Participant, each with only 1 Comm controller allows mapping the ECU1-ECU3  to be mapped
     *   to 1 FlexRay bus. This means that some BusParticipants have an ECU Instance reference set and others have it undefined.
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
