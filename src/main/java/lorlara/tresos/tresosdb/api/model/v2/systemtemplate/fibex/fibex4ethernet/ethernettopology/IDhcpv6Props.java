/*
 * Declares the DHCPv6 timing settings of an Ethernet topology entity: six double-valued delay
 * properties, grouped as Max/Min pairs for Cnf, Inf and Sol, plus a link to an IIpv6Props object.
 * Each delay is reached through six methods: a plain getter, a validity query, a getValid variant
 * that declares TresosDBException, a setter, a setInvalid call and an optional query. A double
 * cannot be null, so the validity flag is the only way this interface shows whether a delay is
 * set. The plain getter's return value alone says nothing about that.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IDhcpv6Props extends IEntity
{
	
	/**
	 * Nothing in the interface ties a Min value to its Max, so any ordering between a pair is left
	 * to implementations or callers.
	 */
	double getTcpIpDhcpV6CnfDelayMax();
	boolean isTcpIpDhcpV6CnfDelayMaxValid();
	double getValidTcpIpDhcpV6CnfDelayMax() throws TresosDBException;
	void setTcpIpDhcpV6CnfDelayMax(double value)throws TresosDBException;
	void setTcpIpDhcpV6CnfDelayMaxInvalid() throws TresosDBException;
	boolean isTcpIpDhcpV6CnfDelayMaxOptional();
	
	double getTcpIpDhcpV6CnfDelayMin();
	boolean isTcpIpDhcpV6CnfDelayMinValid();
	double getValidTcpIpDhcpV6CnfDelayMin() throws TresosDBException;
	void setTcpIpDhcpV6CnfDelayMin(double value)throws TresosDBException;
	void setTcpIpDhcpV6CnfDelayMinInvalid() throws TresosDBException;
	boolean isTcpIpDhcpV6CnfDelayMinOptional();
	
	double getTcpIpDhcpV6InfDelayMax();
	boolean isTcpIpDhcpV6InfDelayMaxValid();
	double getValidTcpIpDhcpV6InfDelayMax() throws TresosDBException;
	void setTcpIpDhcpV6InfDelayMax(double value)throws TresosDBException;
	void setTcpIpDhcpV6InfDelayMaxInvalid() throws TresosDBException;
	boolean isTcpIpDhcpV6InfDelayMaxOptional();
	
	double getTcpIpDhcpV6InfDelayMin();
	boolean isTcpIpDhcpV6InfDelayMinValid();
	double getValidTcpIpDhcpV6InfDelayMin() throws TresosDBException;
	void setTcpIpDhcpV6InfDelayMin(double value)throws TresosDBException;
	void setTcpIpDhcpV6InfDelayMinInvalid() throws TresosDBException;
	boolean isTcpIpDhcpV6InfDelayMinOptional();
	
	double getTcpIpDhcpV6SolDelayMax();
	boolean isTcpIpDhcpV6SolDelayMaxValid();
	double getValidTcpIpDhcpV6SolDelayMax() throws TresosDBException;
	void setTcpIpDhcpV6SolDelayMax(double value)throws TresosDBException;
	void setTcpIpDhcpV6SolDelayMaxInvalid() throws TresosDBException;
	boolean isTcpIpDhcpV6SolDelayMaxOptional();
	
	double getTcpIpDhcpV6SolDelayMin();
	boolean isTcpIpDhcpV6SolDelayMinValid();
	double getValidTcpIpDhcpV6SolDelayMin() throws TresosDBException;
	void setTcpIpDhcpV6SolDelayMin(double value)throws TresosDBException;
	void setTcpIpDhcpV6SolDelayMinInvalid() throws TresosDBException;
	boolean isTcpIpDhcpV6SolDelayMinOptional();

	
	/**
	 * Unlike the delays, this reference property has no setInvalid and no throwing getValid
	 * variant; only the setter declares TresosDBException.
	 */
	IIpv6Props getIpv6Props();
	IIpv6Props getValidIpv6Props();
	boolean isIpv6PropsValid();
	boolean isIpv6PropsOptional();
	void setIpv6Props(IIpv6Props ipv6Props)throws TresosDBException;	
	
}
