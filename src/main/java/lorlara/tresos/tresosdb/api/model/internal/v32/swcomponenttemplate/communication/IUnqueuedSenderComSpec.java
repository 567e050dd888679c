package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.communication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IValueSpecification;

 /**
 * UNQUEUED-SENDER-COM-SPEC
 * 
 */
public interface IUnqueuedSenderComSpec extends IEntity, ISenderComSpec {

    /**
     * Return the value of the role CAN-INVALIDATE of a UNQUEUED-SENDER-COM-SPEC
     * 
     * @return the value of CAN-INVALIDATE
     */
    public boolean getCanInvalidate();

    /**
     * Return true iff role CAN-INVALIDATE of a UNQUEUED-SENDER-COM-SPEC contains a valid value
     * 
     * @return true iff CAN-INVALIDATE contains a valid value
     */
    public boolean isCanInvalidateValid();

    /**
     * Sets the value of CAN-INVALIDATE to the given one
     * 
     * @param canInvalidate the new value
     * @throws TresosDBException
     */
    public void setCanInvalidate(boolean canInvalidate) throws TresosDBException;

    /**
     * Sets the value of CAN-INVALIDATE to an invalid one
     * 
     * @throws TresosDBException
     */
    public void setCanInvalidateInvalid() throws TresosDBException;

    /**
     * Return whether role CAN-INVALIDATE of a UNQUEUED-SENDER-COM-SPEC is optional
     * 
     * @return true iff the role CAN-INVALIDATE is optional
     */
    public boolean isCanInvalidateOptional();

    /**
     * Return the value of the role INIT-VALUE of a UNQUEUED-SENDER-COM-SPEC
     * 
     * @return the value of INIT-VALUE maybe null if not valid.
     */
    public IValueSpecification getInitValue();

    /**
     * Return true iff role INIT-VALUE of a UNQUEUED-SENDER-COM-SPEC contains a valid value
     * 
     * @return true iff INIT-VALUE contains a valid value
     */
    public boolean isInitValueValid();

    /**
     * Return whether role INIT-VALUE of a UNQUEUED-SENDER-COM-SPEC is optional
     * 
     * @return true iff the role INIT-VALUE is optional
     */
    public boolean isInitValueOptional();

    /**
     * Sets the value of INIT-VALUE to the given one
     * 
     * @param initValue the new value
     * @throws TresosDBException
     */
    public void setInitValue(IValueSpecification initValue) throws TresosDBException;

}
