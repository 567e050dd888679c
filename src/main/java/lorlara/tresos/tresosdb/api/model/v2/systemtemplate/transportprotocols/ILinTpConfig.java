/*
 * Declares the LIN transport configuration with the same three-collection shape as IJ1939TpConfig:
 * ILinTpNode and ITpAddress objects in maps keyed by String, and ILinTpConnection objects in a
 * set. ITpAddress is shared with the J1939 and FlexRay interfaces in this package, while nodes and
 * connections use LIN-specific types.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Map;
import java.util.Set;

public interface ILinTpConfig extends IEntity, ITpConfig
{

   // *****************************************
   // tpNodes
   // *****************************************
   Map<String, ? extends ILinTpNode> getTpNodes();

   /**
    * The caller passes only the node, so the String key under which it appears in getTpNodes is
    * chosen by the implementation.
    */
   void addTpNode(final ILinTpNode pTpNode) throws TresosDBException;

   void removeTpNode(final ILinTpNode pTpNode) throws TresosDBException;

   boolean isTpNodeOptional();

   // *****************************************
   // tpAddresss
   // *****************************************
   Map<String, ? extends ITpAddress> getTpAddresss();

   void addTpAddress(final ITpAddress pTpAddress) throws TresosDBException;

   void removeTpAddress(final ITpAddress pTpAddress) throws TresosDBException;

   boolean isTpAddressOptional();

   // *****************************************
   // tpConnections
   // *****************************************
   Set<? extends ILinTpConnection> getTpConnections();

   /**
    * Connections have no String key and are held in a set, so finding one means iterating
    * getTpConnections rather than looking it up.
    */
   void addTpConnection(final ILinTpConnection pTpConnection) throws TresosDBException;

   void removeTpConnection(final ILinTpConnection pTpConnection) throws TresosDBException;

   boolean isTpConnectionOptional();

}
