/*
 * Marks a sender com-spec as queued; it adds no members to ISenderComSpec.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication;

import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IQueuedSenderComSpec extends IEntity, ISenderComSpec {

}
