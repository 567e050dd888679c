/*
 * Provided-port communication spec for mode switching, holding a queue length, a mode declaration
 * group prototype and an acknowledgement request. IModeSwitchedAckRequest points back here through
 * getModeSwitchComSpec, so the two types form a two-way link.
 */
package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IModeDeclarationGroupPrototype;

public interface IModeSwitchComSpec extends IEntity, IPPortComSpec {
    
    long getQueueLength();
    boolean isQueueLengthValid();
    void setQueueLength(final long queueLength) throws TresosDBException;
    /**
     * Queue length is a primitive long, so it alone here has a setter that marks it invalid; the
     * object-valued attributes have none.
     */
    void setQueueLengthInvalid() throws TresosDBException;
    boolean isQueueLengthOptional();
    
    IModeDeclarationGroupPrototype getModeGroup();
    boolean isModeGroupValid();
    boolean isModeGroupOptional();
    void setModeGroup(final IModeDeclarationGroupPrototype modeGroup) throws TresosDBException;
    
    IModeSwitchedAckRequest getModeSwitchedAck();
    boolean isModeSwitchedAckValid();
    boolean isModeSwitchedAckOptional();
    void setModeSwitchedAck(final IModeSwitchedAckRequest modeSwitchedAck) throws TresosDBException;
}
