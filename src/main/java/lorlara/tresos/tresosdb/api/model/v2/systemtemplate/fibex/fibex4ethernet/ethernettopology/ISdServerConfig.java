/*
 * Declares the service discovery server configuration. It holds an offer cyclic delay as a double,
 * a ttl and the server's minor and major service versions as longs, a set of capability records,
 * and single references to a request-response delay, an initial offer delay config, a provided
 * service instance and an event handler. Scalars use the get, isValid, getValid, set, setInvalid
 * and isOptional group, and references use get, getValid, isValid, isOptional and set. Every write
 * declares TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.tagwithoptionalvalue.ITagWithOptionalValue;

import java.util.Set;

public interface ISdServerConfig extends IEntity {

    // ------------ offerCyclicDelay ---------------------

    double getOfferCyclicDelay();

    /**
     * The delay is a primitive double, which cannot be null, so an absent value is tracked through
     * this flag and setOfferCyclicDelayInvalid.
     */
    boolean isOfferCyclicDelayValid();

    double getValidOfferCyclicDelay() throws TresosDBException;

    void setOfferCyclicDelay(double offerCyclicDelay) throws TresosDBException;

    void setOfferCyclicDelayInvalid() throws TresosDBException;

    boolean isOfferCyclicDelayOptional();

    // ------------ ttl ---------------------

    long getTtl();

    boolean isTtlValid();

    long getValidTtl() throws TresosDBException;

    void setTtl(long ttl) throws TresosDBException;

    void setTtlInvalid() throws TresosDBException;

    boolean isTtlOptional();

    // ------------ serverServiceMinorVersion ---------------------

    long getServerServiceMinorVersion();

    /**
     * Minor is declared before major here, the reverse of ISdClientConfig, and the order of
     * declaration has no effect on the contract.
     */
    boolean isServerServiceMinorVersionValid();

    long getValidServerServiceMinorVersion() throws TresosDBException;

    void setServerServiceMinorVersion(long serverServiceMinorVersion) throws TresosDBException;

    void setServerServiceMinorVersionInvalid() throws TresosDBException;

    boolean isServerServiceMinorVersionOptional();

    // ------------ serverServiceMajorVersion ---------------------

    long getServerServiceMajorVersion();

    boolean isServerServiceMajorVersionValid();

    long getValidServerServiceMajorVersion() throws TresosDBException;

    void setServerServiceMajorVersion(long serverServiceMajorVersion) throws TresosDBException;

    void setServerServiceMajorVersionInvalid() throws TresosDBException;

    boolean isServerServiceMajorVersionOptional();

    /**
     * As on ISdClientConfig, the wildcard set rejects adds at compile time, so callers change
     * records through addCapabilityRecord and removeCapabilityRecord.
     */
    Set<? extends ITagWithOptionalValue> getCapabilityRecords();
    void addCapabilityRecord(ITagWithOptionalValue element) throws TresosDBException;
    void removeCapabilityRecord(ITagWithOptionalValue element) throws TresosDBException;
    boolean isCapabilityRecordOptional();

    // ------------ requestResponseDelay ---------------------

    IRequestResponseDelay getRequestResponseDelay();

    IRequestResponseDelay getValidRequestResponseDelay();

    boolean isRequestResponseDelayValid();

    boolean isRequestResponseDelayOptional();

    void setRequestResponseDelay(IRequestResponseDelay element) throws TresosDBException;

    // ------------ initialOfferBehavior ---------------------

    IInitialSdDelayConfig getInitialOfferBehavior();

    IInitialSdDelayConfig getValidInitialOfferBehavior();

    boolean isInitialOfferBehaviorValid();

    boolean isInitialOfferBehaviorOptional();

    void setInitialOfferBehavior(IInitialSdDelayConfig element) throws TresosDBException;

    // ------------ providedServiceInstance ---------------------

    IProvidedServiceInstance getProvidedServiceInstance();

    /**
     * IProvidedServiceInstance declares getSdServerConfig returning this type, so the two entities
     * reference each other through separate setters.
     */
    IProvidedServiceInstance getValidProvidedServiceInstance();

    boolean isProvidedServiceInstanceValid();

    boolean isProvidedServiceInstanceOptional();

    void setProvidedServiceInstance(IProvidedServiceInstance element) throws TresosDBException;

    // ------------ eventHandler ---------------------

    IEventHandler getEventHandler();

    /**
     * IProvidedServiceInstance holds event handlers as a set and a map, while this configuration
     * holds a single IEventHandler.
     */
    IEventHandler getValidEventHandler();

    boolean isEventHandlerValid();

    boolean isEventHandlerOptional();

    void setEventHandler(IEventHandler element) throws TresosDBException;

}
