/*
 * Declares the IPdu extension inherited by IContainerIPdu, IDcmIPdu and IGeneralPurposeIPdu. It
 * adds one IContainedIPduProps reference, read with get or getValid and changed by a setter that
 * declares TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IIPdu extends IEntity, IPdu {

   
   // ======================== ContainedIPduProps ==============================================

   public IContainedIPduProps getContainedIPduProps();
   public IContainedIPduProps getValidContainedIPduProps();
   public boolean isContainedIPduPropsValid();
   public boolean isContainedIPduPropsOptional();
   public void setContainedIPduProps(IContainedIPduProps containedIPduProps) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
   
}
