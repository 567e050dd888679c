/*
 * Common base for TCP and UDP transport configurations, adding a link to an IRtpTp on top of the
 * application-endpoint link it inherits.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface ITcpUdpConfig extends IEntity, ITransportProtocolConfiguration {

	// ASSOCIATIONS
	IRtpTp getRtpTp();
	IRtpTp getValidRtpTp();
	boolean isRtpTpValid();
	boolean isRtpTpOptional();
	void setRtpTp(IRtpTp rtpTp) throws TresosDBException;
}
