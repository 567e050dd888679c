/*
 * Groups the IP-layer settings of an Ethernet connector as an identifiable entity holding optional
 * IIpv4Props, IIpv6Props and IARPackage references. Each reference is handled the same way: get,
 * getValid, validity and optional queries, and a setter that declares TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

public interface IEthIpProps extends IEntity, IIdentifiable
{
	IIpv4Props getIpv4Props();

	IIpv4Props getValidIpv4Props();

	boolean isIpv4PropsValid();

	boolean isIpv4PropsOptional();

	void setIpv4Props(IIpv4Props ipv4Props) throws TresosDBException;

	IIpv6Props getIpv6Props();

	IIpv6Props getValidIpv6Props();

	boolean isIpv6PropsValid();

	boolean isIpv6PropsOptional();

	void setIpv6Props(IIpv6Props ipv6Props) throws TresosDBException;

	/**
	 * The package reference has no setInvalid, so it can be changed here only by assigning another
	 * IARPackage.
	 */
	IARPackage getARPackage();

	IARPackage getValidARPackage();

	boolean isARPackageValid();

	boolean isARPackageOptional();

	void setARPackage(IARPackage arPackage) throws TresosDBException;
}
