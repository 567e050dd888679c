/*
 * Bundles ICMP settings as an identifiable entity with separate ITcpIpIcmpv6Props and
 * ITcpIpIcmpv4Props references plus an IARPackage. All three use the same five-method reference
 * pattern, and only setters declare TresosDBException. The two ICMP versions are independent
 * properties, and the interface sets no rule linking them.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

public interface IEthTcpIpIcmpProps extends IEntity, IIdentifiable
{
	ITcpIpIcmpv6Props getIcmpV6Props();

	ITcpIpIcmpv6Props getValidIcmpV6Props();

	boolean isIcmpV6PropsValid();

	boolean isIcmpV6PropsOptional();

	void setIcmpV6Props(ITcpIpIcmpv6Props icmpV6Props) throws TresosDBException;

	ITcpIpIcmpv4Props getIcmpV4Props();

	ITcpIpIcmpv4Props getValidIcmpV4Props();

	boolean isIcmpV4PropsValid();

	boolean isIcmpV4PropsOptional();

	void setIcmpV4Props(ITcpIpIcmpv4Props icmpV4Props) throws TresosDBException;

	/**
	 * The same IARPackage accessor group appears in the sibling IP and TCP/IP property interfaces,
	 * so code written against one can handle all of them alike.
	 */
	IARPackage getARPackage();

	IARPackage getValidARPackage();

	boolean isARPackageValid();

	boolean isARPackageOptional();

	void setARPackage(IARPackage arPackage) throws TresosDBException;
}
