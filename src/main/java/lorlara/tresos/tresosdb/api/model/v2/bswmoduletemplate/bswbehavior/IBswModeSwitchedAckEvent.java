package lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior;

import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototype;

/**
 * This meta-class represents the acknowledgement of a previously sent request for a mode switch.
 */
public interface IBswModeSwitchedAckEvent extends IEntity, IBswScheduleEvent {

	// ------------------------------------------------------------------

	// == ModeGroup ==

	/**
	 * The mode group whose mode switch is acknowledged.
	 */
	public IModeDeclarationGroupPrototype getModeGroup();

	/**
	 * This is the checked form of getModeGroup. No exception is declared, so call isModeGroupValid
	 * before relying on the result.
	 */
	public IModeDeclarationGroupPrototype getValidModeGroup();

	public boolean isModeGroupValid();

	public boolean isModeGroupOptional();

	public void setModeGroup(IModeDeclarationGroupPrototype value) throws lorlara.tresos.tresosdb.api.log.TresosDBException;

	// ------------------------------------------------------------------

}
