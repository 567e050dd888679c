/*
 * A LIN subtype of the core IFrame that adds no members; the event-triggered, sporadic and
 * unconditional frame interfaces extend it.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication;

import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFrame;

public interface ILinFrame extends IEntity, IFrame {
}
