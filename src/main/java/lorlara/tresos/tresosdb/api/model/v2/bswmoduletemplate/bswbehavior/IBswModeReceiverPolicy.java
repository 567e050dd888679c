package lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior;

import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototype;

/**
 * This class establishes a group of policies for modes received by the internal behavior within the basic software module or cluster.
 */
public interface IBswModeReceiverPolicy extends IEntity {

	// ------------------------------------------------------------------

	// == SupportsAsynchronousModeSwitch ==

	/**
	 * Whether asynchronous mode switches are supported.
	 */
	public boolean getSupportsAsynchronousModeSwitch();

	/**
	 * The getter returns a primitive boolean, which cannot express an unset value. This check
	 * tells a stored false apart from no value at all.
	 */
	public boolean isSupportsAsynchronousModeSwitchValid();

	public boolean getValidSupportsAsynchronousModeSwitch() throws lorlara.tresos.tresosdb.api.log.TresosDBException;

	public void setSupportsAsynchronousModeSwitch(boolean value) throws lorlara.tresos.tresosdb.api.log.TresosDBException;

	/**
	 * Use this to clear the flag. Calling setSupportsAsynchronousModeSwitch(false) stores false as
	 * a set value instead.
	 */
	public void setSupportsAsynchronousModeSwitchInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException;

	public boolean isSupportsAsynchronousModeSwitchOptional();

	// ------------------------------------------------------------------

	// == EnhancedModeApi ==

	/**
	 * Whether the enhanced mode API is used for receiving modes.
	 */
	public boolean getEnhancedModeApi();

	/**
	 * This follows the same primitive-boolean pattern: check isEnhancedModeApiValid to tell an
	 * unset flag from false.
	 */
	public boolean isEnhancedModeApiValid();

	public boolean getValidEnhancedModeApi() throws lorlara.tresos.tresosdb.api.log.TresosDBException;

	public void setEnhancedModeApi(boolean value) throws lorlara.tresos.tresosdb.api.log.TresosDBException;

	public void setEnhancedModeApiInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException;

	public boolean isEnhancedModeApiOptional();

	// ------------------------------------------------------------------

	// == RequiredModeGroup ==

	/**
	 * This association points at the ModeDeclarationGroupPrototype which makes up the interface.
	 */
	public IModeDeclarationGroupPrototype getRequiredModeGroup();

	/**
	 * This is the checked form of getRequiredModeGroup. It declares no exception, so test
	 * isRequiredModeGroupValid first.
	 */
	public IModeDeclarationGroupPrototype getValidRequiredModeGroup();

	public boolean isRequiredModeGroupValid();

	public boolean isRequiredModeGroupOptional();

	public void setRequiredModeGroup(IModeDeclarationGroupPrototype value) throws lorlara.tresos.tresosdb.api.log.TresosDBException;

	// ------------------------------------------------------------------

	// == BswInternalBehavior ==
	public IBswInternalBehavior getBswInternalBehavior();

	public IBswInternalBehavior getValidBswInternalBehavior();

	public boolean isBswInternalBehaviorValid();

	public boolean isBswInternalBehaviorOptional();

	public void setBswInternalBehavior(IBswInternalBehavior value) throws lorlara.tresos.tresosdb.api.log.TresosDBException;

	// ------------------------------------------------------------------

}
