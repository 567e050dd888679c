/*
 * Declares an IIPdu variant that adds one reference, to an IFlexrayArTpChannel named as the
 * channel of a PDU pool. The reference can be read plainly or through a non-throwing getValid
 * variant. It is replaced by a setter declared to throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpChannel;

public interface INPdu extends IEntity, IIPdu {
	public IFlexrayArTpChannel getFlexrayArTpChannelOfPduPool();

	public IFlexrayArTpChannel getValidFlexrayArTpChannelOfPduPool();

	public boolean isFlexrayArTpChannelOfPduPoolValid();

	public boolean isFlexrayArTpChannelOfPduPoolOptional();

	public void setFlexrayArTpChannelOfPduPool(IFlexrayArTpChannel iFlexrayArTpChannel)
			throws TresosDBException;

}
