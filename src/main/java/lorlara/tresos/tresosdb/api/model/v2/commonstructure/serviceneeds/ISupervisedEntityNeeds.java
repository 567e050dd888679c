package lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Set;

/**
 * <p>Java interface for the 'SupervisedEntityNeeds' AUTOSAR element.</p>
 *
 * 
 * 
 * See field definitions in: lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ISupervisedEntityNeeds
 */
public interface ISupervisedEntityNeeds extends IEntity, IServiceNeeds {

	
	
    /**
     * Returns the field 'activateAtStart'.
     * 
     * @return the field 'activateAtStart'.
     */
    boolean getActivateAtStart();

    /**
     * Returns true if the field 'activateAtStart' is set with a valid value. Returns false otherwise.
     * 
     * @return true if the field 'activateAtStart' is set with a valid value. Returns false otherwise.
     */
    boolean isActivateAtStartValid();

    /**
     * Returns the field 'activateAtStart' is set with a valid value. Throws a TresosDBException otherwise.
     * 
     * @return the field 'activateAtStart' is set with a valid value. 
     */
    boolean getValidActivateAtStart() throws TresosDBException;

    /**
     * Sets the field 'activateAtStart'.
     * 
     * @param activateAtStart
     *     the value to set for the field 'activateAtStart'.
     *
     * @throws TresosDBException
	 *     if the value is not conform to the data specifications of the field (eg. out of an enumeration list of allowed values or out of 
	 *     the specified min/max range).
     */
    void setActivateAtStart(boolean activateAtStart) throws TresosDBException;
    
    /**
     * Sets the field 'activateAtStart' to an invalid status.
     * 
     * @throws TresosDBException
     * 	   if the underlying implementation does not sustain the definition of invalid field values.
     */
    void setActivateAtStartInvalid() throws TresosDBException;
    
    /**
     * Returns true if the field 'activateAtStart' is optional. Returns false otherwise.
     * 
     * @return true if the field 'activateAtStart' is optional. Returns false otherwise.
     */
	boolean isActivateAtStartOptional();
	

	
    /**
     * Returns the field 'enableDeactivation'.
     * 
     * @return the field 'enableDeactivation'.
     */
    boolean getEnableDeactivation();

    /**
     * Returns true if the field 'enableDeactivation' is set with a valid value. Returns false otherwise.
     * 
     * @return true if the field 'enableDeactivation' is set with a valid value. Returns false otherwise.
     */
    boolean isEnableDeactivationValid();

    /**
     * Returns the field 'enableDeactivation' is set with a valid value. Throws a TresosDBException otherwise.
     * 
     * @return the field 'enableDeactivation' is set with a valid value. 
     */
    boolean getValidEnableDeactivation() throws TresosDBException;

    /**
     * Sets the field 'enableDeactivation'.
     * 
     * @param enableDeactivation
     *     the value to set for the field 'enableDeactivation'.
     *
     * @throws TresosDBException
	 *     if the value is not conform to the data specifications of the field (eg. out of an enumeration list of allowed values or out of 
	 *     the specified min/max range).
     */
    void setEnableDeactivation(boolean enableDeactivation) throws TresosDBException;
    
    /**
     * Sets the field 'enableDeactivation' to an invalid status.
     * 
     * @throws TresosDBException
     * 	   if the underlying implementation does not sustain the definition of invalid field values.
     */
    void setEnableDeactivationInvalid() throws TresosDBException;
    
    /**
     * Returns true if the field 'enableDeactivation' is optional. Returns false otherwise.
     * 
     * @return true if the field 'enableDeactivation' is optional. Returns false otherwise.
     */
	boolean isEnableDeactivationOptional();
	

	
    /**
     * Returns the field 'expectedAliveCycle'.
     * 
     * @return the field 'expectedAliveCycle'.
     */
    double getExpectedAliveCycle();

    /**
     * Returns true if the field 'expectedAliveCycle' is set with a valid value. Returns false otherwise.
     * 
     * @return true if the field 'expectedAliveCycle' is set with a valid value. Returns false otherwise.
     */
    boolean isExpectedAliveCycleValid();

    /**
     * Returns the field 'expectedAliveCycle' is set with a valid value. Throws a TresosDBException otherwise.
     * 
     * @return the field 'expectedAliveCycle' is set with a valid value. 
     */
    double getValidExpectedAliveCycle() throws TresosDBException;

    /**
     * Sets the field 'expectedAliveCycle'.
     * 
     * @param expectedAliveCycle
     *     the value to set for the field 'expectedAliveCycle'.
     *
     * @throws TresosDBException
	 *     if the value is not conform to the data specifications of the field (eg. out of an enumeration list of allowed values or out of 
	 *     the specified min/max range).
     */
    void setExpectedAliveCycle(double expectedAliveCycle) throws TresosDBException;
    
    /**
     * Sets the field 'expectedAliveCycle' to an invalid status.
     * 
     * @throws TresosDBException
     * 	   if the underlying implementation does not sustain the definition of invalid field values.
     */
    void setExpectedAliveCycleInvalid() throws TresosDBException;
    
    /**
     * Returns true if the field 'expectedAliveCycle' is optional. Returns false otherwise.
     * 
     * @return true if the field 'expectedAliveCycle' is optional. Returns false otherwise.
     */
	boolean isExpectedAliveCycleOptional();
	

	
    /**
     * Returns the field 'minAliveCycle'.
     * 
     * @return the field 'minAliveCycle'.
     */
    double getMinAliveCycle();

    /**
     * Returns true if the field 'minAliveCycle' is set with a valid value. Returns false otherwise.
     * 
     * @return true if the field 'minAliveCycle' is set with a valid value. Returns false otherwise.
     */
    boolean isMinAliveCycleValid();

    /**
     * Returns the field 'minAliveCycle' is set with a valid value. Throws a TresosDBException otherwise.
     * 
     * @return the field 'minAliveCycle' is set with a valid value. 
     */
    double getValidMinAliveCycle() throws TresosDBException;

    /**
     * Sets the field 'minAliveCycle'.
     * 
     * @param minAliveCycle
     *     the value to set for the field 'minAliveCycle'.
     *
     * @throws TresosDBException
	 *     if the value is not conform to the data specifications of the field (eg. out of an enumeration list of allowed values or out of 
	 *     the specified min/max range).
     */
    void setMinAliveCycle(double minAliveCycle) throws TresosDBException;
    
    /**
     * Sets the field 'minAliveCycle' to an invalid status.
     * 
     * @throws TresosDBException
     * 	   if the underlying implementation does not sustain the definition of invalid field values.
     */
    void setMinAliveCycleInvalid() throws TresosDBException;
    
    /**
     * Returns true if the field 'minAliveCycle' is optional. Returns false otherwise.
     * 
     * @return true if the field 'minAliveCycle' is optional. Returns false otherwise.
     */
	boolean isMinAliveCycleOptional();
	

	
    /**
     * Returns the field 'maxAliveCycle'.
     * 
     * @return the field 'maxAliveCycle'.
     */
    double getMaxAliveCycle();

    /**
     * Returns true if the field 'maxAliveCycle' is set with a valid value. Returns false otherwise.
     * 
     * @return true if the field 'maxAliveCycle' is set with a valid value. Returns false otherwise.
     */
    boolean isMaxAliveCycleValid();

    /**
     * Returns the field 'maxAliveCycle' is set with a valid value. Throws a TresosDBException otherwise.
     * 
     * @return the field 'maxAliveCycle' is set with a valid value. 
     */
    double getValidMaxAliveCycle() throws TresosDBException;

    /**
     * Sets the field 'maxAliveCycle'.
     * 
     * @param maxAliveCycle
     *     the value to set for the field 'maxAliveCycle'.
     *
     * @throws TresosDBException
	 *     if the value is not conform to the data specifications of the field (eg. out of an enumeration list of allowed values or out of 
	 *     the specified min/max range).
     */
    void setMaxAliveCycle(double maxAliveCycle) throws TresosDBException;
    
    /**
     * Sets the field 'maxAliveCycle' to an invalid status.
     * 
     * @throws TresosDBException
     * 	   if the underlying implementation does not sustain the definition of invalid field values.
     */
    void setMaxAliveCycleInvalid() throws TresosDBException;
    
    /**
     * Returns true if the field 'maxAliveCycle' is optional. Returns false otherwise.
     * 
     * @return true if the field 'maxAliveCycle' is optional. Returns false otherwise.
     */
	boolean isMaxAliveCycleOptional();
	

	
    /**
     * Returns the field 'toleratedFailedCycles'.
     * 
     * @return the field 'toleratedFailedCycles'.
     */
    Long getToleratedFailedCycles();

    /**
     * Returns true if the field 'toleratedFailedCycles' is set with a valid value. Returns false otherwise.
     * 
     * @return true if the field 'toleratedFailedCycles' is set with a valid value. Returns false otherwise.
     */
    boolean isToleratedFailedCyclesValid();

    /**
     * Returns the field 'toleratedFailedCycles' is set with a valid value. Throws a TresosDBException otherwise.
     * 
     * @return the field 'toleratedFailedCycles' is set with a valid value. 
     */
    Long getValidToleratedFailedCycles() throws TresosDBException;

    /**
     * Sets the field 'toleratedFailedCycles'.
     * 
     * @param toleratedFailedCycles
     *     the value to set for the field 'toleratedFailedCycles'.
     *
     * @throws TresosDBException
	 *     if the value is not conform to the data specifications of the field (eg. out of an enumeration list of allowed values or out of 
	 *     the specified min/max range).
     */
    void setToleratedFailedCycles(Long toleratedFailedCycles) throws TresosDBException;
    
    /**
     * Sets the field 'toleratedFailedCycles' to an invalid status.
     * 
     * @throws TresosDBException
     * 	   if the underlying implementation does not sustain the definition of invalid field values.
     */
    void setToleratedFailedCyclesInvalid() throws TresosDBException;
    
    /**
     * Returns true if the field 'toleratedFailedCycles' is optional. Returns false otherwise.
     * 
     * @return true if the field 'toleratedFailedCycles' is optional. Returns false otherwise.
     */
	boolean isToleratedFailedCyclesOptional();
	
	
	
	
    /**
     * Returns the field 'checkpointss'.
     * Storage Location: the SupervisedEntity does not have references to the Checkpoint.
     * Instead, the Checkpoint has a shared reference towards the SupervisedEntity.
     * This provides an opt. multiple instantiation of the Checkpoint (not possible with containment).
     * The user chooses if a Checkpoint is used by more than one SupervisedEntity.="
     * E2E important: no loss of notifications. No immediate reaction should take place
     * (the SupervisedEntity status shall be already changed), when the SupervisedEntity is in this
     * status during the notification come.
     * Availability of sorted lists must not have negative timing impact. Use a List for references, which
     * are sorted by the end user or by a special feature of TRESOS.
     * 
     * @return the field 'checkpointss'.
     */
    public Set<? extends ISupervisedEntityCheckpointNeeds> getCheckpointss();
    
    
    /**
     * Add one element to the field declared in 'checkpointss'.
     * Storage Location: the SupervisedEntity does not have references to the Checkpoint.
     * Instead, the Checkpoint has a shared reference towards the SupervisedEntity.
     * This provides an opt. multiple instantiation of the Checkpoint (not possible with containment).
     * The user chooses if a Checkpoint is used by more than one SupervisedEntity.="
     * E2E important: no loss of notifications. No immediate reaction should take place
     * (the SupervisedEntity status shall be already changed), when the SupervisedEntity is in this
     * status during the notification come.
     * Availability of sorted lists must not have negative timing impact. Use a List for references, which
     * are sorted by the end user or by a special feature of TRESOS.
     * 
     * @param checkpointss
     *     the element to add to the field declared in 'checkpointss'.
     * 
     * @throws TresosDBException
     *     if the addition of one element generates an error (the context of the error may 
     *     vary for any particular implementation)
     */
    public void addCheckpoints(ISupervisedEntityCheckpointNeeds checkpointss) 
    		throws TresosDBException;
    
    /**
     * Remove one element to the field declared in 'checkpointss'.
     * Storage Location: the SupervisedEntity does not have references to the Checkpoint.
     * Instead, the Checkpoint has a shared reference towards the SupervisedEntity.
     * This provides an opt. multiple instantiation of the Checkpoint (not possible with containment).
     * The user chooses if a Checkpoint is used by more than one SupervisedEntity.="
     * E2E important: no loss of notifications. No immediate reaction should take place
     * (the SupervisedEntity status shall be already changed), when the SupervisedEntity is in this
     * status during the notification come.
     * Availability of sorted lists must not have negative timing impact. Use a List for references, which
     * are sorted by the end user or by a special feature of TRESOS.
     * 
     * @param checkpointss
     *     the element to remove from the field declared in 'checkpointss'.
     * 
     * @throws TresosDBException
     *     if the removal of one element generates an error (the context of the error may 
     *     vary for any particular implementation)
     */
    public void removeCheckpoints(ISupervisedEntityCheckpointNeeds checkpointss) 
    		throws TresosDBException;
    
	/**
     * Returns true if the field 'checkpointss' is optional. Returns false otherwise.
     * 
     * @return true if the field 'checkpointss' is optional. Returns false otherwise.
     */
    public boolean isCheckpointsOptional();
}
