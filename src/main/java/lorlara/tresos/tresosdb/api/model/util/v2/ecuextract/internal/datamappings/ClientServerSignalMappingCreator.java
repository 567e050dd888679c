/*
 * Rebuilds, for one client-server root port, the client-server-to-signal mappings collected for
 * its operations, aiming each copy at the root port on the target system's root composition. run
 * walks the operations of the root port's interface and looks up the mappings gathered for each.
 * It clones every client-server-to-signal mapping it finds, points the clone's operation reference
 * at that operation, the root port and the root composition, and collects the clones in one new
 * system mapping. That container is added to the system only when it holds at least one mapping.
 */
package lorlara.tresos.tresosdb.api.model.util.v2.ecuextract.internal.datamappings;

import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterface;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IAbstractServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedEventGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEventHandler;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IOperationInSystemInstanceRef;

import java.util.List;
import java.util.Map;

class ClientServerSignalMappingCreator extends AbstractSignalMappingCreator {

  /**
   * Mappings gathered per operation. Operations missing from the map get nothing, and list entries
   * that are not client-server-to-signal mappings are ignored.
   */
  private Map<IClientServerOperation, List<IDataMapping>> csOperationToDataMappings;

  public ClientServerSignalMappingCreator(ISystem targetSystem, IPortPrototype rootPort,
      Map<IClientServerOperation, List<IDataMapping>> csOperationToDataMappings) {
    super(targetSystem, rootPort);
    this.csOperationToDataMappings = csOperationToDataMappings;
  }

  @Override
  public void run() {
    IPortInterface portInterface = getRootPort().getInterface();
    // The cast assumes a client-server interface, which DataMappingFactory checks before it
    // creates this class; any other interface would throw ClassCastException here.
    IClientServerInterface csInterface = (IClientServerInterface) portInterface;

    ISystemMapping sm = createSystemMapping();
    for (IClientServerOperation clientServerOperation : csInterface.getOperations().values()) {
      List<IDataMapping> dataMappings = csOperationToDataMappings.get(clientServerOperation);
      if (dataMappings == null) {
        continue;
      }
      IDataMapping targetDm = null;
      IOperationInSystemInstanceRef instRef = null;
      // Each client-server mapping in the list yields its own clone; e.g. two mappings for one
      // operation add two entries to sm, both aimed at the same operation.
      for (IDataMapping dataMapping : dataMappings) {
        if (dataMapping instanceof IClientServerToSignalMapping) {
          targetDm = cloneClientServerToSignalMapping((IClientServerToSignalMapping) dataMapping);
          // The clone carries the new operation reference made in
          // cloneClientServerToSignalMapping, so setting the target, port and composition here
          // leaves the source mapping's reference untouched.
          instRef = ((IClientServerToSignalMapping) targetDm).getClientServerOperation();
          instRef.setTargetOperation(clientServerOperation);
          instRef.setContextPort(getRootPort());
          instRef.setContextComposition(getTargetSystem().getRootSoftwareComposition());
          sm.addDataMapping(targetDm);
        }
      }
    }
    // Keeps empty containers out of the system when no operation had a mapping.
    if (sm.getDataMappings().size() > 0) {
      getTargetSystem().addMapping(sm);
    }

  }

  /**
   * Copies the plain attributes and the event group, event handler and service instance entries
   * into a new mapping. In place of the source's operation reference it gives the clone a new,
   * empty one that run fills in.
   */
  private IDataMapping cloneClientServerToSignalMapping(IClientServerToSignalMapping csSignalMapping) {
    IClientServerToSignalMapping clonedServerToSignalMapping = TresosDBFactory.getInstance()
        .createClientServerToSignalMapping();
    
    clonedServerToSignalMapping.setClientServerOperation(
        TresosDBFactory.getInstance().createOperationInSystemInstanceRef());
    
    clonedServerToSignalMapping.setCallSignal(csSignalMapping.getCallSignal());
    clonedServerToSignalMapping.setCommunicationDirection(csSignalMapping.getCommunicationDirection());
    clonedServerToSignalMapping.setLengthClientId(csSignalMapping.getLengthClientId());
    clonedServerToSignalMapping.setLengthSequenceCounter(csSignalMapping.getLengthSequenceCounter());
    clonedServerToSignalMapping.setReturnSignal(csSignalMapping.getReturnSignal());
    clonedServerToSignalMapping.setSerializer(csSignalMapping.getSerializer());
    
    copyEventGroups(csSignalMapping, clonedServerToSignalMapping);
    copyEventHandlers(csSignalMapping, clonedServerToSignalMapping);
    copyServiceInstances(csSignalMapping, clonedServerToSignalMapping);
    
    return clonedServerToSignalMapping;
  }

  /**
   * Adds the source's event groups one at a time through addEventGroup; the handler and service
   * instance copies below work the same way.
   */
  private void copyEventGroups(IClientServerToSignalMapping fromMapping, IClientServerToSignalMapping toMapping) {
    for (IConsumedEventGroup eventGroup : fromMapping.getEventGroups()) {
      toMapping.addEventGroup(eventGroup);
    }
  }

  private void copyEventHandlers(IClientServerToSignalMapping fromMapping,
      IClientServerToSignalMapping toMapping) {
    for (IEventHandler eventHandler : fromMapping.getEventHandlers()) {
      toMapping.addEventHandler(eventHandler);
    }
  }

  private void copyServiceInstances(IClientServerToSignalMapping fromMapping,
      IClientServerToSignalMapping toMapping) {
    for (IAbstractServiceInstance serviceInstance : fromMapping.getServiceInstances()) {
      toMapping.addServiceInstance(serviceInstance);
    }
  }
}
