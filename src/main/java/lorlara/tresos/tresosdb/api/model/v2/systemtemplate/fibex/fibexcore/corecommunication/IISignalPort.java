/*
 * Declares the model view of a signal port on a communication connector. It holds two
 * double-valued timeouts, an invalid-value handling choice from HandleInvalidEnum and a data
 * filter reference. Each value attribute has a getter, a validity query, a getValid read and a
 * setter declared to throw TresosDBException, an invalidating call and an optional-flag query.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.filter.IDataFilter;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.HandleInvalidEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommConnectorPort;

public interface IISignalPort extends IEntity, ICommConnectorPort {
	/**
	 * The getter returns a primitive double, which cannot be null. Pair it with isTimeoutValid.
	 */
	public double getTimeout();

	public boolean isTimeoutValid();

	public double getValidTimeout() throws TresosDBException;

	public void setTimeout(double timeout) throws TresosDBException;

	public void setTimeoutInvalid() throws TresosDBException;

	public boolean isTimeoutOptional();

	public double getFirstTimeout();

	public boolean isFirstTimeoutValid();

	public double getValidFirstTimeout() throws TresosDBException;

	public void setFirstTimeout(double firstTimeout) throws TresosDBException;

	public void setFirstTimeoutInvalid() throws TresosDBException;

	public boolean isFirstTimeoutOptional();

	public HandleInvalidEnum getHandleInvalid();

	public boolean isHandleInvalidValid();

	public HandleInvalidEnum getValidHandleInvalid() throws TresosDBException;

	/**
	 * @throws TresosDBException
	 */
	public void setHandleInvalid(HandleInvalidEnum handleInvalid) throws TresosDBException;

	public void setHandleInvalidInvalid() throws TresosDBException;

	public boolean isHandleInvalidOptional();

	public IDataFilter getDataFilter();

	/**
	 * The data filter reference has no invalidating call, and setDataFilter is the only way this
	 * interface changes it.
	 */
	public IDataFilter getValidDataFilter();

	public boolean isDataFilterValid();

	public boolean isDataFilterOptional();

	public void setDataFilter(IDataFilter iDataFilter) throws TresosDBException;

}
