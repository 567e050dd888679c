package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.modedeclaration._instanceref;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IRPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.modedeclaration.IModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.modedeclaration.IModeDisablingDependency;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IModeDeclarationGroupPrototype;

/**
* Within a SWCD the mode-switch port of a component prototype is used by the enclosed modeDisablingDependencies,
* to control their enable dependencies .
* That is, for a given mode-switch port, the instance ref does precisely identify which "instance" of the enable dependencies
* of a RunnableEntity is conditional upon entering a particular mode.
*/
public interface IModeDisablingDependency_dependentOnMode extends IEntity {

	/**
     * A mode-switch port of a component prototype that is referenced by a modeSwitchEvent.
     */
	IRPortPrototype getRPortPrototype();
	/**
	 * The port, group prototype and mode declaration together identify one instance. Each has its
	 * own setter, so the reference is partly filled between calls.
	 */
	boolean isRPortPrototypeValid();
	boolean isRPortPrototypeOptional();
    void setRPortPrototype(IRPortPrototype value) throws TresosDBException;

	/**
     * A particular mode declaration that triggers enabling.
     */
	IModeDeclaration getModeDeclaration();
	/**
	 * This should be a mode of the group typed by the group prototype below, but the types do not
	 * tie the two together.
	 */
	boolean isModeDeclarationValid();
	boolean isModeDeclarationOptional();
    void setModeDeclaration(IModeDeclaration value) throws TresosDBException;

	/**
     * A particular mode declaration group prototype that triggers enabling.
     */
	IModeDeclarationGroupPrototype getModeDeclarationGroupPrototype();
	boolean isModeDeclarationGroupPrototypeValid();
	boolean isModeDeclarationGroupPrototypeOptional();
    void setModeDeclarationGroupPrototype(IModeDeclarationGroupPrototype value) throws TresosDBException;

	/**
     * The InstanceRef (not the ModeDisablingDependency itself!!) to the "decomposition" of the ModeDisablingDependency.
     */
	IModeDisablingDependency getModeDisablingDependency();
	/**
	 * This is the back reference to the owning dependency, matching
	 * IModeDisablingDependency.getDependentOnModes from the other end.
	 */
	boolean isModeDisablingDependencyValid();
	boolean isModeDisablingDependencyOptional();
    void setModeDisablingDependency(IModeDisablingDependency value) throws TresosDBException;

}
