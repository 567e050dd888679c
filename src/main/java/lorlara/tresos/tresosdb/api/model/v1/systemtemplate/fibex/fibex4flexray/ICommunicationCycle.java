/*
 * Declares a communication cycle that holds one absolutely scheduled timing object, with validity
 * and optional queries and a setter that may throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4flexray;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4flexray.flexraycommunication.IAbsolutelyScheduledTiming;

public interface ICommunicationCycle extends IEntity {

		public IAbsolutelyScheduledTiming getAbsolutelyScheduledTiming();
		public boolean isAbsolutelyScheduledTimingValid();
		public boolean isAbsolutelyScheduledTimingOptional();
		/**
		 * Unlike the primitive properties elsewhere, this one has no setXInvalid operation.
		 */
		public void setAbsolutelyScheduledTiming(IAbsolutelyScheduledTiming absolutelyScheduledTiming) throws TresosDBException;

}
