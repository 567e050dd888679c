package lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IReferrable;

import java.util.Set;

/**
 * Describes the order in which exclusive areas are nested.
 */
public interface IExclusiveAreaNestingOrder extends IEntity, IReferrable {

    /**
     * Gets the optional set of references to the exclusive areas in the nesting order.
     * @return the ExclusiveAreas stored in a Set.
     */
    Set<? extends IExclusiveArea> getExclusiveAreas();

    /**
     * Adds a reference to the exclusive area in the nesting order.
     * @param exclusiveArea
     *      The reference to add.
     * @throws TresosDBException
     *      The reference, that shall be added, is already assigned to another object.
     */
    void addExclusiveArea(IExclusiveArea exclusiveArea) throws TresosDBException;

    /**
     * Removes a reference to the exclusive area in the nesting order.
     * @param exclusiveArea
     *      The reference to remove.
     * @throws TresosDBException
     *      Thrown by implementation.
     */
    void removeExclusiveArea(IExclusiveArea exclusiveArea) throws TresosDBException;

    /**
     * Checks if the set of references to the exclusive areas in the nesting order is optional.
     * @return true, if the references are optional.
     * 		otherwise false.
     */
    boolean isExclusiveAreaOptional();

    /**
     * Gets the optional reference to the internal behavior the ExclusiveAreaNestingOrder belongs to.
     * @return the InternalBehavior.
     *      Could be null if no internal behavior is set.
     */
    IInternalBehavior getInternalBehavior();

    /**
     * Gets the validated reference to the internal behavior the ExclusiveAreaNestingOrder belongs to.
     * @return the validated InternalBehavior if set and valid.
     *		Otherwise, null is returned.
     */
    IInternalBehavior getValidInternalBehavior();

    /**
     * Checks if the reference 'InternalBehavior' is valid.
     * @return true, if the 'InternalBehavior' is valid.
     * 		OTherwise false.
     */
    boolean isInternalBehaviorValid();

    /**
     * Checks if the optional ArxmlReference 'InternalBehavior' is optional.
     * @return true, if it is optional.
     * 		Otherwise, false.
     */
    boolean isInternalBehaviorOptional();

    /**
     * Sets the optional reference to the internal behavior the ExclusiveAreaNestingOrder belongs to.
     * @param internalBehavior
     *		The reference to set.
     *		If it is null, an invalid reference is set.
     * @throws TresosDBException
     *      The reference, that shall be set, is not added to the database.
     */
    void setInternalBehavior(IInternalBehavior internalBehavior) throws TresosDBException;
}
