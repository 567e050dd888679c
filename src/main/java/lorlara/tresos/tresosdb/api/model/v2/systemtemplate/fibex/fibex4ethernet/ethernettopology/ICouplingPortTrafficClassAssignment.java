/*
 * Declares an entity that pairs a multi-valued long priority attribute with a single long
 * trafficClass and links back to one ICouplingPortDetails. It extends IReferrable rather than
 * IIdentifiable, unlike the structural elements.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IReferrable;

public interface ICouplingPortTrafficClassAssignment extends IEntity, IReferrable
{
   // Attribute "priority"
   public long[] getPrioritys();
   public void addPriority(long value) throws TresosDBException;
   public void removePriority(long value) throws TresosDBException;
   public boolean isPriorityOptional();

   // Attribute "trafficClass"
   public long getTrafficClass();
   public boolean isTrafficClassValid();
   public long getValidTrafficClass() throws TresosDBException;
   public void setTrafficClass(long value) throws TresosDBException;
   public void setTrafficClassInvalid() throws TresosDBException;
   public boolean isTrafficClassOptional();

   // Association "couplingPortDetails"
   public ICouplingPortDetails getCouplingPortDetails();
   public ICouplingPortDetails getValidCouplingPortDetails();
   public boolean isCouplingPortDetailsValid();
   public boolean isCouplingPortDetailsOptional();
   public void setCouplingPortDetails(ICouplingPortDetails obj) throws TresosDBException;
}
