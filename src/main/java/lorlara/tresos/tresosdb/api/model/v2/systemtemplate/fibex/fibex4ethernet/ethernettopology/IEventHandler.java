package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdRoutingGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IPduActivationRoutingGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipSdServerEventGroupTimingConfig;

import java.util.Map;
import java.util.Set;

/**
 * The Interface IEventHandler.
 */
public interface IEventHandler extends IEntity, IIdentifiable {

  /**
   * Gets the multicast threshold.
   *
   * @return the multicast threshold
   */
  long getMulticastThreshold();

  /**
   * Checks if is multicast threshold valid.
   *
   * @return true if, multicast threshold is valid
   */
  boolean isMulticastThresholdValid();

  /**
   * Gets the valid multicast threshold.
   *
   * @return the valid multicast threshold
   * @throws TresosDBException
   *           the tresos db exception
   */
  long getValidMulticastThreshold() throws TresosDBException;

  /**
   * Sets the multicast threshold.
   *
   * @param param
   *          the new multicast threshold
   * @throws TresosDBException
   *           the tresos db exception
   */
  void setMulticastThreshold(long param) throws TresosDBException;

  /**
   * Sets the multicast threshold invalid.
   *
   * @throws TresosDBException
   *           the tresos db exception
   */
  void setMulticastThresholdInvalid() throws TresosDBException;

  /**
   * Checks if is multicast threshold optional.
   *
   * @return true, if is multicast threshold optional
   */
  boolean isMulticastThresholdOptional();

  /**
   * Gets the event group identifier.
   *
   * @return the event group identifier
   */
  long getEventGroupIdentifier();

  /**
   * Checks if is event group identifier valid.
   *
   * @return true if, event group identifier is valid
   */
  boolean isEventGroupIdentifierValid();

  /**
   * Gets the valid event group identifier.
   *
   * @return the valid event group identifier
   * @throws TresosDBException
   *           the tresos db exception
   */
  long getValidEventGroupIdentifier() throws TresosDBException;

  /**
   * Sets the event group identifier.
   *
   * @param param
   *          the new event group identifier
   * @throws TresosDBException
   *           the tresos db exception
   */
  void setEventGroupIdentifier(long param) throws TresosDBException;

  /**
   * Sets the event group identifier invalid.
   *
   * @throws TresosDBException
   *           the tresos db exception
   */
  void setEventGroupIdentifierInvalid() throws TresosDBException;

  /**
   * Checks if is event group identifier optional.
   *
   * @return true, if is event group identifier optional
   */
  boolean isEventGroupIdentifierOptional();

  /**
   * Gets the consumed event groups.
   *
   * @return the consumed event groups
   */
  Set<? extends IConsumedEventGroup> getConsumedEventGroups();

  /**
   * Adds the consumed event group.
   *
   * @param elem
   *          the elem
   * @throws TresosDBException
   *           the tresos db exception
   */
  void addConsumedEventGroup(IConsumedEventGroup elem) throws TresosDBException;

  /**
   * Removes the consumed event group.
   *
   * @param elem
   *          the elem
   * @throws TresosDBException
   *           the tresos db exception
   */
  void removeConsumedEventGroup(IConsumedEventGroup elem) throws TresosDBException;

  /**
   * Checks if is consumed event group optional.
   *
   * @return true, if is consumed event group optional
   */
  boolean isConsumedEventGroupOptional();

  /**
   * Gets the sd server eg timing config.
   *
   * @return the sd server eg timing config
   */
  ISomeipSdServerEventGroupTimingConfig getSdServerEgTimingConfig();

  /**
   * Gets the valid sd server eg timing config.
   *
   * @return the valid sd server eg timing config
   */
  ISomeipSdServerEventGroupTimingConfig getValidSdServerEgTimingConfig();

  /**
   * Checks if is sd server eg timing config valid.
   *
   * @return true, if is sd server eg timing config valid
   */
  boolean isSdServerEgTimingConfigValid();

  /**
   * Checks if is sd server eg timing config optional.
   *
   * @return true, if is sd server eg timing config optional
   */
  boolean isSdServerEgTimingConfigOptional();

  /**
   * Sets the sd server eg timing config.
   *
   * @param param
   *          the new sd server eg timing config
   * @throws TresosDBException
   *           the tresos db exception
   */
  void setSdServerEgTimingConfig(ISomeipSdServerEventGroupTimingConfig param) throws TresosDBException;

  /**
   * Gets the pdu activation routing groups.
   *
   * @return the pdu activation routing groups
   */
  @Deprecated
  Set<? extends IPduActivationRoutingGroup> getPduActivationRoutingGroups();

  /**
   * Gets the pdu activation routing group map.
   *
   * @return the pdu activation routing group map
   */
  Map<String, ? extends IPduActivationRoutingGroup> getPduActivationRoutingGroupMap();

  /**
   * Adds the pdu activation routing group.
   *
   * @param elem
   *          the elem
   * @throws TresosDBException
   *           the tresos db exception
   */
  void addPduActivationRoutingGroup(IPduActivationRoutingGroup elem) throws TresosDBException;

  /**
   * Removes the pdu activation routing group.
   *
   * @param elem
   *          the elem
   * @throws TresosDBException
   *           the tresos db exception
   */
  void removePduActivationRoutingGroup(IPduActivationRoutingGroup elem) throws TresosDBException;

  /**
   * Checks if is pdu activation routing group optional.
   *
   * @return true, if is pdu activation routing group optional
   */
  boolean isPduActivationRoutingGroupOptional();

  /**
   * Gets the sd server config.
   *
   * @return the sd server config
   */
  ISdServerConfig getSdServerConfig();

  /**
   * Gets the valid sd server config.
   *
   * @return the valid sd server config
   */
  ISdServerConfig getValidSdServerConfig();

  /**
   * Checks if is sd server config valid.
   *
   * @return true, if is sd server config valid
   */
  boolean isSdServerConfigValid();

  /**
   * Checks if is sd server config optional.
   *
   * @return true, if is sd server config optional
   */
  boolean isSdServerConfigOptional();

  /**
   * Sets the sd server config.
   *
   * @param param
   *          the new sd server config
   * @throws TresosDBException
   *           the tresos db exception
   */
  void setSdServerConfig(ISdServerConfig param) throws TresosDBException;

  /**
   * Gets the application endpoint.
   *
   * @return the application endpoint
   */
  IApplicationEndpoint getApplicationEndpoint();

  /**
   * Gets the valid application endpoint.
   *
   * @return the valid application endpoint
   */
  IApplicationEndpoint getValidApplicationEndpoint();

  /**
   * Checks if is application endpoint valid.
   *
   * @return true, if is application endpoint valid
   */
  boolean isApplicationEndpointValid();

  /**
   * Checks if is application endpoint optional.
   *
   * @return true, if is application endpoint optional
   */
  boolean isApplicationEndpointOptional();

  /**
   * Sets the application endpoint.
   *
   * @param param
   *          the new application endpoint
   * @throws TresosDBException
   *           the tresos db exception
   */
  void setApplicationEndpoint(IApplicationEndpoint param) throws TresosDBException;

  /**
   * Gets the routing groups.
   *
   * @return the routing groups
   */
  Set<? extends ISoAdRoutingGroup> getRoutingGroups();

  /**
   * Adds the routing group.
   *
   * @param elem
   *          the elem
   * @throws TresosDBException
   *           the tresos db exception
   */
  void addRoutingGroup(ISoAdRoutingGroup elem) throws TresosDBException;

  /**
   * Removes the routing group.
   *
   * @param elem
   *          the elem
   * @throws TresosDBException
   *           the tresos db exception
   */
  void removeRoutingGroup(ISoAdRoutingGroup elem) throws TresosDBException;

  /**
   * Checks if is routing group optional.
   *
   * @return true, if is routing group optional
   */
  boolean isRoutingGroupOptional();

  /**
   * Gets the event multicast address.
   *
   * @return the event multicast address
   */
  IApplicationEndpoint getEventMulticastAddress();

  /**
   * Gets the valid event multicast address.
   *
   * @return the valid event multicast address
   */
  IApplicationEndpoint getValidEventMulticastAddress();

  /**
   * Checks if is event multicast address valid.
   *
   * @return true, if is event multicast address valid
   */
  boolean isEventMulticastAddressValid();

  /**
   * Checks if is event multicast address optional.
   *
   * @return true, if is event multicast address optional
   */
  boolean isEventMulticastAddressOptional();

  /**
   * Sets the event multicast address.
   *
   * @param param
   *          the new event multicast address
   * @throws TresosDBException
   *           the tresos db exception
   */
  void setEventMulticastAddress(IApplicationEndpoint param) throws TresosDBException;

  /**
   * Gets the provided service instance.
   *
   * @return the provided service instance
   */
  IProvidedServiceInstance getProvidedServiceInstance();

  /**
   * Gets the valid provided service instance.
   *
   * @return the valid provided service instance
   */
  IProvidedServiceInstance getValidProvidedServiceInstance();

  /**
   * Checks if is provided service instance valid.
   *
   * @return true, if is provided service instance valid
   */
  boolean isProvidedServiceInstanceValid();

  /**
   * Checks if is provided service instance optional.
   *
   * @return true, if is provided service instance optional
   */
  boolean isProvidedServiceInstanceOptional();

  /**
   * Sets the provided service instance.
   *
   * @param param
   *          the new provided service instance
   * @throws TresosDBException
   *           the tresos db exception
   */
  void setProvidedServiceInstance(IProvidedServiceInstance param) throws TresosDBException;

}
