/*
 * Declares an abstract signal that groups system signals into a set, changed only through add and
 * remove calls.
 */
package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Set;

public interface ISystemSignalGroup extends IEntity, IAbstractSignal {

	/**list of SystemSignals included in the group
	*/
	Set<? extends ISystemSignal> getSystemSignals();
	/**
	 * The wildcard type of getSystemSignals blocks adding elements to the returned set directly,
	 * so membership changes go through these two methods.
	 */
	public void addSystemSignal(ISystemSignal value) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
	public void removeSystemSignal(ISystemSignal value) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
	public boolean isSystemSignalOptional();

}
