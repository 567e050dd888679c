package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cancommunication;

import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFrame;

/**
 * in AUTOSAR schemas, this is called CAN-FRAME
 *
 */
public interface ICanFrame
      extends
         IEntity,
         IFrame {
}
