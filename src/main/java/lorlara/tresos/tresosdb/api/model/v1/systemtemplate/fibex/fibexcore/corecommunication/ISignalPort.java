package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommConnectorPort;

public interface ISignalPort extends IEntity, ICommConnectorPort {

	/**Timeout for signal updates. After this timeout has expired (without an update
	* occurring) a timeout notification can be sent.
	*/
	double getTimeout();
	/**
	 * A primitive double always returns a number, so check isTimeoutValid first, because an unset
	 * timeout still yields a value.
	 */
	public boolean isTimeoutValid();
	public void setTimeout(double value) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
	public void setTimeoutInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException;
	public boolean isTimeoutOptional();

}
