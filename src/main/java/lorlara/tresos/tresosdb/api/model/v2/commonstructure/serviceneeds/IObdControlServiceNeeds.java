package lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * <p>Java interface for the 'ObdControlServiceNeeds' AUTOSAR element.</p>
 *
 * 
 * 
 * See field definitions in: lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IObdControlServiceNeeds
 */
public interface IObdControlServiceNeeds extends IEntity, IDiagnosticCapabilityElement {

	
	
    /**
     * Returns the field 'testId'.
     * Referenced 'Test Identifier' service specification.
     * 
     * @return the field 'testId'.
     */
    Long getTestId();

    /**
     * Returns true if the field 'testId' is set with a valid value. Returns false otherwise.
     * 
     * @return true if the field 'testId' is set with a valid value. Returns false otherwise.
     */
    boolean isTestIdValid();

    /**
     * Returns the field 'testId' is set with a valid value. Throws a TresosDBException otherwise.
     * 
     * @return the field 'testId' is set with a valid value. 
     */
    Long getValidTestId() throws TresosDBException;

    /**
     * Sets the field 'testId'.
     * Referenced 'Test Identifier' service specification.
     * 
     * @param testId
     *     the value to set for the field 'testId'.
     *
     * @throws TresosDBException
	 *     if the value is not conform to the data specifications of the field (eg. out of an enumeration list of allowed values or out of 
	 *     the specified min/max range).
     */
    void setTestId(Long testId) throws TresosDBException;
    
    /**
     * Sets the field 'testId' to an invalid status.
     * Referenced 'Test Identifier' service specification.
     * 
     * @throws TresosDBException
     * 	   if the underlying implementation does not sustain the definition of invalid field values.
     */
    void setTestIdInvalid() throws TresosDBException;
    
    /**
     * Returns true if the field 'testId' is optional. Returns false otherwise.
     * 
     * @return true if the field 'testId' is optional. Returns false otherwise.
     */
	boolean isTestIdOptional();
	
	
}
