/*
 * Declares the J1939 transport configuration as a container of three collections: nodes and
 * addresses held in maps keyed by String, and connections held in a set. Each collection has add,
 * remove and an isOptional query. IJ1939TpNode and IJ1939TpConnection point back here through
 * their j1939TpConfig accessors.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Map;
import java.util.Set;

public interface IJ1939TpConfig extends IEntity, ITpConfig
{

   // *****************************************
   // tpNodes
   // *****************************************
   Map<String, ? extends IJ1939TpNode> getTpNodes();

   /**
    * Takes the node alone, so the String key it gets in getTpNodes is derived by the
    * implementation rather than supplied by the caller.
    */
   void addTpNode(final IJ1939TpNode pTpNode) throws TresosDBException;

   void removeTpNode(final IJ1939TpNode pTpNode) throws TresosDBException;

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
   Set<? extends IJ1939TpConnection> getTpConnections();

   /**
    * Connections are kept in a Set rather than a keyed Map, so unlike nodes and addresses they are
    * not looked up by a String key.
    */
   void addTpConnection(final IJ1939TpConnection pTpConnection) throws TresosDBException;

   void removeTpConnection(final IJ1939TpConnection pTpConnection) throws TresosDBException;

   boolean isTpConnectionOptional();

}
