package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.ITpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering;

import java.util.Set;

/**
 * tpSdus is a set of PduTriggering entries, unlike the single IIPdu link on ICanTpConnection.
 * getValidEthTpConfig returns null when the back link is unset.
 */
public interface IEthTpConnection extends IEntity, ITpConnection {

    // tpSdus: ISR:PduTriggering
    
    Set<? extends IPduTriggering> getTpSdus();

    /**
     * The returned set is wildcard-typed, so SDUs can only be added through this method.
     */
    void addTpSdu(IPduTriggering tpSdu) throws TresosDBException;
    
    void removeTpSdu(IPduTriggering tpSdu) throws TresosDBException;

    boolean isTpSduOptional();

    // ethTpConfig: EthTpConfig
    /**
     * Gets the entity ethTpConfig
     * @return Returns the entity ethTpConfig
     */
    // ethTpConfig.dTag='AR-PACKAGE'
    // ethTpConfig.base_entity='IEthTpConfig'
    IEthTpConfig getEthTpConfig();

    /**
     * gets the entity if it exists
     * @return a valid entity or null
     */
    IEthTpConfig getValidEthTpConfig();

    /**
     * Checks if the link ethTpConfig is valid
     * @return true if the entity is valid 
     */
    boolean isEthTpConfigValid();

    /**
     * Checks if the entity is Optional
     * @return true if the entity is optional
     */
    boolean isEthTpConfigOptional();

    /**
     * sets the given entity as link into attribute ethTpConfig
     * @param ethTpConfig
     */
    void setEthTpConfig(IEthTpConfig ethTpConfig) throws TresosDBException;

}
