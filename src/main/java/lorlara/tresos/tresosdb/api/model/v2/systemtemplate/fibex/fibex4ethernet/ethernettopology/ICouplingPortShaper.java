/*
 * Declares a shaper element of a port's structure with one long attribute and exactly one
 * predecessor. That predecessor must be a FIFO by type, unlike the scheduler's open predecessor
 * set.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface ICouplingPortShaper extends IEntity, ICouplingPortStructuralElement
{
   // Attribute "idleSlope"
   public long getIdleSlope();
   public boolean isIdleSlopeValid();
   public long getValidIdleSlope() throws TresosDBException;
   public void setIdleSlope(long value) throws TresosDBException;
   public void setIdleSlopeInvalid() throws TresosDBException;
   public boolean isIdleSlopeOptional();

   // Association "predecessorFifo"
   public ICouplingPortFifo getPredecessorFifo();
   public ICouplingPortFifo getValidPredecessorFifo();
   public boolean isPredecessorFifoValid();
   public boolean isPredecessorFifoOptional();
   public void setPredecessorFifo(ICouplingPortFifo obj) throws TresosDBException;
}
