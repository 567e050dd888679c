package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 *         <code>CyclicTiming</code> has props as defined below:
 *         <b>EAR path:</b> FRIGA2.0/VehicleCommunication/VehicleTopology/VehicleElectricalTopology/Setup/SystemCommunication/TimeRangeClause/TransmissionTiming/CyclicTiming
 */
public interface ICyclicTiming extends IEntity { 
	/**
	 * timePeriod : Cl_TimeRangeCycl 
	 * <p>
	 */
	ITimeRangeType getTimePeriod();
	
	/**
	 * timePeriod : Cl_TimeRangeCycl 
	 * <p>
	 */
	ITimeRangeType getValidTimePeriod();
	
	/**
	 * getValidTimePeriod declares no TresosDBException, unlike the getters for plain numbers, so
	 * test this first instead of expecting a checked failure. On the ITimeRangeType side,
	 * getCyclicTimingOfTimePeriod is typed back to ICyclicTiming.
	 */
	boolean isTimePeriodValid();
	
	/**
	 * timePeriod : Cl_TimeRangeCycl 
	 * @return true if the attribute is optional; false if it is not.
 	 * <p>
	 */
	boolean isTimePeriodOptional();
	
	/**
	 * timePeriod : Cl_TimeRangeCycl 
	 * <p>
	 */
	void setTimePeriod(final ITimeRangeType timePeriod)
	throws TresosDBException;
	
	/**
	 * timeOffset : Cl_TimeRangeCycl 
	 * <p>
	 */
	ITimeRangeType getTimeOffset();
	
	/**
	 * timeOffset : Cl_TimeRangeCycl 
	 * <p>
	 */
	ITimeRangeType getValidTimeOffset();
	
	/**
	 * This follows the same pattern as the time period. Its typed counterpart on ITimeRangeType is
	 * getCyclicTimingOfTimeOffset. Validity and optionality are separate queries, and neither one
	 * implies the other.
	 */
	boolean isTimeOffsetValid();
	
	/**
	 * timeOffset : Cl_TimeRangeCycl 
	 * @return true if the attribute is optional; false if it is not.
 	 * <p>
	 */
	boolean isTimeOffsetOptional();
	
	/**
	 * timeOffset : Cl_TimeRangeCycl 
	 * <p>
	 */
	void setTimeOffset(final ITimeRangeType timeOffset)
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
	 * ITransmissionModeTiming refers back to this type through getCyclicTiming.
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
