package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.communication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

 /**
 * TRANSMISSION-ACKNOWLEDGEMENT-REQUEST
 * 
 */
public interface ITransmissionAcknowledgementRequest extends IEntity {

    /**
     * Return the value of the role TIMEOUT of a TRANSMISSION-ACKNOWLEDGEMENT-REQUEST
     * 
     * @return the value of TIMEOUT
     */
    public double getTimeout();

    /**
     * Return true iff role TIMEOUT of a TRANSMISSION-ACKNOWLEDGEMENT-REQUEST contains a valid value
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
     * Return whether role TIMEOUT of a TRANSMISSION-ACKNOWLEDGEMENT-REQUEST is optional
     * 
     * @return true iff the role TIMEOUT is optional
     */
    public boolean isTimeoutOptional();

    /**
     * Return the value of the role SENDER-COM-SPEC of a TRANSMISSION-ACKNOWLEDGEMENT-REQUEST
     * 
     * @return the value of SENDER-COM-SPEC maybe null if not valid.
     */
    public ISenderComSpec getSenderComSpec();

    /**
     * Return true iff role SENDER-COM-SPEC of a TRANSMISSION-ACKNOWLEDGEMENT-REQUEST contains a valid
     * value
     * 
     * @return true iff SENDER-COM-SPEC contains a valid value
     */
    public boolean isSenderComSpecValid();

    /**
     * Return whether role SENDER-COM-SPEC of a TRANSMISSION-ACKNOWLEDGEMENT-REQUEST is optional
     * 
     * @return true iff the role SENDER-COM-SPEC is optional
     */
    public boolean isSenderComSpecOptional();

    /**
     * Sets the value of SENDER-COM-SPEC to the given one
     * 
     * @param senderComSpec the new value
     * @throws TresosDBException
     */
    public void setSenderComSpec(ISenderComSpec senderComSpec) throws TresosDBException;

}
