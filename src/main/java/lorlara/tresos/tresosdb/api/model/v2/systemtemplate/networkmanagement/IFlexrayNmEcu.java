/*
 * Declares three boolean switches an IFlexrayNmEcu adds to IBusspecificNmEcu, each exposed through
 * a plain getter, a validity test, a valid getter and a setter that declare TresosDBException, a
 * mark-invalid setter and an optional-flag query.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IFlexrayNmEcu extends IEntity, IBusspecificNmEcu {

	/**
	 * Because the getter returns primitive boolean, it cannot signal that no value is set; callers
	 * who need that distinction must ask isNmHwVoteEnabledValid or use getValidNmHwVoteEnabled.
	 */
	boolean getNmHwVoteEnabled();

	boolean isNmHwVoteEnabledValid();

	boolean getValidNmHwVoteEnabled() throws TresosDBException;

	void setNmHwVoteEnabled(final boolean nmHwVoteEnabled) throws TresosDBException;

	void setNmHwVoteEnabledInvalid() throws TresosDBException;

	boolean isNmHwVoteEnabledOptional();

	boolean getNmMainFunctionAcrossFrCycle();

	boolean isNmMainFunctionAcrossFrCycleValid();

	boolean getValidNmMainFunctionAcrossFrCycle() throws TresosDBException;

	void setNmMainFunctionAcrossFrCycle(final boolean nmMainFunctionAcrossFrCycle) throws TresosDBException;

	void setNmMainFunctionAcrossFrCycleInvalid() throws TresosDBException;

	boolean isNmMainFunctionAcrossFrCycleOptional();

	boolean getNmRepeatMessageBitEnable();

	boolean isNmRepeatMessageBitEnableValid();

	boolean getValidNmRepeatMessageBitEnable() throws TresosDBException;

	void setNmRepeatMessageBitEnable(final boolean nmRepeatMessageBitEnable) throws TresosDBException;

	void setNmRepeatMessageBitEnableInvalid() throws TresosDBException;

	boolean isNmRepeatMessageBitEnableOptional();

}
