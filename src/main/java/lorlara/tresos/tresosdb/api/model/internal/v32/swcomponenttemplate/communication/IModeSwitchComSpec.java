package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.communication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IModeDeclarationGroupPrototype;

 /**
 * MODE-SWITCH-COM-SPEC
 * 
 */
public interface IModeSwitchComSpec extends IEntity, IPPortComSpec {

    /**
     * Return the value of the role QUEUE-LENGTH of a MODE-SWITCH-COM-SPEC
     * 
     * @return the value of QUEUE-LENGTH
     */
    public long getQueueLength();

    /**
     * Return true iff role QUEUE-LENGTH of a MODE-SWITCH-COM-SPEC contains a valid value
     * 
     * @return true iff QUEUE-LENGTH contains a valid value
     */
    public boolean isQueueLengthValid();

    /**
     * Sets the value of QUEUE-LENGTH to the given one
     * 
     * @param queueLength the new value
     * @throws TresosDBException
     */
    public void setQueueLength(long queueLength) throws TresosDBException;

    /**
     * Sets the value of QUEUE-LENGTH to an invalid one
     * 
     * @throws TresosDBException
     */
    public void setQueueLengthInvalid() throws TresosDBException;

    /**
     * Return whether role QUEUE-LENGTH of a MODE-SWITCH-COM-SPEC is optional
     * 
     * @return true iff the role QUEUE-LENGTH is optional
     */
    public boolean isQueueLengthOptional();

    /**
     * Return the value of the role MODE-SWITCHED-ACK of a MODE-SWITCH-COM-SPEC
     * 
     * @return the value of MODE-SWITCHED-ACK maybe null if not valid.
     */
    public IModeSwitchedAckRequest getModeSwitchedAck();

    /**
     * Return true iff role MODE-SWITCHED-ACK of a MODE-SWITCH-COM-SPEC contains a valid value
     * 
     * @return true iff MODE-SWITCHED-ACK contains a valid value
     */
    public boolean isModeSwitchedAckValid();

    /**
     * Return whether role MODE-SWITCHED-ACK of a MODE-SWITCH-COM-SPEC is optional
     * 
     * @return true iff the role MODE-SWITCHED-ACK is optional
     */
    public boolean isModeSwitchedAckOptional();

    /**
     * Sets the value of MODE-SWITCHED-ACK to the given one
     * 
     * @param modeSwitchedAck the new value
     * @throws TresosDBException
     */
    public void setModeSwitchedAck(IModeSwitchedAckRequest modeSwitchedAck) throws TresosDBException;

    /**
     * Return the value of the role MODE-GROUP of a MODE-SWITCH-COM-SPEC
     * 
     * @return the value of MODE-GROUP maybe null if not valid.
     */
    public IModeDeclarationGroupPrototype getModeGroup();

    /**
     * Return true iff role MODE-GROUP of a MODE-SWITCH-COM-SPEC contains a valid value
     * 
     * @return true iff MODE-GROUP contains a valid value
     */
    public boolean isModeGroupValid();

    /**
     * Return whether role MODE-GROUP of a MODE-SWITCH-COM-SPEC is optional
     * 
     * @return true iff the role MODE-GROUP is optional
     */
    public boolean isModeGroupOptional();

    /**
     * Sets the value of MODE-GROUP to the given one
     * 
     * @param modeGroup the new value
     * @throws TresosDBException
     */
    public void setModeGroup(IModeDeclarationGroupPrototype modeGroup) throws TresosDBException;

}
