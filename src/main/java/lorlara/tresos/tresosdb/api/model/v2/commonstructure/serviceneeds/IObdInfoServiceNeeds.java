package lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * <p>Java interface for the 'ObdInfoServiceNeeds' AUTOSAR element.</p>
 *
 * 
 * 
 * See field definitions in: lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IObdInfoServiceNeeds
 */
public interface IObdInfoServiceNeeds extends IEntity, IDiagnosticCapabilityElement {

	
	
    /**
     * Returns the field 'infoType'.
     * Assigns the referenced "Info Type" service specification.
     * 
     * @return the field 'infoType'.
     */
    Long getInfoType();

    /**
     * Returns true if the field 'infoType' is set with a valid value. Returns false otherwise.
     * 
     * @return true if the field 'infoType' is set with a valid value. Returns false otherwise.
     */
    boolean isInfoTypeValid();

    /**
     * Returns the field 'infoType' is set with a valid value. Throws a TresosDBException otherwise.
     * 
     * @return the field 'infoType' is set with a valid value. 
     */
    Long getValidInfoType() throws TresosDBException;

    /**
     * Sets the field 'infoType'.
     * Assigns the referenced "Info Type" service specification.
     * 
     * @param infoType
     *     the value to set for the field 'infoType'.
     *
     * @throws TresosDBException
	 *     if the value is not conform to the data specifications of the field (eg. out of an enumeration list of allowed values or out of 
	 *     the specified min/max range).
     */
    void setInfoType(Long infoType) throws TresosDBException;
    
    /**
     * Sets the field 'infoType' to an invalid status.
     * Assigns the referenced "Info Type" service specification.
     * 
     * @throws TresosDBException
     * 	   if the underlying implementation does not sustain the definition of invalid field values.
     */
    void setInfoTypeInvalid() throws TresosDBException;
    
    /**
     * Returns true if the field 'infoType' is optional. Returns false otherwise.
     * 
     * @return true if the field 'infoType' is optional. Returns false otherwise.
     */
	boolean isInfoTypeOptional();
	

	
    /**
     * Returns the field 'dataLength'.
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
	
	
}
