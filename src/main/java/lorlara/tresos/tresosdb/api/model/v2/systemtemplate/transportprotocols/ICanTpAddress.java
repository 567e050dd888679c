package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

/**
 * Each scalar comes as five methods: a plain getter, a validity check, a getValid variant that
 * throws TresosDBException when the value is unset, a setter, and an Invalid setter that removes
 * the value.
 */
public interface ICanTpAddress extends IEntity, IIdentifiable {

    // tpAddressExtensionValue: uint
    
    long getTpAddressExtensionValue();

    // does value exist
    boolean isTpAddressExtensionValueValid();
    // wrapped getValue, that throws an exception, if value not exits
    long getValidTpAddressExtensionValue() throws TresosDBException;
    // sets value
    void setTpAddressExtensionValue(long tpAddressExtensionValue) throws TresosDBException;
    // removes value
    void setTpAddressExtensionValueInvalid() throws TresosDBException;

    /**
     * The value is marked uint but held in a signed long, so callers must keep it non-negative
     * themselves.
     */
    boolean isTpAddressExtensionValueOptional();

    // tpAddress: uint
    
    long getTpAddress();

    // does value exist
    boolean isTpAddressValid();
    // wrapped getValue, that throws an exception, if value not exits
    long getValidTpAddress() throws TresosDBException;
    // sets value
    void setTpAddress(long tpAddress) throws TresosDBException;
    // removes value
    void setTpAddressInvalid() throws TresosDBException;

    /**
     * The primitive long cannot show "unset". Check isTpAddressValid first, or use
     * getValidTpAddress. The canTpConfig link differs: its getValid variant returns null when
     * unset.
     */
    boolean isTpAddressOptional();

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
