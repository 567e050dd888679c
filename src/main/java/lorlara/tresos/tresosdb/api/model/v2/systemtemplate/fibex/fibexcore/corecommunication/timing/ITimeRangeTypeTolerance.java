package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 *         <code>TimeRangeTypeTolerance</code> is an abstract class
 *         <b>EAR path:</b> FRIGA2.0/VehicleCommunication/VehicleTopology/VehicleElectricalTopology/Setup/SystemCommunication/TimeRangeClause/TimeRangeTypeTolerance
 */
public interface ITimeRangeTypeTolerance extends IEntity { 
	/**
	 * timeRangeType : Cl_TimeRangeType 
	 * <p>
	 */
	ITimeRangeType getTimeRangeType();
	
	/**
	 * timeRangeType : Cl_TimeRangeType 
	 * <p>
	 */
	ITimeRangeType getValidTimeRangeType();
	
	/**
	 * This is typed as ITimeRangeType, mirroring ITimeRangeType.getTolerance. Both
	 * IAbsoluteTolerance and IRelativeTolerance inherit it. getValidTimeRangeType has no throws
	 * clause.
	 */
	boolean isTimeRangeTypeValid();
	
	/**
	 * timeRangeType : Cl_TimeRangeType 
	 * @return true if the attribute is optional; false if it is not.
 	 * <p>
	 */
	boolean isTimeRangeTypeOptional();
	
	/**
	 * timeRangeType : Cl_TimeRangeType 
	 * <p>
	 */
	void setTimeRangeType(final ITimeRangeType timeRangeType)
	throws TresosDBException;
	
 }
