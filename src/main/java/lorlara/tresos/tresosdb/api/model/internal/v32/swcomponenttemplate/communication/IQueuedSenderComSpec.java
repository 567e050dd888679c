package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.communication;

import lorlara.tresos.tresosdb.api.model.IEntity;

 /**
 * QUEUED-SENDER-COM-SPEC
 * 
 */
public interface IQueuedSenderComSpec extends IEntity, ISenderComSpec {

}
