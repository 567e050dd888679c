/*
 * Declares a mode sender policy with a queue length, an enhanced-mode-API flag, an acknowledgement
 * request, the provided mode group and a reference back to an IBswInternalBehavior, whose
 * getModeSenderPolicys Set holds such policies. Scalars follow get, isValid, a throwing getValid,
 * set and setInvalid. References follow get, a non-throwing getValid, isValid, isOptional and set.
 */
package lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior;

import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototype;

/**
 * This class establishes a group of policies for modes sent by the internal behavior within the basic software module or cluster.
 */
public interface IBswModeSenderPolicy extends IEntity {

	// ------------------------------------------------------------------

	// == QueueLength ==
	public Long getQueueLength();

	/**
	 * QueueLength is a boxed Long while EnhancedModeApi is a primitive boolean, so read
	 * isQueueLengthValid before unboxing getQueueLength.
	 */
	public boolean isQueueLengthValid();

	public Long getValidQueueLength() throws lorlara.tresos.tresosdb.api.log.TresosDBException;

	public void setQueueLength(Long value) throws lorlara.tresos.tresosdb.api.log.TresosDBException;

	public void setQueueLengthInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException;

	public boolean isQueueLengthOptional();

	// ------------------------------------------------------------------

	// == EnhancedModeApi ==

	/**
	 * Whether the enhanced mode API is used for sending modes.
	 */
	public boolean getEnhancedModeApi();

	public boolean isEnhancedModeApiValid();

	/**
	 * getEnhancedModeApi returns a primitive, so it cannot signal absence. This method declares
	 * TresosDBException, and isEnhancedModeApiValid is what separates a stored false from an unset
	 * flag.
	 */
	public boolean getValidEnhancedModeApi() throws lorlara.tresos.tresosdb.api.log.TresosDBException;

	public void setEnhancedModeApi(boolean value) throws lorlara.tresos.tresosdb.api.log.TresosDBException;

	public void setEnhancedModeApiInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException;

	public boolean isEnhancedModeApiOptional();

	// ------------------------------------------------------------------

	// == AckRequest ==
	public IBswModeSwitchAckRequest getAckRequest();

	/**
	 * The ack request is an IBswModeSwitchAckRequest with its own back-reference, read through
	 * getBswModeSenderPolicy. Setting it here and setting that reference are two separate calls.
	 */
	public IBswModeSwitchAckRequest getValidAckRequest();

	public boolean isAckRequestValid();

	public boolean isAckRequestOptional();

	public void setAckRequest(IBswModeSwitchAckRequest value) throws lorlara.tresos.tresosdb.api.log.TresosDBException;

	// ------------------------------------------------------------------

	// == ProvidedModeGroup ==

	/**
	 * This association points at the ModeDeclarationGroupPrototype which makes up the interface.
	 */
	public IModeDeclarationGroupPrototype getProvidedModeGroup();

	public IModeDeclarationGroupPrototype getValidProvidedModeGroup();

	public boolean isProvidedModeGroupValid();

	public boolean isProvidedModeGroupOptional();

	/**
	 * This takes the same IModeDeclarationGroupPrototype type that IBswModeReceiverPolicy uses for
	 * its required mode group.
	 */
	public void setProvidedModeGroup(IModeDeclarationGroupPrototype value) throws lorlara.tresos.tresosdb.api.log.TresosDBException;

	// ------------------------------------------------------------------

	// == BswInternalBehavior ==
	public IBswInternalBehavior getBswInternalBehavior();

	public IBswInternalBehavior getValidBswInternalBehavior();

	public boolean isBswInternalBehaviorValid();

	public boolean isBswInternalBehaviorOptional();

	public void setBswInternalBehavior(IBswInternalBehavior value) throws lorlara.tresos.tresosdb.api.log.TresosDBException;

	// ------------------------------------------------------------------

}
