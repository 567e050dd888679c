/*
 * Queued variant of ISenderComSpec that declares no members of its own.
 */
package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication;

import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IQueuedSenderComSpec extends IEntity, ISenderComSpec {
    
}
