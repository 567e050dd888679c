package lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * Defines a filtering for a stream of security events to reduce the traffic of reported security events. Security events are aggregated within the window with length minimumIntervalLength and afterwards a new unified security event is sent.
 * 
 */
public interface ISecurityEventAggregationFilter extends
		IEntity, IAbstractSecurityEventFilter {

	/**
	 * Primitive double, so an unset window shows only through isMinimumIntervalLengthValid, not
	 * through the value.
	 */
	double getMinimumIntervalLength();

	boolean isMinimumIntervalLengthValid();

	/**
	 * Declares TresosDBException where getMinimumIntervalLength does not.
	 */
	double getValidMinimumIntervalLength() throws TresosDBException;

	void setMinimumIntervalLength(double minimumIntervalLength)
			throws TresosDBException;

	void setMinimumIntervalLengthInvalid() throws TresosDBException;

	/**
	 * is minimumIntervalLength optional
	 */
	boolean isMinimumIntervalLengthOptional();

	/**
	 * Enum-typed, so only SecurityEventContextDataSourceEnum constants can be stored. Validity is
	 * still tracked separately through isContextDataSourceValid.
	 */
	SecurityEventContextDataSourceEnum getContextDataSource();

	boolean isContextDataSourceValid();

	/**
	 * Must be wrapped in handling for TresosDBException, unlike getContextDataSource.
	 */
	SecurityEventContextDataSourceEnum getValidContextDataSource()
			throws TresosDBException;

	void setContextDataSource(SecurityEventContextDataSourceEnum contextDataSource)
			throws TresosDBException;

	void setContextDataSourceInvalid() throws TresosDBException;

	/**
	 * is contextDataSource optional
	 */
	boolean isContextDataSourceOptional();

	/**
	 * RefType: SecurityEventFilterChain
	 * 
	 */
	ISecurityEventFilterChain getSecurityEventFilterChain();

	/**
	 * RefType: SecurityEventFilterChain
	 * 
	 */
	ISecurityEventFilterChain getValidSecurityEventFilterChain();

	/**
	 * RefType: SecurityEventFilterChain
	 * 
	 */
	boolean isSecurityEventFilterChainValid();

	/**
	 * is securityEventFilterChain optional
	 */
	boolean isSecurityEventFilterChainOptional();

	/**
	 * RefType: SecurityEventFilterChain
	 * 
	 */
	void setSecurityEventFilterChain(
			ISecurityEventFilterChain securityEventFilterChain)
			throws TresosDBException;

}
