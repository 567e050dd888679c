package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.accesscount;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

/**
 * Reference which data is read or written. Shall be dedicated DataPrototypes that are defined for the VariableAccess.
 */
public interface IAbstractAccessPoint extends IEntity, IIdentifiable
{

    /**
     * Indicates whether a return value is provided.
     * @return ReturnValueProvision (optional) - defines if a return values is provided
     */
    RteApiReturnValueProvisionEnum getReturnValueProvision();
    /**
     * Indicates whether the ReturnValueProvision attribute is valid (when optional).
     * @return true if ReturnValueProvision is valid; false otherwise.
     */
    boolean isReturnValueProvisionValid();

    /**
     * Test if the ReturnValueProvision is valid to throw exception.
     *
     * @return ReturnValueProvision.
     * @throws TresosDBException if ReturnValueProvision is not valid.
     */
    RteApiReturnValueProvisionEnum getValidReturnValueProvision()  throws TresosDBException;
    /**
     * Set ReturnValueProvision. If null is set, it is invalidated as well. Required elements cannot be set
     * null.
     * @param returnValueProvision
     * @throws TresosDBException
     */
    void setReturnValueProvision(RteApiReturnValueProvisionEnum returnValueProvision) throws TresosDBException;

    /**
     * Invalidate ReturnValueProvision.
     * 
     * @throws TresosDBException
     */
    void setReturnValueProvisionInvalid() throws TresosDBException;

    /**
     * Check if ReturnValueProvision is optional.
     * @return ReturnValueProvision optional
     */
    boolean isReturnValueProvisionOptional();

}
