package lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * <p>Java interface for the 'ObdPidServiceNeeds' AUTOSAR element.</p>
 *
 * 
 * 
 * See field definitions in: lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IObdPidServiceNeeds
 */
public interface IObdPidServiceNeeds extends IEntity, IDiagnosticCapabilityElement {

	
	
    /**
     * Returns the field 'parameterId'.
     * Only for ISO15031.
     * In case of ISO15031, this attribute maps on the standardized parameterIdentifier (PID).
     * A decimal- value is requested in the XML instance file, which is translated to the needed
     * hexa-decimal value.
     * 
     * @return the field 'parameterId'.
     */
    Long getParameterId();

    /**
     * Returns true if the field 'parameterId' is set with a valid value. Returns false otherwise.
     * 
     * @return true if the field 'parameterId' is set with a valid value. Returns false otherwise.
     */
    boolean isParameterIdValid();

    /**
     * Returns the field 'parameterId' is set with a valid value. Throws a TresosDBException otherwise.
     * 
     * @return the field 'parameterId' is set with a valid value. 
     */
    Long getValidParameterId() throws TresosDBException;

    /**
     * Sets the field 'parameterId'.
     * Only for ISO15031.
     * In case of ISO15031, this attribute maps on the standardized parameterIdentifier (PID).
     * A decimal- value is requested in the XML instance file, which is translated to the needed
     * hexa-decimal value.
     * 
     * @param parameterId
     *     the value to set for the field 'parameterId'.
     *
     * @throws TresosDBException
	 *     if the value is not conform to the data specifications of the field (eg. out of an enumeration list of allowed values or out of 
	 *     the specified min/max range).
     */
    void setParameterId(Long parameterId) throws TresosDBException;
    
    /**
     * Sets the field 'parameterId' to an invalid status.
     * Only for ISO15031.
     * In case of ISO15031, this attribute maps on the standardized parameterIdentifier (PID).
     * A decimal- value is requested in the XML instance file, which is translated to the needed
     * hexa-decimal value.
     * 
     * @throws TresosDBException
     * 	   if the underlying implementation does not sustain the definition of invalid field values.
     */
    void setParameterIdInvalid() throws TresosDBException;
    
    /**
     * Returns true if the field 'parameterId' is optional. Returns false otherwise.
     * 
     * @return true if the field 'parameterId' is optional. Returns false otherwise.
     */
	boolean isParameterIdOptional();
	

	
    /**
     * Returns the field 'dataLength'.
     * Only for ISO14229.
     * Possibly included data element length. This value defines to how much length (0-4 bytes) this
     * data element is limited in a request or response. If this data element has a fixed length,
     * then this is given. From DiagnosticDataElementNeeds. If no bit length provided, this element
     * MUST define how long the data element is used in the response. This requires that at least all
     * parameters related to one InfoType value have the same length, so all these parameters can be
     * generated.
     * 
     * @return the field 'dataLength'.
     */
    Long getDataLength();

    /**
     * Returns true if the field 'dataLength' is set with a valid value. Returns false otherwise.
     * 
     * @return true if the field 'dataLength' is set with a valid value. Returns false otherwise.
     */
    boolean isDataLengthValid();

    /**
     * Returns the field 'dataLength' is set with a valid value. Throws a TresosDBException otherwise.
     * 
     * @return the field 'dataLength' is set with a valid value. 
     */
    Long getValidDataLength() throws TresosDBException;

    /**
     * Sets the field 'dataLength'.
     * Only for ISO14229.
     * Possibly included data element length. This value defines to how much length (0-4 bytes) this
     * data element is limited in a request or response. If this data element has a fixed length,
     * then this is given. From DiagnosticDataElementNeeds. If no bit length provided, this element
     * MUST define how long the data element is used in the response. This requires that at least all
     * parameters related to one InfoType value have the same length, so all these parameters can be
     * generated.
     * 
     * @param dataLength
     *     the value to set for the field 'dataLength'.
     *
     * @throws TresosDBException
	 *     if the value is not conform to the data specifications of the field (eg. out of an enumeration list of allowed values or out of 
	 *     the specified min/max range).
     */
    void setDataLength(Long dataLength) throws TresosDBException;
    
    /**
     * Sets the field 'dataLength' to an invalid status.
     * Only for ISO14229.
     * Possibly included data element length. This value defines to how much length (0-4 bytes) this
     * data element is limited in a request or response. If this data element has a fixed length,
     * then this is given. From DiagnosticDataElementNeeds. If no bit length provided, this element
     * MUST define how long the data element is used in the response. This requires that at least all
     * parameters related to one InfoType value have the same length, so all these parameters can be
     * generated.
     * 
     * @throws TresosDBException
     * 	   if the underlying implementation does not sustain the definition of invalid field values.
     */
    void setDataLengthInvalid() throws TresosDBException;
    
    /**
     * Returns true if the field 'dataLength' is optional. Returns false otherwise.
     * 
     * @return true if the field 'dataLength' is optional. Returns false otherwise.
     */
	boolean isDataLengthOptional();
	

	
    /**
     * Returns the field 'standard'.
     * TBD what to reference (1.) ISO document, (2) AbstractDiagnosticData.
     * 
     * @return the field 'standard'.
     */
    String getStandard();

    /**
     * Returns true if the field 'standard' is set with a valid value. Returns false otherwise.
     * 
     * @return true if the field 'standard' is set with a valid value. Returns false otherwise.
     */
    boolean isStandardValid();

    /**
     * Returns the field 'standard' is set with a valid value. Throws a TresosDBException otherwise.
     * 
     * @return the field 'standard' is set with a valid value. 
     */
    String getValidStandard() throws TresosDBException;

    /**
     * Sets the field 'standard'.
     * TBD what to reference (1.) ISO document, (2) AbstractDiagnosticData.
     * 
     * @param standard
     *     the value to set for the field 'standard'.
     *
     * @throws TresosDBException
	 *     if the value is not conform to the data specifications of the field (eg. out of an enumeration list of allowed values or out of 
	 *     the specified min/max range).
     */
    void setStandard(String standard) throws TresosDBException;
    
    /**
     * Sets the field 'standard' to an invalid status.
     * TBD what to reference (1.) ISO document, (2) AbstractDiagnosticData.
     * 
     * @throws TresosDBException
     * 	   if the underlying implementation does not sustain the definition of invalid field values.
     */
    void setStandardInvalid() throws TresosDBException;
    
    /**
     * Returns true if the field 'standard' is optional. Returns false otherwise.
     * 
     * @return true if the field 'standard' is optional. Returns false otherwise.
     */
	boolean isStandardOptional();
	
	
}
