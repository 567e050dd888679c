/*
 * Declares the service discovery client configuration. It holds the client's major and minor
 * service versions and a ttl as longs, a set of capability records, and single references to a
 * request-response delay, an initial find delay config, a consumed event group and a consumed
 * service instance. Scalars use the get, isValid, getValid, set, setInvalid and isOptional group,
 * and references use get, getValid, isValid, isOptional and set. Every write declares
 * TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.tagwithoptionalvalue.ITagWithOptionalValue;

import java.util.Set;

public interface ISdClientConfig extends IEntity {

    // ------------ clientServiceMajorVersion ---------------------

    long getClientServiceMajorVersion();

    boolean isClientServiceMajorVersionValid();

    /**
     * Only the getValid reader declares TresosDBException, so a caller using it must handle that
     * exception, which getClientServiceMajorVersion does not require.
     */
    long getValidClientServiceMajorVersion() throws TresosDBException;

    void setClientServiceMajorVersion(long clientServiceMajorVersion) throws TresosDBException;

    void setClientServiceMajorVersionInvalid() throws TresosDBException;

    boolean isClientServiceMajorVersionOptional();

    // ------------ clientServiceMinorVersion ---------------------

    long getClientServiceMinorVersion();

    boolean isClientServiceMinorVersionValid();

    long getValidClientServiceMinorVersion() throws TresosDBException;

    void setClientServiceMinorVersion(long clientServiceMinorVersion) throws TresosDBException;

    void setClientServiceMinorVersionInvalid() throws TresosDBException;

    boolean isClientServiceMinorVersionOptional();

    // ------------ ttl ---------------------

    long getTtl();

    /**
     * This ttl is separate from the ttl on ISdServerConfig: the two interfaces declare the same
     * signatures but share no supertype other than IEntity.
     */
    boolean isTtlValid();

    long getValidTtl() throws TresosDBException;

    void setTtl(long ttl) throws TresosDBException;

    void setTtlInvalid() throws TresosDBException;

    boolean isTtlOptional();

    // ------------ requestResponseDelay ---------------------

    IRequestResponseDelay getRequestResponseDelay();

    IRequestResponseDelay getValidRequestResponseDelay();

    boolean isRequestResponseDelayValid();

    boolean isRequestResponseDelayOptional();

    void setRequestResponseDelay(IRequestResponseDelay element) throws TresosDBException;

    /**
     * Because of the wildcard element type, records cannot be added through the returned set at
     * compile time, so addCapabilityRecord and removeCapabilityRecord are how callers change it.
     */
    Set<? extends ITagWithOptionalValue> getCapabilityRecords();
    void addCapabilityRecord(ITagWithOptionalValue element) throws TresosDBException;
    void removeCapabilityRecord(ITagWithOptionalValue element) throws TresosDBException;
    boolean isCapabilityRecordOptional();

    // ------------ initialFindBehavior ---------------------

    IInitialSdDelayConfig getInitialFindBehavior();

    /**
     * This is the same IInitialSdDelayConfig type that ISdServerConfig uses for its initial offer
     * behavior.
     */
    IInitialSdDelayConfig getValidInitialFindBehavior();

    boolean isInitialFindBehaviorValid();

    boolean isInitialFindBehaviorOptional();

    void setInitialFindBehavior(IInitialSdDelayConfig element) throws TresosDBException;

    // ------------ consumedEventGroup ---------------------

    IConsumedEventGroup getConsumedEventGroup();

    IConsumedEventGroup getValidConsumedEventGroup();

    boolean isConsumedEventGroupValid();

    boolean isConsumedEventGroupOptional();

    void setConsumedEventGroup(IConsumedEventGroup element) throws TresosDBException;

    // ------------ consumedServiceInstance ---------------------

    IConsumedServiceInstance getConsumedServiceInstance();

    IConsumedServiceInstance getValidConsumedServiceInstance();

    boolean isConsumedServiceInstanceValid();

    boolean isConsumedServiceInstanceOptional();

    void setConsumedServiceInstance(IConsumedServiceInstance element) throws TresosDBException;

}
