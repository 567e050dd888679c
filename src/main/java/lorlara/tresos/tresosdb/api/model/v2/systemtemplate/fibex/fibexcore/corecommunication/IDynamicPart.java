/*
 * Declares an IMultiplexedPart entity holding one IMultiplexedIPdu reference and a set of
 * IDynamicPartAlternative entries. For the reference, getValidMultiplexedIPdu declares no checked
 * exception and there is no invalidating call; only the setter and the set's add and remove
 * declare TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IDynamicPart extends IEntity, IMultiplexedPart {

   
   // ======================== MultiplexedIPdu ==============================================

   public IMultiplexedIPdu getMultiplexedIPdu();
   public IMultiplexedIPdu getValidMultiplexedIPdu();
   public boolean isMultiplexedIPduValid();
   public boolean isMultiplexedIPduOptional();
   public void setMultiplexedIPdu(IMultiplexedIPdu multiplexedIPdu) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
   
   // ======================== DynamicPartAlternatives ==============================================
    public java.util.Set<? extends IDynamicPartAlternative> getDynamicPartAlternatives();
    public void addDynamicPartAlternative(IDynamicPartAlternative dynamicPartAlternative) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
    public void removeDynamicPartAlternative(IDynamicPartAlternative dynamicPartAlternative) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
   public boolean isDynamicPartAlternativeOptional();
   
}
