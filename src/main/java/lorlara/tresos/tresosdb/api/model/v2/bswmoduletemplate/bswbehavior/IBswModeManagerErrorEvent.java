package lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior;

import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototype;

/**
 * This meta-class represents an error event of the mode manager concerning a ModeDeclarationGroup.
 */
public interface IBswModeManagerErrorEvent extends IEntity, IBswScheduleEvent {

	// ------------------------------------------------------------------

	// == ModeGroup ==

	/**
	 * The mode group this error event relates to.
	 */
	public IModeDeclarationGroupPrototype getModeGroup();

	/**
	 * This is the checked form of getModeGroup. No exception is declared, so use isModeGroupValid
	 * before relying on the result.
	 */
	public IModeDeclarationGroupPrototype getValidModeGroup();

	public boolean isModeGroupValid();

	public boolean isModeGroupOptional();

	public void setModeGroup(IModeDeclarationGroupPrototype value) throws lorlara.tresos.tresosdb.api.log.TresosDBException;

	// ------------------------------------------------------------------

}
