package lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

/**
 * <p>Java interface for the 'TracedFailure' AUTOSAR element.</p>
 *
 * 
 * 
 * See field definitions in: lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ITracedFailure
 */
public interface ITracedFailure extends IEntity, IIdentifiable {

	
	
    /**
     * Returns the field 'id'.
     * Has to be modeled and unique, because BSW Module oriented.
     * 
     * @return the field 'id'.
     */
    long getId();

    /**
     * Returns true if the field 'id' is set with a valid value. Returns false otherwise.
     * 
     * @return true if the field 'id' is set with a valid value. Returns false otherwise.
     */
    boolean isIdValid();

    /**
     * Returns the field 'id' is set with a valid value. Throws a TresosDBException otherwise.
     * 
     * @return the field 'id' is set with a valid value. 
     */
    long getValidId() throws TresosDBException;

    /**
     * Sets the field 'id'.
     * Has to be modeled and unique, because BSW Module oriented.
     * 
     * @param id
     *     the value to set for the field 'id'.
     *
     * @throws TresosDBException
	 *     if the value is not conform to the data specifications of the field (eg. out of an enumeration list of allowed values or out of 
	 *     the specified min/max range).
     */
    void setId(long id) throws TresosDBException;
    
    /**
     * Sets the field 'id' to an invalid status.
     * Has to be modeled and unique, because BSW Module oriented.
     * 
     * @throws TresosDBException
     * 	   if the underlying implementation does not sustain the definition of invalid field values.
     */
    void setIdInvalid() throws TresosDBException;
    
    /**
     * Returns true if the field 'id' is optional. Returns false otherwise.
     * 
     * @return true if the field 'id' is optional. Returns false otherwise.
     */
	boolean isIdOptional();
	

	
    /**
     * Returns the field 'errorTracerNeeds'.
     * Has to be modeled and unique, because BSW Module oriented.
     * ED-Spec-ID fails in CO R4.0 EcucIdType
     * Missing ED
     * This should be useable within Mode-managed(ChiefDevel-NeedsAndFeatureFinalDecisions) DLTs. E.g.,
     * DLT-Need1 specifies the ID=1000, DLT-Need2 specifies the ID=1200, and than this are used for DLT
     * context adapter IDs. In this case, the function-IDs are not applicable. Therefore, this attribute
     * contains the ID value to be used in ECUC Parameters of ErrorTracerModuleId.
     * 
     * @return the field 'errorTracerNeeds'.
     */
    public IErrorTracerNeeds getErrorTracerNeeds();
    
    /**
     * Returns the field 'errorTracerNeeds'.
     * Has to be modeled and unique, because BSW Module oriented.
     * ED-Spec-ID fails in CO R4.0 EcucIdType
     * Missing ED
     * This should be useable within Mode-managed(ChiefDevel-NeedsAndFeatureFinalDecisions) DLTs. E.g.,
     * DLT-Need1 specifies the ID=1000, DLT-Need2 specifies the ID=1200, and than this are used for DLT
     * context adapter IDs. In this case, the function-IDs are not applicable. Therefore, this attribute
     * contains the ID value to be used in ECUC Parameters of ErrorTracerModuleId.
     * 
     * @return the field 'errorTracerNeeds'.
     */
    public IErrorTracerNeeds getValidErrorTracerNeeds();
    
    /**
     * Returns true if the field 'errorTracerNeeds' is set with a valid value. false otherwise.
     * 
     * @return true if the field 'errorTracerNeeds' is set with a valid value. false otherwise.
     */
    public boolean isErrorTracerNeedsValid();
    
    /**
     * Returns true if the field 'errorTracerNeeds' is optional. Returns false otherwise.
     * 
     * @return true if the field 'errorTracerNeeds' is optional. Returns false otherwise.
     */
    public boolean isErrorTracerNeedsOptional();
    
    /**
     * Sets the field 'errorTracerNeeds'.
     * Has to be modeled and unique, because BSW Module oriented.
     * ED-Spec-ID fails in CO R4.0 EcucIdType
     * Missing ED
     * This should be useable within Mode-managed(ChiefDevel-NeedsAndFeatureFinalDecisions) DLTs. E.g.,
     * DLT-Need1 specifies the ID=1000, DLT-Need2 specifies the ID=1200, and than this are used for DLT
     * context adapter IDs. In this case, the function-IDs are not applicable. Therefore, this attribute
     * contains the ID value to be used in ECUC Parameters of ErrorTracerModuleId.
     * 
     * @throws TresosDBException 
     *     if the value is not conform to the data specifications of the field (eg. out of an enumeration list of allowed values or out of 
	 *     the specified min/max range).
     */
    public void setErrorTracerNeeds(IErrorTracerNeeds errorTracerNeeds) throws TresosDBException;
    
	
}
