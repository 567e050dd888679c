/*
 * Declares a request-response delay entity holding a minimum and a maximum as doubles, each with
 * validity, invalidate and optional methods. It also holds single references to five owners: the
 * client and server event-group timing configs, the server service-instance config, and the
 * discovery client and server configs. Each owner is read through get and getValid and replaced
 * with a set call, and ISdClientConfig and ISdServerConfig each point back at this type.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipSdClientEventGroupTimingConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipSdServerEventGroupTimingConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipSdServerServiceInstanceConfig;

public interface IRequestResponseDelay extends IEntity {

    // ------------ maxValue ---------------------

    double getMaxValue();

    /**
     * The interface declares no ordering between maxValue and minValue, so a pair such as min 0.5
     * and max 0.2 is not ruled out by these signatures.
     */
    boolean isMaxValueValid();

    double getValidMaxValue() throws TresosDBException;

    void setMaxValue(double maxValue) throws TresosDBException;

    /**
     * setMaxValue takes a primitive double, so this call is the contract's only way to mark the
     * maximum as absent.
     */
    void setMaxValueInvalid() throws TresosDBException;

    boolean isMaxValueOptional();

    // ------------ minValue ---------------------

    double getMinValue();

    boolean isMinValueValid();

    double getValidMinValue() throws TresosDBException;

    void setMinValue(double minValue) throws TresosDBException;

    void setMinValueInvalid() throws TresosDBException;

    boolean isMinValueOptional();

    // ------------ someipSdClientEventGroupTimingConfig ---------------------

    ISomeipSdClientEventGroupTimingConfig getSomeipSdClientEventGroupTimingConfig();

    /**
     * Reference readers here declare no checked exception, unlike getValidMaxValue and
     * getValidMinValue.
     */
    ISomeipSdClientEventGroupTimingConfig getValidSomeipSdClientEventGroupTimingConfig();

    boolean isSomeipSdClientEventGroupTimingConfigValid();

    boolean isSomeipSdClientEventGroupTimingConfigOptional();

    void setSomeipSdClientEventGroupTimingConfig(ISomeipSdClientEventGroupTimingConfig element) throws TresosDBException;

    // ------------ someipSdServerEventGroupTimingConfig ---------------------

    ISomeipSdServerEventGroupTimingConfig getSomeipSdServerEventGroupTimingConfig();

    ISomeipSdServerEventGroupTimingConfig getValidSomeipSdServerEventGroupTimingConfig();

    boolean isSomeipSdServerEventGroupTimingConfigValid();

    boolean isSomeipSdServerEventGroupTimingConfigOptional();

    void setSomeipSdServerEventGroupTimingConfig(ISomeipSdServerEventGroupTimingConfig element) throws TresosDBException;

    // ------------ someipSdServerServiceInstanceConfig ---------------------

    ISomeipSdServerServiceInstanceConfig getSomeipSdServerServiceInstanceConfig();

    ISomeipSdServerServiceInstanceConfig getValidSomeipSdServerServiceInstanceConfig();

    boolean isSomeipSdServerServiceInstanceConfigValid();

    boolean isSomeipSdServerServiceInstanceConfigOptional();

    void setSomeipSdServerServiceInstanceConfig(ISomeipSdServerServiceInstanceConfig element) throws TresosDBException;

    // ------------ sdClientConfig ---------------------

    ISdClientConfig getSdClientConfig();

    /**
     * ISdClientConfig declares getRequestResponseDelay returning this type, so the two entities
     * link to each other.
     */
    ISdClientConfig getValidSdClientConfig();

    boolean isSdClientConfigValid();

    boolean isSdClientConfigOptional();

    void setSdClientConfig(ISdClientConfig element) throws TresosDBException;

    // ------------ sdServerConfig ---------------------

    ISdServerConfig getSdServerConfig();

    /**
     * Mirrors the client link above: ISdServerConfig also declares getRequestResponseDelay
     * returning this type.
     */
    ISdServerConfig getValidSdServerConfig();

    boolean isSdServerConfigValid();

    boolean isSdServerConfigOptional();

    void setSdServerConfig(ISdServerConfig element) throws TresosDBException;

}
