package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 *         <code>EventControlledTiming</code> has props as defined below:
 *         <b>ascii format:</b> <ul>
 *         <li>numberOfRepetitions : uint </li>
 *         </ul>
 *         <b>EAR path:</b> FRIGA2.0/VehicleCommunication/VehicleTopology/VehicleElectricalTopology/Setup/SystemCommunication/TimeRangeClause/TransmissionTiming/EventControlledTiming
 */
public interface IEventControlledTiming extends IEntity { 
	/**
	 * numberOfRepetitions : uint 
	 * <p>
	 */
	long getNumberOfRepetitions();
	
	/**
	 * numberOfRepetitions is declared uint but typed long, and nothing in the setter's signature
	 * limits it to non-negative values. A long cannot hold null, which is why this separate flag
	 * exists. getValidNumberOfRepetitions throws TresosDBException when the flag is false.
	 */
	boolean isNumberOfRepetitionsValid();

	/**
	 * numberOfRepetitions : uint 
	 * <p>
	 * @throws TresosDBException if the value of the attribute is invalid.
	 */
	long getValidNumberOfRepetitions()
	throws TresosDBException;
 	
	/**
	 * numberOfRepetitions : uint 
	 * <p>
	 */
	void setNumberOfRepetitions(final long numberOfRepetitions)
	throws TresosDBException;
	
	/**
	 * numberOfRepetitions : uint 
	 * <p>
	 */
	void setNumberOfRepetitionsInvalid()
	throws TresosDBException;
	
	/**
	 * numberOfRepetitions : uint 
	 * @return true if the attribute is optional; false if it is not.
 	 * <p>
	 */
	boolean isNumberOfRepetitionsOptional();
	
	/**
	 * repetitionPeriod : Cl_TimeRangeCycl 
	 * <p>
	 */
	ITimeRangeType getRepetitionPeriod();
	
	/**
	 * repetitionPeriod : Cl_TimeRangeCycl 
	 * <p>
	 */
	ITimeRangeType getValidRepetitionPeriod();
	
	/**
	 * getValidRepetitionPeriod has no throws clause, unlike getValidNumberOfRepetitions, so check
	 * this first when the period may be unset.
	 */
	boolean isRepetitionPeriodValid();
	
	/**
	 * repetitionPeriod : Cl_TimeRangeCycl 
	 * @return true if the attribute is optional; false if it is not.
 	 * <p>
	 */
	boolean isRepetitionPeriodOptional();
	
	/**
	 * repetitionPeriod : Cl_TimeRangeCycl 
	 * <p>
	 */
	void setRepetitionPeriod(final ITimeRangeType repetitionPeriod)
	throws TresosDBException;
	
	/**
	 * transmissionModeTiming : Cl_TransmissionModeTiming 
	 * <p>
	 */
	ITransmissionModeTiming getTransmissionModeTiming();
	
	/**
	 * transmissionModeTiming : Cl_TransmissionModeTiming 
	 * <p>
	 */
	ITransmissionModeTiming getValidTransmissionModeTiming();
	
	/**
	 * ICyclicTiming also holds an ITransmissionModeTiming. ITransmissionModeTiming refers back to
	 * this type through getEventControlledTiming.
	 */
	boolean isTransmissionModeTimingValid();
	
	/**
	 * transmissionModeTiming : Cl_TransmissionModeTiming 
	 * @return true if the attribute is optional; false if it is not.
 	 * <p>
	 */
	boolean isTransmissionModeTimingOptional();
	
	/**
	 * transmissionModeTiming : Cl_TransmissionModeTiming 
	 * <p>
	 */
	void setTransmissionModeTiming(final ITransmissionModeTiming transmissionModeTiming)
	throws TresosDBException;
	
 }
