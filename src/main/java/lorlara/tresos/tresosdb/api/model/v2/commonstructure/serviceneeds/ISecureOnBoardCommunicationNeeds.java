package lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * <p>Java interface for the 'SecureOnBoardCommunicationNeeds' AUTOSAR element.</p>
 *
 * 
 * 
 * See field definitions in: lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ISecureOnBoardCommunicationNeeds
 */
public interface ISecureOnBoardCommunicationNeeds extends IEntity, IServiceNeeds {

	
	
    /**
     * Returns the field 'verificationStatusIndicationMode'.
     * Information whether the verification status should be transmitted together with the
     * SecureNPdu.
     * 
     * @return the field 'verificationStatusIndicationMode'.
     */
    VerificationStatusIndicationModeEnum getVerificationStatusIndicationMode();

    /**
     * Returns true if the field 'verificationStatusIndicationMode' is set with a valid value. Returns false otherwise.
     * 
     * @return true if the field 'verificationStatusIndicationMode' is set with a valid value. Returns false otherwise.
     */
    boolean isVerificationStatusIndicationModeValid();

    /**
     * Returns the field 'verificationStatusIndicationMode' is set with a valid value. Throws a TresosDBException otherwise.
     * 
     * @return the field 'verificationStatusIndicationMode' is set with a valid value. 
     */
    VerificationStatusIndicationModeEnum getValidVerificationStatusIndicationMode() throws TresosDBException;

    /**
     * Sets the field 'verificationStatusIndicationMode'.
     * Information whether the verification status should be transmitted together with the
     * SecureNPdu.
     * 
     * @param verificationStatusIndicationMode
     *     the value to set for the field 'verificationStatusIndicationMode'.
     *
     * @throws TresosDBException
	 *     if the value is not conform to the data specifications of the field (eg. out of an enumeration list of allowed values or out of 
	 *     the specified min/max range).
     */
    void setVerificationStatusIndicationMode(VerificationStatusIndicationModeEnum verificationStatusIndicationMode) throws TresosDBException;
    
    /**
     * Sets the field 'verificationStatusIndicationMode' to an invalid status.
     * Information whether the verification status should be transmitted together with the
     * SecureNPdu.
     * 
     * @throws TresosDBException
     * 	   if the underlying implementation does not sustain the definition of invalid field values.
     */
    void setVerificationStatusIndicationModeInvalid() throws TresosDBException;
    
    /**
     * Returns true if the field 'verificationStatusIndicationMode' is optional. Returns false otherwise.
     * 
     * @return true if the field 'verificationStatusIndicationMode' is optional. Returns false otherwise.
     */
	boolean isVerificationStatusIndicationModeOptional();
	
	
}
