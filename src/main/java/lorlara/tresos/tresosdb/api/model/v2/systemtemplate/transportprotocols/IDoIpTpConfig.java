/*
 * Describes a DoIP TP configuration that holds logic addresses, returned as a map with String
 * keys, and DoIP TP connections, returned as a set. Each collection has add and remove methods
 * that may throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.IDoIpTpConnection;

import java.util.Map;
import java.util.Set;

public interface IDoIpTpConfig extends IEntity, ITpConfig {

    // doIpLogicAddresss: ISR:DoIpLogicAddress
    
    Map<String, ? extends IDoIpLogicAddress> getDoIpLogicAddresss();

    /**
     * The wildcard map from the getter cannot take puts, so new addresses go through this method.
     */
    void addDoIpLogicAddress(IDoIpLogicAddress doIpLogicAddress) throws TresosDBException;
    
    void removeDoIpLogicAddress(IDoIpLogicAddress doIpLogicAddress) throws TresosDBException;

    boolean isDoIpLogicAddressOptional();

    // tpConnections: ISR:DoIpTpConnection
    
    Set<? extends IDoIpTpConnection> getTpConnections();

    void addTpConnection(IDoIpTpConnection tpConnection) throws TresosDBException;
    
    void removeTpConnection(IDoIpTpConnection tpConnection) throws TresosDBException;

    boolean isTpConnectionOptional();

}
