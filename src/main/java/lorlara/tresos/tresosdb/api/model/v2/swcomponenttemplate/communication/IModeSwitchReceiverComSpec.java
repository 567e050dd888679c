/*
 * Declares a require-port spec for receiving mode switches: two boolean flags and a reference to a
 * mode declaration group prototype. Boolean values are read with get, leaving the is prefix to the
 * validity and optional queries.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototype;

public interface IModeSwitchReceiverComSpec extends IEntity, IRPortComSpec
{
	/**
	 * The primitive return carries no unset state. Validity comes from
	 * isSupportsAsynchronousModeSwitchValid, or from getValidSupportsAsynchronousModeSwitch, which
	 * declares TresosDBException.
	 */
	boolean getSupportsAsynchronousModeSwitch();
	boolean isSupportsAsynchronousModeSwitchValid();
	boolean getValidSupportsAsynchronousModeSwitch() throws TresosDBException;
	void setSupportsAsynchronousModeSwitch(boolean supportsAsynchronousModeSwitch) throws TresosDBException;
	void setSupportsAsynchronousModeSwitchInvalid() throws TresosDBException;
	boolean isSupportsAsynchronousModeSwitchOptional();
	boolean getEnhancedModeApi();
	boolean isEnhancedModeApiValid();
	boolean getValidEnhancedModeApi() throws TresosDBException;
	void setEnhancedModeApi(boolean enhancedModeApi) throws TresosDBException;
	void setEnhancedModeApiInvalid() throws TresosDBException;
	boolean isEnhancedModeApiOptional();
	IModeDeclarationGroupPrototype getModeGroup();
	IModeDeclarationGroupPrototype getValidModeGroup();
	boolean isModeGroupValid();
	boolean isModeGroupOptional();
	void setModeGroup(IModeDeclarationGroupPrototype modeGroup) throws TresosDBException;
}
