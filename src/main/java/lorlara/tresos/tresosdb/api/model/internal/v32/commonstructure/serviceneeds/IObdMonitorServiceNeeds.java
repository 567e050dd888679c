/*
 * Declares OBD monitor service needs with three boxed Long identifiers: test id, unit-and-scaling
 * id and on-board monitor id. Each one is read, checked for validity and optionality, set or
 * marked invalid through its own five methods.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IObdMonitorServiceNeeds extends IEntity, IServiceNeeds {
	/**
	 * The test id has the same name and signatures as in IObdControlServiceNeeds, though neither
	 * interface extends the other.
	 */
	Long getTestId();
	boolean isTestIdValid();
	void setTestId(final Long testId) throws TresosDBException;
	void setTestIdInvalid() throws TresosDBException;
	boolean isTestIdOptional();

	Long getUnitAndScalingId();
	boolean isUnitAndScalingIdValid();
	void setUnitAndScalingId(final Long unitAndScalingId) throws TresosDBException;
	void setUnitAndScalingIdInvalid() throws TresosDBException;
	boolean isUnitAndScalingIdOptional();

	Long getOnBoardMonitorId();
	boolean isOnBoardMonitorIdValid();
	void setOnBoardMonitorId(final Long onBoardMonitorId) throws TresosDBException;
	void setOnBoardMonitorIdInvalid() throws TresosDBException;
	boolean isOnBoardMonitorIdOptional();

}
