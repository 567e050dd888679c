package lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Map;

/**
 * This role container holds the traffic and rate limitation filters of the IDSM module in the ECU.
 * 
 */
public interface IIdsmProperties extends IEntity,
		IIdsCommonElement {

	/**
	 * RefType: IdsmTrafficLimitation
	 * 
	 */
	Map<String, ? extends IIdsmTrafficLimitation> getTrafficLimitationFilters();

	/**
	 * RefType: IdsmTrafficLimitation
	 * 
	 */
	void addTrafficLimitationFilter(
			IIdsmTrafficLimitation trafficLimitationFilter)
			throws TresosDBException;

	/**
	 * RefType: IdsmTrafficLimitation
	 * 
	 */
	void removeTrafficLimitationFilter(
			IIdsmTrafficLimitation trafficLimitationFilter)
			throws TresosDBException;

	/**
	 * is trafficLimitationFilter optional
	 */
	boolean isTrafficLimitationFilterOptional();

	/**
	 * RefType: IdsmRateLimitation
	 * 
	 */
	Map<String, ? extends IIdsmRateLimitation> getRateLimitationFilters();

	/**
	 * RefType: IdsmRateLimitation
	 * 
	 */
	void addRateLimitationFilter(IIdsmRateLimitation rateLimitationFilter)
			throws TresosDBException;

	/**
	 * RefType: IdsmRateLimitation
	 * 
	 */
	void removeRateLimitationFilter(
			IIdsmRateLimitation rateLimitationFilter) throws TresosDBException;

	/**
	 * is rateLimitationFilter optional
	 */
	boolean isRateLimitationFilterOptional();

}
