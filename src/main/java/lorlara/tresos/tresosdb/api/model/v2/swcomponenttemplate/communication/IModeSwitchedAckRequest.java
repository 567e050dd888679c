/*
 * Declares an acknowledgement request entity with a timeout value and a reference to a mode switch
 * sender com spec.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IModeSwitchedAckRequest extends IEntity
{
	/**
	 * The value is a primitive double. To tell whether it is set, use isTimeoutValid or
	 * getValidTimeout, which declares TresosDBException.
	 */
	double getTimeout();
	boolean isTimeoutValid();
	double getValidTimeout() throws TresosDBException;
	void setTimeout(double timeout) throws TresosDBException;
	void setTimeoutInvalid() throws TresosDBException;
	boolean isTimeoutOptional();
	IModeSwitchSenderComSpec getModeSwitchSenderComSpec();
	IModeSwitchSenderComSpec getValidModeSwitchSenderComSpec();
	boolean isModeSwitchSenderComSpecValid();
	boolean isModeSwitchSenderComSpecOptional();
	void setModeSwitchSenderComSpec(IModeSwitchSenderComSpec modeSwitchSenderComSpec) throws TresosDBException;
}
