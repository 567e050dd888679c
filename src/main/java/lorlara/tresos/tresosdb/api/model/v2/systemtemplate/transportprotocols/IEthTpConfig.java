/*
 * Describes an EthTp configuration whose one collection, its connections, is read as a wildcard
 * set and changed through add and remove methods that may throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Set;

public interface IEthTpConfig extends IEntity, ITpConfig {

    // tpConnections: ISR:EthTpConnection
    
    Set<? extends IEthTpConnection> getTpConnections();

    void addTpConnection(IEthTpConnection tpConnection) throws TresosDBException;
    
    void removeTpConnection(IEthTpConnection tpConnection) throws TresosDBException;

    boolean isTpConnectionOptional();

}
