package lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Set;

/**
 * <p>Java interface for the 'ObdRatioServiceNeeds' AUTOSAR element.</p>
 *
 * 
 * 
 * See field definitions in: lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IObdRatioServiceNeeds
 */
public interface IObdRatioServiceNeeds extends IEntity, IDiagnosticCapabilityElement {

	
	
    /**
     * Returns the field 'iumprGroup'.
     * Defines the iumpr group (A-E), to which this ratio id belongs to
     * This attribute has to be provided with a start value by the developer. The defined
     * group is needed by the IUMPR configuration in MON.
     * 
     * @return the field 'iumprGroup'.
     */
    String getIumprGroup();

    /**
     * Returns true if the field 'iumprGroup' is set with a valid value. Returns false otherwise.
     * 
     * @return true if the field 'iumprGroup' is set with a valid value. Returns false otherwise.
     */
    boolean isIumprGroupValid();

    /**
     * Returns the field 'iumprGroup' is set with a valid value. Throws a TresosDBException otherwise.
     * 
     * @return the field 'iumprGroup' is set with a valid value. 
     */
    String getValidIumprGroup() throws TresosDBException;

    /**
     * Sets the field 'iumprGroup'.
     * Defines the iumpr group (A-E), to which this ratio id belongs to
     * This attribute has to be provided with a start value by the developer. The defined
     * group is needed by the IUMPR configuration in MON.
     * 
     * @param iumprGroup
     *     the value to set for the field 'iumprGroup'.
     *
     * @throws TresosDBException
	 *     if the value is not conform to the data specifications of the field (eg. out of an enumeration list of allowed values or out of 
	 *     the specified min/max range).
     */
    void setIumprGroup(String iumprGroup) throws TresosDBException;
    
    /**
     * Sets the field 'iumprGroup' to an invalid status.
     * Defines the iumpr group (A-E), to which this ratio id belongs to
     * This attribute has to be provided with a start value by the developer. The defined
     * group is needed by the IUMPR configuration in MON.
     * 
     * @throws TresosDBException
     * 	   if the underlying implementation does not sustain the definition of invalid field values.
     */
    void setIumprGroupInvalid() throws TresosDBException;
    
    /**
     * Returns true if the field 'iumprGroup' is optional. Returns false otherwise.
     * 
     * @return true if the field 'iumprGroup' is optional. Returns false otherwise.
     */
	boolean isIumprGroupOptional();
	

	
    /**
     * Returns the field 'connectionType'.
     * Compare OBD manual for illustrations.
     * 
     * @return the field 'connectionType'.
     */
    ObdRatioConnectionKindEnum getConnectionType();

    /**
     * Returns true if the field 'connectionType' is set with a valid value. Returns false otherwise.
     * 
     * @return true if the field 'connectionType' is set with a valid value. Returns false otherwise.
     */
    boolean isConnectionTypeValid();

    /**
     * Returns the field 'connectionType' is set with a valid value. Throws a TresosDBException otherwise.
     * 
     * @return the field 'connectionType' is set with a valid value. 
     */
    ObdRatioConnectionKindEnum getValidConnectionType() throws TresosDBException;

    /**
     * Sets the field 'connectionType'.
     * Compare OBD manual for illustrations.
     * 
     * @param connectionType
     *     the value to set for the field 'connectionType'.
     *
     * @throws TresosDBException
	 *     if the value is not conform to the data specifications of the field (eg. out of an enumeration list of allowed values or out of 
	 *     the specified min/max range).
     */
    void setConnectionType(ObdRatioConnectionKindEnum connectionType) throws TresosDBException;
    
    /**
     * Sets the field 'connectionType' to an invalid status.
     * Compare OBD manual for illustrations.
     * 
     * @throws TresosDBException
     * 	   if the underlying implementation does not sustain the definition of invalid field values.
     */
    void setConnectionTypeInvalid() throws TresosDBException;
    
    /**
     * Returns true if the field 'connectionType' is optional. Returns false otherwise.
     * 
     * @return true if the field 'connectionType' is optional. Returns false otherwise.
     */
	boolean isConnectionTypeOptional();
	

	
    /**
     * Returns the field 'denominatorGroup'.
     * Defines the relation of the numerator to the denominator
     * This decides, which denominator-pool is used by the IUMPR algorithm to determine the back log.
     * 
     * @return the field 'denominatorGroup'.
     */
    DiagnosticDenominatorConditionEnum getDenominatorGroup();

    /**
     * Returns true if the field 'denominatorGroup' is set with a valid value. Returns false otherwise.
     * 
     * @return true if the field 'denominatorGroup' is set with a valid value. Returns false otherwise.
     */
    boolean isDenominatorGroupValid();

    /**
     * Returns the field 'denominatorGroup' is set with a valid value. Throws a TresosDBException otherwise.
     * 
     * @return the field 'denominatorGroup' is set with a valid value. 
     */
    DiagnosticDenominatorConditionEnum getValidDenominatorGroup() throws TresosDBException;

    /**
     * Sets the field 'denominatorGroup'.
     * Defines the relation of the numerator to the denominator
     * This decides, which denominator-pool is used by the IUMPR algorithm to determine the back log.
     * 
     * @param denominatorGroup
     *     the value to set for the field 'denominatorGroup'.
     *
     * @throws TresosDBException
	 *     if the value is not conform to the data specifications of the field (eg. out of an enumeration list of allowed values or out of 
	 *     the specified min/max range).
     */
    void setDenominatorGroup(DiagnosticDenominatorConditionEnum denominatorGroup) throws TresosDBException;
    
    /**
     * Sets the field 'denominatorGroup' to an invalid status.
     * Defines the relation of the numerator to the denominator
     * This decides, which denominator-pool is used by the IUMPR algorithm to determine the back log.
     * 
     * @throws TresosDBException
     * 	   if the underlying implementation does not sustain the definition of invalid field values.
     */
    void setDenominatorGroupInvalid() throws TresosDBException;
    
    /**
     * Returns true if the field 'denominatorGroup' is optional. Returns false otherwise.
     * 
     * @return true if the field 'denominatorGroup' is optional. Returns false otherwise.
     */
	boolean isDenominatorGroupOptional();
	
	
    /**
     * Returns the field 'usedFid'.
     * This function can be used as primary blocking
     * 
     * @return the field 'usedFid'.
     */
    public IFunctionInhibitionNeeds getUsedFid();
    
    /**
     * Returns the field 'usedFid'.
     * This function can be used as primary blocking
     * 
     * @return the field 'usedFid'.
     */
    public IFunctionInhibitionNeeds getValidUsedFid();
    
    /**
     * Returns true if the field 'usedFid' is set with a valid value. false otherwise.
     * 
     * @return true if the field 'usedFid' is set with a valid value. false otherwise.
     */
    public boolean isUsedFidValid();
    
    /**
     * Returns true if the field 'usedFid' is optional. Returns false otherwise.
     * 
     * @return true if the field 'usedFid' is optional. Returns false otherwise.
     */
    public boolean isUsedFidOptional();
    
    /**
     * Sets the field 'usedFid'.
     * This function can be used as primary blocking
     * 
     * @throws TresosDBException 
     *     if the value is not conform to the data specifications of the field (eg. out of an enumeration list of allowed values or out of 
	 *     the specified min/max range).
     */
    public void setUsedFid(IFunctionInhibitionNeeds usedFid) throws TresosDBException;
    
    
    
    
    /**
     * Returns the field 'rateBasedMonitoredEvent'.
     * Defines a relation to a pure rate based monitored event.
     * MISRA: cycle counters are no rate based
     * DIST fast-slow: out-of scope
     * 
     * @return the field 'rateBasedMonitoredEvent'.
     */
    public IDiagnosticEventNeeds getRateBasedMonitoredEvent();
    
    /**
     * Returns the field 'rateBasedMonitoredEvent'.
     * Defines a relation to a pure rate based monitored event.
     * MISRA: cycle counters are no rate based
     * DIST fast-slow: out-of scope
     * 
     * @return the field 'rateBasedMonitoredEvent'.
     */
    public IDiagnosticEventNeeds getValidRateBasedMonitoredEvent();
    
    /**
     * Returns true if the field 'rateBasedMonitoredEvent' is set with a valid value. false otherwise.
     * 
     * @return true if the field 'rateBasedMonitoredEvent' is set with a valid value. false otherwise.
     */
    public boolean isRateBasedMonitoredEventValid();
    
    /**
     * Returns true if the field 'rateBasedMonitoredEvent' is optional. Returns false otherwise.
     * 
     * @return true if the field 'rateBasedMonitoredEvent' is optional. Returns false otherwise.
     */
    public boolean isRateBasedMonitoredEventOptional();
    
    /**
     * Sets the field 'rateBasedMonitoredEvent'.
     * Defines a relation to a pure rate based monitored event.
     * MISRA: cycle counters are no rate based
     * DIST fast-slow: out-of scope
     * 
     * @throws TresosDBException 
     *     if the value is not conform to the data specifications of the field (eg. out of an enumeration list of allowed values or out of 
	 *     the specified min/max range).
     */
    public void setRateBasedMonitoredEvent(IDiagnosticEventNeeds rateBasedMonitoredEvent) throws TresosDBException;
    
    
    
    
    /**
     * Returns the field 'usedSecondaryFids'.
     * This functions are optionally, if these functions are used by blocking of the rate
     * increment
     * 
     * @return the field 'usedSecondaryFids'.
     */
    public Set<? extends IFunctionInhibitionNeeds> getUsedSecondaryFids();
    
    
    /**
     * Add one element to the field declared in 'usedSecondaryFids'.
     * This functions are optionally, if these functions are used by blocking of the rate
     * increment
     * 
     * @param usedSecondaryFids
     *     the element to add to the field declared in 'usedSecondaryFids'.
     * 
     * @throws TresosDBException
     *     if the addition of one element generates an error (the context of the error may 
     *     vary for any particular implementation)
     */
    public void addUsedSecondaryFid(IFunctionInhibitionNeeds usedSecondaryFids) 
    		throws TresosDBException;
    
    /**
     * Remove one element to the field declared in 'usedSecondaryFids'.
     * This functions are optionally, if these functions are used by blocking of the rate
     * increment
     * 
     * @param usedSecondaryFids
     *     the element to remove from the field declared in 'usedSecondaryFids'.
     * 
     * @throws TresosDBException
     *     if the removal of one element generates an error (the context of the error may 
     *     vary for any particular implementation)
     */
    public void removeUsedSecondaryFid(IFunctionInhibitionNeeds usedSecondaryFids) 
    		throws TresosDBException;
    
	/**
     * Returns true if the field 'usedSecondaryFids' is optional. Returns false otherwise.
     * 
     * @return true if the field 'usedSecondaryFids' is optional. Returns false otherwise.
     */
    public boolean isUsedSecondaryFidOptional();
}
