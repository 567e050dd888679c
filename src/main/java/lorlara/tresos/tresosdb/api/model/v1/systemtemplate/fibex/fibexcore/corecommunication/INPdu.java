/*
 * Declares an IIPdu entity that adds one optional link to the FlexRayTpChannel owning its PDU
 * pool, which can be read, checked and set.
 */
package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.model.IEntity;

public interface INPdu extends IEntity, IIPdu {

	/**reference to the FlexRayTpChannel this data belongs to
	*/
	lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols.IFlexRayTpChannel getFlexRayTpChannelOfPduPool();
	/**
	 * This reference has no setInvalid method, so it can only be queried for validity here, never
	 * cleared.
	 */
	public boolean isFlexRayTpChannelOfPduPoolValid();
	public boolean isFlexRayTpChannelOfPduPoolOptional();
	public void setFlexRayTpChannelOfPduPool(lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols.IFlexRayTpChannel value) throws lorlara.tresos.tresosdb.api.log.TresosDBException;

}
