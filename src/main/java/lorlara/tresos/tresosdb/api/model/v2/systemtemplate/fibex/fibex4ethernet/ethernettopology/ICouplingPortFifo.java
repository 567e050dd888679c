/*
 * Declares a FIFO element of a port's structure. It adds a multi-valued long attribute and a
 * single long attribute to the details link inherited from ICouplingPortStructuralElement.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface ICouplingPortFifo extends IEntity, ICouplingPortStructuralElement
{
   // Attribute "assignedTrafficClass"
   public long[] getAssignedTrafficClasss();
   public void addAssignedTrafficClass(long value) throws TresosDBException;
   public void removeAssignedTrafficClass(long value) throws TresosDBException;
   public boolean isAssignedTrafficClassOptional();

   // Attribute "minimumFifoLength"
   public long getMinimumFifoLength();
   public boolean isMinimumFifoLengthValid();
   public long getValidMinimumFifoLength() throws TresosDBException;
   public void setMinimumFifoLength(long value) throws TresosDBException;
   public void setMinimumFifoLengthInvalid() throws TresosDBException;
   public boolean isMinimumFifoLengthOptional();
}
