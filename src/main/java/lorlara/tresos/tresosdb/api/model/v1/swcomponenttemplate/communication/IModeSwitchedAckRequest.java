/*
 * Acknowledgement request for a mode switch, holding a double timeout and a reference back to the
 * IModeSwitchComSpec whose getModeSwitchedAck returns this type.
 */
package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IModeSwitchedAckRequest extends IEntity {
    
    double getTimeout();
    boolean isTimeoutValid();
    void setTimeout(final double timeout) throws TresosDBException;
    /**
     * The double timeout has its own invalidating setter; the com spec reference does not.
     */
    void setTimeoutInvalid() throws TresosDBException;
    boolean isTimeoutOptional();
    
    IModeSwitchComSpec getModeSwitchComSpec();
    boolean isModeSwitchComSpecValid();
    boolean isModeSwitchComSpecOptional();
    void setModeSwitchComSpec(final IModeSwitchComSpec modeSwitchComSpec) throws TresosDBException;
}
