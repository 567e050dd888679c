/*
 * Declares the per-port container that owns structural elements and refers to scheduling, rate,
 * traffic-class and global-time objects. Structural elements sit in a String-keyed map. Of the
 * other collections, two are read as deprecated sets or as String-keyed maps, and rate policies
 * form a plain set. The FIFO, scheduler and shaper interfaces all extend
 * ICouplingPortStructuralElement, so they fit that map, and each points back here through its own
 * couplingPortDetails link.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Map;
import java.util.Set;

public interface ICouplingPortDetails extends IEntity
{
   // Composition "couplingPortStructuralElement"
   public Map<String, ? extends ICouplingPortStructuralElement> getCouplingPortStructuralElements();
   public void addCouplingPortStructuralElement(ICouplingPortStructuralElement obj) throws TresosDBException;
   public void removeCouplingPortStructuralElement(ICouplingPortStructuralElement obj) throws TresosDBException;
   public boolean isCouplingPortStructuralElementOptional();

   // Association "ethernetPriorityRegeneration"
   @Deprecated
   public Set<? extends IEthernetPriorityRegeneration> getEthernetPriorityRegenerations();
   public Map<String, ? extends IEthernetPriorityRegeneration> getEthernetPriorityRegenerationMap();
   public void addEthernetPriorityRegeneration(IEthernetPriorityRegeneration obj) throws TresosDBException;
   public void removeEthernetPriorityRegeneration(IEthernetPriorityRegeneration obj) throws TresosDBException;
   public boolean isEthernetPriorityRegenerationOptional();

   // Association "lastEgressScheduler"
   public ICouplingPortScheduler getLastEgressScheduler();
   public ICouplingPortScheduler getValidLastEgressScheduler();
   public boolean isLastEgressSchedulerValid();
   public boolean isLastEgressSchedulerOptional();
   public void setLastEgressScheduler(ICouplingPortScheduler obj) throws TresosDBException;

   // Association "ethernetTrafficClassAssignment"
   @Deprecated
   public Set<? extends ICouplingPortTrafficClassAssignment> getEthernetTrafficClassAssignments();
   public Map<String, ? extends ICouplingPortTrafficClassAssignment> getEthernetTrafficClassAssignmentMap();
   public void addEthernetTrafficClassAssignment(ICouplingPortTrafficClassAssignment obj) throws TresosDBException;
   public void removeEthernetTrafficClassAssignment(ICouplingPortTrafficClassAssignment obj) throws TresosDBException;
   public boolean isEthernetTrafficClassAssignmentOptional();

   // Association "couplingPort"
   public ICouplingPort getCouplingPort();
   public ICouplingPort getValidCouplingPort();
   public boolean isCouplingPortValid();
   public boolean isCouplingPortOptional();
   public void setCouplingPort(ICouplingPort obj) throws TresosDBException;

   // Association "ratePolicy"
   public Set<? extends ICouplingPortRatePolicy> getRatePolicys();
   public void addRatePolicy(ICouplingPortRatePolicy obj) throws TresosDBException;
   public void removeRatePolicy(ICouplingPortRatePolicy obj) throws TresosDBException;
   public boolean isRatePolicyOptional();

   // Association "globalTimeProps"
   public IGlobalTimeCouplingPortProps getGlobalTimeProps();
   public IGlobalTimeCouplingPortProps getValidGlobalTimeProps();
   public boolean isGlobalTimePropsValid();
   public boolean isGlobalTimePropsOptional();
   public void setGlobalTimeProps(IGlobalTimeCouplingPortProps obj) throws TresosDBException;
}
