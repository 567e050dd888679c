package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortFifo;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortScheduler;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortShaper;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortTrafficClassAssignment;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpConnectionControl;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpPduPool;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IJ1939TpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IJ1939TpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IJ1939TpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ILinTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ILinTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ILinTpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ITpAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ITpConfig;

/**
 * Verifier whose overrides each add one status entry per violated constraint of a single model
 * element. A null status still runs the model getters but records nothing, so callers must pass a
 * status to see any result.
 */
public class AutosarVerifier42_11 extends AbstractVerifier
{


  /*
   * CouplingPort
   */
  @Override
  public void verifyCouplingPortScheduler(ICouplingPortScheduler couplingPortScheduler, APIOperationStatus status)
  {
    // Every check below is independent with no early return, so one element can add several
    // entries, in the order the checks appear.
    if (!couplingPortScheduler.isPortSchedulerValid() && (status != null)) {
      // AA3 entries carry only the property name, the element's class name and its location from
      // getNearestIdentifiableClassNameAndAsPath, with no bounds or count.
      status.addStatus(
          TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("portScheduler", "CouplingPortScheduler", getNearestIdentifiableClassNameAndAsPath(couplingPortScheduler)));
    }
    // A scheduler needs at least one predecessor; an empty list is reported with required minimum
    // "1" and actual count "0".
    if (couplingPortScheduler.getPredecessors().size() < 1 && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("predecessor", "CouplingPortScheduler", getNearestIdentifiableClassNameAndAsPath(couplingPortScheduler), "1", Integer.toString(couplingPortScheduler.getPredecessors().size())));
    }

  }


  /**
   * Two multiplicity-style checks: the priority count must stay within 0..8, and trafficClass must
   * be valid.
   */
  @Override
  public void verifyCouplingPortTrafficClassAssignment(ICouplingPortTrafficClassAssignment couplingPortTrafficClassAssignment,
      APIOperationStatus status)
  {
    // Here the count comes from an array length, unlike the list-based checks elsewhere that use
    // size().
    int size = couplingPortTrafficClassAssignment.getPrioritys().length;
    // Nine priorities are reported with bounds "0" and "8" and actual "9"; an empty array is
    // accepted.
    if ((size > 8 || size < 0) && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("priority", "CouplingPortTrafficClassAssignment", getNearestIdentifiableClassNameAndAsPath(couplingPortTrafficClassAssignment), "0", "8", Integer.toString(size)));
    }
    if (!couplingPortTrafficClassAssignment.isTrafficClassValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("trafficClass", "CouplingPortTrafficClassAssignment", getNearestIdentifiableClassNameAndAsPath(couplingPortTrafficClassAssignment)));
    }

  }


  /**
   * Same 0..8 bound as the priority count, here applied to the assigned traffic classes of a FIFO.
   */
  @Override
  public void verifyCouplingPortFifo(ICouplingPortFifo couplingPortFifo, APIOperationStatus status)
  {
    int size = couplingPortFifo.getAssignedTrafficClasss().length;
    // An empty array passes; ten entries give an AA1 entry with "0", "8", "10".
    if ((size > 8 || size < 0) && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("assignedTrafficClass", "CouplingPortFifo", getNearestIdentifiableClassNameAndAsPath(couplingPortFifo), "0", "8", Integer.toString(size)));
    }

  }


  /**
   * Only the predecessor FIFO reference is checked here; a shaper with no other defects adds at
   * most one entry.
   */
  @Override
  public void verifyCouplingPortShaper(ICouplingPortShaper couplingPortShaper, APIOperationStatus status)
  {
    // RA1 entries, like AA3, carry no bounds, only the property name, class name and location.
    if (!couplingPortShaper.isPredecessorFifoValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("predecessorFifo", "CouplingPortShaper", getNearestIdentifiableClassNameAndAsPath(couplingPortShaper)));
    }

  }


  /**
   * No constraint is checked for user-defined clusters, so every instance passes with no status
   * entry.
   */
  @Override
  public void verifyUserDefinedCluster(IUserDefinedCluster userDefinedCluster, APIOperationStatus status)
  {
  }


  @Override
  public void verifyUserDefinedCommunicationConnector(IUserDefinedCommunicationConnector userDefinedCommunicationConnector,
      APIOperationStatus status)
  {
  }


  @Override
  public void verifyUserDefinedCommunicationController(IUserDefinedCommunicationController userDefinedCommunicationController,
      APIOperationStatus status)
  {
  }


  @Override
  public void verifyUserDefinedPhysicalChannel(IUserDefinedPhysicalChannel userDefinedPhysicalChannel, APIOperationStatus status)
  {
  }


  /**
   * Checks the same tpAddress attribute as verifyTpAddress, but reports it under the class name
   * "CanTpAddress".
   */
  @Override
  public void verifyCanTpAddress(ICanTpAddress canTpAddress, APIOperationStatus status)
  {
    if (!canTpAddress.isTpAddressValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpAddress", "CanTpAddress", getNearestIdentifiableClassNameAndAsPath(canTpAddress)));
    }

  }


  @Override
  public void verifyCanTpChannel(ICanTpChannel canTpChannel, APIOperationStatus status)
  {
    if (!canTpChannel.isChannelIdValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("channelId", "CanTpChannel", getNearestIdentifiableClassNameAndAsPath(canTpChannel)));
    }
    if (!canTpChannel.isChannelModeValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("channelMode", "CanTpChannel", getNearestIdentifiableClassNameAndAsPath(canTpChannel)));
    }

  }


  /*
   * CanTp
   */
  @Override
  public void verifyCanTpConfig(ICanTpConfig canTpConfig, APIOperationStatus status)
  {
    // The minimum and the actual count go into the message as strings; no nodes gives "1" and "0".
    if (canTpConfig.getTpNodes().size() < 1 && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpNode", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1", Integer.toString(canTpConfig.getTpNodes().size())));
    }
    if (canTpConfig.getTpAddresss().size() < 1 && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1", Integer.toString(canTpConfig.getTpAddresss().size())));
    }
    // Connections and ECUs are reported through RA9A, while nodes, addresses and channels use
    // RA11A, even though the bound is the same.
    if (canTpConfig.getTpConnections().size() < 1 && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1", Integer.toString(canTpConfig.getTpConnections().size())));
    }
    if (canTpConfig.getTpEcus().size() < 1 && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpEcu", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1", Integer.toString(canTpConfig.getTpEcus().size())));
    }
    if (canTpConfig.getTpChannels().size() < 1 && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpChannel", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1", Integer.toString(canTpConfig.getTpChannels().size())));
    }

  }


  /**
   * Only the communication cluster reference is checked; the per-protocol config verifiers above
   * and below do not test it themselves.
   */
  @Override
  public void verifyTpConfig(ITpConfig tpConfig, APIOperationStatus status)
  {
    if (!tpConfig.isCommunicationClusterValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationCluster", "TpConfig", getNearestIdentifiableClassNameAndAsPath(tpConfig)));
    }

  }


  /**
   * A CAN TP node has no constraint here and never adds an entry.
   */
  @Override
  public void verifyCanTpNode(ICanTpNode canTpNode, APIOperationStatus status)
  {
  }


  @Override
  public void verifyCanTpConnection(ICanTpConnection canTpConnection, APIOperationStatus status)
  {
    if (!canTpConnection.isPaddingActivationValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("paddingActivation", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
    }
    if (!canTpConnection.isAddressingFormatValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("addressingFormat", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
    }
    if (!canTpConnection.isDataPduValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
    }
    if (!canTpConnection.isTpSduValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpSdu", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
    }
    if (!canTpConnection.isCanTpChannelValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("canTpChannel", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
    }

  }


  /*
   * FlexrayTp
   */
  @Override
  public void verifyFlexrayTpConfig(IFlexrayTpConfig flexrayTpConfig, APIOperationStatus status)
  {
    // Unlike the CAN and J1939 configs, this one requires no tpNode or tpConnection entries, only
    // addresses, PDU pools and ECUs.
    if (flexrayTpConfig.getTpAddresss().size() < 1 && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "FlexrayTpConfig", getNearestIdentifiableClassNameAndAsPath(flexrayTpConfig), "1", Integer.toString(flexrayTpConfig.getTpAddresss().size())));
    }
    if (flexrayTpConfig.getPduPools().size() < 1 && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("pduPool", "FlexrayTpConfig", getNearestIdentifiableClassNameAndAsPath(flexrayTpConfig), "1", Integer.toString(flexrayTpConfig.getPduPools().size())));
    }
    if (flexrayTpConfig.getTpEcus().size() < 1 && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpEcu", "FlexrayTpConfig", getNearestIdentifiableClassNameAndAsPath(flexrayTpConfig), "1", Integer.toString(flexrayTpConfig.getTpEcus().size())));
    }

  }


  @Override
  public void verifyTpAddress(ITpAddress tpAddress, APIOperationStatus status)
  {
    if (!tpAddress.isTpAddressValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpAddress", "TpAddress", getNearestIdentifiableClassNameAndAsPath(tpAddress)));
    }

  }


  /**
   * Checks run in a fixed order: the attribute first, then the receiver count, then the three
   * single references.
   */
  @Override
  public void verifyFlexrayTpConnection(IFlexrayTpConnection flexrayTpConnection, APIOperationStatus status)
  {
    if (!flexrayTpConnection.isBandwidthLimitationValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bandwidthLimitation", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
    }
    // At least one receiver is required; a connection with a transmitter but no receivers is still
    // reported.
    if (flexrayTpConnection.getReceivers().size() < 1 && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("receiver", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection), "1", Integer.toString(flexrayTpConnection.getReceivers().size())));
    }
    if (!flexrayTpConnection.isDirectTpSduValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("directTpSdu", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
    }
    if (!flexrayTpConnection.isTpConnectionControlValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpConnectionControl", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
    }
    if (!flexrayTpConnection.isTransmitterValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transmitter", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
    }

  }


  @Override
  public void verifyFlexrayTpPduPool(IFlexrayTpPduPool flexrayTpPduPool, APIOperationStatus status)
  {
    // A pool must hold at least one N-PDU; an empty pool gives "1" and "0".
    if (flexrayTpPduPool.getNPdus().size() < 1 && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("nPdu", "FlexrayTpPduPool", getNearestIdentifiableClassNameAndAsPath(flexrayTpPduPool), "1", Integer.toString(flexrayTpPduPool.getNPdus().size())));
    }

  }


  @Override
  public void verifyFlexrayTpNode(IFlexrayTpNode flexrayTpNode, APIOperationStatus status)
  {
  }


  @Override
  public void verifyFlexrayTpConnectionControl(IFlexrayTpConnectionControl flexrayTpConnectionControl, APIOperationStatus status)
  {
  }


  /*
   * J1939Tp
   */
  @Override
  public void verifyJ1939TpConfig(IJ1939TpConfig j1939TpConfig, APIOperationStatus status)
  {
    if (j1939TpConfig.getTpNodes().size() < 1 && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpNode", "J1939TpConfig", getNearestIdentifiableClassNameAndAsPath(j1939TpConfig), "1", Integer.toString(j1939TpConfig.getTpNodes().size())));
    }
    if (j1939TpConfig.getTpAddresss().size() < 1 && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "J1939TpConfig", getNearestIdentifiableClassNameAndAsPath(j1939TpConfig), "1", Integer.toString(j1939TpConfig.getTpAddresss().size())));
    }
    if (j1939TpConfig.getTpConnections().size() < 1 && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "J1939TpConfig", getNearestIdentifiableClassNameAndAsPath(j1939TpConfig), "1", Integer.toString(j1939TpConfig.getTpConnections().size())));
    }

  }


  @Override
  public void verifyJ1939TpNode(IJ1939TpNode j1939TpNode, APIOperationStatus status)
  {
  }


  @Override
  public void verifyJ1939TpConnection(IJ1939TpConnection j1939TpConnection, APIOperationStatus status)
  {
    if (!j1939TpConnection.isBroadcastValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("broadcast", "J1939TpConnection", getNearestIdentifiableClassNameAndAsPath(j1939TpConnection)));
    }
    // The flow-control PDU count is the only two-sided list bound in this class.
    int size = j1939TpConnection.getFlowControlPdus().size();
    // Both 0 and 3 PDUs are rejected; the entry carries bounds "1" and "2" and the count, which is
    // read again for the message.
    if ((size > 2 || size < 1) && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED("flowControlPdu", "J1939TpConnection", getNearestIdentifiableClassNameAndAsPath(j1939TpConnection), "1", "2", Integer.toString(j1939TpConnection.getFlowControlPdus().size())));
    }
    if (!j1939TpConnection.isDataPduValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu", "J1939TpConnection", getNearestIdentifiableClassNameAndAsPath(j1939TpConnection)));
    }

  }


  /*
   * LinTp
   */
  @Override
  public void verifyLinTpConfig(ILinTpConfig linTpConfig, APIOperationStatus status)
  {
    if (linTpConfig.getTpAddresss().size() < 1 && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "LinTpConfig", getNearestIdentifiableClassNameAndAsPath(linTpConfig), "1", Integer.toString(linTpConfig.getTpAddresss().size())));
    }

  }


  @Override
  public void verifyLinTpNode(ILinTpNode linTpNode, APIOperationStatus status)
  {
  }


  @Override
  public void verifyLinTpConnection(ILinTpConnection linTpConnection, APIOperationStatus status)
  {
    if (!linTpConnection.isTransmitterValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transmitter", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection)));
    }
    if (!linTpConnection.isLinTpNSduValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("linTpNSdu", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection)));
    }
    // At least one receiver is required, reported through RA2A with minimum "1".
    if (linTpConnection.getReceivers().size() < 1 && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("receiver", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection), "1", Integer.toString(linTpConnection.getReceivers().size())));
    }
    if (!linTpConnection.isDataPduValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection)));
    }

  }


  /*
   * TpEcu
   */
  @Override
  public void verifyCanTpEcu(ICanTpEcu canTpEcu, APIOperationStatus status)
  {
    // The ECU instance reference is the only constraint on a CAN TP ECU.
    if (!canTpEcu.isEcuInstanceValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "CanTpEcu", getNearestIdentifiableClassNameAndAsPath(canTpEcu)));
    }

  }


  @Override
  public void verifyFlexrayTpEcu(IFlexrayTpEcu flexrayTpEcu, APIOperationStatus status)
  {
    // The attribute check runs before the reference check, so when both fail the fullDuplexEnabled
    // entry comes first.
    if (!flexrayTpEcu.isFullDuplexEnabledValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("fullDuplexEnabled", "FlexrayTpEcu", getNearestIdentifiableClassNameAndAsPath(flexrayTpEcu)));
    }
    if (!flexrayTpEcu.isEcuInstanceValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "FlexrayTpEcu", getNearestIdentifiableClassNameAndAsPath(flexrayTpEcu)));
    }

  }


}
