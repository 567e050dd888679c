/*
 * Narrows a communication cycle to a single cycle counter, stored as a long with the usual get,
 * valid, set, invalidate and optional operations.
 */
package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4flexray;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface ICycleCounter extends IEntity, ICommunicationCycle {

		public long getCycleCounter();
		public boolean isCycleCounterValid();
		public void setCycleCounter(long cycleCounter) throws TresosDBException;
		public void setCycleCounterInvalid() throws TresosDBException;
		public boolean isCycleCounterOptional();

}
