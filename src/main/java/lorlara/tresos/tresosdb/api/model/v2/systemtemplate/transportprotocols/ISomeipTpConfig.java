/*
 * Declares a SOME/IP TP configuration that extends ITpConfig with a set of connections and a
 * string-keyed map of channels. Because of the wildcard result types, neither collection accepts
 * new elements, so each changes only through its add and remove methods.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Map;
import java.util.Set;

public interface ISomeipTpConfig extends IEntity, ITpConfig {

	Set<? extends ISomeipTpConnection> getTpConnections();

	void addTpConnection(ISomeipTpConnection tpConnection) throws TresosDBException;

	void removeTpConnection(ISomeipTpConnection tpConnection) throws TresosDBException;

	boolean isTpConnectionOptional();

	Map<String, ? extends ISomeipTpChannel> getTpChannels();

	void addTpChannel(ISomeipTpChannel tpChannel) throws TresosDBException;

	void removeTpChannel(ISomeipTpChannel tpChannel) throws TresosDBException;

	boolean isTpChannelOptional();

}
