/*
 * Acknowledgement request for a sender spec, holding a double timeout and the ISenderComSpec whose
 * getTransmissionAcknowledge returns it. Its shape matches IModeSwitchedAckRequest, with the
 * sender spec in place of the mode switch spec.
 */
package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface ITransmissionAcknowledgementRequest extends IEntity {
    
    double getTimeout();
    boolean isTimeoutValid();
    void setTimeout(final double timeout) throws TresosDBException;
    void setTimeoutInvalid() throws TresosDBException;
    boolean isTimeoutOptional();
    
    ISenderComSpec getSenderComSpec();
    boolean isSenderComSpecValid();
    boolean isSenderComSpecOptional();
    void setSenderComSpec(final ISenderComSpec senderComSpec) throws TresosDBException;
}
