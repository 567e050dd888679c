/*
 * Declares a provide-port spec for sending mode switches: a queue length, an enhanced-API flag, an
 * acknowledgement request and a mode group prototype. The value properties have setInvalid and a
 * getValid that declares TresosDBException; the reference properties have neither.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototype;

public interface IModeSwitchSenderComSpec extends IEntity, IPPortComSpec
{
	/**
	 * The boxed Long, unlike the primitive values used elsewhere, can hold null through its getter
	 * and setter, in addition to the separate validity query.
	 */
	Long getQueueLength();
	boolean isQueueLengthValid();
	Long getValidQueueLength() throws TresosDBException;
	void setQueueLength(Long queueLength) throws TresosDBException;
	void setQueueLengthInvalid() throws TresosDBException;
	boolean isQueueLengthOptional();
	boolean getEnhancedModeApi();
	boolean isEnhancedModeApiValid();
	boolean getValidEnhancedModeApi() throws TresosDBException;
	void setEnhancedModeApi(boolean enhancedModeApi) throws TresosDBException;
	void setEnhancedModeApiInvalid() throws TresosDBException;
	boolean isEnhancedModeApiOptional();
	/**
	 * IModeSwitchedAckRequest declares getModeSwitchSenderComSpec, so the two types reference each
	 * other.
	 */
	IModeSwitchedAckRequest getModeSwitchedAck();
	IModeSwitchedAckRequest getValidModeSwitchedAck();
	boolean isModeSwitchedAckValid();
	boolean isModeSwitchedAckOptional();
	void setModeSwitchedAck(IModeSwitchedAckRequest modeSwitchedAck) throws TresosDBException;
	IModeDeclarationGroupPrototype getModeGroup();
	IModeDeclarationGroupPrototype getValidModeGroup();
	boolean isModeGroupValid();
	boolean isModeGroupOptional();
	void setModeGroup(IModeDeclarationGroupPrototype modeGroup) throws TresosDBException;
}
