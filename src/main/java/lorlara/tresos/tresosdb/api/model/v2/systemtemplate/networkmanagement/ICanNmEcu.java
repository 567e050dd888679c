/*
 * Extends IBusspecificNmEcu with one boolean attribute, repeat-message indication enabled. It has
 * six methods: get, isValid, isOptional, and getValid, set and setInvalid, which declare
 * TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface ICanNmEcu extends IEntity, IBusspecificNmEcu {

	public boolean getNmRepeatMsgIndicationEnabled();

	public boolean isNmRepeatMsgIndicationEnabledValid();

	public boolean getValidNmRepeatMsgIndicationEnabled() throws TresosDBException;

	public void setNmRepeatMsgIndicationEnabled(boolean nmRepeatMsgIndicationEnabled) throws TresosDBException;

	public void setNmRepeatMsgIndicationEnabledInvalid() throws TresosDBException;

	public boolean isNmRepeatMsgIndicationEnabledOptional();

}
