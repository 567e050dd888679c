package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.accesscount;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * Number of accesses to the data element within one activation of the owning Runnable.
 */
public interface IAccessCount extends IEntity {

    /**
     * Statically determined value.
     * @return Value (optional) - an expected number of accesses during a runnable's activation.
     */
    long getValue();
    /**
     * Indicates whether the Value attribute is valid (when optional).
     * @return true if Value is valid; false otherwise.
     */
    boolean isValueValid();

    /**
     * Test if the Value is valid to throw exception.
     *
     * @return Value.
     * @throws TresosDBException if Value is not valid.
     */
    long getValidValue()  throws TresosDBException;
    /**
     * Set Value.
     * @param value
     * @throws TresosDBException
     */
    void setValue(long value) throws TresosDBException;

    /**
     * Invalidate Value.
     * 
     * @throws TresosDBException
     */
    void setValueInvalid() throws TresosDBException;

    /**
     * Check if Value is optional.
     * @return Value optional
     */
    boolean isValueOptional();

    /**
     * References a VariableAccess this AccessCount specifies the expected access number for.
     * @return AccessPoint (optional)
     */
    IAbstractAccessPoint getAccessPoint();
    /**
     * Get the valid AccessPoint.
     *
     * @return AccessPoint.
     */
    IAbstractAccessPoint getValidAccessPoint();
    /**
     * Indicates whether the AccessPoint attribute is valid (when optional).
     * @return true if AccessPoint is valid; false otherwise.
     */
    boolean isAccessPointValid();

    /**
     * Check if AccessPoint is optional.
     * @return AccessPoint optional
     */
    boolean isAccessPointOptional();

    /**
     * Set AccessPoint. If null is set, it is invalidated as well. Required elements cannot be set
     * null.
     * @param accessPoint AccessPoint to set
     * @throws TresosDBException
     */
    void setAccessPoint(IAbstractAccessPoint accessPoint) throws TresosDBException;

    /**
     * Owning AccessCountSet.
     * @return AccessCountSet (optional)
     */
    IAccessCountSet getAccessCountSet();
    /**
     * Get the valid AccessCountSet.
     *
     * @return AccessCountSet.
     */
    IAccessCountSet getValidAccessCountSet();
    /**
     * Indicates whether the AccessCountSet attribute is valid (when optional).
     * @return true if AccessCountSet is valid; false otherwise.
     */
    boolean isAccessCountSetValid();

    /**
     * Check if AccessCountSet is optional.
     * @return AccessCountSet optional
     */
    boolean isAccessCountSetOptional();

    /**
     * Set AccessCountSet. If null is set, it is invalidated as well. Required elements cannot be set
     * null.
     * @param accessCountSet AccessCountSet to set
     * @throws TresosDBException
     */
    void setAccessCountSet(IAccessCountSet accessCountSet) throws TresosDBException;

}
