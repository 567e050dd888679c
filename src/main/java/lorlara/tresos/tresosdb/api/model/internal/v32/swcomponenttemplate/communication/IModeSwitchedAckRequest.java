package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.communication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

 /**
 * MODE-SWITCHED-ACK-REQUEST
 * 
 */
public interface IModeSwitchedAckRequest extends IEntity {

    /**
     * Return the value of the role TIMEOUT of a MODE-SWITCHED-ACK-REQUEST
     * 
     * @return the value of TIMEOUT
     */
    public double getTimeout();

    /**
     * Return true iff role TIMEOUT of a MODE-SWITCHED-ACK-REQUEST contains a valid value
     * 
     * @return true iff TIMEOUT contains a valid value
     */
    public boolean isTimeoutValid();

    /**
     * Sets the value of TIMEOUT to the given one
     * 
     * @param timeout the new value
     * @throws TresosDBException
     */
    public void setTimeout(double timeout) throws TresosDBException;

    /**
     * Sets the value of TIMEOUT to an invalid one
     * 
     * @throws TresosDBException
     */
    public void setTimeoutInvalid() throws TresosDBException;

    /**
     * Return whether role TIMEOUT of a MODE-SWITCHED-ACK-REQUEST is optional
     * 
     * @return true iff the role TIMEOUT is optional
     */
    public boolean isTimeoutOptional();

    /**
     * Return the value of the role MODE-SWITCH-COM-SPEC of a MODE-SWITCHED-ACK-REQUEST
     * 
     * @return the value of MODE-SWITCH-COM-SPEC maybe null if not valid.
     */
    public IModeSwitchComSpec getModeSwitchComSpec();

    /**
     * Return true iff role MODE-SWITCH-COM-SPEC of a MODE-SWITCHED-ACK-REQUEST contains a valid
     * value
     * 
     * @return true iff MODE-SWITCH-COM-SPEC contains a valid value
     */
    public boolean isModeSwitchComSpecValid();

    /**
     * Return whether role MODE-SWITCH-COM-SPEC of a MODE-SWITCHED-ACK-REQUEST is optional
     * 
     * @return true iff the role MODE-SWITCH-COM-SPEC is optional
     */
    public boolean isModeSwitchComSpecOptional();

    /**
     * Sets the value of MODE-SWITCH-COM-SPEC to the given one
     * 
     * @param modeSwitchComSpec the new value
     * @throws TresosDBException
     */
    public void setModeSwitchComSpec(IModeSwitchComSpec modeSwitchComSpec) throws TresosDBException;

}
