package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * The Interface IInfrastructureServices.
 */
public interface IInfrastructureServices extends IEntity {

  /**
   * Gets the dhcp server configuration.
   *
   * @return the dhcp server configuration
   */
  IDhcpServerConfiguration getDhcpServerConfiguration();

  /**
   * Gets the valid dhcp server configuration.
   *
   * @return the valid dhcp server configuration
   */
  IDhcpServerConfiguration getValidDhcpServerConfiguration();

  /**
   * Checks if is dhcp server configuration valid.
   *
   * @return true, if is dhcp server configuration valid
   */
  boolean isDhcpServerConfigurationValid();

  /**
   * Checks if is dhcp server configuration optional.
   *
   * @return true, if is dhcp server configuration optional
   */
  boolean isDhcpServerConfigurationOptional();

  /**
   * Sets the dhcp server configuration.
   *
   * @param param
   *          the new dhcp server configuration
   * @throws TresosDBException
   *           the tresos db exception
   */
  void setDhcpServerConfiguration(IDhcpServerConfiguration param) throws TresosDBException;

  /**
   * Gets the doIp entity.
   *
   * @return the doIp entity
   */
  IDoIpEntity getDoIpEntity();

  /**
   * Gets the valid doIp entity.
   *
   * @return the valid doIp entity
   */
  IDoIpEntity getValidDoIpEntity();

  /**
   * Checks if is doIp entity valid.
   *
   * @return true, if is doIp entity valid
   */
  boolean isDoIpEntityValid();

  /**
   * Checks if is doIp entity optional.
   *
   * @return true, if is doIp entity optional
   */
  boolean isDoIpEntityOptional();

  /**
   * Sets the doIp entity.
   *
   * @param param
   *          the new doIp entity
   * @throws TresosDBException
   *           the tresos db exception
   */
  void setDoIpEntity(IDoIpEntity param) throws TresosDBException;

  /**
   * Gets the time synchronization.
   *
   * @return the time synchronization
   */
  ITimeSynchronization getTimeSynchronization();

  /**
   * Gets the valid time synchronization.
   *
   * @return the valid time synchronization
   */
  ITimeSynchronization getValidTimeSynchronization();

  /**
   * Checks if is time synchronization valid.
   *
   * @return true, if is time synchronization valid
   */
  boolean isTimeSynchronizationValid();

  /**
   * Checks if is time synchronization optional.
   *
   * @return true, if is time synchronization optional
   */
  boolean isTimeSynchronizationOptional();

  /**
   * Sets the time synchronization.
   *
   * @param param
   *          the new time synchronization
   * @throws TresosDBException
   *           the tresos db exception
   */
  void setTimeSynchronization(ITimeSynchronization param) throws TresosDBException;

  /**
   * Gets the network endpoint.
   *
   * @return the network endpoint
   */
  INetworkEndpoint getNetworkEndpoint();

  /**
   * Gets the valid network endpoint.
   *
   * @return the valid network endpoint
   */
  INetworkEndpoint getValidNetworkEndpoint();

  /**
   * Checks if is network endpoint valid.
   *
   * @return true, if is network endpoint valid
   */
  boolean isNetworkEndpointValid();

  /**
   * Checks if is network endpoint optional.
   *
   * @return true, if is network endpoint optional
   */
  boolean isNetworkEndpointOptional();

  /**
   * Sets the network endpoint.
   *
   * @param param
   *          the new network endpoint
   * @throws TresosDBException
   *           the tresos db exception
   */
  void setNetworkEndpoint(INetworkEndpoint param) throws TresosDBException;

}
