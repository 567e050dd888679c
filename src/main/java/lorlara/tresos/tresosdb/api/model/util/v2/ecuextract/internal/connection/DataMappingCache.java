/*
 * Indexes a system's data mappings by the port instance each one refers to, so callers can ask
 * whether a port carries a mapping and can carry that entry on to another port instance.
 * initialize must run before the queries. It walks every system mapping and, for the four handled
 * mapping kinds, turns the context port and component chain of the instance reference into a
 * PortInstance key. transferDataMapping then lets a caller hand a port's entry to a port one level
 * further out. After that, lookups on either key see the same set object.
 */
package lorlara.tresos.tresosdb.api.model.util.v2.ecuextract.internal.connection;

import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderReceiverToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderReceiverToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ITriggerToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IOperationInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.ITriggerInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IVariableDataPrototypeInSystemInstanceRef;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;

public class DataMappingCache {

  private ISystem system;

  /**
   * Each key maps to the set of mappings found for it. Keys compare by port, owning component and
   * remaining context, and after transferDataMapping two keys can hold the same set.
   */
  private Map<PortInstance, Set<IDataMapping>> portToDataMapping = new HashMap<>();

  public DataMappingCache(ISystem system) {
    this.system = system;
  }

  /**
   * Fills portToDataMapping. Until it has run, isDataMappingAttached returns false for every port.
   */
  public void initialize() {
    for (ISystemMapping sm : system.getMappings().values()) {
      for (IDataMapping dm : sm.getDataMappings()) {

        IPortPrototype dmPort = null;
        LinkedList<ISwComponentPrototype> components = new LinkedList<>();

        if (dm instanceof ISenderReceiverToSignalMapping) {
          IVariableDataPrototypeInSystemInstanceRef dataElement =
              ((ISenderReceiverToSignalMapping) dm).getDataElement();
          dmPort = dataElement.getContextPort();
          components.addAll(dataElement.getContextComponents());
        }
        else if (dm instanceof ISenderReceiverToSignalGroupMapping) {
          IVariableDataPrototypeInSystemInstanceRef dataElement =
              ((ISenderReceiverToSignalGroupMapping) dm).getDataElement();
          dmPort = dataElement.getContextPort();
          components.addAll(dataElement.getContextComponents());
        }
        else if (dm instanceof IClientServerToSignalMapping) {
          IOperationInSystemInstanceRef operationInSystemInstanceRef =
              ((IClientServerToSignalMapping) dm).getClientServerOperation();
          dmPort = operationInSystemInstanceRef.getContextPort();
          components.addAll(operationInSystemInstanceRef.getContextComponents());
        }
        else if (dm instanceof ITriggerToSignalMapping) {
          ITriggerInSystemInstanceRef triggerInSystemInstanceRef =
              ((ITriggerToSignalMapping) dm).getTrigger();
          dmPort = triggerInSystemInstanceRef.getContextPort();
          components.addAll(triggerInSystemInstanceRef.getContextComponents());
        }
        else {
          // Mapping kinds other than these four are left out of the cache, so they never make a
          // port count as attached.
          continue;
        }
        
        ISwComponentPrototype contextComponent = null;
        // An empty component chain means the port sits on the root composition, which is stored as
        // a null component.
        if (components.isEmpty()) {
          contextComponent = null; // root of composition
        }
        else {
          // The last context component becomes the owning component and is removed from the list,
          // so the key's context keeps only the rest; e.g. a chain [A, B, C] gives component C and
          // context [A, B].
          contextComponent = components.removeLast();
        }
        PortInstance portInstance = new PortInstance(contextComponent, components, dmPort);
        // References without a context port are skipped, so no key with a null port is ever
        // stored, although the key object is still built.
        if (dmPort != null) {
          Set<IDataMapping> existingMapping = portToDataMapping.get(portInstance);
          if (existingMapping == null) {
            existingMapping = new HashSet<>();
            portToDataMapping.put(portInstance, existingMapping);
          }
          existingMapping.add(dm);
        }
      }
    }
  }

  public boolean isDataMappingAttached(PortInstance forPortInstance) {
    if (portToDataMapping.get(forPortInstance) == null) {
      return false;
    }
    // A stored but empty set counts as not attached; the map is looked up once for null and once
    // more for emptiness.
    return !portToDataMapping.get(forPortInstance).isEmpty();
  }

  /**
   * Puts the inner port's own set under the next-level key, not a copy, replacing any set already
   * stored there. If the inner port has no entry, nothing changes.
   */
  public void transferDataMapping(PortInstance innerPort, PortInstance connectedNextLevelPort) {
    Set<IDataMapping> existingMapping = portToDataMapping.get(innerPort);
    if (existingMapping != null) {
      portToDataMapping.put(connectedNextLevelPort, existingMapping);
    }
  }
}
