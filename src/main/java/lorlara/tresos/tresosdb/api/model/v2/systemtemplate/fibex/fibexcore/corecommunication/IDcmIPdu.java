/*
 * Declares an IDcmIPdu entity that adds one DiagPduType attribute to the IIPdu members. It has the
 * usual plain and checked getters, validity and optionality queries, a setter and an invalidating
 * call.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IDcmIPdu extends IEntity, IIPdu {

   
   // ======================== DiagPduType ==============================================

   public DiagPduType getDiagPduType();
   public boolean isDiagPduTypeValid();
   public DiagPduType getValidDiagPduType() throws lorlara.tresos.tresosdb.api.log.TresosDBException;
   public void setDiagPduType(DiagPduType diagPduType) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
   public void setDiagPduTypeInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException;
   public boolean isDiagPduTypeOptional();
   
}
