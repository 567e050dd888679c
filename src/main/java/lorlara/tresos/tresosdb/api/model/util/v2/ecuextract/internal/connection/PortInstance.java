/*
 * Identifies one port as seen through a chain of component prototypes. It serves as a hash key in
 * DataMappingCache and as a node linked to a previous and a next Connector. Identity rests on the
 * port, the owning component and the context list. The connector links can be changed freely
 * because they take no part in equals or hashCode.
 */
package lorlara.tresos.tresosdb.api.model.util.v2.ecuextract.internal.connection;

import lorlara.tresos.lib2.util.Lists;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterface;

import java.util.LinkedList;

public class PortInstance {

  private final IPortPrototype port;

  private final ISwComponentPrototype componentPrototype;

  /**
   * Kept as the caller's list, not a copy, so changing that list later changes this instance's
   * hash and equality and can leave it unreachable as a map key.
   */
  private final LinkedList<ISwComponentPrototype> context;

  private Connector nextConnector = null;

  private Connector previousConnector = null;

  public PortInstance(ISwComponentPrototype component, LinkedList<ISwComponentPrototype> components,
      IPortPrototype port) {
    this.port = port;
    this.componentPrototype = component;
    this.context = components;
  }

  public IPortPrototype getPortPrototype() {
    return port;
  }

  public Connector getPreviousConnector() {
    return previousConnector;
  }

  public Connector getNextConnector() {
    return nextConnector;
  }

  public void setNextConnector(Connector nextConnector) {
    this.nextConnector = nextConnector;
  }

  public void setPreviousConnector(Connector connector) {
    this.previousConnector = connector;
  }

  public ISwComponentPrototype getComponentPrototype() {
    return componentPrototype;
  }

  /**
   * Returns the stored list only when a component is set. For a root-level port with a null
   * component, or a null list, it returns a new empty list, so callers never get null.
   */
  public LinkedList<ISwComponentPrototype> getComponentPrototypeContext() {
    if (componentPrototype != null && context != null) {
      return context;
    }
    else {
      return new LinkedList<>();
    }
  }

  public IPortInterface getInterface() {
    if (port == null) {
      return null;
    }
    return port.getInterface();
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result + ((componentPrototype == null) ? 0 : componentPrototype.hashCode());
    if (context != null) {
      // Each context element is mixed in with its position added, so the same components in a
      // different order usually hash differently; e.g. [X, Y] adds hash(X)+0, then hash(Y)+1.
      int nr = 0;
      for (ISwComponentPrototype contextPrototype : context) {
        result = prime * result + contextPrototype.hashCode() + nr;
        nr++;
      }
    }
    result = prime * result + ((port == null) ? 0 : port.hashCode());
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }

    if (obj instanceof PortInstance) {
      PortInstance portInstance = (PortInstance) obj;

      // Port and component are compared by reference, while the context list goes through
      // Lists.equals with its flag set to true.
      if (this.port != portInstance.port) {
        return false;
      }
      if (this.componentPrototype != portInstance.componentPrototype) {
        return false;
      }
      return Lists.equals(this.context, portInstance.context, true);
    }
    return false;
  }
}
