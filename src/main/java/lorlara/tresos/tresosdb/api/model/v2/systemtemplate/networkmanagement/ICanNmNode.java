/*
 * Declares the accessors of an Nm node entity that adds five scalar settings and one child object
 * to what INmNode supplies. Each scalar comes as a group of six methods: a plain getter, a
 * validity test, a getter that declares TresosDBException, a setter, a setter that marks the value
 * invalid, and a query of whether the setting is optional. The nmRangeConfig reference is mirrored
 * by ICanNmRangeConfig.getCanNmNode, so the two types can be walked in either direction.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface ICanNmNode extends IEntity, INmNode {

	/**
	 * The return type is a primitive double, so the getter can never report an unset value through
	 * null; isNmMsgReducedTimeValid is what tells a caller whether the number carries a valid
	 * state.
	 */
	double getNmMsgReducedTime();

	boolean isNmMsgReducedTimeValid();

	double getValidNmMsgReducedTime() throws TresosDBException;

	void setNmMsgReducedTime(final double nmMsgReducedTime) throws TresosDBException;

	void setNmMsgReducedTimeInvalid() throws TresosDBException;

	boolean isNmMsgReducedTimeOptional();

	double getNmMsgCycleOffset();

	boolean isNmMsgCycleOffsetValid();

	double getValidNmMsgCycleOffset() throws TresosDBException;

	void setNmMsgCycleOffset(final double nmMsgCycleOffset) throws TresosDBException;

	void setNmMsgCycleOffsetInvalid() throws TresosDBException;

	boolean isNmMsgCycleOffsetOptional();

	boolean getNmCarWakeUpFilterEnabled();

	boolean isNmCarWakeUpFilterEnabledValid();

	boolean getValidNmCarWakeUpFilterEnabled() throws TresosDBException;

	void setNmCarWakeUpFilterEnabled(final boolean nmCarWakeUpFilterEnabled) throws TresosDBException;

	void setNmCarWakeUpFilterEnabledInvalid() throws TresosDBException;

	boolean isNmCarWakeUpFilterEnabledOptional();

	boolean getNmCarWakeUpRxEnabled();

	boolean isNmCarWakeUpRxEnabledValid();

	boolean getValidNmCarWakeUpRxEnabled() throws TresosDBException;

	void setNmCarWakeUpRxEnabled(final boolean nmCarWakeUpRxEnabled) throws TresosDBException;

	void setNmCarWakeUpRxEnabledInvalid() throws TresosDBException;

	boolean isNmCarWakeUpRxEnabledOptional();

	boolean getAllNmMessagesKeepAwake();

	boolean isAllNmMessagesKeepAwakeValid();

	boolean getValidAllNmMessagesKeepAwake() throws TresosDBException;

	void setAllNmMessagesKeepAwake(final boolean allNmMessagesKeepAwake) throws TresosDBException;

	void setAllNmMessagesKeepAwakeInvalid() throws TresosDBException;

	boolean isAllNmMessagesKeepAwakeOptional();

	ICanNmRangeConfig getNmRangeConfig();

	/**
	 * Unlike the scalar getValid methods, this reference getter and its queries declare no checked
	 * exception, so only setNmRangeConfig forces callers to handle TresosDBException.
	 */
	ICanNmRangeConfig getValidNmRangeConfig();

	boolean isNmRangeConfigValid();

	boolean isNmRangeConfigOptional();

	void setNmRangeConfig(final ICanNmRangeConfig nmRangeConfig) throws TresosDBException;

}
