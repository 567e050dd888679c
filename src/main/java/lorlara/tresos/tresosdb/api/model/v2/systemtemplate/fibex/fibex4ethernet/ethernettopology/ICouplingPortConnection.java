/*
 * Declares a link entity that ties coupling ports together and refers to one Ethernet cluster. Two
 * single port slots, firstPort and secondPort, sit beside a set of further ports changed through
 * add and remove. Two long attributes follow the valid/invalid/optional pattern used across this
 * package. It extends only IEntity, so unlike ICouplingPort it has no identity from IIdentifiable.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Set;

public interface ICouplingPortConnection extends IEntity
{
   // Attribute "plcaLocalNodeCount"
   public long getPlcaLocalNodeCount();
   public boolean isPlcaLocalNodeCountValid();
   public long getValidPlcaLocalNodeCount() throws TresosDBException;
   public void setPlcaLocalNodeCount(long value) throws TresosDBException;
   public void setPlcaLocalNodeCountInvalid() throws TresosDBException;
   public boolean isPlcaLocalNodeCountOptional();

   // Attribute "plcaTransmitOpportunityTimer"
   public long getPlcaTransmitOpportunityTimer();
   public boolean isPlcaTransmitOpportunityTimerValid();
   public long getValidPlcaTransmitOpportunityTimer() throws TresosDBException;
   public void setPlcaTransmitOpportunityTimer(long value) throws TresosDBException;
   public void setPlcaTransmitOpportunityTimerInvalid() throws TresosDBException;
   public boolean isPlcaTransmitOpportunityTimerOptional();

   // Association "secondPort"
   public ICouplingPort getSecondPort();
   public ICouplingPort getValidSecondPort();
   public boolean isSecondPortValid();
   public boolean isSecondPortOptional();
   public void setSecondPort(ICouplingPort obj) throws TresosDBException;

   // Association "firstPort"
   public ICouplingPort getFirstPort();
   public ICouplingPort getValidFirstPort();
   public boolean isFirstPortValid();
   public boolean isFirstPortOptional();
   public void setFirstPort(ICouplingPort obj) throws TresosDBException;

   // Association "ethernetCluster"
   public IEthernetCluster getEthernetCluster();
   public IEthernetCluster getValidEthernetCluster();
   public boolean isEthernetClusterValid();
   public boolean isEthernetClusterOptional();
   public void setEthernetCluster(IEthernetCluster obj) throws TresosDBException;

   // Association "nodePort"
   public Set<? extends ICouplingPort> getNodePorts();
   public void addNodePort(ICouplingPort obj) throws TresosDBException;
   public void removeNodePort(ICouplingPort obj) throws TresosDBException;
   public boolean isNodePortOptional();
}
