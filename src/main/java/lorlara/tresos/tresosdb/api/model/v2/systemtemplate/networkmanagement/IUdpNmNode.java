/*
 * Declares an INmNode subtype with one double offset and one boolean flag, both in the six-member
 * validity pattern, on top of the inherited node members.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IUdpNmNode extends IEntity, INmNode {
	/**
	 * An offset of 0.0 is a valid double, so isNmMsgCycleOffsetValid, not the value itself, shows
	 * whether an offset is set.
	 */
	double getNmMsgCycleOffset();
	boolean isNmMsgCycleOffsetValid();
	double getValidNmMsgCycleOffset() throws TresosDBException;
	void setNmMsgCycleOffset(double nmMsgCycleOffset) throws TresosDBException;
	void setNmMsgCycleOffsetInvalid() throws TresosDBException;
	boolean isNmMsgCycleOffsetOptional();
	boolean getAllNmMessagesKeepAwake();
	boolean isAllNmMessagesKeepAwakeValid();
	boolean getValidAllNmMessagesKeepAwake() throws TresosDBException;
	void setAllNmMessagesKeepAwake(boolean allNmMessagesKeepAwake) throws TresosDBException;
	void setAllNmMessagesKeepAwakeInvalid() throws TresosDBException;
	boolean isAllNmMessagesKeepAwakeOptional();
}
