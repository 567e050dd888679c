/*
 * Declares an IEntity holding socket addresses and logic addresses in String-keyed maps,
 * connection bundles, and connections in a set, plus a link to one IEthernetPhysicalChannel. Each
 * collection changes through its own add and remove methods declared to throw TresosDBException,
 * and each has an isOptional query. The returned maps and sets use wildcard element types, so the
 * compiler rejects adding typed elements to them directly, and edits go through the add and remove
 * methods.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPhysicalChannel;

import java.util.Map;
import java.util.Set;

public interface ISoAdConfig extends IEntity {
  Map<String, ? extends ISocketAddress> getSocketAddresss();

  void addSocketAddress( ISocketAddress socketAddress ) throws TresosDBException;

  void removeSocketAddress( ISocketAddress socketAddress ) throws TresosDBException;

  boolean isSocketAddressOptional();

  Map<String, ? extends ILogicAddress> getLogicAddresss();

  void addLogicAddress( ILogicAddress logicAddress ) throws TresosDBException;

  void removeLogicAddress( ILogicAddress logicAddress ) throws TresosDBException;

  boolean isLogicAddressOptional();

  /**
   * Deprecated; getConnectionBundleMap is the other read of connection bundles and returns them
   * keyed by String instead of as a set.
   */
  @Deprecated
  Set<? extends ISocketConnectionBundle> getConnectionBundles();

  Map<String, ? extends ISocketConnectionBundle> getConnectionBundleMap();

  void addConnectionBundle( ISocketConnectionBundle connectionBundle ) throws TresosDBException;

  void removeConnectionBundle( ISocketConnectionBundle connectionBundle ) throws TresosDBException;

  boolean isConnectionBundleOptional();

  /**
   * Connections, unlike the other three collections, are offered only as a set, with no map form.
   */
  Set<? extends ISocketConnection> getConnections();

  void addConnection( ISocketConnection connection ) throws TresosDBException;

  void removeConnection( ISocketConnection connection ) throws TresosDBException;

  boolean isConnectionOptional();

  /**
   * <em>ethernetPhysicalChannel</em> : instance of {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPhysicalChannel}
   */
  IEthernetPhysicalChannel getEthernetPhysicalChannel();

  /**
   * getValidEthernetPhysicalChannel declares no checked exception, and the channel link has no
   * setInvalid.
   */
  IEthernetPhysicalChannel getValidEthernetPhysicalChannel();

  /**
   * <em>ethernetPhysicalChannel</em> : instance of {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPhysicalChannel}
   */
  boolean isEthernetPhysicalChannelValid();

  /**
   * <em>ethernetPhysicalChannel</em> : instance of {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPhysicalChannel}
   */
  boolean isEthernetPhysicalChannelOptional();

  /**
   * @param ethernetPhysicalChannel is instance of {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPhysicalChannel}
   */
  void setEthernetPhysicalChannel( IEthernetPhysicalChannel ethernetPhysicalChannel ) throws TresosDBException;
}
