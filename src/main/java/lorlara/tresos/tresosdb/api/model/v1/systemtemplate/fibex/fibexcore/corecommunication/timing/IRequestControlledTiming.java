/*
 * Describes a request-controlled timing entity: a long final-repetition count, an ITimeRangeType
 * response time and a link to an IPdu timing. Each has getter, validity and optional queries and a
 * setter that can throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming;

public interface IRequestControlledTiming extends IEntity {

	public long getFinalRepetitions();
	public boolean isFinalRepetitionsValid();
	public void setFinalRepetitions(long finalRepetitions) throws TresosDBException;
	public void setFinalRepetitionsInvalid() throws TresosDBException;
	public boolean isFinalRepetitionsOptional();

	/**
	 * Unlike the cyclic and event-controlled timings, this type has no signal triggering or
	 * transmission-mode-false link.
	 */
	public ITimeRangeType getResponseTime();
	public boolean isResponseTimeValid();
	public boolean isResponseTimeOptional();
	public void setResponseTime(ITimeRangeType responseTime) throws TresosDBException;

	public IIPduTiming getIPduTiming();
	public boolean isIPduTimingValid();
	public boolean isIPduTimingOptional();
	public void setIPduTiming(IIPduTiming iPduTiming) throws TresosDBException;
}
