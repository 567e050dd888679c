package lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswbehavior;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IBswSporadicEvent extends IEntity, IBswEvent {
	
	/**
	 * Delay time in seconds that is modelled as part of the event stimulation.
	 * Upper Multiplicity = 1
	 * Lower Multiplicity = 0
	 */
	public double getDelayTime();
	
	/**
	 * The delay is in seconds and stored as a primitive double, so its presence is tracked by
	 * isDelayTimeValid and setDelayTimeInvalid.
	 */
	public boolean isDelayTimeValid();
	
	public void setDelayTime(double value) throws TresosDBException;
	
	public void setDelayTimeInvalid() throws TresosDBException;
	
	public boolean isDelayTimeOptional();
}
