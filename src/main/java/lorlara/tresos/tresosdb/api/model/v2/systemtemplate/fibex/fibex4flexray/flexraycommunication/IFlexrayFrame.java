package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraycommunication;

import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFrame;

/**
 * Definition for <code>&lt;IFlexrayFrame&gt;</code>.
 */
public interface IFlexrayFrame extends IEntity, IFrame {
}
