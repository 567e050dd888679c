/*
 * Holds transport-layer settings as an identifiable entity with ITcpProps, IUdpProps and
 * IARPackage references. Each is exposed through get, getValid, validity and optional queries and
 * a throwing setter, with no setInvalid. TCP and UDP settings are separate properties with no
 * declared dependency on each other.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

public interface IEthTcpIpProps extends IEntity, IIdentifiable
{


	ITcpProps getTcpProps();
	ITcpProps getValidTcpProps();
	boolean isTcpPropsValid();
	boolean isTcpPropsOptional();
	void setTcpProps(ITcpProps tcpProps)throws TresosDBException;	
	
	IUdpProps getUdpProps();
	IUdpProps getValidUdpProps();
	boolean isUdpPropsValid();
	boolean isUdpPropsOptional();
	void setUdpProps(IUdpProps udpProps)throws TresosDBException;

	/**
	 * Only the setter here can fail with TresosDBException; the reference getters declare none.
	 */
	IARPackage getARPackage();
	IARPackage getValidARPackage();
	boolean isARPackageValid();
	boolean isARPackageOptional();
	void setARPackage(IARPackage arPackage)throws TresosDBException;	

}
