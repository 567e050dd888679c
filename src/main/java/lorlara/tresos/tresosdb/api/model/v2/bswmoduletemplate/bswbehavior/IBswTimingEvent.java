package lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * <p>
 * This event is issued on a regular time basis. The time is based on a defined period.
 */
public interface IBswTimingEvent extends IEntity, IBswScheduleEvent {

	/**
	 * The period of the time base.
	 * 
	 * @return
	 */
	double getPeriod() ;

	/**
	 * Check if period is valid
	 * 
	 * @return <code>true</code> if period is valid
	 */
	boolean isPeriodValid() ;

	/**
	 * Same as getPeriod(), but throws exception if value is invalid<br>
	 * 
	 * @return
	 */
	double getValidPeriod()  throws TresosDBException;

	/**
	 * *
	 * 
	 * @param period
	 *            The period of the time base.
	 */
	void setPeriod(double period)  throws TresosDBException;

	/**
	 * Set period to an invalid value<br>
	 */
	void setPeriodInvalid()  throws TresosDBException;

	/**
	 * Check if period property is optional
	 * 
	 * @return <code>true</code> if period is optional
	 */
	boolean isPeriodOptional() ;

}
