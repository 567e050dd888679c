/*
 * Declares a scheduler element of a port's structure. Its predecessor set can hold any
 * ICouplingPortStructuralElement, including other schedulers, shapers or FIFOs, so elements chain
 * into a graph that ICouplingPortDetails enters through lastEgressScheduler.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Set;

public interface ICouplingPortScheduler extends IEntity, ICouplingPortStructuralElement
{
   // Attribute "portScheduler"
   public EthernetCouplingPortSchedulerEnum getPortScheduler();
   public boolean isPortSchedulerValid();
   public EthernetCouplingPortSchedulerEnum getValidPortScheduler() throws TresosDBException;
   public void setPortScheduler(EthernetCouplingPortSchedulerEnum value) throws TresosDBException;
   public void setPortSchedulerInvalid() throws TresosDBException;
   public boolean isPortSchedulerOptional();

   // Association "predecessor"
   public Set<? extends ICouplingPortStructuralElement> getPredecessors();
   public void addPredecessor(ICouplingPortStructuralElement obj) throws TresosDBException;
   public void removePredecessor(ICouplingPortStructuralElement obj) throws TresosDBException;
   public boolean isPredecessorOptional();
}
