package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

/**
 * Same five-method pattern as the other entities. channelId alone uses the boxed Long. If a getter
 * returns null, unboxing it into a long throws NullPointerException.
 */
public interface ICanTpChannel extends IEntity, IIdentifiable {

    // channelId: Long
    
    Long getChannelId();

    // does value exist
    boolean isChannelIdValid();
    // wrapped getValue, that throws an exception, if value not exits
    Long getValidChannelId() throws TresosDBException;
    // sets value
    void setChannelId(Long channelId) throws TresosDBException;
    // removes value
    void setChannelIdInvalid() throws TresosDBException;

    /**
     * setChannelIdInvalid removes the value, and a later getValidChannelId throws
     * TresosDBException until the value is set again.
     */
    boolean isChannelIdOptional();

    // channelMode: enum CanTpChannelModeType
    
    CanTpChannelModeType getChannelMode();

    // does value exist
    boolean isChannelModeValid();
    // wrapped getValue, that throws an exception, if value not exits
    CanTpChannelModeType getValidChannelMode() throws TresosDBException;
    // sets value
    void setChannelMode(CanTpChannelModeType channelMode) throws TresosDBException;
    // removes value
    void setChannelModeInvalid() throws TresosDBException;

    /**
     * Parse ARXML text into this enum through CanTpChannelModeType.fromStringValue, which throws
     * on unknown strings.
     */
    boolean isChannelModeOptional();

    // canTpConfig: CanTpConfig
    /**
     * Gets the entity canTpConfig
     * @return Returns the entity canTpConfig
     */
    // canTpConfig.dTag='AR-PACKAGE'
    // canTpConfig.base_entity='ICanTpConfig'
    ICanTpConfig getCanTpConfig();

    /**
     * gets the entity if it exists
     * @return a valid entity or null
     */
    ICanTpConfig getValidCanTpConfig();

    /**
     * Checks if the link canTpConfig is valid
     * @return true if the entity is valid 
     */
    boolean isCanTpConfigValid();

    /**
     * Checks if the entity is Optional
     * @return true if the entity is optional
     */
    boolean isCanTpConfigOptional();

    /**
     * sets the given entity as link into attribute canTpConfig
     * @param canTpConfig
     */
    void setCanTpConfig(ICanTpConfig canTpConfig) throws TresosDBException;

}
