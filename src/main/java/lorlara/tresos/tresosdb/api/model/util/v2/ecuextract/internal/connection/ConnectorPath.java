package lorlara.tresos.tresosdb.api.model.util.v2.ecuextract.internal.connection;

import lorlara.tresos.lib2.util.OperationStatus;
import lorlara.tresos.tresosdb.api.model.util.v2.ecuextract.internal.portinterfacemappings.PortInterfaceMappingCreator;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITriggerMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IRPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperationMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataPrototypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IParameterInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISenderReceiverInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITriggerInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITriggerInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IVariableAndParameterInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderReceiverToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderReceiverToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ITriggerToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IOperationInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.ITriggerInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IVariableDataPrototypeInSystemInstanceRef;

import java.security.InvalidParameterException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

/**
 * Represents a path of connected PortPrototypes within a System.
 * 
 */
public class ConnectorPath {

  /**
   * List of ports to represent a connected path
   */
  private List<PortInstance> ports;

  /**
   * list of connectors which connect all the ports from the port list
   */
  private List<Connector> connectors;

  /**
   * defines possible search directions to traverse through the connector path
   * both directions are searched
   * 
   */
  private enum SearchDirection {
    /**
     * search in the left direction
     */
    LEFT, 
    /**
     * search in the right direction
     */
    RIGHT
  }

  /**
   * defines the direction for searching the connector path
   * out: first port is a provide port (portPrototype)
   * in: first port is a require port (portPrototype)
   * automatic: will be automatically set after evaluating the first port
   * 
   */ 
  public enum DIRECTION {
    /**
     * searching for a RPortPrototype
     */
    IN, 
	/**
     * searching for a PPortPrototype
     */
    OUT,
	/**
     * automatic search for types of an already given portPrototype
     */
    AUTO 
     }

 
  
  /**
   * resolve an assumptive connector direction of a given first-port-instance and a specify given DIRECTION
   * 
   * @param portInstance
   *          the first appearing port-instance in a connector path
   * @param direction
   * 			the given connector direction (may be AUTO)
   * @return
   * 			the resolved connector direction (AUTO if the port type is neither provide nor require port)
   */
  
  private static DIRECTION resolveDirection(PortInstance portInstance, DIRECTION direction){
	  
	  // IN and OUT are kept as given whatever the port type; only AUTO is resolved, and it stays
	  // AUTO for a port that is neither provide nor require.
	  DIRECTION result = direction;
	  
	  if (result == DIRECTION.AUTO) {
		  
		  if (portInstance.getPortPrototype() instanceof IPPortPrototype)  
			  result = DIRECTION.OUT;
		  else if (portInstance.getPortPrototype() instanceof IRPortPrototype)
			  result = DIRECTION.IN;
	  }
	  
	  return result;
  }

  
  /**
   * key: the port-instance data mapping can be attached to
   * value: the related data mappings
   */
  private Map<PortInstance, Set<IDataMapping>> portToDataMapping;

    
  /**
   * search-direction: the type of the port for the first connection
   */
  private final DIRECTION connectorDirection;
  
  /**
   * the containing system
   */
  private ISystem system;
  
  
  private IEcuInstance ecuInstance;
  
  /**
   * a cache with shortcuts for some system model methods
   */
  private SystemSignalCache cache;
  
  /**
   * constructor for creating a portInstance-connector path
   * 
   * @param portInstance
   *          the first appearing port-instance in a connector path
   * @param direction
   *          first appearing port, either in or out (required port or provide
   *          port)
   * @param system
   *          the containing system
   * @param currentEcu
   * 		    the current considered ECU                
   * @param cache
   * 		    the cache
   */
  public ConnectorPath(final PortInstance portInstance, final DIRECTION direction, final ISystem system, IEcuInstance currentEcu, SystemSignalCache cache) {
    // first port is the root port that will be added to the portPrototypeList
    this.ports = new LinkedList<PortInstance>();
    // The root port is always at index 0, which getFirstPortInstance relies on.
    this.ports.add(portInstance);

    this.connectors = new LinkedList<Connector>();
    // set search direction
    this.connectorDirection = ConnectorPath.resolveDirection(portInstance, direction);
    
    // The system must be assigned before the map is built on the next lines, because the map is
    // filled from this.system's mappings.
    this.system = system;
    
    // create the key value pair
    createPortToDataMappingsMap();
    
    this.ecuInstance = currentEcu;
    // The cache is not needed to build the map, but the client-server lookup reads it.
    this.cache = cache;
    
  }

  /**
   * Creates the map between the port instance and the port to data mappings
   */
  private void createPortToDataMappingsMap() {
    // map between portInstances and port to data mapping relations
        this.portToDataMapping = new HashMap<PortInstance, Set<IDataMapping>>();

        // Keys are built fresh here from each mapping's instance reference, while later lookups
        // use the path's own port instances, so a mapping is found only when PortInstance equality
        // treats the two as the same port.
        for (ISystemMapping sm : this.system.getMappings().values()) {
      for (IDataMapping dm : sm.getDataMappings()) {
        // new portInstance
        PortInstance portInstance = null;
        Set<? extends ISwComponentPrototype> contextComponents;
        IPortPrototype dmPort;
        if (dm instanceof ISenderReceiverToSignalMapping) {
          IVariableDataPrototypeInSystemInstanceRef dataElement =
              ((ISenderReceiverToSignalMapping) dm).getDataElement();
          contextComponents = dataElement.getContextComponents();
          dmPort = dataElement.getContextPort();
        } else if (dm instanceof ISenderReceiverToSignalGroupMapping) {
          IVariableDataPrototypeInSystemInstanceRef dataElement =
              ((ISenderReceiverToSignalGroupMapping) dm).getDataElement();
          contextComponents = dataElement.getContextComponents();
          dmPort = dataElement.getContextPort();
        } else if (dm instanceof IClientServerToSignalMapping) {
          IOperationInSystemInstanceRef operationInSystemInstanceRef =
              ((IClientServerToSignalMapping) dm).getClientServerOperation();
          contextComponents = operationInSystemInstanceRef.getContextComponents();
          dmPort = operationInSystemInstanceRef.getContextPort();
        } else if (dm instanceof ITriggerToSignalMapping) {
          ITriggerInSystemInstanceRef triggerInSystemInstanceRef =
              ((ITriggerToSignalMapping) dm).getTrigger();
          contextComponents = triggerInSystemInstanceRef.getContextComponents();
          dmPort = triggerInSystemInstanceRef.getContextPort();
        } else
          continue;

        // Mappings whose instance reference has no context port are left out, so they are never
        // found for any port.
        if (dmPort != null) {
          LinkedList<ISwComponentPrototype> components =
              new LinkedList<>(contextComponents);
          // take the last context component if existing otherwise set it null
          ISwComponentPrototype contextComponent;
          // The last context component becomes the port's component and the rest stay as the outer
          // context; for contexts [A, B, C] this gives component C with context [A, B]. The copy
          // into a new list keeps removeLast from touching the model's set.
          if (components.isEmpty()) {
            contextComponent = null;
          } else {
            contextComponent = components.removeLast();
          }

          portInstance =
              new PortInstance(contextComponent, components, dmPort);

          // add relating target port instance to dataMapping port mapping
          // entry
          Set<IDataMapping> existingMapping =
              this.portToDataMapping.get(portInstance);
          // The LinkedHashSet keeps mappings in system order and ignores a mapping added twice for
          // the same port.
          if (existingMapping == null) {
            existingMapping = new LinkedHashSet<>();
            this.portToDataMapping.put(portInstance, existingMapping);
          }
          existingMapping.add(dm);
        }
      }
    }
  }

  /**
   * For each data element of a sender-receiver port in this path, collects its data mappings at
   * that port and at every port reachable through connectors in both directions. Returns an empty
   * map if the port is not in this path or its interface is not sender-receiver.
   */
  public Map<IAutosarDataPrototype, List<IDataMapping>>
      getRelevantSenderReceiverDataMappings(PortInstance portInstance) {

    Map<IAutosarDataPrototype, List<IDataMapping>> collectedDataMappings =
        new LinkedHashMap<>();

    if (!this.ports.contains(portInstance))
      return collectedDataMappings;

    // bidirectional search strategy
    IPortInterface portInterface =
        portInstance.getPortPrototype().getInterface();

    if (portInterface instanceof ISenderReceiverInterface) {
      ISenderReceiverInterface srInterface =
          (ISenderReceiverInterface) portInterface;
      // get data mappings of current port instance (for each data element)
      for (IAutosarDataPrototype dataPrototype : srInterface.getDataElements()
          .values()) {
        List<IDataMapping> dataMappingsList =
            getDataMappingsOfDataPrototype(portInstance, dataPrototype);

        // LEFT is walked before RIGHT, so mappings found toward the previous ports come first in
        // each list.
        for (SearchDirection searchDirection : SearchDirection.values()) {
          Connector connector;
          if (searchDirection == SearchDirection.LEFT) {
            connector = portInstance.getPreviousConnector();
          } else {
            connector = portInstance.getNextConnector();
          }

          // The element is carried from hop to hop, so each connector translates the element of
          // the port just before it, not the original one. It is reset for each direction.
          IAutosarDataPrototype connectedDataPrototype = dataPrototype;
          while (connector != null) {
            PortInstance connectedPort;
            if (searchDirection == SearchDirection.LEFT)
              connectedPort = connector.getPreviousPort();
            else
              connectedPort = connector.getNextPort();

            if (connectedPort == null)
              break;

            connectedDataPrototype = getMappedDataPrototype(connectedPort,
                connectedDataPrototype, connector.getPortInterfaceMapping());

            // A port without a matching element breaks the chain, so ports beyond it are not
            // examined in this direction.
            if (connectedDataPrototype == null)
              break;

            dataMappingsList.addAll(getDataMappingsOfDataPrototype(
                connectedPort, connectedDataPrototype));

            if (searchDirection == SearchDirection.LEFT) {
              connector = connectedPort.getPreviousConnector();
            } else
              connector = connectedPort.getNextConnector();
          }
        }
        // Elements without any mapping are left out of the result.
        if (!dataMappingsList.isEmpty()) {
          collectedDataMappings.put(dataPrototype, dataMappingsList);
        }
      }
    }

    return collectedDataMappings;
  }

  /**
   * For each operation of a client-server port in this path, collects its data mappings. Returns
   * an empty map if the port is not in this path or its interface is not client-server.
   */
  public Map<IClientServerOperation, List<IDataMapping>>
      getRelevantClientServerDataMappings(PortInstance portInstance) {
    Map<IClientServerOperation, List<IDataMapping>> collectedDataMappings =
        new LinkedHashMap<>();

    if (!this.ports.contains(portInstance))
      return collectedDataMappings;

    // bidirectional search strategy
    IPortInterface portInterface =
        portInstance.getPortPrototype().getInterface();

    if (portInterface instanceof IClientServerInterface) {
      IClientServerInterface csInterface =
          (IClientServerInterface) portInterface;
      // get data mappings of current port instance (for each operation)
      for (IClientServerOperation clientServerOperation : csInterface
          .getOperations().values()) {
        List<IDataMapping> dataMappingsList =
            getDataMappingsOfClientServerOperation(portInstance,
                clientServerOperation);
        // Unlike the sender-receiver case, neighbouring ports are searched only when the starting
        // port has no matching mapping of its own.
        if (dataMappingsList.isEmpty()) {
          for (SearchDirection searchDirection : SearchDirection.values()) {
            Connector connector;
            if (searchDirection == SearchDirection.LEFT)
              connector = portInstance.getPreviousConnector();
            else
              connector = portInstance.getNextConnector();

            IClientServerOperation connectedCSOperation = clientServerOperation;

            while (connector != null) {
              PortInstance connectedPort;
              if (searchDirection == SearchDirection.LEFT)
                connectedPort = connector.getPreviousPort();
              else
                connectedPort = connector.getNextPort();

              if (connectedPort == null)
                break;

              connectedCSOperation =
                  getMappedClientServerOperation(connectedPort,
                      connectedCSOperation, connector.getPortInterfaceMapping());

              if (connectedCSOperation == null)
                break;

              dataMappingsList
                  .addAll(getDataMappingsOfClientServerOperation(connectedPort,
                      connectedCSOperation));

              if (searchDirection == SearchDirection.LEFT)
                connector = connectedPort.getPreviousConnector();
              else
                connector = connectedPort.getNextConnector();

            }
          }
        }
        if (!dataMappingsList.isEmpty())
          collectedDataMappings.put(clientServerOperation, dataMappingsList);
      }
    }

    return collectedDataMappings;
  }

  /**
   * For each trigger of a trigger-interface port in this path, collects its data mappings. Returns
   * an empty map if the port is not in this path or its interface is not a trigger interface.
   */
  public Map<ITrigger, List<IDataMapping>>
      getRelevantTriggerDataMappings(PortInstance portInstance) {
    Map<ITrigger, List<IDataMapping>> collectedDataMappings =
        new LinkedHashMap<>();

    if (!this.ports.contains(portInstance))
      return collectedDataMappings;

    // bidirectional search strategy
    IPortInterface portInterface =
        portInstance.getPortPrototype().getInterface();

    if (portInterface instanceof ITriggerInterface) {
      ITriggerInterface triggerInterface = (ITriggerInterface) portInterface;
      // get data mappings of current port instance (for each trigger)
      for (ITrigger trigger : triggerInterface.getTriggers().values()) {
        List<IDataMapping> dataMappingsList =
            getDataMappingsOfTrigger(portInstance, trigger);
        // Neighbouring ports are searched only when the starting port itself has no mapping for
        // this trigger.
        if (dataMappingsList.isEmpty()) {
          for (SearchDirection searchDirection : SearchDirection.values()) {
            Connector connector;
            if (searchDirection == SearchDirection.LEFT) {
              connector = portInstance.getPreviousConnector();
            } else {
              connector = portInstance.getNextConnector();
            }

            ITrigger connectedTrigger = trigger;
            while (connector != null) {
              PortInstance connectedPort;
              if (searchDirection == SearchDirection.LEFT) {
                connectedPort = connector.getPreviousPort();
              } else {
                connectedPort = connector.getNextPort();
              }
              if (connectedPort == null)
                break;
              connectedTrigger = getMappedTrigger(connectedPort,
                  connectedTrigger, connector.getPortInterfaceMapping());

              if (connectedTrigger == null)
                break;

              dataMappingsList.addAll(
                  getDataMappingsOfTrigger(connectedPort, connectedTrigger));

              if (searchDirection == SearchDirection.LEFT) {
                connector = connectedPort.getPreviousConnector();
              } else {
                connector = connectedPort.getNextConnector();
              }
            }
          }
        }
        if (!dataMappingsList.isEmpty())
          collectedDataMappings.put(trigger, dataMappingsList);
      }
    }

    return collectedDataMappings;
  }

  /**
   * @param portInstance the port prototype at which the search starts
   * @param dataPrototype the data prototype for the search
   * @return a list of data mappings relevant for the given data prototype at the given port instance
   */
  private List<IDataMapping> getDataMappingsOfDataPrototype(PortInstance portInstance, IAutosarDataPrototype dataPrototype) {
    List<IDataMapping> mappings = new LinkedList<>();
    
    Set<IDataMapping> dataMappings = this.portToDataMapping.get(portInstance);
    if (dataMappings == null)
      return mappings;
    
    for (IDataMapping dataMapping : dataMappings) {      
      if (dataMapping instanceof ISenderReceiverToSignalMapping) {
        ISenderReceiverToSignalMapping srToSignalMapping = 
            (ISenderReceiverToSignalMapping) dataMapping;
        
        // Matching is by reference identity, while the client-server and trigger lookups use
        // equals.
        if (srToSignalMapping.getDataElement().getTargetDataPrototype() == dataPrototype)
          mappings.add(dataMapping);
        
      } else if (dataMapping instanceof ISenderReceiverToSignalGroupMapping) {
        ISenderReceiverToSignalGroupMapping srToSignalGroupMapping = 
            (ISenderReceiverToSignalGroupMapping) dataMapping;
        
        if (srToSignalGroupMapping.getDataElement().getTargetDataPrototype() == dataPrototype)
          mappings.add(dataMapping);
      }
    }
    
    return mappings;
  }
  
  /**
   * @param portInstance the port prototype at which the search starts
   * @param clientServerOperation the operation for the search
   * @return a list of data mappings relevant for the given client server operation at the given port instance
   */
  private List<IDataMapping> getDataMappingsOfClientServerOperation(PortInstance portInstance,
      IClientServerOperation clientServerOperation){
    List<IDataMapping> mappings = new LinkedList<>();
    
    Set<IDataMapping> dataMappings = this.portToDataMapping.get(portInstance);
    if (dataMappings == null)
      return mappings;
    
    for (IDataMapping dataMapping : dataMappings) {
      if (dataMapping instanceof IClientServerToSignalMapping) {
        IClientServerToSignalMapping csToSignalMapping = 
            (IClientServerToSignalMapping) dataMapping;
        
        // An operation mapping counts only if its call signal is also mapped to the current ECU
        // according to the cache.
        if (csToSignalMapping.getClientServerOperation().getTargetOperation().equals(clientServerOperation) &&
            this.cache.isSystemSignalMappedToEcu(csToSignalMapping.getCallSignal()))
          mappings.add(dataMapping);
      }
    }
    
    return mappings;
  }
  
  /**
   * @param portInstance the port prototype at which the search starts 
   * @param trigger the trigger for the search
   * @return a list of data mappings relevant for the given trigger at the given port instance
   */
  private List<IDataMapping> getDataMappingsOfTrigger(PortInstance portInstance,
                                                      ITrigger trigger) {
    List<IDataMapping> mappings = new LinkedList<>();

    Set<IDataMapping> dataMappings = this.portToDataMapping.get(portInstance);
    if (dataMappings == null)
      return mappings;

    for (IDataMapping dataMapping : dataMappings) {
      if (dataMapping instanceof ITriggerToSignalMapping) {
        ITriggerToSignalMapping triggerToSignalMapping =
            (ITriggerToSignalMapping) dataMapping;

        if (triggerToSignalMapping.getTrigger().getTargetTrigger()
            .equals(trigger))
          mappings.add(dataMapping);
      }
    }

    return mappings;
  }
  
  /**
   * Resolves the data prototype at the given port that corresponds to the given data prototype,
   * either via the port interface mapping or by short name.
   * 
   * @param port the port to resolve the data prototype at
   * @param dataPrototype the data prototype to map
   * @param portInterfaceMapping the port interface mapping of the connector, may be null
   * @return the mapped data prototype or null if none was found
   */
  private IAutosarDataPrototype getMappedDataPrototype(PortInstance port,
      IAutosarDataPrototype dataPrototype,
      IPortInterfaceMapping portInterfaceMapping) {
    
    // When the connector has an interface mapping, only that mapping decides; there is no
    // short-name fallback, and a mapping of any other type yields null, which ends the walk.
    if (portInterfaceMapping!=null){
      if (portInterfaceMapping instanceof IVariableAndParameterInterfaceMapping) {
        IVariableAndParameterInterfaceMapping varMapping = 
            (IVariableAndParameterInterfaceMapping) portInterfaceMapping;
        
        // Data prototype mappings are used in both directions, so the walk can cross a connector
        // either way; if the given element is the first side the second is returned, and vice
        // versa.
        for(IDataPrototypeMapping dpm : varMapping.getDataMappings()) {
          
          if (dpm.getFirstDataPrototype() == dataPrototype)
            return dpm.getSecondDataPrototype();
          if (dpm.getSecondDataPrototype() == dataPrototype)
            return dpm.getFirstDataPrototype();
        }
      }
      return null;
    }
    
    // Without an interface mapping the counterpart is found by short name in the target port's
    // interface; an element named "Speed" matches only an element or parameter named "Speed"
    // there.
    IPortInterface portInterface = port.getPortPrototype().getInterface();
    
    if (portInterface instanceof ISenderReceiverInterface) {
      return ((ISenderReceiverInterface)portInterface).getDataElements().get(dataPrototype.getShortName());
    } else if (portInterface instanceof IParameterInterface) {
      return ((IParameterInterface)portInterface).getParameters().get(dataPrototype.getShortName());
    }
    else {
      return null;
    }
  }
  
  /**
   * Resolves the operation at the given port that corresponds to the given operation,
   * either via the port interface mapping or by short name.
   * 
   * @param port the port to resolve the operation at
   * @param clientServerOperation the operation to map
   * @param portInterfaceMapping the port interface mapping of the connector, may be null
   * @return the mapped operation or null if none was found
   */
  private IClientServerOperation getMappedClientServerOperation(PortInstance port,
      IClientServerOperation clientServerOperation,
      IPortInterfaceMapping portInterfaceMapping) {

    if (portInterfaceMapping != null) {
      if (portInterfaceMapping instanceof IClientServerInterfaceMapping) {
        IClientServerInterfaceMapping clientServerInterfaceMapping =
            (IClientServerInterfaceMapping) portInterfaceMapping;

        for (IClientServerOperationMapping operationMapping : clientServerInterfaceMapping
            .getOperationMappings()) {

          if (operationMapping.getFirstOperation() == clientServerOperation)
            return operationMapping.getSecondOperation();
          if (operationMapping.getSecondOperation() == clientServerOperation)
            return operationMapping.getFirstOperation();
        }
      }
      return null;
    }

    IPortInterface portInterface = port.getPortPrototype().getInterface();

    if (portInterface instanceof IClientServerInterface) {
      return ((IClientServerInterface) portInterface).getOperations()
          .get(clientServerOperation.getShortName());

    } else
      return null;
  }

  /**
   * Resolves the trigger at the given port that corresponds to the given trigger. It uses the
   * connector's trigger interface mapping in either direction, or the short name when there is no
   * mapping. Returns null if none is found.
   */
  private ITrigger getMappedTrigger(PortInstance port, ITrigger trigger,
                                    IPortInterfaceMapping portInterfaceMapping) {

    if (portInterfaceMapping != null) {
      if (portInterfaceMapping instanceof ITriggerInterfaceMapping) {
        ITriggerInterfaceMapping triggerInterfaceMapping =
            (ITriggerInterfaceMapping) portInterfaceMapping;

        for (ITriggerMapping triggerMapping : triggerInterfaceMapping
            .getTriggerMappings()) {
          if (triggerMapping.getFirstTrigger() == trigger)
            return triggerMapping.getSecondTrigger();
          if (triggerMapping.getSecondTrigger() == trigger)
            return triggerMapping.getFirstTrigger();
        }
      }
      return null;
    }

    IPortInterface portInterface = port.getPortPrototype().getInterface();

    if (portInterface instanceof ITriggerInterface) {
      return ((ITriggerInterface) portInterface).getTriggers()
          .get(trigger.getShortName());
    } else
      return null;
  }

  // assembly connections
  private PortInstance firstAssemblyPort;
  private PortInstance lastAssemblyPort;

  /**
   * Start of the most recently added assembly connector; null if the path has none.
   */
  public PortInstance getFirstAssemblyPortInstance() {
    return this.firstAssemblyPort;
  }

  /**
   * End of the most recently added assembly connector; null if the path has none.
   */
  public PortInstance getLastAssemblyPortInstance() {
    return this.lastAssemblyPort;
  }

  /**
   * constructor for an existing {@link ConnectorPath} added by an
   * {@link PortInstance}
   * 
   * @param connectorPath
   *          the existing connector path
   * @param portInstance
   *          the next port in the list
   * @param connectorType
   *          connection type to the next port
   * @param direction
   *          first appearing port, either in or out (required port or provide
   *          port)
   * @param portInterfaceMapping
   *          port interface from previous to current portInstance
   */
  public ConnectorPath(final ConnectorPath connectorPath,
      final PortInstance portInstance,
      final Connector.ConnectorType connectorType, final DIRECTION direction,
      IPortInterfaceMapping portInterfaceMapping) {

    // the given path must contain at least one port
    if (connectorPath.ports.size() < 1) {
      // At least one existing port guarantees that, after the new port is added, index size - 2 is
      // valid.
      throw new InvalidParameterException("The given connector path contains not enought ports to build a path");
    }

    // add the previous entries to the tree as well
    this.ports = new LinkedList<PortInstance>();
    // Ports and connectors are copied, so extending one path into several branches leaves the
    // parent and its siblings unchanged.
    this.ports.addAll(connectorPath.ports);
    this.connectors = new LinkedList<Connector>();
    this.connectors.addAll(connectorPath.connectors);

    // keep assembly entry points
    this.firstAssemblyPort = connectorPath.firstAssemblyPort;
    this.lastAssemblyPort = connectorPath.lastAssemblyPort;

    // port to data mapping
    this.portToDataMapping = connectorPath.portToDataMapping;

    this.system = connectorPath.system;
    this.ecuInstance = connectorPath.ecuInstance;

    // inherit the search-direction
    // if first port s still AUTO, then use the actual "direction" value
    if (connectorPath.connectorDirection != DIRECTION.AUTO)
      this.connectorDirection = connectorPath.connectorDirection;
    else
      this.connectorDirection = resolveDirection(portInstance, direction);

    this.cache = connectorPath.cache;
    
    // The new port must be appended before the next-to-last lookup below, which reads the previous
    // tail.
    this.ports.add(portInstance);

    // add the connector to the list
    // from last portPrototype to the current new portPrototype by the
    // connectorType
    PortInstance lastPortInstance = portInstance;
    // For ports [P0, P1] plus new P2, this is P1, and the connector added runs from P1 to P2.
    PortInstance nextToLastPortInstance =
        this.ports.get(this.ports.size() - 2);
    // set assembly connections
    if (connectorType == Connector.ConnectorType.ASSEMBLY) {
      // A later assembly connector overwrites the endpoints taken from the parent, so these always
      // describe the most recent assembly hop.
      this.firstAssemblyPort = nextToLastPortInstance;
      this.lastAssemblyPort = lastPortInstance;
    }
    // Each extension adds exactly one connector, so a path always has one connector fewer than
    // ports.
    this.connectors.add(new Connector(nextToLastPortInstance, lastPortInstance,
        connectorType, portInterfaceMapping));
  }

  /**
   * adds a port instance to the existing list of port instances
   * 
   * @param portInstance
   *          the next port in the list
   * @param connectorType
   *          connection type to the next port
   * @param direction
   *          first appearing port, either in or out (required port or provide
   *          port)
   * @param portInterfaceMapping
   *          port interface from previous to current portInstance
   * @return the new created connector tree with the attached port in the leaf's
   */
  public ConnectorPath addNextPortInstance(final PortInstance portInstance,
      final Connector.ConnectorType connectorType, final DIRECTION direction,
      IPortInterfaceMapping portInterfaceMapping) {
    // Returns a new path; this path is not modified.
    return new ConnectorPath(this, portInstance, connectorType, direction,
        portInterfaceMapping);
  }

  /**
   * @return the first port instance of this port chain
   */
  public PortInstance getFirstPortInstance() {
    // Both constructors add at least one port, so the empty check is only a guard.
    return this.ports.isEmpty() ? null : this.ports.get(0);
  }

  public PortInstance getLastPortInstance() {
    return this.ports.isEmpty() ? null : this.ports.get( this.ports.size() -1 );
  }

  /**
   * @return the connector direction (first port is either provide port or
   *         required port)
   */
  public DIRECTION getDirection() {
    return this.connectorDirection;
  }

  /**
   * @param startPort
   *          the port to start search
   * @param endPort
   *          the port to end search
   * @param status
   *          the operation status used while merging
   * @return the merged portInterfaceMapping
   */
  public IPortInterfaceMapping createPortInterfaceMapping(
      PortInstance startPort, PortInstance endPort,
      final OperationStatus status) {

    // if one of the ports is not in this connectorpath, return
    int startIndex = this.ports.indexOf(startPort);
    int endIndex = this.ports.indexOf(endPort);
    // Returns null if either port is outside this path or both are the same port.
    if (startIndex < 0 || endIndex < 0 || startIndex == endIndex)
      return null;

    // if start is greater than end, swap ports
    if (startIndex > endIndex) {
      // swap index
      final int temp = startIndex;
      // After the swap the start precedes the end, so the walk always runs forward along the
      // connectors.
      startIndex = endIndex;
      endIndex = temp;

      // swap ports
      final PortInstance temp2 = startPort;
      startPort = endPort;
      endPort = temp2;
    }

    IPortInterfaceMapping portInterfaceMapping = null;

    // get the portInterfaceMapping of the first active connector
    PortInstance port = startPort;
    Connector connector = port.getNextConnector();
    portInterfaceMapping = connector.getPortInterfaceMapping();

    // For direct neighbours the single connector's mapping is returned unmerged, and it may be
    // null.
    if (connector.getNextPort() == endPort)
      return portInterfaceMapping;

    // The walk continues from the connector after the first one. If that connector is not in this
    // path's list, indexOf gives -1, so the iterator starts at index 0.
    ListIterator<Connector> iterator = this.connectors
        .listIterator(this.connectors.indexOf(connector) + 1);

    while (iterator.hasNext()) {
      Connector nextConnector = iterator.next();

      // Each step merges the mapping accumulated from the start port with the next connector's
      // mapping. With m1 for P0 to P1 and m2 for P1 to P2, the result covers P0 to P2.
      portInterfaceMapping =
          PortInterfaceMappingCreator.mergePortInterfaceMapping(startPort,
              nextConnector.getNextPort(), startPort.getInterface(),
              portInterfaceMapping,
              nextConnector.getNextPort().getInterface(),
              nextConnector.getPortInterfaceMapping(),
              nextConnector.getPreviousPort().getInterface(), status);

      // The walk stops at the end port; connectors beyond it are not merged.
      if (nextConnector.getNextPort() == endPort)
        return portInterfaceMapping;
    }

    // can not merge between ports, return null
    return null;
  }

  public int getPortCount() {
    return this.ports.size();
  }
}
