/*
 * Declares supervised entity needs with activation and deactivation flags, three alive cycle
 * values and a count of tolerated failed cycles. All follow the get, isValid, set, setInvalid,
 * isOptional pattern, with setters that may throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface ISupervisedEntityNeeds extends IEntity, IServiceNeeds {
	boolean getActivateAtStart();
	boolean isActivateAtStartValid();
	void setActivateAtStart(final boolean activateAtStart) throws TresosDBException;
	void setActivateAtStartInvalid() throws TresosDBException;
	boolean isActivateAtStartOptional();

	boolean getEnableDeactivation();
	boolean isEnableDeactivationValid();
	void setEnableDeactivation(final boolean enableDeactivation) throws TresosDBException;
	void setEnableDeactivationInvalid() throws TresosDBException;
	boolean isEnableDeactivationOptional();

	/**
	 * Alive cycle values are primitive doubles, so fractional cycles can be represented and the
	 * getter never yields null.
	 */
	double getExpectedAliveCycle();
	boolean isExpectedAliveCycleValid();
	void setExpectedAliveCycle(final double expectedAliveCycle) throws TresosDBException;
	void setExpectedAliveCycleInvalid() throws TresosDBException;
	boolean isExpectedAliveCycleOptional();

	/**
	 * The interface declares no ordering between the minimum, expected and maximum alive cycle.
	 */
	double getMaxAliveCycle();
	boolean isMaxAliveCycleValid();
	void setMaxAliveCycle(final double maxAliveCycle) throws TresosDBException;
	void setMaxAliveCycleInvalid() throws TresosDBException;
	boolean isMaxAliveCycleOptional();

	double getMinAliveCycle();
	boolean isMinAliveCycleValid();
	void setMinAliveCycle(final double minAliveCycle) throws TresosDBException;
	void setMinAliveCycleInvalid() throws TresosDBException;
	boolean isMinAliveCycleOptional();

	/**
	 * Tolerated failed cycles is a boxed Long and, unlike the doubles, may be null.
	 */
	Long getToleratedFailedCycles();
	boolean isToleratedFailedCyclesValid();
	void setToleratedFailedCycles(final Long toleratedFailedCycles) throws TresosDBException;
	void setToleratedFailedCyclesInvalid() throws TresosDBException;
	boolean isToleratedFailedCyclesOptional();

}
