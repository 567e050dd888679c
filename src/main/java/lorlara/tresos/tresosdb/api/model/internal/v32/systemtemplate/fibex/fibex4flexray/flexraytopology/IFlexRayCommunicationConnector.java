/*
 * Declares the FlexRay side of a communication connector as two properties, a boolean wake-up
 * channel flag and a double NM ready sleep time, each handled through get, validity, set,
 * set-invalid and optional-query methods; both setters are declared to throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4flexray.flexraytopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;

public interface IFlexRayCommunicationConnector extends IEntity, ICommunicationConnector {

	boolean getWakeUpChannel();
	boolean isWakeUpChannelValid();
	void setWakeUpChannel(boolean wakeUpChannel) throws TresosDBException;
	void setWakeUpChannelInvalid() throws TresosDBException;
	boolean isWakeUpChannelOptional();

	double getNmReadySleepTime();
	boolean isNmReadySleepTimeValid();
	void setNmReadySleepTime(double nmReadySleepTime) throws TresosDBException;
	void setNmReadySleepTimeInvalid() throws TresosDBException;
	boolean isNmReadySleepTimeOptional();

}
