package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.modedeclaration;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.modedeclaration._instanceref.IModeDisablingDependency_dependentOnMode;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;

import java.util.Set;

/**
* This meta-class represents the ability to describe the situations under which the enabling of a RunnableEntity or
* BswModuleEntity is clamped to be disabled due to a currently active mode of a mode-switch port.
*/
public interface IModeDisablingDependency extends IEntity {

	/**
     * Aggregation to the "decomposition" of the dependency type: dependentOnMode.
     */
	Set<? extends IModeDisablingDependency_dependentOnMode>  getDependentOnModes();
	/**
	 * Dependent-on-mode entries are held in a Set rather than a String-keyed map, so they are
	 * added and removed by the entry object itself.
	 */
	void addDependentOnMode(IModeDisablingDependency_dependentOnMode dependentOnMode) throws TresosDBException;
	void removeDependentOnMode(IModeDisablingDependency_dependentOnMode arId) throws TresosDBException;
	boolean isDependentOnModeOptional();

	/**
     * Aggregation to the "decomposition" of the dependency type: RTEEvent.
     */
	IRTEEvent getRTEEvent();
	/**
	 * A single RTE event per dependency, set independently of the dependent-on-mode entries.
	 */
	boolean isRTEEventValid();
	boolean isRTEEventOptional();
    void setRTEEvent(IRTEEvent value) throws TresosDBException;

}
