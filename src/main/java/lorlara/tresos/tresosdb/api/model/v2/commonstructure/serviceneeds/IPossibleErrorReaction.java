package lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

/**
 * <p>Java interface for the 'PossibleErrorReaction' AUTOSAR element.</p>
 *
 * 
 * 
 * See field definitions in: lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IPossibleErrorReaction
 */
public interface IPossibleErrorReaction extends IEntity, IIdentifiable {

	
	
    /**
     * Returns the field 'reactionCode'.
     * 
     * @return the field 'reactionCode'.
     */
    long getReactionCode();

    /**
     * Returns true if the field 'reactionCode' is set with a valid value. Returns false otherwise.
     * 
     * @return true if the field 'reactionCode' is set with a valid value. Returns false otherwise.
     */
    boolean isReactionCodeValid();

    /**
     * Returns the field 'reactionCode' is set with a valid value. Throws a TresosDBException otherwise.
     * 
     * @return the field 'reactionCode' is set with a valid value. 
     */
    long getValidReactionCode() throws TresosDBException;

    /**
     * Sets the field 'reactionCode'.
     * 
     * @param reactionCode
     *     the value to set for the field 'reactionCode'.
     *
     * @throws TresosDBException
	 *     if the value is not conform to the data specifications of the field (eg. out of an enumeration list of allowed values or out of 
	 *     the specified min/max range).
     */
    void setReactionCode(long reactionCode) throws TresosDBException;
    
    /**
     * Sets the field 'reactionCode' to an invalid status.
     * 
     * @throws TresosDBException
     * 	   if the underlying implementation does not sustain the definition of invalid field values.
     */
    void setReactionCodeInvalid() throws TresosDBException;
    
    /**
     * Returns true if the field 'reactionCode' is optional. Returns false otherwise.
     * 
     * @return true if the field 'reactionCode' is optional. Returns false otherwise.
     */
	boolean isReactionCodeOptional();
	

	
    /**
     * Returns the field 'transientFault'.
     * 
     * @return the field 'transientFault'.
     */
    public ITransientFault getTransientFault();
    
    /**
     * Returns the field 'transientFault'.
     * 
     * @return the field 'transientFault'.
     */
    public ITransientFault getValidTransientFault();
    
    /**
     * Returns true if the field 'transientFault' is set with a valid value. false otherwise.
     * 
     * @return true if the field 'transientFault' is set with a valid value. false otherwise.
     */
    public boolean isTransientFaultValid();
    
    /**
     * Returns true if the field 'transientFault' is optional. Returns false otherwise.
     * 
     * @return true if the field 'transientFault' is optional. Returns false otherwise.
     */
    public boolean isTransientFaultOptional();
    
    /**
     * Sets the field 'transientFault'.
     * 
     * @throws TresosDBException 
     *     if the value is not conform to the data specifications of the field (eg. out of an enumeration list of allowed values or out of 
	 *     the specified min/max range).
     */
    public void setTransientFault(ITransientFault transientFault) throws TresosDBException;
    
    
    
	
}
