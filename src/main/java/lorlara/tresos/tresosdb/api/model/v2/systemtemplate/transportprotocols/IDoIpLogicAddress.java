package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IAbstractDoIpLogicAddressProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IDoIpConfig;

/**
 * doIpTpConfig and doIpConfig are two independent links, each with its own getter, validity check
 * and setter. Both getValid variants return null when unset.
 */
public interface IDoIpLogicAddress extends IEntity, IIdentifiable {

    // address: uint
    
    long getAddress();

    // does value exist
    boolean isAddressValid();
    // wrapped getValue, that throws an exception, if value not exits
    long getValidAddress() throws TresosDBException;
    // sets value
    void setAddress(long address) throws TresosDBException;
    // removes value
    void setAddressInvalid() throws TresosDBException;

    /**
     * The address is marked uint but held in a long, so the caller must keep it non-negative.
     * getAddress cannot show "unset", so use getValidAddress or isAddressValid. The props link is
     * typed as the abstract base, so subtype attributes need a cast.
     */
    boolean isAddressOptional();

    // doIpTpConfig: DoIpTpConfig
    /**
     * Gets the entity doIpTpConfig
     * @return Returns the entity doIpTpConfig
     */
    // doIpTpConfig.dTag='AR-PACKAGE'
    // doIpTpConfig.base_entity='IDoIpTpConfig'
    IDoIpTpConfig getDoIpTpConfig();

    /**
     * gets the entity if it exists
     * @return a valid entity or null
     */
    IDoIpTpConfig getValidDoIpTpConfig();

    /**
     * Checks if the link doIpTpConfig is valid
     * @return true if the entity is valid 
     */
    boolean isDoIpTpConfigValid();

    /**
     * Checks if the entity is Optional
     * @return true if the entity is optional
     */
    boolean isDoIpTpConfigOptional();

    /**
     * sets the given entity as link into attribute doIpTpConfig
     * @param doIpTpConfig
     */
    void setDoIpTpConfig(IDoIpTpConfig doIpTpConfig) throws TresosDBException;

    // doIpConfig: DoIpConfig
    /**
     * Gets the entity doIpConfig
     * @return Returns the entity doIpConfig
     */
    // doIpConfig.dTag='AR-PACKAGE'
    // doIpConfig.base_entity='IDoIpConfig'
    IDoIpConfig getDoIpConfig();

    /**
     * gets the entity if it exists
     * @return a valid entity or null
     */
    IDoIpConfig getValidDoIpConfig();

    /**
     * Checks if the link doIpConfig is valid
     * @return true if the entity is valid 
     */
    boolean isDoIpConfigValid();

    /**
     * Checks if the entity is Optional
     * @return true if the entity is optional
     */
    boolean isDoIpConfigOptional();

    /**
     * sets the given entity as link into attribute doIpConfig
     * @param doIpConfig
     */
    void setDoIpConfig(IDoIpConfig doIpConfig) throws TresosDBException;

    // doIpLogicAddressProps: DoIpLogicAddressProps
    /**
     *  The associated DoIp Logic Address properties in an ApplicationEndpoint or GatewayEndpoint.
     */
    
    // doIpLogicAddressProps.dTag='AR-PACKAGE'
    // doIpLogicAddressProps.base_entity='IAbstractDoIpLogicAddressProps'
    IAbstractDoIpLogicAddressProps getDoIpLogicAddressProps();

    /**
     * gets the entity if it exists
     * @return a valid entity or null
     */
    IAbstractDoIpLogicAddressProps getValidDoIpLogicAddressProps();

    /**
     * Checks if the link doIpLogicAddressProps is valid
     * @return true if the entity is valid 
     */
    boolean isDoIpLogicAddressPropsValid();

    /**
     * Checks if the entity is Optional
     * @return true if the entity is optional
     */
    boolean isDoIpLogicAddressPropsOptional();

    /**
     * sets the given entity as link into attribute doIpLogicAddressProps
     * @param doIpLogicAddressProps
     */
    void setDoIpLogicAddressProps(IAbstractDoIpLogicAddressProps doIpLogicAddressProps) throws TresosDBException;

}
