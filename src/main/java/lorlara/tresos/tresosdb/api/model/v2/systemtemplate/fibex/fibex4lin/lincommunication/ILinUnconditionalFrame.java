/*
 * A LIN frame kind with no members beyond ILinFrame; sporadic and event-triggered frames refer to
 * it.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication;

import lorlara.tresos.tresosdb.api.model.IEntity;

public interface ILinUnconditionalFrame extends IEntity, ILinFrame {
}
