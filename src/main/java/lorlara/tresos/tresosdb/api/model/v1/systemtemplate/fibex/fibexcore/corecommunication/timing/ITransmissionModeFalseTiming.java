/*
 * Links an event-controlled timing, a cyclic timing and a transmission-mode declaration. Each link
 * has a getter, validity and optional queries and a setter that can throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface ITransmissionModeFalseTiming extends IEntity {

	/**
	 * ICyclicTiming and IEventControlledTiming each declare getTransmissionModeFalseTiming, so the
	 * two timing links here can be followed in either direction.
	 */
	public IEventControlledTiming getEventControlledTiming();
	public boolean isEventControlledTimingValid();
	public boolean isEventControlledTimingOptional();
	public void setEventControlledTiming(IEventControlledTiming eventControlledTiming) throws TresosDBException;

	public ICyclicTiming getCyclicTiming();
	public boolean isCyclicTimingValid();
	public boolean isCyclicTimingOptional();
	public void setCyclicTiming(ICyclicTiming cyclicTiming) throws TresosDBException;

	public ITransmissionModeDeclaration getTransmissionModeDeclaration();
	public boolean isTransmissionModeDeclarationValid();
	public boolean isTransmissionModeDeclarationOptional();
	public void setTransmissionModeDeclaration(ITransmissionModeDeclaration transmissionModeDeclaration) throws TresosDBException;
}
