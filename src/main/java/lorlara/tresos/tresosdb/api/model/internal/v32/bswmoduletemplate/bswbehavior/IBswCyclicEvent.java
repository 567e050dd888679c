/*
 * Declares an optional cycle time for a BSW event, read and written as a double, with calls to
 * check it and to mark it invalid.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswbehavior;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IBswCyclicEvent extends IEntity, IBswEvent {
	
	/**
	 * Represents the periodic interval of the BswCyclicEvent.
	 * Upper Multiplicity = 1
	 * Lower Multiplicity = 0
	 */
	public double getCycleTime();
	
	/**
	 * Check this before trusting getCycleTime, since a primitive double cannot itself signal
	 * absence.
	 */
	public boolean isCycleTimeValid();

	public void setCycleTime(double value) throws TresosDBException;

	public void setCycleTimeInvalid() throws TresosDBException;

	public boolean isCycleTimeOptional();
}
