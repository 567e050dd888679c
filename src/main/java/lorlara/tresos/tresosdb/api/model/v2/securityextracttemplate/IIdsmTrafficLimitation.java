package lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * Same layout as IIdsmRateLimitation, except the per-interval cap counts bytes through
 * getMaxBytesInInterval instead of events.
 */
public interface IIdsmTrafficLimitation extends
		IEntity, IAbstractSecurityIdsmInstanceFilter {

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
	 * Primitive long, so there is no null for an unset cap. Check isMaxBytesInIntervalValid first.
	 */
	long getMaxBytesInInterval();

	boolean isMaxBytesInIntervalValid();

	/**
	 * Declares TresosDBException where getMaxBytesInInterval does not.
	 */
	long getValidMaxBytesInInterval() throws TresosDBException;

	void setMaxBytesInInterval(long maxBytesInInterval)
			throws TresosDBException;

	void setMaxBytesInIntervalInvalid() throws TresosDBException;

	/**
	 * is maxBytesInInterval optional
	 */
	boolean isMaxBytesInIntervalOptional();

	/**
	 * RefType: IdsmProperties
	 * Refers to the IdsmProperties that are used by this traffic limitation filter.
	 * 
	 */
	IIdsmProperties getIdsmProperties();

	/**
	 * RefType: IdsmProperties
	 * Refers to the IdsmProperties that are used by this traffic limitation filter.
	 * 
	 */
	IIdsmProperties getValidIdsmProperties();

	/**
	 * RefType: IdsmProperties
	 * Refers to the IdsmProperties that are used by this traffic limitation filter.
	 * 
	 */
	boolean isIdsmPropertiesValid();

	/**
	 * is idsmProperties optional
	 */
	boolean isIdsmPropertiesOptional();

	/**
	 * RefType: IdsmProperties
	 * Refers to the IdsmProperties that are used by this traffic limitation filter.
	 * 
	 */
	void setIdsmProperties(IIdsmProperties idsmProperties)
			throws TresosDBException;

}
