package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketAddress;

import java.util.Set;

/**
 * Model interface for StaticSocketConnection entities
 * <pre>
 * This element represents a standard TCP connection so that the application is aware of the connection endpoints after the connection establishment (assuming dynamic ports which are known at runtime). This can, e.g. be used for DoIP client/server. This element can exclusively be referenced by application instances, i.e. no socket is assigned to an ECU if not required (as it is the case for ServerServiceInstanceCollectionSet).</pre>
 * 
*/
public interface IStaticSocketConnection extends IEntity, IIdentifiable
{
  /**
   * Read the value of the TCP-ROLE property
   * 
   * This parameter configures the TCP connect role as specified by TcpRoleEnum.
   * Valid values:{CONNECT, LISTEN}
   * 
   * @return the value of the property (if valid)
   */
  public TcpRoleEnum getTcpRole();

  /**
   * Check whether the TCP-ROLE property is valid
   * 
   * @return true if the property is valid, false otherwise
   */
  public boolean isTcpRoleValid();

  /**
   * Read the value of the TCP-ROLE property
   * 
   * This parameter configures the TCP connect role as specified by TcpRoleEnum.
   * Valid values:{CONNECT, LISTEN}
   * 
   * @return the value of the property
   * @throws TresosDBException if the property is invalid
   */
  public TcpRoleEnum getValidTcpRole() throws TresosDBException;

  /**
   * Set the value of the TCP-ROLE property
   * 
   * This parameter configures the TCP connect role as specified by TcpRoleEnum.
   * Valid values:{CONNECT, LISTEN}
   * 
   * @param pTcpRole the new value for the property
   * @throws TresosDBException if the property is not writable
   */
  public void setTcpRole(TcpRoleEnum pTcpRole) throws TresosDBException;

  /**
   * Set the property to invalid (if possible)
   * 
   * @throws TresosDBException if property cannot be set to invalid
   */
  public void setTcpRoleInvalid() throws TresosDBException;

  /**
   * Check whether the TCP-ROLE property is optional
   * @return true if the property is optional, false otherwise
   */
  public boolean isTcpRoleOptional();
  
  
  /**
   * Read the value of the TCP-CONNECT-TIMEOUT property
   * 
   * TCP Connect Timeout for a dynamic socket.
   * 
   * The duration has the unit second (s).
   * 
   * @return the value of the property (if valid)
   */
  public double getTcpConnectTimeout();

  /**
   * Check whether the TCP-CONNECT-TIMEOUT property is valid
   * 
   * @return true if the property is valid, false otherwise
   */
  public boolean isTcpConnectTimeoutValid();

  /**
   * Read the value of the TCP-CONNECT-TIMEOUT property
   * 
   * TCP Connect Timeout for a dynamic socket.
   * 
   * The duration has the unit second (s).
   * 
   * @return the value of the property
   * @throws TresosDBException if the property is invalid
   */
  public double getValidTcpConnectTimeout() throws TresosDBException;

  /**
   * Set the value of the TCP-CONNECT-TIMEOUT property
   * 
   * TCP Connect Timeout for a dynamic socket.
   * 
   * The duration has the unit second (s).
   * 
   * @param pTcpConnectTimeout the new value for the property
   * @throws TresosDBException if the property is not writable
   */
  public void setTcpConnectTimeout(double pTcpConnectTimeout) throws TresosDBException;

  /**
   * Set the property to invalid (if possible)
   * 
   * @throws TresosDBException if property cannot be set to invalid
   */
  public void setTcpConnectTimeoutInvalid() throws TresosDBException;

  /**
   * Check whether the TCP-CONNECT-TIMEOUT property is optional
   * @return true if the property is optional, false otherwise
   */
  public boolean isTcpConnectTimeoutOptional();
  
  
  /**
   * Getter for the REMOTE-ADDRESS property
   * 
   * The parameter is the valid Ethernet address configured in SocketAddress.
   * 
   * @return the value of the property, or null if the property is not valid
   */
  public ISocketAddress getRemoteAddress();
  
  /**
   * Getter for the REMOTE-ADDRESS property
   * 
   * The parameter is the valid Ethernet address configured in SocketAddress.
   * 
   * @return the value of the property, or null if the property is not valid
   */
  public ISocketAddress getValidRemoteAddress();
  
  /**
   * Check whether the REMOTE-ADDRESS property is valid
   * 
   * @return true if the property is valid, false otherwise
   */
  public boolean isRemoteAddressValid();

  /**
   * Check whether the REMOTE-ADDRESS property is optional
   * @return true if the property is optional, false otherwise
   */
  public boolean isRemoteAddressOptional();

  /**
   * Setter for the REMOTE-ADDRESS property
   * 
   * The parameter is the valid Ethernet address configured in SocketAddress.
   * 
   * @param pRemoteAddress the new value for the property, or null to delete the property
   * @throws TresosDBException if the property is not changeable
   */
  public void setRemoteAddress(ISocketAddress pRemoteAddress) throws TresosDBException;

  
  /**
   * Getter for the I-PDU-IDENTIFIER property
   * 
   * This element allows to add multiple I-Pdu-identifiers, which need to be routed through the same connection (assumes "SharedTcpConnection" feature).
   * 
   * @return the value of the property (if valid)
   */
  public Set<? extends ISoConIPduIdentifier> getIPduIdentifiers();

  /**
   * Add a new element <tt>soConIPduIdentifier</tt> to the list
   * @param pIPduIdentifier the entity to be added
   * @throws TresosDBException if the model cannot be modified
   */
  public void addIPduIdentifier(ISoConIPduIdentifier pIPduIdentifier) throws TresosDBException;

  /**
   * Remove the element <tt>soConIPduIdentifier</tt> from the list
   * @param pIPduIdentifier the entity to be removed
   * @throws TresosDBException if the model cannot be modified
   */
  public void removeIPduIdentifier(ISoConIPduIdentifier pIPduIdentifier) throws TresosDBException;

  /**
   * Check whether the I-PDU-IDENTIFIER property is optional
   * @return true if the property is optional, false otherwise
   */
  public boolean isIPduIdentifierOptional();

  
  
  /**
   * Getter for the SOCKET-ADDRESS property
   * 
   * The parameter is the valid Ethernet address configured in SocketAddress.
   * 
   * @return the value of the property, or null if the property is not valid
   */
  public ISocketAddress getSocketAddress();
  
  /**
   * Getter for the SOCKET-ADDRESS property
   * 
   * The parameter is the valid Ethernet address configured in SocketAddress.
   * 
   * @return the value of the property, or null if the property is not valid
   */
  public ISocketAddress getValidSocketAddress();
  
  /**
   * Check whether the SOCKET-ADDRESS property is valid
   * 
   * @return true if the property is valid, false otherwise
   */
  public boolean isSocketAddressValid();

  /**
   * Check whether the SOCKET-ADDRESS property is optional
   * @return true if the property is optional, false otherwise
   */
  public boolean isSocketAddressOptional();

  /**
   * Setter for the SOCKET-ADDRESS property
   * 
   * The parameter is the valid Ethernet address configured in SocketAddress.
   * 
   * @param pSocketAddress the new value for the property, or null to delete the property
   * @throws TresosDBException if the property is not changeable
   */
  public void setSocketAddress(ISocketAddress pSocketAddress) throws TresosDBException;
}
