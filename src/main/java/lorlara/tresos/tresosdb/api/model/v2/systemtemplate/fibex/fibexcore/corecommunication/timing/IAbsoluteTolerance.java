package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 *         <code>AbsoluteToleranceType</code> has props as defined below:
 *         <b>ascii format:</b> <ul>
 *         <li>absolute : float </li>
 *         </ul>
 *         <b>EAR path:</b> FRIGA2.0/VehicleCommunication/VehicleTopology/VehicleElectricalTopology/Setup/SystemCommunication/TimeRangeClause/AbsoluteToleranceType/absolute
 */
public interface IAbsoluteTolerance extends IEntity, ITimeRangeTypeTolerance { 
	/**
	 * absolute : float 
	 * <p>
	 */
	double getAbsolute();
	
	/**
	 * Validity is kept apart from the value because a double cannot hold null. Test this before
	 * getValidAbsolute, which throws TresosDBException when the value is invalid.
	 * setAbsoluteInvalid turns the flag off again.
	 */
	boolean isAbsoluteValid();

	/**
	 * absolute : float 
	 * <p>
	 * @throws TresosDBException if the value of the attribute is invalid.
	 */
	double getValidAbsolute()
	throws TresosDBException;
 	
	/**
	 * absolute : float 
	 * <p>
	 */
	void setAbsolute(final double absolute)
	throws TresosDBException;
	
	/**
	 * absolute : float 
	 * <p>
	 */
	void setAbsoluteInvalid()
	throws TresosDBException;
	
	/**
	 * absolute : float 
	 * @return true if the attribute is optional; false if it is not.
 	 * <p>
	 */
	boolean isAbsoluteOptional();
	
 }
