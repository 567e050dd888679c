package lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

/**
 * An event that activates an ExecutableEntity.
 * The AbstractEvent references an ExecutableEntityActivationReason that
 * activates the ExecutableEntity to which the event belongs.
 */
public interface IAbstractEvent extends IEntity, IIdentifiable {

    /**
     * Gets the reference to the ExecutableEntityActivationReason that activates
     * the ExecutableEntity to which the event belongs.
     * @return the ActivationReasonRepresentation.
     *      Could be null, if the optional ArxmlReference is not set to a value.
     */
    IExecutableEntityActivationReason getActivationReasonRepresentation();

    /**
     * Gets the validated value of the reference to the ExecutableEntityActivationReason that activates
     * the ExecutableEntity to which the event belongs.
     * @return the validated ActivationReasonRepresentation if it is set and valid.
     *      Otherwise, null will be returned.
     */
    IExecutableEntityActivationReason getValidActivationReasonRepresentation();

    /**
     * Checks if a valid value of the optional ArxmlReference
     * 'ActivationReasonRepresentation' is set.
     * @return true, if a valid value is set.
     *      Otherwise, false.
     */
    boolean isActivationReasonRepresentationValid();

    /**
     * Checks if the optional ArxmlReference
     * 'ActivationReasonRepresentation' is optional.
     * @return true, if it is optional.
     *      Otherwise, false.
     */
    boolean isActivationReasonRepresentationOptional();

    /**
     * Sets the new reference to the ExecutableEntityActivationReason that activates
     * the ExecutableEntity to which the event belongs.
     * @param activationReason
     *		The new value of the 'ActivationReasonRepresentation' reference.
     *		If it is null, an invalid reference is set.
     * @throws TresosDBException
     *      The object, that shall be set, is not added to the database.
     */
    void setActivationReasonRepresentation(IExecutableEntityActivationReason activationReason)
    		throws TresosDBException;
}
