package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

import java.math.BigInteger;
import java.util.Map;

/**
 * The rate of a cluster is held by two independent parameters: speed as a long in kbit/s and
 * baudrate as a BigInteger. For example, a speed of 500 stands for 500 kbit/s, that is 500000
 * bit/s. No unit is declared for baudrate, so neither value should be derived from the other.
 */
public interface ICommunicationCluster extends IEntity, IIdentifiable {


    /**
     * Used to differentiate the protocol Name from the Version. Due to Backwards compatibility issues, the 
     * attribute name and version were not changed to ProtocolName and ProtocolVersion, but still the 
     * user specifies these two specifiers (like flexray, tcp/ip ... and version 5.0, ...)
     * 
     * @return 'String' value of the parameter or the default value specified by the ARXML model. 
     */
    String getProtocolName();
    
    /**
     * Tells whether the parameter has been given a value. This will be <code>false</code> if the 
     * parameter was reset before and not set afterwards. If this is <code>true</code>, then 
     * the value returned by <code>getProtocolName()</code> was configured for this parameter 
     * explicitly.
     * 
     * @return 	<code>true</code> if the parameter has been configured; <code>false</code> 
     * 			if only the default value is active.
     */
    boolean isProtocolNameValid();
    
    /**
     * <p>
     * Get the current value of the parameter, if it has a value. If no value has been given 
     * for the parameter, a {@link lorlara.tresos.tresosdb.api.log.TresosDBException TresosDBException} 
     * is thrown. Calling <code>isProtocolNameValid()</code> prior to <code>getValidProtocolName()</code> 
     * surely prevents the exception and is recommended if default-caused exceptions 
     * are not found acceptable.  
     *
     * @throws          lorlara.tresos.tresosdb.api.log.TresosDBException if the parameter has not been 
     *                  configured. 
     * @return          current value of the parameter in 'String'.
     */
    String getValidProtocolName ()
            throws TresosDBException;
    
    /**
     * <p>
     * Set the new value of the parameter. If such a parameter has already been set for the entity, 
     * the new value is accepted and overrides the old one. 
     * The DB layer does not check whether the value given as a parameter matches the syntax & semantics
     * specified by the ARXML model.
     * </p>
     *@param protocolName: new value of the parameter in 'String'.
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException if the setting of the value of the parameter fails.
     */
    void setProtocolName (final String protocolName)
            throws TresosDBException;

    /**
     * Makes the parameter not configured. The model default will be used from then on the parameter.
     *
     * @throws          lorlara.tresos.tresosdb.api.log.TresosDBException if the parameter has not been 
     *                  configured. 
     */
    void setProtocolNameInvalid()
            throws TresosDBException;

    /**
     * Tells whether the parameter is optional. If this is <code>false</code>, then 
     * <code>setProtocolNameInvalid()</code> is not allowed.
     * 
     * @return		<code>true</code> if <code>setProtocolNameInvalid()</code> is allowed;
     * 				<code>false</code> if not.
     */
    boolean isProtocolNameOptional();
    
    
    /**
     * By default the protocol Version is set to ANY (valid protocol names are specified in the 
     * PROTOCOL specification. User puts the Version which is to be used in his network)
     * 
     * @return 'String' value of the parameter or the default value specified by the ARXML model. 
     */
    String getProtocolVersion();
    
    /**
     * Tells whether the parameter has been given a value. This will be <code>false</code> if the 
     * parameter was reset before and not set afterwards. If this is <code>true</code>, then 
     * the value returned by <code>getProtocolVersion()</code> was configured for this parameter 
     * explicitly.
     * 
     * @return 	<code>true</code> if the parameter has been configured; <code>false</code> 
     * 			if only the default value is active.
     */
    boolean isProtocolVersionValid();
    
    /**
     * <p>
     * Get the current value of the parameter, if it has a value. If no value has been given 
     * for the parameter, a {@link lorlara.tresos.tresosdb.api.log.TresosDBException TresosDBException} 
     * is thrown. Calling <code>isProtocolVersionValid()</code> prior to <code>getValidProtocolVersion()</code> 
     * surely prevents the exception and is recommended if default-caused exceptions 
     * are not found acceptable.  
     *
     * @throws          lorlara.tresos.tresosdb.api.log.TresosDBException if the parameter has not been 
     *                  configured. 
     * @return          current value of the parameter in 'String'.
     */
    String getValidProtocolVersion ()
            throws TresosDBException;
    
    /**
     * <p>
     * Set the new value of the parameter. If such a parameter has already been set for the entity, 
     * the new value is accepted and overrides the old one. 
     * The DB layer does not check whether the value given as a parameter matches the syntax & semantics
     * specified by the ARXML model.
     * </p>
     *@param protocolVersion: new value of the parameter in 'String'.
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException if the setting of the value of the parameter fails.
     */
    void setProtocolVersion (final String protocolVersion)
            throws TresosDBException;

    /**
     * Makes the parameter not configured. The model default will be used from then on the parameter.
     *
     * @throws          lorlara.tresos.tresosdb.api.log.TresosDBException if the parameter has not been 
     *                  configured. 
     */
    void setProtocolVersionInvalid()
            throws TresosDBException;

    /**
     * Tells whether the parameter is optional. If this is <code>false</code>, then 
     * <code>setProtocolVersionInvalid()</code> is not allowed.
     * 
     * @return		<code>true</code> if <code>setProtocolVersionInvalid()</code> is allowed;
     * 				<code>false</code> if not.
     */
    boolean isProtocolVersionOptional();
    
    
    /**
     * Speed expressed in kbit/s.
     * 
     * @return 'long' value of the parameter or the default value specified by the ARXML model. 
     */
    long getSpeed();
    
    /**
     * Tells whether the parameter has been given a value. This will be <code>false</code> if the 
     * parameter was reset before and not set afterwards. If this is <code>true</code>, then 
     * the value returned by <code>getSpeed()</code> was configured for this parameter 
     * explicitly.
     * 
     * @return 	<code>true</code> if the parameter has been configured; <code>false</code> 
     * 			if only the default value is active.
     */
    boolean isSpeedValid();
    
    /**
     * <p>
     * Get the current value of the parameter, if it has a value. If no value has been given 
     * for the parameter, a {@link lorlara.tresos.tresosdb.api.log.TresosDBException TresosDBException} 
     * is thrown. Calling <code>isSpeedValid()</code> prior to <code>getValidSpeed()</code> 
     * surely prevents the exception and is recommended if default-caused exceptions 
     * are not found acceptable.  
     *
     * @throws          lorlara.tresos.tresosdb.api.log.TresosDBException if the parameter has not been 
     *                  configured. 
     * @return          current value of the parameter in 'long'.
     */
    long getValidSpeed ()
            throws TresosDBException;
    
    /**
     * <p>
     * Set the new value of the parameter. If such a parameter has already been set for the entity, 
     * the new value is accepted and overrides the old one. 
     * The DB layer does not check whether the value given as a parameter matches the syntax & semantics
     * specified by the ARXML model.
     * </p>
     *@param speed: new value of the parameter in 'long'.
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException if the setting of the value of the parameter fails.
     */
    void setSpeed (final long speed)
            throws TresosDBException;

    /**
     * Makes the parameter not configured. The model default will be used from then on the parameter.
     *
     * @throws          lorlara.tresos.tresosdb.api.log.TresosDBException if the parameter has not been 
     *                  configured. 
     */
    void setSpeedInvalid()
            throws TresosDBException;

    /**
     * Tells whether the parameter is optional. If this is <code>false</code>, then 
     * <code>setSpeedInvalid()</code> is not allowed.
     * 
     * @return		<code>true</code> if <code>setSpeedInvalid()</code> is allowed;
     * 				<code>false</code> if not.
     */
    boolean isSpeedOptional();
    
    
    /**
     * Baud rate of the cluster.
     * 
     * @return 'BigInteger' value of the parameter or the default value specified by the ARXML model. 
     */
    BigInteger getBaudrate();
    
    /**
     * Tells whether the parameter has been given a value. This will be <code>false</code> if the 
     * parameter was reset before and not set afterwards. If this is <code>true</code>, then 
     * the value returned by <code>getBaudrate()</code> was configured for this parameter 
     * explicitly.
     * 
     * @return 	<code>true</code> if the parameter has been configured; <code>false</code> 
     * 			if only the default value is active.
     */
    boolean isBaudrateValid();
    
    /**
     * <p>
     * Get the current value of the parameter, if it has a value. If no value has been given 
     * for the parameter, a {@link lorlara.tresos.tresosdb.api.log.TresosDBException TresosDBException} 
     * is thrown. Calling <code>isBaudrateValid()</code> prior to <code>getValidBaudrate()</code> 
     * surely prevents the exception and is recommended if default-caused exceptions 
     * are not found acceptable.  
     *
     * @throws          lorlara.tresos.tresosdb.api.log.TresosDBException if the parameter has not been 
     *                  configured. 
     * @return          current value of the parameter in 'BigInteger'.
     */
    BigInteger getValidBaudrate ()
            throws TresosDBException;
    
    /**
     * <p>
     * Set the new value of the parameter. If such a parameter has already been set for the entity, 
     * the new value is accepted and overrides the old one. 
     * The DB layer does not check whether the value given as a parameter matches the syntax & semantics
     * specified by the ARXML model.
     * </p>
     *@param baudrate: new value of the parameter in 'BigInteger'.
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException if the setting of the value of the parameter fails.
     */
    void setBaudrate (final BigInteger baudrate)
            throws TresosDBException;

    /**
     * Makes the parameter not configured. The model default will be used from then on the parameter.
     *
     * @throws          lorlara.tresos.tresosdb.api.log.TresosDBException if the parameter has not been 
     *                  configured. 
     */
    void setBaudrateInvalid()
            throws TresosDBException;

    /**
     * Tells whether the parameter is optional. If this is <code>false</code>, then 
     * <code>setBaudrateInvalid()</code> is not allowed.
     * 
     * @return		<code>true</code> if <code>setBaudrateInvalid()</code> is allowed;
     * 				<code>false</code> if not.
     */
    boolean isBaudrateOptional();
    
    
    /**
     * Maps to the parameter called 'channel'.
     * 
     * @return Map<String,? extends IPhysicalChannel> value of the parameter or the default value specified by the ARXML model. 
     */
    Map<String,? extends IPhysicalChannel> getPhysicalChannels();
    
    /**
     * <p>
     * Adds a new sub-entity to the list but does not overwrite entities (of the same value, if it is a container) already added. 
     * Unless the type value of the entity is ENUMERATION_REFERENCE or LINKER_REFERENCE, a new instance must be manually
     * created and then added to the other entity. Otherwise, adding will always fail.
     * </p>
     * 
     * @param physicalChannel: sub-entity to be added
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException may throw a and thrown if either 
     * 			the current or new sub-entity is LINKER_REFERENCE. 
     */
    void addPhysicalChannel (IPhysicalChannel physicalChannel)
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
     * @param physicalChannel : sub-entity to be removed if exists
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException 
     */
    void removePhysicalChannel (IPhysicalChannel physicalChannel)
            throws TresosDBException;
    
    /**
     * 
     * 
     * @return Tells whether the parameter is optional. If this is 'false', then 
     * 'addPhysicalChannel()' or 'removePhysicalChannel()' is not allowed.
     */
    boolean isPhysicalChannelOptional();
    
    
    /**
     * Reference to an ARPackage where further communication definitions are located that are referenced within 
     * the CommunicationCluster.
     * 
     * @return IARPackage can be 'null' if there is no valid reference set. 
     */
    IARPackage getARPackage();
    
    /**
     * Tells whether the parameter is configured, and whether the value of the reference is valid. This 
     * will be <code>false</code> if</br>
     * -the reference was reset before and not set afterwards,</br>
     * -the parameter is actually a reference (pointing to another entity), and the referenced 
     * entity has gone under destruction.</br>
     * If this is <code>true</code>, then the value returned by <code>getARPackage()</code> 
     * is a valid reference.
     * 
     *
     * @return <code>true</code> if the parameter has been configured and the referenced entity 
     * 			still exists; 
     * 		   <code>false</code> if the parameter has not been configured, or if the parameter is a 
     * 								reference and the referenced entity has been destroyed. 		
     */
    boolean isARPackageValid();
    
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
    IARPackage getValidARPackage ();
    
    /**
     * Tells whether this reference pointing to another entity can be unset or not. If the reference 
     * cannot be reset, the actually valid value either gets referred from above (i.e. the entity 
     * has been derived from another entity), or there is a default value defined for 
     * the reference in the ARXML model.
     * 
     * <b>Please note: This flag does not tell whether there is an actually valid reference in 
     * place, or the reference refers to a destroyed entity.</b>
     * 
     * @return 		<code>true</code> if the reference can be reset and <code>setARPackage(<Entity>)</code> is allowed;
     * 				<code>false</code> if not.
     */
    boolean isARPackageOptional();
    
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
     *@param arPackage: new value of the parameter in 'lorlara.tresos.tresosdb.api.model.IEntity'.
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException if the setting of the reference fails. 
     */
    void setARPackage (final IARPackage arPackage)
            throws TresosDBException;
    
}
