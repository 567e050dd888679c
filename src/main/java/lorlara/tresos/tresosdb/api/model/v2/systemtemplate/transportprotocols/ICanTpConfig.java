/*
 * Describes a CAN TP configuration that owns five collections: nodes, addresses, connections, ECUs
 * and channels. Each collection has a getter, add and remove methods that may throw
 * TresosDBException, and an optional-query method. Nodes, addresses and channels come back as maps
 * with String keys, while connections and ECUs come back as sets.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Map;
import java.util.Set;

public interface ICanTpConfig extends IEntity, ITpConfig {

    // tpNodes: ISR:CanTpNode
    
    Map<String, ? extends ICanTpNode> getTpNodes();

    /**
     * The getter's wildcard map type rejects puts at compile time, so nodes are added through this
     * method. addTpAddress, addTpConnection, addTpEcu and addTpChannel follow the same rule.
     */
    void addTpNode(ICanTpNode tpNode) throws TresosDBException;
    
    void removeTpNode(ICanTpNode tpNode) throws TresosDBException;

    boolean isTpNodeOptional();

    // tpAddresss: ISR:CanTpAddress
    
    Map<String, ? extends ICanTpAddress> getTpAddresss();

    void addTpAddress(ICanTpAddress tpAddress) throws TresosDBException;
    
    void removeTpAddress(ICanTpAddress tpAddress) throws TresosDBException;

    boolean isTpAddressOptional();

    // tpConnections: ISR:CanTpConnection
    
    Set<? extends ICanTpConnection> getTpConnections();

    void addTpConnection(ICanTpConnection tpConnection) throws TresosDBException;
    
    void removeTpConnection(ICanTpConnection tpConnection) throws TresosDBException;

    boolean isTpConnectionOptional();

    // tpEcus: ISR:CanTpEcu
    
    Set<? extends ICanTpEcu> getTpEcus();

    void addTpEcu(ICanTpEcu tpEcu) throws TresosDBException;
    
    void removeTpEcu(ICanTpEcu tpEcu) throws TresosDBException;

    boolean isTpEcuOptional();

    // tpChannels: ISR:CanTpChannel
    
    Map<String, ? extends ICanTpChannel> getTpChannels();

    void addTpChannel(ICanTpChannel tpChannel) throws TresosDBException;
    
    void removeTpChannel(ICanTpChannel tpChannel) throws TresosDBException;

    boolean isTpChannelOptional();

}
