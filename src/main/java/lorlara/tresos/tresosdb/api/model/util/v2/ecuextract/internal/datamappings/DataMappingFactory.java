/*
 * Creates the data mappings for one root port of the target system from the mappings found along a
 * connector path. run picks a creator by the kind of the root port's interface: sender-receiver,
 * client-server or trigger. For that kind it asks the ConnectorPath for the relevant mappings,
 * keyed by data element, operation or trigger, as seen from the used port instance. It then hands
 * them to the matching creator and runs it straight away.
 */
package lorlara.tresos.tresosdb.api.model.util.v2.ecuextract.internal.datamappings;

import lorlara.tresos.tresosdb.api.model.util.v2.ecuextract.internal.connection.ConnectorPath;
import lorlara.tresos.tresosdb.api.model.util.v2.ecuextract.internal.connection.PortInstance;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISenderReceiverInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITriggerInterface;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IDataMapping;

import java.util.List;
import java.util.Map;

public class DataMappingFactory {

  private ISystem targetSystem;

  private IPortPrototype rootPort;

  private ConnectorPath connectorPath;

  /**
   * Passed unchanged to whichever ConnectorPath lookup run chooses.
   */
  private PortInstance usedPortInstance;

  public DataMappingFactory(ISystem targetSystem, IPortPrototype rootPort,
      ConnectorPath connectorPath, PortInstance usedPortInstance) {
    this.targetSystem = targetSystem;
    this.rootPort = rootPort;
    this.connectorPath = connectorPath;
    this.usedPortInstance = usedPortInstance;
  }

  public void run() {
    // A null interface or one of any other kind matches none of the branches, so run then adds
    // nothing to the system.
    IPortInterface portInterface = rootPort.getInterface();
    if (portInterface instanceof ISenderReceiverInterface) {
      Map<IAutosarDataPrototype, List<IDataMapping>> relevantDataMappings =
          connectorPath.getRelevantSenderReceiverDataMappings(usedPortInstance);
      IDataMappingCreator srSignalMappingCreator = new SenderReceiverSignalMappingCreator(
          targetSystem, rootPort, relevantDataMappings);
      srSignalMappingCreator.run();
    }
    else if (portInterface instanceof IClientServerInterface) {
      Map<IClientServerOperation, List<IDataMapping>> relevantDataMappings =
          connectorPath.getRelevantClientServerDataMappings(usedPortInstance);
      IDataMappingCreator csSignalMappingCreator =
          new ClientServerSignalMappingCreator(targetSystem, rootPort, relevantDataMappings);
      csSignalMappingCreator.run();
    }
    else if (portInterface instanceof ITriggerInterface) {
      Map<ITrigger, List<IDataMapping>> relevantDataMappings =
          connectorPath.getRelevantTriggerDataMappings(usedPortInstance);
      IDataMappingCreator triggerSignalMappingCreator =
          new TriggerSignalMappingCreator(targetSystem, rootPort, relevantDataMappings);
      triggerSignalMappingCreator.run();
    }
  }

}
