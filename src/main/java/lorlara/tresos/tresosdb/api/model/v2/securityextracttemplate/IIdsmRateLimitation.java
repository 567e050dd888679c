package lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * Shares the interval layout of IIdsmTrafficLimitation but caps events, not bytes, per interval.
 * Both refer to one IdsmProperties.
 */
public interface IIdsmRateLimitation extends IEntity,
		IAbstractSecurityIdsmInstanceFilter {

	/**
	 * Primitive double with no unit fixed here, so absence shows only through isTimeIntervalValid.
	 */
	double getTimeInterval();

	boolean isTimeIntervalValid();

	double getValidTimeInterval() throws TresosDBException;

	void setTimeInterval(double timeInterval) throws TresosDBException;

	void setTimeIntervalInvalid() throws TresosDBException;

	/**
	 * is timeInterval optional
	 */
	boolean isTimeIntervalOptional();

	/**
	 * Primitive long, so there is no null for an unset cap. Check isMaxEventsInIntervalValid
	 * first.
	 */
	long getMaxEventsInInterval();

	boolean isMaxEventsInIntervalValid();

	/**
	 * Declares TresosDBException where getMaxEventsInInterval does not.
	 */
	long getValidMaxEventsInInterval() throws TresosDBException;

	void setMaxEventsInInterval(long maxEventsInInterval)
			throws TresosDBException;

	void setMaxEventsInIntervalInvalid() throws TresosDBException;

	/**
	 * is maxEventsInInterval optional
	 */
	boolean isMaxEventsInIntervalOptional();

	/**
	 * RefType: IdsmProperties
	 * Refers to the IdsmProperties that are used by this rate limitation filter.
	 * 
	 */
	IIdsmProperties getIdsmProperties();

	/**
	 * RefType: IdsmProperties
	 * Refers to the IdsmProperties that are used by this rate limitation filter.
	 * 
	 */
	IIdsmProperties getValidIdsmProperties();

	/**
	 * RefType: IdsmProperties
	 * Refers to the IdsmProperties that are used by this rate limitation filter.
	 * 
	 */
	boolean isIdsmPropertiesValid();

	/**
	 * is idsmProperties optional
	 */
	boolean isIdsmPropertiesOptional();

	/**
	 * RefType: IdsmProperties
	 * Refers to the IdsmProperties that are used by this rate limitation filter.
	 * 
	 */
	void setIdsmProperties(IIdsmProperties idsmProperties)
			throws TresosDBException;

}
