package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 *         <code>TimeRangeType</code> has props as defined below:
 *         <b>ascii format:</b> <ul>
 *         <li>value : float </li>
 *         </ul>
 *         <b>EAR path:</b> FRIGA2.0/VehicleCommunication/VehicleTopology/VehicleElectricalTopology/Setup/SystemCommunication/TimeRangeClause/TimeRangeType/value
 */
public interface ITimeRangeType extends IEntity { 
	/**
	 * value : float 
	 * <p>
	 */
	double getValue();
	
	/**
	 * value is a double whose validity is kept apart, since a primitive cannot be null.
	 * getValidValue throws TresosDBException when this returns false; getValue declares no
	 * exception.
	 */
	boolean isValueValid();

	/**
	 * value : float 
	 * <p>
	 * @throws TresosDBException if the value of the attribute is invalid.
	 */
	double getValidValue()
	throws TresosDBException;
 	
	/**
	 * value : float 
	 * <p>
	 */
	void setValue(final double value)
	throws TresosDBException;
	
	/**
	 * value : float 
	 * <p>
	 */
	void setValueInvalid()
	throws TresosDBException;
	
	/**
	 * value : float 
	 * @return true if the attribute is optional; false if it is not.
 	 * <p>
	 */
	boolean isValueOptional();
	
	/**
	 * tolerance : Cl_TimeRangeTypeTolerance 
	 * <p>
	 */
	ITimeRangeTypeTolerance getTolerance();
	
	/**
	 * tolerance : Cl_TimeRangeTypeTolerance 
	 * <p>
	 */
	ITimeRangeTypeTolerance getValidTolerance();
	
	/**
	 * The tolerance is typed as the abstract ITimeRangeTypeTolerance. A caller may get, for
	 * example, an IAbsoluteTolerance or an IRelativeTolerance, and must test the kind before
	 * reading a number.
	 */
	boolean isToleranceValid();
	
	/**
	 * tolerance : Cl_TimeRangeTypeTolerance 
	 * @return true if the attribute is optional; false if it is not.
 	 * <p>
	 */
	boolean isToleranceOptional();
	
	/**
	 * tolerance : Cl_TimeRangeTypeTolerance 
	 * <p>
	 */
	void setTolerance(final ITimeRangeTypeTolerance tolerance)
	throws TresosDBException;
	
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
	 * getValidEventControlledTiming declares no TresosDBException, so test this before relying on
	 * the reference.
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
	 * cyclicTimingOfTimePeriod : Cl_CyclicTiming 
	 * <p>
	 */
	ICyclicTiming getCyclicTimingOfTimePeriod();
	
	/**
	 * cyclicTimingOfTimePeriod : Cl_CyclicTiming 
	 * <p>
	 */
	ICyclicTiming getValidCyclicTimingOfTimePeriod();
	
	/**
	 * cyclicTimingOfTimePeriod and cyclicTimingOfTimeOffset are separate slots of the same type.
	 * They are typed to match ICyclicTiming's timePeriod and timeOffset.
	 */
	boolean isCyclicTimingOfTimePeriodValid();
	
	/**
	 * cyclicTimingOfTimePeriod : Cl_CyclicTiming 
	 * @return true if the attribute is optional; false if it is not.
 	 * <p>
	 */
	boolean isCyclicTimingOfTimePeriodOptional();
	
	/**
	 * cyclicTimingOfTimePeriod : Cl_CyclicTiming 
	 * <p>
	 */
	void setCyclicTimingOfTimePeriod(final ICyclicTiming cyclicTiming)
	throws TresosDBException;
	
	/**
	 * cyclicTimingOfTimeOffset : Cl_CyclicTiming 
	 * <p>
	 */
	ICyclicTiming getCyclicTimingOfTimeOffset();
	
	/**
	 * cyclicTimingOfTimeOffset : Cl_CyclicTiming 
	 * <p>
	 */
	ICyclicTiming getValidCyclicTimingOfTimeOffset();
	
	/**
	 * As with the other references, validity and optionality are answered separately here, and one
	 * does not imply the other.
	 */
	boolean isCyclicTimingOfTimeOffsetValid();
	
	/**
	 * cyclicTimingOfTimeOffset : Cl_CyclicTiming 
	 * @return true if the attribute is optional; false if it is not.
 	 * <p>
	 */
	boolean isCyclicTimingOfTimeOffsetOptional();
	
	/**
	 * cyclicTimingOfTimeOffset : Cl_CyclicTiming 
	 * <p>
	 */
	void setCyclicTimingOfTimeOffset(final ICyclicTiming cyclicTiming)
	throws TresosDBException;
	
 }
