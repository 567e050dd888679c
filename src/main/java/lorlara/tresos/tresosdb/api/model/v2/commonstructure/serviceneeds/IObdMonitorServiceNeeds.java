package lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationDataType;

/**
 * <p>Java interface for the 'ObdMonitorServiceNeeds' AUTOSAR element.</p>
 *
 * 
 * 
 * See field definitions in: lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IObdMonitorServiceNeeds
 */
public interface IObdMonitorServiceNeeds extends IEntity, IDiagnosticCapabilityElement {

	
	
    /**
     * Returns the field 'testId'.
     * TestId requested.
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
     * TestId requested.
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
     * TestId requested.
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
	

	
    /**
     * Returns the field 'unitAndScalingId'.
     * Unit and Scaling id requested.
     * 
     * @return the field 'unitAndScalingId'.
     */
    Long getUnitAndScalingId();

    /**
     * Returns true if the field 'unitAndScalingId' is set with a valid value. Returns false otherwise.
     * 
     * @return true if the field 'unitAndScalingId' is set with a valid value. Returns false otherwise.
     */
    boolean isUnitAndScalingIdValid();

    /**
     * Returns the field 'unitAndScalingId' is set with a valid value. Throws a TresosDBException otherwise.
     * 
     * @return the field 'unitAndScalingId' is set with a valid value. 
     */
    Long getValidUnitAndScalingId() throws TresosDBException;

    /**
     * Sets the field 'unitAndScalingId'.
     * Unit and Scaling id requested.
     * 
     * @param unitAndScalingId
     *     the value to set for the field 'unitAndScalingId'.
     *
     * @throws TresosDBException
	 *     if the value is not conform to the data specifications of the field (eg. out of an enumeration list of allowed values or out of 
	 *     the specified min/max range).
     */
    void setUnitAndScalingId(Long unitAndScalingId) throws TresosDBException;
    
    /**
     * Sets the field 'unitAndScalingId' to an invalid status.
     * Unit and Scaling id requested.
     * 
     * @throws TresosDBException
     * 	   if the underlying implementation does not sustain the definition of invalid field values.
     */
    void setUnitAndScalingIdInvalid() throws TresosDBException;
    
    /**
     * Returns true if the field 'unitAndScalingId' is optional. Returns false otherwise.
     * 
     * @return true if the field 'unitAndScalingId' is optional. Returns false otherwise.
     */
	boolean isUnitAndScalingIdOptional();
	

	
    /**
     * Returns the field 'onBoardMonitorId'.
     * On Board Monitor Id requested.
     * Used for extended Monitoring.
     * 
     * @return the field 'onBoardMonitorId'.
     */
    Long getOnBoardMonitorId();

    /**
     * Returns true if the field 'onBoardMonitorId' is set with a valid value. Returns false otherwise.
     * 
     * @return true if the field 'onBoardMonitorId' is set with a valid value. Returns false otherwise.
     */
    boolean isOnBoardMonitorIdValid();

    /**
     * Returns the field 'onBoardMonitorId' is set with a valid value. Throws a TresosDBException otherwise.
     * 
     * @return the field 'onBoardMonitorId' is set with a valid value. 
     */
    Long getValidOnBoardMonitorId() throws TresosDBException;

    /**
     * Sets the field 'onBoardMonitorId'.
     * On Board Monitor Id requested.
     * Used for extended Monitoring.
     * 
     * @param onBoardMonitorId
     *     the value to set for the field 'onBoardMonitorId'.
     *
     * @throws TresosDBException
	 *     if the value is not conform to the data specifications of the field (eg. out of an enumeration list of allowed values or out of 
	 *     the specified min/max range).
     */
    void setOnBoardMonitorId(Long onBoardMonitorId) throws TresosDBException;
    
    /**
     * Sets the field 'onBoardMonitorId' to an invalid status.
     * On Board Monitor Id requested.
     * Used for extended Monitoring.
     * 
     * @throws TresosDBException
     * 	   if the underlying implementation does not sustain the definition of invalid field values.
     */
    void setOnBoardMonitorIdInvalid() throws TresosDBException;
    
    /**
     * Returns true if the field 'onBoardMonitorId' is optional. Returns false otherwise.
     * 
     * @return true if the field 'onBoardMonitorId' is optional. Returns false otherwise.
     */
	boolean isOnBoardMonitorIdOptional();
	

	
    /**
     * Returns the field 'updateKind'.
     * Request a new value.
     * 
     * @return the field 'updateKind'.
     */
    DiagnosticMonitorUpdateKindEnum getUpdateKind();

    /**
     * Returns true if the field 'updateKind' is set with a valid value. Returns false otherwise.
     * 
     * @return true if the field 'updateKind' is set with a valid value. Returns false otherwise.
     */
    boolean isUpdateKindValid();

    /**
     * Returns the field 'updateKind' is set with a valid value. Throws a TresosDBException otherwise.
     * 
     * @return the field 'updateKind' is set with a valid value. 
     */
    DiagnosticMonitorUpdateKindEnum getValidUpdateKind() throws TresosDBException;

    /**
     * Sets the field 'updateKind'.
     * Request a new value.
     * 
     * @param updateKind
     *     the value to set for the field 'updateKind'.
     *
     * @throws TresosDBException
	 *     if the value is not conform to the data specifications of the field (eg. out of an enumeration list of allowed values or out of 
	 *     the specified min/max range).
     */
    void setUpdateKind(DiagnosticMonitorUpdateKindEnum updateKind) throws TresosDBException;
    
    /**
     * Sets the field 'updateKind' to an invalid status.
     * Request a new value.
     * 
     * @throws TresosDBException
     * 	   if the underlying implementation does not sustain the definition of invalid field values.
     */
    void setUpdateKindInvalid() throws TresosDBException;
    
    /**
     * Returns true if the field 'updateKind' is optional. Returns false otherwise.
     * 
     * @return true if the field 'updateKind' is optional. Returns false otherwise.
     */
	boolean isUpdateKindOptional();
	
	
    /**
     * Returns the field 'dataType'.
     * Reference to the "DataType" of the application data.
     * 
     * @return the field 'dataType'.
     */
    public IApplicationDataType getApplicationDataType();
    
    /**
     * Returns the field 'dataType'.
     * Reference to the "DataType" of the application data.
     * 
     * @return the field 'dataType'.
     */
    public IApplicationDataType getValidApplicationDataType();
    
    /**
     * Returns true if the field 'dataType' is set with a valid value. false otherwise.
     * 
     * @return true if the field 'dataType' is set with a valid value. false otherwise.
     */
    public boolean isApplicationDataTypeValid();
    
    /**
     * Returns true if the field 'dataType' is optional. Returns false otherwise.
     * 
     * @return true if the field 'dataType' is optional. Returns false otherwise.
     */
    public boolean isApplicationDataTypeOptional();
    
    /**
     * Sets the field 'datatype'.
     * Reference to the "DataType" of the application data.
     * 
     * @throws TresosDBException 
     *     if the value is not conform to the data specifications of the field (eg. out of an enumeration list of allowed values or out of 
	 *     the specified min/max range).
     */
    public void setApplicationDataType(IApplicationDataType applicationDataType) throws TresosDBException;
    
    
    
    
    /**
     * Returns the field 'eventNeeds'.
     * Reference to an "Event", whose status is exported by UDS service 0x01 in case DTC status bit 0
     * Test Failed is active at a specific observed time. When the UDS server is specified to support
     * multiple events for the same DTC, then the value taken over by the diagnostic service 01 are
     * taken from their master event.
     * 
     * @return the field 'eventNeeds'.
     */
    public IDiagnosticEventNeeds getEventNeeds();
    
    /**
     * Returns the field 'eventNeeds'.
     * Reference to an "Event", whose status is exported by UDS service 0x01 in case DTC status bit 0
     * Test Failed is active at a specific observed time. When the UDS server is specified to support
     * multiple events for the same DTC, then the value taken over by the diagnostic service 01 are
     * taken from their master event.
     * 
     * @return the field 'eventNeeds'.
     */
    public IDiagnosticEventNeeds getValidEventNeeds();
    
    /**
     * Returns true if the field 'eventNeeds' is set with a valid value. false otherwise.
     * 
     * @return true if the field 'eventNeeds' is set with a valid value. false otherwise.
     */
    public boolean isEventNeedsValid();
    
    /**
     * Returns true if the field 'eventNeeds' is optional. Returns false otherwise.
     * 
     * @return true if the field 'eventNeeds' is optional. Returns false otherwise.
     */
    public boolean isEventNeedsOptional();
    
    /**
     * Sets the field 'eventNeeds'.
     * Reference to an "Event", whose status is exported by UDS service 0x01 in case DTC status bit 0
     * Test Failed is active at a specific observed time. When the UDS server is specified to support
     * multiple events for the same DTC, then the value taken over by the diagnostic service 01 are
     * taken from their master event.
     * 
     * @throws TresosDBException 
     *     if the value is not conform to the data specifications of the field (eg. out of an enumeration list of allowed values or out of 
	 *     the specified min/max range).
     */
    public void setEventNeeds(IDiagnosticEventNeeds eventNeeds) throws TresosDBException;
    
	
}
