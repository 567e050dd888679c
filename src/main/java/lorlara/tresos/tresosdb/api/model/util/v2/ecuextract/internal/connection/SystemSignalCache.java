/*
 * Answers whether a system signal reaches one ECU. A signal counts as mapped when any of its
 * triggerings, on any physical channel, lists one of the ECU's signal ports. initialize builds two
 * lookups first: the triggerings per system signal across all clusters and channels, and the
 * signal ports gathered from the ECU's connectors. It must run before isSystemSignalMappedToEcu,
 * because every answer is memoized per signal. An answer computed before initialize would
 * therefore stay false for good.
 */
package lorlara.tresos.tresosdb.api.model.util.v2.ecuextract.internal.connection;

import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommConnectorPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SystemSignalCache {

  private ISystem system;

  private IEcuInstance ecuInstance;

  /** cached in the initial phase */
  private Map<ISystemSignal, List<IISignalTriggering>> triggeringsSignalMap = new HashMap<>();

  /** cached in the initial phase */
  private Set<ISignalPort> signalPorts = new HashSet<>();

  /**
   * Memo of earlier answers per signal. It is never cleared, so later changes to the model are not
   * reflected.
   */
  private Map<ISystemSignal, Boolean> statusOfSignalsWhichAreAlreadyProcessed = new HashMap<>();

  public SystemSignalCache(ISystem system, IEcuInstance ecuInstance) {
    this.system = system;
    this.ecuInstance = ecuInstance;
  }

  public void initialize() {
    cacheSignalTriggerings();
    collectSignalPorts();
  }

  private void cacheSignalTriggerings() {
    for (ICommunicationCluster cluster : system.getCommunicationClusters()) {
      for (IPhysicalChannel channel : cluster.getPhysicalChannels().values()) {
        for (IISignalTriggering triggering : channel.getISignalTriggerings().values()) {
          IISignal iSignal = triggering.getISignal();
          // Triggerings whose ISignal or system signal is missing are dropped, so they can never
          // make a signal count as mapped.
          if (iSignal != null) {
            if (iSignal.getSystemSignal() != null) {
              List<IISignalTriggering> triggerings =
                  triggeringsSignalMap.get(iSignal.getSystemSignal());
              if (triggerings == null) {
                triggerings = new ArrayList<>();
                triggeringsSignalMap.put(iSignal.getSystemSignal(), triggerings);
              }
              triggerings.add(triggering);
            }
          }
        }
      }
    }
  }

  private void collectSignalPorts() {
    // With no ECU instance the port set stays empty, and every query returns false.
    if (ecuInstance != null) {
      for (ICommunicationConnector connector : ecuInstance.getConnectors().values()) {
        for (ICommConnectorPort port : connector.getEcuCommPortInstances().values()) {
          if (port instanceof ISignalPort) {
            signalPorts.add((ISignalPort) port);
          }
        }
      }
    }
  }

  public boolean isSystemSignalMappedToEcu(ISystemSignal signal) {
    // Uses containsKey rather than checking get for null, so that a stored false is also returned
    // directly from the memo.
    if (statusOfSignalsWhichAreAlreadyProcessed.containsKey(signal)) {
      return statusOfSignalsWhichAreAlreadyProcessed.get(signal);
    }

    List<IISignalTriggering> signalTriggerings = triggeringsSignalMap.get(signal);
    if (signalTriggerings != null) {
      for (ISignalPort signalPort : signalPorts) {
        for (IISignalTriggering signalTriggering : signalTriggerings) {
          // Stops at the first match; e.g. a signal triggered on two channels counts as mapped if
          // either triggering lists one of the ECU's signal ports.
          if (signalTriggering.getISignalPorts().contains(signalPort)) {
            statusOfSignalsWhichAreAlreadyProcessed.put(signal, true);
            return true;
          }
        }
      }
    }

    // Signals with no triggerings and signals whose triggerings share no port with the ECU are
    // both recorded as false.
    statusOfSignalsWhichAreAlreadyProcessed.put(signal, false);
    return false;
  }
}
