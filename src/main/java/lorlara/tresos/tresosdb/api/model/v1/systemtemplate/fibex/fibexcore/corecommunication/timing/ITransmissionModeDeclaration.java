/*
 * Describes a transmission-mode declaration that groups a set of transmission-mode conditions with
 * a transmission-mode-false timing and an IPdu timing link. Single links use getter, validity and
 * optional queries and setters. The conditions are changed through add and remove calls, and every
 * mutator can throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming;

import java.util.Set;

public interface ITransmissionModeDeclaration extends IEntity {

	public ITransmissionModeFalseTiming getTransmissionModeFalseTiming();
	public boolean isTransmissionModeFalseTimingValid();
	public boolean isTransmissionModeFalseTimingOptional();
	public void setTransmissionModeFalseTiming(ITransmissionModeFalseTiming transmissionModeFalseTiming) throws TresosDBException;

	/**
	 * The wildcard type stops callers from adding elements to the returned set, so additions go
	 * through addTransmissionModeCondition.
	 */
	public Set<? extends ITransmissionModeCondition> getTransmissionModeConditions();
	public void addTransmissionModeCondition(ITransmissionModeCondition transmissionModeCondition) throws TresosDBException;
	public void removeTransmissionModeCondition(ITransmissionModeCondition transmissionModeCondition) throws TresosDBException;
	public boolean isTransmissionModeConditionOptional();

	public IIPduTiming getIPduTiming();
	public boolean isIPduTimingValid();
	public boolean isIPduTimingOptional();
	public void setIPduTiming(IIPduTiming iPduTiming) throws TresosDBException;
}
