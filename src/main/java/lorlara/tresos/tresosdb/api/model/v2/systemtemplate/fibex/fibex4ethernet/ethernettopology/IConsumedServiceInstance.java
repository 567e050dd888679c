/*
 * Describes a service instance that a client consumes, extending IAbstractServiceInstance. It adds
 * a String instance identifier and minor version, a numeric service identifier, a version-driven
 * find behavior and an auto-require flag. It also adds SD client timing and configuration, an
 * application endpoint, a multicast subscription endpoint and a provided service instance link.
 * Its collections are local and remote unicast addresses, consumed event groups and blocklisted
 * versions. Value fields (String, enum, long, boolean) follow get, isValid, getValid, set,
 * setInvalid and isOptional, and their getValid methods are declared to throw TresosDBException.
 * Link fields have no setInvalid. Collections are read through Set or Map views and grown through
 * add methods.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipSdClientServiceInstanceConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipServiceVersion;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ServiceVersionAcceptanceKindEnum;

import java.util.Map;
import java.util.Set;

public interface IConsumedServiceInstance extends IEntity, IAbstractServiceInstance  {

    /**
     * The instance identifier here is a String, declared in this interface rather than inherited.
     * IConsumedEventGroup uses a long for its own instance identifier.
     */
    public String getInstanceIdentifier();

    public boolean isInstanceIdentifierValid();

    public String getValidInstanceIdentifier() throws TresosDBException;

    public void setInstanceIdentifier(String instanceIdentifier) throws TresosDBException;

    public void setInstanceIdentifierInvalid() throws TresosDBException;

    public boolean isInstanceIdentifierOptional();

    /**
     * isVersionDrivenFindBehaviorValid reports whether this ServiceVersionAcceptanceKindEnum value
     * is valid, and setVersionDrivenFindBehaviorInvalid clears it.
     */
    public ServiceVersionAcceptanceKindEnum getVersionDrivenFindBehavior();

    public boolean isVersionDrivenFindBehaviorValid();

    public ServiceVersionAcceptanceKindEnum getValidVersionDrivenFindBehavior() throws TresosDBException;

    public void setVersionDrivenFindBehavior(ServiceVersionAcceptanceKindEnum versionDrivenFindBehavior) throws TresosDBException;

    public void setVersionDrivenFindBehaviorInvalid() throws TresosDBException;

    public boolean isVersionDrivenFindBehaviorOptional();

    /**
     * The minor version is a String, while the inherited major version is a long, so code that
     * combines them must convert one of the two.
     */
    public String getMinorVersion();

    public boolean isMinorVersionValid();

    public String getValidMinorVersion() throws TresosDBException;

    public void setMinorVersion(String minorVersion) throws TresosDBException;

    public void setMinorVersionInvalid() throws TresosDBException;

    public boolean isMinorVersionOptional();

    /**
     * The service identifier is a primitive long. Its validity is tracked by
     * isServiceIdentifierValid and cleared by setServiceIdentifierInvalid.
     */
    public long getServiceIdentifier();

    public boolean isServiceIdentifierValid();

    public long getValidServiceIdentifier() throws TresosDBException;

    public void setServiceIdentifier(long serviceIdentifier) throws TresosDBException;

    public void setServiceIdentifierInvalid() throws TresosDBException;

    public boolean isServiceIdentifierOptional();

    public boolean getAutoRequire();

    public boolean isAutoRequireValid();

    public boolean getValidAutoRequire() throws TresosDBException;

    public void setAutoRequire(boolean autoRequire) throws TresosDBException;

    public void setAutoRequireInvalid() throws TresosDBException;

    public boolean isAutoRequireOptional();

    /**
     * Remote and local unicast addresses are two separate Sets of IApplicationEndpoint, each with
     * its own add and remove methods.
     */
    public Set<? extends IApplicationEndpoint> getRemoteUnicastAddresss();

    public void addRemoteUnicastAddress(IApplicationEndpoint object) throws TresosDBException;

    public void removeRemoteUnicastAddress(IApplicationEndpoint object) throws TresosDBException;

    public boolean isRemoteUnicastAddressOptional();

    public ISomeipSdClientServiceInstanceConfig getSdClientTimerConfig();

    public ISomeipSdClientServiceInstanceConfig getValidSdClientTimerConfig();

    public boolean isSdClientTimerConfigValid();

    public boolean isSdClientTimerConfigOptional();

    public void setSdClientTimerConfig(ISomeipSdClientServiceInstanceConfig sdClientTimerConfig) throws TresosDBException;

    /**
     * Consumed event groups come as a String-keyed map. IConsumedEventGroup refers back to this
     * type through getConsumedServiceInstance.
     */
    public Map<String, ? extends IConsumedEventGroup> getConsumedEventGroups();

    public void addConsumedEventGroup(IConsumedEventGroup object) throws TresosDBException;

    public void removeConsumedEventGroup(IConsumedEventGroup object) throws TresosDBException;

    public boolean isConsumedEventGroupOptional();

    public Set<? extends IApplicationEndpoint> getLocalUnicastAddresss();

    public void addLocalUnicastAddress(IApplicationEndpoint object) throws TresosDBException;

    public void removeLocalUnicastAddress(IApplicationEndpoint object) throws TresosDBException;

    public boolean isLocalUnicastAddressOptional();

    /**
     * Links to an IProvidedServiceInstance. IApplicationEndpoint holds maps of both provided and
     * consumed instances, so the two kinds of instance meet there as well.
     */
    public IProvidedServiceInstance getProvidedServiceInstance();

    public IProvidedServiceInstance getValidProvidedServiceInstance();

    public boolean isProvidedServiceInstanceValid();

    public boolean isProvidedServiceInstanceOptional();

    public void setProvidedServiceInstance(IProvidedServiceInstance providedServiceInstance) throws TresosDBException;

    public ISdClientConfig getSdClientConfig();

    public ISdClientConfig getValidSdClientConfig();

    public boolean isSdClientConfigValid();

    public boolean isSdClientConfigOptional();

    public void setSdClientConfig(ISdClientConfig sdClientConfig) throws TresosDBException;

    public IApplicationEndpoint getApplicationEndpoint();

    public IApplicationEndpoint getValidApplicationEndpoint();

    public boolean isApplicationEndpointValid();

    public boolean isApplicationEndpointOptional();

    public void setApplicationEndpoint(IApplicationEndpoint applicationEndpoint) throws TresosDBException;

    /**
     * The multicast subscription address is a single IApplicationEndpoint link, set and read apart
     * from the unicast sets.
     */
    public IApplicationEndpoint getEventMulticastSubscriptionAddress();

    public IApplicationEndpoint getValidEventMulticastSubscriptionAddress();

    public boolean isEventMulticastSubscriptionAddressValid();

    public boolean isEventMulticastSubscriptionAddressOptional();

    public void setEventMulticastSubscriptionAddress(IApplicationEndpoint eventMulticastSubscriptionAddress) throws TresosDBException;

    /**
     * Blocklisted versions are ISomeipServiceVersion objects in a wildcard Set. They are changed
     * through addBlocklistedVersion and removeBlocklistedVersion.
     */
    public Set<? extends ISomeipServiceVersion> getBlocklistedVersions();

    public void addBlocklistedVersion(ISomeipServiceVersion object) throws TresosDBException;

    public void removeBlocklistedVersion(ISomeipServiceVersion object) throws TresosDBException;

    public boolean isBlocklistedVersionOptional();

    /**
     * Marked deprecated. The four blacklisted methods take and return the same types as the
     * non-deprecated blocklisted methods above, which new code can call instead.
     */
    @Deprecated
	public Set<? extends ISomeipServiceVersion> getBlacklistedVersions();

    @Deprecated
	public void addBlacklistedVersion(ISomeipServiceVersion object) throws TresosDBException;

    @Deprecated
	public void removeBlacklistedVersion(ISomeipServiceVersion object) throws TresosDBException;

    @Deprecated
	public boolean isBlacklistedVersionOptional();

}
