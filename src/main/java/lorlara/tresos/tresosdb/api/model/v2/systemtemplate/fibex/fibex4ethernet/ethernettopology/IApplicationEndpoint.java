/*
 * Describes an application endpoint: its priority and connection limit as numbers, and its links
 * to remoting, discovery, serialization and transport protocol configuration. It also holds a
 * socket address, a network endpoint, a TLS crypto mapping, and the provided and consumed service
 * instances. Numeric fields follow the sequence get, isValid, getValid, set, setInvalid,
 * isOptional. Reference fields have get, getValid, isValid, isOptional and set, with no
 * setInvalid. Provided and consumed instances come back as String-keyed maps that callers grow
 * through the add methods. Every setter, add and remove method is declared to throw
 * TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISerializationTechnology;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ITlsCryptoServiceMapping;

import java.util.Map;

public interface IApplicationEndpoint extends IEntity, IIdentifiable  {

    /**
     * Priority is a primitive long, so its validity is tracked apart from the number.
     * isPriorityValid reads that state, setPriorityInvalid clears it, and getValidPriority is
     * declared to throw TresosDBException.
     */
    public long getPriority();

    public boolean isPriorityValid();

    public long getValidPriority() throws TresosDBException;

    public void setPriority(long priority) throws TresosDBException;

    public void setPriorityInvalid() throws TresosDBException;

    public boolean isPriorityOptional();

    /**
     * Follows the priority pattern. Because the setter takes a primitive,
     * setMaxNumberOfConnectionsInvalid is the only call shown that marks the limit invalid.
     */
    public long getMaxNumberOfConnections();

    public boolean isMaxNumberOfConnectionsValid();

    public long getValidMaxNumberOfConnections() throws TresosDBException;

    public void setMaxNumberOfConnections(long maxNumberOfConnections) throws TresosDBException;

    public void setMaxNumberOfConnectionsInvalid() throws TresosDBException;

    public boolean isMaxNumberOfConnectionsOptional();

    public IRemotingTechnology getRemotingTechnology();

    /**
     * Unlike getValidPriority, this getter declares no checked exception.
     */
    public IRemotingTechnology getValidRemotingTechnology();

    public boolean isRemotingTechnologyValid();

    public boolean isRemotingTechnologyOptional();

    public void setRemotingTechnology(IRemotingTechnology remotingTechnology) throws TresosDBException;

    /**
     * The returned map has a wildcard value type, so entries go in through
     * addProvidedServiceInstance rather than put. The String key is chosen by the implementation.
     */
    public Map<String, ? extends IProvidedServiceInstance> getProvidedServiceInstances();

    public void addProvidedServiceInstance(IProvidedServiceInstance object) throws TresosDBException;

    public void removeProvidedServiceInstance(IProvidedServiceInstance object) throws TresosDBException;

    public boolean isProvidedServiceInstanceOptional();

    public IDiscoveryTechnology getDiscoveryTechnology();

    public IDiscoveryTechnology getValidDiscoveryTechnology();

    public boolean isDiscoveryTechnologyValid();

    public boolean isDiscoveryTechnologyOptional();

    public void setDiscoveryTechnology(IDiscoveryTechnology discoveryTechnology) throws TresosDBException;

    public ITransportProtocolConfiguration getTpConfiguration();

    public ITransportProtocolConfiguration getValidTpConfiguration();

    public boolean isTpConfigurationValid();

    public boolean isTpConfigurationOptional();

    public void setTpConfiguration(ITransportProtocolConfiguration tpConfiguration) throws TresosDBException;

    /**
     * Consumed instances mirror the provided map. They are read through this map and changed with
     * addConsumedServiceInstance and removeConsumedServiceInstance, both declared to throw
     * TresosDBException.
     */
    public Map<String, ? extends IConsumedServiceInstance> getConsumedServiceInstances();

    public void addConsumedServiceInstance(IConsumedServiceInstance object) throws TresosDBException;

    public void removeConsumedServiceInstance(IConsumedServiceInstance object) throws TresosDBException;

    public boolean isConsumedServiceInstanceOptional();

    public ISocketAddress getSocketAddress();

    public ISocketAddress getValidSocketAddress();

    public boolean isSocketAddressValid();

    public boolean isSocketAddressOptional();

    public void setSocketAddress(ISocketAddress socketAddress) throws TresosDBException;

    public ISerializationTechnology getSerializationTechnology();

    public ISerializationTechnology getValidSerializationTechnology();

    public boolean isSerializationTechnologyValid();

    public boolean isSerializationTechnologyOptional();

    public void setSerializationTechnology(ISerializationTechnology serializationTechnology) throws TresosDBException;

    /**
     * The network endpoint and the socket address are separate links, each with its own validity
     * and optional checks.
     */
    public INetworkEndpoint getNetworkEndpoint();

    public INetworkEndpoint getValidNetworkEndpoint();

    public boolean isNetworkEndpointValid();

    public boolean isNetworkEndpointOptional();

    public void setNetworkEndpoint(INetworkEndpoint networkEndpoint) throws TresosDBException;

    public ITlsCryptoServiceMapping getTlsCryptoMapping();

    public ITlsCryptoServiceMapping getValidTlsCryptoMapping();

    public boolean isTlsCryptoMappingValid();

    public boolean isTlsCryptoMappingOptional();

    public void setTlsCryptoMapping(ITlsCryptoServiceMapping tlsCryptoMapping) throws TresosDBException;

}
