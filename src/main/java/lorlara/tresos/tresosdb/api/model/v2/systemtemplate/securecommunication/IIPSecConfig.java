/*
 * Declares a model entity that groups IPsec settings for one network endpoint: a props entity, a
 * collection of rules and the endpoint reference. Each of the two single references has a getter,
 * getValid, isValid, isOptional and a setter that can throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.INetworkEndpoint;

import java.util.Map;

public interface IIPSecConfig extends IEntity {
	/* ip-sec-config-props */
	public IIPSecConfigProps getIpSecConfigProps();
	public IIPSecConfigProps getValidIpSecConfigProps();
	public boolean isIpSecConfigPropsValid();
	public boolean isIpSecConfigPropsOptional();
	public void setIpSecConfigProps(IIPSecConfigProps ipSecConfigProps) throws TresosDBException;

	/* ip-sec-rules */
	public Map<String, ? extends IIPSecRule> getIpSecRules();
	public void addIpSecRule(IIPSecRule ipSecRule) throws TresosDBException;
	public void removeIpSecRule(IIPSecRule ipSecRule) throws TresosDBException;
	public boolean isIpSecRuleOptional();
	
	/* network-endpoint */
	public INetworkEndpoint getNetworkEndpoint();
	public INetworkEndpoint getValidNetworkEndpoint();
	public boolean isNetworkEndpointValid();
	public boolean isNetworkEndpointOptional();
	public void setNetworkEndpoint(INetworkEndpoint networkEndpoint) throws TresosDBException;
}
