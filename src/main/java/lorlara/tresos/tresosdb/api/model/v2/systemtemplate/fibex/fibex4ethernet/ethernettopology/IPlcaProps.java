package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * PlcaLocalNodeId, PlcaMaxBurstCount and PlcaMaxBurstTimer are long values. The signatures impose
 * no bounds on them, so any range rule applies only inside the validating setters. The
 * CouplingPort reference accepts null, and getValidCouplingPort declares no checked exception.
 */
public interface IPlcaProps extends IEntity {

	// Attribute PlcaLocalNodeId

   /**
    * Returns an immutable representation of the attribute PlcaLocalNodeId
    * <p>
    */
    long getPlcaLocalNodeId();

   /**
    * Tests whether the attribute PlcaLocalNodeId is valid
    */
    boolean isPlcaLocalNodeIdValid();

   /**
    * Returns an immutable representation of the attribute PlcaLocalNodeId
    * <p>
    * @throws TresosDBException if an error occurred
    */
    long getValidPlcaLocalNodeId() throws TresosDBException;

	/**
     * Sets and validates the attribute PlcaLocalNodeId
     * <p>
	 * @param plcaLocalNodeId
	 * @throws TresosDBException if an error occurred during the operation
	 */
    void setPlcaLocalNodeId(long plcaLocalNodeId) throws TresosDBException;

   /**
    * Invalidates the Attribute PlcaLocalNodeId
    * <p>
    * @throws TresosDBException if an error occurred
    */
    void setPlcaLocalNodeIdInvalid() throws TresosDBException;

    /**
     * Tests whether the attribute is optional
     */
     boolean isPlcaLocalNodeIdOptional();


	// Attribute PlcaMaxBurstCount

   /**
    * Returns an immutable representation of the attribute PlcaMaxBurstCount
    * <p>
    */
    long getPlcaMaxBurstCount();

   /**
    * Tests whether the attribute PlcaMaxBurstCount is valid
    */
    boolean isPlcaMaxBurstCountValid();

   /**
    * Returns an immutable representation of the attribute PlcaMaxBurstCount
    * <p>
    * @throws TresosDBException if an error occurred
    */
    long getValidPlcaMaxBurstCount() throws TresosDBException;

	/**
     * Sets and validates the attribute PlcaMaxBurstCount
     * <p>
	 * @param plcaMaxBurstCount
	 * @throws TresosDBException if an error occurred during the operation
	 */
    void setPlcaMaxBurstCount(long plcaMaxBurstCount) throws TresosDBException;

   /**
    * Invalidates the Attribute PlcaMaxBurstCount
    * <p>
    * @throws TresosDBException if an error occurred
    */
    void setPlcaMaxBurstCountInvalid() throws TresosDBException;

    /**
     * Tests whether the attribute is optional
     */
     boolean isPlcaMaxBurstCountOptional();


	// Attribute PlcaMaxBurstTimer

   /**
    * Returns an immutable representation of the attribute PlcaMaxBurstTimer
    * <p>
    */
    long getPlcaMaxBurstTimer();

   /**
    * Tests whether the attribute PlcaMaxBurstTimer is valid
    */
    boolean isPlcaMaxBurstTimerValid();

   /**
    * Returns an immutable representation of the attribute PlcaMaxBurstTimer
    * <p>
    * @throws TresosDBException if an error occurred
    */
    long getValidPlcaMaxBurstTimer() throws TresosDBException;

	/**
     * Sets and validates the attribute PlcaMaxBurstTimer
     * <p>
	 * @param plcaMaxBurstTimer
	 * @throws TresosDBException if an error occurred during the operation
	 */
    void setPlcaMaxBurstTimer(long plcaMaxBurstTimer) throws TresosDBException;

   /**
    * Invalidates the Attribute PlcaMaxBurstTimer
    * <p>
    * @throws TresosDBException if an error occurred
    */
    void setPlcaMaxBurstTimerInvalid() throws TresosDBException;

    /**
     * Tests whether the attribute is optional
     */
     boolean isPlcaMaxBurstTimerOptional();


	// Reference CouplingPort

   /**
    * Returns an immutable representation of the reference to an object in this attribute
    * <p>
    */
	ICouplingPort getCouplingPort();

   /**
    * Returns an immutable representation of the requested object and validates it
    * <p>
    */
	ICouplingPort getValidCouplingPort();

   /**
    * tests whether the reference is valid
    * <p>
    */
    boolean isCouplingPortValid();

    /**
     * Tests whether the reference is optional
     */
  	 boolean isCouplingPortOptional();

   /**
    * Sets the reference CouplingPort
    * <p>
    * @param couplingPort the new value or null
    * @throws TresosDBException if an error occurred while setting the reference
    */
    void setCouplingPort(ICouplingPort couplingPort) throws TresosDBException;


}
