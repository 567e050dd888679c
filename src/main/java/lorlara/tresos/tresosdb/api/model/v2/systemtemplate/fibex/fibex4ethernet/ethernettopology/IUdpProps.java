/*
 * Declares UDP properties with a single long Ttl value in the six-method validity group and a link
 * to an IEthTcpIpProps, mirroring the Ttl and link on ITcpProps.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IUdpProps extends IEntity {

	long getUdpTtl();
	boolean isUdpTtlValid();
	long getValidUdpTtl() throws TresosDBException;
	void setUdpTtl(long udpTtl) throws TresosDBException;
	void setUdpTtlInvalid() throws TresosDBException;
	boolean isUdpTtlOptional();

	// ASSOCIATIONS
	IEthTcpIpProps getEthTcpIpProps();
	IEthTcpIpProps getValidEthTcpIpProps();
	boolean isEthTcpIpPropsValid();
	boolean isEthTcpIpPropsOptional();
	void setEthTcpIpProps(IEthTcpIpProps ethTcpIpProps) throws TresosDBException;
}
