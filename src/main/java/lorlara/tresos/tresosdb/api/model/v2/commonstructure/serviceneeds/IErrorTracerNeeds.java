package lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Map;

/**
 * The map's value type is a wildcard, so callers cannot put non-null entries into it. Add and
 * remove through addTracedFailure and removeTracedFailure. This property has no validity methods.
 */
public interface IErrorTracerNeeds extends IEntity, IServiceNeeds {

	/**
	 * @return Property tracedFailure of IErrorTracerNeeds. This may be unresolved!
	 * 
	 */
	public Map<String, ? extends ITracedFailure> getTracedFailures();

	/**
	 * Add a tracedFailure to IErrorTracerNeeds.
	 */
	public void addTracedFailure(ITracedFailure tracedFailure) throws TresosDBException;

	/**
	 * Remove given tracedFailure from IErrorTracerNeeds.
	 */
	public void removeTracedFailure(ITracedFailure tracedFailure) throws TresosDBException;

	/**
	 * @return true if tracedFailure of IErrorTracerNeeds is optional according to the meta-model.
	 */
	public boolean isTracedFailureOptional();
	
}
