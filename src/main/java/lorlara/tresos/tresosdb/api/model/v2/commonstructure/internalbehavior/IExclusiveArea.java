package lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

/**
 * ExclusiveAreas are used to control the mutual access to shared data and resources.
 * An ExclusiveArea represents a block of code that can only be used by a task at a time.
 */
public interface IExclusiveArea extends IEntity, IIdentifiable {

    /**
     * Gets the optional reference to the internal behavior the ExclusiveArea belongs to.
     * @return the InternalBehavior.
     *      Could be null, if the optional ArxmlReference is not set.
     */
    IInternalBehavior getInternalBehavior();

    /**
     * Gets the validated reference to the internal behavior the ExclusiveArea belongs to.
     * @return the validated InternalBehavior if set and valid.
     *		Otherwise, null is returned.
     */
    IInternalBehavior getValidInternalBehavior();

    /**
     * Checks if a valid value of the optional ArxmlReference 'InternalBehavior' is set.
     * @return true, if the 'InternalBehavior' is set to a valid value.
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
     * Sets the optional ArxmlReference to the internal behavior the ExclusiveArea belongs to.
     * @param internalBehavior
     *		The reference to set.
     *		If it is null, an invalid reference is set.
     * @throws TresosDBException
     *      The reference, that shall be set, is not added to the database.
     */
    void setInternalBehavior(IInternalBehavior internalBehavior) throws TresosDBException;
}
