/*
 * Describes a consumed event group. It holds a numeric priority, event group identifier and
 * instance identifier, plus an auto-require flag and SD client timing and configuration. It also
 * has PDU activation and SoAd routing groups, multicast endpoints, and links to an application
 * endpoint and a consumed service instance. Primitive fields (three longs and one boolean) use
 * get, isValid, getValid, set, setInvalid and isOptional. Reference fields use get, getValid,
 * isValid, isOptional and set. Collections are read through Set or Map views and grown through
 * their add methods.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdRoutingGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IPduActivationRoutingGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipSdClientEventGroupTimingConfig;

import java.util.Map;
import java.util.Set;

public interface IConsumedEventGroup extends IEntity, IIdentifiable  {

    public long getPriority();

    public boolean isPriorityValid();

    public long getValidPriority() throws TresosDBException;

    public void setPriority(long priority) throws TresosDBException;

    public void setPriorityInvalid() throws TresosDBException;

    public boolean isPriorityOptional();

    public long getEventGroupIdentifier();

    public boolean isEventGroupIdentifierValid();

    public long getValidEventGroupIdentifier() throws TresosDBException;

    public void setEventGroupIdentifier(long eventGroupIdentifier) throws TresosDBException;

    public void setEventGroupIdentifierInvalid() throws TresosDBException;

    public boolean isEventGroupIdentifierOptional();

    /**
     * Here the instance identifier is a long, while IConsumedServiceInstance declares its own as a
     * String, so values moving between the two need converting.
     */
    public long getInstanceIdentifier();

    public boolean isInstanceIdentifierValid();

    public long getValidInstanceIdentifier() throws TresosDBException;

    public void setInstanceIdentifier(long instanceIdentifier) throws TresosDBException;

    public void setInstanceIdentifierInvalid() throws TresosDBException;

    public boolean isInstanceIdentifierOptional();

    /**
     * A primitive boolean cannot tell an invalid flag from false. isAutoRequireValid separates the
     * two cases, and setAutoRequireInvalid clears the flag.
     */
    public boolean getAutoRequire();

    public boolean isAutoRequireValid();

    public boolean getValidAutoRequire() throws TresosDBException;

    public void setAutoRequire(boolean autoRequire) throws TresosDBException;

    public void setAutoRequireInvalid() throws TresosDBException;

    public boolean isAutoRequireOptional();

    /**
     * Uses the client event group timing config type. IConsumedServiceInstance's
     * getSdClientTimerConfig returns a different type, the client service instance config, so the
     * two are not interchangeable.
     */
    public ISomeipSdClientEventGroupTimingConfig getSdClientTimerConfig();

    public ISomeipSdClientEventGroupTimingConfig getValidSdClientTimerConfig();

    public boolean isSdClientTimerConfigValid();

    public boolean isSdClientTimerConfigOptional();

    public void setSdClientTimerConfig(ISomeipSdClientEventGroupTimingConfig sdClientTimerConfig) throws TresosDBException;

    /**
     * Marked deprecated. getPduActivationRoutingGroupMap is the non-deprecated reader, and both
     * readers share a single add and remove pair for these groups.
     */
    @Deprecated
    public Set<? extends IPduActivationRoutingGroup> getPduActivationRoutingGroups();

    public Map<String, ? extends IPduActivationRoutingGroup> getPduActivationRoutingGroupMap();

    public void addPduActivationRoutingGroup(IPduActivationRoutingGroup object) throws TresosDBException;

    public void removePduActivationRoutingGroup(IPduActivationRoutingGroup object) throws TresosDBException;

    public boolean isPduActivationRoutingGroupOptional();

    /**
     * Unlike the PDU activation groups, routing groups come back only as a Set.
     */
    public Set<? extends ISoAdRoutingGroup> getRoutingGroups();

    public void addRoutingGroup(ISoAdRoutingGroup object) throws TresosDBException;

    public void removeRoutingGroup(ISoAdRoutingGroup object) throws TresosDBException;

    public boolean isRoutingGroupOptional();

    /**
     * Multicast endpoints are IApplicationEndpoint objects in a wildcard Set, which cannot be
     * added to directly. Use addEventMulticastAddress and removeEventMulticastAddress.
     */
    public Set<? extends IApplicationEndpoint> getEventMulticastAddresss();

    public void addEventMulticastAddress(IApplicationEndpoint object) throws TresosDBException;

    public void removeEventMulticastAddress(IApplicationEndpoint object) throws TresosDBException;

    public boolean isEventMulticastAddressOptional();

    public IApplicationEndpoint getApplicationEndpoint();

    public IApplicationEndpoint getValidApplicationEndpoint();

    public boolean isApplicationEndpointValid();

    public boolean isApplicationEndpointOptional();

    public void setApplicationEndpoint(IApplicationEndpoint applicationEndpoint) throws TresosDBException;

    public ISdClientConfig getSdClientConfig();

    public ISdClientConfig getValidSdClientConfig();

    public boolean isSdClientConfigValid();

    public boolean isSdClientConfigOptional();

    public void setSdClientConfig(ISdClientConfig sdClientConfig) throws TresosDBException;

    /**
     * IConsumedServiceInstance in turn exposes a map of IConsumedEventGroup objects, so the two
     * types refer to each other.
     */
    public IConsumedServiceInstance getConsumedServiceInstance();

    public IConsumedServiceInstance getValidConsumedServiceInstance();

    public boolean isConsumedServiceInstanceValid();

    public boolean isConsumedServiceInstanceOptional();

    public void setConsumedServiceInstance(IConsumedServiceInstance consumedServiceInstance) throws TresosDBException;

}
