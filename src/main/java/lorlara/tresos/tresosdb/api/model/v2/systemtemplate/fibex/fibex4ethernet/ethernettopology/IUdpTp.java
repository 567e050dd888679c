/*
 * UDP counterpart of ITcpTp that adds no values of its own, only a port link, and inherits the RTP
 * and application-endpoint links.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IUdpTp extends IEntity, ITcpUdpConfig {

	// ASSOCIATIONS
	ITpPort getUdpTpPort();
	ITpPort getValidUdpTpPort();
	boolean isUdpTpPortValid();
	boolean isUdpTpPortOptional();
	void setUdpTpPort(ITpPort udpTpPort) throws TresosDBException;
}
