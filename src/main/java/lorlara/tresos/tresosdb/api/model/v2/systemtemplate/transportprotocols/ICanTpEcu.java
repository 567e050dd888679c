package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;

/**
 * Same five-method pattern for scalars. The links ecuInstance and canTpConfig return null from
 * their getValid variants when unset instead of throwing.
 */
public interface ICanTpEcu extends IEntity {

    // cycleTimeMainFunction: double
    
    double getCycleTimeMainFunction();

    // does value exist
    boolean isCycleTimeMainFunctionValid();
    // wrapped getValue, that throws an exception, if value not exits
    double getValidCycleTimeMainFunction() throws TresosDBException;
    // sets value
    void setCycleTimeMainFunction(double cycleTimeMainFunction) throws TresosDBException;
    // removes value
    void setCycleTimeMainFunctionInvalid() throws TresosDBException;

    /**
     * The primitive double cannot show "unset", so getCycleTimeMainFunction alone does not show
     * whether a value exists. Use getValidCycleTimeMainFunction or check
     * isCycleTimeMainFunctionValid first.
     */
    boolean isCycleTimeMainFunctionOptional();

    // ecuInstance: EcuInstance
    // ecuInstance.dTag='AR-PACKAGE'
    // ecuInstance.base_entity='IEcuInstance'
    IEcuInstance getEcuInstance();

    /**
     * gets the entity if it exists
     * @return a valid entity or null
     */
    IEcuInstance getValidEcuInstance();

    /**
     * Checks if the link ecuInstance is valid
     * @return true if the entity is valid 
     */
    boolean isEcuInstanceValid();

    /**
     * Checks if the entity is Optional
     * @return true if the entity is optional
     */
    boolean isEcuInstanceOptional();

    /**
     * sets the given entity as link into attribute ecuInstance
     * @param ecuInstance
     */
    void setEcuInstance(IEcuInstance ecuInstance) throws TresosDBException;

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
