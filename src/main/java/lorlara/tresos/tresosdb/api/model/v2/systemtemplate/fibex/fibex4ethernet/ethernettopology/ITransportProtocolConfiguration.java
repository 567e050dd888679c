/*
 * Root of the transport configuration hierarchy, extended by ITcpUdpConfig and through it by
 * ITcpTp and IUdpTp, declaring only the link to an IApplicationEndpoint.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface ITransportProtocolConfiguration extends IEntity {

	// ASSOCIATIONS
	IApplicationEndpoint getApplicationEndpoint();
	IApplicationEndpoint getValidApplicationEndpoint();
	boolean isApplicationEndpointValid();
	boolean isApplicationEndpointOptional();
	void setApplicationEndpoint(IApplicationEndpoint applicationEndpoint) throws TresosDBException;
}
