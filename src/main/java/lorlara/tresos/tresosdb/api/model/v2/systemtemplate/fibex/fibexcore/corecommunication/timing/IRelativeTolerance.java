package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 *         <code>RelativeToleranceType</code> has props as defined below:
 *         <b>ascii format:</b> <ul>
 *         <li>relative : decimal </li>
 *         </ul>
 *         <b>EAR path:</b> FRIGA2.0/VehicleCommunication/VehicleTopology/VehicleElectricalTopology/Setup/SystemCommunication/TimeRangeClause/RelativeToleranceType/relative
 */
public interface IRelativeTolerance extends IEntity, ITimeRangeTypeTolerance { 
	/**
	 * relative : decimal 
	 * <p>
	 */
	long getRelative();
	
	/**
	 * relative is declared decimal but typed long, so only whole numbers pass through this
	 * interface. As with IAbsoluteTolerance, validity is a separate flag, and getValidRelative
	 * throws TresosDBException when the value is invalid.
	 */
	boolean isRelativeValid();

	/**
	 * relative : decimal 
	 * <p>
	 * @throws TresosDBException if the value of the attribute is invalid.
	 */
	long getValidRelative()
	throws TresosDBException;
 	
	/**
	 * relative : decimal 
	 * <p>
	 */
	void setRelative(final long relative)
	throws TresosDBException;
	
	/**
	 * relative : decimal 
	 * <p>
	 */
	void setRelativeInvalid()
	throws TresosDBException;
	
	/**
	 * relative : decimal 
	 * @return true if the attribute is optional; false if it is not.
 	 * <p>
	 */
	boolean isRelativeOptional();
	
 }
