/*
 * Ties an RTE event to the modes it depends on. The modes are a Set of instance references changed
 * through add and remove, and the event is a single link with get, validity, optionality and set;
 * every mutator can throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.modedeclaration;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.modedeclaration._instanceref.IModeDisablingDependency_dependentOnMode;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;

import java.util.Set;

public interface IModeDisablingDependency
	extends
		IEntity
{

	/**
	 * As a Set, the result holds no duplicate entries by contract and keeps no order.
	 */
	Set<? extends IModeDisablingDependency_dependentOnMode> getDependentOnModes();
	void addDependentOnMode( IModeDisablingDependency_dependentOnMode dependentOnMode )
			throws TresosDBException;
	void removeDependentOnMode( IModeDisablingDependency_dependentOnMode dependentOnMode )
			throws TresosDBException;
	boolean isDependentOnModeOptional();

	IRTEEvent getRTEEvent();
	boolean isRTEEventValid();
	boolean isRTEEventOptional();
	void setRTEEvent( IRTEEvent rteEvent )
			throws TresosDBException;

}
