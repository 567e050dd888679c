package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering;

import java.util.Map;
import java.util.Set;

/**
 * A channel with I-signal, frame and PDU triggerings, each as a String-keyed Map. It also has Sets
 * of connectors and managed channels, and one reference to its cluster.
 */
public interface IPhysicalChannel extends IEntity, IIdentifiable
{

  /*
   * reference: I-SIGNAL-TRIGGERINGS; type: I-SIGNAL-TRIGGERING, lower: 0, upper: *
   */
  /**
   * @return the collection of contained objects. The Map will be unmodifiable.
   */
  public Map<String, ? extends IISignalTriggering> getISignalTriggerings();
  
  /**
   * Add the passed object. This method takes care about all references.
   * 
   * @param iSignalTriggering
   * @throws TresosDBException
   */
  public void addISignalTriggering(IISignalTriggering iSignalTriggering) throws TresosDBException;
  
  /**
   * Remove the passed object. This method takes care about all references.
   * 
   * @param iSignalTriggering
   * @throws TresosDBException
   */
  public void removeISignalTriggering(IISignalTriggering iSignalTriggering) throws TresosDBException;
  
  /**
   * All returned collections are read-only. add and remove are the only mutators, and both declare
   * TresosDBException.
   */
  public boolean isISignalTriggeringOptional();
  
  
  /*
   * reference: COMMUNICATION-CLUSTER; type: COMMUNICATION-CLUSTER, lower: 0, upper: 1
   */
  /**
   * This function will throw a NullPointerException if the value has not been defined or is not part of some
   * AR-Package.
   * 
   * @return the contained object
   */
  public ICommunicationCluster getCommunicationCluster();
  
  /**
   * This function will return null until the value has been set.
   * 
   * @return the contained object
   */
  public ICommunicationCluster getValidCommunicationCluster();
  
  /**
   * @return true if the value for this single element is set, false if not. Here: false = null.
   */
  public boolean isCommunicationClusterValid();
  
  /**
   * Single-value reference with upper bound 1. Use isCommunicationClusterValid to branch on
   * presence. Per the comments above, setting null leaves it reporting false.
   */
  public boolean isCommunicationClusterOptional();
  
  /**
   * Set the contained object. Passing null will set an NULL object. This method takes care about all references.
   * 
   * @param communicationCluster
   * @throws TresosDBException
   */
  public void setCommunicationCluster(ICommunicationCluster communicationCluster) throws TresosDBException;
  
  
  /*
   * reference: COMM-CONNECTORS; type: COMMUNICATION-CONNECTOR, lower: 0, upper: *
   */
  /**
   * @return the collection of contained objects. The Set will be unmodifiable.
   */
  public Set<? extends ICommunicationConnector> getCommConnectors();
  
  /**
   * Add the passed object. This method takes care about all references.
   * 
   * @param commConnector
   * @throws TresosDBException
   */
  public void addCommConnector(ICommunicationConnector commConnector) throws TresosDBException;
  
  /**
   * Remove the passed object. This method takes care about all references.
   * 
   * @param commConnector
   * @throws TresosDBException
   */
  public void removeCommConnector(ICommunicationConnector commConnector) throws TresosDBException;
  
  /**
   * COMM-CONNECTORS is a Set here, while IEcuInstance exposes CONNECTORS as a String-keyed Map.
   */
  public boolean isCommConnectorOptional();
  
  
  /*
   * reference: FRAME-TRIGGERINGS; type: IFRAME-TRIGGERING, lower: 0, upper: *
   */
  /**
   * @return the collection of contained objects. The Map will be unmodifiable.
   */
  public Map<String, ? extends IFrameTriggering> getFrameTriggerings();
  
  /**
   * Add the passed object. This method takes care about all references.
   * 
   * @param frameTriggering
   * @throws TresosDBException
   */
  public void addFrameTriggering(IFrameTriggering frameTriggering) throws TresosDBException;
  
  /**
   * Remove the passed object. This method takes care about all references.
   * 
   * @param frameTriggering
   * @throws TresosDBException
   */
  public void removeFrameTriggering(IFrameTriggering frameTriggering) throws TresosDBException;
  
  /**
   * Frame triggerings are keyed by String, like the I-signal and PDU triggerings.
   */
  public boolean isFrameTriggeringOptional();
  
  
  /*
   * reference: PDU-TRIGGERINGS; type: IPDU-TRIGGERING, lower: 0, upper: *
   */
  /**
   * @return the collection of contained objects. The Map will be unmodifiable.
   */
  public Map<String, ? extends IPduTriggering> getPduTriggerings();
  
  /**
   * Add the passed object. This method takes care about all references.
   * 
   * @param pduTriggering
   * @throws TresosDBException
   */
  public void addPduTriggering(IPduTriggering pduTriggering) throws TresosDBException;
  
  /**
   * Remove the passed object. This method takes care about all references.
   * 
   * @param pduTriggering
   * @throws TresosDBException
   */
  public void removePduTriggering(IPduTriggering pduTriggering) throws TresosDBException;
  
  public boolean isPduTriggeringOptional();
  
  
  /*
   * reference: MANAGED-PHYSICAL-CHANNELS; type: PHYSICAL-CHANNEL, lower: 0, upper: *
   */
  /**
   * @return the collection of contained objects. The Set will be unmodifiable.
   */
  public Set<? extends IPhysicalChannel> getManagedPhysicalChannels();
  
  /**
   * Add the passed object. This method takes care about all references.
   * 
   * @param managedPhysicalChannel
   * @throws TresosDBException
   */
  public void addManagedPhysicalChannel(IPhysicalChannel managedPhysicalChannel) throws TresosDBException;
  
  /**
   * Remove the passed object. This method takes care about all references.
   * 
   * @param managedPhysicalChannel
   * @throws TresosDBException
   */
  public void removeManagedPhysicalChannel(IPhysicalChannel managedPhysicalChannel) throws TresosDBException;
  
  /**
   * MANAGED-PHYSICAL-CHANNELS holds IPhysicalChannel objects, so channels can list other channels.
   * The signature does not exclude a cycle, so code that walks this Set recursively needs a
   * visited set.
   */
  public boolean isManagedPhysicalChannelOptional();
  
  
}
