package lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * <p>Java interface for the 'ObdRatioDenominatorNeeds' AUTOSAR element.</p>
 *
 * 
 * 
 * See field definitions in: lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IObdRatioDenominatorNeeds
 */
public interface IObdRatioDenominatorNeeds extends IEntity, IDiagnosticCapabilityElement {

	
	
    /**
     * Returns the field 'denominatorCondition'.
     * Real enumeration value.
     * 
     * @return the field 'denominatorCondition'.
     */
    DiagnosticDenominatorConditionEnum getDenominatorCondition();

    /**
     * Returns true if the field 'denominatorCondition' is set with a valid value. Returns false otherwise.
     * 
     * @return true if the field 'denominatorCondition' is set with a valid value. Returns false otherwise.
     */
    boolean isDenominatorConditionValid();

    /**
     * Returns the field 'denominatorCondition' is set with a valid value. Throws a TresosDBException otherwise.
     * 
     * @return the field 'denominatorCondition' is set with a valid value. 
     */
    DiagnosticDenominatorConditionEnum getValidDenominatorCondition() throws TresosDBException;

    /**
     * Sets the field 'denominatorCondition'.
     * Real enumeration value.
     * 
     * @param denominatorCondition
     *     the value to set for the field 'denominatorCondition'.
     *
     * @throws TresosDBException
	 *     if the value is not conform to the data specifications of the field (eg. out of an enumeration list of allowed values or out of 
	 *     the specified min/max range).
     */
    void setDenominatorCondition(DiagnosticDenominatorConditionEnum denominatorCondition) throws TresosDBException;
    
    /**
     * Sets the field 'denominatorCondition' to an invalid status.
     * Real enumeration value.
     * 
     * @throws TresosDBException
     * 	   if the underlying implementation does not sustain the definition of invalid field values.
     */
    void setDenominatorConditionInvalid() throws TresosDBException;
    
    /**
     * Returns true if the field 'denominatorCondition' is optional. Returns false otherwise.
     * 
     * @return true if the field 'denominatorCondition' is optional. Returns false otherwise.
     */
	boolean isDenominatorConditionOptional();
	
	
}
