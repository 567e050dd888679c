/*
 * Declares the read and write contract for a provided service instance entity in the Ethernet
 * topology model. Each scalar attribute, from the identifiers and priorities to auto-availability
 * and minor version, has six methods: a plain getter, a validity check, a getter that declares
 * TresosDBException, a setter, a call that marks the value invalid, and an optional check. Single
 * references to other entities use get, getValid, isValid, isOptional and set. Endpoint and
 * event-handler links are collections changed through add and remove methods. Every mutator
 * declares TresosDBException, so each write must handle it.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipSdServerServiceInstanceConfig;

import java.util.Map;
import java.util.Set;

public interface IProvidedServiceInstance extends IEntity, IAbstractServiceInstance {

    // ------------ instanceIdentifier ---------------------

    long getInstanceIdentifier();

    /**
     * The plain getter returns a primitive long, which cannot be null, so this flag is the only
     * way the contract shows an unset identifier.
     */
    boolean isInstanceIdentifierValid();

    /**
     * Of the two readers only this one declares TresosDBException, so code calling it must catch
     * or propagate that exception where the plain getter needs neither.
     */
    long getValidInstanceIdentifier() throws TresosDBException;

    void setInstanceIdentifier(long instanceIdentifier) throws TresosDBException;

    /**
     * The setter takes a primitive long, so this separate call is the contract's only way to mark
     * the identifier as unset.
     */
    void setInstanceIdentifierInvalid() throws TresosDBException;

    boolean isInstanceIdentifierOptional();

    // ------------ priority ---------------------

    long getPriority();

    boolean isPriorityValid();

    long getValidPriority() throws TresosDBException;

    void setPriority(long priority) throws TresosDBException;

    void setPriorityInvalid() throws TresosDBException;

    boolean isPriorityOptional();

    // ------------ loadBalancingPriority ---------------------

    long getLoadBalancingPriority();

    boolean isLoadBalancingPriorityValid();

    long getValidLoadBalancingPriority() throws TresosDBException;

    void setLoadBalancingPriority(long loadBalancingPriority) throws TresosDBException;

    void setLoadBalancingPriorityInvalid() throws TresosDBException;

    boolean isLoadBalancingPriorityOptional();

    // ------------ loadBalancingWeight ---------------------

    long getLoadBalancingWeight();

    boolean isLoadBalancingWeightValid();

    long getValidLoadBalancingWeight() throws TresosDBException;

    void setLoadBalancingWeight(long loadBalancingWeight) throws TresosDBException;

    void setLoadBalancingWeightInvalid() throws TresosDBException;

    boolean isLoadBalancingWeightOptional();

    // ------------ serviceIdentifier ---------------------

    long getServiceIdentifier();

    boolean isServiceIdentifierValid();

    long getValidServiceIdentifier() throws TresosDBException;

    void setServiceIdentifier(long serviceIdentifier) throws TresosDBException;

    void setServiceIdentifierInvalid() throws TresosDBException;

    boolean isServiceIdentifierOptional();

    // ------------ autoAvailable ---------------------

    boolean getAutoAvailable();

    boolean isAutoAvailableValid();

    boolean getValidAutoAvailable() throws TresosDBException;

    void setAutoAvailable(boolean autoAvailable) throws TresosDBException;

    void setAutoAvailableInvalid() throws TresosDBException;

    boolean isAutoAvailableOptional();

    // ------------ minorVersion ---------------------

    long getMinorVersion();

    boolean isMinorVersionValid();

    long getValidMinorVersion() throws TresosDBException;

    void setMinorVersion(long minorVersion) throws TresosDBException;

    void setMinorVersionInvalid() throws TresosDBException;

    boolean isMinorVersionOptional();

    /**
     * Marked deprecated; getEventHandlerMap, declared next, returns handlers of the same element
     * type keyed by String. Because of the wildcard element type, neither collection accepts new
     * handlers through its own add or put, so callers change handlers through addEventHandler and
     * removeEventHandler.
     */
    @Deprecated
    Set<? extends IEventHandler> getEventHandlers();
    Map<String, ? extends IEventHandler> getEventHandlerMap();
    void addEventHandler(IEventHandler element) throws TresosDBException;
    void removeEventHandler(IEventHandler element) throws TresosDBException;
    boolean isEventHandlerOptional();

    // ------------ sdServerTimerConfig ---------------------

    ISomeipSdServerServiceInstanceConfig getSdServerTimerConfig();

    /**
     * Unlike getValidInstanceIdentifier and the other scalar readers, this reference reader
     * declares no checked exception.
     */
    ISomeipSdServerServiceInstanceConfig getValidSdServerTimerConfig();

    boolean isSdServerTimerConfigValid();

    boolean isSdServerTimerConfigOptional();

    void setSdServerTimerConfig(ISomeipSdServerServiceInstanceConfig element) throws TresosDBException;

    /**
     * The wildcard element type blocks adding endpoints through the returned set at compile time,
     * so callers use the add and remove methods beside it.
     */
    Set<? extends IApplicationEndpoint> getLocalUnicastAddresss();
    void addLocalUnicastAddress(IApplicationEndpoint element) throws TresosDBException;
    void removeLocalUnicastAddress(IApplicationEndpoint element) throws TresosDBException;
    boolean isLocalUnicastAddressOptional();

    // ------------ sdServerConfig ---------------------

    ISdServerConfig getSdServerConfig();

    /**
     * ISdServerConfig declares getProvidedServiceInstance returning this type, so the two entities
     * reference each other through separate setters.
     */
    ISdServerConfig getValidSdServerConfig();

    boolean isSdServerConfigValid();

    boolean isSdServerConfigOptional();

    void setSdServerConfig(ISdServerConfig element) throws TresosDBException;

    Set<? extends IApplicationEndpoint> getRemoteUnicastAddresss();
    void addRemoteUnicastAddress(IApplicationEndpoint element) throws TresosDBException;
    void removeRemoteUnicastAddress(IApplicationEndpoint element) throws TresosDBException;
    boolean isRemoteUnicastAddressOptional();

    // ------------ applicationEndpoint ---------------------

    IApplicationEndpoint getApplicationEndpoint();

    IApplicationEndpoint getValidApplicationEndpoint();

    boolean isApplicationEndpointValid();

    boolean isApplicationEndpointOptional();

    void setApplicationEndpoint(IApplicationEndpoint element) throws TresosDBException;

    Set<? extends IApplicationEndpoint> getRemoteMulticastSubscriptionAddresss();
    void addRemoteMulticastSubscriptionAddress(IApplicationEndpoint element) throws TresosDBException;
    void removeRemoteMulticastSubscriptionAddress(IApplicationEndpoint element) throws TresosDBException;
    boolean isRemoteMulticastSubscriptionAddressOptional();

}
