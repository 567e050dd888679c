/*
 * Describes an event tied to a mode switch: an activation kind, a required port, a mode
 * declaration and a mode declaration group prototype, each readable, settable and checkable for
 * validity and optionality.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.rteevents;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IRPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.modedeclaration.IModeDeclaration;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.modedeclaration.ModeActivationKind;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IModeDeclarationGroupPrototype;

public interface IModeSwitchEvent extends IEntity, IRTEEvent {
	/**
	 * Activation is the only value attribute here and the only one with an invalidating setter;
	 * its type is ModeActivationKind.
	 */
	public ModeActivationKind getActivation();
	public boolean isActivationValid();
	public void setActivation(ModeActivationKind value) throws TresosDBException;
	public void setActivationInvalid() throws TresosDBException;
	public boolean isActivationOptional();
	/**
	 * The port, mode declaration and group prototype are set by three separate calls, so a caller
	 * building the event must set each one, and this interface states no link between the mode and
	 * the group.
	 */
	public IRPortPrototype getRPortPrototype();
	public boolean isRPortPrototypeValid();
	public boolean isRPortPrototypeOptional();
	public void setRPortPrototype(IRPortPrototype element) throws TresosDBException;
	public IModeDeclaration getModeDeclaration();
	public boolean isModeDeclarationValid();
	public boolean isModeDeclarationOptional();
	public void setModeDeclaration(IModeDeclaration element) throws TresosDBException;
	public IModeDeclarationGroupPrototype getModeDeclarationGroupPrototype();
	public boolean isModeDeclarationGroupPrototypeValid();
	public boolean isModeDeclarationGroupPrototypeOptional();
	public void setModeDeclarationGroupPrototype(IModeDeclarationGroupPrototype element) throws TresosDBException;

}
