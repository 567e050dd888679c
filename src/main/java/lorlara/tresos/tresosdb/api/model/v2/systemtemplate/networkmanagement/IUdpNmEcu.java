/*
 * Declares an IBusspecificNmEcu subtype with two boolean flags in the six-member validity pattern.
 * INmEcu reaches this kind of entity through getBusSpecificNmEcu and getBusDependentNmEcus.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IUdpNmEcu extends IEntity, IBusspecificNmEcu {
	/**
	 * INmEcu declares a flag named NmRepeatMsgIndEnabled. These are two separate attributes on two
	 * separate entities, each with its own validity flag.
	 */
	boolean getNmRepeatMsgIndicationEnabled();
	boolean isNmRepeatMsgIndicationEnabledValid();
	boolean getValidNmRepeatMsgIndicationEnabled() throws TresosDBException;
	void setNmRepeatMsgIndicationEnabled(boolean nmRepeatMsgIndicationEnabled) throws TresosDBException;
	void setNmRepeatMsgIndicationEnabledInvalid() throws TresosDBException;
	boolean isNmRepeatMsgIndicationEnabledOptional();
	boolean getNmSynchronizationPointEnabled();
	boolean isNmSynchronizationPointEnabledValid();
	boolean getValidNmSynchronizationPointEnabled() throws TresosDBException;
	void setNmSynchronizationPointEnabled(boolean nmSynchronizationPointEnabled) throws TresosDBException;
	void setNmSynchronizationPointEnabledInvalid() throws TresosDBException;
	boolean isNmSynchronizationPointEnabledOptional();
}
