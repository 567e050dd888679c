package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 *         <code>TransmissionModeTiming</code> has props as defined below:
 *         <b>ascii format:</b> <ul>
 *         <li>transmissionModeDeclarationOfTransmissionModeFalseTiming : InternalReference transmissionModeDeclarationOfTransmissionModeFalseTiming -> ITransmissionModeDeclaration not yet allowed cardinality: Single </li>
 *         <li>transmissionModeDeclarationOfTransmissionModeTrueTiming : InternalReference transmissionModeDeclarationOfTransmissionModeTrueTiming -> ITransmissionModeDeclaration not yet allowed cardinality: Single </li>
 *         </ul>
 *         <b>EAR path:</b> FRIGA2.0/VehicleCommunication/VehicleTopology/VehicleElectricalTopology/Setup/SystemCommunication/TimeRangeClause/TransmissionTiming/TransmissionModeTiming
 */
public interface ITransmissionModeTiming extends IEntity { 
	/**
	 * eventControlledTiming : Cl_EventControlledTiming 
	 * <p>
	 */
	IEventControlledTiming getEventControlledTiming();
	
	/**
	 * eventControlledTiming : Cl_EventControlledTiming 
	 * <p>
	 */
	IEventControlledTiming getValidEventControlledTiming();
	
	/**
	 * The event-controlled and cyclic timings are separate slots, each with its own validity flag.
	 * getValidEventControlledTiming declares no TresosDBException, so test this first.
	 */
	boolean isEventControlledTimingValid();
	
	/**
	 * eventControlledTiming : Cl_EventControlledTiming 
	 * @return true if the attribute is optional; false if it is not.
 	 * <p>
	 */
	boolean isEventControlledTimingOptional();
	
	/**
	 * eventControlledTiming : Cl_EventControlledTiming 
	 * <p>
	 */
	void setEventControlledTiming(final IEventControlledTiming eventControlledTiming)
	throws TresosDBException;
	
	/**
	 * cyclicTiming : Cl_CyclicTiming 
	 * <p>
	 */
	ICyclicTiming getCyclicTiming();
	
	/**
	 * cyclicTiming : Cl_CyclicTiming 
	 * <p>
	 */
	ICyclicTiming getValidCyclicTiming();
	
	/**
	 * ICyclicTiming refers back to this type through getTransmissionModeTiming.
	 */
	boolean isCyclicTimingValid();
	
	/**
	 * cyclicTiming : Cl_CyclicTiming 
	 * @return true if the attribute is optional; false if it is not.
 	 * <p>
	 */
	boolean isCyclicTimingOptional();
	
	/**
	 * cyclicTiming : Cl_CyclicTiming 
	 * <p>
	 */
	void setCyclicTiming(final ICyclicTiming cyclicTiming)
	throws TresosDBException;
	
	/**
	 * transmissionModeDeclarationOfTransmissionModeFalseTiming : TransmissionModeDeclaration 
	 * <p>
	 */
	ITransmissionModeDeclaration getTransmissionModeDeclarationOfTransmissionModeFalseTiming();
	
	/**
	 * transmissionModeDeclarationOfTransmissionModeFalseTiming : TransmissionModeDeclaration 
	 * <p>
	 */
	ITransmissionModeDeclaration getValidTransmissionModeDeclarationOfTransmissionModeFalseTiming();
	
	/**
	 * By name and type this pairs with
	 * ITransmissionModeDeclaration.getTransmissionModeFalseTiming, which is typed the other way
	 * round. Test validity before
	 * getValidTransmissionModeDeclarationOfTransmissionModeFalseTiming, which has no throws
	 * clause.
	 */
	boolean isTransmissionModeDeclarationOfTransmissionModeFalseTimingValid();
	
	/**
	 * transmissionModeDeclarationOfTransmissionModeFalseTiming : TransmissionModeDeclaration 
	 * @return true if the attribute is optional; false if it is not.
 	 * <p>
	 */
	boolean isTransmissionModeDeclarationOfTransmissionModeFalseTimingOptional();
	
	/**
	 * transmissionModeDeclarationOfTransmissionModeFalseTiming : TransmissionModeDeclaration 
	 * <p>
	 */
	void setTransmissionModeDeclarationOfTransmissionModeFalseTiming(final ITransmissionModeDeclaration transmissionModeDeclaration)
	throws TresosDBException;
	
	/**
	 * transmissionModeDeclarationOfTransmissionModeTrueTiming : TransmissionModeDeclaration 
	 * <p>
	 */
	ITransmissionModeDeclaration getTransmissionModeDeclarationOfTransmissionModeTrueTiming();
	
	/**
	 * transmissionModeDeclarationOfTransmissionModeTrueTiming : TransmissionModeDeclaration 
	 * <p>
	 */
	ITransmissionModeDeclaration getValidTransmissionModeDeclarationOfTransmissionModeTrueTiming();
	
	/**
	 * This works the same way as the false-timing reference and is paired by type with
	 * getTransmissionModeTrueTiming. The two references are separate slots, and each has its own
	 * validity and optionality.
	 */
	boolean isTransmissionModeDeclarationOfTransmissionModeTrueTimingValid();
	
	/**
	 * transmissionModeDeclarationOfTransmissionModeTrueTiming : TransmissionModeDeclaration 
	 * @return true if the attribute is optional; false if it is not.
 	 * <p>
	 */
	boolean isTransmissionModeDeclarationOfTransmissionModeTrueTimingOptional();
	
	/**
	 * transmissionModeDeclarationOfTransmissionModeTrueTiming : TransmissionModeDeclaration 
	 * <p>
	 */
	void setTransmissionModeDeclarationOfTransmissionModeTrueTiming(final ITransmissionModeDeclaration transmissionModeDeclaration)
	throws TresosDBException;
	
 }
