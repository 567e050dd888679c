/*
 * Extends a physical channel with Ethernet links to an ISoAdConfig and an IVlanConfig, plus a
 * String-keyed map of network endpoints. Both links use get, getValid, validity and optional
 * queries with a throwing setter. The endpoint map changes only through add and remove.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;

import java.util.Map;

public interface IEthernetPhysicalChannel extends IEntity, IPhysicalChannel
{
	
	/**
	 * The SoAd configuration type comes from the ethernetcommunication package, so this topology
	 * interface depends on that package.
	 */
	ISoAdConfig getSoAdConfig();
	ISoAdConfig getValidSoAdConfig();
	boolean isSoAdConfigValid();
	boolean isSoAdConfigOptional();
	void setSoAdConfig(ISoAdConfig soAdConfig)throws TresosDBException;	
	
	IVlanConfig getVlan();
	IVlanConfig getValidVlan();
	boolean isVlanValid();
	boolean isVlanOptional();
	void setVlan(IVlanConfig vlan)throws TresosDBException;	
		
	/**
	 * The key under which addNetworkEndpoint stores an endpoint is not set by this interface, and
	 * the wildcard blocks direct non-null puts.
	 */
	Map<String, ? extends INetworkEndpoint> getNetworkEndpoints();
	void addNetworkEndpoint(INetworkEndpoint networkEndpoint) throws TresosDBException;
	void removeNetworkEndpoint(INetworkEndpoint networkEndpoint) throws TresosDBException;
	boolean isNetworkEndpointOptional();	

	
}
