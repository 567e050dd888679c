/*
 * Declares a group that ties one event-group control type to UDP and TCP IPdu identifier lists and
 * to three single references: a service instance, a consumed event group and an event handler.
 * Enum and reference attributes follow different accessor sets. The enum has setInvalid and a
 * throwing getValid, while the references have a setter and a non-throwing getValid.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.EventGroupControlTypeEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IAbstractServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedEventGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEventHandler;

import java.util.Set;

public interface IPduActivationRoutingGroup

  extends IEntity, IIdentifiable {

  public EventGroupControlTypeEnum getEventGroupControlType();

  public boolean isEventGroupControlTypeValid();

  /**
   * Declares TresosDBException, unlike getValidAbstractServiceInstance and the other reference
   * getters. Callers must handle a checked exception here but not there.
   */
  public EventGroupControlTypeEnum getValidEventGroupControlType()
    throws TresosDBException;

  /**
   * The final on the parameter only binds implementations' local variable and changes nothing for
   * callers.
   */
  public void setEventGroupControlType(final EventGroupControlTypeEnum pEventGroupControlType)
    throws TresosDBException;

  /**
   * Only the enum attribute offers a setInvalid method. The references below have no counterpart,
   * only setters.
   */
  public void setEventGroupControlTypeInvalid()
    throws TresosDBException;

  public boolean isEventGroupControlTypeOptional();

  /**
   * The UDP and TCP lists share the element type ISoConIPduIdentifier. The type system does not
   * stop one identifier from being added to either list, so the add method called is what picks
   * the list.
   */
  public Set<? extends ISoConIPduIdentifier> getIPduIdentifierUdps();

  public void addIPduIdentifierUdp(ISoConIPduIdentifier pIPduIdentifierUdp)
    throws TresosDBException;

  public void removeIPduIdentifierUdp(ISoConIPduIdentifier pIPduIdentifierUdp)
    throws TresosDBException;

  public boolean isIPduIdentifierUdpOptional();

  /**
   * Returned with a wildcard type, so additions must go through addIPduIdentifierTcp rather than
   * the set itself.
   */
  public Set<? extends ISoConIPduIdentifier> getIPduIdentifierTcps();

  public void addIPduIdentifierTcp(ISoConIPduIdentifier pIPduIdentifierTcp)
    throws TresosDBException;

  public void removeIPduIdentifierTcp(ISoConIPduIdentifier pIPduIdentifierTcp)
    throws TresosDBException;

  public boolean isIPduIdentifierTcpOptional();

  /**
   * The abstract service instance, consumed event group and event handler each use the same
   * five-method pattern. Only their setters declare TresosDBException.
   */
  public IAbstractServiceInstance getAbstractServiceInstance();

  public IAbstractServiceInstance getValidAbstractServiceInstance();

  public boolean isAbstractServiceInstanceValid();

  public boolean isAbstractServiceInstanceOptional();

  public void setAbstractServiceInstance(IAbstractServiceInstance pAbstractServiceInstance)
    throws TresosDBException;

  public IConsumedEventGroup getConsumedEventGroup();

  public IConsumedEventGroup getValidConsumedEventGroup();

  public boolean isConsumedEventGroupValid();

  public boolean isConsumedEventGroupOptional();

  public void setConsumedEventGroup(IConsumedEventGroup pConsumedEventGroup)
    throws TresosDBException;

  public IEventHandler getEventHandler();

  public IEventHandler getValidEventHandler();

  public boolean isEventHandlerValid();

  public boolean isEventHandlerOptional();

  public void setEventHandler(IEventHandler pEventHandler)
    throws TresosDBException;

}
