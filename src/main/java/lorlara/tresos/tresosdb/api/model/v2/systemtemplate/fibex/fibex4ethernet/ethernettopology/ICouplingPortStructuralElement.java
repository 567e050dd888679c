/*
 * Declares the shared base of the FIFO, scheduler and shaper interfaces: an identifiable entity
 * with a single link to the ICouplingPortDetails whose String-keyed map can hold it.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

public interface ICouplingPortStructuralElement extends IEntity, IIdentifiable
{
   // Association "couplingPortDetails"
   public ICouplingPortDetails getCouplingPortDetails();
   public ICouplingPortDetails getValidCouplingPortDetails();
   public boolean isCouplingPortDetailsValid();
   public boolean isCouplingPortDetailsOptional();
   public void setCouplingPortDetails(ICouplingPortDetails obj) throws TresosDBException;
}
